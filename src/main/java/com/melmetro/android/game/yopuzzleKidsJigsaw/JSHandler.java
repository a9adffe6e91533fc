/*
 * Turns incoming calls into Android Message objects posted to a UI Handler, so the work they ask
 * for is handled on that handler's thread. Each selection method checks its arguments, fills a
 * GameMessage with a kind code, wraps it in a Message with a what code and sends it. Album and
 * external gallery selections share what 4, and kind tells them apart. Nothing is sent until
 * setUIHandler supplies a non-null handler, and sign-in goes to a SignInTask on a new thread
 * instead of being posted.
 */
package com.melmetro.android.game.yopuzzleKidsJigsaw;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class JSHandler {
    Context context;
    Handler uiHandler;
    AssetManager assets;
    GameListener listener;

    public JSHandler(Context context, GameListener listener) {
        this.context = context;
        uiHandler = null;
        assets = AssetManager.getInstance(this.context);
        this.listener = listener;
    }

    /**
     * Until this is called with a non-null handler, every action method below returns without
     * effect; passing null later disables them again.
     */
    public void setUIHandler(Handler handler) {
        uiHandler = handler;
    }

    public void selected_album (String id, String label, int level)
    {
        // A null handler, or a null or empty id or label, drops the call silently, with nothing
        // reported back.
        if ((uiHandler != null) &&
            (id != null) && (id.length() != 0) &&
            (label != null) && (label.length() != 0)) {
            // A non-numeric id is dropped, as is "-5", and so is "0" with level 0, while "3"
            // with level 2 is sent.
            int number;
            try {
                number = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                return;
            }
            // ids from -4 to -1 are accepted without a level, others need one
            if ((number >= -4) && (number < 0 || level > 0)) {
                GameMessage gm = new GameMessage();
                gm.id    = id;
                gm.label = label;
                gm.level = level;
                gm.kind  = 1;
                Message msg = new Message();
                msg.what = 4;
                msg.obj  = gm;
                uiHandler.sendMessage(msg);
            }
        }
    }

    public void selected_external_gallery (String id, String label, int level)
    {
        // The id is not parsed here, so any non-empty string is forwarded.
        if ((uiHandler != null) &&
            (id != null) && (id.length() != 0) &&
            (label != null) && (label.length() != 0)) {
            GameMessage gm = new GameMessage();
            gm.id = id;
            gm.label = label;
            gm.level = level;
            gm.kind = 4;
            Message msg = new Message();
            msg.what = 4;
            msg.obj = gm;
            uiHandler.sendMessage(msg);
        }
    }

    public void challenge_master (
        String id, String label, int level,
        int rpuzzle, int rscore,
        int rpieces_x, int rpieces_y,
        int rswitches, int rmoves,
        int reward,
        int limit_time)
    {
        // id and label are not checked and may be null; for example, level 0 or a 0-by-3 piece
        // grid is dropped.
        if ((uiHandler != null) &&
            (level >= 1) &&
            (rpuzzle >= 0) &&
            (rscore  >= 0) &&
            (rpieces_x >= 1) &&
            (rpieces_y >= 1))
        {
            GameMessage gm = new GameMessage(
                id, label, level,
                rpuzzle, rscore, rpieces_x, rpieces_y,
                rswitches, rmoves, reward, limit_time);
            gm.kind = 2;
            Message msg = new Message();
            msg.what = 10;
            msg.obj  = gm;
            uiHandler.sendMessage(msg);
        }
    }

    public void selected_bottle (
        String name, String user_id, int level,
        int rpieces_x, int rpieces_y,
        int rswitches, int rmoves,
        int reward,
        int limit_time)
    {
        if ((uiHandler != null) &&
            (level >= 0) &&
            (rpieces_x >= 1) &&
            (rpieces_y >= 1))
        {
            // The name fills the id slot, with an empty label and level 0, while the caller's
            // level goes where challenge_master passes rpuzzle and a fixed 2 goes where it passes
            // rscore.
            GameMessage gm = new GameMessage(
                name, "", 0,
                level, 2, rpieces_x, rpieces_y,
                rswitches, rmoves, reward, limit_time);
            gm.name  = name;
            gm.value = user_id;
            gm.kind = 3;
            Message msg = new Message();
            msg.what = 11;
            msg.obj = gm;
            uiHandler.sendMessage(msg);
        }
    }

    public void on_signin()
    {
        if ( uiHandler != null ) {
            // SignInTask runs on its own thread, so this method returns at once; each call starts
            // another thread.
            Thread sign_in = new Thread(new SignInTask(this));
            sign_in.start();
        }
    }

    public void on_signout()
    {
        if ( uiHandler != null ) {
            // The stored session is cleared on the calling thread before message 15 is posted.
            SessionStore session = new SessionStore(context);
            session.clear(0L);
            uiHandler.sendEmptyMessage(15);
        }
    }
}
