package com.torrevel.seekingarrangement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.torrevel.seekingarrangement.database.SAPreferences;

import stubserver.StubServer;

/**
 * Shared test support for the job tests: drives the app as Start does. start() runs stubs/server and
 * points the app's server setting (pref baseUrlTest, read by ConfigFile) at it; launch() builds an
 * activity from an intent and settles the main looper with short real sleeps so that OkHttp callbacks
 * arrive; next() follows the activity the shown one started; loginAs() logs in through the app's own
 * login screen and returns the resumed SAMainActivity.
 */
public final class AppFlow {
  public final StubServer server;
  public final Application app;

  private AppFlow(StubServer server, Application app) {
    this.server = server;
    this.app = app;
  }

  public static AppFlow start() throws Exception {
    return start(StubServer.start());
  }

  /** Points the app at a server the test started (e.g. from its own seed file). */
  public static AppFlow start(StubServer server) throws Exception {
    // On a device Retrofit answers on the main thread, where screens and dialogs are touched; it decides
    // so by the VM's name when its Platform class loads.
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    Class.forName("retrofit2.Platform", true, AppFlow.class.getClassLoader());
    System.setProperty("java.vm.name", vm);
    Application app = RuntimeEnvironment.getApplication();
    SAPreferences.putString(app, "baseUrlTest", server.apiUrl());
    // A device runs each start in a new process; the static REST clients would keep the previous
    // test's Application (its preferences, its session token), so they are built afresh.
    for (String client : new String[] {"ApiClient", "ApiClientMemContent", "SMSClient", "VysionClient"}) {
      java.lang.reflect.Field retrofit = Class.forName("com.torrevel.seekingarrangement.networking." + client).getDeclaredField("retrofit");
      retrofit.setAccessible(true);
      retrofit.set(null, null);
    }
    return new AppFlow(server, app);
  }

  public void stop() {
    server.stop();
  }

  /** The launcher's intent, as a home screen sends it. */
  public Intent launcherIntent() {
    return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
  }

  public Activity launch(Intent intent) throws Exception {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity shown = Robolectric.buildActivity(type, intent).setup().get();
    settle();
    return shown;
  }

  public Activity launch(Class<? extends Activity> type) throws Exception {
    return launch(new Intent(app, type));
  }

  /** The intent the shown activity (or the application) started last, or null. */
  public Intent nextIntent(Activity from) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    return intent != null ? intent : shadowOf(app).getNextStartedActivity();
  }

  /** Launches the activity that {@code from} started; fails when it started none. */
  public Activity next(Activity from) throws Exception {
    Intent intent = nextIntent(from);
    if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
    return launch(intent);
  }

  /** Runs the main looper for about two seconds of real time, giving server calls time to answer. */
  public static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
  }

  @SuppressWarnings("unchecked")
  public static <V extends View> V view(Activity activity, int id) {
    V view = (V) activity.findViewById(id);
    if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceName(id));
    return view;
  }

  /** The first shown TextView whose text contains {@code text}, or null. */
  public static TextView text(View root, String text) {
    if (!root.isShown()) return null;
    if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = text(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Splash -> login screen; types the credentials, taps Login and returns the resumed SAMainActivity. */
  public Activity loginAs(String email, String password) throws Exception {
    Activity login = next(launch(launcherIntent()));
    ((TextView) view(login, R.id.edit_email_address)).setText(email);
    ((TextView) view(login, R.id.et_password)).setText(password);
    view(login, R.id.button_login).performClick();
    settle();
    return next(login);
  }

  /** The shown texts under root, in order. */
  public static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    if (!root.isShown()) return out;
    if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
    if (root instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
    return out;
  }

  /** The texts of every row of a list, scrolling each into view. */
  public static List<String> rows(RecyclerView list) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
      if (row != null) out.addAll(texts(row.itemView));
    }
    return out;
  }

  /** The list row (a RecyclerView's child) under root that shows text; fails when none does. */
  public static View row(View root, String text) {
    View v = text(root, text);
    if (v == null) throw new AssertionError("no row shows " + text + " in " + texts(root));
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    return v;
  }

  /** The view with id in the rows of list, scrolling each row into view; fails when none holds one. */
  public static View inRows(RecyclerView list, int id) {
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
      View found = row == null ? null : row.itemView.findViewById(id);
      if (found != null) return found;
    }
    throw new AssertionError("no row holds " + list.getResources().getResourceName(id));
  }

  /** Opens the app again from the launcher (a session kept) and follows it to SAMainActivity. */
  public Activity reopen() throws Exception {
    Activity shown = launch(launcherIntent());
    for (int hops = 0; !shown.getClass().getSimpleName().equals("SAMainActivity") && hops < 5; hops++) shown = next(shown);
    return shown;
  }
}
