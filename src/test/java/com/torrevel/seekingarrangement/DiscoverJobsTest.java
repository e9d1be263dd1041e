package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import com.torrevel.seekingarrangement.customviews.bar.RangeSeekBar;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.views.fragments.WalkThroughFragment;

import stubserver.Codes;
import stubserver.StubServer;

/** Discover jobs (JOBS.md 2.4), each from the start: log in, and the Discover tab opens by default. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DiscoverJobsTest {
  private AppFlow flow;
  private Activity main;
  private RecyclerView cards;

  @Before
  public void startServer() throws Exception {
    flow = AppFlow.start();
    flow.freshProcess();
  }

  @After
  public void stopServer() {
    flow.stop();
  }

  /** J50: the cards are the server's members the user looks for, near the device (New York). */
  @Test
  public void cardsShowNearbyMembers() throws Exception {
    discover();
    assertEquals(3, cards.getAdapter().getItemCount());
    assertTrue(texts(card(0)).contains("AmeliaRose"));
    assertTrue(texts(card(1)).contains("SofiaLuna"));
    assertTrue(texts(card(2)).contains("GraceHarbor"));
  }

  /** J51: the heart on the top card likes the member; My favourites then lists her. */
  @Test
  public void likeShowsInMyFavourites() throws Exception {
    discover();
    AppFlow.tap(card(0).findViewById(R.id.image_button_favorite));
    AppFlow.settle();
    assertNull("no match screen: she was not a favourite before", flow.nextIntent(main));
    AppFlow.tap(main.findViewById(R.id.lay_int));
    AppFlow.settle();
    AppFlow.tap(((TabLayout) main.findViewById(R.id.tabs_interests)).getTabAt(2).view);
    AppFlow.settle();
    RecyclerView pages = (RecyclerView) ((ViewPager2) main.findViewById(R.id.viewpager_interests)).getChildAt(0);
    assertTrue(texts(pages.findViewHolderForAdapterPosition(2).itemView).contains("AmeliaRose"));
  }

  /**
   * J52: a passed member is not dealt again when discover is opened anew; a shake right after a pass rewinds her card;
   * the fifth pass in a row shows the rewind tutorial, which its one button closes.
   */
  @Test
  public void passedMemberLeavesDiscoverAndShakeRewinds() throws Exception {
    SensorManager sensors = (SensorManager) flow.app.getSystemService(Context.SENSOR_SERVICE);
    shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    discover();
    AppFlow.tap(card(0).findViewById(R.id.image_button_pass));
    AppFlow.settle();
    assertNull(cards.findViewHolderForAdapterPosition(0));
    shake(sensors);
    assertTrue(texts(card(0)).contains("AmeliaRose"));
    for (int pass = 2; pass < 5; pass++) { // the third pass uses up the batch: the next one comes without her
      AppFlow.tap(card(0).findViewById(R.id.image_button_pass));
      AppFlow.settle();
      shake(sensors);
    }
    AppFlow.tap(card(0).findViewById(R.id.image_button_pass));
    AppFlow.settle();
    Dialog tutorial = dialogWith(R.id.bt_allow);
    assertEquals("[Rewind a pass, Passed on someone by mistake? Shake your phone to bring back the last member you passed., Got it]",
        AppFlow.texts(tutorial.getWindow().getDecorView()).toString());
    AppFlow.tap(tutorial.findViewById(R.id.bt_allow));
    assertFalse(tutorial.isShowing());
    main.finish();
    main = flow.next(flow.launch(flow.launcherIntent()));
    awaitCards();
    assertEquals(1, cards.getAdapter().getItemCount());
    assertFalse(texts(card(0)).contains("AmeliaRose"));
  }

  /** Shakes the device: a burst of strong sideways accelerometer readings. */
  private static void shake(SensorManager sensors) throws InterruptedException {
    Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    long now = System.nanoTime();
    for (int i = 0; i < 12; i++) {
      shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
          .setSensor(accelerometer).setValues(new float[] {30, 0, 0}).setTimestamp(now + i * 50_000_000L).build());
    }
    AppFlow.settle();
  }

  /** J53: liking a member who favourited the user (SofiaLuna, on the server) opens the match screen; its message starts a conversation on the server. */
  @Test
  public void matchFirstMessageStartsConversation() throws Exception {
    discover();
    AppFlow.tap(card(0).findViewById(R.id.image_button_pass));
    AppFlow.settle();
    assertTrue(texts(card(1)).contains("SofiaLuna"));
    AppFlow.tap(card(1).findViewById(R.id.image_button_favorite));
    AppFlow.settle();
    Activity match = flow.next(main);
    assertEquals("SeekingMatchActivity", match.getClass().getSimpleName());
    ((TextView) match.findViewById(R.id.edit_text_message)).setText("Hello from discover");
    AppFlow.tap(match.findViewById(R.id.button_send_messages));
    AppFlow.settle();
    assertTrue(match.isFinishing());
    assertTrue(serverGet("users/u-test/conversations").contains("Hello from discover"));
  }

  /** J54: filters saved on the filter screen reach the server, narrow the cards and read back on reopening. */
  @Test
  public void filtersAreSavedAndReadBack() throws Exception {
    discover();
    AppFlow.tap(main.findViewById(R.id.button_setting));
    Intent open = flow.nextIntent(main);
    Activity filters = flow.launch(open);
    RangeSeekBar age = filters.findViewById(R.id.rb_age);
    age.setSelectedMaxValue(28);
    AppFlow.tap(filters.findViewById(R.id.bt_applyfilters));
    shadowOf(main).receiveResult(open, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    AppFlow.settle();
    assertTrue(serverGet("users/u-test/discover").contains("\"max-age\":\"28\""));
    assertEquals(1, cards.getAdapter().getItemCount());
    assertTrue(texts(card(0)).contains("SofiaLuna"));
    AppFlow.tap(main.findViewById(R.id.button_setting));
    Activity again = flow.next(main);
    assertEquals(28, ((RangeSeekBar) again.findViewById(R.id.rb_age)).getSelectedMaxValue().intValue());
    assertTrue("women sought", ((android.widget.CompoundButton) again.findViewById(R.id.sw_female)).isChecked());
    assertFalse("men not sought", ((android.widget.CompoundButton) again.findViewById(R.id.sw_male)).isChecked());
  }

  /** J54: with both age thumbs at the top, a touch mid-bar brings the lower one down there and that age is saved. */
  @Test
  public void ageRangeLeavesTheTop() throws Exception {
    discover();
    AppFlow.tap(main.findViewById(R.id.button_setting));
    Intent open = flow.nextIntent(main);
    Activity filters = flow.launch(open);
    RangeSeekBar age = filters.findViewById(R.id.rb_age);
    age.setSelectedMaxValue(60);
    age.setSelectedMinValue(60);
    AppFlow.touch(age, age.getWidth() / 2f, age.getHeight() / 2f);
    int min = age.getSelectedMinValue().intValue();
    assertTrue("lower thumb still at " + min, min < 60);
    assertEquals(60, age.getSelectedMaxValue().intValue());
    AppFlow.tap(filters.findViewById(R.id.bt_applyfilters));
    shadowOf(main).receiveResult(open, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    AppFlow.settle();
    assertTrue(serverGet("users/u-test/discover").contains("\"min-age\":\"" + min + "\""));
  }

  /** J55: the message button on a card opens the conversation with that member (the user may message). */
  @Test
  public void messageFromCard() throws Exception {
    discover();
    AppFlow.tap(card(0).findViewById(R.id.image_button_message));
    Intent intent = flow.nextIntent(main);
    assertEquals("MessageConversationActivity", intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    assertEquals("u-amelia", intent.getStringExtra("memberUid"));
  }

  /** J56: the walkthrough opens once location is allowed, and the nag's next step (a profile not complete: JamesOak's; its red step name on a light button) opens the profile editor. */
  @Test
  public void walkthroughAndNagNextStep() throws Exception {
    deviceAt(40.7128, -74.006);
    main = flow.loginAs("james@example.com", "Passw0rd!");
    awaitCards();
    boolean walkthrough = false;
    for (androidx.fragment.app.Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
      walkthrough |= f instanceof WalkThroughFragment;
    assertTrue(walkthrough);
    AppFlow.tap(main.findViewById(R.id.button_show_details));
    AppFlow.settle();
    View next = main.findViewById(R.id.btn_nextSteps);
    assertNotEquals("red step name not on purple", 0xFF6A1B9A, next.getBackgroundTintList().getColorForState(next.getDrawableState(), 0));
    AppFlow.tap(next);
    assertEquals("EditProfileActivity", flow.nextIntent(main).getComponent().getShortClassName().replaceAll(".*\\.", ""));
  }

  /** J57: a member whose e-mail is not verified resends the link from discover (the server sends one) or goes to change it. */
  @Test
  public void verifyEmailResendAndChange() throws Exception {
    seedTestAccount("activated", "0");
    discover();
    AppFlow.tap(main.findViewById(R.id.button_show_details));
    AppFlow.settle();
    TextView email = main.findViewById(R.id.user_email_id);
    assertTrue(email.isShown());
    assertEquals("test@example.com", email.getText().toString());
    assertNull(flow.server.lastCode("test@example.com"));
    AppFlow.tap(main.findViewById(R.id.resend_email_link));
    AppFlow.settle();
    assertNotNull(flow.server.lastCode("test@example.com"));
    AppFlow.tap(main.findViewById(R.id.change_email_address));
    assertEquals("UpdateEmailActivity", flow.nextIntent(main).getComponent().getShortClassName().replaceAll(".*\\.", ""));
  }

  /** J58: a sign-in from abroad on the server's log is shown once; the alert leads to changing the password. */
  @Test
  public void foreignSignInAlert() throws Exception {
    seedTestAccount("unauthorized_access_countries", "Romania");
    flow.server.setUserDefault("notify_unauthorized_access", true);
    discover();
    Dialog alert = dialogWith(R.id.country_names);
    assertEquals("Romania", ((TextView) alert.findViewById(R.id.country_names)).getText().toString());
    AppFlow.tap(alert.findViewById(R.id.update_pwd_section));
    assertEquals("SettingsChangePasswordActivity", flow.nextIntent(main).getComponent().getShortClassName().replaceAll(".*\\.", ""));
    assertTrue(serverGet("users/u-test/un-authorized-access-log").contains("\"un-authorized-access-log-locations\":\"\""));
  }

  /** J59: a member who just turned 2FA on sees the server's recovery code on discover; after Okay it is not shown again. */
  @Test
  public void recoveryCodeReminder() throws Exception {
    String token = new JSONObject(call("POST", "auth/login", null, "{\"email\":\"test@example.com\",\"password\":\"Passw0rd!\"}"))
        .getJSONObject("response").getString("token");
    String secret = new JSONObject(call("GET", "users/u-test/generate-google-2fa-url", token, null)).getJSONObject("response").getString("secret_key");
    String code = new JSONObject(call("POST", "users/u-test/verify-google-2fa", token, "{\"code\":\"" + Codes.totp(secret) + "\"}"))
        .getJSONObject("response").getString("2fa-recovery-code");
    deviceAt(40.7128, -74.006);
    Activity login = flow.next(flow.launch(flow.launcherIntent()));
    ((TextView) AppFlow.view(login, R.id.edit_email_address)).setText("test@example.com");
    ((TextView) AppFlow.view(login, R.id.et_password)).setText("Passw0rd!");
    AppFlow.tap(login.findViewById(R.id.button_login));
    AppFlow.settle();
    Activity twoFa = flow.next(login);
    ((TextView) twoFa.findViewById(R.id.textViewRecoveryCode)).setText(Codes.totp(secret));
    AppFlow.tap(twoFa.findViewById(R.id.button_verify_code));
    AppFlow.settle();
    shadowOf(login).receiveResult(new Intent(login, twoFa.getClass()), shadowOf(twoFa).getResultCode(), shadowOf(twoFa).getResultIntent());
    AppFlow.settle();
    main = flow.next(login);
    awaitCards();
    Dialog popup = dialogWith(R.id.button_okay);
    assertEquals(code, ((TextView) popup.findViewById(R.id.textViewRecoveryCode)).getText().toString());
    AppFlow.tap(popup.findViewById(R.id.button_okay));
    assertFalse(popup.isShowing());
    AppFlow.settle();
    main.finish(); // the next Discover load does not remind her again
    main = flow.next(flow.launch(flow.launcherIntent()));
    awaitCards();
    for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.textViewRecoveryCode) != null);
  }

  /** J60: agreeing to the content rules in the popup is stored on the server. */
  @Test
  public void ugcAgreementIsStored() throws Exception {
    discover();
    Dialog popup = dialogWith(R.id.sw_agree);
    AppFlow.tap(popup.findViewById(R.id.sw_agree));
    AppFlow.tap(popup.findViewById(R.id.button_cont));
    AppFlow.settle();
    assertFalse(popup.isShowing());
    assertTrue(serverGet("users/u-test/discover").contains("\"is_ugc_agreed\":true"));
  }

  /** J60, the harmless mistake: continue without turning the agreement on sends nothing and the popup stays. */
  @Test
  public void ugcContinueWithoutAgreeingDoesNothing() throws Exception {
    discover();
    Dialog popup = dialogWith(R.id.sw_agree);
    AppFlow.tap(popup.findViewById(R.id.button_cont));
    AppFlow.settle();
    assertTrue(popup.isShowing());
    assertTrue(serverGet("users/u-test/discover").contains("\"is_ugc_agreed\":false"));
  }

  /** J61: after repeated wrong-password sign-ins elsewhere, the nag's next refresh alerts and the server mails a reset link (the gentle reminder). */
  @Test
  public void accessAttemptsAlertSendsResetLink() throws Exception {
    seedTestAccount("activated", "0");
    discover();
    for (int i = 0; i < 5; i++) {
      try {
        call("POST", "auth/login", null, "{\"email\":\"test@example.com\",\"password\":\"guess" + i + "\",\"h-captcha-response\":\"solved\"}");
      } catch (java.io.IOException refused) {
        // 401: the password is wrong
      }
    }
    AppFlow.tap(main.findViewById(R.id.button_show_details));
    AppFlow.settle();
    assertNotNull(flow.server.lastCode("test@example.com"));
    AlertDialog alert = (AlertDialog) dialogWith(android.R.id.message);
    assertEquals(main.getString(R.string.security_reset_pass_desc), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
  }

  /** J62: without the location permission discover shows the primer; Allow asks for the permission. */
  @Test
  public void locationPrimerAsksPermission() throws Exception {
    main = flow.loginAs("test@example.com", "Passw0rd!");
    Dialog primer = dialogWith(R.id.bt_allow_loc);
    AppFlow.tap(primer.findViewById(R.id.bt_allow_loc));
    assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[1]);
  }

  /** J63: while the device holds show_attr_cta the upgrade modal shows its offers once; Upgrade opens payments, unpaid. */
  @Test
  public void sbUpgradeModalShowsOnce() throws Exception {
    SAPreferences.putBoolean(flow.app, "show_attr_cta", true);
    discover();
    Dialog modal = dialogWith(R.id.upgrade);
    String words = texts(modal.getWindow().getDecorView());
    assertTrue(words, words.contains(main.getString(R.string.sb_modal_title)));
    assertTrue(words, words.contains(main.getString(R.string.sb_upgrade_featured)));
    AppFlow.tap(modal.findViewById(R.id.upgrade));
    assertFalse(modal.isShowing());
    Activity payments = flow.next(main);
    assertEquals("PaymentsActivity", payments.getClass().getSimpleName());
    assertTrue("still unpaid", serverGet("users/u-test/discover").contains("\"is_premium\":0"));
    assertFalse(SAPreferences.getBoolean(flow.app, "show_attr_cta"));
    main.finish();
    main = flow.reopen();
    awaitCards();
    for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.upgrade) != null);
  }

  // ---- support ----

  /** The user allows location and the device has a GPS fix in New York, then logs in. */
  private void discover() throws Exception {
    discover(40.7128, -74.006);
  }

  private void discover(double lat, double lon) throws Exception {
    deviceAt(lat, lon);
    main = flow.loginAs("test@example.com", "Passw0rd!");
    awaitCards();
  }

  private void deviceAt(double lat, double lon) {
    shadowOf(flow.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager lm = (LocationManager) flow.app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(lat);
    here.setLongitude(lon);
    here.setTime(System.currentTimeMillis());
    shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
  }

  /** Restarts the server from the seed with one more field on the test account. */
  private void seedTestAccount(String key, String value) throws Exception {
    flow.stop();
    JsonObject seed = JsonParser.parseString(
        new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    seed.getAsJsonArray("members").get(0).getAsJsonObject().addProperty(key, value);
    Path file = Files.createTempFile("seed", ".json");
    Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
    flow = AppFlow.start(StubServer.start(file));
  }

  private void awaitCards() throws Exception {
    cards = AppFlow.view(main, R.id.cardStackView);
    for (int i = 0; i < 5 && cards.getAdapter() == null; i++) AppFlow.settle();
    assertNotNull("no cards dealt", cards.getAdapter());
  }

  private View card(int position) {
    return cards.findViewHolderForAdapterPosition(position).itemView;
  }

  private static Dialog dialogWith(int id) {
    for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
    throw new AssertionError("no dialog shows " + id);
  }

  /** The server's answer to a GET made with the app's session. */
  private String serverGet(String path) throws Exception {
    return call("GET", path, SAPreferences.readString(flow.app, "jwt_token"), null);
  }

  /** A server call as the member's own phone would make it. */
  private String call(String method, String path, String token, String body) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(flow.server.apiUrl() + path).openConnection();
    http.setRequestMethod(method);
    http.setRequestProperty("Content-Type", "application/json");
    if (token != null) http.setRequestProperty("Authorization", token);
    if (body != null) {
      http.setDoOutput(true);
      http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = http.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  private static String texts(View v) {
    StringBuilder b = new StringBuilder();
    if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
    return b.toString();
  }
}
