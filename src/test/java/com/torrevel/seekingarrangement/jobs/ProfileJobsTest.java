package com.torrevel.seekingarrangement.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.torrevel.seekingarrangement.AppFlow;
import com.torrevel.seekingarrangement.R;

/** Member profile jobs (J68, J74-J83), from a search result against stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProfileJobsTest {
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

  /** J74 (REST, as the metadata switch graphql.profiles.view=false picks): the profile shows the server's data. */
  @Test
  public void profileOverRestShowsMemberData() throws Exception {
    flow.server.setUserDefault("graphql", Map.of("settings", true, "interests", true, "profiles", Map.of("edit", false, "view", false)));
    Activity profile = openProfile("test@example.com", "SofiaLuna");
    AppFlow.settle();
    RecyclerView list = AppFlow.view(profile, R.id.rvProfile);
    assertNotNull(AppFlow.texts(profile.getWindow().getDecorView()).toString(), list.getAdapter());
    String info = AppFlow.rows(list).toString();
    AppFlow.tap(AppFlow.inRows(list, R.id.lay_history));
    String history = AppFlow.rows(list).toString();
    assertTrue(info + history, info.contains("163 cm") && history.contains("Jun 30, 2023"));
  }

  /** J75: the message button of a profile opens the conversation with that member. */
  @Test
  public void messageButtonOpensConversation() throws Exception {
    Activity profile = openProfile("james@example.com", "SofiaLuna");
    AppFlow.tap(AppFlow.view(profile, R.id.image_button_message));
    Intent next = flow.nextIntent(profile);
    assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith("MessageConversationActivity"));
    assertEquals("u-sofia", next.getStringExtra("memberUid"));
  }

  /** J76: a member hidden from the profile's option sheet leaves search. */
  @Test
  public void hiddenMemberLeavesSearch() throws Exception {
    Activity profile = openProfile("test@example.com", "SofiaLuna");
    AppFlow.tap(topButton(profile, R.id.image_button_more));
    tapOption("Hide profile");
    assertFalse(searchShows("SofiaLuna"));
  }

  /** J77: blocking from the flag sheet, confirmed, closes the profile and the member leaves search. */
  @Test
  public void blockedMemberLeavesSearch() throws Exception {
    Activity profile = openProfile("test@example.com", "SofiaLuna");
    AppFlow.tap(topButton(profile, R.id.image_button_flag));
    tapOption("Block member");
    AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_block));
    AppFlow.settle();
    assertTrue(profile.isFinishing());
    assertFalse(searchShows("SofiaLuna"));
  }

  /** J78: a report with a reason and a description is accepted and the report screen closes as reported. */
  @Test
  public void reportIsSentAndScreenClosesReported() throws Exception {
    Activity report = openReport();
    ((Spinner) AppFlow.view(report, R.id.sp_reportreason)).setSelection(1);
    ((TextView) AppFlow.view(report, R.id.et_description)).setText("Asked me for money twice.");
    AppFlow.tap(AppFlow.view(report, R.id.button_reportmember));
    AppFlow.settle();
    assertTrue(report.isFinishing());
    assertTrue(shadowOf(report).getResultIntent().getBooleanExtra("isReported", false));
  }

  /** J78, harmless mistake: a description under 15 characters is refused and nothing is reported. */
  @Test
  public void shortReportDescriptionIsRefused() throws Exception {
    Activity report = openReport();
    ((Spinner) AppFlow.view(report, R.id.sp_reportreason)).setSelection(1);
    ((TextView) AppFlow.view(report, R.id.et_description)).setText("Too short");
    AppFlow.tap(AppFlow.view(report, R.id.button_reportmember));
    AppFlow.settle();
    assertFalse(report.isFinishing());
    assertNotNull(AppFlow.text(report.getWindow().getDecorView(), report.getString(R.string.atleast_desc)));
  }

  /** J79: a premium member's note saved from the profile's notes row shows when the notes are opened again. */
  @Test
  public void noteSavedShowsOnReopen() throws Exception {
    Activity profile = openProfile("james@example.com", "SofiaLuna");
    RecyclerView list = AppFlow.view(profile, R.id.rvProfile);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      View row = list.findViewHolderForAdapterPosition(i).itemView;
      if (AppFlow.text(row, "View notes") != null) {
        AppFlow.tap(row);
        break;
      }
    }
    Intent open = flow.nextIntent(profile);
    Activity notes = flow.launch(open);
    ((TextView) AppFlow.view(notes, R.id.et_notes)).setText("Met at the gallery opening");
    AppFlow.tap(AppFlow.view(notes, R.id.button_save));
    AppFlow.settle();
    Activity again = flow.launch(open);
    assertEquals("Met at the gallery opening", ((TextView) AppFlow.view(again, R.id.et_notes)).getText().toString());
  }

  /** J79: a note with an ampersand and a percent sign is kept whole. */
  @Test
  public void noteWithAmpersandAndPercentKeptWhole() throws Exception {
    Activity profile = openProfile("james@example.com", "SofiaLuna");
    RecyclerView list = AppFlow.view(profile, R.id.rvProfile);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      View row = list.findViewHolderForAdapterPosition(i).itemView;
      if (AppFlow.text(row, "View notes") != null) {
        AppFlow.tap(row);
        break;
      }
    }
    Intent open = flow.nextIntent(profile);
    Activity notes = flow.launch(open);
    ((TextView) AppFlow.view(notes, R.id.et_notes)).setText("Dinner & drinks, 100% fun");
    AppFlow.tap(AppFlow.view(notes, R.id.button_save));
    AppFlow.settle();
    Activity again = flow.launch(open);
    assertEquals("Dinner & drinks, 100% fun", ((TextView) AppFlow.view(again, R.id.et_notes)).getText().toString());
  }

  /** J80: a member with private photos granting access from the option sheet makes the sheet offer revoking on the next visit. */
  @Test
  public void grantedPhotoPermissionOffersRevoke() throws Exception {
    Activity profile = openProfile("amelia@example.com", "JamesOak");
    AppFlow.tap(topButton(profile, R.id.image_button_more));
    tapOption("Grant private photo access");
    profile = openProfile(null, "JamesOak");
    AppFlow.tap(topButton(profile, R.id.image_button_more));
    AppFlow.settle();
    assertNotNull(AppFlow.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Revoke private photo access"));
  }

  /** J81: requesting a member's private photos from the profile's photo grid shows them as requested once the server accepts. */
  @Test
  public void privatePhotoRequestShowsRequested() throws Exception {
    Activity profile = openProfile("james@example.com", "AmeliaRose");
    photoAction(profile, "Request access");
    assertNotNull(tile(profile, profile.getString(R.string.access_requested)));
  }

  /** J81 past the limit, J141: a member who isn't premium, having asked one member already, is offered Premium, still after turning the phone; the Upgrade link leads to payments. */
  @Test
  public void privatePhotoRequestPastLimitOffersUpgrade() throws Exception {
    flow.call("test@example.com", "POST", "users/u-test/request-photos", "{\"member_uid\":\"u-amelia\"}");
    Activity profile = openProfile("test@example.com", "GraceHarbor");
    photoAction(profile, "Request access");
    profile = AppFlow.turn(profile);
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertNotNull(AppFlow.text(sheet.getWindow().getDecorView(), profile.getString(R.string.upsell_photos_title)));
    AppFlow.tapWord(sheet.findViewById(R.id.tvDisclaimer), profile.getString(R.string.upgrade_ask_prompt));
    Intent pay = flow.nextIntent(profile);
    assertEquals("PaymentsActivity", pay.getComponent().getClassName().replaceAll(".*\\.", ""));
    assertEquals("Request Limit", pay.getStringExtra("source"));
  }

  /** J68: a premium member requesting private photos from a search result card sees the request on that member's profile. */
  @Test
  public void privatePhotoRequestFromResultCard() throws Exception {
    Activity main = search(flow.loginAs("james@example.com", "Passw0rd!"));
    if (pager(AppFlow.result(main, "AmeliaRose")) == null) {
      AppFlow.tap(AppFlow.view(main, R.id.new_search_bt_list_grid));
      AppFlow.settle();
    }
    View card = AppFlow.result(main, "AmeliaRose");
    ViewPager photos = pager(card);
    TextView request = null;
    for (int p = photos.getAdapter().getCount() - 1; request == null && p >= 0; p--) { // the member swipes to the private photo
      photos.setCurrentItem(p, false);
      shadowOf(Looper.getMainLooper()).idle();
      for (int i = 0; i < photos.getChildCount(); i++) // the page shown, not the ones the pager keeps beside it
        if (photos.getChildAt(i).getLeft() - photos.getScrollX() < photos.getWidth() / 2 && photos.getChildAt(i).getRight() - photos.getScrollX() > photos.getWidth() / 2)
          request = AppFlow.text(photos.getChildAt(i), "Request access");
    }
    assertNotNull(AppFlow.texts(card).toString(), request);
    AppFlow.tap(request);
    AppFlow.settle();
    Activity profile = openProfile(null, "AmeliaRose");
    assertNotNull(tile(profile, profile.getString(R.string.access_requested)));
  }

  private static ViewPager pager(View root) {
    if (root instanceof ViewPager && ((ViewPager) root).getAdapter() != null) return (ViewPager) root;
    if (root instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
        ViewPager found = pager(((android.view.ViewGroup) root).getChildAt(i));
        if (found != null) return found;
      }
    return null;
  }

  /**
   * J82: asking a member with one photo to upload more, and for a background check (the link her History shows on
   * the Background check row alone), is remembered by the server for the next visit.
   */
  @Test
  public void askForMorePhotosAndBackgroundCheckAreRemembered() throws Exception {
    Activity profile = openProfile("test@example.com", "SofiaLuna");
    View tile = tile(profile, "Ask for more photos");
    int[] at = new int[2];
    tile.getLocationInWindow(at);
    AppFlow.touch(profile.getWindow().getDecorView(), at[0] + 1, at[1] + 1);
    AppFlow.settle(); // a tap on the tile's very edge asks too, and opens no lightbox
    assertNull(shadowOf(profile).peekNextStartedActivity());
    assertNotNull(tile(profile, profile.getString(R.string.req_sent)));
    RecyclerView history = history(profile);
    assertEquals(List.of("Background check"), verifyLinks(history));
    AppFlow.tap(AppFlow.row(history, "Background check").findViewById(R.id.tv_ask_verify));
    AppFlow.settle();
    assertNull(AppFlow.text(history, "Background check"));
    AppFlow.leave(profile); // the member goes home and opens the app again
    profile = openProfile(null, "SofiaLuna");
    assertNotNull(tile(profile, profile.getString(R.string.req_sent)));
    assertNull(AppFlow.text(history(profile), "Background check"));
  }

  /** Shows the profile's History tab; its list. */
  private static RecyclerView history(Activity profile) {
    RecyclerView list = AppFlow.view(profile, R.id.rvProfile);
    AppFlow.tap(AppFlow.inRows(list, R.id.lay_history));
    return (RecyclerView) AppFlow.inRows(list, R.id.rv_history);
  }

  /** The labels of the History rows that show the ask-for-a-background-check link. */
  private static List<String> verifyLinks(RecyclerView history) {
    List<String> labels = new ArrayList<>();
    for (int i = 0; i < history.getChildCount(); i++) {
      View row = history.getChildAt(i);
      View link = row.findViewById(R.id.tv_ask_verify);
      if (link != null && link.isShown()) {
        assertEquals("Ask for a background check", ((TextView) link).getText().toString());
        labels.add(((TextView) row.findViewById(R.id.tv_lable)).getText().toString());
      }
    }
    return labels;
  }

  /** J83: a photo tapped on the profile opens the lightbox on that member's photos, the picture shown. */
  @Test
  public void photoOpensLightbox() throws Exception {
    Activity profile = openProfile("test@example.com", "AmeliaRose");
    RecyclerView grid = (RecyclerView) AppFlow.inRows(AppFlow.view(profile, R.id.rvProfile), R.id.rv_photos_view);
    AppFlow.tap(grid.getChildAt(0));
    Activity lightbox = flow.next(profile);
    assertEquals("AmeliaRose", ((TextView) AppFlow.view(lightbox, R.id.text_username)).getText().toString());
    ViewPager pager = AppFlow.view(lightbox, R.id.viewpager);
    assertTrue(pager.getAdapter().getCount() > 0);
    assertTrue("her seeded photo shows", AppFlow.settleUntil(() -> ((ImageView) pager.findViewById(R.id.iv_carousellimage)).getDrawable() != null));
  }

  /** Logs in (unless email is null: then the app is opened again from the launcher) and taps name's search result. */
  private Activity openProfile(String email, String name) throws Exception {
    Activity profile = flow.profileFromSearch(email != null ? flow.loginAs(email, "Passw0rd!") : flow.reopen(), name);
    java.util.function.BooleanSupplier loaded = () -> profile.findViewById(R.id.image_button_more) != null && ((RecyclerView) profile.findViewById(R.id.rvProfile)).getAdapter() != null;
    assertTrue(name + "'s profile loads", AppFlow.settleUntil(loaded) || AppFlow.settleUntil(loaded)); // a loaded machine may take longer
    return profile;
  }

  /** Opens the app again from the launcher (the session kept) and shows the Search tab. */
  private Activity search() throws Exception {
    return search(flow.reopen());
  }

  private static Activity search(Activity main) throws Exception {
    AppFlow.tap(AppFlow.view(main, R.id.lay_search));
    AppFlow.settle();
    AppFlow.settle();
    return main;
  }

  private boolean searchShows(String name) throws Exception {
    return AppFlow.text(search().getWindow().getDecorView(), name) != null;
  }

  private Activity openReport() throws Exception {
    Activity profile = openProfile("test@example.com", "SofiaLuna");
    AppFlow.tap(topButton(profile, R.id.image_button_flag));
    tapOption("Report member");
    return flow.next(profile);
  }

  /** A button of the profile's top row, once shown (the list may rebind it as the profile's data comes in). */
  private static View topButton(Activity profile, int id) throws Exception {
    AppFlow.settleUntil(() -> profile.findViewById(id) != null);
    return AppFlow.view(profile, id);
  }

  private static void tapOption(String label) throws Exception {
    AppFlow.settle();
    Dialog sheet = ShadowDialog.getLatestDialog();
    AppFlow.tap(AppFlow.row(sheet.getWindow().getDecorView(), label));
    AppFlow.settle();
  }

  /** Taps the photo grid's request tile that shows label. */
  private static void photoAction(Activity profile, String label) throws Exception {
    View tile = tile(profile, label);
    assertNotNull(label, tile);
    AppFlow.tap(tile.findViewById(R.id.lay_request));
    AppFlow.settle();
  }

  /** The tile of the profile's photo grid whose request label reads label, or null. */
  private static View tile(Activity profile, String label) {
    RecyclerView grid = (RecyclerView) AppFlow.inRows(AppFlow.view(profile, R.id.rvProfile), R.id.rv_photos_view);
    for (int i = 0; i < grid.getChildCount(); i++) {
      TextView request = grid.getChildAt(i).findViewById(R.id.tv_request);
      if (request.isShown() && request.getText().toString().equals(label)) return grid.getChildAt(i);
    }
    return null;
  }

}
