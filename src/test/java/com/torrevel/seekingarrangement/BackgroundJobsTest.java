package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.util.HttpChannelAuthorizer;
import com.torrevel.seekingarrangement.services.CallNotification;
import com.torrevel.seekingarrangement.services.NonBlockingFileUploadService;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.VideoCallActivityTrickle;

/** Jobs that run off screen or from a notification: calls, drafts, connectivity, uploads, updates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BackgroundJobsTest {
  private static final String ME = "test@example.com";
  private AppFlow flow;
  private Activity main;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
    flow.freshProcess();
    main = flow.loginAs(ME, "Passw0rd!");
  }

  @After
  public void tearDown() {
    flow.stop();
  }

  /** Messages tab -> first conversation of the shown inbox list, as a tap opens it. */
  private Activity openConversation() throws Exception {
    View row = null;
    for (int i = 0; i < 5 && row == null; i++) {
      AppFlow.tap(AppFlow.view(main, R.id.lay_messages));
      AppFlow.settle();
      row = firstRow(main.getWindow().getDecorView());
    }
    assertNotNull("no conversation shown", row);
    AppFlow.tap(row);
    AppFlow.settle();
    return flow.next(main);
  }

  private static View firstRow(View view) {
    if (!view.isShown()) return null;
    if (view.getId() == R.id.rv_list_messages && ((ViewGroup) view).getChildCount() > 0) return ((ViewGroup) view).getChildAt(0);
    if (!(view instanceof ViewGroup)) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      View found = firstRow(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  /** A member calls the test member; the call notification service the realtime connection starts runs. Answers {conversation, video uid}. */
  private String[] callFrom(String email, String uid) throws Exception {
    String cov = new JSONObject(flow.call(email, "GET", "users/" + uid + "/conversations/check/u-test"))
        .getJSONObject("response").getJSONObject("conversation").getString("uid");
    assertTrue(AppFlow.settleUntil(() -> flow.server.subscribers("private-u-test") == 1));
    String video = new JSONObject(flow.call(email, "POST", "users/" + uid + "/conversations/" + cov + "/start-video-call",
        "{\"member_uid\":\"u-test\"}")).getJSONObject("response").getString("video_uid");
    Intent[] ring = new Intent[1];
    assertTrue(AppFlow.settleUntil(() -> {
      for (Intent i = shadowOf(flow.app).getNextStartedService(); ring[0] == null && i != null; i = shadowOf(flow.app).getNextStartedService()) {
        if (i.getComponent().getClassName().equals(CallNotification.class.getName())) ring[0] = i;
      }
      return ring[0] != null;
    }));
    Robolectric.buildService(CallNotification.class, ring[0]).create().startCommand(0, 1);
    return new String[] {cov, video};
  }

  /** J150, J151: two calls in a row ring through the realtime connection; answering the second's notification opens that call's screen and reports it ANSWERED. */
  @Test
  public void answerIncomingCallFromNotification() throws Exception {
    String[] first = callFrom("amelia@example.com", "u-amelia");
    String[] call = callFrom("sofia@example.com", "u-sofia");
    String cov = call[0], video = call[1];
    NotificationManager nm = (NotificationManager) flow.app.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification shown = shadowOf(nm).getNotification(122);
    assertEquals("SofiaLuna", shadowOf(shown).getContentTitle().toString());
    shown.actions[0].actionIntent.send();
    AppFlow.settle();
    assertNull(shadowOf(nm).getNotification(122));
    Intent opened = shadowOf(flow.app).getNextStartedActivity();
    assertEquals(VideoCallActivityTrickle.class.getName(), opened.getComponent().getClassName());
    assertEquals(cov, opened.getStringExtra("cov_id"));
    assertTrue(AppFlow.settleUntil(() -> "ANSWERED".equals(flow.server.settings(ME).get("video:" + video))));
    assertNull(flow.server.settings(ME).get("video:" + first[1]));
  }

  /** J154: a message the other member sends shows in the open conversation, delivered on the member's realtime channel. */
  @Test
  public void incomingMessageShowsInOpenConversation() throws Exception {
    String send = "{\"member_uid\":\"u-test\",\"body\":\"%s\"}";
    // Amelia's conversation, newest, is the first row of the inbox.
    flow.call("amelia@example.com", "POST", "users/u-amelia/conversations", String.format(send, "Are you free tonight?"));
    Activity thread = openConversation();
    assertEquals("u-amelia", thread.getIntent().getStringExtra("memberUid"));
    assertTrue(AppFlow.settleUntil(() -> flow.server.subscribers("private-u-test") == 1));
    flow.call("amelia@example.com", "POST", "users/u-amelia/conversations", String.format(send, "Running ten minutes late"));
    assertTrue(AppFlow.settleUntil(() -> AppFlow.text(thread.getWindow().getDecorView(), "Running ten minutes late") != null));
  }

  /** J156: a message left unsent is kept as a draft and shown when the conversation opens again. */
  @Test
  public void unsentMessageKeptAsDraft() throws Exception {
    Activity thread = openConversation();
    ((EditText) AppFlow.view(thread, R.id.et_message)).setText("See you at eight");
    thread.onBackPressed();
    AppFlow.settle();
    Activity again = openConversation();
    assertEquals("See you at eight", ((EditText) AppFlow.view(again, R.id.et_message)).getText().toString());
  }
  /** J155: the main screen's connectivity monitor tells the member when the connection is lost. */
  @Test
  public void lostConnectionIsShown() throws Exception {
    ConnectivityManager cm = (ConnectivityManager) flow.app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
    flow.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Constants.INTERNET_MESSAGE, ShadowToast.getTextOfLatestToast());
  }

  /** The newer package at {@code url} offered from Menu's Rate app row. */
  private AlertDialog offerUpdateFrom(String url) throws Exception {
    flow.server.setSiteDefault("gp_app", Map.of("gp_app_direct_download_from_s3", true, "gp_app_dl_url", url));
    // The offer comes with the next answer that carries the metadata.
    for (int i = 0; i < 5 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
      AppFlow.tap(AppFlow.view(main, R.id.lay_search));
      AppFlow.settle();
      AppFlow.tap(AppFlow.view(main, R.id.lay_more));
      AppFlow.settle();
      AppFlow.tap(AppFlow.view(main, R.id.lay_rateapp));
    }
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** J08, J110: Menu's Rate app row offers the server's newer package; accepting downloads it to the file the code names. */
  @Test
  public void updateDownloadsPackage() throws Exception {
    AlertDialog offer = offerUpdateFrom(flow.server.baseUrl() + "downloads/sstx.apk");
    assertTrue(offer.isShowing());
    AppFlow.tap(offer.getButton(DialogInterface.BUTTON_POSITIVE));
    File apk = new File(main.getExternalFilesDir(null), "sstx.apk");
    for (int i = 0; i < 5 && !apk.exists(); i++) AppFlow.settle();
    assertTrue(apk.exists());
    assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("Placeholder package"));
  }

  /** J08: a package download cut short by the connection is reported as failed, not handed to the installer. */
  @Test
  public void cutShortUpdateFails() throws Exception {
    com.sun.net.httpserver.HttpServer cut = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
    cut.createContext("/sstx.apk", x -> {
      x.sendResponseHeaders(200, 1000);
      x.getResponseBody().write("Placeholder".getBytes(StandardCharsets.UTF_8));
      x.close(); // 11 of the 1000 bytes promised, then the connection ends
    });
    cut.start();
    try {
      AlertDialog offer = offerUpdateFrom("http://127.0.0.1:" + cut.getAddress().getPort() + "/sstx.apk");
      int toasts = ShadowToast.shownToastCount();
      AppFlow.tap(offer.getButton(DialogInterface.BUTTON_POSITIVE));
      AppFlow.settleUntil(() -> ShadowToast.shownToastCount() > toasts);
      assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    } finally {
      cut.stop(0);
    }
  }

  /** J94, J152: the conversation's video button starts a call on the server; a chat line sent in the call reads light on its dark screen; ending it reports ENDED. */
  @Test
  public void startAndEndVideoCall() throws Exception {
    flow.server.setUserDefault("video_call", Map.of("video_call_button", Map.of("enabled", true)));
    Activity thread = openConversation();
    AppFlow.tap(AppFlow.view(thread, R.id.image_button_vid));
    Activity call = flow.next(thread);
    assertTrue(call instanceof VideoCallActivityTrickle);
    assertTrue(AppFlow.settleUntil(() -> flow.server.settings(ME).containsValue("STARTED")));
    AppFlow.tap(AppFlow.view(call, R.id.lay_msg));
    ((EditText) AppFlow.view(call, R.id.et_msgbox)).setText("Hello from the call");
    AppFlow.tap(AppFlow.view(call, R.id.image_button_message));
    assertTrue(AppFlow.settleUntil(() -> AppFlow.text(call.getWindow().getDecorView(), "Hello from the call") != null));
    assertTrue(android.graphics.Color.luminance(AppFlow.text(call.getWindow().getDecorView(), "Hello from the call").getCurrentTextColor()) > 0.5f);
    AppFlow.tap(AppFlow.view(call, R.id.end_call));
    assertTrue(call.isFinishing());
    assertTrue(AppFlow.settleUntil(() -> flow.server.settings(ME).containsValue("ENDED")));
  }

  /** J94: video the server turns off for an upgrade reason (40030011) leads to the upgrade screen instead. */
  @Test
  public void disabledVideoOffersUpgrade() throws Exception {
    flow.server.setUserDefault("video_call", Map.of("video_call_button", Map.of("enabled", false,
        "unable_reasons", List.of(Map.of("unable_code", 40030011)))));
    Activity thread = openConversation();
    AppFlow.tap(AppFlow.view(thread, R.id.image_button_vid));
    Intent upgrade = flow.nextIntent(thread);
    assertEquals(PaymentsActivity.class.getName(), upgrade.getComponent().getClassName());
    assertEquals("Messages Call", upgrade.getStringExtra("source"));
  }

  /** J100, J153: a public and a private photo picked on Edit profile are uploaded by the background service and each saved once on the server; the service stops. */
  @Test
  public void photoUploadRunsInBackground() throws Exception {
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(main, R.id.iv_circular));
    Activity edit = flow.next(main);
    List<Intent> starts = new ArrayList<>();
    for (int button : new int[] {R.id.buttonAddPublicPhoto, R.id.buttonAddPrivatePhoto}) {
      View add = null;
      for (int tries = 0; tries < 5 && add == null; tries++) {
        ViewGroup grid = AppFlow.view(edit, R.id.gridPhotos);
        for (int i = 0; i < grid.getChildCount() && add == null; i++) {
          View slot = grid.getChildAt(i).findViewById(R.id.lay_add_pic);
          if (slot.isShown()) add = slot;
        }
        if (add == null) AppFlow.settle();
      }
      AppFlow.tap(add);
      AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(button));
      shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // Gallery
      Intent picker = shadowOf(edit).getNextStartedActivity();
      shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(flow.photoFile()));
      assertTrue(AppFlow.settleUntil(() -> shadowOf(flow.app).peekNextStartedService() != null));
      starts.add(shadowOf(flow.app).getNextStartedService());
    }
    assertEquals(NonBlockingFileUploadService.class.getName(), starts.get(0).getComponent().getClassName());
    ServiceController<NonBlockingFileUploadService> controller =
        Robolectric.buildService(NonBlockingFileUploadService.class, starts.get(0)).create().startCommand(0, 1);
    controller.withIntent(starts.get(1)).startCommand(0, 2);
    NonBlockingFileUploadService service = controller.get();
    assertTrue(AppFlow.settleUntil(() -> shadowOf(service).isStoppedBySelf()));
    assertEquals(flow.app.getString(R.string.uploaded_photo), ShadowToast.getTextOfLatestToast());
    String profile = flow.call(ME, "GET", "users/u-test/profile");
    String publicUid = starts.get(0).getBundleExtra("data").getString("photo_uid");
    String privateUid = starts.get(1).getBundleExtra("data").getString("photo_uid");
    assertEquals(profile, 1, profile.split("\"photo_uid\":\"" + publicUid + "\"", -1).length - 1);
    assertEquals(profile, 1, profile.split("\"photo_uid\":\"" + privateUid + "\"", -1).length - 1);
    assertTrue(profile, profile.indexOf(privateUid) > profile.indexOf("\"private\":{\"approved\""));
  }

  /** J154, J88: typing in the open conversation reaches the other member as a client event, and hers shows there. */
  @Test
  public void typingReachesTheOtherMember() throws Exception {
    flow.call("amelia@example.com", "POST", "users/u-amelia/conversations", "{\"member_uid\":\"u-test\",\"body\":\"Hello\"}");
    Activity thread = openConversation();
    // Amelia's phone: her own channel, where the app's typing comes, and the test member's, where hers goes.
    String token = new JSONObject(flow.serverCall("POST", "auth/login", "{\"email\":\"amelia@example.com\",\"password\":\"Passw0rd!\"}"))
        .getJSONObject("response").getString("token");
    HttpChannelAuthorizer auth = new HttpChannelAuthorizer(flow.server.apiUrl() + "pusher/auth");
    auth.setHeaders(Map.of("Authorization", token));
    URI server = URI.create(flow.server.apiUrl());
    Pusher amelia = new Pusher("sa-realtime", new PusherOptions().setHost(server.getHost()).setWsPort(server.getPort())
        .setUseTLS(false).setChannelAuthorizer(auth));
    List<String> typed = new CopyOnWriteArrayList<>();
    PrivateChannelEventListener listener = new PrivateChannelEventListener() {
      @Override public void onEvent(PusherEvent event) { typed.add(event.getData()); }
      @Override public void onSubscriptionSucceeded(String channel) { }
      @Override public void onAuthenticationFailure(String message, Exception e) { }
    };
    amelia.subscribePrivate("private-u-amelia", listener, "client-typing");
    PrivateChannel toTest = amelia.subscribePrivate("private-u-test", listener);
    amelia.connect();
    try {
      assertTrue(AppFlow.settleUntil(() -> toTest.isSubscribed() && amelia.getPrivateChannel("private-u-amelia").isSubscribed()));
      ((EditText) AppFlow.view(thread, R.id.et_message)).setText("S");
      assertTrue(AppFlow.settleUntil(() -> !typed.isEmpty()));
      assertEquals("u-test", new JSONObject(typed.get(0)).getString("from"));
      toTest.trigger("client-typing", "{\"from\":\"u-amelia\"}");
      TextView indicator = AppFlow.view(thread, R.id.text_user_typing);
      assertTrue(AppFlow.settleUntil(() -> indicator.getText().toString().contains(flow.app.getString(R.string.typing_text))));
    } finally {
      amelia.disconnect();
    }
  }

  /** J150, J154: a call the caller ends before it is answered stops ringing; an older call's end leaves the newer one ringing. */
  @Test
  public void callEndedByCallerStopsRinging() throws Exception {
    String older = callFrom("sofia@example.com", "u-sofia")[1];
    String video = callFrom("amelia@example.com", "u-amelia")[1];
    NotificationManager nm = (NotificationManager) flow.app.getSystemService(Context.NOTIFICATION_SERVICE);
    flow.call("sofia@example.com", "PUT", "users/u-sofia/conversations/set-video-status/" + older, "{\"status\":\"ENDED\"}");
    AppFlow.settle();
    assertNotNull(shadowOf(nm).getNotification(122));
    flow.call("amelia@example.com", "PUT", "users/u-amelia/conversations/set-video-status/" + video, "{\"status\":\"ENDED\"}");
    assertTrue(AppFlow.settleUntil(() -> shadowOf(nm).getNotification(122) == null));
  }
}
