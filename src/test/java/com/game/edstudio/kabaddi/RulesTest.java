/*
 * Checks GameState rules directly. The left arrow's touch area differs between the raid and the
 * two-way screen. resetAll clears some fields and keeps others, resetRound fills groups from
 * counterR, and Back behaves differently on screens 2, 4, 11 and 13.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesTest extends GameTestBase {

    @Test
    public void raidButtonsTakeTheLeftHalfOfTheSpriteButTwoWayButtonsAreCentred() {
        startRaid(-0.3f, 0f, false);
        // This point lies just inside the sprite's right half, which the raid screen does not
        // treat as the button.
        float right = -0.9f + state.arrowLeft.getWidth() / 2 - 0.01f;
        down(right, 0f);
        assertFalse(state.leftPressed);
        down(-0.9f - state.arrowLeft.getWidth() / 2, 0f);
        assertTrue(state.leftPressed);
        GameAudio.screenState = 14;
        state.isPlayerTurn = true;
        // Releases the earlier press so leftPressed is set only by the next touch on screen 14.
        up(0f, 0f);
        down(right, 0f);
        assertTrue(state.leftPressed);
        // On the two-way screen the same point counts, and the press sets subPhase to 1.
        assertEquals(1, GameState.subPhase);
    }

    @Test
    public void resetAllStartsTheNextRaidButKeepsTheSidesUnlessTheLevelEnded() {
        startRaid(-0.3f, 0f, false);
        state.raiderPosition.x = state.defenderPositions[3].x;
        state.raiderPosition.y = state.defenderPositions[3].y;
        host.frames(1);
        state.opponentDefenders = 4;
        // After one touch, resetAll clears the touch fields and sets whistlePending. It puts the
        // raider at (0, -0.99) and defender 3 0.51 left of defender 0, but keeps four defenders.
        state.resetAll();
        assertFalse(state.touched3);
        assertEquals(0, state.touchCount);
        assertEquals(0, state.firstCatch3);
        assertFalse(state.bonusLineCrossed);
        assertTrue(state.whistlePending);
        assertEquals(0f, state.raiderPosition.x, 0f);
        assertEquals(-0.99f, state.raiderPosition.y, 1e-6);
        assertEquals(state.defenderPositions[0].x - 0.51f, state.defenderPositions[3].x, 1e-5);
        assertEquals(4, state.opponentDefenders);
        state.levelWon = true;
        // Once levelWon is set, resetAll also restores seven opponent defenders.
        state.resetAll();
        assertEquals(7, state.opponentDefenders);
    }

    @Test
    public void resetRoundSetsUpOneGroupPerLevel() {
        state.counterR = 2;
        // With counterR 2: five slots, group1 holding 0 to 4, group2 empty (-1), valBg 61 and
        // phase 0.
        state.resetRound();
        assertEquals(5, state.slotCount);
        assertEquals(5, state.group1Count);
        assertEquals(4, state.group1Items[4]);
        assertEquals(-1, state.group2Items[0]);
        assertEquals(32 - 1 + 30, state.valBg);
        assertEquals(0, GameState.phase);
    }

    @Test
    public void backOnOtherScreens() {
        // Back goes from 2 to 0, from paused 4 to 5, from 11 to 0, and does nothing on 13.
        GameAudio.screenState = 2;
        host.back();
        assertEquals(0, GameAudio.screenState);
        GameAudio.screenState = 4;
        GameAudio.paused = true;
        host.back();
        assertEquals(5, GameAudio.screenState);
        GameAudio.screenState = 11;
        GameAudio.paused = false;
        host.back();
        assertEquals(0, GameAudio.screenState);
        GameAudio.screenState = 13;
        host.back();
        assertEquals(13, GameAudio.screenState);
        assertFalse(host.start.isFinishing());
    }
}
