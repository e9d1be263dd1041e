/*
 * Builds the account menu screen from cached member metadata and sends each menu tap to editing,
 * payment, boost, ID verification, wishlist, help, update or logout screens. View references are
 * bound once in init after the view exists. setData re-reads the metadata and redraws the
 * membership, upgrade, boost and ID verification state on every resume and whenever an EventBus
 * event with key 1001 arrives. The fragment receives events only between onResume and onPause. A
 * single CountDownTimer shows the time left on an active boost; boostShow starts it, onStop and
 * logout clear it, and the next refresh creates it again. Most steps run inside catch blocks that
 * drop exceptions, so a missing field ends that step with no message.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.appchecker.checkerfornew.UpdateChecker;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.FragmentMenuBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.CommonAPIManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.ObroTixManager;
import com.torrevel.seekingarrangement.repositories.ReportingAndNotesManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;
import com.torrevel.seekingarrangement.views.activities.ActivateAttractBoostActivity;
import com.torrevel.seekingarrangement.views.activities.ContextualNagMessage1Activity;
import com.torrevel.seekingarrangement.views.activities.EditProfileActivity;
import com.torrevel.seekingarrangement.views.activities.IDVerification;
import com.torrevel.seekingarrangement.views.activities.PaymentHistoryActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.PurchaseBoostActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.activities.SettingsActivity;
import com.torrevel.seekingarrangement.views.activities.WebViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The fragment is the click listener for every menu view, so onClick dispatches on the view id.
 */
