/*
 * Signs in with the first device account: it saves the account name to SessionStore and posts
 * message 14 to the handler's UI Handler.
 */
package com.melmetro.android.game.yopuzzleKidsJigsaw;

import android.accounts.Account;
import android.accounts.AccountManager;

public class SignInTask implements Runnable {
    JSHandler handler;

    public SignInTask(JSHandler handler) {
        this.handler = handler;
    }

    public void run() {
        Account[] accounts = AccountManager.get(handler.context).getAccounts();
        // With no accounts, nothing is saved or posted.
        if (accounts.length > 0) {
            new SessionStore(handler.context).save(accounts[0].name, System.currentTimeMillis());
            handler.uiHandler.sendEmptyMessage(14);
        }
    }
}
