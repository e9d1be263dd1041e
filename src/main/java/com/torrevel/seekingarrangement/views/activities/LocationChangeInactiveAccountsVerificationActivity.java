/*
 * Lets a user choose whether a one-time code goes by text or email, then opens
 * OTPVerificationModal for that choice; logout clears local data and returns to login. The masked
 * phone and email come from the cached MetaDataModel. Without a phone mask, the text option is
 * greyed and not clickable. Checking a radio button swaps the highlight between the two options,
 * and EventBus events are received only while started.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.OneTimeCode;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.ReportingAndNotesManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.fragments.OTPVerificationModal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationChangeInactiveAccountsVerificationActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private Context mContext;
    private RadioButton btnText, btnEmail;
    private TextView btnLogout;
    private Button btnContinue;
    private ReportingAndNotesManager reportingAndNotesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verification_otp_options_layout);
        mContext = this;
        init();
    }

    private void init() {
        reportingAndNotesManager = ModelManager.getInstance().getReportingAndNotesManager();
        btnText = findViewById(R.id.btnText);
        btnEmail = findViewById(R.id.btnEmail);
        btnLogout = findViewById(R.id.btnLogout);
        btnContinue = findViewById(R.id.btnContinue);
        RadioGroup rbGroup = findViewById(R.id.rbGroup);
        rbGroup.setOnCheckedChangeListener(this);
        btnLogout.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        setData();
    }

    private void setData() {
        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        // Without cached metadata, both options keep the text from the layout.
        if (metaDataModel != null) {
            OneTimeCode oneTimeCode = metaDataModel.getOneTimeCode();
            // An empty email mask leaves the email option's layout text as it is.
            if (!CommonUtility.isEmpty(oneTimeCode.getEmailMask()))
                btnEmail.setText(getString(R.string.send_email_otp) + "\n" + oneTimeCode.getEmailMask());
            // A phone mask makes the text option show it and be clickable. Otherwise, its tint and
            // text are greyed and it is made unclickable.
            if (!CommonUtility.isEmpty(oneTimeCode.getMobileMask())) {
                btnText.setTextColor(getResources().getColor(R.color.background42));
                btnText.setText(getString(R.string.text_label_when_num_avail) + " " + oneTimeCode.getMobileMask());
                btnText.setClickable(true);
            } else {
                btnText.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.background99)));
                btnText.setClickable(false);
                btnText.setTextColor(getResources().getColor(R.color.background99));
                btnText.setText(getString(R.string.text_num_label));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnContinue:
                checkAndProceed();
                break;
            case R.id.btnLogout:
                logout();
                break;
        }
    }

    private void checkAndProceed() {
        // Anything other than text being checked counts as email, so with neither option checked
        // the code goes by email.
        final boolean is_email= !btnText.isChecked();
        // Any exception while creating or showing the modal is swallowed, so Continue then does
        // nothing visible.
        try {
            OTPVerificationModal otpVerificationModal = new OTPVerificationModal(this, is_email, false);
            otpVerificationModal.show(getSupportFragmentManager(), "OTPVerification");
        } catch (Exception e) {

        }
    }

    private void logout() {
        // The server logout runs only with a network. Data is cleared and login opened regardless,
        // and finishAffinity closes this task's activities.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            reportingAndNotesManager.logout(mContext);
        }
        CommonUtility.clearAllData(mContext);
        startActivity(new Intent(mContext, LoginHostActivity.class));
        finishAffinity();
    }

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
    public void onEvent(EventBean eventBean) {
        // Every event just dismisses the progress dialog, whatever its key.
        CommonUtility.dismissProgressDialog();
        eventBean.getKey();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.btnText:
                setUIState(true);
                break;
            case R.id.btnEmail:
                setUIState(false);
                break;
        }
    }

    /**
     * The chosen option gets the selected_bg colour and the other is reset to white, so only one
     * is highlighted.
     */
    private void setUIState(boolean isText) {
        if (isText) {
            btnText.setBackgroundColor(getResources().getColor(R.color.selected_bg));
            btnEmail.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            btnEmail.setBackgroundColor(getResources().getColor(R.color.selected_bg));
            btnText.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }
}
