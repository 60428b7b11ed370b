package com.game.edstudio.kabaddi;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLUtils;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Quad-based drawable holding vertex, index and texture-coordinate buffers; the texture is created
 * lazily inside a draw call, so GL work stays on the rendering thread.
 */
public class Sprite {

	/**
	 * Holds x,y,z triples; getWidth and getHeight assume the first vertex is (-halfWidth,
	 * -halfHeight), as Quad lays it out.
	 */
	public FloatBuffer vertices = null; // Vertex coordinates
	/**
	 * Read as unsigned shorts; a subclass must fill it and set indexCount before drawing, since -1
	 * is not a valid draw count.
	 */
	ShortBuffer indices = null; // Order of coordinates
	FloatBuffer texCoords; // Texture coordinates
	/**
	 * -1 means no texture has been uploaded yet, and the draw methods then skip texturing.
	 */
	private int textureId = -1; // OpenGL texture ID
	private boolean textureDirty = false; // Whether the texture needs to be
											// (re)created
	int indexCount = -1; // Number of indices to draw

	// Cache the texture, and allow it to be set externally
	private Bitmap bitmap; // Texture bitmap

	// Colour to apply to the sprite
	private final float[] tint = { 1f, 1f, 1f, 1f };
	private FloatBuffer colors = null;

	/**
	 * Returns the next greatest power of two
	 * 
	 * @param input
	 *            the number to test
	 * @return the next greatest power of two
	 */
	private static int nextPowerOfTwo(int input) {
		// Subtracting one first keeps exact powers unchanged: 64 -> 63 -> 64, while 100 -> 99 ->
		// 127 -> 128. The shifts by 1, 2, 4, 8 and 16 copy the highest set bit into every lower
		// bit. An input of 0 returns 0.
		int value = input - 1;
		for (int i = 1; i < 32; i <<= 1) {
			value = value | (value >> i);
		}
		return value + 1;
	}

	/**
	 * Returns a bitmap scaled to the next greatest power of two
	 * 
	 * @param bitmap
	 *            the Bitmap to scale
	 * @return the new scaled Bitmap
	 */
	private static Bitmap scaleToPowerOfTwo(Bitmap bitmap) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// For a 100x60 bitmap this gives 128x64, so the scale factors are 1.28 and about 1.067.
		int newW = nextPowerOfTwo(w);
		int newH = nextPowerOfTwo(h);

		// Scale to width and height values that are powers of two
		float scaleW = (float) newW / w;
		float scaleH = (float) newH / h;
		Matrix m = new Matrix();
		m.postScale(scaleW, scaleH);
		m.postRotate(0);

