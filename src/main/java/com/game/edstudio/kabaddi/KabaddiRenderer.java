/*
 * Draws and runs the match screen of a raid-and-tackle game on top of one shared GameState: every
 * method reads and writes that object's fields instead of keeping its own state, so the order of
 * calls decides what each one sees. Pixel positions go through screenToGlX and screenToGlY into
 * the -1..1 OpenGL range, and the draw helpers pick sprite quads by levelNo and by whose turn it
 * is. Round flow runs from rollMoveOutcome, which decides whether the opponent's chosen move
 * works, to updatePlayerDeath, which takes a life, schedules delayed turn changes on
 * java.util.Timer threads and then calls resetGame. That reset runs at once, so it takes effect
 * before those delayed writes.
 *
 * Advances one raid step against the shared GameState on each call. It first checks the player
 * position against the court edges and against seven slot positions, and counts each newly touched
 * slot. Touched slots (or, on the player's own turn, every slot) are then stepped toward the
 * player. Last, the method runs the work picked by phase and subPhase. All state lives in the game
 * fields plus the static GameState.selectedPlayer and prevTurn. The steps must run in order: hit
 * flags, then the end-of-round test, then gameOver from touchCount, then movement, then the phase
 * switches. A Timer thread clears controlsLocked four seconds after the player first reaches y
 * -0.1.
 *
 * Runs the per-frame movement and outcome logic of a raid-and-chase game and draws body-part
 * sprites, reading and writing all shared state through the GameState held in game and through
 * static fields on GameState. updateBodyJoints and updateTurnState move the raider and seven
 * defenders by small fixed steps each call, set per-defender moving flags, and turn touch and
 * collision flags into one outcome: a bonus out, a raid out, or a change of turn. The two death
 * handlers count outs, revive the first queued player, and move the static raider cursor to the
 * next unmarked player. drawUpRightAngle picks the quad for one body part from the opponent set or
 * the selected team set, depending on whose turn it is.
 *
 * Runs the per-frame raid logic against one shared GameState. The two private movement routines
 * step the player sideways and push the opponents in fixed slots when the player is near them.
 * onOpponentDie settles the score when a raid ends with a catch. selectNextOpponent closes the
 * turn, draws the next opponent at random and schedules the turn handover. Timer tasks later write
 * isPlayerTurn, defenderActive, touchCount and turnStep from a background thread, so those fields
 * can change between frames without any call from this class.
 *
 * Draws one frame of a kabaddi match and also advances the match rules each time it is called.
 * drawFrame paints, in order, the background, level panels, round timer, the defenders on seven
 * court slots, the raider, line markers, borders, the message panel and the scores. Between those
 * draws it counts down the clock, settles time-ups, catches and outs, switches raiding turns, and
 * moves on to the next level or back to the first. All match data lives in the shared GameState,
 * with GameAudio.screenState and GameState.selectedPlayer as static state. Some turn changes are
 * finished later by java.util.Timer tasks that write the same GameState from the timer's own
 * thread.
 *
 * Turns touch events into control flags and drag-and-drop moves on a shared GameState, and
 * schedules the timed steps that end one round and start the next. handleTouch branches on the
 * action. A press latches one of four direction controls and picks up an item from the group named
 * by dragSourceGroup. A move slides onto another control or drags the held item. A release clears
 * the controls, then either snaps the item back or appends it to its target group.
 * startRoundTimers turns input off at once and lets Timer tasks hide messages, clear options,
 * reset scores after a finished game and turn input back on about 5.35 seconds later; both methods
 * work only through the fields of game.
 */
package com.game.edstudio.kabaddi;

import android.util.Log;
import android.view.MotionEvent;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps no state of its own besides a few counters; every decision reads and writes the GameState
 * held in game.
 *
 * Holds only animation counters; everything about the match itself is read from and written to the
 * GameState in game, so the renderer depends on that object being fully loaded before the first
 * drawFrame call.
 *
 * All effects go through the game reference, which must be set before either method runs, since
 * both dereference it with no null check.
 */
public final class KabaddiRenderer {

	int frameCounter;
	int frameDelay;
	int stepCounter;
	int stepDelay;
	int animationFrame;
	int animationDelay;
	int blinkCounter;
	int blinkDelay;
	/**
	 * Shared game state. Every method here reads and writes its fields directly, including the
	 * delayed Timer tasks in updatePlayerDeath, which touch it from a background thread.
	 */
	GameState game;
	/**
	 * Holds the MoveController built in the constructor, which is given both the shared state and
	 * this renderer.
	 */
	MoveController moveController;

	public KabaddiRenderer(GameState gm) {

		game = gm;

		// game is assigned first so the controller is given the live state object. The controller
		// also receives this renderer before the constructor has returned.
		moveController = new MoveController(game, this);

	}

	/**
	 * Converts a pixel x coordinate to an OpenGL x coordinate.
	 * 
	 * @param x
	 *            x coordinate of pixel
	 * @return the OpenGL x coordinate
	 */

	private static float screenToGlX(float x) {
		// Maps 0..screenWidth onto -1..1. With screenWidth 800, x 200 gives 200/800 = 0.25, minus
		// 0.5 is -0.25, and times 2 is -0.5. A screenWidth of zero would divide by zero, so it
		// must be set before any conversion.
		return ((x / GameAudio.screenWidth) - 0.5f) * 2.0f;
	}

	/**
	 * Converts a pixel y coordinate to an OpenGL y coordinate.
	 * 
	 * @param y
	 *            The y coordinate of the pixel to transform
	 * @return OpenGL y coordinate
	 */

	private static float screenToGlY(float y) {
		// The -2 factor flips the axis because pixel y grows downward while OpenGL y grows upward.
		// y 0 gives 1 and screenHeight gives -1. With a height of 480, y 120 gives (0.25 - 0.5) *
		// -2 = 0.5.
		return (((y / GameAudio.screenHeight) - 0.5f) * -2.0f);
	}

	/**
	 * Draws the digits of a number, left to right.
	 * 
	 * @param number
	 *            The value to draw
	 * @param originX
	 *            The left side of the number to draw in x
	 * @param originY
	 *            The top of the number to draw in y
	 */

	private void drawNumber(GL10 gl, int number, float originX, float originY) {
		String numberString;
		int numberCharacter;
		float size;
		int i;
		// Digits advance by the first digit quad's width divided by 1.2, so neighbours sit closer
		// than a full glyph width: a width of 0.12 gives a step of 0.1. All digit quads are
		// assumed to share that width.
		size = game.fontChars[0].getWidth() / 1.2f;
		numberString = String.valueOf(number);

		for (i = 0; i < numberString.length(); i++) {
			// Subtracting 48, the character code of '0', turns each character into its digit
			// value. For 407, quads 4, 0 and 7 are drawn at originX, originX + size and originX +
			// 2 * size.
			numberCharacter = numberString.charAt(i) - 48;

			// Characters outside the digit range are skipped but still use up their slot. A
			// negative number's '-' becomes -3 and draws nothing, so its first digit lands one
			// step right of originX.
			if (numberCharacter >= 0 && numberCharacter < game.fontChars.length) {
				game.fontChars[numberCharacter].drawAt(gl, originX + size * i,
						originY);
			}
		}
	}

	/**
	 * Checks whether a point, widened by a radius, lies inside a box.
	 * 
	 * @param oldX
	 *            The x coordinate the box is measured from
	 * @param oldY
	 *            The y coordinate the box is measured from
	 * @param width
	 *            The width of the box
	 * @param height
	 *            The height of the box
	 * @param CenterXNew
	 *            The center x coordinate of the mobile object
	 * @param CenterYNew
	 *            The center y coordinate of the mobile object
	 * @param RadiusNew
	 *            The correction value for the radius
	 */

	private static boolean isOverlapping(float oldX, float oldY, float width,
										 float height, float CenterXNew, float CenterYNew, float RadiusNew) {

		// The intermediate values reduce to a box centred on (oldX, oldY) with half-width width
		// and half-height height. yCentre is oldY - height + height, and xCentre is oldX - width +
		// width.
		float offsetY = oldY - height;

		float dHeight = 2 * height;

		float dWidth = 2 * width;

		float halfWidth = dWidth / 2;

		float yCentre = offsetY + height;

		float xCentre = oldX - width + halfWidth;

		// Both axes must lie within the radius plus the half-extent, edges included. With oldX 0,
		// width 0.1 and RadiusNew 0.05, a centre x of 0.14 passes because 0.14 <= 0.15, while 0.16
		// fails.
		if (Math.abs(CenterXNew - xCentre) <= RadiusNew + halfWidth)
			if (Math.abs(CenterYNew - yCentre) <= RadiusNew + (dHeight / 2))
				return true;
		return false;

	}

	/*
	 * Moves the marker at the given index to the raider's height while a raid
	 * is in progress.
	 */

	private void syncMarkerY(int player) {
		// Outside a raid the marker keeps its y. The player index is not range-checked, so it must
		// be valid for defenderPositions.
		if (game.lowerLeftPressed)
			game.defenderPositions[player].y = game.raiderPosition.y;
	}

	/* Places the defender markers in their starting formation. */

	static void arrangeDefenders(KabaddiRenderer renderer) {
		int counter;
		// Each marker is placed relative to an earlier one, so the ascending index order is
		// required: index 1 reads index 0, index 5 reads index 4, and so on. Index 0 is placed
		// again on every pass, before the later indices read it.
		for (counter = 0; counter < renderer.game.defenderPositions.length; counter++) {

			renderer.game.defenderPositions[0].x = 0.0f;
			// Index 0 sits at x 0, 0.1 above the height of the first opponentDown quad. With
			// a height of 0.2 it lands at (0, 0.3).
			renderer.game.defenderPositions[0].y = 0.0f + renderer.game.opponentDown[0].getHeight() + 0.1f;

			if (counter < 4 && counter != 0) {

				// Indices 1 to 3 each step down and left from the previous marker by 0.17 and
				// 0.09. Starting from (0, 0.3) they land at (-0.17, 0.21), (-0.34, 0.12) and
				// (-0.51, 0.03).
				renderer.game.defenderPositions[counter].x = renderer.game.defenderPositions[counter - 1].x - 0.17f;
				renderer.game.defenderPositions[counter].y = renderer.game.defenderPositions[counter - 1].y - 0.09f;
			}

			// Indices 4 to 6 form the right-hand line. Continuing the example, they land at (0.17,
			// 0.21), (0.37, 0.16) and (0.51, 0.07). Indices from 7 up are never moved.
			if (counter < 7 && counter > 3) {

				if (counter == 4) {
					renderer.game.defenderPositions[counter].x = renderer.game.defenderPositions[0].x + 0.17f;
					renderer.game.defenderPositions[counter].y = renderer.game.defenderPositions[0].y - 0.09f;

				} else if (counter == 5) {
					renderer.game.defenderPositions[counter].x = renderer.game.defenderPositions[counter - 1].x + 0.2f;
					renderer.game.defenderPositions[counter].y = renderer.game.defenderPositions[counter - 1].y - 0.05f;

				} else if (counter == 6) {
					renderer.game.defenderPositions[counter].x = renderer.game.defenderPositions[counter - 1].x + 0.14f;
					renderer.game.defenderPositions[counter].y = renderer.game.defenderPositions[counter - 1].y - 0.09f;

				}

			}

		}
	}

	/*
	 * On the opponent's turn, rolls a random value and decides from the chosen
	 * move whether it succeeds; then rolls the bonus value.
	 */

	private void rollMoveOutcome() {
		// Only the opponent's turn rolls and judges the move. On the player's turn moveSucceeded
		// keeps its earlier value, and only the bonus roll below is made.
		if (!game.isPlayerTurn) {
			game.showPlayerDiesMsg = false;
			game.showOpponentDiesMsg = false;
			Log.e("isSHowPlyerDiesMsg", "isSHowPlyerDiesMsg 2");
			game.moveRoll = randomIndex(7);
			// Each moveChoice succeeds on its own set of rolls. With a roll of 3, choices 0, 3 and
			// 6 succeed, while 1, 2, 4 and 5 fail. A moveChoice outside 0 to 6 falls to default
			// and leaves moveSucceeded untouched.
			switch (game.moveChoice) {
			case 0:
				game.moveSucceeded = game.moveRoll > 0;
				break;
			case 1:
				game.moveSucceeded = game.moveRoll == 4 || game.moveRoll == 2;
				break;
			case 2:
				game.moveSucceeded = game.moveRoll > 4;
				break;
			case 3:
				game.moveSucceeded = game.moveRoll > 1;
				break;
			case 4:
				game.moveSucceeded = game.moveRoll < 2;
				break;
			case 5:
				game.moveSucceeded = game.moveRoll == 1 || game.moveRoll == 2;
				break;
			case 6:
				game.moveSucceeded = game.moveRoll == 1 || game.moveRoll == 3;
				break;
			default:
				break;
			}
		}
		// The bonus roll is made on every call, whoever's turn it is.
		game.bonusRoll = randomIndex(11);
	}

	/*
	 * Resets the round state; when the level is won or lost the match state
	 * is reset as well.
	 */

	private void resetGame() {
		int counter;
		// whistlePending is set here and is never cleared by this method.
		game.whistlePending = true;

		game.raidPoints = 0;
		game.bonusPoints = 0;
		game.tacklePoints = 0;
		game.touchPoints = 0;
		game.raiderPosition.y = -0.99f;
		// Clears twelve award flags, so timerSegmentOn must hold at least twelve entries.
		for (counter = 0; counter < 12; counter++)
			game.timerSegmentOn[counter] = false;
		game.raiderFrame = 0;
		game.raiderDelay = 0;
		game.tackleFrame = 0;
		game.tackleDelay = 0;
		game.holdFrame = 0;
		game.holdDelay = 0;
		game.escapeFrame = 0;
		game.escapeDelay = 0;
		game.dropCount = 0;
		game.bonusLineCrossed = false;
		game.reachedBaseline = false;

		// A won or lost level also restores the whole match: both sides return to seven lives, the
		// raid and round counters go to zero, and the player takes the first turn.
		if (game.levelWon || game.levelLost) {
			game.opponentDefenders = 7;
			game.playerDefenders = 7;
			game.raidsPlayed = 0;
			game.playerDefenders = 7;
			game.roundScore = 0;
			game.canStartRaid = true;
			game.roundNumber = 0;
			game.paused = false;
			game.isPlayerTurn = true;
			Log.e("isPlayerTurn",
					"$$$$$$$$$ isPlayerTurn 24 " + game.isPlayerTurn);
			if (game.alternatingSide == 6)
				game.alternatingSide = 3;
			else
				game.alternatingSide = 6;

			game.moveRoll = 0;
			game.alternatingSide = 0;
			game.moveChoice = 0;
			// Both out-flag arrays are cleared over seven slots, matching the seven defender
			// markers placed below.
			for (counter = 0; counter < 7; counter++)
				game.opponentOut[counter] = false;

			for (counter = 0; counter < 7; counter++)
				game.defenderOut[counter] = false;
			game.allOut = false;

		}

		/*
		 * Plays the level complete sound for a won level and the game over
		 * sound for a lost one.
		 */
		if (game.levelWon) {
			// levelWon and levelLost are not cleared by this method, so this check still sees them
			// after the match reset above. Either sound plays only while GameAudio.screenState is
			// 9.
			if (GameAudio.screenState == 9)
				GameAudio.playLevelComplete(game.context);
		} else if (game.levelLost)
			if (GameAudio.screenState == 9)
				GameAudio.playGameOver(game.context);

		/* Reset bools and frame values to prepare for a new round */
		game.bonusActive = false;

		// Every frame counter and every advancing, retreating, tackling, falling and hit flag for
		// the seven defenders is cleared, so no defender carries a half-finished animation into
		// the next round.
		game.tackling = false;
		game.firstCatch0 = 0;
		game.firstCatch1 = 0;
		game.firstCatch2 = 0;
		game.firstCatch3 = 0;
		game.firstCatch4 = 0;
		game.firstCatch5 = 0;
		game.firstCatch6 = 0;
		game.movingX0 = false;
		game.movingX1 = false;
		game.movingX2 = false;
		game.movingX3 = false;
		game.movingX4 = false;
		game.movingX5 = false;
		game.movingX6 = false;
		game.movingY0 = false;
		game.movingY1 = false;
		game.movingY2 = false;
		game.movingY3 = false;
		game.movingY4 = false;
		game.movingY5 = false;
		game.movingY6 = false;
		game.stepX0 = false;
		game.stepX1 = false;
		game.stepX2 = false;
		game.stepX3 = false;
		game.stepX4 = false;
		game.stepX5 = false;
		game.stepX6 = false;
		game.stepY0 = false;
		game.stepY1 = false;
		game.stepY2 = false;
		game.stepY3 = false;
		game.stepY4 = false;
		game.stepY5 = false;
		game.stepY6 = false;

		game.raiderCaught = false;

		game.touched0 = false;
		game.touched1 = false;
		game.touched2 = false;
		game.touched3 = false;
		game.touched4 = false;
		game.touched5 = false;
		game.touched6 = false;

		game.animationTick = 0;
		game.touchCount = 0;
		game.tackleCount = 0;
		// The raider restarts at speed 3.0 from (0, -0.99), just inside the bottom edge of the
		// OpenGL range.
		game.raiderSpeed = 3.0f;
		game.timeElapsed = 0;
		game.retreatSteps = 0;

		game.raiderPosition.x = 0.0f;
		game.raiderPosition.y = -0.99f;
		game.raiderStep = 0;
		game.raiderStepDelay = 0;
		// Rebuilds the same starting formation as arrangeDefenders, with the same offsets and the
		// same dependence on ascending index order.
		for (counter = 0; counter < game.defenderPositions.length; counter++) {

			game.defenderPositions[0].x = 0.0f;
			game.defenderPositions[0].y = 0.0f + game.opponentDown[0].getHeight() + 0.1f;

			if (counter < 4 && counter != 0) {

				game.defenderPositions[counter].x = game.defenderPositions[counter - 1].x - 0.17f;
				game.defenderPositions[counter].y = game.defenderPositions[counter - 1].y - 0.09f;
			}

			if (counter < 7 && counter > 3) {

				if (counter != 0)

				{

					if (counter == 4) {
						game.defenderPositions[counter].x = game.defenderPositions[0].x + 0.17f;
						game.defenderPositions[counter].y = game.defenderPositions[0].y - 0.09f;

					} else if (counter == 5) {
						game.defenderPositions[counter].x = game.defenderPositions[counter - 1].x + 0.2f;
						game.defenderPositions[counter].y = game.defenderPositions[counter - 1].y - 0.05f;

					} else if (counter == 6) {
						game.defenderPositions[counter].x = game.defenderPositions[counter - 1].x + 0.14f;
						game.defenderPositions[counter].y = game.defenderPositions[counter - 1].y - 0.09f;

					}
				}

			}

		}

		// The raid flags are cleared last, after positions are reset. syncMarkerY and
		// drawDown both read lowerLeftPressed.
		game.raidStarted = false;
		game.raidTouched = false;
		game.raidReturning = false;
		game.lowerLeftPressed = false;

	}

	/*
	 * Handles a player being out: on the opponent's turn a life is taken and
	 * the turn is handed over after a delay, otherwise the next opponent is
	 * chosen.
	 */

	private void updatePlayerDeath() {
		Log.e("in dieCommonCode ", "mGR.isPlayerTurn= " + game.isPlayerTurn);
		// The branch depends on whose turn it is when the call arrives. On the opponent's turn the
		// player loses a life; otherwise the next opponent is chosen.
		if (!game.isPlayerTurn) {
			game.showPlayerDiesMsg = false;
			game.showOpponentDiesMsg = true;
			// opponentDefenders drops by one before handleOpponentDeath runs and before the zero check
			// below.
			game.opponentDefenders--;
			handleOpponentDeath();
			game.tackleDone = false;
			game.touchDone = false;
			game.playerDead = false;
			// nextScreen becomes 21 when this call took the last life and 0 otherwise. With no
			// lives left the method does nothing further, so neither timer is scheduled and
			// resetGame is not called.
			if (game.opponentDefenders == 0) {
				game.nextScreen = 21;
			} else {
				game.nextScreen = 0;

			}

			if ((game.opponentDefenders != 0)) {

				game.selectedButton = 1;
				// isPlayerTurn is read again here, after handleOpponentDeath has run.
				if (game.isPlayerTurn) {

					// java.util.Timer runs the task on its own background thread about 350 ms
					// later, so its writes to game land after the immediate code below and after
					// resetGame. Each call creates a new Timer.
					Timer timer1 = new Timer();
					timer1.schedule(new TimerTask() {
						@Override
						public void run() {
							// The delayed task drops any held touch input, empties pickedTargets,
							// resets dropCount and reopens canStartRaid, so the new turn starts
							// with no queued moves.
							game.leftPressed = false;
							game.rightPressed = false;
							game.lowerLeftPressed = false;
							game.lowerRightPressed = false;
							game.touchAction = false;

							game.isPlayerTurn = false;
							Log.e("isPlayerTurn",
									"$$$$$$$$$ isPlayerTurn 21 "
											+ game.isPlayerTurn);
							game.pickedTargets.clear();

							game.dropCount = 0;

							game.canStartRaid = true;

							for (int counter = 0; counter < 7; counter++)
								game.defenderOut[counter] = false;
						}
					}, 350);

					// The turn is also handed over at once, so code that runs before the timer
					// fires already sees the opponent's turn. The task repeats the same write.
					game.isPlayerTurn = false;
					Log.e("isPlayerTurn",
							"$$$$$$$$$ isPlayerTurn 22 " + game.isPlayerTurn);
					startRoundTimers();
					game.raiderFrame = 0;
					game.raiderDelay = 0;
					game.tackleFrame = 0;
					game.tackleDelay = 0;
					game.holdFrame = 0;
					game.holdDelay = 0;
					game.escapeFrame = 0;
					game.escapeDelay = 0;

				} else {
					Log.e("GameMenu",
							"*************** GameMenu 3 = ");

					// Defender out-flags are cleared now, before the delayed task, rather than
					// inside it.
					for (int counter = 0; counter < 7; counter++) {

						game.defenderOut[counter] = false;
					}

					Timer timer1 = new Timer();
					// About 1550 ms later the task clears touch input, sets selectedButton to 1, sets
					// GameAudio.screenState to 0 and gives the turn back to the player.
					timer1.schedule(new TimerTask() {
						@Override
						public void run() {
							game.leftPressed = false;
							game.rightPressed = false;
							game.lowerLeftPressed = false;
							game.lowerRightPressed = false;
							game.touchAction = false;
							game.selectedButton = 1;
							GameAudio.screenState = 0;
							Log.e("GameMenu",
									"GameMenu# 04 " + game.isPlayerTurn);
							game.adCounter = game.adCounter + 1;
							Log.e("mGR.adCounter== ", "4mGR.adCounter= "
									+ game.adCounter);

							// adCounter rises once each time this task fires, and an ad is shown
							// on every third firing: counts 3, 6 and 9 show one, while 4 and 5 do
							// not.
							if (game.adCounter % 3 == 0) {
								game.activity.startInterstitial();
							}
							game.isPlayerTurn = true;
							Log.e("isPlayerTurn",
									"$$$$$$$$$ isPlayerTurn 23 "
											+ game.isPlayerTurn);
						}
					}, 1550);
				}
				// Runs immediately, before either scheduled task. Because the tasks fire
				// afterwards, their writes to isPlayerTurn, selectedButton and the input flags are the
				// ones that remain.
				resetGame();
				Log.e("ResetGameNew", "ResetGameNew# 4");
			}
		} else {
			// On the player's turn no life is taken, and playerDead is raised only after
			// selectNextOpponent returns.
			selectNextOpponent();
			Log.e("mGR.PlayerDieNew", "PlayerDieNew=== n0 befr "
					+ game.isPlayerTurn);
			game.playerDead = true;
		}

	}

	/**
	 * Draws the given part of a player from the part sprites; on the player's
	 * turn the sprites of the chosen team are used.
	 * 
	 * @param section
	 *            The part to draw
	 */

