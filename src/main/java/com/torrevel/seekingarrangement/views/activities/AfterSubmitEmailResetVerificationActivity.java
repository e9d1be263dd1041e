/*
 * Lets the user enter a new email address after a security reset and submits it with the token
 * passed in the launching intent. Text changes validate the field live, showing an empty or
 * invalid-email error and colouring the underline. The reset button runs the same checks and, with
 * a network connection, sends the email and token through SecuritySettingsRepository. The reply
 * arrives as an EventBean over EventBus while the activity is started. On success, a dialog stores
 * the new email as user_email and restarts at LoginHostActivity, clearing this task's activities.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SecuritySettingsRepository;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AfterSubmitEmailResetVerificationActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private AppCompatImageButton back_button;
    private Context mContext;

    private View underline_your_email;

    private Button button_resetemail;
    private EditText et_email_address;
    private ConstraintLayout parent;
    private TextView tv_title, tv_error_email;
    private SecuritySettingsRepository securitySettingsRepository;
    /**
     * Starts empty but holds the intent's "token" extra after getData. getStringExtra returns null
     * when that extra is absent, so token can become null.
     */
    private String token = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.after_sec_reset_email_activity);
        mContext = AfterSubmitEmailResetVerificationActivity.this;
        init();
    }

    private void init() {

        securitySettingsRepository = ModelManager.getInstance().getSecurityQuestionsManager();
        back_button = findViewById(R.id.button_back);
        button_resetemail = findViewById(R.id.button_resetemail);
        parent = findViewById(R.id.parent);
        et_email_address = findViewById(R.id.et_email_address);
        tv_title = findViewById(R.id.tv_title);
        tv_error_email = findViewById(R.id.tv_error_email);
        underline_your_email = findViewById(R.id.underline_your_email);

        tv_title.setText(getString(R.string.reset_your_email));

        onClickListeners();
        getData();
        setFocus();
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            token = intent.getStringExtra("token");
        }
    }


    private void onClickListeners() {
        back_button.setOnClickListener(this);
        button_resetemail.setOnClickListener(this);
        et_email_address.addTextChangedListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_back) {
            onBackPressed();
        } else if (id == R.id.button_resetemail) {
            // getEditableText returns the typed text without trimming; validateAndcallAPI decides
            // what to do with it.
            validateAndcallAPI(et_email_address.getEditableText().toString());
        }
    }


    private void setFocus() {
        et_email_address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // The flag is true while the field has focus. Any focus change replaces the error
                // or success underline colour set by validation with the focus or normal colour.
                if (b)
                    underline_your_email.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                else
                    underline_your_email.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so repository replies only reach onEvent
        // while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean event) {
        CommonUtility.dismissProgressDialog();
        // Every reply first dismisses the progress dialog shown in validateAndcallAPI. Key 102
        // opens the success dialog, key 103 shows an error_verify_sub alert, key 6756 shows a
        // generic "try again" alert, and any other key only dismisses the dialog.
        switch (event.getKey()) {
            case 102:
                showAterSuccess();
                break;
            case 103:
                CommonUtility.showalert(mContext, "", getString(R.string.error_verify_sub));
                break;
            case 6756:
                CommonUtility.showalert(mContext, getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;

        }
    }

    /**
     * The dialog shows the typed address followed by the follow-steps text. It cannot be dismissed
     * by tapping outside, but it keeps Dialog's default cancel on back, which closes it without
     * navigating. Okay and close act the same: they save the address as user_email, start
     * LoginHostActivity and call finishAffinity to close this activity and those below it in the
     * task.
     */
    public void showAterSuccess() {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.layout_dialog_forgot_password);
        dialog.setCanceledOnTouchOutside(false);
        TextView text_email_address = dialog.findViewById(R.id.text_email_address);
        text_email_address.setText(et_email_address.getEditableText().toString() + getString(R.string.follow_steps_conf_email));

        Button button_okay = dialog.findViewById(R.id.button_okay);
        button_okay.setOnClickListener(view -> {
            dialog.dismiss();
            SAPreferences.putString(mContext, "user_email", et_email_address.getEditableText().toString());
            startActivity(new Intent(mContext, LoginHostActivity.class));
            finishAffinity();

        });

        RelativeLayout button_close = dialog.findViewById(R.id.button_close);
        button_close.setOnClickListener(view -> {
            dialog.dismiss();
            SAPreferences.putString(mContext, "user_email", et_email_address.getEditableText().toString());
            startActivity(new Intent(mContext, LoginHostActivity.class));
            finishAffinity();
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    private void validateAndcallAPI(String emailtext) {

        // The empty check uses trimmed text, while the pattern match and the value sent use the
        // text as typed, so surrounding spaces must be accepted by EMAILPATTEREN or the address is
        // rejected.
        if (emailtext.trim().isEmpty()) {
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.empty_field));
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
        } else if (!emailtext.matches(Constants.EMAILPATTEREN)) {
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.invalid_email));
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
        } else {
            // INVISIBLE hides the error while keeping its layout space, so the fields below do not
            // shift.
            tv_error_email.setVisibility(View.INVISIBLE);
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));

            // The progress dialog stays up until onEvent receives the repository's reply.
            if (CommonUtility.isNetworkAvailable(mContext)) {
                CommonUtility.showProgressDialog(mContext);
                HashMap<String, Object> hashMap = new HashMap<>();
                try {
                    hashMap.put("email", emailtext);
                    hashMap.put("token", token);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                securitySettingsRepository.afterSecVerifyResetEmail(hashMap);
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Repeats the empty and pattern checks of validateAndcallAPI on each edit, giving live
     * feedback without sending anything.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String emailtext = s.toString();
        if (emailtext.trim().isEmpty()) {
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.empty_field));
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
        } else if (!emailtext.matches(Constants.EMAILPATTEREN)) {
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.invalid_email));
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
        } else {
            tv_error_email.setVisibility(View.INVISIBLE);
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));

        }
    }
}
