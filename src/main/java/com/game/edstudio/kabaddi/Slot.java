/*
 * Pairs a float weight with an active flag that starts false.
 */
package com.game.edstudio.kabaddi;

public final class Slot {
	float weight;
	boolean active = false;

	Slot() {
	}
}
