package com.game.edstudio.kabaddi;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = ShadowGLUtils.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void startLoadsEveryAssetAndShowsTheSplashThenTheMenu() throws Exception {
        Host host = new Host();
        GameState state = host.start.renderer;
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
        host.frames(15);
        assertEquals(0, GameAudio.screenState);
        host.controller.pause().resume();
    }
}
