package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.views.activities.CCPaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;

/**
 * J103, J104: the upgrade screen, opened as the menu opens it, lists the server's packages and
 * Continue takes the first one to the card checkout; paying there ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest {
  private AppFlow flow;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
  }

  @After
  public void tearDown() {
    flow.stop();
  }

  @Test
  public void upgradeListsPackagesAndPurchaseStaysUnpaid() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    Activity pay = flow.launch(new Intent(main, PaymentsActivity.class));
    AppFlow.view(pay, R.id.button_continue).performClick();
    Activity cc = flow.next(pay);
    assertTrue(cc instanceof CCPaymentsActivity);
    assertTrue(((TextView) AppFlow.view(cc, R.id.tv_pay)).getText().toString().contains("$89.99 USD"));

    ((TextView) AppFlow.view(cc, R.id.et_card_number)).setText("4111111111111111");
    ((TextView) AppFlow.view(cc, R.id.et_cvv)).setText("123");
    ((TextView) AppFlow.view(cc, R.id.et_expiry)).setText("12/30");
    AppFlow.view(cc, R.id.tv_pay).performClick();
    AppFlow.settle();
    assertFalse(cc.isFinishing() && flow.nextIntent(cc) != null);
    assertEquals(0, ModelManager.getInstance().getCacheManager().getMetaDataModel().getIs_premium());
  }
}
