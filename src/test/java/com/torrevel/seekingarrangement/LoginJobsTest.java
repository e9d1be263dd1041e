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
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.PhoneNumberAuthHostActivity;
import com.torrevel.seekingarrangement.views.activities.ForgotPasswordActivity;
import com.torrevel.seekingarrangement.views.activities.Login2FAAuthVerification;
import com.torrevel.seekingarrangement.views.activities.Reset2FAByRecoveryCode;
import com.torrevel.seekingarrangement.views.activities.ProfileImagePickerActivity;
import com.torrevel.seekingarrangement.views.activities.RegistrationActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;

import stubserver.Codes;
import stubserver.StubServer;

/** Login, recovery and join jobs (J25, J27, J29, J30, J32, J34, J36, J37, J39) from the start: launcher -> LoginHostActivity, then taps. */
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
    // The last screen is closed, so its EventBus subscriber leaves with it.
    if (current != null) current.pause().stop().destroy();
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

  @Test
  public void forgotPasswordSendsTheResetEmail() throws Exception {
    Activity login = fromStart();
    tap(login, R.id.button_forgot_password);
    Activity forgot = open(started(login));
    assertTrue(forgot instanceof ForgotPasswordActivity);
    type(forgot, R.id.edit_email_address, "test@example.com");
    tap(forgot, R.id.button_retrieve_password);
    assertNotNull("the server sent a reset link", server.lastCode("test@example.com"));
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

  @Test
  public void logInWithPhoneNumberAndSmsCode() throws Exception {
    Activity login = fromStart();
    tap(login, R.id.btnLoginViaPhone);
    Activity phone = open(started(login));
    assertTrue(phone instanceof PhoneNumberAuthHostActivity);
    type(phone, R.id.et_mobile, "5551234567");
    tap(phone, R.id.lay_captcha);
    tap(phone, R.id.verifyPhoneNumber);
    String code = server.lastCode("+15551234567");
    assertNotNull("the server sent a code", code);
    type(phone, R.id.otpView, code);
    tap(phone, R.id.verifyPhoneNumber);
    Intent next = started(phone);
    assertNotNull(next);
    assertEquals(SAMainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("u-james", SAPreferences.readString(app, "uid"));
  }

  /** Server call as the member's own phone would make it; returns the "response" object. */
  private org.json.JSONObject call(String method, String path, String token, String body) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.apiUrl() + path).openConnection();
    c.setRequestMethod(method);
    c.setRequestProperty("Content-Type", "application/json");
    if (token != null) c.setRequestProperty("Authorization", token);
    if (body != null) {
      c.setDoOutput(true);
      c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    String text = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    return new org.json.JSONObject(text).getJSONObject("response");
  }

  /** Turns on authenticator 2FA for test@example.com as the settings screen would; returns the secret and recovery code. */
  private String[] enableAuthenticator() throws Exception {
    String token = call("POST", "auth/login", null, "{\"email\":\"test@example.com\",\"password\":\"Passw0rd!\"}").getString("token");
    String secret = call("GET", "users/u-test/generate-google-2fa-url", token, null).getString("secret_key");
    String recovery = call("POST", "users/u-test/verify-google-2fa", token, "{\"code\":\"" + Codes.totp(secret) + "\"}").getString("2fa-recovery-code");
    return new String[] {secret, recovery};
  }

  /** Logs in as test@example.com with 2FA on: the login screen hands over to the 2FA screen. */
  private Activity loginTo2fa(Activity login) throws Exception {
    type(login, R.id.edit_email_address, "test@example.com");
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    Activity twoFa = open(started(login));
    assertTrue(twoFa instanceof Login2FAAuthVerification);
    return twoFa;
  }

  /** The finished screen's result goes back to the one that asked for it. */
  private static void returnResult(Activity to, Activity from) throws InterruptedException {
    assertTrue(from.isFinishing());
    shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    settle();
  }

  @Test
  public void signInWithAuthenticatorCode() throws Exception {
    String secret = enableAuthenticator()[0];
    Activity login = fromStart();
    Activity twoFa = loginTo2fa(login);
    type(twoFa, R.id.textViewRecoveryCode, Codes.totp(secret));
    tap(twoFa, R.id.button_verify_code);
    returnResult(login, twoFa);
    Intent next = started(login);
    assertNotNull(next);
    assertEquals(SAMainActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void resetTwoFactorWithRecoveryCode() throws Exception {
    String recovery = enableAuthenticator()[1];
    Activity login = fromStart();
    Activity twoFa = loginTo2fa(login);
    tap(twoFa, R.id.reset2FALbl);
    Activity reset = open(started(twoFa));
    assertTrue(reset instanceof Reset2FAByRecoveryCode);
    type(reset, R.id.textViewRecoveryCode, recovery);
    tap(reset, R.id.reset2FABtn);
    returnResult(twoFa, reset);
    returnResult(login, twoFa);
    Intent next = started(login);
    assertNotNull(next);
    assertEquals(SAMainActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void legacyJoinWizard() throws Exception {
    // A deep-link entry: nothing in the tree starts RegistrationActivity, so it opens by its intent.
    Activity reg = open(new Intent(app, RegistrationActivity.class));
    tap(reg, R.id.button_woman);
    Activity interestedIn = open(started(reg));
    tap(interestedIn, R.id.button_one);
    Activity accountType = open(started(interestedIn));
    tap(accountType, R.id.button_option_one);
    Activity dob = open(started(accountType));
    pickBirthYear(dob, 1995);
    tap(dob, R.id.confirmDob);
    Activity four = open(started(dob));
    type(four, R.id.et_email_address, "legacy@example.com");
    type(four, R.id.et_password, "Secret12");
    ((android.widget.CompoundButton) four.findViewById(R.id.cb_terms)).setChecked(true);
    tap(four, R.id.button_create_account);
    Intent next = started(four);
    assertNotNull(next);
    assertEquals(ProfileImagePickerActivity.class.getName(), next.getComponent().getClassName());
    // The new member can log in.
    assertNotNull(call("POST", "auth/login", null, "{\"email\":\"legacy@example.com\",\"password\":\"Secret12\"}").optString("token", null));
  }
}
