/*
 * Runs the per-frame movement and outcome logic of a raid-and-chase game and draws body-part
 * sprites, reading and writing all shared state through the GameState held in mGR and through
 * static fields on GameState. updateBodyJoints and updateTurnState move the raider and seven
 * defenders by small fixed steps each call, set per-defender moving flags, and turn touch and
 * collision flags into one outcome: a bonus out, a raid out, or a change of turn. The two death
 * handlers count outs, revive the first queued player, and move the static raider cursor to the
 * next unmarked player. drawPlayerPart2 picks the quad for one body part from the opponent set or
 * the selected team set, depending on whose turn it is.
 */
package com.game.edstudio.kabaddi;

import android.util.Log;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

public final class KabaddiRenderer {
    int frame;
    int originY;
    int dieCount;
    int frameCount;
    int hitFlag;
    /**
     * Shared game state; every method here reads and mutates it directly, so the order in which
     * these methods run within a frame decides what each one sees.
     */
    GameState mGR;
    MoveController moveController;

    // Draws one body part: the opponent's sprite, or the selected team's sprite on the player's turn.
    private void drawPlayerPart2(GL10 gl, float x, float y, int part) {
        Quad q;
        // teamIndex selects which team's part array is used on the player's turn; any value other
        // than 0, 1 or 2 draws nothing at all.
        switch (mGR.teamIndex) {
            case 0:
                // Parts 0 to 4 are the only indices handled; any other part index falls through to
                // default and draws nothing. For example, teamIndex 1 and part 3 on the player's
                // turn draws team1Parts[3] at (x, y).
                switch (part) {
                    case 0:
                        // On the opponent's turn the team choice is ignored and opponentParts is
                        // indexed by part, so the opponent art is the same whatever team was
                        // selected.
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team0Parts[0];
                        q.draw(gl, x, y);
                        break;
                    case 1:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team0Parts[1];
                        q.draw(gl, x, y);
                        break;
                    case 2:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team0Parts[2];
                        q.draw(gl, x, y);
                        break;
                    case 3:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team0Parts[3];
                        q.draw(gl, x, y);
                        break;
                    case 4:
                        // Same choice as the cases above, drawn directly instead of through q.
                        if (!mGR.isPlayerTurn)
                            mGR.opponentParts[part].draw(gl, x, y);
                        else
                            mGR.team0Parts[4].draw(gl, x, y);
                        break;
                    default:
                        break;
                }
                break;

            // Same layout as team 0, but the player's-turn quads come from team1Parts.
            case 1:
                switch (part) {
                    case 0:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team1Parts[0];
                        q.draw(gl, x, y);
                        break;
                    case 1:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team1Parts[1];
                        q.draw(gl, x, y);
                        break;
                    case 2:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team1Parts[2];
                        q.draw(gl, x, y);
                        break;
                    case 3:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team1Parts[3];
                        q.draw(gl, x, y);
                        break;
                    case 4:
                        if (!mGR.isPlayerTurn)
                            mGR.opponentParts[part].draw(gl, x, y);
                        else
                            mGR.team1Parts[4].draw(gl, x, y);
                        break;

                    default:
                        break;
                }
                break;

            // Same layout again using team2Parts; here part 4 also goes through q.
            case 2:
                switch (part) {
                    case 0:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team2Parts[0];
                        q.draw(gl, x, y);
                        break;
                    case 1:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team2Parts[1];
                        q.draw(gl, x, y);
                        break;
                    case 2:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team2Parts[2];
                        q.draw(gl, x, y);
                        break;
                    case 3:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team2Parts[3];
                        q.draw(gl, x, y);
                        break;
                    case 4:
                        if (!mGR.isPlayerTurn)
                            q = mGR.opponentParts[part];
                        else
                            q = mGR.team2Parts[4];
                        q.draw(gl, x, y);
                        break;
                    default:
                        break;
                }
                break;

            default:

                break;
        }

    }

