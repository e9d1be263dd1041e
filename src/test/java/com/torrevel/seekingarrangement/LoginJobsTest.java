package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import java.util.Calendar;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.JoinHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.views.activities.ProfileImagePickerActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;

import stubserver.StubServer;

/** Login and join jobs (J25, J26, J36, J37) from the start: launcher -> LoginHostActivity, then taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoginJobsTest {
  private StubServer server;
  private Application app;
  private ActivityController<? extends Activity> current;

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

  /** Launcher intent, then each activity it starts, until one starts none; returns that one. */
  private Activity fromStart() throws Exception {
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity shown = null;
    while (intent != null) {
      shown = open(intent);
      intent = started(shown);
    }
    return shown;
  }

  private Activity open(Intent intent) throws Exception {
    if (current != null) current.pause().stop();
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    current = Robolectric.buildActivity(type, intent).setup();
    settle();
    return current.get();
  }

  private Intent started(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    return next != null ? next : shadowOf(app).getNextStartedActivity();
  }

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
  }

  private static void type(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  private static void tap(Activity a, int id) throws InterruptedException {
    a.findViewById(id).performClick();
    settle();
  }

  private static String texts(View view) {
    StringBuilder out = new StringBuilder();
    if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
    return out.toString();
  }

  private static String dialogTexts() {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull("a dialog is shown", d);
    return texts(d.getWindow().getDecorView());
  }

  @Test
  public void logInWithEmailAndPassword() throws Exception {
    Activity login = fromStart();
    assertTrue(login instanceof LoginHostActivity);
    // An empty email is refused on the screen, with no request.
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    assertEquals(View.VISIBLE, login.findViewById(R.id.tv_error_email).getVisibility());
    assertEquals(login.getString(R.string.empty_field), ((TextView) login.findViewById(R.id.tv_error_email)).getText().toString());
    // A wrong password shows the incorrect-combination alert.
    type(login, R.id.edit_email_address, "test@example.com");
    type(login, R.id.et_password, "wrong-one");
    tap(login, R.id.button_login);
    assertTrue(dialogTexts().contains(login.getString(R.string.incorrect_combination_messagedetail)));
    assertEquals(0, SAPreferences.readInt(app, "is_logged"));
    // The right password opens the main screen.
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    Intent next = started(login);
    assertNotNull(next);
    assertEquals(SAMainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, SAPreferences.readInt(app, "is_logged"));
  }

  /** Picks a birth year in the date picker the DOB field opens, and confirms it. */
  private static void pickBirthYear(Activity a, int year) throws InterruptedException {
    tap(a, R.id.pickDob);
    androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    java.util.List<NumberPicker> spinners = new java.util.ArrayList<>();
    collect(picker.getWindow().getDecorView(), spinners);
    spinners.get(2).setValue(year);
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
  }

  private static void collect(View view, java.util.List<NumberPicker> out) {
    if (view instanceof NumberPicker) out.add((NumberPicker) view);
    else if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
  }

  @Test
  public void joinCreatesTheAccount() throws Exception {
    Activity login = fromStart();
    tap(login, R.id.joinToday);
    Activity join = open(started(login));
    assertTrue(join instanceof JoinHostActivity);
    tap(join, R.id.btnFemale);
    tap(join, R.id.btnMale);
    tap(join, R.id.btnAttractive);
    // Under 18 keeps the confirm button off.
    pickBirthYear(join, Calendar.getInstance().get(Calendar.YEAR) - 10);
    assertEquals(join.getString(R.string.eighteen_years_label), ((TextView) join.findViewById(R.id.errorDob)).getText().toString());
    assertTrue(!join.findViewById(R.id.confirmDob).isEnabled());
    pickBirthYear(join, 1995);
    tap(join, R.id.confirmDob);
    type(join, R.id.et_email_address, "new.member@example.com");
    type(join, R.id.et_password, "Secret12");
    ((android.widget.CompoundButton) join.findViewById(R.id.cb_terms)).setChecked(true);
    tap(join, R.id.button_create_account);
    Intent next = started(join);
    assertNotNull(next);
    assertEquals(ProfileImagePickerActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, SAPreferences.readInt(app, "is_logged"));
  }

}
