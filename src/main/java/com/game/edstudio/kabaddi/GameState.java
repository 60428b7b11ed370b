/*
 * A single OpenGL renderer that also holds almost all of the game's state as plain fields, most
 * with package access, so that GamePlayScreen and the other classes can read and change them
 * directly. The constructor loads every image from the app's assets into Quads and then builds a
 * GamePlayScreen around this object. Each frame clears the screen, lets playScreen draw, shows or
 * hides the activity's ad view through a Handler depending on GameAudio.screenState, and then
 * sleeps to keep to roughly 20 frames per second. resetRound and resetAll put the round and match
 * values back to their starting points. savePrefrence and loadPrefrence keep the five-entry scores
 * array in SharedPreferences.
 */
package com.game.edstudio.kabaddi;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView calls onSurfaceCreated first, then onSurfaceChanged, and then onDrawFrame over and
 * over, all on its own render thread. Because most fields have package access, a change to a
 * field's meaning here can affect any class in the package.
 */
public final class GameState implements GLSurfaceView.Renderer {
	Context context;
	final GamePlayScreen playScreen;
	Start activity = null;
	
	/**
	 * These are static, so they belong to the class rather than to one GameState and outlive any
	 * single instance. resetRound sets phase back to 0.
	 */
	static int phase;
	static int subPhase;
	static int levelA;
	static int levelB;
	static int extraCount;
	
	/**
	 * A Handler made with new Handler() is bound to the Looper of the thread that creates this
	 * GameState. onDrawFrame runs on the GL render thread, so it sends a View visibility constant
	 * as msg.what, and setVisibility then runs on the Handler's thread rather than the render
	 * thread.
	 */
	private Handler adHandler = new Handler() {
        @Override
		public final void handleMessage(Message msg) { 
            activity.adView.setVisibility(msg.what);
        }
    };
    
    private Handler hideAdHandler = new Handler() {
        @Override
		public final void handleMessage(Message msg) {
            activity.adView.setVisibility(msg.what);
        }
    };

	boolean startEnabled = true;
	boolean flagF = false;

	/**
	 * resetAll restores these starting values (raiderSpeed 3, valueN 6, valueT 5, valueP 10, valueQ
	 * 1.5, and valueAD -0.2), so change both places together.
	 */
	float valueS = 0.0f;
	float valueT = 5.0f;
	float valueN = 6.0f;
	float raiderSpeed = 3.0f;
	float valueP = 10.0f;
	float valueQ = 1.5f;
	
	float valueAf;
	float valueU;
	float valueV;
	float valueW;
	float valueX;
	float valueY;
	float valueZ;
	float valueA;
	float valueB;
	float valueC;
	float valueD;
	float valueE;
	float valueF;
	float valueG;
	float valueH;
	float valueI;
	float valueJ;
	float valueK;
	float valueL;
	float valueM;
	int valR;
	int valS;
	int valT;
	int valU;
	int valV;
	int valW;
	int valX;
	int valY;
	int valZ;
	int valAa;
	int valAb;
	/**
	 * resetAll sets valueAc, valueAd and valueAe all to -2. Only valueAe starts at -2, so before
	 * the first resetAll the other two are 0.
	 */
	float valueAc;
	float valueAd;
	float valueAe = -2.0f;
	boolean flagAg;
	boolean flagAh;
	boolean flagAi;
	boolean flagAj;
	boolean flagAk;
	boolean flagAl;
	boolean flagAm;
	boolean flagAn;
	boolean flagAo;
	boolean flagAp;
	boolean flagAq;
	boolean flagAr;
	boolean flagAs;
	boolean flagAt;
	boolean flagAu;
	boolean flagAv;
	boolean flagAw;
	boolean flagAx;
	boolean flagAy;
	boolean tackling;
	boolean flagB;
	/**
	 * resetAll does not restore this value, unlike valueAD below it.
	 */
	float valueAC = 2.0f;
	float valueAD = -0.2f;
	int valAE = 0;
	int valAF = 0;
	int valAG = 0;
	int valJ = 0;
	KabaddiRenderer kabaddiRenderer;
	
	Quad bgOpponent;
	Quad bg;
	Quad bg1;
	Quad bg2;
	Quad bg3;
	Quad pauseSprite;
	/**
	 * This starts at 0, so the first frame sees a very large gap and does not sleep.
	 */
	long lastFrameTime;
	
	Random random = new Random();
	/**
	 * loadCoreAssets fills all 120 entries with new Placeholder objects.
	 */
	Placeholder[] placeholders;
	
	Quad splash;
	
	float valueAN;
	float valueAO;
	float valueAP;
	float valueAQ;
	/**
	 * Seven entries, built in loadMenuAssets and rewritten in place by resetAll. resetAll writes
	 * indices 4 to 6 by number, so this array must keep at least seven entries.
	 */
	Vector2[] defenderPositions;
	int raiderFrame;
	int valCJ;
	int valCK;
	int escapeDelay;
	int escapeFrame;
	int holdDelay;
	int holdFrame;
	int tackleDelay;
	int tackleFrame;
	int raiderDelay;
	int animationTick;
	int firstCatch6;
	int firstCatch5;
	int firstCatch4;
	int firstCatch3;
	int firstCatch2;
	int firstCatch1;
	int firstCatch0;
	Quad[] playerUpPink;
	Quad[] playerUpYellow;
	Quad[] playerDown;
	Quad[] playerLeft;
	Quad[] playerRight;
	Quad[] playerUp;
	Quad[] playerUpBlue;
	
	Quad playerRollLeft;
	Quad playerRollRight;
	Quad playerUp0;
	Quad playerDown0;
	
	Quad[] playerRightAngle;
	Quad[] playerLeftAngle;
	Quad[] playerUpLeftAngle;
	Quad[] playerUpRightAngle;
	Quad[] playerStandingFront;
	
	Quad[] opponentDown;
	Quad[] opponentUpRightAngle;
	Quad[] opponentRightAngle;
	Quad[] opponentUpLeftAngle;
	Quad[] opponentLeftAngle;
	Quad[] opponentStandingFront;
	
	Quad[] opponentDownC;
	Quad[] opponentUpRightAngleC;
	Quad[] opponentRightAngleC;
	Quad[] opponentUpLeftAngleC;
	Quad[] opponentLeftAngleC;
	Quad[] opponentStandingFrontC;
	
	Quad[] opponentDownD;
	Quad[] opponentUpRightAngleD;
	Quad[] opponentRightAngleD;
	Quad[] opponentUpLeftAngleD;
	Quad[] opponentLeftAngleD;
	Quad[] opponentStandingFrontD;
	
