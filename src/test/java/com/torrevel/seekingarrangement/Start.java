package com.torrevel.seekingarrangement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.torrevel.seekingarrangement.database.SAPreferences;

import stubserver.StubServer;

/**
 * The start (README "Start"), the host's part only: runs the app in Robolectric as a launcher
 * would. It starts stubs/server, points the app's server setting (pref baseUrlTest, read by
 * ConfigFile) at it, lets Robolectric create the application from the manifest, launches the
 * launcher activity (or -Dstart.activity=CLASS with -Dstart.extras=key=value,...), follows the
 * activities it starts, prints the resumed one with its visible texts and saves target/start.png.
 * Run: mvn -q test -Dtest=Start [-Dstart.activity=...] [-Dstart.extras=...]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  @Test
  public void start() throws Exception {
    StubServer server = StubServer.start();
    try {
      Application app = RuntimeEnvironment.getApplication();
      SAPreferences.putString(app, "baseUrlTest", server.apiUrl());
      Intent intent = firstIntent(app);
      Activity shown = null;
      for (int hops = 0; intent != null && hops < 10; hops++) {
        Class<? extends Activity> type =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("start: " + type.getName());
        shown = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        intent = shadowOf(shown).getNextStartedActivity();
        if (intent == null) intent = shadowOf(app).getNextStartedActivity();
      }
      if (shown == null) throw new IllegalStateException("no activity to start");
      System.out.println("screen: " + shown.getClass().getName());
      printTexts(shown.getWindow().getDecorView());
      savePng(shown.getWindow().getDecorView(), new File("target/start.png"));
    } finally {
      server.stop();
    }
  }

  private static Intent firstIntent(Application app) {
    String name = System.getProperty("start.activity", "");
    Intent intent = name.isEmpty()
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, name);
    for (String pair : System.getProperty("start.extras", "").split(",")) {
      int eq = pair.indexOf('=');
      if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
    }
    return intent;
  }

  /** Runs the main looper for a few seconds, giving background calls to the server time to answer. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
  }

  private static void printTexts(View view) {
    if (!view.isShown()) return;
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
      if (shown != null && shown.length() > 0) System.out.println("  " + shown);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
    }
  }

  private static void savePng(View root, File file) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("png: " + file.getPath());
  }
}
