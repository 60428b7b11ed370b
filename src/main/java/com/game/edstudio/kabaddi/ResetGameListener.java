/*
 * Dialog click listener that starts a new game from scratch. It sets the screen state to 0 and
 * calls the renderer's resetAll. It then returns the Start activity's renderer fields to their
 * starting values: scores and per-level scores, defender counts, level number, message flags,
 * two-way-mode fields and per-defender flags.
 */
package com.game.edstudio.kabaddi;

import android.content.DialogInterface;

import java.util.Arrays;

final class ResetGameListener implements DialogInterface.OnClickListener {

	final Start activity;

	ResetGameListener(Start activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		GameAudio.screenState = 0;

		// resetAll runs first, so every assignment below overrides whatever it may set for the
		// same field.
		activity.renderer.resetAll();
		// Both sides start with 7 defenders, the same count of isDiePlayer slots cleared below.
		activity.renderer.opponentDefenders = 7;
		activity.renderer.playerDefenders = 7;
		activity.renderer.doubleCatch = false;
		activity.renderer.singleCatch = false;
		activity.renderer.playerDead = false;
		activity.renderer.levelLost = false;
		activity.renderer.levelWon = false;
		activity.renderer.levelNo = 0;
		// A new game starts with timeLeft 45 and blockedPlayer 12, with the player to move first.
		activity.renderer.timeLeft = 45;
		activity.renderer.showLineCross = false;
		activity.renderer.showOut = false;
		activity.renderer.showCaught = false;
		activity.renderer.showBonus = false;
		activity.renderer.showTimeUp = false;
		activity.renderer.opponentScore = 0;
		activity.renderer.level1OpponentScore = 0;
		activity.renderer.level2OpponentScore = 0;
		activity.renderer.level3OpponentScore = 0;
		activity.renderer.playerScore = 0;
		activity.renderer.level1PlayerScore = 0;
		activity.renderer.level2PlayerScore = 0;
		activity.renderer.level3PlayerScore = 0;
		activity.renderer.selectedButton = 0;
		// Two-way mode is turned off and starting is enabled again, with its timer and round set
		// back to 0.
		activity.renderer.is2wayMode = false;
		activity.renderer.startEnabled = true;
		activity.renderer.twoWayStarted = false;
		activity.renderer.showPlayerDiesMsg = false;
		activity.renderer.showOpponentDiesMsg = false;
		activity.renderer.opponentIndex = 0;
		activity.renderer.autoStartCounter = 0;
		activity.renderer.twoWayTimer = 0;
		activity.renderer.twoWayRound = 0;
		activity.renderer.bonusLineCrossed = false;

		// Clears every entry of defenderActive, whatever its length. The loop below clears only the
		// first 7 entries of isDiePlayer.
		Arrays.fill(activity.renderer.defenderActive, false);

		for (int i = 0; i < 7; i++) {
			activity.renderer.isDiePlayer[i] = false;
		}

		activity.renderer.blockedPlayer = 12;

	}

}
