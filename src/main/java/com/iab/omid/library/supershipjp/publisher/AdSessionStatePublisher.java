package com.iab.omid.library.supershipjp.publisher;

import android.webkit.WebView;

/** Passes an ad session's state to the ad's page in its WebView. */
public class AdSessionStatePublisher {
    private final WebView webView;

    public AdSessionStatePublisher(WebView webView) {
        this.webView = webView;
    }

    public void a(boolean isScreenOn) {
        // Sends setScreenState('on') or setScreenState('off'); the result callback is null, so any
        // return value is dropped.
        webView.evaluateJavascript("setScreenState('" + (isScreenOn ? "on" : "off") + "')", null);
    }
}
