/*
 * Checks that a server demanding a newer app version makes the main screen show the
 * update-required dialog after login. The test copies the stub server's seed into a temporary file
 * with min_app_version raised to 999. It starts the app flow against that seed, logs in, and then
 * inspects the latest dialog that Robolectric recorded.
 */
package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** J07: a server that requires a newer app version makes the main screen show the upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {
  @Test
  public void outdatedVersionShowsUpgradeDialog() throws Exception {
    Path seed = Files.createTempFile("seed", ".json");
    // The match includes the exact spacing after the colon. If seed.json is written differently,
    // replace leaves the text unchanged and the dialog assertions fail.
    Files.writeString(seed, Files.readString(Paths.get("stubs/server/seed.json"))
        .replace("\"min_app_version\": \"1.0\"", "\"min_app_version\": \"999\""));
    AppFlow flow = AppFlow.start(StubServer.start(seed));
    try {
      flow.loginAs("test@example.com", "Passw0rd!");
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertTrue(dialog != null && dialog.isShowing());
      assertNotNull(AppFlow.text(dialog.getWindow().getDecorView(), flow.app.getString(R.string.update_required)));
    } finally {
      // Runs in finally so the flow is stopped even when an assertion throws.
      flow.stop();
    }
  }
}
