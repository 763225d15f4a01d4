package com.iab.omid.library.supershipjp.screenstate;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Collection;

public class b {
    private static b a_3 = new b();
    private Context b_3;
    private BroadcastReceiver c;
    /** Whether the screen receiver is registered. */
    boolean d;
    /** Whether the screen is currently off. */
    boolean e;
    a f;

    public static b a() {
        return a_3;
    }

    private b() {
    }

    public void a(Context context) {
        // Keeping the application context avoids holding on to an Activity for the life of this
        // singleton.
        b_3 = context.getApplicationContext();
    }

    public void a(a listener) {
        this.f = listener;
    }

    public void b() {
        c = new ScreenReceiver(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);

        b_3.registerReceiver(c, filter);
        // d must be true before events arrive, or access$1900 records changes without notifying
        // anyone.
        d = true;
        // Pushes the current state to existing ad sessions right after registering.
        e();
    }

    public void c() {
        if (b_3 != null && c != null) {
            // c is cleared after unregistering so a second call skips unregisterReceiver, which
            // throws for a receiver that is not registered.
            b_3.unregisterReceiver(c);
            c = null;
        }
        d = false;
        // Resetting e to false makes d() report the screen as on until a new event arrives.
        e = false;
        f = null;
    }

    public boolean d() {
        return !e;
    }

    // Records a screen-off change and, while registered, notifies the ad sessions and the listener.
    static void access$1900(b monitor, boolean screenOff) {
        // Repeated events with the same state are dropped, so sessions and the listener only hear
        // real changes.
        if (monitor.e != screenOff) {
            monitor.e = screenOff;
            if (monitor.d) {
                monitor.e();
                a listener = monitor.f;
                if (listener != null) {
                    listener.a(monitor.d());
                }
            }
        }
    }

    final void e() {
        boolean screenOn = !e;
        // Every ad session from the shared registry gets the same screen state.
        for (com.iab.omid.library.supershipjp.adsession.a adSession : (Collection<com.iab.omid.library.supershipjp.adsession.a>) com.iab.omid.library.supershipjp.b.a.a().b()) {
            adSession.getAdSessionStatePublisher().a(screenOn);
        }
    }

    public interface a {
        void a(boolean isScreenOn);
    }

    static class ScreenReceiver extends BroadcastReceiver {
        private b a;

        ScreenReceiver(b monitor) {
            a = monitor;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent carries no action and is ignored.
            if (intent == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                b.access$1900(a, true);
                return;
            }
            // USER_PRESENT means the device was unlocked, so the screen counts as on.
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                b.access$1900(a, false);
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                // The screen only counts as on once the keyguard is not blocking input.
                KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                // A SCREEN_ON while locked is ignored; the later USER_PRESENT marks it on.
                if (km != null && !km.inKeyguardRestrictedInputMode()) {
                    b.access$1900(a, false);
                }
            }
        }
    }
}
