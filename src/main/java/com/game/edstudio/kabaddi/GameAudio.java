/*
 * Keeps process-wide game settings in static fields (screen state, display size, speed and gravity
 * values, and the debug, pause and sound flags) beside one lazily built MediaPlayer per sound.
 * Each play method builds its player from a raw resource the first time and starts it only when it
 * is not already playing and soundOn is true. The stop methods and releaseAll stop, release and
 * null a player so the next play call builds a new one, while pauseAll only pauses and keeps the
 * players.
 */
package com.game.edstudio.kabaddi;

import android.content.Context;
import android.media.MediaPlayer;

public final class GameAudio {

	/**
	 * Screen code that Start's back-key handler switches on; Start and the dialog listeners assign
	 * it directly.
	 */
	public static int screenState;
	public static float screenWidth;
	public static float screenHeight;

	public static float speedFactor = 0.46f;
	public static float gravity = -0.04f;

	public static boolean debugEnabled = false;
	public static boolean paused = false;

	public static boolean soundOn = true;
	// Sound Elements
	private static MediaPlayer menuMusic;
	static MediaPlayer bgMusic;
	static MediaPlayer whistleSound;
	static MediaPlayer levelCompleteSound;
	static MediaPlayer gameOverSound;
	static MediaPlayer extraSound;

	public static void pauseAll() {
		if (menuMusic != null)
			menuMusic.pause();

		if (levelCompleteSound != null)
			levelCompleteSound.pause();

		pauseBgMusic();
		pauseWhistle();
		if (gameOverSound != null)
			gameOverSound.pause();
	}

	public static void playBgMusic(Context context) {

		if (bgMusic == null) {
			bgMusic = MediaPlayer.create(context, R.raw.finalbg);
			System.out.println("*******In Play sound******" + bgMusic);
		}

		// The player is built even with sound off, so later pause calls find it; soundOn only
		// gates the start.
		if (!bgMusic.isPlaying() && soundOn)
			bgMusic.start();
	}

	public static void stopBgMusic() {
		if (bgMusic != null) {
			bgMusic.stop();
			bgMusic.release();
			bgMusic = null;
		}
	}

	public static void playWhistle(Context context) {
		if (whistleSound == null) {
			whistleSound = MediaPlayer.create(context, R.raw.whistle);
		}

		if (!whistleSound.isPlaying() && soundOn)
			whistleSound.start();
	}

	public static void stopLevelComplete() {
		if (levelCompleteSound != null) {
			levelCompleteSound.stop();
			levelCompleteSound.release();
			levelCompleteSound = null;
		}
	}

	public static void playLevelComplete(Context context) {
		// Unlike the other play methods, nothing is built while sound is off.
		if (soundOn) {
			if (levelCompleteSound == null) {
				levelCompleteSound = MediaPlayer.create(context,
						R.raw.levelcomplt);
			}
			if (!levelCompleteSound.isPlaying() && soundOn)
				levelCompleteSound.start();
		}
	}

	/**
	 * Called from Start.onDestroy; each player is checked and freed on its own, so any of them may
	 * already be null.
	 */
	public static void releaseAll() {

		if (menuMusic != null) {
			menuMusic.stop();
			menuMusic.release();
			menuMusic = null;
		}

		if (bgMusic != null) {
			bgMusic.stop();
			bgMusic.release();
			bgMusic = null;
		}

		if (whistleSound != null) {
			whistleSound.stop();
			whistleSound.release();
			whistleSound = null;
		}

		if (levelCompleteSound != null) {
			levelCompleteSound.stop();
			levelCompleteSound.release();
			levelCompleteSound = null;
		}

		if (gameOverSound != null) {
			gameOverSound.stop();
			gameOverSound.release();
			gameOverSound = null;
		}
		
		if (extraSound != null) {
			extraSound.stop();
			extraSound.release();
			extraSound = null;
		}

	}

	public static void playGameOver(Context context) {
		if (gameOverSound == null) {
			gameOverSound = MediaPlayer.create(context, R.raw.gameover2);
		}

		if (!gameOverSound.isPlaying() && soundOn)
			gameOverSound.start();
	}

	public static void pauseBgMusic() {
		if (bgMusic != null) {
			bgMusic.pause();
		}
	}

	public static void pauseWhistle() {
		if (whistleSound != null) {
			whistleSound.pause();
		}
	}

}
