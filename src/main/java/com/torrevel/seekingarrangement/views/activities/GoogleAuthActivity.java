/*
 * Runs the two-factor setup screen. On creation it asks the security repository for a new
 * authenticator secret for the stored uid and shows it when the reply comes back over EventBus. It
 * then sends the code the user types for verification. Results reach this screen only through
 * onEvent, which is registered between onStart and onStop, so events posted while the screen is
 * stopped are not delivered here. A verified reply that carries a recovery code opens a popup
 * first; either way the screen then closes together with every activity in the cache manager's
 * chinagatewayActivityStack.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SecuritySettingsRepository;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleAuthActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in init and used for preferences, network checks, dialogs and alerts.
     */
    private Context mContext;

    private EditText verify_code_text;
    private TextView textViewRecoveryCode;
    private Button button_verify_code;
    private ImageButton button_back;
    private RelativeLayout parent;
    private SecuritySettingsRepository securitySettingsRepository;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_auth);
        init();
    }

    private void init() {
        mContext = this;
        // The repository comes from the ModelManager singleton, so its requests and the events
        // they produce are not owned by this screen.
        securitySettingsRepository = ModelManager.getInstance().getSecurityQuestionsManager();
        textViewRecoveryCode = findViewById(R.id.textViewRecoveryCode);
        verify_code_text = findViewById(R.id.verify_code_text);
        button_verify_code = findViewById(R.id.button_verify_code);
        button_back = findViewById(R.id.button_back);
        parent = findViewById(R.id.parent);

        setListener();
        // The request is sent from onCreate, but the subscriber is only registered in onStart, so
        // the reply is handled only if it is posted after registration.
        getData();
    }

    private void getData() {
        String uid = SAPreferences.readString(mContext, "uid");
        // Without a network no progress dialog is shown and no request is made, so the secret
        // field keeps its layout text.
        if(CommonUtility.isNetworkAvailable(mContext)){
            CommonUtility.showProgressDialog(mContext);
            securitySettingsRepository.generateGoogleAuth(uid);
        }else {
            CommonUtility.showSnackBar(parent,Constants.INTERNET_MESSAGE);
        }
    }

    private void setListener() {
        button_back.setOnClickListener(this);
        button_verify_code.setOnClickListener(this);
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
        // The progress dialog is dismissed for every event key, including keys this switch
        // ignores.
        CommonUtility.dismissProgressDialog();
        int key = eventBean.getKey();
        switch (key) {
            // generated 2FA secret
            case 102:
                JSONObject jsonObject = eventBean.getJsonObject();
                String secretCode = "";
                try {
                    // The secret replaces the text only when the key is present and non-empty;
                    // otherwise the view keeps what it already shows.
                    if (jsonObject.has("secret_key")) {
                        secretCode = jsonObject.getString("secret_key");
                        if (!secretCode.isEmpty()) {
                            textViewRecoveryCode.setText(secretCode);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            // 2FA code verified; tag carries the recovery code
            case 1112342:
                String tagFragment = eventBean.getTagFragment();
                // A non-empty tag is shown as a recovery code before closing; an empty tag closes
                // the screens at once.
                if(!tagFragment.isEmpty()){
                    showRecoveryCodePopup(tagFragment);
                }else {
                    showMessageAndFinish();
                }
                break;
            // request failed
            case 103:
                // The event's response and tag are passed to showalert as its two texts.
                CommonUtility.showalert(mContext,eventBean.getResponse(),eventBean.getTagFragment());
                break;
        }
    }

    /**
     * The parameter holds the recovery code taken from the event tag, not the authenticator
     * secret.
     */
    public void showRecoveryCodePopup(String secret_key) {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.recovery_code_show_popup);
        // Touching outside does not close the popup, so the OK button is the only way through it.
        dialog.setCanceledOnTouchOutside(false);
        Button bt_okaybtn = dialog.findViewById(R.id.button_okay);
        RelativeLayout out_lay = dialog.findViewById(R.id.out_lay);
        TextView textViewPopupRecoveryCode = dialog.findViewById(R.id.textViewRecoveryCode);
        textViewPopupRecoveryCode.setText(secret_key);
        bt_okaybtn.setOnClickListener(v -> {
            String uid = SAPreferences.readString(mContext, "uid");
            HashMap<String, Object> inputmap = new HashMap<>();
            // The popup closes and the screens finish only when a network is available; otherwise
            // a snack bar shows on the popup's own layout and the popup stays open.
            if(CommonUtility.isNetworkAvailable(mContext)){
                dialog.dismiss();
                securitySettingsRepository.submitForVerifyRecoveryCode(uid,inputmap);
                // Closing does not wait for the submit call to finish or for any event from it.
                showMessageAndFinish();
            }else {
                CommonUtility.showSnackBar(out_lay,Constants.INTERNET_MESSAGE);
            }
        });
        // The window size is set after the content so the popup spans the full screen width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void showMessageAndFinish() {
        try {
            // The list is shared through the cache manager; each activity in it is finished, and
            // then this one is.
            ArrayList<Activity> chinagatewayActivityStack = ModelManager.getInstance().getCacheManager().chinagatewayActivityStack;
            for (int i = 0; i < chinagatewayActivityStack.size(); i++) {
                chinagatewayActivityStack.get(i).finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_verify_code:
                validateAndCallApi();
                break;
            case R.id.button_back:
                onBackPressed();
                break;
        }
    }

    private void validateAndCallApi() {
        // The code is sent exactly as typed; this method does not check its length or format.
        String code = verify_code_text.getEditableText().toString();
        String uid = SAPreferences.readString(mContext, "uid");
        HashMap<String, Object> inputmap = new HashMap<>();
        try {
            inputmap.put("code", code);
            inputmap.put("app_version", CommonUtility.appVersion(mContext));
            inputmap.put("os_version", DeviceUtil.getOSVersion());
            inputmap.put("mobile_model", DeviceUtil.getModel());
            inputmap.put("mobile_manufacturer", DeviceUtil.getManufacturer());
            inputmap.put("mobile_device", DeviceUtil.getManufacturer());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (CommonUtility.isNetworkAvailable(mContext)) {
            // The progress dialog stays up until the next event reaches onEvent.
            CommonUtility.showProgressDialog(mContext);
            securitySettingsRepository.verifyGoogleAuth(uid, inputmap);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }
}