	boolean stepX6;
	boolean stepY0;
	boolean stepY1;
	boolean stepY2;
	boolean stepY3;
	boolean stepY4;
	boolean stepY5;
	boolean stepY6;
	
	Quad aboutUs;
	Quad exit;
	Quad help;
	Quad start;
	Quad high;
	Quad soundOff;
	Quad soundOn;
	Quad privacyPolicy0;
	Quad privacyPolicy1;
	Quad menuBg;
	
	Quad aboutUs1;
	Quad exit1;
	Quad help1;
	Quad start1;
	Quad high1;
	Quad soundOff1;
	Quad soundOn1;
	Quad specification;
	Quad selection;
	Quad player1;
	Quad player2;
	Quad player3;
	Quad player4;
	Quad player5;
	Quad player6;
	Quad player7;
	Quad playOf;
	Quad playOf1;
	
	Quad[] teamBPlayers;
	Quad[] faces;
	
	boolean flagDc;
	boolean raiderCaught;
	int raiderStepDelay;
	int raiderStep;
	boolean movingX0;
	boolean movingX1;
	boolean movingX2;
	
	boolean movingX3;
	boolean movingX4;
	boolean movingX5;
	boolean movingX6;
	boolean movingY0;
	boolean movingY1;
	boolean movingY2;
	boolean movingY3;
	
	boolean movingY4;
	boolean movingY5;
	boolean movingY6;
	boolean stepX0;
	boolean stepX1;
	boolean stepX2;
	boolean stepX3;
	boolean stepX4;
	boolean stepX5;
	
		int tacklePoints;
		/**
		 * loadCoreAssets sets this to 45 again, and resetAll leaves it alone.
		 */
		int timeLeft = 45;
		int touchPoints = 0;
		
		/**
		 * Twelve entries, the same count as clockDials. resetAll clears all twelve.
		 */
		boolean[] timerSegmentOn = new boolean[12];
		
		boolean bonusLineCrossed;
		Quad gameLost;
		Quad gameWin;
		Quad back1;
		
		int valEK;
		int blockedPlayer = 12;
		int valEM = 12;
		boolean flagEN;
		int raidPoints = 0;
		int bonusPoints = 0;
		int valEQ;
		int valER;
		int valES;
		int valET;
		int valEU;
		int valEV;
		int valEW;
		int valEX;
		
		Quad wonLevel1;
		Quad wonLevel2;
		boolean touched0;
		boolean touched1;
		boolean touched2;
		boolean touched3;
		boolean touched4;
		boolean touched5;
		boolean touched6;
		
		boolean reachedBaseline;
		boolean levelWon;
		boolean levelLost;
		boolean flagEm;
		boolean bonusActive;
		/**
		 * resetAll sets this back to 7 only when levelWon or levelLost is true.
		 */
		int playerDefenders = 7;
		boolean[] flagsEp = new boolean[7];
		boolean[] flagsEq = new boolean[7];
		int[] caughtOrder = new int[6];
		boolean[] flagsEs = new boolean[7];
		Quad boy2;
		Quad boy2b;
		Quad b0;
		Quad b1;
		static int dropCount;
		/**
		 * The field default is 0. It becomes 7 only at the end of the try block in loadCoreAssets,
		 * so it stays 0 if any earlier load step throws.
		 */
		int opponentDefenders;
		
		Quad clock;
		Quad[] clockDials;
		
		boolean flagFA;
		int valFB = 0;
		
		Quad pauseImage;
		Quad gamePause;
		boolean whistlePending = true;
		
		Quad points;
		Quad manu;
		Quad pAndD;
		Quad pAndK;
		Quad pAndM;
		Quad bar;
		
		Quad sanjeevani;
		Quad attackDefence;
		Quad gaminee;
		
		Quad matchDraw;
		Quad gamineeHelp;
		Quad helpTxtAtkDef;
		
		boolean flagFR;
		boolean flagFS;
		boolean autoTarget;
		boolean flagFU;
		
		ArrayList<Integer> candidates;
		ArrayList<Integer> pickedTargets;
		
		/**
		 * This is an array of boxed Boolean, so every entry is null until the Arrays.fill in
		 * loadCoreAssets sets them to false. Unboxing an entry before that fill would throw a
		 * NullPointerException.
		 */
		Boolean[] defenderActive = new Boolean[7];
		float[] arrayFY = new float[7];
		ArrayList<Float> heights;
		
		int valFa;
		
		Quad ref1;
		Quad ref2;
		
		Quad opponentOut1;
		Quad opponentOut2;
		Quad playerOut;
		Quad fowl;
		Quad timeUp;
		
		boolean flagFi;
		boolean flagFj;
		boolean flagFk;
		boolean flagFl;
		boolean flagFm;
		boolean flagFn;
		int valFo;
		int valFp = 0;
		int valFq = 0;
		int valFr;
		
		float valueFs;
		float valueFt;
		float valueFu;
		float valueFv;
		float valueFw;
		float valueFx;
		float valueFy;
		
		boolean flagFz;
		Quad specification2;
		Quad playerOut1;
		Quad playerOut2;
		Quad verses;
		Quad teamA;
		Quad teamB;
		Quad teamC;
		Quad teamD;
		
		int valGi = 0;
		int valGj = 0;
		int valGk = 0;
		
		boolean flagGl;
		boolean flagGm;
		int valGn = 0;
		boolean flagGo;
		boolean flagGp;
		Random randomGenerator = new Random();
		int valGr;
		int valGs;
		
		/**
		 * Sized 8 so that resetRound, which fills the first slotCount entries with slotCount at most 7,
		 * stays in bounds.
		 */
		int[] group1Items = new int[8];
		int[] group2Items = new int[8];
		int[] group3Items = new int[8];
		
		/**
		 * These have eight entries, the same as the item arrays, which is enough for the largest
		 * slotCount of 7.
		 */
		float[] group1X = new float[8];
	    float[] group1Y = new float[8];
		float[] group2X = new float[8];
	    float[] group2Y = new float[8];
		float[] group3X = new float[8];
		float[] group3Y = new float[8];
		
		int group1Count;
		int group2Count = 0;
		int group3Count = 0;
		int slotCount;
		int dragSourceGroup = -1;
		int valAZ = 1;
		int valBa = 1;
		int valBb;
		int valBf;
		int valBg;
		int valBh = 2;
		float valueBQ = 0.0f;
		float valueBR = 0.0f;
	    int valBS = 1;
		boolean flagBT = false;
	    int valBU;
		boolean flagBV;
		boolean flagBW;
		boolean flagBX;
		boolean flagBY;
		
