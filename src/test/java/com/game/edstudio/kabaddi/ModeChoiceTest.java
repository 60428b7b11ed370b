/*
 * Checks the three mode choices on the Play screen (13). The choice at (-0.3, 0) returns at once
 * to 0 with easyMode, 45 seconds and selectedButton 1. The other two choices first draw a panel,
 * and Next at (0.8, -0.8) either sets normal mode with 180 seconds or turns is2wayMode on. Home
 * returns with selectedButton 0.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import org.junit.Test;

public class ModeChoiceTest extends GameTestBase {

    @Test
    public void choiceAStartsEasyModeWith45Seconds() {
        menu();
        tap(-0.87f, 0.44f);
        assertEquals(13, GameAudio.screenState);
        tap(-0.3f, 0f);
        assertEquals(0, GameAudio.screenState);
        assertTrue(state.easyMode);
        assertEquals(45, state.timeLeft);
        assertEquals(1, state.selectedButton);
    }

    @Test
    public void helpPanelThenNextStartsNormalModeWith180Seconds() {
        menu();
        tap(-0.87f, 0.44f);
        tap(0.3f, 0f);
        // A frame must be drawn before the panel colour can be read from it.
        host.frames(1);
        assertEquals(0xede7f6, colourAt(-0.6f, -0.25f));
        tap(0.8f, -0.8f);
        assertEquals(0, GameAudio.screenState);
        assertFalse(state.easyMode);
        assertFalse(state.is2wayMode);
        assertEquals(180, state.timeLeft);
    }

    @Test
    public void attackAndDefencePanelThenNextTurnsTwoWayOn() {
        menu();
        tap(-0.87f, 0.44f);
        tap(0f, -0.5f);
        host.frames(1);
        assertEquals(0xffebee, colourAt(-0.6f, -0.25f));
        tap(0.8f, -0.8f);
        assertEquals(0, GameAudio.screenState);
        assertTrue(state.is2wayMode);
    }

    @Test
    public void homeButtonGoesBackToTheMenu() {
        menu();
        tap(-0.87f, 0.44f);
        // Home sits just below Next: y -0.85 maps to 444 px, against 432 px for Next.
        tap(0.8f, -0.85f);
        assertEquals(0, GameAudio.screenState);
        assertEquals(0, state.selectedButton);
    }
}
