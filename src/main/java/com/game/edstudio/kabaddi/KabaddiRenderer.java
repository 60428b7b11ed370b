/*
 * Draws and runs the match screen of a raid-and-tackle game on top of one shared GameState: every
 * method reads and writes that object's fields instead of keeping its own state, so the order of
 * calls decides what each one sees. Pixel positions go through screenToGlX and screenToGlY into
 * the -1..1 OpenGL range, and the draw helpers pick sprite quads by teamIndex and by whose turn it
 * is. Round flow runs from rollMoveOutcome, which decides whether the opponent's chosen move
 * works, to updatePlayerDeath, which takes a life, schedules delayed turn changes on
 * java.util.Timer threads and then calls resetGame. That reset runs at once, so it takes effect
 * before those delayed writes.
 */
package com.game.edstudio.kabaddi;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.opengles.GL10;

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
	MoveController adManager;

	public KabaddiRenderer(GameState gm) {

		game = gm;

		// game is assigned first so the controller is given the live state object. The controller
		// also receives this renderer before the constructor has returned.
		adManager = new MoveController(game, this);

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
		size = game.digitQuads[0].getWidth() / 1.2f;
		numberString = String.valueOf(number);

		for (i = 0; i < numberString.length(); i++) {
			// Subtracting 48, the character code of '0', turns each character into its digit
			// value. For 407, quads 4, 0 and 7 are drawn at originX, originX + size and originX +
			// 2 * size.
			numberCharacter = (int) numberString.charAt(i) - 48;

			// Characters outside the digit range are skipped but still use up their slot. A
			// negative number's '-' becomes -3 and draws nothing, so its first digit lands one
			// step right of originX.
			if (numberCharacter >= 0 && numberCharacter < game.digitQuads.length) {
				game.digitQuads[numberCharacter].drawAt(gl, originX + size * i,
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
		if (game.raidInProgress)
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
			// Index 0 sits at x 0, 0.1 above the height of the first team-one indicator quad. With
			// a height of 0.2 it lands at (0, 0.3).
			renderer.game.defenderPositions[0].y = 0.0f + renderer.game.teamOneIndicatorQuads[0].getHeight() + 0.1f;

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
		// roundReset is set here and is never cleared by this method.
		game.roundReset = true;

		game.raidPoints = 0;
		game.bonusPoints = 0;
		game.tacklePoints = 0;
		game.touchPoints = 0;
		game.raiderPosition.y = -0.99f;
		// Clears twelve award flags, so pointAwarded must hold at least twelve entries.
		for (counter = 0; counter < 12; counter++)
			game.pointAwarded[counter] = false;
		game.raiderFrame = 0;
		game.raiderDelay = 0;
		game.tackleFrame = 0;
		game.tackleDelay = 0;
		game.holdFrame = 0;
		game.holdDelay = 0;
		game.escapeFrame = 0;
		game.escapeDelay = 0;
		game.moveCount = 0;
		game.bonusLineCrossed = false;
		game.raidOver = false;

		// A won or lost level also restores the whole match: both sides return to seven lives, the
		// raid and round counters go to zero, and the player takes the first turn.
		if (game.levelWon || game.levelLost) {
			game.playerLives = 7;
			game.opponentLives = 7;
			game.raidsPlayed = 0;
			game.opponentLives = 7;
			game.roundScore = 0;
			game.canStartRaid = true;
			game.roundNumber = 0;
			game.paused = false;
			game.isPlayerTurn = true;
			Log.e("isPlayerTurn",
					"$$$$$$$$$ isPlayerTurn 24 " + game.isPlayerTurn);
			if (game.raidSeconds == 6)
				game.raidSeconds = 3;
			else
				game.raidSeconds = 6;

			game.moveRoll = 0;
			game.raidSeconds = 0;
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
		game.animating = false;
		game.firstDefenderFrame = 0;
		game.secondDefenderFrame = 0;
		game.thirdDefenderFrame = 0;
		game.fourthDefenderFrame = 0;
		game.fifthDefenderFrame = 0;
		game.sixthDefenderFrame = 0;
		game.seventhDefenderFrame = 0;
		game.defenderOneAdvancing = false;
		game.defenderTwoAdvancing = false;
		game.defenderThreeAdvancing = false;
		game.defenderFourAdvancing = false;
		game.defenderFiveAdvancing = false;
		game.defenderSixAdvancing = false;
		game.defenderSevenAdvancing = false;
		game.defenderOneRetreating = false;
		game.defenderTwoRetreating = false;
		game.defenderThreeRetreating = false;
		game.defenderFourRetreating = false;
		game.defenderFiveRetreating = false;
		game.defenderSixRetreating = false;
		game.defenderSevenRetreating = false;
		game.defenderOneTackling = false;
		game.defenderTwoTackling = false;
		game.defenderThreeTackling = false;
		game.defenderFourTackling = false;
		game.defenderFiveTackling = false;
		game.defenderSixTackling = false;
		game.defenderSevenTackling = false;
		game.defenderOneFalling = false;
		game.defenderTwoFalling = false;
		game.defenderThreeFalling = false;
		game.defenderFourFalling = false;
		game.defenderFiveFalling = false;
		game.defenderSixFalling = false;
		game.defenderSevenFalling = false;

		game.raiderCaught = false;

		game.defenderOneHit = false;
		game.defenderTwoHit = false;
		game.defenderThreeHit = false;
		game.defenderFourHit = false;
		game.defenderFiveHit = false;
		game.defenderSixHit = false;
		game.defenderSevenHit = false;

		game.animationTick = 0;
		game.touchCount = 0;
		game.tackleCount = 0;
		// The raider restarts at speed 3.0 from (0, -0.99), just inside the bottom edge of the
		// OpenGL range.
		game.raiderSpeed = 3.0f;
		game.bonusTimer = 0;
		game.stepIndex = 0;

		game.raiderPosition.x = 0.0f;
		game.raiderPosition.y = -0.99f;
		game.raiderStep = 0;
		game.raiderStepDelay = 0;
		// Rebuilds the same starting formation as arrangeDefenders, with the same offsets and the
		// same dependence on ascending index order.
		for (counter = 0; counter < game.defenderPositions.length; counter++) {

			game.defenderPositions[0].x = 0.0f;
			game.defenderPositions[0].y = 0.0f + game.teamOneIndicatorQuads[0].getHeight() + 0.1f;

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
		// drawIndicator both read raidInProgress.
		game.raidStarted = false;
		game.raidTouched = false;
		game.raidReturning = false;
		game.raidInProgress = false;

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
			// playerLives drops by one before handleOpponentDeath runs and before the zero check
			// below.
			game.playerLives--;
			handleOpponentDeath();
			game.tackleDone = false;
			game.touchDone = false;
			game.playerDieNew = false;
			// nextScreen becomes 21 when this call took the last life and 0 otherwise. With no
			// lives left the method does nothing further, so neither timer is scheduled and
			// resetGame is not called.
			if (game.playerLives == 0) {
				game.nextScreen = 21;
			} else {
				game.nextScreen = 0;

			}

			if ((game.playerLives != 0)) {

				game.roundState = 1;
				// isPlayerTurn is read again here, after handleOpponentDeath has run.
				if (game.isPlayerTurn) {

					// java.util.Timer runs the task on its own background thread about 350 ms
					// later, so its writes to game land after the immediate code below and after
					// resetGame. Each call creates a new Timer.
					Timer timer1 = new Timer();
					timer1.schedule(new TimerTask() {
						@Override
						public void run() {
							// The delayed task drops any held touch input, empties moveQueue,
							// resets moveCount and reopens canStartRaid, so the new turn starts
							// with no queued moves.
							game.touchLeft = false;
							game.touchRight = false;
							game.touchUp = false;
							game.touchDown = false;
							game.touchAction = false;

							game.isPlayerTurn = false;
							Log.e("isPlayerTurn",
									"$$$$$$$$$ isPlayerTurn 21 "
											+ game.isPlayerTurn);
							game.moveQueue.clear();

							game.moveCount = 0;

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
					// About 1550 ms later the task clears touch input, sets roundState to 1, sets
					// GameAudio.screenState to 0 and gives the turn back to the player.
					timer1.schedule(new TimerTask() {
						@Override
						public void run() {
							game.touchLeft = false;
							game.touchRight = false;
							game.touchUp = false;
							game.touchDown = false;
							game.touchAction = false;
							game.roundState = 1;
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
								game.ads.showAd();
							}
							game.isPlayerTurn = true;
							Log.e("isPlayerTurn",
									"$$$$$$$$$ isPlayerTurn 23 "
											+ game.isPlayerTurn);
						}
					}, 1550);
				}
				// Runs immediately, before either scheduled task. Because the tasks fire
				// afterwards, their writes to isPlayerTurn, roundState and the input flags are the
				// ones that remain.
				resetGame();
				Log.e("ResetGameNew", "ResetGameNew# 4");
			}
		} else {
			// On the player's turn no life is taken, and playerDieNew is raised only after
			// selectNextOpponent returns.
			selectNextOpponent();
			Log.e("mGR.PlayerDieNew", "PlayerDieNew=== n0 befr "
					+ game.isPlayerTurn);
			game.playerDieNew = true;
		}

	}

	/**
	 * Draws the given part of a player from the part sprites; on the player's
	 * turn the sprites of the chosen team are used.
	 * 
	 * @param section
	 *            The part to draw
	 */

	private void drawPlayerPart(GL10 gl, float AvatarX, float AvatarY,
			int section) {

		// teamIndex chooses the player's sprite set, and any value outside 0 to 2 draws nothing.
		// The opponent array is indexed by section and each team array by the matching literal, so
		// both sides use the same slot.
		switch (game.teamIndex) {
		case 0:
			// Sections other than 0 to 3 fall to default and draw nothing.
			switch (section) {
			case 0:
				// On the opponent's turn the opponent sprite is drawn; otherwise the chosen team's
				// sprite is drawn.
				Quad pPart0 = !game.isPlayerTurn ? game.opponentPartQuads[section]
						: game.teamOnePartQuads[0];
				pPart0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pPart1 = (!game.isPlayerTurn) ? game.opponentPartQuads[section]
						: game.teamOnePartQuads[1];
				pPart1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pPart2 = (!game.isPlayerTurn) ? game.opponentPartQuads[section]
						: game.teamOnePartQuads[2];
				pPart2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.opponentPartQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamOnePartQuads[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
		case 1:
			switch (section) {
			case 0:
				Quad pPart0 = !game.isPlayerTurn ? game.opponentPartQuads[section]
						: game.teamTwoPartQuads[0];
				pPart0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pPart1 = (!game.isPlayerTurn) ? game.opponentPartQuads[section]
						: game.teamTwoPartQuads[1];
				pPart1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pPart2 = (!game.isPlayerTurn) ? game.opponentPartQuads[section]
						: game.teamTwoPartQuads[2];
				pPart2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.opponentPartQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamTwoPartQuads[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;

		case 2:
			switch (section) {
			case 0:
				Quad pPart0 = !game.isPlayerTurn ? game.opponentPartQuads[section]
						: game.teamThreePartQuads[0];
				pPart0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pPart1 = (!game.isPlayerTurn) ? game.opponentPartQuads[section]
						: game.teamThreePartQuads[1];
				pPart1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pPart2 = (!game.isPlayerTurn) ? game.opponentPartQuads[section]
						: game.teamThreePartQuads[2];
				pPart2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.opponentPartQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamThreePartQuads[3].drawAt(gl, AvatarX, AvatarY);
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

	private void drawSidePart(GL10 gl, float AvatarX, float AvatarY, int section) {

		// Uses the same selection as drawPlayerPart over the side sprite arrays. teamIndex 0 to 2
		// picks the team set and section 0 to 3 picks the slot; anything else draws nothing.
		switch (game.teamIndex) {
		case 0:
			switch (section) {
			case 0:
				Quad pSideBlockBack0 = (!game.isPlayerTurn) ? game.opponentSideQuads[section]
						: game.teamOneSideQuads[0];
				pSideBlockBack0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pSideBlockBack1 = (!game.isPlayerTurn) ? game.opponentSideQuads[section]
						: game.teamOneSideQuads[1];
				pSideBlockBack1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pSideBlockBack2 = (!game.isPlayerTurn) ? game.opponentSideQuads[section]
						: game.teamOneSideQuads[2];
				pSideBlockBack2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.opponentSideQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamOneSideQuads[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;

		case 1:
			switch (section) {
			case 0:
				Quad pSideBlockBack0 = (!game.isPlayerTurn) ? game.opponentSideQuads[section]
						: game.teamTwoSideQuads[0];
				pSideBlockBack0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pSideBlockBack1 = (!game.isPlayerTurn) ? game.opponentSideQuads[section]
						: game.teamTwoSideQuads[1];
				pSideBlockBack1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pSideBlockBack2 = (!game.isPlayerTurn) ? game.opponentSideQuads[section]
						: game.teamTwoSideQuads[2];
				pSideBlockBack2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.opponentSideQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamTwoSideQuads[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
		case 2:
			switch (section) {
			case 0:
				Quad pSideBlockBack0 = (!game.isPlayerTurn) ? game.opponentSideQuads[section]
						: game.teamThreeSideQuads[0];
				pSideBlockBack0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pSideBlockBack1 = (!game.isPlayerTurn) ? game.opponentSideQuads[section]
						: game.teamThreeSideQuads[1];
				pSideBlockBack1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pSideBlockBack2 = (!game.isPlayerTurn) ? game.opponentSideQuads[section]
						: game.teamThreeSideQuads[2];
				pSideBlockBack2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.opponentSideQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamThreeSideQuads[3].drawAt(gl, AvatarX, AvatarY);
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

	private void drawHumanPart(GL10 gl, float AvatarX, float AvatarY, int section) {
		// Uses the same selection over the body sprite arrays. teamIndex outside 0 to 2, or
		// section outside 0 to 3, draws nothing.
		switch (game.teamIndex) {
		case 0:
			switch (section) {
			case 0:
				Quad pBody0 = (!game.isPlayerTurn) ? game.opponentBodyQuads[section]
						: game.teamOneBodyQuads[0];
				pBody0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pBody1 = (!game.isPlayerTurn) ? game.opponentBodyQuads[section]
						: game.teamOneBodyQuads[1];
				pBody1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pBody2 = (!game.isPlayerTurn) ? game.opponentBodyQuads[section]
						: game.teamOneBodyQuads[2];
				pBody2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.opponentBodyQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamOneBodyQuads[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
		case 1:
			switch (section) {
			case 0:
				Quad pBody0 = (!game.isPlayerTurn) ? game.opponentBodyQuads[section]
						: game.teamTwoBodyQuads[0];
				pBody0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pBody1 = (!game.isPlayerTurn) ? game.opponentBodyQuads[section]
						: game.teamTwoBodyQuads[1];
				pBody1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pBody2 = (!game.isPlayerTurn) ? game.opponentBodyQuads[section]
						: game.teamTwoBodyQuads[2];
				pBody2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.opponentBodyQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamTwoBodyQuads[3].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
		case 2:
			switch (section) {
			case 0:
				Quad pBody0 = (!game.isPlayerTurn) ? game.opponentBodyQuads[section]
						: game.teamThreeBodyQuads[0];
				pBody0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pBody1 = (!game.isPlayerTurn) ? game.opponentBodyQuads[section]
						: game.teamThreeBodyQuads[1];
				pBody1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pBody2 = (!game.isPlayerTurn) ? game.opponentBodyQuads[section]
						: game.teamThreeBodyQuads[2];
				pBody2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				if (!game.isPlayerTurn)
					game.opponentBodyQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamThreeBodyQuads[3].drawAt(gl, AvatarX, AvatarY);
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

	private void drawPlayerPart2(GL10 gl, float AvatarX, float AvatarY,
			int section) {

		// Limb sprites have five sections, 0 to 4, one more than the other part sets. Any other
		// section or teamIndex value draws nothing.
		switch (game.teamIndex) {
		case 0:
			switch (section) {
			case 0:
				Quad pPart0 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamOneLimbQuads[0];
				pPart0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pPart1 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamOneLimbQuads[1];
				pPart1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pPart2 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamOneLimbQuads[2];
				pPart2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				Quad pPart3 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamOneLimbQuads[3];
				pPart3.drawAt(gl, AvatarX, AvatarY);
				break;
			case 4:
				if (!game.isPlayerTurn)
					game.opponentLimbQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamOneLimbQuads[4].drawAt(gl, AvatarX, AvatarY);
				break;
			default:
				break;

			}
			break;
		case 1:
			switch (section) {
			case 0:
				Quad pPart0 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamTwoLimbQuads[0];
				pPart0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pPart1 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamTwoLimbQuads[1];
				pPart1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pPart2 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamTwoLimbQuads[2];
				pPart2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:

				Quad pPart3 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamTwoLimbQuads[3];
				pPart3.drawAt(gl, AvatarX, AvatarY);
				break;
			case 4:

				if (!game.isPlayerTurn)
					game.opponentLimbQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamTwoLimbQuads[4].drawAt(gl, AvatarX, AvatarY);

				break;
			default:
				break;

			}
			break;
		case 2:
			switch (section) {
			case 0:
				Quad pPart0 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamThreeLimbQuads[0];
				pPart0.drawAt(gl, AvatarX, AvatarY);
				break;
			case 1:
				Quad pPart1 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamThreeLimbQuads[1];
				pPart1.drawAt(gl, AvatarX, AvatarY);
				break;
			case 2:
				Quad pPart2 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamThreeLimbQuads[2];
				pPart2.drawAt(gl, AvatarX, AvatarY);
				break;
			case 3:
				Quad pPart3 = (!game.isPlayerTurn) ? game.opponentLimbQuads[section]
						: game.teamThreeLimbQuads[3];
				pPart3.drawAt(gl, AvatarX, AvatarY);
				break;
			case 4:
				if (!game.isPlayerTurn)
					game.opponentLimbQuads[section].drawAt(gl, AvatarX,
							AvatarY);
				else
					game.teamThreeLimbQuads[4].drawAt(gl, AvatarX, AvatarY);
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
	 * Draws the indicator for the given index, unless a raid is in progress.
	 * 
	 * @param AvatarX
	 *            The x coordinate of the indicator to draw in OpenGL space
	 * @param AvatarY
	 *            The y coordinate of the indicator to draw in OpenGL space
	 */

	private void drawIndicator(GL10 gl, float AvatarX, float AvatarY, int index) {
		// Indicators are hidden while a raid is in progress. Only indices 0 to 3 draw, so an
		// out-of-range index is ignored instead of reaching the arrays.
		if (!game.raidInProgress)
			if (index >= 0 && index < 4) {
				Quad indicator;

				// A teamIndex outside 0 to 2 draws nothing. On the opponent's turn every team
				// shares the opponent indicator set.
				switch (game.teamIndex) {
				case 0:
					indicator = !game.isPlayerTurn ? game.opponentIndicatorQuads[index]
							: game.teamOneIndicatorQuads[index];

					indicator.drawAt(gl, AvatarX, AvatarY);
					break;
				case 1:
					indicator = !game.isPlayerTurn ? game.opponentIndicatorQuads[index]
							: game.teamTwoIndicatorQuads[index];
					indicator.drawAt(gl, AvatarX, AvatarY);
					break;
				case 2:
					if (!game.isPlayerTurn)
						game.opponentIndicatorQuads[index].drawAt(gl, AvatarX, AvatarY);
					else
						game.teamThreeIndicatorQuads[index].drawAt(gl, AvatarX, AvatarY);
					break;
                default:
                    break;
				}
			}

	}

}
