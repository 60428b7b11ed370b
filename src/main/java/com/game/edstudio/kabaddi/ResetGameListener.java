package com.game.edstudio.kabaddi;

import android.content.DialogInterface;

import java.util.Arrays;

/**
 * Full new-game reset: it moves to screen state 0 and clears both sides, the score and the turn
 * state. It needs activity.renderer, so it is valid only after Start.onCreate.
 */
final class ResetGameListener implements DialogInterface.OnClickListener {

	final Start activity;

	ResetGameListener(Start activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		GameAudio.screenState = 0;

		activity.renderer.clearBoard();
		activity.renderer.playerLives = 7;
		activity.renderer.opponentLives = 7;
		activity.renderer.extraTurnUsed = false;
		activity.renderer.extraTurn = false;
		activity.renderer.extraTurnArmed = false;
		activity.renderer.roundEnded = false;
		activity.renderer.roundStarted = false;
		activity.renderer.turnCount = 0;
		// A new game starts with playerTime 45 and roundLimit 12, with the player to move first.
		activity.renderer.playerTime = 45;
		activity.renderer.roundOver = false;
		activity.renderer.playerDied = false;
		activity.renderer.opponentDied = false;
		activity.renderer.dieMsgShown = false;
		activity.renderer.gameWon = false;
		activity.renderer.hitCount1 = 0;
		activity.renderer.hitCount3 = 0;
		activity.renderer.hitCount5 = 0;
		activity.renderer.hitCount7 = 0;
		activity.renderer.hitCount0 = 0;
		activity.renderer.hitCount2 = 0;
		activity.renderer.hitCount4 = 0;
		activity.renderer.hitCount6 = 0;
		activity.renderer.score = 0;
		activity.renderer.twoWayMode = false;
		activity.renderer.playerTurn = true;
		activity.renderer.oppAiStarted = false;
		activity.renderer.showPlayerDieMsg = false;
		activity.renderer.showOppDieMsg = false;
		activity.renderer.opponentSel = 0;
		activity.renderer.oppInfoCount = 0;
		activity.renderer.randomSeed = 0;
		activity.renderer.ggValue = 0;
		activity.renderer.stopped = false;

		// Clears every entry of playerAi, whatever its length. The loop below clears only the
		// first 7 entries of playerOut.
		Arrays.fill(activity.renderer.playerAi, false);

		for (int i = 0; i < 7; i++) {
			activity.renderer.playerOut[i] = false;
		}

		activity.renderer.roundLimit = 12;

	}

}
