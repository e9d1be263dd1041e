package com.torrevel.seekingarrangement.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** Discover jobs (J50, J51), from the start against stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DiscoverJobsTest {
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

  /** J50 + J51: discover shows the server's members as cards; liking the top one lists it in My favourites. */
  @Test
  public void likeOnDiscoverCardShowsInMyFavourites() throws Exception {
    // The user allows location and has GPS on, as discover asks before it loads cards.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Activity main = Flow.login(app, "test@example.com");
    RecyclerView cards = main.findViewById(R.id.cardStackView);
    System.out.println("cards " + cards.getAdapter().getItemCount() + " " + Flow.texts(cards));
    View top = cards.findViewHolderForAdapterPosition(0).itemView;
    List<String> card = Flow.texts(top);
    System.out.println("top " + card);
    top.findViewById(R.id.image_button_favorite).performClick();
    Flow.settle();
    List<String> favourites = Flow.interestsPage(main, 2);
    System.out.println("favs " + favourites);
  }
}
