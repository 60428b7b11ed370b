/*
 * Hosts the game: builds the GameState renderer, attaches it to the VortexView and stores the
 * display size in GameAudio. It then adds a banner ad that a Timer reloads every 10 seconds,
 * requests an interstitial, and sets up the Mobile Ads settings once per process. The back key
 * moves GameAudio.screenState between screens, which the dialog listeners also set. onPause saves
 * preferences through the renderer and pauses all sound, onResume loads them back, and onDestroy
 * frees the sound players and stops the timer.
 */
package com.game.edstudio.kabaddi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.djf;
import com.google.android.gms.internal.ads.djl;
import com.google.android.gms.internal.ads.djo;
import com.google.android.gms.internal.ads.dkx;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.yk;

import java.util.Timer;
import java.util.TimerTask;

public class Start extends Activity {

    private static Context instance;

    /**
     * Built on the first showInterstitial call; startInterstitial uses it without a null check, so
     * showInterstitial must have run first.
     */
    InterstitialAd interstitialAd;
    /**
     * Built in onCreate; the key, pause, resume and clearHit code all dereference it.
     */
    GameState renderer = null;
    AdView adView;
    private Timer timer;
    AdRequest adRequest;
    private AdRequest interstitialRequest;
    /**
     * When false, both interstitial methods return before touching any ad object.
     */
    private boolean adsEnabled = true;
    boolean adClosed;

    /**
     * Builds the interstitial and its listener once and its request once, then asks for a new load
     * on the UI thread on every call; loading does not display the ad.
     */
    final void showInterstitial() {
        Log.e("intertitial", "show");
        if (!adsEnabled)
            return;

        Log.e("intertitial", "show1111111");

        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public final void onAdClosed() {
                    super.onAdClosed();
                    adClosed = true;

                    // Each close starts another load, so the next ad is fetched as soon as one is
                    // dismissed.
                    showInterstitial();

                    System.out.println("#####  onAdClosed #####");
                }

                @Override
                public final void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    System.out.println("#####  onAdFailedToLoad #####");
                }

                @Override
                public final void onAdLeftApplication() {
                    super.onAdLeftApplication();
                    System.out.println("#####  onAdLeftApplication #####");
                }

                @Override
                public final void onAdLoaded() {
                    super.onAdLoaded();
                    System.out.println("#####  onAdLoaded #####");
                }

