/*
 * Sends two account requests, resending the activation e-mail and changing the e-mail address, and
 * reports each outcome through EventBus. resendEmailActivation builds its path from the "uid"
 * stored in SAPreferences, so that value must be saved before the call. changeEmailAddress sends
 * the caller's map as given. Success and error bodies both go to a parser that posts a success
 * code for status OK and a failure code for any other status. A network failure posts the failure
 * code directly. Empty input, JSON without "status" and parse errors post nothing.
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

public class EmailQueriesManager {

    public void resendEmailActivation(Context mContext) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String uid = SAPreferences.readString(mContext, "uid");
        // With uid "42", the path is "users/42/resend-activation".
        String url = "users/" + uid + "/resend-activation";
        Call<String> call = apiService.resendEmailActivation(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseJ = response.body();
                    parseAndPostToUi(responseJ);
                }else {
                    // Server Side Error Occurred.
                    String s = CommonUtility.convertErrorBodyToString(response);
                    parseAndPostToUi(s);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(103));
            }
        });
    }

    /**
     * Posts 102 on status OK and 103 otherwise. The network-failure path above posts 103 as well,
     * so listeners see one failure code for both cases.
     */
    private void parseAndPostToUi(String responseJ) {
        if (!CommonUtility.isEmpty(responseJ)){

            try {
                JSONObject jsonObject = new JSONObject(responseJ);
                if (jsonObject.has("status")){
                    if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)){
                        EventBus.getDefault().post(new EventBean(102));
                    }else {
                        EventBus.getDefault().post(new EventBean(103));
                    }
                }

            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Every event from this request carries the tag "updateEmail", because parseAndNotify posts
     * 501 and 502 with whatever identifier its caller passes.
     */
    public void changeEmailAddress(HashMap<String, Object> param){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.changeEmailAdd(param);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()){
                    String responseJ = response.body();
                    parseAndNotify(responseJ, "updateEmail");
                }else {
                    // Server Side Error Occurred.
                    String s = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotify(s, "updateEmail");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(502, "updateEmail"));
            }
        });
    }

    /**
     * For example, a body whose status matches Constants.OK (ignoring case), with identifier
     * "updateEmail", posts EventBean(501, "updateEmail"). Any other status posts 502 with the same
     * identifier.
     */
    public void parseAndNotify(String s, String identifier) {
        if (!CommonUtility.isEmpty(s)){

            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.has("status")){
                    if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)){
                        EventBus.getDefault().post(new EventBean(501, identifier));
                    }else {
                        EventBus.getDefault().post(new EventBean(502, identifier));
                    }
                }

            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }
}