public class MenuFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout parent, lay_settings, lay_faq, lay_logout, lay_premium, lay_rateapp, lay_boost_profile;
    private Button upgradeButton, bt_edit_profile, bt_managewishlist;
    private TextView editProfileButton, tv_mem_status, tv_uname, tv_pendingupgrade, tv_rate, bt_boost_prof, tv_count_boost;
    private SimpleDraweeView iv_circular;
    /**
     * Host activity captured in onCreateView. It is used for preferences, resources and intents,
     * and logicOnRate casts it to SAMainActivity.
     */
    private Context mContext;
    private ReportingAndNotesManager reportingAndNotesManager;
    private CommonAPIManager commonAPIManager;
    private Typeface semiBold;
    private ObroTixManager obroTixManager;
    /**
     * Latest cached metadata. setData replaces it, and the click handlers and the timer read
     * whatever setData last loaded.
     */
    private MetaDataModel metaDataModel = null;
    /**
     * Null means no countdown exists. startTimer sets it and stopCountdown resets it to null, so a
     * later showCountDownTimer can build a new one.
     */
    private CountDownTimer countDownTimer;
    private FragmentMenuBinding _binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, but views are looked up only in init, after onViewCreated.
        _binding = FragmentMenuBinding.inflate(getLayoutInflater(), container, false);
        // Makes the host window pan instead of resize when the keyboard opens; this applies to the
        // whole activity window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mContext = getActivity();
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs on each view creation, so listeners and the access-log check are set up again
        // whenever the view is recreated.
        init();
    }

    private void init() {
        try {
            // Managers come from the ModelManager singleton, except ObroTixManager, which is built
            // per fragment with the host activity.
            commonAPIManager = ModelManager.getInstance().getCommonAPIManager();
            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            reportingAndNotesManager = ModelManager.getInstance().getReportingAndNotesManager();
            obroTixManager = new ObroTixManager(mContext, getActivity());

            // Semibold face applied to the founder, diamond and premium membership labels in
            // setData; standard labels keep their existing typeface.
            semiBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.otf");

            parent = _binding.parent;
            editProfileButton = _binding.ivEditprofile;
            upgradeButton = _binding.buttonUpgrade;
            bt_edit_profile = _binding.btEditProfile;

            lay_settings = _binding.laySettings;
            lay_faq = _binding.layFaq;
            lay_logout = _binding.layLogout;
            lay_premium = _binding.layPremium;

            iv_circular = _binding.ivCircular;
            bt_boost_prof = _binding.btBoostProf;
            bt_managewishlist = _binding.btManagewishlist;
            tv_count_boost = _binding.tvCountBoost;
            tv_mem_status = _binding.tvMemStatus;
            tv_uname = _binding.tvUname;
            tv_pendingupgrade = _binding.tvPendingupgrade;
            tv_rate = _binding.tvRate;

            lay_rateapp = _binding.layRateapp;
            lay_boost_profile = _binding.layBoostProfile;

            // Listeners are attached only after every view above is bound. An exception in any
            // lookup skips both setOnClicks and the access-log check.
            setOnClicks();
            ifChangeUpdateAccessLogs();

        } catch (Exception ignored) {

        }
    }

    /**
     * Replaces the rate row label with the install_fresh_apk string on each setData pass.
     */
    private void showChinaSpec() {
        tv_rate.setText(getString(R.string.install_fresh_apk));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times for one instance, and EventBus rejects registering the same
        // subscriber twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Redraws from the cache on every return, so changes made on edit, payment or boost
        // screens show up.
        setData();
        CommonUtility.addFirebaseAnalytics(getActivity(), "Menu VC");
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.e("MenuFragPause");
        // Events posted while the fragment is paused are not delivered to it.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so setData and manageWishList can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getKey()) {

            case 1001:
                // Key 1001 closes any open progress dialog and redraws from the current cache.
                CommonUtility.dismissProgressDialog();
                setData();
                break;

            case 9876102:
                // Key 9876102 opens the wishlist store with the current user data.
                manageWishList();
                break;

        }
    }

    public void setData() {
        // The cache is re-read each time. If it holds no metadata, nothing on screen changes.
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        if (metaDataModel != null) {
            try {

                String username = metaDataModel.getUsername();
                String sex = metaDataModel.getSex();
                String profileImageUrl = metaDataModel.getProfile_picture();
                String account_type = metaDataModel.getAccount_type();
                int is_diamond = metaDataModel.getIs_diamond();
                boolean isFounder = metaDataModel.isFounder();
                int is_premium = metaDataModel.getIs_premium();
                int is_approved = metaDataModel.getIs_approved();
                int is_expired = metaDataModel.getIs_expiring();
                int is_auto_renew = metaDataModel.getIs_auto_renew();
                int boost_credits = metaDataModel.getBoost_credits();

                // Locally stored flag. A value of 1 means an upgrade is marked pending while the
                // cache does not yet report premium.
                int isPendingUpgrade = SAPreferences.readInt(mContext, "pend_upgrade");
                tv_mem_status.setVisibility(View.VISIBLE);

                // The placeholder stays until the picture loads, or for good when there is no URL.
                // Any sex other than male picks the female image.
                if (sex.equalsIgnoreCase("male")) {
                    iv_circular.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
                } else
                    iv_circular.getHierarchy().setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);

                // For the generous account type, the label priority is founder, then diamond, then
                // premium, then standard. Other account types only tell premium from standard.
                if (account_type.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                    if (isFounder) {
                        tv_mem_status.setText(getString(R.string.sa_founder));
                        tv_mem_status.setTextColor(getResources().getColor(R.color.black));
                        tv_mem_status.setTypeface(semiBold);
                    } else {
                        if (is_diamond == 1) {
                            tv_mem_status.setText(getString(R.string.dia_sm));
                            tv_mem_status.setTextColor(getResources().getColor(R.color.diamond_textc));
                            tv_mem_status.setTypeface(semiBold);
                        } else if (is_premium == 1) {
                            tv_mem_status.setText(getString(R.string.prem_sm));
                            tv_mem_status.setTextColor(getResources().getColor(R.color.premium));
                            tv_mem_status.setTypeface(semiBold);
                        } else {
                            tv_mem_status.setText(getString(R.string.st_sm));
                            tv_mem_status.setTextColor(getResources().getColor(R.color.standard_textc));
                        }
                    }

                } else {
                    if (is_premium == 1) {
                        tv_mem_status.setText(getString(R.string.prem_am));
                        tv_mem_status.setTextColor(getResources().getColor(R.color.premium));
                        tv_mem_status.setTypeface(semiBold);
                    } else {
                        tv_mem_status.setText(getString(R.string.st_am));
                        tv_mem_status.setTextColor(getResources().getColor(R.color.standard_textc));
                    }

                }

                // This first pass sets the upgrade area. The two blocks after it can override it,
                // and the last matching block wins.
                if (is_premium == 1) {// premium true
                    // Once the cache reports premium, the pending flag is cleared, so a later
                    // non-premium state shows the normal upgrade button.
                    SAPreferences.putInteger(mContext, "pend_upgrade", 0);
                    lay_premium.setVisibility(View.GONE);
                } else if (is_premium == 0 && isPendingUpgrade == 1) {// not premium, upgrade pending
                    lay_premium.setVisibility(View.VISIBLE);
                    upgradeButton.setVisibility(View.GONE);
                    tv_pendingupgrade.setVisibility(View.VISIBLE);
                    tv_pendingupgrade.setText(getString(R.string.pending_upgrade));
                } else { // not premium
                    lay_premium.setVisibility(View.VISIBLE);
                    upgradeButton.setVisibility(View.VISIBLE);
                    upgradeButton.setText(R.string.upgrade);
                    upgradeButton.setBackground(mContext.getResources().getDrawable(R.drawable.background_prem_btn_effect));
                }

                // Generous premium members without diamond see an upgrade-to-diamond button
                // instead of the hidden area set above.
                if (account_type.equalsIgnoreCase(Constants.GENEROUS_TYPE) && is_premium == 1 && is_diamond == 0) {
                    tv_pendingupgrade.setVisibility(View.GONE);
                    lay_premium.setVisibility(View.VISIBLE);
                    upgradeButton.setVisibility(View.VISIBLE);
                    upgradeButton.setText(R.string.upgrade_to_diamond);
                    upgradeButton.setBackground(mContext.getResources().getDrawable(R.drawable.background_dia_btn_effect));
                }

                // Renew overrides everything above. Example: a generous premium, non-diamond
                // member with is_expiring 1 and is_auto_renew 0 first gets upgrade-to-diamond, and
                // this block then relabels the button to renew with the plain background.
                if (is_expired == 1 && is_auto_renew == 0) {
                    tv_pendingupgrade.setVisibility(View.GONE);
                    lay_premium.setVisibility(View.VISIBLE);
                    upgradeButton.setVisibility(View.VISIBLE);
                    upgradeButton.setText(R.string.renew);
                    upgradeButton.setBackground(mContext.getResources().getDrawable(R.drawable.background_btn_effect));
                }

                // The count is only made visible here, never hidden. boostShow below hides it when
                // a boost is already running, which is why boostShow must run after this.
                if (boost_credits > 0) {
                    tv_count_boost.setVisibility(View.VISIBLE);
                    tv_count_boost.setText(String.valueOf(boost_credits));
                }

                // The boost row is offered only to approved or premium members.
                if (is_approved == 1 || is_premium == 1) {

                    lay_boost_profile.setVisibility(View.VISIBLE);

                    boostShow();

                } else {
                    lay_boost_profile.setVisibility(View.GONE);
                }

                // An empty username leaves the name view's text and visibility as they were.
                if (!CommonUtility.isEmpty(username)) {
                    tv_uname.setVisibility(View.VISIBLE);
                    tv_uname.setText(username);
                }

                // Fresco loads the picture and plays animated images on its own. With no URL, the
                // gender placeholder set above stays.
                if (!CommonUtility.isEmpty(profileImageUrl)) {
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(profileImageUrl)
                            .setAutoPlayAnimations(true)
                            .build();
                    iv_circular.setController(controller);
                }

                // The wishlist button is shown only for the attractive account type.
                if (account_type.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                    bt_managewishlist.setVisibility(View.VISIBLE);
                } else
                    bt_managewishlist.setVisibility(View.GONE);

                showChinaSpec();

                // ID verification display
                idVLogic();

            } catch (Exception ignored) { }
        }
    }

    /**
     * Draws the ID verification header: a tick when verified, otherwise a badge styled by status
     * compared without case. If the metadata has no IDV model, the first call throws and the
     * header is left as it was.
     */
    private void idVLogic() {
        try {

            String status = metaDataModel.getIdvModel().getStatus();

            // show tick on header if verified true
            if (metaDataModel.getIdvModel().isValue()) {
                _binding.layIdVerified.setVisibility(View.GONE);
                _binding.ivIdVerified.setVisibility(View.VISIBLE);
            } else {
                _binding.ivIdVerified.setVisibility(View.GONE);
                // Default colour set before the status branches; pending and retry then replace
                // it.
                _binding.tvIdVerified.setTextColor(getResources().getColor(R.color.id_verified));

                // pending and show params
                if (status.equalsIgnoreCase("pending")) {
                    _binding.layIdVerified.setVisibility(View.VISIBLE);
                    _binding.tvIdVerified.setText(getString(R.string.purchased_but_pending_label));
                    _binding.layIdVerified.setBackground(getResources().getDrawable(R.drawable.border_shape_grey));
                    _binding.tvIdVerified.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    _binding.tvIdVerified.setTextColor(getResources().getColor(R.color.background99));
                } else if (status.equalsIgnoreCase("retry")) {
                    _binding.layIdVerified.setVisibility(View.VISIBLE);
                    _binding.layIdVerified.setBackground(getResources().getDrawable(R.drawable.border_shape_button));
                    _binding.tvIdVerified.setText(getString(R.string.retry_verification_process));
                    _binding.tvIdVerified.setTextColor(getResources().getColor(R.color.error_text));
                    _binding.tvIdVerified.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (status.equalsIgnoreCase("denied") || status.equalsIgnoreCase("approved")) {
                    _binding.layIdVerified.setVisibility(View.GONE);
                } else {
                    _binding.layIdVerified.setVisibility(View.VISIBLE);
                    _binding.tvIdVerified.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verified, 0, 0, 0);
                    _binding.tvIdVerified.setText(getString(R.string.get_id_verified_text));
                    _binding.tvIdVerified.setTextColor(getResources().getColor(R.color.id_verified));
                    _binding.layIdVerified.setBackground(getResources().getDrawable(R.drawable.background_id_verified_effect));
                }
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Boost state is read as strings. is_boosted must equal "1" ignoring case, and an end time of
     * "0" means no countdown starts. A null in either field throws and leaves the button text
     * unchanged.
     */
    private void boostShow() {
        try {

            String boost_ended_at = metaDataModel.getBoost_ended_at();

            if ((metaDataModel.getIs_boosted()).equalsIgnoreCase("1")) {// profile is boosted already

                bt_boost_prof.setText(getString(R.string.boosting_text));
                // The credit count is hidden while boosting. setData shows it again only when
                // credits are positive.
                tv_count_boost.setVisibility(View.GONE);

                if (!boost_ended_at.equalsIgnoreCase("0")) {
                    showCountDownTimer(boost_ended_at);
                }

            } else {
                bt_boost_prof.setText(getString(R.string.boost_your_prof));
            }
        } catch (Exception ignored) { }
    }

    private void setOnClicks() {
        editProfileButton.setOnClickListener(this);
        upgradeButton.setOnClickListener(this);

        lay_settings.setOnClickListener(this);
        lay_faq.setOnClickListener(this);
        lay_rateapp.setOnClickListener(this);
        lay_logout.setOnClickListener(this);
        lay_premium.setOnClickListener(this);
        bt_edit_profile.setOnClickListener(this);
        tv_uname.setOnClickListener(this);
        tv_mem_status.setOnClickListener(this);
        iv_circular.setOnClickListener(this);
        bt_managewishlist.setOnClickListener(this);
        lay_boost_profile.setOnClickListener(this);
        _binding.layIdVerified.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The header avatar, name and edit controls all lead to profile editing.
            case R.id.iv_editprofile:
            case R.id.bt_edit_profile:
            case R.id.tv_uname:
            case R.id.iv_circular:
            case R.id.tv_age_location:
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
                break;
            case R.id.bt_managewishlist:
                // settings gift wishlist
                if (CommonUtility.isEmpty(ModelManager.getInstance().getCacheManager().getUser_sig())) {
                    String uid = SAPreferences.readString(mContext, "uid");
                    if (commonAPIManager != null)
                        commonAPIManager.fetchTokenSig(uid);

                } else
                    manageWishList();
                // Logged on every wishlist tap, whether or not the store opened.
                logVysionEvent("settings-giftWishlist","","Settings","view","Gift Wishlist");
                break;
            case R.id.button_upgrade:
                // The event is logged after onUpgradeClick, whichever screen that method opened.
                onUpgradeClick();
                // nav bar account dropdown upgrade to premium
                logVysionEvent("navBar-accountDropdown-upgradeToPremium","Upgrade to Premium","Menu","click","Account Menu");
                break;
            case R.id.lay_settings:
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.lay_faq:
                Intent faqIntent = new Intent(mContext, WebViewActivity.class);
                // The web view gets from set to help along with the FAQ link.
                faqIntent.putExtra("from", "help");
                faqIntent.putExtra("link", "https://www.datingapp.example/help/mobile-faq/");
                startActivity(faqIntent);
                logVysionEvent("settings-helpCenter","","Settings","view","Help Center");
                break;
            case R.id.lay_rateapp:
                logicOnRate();
                break;
            case R.id.lay_logout:
                // The server logout runs only when online. The local clearing below runs in both
                // cases, so an offline member is still signed out on the device.
                if (CommonUtility.isNetworkAvailable(mContext)) {
                    reportingAndNotesManager.logout(mContext);
                } else
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);

                // The countdown is cancelled before data is cleared. finishAffinity then closes
                // this activity and those below it in the task, so Back cannot return to signed-in
                // screens.
                stopCountdown();
                CommonUtility.clearAllData(mContext);
                Intent loginIntent = new Intent(getActivity(), LoginHostActivity.class);
                startActivity(loginIntent);
                getActivity().finishAffinity();
                break;
            case R.id.lay_boost_profile:
                // The action depends on the current boost button text; see performAsPerBoostState.
                performAsPerBoostState();
                break;
            case R.id.lay_id_verified:
                // Opens the ID verification step chosen by getIDVDecision.
                getIDVDecision();
                break;
        }
    }

    /**
     * Unlike idVLogic, this switch on the status is case-sensitive. Metadata without a complete
     * id_verification leaves no IDV model; that counts as an empty status. Any unlisted status,
     * approved and denied included, opens payment history.
     */
    private void getIDVDecision() {

        String status = metaDataModel.getIdvModel() == null ? "" : metaDataModel.getIdvModel().getStatus();
        switch (status) {
            // Purchased status opens the verification flow with the redirect status type and from
            // set to SELF.
            case "purchased":
                Intent intent = new Intent(getActivity(), IDVerification.class);
                intent.putExtra("type", Constants.REDIRECT_STATUS);
                intent.putExtra("from", "SELF");
                startActivity(intent);
                break;
            case "pending":
                // Pending only informs the member; nothing is opened.
                CommonUtility.showSnackBar(_binding.parent, getString(R.string.pending_idv));
                break;
            case "retry":
                // Retry and not_started both open payments with the is_idv extra set.
                startPayActivity(true);
                break;
            case "not_started":
                startPayActivity(true);
                break;
            default:
                startActivity(new Intent(getActivity(), PaymentHistoryActivity.class));
                break;
        }
    }

    /**
     * The host activity's update check is tried first. If the host is not SAMainActivity, the cast
     * throws and the dialog is shown directly, with an APK path of sstx.apk in the app's external
     * files directory.
     */
    private void logicOnRate() {
        try {
            ((SAMainActivity) mContext).updateChecker(true);
        } catch (Exception ignored) {
            String appPath = mContext.getExternalFilesDir(null).getAbsolutePath() + "/sstx.apk";
            UpdateChecker.checkForDialog(mContext, appPath, true);
        }

    }

    /**
     * Opens the store only when metadata is loaded. The signature comes from the cache and the uid
     * from preferences; either may be empty at this point.
     */
    private void manageWishList() {
        try {
            if (metaDataModel != null) {

                String user_sig = ModelManager.getInstance().getCacheManager().getUser_sig();// user_sig
                String user_id = SAPreferences.readString(mContext, "uid");// user_id


                String gender = metaDataModel.getSex();
                // The store gets M only for male and F otherwise, including when the sex is empty.
                String user_gender = "F";//by default female

                if (!CommonUtility.isEmpty(gender) && gender.equalsIgnoreCase("male")) {
                    user_gender = "M";
                }

                String username = metaDataModel.getUsername();
                if (CommonUtility.isEmpty(username)) {
                    // Falls back to a name from resources when the username is empty.
                    username = getString(R.string.attr_member);// fallback user name
                }

                String user_country_code = metaDataModel.getLocation_country_code();
                String user_email = metaDataModel.getEmail();
                int is_premium = metaDataModel.getIs_premium();

                // Identity details and store launch details (access method wishlist) are built
                // separately and passed together to the ObroTix invocation.
                HashMap<String, String> userDetails = CommonUtility.userDetails(user_sig, user_id, user_email, user_gender, user_country_code, username, is_premium);

                String access_method = "wishlist";
                HashMap<String, String> storeDetails = CommonUtility.openStoreDetails(access_method, user_id, user_gender, user_country_code, username);

                // Invoke obroTix SDK
                obroTixManager.invokeObroTix(userDetails, storeDetails);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Decision order: the one-click rebuy dialog, then the any-member flag, then account type
     * rules. When a rebuy offer is shown, the normal upgrade path is skipped.
     */
    private void onUpgradeClick() {
        if (checkOneClickReBuyEligible())
            return;

        try {
            // Any member/premium can upgrade check
            boolean isAnyMembersCanUpgrade = metaDataModel.isAny_member_can_upgrade();
            if (isAnyMembersCanUpgrade) {
                startPayActivity(false);
                return;
            }

            String account_type = metaDataModel.getAccount_type();
            String profile_filled_all_less_public_photo = metaDataModel.getProfile_filled_all_less_public_photo();
            int is_activated = metaDataModel.getIs_activated();

            // The attractive-type condition is true exactly when is_activated is 1. Other account
            // types go straight to payments.
            if (account_type.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {// attr
                if ((profile_filled_all_less_public_photo.equalsIgnoreCase("1") && is_activated == 1) || is_activated == 1)// activated
                    startPayActivity(false);
                else {
                    // calling CNM
                    Intent intent = new Intent(mContext, ContextualNagMessage1Activity.class);
                    // Attractive members who are not activated get the contextual nag screen,
                    // tagged CTA_UPGRADE, instead of payments.
                    intent.putExtra("from", "CTA_UPGRADE");
                    startActivity(intent);
                }
            } else startPayActivity(false);
        } catch (Exception ignored) {
            // Any exception while reading metadata, a null model included, falls back to the
            // payment screen.
            startPayActivity(false);
        }
    }

    /**
     * When isIdv is true, is_idv=true is added so payments opens for ID verification; otherwise no
     * extra is set. The same event is logged in both cases.
     */
    private void startPayActivity(boolean isIdv) {
        Intent payIntent = new Intent(getActivity(), PaymentsActivity.class);
        if (isIdv)
            payIntent.putExtra("is_idv", true);

        startActivity(payIntent);

        // nav bar account dropdown get id verified
        logVysionEvent("navBar-accountDropdown-getIdVerified","","Nav Bar Menu","view","");
    }

    /**
     * Returns true when the rebuy dialog was shown, and the caller must then stop. This needs
     * metadata, a rebuy model, and both the enabled and eligible flags. Any exception counts as
     * not eligible.
     */
    private boolean checkOneClickReBuyEligible() {
        try {
            if (metaDataModel != null && metaDataModel.getOneClickRebuyModel() != null &&
                    metaDataModel.getOneClickRebuyModel().isEnabled()
                    && metaDataModel.getOneClickRebuyModel().isEligible()) {
                OneClickRebuyModal dialogFragment = new OneClickRebuyModal(getActivity(), metaDataModel.getOneClickRebuyModel());
                dialogFragment.show(getFragmentManager(), dialogFragment.getTag());
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Chooses the boost action from the button text that boostShow and the timer set, not from the
     * metadata flags.
     */
    private void performAsPerBoostState() {
        String bt_txt = bt_boost_prof.getText().toString();

        int boost_credits = 0;
        try {
            if (metaDataModel != null) {
                boost_credits = metaDataModel.getBoost_credits();
            }
        } catch (Exception ignored) { }

        // Idle text with credits left activates a boost directly. Idle text with zero credits
        // falls through to the purchase flow.
        if (bt_txt.equalsIgnoreCase(getString(R.string.boost_your_prof)) && boost_credits > 0) {
            startActivity(new Intent(mContext, ActivateAttractBoostActivity.class));

        } else if (bt_txt.contains(getString(R.string.boosting_text))) {
            // contains is used because the timer appends the time left, for example the boosting
            // text followed by 01:02:03. The dialog asks whether to buy more and names the
            // remaining credits when there are any.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialogStyle);
            builder.setTitle(getString(R.string.boost_active_title));
            builder.setCancelable(true);

            if (boost_credits > 0)
                builder.setMessage(getString(R.string.uhave_desc) + " " + boost_credits + " " + getString(R.string.boost_rem_desc));
            else
                builder.setMessage(getString(R.string.no_boost_rem_desc));

            // Yes opens the purchase screen; No only closes the dialog.
            builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                startActivity(new Intent(mContext, PurchaseBoostActivity.class));
                dialog.cancel();
            });
            builder.setNegativeButton(getString(R.string.no), (dialog, id) -> dialog.cancel());
            AlertDialog alert11 = builder.create();
            alert11.show();
        } else
            startActivity(new Intent(mContext, PurchaseBoostActivity.class));// purchase boost flow
    }

    /**
     * The guard stops repeat setData calls from stacking timers while one exists. The end time is
     * parsed as GMT in yyyy-MM-dd'T'HH:mm:ss form. A parse failure leaves the end at zero, so the
     * remaining time comes out negative.
     */
    private void showCountDownTimer(String boost_ended_at) {
        if (countDownTimer == null) {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            long millisInFuture = 0;
            try {
                millisInFuture = sdf.parse(boost_ended_at).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Remaining milliseconds from now. Example: an end 90 minutes ahead gives 5,400,000.
            long finalMillisInFuture = millisInFuture - System.currentTimeMillis();

            // The timer is built through the main looper, so countDownTimer stays null until this
            // posted task runs.
            new Handler(mContext.getMainLooper()).post(() -> startTimer(finalMillisInFuture));
        }
    }

    /**
     * Cancels and forgets the timer so the next showCountDownTimer starts fresh. It does nothing
     * when no timer exists.
     */
    private void stopCountdown() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception ignored) {
        }
    }

    private void startTimer(long millisUntilFinished) {
        // Ticks once per second for the remaining time.
        countDownTimer = new CountDownTimer(millisUntilFinished, 1000) {
            public void onTick(long millisUntilFinished) {
                // Splits the remaining ms into hours, minutes within the hour and seconds within
                // the minute. Example: 3,723,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3,723 -
                // 3,720 = 3 seconds, shown as 01:02:03. Hours are not capped at 24.
                String countdown = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                getActivity().runOnUiThread(() -> bt_boost_prof.setText(getString(R.string.boosting_text) + " " + countdown));
            }

            // When time runs out, this reapplies setData's boost-row rule using the metadata
            // loaded then, and then clears the timer.
            public void onFinish() {
                int is_premium = metaDataModel.getIs_premium();
                if (metaDataModel.getIs_approved() == 1 || is_premium == 1) {

                    lay_boost_profile.setVisibility(View.VISIBLE);

                    boostShow();

                } else {
                    lay_boost_profile.setVisibility(View.GONE);
                }
                stopCountdown();
            }
        }.start();
    }

    /**
     * Stopping cancels the countdown, and the next onResume rebuilds it through setData and
     * boostShow. super.onStop is reached whether or not the cancel throws.
     */
    @Override
    public void onStop() {
        try {
            stopCountdown();
            super.onStop();
        } catch (Exception ignored) {
            super.onStop();
        }
    }

    // Capture android access details
    private void ifChangeUpdateAccessLogs() {
        // Sends access details when no version is stored yet, or when the stored version differs
        // from the running one, compared without case.
        try {
            String prevAppVersion = SAPreferences.readString(mContext, "app_ver");
            String appVersion = CommonUtility.appVersion(mContext);

            if (prevAppVersion.isEmpty())
                updateAccessLogsApi(appVersion);
            else if (!prevAppVersion.equalsIgnoreCase(appVersion))
                updateAccessLogsApi(appVersion);

        } catch (Exception ignored) {
        }
    }

    private void updateAccessLogsApi(String appVersion) {
        // The version is stored before the network check, so an offline launch does not resend for
        // the same version later.
        SAPreferences.putString(mContext, "app_ver", appVersion);
        String userId = SAPreferences.readString(mContext, "uid");

        if (CommonUtility.isNetworkAvailable(mContext))
            ModelManager.getInstance().getSettingsAccountManager().captureAccessLogs(userId, inputBodyAccessLogs(appVersion));
    }

    /**
     * Builds the request body from the platform name, the app version and DeviceUtil fields, and
     * logs the map before returning it.
     */
    private HashMap<String, Object> inputBodyAccessLogs(String appVersion) {
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.put("platform", "android");
            params.put("app_version", appVersion);
            params.put("mobile_device", DeviceUtil.getManufacturer());
            params.put("os_version", DeviceUtil.getOSVersion());
            params.put("mobile_model", DeviceUtil.getModel());
            params.put("mobile_manufacturer", DeviceUtil.getManufacturer());

            Timber.e("accessLogsInput==>" + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Reads the current session id and forwards the event. requireContext throws if the fragment
     * is no longer attached.
     */
    private void logVysionEvent(String eventName, String eventDescription, String eventPage, String eventAction, String eventValue) {
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(requireContext(),
                eventName, vysionSessionId,eventPage,eventAction, eventDescription, eventValue);
    }
}
