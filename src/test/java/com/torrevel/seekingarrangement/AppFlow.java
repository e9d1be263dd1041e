package com.torrevel.seekingarrangement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiClientMemContent;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;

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
      Field retrofit = Class.forName("com.torrevel.seekingarrangement.networking." + client).getDeclaredField("retrofit");
      retrofit.setAccessible(true);
      retrofit.set(null, null);
    }
    return new AppFlow(server, app);
  }

  public void stop() {
    // The app's process ends with the test: its realtime connection goes too, before the next test's server takes the port.
    com.torrevel.seekingarrangement.repositories.PusherHelperNew.disconnectPusher();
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

  /** Pauses and stops {@code shown} as a device does when a screen it started covers it (its onPause/onStop subscribers leave). */
  public static void leave(Activity shown) {
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(shown);
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(shown);
  }

  /** Leaves every screen still resumed, e.g. after a test, so none listens on the shared EventBus in the next one. */
  public static void leaveAll() {
    for (Activity shown : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
        .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).toArray(new Activity[0])) leave(shown);
  }

  /** As next(), with {@code from} paused and stopped first as on a device, so its subscribers leave. */
  public Activity cover(Activity from) throws Exception {
    Intent intent = nextIntent(from);
    if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
    leave(from);
    return launch(intent);
  }

  /** {@code shown} made again from its saved state, as a device does when the phone is turned; returns the new screen. */
  public static Activity turn(Activity shown) throws InterruptedException {
    android.os.Bundle state = new android.os.Bundle();
    leave(shown);
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(shown, state);
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(shown);
    Activity again = Robolectric.buildActivity(shown.getClass(), shown.getIntent()).setup(state).get();
    settle();
    return again;
  }

  /** Runs the main looper for about two seconds of real time, giving server calls time to answer. */
  public static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
  }

  /** Settles until {@code done} holds (at most about ten seconds, for a slow machine); answers whether it held. */
  public static boolean settleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 70 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
    return done.getAsBoolean();
  }

  /** Launches the first {@code type} screen started from now on (settling until one is), passing over others. */
  public Activity nextOf(Class<? extends Activity> type) throws Exception {
    Intent[] found = new Intent[1];
    StringBuilder passed = new StringBuilder();
    settleUntil(() -> {
      for (Intent i = shadowOf(app).getNextStartedActivity(); found[0] == null && i != null; i = shadowOf(app).getNextStartedActivity()) {
        if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
        else passed.append(' ').append(i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName());
      }
      return found[0] != null;
    });
    if (found[0] == null) throw new AssertionError("no " + type.getSimpleName() + " was started; others:" + passed);
    return launch(found[0]);
  }

  @SuppressWarnings("unchecked")
  public static <V extends View> V view(Activity activity, int id) {
    V view = (V) activity.findViewById(id);
    if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceName(id));
    return view;
  }

  /**
   * Taps {@code v} as a member would: scrolled into view first (as a finger scrolls), it must then be
   * shown, have width and height, lie inside the window and show a word or art, its own or a child's.
   */
  public static void tap(View v) {
    reach(v);
    v.performClick();
  }

  /** Taps {@code word} in {@code t} as a finger would, after the checks of tap(): a link on the word answers. */
  public static void tapWord(TextView t, String word) {
    reach(t);
    int at = t.getText().toString().indexOf(word);
    if (at < 0) throw new AssertionError(t.getResources().getResourceName(t.getId()) + " does not show " + word);
    at += word.length() / 2;
    android.text.Layout layout = t.getLayout();
    int line = layout.getLineForOffset(at);
    float x = layout.getPrimaryHorizontal(at) + t.getTotalPaddingLeft() - t.getScrollX();
    float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + t.getTotalPaddingTop() - t.getScrollY();
    touch(t, x, y);
  }

  /** A finger's tap at (x, y) of {@code root}, reaching whichever view lies there. */
  public static void touch(View root, float x, float y) {
    long now = android.os.SystemClock.uptimeMillis();
    root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void reach(View v) {
    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
    shadowOf(Looper.getMainLooper()).idle();
    String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceName(v.getId());
    if (!v.isShown()) throw new AssertionError(name + " is not shown");
    if (v.getWidth() <= 0 || v.getHeight() <= 0) throw new AssertionError(name + " has no size: " + v.getWidth() + "x" + v.getHeight());
    if (!v.getGlobalVisibleRect(new Rect())) throw new AssertionError(name + " lies outside the window");
    if (!showsWordOrArt(v)) throw new AssertionError(name + " shows no word or art");
    if (!v.isEnabled()) throw new AssertionError(name + " is disabled");
  }

  private static boolean showsWordOrArt(View v) {
    if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) return false;
    if (art(v.getBackground())) return true;
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      if (t.getText().toString().trim().length() > 0 || (t.getHint() != null && t.getHint().length() > 0)) return true;
      for (Drawable d : t.getCompoundDrawables()) if (d != null) return true;
    }
    if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
    if (v instanceof CompoundButton && (((CompoundButton) v).getButtonDrawable() != null
        || v instanceof android.widget.Switch || v instanceof androidx.appcompat.widget.SwitchCompat)) return true;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (showsWordOrArt(((ViewGroup) v).getChildAt(i))) return true;
    return false;
  }

  /** A picture (not a plain colour or shape) as a background is art. */
  private static boolean art(Drawable d) {
    if (d instanceof DrawableContainer) d = d.getCurrent();
    return d instanceof BitmapDrawable;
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

  /** Calls the server as the app's session does (pref jwt_token); returns the answer's body, errors included. */
  public String serverCall(String method, String path, String json) throws Exception {
    HttpURLConnection c = open(SAPreferences.readString(app, "jwt_token"), method, path, json);
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** A request to the server with the token and, when not null, the JSON body, sent. */
  private HttpURLConnection open(String token, String method, String path, String json) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
    c.setRequestMethod(method);
    if (token != null) c.setRequestProperty("Authorization", token);
    if (json != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = c.getOutputStream()) {
        out.write(json.getBytes(StandardCharsets.UTF_8));
      }
    }
    return c;
  }

  /** Splash -> login screen; types the credentials, taps Login and returns the resumed SAMainActivity. */
  public Activity loginAs(String email, String password) throws Exception {
    Activity login = next(launch(launcherIntent()));
    ((TextView) view(login, R.id.edit_email_address)).setText(email);
    ((TextView) view(login, R.id.et_password)).setText(password);
    tap(view(login, R.id.button_login));
    settle();
    return cover(login); // the main screen covers the login screen, which stops listening
  }

  /** Logs in as {@code email} (password Passw0rd!) straight at the server and makes one call, as that member's own phone would; returns the answer's body. */
  public String call(String email, String method, String path) throws Exception {
    return call(email, method, path, null);
  }

  /** As {@link #call(String, String, String)}, sending {@code json} as the body. */
  public String call(String email, String method, String path, String json) throws Exception {
    HttpURLConnection login = open(null, "POST", "auth/login", "{\"email\":\"" + email + "\",\"password\":\"Passw0rd!\"}");
    String token = new org.json.JSONObject(new String(login.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
        .getJSONObject("response").getString("token");
    return new String(open(token, method, path, json).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /**
   * Drops the app's process-wide singletons (ModelManager's caches, the default EventBus and its
   * subscribers, ApiClient's server URL and client) as a new process would, for test classes whose
   * tests share one JVM; call after start().
   */
  public void freshProcess() throws Exception {
    java.lang.reflect.Field models = com.torrevel.seekingarrangement.repositories.ModelManager.class.getDeclaredField("modelManagerInstance");
    models.setAccessible(true);
    java.lang.reflect.Constructor<?> make = com.torrevel.seekingarrangement.repositories.ModelManager.class.getDeclaredConstructor();
    make.setAccessible(true);
    models.set(null, make.newInstance());
    com.torrevel.seekingarrangement.repositories.ModelManager.getInstance().getCacheManager().setContext(app);
    java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
    bus.setAccessible(true);
    bus.set(null, null);
    java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
    unsafeField.setAccessible(true);
    sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
    java.lang.reflect.Field base = com.torrevel.seekingarrangement.networking.ApiClient.class.getField("BASE_URL");
    unsafe.putObject(unsafe.staticFieldBase(base), unsafe.staticFieldOffset(base), server.apiUrl());
    java.lang.reflect.Field retrofit = com.torrevel.seekingarrangement.networking.ApiClient.class.getDeclaredField("retrofit");
    retrofit.setAccessible(true);
    retrofit.set(null, null);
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

  /**
   * A gallery photo, handed back as a content Uri: Robolectric's legacy graphics decode an image
   * view's Uri only from a stream, not from a file descriptor as a file Uri would need.
   */
  public Uri photo() {
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    Uri uri = Uri.parse("content://gallery/images/7");
    shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
    return uri;
  }

  /** A small JPEG in the app's cache, as the file Uri a picker hands back. */
  public Uri photoFile() throws IOException {
    File file = new File(app.getCacheDir(), "picked.jpg");
    try (OutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return Uri.fromFile(file);
  }

  /** The Search tab's page on screen (its pager keeps the pages beside it laid out off screen), else the window. */
  public static View shownPage(Activity main) {
    androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.viewpager_search);
    View page = pager == null ? null : ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
    return page != null ? page : main.getWindow().getDecorView();
  }

  /** The Search tab's result row showing {@code name}, its list scrolled to it as a finger would. */
  public static View result(Activity main, String name) {
    View page = shownPage(main);
    RecyclerView list = page.findViewById(R.id.rv_results_search);
    for (int i = 0; list != null && text(page, name) == null && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return row(page, name);
  }

  /** Shows {@code main}'s Search tab and taps {@code name}'s result: the member's profile screen. */
  public Activity profileFromSearch(Activity main, String name) throws Exception {
    tap(view(main, R.id.lay_search));
    settle();
    settle();
    View item = result(main, name);
    item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true); // scrolled to first: the list may load its next page
    settle();
    item = result(main, name);
    View tap = item.findViewById(R.id.layContent);
    tap(tap != null ? tap : item.findViewById(R.id.lay_image_parent));
    settle();
    leave(main);
    return nextOf(MemberProfileActivity.class); // passing over what the main screen opened before
  }
}
