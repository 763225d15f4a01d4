/*
 * Tests class b of this package together with a real ad session. Each test starts a session over a
 * fresh WebView, gives b the application and a listener that records into heard, calls b(), and
 * ends with c(). Results are read from heard, d() and the WebView's last evaluated script.
 */
package com.iab.omid.library.supershipjp.screenstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.iab.omid.library.supershipjp.adsession.a;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateMonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Boolean> heard = new ArrayList<>();
    private final b monitor = b.a();
    private WebView webView;

    @Before
    public void startSessionAndMonitor() {
        webView = new WebView(app);
        // The session is registered before b() is called, and the first test expects its page to
        // show setScreenState('on') from setup alone.
        new a(webView).start();
        monitor.a(app);
        monitor.a(heard::add);
        monitor.b();
    }

    @After
    public void stopMonitor() {
        monitor.c();
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String page() {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void startAndRealChangesReachListenerAndPage() {
        assertEquals("setScreenState('on')", page());

        // On screen-off, heard gains false, d() turns false and the page gets 'off'; a later
        // user-present flips all three back to on.
        send(Intent.ACTION_SCREEN_OFF);
        assertEquals(List.of(false), heard);
        assertFalse(monitor.d());
        assertEquals("setScreenState('off')", page());

        send(Intent.ACTION_USER_PRESENT);
        assertEquals(List.of(false, true), heard);
        assertTrue(monitor.d());
        assertEquals("setScreenState('on')", page());
    }

    @Test
    public void lockedScreenOnAndRepeatsAreIgnored() {
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        send(Intent.ACTION_SCREEN_OFF);
        // The repeated screen-off is expected to add nothing. A screen-on while the keyguard is in
        // restricted input mode is ignored too, so heard stays [false].
        send(Intent.ACTION_SCREEN_OFF);
        shadowOf(keyguard).setInRestrictedInputMode(true);
        send(Intent.ACTION_SCREEN_ON);
        assertEquals(List.of(false), heard);
        assertFalse(monitor.d());
        assertEquals("setScreenState('off')", page());

        shadowOf(keyguard).setInRestrictedInputMode(false);
        send(Intent.ACTION_SCREEN_ON);
        assertEquals(List.of(false, true), heard);
        assertEquals("setScreenState('on')", page());
    }

    @Test
    public void afterStopNothingIsHeardAndScreenCountsAsOn() {
        send(Intent.ACTION_SCREEN_OFF);
        // After c(), broadcasts reach neither the listener nor the page, yet d() is expected to
        // report true; c() then runs twice more, counting the @After method.
        monitor.c();
        send(Intent.ACTION_USER_PRESENT);
        send(Intent.ACTION_SCREEN_OFF);
        assertEquals(List.of(false), heard);
        assertTrue(monitor.d());
        assertEquals("setScreenState('off')", page());
        monitor.c();
    }
}
