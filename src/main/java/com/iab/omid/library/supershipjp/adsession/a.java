/*
 * Ties an ad's WebView to a session that owns one state publisher for it, and registers started
 * sessions.
 */
package com.iab.omid.library.supershipjp.adsession;

import android.webkit.WebView;

import com.iab.omid.library.supershipjp.publisher.AdSessionStatePublisher;

/** An ad session over the ad's WebView. */
public class a {
    private final AdSessionStatePublisher adSessionStatePublisher;

    public a(WebView webView) {
        adSessionStatePublisher = new AdSessionStatePublisher(webView);
    }

    public void start() {
        // Each call appends again, so starting a session twice lists it twice.
        com.iab.omid.library.supershipjp.b.a.a().a(this);
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return adSessionStatePublisher;
    }
}
