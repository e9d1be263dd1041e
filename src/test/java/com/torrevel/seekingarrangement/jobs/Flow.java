package com.torrevel.seekingarrangement.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;

/**
 * Drives the app from the start for the discover/search/interests/profile job tests (Start.java's
 * way, until AppFlow lands). The app's API clients keep the first server URL for the JVM's life,
 * so each test class starts one server and surefire gives each class its own JVM.
 */
final class Flow {
  private Flow() {}

  static Application app(String apiUrl) {
    Application app = RuntimeEnvironment.getApplication();
    SAPreferences.putString(app, "baseUrlTest", apiUrl);
    return app;
  }

  static Intent launcher(Application app) {
    return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
  }

  /** Launcher -> login screen -> types the account -> taps Login -> the main screen. */
  static Activity login(Application app, String email) throws Exception {
    Activity shown = follow(app, launcher(app), "LoginHostActivity");
    ((TextView) shown.findViewById(R.id.edit_email_address)).setText(email);
    ((TextView) shown.findViewById(R.id.et_password)).setText("Passw0rd!");
    shown.findViewById(R.id.button_login).performClick();
    settle();
    return follow(app, next(app, shown), "SAMainActivity");
  }

  /** Starts intent and follows the activities it starts until one whose name ends with stopAt. */
  static Activity follow(Application app, Intent intent, String stopAt) throws Exception {
    Activity shown = null;
    for (int hops = 0; intent != null && hops < 10; hops++) {
      Class<? extends Activity> type =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      shown = Robolectric.buildActivity(type, intent).setup().get();
      settle();
      if (type.getName().endsWith(stopAt)) return shown;
      intent = next(app, shown);
    }
    throw new AssertionError("did not reach " + stopAt + " (last: " + shown + ")");
  }

  static Intent next(Application app, Activity shown) {
    Intent intent = shadowOf(shown).getNextStartedActivity();
    return intent != null ? intent : shadowOf(app).getNextStartedActivity();
  }

  static void settle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
  }

  /** Opens the Interests tab, selects page (0 viewed me, 1 favourited me, 2 my favourites) and returns its texts. */
  static List<String> interestsPage(Activity main, int page) throws Exception {
    main.findViewById(R.id.lay_int).performClick();
    settle();
    ((TabLayout) main.findViewById(R.id.tabs_interests)).getTabAt(page).select();
    settle();
    ViewPager2 pager = main.findViewById(R.id.viewpager_interests);
    RecyclerView pages = (RecyclerView) pager.getChildAt(0);
    return texts(pages.findViewHolderForAdapterPosition(page).itemView);
  }

  /** The texts of every row of a list, scrolling each into view. */
  static List<String> allRows(RecyclerView list) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
      if (row != null) collect(row.itemView, out);
    }
    return out;
  }

  /** The list item (a RecyclerView's child) that shows text. */
  static View item(View root, String text) {
    View v = find(root, text);
    assertNotNull("no view shows " + text + " in " + texts(root), v);
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    return v;
  }

  static View find(View view, String text) {
    if (!view.isShown()) return null;
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
    if (view instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) view;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = find(g.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  static boolean shows(Activity a, String text) {
    return find(a.getWindow().getDecorView(), text) != null;
  }

  static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) view;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }
}
