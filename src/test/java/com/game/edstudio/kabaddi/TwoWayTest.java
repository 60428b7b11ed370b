/*
 * Checks two-way play on screen 14. twoWay sets isPlayerTurn to choose who raids. scoreOne touches
 * a defender, which locks the controls, unlocks them by hand, then holds the return control for 6
 * frames. The turn hand-over runs on Timer threads, so the tests sleep in real time before drawing
 * a frame. The @After sleep lets those timers end before the next test.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class TwoWayTest extends GameTestBase {

    /** Choice B, Next, raider 0, Start; the coin toss is then set to the side given. */
    void twoWay(boolean playerRaids) {
        startRaid(0f, -0.5f, true);
        assertEquals(14, GameAudio.screenState);
        state.isPlayerTurn = playerRaids;
        host.frames(1);
    }

    /** The player's raider touches defender i and comes back, after the 4 s input pause. */
    void scoreOne(int i) {
        state.raiderPosition.x = state.defenderPositions[i].x;
        state.raiderPosition.y = state.defenderPositions[i].y;
        host.frames(1);
        // A touch locks the controls, so the lock is cleared here to let the return go through.
        assertTrue(state.controlsLocked);
        state.controlsLocked = false;
        state.raiderPosition.x = 0f;
        state.raiderPosition.y = -0.7f;
        down(0.9f, -0.5f);
        host.frames(6);
        up(0.9f, -0.5f);
    }

    /** The turn hand-over runs on Timer threads; they finish before the next test starts. */
    @After
    public void waitForTimers() throws InterruptedException {
        Thread.sleep(6500);
    }

    @Test
    public void playersRaidScoresThenTheComputerGetsTheTurn() throws InterruptedException {
        twoWay(true);
        scoreOne(3);
        assertEquals(100, state.playerScore);
        assertTrue(state.showOut);
        host.frames(22);
        assertEquals(6, state.opponentDefenders);
        // 1.2 s on, a frame shows screen 0 with the computer's turn; after 5.5 s more, play is
        // back on 14.
        Thread.sleep(1200);
        host.frames(1);
        assertEquals(0, GameAudio.screenState);
        assertFalse(state.isPlayerTurn);
        Thread.sleep(5500);
        host.frames(1);
        assertEquals(14, GameAudio.screenState);
    }

    @Test
    public void moveControllerMovesTheComputersRaider() {
        twoWay(false);
        float y = state.raiderPosition.y;
        host.frames(20);
        // With the computer raiding, the raider advances more than 0.05 in 20 frames with no
        // input.
        assertTrue(state.raiderPosition.y > y + 0.05f);
        state.defenderPositions[1].y -= 0.3f;
        host.frames(1);
        // Lowering defender 1 by 0.3 makes it the computer's target.
        assertEquals(1, state.targetIndex);
        state.isPlayerTurn = true;
        y = state.raiderPosition.y;
        host.frames(5);
        // Once the turn passes to the player, the computer stops moving the raider.
        assertEquals(y, state.raiderPosition.y, 1e-6);
    }

    @Test
    public void lastOpponentDefenderOutWinsTheLevelAndAsksForAnAd() {
        twoWay(true);
        state.opponentDefenders = 1;
        scoreOne(0);
        framesUntil(9, 60);
        assertEquals(1, state.levelNo);
        // Running the main looper's queued tasks lets the interstitial's show call be counted.
        idle();
        assertEquals(1, host.start.interstitialAd.a.shows);
    }

    @Test
    public void pauseButtonInTwoWayPlayComesBackToTwoWayPlay() {
        twoWay(true);
        tap(0.9f, 0.5f);
        assertEquals(5, GameAudio.screenState);
        host.frames(1);
        up(-0.2f, -0.55f);
        // Unlike the easy raid, continuing from the pause returns to 14 rather than 1.
        assertEquals(14, GameAudio.screenState);
    }
}
