/*
 * Draws and advances a kabaddi game with OpenGL, one call to draw per frame, which dispatches on
 * GameAudio.screenState to the menu, gameplay, result, high-score, help, pause, splash, round-end,
 * mode-select and two-way screens. During play, drawGameplay first calls updateCollisions, which
 * checks the side lines and defender hits, moves the defenders toward the raider and applies the
 * forward, back or sideways step chosen by phase and subPhase. It then draws the defenders, the
 * raider, the catch markers and the HUD. All game data lives in the GameState given to the
 * constructor and in static fields of GameState and GameAudio, so every screen sees the same
 * positions, flags and scores. A failed raid goes through registerCatch and a successful catch
 * through recordScore. resolveRaid only settles lives after a result message has shown for more
 * than 20 frames, and the two touch handlers switch modes or reset the game and return to the
 * menu.
 */
package com.game.edstudio.kabaddi;

import android.util.Log;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * One object renders and updates every screen of the game. draw is the single per-frame entry
 * point, and handleChooseModeTouch and handleResetTouch take input for the mode and reset screens.
 * Nearly everything it reads or writes sits in the shared GameState or in static fields of
 * GameState and GameAudio, so a change made here is seen by the other screens at once.
 */
public final class GamePlayScreen extends Sprite
	{
	/**
	 * Shared game data passed in by the constructor. Every method reads and writes through it, so
	 * there is one copy of positions, flags and scores for all screens.
	 */
	GameState state = null;
	int hitFlag;
	/**
	 * Frame counter that updateCollisions and drawMenu each raise by one per call. drawGameplay
	 * advances the animation counters on even values, and the caught-defender markers flash on
	 * multiples of 5.
	 */
	int stepCount = 0;
	/**
	 * Frame counter for the two splash screens, screenState 8 and 12. Each resets it to 0 when it
	 * hands over, so the next splash starts counting from zero.
	 */
	int timer = 0;
	float speed = 10.0f;
	int counter = 0;
	boolean random2 = false;
	Random random = new Random();
	/**
	 * Builds the two-way renderer at once and stores it in state, so drawTwoWayMode can draw it as
	 * soon as screenState becomes 14.
	 */
	public GamePlayScreen(GameState state)
		{
		this.state = state;
		state.kabaddiRenderer = new KabaddiRenderer(state);
		}

	/**
	 * Maps a touch x in pixels to OpenGL's -1 to 1 range across GameAudio.screenWidth. Example:
	 * width 800 and x 600 give 2 * (0.75 - 0.5) = 0.5, and x 0 gives -1.
	 */
	static float screenToGlX(float x)
		{
		return (2 * ((x / GameAudio.screenWidth) - .5f));
		}

	/**
	 * While lowerLeftPressed is on, it snaps the given defender's y to the raider's so a caught defender
	 * rides along with him.
	 */
	private void syncMarkerY(int index)
		{
		if (state.lowerLeftPressed)
			{
			state.defenderPositions[index].y = state.raiderPosition.y;
			}
		}

	/**
	 * levelNo selects the sprite set and frame the image in it. A level outside 0 to 2 or a frame
	 * outside 0 to 3 draws nothing. The up-left and up-right angle sets accept frames 0 to 4.
	 */
	private void drawOpponentStandingFront(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.opponentStandingFront[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentStandingFront[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentStandingFront[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentStandingFront[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.opponentStandingFrontC[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentStandingFrontC[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentStandingFrontC[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentStandingFrontC[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.opponentStandingFrontD[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentStandingFrontD[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentStandingFrontD[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentStandingFrontD[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}

		}

	/**
	 * Draws the decimal digits of number left to right from x, spacing them by the width of glyph
	 * 0 divided by 1.2, so neighbouring glyphs overlap slightly. Example: 45 with a glyph width of
	 * 0.06 draws '4' at x and '5' at x + 0.05. A character outside 0 to 9, such as a minus sign,
	 * is skipped but still takes up a slot.
	 */
	private void drawNumber(GL10 gl, int number, float x, float y)
		{
		float charWidth = state.fontChars[0].getWidth() / 1.2f;
		float xOffset = 0;
		String toBeDisplayed = String.valueOf(number);
		for (int i = 0; i < toBeDisplayed.length(); i++)
			{
			// Subtracting '0' turns the characters '0' to '9' into 0 to 9. A minus sign gives -3,
			// which fails the check below, so only valid font indices are drawn.
			final int digit = toBeDisplayed.charAt(i) - '0';
			if (digit >= 0 && digit < state.fontChars.length)
				state.fontChars[digit].drawAt(gl, (xOffset * charWidth) + x, y);
			xOffset++;
			}
		}

	/**
	 * Maps a touch y in pixels to OpenGL y and flips the axis, because screen y grows downward.
	 * Example: height 480 and y 360 give -2 * (0.75 - 0.5) = -0.5, and y 0 gives 1.
	 */
	static float screenToGlY(float y)
		{
		return (-2 * ((y / GameAudio.screenHeight) - .5f));
		}

	/**
	 * Box-versus-point test with a margin. The box spans x from slotX - slotWidth to slotX and y
	 * from slotY - slotHeight to slotY + slotHeight, so it sits wholly left of slotX but is
	 * centred on slotY.
	 * The point passes when it lies within ballRadius of the box on each axis separately, so the
	 * corners of the grown box count as hits. Example: slotX 0.3, slotY 0, slotWidth 0.2,
	 * slotHeight 0.1 and radius 0.05 accept x from 0.05 to 0.35 and y from -0.15 to 0.15.
	 */
	static boolean hitTest(float slotX, float slotY, float slotWidth,
			float slotHeight, float ballX, float ballY, float ballRadius)
		{
		float slotR = slotX;
		float slotL = slotR - slotWidth;
		float slotB = slotY - slotHeight;
		float slotT = slotB + 2.0f * slotHeight;

		// These halves come to slotHeight and slotWidth / 2, so the box centre is (slotX -
		// slotWidth / 2, slotY).
		float halfHeight = (slotT - slotB) / 2.0f;
		float halfWidth = (slotR - slotL) / 2.0f;

		// take the absolute value
		float circleXDist = Math.abs(ballX - (slotL + halfWidth));
		float circleYDist = Math.abs(ballY - (slotB + halfHeight));

		// Both tests use <=, so a point lying exactly on the grown edge still counts as a hit.
		if (circleXDist <= (halfWidth + ballRadius) && circleYDist <= (halfHeight + ballRadius))
			return true;

		return false;
		}
	/**
	 * Draws the mode-choice screen for screenState 13. With no help page up, it shows the three
	 * mode images and the menu button. With a help page up, it shows that page and a right arrow
	 * at (0.80, -0.8), the spot handleChooseModeTouch tests for moving on. showHelp is checked
	 * first, so if both flags were set only its page would show.
	 */
	private void drawModeSelect(GL10 gl)
		{
		// background
		state.bg2.drawAt(gl, 0.0f, 0.0f);

		if (!state.showHelp && !state.showHelpAtkDef)
			{
			// menu a
			state.sanjeevani.drawAt(gl, -0.3f, 0.0f);
			// menu b
			state.attackDefence.drawAt(gl, 0.0f, -0.5f);
			// menu c
			state.gaminee.drawAt(gl, 0.3f, 0.0f);
			state.menuButton.drawAt(gl, 0.89f, -0.80f);
			}
		else
			{
			if (state.showHelp)
				{
				state.gamineeHelp.drawAt(gl, 0.0f, -0.25f);
				state.arrowRight.drawAt(gl, 0.80f, -0.8f);
				}
			else
				if (state.showHelpAtkDef)
					{
					state.helpTxtAtkDef.drawAt(gl, 0.0f, -0.25f);
					state.arrowRight.drawAt(gl, 0.80f, -0.8f);
					}
			}
		}

	/**
	 * Cycles 0 to 7 and picks the raider's running image from playerUp.
	 */
	int frame8;
	/**
	 * Cycles 0 to 3 and drives the moving-defender animations and the raider's playerDown images.
	 */
	int frame4;
	int frame6;
	int frame5;
	/**
	 * Rises by one each time frame4 wraps to 0 and cycles 0 to 3, so it changes a quarter as often
	 * as frame4. It paces the slower standing-front animation of defender 0.
	 */
	int frame4Sub;

	/**
	 * Picks the up-left sprite set by levelNo. Every call in this class passes frame4, which stays
	 * in 0 to 3, so the index 4 case is not reached from here.
	 */
	private void drawOpponentUpLeftAngle(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.opponentUpLeftAngle[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentUpLeftAngle[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentUpLeftAngle[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentUpLeftAngle[3].drawAt(gl, x, y);
				break;
			case 4:
				state.opponentUpLeftAngle[4].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.opponentUpLeftAngleC[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentUpLeftAngleC[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentUpLeftAngleC[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentUpLeftAngleC[3].drawAt(gl, x, y);
				break;
			case 4:
				state.opponentUpLeftAngleC[4].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.opponentUpLeftAngleD[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentUpLeftAngleD[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentUpLeftAngleD[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentUpLeftAngleD[3].drawAt(gl, x, y);
				break;
			case 4:
				state.opponentUpLeftAngleD[4].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}

		}

	/**
	 * Picks the left-facing set by levelNo: opponentLeftAngle for 0, the C set for 1 and the D set
	 * for 2. Frames 0 to 3 are drawn, and any other frame or level draws nothing.
	 */
	private void drawOpponentLeftAngle(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.opponentLeftAngle[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentLeftAngle[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentLeftAngle[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentLeftAngle[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.opponentLeftAngleC[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentLeftAngleC[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentLeftAngleC[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentLeftAngleC[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.opponentLeftAngleD[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentLeftAngleD[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentLeftAngleD[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentLeftAngleD[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}

		}

	/**
	 * Mirror of drawOpponentLeftAngle with the right-facing sets. Defenders standing left of the
	 * raider use it, so they face him.
	 */
	private void drawOpponentRightAngle(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.opponentRightAngle[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentRightAngle[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentRightAngle[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentRightAngle[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.opponentRightAngleC[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentRightAngleC[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentRightAngleC[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentRightAngleC[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.opponentRightAngleD[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentRightAngleD[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentRightAngleD[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentRightAngleD[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}

		}

	/**
	 * Up-right counterpart of drawOpponentUpLeftAngle, chosen by levelNo. Callers again pass only
	 * frame4, so frames 0 to 3 are the ones shown.
	 */
	private void drawOpponentUpRightAngle(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.opponentUpRightAngle[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentUpRightAngle[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentUpRightAngle[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentUpRightAngle[3].drawAt(gl, x, y);
				break;
			case 4:
				state.opponentUpRightAngle[4].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.opponentUpRightAngleC[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentUpRightAngleC[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentUpRightAngleC[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentUpRightAngleC[3].drawAt(gl, x, y);
				break;
			case 4:
				state.opponentUpRightAngleC[4].drawAt(gl, x, y);
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.opponentUpRightAngleD[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentUpRightAngleD[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentUpRightAngleD[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentUpRightAngleD[3].drawAt(gl, x, y);
				break;
			case 4:
				state.opponentUpRightAngleD[4].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}
		}

	/**
	 * Facing-down animation chosen by levelNo, frames 0 to 3. Only defender 0 uses it, and only
	 * while one of its move or step flags is set.
	 */
	private void drawOpponentDown(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.opponentDown[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentDown[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentDown[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentDown[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.opponentDownC[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentDownC[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentDownC[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentDownC[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.opponentDownD[0].drawAt(gl, x, y);
				break;
			case 1:
				state.opponentDownD[1].drawAt(gl, x, y);
				break;
			case 2:
				state.opponentDownD[2].drawAt(gl, x, y);
				break;
			case 3:
				state.opponentDownD[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}
		}

	// Raider walking back towards the mid line, dragging any caught defenders along
	private void updatePlayerMovement()
		{
		// Selects playerDown0 while the raid-hold animation is off.
		state.direction = 2;
		// Before the bonus line is crossed, walking back below y -0.75 counts as a failed raid,
		// and it is scored only once. playerDead is set, and updateCollisions calls this method
		// only while playerDead is false. Example: one step of 0.009 from -0.745 reaches -0.754,
		// and the next call takes this branch.
		if (state.raiderPosition.y < -0.75f && !state.bonusLineCrossed)
			{
			state.reachedBaseline = true;
			state.showBonus = true;
			registerCatch();
			state.playerDead = true;
			}
		else
			if (!state.bonusLineCrossed && !state.tackling)
				{
				// The plain walk-back stops while tackling is set. updateCollisions turns tackling
				// on once the raider passes y 0.25 or any defender is caught.
				state.raiderPosition.y = state.raiderPosition.y - 0.009f;
				}
		// After the bonus line, defenders 6 and 3 give way before any catch when the raider comes
		// within 0.3 in y and 0.13 in x and that defender is not caught. Each rises 0.013 per
		// frame up to 0.55. Defender 6 also moves right to 0.4 and defender 3 left to -0.4, and
		// their moving flags switch them to the animated sprites.
		if (state.bonusLineCrossed)
			{
			if (Math.abs(state.raiderPosition.y - state.defenderPositions[6].y) < 0.3f && Math.abs(state.raiderPosition.x - state.defenderPositions[6].x) < 0.13f
					&& !state.touched6 && state.touchCount == 0)
				{
				if (state.defenderPositions[6].y < 0.55f)
					{
					state.defenderPositions[6].y = state.defenderPositions[6].y + 0.009f + 0.004f;
					state.movingY6 = true;
					}
				if (state.defenderPositions[6].x < 0.4f)
					{
					state.defenderPositions[6].x = state.defenderPositions[6].x + 0.009f + 0.004f;
					state.movingX6 = true;
					}
				}
			if (Math.abs(state.raiderPosition.y - state.defenderPositions[3].y) < 0.3f && Math.abs(state.raiderPosition.x - state.defenderPositions[3].x) < 0.13f
					&& !state.touched3 && state.touchCount == 0)
				{
				if (state.defenderPositions[3].y < 0.55f)
					{
					state.defenderPositions[3].y = state.defenderPositions[3].y + 0.009f + 0.004f;
					state.movingY3 = true;
					}
				if (state.defenderPositions[3].x > -0.4f)
					{
					state.defenderPositions[3].x = state.defenderPositions[3].x - 0.009f - 0.004f;
					state.movingX3 = true;
					}
				}
			// Once the raider is below -0.75 this flag is set, and the scoring branches below read
			// it in the same call.
			if (state.raiderPosition.y < -0.75f)
				{
				state.reachedBaseline = true;
				}
			// True unless all seven defenders are caught. Each branch below requires one caught
			// flag plus at least one other, so together the chain means "two or more caught". The
			// branches differ only in which flag they test first, and only the first also needs
			// opponentDefenders > 0 before it scores.
			if (!state.touched0 || !state.touched1 || !state.touched2 || !state.touched3 || !state.touched4 || !state.touched5
					|| !state.touched6)
				{
				if (state.touched6 && (state.touched1 || state.touched4 || state.touched2 || state.touched3 || state.touched5
						|| state.touched0))
					{
					// Outside is2wayMode, retreatSteps caps the drag back at 20 steps of 0.009,
					// which is 0.18 in all.
					if (state.is2wayMode)
						state.raiderPosition.y = state.raiderPosition.y - 0.009f;
					else
						if (state.retreatSteps < 20)
							{
							state.raiderPosition.y = state.raiderPosition.y - 0.009f;
							state.retreatSteps++;
							}
					// Two caught defenders score twice, 200 points, and mark doubleCatch.
					// resolveRaid later removes two from opponentDefenders once the message has shown long
					// enough.
					if (state.reachedBaseline && state.opponentDefenders > 0)
						{
						Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT2222");
						state.showCaught = true;
						recordScore();
						recordScore();
						state.doubleCatch = true;
						return;
						}
					}
				else
					if (state.touched5 && (state.touched1 || state.touched4 || state.touched2 || state.touched6
							|| state.touched3 || state.touched0))
						{
						if (state.is2wayMode)
							state.raiderPosition.y = state.raiderPosition.y - 0.009f;
						else
							if (state.retreatSteps < 20)
								{
								state.raiderPosition.y = state.raiderPosition.y - 0.009f;
								state.retreatSteps++;
								}
						if (state.reachedBaseline)
							{
							Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
							state.showCaught = true;
							recordScore();
							recordScore();
							state.doubleCatch = true;
							return;
							}
						}
					else
						if (state.touched4 && (state.touched1 || state.touched3 || state.touched2 || state.touched6
								|| state.touched5 || state.touched0))
							{
							if (state.is2wayMode)
								state.raiderPosition.y = state.raiderPosition.y - 0.009f;
							else
								if (state.retreatSteps < 20)
									{
									state.raiderPosition.y = state.raiderPosition.y - 0.009f;
									state.retreatSteps++;
									}
							if (state.reachedBaseline)
								{
								Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
								state.showCaught = true;
								recordScore();
								recordScore();
								state.doubleCatch = true;
								return;
								}
							}
						else
							if (state.touched3 && (state.touched1 || state.touched4 || state.touched2 || state.touched6
									|| state.touched5 || state.touched0))
								{
								if (state.is2wayMode)
									state.raiderPosition.y = state.raiderPosition.y - 0.009f;
								else
									if (state.retreatSteps < 20)
										{
										state.raiderPosition.y = state.raiderPosition.y - 0.009f;
										state.retreatSteps++;
										}
								if (state.reachedBaseline)
									{
									Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
									state.showCaught = true;
									recordScore();
									recordScore();
									state.doubleCatch = true;
									return;
									}
								}
							else
								if (state.touched2 && (state.touched1 || state.touched4 || state.touched3 || state.touched6
										|| state.touched5 || state.touched0))
									{
									if (state.is2wayMode)
										state.raiderPosition.y = state.raiderPosition.y - 0.009f;
									else
										if (state.retreatSteps < 20)
											{
											state.raiderPosition.y = state.raiderPosition.y - 0.009f;
											state.retreatSteps++;
											}
									if (state.reachedBaseline)
										{
										Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
										state.showCaught = true;
										recordScore();
										recordScore();
										state.doubleCatch = true;
										return;
										}
									}
								else
									if (state.touched1 && (state.touched3 || state.touched4 || state.touched2
											|| state.touched6 || state.touched5 || state.touched0))
										{
										if (state.is2wayMode)
											state.raiderPosition.y = state.raiderPosition.y - 0.009f;
										else
											if (state.retreatSteps < 20)
												{
												state.raiderPosition.y = state.raiderPosition.y - 0.009f;
												state.retreatSteps++;
												}
										if (state.reachedBaseline)
											{
											Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
											state.showCaught = true;
											recordScore();
											recordScore();
											state.doubleCatch = true;
											return;
											}
										}
									else
										if (state.touched0 && (state.touched3 || state.touched4 || state.touched2
												|| state.touched6 || state.touched5 || state.touched1))
											{
											if (state.is2wayMode)
												state.raiderPosition.y = state.raiderPosition.y - 0.009f;
											else
												if (state.retreatSteps < 20)
													{
													state.raiderPosition.y = state.raiderPosition.y - 0.009f;
													state.retreatSteps++;
													}
											if (state.reachedBaseline)
												{
												Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
												state.showCaught = true;
												recordScore();
												recordScore();
												state.doubleCatch = true;
												return;
												}
											}
										else
											if (state.touchCount > 0)
												{
												// One caught defender. In is2wayMode the raider
												// retreats at 0.015 per frame; otherwise at 0.009,
												// for at most 20 frames.
												if (state.is2wayMode)
													state.raiderPosition.y = state.raiderPosition.y - 0.015f;
												else
													if (state.retreatSteps < 20)
														{
														state.raiderPosition.y = state.raiderPosition.y - 0.009f;
														state.retreatSteps++;
														}
												if (state.reachedBaseline)
													{
													if (state.opponentDefenders > 0)
														Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT 4444" + state.opponentDefenders);
													// A single catch scores once and sets singleCatch,
													// which resolveRaid turns into opponentDefenders - 1.
													state.showOut = true;
													recordScore();
													state.singleCatch = true;
													Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT 555555" + state.opponentDefenders);
													return;
													}
												}
											else
												{
												// No defender was caught, so the raider walks back
												// at 0.015 per frame with no cap. Reaching the
												// baseline ends the raid without registerCatch: no
												// score changes and the raider is not marked in
												// isDiePlayer. Play simply returns to the menu on
												// the next raider.
												state.raiderPosition.y = state.raiderPosition.y - 0.015f;
												if (state.reachedBaseline)
													{
													GameAudio.screenState = 0;
													state.selectedButton = 1;
													state.blockedPlayer = GameState.selectedPlayer;
													// Starts from the slot after the current one and
													// wraps 6 to 0. It needs at least one isDiePlayer
													// entry still false, or it keeps looping. Example:
													// current 5 with slot 6 done gives 0.
													do
														{
														if (++GameState.selectedPlayer == 7)
															GameState.selectedPlayer = 0;
														}
													while (state.isDiePlayer[GameState.selectedPlayer]);
													state.nextSlot = GameState.selectedPlayer;
													}
												}
				}
			}
		}

	boolean isEasyMode;




	/**
	 * Runs one gameplay frame in a fixed order: audio and background, then updateCollisions so
	 * that this frame's moves are the ones drawn, then the clock, defenders, raider, defenders 3
	 * and 6 in front, markers, arrows, level-end checks, raid settlement and the HUD message.
	 * Defenders 3 and 6 are drawn before or after the raider by comparing y, so of the two figures
	 * the one with the smaller y is drawn last, on top.
	 */
	private void drawGameplay(GL10 g){
		GameAudio.pauseAll();
		// background

		state.bg.drawAt(g, 0.0f, 0.0f);



		// Level banner at the top left. Only levelNo 0 to 2 have one.
		if(state.levelNo==0)state.pAndD.drawAt(g,-0.67f,0.9f);
		if(state.levelNo==1)state.pAndK.drawAt(g,-0.67f,0.9f);
		if(state.levelNo==2)state.pAndM.drawAt(g,-0.67f,0.9f);

		GameAudio.playBgMusic(state.context);
		updateCollisions();

		int i=0;


		// slotMarked is rebuilt every frame, so only the current raider's slot is marked.
		for(i=0;i<7;i++){
			state.slotMarked[i]=false;
		}
		state.slotMarked[GameState.selectedPlayer] = true;

		state.clock.drawAt(g, 0.0f, 0.77f);

		// tick drives the clock: timeLeft drops by one every 18 frames. Example: 45 lasts 810
		// frames.
		state.tickCount++;
		if (state.tickCount % 18 == 0)
			{
			state.timeLeft--;
			state.timeElapsed++;
			}
		// Every fourth clock step unlocks the next award: timeElapsed 4 sets index 0, 8 sets index
		// 1. Awards never turn off here.
		if (state.timeElapsed >= 4)
			{
			// The bound check stops the index at the end of the array, so later multiples of 4
			// leave the dials as they are. Example: timeElapsed 12 sets index 2.
			if (state.timeElapsed / 4 - 1 < state.timerSegmentOn.length)
				state.timerSegmentOn[state.timeElapsed / 4 - 1] = true;
			}

		// Time ran out during play. Easy mode counts it as a failed raid if the raider is still
		// above -0.75. Otherwise the round ends by comparing opponentDefenders with playerDefenders.
		if (state.timeLeft == 0 && GameAudio.screenState == 1)
			{
			    // This block runs on each frame while timeLeft is exactly 0, which lasts up to 18
			    // frames before the next tick takes it below 0. In easy mode it shows the time-up
			    // message and lights dial 11. If the raider is still above -0.75 and not already
			    // out, it also scores one failed raid.
			    if (state.easyMode)
				{
				state.showTimeUp = true;
				state.timerSegmentOn[11] = true;
				if (state.raiderPosition.y > -0.75f) if (!state.playerDead)
					{
					registerCatch();
					state.playerDead = true;
					}
				}
			    else
				if (state.timeLeft == 0 && !state.easyMode)
					{
					// Fewer opponents left than own defenders, so the level is won. The HUD and
					// message counter are cleared at once. The level change waits until
					// whistleSound exists and has stopped; until then nothing more happens on this
					// frame.
					if (state.opponentDefenders < state.playerDefenders)
						{
						state.levelWon = true;
						Log.e("",
								"**********************************************************"
										+ " " + state.levelNo);
						state.messageTicks = 0;

						state.showOut = false;
						state.showCaught = false;
						state.showBonus = false;
						state.showLineCross = false;
						state.showTimeUp = false;
						state.singleCatch = false;
						state.doubleCatch = false;
						state.playerDead = false;
						if (GameAudio.whistleSound != null)
							if (!GameAudio.whistleSound.isPlaying())
								{
								String tag;
								String tmp;

								// Levels 0 and 1 move on with fresh scores, a cleared ledger and a
								// new time: 40 seconds for level 1 and 35 for level 2 in easy
								// mode, otherwise 180. After level 2, gameFinished is set instead,
								// and the round-end screen shows it as the win banner.
								if (state.levelNo < 2)
									{
									state.playerScore = 0;
									state.opponentScore = 0;
									state.levelNo++;
									state.blockedPlayer = 12;
									for (int s = 0; s < 7; s++)
										{
										state.isDiePlayer[s] = false;
										}
									state.nextSlot = 0;
									if (state.easyMode)
										{
										if (state.levelNo == 1)
											state.timeLeft = 40;
										if (state.levelNo == 2)
											state.timeLeft = 35;
										}
									else
										state.timeLeft = 180;
									tag = "";
									tmp="&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&"
												 + state.levelNo;
									}
								else
									{
									state.gameFinished = true;
									tag = "Congtrats";
									tmp="### congrats";
									}
								Log.e(tag, tmp);
								state.levelWon = true;
								state.isWin = false;
								roundCount++;

								// screenState 9 is the round-end screen in draw, which plays the
								// level-complete or game-over sound once and shows the banner.
								GameAudio.screenState = 9;

								Log.e("helooooooooooooooooo", "" + roundCount);
								state.resetAll();
								// opponentDefenders is set after resetAll, so it is 7 whatever
								// resetAll leaves in it.
								state.opponentDefenders = 7;
								}
						}
					else
						if (state.opponentDefenders > state.playerDefenders)
							{
							state.levelNo = 0;
							if (state.easyMode)
								state.timeLeft = 45;
							else
								state.timeLeft = 180;
							state.playerScore = 0;
							state.opponentScore = 0;
							state.levelLost = true;
							state.playerDead = false;
							roundCount++;

							GameAudio.screenState = 9;

							state.resetAll();
							state.opponentDefenders = 7;
							for (int s = 0; s < 7; s++)
								{
								state.isDiePlayer[s] = false;
								}
							state.levelLost = true;
							state.isWin = false;
							state.levelNo = 0;
							if (!state.easyMode)
								state.timeLeft = 180;
							else
								state.timeLeft = 45;
							state.playerScore = 0;
							state.opponentScore = 0;
							state.blockedPlayer = 12;
							}
						else
							if (state.opponentDefenders == state.playerDefenders)
								{
								state.levelNo = 0;
								if (state.easyMode)
									state.timeLeft = 45;
								else
									state.timeLeft = 180;
								state.playerScore = 0;
								state.opponentScore = 0;
								state.levelLost = false;
								state.isWin = true;
								state.playerDead = false;
								roundCount++;

								GameAudio.screenState = 9;

								state.resetAll();
								state.opponentDefenders = 7;
								for (int s = 0; s < 7; s++)
									{
									state.isDiePlayer[s] = false;
									}
								state.levelNo = 0;
								if (!state.easyMode)
									state.timeLeft = 180;
								else
									state.timeLeft = 45;
								state.playerScore = 0;
								state.opponentScore = 0;
								state.blockedPlayer = 12;
								}
					}
			}

		// Each unlocked segment draws its dial over the clock at the same spot, so the face fills
		// in as time runs out.
		if (state.timerSegmentOn[0])
			state.clockDials[0].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[1])
			state.clockDials[1].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[2])
			state.clockDials[2].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[3])
			state.clockDials[3].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[4])
			state.clockDials[4].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[5])
			state.clockDials[5].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[6])
			state.clockDials[6].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[7])
			state.clockDials[7].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[8])
			state.clockDials[8].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[9])
			state.clockDials[9].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[10])
			state.clockDials[10].drawAt(g, 0.0f, 0.77f);
		if (state.timerSegmentOn[11])
			state.clockDials[11].drawAt(g, 0.0f, 0.77f);

		// Centres the time. textxOffset is the digit count times the glyph width over 2, and the
		// call halves it again, so x = -(digits * width / 4). Example: 45 with width 0.1 gives an
		// offset of 0.1 and x of -0.05.
		float textxOffset = (((state.timeLeft + "").length()
				* state.fontChars[0].getWidth()) / 2);
		drawNumber(g, ((state.timeLeft)),
				(0.0f - (textxOffset / 2)), 0.77f);


		// The animation counters advance only when stepCount is even, which is every second
		// updateCollisions call, so sprites change at half the frame rate.
		if (stepCount % 2 == 0){
			frame8++;
			if (frame8 == 8)
				frame8 = 0;

			frame4++;
			if (frame4 == 4){
				frame4 = 0;
				frame4Sub++;
			}
			if(frame4Sub==4)
				frame4Sub=0;

			frame6++;
			if (frame6 == 6)
				frame6 = 0;

			frame5++;
			if (frame5 == 5)
				frame5 = 0;

		}

		// Each defender slot is drawn only for some values of opponentDefenders, and the sets give
		// exactly that many visible defenders. Slot 0 is hidden at 6, 4, 2 and 0. Slots 1 and 4 are
		// hidden at 5, 3, 1 and 0. Slots 2 and 5 are hidden at 4 down to 0, and slots 3 and 6 at 2
		// down to 0. 7 shows all seven, 3 shows slots 0, 3 and 6, and 1 shows only slot 0.
		// The collision checks in updateCollisions use the same sets without the 0, so editing one
		// side alone lets an unseen defender catch the raider.
		for (i = 0; i < state.defenderPositions.length; i++)
			{

		// Exact float compare: any horizontal step away from 0.0 turns this block off. With no
		// opponentDefenders nothing is drawn here.
		if(state.raiderPosition.x==0.0f&&state.opponentDefenders!=0)
		  {
			// Nobody has moved and the raider is not tackling. Defender 0 plays the standing-front
			// animation paced by frame4Sub, defenders 5 and 6 show the still left-facing image,
			// and defenders 2 and 3 the still right-facing one. Slots 1 and 4 get no image in this
			// block.
			if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
			{
				if (!(state.opponentDefenders == 6 || state.opponentDefenders == 4 || state.opponentDefenders == 2))
				{
					drawOpponentStandingFront(g, state.defenderPositions[0].x, state.defenderPositions[0].y, frame4Sub);
				}
				if (!(state.opponentDefenders == 4 || state.opponentDefenders == 3 || state.opponentDefenders == 2 || state.opponentDefenders == 1))
				{
					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
				}
				if (!(state.opponentDefenders == 2 || state.opponentDefenders == 1))
				{

					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);

				}
				if (!(state.opponentDefenders == 4 || state.opponentDefenders == 3 || state.opponentDefenders == 2 || state.opponentDefenders == 1))
				{

					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);

				}
				if (!(state.opponentDefenders == 2 || state.opponentDefenders == 1))
				{

					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);

				}

			}
			else
				{
					// Otherwise only defender 0 is drawn here. It plays the facing-down animation
					// while any of its move or step flags is set. When it is still, it plays the
					// standing-front animation at frame4 if both phases are 0, and at frame4Sub if
					// a phase is running.
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX0 || state.movingY0
							|| state.stepX0 || state.stepY0)
					{

						if (state.movingX0 || state.movingY0 || state.stepX0 || state.stepY0)
						{
							if (!(state.opponentDefenders == 6 || state.opponentDefenders == 4 || state.opponentDefenders == 2))
							{
								drawOpponentDown(g, state.defenderPositions[0].x, state.defenderPositions[0].y, frame4);
							}
						}
						else
						{
							if (!(state.opponentDefenders == 6 || state.opponentDefenders == 4 || state.opponentDefenders == 2))
							{
								drawOpponentStandingFront(g, state.defenderPositions[0].x, state.defenderPositions[0].y, frame4);
							}
						}
					}
					else
				{
					if (!(state.opponentDefenders == 6 || state.opponentDefenders == 4 || state.opponentDefenders == 2))
					{
						drawOpponentStandingFront(g, state.defenderPositions[0].x, state.defenderPositions[0].y, frame4Sub);
					}
				}
			}

		   }
			// defenders to the left of the raider
			if (!(state.opponentDefenders == 6 || state.opponentDefenders == 4 || state.opponentDefenders == 2 || state.opponentDefenders == 0))
				if (state.raiderPosition.x > state.defenderPositions[0].x)
				{
					// Slots 0, 1, 2, 4 and 5 each pick their right-facing image the same way. The
					// still frame 0 shows while everything is idle and there is no tackle. The
					// up-right animation shows only when tackling with all four of the slot's
					// flags set. With its flags clear, the slot shows frame 0 if caught or the
					// animation if not, and it shows the animation while any flag is set. When a
					// phase runs but the slot does not move, it shows the still frame 0.
					if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
					{

						if (state.levelNo == 0)
							state.opponentRightAngle[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);
						if (state.levelNo == 1)
							state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);
						if (state.levelNo == 2)
							state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX0 || state.movingY0
							|| state.stepX0 || state.stepY0)
					{
						if (state.tackling && state.movingX0
								&& state.movingY0	&& state.stepX0 && state.stepY0)
						{

							drawOpponentUpRightAngle(g, state.defenderPositions[0].x, state.defenderPositions[0].y, frame4);
						}
						else
							{
								if ((!state.movingX0 && !state.movingY0
										&& !state.stepX0 && !state.stepY0))
								{

									if (state.touched0)
									{

										if (state.levelNo == 0)
											state.opponentRightAngle[0].drawAt(g,
													state.defenderPositions[0].x, state.defenderPositions[0].y);
										if (state.levelNo == 1)
											state.opponentRightAngleC[0].drawAt(g,
													state.defenderPositions[0].x, state.defenderPositions[0].y);
										if (state.levelNo == 2)
											state.opponentRightAngleD[0].drawAt(g,
													state.defenderPositions[0].x, state.defenderPositions[0].y);
									}
									else
									{
										drawOpponentRightAngle(g, state.defenderPositions[0].x, state.defenderPositions[0].y, frame4);
									}
								}
								else
									drawOpponentRightAngle(g, state.defenderPositions[0].x, state.defenderPositions[0].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);
				}

				}
				}

			// Same choice as slot 0, for slot 1, which is hidden when opponentDefenders is 5, 3, 1
			// or 0.
			if (!(state.opponentDefenders == 5 || state.opponentDefenders == 3 || state.opponentDefenders == 1 || state.opponentDefenders == 0))
				if (state.raiderPosition.x > state.defenderPositions[1].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
					{

						if (state.levelNo == 0)
							state.opponentRightAngle[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);
						if (state.levelNo == 1)
							state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);
						if (state.levelNo == 2)
							state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX1 || state.movingY1
							|| state.stepX1 || state.stepY1)
					{
						if (state.tackling && state.movingX1
								&& state.movingY1
								&& state.stepX1 && state.stepY1)
						{

							drawOpponentUpRightAngle(g, state.defenderPositions[1].x, state.defenderPositions[1].y, frame4);
						}
						else
							{
								if ((!state.movingX1 && !state.movingY1
										&& !state.stepX1 && !state.stepY1))
								{

									if (state.touched1)
									{

										if (state.levelNo == 0)
											state.opponentRightAngle[0].drawAt(g,
													state.defenderPositions[1].x, state.defenderPositions[1].y);
										if (state.levelNo == 1)
											state.opponentRightAngleC[0].drawAt(g,
													state.defenderPositions[1].x, state.defenderPositions[1].y);
										if (state.levelNo == 2)
											state.opponentRightAngleD[0].drawAt(g,
													state.defenderPositions[1].x, state.defenderPositions[1].y);
									}
									else
									{
										drawOpponentRightAngle(g, state.defenderPositions[1].x, state.defenderPositions[1].y, frame4);
									}
								}
								else
									drawOpponentRightAngle(g, state.defenderPositions[1].x, state.defenderPositions[1].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);
				}

				}

				}

			// Same choice for slot 2, which shows only when opponentDefenders is 5 or more.
			if (!(state.opponentDefenders == 4 || state.opponentDefenders == 3 || state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0))
				if (state.raiderPosition.x > state.defenderPositions[2].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
					{

						if (state.levelNo == 0)
							state.opponentRightAngle[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
						if (state.levelNo == 1)
							state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
						if (state.levelNo == 2)
							state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX2 || state.movingY2
							|| state.stepX2 || state.stepY2)
					{
						if (state.tackling && state.movingX2
								&& state.movingY2
								&& state.stepX2 && state.stepY2)
						{

							drawOpponentUpRightAngle(g, state.defenderPositions[2].x, state.defenderPositions[2].y, frame4);
						}
						else
							{
								if ((!state.movingX2 && !state.movingY2
										&& !state.stepX2 && !state.stepY2))
								{

									if (state.touched2)
									{

										if (state.levelNo == 0)
											state.opponentRightAngle[0].drawAt(g,
													state.defenderPositions[2].x, state.defenderPositions[2].y);
										if (state.levelNo == 1)
											state.opponentRightAngleC[0].drawAt(g,
													state.defenderPositions[2].x, state.defenderPositions[2].y);
										if (state.levelNo == 2)
											state.opponentRightAngleD[0].drawAt(g,
													state.defenderPositions[2].x, state.defenderPositions[2].y);
									}
									else
									{
										drawOpponentRightAngle(g, state.defenderPositions[2].x, state.defenderPositions[2].y, frame4);
									}
								}
								else
									drawOpponentRightAngle(g, state.defenderPositions[2].x, state.defenderPositions[2].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
				}

				}

				}

			// Same choice for slot 4, which is hidden at 5, 3, 1 and 0 like slot 1.
			if (!(state.opponentDefenders == 5 || state.opponentDefenders == 3 || state.opponentDefenders == 1 || state.opponentDefenders == 0))
				if (state.raiderPosition.x > state.defenderPositions[4].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
					{

						if (state.levelNo == 0)
							state.opponentRightAngle[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);
						if (state.levelNo == 1)
							state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);
						if (state.levelNo == 2)
							state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX4 || state.movingY4
							|| state.stepX4 || state.stepY4)
					{
						if (state.tackling && state.movingX4
								&& state.movingY4
								&& state.stepX4 && state.stepY4)
						{

							drawOpponentUpRightAngle(g, state.defenderPositions[4].x, state.defenderPositions[4].y, frame4);
						}
						else
							{
								if ((!state.movingX4 && !state.movingY4
										&& !state.stepX4 && !state.stepY4))
								{

									if (state.touched4)
									{

										if (state.levelNo == 0)
											state.opponentRightAngle[0].drawAt(g,
													state.defenderPositions[4].x, state.defenderPositions[4].y);
										if (state.levelNo == 1)
											state.opponentRightAngleC[0].drawAt(g,
													state.defenderPositions[4].x, state.defenderPositions[4].y);
										if (state.levelNo == 2)
											state.opponentRightAngleD[0].drawAt(g,
													state.defenderPositions[4].x, state.defenderPositions[4].y);
									}
									else
									{
										drawOpponentRightAngle(g, state.defenderPositions[4].x, state.defenderPositions[4].y, frame4);
									}
								}
								else
									drawOpponentRightAngle(g, state.defenderPositions[4].x, state.defenderPositions[4].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);
				}

				}

				}

			// Same choice for slot 5, which, like slot 2, shows only at 5 or more.
			if (!(state.opponentDefenders == 4 || state.opponentDefenders == 3 || state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0))
				if (state.raiderPosition.x > state.defenderPositions[5].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
					{

						if (state.levelNo == 0)
							state.opponentRightAngle[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
						if (state.levelNo == 1)
							state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
						if (state.levelNo == 2)
							state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX5 || state.movingY5
							|| state.stepX5 || state.stepY5)
					{
						if (state.tackling && state.movingX5
								&& state.movingY5
								&& state.stepX5 && state.stepY5)
						{

							drawOpponentUpRightAngle(g, state.defenderPositions[5].x, state.defenderPositions[5].y, frame4);
						}
						else
							{
								if ((!state.movingX5 && !state.movingY5
										&& !state.stepX5 && !state.stepY5))
								{

									if (state.touched5)
									{

										if (state.levelNo == 0)
											state.opponentRightAngle[0].drawAt(g,
													state.defenderPositions[5].x, state.defenderPositions[5].y);
										if (state.levelNo == 1)
											state.opponentRightAngleC[0].drawAt(g,
													state.defenderPositions[5].x, state.defenderPositions[5].y);
										if (state.levelNo == 2)
											state.opponentRightAngleD[0].drawAt(g,
													state.defenderPositions[5].x, state.defenderPositions[5].y);
									}
									else
									{
										drawOpponentRightAngle(g, state.defenderPositions[5].x, state.defenderPositions[5].y, frame4);
									}
								}
								else
									drawOpponentRightAngle(g, state.defenderPositions[5].x, state.defenderPositions[5].y, frame4);
							}
					}
					else
				{
					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
				}

				}

				}

			// defenders to the right of the raider
			if (!(state.opponentDefenders == 6 || state.opponentDefenders == 4 || state.opponentDefenders == 2 || state.opponentDefenders == 0))
				if (state.raiderPosition.x < state.defenderPositions[0].x)
				{
					// Left-facing mirror of the choice above, for defenders whose x is greater
					// than the raider's. The up-left animation takes the place of up-right, and
					// each slot keeps the same visibility mask as before.
					if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
					{

						if (state.levelNo == 0)
							state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);
						if (state.levelNo == 1)
							state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);
						if (state.levelNo == 2)
							state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX0 || state.movingY0
							|| state.stepX0 || state.stepY0)
					{
						if (state.tackling && state.movingX0
								&& state.movingY0
								&& state.stepX0 && state.stepY0)
						{

							drawOpponentUpLeftAngle(g, state.defenderPositions[0].x, state.defenderPositions[0].y, frame4);
						}
						else
							{
								if ((!state.movingX0 && !state.movingY0
										&& !state.stepX0 && !state.stepY0))
								{

									if (state.touched0)
									{

										if (state.levelNo == 0)
											state.opponentLeftAngle[0].drawAt(g,
													state.defenderPositions[0].x, state.defenderPositions[0].y);
										if (state.levelNo == 1)
											state.opponentLeftAngleC[0].drawAt(g,
													state.defenderPositions[0].x, state.defenderPositions[0].y);
										if (state.levelNo == 2)
											state.opponentLeftAngleD[0].drawAt(g,
													state.defenderPositions[0].x, state.defenderPositions[0].y);
									}
									else
									{
										drawOpponentLeftAngle(g, state.defenderPositions[0].x, state.defenderPositions[0].y, frame4);
									}
								}
								else
									drawOpponentLeftAngle(g, state.defenderPositions[0].x, state.defenderPositions[0].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y);
				}

				}
				}

			if (!(state.opponentDefenders == 5 || state.opponentDefenders == 3 || state.opponentDefenders == 1 || state.opponentDefenders == 0))
				if (state.raiderPosition.x < state.defenderPositions[1].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
					{

						if (state.levelNo == 0)
							state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);
						if (state.levelNo == 1)
							state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);
						if (state.levelNo == 2)
							state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX1 || state.movingY1
							|| state.stepX1 || state.stepY1)
					{
						if (state.tackling && state.movingX1
								&& state.movingY1 && state.stepX1 && state.stepY1)
						{

							drawOpponentUpLeftAngle(g, state.defenderPositions[1].x, state.defenderPositions[1].y, frame4);
						}
						else
							{
								if ((!state.movingX1 && !state.movingY1
										&& !state.stepX1 && !state.stepY1))
								{

									if (state.touched1)
									{

										if (state.levelNo == 0)
											state.opponentLeftAngle[0].drawAt(g,
													state.defenderPositions[1].x, state.defenderPositions[1].y);
										if (state.levelNo == 1)
											state.opponentLeftAngleC[0].drawAt(g,
													state.defenderPositions[1].x, state.defenderPositions[1].y);
										if (state.levelNo == 2)
											state.opponentLeftAngleD[0].drawAt(g,
													state.defenderPositions[1].x, state.defenderPositions[1].y);
									}
									else
									{
										drawOpponentLeftAngle(g, state.defenderPositions[1].x, state.defenderPositions[1].y, frame4);
									}
								}
								else
									drawOpponentLeftAngle(g, state.defenderPositions[1].x, state.defenderPositions[1].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y);
				}

				}
				}

			if (!(state.opponentDefenders == 4 || state.opponentDefenders == 3 || state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0))
				if (state.raiderPosition.x < state.defenderPositions[2].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
					{

						if (state.levelNo == 0)
							state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
						if (state.levelNo == 1)
							state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
						if (state.levelNo == 2)
							state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX2 || state.movingY2
							|| state.stepX2 || state.stepY2)
					{
						if (state.tackling && state.movingX2
								&& state.movingY2
								&& state.stepX2 && state.stepY2)
						{

							drawOpponentUpLeftAngle(g, state.defenderPositions[2].x, state.defenderPositions[2].y, frame4);
						}
						else
							{
								if ((!state.movingX2 && !state.movingY2
										&& !state.stepX2 && !state.stepY2))
								{

									if (state.touched2)
									{

										if (state.levelNo == 0)
											state.opponentLeftAngle[0].drawAt(g,
													state.defenderPositions[2].x, state.defenderPositions[2].y);
										if (state.levelNo == 1)
											state.opponentLeftAngleC[0].drawAt(g,
													state.defenderPositions[2].x, state.defenderPositions[2].y);
										if (state.levelNo == 2)
											state.opponentLeftAngleD[0].drawAt(g,
													state.defenderPositions[2].x, state.defenderPositions[2].y);
									}
									else
									{
										drawOpponentLeftAngle(g, state.defenderPositions[2].x, state.defenderPositions[2].y, frame4);
									}
								}
								else
									drawOpponentLeftAngle(g, state.defenderPositions[2].x, state.defenderPositions[2].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y);
				}

				}
				}

			if (!(state.opponentDefenders == 5 || state.opponentDefenders == 3 || state.opponentDefenders == 1 || state.opponentDefenders == 0))
				if (state.raiderPosition.x < state.defenderPositions[4].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
					{

						if (state.levelNo == 0)
							state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);
						if (state.levelNo == 1)
							state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);
						if (state.levelNo == 2)
							state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX4 || state.movingY4
							|| state.stepX4 || state.stepY4)
					{
						if (state.tackling && state.movingX4
								&& state.movingY4
								&& state.stepX4 && state.stepY4)
						{

							drawOpponentUpLeftAngle(g, state.defenderPositions[4].x, state.defenderPositions[4].y, frame4);
						}
						else
							{
								if ((!state.movingX4 && !state.movingY4
										&& !state.stepX4 && !state.stepY4))
								{

									if (state.touched4)
									{

										if (state.levelNo == 0)
											state.opponentLeftAngle[0].drawAt(g,
													state.defenderPositions[4].x, state.defenderPositions[4].y);
										if (state.levelNo == 1)
											state.opponentLeftAngleC[0].drawAt(g,
													state.defenderPositions[4].x, state.defenderPositions[4].y);
										if (state.levelNo == 2)
											state.opponentLeftAngleD[0].drawAt(g,
													state.defenderPositions[4].x, state.defenderPositions[4].y);
									}
									else
									{
										drawOpponentLeftAngle(g, state.defenderPositions[4].x, state.defenderPositions[4].y, frame4);
									}
								}
								else
									drawOpponentLeftAngle(g, state.defenderPositions[4].x, state.defenderPositions[4].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y);
				}

				}
				}

			if (!(state.opponentDefenders == 4 || state.opponentDefenders == 3 || state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0))
				if (state.raiderPosition.x < state.defenderPositions[5].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
					{

						if (state.levelNo == 0)
							state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
						if (state.levelNo == 1)
							state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
						if (state.levelNo == 2)
							state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX5 || state.movingY5
							|| state.stepX5 || state.stepY5)
					{
						if (state.tackling && state.movingX5
								&& state.movingY5
								&& state.stepX5 && state.stepY5)
						{

							drawOpponentUpLeftAngle(g, state.defenderPositions[5].x, state.defenderPositions[5].y, frame4);
						}
						else
							{
								if ((!state.movingX5 && !state.movingY5
										&& !state.stepX5 && !state.stepY5))
								{

									if (state.touched5)
									{

										if (state.levelNo == 0)
											state.opponentLeftAngle[0].drawAt(g,
													state.defenderPositions[5].x, state.defenderPositions[5].y);
										if (state.levelNo == 1)
											state.opponentLeftAngleC[0].drawAt(g,
													state.defenderPositions[5].x, state.defenderPositions[5].y);
										if (state.levelNo == 2)
											state.opponentLeftAngleD[0].drawAt(g,
													state.defenderPositions[5].x, state.defenderPositions[5].y);
									}
									else
									{
										drawOpponentLeftAngle(g, state.defenderPositions[5].x, state.defenderPositions[5].y, frame4);
									}
								}
								else
									drawOpponentLeftAngle(g, state.defenderPositions[5].x, state.defenderPositions[5].y, frame4);
							}
					}
					else
				{
					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y);
				}

				}
				}
			}

		// defenders 3 and 6 drawn behind the raider
		if (state.raiderPosition.y < state.defenderPositions[3].y && !(state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0)
				&& state.raiderPosition.x < state.defenderPositions[3].x)
			{
			Log.e("", "wwwwwwwwwwwwwwwwwwwwwww");
			// Defender 3 is drawn before the raider here, facing left because it stands to his
			// right. When idle it shows the still left image. When a phase runs and it moves, or
			// both phases are 0, it shows the up-left animation while tackling with all four flags
			// set, and the left animation while any flag is set. When still in that case, it shows
			// up-left frame 0 if caught and the up-left animation if not. Otherwise it shows the
			// still left image.
			if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
				{
				if (state.levelNo == 0)
					state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				if (state.levelNo == 1)
					state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				if (state.levelNo == 2)
					state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX3 || state.movingY3
						|| state.stepX3 || state.stepY3)
					{
					if (state.tackling && state.movingX3 && state.movingY3 && state.stepX3 && state.stepY3)
						drawOpponentUpLeftAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
					else
						if (state.movingX3 || state.movingY3 || state.stepX3 || state.stepY3)
							drawOpponentLeftAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
						else
							if (state.touched3)
								{
								if (state.levelNo == 0)
									state.opponentUpLeftAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								if (state.levelNo == 1)
									state.opponentUpLeftAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								if (state.levelNo == 2)
									state.opponentUpLeftAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								}
							else
								drawOpponentUpLeftAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					}
			}
		// Right-facing mirror for defender 3 when the raider is to its right, with up-right images
		// in place of up-left.
		if (state.raiderPosition.y < state.defenderPositions[3].y && !(state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0)
				&& state.raiderPosition.x > state.defenderPositions[3].x)
			{
			if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
				{
				if (state.levelNo == 0)
					state.opponentRightAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				if (state.levelNo == 1)
					state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				if (state.levelNo == 2)
					state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX3 || state.movingY3
						|| state.stepX3 || state.stepY3)
					{
					if (state.tackling && state.movingX3 && state.movingY3 && state.stepX3 && state.stepY3)
						drawOpponentUpRightAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
					else
						if (state.movingX3 || state.movingY3 || state.stepX3 || state.stepY3)
							drawOpponentRightAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
						else
							if (state.touched3)
								{
								if (state.levelNo == 0)
									state.opponentUpRightAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								if (state.levelNo == 1)
									state.opponentUpRightAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								if (state.levelNo == 2)
									state.opponentUpRightAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								}
							else
								drawOpponentUpRightAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					}
			}
		// The same pair of tests, for defender 6 drawn behind the raider.
		if (state.raiderPosition.y < state.defenderPositions[6].y && !(state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0)
				&& state.raiderPosition.x < state.defenderPositions[6].x)
			{
			if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
				{
				if (state.levelNo == 0)
					state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				if (state.levelNo == 1)
					state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				if (state.levelNo == 2)
					state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX6 || state.movingY6
						|| state.stepX6 || state.stepY6)
					{
					if (state.tackling && state.movingX6 && state.movingY6 && state.stepX6 && state.stepY6)
						drawOpponentUpLeftAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
					else
						if (state.movingX6 || state.movingY6 || state.stepX6 || state.stepY6)
							drawOpponentLeftAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
						else
							if (state.touched6)
								{
								if (state.levelNo == 0)
									state.opponentUpLeftAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								if (state.levelNo == 1)
									state.opponentUpLeftAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								if (state.levelNo == 2)
									state.opponentUpLeftAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								}
							else
								drawOpponentUpLeftAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					}
			}
		// Right-facing case for defender 6 drawn behind the raider.
		if (state.raiderPosition.y < state.defenderPositions[6].y && !(state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0)
				&& state.raiderPosition.x > state.defenderPositions[6].x)
			{
			if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
				{
				if (state.levelNo == 0)
					state.opponentRightAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				if (state.levelNo == 1)
					state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				if (state.levelNo == 2)
					state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX6 || state.movingY6
						|| state.stepX6 || state.stepY6)
					{
					if (state.tackling && state.movingX6 && state.movingY6 && state.stepX6 && state.stepY6)
						drawOpponentUpRightAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
					else
						if (state.movingX6 || state.movingY6 || state.stepX6 || state.stepY6)
							drawOpponentRightAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
						else
							if (state.touched6)
								{
								if (state.levelNo == 0)
									state.opponentUpRightAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								if (state.levelNo == 1)
									state.opponentUpRightAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								if (state.levelNo == 2)
									state.opponentUpRightAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								}
							else
								drawOpponentUpRightAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					}
			}

		// raider
		if ((state.lowerRightPressed && !state.lowerLeftPressed) || state.rightPressed || state.leftPressed)
			{
			// Running image, shown while moving forward without the back key or while either
			// sideways key is on. frame8 picks one of eight images.
			switch (frame8)
				{
				case 0:
					state.playerUp[0].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				case 1:
					state.playerUp[1].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				case 2:
					state.playerUp[2].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				case 3:
					state.playerUp[3].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				case 4:
					state.playerUp[4].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				case 5:
					state.playerUp[5].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				case 6:
					state.playerUp[6].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				case 7:
					state.playerUp[7].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				default:
					break;
				}
			}
		// Walking-back image, shown only when the back key alone is on. frame4 picks one of four
		// images.
		if (!state.lowerRightPressed && state.lowerLeftPressed && !state.rightPressed && !state.leftPressed)
			{
			switch (frame4)
				{
				case 0:
					state.playerDown[0].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				case 1:
					state.playerDown[1].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				case 2:
					state.playerDown[2].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				case 3:
					state.playerDown[3].drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
					break;
				default:
					break;
				}
			}
		// direction selects the still sprite, set to 0 by updateEnemies, 1 and 3 by the sideways
		// sub-phases, and 2 by updatePlayerMovement. It is drawn only when the matching animated
		// form is off.
		if (state.direction == 0 && !state.lowerRightPressed)
			state.playerUp0.drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
		if (state.direction == 1 && !state.leftPressed)
			state.playerUp0.drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
		if (state.direction == 2 && !state.lowerLeftPressed)
			state.playerDown0.drawAt(g, state.raiderPosition.x, state.raiderPosition.y);
		if (state.direction == 3 && !state.rightPressed)
			state.playerUp0.drawAt(g, state.raiderPosition.x, state.raiderPosition.y);

		// defenders 3 and 6 drawn in front of the raider
		if (state.raiderPosition.y >= state.defenderPositions[3].y && !(state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0)
				&& state.raiderPosition.x < state.defenderPositions[3].x)
			{
			Log.e("", "mmmmmmmmmmmmmmmmmmm");
			// The test above uses >=, so a defender level with the raider is drawn over him. The
			// image choice matches the behind-the-raider blocks.
			if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
				{
				if (state.levelNo == 0)
					state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				if (state.levelNo == 1)
					state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				if (state.levelNo == 2)
					state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX3 || state.movingY3
						|| state.stepX3 || state.stepY3)
					{
					if (state.tackling && state.movingX3 && state.movingY3 && state.stepX3 && state.stepY3)
						drawOpponentUpLeftAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
					else
						if (state.movingX3 || state.movingY3 || state.stepX3 || state.stepY3)
							drawOpponentLeftAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
						else
							if (state.touched3)
								{
								if (state.levelNo == 0)
									state.opponentUpLeftAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								if (state.levelNo == 1)
									state.opponentUpLeftAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								if (state.levelNo == 2)
									state.opponentUpLeftAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								}
							else
								drawOpponentUpLeftAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					}
			}
		if (state.raiderPosition.y >= state.defenderPositions[3].y && !(state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0)
				&& state.raiderPosition.x > state.defenderPositions[3].x)
			{
			Log.e("", "nnnnnnnnnnnnnnnn");
			if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
				{
				if (state.levelNo == 0)
					state.opponentRightAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				if (state.levelNo == 1)
					state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				if (state.levelNo == 2)
					state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX3 || state.movingY3
						|| state.stepX3 || state.stepY3)
					{
					if (state.tackling && state.movingX3 && state.movingY3 && state.stepX3 && state.stepY3)
						drawOpponentUpRightAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
					else
						if (state.movingX3 || state.movingY3 || state.stepX3 || state.stepY3)
							drawOpponentRightAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
						else
							if (state.touched3)
								{
								if (state.levelNo == 0)
									state.opponentUpRightAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								if (state.levelNo == 1)
									state.opponentUpRightAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								if (state.levelNo == 2)
									state.opponentUpRightAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
								}
							else
								drawOpponentUpRightAngle(g, state.defenderPositions[3].x, state.defenderPositions[3].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y);
					}
			}
		if (state.raiderPosition.y >= state.defenderPositions[6].y && !(state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0)
				&& state.raiderPosition.x < state.defenderPositions[6].x)
			{
			if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
				{
				if (state.levelNo == 0)
					state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				if (state.levelNo == 1)
					state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				if (state.levelNo == 2)
					state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX6 || state.movingY6
						|| state.stepX6 || state.stepY6)
					{
					if (state.tackling && state.movingX6 && state.movingY6 && state.stepX6 && state.stepY6)
						drawOpponentUpLeftAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
					else
						if (state.movingX6 || state.movingY6 || state.stepX6 || state.stepY6)
							drawOpponentLeftAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
						else
							if (state.touched6)
								{
								if (state.levelNo == 0)
									state.opponentUpLeftAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								if (state.levelNo == 1)
									state.opponentUpLeftAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								if (state.levelNo == 2)
									state.opponentUpLeftAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								}
							else
								drawOpponentUpLeftAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.opponentLeftAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					if (state.levelNo == 1)
						state.opponentLeftAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					if (state.levelNo == 2)
						state.opponentLeftAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					}
			}
		if (state.raiderPosition.y >= state.defenderPositions[6].y && !(state.opponentDefenders == 2 || state.opponentDefenders == 1 || state.opponentDefenders == 0)
				&& state.raiderPosition.x > state.defenderPositions[6].x)
			{
			if (state.subPhase == 0 && state.phase == 0 && !state.tackling)
				{
				if (state.levelNo == 0)
					state.opponentRightAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				if (state.levelNo == 1)
					state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				if (state.levelNo == 2)
					state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX6 || state.movingY6
						|| state.stepX6 || state.stepY6)
					{
					if (state.tackling && state.movingX6 && state.movingY6 && state.stepX6 && state.stepY6)
						drawOpponentUpRightAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
					else
						if (state.movingX6 || state.movingY6 || state.stepX6 || state.stepY6)
							drawOpponentRightAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
						else
							if (state.touched6)
								{
								if (state.levelNo == 0)
									state.opponentUpRightAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								if (state.levelNo == 1)
									state.opponentUpRightAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								if (state.levelNo == 2)
									state.opponentUpRightAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
								}
							else
								drawOpponentUpRightAngle(g, state.defenderPositions[6].x, state.defenderPositions[6].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.opponentRightAngle[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					if (state.levelNo == 1)
						state.opponentRightAngleC[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					if (state.levelNo == 2)
						state.opponentRightAngleD[0].drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y);
					}
			}

		// blinking markers above caught defenders
		if (state.touched0)
			{
			// Markers flash, b1 on every fifth stepCount and b0 otherwise, drawn 0.25 above the
			// caught defender.
			if (stepCount % 5 == 0)
				state.b1.drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y + 0.25f);
			else
				state.b0.drawAt(g, state.defenderPositions[0].x, state.defenderPositions[0].y + 0.25f);
			}
		if (state.touched1)
			{
			if (stepCount % 5 == 0)
				state.b1.drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y + 0.25f);
			else
				state.b0.drawAt(g, state.defenderPositions[1].x, state.defenderPositions[1].y + 0.25f);
			}
		if (state.touched2)
			{
			if (stepCount % 5 == 0)
				state.b1.drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y + 0.25f);
			else
				state.b0.drawAt(g, state.defenderPositions[2].x, state.defenderPositions[2].y + 0.25f);
			}
		if (state.touched3)
			{
			if (stepCount % 5 == 0)
				state.b1.drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y + 0.25f);
			else
				state.b0.drawAt(g, state.defenderPositions[3].x, state.defenderPositions[3].y + 0.25f);
			}
		if (state.touched4)
			{
			if (stepCount % 5 == 0)
				state.b1.drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y + 0.25f);
			else
				state.b0.drawAt(g, state.defenderPositions[4].x, state.defenderPositions[4].y + 0.25f);
			}
		if (state.touched5)
			{
			if (stepCount % 5 == 0)
				state.b1.drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y + 0.25f);
			else
				state.b0.drawAt(g, state.defenderPositions[5].x, state.defenderPositions[5].y + 0.25f);
			}
		if (state.touched6)
			{
			if (stepCount % 5 == 0)
				state.b1.drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y + 0.25f);
			else
				state.b0.drawAt(g, state.defenderPositions[6].x, state.defenderPositions[6].y + 0.25f);
			}

		// On-screen control arrows: left and right at mid-height on each edge, with the up and
		// down arrows lower down.
		state.arrowLeft.drawAt(g, -0.9f, 0.0f);
		state.arrowRight.drawAt(g, 0.9f, 0.0f);
		// Both lower arrows use arrowUp's height so they sit on the same line.
		state.arrowUp.drawAt(g, -0.9f, state.arrowUp.getHeight() * -2.0f);
		state.arrowDown.drawAt(g, 0.9f, state.arrowUp.getHeight() * -2.0f);
		Log.e("",
				"ZZZZZZZZZZZZZZZZZZZZZZZZZZ mGR.playerTime= " + state.timeLeft + " mGR.isLost= " + state.levelLost
						+ "  isWin= " + state.levelWon + "  levelNo= " + state.levelNo + " holdCouner= "
						+ state.messageTicks);

		// All defenders are out. The level advances, or congrats is set after level 2, only when
		// whistleSound exists and is silent. Until then the HUD and messageTicks are cleared again
		// each frame.
		if (state.opponentDefenders == 0)
			{
			if (state.opponentDefenders == 0)
				state.levelWon = true;
			Log.e("", "********************************************************** " + state.levelNo);
			// The HUD and messageTicks are cleared on every frame while no defender is left, so
			// resolveRaid below finds nothing to settle.
			state.messageTicks = 0;
			state.showOut = false;
			state.showCaught = false;
			state.showBonus = false;
			state.showLineCross = false;
			state.showTimeUp = false;
			state.singleCatch = false;
			state.doubleCatch = false;
			state.playerDead = false;
			// Same advance as the timed win above: levels 0 and 1 move on, level 2 sets
			// gameFinished, and the round-end screen follows.
			if (GameAudio.whistleSound != null && !GameAudio.whistleSound.isPlaying())
				{
				String tag;
				String message;
				if (state.levelNo < 2)
					{
					state.playerScore = 0;
					state.opponentScore = 0;
					state.levelNo++;
					state.blockedPlayer = 12;
					for (int s = 0; s < 7; s++)
						{
						state.isDiePlayer[s] = false;
						}
					state.nextSlot = 0;
					if (state.easyMode)
						{
						if (state.levelNo == 1)
							state.timeLeft = 40;
						if (state.levelNo == 2)
							state.timeLeft = 35;
						}
					else
						state.timeLeft = 180;
					tag = "";
					message = "&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&" + state.levelNo;
					}
				else
					{
					state.gameFinished = true;
					tag = "Congtrats";
					message = "### congrats";
					}
				Log.e(tag, message);
				state.levelWon = true;
				roundCount++;
				GameAudio.screenState = 9;
				Log.e("helooooooooooooooooo", "" + roundCount);
				state.resetAll();
				state.opponentDefenders = 7;
				}
			}

		// settle the raid once the result message has been shown long enough
		resolveRaid:
			{
			// messageTicks rises by one each frame while any HUD message shows, so > 20 means the
			// message has been up for at least 21 frames. Lives are settled only after that.
			if (state.opponentDefenders > 0 && state.messageTicks > 20 && (state.doubleCatch || state.singleCatch))
				{
				Log.e("11111", " @@@@@@@@@@@@@@@@ Opponent greater than Zero =" + state.messageTicks);
				// A double catch removes two defenders and calls restoreLife twice. In easy mode
				// it can therefore give back two of the player's defenders and free two caught
				// raiders.
				if (state.doubleCatch)
					{
					state.opponentDefenders -= 2;
					restoreLife();
					restoreLife();
					}
				if (state.singleCatch)
					{
					state.opponentDefenders--;
					restoreLife();
					}
				Log.e("11111111111", "*************** city 111 = " + state.whistlePending);
				state.doubleCatch = false;
				state.singleCatch = false;
				state.playerDead = false;
				// At opponentDefenders 0 messageTicks is left above 20 and the menu reset below is skipped. The
				// opponentDefenders == 0 block near the top handles the level end on the next frame.
				if (state.opponentDefenders == 0)
					state.messageTicks = 21;
				else
					state.messageTicks = 0;
				if (state.opponentDefenders == 0)
					break resolveRaid;
				}
			else
				{
				// playerDefenders 0 ends the game back at level 0, but only once the whistle has
				// finished. Until then this runs again every frame.
				if (state.playerDefenders == 0)
					{
					if (GameAudio.whistleSound != null && !GameAudio.whistleSound.isPlaying())
						{
						state.levelNo = 0;
						if (state.easyMode)
							state.timeLeft = 45;
						else
							state.timeLeft = 180;
						state.playerScore = 0;
						state.opponentScore = 0;
						state.levelLost = true;
						state.playerDead = false;
						roundCount++;
						GameAudio.screenState = 9;
						state.resetAll();
						state.opponentDefenders = 7;
						}
					break resolveRaid;
					}
				// Otherwise only a failed raid is settled, and only after its message has shown
				// for more than 20 frames.
				if (!state.playerDead || state.messageTicks <= 20)
					break resolveRaid;
				// playerDead is cleared here so that this settlement runs once per failed raid.
				state.playerDead = false;
				if (state.playerDefenders == 0)
					state.messageTicks = 21;
				else
					state.messageTicks = 0;
				if (state.playerDefenders == 0)
					break resolveRaid;
				// Only easy mode gives a defender back on a raid lost this way, and never past 7.
				if (state.opponentDefenders < 7 && state.easyMode)
					{
					Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT1111");
					state.opponentDefenders++;
					}
				}
			// Every path that does not break out ends here: the HUD clears and play returns to the
			// menu with selectedButton 1.
			state.showOut = false;
			state.showCaught = false;
			state.showBonus = false;
			state.showLineCross = false;
			state.showTimeUp = false;
			state.selectedButton = 1;
			GameAudio.screenState = 0;
			state.resetAll();
			}

		// While any HUD flag is set, the catch sound plays once per whistlePending and messageTicks
		// counts the frames the message has shown.
		state.ref1.drawAt(g, -0.71f, -0.1f);
		if (state.showLineCross || state.showOut || state.showCaught || state.showBonus || state.showTimeUp)
			{
			Log.e("11111111111 group ", "*************** city 2222 = " + state.whistlePending);
			if (state.whistlePending)
				{
				Log.e("11111111111", "*************** city = " + state.whistlePending);
				GameAudio.playWhistle(state.context);
				state.whistlePending = false;
				}
			state.messageTicks++;
			state.ref2.drawAt(g, -0.71f, -0.1f);
			}
		// Each message flag has its own image at the same spot, so if two flags are set their
		// images overlap.
		if (state.showOut)
			state.opponentOut1.drawAt(g, -0.56f, 0.2f);
		if (state.showCaught)
			state.opponentOut2.drawAt(g, -0.56f, 0.2f);
		if (state.showBonus)
			state.playerOut.drawAt(g, -0.56f, 0.2f);
		if (state.showLineCross)
			state.fowl.drawAt(g, -0.56f, 0.2f);
		if (state.showTimeUp)
			state.timeUp.drawAt(g, -0.56f, 0.2f);
		// Running score at the top right, which recordScore raises by 100 per catch.
		drawNumber(g, state.playerScore, 0.72f, 0.89f);
		state.pauseImage.drawAt(g, 0.9f, 0.5f);
	}

	/**
	 * Advances the raid once per gameplay frame, before anything is drawn. In order it runs the
	 * side-line checks, the raider-versus-defender hits, the three-catch failure check, the
	 * defenders' chase and the bonus-line flag. Last it applies the forward, back or sideways step
	 * chosen by phase and subPhase. Those steps run only while raiderCaught is false.
	 */
	private void updateCollisions()
		{
	
		// The side limits narrow higher up the court. On the left they are -0.69, -0.65, -0.62,
		// -0.58 and -0.5, on the right 0.69, 0.64, 0.58, 0.54 and 0.5. All the bounds are strict,
		// so y exactly -0.4, -0.2, 0 or 0.3, or y from 0.6 up, is never out on the left. On the
		// right, y of 0.6 and above is never out either, and y exactly -0.4 is out only from x
		// 0.64. Crossing a limit is a failed raid, once per playerDead.
		if (state.raiderPosition.x < -.69f && state.raiderPosition.y < -.4f && !state.playerDead)
			{
			// Every side-line branch does the same thing: it shows the line-cross message, scores
			// a failed raid and sets playerDead. The later branches test playerDead, so one frame
			// scores at most once.
			state.showLineCross = true;
			registerCatch();
			state.playerDead = true;
Log.e("11111111111","11111111111");
			}
		if (state.raiderPosition.y > -.4f && state.raiderPosition.y < -.2f
				&& state.raiderPosition.x < -.65f && !state.playerDead)
			{
			state.showLineCross = true;
			registerCatch();
			state.playerDead = true;
Log.e("22222222","222222222222");
			}
		if (state.raiderPosition.y > -.2f && state.raiderPosition.y < 0f
				&& state.raiderPosition.x < -.62f && !state.playerDead)
			{
			state.showLineCross = true;
			registerCatch();
			state.playerDead = true;
Log.e("33333333333","3333333333333");
			}
		if (state.raiderPosition.y > 0f && state.raiderPosition.y < .3f && !state.playerDead)
			{
			if (state.raiderPosition.x < -.58f)
				{
				state.showLineCross = true;
				registerCatch();
				state.playerDead = true;
	Log.e("4444444444444","4444444444");
				}
			}
		if (state.raiderPosition.y > .3f && state.raiderPosition.y < .6f && !state.playerDead)
			{
			if (state.raiderPosition.x < -.5f)
				{
				state.showLineCross = true;
				registerCatch();
				state.playerDead = true;
	Log.e("5555555555","55555555555");
				}
			}
		if (state.raiderPosition.x > .69f && state.raiderPosition.y < -.4f && !state.playerDead)
			{
			state.showLineCross = true;
			registerCatch();
			state.playerDead = true;
			}
		if (state.raiderPosition.y > -.4f && state.raiderPosition.y < -.2f && !state.playerDead)
			if (state.raiderPosition.x > .64f)
				{
				state.showLineCross = true;
				registerCatch();
				state.playerDead = true;
				}
		if (state.raiderPosition.y > -.2f && state.raiderPosition.y < 0f && !state.playerDead)
			if (state.raiderPosition.x > .58f)
				{
				state.showLineCross = true;
				registerCatch();
				state.playerDead = true;
				}
		if (state.raiderPosition.y > 0f && state.raiderPosition.y < .3f && !state.playerDead)
			if (state.raiderPosition.x > .54f)
				{
				state.showLineCross = true;
				registerCatch();
				state.playerDead = true;
				}
		if (state.raiderPosition.y > .3f && state.raiderPosition.y < .6f && !state.playerDead)
			if (state.raiderPosition.x > .5f)
				{
				state.showLineCross = true;
				registerCatch();
				state.playerDead = true;
				}
		
		// The box is anchored at the raider and each defender position is the tested point. The
		// opponentDefenders exclusions match the draw masks, so hidden defenders cannot catch.
		if (!(state.opponentDefenders == 2 || state.opponentDefenders == 1))
		if (hitTest(state.raiderPosition.x, state.raiderPosition.y,
				state.playerUp0.getWidth() / 2.0f, state.playerDown0.getHeight() / 2.0f,
				state.defenderPositions[6].x, state.defenderPositions[6].y, .02f))
			{
			 
			// The box is half of playerUp0's width wide, lies left of the raider's x, and reaches
			// playerDown0's half height above and below his y, all grown by 0.02. Example: sprite
			// width 0.2 and height 0.3 catch a defender from x - 0.12 to x + 0.02 and within 0.17
			// in y. On a hit, the defender's y snaps to the raider's while the back key is held.
			syncMarkerY(6);
			state.touched6 = true;
			
			// touchedN turns true again on every overlapping frame. firstCatchN makes sure each
			// defender adds to touchCount only once.
			if (state.firstCatch6 == 0)
				{
				state.touchCount++;
				}
			state.firstCatch6 = 1;
			}
		
		if (!(state.opponentDefenders == 4 
					|| state.opponentDefenders == 3 || state.opponentDefenders == 2  || state.opponentDefenders == 1))
				if (hitTest(state.raiderPosition.x, state.raiderPosition.y,state.playerUp0.getWidth() / 2.0f, state.playerDown0.getHeight() / 2.0f,
						state.defenderPositions[5].x, state.defenderPositions[5].y, .02f))
					{
					
					syncMarkerY(5);
					state.touched5 = true;
					
					if (state.firstCatch5 == 0)
						{
						state.touchCount++;
						}
					state.firstCatch5 = 1;
					}
		

		if (!(state.opponentDefenders == 5 
					|| state.opponentDefenders == 3 || state.opponentDefenders == 1 ))
			if (hitTest(state.raiderPosition.x, state.raiderPosition.y,state.playerUp0.getWidth() / 2.0f, state.playerDown0.getHeight() / 2.0f,
						state.defenderPositions[4].x, state.defenderPositions[4].y, .02f))
					{
				hitFlag = 1;
					syncMarkerY(4);
					state.touched4 = true;
					
					if (state.firstCatch4 == 0)
							{
						state.touchCount++;
						}
					state.firstCatch4 = 1;
					}
		if (!(state.opponentDefenders == 2
						|| state.opponentDefenders == 1))
				if (hitTest(state.raiderPosition.x, state.raiderPosition.y,state.playerUp0.getWidth() / 2.0f, state.playerDown0.getHeight() / 2.0f,
							state.defenderPositions[3].x, state.defenderPositions[3].y, .02f))
					{
					hitFlag = 1;
						syncMarkerY(3);
						state.touched3 = true;
						
						if (state.firstCatch3 == 0)
							{
							state.touchCount++;
							}
						state.firstCatch3 = 1;
						}
			if (!(state.opponentDefenders == 4 
					|| state.opponentDefenders == 3 || state.opponentDefenders == 2 || state.opponentDefenders == 1))
				if (hitTest(state.raiderPosition.x, state.raiderPosition.y,state.playerUp0.getWidth() / 2.0f, state.playerDown0.getHeight() / 2.0f,
							state.defenderPositions[2].x, state.defenderPositions[2].y, .02f))
					{
					hitFlag = 1;
					
						syncMarkerY(2);
						state.touched2 = true;
						
						if (state.firstCatch2 == 0)
							{
							state.touchCount++;
							}
						state.firstCatch2 = 1;
						}
			if (!(state.opponentDefenders == 5 || state.opponentDefenders == 3 || state.opponentDefenders == 1 ))
				if (hitTest(state.raiderPosition.x, state.raiderPosition.y,state.playerUp0.getWidth() / 2.0f, state.playerDown0.getHeight() / 2.0f,
							state.defenderPositions[1].x, state.defenderPositions[1].y, .02f))
					{
					hitFlag = 1;
					
						syncMarkerY(1);
						state.touched1 = true;
						
						if (state.firstCatch1 == 0)
							{
							state.touchCount++;
							}
						state.firstCatch1 = 1;
						}
					if (!(state.opponentDefenders == 6 || state.opponentDefenders == 4 || state.opponentDefenders == 2 ))
							if (hitTest(state.raiderPosition.x, state.raiderPosition.y,state.playerUp0.getWidth() / 2.0f, state.playerDown0.getHeight() / 2.0f,
									state.defenderPositions[0].x, state.defenderPositions[0].y, .02f))
								{
								hitFlag = 1;
								
								syncMarkerY(0);
								state.touched0 = true;
								
								if (state.firstCatch0 == 0)
									{
									state.touchCount++;
									}
								state.firstCatch0 = 1;
								}

							// This reads the moving and step flags left by the previous frame,
							// because the chase below runs after it. It fires only once raiderCaught
							// is set. raiderCaught is set at the end of this check, so the earliest
							// it can fire is the frame after touchCount passes 2. playerDead keeps
							// registerCatch to one call per raid.
							if (!(state.movingX0 || state.movingX1 || state.movingX2 || state.movingX3 || state.movingX4 || state.movingX5
									|| state.movingX6 || state.movingY0 || state.movingY1 || state.movingY2 || state.movingY3 || state.movingY4 ||
									state.movingY5 || state.movingY6
									||
									state.stepX0 || state.stepX1
									|| state.stepX2 || state.stepX3 || state.stepX4
								|| state.stepX5
								|| state.stepX6
								|| state.stepY0 || state.stepY1 || state.stepY2 || state.stepY3 || state.stepY4 ||state.stepY5 || state.stepY6)
								&& state.raiderCaught)
								{
								if (!state.playerDead)
									{
									state.showBonus = true;
									registerCatch();
									state.playerDead = true;
									}
								}
							// More than two catches means a third distinct defender, which marks
							// the raider as held. The check above reads it from the next frame on.
							if (state.touchCount > 2) state.raiderCaught = true;
		// defenders close in on the raider
		if (state.raiderPosition.y > 0.25f || state.touched0 || state.touched1 || state.touched2 || state.touched3 || state.touched4 || state.touched5 || state.touched6)
			{
			// Once set here, tackling also stops the plain walk-back in updatePlayerMovement and
			// changes the sprite choices in drawGameplay.
			state.tackling = true;

			// Each defender closes in on both axes, with a dead zone of 0.05 either side of the
			// raider where its move and step flags clear. The step per frame differs by slot:
			// 0.005, 0.006, 0.007, 0.009, 0.008, 0.0085 and 0.008 for slots 0 to 6. Example:
			// defender 3 at x 0.3 with the raider at 0 moves to 0.291.
			if (state.defenderPositions[0].x < state.raiderPosition.x - .05f)
				{
				state.defenderPositions[0].x = state.defenderPositions[0].x + .001f + 0.004f;
				state.movingX0 = true;
				state.stepX0 = true;
				}
			else
				if (state.defenderPositions[0].x > state.raiderPosition.x + .05f)
					{
					state.defenderPositions[0].x = state.defenderPositions[0].x - .001f - 0.004f;
					state.movingX0 = true;
					state.stepX0 = true;
					}
				else
					{
					state.movingX0 = false;
					state.stepX0 = false;
					}
			if (state.defenderPositions[1].x < state.raiderPosition.x - .05f)
				{
				state.defenderPositions[1].x = state.defenderPositions[1].x + .002f + 0.004f;
				state.movingX1 = true;
				state.stepX1 = true;
				}
			else
				if (state.defenderPositions[1].x > state.raiderPosition.x + .05f)
					{
					state.defenderPositions[1].x = state.defenderPositions[1].x - .002f - 0.004f;
					state.movingX1 = true;
					state.stepX1 = true;
					}
				else
					{
					state.movingX1 = false;
					state.stepX1 = false;
					}
			if (state.defenderPositions[2].x < state.raiderPosition.x - .05f)
				{
				state.defenderPositions[2].x = state.defenderPositions[2].x + .003f + 0.004f;
				state.movingX2 = true;
				state.stepX2 = true;
				}
			else
				if (state.defenderPositions[2].x > state.raiderPosition.x + .05f)
					{
					state.defenderPositions[2].x = state.defenderPositions[2].x - .003f - 0.004f;
					state.movingX2 = true;
					state.stepX2 = true;
					}
				else
					{
					state.movingX2 = false;
					state.stepX2 = false;
					}
			if (state.defenderPositions[3].x < state.raiderPosition.x - .05f)
				{
				state.defenderPositions[3].x = state.defenderPositions[3].x + .005f + 0.004f;
				state.movingX3 = true;
				state.stepX3 = true;
				}
			else
				if (state.defenderPositions[3].x > state.raiderPosition.x + .05f)
					{
					state.defenderPositions[3].x = state.defenderPositions[3].x - .005f - 0.004f;
					state.movingX3 = true;
					state.stepX3 = true;
					}
				else
					{
					state.movingX3 = false;
					state.stepX3 = false;
					}
			if (state.defenderPositions[4].x < state.raiderPosition.x - .05f)
				{
				state.defenderPositions[4].x = state.defenderPositions[4].x + .004f + 0.004f;
				state.movingX4 = true;
				state.stepX4 = true;
				}
			else
				if (state.defenderPositions[4].x > state.raiderPosition.x + .05f)
					{
					state.defenderPositions[4].x = state.defenderPositions[4].x - .004f - 0.004f;
					state.movingX4 = true;
					state.stepX4 = true;
					}
				else
					{
					state.movingX4 = false;
					state.stepX4 = false;
					}
			if (state.defenderPositions[5].x < state.raiderPosition.x - .05f)
				{
				state.defenderPositions[5].x = state.defenderPositions[5].x + .0045f + 0.004f;
				state.movingX5 = true;
				state.stepX5 = true;
				}
			else
				if (state.defenderPositions[5].x > state.raiderPosition.x + .05f)
					{
					state.defenderPositions[5].x = state.defenderPositions[5].x - .0045f - 0.004f;
					state.movingX5 = true;
					state.stepX5 = true;
					}
				else
					{
					state.movingX5 = false;
					state.stepX5 = false;
					}
			if (state.defenderPositions[6].x < state.raiderPosition.x - .05f)
				{
				state.defenderPositions[6].x = state.defenderPositions[6].x + .004f + 0.004f;
				state.movingX6 = true;
				state.stepX6 = true;
				}
			else
				if (state.defenderPositions[6].x > state.raiderPosition.x + .05f)
					{
					state.defenderPositions[6].x = state.defenderPositions[6].x - .004f - 0.004f;
					state.movingX6 = true;
					state.stepX6 = true;
					}
				else
					{
					state.movingX6 = false;
					state.stepX6 = false;
					}
			if (state.defenderPositions[0].y < state.raiderPosition.y - .05f)
				{
				state.defenderPositions[0].y = state.defenderPositions[0].y + .001f + 0.004f;
				state.movingY0 = true;
				state.stepY0 = true;
				}
			else
				if (state.defenderPositions[0].y > state.raiderPosition.y + .05f)
					{
					state.defenderPositions[0].y = state.defenderPositions[0].y - .001f - 0.004f;
					state.movingY0 = true;
					state.stepY0 = true;
					}
				else
					{
					state.movingY0 = false;
					state.stepY0 = false;
					}
			if (state.defenderPositions[1].y < state.raiderPosition.y - .05f)
				{
				state.defenderPositions[1].y = state.defenderPositions[1].y + .002f + 0.004f;
				state.movingY1 = true;
				state.stepY1 = true;
				}
			else
				if (state.defenderPositions[1].y > state.raiderPosition.y + .05f)
					{
					state.defenderPositions[1].y = state.defenderPositions[1].y - .002f - 0.004f;
					state.movingY1 = true;
					state.stepY1 = true;
					}
				else
					{
					state.movingY1 = false;
					state.stepY1 = false;
					}
			if (state.defenderPositions[2].y < state.raiderPosition.y - .05f)
				{
				state.defenderPositions[2].y = state.defenderPositions[2].y + .003f + 0.004f;
				state.movingY2 = true;
				state.stepY2 = true;
				}
			else
				if (state.defenderPositions[2].y > state.raiderPosition.y + .05f)
					{
					state.defenderPositions[2].y = state.defenderPositions[2].y - .003f - 0.004f;
					state.movingY2 = true;
					state.stepY2 = true;
					}
				else
					{
					state.movingY2 = false;
					state.stepY2 = false;
					}
			if (state.defenderPositions[3].y < state.raiderPosition.y - .05f)
				{
				state.defenderPositions[3].y = state.defenderPositions[3].y + .005f + 0.004f;
				state.movingY3 = true;
				state.stepY3 = true;
				}
			else
				if (state.defenderPositions[3].y > state.raiderPosition.y + .05f)
					{
					state.defenderPositions[3].y = state.defenderPositions[3].y - .005f - 0.004f;
					state.movingY3 = true;
					state.stepY3 = true;
					}
				else
					{
					state.movingY3 = false;
					state.stepY3 = false;
					}
			if (state.defenderPositions[4].y < state.raiderPosition.y - .05f)
				{
				state.defenderPositions[4].y = state.defenderPositions[4].y + .004f + 0.004f;
				state.movingY4 = true;
				state.stepY4 = true;
				}
			else
				if (state.defenderPositions[4].y > state.raiderPosition.y + .05f)
					{
					state.defenderPositions[4].y = state.defenderPositions[4].y - .004f - 0.004f;
					state.movingY4 = true;
					state.stepY4 = true;
					}
				else
					{
					state.movingY4 = false;
					state.stepY4 = false;
					}
			if (state.defenderPositions[5].y < state.raiderPosition.y - .05f)
				{
				state.defenderPositions[5].y = state.defenderPositions[5].y + .0045f + 0.004f;
				state.movingY5 = true;
				state.stepY5 = true;
				}
			else
				if (state.defenderPositions[5].y > state.raiderPosition.y + .05f)
					{
					state.defenderPositions[5].y = state.defenderPositions[5].y - .0045f - 0.004f;
					state.movingY5 = true;
					state.stepY5 = true;
					}
				else
					{
					state.movingY5 = false;
					state.stepY5 = false;
					}
			if (state.defenderPositions[6].y < state.raiderPosition.y - .05f)
				{
				state.defenderPositions[6].y = state.defenderPositions[6].y + .004f + 0.004f;
				state.movingY6 = true;
				state.stepY6 = true;
				}
			else
				if (state.defenderPositions[6].y > state.raiderPosition.y + .05f)
					{
					state.defenderPositions[6].y = state.defenderPositions[6].y - .004f - 0.004f;
					state.movingY6 = true;
					state.stepY6 = true;
					}
				else
					{
					state.movingY6 = false;
					state.stepY6 = false;
					}
			}
		// One below selectedPlayer, so -1 when slot 0 is current.
		GameState.prevTurn = GameState.selectedPlayer - 1;
		// stepCount advances here once per gameplay frame. drawGameplay reads it after this call
		// for the animation and marker timing.
		stepCount++;
		// This class only sets bonusLineCrossed and never clears it. Once set, updateEnemies and the
		// sideways sub-phases switch to their closing-in moves.
		if (state.raiderPosition.y >= -0.1f) state.bonusLineCrossed =true;

		// Three catches freeze the raider: all direction keys are cleared and both phases go to 0.
		// raiderCaught, set above in this same call, then skips the movement switches.
		if (state.touchCount > 2)
			{
			state.lowerLeftPressed=false;
			state.lowerRightPressed = false;
			state.leftPressed = false;
			state.rightPressed = false;
			state.phase = 0;
			state.subPhase = 0;
			}
		if (!state.raiderCaught)
			{
			// Phase 0 clears every moving flag. Phase 3 runs the forward step in updateEnemies,
			// and phase 4 runs the walk back in updatePlayerMovement, which is skipped once the
			// raid has a result. Clearing lowerLeftPressed in phase 3 and lowerRightPressed in
			// phase 4 leaves only the matching raider image drawn.
			switch (state.phase)
				{
				case 0:
					// With these cleared, the raiderCaught check and the sprite choices treat the
					// defenders as still while nothing moves forward or back.
					state.movingX0=false;
					state.movingX1=false;
					state.movingX2=false;
					state.movingX3=false;
					state.movingX4=false;
					state.movingX5=false;
					state.movingX6=false;
				 state.movingY0=false;
				 state.movingY1=false;
				 state.movingY2=false;
				 state.movingY3=false;
				 state.movingY4=false;
				 state.movingY5=false;
				 state.movingY6=false;
					break;
				case 3:
					state.lowerLeftPressed=false;
					updateEnemies();
					break;
				case 4:
					state.lowerRightPressed = false;
					if (!state.singleCatch)
						if (!state.doubleCatch)
							if (!state.playerDead)

								updatePlayerMovement();
					break;
				default:
					break;
				}

			// subPhase 0 clears the sideways keys and all step flags. subPhase 1 steps left with
			// defenders 3 and 2 reacting, and subPhase 2 steps right with defenders 6 and 5
			// reacting.
			switch (state.subPhase)
				{
				case 0:
					state.leftPressed = false;
					state.rightPressed = false;
					state.stepX0 = false;
					state.stepX1 = false;
					state.stepX2 = false;
					state.stepX3 = false;
					state.stepX4 = false;
					state.stepX5 = false;
					state.stepX6 = false;
					state.stepY0 = false;
					state.stepY1 = false;
					state.stepY2 = false;
					state.stepY3 = false;
					state.stepY4 = false;
					state.stepY5 = false;
					state.stepY6 = false;
					break;
				case 1:
					state.leftPressed = false;
					if (state.bonusLineCrossed)
						{
						// Before any catch, defender 3 rises 0.013 per frame up to 0.55 when
						// within 0.3 in y and 0.13 in x. Its else clears stepY3, and the third
						// test below can clear or set it again.
						if (Math.abs((state.raiderPosition.y - state.defenderPositions[3].y)) < .3f
								&& Math.abs((state.raiderPosition.x - state.defenderPositions[3].x)) < .13f
								&& state.touchCount == 0)
							{
							if (state.defenderPositions[3].y < .55f)
								{
								state.defenderPositions[3].y = state.defenderPositions[3].y + .009f + 0.004f;
								state.stepY3 = true;
								}
							}
						else
							state.stepY3 = false;
						// The two tests on defender 2 share one condition, so both run on the same
						// frame. Defender 2 rises 0.013 and then 0.014, 0.027 in all while under
						// 0.55, and moves left 0.009 down to -0.4. In the same frame defender 3
						// drops 0.009 and moves right 0.009 up to 0.4.
						if (Math.abs((state.raiderPosition.y - state.defenderPositions[2].y)) < .3f
								&& Math.abs((state.raiderPosition.x - state.defenderPositions[2].x)) < .13f
								&& state.touchCount == 0)
							{
							if (state.defenderPositions[2].y < .55f)
								{
								state.defenderPositions[2].y = state.defenderPositions[2].y + .009f + 0.004f;
								state.stepY2 = true;
								}
							if (state.defenderPositions[2].x > -.4f)
								{
								state.defenderPositions[2].x = state.defenderPositions[2].x - .005f - 0.004f;
								state.stepX2 = true;
								}
							}
						else
							{
							state.stepY2 = false;
							state.stepX2 = false;
							}
						if (Math.abs((state.raiderPosition.y - state.defenderPositions[2].y)) < .3f
								&& Math.abs((state.raiderPosition.x - state.defenderPositions[2].x)) < .13f
								&& state.touchCount == 0)
							{
							if (state.defenderPositions[2].y < .55f)
								{
								state.defenderPositions[2].y = state.defenderPositions[2].y + .01f + 0.004f;
								state.stepY2 = true;
								}
							// Defender 3 drops on every frame this condition holds, with no lower
							// limit in this block.
							state.defenderPositions[3].y = state.defenderPositions[3].y - .005f - 0.004f;
							if (state.defenderPositions[3].x < .4f)
								{
								state.defenderPositions[3].x = state.defenderPositions[3].x + .005f + 0.004f ;
								state.stepX3 = true;
								}
							state.stepY3 = true;
							}
						else
							{
							state.stepX3 = false;
							state.stepY3 = false;
							state.stepY2 = false;
							}
						}

					// With direction 3, drawGameplay shows the still playerUp0 whenever
					// rightPressed is off.
					state.direction = 3;
					// The raider steps left 0.009 per frame until a defender is caught, and keeps
					// stepping in is2wayMode.
					if (state.touchCount <= 0 || state.is2wayMode)
						state.raiderPosition.x = state.raiderPosition.x - .009f;

					break;
				case 2:
					state.rightPressed = false;
					if (state.bonusLineCrossed)
						{
						if (Math.abs((state.raiderPosition.y - state.defenderPositions[6].y)) < .3f
								&& Math.abs((state.raiderPosition.x - state.defenderPositions[6].x)) < .13f
								&& state.touchCount == 0)
							{
							if (state.defenderPositions[6].y < .55f)
								{
								state.defenderPositions[6].y = state.defenderPositions[6].y + .009f + 0.004f;
								state.stepY6 = true;
								}
							}
						else
							state.stepY6 = false;
						if (Math.abs((state.raiderPosition.y - state.defenderPositions[5].y)) < .3f
								&& Math.abs((state.raiderPosition.x - state.defenderPositions[5].x)) < .13f
								&& state.touchCount == 0)
							{
							if (state.defenderPositions[5].y < .55f)
								{
								state.defenderPositions[5].y = state.defenderPositions[5].y + .009f + 0.004f;
								state.stepY5 = true;
								}

							if (state.defenderPositions[5].x < .4f)
								{
								state.defenderPositions[5].x = state.defenderPositions[5].x + .005f + 0.004f;
								state.stepX5 = true;
								}

							}
						else
							{
							state.stepY5 = false;
							state.stepX5 = false;
							}

						// This second test on defender 5 allows 0.23 in x, wider than the first.
						// When the x gap is between 0.13 and 0.23, only this block moves it.
						if (Math.abs((state.raiderPosition.y - state.defenderPositions[5].y)) < .3f
								&& Math.abs((state.raiderPosition.x - state.defenderPositions[5].x)) < .23f
								&& state.touchCount == 0)
							{
							if (state.defenderPositions[5].y < .55f)
								{
								state.defenderPositions[5].y = state.defenderPositions[5].y + .01f + 0.004f;
								state.stepY5 = true;
								}
							state.defenderPositions[6].y = state.defenderPositions[6].y - .005f - 0.004f;
							if (state.defenderPositions[6].x > -.4f)
								{
								state.defenderPositions[6].x = state.defenderPositions[6].x - .005f - 0.004f;
								state.stepX6 = true;
								}
							state.stepY6 = true;
							}
						else
							{
							state.stepY5 = false;
							state.stepX6 = false;
							state.stepY6 = false;
							}
						}
					// With direction 1, drawGameplay shows the still playerUp0 whenever
					// leftPressed is off.
					state.direction = 1;
					if (state.touchCount <= 0 || state.is2wayMode)
						state.raiderPosition.x = state.raiderPosition.x + .009f;

					break;
				default:
					break;
				}
			}
		}

	/**
	 * Two-way play, screenState 14, is drawn entirely by the KabaddiRenderer built in the
	 * constructor.
	 */
	private void drawTwoWayMode(GL10 gl)
		{
		state.kabaddiRenderer.drawFrame(gl);
		}

	/**
	 * Adds 100 to score and copies both totals into the current level's score row. The row is
	 * written before the opponentDefenders == 0 reset below, so the score table keeps the final value while the
	 * running score restarts at 0.
	 */
	private void recordScore()
		{
		// deathTotal is raised inside the log message, so removing or changing this log line also
		// stops that count.
		Log.e("DDDDDDDDDDDDDD", "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$" + state.deathTotal++);
		state.playerScore = state.playerScore + 100;

		GameAudio.stopBgMusic();
		if (state.levelNo == 0)
			{
			state.level1PlayerScore = state.playerScore;
			state.level1OpponentScore = state.opponentScore;
			}
		if (state.levelNo == 1)
			{
			state.level2PlayerScore = state.playerScore;
			state.level2OpponentScore = state.opponentScore;
			}
		if (state.levelNo == 2)
			{
			state.level3PlayerScore = state.playerScore;
			state.level3OpponentScore = state.opponentScore;
			}
		if (state.opponentDefenders == 0)
			{
			Log.e("", "&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&11111 " + state.levelNo);
			state.levelWon = true;
			state.playerScore = 0;
			state.opponentScore = 0;
			}
		// selectedButton 1 makes the menu show the start panel when play returns there.
		state.selectedButton = 1;
		}

	/**
	 * Called once per failed raid; every caller guards it with playerDead. It adds 100 to opponentScore
	 * and copies both running totals into the current level's score row. It also marks the current
	 * raider as used, lowers playerDefenders and selects the next free raider.
	 */
	private void registerCatch()
		{
		state.opponentScore = state.opponentScore + 100;
		if (state.levelNo == 0)
			{
			state.level1PlayerScore = state.playerScore;
			state.level1OpponentScore = state.opponentScore;
			}
		if (state.levelNo == 1)
			{
			state.level2PlayerScore = state.playerScore;
			state.level2OpponentScore = state.opponentScore;
			}
		if (state.levelNo == 2)
			{
			state.level3PlayerScore = state.playerScore;
			state.level3OpponentScore = state.opponentScore;
			}
		GameAudio.stopBgMusic();
		state.selectedButton = 1;
		state.catchRegistered = true;
		// messageTicks restarts so that resolveRaid waits the full 21 frames for this raid's
		// message.
		state.messageTicks = 0;
		// The ledger marks the raider just caught, and drawMenu draws a die0 mark over each marked
		// slot.
		state.isDiePlayer[GameState.selectedPlayer] = true;
		Log.e("ssssssssss " + GameState.caughtOrderSize, "ssssssssss ");
		state.blockedPlayer = GameState.selectedPlayer;
		// caughtOrder keeps at most six entries, indices 0 to 5. A seventh catch still marks the
		// ledger and lowers playerDefenders but is not queued for restoreLife.
		if (GameState.caughtOrderSize < 6)
			{
			state.caughtOrder[GameState.caughtOrderSize++] = GameState.selectedPlayer;
			}
		// playerDefenders can reach 0, which resolveRaid treats as the end of the match once the
		// whistle stops.
		state.playerDefenders--;
		// With all seven raiders marked, the ledger is cleared before the search below, which
		// needs a free slot to finish. The match then resets to level 0 as lost.
		if (state.isDiePlayer[0] && state.isDiePlayer[1] && state.isDiePlayer[2] && state.isDiePlayer[3]
				&& state.isDiePlayer[4] && state.isDiePlayer[5] && state.isDiePlayer[6])
			{
			for (int s = 0; s < 7; s++)
				{
				state.isDiePlayer[s] = false;
				}
			state.levelLost = true;
			state.levelNo = 0;
			if (state.easyMode)
				state.timeLeft = 45;
			else
				state.timeLeft = 180;
			state.playerScore = 0;
			state.opponentScore = 0;
			Log.e("", "&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&2222");
			}
		// advance to the next raider that is still available
		do
			{
			if (++GameState.selectedPlayer == 7)
				GameState.selectedPlayer = 0;
			}
		while (state.isDiePlayer[GameState.selectedPlayer]);
		// nextSlot records the raider chosen for the next raid.
		state.nextSlot = GameState.selectedPlayer;
		}

	/**
	 * Menu screen, screenState 0. It draws the fixed buttons, then a highlight and panel chosen by
	 * selectedButton. With selectedButton 1 it shows raider selection when startEnabled, and
	 * otherwise the match status, which counts down to the next round.
	 */
	private void drawMenu(GL10 gl)
		{
		state.bg2.draw(gl);
		state.menuBg.draw(gl);
		state.start.drawAt(gl, -0.87f, 0.44f);
		state.high.drawAt(gl, -0.58f, 0.44f);
		state.privacyPolicy0.drawAt(gl, 0.8f, 0.8f);
		(GameAudio.soundOn ? state.soundOn : state.soundOff).drawAt(gl, -0.165f, 0.44f);
		state.help.drawAt(gl, 0.31f, 0.44f);
		state.aboutUs.drawAt(gl, 0.66f, 0.44f);
		state.exit.drawAt(gl, 0.89f, 0.44f);
		stepCount++;
		// selectedButton picks the lit button and its panel: 1 start, 2 about, 3 help, 4 score
		// table, 6 exit and 16 privacy. Any other value lights nothing.
		switch (state.selectedButton)
			{
			case 1:
				state.start1.drawAt(gl, -0.87f, 0.44f);
				(state.startEnabled ? state.selection : state.specification).drawAt(gl, 0.0f, -0.3f);
				break;
			case 2:
				state.aboutUs1.drawAt(gl, 0.66f, 0.44f);
				state.aboutTxt.drawAt(gl, 0.0f, -0.3f);
				break;
			case 3:
				state.help1.drawAt(gl, 0.31f, 0.44f);
				state.helpTxt.drawAt(gl, 0.0f, -0.3f);
				break;
			case 4:
				state.high1.drawAt(gl, -0.58f, 0.44f);
				state.points.drawAt(gl, 0.0f, -0.3f);
				// Rows appear for the levels reached so far, and levelNo 2 shows all three.
				drawNumber(gl, state.level1PlayerScore, 0.08f, -0.16f);
				drawNumber(gl, state.level1OpponentScore, 0.7f, -0.16f);
				if (state.levelNo == 1 || state.levelNo == 2)
					{
					drawNumber(gl, state.level2PlayerScore, 0.08f, -0.43f);
					drawNumber(gl, state.level2OpponentScore, 0.7f, -0.43f);
					}
				if (state.levelNo == 2)
					{
					drawNumber(gl, state.level3PlayerScore, 0.08f, -0.7f);
					drawNumber(gl, state.level3OpponentScore, 0.7f, -0.7f);
					}
				break;
			case 6:
				state.exit1.drawAt(gl, 0.89f, 0.44f);
				break;
			case 16:
				state.privacyPolicy1.drawAt(gl, 0.8f, 0.8f);
				break;
			default:
				break;
			}
		// soundButtonState 5 draws the lit sound icon over the plain one.
		if (state.soundButtonState == 5)
			{
			(GameAudio.soundOn ? state.soundOn1 : state.soundOff1).drawAt(gl, -0.165f, 0.44f);
			}
		if (state.selectedButton == 1 && state.startEnabled)
			{
			state.playOf.drawAt(gl, 0.8f, -0.73f);
			}
		if (state.selectedButton == 1)
			{
			if (state.startEnabled)
				{
				// boy2 marks the current raider's column. The seven x positions match the die0
				// marks drawn below.
				switch (GameState.selectedPlayer)
					{
					case 0:
						state.boy2.drawAt(gl, -0.422f, -0.73f);
						state.player1.drawAt(gl, 0.16f, -0.22f);
						break;
					case 1:
						state.boy2.drawAt(gl, -0.28f, -0.73f);
						state.player2.drawAt(gl, 0.16f, -0.22f);
						break;
					case 2:
						state.boy2.drawAt(gl, -0.139f, -0.73f);
						state.player3.drawAt(gl, 0.16f, -0.22f);
						break;
					case 3:
						state.boy2.drawAt(gl, 0.005f, -0.73f);
						state.player4.drawAt(gl, 0.16f, -0.22f);
						break;
					case 4:
						state.boy2.drawAt(gl, 0.15f, -0.73f);
						state.player5.drawAt(gl, 0.16f, -0.22f);
						break;
					case 5:
						state.boy2.drawAt(gl, 0.29f, -0.73f);
						state.player6.drawAt(gl, 0.16f, -0.22f);
						break;
					case 6:
						state.boy2.drawAt(gl, 0.435f, -0.73f);
						state.player7.drawAt(gl, 0.16f, -0.22f);
						break;
					default:
						break;
					}
				}
			else
				{
				// show the match status for a while, then start the next round
				if (state.autoStartCounter < 100)
					{
					// Counts menu frames while the status shows. The next round starts on the
					// frame after the count reaches 100.
					state.autoStartCounter++;
					}
				else
					{
					// A finished game wipes every score and goes back to level 0 before the time
					// is chosen.
					if (state.gameFinished)
						{
						state.messageTicks = 0;
						state.showOut = false;
						state.showCaught = false;
						state.showBonus = false;
						state.showLineCross = false;
						state.showTimeUp = false;
						state.playerScore = 0;
						state.opponentScore = 0;
						state.level1PlayerScore = 0;
						state.level1OpponentScore = 0;
						state.level2PlayerScore = 0;
						state.level2OpponentScore = 0;
						state.level3PlayerScore = 0;
						state.level3OpponentScore = 0;
						state.gameFinished = false;
						state.levelNo = 0;
						state.timeLeft = 45;
						}
					// Easy mode and two-way mode give 45, 40 or 35 seconds by level. Normal mode
					// sets 180 only at the start of a match, with both sides at 7, so the clock
					// carries over between raids.
					if (state.easyMode)
						{
						if (state.levelNo == 0)
							state.timeLeft = 45;
						if (state.levelNo == 1)
							state.timeLeft = 40;
						if (state.levelNo == 2)
							state.timeLeft = 35;
						}
					else
						if (!state.is2wayMode)
							{
							if (state.opponentDefenders == 7 && state.playerDefenders == 7)
								state.timeLeft = 180;
							}
						else
							{
							if (state.levelNo == 0)
								state.timeLeft = 45;
							if (state.levelNo == 1)
								state.timeLeft = 40;
							if (state.levelNo == 2)
								state.timeLeft = 35;
							}
					GameAudio.paused = false;
					state.touchState = 0;
					Log.e("aaaaaaaaaaaaaaaa", "GamePlay2WayMode @@@ is2wayMode " + state.is2wayMode);
					// resetAll runs before the screen switch. Two-way mode goes to screenState 14,
					// and every other mode goes to gameplay at 1.
					state.resetAll();
					Log.e("aaaaaaaaaaaaaaaa", "GamePlay2WayMode @@@@@ is2wayMode " + state.is2wayMode);
					if (state.is2wayMode)
						{
						Log.e("GamePlay2WayMode", "start GamePlay2WayMode^^^^^^^^^^^^^  ");
						GameAudio.screenState = 14;
						}
					else
						{
						GameAudio.screenState = 1;
						Log.e("", "start GamePlay2WayMode else ^^^^^^^^^^^^^  ");
						}
					state.selectedButton = 0;
					state.startButtonState = 0;
					state.autoStartCounter = 0;
					}
				// opponentIndex picks the opposing face and team image.
				state.faces[state.opponentIndex].drawAt(gl, 0.0f, 0.22f);
				state.teamBPlayers[state.opponentIndex].drawAt(gl, 0.16f, -0.22f);
				// Shows opponentDefenders next to the fixed number 7.
				drawNumber(gl, state.opponentDefenders, 0.133f, -0.725f);
				drawNumber(gl, 7, 0.236f, -0.725f);
				}
			}
		// startButtonState 8 draws the pressed play button.
		if (state.startButtonState == 8 && state.startEnabled)
			{
			state.playOf1.drawAt(gl, 0.8f, -0.73f);
			}
		if (state.selectedButton == 1 && state.startEnabled)
			{
			if (state.isDiePlayer[0])
				state.die0.drawAt(gl, -0.422f, -0.73f);
			if (state.isDiePlayer[1])
				state.die0.drawAt(gl, -0.28f, -0.73f);
			if (state.isDiePlayer[2])
				state.die0.drawAt(gl, -0.139f, -0.73f);
			if (state.isDiePlayer[3])
				state.die0.drawAt(gl, 0.005f, -0.73f);
			if (state.isDiePlayer[4])
				state.die0.drawAt(gl, 0.15f, -0.73f);
			if (state.isDiePlayer[5])
				state.die0.drawAt(gl, 0.29f, -0.73f);
			if (state.isDiePlayer[6])
				state.die0.drawAt(gl, 0.435f, -0.73f);
			}
		}

	/**
	 * Help or about text. screenState 11 shows helpTxt, and 4, the other state routed here, shows
	 * aboutTxt.
	 */
	private void drawPanel(GL10 gl)
		{
		state.bg2.draw(gl);
		(GameAudio.screenState == 11 ? state.helpTxt : state.aboutTxt).drawAt(gl, 0.0f, 0.0f);
		}

	// Defenders react to the raider while he is in their half
	private void updateEnemies()
		{
		// With direction 0, drawGameplay shows the still playerUp0 whenever lowerRightPressed is
		// off.
		state.direction = 0;
		// The raider advances 0.009 per frame up to y 0.5 until a defender is caught, and without
		// that limit in is2wayMode.
		if ((state.touchCount <= 0 || state.is2wayMode) && state.raiderPosition.y < 0.5f)
			{
			state.raiderPosition.y = state.raiderPosition.y + 0.009f;
			}
		// Past the bonus line, defender 0 steps down 0.005 per frame to 0.2. Defenders 1 and 4
		// step down 0.009 per frame while the raider is between them in x. When he is more than a
		// sprite width left of defender 1 or right of defender 4, that defender also moves out
		// sideways, defender 1 to -0.25 and defender 4 to 0.25.
		if (state.bonusLineCrossed)
			{
			if (state.defenderPositions[0].y > 0.2f)
				{
				state.defenderPositions[0].y = state.defenderPositions[0].y - 0.001f - 0.004f;
				state.movingY0 = true;
				}
			else
				state.movingY0 = false;
			if (state.raiderPosition.x > state.defenderPositions[1].x && state.raiderPosition.x < state.defenderPositions[4].x)
				{
				if (state.defenderPositions[1].y > 0.2f)
					{
					state.defenderPositions[1].y = state.defenderPositions[1].y - 0.005f - 0.004f;
					state.movingY1 = true;
					}
				else
					state.movingY1 = false;
				if (state.defenderPositions[4].y > 0.2f)
					{
					state.defenderPositions[4].y = state.defenderPositions[4].y - 0.005f - 0.004f;
					state.movingY4 = true;
					}
				else
					state.movingY4 = false;
				}
			if (state.raiderPosition.x < state.defenderPositions[1].x - state.playerUp[0].getWidth())
				{
				if (state.defenderPositions[1].y > 0.2f)
					{
					state.defenderPositions[1].y = state.defenderPositions[1].y - 0.005f - 0.004f;
					if (state.defenderPositions[1].x > -0.25f)
						state.defenderPositions[1].x = state.defenderPositions[1].x - 0.005f - 0.004f;
					state.movingY1 = true;
					state.movingX1 = true;
					}
				else
					{
					state.movingY1 = false;
					state.movingX1 = false;
					}
				}
			if (state.raiderPosition.x > state.defenderPositions[4].x + state.playerUp[0].getWidth())
				{
				if (state.defenderPositions[4].y > 0.2f)
					{
					state.defenderPositions[4].y = state.defenderPositions[4].y - 0.005f - 0.004f;
					if (state.defenderPositions[4].x < 0.25f)
						state.defenderPositions[4].x = state.defenderPositions[4].x + 0.005f + 0.004f;
					state.movingY4 = true;
					state.movingX4 = true;
					}
				else
					{
					state.movingY4 = false;
					state.movingX4 = false;
					}
				}
			}
		// Before the bonus line, defender 6 closes in on the raider's x by 0.054 per frame while
		// it sits further left than playerUp[0]'s height. Defenders 6 and 3 come down to 0.1 and
		// 0.2 above him. Defender 5 steps down only while 6 moves down and defender 3's y plus 0.2
		// is above defender 5's. Defender 2 steps down only while 3 moves down and its own y plus
		// 0.2 is above defender 3's.
		if (!state.bonusLineCrossed)
			{
			if (state.defenderPositions[6].x < state.raiderPosition.x - state.playerUp[0].getHeight())
				{
				state.defenderPositions[6].x = state.defenderPositions[6].x + 0.05f + 0.004f;
				state.movingX6 = true;
				}
			else
				state.movingX6 = false;
			if (state.defenderPositions[6].y > state.raiderPosition.y + 0.1f)
				{
				state.defenderPositions[6].y = state.defenderPositions[6].y - 0.005f - 0.004f;
				state.movingY6 = true;
				}
			else
				state.movingY6 = false;
			if (state.defenderPositions[3].y > state.raiderPosition.y + 0.2f)
				{
				state.defenderPositions[3].y = state.defenderPositions[3].y - 0.005f - 0.004f;
				state.movingY3 = true;
				}
			else
				state.movingY3 = false;
			if (state.movingY6 && state.defenderPositions[3].y + 0.2f > state.defenderPositions[5].y)
				{
				state.defenderPositions[5].y = state.defenderPositions[5].y - 0.005f - 0.004f;
				state.movingY5 = true;
				}
			else
				state.movingY5 = false;
			if (state.movingY3 && state.defenderPositions[2].y + 0.2f > state.defenderPositions[3].y)
				{
				state.defenderPositions[2].y = state.defenderPositions[2].y - 0.005f - 0.004f;
				state.movingY2 = true;
				}
			else
				state.movingY2 = false;
			// Near-contact dodges before any catch use the same 0.3 by 0.13 window. Whichever of
			// defenders 6 and 3 is near jumps up 0.024 toward 0.55, while the other drops 0.009
			// and slides sideways. Defender 2 backs up and to the right.
			if (Math.abs(state.raiderPosition.y - state.defenderPositions[6].y) < 0.3f && Math.abs(state.raiderPosition.x - state.defenderPositions[6].x) < 0.13f
					&& state.touchCount == 0)
				{
				if (state.defenderPositions[6].y < 0.55f)
					{
					state.defenderPositions[6].y = state.defenderPositions[6].y + 0.02f + 0.004f;
					state.movingY6 = true;
					}
				state.defenderPositions[3].y = state.defenderPositions[3].y - 0.005f - 0.004f;
				if (state.defenderPositions[3].x < 0.4f)
					{
					state.defenderPositions[3].x = state.defenderPositions[3].x + 0.009f + 0.004f;
					state.movingX3 = true;
					}
				state.movingY3 = true;
				}
			if (Math.abs(state.raiderPosition.y - state.defenderPositions[3].y) < 0.3f && Math.abs(state.raiderPosition.x - state.defenderPositions[3].x) < 0.13f
					&& state.touchCount == 0)
				{
				if (state.defenderPositions[3].y < 0.55f)
					{
					state.defenderPositions[3].y = state.defenderPositions[3].y + 0.02f + 0.004f;
					state.movingY3 = true;
					}
				state.defenderPositions[6].y = state.defenderPositions[6].y - 0.005f - 0.004f;
				if (state.defenderPositions[6].x > -0.4f)
					{
					state.defenderPositions[6].x = state.defenderPositions[6].x - 0.009f - 0.004f;
					state.movingX6 = true;
					}
				state.movingY6 = true;
				}
			if (Math.abs(state.raiderPosition.y - state.defenderPositions[2].y) < 0.3f && Math.abs(state.raiderPosition.x - state.defenderPositions[2].x) < 0.13f
					&& state.touchCount == 0)
				{
				if (state.defenderPositions[2].y < 0.55f)
					{
					state.defenderPositions[2].y = state.defenderPositions[2].y + 0.007f + 0.004f;
					state.movingY2 = true;
					}
				if (state.defenderPositions[2].x < 0.4f)
					{
					state.defenderPositions[2].x = state.defenderPositions[2].x + 0.01f + 0.004f;
					state.movingX2 = true;
					}
				}
			}
		}

	/**
	 * High score centred the same way as the clock, at x = -(digits * glyph width / 4).
	 */
	private void drawHighScore(GL10 gl)
		{
		state.bg2.draw(gl);
		float textxOffset = (("" + state.highScore).length() * state.fontChars[0].getWidth()) / 2.0f;
		drawNumber(gl, state.highScore, 0.0f - textxOffset / 2.0f, -0.1f);
		}

	// Gives back a lost defender and moves on to the next free raider
	private void restoreLife()
		{
		// playerDefenders rises by one per call, never past 7, and only in easy mode.
		if (state.playerDefenders < 7 && state.easyMode)
			{
			state.playerDefenders++;
			}
		// In easy mode, the oldest caught raider is freed and the queue shifts left by one.
		// Example: caughtOrder 3, 5, 1 with size 3 frees slot 3 and leaves 5, 1 with size 2. The
		// last entry keeps its old value after the shift.
		if (state.isDiePlayer[state.caughtOrder[0]] && state.easyMode)
			{
			state.isDiePlayer[state.caughtOrder[0]] = false;
			GameState.caughtOrderSize--;
			for (int s = 0; s < 5; s++)
				{
				state.caughtOrder[s] = state.caughtOrder[s + 1];
				}
			}
		// blockedPlayer keeps the raider that just played before the search moves on to the next
		// one.
		state.blockedPlayer = GameState.selectedPlayer;
		// Needs at least one free slot in isDiePlayer. Nothing here clears the ledger first.
		do
			{
			if (++GameState.selectedPlayer == 7)
				GameState.selectedPlayer = 0;
			}
		while (state.isDiePlayer[GameState.selectedPlayer]);
		state.nextSlot = GameState.selectedPlayer;
		}

	/**
	 * Result screen, screenState 2. It draws the back button and resultValue, centred at y 0 the
	 * same way as the high score.
	 */
	private void drawResult(GL10 gl)
		{
		state.back1.drawAt(gl, 0.8f, -0.85f);
		// In selectedButton 1 the back button is drawn a second time, scaled by 1.1 and slightly
		// moved.
		if (state.selectedButton == 1)
			{
			state.back1.drawScaled(gl, 1.1f, 0.73f, -0.78f);
			}
		float textxOffset = (("" + state.resultValue).length() * state.fontChars[0].getWidth()) / 2.0f;
		drawNumber(gl, state.resultValue, 0.0f - textxOffset / 2.0f, 0.0f);
		}

	/**
	 * Called once per frame, and screenState picks the screen. The menu and the round end stop the
	 * background music first. The splash screens count timer frames: 12 hands over to 8 after 351
	 * frames, and 8 to the menu after 51. An unknown state draws nothing.
	 */
	@Override
	public final void draw(GL10 gl)
		{
		switch (GameAudio.screenState)
			{
			case 0:
				GameAudio.stopBgMusic();
				drawMenu(gl);
				break;
			case 1:
				drawGameplay(gl);
				return;
			case 2:
				drawResult(gl);
				return;
			case 3:
				drawHighScore(gl);
				return;
			case 4:
			case 11:
				drawPanel(gl);
				return;
			case 5:
				state.bg2.draw(gl);
				state.gamePause.draw(gl);
				state.menuButton.drawAt(gl, -0.2f, -0.55f);
				state.exit.drawAt(gl, 0.2f, -0.55f);
				GameAudio.stopBgMusic();
				return;
			case 7:
				state.bg2.draw(gl);
				state.aboutTxt.drawAt(gl, 0.0f, 0.0f);
				return;
			case 8:
				timer++;
				state.splash.draw(gl);
				if (timer > 50)
					{
					GameAudio.screenState = 0;
					timer = 0;
					return;
					}
				break;
			case 9:
				GameAudio.stopBgMusic();
				state.bg2.draw(gl);
				// Each end sound starts only while its flag is 0 and then sets the flag to 1, so
				// it plays once until the flag is cleared again.
				if (state.levelWon && state.roundEndSoundPlayed == 0)
					{
					GameAudio.playLevelComplete(state.context);
					state.roundEndSoundPlayed = 1;
					}
				if (state.levelLost && state.gameOverSoundPlayed == 0)
					{
					GameAudio.playGameOver(state.context);
					state.gameOverSoundPlayed = 1;
					}
				state.menuButton.drawAt(gl, 0.89f, -0.8f);
				if (state.levelLost)
					state.gameLost.drawAt(gl, 0.0f, 0.0f);
				// Returning here keeps the level and congrats banners off the matchDraw screen.
				if (state.isWin)
					{
					state.matchDraw.drawAt(gl, 0.0f, 0.0f);
					return;
					}
				if (state.gameFinished)
					state.gameWin.drawAt(gl, 0.0f, 0.0f);
				// levelNo has already been advanced when a level is won, so levelNo 1 means level
				// 1 was won and shows wonLevel1.
				if (state.levelNo == 1 && !state.gameFinished)
					state.wonLevel1.drawAt(gl, 0.0f, 0.0f);
				if (state.levelNo == 2 && !state.gameFinished)
					state.wonLevel2.drawAt(gl, 0.0f, 0.0f);
				break;
			case 12:
				timer++;
				state.splash.drawAt(gl, 0.0f, 0.0f);
				if (timer > 350)
					{
					GameAudio.screenState = 8;
					timer = 0;
					return;
					}
				break;
			case 13:
				drawModeSelect(gl);
				return;
			case 14:
				drawTwoWayMode(gl);
				return;
			default:
				break;
			}
		}

	/**
	 * Handles mode-screen touches, acting only on touch down and using the same box test as
	 * gameplay. Each target therefore spans from half a width left of its x up to its x, plus
	 * 0.05. The target at 0.3 opens the help page that leads to non-easy play, and the one at 0,
	 * -0.5 opens the two-way help. The next arrow then starts that mode with 180 seconds, and the
	 * target at -0.3 starts easy mode with 45. It always returns true.
	 */
	final boolean handleChooseModeTouch(MotionEvent event)
		{
		// The targets match the positions drawn in drawModeSelect.
		// All use aboutUs's size except the next button, with a 0.05 margin.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
			if (hitTest(0.3f, 0.0f, state.aboutUs.getWidth() / 2.0f, state.aboutUs.getHeight() / 2.0f,
					screenToGlX(event.getX()), screenToGlY(event.getY()), 0.05f))
				{
				state.showHelp = true;
				state.showHelpAtkDef = false;
				}
			if (hitTest(0.0f, -0.5f, state.aboutUs.getWidth() / 2.0f, state.aboutUs.getHeight() / 2.0f,
					screenToGlX(event.getX()), screenToGlY(event.getY()), 0.05f))
				{
				state.showHelpAtkDef = true;
				state.showHelp = false;
				}
			// The back target is tested only while no help page shows. If it does not fire, the
			// arrow target is tried instead, and that moves on only if a help page is up.
			if (!state.showHelpAtkDef && !state.showHelp
					&& hitTest(0.8f, -0.85f, state.aboutUs.getWidth() / 2.0f, state.aboutUs.getHeight() / 2.0f,
							screenToGlX(event.getX()), screenToGlY(event.getY()), 0.05f))
				{
				state.selectedButton = 0;
				GameAudio.screenState = 0;
				}
			else
				if (hitTest(0.8f, -0.8f, state.arrowRight.getWidth() / 2.0f, state.arrowRight.getHeight() / 2.0f,
						screenToGlX(event.getX()), screenToGlY(event.getY()), 0.05f))
					{
					if (state.showHelp || state.showHelpAtkDef)
						{
						if (state.showHelp)
							{
							state.showHelp = false;
							state.easyMode = false;
							}
						else
							{
							state.showHelpAtkDef = false;
							state.is2wayMode = true;
							}
						state.selectedButton = 1;
						GameAudio.screenState = 0;
						state.timeLeft = 180;
						GameState.selectedPlayer = 0;
						}
					}
			Log.e("mGR.isShowHelpAtkDef= ", "mGR.isShowHelpAtkDef= " + state.showHelpAtkDef);
			Log.e("mGR.isShowHelp= ", "mGR.isShowHelp= " + state.showHelp);
			// The easy-mode target is tested on every touch down, whether or not a help page
			// shows.
			if (hitTest(-0.3f, 0.0f, state.aboutUs.getWidth() / 2.0f, state.aboutUs.getHeight() / 2.0f,
					screenToGlX(event.getX()), screenToGlY(event.getY()), 0.05f))
				{
				state.easyMode = true;
				state.selectedButton = 1;
				GameAudio.screenState = 0;
				state.timeLeft = 45;
				GameState.selectedPlayer = 0;
				}
			}
		return true;
		}

	/**
	 * Handles reset-screen touches and always returns true.
	 */
	final boolean handleResetTouch(MotionEvent event)
		{
		// Touch down only highlights, selectedButton 2. Release runs the full reset to a
		// fresh game at level 0.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
			state.selectedButton = 0;
			state.selectedButton = 2;
			}
		if (event.getAction() == MotionEvent.ACTION_UP)
			{
			Log.e("aaaaaaaaaaaaaaaa", "eeeeeeeeeeeeeeeeeee");
			GameAudio.screenState = 0;
			// resetAll runs first. The fields after it set up a fresh game at level 0 with 45
			// seconds, seven defenders on each side, zeroed scores, two-way mode off and a cleared
			// ledger.
			state.resetAll();
			state.opponentDefenders = 7;
			state.playerDefenders = 7;
			state.doubleCatch = false;
			state.singleCatch = false;
			state.playerDead = false;
			state.levelLost = false;
			state.levelWon = false;
			state.levelNo = 0;
			state.timeLeft = 45;
			state.showLineCross = false;
			state.showOut = false;
			state.showCaught = false;
			state.showBonus = false;
			state.showTimeUp = false;
			state.opponentScore = 0;
			state.level1OpponentScore = 0;
			state.level2OpponentScore = 0;
			state.level3OpponentScore = 0;
			state.playerScore = 0;
			state.level1PlayerScore = 0;
			state.level2PlayerScore = 0;
			state.level3PlayerScore = 0;
			state.selectedButton = 0;
			state.is2wayMode = false;
			state.startEnabled = true;
			state.twoWayStarted = false;
			state.showPlayerDiesMsg = false;
			state.showOpponentDiesMsg = false;
			state.opponentIndex = 0;
			state.autoStartCounter = 0;
			state.twoWayTimer = 0;
			state.twoWayRound = 0;
			state.bonusLineCrossed = false;
			Arrays.fill(state.defenderActive, Boolean.FALSE);
			for (int s = 0; s < 7; s++)
				{
				state.isDiePlayer[s] = false;
				}
			state.blockedPlayer = 12;
			state.selectedButton = 0;
			}
		return true;
		}

	/**
	 * Rounds ended so far. It rises each time play moves to the round-end screen and is only read
	 * for logging.
	 */
	private int roundCount;

	}
