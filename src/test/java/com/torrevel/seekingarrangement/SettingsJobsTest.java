package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;

import stubserver.StubServer;

/** Settings jobs (JOBS.md 2.10), each from the start: log in, Menu tab, Settings, then taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobsTest {
  private StubServer server;
  private Application app;

  @Before
  public void startServer() throws Exception {
    server = StubServer.start();
    app = RuntimeEnvironment.getApplication();
    SAPreferences.putString(app, "baseUrlTest", server.apiUrl());
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** J111: log in, Menu tab, Settings opens and shows its rows. */
  @Test
  public void opensSettings() throws Exception {
    Activity settings = openSettings();
    assertEquals("SettingsActivity", settings.getClass().getSimpleName());
    assertTrue(settings.findViewById(R.id.lay_updatepass).isShown());
  }

  private Activity openSettings() throws Exception {
    Activity login = launch(new Intent(app, LoginHostActivity.class));
    ((EditText) login.findViewById(R.id.edit_email_address)).setText("test@example.com");
    ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd!");
    login.findViewById(R.id.button_login).performClick();
    settle();
    Activity main = follow(login);
    assertEquals("SAMainActivity", main.getClass().getSimpleName());
    main.findViewById(R.id.lay_more).performClick();
    settle();
    main.findViewById(R.id.lay_settings).performClick();
    settle();
    return follow(main);
  }

  private Activity launch(Intent intent) throws Exception {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity shown = Robolectric.buildActivity(type, intent).setup().get();
    settle();
    return shown;
  }

  /** Launches the activity the given one started last (null when none). */
  private Activity follow(Activity from) throws Exception {
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null) next = shadowOf(app).getNextStartedActivity();
    assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
    return launch(next);
  }

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
  }
}
