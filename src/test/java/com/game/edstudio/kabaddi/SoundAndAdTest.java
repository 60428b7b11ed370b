/*
 * Checks media that follows screenState on each frame. Background music plays on raid screen 1, is
 * released on 0, and is built but silent when sound is off. The whistle plays once a raid message
 * appears. The banner is shown only on screen 11.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;

public class SoundAndAdTest extends GameTestBase {

    @Test
    public void backgroundMusicPlaysInTheRaidOnlyWhileSoundIsOnAndStopsOnTheMenu() {
        startRaid(-0.3f, 0f, false);
        host.frames(1);
        assertTrue(GameAudio.bgMusic.isPlaying());
        GameAudio.screenState = 0;
        host.frames(1);
        assertNull(GameAudio.bgMusic);
        GameAudio.soundOn = false;
        GameAudio.screenState = 1;
        host.frames(1);
        assertFalse(GameAudio.bgMusic.isPlaying());
    }

    @Test
    public void whistleSoundsOnceWhenARaidMessageShows() {
        startRaid(-0.3f, 0f, false);
        host.frames(1);
        // Nothing has happened yet, so no whistle player exists.
        assertNull(GameAudio.whistleSound);
        state.raiderPosition.x = -0.7f;
        state.raiderPosition.y = -0.5f;
        host.frames(1);
        assertTrue(GameAudio.whistleSound.isPlaying());
        // Playing the whistle clears whistlePending, so it sounds once per message.
        assertFalse(state.whistlePending);
    }

    @Test
    public void bannerShowsOnlyOnScreen11() {
        menu();
        // Forcing the banner visible first shows that a frame actively hides it on the menu.
        host.start.adView.setVisibility(View.VISIBLE);
        host.frames(1);
        assertEquals(View.INVISIBLE, host.start.adView.getVisibility());
        GameAudio.screenState = 11;
        host.frames(1);
        assertEquals(View.VISIBLE, host.start.adView.getVisibility());
    }
}
