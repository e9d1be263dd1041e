package com.ta.utdid2.store.prefs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** DualPreferences keeps values in the app's preferences and in a file copy on external storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DualPreferencesTest {
    private Context context;

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void committedValuesSurviveTheLossOfEitherCopy() {
        DualPreferences prefs = new DualPreferences(context, "utdid", "ids", false, false);
        prefs.putString("device", "abc");
        prefs.putString("gone", "x");
        prefs.commit();
        prefs.remove("gone");
        prefs.commit();
        // The next start brings the file copy in line with the newer local one.
        new DualPreferences(context, "utdid", "ids", false, false);

        // The app's preferences are wiped: the file copy, now newer, restores them.
        context.getSharedPreferences("ids", 0).edit().clear().commit();
        DualPreferences reopened = new DualPreferences(context, "utdid", "ids", false, false);
        assertEquals("abc", reopened.getString("device"));
        assertEquals("abc", context.getSharedPreferences("ids", 0).getString("device", null));
        assertEquals("", reopened.getString("gone"));

        // Storage is gone: the local copy alone still answers.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals("abc", new DualPreferences(context, "utdid", "ids", false, false).getString("device"));
    }
}
