/*
 * Checks how GameAudio handles its static players under Robolectric. Each play method starts a
 * player only while soundOn is true, stopBgMusic releases and nulls the background player, and
 * pauseAll pauses whatever is playing. setUp registers the sounds through Host before any play
 * call. tearDown releases every player and turns sound back on, because these fields are static
 * and would otherwise carry into the next test.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import android.app.Application;
import android.media.MediaPlayer;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameAudioTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Host.registerSounds(app);
        GameAudio.soundOn = true;
    }

    @After
    public void tearDown() {
        GameAudio.releaseAll();
        GameAudio.soundOn = true;
    }

    @Test
    public void playStartsOnlyWhileSoundIsOn() {
        GameAudio.soundOn = false;
        GameAudio.playBgMusic(app);
        GameAudio.playLevelComplete(app);
        // With sound off, bgMusic is still built but is not playing, while levelCompleteSound is
        // never created at all.
        assertFalse(GameAudio.bgMusic.isPlaying());
        assertNull(GameAudio.levelCompleteSound);
        GameAudio.soundOn = true;
        GameAudio.playBgMusic(app);
        GameAudio.playWhistle(app);
        GameAudio.playGameOver(app);
        assertTrue(GameAudio.bgMusic.isPlaying());
        assertTrue(GameAudio.whistleSound.isPlaying());
        assertTrue(GameAudio.gameOverSound.isPlaying());
    }

    @Test
    public void stopReleasesSoTheNextPlayBuildsANewPlayer() {
        GameAudio.playBgMusic(app);
        MediaPlayer first = GameAudio.bgMusic;
        GameAudio.stopBgMusic();
        assertNull(GameAudio.bgMusic);
        GameAudio.playBgMusic(app);
        // assertNotSame proves the second play built a new MediaPlayer rather than restarting the
        // released one.
        assertNotSame(first, GameAudio.bgMusic);
        assertTrue(GameAudio.bgMusic.isPlaying());
    }

    @Test
    public void pauseAllPausesWhatPlays() {
        GameAudio.playBgMusic(app);
        GameAudio.playWhistle(app);
        GameAudio.pauseAll();
        assertFalse(GameAudio.bgMusic.isPlaying());
        assertFalse(GameAudio.whistleSound.isPlaying());
        // A paused whistle plays again on the next playWhistle call.
        GameAudio.playWhistle(app);
        assertTrue(GameAudio.whistleSound.isPlaying());
    }
}
