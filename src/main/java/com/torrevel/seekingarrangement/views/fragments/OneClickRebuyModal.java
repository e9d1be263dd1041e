/*
 * Shows a one-tap renewal sheet for a saved card and drives the charge through a chain of EventBus
 * replies. The constructor starts a session collection, and onKountCollection stores its
 * identifier. The purchase button sends a data-collection request. In onEvent, the reply to that
 * request either charges at once or starts a DDCPaymentsHelper, and a later reply then triggers
 * the charge. A charge reply either shows the success panel or opens a web view, and
 * onActivityResult reports that view's outcome to the server. The DDC fields and CVV are shared
 * across these callbacks, collectKount resets them, and replies arrive only while the fragment is
 * between onResume and onPause.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.CCPaymentInputPayloads;
import com.torrevel.seekingarrangement.helpers.DDCPaymentsHelper;
import com.torrevel.seekingarrangement.helpers.KountSessionHelper;
import com.torrevel.seekingarrangement.interfaces.KountListener;
import com.torrevel.seekingarrangement.kotlin.features.payments.common.AskCvvPopup;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.OneClickRebuyModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PaymentManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.CreditCardUtil;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.views.activities.PaymentWebViewActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.WebViewActivity;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class OneClickRebuyModal extends BottomSheetDialogFragment implements KountListener, AskCvvPopup.Interaction {
    private Activity mContext;
    private OneClickRebuyModel oneClickRebuyModel;
    private PaymentManager paymentManager;
    private DDCPaymentsHelper ddcPaymentsHelper;
    /**
     * Filled from the data-collection reply. If JWTCOLLECTED or DDC_URL is empty, the charge skips
     * the DDCPaymentsHelper step.
     */
    private String JWTCOLLECTED = "";
    private String PMT_BIN = "";
    private String DDC_URL = "";
    private String DDC_REFERENCEID = "";
    /**
     * Sent with the charge. It is set from the 42329 reply, or replaced by DDC_REFERENCEID when
     * that reply reports completion and a reference exists.
     */
    private String SessionId3DS = "";
    private TextView tvTransRef;
    private ConstraintLayout layPaymentStuff, laySuccess;
    /**
     * isPaid becomes true only in visibility(), and onPause checks it before refreshing account
     * data.
     */
    private boolean isPaid,is3dsCompleted;
    private KountSessionHelper kountSessionHelper;
    private String kountIdentifier = "";
    /**
     * Set only when fetchAndUpdateMetadata actually starts the refresh, so that onPause does not
     * start it a second time.
     */
    private boolean isCalledAlready = false;
    /**
     * Token from a charge reply that redirects; onActivityResult reuses it to report the web view
     * outcome.
     */
    private String url_token = "";
    private String transRef = "";
    /**
     * Empty until the user submits a CVV through AskCvvPopup. collectKount clears it, so each new
     * attempt starts without one.
     */
    private String cvvForSaved = "";

    /**
     * Used when the framework re-creates the fragment. It leaves the model, manager and helper
     * null, and setupDialog responds by dismissing.
     */
    public OneClickRebuyModal() {
    }

    /**
     * Only this constructor supplies the model and context. Session collection starts here, before
     * the sheet is shown, so an identifier can be ready by the time of the charge.
     */
    public OneClickRebuyModal(Activity context, OneClickRebuyModel oneClickRebuyModel) {
        this.mContext = context;
        this.oneClickRebuyModel = oneClickRebuyModel;
        paymentManager = ModelManager.getInstance().getPaymentManager();
        kountSessionHelper = new KountSessionHelper(mContext, this);
        collectKount();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // A sheet the framework makes again, after a rotation or a process restore, has no package
        // to offer, so it closes.
        if (oneClickRebuyModel == null) {
            dismiss();
            return;
        }
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.rebuy_modal);
        try {
            // Open the sheet fully expanded through the dialog's private behavior field
            Field behaviorField = bottomSheetDialog.getClass().getDeclaredField("behavior");
            behaviorField.setAccessible(true);
            BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) behaviorField.get(bottomSheetDialog);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        findViewAndSetData(bottomSheetDialog);
    }

    private void findViewAndSetData(BottomSheetDialog bottomSheetDialog) {
        ImageView layClose = bottomSheetDialog.findViewById(R.id.layClose);
        TextView tvMoreOptions = bottomSheetDialog.findViewById(R.id.tvMoreOptions);
        TextView tvPackageName = bottomSheetDialog.findViewById(R.id.tvPackageName),
                tvRedewalDates = bottomSheetDialog.findViewById(R.id.tvRenewalDates),
                tvPackageDesc = bottomSheetDialog.findViewById(R.id.tvPackageDesc),
                tvVatPrice = bottomSheetDialog.findViewById(R.id.tvVatPrice),
                tvPackagePrice = bottomSheetDialog.findViewById(R.id.tvPackagePrice),
                tvName = bottomSheetDialog.findViewById(R.id.tvName),
                tvcardNum = bottomSheetDialog.findViewById(R.id.tvcardNum),
                tvExpiry = bottomSheetDialog.findViewById(R.id.tvExpiry);
        TextView tvPay = bottomSheetDialog.findViewById(R.id.tvPay);
        ImageView ivCardType = bottomSheetDialog.findViewById(R.id.ivCardType);
        TextView tvVat = bottomSheetDialog.findViewById(R.id.tvVat),
                tvConditions = bottomSheetDialog.findViewById(R.id.tvConditions);
        LinearLayoutCompat layTax = bottomSheetDialog.findViewById(R.id.layTax);
        RelativeLayout btnPurchase = bottomSheetDialog.findViewById(R.id.btnPurchase);
        TextView tv_itemname = bottomSheetDialog.findViewById(R.id.tv_itemname),
                tv_itemprice = bottomSheetDialog.findViewById(R.id.tv_itemprice),
                tv_vat = bottomSheetDialog.findViewById(R.id.tv_vat),
                tv_vatamt = bottomSheetDialog.findViewById(R.id.tv_vatamt),
                tv_totalA = bottomSheetDialog.findViewById(R.id.tv_totalA);
        TextView tvMemberShipDuration = bottomSheetDialog.findViewById(R.id.tvMemExtended),
                tvRenewalDates1 = bottomSheetDialog.findViewById(R.id.tvDateRange);
        tvTransRef = bottomSheetDialog.findViewById(R.id.tv_ref);
        RelativeLayout lay_vat = bottomSheetDialog.findViewById(R.id.lay_vat);
        AppCompatButton button_ok = bottomSheetDialog.findViewById(R.id.button_ok);
        RelativeLayout button_close = bottomSheetDialog.findViewById(R.id.button_close);
        // This button stays hidden. The sheet closes through layClose, tvMoreOptions, button_ok or
        // a failure dialog.
        button_close.setVisibility(View.GONE);

        addPattern(tvConditions);

        // A suffix is appended only when the name contains neither word. For example, "Premium"
        // with auto-renew becomes "Premium " plus the subs_singular string, while "Premium
        // Package" stays unchanged.
        String packageNameNew = oneClickRebuyModel.getPackageName();
        if (!packageNameNew.contains("Subscription") && !packageNameNew.contains("Package")) {
            if (oneClickRebuyModel.isAutoRenew()) {
                packageNameNew = packageNameNew + " " + getString(R.string.subs_singular);
            } else {
                packageNameNew = packageNameNew + " " + getString(R.string.package_singular);
            }
        }
        tvPackageName.setText(packageNameNew);
        tvPackageDesc.setText(packageNameNew);
        tv_itemname.setText(packageNameNew);
        // Rendered as HTML because the currency prefix may be an entity. For example "&euro;" +
        // "19.99" + " EUR" shows "€19.99 EUR".
        String priceFinal = oneClickRebuyModel.getCurrencyHtml() + oneClickRebuyModel.getPrice() + " " + oneClickRebuyModel.getCurrency();
        tvPackagePrice.setText(Html.fromHtml(priceFinal));
        tv_itemprice.setText(Html.fromHtml(priceFinal));

        // Joins the renewal label, CommonUtility.getCurrentDateOnlyMonth() and
        // CommonUtility.basedOnDays(days). getDurationDays must hold a decimal integer, or
        // Integer.parseInt throws.
        String renew = getString(R.string.renewal) + " " + CommonUtility.getCurrentDateOnlyMonth() + " " + getString(R.string.to_label) + " " + CommonUtility.basedOnDays(Integer.parseInt(oneClickRebuyModel.getDurationDays()));

        boolean withTax = false;

        tvMemberShipDuration.setVisibility(View.VISIBLE);
        tvRenewalDates1.setVisibility(View.VISIBLE);

        tvRedewalDates.setText(renew);
        tvRenewalDates1.setText(renew);
        // The mask is fixed text, and getCardNum supplies whatever follows it.
        tvcardNum.setText("**** **** **** " + oneClickRebuyModel.getCardNum());
        tvName.setText(oneClickRebuyModel.getCardName());
        ivCardType.setImageResource(CreditCardUtil.cardImageBasedOnType(oneClickRebuyModel.getCardType().toLowerCase()));
        tvExpiry.setText("Exp. " + CommonUtility.dateParserPaymentsExpiry(oneClickRebuyModel.getCardExpiry()));

        // Tax rows appear only for a strictly positive rate. At a rate of 0, withTax stays false
        // and the rows keep their layout visibility.
        if (oneClickRebuyModel.getRate() > 0.0) {
            layTax.setVisibility(View.VISIBLE);
            lay_vat.setVisibility(View.VISIBLE);
            withTax = true;
            // Decimal arithmetic with trailing zeros stripped, so a rate of 0.2 shows as "20%".
            String taxRate = BigDecimal.valueOf(oneClickRebuyModel.getRate()).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString() + "%";
            // Built the same way as priceFinal, from getTaxAmount instead of the price.
            String taxTot = oneClickRebuyModel.getCurrencyHtml() + oneClickRebuyModel.getTaxAmount() + " " + oneClickRebuyModel.getCurrency();
            tvVat.setText(Html.fromHtml("VAT (" + taxRate + "):"));
            tv_vat.setText(Html.fromHtml("VAT (" + taxRate + "):"));
            tvVatPrice.setText(Html.fromHtml(taxTot));
            tv_vatamt.setText(Html.fromHtml(taxTot));
        }

        // Without tax the total is the base price, for example "&euro;19.99 EUR". With tax it
        // switches to getGrossAmount, so tvPay and tv_totalA show the taxed figure.
        String grossPrice = (oneClickRebuyModel.getCurrencyHtml() + oneClickRebuyModel.getPrice() + " " + oneClickRebuyModel.getCurrency());
        if (withTax) {
            grossPrice = (oneClickRebuyModel.getCurrencyHtml() + oneClickRebuyModel.getGrossAmount() + " " + oneClickRebuyModel.getCurrency());
        }
        tvPay.setText(Html.fromHtml(getString(R.string.renew_for) + " " + grossPrice));
        tv_totalA.setText(Html.fromHtml(grossPrice));

        // visibility() swaps these two panels once a payment succeeds.
        laySuccess = bottomSheetDialog.findViewById(R.id.laySuccess);
        layPaymentStuff = bottomSheetDialog.findViewById(R.id.layPaymentStuff);

        layClose.setOnClickListener(v -> dismiss());

        // The purchase starts with data collection, not the charge. The charge follows from the
        // reply in onEvent.
        btnPurchase.setOnClickListener(v -> {
            collectorBeforePayment();
        });

        tvMoreOptions.setOnClickListener(v -> {
            dismiss();
            startActivity(new Intent(getActivity(), PaymentsActivity.class));
        });

        // dismiss runs before fetchAndUpdateMetadata. The fetch sets isCalledAlready, so the
        // onPause that follows does not repeat it, but only when the network was available.
        button_ok.setOnClickListener(v -> {
            dismiss();
            fetchAndUpdateMetadata();
        });
    }

    /**
     * The payload comes from the saved card reference, the package id and the auto-renew flag.
     * onSubmitClicked reuses this after a CVV is entered.
     */
    private void collectorBeforePayment() {
        makeDataCollectorCall(CCPaymentInputPayloads.dataCollectorPayload(oneClickRebuyModel.getCardReference(), oneClickRebuyModel.getPackageId(),oneClickRebuyModel.isAutoRenew()));
    }

    /**
     * Marks the payment as paid for onPause, hides the payment panel and shows the transaction
     * reference from the last charge reply.
     */
    private void visibility() {
        isPaid = true;
        laySuccess.setVisibility(View.VISIBLE);
        layPaymentStuff.setVisibility(View.GONE);
        tvTransRef.setText(getString(R.string.trans_ref) + " " + transRef);
    }

    /**
     * Clears the CVV and DDC values before asking for a new session, so a retry cannot reuse data
     * from the earlier attempt. The null check covers the no-argument constructor, which leaves
     * the helper unset.
     */
    public void collectKount() {
        cvvForSaved="";
        resetDDCRelatedVariables();
        if (kountSessionHelper != null) {
            kountSessionHelper.collectKount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times. EventBus throws when a subscriber registers twice, so the
        // check guards against that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paid sheet that leaves the screen without the OK button still refreshes account data
        // once.
        if (isPaid && !isCalledAlready) {
            fetchAndUpdateMetadata();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops pending helper work when the sheet stops. start3dsNew builds a fresh helper on the
        // next data-collection reply.
        if (ddcPaymentsHelper != null) {
            ddcPaymentsHelper.removeCallbacks();
        }
        ddcPaymentsHelper = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Keys not listed here match no case and are ignored.
        switch (event.getKey()) {
            case 434112:
                JWTCOLLECTED = event.getTagFragment();
                DDC_URL = event.getResponse();
                DDC_REFERENCEID = event.getAdditionalMessage();
                PMT_BIN = event.getNewTagMessage();
                // If either value is empty, the charge goes ahead without SessionId3DS. Otherwise
                // a DDCPaymentsHelper is started, and the charge waits for the 42329 reply.
                if (CommonUtility.isEmpty(JWTCOLLECTED) || CommonUtility.isEmpty(DDC_URL)) {
                    callCharge();
                } else {
                    start3dsNew();
                }
                break;
            case 42329:
                SessionId3DS = event.getTagFragment();
                is3dsCompleted = event.isShow();
                // For example, a completed reply with reference "R1" sends "R1" as the session id,
                // whatever getTagFragment held. An incomplete reply keeps the tag value.
                if (is3dsCompleted && !CommonUtility.isEmpty(DDC_REFERENCEID)) {
                    SessionId3DS = DDC_REFERENCEID;
                }
                callCharge();
                break;
            // Each of these keys shows a failure dialog with its own message. The dialog's OK
            // button closes the sheet and opens PaymentsActivity.
            case 403460:
            case 40023014:
                showDialogPaymentFailed(getString(R.string.common_error_attempt));
                break;
            case 40023000:
            case 40308054:
                showDialogPaymentFailed(getString(R.string.problem_payment_attempts));
                break;
            case 40023005:
                showDialogPaymentFailed(getString(R.string.error_five));
                break;
            case 40023010:
            case 40109002:
                showDialogPaymentFailed(getString(R.string.card_declined_payment));
                break;
            case 40023013:
                showDialogPaymentFailed(getString(R.string.exceeded_payment_attempts));
                break;
            case 40123002:
                showDialogPaymentFailed(getString(R.string.price_check_failed_msg));
                break;
            case 40346011:
                showDialogPaymentFailed(getString(R.string.no_eliible_promo_attempts));
                break;
            case 50323001:
                showDialogPaymentFailed(getString(R.string.maintenance_error_pay));
                break;
            case 40308059:
                showDialogPaymentFailed(getString(R.string.varous_attempts));
                break;
            // Retries the charge with a CVV. A fresh session and cleared DDC values come first,
            // then the popup; onSubmitClicked restarts data collection with the entered CVV.
            case 50023013:
                CommonUtility.dismissProgressDialog();
                collectKount();
                cvvForSaved="";
                AskCvvPopup.showCvvAlert(getActivity(),this);
                break;
            case 9736:
                CommonUtility.dismissProgressDialog();
                transRef = event.getTagFragment();
                // An empty response means the charge needs no redirect. Otherwise the response is
                // opened in PaymentWebViewActivity under request code 3, and the token is kept for
                // the status update.
                if (event.getResponse().equalsIgnoreCase("")) {
                    visibility();
                } else {
                    url_token = event.getAdditionalMessage();
                    Timber.e("redirectUrl=" + url_token);
                    String redirectYeah = event.getResponse();
                    Intent i = new Intent(mContext, PaymentWebViewActivity.class);
                    i.putExtra("link", redirectYeah);
                    i.putExtra("from", "No");
                    startActivityForResult(i, 3);
                }
                break;
            case 9737:
                showDialogPaymentFailed(getString(R.string.error_make_ccpayment));
                break;
            case 400112:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(mContext, getString(R.string.china_payment_heading), event.getTagFragment());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // A response code of 0 is ignored. Only code 3 is handled, and any other code falls
        // through with no effect.
        if (responseCode == 0) {
            return;
        } else if (responseCode == 3) {
            boolean isSuccess = intent.getBooleanExtra("isSuccess", false);
            String uid = SAPreferences.readString(mContext, "uid");
            // When offline, nothing is sent. A success is recorded as pend_upgrade 1, and a
            // failure resets it to 0 and restarts session collection for the next attempt.
            if (CommonUtility.isNetworkAvailable(mContext)) {
                paymentManager.update3dsStatus(uid, url_token, CCPaymentInputPayloads.inputBodyUpdateStatus(isSuccess, url_token));
            } else {
                if (isSuccess) {
                    SAPreferences.putInteger(mContext, "pend_upgrade", 1);
                }
            }
            if (isSuccess) {
                visibility();
            } else {
                collectKount();
                showDialogPaymentFailed(getString(R.string.common_error_attempt));
                SAPreferences.putInteger(mContext, "pend_upgrade", 0);
            }
        }
    }

    /**
     * Not cancelable, so OK is the only exit. It closes both the dialog and the sheet and sends
     * the user to the full payments screen.
     */
    private void showDialogPaymentFailed(String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setTitle(getString(R.string.china_payment_heading));
        alert.setCancelable(false);
        alert.setMessage(msg);
        alert.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            dialog.dismiss();
            dismiss();
            startActivity(new Intent(getActivity(), PaymentsActivity.class));
        });
        alert.show();
    }

    private void callCharge() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            String tokenNew = oneClickRebuyModel.getCardReference();
            String pkgId = oneClickRebuyModel.getPackageId();
            String amount = oneClickRebuyModel.getPrice();
            String currency = oneClickRebuyModel.getCurrency();
            // kountIdentifier is still empty if collection has not reported back. SessionId3DS is
            // empty when the DDC step was skipped, and cvvForSaved is empty unless the popup
            // supplied one.
            paymentManager.fetchUrlString(mContext, uid, CCPaymentInputPayloads.returnInputBodyTokenPayment(mContext, tokenNew, pkgId, kountIdentifier, amount, currency,SessionId3DS, cvvForSaved), "cc", 1);
        } else {
            CommonUtility.dismissProgressDialog();
            Toast.makeText(mContext, mContext.getString(R.string.check_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void start3dsNew() {
        // Holds the helper in a field so that onStop can remove its callbacks.
        ddcPaymentsHelper = new DDCPaymentsHelper(mContext, JWTCOLLECTED, PMT_BIN, DDC_URL, DDC_REFERENCEID);
    }

    /**
     * Makes the text matching review_pay_terms clickable; a tap opens the terms page in
     * WebViewActivity with "from" set to "privacy".
     */
    private void addPattern(TextView tvConditions) {
        new PatternEditableBuilder().
                addPattern(Pattern.compile(getString(R.string.review_pay_terms)), getResources().getColor(R.color.background42),
                        text -> {
                            String linkUl = "https://www.terms-site.example/zh/terms/";
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("from", "privacy");
                            i.putExtra("link", linkUl);
                            startActivity(i);
                        }).into(tvConditions);
    }

    private void makeDataCollectorCall(HashMap<String, Object> payload) {
        String uid = SAPreferences.readString(mContext, "uid");
        if (CommonUtility.isNetworkAvailable(mContext)) {
            // The progress dialog is shown only when online. Later handlers such as 9736,
            // 50023013, 400112 and an offline callCharge dismiss it.
            CommonUtility.showProgressDialogPay(mContext, getString(R.string.process_payments), 1, null);
            paymentManager.payDataCollect(mContext, uid, payload);
        } else {
            Toast.makeText(mContext, getString(R.string.check_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the four DDC values and SessionId3DS to empty strings, so the next reply decides afresh
     * between a direct charge and the DDC step.
     */
    private void resetDDCRelatedVariables() {
        JWTCOLLECTED = "";
        PMT_BIN = "";
        DDC_URL = "";
        DDC_REFERENCEID = "";
        SessionId3DS = "";
    }

    @Override
    public void onKountCollection(boolean isFallback, String kountSession, boolean mobileSessionId, String s) {
        // Only the session value is kept, and it is sent with the next charge.
        kountIdentifier = kountSession;
    }

    private void fetchAndUpdateMetadata() {
        UserProfileManager userProfileManager = ModelManager.getInstance().getUserProfileManager();
        // Offline, nothing happens and isCalledAlready stays false, so a later onPause can try
        // again.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            isCalledAlready = true;
            CommonUtility.showProgressDialogPay(mContext, getString(R.string.update_account_message), 1, null);
            userProfileManager.getContextualNag(mContext, true);
        }
    }

    @Override
    public void onSubmitClicked(String cvv) {
        // The CVV is stored before collection restarts. callCharge includes it in the charge
        // payload until collectKount clears it.
        cvvForSaved=cvv;
        collectorBeforePayment();
    }
}
