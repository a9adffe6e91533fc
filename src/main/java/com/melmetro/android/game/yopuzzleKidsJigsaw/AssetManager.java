/*
 * Keeps one lazily created AssetManager per process, bound to the application context.
 */
package com.melmetro.android.game.yopuzzleKidsJigsaw;

import android.content.Context;

public class AssetManager {
    static AssetManager instance;
    Context context;

    public static synchronized AssetManager getInstance(Context context) {
        if (instance == null) {
            instance = new AssetManager();
            // The application context is stored rather than the caller's, so an Activity passed in
            // is not held.
            instance.context = context.getApplicationContext();
        }
        return instance;
    }
}
