// Stand-in for the phone around the app under Robolectric: it launches Start, plays the GL
// thread's part (onSurfaceCreated, onSurfaceChanged, then onDrawFrame once per frame, with the
// device clock moving 50 ms a frame), and hands touches to the VortexView and keys to Start.
package com.game.edstudio.kabaddi;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

final class Host {
    final HostGL gl = new HostGL();
    final ActivityController<Start> controller;
    final Start start;
    final VortexView view;

    Host() {
        registerSounds(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(Start.class).setup();
        start = controller.get();
        view = start.findViewById(R.id.vortexview);
        // The renderer gets a null EGLConfig here, where a GLSurfaceView on a phone passes the
        // config it chose, and the surface is always 800 by 480 whatever size the view has.
        start.renderer.onSurfaceCreated(gl.gl, null);
        start.renderer.onSurfaceChanged(gl.gl, HostGL.WIDTH, HostGL.HEIGHT);
    }

    /** The media player on the phone knows each sound's length; here it is told. */
    static void registerSounds(Context context) {
        for (int id : new int[] {R.raw.finalbg, R.raw.whistle, R.raw.levelcomplt, R.raw.gameover2}) {
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
            // Each sound is given a length of 500 ms whatever its file holds, where a real player
            // reads the length from the file.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            start.renderer.onDrawFrame(gl.gl);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void back() {
        start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        start.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        android.app.Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && latest.isShowing() ? (AlertDialog) latest : null;
    }

    static CharSequence dialogTitle() {
        AlertDialog dialog = dialog();
        return dialog == null ? null : shadowOf(dialog).getTitle();
    }

    /** Clicks the button with that text on the dialog that shows. */
    static void click(String text) {
        AlertDialog dialog = dialog();
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog == null ? null : dialog.getButton(which);
            if (button != null && text.contentEquals(button.getText())) {
                button.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new IllegalStateException("no dialog button " + text);
    }
}