		int counterK;
		int timeElapsed;
		int retreatSteps;
		int tackleCount;
		int counterO;
		int touchCount;
		int counterQ;
		int counterR;
		
	    /**
	     * Created as int[5] inside loadCoreAssets. savePrefrence and loadPrefrence loop over its
	     * length, so it stays null, and both methods throw, if loading fails before that line.
	     */
	    int[] scores;
		/**
		 * Set in loadCoreAssets before its try block. randomSpeed needs it, both when
		 * loadMenuAssets fills heightSlots and again in resetAll.
		 */
		Random randomSource;
		
		Quad helpTxt;
		Quad aboutTxt;
		
		public int alternatingSide = 3;
		
		/**
		 * Values that GamePlayScreen, VortexView, KabaddiRenderer, MoveController and Start name and
		 * that resetAll does not restore; each caller resets its own.
		 */
		static int selectedPlayer;
		static int caughtOrderSize;
		static int prevTurn;
		
		int selectedButton;
		int soundButtonState;
		int startButtonState;
		int previousPlayer;
		int nextSlot;
		int levelNo;
		int tickCount;
		int messageTicks;
		int direction;
		int opponentIndex;
		int autoStartCounter;
		int twoWayTimer;
		int twoWayRound;
		int playerScore;
		int opponentScore;
		int level1PlayerScore;
		int level1OpponentScore;
		int level2PlayerScore;
		int level2OpponentScore;
		int level3PlayerScore;
		int level3OpponentScore;
		int highScore;
		int resultValue;
		int touchState;
		int eventCode;
		int roundEndSoundPlayed;
		int gameOverSoundPlayed;
		int deathTotal;
		boolean easyMode;
		boolean is2wayMode;
		boolean isPlayerTurn;
		boolean gameFinished;
		boolean showHelp;
		boolean showHelpAtkDef;
		boolean twoWayStarted;
		boolean gameRunning;
		boolean pausedIn2WayMode;
		boolean controlsLocked;
		boolean leftPressed;
		boolean rightPressed;
		boolean lowerLeftPressed;
		boolean lowerRightPressed;
		boolean singleCatch;
		boolean doubleCatch;
		boolean playerDead;
		boolean showOut;
		boolean showCaught;
		boolean showBonus;
		boolean showLineCross;
		boolean showTimeUp;
		boolean showPlayerDiesMsg;
		boolean showOpponentDiesMsg;
		boolean showPlayerDiesPanel;
		boolean catchRegistered;
		boolean isWin;
		boolean phaseChanged;
		float phaseTimer;
		boolean[] isDiePlayer = new boolean[7];
		boolean[] isDieOpponent = new boolean[7];
		boolean[] slotMarked = new boolean[7];
		
		// two-way play
		int adCounter;
		int outCount;
		int moveRoll;
		int moveChoice;
		int bonusRoll;
		int nextScreen;
		int raidsPlayed;
		int roundScore;
		int roundNumber;
		int raidPhase;
		int raidCount;
		int raidDuration;
		int tackleDuration;
		int resultStep;
		int turnStep;
		int turnTicks;
		int lastOpponent;
		int randomPick;
		boolean moveSucceeded;
		boolean canScore = true;
		boolean canStartRaid;
		boolean gameOver;
		boolean paused;
		boolean allOut;
		boolean allClear;
		boolean waiting;
		boolean raidActive;
		boolean raidStarted;
		boolean raidTouched;
		boolean raidReturning;
		boolean tackleStarted;
		boolean tackleDone;
		boolean touchDone;
		boolean touchAction;
		boolean inputEnabled;
		boolean messageForPlayer;
		boolean messageForOpponent;
		boolean oppDead;
		boolean opponentAlive;
		boolean roundDone;
		boolean selectionMade;
		boolean turnSwitched;
		boolean playerCanAdvance;
		boolean cameraDone;
		boolean cameraFired;
		boolean[] defenderOut = new boolean[7];
		boolean[] opponentOut = new boolean[7];
		boolean[] optionSelected = new boolean[7];
		boolean[] targetDisabled = new boolean[7];
		
		// drag and drop (resetRound sets the groups up)
		int draggedSlot;
		int draggedItem;
		int dragTargetGroup;
		float dragX;
		float dragY;
		float dragStartX;
		float dragStartY;
		
		// the computer's raider (MoveController)
		int targetIndex;
		int blockerMode;
		int jumpState;
		int moveState;
		int followFrames;
		float height0;
		float height1;
		float height2;
		float height3;
		float height4;
		float height5;
		float height6;
		boolean jumping;
		boolean falling;
		boolean movingLeft;
		boolean movingRight;
		boolean anyGrabbing;
		boolean slowFall;
		
	/**
	 * The context must be a Start, because the cast throws ClassCastException otherwise. Every
	 * asset is loaded before GamePlayScreen is constructed with this object.
	 */
	public GameState(Context context) {
		this.context = context;
		activity = (Start)context;
		loadCoreAssets();
		playScreen = new GamePlayScreen(this);
	}

	/**
	 * The Quad's size is the bitmap's size as a fraction of an 800 by 480 reference: an 80 by 48
	 * glyph gives 0.1 by 0.1. A null bitmap throws on getWidth, the exception is swallowed, and
	 * the method returns null.
	 */
	private static Quad createQuad(Bitmap bitmap) {
		Quad quad=null;

				try {
					quad = new Quad(
							bitmap.getWidth() / 800.0f,
							bitmap.getHeight() / 480.0f);
					quad.setBitmap(bitmap);

				} catch (Exception e) {

				}
				return quad;
	}
	/**
	 * If loadBitmap returns null, getWidth throws a NullPointerException. The catch logs it and
	 * the method returns null, so a missing asset leaves its field null instead of stopping the
	 * load.
	 */
	private Quad loadQuad(String fileName) {

			Bitmap bitmapL=loadBitmap(fileName);
			
			Quad quad=null;
			
			try{
			    quad = new Quad(
						bitmapL.getWidth() / 800.0f,
						bitmapL.getHeight() /  480.0f);
				quad.setBitmap(bitmapL);
					
		} catch (Exception e) {
			Log.d(getClass().getName()+ "   ---  ", e.toString());
		}
			return quad;
	}

	/**
	 * try-with-resources closes the asset stream whether decoding works or not. A missing file or
	 * any other exception gives null, and BitmapFactory.decodeStream itself returns null for data
	 * it cannot decode.
	 */
	private Bitmap loadBitmap(String fileName) {
		try (InputStream in = context.getAssets().open(fileName)) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
		}

