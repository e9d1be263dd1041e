package com.torrevel.seekingarrangement.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torrevel.seekingarrangement.AppFlow;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.views.activities.MessageConversationActivity;

/** Messages jobs (JOBS.md 2.8) and the menu overview, from the start: log in through the app, then the tabs of SAMainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MessagesJobsTest {
  private AppFlow flow;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
  }

  @After
  public void tearDown() {
    flow.stop();
  }

  /** J85: the Messages tab lists the member's conversations. */
  @Test
  public void inboxListsConversations() throws Exception {
    Activity main = openMessages();
    assertNotNull(AppFlow.text(main.getWindow().getDecorView(), "AmeliaRose"));
  }

  /** J88: tapping a conversation opens the thread, which shows its member and its messages. */
  @Test
  public void tapOpensTheThread() throws Exception {
    Activity thread = openThread();
    View root = thread.getWindow().getDecorView();
    assertNotNull(AppFlow.text(root, thread.getIntent().getStringExtra("username")));
    assertNotNull("thread messages not shown", AppFlow.text(root, "Hi! I liked your profile."));
  }

  /** J89: a text sent shows in the thread and in the other member's inbox on the server; an empty one is not sent. */
  @Test
  public void sendsAText() throws Exception {
    Activity thread = openThread();
    AppFlow.view(thread, R.id.iv_send).performClick();
    AppFlow.settle();
    String before = flow.call("amelia@example.com", "GET", "users/u-amelia/conversations?mailbox=inbox&page=1");
    assertTrue("empty message sent: " + before, before.contains("Thursday works for me."));
    ((TextView) AppFlow.view(thread, R.id.et_message)).setText("See you Thursday at ten");
    AppFlow.view(thread, R.id.iv_send).performClick();
    AppFlow.settle();
    assertNotNull("sent text not in the thread", AppFlow.text(thread.getWindow().getDecorView(), "See you Thursday at ten"));
    assertFalse(before, before.contains("See you Thursday at ten"));
    String inbox = flow.call("amelia@example.com", "GET", "users/u-amelia/conversations?mailbox=inbox&page=1");
    assertTrue(inbox, inbox.contains("See you Thursday at ten"));
  }

  /** J97: the Menu tab shows the member's name, the edit-profile row and the upgrade button. */
  @Test
  public void menuOverview() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    main.findViewById(R.id.lay_more).performClick();
    AppFlow.settle();
    View root = main.getWindow().getDecorView();
    assertNotNull(AppFlow.text(root, "TestUser"));
    assertNotNull(AppFlow.text(root, "Edit profile"));
    assertNotNull(AppFlow.text(root, "Upgrade"));
  }

  private Activity openMessages() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    main.findViewById(R.id.lay_messages).performClick();
    AppFlow.settle();
    return main;
  }

  /** Messages tab, then a tap on the conversation with AmeliaRose. */
  private Activity openThread() throws Exception {
    Activity main = openMessages();
    RecyclerView list = shownList(main.getWindow().getDecorView());
    assertNotNull("no conversation list shown", list);
    for (int i = 0; i < list.getChildCount(); i++) {
      if (AppFlow.text(list.getChildAt(i), "AmeliaRose") != null) list.getChildAt(i).performClick();
    }
    Activity thread = flow.next(main);
    assertEquals(MessageConversationActivity.class, thread.getClass());
    return thread;
  }

  private static RecyclerView shownList(View view) {
    if (!view.isShown()) return null;
    if (view.getId() == R.id.rv_list_messages && ((RecyclerView) view).getChildCount() > 0) return (RecyclerView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
