/*
 * Sends user feedback for a user id and reports the outcome through EventBus. It posts 1114 when
 * the reply's status matches Constants.OK, and 1115 for any other status, a parse error or a
 * network failure. Success and error bodies both pass through parseAndCacheData, which parses and
 * posts without storing anything.
 */
package com.torrevel.seekingarrangement.repositories;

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

public class HelpAndFeedbackManager {

    /**
     * parameter goes to sendFeedB unchanged alongside user_id, so the caller builds the whole
     * request body.
     */
    public void sendFeedback(String user_id, HashMap<String, Object> parameter){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.sendFeedB(user_id, parameter);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    String s = response.body();
                    parseAndCacheData(s);
                }else {
                    // Server Side Error Occurred.
                    String s = CommonUtility.convertErrorBodyToString(response);
                    // Error replies are parsed the same way, so a JSON error body with a status
                    // that is not OK posts 1115.
                    parseAndCacheData(s);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                // A transport failure posts the same 1115 as a rejected reply, so listeners cannot
                // tell the two apart.
                EventBus.getDefault().post(new EventBean(1115));
            }
        });
    }

    /**
     * There is no empty check, so an empty or non-JSON string ends in the JSONException catch and
     * posts 1115. A reply without "status" posts nothing.
     */
    private void parseAndCacheData(String responseJ) {
        try {
            JSONObject jsonObject = new JSONObject(responseJ);
            if (jsonObject.has("status")){
                if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)){
                    EventBus.getDefault().post(new EventBean(1114));
                }else {
                    EventBus.getDefault().post(new EventBean(1115));
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(1115));
        }
    }
}
