// The run here: launches the game on the host stand-ins and follows a script, one step a line
// (frames N; down/move/up/tap X Y in screen pixels; back; dialog TEXT; pause; resume; shot FILE).
// After each step it prints the step, GameAudio.screenState, and the title of a dialog that shows
// or the data of an intent started. Run: mvn -q test -Dtest=Play -Dplay.script=FILE
package com.game.edstudio.kabaddi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = ShadowGLUtils.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

    @Test
    public void play() throws Exception {
        Host host = new Host();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("play.script")))) {
            String[] w = line.trim().split("\\s+", 2);
            if (w[0].isEmpty() || w[0].startsWith("#"))
                continue;
            String arg = w.length > 1 ? w[1] : "";
            switch (w[0]) {
                case "frames": host.frames(Integer.parseInt(arg)); break;
                case "down": host.touch(MotionEvent.ACTION_DOWN, x(arg), y(arg)); break;
                case "move": host.touch(MotionEvent.ACTION_MOVE, x(arg), y(arg)); break;
                case "up": host.touch(MotionEvent.ACTION_UP, x(arg), y(arg)); break;
                case "tap": host.tap(x(arg), y(arg)); break;
                case "back": host.back(); break;
                case "dialog": Host.click(arg); break;
                case "pause": host.controller.pause(); break;
                case "resume": host.controller.resume(); break;
                case "shot": host.gl.shot(arg); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            Intent intent = shadowOf(host.start).getNextStartedActivity();
            CharSequence title = Host.dialogTitle();
            System.out.println(line.trim() + " -> screen " + GameAudio.screenState
                    + (title != null ? ", dialog \"" + title + "\"" : "")
                    + (intent != null ? ", intent " + intent.getDataString() : ""));
        }
    }

    private static float x(String arg) {
        return Float.parseFloat(arg.split("\\s+")[0]);
    }

    private static float y(String arg) {
        return Float.parseFloat(arg.split("\\s+")[1]);
    }
}
