/*
 * Collects independent asynchronous Retrofit requests: subscription status, a user signature,
 * push-token registration, UGC consent, video-call status, OTP generation and validation, a
 * disclaimer acknowledgement and a date-of-birth check. Each method creates its own ApiInterface
 * from ApiClient and enqueues one call. It reports back only through EventBus posts of EventBean
 * codes or through side effects on ModelManager's cache and metadata manager. Reply "metadata"
 * objects are passed to the common metadata update manager with false as the last argument.
 * generalAttr is the shared path for OK replies from the subscription-status and UGC requests.
 * Three methods do nothing with the reply beyond at most logging it.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.R;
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

public class CommonAPIManager {


    /**
     * Only a 2xx reply with a non-empty body and status OK has any effect, through generalAttr. A
     * status that is not OK, an HTTP error or a network failure posts nothing.
     */
    public void getCurrentSubStatus(Context mContext, String uid){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.getSubscriptionStatus(uid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseJ = response.body();
                    if (!CommonUtility.isEmpty(responseJ)){
                        try {
                            JSONObject jsonObject = new JSONObject(responseJ);
                            if (jsonObject.has("status")){
                                if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                                    generalAttr(mContext, jsonObject);
                                }
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                }else {
                    // Server Side Error Occurred.
                    CommonUtility.convertErrorBodyToString(response);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }



    /**
     * Stores the "response" string as user_sig in ModelManager's cache manager and only then posts
     * 9876102, so a subscriber that reads the cache on that event sees the new value. No "status"
     * check is made: any 2xx JSON reply with a "response" key is accepted.
     */
    public void fetchTokenSig(String uid){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // uid is appended as given, e.g. uid "42" gives "obrotix/usersig/42".
        String obroTix = "obrotix/usersig/" + uid;
        Call<String> call = apiService.getUserSigObroTix(obroTix);
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    String responseJ = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(responseJ);
                        if (jsonObject.has("response")) {
                            String userSig = jsonObject.getString("response");
                            ModelManager.getInstance().getCacheManager().setUser_sig(userSig);
                            EventBus.getDefault().post(new EventBean(9876102));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    CommonUtility.convertErrorBodyToString(response);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * hashMap is sent to pushTokenReg as given. On a 2xx reply, any "metadata" object goes to
     * updateMetaData with mContext and false, without checking "status". Neither outcome posts an
     * event.
     */
    public void registerTokenOnSaServer(Context mContext, String uid, HashMap<String, Object> hashMap) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.pushTokenReg(uid, hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseJ = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(responseJ);
                        if (jsonObject.has("metadata")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("metadata");
                            // This is the same metadata call generalAttr makes, but without the
                            // 4222119 post that follows it there.
                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, jsonObject1, false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Server Side Error Occurred.
                    CommonUtility.convertErrorBodyToString(response);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Sends {"value": value} for uid. A success reuses parseDataAndUpdateUI, so an OK reply
     * carrying metadata updates the cached metadata and posts 4222119.
     */
    public void updateUgcConscent(Context mContext, String uid, String value) {
        HashMap<String , Object> paramName = new HashMap<>();
        paramName.put("value", value);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.updateUgcSettings(uid,paramName);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // ON SUCCESS UPDATION OF UGC, THE CHANGES IN METADATA WILL ALL BE HANDLED IN PARSE AND UPDATE METHOD.
                    String responseJ = response.body();
                    parseDataAndUpdateUI(mContext, responseJ);


                } else {
                    // Server Side Error Occurred.
                    CommonUtility.convertErrorBodyToString(response);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();

            }
        });
    }

    /**
     * A JSONException while parsing posts 6756. Any other exception raised in the block posts
     * 40114009 with the profile_notfound title and details from resources. Empty input, a status
     * that is not OK, or a reply without "status" posts nothing.
     */
    public void parseDataAndUpdateUI(Context mContext, String responseJ) {
        try {

            if (!CommonUtility.isEmpty(responseJ)) {
                try {
                    JSONObject jsonObject = new JSONObject(responseJ);
                    if (jsonObject.has("status")){
                    if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                        // GETTING THE USER ATTRIBUTES.....
                        generalAttr(mContext, jsonObject);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new EventBean(6756));
                }
            }


                        } catch (Exception e) {
            // Reached only for exceptions other than JSONException raised inside the outer try,
            // such as one thrown during the metadata update.
            EventBus.getDefault().post(new EventBean(40114009,mContext.getString(R.string.profile_notfound), mContext.getString(R.string.profile_notfound_details)));
        }
    }

    /**
     * Updates the cached metadata from the "metadata" object, then posts 4222119. If "metadata" is
     * missing, or is not an object, nothing is updated or posted. In the second case getJSONObject
     * throws and the catch swallows it.
     */
    private void generalAttr(Context mContext, JSONObject jsonObject) {
        if (jsonObject.has("metadata")) {
            try {
                if (jsonObject.has("metadata")) {
                    JSONObject metadata = jsonObject.getJSONObject("metadata");
                    ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, metadata, false);
                    EventBus.getDefault().post(new EventBean(4222119));

                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Sends {"status": status} for callId under fromUser. Neither the reply nor a failure is
     * reported to callers.
     */
    public void updateVideoCallLogs(String fromUser, String callId, String status) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, Object> data = new HashMap<>();
        data.put("status", status);
        Call<String> call = apiService.setVideoStatus(fromUser, callId, data);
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
     * The map goes to generateOTP as given. Neither a reply nor a failure produces an event or a
     * side effect here.
     */
    public void generateOTP(HashMap<String, String> map){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.generateOTP(map);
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
     * Posts 4388712 only when a 2xx reply has status OK. HTTP errors, network failures, a status
     * that is not OK and unparseable JSON all post 4388713. An empty body, or a reply without
     * "status", posts nothing.
     */
    public void validateOTP(HashMap<String, Object> map){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.validateOTP(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseJ = response.body();
                    parseResAndNotify(responseJ);
                }else {
                    // Server Side Error Occurred.
                    EventBus.getDefault().post(new EventBean(4388713));

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(4388713));
            }
        });
    }

    private void parseResAndNotify(String responseJ) {
        try{

            if (!CommonUtility.isEmpty(responseJ)){
                try {
                    JSONObject jsonObject = new JSONObject(responseJ);
                    if (jsonObject.has("status")){
                        if(jsonObject.getString("status").equalsIgnoreCase(Constants.OK)){

                            EventBus.getDefault().post(new EventBean(4388712));
                        }else {
                            EventBus.getDefault().post(new EventBean(4388713));
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    EventBus.getDefault().post(new EventBean(4388713));
                }
            }

        }catch (Exception e){
            // The outer catch turns any other exception in the block into the same failure code
            // 4388713.
            EventBus.getDefault().post(new EventBean(4388713));
        }
    }

    /**
     * Sends {"is_acknowledge": val} for uid. The reply is only logged at error level through
     * Timber, together with its request URL, and a failure is cancelled without any event.
     */
    public void acceptNjAndCtDisclaimer(String uid, int val) {
        HashMap<String, Object> paramName = new HashMap<>();
        paramName.put("is_acknowledge", val);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.acknowledgeNjAndCtDisclaimer(uid,paramName);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                Timber.e("acceptNJAndCT=>" + response.raw().request().url());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * dob is sent as a long under "dob". Posts 58701069 on status OK, and 58761069 on any other
     * status, a JSON error, another exception or a network failure.
     */
    public void forcedRecheckDobChallenge(String uid, long dob) {
        HashMap<String , Object> paramName = new HashMap<>();
        paramName.put("dob", dob);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.confirmDob(uid,paramName);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The body is read whatever the HTTP status. Retrofit returns null from body() for
                // a non-2xx reply and keeps that payload in errorBody() instead.
                String responseJ = response.body();
                try{
                    if (!CommonUtility.isEmpty(responseJ)){
                        try {
                            Timber.e("forcedRecheckDobChallenge=" + responseJ);
                            JSONObject jsonObject = new JSONObject(responseJ);
                            if (jsonObject.has("status")){
                                if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                                    EventBus.getDefault().post(new EventBean(58701069));
                                }else {
                                    EventBus.getDefault().post(new EventBean(58761069));
                                }
                            }
                        }catch (JSONException e){
                            e.printStackTrace();

                            EventBus.getDefault().post(new EventBean(58761069));
                        }
                    }

                }catch (Exception e){
                    EventBus.getDefault().post(new EventBean(58761069));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                // A network failure posts the same 58761069 as a rejected reply.
                EventBus.getDefault().post(new EventBean(58761069));
            }
        });
    }

}
