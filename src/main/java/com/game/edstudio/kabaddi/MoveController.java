/*
 * Drives the computer-controlled raider by editing the shared GameState once per frame. update()
 * chooses whether to chase the targeted defender left or right, fall or jump, then rebuilds
 * per-defender heights and may retarget. The private moves change raiderPosition and write motion
 * flags: moveLeft, moveRight and jump clear the other motion flags before setting their own, and
 * fall clears jumping and both sideways flags. Most steps run only when renderer.frameCount is a
 * multiple of REDUCE_FPS, but with timeLeft below 25 falling runs every frame. targetIndex must be
 * a valid index into defenderPositions whenever update runs.
 */
package com.game.edstudio.kabaddi;

import java.util.ArrayList;
import java.util.Collections;

public final class MoveController {

	// Screen state in which the AI moves
	private static final int TWO_WAY_SCREEN = 14;
	// The AI only acts on every third frame
	private static final int REDUCE_FPS = 3;
	// Number of players
	private static final int MAX = 7;

	// Values of the movement states
	private static final int STATE_NONE = 0;
	/**
	 * MOVING_LEFT and MOVING_RIGHT are written to moveState, JUMPING and FALLING to jumpState, and
	 * STATE_NONE to either.
	 */
	private static final int MOVING_LEFT = 1;
	private static final int MOVING_RIGHT = 2;
	private static final int JUMPING = 3;
	private static final int FALLING = 4;

	/**
	 * All movement reads and writes go through this shared state; the controller keeps nothing
	 * else between frames.
	 */
	GameState game;
	/**
	 * Only frameCount is read from the renderer, to throttle steps to every third frame.
	 */
	KabaddiRenderer renderer;
	
	public MoveController(GameState state, KabaddiRenderer renderer) {
		game = state;
		this.renderer = renderer;
	}

	private void moveLeft() {
		
		// Only acts on the two-way screen and right of -0.45; it steps 0.01 per call until it
		// reaches the target's x.
		if (GameAudio.screenState == TWO_WAY_SCREEN && game.raiderPosition.x > -0.45) {
			game.falling = false;
			game.jumping = false;
			game.movingRight = false;	
			// Example: from x 0.30 toward a target at 0.25 it takes about five steps, then the
			// else branch clears movingLeft and moveState.
			if (game.raiderPosition.x > game.defenderPositions[game.targetIndex].x) {
				game.movingLeft = true;
				game.raiderPosition.x -= 0.01f;
				game.moveState = MOVING_LEFT;
			} else {
				game.moveState = STATE_NONE;
				game.movingLeft = false;
			}
		}	
	}

	/**
	 * Steps 0.02 per call, twice moveLeft's rate, and has no screen check. Once x reaches 0.45
	 * nothing is changed, so moveState keeps MOVING_RIGHT.
	 */
	private void moveRight() {
		
		if (game.raiderPosition.x < 0.45) {
			game.movingLeft = false;
			game.falling = false;
			game.jumping = false;
			
			//Stop moving right once past the targeted opponent.
			if (game.raiderPosition.x < game.defenderPositions[game.targetIndex].x + 0.7) {
				game.movingRight = true;
				game.raiderPosition.x += 0.02f;
				game.moveState = MOVING_RIGHT;
			} else {
				game.moveState = STATE_NONE;
				game.movingRight = false;
			}
		}
	}

	/**
	 * Raises y by 0.018 per call while timeLeft exceeds 25 and y is below the target's y plus
	 * 0.15. Example: a target at y -0.3 caps the rise near -0.15.
	 */
	private void jump() {
		game.falling = false;
		game.movingLeft = false;
		game.movingRight = false;
		
		//dont allow to jump more.
		if(game.timeLeft > 25 && (game.raiderPosition.y < game.defenderPositions[game.targetIndex].y + 0.15)) { 
			game.raiderPosition.y += 0.018f; 
			game.jumpState = JUMPING;
			game.jumping = true;
		}
		else {
			game.jumping = false;
			game.jumpState = STATE_NONE;
		}
	}