                @Override
                public final void onAdOpened() {
                    super.onAdOpened();
                    System.out.println("#####  onAdOpened #####");
                }
            });
        }

        if (interstitialRequest == null) {
            interstitialRequest = new AdRequest.Builder().build();
        }

        // runOnUiThread lets this be called from any thread while the load itself runs on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd(interstitialRequest);
            }
        });

    }

    /**
     * Posts interstitialAd.a.b() to the UI thread; if interstitialAd is still null by then, that
     * posted call throws.
     */
    final void startInterstitial() {
        Log.e("intertitial", "start");
        if (!adsEnabled)
            return;

        Log.e("intertitial", "start11111111");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("intertitial", "start222222");
                interstitialAd.a.b();
            }
        });
    }

    /**
     * Yes sets screen state 8, clears paused and finishes the activity; No does nothing and the
     * dialog simply closes.
     */
    final void confirmExit() {

        new AlertDialog.Builder(this).setIcon(R.mipmap.icon)
                .setTitle("Do you want to Exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        System.out.println("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                        GameAudio.screenState = 8;
                        GameAudio.paused = false;
                        finish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }

                }).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        instance = this;
        GameAudio.screenState = 12;
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, so the window is configured first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.game);

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Display size in pixels, stored globally in GameAudio.
        GameAudio.screenWidth = wm.getDefaultDisplay().getWidth();
        GameAudio.screenHeight = wm.getDefaultDisplay().getHeight();

        renderer = new GameState(Start.this);

        VortexView view = findViewById(R.id.vortexview);
        view.setRenderer(renderer);

        // The view's renderer and its game field are the same GameState object.
        view.game = renderer;
        view.setKeepScreenOn(true);
        GameAudio.paused = false;

        adView = new AdView(this);
        adView.setAdSize(AdSize.a);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        LinearLayout layout = findViewById(R.id.addgame);
        layout.addView(adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Initialize and set the time of the Timer
        int timerInterval = 10000; // 10 seconds
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                // Timer tasks run off the UI thread, so the reload is posted to it before touching
                // the AdView.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");

                        // Set the Admob Refresh Request
                        adView.loadAd(adRequest);
                    }
                });
            }
        };

        timer = new Timer();
        // With an initial delay of 0, the first reload runs at once, right after the loadAd call
        // above, then every 10000 ms.
        timer.scheduleAtFixedRate(timerTask, 0, timerInterval);

        showInterstitial();

        // Mobile Ads SDK initialization, done only once per process
        ad settings = ad.a();
        synchronized (ad.a) {
            if (settings.b != null) {
                // This return leaves onCreate, which has no steps after this block, so nothing
                // else is skipped.
                return;
            }
            try {
                lc.a(this, "YOUR_ADMOB_APP_ID");
                djf clientFactory = djo.b();
                // settings.b is assigned before the calls that follow, so once this line succeeds
                // later launches take the early return even if a later call throws.
                settings.b = (dkx) new djl(clientFactory, this).a(this, false);
                settings.b.a(new li());
                settings.b.a();
                settings.b.a("YOUR_ADMOB_APP_ID",
                        com.google.android.gms.a.b.a((Runnable) () -> settings.a(this)));
                bn.a(this);
                if (djo.e().a(bn.cx).booleanValue() || djo.e().a(bn.cy).booleanValue()) {
                    yk.c("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                    settings.c = new af(settings);
                }
            } catch (RemoteException e) {
                // A RemoteException is only logged; onCreate still completes with the banner
                // already requested.
                yk.d("MobileAdsSettingManager initialization failed", e);
            }
        }

    }

    @Override
    public void onDestroy() {
        Log.d(getClass().getName(), "******onDestroy***");
        // Frees every sound player rather than pausing it, so the next play call builds new ones.
        GameAudio.releaseAll();
        // timer is non-null here because onCreate creates it before its only early return;
        // cancelling stops further banner reloads.
        timer.cancel();
        instance = null;
        super.onDestroy();
    }

    /**
     * On back: states 3, 4 and 11 go to 5 when paused and to 0 otherwise; 1 pauses into 5; 2 goes
     * to 0; 0 asks to exit; 5 resumes into 1. Other states fall through to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (GameAudio.screenState) {
                case 11:
                case 3:
                case 4: {
                    if (GameAudio.paused) {
                        GameAudio.screenState = 5;
                    } else {
                        GameAudio.screenState = 0;
                    }
                    return false;
                }
                case 1: {

                    // Going from 1 to 5 first clears scores and round flags through clearHit; only
                    // the background music and whistle players are paused.
                    clearHit();
                    GameAudio.paused = true;
                    GameAudio.pauseBgMusic();
                    GameAudio.pauseWhistle();
                    GameAudio.screenState = 5;
                    return false;
                }
                case 2: {
                    GameAudio.screenState = 0;
                    return false;
                }
                case 0: {
                    confirmExit();
                    return false;
                }
                case 5: {
                    GameAudio.screenState = 1;
                    GameAudio.paused = false;
                    // An even phase is replaced by 3 with phaseChanged set and its timer reset,
                    // e.g. phase 2 becomes 3, while an odd phase such as 1 is kept.
                    if (renderer.phase % 2 == 0) {
                        renderer.phase = 3;
                        renderer.phaseChanged = true;
                        renderer.phaseTimer = 0f;
                    }
                    return false;
                }
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back releases never reach super, so the default back action that Activity.onKeyUp
            // would trigger does not run; exiting goes through confirmExit.
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {

        // A game in state 1 comes back in state 5 with paused set, the same result as the back-key
        // pause.
        if (GameAudio.screenState == 1) {
            GameAudio.screenState = 5;
            GameAudio.paused = true;
        }

        renderer.savePrefrence();
        System.out.println("Outtttttttttttttttttt        Pauseeeeeee");

        // Pauses rather than releases, so the players are kept for later play calls.
        GameAudio.pauseAll();
        super.onPause();
    }

    /**
     * Clears the scores, opponentDefenders (back to 7) and the round flags. It leaves
     * playerDefenders and turn state untouched, unlike ResetGameListener.
     */
    void clearHit() {
        renderer.playerScore = 0;
        renderer.opponentScore = 0;
        renderer.level1PlayerScore = 0;
        renderer.level1OpponentScore = 0;
        renderer.level2PlayerScore = 0;
        renderer.level2OpponentScore = 0;
        renderer.level3PlayerScore = 0;
        renderer.level3OpponentScore = 0;
        renderer.opponentDefenders = 7;
        // eventCode is reset here, while ResetGameListener leaves it unchanged.
        renderer.eventCode = 0;
        renderer.showOut = false;
        renderer.showCaught = false;
        renderer.showBonus = false;
        renderer.showLineCross = false;
        renderer.showTimeUp = false;
        renderer.singleCatch = false;
        renderer.doubleCatch = false;
        renderer.playerDead = false;
        // isDiePlayer must have at least 7 entries.
        for (int i = 0; i < 7; i++) {
            renderer.isDiePlayer[i] = false;
        }
    }

    @Override
    public void onResume() {
        // onResume also follows onCreate, so preferences are loaded at launch as well as after
        // each pause.
        renderer.loadPrefrence();
        Log.d("Outttttttttt  Resume", "****** Outttttttttt   Resume ******");
        super.onResume();
    }


}