		// Filtering is on, so the stretched copy is smoothed rather than pixel-doubled.
		return Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);
	}

	/**
	 * Needs the GL context current on this thread. Each call deletes the old texture and generates
	 * a new texture name, so a setBitmap followed by a draw yields a new textureId.
	 */
	private void uploadTexture(GL10 gl) {
		int[] textures = new int[1];

		if (textureId != -1)
			gl.glDeleteTextures(1, new int[] { textureId }, 0);
		gl.glGenTextures(1, textures, 0);
		textureId = textures[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

		// Set filtering
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
				GL10.GL_LINEAR);

		// Set wrapping mode
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
				GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,
				GL10.GL_REPEAT);

		// Enable blending for transparency
		gl.glEnable(GL10.GL_BLEND);
		// GL_ONE as the source factor suits premultiplied-alpha pixels, which Android bitmaps
		// hold.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// REPLACE makes textured fragments take the texture colour and alpha, ignoring glColor and
		// the colour array.
		gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE,
				GL10.GL_REPLACE);

		// The field keeps the scaled copy, so a later re-upload of the same bitmap scales by 1.
		bitmap = scaleToPowerOfTwo(bitmap);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
	}

	/**
	 * Reads by absolute index, so the buffer position is left alone; a half-width of 1 gives 2.
	 */
	final float getWidth() {
		return Math.abs(vertices.get(0) * 2);
	}

	final float getHeight() {
		return Math.abs(vertices.get(1) * 2);
	}

	/**
	 * Draws the sprite
	 * 
	 * @param gl
	 *            the OpenGL context to use
	 */
	public void draw(GL10 gl) {
		// Counter-clockwise winding
		gl.glPushMatrix();
		// The push/pop pair restores only the matrix. GL_BLEND, GL_TEXTURE_2D and the colour array
		// stay enabled after return.
		gl.glFrontFace(GL10.GL_CCW);
		// Enable face culling
		gl.glEnable(GL10.GL_CULL_FACE);
		// What faces to remove with the face culling
		gl.glCullFace(GL10.GL_BACK);
		// Enabled the vertices buffer for writing and to be used during
		// rendering
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		// Specifies the location and data format of an array of vertex
		// coordinates to use when rendering
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);

		// do we have a color buffer?
		// Enabled the colors buffer for writing and to be used during rendering
		if (colors != null) {
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
			gl.glColorPointer(4, GL10.GL_FLOAT, 0, colors);
		}
		// do we have to (re)upload the tecture?
		if (textureDirty) {
			// Uploading here ensures a bitmap set from any thread reaches GL on the next frame.
			uploadTexture(gl);
			textureDirty = false;
		}
		// do we have a texture?
		if (textureId != -1 && texCoords != null) {
			// Enable texture mapping
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		}

		gl.glTranslatef(0, 0, 0);

		gl.glRotatef(0, 1, 0, 0);
		gl.glRotatef(0, 0, 1, 0);
		gl.glRotatef(0, 0, 0, 1);

		gl.glTranslatef(0, 0, 0);
		
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Draw the vertices as triangles
		gl.glDrawElements(GL10.GL_TRIANGLES, indexCount,
				GL10.GL_UNSIGNED_SHORT, indices);
		// Disable the vertices buffer
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

		// Disable the texture buffer
		if (textureId != -1 && texCoords != null) {
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		}
		// Disable face culling
		gl.glDisable(GL10.GL_CULL_FACE);
		gl.glPopMatrix();
	}

	/**
	 * Draws the sprite at the given position
	 * 
	 * @param gl
	 *            the OpenGL context to use
	 * @param x
	 *            x position where the sprite is drawn
	 * @param y
	 *            y position where the sprite is drawn
	 */
	public final void drawAt(GL10 gl, float x, float y) {
		// Counter-clockwise winding
		gl.glPushMatrix();
		
		gl.glFrontFace(GL10.GL_CCW);
		// Enable face culling
		gl.glEnable(GL10.GL_CULL_FACE);
		// What faces to remove with the face culling
		gl.glCullFace(GL10.GL_BACK);
		
		// Depth writes are off so overlapping sprites do not hide later ones; they are restored
		// before returning.
		gl.glDepthMask(false);
		// Enabled the vertices buffer for writing and to be used during
		// rendering
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		// Specifies the location and data format of an array of vertex
		// coordinates to use when rendering
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);

		// do we have a color buffer?
		// Enabled the colors buffer for writing and to be used during rendering
		if (colors != null) {
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
			gl.glColorPointer(4, GL10.GL_FLOAT, 0, colors);
		}
		// do we have to (re)upload the tecture?
		if (textureDirty) {
			uploadTexture(gl);
			textureDirty = false;
		}
		// do we have a texture?
		if (textureId != -1 && texCoords != null) {
			// Enable texture mapping
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			gl.glColor4f(1f, 1f, 1f, 1f);
		}

		gl.glTranslatef(0, 0, 0);

		gl.glRotatef(0, 1, 0, 0);
		gl.glRotatef(0, 0, 1, 0);
		gl.glRotatef(0, 0, 0, 1);
		// x and y are in the same units as the vertices, so x = 1 moves a default Quad by half its
		// width.
		gl.glTranslatef(x, y, 0f);
		
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_BLEND);

		// Draw the vertices as triangles
		gl.glDrawElements(GL10.GL_TRIANGLES, indexCount,
				GL10.GL_UNSIGNED_SHORT, indices);
		// Disable the vertices buffer
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

		// Disable the texture buffer
		if (textureId != -1 && texCoords != null) {
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		}
		// Disable face culling
		gl.glDisable(GL10.GL_CULL_FACE);
		gl.glDepthMask(true);
		gl.glPopMatrix();	
	}

	public final void drawScaled(GL10 gl, float scale, float x, float y) {
		// Counter-clockwise winding
		gl.glPushMatrix();
		gl.glFrontFace(GL10.GL_CCW);
		// Enable face culling
		gl.glEnable(GL10.GL_CULL_FACE);
		// What faces to remove with the face culling
		gl.glCullFace(GL10.GL_BACK);
		// Enabled the vertices buffer for writing and to be used during
		// rendering
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		// Specifies the location and data format of an array of vertex
		// coordinates to use when rendering
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);

		// do we have a color buffer?
		// Enabled the colors buffer for writing and to be used during rendering
		if (colors != null) {
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
			gl.glColorPointer(4, GL10.GL_FLOAT, 0, colors);
		}
		// do we have to (re)upload the tecture?
		if (textureDirty) {
			uploadTexture(gl);
			textureDirty = false;
		}
		// do we have a texture?
		if (textureId != -1 && texCoords != null) {
			// Enable texture mapping
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		}

		gl.glTranslatef(0, 0, 0);

		gl.glRotatef(0, 1, 0, 0);
		gl.glRotatef(0, 0, 1, 0);
		gl.glRotatef(0, 0, 0, 1);
		// Scaling before translating multiplies the offset too: scale 2 with x = 0.1 puts the
		// centre at 0.2. A z scale of 0 flattens depth.
		gl.glScalef(scale, scale, 0);
		gl.glTranslatef(x, y, 0);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Draw the vertices as triangles
		gl.glDrawElements(GL10.GL_TRIANGLES, indexCount,
				GL10.GL_UNSIGNED_SHORT, indices);
		// Disable the vertices buffer
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

		// Disable the texture buffer
		if (textureId != -1 && texCoords != null) {
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		}
		// Disable face culling
		gl.glDisable(GL10.GL_CULL_FACE);
		gl.glPopMatrix();
	}

	/**
	 * Allow the Bitmap to be changed (will get picked up on the next rendering
	 * pass)
	 * 
	 * @param bitmap
	 *            the new Bitmap
	 */
	public final void setBitmap(Bitmap bitmap) {
		// Only marks the texture dirty; the upload happens in the next draw, drawAt or drawScaled.
		this.bitmap = bitmap;
		textureDirty = true;
	}

}
