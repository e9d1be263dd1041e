/*
 * Runs the account settings screen. It loads the member's activity-visibility preferences, shows
 * them as switches, and sends each change the user makes back as a single-key update. It also runs
 * dialogs for adding or updating a phone number (captcha, then a six-digit code), for linking or
 * unlinking a Google account, and for withdrawing consent. Requests go out through repository and
 * manager singletons taken from ModelManager. Their results come back as EventBean posts that
 * onEvent handles on the main thread, switching on integer keys. Fields such as isFirst,
 * reCaptchaToken, countryCode, phoneNumberG and the dialog view references carry state between the
 * dialogs, the callbacks and those events.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.torrevel.seekingarrangement.NotificationSettingsQuery;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.pinview.PinView;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.JWTUtils;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.interfaces.CaptchaCaseListener;
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.HiddenMembersActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.MemberNotesActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.PhotoPermissionsActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.ChangePasswordActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.ChooseMeasurementUnitActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.DeleteOrDisableHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.EmailNotificationSettingsActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.PushNotificationSettingsActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.VerificationAccountsModel;
import com.torrevel.seekingarrangement.repositories.AddUpdatePhoneNumberRepository;
import com.torrevel.seekingarrangement.repositories.CommonAPIManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SecuritySettingsRepository;
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.repositories.VerificationAccountsManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.fragments.OTPVerificationModal;
import com.mukesh.countrypicker.fragments.CountryPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt entry point, so the injected oneTapClient is set before onCreate's body runs. The class is
 * its own click, switch and captcha listener, so one set of callbacks serves every row, switch and
 * dialog on the screen.
 */
@AndroidEntryPoint
public class SettingsActivity extends Hilt_SettingsActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CaptchaCaseListener, HCaptchaViewModel.CaptchaCaseListener {

    /**
     * Supplied by Hilt. It is used only in onActivityResult, to read the Google sign-in credential
     * out of the returned intent.
     */
    @Inject
    SignInClient oneTapClient;
    private CommonAPIManager commonAPIManager;
    private ImageButton backButton;
    private TrackMixpanelEventsViewModel trackMixpanelEventsViewModel;
    private RelativeLayout lay_terms, lay_policy, lay_membernotes, lay_updateemail, lay_updatepass, lay_permissions, lay_payments, lay_deactivate, lay_hiddenmembers, lay_about,
            lay_security_quest, lay_twofactpoe, lay_privacyoptions, lay_measurementsystem, lay_push_not, lay_email_not, lay_video_permissions, lay_withdrawconsent, lay_add_update_phone_number;
    private Context mContext;
    private ImageView iv_lock_online_status, iv_lock_view, iv_lock_fav, iv_lock_join, iv_lock_loginlocation;
    private NestedScrollView nv_childcontainer;
    private ShimmerFrameLayout shimmer_view_container;
    private TextView tv_title, tv_onlinestatus, tv_view_someone, tv_whenfav_someone, tv_joindate, tv_recent_login, tv_exclude, tv_withdrawAction;
    private SwitchMaterial sw_online_status, sw_view_someone, sw_fav_someone, sw_joindate, sw_recent_login, sw_exclude, sw_ugc_solution;
    private TextView tvCreatePass;
    /**
     * Cached account metadata from the cache manager, or null. setLabelOnLabelPhone and onResume
     * re-read it, so later reads see changes made by screens opened from here. Most readers check
     * it for null first.
     */
    private MetaDataModel metaDataModel = null;
    private String language;
    private RelativeLayout lay_fav_someone, lay_view_someone, lay_onlinestatus, lay_joindate, lay_loginlocation, lay_connected_accounts;
    private Typeface normalFont, semiboldFont;
    /**
     * Stays true until the first settings response has been applied in onEvent. While it is true,
     * onCheckedChanged updates only fonts and does not send requests, so filling the switches from
     * the server does not echo each value back. Nothing in this class sets it to true again.
     */
    private boolean isFirst = true;
    private SettingsAccountManager settingsAccountManager;
    private UserProfileManager userProfileManager;
    private SecuritySettingsRepository securitySettingsRepository;
    private VerificationAccountsManager verificationAccountsManager;
    /**
     * Linked-account state delivered by an onEvent result. It stays null until then, and
     * setGoogleSwitch and the Google switch handler do nothing while it is null.
     */
    private VerificationAccountsModel verificationAccountsModel = null;
    private SwitchMaterial google_account_switch;
    private TextView tvGoogle;
    private ProgressBar loadingView;
    private ConstraintLayout parent;
    private AddUpdatePhoneNumberRepository addUpdatePhoneNumberRepository;
    /**
     * Set to true once metadata shows a masked phone number on file; it then changes the add-phone
     * dialog title. This class never sets it back to false.
     */
    private boolean isUpdate = false;

    /**
     * Rebuilt on every open of the add/update phone dialog. onEvent reads this field to dismiss
     * the latest instance or to show server errors in it.
     */
    private Dialog addUpdatePhoneNumberDialog;
    /**
     * et_password, tv_error and button_close belong to the withdraw-consent dialog and are
     * assigned in withoutConsent. onEvent null-checks them because that dialog may never have been
     * opened.
     */
    private EditText et_mobile;
    private EditText et_password;
    /**
     * tv_error_phone and tv_error_password belong to the add/update phone dialog. tv_error belongs
     * to the withdraw-consent dialog.
     */
    private TextView tv_error, tv_error_phone, tv_error_password;
    /**
     * Its alpha also works as its enabled flag: 1.0 means the form passed checkValidity, and the
     * click handler acts only at exactly that value.
     */
    private Button button_next;
    /**
     * Reassigned by each phone dialog as it is built, so it always points at the captcha checkbox
     * of the dialog created last. hCaptchaCallBack and showResetOrOtp draw on whichever that is.
     */
    private ImageView iv_checkbox;
    private RelativeLayout button_close;
    private TextInputEditText et_password_add_phone;
    private CardView lay_recaptcha, lay_recaptcha_verify;
    /**
     * countryCode starts as "+1" and is replaced by the picker's chosen code. phoneNumberG and
     * passwordG are captured when Next is tapped and are reused by resend, reset and code
     * verification.
     */
    private String countryCode = "+1", phoneNumberG = "", passwordG = "";
    /**
     * tv_server_error and labelAddNumber belong to the add phone dialog and the main layout. The
     * other labels are bound by verifyPhoneNumberDialog and stay null until that dialog has been
     * shown once.
     */
    private TextView tv_server_error, labelAddNumber, tv_server_error_verify_otp, tv_error_captcha, requestedOtpTimer, requestOtpCodeAgain, labelDescriptionWhenReset;
    private Button button_verify;
    private RelativeLayout lay_captcha, layOtpView;
    private PinView otpView;
    private Dialog verifyPhoneNumberDialog;
    /**
     * True while the code dialog is in reset mode: the code entry is hidden and only the captcha
     * is shown. A passing captcha then calls resetVerification instead of waiting for a code.
     */
    private boolean resetVerification = false;
    private GoogleSsoViewModel googleSsoViewModel;
    private HCaptchaViewModel hCaptchaViewModel;
    /**
     * Captcha response token, or empty. It is set on captcha success and cleared once a code has
     * been sent, so every resend needs a fresh captcha.
     */
    private String reCaptchaToken = "";
    /**
     * The single running code-arrival countdown. startCountDown and onDestroy cancel it so that
     * two timers never write the same label.
     */
    private CountDownTimer countDownTimer;

    /**
     * Countdown lengths: 30 s after a normal send and one hour when the server marks the send as
     * the last attempt.
     */
    private static final int HALF_MINUTE_MILLIS = 30 * 1000;
    private static final int HOUR_MILLIS = 60 * 60 * 1000;
    private static final int TICK_INTERVAL = 1000; // countdown interval in milliseconds
    private SettingsViewModel settingsViewModel;
    /**
     * Seconds per minute, used to split the remaining seconds in the countdown label.
     */
    private static final int SIXTY = 60;

    /**
     * The layout must be set before init looks up views. The activity registers itself in the
     * cache manager's activitiesArrayWhileBrowseMember list here and removes itself in onDestroy.
     * The settings load starts only after init has created the view models and managers it uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mod_settings_activity);
        mContext = SettingsActivity.this;
        init();
        ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember.add(SettingsActivity.this);
        checkWhichToCall();
        logVysionEvent("settings", "", "Settings", "view", "");
    }

    /**
     * Fetches activity settings over the REST path for the given section, using the uid stored in
     * preferences. The result reaches onEvent as a JSON object and is applied by setActivity.
     */
    private void fetchNotificationsSettings(String section) {
        String UID = SAPreferences.readString(mContext, "uid");
        settingsAccountManager.getNotificationsAndActivitySettings(mContext, UID, section);
    }

    /**
     * Requests the linked-account state for the stored uid. onResume calls it every time, so the
     * Google switch is refreshed whenever the screen returns to the front.
     */
    private void fetchVerificationSettings() {
        String UID = SAPreferences.readString(mContext, "uid");
        userProfileManager.getVerificationSettings(UID);
    }

