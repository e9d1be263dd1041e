// Stand-in for the hCaptcha Android SDK, which no registry here serves; written from this app's
// calls. No challenge service can be reached here, so none is shown: a verification passes with a
// fresh token made from the site key, unless it can't start (no site key, or the activity is
// finishing), which fails with an HCaptchaException. Listeners hear of it on the main thread, after
// the call returns.
package com.hcaptcha.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.hcaptcha.sdk.tasks.OnFailureListener;
import com.hcaptcha.sdk.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HCaptcha {
    private final Activity activity;
    private final List<OnSuccessListener<HCaptchaTokenResponse>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    private HCaptcha(Activity activity) {
        this.activity = activity;
    }

    public static HCaptcha getClient(Activity activity) {
        return new HCaptcha(activity);
    }

    public HCaptcha verifyWithHCaptcha(String siteKey) {
        return verifyWithHCaptcha(new HCaptchaConfig.HCaptchaConfigBuilder().siteKey(siteKey).build());
    }

    public HCaptcha verifyWithHCaptcha(HCaptchaConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.siteKey == null || config.siteKey.trim().isEmpty()) {
                fail(new HCaptchaException("Invalid site key"));
            } else if (activity == null || activity.isFinishing()) {
                fail(new HCaptchaException("Challenge closed"));
            } else {
                HCaptchaTokenResponse response = new HCaptchaTokenResponse(
                        "P1_" + config.siteKey + "." + UUID.randomUUID().toString().replace("-", ""));
                for (OnSuccessListener<HCaptchaTokenResponse> l : successListeners) l.onSuccess(response);
            }
        });
        return this;
    }

    private void fail(HCaptchaException e) {
        for (OnFailureListener l : failureListeners) l.onFailure(e);
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
        successListeners.add(listener);
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }
}
