/*
 * Lets the signed-in user change their account email: two email fields and an optional password
 * field are checked as they are typed, and the continue button runs the same checks again before
 * it sends a request map holding new_email, confirm_email and, if present, password. Results come
 * back as EventBus events keyed by integers, which onEvent dispatches to finish the screen, show
 * errors, set up the password field and Google button from the verification settings fetched at
 * startup, or start Google sign-in. When the password field is hidden, the user first sets a
 * password in a modal; the Google connect button instead asks for a password to verify, and a One
 * Tap credential's subject claim is then handed to VerificationAccountsManager. Events are
 * received only between onResume and onPause, and a shared progress dialog is shown before
 * requests and dismissed at the top of onEvent.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.textfield.TextInputEditText;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivityUpdateEmailBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.JWTUtils;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel;
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels.FraudCheckViewModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.VerificationAccountsModel;
import com.torrevel.seekingarrangement.repositories.EmailQueriesManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.repositories.VerificationAccountsManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Hilt entry point; oneTapClient is injected through the Hilt base class, so it can be used from
 * onCreate onward. The activity is itself the click listener for its buttons and the text watcher
 * for its inputs, so onClick routes by view id and afterTextChanged routes by which field's text
 * changed.
 */
@AndroidEntryPoint
public class UpdateEmailActivity extends Hilt_UpdateEmailActivity implements View.OnClickListener, TextWatcher {
    private Context mContext;
    private RelativeLayout parent;
    /**
     * Inputs read at submit time; each has an error label and an underline view below, and
     * checkValidate and checkForContinueButtonVisibility recolour them together.
     */
    private EditText et_newemail, et_confirmEmail;
    private TextInputEditText et_confpass;
    private Button  bt_continue;
    private ImageButton button_back;
    private EmailQueriesManager emailQueriesManager;
    private View underline_email, underline_confirmEmail, underline_pass;
    private TextView tv_error_email, tv_error_confirmEmail, tv_error_password;
    private UserProfileManager userProfileManager;
    private VerificationAccountsManager verificationAccountsManager;
    /**
     * lay_pass wraps the password input and is shown only for the password type permanent; its
     * visibility picks the submit path in checkForContinueButtonVisibility. button_google_sso also
     * acts as an enabled flag through its alpha.
     */
    private RelativeLayout lay_pass, button_google_sso;
    private FraudCheckViewModel fraudCheckViewModel;

    /**
     * Last verification settings received in onEvent; null until that event arrives.
     */
    private VerificationAccountsModel verificationAccountsModel;
    private GoogleSsoViewModel googleSsoViewModel;

    /**
     * View binding inflated in onCreate; every view field above is copied from it in init, so init
     * must run after the binding exists.
     */
    private ActivityUpdateEmailBinding _binding;

