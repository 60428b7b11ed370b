/*
 * Turns touch events into control flags and drag-and-drop moves on a shared GameState, and
 * schedules the timed steps that end one round and start the next. handleTouch branches on the
 * action. A press latches one of four direction controls and picks up an item from the group named
 * by dragSourceGroup. A move slides onto another control or drags the held item. A release clears
 * the controls, then either snaps the item back or appends it to its target group.
 * startRoundTimers turns input off at once and lets Timer tasks hide messages, clear options,
 * reset scores after a finished game and turn input back on about 5.35 seconds later; both methods
 * work only through the fields of game.
 */
package com.game.edstudio.kabaddi;

import android.util.Log;
import android.view.MotionEvent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * All effects go through the game reference, which must be set before either method runs, since
 * both dereference it with no null check.
 */
public final class KabaddiRenderer {
    int frameCount;
    int dieCount;
    int frame;
    int originY;
    /**
     * Shared state written both by handleTouch on the caller's thread and by the timer tasks on
     * their own threads; the shown code takes no lock around it.
     */
    GameState game;


    /**
     * Always returns true, so every event is reported as consumed. Actions other than down, move
     * and up fall through every branch and change nothing.
     */
    final boolean handleTouch(MotionEvent paramMotionEvent)
    {
        // pressedControl is cleared first, so a press outside every control leaves it 0. Each
        // matching test below overwrites it, so where hit areas overlap the last matching test
        // wins.
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.game.pressedControl = 0;

            // Left control, centred at (-0.9, 0), uses half the texture's width and height as its
            // hit box plus a 0.05 margin, with the touch point converted by screenToGlX and
            // screenToGlY. Direction changes only when controls are unlocked and it is the
            // player's turn; the corner control below ignores both conditions.
            if (isOverlapping(-0.9f, 0f, game.leftButton.getWidth() / 2, game.leftButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                if (!game.controlsLocked & game.playerTurn)
                {
                    // Setting one direction flag clears the other three, so at most one of the
                    // four is true. horizontalDirection 1 goes with leftPressed and 2 with
                    // rightPressed.
                    game.horizontalDirection = 1;
                    game.rightPressed = false;
                    game.lowerLeftPressed = false;
                    game.lowerRightPressed = false;
                    game.leftPressed = true;

                    game.pressedControl = 2;

                }
            }

            if (isOverlapping(+0.9f, 0f, game.rightButton.getWidth() / 2, game.rightButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                if (!game.controlsLocked & game.playerTurn)
                {
                    game.horizontalDirection = 2;

                    game.leftPressed = false;
                    game.lowerLeftPressed = false;
                    game.lowerRightPressed = false;
                    game.rightPressed = true;

                    game.pressedControl = 3;

                }
            }
            // The two lower controls sit at y equal to minus twice the lower button's height, at x
            // -0.9 and +0.9. They set verticalDirection to 3 or 4 and leave horizontalDirection as
            // it was.
            if (isOverlapping(-0.9f, game.lowerButton.getHeight() * -2, game.lowerButton.getWidth() / 2, game.lowerButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                if (!game.controlsLocked & game.playerTurn)
                {
                    game.verticalDirection = 3;
                    game.rightPressed = false;
                    game.leftPressed = false;
                    game.lowerLeftPressed = true;
                    game.lowerRightPressed = false;
                    game.pressedControl = 4;

                }
            }
            if (isOverlapping(+0.9f, game.lowerButton.getHeight() * -2, game.lowerButton.getWidth() / 2, game.lowerButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                if (!game.controlsLocked & game.playerTurn)
                {
                    game.verticalDirection = 4;
                    game.rightPressed = false;
                    game.leftPressed = false;
                    game.lowerLeftPressed = false;
                    game.lowerRightPressed = true;
                    game.pressedControl = 5;

                }
            }
            // Corner control at (-0.8, -0.85) records pressedControl 1 even when controls are
            // locked or it is not the player's turn; the release branch reads that value.
            if (isOverlapping(-0.8f, -0.85f, game.cornerButton.getWidth() / 2, game.cornerButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                game.pressedControl = 1;
            }


            // Pick up the item of the group that is being dragged from
            for (int j = 0; j < game.slotCount; j++) {
                // Slots holding -1 are empty and skipped. The loop never stops early, so the last
                // filled slot wins: items in slots 0 and 1 give draggedSlot 1. dragStartX is
                // indexed by the item value and dragStartY by the slot, and the release code
                // restores them the same way. A dragSourceGroup other than 1, 2 or 3 picks up
                // nothing.
                if (game.dragSourceGroup==1&& game.group1Items[j]!=-1)
                {
                    game.draggedItem = game.group1Items[j];
                    game.dragStartX = game.group1X[game.group1Items[j]];
                    game.dragStartY = game.group1Y[j];
                    game.draggedSlot = j;



                }
                if (game.dragSourceGroup==2&& game.group2Items[j]!=-1)
                {
                    game.draggedItem= game.group2Items[j];
                    game.dragStartX = game.group2X[game.group2Items[j]];
                    game.dragStartY=game.group2Y[j];
                    game.draggedSlot=j;


                }
                if(game.dragSourceGroup==3&& game.group3Items[j]!=-1)
                {

                    game.draggedItem = game.group3Items[j];
                    game.dragStartX = game.group3X[game.group3Items[j]];
                    game.dragStartY = game.group3Y[j];
                    game.draggedSlot = j;
                }

            }

        }

        if (paramMotionEvent.getAction()==MotionEvent.ACTION_MOVE) {

            // Moves test the four direction controls again, so sliding a finger onto another
            // control switches direction without lifting. Left and right are centred here at y
            // equal to the lower button's height plus 0.1.
            if (isOverlapping(-0.9f, game.lowerButton.getHeight() + 0.1f, game.leftButton.getWidth() / 2, game.leftButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f) ) {

                if (!game.controlsLocked & game.playerTurn) {
                    game.rightPressed = false;
                    game.lowerLeftPressed = false;
                    game.lowerRightPressed = false;

                    game.horizontalDirection = 1;

                    game.leftPressed = true;
                    game.pressedControl = 2;
                }

            }
            if (isOverlapping(+0.9f, game.lowerButton.getHeight() + 0.1f, game.rightButton.getWidth() / 2, game.rightButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
            {
                if (!game.controlsLocked & game.playerTurn)
                {

                    game.lowerLeftPressed = false;
                    game.lowerRightPressed = false;
                    game.leftPressed = false;
                    game.horizontalDirection = 2;
                    game.rightPressed = true;

                    game.pressedControl = 3;
                }

            }
            if (isOverlapping(-0.9f, game.lowerButton.getHeight() * -2, game.lowerButton.getWidth() / 2, game.lowerButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f)) {
                if (!game.controlsLocked & game.playerTurn) {

                    game.rightPressed = false;
                    game.lowerRightPressed = false;
                    game.leftPressed = false;
                    game.verticalDirection = 3;
                    game.lowerLeftPressed = true;
                    game.pressedControl = 4;
                }

            }
            if (isOverlapping(+0.9f, game.lowerButton.getHeight() * -2, game.lowerButton.getWidth() / 2, game.lowerButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f)) {
                if (!game.controlsLocked & game.playerTurn) {

                    game.rightPressed = false;
                    game.lowerLeftPressed = false;
                    game.leftPressed = false;
                    game.verticalDirection = 4;
                    game.lowerRightPressed = true;
                    game.pressedControl = 5;

                }

            }


            // The held item follows the finger only while the touch stays inside the square from
            // -0.8 to 0.8 on both axes. Outside it, the item keeps its last position.
            if (screenToGlX(paramMotionEvent.getX()) > -0.8f && screenToGlY(paramMotionEvent.getY()) < 0.8f && screenToGlX(paramMotionEvent.getX()) < 0.8f && screenToGlY(paramMotionEvent.getY()) > -0.8f) {


                // draggedItem -1 means nothing is held. The item's x is stored per item value and
                // its y per slot, matching how the start position was saved at pickup; dragX and
                // dragY keep the latest point.
                if (game.draggedItem != -1) {
                    if (game.dragSourceGroup == 1) {

                        game.dragX = screenToGlX(paramMotionEvent.getX());
                        game.dragY = screenToGlY(paramMotionEvent.getY());


                        game.group1X[game.group1Items[game.draggedSlot]] = game.dragX;
                        game.group1Y[game.draggedSlot] = game.dragY;

                    } else if (game.dragSourceGroup == 2)
                    {

                        game.dragX = screenToGlX(paramMotionEvent.getX());
                        game.dragY = screenToGlY(paramMotionEvent.getY());

                        game.group2X[game.group2Items[game.draggedSlot]] = game.dragX;
                        game.group2Y[game.draggedSlot] = game.dragY;

                    } else if (game.dragSourceGroup == 3)
                    {

                        game.dragX = screenToGlX(paramMotionEvent.getX());
                        game.dragY = screenToGlY(paramMotionEvent.getY());
                        game.group3X[game.group3Items[game.draggedSlot]] = game.dragX;
                        game.group3Y[game.draggedSlot] = game.dragY;

                    }
                }
            }
        }
        // Release runs in this order: option hits, the side button, clearing the directions,
        // dropping the held item, then resetting drag state and pressedControl.
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP) {


            // Every option under the finger is marked selected, each using the size of
            // optionTextures[0] as its hit box. Nothing in this method clears a selection; the
            // tasks in startRoundTimers do.
            for (int pos = 0; pos < game.optionPositions.length; pos++) {
                if (isOverlapping(game.optionPositions[pos].x, game.optionPositions[pos].y, game.optionTextures[0].getWidth() / 2, game.optionTextures[0].getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f)) {
                    game.optionSelected[pos] = true;


                }

            }
            // Side button at (+0.9, +0.5) sets sideButtonPressed and switches
            // GameAudio.screenState to 5, whatever the turn or lock state.
            if (isOverlapping(+0.9f, +0.5f, game.sideButton.getWidth() / 2, game.sideButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f)) {

                game.sideButtonPressed = true;
                GameAudio.screenState = 5;

            }


            // Direction flags are cleared on release only during the player's turn; otherwise they
            // keep their values.
            if (game.playerTurn) {
                game.rightPressed = false;
                game.leftPressed = false;
                game.lowerRightPressed = false;
                game.lowerLeftPressed = false;
                game.horizontalDirection = 0;
                game.verticalDirection = 0;

            }


            // A drop onto the group it came from is undone by writing back the start position. Any
            // other drop counts as a move, even one rejected below.
            if (game.draggedItem != -1) {
                if (game.dragSourceGroup == game.dragTargetGroup)
                {
                    // Dropped back on its own group: restore the start position
                    if (game.dragSourceGroup==1)
                    {
                        game.group1X[game.group1Items[game.draggedSlot]] = game.dragStartX;
                        game.group1Y[game.draggedSlot] = game.dragStartY;
                    } else if (game.dragSourceGroup==2)
                    {

                        game.group2X[game.group2Items[game.draggedSlot]] = game.dragStartX;
                        game.group2Y[game.draggedSlot] = game.dragStartY;
                    } else if (game.dragSourceGroup==3)
                    {

                        game.group3X[game.group3Items[game.draggedSlot]] = game.dragStartX;
                        game.group3Y[game.draggedSlot] = game.dragStartY;
                    }
                } else {

                    // moveCount rises before the legality checks, so a rejected drop still adds
                    // one.
                    game.moveCount++;



                    // isRed marks a rejected drop, where the target group holds an item with a
                    // larger value than the dragged one. Empty slots are -1 and never compare
                    // larger. Dragging item 2 onto a group holding 4 rejects it and puts item 2
                    // back at its start; dragging 4 onto a group holding 2 is allowed. With
                    // several larger items the restore repeats, writing the same values.
                    boolean isRed = false;
                    if (game.dragTargetGroup == 2)
                    {
                        for (int j = 0; j < game.slotCount; j++) {
                            if (game.group2Items[j] >game.draggedItem)
                            {
                                if (game.dragSourceGroup==1)
                                {
                                    game.group1X[game.group1Items[game.draggedSlot]] = game.dragStartX;
                                    game.group1Y[game.draggedSlot] = game.dragStartY;
                                } else if (game.dragSourceGroup==3)
                                {

                                    game.group3X[game.group3Items[game.draggedSlot]] = game.dragStartX;
                                    game.group3Y[game.draggedSlot] = game.dragStartY;
                                }
                                isRed = true;
                            }
                        }
                    }
                    if (game.dragTargetGroup == 1) {
                        for (int j = 0; j < game.slotCount; j++) {
                            if (game.group1Items[j] > game.draggedItem)
                            {
                                if (game.dragSourceGroup==2)
                                {
                                    game.group2X[game.group2Items[game.draggedSlot]] = game.dragStartX;
                                    game.group2Y[game.draggedSlot] = game.dragStartY;
                                } else if (game.dragSourceGroup==3)
                                {
                                    game.group3X[game.group3Items[game.draggedSlot]] = game.dragStartX;
                                    game.group3Y[game.draggedSlot] = game.dragStartY;
                                }
                                isRed = true;
                            }
                        }
                    }
                    if (game.dragTargetGroup == 3) {
                        for (int j = 0; j < game.slotCount; j++) {
                            if (game.group3Items[j] > game.draggedItem)
                            {
                                if (game.dragSourceGroup==1)
                                {
                                    game.group1X[game.group1Items[game.draggedSlot]] = game.dragStartX;
                                    game.group1Y[game.draggedSlot] = game.dragStartY;
                                } else if (game.dragSourceGroup==2)
                                {
                                    game.group2X[game.group2Items[game.draggedSlot]] = game.dragStartX;
                                    game.group2Y[game.draggedSlot] = game.dragStartY;
                                }
                                isRed = true;
                            }
                        }
                    }
                    // A target of -1 is replaced by the source group, so the append branch below
                    // still runs for that drop.
                    if(game.dragTargetGroup==-1)
                    {

                        game.dragTargetGroup=game.dragSourceGroup;
                    }
                    // Runs only for accepted drops. A group's count is its next free index,
                    // wrapped modulo the array length: with group2Count 3 and an array longer than
                    // 3, the item goes to index 3 and the count becomes 4.
                    if (game.dragTargetGroup != -1 && isRed == false)
                    {
                        // Append the item to the target group and free it in the source group
                        if (game.dragTargetGroup==1) {
                            game.group1Items[game.group1Count % game.group1Items.length] = game.draggedItem;
                            game.group1Count++;
                        }
                        if (game.dragTargetGroup==2) {
                            game.group2Items[game.group2Count % game.group2Items.length] = game.draggedItem;
                            game.group2Count++;
                        }
                        if (game.dragTargetGroup==3) {
                            game.group3Items[game.group3Count % game.group3Items.length] = game.draggedItem;
                            game.group3Count++;
                        }
                        // On the source side the count drops by one, the dragged slot's start
                        // position is written back, and the slot at the new count is set to -1.
                        // For example, group1Count 3 becomes 2 and index 2 is cleared. The
                        // position write must come first because it reads
                        // group1Items[draggedSlot], which the clear may set to -1.
                        if (game.dragSourceGroup == 1 && game.group1Items[game.draggedSlot] != -1)
                        {

                            game.group1Count--;

                            game.group1X[game.group1Items[game.draggedSlot]] = game.dragStartX;
                            game.group1Y[game.draggedSlot] = game.dragStartY;

                            game.group1Items[game.group1Count % game.group1Items.length] = -1;


                        }
                        if (game.dragSourceGroup==2 && game.group2Items[game.draggedSlot] != -1)
                        {
                            game.group2Count--;

                            game.group2X[game.group2Items[game.draggedSlot]] = game.dragStartX;
                            game.group2Y[game.draggedSlot] = game.dragStartY;

                            game.group2Items[game.group2Count % game.group2Items.length] =-1;
                        }
                        if (game.dragSourceGroup==3&& game.group3Items[game.draggedSlot]!=-1)
                        {
                            game.group3Count--;

                            game.group3X[game.group3Items[game.draggedSlot]] = game.dragStartX;
                            game.group3Y[game.draggedSlot] = game.dragStartY;

                            game.group3Items[game.group3Count % game.group3Items.length] = -1;

                        }
                    }
                }
            }

            // Drag state is reset on every release, so later move events drag nothing. With
            // dragSourceGroup -1, the pickup loop on the next press has no group to take from.
            game.draggedItem = -1;

            game.dragSourceGroup = -1;
            game.dragTargetGroup = 1;


            if (game.pressedControl == 1) {

                if (isOverlapping((game.cornerButton.getWidth() / 2) + (-1), (game.cornerButton.getHeight() / 2) + (-1), game.cornerButton.getWidth() / 2, game.cornerButton.getHeight() / 2, screenToGlX(paramMotionEvent.getX()), screenToGlY(paramMotionEvent.getY()), 0.05f))
                {

                }
            }
            game.pressedControl = 0;
        }
        return true;
    }

    /**
     * Each call creates new java.util.Timer objects, whose tasks run on their own threads rather
     * than the caller's. Timeline from the call: input off at once, options cleared at 1 s, the
     * dies message hidden at 1.5 s, the round reset at 5 s, input back on at about 5.35 s.
     */
    final void startRoundTimers() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {

                // Hides both dies flags 1500 ms after the call.
                game.showPlayerDiesMsg = false;
                game.showPlayerDiesPanel = false;

                Log.e("isSHowPlyerDiesMsg", "isSHowPlyerDiesMsg 1");
            }
        }, 1500);


        // randomChoice is drawn now, before the 5-second delay; the delayed task compares it with
        // defenderChoice.
        game.randomChoice = randomIndex(7);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {


                // alternatingSide flips between 6 and 3 each round; any value other than 6 becomes
                // 6.
                if (game.alternatingSide == 6) {
                    game.alternatingSide = 3;

                } else {
                    game.alternatingSide = 6;
                }
                // Game over or a finished result triggers a full reset: scores and point tallies
                // to 0, result flags off, raidCount 0, durations back to 12 and 10, and every out
                // flag cleared. The loops assume seven entries, so playerOut, opponentOut and
                // optionSelected need at least seven elements.
                if (game.gameOver || game.resultFinished) {
                    game.resultStep = 0;
                    game.resultStarted = false;
                    game.resultShowing = false;
                    game.resultScored = false;
                    game.resultClosing = false;
                    game.resultFinished = false;
                    game.playerScore = 0;
                    game.opponentScore = 0;
                    game.playerRaidPoints = 0;
                    game.opponentRaidPoints = 0;
                    game.playerTacklePoints = 0;
                    game.opponentTacklePoints = 0;
                    game.playerBonusPoints = 0;
                    game.opponentBonusPoints = 0;
                    game.gameOver = false;
                    game.raidCount = 0;
                    game.timeLeft = 45;

                    // Clears optionSelected again 350 ms after the reset, about when inputEnabled
                    // is turned back on.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            for (int pos = 0; pos < 7; pos++) {
                                game.optionSelected[pos] = false;


                            }
                        }
                    }, 350);

                    game.raidDuration = 12;
                    game.tackleDuration = 10;

                    for (int pos = 0; pos < 7; pos++) {
                        game.playerOut[pos] = false;
                    }
                    for (int pos = 0; pos < 7; pos++) {
                        game.opponentOut[pos] = false;
                    }


                    GameAudio.screenState = 0;

                    Log.e("GameMenu", "GameMenu# " + "05 " + game.playerTurn);


                    // adCounter grows once per reset game, so with the check below the ad shows on
                    // the 3rd, 6th, 9th reset and so on.
                    game.adCounter++;
                    Log.e("mGR.adCounter== ", "4mGR.adCounter= " + game.adCounter);

                    // Show an ad every third finished game
                    if ((game.adCounter%3)==0) {

                        game.adController.showAd();
                    }

                    for (int pos = 0; pos < 7; pos++)
                    {
                        game.optionSelected[pos] = false;
                    }
                }

