// Stand-in for the hCaptcha Android SDK, which no registry here serves: the token of a passed
// challenge, for the app to send to its server.
package com.hcaptcha.sdk;

public class HCaptchaTokenResponse {
    private final String tokenResult;

    HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
