// Stand-in for android.opengl.GLUtils under Robolectric, where texImage2D is native and does
// nothing: it hands each uploaded bitmap to the GL10 stand-in (HostGL).
package com.game.edstudio.kabaddi;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLUtils.class)
public class ShadowGLUtils {
    @Implementation
    protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
        if (HostGL.current != null)
            HostGL.current.upload(bitmap);
    }
}
