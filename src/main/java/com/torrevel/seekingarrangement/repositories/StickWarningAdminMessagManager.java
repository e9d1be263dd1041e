/*
 * Fetches a user's current admin message, acknowledges one, and uploads an age-verification image,
 * each through an asynchronous Retrofit call whose outcome is posted as an EventBus event rather
 * than returned. Each public method creates an ApiInterface from ApiClient, enqueues its call, and
 * hands either the body or, on a non-2xx status, the converted error body to a private parser for
 * that request. The parsers read a JSON envelope with a status field and either a response or an
 * error object, then post an EventBean whose integer code says which outcome occurred. Callers see
 * results only by subscribing to the default EventBus.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields, so one instance can serve any number of overlapping calls; results leave only
 * through posted events.
 */
public class StickWarningAdminMessagManager {

    /**
     * Requests the path users/{uid}/adminmessages, built by string concatenation. Of the
     * arguments, only uid shapes the request.
     */
    public void getAdminMessage(Context mContext, String uid, String token,
                                String deviceId, String deviceName) {
        String client = "users/"+uid+"/adminmessages";
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.getAdminMessage(client);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    String responseString = response.body();
                    parseAndnotify(responseString);
                }else{
                    String responseString = CommonUtility.convertErrorBodyToString(response);
                    parseAndnotify(responseString);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }
    /**
     * Posts at most one event. A body without a status field posts nothing. A body that is not
     * JSON only has its stack trace printed. An OK status whose response is missing or not an
     * object makes getJSONObject throw, so nothing is posted either.
     */
    private void parseAndnotify(String responseString){
        try {
            JSONObject jsonObject= new JSONObject(responseString);
            if(jsonObject.has("status")){
                if(jsonObject.getString("status").equalsIgnoreCase(Constants.OK)){
                    JSONObject responseJsonObject = jsonObject.getJSONObject("response");
                    // The defaults let a partial payload still post 9111. For example, an OK
                    // status with response {} posts 9111 with uid, heading and message all empty.
                    String heading = "";
                    String message = "";
                    String uid = "";
                    if(responseJsonObject.has("adminmessages")){
                        JSONObject adminMessageObject = responseJsonObject.getJSONObject("adminmessages");
                        if(adminMessageObject.has("uid")){
                            uid = adminMessageObject.getString("uid");
                        }
                        if(adminMessageObject.has("heading")){
                            heading = adminMessageObject.getString("heading");
                        }
                        if(adminMessageObject.has("message")){
                            message = adminMessageObject.getString("message");
                        }
                    }
                    EventBus.getDefault()
                            .post(new EventBean(9111, uid, heading,message));
                }else{
                    // optJSONObject gives null when error is absent or not an object, so the
                    // defaults below are kept instead of throwing.
                    JSONObject errorObject = jsonObject.optJSONObject("error");
                    String message = "API Error";
                    String meaasge_detail = "Some unknown error occurred.";
                    if(errorObject != null && errorObject.has("message_detail")){
                        // A message_detail that is itself an object leaves both defaults in place.
                        // Only a non-object detail replaces them, and message is read only in that
                        // case.
                        if(!(errorObject.get("message_detail") instanceof JSONObject)) {
                           meaasge_detail = errorObject.getString("message_detail");
                            message = errorObject.optString("message", message);
                        }
                    }
                    EventBus.getDefault()
                            .post(new EventBean(9112, message,meaasge_detail));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * admin_message_uid is passed to the API method directly and also sent in the request map as
     * adminMsgID.
     */
    public void acceptTheMessage(Context mContext, String token,
                                 String uid, String admin_uid, String value,String admin_message_uid) {
        HashMap<String,Object> inputData = new HashMap<>();
        inputData.put("adminMsgID",admin_message_uid);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.acceptTheMessage(uid,admin_message_uid,inputData);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful()){
                    String responseString = response.body();
                    parseAndnotifyUnderstand(responseString);
                }else{
                    String responseString = CommonUtility.convertErrorBodyToString(response);
                    parseAndnotifyUnderstand(responseString);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                // Transport failures post the same 9112 code and default texts that the parser
                // falls back to, so subscribers handle both cases the same way.
                EventBus.getDefault()
                        .post(new EventBean(9112, "API Error", "Some unknown error occurred."));
            }
        });
    }
    /**
     * Same envelope handling as parseAndnotify, except that success has no payload and posts a
     * bare 9113.
     */
    private void parseAndnotifyUnderstand(String responseString){
        try {
            JSONObject jsonObject= new JSONObject(responseString);
            if(jsonObject.has("status")){
                if(jsonObject.getString("status").equalsIgnoreCase(Constants.OK)){

                    EventBus.getDefault()
                            .post(new EventBean(9113));
                }else{
                    JSONObject errorObject = jsonObject.optJSONObject("error");
                    String message = "API Error";
                    String meaasge_detail = "Some unknown error occurred.";
                    if(errorObject != null && errorObject.has("message_detail")){
                        if(!(errorObject.get("message_detail") instanceof JSONObject)) {
                           meaasge_detail = errorObject.getString("message_detail");
                            message = errorObject.optString("message", message);
                        }
                    }
                    EventBus.getDefault()
                            .post(new EventBean(9112,message, meaasge_detail));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void postImage(String mUserId, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("doc_verify_age", file.getName(), requestFile);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.uploadAgeDoc(mUserId,body);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String responseString;
                if(response.isSuccessful()){
                    responseString = response.body();
                }else{
                    responseString = CommonUtility.convertErrorBodyToString(response);
                }
                parseAndNotify(responseString);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                // Posts 7677 with the same default texts that parseAndNotify starts from.
                EventBus.getDefault()
                        .post(new EventBean(7677, "Something wrong", "Please try again."));
            }
        });
    }

    /**
     * Unlike the other two parsers, this one also posts 7677 when JSON parsing fails. It uses
     * getJSONObject and getString, so a missing error object or message throws into the catch. For
     * example, a non-OK status with error {message_detail: "x"} sets the detail to x, then
     * getString("message") throws, and the catch posts 7677 with "Something wrong" and "x".
     */
    private void parseAndNotify(String responseData){
        // Declared outside the try so the catch can post whatever was filled in before the
        // exception.
        String message = "Something wrong";
        String meaasge_detail = "Please try again.";
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            // A body without status posts nothing, even in this parser.
            if(jsonObject.has("status")){
                if(jsonObject.getString("status").equalsIgnoreCase(Constants.OK)){
                    EventBus.getDefault()
                            .post(new EventBean(7676));
                }else{
                    JSONObject errorObject = jsonObject.getJSONObject("error");
                    if(errorObject.has("message_detail")){
                        if(!(errorObject.get("message_detail") instanceof JSONObject)){
                           meaasge_detail = errorObject.getString("message_detail");
                            message = errorObject.getString("message");
                        }
                    }
                    EventBus.getDefault()
                            .post(new EventBean(7677, message,meaasge_detail));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault()
                    .post(new EventBean(7677, message,meaasge_detail));
        }
    }
}
