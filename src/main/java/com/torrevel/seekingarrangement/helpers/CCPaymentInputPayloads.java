/*
 * Builds request-body maps for card payments: one for data collection, one for a token payment and
 * one for a 3DS status update. Each static method fills a new HashMap with fixed keys and its
 * arguments, logs it and returns it. The token payment body is logged from a copy that lacks the
 * cvv entry.
 */
package com.torrevel.seekingarrangement.helpers;

import android.content.Context;

import com.torrevel.seekingarrangement.utils.CommonUtility;

import java.util.HashMap;

import timber.log.Timber;

public class CCPaymentInputPayloads {

    /**
     * package_type is always membership. is_auto_renew is a boolean here, while the token payment
     * body uses the integer 1.
     */
    public static HashMap<String, Object> dataCollectorPayload(String card_ref, String packageId, boolean autoRenew) {
        HashMap<String, Object> input = new HashMap<>();
        input.put("cardReference", card_ref);
        input.put("package_id", packageId);
        input.put("package_type", "membership");
        input.put("is_auto_renew", autoRenew);

        Timber.e("dataCollectInput=" + input.toString());

        return input;
    }

    public static HashMap<String, Object> returnInputBodyTokenPayment (Context mContext, String cardRef, String membershipUUID
            , String sessionUUID, String packagePrice, String packageCurrency, String refID, String cvvToken){

        HashMap<String, Object> input = new HashMap<>();
        // A fresh GUID is made on each call. It is shared by url_token, returnUrl and cancelUrl
        // within the same body.
        String urlToken = CommonUtility.guid();
        // If anything in this block throws, the exception is printed and the map is returned with
        // whatever keys were put before the failure.
        try {
            input.put("platform", "android");
            input.put("app_version", CommonUtility.appVersion(mContext));
            input.put("is_auto_renew", 1);
            input.put("membership_uid", membershipUUID);
            input.put("cardReference", cardRef);
            input.put("url_token", urlToken);
            // cvv, kount_session_identifier and ddcReferenceId are optional. Each key is added
            // only when CommonUtility.isEmpty does not report its value as empty, so an absent
            // value leaves no key at all.
            if (!CommonUtility.isEmpty(cvvToken)) {
                input.put("cvv", cvvToken);
            }
            if (!CommonUtility.isEmpty(sessionUUID)) {
                input.put("kount_session_identifier", sessionUUID);
            }
            // returnUrl and cancelUrl differ only in the first argument, success or cancel.
            input.put("returnUrl", CommonUtility.returnCancelURL("success", urlToken, membershipUUID));
            input.put("cancelUrl", CommonUtility.returnCancelURL("cancel", urlToken, membershipUUID));
            input.put("package_price", packagePrice);
            input.put("currency", packageCurrency);
            if (!CommonUtility.isEmpty(refID)) {
                input.put("ddcReferenceId", refID);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The card security code is left out of the log
        HashMap<String, Object> loggable = new HashMap<>(input);
        loggable.remove("cvv");
        Timber.e("tokenPayBody=" + loggable.toString());
       return  input;
    }

    public static HashMap<String, Object> inputBodyUpdateStatus(boolean status, String urlToken) {
        HashMap<String, Object> input = new HashMap<>();

        if (status) {
            input.put("status", "success");
        } else {
            input.put("status", "error");
        }
        // A token equal to Please try again., ignoring case, is sent as an empty string, and any
        // other value passes through unchanged. The isEmpty test runs first, so equalsIgnoreCase
        // is reached only for values that pass it.
        input.put("url_token", !CommonUtility.isEmpty(urlToken) && urlToken.equalsIgnoreCase("Please try again.") ? "" : urlToken);
        // subscription is the string 1, and the three keys after it are always empty strings.
        input.put("subscription", "1");
        input.put("u2p_created_at", "");
        input.put("callback_uid", "");
        input.put("agreementReference", "");

        Timber.e("input3ds="+ input.toString());

        return  input;
    }
}
