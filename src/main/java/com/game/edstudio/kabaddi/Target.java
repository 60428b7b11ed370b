/*
 * Plain holder for a target's position plus hit and active flags.
 */
package com.game.edstudio.kabaddi;

public final class Target {

	float x;
	float y;
	boolean hit = false;
	boolean active = false;

	Target() {
	}

}
