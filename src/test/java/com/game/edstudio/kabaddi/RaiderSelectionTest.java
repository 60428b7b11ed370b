/*
 * Checks the raider row at y -0.73. A tap picks a slot; Start sets startButtonState on press and
 * opens the raid on release. A raider marked in isDiePlayer ignores the tap, and blockedPlayer
 * makes a dialog refuse that slot.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import org.junit.Test;

public class RaiderSelectionTest extends GameTestBase {

    @Test
    public void aSlotIsChosenAndStartOpensTheRaid() {
        menu();
        tap(-0.87f, 0.44f);
        tap(-0.3f, 0f);
        // The slot at x -0.139 is raider 2; startRaid uses -0.422 for raider 0.
        tap(-0.139f, -0.73f);
        assertEquals(2, GameState.selectedPlayer);
        down(0.8f, -0.73f);
        assertEquals(8, state.startButtonState);
        up(0.8f, -0.73f);
        assertEquals(1, GameAudio.screenState);
        // The raid starts with the raider at y -0.99.
        assertEquals(-0.99f, state.raiderPosition.y, 1e-6);
    }

    @Test
    public void usedRaiderIgnoresTheTapAndTheLastRaiderCannotPlayAgain() {
        menu();
        tap(-0.87f, 0.44f);
        tap(-0.3f, 0f);
        state.isDiePlayer[3] = true;
        tap(0.005f, -0.73f);
        assertEquals(0, GameState.selectedPlayer);
        tap(-0.28f, -0.73f);
        state.blockedPlayer = 4;
        // Slot 4 is blocked here, so the dialog shows and the selection stays at 1.
        tap(0.15f, -0.73f);
        assertEquals("Can't choose same player", Host.dialogTitle());
        assertEquals(1, GameState.selectedPlayer);
        Host.click("Ok");
        // Ok closes the dialog, leaving none open.
        assertNull(Host.dialogTitle());
    }

    @Test
    public void twoWayModeStartsScreen14() {
        startRaid(0f, -0.5f, true);
        assertEquals(14, GameAudio.screenState);
    }
}
