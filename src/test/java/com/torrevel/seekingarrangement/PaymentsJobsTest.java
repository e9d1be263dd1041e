package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.torrevel.seekingarrangement.helpers.DDCPaymentsHelper;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.views.activities.CCPaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.PurchaseBoostActivity;
import com.torrevel.seekingarrangement.views.fragments.OneClickRebuyModal;

/**
 * J103, J104, J106, J107: the upgrade screen, opened as the menu opens it, lists the server's packages and
 * Continue takes the picked one to the card checkout; paying there ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PaymentsJobsTest {
  private AppFlow flow;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
  }

  @After
  public void tearDown() {
    AppFlow.leaveAll(); // the payment screens left open would answer the next test's events
    flow.stop();
  }

  /** J106: with no boost credits the menu's boost button leads to buying boosts; the card checkout ends unpaid. */
  @Test
  public void boostWithoutCreditsGoesToPurchaseAndStaysUnpaid() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
    AppFlow.settle();
    while (flow.nextIntent(main) != null) { } // the screens the main screen opened before
    AppFlow.tap(AppFlow.view(main, R.id.lay_boost_profile));
    Activity buy = flow.next(main);
    assertTrue(buy.getClass().getName(), buy instanceof PurchaseBoostActivity);
    AppFlow.tap(AppFlow.view(buy, R.id.bt_attract_one));
    Activity cc = flow.next(buy);
    assertTrue(cc instanceof CCPaymentsActivity);
    assertEquals(0, ModelManager.getInstance().getCacheManager().getMetaDataModel().getBoost_credits());
  }

  /** J107: a member who has not started ID verification is sent from the menu to the upgrade screen for it. */
  @Test
  public void idVerificationLeadsToItsPurchase() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
    AppFlow.settle();
    while (flow.nextIntent(main) != null) { } // the screens the main screen opened before
    AppFlow.tap(AppFlow.view(main, R.id.lay_id_verified));
    Intent pay = flow.nextIntent(main);
    assertEquals(PaymentsActivity.class.getName(), pay.getComponent().getClassName());
    assertTrue(pay.getBooleanExtra("is_idv", false));
  }

  /**
   * J103, J104: a package other than the first, picked in the list, goes to the card checkout, which refuses a card without an expiry; a new card goes through the card check (its
   * hidden 3-D Secure page reporting a session, as the outside service's page does) to the charge, which
   * the server declines; the checkout shows why.
   */
  @Test
  public void upgradeListsPackagesAndCardPaymentIsDeclined() throws Exception {
    Activity main = flow.loginAs("test@example.com", "Passw0rd!");
    Activity pay = flow.launch(new Intent(main, PaymentsActivity.class));
    RecyclerView list = AppFlow.view(pay, R.id.rv_list_package);
    list.scrollToPosition(1);
    AppFlow.settle();
    AppFlow.tap(AppFlow.row(list, "Premium 3 months")); // the second package, scrolled to as a member would
    AppFlow.tap(AppFlow.view(pay, R.id.button_continue));
    Activity cc = flow.next(pay);
    assertTrue(cc instanceof CCPaymentsActivity);
    assertTrue(((TextView) AppFlow.view(cc, R.id.tv_pay)).getText().toString().contains("$239.99 USD"));
    int[] fields = {R.id.et_fname, R.id.et_addresslineone, R.id.et_city, R.id.et_state, R.id.et_postal,
        R.id.et_card_number, R.id.et_cvv, R.id.et_expiry};
    String[] typed = {"Test User", "1 Main St", "New York", "NY", "10001", "4111111111111111", "123", "12/30"};
    for (int i = 0; i < fields.length - 1; i++) ((TextView) AppFlow.view(cc, fields[i])).setText(typed[i]);
    AppFlow.tap(AppFlow.view(cc, R.id.tv_pay)); // no expiry: refused
    assertTrue(AppFlow.view(cc, R.id.tv_error_expiry).isShown());
    assertEquals(cc.getString(R.string.invalid_exp), ((TextView) AppFlow.view(cc, R.id.tv_error_expiry)).getText().toString());
    ((TextView) AppFlow.view(cc, R.id.et_expiry)).setText(typed[7]);
    AppFlow.tap(AppFlow.view(cc, R.id.tv_pay));
    AppFlow.settle();
    ddcPageReports(cc);
    AppFlow.settle();
    assertTrue(AppFlow.view(cc, R.id.cv_error_card).isShown());
    assertEquals(cc.getString(R.string.card_declined_payment), ((TextView) AppFlow.view(cc, R.id.tv_error_message)).getText().toString());
    assertEquals(0, ModelManager.getInstance().getCacheManager().getMetaDataModel().getIs_premium());
  }

  /** Stands for the card check's outside page: reports a finished session through the interface the hidden WebView of {@code owner}'s DDC helper exposes. */
  private static void ddcPageReports(Object owner) throws Exception {
    java.lang.reflect.Field helper = owner.getClass().getDeclaredField("ddcPaymentsHelper");
    helper.setAccessible(true);
    java.lang.reflect.Field web = DDCPaymentsHelper.class.getDeclaredField("mWebView");
    web.setAccessible(true);
    android.webkit.WebView page = (android.webkit.WebView) web.get(helper.get(owner));
    ((DDCPaymentsHelper.JavaScriptInterface) shadowOf(page).getJavascriptInterface("Android")).receiveMessage(
        "\"{\\\"MessageType\\\":\\\"profile.completed\\\",\\\"SessionId\\\":\\\"0_5b4c1f6e\\\",\\\"Status\\\":true}\"",
        "\"https://centinelapi.cardinalcommerce.com\"");
  }

  /**
   * J105: a member whose saved card bought a package before is offered it again from the menu's upgrade;
   * buying it goes through the card check, asks the card's security code (a short one is refused), and
   * the declined charge is told.
   */
  @Test
  public void oneClickRebuyFromMenuIsDeclined() throws Exception {
    Activity main = offerRebuy();
    android.app.Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(AppFlow.texts(sheet.getWindow().getDecorView()).toString(),
        AppFlow.text(sheet.getWindow().getDecorView(), "**** **** **** 1111") != null);
    AppFlow.tap(sheet.findViewById(R.id.btnPurchase));
    AppFlow.settle();
    OneClickRebuyModal modal = rebuyModal(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager());
    ddcPageReports(modal);
    AppFlow.settle();
    android.app.Dialog cvv = ShadowDialog.getLatestDialog(); // the saved card's security code is asked for
    ((TextView) cvv.findViewById(R.id.et_cvv)).setText("12");
    AppFlow.tap(cvv.findViewById(R.id.bt_submit)); // too short: kept, nothing sent
    assertTrue(cvv.isShowing() && cvv.findViewById(R.id.tv_error_cvv).isShown());
    ((TextView) cvv.findViewById(R.id.et_cvv)).setText("123");
    AppFlow.tap(cvv.findViewById(R.id.bt_submit));
    AppFlow.settle();
    ddcPageReports(modal);
    AppFlow.settle();
    android.app.Dialog told = ShadowDialog.getLatestDialog();
    assertTrue(told != sheet && told != cvv && AppFlow.text(told.getWindow().getDecorView(), main.getString(R.string.card_declined_payment)) != null);
    assertEquals(0, ModelManager.getInstance().getCacheManager().getMetaDataModel().getIs_premium());
  }

  /** J105: the offer, open when the phone is turned, closes on the screen made again, which the member goes on using. */
  @Test
  public void oneClickRebuyClosesWhenThePhoneTurns() throws Exception {
    Activity main = offerRebuy();
    main = AppFlow.turn(main);
    assertEquals(null, rebuyModal(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()));
    for (android.app.Dialog d : ShadowDialog.getShownDialogs())
      assertFalse(d instanceof com.google.android.material.bottomsheet.BottomSheetDialog && d.isShowing());
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
  }

  /** J124: from the auto-renew tab, the member's saved cards are listed; one picked becomes primary, the other removed leaves the server's list. */
  @Test
  public void managesSavedCards() throws Exception {
    Activity manage = openManagePaymentMethods();
    androidx.recyclerview.widget.RecyclerView cards = AppFlow.view(manage, R.id.rvCards);
    assertEquals("[**** **** ****4444, **** **** ****5100]", AppFlow.rows(cards).stream().filter(t -> t.startsWith("*")).collect(java.util.stream.Collectors.toList()).toString());
    AppFlow.tap(cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parent));
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(manage, R.id.btnUpdatePaymentMethod));
    AppFlow.settle();
    String listed = flow.call("mia@example.com", "GET", "users/u-mia/billing/cards");
    assertTrue(listed, listed.indexOf("card-mia-2") < listed.indexOf("card-mia-1"));
    AppFlow.tap(cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parent));
    AppFlow.settle();
    AppFlow.tap(cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layDeleteCard));
    AppFlow.settle();
    listed = flow.call("mia@example.com", "GET", "users/u-mia/billing/cards");
    assertTrue(listed, listed.contains("card-mia-2") && !listed.contains("card-mia-1"));
  }

  /**
   * J125: Add a new card, from the saved cards, refuses a form left empty (each line says so) or without an expiry; it takes the typed card (made primary) through the card check to the bank's
   * zero-amount check, which the server declines; the screen says the card wasn't added and the saved cards stay as they were.
   */
  @Test
  public void addNewCardIsDeclined() throws Exception {
    Activity manage = openManagePaymentMethods();
    AppFlow.tap(AppFlow.view(manage, R.id.addNewCard));
    Activity add = flow.cover(manage);
    AppFlow.settle();
    int[] fields = {R.id.et_fname, R.id.et_addresslineone, R.id.et_city, R.id.et_state, R.id.et_postal,
        R.id.et_card_number, R.id.et_cvv, R.id.et_expiry};
    String[] typed = {"Mia Sunset", "1 Main St", "New York", "NY", "10001", "4111111111111111", "123", "12/30"};
    AppFlow.tap(AppFlow.view(add, R.id.addCard)); // all empty: the card number's line says so too
    assertEquals(add.getString(R.string.empty_field), ((TextView) AppFlow.view(add, R.id.tv_error_cardnumber)).getText().toString());
    for (int i = 0; i < fields.length - 1; i++) ((TextView) AppFlow.view(add, fields[i])).setText(typed[i]);
    AppFlow.settle();
    android.app.Dialog before = ShadowDialog.getLatestDialog();
    AppFlow.tap(AppFlow.view(add, R.id.addCard)); // no expiry: refused, no bank check
    assertTrue(AppFlow.view(add, R.id.tv_error_expiry).isShown() && ShadowDialog.getLatestDialog() == before);
    ((TextView) AppFlow.view(add, R.id.et_expiry)).setText(typed[7]);
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(add, R.id.setAsDefaultCheckBox));
    AppFlow.tap(AppFlow.view(add, R.id.addCard));
    AppFlow.settle();
    ddcPageReports(add);
    AppFlow.settle();
    assertTrue(AppFlow.texts(add.getWindow().getDecorView()).toString(),
        AppFlow.text(add.getWindow().getDecorView(), add.getString(R.string.error_adding_card)) != null);
    assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the member may try again or leave
    AppFlow.tap(AppFlow.view(add, R.id.closeButton));
    assertTrue(add.isFinishing());
    String listed = flow.call("mia@example.com", "GET", "users/u-mia/billing/cards");
    assertTrue(listed, listed.indexOf("card-mia-1") < listed.indexOf("card-mia-2") && !listed.contains("1111"));
  }

  /**
   * J123: a member on auto-renew cancels it from the Payments tab: a reason, the confirmation, then the retention offer
   * turned down; the tab tells the cancel and the server no longer renews.
   */
  @Test
  public void cancelsAutoRenewTurningDownTheOffer() throws Exception {
    flow.loginAs("mia@example.com", "Passw0rd!");
    Activity history = flow.launch(com.torrevel.seekingarrangement.views.activities.PaymentHistoryActivity.class);
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(history, R.id.btCancel));
    android.widget.Spinner reasons = AppFlow.view(history, R.id.spDeleteReason);
    AppFlow.settleUntil(() -> reasons.getCount() > 9);
    reasons.setSelection(9); // Membership is too expensive
    AppFlow.tap(AppFlow.view(history, R.id.cbConfirm));
    AppFlow.tap(AppFlow.view(history, R.id.btCancel));
    AppFlow.settle();
    android.app.Dialog offer = ShadowDialog.getLatestDialog();
    assertTrue(AppFlow.texts(offer.getWindow().getDecorView()).toString(),
        AppFlow.text(offer.getWindow().getDecorView(), "$59.99 USD") != null && AppFlow.text(offer.getWindow().getDecorView(), "Stay for less") != null);
    AppFlow.tap(offer.findViewById(R.id.btCancelMemberShip));
    AppFlow.settle();
    assertTrue(((TextView) AppFlow.view(history, R.id.btCancel)).getText().toString().startsWith(history.getString(R.string.auto_renew_cancelled)));
    assertTrue(AppFlow.text(history.getWindow().getDecorView(), history.getString(R.string.message_subs_cancelled)) != null);
    String renew = flow.call("mia@example.com", "GET", "users/u-mia/auto-renew");
    assertTrue(renew, renew.contains("\"is_auto_renew\":false"));
  }

  /** Mia logs in and opens Manage payment methods from the auto-renew tab. */
  /** Emma, whose saved card bought a package before, taps the menu's upgrade: the rebuy offer opens. */
  private Activity offerRebuy() throws Exception {
    Activity main = flow.loginAs("emma@example.com", "Passw0rd!");
    AppFlow.tap(AppFlow.view(main, R.id.lay_more));
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(main, R.id.button_upgrade));
    AppFlow.settle();
    return main;
  }

  private Activity openManagePaymentMethods() throws Exception {
    flow.loginAs("mia@example.com", "Passw0rd!");
    Activity history = flow.launch(com.torrevel.seekingarrangement.views.activities.PaymentHistoryActivity.class);
    AppFlow.settle();
    AppFlow.tap(AppFlow.view(history, R.id.managePaymentMethodLink));
    Activity manage = flow.cover(history);
    AppFlow.settle();
    return manage;
  }

  private static OneClickRebuyModal rebuyModal(androidx.fragment.app.FragmentManager fm) {
    for (androidx.fragment.app.Fragment f : fm.getFragments()) {
      OneClickRebuyModal found = f instanceof OneClickRebuyModal ? (OneClickRebuyModal) f : rebuyModal(f.getChildFragmentManager());
      if (found != null) return found;
    }
    return null;
  }
}
