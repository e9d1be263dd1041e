// Stand-in for the hCaptcha Android SDK, which no registry here serves: hears a passed challenge.
package com.hcaptcha.sdk.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