                // timeLeft returns to 45 every round, not only after a full reset.
                game.timeLeft = 45;


                // choiceMatched is recomputed only on the opponent's turn; on the player's turn it
                // keeps its previous value. Each defenderChoice accepts its own set of
                // randomChoice values: defenderChoice 2 with randomChoice 5 matches, while
                // defenderChoice 4 matches only values below 2. A defenderChoice outside 0 to 6
                // leaves choiceMatched unchanged.
                if (!game.playerTurn) {
                    switch (game.defenderChoice) {
                        case 0:
                            if (game.randomChoice > 0) game.choiceMatched = true;
                            else game.choiceMatched = false;
                            break;
                        case 1:
                            if (game.randomChoice == 1 || game.randomChoice == 2) game.choiceMatched = true;
                            else game.choiceMatched = false;
                            break;
                        case 2:
                            if (game.randomChoice > 4) game.choiceMatched = true;
                            else game.choiceMatched = false;
                            break;
                        case 3:
                            if (game.randomChoice > 1) game.choiceMatched = true;
                            else game.choiceMatched = false;
                            break;
                        case 4:
                            if (game.randomChoice < 2) game.choiceMatched = true;
                            else game.choiceMatched = false;
                            break;
                        case 5:
                            if (game.randomChoice == 0 || game.randomChoice == 2) game.choiceMatched = true;
                            else game.choiceMatched = false;
                            break;
                        case 6:
                            if (game.randomChoice == 1 || game.randomChoice == 3) game.choiceMatched = true;
                            else game.choiceMatched = false;
                            break;
                    }
                }
                // The rest prepares the next round. The result flags are cleared after the reset
                // check above, so the next run of this task resets scores only if something sets
                // gameOver or resultFinished again.
                game.randomVariant = randomIndex(11);
                game.marker.y = -0.99f;
                game.markerFrame = 0;
                game.raidActive = false;


                game.lineCrossed = false;

                resetGame();

                GameAudio.screenState = 14;

                Log.e("Game2WayMode", "Game2WayMode  " + 1);


                game.marker.x = 0.0f;

                game.resultStarted = false;
                game.resultShowing = false;
                game.resultScored = false;
                game.resultClosing = false;
                game.resultFinished = false;

                // Input comes back 350 ms after the round reset, about 5.35 s after the call.
                // Until then inputEnabled stays false from the assignment below.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {

                        game.inputEnabled = true;
                    }
                }, 350);



            }
        }, 5000);

        // Runs right after scheduling, so input is off from the moment this method returns until
        // the delayed task turns it back on.
        game.inputEnabled = false;

        // Clears all seven option selections one second in, while input is still disabled.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                for (int pos = 0; pos < 7; pos++) {
                    game.optionSelected[pos] = false;


                }

            }
        }, 1000);

    }
}
