/*
 * Shows a user's membership billing screen. On creation it requests the subscription from the
 * settings account manager and shows a shimmer placeholder. Replies arrive as EventBus events in
 * onEvent, which is registered only between onStart and onStop; every event first hides the
 * shimmer and progress dialog, then, by key, builds the tab pager, fills the auto-renewal and
 * payment-history fragments, or handles cancel, discount offer, errors and token expiry. The
 * fragments live in fragmentList, which onEvent and the helpers index by position, so
 * checkForTabShow has to build it before any later event reads it. Cancelling starts at
 * proceedCancel, which either shows the discount popup when the offer event marked the user
 * eligible, or sends the cancel request directly.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.PaymentHistoryBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.models.EnumsModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SubModel;
import com.torrevel.seekingarrangement.models.canceldiscountoffer.AcceptOfferInfoModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.adapters.ViewPager2Adapter;
import com.torrevel.seekingarrangement.views.fragments.AutoRenewalHistoryFrag;
import com.torrevel.seekingarrangement.views.fragments.PaymentHistoryFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class PaymentHistoryActivity extends Hilt_PaymentHistoryActivity implements View.OnClickListener {

    private ImageButton backButton;
    private RelativeLayout parent;

    private PaymentHistoryBinding _binding;
    private Context mContext;
    private MetaDataModel metaDataModel;

    private ShimmerFrameLayout shimmer_view_container;
    private ViewPager2 vp_history;
    private TabLayout tabs_payments;
    private ArrayList<Fragment> fragmentList;

    /**
     * Filled from the subscription event only when its uid is not "none", and sent as
     * membership_uid in the cancel request; it stays empty otherwise.
     */
    private String subscription_membership_uid = "";
    /**
     * Like expiry below, copied from the subscription event and passed both to the auto-renewal
     * fragment and into the discount offer model.
     */
    private String itemName = "";
    private String expiry = "";
    /**
     * Nothing in this class changes it, so the history request made on the subscription event
     * always asks for page 1.
     */
    private int page =1;

    /**
     * Holds the last list returned by getPaymentArrayList; the id verification list in the
     * payments-history case is a separate local variable.
     */
    private ArrayList<Object> items;

    private SettingsAccountManager settingsAccountManager;
    private AcceptOfferInfoModel acceptOfferInfoModel;
    /**
     * False until the discount offer event arrives, and overwritten by each such event;
     * proceedCancel uses it to choose between the popup and a direct cancel.
     */
    private boolean isEligible;
    private TrackMixpanelEventsViewModel trackMixpanelEventsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before init, because init reads every
        // view from it.
        _binding = PaymentHistoryBinding.inflate(getLayoutInflater());
        View view = _binding.getRoot();
        setContentView(view);

        mContext = this;
        init();
    }

    private void init() {
        trackMixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        acceptOfferInfoModel = new AcceptOfferInfoModel();
        // Read once here and reused by checkForTabShow, resetPageData and the popup's price line;
        // onUpgradeClick reads its own fresh copy instead.
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        settingsAccountManager = ModelManager.getInstance().getSettingsAccountManager();
        backButton = _binding.imageButtonBack;
        shimmer_view_container = _binding.shimmerViewContainer;
        parent = _binding.parent;
        tabs_payments = _binding.tabsPayments;
        vp_history = _binding.vpHistory;


        backButton.setOnClickListener(this);
        // The subscription request is sent before the page view is logged. Its reply, handled as
        // key 1133 in onEvent, is what builds the tabs.
        this.getSubscription();

        String uid = SAPreferences.readString(this, "uid");
        trackMixpanelEventsViewModel.pageViewEvent("Membership and Billing",
                uid);


    }

    /**
     * * Get the Subscription when the screen loads, Need to show the payments, and auto renewal data
     */
    private void getSubscription() {
        // When offline only a snackbar appears: the shimmer is not started, nothing is retried,
        // and the tabs are never built.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            startStopShimmer(true);
            String uid = SAPreferences.readString(mContext, "uid");
            settingsAccountManager.getUserSubscription(uid);
        } else {
            CommonUtility.showSnackBar(parent,Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Check for tab to show,
     * @param isAutoRenew -- based on this show the tabs or not
     */
    private void checkForTabShow(boolean isAutoRenew) {
        // The metadata auto-renew flag is read now but only handed to the auto-renewal fragment by
        // the delayed task below; the boolean parameter decides the tab layout.
        int isAutoRenew2 = metaDataModel.getIs_auto_renew();
        Timber.e("isAutoRenew" + isAutoRenew2);
        fragmentList = new ArrayList<Fragment>();


        // With auto-renew the auto-renewal fragment is at position 0 and payment history at 1,
        // which are the positions onEvent casts to; otherwise payment history alone is at 0.
        if (isAutoRenew) {
            fragmentList.add(0, new AutoRenewalHistoryFrag());
            fragmentList.add(1, new PaymentHistoryFragment());
        } else {
            fragmentList.add(0, new PaymentHistoryFragment());
        }

        ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(this, fragmentList);
        vp_history.setAdapter(viewPagerAdapter);
        // A limit of 1 keeps the neighbouring page created as well, so with two tabs both
        // fragments stay alive while the user switches.
        vp_history.setOffscreenPageLimit(1);

        // Titles follow the same positions as fragmentList: position 0 is labelled payments and
        // position 1 payment history when auto-renew is on.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabs_payments, vp_history, (tab, position) -> {

            if (isAutoRenew) {
                switch (position) {
                    case 0:
                        tab.setText(getString(R.string.payments));
                        break;
                    case 1:
                        tab.setText(getString(R.string.payment_history));
                        break;
                    default:
                }
            } else {
                tab.setText(getString(R.string.payment_history));
            }
        });

        // Attach needs the pager's adapter to be set already, which is why it follows setAdapter.
        tabLayoutMediator.attach();

        // The fragment update is posted on the current thread's looper 300 ms later instead of
        // being run immediately after the adapter is set; fragmentList.get(0) is read when the
        // task runs.
        final Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAutoRenew) {
                    ((AutoRenewalHistoryFrag) fragmentList.get(0)).setData(expiry, itemName, isAutoRenew2);
                }
            }
        }, 300);
    }


    /**
     * Shimmer on load
     * @param isStart
     */
    private void startStopShimmer(boolean isStart) {
        // True shows and starts the placeholder; false hides it, stops it and clears any running
        // animation.
        if (isStart) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmer();
        } else {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
        }

    }

    /**
     * API Call to get the Payments Histroy
     * @param showLoader
     * @param page
     */
    public void fetchPaymentsHistory(boolean showLoader, int page) {
        // Public so the history fragments can request pages; the page number goes out as a string
        // (1 becomes "1"). Replies come back as keys 1401 and 1402.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            settingsAccountManager.getPayments(mContext, uid, String.valueOf(page), showLoader);
        }else {
            CommonUtility.showSnackBar(parent,Constants.INTERNET_MESSAGE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.image_button_back) {
            finish();
        }
    }

    /**
     * Public and called from outside this class.
     */
    public void onUpgradeClick() {
		/* Navigates to Payments Activity on Upgrade Click, or to the nag screen for a not activated attractive account */
        try {
            MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            String accountType = metaDataModel.getAccount_type();
            String isProfileCompleted = metaDataModel.getProfile_filled_all_less_public_photo();
            int isActivatedUser = metaDataModel.getIs_activated();

            // For attractive accounts the check comes down to isActivatedUser == 1, because the
            // second clause alone covers the first: activated users reach payments, others reach
            // the nag screen tagged CTA_UPGRADE. Every other account type always reaches payments.
            if (accountType.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                if ((isProfileCompleted.equalsIgnoreCase("1") && isActivatedUser == 1)
                        || isActivatedUser == 1) {
                    Intent intent = new Intent(PaymentHistoryActivity.this, PaymentsActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ContextualNagMessage1Activity.class);
                    intent.putExtra("from", "CTA_UPGRADE");
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(PaymentHistoryActivity.this, PaymentsActivity.class);
                startActivity(intent);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * No thread mode is given, so EventBus's default delivers the event on the thread that posted
     * it.
     */
    @Subscribe
    public void onEvent(EventBean eventBean) {
        // Runs for every key, known or not, so any reply ends the loading state.
        startStopShimmer(false);
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            case 1133: // subscription data received
                SubModel subModel = (SubModel) eventBean.getObject();
				/*
					1) If user has opted for membership, then have the subscription uid was assigned and based on this
					only this tab will be visible
				*/
                if (!subModel.getUid().equalsIgnoreCase("none")) {
                    subscription_membership_uid = subModel.getUid();
					/*
						These are required as part of Discount offer api call
					*/
                    itemName = subModel.getName();
                    expiry = subModel.getExpire_at();
                    getExistReasonsAndRecurringData();
                }
                // Always builds the two-tab layout, so positions 0 and 1 exist for the later casts
                // in this method.
                checkForTabShow(true);
                fetchPaymentsHistory(true, page);

                break;

            case 1135: // subscription cancelled
                CommonUtility.showSnackBar(parent, getString(R.string.message_subs_cancelled));
                setCancelUi();

                break;
            case 1301: // cancel reasons received

                // The offer texts are copied into the popup model before the fragment is refreshed
                // with the no-argument setData.
                setDataToAcceptOfferModel();
                ((AutoRenewalHistoryFrag) fragmentList.get(0)).setData();
                break;

            case 1401: // payments history received
                ((PaymentHistoryFragment) fragmentList.get(1)).setAdapter(getPaymentArrayList());

                // Id verification payments are forwarded to the auto-renewal fragment only when
                // the cached list is non-null and non-empty.
                ArrayList<Object> items = ModelManager.getInstance().getCacheManager().getListIdVerification();
                if (items != null && items.size() > 0) {
                    Timber.e("sizeIdVer" + items.size());
                    ((AutoRenewalHistoryFrag) fragmentList.get(0)).setDataForIdVerificationPayment(items);
                }
                break;

            case 1402: // no payments history
                ((PaymentHistoryFragment) fragmentList.get(1)).showNoData(); // show no data screen used as common for payment history fragment and payments fragment
                break;

            case 41097533: // auto renewal error
            case 48797533:
                // The error text travels in the event's tag field; afterwards the fragment is
                // refilled with the expiry, item name and auto-renew flag already known.
                String message = eventBean.getTagFragment();
                CommonUtility.showSnackBar(parent, message);
                resetPageData();
                break;

            case 40101013: // token expired
                // Stored data is cleared before the login screen opens, and this screen is
                // finished so back does not return to it.
                CommonUtility.clearAllData(mContext);
                Intent intent = new Intent(mContext, LoginHostActivity.class);
                startActivity(intent);
                finish();
                break;
            case 41098333: // discount offer response
                // The amount comes from the event's tag field, while the package name and renewal
                // date are whatever the subscription event last stored.
                isEligible = eventBean.isShow();
                if (isEligible) {
                    String discountAmount = eventBean.getTagFragment();
                    acceptOfferInfoModel.setDiscountAmount(discountAmount);
                    acceptOfferInfoModel.setPackageName(itemName);
                    acceptOfferInfoModel.setNextRenewalDate(expiry);
                    Timber.e("isDiscountofferEligible:" + isEligible);
                }
                break;

            case 10736: // recurring data received
                CommonUtility.dismissProgressDialog();
                String tag = eventBean.getTagFragment();
                // The manage payment link is requested only when the tag equals "1"
                // (case-insensitive); any other tag leaves the fragment unchanged.
                if (tag.equalsIgnoreCase("1")) {
                    checkForManageMethodShow();
                }
                break;
        }
    }

    /**
     * @see AutoRenewalHistoryFrag#checkAndShowManagePaymentLink()
     */
    private void checkForManageMethodShow() {
        ((AutoRenewalHistoryFrag) fragmentList.get(0)).checkAndShowManagePaymentLink();
    }

    /**
     * @see AutoRenewalHistoryFrag#setData(String, String, int)
     */
    private void resetPageData() {
        // Takes the auto-renew flag from the metadata loaded in init, not from the server reply.
        int isAutoRenew = metaDataModel.getIs_auto_renew();
        ((AutoRenewalHistoryFrag) fragmentList.get(0)).setData(expiry, itemName, isAutoRenew);
    }


    private void setDataToAcceptOfferModel() {
        ArrayList<EnumsModel> cancelReasonsModelArrayList = ModelManager.getInstance().
                getCacheManager().getExitReasonsBeanArrayList();
        // A null or empty list leaves the offer texts untouched. If several reasons carry id "972"
        // the last match wins; if none does, the model keeps its earlier values.
        if (cancelReasonsModelArrayList != null && !cancelReasonsModelArrayList.isEmpty()) {
            for (EnumsModel enumsModel : cancelReasonsModelArrayList) {
                if (enumsModel.getId().equalsIgnoreCase("972")) {
                    acceptOfferInfoModel.setTagLabel(enumsModel.getCancelScreenData().getTag());
                    acceptOfferInfoModel.setTitle(enumsModel.getCancelScreenData().getTitle());
                    acceptOfferInfoModel.setDescription(enumsModel.getCancelScreenData().getDescription());
                    acceptOfferInfoModel.setHeaderLabel(enumsModel.getCancelScreenData().getHeader());
                }
            }
        }


    }

    /**
     * @see AutoRenewalHistoryFrag#setCancel()
     */
    private void setCancelUi() {
        ((AutoRenewalHistoryFrag) fragmentList.get(0)).setCancel();
    }

    /**
     * Called on cancelReason chosen
     *
     * @param reasonId
     * @param usage
     */
    public void proceedCancel(String reasonId, String usage) {
        /*  If Offer is Eligible then Show OfferPopup else Proceed to Cancel**/
        if (isEligible) {
            // On the popup path the analytics event is logged by whichever popup button is
            // pressed, not here.
            showDiscountPopup(reasonId, usage);
        } else {
            cancelMembership(reasonId, usage);
            logVysionEvent("settings-cancelSubscription-cancel", "Cancel", "Settings", "click", "Cancel Subscription");
        }

    }

    private void cancelMembership(String reasonId, String usage) {
        String uid = SAPreferences.readString(mContext, "uid");
        HashMap<String, Object> item = new HashMap<>();
        HashMap reasons = new HashMap();
        // The reason maps to usage, or to the string "true" when CommonUtility.isEmpty reports
        // usage empty; for example reasonId "5" with empty usage gives {"5": "true"}. A reasonId
        // of "0" leaves reasons out of the request.
        reasons.put(reasonId, CommonUtility.isEmpty(usage) ? "true" : usage);
        item.put("is_auto_renew", false);
        item.put("membership_uid", subscription_membership_uid);
        if (!reasonId.equalsIgnoreCase("0")) {
            item.put("reasons", reasons);
        }
        /*
            Note -- Only the membership ID is passed and is_auto_renew is always false.
         */
        CommonUtility.showProgressDialog(mContext,true,getString(R.string.cancel_reason_message));
        // The progress dialog shown first is dismissed by onEvent, which closes it on every
        // incoming event; success comes back as key 1135.
        settingsAccountManager.cancelSubscription(mContext, uid, item);

    }

    /**
     * This method is used to show the discount popup when a user cancels the subscription
     *
     * @param cancelReasonId
     * @param cancelReason
     */
    private void showDiscountPopup(String cancelReasonId, String cancelReason) {

        // A full-screen, title-less dialog is filled from acceptOfferInfoModel, so
        // setDataToAcceptOfferModel and the offer event must already have populated it.
        final Dialog dialog = new Dialog(this, R.style.DialogThemeFullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.accept_offer_popup);

        AppCompatImageView closeBtn = dialog.findViewById(R.id.closeBtn);
        Button actionAcceptOffer = dialog.findViewById(R.id.actionAcceptOffer);

        TextView tvTagLabel = dialog.findViewById(R.id.tvTagLabel);
        TextView tvHeaderLabel = dialog.findViewById(R.id.tvHeaderLabel);
        TextView btCancelMemberShip = dialog.findViewById(R.id.btCancelMemberShip);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        TextView tvPackageName = dialog.findViewById(R.id.tvPackageName);
        TextView tvNextRenewalDate = dialog.findViewById(R.id.tvNextRenewalDate);
        TextView tvPrice = dialog.findViewById(R.id.tvPrice);

        tvHeaderLabel.setText(acceptOfferInfoModel.getHeaderLabel());
        tvTagLabel.setText(acceptOfferInfoModel.getTagLabel());
        tvTitle.setText(acceptOfferInfoModel.getTitle());
        tvDescription.setText(acceptOfferInfoModel.getDescription());
        // The price is the currency HTML, the discount amount, a space and the currency code,
        // joined and rendered as HTML; for example "$", "10" and "USD" give "$10 USD".
        tvPrice.setText(Html.fromHtml(metaDataModel.getCurrency_html() + acceptOfferInfoModel.getDiscountAmount() + " " + metaDataModel.getCurrency()));
        tvPackageName.setText(acceptOfferInfoModel.getPackageName());
        tvNextRenewalDate.setText(CommonUtility.dateParserPayments(acceptOfferInfoModel.getNextRenewalDate()));

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing the popup finishes the whole activity, not just the dialog.
                finish();
            }
        });

        actionAcceptOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                acceptOffer();
                // The cancelReason logged here is the usage text passed to proceedCancel.
                logVysionEvent("cancelReason-" + cancelReason + "-acceptOffer", "Accept Offer", "Settings", "click", cancelReason);
            }
        });

        btCancelMemberShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining the offer sends the same reason id and usage a direct cancel would
                // have sent.
                cancelMembership(cancelReasonId, cancelReason);
                logVysionEvent("settings-cancelSubscription-cancel", cancelReason, "Settings", "click", "Cancel Subscription");
            }
        });

        dialog.show();
    }


    private void acceptOffer() {
        // When offline nothing happens and no message is shown.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            String uid = SAPreferences.readString(mContext, "uid");
            settingsAccountManager.acceptOffer(uid);
        }
    }

    private void getExistReasonsAndRecurringData() {
        if (CommonUtility.isNetworkAvailable(this)) {
            String uid = SAPreferences.readString(this, "uid");
            // Both requests go out together; their replies come back separately as keys 1301 and
            // 10736.
            ModelManager.getInstance().getReportingAndNotesManager().getExitList(this);
            settingsAccountManager.getRecurringData(uid);
        }
    }


    @Override
    public void onStart() {
		/* starts listening the events from Evenbus */
        super.onStart();
        // Only events posted between registration here and unregistration in onStop reach onEvent;
        // anything posted while the screen is stopped is missed.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onStop() {
		/* stops listening the events */
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    /**
     * @see PaymentHistoryFragment#setAdapter(ArrayList)
     */
    private ArrayList<Object> getPaymentArrayList() {
        // Returns the shared cached list itself and also keeps it in the items field.
        items = ModelManager.getInstance().getCacheManager().settingsCommonArrayList;
        return items;
    }


    private void logVysionEvent(String event, String subjectIdentifier, String page, String verb, String eventOnObject) {
        String sessionId = GetVysionSessionId.getVysionSessionId();
        // The session id is fetched for each logged event, and the arguments are passed in a
        // different order from this method's own signature: page and verb come before
        // subjectIdentifier.
        VysionEventConstruction.getInstance().vysionEventLog(this, event, sessionId, page, verb, subjectIdentifier, eventOnObject);
    }
}