	private void drawRightAngle(GL10 gl, float AvatarX, float AvatarY,
			int section) {

		// levelNo chooses the player's sprite set, and any value outside 0 to 2 draws nothing.
		// The opponent array is indexed by section and each team array by the matching literal, so
		// both sides use the same slot.
		switch (game.levelNo) {
		case 0:
			// Sections other than 0 to 3 fall to default and draw nothing.
			switch (section) {
			case 0:
				// On the opponent's turn the opponent sprite is drawn; otherwise the chosen team's
				// sprite is drawn.
				(!game.isPlayerTurn ? game.playerRightAngle[section]
						: game.opponentRightAngle[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerRightAngle[section]
						: game.opponentRightAngle[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerRightAngle[section]
						: game.opponentRightAngle[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.playerRightAngle[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentRightAngle[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
		case 1:
			switch (section) {
			case 0:
				(!game.isPlayerTurn ? game.playerRightAngle[section]
						: game.opponentRightAngleC[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerRightAngle[section]
						: game.opponentRightAngleC[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerRightAngle[section]
						: game.opponentRightAngleC[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.playerRightAngle[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentRightAngleC[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;

		case 2:
			switch (section) {
			case 0:
				(!game.isPlayerTurn ? game.playerRightAngle[section]
						: game.opponentRightAngleD[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerRightAngle[section]
						: game.opponentRightAngleD[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerRightAngle[section]
						: game.opponentRightAngleD[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.playerRightAngle[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentRightAngleD[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
        default:
            break;
		}

	}

	/**
	 * Draws the given part of a player from the side sprites; on the player's
	 * turn the sprites of the chosen team are used.
	 * 
	 * @param section
	 *            The part to draw
	 */

	private void drawStandingFront(GL10 gl, float AvatarX, float AvatarY, int section) {

		// Uses the same selection as drawRightAngle over the side sprite arrays. levelNo 0 to 2
		// picks the team set and section 0 to 3 picks the slot; anything else draws nothing.
		switch (game.levelNo) {
		case 0:
			switch (section) {
			case 0:
				((!game.isPlayerTurn) ? game.playerStandingFront[section]
						: game.opponentStandingFront[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerStandingFront[section]
						: game.opponentStandingFront[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerStandingFront[section]
						: game.opponentStandingFront[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.playerStandingFront[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentStandingFront[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;

		case 1:
			switch (section) {
			case 0:
				((!game.isPlayerTurn) ? game.playerStandingFront[section]
						: game.opponentStandingFrontC[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerStandingFront[section]
						: game.opponentStandingFrontC[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerStandingFront[section]
						: game.opponentStandingFrontC[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.playerStandingFront[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentStandingFrontC[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
		case 2:
			switch (section) {
			case 0:
				((!game.isPlayerTurn) ? game.playerStandingFront[section]
						: game.opponentStandingFrontD[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerStandingFront[section]
						: game.opponentStandingFrontD[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerStandingFront[section]
						: game.opponentStandingFrontD[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.playerStandingFront[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentStandingFrontD[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
        default:
            break;
		}
	}

	/**
	 * Draws the given part of a player from the body sprites; on the player's
	 * turn the sprites of the chosen team are used.
	 * 
	 * @param section
	 *            The part to draw
	 */

	private void drawLeftAngle(GL10 gl, float AvatarX, float AvatarY, int section) {
		// Uses the same selection over the body sprite arrays. levelNo outside 0 to 2, or
		// section outside 0 to 3, draws nothing.
		switch (game.levelNo) {
		case 0:
			switch (section) {
			case 0:
				((!game.isPlayerTurn) ? game.playerLeftAngle[section]
						: game.opponentLeftAngle[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerLeftAngle[section]
						: game.opponentLeftAngle[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerLeftAngle[section]
						: game.opponentLeftAngle[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.playerLeftAngle[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentLeftAngle[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
		case 1:
			switch (section) {
			case 0:
				((!game.isPlayerTurn) ? game.playerLeftAngle[section]
						: game.opponentLeftAngleC[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerLeftAngle[section]
						: game.opponentLeftAngleC[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerLeftAngle[section]
						: game.opponentLeftAngleC[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.playerLeftAngle[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentLeftAngleC[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
		case 2:
			switch (section) {
			case 0:
				((!game.isPlayerTurn) ? game.playerLeftAngle[section]
						: game.opponentLeftAngleD[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerLeftAngle[section]
						: game.opponentLeftAngleD[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerLeftAngle[section]
						: game.opponentLeftAngleD[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.playerLeftAngle[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentLeftAngleD[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
        default:
            break;
		}

	}

	/**
	 * Draws the given part of a player from the limb sprites; on the player's
	 * turn the sprites of the chosen team are used.
	 * 
	 * @param section
	 *            The part to draw
	 */

	private void drawUpRightAngle(GL10 gl, float AvatarX, float AvatarY,
			int section) {

		// Limb sprites have five sections, 0 to 4, one more than the other part sets. Any other
		// section or levelNo value draws nothing.
		switch (game.levelNo) {
		case 0:
			switch (section) {
			case 0:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngle[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngle[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngle[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngle[3]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 4:
				if (!game.isPlayerTurn)
					game.playerUpRightAngle[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentUpRightAngle[4].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
		case 1:
			switch (section) {
			case 0:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngleC[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngleC[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngleC[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:

				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngleC[3]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 4:

				if (!game.isPlayerTurn)
					game.playerUpRightAngle[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentUpRightAngleC[4].drawAt(gl, AvatarX, AvatarY);

				break;
			default:
				break;

			}
			break;
		case 2:
			switch (section) {
			case 0:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngleD[0]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngleD[1]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngleD[2]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				((!game.isPlayerTurn) ? game.playerUpRightAngle[section]
						: game.opponentUpRightAngleD[3]).drawAt(gl, AvatarX, AvatarY);
				break;
			case 4:
				if (!game.isPlayerTurn)
					game.playerUpRightAngle[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.opponentUpRightAngleD[4].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
        default:
            break;
		}
	}

	/**
	 * Draws the down-facing frame for the given index, unless a raid is in progress.
	 * 
	 * @param AvatarX
	 *            The x coordinate of the sprite to draw in OpenGL space
	 * @param AvatarY
	 *            The y coordinate of the sprite to draw in OpenGL space
	 */

	private void drawDown(GL10 gl, float AvatarX, float AvatarY, int index) {
		// These frames are hidden while a raid is in progress. Only indices 0 to 3 draw, so an
		// out-of-range index is ignored instead of reaching the arrays.
		if (!game.lowerLeftPressed)
			if (index >= 0 && index < 4) {

				// A levelNo outside 0 to 2 draws nothing. On the opponent's turn every team
				// shares the opponent's down set.
				switch (game.levelNo) {
				case 0:
					(!game.isPlayerTurn ? game.playerDown[index]
							: game.opponentDown[index]).drawAt(gl, AvatarX, AvatarY);
					break;
				case 1:
					(!game.isPlayerTurn ? game.playerDown[index]
							: game.opponentDownC[index]).drawAt(gl, AvatarX, AvatarY);
					break;
				case 2:
					if (!game.isPlayerTurn)
						game.playerDown[index].drawAt(gl, AvatarX, AvatarY);
					else
						game.opponentDownD[index].drawAt(gl, AvatarX, AvatarY);
					break;
                default:
                    break;
				}
			}

	}

    /**
     * Set to 1 when the player overlaps slot 0, 1, 2, 3 or 4, but not slot 5 or 6; this method
     * never sets it back to 0.
     */
    int hitFlag;

    /**
     * Does a whole update tick. Apart from the guards, every branch only sets flags or nudges
     * coordinates, so a call with the player far from the edges and no slot touched only moves
     * slots and runs the phase work.
     */
    private void checkCollisions() {
        // On the opponent's turn with playerDefenders 1, a player below y -0.75 who already has any slot
        // hit flag dies once. selectNextOpponent runs while playerDead is still false, and
        // playerDead is set only afterwards. Setting it also stops every boundary test below for
        // the rest of this call, because each one requires !playerDead.
        if (this.game.raiderPosition.y < -0.75f && this.game.playerDefenders == 1 && !this.game.isPlayerTurn && (this.game.touched0 || this.game.touched1 || this.game.touched2 || this.game.touched3 || this.game.touched4 || this.game.touched5 || this.game.touched6) && !this.game.playerDead) {
            Log.e("mGR.PlayerDieNew", "PlayerDieNew=== 4 befr " + this.game.isPlayerTurn);
            selectNextOpponent();
            this.game.playerDead = true;
        }
        // Court boundary checks on both sides
        if (this.game.raiderPosition.x < -0.69f && this.game.raiderPosition.y < -0.4f && !this.game.playerDead) {
            // showLineCross is raised before updatePlayerDeath is called, so it is already true during
            // that call. The y bands do not overlap and left and right need opposite x signs, so
            // at most one of the ten edge tests can fire in a call.
            this.game.showLineCross = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 1", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.raiderPosition.y > -0.4f && this.game.raiderPosition.y < -0.2f && this.game.raiderPosition.x < -0.65f && !this.game.playerDead) {
            this.game.showLineCross = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 2", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.raiderPosition.y > -0.2f && this.game.raiderPosition.y < 0.0f && this.game.raiderPosition.x < -0.62f && !this.game.playerDead) {
            this.game.showLineCross = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 3", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.raiderPosition.y > 0.0f && this.game.raiderPosition.y < 0.3f && !this.game.playerDead && this.game.raiderPosition.x < -0.58f) {
            this.game.showLineCross = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 4", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.raiderPosition.y > 0.3f && this.game.raiderPosition.y < 0.6f && !this.game.playerDead && this.game.raiderPosition.x < -0.5f) {
            this.game.showLineCross = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 5", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        // Right-edge bands use the same y ranges with limits 0.69, 0.64, 0.58, 0.54 and 0.5.
        // Except for the outer two, these differ from the left side's mirror values, so the court
        // is not symmetric here.
        if (this.game.raiderPosition.x > 0.69f && this.game.raiderPosition.y < -0.4f && !this.game.playerDead) {
            this.game.showLineCross = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 6", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.raiderPosition.y > -0.4f && this.game.raiderPosition.y < -0.2f && !this.game.playerDead && this.game.raiderPosition.x > 0.64f) {
            this.game.showLineCross = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 7", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.raiderPosition.y > -0.2f && this.game.raiderPosition.y < 0.0f && !this.game.playerDead && this.game.raiderPosition.x > 0.58f) {
            this.game.showLineCross = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 8", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.raiderPosition.y > 0.0f && this.game.raiderPosition.y < 0.3f && !this.game.playerDead && this.game.raiderPosition.x > 0.54f) {
            this.game.showLineCross = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 9", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.raiderPosition.y > 0.3f && this.game.raiderPosition.y < 0.6f && !this.game.playerDead && this.game.raiderPosition.x > 0.5f) {
            this.game.showLineCross = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 10", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        // && binds tighter than ||, so this reads as (opponent's turn, slot 6 not disabled, playerDefenders
        // not 1 or 2) OR (player's turn, opponentDefenders not 1 or 2), and then requires the overlap.
        // Overlap compares the player centre, using half the body width and half the head height
        // as extents, with the slot point, plus a 0.02 tolerance.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[6] && this.game.playerDefenders != 2 && this.game.playerDefenders != 1 || this.game.isPlayerTurn && this.game.opponentDefenders != 2 && this.game.opponentDefenders != 1) && KabaddiRenderer.isOverlapping(this.game.raiderPosition.x, this.game.raiderPosition.y, this.game.playerUp0.getWidth() / 2.0f, this.game.playerDown0.getHeight() / 2.0f, this.game.defenderPositions[6].x, this.game.defenderPositions[6].y, 0.02f)) {
            // The marker sync and touched6 run on every call while the overlap lasts; only the
            // counting below is limited to once.
            syncMarkerY(6);
            this.game.touched6 = true;
            // firstCatch6 latches the slot, so touchCount rises at most once per slot until the lock is
            // cleared elsewhere. Seven slots cap the count this method can reach at seven.
            if (this.game.firstCatch6 == 0) {
                this.game.touchCount = this.game.touchCount + 1;
                this.game.firstCatch6 = 1;
                this.game.defenderActive[6] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    // On the player's turn, turn 0 or 4 allows only one touched slot and turn 1, 5
                    // or 6 allows two before canScore drops. Example: turn 5, second slot gives
                    // touchCount 2, which is not > 2, so scoring stays allowed; the third slot turns
                    // it off. Turns 2 and 3 are never limited here. canScore is only ever cleared,
                    // never set back to true.
                    if (this.game.touchCount > 1 && (GameState.selectedPlayer == 0 || GameState.selectedPlayer == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (GameState.selectedPlayer == 1 || GameState.selectedPlayer == 5 || GameState.selectedPlayer == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    // The opponent's limits key on opponentIndex, and the one-hit values are 2 and 4
                    // rather than the player's 0 and 4, so the same number can mean a different
                    // limit for each side.
                    if (this.game.touchCount > 1 && (this.game.opponentIndex == 2 || this.game.opponentIndex == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (this.game.opponentIndex == 1 || this.game.opponentIndex == 5 || this.game.opponentIndex == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 5 is skipped while the relevant zone is 1, 2, 3 or 4, the widest exclusion of the
        // numbered slots; otherwise the counting matches slot 6.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[5] && this.game.playerDefenders != 4 && this.game.playerDefenders != 3 && this.game.playerDefenders != 2 && this.game.playerDefenders != 1 || this.game.isPlayerTurn && this.game.opponentDefenders != 4 && this.game.opponentDefenders != 3 && this.game.opponentDefenders != 2 && this.game.opponentDefenders != 1) && KabaddiRenderer.isOverlapping(this.game.raiderPosition.x, this.game.raiderPosition.y, this.game.playerUp0.getWidth() / 2.0f, this.game.playerDown0.getHeight() / 2.0f, this.game.defenderPositions[5].x, this.game.defenderPositions[5].y, 0.02f)) {
            syncMarkerY(5);
            this.game.touched5 = true;
            if (this.game.firstCatch5 == 0) {
                this.game.defenderActive[5] = Boolean.TRUE;
                this.game.touchCount = this.game.touchCount + 1;
                this.game.firstCatch5 = 1;
                if (this.game.isPlayerTurn) {
                    if (this.game.touchCount > 1 && (GameState.selectedPlayer == 0 || GameState.selectedPlayer == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (GameState.selectedPlayer == 1 || GameState.selectedPlayer == 5 || GameState.selectedPlayer == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.touchCount > 1 && (this.game.opponentIndex == 2 || this.game.opponentIndex == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (this.game.opponentIndex == 1 || this.game.opponentIndex == 5 || this.game.opponentIndex == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 4 is skipped in zones 1, 3 and 5. From this slot down, a touch also sets hitFlag.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[4] && this.game.playerDefenders != 5 && this.game.playerDefenders != 3 && this.game.playerDefenders != 1 || this.game.isPlayerTurn && this.game.opponentDefenders != 5 && this.game.opponentDefenders != 3 && this.game.opponentDefenders != 1) && KabaddiRenderer.isOverlapping(this.game.raiderPosition.x, this.game.raiderPosition.y, this.game.playerUp0.getWidth() / 2.0f, this.game.playerDown0.getHeight() / 2.0f, this.game.defenderPositions[4].x, this.game.defenderPositions[4].y, 0.02f)) {
            this.hitFlag = 1;
            syncMarkerY(4);
            this.game.touched4 = true;
            if (this.game.firstCatch4 == 0) {
                this.game.touchCount = this.game.touchCount + 1;
                this.game.firstCatch4 = 1;
                this.game.defenderActive[4] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    if (this.game.touchCount > 1 && (GameState.selectedPlayer == 0 || GameState.selectedPlayer == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (GameState.selectedPlayer == 1 || GameState.selectedPlayer == 5 || GameState.selectedPlayer == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.touchCount > 1 && (this.game.opponentIndex == 2 || this.game.opponentIndex == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (this.game.opponentIndex == 1 || this.game.opponentIndex == 5 || this.game.opponentIndex == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 3 uses the same zone rule as slot 6, zones 1 and 2 excluded.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[3] && this.game.playerDefenders != 2 && this.game.playerDefenders != 1 || this.game.isPlayerTurn && this.game.opponentDefenders != 2 && this.game.opponentDefenders != 1) && KabaddiRenderer.isOverlapping(this.game.raiderPosition.x, this.game.raiderPosition.y, this.game.playerUp0.getWidth() / 2.0f, this.game.playerDown0.getHeight() / 2.0f, this.game.defenderPositions[3].x, this.game.defenderPositions[3].y, 0.02f)) {
            this.hitFlag = 1;
            syncMarkerY(3);
            this.game.touched3 = true;
            if (this.game.firstCatch3 == 0) {
                this.game.touchCount = this.game.touchCount + 1;
                this.game.firstCatch3 = 1;
                this.game.defenderActive[3] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    if (this.game.touchCount > 1 && (GameState.selectedPlayer == 0 || GameState.selectedPlayer == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (GameState.selectedPlayer == 1 || GameState.selectedPlayer == 5 || GameState.selectedPlayer == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.touchCount > 1 && (this.game.opponentIndex == 2 || this.game.opponentIndex == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (this.game.opponentIndex == 1 || this.game.opponentIndex == 5 || this.game.opponentIndex == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 2 uses the same zone rule as slot 5, zones 1 to 4 excluded.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[2] && this.game.playerDefenders != 4 && this.game.playerDefenders != 3 && this.game.playerDefenders != 2 && this.game.playerDefenders != 1 || this.game.isPlayerTurn && this.game.opponentDefenders != 4 && this.game.opponentDefenders != 3 && this.game.opponentDefenders != 2 && this.game.opponentDefenders != 1) && KabaddiRenderer.isOverlapping(this.game.raiderPosition.x, this.game.raiderPosition.y, this.game.playerUp0.getWidth() / 2.0f, this.game.playerDown0.getHeight() / 2.0f, this.game.defenderPositions[2].x, this.game.defenderPositions[2].y, 0.02f)) {
            this.hitFlag = 1;
            syncMarkerY(2);
            this.game.touched2 = true;
            if (this.game.firstCatch2 == 0) {
                this.game.touchCount = this.game.touchCount + 1;
                this.game.firstCatch2 = 1;
                this.game.defenderActive[2] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    if (this.game.touchCount > 1 && (GameState.selectedPlayer == 0 || GameState.selectedPlayer == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (GameState.selectedPlayer == 1 || GameState.selectedPlayer == 5 || GameState.selectedPlayer == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.touchCount > 1 && (this.game.opponentIndex == 2 || this.game.opponentIndex == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (this.game.opponentIndex == 1 || this.game.opponentIndex == 5 || this.game.opponentIndex == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 1 uses the same zone rule as slot 4, zones 1, 3 and 5 excluded.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[1] && this.game.playerDefenders != 5 && this.game.playerDefenders != 3 && this.game.playerDefenders != 1 || this.game.isPlayerTurn && this.game.opponentDefenders != 5 && this.game.opponentDefenders != 3 && this.game.opponentDefenders != 1) && KabaddiRenderer.isOverlapping(this.game.raiderPosition.x, this.game.raiderPosition.y, this.game.playerUp0.getWidth() / 2.0f, this.game.playerDown0.getHeight() / 2.0f, this.game.defenderPositions[1].x, this.game.defenderPositions[1].y, 0.02f)) {
            this.hitFlag = 1;
            syncMarkerY(1);
            this.game.touched1 = true;
            if (this.game.firstCatch1 == 0) {
                this.game.touchCount = this.game.touchCount + 1;
                this.game.firstCatch1 = 1;
                this.game.defenderActive[1] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    if (this.game.touchCount > 1 && (GameState.selectedPlayer == 0 || GameState.selectedPlayer == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (GameState.selectedPlayer == 1 || GameState.selectedPlayer == 5 || GameState.selectedPlayer == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.touchCount > 1 && (this.game.opponentIndex == 2 || this.game.opponentIndex == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (this.game.opponentIndex == 1 || this.game.opponentIndex == 5 || this.game.opponentIndex == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 0 inverts the pattern. On the opponent's turn it counts only when playerDefenders is 1 or 2,
        // and it does not look at targetDisabled[0]. On the player's turn it is skipped in zones
        // 2, 4 and 6.
        if ((!this.game.isPlayerTurn && (this.game.playerDefenders == 1 || this.game.playerDefenders == 2) || this.game.isPlayerTurn && this.game.opponentDefenders != 6 && this.game.opponentDefenders != 4 && this.game.opponentDefenders != 2) && KabaddiRenderer.isOverlapping(this.game.raiderPosition.x, this.game.raiderPosition.y, this.game.playerUp0.getWidth() / 2.0f, this.game.playerDown0.getHeight() / 2.0f, this.game.defenderPositions[0].x, this.game.defenderPositions[0].y, 0.02f)) {
            this.hitFlag = 1;
            syncMarkerY(0);
            this.game.touched0 = true;
            if (this.game.firstCatch0 == 0) {
                this.game.touchCount = this.game.touchCount + 1;
                this.game.firstCatch0 = 1;
                this.game.defenderActive[0] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    if (this.game.touchCount > 1 && (GameState.selectedPlayer == 0 || GameState.selectedPlayer == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (GameState.selectedPlayer == 1 || GameState.selectedPlayer == 5 || GameState.selectedPlayer == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.touchCount > 1 && (this.game.opponentIndex == 2 || this.game.opponentIndex == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.touchCount > 2 && (this.game.opponentIndex == 1 || this.game.opponentIndex == 5 || this.game.opponentIndex == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Once the game is over and no slot is moving or holding any more, the round ends
        if (!this.game.movingX0 && !this.game.movingX1 && !this.game.movingX2 && !this.game.movingX3 && !this.game.movingX4 && !this.game.movingX5 && !this.game.movingX6
                && !this.game.movingY0 && !this.game.movingY1 && !this.game.movingY2 && !this.game.movingY3 && !this.game.movingY4 && !this.game.movingY5 && !this.game.movingY6
                && !this.game.stepX0 && !this.game.stepX1 && !this.game.stepX2 && !this.game.stepX3 && !this.game.stepX4 && !this.game.stepX5 && !this.game.stepX6
                && !this.game.stepY0 && !this.game.stepY1 && !this.game.stepY2 && !this.game.stepY3 && !this.game.stepY4 && !this.game.stepY5 && !this.game.stepY6
                && this.game.raiderCaught && !this.game.playerDead) {
            // raiderCaught is only raised further down, so a third hit can end the round this way on
            // the next call at the earliest. The move and hold flags tested here are the ones the
            // movement block and the phase switches left on the previous call.
            this.game.allClear = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 11", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
            // Only an opponent's turn that ends this way adds 100 points. The new score and the
            // current bonus are copied into the fields for stage 0, 1 or 2; any other stage value
            // updates score alone.
            if (!this.game.isPlayerTurn) {
                this.game.playerScore = this.game.playerScore + 100;
                if (this.game.levelNo == 0) {
                    this.game.level1PlayerScore = this.game.playerScore;
                    this.game.level1OpponentScore = this.game.opponentScore;
                }
                if (this.game.levelNo == 1) {
                    this.game.level2PlayerScore = this.game.playerScore;
                    this.game.level2OpponentScore = this.game.opponentScore;
                }
                if (this.game.levelNo == 2) {
                    this.game.level3PlayerScore = this.game.playerScore;
                    this.game.level3OpponentScore = this.game.opponentScore;
                }
            }
        }
        // A third counted slot ends play. This runs after the hit tests, so the slot counted on
        // this call is included.
        if (this.game.touchCount > 2) {
            this.game.raiderCaught = true;
        }
        // Slot movement starts once the player passes y 0.25 or any hit flag is set. tackling
        // is only ever set to true in this method.
        if (this.game.raiderPosition.y > 0.25f || this.game.touched0 || this.game.touched1 || this.game.touched2 || this.game.touched3 || this.game.touched4 || this.game.touched5 || this.game.touched6) {
            this.game.tackling = true;
            // Step each slot toward the player position, first on x, then on y
            if (this.game.defenderPositions[0].x < this.game.raiderPosition.x - 0.05f && (this.game.defenderActive[0] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[0].x = this.game.defenderPositions[0].x + 0.001f + 0.004f;
                this.game.movingX0 = true;
                this.game.stepX0 = true;
            } else if (this.game.defenderPositions[0].x > this.game.raiderPosition.x + 0.05f && (this.game.defenderActive[0] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[0].x = this.game.defenderPositions[0].x - 0.001f - 0.004f;
                this.game.movingX0 = true;
                this.game.stepX0 = true;
            } else {
                this.game.movingX0 = false;
                this.game.stepX0 = false;
            }
            if (this.game.defenderPositions[1].x < this.game.raiderPosition.x - 0.05f && (this.game.defenderActive[1] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[1].x = this.game.defenderPositions[1].x + 0.002f + 0.004f;
                this.game.movingX1 = true;
                this.game.stepX1 = true;
            } else if (this.game.defenderPositions[1].x > this.game.raiderPosition.x + 0.05f && (this.game.defenderActive[1] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[1].x = this.game.defenderPositions[1].x - 0.002f - 0.004f;
                this.game.movingX1 = true;
                this.game.stepX1 = true;
            } else {
                this.game.movingX1 = false;
                this.game.stepX1 = false;
            }
            if (this.game.defenderPositions[2].x < this.game.raiderPosition.x - 0.05f && (this.game.defenderActive[2] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[2].x = this.game.defenderPositions[2].x + 0.003f + 0.004f;
                this.game.movingX2 = true;
                this.game.stepX2 = true;
            } else if (this.game.defenderPositions[2].x > this.game.raiderPosition.x + 0.05f && (this.game.defenderActive[2] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[2].x = this.game.defenderPositions[2].x - 0.003f - 0.004f;
                this.game.movingX2 = true;
                this.game.stepX2 = true;
            } else {
                this.game.movingX2 = false;
                this.game.stepX2 = false;
            }
            // Slot 3 has the largest step, 0.009 per call, so it closes distance fastest.
            if (this.game.defenderPositions[3].x < this.game.raiderPosition.x - 0.05f && (this.game.defenderActive[3] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[3].x = this.game.defenderPositions[3].x + 0.005f + 0.004f;
                this.game.movingX3 = true;
                this.game.stepX3 = true;
            } else if (this.game.defenderPositions[3].x > this.game.raiderPosition.x + 0.05f && (this.game.defenderActive[3] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[3].x = this.game.defenderPositions[3].x - 0.005f - 0.004f;
                this.game.movingX3 = true;
                this.game.stepX3 = true;
            } else {
                this.game.movingX3 = false;
                this.game.stepX3 = false;
            }
            if (this.game.defenderPositions[4].x < this.game.raiderPosition.x - 0.05f && (this.game.defenderActive[4] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[4].x = this.game.defenderPositions[4].x + 0.004f + 0.004f;
                this.game.movingX4 = true;
                this.game.stepX4 = true;
            } else if (this.game.defenderPositions[4].x > this.game.raiderPosition.x + 0.05f && (this.game.defenderActive[4] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[4].x = this.game.defenderPositions[4].x - 0.004f - 0.004f;
                this.game.movingX4 = true;
                this.game.stepX4 = true;
            } else {
                this.game.movingX4 = false;
                this.game.stepX4 = false;
            }
            if (this.game.defenderPositions[5].x < this.game.raiderPosition.x - 0.05f && (this.game.defenderActive[5] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[5].x = this.game.defenderPositions[5].x + 0.0045f + 0.004f;
                this.game.movingX5 = true;
                this.game.stepX5 = true;
            } else if (this.game.defenderPositions[5].x > this.game.raiderPosition.x + 0.05f && (this.game.defenderActive[5] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[5].x = this.game.defenderPositions[5].x - 0.0045f - 0.004f;
                this.game.movingX5 = true;
                this.game.stepX5 = true;
            } else {
                this.game.movingX5 = false;
                this.game.stepX5 = false;
            }
            if (this.game.defenderPositions[6].x < this.game.raiderPosition.x - 0.05f && (this.game.defenderActive[6] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[6].x = this.game.defenderPositions[6].x + 0.004f + 0.004f;
                this.game.movingX6 = true;
                this.game.stepX6 = true;
            } else if (this.game.defenderPositions[6].x > this.game.raiderPosition.x + 0.05f && (this.game.defenderActive[6] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[6].x = this.game.defenderPositions[6].x - 0.004f - 0.004f;
                this.game.movingX6 = true;
                this.game.stepX6 = true;
            } else {
                this.game.movingX6 = false;
                this.game.stepX6 = false;
            }
            // Upward steps on y have no extra guard. Downward steps below need the player above y
            // -0.66, so a player deeper than that leaves higher slots still with their y flags
            // false.
            if (this.game.defenderPositions[0].y < this.game.raiderPosition.y - 0.05f && (this.game.defenderActive[0] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[0].y = this.game.defenderPositions[0].y + 0.001f + 0.004f;
                this.game.movingY0 = true;
                this.game.stepY0 = true;
            } else if (this.game.defenderPositions[0].y > this.game.raiderPosition.y + 0.05f && this.game.raiderPosition.y > -0.66 && (this.game.defenderActive[0] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[0].y = this.game.defenderPositions[0].y - 0.001f - 0.004f;
                this.game.movingY0 = true;
                this.game.stepY0 = true;
            } else {
                this.game.movingY0 = false;
                this.game.stepY0 = false;
            }
            if (this.game.defenderPositions[1].y < this.game.raiderPosition.y - 0.05f && (this.game.defenderActive[1] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[1].y = this.game.defenderPositions[1].y + 0.002f + 0.004f;
                this.game.movingY1 = true;
                this.game.stepY1 = true;
            } else if (this.game.defenderPositions[1].y > this.game.raiderPosition.y + 0.05f && this.game.raiderPosition.y > -0.66 && (this.game.defenderActive[1] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[1].y = this.game.defenderPositions[1].y - 0.002f - 0.004f;
                this.game.movingY1 = true;
                this.game.stepY1 = true;
            } else {
                this.game.movingY1 = false;
                this.game.stepY1 = false;
            }
            if (this.game.defenderPositions[2].y < this.game.raiderPosition.y - 0.05f && (this.game.defenderActive[2] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[2].y = this.game.defenderPositions[2].y + 0.003f + 0.004f;
                this.game.movingY2 = true;
                this.game.stepY2 = true;
            } else if (this.game.defenderPositions[2].y > this.game.raiderPosition.y + 0.05f && this.game.raiderPosition.y > -0.66 && (this.game.defenderActive[2] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[2].y = this.game.defenderPositions[2].y - 0.003f - 0.004f;
                this.game.movingY2 = true;
                this.game.stepY2 = true;
            } else {
                this.game.movingY2 = false;
                this.game.stepY2 = false;
            }
            if (this.game.defenderPositions[3].y < this.game.raiderPosition.y - 0.05f && (this.game.defenderActive[3] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[3].y = this.game.defenderPositions[3].y + 0.005f + 0.004f;
                this.game.movingY3 = true;
                this.game.stepY3 = true;
            } else if (this.game.defenderPositions[3].y > this.game.raiderPosition.y + 0.05f && this.game.raiderPosition.y > -0.66 && (this.game.defenderActive[3] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[3].y = this.game.defenderPositions[3].y - 0.005f - 0.004f;
                this.game.movingY3 = true;
                this.game.stepY3 = true;
            } else {
                this.game.movingY3 = false;
                this.game.stepY3 = false;
            }
            if (this.game.defenderPositions[4].y < this.game.raiderPosition.y - 0.05f && (this.game.defenderActive[4] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[4].y = this.game.defenderPositions[4].y + 0.004f + 0.004f;
                this.game.movingY4 = true;
                this.game.stepY4 = true;
            } else if (this.game.defenderPositions[4].y > this.game.raiderPosition.y + 0.05f && this.game.raiderPosition.y > -0.66 && (this.game.defenderActive[4] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[4].y = this.game.defenderPositions[4].y - 0.004f - 0.004f;
                this.game.movingY4 = true;
                this.game.stepY4 = true;
            } else {
                this.game.movingY4 = false;
                this.game.stepY4 = false;
            }
            if (this.game.defenderPositions[5].y < this.game.raiderPosition.y - 0.05f && (this.game.defenderActive[5] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[5].y = this.game.defenderPositions[5].y + 0.0045f + 0.004f;
                this.game.movingY5 = true;
                this.game.stepY5 = true;
            } else if (this.game.defenderPositions[5].y > this.game.raiderPosition.y + 0.05f && this.game.raiderPosition.y > -0.66 && (this.game.defenderActive[5] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[5].y = this.game.defenderPositions[5].y - 0.0045f - 0.004f;
                this.game.movingY5 = true;
                this.game.stepY5 = true;
            } else {
                this.game.movingY5 = false;
                this.game.stepY5 = false;
            }
            if (this.game.defenderPositions[6].y < this.game.raiderPosition.y - 0.05f && (this.game.defenderActive[6] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[6].y = this.game.defenderPositions[6].y + 0.004f + 0.004f;
                this.game.movingY6 = true;
                this.game.stepY6 = true;
            } else if (this.game.defenderPositions[6].y > this.game.raiderPosition.y + 0.05f && this.game.raiderPosition.y > -0.66 && (this.game.defenderActive[6] || this.game.isPlayerTurn)) {
                this.game.defenderPositions[6].y = this.game.defenderPositions[6].y - 0.004f - 0.004f;
                this.game.movingY6 = true;
                this.game.stepY6 = true;
            } else {
                this.game.movingY6 = false;
                this.game.stepY6 = false;
            }
        }
        // Runs on every call, so prevTurn always trails selectedPlayer by one; selectedPlayer 0
        // gives -1.
        GameState.prevTurn = GameState.selectedPlayer - 1;
        // Advances the call counter whatever happened above, including after death or game over.
        this.frameCount++;
        // The first time the player reaches y -0.1, input is paused and waiting is cleared. A new
        // Timer thread re-enables input after 4000 ms. bonusLineCrossed keeps later calls from
        // scheduling more timers until something else resets it.
        if (this.game.raiderPosition.y >= -0.1f) {
            if (!this.game.bonusLineCrossed) {
                this.game.controlsLocked = true;
                this.game.waiting = false;
                new Timer().schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        // Runs on the Timer's thread, not the caller's, so controlsLocked changes
                        // outside the update call.
                        KabaddiRenderer.this.game.controlsLocked = false;
                    }
                }, 4000L);
            }
            this.game.bonusLineCrossed = true;
        }
        // After a third hit, the pending flags are cleared and both state machines are reset to 0.
        // Because raiderCaught is also true by now, the switches below are skipped on this and later
        // calls until raiderCaught is reset elsewhere.
        if (this.game.touchCount > 2) {
            this.game.lowerLeftPressed = false;
            this.game.lowerRightPressed = false;
            this.game.leftPressed = false;
            this.game.rightPressed = false;
            this.game.phase = 0;
            this.game.subPhase = 0;
        }
        // The phase and subPhase work runs only while play continues.
        if (!this.game.raiderCaught) {
            switch (this.game.phase) {
                // Phase 0 clears every move flag the movement block may just have set, but leaves
                // the hold flags as they are, so only the holds stay true into the next
                // end-of-round test.
                case 0:
                    this.game.movingX0 = false;
                    this.game.movingX1 = false;
                    this.game.movingX2 = false;
                    this.game.movingX3 = false;
                    this.game.movingX4 = false;
                    this.game.movingX5 = false;
                    this.game.movingX6 = false;
                    this.game.movingY0 = false;
                    this.game.movingY1 = false;
                    this.game.movingY2 = false;
                    this.game.movingY3 = false;
                    this.game.movingY4 = false;
                    this.game.movingY5 = false;
                    this.game.movingY6 = false;
                    break;
                // Phase 3 clears its pending flag, then calls updateBodyJoints.
                case 3:
                    this.game.lowerLeftPressed = false;
                    updateBodyJoints();
                    break;
                // Phase 4 updates the turn state only while neither side has won and the player is
                // alive; lowerRightPressed is cleared either way.
                case 4:
                    this.game.lowerRightPressed = false;
                    if (!this.game.singleCatch && !this.game.doubleCatch && !this.game.playerDead) {
                        updateTurnState();
                    }
                    break;
                default:
                    break;
            }
            // subPhase 0 clears both side pendings and every hold flag, so in phases 0 and 0
            // together no slot movement flag survives to the next call.
            switch (this.game.subPhase) {
                case 0:
                    this.game.leftPressed = false;
                    this.game.rightPressed = false;
                    this.game.stepX0 = false;
                    this.game.stepX1 = false;
                    this.game.stepX2 = false;
                    this.game.stepX3 = false;
                    this.game.stepX4 = false;
                    this.game.stepX5 = false;
                    this.game.stepX6 = false;
                    this.game.stepY0 = false;
                    this.game.stepY1 = false;
                    this.game.stepY2 = false;
                    this.game.stepY3 = false;
                    this.game.stepY4 = false;
                    this.game.stepY5 = false;
                    this.game.stepY6 = false;
                    break;
                // Returns instead of breaking; nothing follows the switch, so the effect is the
                // same as break.
                case 1:
                    this.game.leftPressed = false;
                    moveLeftSide();
                    return;
                // subPhase 2 clears its pending flag and calls moveRightSide; values above 2 do
                // nothing.
                case 2:
                    this.game.rightPressed = false;
                    moveRightSide();
                    break;
                default:
                    break;
            }
        }
    }



    // Draws one body part of a left-facing full tackle: the opponent's sprite, or the selected team's sprite
    // on the player's turn.
    private void drawUpLeftAngle(GL10 gl, float x, float y, int part) {
        Quad q;
        // levelNo selects which team's part array is used on the player's turn; any value other
        // than 0, 1 or 2 draws nothing at all.
        switch (game.levelNo) {
            case 0:
                // Parts 0 to 4 are the only indices handled; any other part index falls through to
                // default and draws nothing. For example, levelNo 1 and part 3 on the player's
                // turn draws opponentUpLeftAngleC[3] at (x, y).
                switch (part) {
                    case 0:
                        // On the opponent's turn the team choice is ignored and playerUpLeftAngle is
                        // indexed by part, so the opponent art is the same whatever team was
                        // selected.
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngle[0];
                        q.drawAt(gl, x, y);
                        break;
                    case 1:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngle[1];
                        q.drawAt(gl, x, y);
                        break;
                    case 2:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngle[2];
                        q.drawAt(gl, x, y);
                        break;
                    case 3:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngle[3];
                        q.drawAt(gl, x, y);
                        break;
                    case 4:
                        // Same choice as the cases above, drawn directly instead of through q.
                        if (!game.isPlayerTurn)
                            game.playerUpLeftAngle[part].drawAt(gl, x, y);
                        else
                            game.opponentUpLeftAngle[4].drawAt(gl, x, y);
                        break;
                    default:
                        break;
                }
                break;

            // Same layout as team 0, but the player's-turn quads come from opponentUpLeftAngleC.
            case 1:
                switch (part) {
                    case 0:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngleC[0];
                        q.drawAt(gl, x, y);
                        break;
                    case 1:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngleC[1];
                        q.drawAt(gl, x, y);
                        break;
                    case 2:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngleC[2];
                        q.drawAt(gl, x, y);
                        break;
                    case 3:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngleC[3];
                        q.drawAt(gl, x, y);
                        break;
                    case 4:
                        if (!game.isPlayerTurn)
                            game.playerUpLeftAngle[part].drawAt(gl, x, y);
                        else
                            game.opponentUpLeftAngleC[4].drawAt(gl, x, y);
                        break;

                    default:
                        break;
                }
                break;

            // Same layout again using opponentUpLeftAngleD; here part 4 also goes through q.
            case 2:
                switch (part) {
                    case 0:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngleD[0];
                        q.drawAt(gl, x, y);
                        break;
                    case 1:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngleD[1];
                        q.drawAt(gl, x, y);
                        break;
                    case 2:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngleD[2];
                        q.drawAt(gl, x, y);
                        break;
                    case 3:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngleD[3];
                        q.drawAt(gl, x, y);
                        break;
                    case 4:
                        if (!game.isPlayerTurn)
                            q = game.playerUpLeftAngle[part];
                        else
                            q = game.opponentUpLeftAngleD[4];
                        q.drawAt(gl, x, y);
                        break;
                    default:
                        break;
                }
                break;

            default:

                break;
        }

    }

    /**
     * Records an out on the opponent side, revives the first player waiting in caughtOrder if
     * that player is marked, and then advances the raider cursor.
     */
    private void handleOpponentDeath() {
        // outCount is capped at 7, so repeated outs past seven leave it at 7.
        if (game.outCount < 7) {
            game.outCount++;
        }

        // opponentIndex must be a valid index into isDieOpponent; it is marked without any bounds
        // check.
        game.isDieOpponent[game.opponentIndex] = true;
        Log.e("isDieOpponent", "########op isDieOpponent[mOpponentSel]  " + game.isDiePlayer[game.caughtOrder[0]]);
        // Only the head of the caughtOrder queue is considered; if that player is not marked,
        // nobody is revived and the queue is left unchanged.
        if (game.isDiePlayer[game.caughtOrder[0]] == true) {
            game.isDiePlayer[game.caughtOrder[0]] = false;
            // caughtOrderSize is a static on GameState, so this decrement is shared by every GameState
            // instance.
            GameState.caughtOrderSize--;
            // Shifts the queue left by one: entries 1..5 move to 0..4. The array must hold at
            // least six entries, and the last slot keeps its old value, so it appears twice after
            // the shift.
            for (int i = 0; i < 5; i++) {
                game.caughtOrder[i] = game.caughtOrder[i + 1];
            }
        }
        // Advance to the next player that is not marked, wrapping around after 7.
        game.blockedPlayer = GameState.selectedPlayer;
        do {
            // Example: with the cursor at 5 and player 6 marked, the loop visits 6 (marked), wraps
            // from 7 to 0, and stops at 0 if 0 is unmarked. At least one of the seven entries must
            // be unmarked for the loop to end.
            GameState.selectedPlayer++;
            if (GameState.selectedPlayer == 7)
                GameState.selectedPlayer = 0;
        } while (game.isDiePlayer[GameState.selectedPlayer]);
        game.nextSlot = GameState.selectedPlayer;
    }

    /**
     * Same steps as handleOpponentDeath except that no opponent is marked in isDieOpponent: count
     * the out, revive the queue head if marked, then advance the raider cursor.
     */
    private void handlePlayerDeath() {
        if (game.outCount < 7) {
            game.outCount++;
        }

        Log.e("game.isDiePlaye", "game.isDiePlayer[game.caughtOrder[0]] " + game.isDiePlayer[game.caughtOrder[0]]);

        // The revive and the queue shift happen only when the head entry is currently marked in
        // isDiePlayer.
        if (game.isDiePlayer[game.caughtOrder[0]] == true) {

            game.isDiePlayer[game.caughtOrder[0]] = false;
            GameState.caughtOrderSize--;
            for (int i = 0; i < 5; i++) {
                game.caughtOrder[i] = game.caughtOrder[i + 1];
            }
        }
        game.blockedPlayer = GameState.selectedPlayer;
        // Uses the same wrap-at-7 search as the other cursor advances, so the same rule holds: at
        // least one player must be unmarked or this never ends.
        do {
            GameState.selectedPlayer++;
            if (GameState.selectedPlayer == 7)
                GameState.selectedPlayer = 0;
        } while (game.isDiePlayer[GameState.selectedPlayer]);
        game.nextSlot = GameState.selectedPlayer;
    }

    /**
     * Moves the raider forward and the defenders toward the raider for one frame, setting
     * moveState to 0. Every defender step is gated by (defenderActive[i] || isPlayerTurn): on the
     * player's turn every defender may move, and on the opponent's turn only those flagged active.
     */
    private void updateBodyJoints() {
        game.moveState = 0;
        // The raider advances 0.009 per call while y is below 0.5, so from 0.0 it reaches 0.5
        // after about 56 calls. It advances only on the player's turn, and only with no collision
        // pending or with is2wayMode set.
        if ((game.touchCount <= 0 || game.is2wayMode) && game.raiderPosition.y < 0.5f
                && game.isPlayerTurn) {
            game.raiderPosition.y += 0.009f;
        }

        if (game.bonusLineCrossed) {
            // Defender 0 drops 0.005 per call until its y is no longer above 0.2, whatever the
            // raider's x.
            if (game.defenderPositions[0].y > 0.2f && (game.defenderActive[0] || game.isPlayerTurn)) {
                game.defenderPositions[0].y -= 0.001f + 0.004f;
                game.movingY0 = true;
            } else {
                game.movingY0 = false;
            }
            // When the raider is between defenders 1 and 4 on x, both close in by 0.009 per call
            // down to y 0.2; the moving flags are cleared once a defender stops.
            if (game.raiderPosition.x > game.defenderPositions[1].x
                    && game.raiderPosition.x < game.defenderPositions[4].x) {
                if (game.defenderPositions[1].y > 0.2f && (game.defenderActive[1] || game.isPlayerTurn)) {
                    game.defenderPositions[1].y -= 0.005f + 0.004f;
                    game.movingY1 = true;
                } else {
                    game.movingY1 = false;
                }
                if (game.defenderPositions[4].y > 0.2f && (game.defenderActive[4] || game.isPlayerTurn)) {
                    game.defenderPositions[4].y -= 0.005f + 0.004f;
                    game.movingY4 = true;
                } else {
                    game.movingY4 = false;
                }
            }
            // The raider is left of defender 1 by more than one sprite width, so defender 1 moves
            // down and also left, but only while its x is above -0.25.
            if (game.raiderPosition.x < game.defenderPositions[1].x
                    - game.playerUp[0].getWidth()) {
                if (game.defenderPositions[1].y > 0.2f && (game.defenderActive[1] || game.isPlayerTurn)) {
                    game.defenderPositions[1].y -= 0.005f + 0.004f;
                    if (game.defenderPositions[1].x > -0.25f) {
                        game.defenderPositions[1].x -= 0.005f + 0.004f;
                    }

                    game.movingY1 = true;
                    game.movingX1 = true;
                } else {
                    game.movingY1 = false;
                    game.movingX1 = false;
                }

            }
            // Mirror case on the right: defender 4 moves down and, under the x check below, to the
            // right by 0.009 per call.
            if (game.raiderPosition.x > game.defenderPositions[4].x
                    + game.playerUp[0].getWidth()) {
                if (game.defenderPositions[4].y > 0.2f && (game.defenderActive[4] || game.isPlayerTurn)) {
                    game.defenderPositions[4].y -= 0.005f + 0.004f;
                    if (game.defenderPositions[1].x < 0.25f) {
                        game.defenderPositions[4].x += (0.005f + 0.004f);
                    }

                    game.movingY4 = true;
                    game.movingX4 = true;
                } else {
                    game.movingY4 = false;
                    game.movingX4 = false;
                }
            }

        }
        // The outside-chase block runs only while the raider's y is above -0.4.
        if (!game.bonusLineCrossed && game.raiderPosition.y > -0.4f) {
            // Defender 6 steps right by 0.054 per call, far faster than the 0.009 vertical steps,
            // until its x reaches the raider's x minus the sprite height.
            if (game.defenderPositions[6].x < game.raiderPosition.x
                    - game.playerUp[6].getHeight() && (game.defenderActive[0] || game.isPlayerTurn)) {
                game.defenderPositions[6].x += 0.05f + 0.004f;
                game.movingX6 = true;
            } else {
                game.movingX6 = false;
            }

            // Defender 6 stops 0.1 above the raider on y, and defender 3 stops 0.2 above it, so
            // the two do not settle on the same row.
            if (game.defenderPositions[6].y > game.raiderPosition.y + 0.1f && (game.defenderActive[6] || game.isPlayerTurn)) {
                game.defenderPositions[6].y -= 0.005f + 0.004f;
                game.movingY6 = true;
            } else {
                game.movingY6 = false;
            }
            if (game.defenderPositions[3].y > game.raiderPosition.y + 0.2f && (game.defenderActive[3] || game.isPlayerTurn)) {
                game.defenderPositions[3].y -= 0.005f + 0.004f;
                game.movingY3 = true;
            } else {
                game.movingY3 = false;
            }
            // Defender 5 moves only in a frame where defender 6 moved on y, so it trails defender
            // 6 instead of tracking the raider itself.
            if (game.movingY6
                    && game.defenderPositions[3].y + 0.2f > game.defenderPositions[5].y && (game.defenderActive[5] || game.isPlayerTurn)) {
                game.defenderPositions[5].y -= 0.005f + 0.004f;
                game.movingY5 = true;
            } else {
                game.movingY5 = false;
            }

            // Likewise, defender 2 moves only when defender 3 moved on y this frame.
            if (game.movingY3
                    && game.defenderPositions[2].y + 0.2f > game.defenderPositions[3].y && (game.defenderActive[2] || game.isPlayerTurn)) {
                game.defenderPositions[2].y -= 0.005f + 0.004f;
                game.movingY2 = true;
            } else {
                game.movingY2 = false;
            }

            // The proximity box is 0.3 on y and 0.13 on x, and it applies only while
            // touchCount is exactly 0. Inside the box, defender 6 is pushed up 0.024 per call
            // to a cap of 0.55, while defender 3 moves down and right.
            if (Math.abs(game.raiderPosition.y - game.defenderPositions[6].y) < 0.3f
                    && Math.abs(game.raiderPosition.x - game.defenderPositions[6].x) < 0.13f
                    && game.touchCount == 0) {
                if (game.defenderPositions[6].y < 0.55f && (game.defenderActive[6] || game.isPlayerTurn)) {
                    game.defenderPositions[6].y += 0.020f + 0.004f;
                    game.movingY6 = true;
                }
                game.defenderPositions[3].y -= 0.005f + 0.004f;
                if (game.defenderPositions[3].x < 0.4f && (game.defenderActive[3] || game.isPlayerTurn)) {
                    // movingX3 and movingX2 are only ever set to true in this method, never
                    // cleared, unlike the other moving flags above.
                    game.defenderPositions[3].x += 0.009f + 0.004f;
                    game.movingX3 = true;
                }
                game.movingY3 = true;
            }
            // Mirror of the previous block: near defender 3, that defender is pushed up and
            // defender 6 moves down and left, bounded by x -0.4.
            if (Math.abs(game.raiderPosition.y - game.defenderPositions[3].y) < 0.3f
                    && Math.abs(game.raiderPosition.x - game.defenderPositions[3].x) < 0.13f
                    && game.touchCount == 0) {
                if (game.defenderPositions[3].y < 0.55f && (game.defenderActive[3] || game.isPlayerTurn)) {
                    game.defenderPositions[3].y += 0.020f + 0.004f;
                    game.movingY3 = true;
                }
                game.defenderPositions[6].y -= 0.005f + 0.004f;
                if (game.defenderPositions[6].x > -0.4f && (game.defenderActive[6] || game.isPlayerTurn)) {
                    game.defenderPositions[6].x -= 0.009f + 0.004f;
                    game.movingX6 = true;
                }
                game.movingY6 = true;
            }
            // Near defender 2, the defender moves down by 0.011 per call while its y is under
            // 0.55, and right by 0.014 per call up to x 0.4.
            if (Math.abs(game.raiderPosition.y - game.defenderPositions[2].y) < 0.3f
                    && Math.abs(game.raiderPosition.x - game.defenderPositions[2].x) < 0.13f
                    && game.touchCount == 0) {
                if (game.defenderPositions[2].y < 0.55f && (game.defenderActive[2] || game.isPlayerTurn)) {
                    game.defenderPositions[2].y -= 0.007f + 0.004f;
                    game.movingY2 = true;
                }
                if (game.defenderPositions[2].x < 0.4f && (game.defenderActive[2] || game.isPlayerTurn)) {
                    game.defenderPositions[2].x += 0.01f + 0.004f;
                    game.movingX2 = true;
                }
            }

        }
    }

    /**
     * Advances the raid for one frame with moveState set to 2: it ends the raid at the start line,
     * lets the nearest defenders react, and picks the outcome from the touch flags. It returns
     * early after a bonus out or a raid out.
     */
    private void updateTurnState() {
        game.moveState = 2;
        // Crossing below -0.75 outside chase mode is handled once, because the die messages set
        // here block this branch on later calls. Which message is shown depends on whose turn it
        // is, and updatePlayerDeath is then called.
        if (game.raiderPosition.y < -0.75f && !game.bonusLineCrossed
                && !game.showOpponentDiesMsg && !game.showPlayerDiesMsg) {

            game.reachedBaseline = true;
            String state = "";
            if (game.isPlayerTurn) {
                game.showOpponentDiesMsg = false;
                game.showPlayerDiesMsg = true;
                state = "isSHowPlyerDiesMsg 13";

            } else {
                game.showOpponentDiesMsg = true;
                game.showPlayerDiesMsg = false;
                state = "isSHowPlyerDiesMsg 14";
            }
            Log.e("isSHowPlyerDiesMsg", state);
            game.showBonus = true;
            updatePlayerDeath();
            Log.e("dieCommonCode 12", "game.isPlayerTurn= " + game.isPlayerTurn);

        } else if (!game.bonusLineCrossed && !game.tackling
                && game.isPlayerTurn) {
            game.raiderPosition.y -= 0.009f;
        }
        if (game.bonusLineCrossed) {
            // Same 0.3 by 0.13 box as in updateBodyJoints, but a defender already marked as
            // touched is skipped. Defender 6 moves up and right, and defender 3 up and left.
            if (Math.abs(game.raiderPosition.y - game.defenderPositions[6].y) < 0.3f
                    && Math.abs(game.raiderPosition.x - game.defenderPositions[6].x) < 0.13f
                    && !game.touched6 && game.touchCount == 0) {
                if (game.defenderPositions[6].y < 0.55f && (game.defenderActive[6] || game.isPlayerTurn)) {
                    game.defenderPositions[6].y += 0.009f + 0.004f;
                    game.movingY6 = true;
                }
                if (game.defenderPositions[6].x < 0.4f && (game.defenderActive[6] || game.isPlayerTurn)) {
                    game.defenderPositions[6].x += 0.009f + 0.004f;
                    game.movingX6 = true;
                }

            }
            if (Math.abs(game.raiderPosition.y - game.defenderPositions[3].y) < 0.3f
                    && Math.abs(game.raiderPosition.x - game.defenderPositions[3].x) < 0.13f
                    && !game.touched3 && game.touchCount == 0) {
                if (game.defenderPositions[3].y < 0.55f && (game.defenderActive[3] || game.isPlayerTurn)) {
                    game.defenderPositions[3].y += 0.009f + 0.004f;
                    game.movingY3 = true;
                }
                if (game.defenderPositions[3].x > -0.4f && (game.defenderActive[3] || game.isPlayerTurn)) {
                    game.defenderPositions[3].x -= 0.009f + 0.004f;
                    game.movingX3 = true;
                }

            }

            // reachedBaseline latches true once the raider passes -0.75 and is not reset in this method.
            if (game.raiderPosition.y < -0.75f) {

                game.reachedBaseline = true;
            }

            // The outcome chain runs only while at least one of the seven defenders is untouched;
            // with all seven touched, nothing below happens.
            if (!game.touched0 || !game.touched1 || !game.touched2 || !game.touched3 || !game.touched4 || !game.touched5 || !game.touched6) {
                // Each branch fires when its defender and at least one other are touched, so any
                // two touches reach the first matching branch in the order 6, 5, 4, 3, 2, 1, 0.
                // For example, with touched2 and touched5 set, the touched5 branch runs.
                if (game.touched6
                        && (game.touched1 || game.touched4 || game.touched2
                        || game.touched3 || game.touched5 || game.touched0)) {
                    if (game.is2wayMode) {
                        if (game.isPlayerTurn)
                            game.raiderPosition.y -= 0.009f;

                    } else {
                        // Without is2wayMode the raider retreats at most 20 steps of 0.009, a
                        // total of 0.18, counted by retreatSteps across calls.
                        if (game.retreatSteps < 20) {
                            if (game.isPlayerTurn)
                                game.raiderPosition.y -= 0.009f;

                            game.retreatSteps++;
                        }
                    }
                    // Only this first branch also needs opponentDefenders above 0. The bonus path calls
                    // onOpponentDie twice and returns before any later branch or turn change.
                    if (game.reachedBaseline && game.opponentDefenders > 0) {
                        Log.e("TTTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT3333");
                        game.showCaught = true;
                        onOpponentDie();
                        onOpponentDie();
                        game.doubleCatch = true;
                        return;
                    }

                } else if (game.touched5
                        && (game.touched1 || game.touched4 || game.touched2
                        || game.touched6 || game.touched3 || game.touched0)) {
                    if (game.is2wayMode) {
                        if (game.isPlayerTurn)
                            game.raiderPosition.y -= 0.009f;

                    } else {
                        if (game.retreatSteps < 20) {
                            if (game.isPlayerTurn)
                                game.raiderPosition.y -= 0.009f;

                            game.retreatSteps++;
                        }
                    }
                    if (game.reachedBaseline) {
                        Log.e("TTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT4");
                        game.showCaught = true;
                        onOpponentDie();
                        onOpponentDie();
                        game.doubleCatch = true;
                        return;
                    }
                } else if (game.touched4
                        && (game.touched1 || game.touched3 || game.touched2
                        || game.touched6 || game.touched5 || game.touched0)) {
                    if (game.is2wayMode) {
                        if (game.isPlayerTurn)
                            game.raiderPosition.y -= 0.009f;

                    } else {
                        if (game.retreatSteps < 20) {
                            if (game.isPlayerTurn)
                                game.raiderPosition.y -= 0.009f;

                            game.retreatSteps++;
                        }
                    }
                    if (game.reachedBaseline) {
                        Log.e("TTTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT5");
                        game.showCaught = true;
                        onOpponentDie();
                        onOpponentDie();
                        game.doubleCatch = true;
                        return;
                    }
                } else if (game.touched3
                        && (game.touched1 || game.touched4 || game.touched2
                        || game.touched6 || game.touched5 || game.touched0)) {
                    if (game.is2wayMode) {
                        if (game.isPlayerTurn)
                            game.raiderPosition.y -= 0.009f;

                    } else {
                        if (game.retreatSteps < 20) {
                            if (game.isPlayerTurn)
                                game.raiderPosition.y -= 0.009f;

                            game.retreatSteps++;
                        }
                    }
                    if (game.reachedBaseline) {
                        Log.e("TTTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT6666");
                        game.showCaught = true;
                        onOpponentDie();
                        onOpponentDie();
                        game.doubleCatch = true;
                        return;
                    }
                } else if (game.touched2
                        && (game.touched1 || game.touched4 || game.touched3
                        || game.touched6 || game.touched5 || game.touched0)) {
                    if (game.is2wayMode) {
                        if (game.isPlayerTurn)
                            game.raiderPosition.y -= 0.009f;

                    } else {
                        if (game.retreatSteps < 20) {
                            if (game.isPlayerTurn)
                                game.raiderPosition.y -= 0.009f;

                            game.retreatSteps++;
                        }
                    }
                    if (game.reachedBaseline) {
                        Log.e("TTTTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT7");
                        game.showCaught = true;
                        onOpponentDie();
                        onOpponentDie();
                        game.doubleCatch = true;
                        return;
                    }
                } else if (game.touched1
                        && (game.touched3 || game.touched4 || game.touched2
                        || game.touched6 || game.touched5 || game.touched0)) {
                    if (game.is2wayMode) {
                        if (game.isPlayerTurn)
                            game.raiderPosition.y -= 0.009f;

                    } else {
                        if (game.retreatSteps < 20) {
                            if (game.isPlayerTurn)
                                game.raiderPosition.y -= 0.009f;

                            game.retreatSteps++;
                        }
                    }
                    if (game.reachedBaseline) {
                        Log.e("TTTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT888");
                        game.showCaught = true;
                        onOpponentDie();
                        onOpponentDie();
                        game.doubleCatch = true;
                        return;
                    }
                } else if (game.touched0
                        && (game.touched3 || game.touched4 || game.touched2
                        || game.touched6 || game.touched5 || game.touched1)) {
                    if (game.is2wayMode) {
                        if (game.isPlayerTurn)
                            game.raiderPosition.y -= 0.009f;

                    } else {
                        if (game.retreatSteps < 20) {
                            if (game.isPlayerTurn)
                                game.raiderPosition.y -= 0.009f;

                            game.retreatSteps++;
                        }
                    }
                    if (game.reachedBaseline) {
                        Log.e("TTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT9999");
                        game.showCaught = true;
                        onOpponentDie();
                        onOpponentDie();
                        game.doubleCatch = true;
                        return;
                    }
                } else if (game.touchCount > 0) {

                    Log.e("game.touchCount ",
                            "game.touchCount " + game.touchCount);

                    if (game.is2wayMode) {
                        if (game.isPlayerTurn)
                            game.raiderPosition.y -= 0.015f;

                    } else {
                        if (game.retreatSteps < 20) {
                            if (game.isPlayerTurn)
                                game.raiderPosition.y -= 0.009f;

                            game.retreatSteps++;
                        }
                    }
                    Log.e("game.touchCount ", "game.reachedBaseline "
                            + game.reachedBaseline);
                    if (game.reachedBaseline) {

                        Log.e("game.touchCount ", "game.opponentDefenders "
                                + game.opponentDefenders);
                        if (game.opponentDefenders > 0) {
                            Log.e("TTTT", "TTTTTTTTTTTTTTTTT"
                                    + "TTTTTTTTTTTTTTTTTTTT 10" + game.opponentDefenders);
                        }
                        // A raid out calls onOpponentDie once, compared with twice for a bonus
                        // out.
                        game.showOut = true;

                        onOpponentDie();
                        game.singleCatch = true;

                        Log.e("TTTTT", "TTTTTTTTTTTTTTTTT"
                                + "TTTTTTTTTTTTTTTTTTTT 11" + game.opponentDefenders);
                        return;
                    }
                } else {
                    if (game.isPlayerTurn) {
                        game.raiderPosition.y -= 0.015f;
                    }

                    if (game.reachedBaseline) {

                        try {
                            // Blocks the calling thread for two seconds before switching turns; an
                            // interrupt is only printed, and the switch goes ahead anyway.
                            TimeUnit.SECONDS.sleep(2);
                        } catch (InterruptedException e) {

                            e.printStackTrace();
                        }
                        if (game.isPlayerTurn) {
                            game.isPlayerTurn = false;
                            Log.e("isPlayerTurn", "$$$$$$$$$ isPlayerTurn 24 "
                                    + game.isPlayerTurn);
                        } else {
                            game.isPlayerTurn = true;
                            Log.e("isPlayerTurn", "$$$$$$$$$ isPlayerTurn 25 "
                                    + game.isPlayerTurn);
                        }
                        // timeLeft is reset, updatePlayerDeath runs, and the audio screen state
                        // is set to 0 before the next raid starts.
                        game.timeLeft = 0;
                        updatePlayerDeath();
                        GameAudio.screenState = 0;
                        Log.e("GameMenu", "GameMenu# 06 " + game.isPlayerTurn);
                        game.adCounter++;
                        Log.e("game.adCounter== ", "4mGR.adCounter= "
                                + game.adCounter);
                        // adCounter grows once per completed turn here, so the ad is shown on
                        // every third one (3, 6, 9, ...).
                        if (game.adCounter % 3 == 0) {
                            game.activity.startInterstitial();
                        }

                        Log.e("GameMenu", "*************** GameMenu 4 = ");
                        // selectedButton 1 is set before the cursor moves, and the next raider is
                        // chosen with the same wrap-at-7 search used by the death handlers.
                        game.selectedButton = 1;
                        game.blockedPlayer = GameState.selectedPlayer;
                        do {
                            GameState.selectedPlayer++;
                            if (GameState.selectedPlayer == 7)
                                GameState.selectedPlayer = 0;
                        } while (game.isDiePlayer[GameState.selectedPlayer]);
                        game.nextSlot = GameState.selectedPlayer;
                    }
                }
            }
        }
    }



	/** Moves the player left and pushes the opponents in slots 2 and 3 when the player is close to them. */
	private void moveLeftSide() {
		// bonusLineCrossed gates only the pushing of opponents; the player's own step at the end of the
		// method still runs when it is false.
		if (game.bonusLineCrossed) {
			// An opponent counts as touched when it is within 0.3 vertically and 0.13 horizontally
			// and no wait is pending. For example, player (0.0, 0.1) and slot 3 at (0.1, 0.3) give
			// dy 0.2 and dx 0.1, so this is a contact.
			if (Math.abs(game.raiderPosition.y - game.defenderPositions[3].y) < 0.3f
					&& Math.abs(game.raiderPosition.x - game.defenderPositions[3].x) < 0.13f
					&& game.touchCount == 0) {
				if (game.defenderPositions[3].y < 0.55f && (game.defenderActive[3] || game.isPlayerTurn)) {
					// Each frame of contact raises the opponent by 0.013, but only while that slot
					// is pressed or it is the player's turn. The 0.55 cap is checked before
					// adding, so y can end up just above 0.55, for example 0.549 becomes 0.562.
					game.defenderPositions[3].y = game.defenderPositions[3].y + 0.009f + 0.004f;
					game.stepY3 = true;
				}
			} else
				game.stepY3 = false;

			if (Math.abs(game.raiderPosition.y - game.defenderPositions[2].y) < 0.3f
					&& Math.abs(game.raiderPosition.x - game.defenderPositions[2].x) < 0.13f
					&& game.touchCount == 0) {

				if (game.defenderPositions[2].y < 0.55f
						&& (game.defenderActive[2] || game.isPlayerTurn)) {

					game.defenderPositions[2].y = game.defenderPositions[2].y + 0.009f + 0.004f;
					game.stepY2 = true;
				}

				if (game.defenderPositions[2].x > -0.4f
						&& (game.defenderActive[2] || game.isPlayerTurn)) {
					// Slot 2 is also pushed left by 0.009 per frame until x passes -0.4.
					game.defenderPositions[2].x = game.defenderPositions[2].x - 0.005f - 0.004f;
					game.stepX2 = true;
				}
			} else {
				game.stepY2 = false;
				game.stepX2 = false;
			}

			// This test reads the positions that the block above has just moved. When both tests
			// pass in one frame, slot 2 rises 0.013 + 0.014 = 0.027.
			if (Math.abs(game.raiderPosition.y - game.defenderPositions[2].y) < 0.3f
					&& Math.abs(game.raiderPosition.x - game.defenderPositions[2].x) < 0.13f
					&& game.touchCount == 0) {

				if (game.defenderPositions[2].y < 0.55f
						&& (game.defenderActive[2] || game.isPlayerTurn)) {

					game.defenderPositions[2].y = game.defenderPositions[2].y + 0.01f + 0.004f;
					game.stepY2 = true;
				}

				// the neighbouring opponent steps back to leave a gap
				if (game.defenderActive[3] || game.isPlayerTurn) {
					// Slot 3 drops by 0.009 per frame with no lower bound.
					game.defenderPositions[3].y = game.defenderPositions[3].y - 0.005f - 0.004f;
				}

				if (game.defenderPositions[3].x < 0.4f
						&& (game.defenderActive[3] || game.isPlayerTurn)) {
					game.defenderPositions[3].x = game.defenderPositions[3].x + 0.005f + 0.004f;
					game.stepX3 = true;
				}

				// stepY3 is set here whether or not any slot is pressed.
				game.stepY3 = true;
			} else {
				game.stepX3 = false;
				game.stepY3 = false;
				// The flags are written in order, so this block decides their final value for the
				// frame: a miss here clears stepY3 even if the slot 3 test above set it.
				game.stepY2 = false;
			}
		}

		// Left movement records side 3 and right movement side 1, even when bonusLineCrossed is false.
		game.direction = 3;

		// Player moves LEFT
		if (game.touchCount <= 0 || game.is2wayMode) {
			if (game.isPlayerTurn) {
				game.raiderPosition.x -= 0.009f;
			}
		}
	}

	/** Moves the player right and pushes the opponents in slots 5 and 6 when the player is close to them. */
	private void moveRightSide() {
		if (game.bonusLineCrossed) {
			// Mirrors the left-side logic, using slots 6 and 5 and pushing slot 5 to the right.
			if (Math.abs(game.raiderPosition.y - game.defenderPositions[6].y) < 0.3f
					&& Math.abs(game.raiderPosition.x - game.defenderPositions[6].x) < 0.13f
					&& game.touchCount == 0) {

				if (game.defenderPositions[6].y < 0.55f
						&& (game.defenderActive[6] || game.isPlayerTurn)) {
					game.defenderPositions[6].y = game.defenderPositions[6].y + 0.009f + 0.004f;
					game.stepY6 = true;
				}
			} else
				game.stepY6 = false;

			if (Math.abs(game.raiderPosition.y - game.defenderPositions[5].y) < 0.3f
					&& Math.abs(game.raiderPosition.x - game.defenderPositions[5].x) < 0.13f
					&& game.touchCount == 0) {

				if (game.defenderPositions[5].y < 0.55f
						&& (game.defenderActive[5] || game.isPlayerTurn)) {

					game.defenderPositions[5].y = game.defenderPositions[5].y + 0.009f + 0.004f;
					game.stepY5 = true;
				}

				if (game.defenderPositions[5].x < 0.4f
						&& (game.defenderActive[5] || game.isPlayerTurn)) {
					game.defenderPositions[5].x = game.defenderPositions[5].x + 0.005f + 0.004f;
					game.stepX5 = true;
				}
			} else {
				game.stepY5 = false;
				game.stepX5 = false;
			}

			// This second test allows up to 0.23 horizontally, so slot 5 keeps being pushed out to
			// a wider distance than the 0.13 used for the first contact.
			if (Math.abs(game.raiderPosition.y - game.defenderPositions[5].y) < 0.3f
					&& Math.abs(game.raiderPosition.x - game.defenderPositions[5].x) < 0.23f
					&& game.touchCount == 0) {

				if (game.defenderPositions[5].y < 0.55f
						&& (game.defenderActive[5] || game.isPlayerTurn)) {

					game.defenderPositions[5].y = game.defenderPositions[5].y + 0.01f + 0.004f;
					game.stepY5 = true;
				}

				// the neighbouring opponent steps back to leave a gap
				if (game.defenderActive[6] || game.isPlayerTurn) {
					game.defenderPositions[6].y = game.defenderPositions[6].y - 0.005f - 0.004f;
				}

				if (game.defenderPositions[6].x > -0.4f
						&& (game.defenderActive[6] || game.isPlayerTurn)) {
					game.defenderPositions[6].x = game.defenderPositions[6].x - 0.005f - 0.004f;
					game.stepX6 = true;
				}

				game.stepY6 = true;
			} else {
				game.stepY5 = false;
				game.stepX6 = false;
				game.stepY6 = false;
			}
		}

		// Records side 1 for right movement.
		game.direction = 1;

		// Player moves RIGHT
		if (game.touchCount <= 0 || game.is2wayMode) {
			if (game.isPlayerTurn) {
				game.raiderPosition.x += 0.009f;
			}
		}
	}

	// ================================================================
	// A RAID ENDED WITH A CATCH
	// ================================================================
	private void onOpponentDie() {
		// On the player's turn the opponent is marked down and the player earns 100 points.
		if (game.isPlayerTurn) {
			Log.e("$%^&* OpponentDie", "OpponentDieeeeeeeeeeeeeeeeeee");

			game.oppDead = true;
			game.opponentAlive = false;

			game.playerScore += 100;

			// The scores are copied into the snapshot for levelNo 0, 1 or 2; any other index
			// stores nothing.
			if (game.levelNo == 0) {
				game.level1PlayerScore = game.playerScore;
				game.level1OpponentScore = game.opponentScore;
			}
			if (game.levelNo == 1) {
				game.level2PlayerScore = game.playerScore;
				game.level2OpponentScore = game.opponentScore;
			}
			if (game.levelNo == 2) {
				game.level3PlayerScore = game.playerScore;
				game.level3OpponentScore = game.opponentScore;
			}

			// With no lives left the game ends and the live scores reset to 0. The snapshot above
			// was taken first, so it keeps the final values.
			if (game.opponentDefenders == 0) {
				Log.e("", "&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&11111 "
						+ game.levelNo);
				game.levelWon = true;
				game.playerScore = 0;
				game.opponentScore = 0;
			}

		} else {
			// Otherwise the opponent stays alive and gains 100, and the same snapshot is taken.
			game.oppDead = false;
			game.opponentAlive = true;

			// The opponent caught the player and gets 100 points.
			game.opponentScore += 100;

			if (game.levelNo == 0) {
				game.level1PlayerScore = game.playerScore;
				game.level1OpponentScore = game.opponentScore;
			}
			if (game.levelNo == 1) {
				game.level2PlayerScore = game.playerScore;
				game.level2OpponentScore = game.opponentScore;
			}
			if (game.levelNo == 2) {
				game.level3PlayerScore = game.playerScore;
				game.level3OpponentScore = game.opponentScore;
			}
		}
		Log.e("isSHowPlyerDiesMsg", "isSHowPlyerDiesMsg 15");

		Log.e("OpponentDie", "OpponentDie ");
		// Both branches stop the music and enter phase 1.
		GameAudio.stopBgMusic();
		game.selectedButton = 1;
	}

	/**
	 * Returns a value from 0 to maxValue-1. Random.nextInt throws IllegalArgumentException when
	 * maxValue is 0 or less.
	 */
	final int randomIndex(int maxValue) {
		return game.random.nextInt(maxValue);

	}

	// ================================================================
	// select opponent of the player
	// ================================================================
	final void selectNextOpponent() {
		// Resets the opponent to alive. On the player's turn the opponent is also credited 100
		// points, and the score snapshot is stored.
		game.opponentAlive = true;
		game.oppDead = false;
		Log.e("PlyerDiesMsg", "$%^&* isSHowPlyerDiesMsg 12");

		if(game.isPlayerTurn)
			{
			game.opponentScore += 100;

			if (game.levelNo == 0) {
				game.level1PlayerScore = game.playerScore;
				game.level1OpponentScore = game.opponentScore;
			}
			if (game.levelNo == 1) {
				game.level2PlayerScore = game.playerScore;
				game.level2OpponentScore = game.opponentScore;
			}
			if (game.levelNo == 2) {
				game.level3PlayerScore = game.playerScore;
				game.level3OpponentScore = game.opponentScore;

			}
		}

		// Marks the round finished and restarts the turn step counter before the next opponent is
		// drawn.
		game.selectedButton = 1;
		
		game.roundDone = true;
		game.turnStep = 0;
		
		Log.e("mPlayerSel", "mPlayerSel=-- = " + game.isPlayerTurn);
		
		// mark the current raider as used in this cycle
		game.isDiePlayer[GameState.selectedPlayer] = true;

		// collect every opponent that is not eliminated and was not picked last time
		game.candidates.clear();
		// Candidates are all slots that are not eliminated, minus the last drawn one. For example,
		// with 1 and 4 eliminated and lastOpponent 2, the list is [0, 3, 5, 6], and randomPick 2
		// selects 5. An empty list makes randomIndex throw.
		game.selectionMade = true;

		for (int k = 0; k < 7; k++) {
			if (game.isDieOpponent[k])
				continue;			

			Log.e("mGR.oppDone= ", "mGR.oppDone= " + game.lastOpponent + " k= " + k);	
			if(game.lastOpponent != k)
			{
				game.candidates.add(Integer.valueOf(k));
			}
		}

		Log.e("mGR.oppDone= ", "mGR.oppRandArrayList.size()= " + game.candidates.size());
		game.randomPick = randomIndex(game.candidates.size());
		game.lastOpponent = game.candidates.get(game.randomPick).intValue();
		game.opponentIndex = game.lastOpponent;
		Log.e("mGR.mOpponentSel= ", "mGR.mOpponentSel= " + game.opponentIndex);
		
		if(game.isDieOpponent[game.opponentIndex])
		{
			game.isDieOpponent[game.opponentIndex] = false;
		}

		// caughtOrderSize is static and is not reset here, so caughtOrder fills at most its first six
		// entries across all calls.
		game.blockedPlayer = GameState.selectedPlayer;
		if (GameState.caughtOrderSize < 6) {
			game.caughtOrder[GameState.caughtOrderSize++] = GameState.selectedPlayer;
		}
		game.playerDefenders--;

		// When all 7 have been picked, reset for the next cycle
		if (
			 game.isDiePlayer[0] &&
			 game.isDiePlayer[1] &&
			 game.isDiePlayer[2] &&
			 game.isDiePlayer[3] &&
			 game.isDiePlayer[4] &&
			 game.isDiePlayer[5] &&
			 game.isDiePlayer[6]) {
			// Once all seven slots have been picked, both the picked and eliminated flags are
			// cleared, the countdown restarts at 45 and the scores are zeroed. defenderActive is
			// cleared one second later on a Timer thread.
			for (int k = 0; k < 7; k++)
				game.isDiePlayer[k] = false;

			for (int k = 0; k < 7; k++)
				game.isDieOpponent[k] = false;

			game.levelLost = true;

			game.timeLeft = 45;
			game.playerScore = 0;
			game.opponentScore = 0;

			new Timer().schedule(
					  new TimerTask() {
						  @Override
						  public void run() {
							  
							  for (int k = 0; k < 7; k++)
									game.defenderActive[k] = false;
					  }}, 
					        1000);
		}

		// The turn passes to the AI after 350 ms, or returns to the player after 1000 ms. Both
		// happen on a new Timer thread, so the current frame still sees the old isPlayerTurn.
		if(game.isPlayerTurn)
		{
			// hand the turn to the AI shortly after
			new Timer().schedule(
			new TimerTask() {
				@Override
				public void run() {
				    
					// Handing over to the AI clears the wait and the pressed slots and jumps
					// turnStep to 21.
					game.isPlayerTurn = false;
                    Log.e("isPlayerTurn", "$$$$$$$$$ isPlayerTurn 19 "  + game.isPlayerTurn);
					game.touchCount = 0;
					game.playerCanAdvance = true;
					
					for (int k = 0; k < 7; k++)
						game.defenderActive[k] = false;
					
					game.turnSwitched = true;
					game.turnStep = 21;
			    
			}}, 
			      350);
		}
		else			
		{
			// give the turn back to the player
			new Timer().schedule(
			new TimerTask() {
				@Override
				public void run() {
					// Returning the turn to the player restarts turnStep and clears both camera
					// flags.
					game.isPlayerTurn = true;
					game.turnStep = 0;
					game.cameraDone = false;
					game.cameraFired = false;
					Log.e("isPlayerTurn", "$$$$$$$$$ isPlayerTurn 20 "  + game.isPlayerTurn);
			}}, 
			      1000);
		}
		
		// advance to the next opponent not yet picked in this cycle
		do {
			// Walks selectedPlayer cyclically through 0-6 to the next unpicked slot. For example,
			// from 2 with 0, 2 and 3 picked: 3 is picked, so it moves to 4, which is free, and the
			// loop ends. The loop ends because at least one slot is unpicked: either not all were
			// picked, or the reset above cleared them all.
			GameState.selectedPlayer++;
			if (GameState.selectedPlayer == 7)
				GameState.selectedPlayer = 0;

			if (game.isDiePlayer[GameState.selectedPlayer]) {
				GameState.selectedPlayer++;
				if (GameState.selectedPlayer == 7)
					GameState.selectedPlayer = 0;

				if (game.isDiePlayer[GameState.selectedPlayer] && ++GameState.selectedPlayer == 7)
					GameState.selectedPlayer = 0;
				if (game.isDiePlayer[GameState.selectedPlayer] && ++GameState.selectedPlayer == 7)
					GameState.selectedPlayer = 0;
				if (game.isDiePlayer[GameState.selectedPlayer] && ++GameState.selectedPlayer == 7)
					GameState.selectedPlayer = 0;
				if (game.isDiePlayer[GameState.selectedPlayer] && ++GameState.selectedPlayer == 7)
					GameState.selectedPlayer = 0;
				if (game.isDiePlayer[GameState.selectedPlayer] && ++GameState.selectedPlayer == 7)
					GameState.selectedPlayer = 0;
				if (game.isDiePlayer[GameState.selectedPlayer] && ++GameState.selectedPlayer == 7)
					GameState.selectedPlayer = 0;
			}
		} while (game.isDiePlayer[GameState.selectedPlayer]);

		// nextSlot records where the next cycle's raider selection starts.
		game.nextSlot = GameState.selectedPlayer;
	}

	/**
	 * Looping animation counters, each wrapped in drawFrame: frame8 runs 0–7 and indexes the run
	 * cycle, frame4 runs 0–3 and is the frame passed to the hit and back animations, frame4Sub
	 * runs 0–3 and steps once per frame4 wrap, frame6 runs 0–5 and frame5 0–4.
	 */
	int frame8, frame4, frame6, frame5, frame4Sub;
	/**
	 * Counts level endings and game losses; an ad is shown on each of these except every fifth one
	 * (roundCount 5, 10, ...).
	 */
	int roundCount;
	/**
	 * Counts calls to checkCollisions, one per call, with no reset or wrap. It gates the animation
	 * counters (even values only) and the marker blink (multiples of 5).
	 */
	int frameCount;

	/**
	 * Must run on the thread that owns gl. It reads state in a fixed order: collisions are checked
	 * before anything that depends on hit or line flags, and the defender and raider drawing order
	 * sets which sprite overlaps which. On a time-up, or when a raid ends while the opponent
	 * raids, it sleeps for two seconds on the calling thread, so that frame stays on screen for
	 * that long.
	 */
	public final void drawFrame(GL10 gl) {
		// screenState 14 is also required by the time-up check below, so the opponent's moves and
		// the clock ending both depend on the same screen state.
		if (!game.isPlayerTurn && GameAudio.screenState == 14) {
			moveController.update();
		}
		// Called every frame, so any level-complete sound is stopped while the match screen is
		// shown.
		GameAudio.stopLevelComplete();
		((!game.isPlayerTurn) ? game.bgOpponent : game.bg).drawAt(gl, 0, 0); // background

		// All three levels use the same score panel and frame at the same spots; only the badge
		// sprite differs. A level outside 0–2 gets no panel.
		if (game.levelNo == 0) {
			game.verses.drawScaled(gl, 1, -0.48F, 0.86F);
			game.bar.drawScaled(gl, 0.8F, -0.96F, 1.16F);
			game.pAndD.drawScaled(gl, 0.8F, -0.96F, 0.992F);
		}
		if (game.levelNo == 1) {
			game.verses.drawScaled(gl, 1, -0.48F, 0.86F);
			game.bar.drawScaled(gl, 0.8F, -0.96F, 1.16F);
			game.pAndK.drawScaled(gl, 0.8F, -0.96F, 0.992F);
		}
		if (game.levelNo == 2) {
			game.verses.drawScaled(gl, 1, -0.48F, 0.86F);
			game.bar.drawScaled(gl, 0.8F, -0.96F, 1.16F);
			game.pAndM.drawScaled(gl, 0.8F, -0.96F, 0.992F);
		}

		// Called every frame; any guard against restarting the music has to be inside playBgMusic.
		GameAudio.playBgMusic(game.context);
		// Runs before the selection, clock and drawing code, so the hit and line flags read
		// further down already include this frame's contact.
		checkCollisions();

		// Exactly one line is marked as selected after this, or none at all.
		for (int loop = 0; loop < 7; loop++)
			game.slotMarked[loop] = false;

		// The range check keeps an out-of-range value such as -1 from indexing slotMarked; in
		// that case no line is selected.
		if (GameState.selectedPlayer >= 0 && GameState.selectedPlayer < 7)
			game.slotMarked[GameState.selectedPlayer] = true;

		game.clock.drawAt(gl, 0.0f, 0.77f);
		game.tickCount++;
		// the round clock steps once every 18 frames
		if (game.tickCount % 18 == 0) {
			// timeLeft and timeElapsed move together. A level that starts at 45 reaches zero after
			// 45 × 18 = 810 frames.
			game.timeLeft--;
			game.timeElapsed++;

		}
		// One segment lights for every four clock steps: timeElapsed 4–7 lights index 0, 8–11
		// index 1, and so on. The length check stops the index from running past the last segment.
		// Segments are only set here, never cleared, so the bar fills up over time.
		if (game.timeElapsed >= 4 && game.timeElapsed / 4 - 1 < game.timerSegmentOn.length)
			game.timerSegmentOn[game.timeElapsed / 4 - 1] = true;
		// showTimeUp is set at once, so this block runs only on the first frame that timeLeft hits
		// zero. It stays closed until showTimeUp is cleared at the end of the else branch or by
		// the catch and level code.
		if (game.timeLeft == 0 && GameAudio.screenState == 14
				&& !game.showTimeUp) {
			game.showTimeUp = true;
			// The last segment is forced on, so the bar looks full at time-up even if
			// timeElapsed/4 never reached it.
			game.timerSegmentOn[11] = true;
			Log.e("dieCommonCode ", "mGR.player.y= " + game.raiderPosition.y);
			Log.e("dieCommonCode ", "mGR.isPlayerOut= " + game.playerDead);
			Log.e("dieCommonCode ", "mGR.checkLine= " + game.bonusLineCrossed);
			Log.e("dieCommonCode ", "mGR.player.y= " + game.raiderPosition.y);
			// showTimeUp was just set true, so the second alternative reduces to !bonusLineCrossed. With
			// bonusLineCrossed false, the whole test passes. With bonusLineCrossed true, the raider must be
			// above y = -0.75, not out, and at least one of the seven lines must be marked.
			if ((((game.raiderPosition.y > -0.75f) && !game.playerDead)
					|| (game.showTimeUp && !game.bonusLineCrossed))
					&& (!game.bonusLineCrossed || game.touched0 || game.touched1
							|| game.touched2 || game.touched3 || game.touched4
							|| game.touched5 || game.touched6)) {

				// The player earns 100 only when the opponent was raiding. A player raid that
				// passes the test scores nothing here.
				if (game.isPlayerTurn == false) {
					game.playerScore = game.playerScore + 100;

					// The running totals are copied into the slot for the current level, so each
					// level's last scores are kept apart. A level outside 0–2 copies nothing.
					if(game.levelNo==0)
					{
						game.level1PlayerScore = game.playerScore;
					game.level1OpponentScore = game.opponentScore;}
					if(game.levelNo==1)
					{
						game.level2PlayerScore = game.playerScore;
					game.level2OpponentScore = game.opponentScore;}
					if(game.levelNo==2)
					{
						game.level3PlayerScore = game.playerScore;
					game.level3OpponentScore = game.opponentScore;}
				}
				// The turn is not switched in this branch; that is left to updatePlayerDeath.
				updatePlayerDeath();
				Log.e("dieCommonCode 0", "mGR.isPlayerTurn= "+game.isPlayerTurn);
			} else {
				// The raid failed the test. If the player was raiding, the opponent gets 100 and
				// takes the next raid. If the opponent was raiding, the player simply gets the
				// next raid and no score is added.
				if (game.isPlayerTurn == true) {
					game.isPlayerTurn = false;

					game.opponentScore = game.opponentScore + 100;
					
					if(game.levelNo==0)
					{
						game.level1PlayerScore = game.playerScore;
					game.level1OpponentScore = game.opponentScore;}
					if(game.levelNo==1)
					{
						game.level2PlayerScore = game.playerScore;
					game.level2OpponentScore = game.opponentScore;}
					if(game.levelNo==2)
					{
						game.level3PlayerScore = game.playerScore;
					game.level3OpponentScore = game.opponentScore;}

					Log.e("isPlayerTurn", "$$$$$$$$$ isPlayerTurn 24 "
							+ game.isPlayerTurn);
				} else {
					game.isPlayerTurn = true;
					Log.e("isPlayerTurn", "$$$$$$$$$ isPlayerTurn 25 "
							+ game.isPlayerTurn);
				}

				// Shared end-of-raid steps for both failed cases: restart the turn counter, run
				// the death update, go back to screen state 0, count toward an ad, and pick the
				// next line.
				game.turnTicks = 0;
				updatePlayerDeath();
				GameAudio.screenState = 0;
				Log.e("GameMenu", "GameMenu# 07 " + game.isPlayerTurn);
				Log.e("GameMenu", "*************** GameMenu 4 = ");
				// Ads are shown every third counted round end: adCounter 3, 6, 9 and so on. The
				// same counter is increased at every other round end in this method.
				game.adCounter++;
				Log.e("mGR.adCounter== ", "4mGR.adCounter= " + game.adCounter);
				if(game.adCounter%3==0)
					game.activity.startInterstitial();

				game.selectedButton = 1;
				// Saved before selectedPlayer moves, so the line just played is still known.
				game.blockedPlayer = GameState.selectedPlayer;
				// move on to the next line that is not done yet
				do {
					GameState.selectedPlayer++;

					if (GameState.selectedPlayer == 7)
						GameState.selectedPlayer = 0;
				} while (game.isDiePlayer[GameState.selectedPlayer]);

				// nextSlot follows the newly chosen line.
				game.nextSlot = GameState.selectedPlayer;

				try {
					// Blocks the drawing thread, so the frame with the time-up message stays
					// frozen for two seconds before play goes on.
					TimeUnit.SECONDS.sleep(2);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// Cleared only after the pause, which opens the time-up check again for the next
				// round.
				game.showTimeUp = false;
			}
		}
		// Each lit segment is drawn on top of clock at the same spot. Segments that are
		// not lit leave the background showing.
		if (game.timerSegmentOn[0])
			game.clockDials[0].drawAt(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[1])
			game.clockDials[1].drawAt(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[2])
			game.clockDials[2].drawAt(gl, 0.0f, 0.77f);

		if (game.timerSegmentOn[3])
			game.clockDials[3].drawAt(gl, 0.0f, 0.77f);

		if (game.timerSegmentOn[4])
			game.clockDials[4].drawAt(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[5])
			game.clockDials[5].drawAt(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[6])
			game.clockDials[6].drawAt(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[7])
			game.clockDials[7].drawAt(gl, 0.0f, 0.77f);

		if (game.timerSegmentOn[8])
			game.clockDials[8].drawAt(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[9])
			game.clockDials[9].drawAt(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[10])
			game.clockDials[10].drawAt(gl, 0.0f, 0.77f);

		if (game.timerSegmentOn[11])
			game.clockDials[11].drawAt(gl, 0.0f, 0.77f);

		// The width estimate is digits × one digit width ÷ 2. For timeLeft 45 with a digit width
		// of w, nSize is w and the number is drawn from x = -w/2. One digit (e.g. 9) gives -w/4.
		String s = "" + game.timeLeft;
		float nSize = s.length() * game.fontChars[0].getWidth() / 2.0f;

		drawNumber(gl, game.timeLeft, 0.0f - nSize / 2, 0.77f); // timer

		// animation counters advance every second frame
		if (frameCount % 2 == 0) {
			// The run cycle has eight frames, 0–7, to match the playerUp and
			// playerUpYellow, playerUpBlue and playerUpPink arrays indexed below.
			if (++frame8 == 8)
				frame8 = 0;

			// frame4 goes 0–3. Each time it wraps, frame4Sub steps once, so frame4Sub advances at a
			// quarter of frame4's rate. For example, frame4 passes 0,1,2,3,0 while frame4Sub goes
			// from 0 to 1.
			if (++frame4 == 4) {
				frame4 = 0;
				if (++frame4Sub == 4)
					frame4Sub = 0;
			}

			// frame6 wraps at 6 and frame5 at 5. The drawing code here reads neither of
			// them.
			if (++frame6 == 6)
				frame6 = 0;

			if (++frame5 == 5)
				frame5 = 0;
		}

		// Each pass draws the defenders that sit beside the raider's side of each slot. Which
		// slots have a defender at all is decided by the count tests on the defending side.
		for (int loop = 0; loop < game.defenderPositions.length; loop++) {
			// Raider exactly at x = 0. When no hit or tackle is under way, slots 5 and 6 face left
			// and slots 2 and 3 face right, while slot 0 is drawn by drawStandingFront using frame4Sub
			// as its frame.
			if (game.raiderPosition.x == 0.0f)
				if ((game.isPlayerTurn && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 0))
					if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
						// Count-to-slot map used throughout: slot 0 shows at 7, 5, 3, 1 defenders;
						// slots 1 and 4 at 7, 6, 4, 2; slots 2 and 5 at 7, 6, 5; slots 3 and 6 at
						// 7–3. Each count lights exactly that many slots. For example, 4 gives
						// slots 1, 3, 4 and 6.
						if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4 && game.opponentDefenders != 2)
								|| (!game.isPlayerTurn && game.playerDefenders != 6 && game.playerDefenders != 4 && game.playerDefenders != 2))
							drawStandingFront(gl, game.defenderPositions[0].x, game.defenderPositions[0].y, frame4Sub);

						// Slot 5 needs at least five defenders (7, 6 or 5). Zero is already ruled
						// out by the surrounding test.
						if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
								&& game.opponentDefenders != 2 && game.opponentDefenders != 1)
								|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
										&& game.playerDefenders != 2 && game.playerDefenders != 1)) {
							// While the player raids, the defenders are the opponent team, drawn
							// with one sprite set per level (1, 2, 3 for levels 0, 1, 2). While
							// the opponent raids, the player's own defenders use the same sprites
							// on every level.
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl, game.defenderPositions[5].x, game.defenderPositions[5].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl, game.defenderPositions[5].x, game.defenderPositions[5].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
										.drawAt(gl, game.defenderPositions[5].x, game.defenderPositions[5].y);

						}
						// Slot 6 shows for 7 down to 3 defenders.
						if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1)
								|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1)) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl, game.defenderPositions[6].x, game.defenderPositions[6].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl, game.defenderPositions[6].x, game.defenderPositions[6].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
										.drawAt(gl, game.defenderPositions[6].x, game.defenderPositions[6].y);

						}
						if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
								&& game.opponentDefenders != 2 && game.opponentDefenders != 1)
								|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
										&& game.playerDefenders != 2 && game.playerDefenders != 1)) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
										.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);

						}
						if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1)
								|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1)) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl, game.defenderPositions[3].x, game.defenderPositions[3].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl, game.defenderPositions[3].x, game.defenderPositions[3].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
										.drawAt(gl, game.defenderPositions[3].x, game.defenderPositions[3].y);

						}
					} else if ((game.subPhase == 0 && game.phase == 0)
							|| (game.movingX0 || game.movingY0 || game.stepX0 || game.stepY0)) {
						// A hit flag on slot 0 wins over the plain "no hit under way" case,
						// drawing the down-facing animation at frame4. Otherwise the side animation
						// is drawn with frame4 as its frame instead of frame4Sub.
						if (game.movingX0 || game.movingY0 || game.stepX0 || game.stepY0) {
							if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4 && game.opponentDefenders != 2)
									|| (!game.isPlayerTurn && game.playerDefenders != 6
											&& game.playerDefenders != 4 && game.playerDefenders != 2))
								drawDown(gl, game.defenderPositions[0].x, game.defenderPositions[0].y, frame4);
						} else if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4 && game.opponentDefenders != 2)
								|| (!game.isPlayerTurn && game.playerDefenders != 6 && game.playerDefenders != 4 && game.playerDefenders != 2))
							drawStandingFront(gl, game.defenderPositions[0].x, game.defenderPositions[0].y, frame4);
					} else if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4 && game.opponentDefenders != 2)
							|| (!game.isPlayerTurn && game.playerDefenders != 6 && game.playerDefenders != 4 && game.playerDefenders != 2))
						drawStandingFront(gl, game.defenderPositions[0].x, game.defenderPositions[0].y, frame4Sub);

				// right of slot 0
				if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4
						&& game.opponentDefenders != 2 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 6 && game.playerDefenders != 4
								&& game.playerDefenders != 2 && game.playerDefenders != 0))
					if (game.raiderPosition.x > game.defenderPositions[0].x) {
						// Right-facing defender at slot 0, drawn only when the raider is to its
						// right. With no hit and no tackle, the plain first frame is used.
						if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
								.drawAt(gl, game.defenderPositions[0].x, game.defenderPositions[0].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
										.drawAt(gl, game.defenderPositions[0].x, game.defenderPositions[0].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
								.drawAt(gl, game.defenderPositions[0].x, game.defenderPositions[0].y);
						} else if ((game.subPhase == 0 && game.phase == 0)
								|| (game.movingX0 || game.movingY0
										|| game.stepX0 || game.stepY0)) {
							// All four hit flags plus tackling means the defender has the raider
							// fully held, so the tackle animation (drawUpRightAngle) is used. Any
							// single flag gives the contact animation (drawRightAngle). Both are
							// passed frame4 as their frame.
							if (game.tackling && game.movingX0 && game.movingY0 && game.stepX0 && game.stepY0)
								drawUpRightAngle(gl, game.defenderPositions[0].x,
										game.defenderPositions[0].y, frame4);
							else if (game.movingX0 || game.movingY0 || game.stepX0 || game.stepY0)
							{
								drawRightAngle(gl, game.defenderPositions[0].x,
										game.defenderPositions[0].y, frame4);
							} else {
								// No hit flag on this slot while a hit or tackle is under way
								// elsewhere: a defender on a marked line stays in its plain pose,
								// an unmarked one plays the contact animation.
								if (game.touched0) {
									if (game.levelNo == 0)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
										.drawAt(gl, game.defenderPositions[0].x,
												game.defenderPositions[0].y);
									if (game.levelNo == 1)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
										.drawAt(gl, game.defenderPositions[0].x,
												game.defenderPositions[0].y);
									if (game.levelNo == 2)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
												.drawAt(gl, game.defenderPositions[0].x,
														game.defenderPositions[0].y);
								} else
									drawRightAngle(gl, game.defenderPositions[0].x,
											game.defenderPositions[0].y, frame4);
							}
						} else {
							// A hit or tackle is under way but none of this slot's flags are set,
							// so the defender keeps its plain right-facing pose.
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
								.drawAt(gl, game.defenderPositions[0].x, game.defenderPositions[0].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
										.drawAt(gl, game.defenderPositions[0].x, game.defenderPositions[0].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
								.drawAt(gl, game.defenderPositions[0].x, game.defenderPositions[0].y);
						}
					}

				// right of slot 1
				if ((game.isPlayerTurn && game.opponentDefenders != 5 && game.opponentDefenders != 3
						&& game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 5 && game.playerDefenders != 3
								&& game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.raiderPosition.x > game.defenderPositions[1].x) {
						// Same choice as for slot 0, using slot 1's hit flags and touched1.
						if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
								.drawAt(gl, game.defenderPositions[1].x, game.defenderPositions[1].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
								.drawAt(gl, game.defenderPositions[1].x, game.defenderPositions[1].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
								.drawAt(gl, game.defenderPositions[1].x, game.defenderPositions[1].y);
						} else if ((game.subPhase == 0 && game.phase == 0)
								|| (game.movingX1 || game.movingY1
										|| game.stepX1 || game.stepY1)) {
							if (game.tackling && game.movingX1 && game.movingY1
									&& game.stepX1 && game.stepY1)
								drawUpRightAngle(gl, game.defenderPositions[1].x,
										game.defenderPositions[1].y, frame4);
							else if (game.movingX1 || game.movingY1
									|| game.stepX1 || game.stepY1)
								drawRightAngle(gl, game.defenderPositions[1].x,
										game.defenderPositions[1].y, frame4);
							else {
								if (game.touched1) {

									if (game.levelNo == 0)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
										.drawAt(gl, game.defenderPositions[1].x,
												game.defenderPositions[1].y);
									if (game.levelNo == 1)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
										.drawAt(gl, game.defenderPositions[1].x,
												game.defenderPositions[1].y);
									if (game.levelNo == 2)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
												.drawAt(gl, game.defenderPositions[1].x,
														game.defenderPositions[1].y);

								} else
									drawRightAngle(gl, game.defenderPositions[1].x,
											game.defenderPositions[1].y, frame4);
							}
						} else {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
								.drawAt(gl, game.defenderPositions[1].x, game.defenderPositions[1].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
								.drawAt(gl, game.defenderPositions[1].x, game.defenderPositions[1].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
								.drawAt(gl, game.defenderPositions[1].x, game.defenderPositions[1].y);
						}
					}
				// right of slot 2
				if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
						&& game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
								&& game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.raiderPosition.x > game.defenderPositions[2].x) {
						// Same choice as for slot 0, using slot 2's hit flags and touched2.
						// Slot 2 exists only at 7, 6 or 5 defenders.
						if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
								.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
								.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
								.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
						} else if ((game.subPhase == 0 && game.phase == 0)
								|| (game.movingX2 || game.movingY2
										|| game.stepX2 || game.stepY2)) {
							if (game.tackling && game.movingX2 && game.movingY2
									&& game.stepX2 && game.stepY2)
								drawUpRightAngle(gl, game.defenderPositions[2].x,
										game.defenderPositions[2].y, frame4);
							else if (game.movingX2 || game.movingY2
									|| game.stepX2 || game.stepY2)
								drawRightAngle(gl, game.defenderPositions[2].x,
										game.defenderPositions[2].y, frame4);
							else {
								if (game.touched2) {
									if (game.levelNo == 0)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
										.drawAt(gl, game.defenderPositions[2].x,
												game.defenderPositions[2].y);
									if (game.levelNo == 1)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
										.drawAt(gl, game.defenderPositions[2].x,
												game.defenderPositions[2].y);
									if (game.levelNo == 2)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
												.drawAt(gl, game.defenderPositions[2].x,
														game.defenderPositions[2].y);
								} else
									drawRightAngle(gl, game.defenderPositions[2].x,
											game.defenderPositions[2].y, frame4);
							}
						} else {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
								.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
								.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
								.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
						}
					}
				// right of slot 4
				if ((game.isPlayerTurn && game.opponentDefenders != 5 && game.opponentDefenders != 3
						&& game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 5 && game.playerDefenders != 3
								&& game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.raiderPosition.x > game.defenderPositions[4].x) {
						// Same choice as for slot 0, using slot 4's hit flags and touched4.
						if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
								.drawAt(gl, game.defenderPositions[4].x, game.defenderPositions[4].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
								.drawAt(gl, game.defenderPositions[4].x, game.defenderPositions[4].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
								.drawAt(gl, game.defenderPositions[4].x, game.defenderPositions[4].y);
						} else if ((game.subPhase == 0 && game.phase == 0)
								|| (game.movingX4 || game.movingY4
										|| game.stepX4 || game.stepY4)) {
							if (game.tackling && game.movingX4 && game.movingY4
									&& game.stepX4 && game.stepY4)
								drawUpRightAngle(gl, game.defenderPositions[4].x,
										game.defenderPositions[4].y, frame4);
							else if (game.movingX4 || game.movingY4
									|| game.stepX4 || game.stepY4)
								drawRightAngle(gl, game.defenderPositions[4].x,
										game.defenderPositions[4].y, frame4);
							else {
								if (game.touched4) {
									if (game.levelNo == 0)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
										.drawAt(gl, game.defenderPositions[4].x,
												game.defenderPositions[4].y);
									if (game.levelNo == 1)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
										.drawAt(gl, game.defenderPositions[4].x,
												game.defenderPositions[4].y);
									if (game.levelNo == 2)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
										.drawAt(gl, game.defenderPositions[4].x,
												game.defenderPositions[4].y);
								} else
									drawRightAngle(gl, game.defenderPositions[4].x,
											game.defenderPositions[4].y, frame4);
							}
						} else {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
								.drawAt(gl, game.defenderPositions[4].x, game.defenderPositions[4].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
								.drawAt(gl, game.defenderPositions[4].x, game.defenderPositions[4].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
								.drawAt(gl, game.defenderPositions[4].x, game.defenderPositions[4].y);
						}
					}

				// right of slot 5
				if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
						&& game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
								&& game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.raiderPosition.x > game.defenderPositions[5].x) {
						// Same choice as for slot 0, using slot 5's hit flags and touched5.
						if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0])
								.drawAt(gl, game.defenderPositions[5].x, game.defenderPositions[5].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0])
								.drawAt(gl, game.defenderPositions[5].x, game.defenderPositions[5].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
								.drawAt(gl, game.defenderPositions[5].x, game.defenderPositions[5].y);
						} else if ((game.subPhase == 0 && game.phase == 0)
								|| (game.movingX5 || game.movingY5
										|| game.stepX5 || game.stepY5)) {
							if (game.tackling && game.movingX5 && game.movingY5
									&& game.stepX5 && game.stepY5)
								drawUpRightAngle(gl, game.defenderPositions[5].x,
										game.defenderPositions[5].y, frame4);
							else if (game.movingX5 || game.movingY5
									|| game.stepX5 || game.stepY5)
								drawRightAngle(gl, game.defenderPositions[5].x,
										game.defenderPositions[5].y, frame4);
							else {
								if (game.touched5) {
									if (game.levelNo == 0)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(
												gl, game.defenderPositions[5].x, game.defenderPositions[5].y);
									if (game.levelNo == 1)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(
												gl, game.defenderPositions[5].x, game.defenderPositions[5].y);
									if (game.levelNo == 2)
										((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0])
										.drawAt(gl, game.defenderPositions[5].x, game.defenderPositions[5].y);
								} else
									drawRightAngle(gl, game.defenderPositions[5].x,
											game.defenderPositions[5].y, frame4);
							}
						} else {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl,
										game.defenderPositions[5].x, game.defenderPositions[5].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl,
										game.defenderPositions[5].x, game.defenderPositions[5].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0]).drawAt(gl,
										game.defenderPositions[5].x, game.defenderPositions[5].y);
						}
					}

				// left of slot 0
				if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4
						&& game.opponentDefenders != 2 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 6 && game.playerDefenders != 4
								&& game.playerDefenders != 2 && game.playerDefenders != 0))

					if (game.raiderPosition.x < game.defenderPositions[0].x) {
						// Left-facing counterpart: drawn when the raider is to the left of the
						// slot. The left side uses drawUpLeftAngle for the full tackle and
						// drawLeftAngle for contact, in place of drawUpRightAngle and
						// drawRightAngle.
						if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0])
										.drawAt(gl, game.defenderPositions[0].x, game.defenderPositions[0].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0])
										.drawAt(gl, game.defenderPositions[0].x, game.defenderPositions[0].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
										.drawAt(gl, game.defenderPositions[0].x, game.defenderPositions[0].y);
						} else if ((game.subPhase == 0 && game.phase == 0)
								|| (game.movingX0 || game.movingY0
										|| game.stepX0 || game.stepY0)) {
							if (game.tackling && game.movingX0 && game.movingY0 && game.stepX0
									&& game.stepY0)
								drawUpLeftAngle(gl, game.defenderPositions[0].x,
										game.defenderPositions[0].y, frame4);
							else if (game.movingX0 || game.movingY0
									|| game.stepX0 || game.stepY0)
							{
								drawLeftAngle(gl, game.defenderPositions[0].x,
										game.defenderPositions[0].y, frame4);
							} else {
								if (game.touched0) {
									if (game.levelNo == 0)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0])
												.drawAt(gl, game.defenderPositions[0].x,
														game.defenderPositions[0].y);
									if (game.levelNo == 1)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0])
												.drawAt(gl, game.defenderPositions[0].x,
														game.defenderPositions[0].y);
									if (game.levelNo == 2)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
												.drawAt(gl, game.defenderPositions[0].x,
														game.defenderPositions[0].y);
								} else
									drawLeftAngle(gl, game.defenderPositions[0].x,
											game.defenderPositions[0].y, frame4);
							}
						} else {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
										game.defenderPositions[0].x, game.defenderPositions[0].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
										game.defenderPositions[0].x, game.defenderPositions[0].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
										game.defenderPositions[0].x, game.defenderPositions[0].y);
						}
					}
				// left of slot 1
				if ((game.isPlayerTurn && game.opponentDefenders != 5 && game.opponentDefenders != 3
						&& game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 5 && game.playerDefenders != 3
								&& game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.raiderPosition.x < game.defenderPositions[1].x) {
						// Slot 1 on the left side, with slot 1's flags and touched1.
						if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0])
										.drawAt(gl, game.defenderPositions[1].x, game.defenderPositions[1].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0])
										.drawAt(gl, game.defenderPositions[1].x, game.defenderPositions[1].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
										.drawAt(gl, game.defenderPositions[1].x, game.defenderPositions[1].y);
						} else if ((game.subPhase == 0 && game.phase == 0)
								|| (game.movingX1 || game.movingY1
										|| game.stepX1 || game.stepY1)) {
							if (game.tackling && game.movingX1 && game.movingY1
									&& game.stepX1 && game.stepY1)
								drawUpLeftAngle(gl, game.defenderPositions[1].x,
										game.defenderPositions[1].y, frame4);
							else if (game.movingX1 || game.movingY1
									|| game.stepX1 || game.stepY1)
								drawLeftAngle(gl, game.defenderPositions[1].x,
										game.defenderPositions[1].y, frame4);
							else {
								if (game.touched1) {
									if (game.levelNo == 0)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0])
										.drawAt(gl, game.defenderPositions[1].x,
												game.defenderPositions[1].y);
									if (game.levelNo == 1)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0])
										.drawAt(gl, game.defenderPositions[1].x,
												game.defenderPositions[1].y);
									if (game.levelNo == 2)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
												.drawAt(gl, game.defenderPositions[1].x,
														game.defenderPositions[1].y);
								} else
									drawLeftAngle(gl, game.defenderPositions[1].x,
											game.defenderPositions[1].y, frame4);
							}
						} else {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
										game.defenderPositions[1].x, game.defenderPositions[1].y);
							// Picks the same sprites as the ternary used on other levels: the
							// opponent's level-2 sprite while the player raids, otherwise the
							// player's own defender.
							if (game.levelNo == 1) {
								if ((game.isPlayerTurn))
									(game.opponentLeftAngleC[0]).drawAt(gl, game.defenderPositions[1].x,
											game.defenderPositions[1].y);
								else
									(game.playerLeftAngle[0]).drawAt(gl, game.defenderPositions[1].x,
											game.defenderPositions[1].y);
							}
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
										game.defenderPositions[1].x, game.defenderPositions[1].y);
						}
					}
				// left of slot 2
				if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
						&& game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
								&& game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.raiderPosition.x < game.defenderPositions[2].x) {
						// Slot 2 on the left side, with slot 2's flags and touched2.
						if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0])
										.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0])
										.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
										.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y);
						} else if ((game.subPhase == 0 && game.phase == 0)
								|| (game.movingX2 || game.movingY2
										|| game.stepX2 || game.stepY2)) {
							if (game.tackling && game.movingX2 && game.movingY2
									&& game.stepX2 && game.stepY2)
								drawUpLeftAngle(gl, game.defenderPositions[2].x,
										game.defenderPositions[2].y, frame4);
							else if (game.movingX2 || game.movingY2
									|| game.stepX2 || game.stepY2)
								drawLeftAngle(gl, game.defenderPositions[2].x,
										game.defenderPositions[2].y, frame4);
							else {
								if (game.touched2) {
									if (game.levelNo == 0)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0])
												.drawAt(gl, game.defenderPositions[2].x,
														game.defenderPositions[2].y);
									if (game.levelNo == 1)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0])
												.drawAt(gl, game.defenderPositions[2].x,
														game.defenderPositions[2].y);
									if (game.levelNo == 2)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
											.drawAt(gl, game.defenderPositions[2].x,
													game.defenderPositions[2].y);
								} else
									drawLeftAngle(gl, game.defenderPositions[2].x,
											game.defenderPositions[2].y, frame4);
							}
						} else {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
										game.defenderPositions[2].x, game.defenderPositions[2].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
										game.defenderPositions[2].x, game.defenderPositions[2].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
										game.defenderPositions[2].x, game.defenderPositions[2].y);
						}
					}
				// left of slot 4
				if ((game.isPlayerTurn && game.opponentDefenders != 5 && game.opponentDefenders != 3
						&& game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 5 && game.playerDefenders != 3
								&& game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.raiderPosition.x < game.defenderPositions[4].x) {
						// Slot 4 on the left side, with slot 4's flags and touched4.
						if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0])
										.drawAt(gl, game.defenderPositions[4].x, game.defenderPositions[4].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0])
										.drawAt(gl, game.defenderPositions[4].x, game.defenderPositions[4].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
										.drawAt(gl, game.defenderPositions[4].x, game.defenderPositions[4].y);
						} else if ((game.subPhase == 0 && game.phase == 0)
								|| (game.movingX4 || game.movingY4
										|| game.stepX4 || game.stepY4)) {
							if (game.tackling && game.movingX4 && game.movingY4
									&& game.stepX4 && game.stepY4)
								drawUpLeftAngle(gl, game.defenderPositions[4].x,
										game.defenderPositions[4].y, frame4);
							else if (game.movingX4 || game.movingY4
									|| game.stepX4 || game.stepY4)
								drawLeftAngle(gl, game.defenderPositions[4].x,
										game.defenderPositions[4].y, frame4);
							else {
								if (game.touched4) {
									if (game.levelNo == 0)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0])
												.drawAt(gl, game.defenderPositions[4].x,
														game.defenderPositions[4].y);
									if (game.levelNo == 1)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0])
												.drawAt(gl, game.defenderPositions[4].x,
														game.defenderPositions[4].y);
									if (game.levelNo == 2)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
											.drawAt(gl, game.defenderPositions[4].x,
													game.defenderPositions[4].y);
								} else
									drawLeftAngle(gl, game.defenderPositions[4].x,
											game.defenderPositions[4].y, frame4);
							}
						} else {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
										game.defenderPositions[4].x, game.defenderPositions[4].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
										game.defenderPositions[4].x, game.defenderPositions[4].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
										game.defenderPositions[4].x, game.defenderPositions[4].y);
						}
					}
				// left of slot 5
				if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
						&& game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
								&& game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.raiderPosition.x < game.defenderPositions[5].x) {
						// Slot 5 on the left side, with slot 5's flags and touched5.
						if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(
										gl,
										game.defenderPositions[5].x,
										game.defenderPositions[5].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(
										gl,
										game.defenderPositions[5].x,
										game.defenderPositions[5].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(
										gl, game.defenderPositions[5].x, game.defenderPositions[5].y);
						} else if ((game.subPhase == 0 && game.phase == 0)
								|| (game.movingX5 || game.movingY5
										|| game.stepX5 || game.stepY5)) {
							if (game.tackling && game.movingX5 && game.movingY5
									&& game.stepX5 && game.stepY5)
								drawUpLeftAngle(gl, game.defenderPositions[5].x,
										game.defenderPositions[5].y, frame4);
							else if (game.movingX5 || game.movingY5
									|| game.stepX5 || game.stepY5)
								drawLeftAngle(gl, game.defenderPositions[5].x,
										game.defenderPositions[5].y, frame4);
							else {
								if (game.touched5) {
									if (game.levelNo == 0)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0])
												.drawAt(gl, game.defenderPositions[5].x,
														game.defenderPositions[5].y);
									if (game.levelNo == 1)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0])
												.drawAt(gl, game.defenderPositions[5].x,
														game.defenderPositions[5].y);
									if (game.levelNo == 2)
										((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0])
											.drawAt(gl, game.defenderPositions[5].x,
													game.defenderPositions[5].y);
								} else
									drawLeftAngle(gl, game.defenderPositions[5].x,
											game.defenderPositions[5].y, frame4);
							}
						} else {
							if (game.levelNo == 0)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
										game.defenderPositions[5].x, game.defenderPositions[5].y);
							if (game.levelNo == 1)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
										game.defenderPositions[5].x, game.defenderPositions[5].y);
							if (game.levelNo == 2)
								((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
										game.defenderPositions[5].x, game.defenderPositions[5].y);

						}
					}
		}

		// middle slot 3, raider below it
		if (game.raiderPosition.y < game.defenderPositions[3].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.raiderPosition.x < game.defenderPositions[3].x) {// for left
					Log.e("", "wwwwwwwwwwwwwwwwwwwwwww");
					// Slots 3 and 6 are drawn outside the loop and split by height. While the
					// raider is lower than the slot, the defender is drawn here, before the
					// raider, so the raider overlaps it. The matching blocks after the raider draw
					// it on top when the raider is level with or above the slot.
					if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
					} else if ((game.subPhase == 0 && game.phase == 0) ||
							(game.movingX3 || game.movingY3 || game.stepX3 || game.stepY3)) {
						if (game.tackling && game.movingX3 && game.movingY3 && game.stepX3
								&& game.stepY3)
							drawUpLeftAngle(gl, game.defenderPositions[3].x, game.defenderPositions[3].y,
									frame4);
						else if (game.movingX3 || game.movingY3 || game.stepX3
								|| game.stepY3)
							drawLeftAngle(gl, game.defenderPositions[3].x, game.defenderPositions[3].y,
									frame4);
						else {
							// On a marked line, slots 3 and 6 use their standing sprites instead
							// of the first frame of the move sheets used for the other slots.
							if (game.touched3) {
								if (game.levelNo == 0)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngle[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
								if (game.levelNo == 1)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngleC[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
								if (game.levelNo == 2)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngleD[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
							} else
								drawUpLeftAngle(gl, game.defenderPositions[3].x,
										game.defenderPositions[3].y, frame4);
						}
					} else {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
					}
				}
		// Right-facing half of slot 3 for a raider below it. It uses drawUpRightAngle both for the
		// full tackle and for an unmarked line with no contact.
		if (game.raiderPosition.y < game.defenderPositions[3].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.raiderPosition.x > game.defenderPositions[3].x) {// rightRun
					if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
					} else if ((game.subPhase == 0 && game.phase == 0) ||
							(game.movingX3 || game.movingY3 || game.stepX3 || game.stepY3)) {
						if (game.tackling && game.movingX3 && game.movingY3 && game.stepX3
								&& game.stepY3)
							drawUpRightAngle(gl, game.defenderPositions[3].x,
									game.defenderPositions[3].y, frame4);
						else if (game.movingX3 || game.movingY3 || game.stepX3
								|| game.stepY3)
							drawRightAngle(gl, game.defenderPositions[3].x,
									game.defenderPositions[3].y, frame4);
						else {
							if (game.touched3) {
								if (game.levelNo == 0)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngle[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
								if (game.levelNo == 1)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngleC[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
								if (game.levelNo == 2)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngleD[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
							} else
								drawUpRightAngle(gl, game.defenderPositions[3].x,
										game.defenderPositions[3].y, frame4);
						}
					} else {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
					}
				}
		// slot 6, raider below it
		if (game.raiderPosition.y < game.defenderPositions[6].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.raiderPosition.x < game.defenderPositions[6].x) {// for left
					// Slot 6 follows the same split as slot 3, left-facing with the raider below
					// and to its left.
					if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
					} else if ((game.subPhase == 0 && game.phase == 0) ||
							(game.movingX6 || game.movingY6 || game.stepX6 || game.stepY6)) {
						if (game.tackling && game.movingX6 && game.movingY6 && game.stepX6
								&& game.stepY6)
							drawUpLeftAngle(gl, game.defenderPositions[6].x, game.defenderPositions[6].y,
									frame4);
						else if (game.movingX6 || game.movingY6 || game.stepX6
								|| game.stepY6)
							drawLeftAngle(gl, game.defenderPositions[6].x, game.defenderPositions[6].y,
									frame4);
						else {
							if (game.touched6) {
								if (game.levelNo == 0)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngle[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
								if (game.levelNo == 1)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngleC[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
								if (game.levelNo == 2)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngleD[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
							} else
								drawUpLeftAngle(gl, game.defenderPositions[6].x,
										game.defenderPositions[6].y, frame4);
						}
					} else {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
					}
				}
		// Slot 6, right-facing, with the raider below and to its right.
		if (game.raiderPosition.y < game.defenderPositions[6].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.raiderPosition.x > game.defenderPositions[6].x) {// rightRun
					if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
					} else if ((game.subPhase == 0 && game.phase == 0) ||
							(game.movingX6 || game.movingY6 || game.stepX6 || game.stepY6)) {
						if (game.tackling && game.movingX6 && game.movingY6 && game.stepX6
								&& game.stepY6)
							drawUpRightAngle(gl, game.defenderPositions[6].x,
									game.defenderPositions[6].y, frame4);
						else if (game.movingX6 || game.movingY6 || game.stepX6
								|| game.stepY6)
							drawRightAngle(gl, game.defenderPositions[6].x,
									game.defenderPositions[6].y, frame4);
						else {
							if (game.touched6) {
								if (game.levelNo == 0)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngle[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
								if (game.levelNo == 1)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngleC[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
								if (game.levelNo == 2)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngleD[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
							} else
								drawUpRightAngle(gl, game.defenderPositions[6].x,
										game.defenderPositions[6].y, frame4);
						}
					} else {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
					}
				}

		// raider, running
		if (game.lowerRightPressed && !game.lowerLeftPressed || game.rightPressed || game.leftPressed) {
			// && binds tighter than ||, so this means (up and not down) or left or right. Any
			// sideways move uses the run cycle indexed by frame8 0–7. The player's raider uses one
			// sprite set on every level; the opponent's has one set per level.
			if (game.levelNo == 0)
				(game.isPlayerTurn ? game.playerUp[frame8] : game.playerUpYellow[frame8])
						.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			else if (game.levelNo == 1)
				(game.isPlayerTurn ? game.playerUp[frame8] : game.playerUpBlue[frame8])
						.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			else if (game.levelNo == 2)
				(game.isPlayerTurn ? game.playerUp[frame8] : game.playerUpPink[frame8])
						.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
		}
		// Moving only down plays the back-view cycle, using frame4 as the frame.
		if (!game.lowerRightPressed && game.lowerLeftPressed && !game.rightPressed && !game.leftPressed) {
			// The range test matches the four-frame back arrays; frame4 never leaves 0–3 as
			// wrapped above.
			if (frame4 >= 0 && frame4 < 4) {
				if (game.levelNo == 0)
					(game.isPlayerTurn ? game.playerDown[frame4] : game.opponentDown[frame4])
							.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (game.levelNo == 1)
					(game.isPlayerTurn ? game.playerDown[frame4] : game.opponentDownC[frame4])
							.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (game.levelNo == 2)
					(game.isPlayerTurn ? game.playerDown[frame4] : game.opponentDownD[frame4])
							.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			}
		}
		// raider standing, by facing direction
		if (game.direction == 0 && !game.lowerRightPressed) {
			// Standing poses by facing direction, drawn only when the raider is not moving that
			// way. The player's raider has a single stand sprite. The opponent's uses frame 0 of
			// its run cycle, and only when not moving down.
			if (game.levelNo == 0) {
				if (game.isPlayerTurn)
					game.playerUp0.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (!game.lowerLeftPressed)
					game.playerUpYellow[0].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			} else if (game.levelNo == 1) {
				if (game.isPlayerTurn)
					game.playerUp0.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (!game.lowerLeftPressed)
					game.playerUpBlue[0].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			} else if (game.levelNo == 2) {
				if (game.isPlayerTurn)
					game.playerUp0.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (!game.lowerLeftPressed)
					game.playerUpPink[0].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			}
		}
		// Facing direction 1, shown unless moving right. On level 2 the opponent's pose comes from
		// playerUpYellow, the level-0 set.
		if (game.direction == 1 && !game.leftPressed) {
			if (game.levelNo == 0) {
				if (game.isPlayerTurn)
					game.playerUp0.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (!game.lowerLeftPressed)
					game.playerUpYellow[0].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			} else if (game.levelNo == 1) {
				if (game.isPlayerTurn)
					game.playerUp0.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (!game.lowerLeftPressed)
					game.playerUpBlue[0].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			} else if (game.levelNo == 2) {
				if (game.isPlayerTurn)
					game.playerUp0.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (!game.lowerLeftPressed)
					game.playerUpYellow[0].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			}
		}
		// Facing direction 2 uses back views: a dedicated stand sprite for the player and frame 0
		// of the back cycle for the opponent.
		if (game.direction == 2 && !game.lowerLeftPressed) {
			if (game.levelNo == 0)
				((!game.isPlayerTurn) ? game.opponentDown[0] : game.playerDown0)
						.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			else if (game.levelNo == 1)
				((!game.isPlayerTurn) ? game.opponentDownC[0] : game.playerDown0)
						.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			else if (game.levelNo == 2)
				((!game.isPlayerTurn) ? game.opponentDownD[0] : game.playerDown0)
						.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
		}
		// Facing direction 3, shown unless moving left, with the same sprite choice as direction
		// 0.
		if (game.direction == 3 && !game.rightPressed) {
			if (game.levelNo == 0) {
				if (game.isPlayerTurn)
					game.playerUp0.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (!game.lowerLeftPressed)
					game.playerUpYellow[0].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			} else if (game.levelNo == 1) {
				if (game.isPlayerTurn)
					game.playerUp0.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (!game.lowerLeftPressed)
					game.playerUpBlue[0].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			} else if (game.levelNo == 2) {
				if (game.isPlayerTurn)
					game.playerUp0.drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				else if (!game.lowerLeftPressed)
					game.playerUpPink[0].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			}
		}
		// Parsed as (direction 2 and not moving down) or timeLeft below 25. So once the clock
		// drops below 25, an opponent raider gets the animated back view at frame frame4 each
		// frame, whatever its direction. Example: timeLeft 20 with direction 0 still draws it.
		if (game.direction == 2 && !game.lowerLeftPressed || game.timeLeft < 25) {
			if (frame4 >= 0 && frame4 < 4) {
				if (game.levelNo == 0) {
					if (!game.isPlayerTurn)
						game.opponentDown[frame4].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				} else if (game.levelNo == 1) {
					if (!game.isPlayerTurn)
						game.opponentDownC[frame4].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
				} else if (game.levelNo == 2 && !game.isPlayerTurn)
					game.opponentDownD[frame4].drawAt(gl, game.raiderPosition.x, game.raiderPosition.y);
			}
		}

		// middle slot 3, raider at or above it
		if (game.raiderPosition.y >= game.defenderPositions[3].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.raiderPosition.x < game.defenderPositions[3].x) {// for left
					// Second half of the height split: with the raider level with or above slot 3,
					// the defender is drawn after the raider and so covers it.
					if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
					} else if ((game.subPhase == 0 && game.phase == 0) ||
							(game.movingX3 || game.movingY3 || game.stepX3 || game.stepY3)) {
						if (game.tackling && game.movingX3 && game.movingY3 && game.stepX3
								&& game.stepY3)
							drawUpLeftAngle(gl, game.defenderPositions[3].x, game.defenderPositions[3].y,
									frame4);
						else if (game.movingX3 || game.movingY3 || game.stepX3
								|| game.stepY3)
							drawLeftAngle(gl, game.defenderPositions[3].x, game.defenderPositions[3].y,
									frame4);
						else {
							if (game.touched3) {
								if (game.levelNo == 0)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngle[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
								if (game.levelNo == 1)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngleC[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
								if (game.levelNo == 2)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngleD[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
							} else
								drawUpLeftAngle(gl, game.defenderPositions[3].x,
										game.defenderPositions[3].y, frame4);
						}
					} else {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
					}
				}
		if (game.raiderPosition.y >= game.defenderPositions[3].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.raiderPosition.x > game.defenderPositions[3].x) {// rightRun
					Log.e("", "nnnnnnnnnnnnnnnn");
					// Slot 3, right-facing, raider at or above it; same sprite choice as the
					// earlier right-hand slot 3 block.
					if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
					} else if ((game.subPhase == 0 && game.phase == 0) ||
							(game.movingX3 || game.movingY3 || game.stepX3 || game.stepY3)) {
						if (game.tackling && game.movingX3 && game.movingY3 && game.stepX3
								&& game.stepY3)
							drawUpRightAngle(gl, game.defenderPositions[3].x,
									game.defenderPositions[3].y, frame4);
						else if (game.movingX3 || game.movingY3 || game.stepX3
								|| game.stepY3)
							drawRightAngle(gl, game.defenderPositions[3].x,
									game.defenderPositions[3].y, frame4);
						else {
							if (game.touched3) {
								if (game.levelNo == 0)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngle[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
								if (game.levelNo == 1)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngleC[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
								if (game.levelNo == 2)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngleD[0]).drawAt(gl,
											game.defenderPositions[3].x, game.defenderPositions[3].y);
							} else
								drawUpRightAngle(gl, game.defenderPositions[3].x,
										game.defenderPositions[3].y, frame4);
						}
					} else {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0]).drawAt(gl,
									game.defenderPositions[3].x, game.defenderPositions[3].y);
					}
				}
		// slot 6, raider at or above it
		if (game.raiderPosition.y >= game.defenderPositions[6].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.raiderPosition.x < game.defenderPositions[6].x) {// for left

					// Slot 6, left-facing, raider at or above it, drawn over the raider.
					if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
					} else if ((game.subPhase == 0 && game.phase == 0) ||
							(game.movingX6 || game.movingY6 || game.stepX6 || game.stepY6)) {
						if (game.tackling && game.movingX6 && game.movingY6 && game.stepX6
								&& game.stepY6)
							drawUpLeftAngle(gl, game.defenderPositions[6].x, game.defenderPositions[6].y,
									frame4);
						else if (game.movingX6 || game.movingY6 || game.stepX6
								|| game.stepY6)
							drawLeftAngle(gl, game.defenderPositions[6].x, game.defenderPositions[6].y,
									frame4);
						else {
							if (game.touched6) {
								if (game.levelNo == 0)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngle[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
								if (game.levelNo == 1)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngleC[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
								if (game.levelNo == 2)
									((!game.isPlayerTurn) ? game.playerUpLeftAngle[0]
											: game.opponentUpLeftAngleD[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
							} else
								drawUpLeftAngle(gl, game.defenderPositions[6].x,
										game.defenderPositions[6].y, frame4);
						}
					} else {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngle[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleC[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerLeftAngle[0] : game.opponentLeftAngleD[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
					}
				}
		if (game.raiderPosition.y >= game.defenderPositions[6].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.raiderPosition.x > game.defenderPositions[6].x) {// rightRun
					// Slot 6, right-facing, raider at or above it, drawn over the raider.
					if (game.subPhase == 0 && game.phase == 0 && !game.tackling) {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
					} else if ((game.subPhase == 0 && game.phase == 0) ||
							(game.movingX6 || game.movingY6 || game.stepX6 || game.stepY6)) {
						if (game.tackling && game.movingX6 && game.movingY6 && game.stepX6
								&& game.stepY6)
							drawUpRightAngle(gl, game.defenderPositions[6].x,
									game.defenderPositions[6].y, frame4);
						else if (game.movingX6 || game.movingY6 || game.stepX6
								|| game.stepY6)
							drawRightAngle(gl, game.defenderPositions[6].x,
									game.defenderPositions[6].y, frame4);
						else {
							if (game.touched6) {
								if (game.levelNo == 0)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngle[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
								if (game.levelNo == 1)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngleC[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
								if (game.levelNo == 2)
									((!game.isPlayerTurn) ? game.playerUpRightAngle[0]
											: game.opponentUpRightAngleD[0]).drawAt(gl,
											game.defenderPositions[6].x, game.defenderPositions[6].y);
							} else
								drawUpRightAngle(gl, game.defenderPositions[6].x,
										game.defenderPositions[6].y, frame4);
						}
					} else {
						if (game.levelNo == 0)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngle[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 1)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleC[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
						if (game.levelNo == 2)
							((!game.isPlayerTurn) ? game.playerRightAngle[0] : game.opponentRightAngleD[0]).drawAt(gl,
									game.defenderPositions[6].x, game.defenderPositions[6].y);
					}
				}

		// blinking markers above the marked lines
		if (game.touched0) {
			// A marked line gets a marker 0.25 above its slot. It shows the lit sprite when
			// frameCount is a multiple of 5 and the unlit one otherwise, so the lit frame is one
			// in five.
			if (frameCount % 5 == 0)
				game.b1.drawAt(gl, game.defenderPositions[0].x,
						game.defenderPositions[0].y + 0.25f);
			else
				game.b0.drawAt(gl, game.defenderPositions[0].x,
						game.defenderPositions[0].y + 0.25f);
		}
		
		if (game.touched1) {
			if (frameCount % 5 == 0)
				game.b1.drawAt(gl, game.defenderPositions[1].x, 
						game.defenderPositions[1].y + 0.25f);
			else 
				game.b0.drawAt(gl, game.defenderPositions[1].x,
						game.defenderPositions[1].y + 0.25f);
		}
		
		if (game.touched2) {
			if (frameCount % 5 == 0)
				game.b1.drawAt(gl, game.defenderPositions[2].x,
						game.defenderPositions[2].y + 0.25f);
			else
				game.b0.drawAt(gl, game.defenderPositions[2].x, game.defenderPositions[2].y + 0.25f);
		}
		
		if (game.touched3) {
			if (frameCount % 5 == 0)
				game.b1.drawAt(gl, game.defenderPositions[3].x,
						game.defenderPositions[3].y + 0.25f);
			else	
				game.b0.drawAt(gl, game.defenderPositions[3].x,
						game.defenderPositions[3].y + 0.25f);
		}
		
		if (game.touched4) {
			if (frameCount % 5 == 0)
				game.b1.drawAt(gl, game.defenderPositions[4].x,
						game.defenderPositions[4].y + 0.25f);
			else
				game.b0.drawAt(gl, game.defenderPositions[4].x, 
						game.defenderPositions[4].y + 0.25f);
		}
		
		if (game.touched5) {
			if (frameCount % 5 == 0)
				game.b1.drawAt(gl, game.defenderPositions[5].x, 
						game.defenderPositions[5].y + 0.25f);
			else
				game.b0.drawAt(gl, game.defenderPositions[5].x, 
						game.defenderPositions[5].y + 0.25f);
		}
		
		if (game.touched6) {
			if (frameCount % 5 == 0)
				game.b1.drawAt(gl, game.defenderPositions[6].x, 
						game.defenderPositions[6].y + 0.25f);
			else
				game.b0.drawAt(gl, game.defenderPositions[6].x,
						game.defenderPositions[6].y + 0.25f);
		}

		// The borders are drawn after every player sprite, so they cover any sprite that runs past
		// x = ±0.90.
		game.arrowLeft.drawAt(gl, -0.90f, 0f);
		game.arrowRight.drawAt(gl, 0.90f, 0f);

		// Both lower borders use arrowUp's height, so they sit at the same y.
		game.arrowUp.drawAt(gl, -0.90f, -2 * game.arrowUp.getHeight());
		game.arrowDown.drawAt(gl, 0.90f, -2 * game.arrowUp.getHeight());

		// all opponent defenders are out: next level or final win
		if (game.opponentDefenders == 0) {
			if (game.opponentDefenders == 0)
				game.levelWon = true;
			Log.e("", "********************************************************** "
					+ game.levelNo);
			// Runs every frame while opponentDefenders is zero, so all message flags and catch
			// flags stay cleared until the whistle allows the level change.
			game.messageTicks = 0;
			game.showOut = false;
			game.showCaught = false;
			game.showBonus = false;
			game.showLineCross = false;
			game.showTimeUp = false;

			if (game.singleCatch)
				game.singleCatch = false;
			if (game.doubleCatch)
				game.doubleCatch = false;

			game.playerDead = false;

			// The level change waits for the whistle to exist and to have stopped, so the whistle
			// finishes before the screen moves on. Until then this block repeats each frame.
			if (GameAudio.whistleSound != null
					&& !GameAudio.whistleSound.isPlaying()) {
				// Levels 0 and 1 go on to the next level with scores reset to zero. Level 2 is the
				// last, so winning it sets gameFinished.
				if (game.levelNo < 2) {
					game.playerScore = game.opponentScore = 0;
					game.levelNo++;

					// 12 lies outside the line indices 0–6, so blockedPlayer matches no line at the
					// start of the new level.
					game.blockedPlayer = 12;
					for (int i = 0; i < 7; i++)
						game.isDiePlayer[i] = false;
					game.nextSlot = 0;
					// The new level's clock: 40 for level 1, 35 for level 2. Each level gets less
					// time.
					if (game.levelNo == 1) {
						game.timeLeft = 40;
					}
					if (game.levelNo == 2) {
						game.timeLeft = 35;
					}
					Log.e("",
							"&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&"
									+ game.levelNo);
				}

				else {
					game.gameFinished = true;
					Log.e("Congtrats", "### congrats");
					game.activity.startInterstitial();
				}
				game.levelWon = true;

				// Screen state 9 is entered here and after a loss. Ads show for roundCount 1–4,
				// 6–9 and so on, but not after the final win, which already showed one.
				roundCount++;
				GameAudio.screenState = 9;
				Log.e("helooooooooooooooooo", "" + roundCount);
				if (roundCount % 5 != 0 && !game.gameFinished) {
					game.activity.startInterstitial();
				}

				game.resetAll();
				// Set after resetAll so this zero-defender block does not fire again on the next
				// frame.
				game.opponentDefenders = 7;
			}
		}
		// Catches are settled only after the message has been up long enough: messageTicks grows
		// by one per frame while a message flag is set, so the 21st increment or later triggers
		// this. Zero defenders is handled by the level block above.
		if (game.opponentDefenders > 0 && game.messageTicks > 20
				&& (game.doubleCatch || game.singleCatch)) {

			// The player was raiding and the opponent's defenders are out: one handlePlayerDeath call
			// per defender lost, matching the count taken off.
			if (game.isPlayerTurn) {
				Log.e("11111", " @@@@@@@@@@@@@@@@ Opponent greater than Zero ="
						+ game.messageTicks);

				if (game.doubleCatch) {
					game.opponentDefenders = game.opponentDefenders - 2;
					handlePlayerDeath();
					handlePlayerDeath();
				}
				if (game.singleCatch) {
					game.opponentDefenders = game.opponentDefenders - 1;
					handlePlayerDeath();
				}
				Log.e("11111111111", "*************** city 111 = "+ game.whistlePending);

				// Clearing both catch flags right away keeps this branch from removing defenders
				// again next frame.
				game.doubleCatch = game.singleCatch = false;
				game.playerDead = false;

				// At zero defenders messageTicks stays above 20 for the level block; otherwise it
				// restarts for the next message.
				if (game.opponentDefenders == 0) {
					game.messageTicks = 21;
				} else {
					game.messageTicks = 0;
				}

				if (game.opponentDefenders != 0) {
					game.showOut = false;
					game.showCaught = false;
					game.showBonus = false;
					game.showLineCross = false;
					game.showTimeUp = false;
					// selectedButton 1 is set on every path that ends a raid in this method.
					game.selectedButton = 1;

					if (game.isPlayerTurn) {
						// The turn change runs one second later on the Timer's own thread, not the
						// drawing thread. These writes to game can therefore land between or
						// during frames that keep drawing with the old turn.
						new Timer().schedule(new TimerTask() {

							@Override
							public void run() {
								game.isPlayerTurn = false;
								Log.e("isPlayerTurn",
										"$$$$$$$$$ isPlayerTurn 17 "
												+ game.isPlayerTurn);
								startRoundTimers();
								game.followFrames = 0;
								
								game.raidStarted = true;
								for (int i = 0; i < 7; i++)
									game.defenderActive[i] = false;
								// A second task one second after the first, about two seconds
								// after the catch, restarts the round timers and clears the line
								// counters and direction again.
								new Timer().schedule(new TimerTask() {

									@Override
									public void run() {

										startRoundTimers();

										game.firstCatch6 = game.firstCatch5 = game.firstCatch4 = game.firstCatch3 = game.firstCatch2 = game.firstCatch1 = game.firstCatch0 = game.direction = 0;

									}

								}, 1000);

								resetGame();

								game.turnTicks = 0;
								GameAudio.screenState = 0;
								Log.e("GameMenu",
										"GameMenu# 00 " + game.isPlayerTurn);
								game.adCounter++;
								Log.e("mGR.adCounter== ", "4mGR.adCounter= "
										+ game.adCounter);
								if (game.adCounter % 3 == 0)
									game.activity.startInterstitial();
								game.selectedButton = 1;
								Log.e("ResetGameNew", "ResetGameNew# 3 "
										+ game.isPlayerTurn);
							
								// This sleep holds only the timer thread; drawing goes on
								// meanwhile.
								try {
									TimeUnit.SECONDS.sleep(2);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

						}, 1000);

						// Direction and line counters are also cleared at once on the drawing
						// thread, so the raider's facing and counts start from zero before the
						// delayed tasks run.
						game.direction = game.firstCatch6 = game.firstCatch5 = game.firstCatch4 = game.firstCatch3 = game.firstCatch2 = game.firstCatch1 = game.firstCatch0 = 0;

					} else {
						// Ends the raid without the delayed opponent setup: the screen goes back
						// to state 0, lines are cleared, and the player takes the next raid 350 ms
						// later through a timer.
						GameAudio.screenState = 0;
						Log.e("GameMenu", "GameMenu# 01 " + game.isPlayerTurn);

						game.adCounter++;
						Log.e("mGR.adCounter== ", "4mGR.adCounter= "
								+ game.adCounter);
						if (game.adCounter % 3 == 0)
							game.activity.startInterstitial();
						for (int i = 0; i < 7; i++)
							game.defenderActive[i] = false;
						new Timer().schedule(new TimerTask() {

							@Override
							public void run() {
								game.isPlayerTurn = true;
								Log.e("isPlayerTurn",
										"$$$$$$$$$ isPlayerTurn 18 "
												+ game.isPlayerTurn);
							}
						}, 350);
					}
					// Runs on the drawing thread straight away, before any scheduled task has
					// fired.
					resetGame();

					Log.e("ResetGameNew", "ResetGameNew#  1");

					game.doubleCatch = game.singleCatch = false;

					game.messageTicks = 0;
				}

			} else {
				// The opponent was raiding and a catch was made. playerDead stops this from
				// running again on later frames, since the catch flags are not cleared in this
				// branch.
				if (game.doubleCatch) {
					if (!game.playerDead) {
						selectNextOpponent();
						Log.e("mGR.PlayerDieNew", "PlayerDieNew=== 2 befr "
								+ game.isPlayerTurn);
						game.playerDead = true;

						// The second selection for a double catch comes 450 ms later on the timer
						// thread, so the two selections happen one after the other.
						new Timer().schedule(new TimerTask() {

							@Override
							public void run() {
								selectNextOpponent();
								Log.e("mGR.PlayerDieNew",
										"PlayerDieNew=== 3 befr "
												+ game.isPlayerTurn);
								game.playerDead = true;
							}

						}, 450);
					}

				} else if (!game.playerDead) {
					// A single catch selects one next opponent at once.
					Log.e("mGR.PlayerDieNew", "PlayerDieNew=== 4 befr "
							+ game.isPlayerTurn);
					selectNextOpponent();
					game.playerDead = true;
				}
			}
		}

		// all own defenders are out: back to the first level
		else if (game.playerDefenders == 0) {
			// Loss is checked only when no catch is waiting to be settled. Like the level-won
			// block, it waits for the whistle to stop, then goes back to level 0 with 45 on the
			// clock and scores at zero.
			if (GameAudio.whistleSound != null
					&& !GameAudio.whistleSound.isPlaying()) {

				game.levelNo = 0;
				game.timeLeft = 45;
				game.playerScore = game.opponentScore = 0;

				game.levelLost = true;
				game.playerDead = false;
				roundCount++;
				GameAudio.screenState = 9;
				// Same ad rule as the level ending: skipped when roundCount is a multiple of five.
				if (roundCount % 5 != 0) {
					game.activity.startInterstitial();
				}

				game.resetAll();
 				// opponentDefenders goes back to the full seven for the fresh start.
 				game.opponentDefenders = 7;

			}
		}

		else if (game.playerDead) {
			// The player's raider is out. Once the message has shown for over 20 ticks,
			// playerDead is cleared, so this branch runs once per out.
			if (game.messageTicks > 20) {
				game.playerDead = false;

				if (game.playerDefenders == 0) {
					game.messageTicks = 21;
				} else {
					game.messageTicks = 0;
				}

				if (game.playerDefenders != 0) {

					// An out brings one opponent defender back, capped at seven.
					if (game.opponentDefenders < 7) {
						Log.e("TTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT1111");

						game.opponentDefenders++;
					}
					game.selectedButton = 1;

					// If the player is still the raider, only the screen and ad bookkeeping are
					// delayed, by 300 ms; lines and the game are reset at once.
					if (game.isPlayerTurn) {
						new Timer().schedule(new TimerTask() {

							@Override
							public void run() {
								GameAudio.screenState = 0;
								game.adCounter++;
								Log.e("mGR.adCounter== ", "4mGR.adCounter= "
										+ game.adCounter);
								if (game.adCounter % 3 == 0)
									game.activity.startInterstitial();
								Log.e("GameMenu", "GameMenu# 02 " + game.isPlayerTurn);

								Log.e("ResetGameNew", "ResetGameNew# 6 "
										+ game.isPlayerTurn);
							}
						}, 300);

						for (int i = 0; i < 7; i++)
							game.defenderActive[i] = false;
						resetGame();

						Log.e("ResetGameNew", "ResetGameNew# 2 " + game.isPlayerTurn);
						
					} else {
						// For an opponent raid, the round timers and counters restart one second
						// later. The game reset and screen change happen right away.
						new Timer().schedule(new TimerTask() {

							@Override
							public void run() {
								
								startRoundTimers();

								game.firstCatch6 = game.firstCatch5 = game.firstCatch4 = game.firstCatch3 = game.firstCatch2 = game.firstCatch1 = game.firstCatch0 = game.direction = 0;
								

							}

						}, 1000);
						resetGame();

						game.turnTicks = 0;
						GameAudio.screenState = 0;
						Log.e("GameMenu", "GameMenu# 03 " + game.isPlayerTurn);
						game.adCounter++;
						Log.e("mGR.adCounter== ", "4mGR.adCounter= "
								+ game.adCounter);
						if (game.adCounter % 3 == 0)
							game.activity.startInterstitial();
						game.selectedButton = 1;
						Log.e("ResetGameNew", "ResetGameNew# 3 " + game.isPlayerTurn);
						try {
							// Blocks the drawing thread for two seconds, as in the time-up path.
							TimeUnit.SECONDS.sleep(2);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

				}

			}
		}

		// The unlit panel is always drawn; the lit panel is drawn over it only while a message is
		// up.
		game.ref1.drawAt(gl, -0.71f, -0.10f);

		if (game.showLineCross || game.showOut || game.showCaught || game.showBonus || game.showTimeUp) {

			// whistlePending is cleared after one play, so the whistle sounds once per message and
			// not on every frame.
			if (game.whistlePending) {
				GameAudio.playWhistle(game.context);
				 game.whistlePending=false;
			}

			// The only place messageTicks grows. It counts frames with a message up, which the
			// catch and out code compare against 20.
			game.messageTicks++;

		
			game.ref2.drawAt(gl, -0.71f, -0.10f);

		}

		// messageForPlayer and messageForOpponent are tested on their own, so if both are set both
		// texts are drawn at the same spot.
		if (game.showOut) {

			if (game.messageForPlayer) {
			
				game.opponentOut1.drawAt(gl, -0.56f, 0.20f);

			}
			if (game.messageForOpponent) {

				game.playerOut1.drawAt(gl, -0.56f, 0.20f);
			}

		}
		if (game.showCaught) {

			if (game.messageForPlayer) {

				game.opponentOut2.drawAt(gl, -0.56f, 0.20f);

			}
			if (game.messageForOpponent) {

				game.playerOut2.drawAt(gl, -0.56f, 0.20f);
			}

		}
		if (game.showBonus) {

			game.playerOut.drawAt(gl, -0.56f, 0.20f);

		}
		if (game.showLineCross) {

			game.fowl.drawAt(gl, -0.56f, 0.20f);

		}
		if (game.showTimeUp) {

			game.timeUp.drawAt(gl, -0.56f, 0.20f);

		}

		// Scores are drawn last among the HUD numbers, so they sit above the panels; the player's
		// at y 0.93, the opponent's just below at 0.80.
		drawNumber(gl, game.playerScore, 0.72f, 0.93f);// player score

		drawNumber(gl, game.opponentScore, 0.72f, 0.80f);// opponent score

		// Drawn last, so nothing drawn this frame covers the pause button.
		game.pauseImage.drawAt(gl, 0.90f, 0.5f);
	}



    /**
     * Always returns true, so every event is reported as consumed. Actions other than down, move
     * and up fall through every branch and change nothing.
     */
    final boolean handleTouch(MotionEvent paramMotionEvent)
    {
        // selectedButton is cleared first, so a press outside every control leaves it 0. Each
        // matching test below overwrites it, so where hit areas overlap the last matching test
        // wins.
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.game.selectedButton = 0;

            // Left control, centred at (-0.9, 0), uses half the texture's width and height as its
            // hit box plus a 0.05 margin, with the touch point converted by screenToGlX and
            // screenToGlY. Direction changes only when controls are unlocked and it is the
            // player's turn; the corner control below ignores both conditions.
            if (isOverlapping(-0.9f, 0f, game.arrowLeft.getWidth() / 2, game.arrowLeft.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                if (!game.controlsLocked & game.isPlayerTurn)
                {
                    // Setting one direction flag clears the other three, so at most one of the
                    // four is true. subPhase 1 goes with leftPressed and 2 with
                    // rightPressed.
                    game.subPhase = 1;
                    game.rightPressed = false;
                    game.lowerLeftPressed = false;
                    game.lowerRightPressed = false;
                    game.leftPressed = true;

                    game.selectedButton = 2;

                }
            }

            if (isOverlapping(+0.9f, 0f, game.arrowRight.getWidth() / 2, game.arrowRight.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                if (!game.controlsLocked & game.isPlayerTurn)
                {
                    game.subPhase = 2;

                    game.leftPressed = false;
                    game.lowerLeftPressed = false;
                    game.lowerRightPressed = false;
                    game.rightPressed = true;

                    game.selectedButton = 3;

                }
            }
            // The two lower controls sit at y equal to minus twice the lower button's height, at x
            // -0.9 and +0.9. They set phase to 3 or 4 and leave subPhase as
            // it was.
            if (isOverlapping(-0.9f, game.arrowUp.getHeight() * -2, game.arrowUp.getWidth() / 2, game.arrowUp.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                if (!game.controlsLocked & game.isPlayerTurn)
                {
                    game.phase = 3;
                    game.rightPressed = false;
                    game.leftPressed = false;
                    game.lowerLeftPressed = true;
                    game.lowerRightPressed = false;
                    game.selectedButton = 4;

                }
            }
            if (isOverlapping(+0.9f, game.arrowUp.getHeight() * -2, game.arrowUp.getWidth() / 2, game.arrowUp.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                if (!game.controlsLocked & game.isPlayerTurn)
                {
                    game.phase = 4;
                    game.rightPressed = false;
                    game.leftPressed = false;
                    game.lowerLeftPressed = false;
                    game.lowerRightPressed = true;
                    game.selectedButton = 5;

                }
            }
            // Corner control at (-0.8, -0.85) records selectedButton 1 even when controls are
            // locked or it is not the player's turn; the release branch reads that value.
            if (isOverlapping(-0.8f, -0.85f, game.back1.getWidth() / 2, game.back1.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                game.selectedButton = 1;
            }


            // Pick up the item of the group that is being dragged from
            for (int j = 0; j < game.slotCount; j++) {
                // Slots holding -1 are empty and skipped. The loop never stops early, so the last
                // filled slot wins: items in slots 0 and 1 give draggedSlot 1. dragStartX is
                // indexed by the item value and dragStartY by the slot, and the release code
                // restores them the same way. A dragSourceGroup other than 1, 2 or 3 picks up
                // nothing.
                if (game.dragSourceGroup==1&& game.group1Items[j]!=-1)
                {
                    game.draggedItem = game.group1Items[j];
                    game.dragStartX = game.group1X[game.group1Items[j]];
                    game.dragStartY = game.group1Y[j];
                    game.draggedSlot = j;



                }
                if (game.dragSourceGroup==2&& game.group2Items[j]!=-1)
                {
                    game.draggedItem= game.group2Items[j];
                    game.dragStartX = game.group2X[game.group2Items[j]];
                    game.dragStartY=game.group2Y[j];
                    game.draggedSlot=j;


                }
                if(game.dragSourceGroup==3&& game.group3Items[j]!=-1)
                {

                    game.draggedItem = game.group3Items[j];
                    game.dragStartX = game.group3X[game.group3Items[j]];
                    game.dragStartY = game.group3Y[j];
                    game.draggedSlot = j;
                }

            }

        }

        if (paramMotionEvent.getAction()==MotionEvent.ACTION_MOVE) {

            // Moves test the four direction controls again, so sliding a finger onto another
            // control switches direction without lifting. Left and right are centred here at y
            // equal to the lower button's height plus 0.1.
            if (isOverlapping(-0.9f, game.arrowUp.getHeight() + 0.1f, game.arrowLeft.getWidth() / 2, game.arrowLeft.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f) ) {

                if (!game.controlsLocked & game.isPlayerTurn) {
                    game.rightPressed = false;
                    game.lowerLeftPressed = false;
                    game.lowerRightPressed = false;

                    game.subPhase = 1;

                    game.leftPressed = true;
                    game.selectedButton = 2;
                }

            }
            if (isOverlapping(+0.9f, game.arrowUp.getHeight() + 0.1f, game.arrowRight.getWidth() / 2, game.arrowRight.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                if (!game.controlsLocked & game.isPlayerTurn)
                {

                    game.lowerLeftPressed = false;
                    game.lowerRightPressed = false;
                    game.leftPressed = false;
                    game.subPhase = 2;
                    game.rightPressed = true;

                    game.selectedButton = 3;
                }

            }
            if (isOverlapping(-0.9f, game.arrowUp.getHeight() * -2, game.arrowUp.getWidth() / 2, game.arrowUp.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f)) {
                if (!game.controlsLocked & game.isPlayerTurn) {

                    game.rightPressed = false;
                    game.lowerRightPressed = false;
                    game.leftPressed = false;
                    game.phase = 3;
                    game.lowerLeftPressed = true;
                    game.selectedButton = 4;
                }

            }
            if (isOverlapping(+0.9f, game.arrowUp.getHeight() * -2, game.arrowUp.getWidth() / 2, game.arrowUp.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f)) {
                if (!game.controlsLocked & game.isPlayerTurn) {

                    game.rightPressed = false;
                    game.lowerLeftPressed = false;
                    game.leftPressed = false;
                    game.phase = 4;
                    game.lowerRightPressed = true;
                    game.selectedButton = 5;

                }

            }


            // The held item follows the finger only while the touch stays inside the square from
            // -0.8 to 0.8 on both axes. Outside it, the item keeps its last position.
            if (screenToGlX(paramMotionEvent.getX()) > -0.8f && screenToGlY(paramMotionEvent.getY()) < 0.8f && screenToGlX(paramMotionEvent.getX()) < 0.8f && screenToGlY(paramMotionEvent.getY()) > -0.8f) {


                // draggedItem -1 means nothing is held. The item's x is stored per item value and
                // its y per slot, matching how the start position was saved at pickup; dragX and
                // dragY keep the latest point.
                if (game.draggedItem != -1) {
                    if (game.dragSourceGroup == 1) {

                        game.dragX = screenToGlX(paramMotionEvent.getX());
                        game.dragY = screenToGlY(paramMotionEvent.getY());


                        game.group1X[game.group1Items[game.draggedSlot]] = game.dragX;
                        game.group1Y[game.draggedSlot] = game.dragY;

                    } else if (game.dragSourceGroup == 2)
                    {

                        game.dragX = screenToGlX(paramMotionEvent.getX());
                        game.dragY = screenToGlY(paramMotionEvent.getY());

                        game.group2X[game.group2Items[game.draggedSlot]] = game.dragX;
                        game.group2Y[game.draggedSlot] = game.dragY;

                    } else if (game.dragSourceGroup == 3)
                    {

                        game.dragX = screenToGlX(paramMotionEvent.getX());
                        game.dragY = screenToGlY(paramMotionEvent.getY());
                        game.group3X[game.group3Items[game.draggedSlot]] = game.dragX;
                        game.group3Y[game.draggedSlot] = game.dragY;

                    }
                }
            }
        }
        // Release runs in this order: option hits, the side button, clearing the directions,
        // dropping the held item, then resetting drag state and selectedButton.
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP) {


            // Every option under the finger is marked selected, each using the size of
            // dieFrames[0] as its hit box. Nothing in this method clears a selection; the
            // tasks in startRoundTimers do.
            for (int pos = 0; pos < game.optionPositions.length; pos++) {
                if (isOverlapping(game.optionPositions[pos].x, game.optionPositions[pos].y, game.dieFrames[0].getWidth() / 2, game.dieFrames[0].getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f)) {
                    game.optionSelected[pos] = true;


                }

            }
            // Side button at (+0.9, +0.5) sets pausedIn2WayMode and switches
            // GameAudio.screenState to 5, whatever the turn or lock state.
            if (isOverlapping(+0.9f, +0.5f, game.pauseImage.getWidth() / 2, game.pauseImage.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f)) {

                game.pausedIn2WayMode = true;
                GameAudio.screenState = 5;

            }


            // Direction flags are cleared on release only during the player's turn; otherwise they
            // keep their values.
            if (game.isPlayerTurn) {
                game.rightPressed = false;
                game.leftPressed = false;
                game.lowerRightPressed = false;
                game.lowerLeftPressed = false;
                game.subPhase = 0;
                game.phase = 0;

            }


            // A drop onto the group it came from is undone by writing back the start position. Any
            // other drop counts as a move, even one rejected below.
            if (game.draggedItem != -1) {
                if (game.dragSourceGroup == game.dragTargetGroup)
                {
                    // Dropped back on its own group: restore the start position
                    if (game.dragSourceGroup==1)
                    {
                        game.group1X[game.group1Items[game.draggedSlot]] = game.dragStartX;
                        game.group1Y[game.draggedSlot] = game.dragStartY;
                    } else if (game.dragSourceGroup==2)
                    {

                        game.group2X[game.group2Items[game.draggedSlot]] = game.dragStartX;
                        game.group2Y[game.draggedSlot] = game.dragStartY;
                    } else if (game.dragSourceGroup==3)
                    {

                        game.group3X[game.group3Items[game.draggedSlot]] = game.dragStartX;
                        game.group3Y[game.draggedSlot] = game.dragStartY;
                    }
                } else {

                    // dropCount rises before the legality checks, so a rejected drop still adds
                    // one.
                    game.dropCount++;



                    // isRed marks a rejected drop, where the target group holds an item with a
                    // larger value than the dragged one. Empty slots are -1 and never compare
                    // larger. Dragging item 2 onto a group holding 4 rejects it and puts item 2
                    // back at its start; dragging 4 onto a group holding 2 is allowed. With
                    // several larger items the restore repeats, writing the same values.
                    boolean isRed = false;
                    if (game.dragTargetGroup == 2)
                    {
                        for (int j = 0; j < game.slotCount; j++) {
                            if (game.group2Items[j] >game.draggedItem)
                            {
                                if (game.dragSourceGroup==1)
                                {
                                    game.group1X[game.group1Items[game.draggedSlot]] = game.dragStartX;
                                    game.group1Y[game.draggedSlot] = game.dragStartY;
                                } else if (game.dragSourceGroup==3)
                                {

                                    game.group3X[game.group3Items[game.draggedSlot]] = game.dragStartX;
                                    game.group3Y[game.draggedSlot] = game.dragStartY;
                                }
                                isRed = true;
                            }
                        }
                    }
                    if (game.dragTargetGroup == 1) {
                        for (int j = 0; j < game.slotCount; j++) {
                            if (game.group1Items[j] > game.draggedItem)
                            {
                                if (game.dragSourceGroup==2)
                                {
                                    game.group2X[game.group2Items[game.draggedSlot]] = game.dragStartX;
                                    game.group2Y[game.draggedSlot] = game.dragStartY;
                                } else if (game.dragSourceGroup==3)
                                {
                                    game.group3X[game.group3Items[game.draggedSlot]] = game.dragStartX;
                                    game.group3Y[game.draggedSlot] = game.dragStartY;
                                }
                                isRed = true;
                            }
                        }
                    }
                    if (game.dragTargetGroup == 3) {
                        for (int j = 0; j < game.slotCount; j++) {
                            if (game.group3Items[j] > game.draggedItem)
                            {
                                if (game.dragSourceGroup==1)
                                {
                                    game.group1X[game.group1Items[game.draggedSlot]] = game.dragStartX;
                                    game.group1Y[game.draggedSlot] = game.dragStartY;
                                } else if (game.dragSourceGroup==2)
                                {
                                    game.group2X[game.group2Items[game.draggedSlot]] = game.dragStartX;
                                    game.group2Y[game.draggedSlot] = game.dragStartY;
                                }
                                isRed = true;
                            }
                        }
                    }
                    // A target of -1 is replaced by the source group, so the append branch below
                    // still runs for that drop.
                    if(game.dragTargetGroup==-1)
                    {

                        game.dragTargetGroup=game.dragSourceGroup;
                    }
                    // Runs only for accepted drops. A group's count is its next free index,
                    // wrapped modulo the array length: with group2Count 3 and an array longer than
                    // 3, the item goes to index 3 and the count becomes 4.
                    if (game.dragTargetGroup != -1 && isRed == false)
                    {
                        // Append the item to the target group and free it in the source group
                        if (game.dragTargetGroup==1) {
                            game.group1Items[game.group1Count % game.group1Items.length] = game.draggedItem;
                            game.group1Count++;
                        }
                        if (game.dragTargetGroup==2) {
                            game.group2Items[game.group2Count % game.group2Items.length] = game.draggedItem;
                            game.group2Count++;
                        }
                        if (game.dragTargetGroup==3) {
                            game.group3Items[game.group3Count % game.group3Items.length] = game.draggedItem;
                            game.group3Count++;
                        }
                        // On the source side the count drops by one, the dragged slot's start
                        // position is written back, and the slot at the new count is set to -1.
                        // For example, group1Count 3 becomes 2 and index 2 is cleared. The
                        // position write must come first because it reads
                        // group1Items[draggedSlot], which the clear may set to -1.
                        if (game.dragSourceGroup == 1 && game.group1Items[game.draggedSlot] != -1)
                        {

                            game.group1Count--;

                            game.group1X[game.group1Items[game.draggedSlot]] = game.dragStartX;
                            game.group1Y[game.draggedSlot] = game.dragStartY;

                            game.group1Items[game.group1Count % game.group1Items.length] = -1;


                        }
                        if (game.dragSourceGroup==2 && game.group2Items[game.draggedSlot] != -1)
                        {
                            game.group2Count--;

                            game.group2X[game.group2Items[game.draggedSlot]] = game.dragStartX;
                            game.group2Y[game.draggedSlot] = game.dragStartY;

                            game.group2Items[game.group2Count % game.group2Items.length] =-1;
                        }
                        if (game.dragSourceGroup==3&& game.group3Items[game.draggedSlot]!=-1)
                        {
                            game.group3Count--;

                            game.group3X[game.group3Items[game.draggedSlot]] = game.dragStartX;
                            game.group3Y[game.draggedSlot] = game.dragStartY;

                            game.group3Items[game.group3Count % game.group3Items.length] = -1;

                        }
                    }
                }
            }

            // Drag state is reset on every release, so later move events drag nothing. With
            // dragSourceGroup -1, the pickup loop on the next press has no group to take from.
            game.draggedItem = -1;

            game.dragSourceGroup = -1;
            game.dragTargetGroup = 1;


            if (game.selectedButton == 1) {

                if (isOverlapping((game.back1.getWidth() / 2) + (-1), (game.back1.getHeight() / 2) + (-1), game.back1.getWidth() / 2, game.back1.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
                {

                }
            }
            game.selectedButton = 0;
        }
        return true;
    }

    /**
     * Each call creates new java.util.Timer objects, whose tasks run on their own threads rather
     * than the caller's. Timeline from the call: input off at once, options cleared at 1 s, the
     * dies message hidden at 1.5 s, the round reset at 5 s, input back on at about 5.35 s.
     */
    final void startRoundTimers() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {

                // Hides both dies flags 1500 ms after the call.
                game.showPlayerDiesMsg = false;
                game.showPlayerDiesPanel = false;

                Log.e("isSHowPlyerDiesMsg", "isSHowPlyerDiesMsg 1");
            }
        }, 1500);


        // moveRoll is drawn now, before the 5-second delay; the delayed task compares it with
        // moveChoice.
        game.moveRoll = randomIndex(7);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {


                // alternatingSide flips between 6 and 3 each round; any value other than 6 becomes
                // 6.
                if (game.alternatingSide == 6) {
                    game.alternatingSide = 3;

                } else {
                    game.alternatingSide = 6;
                }
                // Game over or a finished result triggers a full reset: scores and point tallies
                // to 0, result flags off, raidCount 0, durations back to 12 and 10, and every out
                // flag cleared. The loops assume seven entries, so defenderActive, opponentOut and
                // optionSelected need at least seven elements.
                if (game.gameOver || game.showTimeUp) {
                    game.resultStep = 0;
                    game.showOut = false;
                    game.showCaught = false;
                    game.showBonus = false;
                    game.showLineCross = false;
                    game.showTimeUp = false;
                    game.playerScore = 0;
                    game.opponentScore = 0;
                    game.level1PlayerScore = 0;
                    game.level1OpponentScore = 0;
                    game.level2PlayerScore = 0;
                    game.level2OpponentScore = 0;
                    game.level3PlayerScore = 0;
                    game.level3OpponentScore = 0;
                    game.gameOver = false;
                    game.raidCount = 0;
                    game.timeLeft = 45;

                    // Clears optionSelected again 350 ms after the reset, about when inputEnabled
                    // is turned back on.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            for (int pos = 0; pos < 7; pos++) {
                                game.optionSelected[pos] = false;


                            }
                        }
                    }, 350);

                    game.raidDuration = 12;
                    game.tackleDuration = 10;

                    for (int pos = 0; pos < 7; pos++) {
                        game.defenderActive[pos] = false;
                    }
                    for (int pos = 0; pos < 7; pos++) {
                        game.opponentOut[pos] = false;
                    }


                    GameAudio.screenState = 0;

                    Log.e("GameMenu", "GameMenu# " + "05 " + game.isPlayerTurn);


                    // adCounter grows once per reset game, so with the check below the ad shows on
                    // the 3rd, 6th, 9th reset and so on.
                    game.adCounter++;
                    Log.e("mGR.adCounter== ", "4mGR.adCounter= " + game.adCounter);

                    // Show an ad every third finished game
                    if ((game.adCounter%3)==0) {

                        game.activity.startInterstitial();
                    }

                    for (int pos = 0; pos < 7; pos++)
                    {
                        game.optionSelected[pos] = false;
                    }
                }

                // timeLeft returns to 45 every round, not only after a full reset.
                game.timeLeft = 45;


                // moveSucceeded is recomputed only on the opponent's turn; on the player's turn it
                // keeps its previous value. Each moveChoice accepts its own set of
                // moveRoll values: moveChoice 2 with moveRoll 5 matches, while
                // moveChoice 4 matches only values below 2. A moveChoice outside 0 to 6
                // leaves moveSucceeded unchanged.
                if (!game.isPlayerTurn) {
                    switch (game.moveChoice) {
                        case 0:
                            if (game.moveRoll > 0) game.moveSucceeded = true;
                            else game.moveSucceeded = false;
                            break;
                        case 1:
                            if (game.moveRoll == 1 || game.moveRoll == 2) game.moveSucceeded = true;
                            else game.moveSucceeded = false;
                            break;
                        case 2:
                            if (game.moveRoll > 4) game.moveSucceeded = true;
                            else game.moveSucceeded = false;
                            break;
                        case 3:
                            if (game.moveRoll > 1) game.moveSucceeded = true;
                            else game.moveSucceeded = false;
                            break;
                        case 4:
                            if (game.moveRoll < 2) game.moveSucceeded = true;
                            else game.moveSucceeded = false;
                            break;
                        case 5:
                            if (game.moveRoll == 0 || game.moveRoll == 2) game.moveSucceeded = true;
                            else game.moveSucceeded = false;
                            break;
                        case 6:
                            if (game.moveRoll == 1 || game.moveRoll == 3) game.moveSucceeded = true;
                            else game.moveSucceeded = false;
                            break;
                    }
                }
                // The rest prepares the next round. The result flags are cleared after the reset
                // check above, so the next run of this task resets scores only if something sets
                // gameOver or showTimeUp again.
                game.bonusRoll = randomIndex(11);
                game.raiderPosition.y = -0.99f;
                game.raidPhase = 0;
                game.raidActive = false;


                game.tackleStarted = false;

                resetGame();

                GameAudio.screenState = 14;

                Log.e("Game2WayMode", "Game2WayMode  " + 1);


                game.raiderPosition.x = 0.0f;

                game.showOut = false;
                game.showCaught = false;
                game.showBonus = false;
                game.showLineCross = false;
                game.showTimeUp = false;

                // Input comes back 350 ms after the round reset, about 5.35 s after the call.
                // Until then inputEnabled stays false from the assignment below.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {

                        game.inputEnabled = true;
                    }
                }, 350);



            }
        }, 5000);

        // Runs right after scheduling, so input is off from the moment this method returns until
        // the delayed task turns it back on.
        game.inputEnabled = false;

        // Clears all seven option selections one second in, while input is still disabled.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                for (int pos = 0; pos < 7; pos++) {
                    game.optionSelected[pos] = false;


                }

            }
        }, 1000);

    }
}
