/*
 * Checks easy-mode raid rules by setting the raider's position directly and drawing frames. touch
 * places him on a defender for one frame. comeBack puts him at (0, -0.7) and holds the control at
 * (0.9, -0.5) for 12 frames. The tests cover movement, a scoring touch, stepping out, a catch
 * after three touches, time-up and getting a raider back.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import org.junit.Test;

public class RaidTest extends GameTestBase {

    /** Easy mode: choice A, raider 0, Start. */
    void easyRaid() {
        startRaid(-0.3f, 0f, false);
        // Start opens raid screen 1 at once.
        assertEquals(1, GameAudio.screenState);
        host.frames(1);
    }

    /** The raider stands on defender i for a frame: a touch. */
    void touch(int i) {
        state.raiderPosition.x = state.defenderPositions[i].x;
        state.raiderPosition.y = state.defenderPositions[i].y;
        host.frames(1);
    }

    /** Back behind the baseline with the retreat control held. */
    void comeBack() {
        state.raiderPosition.x = 0f;
        state.raiderPosition.y = -0.7f;
        down(0.9f, -0.5f);
        host.frames(12);
        up(0.9f, -0.5f);
    }

    @Test
    public void directionControlsMoveTheRaiderWhileHeld() {
        easyRaid();
        float y = state.raiderPosition.y;
        down(-0.9f, -0.5f);
        host.frames(5);
        // Holding the control moves 0.009 per frame: after 5 frames y is 0.045 higher, within
        // 0.01.
        assertEquals(y + 5 * 0.009f, state.raiderPosition.y, 0.01f);
        up(-0.9f, -0.5f);
        y = state.raiderPosition.y;
        host.frames(2);
        // After the release the raider stays put over 2 frames, to within 1e-6.
        assertEquals(y, state.raiderPosition.y, 1e-6);
        down(-0.9f, 0f);
        host.frames(3);
        // The control at (-0.9, 0) moves x below -0.02 within 3 frames.
        assertTrue(state.raiderPosition.x < -0.02f);
        up(-0.9f, 0f);
    }

    @Test
    public void touchingADefenderAndComingBackScoresAndPutsHimOut() {
        easyRaid();
        touch(3);
        assertTrue(state.touched3);
        assertEquals(1, state.touchCount);
        comeBack();
        assertTrue(state.showOut);
        // Each defender put out scores 100.
        assertEquals(100, state.playerScore);
        host.frames(22);
        // After 22 more frames the opponent has six defenders and play is back on screen 0.
        assertEquals(6, state.opponentDefenders);
        assertEquals(0, GameAudio.screenState);
    }

    @Test
    public void steppingOutOfCourtLosesTheRaider() {
        easyRaid();
        // At (-0.7, -0.5) the raider is out: one frame costs a defender, gives the opponent 100
        // and marks raider 0 used.
        state.raiderPosition.x = -0.7f;
        state.raiderPosition.y = -0.5f;
        host.frames(1);
        assertTrue(state.showLineCross);
        assertEquals(6, state.playerDefenders);
        assertEquals(100, state.opponentScore);
        assertTrue(state.isDiePlayer[0]);
        host.frames(22);
        assertEquals(0, GameAudio.screenState);
        // The selection then moves on to raider 1.
        assertEquals(1, GameState.selectedPlayer);
    }

    @Test
    public void aThirdTouchGetsTheRaiderCaught() {
        easyRaid();
        touch(3);
        touch(2);
        touch(1);
        assertTrue(state.raiderCaught);
        // Waits at most 200 frames for the bonus; the next assert fails if it never came.
        for (int i = 0; i < 200 && !state.showBonus; i++)
            host.frames(1);
        assertTrue(state.showBonus);
        assertEquals(6, state.playerDefenders);
    }

    @Test
    public void timeUpInEasyModeLosesTheRaider() {
        easyRaid();
        state.raiderPosition.y = -0.5f;
        // With one second left, the clock reaches 0 within 18 frames and the raid costs a
        // defender.
        state.timeLeft = 1;
        host.frames(18);
        assertEquals(0, state.timeLeft);
        assertTrue(state.showTimeUp);
        assertEquals(6, state.playerDefenders);
    }

    @Test
    public void easyModeGivesARaiderBackWhenADefenderIsPutOut() {
        easyRaid();
        state.raiderPosition.x = -0.7f;
        state.raiderPosition.y = -0.5f;
        host.frames(23);
        assertEquals(6, state.playerDefenders);
        assertTrue(state.isDiePlayer[0]);
        // Start again after the loss; then a successful raid puts out a defender, which returns
        // raider 0 and the seventh defender.
        down(0.8f, -0.73f);
        up(0.8f, -0.73f);
        host.frames(1);
        touch(3);
        comeBack();
        host.frames(22);
        assertEquals(7, state.playerDefenders);
        assertFalse(state.isDiePlayer[0]);
    }
}
