package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.views.fragments.MenuFragment;
import com.torrevel.seekingarrangement.views.fragments.SearchFragment;
import com.torrevel.seekingarrangement.views.fragments.SeekingFragmentSmoothSwipes;

/** The main screen's global jobs, each from a login through the app's own login screen. */
@RunWith(RobolectricTestRunner.class)
public class GlobalJobsTest {
  private AppFlow flow;
  private Activity main;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
    main = flow.loginAs("test@example.com", "Passw0rd!");
  }

  @After
  public void tearDown() {
    flow.stop();
  }

  private Fragment shown() {
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
      if (f.isAdded() && !f.isHidden() && f.getView() != null) return f;
    return null;
  }

  /** J03: the main screen fetches the gift-store signature and opens on Discover. */
  @Test
  public void bootstrapCachesSignatureAndShowsDiscover() {
    String sig = ModelManager.getInstance().getCacheManager().getUser_sig();
    assertTrue(sig != null && !sig.isEmpty());
    assertTrue(shown() instanceof SeekingFragmentSmoothSwipes);
  }

  /** J19, J20: the login refreshes the metadata and loads the profile-attribute enums. */
  @Test
  public void loginLoadsMetadataAndProfileAttributes() {
    assertNotNull(ModelManager.getInstance().getCacheManager().getMetaDataModel());
    assertFalse(ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().isEmpty());
  }

  /** J13: a request turned down as an expired session clears the data and goes back to login. */
  @Test
  public void expiredSessionReturnsToLogin() throws Exception {
    SAPreferences.putString(flow.app, "jwt_token", "stub.expired");
    AppFlow.tap(AppFlow.view(main, R.id.lay_search));
    AppFlow.settle();
    assertTrue(flow.next(main) instanceof LoginHostActivity);
    assertNotEquals(1, SAPreferences.readInt(flow.app, "is_logged"));
  }

  /** J04 then J12: switching to Search, then Menu, and logging out lands on the login screen with data cleared. */
  @Test
  public void switchTabsAndLogOut() throws Exception {
    AppFlow.tap(AppFlow.view(main, R.id.lay_search));
    AppFlow.settle();
    assertTrue(shown() instanceof SearchFragment);
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
    AppFlow.settle();
    assertTrue(shown() instanceof MenuFragment);
    AppFlow.tap(AppFlow.view(main, R.id.lay_logout));
    AppFlow.settle();
    assertTrue(flow.next(main) instanceof LoginHostActivity);
    assertNotEquals(1, SAPreferences.readInt(flow.app, "is_logged"));
  }
}
