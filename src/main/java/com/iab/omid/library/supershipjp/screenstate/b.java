package com.iab.omid.library.supershipjp.screenstate;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class b {
    private static b instance = new b();
    private Context context;
    private BroadcastReceiver receiver;
    /** Whether the screen receiver is registered. */
    boolean registered;
    /** Whether the screen is currently off. */
    boolean screenOff;
    a listener;

    public static b a() {
        return instance;
    }

    private b() {
    }

    public void a(Context context) {
        // Keeping the application context avoids holding on to an Activity for the life of this
        // singleton.
        this.context = context.getApplicationContext();
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public void b() {
        receiver = new ScreenReceiver(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);

        context.registerReceiver(receiver, filter);
        // registered must be true before events arrive, or updateScreenOff records changes without notifying
        // anyone.
        registered = true;
        // Pushes the current state to existing ad sessions right after registering.
        e();
    }

    public void c() {
        if (context != null && receiver != null) {
            // receiver is cleared after unregistering so a second call skips unregisterReceiver, which
            // throws for a receiver that is not registered.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        registered = false;
        // Resetting screenOff to false makes d() report the screen as on until a new event arrives.
        screenOff = false;
        listener = null;
    }

    public boolean d() {
        return !screenOff;
    }

    // Records a screen-off change and, while registered, notifies the ad sessions and the listener.
    static void updateScreenOff(b monitor, boolean screenOff) {
        // Repeated events with the same state are dropped, so sessions and the listener only hear
        // real changes.
        if (monitor.screenOff != screenOff) {
            monitor.screenOff = screenOff;
            if (monitor.registered) {
                monitor.e();
                a listener = monitor.listener;
                if (listener != null) {
                    listener.a(monitor.d());
                }
            }
        }
    }

    final void e() {
        boolean screenOn = !screenOff;
        // Every ad session from the shared registry gets the same screen state.
        for (com.iab.omid.library.supershipjp.adsession.a adSession : com.iab.omid.library.supershipjp.b.a.a().b()) {
            adSession.getAdSessionStatePublisher().a(screenOn);
        }
    }

    public interface a {
        void a(boolean isScreenOn);
    }

    static class ScreenReceiver extends BroadcastReceiver {
        private b monitor;

        ScreenReceiver(b monitor) {
            this.monitor = monitor;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent carries no action and is ignored.
            if (intent == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                b.updateScreenOff(monitor, true);
                return;
            }
            // USER_PRESENT means the device was unlocked, so the screen counts as on.
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                b.updateScreenOff(monitor, false);
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                // The screen only counts as on once the keyguard is not blocking input.
                KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                // A SCREEN_ON while locked is ignored; the later USER_PRESENT marks it on.
                if (km != null && !km.inKeyguardRestrictedInputMode()) {
                    b.updateScreenOff(monitor, false);
                }
            }
        }
    }
}
