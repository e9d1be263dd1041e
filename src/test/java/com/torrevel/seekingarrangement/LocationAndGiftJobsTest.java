/*
 * Robolectric tests that drive the location pickers, the Discover filter's device position and the
 * gift store web view through real screens. A stub server answers every request. Each test starts
 * from the state setUp builds: a reset process and a session logged in through the login screen.
 * AppFlow does the taps, moves between activities and lets the main looper settle. Dialogs are
 * read through ShadowDialog.getLatestDialog(), so each check looks at the most recently shown one.
 * giftRow stores the opened profile in a field, and the gift tests read that field afterwards to
 * see what the profile started.
 */
package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.fenvivia.kotlin.ui.tomtom.TomActivity;
import com.obrotix.sdk.ObroTixWebViewActivity;
import com.obrotix.sdk.WebAppInterface;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.ChinaLocationPickerActivity;
import com.torrevel.seekingarrangement.views.activities.GeneralChinaLocationReturnActivity;
import com.torrevel.seekingarrangement.views.activities.GeneralLocationSearchActivity;
import com.torrevel.seekingarrangement.views.activities.SeekingSettingActivity;

/** The location pickers and the gift store, each after a login through the app's own login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LocationAndGiftJobsTest {
  /**
   * Made fresh for each test in setUp and stopped in tearDown; it holds the application and the
   * stub server.
   */
  private AppFlow flow;
  /**
   * The screen loginAs returns; tests that switch member replace it after logging in again.
   */
  private Activity main;
  /**
   * Null until giftRow runs; the gift tests check which activities this profile starts.
   */
  private Activity profile;

  @Before
  public void setUp() throws Exception {
    // The process is reset before loginAs, and tests that switch member repeat clearAllData,
    // freshProcess and loginAs in this same order.
    flow = AppFlow.start();
    flow.freshProcess();
    main = flow.loginAs("test@example.com", "Passw0rd!");
  }

  @After
  public void tearDown() {
    // Stopping the flow after each test keeps its server and screens out of the next test.
    flow.stop();
  }

  /** Taps a row, then the first entry of the selection dialog it opens. */
  private static void pickFirst(Activity picker, int row) throws Exception {
    ListView list = null;
    // Choices load from the server, so the first tap can open an empty list. The row is tapped
    // again until the list fills, up to five times. For example, a count of 0 on the first try
    // means dismiss, settle and tap again.
    for (int i = 0; i < 5 && (list == null || list.getAdapter().getCount() == 0); i++) {
      if (list != null) {
        // Closes the empty dialog so it doesn't stay open under the one the next tap shows.
        ShadowDialog.getLatestDialog().dismiss();
        AppFlow.settle();
      }
      AppFlow.tap(AppFlow.view(picker, row));
      list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_selectionchoice);
    }
    assertTrue("nothing to pick", list.getAdapter().getCount() > 0);
    // Builds the row view for position 0 and clicks it with id 0, which picks the first choice
    // without scrolling the list. The settle lets the picker apply the choice and load the next
    // level.
    list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    AppFlow.settle();
  }

  /** J161: country, region and city come from the server; a country picked again drops the earlier region's cities; the pick returns with the extras the callers read. */
  @Test
  public void legacyPickerReturnsCity() throws Exception {
    // The picker is entered with "yes" false, and the result is expected to carry it as true.
    Activity picker = flow.launch(new Intent(flow.app, GeneralChinaLocationReturnActivity.class).putExtra("yes", false));
    pickFirst(picker, R.id.lay_country);
    pickFirst(picker, R.id.lay_region);
    // Picking the country again after a region must clear the cities, so the city dialog opened
    // next shows an empty list.
    pickFirst(picker, R.id.lay_country);
    AppFlow.tap(AppFlow.view(picker, R.id.lay_city));
    assertEquals(0, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_selectionchoice)).getAdapter().getCount());
    // The empty city dialog is closed so the region pick after it reads its own dialog.
    ShadowDialog.getLatestDialog().dismiss();
    pickFirst(picker, R.id.lay_region);
    // The names are read after the second region pick, so they match what the picker holds when
    // the city pick finishes it.
    String region = ((TextView) AppFlow.view(picker, R.id.tv_regionname)).getText().toString();
    String country = ((TextView) AppFlow.view(picker, R.id.tv_countryname)).getText().toString();
    pickFirst(picker, R.id.lay_city);
    assertTrue(picker.isFinishing());
    assertEquals(2, shadowOf(picker).getResultCode());
    Intent result = shadowOf(picker).getResultIntent();
    assertTrue(result.getBooleanExtra("yes", false));
    assertEquals(country, result.getStringExtra("country"));
    assertEquals(region, result.getStringExtra("region"));
    // The city must be non-empty and the latitude must not be the text "null".
    assertTrue(!result.getStringExtra("city").isEmpty() && !"null".equals(result.getStringExtra("lat")));
  }

  /** J160: typed text brings suggestions from the server's location search; a pick returns the place. */
  @Test
  public void autocompletePickerReturnsPlace() throws Exception {
    Activity picker = flow.launch(new Intent(flow.app, TomActivity.class).putExtra("yes", false));
    AutoCompleteTextView field = AppFlow.view(picker, R.id.auto_source_places);
    field.setText("New Y");
    // The location search answers asynchronously, so the looper is settled up to five times while
    // no suggestion has arrived.
    for (int i = 0; i < 5 && field.getAdapter().getCount() == 0; i++) AppFlow.settle();
    assertTrue("no suggestions", field.getAdapter().getCount() > 0);
    // Calls the field's listener directly with position 0 to pick the first suggestion, without
    // showing the dropdown.
    field.getOnItemClickListener().onItemClick(null, null, 0, 0);
    assertEquals(2, shadowOf(picker).getResultCode());
    Intent result = shadowOf(picker).getResultIntent();
    assertEquals("New York", result.getStringExtra("city"));
    assertEquals("40.7128", result.getStringExtra("lat"));
  }

  /** J160: text typed in a picker opened with a place stays when the user leaves the picker and comes back. */
  @Test
  public void autocompletePickerKeepsTypedTextOnReturn() throws Exception {
    Activity picker = flow.launch(new Intent(flow.app, TomActivity.class).putExtra("yes", true).putExtra("location", "Paris"));
    AutoCompleteTextView field = AppFlow.view(picker, R.id.auto_source_places);
    field.setText("New Y");
    // Leaving stops the picker. The three calls after it repeat Android's restart, start and
    // resume order for a stopped screen, and the same field instance is then checked.
    AppFlow.leave(picker);
    android.app.Instrumentation shown = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
    shown.callActivityOnRestart(picker);
    shown.callActivityOnStart(picker);
    shown.callActivityOnResume(picker);
    assertEquals("New Y", field.getText().toString());
  }

  /** J162: the direct picker saves the chosen city as a location (a second one asks a member who isn't premium to upgrade); the search picker (Places stand-in) opens and cancels. */
  @Test
  public void otherPickersSaveAndReturn() throws Exception {
    Activity picker = flow.launch(ChinaLocationPickerActivity.class);
    pickFirst(picker, R.id.lay_country);
    pickFirst(picker, R.id.lay_region);
    pickFirst(picker, R.id.lay_city);
    // The upgrade dialog comes after a server answer, so the test waits up to five settles for it
    // to show.
    for (int i = 0; i < 5 && !ShadowDialog.getLatestDialog().isShowing(); i++) AppFlow.settle();
    assertNotNull(AppFlow.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Upgrade to add more locations."));
    ShadowDialog.getLatestDialog().dismiss();
    // With the member now premium, the same picker is run again and this time saves the location.
    stubserver.Members.premium(flow.server, "test@example.com"); // a second location is a premium feature
    pickFirst(picker, R.id.lay_country);
    pickFirst(picker, R.id.lay_region);
    pickFirst(picker, R.id.lay_city);
    for (int i = 0; i < 5 && !picker.isFinishing(); i++) AppFlow.settle();
    // This picker finishes with code 4 and a "primary_loc" extra, not the code 2 the other pickers
    // use.
    assertEquals(4, shadowOf(picker).getResultCode());
    assertNotNull(shadowOf(picker).getResultIntent().getStringExtra("primary_loc"));

    Activity search = flow.launch(GeneralLocationSearchActivity.class);
    ((TextView) AppFlow.view(search, R.id.auto_source_places)).setText("Las");
    assertTrue(AppFlow.view(search, R.id.ib_clear).isShown());
    // Back is the cancel path: it returns code 2 with "yes" false.
    AppFlow.tap(AppFlow.view(search, R.id.image_button_back));
    assertEquals(2, shadowOf(search).getResultCode());
    assertFalse(shadowOf(search).getResultIntent().getBooleanExtra("yes", true));
  }
  /** J108: an attractive member's Menu gift wishlist (the button only she is shown) opens the store with her parameters; the page's close report ends it. */
  @Test
  public void wishlistOpensGiftStore() throws Exception {
    // Stored data is wiped and the process reset before a different member logs in, replacing the
    // main screen setUp made.
    CommonUtility.clearAllData(flow.app);
    flow.freshProcess();
    main = flow.loginAs("amelia@example.com", "Passw0rd!");
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
    // Lets the Menu tab lay out before its wishlist button is looked up.
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(main, R.id.bt_managewishlist));
    Activity store = flow.next(main);
    assertTrue(store instanceof ObroTixWebViewActivity);
    String url = shadowOf((WebView) AppFlow.view(store, R.id.webView)).getLastLoadedUrl();
    // The receiver id must equal the uid stored for the member now logged in, so the store opens
    // on her own wishlist.
    assertTrue(url, url.startsWith(flow.server.baseUrl()) && url.contains("rgstore?") && url.contains("rgstore_mode=wishlist")
        && url.contains("rgstore_receiver_id=" + SAPreferences.readString(flow.app, "uid")));
    Object page = shadowOf((WebView) AppFlow.view(store, R.id.webView)).getJavascriptInterface("RGStoreAction");
    ((WebAppInterface) page).closeNativeAppWebView(null);
    assertTrue(store.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
  }

  /** J157: Discover's filter with "current location" takes the device's position from the location service. */
  @Test
  public void positionFromLocationService() throws Exception {
    // The permission, the enabled GPS provider and a simulated fix are all set before the filter
    // opens, so a position is ready when the screen asks for one.
    shadowOf(flow.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager lm = (LocationManager) flow.app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(48.8566);
    here.setLongitude(2.3522);
    shadowOf(lm).simulateLocation(here);
    Activity filter = flow.launch(new Intent(flow.app, SeekingSettingActivity.class).putExtra("statusOpenOther", "1"));
    CompoundButton gps = AppFlow.view(filter, R.id.sw_gps);
    // Turning the switch off and then on makes its change listener fire even if it started
    // checked.
    gps.setChecked(false);
    gps.setChecked(true);
    AppFlow.tap(AppFlow.view(filter, R.id.bt_applyfilters));
    // Applying the filter writes its query to the cache manager, which must carry the simulated
    // fix's coordinates.
    String search = ModelManager.getInstance().getCacheManager().getSeekingSearchString();
    assertTrue(search, search.contains("lat=48.8566") && search.contains("lon=2.3522"));
  }

  /** The gifts row (holding {@code panel}) of a member's profile opened from Search. */
  private View giftRow(String member, int panel) throws Exception {
    profile = flow.profileFromSearch(main, member);
    RecyclerView list = AppFlow.view(profile, R.id.rvProfile);
    // Waits for the profile list to get its adapter before searching its rows.
    AppFlow.settleUntil(() -> list.getAdapter() != null);
    View row = AppFlow.inRows(list, panel);
    while (row.getParent() != list) row = (View) row.getParent();
    return row;
  }

  /** J84: a generous member's tap on a member's wishlist row opens the store to send her a gift; her count is the store's. */
  @Test
  public void profileWishlistOpensStoreToSendGift() throws Exception {
    // Wishlist display is turned on for the member on the server before her profile is opened.
    flow.call("sofia@example.com", "PUT", "users/u-sofia/profile", "{\"display_wishlist\":\"1\"}");
    View row = giftRow("SofiaLuna", R.id.layGiftAttractive);
    TextView count = row.findViewById(R.id.tv_count_wishlist);
    // The count arrives from the store asynchronously, so the test waits until it reads "1".
    AppFlow.settleUntil(() -> "1".contentEquals(count.getText()));
    assertEquals("1", count.getText().toString());
    AppFlow.tap(row);
    Activity store = flow.next(profile);
    assertTrue(store instanceof ObroTixWebViewActivity);
    String url = shadowOf((WebView) AppFlow.view(store, R.id.webView)).getLastLoadedUrl();
    // Purchase mode names the profile owner as receiver (id and nickname) and the logged-in member
    // as sender, with a signature.
    assertTrue(url, url.startsWith(flow.server.apiUrl() + "rgstore?") && url.contains("rgstore_mode=purchase")
        && url.contains("rgstore_receiver_id=u-sofia") && url.contains("rgstore_receiver_nickname=SofiaLuna")
        && url.contains("rgstore_user_id=u-test") && url.contains("rgstore_user_sig="));
  }

  /** J84 gate: a member who isn't generous taps a generous member's gifts row and no store opens. */
  @Test
  public void giftStoreOnlyForGenerous() throws Exception {
    // The generous member's wishlist is shown. The session then switches to a member who isn't
    // generous, and she is the one who taps.
    flow.call("james@example.com", "PUT", "users/u-james/profile", "{\"display_wishlist\":\"1\"}");
    CommonUtility.clearAllData(flow.app);
    flow.freshProcess();
    main = flow.loginAs("amelia@example.com", "Passw0rd!");
    View row = giftRow("JamesOak", R.id.layGiftGenerous);
    while (flow.nextIntent(profile) != null) continue;
    AppFlow.tap(row);
    AppFlow.settle();
    // No started activity means the tap opened no store.
    assertNull(shadowOf(profile).getNextStartedActivity());
  }

  /** J95: a gift message in a conversation opens the store to redeem its order; the page's close report returns its params. */
  @Test
  public void chatGiftOpensStoreToRedeem() throws Exception {
    AppFlow.tap(main.findViewById(R.id.lay_messages));
    // The conversation list loads from the server, so the test waits for the member's name before
    // tapping her row.
    AppFlow.settleUntil(() -> AppFlow.text(main.getWindow().getDecorView(), "OliviaBay") != null);
    AppFlow.tap(AppFlow.row(main.getWindow().getDecorView(), "OliviaBay"));
    Activity thread = flow.next(main);
    String gift = "I sent you a gift!";
    RecyclerView list = AppFlow.view(thread, R.id.rvMessagesConversation);
    AppFlow.settleUntil(() -> list.getAdapter() != null && AppFlow.rows(list).toString().contains(gift));
    // RecyclerView binds only rows near the screen, so the test scrolls one position at a time and
    // idles the looper until the gift message's view exists.
    for (int i = 0; AppFlow.text(list, gift) == null && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
    }
    AppFlow.tap(AppFlow.text(list, gift));
    Activity store = flow.next(thread);
    WebView web = AppFlow.view(store, R.id.webView);
    String url = shadowOf(web).getLastLoadedUrl();
    // Redeem mode carries the gift message's order id and names the logged-in member as receiver.
    assertTrue(url, url.startsWith(flow.server.apiUrl() + "rgstore?") && url.contains("rgstore_mode=redeem")
        && url.contains("rgstore_order_id=ord-1001") && url.contains("rgstore_receiver_id=u-test"));
    List<String> report = List.of("rgstore_order_id=ord-1001", "rgstore_status=redeemed");
    ((WebAppInterface) shadowOf(web).getJavascriptInterface("RGStoreAction")).closeNativeAppWebView(report.toArray(new String[0]));
    assertTrue(store.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
    // List equality compares elements in order, so the returned ArrayList equals the List.of
    // report.
    assertEquals(report, shadowOf(store).getResultIntent().getStringArrayListExtra("RGSTORE_RETURN_PARAMS_EXTRA"));
  }
}
