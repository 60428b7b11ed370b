package com.game.edstudio.kabaddi;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * This is a square shape
 */
public final class Quad extends Sprite {

	/**
	 * Constructor
	 */
	public Quad() {
		// Half-extents of 1 give a 2x2 quad centred on the origin.
		this(1.0f, 1.0f);
	}

	/**
	 * Create a plane of two triangles with user defined dimensions
	 * 
	 * @param width
	 *            - half the width of the plane
	 * @param height
	 *            - half the height of the plane
	 */
	public Quad(float width, float height) {

		// Left-bottom
		float v[] = { -width, -height, 0.0f,

		// Right-bottom
				width, -height, 0.0f,

				// Left-top
				-width, height, 0.0f,

				// Right-top
				width, height, 0.0f };

		// Order of coordinates - one face of plane consisting of two triangles
		short[] indexes = { 0, 1, 2, // First face triangle
				1, 3, 2 }; // Second face triangle

		// Allocate memory for indices buffer and create a ShortBuffer from
		// short values
		ByteBuffer buffer = ByteBuffer.allocateDirect(12);
		// 12 bytes hold six 2-byte shorts. Native order is needed because GL reads the direct
		// buffer's memory as-is.
		buffer.order(ByteOrder.nativeOrder());
		indices = buffer.asShortBuffer();
		// Both triangles wind counter-clockwise seen from +z, matching the GL_CCW back-face
		// culling in Sprite; reversing them hides the quad.
		indices.put(indexes);
		// put advances the position, and GL reads from the current position, so it is reset to 0.
		indices.position(0);

		// Set amount of indices
		indexCount = 6;

		// Allocate memory for vertex buffer and create a FloatBuffer from
		// coordinates
		ByteBuffer bufByte = ByteBuffer.allocateDirect(12 * 4);// 12 floats of
																// four bytes
		// byteOrder must be in correct endian for the system
		// in this case nativeOrder()
		bufByte.order(ByteOrder.nativeOrder());

		vertices = bufByte.asFloatBuffer();
		vertices.put(v);
		vertices.position(0);

		// One face takes four points and two triangles. Create the texture
		// coordinates cuz we want to map coordinates the to the vertices map in
		// a smaller location
		float[] texCoords = { 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f };

		// Allocate memory for texture coordinates buffer and create a
		// FloatBuffer from values
		ByteBuffer texByte = ByteBuffer.allocateDirect(texCoords.length * 4);
		// byteOrder must be in correct endian for the system
		// in this case nativeOrder()
		texByte.order(ByteOrder.nativeOrder());
		// Bottom vertices get t = 1 and top vertices t = 0, so the bitmap's first row appears at
		// the top.
		this.texCoords = texByte.asFloatBuffer();
		this.texCoords.put(texCoords);
		this.texCoords.position(0);
	}

}