    /**
     * Binds the activity-scoped view models, the ModelManager singletons and the views. The order
     * matters: every view must be found before onClicks attaches listeners and before
     * setLabelOnLabelPhone and the two hide methods change visibility. The page-view analytics
     * event is sent once per creation.
     */
    private void init() {
        googleSsoViewModel = new ViewModelProvider(this).get(GoogleSsoViewModel.class);
        hCaptchaViewModel = new ViewModelProvider(this).get(HCaptchaViewModel.class);
        trackMixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        language = Locale.getDefault().toString();
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        verificationAccountsManager = ModelManager.getInstance().getVerificationAccountsManager();
        commonAPIManager = ModelManager.getInstance().getCommonAPIManager();
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        settingsAccountManager = ModelManager.getInstance().getSettingsAccountManager();
        userProfileManager = ModelManager.getInstance().getUserProfileManager();
        securitySettingsRepository = ModelManager.getInstance().getSecurityQuestionsManager();
        addUpdatePhoneNumberRepository = ModelManager.getInstance().getAddUpdatePhoneNumberRepository();
        parent = findViewById(R.id.parent);
        backButton = findViewById(R.id.button_back);
        lay_terms = findViewById(R.id.lay_terms);
        lay_policy = findViewById(R.id.lay_policy);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        nv_childcontainer = findViewById(R.id.nv_childcontainer);
        tv_title = findViewById(R.id.tv_title);
        tv_onlinestatus = findViewById(R.id.tv_onlinestatus);
        tv_view_someone = findViewById(R.id.tv_view_someone);
        tv_whenfav_someone = findViewById(R.id.tv_whenfav_someone);
        tv_joindate = findViewById(R.id.tv_joindate);
        tv_recent_login = findViewById(R.id.tv_recent_login);
        tv_exclude = findViewById(R.id.tv_exclude);
        lay_twofactpoe = findViewById(R.id.lay_twofactpoe);
        lay_privacyoptions = findViewById(R.id.lay_privacyoptions);

        sw_online_status = findViewById(R.id.sw_online_status);
        sw_view_someone = findViewById(R.id.sw_view_someone);
        sw_fav_someone = findViewById(R.id.sw_fav_someone);
        sw_joindate = findViewById(R.id.sw_joindate);
        sw_recent_login = findViewById(R.id.sw_recent_login);
        sw_exclude = findViewById(R.id.sw_exclude);
        sw_ugc_solution = findViewById(R.id.sw_ugc_solution);

        lay_video_permissions = findViewById(R.id.lay_video_permissions);
        lay_email_not = findViewById(R.id.lay_email_not);
        lay_push_not = findViewById(R.id.lay_push_not);
        lay_measurementsystem = findViewById(R.id.lay_measurementsystem);
        lay_security_quest = findViewById(R.id.lay_security_quest);
        lay_withdrawconsent = findViewById(R.id.lay_withdrawconsent);
        lay_membernotes = findViewById(R.id.lay_membernotes);
        lay_updateemail = findViewById(R.id.lay_updateemail);
        lay_updatepass = findViewById(R.id.lay_updatepass);
        tvCreatePass = findViewById(R.id.tvCreatePass);
        lay_hiddenmembers = findViewById(R.id.lay_hiddenmembers);
        lay_permissions = findViewById(R.id.lay_permissions);
        lay_payments = findViewById(R.id.lay_payments);

        loadingView = findViewById(R.id.loadingView);

        lay_about = findViewById(R.id.lay_about);
        lay_deactivate = findViewById(R.id.lay_deactivate);
        lay_add_update_phone_number = findViewById(R.id.lay_add_update_phone_number);
        iv_lock_online_status = findViewById(R.id.iv_lock_online_status);
        iv_lock_view = findViewById(R.id.iv_lock_view);
        iv_lock_fav = findViewById(R.id.iv_lock_fav);
        iv_lock_join = findViewById(R.id.iv_lock_join);
        iv_lock_loginlocation = findViewById(R.id.iv_lock_loginlocation);
        lay_connected_accounts = findViewById(R.id.lay_connected_accounts);
        lay_loginlocation = findViewById(R.id.lay_loginlocation);
        lay_joindate = findViewById(R.id.lay_joindate);
        lay_fav_someone = findViewById(R.id.lay_fav_someone);
        lay_view_someone = findViewById(R.id.lay_view_someone);
        lay_onlinestatus = findViewById(R.id.lay_onlinestatus);
        labelAddNumber = findViewById(R.id.labelAddNumber);
        google_account_switch = findViewById(R.id.google_account_switch);
        tvGoogle = findViewById(R.id.tvGoogle);
        // The title is set in code because the layout shares this header view with other screens.
        tv_title.setText(getString(R.string.settings));
        onClicks();
        initFonts();
        setLabelOnLabelPhone();
        hideGoogleOptionForChina();
        hideAddUpdatePhoneNumber();
        String UID = SAPreferences.readString(SettingsActivity.this, "uid");
        trackMixpanelEventsViewModel.pageViewEvent("Settings", UID);
    }

