/*
 * Lets the user reset two-factor sign-in by entering a recovery code. A click on the reset button
 * reads the code and the stored "uid", packs them with app and device details into a parameter
 * map, shows a progress dialog and hands the map to the auth manager. The reply arrives later as
 * an EventBus event, which this activity only receives between onStart and onStop. Key 10342
 * closes the screen with result code 11, and key 103 shows an alert. Without a network a snackbar
 * is shown and no request is made.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SaAuthManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Reset2FAByRecoveryCode extends BaseActivity implements View.OnClickListener {

    private RelativeLayout parent;
    private EditText textViewRecoveryCode;
    private Button reset2FABtn;
    private Context mContext;
    private SaAuthManager saAuthManager;

    private RelativeLayout button_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_two_factor_auth_show_popup);
        init();
    }

    private void init() {
        mContext = this;
        saAuthManager = ModelManager.getInstance().getSaAuthManager();
        textViewRecoveryCode = findViewById(R.id.textViewRecoveryCode);
        reset2FABtn = findViewById(R.id.reset2FABtn);
        button_close = findViewById(R.id.button_close);
        // The root layout is kept only as the anchor for the offline snackbar.
        parent = findViewById(R.id.out_lay);

        setListener();
    }

    private void setListener() {
        reset2FABtn.setOnClickListener(this);
        button_close.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so events posted while the
        // screen is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean payload) {
        // Dismissed for every event, including keys the switch ignores, so the dialog opened
        // before the request cannot stay on screen.
        CommonUtility.dismissProgressDialog();
        switch (payload.getKey()) {
            case 10342:
                // The caller gets result code 11 with an empty intent and no extras before this
                // screen closes.
                setResult(11, new Intent());
                finish();

                break;

            case 103:
                // The payload's response is the alert message and its tag fragment is the second
                // argument.
                CommonUtility.showalert(mContext, payload.getResponse(), payload.getTagFragment());

                break;
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_close) {
            super.onBackPressed();
            finish();
        } else if (id == R.id.reset2FABtn) {
            validateAndCallApi();
        }
    }

    private void validateAndCallApi() {
        // The text is not trimmed, so a code of only spaces passes the empty check below.
        String recoveryCode = textViewRecoveryCode.getEditableText().toString();
        String userUid = SAPreferences.readString(mContext, "uid");
        if (recoveryCode.isEmpty()) {
            Toast.makeText(this, getString(R.string.ver_code_reqd_txt), Toast.LENGTH_SHORT).show();
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // The try only guards building the map; the request below still runs with whatever entries
        // were added.
        try {
            params.put("twoFA_recovery_code", recoveryCode);
            params.put("user_uid", userUid);
            params.put("app_version", CommonUtility.appVersion(mContext));
            params.put("os_version", DeviceUtil.getOSVersion());
            params.put("mobile_model", DeviceUtil.getModel());
            params.put("mobile_manufacturer", DeviceUtil.getManufacturer());
            params.put("mobile_device", DeviceUtil.getManufacturer());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Checked before the dialog is shown, so the offline path never opens a dialog that
        // nothing would dismiss.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            saAuthManager.verifyReset2FAAuth(params);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }

    }


}
