package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.EUSwitchPopUpAct;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.activities.OnSiteMessagingActivity;
import com.torrevel.seekingarrangement.views.activities.RegistrationActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.activities.SettingsAboutActivity;
import com.torrevel.seekingarrangement.views.activities.SettingsActivity;

/** The start and global jobs that need a server flag or a launch of their own (each logs in itself). */
@RunWith(RobolectricTestRunner.class)
public class GlobalJobs2Test {
  private AppFlow flow;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
  }

  @After
  public void tearDown() {
    flow.stop();
  }

  private Activity login() throws Exception {
    return flow.loginAs("test@example.com", "Passw0rd!");
  }

  private String uid() {
    return SAPreferences.readString(flow.app, "uid");
  }

  /** Whether the server's answer to GET path (with the app's session) comes to contain text. */
  private boolean serverShows(String path, String text) throws InterruptedException {
    return AppFlow.settleUntil(() -> {
      try {
        return flow.serverCall("GET", path, null).contains(text);
      } catch (Exception e) {
        return false;
      }
    });
  }

  private boolean profileShows(String text) throws InterruptedException {
    return serverShows("users/" + uid() + "/profile", text);
  }

  /** J05: a notification's launch (from=not, to=message, memberId) opens that member's profile. */
  @Test
  public void notificationOpensMemberProfile() throws Exception {
    login();
    Intent tapped = new Intent(flow.app, SAMainActivity.class)
        .putExtra("from", "not").putExtra("to", "message").putExtra("memberId", "u-amelia");
    flow.launch(tapped);
    Activity profile = flow.nextOf(MemberProfileActivity.class);
    assertTrue(AppFlow.settleUntil(() -> AppFlow.text(profile.getWindow().getDecorView(), "AmeliaRose") != null));
  }

  /** J06: a plain launch fetches the member's locations, then runs the push registration 2 s later; by design it sends no token. */
  @Test
  public void pushRegistrationSendsNoToken() throws Exception {
    login();
    assertTrue(AppFlow.settleUntil(() -> !ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.isEmpty()));
    AppFlow.settle();
    assertFalse(flow.server.recorded().contains("/devices"));
  }

  /** J09: the nag bar from the metadata shows on the tab its route names (Discover), not on Search; closing it reaches the server. */
  @Test
  public void nagBarShowsAndDismisses() throws Exception {
    flow.server.setUserDefault("nag_bars", List.of(Map.of("id", 7, "name", "complete", "unlink_text", "Stand out.", "link_text", "Complete your profile",
        "link_url", "", "icon", "", "text_color", "#000000", "bg_color", "#FFE082", "is_dismissible", "1", "route", "member/discover")));
    Activity main = login();
    View bar = AppFlow.view(main, R.id.header_nag_cms);
    assertTrue(AppFlow.settleUntil(() -> AppFlow.text(bar, "Complete your profile") != null));
    Spanned shown = (Spanned) AppFlow.text(bar, "Complete your profile").getText();
    assertEquals("Stand out. Complete your profile", shown.toString());
    UnderlineSpan link = shown.getSpans(0, shown.length(), UnderlineSpan.class)[0];
    assertEquals("Complete your profile", shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString());
    AppFlow.tap(AppFlow.view(main, R.id.lay_search));
    assertEquals(View.GONE, bar.getVisibility());
    AppFlow.tap(AppFlow.view(main, R.id.lay_seek));
    assertEquals(View.VISIBLE, bar.getVisibility());
    AppFlow.tap(AppFlow.view(main, R.id.lay_cross));
    assertEquals(View.GONE, bar.getVisibility());
    assertTrue(profileShows("\"nag_bars\":[]"));
  }

  /** J10: the ip-country deep link opens the main screen's keep-me-secure prompt; "keep me secure" is saved. */
  @Test
  public void keepMeSecurePromptSaves() throws Exception {
    login();
    shadowOf(flow.app).clearNextStartedActivities();
    flow.launch(new Intent(flow.app, RegistrationActivity.class)
        .setData(Uri.parse("https://app.example/ip_country_show_popup")));
    flow.nextOf(SAMainActivity.class);
    assertTrue(AppFlow.settleUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.button_kms) != null));
    AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_kms));
    assertTrue(profileShows("\"notify_unauthorized_access\":true"));
  }

  /** J11: a deep link with a login token signs that member in and opens the main screen. */
  @Test
  public void deepLinkTokenLogsIn() throws Exception {
    JSONObject session = new JSONObject(flow.serverCall("POST", "auth/login",
        "{\"email\":\"amelia@example.com\",\"password\":\"Passw0rd!\"}")).getJSONObject("response");
    String claims = new JSONObject().put("api_key", session.getString("api_key"))
        .put("api_secret", session.getString("api_secret")).toString();
    String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
    flow.launch(new Intent(flow.app, RegistrationActivity.class)
        .setData(Uri.parse("https://app.example/login?token=" + token)));
    flow.nextOf(SAMainActivity.class);
    assertEquals("u-amelia", uid());
    assertEquals(1, SAPreferences.readInt(flow.app, "is_logged"));
  }

  /** J14: a request turned down for an expired token renews the token and goes on; the session stays. */
  @Test
  public void expiredTokenIsRefreshed() throws Exception {
    Activity main = login();
    String before = SAPreferences.readString(flow.app, "jwt_token");
    flow.server.expireSessions();
    AppFlow.tap(AppFlow.view(main, R.id.lay_search));
    assertTrue(AppFlow.settleUntil(() -> !before.equals(SAPreferences.readString(flow.app, "jwt_token"))));
    AppFlow.settle();
    assertEquals(1, SAPreferences.readInt(flow.app, "is_logged"));
    assertFalse(SAPreferences.readString(flow.app, "jwt_token").isEmpty());
  }

  /**
   * J15, J17, J18: the login sends the device fingerprint; switching to Search sends its view event; after an app
   * update (a stored version older than the running one) Menu sends the access log and stores the new version.
   */
  @Test
  public void trackingReachesServer() throws Exception {
    Activity main = login();
    SAPreferences.putString(flow.app, "app_ver", "1.0");
    AppFlow.tap(AppFlow.view(main, R.id.lay_search));
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
    String version = CommonUtility.appVersion(flow.app);
    assertTrue(AppFlow.settleUntil(() -> flow.server.recorded().contains("\"view\":\"/Search\"")
        && flow.server.recorded().contains("capture-access-log")));
    assertTrue(flow.server.recorded().contains("\"fraud-check\":{\"dfp\":{"));
    assertEquals(version, SAPreferences.readString(flow.app, "app_ver"));
  }

  /** J16: for a member the metadata marks eligible, opening Settings sends the page view through the server. */
  @Test
  public void mixpanelPageViewWhenEligible() throws Exception {
    flow.server.setUserDefault("is_mixpanel_eligible", true);
    Activity main = login();
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(main, R.id.lay_settings));
    flow.nextOf(SettingsActivity.class);
    assertTrue(AppFlow.settleUntil(() -> flow.server.recorded().contains("mixpanel/track")
        && flow.server.recorded().contains("Settings")));
  }

  /**
   * J21: new terms in the metadata open the consent prompt once search results load; disagreeing opens the withdraw
   * dialog, its text shown whole, which Close leaves; agreeing reaches the server.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a cut line shows
  public void newTermsAgreed() throws Exception {
    flow.server.setUserDefault("is_new_tc", true);
    Activity main = login();
    AppFlow.tap(AppFlow.view(main, R.id.lay_search));
    Activity consent = flow.nextOf(EUSwitchPopUpAct.class);
    AppFlow.tap(AppFlow.view(consent, R.id.tv_disagree));
    AppFlow.settle();
    Dialog withdraw = ShadowDialog.getLatestDialog();
    TextView para = withdraw.findViewById(R.id.tv_desc_para);
    assertTrue(para.getText() + " is cut", para.getLayout().getHeight() <= para.getHeight() - para.getTotalPaddingTop() - para.getTotalPaddingBottom());
    AppFlow.tap(withdraw.findViewById(R.id.button_close));
    AppFlow.tap(AppFlow.view(consent, R.id.tv_agree));
    assertTrue(AppFlow.settleUntil(consent::isFinishing));
    assertTrue(profileShows("\"is_new_tc\":false"));
  }

  /** J22: an on-site message in the metadata opens, once search results load, full screen with the server's text; its call to action is saved. */
  @Test
  public void onSiteMessageShownAndActedOn() throws Exception {
    flow.server.setUserDefault("is_on_site_message", true);
    Activity main = login();
    AppFlow.tap(AppFlow.view(main, R.id.lay_search));
    Activity message = flow.nextOf(OnSiteMessagingActivity.class);
    assertTrue(AppFlow.settleUntil(() -> AppFlow.text(message.getWindow().getDecorView(), "Complete your profile to get more views.") != null));
    AppFlow.tap(AppFlow.view(message, R.id.button_c));
    assertTrue(AppFlow.settleUntil(message::isFinishing));
    assertTrue(serverShows("users/" + uid() + "/on-site-messages", "\"none\""));
  }

  /**
   * J23: the hidden test-server box turns down a server number out of range and asks before switching; Cancel keeps
   * the setting. ("Continue" ends with System.exit, which would end the test JVM, so it is not run here.)
   */
  @Test
  public void testServerSwitchChecksInput() throws Exception {
    Activity main = login();
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(main, R.id.lay_settings));
    Activity settings = flow.nextOf(SettingsActivity.class);
    AppFlow.tap(AppFlow.view(settings, R.id.lay_about));
    Activity about = flow.nextOf(SettingsAboutActivity.class);
    // The test-server box stays hidden (the screen hides it on create), so Submit is no member's tap.
    ((TextView) AppFlow.view(about, R.id.etEnvBox)).setText("17");
    AppFlow.view(about, R.id.btnSubmit).performClick();
    assertNotNull(AppFlow.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "from 1 to 16"));
    ((TextView) AppFlow.view(about, R.id.etEnvBox)).setText("5");
    AppFlow.view(about, R.id.btnSubmit).performClick();
    Dialog ask = ShadowDialog.getLatestDialog();
    assertNotNull(AppFlow.text(ask.getWindow().getDecorView(), "test5"));
    AppFlow.tap(((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals(flow.server.apiUrl(), SAPreferences.readString(flow.app, "baseUrlTest"));
  }

  /** J24: on a rooted device the start warns with a toast and goes on to the login screen. */
  @Test
  public void rootedDeviceWarns() throws Exception {
    ShadowBuild.setTags("release-keys,test-keys");
    flow.launch(flow.launcherIntent());
    assertEquals(flow.app.getString(R.string.rooted_device_msg), ShadowToast.getTextOfLatestToast());
    flow.nextOf(LoginHostActivity.class);
  }
}
