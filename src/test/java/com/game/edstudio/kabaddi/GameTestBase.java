package com.game.edstudio.kabaddi;

import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Launches Start on the host stand-ins; a new process on a phone starts with fresh statics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = ShadowGLUtils.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTestBase {
    Host host;
    GameState state;

    @Before
    public void launch() {
        GameAudio.soundOn = true;
        GameAudio.paused = false;
        GameState.selectedPlayer = 0;
        GameState.caughtOrderSize = 0;
        GameState.phase = 0;
        GameState.subPhase = 0;
        host = new Host();
        state = host.start.renderer;
    }

    @After
    public void close() {
        host.controller.pause().stop().destroy();
    }

    /** Skips the splash: the menu as the player first sees it. */
    void menu() {
        GameAudio.screenState = 0;
        host.frames(1);
    }

    /** Draws frames until the screen changes to the one given, at most a limit. */
    void framesUntil(int screen, int limit) {
        for (int i = 0; i < limit && GameAudio.screenState != screen; i++)
            host.frames(1);
        org.junit.Assert.assertEquals(screen, GameAudio.screenState);
    }

    static float px(float glX) {
        return (glX + 1) * 400;
    }

    static float py(float glY) {
        return (1 - glY) * 240;
    }

    void tap(float glX, float glY) {
        host.tap(px(glX), py(glY));
    }

    void down(float glX, float glY) {
        host.touch(MotionEvent.ACTION_DOWN, px(glX), py(glY));
    }

    void up(float glX, float glY) {
        host.touch(MotionEvent.ACTION_UP, px(glX), py(glY));
    }

    /** The colour the player sees at a GL point of the last frame. */
    int colourAt(float glX, float glY) {
        return host.gl.frame.getPixel((int) px(glX), (int) py(glY)) & 0xffffff;
    }

    /** Menu, Play tab, a mode choice, then a raider and Start. */
    void startRaid(float modeX, float modeY, boolean next) {
        menu();
        tap(-0.87f, 0.44f);
        tap(modeX, modeY);
        if (next)
            tap(0.8f, -0.8f);
        tap(-0.422f, -0.73f);
        down(0.8f, -0.73f);
        up(0.8f, -0.73f);
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
