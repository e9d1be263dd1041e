/*
 * Lets a user change their password on a screen whose back key does nothing. Three fields
 * (current, new, confirm) are checked live as they are edited and again when Continue is pressed,
 * and each field's underline colour and error label show its state. afterTextChanged routes each
 * edit to checkValidate, while check() validates all three together and, if they pass and a
 * network is available, shows a progress dialog and sends the map from makeJsonRequest through
 * SaAuthManager.changePassword. The result comes back as an EventBus EventBean, which onEvent
 * handles only between onStart and onStop, either closing the screen, showing an alert or sending
 * the user to login.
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

import com.torrevel.seekingarrangement.R;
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
 * Acts as its own click listener and text watcher; the single TextWatcher instance is attached to
 * all three fields, so afterTextChanged must work out which field changed.
 */
public class StickChangePasswordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {


    ImageButton button_back;
    Button bt_continue;
    /**
     * Underlines are recoloured to show each field's state: focus, normal, success or error
     * colour.
     */
    View underline_oldpass, underline_new_pass, underline_conf_pass;
    EditText et_oldpass, et_new_pass, et_confpass;
    private Context mContext;
    private SaAuthManager saAuthManager;
    private RelativeLayout parent;
    /**
     * Error labels under each field; their visibility also decides whether the focus listeners may
     * recolour the matching underline.
     */
    private TextView tv_error_oldpass, tv_error_newpass, tv_error_confpassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        mContext = this;
        // init looks up views in the layout set just above, so it must run after setContentView.
        init();


    }

    private void init() {
        saAuthManager = ModelManager.getInstance().getSaAuthManager();
        parent = findViewById(R.id.parent);
        button_back = findViewById(R.id.button_back);
        // The back button is hidden and onBackPressed is empty, so this screen shows no way back.
        button_back.setVisibility(View.INVISIBLE);
        bt_continue = findViewById(R.id.bt_continue);
        et_oldpass = findViewById(R.id.et_oldpass);
        et_new_pass = findViewById(R.id.et_new_pass);
        et_confpass = findViewById(R.id.et_confpass);

        underline_oldpass = findViewById(R.id.underline_oldpass);
        underline_new_pass = findViewById(R.id.underline_new_pass);
        underline_conf_pass = findViewById(R.id.underline_conf_pass);

        tv_error_oldpass = findViewById(R.id.tv_error_oldpass);
        tv_error_newpass = findViewById(R.id.tv_error_newpass);
        tv_error_confpassword = findViewById(R.id.tv_error_confpassword);

        setFocus();
        onClickListners();
    }

    private void onClickListners() {
        button_back.setOnClickListener(this);
        bt_continue.setOnClickListener(this);
        et_oldpass.addTextChangedListener(this);
        et_new_pass.addTextChangedListener(this);
        et_confpass.addTextChangedListener(this);
    }

    private void setFocus() {
        // On focus gain or loss, an empty field with no visible error switches its underline
        // between the focus and normal colours; a non-empty field, or one showing an error, keeps
        // the colour validation gave it. The same rule is repeated for the other two fields below.
        et_oldpass.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                if (!(tv_error_oldpass.getVisibility() == View.VISIBLE)) {
                    if (CommonUtility.isEmpty(et_oldpass.getEditableText().toString())) {
                        underline_oldpass.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                    }
                }
            } else {
                if (!(tv_error_oldpass.getVisibility() == View.VISIBLE)) {
                    if (CommonUtility.isEmpty(et_oldpass.getEditableText().toString())) {
                        underline_oldpass.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
                    }
                }
            }
        });

        et_new_pass.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                if (!(tv_error_newpass.getVisibility() == View.VISIBLE)) {
                    if (CommonUtility.isEmpty(et_new_pass.getEditableText().toString())) {
                        underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                    }
                }
            } else {
                if (!(tv_error_newpass.getVisibility() == View.VISIBLE)) {
                    if (CommonUtility.isEmpty(et_new_pass.getEditableText().toString())) {
                        underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
                    }
                }
            }
        });

        et_confpass.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                if (!(tv_error_confpassword.getVisibility() == View.VISIBLE)) {
                    if (CommonUtility.isEmpty(et_confpass.getEditableText().toString())) {
                        underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                    }
                }
            } else {
                if (!(tv_error_confpassword.getVisibility() == View.VISIBLE)) {
                    if (CommonUtility.isEmpty(et_confpass.getEditableText().toString())) {
                        underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Continue runs the full check; the back id finishes the screen.
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.bt_continue:
                check();
                break;
            default:
                break;
        }
    }

    /**
     * Validates all three trimmed values at once. Success needs each to be at least 6 characters
     * and the new and confirm values to match; otherwise the else-if chain flags only the first
     * failing rule, except that three empty fields are flagged together. Example: old "abc" with
     * new and confirm empty flags only the old field with empty_field_pass, leaving new and
     * confirm untouched until old passes.
     */
    private void check() {

        // Values are trimmed here, so "  abc  " counts as 3 characters, while checkValidate sees
        // the untrimmed text.
        String oldpass = et_oldpass.getEditableText().toString().trim();
        String new_pass = et_new_pass.getEditableText().toString().trim();
        String conf_pass = et_confpass.getEditableText().toString().trim();
        if (!CommonUtility.isEmpty(oldpass) && oldpass.length() >= 6 && !CommonUtility.isEmpty(new_pass) && new_pass.length() >= 6 && !CommonUtility.isEmpty(conf_pass) && conf_pass.length() >= 6 && new_pass.equals(conf_pass)) {

            tv_error_oldpass.setVisibility(View.INVISIBLE);
            underline_oldpass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));

            tv_error_newpass.setVisibility(View.INVISIBLE);
            underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));

            tv_error_confpassword.setVisibility(View.INVISIBLE);
            underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));

            // The progress dialog shown here is dismissed in onEvent when a result event arrives;
            // with no network nothing is sent and only a snackbar appears.
            if (CommonUtility.isNetworkAvailable(mContext)) {
                CommonUtility.showProgressDialog(mContext);
                HashMap<String, Object> urlParams = makeJsonRequest(oldpass, new_pass, conf_pass);
                saAuthManager.changePassword(mContext, urlParams);
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        } else if (CommonUtility.isEmpty(oldpass) && CommonUtility.isEmpty(new_pass) && CommonUtility.isEmpty(conf_pass)) {
            tv_error_oldpass.setVisibility(View.VISIBLE);
            tv_error_oldpass.setText(getString(R.string.empty_field));
            underline_oldpass.setBackgroundColor(getResources().getColor(R.color.saLineError));

            tv_error_newpass.setVisibility(View.VISIBLE);
            tv_error_newpass.setText(getString(R.string.empty_field));
            underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));

            tv_error_confpassword.setVisibility(View.VISIBLE);
            tv_error_confpassword.setText(getString(R.string.empty_field));
            underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));

        } else if (CommonUtility.isEmpty(oldpass)) {
            tv_error_oldpass.setVisibility(View.VISIBLE);
            tv_error_oldpass.setText(getString(R.string.empty_field));
            underline_oldpass.setBackgroundColor(getResources().getColor(R.color.saLineError));
        } else if (oldpass.length() < 6) {
            tv_error_oldpass.setVisibility(View.VISIBLE);
            tv_error_oldpass.setText(getString(R.string.empty_field_pass));
            underline_oldpass.setBackgroundColor(getResources().getColor(R.color.saLineError));
        } else if (CommonUtility.isEmpty(new_pass)) {
            tv_error_newpass.setVisibility(View.VISIBLE);
            tv_error_newpass.setText(getString(R.string.empty_field));
            underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
        } else if (new_pass.length() < 6) {
            tv_error_newpass.setVisibility(View.VISIBLE);
            tv_error_newpass.setText((getString(R.string.empty_field_pass)));
            underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
        } else if (CommonUtility.isEmpty(conf_pass)) {
            tv_error_confpassword.setVisibility(View.VISIBLE);
            tv_error_confpassword.setText(getString(R.string.empty_field));
            underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
        } else if (conf_pass.length() < 6) {
            tv_error_confpassword.setVisibility(View.VISIBLE);
            tv_error_confpassword.setText((getString(R.string.empty_field_pass)));
            underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
        } else if (!new_pass.equals(conf_pass)) {
            // Reached only when all three values are at least 6 characters, so a mismatch is the
            // one failure left.
            tv_error_confpassword.setVisibility(View.VISIBLE);
            tv_error_confpassword.setText((getString(R.string.same_password)));
            underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
        }
    }

    /**
     * Registering in onStart and unregistering in onStop means result events posted while the
     * screen is stopped are not delivered to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean event) {
        // Every event received dismisses the progress dialog first, whatever its key; keys not
        // matched below change nothing else.
        CommonUtility.dismissProgressDialog();

        switch (event.getKey()) {

            // Key 1139 shows the success string and closes the screen shortly after.
            case 1139:
                showMessageOrRedirect(getString(R.string.change_pass_success));
                break;
            case 1140:
                // When the tag text equals the fixed reused-password sentence, the alert gets the
                // incorrect_pass_title title; otherwise the title stays empty. An empty response
                // instead uses the tag text as title and incorrectpass_details as message.
                String msgtitle = "";
                if (event.getTagFragment().equalsIgnoreCase("You have used this password with us previously. Please choose a new password")) {
                    msgtitle = getString(R.string.incorrect_pass_title);
                }
                if (event.getResponse().isEmpty()) {
                    CommonUtility.showalert(mContext, event.getTagFragment(), getString(R.string.incorrectpass_details));
                } else {
                    CommonUtility.showalert(mContext, msgtitle, event.getResponse());
                }
                break;
            case 40101013:
                // Key 40101013 clears stored data and replaces this screen with LoginHostActivity.
                CommonUtility.clearAllData(mContext);
                Intent loginIntent = new Intent(mContext, LoginHostActivity.class);
                startActivity(loginIntent);
                finish();
                break;
        }
    }

    /**
     * Shows the message, then finishes 400 ms later through a Handler so the snackbar is briefly
     * visible.
     */
    private void showMessageOrRedirect(final String message) {
        CommonUtility.showSnackBar(parent, message);
        final Handler handler = new Handler();
        handler.postDelayed(() -> finish(), 400);
    }

    /**
     * Builds the parameters sent with the change request under the keys password, new_password and
     * confirm_password; the catch only logs, so the map is returned even if a put fails.
     */
    private HashMap<String, Object> makeJsonRequest(String oldpass, String new_pass, String conf_pass) {
        HashMap<String, Object> urlParams = new HashMap<>();
        try {
            urlParams.put("password", oldpass);
            urlParams.put("new_password", new_pass);
            urlParams.put("confirm_password", conf_pass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return urlParams;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Identifies the edited field by comparing the hash code of the changed Editable with each
     * field's current text; anything matching neither the old nor the new field is treated as the
     * confirm field (code "3").
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String field_value = editable.toString();
        if (et_oldpass.getText().hashCode() == editable.hashCode()) {
            checkValidate("1", field_value);
        } else if (et_new_pass.getText().hashCode() == editable.hashCode()) {
            checkValidate("2", field_value);
        } else {
            checkValidate("3", field_value);
        }
    }

    /**
     * Validates one field as it is typed: code "1" is the old field, "2" the new one, anything
     * else the confirm field. Each branch marks success when the value is non-empty and at least 6
     * characters, else shows empty_field or empty_field_pass. The confirm branch also compares
     * with the new field's current text, e.g. new "secret1" and confirm "secret2" shows
     * same_password. Editing the new field afterwards does not re-check the confirm field.
     */
    private void checkValidate(String s, String field_value) {
        if (s.equalsIgnoreCase("1")) {
            if (!CommonUtility.isEmpty(field_value) && field_value.length() >= 6) {
                tv_error_oldpass.setVisibility(View.INVISIBLE);
                underline_oldpass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            } else if (CommonUtility.isEmpty(field_value)) {
                tv_error_oldpass.setVisibility(View.VISIBLE);
                tv_error_oldpass.setText((getString(R.string.empty_field)));
                underline_oldpass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (field_value.length() < 6) {
                tv_error_oldpass.setVisibility(View.VISIBLE);
                tv_error_oldpass.setText((getString(R.string.empty_field_pass)));
                underline_oldpass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            }
        } else if (s.equalsIgnoreCase("2")) {
            if (!CommonUtility.isEmpty(field_value) && field_value.length() >= 6) {
                tv_error_newpass.setVisibility(View.INVISIBLE);
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            } else if (CommonUtility.isEmpty(field_value)) {
                tv_error_newpass.setVisibility(View.VISIBLE);
                tv_error_newpass.setText((getString(R.string.empty_field)));
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (field_value.length() < 6) {
                tv_error_newpass.setVisibility(View.VISIBLE);
                tv_error_newpass.setText((getString(R.string.empty_field_pass)));
                underline_new_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            }
        } else {
            if (!CommonUtility.isEmpty(field_value) && field_value.length() >= 6 && field_value.equals(et_new_pass.getEditableText().toString())) {
                tv_error_confpassword.setVisibility(View.INVISIBLE);
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
            } else if (CommonUtility.isEmpty(field_value)) {
                tv_error_confpassword.setVisibility(View.VISIBLE);
                tv_error_confpassword.setText((getString(R.string.empty_field)));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (field_value.length() < 6) {
                tv_error_confpassword.setVisibility(View.VISIBLE);
                tv_error_confpassword.setText((getString(R.string.empty_field_pass)));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            } else if (!field_value.equals(et_new_pass.getEditableText().toString())) {
                tv_error_confpassword.setVisibility(View.VISIBLE);
                tv_error_confpassword.setText((getString(R.string.same_password)));
                underline_conf_pass.setBackgroundColor(getResources().getColor(R.color.saLineError));
            }
        }
    }

    /**
     * Empty override, so back presses do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