    /**
     * Hides the phone row only when metadata blocks SMS verification and no masked number is on
     * file. For example, blocked with an empty mask gives GONE, and blocked with a mask on file
     * stays VISIBLE so an existing number can still be changed. With null metadata the blocked
     * flag reads false, so the row shows.
     */
    private void hideAddUpdatePhoneNumber() {
        boolean blockSmsVerification = metaDataModel != null && metaDataModel.isBlockSmsVerification();
        boolean isPhone_number_mask = metaDataModel == null || CommonUtility.isEmpty(metaDataModel.getPhone_number_mask());
        if (blockSmsVerification && isPhone_number_mask) {
            lay_add_update_phone_number.setVisibility(View.GONE);
        } else {
            lay_add_update_phone_number.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the connected-accounts row regardless of any input. The Google switch inside it still
     * has its listener and state sync.
     */
    private void hideGoogleOptionForChina() {
        lay_connected_accounts.setVisibility(View.GONE);
    }

    /**
     * Re-reads metadata so the row label follows a number verified in this session. A non-empty
     * mask switches to the update title and sets isUpdate. Null metadata leaves the label as the
     * layout set it.
     */
    private void setLabelOnLabelPhone() {
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        if (metaDataModel != null) {
            boolean isPhone_number_mask = !CommonUtility.isEmpty(metaDataModel.getPhone_number_mask());
            if (isPhone_number_mask) {
                isUpdate = true;
                labelAddNumber.setText(getString(R.string.update_phone_title));
            } else {
                labelAddNumber.setText(getString(R.string.add_phone_title));
            }
        }
    }

    /**
     * Swaps between the shimmer placeholder and the scrollable settings content. Stopping also
     * clears the animation so the hidden placeholder keeps no running animation.
     */
    private void startStopShimmer(boolean isShimmer) {
        if (isShimmer) {
            shimmer_view_container.setVisibility(View.VISIBLE); // this is the shimmer layout
            shimmer_view_container.startShimmer();
            nv_childcontainer.setVisibility(View.GONE); // this is the main content that needs to be shown when data loaded

        } else {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            nv_childcontainer.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Picks the settings source from the metadata's GraphQL flag: the view model's event-based
     * fetch when it is on, the REST fetch of the "notification" section when it is off or when
     * metadata is null. The placeholder is hidden before the request goes out. When offline, only
     * a snack bar is shown and nothing is fetched, so the switches keep their layout defaults.
     */
    private void checkWhichToCall() {
        boolean isOn = metaDataModel != null ? metaDataModel.getGraphQlModel().isSettings() : false;
        if (CommonUtility.isNetworkAvailable(mContext)) {
            startStopShimmer(false);
            if (isOn) {
                settingsViewModel.fetchNotificationSettingsEventsBased();
            } else {
                fetchNotificationsSettings("notification");
            }
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Callers must check metaDataModel for null first. Once isFirst is false, setChecked here
     * fires onCheckedChanged whenever the stored value differs from the switch, and that sends a
     * consent update. is_temp_password == 1 shows the create-password label, which onClick later
     * compares against to choose its path.
     */
    private void checkUgcAndTmpPass() {
        boolean is_ugc_agreed = metaDataModel.isIs_ugc_agreed();
        int is_temp_password = metaDataModel.getIs_temp_password();
        sw_ugc_solution.setChecked(is_ugc_agreed);
        if (is_temp_password == 1) {
            tvCreatePass.setText(getString(R.string.create_password));
        } else {
            tvCreatePass.setText(getString(R.string.update_pass_set));
        }
    }

    /**
     * Runs after onCreate and on every return from a child screen, so the premium styling, consent
     * switch and password label follow any change made there. The verification fetch runs even
     * when metadata is null.
     */
    @Override
    protected void onResume() {
        super.onResume();
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        if (metaDataModel != null) {
            setStandardRestrictions();
            checkUgcAndTmpPass();
        }
        fetchVerificationSettings();
    }

    /**
     * is_premium == 1 hides every lock icon, shows the five switches and draws their labels dark
     * and semibold. Any other value changes only colour and font and leaves lock and switch
     * visibility as the layout set them. onClick reads the lock icons' visibility to decide
     * whether a row tap leads to upgrade.
     */
    private void setStandardRestrictions() {
        int is_premium = metaDataModel.getIs_premium();
        if (is_premium == 1) {
            iv_lock_online_status.setVisibility(View.GONE);
            iv_lock_fav.setVisibility(View.GONE);
            iv_lock_join.setVisibility(View.GONE);
            iv_lock_loginlocation.setVisibility(View.GONE);
            iv_lock_view.setVisibility(View.GONE);
            sw_online_status.setVisibility(View.VISIBLE);
            sw_joindate.setVisibility(View.VISIBLE);
            sw_view_someone.setVisibility(View.VISIBLE);
            sw_fav_someone.setVisibility(View.VISIBLE);
            sw_recent_login.setVisibility(View.VISIBLE);
            tv_onlinestatus.setTextColor(getResources().getColor(R.color.background42));
            tv_view_someone.setTextColor(getResources().getColor(R.color.background42));
            tv_whenfav_someone.setTextColor(getResources().getColor(R.color.background42));
            tv_joindate.setTextColor(getResources().getColor(R.color.background42));
            tv_recent_login.setTextColor(getResources().getColor(R.color.background42));
            tv_onlinestatus.setTypeface(semiboldFont);
            tv_view_someone.setTypeface(semiboldFont);
            tv_whenfav_someone.setTypeface(semiboldFont);
            tv_joindate.setTypeface(semiboldFont);
            tv_recent_login.setTypeface(semiboldFont);
        } else {
            tv_onlinestatus.setTextColor(getResources().getColor(R.color.background99));
            tv_view_someone.setTextColor(getResources().getColor(R.color.background99));
            tv_whenfav_someone.setTextColor(getResources().getColor(R.color.background99));
            tv_joindate.setTextColor(getResources().getColor(R.color.background99));
            tv_recent_login.setTextColor(getResources().getColor(R.color.background99));
            tv_onlinestatus.setTypeface(normalFont);
            tv_view_someone.setTypeface(normalFont);
            tv_whenfav_someone.setTypeface(normalFont);
            tv_joindate.setTypeface(normalFont);
            tv_recent_login.setTypeface(normalFont);
        }
    }

    /**
     * Every row goes to onClick and every switch to onCheckedChanged, so both methods must handle
     * each id registered here. The Google switch listener is also detached and reattached by
     * setGoogleSwitch.
     */
    private void onClicks() {
        lay_loginlocation.setOnClickListener(this);
        lay_joindate.setOnClickListener(this);
        lay_fav_someone.setOnClickListener(this);
        lay_view_someone.setOnClickListener(this);
        lay_onlinestatus.setOnClickListener(this);
        lay_security_quest.setOnClickListener(this);
        backButton.setOnClickListener(this);
        lay_twofactpoe.setOnClickListener(this);
        lay_video_permissions.setOnClickListener(this);
        lay_membernotes.setOnClickListener(this);
        lay_updateemail.setOnClickListener(this);
        lay_updatepass.setOnClickListener(this);
        lay_hiddenmembers.setOnClickListener(this);
        lay_permissions.setOnClickListener(this);
        lay_payments.setOnClickListener(this);
        lay_deactivate.setOnClickListener(this);
        lay_about.setOnClickListener(this);
        lay_measurementsystem.setOnClickListener(this);
        lay_push_not.setOnClickListener(this);
        lay_email_not.setOnClickListener(this);
        lay_withdrawconsent.setOnClickListener(this);

        sw_online_status.setOnCheckedChangeListener(this);
        sw_fav_someone.setOnCheckedChangeListener(this);
        sw_view_someone.setOnCheckedChangeListener(this);
        sw_joindate.setOnCheckedChangeListener(this);
        sw_recent_login.setOnCheckedChangeListener(this);
        sw_exclude.setOnCheckedChangeListener(this);

        lay_privacyoptions.setOnClickListener(this);

        sw_ugc_solution.setOnCheckedChangeListener(this);

        google_account_switch.setOnCheckedChangeListener(this);

        lay_policy.setOnClickListener(this);
        lay_terms.setOnClickListener(this);
        lay_add_update_phone_number.setOnClickListener(this);
    }

    /**
     * Gives the cache manager a fresh settingsCommonArrayList before each navigation, so the
     * opened screen starts from an empty list. Values without a case, such as 3 or 13, do nothing
     * beyond that reset. 10 and 11 both open two-factor settings.
     */
    private void onClickItems(int clickedValue) {
        ModelManager.getInstance().getCacheManager().settingsCommonArrayList = new ArrayList<>();
        switch (clickedValue) {
            case 0: {
                Intent intent = new Intent(SettingsActivity.this, MemberNotesActivity.class);
                startActivity(intent);
                break;
            }

            case 1: {
                Intent intent = new Intent(SettingsActivity.this, UpdateEmailActivity.class);
                startActivity(intent);
                break;
            }

            case 2: {
                Intent intent = new Intent(SettingsActivity.this, ChangePasswordActivity.class);
                // The "from" extra marks the password screen as opened straight from settings
                // rather than from another flow.
                intent.putExtra("from", "DIRECT");
                startActivity(intent);
                break;
            }

            case 4: {
                Intent intent = new Intent(SettingsActivity.this, HiddenMembersActivity.class);
                startActivity(intent);
                break;
            }

            case 5: {
                Intent intent = new Intent(SettingsActivity.this, PhotoPermissionsActivity.class);
                startActivity(intent);
                break;
            }

            case 6: {
                Intent intent = new Intent(SettingsActivity.this, PaymentHistoryActivity.class);
                startActivity(intent);
                break;
            }

            case 7: {
                logVysionEvent("settings-deactivateOrDeleteAccount-deactivateAccount", "Deactivate or Delete Account", "Settings", "click", "");
                Intent intent = new Intent(SettingsActivity.this, DeleteOrDisableHostActivity.class);
                startActivity(intent);
                break;
            }

            case 8: {
                Intent intent = new Intent(SettingsActivity.this, SettingsAboutActivity.class);
                startActivity(intent);
                break;
            }

            case 9: {
                Intent intent = new Intent(SettingsActivity.this, ChooseSecQuestionActivity.class);
                startActivity(intent);
                logVysionEvent("settings-securityInformation", "", "Settings", "view", "Security Information");
                break;
            }
            case 10:
            case 11: {
                Intent intent = new Intent(SettingsActivity.this, TwoFactorAuthenticationActivity.class);
                startActivity(intent);
                logVysionEvent("settings-securityInformation", "", "Settings", "view", "Security Information");
                break;
            }
            case 12: {

                Intent intent = new Intent(SettingsActivity.this, AdditionalDataPrivacy.class);
                startActivity(intent);


                break;
            }

            case 14: {
                Intent intent = new Intent(SettingsActivity.this, VideoSettingsActivity.class);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Runs on the main thread because it updates views. A progress dialog left open by the request
     * being answered is dismissed first, for every key. Registration exists only between onStart
     * and onStop, so results posted while the screen is stopped are not seen here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            // session no longer valid: clear data and return to login
            case 40101013:
            case 88909117:
                CommonUtility.dismissProgressDialog();
                CommonUtility.clearAllData(mContext);
                Intent intent = new Intent(mContext, LoginHostActivity.class);
                startActivity(intent);
                finish();
                break;
            // Generic failure: shows the unknown-error alert and changes nothing else.
            case 6756:
                CommonUtility.showalert(mContext, getString(R.string.error), getString(R.string.unknown_error_occurred_message));
                break;
            // activity settings loaded from the REST response
            case 1131:
                // Applying the values before clearing isFirst is required: setActivity calls
                // setChecked, and while isFirst is true those listener calls send no updates.
                // Restrictions and consent are reapplied after it because the listener resets
                // label fonts as the switches change.
                startStopShimmer(false);
                setActivity(eventBean.getJsonObject(), null, false);
                isFirst = false;
                if (metaDataModel != null) {
                    setStandardRestrictions();
                    checkUgcAndTmpPass();
                }
                // When the cache flags newer terms, the user is sent on to the consent screen
                // after the settings are shown.
                boolean is_new_tc_available = ModelManager.getInstance().getCacheManager().isIs_new_tc();
                if (is_new_tc_available) {
                    CommonUtility.redirecttoEuActiveConsent(mContext, false);
                }
                break;
            // activity settings loaded from the GraphQL response
            case 119831:
                startStopShimmer(false);
                // The payload is the GraphQL settings object; only its profile is passed on, and
                // the JSON argument is null.
                NotificationSettingsQuery.Profile profile = ((NotificationSettingsQuery.NotificationSettings) eventBean.getObject()).getProfile();
                setActivity(null, profile, true);
                isFirst = false;
                if (metaDataModel != null) {
                    setStandardRestrictions();
                    checkUgcAndTmpPass();
                }
                boolean is_new_tc_available1 = ModelManager.getInstance().getCacheManager().isIs_new_tc();
                if (is_new_tc_available1) {
                    CommonUtility.redirecttoEuActiveConsent(mContext, false);
                }
                break;
            // Settings load failure: the user sees a snack bar and the placeholder state is left
            // unchanged.
            case 1132:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong));

                break;
            // Shows an alert with the title and message carried in the event.
            case 183189342:
                CommonUtility.showalert(mContext, eventBean.getAdditionalMessage(), eventBean.getTagFragment());
                break;

            // verification accounts loaded
            case 675465:
                verificationAccountsModel = (VerificationAccountsModel) eventBean.getObject();
                // setGoogleSwitch mirrors the loaded state without firing onCheckedChanged.
                setGoogleSwitch();
                break;

            // Sends a Google disconnect request straight away, without the consent dialog.
            case 674534:
                verificationAccountsManager.disconnectGoogleAccount(mContext);
                break;

            // Google account connected
            case 698798534:
                // The model is updated before switchAndLoadingView, because that method redraws
                // the switch from the model.
                verificationAccountsModel.setGoogleAccountConnected(true);
                switchAndLoadingView(false);
                CommonUtility.showSnackBar(parent, getString(R.string.google_connected_success_message));
                break;

            // These keys share one handler: the switch returns to the model's state and the
            // message carried in the tag is shown as an error alert.
            case 676534:
            case 6947534:
            case 67687534:
            case 694767534:
                switchAndLoadingView(false);
                showErrorDialog(eventBean.getTagFragment());
                break;

            case 89809118:
                CommonUtility.showalert(mContext, eventBean.getResponse(), eventBean.getTagFragment());
                // Beyond the alert, an "Incorrect password" tag also shows an inline error in the
                // withdraw dialog and clears its field. The null checks cover the case where that
                // dialog was never built.
                if (eventBean.getTagFragment().equalsIgnoreCase("Incorrect password")) {
                    if (tv_error != null) {
                        tv_error.setVisibility(View.VISIBLE);
                        tv_error.setText(getString(R.string.incorrect_pass));
                        if (et_password != null) {
                            et_password.setText("");
                        }
                    }
                }
                break;

            // Google account disconnected
            case 6987534:
                verificationAccountsModel.setGoogleAccountConnected(false);
                switchAndLoadingView(false);
                CommonUtility.showSnackBar(parent, getString(R.string.google_disconnected_success_message));
                break;

            // verification code sent: show the code entry dialog
            case 1032342:
                // Order of steps: close the number dialog, open a fresh code dialog, then clear
                // the captcha token so a resend needs a new captcha. isTurnOn chooses the
                // countdown length: true gives one hour, false gives 30 s.
                CommonUtility.dismissProgressDialog();
                dismissAddUpdatePhoneNumberAlert();
                verifyPhoneNumberDialog();
                reCaptchaToken = "";
                startCountDown(eventBean.isTurnOn());
                break;

            // Shows the server's message in the number dialog only while that dialog is open. The
            // code field's line is coloured as an error only if a code dialog was built earlier.
            case 1892382:
                CommonUtility.dismissProgressDialog();
                if (addUpdatePhoneNumberDialog != null && addUpdatePhoneNumberDialog.isShowing()) {
                    if (tv_server_error != null) {
                        if (otpView != null) {
                            otpView.setLineColor(getResources().getColor(R.color.error_text));
                        }
                        tv_server_error.setVisibility(View.VISIBLE);
                        tv_server_error.setText(eventBean.getTagFragment());
                    }
                }
                break;

            // phone number verified
            case 7907111:
                // Closes the code dialog and relabels the phone row, which turns to "update" once
                // metadata carries the mask.
                resetStates();
                CommonUtility.showSnackBar(parent, getString(R.string.thankyou_phone_verification_message));
                break;

            // Errors from code verification appear only while the code dialog is open.
            // Integer.parseInt requires a numeric response string.
            case 1892342:
                if (verifyPhoneNumberDialog != null && verifyPhoneNumberDialog.isShowing()) {
                    if (tv_server_error_verify_otp != null) {
                        if (otpView != null) {
                            otpView.setLineColor(getResources().getColor(R.color.error_text));
                        }
                        tv_server_error_verify_otp.setVisibility(View.VISIBLE);
                        tv_server_error_verify_otp.setText(eventBean.getTagFragment());
                    }

                    int response = Integer.parseInt(eventBean.getResponse());

                    // For this response code the dialog switches to reset mode: code entry is
                    // hidden and a passing captcha starts resetVerification.
                    if (response == 40076009) {
                        resetVerification = true;
                        showResetOrOtp();
                    }
                }


                break;

            case 67487534:
                // Starts Google sign-in with this activity as host.
                googleSsoViewModel.signIn(SettingsActivity.this);
                break;

            case 7945111:
                CommonUtility.showalert(mContext, getString(R.string.error), eventBean.getTagFragment());
                break;

            // verify the phone number with the token carried in the tag
            case 143112342: {
                CommonUtility.dismissProgressDialog();
                String tagFragment = eventBean.getTagFragment();
                if (!CommonUtility.isEmpty(tagFragment)) {
                    CommonUtility.showProgressDialog(mContext);
                    String UID = SAPreferences.readString(mContext, "uid");
                    addUpdatePhoneNumberRepository.verifyPhoneNumber(UID, tagFragment, mContext);
                } else {
                    CommonUtility.showalert(mContext, getString(R.string.error), getString(R.string.unknown_error_occurred_message));
                }
                break;
            }

            // Reset done: the dialog returns to code entry with an unticked captcha, so a new
            // token is needed before any resend.
            case 143189342:
                resetVerification = false;
                showResetOrOtp();
                break;
        }
    }

    /**
     * Works only after verifyPhoneNumberDialog has bound its views. Reset mode shows the reset
     * text and captcha and hides code entry and the verify button. The resend link is INVISIBLE
     * rather than GONE, so it keeps its space. Normal mode shows everything and redraws the
     * checkbox as unticked.
     */
    private void showResetOrOtp() {
        if (resetVerification) {
            labelDescriptionWhenReset.setVisibility(View.VISIBLE);
            lay_captcha.setVisibility(View.VISIBLE);
            layOtpView.setVisibility(View.GONE);
            requestOtpCodeAgain.setVisibility(View.INVISIBLE);
            button_verify.setVisibility(View.GONE);
        } else {
            labelDescriptionWhenReset.setVisibility(View.GONE);
            lay_captcha.setVisibility(View.VISIBLE);
            layOtpView.setVisibility(View.VISIBLE);
            requestOtpCodeAgain.setVisibility(View.VISIBLE);
            button_verify.setVisibility(View.VISIBLE);
            iv_checkbox.setBackground(getResources().getDrawable(R.drawable.captcha_outline));
            iv_checkbox.setImageResource(0);
        }
    }

    /**
     * Every error alert from this screen uses the same error title.
     */
    private void showErrorDialog(String error) {
        CommonUtility.showalert(mContext, getString(R.string.error), error);
    }

    /**
     * A cancelled result from any request only puts the Google switch back. Request code 2 carries
     * the Google credential: its ID token is decoded with JWTUtils and the "sub" claim is sent to
     * connectGoogleAccount. An ApiException restores the switch and shows a snack bar.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_CANCELED) {
            switchAndLoadingView(false);
            return;
        }

        if (requestCode == 2) {
            String googleIdToken = null;
            try {
                SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
                googleIdToken = credential.getGoogleIdToken();
            } catch (ApiException e) {
                switchAndLoadingView(false);
                CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong));
                return;
            }

            // sub stays empty when the claim is missing, and the empty check below then shows a
            // message instead of connecting. A failure while decoding or parsing is rethrown as a
            // RuntimeException.
            String sub = "";
            try {
                String str = JWTUtils.decoded(googleIdToken);
                JSONObject json = new JSONObject(str);
                if (json.has("sub")) {
                    sub = json.getString("sub");
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            if (!CommonUtility.isEmpty(sub)) {
                verificationAccountsManager.connectGoogleAccount(mContext, sub);
            } else {
                CommonUtility.showSnackBar(parent, "Problem in fetching token from google service.");
            }


        }
    }

    /**
     * Closes the code dialog, then re-reads metadata to relabel the phone row.
     */
    private void resetStates() {
        dismissVerifyPhoneNumberAlert();
        setLabelOnLabelPhone();
    }

    /**
     * isGraphQl picks the source: the profile getters when true, JSON keys when false; the other
     * argument is not read. Each server value is a "hide" flag and each switch means "show", so
     * "0" checks a switch. For example, setting_hide_activity_view "1" leaves sw_view_someone off.
     * Any exception stops the remaining rows from being applied and is only printed.
     */
    private void setActivity(JSONObject jsonObject, NotificationSettingsQuery.Profile profile, boolean isGraphQl) {
        try {
            try {
                String str_setting_hide_activity_online_status = isGraphQl ? profile.getSetting_hide_activity_online_status() : readSetting(jsonObject, "setting_hide_activity_online_status");
                // Labels are set on every load, and the exclude label below is written after its
                // switch.
                setTextChange(tv_onlinestatus, getString(R.string.show_online_status));
                setSwitchChecked(sw_online_status, str_setting_hide_activity_online_status);

                String str_setting_hide_activity_view = isGraphQl ? profile.getSetting_hide_activity_view() : readSetting(jsonObject, "setting_hide_activity_view");
                setTextChange(tv_view_someone, getString(R.string.show_when_view_someone));
                setSwitchChecked(sw_view_someone, str_setting_hide_activity_view);

                String str_setting_hide_activity_favorite = isGraphQl ? profile.getSetting_hide_activity_favorite() : readSetting(jsonObject, "setting_hide_activity_favorite");
                setTextChange(tv_whenfav_someone, getString(R.string.show_when_fav_somone));
                setSwitchChecked(sw_fav_someone, str_setting_hide_activity_favorite);

                String str_setting_hide_registration_date = isGraphQl ? profile.getSetting_hide_registration_date() : readSetting(jsonObject, "setting_hide_registration_date");
                setTextChange(tv_joindate, getString(R.string.show_join_date));
                setSwitchChecked(sw_joindate, str_setting_hide_registration_date);

                // The GraphQL profile gives a Boolean for the hide-profile flag and the REST path
                // gives a string; both are inverted into the switch's "show" sense. A null Boolean
                // leaves the switch unchanged.
                if (isGraphQl) {
                    Boolean setting_hide_profile = profile.getSetting_hide_profile();
                    if (setting_hide_profile != null) {
                        sw_exclude.setChecked(!setting_hide_profile);
                    }
                } else {
                    String setting_hide_profile = readSetting(jsonObject, "setting_hide_profile");
                    setSwitchChecked(sw_exclude, setting_hide_profile);
                }

                setTextChange(tv_exclude, getString(R.string.show_excludefrom_dash));

                String str_setting_hide_recent_location = isGraphQl ? profile.getSetting_hide_recent_location() : readSetting(jsonObject, "setting_hide_recent_location");
                setTextChange(tv_recent_login, getString(R.string.show_recent_login));
                setSwitchChecked(sw_recent_login, str_setting_hide_recent_location);

            } catch (JSONException je) {
                je.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A missing key gives null, which setSwitchChecked treats as "leave the switch as it is".
     * Android's JSONObject.getString turns a number into its text, so 0 becomes "0".
     */
    private String readSetting(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.has(key) ? jsonObject.getString(key) : null;
    }

    /**
     * Only "0", compared without case, checks the switch. Any other non-null value, such as "1" or
     * "true", unchecks it, and null changes nothing. setChecked fires onCheckedChanged only when
     * the state actually changes.
     */
    private void setSwitchChecked(SwitchMaterial switchMaterial, String hideValue) {
        if (hideValue != null) {
            switchMaterial.setChecked(hideValue.equalsIgnoreCase("0"));
        }
    }

    private void setTextChange(TextView textView, String message) {
        textView.setText(message);
    }

    /**
     * Subscribes to EventBus here and unsubscribes in onStop, so each start matches exactly one
     * registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        CommonUtility.addFirebaseAnalytics(SettingsActivity.this, "Settings VC");
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cancelling the countdown stops ticks from writing to a dialog that is gone. The activity is
     * removed from the list it joined in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember.remove(SettingsActivity.this);
        super.onDestroy();
    }

    /**
     * Maps each row id to an action; most go through onClickItems.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;

            case R.id.lay_membernotes:
                onClickItems(0);
                break;

            case R.id.lay_updateemail:
                onClickItems(1);
                break;

            case R.id.lay_hiddenmembers:
                onClickItems(4);
                break;

            case R.id.lay_permissions:
                onClickItems(5);
                break;

            case R.id.lay_payments:
                onClickItems(6);
                break;

            case R.id.lay_deactivate:
                onClickItems(7);
                break;

            case R.id.lay_about:
                onClickItems(8);
                break;

            case R.id.lay_security_quest:
                onClickItems(9);
                break;

            case R.id.lay_twofactpoe:
                onClickItems(10);
                break;

            // A locked row leads to upgrade only while its lock icon is visible. Premium members
            // have the icons hidden, so their row taps do nothing and the switch handles the
            // change.
            case R.id.lay_onlinestatus:
                if (iv_lock_online_status.getVisibility() == View.VISIBLE) {
                    redirectToUpgrade();
                }
                break;

            case R.id.lay_view_someone:
                if (iv_lock_view.getVisibility() == View.VISIBLE) {
                    redirectToUpgrade();
                }
                break;

            case R.id.lay_fav_someone:
                if (iv_lock_fav.getVisibility() == View.VISIBLE) {
                    redirectToUpgrade();
                }
                break;

            case R.id.lay_joindate:
                if (iv_lock_join.getVisibility() == View.VISIBLE) {
                    redirectToUpgrade();
                }
                break;

            case R.id.lay_loginlocation:
                if (iv_lock_loginlocation.getVisibility() == View.VISIBLE) {
                    redirectToUpgrade();
                }
                break;

            case R.id.lay_privacyoptions:
                onClickItems(12);
                break;
            case R.id.lay_updatepass:
                // The displayed text, set by checkUgcAndTmpPass from is_temp_password, decides the
                // path: the create-password text opens the code modal, anything else opens the
                // change-password screen.
                String password = tvCreatePass.getText().toString();
                if (password.equalsIgnoreCase(getString(R.string.create_password))) {
                    popOTPVerification();
                } else {
                    onClickItems(2);
                }
                break;
            case R.id.lay_video_permissions:
                onClickItems(14);
                break;
            case R.id.lay_measurementsystem:
                startActivity(new Intent(mContext, ChooseMeasurementUnitActivity.class));
                break;
            // 1 opens email settings. Any other value, here 2, opens push settings.
            case R.id.lay_email_not:
                onClickNotifications(1);
                break;
            case R.id.lay_push_not:
                onClickNotifications(2);
                break;
            case R.id.lay_withdrawconsent:
                openWithdrawConsentPopUp();
                break;
            case R.id.lay_terms:
                CommonUtility.openInCustomTab(mContext, "https://www.app-host.example/zh/terms/", "privacy");
                break;
            case R.id.lay_policy:
                CommonUtility.openInCustomTab(mContext, "https://www.app-host.example/zh/privacy/", "privacy");
                break;
            case R.id.lay_add_update_phone_number:
                addUpdatePhoneNumberDialog();
                break;
        }
    }

    /**
     * Builds a new dialog each time, overwriting the shared view fields so later events and the
     * captcha callback reach this instance. One TextWatcher on both inputs re-runs checkValidity
     * after every edit. Next sends only at full alpha, and the number and password are captured at
     * that moment for the later resend, reset and verify calls.
     */
    private void addUpdatePhoneNumberDialog() {
        addUpdatePhoneNumberDialog = new Dialog(mContext);
        addUpdatePhoneNumberDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addUpdatePhoneNumberDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        addUpdatePhoneNumberDialog.setContentView(R.layout.dialog_add_update_phone_number);
        addUpdatePhoneNumberDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addUpdatePhoneNumberDialog.setCancelable(true);

        AppCompatImageButton button_close = addUpdatePhoneNumberDialog.findViewById(R.id.button_close);
        TextView tv_spinner = addUpdatePhoneNumberDialog.findViewById(R.id.tv_spinner);
        TextView title = addUpdatePhoneNumberDialog.findViewById(R.id.title);
        LinearLayout lay_countrypicker = addUpdatePhoneNumberDialog.findViewById(R.id.lay_countrypicker);
        et_mobile = addUpdatePhoneNumberDialog.findViewById(R.id.et_mobile);
        tv_error_phone = addUpdatePhoneNumberDialog.findViewById(R.id.tv_error);
        et_password_add_phone = addUpdatePhoneNumberDialog.findViewById(R.id.et_password);
        tv_error_password = addUpdatePhoneNumberDialog.findViewById(R.id.tv_error_password);
        lay_recaptcha = addUpdatePhoneNumberDialog.findViewById(R.id.lay_recaptcha);
        iv_checkbox = addUpdatePhoneNumberDialog.findViewById(R.id.iv_checkbox);
        tv_server_error = addUpdatePhoneNumberDialog.findViewById(R.id.tv_server_error);
        button_next = addUpdatePhoneNumberDialog.findViewById(R.id.button_next);
        tv_error_captcha = addUpdatePhoneNumberDialog.findViewById(R.id.tv_error_captcha);

        if (isUpdate) {
            title.setText(getString(R.string.update_phone_title));
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkValidity();
            }
        };
        et_mobile.addTextChangedListener(textWatcher);
        et_password_add_phone.addTextChangedListener(textWatcher);

        lay_countrypicker.setOnClickListener(v -> showCountryPicker(tv_spinner));

        button_close.setOnClickListener(v -> addUpdatePhoneNumberDialog.dismiss());

        button_next.setOnClickListener(v -> {
            if (button_next.getAlpha() == 1.0f) {
                phoneNumberG = et_mobile.getEditableText().toString();
                passwordG = et_password_add_phone.getEditableText().toString();
                sendVerificationCode();
            }
        });

        // The captcha result comes back through hCaptchaCallBack on this activity.
        lay_recaptcha.setOnClickListener(v -> hCaptchaViewModel.verifyHCaptcha(SettingsActivity.this, SettingsActivity.this));

        addUpdatePhoneNumberDialog.show();
    }

    /**
     * Enables Next only when the number is non-empty and matches Android's Patterns.PHONE, the
     * password is non-empty, and a captcha token is held. An empty number fails both the empty
     * check and the pattern check, so its error text becomes the invalid-number message. Any
     * missing check sets the button to 0.4 alpha except a missing captcha alone, which shows no
     * error here.
     */
    private void checkValidity() {
        String mobileNumber = et_mobile.getEditableText().toString();
        String password = et_password_add_phone.getEditableText().toString();
        if (!CommonUtility.isEmpty(mobileNumber) && Patterns.PHONE.matcher(mobileNumber).matches() && !CommonUtility.isEmpty(password) && !CommonUtility.isEmpty(reCaptchaToken)) {
            tv_error_phone.setVisibility(View.INVISIBLE);
            tv_error_password.setVisibility(View.INVISIBLE);
            tv_error_captcha.setVisibility(View.INVISIBLE);
            button_next.setAlpha(1.0f);
        } else {
            if (CommonUtility.isEmpty(mobileNumber)) {
                tv_error_phone.setVisibility(View.VISIBLE);
                button_next.setAlpha(0.4f);
            } else {
                tv_error_phone.setVisibility(View.INVISIBLE);
            }
            if (!Patterns.PHONE.matcher(mobileNumber).matches()) {
                tv_error_phone.setVisibility(View.VISIBLE);
                tv_error_phone.setText(getString(R.string.invalid_phone_number_error));
                button_next.setAlpha(0.4f);
            }
            if (CommonUtility.isEmpty(password)) {
                tv_error_password.setVisibility(View.VISIBLE);
                button_next.setAlpha(0.4f);
            } else {
                tv_error_password.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Safe to call when the dialog was never built or is already closed.
     */
    private void dismissAddUpdatePhoneNumberAlert() {
        if (addUpdatePhoneNumberDialog != null && addUpdatePhoneNumberDialog.isShowing()) {
            addUpdatePhoneNumberDialog.dismiss();
        }
    }

    /**
     * Serves both phone dialogs, because iv_checkbox and tv_error_captcha point at whichever was
     * built last. Success stores the token, ticks the box and re-runs checkValidity. In reset mode
     * it immediately sends resetVerification. On failure the value passed as verificationCode is
     * appended to the snack bar text.
     */
    @Override
    public void hCaptchaCallBack(boolean isSuccess, String verificationCode, int errorCode) {
        if (isSuccess) {
            CommonUtility.showSnackBar(parent, getString(R.string.seems_human));
            iv_checkbox.setBackground(null);
            iv_checkbox.setImageResource(R.drawable.ic_captcha_tick);
            reCaptchaToken = verificationCode;
            tv_error_captcha.setVisibility(View.INVISIBLE);
            checkValidity();
            if (resetVerification) {
                resetVerification();
            }
        } else {
            tv_error_captcha.setVisibility(View.VISIBLE);
            iv_checkbox.setBackground(getResources().getDrawable(R.drawable.captcha_outline));
            iv_checkbox.setImageResource(0);
            CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong) + "\n" + verificationCode);
        }
    }

    /**
     * Builds the reset body from the stored country code and number. For example, "+1" and
     * "5551234567" give mobile "+15551234567"; no password is sent. When offline only a snack bar
     * is shown.
     */
    private void resetVerification() {
        HashMap<String, String> stringObjectHashMap = new HashMap<>();
        try {
            stringObjectHashMap.put("mobile", countryCode + phoneNumberG);
            stringObjectHashMap.put("h-captcha-response", reCaptchaToken);
            stringObjectHashMap.put("type", "phone_number_setup");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            securitySettingsRepository.resetVerification(stringObjectHashMap);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Shows progress and clears the old server error before sending. The body holds the full
     * number, captcha token, purpose type and password captured at Next. No network check is done
     * here. onEvent handles the result, opening the code dialog on success and showing errors in
     * the number dialog.
     */
    private void sendVerificationCode() {
        CommonUtility.showProgressDialog(mContext);
        tv_server_error.setVisibility(View.INVISIBLE);

        HashMap<String, String> stringObjectHashMap = new HashMap<>();
        try {
            stringObjectHashMap.put("mobile", countryCode + phoneNumberG);
            stringObjectHashMap.put("h-captcha-response", reCaptchaToken);
            stringObjectHashMap.put("type", "phone_number_setup");
            stringObjectHashMap.put("password", passwordG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        securitySettingsRepository.sendVerificationCode(stringObjectHashMap);
    }

    /**
     * Closes any earlier code dialog first, so only one is open and the shared fields match it.
     * The message shows the code with the number the code went to. Tapping it goes back to the
     * number dialog. Resend sends again only when a captcha token is held, and the token is
     * cleared after each send.
     */
    private void verifyPhoneNumberDialog() {
        dismissVerifyPhoneNumberAlert();
        verifyPhoneNumberDialog = new Dialog(mContext);
        verifyPhoneNumberDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        verifyPhoneNumberDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        verifyPhoneNumberDialog.setContentView(R.layout.enter_verification_for_phone_number_dialog);
        verifyPhoneNumberDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        AppCompatImageButton close = verifyPhoneNumberDialog.findViewById(R.id.button_close);
        TextView codeSentToMessageWithEditOption = verifyPhoneNumberDialog.findViewById(R.id.codeSentToMessageWithEditOption);
        button_verify = verifyPhoneNumberDialog.findViewById(R.id.verifyButton);
        requestOtpCodeAgain = verifyPhoneNumberDialog.findViewById(R.id.sendCodeAgain);
        requestedOtpTimer = verifyPhoneNumberDialog.findViewById(R.id.requestedOtpTimer);
        otpView = verifyPhoneNumberDialog.findViewById(R.id.otpView);
        lay_captcha = verifyPhoneNumberDialog.findViewById(R.id.lay_captcha);
        lay_recaptcha_verify = verifyPhoneNumberDialog.findViewById(R.id.lay_recaptcha);
        layOtpView = verifyPhoneNumberDialog.findViewById(R.id.layOtpView);
        tv_server_error_verify_otp = verifyPhoneNumberDialog.findViewById(R.id.tv_server_error_verify_otp);
        labelDescriptionWhenReset = verifyPhoneNumberDialog.findViewById(R.id.labelDescriptionWhenReset);
        iv_checkbox = verifyPhoneNumberDialog.findViewById(R.id.iv_checkbox);
        tv_error_captcha = verifyPhoneNumberDialog.findViewById(R.id.tv_error_captcha);

        codeSentToMessageWithEditOption.setText(Html.fromHtml(getString(R.string.code_is_sent_to_mutable_label, countryCode + " " + phoneNumberG)));

        requestOtpCodeAgain.setOnClickListener(v -> {
            if (!CommonUtility.isEmpty(reCaptchaToken)) {
                sendVerificationCode();
            } else {
                CommonUtility.showSnackBar(parent, getString(R.string.verify_captcha));
            }

        });

        codeSentToMessageWithEditOption.setOnClickListener(v -> {
            dismissVerifyPhoneNumberAlert();
            addUpdatePhoneNumberDialog();
        });

        close.setOnClickListener(v -> verifyPhoneNumberDialog.dismiss());

        lay_recaptcha_verify.setOnClickListener(v -> hCaptchaViewModel.verifyHCaptcha(SettingsActivity.this, SettingsActivity.this));

        // Acts only at full alpha, which the watcher below sets once six characters are entered;
        // the code is then sent with the stored number.
        button_verify.setOnClickListener(v -> {
            if (button_verify.getAlpha() == 1.0f) {
                CommonUtility.showProgressDialog(mContext);
                String otp = otpView.getEditableText().toString();
                HashMap<String, String> stringObjectHashMap = new HashMap<>();
                try {
                    stringObjectHashMap.put("mobile", countryCode + phoneNumberG);
                    stringObjectHashMap.put("otp", otp);
                    stringObjectHashMap.put("type", "phone_number_setup");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                securitySettingsRepository.verifyCode(stringObjectHashMap);
            }
        });


        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String otp = s.toString();
                otpView.setLineColor(getResources().getColor(R.color.saLineFocus));
                // The verify button is enabled only at exactly six characters. Each edit also
                // clears any error colour on the code line.
                if (otp.length() == 6) {
                    button_verify.setAlpha(1.0f);
                } else {
                    button_verify.setAlpha(0.4f);
                }

            }
        });

        verifyPhoneNumberDialog.setCancelable(true);
        verifyPhoneNumberDialog.show();
    }

    private void dismissVerifyPhoneNumberAlert() {
        if (verifyPhoneNumberDialog != null && verifyPhoneNumberDialog.isShowing()) {
            verifyPhoneNumberDialog.dismiss();
        }
    }

    /**
     * Cancels any running timer, then counts down one hour on a last attempt or 30 s otherwise.
     * Normal mode shows "00:" and the remaining seconds, with no zero padding: 25,400 ms left
     * gives 25 s and "00:25", 5 s gives "00:5". Last-attempt mode prefixes whole minutes:
     * 3,599,000 ms gives "59:59".
     */
    private void startCountDown(boolean isLastAttempt) {
        long durationMillis = (isLastAttempt) ? HOUR_MILLIS : HALF_MINUTE_MILLIS;
        final String[] MM = new String[1];
        final String[] SS = new String[1];
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(durationMillis, TICK_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                long totalSeconds = millisUntilFinished / TICK_INTERVAL;
                SS[0] = String.valueOf(totalSeconds % SIXTY);
                if (isLastAttempt) {
                    MM[0] = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                    requestedOtpTimer.setText(getString(R.string.code_should_arrive_in_label_with_value, MM[0] + ":" + SS[0]));
                } else {
                    requestedOtpTimer.setText(getString(R.string.code_should_arrive_in_label_with_value, "00:" + SS[0]));
                }
            }

            @Override
            public void onFinish() {
                // When time runs out the captcha row is shown, because a fresh captcha is needed
                // before a resend.
                cancel();
                lay_captcha.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    /**
     * The third listener value replaces countryCode, which is then used as the prefix of every
     * number sent. The chosen flag is drawn as the background of the given label.
     */
    private void showCountryPicker(TextView textView) {
        CountryPicker picker = CountryPicker.newInstance(getString(R.string.select_country));

        picker.setListener((name, dialCode, code, flag) -> {
            countryCode = code;
            textView.setBackgroundResource(flag);
            picker.dismiss();
        });

        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    }

    /**
     * Opens the code modal used to create a first password. Any exception while showing it is
     * ignored, and offline only a snack bar appears.
     */
    private void popOTPVerification() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            try {
                OTPVerificationModal otpVerificationModal = new OTPVerificationModal(SettingsActivity.this, true, true);
                otpVerificationModal.show(getSupportFragmentManager(), "OTPVerification");
            } catch (Exception ex) {

            }
        } else {
            CommonUtility.showSnackBar(parent, getString(R.string.requires_internet));
        }
    }

    private void openWithdrawConsentPopUp() {
        withoutConsent();
    }

    /**
     * 1 opens email notification settings and every other value opens push settings.
     */
    private void onClickNotifications(int type) {
        Intent intent = null;
        switch (type) {
            case 1: {
                intent = new Intent(mContext, EmailNotificationSettingsActivity.class);
                break;
            }

            default: {
                intent = new Intent(mContext, PushNotificationSettingsActivity.class);
                break;
            }
        }
        startActivity(intent);
    }

    /**
     * Non-attractive account types always see the restriction info screen. For the attractive
     * type, isActivated alone decides: 1 opens the restriction info screen, any other value opens
     * the nag screen with "from" set to "CTA_UPGRADE". Any exception, for example from null
     * metadata, ends the method without navigating.
     */
    private void redirectToUpgrade() {
        try {
            String account_type = metaDataModel.getAccount_type();
            String has_public_photo = metaDataModel.getProfile_filled_all_less_public_photo();
            int isActivated = metaDataModel.getIs_activated();
            if (Constants.ATTRACTIVE_TYPE.equalsIgnoreCase(account_type)) {
                if (("1".equalsIgnoreCase(has_public_photo) && isActivated == 1) || isActivated == 1) {
                    startActivity(new Intent(SettingsActivity.this, MenuRestrictionInfoActivity.class));
                } else {
                    Intent intent = new Intent(mContext, ContextualNagMessage1Activity.class);
                    intent.putExtra("from", "CTA_UPGRADE");
                    startActivity(intent);
                }
            } else {
                startActivity(new Intent(SettingsActivity.this, MenuRestrictionInfoActivity.class));
            }
        } catch (Exception ex) {

        }
    }

    /**
     * For the visibility switches, checked means "show", so it sends 0 to the hide setting and
     * unchecked sends 1; the label font follows the state. While isFirst is true only fonts
     * change. For example, turning sw_joindate off after loading sends
     * setting_hide_registration_date "1".
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.sw_online_status: {
                if (b) {
                    setSelectedUnselectedFont(true, tv_onlinestatus);
                    if (!isFirst) updateActivity(0, "setting_hide_activity_online_status");
                } else {
                    setSelectedUnselectedFont(false, tv_onlinestatus);
                    if (!isFirst) updateActivity(1, "setting_hide_activity_online_status");
                }

                break;
            }

            case R.id.sw_fav_someone: {
                if (b) {
                    setSelectedUnselectedFont(true, tv_whenfav_someone);
                    if (!isFirst) updateActivity(0, "setting_hide_activity_favorite");
                } else {
                    setSelectedUnselectedFont(false, tv_whenfav_someone);
                    if (!isFirst) updateActivity(1, "setting_hide_activity_favorite");
                }
                break;
            }
            case R.id.sw_view_someone: {
                if (b) {
                    setSelectedUnselectedFont(true, tv_view_someone);
                    if (!isFirst) updateActivity(0, "setting_hide_activity_view");
                } else {
                    setSelectedUnselectedFont(false, tv_view_someone);
                    if (!isFirst) updateActivity(1, "setting_hide_activity_view");
                }

                break;
            }
            case R.id.sw_joindate: {
                if (b) {
                    setSelectedUnselectedFont(true, tv_joindate);
                    if (!isFirst) updateActivity(0, "setting_hide_registration_date");
                } else {
                    setSelectedUnselectedFont(false, tv_joindate);
                    if (!isFirst) updateActivity(1, "setting_hide_registration_date");
                }

                break;
            }
            case R.id.sw_recent_login: {
                if (b) {
                    setSelectedUnselectedFont(true, tv_recent_login);
                    if (!isFirst) updateActivity(0, "setting_hide_recent_location");
                } else {
                    setSelectedUnselectedFont(false, tv_recent_login);
                    if (!isFirst) updateActivity(1, "setting_hide_recent_location");
                }

                break;
            }
            case R.id.sw_exclude: {
                if (b) {
                    setSelectedUnselectedFont(true, tv_exclude);
                    if (!isFirst) {
                        updateActivity(0, "setting_hide_profile");
                    }

                } else {
                    // Unchecking exclude with null metadata does nothing more. With is_boosted "1"
                    // the user is asked first, and showConditionalAlert applies or undoes the
                    // change.
                    if (metaDataModel != null) {
                        if (metaDataModel.getIs_boosted().equalsIgnoreCase("1")) {
                            showConditionalAlert();
                        } else {
                            setSelectedUnselectedFont(false, tv_exclude);
                            if (!isFirst) {
                                updateActivity(1, "setting_hide_profile");
                            }
                        }

                    }

                }
                break;
            }
            case R.id.google_account_switch: {
                // Shows the spinner before branching. Each dialog path or event result later calls
                // switchAndLoadingView(false), which redraws the switch from the model and so
                // undoes the user's tap.
                switchAndLoadingView(true);
                if (verificationAccountsModel != null) {
                    if (verificationAccountsModel.isGoogleAccountConnected()) {
                        logVysionEvent("settings-connectedAccounts-googleSSO-off", "connectedAccounts", "Settings", "click", "toggle off");
                        // A connected account with a "permanent" password gets the disconnect
                        // consent. Any other password type must create a password first.
                        if (verificationAccountsModel.getPasswordType().equalsIgnoreCase("permanent")) {
                            disconnectConsentDialog();
                        } else {
                            showCreatePasswordDialog();
                        }
                    } else {
                        showConfirmPasswordDialog();
                        logVysionEvent("settings-connectedAccounts-toggleOn-confirmPassword", "Confirm your password modal", "Settings", "click", "toggle off");
                    }
                }
                break;
            }

            // Sends the consent change only after the first load, so checkUgcAndTmpPass filling
            // the switch from metadata during loading stays local.
            case R.id.sw_ugc_solution:
                if (!isFirst) {
                    callSettingUpdate(b);
                }
                break;
        }
    }

    /**
     * Besides toggling the switch and the spinner, it always re-syncs the switch from the model,
     * which is how a cancelled dialog puts the toggle back.
     */
    private void switchAndLoadingView(Boolean isOn) {
        if (isOn) {
            google_account_switch.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            google_account_switch.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }
        setGoogleSwitch();
    }

    /**
     * The listener is detached around setChecked so the redraw does not re-enter onCheckedChanged
     * and open another dialog.
     */
    private void setGoogleSwitch() {
        if (verificationAccountsModel != null) {
            google_account_switch.setOnCheckedChangeListener(null);
            google_account_switch.setChecked(verificationAccountsModel.isGoogleAccountConnected());
            setSelectedUnselectedFont(verificationAccountsModel.isGoogleAccountConnected(), tvGoogle);
            google_account_switch.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Sends "1" for agreed and "0" for not agreed. When offline nothing is sent and no message is
     * shown.
     */
    private void callSettingUpdate(boolean ugc) {
        String ugcId = ugc ? "1" : "0";
        String UID = SAPreferences.readString(mContext, "uid");
        if (CommonUtility.isNetworkAvailable(mContext)) {
            commonAPIManager.updateUgcConscent(mContext, UID, ugcId);
        }
    }

    /**
     * Yes keeps exclude off and, after the first load, sends setting_hide_profile 1 and changes
     * the label. No re-checks the switch, which re-enters onCheckedChanged's checked branch and,
     * once isFirst is false, sends setting_hide_profile 0.
     */
    private void showConditionalAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.you_have_active_boost_title);
        alertDialogBuilder.setMessage(getString(R.string.boost_conditional_alert_message));
        alertDialogBuilder.setPositiveButton(R.string.yes, (arg0, arg1) -> {
            setSelectedUnselectedFont(false, tv_exclude);
            if (!isFirst) {
                updateActivity(1, "setting_hide_profile");
                setTextChange(tv_exclude, getString(R.string.excludefrom_dash));
            }
        });
        alertDialogBuilder.setNegativeButton(R.string.no, (dialog, which) -> {
            sw_exclude.setChecked(true);
            dialog.dismiss();
        });
        alertDialogBuilder.show();
    }

    /**
     * Creates a password for a Google-linked account without a permanent one. Submit runs only at
     * full alpha, which the watcher sets once the field has any text. Cancel and close restore the
     * switch; after submit the switch waits for an onEvent result.
     */
    private void showCreatePasswordDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.create_password_modal);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button bt_cancel = dialog.findViewById(R.id.bt_cancel);
        Button bt_submit = dialog.findViewById(R.id.bt_submit);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        TextInputEditText et_new_pass = dialog.findViewById(R.id.et_new_pass);


        et_new_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pass = s.toString();
                if (pass.length() > 0) {
                    bt_submit.setAlpha(1.0f);
                } else {
                    bt_submit.setAlpha(0.4f);
                }
            }
        });

        bt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            switchAndLoadingView(false);
        });
        bt_submit.setOnClickListener(v -> {
            String password = et_new_pass.getEditableText().toString();
            String UID = SAPreferences.readString(mContext, "uid");
            if (!CommonUtility.isEmpty(password) && bt_submit.getAlpha() == 1.0f) {
                verificationAccountsManager.createPassword(password, UID);
                dialog.dismiss();
            } else {
                CommonUtility.showSnackBar(parent, "Password should not be empty.");
            }
        });
        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            switchAndLoadingView(false);
        });
        dialog.show();
    }

    /**
     * Confirms the password before connecting Google. As in the create dialog, submit needs
     * non-empty text at full alpha, and cancel and close restore the switch. The connect flow then
     * continues from onEvent results.
     */
    private void showConfirmPasswordDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.confirm_password_modal);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button bt_cancel = dialog.findViewById(R.id.bt_cancel);
        Button bt_submit = dialog.findViewById(R.id.bt_submit);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        TextInputEditText et_new_pass = dialog.findViewById(R.id.et_new_pass);

