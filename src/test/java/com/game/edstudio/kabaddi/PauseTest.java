/*
 * Checks how a raid is paused and left. The pause button at (0.9, 0.5) gives screen 5, and a
 * release on (-0.2, -0.55) returns to raid screen 1. A release on (0.2, -0.55) asks before
 * quitting, and Yes resets the level. Back toggles the pause. Leaving the app pauses the raid and
 * writes scores to preferences "X", which resume reads back.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;

public class PauseTest extends GameTestBase {

    void raid() {
        startRaid(-0.3f, 0f, false);
        host.frames(1);
    }

    @Test
    public void pauseButtonPausesAndContinueResumesTheRaid() {
        raid();
        tap(0.9f, 0.5f);
        assertEquals(5, GameAudio.screenState);
        assertFalse(state.pausedIn2WayMode);
        host.frames(1);
        assertEquals(0x37474f, colourAt(-0.4f, 0.2f));
        // Only the up event is sent, so the pause panel acts on release.
        up(-0.2f, -0.55f);
        assertEquals(1, GameAudio.screenState);
    }

    @Test
    public void quitAsksAndYesResetsToTheMenu() {
        raid();
        state.levelNo = 2;
        state.playerDefenders = 3;
        tap(0.9f, 0.5f);
        up(0.2f, -0.55f);
        assertEquals("You will lost the game state.", Host.dialogTitle());
        Host.click("No");
        // No leaves the pause screen up, so Quit has to be released again.
        assertEquals(5, GameAudio.screenState);
        up(0.2f, -0.55f);
        Host.click("Yes");
        assertEquals(0, GameAudio.screenState);
        assertEquals(0, state.levelNo);
        assertEquals(7, state.playerDefenders);
        // The reset keeps easy mode's 45 seconds and restores seven defenders and blockedPlayer
        // 12.
        assertEquals(45, state.timeLeft);
        assertEquals(12, state.blockedPlayer);
    }

    @Test
    public void backPausesTheRaidAndBackAgainResumesIt() {
        raid();
        state.opponentDefenders = 5;
        host.back();
        assertEquals(5, GameAudio.screenState);
        assertTrue(GameAudio.paused);
        // Once paused, opponentDefenders reads 7 even though it was set to 5.
        assertEquals(7, state.opponentDefenders);
        host.back();
        assertEquals(1, GameAudio.screenState);
        assertFalse(GameAudio.paused);
        // The second Back resumes play with phase 3.
        assertEquals(3, GameState.phase);
    }

    @Test
    public void leavingTheAppPausesTheRaidAndKeepsThePreferences() {
        raid();
        state.scores[2] = 17;
        host.controller.pause();
        assertEquals(5, GameAudio.screenState);
        SharedPreferences prefs = host.start.getSharedPreferences("X", Context.MODE_PRIVATE);
        assertEquals(17, prefs.getInt("Moves2", 0));
        // commit writes synchronously, so resume reads Moves4 into scores[4].
        prefs.edit().putInt("Moves4", 9).commit();
        host.controller.resume();
        assertEquals(9, state.scores[4]);
        // A new GameState built on the same activity loads the saved value of 17.
        assertEquals(17, new GameState(host.start).scores[2]);
    }
}