    // Google One Tap SignIn
    @Inject
    SignInClient oneTapClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _binding = ActivityUpdateEmailBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());

        mContext = this;
        // Wires view models, managers and views, then starts the verification-settings fetch that
        // later decides whether the password field shows.
        init();

        // Called on every launch with no condition, once the views are bound.
        hideGoogleOptionForChina();
    }

    private void init() {
        // ViewModelProvider(this) scopes both view models to this activity, so they survive
        // configuration changes along with it.
        fraudCheckViewModel = new ViewModelProvider(this).get(FraudCheckViewModel.class);
        googleSsoViewModel = new ViewModelProvider(this).get(GoogleSsoViewModel.class);
        // Managers come from the ModelManager singleton. The calls made on them here return
        // nothing that this screen uses; it reacts to the events handled in onEvent instead.
        userProfileManager = ModelManager.getInstance().getUserProfileManager();
        verificationAccountsManager = ModelManager.getInstance().getVerificationAccountsManager();
        emailQueriesManager = ModelManager.getInstance().getEmailQueriesManager();
        parent = _binding.parent;
        et_newemail = _binding.etNewemail;
        et_confirmEmail = _binding.etConfemail;
        et_confpass =_binding. etConfpass;
        bt_continue = _binding.btContinue;
        button_back =_binding. buttonBack;
        underline_email = _binding.underlineEmail;
        underline_confirmEmail = _binding.underlineConfemail;
        underline_pass =_binding. underlinePass;
        tv_error_email = _binding.tvErrorEmail;
        tv_error_confirmEmail = _binding.tvErrorConfemail;
        tv_error_password = _binding.tvErrorPassword;
        lay_pass = _binding.layPass;
        button_google_sso = _binding.buttonGoogleSso;
        // Must follow the view lookups, because the settings handling in onEvent reads lay_pass
        // and the Google button.
        fetchVerificationSettings();
        onClicks();
        setFocus();
    }

    private void setFocus() {
        /* Email Field*/
        et_newemail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (tv_error_email.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_newemail.getEditableText().toString())){
                    underline_email.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                }
            } else {
                if (tv_error_email.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_newemail.getEditableText().toString())){
                    underline_email.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
                }
            }
        });

        /* Confirm Email Field*/
        et_confirmEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (tv_error_confirmEmail.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_confirmEmail.getEditableText().toString())){
                    underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                }
            } else {
                if (tv_error_confirmEmail.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_confirmEmail.getEditableText().toString())){
                    underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
                }
            }
        });

        /* Password  Field*/
        et_confpass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (tv_error_password.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_confpass.getEditableText().toString())){
                    underline_pass.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                }
            } else {
                if (tv_error_password.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_confpass.getEditableText().toString())){
                    underline_pass.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
                }
            }
        });
    }

    /**
     * Reads the stored user id and requests the verification settings. Nothing is returned here;
     * the settings this screen uses arrive as a VerificationAccountsModel in onEvent.
     */
    private void fetchVerificationSettings() {
        String uid = SAPreferences.readString(mContext, "uid");
        userProfileManager.getVerificationSettings(uid);
    }

    /**
     * The comparison ignores case, so PERMANENT also shows the field. Any other type, including an
     * empty string, hides it. A null type would throw here, since equalsIgnoreCase is called on
     * it.
     */
    private void checkForPasswordVisibility(final String passwordType){
        if (passwordType.equalsIgnoreCase("permanent")){
            lay_pass.setVisibility(View.VISIBLE);
        }else {
            lay_pass.setVisibility(View.GONE);
        }
    }

    /**
     * Registers this activity as the click listener for the continue, back and Google buttons and
     * as the text watcher for the inputs, which afterTextChanged tells apart.
     */
    private void onClicks() {
        bt_continue.setOnClickListener(this);
        et_newemail.addTextChangedListener(this);
        et_confirmEmail.addTextChangedListener(this);
        et_confpass.addTextChangedListener(this);
        button_back.setOnClickListener(this);
        et_newemail.addTextChangedListener(this);
        et_confirmEmail.addTextChangedListener(this);
        button_google_sso.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three buttons, so the action is chosen by view id.
        int id = v.getId();
        if (id == R.id.bt_continue) {
            // The keyboard is hidden first, then the full form check decides whether to submit or
            // show errors.
            CommonUtility.hideSoftKeyboard(mContext, parent);
            checkForContinueButtonVisibility();
        } else if (id == R.id.button_back) {
            finish();
        }
        else if (id == R.id.button_google_sso) {
            // Alpha 1 means the settings reported no Google account connected; at 0.4 a tap does
            // nothing. The exact float comparison works because this class only ever sets the
            // values 1 and 0.4.
            if (_binding.buttonGoogleSso.getAlpha() == 1) {
                showConfirmPasswordDialog();
                // Logged after the modal opens, with the fixed labels for the connect-Google
                // modal.
                logVysionEvent("settings-editEmail-connectGoogle", "Edit email", "Settings", "click", "Connect Google Modal");
            }
        }
    }

    /**
     * Unused callbacks of the TextWatcher interface; only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString();
        // The changed field is found by comparing the hash code of each field's Editable with s.
        // The new-email field maps to tag 1 and the confirm field to tag 2. The only other watched
        // field, the password, falls through to tag 3.
        if (et_newemail.getText().hashCode() == s.hashCode()) {
            checkValidate("1", value);
        } else if (et_confirmEmail.getText().hashCode() == s.hashCode()){
            checkValidate("2", value);
        }
        else {
            checkValidate("3", value);
        }
    }


    private void checkValidate(String tag, String value) {
        if (tag.equalsIgnoreCase("1")) {
            if (!CommonUtility.isEmpty(value) && value.matches(Constants.EMAILPATTEREN)) {
                // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
                // as errors appear and clear.
                tv_error_email.setVisibility(View.INVISIBLE);
                underline_email.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            } else {
                if (CommonUtility.isEmpty(value)) {
                    underline_email.setBackgroundColor(getResources().getColor(R.color.saLineError));
                    tv_error_email.setVisibility(View.VISIBLE);
                    tv_error_email.setText(getString(R.string.empty_field));
                }
                else if (!value.matches(Constants.EMAILPATTEREN)){
                    tv_error_email.setVisibility(View.VISIBLE);
                    tv_error_email.setText(getString(R.string.invalid_email));
                    underline_email.setBackgroundColor(getResources().getColor(R.color.saLineError));
                }
            }
        } else if (tag.equalsIgnoreCase("2")) {
            // Editing the new-email field does not rerun this check, so a confirmation that passed
            // earlier keeps its success colour until the confirm field itself changes.
            if (!CommonUtility.isEmpty(value) && value.matches(Constants.EMAILPATTEREN) && value.equalsIgnoreCase(et_newemail.getEditableText().toString())) {
                tv_error_confirmEmail.setVisibility(View.INVISIBLE);
                underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            } else {
                if (CommonUtility.isEmpty(value)) {
                    underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                    tv_error_confirmEmail.setVisibility(View.VISIBLE);
                    tv_error_confirmEmail.setText(getString(R.string.empty_field));
                }
                else if (!value.matches(Constants.EMAILPATTEREN)){
                    tv_error_confirmEmail.setVisibility(View.VISIBLE);
                    tv_error_confirmEmail.setText(getString(R.string.invalid_email));
                    underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                }
                else if (!value.equalsIgnoreCase(et_newemail.getEditableText().toString())){
                    tv_error_confirmEmail.setVisibility(View.VISIBLE);
                    tv_error_confirmEmail.setText(getString(R.string.same_email));
                    underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                }
            }
        } else {
            // Six-character minimum: abcde, at length 5, gets empty_field_pass, while abcdef
            // passes.
            if (!CommonUtility.isEmpty(value) && value.length() >= 6) {
                tv_error_password.setVisibility(View.INVISIBLE);
                underline_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            } else {
                if (CommonUtility.isEmpty(value)) {
                    tv_error_password.setVisibility(View.VISIBLE);
                    tv_error_password.setText(getString(R.string.empty_field));
                    underline_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
                }
                else if (value.length() < 6){
                    tv_error_password.setVisibility(View.VISIBLE);
                    tv_error_password.setText(getString(R.string.empty_field_pass));
                    underline_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
                }
            }
        }
    }

    /*
    * This method is used to check whether fields are empty or not and show error if blank
    * */
    private void checkForContinueButtonVisibility() {
        // The emails are trimmed before they are checked and sent, but the password is not, so a
        // leading space counts as part of the password.
        String email = et_newemail.getEditableText().toString().trim();
        String confirmemail = et_confirmEmail.getEditableText().toString().trim();
        String pass = et_confpass.getEditableText().toString();

        // The field is visible only for password type permanent (see checkForPasswordVisibility).
        // In that case the typed password goes into the request directly; when it is hidden, a
        // password is first created in a modal.
        if (lay_pass.getVisibility() == View.VISIBLE){
            // Submitting needs both emails non-empty, matching EMAILPATTEREN and equal ignoring
            // case, plus a non-empty password.
            if (!CommonUtility.isEmpty(email) && !CommonUtility.isEmpty(confirmemail) && email.matches(Constants.EMAILPATTEREN)
                    && confirmemail.matches(Constants.EMAILPATTEREN) && confirmemail.equalsIgnoreCase(email) && !CommonUtility.isEmpty(pass)) {
                if (CommonUtility.isNetworkAvailable(this)) {
                    // The progress dialog stays up until onEvent dismisses it when an event
                    // arrives.
                    CommonUtility.showProgressDialog(mContext);
                    updateEmailRequest(makeInputRequest(email, confirmemail, pass));
                } else {
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                }

            } else {
                // When all three fields are empty, every field gets its empty error at once.
                if (CommonUtility.isEmpty(email) && CommonUtility.isEmpty(confirmemail) && CommonUtility.isEmpty(pass)) {
                    tv_error_email.setVisibility(View.VISIBLE);
                    tv_error_email.setText(getString(R.string.empty_field));
                    tv_error_confirmEmail.setVisibility(View.VISIBLE);
                    tv_error_confirmEmail.setText(getString(R.string.empty_field));
                    tv_error_password.setVisibility(View.VISIBLE);
                    tv_error_password.setText(getString(R.string.empty_field));
                    underline_email.setBackgroundColor(getResources().getColor(R.color.saLineError));
                    underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                    underline_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
                } else {
                    if (CommonUtility.isEmpty(email)) {
                        tv_error_email.setVisibility(View.VISIBLE);
                        tv_error_email.setText(getString(R.string.empty_field));
                        underline_email.setBackgroundColor(getResources().getColor(R.color.saLineError));
                    }
                    else if (!email.matches(Constants.EMAILPATTEREN)){
                        tv_error_email.setVisibility(View.VISIBLE);
                        tv_error_email.setText(getString(R.string.invalid_email));
                        underline_email.setBackgroundColor(getResources().getColor(R.color.saLineError));
                    } else {
                        if (CommonUtility.isEmpty(confirmemail)) {
                            tv_error_confirmEmail.setVisibility(View.VISIBLE);
                            tv_error_confirmEmail.setText(getString(R.string.empty_field));
                            underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                        }
                        else if (!confirmemail.matches(Constants.EMAILPATTEREN)){
                            tv_error_confirmEmail.setVisibility(View.VISIBLE);
                            tv_error_confirmEmail.setText(getString(R.string.invalid_email));
                            underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                        }
                        else if (!confirmemail.equalsIgnoreCase(email)){
                            tv_error_confirmEmail.setVisibility(View.VISIBLE);
                            tv_error_confirmEmail.setText(getString(R.string.same_email));
                            underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                        }
                        else {
                            if (CommonUtility.isEmpty(pass)) {
                                tv_error_password.setVisibility(View.VISIBLE);
                                tv_error_password.setText(getString(R.string.empty_field));
                                underline_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
                            }
                            else if (pass.length() < 6){
                                tv_error_password.setVisibility(View.VISIBLE);
                                tv_error_password.setText(getString(R.string.empty_field_pass));
                                underline_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
                            }
                        }
                    }
                }
            }
        }else {
            // Without a password field only the emails must pass; the password is collected by
            // showCreatePasswordDialog rather than sent now.
            if (!CommonUtility.isEmpty(email) && !CommonUtility.isEmpty(confirmemail) && email.matches(Constants.EMAILPATTEREN)
                    && confirmemail.matches(Constants.EMAILPATTEREN) && confirmemail.equalsIgnoreCase(email)) {
                if (CommonUtility.isNetworkAvailable(this)) {
                    // Shown before the modal opens; the modal's cancel listener dismisses it if
                    // the user backs out.
                    CommonUtility.showProgressDialog(mContext);
                    showCreatePasswordDialog();
                } else {
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                }

            } else {
                // When both emails are empty, both get the empty error. This branch has no
                // password checks.
                if (CommonUtility.isEmpty(email) && CommonUtility.isEmpty(confirmemail)) {
                    tv_error_email.setVisibility(View.VISIBLE);
                    tv_error_email.setText(getString(R.string.empty_field));
                    tv_error_confirmEmail.setVisibility(View.VISIBLE);
                    tv_error_confirmEmail.setText(getString(R.string.empty_field));
                    underline_email.setBackgroundColor(getResources().getColor(R.color.saLineError));
                    underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                } else {
                    if (CommonUtility.isEmpty(email)) {
                        tv_error_email.setVisibility(View.VISIBLE);
                        tv_error_email.setText(getString(R.string.empty_field));
                        underline_email.setBackgroundColor(getResources().getColor(R.color.saLineError));
                    }
                    else if (!email.matches(Constants.EMAILPATTEREN)){
                        tv_error_email.setVisibility(View.VISIBLE);
                        tv_error_email.setText(getString(R.string.invalid_email));
                        underline_email.setBackgroundColor(getResources().getColor(R.color.saLineError));
                    }
                    else {
                        if (CommonUtility.isEmpty(confirmemail)) {
                            tv_error_confirmEmail.setVisibility(View.VISIBLE);
                            tv_error_confirmEmail.setText(getString(R.string.empty_field));
                            underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                        }
                        else if (!confirmemail.matches(Constants.EMAILPATTEREN)){
                            tv_error_confirmEmail.setVisibility(View.VISIBLE);
                            tv_error_confirmEmail.setText(getString(R.string.invalid_email));
                            underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                        }
                        else if (!confirmemail.equalsIgnoreCase(email)){
                            tv_error_confirmEmail.setVisibility(View.VISIBLE);
                            tv_error_confirmEmail.setText(getString(R.string.same_email));
                            underline_confirmEmail.setBackgroundColor(getResources().getColor(R.color.saLineError));
                        }
                    }
                }
            }
        }
    }

    /**
     * Modal for setting a password when the form has none. Submit is active only at alpha 1, which
     * the watcher sets as soon as any text is typed. Submitting calls createPassword with the
     * stored uid, copies the password into et_confpass and closes the modal. No length rule is
     * applied here.
     */
    private void showCreatePasswordDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not close it, so it closes through its buttons or back. Cancel, close
        // and back all cancel the dialog and so dismiss the progress dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.create_password_modal);
        // Only cancel fires this listener. The submit path uses dismiss, so the progress dialog
        // stays up for the createPassword call.
        dialog.setOnCancelListener(d -> CommonUtility.dismissProgressDialog());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button bt_cancel = dialog.findViewById(R.id.bt_cancel);
        Button bt_submit = dialog.findViewById(R.id.bt_submit);
        ImageView btn_close = dialog.findViewById(R.id.ivClose);
        TextInputEditText passEt = dialog.findViewById(R.id.et_new_pass);

        passEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character enables submit; the alpha doubles as the enabled flag checked on
                // click.
                if (s.toString().length() > 0){
                    bt_submit.setAlpha(1.0F);
                }
                else {
                    bt_submit.setAlpha(0.4F);
                }
            }
        });

        bt_cancel.setOnClickListener(v -> dialog.cancel());
        bt_submit.setOnClickListener(v -> {
            String pass = passEt.getEditableText().toString();
            String uid =SAPreferences.readString(mContext, "uid");

            // Mirrors the watcher: with an empty field the alpha is 0.4 and the snackbar shows
            // instead.
            if (!CommonUtility.isEmpty(pass) && bt_submit.getAlpha() == 1.0F){
                CommonUtility.showProgressDialog(mContext);
                verificationAccountsManager.createPassword(pass, uid);

                // Copying the password into the hidden field lets a later request built from the
                // form fields, such as the one in onEvent, include it. Setting the text also fires
                // afterTextChanged, which validates it as tag 3.
                et_confpass.setText(pass);
                dialog.dismiss();
            }
            else {
                CommonUtility.showSnackBar(parent, "Password should not be empty.");
            }

        });
        btn_close.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    /**
     * Builds the body for changeEmailAddress. new_email and confirm_email are always put, as
     * passed in; password is put only when non-empty, so an empty password leaves the key out
     * rather than sending an empty string.
     */
    private HashMap<String, Object> makeInputRequest(String email, String confEmail, String pass) {
        HashMap<String, Object> emailmodel = new HashMap<>();

        try {
            emailmodel.put("new_email", email);
            emailmodel.put("confirm_email", confEmail);

            if (!CommonUtility.isEmpty(pass)){
                emailmodel.put("password", pass);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return emailmodel;
    }

    /**
     * Receives events posted on EventBus while registered. The progress dialog is dismissed first
     * for every key, including keys that then start new work, and unknown keys are ignored.
     */
    @Subscribe
    public void onEvent(EventBean event) {
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            // Key 501 shows the sent message and closes the screen through showMessageOrRedirect.
            case 501:
                CommonUtility.dismissProgressDialog();
                showMessageOrRedirect();
                break;

            case 502:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showSnackBar(parent, getString(R.string.email_error_afterupdate));
                break;

            case 675465:
                // Key 675465 carries the verification settings; the cast throws if the event holds
                // any other type.
                verificationAccountsModel = ((VerificationAccountsModel) event.getObject());

                // Not connected enables the Google button at alpha 1; connected dims it to 0.4,
                // which onClick treats as disabled.
                if (!verificationAccountsModel.isGoogleAccountConnected()){
                    _binding.buttonGoogleSso.setAlpha(1);
                }
                else {
                    _binding.buttonGoogleSso.setAlpha((float) 0.4);
                }

                // The password type decides whether lay_pass shows, and with it which submit path
                // the continue button takes.
                checkForPasswordVisibility(verificationAccountsModel.getPasswordType());

                break;

            // These three keys share one handling: an alert whose message is the event's
            // tagFragment text.
            case 676534:
            case 67687534:
            case 694767534:
                showErrorDialog(event.getTagFragment());
                break;

            case 67487534:
                // Key 67487534 starts Google sign-in through the view model, with this activity as
                // host.
                googleSsoViewModel.signIn(this);
                break;

            case 698798534:
                // Key 698798534 closes the screen without a message.
                finish();
                break;


            case 674534:
                // Reads the fields untrimmed, unlike the continue button, and includes whatever
                // et_confpass holds, such as a password copied in by the create-password modal.
                String email = _binding.etNewemail.getEditableText().toString();
                String confEmail = _binding.etConfemail.getEditableText().toString();
                String pass = _binding.etConfpass.getEditableText().toString();

                // The progress dialog is shown again because it was dismissed at the top of
                // onEvent.
                CommonUtility.showProgressDialog(mContext);
                updateEmailRequest(makeInputRequest(email, confEmail, pass));

                break;
        }
    }

    /**
     * Both calls use the same request: the email alone goes to the fraud check and the full map
     * goes to changeEmailAddress. requireNonNull throws if new_email is absent, though
     * makeInputRequest always sets it. An empty email sends nothing.
     */
    private void updateEmailRequest(HashMap<String, Object> request){
        String newEmail = Objects.requireNonNull(request.get("new_email")).toString();

        if(!CommonUtility.isEmpty(newEmail)) {
            fraudCheckViewModel.fraudCheck(this, request.get("new_email").toString(), FraudCheckViewModel.PayloadTypes.EmailOnly, true);
            emailQueriesManager.changeEmailAddress(request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored for every request code, so closing the One Tap sheet shows
        // no message.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Only request code 2 is handled; other codes fall through with no action.
        switch (requestCode) {
            // Google One Tap sign-in result
            case 2:
                try {
                    SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
                    // The credential's Google ID token is a JWT; its payload is decoded and only
                    // the sub claim is kept.
                    String idToken = credential.getGoogleIdToken();

                    // Despite its name, this ends up holding the ID token's sub claim, which is
                    // what connectGoogleAccount receives.
                    String accessToken = "";
                    try {
                        String decodedPayload = JWTUtils.decoded(idToken);
                        JSONObject jObj = new JSONObject(decodedPayload);
                        if (jObj.has("sub")){
                            accessToken = jObj.getString("sub");
                        }
                    } catch (Exception e) {
                        // A decode or JSON failure is rethrown unchecked and is not caught by the
                        // ApiException handler below.
                        throw new RuntimeException(e);
                    }

                    // An empty value, for example from a payload without sub, shows the fetch
                    // error instead of connecting.
                    if (!CommonUtility.isEmpty(accessToken)){
                        verificationAccountsManager.connectGoogleAccount(mContext, accessToken);
                    }
                    else {
                        CommonUtility.showSnackBar(parent, "Problem in fetching token from google service.");
                    }
                } catch (ApiException e) {
                    CommonUtility.showSnackBar(parent, "Problem in fetching token from google service.");
                }
                break;
        }
    }

    /**
     * Wraps CommonUtility.showalert with the fixed title Error.
     */
    private void showErrorDialog(String errorMsg){
        CommonUtility.showalert(mContext, "Error", errorMsg);
    }

    /**
     * Modal asking for a password to verify before connecting Google. Submit is enabled by any
     * text and calls verifyPassword with the stored uid, then closes. Unlike the create-password
     * modal, it has no cancel listener and does not touch the progress dialog.
     */
    private void showConfirmPasswordDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.confirm_password_modal);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button bt_cancel = dialog.findViewById(R.id.bt_cancel);
        Button bt_submit = dialog.findViewById(R.id.bt_submit);
        ImageView btn_close = dialog.findViewById(R.id.ivClose);
        TextInputEditText passEt = dialog.findViewById(R.id.et_new_pass);

        passEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0){
                    bt_submit.setAlpha(1.0F);
                }
                else {
                    bt_submit.setAlpha(0.4F);
                }
            }
        });

        // Cancel and close use dismiss; there is nothing to reset, since this path shows no
        // progress dialog.
        bt_cancel.setOnClickListener(v -> dialog.dismiss());
        bt_submit.setOnClickListener(v -> {
            String pass = passEt.getEditableText().toString();
            String uid =SAPreferences.readString(mContext, "uid");

            if (!CommonUtility.isEmpty(pass) && bt_submit.getAlpha() == 1.0F){
                // verifyPassword returns nothing used here; the dialog closes at once and the
                // screen then waits for events.
                verificationAccountsManager.verifyPassword(pass, uid);
                dialog.dismiss();
            }
            else {
                CommonUtility.showSnackBar(parent, "Password should not be empty.");
            }
        });
        btn_close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showMessageOrRedirect() {
        CommonUtility.showSnackBar(parent, getString(R.string.email_sent_afterupdate));


        // Finishes 400 ms after showing the snackbar, so the message is on screen briefly before
        // the activity closes.
        new Handler().postDelayed(this::finish, 400);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Registering only while resumed means events posted while the screen is paused or stopped
        // are not delivered to it. The isRegistered check avoids the exception EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume, so each pause leaves EventBus holding no reference to this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



    /**
     * Uses INVISIBLE, so the separator, tip and button keep their space in the layout.
     */
    private void hideGoogleOptionForChina(){
        // Hides the Google SSO option.
        _binding.separator.setVisibility(View.INVISIBLE);
        _binding.textTip.setVisibility(View.INVISIBLE);
        _binding.buttonGoogleSso.setVisibility(View.INVISIBLE);
    }


    /*
     * this method will call "VysionEventConstruction.getInstance().vysionEventLog" to log user actions
     * */
    private void logVysionEvent(String eventType, String eventCategory, String screenName, String customEvent, String eventLabel) {
        // A session id is fetched for each event. The logger takes its arguments in a different
        // order from this method: screenName and customEvent come before eventCategory.
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, eventType, sessionId, screenName, customEvent, eventCategory, eventLabel);
    }
}
