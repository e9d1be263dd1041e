/*
 * Fetches an on-site message from a URL the caller supplies, and records a user's action on a
 * message. Both are asynchronous Retrofit calls whose results reach the UI only as EventBus posts
 * of EventBean codes. Each callback sends either the success body or the error body converted by
 * CommonUtility into a private parser, so a server error that carries a JSON envelope is handled
 * the same way as a success. The parsers compare a top-level "status" with Constants.OK, ignoring
 * case. A null or empty string, unparseable JSON, or a reply without "status" posts nothing, and a
 * network failure only cancels the call.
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

public class CmsOnSiteNagBarManager {



    /**
     * The url goes to fetchOnSiteMess unchanged, and the outcome arrives later on the callback as
     * a non-sticky EventBus post. A subscriber must therefore be registered before this call to
     * receive it.
     */
    public void fetchOnSiteMessage(String url){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.fetchOnSiteMess(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseJ = response.body();
                    parseAndRespondBack(responseJ);
                }else {
                    // Server Side Error Occurred.
                    String s = CommonUtility.convertErrorBodyToString(response);
                    // Error replies go through the same parser, so an error body whose status is
                    // not OK posts 42009971, just like a rejected success reply.
                    parseAndRespondBack(s);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure posts no event, so a listener waiting for this fetch
                // receives nothing.
                call.cancel();
            }
        });
    }

    /**
     * Only "action" goes in the request body. userUid and messageUid are passed to
     * saveActionOfUserOnSiteMess as separate arguments.
     */
    public void saveActionOfUserOnSiteMessage(String userUid, String action, String messageUid) {
        HashMap<String, Object> param1 = new HashMap<>();

        try {
            param1.put("action", action);
        }catch (Exception e){
            e.printStackTrace();
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.saveActionOfUserOnSiteMess(userUid, messageUid, param1);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseJ = response.body();
                    parseNotify(responseJ);
                }else {
                    // Server Side Error Occurred.
                    String s = CommonUtility.convertErrorBodyToString(response);
                    parseNotify(s);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Maps the save-action reply to events. An OK status posts 49009970 with no payload. Any other
     * status posts 40909971 with a title from error.message and a detail from
     * error.message_detail, each left empty when absent. For example,
     * {"status":"fail","error":{"message":"X"}} posts 40909971 with "X" and an empty detail.
     */
    private void parseNotify(String responseJ) {
        if (responseJ != null && !responseJ.isEmpty()){
            try {

                JSONObject jsonObject  = new JSONObject(responseJ);
                if (jsonObject.has("status")){
                    if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)){
                        // SUCCESS.
                        EventBus.getDefault().post(new EventBean(49009970));
                    }else {
                        // FAILED.
                        String jsonErTitle = "";
                        String jsonErMessage = "";
                        if (jsonObject.has("error")) {
                            // Try Getting the error from JSON.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("error");
                            if (jsonObject1.has("message")) {
                                jsonErTitle = jsonObject1.getString("message");
                            }
                            if (jsonObject1.has("message_detail")) {
                                jsonErMessage = jsonObject1.getString("message_detail");
                            }
                        }
                        EventBus.getDefault().post(new EventBean(40909971, jsonErTitle, jsonErMessage));
                    }
                }

            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * On an OK status, posts 42009970 carrying the "on-site-message" object when
     * response.on-site-message is a JSON object, and 40909971 when that key holds anything else. A
     * missing "response" or a missing key posts nothing. A status that is not OK posts 42009971.
     */
    private void parseAndRespondBack(String responseJ) {
        if (responseJ != null && !responseJ.isEmpty()){

            try {
                JSONObject jsonObject  = new JSONObject(responseJ);
                if (jsonObject.has("status")){
                    if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)){
                        // SUCCESS.
                        if (jsonObject.has("response")){
                            JSONObject jsonObject1 = jsonObject.getJSONObject("response");
                            if (jsonObject1.has("on-site-message")){
                                // The instanceof check keeps a non-object value, such as JSON null
                                // or an array, away from getJSONObject, which would throw
                                // JSONException.
                                if (jsonObject1.get("on-site-message") instanceof JSONObject){
                                    EventBus.getDefault().post(new EventBean(42009970, jsonObject1.getJSONObject("on-site-message")));
                                }else {
                                    EventBus.getDefault().post(new EventBean(40909971));
                                }
                            }
                        }

                    }else {
                        // FAILED.
                        EventBus.getDefault().post(new EventBean(42009971));
                    }
                }

            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }
}
