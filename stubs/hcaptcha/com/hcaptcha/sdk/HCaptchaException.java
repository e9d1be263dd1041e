// Stand-in for the hCaptcha Android SDK, which no registry here serves: why a challenge failed.
package com.hcaptcha.sdk;

public class HCaptchaException extends Exception {
    public HCaptchaException(String message) {
        super(message);
    }
}
