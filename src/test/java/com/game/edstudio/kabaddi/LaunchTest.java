/*
 * Builds the app through Host and checks start-up and shut-down. The first test requires every
 * Quad and Quad[] field of GameState to be non-null. It then checks that screenState stays at 8
 * through 40 frames and is 0 by frame 55. The second test reads Start's private timer and shows
 * that destroying the activity cancels it.
 */
package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = ShadowGLUtils.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void startLoadsEveryAssetAndShowsTheSplashThenTheMenu() throws Exception {
        Host host = new Host();
        GameState state = host.start.renderer;
        // getDeclaredFields also returns private fields, so setAccessible is needed before get can
        // read them.
        for (Field f : GameState.class.getDeclaredFields()) {
            f.setAccessible(true);
            if (f.getType() == Quad.class)
                assertNotNull(f.getName(), f.get(state));
            if (f.getType() == Quad[].class)
                for (Object quad : (Quad[]) f.get(state))
                    assertNotNull(f.getName(), quad);
        }
        assertEquals(8, GameAudio.screenState);
        host.frames(40);
        assertEquals(8, GameAudio.screenState);
        // The change from 8 to 0 must fall somewhere between frame 41 and frame 55.
        host.frames(15);
        assertEquals(0, GameAudio.screenState);
        // There is no assertion after this; the test fails only if pause or resume throws after
        // the splash.
        host.controller.pause().resume();
    }

    @Test
    public void closingTheAppStopsTheBannerTimer() throws Exception {
        Host host = new Host();
        Field field = Start.class.getDeclaredField("timer");
        field.setAccessible(true);
        Timer timer = (Timer) field.get(host.start);
        host.controller.pause().stop().destroy();
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // this passes only if destroy cancelled it.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }
}