    /**
     * Records an out on the opponent side, revives the first player waiting in playerToBeAlive if
     * that player is marked, and then advances the raider cursor.
     */
    private void handleOpponentDeath() {
        // outCount is capped at 7, so repeated outs past seven leave it at 7.
        if (mGR.outCount < 7) {
            mGR.outCount++;
        }

        // mOpponentSel must be a valid index into isDieOpponent; it is marked without any bounds
        // check.
        mGR.isDieOpponent[mGR.mOpponentSel] = true;
        Log.e("isDieOpponent", "########op isDieOpponent[mOpponentSel]  " + mGR.isDiePlayer[mGR.playerToBeAlive[0]]);
        // Only the head of the playerToBeAlive queue is considered; if that player is not marked,
        // nobody is revived and the queue is left unchanged.
        if (mGR.isDiePlayer[mGR.playerToBeAlive[0]] == true) {
            mGR.isDiePlayer[mGR.playerToBeAlive[0]] = false;
            // aliveCount is a static on GameState, so this decrement is shared by every GameState
            // instance.
            GameState.aliveCount--;
            // Shifts the queue left by one: entries 1..5 move to 0..4. The array must hold at
            // least six entries, and the last slot keeps its old value, so it appears twice after
            // the shift.
            for (int i = 0; i < 5; i++) {
                mGR.playerToBeAlive[i] = mGR.playerToBeAlive[i + 1];
            }
        }
        // Advance to the next player that is not marked, wrapping around after 7.
        mGR.previousRaider = GameState.raiderCursor;
        do {
            // Example: with the cursor at 5 and player 6 marked, the loop visits 6 (marked), wraps
            // from 7 to 0, and stops at 0 if 0 is unmarked. At least one of the seven entries must
            // be unmarked for the loop to end.
            GameState.raiderCursor++;
            if (GameState.raiderCursor == 7)
                GameState.raiderCursor = 0;
        } while (mGR.isDiePlayer[GameState.raiderCursor]);
        mGR.currentRaider = GameState.raiderCursor;
    }

    /**
     * Same steps as handleOpponentDeath except that no opponent is marked in isDieOpponent: count
     * the out, revive the queue head if marked, then advance the raider cursor.
     */
    private void handlePlayerDeath() {
        if (mGR.outCount < 7) {
            mGR.outCount++;
        }

        Log.e("mGR.isDiePlaye", "mGR.isDiePlayer[mGR.playerToBeAlive[0]] " + mGR.isDiePlayer[mGR.playerToBeAlive[0]]);

        // The revive and the queue shift happen only when the head entry is currently marked in
        // isDiePlayer.
        if (mGR.isDiePlayer[mGR.playerToBeAlive[0]] == true) {

            mGR.isDiePlayer[mGR.playerToBeAlive[0]] = false;
            GameState.aliveCount--;
            for (int i = 0; i < 5; i++) {
                mGR.playerToBeAlive[i] = mGR.playerToBeAlive[i + 1];
            }
        }
        mGR.previousRaider = GameState.raiderCursor;
        // Uses the same wrap-at-7 search as the other cursor advances, so the same rule holds: at
        // least one player must be unmarked or this never ends.
        do {
            GameState.raiderCursor++;
            if (GameState.raiderCursor == 7)
                GameState.raiderCursor = 0;
        } while (mGR.isDiePlayer[GameState.raiderCursor]);
        mGR.currentRaider = GameState.raiderCursor;
    }

