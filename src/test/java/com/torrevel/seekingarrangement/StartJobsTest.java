/*
 * Robolectric tests that start the app from its launcher intent and check where it routes by the
 * logged-in flag. A fresh install lands on the login host and stores a positive install time. A
 * splash paused and resumed opens login only once. After logging in, a new launch goes straight to
 * the main screen. Each test gets its own flow.
 */
package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.activities.SplashActivity;

/** J01, J02: the app starts from its launcher and routes by the logged-in flag. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
  private AppFlow flow;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
  }

  @After
  public void tearDown() {
    // JUnit runs this even when a test fails, so each test's flow is stopped before the next one
    // starts.
    flow.stop();
  }

  @Test
  public void freshInstallLandsOnLogin() throws Exception {
    Activity shown = flow.next(flow.launch(flow.launcherIntent()));
    assertTrue(shown instanceof LoginHostActivity);
    assertTrue(SAPreferences.readLong(flow.app, "installTime") > 0);
  }

  /** J01: leaving the splash and coming back within its 500 ms opens the next screen once, not twice. */
  @Test
  public void splashResumedWithinItsDelayOpensLoginOnce() throws Exception {
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, flow.launcherIntent()).setup();
    // Pausing and resuming before the splash's delay ends is the case where the next screen could
    // be scheduled twice.
    splash.pause().resume();
    AppFlow.settle();
    assertEquals(LoginHostActivity.class.getName(), flow.nextIntent(splash.get()).getComponent().getClassName());
    // A second poll returning null proves that login was started only once.
    assertNull(flow.nextIntent(splash.get()));
  }

  @Test
  public void afterLoginStartLandsOnMain() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    assertTrue(main instanceof SAMainActivity);
    // The logged-in flag is stored as the int 1, and the second launch below routes on it.
    assertEquals(1, SAPreferences.readInt(flow.app, "is_logged"));
    Activity again = flow.next(flow.launch(flow.launcherIntent()));
    assertTrue(again instanceof SAMainActivity);
  }
}
