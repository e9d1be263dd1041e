/*
 * Runs the screen where the user types the six-digit SMS code that sets up two-factor login for
 * the phone number passed in the intent. Opening the screen starts a countdown. When it ends, the
 * captcha is shown, and a passed captcha token is needed before a new code can be requested.
 * Requests go through SecuritySettingsRepository, and results come back as EventBean events on
 * EventBus, which onEvent dispatches by key to restart the timer, switch to the reset layout, show
 * a recovery code or close the flow. Closing the flow finishes every activity in the shared
 * chinagatewayActivityStack list, to which this activity adds itself in onCreate.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.pinview.PinView;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SecuritySettingsRepository;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class Verify2faOtpActivity extends Hilt_Verify2faOtpActivity implements View.OnClickListener, TextWatcher, HCaptchaViewModel.CaptchaCaseListener {
    private NestedScrollView parent;
    private String mobileNumber = "";
    private AppCompatImageButton button_back;
    private Context mContext;
    private TextView tvMobileNumber, editPhoneNumber, sendCodeAgain, errorOtp,
            requestedOtpTimer;
    private Button verifyPhoneNumber;
    private PinView otpView;
    private CountDownTimer timerOTPRequest;
    /**
     * Countdown step in milliseconds, so onTick refreshes the label about once a second.
     */
    public static final int TICK_INTERVAL = 1000;
    /**
     * Modulus that keeps the displayed seconds within 0 to 59.
     */
    public static final int SIXTY = 60;
    /**
     * Empty until hCaptchaCallBack reports success; resetCaptcha and a failed callback set it back
     * to empty, and a resend is refused while it is empty.
     */
    private String reAndHCaptchaToken = "";
    private ImageView iv_checkbox;
    private RelativeLayout lay_captcha, layAction;
    private TextView tv_error_captcha;
    private HCaptchaViewModel hCaptchaViewModel;
    private CardView lay_recaptcha;
    private SecuritySettingsRepository securitySettingsRepository;
    /**
     * Chooses the one-hour countdown with a minutes display instead of the 30-second one; it is
     * read from the intent and replaced by the flag carried in a new-code event.
     */
    private boolean isLastAttempt = false;
    //1 hour
    public static final int HOUR_MILLIS = 3600000;
    //30 seconds
    public static final int HALF_MINUTES_MILLIS = 30000;
    /**
     * True puts the screen in reset mode: showResetOrOtp hides code entry, and a successful
     * captcha then sends a reset request instead of only storing the token.
     */
    private boolean resetVerification = false;
    private TextView labelDescriptionWhenReset;
    private LinearLayoutCompat layOtp;
    private LinearLayoutCompat layEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_otp_activity);
        init();
        // Registers this screen in the shared list so that showMessageAndFinish can close it
        // together with the other screens of the flow.
        ModelManager.getInstance().getCacheManager().chinagatewayActivityStack.add(this);
    }

    private void init() {
        mContext = this;
        hCaptchaViewModel = new ViewModelProvider(this).get(HCaptchaViewModel.class);
        securitySettingsRepository = ModelManager.getInstance().getSecurityQuestionsManager();
        parent = findViewById(R.id.parent);
        tvMobileNumber = findViewById(R.id.tvMobileNumber);
        editPhoneNumber = findViewById(R.id.editPhoneNumber);
        requestedOtpTimer = findViewById(R.id.requestedOtpTimer);
        button_back = findViewById(R.id.button_back);
        sendCodeAgain = findViewById(R.id.sendCodeAgain);
        otpView = findViewById(R.id.otpView);
        errorOtp = findViewById(R.id.errorOtp);
        verifyPhoneNumber = findViewById(R.id.verifyPhoneNumber);
        layOtp = findViewById(R.id.layOtp);
        labelDescriptionWhenReset = findViewById(R.id.labelDescriptionWhenReset);
        layEdit = findViewById(R.id.layEdit);
        lay_captcha = findViewById(R.id.lay_captcha);
        layAction = findViewById(R.id.layAction);
        lay_recaptcha = findViewById(R.id.lay_recaptcha);
        iv_checkbox = findViewById(R.id.iv_checkbox);
        tv_error_captcha = findViewById(R.id.tv_error_captcha);
        // getData starts the countdown, which writes to requestedOtpTimer, so the views must be
        // bound before this call.
        getData();
        setOnClicks();
    }

    private void setOnClicks() {
        editPhoneNumber.setOnClickListener(this);
        verifyPhoneNumber.setOnClickListener(this);
        button_back.setOnClickListener(this);
        sendCodeAgain.setOnClickListener(this);
        lay_recaptcha.setOnClickListener(this);
        otpView.addTextChangedListener(this);

    }

    private void getData() {
        Intent intent = getIntent();
        mobileNumber = intent.getStringExtra("phone");
        isLastAttempt = intent.getBooleanExtra("isLastAttempt", false);
        tvMobileNumber.setText(getString(R.string.sent_sms_label_wth_value, mobileNumber));
        startCountDown();
    }

    private void startCountDown() {
        // A last attempt waits one hour before another request is offered; otherwise the wait is
        // 30 seconds.
        int millis = isLastAttempt ? HOUR_MILLIS : HALF_MINUTES_MILLIS;
        timerOTPRequest = new CountDownTimer(millis, TICK_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, reduced to the seconds within the current minute and padded
                // to two digits below. For example, 1,799,000 ms gives 1799 % 60 = 59.
                String seconds = String.valueOf((millisUntilFinished / 1000) % SIXTY);
                // Whole minutes left, used only for a last attempt. For example, 1,799,000 ms
                // gives 29 minutes, so the label reads 29:59. In the 30-second case the minutes
                // are always shown as 00.
                long hour = isLastAttempt ? TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) : 0;
                if (seconds.length() == 1) {
                    seconds = "0" + seconds;
                }
                requestedOtpTimer.setVisibility(View.VISIBLE);
                if (isLastAttempt) {
                    requestedOtpTimer.setText(getString(R.string.code_should_arrive_in_label_with_value, hour + ":" + seconds));
                } else {
                    requestedOtpTimer.setText(getString(R.string.code_should_arrive_in_label_with_value, "00:" + seconds));
                }
            }

            @Override
            public void onFinish() {
                // When time runs out, the label is removed and the captcha is shown, so the user
                // can pass it and then ask for a new code.
                timerOTPRequest.cancel();
                timerFinishUiState();
            }
        }.start();
    }

    private void timerFinishUiState() {
        requestedOtpTimer.setVisibility(View.GONE);
        lay_captcha.setVisibility(View.VISIBLE);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events are only received between onStart and onStop, so repository results that arrive
        // while the screen is stopped are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they don't update views after the activity is gone.
        if (timerOTPRequest != null) {
            timerOTPRequest.cancel();
        }
        super.onDestroy();
    }


    @Subscribe
    public void onEvent(EventBean eventBean) {
        // Each request method shows a progress dialog before calling the repository, so any
        // incoming event first dismisses it.
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            // back to the code entry screen
            case 143189342: {
                resetVerification = false;
                showResetOrOtp();
            }
            break;
            // a new code was sent
            case 1032342:
                // A new code restarts the wait. The old timer is cancelled first so that two
                // timers don't write to the same label, and the new duration follows the flag
                // carried by the event.
                isLastAttempt = eventBean.isTurnOn();
                if (timerOTPRequest != null) {
                    timerOTPRequest.cancel();
                }
                startCountDown();
                break;
            // Shows the server's message. When the response code equals 40076009, the screen also
            // switches to reset mode, so the user must pass the captcha to reset verification.
            case 1892342:
                CommonUtility.showalert(mContext, eventBean.getAdditionalMessage(), eventBean.getTagFragment());
                if (Integer.parseInt(eventBean.getResponse()) == 40076009) {
                    resetVerification = true;
                    showResetOrOtp();
                }
                break;
            // A non-empty value from the event is submitted as mobile_token together with the uid
            // stored in preferences. With an empty value, the whole flow is closed instead.
            case 143112342: {
                String code = eventBean.getTagFragment();
                HashMap<String, Object> params = new HashMap<>();
                if (!CommonUtility.isEmpty(code)) {
                    params.put("mobile_token", code);
                    String uid = SAPreferences.readString(mContext, "uid");
                    securitySettingsRepository.submitForVerify(uid, params);
                } else {
                    showMessageAndFinish();
                }
            }
            break;
            case 183189342: {
                CommonUtility.showalert(mContext, eventBean.getAdditionalMessage(), eventBean.getTagFragment());
            }
            break;
            // code verified, a recovery code may come with it
            case 1112342:
                // A recovery code is shown in a popup before the flow closes; without one, the
                // flow closes at once.
                String recoveryCode = eventBean.getTagFragment();
                if (!CommonUtility.isEmpty(recoveryCode)) {
                    showRecoveryCodePopup(recoveryCode);
                } else {
                    showMessageAndFinish();
                }
                break;
            case 6756:
                CommonUtility.showalert(mContext, getString(R.string.error), getString(R.string.unknown_error_occurred_message));
                break;
        }
    }

    /**
     * Shows the recovery code in a dialog that can't be dismissed by tapping outside it. Only the
     * okay button leads on.
     */
    public void showRecoveryCodePopup(String recoveryCode) {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.recovery_code_show_popup);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        Button button_okay;
        button_okay = dialog.findViewById(R.id.button_okay);
        RelativeLayout out_lay = dialog.findViewById(R.id.out_lay);
        TextView textViewRecoveryCode = dialog.findViewById(R.id.textViewRecoveryCode);
        textViewRecoveryCode.setText(recoveryCode);
        button_okay.setOnClickListener(v -> {
            String uid = SAPreferences.readString(mContext, "uid");
            HashMap<String, Object> params = new HashMap<>();
            // While offline, the dialog stays open with a snackbar so the code remains visible.
            // Online, the dialog closes, the recovery-code submission is sent with an empty
            // parameter map, and the flow is closed.
            if (CommonUtility.isNetworkAvailable(mContext)) {
                dialog.dismiss();
                securitySettingsRepository.submitForVerifyRecoveryCode(uid, params);
                showMessageAndFinish();
            } else {
                CommonUtility.showSnackBar(out_lay, Constants.INTERNET_MESSAGE);
            }
        });
        dialog.show();
    }

    private void showResetOrOtp() {
        // In reset mode, code entry and the action row are hidden and only the explanation and the
        // captcha remain. Otherwise code entry is restored; the captcha is visible in both modes.
        if (resetVerification) {
            layOtp.setVisibility(View.GONE);
            layEdit.setVisibility(View.GONE);
            labelDescriptionWhenReset.setVisibility(View.VISIBLE);
            lay_captcha.setVisibility(View.VISIBLE);
            layAction.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the link's space in the layout while it can't be
            // tapped.
            sendCodeAgain.setVisibility(View.INVISIBLE);
        } else {
            layAction.setVisibility(View.VISIBLE);
            layOtp.setVisibility(View.VISIBLE);
            layEdit.setVisibility(View.VISIBLE);
            labelDescriptionWhenReset.setVisibility(View.GONE);
            lay_captcha.setVisibility(View.VISIBLE);
            sendCodeAgain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishes each activity in the shared list, this one included because onCreate added it. Any
     * exception from the loop is only printed, and finish() below still closes this screen.
     */
    private void showMessageAndFinish() {
        try {
            ArrayList<Activity> stacklist = ModelManager.getInstance().getCacheManager().chinagatewayActivityStack;
            for (int index = 0; index < stacklist.size(); index++) {
                Activity activity = stacklist.get(index);
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_recaptcha:
                hCaptchaViewModel.verifyHCaptcha(this, this);
                break;
            case R.id.button_back:
            case R.id.editPhoneNumber:
                onBackPressed();
                break;
            case R.id.sendCodeAgain:
                // A new code can only be requested after the captcha has been passed.
                if (!CommonUtility.isEmpty(reAndHCaptchaToken)) {
                    sendCodeAgain();
                } else {
                    CommonUtility.showSnackBar(parent, "Please verify that you are a human.");
                }
                break;
            case R.id.verifyPhoneNumber:
                // Alpha is exactly 1 only while the field holds six characters (see
                // afterTextChanged), so a tap with fewer characters does nothing.
                if (verifyPhoneNumber.getAlpha() == 1) {
                    verifyCode();
                    // Clearing the token after each verify attempt means a later resend needs a
                    // fresh captcha.
                    resetCaptcha();
                }
                break;

        }

    }

    private void resetCaptcha() {
        reAndHCaptchaToken = "";
        iv_checkbox.setBackground(getResources().getDrawable(R.drawable.captcha_outline));
        iv_checkbox.setImageResource(0);
    }

    private void verifyCode() {
        // An empty code only shows the error text and sends nothing. Otherwise the error is hidden
        // and the code is sent with the number, the purpose type and device details.
        String otp = otpView.getEditableText().toString();
        if (CommonUtility.isEmpty(otp)) {
            errorOtp.setVisibility(View.VISIBLE);
        } else {
            errorOtp.setVisibility(View.INVISIBLE);
            HashMap<String, String> map_wegets = new HashMap<>();
            try {
                map_wegets.put("mobile", mobileNumber);
                map_wegets.put("otp", otp);
                map_wegets.put("password", "");
                map_wegets.put("type", "2fa_setup");
                map_wegets.put("app_version", CommonUtility.appVersion(mContext));
                map_wegets.put("os_version", DeviceUtil.getOSVersion());
                map_wegets.put("mobile_model", DeviceUtil.getModel());
                map_wegets.put("mobile_manufacturer", DeviceUtil.getManufacturer());
                map_wegets.put("mobile_device", DeviceUtil.getManufacturer());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // While offline, nothing is sent and no progress dialog is shown, so no event is
            // expected.
            if (CommonUtility.isNetworkAvailable(mContext)) {
                CommonUtility.showProgressDialog(mContext);
                securitySettingsRepository.verifyCode(map_wegets);
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }

    private void sendCodeAgain() {
        HashMap<String, String> map_wegets = new HashMap<>();
        try {
            map_wegets.put("mobile", mobileNumber);
            // The captcha token obtained in hCaptchaCallBack goes with the resend request.
            map_wegets.put("h-captcha-response", reAndHCaptchaToken);
            map_wegets.put("type", "2fa_setup");
            map_wegets.put("app_version", CommonUtility.appVersion(mContext));
            map_wegets.put("os_version", DeviceUtil.getOSVersion());
            map_wegets.put("mobile_model", DeviceUtil.getModel());
            map_wegets.put("mobile_manufacturer", DeviceUtil.getManufacturer());
            map_wegets.put("mobile_device", DeviceUtil.getManufacturer());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            securitySettingsRepository.sendVerificationCode(map_wegets);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String otp = s.toString();
        // Exactly six characters enable the verify button by full opacity; any other length dims
        // it to 0.4, which onClick treats as disabled.
        if (otp.length() == 6) {
            verifyPhoneNumber.setAlpha(1f);
        } else {
            verifyPhoneNumber.setAlpha(0.4f);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * On success, the checkbox shows a tick and the token is kept, and in reset mode the reset
     * request is sent at once. On failure, the token is cleared, the checkbox is restored to its
     * outline and the token text is added to the snackbar message.
     */
    @Override
    public void hCaptchaCallBack(boolean success, String token, int statuscode) {
        if (success) {
            iv_checkbox.setBackground(null);
            iv_checkbox.setImageResource(R.drawable.ic_captcha_tick);
            reAndHCaptchaToken = token;
            tv_error_captcha.setVisibility(View.GONE);
            if (resetVerification) {
                resetVerification();
            }
        } else {
            reAndHCaptchaToken = "";
            tv_error_captcha.setVisibility(View.VISIBLE);
            iv_checkbox.setBackground(getResources().getDrawable(R.drawable.captcha_outline));
            iv_checkbox.setImageResource(0);
            CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong) + "\n" + token);
        }
    }

    /**
     * Sends the number, captcha token and purpose type. Unlike verifyCode and sendCodeAgain, it
     * adds no device details.
     */
    private void resetVerification() {
        HashMap<String, String> map_wegets = new HashMap<>();
        try {
            map_wegets.put("mobile", mobileNumber);
            map_wegets.put("h-captcha-response", reAndHCaptchaToken);
            map_wegets.put("type", "2fa_setup");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            securitySettingsRepository.resetVerification(map_wegets);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }
}
