/*
 * Persists the signed-in user name and a timestamp in private preferences named session; getUser
 * returns null after clear.
 */
package com.melmetro.android.game.yopuzzleKidsJigsaw;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionStore {
    SharedPreferences prefs;

    public SessionStore(Context context) {
        prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void save(String user, long time) {
        // commit writes synchronously, so getUser called right after sees the new value.
        prefs.edit().putString("user", user).putLong("time", time).commit();
    }

    public void clear(long time) {
        prefs.edit().remove("user").putLong("time", time).commit();
    }

    public String getUser() {
        return prefs.getString("user", null);
    }
}
