package com.torrevel.seekingarrangement.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;

import stubserver.StubServer;

/** Jobs J50-J84 (discover, search, interests, member profile), each from the start against stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainTabsJobsTest {
  private StubServer server;
  private Application app;

  @Before
  public void setUp() throws Exception {
    server = StubServer.start();
    app = RuntimeEnvironment.getApplication();
    SAPreferences.putString(app, "baseUrlTest", server.apiUrl());
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** J64: the Search tab lists the server's members. */
  @Test
  public void searchTabListsMembers() throws Exception {
    Activity main = login();
    main.findViewById(R.id.lay_search).performClick();
    settle();
    assertTrue(texts(main.getWindow().getDecorView()).toString(), shows(main, "AmeliaRose"));
  }

  // ---- the start: launcher, login screen, main screen ----

  private Activity login() throws Exception {
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity shown = follow(intent, "LoginHostActivity");
    ((TextView) shown.findViewById(R.id.edit_email_address)).setText("test@example.com");
    ((TextView) shown.findViewById(R.id.et_password)).setText("Passw0rd!");
    shown.findViewById(R.id.button_login).performClick();
    settle();
    Activity main = follow(next(shown), "SAMainActivity");
    assertTrue(main instanceof SAMainActivity);
    return main;
  }

  /** Starts intent and follows the activities it starts until one whose name ends with stopAt. */
  private Activity follow(Intent intent, String stopAt) throws Exception {
    Activity shown = null;
    for (int hops = 0; intent != null && hops < 10; hops++) {
      Class<? extends Activity> type =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      shown = Robolectric.buildActivity(type, intent).setup().get();
      settle();
      if (type.getName().endsWith(stopAt)) return shown;
      intent = next(shown);
    }
    throw new AssertionError("did not reach " + stopAt + " (last: " + shown + ")");
  }

  private Intent next(Activity shown) {
    Intent intent = shadowOf(shown).getNextStartedActivity();
    return intent != null ? intent : shadowOf(app).getNextStartedActivity();
  }

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
  }

  private static boolean shows(Activity a, String text) {
    for (String t : texts(a.getWindow().getDecorView())) if (t.contains(text)) return true;
    return false;
  }

  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (!view.isShown()) return;
    if (view instanceof TextView) out.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) view;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }
}
