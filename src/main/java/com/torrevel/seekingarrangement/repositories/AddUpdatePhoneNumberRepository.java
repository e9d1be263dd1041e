/*
 * Sends the mobile token of an SMS-checked number to the account and turns the answer into an
 * EventBus event. The enqueued callback passes both success and error bodies to parseAndNotify,
 * which reads the JSON status. Only an error body is checked first for a suspension or
 * expired-session code, and that check skips the parsing.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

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
 * Saves a phone number to the account once its SMS code has been checked. Results are posted as
 * EventBean codes on the default EventBus.
 */
public class AddUpdatePhoneNumberRepository {

    /**
     * mobileToken is what auth/sms/verify-code handed back for the number. 7907111 when saved,
     * 7945111 with the server's reason otherwise, 40101013 when the session is gone, 6756 when
     * the server can't be reached.
     */
    public void verifyPhoneNumber(String uid, String mobileToken, final Context context) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("mobile_token", mobileToken);
        Call<String> call = ApiClient.getClient().create(ApiInterface.class).verifyPhoneNumber(uid, body);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    parseAndNotify(context, response.body());
                } else {
                    // An error body goes through the same parsing, so a JSON error with a message
                    // becomes 7945111 carrying that message.
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("VERIFY_PHONE_ERR%s", errorBody);
                    // Checked before parsing, so a suspended or expired session posts only
                    // 40101013 and never 7945111 as well.
                    if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context, errorBody)) {
                        EventBus.getDefault().post(new EventBean(40101013));
                        return;
                    }
                    parseAndNotify(context, errorBody);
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
     * A body that is not valid JSON ends in the catch and posts 6756, the same code as a network
     * failure.
     */
    private void parseAndNotify(Context context, String responseBody) {
        try {
            JSONObject responseObject = new JSONObject(responseBody);
            if (responseObject.optString("status").equalsIgnoreCase(Constants.OK)) {
                // Metadata, when present, is handed to the metadata manager before 7907111 is
                // posted.
                if (responseObject.has("metadata")) {
                    ModelManager.getInstance().getCommonMetaDataUpdateManager()
                            .updateMetaData(context, responseObject.getJSONObject("metadata"), true);
                }
                EventBus.getDefault().post(new EventBean(7907111));
            } else {
                String errorMessage = "";
                JSONObject errorObject = responseObject.optJSONObject("error");
                if (errorObject != null) {
                    // message_detail wins over message. With neither, or with no error object, the
                    // event carries an empty string; for example
                    // {"status":"FAIL","error":{"message":"Invalid"}} posts 7945111 with
                    // "Invalid".
                    errorMessage = errorObject.optString("message_detail", errorObject.optString("message"));
                }
                EventBus.getDefault().post(new EventBean(7945111, errorMessage));
            }
        } catch (JSONException e) {
            EventBus.getDefault().post(new EventBean(6756));
        }
    }
}
