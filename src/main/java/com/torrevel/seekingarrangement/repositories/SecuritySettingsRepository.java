/*
 * Sends security-question, security-setting, two-factor, OTP and reset-email requests through
 * Retrofit and reports the results only as EventBean posts on the default EventBus. Each public
 * method builds a relative path or takes a caller's map, enqueues an asynchronous call, and hands
 * the body (or the converted error body) to a private parser. The parsers read a JSON envelope of
 * "status", "response" and "error" and turn it into an integer event code plus payload. The class
 * holds no fields; parseResponse also writes its result into the cache manager reached through
 * ModelManager. A subscriber has to be registered by the time a response arrives, because plain
 * EventBus posts reach only current subscribers.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.SecurityQuestionModel;
import com.torrevel.seekingarrangement.models.retroreqmodels.SecStoreAnswer;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Stateless, so one instance can serve many requests at once. Outcomes reach the UI only through
 * EventBus codes. Several codes are shared between methods: 102 and 103 come from more than one
 * parser, so the code alone does not say which request a result answers.
 */
public class SecuritySettingsRepository {

    /**
     * Posts the boolean under "security_question" to the user's save-security-settings path. Both
     * outcomes are read into a local and then dropped, so this method never posts an event and
     * callers get no confirmation.
     */
    public void saveSecuritySettings(String userID, final boolean result) {
        // The id is joined into the path as it stands; for example, userID "42" gives
        // "users/42/save-security-settings".
        String url = "users/" + userID + "/save-security-settings";
        final HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put("security_question", result);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // postCommonType takes the relative path and the map as the body. enableDisable2fa and
        // post2FaSelectedType use this same endpoint with a caller-built map.
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).postCommonType(url, hashMap);
        // enqueue returns at once, and the callback runs later when the request completes. Nothing
        // here blocks the calling thread.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();

                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure (no connection, timeout) ends here. This path posts no
                // event, so a waiting screen gets no failure signal from this method.
                call.cancel();
            }
        });
    }

    /**
     * Requests the security questions using a caller-built map. Both success and error bodies are
     * parsed by saveQuestionToShow, so an HTTP error with a JSON envelope still yields 103 with
     * the server's message.
     */
    public void fetchSecQuestion(HashMap<String, Object> hashMap) {
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).postCommonType("auth/security-questions", hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    // Success and error bodies share one parser because the server wraps both in
                    // the same status envelope. Only the HTTP status decides where the text is
                    // read from.
                    saveQuestionToShow(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    saveQuestionToShow(resp);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Unlike submitAnswers, a transport failure here posts no 6756, so the caller
                // hears nothing.
                call.cancel();
            }
        });
    }

    /**
     * Used both for security questions and for generateGoogleAuth. On an OK status it forwards the
     * raw "response" object, or null when that key is absent, so subscribers must handle a null
     * payload with event 102.
     */
    private void saveQuestionToShow(String resp) {
        JSONObject jsonObject;
        try {
            // A body that is not JSON, or one without a "status" key, throws JSONException. That
            // exception is printed and the shared fallback event 6756 is posted.
            jsonObject = new JSONObject(resp);
            // Unlike the other parsers, this one has no emptiness or "status" presence check. A
            // missing key throws and ends in the fallback event, rather than posting nothing.
            String status = jsonObject.getString("status");
            // The status comparison ignores case, so "ok" and "OK" both count as success if
            // Constants.OK holds either spelling.
            if (status.equalsIgnoreCase(Constants.OK)) {
                JSONObject jsonObjectSuccessResponse = null;
                if (jsonObject.has("response")) {
                    jsonObjectSuccessResponse = jsonObject.getJSONObject("response");
                }
                EventBus.getDefault().post(new EventBean(102, jsonObjectSuccessResponse));
            } else {
                // Both strings start empty so event 103 always carries two non-null strings, even
                // when the "error" object or its keys are missing.
                String message = "";
                String message_detail = "";
                if (jsonObject.has("error")) {
                    JSONObject jsonObjectErrorResponse = jsonObject.getJSONObject("error");
                    if (jsonObjectErrorResponse.has("message")) {
                        message = jsonObjectErrorResponse.getString("message");
                    }
                    if (jsonObjectErrorResponse.has("message_detail")) {
                        message_detail = jsonObjectErrorResponse.getString("message_detail");
                    }
                }
                // Event 103 carries message then message_detail. The same code and argument order
                // are used by parseNot, verifySubmission and parseAndShowConfirmation.
                EventBus.getDefault().post(new EventBean(103, message, message_detail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(6756));
        }
    }

    /**
     * Sends the user's security answers for verification. verifySubmission turns the reply into
     * 102 with a token, 103 with error text, or 6756.
     */
    public void submitAnswers(HashMap<String, Object> hashMap) {
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).postCommonType("auth/verify-security-answers", hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    // An empty body makes verifySubmission post nothing, so the caller may wait
                    // with no event.
                    verifySubmission(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    verifySubmission(resp);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                // Transport failures post the shared 6756 code here, so the UI gets the same
                // signal as for an unparsable reply.
                EventBus.getDefault().post(new EventBean(6756));
            }
        });
    }

    /**
     * Posts a caller-built map to save-security-settings. The response handler is empty, so
     * success, an error status and a failure all leave the caller without an event.
     */
    public void enableDisable2fa(String userId, HashMap<String, Object> hashMap) {
        String url = "users/" + userId + "/save-security-settings";
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).postCommonType(url, hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Same endpoint and behaviour as enableDisable2fa: the map goes up and nothing is reported
     * back either way.
     */
    public void post2FaSelectedType(String userId, HashMap<String, Object> hashMap) {
        String url = "users/" + userId + "/save-security-settings";
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).postCommonType(url, hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Verifies an authenticator code through submitForVerify on the verify-google-2fa path.
     * parseNot handles the reply, so success posts 1112342 only when a recovery code is present.
     */
    public void verifyGoogleAuth(String userId, HashMap<String, Object> hashMap) {
        String url = "users/" + userId + "/verify-google-2fa";
        // submitForVerify is the same ApiInterface method used for the SMS path below; only the
        // URL differs.
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).submitForVerify(url, hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    // parseNot is also used by submitForVerify and switch2faSettings, so those
                    // three requests share the same event codes.
                    parseNot(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    parseNot(resp);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                // Transport failures post 6756 here, but the SMS variant below does not.
                EventBus.getDefault().post(new EventBean(6756));
            }
        });
    }

    /**
     * Verifies an SMS code on verify-sms-2fa and shares parseNot with the authenticator flow. A
     * failed transport only cancels the call.
     */
    public void submitForVerify(String userId, HashMap<String, Object> hashMap) {
        String url = "users/" + userId + "/verify-sms-2fa";
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).submitForVerify(url, hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    parseNot(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    parseNot(resp);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Asks the server to send a one-time code. The map is string-to-string, unlike the Object maps
     * used by the settings calls.
     */
    public void sendVerificationCode(HashMap<String, String> hashMap) {
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).sendVerificationCode(hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    notifyOTPSent(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    // An error response with no body would give notifyOTPSent nothing to parse,
                    // and it would then post nothing. Posting 6756 here keeps the caller from
                    // waiting forever.
                    if (!CommonUtility.isEmpty(resp)) {
                        notifyOTPSent(resp);
                    } else {
                        EventBus.getDefault().post(new EventBean(6756));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // This failure path posts no 6756, unlike verifyCode and resetVerification.
                call.cancel();
            }
        });
    }

    /**
     * Posts 1032342 with the is_last_attempt flag on success, or 1892382 with message and detail
     * on an error status. An empty reply or one without "status" posts nothing at all.
     */
    private void notifyOTPSent(String resp) {
        JSONObject jsonObject;
        if (!CommonUtility.isEmpty(resp)) {
            try {
                jsonObject = new JSONObject(resp);
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        // The full path response.data.is_last_attempt is required. If any level is
                        // missing, or the value is not a boolean, a JSONException leads to 6756
                        // instead of a success event.
                        boolean is_last_attempt = jsonObject.getJSONObject("response").getJSONObject("data").getBoolean("is_last_attempt");
                        EventBus.getDefault().post(new EventBean(1032342, is_last_attempt));
                    } else {
                        String message_detail = "";
                        String message = "";
                        if (jsonObject.has("error")) {
                            JSONObject errorObject = jsonObject.getJSONObject("error");

                            if (errorObject.has("message")) {
                                message = errorObject.getString("message");
                            }
                            if (errorObject.has("message_detail")) {
                                message_detail = errorObject.getString("message_detail");
                            }
                        }
                        // Error event 1892382 carries message first, then message_detail, and both
                        // default to empty strings.
                        EventBus.getDefault().post(new EventBean(1892382, message, message_detail));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(6756));
            }
        }
    }

    /**
     * Checks a one-time code. Success yields event 143112342 carrying the "mobile_token" string
     * that the server returns.
     */
    public void verifyCode(HashMap<String, String> hashMap) {
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).verifyOtpCode(hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    verifyOTPSent(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    // An empty error body posts 6756 straight away, because verifyOTPSent ignores
                    // empty input.
                    if (!CommonUtility.isEmpty(resp)) {
                        verifyOTPSent(resp);
                    } else {
                        EventBus.getDefault().post(new EventBean(6756));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                // Transport failures post 6756 as well, so every failure in this flow ends in some
                // event.
                EventBus.getDefault().post(new EventBean(6756));
            }
        });
    }

    /**
     * Like notifyOTPSent, but on success it extracts response.data.mobile_token, and on error it
     * also reports the numeric error code.
     */
    private void verifyOTPSent(String resp) {
        JSONObject jsonObject;
        if (!CommonUtility.isEmpty(resp)) {
            try {
                jsonObject = new JSONObject(resp);
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        // getString fails with a JSONException if mobile_token is missing, so a
                        // success reply without a token ends in 6756.
                        String mobileToken = jsonObject.getJSONObject("response").getJSONObject("data").getString("mobile_token");
                        EventBus.getDefault().post(new EventBean(143112342, mobileToken));
                    } else {
                        String message_detail = "";
                        String message = "";
                        // Defaults to 0 when there is no "error" object or no "code" key, so
                        // subscribers then receive the string "0".
                        int errorCode = 0;
                        if (jsonObject.has("error")) {
                            JSONObject errorObject = jsonObject.getJSONObject("error");
                            if (errorObject.has("code")) {
                                // getInt accepts a number, or a string that parses as one. Any
                                // other value throws and turns the whole reply into 6756.
                                errorCode = errorObject.getInt("code");
                            }
                            if (errorObject.has("message")) {
                                message = errorObject.getString("message");
                            }

                            if (errorObject.has("message_detail")) {
                                message_detail = errorObject.getString("message_detail");
                            }
                        }
                        // Event 1892342 takes four arguments in the order code-as-string, message,
                        // message_detail. For example, error code 422 arrives as "422".
                        EventBus.getDefault().post(new EventBean(1892342, String.valueOf(errorCode), message, message_detail));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(6756));
            }
        }
    }

    /**
     * Resets OTP verification state on the server. Success posts 143189342 with no payload; an
     * error status posts 183189342 with message and detail.
     */
    public void resetVerification(HashMap<String, String> hashMap) {
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).resetVerification(hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    notifyResetVerification(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    // Same empty-body guard as the other OTP calls, so an error with no body still
                    // produces 6756.
                    if (!CommonUtility.isEmpty(resp)) {
                        notifyResetVerification(resp);
                    } else {
                        EventBus.getDefault().post(new EventBean(6756));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(6756));
            }
        });
    }

    /**
     * An empty reply or one without "status" posts nothing. Otherwise the outcome is one of three
     * codes: success, error or the 6756 fallback.
     */
    private void notifyResetVerification(String resp) {
        JSONObject jsonObject;
        if (!CommonUtility.isEmpty(resp)) {
            try {
                jsonObject = new JSONObject(resp);
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        // The success event carries only its code, because this endpoint's reply
                        // gives nothing else to pass on.
                        EventBus.getDefault().post(new EventBean(143189342));
                    } else {
                        String message_detail = "";
                        String message = "";
                        if (jsonObject.has("error")) {
                            JSONObject errorObject = jsonObject.getJSONObject("error");

                            if (errorObject.has("message")) {
                                message = errorObject.getString("message");
                            }
                            if (errorObject.has("message_detail")) {
                                message_detail = errorObject.getString("message_detail");
                            }
                        }
                        EventBus.getDefault().post(new EventBean(183189342, message, message_detail));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(6756));
            }
        }
    }

    /**
     * Switches the two-factor mode through a dedicated ApiInterface method that takes the user id
     * directly, not a joined path. Its reply is parsed by parseNot.
     */
    public void switch2faSettings(String userId, HashMap<String, Object> account) {
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).switch2faSettings(userId, account);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    parseNot(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    // parseNot calls resp.isEmpty() without a null check, so the empty test here
                    // is the only gate on the error path.
                    if (!CommonUtility.isEmpty(resp)) {
                        parseNot(resp);
                    } else {
                        EventBus.getDefault().post(new EventBean(6756));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(6756));
            }
        });
    }

    /**
     * Sends a recovery code to the user's 2fa-recovery-code path. Both outcomes are only logged at
     * error level through Timber; no event is posted, so a screen calling this gets no result
     * signal.
     */
    public void submitForVerifyRecoveryCode(String userId, HashMap<String, Object> hashMap) {
        String url = "users/" + userId + "/2fa-recovery-code";
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).submitForVerifyRecoveryCode(url, hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    // The raw reply, including any data the server returns, is written to the log
                    // on both branches.
                    Timber.e("RESP_VERIFIED_RECOVERY_CODE=" + resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("RESP_VERIFIED_RECOVERY_CODE=" + resp);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Shared by the authenticator, SMS and switch-settings flows. On an OK status it posts 1112342
     * only when response carries "2fa-recovery-code", so an OK reply without that key posts
     * nothing.
     */
    private void parseNot(String resp) {
        JSONObject jsonObject;
        // An empty reply posts nothing. The success branch of each caller passes the body without
        // this check, so an empty success body leaves the caller with no event.
        if (!resp.isEmpty()) {
            try {
                jsonObject = new JSONObject(resp);
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        if (jsonObject.has("response")) {
                            JSONObject responseObject = jsonObject.getJSONObject("response");
                            // The recovery code is read as a string, so a numeric value in the
                            // JSON is converted to its text.
                            if (responseObject.has("2fa-recovery-code")) {
                                String code = responseObject.getString("2fa-recovery-code");
                                EventBus.getDefault().post(new EventBean(1112342, code));
                            }
                        }


                    } else {
                        String message_detail = "";
                        String message = "";
                        if (jsonObject.has("error")) {
                            JSONObject errorObject = jsonObject.getJSONObject("error");

                            if (errorObject.has("message")) {
                                message = errorObject.getString("message");
                            }
                            if (errorObject.has("message_detail")) {
                                message_detail = errorObject.getString("message_detail");
                            }
                        }
                        // Errors reuse code 103, the same code saveQuestionToShow and
                        // verifySubmission post for their own errors.
                        EventBus.getDefault().post(new EventBean(103, message, message_detail));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(6756));
            }
        }
    }

    /**
     * Sends the reset-verified-user-email request after the security check. Success posts 102 with
     * no payload, and errors post 103 with a detail message that can come from several shapes.
     */
    public void afterSecVerifyResetEmail(HashMap<String, Object> hashMap) {
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).afterSecVerifyResetEmail("auth/reset-verified-user-email", hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    parseAndShowConfirmation(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    parseAndShowConfirmation(resp);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Unlike the other parsers, the error detail may be a plain string or an object with an
     * email_hash array, and it falls back to a fixed English sentence.
     */
    private void parseAndShowConfirmation(String resp) {
        JSONObject jsonObject;
        if (!resp.isEmpty()) {
            try {
                jsonObject = new JSONObject(resp);
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        EventBus.getDefault().post(new EventBean(102));
                    } else {
                        // This default text is what the user sees when the server gives no usable
                        // detail, for example when "error" is missing or email_hash has no
                        // "message".
                        String message_detail = "The email is invalid. Please select a different email";
                        String message = "";
                        if (jsonObject.has("error")) {
                            JSONObject errorObject = jsonObject.getJSONObject("error");

                            if (errorObject.has("message")) {
                                message = errorObject.getString("message");
                            }
                            if (errorObject.has("message_detail")) {
                                // The branches run in order: a string detail is used as given, an
                                // object detail is searched for email_hash, and any other type
                                // (number, array) keeps the default.
                                if (errorObject.get("message_detail") instanceof String) {
                                    message_detail = errorObject.getString("message_detail");
                                } else if (errorObject.get("message_detail") instanceof JSONObject) {
                                    JSONObject messageDetailObj = errorObject.getJSONObject("message_detail");
                                    if (messageDetailObj.has("email_hash") && messageDetailObj.get("email_hash") instanceof JSONArray) {
                                        // Only the first element is read. An empty email_hash
                                        // array makes getJSONObject(0) throw, so that reply
                                        // becomes 6756 rather than 103.
                                        JSONObject emailHashObject = messageDetailObj.getJSONArray("email_hash").getJSONObject(0);
                                        if (emailHashObject.has("message")) {
                                            message_detail = emailHashObject.getString("message");
                                        }
                                    }
                                }
                            }
                        }

                        // Same argument order as the other 103 events: message, then
                        // message_detail.
                        EventBus.getDefault().post(new EventBean(103, message, message_detail));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(6756));
            }
        }
    }

    /**
     * Handles the answer check from submitAnswers. On success it extracts response.token,
     * defaulting to an empty string, so subscribers of 102 always receive a non-null token.
     */
    private void verifySubmission(String resp) {
        JSONObject jsonObject;
        if (!resp.isEmpty()) {
            try {
                jsonObject = new JSONObject(resp);
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        String token = "";
                        JSONObject jsonObjectResponse = null;
                        if (jsonObject.has("response")) {
                            jsonObjectResponse = jsonObject.getJSONObject("response");
                            if (jsonObjectResponse.has("token")) {
                                token = jsonObjectResponse.getString("token");
                            }
                        }
                        // The token is posted even when empty. For example, an OK reply without
                        // "response" yields event 102 with "".
                        EventBus.getDefault().post(new EventBean(102, token));
                    } else {
                        String message_detail = "";
                        String message = "";
                        if (jsonObject.has("error")) {
                            JSONObject errorObject = jsonObject.getJSONObject("error");

                            if (errorObject.has("message")) {
                                message = errorObject.getString("message");
                            }
                            if (errorObject.has("message_detail")) {
                                message_detail = errorObject.getString("message_detail");
                            }
                        }
                        EventBus.getDefault().post(new EventBean(103, message, message_detail));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(6756));
            }
        }
    }

    /**
     * Stores the user's answers by sending the SecStoreAnswer object as the body. Retrofit's
     * configured converter decides how that object is serialised.
     */
    public void saveSecurityAnswers(String userId, SecStoreAnswer secStoreAnswer) {
        String url = "users/" + userId + "/save-security-answers";
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).saveSecurityAnswers(url, secStoreAnswer);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    // Results arrive as 420970 on success or 420971 with message and detail. A
                    // transport failure only cancels the call and posts nothing.
                    parseAnswersAndNotify(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    parseAnswersAndNotify(resp);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Follows the same envelope rules as the other parsers: an empty reply or a missing "status"
     * posts nothing, and bad JSON posts 6756.
     */
    private void parseAnswersAndNotify(String resp) {
        JSONObject jsonObject;
        if (!resp.isEmpty()) {
            try {
                jsonObject = new JSONObject(resp);
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        // The success event has no payload; the reply's "response" content is not
                        // read.
                        EventBus.getDefault().post(new EventBean(420970));
                    } else {
                        String message_detail = "";
                        String message = "";
                        if (jsonObject.has("error")) {
                            JSONObject errorObject = jsonObject.getJSONObject("error");

                            if (errorObject.has("message")) {
                                message = errorObject.getString("message");
                            }
                            if (errorObject.has("message_detail")) {
                                message_detail = errorObject.getString("message_detail");
                            }
                        }
                        EventBus.getDefault().post(new EventBean(420971, message, message_detail));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(6756));
            }
        }
    }

    /**
     * Asks for the authenticator setup data on generate-google-2fa-url. The reply goes through
     * saveQuestionToShow, so success arrives as 102 with the raw "response" object for the caller
     * to read.
     */
    public void generateGoogleAuth(String userId) {
        String url = "users/" + userId + "/generate-google-2fa-url";
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).generateGoogleAuth(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    // Reusing saveQuestionToShow means this result shares codes 102 and 103 with
                    // fetchSecQuestion. A screen that starts both at once cannot tell the replies
                    // apart by code.
                    saveQuestionToShow(resp);
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    saveQuestionToShow(resp);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Fetches the profile with its security settings. typeSettings selects the parser: "SecQuest"
     * (any case) goes to parseResponse, which fills the cache, and anything else goes to
     * parseResponse2fa, which posts the settings object.
     */
    public void getQuestionsAnswersAndSecQuesSettings(final Context context, String userId, final String typeSettings) {
        // The query string is part of the path, so the server is asked to include
        // security_settings in the profile reply.
        String url = "users/" + userId + "/profile?with=security_settings";
        Call<String> call = ApiClient.getClient()
                .create(ApiInterface.class)
                .getQuestionsAnswersAndSecQuesSettings(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resp = response.body();
                    // Only the success branch checks typeSettings. Error bodies always go through
                    // parseResponse, so a failed 2fa fetch reports as 103 or 6756 just as the
                    // question flow does.
                    if (typeSettings.equalsIgnoreCase("SecQuest")) {
                        parseResponse(context, resp);
                    } else {
                        parseResponse2fa(resp);
                    }
                } else {
                    String resp = CommonUtility.convertErrorBodyToString(response);
                    // parseResponse needs the Context only to load question strings on the success
                    // path; here it just parses the error status.
                    parseResponse(context, resp);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Posts 10342 with response.profile.security_settings, or with null when any level is missing.
     * A non-OK status posts a bare 103 with no message text.
     */
    private void parseResponse2fa(String resp) {
        if (!resp.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(resp);
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        // The two parent objects are kept only to reach security_settings. Absent
                        // levels leave the payload null rather than throwing.
                        JSONObject jobjResp = null;
                        JSONObject profileObject = null;
                        JSONObject security_settings = null;
                        if (jsonObject.has("response")) {
                            jobjResp = jsonObject.getJSONObject("response");
                            if (jobjResp.has("profile")) {
                                profileObject = jobjResp.getJSONObject("profile");

                                if (profileObject.has("security_settings")) {
                                    security_settings = profileObject.getJSONObject("security_settings");
                                }
                            }
                        }
                        // Subscribers must handle a null payload, since an OK reply without
                        // profile data still posts this code.
                        EventBus.getDefault().post(new EventBean(10342, security_settings));
                    } else {
                        EventBus.getDefault().post(new EventBean(103));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(6756));
            }
        }
    }

    /**
     * Builds a map from the profile's security data, stores it through ModelManager's cache
     * manager, and then posts 102. Readers take the data from the cache, not from the event.
     */
    private void parseResponse(Context context, String resp) {
        if (!resp.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(resp);
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        JSONObject jobjResp = null;
                        JSONObject profileObject = null;
                        // Stays null when "response" or "profile" is absent, and the cache is then
                        // set to null. If "profile" exists but has no security_settings, the map
                        // is empty but not null.
                        HashMap<String, Object> map = null;
                        if (jsonObject.has("response")) {
                            jobjResp = jsonObject.getJSONObject("response");
                            if (jobjResp.has("profile")) {
                                profileObject = jobjResp.getJSONObject("profile");
                                map = new HashMap<>();
                                if (profileObject.has("security_settings")) {
                                    JSONObject security_settings = profileObject.getJSONObject("security_settings");
                                    // Both flags default to false when their keys are missing, so
                                    // readers can unbox them without a null check whenever
                                    // security_settings exists.
                                    if (security_settings.has("security_2fa_enabled")) {
                                        map.put("security_2fa_enabled", security_settings.getBoolean("security_2fa_enabled"));
                                    } else {
                                        map.put("security_2fa_enabled", false);
                                    }

                                    if (security_settings.has("security_question")) {
                                        // The server key "security_question" is stored under
                                        // "security_question_status", so the map keys differ from
                                        // the JSON keys.
                                        map.put("security_question_status", security_settings.getBoolean("security_question"));
                                    } else {
                                        map.put("security_question_status", false);
                                    }

                                    // These keys live on the profile, not inside
                                    // security_settings, but they are read only when
                                    // security_settings exists.
                                    if (profileObject.has("security_questions")) {
                                        if (profileObject.get("security_questions") instanceof JSONArray) {
                                            JSONArray jsonArrSecQuestions = profileObject.getJSONArray("security_questions");
                                            // An empty array leaves both "questions_status" and
                                            // "security_questions" out of the map, so readers must
                                            // treat a missing key as "no questions".
                                            if (jsonArrSecQuestions.length() > 0) {
                                                map.put("questions_status", true);
                                                ArrayList<SecurityQuestionModel> arrSecQuestions = new ArrayList<>();
                                                for (int i = 0; i < jsonArrSecQuestions.length(); i++) {
                                                    JSONObject question = jsonArrSecQuestions.getJSONObject(i);
                                                    SecurityQuestionModel model = new SecurityQuestionModel();
                                                    // Only the id and is_custom come from the server.
                                                    // Both are read as strings and default to "" when
                                                    // missing.
                                                    model.setId(question.has("id") ? question.getString("id") : "");
                                                    model.setIs_custom(question.has("is_custom") ? question.getString("is_custom") : "");
                                                    String questionText = "";
                                                    // Question text is taken from local string resources
                                                    // by position, not from the server. For example, the
                                                    // third entry (i = 2) always shows q_three, and
                                                    // entries past the eighth get "".
                                                    switch (i) {
                                                        case 0:
                                                            questionText = context.getString(R.string.q_one);
                                                            break;
                                                        case 1:
                                                            questionText = context.getString(R.string.q_two);
                                                            break;
                                                        case 2:
                                                            questionText = context.getString(R.string.q_three);
                                                            break;
                                                        case 3:
                                                            questionText = context.getString(R.string.q_four);
                                                            break;
                                                        case 4:
                                                            questionText = context.getString(R.string.q_five);
                                                            break;
                                                        case 5:
                                                            questionText = context.getString(R.string.q_six);
                                                            break;
                                                        case 6:
                                                            questionText = context.getString(R.string.q_seven);
                                                            break;
                                                        case 7:
                                                            questionText = context.getString(R.string.q_eight);
                                                            break;
                                                    }
                                                    model.setQuestion_text(questionText);
                                                    arrSecQuestions.add(model);
                                                }
                                                // A sentinel entry with id "0" and is_custom "1" is
                                                // appended after the real questions. For example,
                                                // three server questions give a list of four with
                                                // the custom option last.
                                                SecurityQuestionModel model = new SecurityQuestionModel();
                                                model.setId("0");
                                                model.setIs_custom("1");
                                                model.setQuestion_text(context.getString(R.string.use_custom_ques));
                                                arrSecQuestions.add(model);
                                                map.put("security_questions", arrSecQuestions);
                                            }
                                        }
                                    }
                                    // Answers are read only when the value is a JSON object. Any
                                    // other type, such as an array, sets answers_status to false
                                    // and adds no answer list.
                                    if (profileObject.has("security_answers")) {
                                        if (profileObject.get("security_answers") instanceof JSONObject) {
                                            ArrayList<SecurityQuestionModel> arrSecAnswers = new ArrayList<>();
                                            map.put("answers_status", true);
                                            JSONObject jsonObjectAnswers = profileObject.getJSONObject("security_answers");
                                            // Only keys "1" and "2" are read, so at most two
                                            // answers are stored, in that order; any further keys
                                            // are ignored.
                                            if (jsonObjectAnswers.has("1")) {
                                                JSONObject jsonObjectFirstAnswers = jsonObjectAnswers.getJSONObject("1");
                                                SecurityQuestionModel model = new SecurityQuestionModel();
                                                // These getString calls need is_custom, question_id,
                                                // answer_text and question_text to be present. Any
                                                // one missing throws, which skips the cache write
                                                // and posts 6756.
                                                model.setIs_custom(jsonObjectFirstAnswers.getString("is_custom"));
                                                model.setQuestion_id(jsonObjectFirstAnswers.getString("question_id"));
                                                model.setAnswer_text(jsonObjectFirstAnswers.getString("answer_text"));
                                                String question_text = jsonObjectFirstAnswers.getString("question_text");
                                                // The server's English question text is matched
                                                // without regard to case and replaced with the
                                                // matching local resource string. Text that matches
                                                // none of the nine phrases is kept as the server
                                                // sent it.
                                                if (question_text.equalsIgnoreCase("What was your childhood nickname?")) {
                                                    question_text = context.getString(R.string.q_one);
                                                } else if (question_text.equalsIgnoreCase("What was the first name of the first boy or girl you kissed?")) {
                                                    question_text = context.getString(R.string.q_two);
                                                } else if (question_text.equalsIgnoreCase("What is the name of your favorite childhood friend?")) {
                                                    question_text = context.getString(R.string.q_three);
                                                } else if (question_text.equalsIgnoreCase("What was the name of the hospital where you were born?")) {
                                                    question_text = context.getString(R.string.q_four);
                                                } else if (question_text.equalsIgnoreCase("What was the last name of your third-grade teacher?")) {
                                                    question_text = context.getString(R.string.q_five);
                                                } else if (question_text.equalsIgnoreCase("What school did you attend for sixth grade?")) {
                                                    question_text = context.getString(R.string.q_six);
                                                } else if (question_text.equalsIgnoreCase("What was the make and model of your first car?")) {
                                                    question_text = context.getString(R.string.q_seven);
                                                } else if (question_text.equalsIgnoreCase("When you were young, what did you want to be when you grew up?")) {
                                                    question_text = context.getString(R.string.q_eight);
                                                } else if (question_text.equalsIgnoreCase("Use a custom question")) {
                                                    question_text = context.getString(R.string.q_nine);
                                                }
                                                model.setQuestion_text(question_text);
                                                arrSecAnswers.add(model);
                                            }
                                            // Same steps as the first answer; the local name reads
                                            // "First" but here holds entry "2".
                                            if (jsonObjectAnswers.has("2")) {
                                                JSONObject jsonObjectFirstAnswers = jsonObjectAnswers.getJSONObject("2");
                                                SecurityQuestionModel model = new SecurityQuestionModel();
                                                model.setIs_custom(jsonObjectFirstAnswers.getString("is_custom"));
                                                model.setQuestion_id(jsonObjectFirstAnswers.getString("question_id"));
                                                model.setAnswer_text(jsonObjectFirstAnswers.getString("answer_text"));
                                                String question_text = jsonObjectFirstAnswers.getString("question_text");
                                                if (question_text.equalsIgnoreCase("What was your childhood nickname?")) {
                                                    question_text = context.getString(R.string.q_one);
                                                } else if (question_text.equalsIgnoreCase("What was the first name of the first boy or girl you kissed?")) {
                                                    question_text = context.getString(R.string.q_two);
                                                } else if (question_text.equalsIgnoreCase("What is the name of your favorite childhood friend?")) {
                                                    question_text = context.getString(R.string.q_three);
                                                } else if (question_text.equalsIgnoreCase("What was the name of the hospital where you were born?")) {
                                                    question_text = context.getString(R.string.q_four);
                                                } else if (question_text.equalsIgnoreCase("What was the last name of your third-grade teacher?")) {
                                                    question_text = context.getString(R.string.q_five);
                                                } else if (question_text.equalsIgnoreCase("What school did you attend for sixth grade?")) {
                                                    question_text = context.getString(R.string.q_six);
                                                } else if (question_text.equalsIgnoreCase("What was the make and model of your first car?")) {
                                                    question_text = context.getString(R.string.q_seven);
                                                } else if (question_text.equalsIgnoreCase("When you were young, what did you want to be when you grew up?")) {
                                                    question_text = context.getString(R.string.q_eight);
                                                } else if (question_text.equalsIgnoreCase("Use a custom question")) {
                                                    question_text = context.getString(R.string.q_nine);
                                                }
                                                model.setQuestion_text(question_text);
                                                arrSecAnswers.add(model);
                                            }
                                            // An answers object with neither "1" nor "2" still
                                            // stores an empty list with answers_status true.
                                            map.put("security_answers", arrSecAnswers);
                                        } else {
                                            map.put("answers_status", false);
                                        }
                                    }
                                }
                            }
                        }
                        // The cache write happens before the event, so a subscriber to 102 can
                        // read the cached map right away. A JSONException anywhere above skips
                        // this write, and the cache keeps its previous value.
                        ModelManager.getInstance().getCacheManager().setHashMapSecurityAllData(map);
                        EventBus.getDefault().post(new EventBean(102));
                    } else {
                        // A non-OK status posts a bare 103 and leaves the cache unchanged.
                        EventBus.getDefault().post(new EventBean(103));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(6756));
            }
        }
    }
}
