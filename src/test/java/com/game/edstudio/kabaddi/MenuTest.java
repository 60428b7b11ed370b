/*
 * Checks menu controls from the first menu frame. The tabs at x -0.58, 0.31 and 0.66 each draw
 * their own panel colour at (-0.5, -0.3). The sound button flips soundOn on release, and the
 * privacy button starts an ACTION_VIEW intent. Exit asks a Yes/No question before finishing.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class MenuTest extends GameTestBase {

    @Test
    public void scoreHelpAndAboutTabsShowTheirPanels() {
        menu();
        tap(-0.58f, 0.44f);
        host.frames(1);
        // The first tab sets selectedButton to 4.
        assertEquals(4, state.selectedButton);
        assertEquals(0xe3f2fd, colourAt(-0.5f, -0.3f));
        tap(0.31f, 0.44f);
        host.frames(1);
        assertEquals(0xe8f5e9, colourAt(-0.5f, -0.3f));
        tap(0.66f, 0.44f);
        host.frames(1);
        assertEquals(0xfff8e1, colourAt(-0.5f, -0.3f));
    }

    @Test
    public void soundButtonTogglesSoundOnRelease() {
        menu();
        down(-0.165f, 0.44f);
        // The press alone leaves sound on; the toggle waits for the release.
        assertTrue(GameAudio.soundOn);
        up(-0.165f, 0.44f);
        host.frames(1);
        assertFalse(GameAudio.soundOn);
        assertEquals(0xb0bec5, colourAt(-0.2f, 0.44f));
        tap(-0.165f, 0.44f);
        assertTrue(GameAudio.soundOn);
    }

    @Test
    public void privacyButtonOpensThePolicy() {
        menu();
        tap(0.8f, 0.8f);
        Intent intent = shadowOf(host.start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://studio.example/privacypolicy.html", intent.getDataString());
        // A tap away from the button starts nothing, so the started-activity queue is empty.
        tap(0f, -0.2f);
        assertNull(shadowOf(host.start).getNextStartedActivity());
    }

    @Test
    public void exitAsksFirstAndYesFinishes() {
        menu();
        tap(0.89f, 0.44f);
        assertEquals("Do you want to Exit?", Host.dialogTitle());
        Host.click("No");
        assertFalse(host.start.isFinishing());
        // Back on the menu raises the same exit dialog as the button.
        host.back();
        assertEquals("Do you want to Exit?", Host.dialogTitle());
        Host.click("Yes");
        assertTrue(host.start.isFinishing());
        // After Yes the activity is finishing and screenState is back at 8.
        assertEquals(8, GameAudio.screenState);
    }
}
