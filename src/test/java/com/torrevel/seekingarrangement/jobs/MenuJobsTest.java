package com.torrevel.seekingarrangement.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.torrevel.seekingarrangement.AppFlow;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.views.activities.AdminMessageShowActivity;
import com.torrevel.seekingarrangement.views.activities.ContextualNagMessage1Activity;
import com.torrevel.seekingarrangement.views.activities.ForcedCheckDobActivity;
import com.torrevel.seekingarrangement.views.activities.LocationChangeInactiveAccountsVerificationActivity;
import com.torrevel.seekingarrangement.views.activities.SeekingPopUpModal;
import com.torrevel.seekingarrangement.views.activities.StickChangePasswordActivity;
import com.torrevel.seekingarrangement.views.activities.StickWarningWebViewActivity;

/** Menu, profile-editing and enforcement jobs (JOBS.md 2.9, 2.11), from the start: log in, then the Menu tab or the screen's intent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MenuJobsTest {
  private AppFlow flow;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
    flow.freshProcess();
  }

  @After
  public void tearDown() {
    flow.stop();
  }

  /** J98: Menu, Edit profile (dark status-bar icons; no save bar while nothing is changed), a new headline saved; the screen opened again reads it back. */
  @Test
  public void editsTheHeadline() throws Exception {
    Activity main = menu();
    AppFlow.tap(AppFlow.view(main, R.id.bt_edit_profile));
    Activity edit = flow.next(main);
    assertTrue((edit.getWindow().getInsetsController().getSystemBarsAppearance() & android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0);
    TextView headline = AppFlow.view(edit, R.id.et_headline);
    headline.setText(headline.getText().toString()); // the loaded headline retyped: nothing to save
    assertFalse("save bar with nothing changed", AppFlow.view(edit, R.id.lay_save).isShown());
    headline.setText("Weekend sailor and cook");
    AppFlow.tap(AppFlow.view(edit, R.id.button_save));
    AppFlow.settle();
    Activity again = flow.launch(new Intent(flow.app, edit.getClass()));
    assertEquals("Weekend sailor and cook", ((TextView) AppFlow.view(again, R.id.et_headline)).getText().toString());
  }

  /** J99: a "looking for" tag picked in the selector and saved shows on the profile opened again. */
  @Test
  public void addsALookingForTag() throws Exception {
    Activity main = menu();
    AppFlow.tap(AppFlow.view(main, R.id.bt_edit_profile));
    Activity edit = flow.next(main);
    android.view.ViewGroup chips = AppFlow.view(edit, R.id.flexbox_deleteable);
    AppFlow.tap(AppFlow.view(edit, R.id.tv_add_seekingtag));
    Intent pick = flow.nextIntent(edit);
    Activity selector = flow.launch(pick);
    androidx.recyclerview.widget.RecyclerView tags = AppFlow.view(selector, R.id.hashtags5);
    String picked = null;
    for (int i = 0; i < tags.getChildCount() && picked == null; i++) {
      String label = ((TextView) AppFlow.text(tags.getChildAt(i), "")).getText().toString();
      if (!label.isEmpty() && AppFlow.text(chips, label) == null) {
        picked = label;
        AppFlow.tap(tags.getChildAt(i));
      }
    }
    assertNotNull("no tag to add", picked);
    AppFlow.tap(AppFlow.view(selector, R.id.bt_continue));
    org.robolectric.Shadows.shadowOf(edit).receiveResult(pick, 101, new Intent());
    AppFlow.tap(AppFlow.view(edit, R.id.button_save));
    AppFlow.settle();
    Activity again = flow.launch(new Intent(flow.app, edit.getClass()));
    assertNotNull(picked + " not saved", AppFlow.text(AppFlow.view(again, R.id.flexbox_deleteable), picked));
  }

  /**
   * J101: Edit profile, the main photo's menu, Move to private, confirmed: the server holds the photo as private; tapped among
   * the other photos it opens alone, and its close button leaves.
   */
  @Test
  public void movesTheMainPhotoToPrivate() throws Exception {
    Activity main = menu();
    AppFlow.tap(AppFlow.view(main, R.id.bt_edit_profile));
    Activity edit = flow.next(main);
    AppFlow.tap(AppFlow.view(edit, R.id.menuOptions));
    AppFlow.settle();
    android.app.Dialog sheet = ShadowDialog.getLatestDialog();
    AppFlow.tap(AppFlow.row(sheet.getWindow().getDecorView(), edit.getString(R.string.move_to_private_label)));
    AppFlow.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
    AppFlow.settle();
    String profile = flow.call("test@example.com", "GET", "users/u-test/profile");
    assertTrue(profile, profile.matches("(?s).*\"private\":\\{\"approved\":\\[\\{[^]]*p-test-1.*"));
    AppFlow.tap(AppFlow.inRows(AppFlow.view(edit, R.id.gridPhotos), R.id.iv_pic)); // now among the other photos, a tap opens it alone
    Activity viewer = flow.next(edit);
    AppFlow.tap(AppFlow.view(viewer, R.id.closeButton));
    assertTrue(viewer.isFinishing());
  }

  /** J101: Edit profile, the main photo tapped opens it alone. */
  @Test
  public void viewsTheMainPhoto() throws Exception {
    Activity main = menu();
    AppFlow.tap(AppFlow.view(main, R.id.bt_edit_profile));
    Activity edit = flow.next(main);
    AppFlow.tap(AppFlow.view(edit, R.id.primaryPhotoView));
    assertEquals("UserSinglePhotoViewActivity", flow.next(edit).getClass().getSimpleName());
  }

  /** J101: photos checked in Edit profile's grid, with a Cancel between (the grid loaded again): the photos shown checked are the ones the count tells. */
  @Test
  public void checkedPhotosMatchTheCount() throws Exception {
    Activity main = flow.loginAs("amelia@example.com", "Passw0rd!");
    AppFlow.tap(main.findViewById(R.id.lay_more));
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(main, R.id.bt_edit_profile));
    Activity edit = flow.next(main);
    android.view.ViewGroup grid = AppFlow.view(edit, R.id.gridPhotos);
    AppFlow.tap(grid.getChildAt(0).findViewById(R.id.selectPhoto));
    AppFlow.tap(AppFlow.view(edit, R.id.cancelButton));
    AppFlow.settle();
    AppFlow.tap(grid.getChildAt(1).findViewById(R.id.selectPhoto));
    int checked = 0;
    for (int i = 0; i < grid.getChildCount(); i++)
      if (((android.widget.CheckBox) grid.getChildAt(i).findViewById(R.id.selectPhoto)).isChecked()) checked++;
    String count = ((TextView) AppFlow.view(edit, R.id.tvSelectionCount)).getText().toString();
    assertTrue(checked + " checked, " + count, count.startsWith(checked + " of "));
  }

  /** J107: metadata fetched again (as Interests does) without the ID verification's status: the menu's ID-verification row opens the payment history. */
  @Test
  public void idVerificationWithoutStatusOpensPaymentHistory() throws Exception {
    Activity main = menu();
    flow.server.setUserDefault("id_verification", java.util.Map.of("purchased", false, "value", false));
    AppFlow.tap(AppFlow.view(main, R.id.lay_int));
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
    AppFlow.settle();
    while (flow.nextIntent(main) != null) { } // the screens the main screen opened before
    AppFlow.tap(AppFlow.view(main, R.id.lay_id_verified));
    assertEquals("PaymentHistoryActivity", flow.nextIntent(main).getComponent().getClassName().replaceAll(".*\\.", ""));
  }

  /** J102: Edit profile, the location row (My locations shows the birthday with its month's name), a second location set as primary: the server holds it as the primary one. */
  @Test
  public void setsAPrimaryLocation() throws Exception {
    com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Paths.get("stubs/server/seed.json"))).getAsJsonObject();
    data.getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("locations").add(com.google.gson.JsonParser.parseString(
        "{\"city\": \"Boston\", \"region\": \"Massachusetts\", \"country\": \"United States\", \"country_code\": \"US\", \"lat\": 42.36, \"lon\": -71.06}"));
    java.nio.file.Path seed = java.nio.file.Files.createTempFile("seed", ".json");
    java.nio.file.Files.writeString(seed, data.toString());
    flow.stop();
    flow = AppFlow.start(stubserver.StubServer.start(seed));
    flow.freshProcess();
    Activity main = menu();
    AppFlow.tap(AppFlow.view(main, R.id.bt_edit_profile));
    AppFlow.leaveAll(); // the login and main screens, covered, no longer take the locations' event 102
    Activity edit = flow.next(main);
    AppFlow.tap(AppFlow.view(edit, R.id.tv_addlocation));
    Activity places = flow.cover(edit);
    assertEquals("April 12, 1985", ((TextView) AppFlow.view(places, R.id.tv_selectdate)).getText().toString());
    AppFlow.tap(AppFlow.view(places, R.id.tv_setasprimary_two));
    AppFlow.settle();
    String locations = flow.call("test@example.com", "GET", "users/u-test/locations");
    assertTrue(locations, locations.matches("(?s).*\"city\":\"Boston\"[^}]*\"is_primary\":\"1\".*"));
    // the primary is listed first, so the second row (New York now) is the one removed
    AppFlow.tap(AppFlow.view(places, R.id.tv_remove_loc_two));
    AppFlow.settle();
    locations = flow.call("test@example.com", "GET", "users/u-test/locations");
    assertTrue(locations, locations.contains("Boston") && !locations.contains("New York"));
    // one location is all a member who isn't premium keeps: a second from the locations screen (with a zip) is refused as the upgrade gate
    String second = flow.serverCall("POST", "users/u-test/locations?lang=en", "{\"city\":\"Chicago\",\"country\":\"US\",\"lat\":\"41.88\",\"lon\":\"-87.63\",\"zip\":\"\"}");
    assertTrue(second, second.contains("40012014"));
  }

  /** J109: the Help centre row opens the FAQ page in the app's web view. */
  @Test
  public void opensTheHelpCentre() throws Exception {
    Activity main = menu();
    AppFlow.tap(AppFlow.view(main, R.id.lay_faq));
    Activity web = flow.next(main);
    assertEquals("WebViewActivity", web.getClass().getSimpleName());
    assertEquals("https://www.datingapp.example/help/mobile-faq/", org.robolectric.Shadows.shadowOf((android.webkit.WebView) AppFlow.view(web, R.id.webview)).getLastLoadedUrl());
  }

  /** J96: the help centre's feedback button opens the feedback form; a filled form is sent and the screen confirms it. */
  @Test
  public void sendsFeedback() throws Exception {
    Activity main = menu();
    AppFlow.tap(AppFlow.view(main, R.id.lay_faq));
    Activity web = flow.next(main);
    AppFlow.tap(AppFlow.view(web, R.id.bt_url));
    Activity form = flow.next(web);
    ((android.widget.Spinner) AppFlow.view(form, R.id.sp_reportreason)).setSelection(1);
    ((TextView) AppFlow.view(form, R.id.et_subject)).setText("Photos load slowly");
    ((TextView) AppFlow.view(form, R.id.et_description)).setText("The gallery takes a long time to open.");
    AppFlow.tap(AppFlow.view(form, R.id.button_send_feedback));
    AppFlow.settle();
    assertNotNull(AppFlow.text(form.getWindow().getDecorView(), "Thanks! Your feedback has been sent."));
    assertTrue(form.isFinishing());
  }

  /** J146: the forced password change, opened by its intent, changes the password: the screen closes and the old one no longer logs in. */
  @Test
  public void forcedPasswordChange() throws Exception {
    flow.loginAs("test@example.com", "Passw0rd!");
    Activity change = flow.launch(StickChangePasswordActivity.class);
    ((TextView) AppFlow.view(change, R.id.et_oldpass)).setText("Passw0rd!");
    ((TextView) AppFlow.view(change, R.id.et_new_pass)).setText("N3wPassw0rd!");
    ((TextView) AppFlow.view(change, R.id.et_confpass)).setText("N3wPassw0rd!");
    AppFlow.tap(AppFlow.view(change, R.id.bt_continue));
    AppFlow.settle();
    assertTrue(change.isFinishing());
    assertThrows("the old password still logs in", java.io.IOException.class,
        () -> flow.call("test@example.com", "GET", "users/u-test/profile"));
  }

  /** J145: the forced date-of-birth re-check, opened by its intent: a date picked and confirmed becomes the member's birthday on the server. */
  @Test
  public void forcedDobRecheck() throws Exception {
    flow.loginAs("test@example.com", "Passw0rd!");
    Activity dob = flow.launch(ForcedCheckDobActivity.class);
    AppFlow.tap(AppFlow.view(dob, R.id.pickDob));
    AppFlow.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    AppFlow.tap(AppFlow.view(dob, R.id.confirmDob));
    AppFlow.settle();
    assertTrue(dob.isFinishing());
    String profile = flow.call("test@example.com", "GET", "users/u-test/profile");
    assertTrue("age still from 1990: " + profile, profile.matches("(?s).*\"age\":\"2[56]\".*"));
  }

  /** J142: a must-accept admin message, opened by its intent, shows; accepted, the server no longer has it for the member. */
  @Test
  public void acceptsTheAdminMessage() throws Exception {
    java.nio.file.Path seed = java.nio.file.Files.createTempFile("seed", ".json");
    java.nio.file.Files.writeString(seed, java.nio.file.Files.readString(java.nio.file.Paths.get("stubs/server/seed.json")).replace("\"admin_message\": {}",
        "\"admin_message\": {\"uid\": \"am-1\", \"heading\": \"Account notice\", \"message\": \"Please keep conversations respectful.\"}"));
    flow.stop();
    flow = AppFlow.start(stubserver.StubServer.start(seed));
    flow.freshProcess();
    flow.loginAs("test@example.com", "Passw0rd!");
    Activity notice = flow.launch(AdminMessageShowActivity.class);
    assertNotNull(AppFlow.text(notice.getWindow().getDecorView(), "Please keep conversations respectful."));
    AppFlow.tap(AppFlow.view(notice, R.id.sw_understand));
    AppFlow.tap(AppFlow.view(notice, R.id.button_accept));
    AppFlow.settle();
    assertTrue(notice.isFinishing());
    assertThrows(java.io.FileNotFoundException.class, () -> flow.call("test@example.com", "GET", "users/u-test/adminmessages"));
  }

  /** J140: the contextual nag offers a verified member no Resend; opened as the upgrade gates open it for an unverified member, it names her address under the verify line, re-sends the activation e-mail (offline: no spinner left up) and leads to profile editing. */
  @Test
  public void contextualNag() throws Exception {
    flow.loginAs("test@example.com", "Passw0rd!");
    Activity verified = flow.launch(new Intent(flow.app, ContextualNagMessage1Activity.class).putExtra("from", "CTA_UPGRADE"));
    assertFalse("a verified member is offered a new code", AppFlow.view(verified, R.id.button_resend_email).isShown());
    AppFlow.leave(verified);
    com.torrevel.seekingarrangement.utils.CommonUtility.clearAllData(flow.app);
    java.nio.file.Path seed = java.nio.file.Files.createTempFile("seed", ".json");
    java.nio.file.Files.writeString(seed, java.nio.file.Files.readString(java.nio.file.Paths.get("stubs/server/seed.json"))
        .replace("\"email\": \"test@example.com\",", "\"email\": \"test@example.com\", \"activated\": \"0\","));
    flow.stop();
    flow = AppFlow.start(stubserver.StubServer.start(seed));
    flow.freshProcess();
    flow.loginAs("test@example.com", "Passw0rd!");
    Activity nag = flow.launch(new Intent(flow.app, ContextualNagMessage1Activity.class).putExtra("from", "CTA_UPGRADE"));
    TextView verify = AppFlow.text(nag.getWindow().getDecorView(), nag.getString(R.string.menu_nag_verify));
    TextView address = AppFlow.text(nag.getWindow().getDecorView(), "test@example.com");
    int[] at = new int[2], under = new int[2];
    verify.getLocationInWindow(at);
    address.getLocationInWindow(under);
    assertEquals(at[1] + verify.getHeight(), under[1]);
    // Offline, Resend only says so: no spinner is left over the screen.
    android.net.ConnectivityManager cm = (android.net.ConnectivityManager) flow.app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    android.net.NetworkInfo online = cm.getActiveNetworkInfo();
    org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    AppFlow.tap(AppFlow.view(nag, R.id.button_resend_email));
    AppFlow.settle();
    for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertFalse("spinner left up offline", d.isShowing() && d.findViewById(R.id.pbar) != null);
    org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
    AppFlow.tap(AppFlow.view(nag, R.id.button_resend_email));
    AppFlow.settle();
    assertNotNull("no activation e-mail sent", flow.server.lastCode("test@example.com"));
    AppFlow.tap(AppFlow.view(nag, R.id.view_next_step));
    assertEquals("EditProfileActivity", flow.next(nag).getClass().getSimpleName());
  }

  /** J143: the warning page, opened by its intent, loads the member's access link with the session's key. */
  @Test
  public void warningPage() throws Exception {
    flow.loginAs("test@example.com", "Passw0rd!");
    Activity page = flow.launch(StickWarningWebViewActivity.class);
    String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) AppFlow.view(page, R.id.webview)).getLastLoadedUrl();
    assertTrue(url, url.matches("https://members\\.service\\.example/stick-warning/access/\\?user=u-test&access_token=.+"));
  }

  /** J147: the location-change check for an inactive account, opened by its intent: the e-mailed code entered leads to the main screen. */
  @Test
  public void verifiesALocationChange() throws Exception {
    flow.loginAs("test@example.com", "Passw0rd!");
    Activity check = flow.launch(LocationChangeInactiveAccountsVerificationActivity.class);
    AppFlow.tap(AppFlow.view(check, R.id.btnContinue));
    AppFlow.settle();
    androidx.fragment.app.DialogFragment modal = (androidx.fragment.app.DialogFragment)
        ((androidx.fragment.app.FragmentActivity) check).getSupportFragmentManager().findFragmentByTag("OTPVerification");
    ((TextView) modal.getDialog().findViewById(R.id.otpView)).setText(flow.server.lastCode("test@example.com"));
    AppFlow.tap(modal.getDialog().findViewById(R.id.btnVerify));
    AppFlow.settle();
    assertTrue(check.isFinishing());
    assertEquals("SAMainActivity", flow.next(check).getClass().getSimpleName());
  }

  /** J148: the seeking-tag migration modal, opened by its intent, lists the member's tags; Migrate records the migration on the server and opens profile editing. */
  @Test
  public void seekingTagMigration() throws Exception {
    flow.loginAs("test@example.com", "Passw0rd!");
    Activity modal = flow.launch(new Intent(flow.app, SeekingPopUpModal.class).putExtra("modal_data",
        "{\"popup_type\": 3, \"selected_tags\": [{\"value\": \"Travel\"}], \"deleted_tags\": [{\"value\": \"Mentorship\"}]}"));
    assertNotNull(AppFlow.text(AppFlow.view(modal, R.id.flexbox_removed), "Mentorship"));
    AppFlow.tap(AppFlow.view(modal, R.id.button_c));
    assertEquals("EditProfileActivity", flow.next(modal).getClass().getSimpleName());
    AppFlow.settle();
    assertTrue(modal.isFinishing());
    assertEquals("1", flow.server.settings("test@example.com").get("profile_extendable:seeking-tag-migration"));
  }

  /** J144: the under-age document screen, opened by its name: a picked document is uploaded, the upload controls hide and back stays blocked. */
  @Test
  public void uploadsTheUnderAgeDocument() throws Exception {
    flow.loginAs("test@example.com", "Passw0rd!");
    Activity doc = flow.launch(new Intent().setClassName(flow.app, "com.torrevel.seekingarrangement.views.activities.UnderAgeDocumentUploadActivity"));
    AppFlow.tap(AppFlow.view(doc, R.id.button_upload));
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Gallery
    org.robolectric.Shadows.shadowOf(doc).receiveResult(flow.nextIntent(doc), Activity.RESULT_OK, new Intent().setData(flow.photoFile()));
    AppFlow.settle();
    assertFalse(AppFlow.view(doc, R.id.button_upload).isShown());
    doc.onBackPressed();
    assertFalse(doc.isFinishing());
  }

  private Activity menu() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    AppFlow.tap(main.findViewById(R.id.lay_more));
    AppFlow.settle();
    return main;
  }
}
