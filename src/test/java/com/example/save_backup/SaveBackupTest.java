/*
 * Checks SaveBackup.startActionCreateDocument under Robolectric. From an Activity it must start a
 * create-document picker for a result, and from a non-Activity context it must start nothing and
 * not throw.
 */
package com.example.save_backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SaveBackupTest {
    @Test
    public void startsCreateDocumentPickerForResultOnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SaveBackup.startActionCreateDocument(activity, "save.dat", new String[] {"application/octet-stream"}, 42);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The request code passed in, 42, is expected back unchanged on the started request.
        assertEquals(42, started.requestCode);
        Intent intent = started.intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_OPENABLE));
        assertEquals("save.dat", intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("*/*", intent.getType());
    }

    @Test
    public void nonActivityContextStartsNothingAndThrowsNothing() {
        Application application = RuntimeEnvironment.getApplication();
        // The test passes only if this call returns normally, since any exception fails it.
        SaveBackup.startActionCreateDocument(application, "save.dat", new String[] {"*/*"}, 42);
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
