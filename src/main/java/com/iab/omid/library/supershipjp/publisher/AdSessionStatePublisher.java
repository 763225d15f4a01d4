package com.iab.omid.library.supershipjp.publisher;

import android.webkit.WebView;

/** Passes an ad session's state to the ad's page in its WebView. */
public class AdSessionStatePublisher {
    private final WebView a;

    public AdSessionStatePublisher(WebView webView) {
        a = webView;
    }

    public void a(boolean isScreenOn) {
        a.evaluateJavascript("setScreenState('" + (isScreenOn ? "on" : "off") + "')", null);
    }
}
