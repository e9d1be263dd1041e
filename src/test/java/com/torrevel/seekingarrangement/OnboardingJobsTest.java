package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertTrue;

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

  @Test
  public void usernameStepSavesAndMovesOn() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    Activity wizard = flow.launch(new Intent().setClassName(main, OnboardingHostActivity.class.getName()));
    ((TextView) AppFlow.view(wizard, R.id.et_uname)).setText("wizardname7");
    AppFlow.view(wizard, R.id.confirmUsername).performClick();
    AppFlow.settle();
    assertTrue(serverProfile().contains("\"wizardname7\""));
    assertTrue(wizard.findViewById(R.id.confirmUsername) == null);

    // Location: type a place, take the first suggestion, confirm.
    ((TextView) AppFlow.view(wizard, R.id.etLocation)).setText("Brook");
    AppFlow.settle();
    android.widget.AutoCompleteTextView place = AppFlow.view(wizard, R.id.etLocation);
    place.getOnItemClickListener().onItemClick(null, null, 0, 0);
    AppFlow.view(wizard, R.id.confirmLocation).performClick();
    AppFlow.settle();
    // Height as the picker shows it, then the first choice offered from body type to drinking.
    AppFlow.view(wizard, R.id.confirmHeight).performClick();
    AppFlow.settle();
    for (int i = 0; i < 7; i++) {
      ((android.view.ViewGroup) AppFlow.view(wizard, R.id.viewListOptions)).getChildAt(0).performClick();
      AppFlow.settle();
    }
    String profile = serverProfile();
    for (String saved : new String[] {"\"city\":\"Brooklyn\"", "\"height\":[{", "\"body_type\":[{", "\"ethnicity\":[{", "\"education\":[{",
        "\"relationship_status\":[{", "\"children\":[{", "\"smoking\":[{", "\"drinking\":[{"})
      assertTrue(saved + " in " + profile, profile.contains(saved));
  }
}
