package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Signs the user in and out of trouble: login (email, phone, api key), join, the captcha check,
 * sign-in 2FA, forgotten, created and changed passwords, and the keep-me-secure setting. Results
 * are posted as EventBean keys on the default EventBus. A successful sign-in stores the session
 * that ApiClient and the screens read: jwt_token, uid, api_key and api_secret.
 */
public class SaAuthManager {

    /**
     * Error codes the login screen shows in its own way. Any other error code posts 103.
     */
    private static final List<Integer> LOGIN_ERROR_KEYS = Arrays.asList(40308035, 40301060, 40308054,
            40308031, 408035, 665312, 50001062, 40101003, 40308034, 50001061, 50001069, 40308039);

    /**
     * Error codes the join screens show in their own way; form errors on age or email post 40002001.
     */
    private static final List<Integer> JOIN_ERROR_KEYS = Arrays.asList(665312, 50001061, 50001069);

    /**
     * The server's code for an e-mail another account holds: its message is shown as sent.
     */
    private static final int EMAIL_TAKEN = 42200003;

    /**
     * Response key -> preference name of the session a sign-in hands back.
     */
    private static final String[][] SESSION_PREFS = {{"token", "jwt_token"}, {"user_uid", "uid"},
            {"api_key", "api_key"}, {"api_secret", "api_secret"}};

    private interface Parser {
        void parse(String body) throws JSONException;
    }

    private static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    private static Context appContext() {
        return ModelManager.getInstance().getCacheManager().getContext();
    }

