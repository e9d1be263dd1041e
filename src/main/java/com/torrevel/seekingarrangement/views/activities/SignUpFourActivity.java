/*
 * Runs the last sign-up step: it gathers an email and password, or a Google ID token, and sends a
 * create-user request that also carries choices passed in from earlier steps as intent extras.
 * init wires the views, reads the extras and, when online, asks SaAuthManager whether a captcha is
 * needed. Text edits, the terms switch and the captcha callback all re-run enableContinueButton to
 * restyle the button, while a click runs createAccount, which may detour through an EU consent
 * screen before createUser sends the map built by makeJson. Results come back as EventBus
 * EventBean posts on the main thread, handled only between onStart and onStop. Their keys decide
 * between redirecting to ProfileImagePickerActivity, showing alerts, and turning on the captcha,
 * through the shared fields isCaptchaRequired, reAndHCaptchaToken, captchaType, isAgree and
 * isOptional.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivitySignUpBinding;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SaAuthManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;
import com.torrevel.seekingarrangement.utils.FirebaseEventListener;
import com.torrevel.seekingarrangement.utils.FirebaseUtils;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.utils.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import timber.log.Timber;

@AndroidEntryPoint
public class SignUpFourActivity extends Hilt_SignUpFourActivity implements View.OnClickListener, TextWatcher, HCaptchaViewModel.CaptchaCaseListener, CompoundButton.OnCheckedChangeListener {

    //Class Variables
    private String whoIsA = "", gender = "", interestedInVal = "", accountType = "", interested = "", language = "", dateOfBirthSelected = "";
    //UI Variables
    private Button mBtCreateAccount;
    /**
     * Root layout used as the anchor for every snackbar shown here.
     */
    private ConstraintLayout parent;
    /**
     * Error labels stay INVISIBLE rather than GONE when hidden, so showing them does not shift the
     * layout.
     */
    private TextView titleText, termAndPrivacyText, tv_error_email,tv_error_password,tv_edu_tip,tv_error_terms,agree_terms_privacy,tv_error_captcha;
    private SwitchCompat cb_terms;
    private EditText et_email_address,et_password;
    private View underlineYourEmailAddress,underline_password;
    private ImageButton back_button;
    private Context mContext;
    private RelativeLayout lay_captcha,buttonGoogleSso;
    //Class Objects
    private SaAuthManager saAuthManager;
    private IPCFManager ipcfManager;
    private HCaptchaViewModel hCaptchaViewModel;
    private GoogleSsoViewModel googleSsoViewModel;
    //Flags
    private boolean isMan = false , isAgree = false, isOptional=false;
    private CardView lay_recaptcha;
    private ImageView iv_icon,iv_checkbox;
    /**
     * Set from onEvent, either from the event's tag or fixed to H_CAPTCHA_REQUIRED; makeJson sends
     * captcha fields only for that exact value.
     */
    private String captchaType = "";
    /**
     * Starts false and becomes true only inside showCaptcha; nothing here sets it back to false.
     * It gates both the button styling and the captcha check in createAccount.
     */
    private boolean isCaptchaRequired = false;
    /**
     * An empty string means no solved captcha. showCaptcha clears it and a successful
     * hCaptchaCallBack fills it.
     */
    private String reAndHCaptchaToken ="";

    private ActivitySignUpBinding _binding;

    /**
     * Used only in onActivityResult to read the Google sign-in credential from the returned
     * intent.
     */
    @Inject
    SignInClient oneTapClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so injection and the base activity setup happen before init touches any
        // field.
        super.onCreate(savedInstanceState);
        mContext = this;
        // The content view has to be set before init, because init reads views both from the
        // binding and through findViewById.
        _binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        View view = _binding.getRoot();
        setContentView(view);
        init();
    }

    /**
     * Order matters: views are assigned before onClicks, setFocus and getAndSetData use them, and
     * getAndSetData needs titleText and the text fields already bound.
     */
    protected void init(){
        //Initialize Class Objects
        googleSsoViewModel = new ViewModelProvider(this).get(GoogleSsoViewModel.class);
        hCaptchaViewModel = new ViewModelProvider(this).get(HCaptchaViewModel.class);
        ipcfManager = ModelManager.getInstance().getIpcfManager();
        language = Locale.getDefault().toString();
        saAuthManager = ModelManager.getInstance().getSaAuthManager();
        //Initialize UI Variables
        parent = _binding.parent;
        mBtCreateAccount = _binding.buttonCreateAccount;
        titleText = _binding.textTitle;
        tv_edu_tip = _binding.tvEduTip;
        termAndPrivacyText = _binding.textTermsPrivacy;
        cb_terms = _binding.cbTerms;
        tv_error_terms = _binding.tvErrorTerms;
        tv_error_email = _binding.tvErrorEmail;
        et_email_address = _binding.etEmailAddress;
        et_password = _binding.etPassword;
        underlineYourEmailAddress = _binding.underlineYourEmail;
        tv_error_password = _binding.tvErrorPassword;
        underline_password = _binding.underlinePassword;
        back_button = _binding.headerFrameLayout.buttonBack;
        agree_terms_privacy = _binding.agreeTermsPrivacy;
        // These captcha views are looked up by id rather than through the binding, which works
        // only because setContentView has already run.
        iv_checkbox = findViewById(R.id.iv_checkbox);
        lay_captcha = findViewById(R.id.lay_captcha);
        lay_recaptcha = findViewById(R.id.lay_recaptcha);
        iv_icon = findViewById(R.id.iv_icon);
        tv_error_captcha = findViewById(R.id.tv_error_captcha);
        buttonGoogleSso = _binding.buttonGoogleSso;
        // Preloads the captcha error text; createAccount replaces it with the not-a-robot message
        // when it shows the label.
        tv_error_captcha.setText(getString(R.string.empty_field));
        onClicks();
        setFocus();
        getAndSetData();
        checkIfRequiredCaptcha();
        hideGoogleOptionForChina();

    }

    /**
     * Hides the separator and the Google button on every call, with no condition checked;
     * INVISIBLE keeps the space they take in the layout.
     */
    private void hideGoogleOptionForChina() {
        _binding.separator.setVisibility(View.INVISIBLE);
        _binding.buttonGoogleSso.setVisibility(View.INVISIBLE);
    }

    private void checkIfRequiredCaptcha() {
        // Offline, no check is made and isCaptchaRequired stays false until some event calls
        // showCaptcha.
        if (CommonUtility.isNetworkAvailable(mContext)){
            // Nothing is returned here; in this activity the captcha is turned on only from
            // onEvent cases.
            saAuthManager.checkCaptchaRequired("join", mContext);
        }
    }

    /**
     * A single listener object serves several views, so onClick must dispatch on view id and
     * afterTextChanged is called for both fields.
     */
    private void onClicks() {
        mBtCreateAccount.setOnClickListener(this);
        back_button.setOnClickListener(this);
        et_email_address.addTextChangedListener(this);
        et_password.addTextChangedListener(this);
        lay_recaptcha.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        cb_terms.setOnCheckedChangeListener(this);

        buttonGoogleSso.setOnClickListener(this);
    }

    /**
     * accountType and interested are dereferenced below, so the caller must pass both extras;
     * getStringExtra returns null for a missing key and equalsIgnoreCase would then throw.
     */
    private void getAndSetData(){
        Intent intent = getIntent();
        if (intent != null){
            isMan = intent.getBooleanExtra("isMan", false);
            whoIsA = intent.getStringExtra("whoIsA");
            accountType = intent.getStringExtra("accountType");
            interested = intent.getStringExtra("interested");
            dateOfBirthSelected =intent.getStringExtra("dobSelected");
            // The gender label comes only from the boolean extra, which defaults to false, so a
            // missing isMan gives the woman label.
            if (isMan) {
                gender = getString(R.string.man);
            } else {
                gender = getString(R.string.woman);
            }
        }
        //Show the edu tip if account type is 2
        if (accountType.equalsIgnoreCase("2")){
            tv_edu_tip.setVisibility(View.VISIBLE);
        }
        // Maps "1" to men, "2" to women, and any other value to both; makeJson follows the same
        // three-way split for gender_preference.
        if (interested.equalsIgnoreCase("1")) {
            interestedInVal = getString(R.string.men);
        } else if (interested.equalsIgnoreCase("2")) {
            interestedInVal = getString(R.string.women);
        } else {
            interestedInVal = getString(R.string.both);
        }
        // Joins the labels with spaces and commas. clickOnSpan then bolds gender, whoIsA and
        // interestedInVal by searching for these same strings, so they must appear in the title
        // exactly as stored.
        titleText.setText(getString(R.string.i_m_a_normal) +" "+ gender + ", " + getString(R.string.interested_in_desc) + " " + interestedInVal + ", " + getString(R.string.who_have) + " " + whoIsA);
        termAndPrivacyText.setText(getString(R.string.terms_and_privacy_policy));
        // Must run after both texts are set, because the span builders style the current text of
        // the views.
        clickOnSpan();
    }


    /**
     * The system back press reports backToFrom "stepTwo", while the header back button in onClick
     * reports "stepThree"; both return RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("backToFrom","stepTwo");
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
        finish();
    }

    /**
     * The focus listener recolors only the email underline. The password underline changes color
     * only through validation.
     */
    private void setFocus() {
        et_email_address.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
            } else {
                underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
            }
            // Logged on every focus change, both when the field gains focus and when it loses it.
            logVysionEvent("join-emailEntry","Email Entry", "onFocus","Email Entry");
        });

    }

    /**
     * Checks email and password independently, so both errors can show at the same time;
     * createAccount, by contrast, stops at its first failed check. The input is not trimmed here,
     * unlike in createAccount.
     */
    private void validateElseShowError() {
        String et_email_pass = et_email_address.getEditableText().toString();
        String et_pass = et_password.getEditableText().toString();
        if (CommonUtility.isEmpty(et_email_pass)) {
            underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineError));
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.empty_field));
        } else if (!(et_email_pass.matches(Constants.EMAILPATTEREN))) {
            underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineError));
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.invalid_email));
        } else {
            tv_error_email.setVisibility(View.INVISIBLE);
            underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
        }

        if (CommonUtility.isEmpty(et_pass)) {
            underline_password.setBackgroundColor(getResources().getColor(R.color.saLineError));
            tv_error_password.setVisibility(View.VISIBLE);
            tv_error_password.setText(getString(R.string.empty_field));
        } else {
            tv_error_password.setVisibility(View.INVISIBLE);
            underline_password.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
        }
    }

    @Override
    public void onClick(View view) {
        // The button only changes its background when it looks disabled and stays clickable, so
        // each click goes through createAccount, which repeats every check.
        switch (view.getId()) {
            case R.id.button_create_account:
                createAccount();
                break;
            // Header back button: returns to the caller with RESULT_CANCELED and backToFrom
            // "stepThree".
            case R.id.button_back:
                Intent intent = new Intent();
                intent.putExtra("backToFrom","stepThree");
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.button_google_sso:
                // onActivityResult reads a One Tap credential for request code 2 and, if a token
                // is present, creates the user through the Google path.
                googleSsoViewModel.signIn(this);
                logVysionEvent("join-signUpWithGoogle","Google SSO", "click", "");
                break;
            // Once a token is held, tapping the captcha icon opens the hCaptcha terms instead of
            // verifying again; with no token it starts verification.
            case R.id.iv_icon:
                if (!CommonUtility.isEmpty(reAndHCaptchaToken)){
                    CommonUtility.openLinkOut(termsCaptcha(), mContext);
                }else {
                    redirectToCaptchaTypeShow();
                }
                break;
            case R.id.lay_recaptcha:
                redirectToCaptchaTypeShow();
                break;

        }
    }

    /**
     * Passes this activity as both host and listener, so the outcome arrives in hCaptchaCallBack.
     */
    private void redirectToCaptchaTypeShow() {
        hCaptchaViewModel.verifyHCaptcha(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result returns early for every request, so backing out of the EU popup
        // leaves isAgree unchanged and creates no user.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == 2){
            try {
                //Creates user from google sign in
                SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
                String googleToken = credential.getGoogleIdToken();
                Timber.e("accountGoogleSsoToken received");
                if (!CommonUtility.isEmpty(googleToken)){
                    // Passes an empty email because makeJson skips the email and password keys on
                    // the Google path; createUser still stores that empty string as user_email.
                    createUser("",true,googleToken);
                }else {
                    CommonUtility.showSnackBar(parent,"Problem in fetching token from google service.");
                }
            }catch (ApiException e){
                CommonUtility.showSnackBar(parent,"Problem in fetching token from google service.");
            }
        }
        // Tests the result code 20, not the request code. The EU popup returns agree and optional,
        // and when agree is true createAccount runs again, now skipping the popup and calling
        // createUser.
        if (resultCode == 20&&data != null){
            isAgree = data.getBooleanExtra("agree",false);
            isOptional = data.getBooleanExtra("optional",false);
            Timber.e("isAgree==>"+isAgree);
            Timber.e("isOptional==>"+isOptional);
            if (isAgree){
                createAccount();
            }
        }
    }

    /**
     * Validation stops at the first failure in this order: email empty, email pattern, password
     * empty, captcha missing, terms unchecked. For example, an invalid email plus an empty
     * password shows only the email error.
     */
    private void createAccount(){
        enableContinueButton();
        String et_email_pass = et_email_address.getEditableText().toString().trim();
        String et_pass = et_password.getEditableText().toString().trim();
        boolean terms_checkval = cb_terms.isChecked();

        if (CommonUtility.isEmpty(et_email_pass)) {
            underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineError));
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.empty_field));
        } else if (!(et_email_pass.matches(Constants.EMAILPATTEREN))) {
            underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineError));
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.invalid_email));
        } else if (CommonUtility.isEmpty(et_pass)) {
            underline_password.setBackgroundColor(getResources().getColor(R.color.saLineError));
            tv_error_password.setVisibility(View.VISIBLE);
            tv_error_password.setText(getString(R.string.empty_field));
        } else if(isCaptchaRequired && reAndHCaptchaToken.isEmpty()){
            tv_error_captcha.setVisibility(View.VISIBLE);
            tv_error_captcha.setText(getString(R.string.verify_notrobot));
        } else if (!terms_checkval) {
            tv_error_terms.setVisibility(View.VISIBLE);
        } else {
            underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            underline_password.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            tv_error_email.setVisibility(View.INVISIBLE);
            tv_error_terms.setVisibility(View.INVISIBLE);
            tv_error_password.setVisibility(View.INVISIBLE);
            // Marks async work for Espresso. It is decremented in onEvent key 40002001 and after
            // the redirect in showMessageOrRedirect, both times only when the resource is not
            // already idle.
            EspressoIdlingResource.increment();
            // EU users go first to EUSwitchPopUpAct with result code 20. Only after it returns
            // agree does isAgree let a later pass reach createUser.
            if (ModelManager.getInstance().getCacheManager().isIs_user_from_eu_country()){
                if (!isAgree){
                    Intent euSwitchAcceptanceTncIntent = new Intent(mContext, EUSwitchPopUpAct.class);
                    euSwitchAcceptanceTncIntent.putExtra("isResultNeeded",true);
                    startActivityForResult(euSwitchAcceptanceTncIntent, 20);
                }else {
                    createUser(et_email_pass, false, "");
                }
            }else {
                createUser(et_email_pass, false, "");
            }
        }
    }

    /**
     * Offline, nothing is stored or sent. Online, it shows a progress dialog that onEvent
     * dismisses for any returned key.
     */
    private void createUser(String et_email_pass,boolean fromGoogle,String googleToken){
        if (CommonUtility.isNetworkAvailable(SignUpFourActivity.this)) {
            //Show Loader
            CommonUtility.showProgressDialog(SignUpFourActivity.this);
            // The email is saved before the request is made, so it is stored even if creation
            // later fails.
            SAPreferences.putString(SignUpFourActivity.this, "user_email", et_email_pass);
            // makeJson rereads the text fields itself rather than using et_email_pass, so only
            // fromGoogle and the token come from the arguments.
            saAuthManager.makeRequestForCreateNewUser(SignUpFourActivity.this, makeJson(fromGoogle,googleToken));
            logVysionEvent("join-continue","Continue", "click", "Continue Join");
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

    /**
     * Restyles the button on every edit, whichever field changed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        enableContinueButton();
        // Both branches call the same method, which checks both fields, so an edit to either one
        // refreshes both error states.
        if (et_email_address.getText().hashCode() == s.hashCode()) {
            validateElseShowError();
        } else if (et_password.getText().hashCode() == s.hashCode()) {
            validateElseShowError();
        }
    }

    /**
     * Builds the request parameters as a map whose values are Strings, Booleans, Integers, a Long
     * or a String array, depending on the key.
     */
    private HashMap<String, Object> makeJson(boolean fromGoogle, String googleToken) {
        HashMap<String, Object> inputParamsSignUp= new HashMap<>();

        try {
            // The Google path sends from_google and the token instead of email and password.
            if (fromGoogle){
                inputParamsSignUp.put("from_google",true);
                inputParamsSignUp.put("google_token", googleToken);
            }else {
                String et_email_pass = et_email_address.getEditableText().toString().trim();
                String et_pass = et_password.getEditableText().toString().trim();
                inputParamsSignUp.put("email", et_email_pass);
                // The same trimmed password goes out under two keys.
                inputParamsSignUp.put("password", et_pass);
                inputParamsSignUp.put("password_text", et_pass);
            }

            inputParamsSignUp.put("role", "member");
            // isMan true gives "3" and false gives "4".
            inputParamsSignUp.put("sex", isMan ? "3" : "4");
            JSONArray array = new JSONArray();
            // Follows the same interested mapping as getAndSetData: "1" gives the String "248",
            // "2" gives "249", and anything else gives the array {"248","249"}. The value's type
            // therefore differs by case.
            if (interested.equalsIgnoreCase("1")) {
                inputParamsSignUp.put("gender_preference", "248");
            } else if (interested.equalsIgnoreCase("2")) {
                inputParamsSignUp.put("gender_preference", "249");
            } else {
                array.put("248");
                array.put("249");
                inputParamsSignUp.put("gender_preference", toStringArray(array));
            }
            inputParamsSignUp.put("account_type", accountType);
            // A fresh value from CommonUtility.guidRandomSix is made on every call, so each
            // request carries a different _token.
            inputParamsSignUp.put("_token", CommonUtility.guidRandomSix());
            inputParamsSignUp.put("auth_type", "bearer_token");
            inputParamsSignUp.put("locale", CommonUtility.getLagValue());
            inputParamsSignUp.put("app_version", CommonUtility.appVersion(mContext));
            inputParamsSignUp.put("mobile_device", DeviceUtil.getManufacturer());
            inputParamsSignUp.put("mobile_manufacturer", DeviceUtil.getManufacturer());
            inputParamsSignUp.put("mobile_model", DeviceUtil.getModel());
            inputParamsSignUp.put("os_version", DeviceUtil.getOSVersion());
            inputParamsSignUp.put("platform", "android");
            // Captcha fields are sent only when captchaType, which events 1098736, 50001061 and
            // 50001069 set, is H_CAPTCHA_REQUIRED and a token exists.
            if (isCaptchaRequired){
                // A captcha token is left out of the request when captchaType is anything other
                // than H_CAPTCHA_REQUIRED.
                if ((captchaType.equalsIgnoreCase("H_CAPTCHA_REQUIRED")) && !(CommonUtility.isEmpty(reAndHCaptchaToken))){
                    inputParamsSignUp.put("h-captcha-response", reAndHCaptchaToken);
                    inputParamsSignUp.put("captcha","H_CAPTCHA_REQUIRED");
                }
            }
            // Every EU user sends agree_tc 1, because reaching createUser on the email path needs
            // the popup's agree. is_eu_resident mirrors the popup's optional flag as 1 or 0.
            if (ModelManager.getInstance().getCacheManager().isIs_user_from_eu_country()){
                inputParamsSignUp.put("agree_tc",1);
                if (isOptional){
                    inputParamsSignUp.put("is_eu_resident",1);
                }else {
                    inputParamsSignUp.put("is_eu_resident",0);
                }
            }
            // Divides milliseconds by 1000 with long division to get whole seconds, so 123456789
            // ms becomes 123456 s.
            inputParamsSignUp.put("dob",Utils.getMilliFromDate(dateOfBirthSelected)/1000L);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Credentials are left out of the logged copy
        HashMap<String, Object> loggedParams = new HashMap<>(inputParamsSignUp);
        loggedParams.remove("password");
        loggedParams.remove("password_text");
        loggedParams.remove("google_token");
        Timber.e("inputParamsSignUp==>%s",loggedParams.toString());
        return inputParamsSignUp;
    }

    /**
     * Styling only, with no setEnabled call. The button looks active when the email is non-empty
     * and matches the pattern, the password is non-empty, the terms are checked, a date of birth
     * is present, and either no captcha is required or a token is held.
     */
    private void enableContinueButton() {
        String et_email_pass = et_email_address.getEditableText().toString().trim();
        String et_pass = et_password.getEditableText().toString().trim();
        boolean terms_checkval = cb_terms.isChecked();
        if (!CommonUtility.isEmpty(et_email_pass) && et_email_pass.matches(Constants.EMAILPATTEREN) && !CommonUtility.isEmpty(et_pass) && terms_checkval && !CommonUtility.isEmpty(dateOfBirthSelected)){
            if (isCaptchaRequired){
                if ((CommonUtility.isEmpty(reAndHCaptchaToken))){
                    mBtCreateAccount.setBackground(getResources().getDrawable(R.drawable.disabled_background_btn_effect));
                }else {
                    mBtCreateAccount.setBackground(getResources().getDrawable(R.drawable.background_btn_effect));
                }
            }else {
                mBtCreateAccount.setBackground(getResources().getDrawable(R.drawable.background_btn_effect));
            }

        }else {
            mBtCreateAccount.setBackground(getResources().getDrawable(R.drawable.disabled_background_btn_effect));
        }

    }

    /**
     * A null array gives null. Otherwise each slot becomes optString(i), so ["248","249"] becomes
     * {"248","249"}.
     */
    private String[] toStringArray(JSONArray array) {
        if (array == null) {
            return null;
        }
        int length = array.length();
        String[] result = new String[length];
        for (int i = 0; i < length; i++) {
            result[i] = array.optString(i);
        }
        return result;
    }

    /**
     * EventBus delivers this on the main thread, and only while the activity is registered between
     * onStart and onStop. The progress dialog is dismissed for every key, including keys this
     * switch ignores.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            // Key 102 shows the success message and redirects. Before that it requests the profile
            // attributes for the stored uid, clears cached search state, saves the date of birth
            // to the cache manager, and logs a Firebase sign-up event.
            case 102:
                checkProfileAttributeDataAndCall();
                clearOldPref();
                ModelManager.getInstance().getCacheManager().setSignupDOB(dateOfBirthSelected);
                FirebaseEventListener.fbEvent(FirebaseUtils.constructSignUpFbEvent());

                showMessageOrRedirect(getString(R.string.account_created_sucess));
                break;
            // Key 103 resets the attempt: it signs out of Google, forces a new captcha because
            // showCaptcha clears the token, and resets isAgree so EU users see the popup again.
            case 103:
                //signOut
                googleSsoViewModel.signOut();
                if (isCaptchaRequired){
                    showCaptcha();
                }
                isAgree = false;
                CommonUtility.showalert(this, eventBean.getAdditionalMessage(), eventBean.getResponse());
                tv_error_email.setVisibility(View.INVISIBLE);
                underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineError));
                break;
            case 6756:
                CommonUtility.showalert(this, getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;
            // The captcha type comes from the event's tag, and makeJson acts on it only when it
            // equals H_CAPTCHA_REQUIRED.
            case 1098736:
                captchaType = eventBean.getTagFragment();
                showCaptcha();
                break;
            case 665312:
                CommonUtility.showalert(mContext, "", getString(R.string.cf_limiter_error));
                break;
            // Same reset as key 103. A tag of "0" shows the under-age alert, and any other tag
            // shows the invalid-email alert and marks the email underline.
            case 40002001:
                googleSsoViewModel.signOut();
                if (isCaptchaRequired){
                    showCaptcha();
                }
                isAgree = false;
                if ("0".equals(eventBean.getTagFragment())){
                    CommonUtility.showalert(this, getString(R.string.reg_email_invalid_title), getString(R.string.age_lessthaneighteen_det));
                } else {
                    CommonUtility.showalert(this, getString(R.string.reg_email_invalid_title), getString(R.string.reg_email_invalid_details));
                    tv_error_email.setVisibility(View.INVISIBLE);
                    underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineError));
                }
                // Decrements only when the resource is busy, so a failure after the redirect path
                // has already decremented does not take the counter below idle.
                if (!(EspressoIdlingResource.getIdlingResource().isIdleNow())){
                    EspressoIdlingResource.decrement();
                }
                break;
            // Both keys fall through to the same handling: they fix the captcha type to
            // H_CAPTCHA_REQUIRED and show the server's message.
            case 50001061:
            case 50001069:
                captchaType = "H_CAPTCHA_REQUIRED";
                showCaptcha();
                CommonUtility.showalert(mContext, eventBean.getAdditionalMessage(), eventBean.getTagFragment());
                break;
        }
    }

    /**
     * If the first call throws, it is retried once, and an exception from the second call goes up
     * to onEvent.
     */
    private void checkProfileAttributeDataAndCall() {
        try {
            callProfileAttributes();
        } catch (Exception e) {
            callProfileAttributes();
        }
    }

    /**
     * Offline it does nothing. The user id is read from the uid preference rather than passed in.
     */
    private void callProfileAttributes() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String userNameFirstTime = SAPreferences.readString(mContext, "uid");
            ipcfManager.getUserProfileAttributesDataWithUserId(mContext, userNameFirstTime, false);
        }
    }

    /**
     * Resets the shared cache manager's search locations, filters, visiting status and search
     * mode, and blanks two stored preferences, so the new account does not inherit earlier state.
     */
    private void clearOldPref(){
        ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.clear();
        ModelManager.getInstance().getCacheManager().advancedHashMap = new HashMap<>();
        ModelManager.getInstance().getCacheManager().setHashMapVistingStatus(new HashMap<>());
        ModelManager.getInstance().getCacheManager().setHashMapSearchFilters(new HashMap<>());
        ModelManager.getInstance().getCacheManager().setFromWhich("simple");
        SAPreferences.putString(this, "usernameIPCF", "");
        SAPreferences.putString(SignUpFourActivity.this, "image_uri", "");
    }

    /**
     * Deletes the notes.db database and ignores any failure doing so, records the join event,
     * stores the current app version, then redirects after a short delay so the snackbar can be
     * seen.
     */
    private void showMessageOrRedirect(String message) {
        try {
            mContext.deleteDatabase("notes.db");
        } catch (Exception e) {

        }
        CommonUtility.newEventTrack("join", SAPreferences.readString(mContext, "sex"), SAPreferences.readString(mContext, "account_type"));

        String ver_code = CommonUtility.appVersion(mContext);
        SAPreferences.putString(mContext, "app_ver", ver_code);
        CommonUtility.showSnackBar(parent, message);
        // A Handler made with no arguments uses the current thread's looper, which is the main
        // thread here because onEvent runs there. After 400 ms it sets is_logged to 1 and opens
        // the image picker; this activity is not finished.
        new Handler().postDelayed(() -> {
                SAPreferences.putInteger(mContext, "is_logged", 1);
                Intent changePic = new Intent(SignUpFourActivity.this, ProfileImagePickerActivity.class);
                changePic.putExtra("toWhich", "seeking");
                startActivity(changePic);
                overridePendingTransition(R.anim.slide_out, R.anim.slide_in);
                if (!(EspressoIdlingResource.getIdlingResource().isIdleNow())){
                    EspressoIdlingResource.decrement();
                }
        }, 400);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is guarded when
        // onStart runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while the activity is stopped, such as a create-user result, are not
        // delivered to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turning the captcha on also discards any earlier token, so the user must solve it again
     * before the button looks active or createAccount proceeds.
     */
    private void showCaptcha(){
        lay_captcha.setVisibility(View.VISIBLE);
        isCaptchaRequired = true;
        reAndHCaptchaToken = "";
        lay_recaptcha.setVisibility(View.VISIBLE);
        iv_icon.setImageResource(R.drawable.ic_hcaptcha);
        iv_checkbox.setBackground(getResources().getDrawable(R.drawable.captcha_outline));
        // Resource id 0 clears the tick image and leaves only the outline background.
        iv_checkbox.setImageResource(0);
        enableContinueButton();
    }

    @Override
    public void hCaptchaCallBack(boolean isSuccess, String token, int hCaptchaVersion) {
        if (isSuccess){
            CommonUtility.showSnackBar(parent, getString(R.string.seems_human));
            iv_checkbox.setBackground(null);
            iv_checkbox.setImageResource(R.drawable.ic_captcha_tick);
            reAndHCaptchaToken = token;
            tv_error_captcha.setVisibility(View.GONE);
        }else {
            tv_error_captcha.setVisibility(View.VISIBLE);
            iv_checkbox.setBackground(getResources().getDrawable(R.drawable.captcha_outline));
            iv_checkbox.setImageResource(0);
            CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong) + "\n" + token);
        }
        enableContinueButton();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        // The terms error follows the switch state directly, so unchecking shows it even before
        // any create attempt.
        if (value){
            tv_error_terms.setVisibility(View.INVISIBLE);
        }else {
            tv_error_terms.setVisibility(View.VISIBLE);
        }
        enableContinueButton();
    }

    /**
     * The gender, whoIsA and interestedInVal values are compiled as regular expressions, not
     * literal text, so their characters are read as regex syntax; the click handlers for these
     * spans do nothing.
     */
    private void clickOnSpan(){
        new PatternEditableBuilder().
                addPattern(Pattern.compile(gender), getResources().getColor(R.color.background75),
                        text -> {
                        }).addPattern(Pattern.compile(whoIsA), getResources().getColor(R.color.background75),
                text -> {
                }).addPattern(Pattern.compile(interestedInVal), getResources().getColor(R.color.background75),
                text -> {
                }).intoBold(titleText, this);

        // Terms, privacy and GDPR phrases in termAndPrivacyText become links opened in a custom
        // tab. language is the default locale string read in init.
        new PatternEditableBuilder().addPattern(Pattern.compile(getString(R.string.terms)),
                getResources().getColor(R.color.app_theme_color),
                text -> {
                    if (language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")) {
                        CommonUtility.openInCustomTab(mContext, "https://www.dating-app.example/zh/terms/", "privacy");
                    } else {
                        CommonUtility.openInCustomTab(mContext, "https://www.dating-app.example/zh/terms/", "privacy");
                    }
                }).addPattern(Pattern.compile(getString(R.string.p_policy)),
                        getResources().getColor(R.color.app_theme_color),
                        text -> {
                            if (language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")) {
                                CommonUtility.openInCustomTab(mContext, "https://www.dating-app.example/zh/privacy/", "privacy");
                            } else {
                                CommonUtility.openInCustomTab(mContext, "https://www.dating-app.example/zh/privacy/", "privacy");
                            }
                        }
        ).addPattern(Pattern.compile(getString(R.string.gdpr)),
                getResources().getColor(R.color.app_theme_color),
                text -> CommonUtility.openInCustomTab(mContext, "https://www.dating-app.example/privacy#GDPR", "privacy")).into(termAndPrivacyText);

        // agree_terms_privacy gets the same terms and privacy links but no GDPR link.
        new PatternEditableBuilder().addPattern(Pattern.compile(getString(R.string.terms)),
                getResources().getColor(R.color.app_theme_color),
                text -> {
                    if (language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")) {
                        CommonUtility.openInCustomTab(mContext, "https://www.dating-app.example/zh/terms/", "privacy");
                    } else {
                        CommonUtility.openInCustomTab(mContext, "https://www.dating-app.example/zh/terms/", "privacy");
                    }
                }).addPattern(Pattern.compile(getString(R.string.p_policy)),
                        getResources().getColor(R.color.app_theme_color),
                        text -> {
                            if (language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")) {
                                CommonUtility.openInCustomTab(mContext, "https://www.dating-app.example/zh/privacy/", "privacy");
                            } else {
                                CommonUtility.openInCustomTab(mContext, "https://www.dating-app.example/zh/privacy/", "privacy");
                            }
                        }
        ).into(agree_terms_privacy);
    }

    /**
     * Every event from this screen is tagged with the current Vysion session id and the fixed
     * previous screen "Join".
     */
    private void logVysionEvent(String event, String eventLabel, String action, String subLabel) {

        String vysion_id = GetVysionSessionId.getVysionSessionId();
        String previous_screen = "Join";
        String joinScreenSubLabel = subLabel;
        String joinScreenEventAction = action;
        String joinScreenEventLabel = eventLabel;
        VysionEventConstruction.getInstance().vysionEventLog(this, event, vysion_id, previous_screen, joinScreenEventAction, joinScreenEventLabel, joinScreenSubLabel);
    }

    /**
     * Opened from the captcha icon only once a token is held.
     */
    private String termsCaptcha() {
        return "https://www.hcaptcha.com/terms";
    }
}
