/*
 * Shows a bottom sheet that asks for a six-digit one-time code sent by email or by SMS, and passes
 * the entered code to a server call. When the sheet is set up, findViewAndSetData fills the
 * labels, requests the first code through sendCodeAsPerChoice, and wires the close, resend and
 * verify controls. onEvent reacts to EventBean messages from the EventBus, which it receives only
 * while registered between onResume and onPause. It closes the progress dialog shown by validate,
 * then either shows an error or opens the main or change-password screen. The two mode flags
 * survive recreation through the saved-instance bundle, while the managers and cached metadata
 * come from the ModelManager singleton at construction.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.pinview.PinView;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.ChangePasswordActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.CommonAPIManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SaAuthManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class OTPVerificationModal  extends BottomSheetDialogFragment {
    private PinView otpView;
    private Context mContext;
    private TextView tvInvalidCode,resendCodeMessage;
    /**
     * isEMailOTP picks email or SMS for both sending and validating; fromCreatePass chooses the
     * screen opened after success and whether the heading texts are changed.
     */
    private boolean isEMailOTP,fromCreatePass;
    private CommonAPIManager commonAPIManager;
    /**
     * Read once at construction; its one-time-code part supplies the masks and the SMS verify
     * token, and findViewAndSetData checks it for null before reading the masks.
     */
    private MetaDataModel metaDataModel;
    private SaAuthManager saAuthManager;

    /**
     * The framework uses a public no-argument constructor when it recreates a fragment, so this
     * one starts with no context and both flags false, and onAttach and onCreate then restore the
     * context and the flags.
     */
    public OTPVerificationModal(){
        this(null,false,false);
    }

    public OTPVerificationModal(Context mContext,boolean isEMailOTP,boolean fromCreatePass){
        this.mContext = mContext;
        this.isEMailOTP = isEMailOTP;
        this.fromCreatePass = fromCreatePass;
        commonAPIManager = ModelManager.getInstance().getCommonAPIManager();
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        saAuthManager = ModelManager.getInstance().getSaAuthManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Overwrites any context given to the constructor, so later toasts, network checks and the
        // delayed intent use the attached host.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the system recreates the fragment; on first creation the constructor's
        // flags stand, and a missing key reads as false.
        if (savedInstanceState != null) {
            isEMailOTP = savedInstanceState.getBoolean("isEMailOTP");
            fromCreatePass = savedInstanceState.getBoolean("fromCreatePass");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putBoolean("isEMailOTP", isEMailOTP);
        outState.putBoolean("fromCreatePass", fromCreatePass);
    }

    @Override
    public void setupDialog(Dialog initializationDialog, int style) {

       BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) initializationDialog;

        bottomSheetDialog.setContentView(R.layout.verify_otp_modal);
        try {
            // The dialog's BottomSheetBehavior is read through reflection so the sheet opens fully
            // expanded. If the field is not found on the runtime class, the exception is caught,
            // and the expand, pan mode and keyboard below are all skipped.
            Field mBehaviorField = bottomSheetDialog.getClass().getDeclaredField("behavior");
            mBehaviorField.setAccessible(true);
            BottomSheetBehavior behavior = (BottomSheetBehavior) mBehaviorField.get(bottomSheetDialog);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Pan mode keeps the pin field visible above the keyboard instead of resizing the
            // sheet. The keyboard belongs to the sheet's window, so it shows with the sheet and
            // goes when the sheet closes.
            initializationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Runs after the try/catch, so the views are wired even when the reflection step fails.
        findViewAndSetData(bottomSheetDialog);
    }

    /**
     * isOnStart is true for the automatic first send when the sheet opens and false for a tap on
     * resend. Email mode calls generateOTP directly, while SMS mode goes through sendMsgToken,
     * which sends nothing when no verify token is cached. Example: a resend tap in SMS mode with
     * an empty token leaves the message hidden, because hasVerifyToken is false, but its text is
     * still set.
     */
    private void sendCodeAsPerChoice(boolean isOnStart) {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            // The message appears only on resends, and in SMS mode only when a token exists, since
            // without one sendMsgToken makes no request.
            if (!isOnStart && (isEMailOTP || hasVerifyToken())) {
                resendCodeMessage.setVisibility(View.VISIBLE);
            }
            if (!isEMailOTP) {
                sendMsgToken();
                // Only SMS mode sets this text; in email mode the message keeps whatever text it
                // already has.
                resendCodeMessage.setText(getString(R.string.new_code_sent_phone));
            } else {
                // generateOTP gets a String map, unlike the Object maps built for the SMS and
                // validate calls.
                HashMap<String, String> visitorInfo = new HashMap<>();
                visitorInfo.put("app_version", CommonUtility.appVersion(mContext));
                visitorInfo.put("os_version", DeviceUtil.getOSVersion());
                visitorInfo.put("mobile_model", DeviceUtil.getModel());
                visitorInfo.put("mobile_manufacturer", DeviceUtil.getManufacturer());
                visitorInfo.put("mobile_device", DeviceUtil.getManufacturer());
                commonAPIManager.generateOTP(visitorInfo);
            }
        }else{
            Toast.makeText(mContext, Constants.INTERNET_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Catching Exception turns any break in the chain, such as null metadata or a null
     * one-time-code object, into a plain false.
     */
    private boolean hasVerifyToken() {
        try {
            return !CommonUtility.isEmpty(metaDataModel.getOneTimeCode().getVerifyToken());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Views are looked up in the dialog, so this must run after setContentView. In create-password
     * mode the heading, sent-to line and resend label keep their layout defaults.
     */
    private void findViewAndSetData(BottomSheetDialog bottomSheetDialog) {
        tvInvalidCode = bottomSheetDialog.findViewById(R.id.tvInvalidCode);
        TextView tvResendCode = bottomSheetDialog.findViewById(R.id.tvResendCode);
        resendCodeMessage = bottomSheetDialog.findViewById(R.id.resendCodeMessage);
        ImageView ivClose = bottomSheetDialog.findViewById(R.id.ivClose);
        otpView = bottomSheetDialog.findViewById(R.id.otpView);
        otpView.setAnimationEnable(true);
        otpView.requestFocus();
        TextView tvHeading = bottomSheetDialog.findViewById(R.id.tvHeading);
        TextView tvSentTo = bottomSheetDialog.findViewById(R.id.tvSentTo);
        TextView tvDesc = bottomSheetDialog.findViewById(R.id.tvDesc);
        if(!fromCreatePass) {
            tvSentTo.setVisibility(View.VISIBLE);
            tvHeading.setText(getString(R.string.verify_account_label));
            if(isEMailOTP) {
                if (metaDataModel != null)
                    tvSentTo.setText(getString(R.string.sent_verification_code) + " " + metaDataModel.getOneTimeCode().getEmailMask() + ".");
            }else{
                if (metaDataModel != null)
                    tvSentTo.setText(getString(R.string.sent_verification_code) + " " + metaDataModel.getOneTimeCode().getMobileMask() + ".");
                tvDesc.setText(getString(R.string.pls_enter_six_digit_code));
                tvResendCode.setText(getString(R.string.resend_code_simple));
                tvResendCode.setPaintFlags(tvResendCode.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);

            }
        }

        // The first code is requested as soon as the views exist, so opening the sheet is what
        // triggers a send.
        sendCodeAsPerChoice(true);

        ivClose.setOnClickListener(v -> dismiss());
        RelativeLayout btnVerify = bottomSheetDialog.findViewById(R.id.btnVerify);
        tvResendCode.setOnClickListener(v -> sendCodeAsPerChoice(false));

        // Any edit clears the error state. The verify button is drawn at full opacity only at
        // exactly six characters, so five digits give 0.4. The alpha is visual only, and the
        // button stays clickable.
        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                otpView.setLineColor(getResources().getColor(R.color.saLineNomarl));
                tvInvalidCode.setVisibility(View.INVISIBLE);
                if (str.length() == 6) {
                    btnVerify.setAlpha(1f);
                } else {
                    btnVerify.setAlpha(.4f);
                }
            }
        });

        // Empty input shows the empty-code message, any other length than six shows the
        // invalid-code error, and only six characters reach validate.
        btnVerify.setOnClickListener(v -> {
            String textString = (otpView.getEditableText()).toString();
            if (!CommonUtility.isEmpty(textString)) {

                if (textString.length() == 6) {
                    validate(textString);
                } else {
                    error(true, getString(R.string.invalid_code));
                }

            } else {
                otpView.setLineColor(getResources().getColor(R.color.error_text));
                btnVerify.setAlpha(.4f);
                tvInvalidCode.setText(getString(R.string.empty_code));
                tvInvalidCode.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Builds the request from the code and device details, adding the cached verify token in SMS
     * mode. It then shows a progress dialog and calls the email or the SMS validator; onEvent
     * closes that dialog on the next event. Any exception here, such as missing metadata in SMS
     * mode, dismisses the sheet.
     */
    private void validate(String code) {
      try{
          HashMap<String, Object> visitorInfo = new HashMap<>();
          visitorInfo.put("code", code);
          visitorInfo.put("app_version", CommonUtility.appVersion(mContext));
          visitorInfo.put("os_version", DeviceUtil.getOSVersion());
          visitorInfo.put("mobile_model", DeviceUtil.getModel());
          visitorInfo.put("mobile_manufacturer", DeviceUtil.getManufacturer());
          visitorInfo.put("mobile_device", DeviceUtil.getManufacturer());
          if(!isEMailOTP) {
              visitorInfo.put("verify_token", metaDataModel.getOneTimeCode().getVerifyToken());

          }
          if(CommonUtility.isNetworkAvailable(mContext)) {
              CommonUtility.showProgressDialog(mContext, true, "Validating Code..");
              if (isEMailOTP) {
                  commonAPIManager.validateOTP(visitorInfo);
              }
              else {
                  saAuthManager.verifySMSAuthCode(visitorInfo);
              }
          }else{
              // No progress dialog is shown on this path, so nothing waits for an event.
              Toast.makeText(mContext, getString(R.string.check_connection), Toast.LENGTH_SHORT).show();
          }
      }catch (Exception e){
          dismiss();
      }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events posted while the sheet is paused or closed are not delivered to it. The
        // isRegistered checks avoid registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs on the main thread because it touches views. Every event first dismisses the progress
     * dialog, even when its key matches no case. 4388713 shows the invalid-code error. 4388712
     * closes the sheet, then opens the password or main screen depending on fromCreatePass. 10342
     * opens the main screen without dismissing, and 103 shows the event's tag text as the error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            case 4388713:
                error(true, getString(R.string.invalid_code));
                break;
            case 4388712:
                dismiss();
                if(fromCreatePass) {
                    redirectToNewPassword();
                }else{
                    redirectToMain();
                }
                break;
            case 10342:
                Timber.e("verified");
                 redirectToMain();
                break;
            case 103:
                error(false, eventBean.getTagFragment());
        }
    }
    /**
     * Finishes the host activity before starting the main activity with toWhich set to seeking, so
     * the screen under the sheet is not kept in the back stack.
     */
    private void redirectToMain(){
        getActivity().finish();
        Intent mainIntent = new Intent(getActivity(), SAMainActivity.class);
        mainIntent.putExtra("toWhich", "seeking");
        startActivity(mainIntent);
    }
    /**
     * The start waits 500 ms on a Handler bound to the calling thread's looper. The intent is
     * built from mContext, the context kept from onAttach, and carries from=OTP.
     */
    private void redirectToNewPassword(){
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            Intent changePasswordIntent = new Intent(mContext, ChangePasswordActivity.class);
            changePasswordIntent.putExtra("from", "OTP");
            mContext.startActivity(changePasswordIntent);
        }, 500);
    }

    /**
     * Shows msg in the invalid-code label and turns the pin lines to the error color; the next
     * edit clears both through the text watcher.
     */
    private void error(boolean isInvalideCode, String msg) {
        tvInvalidCode.setVisibility(View.VISIBLE);
        otpView.setLineColor(getResources().getColor(R.color.error_text));
        if (isInvalideCode)
            tvInvalidCode.setText(msg);
         else
            tvInvalidCode.setText(msg);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Public, so other code can also request an SMS code. It returns early when no verify token is
     * cached, and any exception while reading the metadata dismisses the sheet.
     */
    public void sendMsgToken() {
    try {
        String token = metaDataModel.getOneTimeCode().getVerifyToken();
        if (CommonUtility.isEmpty(token))
            return;
        HashMap<String, Object> visitorInfo = new HashMap<>();
        visitorInfo.put("verify_token", token);
        visitorInfo.put("app_version", CommonUtility.appVersion(mContext));
        visitorInfo.put("os_version", DeviceUtil.getOSVersion());
        visitorInfo.put("mobile_model", DeviceUtil.getModel());
        visitorInfo.put("mobile_manufacturer", DeviceUtil.getManufacturer());
        visitorInfo.put("mobile_device", DeviceUtil.getManufacturer());
        if(CommonUtility.isNetworkAvailable(mContext)) {
            saAuthManager.sendSMSCode(visitorInfo);
        }else{
            Toast.makeText(mContext, Constants.INTERNET_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }catch (Exception e){
        dismiss();
    }

    }

}
