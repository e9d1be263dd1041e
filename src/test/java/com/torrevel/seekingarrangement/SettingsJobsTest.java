package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.AdditionalDataPrivacyActivity;
import com.torrevel.seekingarrangement.views.activities.SettingsChangePasswordActivity;

import stubserver.StubServer;

/** Settings jobs (JOBS.md 2.10), each from the start: log in, Menu tab, Settings, then taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobsTest {
  private AppFlow flow;
  private Application app;

  @Before
  public void startServer() throws Exception {
    flow = AppFlow.start();
    app = flow.app;
  }

  @After
  public void stopServer() {
    flow.stop();
  }

  /** J111: log in, Menu tab, Settings opens and shows its rows. */
  @Test
  public void opensSettings() throws Exception {
    Activity settings = openSettings();
    assertEquals("SettingsActivity", settings.getClass().getSimpleName());
    assertTrue(settings.findViewById(R.id.lay_updatepass).isShown());
  }

  /**
   * J112: a member who isn't premium sees the five premium-only switches locked (the switch hidden, its lock
   * shown); switching "exclude from search" off is saved on the server and read back on reopening.
   */
  @Test
  public void privacyToggleIsSavedAndReadBack() throws Exception {
    Activity settings = openSettings();
    for (int id : new int[] {R.id.sw_online_status, R.id.sw_joindate, R.id.sw_view_someone, R.id.sw_fav_someone, R.id.sw_recent_login})
      assertFalse(settings.getResources().getResourceEntryName(id), settings.findViewById(id).isShown());
    for (int id : new int[] {R.id.iv_lock_online_status, R.id.iv_lock_join, R.id.iv_lock_view, R.id.iv_lock_fav, R.id.iv_lock_loginlocation})
      assertTrue(settings.getResources().getResourceEntryName(id), settings.findViewById(id).isShown());
    CompoundButton exclude = settings.findViewById(R.id.sw_exclude);
    settle(); // the loaded settings must be shown before a switch change is sent
    boolean was = exclude.isChecked();
    AppFlow.tap(exclude);
    settle();
    Activity again = launch(new Intent(app, settings.getClass()));
    assertEquals(!was, ((CompoundButton) again.findViewById(R.id.sw_exclude)).isChecked());
  }

  /** J112 gate, J141: a locked privacy row says what Premium unlocks; Not right now closes it, Learn more leads to payments. */
  @Test
  public void lockedRowOffersPremium() throws Exception {
    Activity settings = openSettings();
    for (int pass = 0; pass < 2; pass++) {
      AppFlow.tap(settings.findViewById(R.id.lay_onlinestatus));
      Activity upsell = follow(settings);
      View root = upsell.getWindow().getDecorView();
      for (int words : new int[] {R.string.upsell_privacy_title, R.string.show_online_status, R.string.show_recent_login})
        assertNotNull(AppFlow.text(root, upsell.getString(words)));
      AppFlow.tap(upsell.findViewById(pass == 0 ? R.id.tv_notrightnow : R.id.button_learn_more));
      assertTrue(upsell.isFinishing());
      if (pass == 1) {
        Intent pay = flow.nextIntent(upsell);
        assertEquals("PaymentsActivity", pay.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals("Privacy Settings pop", pay.getStringExtra("source"));
      }
    }
  }

  /** J115: a hidden member is listed (no Unshare all); unhide removes it on the server, so reopening shows none. */
  @Test
  public void hiddenMemberIsListedAndUnhidden() throws Exception {
    listedMemberIsRemoved("hides", R.id.lay_hiddenmembers);
  }

  /** J115: with the server out of reach, Hidden members leaves its loading look for the empty one. */
  @Test
  public void hiddenMembersWithServerDownShowNone() throws Exception {
    Activity settings = openSettings();
    flow.server.stop();
    AppFlow.tap(settings.findViewById(R.id.lay_hiddenmembers));
    Activity list = follow(settings);
    assertTrue("empty look", list.findViewById(R.id.lay_nomembers).isShown());
    assertFalse("loading look", list.findViewById(R.id.shimmer_view_container).isShown());
  }

  /** J116: a member holding photo permission is listed with Unshare all; revoking it empties the list (and drops Unshare all) on reopening. */
  @Test
  public void photoPermissionIsRevoked() throws Exception {
    listedMemberIsRemoved("photo_grants", R.id.lay_permissions);
  }

  /** J117: the e-mail changed with the password logs in afterwards. */
  @Test
  public void changesEmail() throws Exception {
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_updateemail));
    Activity change = follow(settings);
    type(change, R.id.et_newemail, "new@example.com");
    type(change, R.id.et_confemail, "new@example.com");
    type(change, R.id.et_confpass, "Passw0rd!");
    AppFlow.tap(change.findViewById(R.id.bt_continue));
    settle();
    assertEquals(200, login("new@example.com", "Passw0rd!"));
  }

  /** Seeds the test account with AmeliaRose under the given relation, lists her from a Settings row and removes her. */
  private void listedMemberIsRemoved(String relation, int row) throws Exception {
    JsonArray members = new JsonArray();
    members.add("u-amelia");
    restartWith(relation, members);
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(row));
    Activity list = follow(settings);
    RecyclerView rows = list.findViewById(R.id.rv_result_list);
    assertEquals(1, rows.getAdapter().getItemCount());
    assertEquals("Unshare all", relation.equals("photo_grants"), list.findViewById(R.id.tv_unshareall).isShown());
    View first = rows.getChildAt(0);
    assertEquals("AmeliaRose", ((TextView) first.findViewById(R.id.text_username)).getText().toString());
    AppFlow.tap(first.findViewById(R.id.button_action));
    settle();
    Activity again = launch(new Intent(app, list.getClass()));
    assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_result_list)).getAdapter().getItemCount());
    assertFalse("Unshare all with none listed", again.findViewById(R.id.tv_unshareall).isShown());
  }

  /** Restarts the server with the test account's seed entry holding {@code value} under {@code key}. */
  private void restartWith(String key, com.google.gson.JsonElement value) throws Exception {
    flow.stop();
    JsonObject seed = JsonParser.parseString(
        new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    seed.getAsJsonArray("members").get(0).getAsJsonObject().add(key, value);
    Path file = Files.createTempFile("seed", ".json");
    Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
    flow = AppFlow.start(StubServer.start(file));
  }

  /** J118: a wrong current password changes nothing; the right one sets the new password. */
  @Test
  public void changesPassword() throws Exception {
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_updatepass));
    Activity change = follow(settings);
    type(change, R.id.et_oldpass, "Wrong0ne!");
    type(change, R.id.et_new_pass, "N3wPassw0rd");
    type(change, R.id.et_confpass, "N3wPassw0rd");
    AppFlow.tap(change.findViewById(R.id.bt_continue));
    settle();
    assertEquals(401, login("test@example.com", "N3wPassw0rd"));
    type(change, R.id.et_oldpass, "Passw0rd!");
    AppFlow.tap(change.findViewById(R.id.bt_continue));
    settle();
    assertEquals(200, login("test@example.com", "N3wPassw0rd"));
  }

  /** J136: a push notification switch turned off stays off after reopening. */
  @Test
  public void pushNotificationSwitchIsSaved() throws Exception {
    switchIsSaved(R.id.lay_push_not, R.id.sw_fav);
  }

  /** J135: an email notification switch changed stays changed after reopening. */
  @Test
  public void emailNotificationSwitchIsSaved() throws Exception {
    switchIsSaved(R.id.lay_email_not, R.id.sw_views);
  }

  /** J133: blocking video calls is saved and read back. */
  @Test
  public void videoCallSwitchIsSaved() throws Exception {
    switchIsSaved(R.id.lay_video_permissions, R.id.sw_block_video);
  }

  /** J134: choosing the other measurement unit is saved and read back. */
  @Test
  public void measurementUnitIsSaved() throws Exception {
    switchIsSaved(R.id.lay_measurementsystem, R.id.sw_imperial);
  }

  /** J122, J128, J129, J132: the Settings rows open their screens. */
  @Test
  public void rowsOpenTheirScreens() throws Exception {
    Activity settings = openSettings();
    int[] rows = {R.id.lay_payments, R.id.lay_security_quest, R.id.lay_twofactpoe, R.id.lay_privacyoptions};
    String[] screens = {"PaymentHistoryActivity", "ChooseSecQuestionActivity", "TwoFactorAuthenticationActivity", "AdditionalDataPrivacy"};
    for (int i = 0; i < rows.length; i++) {
      AppFlow.tap(settings.findViewById(rows[i]));
      settle();
      assertEquals(screens[i], follow(settings).getClass().getSimpleName());
    }
  }

  /** J132 on its Kotlin screen: a copy of the data asked for with a wrong, then the right password: each answer closes the progress; the right one shows the request sent. */
  @Test
  public void dataCopyRequestClosesProgress() throws Exception {
    AppFlow.leave(flow.loginAs("test@example.com", "Passw0rd!"));
    Activity privacy = launch(new Intent(app, AdditionalDataPrivacyActivity.class));
    for (String password : new String[] {"wrong", "Passw0rd!"}) {
      type(privacy, R.id.et_password_info, password);
      AppFlow.tap(privacy.findViewById(R.id.bt_reqinfo));
      settle();
      assertFalse("progress shown after " + password, ShadowDialog.getLatestDialog().isShowing());
    }
    assertTrue(privacy.findViewById(R.id.lay_after_info_req).isShown());
  }

  /** J126: disabling the account: a wrong password is marked in its field; the right one disables it and returns to login. */
  @Test
  public void disablesAccount() throws Exception {
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_deactivate));
    Activity host = follow(settings);
    AppFlow.tap(host.findViewById(R.id.button_disable));
    settle();
    AppFlow.tap(host.findViewById(R.id.button_type));
    settle();
    type(host, R.id.et_password, "Wr0ngPass");
    AppFlow.tap(host.findViewById(R.id.button_action));
    settle();
    assertNotNull(AppFlow.text(host.findViewById(R.id.tv_error), "Incorrect password"));
    type(host, R.id.et_password, "Passw0rd!");
    AppFlow.tap(host.findViewById(R.id.button_action));
    settle();
    AppFlow.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    settle();
    assertEquals("LoginHostActivity", follow(host).getClass().getSimpleName());
    assertEquals(0, SAPreferences.readInt(app, "is_logged"));
  }

  /** J126: with "Other", whose description is required, left blank, the right password does not disable the account. */
  @Test
  public void disableNeedsTheRequiredDescription() throws Exception {
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_deactivate));
    Activity host = follow(settings);
    AppFlow.tap(host.findViewById(R.id.button_disable));
    settle();
    AppFlow.tap(host.findViewById(R.id.button_type));
    settle();
    Spinner reasons = host.findViewById(R.id.sp_deletereason);
    reasons.setSelection(reasons.getCount() - 1);
    settle();
    assertEquals("Other", reasons.getSelectedItem());
    type(host, R.id.et_password, "Passw0rd!");
    AppFlow.tap(host.findViewById(R.id.button_action));
    settle();
    assertFalse(flow.server.recorded().contains("exit-poll"));
  }

  /** Opens a screen from a Settings row, flips one switch, and checks that reopening shows it flipped. */
  private void switchIsSaved(int row, int switchId) throws Exception {
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(row));
    Activity screen = follow(settings);
    CompoundButton toggle = screen.findViewById(switchId);
    boolean was = toggle.isChecked();
    AppFlow.tap(toggle);
    settle();
    Activity again = launch(new Intent(app, screen.getClass()));
    assertEquals(!was, ((CompoundButton) again.findViewById(switchId)).isChecked());
  }

  /** J133: a video switch changed, then the screen covered and shown again, stays changed on the server. */
  @Test
  public void videoCallSwitchKeptAfterReturn() throws Exception {
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_video_permissions));
    Activity screen = follow(settings);
    boolean was = ((CompoundButton) screen.findViewById(R.id.sw_block_video)).isChecked();
    AppFlow.tap(screen.findViewById(R.id.sw_block_video));
    settle();
    AppFlow.leave(screen);
    // Shown again offline, so no fetch answers: only the values the screen already had are rendered.
    android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    android.net.NetworkInfo online = cm.getActiveNetworkInfo();
    org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    android.app.Instrumentation shown = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
    shown.callActivityOnRestart(screen);
    shown.callActivityOnStart(screen);
    shown.callActivityOnResume(screen);
    settle();
    org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
    Activity again = launch(new Intent(app, screen.getClass()));
    assertEquals(!was, ((CompoundButton) again.findViewById(R.id.sw_block_video)).isChecked());
  }

  /** J127: About shows the logged-in member's username. */
  @Test
  public void aboutShowsUsername() throws Exception {
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_about));
    Activity about = follow(settings);
    assertTrue(texts(about.getWindow().getDecorView()).contains("TestUser"));
  }

  /** J113: switching the content agreement is saved on the server and read back on reopening. */
  @Test
  public void ugcSwitchIsSaved() throws Exception {
    Activity settings = openSettings();
    CompoundButton ugc = settings.findViewById(R.id.sw_ugc_solution);
    boolean was = ugc.isChecked();
    AppFlow.tap(ugc);
    settle();
    Activity again = launch(new Intent(app, settings.getClass()));
    assertEquals(!was, ((CompoundButton) again.findViewById(R.id.sw_ugc_solution)).isChecked());
  }

  /** J114: a note kept on a member lists that member under Member notes (no Unshare all). */
  @Test
  public void memberNotesAreListed() throws Exception {
    JsonObject notes = new JsonObject();
    notes.addProperty("u-amelia", "Met at the gallery");
    restartWith("notes", notes);
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_membernotes));
    Activity list = follow(settings);
    assertNotNull(AppFlow.text(list.getWindow().getDecorView(), "AmeliaRose"));
    assertFalse("Unshare all on Member notes", list.findViewById(R.id.tv_unshareall).isShown());
  }

  /** J119: a temporary-password account creates its password with the e-mailed code (Resend says a new one was e-mailed); it logs in. */
  @Test
  public void createsPasswordThroughOtp() throws Exception {
    flow.server.setUserDefault("is_temp_password", 1);
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_updatepass));
    settle();
    DialogFragment modal = (DialogFragment) ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("OTPVerification");
    AppFlow.tap(modal.getDialog().findViewById(R.id.tvResendCode));
    settle();
    assertNotNull(AppFlow.text(modal.getDialog().getWindow().getDecorView(), "A new code has been sent to your e-mail."));
    ((EditText) modal.getDialog().findViewById(R.id.otpView)).setText(flow.server.lastCode("test@example.com"));
    AppFlow.tap(modal.getDialog().findViewById(R.id.btnVerify));
    settle();
    Activity create = follow(settings);
    type(create, R.id.et_new_pass, "N3wPassw0rd");
    type(create, R.id.et_confpass, "N3wPassw0rd");
    AppFlow.tap(create.findViewById(R.id.bt_continue));
    settle();
    assertEquals(200, login("test@example.com", "N3wPassw0rd"));
  }

  /** J120: the security alert's change-password screen (Java) sets the new password. */
  @Test
  public void changesPasswordFromSecurityAlert() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    Activity change = launch(new Intent(main, SettingsChangePasswordActivity.class));
    type(change, R.id.et_oldpass, "Passw0rd!");
    type(change, R.id.et_new_pass, "N3w");
    assertNotNull(AppFlow.text(change.getWindow().getDecorView(), "at least 6 characters"));
    type(change, R.id.et_new_pass, "N3wPassw0rd");
    type(change, R.id.et_confpass, "N3wPassw0rd");
    AppFlow.tap(change.findViewById(R.id.bt_continue));
    settle();
    assertEquals(200, login("test@example.com", "N3wPassw0rd"));
  }

  /** J137: withdrawing EU consent (the dialog's text shown whole) with the password ends the account and returns to login. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a cut line shows
  public void withdrawsConsent() throws Exception {
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_withdrawconsent));
    settle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    TextView para = dialog.findViewById(R.id.tv_desc_para);
    assertTrue(para.getText() + " is cut", para.getLayout().getHeight() <= para.getHeight() - para.getTotalPaddingTop() - para.getTotalPaddingBottom());
    ((EditText) dialog.findViewById(R.id.et_password)).setText("Passw0rd!");
    AppFlow.tap(dialog.findViewById(R.id.tv_withdrawAction));
    settle();
    assertEquals("LoginHostActivity", follow(settings).getClass().getSimpleName());
    assertTrue(login("test@example.com", "Passw0rd!") != 200);
  }

  /** J139: the terms and privacy rows open their pages. */
  @Test
  public void opensTermsAndPrivacy() throws Exception {
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_terms));
    assertTrue(flow.nextIntent(settings).getDataString().contains("/terms/"));
    AppFlow.tap(settings.findViewById(R.id.lay_policy));
    assertTrue(flow.nextIntent(settings).getDataString().contains("/privacy/"));
  }

  private static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private static String texts(View view) {
    StringBuilder all = new StringBuilder();
    if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return all.toString();
  }

  /** The HTTP status the server answers a login with these credentials. */
  private int login(String email, String password) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(flow.server.apiUrl() + "auth/login").openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/json");
    JsonObject body = new JsonObject();
    body.addProperty("email", email);
    body.addProperty("password", password);
    try (OutputStream out = http.getOutputStream()) {
      out.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    return http.getResponseCode();
  }

  /** In a fresh process (screens left by earlier tests would also take the code check's answer and spend its token), Settings, Two-factor, switched on. */
  private Activity twoFactorSwitchedOn() throws Exception {
    flow.freshProcess();
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_twofactpoe));
    Activity twoFactor = flow.cover(settings);
    settle();
    AppFlow.tap(twoFactor.findViewById(R.id.sw_enable_disable));
    return twoFactor;
  }

  private Activity openSettings() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    assertEquals("SAMainActivity", main.getClass().getSimpleName());
    AppFlow.tap(main.findViewById(R.id.lay_more));
    settle();
    AppFlow.tap(main.findViewById(R.id.lay_settings));
    settle();
    return follow(main);
  }

  private Activity launch(Intent intent) throws Exception {
    return flow.launch(intent);
  }

  private Activity follow(Activity from) throws Exception {
    return flow.next(from);
  }

  private static void settle() throws InterruptedException {
    AppFlow.settle();
  }

  /**
   * J121: a number added with the code the server sent is the member's number once the app's confirming call
   * (verify-phone-number) is answered, which alone closes the code dialog.
   */
  @Test
  public void addsPhoneNumber() throws Exception {
    flow.freshProcess(); // screens left by earlier tests would also take the code check's answer and spend its token
    Activity settings = openSettings();
    AppFlow.tap(settings.findViewById(R.id.lay_add_update_phone_number));
    Dialog add = ShadowDialog.getLatestDialog();
    ((EditText) add.findViewById(R.id.et_mobile)).setText("5550123456");
    ((EditText) add.findViewById(R.id.et_password)).setText("Passw0rd!");
    AppFlow.tap(add.findViewById(R.id.lay_recaptcha));
    settle();
    AppFlow.tap(add.findViewById(R.id.button_next));
    settle();
    Dialog verify = ShadowDialog.getLatestDialog();
    ((EditText) verify.findViewById(R.id.otpView)).setText(flow.server.lastCode("+15550123456"));
    AppFlow.tap(verify.findViewById(R.id.verifyButton));
    settle();
    assertFalse(verify.isShowing());
    assertEquals("+15550123456", securitySettings().get("security_user_mobile").getAsString());
  }

  /** J130: a code sent to a number and entered turns SMS two-factor authentication on with that number. */
  @Test
  public void setsUpSmsTwoFactor() throws Exception {
    Activity twoFactor = twoFactorSwitchedOn();
    AppFlow.tap(twoFactor.findViewById(R.id.sw_textmsg));
    Activity register = flow.cover(twoFactor);
    type(register, R.id.et_mobile, "5550123456");
    AppFlow.tap(register.findViewById(R.id.lay_recaptcha));
    settle();
    AppFlow.tap(register.findViewById(R.id.button_sendotp));
    settle();
    Activity verify = flow.cover(register);
    type(verify, R.id.otpView, flow.server.lastCode("+15550123456"));
    AppFlow.tap(verify.findViewById(R.id.verifyPhoneNumber));
    settle();
    JsonObject security = securitySettings();
    assertTrue(security.get("security_2fa_enabled").getAsBoolean());
    assertEquals("sms", security.get("security_2fa_type").getAsString());
    assertEquals("+15550123456", security.get("security_user_mobile").getAsString());
    // J129: switching two-factor off shows it disabled, with no recovery code
    AppFlow.leaveAll();
    Activity again = launch(new Intent(app, twoFactor.getClass()));
    AppFlow.tap(again.findViewById(R.id.sw_enable_disable));
    settle();
    assertFalse(securitySettings().get("security_2fa_enabled").getAsBoolean());
    assertNotNull(AppFlow.text(again.findViewById(R.id.tv_enabled_disabled), "Disabled"));
    assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textViewRecoveryCode) != null
        && ShadowDialog.getLatestDialog().isShowing());
  }

  /**
   * J131: the authenticator screen shows a secret; the code the app makes from it turns authenticator two-factor on,
   * and the recovery code it shows is the one the server keeps once the member confirms it.
   */
  @Test
  public void setsUpAuthenticatorTwoFactor() throws Exception {
    Activity twoFactor = twoFactorSwitchedOn();
    AppFlow.tap(twoFactor.findViewById(R.id.sw_gauth));
    Activity auth = flow.cover(twoFactor);
    String secret = ((TextView) auth.findViewById(R.id.textViewRecoveryCode)).getText().toString();
    assertTrue(secret, secret.matches("[A-Z2-7]{16}"));
    type(auth, R.id.verify_code_text, stubserver.Codes.totp(secret));
    AppFlow.tap(auth.findViewById(R.id.button_verify_code));
    settle();
    Dialog popup = ShadowDialog.getLatestDialog();
    String recovery = ((TextView) popup.findViewById(R.id.textViewRecoveryCode)).getText().toString();
    AppFlow.tap(popup.findViewById(R.id.button_okay));
    settle();
    assertTrue(auth.isFinishing());
    JsonObject security = securitySettings();
    assertTrue(security.get("security_2fa_enabled").getAsBoolean());
    assertEquals("google", security.get("security_2fa_type").getAsString());
    assertEquals(recovery, JsonParser.parseString(flow.serverCall("GET", "users/u-test/2fa-recovery-code", null)).getAsJsonObject()
        .getAsJsonObject("response").get("2fa-recovery-code").getAsString());
  }

  /** J131: with the authenticator on, the 2FA screen opens showing it and starts no set-up screen by itself. */
  @Test
  public void twoFactorOnOpensWithoutSetUp() throws Exception {
    setsUpAuthenticatorTwoFactor();
    AppFlow.leaveAll();
    Activity again = launch(new Intent(app, com.torrevel.seekingarrangement.views.activities.TwoFactorAuthenticationActivity.class));
    assertTrue(((CompoundButton) again.findViewById(R.id.sw_gauth)).isChecked());
    assertEquals(null, flow.nextIntent(again));
  }

  /** The member's security settings as the server holds them. */
  private JsonObject securitySettings() throws Exception {
    return JsonParser.parseString(flow.serverCall("GET", "users/u-test/profile", null)).getAsJsonObject()
        .getAsJsonObject("response").getAsJsonObject("profile").getAsJsonObject("security_settings");
  }
}
