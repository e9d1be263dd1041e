package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.OnboardingHostActivity;
import com.torrevel.seekingarrangement.services.NonBlockingFileUploadService;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;

/** J49: the onboarding wizard, opened by name after login as the start command opens it; each step saves to the server. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {
  private AppFlow flow;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
  }

  @After
  public void tearDown() {
    flow.stop();
  }

  /** The member's profile as the server now holds it, read with the app's session token. */
  private String serverProfile() throws Exception {
    String uid = SAPreferences.readString(flow.app, "uid");
    HttpURLConnection c = (HttpURLConnection) new URL(flow.server.apiUrl() + "users/" + uid + "/profile").openConnection();
    c.setRequestProperty("Authorization", SAPreferences.readString(flow.app, "jwt_token"));
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** J49: a new generous member walks every step, username to completion; each step's answer reaches the server. */
  @Test
  public void newMemberWalksEveryStepToTheEnd() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    Activity wizard = flow.launch(new Intent().setClassName(main, OnboardingHostActivity.class.getName()));
    ((TextView) AppFlow.view(wizard, R.id.et_uname)).setText("wizardname7");
    AppFlow.tap(AppFlow.view(wizard, R.id.confirmUsername));
    AppFlow.settle();
    assertTrue(serverProfile().contains("\"wizardname7\""));
    assertTrue(wizard.findViewById(R.id.confirmUsername) == null);

    // Location: type a place, take the first suggestion, confirm.
    ((TextView) AppFlow.view(wizard, R.id.etLocation)).setText("Brook");
    AppFlow.settle();
    android.widget.AutoCompleteTextView place = AppFlow.view(wizard, R.id.etLocation);
    place.getOnItemClickListener().onItemClick(null, null, 0, 0);
    AppFlow.tap(AppFlow.view(wizard, R.id.confirmLocation));
    AppFlow.settle();
    // Height as the picker shows it, then the first choice offered from body type to drinking.
    assertTrue(AppFlow.text(wizard.getWindow().getDecorView(), " cm").getText().toString().matches("\\d+ cm"));
    AppFlow.tap(AppFlow.view(wizard, R.id.confirmHeight));
    AppFlow.settle();
    for (int i = 0; i < 7; i++) {
      AppFlow.tap(((android.view.ViewGroup) AppFlow.view(wizard, R.id.viewListOptions)).getChildAt(0));
      AppFlow.settle();
    }
    String profile = serverProfile();
    for (String saved : new String[] {"\"city\":\"Brooklyn\"", "\"height\":[{", "\"body_type\":[{", "\"ethnicity\":[{", "\"education\":[{",
        "\"relationship_status\":[{", "\"children\":[{", "\"smoking\":[{", "\"drinking\":[{"})
      assertTrue(saved + " in " + profile, profile.contains(saved));

    // Generous stack: net worth, then income (the first choice each), then the second "looking for" tag.
    for (int i = 0; i < 2; i++) {
      AppFlow.tap(((android.view.ViewGroup) AppFlow.view(wizard, R.id.viewListOptions)).getChildAt(0));
      AppFlow.settle();
    }
    AppFlow.tap(((android.view.ViewGroup) AppFlow.view(wizard, R.id.seekingTags)).getChildAt(1));
    AppFlow.tap(AppFlow.view(wizard, R.id.confirmSeekingTags));
    AppFlow.settle();
    ((TextView) AppFlow.view(wizard, R.id.editField)).setText("Someone kind who likes travel");
    AppFlow.tap(AppFlow.view(wizard, R.id.confirm));
    AppFlow.settle();
    // Photos: the picker hands back a gallery image; the upload service the step starts runs it to the server.
    int photos = serverProfile().split("s3/photos/").length;
    AppFlow.tap(AppFlow.view(wizard, R.id.addView));
    ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
    shadowOf(wizard).receiveResult(shadowOf(wizard).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(flow.photo()));
    AppFlow.tap(AppFlow.view(wizard, R.id.continuePhotos));
    AppFlow.settle();
    org.robolectric.Robolectric.buildService(NonBlockingFileUploadService.class, shadowOf(wizard).getNextStartedService()).create().startCommand(0, 1);
    assertTrue(AppFlow.settleUntil(() -> { try { return serverProfile().split("s3/photos/").length > photos; } catch (Exception e) { throw new AssertionError(e); } }));
    ((TextView) AppFlow.view(wizard, R.id.editFieldHeading)).setText("Curious and kind");
    AppFlow.tap(AppFlow.view(wizard, R.id.confirm));
    AppFlow.settle();
    String about = "I like long walks, good books and cooking for friends on Sundays.";
    ((TextView) AppFlow.view(wizard, R.id.editField)).setText(about);
    AppFlow.tap(AppFlow.view(wizard, R.id.confirm));
    AppFlow.settle();
    // Completion: the member's email is shown and continue opens the main screen.
    assertEquals("test@example.com.", ((TextView) AppFlow.view(wizard, R.id.tv_clickableemail)).getText().toString());
    AppFlow.tap(AppFlow.view(wizard, R.id.bt_continue));
    assertEquals("seeking", flow.nextOf(SAMainActivity.class).getIntent().getStringExtra("toWhich"));
    profile = serverProfile();
    for (String saved : new String[] {"\"net_worth\":[{\"id\":\"191\"", "\"income\":[{\"id\":\"171\"", "\"seeking_tags\":[{\"id\":\"441\"",
        "Someone kind who likes travel", "\"Curious and kind\"", about})
      assertTrue(saved + " in " + profile, profile.contains(saved));
  }
}
