package com.torrevel.seekingarrangement.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.torrevel.seekingarrangement.AppFlow;
import com.torrevel.seekingarrangement.R;

/** Search, interests and favourites jobs (J64-J67, J69-J74), from the start against stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchJobsTest {
  private AppFlow flow;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
  }

  @After
  public void tearDown() {
    flow.stop();
  }

  /** J64: the Search tab lists the server's members. */
  @Test
  public void searchTabListsMembers() throws Exception {
    Activity main = search(flow.loginAs("test@example.com", "Passw0rd!"));
    assertNotNull(AppFlow.texts(main.getWindow().getDecorView()).toString(), AppFlow.text(main.getWindow().getDecorView(), "AmeliaRose"));
  }

  /** J65: a keyword applied on the search filters screen narrows the results to the members it matches. */
  @Test
  public void keywordFilterNarrowsResults() throws Exception {
    Activity main = searchWithKeyword("Student");
    View results = main.getWindow().getDecorView();
    assertTrue(AppFlow.texts(results).toString(), AppFlow.text(results, "SofiaLuna") != null && AppFlow.text(results, "AmeliaRose") == null);
  }

  /** J65: Body type's picker names the filter and offers Reset; Slim, switched on beside its label and carried back by the back arrow, narrows the results. */
  @Test
  public void bodyTypePickedInPickerNarrowsResults() throws Exception {
    Activity main = searchWith(filters -> {
      AppFlow.tap(AppFlow.text(filters.getWindow().getDecorView(), "Body type"));
      Intent open = flow.nextIntent(filters);
      Activity picker = flow.launch(open);
      View shown = picker.getWindow().getDecorView();
      assertTrue(AppFlow.texts(shown).toString(), AppFlow.text(shown, "Body type") != null && AppFlow.text(shown, "Reset") != null);
      TextView slim = AppFlow.text(shown, "Slim");
      View toggle = ((View) slim.getParent()).findViewById(R.id.switch_basic);
      assertTrue("label beside its switch", slim.getTop() < toggle.getBottom());
      AppFlow.tap(toggle);
      AppFlow.tap(AppFlow.view(picker, R.id.button_back));
      shadowOf(filters).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    });
    View results = main.getWindow().getDecorView();
    assertTrue(AppFlow.texts(results).toString(), AppFlow.text(results, "AmeliaRose") != null && AppFlow.text(results, "SofiaLuna") == null);
  }

  /** J66: a filtered search saved under a title is listed among the saved searches the server returns. */
  @Test
  public void savedSearchIsListed() throws Exception {
    Activity main = searchWithKeyword("Student");
    AppFlow.tap(AppFlow.view(main, R.id.unsaved_bt_savesearch));
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((TextView) dialog.findViewById(R.id.et_savetitle)).setText("Students nearby");
    AppFlow.tap(dialog.findViewById(R.id.lay_save));
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(main, R.id.fromsaved_bt_saved_searches)); // the saved search's own bar shows once saved
    AppFlow.settle();
    View saved = main.getWindow().getDecorView();
    assertNotNull(AppFlow.texts(saved).toString(), AppFlow.text(saved, "Students nearby"));
  }

  /** J66: a saved search stored without a sort (as one saved elsewhere may be), picked from the saved searches, keeps its filter. */
  @Test
  public void savedSearchWithoutSortKeepsItsFilter() throws Exception {
    flow.call("test@example.com", "POST", "users/u-test/savedsearches", "{\"name\":\"Students\",\"searchparams\":\"keyword=Student\"}");
    Activity main = search(flow.loginAs("test@example.com", "Passw0rd!"));
    View saved = AppFlow.view(main, R.id.new_search_bt_saved_searches);
    AppFlow.tap(saved.isShown() ? saved : AppFlow.view(main, R.id.unsaved_bt_savedsearch));
    AppFlow.settle();
    AppFlow.tap(AppFlow.row(main.getWindow().getDecorView(), "Students"));
    AppFlow.settle();
    AppFlow.settle();
    View results = AppFlow.shownPage(main);
    assertTrue(AppFlow.texts(results).toString(), AppFlow.text(results, "SofiaLuna") != null && AppFlow.text(results, "AmeliaRose") == null);
  }

  /** J65: the saved searches' add-filters link tapped, and the app closed at once, opens no filters screen and doesn't fail. */
  @Test
  public void addFiltersLinkThenAppClosedOpensNothing() throws Exception {
    Activity main = search(flow.loginAs("test@example.com", "Passw0rd!"));
    View saved = AppFlow.view(main, R.id.new_search_bt_saved_searches);
    AppFlow.tap(saved.isShown() ? saved : AppFlow.view(main, R.id.unsaved_bt_savedsearch));
    AppFlow.settle();
    while (flow.nextIntent(main) != null) { } // the screens the main screen opened before
    AppFlow.tapWord(AppFlow.view(main, R.id.tv_addnew), main.getString(R.string.adding_search_filters));
    AppFlow.leave(main);
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
    AppFlow.settle();
    assertEquals(null, flow.nextIntent(main));
  }

  /** J74 (GraphQL, the seed's metadata switch): a search result opens that member's profile with the server's data. */
  @Test
  public void searchResultOpensMemberProfile() throws Exception {
    Activity profile = openProfileFromSearch("SofiaLuna");
    RecyclerView list = AppFlow.view(profile, R.id.rvProfile);
    String info = AppFlow.rows(list).toString();
    AppFlow.tap(AppFlow.inRows(list, R.id.lay_history));
    String history = AppFlow.rows(list).toString();
    assertTrue(info + history, info.contains("163 cm") && history.contains("Jun 30, 2023"));
  }

  /** J72 + J71: a favourite added on a profile shows in Interests, My favourites. */
  @Test
  public void favouriteAddedOnProfileShowsInMyFavourites() throws Exception {
    Activity profile = openProfileFromSearch("SofiaLuna");
    AppFlow.tap(AppFlow.view(profile, R.id.image_button_favorite));
    AppFlow.settle();
    Activity main = flow.reopen();
    List<String> favourites = interestsPage(main, 2);
    assertTrue(favourites.toString(), favourites.toString().contains("SofiaLuna"));
  }

  /** J70, J72: Interests, Favourited me lists the members who favourited the user on the server; her heart is unfilled and a tap favourites her back. */
  @Test
  public void favouritedMeListsWhoFavouritedMe() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    List<String> favouritedMe = interestsPage(main, 1);
    assertTrue(favouritedMe.toString(), favouritedMe.toString().contains("SofiaLuna"));
    RecyclerView pages = (RecyclerView) ((ViewPager2) AppFlow.view(main, R.id.viewpager_interests)).getChildAt(0);
    ImageView heart = AppFlow.row(pages.findViewHolderForAdapterPosition(1).itemView, "SofiaLuna").findViewById(R.id.image_button_favorite);
    assertEquals(R.drawable.ic_interest_unfavorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
    AppFlow.tap(heart);
    AppFlow.settle();
    assertTrue(flow.serverCall("GET", "users/u-test/favorites", null).contains("SofiaLuna"));
  }

  /** J69: Interests, Viewed me lists, for a premium member, the members who viewed the profile on the server. */
  @Test
  public void viewedMeListsWhoViewedMe() throws Exception {
    List<String> viewedMe = interestsPage(flow.loginAs("james@example.com", "Passw0rd!"), 0);
    assertTrue(viewedMe.toString(), viewedMe.toString().contains("ChloeSky"));
  }

  /** J73: a generous member whose membership expired is sent to the explainer the first time Interests opens. */
  @Test
  public void expiredMembershipOpensExplainer() throws Exception {
    flow.server.setUserDefault("subscription_status", "EXPIRED");
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    AppFlow.tap(AppFlow.view(main, R.id.lay_int));
    AppFlow.settle();
    String started = "";
    for (Intent next = flow.nextIntent(main); next != null; next = flow.nextIntent(main)) started += next.getComponent().getShortClassName() + " ";
    assertTrue(started, started.contains("InterrestExpConfusingUserActivity"));
  }

  private Activity searchWithKeyword(String keyword) throws Exception {
    return searchWith(filters -> ((TextView) AppFlow.view(filters, R.id.et_profiletext)).setText(keyword));
  }

  private interface Filters { void set(Activity filters) throws Exception; }

  /** Search tab -> filters screen -> filters set -> Apply; the result goes back to the search screen. */
  private Activity searchWith(Filters filters) throws Exception {
    Activity main = search(flow.loginAs("test@example.com", "Passw0rd!"));
    View filter = AppFlow.view(main, R.id.new_search_bt_filter);
    AppFlow.tap(filter.isShown() ? filter : AppFlow.view(main, R.id.unsaved_bt_filter));
    Intent open = flow.nextIntent(main);
    Activity shown = flow.launch(open);
    filters.set(shown);
    AppFlow.tap(AppFlow.view(shown, R.id.bt_applyfilters));
    shadowOf(main).receiveResult(open, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
    AppFlow.settle();
    AppFlow.settle();
    return main;
  }

  private static Activity search(Activity main) throws Exception {
    AppFlow.tap(AppFlow.view(main, R.id.lay_search));
    AppFlow.settle();
    AppFlow.settle();
    return main;
  }

  /** Opens the Interests tab, selects page (0 viewed me, 1 favourited me, 2 my favourites) and returns its texts. */
  private static List<String> interestsPage(Activity main, int page) throws Exception {
    AppFlow.tap(AppFlow.view(main, R.id.lay_int));
    AppFlow.settle();
    AppFlow.tap(((TabLayout) AppFlow.view(main, R.id.tabs_interests)).getTabAt(page).view);
    AppFlow.settle();
    RecyclerView pages = (RecyclerView) ((ViewPager2) AppFlow.view(main, R.id.viewpager_interests)).getChildAt(0);
    return AppFlow.texts(pages.findViewHolderForAdapterPosition(page).itemView);
  }

  private Activity openProfileFromSearch(String name) throws Exception {
    return flow.profileFromSearch(flow.loginAs("test@example.com", "Passw0rd!"), name);
  }

  /** J67: the last search (a keyword) is saved on the server; in a new process the Search tab opens on it again. */
  @Test
  public void lastSearchShowsInNewProcess() throws Exception {
    searchWithKeyword("Student");
    flow.freshProcess();
    Activity main = search(flow.reopen());
    AppFlow.settle();
    View results = main.getWindow().getDecorView();
    assertTrue(AppFlow.texts(results).toString(), AppFlow.text(results, "SofiaLuna") != null && AppFlow.text(results, "AmeliaRose") == null);
  }

  /** J72 (remove) + J71: a favourite opened from My favourites and un-favourited on her profile leaves My favourites. */
  @Test
  public void favouriteRemovedOnProfileLeavesMyFavourites() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    interestsPage(main, 2);
    RecyclerView pages = (RecyclerView) ((ViewPager2) AppFlow.view(main, R.id.viewpager_interests)).getChildAt(0);
    AppFlow.tap(AppFlow.row(pages.findViewHolderForAdapterPosition(2).itemView, "MiaSunset"));
    Activity profile = flow.next(main);
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(profile, R.id.image_button_favorite));
    AppFlow.settle();
    List<String> favourites = interestsPage(flow.reopen(), 2);
    assertTrue(favourites.toString(), !favourites.toString().contains("MiaSunset"));
  }
}
