/*
 * Plain public data holder for game events, filled either field by field or through the full
 * constructor.
 */
package com.melmetro.android.game.yopuzzleKidsJigsaw;

public class GameMessage {
    public String id, label, name, value;
    public int kind, level, rpuzzle, rscore, rpieces_x, rpieces_y, rswitches, rmoves, reward, limit_time;

    public GameMessage() {
    }

    /**
     * The full constructor sets everything except kind, name and value, which stay 0 or null
     * unless assigned later.
     */
    public GameMessage(
        String id, String label, int level,
        int rpuzzle, int rscore, int rpieces_x, int rpieces_y,
        int rswitches, int rmoves, int reward, int limit_time) {
        this.id = id;
        this.label = label;
        this.level = level;
        this.rpuzzle = rpuzzle;
        this.rscore = rscore;
        this.rpieces_x = rpieces_x;
        this.rpieces_y = rpieces_y;
        this.rswitches = rswitches;
        this.rmoves = rmoves;
        this.reward = reward;
        this.limit_time = limit_time;
    }
}
