/*
 * Runs the per-frame raid logic against one shared GameState. The two private movement routines
 * step the player sideways and push the opponents in fixed slots when the player is near them.
 * onOpponentDie settles the score when a raid ends with a catch. selectNextOpponent closes the
 * turn, draws the next opponent at random and schedules the turn handover. Timer tasks later write
 * playerTurn, slotPressed, waitTicks and turnStep from a background thread, so those fields can
 * change between frames without any call from this class.
 */
package com.game.edstudio.kabaddi;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public final class KabaddiRenderer {

	/**
	 * Every method dereferences this, so it must be assigned before any of them is called.
	 */
	GameState gameState;

	int frame;

	int dieCount;

	/** Moves the player left and pushes the opponents in slots 2 and 3 when the player is close to them. */
	private void moveLeftSide() {
		// moveEnabled gates only the pushing of opponents; the player's own step at the end of the
		// method still runs when it is false.
		if (gameState.moveEnabled) {
			// An opponent counts as touched when it is within 0.3 vertically and 0.13 horizontally
			// and no wait is pending. For example, player (0.0, 0.1) and slot 3 at (0.1, 0.3) give
			// dy 0.2 and dx 0.1, so this is a contact.
			if (Math.abs(gameState.playerPos.y - gameState.slots[3].y) < 0.3f
					&& Math.abs(gameState.playerPos.x - gameState.slots[3].x) < 0.13f
					&& gameState.waitTicks == 0) {
				if (gameState.slots[3].y < 0.55f && (gameState.slotPressed[3] || gameState.playerTurn)) {
					// Each frame of contact raises the opponent by 0.013, but only while that slot
					// is pressed or it is the player's turn. The 0.55 cap is checked before
					// adding, so y can end up just above 0.55, for example 0.549 becomes 0.562.
					gameState.slots[3].y = gameState.slots[3].y + 0.009f + 0.004f;
					gameState.contact3 = true;
				}
			} else
				gameState.contact3 = false;

			if (Math.abs(gameState.playerPos.y - gameState.slots[2].y) < 0.3f
					&& Math.abs(gameState.playerPos.x - gameState.slots[2].x) < 0.13f
					&& gameState.waitTicks == 0) {

				if (gameState.slots[2].y < 0.55f
						&& (gameState.slotPressed[2] || gameState.playerTurn)) {

					gameState.slots[2].y = gameState.slots[2].y + 0.009f + 0.004f;
					gameState.contact2 = true;
				}

				if (gameState.slots[2].x > -0.4f
						&& (gameState.slotPressed[2] || gameState.playerTurn)) {
					// Slot 2 is also pushed left by 0.009 per frame until x passes -0.4.
					gameState.slots[2].x = gameState.slots[2].x - 0.005f - 0.004f;
					gameState.shift2 = true;
				}
			} else {
				gameState.contact2 = false;
				gameState.shift2 = false;
			}

			// This test reads the positions that the block above has just moved. When both tests
			// pass in one frame, slot 2 rises 0.013 + 0.014 = 0.027.
			if (Math.abs(gameState.playerPos.y - gameState.slots[2].y) < 0.3f
					&& Math.abs(gameState.playerPos.x - gameState.slots[2].x) < 0.13f
					&& gameState.waitTicks == 0) {

				if (gameState.slots[2].y < 0.55f
						&& (gameState.slotPressed[2] || gameState.playerTurn)) {

					gameState.slots[2].y = gameState.slots[2].y + 0.01f + 0.004f;
					gameState.contact2 = true;
				}

				// the neighbouring opponent steps back to leave a gap
				if (gameState.slotPressed[3] || gameState.playerTurn) {
					// Slot 3 drops by 0.009 per frame with no lower bound.
					gameState.slots[3].y = gameState.slots[3].y - 0.005f - 0.004f;
				}

				if (gameState.slots[3].x < 0.4f
						&& (gameState.slotPressed[3] || gameState.playerTurn)) {
					gameState.slots[3].x = gameState.slots[3].x + 0.005f + 0.004f;
					gameState.shift3 = true;
				}

				// contact3 is set here whether or not any slot is pressed.
				gameState.contact3 = true;
			} else {
				gameState.shift3 = false;
				gameState.contact3 = false;
				// The flags are written in order, so this block decides their final value for the
				// frame: a miss here clears contact3 even if the slot 3 test above set it.
				gameState.contact2 = false;
			}
		}

		// Left movement records side 3 and right movement side 1, even when moveEnabled is false.
		gameState.activeSide = 3;

		// Player moves LEFT
		if (gameState.waitTicks <= 0 || gameState.forceMove) {
			if (gameState.playerTurn) {
				gameState.playerPos.x -= 0.009f;
			}
		}
	}

	/** Moves the player right and pushes the opponents in slots 5 and 6 when the player is close to them. */
	private void moveRightSide() {
		if (gameState.moveEnabled) {
			// Mirrors the left-side logic, using slots 6 and 5 and pushing slot 5 to the right.
			if (Math.abs(gameState.playerPos.y - gameState.slots[6].y) < 0.3f
					&& Math.abs(gameState.playerPos.x - gameState.slots[6].x) < 0.13f
					&& gameState.waitTicks == 0) {

				if (gameState.slots[6].y < 0.55f
						&& (gameState.slotPressed[6] || gameState.playerTurn)) {
					gameState.slots[6].y = gameState.slots[6].y + 0.009f + 0.004f;
					gameState.contact6 = true;
				}
			} else
				gameState.contact6 = false;

			if (Math.abs(gameState.playerPos.y - gameState.slots[5].y) < 0.3f
					&& Math.abs(gameState.playerPos.x - gameState.slots[5].x) < 0.13f
					&& gameState.waitTicks == 0) {

				if (gameState.slots[5].y < 0.55f
						&& (gameState.slotPressed[5] || gameState.playerTurn)) {

					gameState.slots[5].y = gameState.slots[5].y + 0.009f + 0.004f;
					gameState.contact5 = true;
				}

				if (gameState.slots[5].x < 0.4f
						&& (gameState.slotPressed[5] || gameState.playerTurn)) {
					gameState.slots[5].x = gameState.slots[5].x + 0.005f + 0.004f;
					gameState.shift5 = true;
				}
			} else {
				gameState.contact5 = false;
				gameState.shift5 = false;
			}

			// This second test allows up to 0.23 horizontally, so slot 5 keeps being pushed out to
			// a wider distance than the 0.13 used for the first contact.
			if (Math.abs(gameState.playerPos.y - gameState.slots[5].y) < 0.3f
					&& Math.abs(gameState.playerPos.x - gameState.slots[5].x) < 0.23f
					&& gameState.waitTicks == 0) {

				if (gameState.slots[5].y < 0.55f
						&& (gameState.slotPressed[5] || gameState.playerTurn)) {

					gameState.slots[5].y = gameState.slots[5].y + 0.01f + 0.004f;
					gameState.contact5 = true;
				}

				// the neighbouring opponent steps back to leave a gap
				if (gameState.slotPressed[6] || gameState.playerTurn) {
					gameState.slots[6].y = gameState.slots[6].y - 0.005f - 0.004f;
				}

				if (gameState.slots[6].x > -0.4f
						&& (gameState.slotPressed[6] || gameState.playerTurn)) {
					gameState.slots[6].x = gameState.slots[6].x - 0.005f - 0.004f;
					gameState.shift6 = true;
				}

				gameState.contact6 = true;
			} else {
				gameState.contact5 = false;
				gameState.shift6 = false;
				gameState.contact6 = false;
			}
		}

		// Records side 1 for right movement.
		gameState.activeSide = 1;

		// Player moves RIGHT
		if (gameState.waitTicks <= 0 || gameState.forceMove) {
			if (gameState.playerTurn) {
				gameState.playerPos.x += 0.009f;
			}
		}
	}

	// ================================================================
	// A RAID ENDED WITH A CATCH
	// ================================================================
	private void onOpponentDie() {
		// On the player's turn the opponent is marked down and the player earns 100 points.
		if (gameState.playerTurn) {
			Log.e("$%^&* OpponentDie", "OpponentDieeeeeeeeeeeeeeeeeee");

			gameState.oppDead = true;
			gameState.opponentAlive = false;

			gameState.playerScore += 100;

			// The scores are copied into the snapshot for turnIndex 0, 1 or 2; any other index
			// stores nothing.
			if (gameState.turnIndex == 0) {
				gameState.savedPlayerScore0 = gameState.playerScore;
				gameState.savedOpponentScore0 = gameState.oppScore;
			}
			if (gameState.turnIndex == 1) {
				gameState.savedPlayerScore1 = gameState.playerScore;
				gameState.savedOpponentScore1 = gameState.oppScore;
			}
			if (gameState.turnIndex == 2) {
				gameState.savedPlayerScore2 = gameState.playerScore;
				gameState.savedOpponentScore2 = gameState.oppScore;
			}

			// With no lives left the game ends and the live scores reset to 0. The snapshot above
			// was taken first, so it keeps the final values.
			if (gameState.livesLeft == 0) {
				Log.e("", "&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&11111 "
						+ gameState.turnIndex);
				gameState.gameDone = true;
				gameState.playerScore = 0;
				gameState.oppScore = 0;
			}

		} else {
			// Otherwise the opponent stays alive and gains 100, and the same snapshot is taken.
			gameState.oppDead = false;
			gameState.opponentAlive = true;

			// The opponent caught the player and gets 100 points.
			gameState.oppScore += 100;

			if (gameState.turnIndex == 0) {
				gameState.savedPlayerScore0 = gameState.playerScore;
				gameState.savedOpponentScore0 = gameState.oppScore;
			}
			if (gameState.turnIndex == 1) {
				gameState.savedPlayerScore1 = gameState.playerScore;
				gameState.savedOpponentScore1 = gameState.oppScore;
			}
			if (gameState.turnIndex == 2) {
				gameState.savedPlayerScore2 = gameState.playerScore;
				gameState.savedOpponentScore2 = gameState.oppScore;
			}
		}
		Log.e("isSHowPlyerDiesMsg", "isSHowPlyerDiesMsg 15");

		Log.e("OpponentDie", "OpponentDie ");
		// Both branches stop the music and enter phase 1.
		GameAudio.stopBgMusic();
		gameState.phase = 1;
	}

	/**
	 * Returns a value from 0 to maxValue-1. Random.nextInt throws IllegalArgumentException when
	 * maxValue is 0 or less.
	 */
	final int randomIndex(int maxValue) {
		return gameState.random.nextInt(maxValue);

	}

	// ================================================================
	// select opponent of the player
	// ================================================================
	final void selectNextOpponent() {
		// Resets the opponent to alive. On the player's turn the opponent is also credited 100
		// points, and the score snapshot is stored.
		gameState.opponentAlive = true;
		gameState.oppDead = false;
		Log.e("PlyerDiesMsg", "$%^&* isSHowPlyerDiesMsg 12");

		if(gameState.playerTurn)
			{
			gameState.oppScore += 100;

			if (gameState.turnIndex == 0) {
				gameState.savedPlayerScore0 = gameState.playerScore;
				gameState.savedOpponentScore0 = gameState.oppScore;
			}
			if (gameState.turnIndex == 1) {
				gameState.savedPlayerScore1 = gameState.playerScore;
				gameState.savedOpponentScore1 = gameState.oppScore;
			}
			if (gameState.turnIndex == 2) {
				gameState.savedPlayerScore2 = gameState.playerScore;
				gameState.savedOpponentScore2 = gameState.oppScore;

			}
		}

		// Marks the round finished and restarts the turn step counter before the next opponent is
		// drawn.
		gameState.phase = 1;
		
		gameState.roundDone = true;
		gameState.turnStep = 0;
		
		Log.e("mPlayerSel", "mPlayerSel=-- = " + gameState.playerTurn);
		
		// mark the current raider as used in this cycle
		gameState.pickedSlots[GameState.currentOpponent] = true;

		// collect every opponent that is not eliminated and was not picked last time
		gameState.candidates.clear();
		// Candidates are all slots that are not eliminated, minus the last drawn one. For example,
		// with 1 and 4 eliminated and lastOpponent 2, the list is [0, 3, 5, 6], and randomPick 2
		// selects 5. An empty list makes randomIndex throw.
		gameState.selectionMade = true;

		for (int k = 0; k < 7; k++) {
			if (gameState.eliminated[k])
				continue;			

			Log.e("mGR.oppDone= ", "mGR.oppDone= " + gameState.lastOpponent + " k= " + k);	
			if(gameState.lastOpponent != k)
			{
				gameState.candidates.add(Integer.valueOf(k));
			}
		}

		Log.e("mGR.oppDone= ", "mGR.oppRandArrayList.size()= " + gameState.candidates.size());
		gameState.randomPick = randomIndex(gameState.candidates.size());
		gameState.lastOpponent = gameState.candidates.get(gameState.randomPick).intValue();
		gameState.selectedOpponent = gameState.lastOpponent;
		Log.e("mGR.mOpponentSel= ", "mGR.mOpponentSel= " + gameState.selectedOpponent);
		
		if(gameState.eliminated[gameState.selectedOpponent])
		{
			gameState.eliminated[gameState.selectedOpponent] = false;
		}

		// pickCount is static and is not reset here, so pickHistory fills at most its first six
		// entries across all calls.
		gameState.lastPicked = GameState.currentOpponent;
		if (GameState.pickCount < 6) {
			gameState.pickHistory[GameState.pickCount++] = GameState.currentOpponent;
		}
		gameState.remaining--;

		// When all 7 have been picked, reset for the next cycle
		if (
			 gameState.pickedSlots[0] &&
			 gameState.pickedSlots[1] &&
			 gameState.pickedSlots[2] &&
			 gameState.pickedSlots[3] &&
			 gameState.pickedSlots[4] &&
			 gameState.pickedSlots[5] &&
			 gameState.pickedSlots[6]) {
			// Once all seven slots have been picked, both the picked and eliminated flags are
			// cleared, the countdown restarts at 45 and the scores are zeroed. slotPressed is
			// cleared one second later on a Timer thread.
			for (int k = 0; k < 7; k++)
				gameState.pickedSlots[k] = false;

			for (int k = 0; k < 7; k++)
				gameState.eliminated[k] = false;

			gameState.resetRound = true;

			gameState.countdown = 45;
			gameState.playerScore = 0;
			gameState.oppScore = 0;

			new Timer().schedule(
					  new TimerTask() {
						  @Override
						  public void run() {
							  
							  for (int k = 0; k < 7; k++)
									gameState.slotPressed[k] = false;
					  }}, 
					        1000);
		}

		// The turn passes to the AI after 350 ms, or returns to the player after 1000 ms. Both
		// happen on a new Timer thread, so the current frame still sees the old playerTurn.
		if(gameState.playerTurn)
		{
			// hand the turn to the AI shortly after
			new Timer().schedule(
			new TimerTask() {
				@Override
				public void run() {
				    
					// Handing over to the AI clears the wait and the pressed slots and jumps
					// turnStep to 21.
					gameState.playerTurn = false;
                    Log.e("isPlayerTurn", "$$$$$$$$$ isPlayerTurn 19 "  + gameState.playerTurn);
					gameState.waitTicks = 0;
					gameState.playerCanAdvance = true;
					
					for (int k = 0; k < 7; k++)
						gameState.slotPressed[k] = false;
					
					gameState.turnSwitched = true;
					gameState.turnStep = 21;
			    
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
					gameState.playerTurn = true;
					gameState.turnStep = 0;
					gameState.cameraDone = false;
					gameState.cameraFired = false;
					Log.e("isPlayerTurn", "$$$$$$$$$ isPlayerTurn 20 "  + gameState.playerTurn);
			}}, 
			      1000);
		}
		
		// advance to the next opponent not yet picked in this cycle
		do {
			// Walks currentOpponent cyclically through 0-6 to the next unpicked slot. For example,
			// from 2 with 0, 2 and 3 picked: 3 is picked, so it moves to 4, which is free, and the
			// loop ends. The loop ends because at least one slot is unpicked: either not all were
			// picked, or the reset above cleared them all.
			GameState.currentOpponent++;
			if (GameState.currentOpponent == 7)
				GameState.currentOpponent = 0;

			if (gameState.pickedSlots[GameState.currentOpponent]) {
				GameState.currentOpponent++;
				if (GameState.currentOpponent == 7)
					GameState.currentOpponent = 0;

				if (gameState.pickedSlots[GameState.currentOpponent] && ++GameState.currentOpponent == 7)
					GameState.currentOpponent = 0;
				if (gameState.pickedSlots[GameState.currentOpponent] && ++GameState.currentOpponent == 7)
					GameState.currentOpponent = 0;
				if (gameState.pickedSlots[GameState.currentOpponent] && ++GameState.currentOpponent == 7)
					GameState.currentOpponent = 0;
				if (gameState.pickedSlots[GameState.currentOpponent] && ++GameState.currentOpponent == 7)
					GameState.currentOpponent = 0;
				if (gameState.pickedSlots[GameState.currentOpponent] && ++GameState.currentOpponent == 7)
					GameState.currentOpponent = 0;
				if (gameState.pickedSlots[GameState.currentOpponent] && ++GameState.currentOpponent == 7)
					GameState.currentOpponent = 0;
			}
		} while (gameState.pickedSlots[GameState.currentOpponent]);

		// nextIndex records where the next cycle's raider selection starts.
		gameState.nextIndex = GameState.currentOpponent;
	}
}
