package com.torrevel.seekingarrangement.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.torrevel.seekingarrangement.AppFlow;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.views.activities.MessageConversationActivity;
import com.torrevel.seekingarrangement.views.activities.UpgradeToUnlimitedMessageActivity;

/** Messages jobs (JOBS.md 2.8) and the menu overview, from the start: log in through the app, then the tabs of SAMainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MessagesJobsTest {
  private AppFlow flow;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
    flow.freshProcess();
  }

  @After
  public void tearDown() {
    flow.stop();
  }

  /** J85: the Messages tab lists the member's conversations. */
  @Test
  public void inboxListsConversations() throws Exception {
    Activity main = openMessages();
    assertNotNull(shown(main, "AmeliaRose"));
    TabLayout tabs = AppFlow.view(main, R.id.tabs_m);
    tabs.getTabAt(3).select();
    AppFlow.settle();
    assertNotNull("filtered tab", shown(main, "No filtered messages"));
  }

  /** J85: a search for text with plus signs finds the conversation that holds it. */
  @Test
  public void searchKeepsPlusSigns() throws Exception {
    flow.call("amelia@example.com", "POST", "users/u-amelia/conversations", "{\"member_uid\":\"u-test\",\"body\":\"I code in C++\"}");
    Activity main = openMessages();
    TextView search = AppFlow.view(main, R.id.edit_text_search);
    search.setText("C++");
    search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    AppFlow.settle();
    assertNotNull(row(main, "AmeliaRose"));
  }

  /** J86: a long press on a conversation and OK deletes it on the server. */
  @Test
  public void deletesAConversation() throws Exception {
    Activity main = openMessages();
    row(main, "AmeliaRose").performLongClick();
    AppFlow.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    AppFlow.settle();
    String inbox = flow.call("test@example.com", "GET", "users/u-test/conversations?mailbox=inbox&page=1");
    assertFalse(inbox, inbox.contains("u-amelia"));
    assertTrue(inbox, inbox.contains("u-olivia"));
  }

  /** J87: a premium member sets the inbox filter (no smokers) and the server keeps it. */
  @Test
  public void savesTheInboxFilter() throws Exception {
    Activity main = flow.loginAs("james@example.com", "Passw0rd!");
    AppFlow.tap(main.findViewById(R.id.lay_messages));
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(main, R.id.image_button_filter));
    Activity filter = flow.next(main);
    assertFalse("nothing saved", ((CompoundButton) AppFlow.view(filter, R.id.sw_contains)).isChecked());
    ((CompoundButton) AppFlow.view(filter, R.id.sw_enable_filter_lay)).setChecked(true);
    ((CompoundButton) AppFlow.view(filter, R.id.sw_smoke)).setChecked(true);
    ((CompoundButton) AppFlow.view(filter, R.id.sw_height)).setChecked(true);
    AppFlow.tap(AppFlow.view(filter, R.id.bt_applyfilters));
    AppFlow.settle();
    JSONObject saved = new JSONObject(flow.call("james@example.com", "GET", "users/u-james/conversations?mailbox=inbox&page=1"))
        .getJSONObject("response").getJSONObject("conversations").getJSONObject("filter");
    assertTrue(saved.toString(), "on".equals(saved.get("no-smoke")));
    // a smoker's message is kept out of the inbox while the filter is on, and let through once its master switch is off
    flow.call("mia@example.com", "POST", "users/u-mia/conversations", "{\"member_uid\":\"u-james\",\"body\":\"Hello James\"}");
    String inbox = "users/u-james/conversations?mailbox=inbox&page=1";
    assertFalse(flow.call("james@example.com", "GET", inbox).contains("u-mia"));
    // in a new process the filter screen reads the switches back from the server: the ones set on, the others off
    flow.freshProcess();
    main = flow.reopen();
    AppFlow.tap(main.findViewById(R.id.lay_messages));
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(main, R.id.image_button_filter));
    Activity again = flow.next(main);
    assertTrue(((CompoundButton) AppFlow.view(again, R.id.sw_smoke)).isChecked());
    assertTrue(((CompoundButton) AppFlow.view(again, R.id.sw_height)).isChecked());
    assertFalse(((CompoundButton) AppFlow.view(again, R.id.sw_drink)).isChecked());
    assertFalse(((CompoundButton) AppFlow.view(again, R.id.sw_age)).isChecked());
    ((CompoundButton) AppFlow.view(again, R.id.sw_enable_filter_lay)).setChecked(false);
    AppFlow.tap(AppFlow.view(again, R.id.bt_applyfilters));
    AppFlow.settle();
    assertTrue(flow.call("james@example.com", "GET", inbox).contains("u-mia"));
  }

  /** J87 gate, J141: a member who isn't premium gets the filter's upsell screen, whose button leads to payments. */
  @Test
  public void filterNeedsPremium() throws Exception {
    Activity main = openMessages();
    AppFlow.tap(AppFlow.view(main, R.id.image_button_filter));
    Activity upsell = flow.next(main);
    assertEquals("MessageFilterRestrictionInfoActivity", upsell.getClass().getSimpleName());
    AppFlow.tap(AppFlow.view(upsell, R.id.button_learn_more));
    Intent pay = flow.nextIntent(upsell);
    assertEquals("PaymentsActivity", pay.getComponent().getClassName().replaceAll(".*\\.", ""));
    assertEquals("Messages Filter", pay.getStringExtra("source"));
  }

  /** J89 past the day's limit, J141: a member who isn't premium is offered unlimited messages, whose button leads to payments. */
  @Test
  public void messageLimitOffersUnlimitedMessages() throws Exception {
    for (int i = 1; i <= 4; i++) // with the seeded one, the day's five
      flow.call("test@example.com", "POST", "users/u-test/conversations", "{\"member_uid\":\"u-amelia\",\"body\":\"Note " + i + "\"}");
    Activity thread = openThread();
    ((TextView) AppFlow.view(thread, R.id.et_message)).setText("One more");
    AppFlow.tap(AppFlow.view(thread, R.id.iv_send));
    Activity upsell = flow.nextOf(UpgradeToUnlimitedMessageActivity.class);
    View root = upsell.getWindow().getDecorView();
    assertNotNull(AppFlow.text(root, upsell.getString(R.string.upgrade_title1)));
    assertNotNull(AppFlow.text(root, upsell.getString(R.string.upsell_messages_line)));
    AppFlow.tap(AppFlow.view(upsell, R.id.button_upgrade));
    assertEquals("PaymentsActivity", flow.nextIntent(upsell).getComponent().getClassName().replaceAll(".*\\.", ""));
  }

  /** J88: tapping a conversation opens the thread, which shows its member and its messages. */
  @Test
  public void tapOpensTheThread() throws Exception {
    Activity thread = openThread();
    View root = thread.getWindow().getDecorView();
    assertNotNull(AppFlow.text(root, thread.getIntent().getStringExtra("username")));
    assertNotNull("thread messages not shown", shown(thread, "Hi! I liked your profile."));
    java.util.List<String> texts = AppFlow.texts(root);
    assertTrue("oldest message first: " + texts, texts.indexOf("Hi! I liked your profile.") < texts.indexOf("Thursday works for me."));
  }

  /** J89: a text sent shows in the thread and in the other member's inbox on the server; an empty one is not sent. */
  @Test
  public void sendsAText() throws Exception {
    Activity thread = openThread();
    AppFlow.tap(AppFlow.view(thread, R.id.iv_send));
    AppFlow.settle();
    String before = flow.call("amelia@example.com", "GET", "users/u-amelia/conversations?mailbox=inbox&page=1");
    assertTrue("empty message sent: " + before, before.contains("Thursday works for me."));
    ((TextView) AppFlow.view(thread, R.id.et_message)).setText("See you Thursday at ten");
    AppFlow.tap(AppFlow.view(thread, R.id.iv_send));
    AppFlow.settle();
    assertNotNull("sent text not in the thread", shown(thread, "See you Thursday at ten"));
    assertFalse(before, before.contains("See you Thursday at ten"));
    String inbox = flow.call("amelia@example.com", "GET", "users/u-amelia/conversations?mailbox=inbox&page=1");
    assertTrue(inbox, inbox.contains("See you Thursday at ten"));
  }

  /** J92: the thread's menu archives the conversation: the screen closes and the server files it under archive. */
  @Test
  public void archivesAConversation() throws Exception {
    Activity thread = openThread();
    AppFlow.tap(AppFlow.view(thread, R.id.image_button_menu));
    AppFlow.settle();
    View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    View option = AppFlow.text(sheet, "Archive conversation");
    while (!(option.getParent() instanceof RecyclerView)) option = (View) option.getParent();
    AppFlow.tap(option);
    AppFlow.settle();
    assertTrue(thread.isFinishing());
    String archive = flow.call("test@example.com", "GET", "users/u-test/conversations?mailbox=archive&page=1");
    assertTrue(archive, archive.contains("u-amelia"));
  }

  /** J93: a thread opened before the etiquette is agreed opens the agreement; agreeing to all five points saves it on the server. */
  @Test
  public void agreesToTheEtiquette() throws Exception {
    Activity etiquette = flow.next(openThread());
    assertEquals("MemberEtiquetteActivity", etiquette.getClass().getSimpleName());
    assertEquals("As a Successful Member you agree to follow these guidelines:", ((TextView) AppFlow.view(etiquette, R.id.tv_keep_in_mind)).getText().toString());
    for (int id : new int[] {R.id.sw_one, R.id.sw_two, R.id.sw_three, R.id.sw_four, R.id.sw_five}) {
      ((CompoundButton) AppFlow.view(etiquette, id)).setChecked(true);
    }
    AppFlow.tap(AppFlow.view(etiquette, R.id.bt_iagree));
    AppFlow.settle();
    assertTrue(etiquette.isFinishing());
    String profile = flow.call("test@example.com", "GET", "users/u-test/profile");
    assertTrue(profile, profile.contains("\"is_etiquette_agreed\":true"));
  }

  /** J97: the Menu tab shows the member's name, the edit-profile row and the upgrade button. */
  @Test
  public void menuOverview() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    AppFlow.tap(main.findViewById(R.id.lay_more));
    AppFlow.settle();
    View root = main.getWindow().getDecorView();
    assertNotNull(AppFlow.text(root, "TestUser"));
    assertNotNull(AppFlow.text(root, "Edit profile"));
    assertNotNull(AppFlow.text(root, "Upgrade"));
  }

  /** J90: a photo picked from the thread's photo button is uploaded and sent (a second one meanwhile refused): Amelia's copy of the thread holds a Photo message. */
  @Test
  public void sendsAPhoto() throws Exception {
    Activity thread = openThread();
    AppFlow.tap(AppFlow.view(thread, R.id.iv_send_photo));
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Gallery
    Intent pick = flow.nextIntent(thread);
    while (!pick.getComponent().getClassName().endsWith("ImagePickerActivity")) pick = flow.nextIntent(thread);
    shadowOf(thread).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(flow.photoFile()));
    // A second photo while the first is on its way is refused.
    AppFlow.tap(AppFlow.view(thread, R.id.iv_send_photo));
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(AppFlow.text(thread.getWindow().getDecorView(), thread.getString(R.string.exiting_piq)));
    String cov = thread.getIntent().getStringExtra("covId");
    assertTrue(AppFlow.settleUntil(() -> {
      try {
        return flow.call("amelia@example.com", "GET", "users/u-amelia/conversations/" + cov).contains("\"message_type\":\"Photo\"");
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }));
  }

  /** J91: from a photo's menu in the thread, Amelia's photo is hidden and the member's own deleted: the server keeps both. */
  @Test
  public void hidesAndDeletesPhotos() throws Exception {
    String photo = "{\"member_uid\":\"%s\",\"body\":\"%s\",\"message_type\":\"Photo\"}";
    flow.call("amelia@example.com", "POST", "users/u-amelia/conversations", String.format(photo, "u-test", "photo-from-amelia"));
    flow.call("test@example.com", "POST", "users/u-test/conversations", String.format(photo, "u-amelia", "photo-from-test"));
    Activity thread = openThread();
    RecyclerView list = AppFlow.view(thread, R.id.rvMessagesConversation);
    for (String choice : new String[] {thread.getString(R.string.hide_photo), thread.getString(R.string.delete_image_txt)}) {
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        View dots = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_dots);
        if (dots == null || !dots.isShown()) continue;
        AppFlow.tap(dots);
        View item = AppFlow.text(shadowOf(flow.app).getLatestPopupWindow().getContentView(), choice);
        if (item == null) continue;
        AppFlow.tap(item);
        AppFlow.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        break;
      }
    }
    AppFlow.settle();
    String cov = thread.getIntent().getStringExtra("covId");
    String mine = flow.call("test@example.com", "GET", "users/u-test/conversations/" + cov);
    assertFalse("hidden photo still shown: " + mine, mine.contains("photo-from-amelia"));
    assertTrue(mine, mine.contains("\"is_deleted\":true"));
    assertTrue(flow.call("amelia@example.com", "GET", "users/u-amelia/conversations/" + cov).contains("photo-from-amelia"));
  }

  private Activity openMessages() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    AppFlow.tap(main.findViewById(R.id.lay_messages));
    shown(main, "AmeliaRose");
    return main;
  }

  /** Messages tab, then a tap on the conversation with AmeliaRose. */
  private Activity openThread() throws Exception {
    Activity main = openMessages();
    AppFlow.tap(row(main, "AmeliaRose"));
    Activity thread = flow.next(main);
    assertEquals(MessageConversationActivity.class, thread.getClass());
    return thread;
  }

  /** Settles until {@code text} shows (a server answer may take a few seconds on a busy machine); the view or null. */
  private static TextView shown(Activity activity, String text) throws InterruptedException {
    TextView found = null;
    for (int i = 0; i < 6 && (found = AppFlow.text(activity.getWindow().getDecorView(), text)) == null; i++) AppFlow.settle();
    return found;
  }

  /** The shown conversation row that names {@code member}. */
  private static View row(Activity main, String member) throws InterruptedException {
    for (int tries = 0; tries < 6; tries++, AppFlow.settle()) {
      RecyclerView list = shownList(main.getWindow().getDecorView());
      for (int i = 0; list != null && i < list.getChildCount(); i++) {
        if (AppFlow.text(list.getChildAt(i), member) != null) return list.getChildAt(i);
      }
    }
    throw new AssertionError(member + " not listed");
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

  /** J77: a member blocked from a thread with messages can be unblocked from its menu; the server drops the block and the composer comes back. */
  @Test
  public void blocksAndUnblocksFromTheThread() throws Exception {
    Activity thread = openThread();
    shown(thread, "Hi! I liked your profile.");
    tapMenuOption(thread, "Block user");
    AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_block));
    AppFlow.settle();
    assertTrue(flow.call("test@example.com", "GET", "users/u-test/views/u-amelia").contains("\"is_blocked\":true"));
    tapMenuOption(thread, "Unblock user");
    AppFlow.settle();
    assertTrue(flow.call("test@example.com", "GET", "users/u-test/views/u-amelia").contains("\"is_blocked\":false"));
    assertEquals(View.VISIBLE, AppFlow.view(thread, R.id.lay_message).getVisibility());
  }

  /** Opens the thread's menu and taps the option that reads {@code label}. */
  private static void tapMenuOption(Activity thread, String label) throws InterruptedException {
    AppFlow.tap(AppFlow.view(thread, R.id.image_button_menu));
    AppFlow.settle();
    View option = AppFlow.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    assertNotNull(label + " not offered", option);
    while (!(option.getParent() instanceof RecyclerView)) option = (View) option.getParent();
    AppFlow.tap(option);
    AppFlow.settle();
  }
}
