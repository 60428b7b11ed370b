/*
 * Advances one raid step against the shared GameState on each call. It first checks the player
 * position against the court edges and against seven slot positions, and counts each newly touched
 * slot. Touched slots (or, on the player's own turn, every slot) are then stepped toward the
 * player. Last, the method runs the work picked by phase and subPhase. All state lives in the game
 * fields plus the static GameState.turn and prevTurn. The steps must run in order: hit flags, then
 * the end-of-round test, then gameOver from hitCount, then movement, then the phase switches. A
 * Timer thread clears pauseInput four seconds after the player first reaches y -0.1.
 */
package com.game.edstudio.kabaddi;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps no state of its own besides a few counters; every decision reads and writes the GameState
 * held in game.
 */
public final class KabaddiRenderer {
    int frameCount;
    /**
     * Every step of checkCollisions dereferences this, so it must be set before the first call or
     * the method throws a NullPointerException on its first line.
     */
    GameState game;
    AdManager adManager;
    int originY;
    /**
     * Set to 1 when the player overlaps slot 0, 1, 2, 3 or 4, but not slot 5 or 6; this method
     * never sets it back to 0.
     */
    int hitFlag;
    /**
     * Counts calls to checkCollisions, one per call, with no reset or wrap here.
     */
    int frame;
    int dieCount;

