package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.JoinHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.PhoneNumberAuthHostActivity;
import com.torrevel.seekingarrangement.views.activities.AfterSubmitEmailResetVerificationActivity;
import com.torrevel.seekingarrangement.views.activities.ForgotPasswordActivity;
import com.torrevel.seekingarrangement.views.activities.Login2FAAuthVerification;
import com.torrevel.seekingarrangement.views.activities.Reset2FAByRecoveryCode;
import com.torrevel.seekingarrangement.views.activities.ProfileImagePickerActivity;
import com.torrevel.seekingarrangement.views.activities.RegistrationActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.activities.SecQuestLookupActivity;
import com.torrevel.seekingarrangement.views.activities.SubmitSecQuestionActivity;

import stubserver.Codes;

/** Login, recovery and join jobs (J25–J39) from the start: launcher -> LoginHostActivity, then taps. */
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
    // The frame after typing is drawn (a focused field scrolls itself into view) before the finger moves.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    AppFlow.tap(AppFlow.view(a, id));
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

  /** J25: empty email refused, wrong password and suspended alerts, then the right password opens the main screen. */
  @Test
  public void logInWithEmailAndPassword() throws Exception {
    Activity login = loginScreen();
    assertTrue(login instanceof LoginHostActivity);
    // No captcha is asked for (J26, not required).
    assertEquals(View.GONE, AppFlow.view(login, R.id.lay_captcha).getVisibility());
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
    // A suspended member is told so.
    type(login, R.id.edit_email_address, "grace@example.com");
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    assertTrue(dialogShows(login.getString(R.string.account_suspend)));
    // The right password opens the main screen.
    type(login, R.id.edit_email_address, "test@example.com");
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    assertOpens(SAMainActivity.class, login);
    assertEquals(1, SAPreferences.readInt(app, "is_logged"));
  }

  /** J25: a password of spaces only is refused on the screen with the empty-field message. */
  @Test
  public void logInWithBlankPasswordShowsEmptyField() throws Exception {
    Activity login = loginScreen();
    type(login, R.id.edit_email_address, "test@example.com");
    type(login, R.id.et_password, "   ");
    tap(login, R.id.button_login);
    assertEquals(View.VISIBLE, AppFlow.view(login, R.id.tv_error_password).getVisibility());
    assertEquals(login.getString(R.string.empty_field), ((TextView) AppFlow.view(login, R.id.tv_error_password)).getText().toString());
    assertNull(flow.nextIntent(login));
  }

  /** J26, J27: after repeated wrong passwords the server asks for a captcha; the screen shows it, refuses a login without it, and logs in once it is solved. */
  @Test
  public void captchaRequiredAfterFailedLogins() throws Exception {
    for (int i = 0; i < 3; i++) call("POST", "auth/login", null, "{\"email\":\"test@example.com\",\"password\":\"nope\"}");
    Activity login = loginScreen();
    assertEquals(View.VISIBLE, AppFlow.view(login, R.id.lay_captcha).getVisibility());
    assertEquals(View.VISIBLE, AppFlow.view(login, R.id.lay_recaptcha).getVisibility());
    type(login, R.id.edit_email_address, "test@example.com");
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    assertEquals(View.VISIBLE, AppFlow.view(login, R.id.tv_error_captcha).getVisibility());
    assertNull(flow.nextIntent(login));
    tap(login, R.id.lay_recaptcha);
    assertNotNull("the solved captcha is confirmed", AppFlow.text(login.getWindow().getDecorView(), "verified"));
    tap(login, R.id.button_login);
    assertOpens(SAMainActivity.class, login);
  }

  /** The result Google's One Tap sheet hands back: a success status and a credential holding the ID token. */
  private static Intent oneTapResult(String idToken) throws Exception {
    java.lang.reflect.Constructor<SignInCredential> make = SignInCredential.class.getDeclaredConstructor(String.class,
        String.class, String.class, String.class, Uri.class, String.class, String.class, String.class, PublicKeyCredential.class);
    make.setAccessible(true);
    Intent data = new Intent();
    SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status");
    SafeParcelableSerializer.serializeToIntentExtra(
        make.newInstance("member@gmail.example", null, null, null, null, null, idToken, null, null), data, "sign_in_credential");
    return data;
  }

  /** Hands {@code to} the result of the One Tap sheet it started with GoogleSsoViewModel.REQ_ONE_TAP (2). */
  private static void oneTapReturns(Activity to, String idToken) throws Exception {
    java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
    result.setAccessible(true);
    result.invoke(to, 2, Activity.RESULT_OK, oneTapResult(idToken));
    AppFlow.settle();
  }

  /** J28: the Google button stays hidden; a One Tap result for a linked Google account logs the member in. */
  @Test
  public void logInWithGoogleOneTap() throws Exception {
    String token = call("POST", "auth/login", null, "{\"email\":\"test@example.com\",\"password\":\"Passw0rd!\"}")
        .getJSONObject("response").getString("token");
    call("PUT", "users/u-test/flag-social-media-connection", token, "{\"value\":1,\"uid\":\"g-test\"}");
    Activity login = loginScreen();
    assertEquals(View.GONE, AppFlow.view(login, R.id.button_google_sso).getVisibility());
    oneTapReturns(login, "g-test");
    assertOpens(SAMainActivity.class, login);
    assertEquals("u-test", SAPreferences.readString(app, "uid"));
  }

  /** J33: a sign-in from a new country is held: the dialog shows, the authorize e-mail goes out, and again on "resend". */
  @Test
  public void newCountryLoginSendsTheAuthorizeEmail() throws Exception {
    Activity login = loginScreen();
    type(login, R.id.edit_email_address, "olivia@example.com");
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog.findViewById(R.id.lay_resend_email));
    assertTrue(dialogShows(login.getString(R.string.new_country_login_desc)));
    assertTrue(dialogShows(login.getString(R.string.resend_email)));
    String sent = flow.server.lastCode("olivia@example.com");
    assertNotNull("the authorize e-mail was sent", sent);
    AppFlow.tap(dialog.findViewById(R.id.lay_resend_email));
    AppFlow.settle();
    assertNotEquals(sent, flow.server.lastCode("olivia@example.com"));
    assertNull(flow.nextIntent(login));
    assertEquals(0, SAPreferences.readInt(app, "is_logged"));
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

  /** J35: security questions answered from "can't access" reset the account's e-mail, which then logs in. */
  @Test
  public void recoverThroughSecurityQuestions() throws Exception {
    String token = call("POST", "auth/login", null, "{\"email\":\"test@example.com\",\"password\":\"Passw0rd!\"}")
        .getJSONObject("response").getString("token");
    call("POST", "users/u-test/save-security-answers", token, "{\"answers\":[{\"question_id\":\"1\",\"answer_text\":\"Rex\"},"
        + "{\"question_id\":\"2\",\"answer_text\":\"Oslo\"}]}");
    Activity login = loginScreen();
    tap(login, R.id.button_forgot_password);
    Activity forgot = flow.cover(login);
    tap(forgot, R.id.tv_cantaccess);
    Activity lookup = flow.cover(forgot);
    assertTrue(lookup instanceof SecQuestLookupActivity);
    type(lookup, R.id.et_email_address, "test@example.com");
    tap(lookup, R.id.button_show_ques);
    Activity answers = flow.cover(lookup);
    assertTrue(answers instanceof SubmitSecQuestionActivity);
    assertNotNull(AppFlow.text(answers.getWindow().getDecorView(), "What was the first name of the first boy or girl you kissed?"));
    type(answers, R.id.et_answer_ques_one, "Rex");
    type(answers, R.id.et_answer_ques_two, "Oslo");
    tap(answers, R.id.button_submitanswers);
    Activity reset = flow.cover(answers);
    assertTrue(reset instanceof AfterSubmitEmailResetVerificationActivity);
    type(reset, R.id.et_email_address, "recovered@example.com");
    tap(reset, R.id.button_resetemail);
    AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_okay));
    assertOpens(LoginHostActivity.class, reset);
    assertNotNull(call("POST", "auth/login", null, "{\"email\":\"recovered@example.com\",\"password\":\"Passw0rd!\"}")
        .getJSONObject("response").optString("token", null));
  }

  /** Picks a birth year in the date picker the DOB field opens, and confirms it. */
  private static void pickBirthYear(Activity a, int year) throws InterruptedException {
    tap(a, R.id.pickDob);
    androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    java.util.List<NumberPicker> spinners = new java.util.ArrayList<>();
    collect(picker.getWindow().getDecorView(), spinners);
    spinners.get(2).setValue(year);
    AppFlow.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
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
    // No date picked yet, and under 18, keep the confirm button off.
    assertTrue(!AppFlow.view(join, R.id.confirmDob).isEnabled());
    pickBirthYear(join, Calendar.getInstance().get(Calendar.YEAR) - 10);
    assertEquals(join.getString(R.string.eighteen_years_label), ((TextView) AppFlow.view(join, R.id.errorDob)).getText().toString());
    assertTrue(!AppFlow.view(join, R.id.confirmDob).isEnabled());
    pickBirthYear(join, 1995);
    assertTrue(((TextView) AppFlow.view(join, R.id.errorDob)).getText().toString().matches("\\d+ years old"));
    tap(join, R.id.confirmDob);
    // An e-mail another member holds: the server's answer is shown.
    type(join, R.id.et_email_address, "test@example.com");
    type(join, R.id.et_password, "Secret12");
    ((android.widget.CompoundButton) AppFlow.view(join, R.id.cb_terms)).setChecked(true);
    tap(join, R.id.button_create_account);
    assertTrue(dialogShows("The email has already been taken."));
    assertNull(flow.nextIntent(join));
    type(join, R.id.et_email_address, "new.member@example.com");
    tap(join, R.id.button_create_account);
    assertOpens(ProfileImagePickerActivity.class, join);
    assertEquals(1, SAPreferences.readInt(app, "is_logged"));
  }

  /** J36: a birth date three days short of the eighteenth birthday is refused, leap days counted. */
  @Test
  public void joinRefusesABirthDateDaysShortOfEighteen() throws Exception {
    Activity join = joinToDob();
    Calendar born = Calendar.getInstance();
    born.add(Calendar.YEAR, -18);
    born.add(Calendar.DAY_OF_MONTH, 3);
    tap(join, R.id.pickDob);
    androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    java.util.List<NumberPicker> spinners = new java.util.ArrayList<>();
    collect(picker.getWindow().getDecorView(), spinners);
    spinners.get(2).setValue(born.get(Calendar.YEAR));
    spinners.get(0).setValue(born.get(Calendar.MONTH));
    spinners.get(1).setMaxValue(born.getActualMaximum(Calendar.DAY_OF_MONTH));
    spinners.get(1).setValue(born.get(Calendar.DAY_OF_MONTH));
    AppFlow.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    AppFlow.settle();
    assertEquals(join.getString(R.string.eighteen_years_label), ((TextView) AppFlow.view(join, R.id.errorDob)).getText().toString());
    assertTrue(!AppFlow.view(join, R.id.confirmDob).isEnabled());
  }

  /** J38: at the sign-up step a One Tap result joins with the Google account, which then logs in with it. */
  @Test
  public void joinWithGoogle() throws Exception {
    Activity join = joinToDob();
    pickBirthYear(join, 1995);
    tap(join, R.id.confirmDob);
    oneTapReturns(join, "g-new");
    assertOpens(ProfileImagePickerActivity.class, join);
    assertEquals(1, SAPreferences.readInt(app, "is_logged"));
    assertNotNull(call("POST", "auth/login", null, "{\"social_platform\":\"Google\",\"social_token\":\"g-new\"}")
        .getJSONObject("response").optString("token", null));
  }

  /** J29: log in with a phone number and the SMS code; a number no member holds is refused and the screen stays. */
  @Test
  public void logInWithPhoneNumberAndSmsCode() throws Exception {
    Activity login = loginScreen();
    tap(login, R.id.btnLoginViaPhone);
    Activity phone = flow.cover(login);
    assertTrue(phone instanceof PhoneNumberAuthHostActivity);
    type(phone, R.id.et_mobile, "5550000000");
    tap(phone, R.id.lay_captcha);
    tap(phone, R.id.verifyPhoneNumber);
    type(phone, R.id.otpView, flow.server.lastCode("+15550000000"));
    tap(phone, R.id.verifyPhoneNumber);
    assertNotNull(AppFlow.text(phone.getWindow().getDecorView(), phone.getString(R.string.login_failed_phone_number)));
    assertNull(flow.nextIntent(phone));
    assertEquals(0, SAPreferences.readInt(app, "is_logged"));
    tap(phone, R.id.editPhoneNumber);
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

  /** J31: sign-in 2FA by SMS: chloe (2FA by SMS) logs in, the 2FA screen texts her the code, and the code logs her in. */
  @Test
  public void signInWithSmsCode() throws Exception {
    Activity login = loginScreen();
    type(login, R.id.edit_email_address, "chloe@example.com");
    type(login, R.id.et_password, "Passw0rd!");
    tap(login, R.id.button_login);
    Activity twoFa = flow.cover(login);
    assertTrue(twoFa instanceof Login2FAAuthVerification);
    String sms = flow.server.lastCode("+15559876543");
    assertNotNull("the 2FA code was texted", sms);
    assertTrue(((TextView) AppFlow.view(twoFa, R.id.headTxtDesc)).getText().toString().contains("texted"));
    type(twoFa, R.id.textViewRecoveryCode, sms);
    tap(twoFa, R.id.button_verify_code);
    returnResult(login, twoFa);
    assertOpens(SAMainActivity.class, login);
    assertTrue("the session is chloe's", flow.serverCall("GET", "users/u-chloe/profile", null).contains("ChloeSky"));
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
