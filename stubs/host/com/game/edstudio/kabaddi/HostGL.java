// Stand-in for the GPU (javax.microedition.khronos.opengles.GL10), which the host supplies on a
// phone: it keeps the matrix, the bound texture and the vertex pointer, and paints each drawn
// quad's texture into an 800 by 480 frame image. Every other GL call does nothing.
package com.game.edstudio.kabaddi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

final class HostGL implements InvocationHandler {
    static final int WIDTH = 800, HEIGHT = 480;
    /** The stand-in that GLUtils.texImage2D uploads to. */
    static HostGL current;

    final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, this);
    final Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    private final Canvas canvas = new Canvas(frame);
    private final Map<Integer, Bitmap> textures = new HashMap<>();
    private final ArrayDeque<float[]> stack = new ArrayDeque<>();
    /** Scale x, scale y, translate x, translate y. */
    private float[] matrix = {1, 1, 0, 0};
    private int nextTexture = 1, bound;
    private FloatBuffer vertices;

    HostGL() {
        current = this;
    }

    void upload(Bitmap bitmap) {
        textures.put(bound, bitmap);
    }

    void shot(String file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] a) {
        switch (method.getName()) {
            case "glGenTextures":
                for (int i = 0; i < (int) a[0]; i++)
                    ((int[]) a[1])[(int) a[2] + i] = nextTexture++;
                break;
            case "glBindTexture":
                bound = (int) a[1];
                break;
            case "glLoadIdentity":
                matrix = new float[] {1, 1, 0, 0};
                break;
            case "glPushMatrix":
                stack.push(matrix.clone());
                break;
            case "glPopMatrix":
                // Popping an empty stack throws NoSuchElementException here, where GL only records
                // a stack underflow error and leaves the matrix as it is.
                matrix = stack.pop();
                break;
            case "glTranslatef":
                matrix[2] += matrix[0] * (float) a[0];
                matrix[3] += matrix[1] * (float) a[1];
                break;
            case "glScalef":
                matrix[0] *= (float) a[0];
                matrix[1] *= (float) a[1];
                break;
            case "glVertexPointer":
                vertices = (FloatBuffer) a[3];
                break;
            case "glClear":
                canvas.drawColor(Color.BLACK);
                break;
            case "glDrawElements":
                drawQuad();
                break;
            default:
                break;
        }
        Class<?> type = method.getReturnType();
        return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
    }

    /** GL's -1..1 goes onto the 800 by 480 frame, y upwards. */
    private void drawQuad() {
        Bitmap texture = textures.get(bound);
        if (texture == null || vertices == null)
            return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        // Vertices are read three floats apart whatever size glVertexPointer gave, the indices
        // passed to glDrawElements are ignored, and the whole texture is stretched over the
        // bounding box instead of being mapped by texture coordinates as GL does.
        for (int i = 0; i + 1 < vertices.limit(); i += 3) {
            minX = Math.min(minX, vertices.get(i));
            maxX = Math.max(maxX, vertices.get(i));
            minY = Math.min(minY, vertices.get(i + 1));
            maxY = Math.max(maxY, vertices.get(i + 1));
        }
        RectF rect = new RectF(toX(minX), toY(maxY), toX(maxX), toY(minY));
        canvas.drawBitmap(texture, null, rect, null);
    }

    private float toX(float x) {
        return (matrix[0] * x + matrix[2] + 1) / 2 * WIDTH;
    }

    private float toY(float y) {
        return (1 - (matrix[1] * y + matrix[3])) / 2 * HEIGHT;
    }
}
