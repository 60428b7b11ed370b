/*
 * Turns touches on the game's OpenGL surface into changes of shared game state and screen
 * switches. onTouchEvent picks a handler from the static screen number in GameAudio. It handles
 * the main menu (0), the match screen (1), the pause menu (5) and screens 3, 4, 7, 9 and 11
 * itself, and passes screens 2, 13 and 14 to other handlers. Each handler converts the touch point
 * to GL coordinates, hit-tests fixed button positions and writes fields of game.playScreen.state,
 * the state the rest of the game works from. On the menu and pause screens a press mostly arms a
 * button and the matching release carries out its action, so both events of a gesture are needed.
 */
package com.game.edstudio.kabaddi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;

/**
 * Game surface view that keeps links to the game and to the hosting activity and routes every
 * touch through onTouchEvent; the key and pause overrides only log and then defer to
 * GLSurfaceView.
 */
public class VortexView extends GLSurfaceView {

    /**
     * Must be assigned before the first touch arrives, because onTouchEvent reads game.playScreen
     * with no null check and would throw on an unset view.
     */
    public GameState game;
    public Start activity = null;

    /**
     * The view must be created with a Start activity as its context; the cast throws
     * ClassCastException for any other context, such as an application context.
     */
    public VortexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Start) context;
    }

    /**
     * Logs each key press and otherwise keeps the default GLSurfaceView key handling, so the
     * returned value is whatever the superclass decides; onKeyUp below works the same way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d(getClass().getName(), "************************************onKeyDown************************************");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.d(getClass().getName(), "************************************onKeyUp************************************");
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The superclass call must stay, since GLSurfaceView pauses its rendering thread there; the
     * override only adds a log line.
     */
    @Override
    public void onPause() {
        Log.d(getClass().getName(), "************************************onPause************************************");
        super.onPause();
    }

    /**
     * Every path returns true, so the view claims the whole gesture and keeps receiving move and
     * up events after a down. The case is chosen from GameAudio.screenState as it stands when the
     * event arrives, so a screen change made inside one case only takes effect from the next
     * event.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Read once per event; all state below is reached through this object.
        final GamePlayScreen mainGR = game.playScreen;
        switch (GameAudio.screenState) {
            case 0:

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The menu buttons sit on the row y = 0.44 at x = -0.87 (start), -0.58, -0.17
                    // (sound), 0.31, 0.66 and 0.89 (exit), with the privacy button at (0.8, 0.8).
                    // Each is tested with half its image size, the touch converted to GL
                    // coordinates and a 0.05 margin. The tests are independent, so if two zones
                    // overlapped, the last match would set selectedButton.
                    if (GamePlayScreen.hitTest(-0.87f, 0.44f, mainGR.state.start.getWidth() / 2, mainGR.state.start.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        Log.e("mGR.levelNo", "mGR.levelNo == " + mainGR.state.levelNo);
                        // A match under way (level above 0 and not finished) keeps the player on
                        // this menu with slot 0 picked, so the slot row below can be used. A fresh
                        // or finished game goes to the mode chooser, screen 13, instead.
                        if (mainGR.state.levelNo != 0 && !mainGR.state.gameFinished) {
                            mainGR.state.selectedButton = 1;
                            GameState.selectedPlayer = 0;
                        } else {
                            mainGR.state.selectedButton = 1;

                            // From the next event on, touches for screen 13 go to
                            // handleChooseModeTouch.
                            GameAudio.screenState = 13;
                        }
                        // In two-way mode slot 0 is picked as well; this runs after the branch
                        // above, so screenState may already be 13 at this point.
                        if (mainGR.state.is2wayMode) {
                            mainGR.state.selectedButton = 1;
                            GameState.selectedPlayer = 0;

                        }
                    }
                    if (GamePlayScreen.hitTest(0.66f, 0.44f, mainGR.state.aboutUs.getWidth() / 2, mainGR.state.aboutUs.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        mainGR.state.selectedButton = 2;
                    }
                    if (GamePlayScreen.hitTest(0.31f, 0.44f, mainGR.state.help.getWidth() / 2, mainGR.state.help.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        mainGR.state.selectedButton = 3;
                    }
                    if (GamePlayScreen.hitTest(-0.58f, 0.44f, mainGR.state.high.getWidth() / 2, mainGR.state.high.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        mainGR.state.selectedButton = 4;
                    }
                    // The sound button uses soundButtonState instead of selectedButton, so
                    // pressing it leaves an armed start or other selection in place; the toggle
                    // happens on release.
                    if (GamePlayScreen.hitTest(-0.17f, 0.44f, mainGR.state.soundOn.getWidth() / 2, mainGR.state.soundOn.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        mainGR.state.soundButtonState = 5;
                    }
                    if (GamePlayScreen.hitTest(0.89f, 0.44f, mainGR.state.exit.getWidth() / 2, mainGR.state.exit.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        mainGR.state.selectedButton = 6;
                    }
                    // Id 16 is handled on release before the switch, where it opens a web page
                    // through an ACTION_VIEW intent.
                    if (GamePlayScreen.hitTest(0.8f, 0.8f, mainGR.state.privacyPolicy0.getWidth() / 2, mainGR.state.privacyPolicy0.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        mainGR.state.selectedButton = 16;
                    }

                    // Only a start selection made on a continuing match reaches the slot row.
                    // After a start tap that moved to screen 13, the else branch is skipped as
                    // well because of its screenState check, so selectedPlayer is left as it was.
                    if (mainGR.state.selectedButton == 1 && GameAudio.screenState == 0) {

                        // Locked slots ignore taps. The seven slots sit at y = -0.73, from x =
                        // -0.422 to 0.435. Slots 0–3 set isPlayerTurn false and slots 4–6 set
                        // it true. For players 0–6 the start handler later replaces this with a
                        // random draw.
                        if (!mainGR.state.isDiePlayer[0] && GamePlayScreen.hitTest(-0.422f, -0.73f, mainGR.state.boy2.getWidth() / 2, mainGR.state.boy2.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {

                            GameState.selectedPlayer = 0;
                            mainGR.state.isPlayerTurn = false;
                        }
                        if (!mainGR.state.isDiePlayer[1] && GamePlayScreen.hitTest(-0.280f, -0.73f, mainGR.state.boy2.getWidth() / 2, mainGR.state.boy2.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {

                            GameState.selectedPlayer = 1;
                            mainGR.state.isPlayerTurn = false;
                        }

                        if (!mainGR.state.isDiePlayer[2] && GamePlayScreen.hitTest(-0.139f, -0.73f, mainGR.state.boy2.getWidth() / 2, mainGR.state.boy2.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                            GameState.selectedPlayer = 2;
                            mainGR.state.isPlayerTurn = false;
                        }
                        if (!mainGR.state.isDiePlayer[3] && GamePlayScreen.hitTest(0.005f, -0.73f, mainGR.state.boy2.getWidth() / 2, mainGR.state.boy2.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {

                            GameState.selectedPlayer = 3;
                            mainGR.state.isPlayerTurn = false;
                        }
                        if (!mainGR.state.isDiePlayer[4] && GamePlayScreen.hitTest(0.150f, -0.73f, mainGR.state.boy2.getWidth() / 2, mainGR.state.boy2.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {


                            GameState.selectedPlayer = 4;
                            mainGR.state.isPlayerTurn = true;
                        }
                        if (!mainGR.state.isDiePlayer[5] && GamePlayScreen.hitTest(0.29f, -0.73f, mainGR.state.boy2.getWidth() / 2, mainGR.state.boy2.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {

                            GameState.selectedPlayer = 5;
                            mainGR.state.isPlayerTurn = true;
                        }
                        if (!mainGR.state.isDiePlayer[6] && GamePlayScreen.hitTest(0.435f, -0.73f, mainGR.state.boy2.getWidth() / 2, mainGR.state.boy2.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {

                            GameState.selectedPlayer = 6;
                            mainGR.state.isPlayerTurn = true;
                        }

                        // Picking the blocked player while more than one player defender remains
                        // undoes the pick, restores the previous slot and shows a dialog. Example:
                        // blockedPlayer 3, previousPlayer 1, playerDefenders 4 and a tap on slot 3
                        // leave selectedPlayer at 1. With a single defender left, the blocked slot
                        // is allowed.
                        if (GameState.selectedPlayer == mainGR.state.blockedPlayer && mainGR.state.playerDefenders > 1) {

                            GameState.selectedPlayer = mainGR.state.previousPlayer;
                            final Start act = mainGR.state.activity;
                            AlertDialog.Builder ald = new AlertDialog.Builder(act)
                                    .setIcon(R.mipmap.icon)
                                    .setTitle("Can't choose same player")
                                    .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int arg1) {
                                            dialog.dismiss();
                                        }
                                    });
                            // show() returns at once and the touch keeps running; the
                            // previousPlayer update below then stores the restored slot.
                            ald.show();

                        }

                        // The start button at (0.8, -0.73) is armed here only while startEnabled
                        // is set; the match itself starts on the release.
                        if (GamePlayScreen.hitTest(0.8f, -0.73f, mainGR.state.playOf.getWidth() / 2, mainGR.state.playOf.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f) && mainGR.state.startEnabled) {
                            mainGR.state.startButtonState = 8;
                        }



                        // Saved on every press on this row, so the blocked-player check has a slot
                        // to fall back to on the next press.
                        mainGR.state.previousPlayer = GameState.selectedPlayer;
                    } else if (GameAudio.screenState != 13) {
                        // Any other press on the menu drops the slot choice and disarms start,
                        // unless this press has just switched to the mode chooser.
                        GameState.selectedPlayer = -1;
                        mainGR.state.startButtonState = 0;
                    }

                }
                // The release is handled in order: start first, then the button picked on the
                // press, then the sound toggle. Most actions re-test the release point, so a
                // finger dragged off a button before lifting does nothing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mainGR.state.selectedButton == 1 && GameAudio.screenState == 0) {
                        // Start fires only when it was armed on the press (state 8) and the finger
                        // is still over the button on release.
                        if (mainGR.state.startButtonState == 8
                                && GamePlayScreen.hitTest(0.8f, -0.73f, mainGR.state.playOf.getWidth() / 2, mainGR.state.playOf.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {

                            // After a finished game, the round, the totals and the scores of all
                            // three levels, the level number and the result banners go back to
                            // their start values. The timer is set to 45 before the mode checks
                            // below adjust it.
                            if (mainGR.state.gameFinished) {
                                mainGR.state.roundNumber = 0;
                                mainGR.state.showOut = false;
                                mainGR.state.showCaught = false;
                                mainGR.state.showBonus = false;
                                mainGR.state.showLineCross = false;
                                mainGR.state.showTimeUp = false;
                                mainGR.state.playerScore = 0;
                                mainGR.state.opponentScore = 0;
                                mainGR.state.level1PlayerScore = 0;
                                mainGR.state.level1OpponentScore = 0;
                                mainGR.state.level2PlayerScore = 0;
                                mainGR.state.level2OpponentScore = 0;
                                mainGR.state.level3PlayerScore = 0;
                                mainGR.state.level3OpponentScore = 0;
                                mainGR.state.gameFinished = false;
                                mainGR.state.levelNo = 0;
                                mainGR.state.timeLeft = 45;


                            }
                            // Round length by level in easy and two-way mode: level 0 gives 45,
                            // level 1 gives 40, level 2 gives 35. In the other mode only a match
                            // with seven defenders on each side gets 180. Otherwise timeLeft keeps
                            // its current value, as it also does for a level number above 2.
                            if (mainGR.state.easyMode) {

                                if (mainGR.state.levelNo == 0) {
                                    mainGR.state.timeLeft = 45;

                                }
                                if (mainGR.state.levelNo == 1) {
                                    mainGR.state.timeLeft = 40;

                                }
                                if (mainGR.state.levelNo == 2) {
                                    mainGR.state.timeLeft = 35;

                                }

                            } else if (mainGR.state.is2wayMode) {
                                if (mainGR.state.levelNo == 0) {
                                    mainGR.state.timeLeft = 45;

                                }
                                if (mainGR.state.levelNo == 1) {
                                    mainGR.state.timeLeft = 40;

                                }
                                if (mainGR.state.levelNo == 2) {
                                    mainGR.state.timeLeft = 35;

                                }

                            } else if (mainGR.state.opponentDefenders == 7 && mainGR.state.playerDefenders == 7) {
                                mainGR.state.timeLeft = 180;
                            }

                            GameAudio.paused = false;
                            mainGR.state.tickCount = 0;

                            Log.e("aaaaaaaaaaaaaaaa", "GamePlay2WayMode @@@ is2wayMode " + mainGR.state.is2wayMode);

                            // Called after timeLeft and the pause flag are set. The next screen
                            // is chosen from is2wayMode as it stands after this call.
                            mainGR.state.resetAll();


                            Log.e("aaaaaaaaaaaaaaaa", "GamePlay2WayMode @@@@@ is2wayMode " + mainGR.state.is2wayMode);
                            // Two-way mode goes to screen 14, whose touches go to kabaddiRenderer;
                            // the other mode goes to the match screen, 1.
                            if (mainGR.state.is2wayMode) {
                                Log.e("GamePlay2WayMode", "start GamePlay2WayMode^^^^^^^^^^^^^  ");
                                GameAudio.screenState = 14;

                            } else {
                                GameAudio.screenState = 1;
                                Log.e("", "start GamePlay2WayMode else ^^^^^^^^^^^^^  ");
                            }

                            // Clearing the selection here means the release dispatch further down
                            // sees 0 and does nothing more for this touch.
                            mainGR.state.selectedButton = 0;

                            // ran is 0 to 5 with equal chance and overrides the isPlayerTurn value
                            // set by the slot tap. Any selectedPlayer outside 0 to 6, such as -1,
                            // matches no case and keeps the slot-tap value.
                            int ran = mainGR.random.nextInt(6);

                            // each player has its own odds of starting first
                            switch (GameState.selectedPlayer) {
                                // Slot 0: ran 1, 2 or 5 gives the player the turn, 3 of the 6
                                // values, so one half.
                                case 0:
                                    if (ran == 2 || ran == 1 || ran == 5) {
                                        mainGR.state.isPlayerTurn = true;

                                    } else {
                                        mainGR.state.isPlayerTurn = false;

                                    }
                                    break;
                                // Slot 1: ran 1, 2, 3 or 5, 4 of 6.
                                case 1:
                                    if (ran == 1 || ran == 2 || ran == 3 || ran == 5) {
                                        mainGR.state.isPlayerTurn = true;

                                    } else {
                                        mainGR.state.isPlayerTurn = false;

                                    }
                                    break;
                                // Slots 2 and 3 share one rule: ran 2 to 5, 4 of 6.
                                case 2:
                                case 3:
                                    if (ran > 1) {
                                        mainGR.state.isPlayerTurn = true;

                                    } else {
                                        mainGR.state.isPlayerTurn = false;

                                    }
                                    break;
                                // Slot 4: ran 3, 4 or 5, one half.
                                case 4:
                                    if (ran == 4 || ran == 3 || ran == 5) {
                                        mainGR.state.isPlayerTurn = true;

                                    } else {
                                        mainGR.state.isPlayerTurn = false;

                                    }
                                    break;
                                // Slot 5: ran 1 to 4, 4 of 6.
                                case 5:
                                    if (ran == 1 || ran == 2 || ran == 3 || ran == 4) {
                                        mainGR.state.isPlayerTurn = true;

                                    } else {
                                        mainGR.state.isPlayerTurn = false;

                                    }
                                    break;
                                // Slot 6: ran 1, 3, 4 or 5, 4 of 6.
                                case 6:
                                    if (ran == 1 || ran == 3 || ran == 5 || ran == 4) {
                                        mainGR.state.isPlayerTurn = true;

                                    } else {
                                        mainGR.state.isPlayerTurn = false;

                                    }
                                    break;
                            }

                            // The raid goes back to its opening position: raider centred at x 0
                            // and at y -1 + 0.01 = -0.99, just inside the bottom edge of the -1 to
                            // 1 GL range, with raid phase 0 and no raid, tackle or death message
                            // active.
                            mainGR.state.startButtonState = 0;
                            mainGR.state.raiderPosition.y = -1f + 0.01f;
                            mainGR.state.raidPhase = 0;
                            mainGR.state.raidActive = false;
                            mainGR.state.tackleStarted = false;

                            mainGR.state.raiderPosition.x = 0f;
                            mainGR.state.showPlayerDiesMsg = false;

                            mainGR.state.showOpponentDiesMsg = false;

                            Log.e("isSHowPlyerDiesMsg", "isSHowPlyerDiesMsg 3");

                        }
                    }

                    // The action for the button picked on the press runs on release. For ids 1 to
                    // 6 it runs only if the touch is still over that button.
                    int selected = mainGR.state.selectedButton;
                    if (selected == 16) {
                        // Unlike ids 1 to 6, this opens the page without re-testing the release
                        // point, so lifting anywhere after pressing the privacy button opens it.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("http://studio.example/privacypolicy.html"));
                        mainGR.state.context.startActivity(i);
                    } else {
                        switch (selected) {
                            // Reached when the start press kept the menu open for a continuing
                            // match. The release over start unpauses and zeroes tickCount, but the
                            // screen does not change here.
                            case 1: //SINGLE PLAYER MODE
                                if (GamePlayScreen.hitTest(-0.87f, 0.44f, mainGR.state.start.getWidth() / 2, mainGR.state.start.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                                    GameAudio.paused = false;
                                    mainGR.state.tickCount = 0;
                                    mainGR.isEasyMode = false;
                                }
                                break;
                            // Ids 2, 3 and 4 only clear isEasyMode when released over their own
                            // button; no screen change happens in this handler.
                            case 2:
                                if (GamePlayScreen.hitTest(0.66f, 0.44f, mainGR.state.aboutUs.getWidth() / 2, mainGR.state.aboutUs.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                                    mainGR.isEasyMode = false;
                                }
                                break;
                            case 3:
                                if (GamePlayScreen.hitTest(0.31f, 0.44f, mainGR.state.help.getWidth() / 2, mainGR.state.help.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                                    mainGR.isEasyMode = false;
                                }
                                break;
                            case 4:
                                if (GamePlayScreen.hitTest(-0.58f, 0.44f, mainGR.state.high.getWidth() / 2, mainGR.state.high.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                                    mainGR.isEasyMode = false;
                                }
                                break;
                            // Closing is left to the activity's confirmExit; this view only sets
                            // isEasyMode true after the call.
                            case 6: //EXIT BUTTON
                                if (GamePlayScreen.hitTest(0.89f, 0.44f, mainGR.state.exit.getWidth() / 2, mainGR.state.exit.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                                    final Start act = mainGR.state.activity;
                                    act.confirmExit();
                                    mainGR.isEasyMode = true;
                                }
                                break;
                            case 7: {
                                break;
                            }
                            case 8: {
                                // open this app's store page
                                Intent rate = new Intent(Intent.ACTION_VIEW);
                                // The id appended to the market URI is the Java package name of
                                // mainGR's class, read at run time.
                                rate.setData(Uri.parse("market://details?id=" + mainGR.getClass().getPackage().getName()));
                                mainGR.state.context.startActivity(rate);
                                break;
                            }
                            default:
                                break;
                        }
                    }

                    // Cleared so that a later release without a fresh press can't reach exit or
                    // the privacy page again. Other selections stay until a new press replaces them.
                    if (mainGR.state.selectedButton == 6 || mainGR.state.selectedButton == 16) {
                        mainGR.state.selectedButton = 0;
                    }

                    // The sound toggle needs both a press on the button (state 5) and a release
                    // still on it. soundButtonState is cleared on every release, so lifting
                    // elsewhere cancels the toggle.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mainGR.state.soundButtonState == 5
                                && GamePlayScreen.hitTest(-0.17f, 0.44f, mainGR.state.soundOn.getWidth() / 2, mainGR.state.soundOn.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                            GameAudio.soundOn = !GameAudio.soundOn;
                        }
                        mainGR.state.soundButtonState = 0;
                        return true;
                    }


                }
                // Releases have already returned above, so this line ends presses, moves and any
                // other action on the menu.
                return true;
            // Match screen. Presses and moves drive the direction flags and pick up items to drag;
            // the release clears all direction input, handles the pause button and drops any item
            // held.
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Cleared on every press, so a value left from the previous gesture cannot be
                    // read; the buttons below set it again when hit.
                    mainGR.state.selectedButton = 0;
                    // The four direction buttons are exclusive: each press sets its own flag and
                    // clears the other three. Left and right are recorded in subPhase (1, 2),
                    // the lower pair in phase (3, 4). While controlsLocked is set, all
                    // four are ignored.
                    if (GamePlayScreen.hitTest(-0.9f, 0.0f, mainGR.state.arrowLeft.getWidth() / 2, mainGR.state.arrowLeft.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        // controlsLocked blocks only the direction flags; the back button and the
                        // drag pickup below still respond to a press.
                        if (!mainGR.state.controlsLocked) {
                            mainGR.state.subPhase = 1;
                            mainGR.state.rightPressed = false;
                            mainGR.state.lowerLeftPressed = false;
                            mainGR.state.lowerRightPressed = false;
                            mainGR.state.leftPressed = true;
                            mainGR.state.selectedButton = 2;
                        }
                    }
                    if (GamePlayScreen.hitTest(0.9f, 0.0f, mainGR.state.arrowRight.getWidth() / 2, mainGR.state.arrowRight.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        if (!mainGR.state.controlsLocked) {
                            mainGR.state.subPhase = 2;
                            mainGR.state.leftPressed = false;
                            mainGR.state.lowerLeftPressed = false;
                            mainGR.state.lowerRightPressed = false;
                            mainGR.state.rightPressed = true;
                            mainGR.state.selectedButton = 3;
                        }
                    }
                    // The lower pair sits at x -0.9 and 0.9 and y = -2 times the up-arrow image
                    // height, and both zones take their size from that image.
                    if (GamePlayScreen.hitTest(-0.9f, -2f * mainGR.state.arrowUp.getHeight(), mainGR.state.arrowUp.getWidth() / 2, mainGR.state.arrowUp.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        if (!mainGR.state.controlsLocked) {
                            // Lower presses leave subPhase untouched, and left and right presses
                            // leave phase untouched, so both can be non-zero at once until a
                            // release zeroes them.
                            mainGR.state.phase = 3;
                            mainGR.state.rightPressed = false;
                            mainGR.state.leftPressed = false;
                            mainGR.state.lowerLeftPressed = true;
                            mainGR.state.lowerRightPressed = false;
                            mainGR.state.selectedButton = 4;
                        }
                    }
                    if (GamePlayScreen.hitTest(0.9f, -2f * mainGR.state.arrowUp.getHeight(), mainGR.state.arrowUp.getWidth() / 2, mainGR.state.arrowUp.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        if (!mainGR.state.controlsLocked) {
                            mainGR.state.phase = 4;
                            mainGR.state.rightPressed = false;
                            mainGR.state.leftPressed = false;
                            mainGR.state.lowerLeftPressed = false;
                            mainGR.state.lowerRightPressed = true;
                            mainGR.state.selectedButton = 5;
                        }
                    }
                    // The back button at (-0.8, -0.85) only marks selectedButton 1 on the press.
                    if (GamePlayScreen.hitTest(-0.8f, -0.85f, mainGR.state.back1.getWidth() / 2, mainGR.state.back1.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        mainGR.state.selectedButton = 1;
                    }
                    // Picks the item to drag from the group named by dragSourceGroup, without
                    // looking at the touch point. With no break, the last slot whose entry is not
                    // -1 wins: group1Items {3, -1, 5} gives draggedItem 5 and draggedSlot 2. X
                    // positions are indexed by item id and Y positions by slot, so dragStartX
                    // comes from group1X[5] and dragStartY from group1Y[2]. If no entry qualifies,
                    // draggedItem keeps its value.
                    for (int i = 0; i < mainGR.state.slotCount; i++) {
                        if (mainGR.state.dragSourceGroup == 1 && mainGR.state.group1Items[i] != -1) {
                            mainGR.state.draggedItem = mainGR.state.group1Items[i];
                            mainGR.state.dragStartX = mainGR.state.group1X[mainGR.state.group1Items[i]];
                            mainGR.state.dragStartY = mainGR.state.group1Y[i];
                            mainGR.state.draggedSlot = i;
                        }

                        if (mainGR.state.dragSourceGroup == 2 && mainGR.state.group2Items[i] != -1) {
                            mainGR.state.draggedItem = mainGR.state.group2Items[i];
                            mainGR.state.dragStartX = mainGR.state.group2X[mainGR.state.group2Items[i]];
                            mainGR.state.dragStartY = mainGR.state.group2Y[i];
                            mainGR.state.draggedSlot = i;
                        }

                        if (mainGR.state.dragSourceGroup == 3 && mainGR.state.group3Items[i] != -1) {
                            mainGR.state.draggedItem = mainGR.state.group3Items[i];
                            mainGR.state.dragStartX = mainGR.state.group3X[mainGR.state.group3Items[i]];
                            mainGR.state.dragStartY = mainGR.state.group3Y[i];
                            mainGR.state.draggedSlot = i;
                        }
                    }
                }
                // Moving re-runs the direction tests, so sliding a finger onto another direction
                // button switches direction without lifting it.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (GamePlayScreen.hitTest(-0.9f, mainGR.state.arrowUp.getHeight() + 0.1f, mainGR.state.arrowLeft.getWidth() / 2, mainGR.state.arrowLeft.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        if (!mainGR.state.controlsLocked) {
                            mainGR.state.rightPressed = false;
                            mainGR.state.lowerLeftPressed = false;
                            mainGR.state.lowerRightPressed = false;
                            mainGR.state.subPhase = 1;
                            mainGR.state.leftPressed = true;
                            mainGR.state.selectedButton = 2;
                        }
                    }
                    if (GamePlayScreen.hitTest(0.9f, mainGR.state.arrowUp.getHeight() + 0.1f, mainGR.state.arrowRight.getWidth() / 2, mainGR.state.arrowRight.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {

                        if (!mainGR.state.controlsLocked) {
                            mainGR.state.lowerLeftPressed = false;
                            mainGR.state.lowerRightPressed = false;
                            mainGR.state.leftPressed = false;
                            mainGR.state.subPhase = 2;
                            mainGR.state.rightPressed = true;
                            mainGR.state.selectedButton = 3;
                        }
                    }
                    if (GamePlayScreen.hitTest(-0.9f, -2 * mainGR.state.arrowUp.getHeight(), mainGR.state.arrowUp.getWidth() / 2, mainGR.state.arrowUp.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        Log.e("SpeedCheck", "###SpeedCheck333333");
                        if (!mainGR.state.controlsLocked) {
                            mainGR.state.rightPressed = false;
                            mainGR.state.lowerRightPressed = false;
                            mainGR.state.leftPressed = false;
                            mainGR.state.phase = 3;
                            mainGR.state.lowerLeftPressed = true;
                            mainGR.state.selectedButton = 4;
                        }
                    }
                    if (GamePlayScreen.hitTest(0.9f, -2 * mainGR.state.arrowUp.getHeight(), mainGR.state.arrowUp.getWidth() / 2, mainGR.state.arrowUp.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        Log.e("SpeedCheck group", "###SpeedCheck2222222222");
                        if (!mainGR.state.controlsLocked) {
                            mainGR.state.rightPressed = false;
                            mainGR.state.lowerLeftPressed = false;
                            mainGR.state.leftPressed = false;
                            mainGR.state.phase = 4;
                            mainGR.state.lowerRightPressed = true;
                            mainGR.state.selectedButton = 5;
                        }
                    }
                    // A held item follows the finger only while the touch stays inside the square
                    // -0.8 < x < 0.8, -0.8 < y < 0.8; outside it, the item keeps its last
                    // position. X is stored under the item id and Y under the slot, as at pickup.
                    if (GamePlayScreen.screenToGlX(event.getX()) > -0.8f && GamePlayScreen.screenToGlY(event.getY()) < 0.8f
                            && GamePlayScreen.screenToGlX(event.getX()) < 0.8f && GamePlayScreen.screenToGlY(event.getY()) > -0.8f
                            && mainGR.state.draggedItem != -1) {
                        if (mainGR.state.dragSourceGroup == 1) {
                            mainGR.state.dragX = GamePlayScreen.screenToGlX(event.getX());
                            mainGR.state.dragY = GamePlayScreen.screenToGlY(event.getY());
                            mainGR.state.group1X[mainGR.state.group1Items[mainGR.state.draggedSlot]] = mainGR.state.dragX;
                            mainGR.state.group1Y[mainGR.state.draggedSlot] = mainGR.state.dragY;
                        } else if (mainGR.state.dragSourceGroup == 2) {
                            mainGR.state.dragX = GamePlayScreen.screenToGlX(event.getX());
                            mainGR.state.dragY = GamePlayScreen.screenToGlY(event.getY());
                            mainGR.state.group2X[mainGR.state.group2Items[mainGR.state.draggedSlot]] = mainGR.state.dragX;
                            mainGR.state.group2Y[mainGR.state.draggedSlot] = mainGR.state.dragY;
                        } else if (mainGR.state.dragSourceGroup == 3) {
                            mainGR.state.dragX = GamePlayScreen.screenToGlX(event.getX());
                            mainGR.state.dragY = GamePlayScreen.screenToGlY(event.getY());
                            mainGR.state.group3X[mainGR.state.group3Items[mainGR.state.draggedSlot]] = mainGR.state.dragX;
                            mainGR.state.group3Y[mainGR.state.draggedSlot] = mainGR.state.dragY;
                        }
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The pause button at (0.9, 0.5) opens screen 5. Clearing pausedIn2WayMode
                    // makes the pause menu's resume button return to screen 1.
                    if (GamePlayScreen.hitTest(0.9f, 0.5f, mainGR.state.pauseImage.getWidth() / 2, mainGR.state.pauseImage.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        GameAudio.screenState = 5;
                        mainGR.state.pausedIn2WayMode = false;

                    }

                    // Every release stops all four directions and zeroes phase and subPhase, even
                    // when the finger was lifted away from the buttons.
                    mainGR.state.rightPressed = false;
                    mainGR.state.leftPressed = false;
                    mainGR.state.lowerRightPressed = false;
                    mainGR.state.lowerLeftPressed = false;
                    mainGR.state.subPhase = 0;
                    mainGR.state.phase = 0;
                    // Drop handling runs only if a press in this gesture picked up an item.
                    if (mainGR.state.draggedItem != -1) {
                        // A drop on the source group restores the X and Y saved at pickup. The
                        // item returns to its start and the item arrays are not changed.
                        if (mainGR.state.dragSourceGroup == mainGR.state.dragTargetGroup) {
                            //drop in same cell
                            if (mainGR.state.dragSourceGroup == 1) {
                                mainGR.state.group1X[mainGR.state.group1Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                mainGR.state.group1Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                            } else if (mainGR.state.dragSourceGroup == 2) {
                                mainGR.state.group2X[mainGR.state.group2Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                mainGR.state.group2Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                            } else if (mainGR.state.dragSourceGroup == 3) {
                                mainGR.state.group3X[mainGR.state.group3Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                mainGR.state.group3Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                            }
                        } else
                        //drop in other cell
                        {
                            // Counted before the checks below, so a refused drop into another
                            // group still raises dropCount.
                            GameState.dropCount++;
                            boolean insertLeft = false;
                            // An item may only join a group whose entries are all less than or
                            // equal to it, with -1 entries counting as lower. If any entry is
                            // larger, the item is sent back to its start and insertLeft blocks the
                            // append below. Example: group2Items {2, 4, -1} refuses item 3 because
                            // 4 > 3 but accepts item 6.
                            if (mainGR.state.dragTargetGroup == 2) {
                                for (int y = 0; y < mainGR.state.slotCount; y++) {
                                    if (mainGR.state.group2Items[y] > mainGR.state.draggedItem) {

                                        if (mainGR.state.dragSourceGroup == 1) {
                                            mainGR.state.group1X[mainGR.state.group1Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                            mainGR.state.group1Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                                        } else if (mainGR.state.dragSourceGroup == 3) {
                                            mainGR.state.group3X[mainGR.state.group3Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                            mainGR.state.group3Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                                        }
                                        insertLeft = true;

                                    }
                                }
                            }
                            if (mainGR.state.dragTargetGroup == 1) {
                                for (int y = 0; y < mainGR.state.slotCount; y++) {
                                    if (mainGR.state.group1Items[y] > mainGR.state.draggedItem) {

                                        if (mainGR.state.dragSourceGroup == 2) {
                                            mainGR.state.group2X[mainGR.state.group2Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                            mainGR.state.group2Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                                        } else if (mainGR.state.dragSourceGroup == 3) {
                                            mainGR.state.group3X[mainGR.state.group3Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                            mainGR.state.group3Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                                        }
                                        insertLeft = true;

                                    }
                                }
                            }
                            if (mainGR.state.dragTargetGroup == 3) {
                                for (int y = 0; y < mainGR.state.slotCount; y++) {
                                    if (mainGR.state.group3Items[y] > mainGR.state.draggedItem) {

                                        if (mainGR.state.dragSourceGroup == 1) {
                                            mainGR.state.group1X[mainGR.state.group1Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                            mainGR.state.group1Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                                        } else if (mainGR.state.dragSourceGroup == 2) {
                                            mainGR.state.group2X[mainGR.state.group2Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                            mainGR.state.group2Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                                        }
                                        insertLeft = true;

                                    }
                                }
                            }
                            // A drop with no target group is treated as a drop on the source
                            // group. No ordering check ran for -1, so the append and the removal
                            // below both run on that group. With count 2 and draggedSlot 0, index
                            // 2 is written, count rises to 3 and falls back to 2, index 2 is set
                            // to -1 again, and slot 0 moves back to its start.
                            if (mainGR.state.dragTargetGroup == -1) {
                                mainGR.state.dragTargetGroup = mainGR.state.dragSourceGroup;
                            }
                            // The append goes to index count modulo the array length and then
                            // raises the count, so entries fill from index 0 upward. Once count
                            // reaches the length, the next append wraps round: with length 7 and
                            // count 7, index 0 is overwritten.
                            if (mainGR.state.dragTargetGroup != -1 && !insertLeft) {
                                if (mainGR.state.dragTargetGroup == 1) {
                                    mainGR.state.group1Items[(mainGR.state.group1Count % mainGR.state.group1Items.length)] = mainGR.state.draggedItem;
                                    mainGR.state.group1Count++;
                                }
                                if (mainGR.state.dragTargetGroup == 2) {
                                    mainGR.state.group2Items[(mainGR.state.group2Count % mainGR.state.group2Items.length)] = mainGR.state.draggedItem;
                                    mainGR.state.group2Count++;
                                }
                                if (mainGR.state.dragTargetGroup == 3) {
                                    mainGR.state.group3Items[(mainGR.state.group3Count % mainGR.state.group3Items.length)] = mainGR.state.draggedItem;
                                    mainGR.state.group3Count++;
                                }
                                // Removal restores the dragged slot's saved position under its
                                // item id, lowers the count and clears the entry at the new count
                                // index instead of at draggedSlot. When entries fill indices 0 to
                                // count-1, the pickup chose the highest filled slot, so the two
                                // are the same. Example: group1Items {1, 5, -1}, count 2 and item
                                // 5 dragged from slot 1 leave {1, -1, -1} with count 1.
                                if (mainGR.state.dragSourceGroup == 1 && mainGR.state.group1Items[mainGR.state.draggedSlot] != -1) {
                                    mainGR.state.group1Count--;

                                    mainGR.state.group1X[mainGR.state.group1Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                    mainGR.state.group1Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                                    mainGR.state.group1Items[(mainGR.state.group1Count % mainGR.state.group1Items.length)] = -1;

                                }
                                if (mainGR.state.dragSourceGroup == 2 && mainGR.state.group2Items[mainGR.state.draggedSlot] != -1) {
                                    mainGR.state.group2Count--;

                                    mainGR.state.group2X[mainGR.state.group2Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;

                                    mainGR.state.group2Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;


                                    mainGR.state.group2Items[(mainGR.state.group2Count % mainGR.state.group2Items.length)] = -1;

                                }
                                if (mainGR.state.dragSourceGroup == 3 && mainGR.state.group3Items[mainGR.state.draggedSlot] != -1) {
                                    mainGR.state.group3Count--;

                                    mainGR.state.group3X[mainGR.state.group3Items[mainGR.state.draggedSlot]] = mainGR.state.dragStartX;


                                    mainGR.state.group3Y[mainGR.state.draggedSlot] = mainGR.state.dragStartY;
                                    mainGR.state.group3Items[(mainGR.state.group3Count % mainGR.state.group3Items.length)] = -1;

                                }
                            }
                        }
                    }
                    // Every release ends the drag: no item is held, the source group is cleared,
                    // and dragTargetGroup goes back to 1 rather than -1.
                    mainGR.state.draggedItem = -1;
                    mainGR.state.dragSourceGroup = -1;
                    mainGR.state.dragTargetGroup = 1;

                    if (mainGR.state.selectedButton == 1) {
                        GamePlayScreen.hitTest(-1f + mainGR.state.back1.getWidth() / 2, -1f + mainGR.state.back1.getHeight() / 2, mainGR.state.back1.getWidth() / 2, mainGR.state.back1.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f);
                    }
                    // Leaves the switch, so the shared tail at the end clears selectedButton.
                    break;
                }
                return true;
            // The whole event, of any action, goes to handleResetTouch.
            case 2:
                mainGR.handleResetTouch(event);
                return true;
            // On these screens a press sets selectedButton to 0, and a release breaks out to the
            // shared tail, which clears it too. Moves are consumed with no effect.
            case 3:
            case 4:
            case 11:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mainGR.state.selectedButton = 0;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    break;
                }
                return true;
            case 5:
                // The pause menu acts only on release. The resume button at (-0.2, -0.55), tested
                // with the menuButton image size, returns to screen 14 if the pause came from
                // two-way mode and to screen 1 otherwise.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (GamePlayScreen.hitTest(-0.2f, -0.55f, mainGR.state.menuButton.getWidth() / 2, mainGR.state.menuButton.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        if (!mainGR.state.pausedIn2WayMode) {
                            GameAudio.screenState = 1;

                        } else {
                            GameAudio.screenState = 14;

                        }

                    }

                    // The exit button at (0.2, -0.55) asks first; the game state is kept unless
                    // Yes is pressed.
                    if (GamePlayScreen.hitTest(0.2f, -0.55f, mainGR.state.exit.getWidth() / 2, mainGR.state.exit.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                        final Start act = mainGR.state.activity;
                        AlertDialog.Builder ald = new AlertDialog.Builder(act)
                                .setIcon(R.mipmap.icon)
                                .setTitle("You will lost the game state.")
                                .setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface arg0,
                                                                int arg1) {
                                                // Runs only when the player confirms, which happens
                                                // after this touch has returned. It puts every
                                                // match, level and two-way field back to its start
                                                // value and returns to the menu. Assignments after
                                                // resetAll() take effect even if resetAll() sets the
                                                // same fields.
                                                mainGR.state.showOut = false;
                                                mainGR.state.showCaught = false;
                                                mainGR.state.showBonus = false;
                                                mainGR.state.showLineCross = false;
                                                mainGR.state.showTimeUp = false;
                                                mainGR.state.roundNumber = 0;
                                                mainGR.state.levelLost = false;
                                                mainGR.state.levelWon = false;
                                                mainGR.state.gameRunning = false;
                                                mainGR.state.selectedButton = 0;
                                                GameAudio.screenState = 0;

                                                mainGR.state.resetAll();
                                                // Both sides get all seven defenders back, so the
                                                // blocked-player check starts from a full team.
                                                mainGR.state.opponentDefenders = 7;
                                                mainGR.state.playerDefenders = 7;
                                                mainGR.state.doubleCatch = false;
                                                mainGR.state.singleCatch = false;
                                                mainGR.state.playerDead = false;
                                                mainGR.state.levelLost = false;
                                                mainGR.state.levelWon = false;
                                                mainGR.state.levelNo = 0;
                                                mainGR.state.timeLeft = 45;
                                                mainGR.state.showLineCross = false;


                                                mainGR.state.showOut = false;
                                                mainGR.state.showCaught = false;
                                                mainGR.state.showBonus = false;
                                                mainGR.state.showTimeUp = false;

                                                mainGR.state.opponentScore = 0;
                                                mainGR.state.playerScore = 0;

                                                mainGR.state.selectedButton = 0;

                                                mainGR.state.is2wayMode = false;
                                                mainGR.state.startEnabled = true;
                                                mainGR.state.twoWayStarted = false;
                                                mainGR.state.showPlayerDiesMsg = false;
                                                mainGR.state.showOpponentDiesMsg = false;

                                                mainGR.state.opponentIndex = 0;
                                                mainGR.state.autoStartCounter = 0;
                                                mainGR.state.twoWayTimer = 0;
                                                mainGR.state.twoWayRound = 0;

                                                mainGR.state.bonusLineCrossed = false;
                                                // defenderActive is cleared in full, and the loop
                                                // then clears it again along with the first seven
                                                // isDiePlayer entries, so both arrays need at least
                                                // seven elements.
                                                Arrays.fill(mainGR.state.defenderActive, false);
                                                for (int m = 0; m < 7; m++) {
                                                    mainGR.state.defenderActive[m] = false;
                                                    mainGR.state.isDiePlayer[m] = false;
                                                }

                                                // 12 matches none of the slots 0 to 6, so after this
                                                // reset every slot can be picked on the menu.
                                                mainGR.state.blockedPlayer = 12;

                                            }
                                        }).setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    // No only closes the dialog and the pause screen stays.
                                    public void onClick(DialogInterface dialog, int arg1) {
                                        dialog.dismiss();
                                    }
                                });
                        // show() returns at once, and this touch returns true whatever the answer.
                        ald.show();

                        return true;
                    }
                }
                return true;
            // Any event on this screen, a press or move included, resets the round and returns to
            // the match screen, 1; tickCount is zeroed only when the event is a release. The
            // screen changes on the first event, so the rest of that gesture is handled by case 1.
            case 7:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mainGR.state.tickCount = 0;
                }
                mainGR.state.selectedButton = 0;
                mainGR.state.resetRound();
                GameAudio.screenState = 1;
                return true;
            // Only a release over the menu button at (0.89, -0.8) leaves this screen. It then
            // runs, without asking, the same full reset as the Yes button of the pause menu's exit
            // dialog and returns to the menu, screen 0.
            case 9:
                if (event.getAction() == MotionEvent.ACTION_UP && GamePlayScreen.hitTest(0.89f, -0.8f, mainGR.state.menuButton.getWidth() / 2, mainGR.state.menuButton.getHeight() / 2, GamePlayScreen.screenToGlX(event.getX()), GamePlayScreen.screenToGlY(event.getY()), 0.05f)) {
                    mainGR.state.showOut = false;
                    mainGR.state.showCaught = false;
                    mainGR.state.showBonus = false;
                    mainGR.state.showLineCross = false;
                    mainGR.state.showTimeUp = false;
                    mainGR.state.roundNumber = 0;
                    mainGR.state.levelLost = false;
                    mainGR.state.levelWon = false;
                    mainGR.state.gameRunning = false;
                    mainGR.state.selectedButton = 0;
                    GameAudio.screenState = 0;
                    mainGR.state.resetAll();
                    mainGR.state.opponentDefenders = 7;
                    mainGR.state.playerDefenders = 7;
                    mainGR.state.doubleCatch = false;
                    mainGR.state.singleCatch = false;
                    mainGR.state.playerDead = false;
                    mainGR.state.levelLost = false;
                    mainGR.state.levelWon = false;
                    mainGR.state.levelNo = 0;
                    mainGR.state.timeLeft = 45;
                    mainGR.state.showLineCross = false;
                    mainGR.state.showOut = false;
                    mainGR.state.showCaught = false;
                    mainGR.state.showBonus = false;
                    mainGR.state.showTimeUp = false;
                    mainGR.state.opponentScore = 0;
                    mainGR.state.playerScore = 0;
                    mainGR.state.selectedButton = 0;
                    mainGR.state.is2wayMode = false;
                    mainGR.state.startEnabled = true;
                    mainGR.state.twoWayStarted = false;
                    mainGR.state.showPlayerDiesMsg = false;
                    mainGR.state.showOpponentDiesMsg = false;
                    mainGR.state.opponentIndex = 0;
                    mainGR.state.autoStartCounter = 0;
                    mainGR.state.twoWayTimer = 0;
                    mainGR.state.twoWayRound = 0;
                    mainGR.state.bonusLineCrossed = false;
                    Arrays.fill(mainGR.state.defenderActive, Boolean.FALSE);
                    for (int i = 0; i < 7; i++) {
                        mainGR.state.isDiePlayer[i] = false;
                    }
                    mainGR.state.blockedPlayer = 12;
                }
                return true;
            // The mode chooser handles its own press and release logic.
            case 13:
                mainGR.handleChooseModeTouch(event);
                return true;
            // In two-way play, every event goes to kabaddiRenderer.handleTouch.
            case 14:
                mainGR.state.kabaddiRenderer.handleTouch(event);
                return true;
            // A screen number with no case here still has its events consumed, but nothing
            // changes.
            default:
                return true;
        }
        // Reached only through a break: a release on the match screen, or a release on screens 3,
        // 4 or 11. Every other path returns inside the switch.
        mainGR.state.selectedButton = 0;
        return true;
    }
}
