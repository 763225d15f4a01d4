package com.iab.omid.library.supershipjp.screenstate;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class b$1 extends BroadcastReceiver {
    private b a;

    b$1(b monitor) {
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
