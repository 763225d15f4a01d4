/*
 * Acts as a host that calls both features under Robolectric and prints what happened. It starts a
 * create-document request through SaveBackup and prints the intent the activity launched. It then
 * starts an ad session over a WebView, sets up b with the activity and a printing listener, and
 * calls b(). Finally it sends a screen-off and then a user-present broadcast, printing the
 * listener output, d() and the page's last script after each.
 */
package com.example.save_backup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.iab.omid.library.supershipjp.adsession.a;
import com.iab.omid.library.supershipjp.screenstate.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Plays the game engine and the ad SDK that call this code; it prints and asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SaveBackup.startActionCreateDocument(activity, "backup.sav", new String[] {"*/*"}, 7);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("save backup: started " + started.intent.getAction()
                + " title=" + started.intent.getStringExtra(Intent.EXTRA_TITLE)
                + " type=" + started.intent.getType() + " requestCode=" + started.requestCode);

        WebView webView = new WebView(activity);
        new a(webView).start();
        b monitor = b.a();
        monitor.a(activity);
        monitor.a(isScreenOn -> System.out.println("screen state: listener heard isScreenOn=" + isScreenOn));
        monitor.b();
        System.out.println("screen state: started, ad page got " + shadowOf(webView).getLastEvaluatedJavascript());
        for (String action : new String[] {Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT}) {
            activity.sendBroadcast(new Intent(action));
            // Broadcasts are queued on the main looper, so it is idled before state is read;
            // otherwise the listener and the page would not yet see the change.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("screen state: after " + action + " d()=" + monitor.d()
                    + ", ad page got " + shadowOf(webView).getLastEvaluatedJavascript());
        }
        monitor.c();
    }
}
