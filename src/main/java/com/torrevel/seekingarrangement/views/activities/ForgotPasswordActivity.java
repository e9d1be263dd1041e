/*
 * Lets the user ask for a password reset by email. The address is checked as it is typed and again
 * when the button is tapped, against Constants.EMAILPATTEREN, and a valid one is sent through
 * SaAuthManager. The reply arrives as an EventBus EventBean, which this screen receives only while
 * it is registered between onStart and onStop. Keys 102 and 103 open a confirmation dialog, and
 * closing that dialog returns result code 2 with the entered address to the caller. The underline
 * colour and the error text track the state of the field: focused, normal, error or success.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SaAuthManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ForgotPasswordActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    private ImageButton button_back;
    private Button button;
    private TextView tv_cantaccess, tv_title, tv_error;
    EditText editEmailAddress;
    private ConstraintLayout parent;
    private View underlineYourEmailAddress;
    private SaAuthManager saAuthManager;
    /**
     * Holds this activity, set in onCreate before init, and used for the confirmation dialog, the
     * network check and the progress dialog.
     */
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        context = this;
        // init must follow setContentView, because every findViewById in it needs the inflated
        // layout.
        init();
    }

    private void init() {
        saAuthManager = ModelManager.getInstance().getSaAuthManager();

        button_back = findViewById(R.id.button_back);
        parent = findViewById(R.id.parent);
        button = findViewById(R.id.button_retrieve_password);
        tv_cantaccess = findViewById(R.id.tv_cantaccess);
        tv_title = findViewById(R.id.tv_title);
        tv_error = findViewById(R.id.tv_error);
        button.setShadowLayer(4, 0, 1, Color.parseColor("#4c000000"));

        editEmailAddress = findViewById(R.id.edit_email_address);
        underlineYourEmailAddress = findViewById(R.id.underline_your_email);
        // Every edit runs validateElseShowError, so clearing the field shows the empty-field error
        // at once, before any tap.
        editEmailAddress.addTextChangedListener(this);

        button.setOnClickListener(this);
        button_back.setOnClickListener(this);
        tv_cantaccess.setOnClickListener(this);

        tv_title.setText(getString(R.string.text_forgot_password));
        // Focus changes recolour the underline, but the next edit or tap replaces that colour with
        // the validation colour.
        setFocus();
    }

    /**
     * Builds the confirmation dialog showing the address as typed. A touch outside does not close
     * it, so the user must press either okay or close, and both dismiss it and call setBack.
     */
    public void retrievePassword() {

        final Dialog dialog = new Dialog(context);

        dialog.setContentView(R.layout.layout_dialog_forgot_password);
        dialog.setCanceledOnTouchOutside(false);

        TextView tv = dialog.findViewById(R.id.text_email_address);
        // Shows the raw field text, while the request sent in onClick uses the trimmed text.
        tv.setText(editEmailAddress.getEditableText().toString());
        Button tv_reset = dialog.findViewById(R.id.button_okay);
        tv_reset.setOnClickListener(s -> {
            dialog.dismiss();
            setBack();
        });

        RelativeLayout tv_close = dialog.findViewById(R.id.button_close);
        tv_close.setOnClickListener(s -> {
            dialog.dismiss();
            setBack();
        });
        dialog.show();
    }

    /**
     * Result code 2 carries the untrimmed field text under "emailset" to the caller, and this
     * screen then finishes.
     */
    private void setBack() {
        Intent i = new Intent();
        i.putExtra("emailset", editEmailAddress.getEditableText().toString());
        setResult(2, i);
        finish();
    }

    /**
     * Finishes without setResult, so the caller receives no "emailset" extra on a plain back
     * press.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Validates the untrimmed text, unlike the button tap, which trims first.
        validateElseShowError(editable.toString());
    }

    private void setFocus() {
        editEmailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
                } else {
                    underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.tv_cantaccess:
                // Opens the lookup screen on top of this one without finishing it, so back returns
                // here.
                startActivity(new Intent(this, SecQuestLookupActivity.class));
                break;
            case R.id.button_retrieve_password:

                // The trimmed value is used both for validation and for the "email" field of the
                // request.
                String emailAddress = editEmailAddress.getEditableText().toString().trim();
                // Both checks must pass before any request is built. For example, "" fails the
                // first check and "abc" fails the pattern.
                if (!CommonUtility.isEmpty(emailAddress) && emailAddress.matches(Constants.EMAILPATTEREN)) {
                    tv_error.setVisibility(View.INVISIBLE);
                    underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    try {
                        map.put("email", emailAddress);
                        map.put("platform", "android");
                        map.put("auth_type", "bearer_token");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Without a network there is only a snackbar: no progress dialog is shown and
                    // no request is sent.
                    if (CommonUtility.isNetworkAvailable(context)) {
                        // The progress dialog shown here is dismissed in onEvent, whatever key
                        // arrives.
                        CommonUtility.showProgressDialog(context);
                        saAuthManager.makeRequestForForgetPassword(map);
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                } else {
                    // Emptiness is tested before the pattern, so an empty field always shows
                    // empty_field and never invalid_email.
                    if (CommonUtility.isEmpty(emailAddress)) {
                        underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineError));
                        tv_error.setVisibility(View.VISIBLE);
                        tv_error.setText(getString(R.string.empty_field));
                    } else {
                        if (!emailAddress.matches(Constants.EMAILPATTEREN)) {
                            underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineError));
                            tv_error.setVisibility(View.VISIBLE);
                            tv_error.setText(getString(R.string.invalid_email));
                        }
                    }

                }
        }
    }

    /**
     * Picks exactly one of three states, empty, pattern mismatch or valid, and sets both the error
     * label and the underline colour for it.
     */
    private void validateElseShowError(String emailAddress) {
        if (CommonUtility.isEmpty(emailAddress)) {
            underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineError));
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText(getString(R.string.empty_field));
        } else if (!emailAddress.matches(Constants.EMAILPATTEREN)) {
            underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineError));
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText(getString(R.string.invalid_email));
        } else {
            tv_error.setVisibility(View.INVISIBLE);
            underlineYourEmailAddress.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
        }
    }

    /**
     * Each event dismisses the progress dialog. Only keys 102 and 103 go on to show the
     * confirmation dialog, and any other key just clears the spinner.
     */
    @Subscribe
    public void onEvent(EventBean eventBean) {
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            case 102:
            case 103:
                CommonUtility.dismissProgressDialog();
                retrievePassword();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the subscriber is removed in onStop, an event posted while this screen is
        // stopped is not delivered here, so no confirmation dialog appears for it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