    /**
     * Does a whole update tick. Apart from the guards, every branch only sets flags or nudges
     * coordinates, so a call with the player far from the edges and no slot touched only moves
     * slots and runs the phase work.
     */
    private void checkCollisions() {
        // On the opponent's turn with aiZone 1, a player below y -0.75 who already has any slot
        // hit flag dies once. selectNextOpponent runs while playerDead is still false, and
        // playerDead is set only afterwards. Setting it also stops every boundary test below for
        // the rest of this call, because each one requires !playerDead.
        if (this.game.playerPos.y < -0.75f && this.game.aiZone == 1 && !this.game.isPlayerTurn && (this.game.hit0 || this.game.hit1 || this.game.hit2 || this.game.hit3 || this.game.hit4 || this.game.hit5 || this.game.hit6) && !this.game.playerDead) {
            Log.e("mGR.PlayerDieNew", "PlayerDieNew=== 4 befr " + this.game.isPlayerTurn);
            selectNextOpponent();
            this.game.playerDead = true;
        }
        // Court boundary checks on both sides
        if (this.game.playerPos.x < -0.69f && this.game.playerPos.y < -0.4f && !this.game.playerDead) {
            // endRound is raised before handlePlayerDie is called, so it is already true during
            // that call. The y bands do not overlap and left and right need opposite x signs, so
            // at most one of the ten edge tests can fire in a call.
            this.game.endRound = true;
            handlePlayerDie();
            Log.e("dieCommonCode 1", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.playerPos.y > -0.4f && this.game.playerPos.y < -0.2f && this.game.playerPos.x < -0.65f && !this.game.playerDead) {
            this.game.endRound = true;
            handlePlayerDie();
            Log.e("dieCommonCode 2", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.playerPos.y > -0.2f && this.game.playerPos.y < 0.0f && this.game.playerPos.x < -0.62f && !this.game.playerDead) {
            this.game.endRound = true;
            handlePlayerDie();
            Log.e("dieCommonCode 3", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.playerPos.y > 0.0f && this.game.playerPos.y < 0.3f && !this.game.playerDead && this.game.playerPos.x < -0.58f) {
            this.game.endRound = true;
            handlePlayerDie();
            Log.e("dieCommonCode 4", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.playerPos.y > 0.3f && this.game.playerPos.y < 0.6f && !this.game.playerDead && this.game.playerPos.x < -0.5f) {
            this.game.endRound = true;
            handlePlayerDie();
            Log.e("dieCommonCode 5", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        // Right-edge bands use the same y ranges with limits 0.69, 0.64, 0.58, 0.54 and 0.5.
        // Except for the outer two, these differ from the left side's mirror values, so the court
        // is not symmetric here.
        if (this.game.playerPos.x > 0.69f && this.game.playerPos.y < -0.4f && !this.game.playerDead) {
            this.game.endRound = true;
            handlePlayerDie();
            Log.e("dieCommonCode 6", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.playerPos.y > -0.4f && this.game.playerPos.y < -0.2f && !this.game.playerDead && this.game.playerPos.x > 0.64f) {
            this.game.endRound = true;
            handlePlayerDie();
            Log.e("dieCommonCode 7", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.playerPos.y > -0.2f && this.game.playerPos.y < 0.0f && !this.game.playerDead && this.game.playerPos.x > 0.58f) {
            this.game.endRound = true;
            handlePlayerDie();
            Log.e("dieCommonCode 8", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.playerPos.y > 0.0f && this.game.playerPos.y < 0.3f && !this.game.playerDead && this.game.playerPos.x > 0.54f) {
            this.game.endRound = true;
            handlePlayerDie();
            Log.e("dieCommonCode 9", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        if (this.game.playerPos.y > 0.3f && this.game.playerPos.y < 0.6f && !this.game.playerDead && this.game.playerPos.x > 0.5f) {
            this.game.endRound = true;
            handlePlayerDie();
            Log.e("dieCommonCode 10", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
        }
        // && binds tighter than ||, so this reads as (opponent's turn, slot 6 not disabled, aiZone
        // not 1 or 2) OR (player's turn, playerZone not 1 or 2), and then requires the overlap.
        // Overlap compares the player centre, using half the body width and half the head height
        // as extents, with the slot point, plus a 0.02 tolerance.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[6] && this.game.aiZone != 2 && this.game.aiZone != 1 || this.game.isPlayerTurn && this.game.playerZone != 2 && this.game.playerZone != 1) && KabaddiRenderer.isOverlapping(this.game.playerPos.x, this.game.playerPos.y, this.game.bodySprite.getWidth() / 2.0f, this.game.headSprite.getHeight() / 2.0f, this.game.slotPos[6].x, this.game.slotPos[6].y, 0.02f)) {
            // The marker sync and hit6 run on every call while the overlap lasts; only the
            // counting below is limited to once.
            syncMarkerY(6);
            this.game.hit6 = true;
            // lock6 latches the slot, so hitCount rises at most once per slot until the lock is
            // cleared elsewhere. Seven slots cap the count this method can reach at seven.
            if (this.game.lock6 == 0) {
                this.game.hitCount = this.game.hitCount + 1;
                this.game.lock6 = 1;
                this.game.slotActive[6] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    // On the player's turn, turn 0 or 4 allows only one touched slot and turn 1, 5
                    // or 6 allows two before canScore drops. Example: turn 5, second slot gives
                    // hitCount 2, which is not > 2, so scoring stays allowed; the third slot turns
                    // it off. Turns 2 and 3 are never limited here. canScore is only ever cleared,
                    // never set back to true.
                    if (this.game.hitCount > 1 && (GameState.turn == 0 || GameState.turn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (GameState.turn == 1 || GameState.turn == 5 || GameState.turn == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    // The opponent's limits key on aiTurn, and the one-hit values are 2 and 4
                    // rather than the player's 0 and 4, so the same number can mean a different
                    // limit for each side.
                    if (this.game.hitCount > 1 && (this.game.aiTurn == 2 || this.game.aiTurn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (this.game.aiTurn == 1 || this.game.aiTurn == 5 || this.game.aiTurn == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 5 is skipped while the relevant zone is 1, 2, 3 or 4, the widest exclusion of the
        // numbered slots; otherwise the counting matches slot 6.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[5] && this.game.aiZone != 4 && this.game.aiZone != 3 && this.game.aiZone != 2 && this.game.aiZone != 1 || this.game.isPlayerTurn && this.game.playerZone != 4 && this.game.playerZone != 3 && this.game.playerZone != 2 && this.game.playerZone != 1) && KabaddiRenderer.isOverlapping(this.game.playerPos.x, this.game.playerPos.y, this.game.bodySprite.getWidth() / 2.0f, this.game.headSprite.getHeight() / 2.0f, this.game.slotPos[5].x, this.game.slotPos[5].y, 0.02f)) {
            syncMarkerY(5);
            this.game.hit5 = true;
            if (this.game.lock5 == 0) {
                this.game.slotActive[5] = Boolean.TRUE;
                this.game.hitCount = this.game.hitCount + 1;
                this.game.lock5 = 1;
                if (this.game.isPlayerTurn) {
                    if (this.game.hitCount > 1 && (GameState.turn == 0 || GameState.turn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (GameState.turn == 1 || GameState.turn == 5 || GameState.turn == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.hitCount > 1 && (this.game.aiTurn == 2 || this.game.aiTurn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (this.game.aiTurn == 1 || this.game.aiTurn == 5 || this.game.aiTurn == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 4 is skipped in zones 1, 3 and 5. From this slot down, a touch also sets hitFlag.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[4] && this.game.aiZone != 5 && this.game.aiZone != 3 && this.game.aiZone != 1 || this.game.isPlayerTurn && this.game.playerZone != 5 && this.game.playerZone != 3 && this.game.playerZone != 1) && KabaddiRenderer.isOverlapping(this.game.playerPos.x, this.game.playerPos.y, this.game.bodySprite.getWidth() / 2.0f, this.game.headSprite.getHeight() / 2.0f, this.game.slotPos[4].x, this.game.slotPos[4].y, 0.02f)) {
            this.hitFlag = 1;
            syncMarkerY(4);
            this.game.hit4 = true;
            if (this.game.lock4 == 0) {
                this.game.hitCount = this.game.hitCount + 1;
                this.game.lock4 = 1;
                this.game.slotActive[4] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    if (this.game.hitCount > 1 && (GameState.turn == 0 || GameState.turn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (GameState.turn == 1 || GameState.turn == 5 || GameState.turn == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.hitCount > 1 && (this.game.aiTurn == 2 || this.game.aiTurn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (this.game.aiTurn == 1 || this.game.aiTurn == 5 || this.game.aiTurn == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 3 uses the same zone rule as slot 6, zones 1 and 2 excluded.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[3] && this.game.aiZone != 2 && this.game.aiZone != 1 || this.game.isPlayerTurn && this.game.playerZone != 2 && this.game.playerZone != 1) && KabaddiRenderer.isOverlapping(this.game.playerPos.x, this.game.playerPos.y, this.game.bodySprite.getWidth() / 2.0f, this.game.headSprite.getHeight() / 2.0f, this.game.slotPos[3].x, this.game.slotPos[3].y, 0.02f)) {
            this.hitFlag = 1;
            syncMarkerY(3);
            this.game.hit3 = true;
            if (this.game.lock3 == 0) {
                this.game.hitCount = this.game.hitCount + 1;
                this.game.lock3 = 1;
                this.game.slotActive[3] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    if (this.game.hitCount > 1 && (GameState.turn == 0 || GameState.turn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (GameState.turn == 1 || GameState.turn == 5 || GameState.turn == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.hitCount > 1 && (this.game.aiTurn == 2 || this.game.aiTurn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (this.game.aiTurn == 1 || this.game.aiTurn == 5 || this.game.aiTurn == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 2 uses the same zone rule as slot 5, zones 1 to 4 excluded.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[2] && this.game.aiZone != 4 && this.game.aiZone != 3 && this.game.aiZone != 2 && this.game.aiZone != 1 || this.game.isPlayerTurn && this.game.playerZone != 4 && this.game.playerZone != 3 && this.game.playerZone != 2 && this.game.playerZone != 1) && KabaddiRenderer.isOverlapping(this.game.playerPos.x, this.game.playerPos.y, this.game.bodySprite.getWidth() / 2.0f, this.game.headSprite.getHeight() / 2.0f, this.game.slotPos[2].x, this.game.slotPos[2].y, 0.02f)) {
            this.hitFlag = 1;
            syncMarkerY(2);
            this.game.hit2 = true;
            if (this.game.lock2 == 0) {
                this.game.hitCount = this.game.hitCount + 1;
                this.game.lock2 = 1;
                this.game.slotActive[2] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    if (this.game.hitCount > 1 && (GameState.turn == 0 || GameState.turn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (GameState.turn == 1 || GameState.turn == 5 || GameState.turn == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.hitCount > 1 && (this.game.aiTurn == 2 || this.game.aiTurn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (this.game.aiTurn == 1 || this.game.aiTurn == 5 || this.game.aiTurn == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 1 uses the same zone rule as slot 4, zones 1, 3 and 5 excluded.
        if ((!this.game.isPlayerTurn && !this.game.targetDisabled[1] && this.game.aiZone != 5 && this.game.aiZone != 3 && this.game.aiZone != 1 || this.game.isPlayerTurn && this.game.playerZone != 5 && this.game.playerZone != 3 && this.game.playerZone != 1) && KabaddiRenderer.isOverlapping(this.game.playerPos.x, this.game.playerPos.y, this.game.bodySprite.getWidth() / 2.0f, this.game.headSprite.getHeight() / 2.0f, this.game.slotPos[1].x, this.game.slotPos[1].y, 0.02f)) {
            this.hitFlag = 1;
            syncMarkerY(1);
            this.game.hit1 = true;
            if (this.game.lock1 == 0) {
                this.game.hitCount = this.game.hitCount + 1;
                this.game.lock1 = 1;
                this.game.slotActive[1] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    if (this.game.hitCount > 1 && (GameState.turn == 0 || GameState.turn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (GameState.turn == 1 || GameState.turn == 5 || GameState.turn == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.hitCount > 1 && (this.game.aiTurn == 2 || this.game.aiTurn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (this.game.aiTurn == 1 || this.game.aiTurn == 5 || this.game.aiTurn == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Slot 0 inverts the pattern. On the opponent's turn it counts only when aiZone is 1 or 2,
        // and it does not look at targetDisabled[0]. On the player's turn it is skipped in zones
        // 2, 4 and 6.
        if ((!this.game.isPlayerTurn && (this.game.aiZone == 1 || this.game.aiZone == 2) || this.game.isPlayerTurn && this.game.playerZone != 6 && this.game.playerZone != 4 && this.game.playerZone != 2) && KabaddiRenderer.isOverlapping(this.game.playerPos.x, this.game.playerPos.y, this.game.bodySprite.getWidth() / 2.0f, this.game.headSprite.getHeight() / 2.0f, this.game.slotPos[0].x, this.game.slotPos[0].y, 0.02f)) {
            this.hitFlag = 1;
            syncMarkerY(0);
            this.game.hit0 = true;
            if (this.game.lock0 == 0) {
                this.game.hitCount = this.game.hitCount + 1;
                this.game.lock0 = 1;
                this.game.slotActive[0] = Boolean.TRUE;
                if (this.game.isPlayerTurn) {
                    if (this.game.hitCount > 1 && (GameState.turn == 0 || GameState.turn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (GameState.turn == 1 || GameState.turn == 5 || GameState.turn == 6)) {
                        this.game.canScore = false;
                    }
                } else {
                    if (this.game.hitCount > 1 && (this.game.aiTurn == 2 || this.game.aiTurn == 4)) {
                        this.game.canScore = false;
                    }
                    if (this.game.hitCount > 2 && (this.game.aiTurn == 1 || this.game.aiTurn == 5 || this.game.aiTurn == 6)) {
                        this.game.canScore = false;
                    }
                }
            }
        }
        // Once the game is over and no slot is moving or holding any more, the round ends
        if (!this.game.xMove0 && !this.game.xMove1 && !this.game.xMove2 && !this.game.xMove3 && !this.game.xMove4 && !this.game.xMove5 && !this.game.xMove6
                && !this.game.yMove0 && !this.game.yMove1 && !this.game.yMove2 && !this.game.yMove3 && !this.game.yMove4 && !this.game.yMove5 && !this.game.yMove6
                && !this.game.xHold0 && !this.game.xHold1 && !this.game.xHold2 && !this.game.xHold3 && !this.game.xHold4 && !this.game.xHold5 && !this.game.xHold6
                && !this.game.yHold0 && !this.game.yHold1 && !this.game.yHold2 && !this.game.yHold3 && !this.game.yHold4 && !this.game.yHold5 && !this.game.yHold6
                && this.game.gameOver && !this.game.playerDead) {
            // gameOver is only raised further down, so a third hit can end the round this way on
            // the next call at the earliest. The move and hold flags tested here are the ones the
            // movement block and the phase switches left on the previous call.
            this.game.allClear = true;
            handlePlayerDie();
            Log.e("dieCommonCode 11", "mGR.isPlayerTurn= " + this.game.isPlayerTurn);
            // Only an opponent's turn that ends this way adds 100 points. The new score and the
            // current bonus are copied into the fields for stage 0, 1 or 2; any other stage value
            // updates score alone.
            if (!this.game.isPlayerTurn) {
                this.game.score = this.game.score + 100;
                if (this.game.stage == 0) {
                    this.game.score0 = this.game.score;
                    this.game.bonus0 = this.game.bonus;
                }
                if (this.game.stage == 1) {
                    this.game.score1 = this.game.score;
                    this.game.bonus1 = this.game.bonus;
                }
                if (this.game.stage == 2) {
                    this.game.score2 = this.game.score;
                    this.game.bonus2 = this.game.bonus;
                }
            }
        }
        // A third counted slot ends play. This runs after the hit tests, so the slot counted on
        // this call is included.
        if (this.game.hitCount > 2) {
            this.game.gameOver = true;
        }
        // Slot movement starts once the player passes y 0.25 or any hit flag is set. slotsActive
        // is only ever set to true in this method.
        if (this.game.playerPos.y > 0.25f || this.game.hit0 || this.game.hit1 || this.game.hit2 || this.game.hit3 || this.game.hit4 || this.game.hit5 || this.game.hit6) {
            this.game.slotsActive = true;
            // Step each slot toward the player position, first on x, then on y
            if (this.game.slotPos[0].x < this.game.playerPos.x - 0.05f && (this.game.slotActive[0] || this.game.isPlayerTurn)) {
                this.game.slotPos[0].x = this.game.slotPos[0].x + 0.001f + 0.004f;
                this.game.xMove0 = true;
                this.game.xHold0 = true;
            } else if (this.game.slotPos[0].x > this.game.playerPos.x + 0.05f && (this.game.slotActive[0] || this.game.isPlayerTurn)) {
                this.game.slotPos[0].x = this.game.slotPos[0].x - 0.001f - 0.004f;
                this.game.xMove0 = true;
                this.game.xHold0 = true;
            } else {
                this.game.xMove0 = false;
                this.game.xHold0 = false;
            }
            if (this.game.slotPos[1].x < this.game.playerPos.x - 0.05f && (this.game.slotActive[1] || this.game.isPlayerTurn)) {
                this.game.slotPos[1].x = this.game.slotPos[1].x + 0.002f + 0.004f;
                this.game.xMove1 = true;
                this.game.xHold1 = true;
            } else if (this.game.slotPos[1].x > this.game.playerPos.x + 0.05f && (this.game.slotActive[1] || this.game.isPlayerTurn)) {
                this.game.slotPos[1].x = this.game.slotPos[1].x - 0.002f - 0.004f;
                this.game.xMove1 = true;
                this.game.xHold1 = true;
            } else {
                this.game.xMove1 = false;
                this.game.xHold1 = false;
            }
            if (this.game.slotPos[2].x < this.game.playerPos.x - 0.05f && (this.game.slotActive[2] || this.game.isPlayerTurn)) {
                this.game.slotPos[2].x = this.game.slotPos[2].x + 0.003f + 0.004f;
                this.game.xMove2 = true;
                this.game.xHold2 = true;
            } else if (this.game.slotPos[2].x > this.game.playerPos.x + 0.05f && (this.game.slotActive[2] || this.game.isPlayerTurn)) {
                this.game.slotPos[2].x = this.game.slotPos[2].x - 0.003f - 0.004f;
                this.game.xMove2 = true;
                this.game.xHold2 = true;
            } else {
                this.game.xMove2 = false;
                this.game.xHold2 = false;
            }
            // Slot 3 has the largest step, 0.009 per call, so it closes distance fastest.
            if (this.game.slotPos[3].x < this.game.playerPos.x - 0.05f && (this.game.slotActive[3] || this.game.isPlayerTurn)) {
                this.game.slotPos[3].x = this.game.slotPos[3].x + 0.005f + 0.004f;
                this.game.xMove3 = true;
                this.game.xHold3 = true;
            } else if (this.game.slotPos[3].x > this.game.playerPos.x + 0.05f && (this.game.slotActive[3] || this.game.isPlayerTurn)) {
                this.game.slotPos[3].x = this.game.slotPos[3].x - 0.005f - 0.004f;
                this.game.xMove3 = true;
                this.game.xHold3 = true;
            } else {
                this.game.xMove3 = false;
                this.game.xHold3 = false;
            }
            if (this.game.slotPos[4].x < this.game.playerPos.x - 0.05f && (this.game.slotActive[4] || this.game.isPlayerTurn)) {
                this.game.slotPos[4].x = this.game.slotPos[4].x + 0.004f + 0.004f;
                this.game.xMove4 = true;
                this.game.xHold4 = true;
            } else if (this.game.slotPos[4].x > this.game.playerPos.x + 0.05f && (this.game.slotActive[4] || this.game.isPlayerTurn)) {
                this.game.slotPos[4].x = this.game.slotPos[4].x - 0.004f - 0.004f;
                this.game.xMove4 = true;
                this.game.xHold4 = true;
            } else {
                this.game.xMove4 = false;
                this.game.xHold4 = false;
            }
            if (this.game.slotPos[5].x < this.game.playerPos.x - 0.05f && (this.game.slotActive[5] || this.game.isPlayerTurn)) {
                this.game.slotPos[5].x = this.game.slotPos[5].x + 0.0045f + 0.004f;
                this.game.xMove5 = true;
                this.game.xHold5 = true;
            } else if (this.game.slotPos[5].x > this.game.playerPos.x + 0.05f && (this.game.slotActive[5] || this.game.isPlayerTurn)) {
                this.game.slotPos[5].x = this.game.slotPos[5].x - 0.0045f - 0.004f;
                this.game.xMove5 = true;
                this.game.xHold5 = true;
            } else {
                this.game.xMove5 = false;
                this.game.xHold5 = false;
            }
            if (this.game.slotPos[6].x < this.game.playerPos.x - 0.05f && (this.game.slotActive[6] || this.game.isPlayerTurn)) {
                this.game.slotPos[6].x = this.game.slotPos[6].x + 0.004f + 0.004f;
                this.game.xMove6 = true;
                this.game.xHold6 = true;
            } else if (this.game.slotPos[6].x > this.game.playerPos.x + 0.05f && (this.game.slotActive[6] || this.game.isPlayerTurn)) {
                this.game.slotPos[6].x = this.game.slotPos[6].x - 0.004f - 0.004f;
                this.game.xMove6 = true;
                this.game.xHold6 = true;
            } else {
                this.game.xMove6 = false;
                this.game.xHold6 = false;
            }
            // Upward steps on y have no extra guard. Downward steps below need the player above y
            // -0.66, so a player deeper than that leaves higher slots still with their y flags
            // false.
            if (this.game.slotPos[0].y < this.game.playerPos.y - 0.05f && (this.game.slotActive[0] || this.game.isPlayerTurn)) {
                this.game.slotPos[0].y = this.game.slotPos[0].y + 0.001f + 0.004f;
                this.game.yMove0 = true;
                this.game.yHold0 = true;
            } else if (this.game.slotPos[0].y > this.game.playerPos.y + 0.05f && this.game.playerPos.y > -0.66 && (this.game.slotActive[0] || this.game.isPlayerTurn)) {
                this.game.slotPos[0].y = this.game.slotPos[0].y - 0.001f - 0.004f;
                this.game.yMove0 = true;
                this.game.yHold0 = true;
            } else {
                this.game.yMove0 = false;
                this.game.yHold0 = false;
            }
            if (this.game.slotPos[1].y < this.game.playerPos.y - 0.05f && (this.game.slotActive[1] || this.game.isPlayerTurn)) {
                this.game.slotPos[1].y = this.game.slotPos[1].y + 0.002f + 0.004f;
                this.game.yMove1 = true;
                this.game.yHold1 = true;
            } else if (this.game.slotPos[1].y > this.game.playerPos.y + 0.05f && this.game.playerPos.y > -0.66 && (this.game.slotActive[1] || this.game.isPlayerTurn)) {
                this.game.slotPos[1].y = this.game.slotPos[1].y - 0.002f - 0.004f;
                this.game.yMove1 = true;
                this.game.yHold1 = true;
            } else {
                this.game.yMove1 = false;
                this.game.yHold1 = false;
            }
            if (this.game.slotPos[2].y < this.game.playerPos.y - 0.05f && (this.game.slotActive[2] || this.game.isPlayerTurn)) {
                this.game.slotPos[2].y = this.game.slotPos[2].y + 0.003f + 0.004f;
                this.game.yMove2 = true;
                this.game.yHold2 = true;
            } else if (this.game.slotPos[2].y > this.game.playerPos.y + 0.05f && this.game.playerPos.y > -0.66 && (this.game.slotActive[2] || this.game.isPlayerTurn)) {
                this.game.slotPos[2].y = this.game.slotPos[2].y - 0.003f - 0.004f;
                this.game.yMove2 = true;
                this.game.yHold2 = true;
            } else {
                this.game.yMove2 = false;
                this.game.yHold2 = false;
            }
            if (this.game.slotPos[3].y < this.game.playerPos.y - 0.05f && (this.game.slotActive[3] || this.game.isPlayerTurn)) {
                this.game.slotPos[3].y = this.game.slotPos[3].y + 0.005f + 0.004f;
                this.game.yMove3 = true;
                this.game.yHold3 = true;
            } else if (this.game.slotPos[3].y > this.game.playerPos.y + 0.05f && this.game.playerPos.y > -0.66 && (this.game.slotActive[3] || this.game.isPlayerTurn)) {
                this.game.slotPos[3].y = this.game.slotPos[3].y - 0.005f - 0.004f;
                this.game.yMove3 = true;
                this.game.yHold3 = true;
            } else {
                this.game.yMove3 = false;
                this.game.yHold3 = false;
            }
            if (this.game.slotPos[4].y < this.game.playerPos.y - 0.05f && (this.game.slotActive[4] || this.game.isPlayerTurn)) {
                this.game.slotPos[4].y = this.game.slotPos[4].y + 0.004f + 0.004f;
                this.game.yMove4 = true;
                this.game.yHold4 = true;
            } else if (this.game.slotPos[4].y > this.game.playerPos.y + 0.05f && this.game.playerPos.y > -0.66 && (this.game.slotActive[4] || this.game.isPlayerTurn)) {
                this.game.slotPos[4].y = this.game.slotPos[4].y - 0.004f - 0.004f;
                this.game.yMove4 = true;
                this.game.yHold4 = true;
            } else {
                this.game.yMove4 = false;
                this.game.yHold4 = false;
            }
            if (this.game.slotPos[5].y < this.game.playerPos.y - 0.05f && (this.game.slotActive[5] || this.game.isPlayerTurn)) {
                this.game.slotPos[5].y = this.game.slotPos[5].y + 0.0045f + 0.004f;
                this.game.yMove5 = true;
                this.game.yHold5 = true;
            } else if (this.game.slotPos[5].y > this.game.playerPos.y + 0.05f && this.game.playerPos.y > -0.66 && (this.game.slotActive[5] || this.game.isPlayerTurn)) {
                this.game.slotPos[5].y = this.game.slotPos[5].y - 0.0045f - 0.004f;
                this.game.yMove5 = true;
                this.game.yHold5 = true;
            } else {
                this.game.yMove5 = false;
                this.game.yHold5 = false;
            }
            if (this.game.slotPos[6].y < this.game.playerPos.y - 0.05f && (this.game.slotActive[6] || this.game.isPlayerTurn)) {
                this.game.slotPos[6].y = this.game.slotPos[6].y + 0.004f + 0.004f;
                this.game.yMove6 = true;
                this.game.yHold6 = true;
            } else if (this.game.slotPos[6].y > this.game.playerPos.y + 0.05f && this.game.playerPos.y > -0.66 && (this.game.slotActive[6] || this.game.isPlayerTurn)) {
                this.game.slotPos[6].y = this.game.slotPos[6].y - 0.004f - 0.004f;
                this.game.yMove6 = true;
                this.game.yHold6 = true;
            } else {
                this.game.yMove6 = false;
                this.game.yHold6 = false;
            }
        }
        // Runs on every call, so prevTurn always trails turn by one; turn 0 gives -1.
        GameState.prevTurn = GameState.turn - 1;
        // Advances the call counter whatever happened above, including after death or game over.
        this.frame++;
        // The first time the player reaches y -0.1, input is paused and waiting is cleared. A new
        // Timer thread re-enables input after 4000 ms. timerStarted keeps later calls from
        // scheduling more timers until something else resets it.
        if (this.game.playerPos.y >= -0.1f) {
            if (!this.game.timerStarted) {
                this.game.pauseInput = true;
                this.game.waiting = false;
                new Timer().schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        // Runs on the Timer's thread, not the caller's, so pauseInput changes
                        // outside the update call.
                        KabaddiRenderer.this.game.pauseInput = false;
                    }
                }, 4000L);
            }
            this.game.timerStarted = true;
        }
        // After a third hit, the pending flags are cleared and both state machines are reset to 0.
        // Because gameOver is also true by now, the switches below are skipped on this and later
        // calls until gameOver is reset elsewhere.
        if (this.game.hitCount > 2) {
            this.game.pending3 = false;
            this.game.pending4 = false;
            this.game.pending1 = false;
            this.game.pending2 = false;
            this.game.phase = 0;
            this.game.subPhase = 0;
        }
        // The phase and subPhase work runs only while play continues.
        if (!this.game.gameOver) {
            switch (this.game.phase) {
                // Phase 0 clears every move flag the movement block may just have set, but leaves
                // the hold flags as they are, so only the holds stay true into the next
                // end-of-round test.
                case 0:
                    this.game.xMove0 = false;
                    this.game.xMove1 = false;
                    this.game.xMove2 = false;
                    this.game.xMove3 = false;
                    this.game.xMove4 = false;
                    this.game.xMove5 = false;
                    this.game.xMove6 = false;
                    this.game.yMove0 = false;
                    this.game.yMove1 = false;
                    this.game.yMove2 = false;
                    this.game.yMove3 = false;
                    this.game.yMove4 = false;
                    this.game.yMove5 = false;
                    this.game.yMove6 = false;
                    break;
                // Phase 3 clears its pending flag, then calls updateBodyJoints.
                case 3:
                    this.game.pending3 = false;
                    updateBodyJoints();
                    break;
                // Phase 4 updates the turn state only while neither side has won and the player is
                // alive; pending4 is cleared either way.
                case 4:
                    this.game.pending4 = false;
                    if (!this.game.hasPlayerWon && !this.game.hasOpponentWon && !this.game.playerDead) {
                        updateTurnState();
                    }
                    break;
                default:
                    break;
            }
            // subPhase 0 clears both side pendings and every hold flag, so in phases 0 and 0
            // together no slot movement flag survives to the next call.
            switch (this.game.subPhase) {
                case 0:
                    this.game.pending1 = false;
                    this.game.pending2 = false;
                    this.game.xHold0 = false;
                    this.game.xHold1 = false;
                    this.game.xHold2 = false;
                    this.game.xHold3 = false;
                    this.game.xHold4 = false;
                    this.game.xHold5 = false;
                    this.game.xHold6 = false;
                    this.game.yHold0 = false;
                    this.game.yHold1 = false;
                    this.game.yHold2 = false;
                    this.game.yHold3 = false;
                    this.game.yHold4 = false;
                    this.game.yHold5 = false;
                    this.game.yHold6 = false;
                    break;
                // Returns instead of breaking; nothing follows the switch, so the effect is the
                // same as break.
                case 1:
                    this.game.pending1 = false;
                    moveLeftSide();
                    return;
                // subPhase 2 clears its pending flag and calls moveRightSide; values above 2 do
                // nothing.
                case 2:
                    this.game.pending2 = false;
                    moveRightSide();
                    break;
                default:
                    break;
            }
        }
    }

}
