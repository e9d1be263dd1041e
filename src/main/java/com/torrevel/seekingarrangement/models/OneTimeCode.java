/*
 * Holds the outcome of a login step: whether a one-time code is required, plus the verify token,
 * masked email and mobile, and an API key. The constructor sets the values and getters read them,
 * with no setters.
 */
package com.torrevel.seekingarrangement.models;

public class OneTimeCode {
    boolean required;
    String verifyToken;
    String emailMask;
    String mobileMask;
    String apiKey;

    public OneTimeCode(boolean required, String verifyToken, String emailMask, String mobileMask, String apiKey) {
        this.required = required;
        this.verifyToken = verifyToken;
        this.emailMask = emailMask;
        this.mobileMask = mobileMask;
        this.apiKey = apiKey;
    }

    /**
     * When this is false, the token and mask fields may carry nothing useful; this class stores
     * them without checking.
     */
    public boolean isRequired() {
        return required;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public String getEmailMask() {
        return emailMask;
    }

    public String getMobileMask() {
        return mobileMask;
    }

    public String getApiKey() {
        return apiKey;
    }
}
