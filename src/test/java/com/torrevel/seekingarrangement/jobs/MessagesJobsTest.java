package com.torrevel.seekingarrangement.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.views.activities.MessageConversationActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;

import stubserver.StubServer;

/** Messages and menu jobs (J85, J88, J97), from the start: log in through the app, then the tabs of SAMainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MessagesJobsTest {
  // One server for the class: ApiClient keeps its first Retrofit (and so the server's port) for the JVM.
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
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    SAPreferences.putString(app, "baseUrlTest", server.apiUrl());
  }

  @Test
  public void inboxListsConversations() throws Exception {
    Activity main = logIn();
    main.findViewById(R.id.lay_messages).performClick();
    settle();
    assertTrue(texts(main.getWindow().getDecorView()), texts(main.getWindow().getDecorView()).contains("AmeliaRose"));
  }

  @Test
  public void tapOpensTheThread() throws Exception {
    Activity main = logIn();
    main.findViewById(R.id.lay_messages).performClick();
    settle();
    RecyclerView list = shownList(main.getWindow().getDecorView());
    assertNotNull("no conversation list shown", list);
    list.getChildAt(0).performClick();
    settle();
    Intent open = shadowOf(main).getNextStartedActivity();
    assertNotNull("tapping a conversation opened nothing", open);
    Activity thread = Robolectric.buildActivity(MessageConversationActivity.class, open).setup().get();
    settle();
    assertTrue(texts(thread.getWindow().getDecorView()).contains(open.getStringExtra("username")));
  }

  @Test
  public void menuOverview() throws Exception {
    Activity main = logIn();
    main.findViewById(R.id.lay_more).performClick();
    settle();
    String shown = texts(main.getWindow().getDecorView());
    assertTrue(shown, shown.contains("TestUser") && shown.contains("Edit profile") && shown.contains("Upgrade"));
  }

  private static RecyclerView shownList(View view) {
    if (!view.isShown()) return null;
    if (view.getId() == R.id.rv_list_messages && ((RecyclerView) view).getChildCount() > 0) return (RecyclerView) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        RecyclerView found = shownList(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private Activity logIn() throws Exception {
    Activity login = Robolectric.buildActivity(LoginHostActivity.class, new Intent(app, LoginHostActivity.class)).setup().get();
    settle();
    ((TextView) login.findViewById(R.id.edit_email_address)).setText("test@example.com");
    ((TextView) login.findViewById(R.id.et_password)).setText("Passw0rd!");
    login.findViewById(R.id.button_login).performClick();
    settle();
    Intent next = shadowOf(login).getNextStartedActivity();
    assertNotNull("login started nothing", next);
    assertEquals(SAMainActivity.class.getName(), next.getComponent().getClassName());
    Activity main = Robolectric.buildActivity(SAMainActivity.class, next).setup().get();
    settle();
    return main;
  }

  static void settle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
  }

  static String texts(View view) {
    StringBuilder out = new StringBuilder();
    collect(view, out);
    return out.toString();
  }

  private static void collect(View view, StringBuilder out) {
    if (!view.isShown()) return;
    if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }
}
