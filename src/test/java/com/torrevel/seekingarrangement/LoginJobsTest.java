package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

/** Login, recovery and join jobs (J25, J27, J29, J30, J32, J34, J36, J37, J39) from the start: launcher -> LoginHostActivity, then taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoginJobsTest {
  private AppFlow flow;
  private Application app;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
    app = flow.app;
  }

  @After
  public void tearDown() {
    // The screens still shown close, so their EventBus subscribers leave with them.
    AppFlow.leaveAll();
    flow.stop();
  }

  /** Launcher -> splash -> the login screen. */
  private Activity loginScreen() throws Exception {
    return flow.next(flow.launch(flow.launcherIntent()));
  }

  private static void type(Activity a, int id, String text) {
    ((TextView) AppFlow.view(a, id)).setText(text);
  }

  private static void tap(Activity a, int id) throws InterruptedException {
    AppFlow.view(a, id).performClick();
    AppFlow.settle();
  }

  private static boolean dialogShows(String text) {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull("a dialog is shown", d);
    return AppFlow.text(d.getWindow().getDecorView(), text) != null;
  }

  private void assertOpens(Class<? extends Activity> type, Activity from) {
    Intent next = flow.nextIntent(from);
    assertNotNull(from.getClass().getSimpleName() + " started no activity", next);
    assertEquals(type.getName(), next.getComponent().getClassName());
  }

  /** J25: empty email refused, wrong password alert, then the right password opens the main screen. */
  @Test
  public void logInWithEmailAndPassword() throws Exception {
    Activity login = loginScreen();
    assertTrue(login instanceof LoginHostActivity);
    // An empty email is refused on the screen, with no request.
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    assertEquals(View.VISIBLE, AppFlow.view(login, R.id.tv_error_email).getVisibility());
    assertEquals(login.getString(R.string.empty_field), ((TextView) AppFlow.view(login, R.id.tv_error_email)).getText().toString());
    // A wrong password shows the incorrect-combination alert.
    type(login, R.id.edit_email_address, "test@example.com");
    type(login, R.id.et_password, "wrong-one");
    tap(login, R.id.button_login);
    assertTrue(dialogShows(login.getString(R.string.incorrect_combination_messagedetail)));
    assertEquals(0, SAPreferences.readInt(app, "is_logged"));
    // The right password opens the main screen.
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    assertOpens(SAMainActivity.class, login);
    assertEquals(1, SAPreferences.readInt(app, "is_logged"));
  }

  /** J34: forgot password sends the reset e-mail. */
  @Test
  public void forgotPasswordSendsTheResetEmail() throws Exception {
    Activity login = loginScreen();
    tap(login, R.id.button_forgot_password);
    Activity forgot = flow.cover(login);
    assertTrue(forgot instanceof ForgotPasswordActivity);
    type(forgot, R.id.edit_email_address, "test@example.com");
    tap(forgot, R.id.button_retrieve_password);
    assertNotNull("the server sent a reset link", flow.server.lastCode("test@example.com"));
  }

  /** Picks a birth year in the date picker the DOB field opens, and confirms it. */
  private static void pickBirthYear(Activity a, int year) throws InterruptedException {
    tap(a, R.id.pickDob);
    androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    java.util.List<NumberPicker> spinners = new java.util.ArrayList<>();
    collect(picker.getWindow().getDecorView(), spinners);
    spinners.get(2).setValue(year);
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    AppFlow.settle();
  }

  private static void collect(View view, java.util.List<NumberPicker> out) {
    if (view instanceof NumberPicker) out.add((NumberPicker) view);
    else if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
  }

  /** Login screen -> Join -> gender, interested in, account type; returns the join screen at its DOB step. */
  private Activity joinToDob() throws Exception {
    Activity login = loginScreen();
    tap(login, R.id.joinToday);
    Activity join = flow.cover(login);
    assertTrue(join instanceof JoinHostActivity);
    tap(join, R.id.btnFemale);
    tap(join, R.id.btnMale);
    tap(join, R.id.btnAttractive);
    return join;
  }

  /** J36, J37: the four join steps (under 18 refused), then the account is created. */
  @Test
  public void joinCreatesTheAccount() throws Exception {
    Activity join = joinToDob();
    // Under 18 keeps the confirm button off.
    pickBirthYear(join, Calendar.getInstance().get(Calendar.YEAR) - 10);
    assertEquals(join.getString(R.string.eighteen_years_label), ((TextView) AppFlow.view(join, R.id.errorDob)).getText().toString());
    assertTrue(!AppFlow.view(join, R.id.confirmDob).isEnabled());
    pickBirthYear(join, 1995);
    tap(join, R.id.confirmDob);
    type(join, R.id.et_email_address, "new.member@example.com");
    type(join, R.id.et_password, "Secret12");
    ((android.widget.CompoundButton) AppFlow.view(join, R.id.cb_terms)).setChecked(true);
    tap(join, R.id.button_create_account);
    assertOpens(ProfileImagePickerActivity.class, join);
    assertEquals(1, SAPreferences.readInt(app, "is_logged"));
  }

  /** J29: log in with a phone number and the SMS code. */
  @Test
  public void logInWithPhoneNumberAndSmsCode() throws Exception {
    Activity login = loginScreen();
    tap(login, R.id.btnLoginViaPhone);
    Activity phone = flow.cover(login);
    assertTrue(phone instanceof PhoneNumberAuthHostActivity);
    type(phone, R.id.et_mobile, "5551234567");
    tap(phone, R.id.lay_captcha);
    tap(phone, R.id.verifyPhoneNumber);
    String code = flow.server.lastCode("+15551234567");
    assertNotNull("the server sent a code", code);
    type(phone, R.id.otpView, code);
    tap(phone, R.id.verifyPhoneNumber);
    assertOpens(SAMainActivity.class, phone);
    assertEquals("u-james", SAPreferences.readString(app, "uid"));
  }

  /** Server call as the member's own phone would make it; returns the whole answer, errors included. */
  private org.json.JSONObject call(String method, String path, String token, String body) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(flow.server.apiUrl() + path).openConnection();
    c.setRequestMethod(method);
    c.setRequestProperty("Content-Type", "application/json");
    if (token != null) c.setRequestProperty("Authorization", token);
    if (body != null) {
      c.setDoOutput(true);
      c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    return new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
  }

  /** Turns on authenticator 2FA for test@example.com as the settings screen would; returns the secret and recovery code. */
  private String[] enableAuthenticator() throws Exception {
    String token = call("POST", "auth/login", null, "{\"email\":\"test@example.com\",\"password\":\"Passw0rd!\"}")
        .getJSONObject("response").getString("token");
    String secret = call("GET", "users/u-test/generate-google-2fa-url", token, null).getJSONObject("response").getString("secret_key");
    String recovery = call("POST", "users/u-test/verify-google-2fa", token, "{\"code\":\"" + Codes.totp(secret) + "\"}")
        .getJSONObject("response").getString("2fa-recovery-code");
    return new String[] {secret, recovery};
  }

  /** Logs in as test@example.com with 2FA on: the login screen hands over to the 2FA screen. */
  private Activity loginTo2fa(Activity login) throws Exception {
    type(login, R.id.edit_email_address, "test@example.com");
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    Activity twoFa = flow.cover(login);
    assertTrue(twoFa instanceof Login2FAAuthVerification);
    return twoFa;
  }

  /** The finished screen's result goes back to the one that asked for it. */
  private static void returnResult(Activity to, Activity from) throws InterruptedException {
    assertTrue(from.isFinishing());
    shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    AppFlow.settle();
  }

  /** J30: sign-in 2FA with the authenticator code. */
  @Test
  public void signInWithAuthenticatorCode() throws Exception {
    String secret = enableAuthenticator()[0];
    Activity login = loginScreen();
    Activity twoFa = loginTo2fa(login);
    type(twoFa, R.id.textViewRecoveryCode, Codes.totp(secret));
    tap(twoFa, R.id.button_verify_code);
    returnResult(login, twoFa);
    assertOpens(SAMainActivity.class, login);
  }

  /** J32: reset 2FA with the recovery code. */
  @Test
  public void resetTwoFactorWithRecoveryCode() throws Exception {
    String recovery = enableAuthenticator()[1];
    Activity login = loginScreen();
    Activity twoFa = loginTo2fa(login);
    tap(twoFa, R.id.reset2FALbl);
    Activity reset = flow.cover(twoFa);
    assertTrue(reset instanceof Reset2FAByRecoveryCode);
    type(reset, R.id.textViewRecoveryCode, recovery);
    tap(reset, R.id.reset2FABtn);
    returnResult(twoFa, reset);
    returnResult(login, twoFa);
    assertOpens(SAMainActivity.class, login);
  }

  /** J39: the legacy join wizard creates an account that logs in. */
  @Test
  public void legacyJoinWizard() throws Exception {
    // A deep-link entry: nothing in the tree starts RegistrationActivity, so it opens by its intent.
    Activity reg = flow.launch(RegistrationActivity.class);
    tap(reg, R.id.button_woman);
    Activity interestedIn = flow.cover(reg);
    tap(interestedIn, R.id.button_one);
    Activity accountType = flow.cover(interestedIn);
    tap(accountType, R.id.button_option_one);
    Activity dob = flow.cover(accountType);
    pickBirthYear(dob, 1995);
    tap(dob, R.id.confirmDob);
    Activity four = flow.cover(dob);
    type(four, R.id.et_email_address, "legacy@example.com");
    type(four, R.id.et_password, "Secret12");
    ((android.widget.CompoundButton) AppFlow.view(four, R.id.cb_terms)).setChecked(true);
    tap(four, R.id.button_create_account);
    assertOpens(ProfileImagePickerActivity.class, four);
    // The new member can log in.
    assertNotNull(call("POST", "auth/login", null, "{\"email\":\"legacy@example.com\",\"password\":\"Secret12\"}")
        .getJSONObject("response").optString("token", null));
  }
}
