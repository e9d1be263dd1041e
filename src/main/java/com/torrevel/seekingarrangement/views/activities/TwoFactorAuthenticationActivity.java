/*
 * Lets the user turn two-factor authentication on or off and choose between a text-message method
 * and an authenticator-app method. On creation it binds the views and resets the cache's activity
 * stack to hold only this screen. It then asks the repository for the current 2FA settings and
 * logs a page view. The reply arrives as EventBus event 10342, and setData mirrors it onto the
 * switches; the isFirstTime flag stops those programmatic changes from sending requests or opening
 * setup screens. After that, user changes to the master switch are sent to the server, and
 * switching on one method turns the other off and opens its setup screen. Event 1112342 carries a
 * recovery code that is shown in a popup.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.Choose2faAnswersBinding;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SecuritySettingsRepository;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class TwoFactorAuthenticationActivity extends Hilt_TwoFactorAuthenticationActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private SwitchMaterial sw_enable_disable, sw_textmsg, sw_gauth;
    private RelativeLayout lay_gauth, lay_textmsg, parent;
    private AppCompatImageButton button_back;
    private Context mContext;
    private TextView tv_typeauth, tv_enabled_disabled;

    /**
     * While true, switch changes only update views and send nothing. It is cleared by
     * setVisibility, or by setData when the server reports 2FA off or its response cannot be read.
     */
    private boolean isFirstTime = true;
    private MetaDataModel metaDataModel;
    private SecuritySettingsRepository securitySettingsRepository;
    /**
     * Filled by setData from the server reply and forwarded to the mobile registration screen.
     */
    String security_user_mobile = "";
    private TrackMixpanelEventsViewModel trackMixpanelEventsViewModel;
    private Choose2faAnswersBinding _binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = Choose2faAnswersBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        init();
    }


    private void init() {
        mContext = this;
        trackMixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        securitySettingsRepository = ModelManager.getInstance().getSecurityQuestionsManager();
        lay_gauth = _binding.layGauth;
        lay_textmsg = _binding.layTextmsg;
        button_back = _binding.buttonBack;
        tv_typeauth = _binding.tvTypeauth;
        tv_enabled_disabled = _binding.tvEnabledDisabled;
        parent = _binding.parent;

        sw_enable_disable = _binding.swEnableDisable;
        sw_textmsg = _binding.swTextmsg;
        sw_gauth = _binding.swGauth;

        // After these two calls the shared stack holds only this activity.
        ModelManager.getInstance().getCacheManager().chinagatewayActivityStack.clear();
        ModelManager.getInstance().getCacheManager().chinagatewayActivityStack.add(this);


        setListeners();
        // Offline, no request is made and no progress dialog is shown, so the switches keep their
        // layout state.
        callApi();

        String uid = SAPreferences.readString(this, "uid");
        trackMixpanelEventsViewModel.pageViewEvent("Security Info", uid);
    }

    private void setListeners() {
        sw_enable_disable.setOnCheckedChangeListener(this);
        sw_textmsg.setOnCheckedChangeListener(this);
        sw_gauth.setOnCheckedChangeListener(this);
        button_back.setOnClickListener(this);
    }


    private void callApi() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            CommonUtility.showProgressDialog(mContext);
            securitySettingsRepository.getQuestionsAnswersAndSecQuesSettings(mContext, uid, "2fa");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_enable_disable:
                if (!isFirstTime)
                    callSwitchTo2faSettings(isChecked);
                setVisibility(isChecked);
                break;

            case R.id.sw_textmsg:
                if (!isFirstTime) {
                    if (isChecked) {
                        sw_gauth.setChecked(false);
                        Intent intent = new Intent(mContext, Register2faUsingMobileActivity.class);
                        intent.putExtra("security_user_mobile", security_user_mobile);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.sw_gauth:
                if (!isFirstTime) {
                    if (isChecked) {
                        sw_textmsg.setChecked(false);
                        Intent intent = new Intent(mContext, GoogleAuthActivity.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }


    /**
     * Turning on is sent only when the metadata has a phone mask; with an empty mask nothing is
     * sent and no message is shown. Turning off is sent whenever the network is up. The map
     * carries the single key security_2fa_enabled.
     */
    private void callSwitchTo2faSettings(Boolean value) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("security_2fa_enabled", value);
        String uid = SAPreferences.readString(mContext, "uid");
        String phone_number_mask = metaDataModel.getPhone_number_mask();
        if (value) {
            if (!CommonUtility.isEmpty(phone_number_mask)) {
                if (CommonUtility.isNetworkAvailable(mContext))
                    securitySettingsRepository.switch2faSettings(uid, hashMap);
                else
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        } else {
            if (CommonUtility.isNetworkAvailable(mContext))
                securitySettingsRepository.switch2faSettings(uid, hashMap);
            else
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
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
        // Dismisses the dialog shown by callApi before looking at the key, including for keys not
        // handled below.
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            case 10342: {
                JSONObject jsonObject = eventBean.getJsonObject();
                setData(jsonObject);
            }
            break;

            case 1112342: {
                // The recovery code travels in the event's tag field, and an empty value shows no
                // popup.
                String recoveryCode = eventBean.getTagFragment();
                if (!CommonUtility.isEmpty(recoveryCode))
                    showRecoveryCodePopup(recoveryCode);
            }
            break;
        }
    }

    /**
     * Touching outside the popup does not close it. OK dismisses the popup and asks the server to
     * verify, sending only the uid and an empty map. It then turns on the text-message switch,
     * which runs onCheckedChanged if that switch was off.
     */
    public void showRecoveryCodePopup(String recoveryCode) {

        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.recovery_code_show_popup);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        Button btn_ok = dialog.findViewById(R.id.button_okay);
        // This local shadows the activity's parent field, so the offline snackbar attaches to the
        // popup's layout.
        RelativeLayout parent = dialog.findViewById(R.id.out_lay);
        TextView textViewRecoveryCode = dialog.findViewById(R.id.textViewRecoveryCode);
        textViewRecoveryCode.setText(recoveryCode);
        btn_ok.setOnClickListener(v -> {
            String uid = SAPreferences.readString(mContext, "uid");
            HashMap<String, Object> hashMap = new HashMap<>();
            if (CommonUtility.isNetworkAvailable(mContext)) {
                dialog.dismiss();
                securitySettingsRepository.submitForVerifyRecoveryCode(uid, hashMap);
                sw_textmsg.setChecked(true);
            } else
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        });
        dialog.show();
    }

    /**
     * Does nothing unless the reply has security_2fa_enabled. When enabled, any type other than
     * "google" (case-insensitive) selects text message. A missing security_2fa_type throws
     * JSONException, which clears the flag without choosing a method.
     */
    private void setData(JSONObject jsonObject) {
        if (jsonObject.has("security_2fa_enabled")) {
            try {
                if (jsonObject.has("security_user_mobile")) {
                    security_user_mobile = jsonObject.getString("security_user_mobile");
                }
                if (jsonObject.has("security_2fa_enabled")) {
                    if (jsonObject.getBoolean("security_2fa_enabled")) {
                        sw_enable_disable.setChecked(true);
                        // Held while the saved method is restored, so no method screen opens.
                        isFirstTime = true;
                        if (jsonObject.getString("security_2fa_type").equalsIgnoreCase("google")) {
                            sw_gauth.setChecked(true);
                        } else {
                            sw_textmsg.setChecked(true);
                        }
                        setVisibility(true);
                    } else {
                        sw_enable_disable.setChecked(false);
                        isFirstTime = false;
                    }
                }
            } catch (JSONException e) {
                isFirstTime = false;
                e.printStackTrace();
            }
        }
    }

    private void setVisibility(boolean isVisible) {
        // Hidden rows use INVISIBLE, so they keep their space in the layout.
        if (isVisible) {
            tv_enabled_disabled.setText(getString(R.string.enabled));
            lay_gauth.setVisibility(View.VISIBLE);
            lay_textmsg.setVisibility(View.VISIBLE);
            tv_typeauth.setVisibility(View.VISIBLE);
        } else {
            tv_enabled_disabled.setText(getString(R.string.disabled));
            lay_gauth.setVisibility(View.INVISIBLE);
            lay_textmsg.setVisibility(View.INVISIBLE);
            tv_typeauth.setVisibility(View.INVISIBLE);
        }
        // Clearing the flag here is what lets later user toggles send requests and open setup
        // screens.
        isFirstTime = false;

        // Runs after the visibility changes, so it can override the VISIBLE set just above.
        hidePhoneNumber();
    }

    private void hidePhoneNumber() {
        // The text-message row is removed, as GONE, only when SMS verification is blocked and the
        // phone mask is empty; either condition alone leaves it as setVisibility left it.
        boolean isBlocked = metaDataModel.isBlockSmsVerification();
        boolean isMasked = CommonUtility.isEmpty(metaDataModel.getPhone_number_mask());

        if (isBlocked && isMasked) {
            lay_textmsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Delegates only to the default back handling.
        super.onBackPressed();
    }
}