        et_new_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pass = s.toString();
                if (pass.length() > 0) {
                    bt_submit.setAlpha(1.0f);
                } else {
                    bt_submit.setAlpha(0.4f);
                }

            }
        });

        bt_cancel.setOnClickListener(v -> {
            logVysionEvent("settings-connectedAccounts-confirmPassword-cancel", "Confirm your password modal", "Settings", "click", "");
            dialog.dismiss();
            switchAndLoadingView(false);
        });
        bt_submit.setOnClickListener(v -> {
            logVysionEvent("settings-connectedAccounts-confirmPassword-confirm", "Confirm your password modal", "Settings", "click", "");
            String password = et_new_pass.getEditableText().toString();
            String UID = SAPreferences.readString(mContext, "uid");
            if (!CommonUtility.isEmpty(password) && bt_submit.getAlpha() == 1.0f) {
                verificationAccountsManager.verifyPassword(password, UID);
                dialog.dismiss();
            } else {
                CommonUtility.showSnackBar(parent, "Password should not be empty.");
            }
        });
        ivClose.setOnClickListener(v -> {
            logVysionEvent("settings-connectedAccounts-confirmPassword-close", "Confirm your password modal", "Settings", "click", "");
            dialog.dismiss();
            switchAndLoadingView(false);
        });
        dialog.show();
    }

    /**
     * Yes sends the disconnect and leaves the spinner until onEvent reports the result. Cancel and
     * close restore the switch, with a separate analytics event for each.
     */
    private void disconnectConsentDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.disconnect_consent_modal);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button bt_cancel = dialog.findViewById(R.id.bt_cancel);
        Button bt_submit = dialog.findViewById(R.id.bt_submit);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);

        bt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            logVysionEvent("settings-connectedAccounts-Disconnect-cancel", "Disconnect Modal", "Settings", "click", "toggle off");
            switchAndLoadingView(false);
        });
        bt_submit.setOnClickListener(v -> {
            logVysionEvent("settings-connectedAccounts-Disconnect-yesIAmSure", "Disconnect Modal", "Settings", "click", "toggle off");
            verificationAccountsManager.disconnectGoogleAccount(mContext);
            dialog.dismiss();
        });
        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            logVysionEvent("settings-connectedAccounts-toggleOff-close", "Disconnect Modal", "Settings", "click", "toggle off");
            switchAndLoadingView(false);
        });
        dialog.show();
    }

    /**
     * Sends a single-setting update for the stored uid, or shows the offline message instead.
     */
    private void updateActivity(int value, String settingName) {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String UID = SAPreferences.readString(mContext, "uid");
            settingsAccountManager.updateActivitySettings(mContext, UID, returnInputBody(value, settingName));

        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }

    }

    /**
     * The body has one key with the value as text. For example, (1, "setting_hide_profile") gives
     * {"setting_hide_profile": "1"}.
     */
    private HashMap<String, Object> returnInputBody(int value, String settingName) {

        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        try {
            stringObjectHashMap.put(settingName, String.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringObjectHashMap;
    }

    /**
     * Loads both typefaces from assets once. setSelectedUnselectedFont and setStandardRestrictions
     * need them set before they run.
     */
    private void initFonts() {
        normalFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Regular.otf");
        semiboldFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.otf");
    }

    /**
     * Semibold marks a selected or enabled item and regular marks the rest.
     */
    private void setSelectedUnselectedFont(boolean isClicked, TextView textView) {
        if (isClicked) {
            textView.setTypeface(semiboldFont);
        } else {
            textView.setTypeface(normalFont);
        }
    }

    /**
     * Assigns tv_error and et_password, which onEvent also uses for an incorrect-password reply.
     * Emptying the field shows the empty-field error. A withdraw tap with an empty password shows
     * it too. Otherwise, when online, the withdrawal is sent and the dialog stays open for the
     * result. When offline the tap does nothing.
     */
    public void withoutConsent() {
        Dialog withdrawDialog = new Dialog(mContext);
        withdrawDialog.setContentView(R.layout.layout_dialog_withdraw_consent);
        withdrawDialog.setCanceledOnTouchOutside(false);
        tv_withdrawAction = withdrawDialog.findViewById(R.id.tv_withdrawAction);
        button_close = withdrawDialog.findViewById(R.id.button_close);
        tv_error = withdrawDialog.findViewById(R.id.tv_error);
        et_password = withdrawDialog.findViewById(R.id.et_password);

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!str.isEmpty()) {
                    tv_error.setVisibility(View.INVISIBLE);
                } else {
                    tv_error.setVisibility(View.VISIBLE);
                    tv_error.setText(getString(R.string.empty_field));
                }
            }
        });

        tv_withdrawAction.setOnClickListener(v -> {
            String password = et_password.getEditableText().toString();
            if (password.isEmpty()) {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(getString(R.string.empty_field));
            } else {
                String UID = SAPreferences.readString(mContext, "uid");
                if (CommonUtility.isNetworkAvailable(mContext)) {
                    CommonUtility.showProgressDialog(mContext);
                    settingsAccountManager.withdrawConsent(UID, password, false);
                }
            }
        });

        button_close.setOnClickListener(v -> withdrawDialog.dismiss());
        withdrawDialog.show();
    }

    /**
     * Reads the current session id and forwards the arguments in a different order than this
     * method takes them: category and action go before the description.
     */
    private void logVysionEvent(String eventName, String eventDescription, String category, String action, String type) {
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(SettingsActivity.this, eventName, sessionId, category, action, eventDescription, type);
    }


}
