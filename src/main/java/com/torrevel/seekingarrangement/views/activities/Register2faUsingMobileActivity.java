/*
 * Collects a mobile number, prefixed with the picked dial code, plus an hCaptcha token, and asks
 * the security-settings repository to send a verification code for two-factor setup. The country
 * picker sets the dial code, and the captcha callback stores the token and sets the send button's
 * alpha. That alpha doubles as the enabled flag: a tap sends only when it is exactly 1. Results
 * come back as EventBean posts on EventBus, which reach this activity only between onStart and
 * onStop. Each of the three handled results clears the token and dims the button, so every send
 * needs a fresh captcha.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SecuritySettingsRepository;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.mukesh.countrypicker.fragments.CountryPicker;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Register2faUsingMobileActivity extends Hilt_Register2faUsingMobileActivity implements View.OnClickListener, HCaptchaViewModel.CaptchaCaseListener {
    private EditText et_mobile;
    private Context mContext;
    private Button button_sendotp;
    private RelativeLayout parent;
    private TextView tv_required;
    private CountryPicker countryPicker;
    /**
     * Dial-code prefix joined directly in front of the typed number; it stays "+1" until the
     * picker reports another dial code.
     */
    private String countryCode = "+1";
    private CardView lay_recaptcha;
    private AppCompatImageButton button_back;
    /**
     * Token from the last successful captcha; null until a check succeeds, set to "" by
     * resetCaptcha, and sent as the h-captcha-response parameter.
     */
    private String reAndHCaptchaToken;
    private HCaptchaViewModel hCaptchaViewModel;
    private ImageView iv_checkbox;
    private TextView tv_error_captcha, textView2, tv_spinner;
    private LinearLayout lay_countrypicker;
    private SecuritySettingsRepository securitySettingsRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_mobile_twofactor_activity);
        init();
        ModelManager.getInstance().getCacheManager().chinagatewayActivityStack.add(this);
    }

    /**
     * Views must be bound before setListener, getData and addPatterns run, since all three use
     * these fields; the picker is created first because setListener attaches its callback to it.
     */
    private void init() {
        mContext = this;
        hCaptchaViewModel = new ViewModelProvider(this).get(HCaptchaViewModel.class);
        securitySettingsRepository = ModelManager.getInstance().getSecurityQuestionsManager();
        countryPicker = CountryPicker.newInstance("Select Country");
        lay_countrypicker = findViewById(R.id.lay_countrypicker);
        tv_spinner = findViewById(R.id.tv_spinner);
        et_mobile = findViewById(R.id.et_mobile);
        button_sendotp = findViewById(R.id.button_sendotp);
        parent = findViewById(R.id.parent);
        tv_required = findViewById(R.id.tv_error);
        textView2 = findViewById(R.id.textView2);
        button_back = findViewById(R.id.button_back);
        lay_recaptcha = findViewById(R.id.lay_recaptcha);
        iv_checkbox = findViewById(R.id.iv_checkbox);
        tv_error_captcha = findViewById(R.id.tv_error_captcha);
        setListener();
        getData();
        addPatterns();
    }

    /**
     * Makes each match of the terms string inside textView2 a themed, tappable span that opens
     * WebViewActivity on the terms page; the string is compiled as a regular expression, not
     * quoted.
     */
    private void addPatterns() {
        String text = getString(R.string.terms_cond);
        new PatternEditableBuilder().
                addPattern(Pattern.compile(text), getResources().getColor(R.color.app_theme_color),
                        matchedText -> {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("from", "privacy");
                            intent.putExtra("link", "https://www.app-site.example/zh/terms/");
                            startActivity(intent);
                        }).into(textView2);
    }

    /**
     * Prefills the number only when the caller passed security_user_mobile; otherwise the field
     * keeps its layout default.
     */
    private void getData() {
        Intent data = getIntent();
        if (data.hasExtra("security_user_mobile")) {
            String mobileData = data.getStringExtra("security_user_mobile");
            et_mobile.setText(mobileData);
        }
    }

    private void setListener() {
        button_back.setOnClickListener(this);
        button_sendotp.setOnClickListener(this);
        lay_countrypicker.setOnClickListener(this);
        lay_recaptcha.setOnClickListener(this);
        // Only the dial code and flag are kept from the pick; name and country code are ignored,
        // and the dialog is closed here.
        countryPicker.setListener((name, code, dialCode, flagDrawableResID) -> {
            countryCode = dialCode;
            tv_spinner.setBackgroundResource(flagDrawableResID);
            countryPicker.dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // With registration in onStart and removal in onStop, events posted while the activity is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean event) {
        // Runs for every event, including keys not handled below, so any EventBean posted while
        // started closes the spinner shown by validateAndCallApi.
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            case 1032342: // verification code sent
                boolean isTurnOn = event.isTurnOn();
                // Rebuilt from the field's current text rather than the value sent; e.g. dial code
                // "+44" and text "7700" give "+447700".
                String mobNo = countryCode + et_mobile.getEditableText().toString();
                Intent intent = new Intent(mContext, Verify2faOtpActivity.class);
                intent.putExtra("phone", mobNo);
                intent.putExtra("isLastAttempt", isTurnOn);
                // Reset before leaving, so coming back to this screen needs a new captcha before
                // the button works again.
                resetCaptcha();
                startActivity(intent);
                break;
            case 6756: // unknown error
                resetCaptcha();
                CommonUtility.showalert(mContext, getString(R.string.error), getString(R.string.unknown_error_occurred_message));
                break;
            case 1892382: // sending failed
                CommonUtility.showalert(mContext, event.getResponse(), event.getTagFragment());
                resetCaptcha();
                break;
        }
    }

    /**
     * Clears the token and restores the empty checkbox; enableButton(false) always dims the
     * button, whatever the number field holds.
     */
    private void resetCaptcha() {
        reAndHCaptchaToken = "";
        iv_checkbox.setBackground(getResources().getDrawable(R.drawable.captcha_outline));
        iv_checkbox.setImageResource(0);
        enableButton(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.button_sendotp:
                // Within this class alpha becomes 1 only in enableButton after a successful
                // captcha with a non-empty number, so taps on a dimmed button do nothing.
                if (button_sendotp.getAlpha() == 1F)
                    validateAndCallApi();

                break;
            case R.id.lay_countrypicker:
                countryPicker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
                break;
            case R.id.lay_recaptcha:
                // Starts the captcha flow; its result comes back through hCaptchaCallBack on this
                // activity.
                hCaptchaViewModel.verifyHCaptcha(this, this);
                break;

        }
    }

    private void validateAndCallApi() {
        String user_phone = et_mobile.getEditableText().toString();
        // An empty number only shows the required hint; nothing is sent and the token is kept.
        if (CommonUtility.isEmpty(user_phone)) {
            tv_required.setVisibility(View.VISIBLE);
        } else {
            tv_required.setVisibility(View.INVISIBLE);
            HashMap<String, String> paramsCheckMobileExists = new HashMap<>();
            // If collecting a device detail throws, the trace is printed and the request still
            // goes out with the entries added before it.
            try {
                // Full number, e.g. "+1" and "555" give "+1555".
                paramsCheckMobileExists.put("mobile", countryCode + user_phone);
                paramsCheckMobileExists.put("h-captcha-response", reAndHCaptchaToken);
                paramsCheckMobileExists.put("type", "2fa_setup");
                paramsCheckMobileExists.put("app_version", CommonUtility.appVersion(mContext));
                paramsCheckMobileExists.put("os_version", DeviceUtil.getOSVersion());
                paramsCheckMobileExists.put("mobile_model", DeviceUtil.getModel());
                paramsCheckMobileExists.put("mobile_manufacturer", DeviceUtil.getManufacturer());
                paramsCheckMobileExists.put("mobile_device", DeviceUtil.getManufacturer());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (CommonUtility.isNetworkAvailable(mContext)) {
                // The dialog stays up until onEvent dismisses it on the next posted event.
                CommonUtility.showProgressDialog(mContext);
                securitySettingsRepository.sendVerificationCode(paramsCheckMobileExists);
            } else {
                // Offline, only a snackbar shows and the token is kept, so the user can retry once
                // connected.
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }

    @Override
    public void hCaptchaCallBack(boolean success, String autoCaptchaToken, int requestCode) {

        if (success) {
            CommonUtility.showSnackBar(parent, getString(R.string.seems_human));
            iv_checkbox.setBackground(null);
            iv_checkbox.setImageResource(R.drawable.ic_captcha_tick);
            reAndHCaptchaToken = autoCaptchaToken;
            tv_error_captcha.setVisibility(View.INVISIBLE);

        } else {
            tv_error_captcha.setVisibility(View.VISIBLE);
            iv_checkbox.setBackground(getResources().getDrawable(R.drawable.captcha_outline));
            iv_checkbox.setImageResource(0);
            CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong) + "\n" + autoCaptchaToken);
        }
        // The button brightens only if the number is non-empty at this moment; e.g. success with
        // an empty field still gives alpha 0.4.
        enableButton(success);

    }

    /**
     * Alpha 1 marks the button usable and 0.4 dimmed; onClick compares against exactly 1F, so
     * these two values must stay distinct.
     */
    private void enableButton(Boolean captchaSuccess) {
        String user_phone = et_mobile.getEditableText().toString();
        if (captchaSuccess && !CommonUtility.isEmpty(user_phone)) {
            button_sendotp.setAlpha(1F);
        } else {
            button_sendotp.setAlpha(0.4F);
        }
    }

}
