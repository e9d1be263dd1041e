package com.torrevel.seekingarrangement.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torrevel.seekingarrangement.R;

import stubserver.StubServer;

/** Search, member profile and favourites jobs (J64, J74, J72, J71, J70), from the start against stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchJobsTest {
  private static StubServer server;
  private Application app;

  @BeforeClass
  public static void startServer() throws Exception {
    server = StubServer.start();
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Before
  public void setUp() {
    app = Flow.app(server.apiUrl());
  }

  /** J64: the Search tab lists the server's members. */
  @Test
  public void searchTabListsMembers() throws Exception {
    Activity main = Flow.login(app, "test@example.com");
    main.findViewById(R.id.lay_search).performClick();
    Flow.settle();
    assertTrue(Flow.texts(main.getWindow().getDecorView()).toString(), Flow.shows(main, "AmeliaRose"));
  }

  /** J74: tapping a search result opens that member's profile with the server's data. */
  @Test
  public void searchResultOpensMemberProfile() throws Exception {
    Activity profile = openProfileFromSearch("SofiaLuna");
    List<String> rows = Flow.allRows(profile.findViewById(R.id.rvProfile));
    assertTrue(rows.toString(), rows.toString().contains("163 cm"));
  }

  /** J72 + J71: a favourite added on a profile shows in Interests, My favourites. */
  @Test
  public void favouriteAddedOnProfileShowsInMyFavourites() throws Exception {
    Activity profile = openProfileFromSearch("SofiaLuna");
    profile.findViewById(R.id.image_button_favorite).performClick();
    Flow.settle();
    Activity main = Flow.follow(app, Flow.launcher(app), "SAMainActivity");
    List<String> favourites = Flow.interestsPage(main, 2);
    assertTrue(favourites.toString(), favourites.toString().contains("SofiaLuna"));
  }

  /** J70: Interests, Favourited me lists the members who favourited the user on the server. */
  @Test
  public void favouritedMeListsWhoFavouritedMe() throws Exception {
    Activity main = Flow.login(app, "test@example.com");
    List<String> favouritedMe = Flow.interestsPage(main, 1);
    assertTrue(favouritedMe.toString(), favouritedMe.toString().contains("SofiaLuna"));
  }

  private Activity openProfileFromSearch(String name) throws Exception {
    Activity main = Flow.login(app, "test@example.com");
    main.findViewById(R.id.lay_search).performClick();
    Flow.settle();
    View item = Flow.item(main.getWindow().getDecorView(), name);
    View tap = item.findViewById(R.id.layContent);
    (tap != null ? tap : item.findViewById(R.id.lay_image_parent)).performClick();
    Flow.settle();
    return Flow.follow(app, Flow.next(app, main), "MemberProfileActivity");
  }
}