	/**
	 * Lowers y only in the player's turn or a started raid; the drop per call depends on
	 * blockerMode, slowFall, levelNo and whether the raider is caught.
	 */
	private void fall() {
		game.jumping = false;
		game.movingLeft = false;
		game.movingRight = false;

		// Equivalent to isPlayerTurn || raidStarted.
		if ((game.isPlayerTurn || (!game.isPlayerTurn && game.raidStarted))) {

			//Stay on the ground when nothing pulls the player down.
			if (!(game.raiderPosition.y > game.defenderPositions[game.targetIndex].y) && 
					game.touched0 == false && game.touched1 == false && game.touched2 == false
					&& game.touched3 == false && game.touched4 == false && game.touched5 == false
					&& game.touched6 == false && game.timeLeft >= 25) {
				game.falling = false;
				game.jumpState = STATE_NONE;
				return;
			}

			// This branch moves y without setting falling or jumpState.
			if (game.blockerMode == 1) {
				if (game.raiderCaught) {
					game.raiderPosition.y -= 0.008f;
				} else {
					game.raiderPosition.y -= 0.0002f;
				}
			} else if (!game.slowFall) {
				//Falling
				if (game.levelNo <= 2) {

					// Example: a caught raider with four or more tackles on level 1 or 2 drops
					// 0.03 per call, six times the usual 0.005.
					if (game.raiderCaught && game.tackleCount >= 4) {
						game.raiderPosition.y -= 0.03f;
					} else {
						game.raiderPosition.y -= 0.005f;
					}
				} else {
					game.raiderPosition.y -= 0.0001f;
				}
				game.jumpState = FALLING;
				game.falling = true;
			} else {
				game.falling = true;
				game.jumpState = FALLING;
				if (game.levelNo <= 2) {
					game.raiderPosition.y -= 0.001f;
				} else {
					game.raiderPosition.y -= 0.0001f;
				}
			}
			
		}

	}

