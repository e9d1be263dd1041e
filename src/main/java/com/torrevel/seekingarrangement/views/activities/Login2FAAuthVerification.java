/*
 * An Android activity collects a second-factor code after login and submits it for verification.
 * getData reads the verify token and the secType from the launching Intent. A secType of "google"
 * shows the authenticator-app texts and hides resend. Any other value shows the recovery texts and
 * requests an SMS code at once. Requests go through SaAuthManager, and answers come back as
 * EventBean posts on EventBus, which reach this screen only between onStart and onStop. The screen
 * ends with result 11 either on event key 10342 or when the reset screen returns for request 11.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SaAuthManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class Login2FAAuthVerification extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private RelativeLayout parent;
    private EditText textViewRecoveryCode;
    private TextView codeResend;
    private TextView headTxt, headTxtDesc;
    private TextView reset2FALbl;
    private Button button_verify_code;
    private RelativeLayout button_close;
    /**
     * Both are replaced in getData by the launching Intent's extras; the caller must supply
     * secType, because getData dereferences it directly.
     */
    private String token = "";
    private String secType = "";
    private SaAuthManager saAuthManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_code_verify_show_popup);
        init();
    }

    /**
     * The views are looked up before setListener and getData run, since getData writes into
     * headTxt, headTxtDesc and codeResend, and it may call sendMsgToken, which uses saAuthManager
     * and parent.
     */
    private void init() {
        mContext = this;
        saAuthManager = ModelManager.getInstance().getSaAuthManager();
        textViewRecoveryCode = findViewById(R.id.textViewRecoveryCode);
        codeResend = findViewById(R.id.codeResend);
        headTxt = findViewById(R.id.headTxt);
        headTxtDesc = findViewById(R.id.headTxtDesc);
        button_verify_code = findViewById(R.id.button_verify_code);
        button_close = findViewById(R.id.button_close);
        reset2FALbl = findViewById(R.id.reset2FALbl);
        parent = findViewById(R.id.parent);
        setListener();
        getData();
    }

    private void setListener() {
        button_close.setOnClickListener(this);
        button_verify_code.setOnClickListener(this);
        codeResend.setOnClickListener(this);
        reset2FALbl.setOnClickListener(this);
    }

    /**
     * The match is case-insensitive, so "Google" also selects the authenticator branch. In the
     * other branch an SMS code is requested as soon as the screen opens, and the resend label
     * repeats that same request.
     */
    private void getData() {
        Intent intent = getIntent();
        token = intent.getStringExtra("verifyToken");
        secType = intent.getStringExtra("secType");
        if (secType.equalsIgnoreCase("google")) {
            headTxt.setText(getString(R.string.google_auth_code_title));
            headTxtDesc.setText(getString(R.string.google_auth_code_desc));
            codeResend.setVisibility(View.GONE);
        } else {
            headTxt.setText(getString(R.string.recovery_verify_title));
            headTxtDesc.setText(getString(R.string.recovery_verify_desc));
            codeResend.setVisibility(View.VISIBLE);
            sendMsgToken();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events posted while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(Login2FAAuthVerification.this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(Login2FAAuthVerification.this);
    }

    /**
     * No threadMode is given, so EventBus uses its default POSTING mode and runs this handler on
     * the thread that posted the event.
     */
    @Subscribe
    public void onEvent(EventBean eventBean) {
        // The dialog is dismissed for every event, including keys this switch ignores.
        CommonUtility.dismissProgressDialog();

        switch (eventBean.getKey()) {
            case 102:
                JSONObject data = eventBean.getJsonObject();
                try {
                    // Event key 102 fills the code field with secret_key only when that key is
                    // present and non-empty. Otherwise the field keeps whatever the user typed.
                    if (data.has("secret_key")) {
                        String codeSrt = data.getString("secret_key");
                        if (!codeSrt.isEmpty())
                            textViewRecoveryCode.setText(codeSrt);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 103:
                CommonUtility.showalert(mContext, eventBean.getResponse(), eventBean.getTagFragment());
                break;
            case 10342:
                // This is the same result code sent after a successful reset, so the caller sees
                // one outcome for both paths.
                setResult(11, new Intent());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled reset leaves the user on this screen with nothing changed.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // 11: the 2FA reset screen finished successfully
        if (requestCode == 11) {
            try {
                setResult(11, new Intent());
                finish();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only verify_token is sent. When offline, a snackbar is shown and no request is made.
     */
    public void sendMsgToken() {
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.put("verify_token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (CommonUtility.isNetworkAvailable(mContext)) {
            saAuthManager.sendSMSCode(params);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.codeResend:
                sendMsgToken();
                break;
            case R.id.button_verify_code:
                validateAndCallApi();
                break;
            case R.id.reset2FALbl:
                // Request code 11 is what onActivityResult matches to close this screen after the
                // reset.
                startActivityForResult(new Intent(mContext, Reset2FAByRecoveryCode.class), 11);
                break;
            case R.id.button_close:
                super.onBackPressed();
                finish();
                break;
            default:
                break;
        }
    }

    private void validateAndCallApi() {
        // The text is used as typed, without trimming, so a single space has length 1 and passes
        // the empty check.
        String code = textViewRecoveryCode.getEditableText().toString();
        if (code.isEmpty()) {
            CommonUtility.showSnackBar(parent, getString(R.string.ver_code_reqd));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.put("code", code);
            params.put("verify_token", token);
            params.put("app_version", CommonUtility.appVersion(mContext));
            params.put("os_version", DeviceUtil.getOSVersion());
            params.put("mobile_model", DeviceUtil.getModel());
            params.put("mobile_manufacturer", DeviceUtil.getManufacturer());
            params.put("mobile_device", DeviceUtil.getManufacturer());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (CommonUtility.isNetworkAvailable(mContext)) {
            // The progress dialog is shown only when a request is actually sent. The next event
            // received in onEvent dismisses it.
            CommonUtility.showProgressDialog(mContext);
            // The same secType test as in getData picks the endpoint: "google" uses the
            // authenticator check, and any other value uses the SMS check.
            if (secType.equalsIgnoreCase("google"))
                saAuthManager.verifyGoogleAuthCode(params);
            else
                saAuthManager.verifySMSAuthCode(params);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }
}
