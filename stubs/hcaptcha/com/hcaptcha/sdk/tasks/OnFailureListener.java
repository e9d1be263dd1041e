// Stand-in for the hCaptcha Android SDK, which no registry here serves: hears a failed challenge.
package com.hcaptcha.sdk.tasks;

import com.hcaptcha.sdk.HCaptchaException;

public interface OnFailureListener {
    void onFailure(HCaptchaException exception);
}