    /**
     * Error bodies go to the same parser as successes, so "status" decides. A body that is not
     * JSON, and a transport failure, post failureKey (nothing when it is 0).
     */
    private static void enqueue(Call<String> call, final int failureKey, final Parser parser) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.isSuccessful() ? response.body() : CommonUtility.convertErrorBodyToString(response);
                Timber.e("AUTH_RESPONSE=%s", body);
                parseOrFail(body, failureKey, parser);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                post(failureKey, null);
            }
        });
    }

    private static void parseOrFail(String body, int failureKey, Parser parser) {
        try {
            parser.parse(body == null ? "" : body);
        } catch (JSONException e) {
            Timber.e("AUTH_PARSE_FAILED=%s", e.getMessage());
            post(failureKey, null);
        }
    }

    private static void post(int key, EventBean bean) {
        if (key != 0) {
            EventBus.getDefault().post(bean != null ? bean : new EventBean(key));
        }
    }

    private static boolean isOk(JSONObject json) {
        return json.optString("status").equalsIgnoreCase(Constants.OK);
    }

    private static JSONObject response(JSONObject json) {
        JSONObject response = json.optJSONObject("response");
        return response != null ? response : new JSONObject();
    }

    private static int errorCode(JSONObject json) {
        JSONObject error = json.optJSONObject("error");
        return error != null ? error.optInt("code") : 0;
    }

    private static String errorMessage(JSONObject json) {
        JSONObject error = json.optJSONObject("error");
        return error != null ? error.optString("message") : "";
    }

    /**
     * error.message_detail as text: a string as sent, or the first message of a form-field object
     * such as {"email":[{"message":"..."}]}.
     */
    private static String errorDetail(JSONObject json) {
        JSONObject error = json.optJSONObject("error");
        Object detail = error != null ? error.opt("message_detail") : null;
        if (detail instanceof JSONObject) {
            Iterator<String> fields = ((JSONObject) detail).keys();
            JSONArray messages = fields.hasNext() ? ((JSONObject) detail).optJSONArray(fields.next()) : null;
            JSONObject first = messages != null ? messages.optJSONObject(0) : null;
            return first != null ? first.optString("message") : "";
        }
        return detail != null && detail != JSONObject.NULL ? detail.toString() : "";
    }

    /**
     * Keeps whatever session keys the response carries, and the metadata sent with it.
     */
    private static void storeSession(Context context, JSONObject json) throws JSONException {
        JSONObject response = response(json);
        for (String[] pref : SESSION_PREFS) {
            if (response.has(pref[0])) {
                SAPreferences.putString(context, pref[1], response.getString(pref[0]));
            }
        }
        if (json.optJSONObject("metadata") != null) {
            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, json.getJSONObject("metadata"), false);
        }
    }

    // ---- login ----

    /**
     * Success posts 102 with the 2FA state (tagFragment the security type, additionalMessage the
     * verify token, isChecked whether 2FA is on), or 90102 when the sign-in from a new country has
     * to be authorized by e-mail. An error posts its own code when the login screen knows it,
     * else 103; message in response and additionalMessage, detail in tagFragment.
     */
    public void parseAndNotifyForLogin(final Context context, String body, final String tag) {
        parseLogin(context, body, tag, LOGIN_ERROR_KEYS);
    }

    /**
     * As parseAndNotifyForLogin; an error code outside knownErrors posts 103.
     */
    private void parseLogin(final Context context, String body, final String tag, final List<Integer> knownErrors) {
        parseOrFail(body, 6756, raw -> {
            JSONObject json = new JSONObject(raw);
            Timber.e("%s status=%s", tag, json.optString("status"));
            if (isOk(json)) {
                storeSession(context, json);
                JSONObject response = response(json);
                if (response.optBoolean("required_ip_check")) {
                    EventBus.getDefault().post(new EventBean(90102));
                    return;
                }
                EventBus.getDefault().post(new EventBean(102, "", response.optString("verify_token"),
                        response.optString("security_2fa_type"), response.optBoolean("security_2fa_enabled")));
            } else {
                int code = errorCode(json);
                int key = knownErrors.contains(code) ? code : 103;
                EventBus.getDefault().post(new EventBean(key, errorMessage(json), errorMessage(json), errorDetail(json)));
            }
        });
    }

    /**
     * Phone login: the body carries mobile and mobile_token instead of email and password. The
     * phone screen knows no error codes: any refusal, and a failed request, posts 103.
     */
    public void makeRequestForLogin(final Context context, HashMap<String, Object> body) {
        enqueue(api().loginUserJwt(body), 103, raw -> {
            new JSONObject(raw);
            parseLogin(context, raw, "login", Collections.emptyList());
        });
    }

    /**
     * Deep-link login with the api key and secret: 5102 on success, else 5103 with message and
     * detail.
     */
    public void loginAsAUser(final Context context, HashMap<String, Object> body) {
        enqueue(api().loginAsUser(body), 5103, raw -> {
            JSONObject json = new JSONObject(raw);
            if (isOk(json)) {
                storeSession(context, json);
                EventBus.getDefault().post(new EventBean(5102));
            } else {
                EventBus.getDefault().post(new EventBean(5103, errorMessage(json), errorDetail(json)));
            }
        });
    }

    // ---- join ----

    public void makeRequestForCreateNewUser(final Context context, HashMap<String, Object> body) {
        enqueue(api().registerUser(body), 6756, raw -> parseResponse(context, raw, "Create"));
    }

    /**
     * Join result: 102 once the new account's session is stored. An age or email form error posts
     * 40002001 with tagFragment "0" (age) or "1" (email); known codes post themselves; anything
     * else, as an e-mail already taken, 103. Detail in response, message in additionalMessage.
     */
    public void parseResponse(final Context context, String body, final String tag) {
        parseOrFail(body, 6756, raw -> {
            JSONObject json = new JSONObject(raw);
            Timber.e("%s status=%s", tag, json.optString("status"));
            if (isOk(json)) {
                storeSession(context, json);
                EventBus.getDefault().post(new EventBean(102));
                return;
            }
            int code = errorCode(json);
            JSONObject error = json.optJSONObject("error");
            JSONObject fields = error != null ? error.optJSONObject("message_detail") : null;
            String detail = errorDetail(json);
            if (JOIN_ERROR_KEYS.contains(code)) {
                EventBus.getDefault().post(new EventBean(code, detail, errorMessage(json), detail));
            } else if (fields != null && fields.has("age")) {
                EventBus.getDefault().post(new EventBean(40002001, detail, errorMessage(json), "0"));
            } else if (fields != null && (fields.has("email") || fields.has("email_hash")) && code != EMAIL_TAKEN) {
                EventBus.getDefault().post(new EventBean(40002001, detail, errorMessage(json), "1"));
            } else {
                EventBus.getDefault().post(new EventBean(103, detail, errorMessage(json), detail));
            }
        });
    }

    // ---- captcha ----

    /**
     * type is "login" or "join". Posts 1098736 with the captcha type in tagFragment when one is
     * required, else 1076737. Failures post nothing: the screen keeps its last state.
     */
    public void checkCaptchaRequired(String type, Context context) {
        enqueue(api().checkIfReqCaptcha("auth/captcha-required?type=" + type), 0, raw -> {
            JSONObject json = new JSONObject(raw);
            if (!isOk(json)) {
                return;
            }
            JSONObject response = response(json);
            if (response.optBoolean("captcha_required")) {
                EventBus.getDefault().post(new EventBean(1098736, response.optString("captcha_type")));
            } else {
                EventBus.getDefault().post(new EventBean(1076737));
            }
        });
    }

    // ---- sign-in 2FA ----

    /**
     * 102 carries the response object (a "secret_key" there fills the code field), 103 an error.
     */
    public void sendSMSCode(HashMap<String, Object> body) {
        enqueue(api().sendSmsCode(body), 6756, raw -> {
            JSONObject json = new JSONObject(raw);
            if (isOk(json)) {
                EventBus.getDefault().post(new EventBean(102, response(json)));
            } else {
                postFailure(json);
            }
        });
    }

    public void verifySMSAuthCode(HashMap<String, Object> body) {
        enqueue(api().verifySMSAuthCode(body), 6756, this::parseVerified);
    }

    public void verifyGoogleAuthCode(HashMap<String, Object> body) {
        enqueue(api().verifyGoogleAuthCode(body), 6756, this::parseVerified);
    }

    public void verifyReset2FAAuth(HashMap<String, Object> body) {
        enqueue(api().verifyReset2FAAuth(body), 6756, this::parseVerified);
    }

    /**
     * A passed second factor hands back the session: stored, then 10342. Else 103.
     */
    private void parseVerified(String raw) throws JSONException {
        JSONObject json = new JSONObject(raw);
        if (isOk(json)) {
            storeSession(appContext(), json);
            EventBus.getDefault().post(new EventBean(10342));
        } else {
            postFailure(json);
        }
    }

    private static void postFailure(JSONObject json) {
        EventBus.getDefault().post(new EventBean(103, errorMessage(json), errorDetail(json)));
    }

    // ---- e-mails and security settings ----

    /**
     * Sends the reset e-mail: 102 when sent, else 103.
     */
    public void makeRequestForForgetPassword(HashMap<String, Object> body) {
        enqueue(api().makeRequestForForgetPassword(new HashMap<>(), "auth/forgot-password", body), 6756, raw -> {
            JSONObject json = new JSONObject(raw);
            if (isOk(json)) {
                EventBus.getDefault().post(new EventBean(102));
            } else {
                postFailure(json);
            }
        });
    }

    /**
     * Sends the "authorize this sign-in" e-mail for a login from a new country: 408034 when sent.
     */
    public void makeRequestforResendEmailIpCountry(String uid) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_uid", uid);
        enqueue(api().makeRequestForResendEmailIpCountry("auth/resend-ip-country-email", body), 6756, raw -> {
            JSONObject json = new JSONObject(raw);
            if (isOk(json)) {
                EventBus.getDefault().post(new EventBean(408034));
            } else {
                postFailure(json);
            }
        });
    }

    /**
     * "1" keeps the new-country sign-in notice on, "0" turns it off. The screen waits for no
     * answer; the metadata sent back is kept.
     */
    public void makeRequestForKeepMeSecureOrDisableIpCountry(String uid, String value) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("notify_unauthorized_access", value);
        enqueue(api().makeRequestForKeepMeSecureOrDisableIpCountry(uid, body), 0, raw -> {
            JSONObject json = new JSONObject(raw);
            if (isOk(json) && json.optJSONObject("metadata") != null) {
                ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(appContext(), json.getJSONObject("metadata"), false);
            }
        });
    }

    // ---- passwords ----

    /**
     * Change with the old password (password, new_password, confirm_password).
     */
    public void changePassword(final Context context, HashMap<String, Object> body) {
        enqueue(api().changePass("auth/password-change?platform=android", body), 6756, raw -> notifyPassChange(context, raw));
    }

    /**
     * Create a password for an account that has a temporary one; the values go in the query.
     */
    public void createPassword(final Context context, HashMap<String, Object> query) {
        enqueue(api().activateAndCreatePassword(query), 6756, raw -> parseAndNotify(context, raw));
    }

    /**
     * Change result: 1139 on success, 40101013 when the session is gone, else 1140 with the
     * detail in response and the message in tagFragment. Text that is not JSON is shown as it is.
     */
    public void notifyPassChange(Context context, String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (isOk(json)) {
                EventBus.getDefault().post(new EventBean(1139));
            } else if (errorCode(json) == 40101013) {
                EventBus.getDefault().post(new EventBean(40101013));
            } else {
                EventBus.getDefault().post(new EventBean(1140, errorDetail(json), errorMessage(json)));
            }
        } catch (JSONException e) {
            EventBus.getDefault().post(new EventBean(1140, String.valueOf(body), ""));
        }
    }

    /**
     * Create result: 113329 once the returned session is stored, 40101013 when the session is
     * gone, else 114320 with the reason in response.
     */
    public void parseAndNotify(Context context, String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (isOk(json)) {
                storeSession(context, json);
                EventBus.getDefault().post(new EventBean(113329));
            } else if (errorCode(json) == 40101013) {
                EventBus.getDefault().post(new EventBean(40101013));
            } else {
                String detail = errorDetail(json);
                EventBus.getDefault().post(new EventBean(114320, detail.isEmpty() ? errorMessage(json) : detail, ""));
            }
        } catch (JSONException e) {
            EventBus.getDefault().post(new EventBean(114320, String.valueOf(body), ""));
        }
    }
}
