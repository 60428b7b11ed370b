package com.game.edstudio.kabaddi;

import android.util.Log;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public final class GamePlayScreen extends Sprite
	{
	GameState state = null;
	int hitFlag;
	int stepCount = 0;
	int timer = 0;
	float speed = 10.0f;
	int counter = 0;
	boolean random2 = false;
	Random random = new Random();
	/**
	 * Also builds the renderer that draws two-way play for screenState 14.
	 */
	public GamePlayScreen(GameState state)
		{
		this.state = state;
		state.renderer = new KabaddiRenderer(state);
		}

	/**
	 * Maps a touch x in pixels to GL x from -1 to 1. Example: width 800, x 200 gives -0.5.
	 */
	static float screenToGlX(float x)
		{
		return (2 * ((x / GameAudio.screenWidth) - .5f));
		}

	/**
	 * While showSlots is on, it snaps the given defender's y to the raider's so a caught defender
	 * rides along with him.
	 */
	private void nextPowerOfTwo(int index)
		{
		if (state.showSlots)
			{
			state.slots[index].y = state.player.y;
			}
		}

	/**
	 * levelNo selects the sprite set and frame the image in it. A level outside 0 to 2 or a frame
	 * outside 0 to 3 draws nothing. Lanes B and E accept frames 0 to 4.
	 */
	private void drawLaneA(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.laneAStage0[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneAStage0[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneAStage0[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneAStage0[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.laneAStage1[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneAStage1[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneAStage1[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneAStage1[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.laneAStage2[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneAStage2[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneAStage2[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneAStage2[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}

		}

	/**
	 * Digits are spaced at width / 1.2. Example: width 0.06 gives 0.05, so "45" puts 5 at x +
	 * 0.05.
	 */
	private void drawNumber(GL10 gl, int number, float x, float y)
		{
		float charWidth = state.digits[0].getWidth() / 1.2f;
		float xOffset = 0;
		String toBeDisplayed = String.valueOf(number);
		for (int i = 0; i < toBeDisplayed.length(); i++)
			{
			// A minus sign gives a negative value, so for negative numbers the sign draws nothing
			// but still takes one character width.
			final int digit = (int) (toBeDisplayed.charAt(i) - '0');
			if (digit >= 0 && digit < state.digits.length)
				state.digits[digit].drawAt(gl, (xOffset * charWidth) + x, y);
			xOffset++;
			}
		}

	/**
	 * Maps a touch y to GL y with the axis flipped, top +1, bottom -1. Example: height 480, y 120
	 * gives 0.5.
	 */
	static float screenToGlY(float y)
		{
		return (-2 * ((y / GameAudio.screenHeight) - .5f));
		}

	/**
	 * Box-versus-point test with a margin. The box spans x from slotX - slotWidth to slotX and y
	 * from slotY - slotHeight to slotY + slotHeight, so it sits wholly left of slotX but is
	 * centred on slotY. midX ends up holding the vertical half-extent and midY the horizontal one.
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

		float midX = (slotT - slotB) / 2.0f;
		float midY = (slotR - slotL) / 2.0f;

		// take the absolute value
		float circleXDist = Math.abs(ballX - (slotL + midY));
		float circleYDist = Math.abs(ballY - (slotB + midX));

		if (circleXDist <= (midY + ballRadius) && circleYDist <= (midX + ballRadius))
			return true;

		return false;
		}
	/**
	 * Mode-select screen for screenState 13. With no help panel it shows choices A, B and C;
	 * otherwise it shows the chosen panel with the next button, and showHelp wins if both are set.
	 */
	private void uploadTexture(GL10 gl)
		{
		// background
		state.background.drawAt(gl, 0.0f, 0.0f);

		if (!state.showHelp && !state.showHelpAtkDef)
			{
			// menu a
			state.menuA.drawAt(gl, -0.3f, 0.0f);
			// menu b
			state.menuB.drawAt(gl, 0.0f, -0.5f);
			// menu c
			state.menuC.drawAt(gl, 0.3f, 0.0f);
			state.homeButton.drawAt(gl, 0.89f, -0.80f);
			}
		else
			{
			if (state.showHelp)
				{
				state.helpPanel.drawAt(gl, 0.0f, -0.25f);
				state.nextButton.drawAt(gl, 0.80f, -0.8f);
				}
			else
				if (state.showHelpAtkDef)
					{
					state.helpPanelAtk.drawAt(gl, 0.0f, -0.25f);
					state.nextButton.drawAt(gl, 0.80f, -0.8f);
					}
			}
		}

	/**
	 * Animation counters shared by all defenders and the raider, advanced in drawGameplay.
	 */
	int frame8;
	int frame4;
	int frame6;
	int frame5;
	int frame4Sub;

	private void drawLaneB(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.laneBStage0[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneBStage0[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneBStage0[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneBStage0[3].drawAt(gl, x, y);
				break;
			case 4:
				state.laneBStage0[4].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.laneBStage1[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneBStage1[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneBStage1[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneBStage1[3].drawAt(gl, x, y);
				break;
			case 4:
				state.laneBStage1[4].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.laneBStage2[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneBStage2[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneBStage2[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneBStage2[3].drawAt(gl, x, y);
				break;
			case 4:
				state.laneBStage2[4].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}

		}

	private void drawLaneC(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.laneCStage0[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneCStage0[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneCStage0[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneCStage0[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.laneCStage1[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneCStage1[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneCStage1[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneCStage1[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.laneCStage2[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneCStage2[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneCStage2[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneCStage2[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}

		}

	private void drawLaneD(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.laneDStage0[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneDStage0[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneDStage0[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneDStage0[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.laneDStage1[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneDStage1[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneDStage1[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneDStage1[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.laneDStage2[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneDStage2[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneDStage2[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneDStage2[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}

		}

	private void drawLaneE(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.laneEStage0[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneEStage0[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneEStage0[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneEStage0[3].drawAt(gl, x, y);
				break;
			case 4:
				state.laneEStage0[4].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.laneEStage1[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneEStage1[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneEStage1[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneEStage1[3].drawAt(gl, x, y);
				break;
			case 4:
				state.laneEStage1[4].drawAt(gl, x, y);
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.laneEStage2[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneEStage2[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneEStage2[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneEStage2[3].drawAt(gl, x, y);
				break;
			case 4:
				state.laneEStage2[4].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			}
		}

	private void drawLaneF(GL10 gl, float x, float y, int frame)
		{
		switch (state.levelNo)
			{
			case 0:
				switch (frame)
			{
			case 0:
				state.laneFStage0[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneFStage0[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneFStage0[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneFStage0[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 1:
				switch (frame)
			{
			case 0:
				state.laneFStage1[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneFStage1[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneFStage1[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneFStage1[3].drawAt(gl, x, y);
				break;
			default:
				break;
			}
				break;
			case 2:
				switch (frame)
			{
			case 0:
				state.laneFStage2[0].drawAt(gl, x, y);
				break;
			case 1:
				state.laneFStage2[1].drawAt(gl, x, y);
				break;
			case 2:
				state.laneFStage2[2].drawAt(gl, x, y);
				break;
			case 3:
				state.laneFStage2[3].drawAt(gl, x, y);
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
		// Selects playerSpriteAlt while the raid-hold animation is off.
		state.levelMark = 2;
		// Below -0.75 before reaching the ceiling counts as a failed raid.
		if (state.player.y < -0.75f && !state.ceilingReached)
			{
			state.reachedBaseline = true;
			state.hudFlagC = true;
			registerCatch();
			state.deathLock = true;
			}
		else
			if (!state.ceilingReached && !state.transitioning)
				{
				state.player.y = state.player.y - 0.009f;
				}
		// Slots 6 and 3 step aside by 0.013 per frame, until y 0.55 and x ±0.4, while the raider
		// is close and nothing has been caught.
		if (state.ceilingReached)
			{
			if (Math.abs(state.player.y - state.slots[6].y) < 0.3f && Math.abs(state.player.x - state.slots[6].x) < 0.13f
					&& !state.caught6 && state.catchCount == 0)
				{
				if (state.slots[6].y < 0.55f)
					{
					state.slots[6].y = state.slots[6].y + 0.009f + 0.004f;
					state.movingY6 = true;
					}
				if (state.slots[6].x < 0.4f)
					{
					state.slots[6].x = state.slots[6].x + 0.009f + 0.004f;
					state.movingX6 = true;
					}
				}
			if (Math.abs(state.player.y - state.slots[3].y) < 0.3f && Math.abs(state.player.x - state.slots[3].x) < 0.13f
					&& !state.caught3 && state.catchCount == 0)
				{
				if (state.slots[3].y < 0.55f)
					{
					state.slots[3].y = state.slots[3].y + 0.009f + 0.004f;
					state.movingY3 = true;
					}
				if (state.slots[3].x > -0.4f)
					{
					state.slots[3].x = state.slots[3].x - 0.009f - 0.004f;
					state.movingX3 = true;
					}
				}
			if (state.player.y < -0.75f)
				{
				state.reachedBaseline = true;
				}
			// True unless all seven defenders are caught. Each branch below requires one caught
			// flag plus at least one other, so together the chain means "two or more caught". The
			// branches differ only in which flag they test first, and only the first also needs
			// lane > 0 before it scores.
			if (!state.caught0 || !state.caught1 || !state.caught2 || !state.caught3 || !state.caught4 || !state.caught5
					|| !state.caught6)
				{
				if (state.caught6 && (state.caught1 || state.caught4 || state.caught2 || state.caught3 || state.caught5
						|| state.caught0))
					{
					// Outside twoWayMode, retreatSteps caps the drag back at 20 steps of 0.009,
					// which is 0.18 in all.
					if (state.twoWayMode)
						state.player.y = state.player.y - 0.009f;
					else
						if (state.retreatSteps < 20)
							{
							state.player.y = state.player.y - 0.009f;
							state.retreatSteps++;
							}
					// Two caught defenders score twice, 200 points, and mark twoLivesLost.
					// resolveRaid later removes two from lane once the message has shown long
					// enough.
					if (state.reachedBaseline && state.lane > 0)
						{
						Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT2222");
						state.hudFlagB = true;
						recordScore();
						recordScore();
						state.twoLivesLost = true;
						return;
						}
					}
				else
					if (state.caught5 && (state.caught1 || state.caught4 || state.caught2 || state.caught6
							|| state.caught3 || state.caught0))
						{
						if (state.twoWayMode)
							state.player.y = state.player.y - 0.009f;
						else
							if (state.retreatSteps < 20)
								{
								state.player.y = state.player.y - 0.009f;
								state.retreatSteps++;
								}
						if (state.reachedBaseline)
							{
							Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
							state.hudFlagB = true;
							recordScore();
							recordScore();
							state.twoLivesLost = true;
							return;
							}
						}
					else
						if (state.caught4 && (state.caught1 || state.caught3 || state.caught2 || state.caught6
								|| state.caught5 || state.caught0))
							{
							if (state.twoWayMode)
								state.player.y = state.player.y - 0.009f;
							else
								if (state.retreatSteps < 20)
									{
									state.player.y = state.player.y - 0.009f;
									state.retreatSteps++;
									}
							if (state.reachedBaseline)
								{
								Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
								state.hudFlagB = true;
								recordScore();
								recordScore();
								state.twoLivesLost = true;
								return;
								}
							}
						else
							if (state.caught3 && (state.caught1 || state.caught4 || state.caught2 || state.caught6
									|| state.caught5 || state.caught0))
								{
								if (state.twoWayMode)
									state.player.y = state.player.y - 0.009f;
								else
									if (state.retreatSteps < 20)
										{
										state.player.y = state.player.y - 0.009f;
										state.retreatSteps++;
										}
								if (state.reachedBaseline)
									{
									Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
									state.hudFlagB = true;
									recordScore();
									recordScore();
									state.twoLivesLost = true;
									return;
									}
								}
							else
								if (state.caught2 && (state.caught1 || state.caught4 || state.caught3 || state.caught6
										|| state.caught5 || state.caught0))
									{
									if (state.twoWayMode)
										state.player.y = state.player.y - 0.009f;
									else
										if (state.retreatSteps < 20)
											{
											state.player.y = state.player.y - 0.009f;
											state.retreatSteps++;
											}
									if (state.reachedBaseline)
										{
										Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
										state.hudFlagB = true;
										recordScore();
										recordScore();
										state.twoLivesLost = true;
										return;
										}
									}
								else
									if (state.caught1 && (state.caught3 || state.caught4 || state.caught2
											|| state.caught6 || state.caught5 || state.caught0))
										{
										if (state.twoWayMode)
											state.player.y = state.player.y - 0.009f;
										else
											if (state.retreatSteps < 20)
												{
												state.player.y = state.player.y - 0.009f;
												state.retreatSteps++;
												}
										if (state.reachedBaseline)
											{
											Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
											state.hudFlagB = true;
											recordScore();
											recordScore();
											state.twoLivesLost = true;
											return;
											}
										}
									else
										if (state.caught0 && (state.caught3 || state.caught4 || state.caught2
												|| state.caught6 || state.caught5 || state.caught1))
											{
											if (state.twoWayMode)
												state.player.y = state.player.y - 0.009f;
											else
												if (state.retreatSteps < 20)
													{
													state.player.y = state.player.y - 0.009f;
													state.retreatSteps++;
													}
											if (state.reachedBaseline)
												{
												Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT33333");
												state.hudFlagB = true;
												recordScore();
												recordScore();
												state.twoLivesLost = true;
												return;
												}
											}
										else
											if (state.catchCount > 0)
												{
												// One caught defender. In twoWayMode the raider
												// retreats at 0.015 per frame; otherwise at 0.009,
												// for at most 20 frames.
												if (state.twoWayMode)
													state.player.y = state.player.y - 0.015f;
												else
													if (state.retreatSteps < 20)
														{
														state.player.y = state.player.y - 0.009f;
														state.retreatSteps++;
														}
												if (state.reachedBaseline)
													{
													if (state.lane > 0)
														Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT 4444" + state.lane);
													// A single catch scores once and sets oneLifeLost,
													// which resolveRaid turns into lane - 1.
													state.hudFlagA = true;
													recordScore();
													state.oneLifeLost = true;
													Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT 555555" + state.lane);
													return;
													}
												}
											else
												{
												// Nothing caught: the raider walks back at 0.015 per
												// frame. On reaching the baseline the game returns
												// to the menu and preselects the next free raider.
												state.player.y = state.player.y - 0.015f;
												if (state.reachedBaseline)
													{
													GameAudio.screenState = 0;
													state.screenMode = 1;
													state.lastSlot = GameState.currentSlot;
													// Starts from the slot after the current one and
													// wraps 6 to 0. It needs at least one ledgerDone
													// entry still false, or it keeps looping. Example:
													// current 5 with slot 6 done gives 0.
													do
														{
														if (++GameState.currentSlot == 7)
															GameState.currentSlot = 0;
														}
													while (state.ledgerDone[GameState.currentSlot]);
													state.nextSlot = GameState.currentSlot;
													}
												}
				}
			}
		}

	boolean isEasyMode;




	private void drawGameplay(GL10 g){
		GameAudio.pauseAll();
		// background

		state.courtBackground.drawAt(g, 0.0f, 0.0f);



		if(state.levelNo==0)state.levelSprite0.drawAt(g,-0.67f,0.9f);
		if(state.levelNo==1)state.levelSprite1.drawAt(g,-0.67f,0.9f);
		if(state.levelNo==2)state.levelSprite2.drawAt(g,-0.67f,0.9f);

		GameAudio.playBgMusic(state.context);
		updateCollisions();

		int i=0;


		for(i=0;i<7;i++){
			state.slotMarked[i]=false;
		}
		// Exactly one slot is marked: the current raider.
		state.slotMarked[GameState.currentSlot] = true;

		state.titleSprite.drawAt(g, 0.0f, 0.77f);

		// tick drives the clock: playerTime drops by one every 18 frames. Example: 45 lasts 810
		// frames.
		state.tick++;
		if (state.tick % 18 == 0)
			{
			state.playerTime--;
			state.secondTick++;
			}
		// Every fourth clock step unlocks the next award: secondTick 4 sets index 0, 8 sets index
		// 1. Awards never turn off here.
		if (state.secondTick >= 4)
			{
			if (state.secondTick / 4 - 1 < state.awards.length)
				state.awards[state.secondTick / 4 - 1] = true;
			}

		// Time ran out during play. Easy mode counts it as a failed raid if the raider is still
		// above -0.75. Otherwise the round ends by comparing lane with livesLeft.
		if (state.playerTime == 0 && GameAudio.screenState == 1)
			{
			    if (state.easyMode)
				{
				state.hudFlagE = true;
				// Index 11 is the last award drawn below, so awards must hold at least 12 entries.
				state.awards[11] = true;
				if (state.player.y > -0.75f) if (!state.deathLock)
					{
					registerCatch();
					state.deathLock = true;
					}
				}
			    else
				if (state.playerTime == 0 && !state.easyMode)
					{
					// Fewer defenders left than raiders: the level advances or congrats is set,
					// once the whistle has finished.
					if (state.lane < state.livesLeft)
						{
						state.lostFlag = true;
						Log.e("",
								"**********************************************************"
										+ " " + state.levelNo);
						state.holdCounter = 0;

						state.hudFlagA = false;
						state.hudFlagB = false;
						state.hudFlagC = false;
						state.hudFlagD = false;
						state.hudFlagE = false;
						state.oneLifeLost = false;
						state.twoLivesLost = false;
						state.deathLock = false;
						if (GameAudio.whistleSound != null)
							if (!GameAudio.whistleSound.isPlaying())
								{
								String tag;
								String tmp;

								if (state.levelNo < 2)
									{
									state.score = 0;
									state.scoreTail = 0;
									state.levelNo++;
									state.lastSlot = 12;
									for (int s = 0; s < 7; s++)
										{
										state.ledgerDone[s] = false;
										}
									state.nextSlot = 0;
									if (state.easyMode)
										{
										if (state.levelNo == 1)
											state.playerTime = 40;
										if (state.levelNo == 2)
											state.playerTime = 35;
										}
									else
										state.playerTime = 180;
									tag = "";
									tmp="&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&"
												 + state.levelNo;
									}
								else
									{
									state.congrats = true;
									tag = "Congtrats";
									tmp="### congrats";
									}
								Log.e(tag, tmp);
								state.lostFlag = true;
								state.isWin = false;
								roundCount++;

								GameAudio.screenState = 9;

								Log.e("helooooooooooooooooo", "" + roundCount);
								state.resetLevel();
								state.lane = 7;
								}
						}
					else
						if (state.lane > state.livesLeft)
							{
							state.levelNo = 0;
							if (state.easyMode)
								state.playerTime = 45;
							else
								state.playerTime = 180;
							state.score = 0;
							state.scoreTail = 0;
							state.lostNow = true;
							state.deathLock = false;
							roundCount++;

							GameAudio.screenState = 9;

							state.resetLevel();
							state.lane = 7;
							for (int s = 0; s < 7; s++)
								{
								state.ledgerDone[s] = false;
								}
							state.lostNow = true;
							state.isWin = false;
							state.levelNo = 0;
							if (!state.easyMode)
								state.playerTime = 180;
							else
								state.playerTime = 45;
							state.score = 0;
							state.scoreTail = 0;
							state.lastSlot = 12;
							}
						else
							if (state.lane == state.livesLeft)
								{
								state.levelNo = 0;
								if (state.easyMode)
									state.playerTime = 45;
								else
									state.playerTime = 180;
								state.score = 0;
								state.scoreTail = 0;
								state.lostNow = false;
								state.isWin = true;
								state.deathLock = false;
								roundCount++;

								GameAudio.screenState = 9;

								state.resetLevel();
								state.lane = 7;
								for (int s = 0; s < 7; s++)
									{
									state.ledgerDone[s] = false;
									}
								state.levelNo = 0;
								if (!state.easyMode)
									state.playerTime = 180;
								else
									state.playerTime = 45;
								state.score = 0;
								state.scoreTail = 0;
								state.lastSlot = 12;
								}
					}
			}

		// All award sprites share one position and draw in index order, so the highest unlocked
		// index ends up on top.
		if (state.awards[0])
			state.awardSprites[0].drawAt(g, 0.0f, 0.77f);
		if (state.awards[1])
			state.awardSprites[1].drawAt(g, 0.0f, 0.77f);
		if (state.awards[2])
			state.awardSprites[2].drawAt(g, 0.0f, 0.77f);
		if (state.awards[3])
			state.awardSprites[3].drawAt(g, 0.0f, 0.77f);
		if (state.awards[4])
			state.awardSprites[4].drawAt(g, 0.0f, 0.77f);
		if (state.awards[5])
			state.awardSprites[5].drawAt(g, 0.0f, 0.77f);
		if (state.awards[6])
			state.awardSprites[6].drawAt(g, 0.0f, 0.77f);
		if (state.awards[7])
			state.awardSprites[7].drawAt(g, 0.0f, 0.77f);
		if (state.awards[8])
			state.awardSprites[8].drawAt(g, 0.0f, 0.77f);
		if (state.awards[9])
			state.awardSprites[9].drawAt(g, 0.0f, 0.77f);
		if (state.awards[10])
			state.awardSprites[10].drawAt(g, 0.0f, 0.77f);
		if (state.awards[11])
			state.awardSprites[11].drawAt(g, 0.0f, 0.77f);

		// Centres the timer. Example: "45" with a digit width of 0.06 gives an offset of 0.06 and
		// a start x of -0.03.
		float textxOffset = (((state.playerTime + "").length()
				* state.digits[0].getWidth()) / 2);
		drawNumber(g, ((state.playerTime)),
				(0.0f - (textxOffset / 2)), 0.77f);


		// stepCount rises once per gameplay frame in updateCollisions, so these counters advance
		// every second frame. frame8 cycles 0 to 7 and frame4 0 to 3. frame4Sub steps each time
		// frame4 wraps, so it changes every 8 frames.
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

		// Each defender slot is drawn only for some values of lane, and the sets give exactly lane
		// visible defenders. Slot 0 is hidden at lanes 6, 4, 2 and 0. Slots 1 and 4 are hidden at
		// 5, 3, 1 and 0. Slots 2 and 5 are hidden at 4 down to 0, and slots 3 and 6 at 2 down to
		// 0. Lane 7 shows all seven, lane 3 shows slots 0, 3 and 6, and lane 1 shows only slot 0.
		// The collision checks in updateCollisions use the same sets without the 0, so editing one
		// side alone lets an unseen defender catch the raider.
		for (i = 0; i < state.slots.length; i++)
			{

		// Exact float compare: any horizontal step away from 0.0 turns this block off. At lane 0
		// nothing is drawn here.
		if(state.player.x==0.0f&&state.lane!=0)
		  {
			// Before the raid starts moving anyone, slot 0 plays its slow frame4Sub cycle and the
			// other slots stand on frame 0.
			if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
			{
				if (!(state.lane == 6 || state.lane == 4 || state.lane == 2))
				{
					drawLaneA(g, state.slots[0].x, state.slots[0].y, frame4Sub);
				}
				if (!(state.lane == 4 || state.lane == 3 || state.lane == 2 || state.lane == 1))
				{
					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[5].x, state.slots[5].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[5].x, state.slots[5].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[5].x, state.slots[5].y);
				}
				if (!(state.lane == 2 || state.lane == 1))
				{

					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);

				}
				if (!(state.lane == 4 || state.lane == 3 || state.lane == 2 || state.lane == 1))
				{

					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[2].x, state.slots[2].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[2].x, state.slots[2].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[2].x, state.slots[2].y);

				}
				if (!(state.lane == 2 || state.lane == 1))
				{

					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);

				}

			}
			else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX0 || state.movingY0
							|| state.stepX0 || state.stepY0)
					{

						// Slot 0 uses the F set while it moves or steps and the A set otherwise.
						if (state.movingX0 || state.movingY0 || state.stepX0 || state.stepY0)
						{
							if (!(state.lane == 6 || state.lane == 4 || state.lane == 2))
							{
								drawLaneF(g, state.slots[0].x, state.slots[0].y, frame4);
							}
						}
						else
						{
							if (!(state.lane == 6 || state.lane == 4 || state.lane == 2))
							{
								drawLaneA(g, state.slots[0].x, state.slots[0].y, frame4);
							}
						}
					}
					else
				{
					if (!(state.lane == 6 || state.lane == 4 || state.lane == 2))
					{
						drawLaneA(g, state.slots[0].x, state.slots[0].y, frame4Sub);
					}
				}
			}

		   }
			// defenders to the left of the raider
			if (!(state.lane == 6 || state.lane == 4 || state.lane == 2 || state.lane == 0))
				if (state.player.x > state.slots[0].x)
				{
					// Defenders left of the raider use the D sets and those right of it the C
					// sets. A defender whose x equals the raider's exactly is drawn by neither
					// block that frame.
					if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
					{

						if (state.levelNo == 0)
							state.laneDStage0[0].drawAt(g, state.slots[0].x, state.slots[0].y);
						if (state.levelNo == 1)
							state.laneDStage1[0].drawAt(g, state.slots[0].x, state.slots[0].y);
						if (state.levelNo == 2)
							state.laneDStage2[0].drawAt(g, state.slots[0].x, state.slots[0].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX0 || state.movingY0
							|| state.stepX0 || state.stepY0)
					{
						// The E sprite is used only when transitioning and all four motion flags
						// of the slot are set. With some flags set the D cycle plays. With none, a
						// caught defender holds frame 0 and an uncaught one keeps cycling.
						if (state.transitioning && state.movingX0
								&& state.movingY0	&& state.stepX0 && state.stepY0)
						{

							drawLaneE(g, state.slots[0].x, state.slots[0].y, frame4);
						}
						else
							{
								if ((!state.movingX0 && !state.movingY0
										&& !state.stepX0 && !state.stepY0))
								{

									if (state.caught0)
									{

										if (state.levelNo == 0)
											state.laneDStage0[0].drawAt(g,
													state.slots[0].x, state.slots[0].y);
										if (state.levelNo == 1)
											state.laneDStage1[0].drawAt(g,
													state.slots[0].x, state.slots[0].y);
										if (state.levelNo == 2)
											state.laneDStage2[0].drawAt(g,
													state.slots[0].x, state.slots[0].y);
									}
									else
									{
										drawLaneD(g, state.slots[0].x, state.slots[0].y, frame4);
									}
								}
								else
									drawLaneD(g, state.slots[0].x, state.slots[0].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[0].x, state.slots[0].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[0].x, state.slots[0].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[0].x, state.slots[0].y);
				}

				}
				}

			if (!(state.lane == 5 || state.lane == 3 || state.lane == 1 || state.lane == 0))
				if (state.player.x > state.slots[1].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
					{

						if (state.levelNo == 0)
							state.laneDStage0[0].drawAt(g, state.slots[1].x, state.slots[1].y);
						if (state.levelNo == 1)
							state.laneDStage1[0].drawAt(g, state.slots[1].x, state.slots[1].y);
						if (state.levelNo == 2)
							state.laneDStage2[0].drawAt(g, state.slots[1].x, state.slots[1].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX1 || state.movingY1
							|| state.stepX1 || state.stepY1)
					{
						if (state.transitioning && state.movingX1
								&& state.movingY1
								&& state.stepX1 && state.stepY1)
						{

							drawLaneE(g, state.slots[1].x, state.slots[1].y, frame4);
						}
						else
							{
								if ((!state.movingX1 && !state.movingY1
										&& !state.stepX1 && !state.stepY1))
								{

									if (state.caught1)
									{

										if (state.levelNo == 0)
											state.laneDStage0[0].drawAt(g,
													state.slots[1].x, state.slots[1].y);
										if (state.levelNo == 1)
											state.laneDStage1[0].drawAt(g,
													state.slots[1].x, state.slots[1].y);
										if (state.levelNo == 2)
											state.laneDStage2[0].drawAt(g,
													state.slots[1].x, state.slots[1].y);
									}
									else
									{
										drawLaneD(g, state.slots[1].x, state.slots[1].y, frame4);
									}
								}
								else
									drawLaneD(g, state.slots[1].x, state.slots[1].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[1].x, state.slots[1].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[1].x, state.slots[1].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[1].x, state.slots[1].y);
				}

				}

				}

			if (!(state.lane == 4 || state.lane == 3 || state.lane == 2 || state.lane == 1 || state.lane == 0))
				if (state.player.x > state.slots[2].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
					{

						if (state.levelNo == 0)
							state.laneDStage0[0].drawAt(g, state.slots[2].x, state.slots[2].y);
						if (state.levelNo == 1)
							state.laneDStage1[0].drawAt(g, state.slots[2].x, state.slots[2].y);
						if (state.levelNo == 2)
							state.laneDStage2[0].drawAt(g, state.slots[2].x, state.slots[2].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX2 || state.movingY2
							|| state.stepX2 || state.stepY2)
					{
						if (state.transitioning && state.movingX2
								&& state.movingY2
								&& state.stepX2 && state.stepY2)
						{

							drawLaneE(g, state.slots[2].x, state.slots[2].y, frame4);
						}
						else
							{
								if ((!state.movingX2 && !state.movingY2
										&& !state.stepX2 && !state.stepY2))
								{

									if (state.caught2)
									{

										if (state.levelNo == 0)
											state.laneDStage0[0].drawAt(g,
													state.slots[2].x, state.slots[2].y);
										if (state.levelNo == 1)
											state.laneDStage1[0].drawAt(g,
													state.slots[2].x, state.slots[2].y);
										if (state.levelNo == 2)
											state.laneDStage2[0].drawAt(g,
													state.slots[2].x, state.slots[2].y);
									}
									else
									{
										drawLaneD(g, state.slots[2].x, state.slots[2].y, frame4);
									}
								}
								else
									drawLaneD(g, state.slots[2].x, state.slots[2].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[2].x, state.slots[2].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[2].x, state.slots[2].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[2].x, state.slots[2].y);
				}

				}

				}

			if (!(state.lane == 5 || state.lane == 3 || state.lane == 1 || state.lane == 0))
				if (state.player.x > state.slots[4].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
					{

						if (state.levelNo == 0)
							state.laneDStage0[0].drawAt(g, state.slots[4].x, state.slots[4].y);
						if (state.levelNo == 1)
							state.laneDStage1[0].drawAt(g, state.slots[4].x, state.slots[4].y);
						if (state.levelNo == 2)
							state.laneDStage2[0].drawAt(g, state.slots[4].x, state.slots[4].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX4 || state.movingY4
							|| state.stepX4 || state.stepY4)
					{
						if (state.transitioning && state.movingX4
								&& state.movingY4
								&& state.stepX4 && state.stepY4)
						{

							drawLaneE(g, state.slots[4].x, state.slots[4].y, frame4);
						}
						else
							{
								if ((!state.movingX4 && !state.movingY4
										&& !state.stepX4 && !state.stepY4))
								{

									if (state.caught4)
									{

										if (state.levelNo == 0)
											state.laneDStage0[0].drawAt(g,
													state.slots[4].x, state.slots[4].y);
										if (state.levelNo == 1)
											state.laneDStage1[0].drawAt(g,
													state.slots[4].x, state.slots[4].y);
										if (state.levelNo == 2)
											state.laneDStage2[0].drawAt(g,
													state.slots[4].x, state.slots[4].y);
									}
									else
									{
										drawLaneD(g, state.slots[4].x, state.slots[4].y, frame4);
									}
								}
								else
									drawLaneD(g, state.slots[4].x, state.slots[4].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[4].x, state.slots[4].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[4].x, state.slots[4].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[4].x, state.slots[4].y);
				}

				}

				}

			if (!(state.lane == 4 || state.lane == 3 || state.lane == 2 || state.lane == 1 || state.lane == 0))
				if (state.player.x > state.slots[5].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
					{

						if (state.levelNo == 0)
							state.laneDStage0[0].drawAt(g, state.slots[5].x, state.slots[5].y);
						if (state.levelNo == 1)
							state.laneDStage1[0].drawAt(g, state.slots[5].x, state.slots[5].y);
						if (state.levelNo == 2)
							state.laneDStage2[0].drawAt(g, state.slots[5].x, state.slots[5].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX5 || state.movingY5
							|| state.stepX5 || state.stepY5)
					{
						if (state.transitioning && state.movingX5
								&& state.movingY5
								&& state.stepX5 && state.stepY5)
						{

							drawLaneE(g, state.slots[5].x, state.slots[5].y, frame4);
						}
						else
							{
								if ((!state.movingX5 && !state.movingY5
										&& !state.stepX5 && !state.stepY5))
								{

									if (state.caught5)
									{

										if (state.levelNo == 0)
											state.laneDStage0[0].drawAt(g,
													state.slots[5].x, state.slots[5].y);
										if (state.levelNo == 1)
											state.laneDStage1[0].drawAt(g,
													state.slots[5].x, state.slots[5].y);
										if (state.levelNo == 2)
											state.laneDStage2[0].drawAt(g,
													state.slots[5].x, state.slots[5].y);
									}
									else
									{
										drawLaneD(g, state.slots[5].x, state.slots[5].y, frame4);
									}
								}
								else
									drawLaneD(g, state.slots[5].x, state.slots[5].y, frame4);
							}
					}
					else
				{
					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[5].x, state.slots[5].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[5].x, state.slots[5].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[5].x, state.slots[5].y);
				}

				}

				}

			// defenders to the right of the raider
			if (!(state.lane == 6 || state.lane == 4 || state.lane == 2 || state.lane == 0))
				if (state.player.x < state.slots[0].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
					{

						if (state.levelNo == 0)
							state.laneCStage0[0].drawAt(g, state.slots[0].x, state.slots[0].y);
						if (state.levelNo == 1)
							state.laneCStage1[0].drawAt(g, state.slots[0].x, state.slots[0].y);
						if (state.levelNo == 2)
							state.laneCStage2[0].drawAt(g, state.slots[0].x, state.slots[0].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX0 || state.movingY0
							|| state.stepX0 || state.stepY0)
					{
						if (state.transitioning && state.movingX0
								&& state.movingY0
								&& state.stepX0 && state.stepY0)
						{

							drawLaneB(g, state.slots[0].x, state.slots[0].y, frame4);
						}
						else
							{
								if ((!state.movingX0 && !state.movingY0
										&& !state.stepX0 && !state.stepY0))
								{

									if (state.caught0)
									{

										if (state.levelNo == 0)
											state.laneCStage0[0].drawAt(g,
													state.slots[0].x, state.slots[0].y);
										if (state.levelNo == 1)
											state.laneCStage1[0].drawAt(g,
													state.slots[0].x, state.slots[0].y);
										if (state.levelNo == 2)
											state.laneCStage2[0].drawAt(g,
													state.slots[0].x, state.slots[0].y);
									}
									else
									{
										drawLaneC(g, state.slots[0].x, state.slots[0].y, frame4);
									}
								}
								else
									drawLaneC(g, state.slots[0].x, state.slots[0].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[0].x, state.slots[0].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[0].x, state.slots[0].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[0].x, state.slots[0].y);
				}

				}
				}

			if (!(state.lane == 5 || state.lane == 3 || state.lane == 1 || state.lane == 0))
				if (state.player.x < state.slots[1].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
					{

						if (state.levelNo == 0)
							state.laneCStage0[0].drawAt(g, state.slots[1].x, state.slots[1].y);
						if (state.levelNo == 1)
							state.laneCStage1[0].drawAt(g, state.slots[1].x, state.slots[1].y);
						if (state.levelNo == 2)
							state.laneCStage2[0].drawAt(g, state.slots[1].x, state.slots[1].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX1 || state.movingY1
							|| state.stepX1 || state.stepY1)
					{
						if (state.transitioning && state.movingX1
								&& state.movingY1 && state.stepX1 && state.stepY1)
						{

							drawLaneB(g, state.slots[1].x, state.slots[1].y, frame4);
						}
						else
							{
								if ((!state.movingX1 && !state.movingY1
										&& !state.stepX1 && !state.stepY1))
								{

									if (state.caught1)
									{

										if (state.levelNo == 0)
											state.laneCStage0[0].drawAt(g,
													state.slots[1].x, state.slots[1].y);
										if (state.levelNo == 1)
											state.laneCStage1[0].drawAt(g,
													state.slots[1].x, state.slots[1].y);
										if (state.levelNo == 2)
											state.laneCStage2[0].drawAt(g,
													state.slots[1].x, state.slots[1].y);
									}
									else
									{
										drawLaneC(g, state.slots[1].x, state.slots[1].y, frame4);
									}
								}
								else
									drawLaneC(g, state.slots[1].x, state.slots[1].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[1].x, state.slots[1].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[1].x, state.slots[1].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[1].x, state.slots[1].y);
				}

				}
				}

			if (!(state.lane == 4 || state.lane == 3 || state.lane == 2 || state.lane == 1 || state.lane == 0))
				if (state.player.x < state.slots[2].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
					{

						if (state.levelNo == 0)
							state.laneCStage0[0].drawAt(g, state.slots[2].x, state.slots[2].y);
						if (state.levelNo == 1)
							state.laneCStage1[0].drawAt(g, state.slots[2].x, state.slots[2].y);
						if (state.levelNo == 2)
							state.laneCStage2[0].drawAt(g, state.slots[2].x, state.slots[2].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX2 || state.movingY2
							|| state.stepX2 || state.stepY2)
					{
						if (state.transitioning && state.movingX2
								&& state.movingY2
								&& state.stepX2 && state.stepY2)
						{

							drawLaneB(g, state.slots[2].x, state.slots[2].y, frame4);
						}
						else
							{
								if ((!state.movingX2 && !state.movingY2
										&& !state.stepX2 && !state.stepY2))
								{

									if (state.caught2)
									{

										if (state.levelNo == 0)
											state.laneCStage0[0].drawAt(g,
													state.slots[2].x, state.slots[2].y);
										if (state.levelNo == 1)
											state.laneCStage1[0].drawAt(g,
													state.slots[2].x, state.slots[2].y);
										if (state.levelNo == 2)
											state.laneCStage2[0].drawAt(g,
													state.slots[2].x, state.slots[2].y);
									}
									else
									{
										drawLaneC(g, state.slots[2].x, state.slots[2].y, frame4);
									}
								}
								else
									drawLaneC(g, state.slots[2].x, state.slots[2].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[2].x, state.slots[2].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[2].x, state.slots[2].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[2].x, state.slots[2].y);
				}

				}
				}

			if (!(state.lane == 5 || state.lane == 3 || state.lane == 1 || state.lane == 0))
				if (state.player.x < state.slots[4].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
					{

						if (state.levelNo == 0)
							state.laneCStage0[0].drawAt(g, state.slots[4].x, state.slots[4].y);
						if (state.levelNo == 1)
							state.laneCStage1[0].drawAt(g, state.slots[4].x, state.slots[4].y);
						if (state.levelNo == 2)
							state.laneCStage2[0].drawAt(g, state.slots[4].x, state.slots[4].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX4 || state.movingY4
							|| state.stepX4 || state.stepY4)
					{
						if (state.transitioning && state.movingX4
								&& state.movingY4
								&& state.stepX4 && state.stepY4)
						{

							drawLaneB(g, state.slots[4].x, state.slots[4].y, frame4);
						}
						else
							{
								if ((!state.movingX4 && !state.movingY4
										&& !state.stepX4 && !state.stepY4))
								{

									if (state.caught4)
									{

										if (state.levelNo == 0)
											state.laneCStage0[0].drawAt(g,
													state.slots[4].x, state.slots[4].y);
										if (state.levelNo == 1)
											state.laneCStage1[0].drawAt(g,
													state.slots[4].x, state.slots[4].y);
										if (state.levelNo == 2)
											state.laneCStage2[0].drawAt(g,
													state.slots[4].x, state.slots[4].y);
									}
									else
									{
										drawLaneC(g, state.slots[4].x, state.slots[4].y, frame4);
									}
								}
								else
									drawLaneC(g, state.slots[4].x, state.slots[4].y, frame4);
							}

					}
					else
				{
					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[4].x, state.slots[4].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[4].x, state.slots[4].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[4].x, state.slots[4].y);
				}

				}
				}

			if (!(state.lane == 4 || state.lane == 3 || state.lane == 2 || state.lane == 1 || state.lane == 0))
				if (state.player.x < state.slots[5].x)
				{
					if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
					{

						if (state.levelNo == 0)
							state.laneCStage0[0].drawAt(g, state.slots[5].x, state.slots[5].y);
						if (state.levelNo == 1)
							state.laneCStage1[0].drawAt(g, state.slots[5].x, state.slots[5].y);
						if (state.levelNo == 2)
							state.laneCStage2[0].drawAt(g, state.slots[5].x, state.slots[5].y);

					}
					else
				{
					if ((state.subPhase == 0 && state.phase == 0)
							|| state.movingX5 || state.movingY5
							|| state.stepX5 || state.stepY5)
					{
						if (state.transitioning && state.movingX5
								&& state.movingY5
								&& state.stepX5 && state.stepY5)
						{

							drawLaneB(g, state.slots[5].x, state.slots[5].y, frame4);
						}
						else
							{
								if ((!state.movingX5 && !state.movingY5
										&& !state.stepX5 && !state.stepY5))
								{

									if (state.caught5)
									{

										if (state.levelNo == 0)
											state.laneCStage0[0].drawAt(g,
													state.slots[5].x, state.slots[5].y);
										if (state.levelNo == 1)
											state.laneCStage1[0].drawAt(g,
													state.slots[5].x, state.slots[5].y);
										if (state.levelNo == 2)
											state.laneCStage2[0].drawAt(g,
													state.slots[5].x, state.slots[5].y);
									}
									else
									{
										drawLaneC(g, state.slots[5].x, state.slots[5].y, frame4);
									}
								}
								else
									drawLaneC(g, state.slots[5].x, state.slots[5].y, frame4);
							}
					}
					else
				{
					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[5].x, state.slots[5].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[5].x, state.slots[5].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[5].x, state.slots[5].y);
				}

				}
				}
			}

		// defenders 3 and 6 drawn behind the raider
		if (state.player.y < state.slots[3].y && !(state.lane == 2 || state.lane == 1 || state.lane == 0)
				&& state.player.x < state.slots[3].x)
			{
			Log.e("", "wwwwwwwwwwwwwwwwwwwwwww");
			// Drawn before the raider only while the raider's y is below the defender's. The
			// matching blocks after the raider use >=, so each frame draws the defender exactly
			// once unless the x values are equal.
			if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
				{
				if (state.levelNo == 0)
					state.laneCStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				if (state.levelNo == 1)
					state.laneCStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				if (state.levelNo == 2)
					state.laneCStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX3 || state.movingY3
						|| state.stepX3 || state.stepY3)
					{
					if (state.transitioning && state.movingX3 && state.movingY3 && state.stepX3 && state.stepY3)
						drawLaneB(g, state.slots[3].x, state.slots[3].y, frame4);
					else
						if (state.movingX3 || state.movingY3 || state.stepX3 || state.stepY3)
							drawLaneC(g, state.slots[3].x, state.slots[3].y, frame4);
						else
							if (state.caught3)
								{
								if (state.levelNo == 0)
									state.laneBStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								if (state.levelNo == 1)
									state.laneBStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								if (state.levelNo == 2)
									state.laneBStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								}
							else
								drawLaneB(g, state.slots[3].x, state.slots[3].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					}
			}
		if (state.player.y < state.slots[3].y && !(state.lane == 2 || state.lane == 1 || state.lane == 0)
				&& state.player.x > state.slots[3].x)
			{
			if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
				{
				if (state.levelNo == 0)
					state.laneDStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				if (state.levelNo == 1)
					state.laneDStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				if (state.levelNo == 2)
					state.laneDStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX3 || state.movingY3
						|| state.stepX3 || state.stepY3)
					{
					if (state.transitioning && state.movingX3 && state.movingY3 && state.stepX3 && state.stepY3)
						drawLaneE(g, state.slots[3].x, state.slots[3].y, frame4);
					else
						if (state.movingX3 || state.movingY3 || state.stepX3 || state.stepY3)
							drawLaneD(g, state.slots[3].x, state.slots[3].y, frame4);
						else
							if (state.caught3)
								{
								if (state.levelNo == 0)
									state.laneEStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								if (state.levelNo == 1)
									state.laneEStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								if (state.levelNo == 2)
									state.laneEStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								}
							else
								drawLaneE(g, state.slots[3].x, state.slots[3].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					}
			}
		if (state.player.y < state.slots[6].y && !(state.lane == 2 || state.lane == 1 || state.lane == 0)
				&& state.player.x < state.slots[6].x)
			{
			if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
				{
				if (state.levelNo == 0)
					state.laneCStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				if (state.levelNo == 1)
					state.laneCStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				if (state.levelNo == 2)
					state.laneCStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX6 || state.movingY6
						|| state.stepX6 || state.stepY6)
					{
					if (state.transitioning && state.movingX6 && state.movingY6 && state.stepX6 && state.stepY6)
						drawLaneB(g, state.slots[6].x, state.slots[6].y, frame4);
					else
						if (state.movingX6 || state.movingY6 || state.stepX6 || state.stepY6)
							drawLaneC(g, state.slots[6].x, state.slots[6].y, frame4);
						else
							if (state.caught6)
								{
								if (state.levelNo == 0)
									state.laneBStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								if (state.levelNo == 1)
									state.laneBStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								if (state.levelNo == 2)
									state.laneBStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								}
							else
								drawLaneB(g, state.slots[6].x, state.slots[6].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					}
			}
		if (state.player.y < state.slots[6].y && !(state.lane == 2 || state.lane == 1 || state.lane == 0)
				&& state.player.x > state.slots[6].x)
			{
			if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
				{
				if (state.levelNo == 0)
					state.laneDStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				if (state.levelNo == 1)
					state.laneDStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				if (state.levelNo == 2)
					state.laneDStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX6 || state.movingY6
						|| state.stepX6 || state.stepY6)
					{
					if (state.transitioning && state.movingX6 && state.movingY6 && state.stepX6 && state.stepY6)
						drawLaneE(g, state.slots[6].x, state.slots[6].y, frame4);
					else
						if (state.movingX6 || state.movingY6 || state.stepX6 || state.stepY6)
							drawLaneD(g, state.slots[6].x, state.slots[6].y, frame4);
						else
							if (state.caught6)
								{
								if (state.levelNo == 0)
									state.laneEStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								if (state.levelNo == 1)
									state.laneEStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								if (state.levelNo == 2)
									state.laneEStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								}
							else
								drawLaneE(g, state.slots[6].x, state.slots[6].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					}
			}

		// raider
		if ((state.showMarkerB && !state.showSlots) || state.showMarkerC || state.showMarkerA)
			{
			switch (frame8)
				{
				case 0:
					state.raiderRunFrames[0].drawAt(g, state.player.x, state.player.y);
					break;
				case 1:
					state.raiderRunFrames[1].drawAt(g, state.player.x, state.player.y);
					break;
				case 2:
					state.raiderRunFrames[2].drawAt(g, state.player.x, state.player.y);
					break;
				case 3:
					state.raiderRunFrames[3].drawAt(g, state.player.x, state.player.y);
					break;
				case 4:
					state.raiderRunFrames[4].drawAt(g, state.player.x, state.player.y);
					break;
				case 5:
					state.raiderRunFrames[5].drawAt(g, state.player.x, state.player.y);
					break;
				case 6:
					state.raiderRunFrames[6].drawAt(g, state.player.x, state.player.y);
					break;
				case 7:
					state.raiderRunFrames[7].drawAt(g, state.player.x, state.player.y);
					break;
				default:
					break;
				}
			}
		if (!state.showMarkerB && state.showSlots && !state.showMarkerC && !state.showMarkerA)
			{
			switch (frame4)
				{
				case 0:
					state.raiderHoldFrames[0].drawAt(g, state.player.x, state.player.y);
					break;
				case 1:
					state.raiderHoldFrames[1].drawAt(g, state.player.x, state.player.y);
					break;
				case 2:
					state.raiderHoldFrames[2].drawAt(g, state.player.x, state.player.y);
					break;
				case 3:
					state.raiderHoldFrames[3].drawAt(g, state.player.x, state.player.y);
					break;
				default:
					break;
				}
			}
		// levelMark selects the still sprite, set to 0 by updateEnemies, 1 and 3 by the sideways
		// sub-phases, and 2 by updatePlayerMovement. It is drawn only when the matching animated
		// form is off.
		if (state.levelMark == 0 && !state.showMarkerB)
			state.playerSprite.drawAt(g, state.player.x, state.player.y);
		if (state.levelMark == 1 && !state.showMarkerA)
			state.playerSprite.drawAt(g, state.player.x, state.player.y);
		if (state.levelMark == 2 && !state.showSlots)
			state.playerSpriteAlt.drawAt(g, state.player.x, state.player.y);
		if (state.levelMark == 3 && !state.showMarkerC)
			state.playerSprite.drawAt(g, state.player.x, state.player.y);

		// defenders 3 and 6 drawn in front of the raider
		if (state.player.y >= state.slots[3].y && !(state.lane == 2 || state.lane == 1 || state.lane == 0)
				&& state.player.x < state.slots[3].x)
			{
			Log.e("", "mmmmmmmmmmmmmmmmmmm");
			if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
				{
				if (state.levelNo == 0)
					state.laneCStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				if (state.levelNo == 1)
					state.laneCStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				if (state.levelNo == 2)
					state.laneCStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX3 || state.movingY3
						|| state.stepX3 || state.stepY3)
					{
					if (state.transitioning && state.movingX3 && state.movingY3 && state.stepX3 && state.stepY3)
						drawLaneB(g, state.slots[3].x, state.slots[3].y, frame4);
					else
						if (state.movingX3 || state.movingY3 || state.stepX3 || state.stepY3)
							drawLaneC(g, state.slots[3].x, state.slots[3].y, frame4);
						else
							if (state.caught3)
								{
								if (state.levelNo == 0)
									state.laneBStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								if (state.levelNo == 1)
									state.laneBStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								if (state.levelNo == 2)
									state.laneBStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								}
							else
								drawLaneB(g, state.slots[3].x, state.slots[3].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					}
			}
		if (state.player.y >= state.slots[3].y && !(state.lane == 2 || state.lane == 1 || state.lane == 0)
				&& state.player.x > state.slots[3].x)
			{
			Log.e("", "nnnnnnnnnnnnnnnn");
			if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
				{
				if (state.levelNo == 0)
					state.laneDStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				if (state.levelNo == 1)
					state.laneDStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				if (state.levelNo == 2)
					state.laneDStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX3 || state.movingY3
						|| state.stepX3 || state.stepY3)
					{
					if (state.transitioning && state.movingX3 && state.movingY3 && state.stepX3 && state.stepY3)
						drawLaneE(g, state.slots[3].x, state.slots[3].y, frame4);
					else
						if (state.movingX3 || state.movingY3 || state.stepX3 || state.stepY3)
							drawLaneD(g, state.slots[3].x, state.slots[3].y, frame4);
						else
							if (state.caught3)
								{
								if (state.levelNo == 0)
									state.laneEStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								if (state.levelNo == 1)
									state.laneEStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								if (state.levelNo == 2)
									state.laneEStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
								}
							else
								drawLaneE(g, state.slots[3].x, state.slots[3].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[3].x, state.slots[3].y);
					}
			}
		if (state.player.y >= state.slots[6].y && !(state.lane == 2 || state.lane == 1 || state.lane == 0)
				&& state.player.x < state.slots[6].x)
			{
			if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
				{
				if (state.levelNo == 0)
					state.laneCStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				if (state.levelNo == 1)
					state.laneCStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				if (state.levelNo == 2)
					state.laneCStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX6 || state.movingY6
						|| state.stepX6 || state.stepY6)
					{
					if (state.transitioning && state.movingX6 && state.movingY6 && state.stepX6 && state.stepY6)
						drawLaneB(g, state.slots[6].x, state.slots[6].y, frame4);
					else
						if (state.movingX6 || state.movingY6 || state.stepX6 || state.stepY6)
							drawLaneC(g, state.slots[6].x, state.slots[6].y, frame4);
						else
							if (state.caught6)
								{
								if (state.levelNo == 0)
									state.laneBStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								if (state.levelNo == 1)
									state.laneBStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								if (state.levelNo == 2)
									state.laneBStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								}
							else
								drawLaneB(g, state.slots[6].x, state.slots[6].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.laneCStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					if (state.levelNo == 1)
						state.laneCStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					if (state.levelNo == 2)
						state.laneCStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					}
			}
		if (state.player.y >= state.slots[6].y && !(state.lane == 2 || state.lane == 1 || state.lane == 0)
				&& state.player.x > state.slots[6].x)
			{
			if (state.subPhase == 0 && state.phase == 0 && !state.transitioning)
				{
				if (state.levelNo == 0)
					state.laneDStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				if (state.levelNo == 1)
					state.laneDStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				if (state.levelNo == 2)
					state.laneDStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
				}
			else
				if ((state.subPhase == 0 && state.phase == 0) || state.movingX6 || state.movingY6
						|| state.stepX6 || state.stepY6)
					{
					if (state.transitioning && state.movingX6 && state.movingY6 && state.stepX6 && state.stepY6)
						drawLaneE(g, state.slots[6].x, state.slots[6].y, frame4);
					else
						if (state.movingX6 || state.movingY6 || state.stepX6 || state.stepY6)
							drawLaneD(g, state.slots[6].x, state.slots[6].y, frame4);
						else
							if (state.caught6)
								{
								if (state.levelNo == 0)
									state.laneEStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								if (state.levelNo == 1)
									state.laneEStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								if (state.levelNo == 2)
									state.laneEStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
								}
							else
								drawLaneE(g, state.slots[6].x, state.slots[6].y, frame4);
					}
				else
					{
					if (state.levelNo == 0)
						state.laneDStage0[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					if (state.levelNo == 1)
						state.laneDStage1[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					if (state.levelNo == 2)
						state.laneDStage2[0].drawAt(g, state.slots[6].x, state.slots[6].y);
					}
			}

		// blinking markers above caught defenders
		if (state.caught0)
			{
			// Blinks the marker on for one frame in five.
			if (stepCount % 5 == 0)
				state.catchMarkerOn.drawAt(g, state.slots[0].x, state.slots[0].y + 0.25f);
			else
				state.catchMarkerOff.drawAt(g, state.slots[0].x, state.slots[0].y + 0.25f);
			}
		if (state.caught1)
			{
			if (stepCount % 5 == 0)
				state.catchMarkerOn.drawAt(g, state.slots[1].x, state.slots[1].y + 0.25f);
			else
				state.catchMarkerOff.drawAt(g, state.slots[1].x, state.slots[1].y + 0.25f);
			}
		if (state.caught2)
			{
			if (stepCount % 5 == 0)
				state.catchMarkerOn.drawAt(g, state.slots[2].x, state.slots[2].y + 0.25f);
			else
				state.catchMarkerOff.drawAt(g, state.slots[2].x, state.slots[2].y + 0.25f);
			}
		if (state.caught3)
			{
			if (stepCount % 5 == 0)
				state.catchMarkerOn.drawAt(g, state.slots[3].x, state.slots[3].y + 0.25f);
			else
				state.catchMarkerOff.drawAt(g, state.slots[3].x, state.slots[3].y + 0.25f);
			}
		if (state.caught4)
			{
			if (stepCount % 5 == 0)
				state.catchMarkerOn.drawAt(g, state.slots[4].x, state.slots[4].y + 0.25f);
			else
				state.catchMarkerOff.drawAt(g, state.slots[4].x, state.slots[4].y + 0.25f);
			}
		if (state.caught5)
			{
			if (stepCount % 5 == 0)
				state.catchMarkerOn.drawAt(g, state.slots[5].x, state.slots[5].y + 0.25f);
			else
				state.catchMarkerOff.drawAt(g, state.slots[5].x, state.slots[5].y + 0.25f);
			}
		if (state.caught6)
			{
			if (stepCount % 5 == 0)
				state.catchMarkerOn.drawAt(g, state.slots[6].x, state.slots[6].y + 0.25f);
			else
				state.catchMarkerOff.drawAt(g, state.slots[6].x, state.slots[6].y + 0.25f);
			}

		state.leftArrow.drawAt(g, -0.9f, 0.0f);
		state.nextButton.drawAt(g, 0.9f, 0.0f);
		// Both lower arrows use leftLowerArrow's height so they sit on the same line.
		state.leftLowerArrow.drawAt(g, -0.9f, state.leftLowerArrow.getHeight() * -2.0f);
		state.rightLowerArrow.drawAt(g, 0.9f, state.leftLowerArrow.getHeight() * -2.0f);
		Log.e("",
				"ZZZZZZZZZZZZZZZZZZZZZZZZZZ mGR.playerTime= " + state.playerTime + " mGR.isLost= " + state.lostNow
						+ "  isWin= " + state.lostFlag + "  levelNo= " + state.levelNo + " holdCouner= "
						+ state.holdCounter);

		// All defenders are out. The level advances, or congrats is set after level 2, only when
		// whistleSound exists and is silent. Until then the HUD and holdCounter are cleared again
		// each frame.
		if (state.lane == 0)
			{
			if (state.lane == 0)
				state.lostFlag = true;
			Log.e("", "********************************************************** " + state.levelNo);
			state.holdCounter = 0;
			state.hudFlagA = false;
			state.hudFlagB = false;
			state.hudFlagC = false;
			state.hudFlagD = false;
			state.hudFlagE = false;
			state.oneLifeLost = false;
			state.twoLivesLost = false;
			state.deathLock = false;
			if (GameAudio.whistleSound != null && !GameAudio.whistleSound.isPlaying())
				{
				String tag;
				String message;
				// Time for the next level is 40 at level 1 and 35 at level 2 in easy mode, and 180
				// in every level otherwise.
				if (state.levelNo < 2)
					{
					state.score = 0;
					state.scoreTail = 0;
					state.levelNo++;
					state.lastSlot = 12;
					for (int s = 0; s < 7; s++)
						{
						state.ledgerDone[s] = false;
						}
					state.nextSlot = 0;
					if (state.easyMode)
						{
						if (state.levelNo == 1)
							state.playerTime = 40;
						if (state.levelNo == 2)
							state.playerTime = 35;
						}
					else
						state.playerTime = 180;
					tag = "";
					message = "&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&" + state.levelNo;
					}
				else
					{
					state.congrats = true;
					tag = "Congtrats";
					message = "### congrats";
					}
				Log.e(tag, message);
				state.lostFlag = true;
				roundCount++;
				GameAudio.screenState = 9;
				Log.e("helooooooooooooooooo", "" + roundCount);
				state.resetLevel();
				state.lane = 7;
				}
			}

		// settle the raid once the result message has been shown long enough
		resolveRaid:
			{
			// holdCounter rises by one each frame while any HUD message shows, so > 20 means the
			// message has been up for at least 21 frames. Lives are settled only after that.
			if (state.lane > 0 && state.holdCounter > 20 && (state.twoLivesLost || state.oneLifeLost))
				{
				Log.e("11111", " @@@@@@@@@@@@@@@@ Opponent greater than Zero =" + state.holdCounter);
				if (state.twoLivesLost)
					{
					state.lane -= 2;
					restoreLife();
					restoreLife();
					}
				if (state.oneLifeLost)
					{
					state.lane--;
					restoreLife();
					}
				Log.e("11111111111", "*************** city 111 = " + state.soundPending);
				state.twoLivesLost = false;
				state.oneLifeLost = false;
				state.deathLock = false;
				// At lane 0 holdCounter is left above 20 and the menu reset below is skipped. The
				// lane == 0 block near the top handles the level end on the next frame.
				if (state.lane == 0)
					state.holdCounter = 21;
				else
					state.holdCounter = 0;
				if (state.lane == 0)
					break resolveRaid;
				}
			else
				{
				// livesLeft 0 ends the game back at level 0, but only once the whistle has
				// finished. Until then this runs again every frame.
				if (state.livesLeft == 0)
					{
					if (GameAudio.whistleSound != null && !GameAudio.whistleSound.isPlaying())
						{
						state.levelNo = 0;
						if (state.easyMode)
							state.playerTime = 45;
						else
							state.playerTime = 180;
						state.score = 0;
						state.scoreTail = 0;
						state.lostNow = true;
						state.deathLock = false;
						roundCount++;
						GameAudio.screenState = 9;
						state.resetLevel();
						state.lane = 7;
						}
					break resolveRaid;
					}
				// Waits for a raid that ended through registerCatch and for the message to have
				// shown 21 frames.
				if (!state.deathLock || state.holdCounter <= 20)
					break resolveRaid;
				state.deathLock = false;
				if (state.livesLeft == 0)
					state.holdCounter = 21;
				else
					state.holdCounter = 0;
				if (state.livesLeft == 0)
					break resolveRaid;
				// Only easy mode gives a lane back on a raid lost this way, and never past 7.
				if (state.lane < 7 && state.easyMode)
					{
					Log.e("", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT1111");
					state.lane++;
					}
				}
			// Every path that does not break out ends here: the HUD clears and play returns to the
			// menu with screenMode 1.
			state.hudFlagA = false;
			state.hudFlagB = false;
			state.hudFlagC = false;
			state.hudFlagD = false;
			state.hudFlagE = false;
			state.screenMode = 1;
			GameAudio.screenState = 0;
			state.resetLevel();
			}

		// While any HUD flag is set, the catch sound plays once per soundPending and holdCounter
		// counts the frames the message has shown.
		state.scorePanel.drawAt(g, -0.71f, -0.1f);
		if (state.hudFlagD || state.hudFlagA || state.hudFlagB || state.hudFlagC || state.hudFlagE)
			{
			Log.e("11111111111 group ", "*************** city 2222 = " + state.soundPending);
			if (state.soundPending)
				{
				Log.e("11111111111", "*************** city = " + state.soundPending);
				GameAudio.playCatchSound(state.context);
				state.soundPending = false;
				}
			state.holdCounter++;
			state.scorePanelHighlight.drawAt(g, -0.71f, -0.1f);
			}
		if (state.hudFlagA)
			state.hudMessageA.drawAt(g, -0.56f, 0.2f);
		if (state.hudFlagB)
			state.hudMessageB.drawAt(g, -0.56f, 0.2f);
		if (state.hudFlagC)
			state.hudMessageC.drawAt(g, -0.56f, 0.2f);
		if (state.hudFlagD)
			state.hudMessageD.drawAt(g, -0.56f, 0.2f);
		if (state.hudFlagE)
			state.hudMessageE.drawAt(g, -0.56f, 0.2f);
		drawNumber(g, state.score, 0.72f, 0.89f);
		state.sideIcon.drawAt(g, 0.9f, 0.5f);
	}

	private void updateCollisions()
		{
	
		// The side limits narrow higher up the court. On the left they are -0.69, -0.65, -0.62,
		// -0.58 and -0.5, on the right 0.69, 0.64, 0.58, 0.54 and 0.5. All the bounds are strict,
		// so y exactly -0.4, -0.2, 0 or 0.3, or y from 0.6 up, is never out on the left. On the
		// right, y of 0.6 and above is never out either, and y exactly -0.4 is out only from x
		// 0.64. Crossing a limit is a failed raid, once per deathLock.
		if (state.player.x < -.69f && state.player.y < -.4f && !state.deathLock)
			{
			state.hudFlagD = true;
			registerCatch();
			state.deathLock = true;
Log.e("11111111111","11111111111");
			}
		if (state.player.y > -.4f && state.player.y < -.2f
				&& state.player.x < -.65f && !state.deathLock)
			{
			state.hudFlagD = true;
			registerCatch();
			state.deathLock = true;
Log.e("22222222","222222222222");
			}
		if (state.player.y > -.2f && state.player.y < 0f
				&& state.player.x < -.62f && !state.deathLock)
			{
			state.hudFlagD = true;
			registerCatch();
			state.deathLock = true;
Log.e("33333333333","3333333333333");
			}
		if (state.player.y > 0f && state.player.y < .3f && !state.deathLock)
			{
			if (state.player.x < -.58f)
				{
				state.hudFlagD = true;
				registerCatch();
				state.deathLock = true;
	Log.e("4444444444444","4444444444");
				}
			}
		if (state.player.y > .3f && state.player.y < .6f && !state.deathLock)
			{
			if (state.player.x < -.5f)
				{
				state.hudFlagD = true;
				registerCatch();
				state.deathLock = true;
	Log.e("5555555555","55555555555");
				}
			}
		if (state.player.x > .69f && state.player.y < -.4f && !state.deathLock)
			{
			state.hudFlagD = true;
			registerCatch();
			state.deathLock = true;
			}
		if (state.player.y > -.4f && state.player.y < -.2f && !state.deathLock)
			if (state.player.x > .64f)
				{
				state.hudFlagD = true;
				registerCatch();
				state.deathLock = true;
				}
		if (state.player.y > -.2f && state.player.y < 0f && !state.deathLock)
			if (state.player.x > .58f)
				{
				state.hudFlagD = true;
				registerCatch();
				state.deathLock = true;
				}
		if (state.player.y > 0f && state.player.y < .3f && !state.deathLock)
			if (state.player.x > .54f)
				{
				state.hudFlagD = true;
				registerCatch();
				state.deathLock = true;
				}
		if (state.player.y > .3f && state.player.y < .6f && !state.deathLock)
			if (state.player.x > .5f)
				{
				state.hudFlagD = true;
				registerCatch();
				state.deathLock = true;
				}
		
		// The box is anchored at the raider and each defender position is the tested point. The
		// lane exclusions match the draw masks, so hidden defenders cannot catch.
		if (!(state.lane == 2 || state.lane == 1))
		if (hitTest(state.player.x, state.player.y,
				state.catcher.getWidth() / 2.0f, state.catcherBase.getHeight() / 2.0f,
				state.slots[6].x, state.slots[6].y, .02f))
			{
			 
			nextPowerOfTwo(6);
			state.caught6 = true;
			
			// caughtN turns true again on every overlapping frame. firstCatchN makes sure each
			// defender adds to catchCount only once.
			if (state.firstCatch6 == 0)
				{
				state.catchCount++;
				}
			state.firstCatch6 = 1;
			}
		
		if (!(state.lane == 4 
					|| state.lane == 3 || state.lane == 2  || state.lane == 1))
				if (hitTest(state.player.x, state.player.y,state.catcher.getWidth() / 2.0f, state.catcherBase.getHeight() / 2.0f,
						state.slots[5].x, state.slots[5].y, .02f))
					{
					
					nextPowerOfTwo(5);
					state.caught5 = true;
					
					if (state.firstCatch5 == 0)
						{
						state.catchCount++;
						}
					state.firstCatch5 = 1;
					}
		

		if (!(state.lane == 5 
					|| state.lane == 3 || state.lane == 1 ))
			if (hitTest(state.player.x, state.player.y,state.catcher.getWidth() / 2.0f, state.catcherBase.getHeight() / 2.0f,
						state.slots[4].x, state.slots[4].y, .02f))
					{
				hitFlag = 1;
					nextPowerOfTwo(4);
					state.caught4 = true;
					
					if (state.firstCatch4 == 0)
							{
						state.catchCount++;
						}
					state.firstCatch4 = 1;
					}
		if (!(state.lane == 2
						|| state.lane == 1))
				if (hitTest(state.player.x, state.player.y,state.catcher.getWidth() / 2.0f, state.catcherBase.getHeight() / 2.0f,
							state.slots[3].x, state.slots[3].y, .02f))
					{
					hitFlag = 1;
						nextPowerOfTwo(3);
						state.caught3 = true;
						
						if (state.firstCatch3 == 0)
							{
							state.catchCount++;
							}
						state.firstCatch3 = 1;
						}
			if (!(state.lane == 4 
					|| state.lane == 3 || state.lane == 2 || state.lane == 1))
				if (hitTest(state.player.x, state.player.y,state.catcher.getWidth() / 2.0f, state.catcherBase.getHeight() / 2.0f,
							state.slots[2].x, state.slots[2].y, .02f))
					{
					hitFlag = 1;
					
						nextPowerOfTwo(2);
						state.caught2 = true;
						
						if (state.firstCatch2 == 0)
							{
							state.catchCount++;
							}
						state.firstCatch2 = 1;
						}
			if (!(state.lane == 5 || state.lane == 3 || state.lane == 1 ))
				if (hitTest(state.player.x, state.player.y,state.catcher.getWidth() / 2.0f, state.catcherBase.getHeight() / 2.0f,
							state.slots[1].x, state.slots[1].y, .02f))
					{
					hitFlag = 1;
					
						nextPowerOfTwo(1);
						state.caught1 = true;
						
						if (state.firstCatch1 == 0)
							{
							state.catchCount++;
							}
						state.firstCatch1 = 1;
						}
					if (!(state.lane == 6 || state.lane == 4 || state.lane == 2 ))
							if (hitTest(state.player.x, state.player.y,state.catcher.getWidth() / 2.0f, state.catcherBase.getHeight() / 2.0f,
									state.slots[0].x, state.slots[0].y, .02f))
								{
								hitFlag = 1;
								
								nextPowerOfTwo(0);
								state.caught0 = true;
								
								if (state.firstCatch0 == 0)
									{
									state.catchCount++;
									}
								state.firstCatch0 = 1;
								}

							// This reads the moving and step flags left by the previous frame,
							// because the chase below runs after it. It fires only once allCleared
							// is set. allCleared is set at the end of this check, so the earliest
							// it can fire is the frame after catchCount passes 2. deathLock keeps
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
								&& state.allCleared)
								{
								if (!state.deathLock)
									{
									state.hudFlagC = true;
									registerCatch();
									state.deathLock = true;
									}
								}
							if (state.catchCount > 2) state.allCleared = true;
		// defenders close in on the raider
		if (state.player.y > 0.25f || state.caught0 || state.caught1 || state.caught2 || state.caught3 || state.caught4 || state.caught5 || state.caught6)
			{
			// transitioning stays set. This class never clears it.
			state.transitioning = true;

			// Each defender steps toward the raider per axis at base + 0.004: 0.005, 0.006, 0.007,
			// 0.009, 0.008, 0.0085 and 0.008 for slots 0 to 6. Within ±0.05 it stops. The largest
			// step, 0.009, is smaller than that 0.1-wide dead zone, so defenders settle instead of
			// jittering.
			if (state.slots[0].x < state.player.x - .05f)
				{
				state.slots[0].x = state.slots[0].x + .001f + 0.004f;
				state.movingX0 = true;
				state.stepX0 = true;
				}
			else
				if (state.slots[0].x > state.player.x + .05f)
					{
					state.slots[0].x = state.slots[0].x - .001f - 0.004f;
					state.movingX0 = true;
					state.stepX0 = true;
					}
				else
					{
					state.movingX0 = false;
					state.stepX0 = false;
					}
			if (state.slots[1].x < state.player.x - .05f)
				{
				state.slots[1].x = state.slots[1].x + .002f + 0.004f;
				state.movingX1 = true;
				state.stepX1 = true;
				}
			else
				if (state.slots[1].x > state.player.x + .05f)
					{
					state.slots[1].x = state.slots[1].x - .002f - 0.004f;
					state.movingX1 = true;
					state.stepX1 = true;
					}
				else
					{
					state.movingX1 = false;
					state.stepX1 = false;
					}
			if (state.slots[2].x < state.player.x - .05f)
				{
				state.slots[2].x = state.slots[2].x + .003f + 0.004f;
				state.movingX2 = true;
				state.stepX2 = true;
				}
			else
				if (state.slots[2].x > state.player.x + .05f)
					{
					state.slots[2].x = state.slots[2].x - .003f - 0.004f;
					state.movingX2 = true;
					state.stepX2 = true;
					}
				else
					{
					state.movingX2 = false;
					state.stepX2 = false;
					}
			if (state.slots[3].x < state.player.x - .05f)
				{
				state.slots[3].x = state.slots[3].x + .005f + 0.004f;
				state.movingX3 = true;
				state.stepX3 = true;
				}
			else
				if (state.slots[3].x > state.player.x + .05f)
					{
					state.slots[3].x = state.slots[3].x - .005f - 0.004f;
					state.movingX3 = true;
					state.stepX3 = true;
					}
				else
					{
					state.movingX3 = false;
					state.stepX3 = false;
					}
			if (state.slots[4].x < state.player.x - .05f)
				{
				state.slots[4].x = state.slots[4].x + .004f + 0.004f;
				state.movingX4 = true;
				state.stepX4 = true;
				}
			else
				if (state.slots[4].x > state.player.x + .05f)
					{
					state.slots[4].x = state.slots[4].x - .004f - 0.004f;
					state.movingX4 = true;
					state.stepX4 = true;
					}
				else
					{
					state.movingX4 = false;
					state.stepX4 = false;
					}
			if (state.slots[5].x < state.player.x - .05f)
				{
				state.slots[5].x = state.slots[5].x + .0045f + 0.004f;
				state.movingX5 = true;
				state.stepX5 = true;
				}
			else
				if (state.slots[5].x > state.player.x + .05f)
					{
					state.slots[5].x = state.slots[5].x - .0045f - 0.004f;
					state.movingX5 = true;
					state.stepX5 = true;
					}
				else
					{
					state.movingX5 = false;
					state.stepX5 = false;
					}
			if (state.slots[6].x < state.player.x - .05f)
				{
				state.slots[6].x = state.slots[6].x + .004f + 0.004f;
				state.movingX6 = true;
				state.stepX6 = true;
				}
			else
				if (state.slots[6].x > state.player.x + .05f)
					{
					state.slots[6].x = state.slots[6].x - .004f - 0.004f;
					state.movingX6 = true;
					state.stepX6 = true;
					}
				else
					{
					state.movingX6 = false;
					state.stepX6 = false;
					}
			if (state.slots[0].y < state.player.y - .05f)
				{
				state.slots[0].y = state.slots[0].y + .001f + 0.004f;
				state.movingY0 = true;
				state.stepY0 = true;
				}
			else
				if (state.slots[0].y > state.player.y + .05f)
					{
					state.slots[0].y = state.slots[0].y - .001f - 0.004f;
					state.movingY0 = true;
					state.stepY0 = true;
					}
				else
					{
					state.movingY0 = false;
					state.stepY0 = false;
					}
			if (state.slots[1].y < state.player.y - .05f)
				{
				state.slots[1].y = state.slots[1].y + .002f + 0.004f;
				state.movingY1 = true;
				state.stepY1 = true;
				}
			else
				if (state.slots[1].y > state.player.y + .05f)
					{
					state.slots[1].y = state.slots[1].y - .002f - 0.004f;
					state.movingY1 = true;
					state.stepY1 = true;
					}
				else
					{
					state.movingY1 = false;
					state.stepY1 = false;
					}
			if (state.slots[2].y < state.player.y - .05f)
				{
				state.slots[2].y = state.slots[2].y + .003f + 0.004f;
				state.movingY2 = true;
				state.stepY2 = true;
				}
			else
				if (state.slots[2].y > state.player.y + .05f)
					{
					state.slots[2].y = state.slots[2].y - .003f - 0.004f;
					state.movingY2 = true;
					state.stepY2 = true;
					}
				else
					{
					state.movingY2 = false;
					state.stepY2 = false;
					}
			if (state.slots[3].y < state.player.y - .05f)
				{
				state.slots[3].y = state.slots[3].y + .005f + 0.004f;
				state.movingY3 = true;
				state.stepY3 = true;
				}
			else
				if (state.slots[3].y > state.player.y + .05f)
					{
					state.slots[3].y = state.slots[3].y - .005f - 0.004f;
					state.movingY3 = true;
					state.stepY3 = true;
					}
				else
					{
					state.movingY3 = false;
					state.stepY3 = false;
					}
			if (state.slots[4].y < state.player.y - .05f)
				{
				state.slots[4].y = state.slots[4].y + .004f + 0.004f;
				state.movingY4 = true;
				state.stepY4 = true;
				}
			else
				if (state.slots[4].y > state.player.y + .05f)
					{
					state.slots[4].y = state.slots[4].y - .004f - 0.004f;
					state.movingY4 = true;
					state.stepY4 = true;
					}
				else
					{
					state.movingY4 = false;
					state.stepY4 = false;
					}
			if (state.slots[5].y < state.player.y - .05f)
				{
				state.slots[5].y = state.slots[5].y + .0045f + 0.004f;
				state.movingY5 = true;
				state.stepY5 = true;
				}
			else
				if (state.slots[5].y > state.player.y + .05f)
					{
					state.slots[5].y = state.slots[5].y - .0045f - 0.004f;
					state.movingY5 = true;
					state.stepY5 = true;
					}
				else
					{
					state.movingY5 = false;
					state.stepY5 = false;
					}
			if (state.slots[6].y < state.player.y - .05f)
				{
				state.slots[6].y = state.slots[6].y + .004f + 0.004f;
				state.movingY6 = true;
				state.stepY6 = true;
				}
			else
				if (state.slots[6].y > state.player.y + .05f)
					{
					state.slots[6].y = state.slots[6].y - .004f - 0.004f;
					state.movingY6 = true;
					state.stepY6 = true;
					}
				else
					{
					state.movingY6 = false;
					state.stepY6 = false;
					}
			}
		// One below currentSlot, so -1 when slot 0 is current.
		GameState.resetFlag = GameState.currentSlot - 1;
		stepCount++;
		// This class only sets ceilingReached and never clears it. Once set, updateEnemies and the
		// sideways sub-phases switch to their closing-in moves.
		if (state.player.y >= -0.1f) state.ceilingReached =true;

		// A third catch stops all scripted phases and hides the markers. The chase above then
		// drives the defenders alone.
		if (state.catchCount > 2)
			{
			state.showSlots=false;
			state.showMarkerB = false;
			state.showMarkerA = false;
			state.showMarkerC = false;
			state.phase = 0;
			state.subPhase = 0;
			}
		if (!state.allCleared)
			{
			switch (state.phase)
				{
				// This case runs after the chase above has set the moving flags, so in phase 0 the
				// drawing code never sees a defender marked as moving. Case 0 of subPhase does the
				// same for the step flags.
				case 0:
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
					state.showSlots=false;
					updateEnemies();
					break;
				case 4:
					state.showMarkerB = false;
					// The walk back runs only while no raid result is pending.
					if (!state.oneLifeLost)
						if (!state.twoLivesLost)
							if (!state.deathLock)

								updatePlayerMovement();
					break;
				default:
					break;
				}

			switch (state.subPhase)
				{
				case 0:
					state.showMarkerA = false;
					state.showMarkerC = false;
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
					state.showMarkerA = false;
					if (state.ceilingReached)
						{
						if (Math.abs((state.player.y - state.slots[3].y)) < .3f
								&& Math.abs((state.player.x - state.slots[3].x)) < .13f
								&& state.catchCount == 0)
							{
							if (state.slots[3].y < .55f)
								{
								state.slots[3].y = state.slots[3].y + .009f + 0.004f;
								state.stepY3 = true;
								}
							}
						else
							state.stepY3 = false;
						if (Math.abs((state.player.y - state.slots[2].y)) < .3f
								&& Math.abs((state.player.x - state.slots[2].x)) < .13f
								&& state.catchCount == 0)
							{
							if (state.slots[2].y < .55f)
								{
								state.slots[2].y = state.slots[2].y + .009f + 0.004f;
								state.stepY2 = true;
								}
							if (state.slots[2].x > -.4f)
								{
								state.slots[2].x = state.slots[2].x - .005f - 0.004f;
								state.stepX2 = true;
								}
							}
						else
							{
							state.stepY2 = false;
							state.stepX2 = false;
							}
						// Same test as the block above. When both fire in one frame, slot 2 rises
						// 0.013 + 0.014 = 0.027. This else also clears stepY2 set just before it.
						if (Math.abs((state.player.y - state.slots[2].y)) < .3f
								&& Math.abs((state.player.x - state.slots[2].x)) < .13f
								&& state.catchCount == 0)
							{
							if (state.slots[2].y < .55f)
								{
								state.slots[2].y = state.slots[2].y + .01f + 0.004f;
								state.stepY2 = true;
								}
							state.slots[3].y = state.slots[3].y - .005f - 0.004f;
							if (state.slots[3].x < .4f)
								{
								state.slots[3].x = state.slots[3].x + .005f + 0.004f ;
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

					state.levelMark = 3;
					// The raider steps left 0.009 per frame until a defender is caught, and keeps
					// stepping in twoWayMode.
					if (state.catchCount <= 0 || state.twoWayMode)
						state.player.x = state.player.x - .009f;

					break;
				case 2:
					state.showMarkerC = false;
					if (state.ceilingReached)
						{
						if (Math.abs((state.player.y - state.slots[6].y)) < .3f
								&& Math.abs((state.player.x - state.slots[6].x)) < .13f
								&& state.catchCount == 0)
							{
							if (state.slots[6].y < .55f)
								{
								state.slots[6].y = state.slots[6].y + .009f + 0.004f;
								state.stepY6 = true;
								}
							}
						else
							state.stepY6 = false;
						if (Math.abs((state.player.y - state.slots[5].y)) < .3f
								&& Math.abs((state.player.x - state.slots[5].x)) < .13f
								&& state.catchCount == 0)
							{
							if (state.slots[5].y < .55f)
								{
								state.slots[5].y = state.slots[5].y + .009f + 0.004f;
								state.stepY5 = true;
								}

							if (state.slots[5].x < .4f)
								{
								state.slots[5].x = state.slots[5].x + .005f + 0.004f;
								state.stepX5 = true;
								}

							}
						else
							{
							state.stepY5 = false;
							state.stepX5 = false;
							}

						// Wider x window, 0.23, than the block above, so slot 5 between 0.13 and
						// 0.23 away gets only this push.
						if (Math.abs((state.player.y - state.slots[5].y)) < .3f
								&& Math.abs((state.player.x - state.slots[5].x)) < .23f
								&& state.catchCount == 0)
							{
							if (state.slots[5].y < .55f)
								{
								state.slots[5].y = state.slots[5].y + .01f + 0.004f;
								state.stepY5 = true;
								}
							state.slots[6].y = state.slots[6].y - .005f - 0.004f;
							if (state.slots[6].x > -.4f)
								{
								state.slots[6].x = state.slots[6].x - .005f - 0.004f;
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
					state.levelMark = 1;
					// Mirror of subPhase 1: the raider steps right under the same rule.
					if (state.catchCount <= 0 || state.twoWayMode)
						state.player.x = state.player.x + .009f;

					break;
				default:
					break;
				}
			}
		}

	private void drawTwoWayMode(GL10 gl)
		{
		state.renderer.draw(gl);
		}

	/**
	 * Adds 100 to score and copies both totals into the current level's score row. The row is
	 * written before the lane == 0 reset below, so the score table keeps the final value while the
	 * running score restarts at 0.
	 */
	private void recordScore()
		{
		// deathTotal is post-incremented inside the log call, so removing this line also stops the
		// count.
		Log.e("DDDDDDDDDDDDDD", "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$" + state.deathTotal++);
		state.score = state.score + 100;

		GameAudio.stopBgMusic();
		if (state.levelNo == 0)
			{
			state.levelScore0 = state.score;
			state.levelScoreTail0 = state.scoreTail;
			}
		if (state.levelNo == 1)
			{
			state.levelScore1 = state.score;
			state.levelScoreTail1 = state.scoreTail;
			}
		if (state.levelNo == 2)
			{
			state.levelScore2 = state.score;
			state.levelScoreTail2 = state.scoreTail;
			}
		if (state.lane == 0)
			{
			Log.e("", "&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&11111 " + state.levelNo);
			state.lostFlag = true;
			state.score = 0;
			state.scoreTail = 0;
			}
		state.screenMode = 1;
		}

	/**
	 * Called once per failed raid; every caller guards it with deathLock. It adds 100 to scoreTail
	 * and copies both running totals into the current level's score row. It also marks the current
	 * raider as used, lowers livesLeft and selects the next free raider.
	 */
	private void registerCatch()
		{
		state.scoreTail = state.scoreTail + 100;
		if (state.levelNo == 0)
			{
			state.levelScore0 = state.score;
			state.levelScoreTail0 = state.scoreTail;
			}
		if (state.levelNo == 1)
			{
			state.levelScore1 = state.score;
			state.levelScoreTail1 = state.scoreTail;
			}
		if (state.levelNo == 2)
			{
			state.levelScore2 = state.score;
			state.levelScoreTail2 = state.scoreTail;
			}
		GameAudio.stopBgMusic();
		state.screenMode = 1;
		state.catchRegistered = true;
		state.holdCounter = 0;
		state.ledgerDone[GameState.currentSlot] = true;
		Log.e("ssssssssss " + GameState.caughtOrderSize, "ssssssssss ");
		state.lastSlot = GameState.currentSlot;
		// caughtOrder keeps at most six entries, indices 0 to 5. A seventh catch still marks the
		// ledger and lowers livesLeft but is not queued for restoreLife.
		if (GameState.caughtOrderSize < 6)
			{
			state.caughtOrder[GameState.caughtOrderSize++] = GameState.currentSlot;
			}
		state.livesLeft--;
		// When all seven raiders have been used, the ledger, the level and both scores are reset.
		// Time goes back to 45 in easy mode and 180 otherwise.
		if (state.ledgerDone[0] && state.ledgerDone[1] && state.ledgerDone[2] && state.ledgerDone[3]
				&& state.ledgerDone[4] && state.ledgerDone[5] && state.ledgerDone[6])
			{
			for (int s = 0; s < 7; s++)
				{
				state.ledgerDone[s] = false;
				}
			state.lostNow = true;
			state.levelNo = 0;
			if (state.easyMode)
				state.playerTime = 45;
			else
				state.playerTime = 180;
			state.score = 0;
			state.scoreTail = 0;
			Log.e("", "&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&2222");
			}
		// advance to the next raider that is still available
		do
			{
			if (++GameState.currentSlot == 7)
				GameState.currentSlot = 0;
			}
		while (state.ledgerDone[GameState.currentSlot]);
		state.nextSlot = GameState.currentSlot;
		}

	/**
	 * stepCount also advances here, so blink and animation phases carry over from the menu into
	 * play.
	 */
	private void drawMenu(GL10 gl)
		{
		state.background.draw(gl);
		state.menuOverlay.draw(gl);
		state.tabPlay.drawAt(gl, -0.87f, 0.44f);
		state.tabScore.drawAt(gl, -0.58f, 0.44f);
		state.closeButton.drawAt(gl, 0.8f, 0.8f);
		(GameAudio.soundOn ? state.soundOnButton : state.soundOffButton).drawAt(gl, -0.165f, 0.44f);
		state.tabHelp.drawAt(gl, 0.31f, 0.44f);
		state.tabAbout.drawAt(gl, 0.66f, 0.44f);
		state.tabExit.drawAt(gl, 0.89f, 0.44f);
		stepCount++;
		// Menu tabs: 1 play, 2 about, 3 help, 4 score, 6 exit, 16 close. Other values only draw
		// the base menu.
		switch (state.screenMode)
			{
			case 1:
				state.tabPlaySelected.drawAt(gl, -0.87f, 0.44f);
				(state.selectingRaider ? state.raiderSelectPanel : state.matchStatusPanel).drawAt(gl, 0.0f, -0.3f);
				break;
			case 2:
				state.tabAboutSelected.drawAt(gl, 0.66f, 0.44f);
				state.aboutPage.drawAt(gl, 0.0f, -0.3f);
				break;
			case 3:
				state.tabHelpSelected.drawAt(gl, 0.31f, 0.44f);
				state.helpPage.drawAt(gl, 0.0f, -0.3f);
				break;
			case 4:
				state.tabScoreSelected.drawAt(gl, -0.58f, 0.44f);
				state.scoreTable.drawAt(gl, 0.0f, -0.3f);
				drawNumber(gl, state.levelScore0, 0.08f, -0.16f);
				drawNumber(gl, state.levelScoreTail0, 0.7f, -0.16f);
				// Rows for levels 1 and 2 appear only once that level has been reached.
				if (state.levelNo == 1 || state.levelNo == 2)
					{
					drawNumber(gl, state.levelScore1, 0.08f, -0.43f);
					drawNumber(gl, state.levelScoreTail1, 0.7f, -0.43f);
					}
				if (state.levelNo == 2)
					{
					drawNumber(gl, state.levelScore2, 0.08f, -0.7f);
					drawNumber(gl, state.levelScoreTail2, 0.7f, -0.7f);
					}
				break;
			case 6:
				state.tabExitSelected.drawAt(gl, 0.89f, 0.44f);
				break;
			case 16:
				state.closeButtonSelected.drawAt(gl, 0.8f, 0.8f);
				break;
			default:
				break;
			}
		if (state.menuHighlight == 5)
			{
			(GameAudio.soundOn ? state.soundOnSelected : state.soundOffSelected).drawAt(gl, -0.165f, 0.44f);
			}
		if (state.screenMode == 1 && state.selectingRaider)
			{
			state.startButton.drawAt(gl, 0.8f, -0.73f);
			}
		if (state.screenMode == 1)
			{
			if (state.selectingRaider)
				{
				switch (GameState.currentSlot)
					{
					case 0:
						state.slotSelector.drawAt(gl, -0.422f, -0.73f);
						state.raiderPortrait0.drawAt(gl, 0.16f, -0.22f);
						break;
					case 1:
						state.slotSelector.drawAt(gl, -0.28f, -0.73f);
						state.raiderPortrait1.drawAt(gl, 0.16f, -0.22f);
						break;
					case 2:
						state.slotSelector.drawAt(gl, -0.139f, -0.73f);
						state.raiderPortrait2.drawAt(gl, 0.16f, -0.22f);
						break;
					case 3:
						state.slotSelector.drawAt(gl, 0.005f, -0.73f);
						state.raiderPortrait3.drawAt(gl, 0.16f, -0.22f);
						break;
					case 4:
						state.slotSelector.drawAt(gl, 0.15f, -0.73f);
						state.raiderPortrait4.drawAt(gl, 0.16f, -0.22f);
						break;
					case 5:
						state.slotSelector.drawAt(gl, 0.29f, -0.73f);
						state.raiderPortrait5.drawAt(gl, 0.16f, -0.22f);
						break;
					case 6:
						state.slotSelector.drawAt(gl, 0.435f, -0.73f);
						state.raiderPortrait6.drawAt(gl, 0.16f, -0.22f);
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
					// The match status stays up for 100 frames, then the next round starts by
					// itself.
					state.autoStartCounter++;
					}
				else
					{
					// After congrats everything restarts at level 0 with cleared score rows.
					if (state.congrats)
						{
						state.holdCounter = 0;
						state.hudFlagA = false;
						state.hudFlagB = false;
						state.hudFlagC = false;
						state.hudFlagD = false;
						state.hudFlagE = false;
						state.score = 0;
						state.scoreTail = 0;
						state.levelScore0 = 0;
						state.levelScoreTail0 = 0;
						state.levelScore1 = 0;
						state.levelScoreTail1 = 0;
						state.levelScore2 = 0;
						state.levelScoreTail2 = 0;
						state.congrats = false;
						state.levelNo = 0;
						state.playerTime = 45;
						}
					if (state.easyMode)
						{
						if (state.levelNo == 0)
							state.playerTime = 45;
						if (state.levelNo == 1)
							state.playerTime = 40;
						if (state.levelNo == 2)
							state.playerTime = 35;
						}
					else
						if (!state.is2wayMode)
							{
							// In normal one-way play, time resets to 180 only at full strength.
							// Otherwise the remaining time carries over.
							if (state.lane == 7 && state.livesLeft == 7)
								state.playerTime = 180;
							}
						else
							{
							if (state.levelNo == 0)
								state.playerTime = 45;
							if (state.levelNo == 1)
								state.playerTime = 40;
							if (state.levelNo == 2)
								state.playerTime = 35;
							}
					GameAudio.musicPaused = false;
					state.touchState = 0;
					Log.e("aaaaaaaaaaaaaaaa", "GamePlay2WayMode @@@ is2wayMode " + state.is2wayMode);
					state.resetLevel();
					Log.e("aaaaaaaaaaaaaaaa", "GamePlay2WayMode @@@@@ is2wayMode " + state.is2wayMode);
					// Two-way play runs through the renderer, screenState 14, and the rest through
					// drawGameplay, screenState 1.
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
					state.screenMode = 0;
					state.menuSelection = 0;
					state.autoStartCounter = 0;
					}
				state.opponentBanners[state.opponentIndex].drawAt(gl, 0.0f, 0.22f);
				state.opponentPortraits[state.opponentIndex].drawAt(gl, 0.16f, -0.22f);
				// Shows lane next to the fixed number 7.
				drawNumber(gl, state.lane, 0.133f, -0.725f);
				drawNumber(gl, 7, 0.236f, -0.725f);
				}
			}
		if (state.menuSelection == 8 && state.selectingRaider)
			{
			state.startButtonSelected.drawAt(gl, 0.8f, -0.73f);
			}
		if (state.screenMode == 1 && state.selectingRaider)
			{
			if (state.ledgerDone[0])
				state.slotDoneMark.drawAt(gl, -0.422f, -0.73f);
			if (state.ledgerDone[1])
				state.slotDoneMark.drawAt(gl, -0.28f, -0.73f);
			if (state.ledgerDone[2])
				state.slotDoneMark.drawAt(gl, -0.139f, -0.73f);
			if (state.ledgerDone[3])
				state.slotDoneMark.drawAt(gl, 0.005f, -0.73f);
			if (state.ledgerDone[4])
				state.slotDoneMark.drawAt(gl, 0.15f, -0.73f);
			if (state.ledgerDone[5])
				state.slotDoneMark.drawAt(gl, 0.29f, -0.73f);
			if (state.ledgerDone[6])
				state.slotDoneMark.drawAt(gl, 0.435f, -0.73f);
			}
		}

	private void drawPanel(GL10 gl)
		{
		state.background.draw(gl);
		(GameAudio.screenState == 11 ? state.helpPage : state.aboutPage).drawAt(gl, 0.0f, 0.0f);
		}

	// Defenders react to the raider while he is in their half
	private void updateEnemies()
		{
		state.levelMark = 0;
		// The raider advances 0.009 per frame up to y 0.5 until a defender is caught, and without
		// that limit in twoWayMode.
		if ((state.catchCount <= 0 || state.twoWayMode) && state.player.y < 0.5f)
			{
			state.player.y = state.player.y + 0.009f;
			}
		// After the ceiling, slot 0 drops to y 0.2 at 0.005 per frame, and slots 1 and 4 drop at
		// 0.009 while the raider is between them.
		if (state.ceilingReached)
			{
			if (state.slots[0].y > 0.2f)
				{
				state.slots[0].y = state.slots[0].y - 0.001f - 0.004f;
				state.movingY0 = true;
				}
			else
				state.movingY0 = false;
			if (state.player.x > state.slots[1].x && state.player.x < state.slots[4].x)
				{
				if (state.slots[1].y > 0.2f)
					{
					state.slots[1].y = state.slots[1].y - 0.005f - 0.004f;
					state.movingY1 = true;
					}
				else
					state.movingY1 = false;
				if (state.slots[4].y > 0.2f)
					{
					state.slots[4].y = state.slots[4].y - 0.005f - 0.004f;
					state.movingY4 = true;
					}
				else
					state.movingY4 = false;
				}
			// The raider is more than one run-frame width left of slot 1. Slot 1 drops and also
			// moves left, stopping at -0.25.
			if (state.player.x < state.slots[1].x - state.raiderRunFrames[0].getWidth())
				{
				if (state.slots[1].y > 0.2f)
					{
					state.slots[1].y = state.slots[1].y - 0.005f - 0.004f;
					if (state.slots[1].x > -0.25f)
						state.slots[1].x = state.slots[1].x - 0.005f - 0.004f;
					state.movingY1 = true;
					state.movingX1 = true;
					}
				else
					{
					state.movingY1 = false;
					state.movingX1 = false;
					}
				}
			if (state.player.x > state.slots[4].x + state.raiderRunFrames[0].getWidth())
				{
				if (state.slots[4].y > 0.2f)
					{
					state.slots[4].y = state.slots[4].y - 0.005f - 0.004f;
					if (state.slots[1].x < 0.25f)
						state.slots[4].x = state.slots[4].x + 0.005f + 0.004f;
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
		// Before the ceiling, slot 6 jumps right 0.054 per frame until within one run-frame height
		// of the raider's x. Slots 6 and 3 descend toward the raider.
		if (!state.ceilingReached)
			{
			if (state.slots[6].x < state.player.x - state.raiderRunFrames[0].getHeight())
				{
				state.slots[6].x = state.slots[6].x + 0.05f + 0.004f;
				state.movingX6 = true;
				}
			else
				state.movingX6 = false;
			if (state.slots[6].y > state.player.y + 0.1f)
				{
				state.slots[6].y = state.slots[6].y - 0.005f - 0.004f;
				state.movingY6 = true;
				}
			else
				state.movingY6 = false;
			if (state.slots[3].y > state.player.y + 0.2f)
				{
				state.slots[3].y = state.slots[3].y - 0.005f - 0.004f;
				state.movingY3 = true;
				}
			else
				state.movingY3 = false;
			if (state.movingY6 && state.slots[3].y + 0.2f > state.slots[5].y)
				{
				state.slots[5].y = state.slots[5].y - 0.005f - 0.004f;
				state.movingY5 = true;
				}
			else
				state.movingY5 = false;
			if (state.movingY3 && state.slots[2].y + 0.2f > state.slots[3].y)
				{
				state.slots[2].y = state.slots[2].y - 0.005f - 0.004f;
				state.movingY2 = true;
				}
			else
				state.movingY2 = false;
			// With nothing caught, a raider within 0.3 vertically and 0.13 horizontally of slot 6
			// pushes it up, up to 0.55, and sends slot 3 down and right, up to 0.4.
			if (Math.abs(state.player.y - state.slots[6].y) < 0.3f && Math.abs(state.player.x - state.slots[6].x) < 0.13f
					&& state.catchCount == 0)
				{
				if (state.slots[6].y < 0.55f)
					{
					state.slots[6].y = state.slots[6].y + 0.02f + 0.004f;
					state.movingY6 = true;
					}
				state.slots[3].y = state.slots[3].y - 0.005f - 0.004f;
				if (state.slots[3].x < 0.4f)
					{
					state.slots[3].x = state.slots[3].x + 0.009f + 0.004f;
					state.movingX3 = true;
					}
				state.movingY3 = true;
				}
			if (Math.abs(state.player.y - state.slots[3].y) < 0.3f && Math.abs(state.player.x - state.slots[3].x) < 0.13f
					&& state.catchCount == 0)
				{
				if (state.slots[3].y < 0.55f)
					{
					state.slots[3].y = state.slots[3].y + 0.02f + 0.004f;
					state.movingY3 = true;
					}
				state.slots[6].y = state.slots[6].y - 0.005f - 0.004f;
				if (state.slots[6].x > -0.4f)
					{
					state.slots[6].x = state.slots[6].x - 0.009f - 0.004f;
					state.movingX6 = true;
					}
				state.movingY6 = true;
				}
			if (Math.abs(state.player.y - state.slots[2].y) < 0.3f && Math.abs(state.player.x - state.slots[2].x) < 0.13f
					&& state.catchCount == 0)
				{
				if (state.slots[2].y < 0.55f)
					{
					state.slots[2].y = state.slots[2].y - 0.007f - 0.004f;
					state.movingY2 = true;
					}
				if (state.slots[2].x < 0.4f)
					{
					state.slots[2].x = state.slots[2].x + 0.01f + 0.004f;
					state.movingX2 = true;
					}
				}
			}
		}

	private void drawHighScore(GL10 gl)
		{
		state.background.draw(gl);
		float textxOffset = (("" + state.highScore).length() * state.digits[0].getWidth()) / 2.0f;
		drawNumber(gl, state.highScore, 0.0f - textxOffset / 2.0f, -0.1f);
		}

	// Gives back a lost defender and moves on to the next free raider
	private void restoreLife()
		{
		// livesLeft rises by one per call, never past 7, and only in easy mode.
		if (state.livesLeft < 7 && state.easyMode)
			{
			state.livesLeft++;
			}
		// Frees the oldest queued raider, in easy mode only. It shifts entries 1 to 5 down by one,
		// which leaves entry 5 as it was.
		if (state.ledgerDone[state.caughtOrder[0]] && state.easyMode)
			{
			state.ledgerDone[state.caughtOrder[0]] = false;
			GameState.caughtOrderSize--;
			for (int s = 0; s < 5; s++)
				{
				state.caughtOrder[s] = state.caughtOrder[s + 1];
				}
			}
		state.lastSlot = GameState.currentSlot;
		// Needs at least one free slot in ledgerDone. Nothing here clears the ledger first.
		do
			{
			if (++GameState.currentSlot == 7)
				GameState.currentSlot = 0;
			}
		while (state.ledgerDone[GameState.currentSlot]);
		state.nextSlot = GameState.currentSlot;
		}

	private void drawResult(GL10 gl)
		{
		state.backButton.drawAt(gl, 0.8f, -0.85f);
		// In screenMode 1 the back button is drawn a second time, scaled by 1.1 and slightly
		// moved.
		if (state.screenMode == 1)
			{
			state.backButton.drawScaled(gl, 1.1f, 0.73f, -0.78f);
			}
		// Centres the value using the same half-width rule as the timer.
		float textxOffset = (("" + state.resultValue).length() * state.digits[0].getWidth()) / 2.0f;
		drawNumber(gl, state.resultValue, 0.0f - textxOffset / 2.0f, 0.0f);
		}

	@Override
	public final void draw(GL10 gl)
		{
		// Screen 12 shows the splash for 351 frames, then 8 shows it for 51 more, then the menu.
		// Both share timer and reset it on leaving.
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
				state.background.draw(gl);
				state.exitDialog.draw(gl);
				state.homeButton.drawAt(gl, -0.2f, -0.55f);
				state.confirmButton.drawAt(gl, 0.2f, -0.55f);
				GameAudio.stopBgMusic();
				return;
			case 7:
				state.background.draw(gl);
				state.aboutPage.drawAt(gl, 0.0f, 0.0f);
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
				state.background.draw(gl);
				// Each end sound plays once, guarded by its own played flag. Nothing here clears
				// those flags.
				if (state.lostFlag && state.roundEndSoundPlayed == 0)
					{
					GameAudio.playRoundEndSound(state.context);
					state.roundEndSoundPlayed = 1;
					}
				if (state.lostNow && state.gameOverSoundPlayed == 0)
					{
					GameAudio.playGameOverSound(state.context);
					state.gameOverSoundPlayed = 1;
					}
				state.homeButton.drawAt(gl, 0.89f, -0.8f);
				if (state.lostNow)
					state.lostBanner.drawAt(gl, 0.0f, 0.0f);
				// Returning here keeps the level and congrats banners off the drawBanner screen.
				if (state.isWin)
					{
					state.drawBanner.drawAt(gl, 0.0f, 0.0f);
					return;
					}
				if (state.congrats)
					state.congratsBanner.drawAt(gl, 0.0f, 0.0f);
				if (state.levelNo == 1 && !state.congrats)
					state.levelTwoBanner.drawAt(gl, 0.0f, 0.0f);
				if (state.levelNo == 2 && !state.congrats)
					state.levelThreeBanner.drawAt(gl, 0.0f, 0.0f);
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
				uploadTexture(gl);
				return;
			case 14:
				drawTwoWayMode(gl);
				return;
			default:
				break;
			}
		}

	final boolean handleMenuTouch(MotionEvent event)
		{
		// 0 is MotionEvent.ACTION_DOWN. The targets match the positions drawn in uploadTexture.
		// All use tabAbout's size except the next button, with a 0.05 margin.
		if (event.getAction() == 0)
			{
			if (hitTest(0.3f, 0.0f, state.tabAbout.getWidth() / 2.0f, state.tabAbout.getHeight() / 2.0f,
					screenToGlX(event.getX()), screenToGlY(event.getY()), 0.05f))
				{
				state.showHelp = true;
				state.showHelpAtkDef = false;
				}
			if (hitTest(0.0f, -0.5f, state.tabAbout.getWidth() / 2.0f, state.tabAbout.getHeight() / 2.0f,
					screenToGlX(event.getX()), screenToGlY(event.getY()), 0.05f))
				{
				state.showHelpAtkDef = true;
				state.showHelp = false;
				}
			// Back to the menu only while no help panel is open.
			if (!state.showHelpAtkDef && !state.showHelp
					&& hitTest(0.8f, -0.85f, state.tabAbout.getWidth() / 2.0f, state.tabAbout.getHeight() / 2.0f,
							screenToGlX(event.getX()), screenToGlY(event.getY()), 0.05f))
				{
				state.screenMode = 0;
				GameAudio.screenState = 0;
				}
			else
				if (hitTest(0.8f, -0.8f, state.nextButton.getWidth() / 2.0f, state.nextButton.getHeight() / 2.0f,
						screenToGlX(event.getX()), screenToGlY(event.getY()), 0.05f))
					{
					// Leaving help via next starts normal mode with 180 seconds. Leaving the
					// attack/defence panel starts two-way mode instead.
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
						state.screenMode = 1;
						GameAudio.screenState = 0;
						state.playerTime = 180;
						GameState.currentSlot = 0;
						}
					}
			Log.e("mGR.isShowHelpAtkDef= ", "mGR.isShowHelpAtkDef= " + state.showHelpAtkDef);
			Log.e("mGR.isShowHelp= ", "mGR.isShowHelp= " + state.showHelp);
			// Choice A picks easy mode with 45 seconds. It is tested even while a help panel is
			// open.
			if (hitTest(-0.3f, 0.0f, state.tabAbout.getWidth() / 2.0f, state.tabAbout.getHeight() / 2.0f,
					screenToGlX(event.getX()), screenToGlY(event.getY()), 0.05f))
				{
				state.easyMode = true;
				state.screenMode = 1;
				GameAudio.screenState = 0;
				state.playerTime = 45;
				GameState.currentSlot = 0;
				}
			}
		return true;
		}

	final boolean handleResetTouch(MotionEvent event)
		{
		// Touch down only highlights, screenMode 2. Release, action 1, runs the full reset to a
		// fresh game at level 0.
		if (event.getAction() == 0)
			{
			state.screenMode = 0;
			state.screenMode = 2;
			}
		if (event.getAction() == 1)
			{
			Log.e("aaaaaaaaaaaaaaaa", "eeeeeeeeeeeeeeeeeee");
			GameAudio.screenState = 0;
			state.resetLevel();
			state.lane = 7;
			state.livesLeft = 7;
			state.twoLivesLost = false;
			state.oneLifeLost = false;
			state.deathLock = false;
			state.lostNow = false;
			state.lostFlag = false;
			state.levelNo = 0;
			state.playerTime = 45;
			state.hudFlagD = false;
			state.hudFlagA = false;
			state.hudFlagB = false;
			state.hudFlagC = false;
			state.hudFlagE = false;
			state.scoreTail = 0;
			state.levelScoreTail0 = 0;
			state.levelScoreTail1 = 0;
			state.levelScoreTail2 = 0;
			state.score = 0;
			state.levelScore0 = 0;
			state.levelScore1 = 0;
			state.levelScore2 = 0;
			state.screenMode = 0;
			state.is2wayMode = false;
			state.selectingRaider = true;
			state.twoWayRaidDone = false;
			state.twoWayCaught = false;
			state.twoWayEscaped = false;
			state.opponentIndex = 0;
			state.autoStartCounter = 0;
			state.twoWayTimer = 0;
			state.twoWayRound = 0;
			state.hudFlagF = false;
			Arrays.fill(state.twoWaySlotsDone, Boolean.FALSE);
			for (int s = 0; s < 7; s++)
				{
				state.ledgerDone[s] = false;
				}
			state.lastSlot = 12;
			state.screenMode = 0;
			}
		return true;
		}

	/**
	 * Counts finished rounds; read only by the log.
	 */
	private int roundCount;

	}
