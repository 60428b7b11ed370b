/*
 * Ends a raid in three ways and checks screen 9 with its result. Putting out the last opponent
 * defender raises levelNo to 1, plays the level-complete sound and draws its panel. Losing the
 * last player defender sets levelLost and plays the game-over sound. Time running out with equal
 * sides sets isWin. Continue from the win screen resets to the menu.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import org.junit.Test;

public class LevelEndTest extends GameTestBase {

    /**
     * Easy mode is the choice at (-0.3, 0) with no Next; normal mode is (0.3, 0) followed by Next.
     * The extra frame lets the raid begin.
     */
    void raid(boolean easy) {
        if (easy)
            startRaid(-0.3f, 0f, false);
        else
            startRaid(0.3f, 0f, true);
        host.frames(1);
    }

    @Test
    public void lastDefenderOutWinsTheLevelAndContinueResetsToTheMenu() {
        raid(true);
        // With one defender left, this touch and return is the last put-out of the level.
        state.opponentDefenders = 1;
        state.raiderPosition.x = state.defenderPositions[0].x;
        state.raiderPosition.y = state.defenderPositions[0].y;
        host.frames(1);
        state.raiderPosition.x = 0f;
        state.raiderPosition.y = -0.7f;
        down(0.9f, -0.5f);
        host.frames(12);
        up(0.9f, -0.5f);
        framesUntil(9, 40);
        assertEquals(1, state.levelNo);
        assertEquals(40, state.timeLeft);
        // The sound and the panel colour appear only after one more frame is drawn.
        host.frames(1);
        assertTrue(GameAudio.levelCompleteSound.isPlaying());
        assertEquals(0x00897b, colourAt(-0.4f, 0f));
        // A release alone on the continue button acts: it gives menu 0, levelNo 0, blockedPlayer
        // 12 and seven player defenders.
        up(0.89f, -0.8f);
        assertEquals(0, GameAudio.screenState);
        assertEquals(0, state.levelNo);
        assertEquals(12, state.blockedPlayer);
        assertEquals(7, state.playerDefenders);
    }

    @Test
    public void lastRaiderOutLosesTheGame() {
        raid(true);
        state.playerDefenders = 1;
        // This is the out-of-court spot RaidTest uses, so with playerDefenders at 1 the raider's
        // step out loses the game.
        state.raiderPosition.x = -0.7f;
        state.raiderPosition.y = -0.5f;
        framesUntil(9, 40);
        assertTrue(state.levelLost);
        host.frames(1);
        assertTrue(GameAudio.gameOverSound.isPlaying());
        assertEquals(0xb71c1c, colourAt(-0.4f, 0f));
    }

    @Test
    public void timeUpWithEqualSidesIsADraw() {
        raid(false);
        assertEquals(180, state.timeLeft);
        state.raiderPosition.x = -0.7f;
        state.raiderPosition.y = -0.5f;
        // After 23 frames the step out has cost a defender (6). Matching opponentDefenders to 6
        // and starting again with one second left then ends in a draw.
        host.frames(23);
        assertEquals(6, state.playerDefenders);
        state.opponentDefenders = 6;
        down(0.8f, -0.73f);
        up(0.8f, -0.73f);
        state.timeLeft = 1;
        framesUntil(9, 40);
        assertTrue(state.isWin);
        host.frames(1);
        assertEquals(0xf9a825, colourAt(-0.4f, 0f));
    }
}
