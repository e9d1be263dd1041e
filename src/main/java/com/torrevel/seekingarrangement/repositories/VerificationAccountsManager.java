/*
 * Links or unlinks a Google account as a profile verification, creates a password, and checks a
 * password against the verification endpoints. Each public method enqueues a Retrofit call, logs
 * the raw body through Timber, and passes the body or the converted error body to a parser for
 * that request. The parser posts an EventBean with an outcome code on the default EventBus.
 * Transport failures and unparseable bodies all post the shared 6756 code with no message, so that
 * event alone does not say which request failed. The Google methods read the user uid from
 * SAPreferences, while the password methods take it as an argument.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds no fields. inputBody and inputBodyCreatePassword build the request maps that the public
 * methods send.
 */
public class VerificationAccountsManager {

    /**
     * Sends the disconnect body for the stored uid. The empty string passed as the uid argument is
     * not put into the map in the disconnect branch.
     */
    public void disconnectGoogleAccount(final Context context) {
        String uid = SAPreferences.readString(context, "uid");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.updateProfileVerificationFlag(uid, inputBody(true, ""));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String rawResponse = response.body();
                    Timber.e("GOOGLE_DISCONNECTED%s", rawResponse);
                    parseAndNotifyDisconnect(rawResponse);
                } else {
                    String errorResponseBody = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotifyDisconnect(errorResponseBody);
                    Timber.e("GOOGLE_DISCONNECTED_ERR%s", errorResponseBody);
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
     * An OK status posts 6987534. Any other status posts 6947534 with the server's message_detail
     * when present, otherwise the fallback text. A body without status posts nothing. An error
     * value that is not an object makes getJSONObject throw, and the catch posts 6756.
     */
    private void parseAndNotifyDisconnect(String responseBody) {
        try {
            JSONObject responseObject = new JSONObject(responseBody);
            if (responseObject.has("status")) {
                if (responseObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                    EventBus.getDefault().post(new EventBean(6987534));
                } else {
                    // For example, a non-OK status with error {message_detail: "Expired"} posts
                    // 6947534 carrying "Expired". Without an error key, the event carries this
                    // fallback text.
                    String errorMessage = "Unable to disconnect google service.";
                    if (responseObject.has("error")) {
                        JSONObject errorObject = responseObject.getJSONObject("error");
                        if (errorObject.has("message_detail")) {
                            errorMessage = errorObject.getString("message_detail");
                        }
                    }
                    EventBus.getDefault().post(new EventBean(6947534, errorMessage));
                }
            }
        } catch (JSONException e) {
            // A malformed body is logged and reported with the shared failure code.
            Timber.e(e);
            EventBus.getDefault().post(new EventBean(6756));
        }
    }

    /**
     * The uid parameter goes into the request body under the key uid. user_uid, read from
     * preferences, is the first argument to connectSocialMediaFlag. Disconnect goes through
     * updateProfileVerificationFlag instead.
     */
    public void connectGoogleAccount(final Context context, final String uid) {
        String user_uid = SAPreferences.readString(context, "uid");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.connectSocialMediaFlag(user_uid, inputBody(false, uid));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String rawResponse = response.body();
                    Timber.e("GOOGLE_CONNECTED%s", rawResponse);
                    parseAndNotifyConnect(rawResponse);
                } else {
                    String errorResponseBody = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotifyConnect(errorResponseBody);
                    Timber.e("GOOGLE_CONNECTED_ERR%s", errorResponseBody);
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
     * Mirrors parseAndNotifyDisconnect with its own codes, 698798534 and 694767534, so subscribers
     * can tell connect outcomes from disconnect outcomes.
     */
    private void parseAndNotifyConnect(String responseBody) {
        try {
            JSONObject responseObject = new JSONObject(responseBody);
            if (responseObject.has("status")) {
                if (responseObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                    EventBus.getDefault().post(new EventBean(698798534));
                } else {
                    String errorMessage = "Unable to disconnect google service.";
                    if (responseObject.has("error")) {
                        JSONObject errorObject = responseObject.getJSONObject("error");
                        if (errorObject.has("message_detail")) {
                            errorMessage = errorObject.getString("message_detail");
                        }
                    }
                    EventBus.getDefault().post(new EventBean(694767534, errorMessage));
                }
            }
        } catch (JSONException e) {
            Timber.e(e);
            EventBus.getDefault().post(new EventBean(6756));
        }
    }

    /**
     * Builds {platform: google, value: false} for a disconnect and {platform: google, value: true,
     * uid: uid} for a connect. For example, inputBody(false, "g1") yields three entries, and
     * inputBody(true, anything) yields two. The map is logged before being returned.
     */
    private HashMap<String, Object> inputBody(Boolean isDisconnect, String uid) {
        String key = "platform";
        String value = "google";

        HashMap<String, Object> inputParams = new HashMap<>();
        inputParams.put(key, value);

        if (isDisconnect) {
            inputParams.put("value", false);
        } else {
            inputParams.put("value", true);
            inputParams.put("uid", uid);
        }
        Timber.e("InputParams=%s", inputParams);
        return inputParams;
    }

    /**
     * Sends user_uid, create_password=true and the password in the body. The outcome arrives as
     * 674534, 676534 with a message, or 6756.
     */
    public void createPassword(final String password, final String userUid) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.createPassword(inputBodyCreatePassword(password,userUid));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String rawResponse = response.body();
                    Timber.e("CREATE_PASSWORD%s", rawResponse);
                    parseAndNotify(rawResponse);
                } else {
                    String errorResponseBody = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("CREATE_PASSWORD_ERR%s", errorResponseBody);
                    parseAndNotify(errorResponseBody);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(6756));
            }
        });
    }

    private void parseAndNotify(String responseBody) {
        try {
            JSONObject responseObject = new JSONObject(responseBody);
            if (responseObject.has("status")) {
                // This compares against the literal "success", not Constants.OK as the Google
                // parsers do, so this endpoint's success status must be that word, in any letter
                // case.
                if (responseObject.getString("status").equalsIgnoreCase("success")) {
                    EventBus.getDefault().post(new EventBean(674534));
                } else {
                    String errorMessage = "Failed to create password.";
                    if (responseObject.has("error")) {
                        JSONObject errorObject = responseObject.getJSONObject("error");
                        if (errorObject.has("message_detail")) {
                            errorMessage = errorObject.getString("message_detail");
                        }
                    }
                    // A non-success status posts 676534 with the server's message_detail if the
                    // error object has one, otherwise "Failed to create password.".
                    EventBus.getDefault().post(new EventBean(676534, errorMessage));
                }
            }
        } catch (JSONException e) {
            Timber.e(e);
            EventBus.getDefault().post(new EventBean(6756));
        }
    }

    /**
     * Used by both createPassword and verifyPassword, so both send create_password set to true
     * alongside user_uid and password.
     */
    private HashMap<String, Object> inputBodyCreatePassword(String password, String uid) {

        HashMap<String, Object> inputParams = new HashMap<>();
        inputParams.put("user_uid", uid);
        inputParams.put("create_password", true);
        inputParams.put("password", password);
        return inputParams;
    }

    /**
     * Checks a password for uid with the same body builder as createPassword. The outcome arrives
     * as 67487534 on success, 67687534 with a message, or 6756.
     */
    public void verifyPassword(String password, String uid) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.verifyPassword(inputBodyCreatePassword(password,uid));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String rawResponse = response.body();
                    Timber.e("VERIFY_PASSWORD%s", rawResponse);
                    parseAndNotifyVerifyPassword(rawResponse);
                } else {
                    String errorResponseBody = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("VERIFY_PASSWORD_ERR%s", errorResponseBody);
                    parseAndNotifyVerifyPassword(errorResponseBody);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(6756));
            }
        });
    }

    private void parseAndNotifyVerifyPassword(String responseBody) {
        try {
            JSONObject responseObject = new JSONObject(responseBody);
            if (responseObject.has("status")) {
                if (responseObject.getString("status").equalsIgnoreCase("success")) {
                    EventBus.getDefault().post(new EventBean(67487534));
                } else {
                    // The failure text comes from data.message, not error.message_detail as in the
                    // other parsers. If data is present but not an object, getJSONObject throws
                    // and the catch posts 6756 instead.
                    String errorMessage = "Your password seems incorrect, Please try again.";
                    if (responseObject.has("data")) {
                        JSONObject errorObject = responseObject.getJSONObject("data");
                        if (errorObject.has("message")) {
                            errorMessage = errorObject.getString("message");
                        }
                    }
                    EventBus.getDefault().post(new EventBean(67687534, errorMessage));
                }
            }
        } catch (JSONException e) {
            Timber.e(e);
            EventBus.getDefault().post(new EventBean(6756));
        }
    }
}
