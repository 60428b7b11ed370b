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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GameState implements GLSurfaceView.Renderer {
	Context context;
	final GamePlayScreen playScreen;
	Start activity = null;
	
	/**
	 * Static, so these are shared by every GameState instance and outlive any single one while the
	 * process lives.
	 */
	static int phase;
	static int subPhase;
	static int levelA;
	static int levelB;
	static int extraCount;
	
	/**
	 * A Handler built without a Looper delivers to the thread that constructs this object, so the
	 * ad view is changed there rather than on the GL thread that calls onDrawFrame. msg.what
	 * carries the View visibility constant itself.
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

	boolean flagE = true;
	boolean flagF = false;

	/**
	 * resetAll restores these starting values (valueO 3, valueN 6, valueT 5, valueP 10, valueQ
	 * 1.5, and valueAD -0.2), so change both places together.
	 */
	float valueS = 0.0f;
	float valueT = 5.0f;
	float valueN = 6.0f;
	float valueO = 3.0f;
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
	boolean flagA;
	boolean flagB;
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
	long lastFrameTime;
	
	Random random = new Random();
	Placeholder[] placeholders;
	
	Quad splash;
	
	float valueAN;
	float valueAO;
	float valueAP;
	float valueAQ;
	Vector2[] lanePositions;
	int valCH;
	int valCJ;
	int valCK;
	int valCN;
	int valCO;
	int valCP;
	int valCQ;
	int valCR;
	int valCS;
	int valCT;
	int valCU;
	int valCV;
	int valCW;
	int valCX;
	int valCY;
	int valCZ;
	int valDa;
	int valDb;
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
	
	boolean flagDA;
	boolean flagDB;
	boolean flagDC;
	boolean flagDD;
	boolean flagDE;
	boolean flagDF;
	boolean flagDG;
	boolean flagDH;
	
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
	boolean flagDd;
	int valDe;
	int valDf;
	boolean flagDg;
	boolean flagDh;
	boolean flagDi;
	
	boolean flagDj;
	boolean flagDk;
	boolean flagDl;
	boolean flagDm;
	boolean flagDn;
	boolean flagDo;
	boolean flagDp;
	boolean flagDq;
	
	boolean flagDr;
	boolean flagDs;
	boolean flagDt;
	boolean flagDu;
	boolean flagDv;
	boolean flagDw;
	boolean flagDx;
	boolean flagDy;
	boolean flagDz;
	
		int valEC;
		int valED = 45;
		int valEE = 0;
		
		boolean[] flagsEF = new boolean[12];
		
		boolean flagEG;
		Quad gameLost;
		Quad gameWin;
		Quad back1;
		
		int valEK;
		int valEL = 12;
		int valEM = 12;
		boolean flagEN;
		int valEO = 0;
		int valEP = 0;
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
		boolean flagEc;
		boolean flagEd;
		boolean flagEe;
		boolean flagEf;
		boolean flagEg;
		boolean flagEh;
		boolean flagEi;
		
		boolean flagEj;
		boolean flagEk;
		boolean flagEl;
		boolean flagEm;
		boolean flagEn;
		int valEo = 7;
		boolean[] flagsEp = new boolean[7];
		boolean[] flagsEq = new boolean[7];
		int[] arrayEr = new int[6];
		boolean[] flagsEs = new boolean[7];
		Quad boy2;
		Quad boy2b;
		Quad b0;
		Quad b1;
		int valEv;
		int valEw;
		
		Quad clock;
		Quad[] clockDials;
		
		boolean flagFA;
		int valFB = 0;
		
		Quad pauseImage;
		Quad gamePause;
		boolean flagFE = true;
		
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
		boolean flagFT;
		boolean flagFU;
		
		ArrayList<Integer> listA;
		ArrayList<Integer> listB;
		
		/**
		 * Boolean elements start as null, so loadCoreAssets fills this with false before any
		 * unboxing read.
		 */
		Boolean[] boolFlags = new Boolean[7];
		float[] arrayFY = new float[7];
		ArrayList<Float> floatList;
		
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
		 * Sized 8 so that resetRound, which fills the first valAX entries with valAX at most 7,
		 * stays in bounds.
		 */
		int[] arrayR = new int[8];
		int[] arrayS = new int[8];
		int[] arrayT = new int[8];
		
		float[] arrayH = new float[8];
	    float[] arrayI = new float[8];
		float[] arrayJ = new float[8];
	    float[] arrayK = new float[8];
		float[] arrayL = new float[8];
		float[] arrayM = new float[8];
		
		int valAU;
		int valAV = 0;
		int valAW = 0;
		int valAX;
		int valAY = -1;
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
		int counterL;
		int counterM;
		int counterN;
		int counterO;
		int counterP;
		int counterQ;
		int counterR;
		
	    int[] scores;
		Random randomSource;
		
		Quad helpTxt;
		Quad aboutTxt;
		
		public int valGu = 3;
		
	public GameState(Context context) {
		this.context = context;
		// The context must be a Start activity; any other Context fails this cast.
		activity = (Start)context;
		// Assets load before the play screen is built, so it receives an already populated state.
		loadCoreAssets();
		playScreen = new GamePlayScreen(this);
	}

	/**
	 * Quad size is the bitmap size over an 800x480 reference screen; a 400x240 bitmap gives 0.5 by
	 * 0.5. Any failure returns null without logging.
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
	 * Sized as in createQuad. A missing asset makes loadBitmap return null and getWidth then
	 * throws, which is logged, and null is returned, so any sprite field may be null.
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
	 * Returns null on any open or decode failure instead of throwing.
	 */
	private Bitmap loadBitmap(String fileName) {
		try {
			return BitmapFactory.decodeStream(context.getAssets()
					.open(fileName));
		} catch (Exception e) {
		}

		return null;

	}

	/**
	 * Everything inside the try stops at the first exception and the remaining steps are skipped
	 * silently. The lists, boolFlags and randomSource are set up before it, so they exist even
	 * then.
	 */
	private void loadCoreAssets() {
		listB = new ArrayList<Integer>();
		flagFT = true;
		listA = new ArrayList<Integer>();

		
		floatList= new ArrayList<Float>();

		Arrays.fill(boolFlags, false);
	    valED = 45;	    

		// This must be assigned before loadMenuAssets runs, because randomSpeed reads it while
		// filling the slot weights there.
		randomSource = new Random();
	
		valJ = 0;

		try {
			
			loadMenuAssets();
			bg = loadQuad("bg.jpg");
			bg1 = loadQuad("bg1.jpg");
			bg3 = loadQuad("bg3.jpg");
		
			pauseSprite = loadQuad("pause.png");
			loadSpriteAssets();
			
			scores=new int[5];
			placeholders = new Placeholder[120];

			for (int i = 0; i < placeholders.length; i++) {
				placeholders[i] = new Placeholder();
			}

			loadFontStrip();
			
			GameAudio.screenState =8;

			
			// Mode 0 is MODE_PRIVATE, and absent keys read as 0.
			SharedPreferences settings = context.getSharedPreferences("X", 0);
			for(int i=0; i<5; i++){
				valBb = settings.getInt("Moves"+String.valueOf(i), 0);
			}
			valEw=7;
			
		} catch (Exception e) {}
	}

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
		
		// File names are zero based, clock/dial0.png through clock/dial11.png.
		clockDials = new Quad[12];
		for (int i = 0; i < clockDials.length; i++) {
			clockDials[i] = loadQuad("clock/dial"+i+".png");
		}
		
		teamBPlayers = new Quad[7];
		for (int i = 0; i < teamBPlayers.length; i++) {
			teamBPlayers[i] =loadQuad("team B players/player"+i+".png");
		}
		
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
		
		// The roll sprites use only frame 1 of their folders, while playerUp0 and playerDown0
		// reload frame 0 of the arrays above as separate quads.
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

	private void loadMenuAssets(){
		
		bgOpponent = loadQuad("bgoppo.jpg");
		bg = loadQuad("bg.jpg");
		bg2 = loadQuad("bg2.jpg");
		menuBg = loadQuad("Menubg.jpg");
		aboutTxt = loadQuad("abouttxt.png");
		helpTxt = loadQuad("helptxt.png");
		target = new Target();
		
		// Each entry is derived from the previous one, so the array must be filled in ascending
		// order; entry 0 is rewritten with the same value on every pass. Results: (0, 0.6), (-0.2,
		// 0.65), (-0.4, 0.7), (-0.6, 0.75). Entries 4 to 6 then step +0.5 in x: (-0.1, 0.8), (0.4,
		// 0.85), (0.9, 0.9).
		lanePositions =new Vector2[7];
		
		for(int i=0;i<lanePositions.length;i++){
			lanePositions[i] =new Vector2();
			lanePositions[0].x = 0f;
			lanePositions[0].y = 0.6f;
			if(i<4&&i!=0){
				lanePositions[i].x = lanePositions[i-1].x -0.2f;
				lanePositions[i].y = lanePositions[i-1].y + 0.05f;
			}	
			if(i<7&&i>3&&i!=0){
				lanePositions[i].x = lanePositions[i-1].x + 0.5f;
				lanePositions[i].y = lanePositions[i-1].y + 0.05f;
			}
		}
		
		// Entries 1 to 4 step (-0.2, +0.1) from (0, 0.8) and end at (-0.8, 1.2). Entries 5 to 9
		// take x from five entries back plus 0.05 while y keeps climbing, so entry 5 is (0.05,
		// 1.3) and entry 9 is (-0.75, 1.7).
		jointPositions =new Vector2[10];
		
		for(int i=0;i<jointPositions.length;i++){
			jointPositions[i] =new Vector2();
			jointPositions[0].x = 0f;
			jointPositions[0].y = 0.8f;
			if(i<5&&i!=0){
				jointPositions[i].x = jointPositions[i-1].x -0.2f;
				jointPositions[i].y = jointPositions[i-1].y + 0.1f;
			}	
			if(i<10&&i>4&&i!=0){
				jointPositions[i].x = jointPositions[i-5].x + 0.05f;
				jointPositions[i].y = jointPositions[i-1].y + 0.1f;
				
			}
		}
		
		target.x = 0f;
		target.y = 0.25f;
	
		slots = new Slot[10];
		
		for (int i = 0; i < slots.length; i++) {
			slots[i] = new Slot();
			// Weights are rolled once here and rolled again on every resetAll.
			slots[i].weight = randomSpeed();
		}
		
		die0 = loadQuad("die0.png");
		dieFrames = new Quad[10];
		
		// Ten frames, each loaded separately: indices 0 and 1 use die1, 2 to 4 use die2, and 5 to
		// 9 use die3.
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
		// File names are one based, so "black bull1.png" lands in index 0; redBulls and the shadow
		// arrays follow the same pattern.
		for (int i = 1; i < blackBulls.length+1; i++) {
			blackBulls[i-1] = loadQuad("black bull"+i+".png");
		}
		
		redBulls = new Quad[4];
		for (int i = 1; i < redBulls.length+1; i++) {
			redBulls[i-1] = loadQuad("Red bull"+i+".png");
		}
		
		// shadowsA, shadowsB and shadowsC each load the same four files as separate quads.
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
		menuButton = loadQuad("manu.png");
	}
	
	Target target;
	Vector2[] jointPositions;
	Slot[] slots;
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
	
	/**
	 * nextFloat is in [0, 1), so the result lies in (-8, -4]; 0.25 gives -5.
	 */
	private float randomSpeed() {
		return -4.0f + (randomSource.nextFloat() * -4);
	}
	Quad[] fontChars;

	/**
	 * If fontstrip2.png fails to load, the bitmap is null and getWidth throws out to
	 * loadCoreAssets, whose catch then skips every step after this call.
	 */
	private void loadFontStrip() {

		fontChars = new Quad[10];

		Bitmap bitmap = loadBitmap("fontstrip2.png");

		// cut the strip into ten equal-width glyphs
		for (int i = 0; i < fontChars.length; i++) {

			// The offset is width * i / 10 in integer math, multiplied first. For width 305,
			// glyphs are 30 wide at offsets 0, 30, 61 up to 274, and the last one ends at 304,
			// inside the strip.
			fontChars[i] = createQuad(Bitmap.createBitmap(bitmap, bitmap
					.getWidth()
					* i / fontChars.length, 0, bitmap.getWidth()
					/ fontChars.length, bitmap.getHeight(), null, true));
		}
	}


		/**
		 * valAX is counterR + 3 for counterR 0 to 4; any other counterR keeps the previous valAX.
		 */
		void resetRound() {
		
			valAU = 0;
			valAV = 0;
			valAW = 0;
			
			if(counterR ==0){
				valAX =3;
			}
			if(counterR==1){
				valAX =4;
			}
			if(counterR ==2){
				valAX =5;
			}
			if(counterR ==3){
				valAX =6;
			}
			if(counterR ==4){
				valAX =7;
			}
			valAU = valAX;
			// Only the first valAX entries are reset; later entries keep their old values.
			for (int i = 0; i < valAX; i++) {
				arrayR[i] = i;
				arrayS[i] = -1;
				arrayT[i] = -1;
			}

			phase = 0;
			valBh = 2;
			// valBh becomes 2 to the power valAX: it starts at 2 and doubles valAX - 1 times, so
			// valAX 3 gives 8 and valAX 7 gives 128.
			for (int i = 1; i <= valAX - 1; i++) {
				valBh *= 2;
			}
			
			// For example, valAX 3 gives 8 - 1 + 30 = 37 and valAX 7 gives 157.
			valBg = valBh - 1 + 30;
			
			phase = 0;

		}
		
	
		
		/**
		 * Restores per-match state. It dereferences target, lanePositions, jointPositions, slots
		 * and opponentDown[0], so those loads must have succeeded first.
		 */
		void resetAll() {
			
			valGj = 0;
			flagFE = true;
			valEO = 0;

			valEP =0;
			valEC = 0;
			valEE = 0;
			for (int i = 0; i < 12; i++) {
				flagsEF[i] = false;
			}
			valCH = 0;
			valCT = 0;
			valCS = 0;
			valCR = 0;
			valCQ = 0;
			valCP = 0;
			valCO = 0; 
			valCN = 0; 
			valEv =0;
			flagEG = false;
			
			flagEj=false;
			// valEw and valEo return to 7 only when flagEk or flagEl is set; otherwise they keep
			// their current values.
			if(flagEk||flagEl){
			valEw =7;
			valEo=7;
			}
			Log.e("1", "************ ="+flagEl);
			flagEn = false;
			
			flagA = false;
			valDb = 0;
			valDa =0;
			valCZ =0;	
			valCY = 0;
			valCX = 0;
			valCW = 0;
			valCV = 0;
			
			flagDg = false;
			flagDh = false;
			flagDi = false;
			flagDj = false;
			flagDk = false;
			flagDl = false;
			flagDm = false;
			flagDn = false;
			flagDo = false;
			flagDp = false;
			flagDq = false;
			
			flagDr = false;
			flagDs = false;
			flagDt = false;
			flagDu = false;
			flagDv = false;
			flagDw = false;
			flagDx = false;
			flagDy = false;
			flagDz = false;
			flagDA = false;
			
			flagDB = false;
			flagDC = false;
			flagDD = false;
			flagDE = false;
			flagDF = false;
			flagDG = false;
			flagDH = false;
			
			flagDd = false;
			flagEc = false;
			flagEd = false;
			flagEe = false;
			flagEf = false;
			flagEg = false;
			flagEh = false;
			flagEi = false;
			
			
			
			valCU = 0;
			counterP = 0;
			counterN = 0;
			valueO = 3f;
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
			valGu = 3;
			flagAt = false;
			counterL = 0;
			counterM = 0;
			
			target.x = 0;
			target.y = -0.99f;
			valDf = 0;
			valDe = 0;

			// Screen height cancels out: 20 / 480 is about 0.0417, so topBorder is about 0.917 on
			// any device, and a zero height gives NaN. The value is only logged.
			float topBorderLocal = GameAudio.screenHeight / 480.0f * 20.0f / GameAudio.screenHeight;
			float topBorder = -2f * (topBorderLocal - 0.5f);
			Log.e("AAAAAAAAAAAAA", "AAAAAAAAAAAAAA "+topBorder);
			counterK = 0;

			// lanePositions keeps its existing objects and is rewritten in place. Entry 0 sits 0.1
			// above the height h of opponentDown[0]. Entries 1 to 3 step (-0.17, -0.09): (-0.17,
			// h+0.01), (-0.34, h-0.08), (-0.51, h-0.17).
			for (int i = 0; i < lanePositions.length; i++) {
				lanePositions[0].x =-0.0f;
				lanePositions[0].y =( opponentDown [0].getHeight()+0.0f)+0.1f;
				if(i<4&&i!=0){
					lanePositions[i].x = lanePositions[i-1].x -0.17f;
					lanePositions[i].y = lanePositions[i-1].y - 0.09f;
				}	
				// Entries 4 to 6 are recomputed on every pass but depend only on entry 0, which is
				// set first, so the final values do not change. The last step is 0.14, giving
				// (0.17, h+0.01), (0.34, h-0.08), (0.48, h-0.17).
				lanePositions[4].x = lanePositions[0].x + 0.17f;
				lanePositions[4].y = lanePositions[0].y - 0.09f;
				lanePositions[5].x = lanePositions[4].x + 0.17f;
				lanePositions[5].y = lanePositions[4].y - 0.09f;
				lanePositions[6].x = lanePositions[5].x +0.14f;
				lanePositions[6].y = lanePositions[5].y - 0.09f;
				
			}
			
			
			// Unlike lanePositions, fresh Vector2 objects replace the old ones, so a reference
			// taken earlier keeps the old coordinates. Entry 0 is (0.45, 2.0), and entries 1 to 4
			// step (-0.2, +0.3) to (-0.35, 3.2). Entries 5 to 9 take x from five entries back plus
			// 0.05 and y +0.2, running from (0.5, 3.4) to (-0.3, 4.2).
			for (int i = 0; i < jointPositions.length; i++) {
				jointPositions[i] =new Vector2();
				jointPositions[0].x =0.45f;
				jointPositions[0].y =2.0f;
				if(i<5&&i!=0){
					jointPositions[i].x = jointPositions[i-1].x -0.2f;
					jointPositions[i].y = jointPositions[i-1].y + 0.3f;
				}	
				if(i<10&&i>4&&i!=0){
					jointPositions[i].x = jointPositions[i-5].x + 0.05f;
					jointPositions[i].y = jointPositions[i-1].y + 0.2f;
					
				}
			}
			
			for (int i = 0; i < slots.length; i++) {
				slots[i].weight = randomSpeed();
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
			
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT| GL10.GL_DEPTH_BUFFER_BIT);
			gl.glLoadIdentity();

			playScreen.draw(gl);
			// A message is posted only when the current visibility differs from the wanted one, so
			// frames where it already matches post nothing. Ads show only while screenState is 11,
			// and on any other value a visible ad is hidden. A GONE view is left alone by both
			// branches.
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
			// lastFrameTime is taken after the sleep, so each frame lasts at least 50 ms, at most
			// 20 frames per second; a 30 ms draw sleeps 20 ms. On the first frame lastFrameTime is
			// 0, so no sleep happens.
			long temp = nextStop - lastFrameTime;
			if(temp < 50){
				try {
					Thread.sleep(50 - temp);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			lastFrameTime = System.currentTimeMillis();
		}

		@Override
		public final void onSurfaceChanged(GL10 gl, int width, int height) {
			Log.d(getClass().getName(),
					"=---------------------------------onSurfaceChanged=---------------------------------");
			// Both matrices are identity, so drawing uses normalized device coordinates from -1 to
			// 1 on each axis whatever the surface size, with no aspect ratio correction.
			gl.glViewport(0, 0, width, height);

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
			gl.glEnable(GL10.GL_DEPTH_TEST);
			gl.glDepthFunc(GL10.GL_LEQUAL);

			gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
			// Fragments with alpha exactly 0 are discarded, so transparent parts of sprites write
			// no depth and hide nothing behind them.
			gl.glEnable(GL10.GL_ALPHA_TEST);
			gl.glAlphaFunc(GL10.GL_GREATER, 0.0f);
			Log.d(getClass().getName(),
					"************************************onSurfaceCreated************************************");
		}
	}
