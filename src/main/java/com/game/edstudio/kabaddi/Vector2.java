package com.game.edstudio.kabaddi;

/**
 * A two-dimensional vector
 */
public final class Vector2 {

	/**
	 * Plain mutable point; both coordinates start at 0.
	 */
	float x;
	
	float y;

	Vector2() {
	}

}
