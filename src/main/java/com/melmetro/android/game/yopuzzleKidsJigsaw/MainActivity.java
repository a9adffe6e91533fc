/*
 * Hosts a WebView with JavaScript enabled and exposes a JSHandler to page scripts, giving it a
 * main-looper Handler for posting UI messages.
 */
package com.melmetro.android.game.yopuzzleKidsJigsaw;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class MainActivity extends Activity implements GameListener {
    WebView webView;
    JSHandler jsHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        jsHandler = new JSHandler(this, this);
        jsHandler.setUIHandler(new Handler(Looper.getMainLooper()));
        // The test fetches the interface by this exact name.
        webView.addJavascriptInterface(jsHandler, "JSHandler");
        setContentView(webView);
    }
}