	/**
	 * Only runs for the AI raider on the two-way screen with time left. Most steps run on every
	 * third frame, but below a timeLeft of 25 fall() runs every frame.
	 */
	final void update() {
		// Nothing runs during the player's turn, off the two-way screen, or once timeLeft reaches
		// 0.
		if (!game.isPlayerTurn && GameAudio.screenState == TWO_WAY_SCREEN && game.timeLeft > 0) {

			//following opposite opponents
			if (game.timeLeft > 25
					&& game.raidStarted
					&& ((game.defenderPositions[game.targetIndex].x + 0.05) > game.raiderPosition.x)) {

				// The first two branches chase sideways on throttled frames only, and only while
				// timeLeft exceeds 25 and the raid has started.
				if (renderer.frameCount % REDUCE_FPS == 0) {

					// followFrames counts throttled frames spent chasing; after 150 of them, about
					// 450 frames, the raider steps once the other way and the counter resets.
					if (game.followFrames >= 150) {
						int enemy = 0;
						//Trying to select another enemy.
						while (game.isDiePlayer.length != enemy) {
							if (game.isDiePlayer[enemy] == false) {
								if (game.targetIndex != enemy) {
									if (game.blockerMode == 1 || game.blockerMode == 2) {
										break;
									} else {
										game.targetIndex = pickRandomIndex(
												game.pickedTargets,
												MAX - game.outCount);
										break;
									}
								}
							}
							enemy++;
						}
						// Target lies right of the raider in this branch, so this single step goes
						// the opposite way from the chase.
						moveLeft();
						game.followFrames = 0;
					} else {

						game.followFrames++;
						moveRight();
					}

				}

			} else if (game.timeLeft > 25
					&& game.raidStarted
					&& ((game.defenderPositions[game.targetIndex].x + 0.05) < game.raiderPosition.x)) {

				if (renderer.frameCount % REDUCE_FPS == 0) {

					if (game.followFrames >= 150) {

						int enemy = 0;
						//Trying to select another enemy.
						while (game.isDiePlayer.length != enemy) {
							if (game.isDiePlayer[enemy] == false) {
								if (game.targetIndex != enemy) {
									if (game.blockerMode == 1 || game.blockerMode == 2) {
										break;
									} else {
										game.targetIndex = pickRandomIndex(
												game.pickedTargets,
												MAX - game.outCount);
										break;
									}
								}
							}
							enemy++;
						}

						moveRight();
						game.followFrames = 0;
					} else {
						game.followFrames++;
						moveLeft();
					}

				}

			} else if ((game.raidStarted && (game.defenderPositions[game.targetIndex].y
					+ 0.05) < game.raiderPosition.y) || game.timeLeft < 25) {

				// Below 25 no throttle applies, so fall can run on every frame.
				if (game.timeLeft < 25) {
					game.anyGrabbing = false;

					// anyGrabbing ends true if any of the seven defenderActive entries is set.
					for (int b = 0; b < MAX; b++) {

						if (game.defenderActive[b] == true) {
							game.anyGrabbing = true;
						}

					}

					if (game.raiderCaught || !game.anyGrabbing || game.touched0 || game.touched3
							|| game.touched4 || game.touched2 || game.touched6 || game.touched5
							|| game.touched1 || !game.touched0 && !game.touched1 && !game.touched2
							&& !game.touched3 && !game.touched4 && !game.touched5 && !game.touched6) {
						fall();
					}
				} else if (renderer.frameCount % REDUCE_FPS == 0) {
					// Above 25, falling is throttled like the chase.
					fall();
				}
			}

			// A second fall check for a touched raider that is caught or short of time; in one
			// update fall can therefore run twice.
			if ((game.touched0 || game.touched1 || game.touched2 || game.touched3 || game.touched4
					|| game.touched5 || game.touched6)
					&& (game.raiderCaught || game.timeLeft < 25)) {

				if (game.timeLeft < 25) {
					game.anyGrabbing = false;
					//Look for grabbing players.
					for (int b = 0; b < MAX; b++) {

						if (game.defenderActive[b] == true) {
							game.anyGrabbing = true;
						}

					}

					// With time low, a touched raider falls only once no defender is active.
					if (!game.anyGrabbing) {
						fall();
					}

				} else if (renderer.frameCount % REDUCE_FPS == 0) {
					fall();
				}

			}
			

			//Jumper
			if (game.blockerMode == 1
					|| game.blockerMode == 2
					|| !game.raidStarted
					|| game.defenderPositions[game.targetIndex].y > (game.raiderPosition.y - 0.01)) {
				
				//Stop jumping if someone is doing something.
				if (!(game.movingX4 == true || game.movingX0 == true || game.movingX2 == true
						|| game.movingX3 == true
						|| game.movingX5 == true 
						) && renderer.frameCount % REDUCE_FPS == 0  
						&& !(game.touched0 == true || game.touched1 == true || game.touched2 == true 
						|| game.touched3 == true || game.touched4 == true || game.touched5 == true 
						|| game.touched6 == true) && !game.movingX1  && game.timeLeft > 25) {
					// Runs only on throttled frames with timeLeft above 25 and no listed defender
					// moving or touching.
					jump();
				}

			}
			
			// outCount is rebuilt from isDiePlayer every update. heights[p] mirrors player p, and out
			// players get 10 so that min skips them. Real heights must stay below 10.
			game.outCount = 0;
			// Heights of the players, out players get 10
			for (int p = 0; p < game.isDiePlayer.length; p++) {

				switch (p) {
				case 0:

					if (game.isDiePlayer[p]) {
						game.outCount++;
						game.height0 = 10f;
					} else {
						game.height0 = game.defenderPositions[0].y;
					}

					// On the first update heights grows by one entry per index, since p equals its
					// size each time; later updates overwrite in place.
					if (game.heights.size() >= p + 1) {
						game.heights.set(p, game.height0);
					} else {
						game.heights.add(p, game.height0);
					}
					
					break;
				case 1:
					if (game.isDiePlayer[p]) {
						game.outCount++;
						game.height1 = 10f;
					} else {
						game.height1 = game.defenderPositions[1].y;
					}
					
					if (game.heights.size() >= p + 1) {
						game.heights.set(p, game.height1);
					} else {
						game.heights.add(p, game.height1);
					}
					
					break;
				case 2:
					if (game.isDiePlayer[p]) {
						game.outCount++;
						game.height2 = 10f;
					} else {
						game.height2 = game.defenderPositions[2].y;
					}

					if (game.heights.size() >= p + 1) {
						game.heights.set(p, game.height2);
					} else {
						game.heights.add(p, game.height2);
					}
					
					break;
				case 3:
					if (game.isDiePlayer[p]) {
						game.outCount++;
						game.height3 = 10f;
					} else {
						game.height3 = game.defenderPositions[3].y;
					}

					if (game.heights.size() >= p + 1) {
						game.heights.set(p, game.height3);
					} else {
						game.heights.add(p, game.height3);
					}
					
					break;
				case 4:

					if (game.isDiePlayer[p]) {
						game.outCount++;
						game.height4 = 10f;
					} else {
						game.height4 = game.defenderPositions[4].y;
					}
					
					if (game.heights.size() >= p + 1) {
						game.heights.set(p, game.height4);
					} else {
						game.heights.add(p, game.height4);
					}
					
					break;
				case 5:
					if (game.isDiePlayer[p]) {
						game.outCount++;
						game.height5 = 10f;
					} else {
						game.height5 = game.defenderPositions[5].y;
					}
					
					if (game.heights.size() >= p + 1) {
						game.heights.set(p, game.height5);
					} else {
						game.heights.add(p, game.height5);
					}
					
					break;
				case 6:
					if (game.isDiePlayer[p]) {
						game.outCount++;
						game.height6 = 10f;
					} else {
						game.height6 = game.defenderPositions[6].y;
					}
					
					if (game.heights.size() >= p + 1) {
						game.heights.set(p, game.height6);
					} else {
						game.heights.add(p, game.height6);
					}
					
					break;
				default:
					break;
				}
			}

			// Stays 0 when heights is empty, which then matches only a defender standing at y 0.
			float lowestPlayer = 0;
			// Example: with five out, their slots become -44, so max returns the higher y of the
			// two defenders still in.
			if (game.outCount >= 5) {//most players are out: out players get -44 and the highest is taken.
				if (game.height0 == 10f) {
					game.height0 = -44f;
				}
				if (game.height1 == 10f) {
					game.height1 = -44f;
				}
				if (game.height2 == 10f) {
					game.height2 = -44f;
				}
				if (game.height3 == 10f) {
					game.height3 = -44f;
				}
				if (game.height4 == 10f) {
					game.height4 = -44f;
				}
				if (game.height5 == 10f) {
					game.height5 = -44f;
				}
				if (game.height6 == 10f) {
					game.height6 = -44f;
				}

				for (int i = 0; i < game.heightSlots.length; i++) {

					switch (i) {
					case 0:

						if (game.heights.size() >= i + 1) {
							game.heights.set(i, game.height0);
						} else {
							game.heights.add(i, game.height0);
						}

						break;
					case 1:
						if (game.heights.size() >= i + 1) {
							game.heights.set(i, game.height1);
						} else {
							game.heights.add(i, game.height1);
						}
						break;
					case 2:
						if (game.heights.size() >= i + 1) {
							game.heights.set(i, game.height2);
						} else {
							game.heights.add(i, game.height2);
						}
						break;
					case 3:
						if (game.heights.size() >= i + 1) {
							game.heights.set(i, game.height3);
						} else {
							game.heights.add(i, game.height3);
						}
						break;
					case 4:

						if (game.heights.size() >= i + 1) {
							game.heights.set(i, game.height4);
						} else {
							game.heights.add(i, game.height4);
						}
						break;
					case 5:

						if (game.heights.size() >= i + 1) {
							game.heights.set(i, game.height5);
						} else {
							game.heights.add(i, game.height5);
						}
						break;
					case 6:
						if (game.heights.size() >= i + 1) {
							game.heights.set(i, game.height6);
						} else {
							game.heights.add(i, game.height6);
						}
						break;
					default:
						break;
					}
				}

				if (game.heights.size() > 0) {
					lowestPlayer = Collections.max(game.heights);
				}

			} else {//otherwise the lowest player is taken.
				// Out players hold 10 here, so min returns the lowest y among defenders still in.
				if (game.heights.size() > 0) {
					lowestPlayer = Collections.min(game.heights);
				}
			}

			// Matches by exact float equality, which holds because heights were copied from these
			// same y values. The last matching defender wins, and blocker modes 2 and 1 force
			// targets 2 and 4.
			if (game.autoTarget) {

				for (int c = 0; c < game.defenderPositions.length; c++) {
					if (lowestPlayer == game.defenderPositions[c].y) {

						//blocker
						if (game.blockerMode == 2) {
							game.targetIndex = 2;
						} else if (game.blockerMode == 1) {
							game.targetIndex = 4;
						} else {
							game.targetIndex = c;
						}
					}
				}
			}
		}
	}

	/**
	 * Adds an index in [0, count) that is not yet in picked and returns it. If picked already
	 * holds count entries, nothing is added and 0 is returned.
	 */
	private static int pickRandomIndex(ArrayList picked, int count) {
		// Math.floor(count) on an int equals count, so each draw is uniform over 0 to count minus
		// 1. Example: count 3 with picked holding 0 and 2 repeats until it draws 1.
		int randomNumber = 0;
		while (picked.size() < count) {
			randomNumber = (int) Math.floor(Math.random()
					* Math.floor(count));
			if (!picked.contains(randomNumber)) {
				picked.add(randomNumber);
				break;
			}
		}
		// If the loop never runs, as when count is 0, 0 is returned.
		return randomNumber;

	}

}
