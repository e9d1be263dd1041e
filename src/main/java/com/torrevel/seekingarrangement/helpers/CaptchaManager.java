/*
 * Starts an hCaptcha verification as soon as it is constructed and reports the outcome to the
 * given listener. On success the listener gets true, the token and 200. On failure it gets false,
 * the exception message and 500. The instance keeps no state.
 */
package com.torrevel.seekingarrangement.helpers;

import android.app.Activity;

import com.hcaptcha.sdk.HCaptcha;
import com.hcaptcha.sdk.HCaptchaException;
import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.hcaptcha.sdk.tasks.OnFailureListener;
import com.hcaptcha.sdk.tasks.OnSuccessListener;
import com.torrevel.seekingarrangement.interfaces.CaptchaCaseListener;

@Deprecated(since = "Replaced with HCaptcha kotlin")
public class CaptchaManager {

    public CaptchaManager(Activity mActivity, CaptchaCaseListener captchaCaseListener, String site_key){
        // The client is bound to the passed activity, and the listener callbacks arrive through
        // the task it returns.
        HCaptcha hCaptcha = HCaptcha.getClient(mActivity);
        hCaptcha.verifyWithHCaptcha("YOUR_HCAPTCHA_SITE_KEY")
                .addOnSuccessListener(new OnSuccessListener<HCaptchaTokenResponse>() {
                    @Override
                    public void onSuccess(HCaptchaTokenResponse response) {
                        captchaCaseListener.hCaptchaCallBack(true, response.getTokenResult(), 200);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(HCaptchaException e) {
                        captchaCaseListener.hCaptchaCallBack(false, e.getMessage(), 500);
                    }
                });

    }
}
