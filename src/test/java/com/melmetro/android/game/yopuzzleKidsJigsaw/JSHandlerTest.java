/*
 * Robolectric tests that call JSHandler's bridge methods and compare the messages queued on the
 * main looper, and the stored session user, with expected strings.
 */
package com.melmetro.android.game.yopuzzleKidsJigsaw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import android.os.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSHandlerTest {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Taken from the shadow WebView, so the tests use the object the page would call.
     */
    JSHandler js = (JSHandler) shadowOf(activity.webView).getJavascriptInterface("JSHandler");
    SessionStore session = new SessionStore(activity);

    /**
     * Walks the pending queue through the mMessages and next fields without dispatching anything,
     * and renders each message as its what code plus every GameMessage field, ending with a
     * semicolon.
     */
    String sent() {
        String sent = "";
        for (Message m = getField(Looper.myQueue(), "mMessages"); m != null; m = getField(m, "next")) {
            GameMessage g = (GameMessage) m.obj;
            sent += m.what + (g == null ? "" : String.format(
                " %s %s %s %s %s %s %s %s %s %s %s %s %s %s", g.kind, g.id, g.label, g.level,
                g.rpuzzle, g.rscore, g.rpieces_x, g.rpieces_y, g.rswitches, g.rmoves, g.reward,
                g.limit_time, g.name, g.value)) + ";";
        }
        return sent;
    }

    @Test
    public void start() {
        assertSame(activity.jsHandler, js);
    }

    @Test
    public void albumAndExternalGallery() {
        js.selected_album("0", "A", 0);
        // Of these album calls, only the ones with ids "-2" and "3" appear in the expected output.
        js.selected_album("abc", "A", 2);
        js.selected_album("-2", "A", 0);
        js.selected_album("3", "A", 2);
        js.selected_external_gallery("7", "G", 1);
        assertEquals("4 1 -2 A 0 0 0 0 0 0 0 0 0 null null;4 1 3 A 2 0 0 0 0 0 0 0 0 null null;"
            + "4 4 7 G 1 0 0 0 0 0 0 0 0 null null;", sent());
    }

    @Test
    public void challengeMasterAndBottle() {
        js.challenge_master("m", "M", 0, 1, 1, 2, 2, 0, 0, 0, 0);
        js.challenge_master("m", "M", 3, 4, 5, 6, 7, 8, 9, 10, 11);
        js.selected_bottle("b", "u", -1, 2, 2, 0, 0, 0, 0);
        js.selected_bottle("b", "u", 5, 6, 7, 8, 9, 10, 11);
        // Only the second call of each pair is expected to post; the bottle message has an empty
        // label and carries "b" and "u" in name and value.
        assertEquals("10 2 m M 3 4 5 6 7 8 9 10 11 null null;11 3 b  0 5 2 6 7 8 9 10 11 b u;",
            sent());
    }

    @Test
    public void signInAndOut() throws Exception {
        // This runs before any account exists, so nothing is stored.
        new SignInTask(js).run();
        assertNull(session.getUser());
        shadowOf(AccountManager.get(activity)).addAccount(new Account("kid", "x"));
        js.on_signin();
        // Polls up to 500 times, 10 ms apart, until a message is queued.
        for (int i = 0; i < 500 && sent().isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("kid", session.getUser());
        new JSHandler(activity, activity).on_signout();
        js.on_signout();
        assertNull(session.getUser());
        // There are two sign-out calls, yet the queue is expected to hold a single 15 after the
        // sign-in's 14.
        assertEquals("14;15;", sent());
    }
}
