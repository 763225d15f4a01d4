/*
 * Keeps one eagerly built, process-wide list of started ad sessions, which a(session) appends to
 * and b() reads.
 */
package com.iab.omid.library.supershipjp.b;

import java.util.ArrayList;
import java.util.Collection;

/** The shared registry of started ad sessions. */
public class a {
    private static a instance = new a();
    private final ArrayList<com.iab.omid.library.supershipjp.adsession.a> adSessions = new ArrayList<>();

    public static a a() {
        return instance;
    }

    private a() {
    }

    public void a(com.iab.omid.library.supershipjp.adsession.a adSession) {
        adSessions.add(adSession);
    }

    public Collection<com.iab.omid.library.supershipjp.adsession.a> b() {
        // Returns the live list itself, so callers also see sessions added later.
        return adSessions;
    }
}