		return null;

	}

	/**
	 * Everything inside the try stops at the first exception and the remaining steps are skipped
	 * silently. The lists, defenderActive and randomSource are set up before it, so they exist even
	 * then.
	 */
	private void loadCoreAssets() {
		pickedTargets = new ArrayList<Integer>();
		autoTarget = true;
		candidates = new ArrayList<Integer>();

		
		heights= new ArrayList<Float>();

		Arrays.fill(defenderActive, false);
	    timeLeft = 45;	    

		randomSource = new Random();
	
		valJ = 0;

		try {
			
			loadMenuAssets();
			bg = loadQuad("bg.jpg");
			bg1 = loadQuad("bg1.jpg");
			bg3 = loadQuad("bg3.jpg");
		
			pauseSprite = loadQuad("pause.png");
			loadSpriteAssets();
			
			// scores must exist before loadPrefrence below, which loops over scores.length.
			scores=new int[5];
			placeholders = new Placeholder[120];

			for (int i = 0; i < placeholders.length; i++) {
				placeholders[i] = new Placeholder();
			}

			// loadFontStrip has no try of its own. If fontstrip2.png cannot be read, its exception
			// ends this try, so screenState, loadPrefrence and opponentDefenders are never set.
			loadFontStrip();
			
			// onDrawFrame shows the ad only while screenState is 11, so starting at 8 keeps it
			// hidden.
			GameAudio.screenState =8;

			
			loadPrefrence();
			opponentDefenders=7;
			
		} catch (Exception e) {}
	}

	/**
	 * Keeps the five "Moves" entries that loadPrefrence reads from preferences file "X".
	 */
	void savePrefrence() {
		SharedPreferences.Editor editor = context.getSharedPreferences("X", Context.MODE_PRIVATE).edit();
		for(int i=0; i<scores.length; i++){
			editor.putInt("Moves"+String.valueOf(i), scores[i]);
		}
		// commit writes the values before it returns, on the calling thread, and its boolean
		// result is ignored here.
		editor.commit();
	}

	/**
	 * Reads them back into scores, at start-up and on every resume; absent keys read as 0.
	 */
	void loadPrefrence() {
		SharedPreferences settings = context.getSharedPreferences("X", Context.MODE_PRIVATE);
		for(int i=0; i<scores.length; i++){
			// The keys run from "Moves0" to "Moves4". Each one is read independently, so a missing
			// key gives 0 for that slot only.
			scores[i] = settings.getInt("Moves"+String.valueOf(i), 0);
		}
	}

	/**
	 * Each field gets its own decoded Quad, or null if that file fails. The loops build numbered
	 * file names, such as "playerUp/0.png" to "playerUp/7.png", and the frame counts differ by
	 * pose: eight for each coloured upward set, four to six for the others. The plain, C and D
	 * opponent sets each have the same six poses.
	 */
	private void loadSpriteAssets(){
		
		verses = loadQuad("Verses.png");
		teamA = loadQuad("Team-A.png");
		teamB = loadQuad("Team-B.png");
		teamC = loadQuad("Team-C.png");
		teamD = loadQuad("Team-D.png");
		playerOut1 =	loadQuad("1playerout.png");
		playerOut2 =	loadQuad("2playerout.png");
		specification2 = loadQuad("specification2.png");
		gamineeHelp = loadQuad("gamineehelp.png");
		helpTxtAtkDef = loadQuad("helptxtAtkDef.png");
		matchDraw = loadQuad("matchdraw.png");
		bar = loadQuad("bar.png");
		pAndD = loadQuad("p&d.png");
		pAndK = loadQuad("p&k.png");
		pAndM = loadQuad("p&m.png");
		manu = loadQuad("manu.png");
		points = loadQuad("points.png");
		gamePause = loadQuad("Game pause.png");
		pauseImage = loadQuad("pause.png");
		
		opponentOut1 = loadQuad("1 opponent out.png");
		opponentOut2 = loadQuad("2 opponent out.png");
		playerOut = loadQuad("Player out.png");
		fowl = loadQuad("fowl.png");
		timeUp = loadQuad("time up.png");
		ref1 = loadQuad("ref1.png");
		ref2 = loadQuad("ref2.png");
	
		wonLevel1 = loadQuad("you won frist level.png");
		wonLevel2= loadQuad("you won second level.png");
		
		back1 = loadQuad("back1.png");
		gameLost = loadQuad("Game lost.png");
		gameWin = loadQuad("Game win.png");
		privacyPolicy0 = loadQuad("PrivacyPolicy0.png");
		privacyPolicy1 = loadQuad("PrivacyPolicy1.png");
		
		splash = loadQuad("splash.jpg");
		b0 = loadQuad("b0.png");
		b1 = loadQuad("b1.png");
		// boy2b loads the same file as boy2, but as a separate Quad object.
		boy2= loadQuad("boy_2.png");
		boy2b =loadQuad("boy_2.png");
		
		soundOff= loadQuad("sound_of_s.png");
		soundOn = loadQuad("soundon.png");
		start = loadQuad("start.png");
		help = loadQuad("help.png");
		high = loadQuad("high.png");
		aboutUs  = loadQuad("aboutus.png");
		sanjeevani = loadQuad("sanjeevani0.png");
		attackDefence = loadQuad("attackndefence.png");
		gaminee =loadQuad("gaminee0.png");
		exit = loadQuad("exit.png");
		soundOff1 = loadQuad("sound_of_s1.png");
		soundOn1 = loadQuad("soundon1.png");
		start1 = loadQuad("start1.png");
		help1 = loadQuad("help1.png");
		high1 = loadQuad("high1.png");
		aboutUs1 = loadQuad("aboutus1.png");
		exit1= loadQuad("exit1.png");
		specification = loadQuad("specification.png");
		selection = loadQuad("selection.png");
		playOf = loadQuad("play of.png");
		playOf1=loadQuad("play of1.png");
		player1 = loadQuad("player1.png");
		player2 = loadQuad("player2.png");
		player3 = loadQuad("player3.png");
		player4 = loadQuad("player4.png");
		player5 =loadQuad("player5.png");
		player6  = loadQuad("player6.png");
		player7 =loadQuad("player7.png");
		clock =loadQuad("clock/clock.png");
		
		// The dial files are "clock/dial0.png" to "clock/dial11.png".
		clockDials = new Quad[12];
		for (int i = 0; i < clockDials.length; i++) {
			clockDials[i] = loadQuad("clock/dial"+i+".png");
		}
		
		teamBPlayers = new Quad[7];
		for (int i = 0; i < teamBPlayers.length; i++) {
			teamBPlayers[i] =loadQuad("team B players/player"+i+".png");
		}
		
		// The face files are "face0.png" to "face20.png".
		faces = new Quad[21];
		
		for (int i = 0; i < faces.length; i++) {
			faces[i] =loadQuad("face"+i+".png");
		}
		
		playerUp = new Quad[8];
		for (int i = 0; i < playerUp.length; i++) {
			playerUp[i] =loadQuad("playerUp/"+i+".png");
		}
		
		playerUpYellow = new Quad[8];
		for (int i = 0; i < playerUpYellow.length; i++) {
			playerUpYellow[i] =loadQuad("playerUp_yellowchar/"+i+".png");
		}
		
		playerUpBlue = new Quad[8];
		for (int i = 0; i < playerUpBlue.length; i++) {
			playerUpBlue[i] =loadQuad("playerUp_blue/"+i+".png");
		}
		
		playerUpPink = new Quad[8];
		for (int i = 0; i < playerUpPink.length; i++) {
			playerUpPink[i] =loadQuad("playerUp_pinkchar/"+i+".png");
		}
		
		
		playerDown = new Quad[4];
		for (int i = 0; i < playerDown.length; i++) {
			playerDown[i] =loadQuad("playerDown/"+i+".png");
		}
		
		playerLeft = new Quad[6];
		for (int i = 0; i < playerLeft.length; i++) {
			playerLeft[i] =loadQuad("playerLeft/"+i+".png");
		}
		
		playerRight = new Quad[6];
		for (int i = 0; i < playerRight.length; i++) {
			playerRight[i] =loadQuad("playerRight/"+i+".png");
		}
		
		// Each roll Quad uses only frame 1 of its folder. playerUp0 and playerDown0 are separate
		// Quads from playerUp[0] and playerDown[0].
		playerRollLeft = loadQuad("playerRollLeft/"+1+".png");
		playerRollRight = loadQuad("playerRollRight/"+1+".png");
		playerUp0 =  loadQuad("playerUp/"+0+".png");
		playerDown0 = loadQuad("playerDown/"+0+".png");
		
		
		
		playerRightAngle = new Quad[4];
		for (int i = 0; i < playerRightAngle.length; i++) {
			playerRightAngle[i] =loadQuad("playerRightAngle/"+i+".png");
		}
		
		playerLeftAngle = new Quad[4];
		for (int i = 0; i < playerLeftAngle.length; i++) {
			playerLeftAngle[i] =loadQuad("playerLeftAngle/"+i+".png");
		}
		
		playerUpLeftAngle = new Quad[5];
		for (int i = 0; i < playerUpLeftAngle.length; i++) {
			playerUpLeftAngle[i] =loadQuad("playerUpLeftAngle/"+i+".png");
		}
		
		playerUpRightAngle = new Quad[5];
		for (int i = 0; i < playerUpRightAngle.length; i++) {
			playerUpRightAngle[i] =loadQuad("playerUpRightAngle/"+i+".png");
		}
		
		playerStandingFront = new Quad[4];
		for (int i = 0; i < playerStandingFront.length; i++) {
			playerStandingFront[i] =loadQuad("playerStandingFront/"+i+".png");
		}
		
		opponentDown = new Quad[4];
		for (int i = 0; i < opponentDown.length; i++) {
			opponentDown[i] =loadQuad("opponentDown/"+i+".png");
		}
		
		opponentUpRightAngle = new Quad[5];
		for (int i = 0; i < opponentUpRightAngle.length; i++) {
			opponentUpRightAngle[i] =loadQuad("opponentUpRightAngle/"+i+".png");
		}
		
		opponentRightAngle = new Quad[4];
		for (int i = 0; i < opponentRightAngle.length; i++) {
			opponentRightAngle[i] =loadQuad("opponentRightAngle/"+i+".png");
		}
		
		opponentLeftAngle = new Quad[4];
		for (int i = 0; i < opponentLeftAngle.length; i++) {
			opponentLeftAngle[i] =loadQuad("opponentLeftAngle/"+i+".png");
		}
		
		opponentUpLeftAngle = new Quad[5];
		for (int i = 0; i < opponentUpLeftAngle.length; i++) {
			opponentUpLeftAngle[i] =loadQuad("opponentUpLeftAngle/"+i+".png");
		}
		
		opponentStandingFront = new Quad[4];
		for (int i = 0; i < opponentStandingFront.length; i++) {
			opponentStandingFront[i] =loadQuad("opponentStandingFront/"+i+".png");
		}
		
		opponentDownC = new Quad[4];
		for (int i = 0; i < opponentDownC.length; i++) {
			opponentDownC[i] =loadQuad("opponentDownC/"+i+".png");
		}
		
		opponentUpRightAngleC = new Quad[5];
		for (int i = 0; i < opponentUpRightAngleC.length; i++) {
			opponentUpRightAngleC[i] =loadQuad("opponentUpRightAngleC/"+i+".png");
		}
		
		opponentRightAngleC = new Quad[4];
		for (int i = 0; i < opponentRightAngleC.length; i++) {
			opponentRightAngleC[i] = loadQuad("opponentRightAngleC/"+i+".png");
		}
		
		opponentLeftAngleC = new Quad[4];
		for (int i = 0; i < opponentLeftAngleC.length; i++) {
			opponentLeftAngleC[i] = loadQuad("opponentLeftAngleC/"+i+".png");
		}
		
		opponentUpLeftAngleC = new Quad[5];
		for (int i = 0; i < opponentUpLeftAngleC.length; i++) {
			opponentUpLeftAngleC[i] =loadQuad("opponentUpLeftAngleC/"+i+".png");
		}
		
		opponentStandingFrontC = new Quad[4];
		for (int i = 0; i < opponentStandingFrontC.length; i++) {
			opponentStandingFrontC[i] =loadQuad("opponentStandingFrontC/"+i+".png");
		}
		
		opponentDownD = new Quad[4];
		for (int i = 0; i < opponentDownD.length; i++) {
			opponentDownD[i] =loadQuad("opponentDownD/"+i+".png");
		}
		
		opponentUpRightAngleD = new Quad[5];
		for (int i = 0; i < opponentUpRightAngleD.length; i++) {
			opponentUpRightAngleD[i] =loadQuad("opponentUpRightAngleD/"+i+".png");
		}
		
		opponentRightAngleD = new Quad[4];
		for (int i = 0; i < opponentRightAngleD.length; i++) {
			opponentRightAngleD[i] =loadQuad("opponentRightAngleD/"+i+".png");
		}
		
		opponentLeftAngleD = new Quad[4];
		for (int i = 0; i < opponentLeftAngleD.length; i++) {
			opponentLeftAngleD[i] =loadQuad("opponentLeftAngleD/"+i+".png");
		}
		
		opponentUpLeftAngleD = new Quad[5];
		for (int i = 0; i < opponentUpLeftAngleD.length; i++) {
			opponentUpLeftAngleD[i] =loadQuad("opponentUpLeftAngleD/"+i+".png");
		}
		
		opponentStandingFrontD = new Quad[4];
		for (int i = 0; i < opponentStandingFrontD.length; i++) {
			opponentStandingFrontD[i] =loadQuad("opponentStandingFrontD/"+i+".png");
		}
		
	}

	/**
	 * This runs first inside loadCoreAssets, so randomSource already exists when heightSlots is
	 * filled. The position arrays it builds are rewritten by resetAll.
	 */
	private void loadMenuAssets(){
		
		bgOpponent = loadQuad("bgoppo.jpg");
		bg = loadQuad("bg.jpg");
		bg2 = loadQuad("bg2.jpg");
		menuBg = loadQuad("Menubg.jpg");
		aboutTxt = loadQuad("abouttxt.png");
		helpTxt = loadQuad("helptxt.png");
		raiderPosition = new Target();
		
		defenderPositions =new Vector2[7];
		
		for(int i=0;i<defenderPositions.length;i++){
			defenderPositions[i] =new Vector2();
			// Entry 0 is reset on every pass, which has no further effect. Entries 1 to 3 step
			// (-0.2, +0.05) to (-0.2, 0.65), (-0.4, 0.7) and (-0.6, 0.75). Entries 4 to 6 step
			// (+0.5, +0.05) from the entry before: (-0.1, 0.8), (0.4, 0.85) and (0.9, 0.9).
			defenderPositions[0].x = 0f;
			defenderPositions[0].y = 0.6f;
			if(i<4&&i!=0){
				defenderPositions[i].x = defenderPositions[i-1].x -0.2f;
				defenderPositions[i].y = defenderPositions[i-1].y + 0.05f;
			}	
			if(i<7&&i>3&&i!=0){
				defenderPositions[i].x = defenderPositions[i-1].x + 0.5f;
				defenderPositions[i].y = defenderPositions[i-1].y + 0.05f;
			}
		}
		
		optionPositions =new Vector2[10];
		
		for(int i=0;i<optionPositions.length;i++){
			optionPositions[i] =new Vector2();
			// Entries 1 to 4 run from (-0.2, 0.9) to (-0.8, 1.2). Entries 5 to 9 take x from five
			// entries back plus 0.05, and y from the previous entry plus 0.1, giving (0.05, 1.3)
			// through (-0.75, 1.7).
			optionPositions[0].x = 0f;
			optionPositions[0].y = 0.8f;
			if(i<5&&i!=0){
				optionPositions[i].x = optionPositions[i-1].x -0.2f;
				optionPositions[i].y = optionPositions[i-1].y + 0.1f;
			}	
			if(i<10&&i>4&&i!=0){
				optionPositions[i].x = optionPositions[i-5].x + 0.05f;
				optionPositions[i].y = optionPositions[i-1].y + 0.1f;
				
			}
		}
		
		// resetAll later moves the raider to (0, -0.99).
		raiderPosition.x = 0f;
		raiderPosition.y = 0.25f;
	
		heightSlots = new Slot[10];
		
		for (int i = 0; i < heightSlots.length; i++) {
			heightSlots[i] = new Slot();
			// Each weight falls in the range (-8, -4], the range randomSpeed gives.
			heightSlots[i].weight = randomSpeed();
		}
		
		die0 = loadQuad("die0.png");
		dieFrames = new Quad[10];
		
		// Indices 0 and 1 use die1.png, 2 to 4 use die2.png, and 5 to 9 use die3.png, each loaded
		// as its own Quad.
		for (int i = 0; i < dieFrames.length; i++) {
			if(i<2){
				dieFrames[i] = loadQuad("die1.png");
			}
			if(i>1&&i<5){
				dieFrames[i] = loadQuad("die2.png");
			}
			if(i>4&&i<10){
				dieFrames[i] = loadQuad("die3.png");
			}
		}
		
		blackBulls = new Quad[4];
		// i runs from 1 to 4 so that the file names are "black bull1.png" to "black bull4.png",
		// stored at indices 0 to 3.
		for (int i = 1; i < blackBulls.length+1; i++) {
			blackBulls[i-1] = loadQuad("black bull"+i+".png");
		}
		
		redBulls = new Quad[4];
		for (int i = 1; i < redBulls.length+1; i++) {
			redBulls[i-1] = loadQuad("Red bull"+i+".png");
		}
		
		// All three shadow arrays load the same four files, each into its own Quads.
		shadowsA = new Quad[4];
		for (int i = 1; i < shadowsA.length+1; i++) {
			shadowsA[i-1] = loadQuad("Character shadow"+i+".png");
		}
		
		shadowsB = new Quad[4];
		for (int i = 1; i < shadowsB.length+1; i++) {
			shadowsB[i-1] = loadQuad("Character shadow"+i+".png");
		}
		
		shadowsC = new Quad[4];
		for (int i = 1; i < shadowsC.length+1; i++) {
			shadowsC[i-1] = loadQuad("Character shadow"+i+".png");
		}
		
		outSprite =loadQuad("out.png");
		
		arrowLeft = loadQuad("arrow_left.png");
		arrowRight = loadQuad("arrow_right.png");
		arrowUp = loadQuad("arrow_up.png");
		arrowDown = loadQuad("arrow_down.png");
		// This uses the same file as manu in loadSpriteAssets.
		menuButton = loadQuad("manu.png");
	}
	
	Target raiderPosition;
	Vector2[] optionPositions;
	Slot[] heightSlots;
	Quad die0;
	Quad[] dieFrames;
	Quad[] blackBulls;
	Quad[] redBulls;
	
	Quad[] shadowsA;
	Quad[] shadowsB;
	Quad[] shadowsC;
	
	Quad outSprite;
	Quad arrowLeft;
	Quad arrowRight;
	Quad arrowUp;
	Quad arrowDown;
	Quad menuButton;
	
	private float randomSpeed() {
		// nextFloat is in [0, 1), so the result runs from -4, when the float is 0, down toward -8,
		// which it never reaches.
		return -4.0f + (randomSource.nextFloat() * -4);
	}
	Quad[] fontChars;

	private void loadFontStrip() {

		fontChars = new Quad[10];

		Bitmap bitmap = loadBitmap("fontstrip2.png");

		// cut the strip into ten equal-width glyphs
		for (int i = 0; i < fontChars.length; i++) {

			// The start x is width * i / 10 in integer arithmetic, and each glyph is width / 10
			// wide. For a 200-pixel strip, glyph 3 covers x 60 to 79. If the strip failed to load,
			// bitmap is null and this throws.
			fontChars[i] = createQuad(Bitmap.createBitmap(bitmap, bitmap
					.getWidth()
					* i / fontChars.length, 0, bitmap.getWidth()
					/ fontChars.length, bitmap.getHeight(), null, true));
		}
	}


		/**
		 * slotCount is counterR + 3 for counterR 0 to 4; any other counterR keeps the previous slotCount.
		 */
		void resetRound() {
		
			// group1 begins holding every item, and the other two groups begin empty. With
			// counterR 2 the result is slotCount 5, group1Items 0 to 4, valBh 32 and valBg 61. If
			// slotCount was never set, it is still 0: nothing is filled, valBh stays 2, and valBg
			// is 31.
			group1Count = 0;
			group2Count = 0;
			group3Count = 0;
			
			if(counterR ==0){
				slotCount =3;
			}
			if(counterR==1){
				slotCount =4;
			}
			if(counterR ==2){
				slotCount =5;
			}
			if(counterR ==3){
				slotCount =6;
			}
			if(counterR ==4){
				slotCount =7;
			}
			group1Count = slotCount;
			// Only the first slotCount entries are reset; later entries keep their old values.
			for (int i = 0; i < slotCount; i++) {
				// -1 marks an empty slot in groups 2 and 3.
				group1Items[i] = i;
				group2Items[i] = -1;
				group3Items[i] = -1;
			}

			phase = 0;
			valBh = 2;
			// valBh becomes 2 to the power slotCount: it starts at 2 and doubles slotCount - 1 times, so
			// slotCount 3 gives 8 and slotCount 7 gives 128.
			for (int i = 1; i <= slotCount - 1; i++) {
				valBh *= 2;
			}
			
			// For example, slotCount 3 gives 8 - 1 + 30 = 37 and slotCount 7 gives 157.
			valBg = valBh - 1 + 30;
			
			phase = 0;

		}
		
	
		
		/**
		 * Restores per-match state. It dereferences raiderPosition, defenderPositions, optionPositions, heightSlots
		 * and opponentDown[0], so those loads must have succeeded first.
		 */
		void resetAll() {
			
			valGj = 0;
			whistlePending = true;
			raidPoints = 0;

			bonusPoints =0;
			tacklePoints = 0;
			touchPoints = 0;
			// The loop bound 12 matches the length of timerSegmentOn.
			for (int i = 0; i < 12; i++) {
				timerSegmentOn[i] = false;
			}
			raiderFrame = 0;
			raiderDelay = 0;
			tackleFrame = 0;
			tackleDelay = 0;
			holdFrame = 0;
			holdDelay = 0;
			escapeFrame = 0; 
			escapeDelay = 0; 
			// dropCount is static, so this clears it for every GameState.
			dropCount =0;
			bonusLineCrossed = false;
			
			reachedBaseline=false;
			// opponentDefenders and playerDefenders return to 7 only when levelWon or levelLost is set; otherwise they keep
			// their current values.
			if(levelWon||levelLost){
			opponentDefenders =7;
			playerDefenders=7;
			}
			Log.e("1", "************ ="+levelLost);
			bonusActive = false;
			
			tackling = false;
			firstCatch0 = 0;
			firstCatch1 =0;
			firstCatch2 =0;	
			firstCatch3 = 0;
			firstCatch4 = 0;
			firstCatch5 = 0;
			firstCatch6 = 0;
			
			movingX0 = false;
			movingX1 = false;
			movingX2 = false;
			movingX3 = false;
			movingX4 = false;
			movingX5 = false;
			movingX6 = false;
			movingY0 = false;
			movingY1 = false;
			movingY2 = false;
			movingY3 = false;
			
			movingY4 = false;
			movingY5 = false;
			movingY6 = false;
			stepX0 = false;
			stepX1 = false;
			stepX2 = false;
			stepX3 = false;
			stepX4 = false;
			stepX5 = false;
			stepX6 = false;
			
			stepY0 = false;
			stepY1 = false;
			stepY2 = false;
			stepY3 = false;
			stepY4 = false;
			stepY5 = false;
			stepY6 = false;
			
			raiderCaught = false;
			touched0 = false;
			touched1 = false;
			touched2 = false;
			touched3 = false;
			touched4 = false;
			touched5 = false;
			touched6 = false;
			
			
			
			animationTick = 0;
			touchCount = 0;
			tackleCount = 0;
			// These six values must match the field initializers listed in the note on valueS.
			raiderSpeed = 3f;
			valueN = 6f;
			flagAy = false;
			counterO = 0;
			flagAx = false;
			valueT = 5f;
			flagAv = false;
			flagAw = false;
			valueP = 10;
			valueQ = 1.5f;
			flagAu = false;
			valueAD = -0.2f;
			valAE = 0;
			valAF = 0;
			valAG = 0;
			alternatingSide = 3;
			flagAt = false;
			timeElapsed = 0;
			retreatSteps = 0;
			
			// This puts the raider back at the bottom centre. resetAll sets only y here, while
			// loadMenuAssets started it at y 0.25.
			raiderPosition.x = 0;
			raiderPosition.y = -0.99f;
			raiderStep = 0;
			raiderStepDelay = 0;

			// The screenHeight terms cancel, so topBorderLocal is 20/480, about 0.0417, and
			// topBorder is about 0.917. If screenHeight is 0, float division gives NaN instead of
			// throwing. topBorder is only written to the log here.
			float topBorderLocal = GameAudio.screenHeight / 480.0f * 20.0f / GameAudio.screenHeight;
			float topBorder = -2f * (topBorderLocal - 0.5f);
			Log.e("AAAAAAAAAAAAA", "AAAAAAAAAAAAAA "+topBorder);
			counterK = 0;

			// defenderPositions keeps its existing objects and is rewritten in place. Entry 0 sits 0.1
			// above the height h of opponentDown[0]. Entries 1 to 3 step (-0.17, -0.09): (-0.17,
			// h+0.01), (-0.34, h-0.08), (-0.51, h-0.17).
			for (int i = 0; i < defenderPositions.length; i++) {
				defenderPositions[0].x =-0.0f;
				defenderPositions[0].y =( opponentDown [0].getHeight()+0.0f)+0.1f;
				if(i<4&&i!=0){
					defenderPositions[i].x = defenderPositions[i-1].x -0.17f;
					defenderPositions[i].y = defenderPositions[i-1].y - 0.09f;
				}	
				// Entries 4 to 6 are rewritten on every pass, each from the entry before it,
				// stepping to the right: (0.17, h+0.01), (0.34, h-0.08) and (0.48, h-0.17).
				defenderPositions[4].x = defenderPositions[0].x + 0.17f;
				defenderPositions[4].y = defenderPositions[0].y - 0.09f;
				defenderPositions[5].x = defenderPositions[4].x + 0.17f;
				defenderPositions[5].y = defenderPositions[4].y - 0.09f;
				defenderPositions[6].x = defenderPositions[5].x +0.14f;
				defenderPositions[6].y = defenderPositions[5].y - 0.09f;
				
			}
			
			
			// Unlike defenderPositions, fresh Vector2 objects replace the old ones, so a reference
			// taken earlier keeps the old coordinates. Entry 0 is (0.45, 2.0), and entries 1 to 4
			// step (-0.2, +0.3) to (-0.35, 3.2). Entries 5 to 9 take x from five entries back plus
			// 0.05 and y +0.2, running from (0.5, 3.4) to (-0.3, 4.2).
			for (int i = 0; i < optionPositions.length; i++) {
				optionPositions[i] =new Vector2();
				optionPositions[0].x =0.45f;
				optionPositions[0].y =2.0f;
				if(i<5&&i!=0){
					optionPositions[i].x = optionPositions[i-1].x -0.2f;
					optionPositions[i].y = optionPositions[i-1].y + 0.3f;
				}	
				if(i<10&&i>4&&i!=0){
					optionPositions[i].x = optionPositions[i-5].x + 0.05f;
					optionPositions[i].y = optionPositions[i-1].y + 0.2f;
					
				}
			}
			
			// Each pass re-rolls every weight into (-8, -4] using randomSource.
			for (int i = 0; i < heightSlots.length; i++) {
				heightSlots[i].weight = randomSpeed();
			}
		
			valueAf =0.0f;
			valueU =0.0f;
			valueV =0.0f;
			valueW =0.0f;
			valueX =0.0f;
			valueY =0.0f;
			valueZ =0.0f;
			valueA =0.0f;
			valueB =0.0f;
			valueC =0.0f;
			valueD =0.0f;
			valueE =0.0f;
			valueF =0.0f;
			valueG =0.0f;
			valueH =0.0f;
			valueI =0.0f;
			valueJ =0.0f;
			valueK =0.0f;
			valueL =0.0f;
			valueM =0.0f;
			valR =0;
			valS =0;
			valT =0;
			valU =0;
			valV =0;
			valW =0;
			valX =0;
			valY =0;
			valZ =0;
			valAa =0;
			valAb =0;
			valueAe =-2;
			valueAd =-2;
			valueAc =-2;
			flagAg =false;
			flagAh =false;
			flagAi =false;
			flagAj =false;
			flagAk =false;
			flagAl =false;
			flagAm =false;
			flagAn =false;
			flagAo =false;
			flagAp =false;
			flagAq =false;
			flagAr =false;
			flagAs =false;
		
		}
		
		@Override
		public final void onDrawFrame(GL10 gl) {
			
			// This clears both colour and depth, because onSurfaceCreated turned on depth testing
			// and the last frame's depth values would otherwise hide new drawing.
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT| GL10.GL_DEPTH_BUFFER_BIT);
			gl.glLoadIdentity();

			playScreen.draw(gl);
			// An ad view that is GONE is left alone by both branches. A message is sent only when
			// the current visibility differs from the one wanted for this screenState.
			if (activity.adView != null) {
				if (GameAudio.screenState== 11) {
					Log.e("##", "working");
				    if (activity.adView.getVisibility()==View.INVISIBLE)
                     try {
					adHandler.sendEmptyMessage(View.VISIBLE);
                     }
                    catch (Exception e) {}}
				
				else if(activity.adView.getVisibility()==View.VISIBLE){
					try {
					adHandler.sendEmptyMessage(View.INVISIBLE);     
				  }
                   catch (Exception e) {}
					
				}
			}

			// limit the frame rate to one frame per 50 ms
			long nextStop = System.currentTimeMillis();
			// temp is the time since the previous frame finished, including its sleep. If a frame
			// took 30 ms, it sleeps 20 ms, so frames come at most every 50 ms, or about 20 per
			// second.
			long temp = nextStop - lastFrameTime;
			if(temp < 50){
				try {
					Thread.sleep(50 - temp);
				} catch (InterruptedException e) {
					// An interrupt only cuts this frame's wait short, and drawing goes on.
					e.printStackTrace();
				}
			}
			// The time is taken after the sleep, so the next frame measures only its own work.
			lastFrameTime = System.currentTimeMillis();
		}

		@Override
		public final void onSurfaceChanged(GL10 gl, int width, int height) {
			Log.d(getClass().getName(),
					"=---------------------------------onSurfaceChanged=---------------------------------");
			// This is called after onSurfaceCreated and again on every resize, and the viewport
			// always covers the whole surface.
			gl.glViewport(0, 0, width, height);

			// With identity projection and modelview matrices, drawn coordinates map straight onto
			// -1 to 1 across the viewport on both axes.
			gl.glMatrixMode(GL10.GL_PROJECTION);
			gl.glLoadIdentity();

			gl.glMatrixMode(GL10.GL_MODELVIEW);
			gl.glLoadIdentity();

		}

		@Override
		public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
			
			gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
			gl.glShadeModel(GL10.GL_SMOOTH);
			gl.glClearDepthf(1.0f);
			// LEQUAL lets a fragment at the same depth as one already drawn pass, so a sprite
			// drawn later at equal depth still covers the earlier one.
			gl.glEnable(GL10.GL_DEPTH_TEST);
			gl.glDepthFunc(GL10.GL_LEQUAL);

			gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
			// Fragments with alpha exactly 0 are discarded, so fully transparent sprite pixels
			// neither change colour nor write depth that would hide things drawn after them.
			gl.glEnable(GL10.GL_ALPHA_TEST);
			gl.glAlphaFunc(GL10.GL_GREATER, 0.0f);
			Log.d(getClass().getName(),
					"************************************onSurfaceCreated************************************");
		}
	}
