/*
 * Delivers a captcha outcome with its response token and the caller's request code.
 */
package com.torrevel.seekingarrangement.interfaces;

@Deprecated(since = "Replaced with HCaptcha kotlin")
public interface CaptchaCaseListener {
     void hCaptchaCallBack(boolean success, String userResponseToken, int requestCode) ;
}
