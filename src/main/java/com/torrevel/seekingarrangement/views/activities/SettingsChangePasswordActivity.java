/*
 * Collects a new password and either creates it or changes it, depending on the "from" intent
 * extra. "OTP" selects the create flow, which uses only the new and confirm fields; any other
 * value selects the change flow, which also shows the old-password field. Each keystroke runs a
 * live check that colours a field's underline and shows or hides its inline error. The continue
 * button runs a full validation and, when online, opens a progress dialog and passes a parameter
 * map to the auth manager. The reply arrives later as an EventBus event, so the activity must be
 * registered between onStart and onStop to dismiss the dialog and act on it.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivityUpdatePasswordBinding;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SaAuthManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own click listener and as one TextWatcher shared by all three password fields, so
 * afterTextChanged has to work out which field changed.
 */
public class SettingsChangePasswordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private RelativeLayout parent;
    private ImageButton button_back;
    private Button bt_continue;
    private EditText et_oldPass, et_new_pass, et_confPass;
    private TextView textPassword, tv_emailtext, tv_error_oldPass, tv_error_newPass, tv_error_confPassword;
    private SaAuthManager saAuthManager;
    private TextInputLayout edit_password_old;
    private View underline_oldPass, underline_new_pass, underline_conf_pass;
    private Context mContext;
    /**
     * Mode flag read by getData and onClick. It defaults to "DIRECT", which selects the change
     * flow; only "OTP", in any case, selects the create flow.
     */
    private String from = "DIRECT";

    /**
     * View binding inflated in onCreate. init copies its views into the fields above, so every
     * view field is null until init has run.
     */
    private ActivityUpdatePasswordBinding _binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        _binding = ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        mContext = SettingsChangePasswordActivity.this;
        init();
    }

    /**
     * Caches the binding's views, then wires the focus, click and text listeners. getData runs
     * last because it reads several of the cached views.
     */
    private void init() {
        saAuthManager = ModelManager.getInstance().getSaAuthManager();
        parent = _binding.parent;
        button_back = _binding.buttonBack;
        bt_continue = _binding.btContinue;
        et_oldPass = _binding.etOldpass;
        textPassword = _binding.textPassword;
        et_new_pass = _binding.etNewPass;
        tv_emailtext = _binding.tvEmailtext;
        et_confPass = _binding.etConfpass;
        edit_password_old = _binding.editPasswordOld;
        underline_oldPass = _binding.underlineOldpass;
        underline_new_pass = _binding.underlineNewPass;
        underline_conf_pass = _binding.underlineConfPass;
        tv_error_oldPass = _binding.tvErrorOldpass;
        tv_error_newPass = _binding.tvErrorNewpass;
        tv_error_confPassword = _binding.tvErrorConfpassword;

        setFocus();
        onClickListeners();
        getData();
    }

    /**
     * Reads the mode and adapts the screen. In OTP mode the title and button are relabelled for
     * creating a password and the old-password field is hidden. Any other mode keeps the layout's
     * button text and shows the old-password field.
     */
    private void getData() {
        Intent intent = getIntent();
        if (intent.hasExtra("from")) {
            from = intent.getStringExtra("from");
        }

        if (from.equalsIgnoreCase("OTP")) {
            textPassword.setText(R.string.create_password);
            bt_continue.setText(R.string.create_password);
            hideOldPass(false);
        } else {
            hideOldPass(true);
            textPassword.setText(R.string.update_pass_set);
        }
    }

    /**
     * Despite the parameter name, true shows the old-password label, input and underline and
     * focuses that input. False hides them with GONE, so they take no layout space, and focuses
     * the new-password field instead.
     */
    private void hideOldPass(boolean hidePass) {
        if (hidePass) {
            et_oldPass.requestFocus();
            tv_emailtext.setVisibility(View.VISIBLE);
            edit_password_old.setVisibility(View.VISIBLE);
            underline_oldPass.setVisibility(View.VISIBLE);
        } else {
            et_new_pass.requestFocus();
            tv_emailtext.setVisibility(View.GONE);
            edit_password_old.setVisibility(View.GONE);
            underline_oldPass.setVisibility(View.GONE);
        }
    }

    private void onClickListeners() {
        button_back.setOnClickListener(this);
        bt_continue.setOnClickListener(this);
        et_oldPass.addTextChangedListener(this);
        et_new_pass.addTextChangedListener(this);
        et_confPass.addTextChangedListener(this);
    }

    /**
     * Recolours each underline on focus gain or loss, but only while the field is empty and its
     * error text is not visible. A field that holds text therefore keeps whatever colour
     * validation last gave it.
     */
    private void setFocus() {
        et_oldPass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (tv_error_oldPass.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_oldPass.getEditableText().toString())) {
                    underline_oldPass.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                }
            } else {
                if (tv_error_oldPass.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_oldPass.getEditableText().toString())) {
                    underline_oldPass.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
                }
            }
        });

        et_new_pass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (tv_error_newPass.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_new_pass.getEditableText().toString())) {
                    underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                }
            } else {
                if (tv_error_newPass.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_new_pass.getEditableText().toString())) {
                    underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
                }
            }
        });

        et_confPass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (tv_error_confPassword.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_confPass.getEditableText().toString())) {
                    underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                }
            } else {
                if (tv_error_confPassword.getVisibility() != View.VISIBLE && CommonUtility.isEmpty(et_confPass.getEditableText().toString())) {
                    underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
                }
            }
        });
    }

    /**
     * The continue button picks its flow from the same mode flag that shaped the layout in
     * getData, so the old-password field is validated only in the mode where it is visible.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.bt_continue:
                if (from.equalsIgnoreCase("OTP")) {
                    validateAndCreatePassword();
                } else {
                    validateAndChangePassword();
                }
                break;
        }
    }

    /**
     * Create flow: both fields need at least 6 characters and must match exactly, case included.
     * The uid stored in preferences identifies the user.
     */
    private void validateAndCreatePassword() {
        // Both fields are read as plain strings; the old-password field plays no part in this
        // flow.
        String et_newpass = et_new_pass.getEditableText().toString();
        String et_confpas = et_confPass.getEditableText().toString();

        // The uid is read from preferences rather than the intent, so it must have been stored
        // there earlier. It is sent as user_uid exactly as read.
        String uniqueUid = SAPreferences.readString(mContext, "uid");

        // Both strings need a length of 6 or more and must be equal. For example, "abcdef" with
        // "abcdef" passes, while "abcdef" with "abcdeF" fails only on the final equals.
        if (!CommonUtility.isEmpty(et_newpass) && et_newpass.length() >= 6 &&
                !CommonUtility.isEmpty(et_confpas) && et_confpas.length() >= 6 && et_newpass.equals(et_confpas)) {

            if (et_confpas.equals(et_newpass)) {
                // On success any inline errors are set INVISIBLE, which keeps their space, and
                // both underlines take the success colour before the network check.
                tv_error_newPass.setVisibility(View.INVISIBLE);
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
                tv_error_confPassword.setVisibility(View.INVISIBLE);
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
                if (CommonUtility.isNetworkAvailable(mContext)) {
                    // The dialog stays up until onEvent dismisses it, which it does for every
                    // event the bus delivers here.
                    CommonUtility.showProgressDialog(mContext);

                    // Body for the create call: onboarding is fixed at 1 and platform at
                    // "Android", and both password copies are sent alongside the stored uid.
                    HashMap<String, Object> passmap = new HashMap<>();
                    passmap.put("onboarding", 1);
                    passmap.put("platform", "Android");
                    passmap.put("password", et_newpass);
                    passmap.put("confirm_password", et_confpas);
                    passmap.put("user_uid", uniqueUid);
                    saAuthManager.createPassword(mContext, passmap);


                } else {
                    // Offline, the fields stay marked valid and only the connection snackbar is
                    // shown; no request is made and no dialog opens.
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                }

            }
        } else {
            // If both fields are empty, both get the empty-field error. Otherwise only the first
            // failing check is shown, in the order new empty, new short, confirm empty, confirm
            // short, mismatch. For example, new "abc" with confirm empty flags only the new field
            // with the length error and leaves the confirm field as it was.
            if (CommonUtility.isEmpty(et_newpass) && CommonUtility.isEmpty(et_confpas)) {
                tv_error_newPass.setVisibility(View.VISIBLE);
                tv_error_newPass.setText(getString(R.string.empty_field));
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.empty_field));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (CommonUtility.isEmpty(et_newpass)) {
                tv_error_newPass.setVisibility(View.VISIBLE);
                tv_error_newPass.setText(getString(R.string.empty_field));
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (et_newpass.length() < 6) {
                tv_error_newPass.setVisibility(View.VISIBLE);
                tv_error_newPass.setText(getString(R.string.empty_field_pass));
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (CommonUtility.isEmpty(et_confpas)) {
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.empty_field));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (et_confpas.length() < 6) {
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.empty_field_pass));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (!et_newpass.equals(et_confpas)) {
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.same_password));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            }
        }
    }

    /**
     * Change flow: old, new and confirm each need at least 6 characters, and new must equal
     * confirm exactly, case included. Old is never compared with new here; that check is left to the
     * server's reply.
     */
    private void validateAndChangePassword() {
        // The local strings shadow the view fields; the old-password name matches exactly, so
        // this.et_oldPass is needed to reach the EditText.
        String et_oldPass = this.et_oldPass.getEditableText().toString();
        String et_newpass = et_new_pass.getEditableText().toString();
        String et_confpas = et_confPass.getEditableText().toString();

        // All three fields need a length of 6 or more, and new must equal confirm. For example,
        // old "secret1", new "abcdef" and confirm "abcdef" pass, while confirm "ABCDEF" fails on
        // the equals.
        if (!CommonUtility.isEmpty(et_oldPass) && et_oldPass.length() >= 6 &&
                !CommonUtility.isEmpty(et_newpass) && et_newpass.length() >= 6 &&
                !CommonUtility.isEmpty(et_confpas) && et_confpas.length() >= 6 && et_newpass.equals(et_confpas)) {

            if (et_confpas.equals(et_newpass)) {
                tv_error_oldPass.setVisibility(View.INVISIBLE);
                underline_oldPass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));

                tv_error_newPass.setVisibility(View.INVISIBLE);
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));

                tv_error_confPassword.setVisibility(View.INVISIBLE);
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));

                // Offline, all three fields stay marked valid and only the connection snackbar
                // appears, with no request sent.
                if (CommonUtility.isNetworkAvailable(mContext)) {
                    CommonUtility.showProgressDialog(mContext);

                    // This body uses a different key set from the create flow and carries no
                    // onboarding, platform or uid entries.
                    HashMap<String, Object> passmap = makeJsonRequest(et_oldPass, et_newpass, et_confpas);
                    saAuthManager.changePassword(mContext, passmap);


                } else {
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                }

            }
        } else {
            // Only an all-empty form flags all three fields at once. Otherwise just the first
            // failure is shown, checking old before new before confirm. For example, old "abc"
            // with new empty flags only the old field.
            if (CommonUtility.isEmpty(et_oldPass) && CommonUtility.isEmpty(et_newpass) && CommonUtility.isEmpty(et_confpas)) {
                tv_error_oldPass.setVisibility(View.VISIBLE);
                tv_error_oldPass.setText(getString(R.string.empty_field));
                underline_oldPass.setBackgroundColor(getResources().getColor(R.color.saLineError));
                tv_error_newPass.setVisibility(View.VISIBLE);
                tv_error_newPass.setText(getString(R.string.empty_field));
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.empty_field));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (CommonUtility.isEmpty(et_oldPass)) {
                tv_error_oldPass.setVisibility(View.VISIBLE);
                tv_error_oldPass.setText(getString(R.string.empty_field));
                underline_oldPass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (et_oldPass.length() < 6) {
                tv_error_oldPass.setVisibility(View.VISIBLE);
                tv_error_oldPass.setText(getString(R.string.empty_field_pass));
                underline_oldPass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (CommonUtility.isEmpty(et_newpass)) {
                tv_error_newPass.setVisibility(View.VISIBLE);
                tv_error_newPass.setText(getString(R.string.empty_field));
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (et_newpass.length() < 6) {
                tv_error_newPass.setVisibility(View.VISIBLE);
                tv_error_newPass.setText(getString(R.string.empty_field_pass));
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (CommonUtility.isEmpty(et_confpas)) {
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.empty_field));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (et_confpas.length() < 6) {
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.empty_field_pass));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (!et_newpass.equals(et_confpas)) {
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.same_password));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so each registration here is
        // paired with the unregister in onStop. Replies posted while the activity is stopped are
        // not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean eventBean) {
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            // This key and 113329 both show a success snackbar and close the screen; they differ
            // only in the message.
            case 1139:
                showMessageOrRedirect(getString(R.string.change_pass_success));
                break;
            case 1140:
                // The alert title stays empty unless the tag text equals one exact sentence,
                // ignoring case. An empty response instead shows the tag text as the title, with a
                // fixed details message.
                String title = "";
                if (eventBean.getTagFragment().equalsIgnoreCase("You have used this password with us previously. Please choose a new password")) {
                    title = getString(R.string.incorrect_pass_title);
                }
                if (eventBean.getResponse().isEmpty()) {
                    CommonUtility.showalert(mContext, eventBean.getTagFragment(), getString(R.string.incorrectpass_details));
                } else {
                    CommonUtility.showalert(mContext, title, eventBean.getResponse());
                }
                break;
            // This key wipes stored data through clearAllData, starts the login host and finishes
            // this screen.
            case 40101013:
                CommonUtility.clearAllData(mContext);

                Intent intentTC = new Intent(mContext, LoginHostActivity.class);
                startActivity(intentTC);
                finish();
                break;
            // This key shows the response text in an error alert and keeps the screen open.
            case 114320:
                CommonUtility.showalert(mContext, getString(R.string.error), eventBean.getResponse());
                break;

            case 113329:
                showMessageOrRedirect(getString(R.string.create_pass_success));
                break;
        }
    }

    /**
     * The snackbar is shown, and finish runs 400 ms later. new Handler() binds to the calling
     * thread's Looper, so this must run on a thread that has one.
     */
    private void showMessageOrRedirect(String message) {
        CommonUtility.showSnackBar(parent, message);
        new Handler().postDelayed(this::finish, 400);
    }

    /**
     * Builds the change-password body with fixed keys: the old password under "password", the new
     * one under "new_password" and the confirmation under "confirm_password".
     */
    private HashMap<String, Object> makeJsonRequest(String et_oldPass, String et_newpass, String et_confpas) {
        HashMap<String, Object> passmap = new HashMap<>();
        try {
            passmap.put("password", et_oldPass);
            passmap.put("new_password", et_newpass);
            passmap.put("confirm_password", et_confpas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return passmap;
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are required by
     * TextWatcher and do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String mString = editable.toString();
        // Because one watcher serves all three fields, the changed field is found by comparing the
        // hash code of each field's current text with that of the edited Editable. Anything that
        // matches neither old nor new is treated as the confirm field.
        if (et_oldPass.getText().hashCode() == editable.hashCode()) {
            checkValidate("1", mString);
        } else if (et_new_pass.getText().hashCode() == editable.hashCode()) {
            checkValidate("2", mString);
        } else {
            checkValidate("3", mString);
        }
    }

    /**
     * The parameter shadows the mode field and is only a field code: "1" means old, "2" means new,
     * and any other value means confirm.
     */
    private void checkValidate(String from, String mString) {
        if (from.equalsIgnoreCase("1")) {
            if (!CommonUtility.isEmpty(mString) && mString.length() >= 6) {
                tv_error_oldPass.setVisibility(View.INVISIBLE);
                // A valid old password also hides the new-password error text, leaving the new
                // field's underline colour unchanged.
                tv_error_newPass.setVisibility(View.INVISIBLE);
                underline_oldPass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            } else if (CommonUtility.isEmpty(mString)) {
                tv_error_oldPass.setVisibility(View.VISIBLE);
                tv_error_oldPass.setText(getString(R.string.empty_field));
                underline_oldPass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (mString.length() < 6) {
                tv_error_oldPass.setVisibility(View.VISIBLE);
                tv_error_oldPass.setText(getString(R.string.empty_field_pass));
                underline_oldPass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            }
        } else if (from.equalsIgnoreCase("2")) {
            if (!CommonUtility.isEmpty(mString) && mString.length() >= 6) {
                tv_error_newPass.setVisibility(View.INVISIBLE);
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            } else if (CommonUtility.isEmpty(mString)) {
                tv_error_newPass.setVisibility(View.VISIBLE);
                tv_error_newPass.setText(getString(R.string.empty_field));
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (mString.length() < 6) {
                tv_error_newPass.setVisibility(View.VISIBLE);
                tv_error_newPass.setText(getString(R.string.empty_field_pass));
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            }
        } else {
            // Confirm is compared with the new field's current text, and only when the confirm
            // field itself changes. For example, new "abcdef" with confirm "abcdef" turns green;
            // changing new to "abcdeg" afterwards leaves confirm green until it is edited or
            // continue is pressed.
            if (!CommonUtility.isEmpty(mString) && mString.length() >= 6 && mString.equals(et_new_pass.getEditableText().toString())) {
                tv_error_confPassword.setVisibility(View.INVISIBLE);
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            } else if (CommonUtility.isEmpty(mString)) {
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.empty_field));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (mString.length() < 6) {
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.empty_field_pass));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (!mString.equals(et_new_pass.getEditableText().toString())) {
                tv_error_confPassword.setVisibility(View.VISIBLE);
                tv_error_confPassword.setText(getString(R.string.same_password));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            }
        }
    }
}
