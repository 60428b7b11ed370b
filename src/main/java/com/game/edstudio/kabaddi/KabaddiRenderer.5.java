/*
 * Draws one frame of a kabaddi match and also advances the match rules each time it is called.
 * drawFrame paints, in order, the background, level panels, round timer, the defenders on seven
 * court slots, the raider, line markers, borders, the message panel and the scores. Between those
 * draws it counts down the clock, settles time-ups, catches and outs, switches raiding turns, and
 * moves on to the next level or back to the first. All match data lives in the shared GameState,
 * with GameAudio.screenState and GameState.currentLine as static state. Some turn changes are
 * finished later by java.util.Timer tasks that write the same GameState from the timer's own
 * thread.
 */
package com.game.edstudio.kabaddi;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds only animation counters; everything about the match itself is read from and written to the
 * GameState in game, so the renderer depends on that object being fully loaded before the first
 * drawFrame call.
 */
public final class KabaddiRenderer {
	/**
	 * Updated once per frame, and only while the opponent is raiding and screenState is 14.
	 */
	MoveController adManager;

	/**
	 * Shared match state: sprites, slot positions, scores, flags and counters. drawFrame both
	 * reads and changes it.
	 */
	GameState game;
	
	/**
	 * Looping animation counters, each wrapped in drawFrame: frame runs 0–7 and indexes the run
	 * cycle, originY runs 0–3 and is the frame passed to the hit and back animations, dieCount
	 * runs 0–3 and steps once per originY wrap, cellWidth runs 0–5 and blinkFrame 0–4.
	 */
	int frame, originY, cellWidth, blinkFrame, dieCount;
	/**
	 * Counts level endings and game losses; an ad is shown on each of these except every fifth one
	 * (frameIndex 5, 10, ...).
	 */
	int frameIndex;
	/**
	 * Gates the animation counters (even values only) and the marker blink (multiples of 5).
	 */
	int frameCount;
	int hitFlag;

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
			adManager.update();
		}
		// Called every frame, so any level-complete sound is stopped while the match screen is
		// shown.
		GameAudio.stopLevelComplete();
		((!game.isPlayerTurn) ? game.opponentTurnBackground : game.playerTurnBackground).draw(gl, 0, 0); // background

		// All three levels use the same score panel and frame at the same spots; only the badge
		// sprite differs. A level outside 0–2 gets no panel.
		if (game.level == 0) {
			game.scorePanel.drawScaled(gl, 1, -0.48F, 0.86F);
			game.scorePanelFrame.drawScaled(gl, 0.8F, -0.96F, 1.16F);
			game.levelBadge1.drawScaled(gl, 0.8F, -0.96F, 0.992F);
		}
		if (game.level == 1) {
			game.scorePanel.drawScaled(gl, 1, -0.48F, 0.86F);
			game.scorePanelFrame.drawScaled(gl, 0.8F, -0.96F, 1.16F);
			game.levelBadge2.drawScaled(gl, 0.8F, -0.96F, 0.992F);
		}
		if (game.level == 2) {
			game.scorePanel.drawScaled(gl, 1, -0.48F, 0.86F);
			game.scorePanelFrame.drawScaled(gl, 0.8F, -0.96F, 1.16F);
			game.levelBadge3.drawScaled(gl, 0.8F, -0.96F, 0.992F);
		}

		// Called every frame; any guard against restarting the music has to be inside playBgMusic.
		GameAudio.playBgMusic(game.context);
		// Runs before the selection, clock and drawing code, so the hit and line flags read
		// further down already include this frame's contact.
		checkCollisions();

		// Exactly one line is marked as selected after this, or none at all.
		for (int loop = 0; loop < 7; loop++)
			game.lineSelected[loop] = false;

		// The range check keeps an out-of-range value such as -1 from indexing lineSelected; in
		// that case no line is selected.
		if (GameState.currentLine >= 0 && GameState.currentLine < 7)
			game.lineSelected[GameState.currentLine] = true;

		game.timerBackground.draw(gl, 0.0f, 0.77f);
		game.timerTicks++;
		// the round clock steps once every 18 frames
		if (game.timerTicks % 18 == 0) {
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
			Log.e("dieCommonCode ", "mGR.player.y= " + game.player.y);
			Log.e("dieCommonCode ", "mGR.isPlayerOut= " + game.isPlayerOut);
			Log.e("dieCommonCode ", "mGR.checkLine= " + game.checkLine);
			Log.e("dieCommonCode ", "mGR.player.y= " + game.player.y);
			// showTimeUp was just set true, so the second alternative reduces to !checkLine. With
			// checkLine false, the whole test passes. With checkLine true, the raider must be
			// above y = -0.75, not out, and at least one of the seven lines must be marked.
			if ((((game.player.y > -0.75f) && !game.isPlayerOut)
					|| (game.showTimeUp && !game.checkLine))
					&& (!game.checkLine || game.lineMarked0 || game.lineMarked1
							|| game.lineMarked2 || game.lineMarked3 || game.lineMarked4
							|| game.lineMarked5 || game.lineMarked6)) {

				// The player earns 100 only when the opponent was raiding. A player raid that
				// passes the test scores nothing here.
				if (game.isPlayerTurn == false) {
					game.playerScore = game.playerScore + 100;

					// The running totals are copied into the slot for the current level, so each
					// level's last scores are kept apart. A level outside 0–2 copies nothing.
					if(game.level==0)
					{
						game.level1PlayerScore = game.playerScore;
					game.level1OpponentScore = game.opponentScore;}
					if(game.level==1)
					{
						game.level2PlayerScore = game.playerScore;
					game.level2OpponentScore = game.opponentScore;}
					if(game.level==2)
					{
						game.level3PlayerScore = game.playerScore;
					game.level3OpponentScore = game.opponentScore;}
				}
				// The turn is not switched in this branch; that is left to handlePlayerDie.
				handlePlayerDie();
				Log.e("dieCommonCode 0", "mGR.isPlayerTurn= "+game.isPlayerTurn);
			} else {
				// The raid failed the test. If the player was raiding, the opponent gets 100 and
				// takes the next raid. If the opponent was raiding, the player simply gets the
				// next raid and no score is added.
				if (game.isPlayerTurn == true) {
					game.isPlayerTurn = false;

					game.opponentScore = game.opponentScore + 100;
					
					if(game.level==0)
					{
						game.level1PlayerScore = game.playerScore;
					game.level1OpponentScore = game.opponentScore;}
					if(game.level==1)
					{
						game.level2PlayerScore = game.playerScore;
					game.level2OpponentScore = game.opponentScore;}
					if(game.level==2)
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
					game.ads.show();

				game.roundState = 1;
				// Saved before currentLine moves, so the line just played is still known.
				game.previousLine = GameState.currentLine;
				// move on to the next line that is not done yet
				do {
					GameState.currentLine++;

					if (GameState.currentLine == 7)
						GameState.currentLine = 0;
				} while (game.lineDone[GameState.currentLine]);

				// activeLine follows the newly chosen line.
				game.activeLine = GameState.currentLine;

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
		// Each lit segment is drawn on top of timerBackground at the same spot. Segments that are
		// not lit leave the background showing.
		if (game.timerSegmentOn[0])
			game.timerSegments[0].draw(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[1])
			game.timerSegments[1].draw(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[2])
			game.timerSegments[2].draw(gl, 0.0f, 0.77f);

		if (game.timerSegmentOn[3])
			game.timerSegments[3].draw(gl, 0.0f, 0.77f);

		if (game.timerSegmentOn[4])
			game.timerSegments[4].draw(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[5])
			game.timerSegments[5].draw(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[6])
			game.timerSegments[6].draw(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[7])
			game.timerSegments[7].draw(gl, 0.0f, 0.77f);

		if (game.timerSegmentOn[8])
			game.timerSegments[8].draw(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[9])
			game.timerSegments[9].draw(gl, 0.0f, 0.77f);
		if (game.timerSegmentOn[10])
			game.timerSegments[10].draw(gl, 0.0f, 0.77f);

		if (game.timerSegmentOn[11])
			game.timerSegments[11].draw(gl, 0.0f, 0.77f);

		// The width estimate is digits × one digit width ÷ 2. For timeLeft 45 with a digit width
		// of w, nSize is w and the number is drawn from x = -w/2. One digit (e.g. 9) gives -w/4.
		String s = "" + game.timeLeft;
		float nSize = s.length() * game.digits[0].getWidth() / 2.0f;

		drawNumber(gl, game.timeLeft, 0.0f - nSize / 2, 0.77f); // timer

		// animation counters advance every second frame
		if (frameCount % 2 == 0) {
			// The run cycle has eight frames, 0–7, to match the playerRaiderRun and
			// opponentRaiderRun arrays indexed below.
			if (++frame == 8)
				frame = 0;

			// originY goes 0–3. Each time it wraps, dieCount steps once, so dieCount advances at a
			// quarter of originY's rate. For example, originY passes 0,1,2,3,0 while dieCount goes
			// from 0 to 1.
			if (++originY == 4) {
				originY = 0;
				if (++dieCount == 4)
					dieCount = 0;
			}

			// cellWidth wraps at 6 and blinkFrame at 5. The drawing code here reads neither of
			// them.
			if (++cellWidth == 6)
				cellWidth = 0;

			if (++blinkFrame == 5)
				blinkFrame = 0;
		}

		// Each pass draws the defenders that sit beside the raider's side of each slot. Which
		// slots have a defender at all is decided by the count tests on the defending side.
		for (int loop = 0; loop < game.slots.length; loop++) {
			// Raider exactly at x = 0. When no hit or tackle is under way, slots 5 and 6 face left
			// and slots 2 and 3 face right, while slot 0 is drawn by drawSidePart using dieCount
			// as its frame.
			if (game.player.x == 0.0f)
				if ((game.isPlayerTurn && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 0))
					if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
						// Count-to-slot map used throughout: slot 0 shows at 7, 5, 3, 1 defenders;
						// slots 1 and 4 at 7, 6, 4, 2; slots 2 and 5 at 7, 6, 5; slots 3 and 6 at
						// 7–3. Each count lights exactly that many slots. For example, 4 gives
						// slots 1, 3, 4 and 6.
						if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4 && game.opponentDefenders != 2)
								|| (!game.isPlayerTurn && game.playerDefenders != 6 && game.playerDefenders != 4 && game.playerDefenders != 2))
							drawSidePart(gl, game.slots[0].x, game.slots[0].y, dieCount);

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
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl, game.slots[5].x, game.slots[5].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl, game.slots[5].x, game.slots[5].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
										.draw(gl, game.slots[5].x, game.slots[5].y);

						}
						// Slot 6 shows for 7 down to 3 defenders.
						if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1)
								|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1)) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl, game.slots[6].x, game.slots[6].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl, game.slots[6].x, game.slots[6].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
										.draw(gl, game.slots[6].x, game.slots[6].y);

						}
						if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
								&& game.opponentDefenders != 2 && game.opponentDefenders != 1)
								|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
										&& game.playerDefenders != 2 && game.playerDefenders != 1)) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl, game.slots[2].x, game.slots[2].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl, game.slots[2].x, game.slots[2].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
										.draw(gl, game.slots[2].x, game.slots[2].y);

						}
						if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1)
								|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1)) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl, game.slots[3].x, game.slots[3].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl, game.slots[3].x, game.slots[3].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
										.draw(gl, game.slots[3].x, game.slots[3].y);

						}
					} else if ((game.hitState == 0 && game.hitPhase == 0)
							|| (game.hitUpper0 || game.hitLower0 || game.hitLeft0 || game.hitRight0)) {
						// A hit flag on slot 0 wins over the plain "no hit under way" case,
						// drawing the indicator animation at originY. Otherwise the side animation
						// is drawn with originY as its frame instead of dieCount.
						if (game.hitUpper0 || game.hitLower0 || game.hitLeft0 || game.hitRight0) {
							if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4 && game.opponentDefenders != 2)
									|| (!game.isPlayerTurn && game.playerDefenders != 6
											&& game.playerDefenders != 4 && game.playerDefenders != 2))
								drawIndicator(gl, game.slots[0].x, game.slots[0].y, originY);
						} else if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4 && game.opponentDefenders != 2)
								|| (!game.isPlayerTurn && game.playerDefenders != 6 && game.playerDefenders != 4 && game.playerDefenders != 2))
							drawSidePart(gl, game.slots[0].x, game.slots[0].y, originY);
					} else if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4 && game.opponentDefenders != 2)
							|| (!game.isPlayerTurn && game.playerDefenders != 6 && game.playerDefenders != 4 && game.playerDefenders != 2))
						drawSidePart(gl, game.slots[0].x, game.slots[0].y, dieCount);

				// right of slot 0
				if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4
						&& game.opponentDefenders != 2 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 6 && game.playerDefenders != 4
								&& game.playerDefenders != 2 && game.playerDefenders != 0))
					if (game.player.x > game.slots[0].x) {
						// Right-facing defender at slot 0, drawn only when the raider is to its
						// right. With no hit and no tackle, the plain first frame is used.
						if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
								.draw(gl, game.slots[0].x, game.slots[0].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
										.draw(gl, game.slots[0].x, game.slots[0].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
								.draw(gl, game.slots[0].x, game.slots[0].y);
						} else if ((game.hitState == 0 && game.hitPhase == 0)
								|| (game.hitUpper0 || game.hitLower0
										|| game.hitLeft0 || game.hitRight0)) {
							// All four hit flags plus tackling means the defender has the raider
							// fully held, so the tackle animation (drawPlayerPart2) is used. Any
							// single flag gives the contact animation (drawPlayerPart). Both are
							// passed originY as their frame.
							if (game.tackling && game.hitUpper0 && game.hitLower0 && game.hitLeft0 && game.hitRight0)
								drawPlayerPart2(gl, game.slots[0].x,
										game.slots[0].y, originY);
							else if (game.hitUpper0 || game.hitLower0 || game.hitLeft0 || game.hitRight0)
							{
								drawPlayerPart(gl, game.slots[0].x,
										game.slots[0].y, originY);
							} else {
								// No hit flag on this slot while a hit or tackle is under way
								// elsewhere: a defender on a marked line stays in its plain pose,
								// an unmarked one plays the contact animation.
								if (game.lineMarked0) {
									if (game.level == 0)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
										.draw(gl, game.slots[0].x,
												game.slots[0].y);
									if (game.level == 1)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
										.draw(gl, game.slots[0].x,
												game.slots[0].y);
									if (game.level == 2)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
												.draw(gl, game.slots[0].x,
														game.slots[0].y);
								} else
									drawPlayerPart(gl, game.slots[0].x,
											game.slots[0].y, originY);
							}
						} else {
							// A hit or tackle is under way but none of this slot's flags are set,
							// so the defender keeps its plain right-facing pose.
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
								.draw(gl, game.slots[0].x, game.slots[0].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
										.draw(gl, game.slots[0].x, game.slots[0].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
								.draw(gl, game.slots[0].x, game.slots[0].y);
						}
					}

				// right of slot 1
				if ((game.isPlayerTurn && game.opponentDefenders != 5 && game.opponentDefenders != 3
						&& game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 5 && game.playerDefenders != 3
								&& game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.player.x > game.slots[1].x) {
						// Same choice as for slot 0, using slot 1's hit flags and lineMarked1.
						if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
								.draw(gl, game.slots[1].x, game.slots[1].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
								.draw(gl, game.slots[1].x, game.slots[1].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
								.draw(gl, game.slots[1].x, game.slots[1].y);
						} else if ((game.hitState == 0 && game.hitPhase == 0)
								|| (game.hitUpper1 || game.hitLower1
										|| game.hitLeft1 || game.hitRight1)) {
							if (game.tackling && game.hitUpper1 && game.hitLower1
									&& game.hitLeft1 && game.hitRight1)
								drawPlayerPart2(gl, game.slots[1].x,
										game.slots[1].y, originY);
							else if (game.hitUpper1 || game.hitLower1
									|| game.hitLeft1 || game.hitRight1)
								drawPlayerPart(gl, game.slots[1].x,
										game.slots[1].y, originY);
							else {
								if (game.lineMarked1) {

									if (game.level == 0)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
										.draw(gl, game.slots[1].x,
												game.slots[1].y);
									if (game.level == 1)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
										.draw(gl, game.slots[1].x,
												game.slots[1].y);
									if (game.level == 2)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
												.draw(gl, game.slots[1].x,
														game.slots[1].y);

								} else
									drawPlayerPart(gl, game.slots[1].x,
											game.slots[1].y, originY);
							}
						} else {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
								.draw(gl, game.slots[1].x, game.slots[1].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
								.draw(gl, game.slots[1].x, game.slots[1].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
								.draw(gl, game.slots[1].x, game.slots[1].y);
						}
					}
				// right of slot 2
				if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
						&& game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
								&& game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.player.x > game.slots[2].x) {
						// Same choice as for slot 0, using slot 2's hit flags and lineMarked2.
						// Slot 2 exists only at 7, 6 or 5 defenders.
						if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
								.draw(gl, game.slots[2].x, game.slots[2].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
								.draw(gl, game.slots[2].x, game.slots[2].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
								.draw(gl, game.slots[2].x, game.slots[2].y);
						} else if ((game.hitState == 0 && game.hitPhase == 0)
								|| (game.hitUpper2 || game.hitLower2
										|| game.hitLeft2 || game.hitRight2)) {
							if (game.tackling && game.hitUpper2 && game.hitLower2
									&& game.hitLeft2 && game.hitRight2)
								drawPlayerPart2(gl, game.slots[2].x,
										game.slots[2].y, originY);
							else if (game.hitUpper2 || game.hitLower2
									|| game.hitLeft2 || game.hitRight2)
								drawPlayerPart(gl, game.slots[2].x,
										game.slots[2].y, originY);
							else {
								if (game.lineMarked2) {
									if (game.level == 0)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
										.draw(gl, game.slots[2].x,
												game.slots[2].y);
									if (game.level == 1)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
										.draw(gl, game.slots[2].x,
												game.slots[2].y);
									if (game.level == 2)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
												.draw(gl, game.slots[2].x,
														game.slots[2].y);
								} else
									drawPlayerPart(gl, game.slots[2].x,
											game.slots[2].y, originY);
							}
						} else {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
								.draw(gl, game.slots[2].x, game.slots[2].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
								.draw(gl, game.slots[2].x, game.slots[2].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
								.draw(gl, game.slots[2].x, game.slots[2].y);
						}
					}
				// right of slot 4
				if ((game.isPlayerTurn && game.opponentDefenders != 5 && game.opponentDefenders != 3
						&& game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 5 && game.playerDefenders != 3
								&& game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.player.x > game.slots[4].x) {
						// Same choice as for slot 0, using slot 4's hit flags and lineMarked4.
						if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
								.draw(gl, game.slots[4].x, game.slots[4].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
								.draw(gl, game.slots[4].x, game.slots[4].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
								.draw(gl, game.slots[4].x, game.slots[4].y);
						} else if ((game.hitState == 0 && game.hitPhase == 0)
								|| (game.hitUpper4 || game.hitLower4
										|| game.hitLeft4 || game.hitRight4)) {
							if (game.tackling && game.hitUpper4 && game.hitLower4
									&& game.hitLeft4 && game.hitRight4)
								drawPlayerPart2(gl, game.slots[4].x,
										game.slots[4].y, originY);
							else if (game.hitUpper4 || game.hitLower4
									|| game.hitLeft4 || game.hitRight4)
								drawPlayerPart(gl, game.slots[4].x,
										game.slots[4].y, originY);
							else {
								if (game.lineMarked4) {
									if (game.level == 0)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
										.draw(gl, game.slots[4].x,
												game.slots[4].y);
									if (game.level == 1)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
										.draw(gl, game.slots[4].x,
												game.slots[4].y);
									if (game.level == 2)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
										.draw(gl, game.slots[4].x,
												game.slots[4].y);
								} else
									drawPlayerPart(gl, game.slots[4].x,
											game.slots[4].y, originY);
							}
						} else {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
								.draw(gl, game.slots[4].x, game.slots[4].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
								.draw(gl, game.slots[4].x, game.slots[4].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
								.draw(gl, game.slots[4].x, game.slots[4].y);
						}
					}

				// right of slot 5
				if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
						&& game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
								&& game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.player.x > game.slots[5].x) {
						// Same choice as for slot 0, using slot 5's hit flags and lineMarked5.
						if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0])
								.draw(gl, game.slots[5].x, game.slots[5].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0])
								.draw(gl, game.slots[5].x, game.slots[5].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
								.draw(gl, game.slots[5].x, game.slots[5].y);
						} else if ((game.hitState == 0 && game.hitPhase == 0)
								|| (game.hitUpper5 || game.hitLower5
										|| game.hitLeft5 || game.hitRight5)) {
							if (game.tackling && game.hitUpper5 && game.hitLower5
									&& game.hitLeft5 && game.hitRight5)
								drawPlayerPart2(gl, game.slots[5].x,
										game.slots[5].y, originY);
							else if (game.hitUpper5 || game.hitLower5
									|| game.hitLeft5 || game.hitRight5)
								drawPlayerPart(gl, game.slots[5].x,
										game.slots[5].y, originY);
							else {
								if (game.lineMarked5) {
									if (game.level == 0)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(
												gl, game.slots[5].x, game.slots[5].y);
									if (game.level == 1)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(
												gl, game.slots[5].x, game.slots[5].y);
									if (game.level == 2)
										((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0])
										.draw(gl, game.slots[5].x, game.slots[5].y);
								} else
									drawPlayerPart(gl, game.slots[5].x,
											game.slots[5].y, originY);
							}
						} else {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl,
										game.slots[5].x, game.slots[5].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl,
										game.slots[5].x, game.slots[5].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0]).draw(gl,
										game.slots[5].x, game.slots[5].y);
						}
					}

				// left of slot 0
				if ((game.isPlayerTurn && game.opponentDefenders != 6 && game.opponentDefenders != 4
						&& game.opponentDefenders != 2 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 6 && game.playerDefenders != 4
								&& game.playerDefenders != 2 && game.playerDefenders != 0))

					if (game.player.x < game.slots[0].x) {
						// Left-facing counterpart: drawn when the raider is to the left of the
						// slot. The left side uses drawSlotPart for the full tackle and
						// drawHumanPart for contact, in place of drawPlayerPart2 and
						// drawPlayerPart.
						if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0])
										.draw(gl, game.slots[0].x, game.slots[0].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0])
										.draw(gl, game.slots[0].x, game.slots[0].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
										.draw(gl, game.slots[0].x, game.slots[0].y);
						} else if ((game.hitState == 0 && game.hitPhase == 0)
								|| (game.hitUpper0 || game.hitLower0
										|| game.hitLeft0 || game.hitRight0)) {
							if (game.tackling && game.hitUpper0 && game.hitLower0 && game.hitLeft0
									&& game.hitRight0)
								drawSlotPart(gl, game.slots[0].x,
										game.slots[0].y, originY);
							else if (game.hitUpper0 || game.hitLower0
									|| game.hitLeft0 || game.hitRight0)
							{
								drawHumanPart(gl, game.slots[0].x,
										game.slots[0].y, originY);
							} else {
								if (game.lineMarked0) {
									if (game.level == 0)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0])
												.draw(gl, game.slots[0].x,
														game.slots[0].y);
									if (game.level == 1)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0])
												.draw(gl, game.slots[0].x,
														game.slots[0].y);
									if (game.level == 2)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
												.draw(gl, game.slots[0].x,
														game.slots[0].y);
								} else
									drawHumanPart(gl, game.slots[0].x,
											game.slots[0].y, originY);
							}
						} else {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
										game.slots[0].x, game.slots[0].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
										game.slots[0].x, game.slots[0].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
										game.slots[0].x, game.slots[0].y);
						}
					}
				// left of slot 1
				if ((game.isPlayerTurn && game.opponentDefenders != 5 && game.opponentDefenders != 3
						&& game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 5 && game.playerDefenders != 3
								&& game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.player.x < game.slots[1].x) {
						// Slot 1 on the left side, with slot 1's flags and lineMarked1.
						if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0])
										.draw(gl, game.slots[1].x, game.slots[1].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0])
										.draw(gl, game.slots[1].x, game.slots[1].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
										.draw(gl, game.slots[1].x, game.slots[1].y);
						} else if ((game.hitState == 0 && game.hitPhase == 0)
								|| (game.hitUpper1 || game.hitLower1
										|| game.hitLeft1 || game.hitRight1)) {
							if (game.tackling && game.hitUpper1 && game.hitLower1
									&& game.hitLeft1 && game.hitRight1)
								drawSlotPart(gl, game.slots[1].x,
										game.slots[1].y, originY);
							else if (game.hitUpper1 || game.hitLower1
									|| game.hitLeft1 || game.hitRight1)
								drawHumanPart(gl, game.slots[1].x,
										game.slots[1].y, originY);
							else {
								if (game.lineMarked1) {
									if (game.level == 0)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0])
										.draw(gl, game.slots[1].x,
												game.slots[1].y);
									if (game.level == 1)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0])
										.draw(gl, game.slots[1].x,
												game.slots[1].y);
									if (game.level == 2)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
												.draw(gl, game.slots[1].x,
														game.slots[1].y);
								} else
									drawHumanPart(gl, game.slots[1].x,
											game.slots[1].y, originY);
							}
						} else {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
										game.slots[1].x, game.slots[1].y);
							// Picks the same sprites as the ternary used on other levels: the
							// opponent's level-2 sprite while the player raids, otherwise the
							// player's own defender.
							if (game.level == 1) {
								if ((game.isPlayerTurn))
									(game.opponentDefenderLeft2[0]).draw(gl, game.slots[1].x,
											game.slots[1].y);
								else
									(game.playerDefenderLeft[0]).draw(gl, game.slots[1].x,
											game.slots[1].y);
							}
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
										game.slots[1].x, game.slots[1].y);
						}
					}
				// left of slot 2
				if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
						&& game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
								&& game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.player.x < game.slots[2].x) {
						// Slot 2 on the left side, with slot 2's flags and lineMarked2.
						if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0])
										.draw(gl, game.slots[2].x, game.slots[2].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0])
										.draw(gl, game.slots[2].x, game.slots[2].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
										.draw(gl, game.slots[2].x, game.slots[2].y);
						} else if ((game.hitState == 0 && game.hitPhase == 0)
								|| (game.hitUpper2 || game.hitLower2
										|| game.hitLeft2 || game.hitRight2)) {
							if (game.tackling && game.hitUpper2 && game.hitLower2
									&& game.hitLeft2 && game.hitRight2)
								drawSlotPart(gl, game.slots[2].x,
										game.slots[2].y, originY);
							else if (game.hitUpper2 || game.hitLower2
									|| game.hitLeft2 || game.hitRight2)
								drawHumanPart(gl, game.slots[2].x,
										game.slots[2].y, originY);
							else {
								if (game.lineMarked2) {
									if (game.level == 0)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0])
												.draw(gl, game.slots[2].x,
														game.slots[2].y);
									if (game.level == 1)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0])
												.draw(gl, game.slots[2].x,
														game.slots[2].y);
									if (game.level == 2)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
											.draw(gl, game.slots[2].x,
													game.slots[2].y);
								} else
									drawHumanPart(gl, game.slots[2].x,
											game.slots[2].y, originY);
							}
						} else {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
										game.slots[2].x, game.slots[2].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
										game.slots[2].x, game.slots[2].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
										game.slots[2].x, game.slots[2].y);
						}
					}
				// left of slot 4
				if ((game.isPlayerTurn && game.opponentDefenders != 5 && game.opponentDefenders != 3
						&& game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 5 && game.playerDefenders != 3
								&& game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.player.x < game.slots[4].x) {
						// Slot 4 on the left side, with slot 4's flags and lineMarked4.
						if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0])
										.draw(gl, game.slots[4].x, game.slots[4].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0])
										.draw(gl, game.slots[4].x, game.slots[4].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
										.draw(gl, game.slots[4].x, game.slots[4].y);
						} else if ((game.hitState == 0 && game.hitPhase == 0)
								|| (game.hitUpper4 || game.hitLower4
										|| game.hitLeft4 || game.hitRight4)) {
							if (game.tackling && game.hitUpper4 && game.hitLower4
									&& game.hitLeft4 && game.hitRight4)
								drawSlotPart(gl, game.slots[4].x,
										game.slots[4].y, originY);
							else if (game.hitUpper4 || game.hitLower4
									|| game.hitLeft4 || game.hitRight4)
								drawHumanPart(gl, game.slots[4].x,
										game.slots[4].y, originY);
							else {
								if (game.lineMarked4) {
									if (game.level == 0)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0])
												.draw(gl, game.slots[4].x,
														game.slots[4].y);
									if (game.level == 1)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0])
												.draw(gl, game.slots[4].x,
														game.slots[4].y);
									if (game.level == 2)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
											.draw(gl, game.slots[4].x,
													game.slots[4].y);
								} else
									drawHumanPart(gl, game.slots[4].x,
											game.slots[4].y, originY);
							}
						} else {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
										game.slots[4].x, game.slots[4].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
										game.slots[4].x, game.slots[4].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
										game.slots[4].x, game.slots[4].y);
						}
					}
				// left of slot 5
				if ((game.isPlayerTurn && game.opponentDefenders != 4 && game.opponentDefenders != 3
						&& game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
						|| (!game.isPlayerTurn && game.playerDefenders != 4 && game.playerDefenders != 3
								&& game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
					if (game.player.x < game.slots[5].x) {
						// Slot 5 on the left side, with slot 5's flags and lineMarked5.
						if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(
										gl,
										game.slots[5].x,
										game.slots[5].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(
										gl,
										game.slots[5].x,
										game.slots[5].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(
										gl, game.slots[5].x, game.slots[5].y);
						} else if ((game.hitState == 0 && game.hitPhase == 0)
								|| (game.hitUpper5 || game.hitLower5
										|| game.hitLeft5 || game.hitRight5)) {
							if (game.tackling && game.hitUpper5 && game.hitLower5
									&& game.hitLeft5 && game.hitRight5)
								drawSlotPart(gl, game.slots[5].x,
										game.slots[5].y, originY);
							else if (game.hitUpper5 || game.hitLower5
									|| game.hitLeft5 || game.hitRight5)
								drawHumanPart(gl, game.slots[5].x,
										game.slots[5].y, originY);
							else {
								if (game.lineMarked5) {
									if (game.level == 0)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0])
												.draw(gl, game.slots[5].x,
														game.slots[5].y);
									if (game.level == 1)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0])
												.draw(gl, game.slots[5].x,
														game.slots[5].y);
									if (game.level == 2)
										((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0])
											.draw(gl, game.slots[5].x,
													game.slots[5].y);
								} else
									drawHumanPart(gl, game.slots[5].x,
											game.slots[5].y, originY);
							}
						} else {
							if (game.level == 0)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
										game.slots[5].x, game.slots[5].y);
							if (game.level == 1)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
										game.slots[5].x, game.slots[5].y);
							if (game.level == 2)
								((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
										game.slots[5].x, game.slots[5].y);

						}
					}
		}

		// middle slot 3, raider below it
		if (game.player.y < game.slots[3].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.player.x < game.slots[3].x) {// for left
					Log.e("", "wwwwwwwwwwwwwwwwwwwwwww");
					// Slots 3 and 6 are drawn outside the loop and split by height. While the
					// raider is lower than the slot, the defender is drawn here, before the
					// raider, so the raider overlaps it. The matching blocks after the raider draw
					// it on top when the raider is level with or above the slot.
					if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
					} else if ((game.hitState == 0 && game.hitPhase == 0) ||
							(game.hitUpper3 || game.hitLower3 || game.hitLeft3 || game.hitRight3)) {
						if (game.tackling && game.hitUpper3 && game.hitLower3 && game.hitLeft3
								&& game.hitRight3)
							drawSlotPart(gl, game.slots[3].x, game.slots[3].y,
									originY);
						else if (game.hitUpper3 || game.hitLower3 || game.hitLeft3
								|| game.hitRight3)
							drawHumanPart(gl, game.slots[3].x, game.slots[3].y,
									originY);
						else {
							// On a marked line, slots 3 and 6 use their standing sprites instead
							// of the first frame of the move sheets used for the other slots.
							if (game.lineMarked3) {
								if (game.level == 0)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand1[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
								if (game.level == 1)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand2[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
								if (game.level == 2)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand3[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
							} else
								drawSlotPart(gl, game.slots[3].x,
										game.slots[3].y, originY);
						}
					} else {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
					}
				}
		// Right-facing half of slot 3 for a raider below it. It uses drawPlayerPart2 both for the
		// full tackle and for an unmarked line with no contact.
		if (game.player.y < game.slots[3].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.player.x > game.slots[3].x) {// rightRun
					if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
					} else if ((game.hitState == 0 && game.hitPhase == 0) ||
							(game.hitUpper3 || game.hitLower3 || game.hitLeft3 || game.hitRight3)) {
						if (game.tackling && game.hitUpper3 && game.hitLower3 && game.hitLeft3
								&& game.hitRight3)
							drawPlayerPart2(gl, game.slots[3].x,
									game.slots[3].y, originY);
						else if (game.hitUpper3 || game.hitLower3 || game.hitLeft3
								|| game.hitRight3)
							drawPlayerPart(gl, game.slots[3].x,
									game.slots[3].y, originY);
						else {
							if (game.lineMarked3) {
								if (game.level == 0)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand1[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
								if (game.level == 1)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand2[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
								if (game.level == 2)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand3[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
							} else
								drawPlayerPart2(gl, game.slots[3].x,
										game.slots[3].y, originY);
						}
					} else {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
					}
				}
		// slot 6, raider below it
		if (game.player.y < game.slots[6].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.player.x < game.slots[6].x) {// for left
					// Slot 6 follows the same split as slot 3, left-facing with the raider below
					// and to its left.
					if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
					} else if ((game.hitState == 0 && game.hitPhase == 0) ||
							(game.hitUpper6 || game.hitLower6 || game.hitLeft6 || game.hitRight6)) {
						if (game.tackling && game.hitUpper6 && game.hitLower6 && game.hitLeft6
								&& game.hitRight6)
							drawSlotPart(gl, game.slots[6].x, game.slots[6].y,
									originY);
						else if (game.hitUpper6 || game.hitLower6 || game.hitLeft6
								|| game.hitRight6)
							drawHumanPart(gl, game.slots[6].x, game.slots[6].y,
									originY);
						else {
							if (game.lineMarked6) {
								if (game.level == 0)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand1[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
								if (game.level == 1)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand2[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
								if (game.level == 2)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand3[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
							} else
								drawSlotPart(gl, game.slots[6].x,
										game.slots[6].y, originY);
						}
					} else {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
					}
				}
		// Slot 6, right-facing, with the raider below and to its right.
		if (game.player.y < game.slots[6].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.player.x > game.slots[6].x) {// rightRun
					if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
					} else if ((game.hitState == 0 && game.hitPhase == 0) ||
							(game.hitUpper6 || game.hitLower6 || game.hitLeft6 || game.hitRight6)) {
						if (game.tackling && game.hitUpper6 && game.hitLower6 && game.hitLeft6
								&& game.hitRight6)
							drawPlayerPart2(gl, game.slots[6].x,
									game.slots[6].y, originY);
						else if (game.hitUpper6 || game.hitLower6 || game.hitLeft6
								|| game.hitRight6)
							drawPlayerPart(gl, game.slots[6].x,
									game.slots[6].y, originY);
						else {
							if (game.lineMarked6) {
								if (game.level == 0)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand1[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
								if (game.level == 1)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand2[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
								if (game.level == 2)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand3[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
							} else
								drawPlayerPart2(gl, game.slots[6].x,
										game.slots[6].y, originY);
						}
					} else {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
					}
				}

		// raider, running
		if (game.movingUp && !game.movingDown || game.movingLeft || game.movingRight) {
			// && binds tighter than ||, so this means (up and not down) or left or right. Any
			// sideways move uses the run cycle indexed by frame 0–7. The player's raider uses one
			// sprite set on every level; the opponent's has one set per level.
			if (game.level == 0)
				(game.isPlayerTurn ? game.playerRaiderRun[frame] : game.opponentRaiderRun1[frame])
						.draw(gl, game.player.x, game.player.y);
			else if (game.level == 1)
				(game.isPlayerTurn ? game.playerRaiderRun[frame] : game.opponentRaiderRun2[frame])
						.draw(gl, game.player.x, game.player.y);
			else if (game.level == 2)
				(game.isPlayerTurn ? game.playerRaiderRun[frame] : game.opponentRaiderRun3[frame])
						.draw(gl, game.player.x, game.player.y);
		}
		// Moving only down plays the back-view cycle, using originY as the frame.
		if (!game.movingUp && game.movingDown && !game.movingLeft && !game.movingRight) {
			// The range test matches the four-frame back arrays; originY never leaves 0–3 as
			// wrapped above.
			if (originY >= 0 && originY < 4) {
				if (game.level == 0)
					(game.isPlayerTurn ? game.playerRaiderBack[originY] : game.opponentRaiderBack1[originY])
							.draw(gl, game.player.x, game.player.y);
				else if (game.level == 1)
					(game.isPlayerTurn ? game.playerRaiderBack[originY] : game.opponentRaiderBack2[originY])
							.draw(gl, game.player.x, game.player.y);
				else if (game.level == 2)
					(game.isPlayerTurn ? game.playerRaiderBack[originY] : game.opponentRaiderBack3[originY])
							.draw(gl, game.player.x, game.player.y);
			}
		}
		// raider standing, by facing direction
		if (game.direction == 0 && !game.movingUp) {
			// Standing poses by facing direction, drawn only when the raider is not moving that
			// way. The player's raider has a single stand sprite. The opponent's uses frame 0 of
			// its run cycle, and only when not moving down.
			if (game.level == 0) {
				if (game.isPlayerTurn)
					game.playerRaiderStand.draw(gl, game.player.x, game.player.y);
				else if (!game.movingDown)
					game.opponentRaiderRun1[0].draw(gl, game.player.x, game.player.y);
			} else if (game.level == 1) {
				if (game.isPlayerTurn)
					game.playerRaiderStand.draw(gl, game.player.x, game.player.y);
				else if (!game.movingDown)
					game.opponentRaiderRun2[0].draw(gl, game.player.x, game.player.y);
			} else if (game.level == 2) {
				if (game.isPlayerTurn)
					game.playerRaiderStand.draw(gl, game.player.x, game.player.y);
				else if (!game.movingDown)
					game.opponentRaiderRun3[0].draw(gl, game.player.x, game.player.y);
			}
		}
		// Facing direction 1, shown unless moving right. On level 2 the opponent's pose comes from
		// opponentRaiderRun1, the level-0 set.
		if (game.direction == 1 && !game.movingRight) {
			if (game.level == 0) {
				if (game.isPlayerTurn)
					game.playerRaiderStand.draw(gl, game.player.x, game.player.y);
				else if (!game.movingDown)
					game.opponentRaiderRun1[0].draw(gl, game.player.x, game.player.y);
			} else if (game.level == 1) {
				if (game.isPlayerTurn)
					game.playerRaiderStand.draw(gl, game.player.x, game.player.y);
				else if (!game.movingDown)
					game.opponentRaiderRun2[0].draw(gl, game.player.x, game.player.y);
			} else if (game.level == 2) {
				if (game.isPlayerTurn)
					game.playerRaiderStand.draw(gl, game.player.x, game.player.y);
				else if (!game.movingDown)
					game.opponentRaiderRun1[0].draw(gl, game.player.x, game.player.y);
			}
		}
		// Facing direction 2 uses back views: a dedicated stand sprite for the player and frame 0
		// of the back cycle for the opponent.
		if (game.direction == 2 && !game.movingDown) {
			if (game.level == 0)
				((!game.isPlayerTurn) ? game.opponentRaiderBack1[0] : game.playerRaiderBackStand)
						.draw(gl, game.player.x, game.player.y);
			else if (game.level == 1)
				((!game.isPlayerTurn) ? game.opponentRaiderBack2[0] : game.playerRaiderBackStand)
						.draw(gl, game.player.x, game.player.y);
			else if (game.level == 2)
				((!game.isPlayerTurn) ? game.opponentRaiderBack3[0] : game.playerRaiderBackStand)
						.draw(gl, game.player.x, game.player.y);
		}
		// Facing direction 3, shown unless moving left, with the same sprite choice as direction
		// 0.
		if (game.direction == 3 && !game.movingLeft) {
			if (game.level == 0) {
				if (game.isPlayerTurn)
					game.playerRaiderStand.draw(gl, game.player.x, game.player.y);
				else if (!game.movingDown)
					game.opponentRaiderRun1[0].draw(gl, game.player.x, game.player.y);
			} else if (game.level == 1) {
				if (game.isPlayerTurn)
					game.playerRaiderStand.draw(gl, game.player.x, game.player.y);
				else if (!game.movingDown)
					game.opponentRaiderRun2[0].draw(gl, game.player.x, game.player.y);
			} else if (game.level == 2) {
				if (game.isPlayerTurn)
					game.playerRaiderStand.draw(gl, game.player.x, game.player.y);
				else if (!game.movingDown)
					game.opponentRaiderRun3[0].draw(gl, game.player.x, game.player.y);
			}
		}
		// Parsed as (direction 2 and not moving down) or timeLeft below 25. So once the clock
		// drops below 25, an opponent raider gets the animated back view at frame originY each
		// frame, whatever its direction. Example: timeLeft 20 with direction 0 still draws it.
		if (game.direction == 2 && !game.movingDown || game.timeLeft < 25) {
			if (originY >= 0 && originY < 4) {
				if (game.level == 0) {
					if (!game.isPlayerTurn)
						game.opponentRaiderBack1[originY].draw(gl, game.player.x, game.player.y);
				} else if (game.level == 1) {
					if (!game.isPlayerTurn)
						game.opponentRaiderBack2[originY].draw(gl, game.player.x, game.player.y);
				} else if (game.level == 2 && !game.isPlayerTurn)
					game.opponentRaiderBack3[originY].draw(gl, game.player.x, game.player.y);
			}
		}

		// middle slot 3, raider at or above it
		if (game.player.y >= game.slots[3].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.player.x < game.slots[3].x) {// for left
					// Second half of the height split: with the raider level with or above slot 3,
					// the defender is drawn after the raider and so covers it.
					if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
					} else if ((game.hitState == 0 && game.hitPhase == 0) ||
							(game.hitUpper3 || game.hitLower3 || game.hitLeft3 || game.hitRight3)) {
						if (game.tackling && game.hitUpper3 && game.hitLower3 && game.hitLeft3
								&& game.hitRight3)
							drawSlotPart(gl, game.slots[3].x, game.slots[3].y,
									originY);
						else if (game.hitUpper3 || game.hitLower3 || game.hitLeft3
								|| game.hitRight3)
							drawHumanPart(gl, game.slots[3].x, game.slots[3].y,
									originY);
						else {
							if (game.lineMarked3) {
								if (game.level == 0)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand1[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
								if (game.level == 1)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand2[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
								if (game.level == 2)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand3[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
							} else
								drawSlotPart(gl, game.slots[3].x,
										game.slots[3].y, originY);
						}
					} else {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
					}
				}
		if (game.player.y >= game.slots[3].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.player.x > game.slots[3].x) {// rightRun
					Log.e("", "nnnnnnnnnnnnnnnn");
					// Slot 3, right-facing, raider at or above it; same sprite choice as the
					// earlier right-hand slot 3 block.
					if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
					} else if ((game.hitState == 0 && game.hitPhase == 0) ||
							(game.hitUpper3 || game.hitLower3 || game.hitLeft3 || game.hitRight3)) {
						if (game.tackling && game.hitUpper3 && game.hitLower3 && game.hitLeft3
								&& game.hitRight3)
							drawPlayerPart2(gl, game.slots[3].x,
									game.slots[3].y, originY);
						else if (game.hitUpper3 || game.hitLower3 || game.hitLeft3
								|| game.hitRight3)
							drawPlayerPart(gl, game.slots[3].x,
									game.slots[3].y, originY);
						else {
							if (game.lineMarked3) {
								if (game.level == 0)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand1[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
								if (game.level == 1)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand2[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
								if (game.level == 2)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand3[0]).draw(gl,
											game.slots[3].x, game.slots[3].y);
							} else
								drawPlayerPart2(gl, game.slots[3].x,
										game.slots[3].y, originY);
						}
					} else {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0]).draw(gl,
									game.slots[3].x, game.slots[3].y);
					}
				}
		// slot 6, raider at or above it
		if (game.player.y >= game.slots[6].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.player.x < game.slots[6].x) {// for left

					// Slot 6, left-facing, raider at or above it, drawn over the raider.
					if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
					} else if ((game.hitState == 0 && game.hitPhase == 0) ||
							(game.hitUpper6 || game.hitLower6 || game.hitLeft6 || game.hitRight6)) {
						if (game.tackling && game.hitUpper6 && game.hitLower6 && game.hitLeft6
								&& game.hitRight6)
							drawSlotPart(gl, game.slots[6].x, game.slots[6].y,
									originY);
						else if (game.hitUpper6 || game.hitLower6 || game.hitLeft6
								|| game.hitRight6)
							drawHumanPart(gl, game.slots[6].x, game.slots[6].y,
									originY);
						else {
							if (game.lineMarked6) {
								if (game.level == 0)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand1[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
								if (game.level == 1)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand2[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
								if (game.level == 2)
									((!game.isPlayerTurn) ? game.playerDefenderLeftStand[0]
											: game.opponentDefenderLeftStand3[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
							} else
								drawSlotPart(gl, game.slots[6].x,
										game.slots[6].y, originY);
						}
					} else {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft1[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft2[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderLeft[0] : game.opponentDefenderLeft3[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
					}
				}
		if (game.player.y >= game.slots[6].y)
			if ((game.isPlayerTurn && game.opponentDefenders != 2 && game.opponentDefenders != 1 && game.opponentDefenders != 0)
					|| (!game.isPlayerTurn && game.playerDefenders != 2 && game.playerDefenders != 1 && game.playerDefenders != 0))
				if (game.player.x > game.slots[6].x) {// rightRun
					// Slot 6, right-facing, raider at or above it, drawn over the raider.
					if (game.hitState == 0 && game.hitPhase == 0 && !game.tackling) {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
					} else if ((game.hitState == 0 && game.hitPhase == 0) ||
							(game.hitUpper6 || game.hitLower6 || game.hitLeft6 || game.hitRight6)) {
						if (game.tackling && game.hitUpper6 && game.hitLower6 && game.hitLeft6
								&& game.hitRight6)
							drawPlayerPart2(gl, game.slots[6].x,
									game.slots[6].y, originY);
						else if (game.hitUpper6 || game.hitLower6 || game.hitLeft6
								|| game.hitRight6)
							drawPlayerPart(gl, game.slots[6].x,
									game.slots[6].y, originY);
						else {
							if (game.lineMarked6) {
								if (game.level == 0)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand1[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
								if (game.level == 1)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand2[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
								if (game.level == 2)
									((!game.isPlayerTurn) ? game.playerDefenderRightStand[0]
											: game.opponentDefenderRightStand3[0]).draw(gl,
											game.slots[6].x, game.slots[6].y);
							} else
								drawPlayerPart2(gl, game.slots[6].x,
										game.slots[6].y, originY);
						}
					} else {
						if (game.level == 0)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight1[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 1)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight2[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
						if (game.level == 2)
							((!game.isPlayerTurn) ? game.playerDefenderRight[0] : game.opponentDefenderRight3[0]).draw(gl,
									game.slots[6].x, game.slots[6].y);
					}
				}

		// blinking markers above the marked lines
		if (game.lineMarked0) {
			// A marked line gets a marker 0.25 above its slot. It shows the lit sprite when
			// frameCount is a multiple of 5 and the unlit one otherwise, so the lit frame is one
			// in five.
			if (frameCount % 5 == 0)
				game.markerOn.draw(gl, game.slots[0].x,
						game.slots[0].y + 0.25f);
			else
				game.markerOff.draw(gl, game.slots[0].x,
						game.slots[0].y + 0.25f);
		}
		
		if (game.lineMarked1) {
			if (frameCount % 5 == 0)
				game.markerOn.draw(gl, game.slots[1].x, 
						game.slots[1].y + 0.25f);
			else 
				game.markerOff.draw(gl, game.slots[1].x,
						game.slots[1].y + 0.25f);
		}
		
		if (game.lineMarked2) {
			if (frameCount % 5 == 0)
				game.markerOn.draw(gl, game.slots[2].x,
						game.slots[2].y + 0.25f);
			else
				game.markerOff.draw(gl, game.slots[2].x, game.slots[2].y + 0.25f);
		}
		
		if (game.lineMarked3) {
			if (frameCount % 5 == 0)
				game.markerOn.draw(gl, game.slots[3].x,
						game.slots[3].y + 0.25f);
			else	
				game.markerOff.draw(gl, game.slots[3].x,
						game.slots[3].y + 0.25f);
		}
		
		if (game.lineMarked4) {
			if (frameCount % 5 == 0)
				game.markerOn.draw(gl, game.slots[4].x,
						game.slots[4].y + 0.25f);
			else
				game.markerOff.draw(gl, game.slots[4].x, 
						game.slots[4].y + 0.25f);
		}
		
		if (game.lineMarked5) {
			if (frameCount % 5 == 0)
				game.markerOn.draw(gl, game.slots[5].x, 
						game.slots[5].y + 0.25f);
			else
				game.markerOff.draw(gl, game.slots[5].x, 
						game.slots[5].y + 0.25f);
		}
		
		if (game.lineMarked6) {
			if (frameCount % 5 == 0)
				game.markerOn.draw(gl, game.slots[6].x, 
						game.slots[6].y + 0.25f);
			else
				game.markerOff.draw(gl, game.slots[6].x,
						game.slots[6].y + 0.25f);
		}

		// The borders are drawn after every player sprite, so they cover any sprite that runs past
		// x = ±0.90.
		game.leftBorder.draw(gl, -0.90f, 0f);
		game.rightBorder.draw(gl, 0.90f, 0f);

		// Both lower borders use leftBorderLower's height, so they sit at the same y.
		game.leftBorderLower.draw(gl, -0.90f, -2 * game.leftBorderLower.getHeight());
		game.rightBorderLower.draw(gl, 0.90f, -2 * game.leftBorderLower.getHeight());

		// all opponent defenders are out: next level or final win
		if (game.opponentDefenders == 0) {
			if (game.opponentDefenders == 0)
				game.levelWon = true;
			Log.e("", "********************************************************** "
					+ game.level);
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

			game.isPlayerOut = false;

			// The level change waits for the whistle to exist and to have stopped, so the whistle
			// finishes before the screen moves on. Until then this block repeats each frame.
			if (GameAudio.whistleSound != null
					&& !GameAudio.whistleSound.isPlaying()) {
				// Levels 0 and 1 go on to the next level with scores reset to zero. Level 2 is the
				// last, so winning it sets allLevelsWon.
				if (game.level < 2) {
					game.playerScore = game.opponentScore = 0;
					game.level++;

					// 12 lies outside the line indices 0–6, so previousLine matches no line at the
					// start of the new level.
					game.previousLine = 12;
					for (int i = 0; i < 7; i++)
						game.lineDone[i] = false;
					game.activeLine = 0;
					// The new level's clock: 40 for level 1, 35 for level 2. Each level gets less
					// time.
					if (game.level == 1) {
						game.timeLeft = 40;
					}
					if (game.level == 2) {
						game.timeLeft = 35;
					}
					Log.e("",
							"&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&"
									+ game.level);
				}

				else {
					game.allLevelsWon = true;
					Log.e("Congtrats", "### congrats");
					game.ads.show();
				}
				game.levelWon = true;

				// Screen state 9 is entered here and after a loss. Ads show for frameIndex 1–4,
				// 6–9 and so on, but not after the final win, which already showed one.
				frameIndex++;
				GameAudio.screenState = 9;
				Log.e("helooooooooooooooooo", "" + frameIndex);
				if (frameIndex % 5 != 0 && !game.allLevelsWon) {
					game.ads.show();
				}

				game.resetBoard();
				// Set after resetBoard so this zero-defender block does not fire again on the next
				// frame.
				game.opponentDefenders = 7;
			}
		}
		// Catches are settled only after the message has been up long enough: messageTicks grows
		// by one per frame while a message flag is set, so the 21st increment or later triggers
		// this. Zero defenders is handled by the level block above.
		if (game.opponentDefenders > 0 && game.messageTicks > 20
				&& (game.doubleCatch || game.singleCatch)) {

			// The player was raiding and the opponent's defenders are out: one removeDefender call
			// per defender lost, matching the count taken off.
			if (game.isPlayerTurn) {
				Log.e("11111", " @@@@@@@@@@@@@@@@ Opponent greater than Zero ="
						+ game.messageTicks);

				if (game.doubleCatch) {
					game.opponentDefenders = game.opponentDefenders - 2;
					removeDefender();
					removeDefender();
				}
				if (game.singleCatch) {
					game.opponentDefenders = game.opponentDefenders - 1;
					removeDefender();
				}
				Log.e("11111111111", "*************** city 111 = "+ game.whistlePending);

				// Clearing both catch flags right away keeps this branch from removing defenders
				// again next frame.
				game.doubleCatch = game.singleCatch = false;
				game.isPlayerOut = false;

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
					// roundState 1 is set on every path that ends a raid in this method.
					game.roundState = 1;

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
								game.raidStep = 0;
								
								game.turnStarted = true;
								for (int i = 0; i < 7; i++)
									game.lineVisited[i] = false;
								// A second task one second after the first, about two seconds
								// after the catch, restarts the round timers and clears the line
								// counters and direction again.
								new Timer().schedule(new TimerTask() {

									@Override
									public void run() {

										startRoundTimers();

										game.lineCounter6 = game.lineCounter5 = game.lineCounter4 = game.lineCounter3 = game.lineCounter2 = game.lineCounter1 = game.lineCounter0 = game.direction = 0;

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
									game.ads.show();
								game.roundState = 1;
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
						game.direction = game.lineCounter6 = game.lineCounter5 = game.lineCounter4 = game.lineCounter3 = game.lineCounter2 = game.lineCounter1 = game.lineCounter0 = 0;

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
							game.ads.show();
						for (int i = 0; i < 7; i++)
							game.lineVisited[i] = false;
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
				// The opponent was raiding and a catch was made. isPlayerOut stops this from
				// running again on later frames, since the catch flags are not cleared in this
				// branch.
				if (game.doubleCatch) {
					if (!game.isPlayerOut) {
						selectNextOpponent();
						Log.e("mGR.PlayerDieNew", "PlayerDieNew=== 2 befr "
								+ game.isPlayerTurn);
						game.isPlayerOut = true;

						// The second selection for a double catch comes 450 ms later on the timer
						// thread, so the two selections happen one after the other.
						new Timer().schedule(new TimerTask() {

							@Override
							public void run() {
								selectNextOpponent();
								Log.e("mGR.PlayerDieNew",
										"PlayerDieNew=== 3 befr "
												+ game.isPlayerTurn);
								game.isPlayerOut = true;
							}

						}, 450);
					}

				} else if (!game.isPlayerOut) {
					// A single catch selects one next opponent at once.
					Log.e("mGR.PlayerDieNew", "PlayerDieNew=== 4 befr "
							+ game.isPlayerTurn);
					selectNextOpponent();
					game.isPlayerOut = true;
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

				game.level = 0;
				game.timeLeft = 45;
				game.playerScore = game.opponentScore = 0;

				game.gameLost = true;
				game.isPlayerOut = false;
				frameIndex++;
				GameAudio.screenState = 9;
				// Same ad rule as the level ending: skipped when frameIndex is a multiple of five.
				if (frameIndex % 5 != 0) {
					game.ads.show();
				}

				game.resetBoard();
 				// opponentDefenders goes back to the full seven for the fresh start.
 				game.opponentDefenders = 7;

			}
		}

		else if (game.isPlayerOut) {
			// The player's raider is out. Once the message has shown for over 20 ticks,
			// isPlayerOut is cleared, so this branch runs once per out.
			if (game.messageTicks > 20) {
				game.isPlayerOut = false;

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
					game.roundState = 1;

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
									game.ads.show();
								Log.e("GameMenu", "GameMenu# 02 " + game.isPlayerTurn);

								Log.e("ResetGameNew", "ResetGameNew# 6 "
										+ game.isPlayerTurn);
							}
						}, 300);

						for (int i = 0; i < 7; i++)
							game.lineVisited[i] = false;
						resetGame();

						Log.e("ResetGameNew", "ResetGameNew# 2 " + game.isPlayerTurn);
						
					} else {
						// For an opponent raid, the round timers and counters restart one second
						// later. The game reset and screen change happen right away.
						new Timer().schedule(new TimerTask() {

							@Override
							public void run() {
								
								startRoundTimers();

								game.lineCounter6 = game.lineCounter5 = game.lineCounter4 = game.lineCounter3 = game.lineCounter2 = game.lineCounter1 = game.lineCounter0 = game.direction = 0;
								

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
							game.ads.show();
						game.roundState = 1;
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
		game.centerPanel.draw(gl, -0.71f, -0.10f);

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

		
			game.centerPanelLit.draw(gl, -0.71f, -0.10f);

		}

		// messageForPlayer and messageForOpponent are tested on their own, so if both are set both
		// texts are drawn at the same spot.
		if (game.showOut) {

			if (game.messageForPlayer) {
			
				game.outTextPlayer.draw(gl, -0.56f, 0.20f);

			}
			if (game.messageForOpponent) {

				game.outTextOpponent.draw(gl, -0.56f, 0.20f);
			}

		}
		if (game.showCaught) {

			if (game.messageForPlayer) {

				game.caughtTextPlayer.draw(gl, -0.56f, 0.20f);

			}
			if (game.messageForOpponent) {

				game.caughtTextOpponent.draw(gl, -0.56f, 0.20f);
			}

		}
		if (game.showBonus) {

			game.bonusText.draw(gl, -0.56f, 0.20f);

		}
		if (game.showLineCross) {

			game.lineCrossText.draw(gl, -0.56f, 0.20f);

		}
		if (game.showTimeUp) {

			game.timeUpText.draw(gl, -0.56f, 0.20f);

		}

		// Scores are drawn last among the HUD numbers, so they sit above the panels; the player's
		// at y 0.93, the opponent's just below at 0.80.
		drawNumber(gl, game.playerScore, 0.72f, 0.93f);// player score

		drawNumber(gl, game.opponentScore, 0.72f, 0.80f);// opponent score

		// Drawn last, so nothing drawn this frame covers the pause button.
		game.pauseButton.draw(gl, 0.90f, 0.5f);
	}
}
