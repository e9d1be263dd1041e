package com.torrevel.seekingarrangement.repositories;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Reads the account's standing out of error bodies and metadata: an expired session or a
 * suspension (the callers then post 40101013), an authentication error (the callers open login),
 * and a warning that opens one of the enforcement screens.
 */
public class CheckAndReturnStickWarningStatusManager {

    /**
     * 40101013 session expired; 40308054, 40308031, 40308034, 40308039 the suspensions and ban
     * the login screen names.
     */
    private static final List<Integer> SUSPENSION_CODES = Arrays.asList(40101013, 40308054, 40308031, 40308034, 40308039);

    private static final String SCREEN_PACKAGE = "com.torrevel.seekingarrangement.views.activities.";

    /**
     * user.warning_type -> the enforcement screen it opens.
     */
    private static final Map<String, String> SCREENS = new HashMap<>();

    static {
        SCREENS.put("admin_message", "AdminMessageShowActivity");
        SCREENS.put("stick_warning", "StickWarningWebViewActivity");
        SCREENS.put("under_age", "UnderAgeDocumentUploadActivity");
        SCREENS.put("dob_recheck", "ForcedCheckDobActivity");
        SCREENS.put("change_password", "StickChangePasswordActivity");
    }

    private static int errorCode(String errorBody) {
        try {
            return new JSONObject(errorBody).getJSONObject("error").getInt("code");
        } catch (JSONException | NullPointerException e) {
            return 0;
        }
    }

    public boolean checkSuspensionCode(Context context, String errorBody) {
        return SUSPENSION_CODES.contains(errorCode(errorBody));
    }

    /**
     * An error code starts with its HTTP status, so 401xxxxx is an authentication error.
     */
    public boolean checkBasicAuthError(Context context, String errorBody) {
        return errorCode(errorBody) / 100000 == 401;
    }

    /**
     * Opens the screen the metadata asks for: the one-time code check when
     * user.onetime_pincode.required, else the screen named by user.warning_type. Nothing when
     * neither is set. The screens are named, not linked, so this data layer compiles without them.
     */
    public void warningType(Context context, JSONObject metadata) {
        JSONObject user = metadata != null ? metadata.optJSONObject("user") : null;
        if (context == null || user == null) {
            return;
        }
        JSONObject pinCode = user.optJSONObject("onetime_pincode");
        String screen = pinCode != null && pinCode.optBoolean("required")
                ? "LocationChangeInactiveAccountsVerificationActivity" : SCREENS.get(user.optString("warning_type"));
        if (screen == null) {
            return;
        }
        Timber.e("warningType=%s", screen);
        Intent intent = new Intent().setClassName(context, SCREEN_PACKAGE + screen);
        intent.putExtra("is_age_verified", user.optInt("is_age_verified"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