    /**
     * Moves the raider forward and the defenders toward the raider for one frame, setting
     * moveState to 0. Every defender step is gated by (defenderActive[i] || isPlayerTurn): on the
     * player's turn every defender may move, and on the opponent's turn only those flagged active.
     */
    private void updateBodyJoints() {
        mGR.moveState = 0;
        // The raider advances 0.009 per call while y is below 0.5, so from 0.0 it reaches 0.5
        // after about 56 calls. It advances only on the player's turn, and only with no collision
        // pending or with keepMoving set.
        if ((mGR.colisionCounter <= 0 || mGR.keepMoving) && mGR.raiderPos.y < 0.5f
                && mGR.isPlayerTurn) {
            mGR.raiderPos.y += 0.009f;
        }

        if (mGR.chaseMode) {
            // Defender 0 drops 0.005 per call until its y is no longer above 0.2, whatever the
            // raider's x.
            if (mGR.defenderPos[0].y > 0.2f && (mGR.defenderActive[0] || mGR.isPlayerTurn)) {
                mGR.defenderPos[0].y -= 0.001f + 0.004f;
                mGR.movingY0 = true;
            } else {
                mGR.movingY0 = false;
            }
            // When the raider is between defenders 1 and 4 on x, both close in by 0.009 per call
            // down to y 0.2; the moving flags are cleared once a defender stops.
            if (mGR.raiderPos.x > mGR.defenderPos[1].x
                    && mGR.raiderPos.x < mGR.defenderPos[4].x) {
                if (mGR.defenderPos[1].y > 0.2f && (mGR.defenderActive[1] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[1].y -= 0.005f + 0.004f;
                    mGR.movingY1 = true;
                } else {
                    mGR.movingY1 = false;
                }
                if (mGR.defenderPos[4].y > 0.2f && (mGR.defenderActive[4] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[4].y -= 0.005f + 0.004f;
                    mGR.movingY4 = true;
                } else {
                    mGR.movingY4 = false;
                }
            }
            // The raider is left of defender 1 by more than one sprite width, so defender 1 moves
            // down and also left, but only while its x is above -0.25.
            if (mGR.raiderPos.x < mGR.defenderPos[1].x
                    - mGR.defenderSprites[0].getWidth()) {
                if (mGR.defenderPos[1].y > 0.2f && (mGR.defenderActive[1] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[1].y -= 0.005f + 0.004f;
                    if (mGR.defenderPos[1].x > -0.25f) {
                        mGR.defenderPos[1].x -= 0.005f + 0.004f;
                    }

                    mGR.movingY1 = true;
                    mGR.movingX1 = true;
                } else {
                    mGR.movingY1 = false;
                    mGR.movingX1 = false;
                }

            }
            // Mirror case on the right: defender 4 moves down and, under the x check below, to the
            // right by 0.009 per call.
            if (mGR.raiderPos.x > mGR.defenderPos[4].x
                    + mGR.defenderSprites[0].getWidth()) {
                if (mGR.defenderPos[4].y > 0.2f && (mGR.defenderActive[4] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[4].y -= 0.005f + 0.004f;
                    if (mGR.defenderPos[1].x < 0.25f) {
                        mGR.defenderPos[4].x += (0.005f + 0.004f);
                    }

                    mGR.movingY4 = true;
                    mGR.movingX4 = true;
                } else {
                    mGR.movingY4 = false;
                    mGR.movingX4 = false;
                }
            }

        }
        // The outside-chase block runs only while the raider's y is above -0.4.
        if (!mGR.chaseMode && mGR.raiderPos.y > -0.4f) {
            // Defender 6 steps right by 0.054 per call, far faster than the 0.009 vertical steps,
            // until its x reaches the raider's x minus the sprite height.
            if (mGR.defenderPos[6].x < mGR.raiderPos.x
                    - mGR.defenderSprites[6].getHeight() && (mGR.defenderActive[0] || mGR.isPlayerTurn)) {
                mGR.defenderPos[6].x += 0.05f + 0.004f;
                mGR.movingX6 = true;
            } else {
                mGR.movingX6 = false;
            }

            // Defender 6 stops 0.1 above the raider on y, and defender 3 stops 0.2 above it, so
            // the two do not settle on the same row.
            if (mGR.defenderPos[6].y > mGR.raiderPos.y + 0.1f && (mGR.defenderActive[6] || mGR.isPlayerTurn)) {
                mGR.defenderPos[6].y -= 0.005f + 0.004f;
                mGR.movingY6 = true;
            } else {
                mGR.movingY6 = false;
            }
            if (mGR.defenderPos[3].y > mGR.raiderPos.y + 0.2f && (mGR.defenderActive[3] || mGR.isPlayerTurn)) {
                mGR.defenderPos[3].y -= 0.005f + 0.004f;
                mGR.movingY3 = true;
            } else {
                mGR.movingY3 = false;
            }
            // Defender 5 moves only in a frame where defender 6 moved on y, so it trails defender
            // 6 instead of tracking the raider itself.
            if (mGR.movingY6
                    && mGR.defenderPos[3].y + 0.2f > mGR.defenderPos[5].y && (mGR.defenderActive[5] || mGR.isPlayerTurn)) {
                mGR.defenderPos[5].y -= 0.005f + 0.004f;
                mGR.movingY5 = true;
            } else {
                mGR.movingY5 = false;
            }

            // Likewise, defender 2 moves only when defender 3 moved on y this frame.
            if (mGR.movingY3
                    && mGR.defenderPos[2].y + 0.2f > mGR.defenderPos[3].y && (mGR.defenderActive[2] || mGR.isPlayerTurn)) {
                mGR.defenderPos[2].y -= 0.005f + 0.004f;
                mGR.movingY2 = true;
            } else {
                mGR.movingY2 = false;
            }

            // The proximity box is 0.3 on y and 0.13 on x, and it applies only while
            // colisionCounter is exactly 0. Inside the box, defender 6 is pushed up 0.024 per call
            // to a cap of 0.55, while defender 3 moves down and right.
            if (Math.abs(mGR.raiderPos.y - mGR.defenderPos[6].y) < 0.3f
                    && Math.abs(mGR.raiderPos.x - mGR.defenderPos[6].x) < 0.13f
                    && mGR.colisionCounter == 0) {
                if (mGR.defenderPos[6].y < 0.55f && (mGR.defenderActive[6] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[6].y += 0.020f + 0.004f;
                    mGR.movingY6 = true;
                }
                mGR.defenderPos[3].y -= 0.005f + 0.004f;
                if (mGR.defenderPos[3].x < 0.4f && (mGR.defenderActive[3] || mGR.isPlayerTurn)) {
                    // movingX3 and movingX2 are only ever set to true in this method, never
                    // cleared, unlike the other moving flags above.
                    mGR.defenderPos[3].x += 0.009f + 0.004f;
                    mGR.movingX3 = true;
                }
                mGR.movingY3 = true;
            }
            // Mirror of the previous block: near defender 3, that defender is pushed up and
            // defender 6 moves down and left, bounded by x -0.4.
            if (Math.abs(mGR.raiderPos.y - mGR.defenderPos[3].y) < 0.3f
                    && Math.abs(mGR.raiderPos.x - mGR.defenderPos[3].x) < 0.13f
                    && mGR.colisionCounter == 0) {
                if (mGR.defenderPos[3].y < 0.55f && (mGR.defenderActive[3] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[3].y += 0.020f + 0.004f;
                    mGR.movingY3 = true;
                }
                mGR.defenderPos[6].y -= 0.005f + 0.004f;
                if (mGR.defenderPos[6].x > -0.4f && (mGR.defenderActive[6] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[6].x -= 0.009f + 0.004f;
                    mGR.movingX6 = true;
                }
                mGR.movingY6 = true;
            }
            // Near defender 2, the defender moves down by 0.011 per call while its y is under
            // 0.55, and right by 0.014 per call up to x 0.4.
            if (Math.abs(mGR.raiderPos.y - mGR.defenderPos[2].y) < 0.3f
                    && Math.abs(mGR.raiderPos.x - mGR.defenderPos[2].x) < 0.13f
                    && mGR.colisionCounter == 0) {
                if (mGR.defenderPos[2].y < 0.55f && (mGR.defenderActive[2] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[2].y -= 0.007f + 0.004f;
                    mGR.movingY2 = true;
                }
                if (mGR.defenderPos[2].x < 0.4f && (mGR.defenderActive[2] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[2].x += 0.01f + 0.004f;
                    mGR.movingX2 = true;
                }
            }

        }
    }

    /**
     * Advances the raid for one frame with moveState set to 2: it ends the raid at the start line,
     * lets the nearest defenders react, and picks the outcome from the touch flags. It returns
     * early after a bonus out or a raid out.
     */
    private void updateTurnState() {
        mGR.moveState = 2;
        // Crossing below -0.75 outside chase mode is handled once, because the die messages set
        // here block this branch on later calls. Which message is shown depends on whose turn it
        // is, and handlePlayerDie is then called.
        if (mGR.raiderPos.y < -0.75f && !mGR.chaseMode
                && !mGR.showOpponentDiesMsg && !mGR.showPlayerDiesMsg) {

            mGR.startLine = true;
            String state = "";
            if (mGR.isPlayerTurn) {
                mGR.showOpponentDiesMsg = false;
                mGR.showPlayerDiesMsg = true;
                state = "isSHowPlyerDiesMsg 13";

            } else {
                mGR.showOpponentDiesMsg = true;
                mGR.showPlayerDiesMsg = false;
                state = "isSHowPlyerDiesMsg 14";
            }
            Log.e("isSHowPlyerDiesMsg", state);
            mGR.raiderOut = true;
            handlePlayerDie();
            Log.e("dieCommonCode 12", "mGR.isPlayerTurn= " + mGR.isPlayerTurn);

        } else if (!mGR.chaseMode && !mGR.holdRaider
                && mGR.isPlayerTurn) {
            mGR.raiderPos.y -= 0.009f;
        }
        if (mGR.chaseMode) {
            // Same 0.3 by 0.13 box as in updateBodyJoints, but a defender already marked as
            // touched is skipped. Defender 6 moves up and right, and defender 3 up and left.
            if (Math.abs(mGR.raiderPos.y - mGR.defenderPos[6].y) < 0.3f
                    && Math.abs(mGR.raiderPos.x - mGR.defenderPos[6].x) < 0.13f
                    && !mGR.touched6 && mGR.colisionCounter == 0) {
                if (mGR.defenderPos[6].y < 0.55f && (mGR.defenderActive[6] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[6].y += 0.009f + 0.004f;
                    mGR.movingY6 = true;
                }
                if (mGR.defenderPos[6].x < 0.4f && (mGR.defenderActive[6] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[6].x += 0.009f + 0.004f;
                    mGR.movingX6 = true;
                }

            }
            if (Math.abs(mGR.raiderPos.y - mGR.defenderPos[3].y) < 0.3f
                    && Math.abs(mGR.raiderPos.x - mGR.defenderPos[3].x) < 0.13f
                    && !mGR.touched3 && mGR.colisionCounter == 0) {
                if (mGR.defenderPos[3].y < 0.55f && (mGR.defenderActive[3] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[3].y += 0.009f + 0.004f;
                    mGR.movingY3 = true;
                }
                if (mGR.defenderPos[3].x > -0.4f && (mGR.defenderActive[3] || mGR.isPlayerTurn)) {
                    mGR.defenderPos[3].x -= 0.009f + 0.004f;
                    mGR.movingX3 = true;
                }

            }

            // startLine latches true once the raider passes -0.75 and is not reset in this method.
            if (mGR.raiderPos.y < -0.75f) {

                mGR.startLine = true;
            }

            // The outcome chain runs only while at least one of the seven defenders is untouched;
            // with all seven touched, nothing below happens.
            if (!mGR.touched0 || !mGR.touched1 || !mGR.touched2 || !mGR.touched3 || !mGR.touched4 || !mGR.touched5 || !mGR.touched6) {
                // Each branch fires when its defender and at least one other are touched, so any
                // two touches reach the first matching branch in the order 6, 5, 4, 3, 2, 1, 0.
                // For example, with touched2 and touched5 set, the touched5 branch runs.
                if (mGR.touched6
                        && (mGR.touched1 || mGR.touched4 || mGR.touched2
                        || mGR.touched3 || mGR.touched5 || mGR.touched0)) {
                    if (mGR.keepMoving) {
                        if (mGR.isPlayerTurn)
                            mGR.raiderPos.y -= 0.009f;

                    } else {
                        // Without keepMoving the raider retreats at most 20 steps of 0.009, a
                        // total of 0.18, counted by stepCounter across calls.
                        if (mGR.stepCounter < 20) {
                            if (mGR.isPlayerTurn)
                                mGR.raiderPos.y -= 0.009f;

                            mGR.stepCounter++;
                        }
                    }
                    // Only this first branch also needs totalOpp above 0. The bonus path calls
                    // onOpponentDie twice and returns before any later branch or turn change.
                    if (mGR.startLine && mGR.totalOpp > 0) {
                        Log.e("TTTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT3333");
                        mGR.bonusOut = true;
                        onOpponentDie();
                        onOpponentDie();
                        mGR.showBonusOut = true;
                        return;
                    }

                } else if (mGR.touched5
                        && (mGR.touched1 || mGR.touched4 || mGR.touched2
                        || mGR.touched6 || mGR.touched3 || mGR.touched0)) {
                    if (mGR.keepMoving) {
                        if (mGR.isPlayerTurn)
                            mGR.raiderPos.y -= 0.009f;

                    } else {
                        if (mGR.stepCounter < 20) {
                            if (mGR.isPlayerTurn)
                                mGR.raiderPos.y -= 0.009f;

                            mGR.stepCounter++;
                        }
                    }
                    if (mGR.startLine) {
                        Log.e("TTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT4");
                        mGR.bonusOut = true;
                        onOpponentDie();
                        onOpponentDie();
                        mGR.showBonusOut = true;
                        return;
                    }
                } else if (mGR.touched4
                        && (mGR.touched1 || mGR.touched3 || mGR.touched2
                        || mGR.touched6 || mGR.touched5 || mGR.touched0)) {
                    if (mGR.keepMoving) {
                        if (mGR.isPlayerTurn)
                            mGR.raiderPos.y -= 0.009f;

                    } else {
                        if (mGR.stepCounter < 20) {
                            if (mGR.isPlayerTurn)
                                mGR.raiderPos.y -= 0.009f;

                            mGR.stepCounter++;
                        }
                    }
                    if (mGR.startLine) {
                        Log.e("TTTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT5");
                        mGR.bonusOut = true;
                        onOpponentDie();
                        onOpponentDie();
                        mGR.showBonusOut = true;
                        return;
                    }
                } else if (mGR.touched3
                        && (mGR.touched1 || mGR.touched4 || mGR.touched2
                        || mGR.touched6 || mGR.touched5 || mGR.touched0)) {
                    if (mGR.keepMoving) {
                        if (mGR.isPlayerTurn)
                            mGR.raiderPos.y -= 0.009f;

                    } else {
                        if (mGR.stepCounter < 20) {
                            if (mGR.isPlayerTurn)
                                mGR.raiderPos.y -= 0.009f;

                            mGR.stepCounter++;
                        }
                    }
                    if (mGR.startLine) {
                        Log.e("TTTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT6666");
                        mGR.bonusOut = true;
                        onOpponentDie();
                        onOpponentDie();
                        mGR.showBonusOut = true;
                        return;
                    }
                } else if (mGR.touched2
                        && (mGR.touched1 || mGR.touched4 || mGR.touched3
                        || mGR.touched6 || mGR.touched5 || mGR.touched0)) {
                    if (mGR.keepMoving) {
                        if (mGR.isPlayerTurn)
                            mGR.raiderPos.y -= 0.009f;

                    } else {
                        if (mGR.stepCounter < 20) {
                            if (mGR.isPlayerTurn)
                                mGR.raiderPos.y -= 0.009f;

                            mGR.stepCounter++;
                        }
                    }
                    if (mGR.startLine) {
                        Log.e("TTTTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT7");
                        mGR.bonusOut = true;
                        onOpponentDie();
                        onOpponentDie();
                        mGR.showBonusOut = true;
                        return;
                    }
                } else if (mGR.touched1
                        && (mGR.touched3 || mGR.touched4 || mGR.touched2
                        || mGR.touched6 || mGR.touched5 || mGR.touched0)) {
                    if (mGR.keepMoving) {
                        if (mGR.isPlayerTurn)
                            mGR.raiderPos.y -= 0.009f;

                    } else {
                        if (mGR.stepCounter < 20) {
                            if (mGR.isPlayerTurn)
                                mGR.raiderPos.y -= 0.009f;

                            mGR.stepCounter++;
                        }
                    }
                    if (mGR.startLine) {
                        Log.e("TTTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT888");
                        mGR.bonusOut = true;
                        onOpponentDie();
                        onOpponentDie();
                        mGR.showBonusOut = true;
                        return;
                    }
                } else if (mGR.touched0
                        && (mGR.touched3 || mGR.touched4 || mGR.touched2
                        || mGR.touched6 || mGR.touched5 || mGR.touched1)) {
                    if (mGR.keepMoving) {
                        if (mGR.isPlayerTurn)
                            mGR.raiderPos.y -= 0.009f;

                    } else {
                        if (mGR.stepCounter < 20) {
                            if (mGR.isPlayerTurn)
                                mGR.raiderPos.y -= 0.009f;

                            mGR.stepCounter++;
                        }
                    }
                    if (mGR.startLine) {
                        Log.e("TTTT", "TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT9999");
                        mGR.bonusOut = true;
                        onOpponentDie();
                        onOpponentDie();
                        mGR.showBonusOut = true;
                        return;
                    }
                } else if (mGR.colisionCounter > 0) {

                    Log.e("mGR.colisionCounter ",
                            "mGR.colisionCounter " + mGR.colisionCounter);

                    if (mGR.keepMoving) {
                        if (mGR.isPlayerTurn)
                            mGR.raiderPos.y -= 0.015f;

                    } else {
                        if (mGR.stepCounter < 20) {
                            if (mGR.isPlayerTurn)
                                mGR.raiderPos.y -= 0.009f;

                            mGR.stepCounter++;
                        }
                    }
                    Log.e("mGR.colisionCounter ", "mGR.startLine "
                            + mGR.startLine);
                    if (mGR.startLine) {

                        Log.e("mGR.colisionCounter ", "mGR.totalOpp "
                                + mGR.totalOpp);
                        if (mGR.totalOpp > 0) {
                            Log.e("TTTT", "TTTTTTTTTTTTTTTTT"
                                    + "TTTTTTTTTTTTTTTTTTTT 10" + mGR.totalOpp);
                        }
                        // A raid out calls onOpponentDie once, compared with twice for a bonus
                        // out.
                        mGR.raidOut = true;

                        onOpponentDie();
                        mGR.showRaidOut = true;

                        Log.e("TTTTT", "TTTTTTTTTTTTTTTTT"
                                + "TTTTTTTTTTTTTTTTTTTT 11" + mGR.totalOpp);
                        return;
                    }
                } else {
                    if (mGR.isPlayerTurn) {
                        mGR.raiderPos.y -= 0.015f;
                    }

                    if (mGR.startLine) {

                        try {
                            // Blocks the calling thread for two seconds before switching turns; an
                            // interrupt is only printed, and the switch goes ahead anyway.
                            TimeUnit.SECONDS.sleep(2);
                        } catch (InterruptedException e) {

                            e.printStackTrace();
                        }
                        if (mGR.isPlayerTurn) {
                            mGR.isPlayerTurn = false;
                            Log.e("isPlayerTurn", "$$$$$$$$$ isPlayerTurn 24 "
                                    + mGR.isPlayerTurn);
                        } else {
                            mGR.isPlayerTurn = true;
                            Log.e("isPlayerTurn", "$$$$$$$$$ isPlayerTurn 25 "
                                    + mGR.isPlayerTurn);
                        }
                        // raidTimer is reset, updatePlayerDeath runs, and the audio screen state
                        // is set to 0 before the next raid starts.
                        mGR.raidTimer = 0;
                        updatePlayerDeath();
                        GameAudio.screenState = 0;
                        Log.e("GameMenu", "GameMenu# 06 " + mGR.isPlayerTurn);
                        mGR.adCounter++;
                        Log.e("mGR.adCounter== ", "4mGR.adCounter= "
                                + mGR.adCounter);
                        // adCounter grows once per completed turn here, so the ad is shown on
                        // every third one (3, 6, 9, ...).
                        if (mGR.adCounter % 3 == 0) {
                            mGR.adHandler.show();
                        }

                        Log.e("GameMenu", "*************** GameMenu 4 = ");
                        // gameScreen 1 is set before the cursor moves, and the next raider is
                        // chosen with the same wrap-at-7 search used by the death handlers.
                        mGR.gameScreen = 1;
                        mGR.previousRaider = GameState.raiderCursor;
                        do {
                            GameState.raiderCursor++;
                            if (GameState.raiderCursor == 7)
                                GameState.raiderCursor = 0;
                        } while (mGR.isDiePlayer[GameState.raiderCursor]);
                        mGR.currentRaider = GameState.raiderCursor;
                    }
                }
            }
        }
    }
}
