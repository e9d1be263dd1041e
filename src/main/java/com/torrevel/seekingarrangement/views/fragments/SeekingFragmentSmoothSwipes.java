/*
 * Drives a stack of swipeable member profile cards: a right swipe sends a like, a left swipe a
 * dislike, and each swipe feeds a rate check that can pause swiping behind a warning card. Loading
 * starts from location: the permission check leads to the provider check, then to a GPS fix that
 * becomes a "lat=..&lon=..&radius=100" query, and results are picked up in onEvent from numbered
 * EventBus events. State is shared through the ModelManager cache (metadata, profile list, nag
 * percentage, search string) and SAPreferences flags that make primers and popups appear once.
 * Overlapping panels (cards, shimmer, location, the warning cards and the profile nag) are
 * switched by show methods that set visibility and front one panel.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.interfaces.LocationUpdates;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SeekingIncompleteProfileTopModel;
import com.torrevel.seekingarrangement.models.SeekingProfileModel;
import com.torrevel.seekingarrangement.repositories.CommonAPIManager;
import com.torrevel.seekingarrangement.repositories.EmailQueriesManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SaAuthManager;
import com.torrevel.seekingarrangement.repositories.SeekingProfilesManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.GPSTrackerNew;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.utils.Utils;
import com.torrevel.seekingarrangement.views.activities.ContextualNagMessage1Activity;
import com.torrevel.seekingarrangement.views.activities.EditProfileActivity;
import com.torrevel.seekingarrangement.views.activities.ForgotPasswordActivity;
import com.torrevel.seekingarrangement.views.activities.MessageConversationActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.activities.SeekingMatchActivity;
import com.torrevel.seekingarrangement.views.activities.SeekingSettingActivity;
import com.torrevel.seekingarrangement.views.activities.SettingsChangePasswordActivity;
import com.torrevel.seekingarrangement.views.activities.TwoFactorAuthenticationActivity;
import com.torrevel.seekingarrangement.views.activities.UpdateEmailActivity;
import com.torrevel.seekingarrangement.views.activities.WebViewActivity;
import com.torrevel.seekingarrangement.views.adapters.CardStackAdapter;
import com.squareup.seismic.ShakeDetector;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Serves as click listener for its own buttons, receiver of location results through
 * LocationUpdates, and listener of the card stack layout manager, so swipe outcomes arrive in
 * onCardSwiped and the leaving position in onCardDisappeared.
 */
public class SeekingFragmentSmoothSwipes extends BaseFragment implements View.OnClickListener, LocationUpdates, CardStackListener {
    /**
     * Adapter position of the card last reported by onCardDisappeared; onCardSwiped uses it to
     * index seekingProfileModelArrayList, so it must stay in step with the adapter data.
     */
    private int positionSwiped = 0;
    /**
     * Set in onAttach, which runs before onCreateView, so shake() and showPopupUGC can test it for
     * null to tell whether an activity is attached.
     */
    private Activity activity;
    private ConstraintLayout parent;
    private View rootView;
    private TextView steps_left, complete_profile_with_timer, resend_email_link, user_email_id, change_email_address,
            status_percentage, timerView, textView11;
    private Button button_allow_location, buttonRetry, btn_nextSteps, searchMembers;
    private ImageButton settingButton, showDetails;
    /**
     * Shared by requestPermissionLocation and the switch in onRequestPermissionsResult; the two
     * must match for the result to be handled.
     */
    private final int PERMISSION_REQUEST_CODE = 1;
    private View incompleteProfileTopView, incompleteProfileDetailsView, mainView, fragmentContainerLocation,
            seekingCardsView;
    private ShimmerFrameLayout shimmer_view_container;
    private ProgressBar progressBar, verifyProfProgressBar;
    /**
     * Three cards inside mainView: out-of-matches, first warning and second warning; each show
     * method sets the other two invisible, so at most one is visible.
     */
    private CardView spamPrevention1CardView, spamPrevention2CardView, outOfCardCardView;
    private ArrayList<SeekingProfileModel> seekingProfileModelArrayList;
    private CardView card_margin_top_spam1, email_status_layout, profile_status_layout;
    private ImageView image_lights;
    private TextView textViewCards;
    private TextView tvTitle, tvDescription;
    private ConstraintLayout view_of_cart_top_spam1, view_noconnection;
    private String numberOfStepLeft;
    /**
     * At most one timer runs: showCountDownTimer starts one only while this is null, and
     * stopCountdown cancels and nulls it, both on finish and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private CardStackAdapter cardStackAdapter;
    private CardStackView mCardStackView;
    /**
     * Uid of the profile last swiped, kept so callForBlock can send it after the second rate
     * warning.
     */
    private String MemberUidBlock = "";
    /**
     * Cards left in the current batch; set to the list size when data arrives, lowered per swipe,
     * and a new batch is fetched when it reaches zero.
     */
    private int countProfiles = 0;
    /**
     * isFirstShown marks that the first rate warning fired in the current timing window.
     * isCurrentShowIncompleteProfileDetails being true means the next caret tap opens the details;
     * only the caret handler flips it, not the cached open state.
     */
    private boolean isFirstShown = false, isCurrentShowIncompleteProfileDetails = true, isCompleteProfile =
            false, isShowedWalkThrough = false;
    /**
     * Timestamps of right swipes in the current rate window; index 0 is the window start that
     * checkSpamPrevention measures from.
     */
    private ArrayList<Date> listSpamPreventionFavorite = new ArrayList<>();
    private int outOfLoc = 0;
    private MetaDataModel metaDataModel = null;
    /**
     * Display label of the next nag step, set from getStepName on event 403; updateTopSteps
     * appends it to the next-step button and colours it.
     */
    private String btnShowTagName = "";
    /**
     * UGC consent value from the popup switch: "1" when checked, "0" when unchecked, empty until
     * the first toggle; only "1" lets the continue button submit.
     */
    private String value = "";
    private CardStackLayoutManager manager;
    private String uid = "";
    private SaAuthManager saAuthManager;
    private Context mContext;
    private SeekingProfilesManager seekingProfilesManager;
    private CommonAPIManager commonAPIManager;
    private SensorManager sensorManager;
    private ShakeDetector shakeDetector;
    private UserProfileManager userProfileManager;
    /**
     * Run of consecutive left swipes; any right swipe resets it, and the rewind primer is
     * considered when it reaches exactly 5.
     */
    private int countForRewind = 0;
    GPSTrackerNew gps;
    /**
     * Set in onCardSwiped to whether the last swipe went right, starting true; undo rewinds only
     * while it is false, that is, right after a left swipe.
     */
    private boolean isLastSwipedLeft = true;
    /**
     * Location primer dialog, kept in a field so onRequestPermissionsResult can dismiss it once
     * both location permissions are granted.
     */
    Dialog mDialog;
    private EmailQueriesManager emailQueriesManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds everything through init; mContext is set before init
        // because init reads preferences with it.
        rootView = inflater.inflate(R.layout.fragment_seeking_poc, container, false);
        mContext = getActivity();
        init(rootView);
        return rootView;
    }

    private void init(@NotNull View view) {
        // Managers are taken from the ModelManager singleton before views are bound, because the
        // closing calls (nag fetch, listeners, shake) already use them.
        uid = SAPreferences.readString(mContext, "uid");
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        commonAPIManager = ModelManager.getInstance().getCommonAPIManager();
        userProfileManager = ModelManager.getInstance().getUserProfileManager();
        seekingProfilesManager = ModelManager.getInstance().getSeekingProfilesManager();
        emailQueriesManager = ModelManager.getInstance().getEmailQueriesManager();
        saAuthManager = ModelManager.getInstance().getSaAuthManager();

        parent = view.findViewById(R.id.parent);

        shimmer_view_container = view.findViewById(R.id.shimmer_view_container);

        settingButton = view.findViewById(R.id.button_setting);
        searchMembers = view.findViewById(R.id.button_search_members);
        showDetails = view.findViewById(R.id.button_show_details);

        button_allow_location = view.findViewById(R.id.button_allow_location);

        incompleteProfileTopView = view.findViewById(R.id.view_incomplete_profile_top);
        incompleteProfileDetailsView = view.findViewById(R.id.view_incomplete_profile_main);
        mainView = view.findViewById(R.id.view_main);
        fragmentContainerLocation = view.findViewById(R.id.fragmentContainerLocation);
        seekingCardsView = view.findViewById(R.id.view_seeking_cards);

        view_noconnection = view.findViewById(R.id.view_noconnection);
        buttonRetry = view.findViewById(R.id.buttonRetry);

        outOfCardCardView = view.findViewById(R.id.card_out_of_matches);
        spamPrevention1CardView = view.findViewById(R.id.card_spam_prevention1);
        spamPrevention2CardView = view.findViewById(R.id.card_spam_prevention2);

        progressBar = view.findViewById(R.id.progressBar);
        // The nag progress bar starts empty; setProfileNag, intialVisibilityofSeekingNagBar and
        // event 403 fill it with the cached nag percentage.
        progressBar.setProgress(0);
        textViewCards = view.findViewById(R.id.textViewCards);

        card_margin_top_spam1 = view.findViewById(R.id.card_margin_top_spam1);
        image_lights = view.findViewById(R.id.image_lights);
        tvTitle = view.findViewById(R.id.textViews9);
        tvDescription = view.findViewById(R.id.textViews10);
        view_of_cart_top_spam1 = view.findViewById(R.id.view_of_cart_top_spam1);
        mCardStackView = view.findViewById(R.id.cardStackView);

        email_status_layout = view.findViewById(R.id.email_status_layout);
        profile_status_layout = view.findViewById(R.id.profile_status_layout);
        steps_left = view.findViewById(R.id.steps_left);
        complete_profile_with_timer = view.findViewById(R.id.complete_profile_with_timer);
        resend_email_link = view.findViewById(R.id.resend_email_link);
        user_email_id = view.findViewById(R.id.user_email_id);
        change_email_address = view.findViewById(R.id.change_email_address);
        verifyProfProgressBar = view.findViewById(R.id.verify_progressBar);
        status_percentage = view.findViewById(R.id.status_percentage);
        btn_nextSteps = view.findViewById(R.id.btn_nextSteps);
        // Bound to the same view as complete_profile_with_timer, so countdown text written in
        // onTick lands where updateTopSteps controls visibility.
        timerView = view.findViewById(R.id.complete_profile_with_timer);
        textView11 = view.findViewById(R.id.textView11);

        // Order matters: the stack is configured first, the shimmer covers the screen while nag
        // data is requested, and the shake detector is built here but only listens after
        // startDetector in onResume.
        initializeSwipeCard();
        shimmerEffect();
        getDataForProfileNag();
        onClickListeners();
        showAlertReactivated();

        //FOR SHAKE
        shake();

    }

    /**
     * Three cards are visible, each lower card offset by 8 and scaled by 0.95, a swipe completes
     * past a 0.3 threshold, and cards tilt up to 30 degrees. Only horizontal directions count as
     * swipes; AutomaticAndManual lets both finger drags and swipeFunc move cards.
     */
    private void initializeSwipeCard() {
        manager = new CardStackLayoutManager(getActivity(), this);

        manager.setStackFrom(StackFrom.None);
        manager.setVisibleCount(3);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(-30.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        manager.setOverlayInterpolator(new LinearInterpolator());
        mCardStackView.setLayoutManager(manager);
        mCardStackView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Builds a shake detector whose callback vibrates for 300 ms and then calls undo. A missing
     * activity or any failure leaves shakeDetector null, and startDetector and stopDetector both
     * skip a null detector.
     */
    private void shake() {
        try {
            if (activity != null) {
                sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                shakeDetector = new ShakeDetector(() -> {

                    Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                    // VibrationEffect needs API 26; older devices use the duration-only call with
                    // the same 300 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (vibrator != null) {
                            vibrator.vibrate(VibrationEffect.createOneShot(300, 2));
                        }
                    } else {
                        if (vibrator != null) {
                            vibrator.vibrate(300);
                        }
                    }
                    SeekingFragmentSmoothSwipes.this.undo();
                });
            }
        } catch (Exception e) {
        }

    }

    /**
     * Asks for foreign-country access data only when the cached metadata flag is set; event 5423
     * later opens the dialog with the country list. Any exception, such as missing metadata, is
     * swallowed.
     */
    private void callForeignCountryUpdateAPI() {
        try {
            if (ModelManager.getInstance().getCacheManager().getMetaDataModel().getnotify_unauthorized_access()) {
                seekingProfilesManager.getForeignCountryData(getActivity(), uid);
            }
        } catch (Exception e) {
        }
    }

    /**
     * One-shot popup: the preference is cleared right after showing, so later calls do nothing
     * until something sets it true again.
     */
    private void showSbCtaModal() {
        if (SAPreferences.getBoolean(getActivity(), "show_attr_cta")) {
            CommonUtility.showNewPopup(getActivity());
            SAPreferences.putBoolean(getActivity(), "show_attr_cta", false);
        }
    }

    /**
     * Every foreign-country dialog action calls this first; offline, the status update is skipped
     * and the action still proceeds.
     */
    private void updateForeignCountryAPI() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            seekingProfilesManager.updateStatusForeignCountry(getActivity(), uid);
        }
    }

    /**
     * Touching outside does not close the dialog, so the user must pick one of its four actions;
     * each reports the status through updateForeignCountryAPI, then navigates or just dismisses.
     */
    private void callDialogForForeignCountry(String countryNames) {
        Dialog foreignCountryDialog = new Dialog(getActivity());
        foreignCountryDialog.setContentView(R.layout.failed_login_attempt_show_popup);
        Button dialogButton = foreignCountryDialog.findViewById(R.id.btn_ok);
        TextView update_pwd_section = foreignCountryDialog.findViewById(R.id.update_pwd_section);
        TextView authSection = foreignCountryDialog.findViewById(R.id.auth_section);
        TextView faqSupport = foreignCountryDialog.findViewById(R.id.faq_support);
        TextView country_names = foreignCountryDialog.findViewById(R.id.country_names);
        country_names.setText(countryNames);

        foreignCountryDialog.setCanceledOnTouchOutside(false);

        update_pwd_section.setOnClickListener(view -> {
            updateForeignCountryAPI();
            Intent intent = new Intent(getActivity(), SettingsChangePasswordActivity.class);
            startActivity(intent);
            foreignCountryDialog.dismiss();
        });

        authSection.setOnClickListener(view -> {
            updateForeignCountryAPI();
            Intent intent = new Intent(getActivity(), TwoFactorAuthenticationActivity.class);
            startActivity(intent);
            foreignCountryDialog.dismiss();
        });
        faqSupport.setOnClickListener(view -> {
            updateForeignCountryAPI();
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("from", "help");
            intent.putExtra("link", "https://www.datingapp.example/help/mobile-faq/");
            startActivity(intent);
            foreignCountryDialog.dismiss();

        });

        dialogButton.setOnClickListener(view -> {
            updateForeignCountryAPI();
            foreignCountryDialog.dismiss(); // Dismiss the dialog box
        });
        foreignCountryDialog.show();

    }

    //function to show alert box for account reactivated
    private void showAlertReactivated() {
        int show_reactivatedAccount = ModelManager.getInstance().getCacheManager().getReactivated();
        // Only a cached value of exactly 1 shows the welcome-back alert.
        if (show_reactivatedAccount == 1) {
            CommonUtility.showalert(getContext(), getString(R.string.welcome_back), getString(R.string.welcome_back_reactive));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        CommonUtility.addFirebaseAnalytics(getActivity(), "Seeking VC");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Rewind the container for last card swiped
     */
    private void undo() {
        // Rewinds only after a left swipe, so a card that was liked cannot be brought back by
        // shaking.
        if (!isLastSwipedLeft) {
            if (mCardStackView != null) {
                mCardStackView.rewind();
            }
        }
    }

    /**
     * Every fetch first shows the shimmer; offline it switches to the no-connection panel and
     * skips the manager call. parameters is an & joined query string or empty, and the loaded list
     * is read from the cache when event 401 arrives.
     */
    private void getSeekingProfiles(String parameters) {
        shimmerEffect();

        if (CommonUtility.isNetworkAvailable(getActivity())) {
            seekingProfilesManager.getProfileForSeekingResults(getActivity(), uid, parameters, CommonUtility.isSMSEnabled(false));
        } else {
            internetVisibility();
        }
    }

    /**
     * Turns an & joined key=value string into a map and saves it as the discovery filter with
     * save=true. Example: "lat=1.5&lon=2.0&radius=100" gives {lat="1.5", lon="2.0", radius="100",
     * save=true}, with values kept as strings. Empty input returns without saving.
     */
    private void interceptFilterAndChnToParams(String filtersApplied) {
        if (CommonUtility.isEmpty(filtersApplied)) return;
        // filtersApplied is a list of key=value pairs joined by '&'
        HashMap<String, Object> jsonParams = new HashMap<>();
        List<String> itemList = Arrays.asList(filtersApplied.split("&"));
        for (String item : itemList) {
            String[] paramItem = item.split("=");
            jsonParams.put(paramItem[0], paramItem[1]);
        }
        jsonParams.put("save", true);
        Timber.e("jsonParams==>" + jsonParams.toString());
        seekingProfilesManager.saveFiltersDiscover(mContext, uid, jsonParams);
    }

    /**
     * Hides every content panel and fronts the running shimmer; exceptions are ignored.
     * handleSeekingCardVisi and the other show methods hide the shimmer again.
     */
    private void shimmerEffect() {
        try {
            mainView.setVisibility(View.INVISIBLE);
            fragmentContainerLocation.setVisibility(View.INVISIBLE);
            seekingCardsView.setVisibility(View.INVISIBLE);
            view_noconnection.setVisibility(View.INVISIBLE);
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.bringToFront();
            shimmer_view_container.startShimmer();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the no-connection panel. If checking or dismissing the shared progress dialog throws,
     * the catch branch still shows the panel but skips the snackbar and leaves the shimmer as it
     * was.
     */
    private void internetVisibility() {
        try {
            if (CommonUtility.alertDialog.isShowing()) {
                CommonUtility.dismissProgressDialog();
            }
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            view_noconnection.setVisibility(View.VISIBLE);
            shimmer_view_container.setVisibility(View.GONE);
            seekingCardsView.setVisibility(View.GONE);
            mainView.setVisibility(View.GONE);
        } catch (Exception e) {
            view_noconnection.setVisibility(View.VISIBLE);
            seekingCardsView.setVisibility(View.GONE);
            mainView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for nag steps only when online; the reply is handled under event 403, which fills the
     * nag banner.
     */
    private void getDataForProfileNag() {
        if (CommonUtility.isNetworkAvailable(getActivity())) {
            userProfileManager.getUserNagStepsIfIncomplete(getActivity());
        } else {
            internetVisibility();
        }
    }

    private void setNagSteps() {
        // Drawable constant states are compared to learn whether the caret shows the up arrow,
        // meaning the details are open; only then is the details view shown and fronted before the
        // top steps refresh.
        if (showDetails.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_caret_up).getConstantState())) {
            incompleteProfileDetailsView.setVisibility(View.VISIBLE);
            incompleteProfileDetailsView.bringToFront();
        }
        updateTopSteps();
    }

    /**
     * Passes request code 6, but onActivityResult switches on the result code, where 6 refetches
     * nag data.
     */
    public void callUserProfile() {
        Intent intent = new Intent(getActivity(), EditProfileActivity.class);
        intent.putExtra("tag", "seeking");
        startActivityForResult(intent, 6);
    }

    private boolean checkPermissionLocationPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);

        // True only when both fine and coarse location are granted; either one missing counts as
        // no permission.
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionLocation() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results follow the order in requestPermissionLocation: index 0 is fine location, index 1
        // coarse. With both granted, the primer closes, the walkthrough may show, and the location
        // is read, or the system settings request is shown when both providers are off. A denial
        // for which the system will not show a rationale leads to the settings alert, as does an
        // empty result array.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean fineLocation = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (locationAccepted && fineLocation) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        checkToShowWalkThrough();
                        if (getLocation()) {
                            accessLocationFromActivityResult();
                        } else {
                            displayLocationSettingsRequest();
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                alertNoPermission(mContext, "Permission Denied", "Please allow permissions from settings to access location.");
                            }
                        }
                    }

                } else {
                    alertNoPermission(mContext, "Permission Denied", "Please allow permissions from settings to access location.");
                }
                break;
        }
    }

    /**
     * Not cancelable, so the only way out is OK, which dismisses the alert and opens the app's
     * system settings.
     */
    private void alertNoPermission(Context context, String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    CommonUtility.redirectToSettings(context);
                });
        alertDialogBuilder.create().show();
    }

    private void updateTopSteps() {
        try {
            // Reads the first cached top-steps item; a missing or empty cache throws, and the
            // catch leaves the banner as it was. The email shown prefers the temporary address and
            // falls back to the main one when it is empty.
            SeekingIncompleteProfileTopModel seekingIncompleteProfileTopModel = (SeekingIncompleteProfileTopModel) ModelManager.getInstance().getCacheManager().getNagItemsTopStepsData().get(0);
            String emailId = metaDataModel.getEmailTmp();
            if (CommonUtility.isEmpty(emailId)) {
                emailId = metaDataModel.getEmail();
            }
            int actual_nag_percentage = ModelManager.getInstance().getCacheManager().getActual_nag_percentage();

            if (seekingIncompleteProfileTopModel != null) {
                // The email block stays visible until the resend-email step is reported complete.
                if (!seekingIncompleteProfileTopModel.getIsCompleteResendEmail()) {
                    email_status_layout.setVisibility(View.VISIBLE);
                    user_email_id.setText(emailId);
                } else {
                    email_status_layout.setVisibility(View.GONE);
                }

                // At 100% the profile part is hidden and only email verification is shown.
                // numberOfStepLeft is set at any percentage, for the steps line below.
                numberOfStepLeft = String.valueOf(seekingIncompleteProfileTopModel.getNumberOfStepLeft());
                if (actual_nag_percentage != 100) {
                    profile_status_layout.setVisibility(View.VISIBLE);
                    verifyProfProgressBar.setProgress(actual_nag_percentage);

                    status_percentage.setText(getString(R.string.status) + " " + String.valueOf
                            (actual_nag_percentage) + "% " + getString(R.string.complete));
                    btn_nextSteps.setText(getString(R.string.next_step) + " " + btnShowTagName);

                    // Colours btnShowTagName red inside the button text and makes it clickable;
                    // the outer click handler re-applies the same pattern with a handler that
                    // opens the profile editor. The button itself also opens the editor through
                    // onClick.
                    new PatternEditableBuilder().
                            addPattern(Pattern.compile(btnShowTagName), getResources().getColor(R.color.saRed),
                                    text -> new PatternEditableBuilder().
                                            addPattern(Pattern.compile(btnShowTagName), getResources().getColor(R.color.saRed), text1 -> {
                                                callUserProfile();
                                            }).into(btn_nextSteps))
                            .into(btn_nextSteps);

                } else {
                    profile_status_layout.setVisibility(View.GONE);
                    textView11.setText(R.string.need_verify_email_txt);
                }

                // Built as a plain prefix plus a bold part; with 3 steps left, the bold part is "3
                // " followed by the step_left string.
                String steps_left_str = numberOfStepLeft + " " + getString(R.string.step_left);
                SpannableString spannableString = new SpannableString(steps_left_str);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
                ssBuilder.append(getString(R.string.profile_dot) + " ");
                ssBuilder.append(spannableString);
                steps_left.setText(ssBuilder);

                complete_profile_with_timer.setVisibility(View.VISIBLE);
                // A time left of "0" means no deadline, so fixed text replaces the countdown; any
                // other value is parsed as a GMT timestamp in showCountDownTimer.
                if (!seekingIncompleteProfileTopModel.getTimeLeft().equalsIgnoreCase("0")) {
                    showCountDownTimer(seekingIncompleteProfileTopModel.getTimeLeft(), complete_profile_with_timer);
                } else {
                    complete_profile_with_timer.setText("Complete your profile");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors the stored complete_profile flag, where 1 means complete, into the cache, then hides
     * the nag and shows settings only for a complete profile on an activated account. Otherwise
     * the banner shows the cached percentage, and the cached open state decides the caret and
     * whether nag data is fetched again.
     */
    private void setProfileNag() {
        try {
            int completeProfileFlag = SAPreferences.readInt(getActivity(), "complete_profile");
            int is_activated = metaDataModel.getIs_activated();

            if (completeProfileFlag == 1) {
                ModelManager.getInstance().getCacheManager().setCompleteProfile(true);
            } else {
                ModelManager.getInstance().getCacheManager().setCompleteProfile(false);
            }

            isCompleteProfile = ModelManager.getInstance().getCacheManager().isCompleteProfile();

            if (isCompleteProfile && is_activated == 1) {
                settingButton.setVisibility(View.VISIBLE);
                incompleteProfileTopView.setVisibility(View.GONE);
                incompleteProfileDetailsView.setVisibility(View.GONE);
                ((SAMainActivity) getActivity()).showHide(true);
            } else {
                int actual_nag_percentage = ModelManager.getInstance().getCacheManager().getActual_nag_percentage();
                progressBar.setProgress(actual_nag_percentage);

                settingButton.setVisibility(View.GONE);
                incompleteProfileTopView.setVisibility(View.VISIBLE);

                if (ModelManager.getInstance().getCacheManager().getLast_nag_status().equalsIgnoreCase
                        ("open")) {
                    incompleteProfileDetailsView.setVisibility(View.VISIBLE);
                    showDetails.setImageResource(R.drawable.ic_caret_up);
                    getDataForProfileNag();
                } else {
                    showDetails.setImageResource(R.drawable.ic_caret_down);
                    incompleteProfileDetailsView.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Same visibility logic as setProfileNag with two differences: a complete, activated profile
     * also resets the saved nag state to close with a down caret, and an open nag does not trigger
     * a new fetch. Called from onResume and from events 403 and 404; exceptions are ignored.
     */
    private void intialVisibilityofSeekingNagBar() {
        try {
            int completeProfileFlag = SAPreferences.readInt(getActivity(), "complete_profile");
            int is_activated = metaDataModel.getIs_activated();

            if (completeProfileFlag == 1) {
                ModelManager.getInstance().getCacheManager().setCompleteProfile(true);
            } else {
                ModelManager.getInstance().getCacheManager().setCompleteProfile(false);
            }

            isCompleteProfile = ModelManager.getInstance().getCacheManager().isCompleteProfile();

            if (isCompleteProfile && is_activated == 1) {
                settingButton.setVisibility(View.VISIBLE);
                incompleteProfileTopView.setVisibility(View.GONE);
                incompleteProfileDetailsView.setVisibility(View.GONE);

                ModelManager.getInstance().getCacheManager().setLast_nag_status("close");
                showDetails.setImageResource(R.drawable.ic_caret_down);

                ((SAMainActivity) getActivity()).showHide(true);
            } else {
                int actual_nag_percentage = ModelManager.getInstance().getCacheManager().getActual_nag_percentage();
                progressBar.setProgress(actual_nag_percentage);

                settingButton.setVisibility(View.GONE);
                incompleteProfileTopView.setVisibility(View.VISIBLE);

                if (ModelManager.getInstance().getCacheManager().getLast_nag_status().equalsIgnoreCase
                        ("open")) {
                    incompleteProfileDetailsView.setVisibility(View.VISIBLE);
                    showDetails.setImageResource(R.drawable.ic_caret_up);
                } else {
                    showDetails.setImageResource(R.drawable.ic_caret_down);
                    incompleteProfileDetailsView.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Switches from loading to cards: stops and hides the shimmer, hides the main panel and its
     * three cards, and fronts the stack. Event 401 calls it before setSwipeCardView, which may
     * still show the out-of-cards panel.
     */
    private void handleSeekingCardVisi() {
        shimmer_view_container.setVisibility(View.GONE);
        shimmer_view_container.stopShimmer();
        shimmer_view_container.clearAnimation();
        mainView.setVisibility(View.GONE);
        outOfCardCardView.setVisibility(View.INVISIBLE);
        spamPrevention1CardView.setVisibility(View.INVISIBLE);
        spamPrevention2CardView.setVisibility(View.INVISIBLE);
        seekingCardsView.setVisibility(View.VISIBLE);
        mCardStackView.setVisibility(View.VISIBLE);
        mCardStackView.bringToFront();
    }

    /**
     * Loads the cached list into the adapter, creating the adapter once and later replacing its
     * data, and resets countProfiles to the batch size. A null or empty list, or a first profile
     * flagged out of criteria, shows the out-of-cards panel; in the flagged case the cards are
     * still loaded behind it.
     */
    private void setSwipeCardView() {
        if (seekingProfileModelArrayList != null) {
            if (!seekingProfileModelArrayList.isEmpty()) {
                countProfiles = seekingProfileModelArrayList.size();
                Timber.e("countProfile:->" + countProfiles);
                if (cardStackAdapter == null) {
                    cardStackAdapter = new CardStackAdapter(getActivity(), this, seekingProfileModelArrayList);
                    mCardStackView.setAdapter(cardStackAdapter);
                } else {
                    cardStackAdapter.setData(seekingProfileModelArrayList);
                }
                if (seekingProfileModelArrayList.get(0).getIs_discover_alert_out_of_criteria() == 1) {
                    showOutOfCard();
                }
            } else {
                showOutOfCard();
            }

        } else {
            showOutOfCard();
        }
        // Keeps open nag details in front of the newly shown cards.
        if (showDetails.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_caret_up).getConstantState())) {
            incompleteProfileDetailsView.setVisibility(View.VISIBLE);
            incompleteProfileDetailsView.bringToFront();
        }
        openAddOns();
    }

    /**
     * Performs a programmatic swipe of the top card. The animation setting is stored on the
     * manager before swipe(), so this swipe uses the 600 ms accelerating animation in the chosen
     * direction and ends in onCardSwiped like a finger swipe.
     */
    public void swipeFunc(boolean isSwipeRight) {
        Direction direction;
        if (isSwipeRight) {
            direction = Direction.Right;
        } else {
            direction = Direction.Left;
        }

        SwipeAnimationSetting settings = new SwipeAnimationSetting.Builder()
                .setDirection(direction)
                .setDuration(600)
                .setInterpolator(new AccelerateInterpolator())
                .build();

        manager.setSwipeAnimationSetting(settings);
        mCardStackView.swipe();
    }

    /**
     * Runs post-load checks in order: foreign-country data, on-site message, new terms consent,
     * recovery code, UGC consent and the one-shot popup. The last step marks the app idle for
     * Espresso, balancing the increment in onViewCreated; an exception in any earlier step skips
     * it.
     */
    private void openAddOns() {
        try {
            callForeignCountryUpdateAPI();
            if (ModelManager.getInstance().getCacheManager().isIs_on_site_message()) {
                CommonUtility.redirecttoOnSite(getActivity());
            }
            if (ModelManager.getInstance().getCacheManager().isIs_new_tc()) {
                CommonUtility.redirecttoEuActiveConsent(getActivity(), false);
            }
            //recovery code check
            if (!(metaDataModel.getis_2fa_recovery_code_notified())) {
                seekingProfilesManager.getRecoveryCode(uid);
            }
            if (!(metaDataModel.isIs_ugc_agreed())) {
                showPopupUGC();
            }
            showSbCtaModal();

            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.decrement(); // Set app as idle.
            }
        } catch (Exception e) {
        }
    }

    /**
     * Full-screen consent popup that can be cancelled, or closed with the bottom text, without
     * consenting. The continue button is dimmed to 0.3 while the switch is unchecked and submits
     * only when value is "1", then dismisses and shows a snackbar 500 ms later.
     */
    private void showPopupUGC() {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogThemeFullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.ugc_agreement);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView tvCancel = dialog.findViewById(R.id.tv_bottom);
        TextView tvDesc = dialog.findViewById(R.id.tv_top);
        SwitchCompat iDAgreement = dialog.findViewById(R.id.sw_agree);
        Button button = dialog.findViewById(R.id.button_cont);

        try {
            ImageSpan span = new ImageSpan(getActivity(), R.drawable.ic_red_flag);
            SpannableString spannableString = new SpannableString(tvDesc.getText());
            // Replaces the last 16 characters of the top text with the flag icon; a text shorter
            // than 16 makes the span call throw, and the catch keeps the plain text.
            spannableString.setSpan(span, tvDesc.getText().length() - 16, tvDesc.getText().length(), 0);
            tvDesc.setText(spannableString);
            tvDesc.append(" ");
            tvDesc.append(getString(R.string.ugc_desc_two));
        } catch (Exception e) {
        }

        iDAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                value = "1";
                button.setAlpha(1.0f);
            } else {
                value = "0";
                button.setAlpha(0.3f);
            }
        });
        button.setOnClickListener(view -> {
            if (value.equalsIgnoreCase("1")) {
                commonAPIManager.updateUgcConscent(mContext, uid, value);
                dialog.dismiss();
                new Handler().postDelayed(() -> CommonUtility.showSnackBar(parent, getString(R.string.ugc_msg)), 500);
            }
        });
        tvCancel.setOnClickListener(view -> dialog.dismiss());
        // The dialog is shown only while an activity is attached.
        if (activity != null) {
            dialog.show();
        }
    }

    private void onClickListeners() {
        settingButton.setOnClickListener(this);
        searchMembers.setOnClickListener(this);
        showDetails.setOnClickListener(this);
        button_allow_location.setOnClickListener(this);
        resend_email_link.setOnClickListener(this);
        change_email_address.setOnClickListener(this);
        btn_nextSteps.setOnClickListener(this);
        buttonRetry.setOnClickListener(this);
        textViewCards.setOnClickListener(this);
        incompleteProfileDetailsView.setOnClickListener(this);
    }

    /**
     * Opens a conversation with the card's member, or a nag or payment screen, based on the
     * viewer's metadata. With any_member_can_upgrade set, premium, or activated with a 100%
     * profile, opens chat; otherwise the attractive type gets the nag screen and others get
     * payments. Without it, chat needs premium or approval, plus either attractive, activated and
     * approved, or generous and activated. Example: generous, premium, not activated, flag off
     * gives the nag screen.
     */
    public void redirectToMessages(int position) {
        // Read before the try, so a bad position throws to the caller instead of being swallowed.
        SeekingProfileModel profile = seekingProfileModelArrayList.get(position);
        try {
            int is_approved = metaDataModel.getIs_approved();
            int is_premium = metaDataModel.getIs_premium();
            int is_activated = metaDataModel.getIs_activated();
            String accountType = metaDataModel.getAccount_type();
            int profilePercentage = metaDataModel.getProfile_percentage();

            if (metaDataModel.isAny_member_can_upgrade()) {
                if (is_premium == 1 || (is_activated == 1 && profilePercentage == 100)) {
                    Intent intent = new Intent(mContext, MessageConversationActivity.class);
                    intent.putExtra("covId", "");
                    intent.putExtra("memberUid", profile.getUid());
                    intent.putExtra("username", profile.getName());
                    intent.putExtra("age", profile.getAge());
                    intent.putExtra("sex", profile.getGender());
                    intent.putExtra("location", profile.getLocation_name());
                    intent.putExtra("imageUrl", profile.getProfile_pic_url());

                    startActivity(intent);
                } else {
                    if (accountType.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                        startActivity(new Intent(mContext, ContextualNagMessage1Activity.class));
                    } else {
                        startActivity(new Intent(mContext, PaymentsActivity.class));
                    }
                }
            } else {
                if (is_premium == 1 || is_approved == 1) {
                    if ((accountType.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE) && is_activated == 1 && is_approved == 1)
                            || (accountType.equalsIgnoreCase(Constants.GENEROUS_TYPE) && is_activated == 1)
                    ) {
                        Intent intent = new Intent(mContext, MessageConversationActivity.class);
                        intent.putExtra("covId", "");
                        intent.putExtra("memberUid", profile.getUid());
                        intent.putExtra("username", profile.getName());
                        intent.putExtra("age", profile.getAge());
                        intent.putExtra("sex", profile.getGender());
                        intent.putExtra("location", profile.getLocation_name());
                        intent.putExtra("imageUrl", profile.getProfile_pic_url());

                        startActivity(intent);
                    } else {
                        //popup
                        startActivity(new Intent(mContext, ContextualNagMessage1Activity.class));
                    }
                } else {
                    startActivity(new Intent(mContext, ContextualNagMessage1Activity.class));
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Marks the app busy for Espresso until openAddOns runs. Without location permission the
        // primer shows over the location-off panel; with it, the walkthrough check and the
        // location flow start. getLocation runs again at the end for its side effect of showing
        // the location-off panel when both providers are off.
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.increment(); // App is busy until further notice.
        }

        showCards();

        if (!checkPermissionLocationPermission()) {
            showLocationPrimer();
            showLocationTurnedOff();
        } else {
            checkToShowWalkThrough();
            operateLoc();
        }
        getLocation();
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
    }

    /**
     * Not cancelable: the manual-entry text and the cross both close it and move on to the
     * walkthrough. Allowing location starts operateLoc but leaves it open, and
     * onRequestPermissionsResult closes it once both permissions are granted.
     */
    private void showLocationPrimer() {
        mDialog = new Dialog(getActivity(), R.style.DialogThemeFullScreen);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.fragment_location_primer);
        ImageView ivCross = mDialog.findViewById(R.id.iv_cross);
        Button btLoc = mDialog.findViewById(R.id.bt_allow_loc);
        TextView tvManualLoc = mDialog.findViewById(R.id.tv_manually_fill);

        tvManualLoc.setOnClickListener(view -> {
            mDialog.dismiss();
            checkToShowWalkThrough();
        });

        ivCross.setOnClickListener(view -> {
            mDialog.dismiss();
            checkToShowWalkThrough();
        });

        btLoc.setOnClickListener(view -> {
            operateLoc();
        });

        mDialog.show();
    }

    /**
     * Stores isShowRewind as soon as the tutorial shows, so later runs of five left swipes skip it
     * while the flag stays stored.
     */
    private void showRewindPrimer() {
        Dialog rewindDialog = new Dialog(getActivity(), R.style.DialogThemeFullScreen);
        rewindDialog.getWindow().setBackgroundDrawableResource(R.color.translucent);
        rewindDialog.setCanceledOnTouchOutside(false);
        rewindDialog.setCancelable(false);
        rewindDialog.setContentView(R.layout.rewind_tutorial);
        Button btAllow = rewindDialog.findViewById(R.id.bt_allow);
        btAllow.setOnClickListener(view -> {
            rewindDialog.dismiss();
        });
        SAPreferences.putBoolean(getActivity(), "isShowRewind", true);
        rewindDialog.show();
    }

    /**
     * With permission, reads the location when a provider is on and otherwise asks the activity
     * for its settings alert; without permission, it requests both and continues in
     * onRequestPermissionsResult.
     */
    private void operateLoc() {
        if (checkPermissionLocationPermission()) {
            if (getLocation()) {
                accessLocationFromActivityResult();
            } else {
                ((SAMainActivity) getActivity()).showSettingsAlert("2");
            }
        } else {
            requestPermissionLocation();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onResume() {
        super.onResume();
        // Metadata refresh and the nag layout happen only once metaDataModel has been loaded.
        // EventBus is registered here and unregistered only in onDestroyView, so events still
        // arrive while paused, whereas the shake detector runs only between onResume and onPause.
        if (metaDataModel != null) {
            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            intialVisibilityofSeekingNagBar();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        startDetector();
        if (getActivity() != null)
            ((SAMainActivity) getActivity()).setBackPress(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shakeDetector != null) {
            stopDetector();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void stopDetector() {
        if (shakeDetector != null)
            shakeDetector.stop();
    }

    public void startDetector() {
        if (shakeDetector != null)
            shakeDetector.start(sensorManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so its ticks stop writing to the timer view.
        stopCountdown();
    }

    /**
     * Returns true when GPS or network location is enabled. With both off, it also shows the
     * location-off panel before returning false, so callers get that panel without showing it
     * themselves.
     */
    private boolean getLocation() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gps_enabled && !network_enabled) {
            showLocationTurnedOff();
            return false;
        }
        return true;
    }

    @Override
    public void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_email_address:
                Intent intent = new Intent(getActivity(), UpdateEmailActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.resend_email_link:
                emailQueriesManager.resendEmailActivation(getActivity());
                Toast.makeText(getActivity(), getString(R.string.verification_email), Toast.LENGTH_LONG).show();
                break;
            case R.id.btn_nextSteps:
                callUserProfile();
                break;

            // Toggles the nag details: opening saves "open" in the cache, fronts the details,
            // refetches nag data and calls showHide(false); closing saves "close" and calls
            // showHide(true).
            case R.id.button_show_details:
                if (isCurrentShowIncompleteProfileDetails) {
                    isCurrentShowIncompleteProfileDetails = false;
                    ModelManager.getInstance().getCacheManager().setLast_nag_status("open");
                    incompleteProfileDetailsView.setVisibility(View.VISIBLE);
                    incompleteProfileDetailsView.bringToFront();
                    showDetails.setImageResource(R.drawable.ic_caret_up);
                    getDataForProfileNag();
                    ((SAMainActivity) getActivity()).showHide(false);
                } else {
                    ModelManager.getInstance().getCacheManager().setLast_nag_status("close");
                    incompleteProfileDetailsView.setVisibility(View.INVISIBLE);
                    showDetails.setImageResource(R.drawable.ic_caret_down);
                    isCurrentShowIncompleteProfileDetails = true;
                    ((SAMainActivity) getActivity()).showHide(true);
                }
                break;

            case R.id.button_allow_location:
                operateLoc();
                break;

            case R.id.button_search_members:
                ((SAMainActivity) activity).setSelectedBottomNavigation(0);
                break;


            // The cards label and the settings button both open the filter screen, whose result
            // comes back under result code 1.
            case R.id.textViewCards:
            case R.id.button_setting:
                redirectToFilters();
                break;

            case R.id.buttonRetry:
                getSeekingProfiles("");
                break;
        }
    }

    /**
     * Asks Play services whether high-accuracy location with a 10 s interval and 5 s fastest
     * interval is satisfied; setAlwaysShow makes the system dialog appear when it is not. The
     * client is disconnected in the callback before the status is handled.
     */
    private void displayLocationSettingsRequest() {

        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(mContext).addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback((LocationSettingsResult result1) -> {
            final Status status = result1.getStatus();
            googleApiClient.disconnect();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // All location settings are satisfied. The client can initialize location requests here.
                    CommonUtility.showSnackBarTop(parent, "Location is already turned on.");
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                        if (getActivity() != null) {
                            // Started on the activity with request code 5, so its result reaches
                            // the activity's onActivityResult rather than this fragment's.
                            status.startResolutionForResult(getActivity(), 5);
                        } else {
                            CommonUtility.showSnackBarTop(parent, "Please upgrade your google play services.");
                        }
                    } catch (Exception e) {
                        CommonUtility.showSnackBarTop(parent, "Please upgrade your google play services.");
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied.
                    // However, we have no way to fix the settings so we won't show the dialog.
                    CommonUtility.showSnackBarTop(parent, "This feature is not available for your device.");
                    break;
            }
        });
    }

    /**
     * Opens the match screen with the liked member's details; onCardSwiped calls it only for right
     * swipes on profiles marked favourite.
     */
    public void checkForFavorite(String memUid, String memPicUrl, String memName, String memAge, String memLocation,
                                 String memGender, String memOnline) {

        Intent intent = new Intent(getActivity(), SeekingMatchActivity.class);
        intent.putExtra("memId", memUid);
        intent.putExtra("memPicUrl", memPicUrl);
        intent.putExtra("memAge", memAge);
        intent.putExtra("memName", memName);
        intent.putExtra("memLocation", memLocation);
        intent.putExtra("memGender", memGender);
        intent.putExtra("memOnlineStatus", memOnline);
        startActivity(intent);
    }

    private void reset() {
        if (mCardStackView != null) {
            mCardStackView.setVisibility(View.GONE);
            mCardStackView.removeAllViews();
        }
    }

    /**
     * Rate check on right swipes; left swipes change nothing. Stage one: 20 right swipes within 60
     * s of the window start show the first warning, and if 60 s pass first the window restarts.
     * Stage two: once that warning fired, 40 right swipes within 120 s show the second card,
     * restart the window and send the block request 1 s later. Example: 20 likes in 45 s show card
     * one.
     */
    private void checkSpamPrevention(Boolean isFavorite) {
        Date date = new Date();
        if (isFavorite) {
            // The new entry is added before the difference is taken, so the first swipe of a
            // window has a difference of 0 seconds.
            listSpamPreventionFavorite.add(new Date());
            long diffSwiping = (date.getTime() - listSpamPreventionFavorite.get(0).getTime()) / 1000;
            Timber.e("diffSwiping==>" + diffSwiping);
            if (!isFirstShown) {
                if (diffSwiping <= 60) {
                    if (listSpamPreventionFavorite.size() >= 20) {
                        isFirstShown = true;
                        showSpamPrevention1Card();
                    }
                } else {
                    isFirstShown = false;
                    listSpamPreventionFavorite = new ArrayList<>();
                }
            } else {
                if (diffSwiping <= 120) {
                    if (listSpamPreventionFavorite.size() >= 40) {
                        showSpamPrevention2Card();
                        isFirstShown = false;
                        listSpamPreventionFavorite = new ArrayList<>();
                        new Handler().postDelayed(() -> {
                            callForBlock();
                        }, 1000);
                    }
                }
            }
            // Checked after both stages, so a window older than 120 s is dropped even when neither
            // stage triggered.
            if (diffSwiping > 120) {
                isFirstShown = false;
                listSpamPreventionFavorite = new ArrayList<>();
            }
        }
    }

    /**
     * Shows the walkthrough once, saving the flag right after the commit; commitAllowingStateLoss
     * avoids an exception when the fragment's state has already been saved.
     */
    private void checkToShowWalkThrough() {
        isShowedWalkThrough = Utils.getBooleanForKey(getContext(), "isShowedWalkthrough");
        if (!isShowedWalkThrough) {
            WalkThroughFragment fragment = WalkThroughFragment.newInstance();//create instance
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
            getFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
            Utils.saveBooleanForKey(getContext(), true, "isShowedWalkthrough");
        }
    }

    /**
     * Fronts the main panel with only the out-of-cards card visible and hides the stack; the
     * shimmer and the location container are left as they are.
     */
    private void showOutOfCard() {
        mainView.setVisibility(View.VISIBLE);
        seekingCardsView.setVisibility(View.INVISIBLE);
        spamPrevention1CardView.setVisibility(View.INVISIBLE);
        spamPrevention2CardView.setVisibility(View.INVISIBLE);
        outOfCardCardView.setVisibility(View.VISIBLE);
        mainView.bringToFront();
        outOfCardCardView.bringToFront();
    }

    /**
     * Shows the first warning card in its rate-warning look. showOutOfLocationCards restyles the
     * same card, so each caller sets all four parts: background colours, title, text and image.
     * Its OK button returns to the stack.
     */
    private void showSpamPrevention1Card() {
        mainView.setVisibility(View.VISIBLE);
        seekingCardsView.setVisibility(View.INVISIBLE);
        outOfCardCardView.setVisibility(View.INVISIBLE);
        spamPrevention2CardView.setVisibility(View.INVISIBLE);
        spamPrevention1CardView.setVisibility(View.VISIBLE);
        shimmer_view_container.setVisibility(View.GONE);
        view_of_cart_top_spam1.setBackgroundColor(getActivity().getResources().getColor(R.color.backgroundf5));
        card_margin_top_spam1.setBackgroundColor(getActivity().getResources().getColor(R.color.backgroundf5));
        tvTitle.setText(getString(R.string.whoa_slow_down));
        tvDescription.setText(getString(R.string.spam_prevention1_description));
        image_lights.setImageResource(R.drawable.ic_lights);
        mainView.bringToFront();
        spamPrevention1CardView.bringToFront();
        Button okButton = rootView.findViewById(R.id.button_ok_gotcha);
        okButton.setOnClickListener(view -> {
            unShowSpamPreventionCard();
        });
    }

    /**
     * Reuses the first warning card with location colours, text and a globe image; unlike the rate
     * warning, it hides the stack view itself and does not touch the shimmer.
     */
    public void showOutOfLocationCards() {
        mCardStackView.setVisibility(View.INVISIBLE);
        seekingCardsView.setVisibility(View.INVISIBLE);
        outOfCardCardView.setVisibility(View.INVISIBLE);
        spamPrevention2CardView.setVisibility(View.INVISIBLE);
        spamPrevention1CardView.setVisibility(View.VISIBLE);

        mainView.setVisibility(View.VISIBLE);

        spamPrevention1CardView.bringToFront();
        view_of_cart_top_spam1.setBackgroundColor(getActivity().getResources().getColor(R.color.outside_loc));
        card_margin_top_spam1.setBackgroundColor(getActivity().getResources().getColor(R.color.outside_loc));
        tvTitle.setText(getString(R.string.more_sugar));
        tvDescription.setText(getString(R.string.outside_country_loc));
        image_lights.setImageResource(R.drawable.globe);

        Button okButton = rootView.findViewById(R.id.button_ok_gotcha);
        okButton.setOnClickListener(view -> {
            unShowSpamPreventionCard();
        });
    }

    /**
     * Shown by the rate check and by event 402 with a swipe-blocked message; it also hides the
     * location container.
     */
    private void showSpamPrevention2Card() {
        mainView.setVisibility(View.VISIBLE);
        seekingCardsView.setVisibility(View.INVISIBLE);
        outOfCardCardView.setVisibility(View.INVISIBLE);
        spamPrevention1CardView.setVisibility(View.INVISIBLE);
        spamPrevention2CardView.setVisibility(View.VISIBLE);
        shimmer_view_container.setVisibility(View.GONE);
        fragmentContainerLocation.setVisibility(View.INVISIBLE);
        mainView.bringToFront();
        spamPrevention2CardView.bringToFront();
    }

    /**
     * Sends likeSeekProfile for the last swiped uid with the final flag true, unlike the false
     * used for ordinary right swipes.
     */
    private void callForBlock() {
        Timber.e("lastMemberUid==>" + MemberUidBlock);
        seekingProfilesManager.likeSeekProfile(mContext, uid, MemberUidBlock, true);
    }

    /**
     * Hides all three panel cards and fronts the stack again; seekingCardsView ends visible
     * despite the first line.
     */
    private void unShowSpamPreventionCard() {
        seekingCardsView.setVisibility(View.INVISIBLE);
        outOfCardCardView.setVisibility(View.INVISIBLE);
        spamPrevention1CardView.setVisibility(View.INVISIBLE);
        spamPrevention2CardView.setVisibility(View.INVISIBLE);
        seekingCardsView.setVisibility(View.VISIBLE);
        mCardStackView.setVisibility(View.VISIBLE);
        seekingCardsView.bringToFront();
    }

    /**
     * Shows the card area over the location container; onViewCreated calls it before the
     * permission check, which may cover it again.
     */
    private void showCards() {
        seekingCardsView.setVisibility(View.VISIBLE);
        fragmentContainerLocation.setVisibility(View.INVISIBLE);
        seekingCardsView.bringToFront();
    }

    /**
     * Fronts the main panel, then the location container over it, and hides the three cards and
     * the shimmer.
     */
    private void showLocationTurnedOff() {
        mainView.bringToFront();
        mainView.setVisibility(View.VISIBLE);
        fragmentContainerLocation.bringToFront();
        fragmentContainerLocation.setVisibility(View.VISIBLE);
        outOfCardCardView.setVisibility(View.INVISIBLE);
        spamPrevention1CardView.setVisibility(View.INVISIBLE);
        spamPrevention2CardView.setVisibility(View.INVISIBLE);
        shimmer_view_container.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        switch (event.getKey()) {
            case 401:
                CommonUtility.dismissProgressDialog();
                seekingProfileModelArrayList = ModelManager.getInstance().getCacheManager().getSeekingProfileModelArrayList();
                metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                handleSeekingCardVisi();
                setSwipeCardView();
                break;
            case 403:
                CommonUtility.dismissProgressDialog();
                try {
                    ((SAMainActivity) getActivity()).updateCount();
                    if (event.getResponse() != null) {
                        btnShowTagName = getStepName(getActivity(), event.getResponse());
                    }
                    metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                    if (metaDataModel != null) {
                        intialVisibilityofSeekingNagBar();
                    }
                    ((SAMainActivity) getActivity()).updateChecker(false);
                } catch (Exception ignored) {
                }
                // Outside the try, so the progress bar and steps refresh even if the activity
                // calls or the step lookup fail; btnShowTagName is set above, before setNagSteps
                // uses it.
                int actual_nag_percentage = ModelManager.getInstance().getCacheManager().getActual_nag_percentage();
                progressBar.setProgress(actual_nag_percentage);
                setNagSteps();
                break;
            case 404:
                CommonUtility.dismissProgressDialog();
                try {
                    metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                    if (metaDataModel != null) {
                        setProfileNag();
                        intialVisibilityofSeekingNagBar();
                    }
                } catch (Exception ignored) {
                }
                return;
            case 5423:
                CommonUtility.dismissProgressDialog();
                String additionalData = event.getTagFragment();
                try {
                    try {
                        // Expects a JSON object whose "response" object holds the location list as
                        // a string; malformed JSON or a missing key is ignored, and no dialog
                        // shows.
                        JSONObject jsonObject = new JSONObject(additionalData);
                        JSONObject statusObj = jsonObject.getJSONObject("response");
                        String countryNames = statusObj.getString("un-authorized-access-log-locations");
                        if (countryNames != null && !countryNames.isEmpty()) {
                            callDialogForForeignCountry(countryNames);
                        }
                    } catch (JSONException ex) {
                    }
                } catch (Exception ignored) {
                }
                return;
            case 8338:
                CommonUtility.dismissProgressDialog();
                if (event.getTagFragment() != null) {
                    String recoveryCode = event.getTagFragment();
                    showRecoveryCodePopup(recoveryCode);
                    return;
                }
                return;
            case 40101013:
                CommonUtility.dismissProgressDialog();
                CommonUtility.clearAllData(getActivity());
                startActivity(new Intent(getActivity(), LoginHostActivity.class));
                getActivity().finish();
                return;
            case 40301060:
                CommonUtility.dismissProgressDialog();
                showAlertForAccessPassAttempt(getString(R.string.security_reset_pwd), getString(R.string.security_reset_pass_desc));
                return;
            case 67507:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(getActivity(), getString(R.string.some_went_wrong), getString(R.string.try_again));
                // Offline, the no-connection panel replaces the content after the alert.
                if (!CommonUtility.isNetworkAvailable(mContext)) {
                    internetVisibility();
                    return;
                }
                return;
            case 402:
                CommonUtility.dismissProgressDialog();
                // A message containing "swipe blocked" shows the second warning card; any other
                // 402 shows the response as the alert title and the additional message as its
                // body.
                if (event.getAdditionalMessage().contains("swipe blocked")) {
                    showSpamPrevention2Card();
                    return;
                } else {
                    CommonUtility.showalert(mContext, event.getResponse(), event.getAdditionalMessage());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Shows the recovery code at full width in a dialog that touching outside does not close.
     */
    public void showRecoveryCodePopup(String response) {
        Dialog userInput = new Dialog(getActivity());
        userInput.setContentView(R.layout.recovery_code_show_popup);
        userInput.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        userInput.setCanceledOnTouchOutside(false);

        Button okayButton = userInput.findViewById(R.id.button_okay);
        RelativeLayout out_lay = userInput.findViewById(R.id.out_lay);
        TextView recoveryCodeText = userInput.findViewById(R.id.textViewRecoveryCode);
        recoveryCodeText.setText(response);

        okayButton.setOnClickListener(view -> {
            HashMap<String, Object> params = new HashMap<>();
            if (CommonUtility.isNetworkAvailable(getActivity())) {
                // The verification is sent with no parameters beyond the uid. Offline, the popup
                // stays open.
                userInput.dismiss();
                ModelManager.getInstance().getSecurityQuestionsManager().submitForVerifyRecoveryCode(uid, params);
            } else {
                CommonUtility.showSnackBar(out_lay, Constants.INTERNET_MESSAGE);
            }
        });
        userInput.show();
    }

    /**
     * Both buttons clear all stored data and finish the activity, one going to password recovery
     * and the other to login. The reminder request is sent as soon as the alert shows, whichever
     * button is pressed later.
     */
    private void showAlertForAccessPassAttempt(String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.resend_email), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    CommonUtility.clearAllData(getActivity());
                    getActivity().startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
                    getActivity().finish();
                })
                .setNegativeButton(getString(R.string.ok), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    CommonUtility.clearAllData(getActivity());
                    getActivity().startActivity(new Intent(
                            getActivity(), LoginHostActivity.class));
                    getActivity().finish();
                });

        alertDialogBuilder.create().show();

        callAPIGentleReminder();
    }

    /**
     * Sends the account email and platform to the forgot-password request, only when online; the
     * email comes from metaDataModel, which must already be loaded.
     */
    private void callAPIGentleReminder() {
        HashMap<String, Object> jsonParams = new HashMap<>();
        String email = metaDataModel.getEmail();
        try {
            jsonParams.put("email", email);
            jsonParams.put("platform", "android");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (CommonUtility.isNetworkAvailable(getActivity())) {
            saAuthManager.makeRequestForForgetPassword(jsonParams);
        }
    }

    /**
     * Maps the server's step key to its display label; an unknown key gives an empty string. A
     * null key makes the switch throw, which is why event 403 checks for null first.
     */
    public String getStepName(Context context, String responseStep) {
        String str = "";
        switch (responseStep) {
            case "basic":
                return context.getString(R.string.basic);
            case "desc":
                return context.getString(R.string.desc);
            case "personal":
                return context.getString(R.string.personal);
            case "appearance":
                return context.getString(R.string.appearance);
            case "photo":
                return context.getString(R.string.photo);
            case "location":
                return context.getString(R.string.location_nag);
            default:
                return str;
        }
    }

    private void redirectToFilters() {
        // The result comes back under result code 1, where isFilter triggers a reload.
        Intent intent = new Intent(getActivity(), SeekingSettingActivity.class);
        intent.putExtra("statusOpenOther", "1");
        startActivityForResult(intent, 0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (resultCode == 1) {
            boolean isFilter = data.getBooleanExtra("isFilter", false);
            if (isFilter) {
                showDetails.setImageResource(R.drawable.ic_caret_down);
                settingButton.setVisibility(View.VISIBLE);
                incompleteProfileTopView.setVisibility(View.GONE);
                incompleteProfileDetailsView.setVisibility(View.GONE);
                try {
                    if (mCardStackView != null) {
                        mCardStackView.removeAllViews();
                    }
                    String filtersApplied = ModelManager.getInstance().getCacheManager().getSeekingSearchString();
                    Timber.e("filtersApplied:->" + filtersApplied);
                    interceptFilterAndChnToParams(filtersApplied);
                    // Example: a cached "lat=1.5&lon=2.0&radius=100" is sent as
                    // "lat=1.5&lon=2.0&radius=100&save=true". Any exception from saving or
                    // fetching is caught with the rest of the block.
                    getSeekingProfiles(filtersApplied + "&save=true");

                    SAPreferences.putBoolean(mContext, "has_seeking_filter", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (resultCode == 3) {
            if (data != null) {
                String responseType = data.getStringExtra("state");
                if (responseType.equalsIgnoreCase("like")) {
                    new Handler().postDelayed(() -> {
                        if (mCardStackView != null) {
                            swipeFunc(true);
                        }
                    }, 300);
                } else {
                    new Handler().postDelayed(() -> {
                        if (mCardStackView != null) {
                            swipeFunc(false);
                        }
                    }, 300);
                }

                if (outOfLoc == 1) {
                    showOutOfCard();
                    outOfLoc = 0;
                }
            }
        } else if (resultCode == 6) {
            getDataForProfileNag();
        }
    }

    public void accessLocationFromActivityResult() {
        getLatLonCurrent();
    }

    /**
     * Requests permissions only when both fine and coarse are denied. A latitude of exactly 0.0
     * counts as no fix, and profiles are fetched with no parameters. A fix of 12.5, 77.6 caches
     * "lat=12.5&lon=77.6&radius=100"; the first time, it is sent with save=true and
     * has_seeking_filter is stored, and later fetches send empty parameters. Without location
     * ability, the activity's settings alert shows.
     */
    private void getLatLonCurrent() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLocation();
            return;
        }
        gps = new GPSTrackerNew(mContext);

        if (gps.canGetLocation()) {
            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();
            String latString = String.valueOf(latitude);
            String lonString = String.valueOf(longitude);

            if (!latString.equalsIgnoreCase("0.0")) {
                String locParamString = "lat=" + latString + "&lon=" +
                        lonString + "&radius=100";
                ModelManager.getInstance().getCacheManager().setSeekingSearchString(locParamString);
                if (SAPreferences.getBoolean(mContext, "has_seeking_filter")) {
                    getSeekingProfiles("");
                } else {
                    getSeekingProfiles(locParamString + "&save=true");
                    SAPreferences.putBoolean(mContext, "has_seeking_filter", true);
                }
            } else {
                getSeekingProfiles("");
            }
        } else {
            ((SAMainActivity) getActivity()).showSettingsAlert("2");
        }
    }

    /**
     * Same flow as getLatLonCurrent for a location from onLocationResult, except that the
     * first-time path also saves the location as a discovery filter through
     * interceptFilterAndChnToParams.
     */
    private void processApplyingLoc(boolean isGpsEnabled, String latString, String lonString) {
        if (isGpsEnabled) {
            String locParamString = "lat=" + latString + "&lon=" +
                    lonString + "&radius=100";
            Timber.e("locParamString==>" + locParamString);
            ModelManager.getInstance().getCacheManager().setSeekingSearchString(locParamString);
            if (SAPreferences.getBoolean(mContext, "has_seeking_filter")) {
                getSeekingProfiles("");
            } else {
                getSeekingProfiles(locParamString + "&save=true");
                interceptFilterAndChnToParams(locParamString);
                SAPreferences.putBoolean(mContext, "has_seeking_filter", true);
            }

        } else {
            getSeekingProfiles("");
        }
    }

    /**
     * Starts a countdown only when no timer exists, so repeated banner refreshes keep the running
     * one. The deadline is parsed as GMT "yyyy-MM-dd'T'HH:mm:ss"; on a parse error longTime stays
     * 0, giving a negative duration, and CountDownTimer finishes at once without ticking. Example:
     * a deadline 2 hours ahead gives a finishTime of 7,200,000 ms.
     */
    public void showCountDownTimer(String getTimeLeft, TextView tv_timer) {
        if (countDownTimer == null) {
            long longTime = 0;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date date = dateFormat.parse(getTimeLeft);
                longTime = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long finishTime = 0;
            finishTime = longTime - System.currentTimeMillis();

            startTimer(finishTime);
        }
    }

    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Ticks every second and rewrites the label as a prefix, the red bold hh:mm:ss, the bold free
     * text and the boost text. onFinish only clears the field, so the last text stays shown.
     * Example: 3,725,000 ms left formats as 01:02:05.
     */
    public void startTimer(long finishTime) {
        countDownTimer = new CountDownTimer(finishTime, 1000) {
            public void onTick(long millisUntilFinished) {
                // Minutes and seconds subtract the whole hours and minutes already counted, so
                // each field stays below 60, while hours have no upper bound.
                String timerData = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                if (timerView != null) {
                    SpannableString time = new SpannableString(timerData);
                    SpannableString timeFree = new SpannableString(getString(R.string.free));
                    time.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.saRed2)), 0, timerData.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    time.setSpan(new StyleSpan(Typeface.BOLD), 0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    timeFree.setSpan(new StyleSpan(Typeface.BOLD), 0, timeFree.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
                    ssBuilder.append(getString(R.string.complete_profile_within) + " ");
                    ssBuilder.append(time);
                    ssBuilder.append(" " + getString(R.string.get_a) + " ");
                    ssBuilder.append(timeFree);
                    ssBuilder.append(" " + getString(R.string.boost_free));
                    timerView.setText(ssBuilder);
                }
            }

            public void onFinish() {
                stopCountdown();
            }
        }.start();
    }

    @Override
    public void onLocationResult(@Nullable Location location) {
        // A null location still triggers a fetch with empty parameters through processApplyingLoc.
        if (location != null) {
            Timber.e("location==>latitude==>" + location.getLatitude() + "longitude==>" + location.getLongitude());
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            processApplyingLoc(true, String.valueOf(latitude), String.valueOf(longitude));
        } else {
            processApplyingLoc(false, "", "");
        }
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {

    }

    @Override
    public void onCardSwiped(Direction direction) {
        // Direction is compared by name; any direction other than Right counts as a dislike.
        boolean isSwipedRight = direction.name().equalsIgnoreCase("right");
        isLastSwipedLeft = isSwipedRight;
        if (countProfiles != 0) {
            countProfiles = countProfiles - 1;
        }
        Timber.e("countSwiped:->" + countProfiles);
        if (!isSwipedRight) {
            countForRewind += 1;
            // Only the fifth consecutive left swipe offers the primer, and only while isShowRewind
            // is not stored; later left swipes in the same run do not.
            if (countForRewind == 5) {
                if (!SAPreferences.getBoolean(getActivity(), "isShowRewind")) {
                    showRewindPrimer();
                }
            }
        } else {
            countForRewind = 0;
        }
        SeekingProfileModel profile = seekingProfileModelArrayList.get(positionSwiped);
        // Stored before the rate check, so a block sent by callForBlock targets this card's
        // member.
        MemberUidBlock = profile.getUid();
        if (isSwipedRight) {
            seekingProfilesManager.likeSeekProfile(mContext, uid, profile.getUid(), false);
            if (profile.is_favourite()) {
                checkForFavorite(profile.getUid(), profile.getProfile_pic_url(),
                        profile.getName(), profile.getAge(), profile.getLocation_name(), profile.getGender(), profile.getIs_online());
            }
        } else {
            seekingProfilesManager.dislikeSeekProfile(mContext, uid, profile.getUid());
        }
        checkSpamPrevention(isSwipedRight);

        if (countProfiles == 0) {
            new Handler().postDelayed(() -> {
                getSeekingProfiles("");
            }, 500);
        }
    }

    @Override
    public void onCardRewound() {


    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public void onCardAppeared(View view, int position) {

    }

    @Override
    public void onCardDisappeared(View view, int position) {
        // Records the position of the card leaving the stack for use by onCardSwiped.
        positionSwiped = position;
        Timber.e("onCardDisappeared:->" + positionSwiped);
    }
}
