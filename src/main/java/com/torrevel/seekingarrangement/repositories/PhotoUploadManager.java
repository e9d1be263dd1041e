/*
 * Runs the photo upload flow against the app API and a storage endpoint, and reports every outcome
 * as an EventBean posted on the default EventBus rather than as a return value. getUploadUrl
 * builds a user or conversation path with getUrl and asks the API for upload details;
 * throwCallBack turns the reply into an event carrying the uuid, upload address and photo URL.
 * putImageToS3 sends a file to a given address, getUploadS3Status checks an uploaded object, and
 * savePhotoToSa records the photo on the API, where parseAndNotify also updates the shared
 * CacheManager. None of these methods calls the next, so callers chain the steps by listening for
 * the posted event codes.
 */
package com.torrevel.seekingarrangement.repositories;

import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.networking.DynamicClient;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PhotoUploadManager {
    /**
     * Shared by all getUrl calls. Each call overwrites it before returning it, so it only ever
     * holds the path built by the latest call.
     */
    String urlRequest = "";

    /**
     * tag and convId pass through to getUrl, and tag is used again in throwCallBack to decide how
     * the response's url field is read. A non-success response with a non-empty error body is
     * parsed by throwCallBack as the same status envelope, so server errors reach its error-code
     * branch. An empty error body or a transport failure posts the generic 67509.
     */
    public void getUploadUrl(String userId, boolean isPrivate, String tag, String convId) {
        ApiClient.getClient().create(ApiInterface.class).getAmazonS3Url(getUrl(userId, isPrivate, tag, convId)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String result = response.body();
                    throwCallBack(result, tag);
                } else {
                    String errorString = CommonUtility.convertErrorBodyToString(response);
                    if (!CommonUtility.isEmpty(errorString)) {
                        throwCallBack(errorString, tag);
                    } else {
                        EventBus.getDefault().post(new EventBean(67509));
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(67509));
            }
        });
    }

    /**
     * Expects an envelope holding status plus response or error. If status is missing, or status
     * is OK without response, nothing is posted. A JSONException is printed and the generic
     * failure event is posted.
     */
    private void throwCallBack(String result, String tag) {
        try {
            JSONObject mainObject = new JSONObject(result);
            if (mainObject.has("status")) {
                String status = mainObject.getString("status");
                if (status.equalsIgnoreCase(Constants.OK)) {
                    if (mainObject.has("response")) {
                        JSONObject resObj = mainObject.getJSONObject("response");
                        String uuid = "";
                        String url = "";
                        String expMin = "";
                        if (resObj.has("uuid")) {
                            uuid = resObj.getString("uuid");
                        }
                        if (resObj.has("upload")) {
                            url = resObj.getString("upload");
                        }
                        // For profile photos, url is an object of sizes, and original2x is
                        // preferred over original; for any other tag, url is read as a plain
                        // string. For example, a profile response whose url is {original: "a.jpg"}
                        // with no original2x gives expMin "a.jpg".
                        if (tag.equalsIgnoreCase("PhotoProfile")) {
                            if (resObj.has("url")) {
                                JSONObject photoJson = resObj.getJSONObject("url");
                                if (photoJson.has("original2x")) {
                                    expMin = photoJson.getString("original2x");
                                } else if (photoJson.has("original")) {
                                    expMin = photoJson.getString("original");
                                }
                            }
                        } else {
                            if (resObj.has("url")) {
                                expMin = resObj.getString("url");
                            }
                        }
                        // Posted whenever the response object exists, even if uuid, upload or url
                        // were absent; any missing value is sent as an empty string.
                        EventBus.getDefault().post(new EventBean(98453, uuid, url, expMin));
                    }
                } else {
                    // Any status other than OK lands here. An error object with code 40306020
                    // posts that same code, and any other code posts 4030209. An error that is
                    // missing, is not an object or has no code posts 98457.
                    if (mainObject.has("error") && mainObject.get("error") instanceof JSONObject) {
                        JSONObject jsonObject = mainObject.getJSONObject("error");
                        if (jsonObject.has("code")) {
                            // getInt throws if code is not numeric; that is caught below and the
                            // generic failure event is posted.
                            if(jsonObject.getInt("code")== 40306020) {
                                EventBus.getDefault().post(new EventBean(40306020));
                            }else {
                                EventBus.getDefault().post(new EventBean(4030209));
                            }
                        } else {
                            EventBus.getDefault().post(new EventBean(98457));
                        }
                    } else {
                        EventBus.getDefault().post(new EventBean(98457));
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(67509));
        }
    }

    /**
     * tag is compared case-insensitively and must be non-null. PhotoProfile selects the user photo
     * path with is_private taken from the flag, so user 42 with isPrivate true gives
     * users/42/photos/s3photo/?is_metadata=0&is_private=1. Any other tag selects the conversation
     * path and ignores isPrivate.
     */
    private String getUrl(String userId, boolean isPrivate, String tag, String convId) {
        if (tag.equalsIgnoreCase("PhotoProfile")) {
            if (isPrivate) {
                urlRequest = "users/" + userId + "/photos/s3photo/?is_metadata=0&is_private=1";
            } else {
                urlRequest = "users/" + userId + "/photos/s3photo/?is_metadata=0&is_private=0";
            }

        } else {
            // When CommonUtility.isEmpty reports convId empty, the literal segment undefined takes
            // its place, so user 42 gives users/42/conversations/undefined/s3photo/?is_metadata=0.
            if (!CommonUtility.isEmpty(convId)) {
                urlRequest = "users/" + userId + "/conversations/" + convId + "/s3photo/?is_metadata=0";
            } else {
                urlRequest = "users/" + userId + "/conversations/undefined/s3photo/?is_metadata=0";
            }
        }
        return urlRequest;
    }

    public void putImageToS3(String url, String fileUUID, File file) {
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // contentType() is non-null here because the body was created with a parsed media
            // type, and contentLength() is the file size, so the log shows what is about to be
            // sent.
            Timber.e("requestFile=" + requestFile.contentType().toString()+"==>"+requestFile.contentLength()+"==>"+file.toString());
            DynamicClient.getClient(url,false).create(ApiInterface.class).uploadImageToS3(fileUUID, requestFile).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String urls = response.raw().request().url().toString();
                    if (response.isSuccessful()) {
                        EventBus.getDefault().post(new EventBean(762621, urls));
                    } else {
                        CommonUtility.convertErrorBodyToString(response);
                        EventBus.getDefault().post(new EventBean(762661));
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    call.cancel();
                    EventBus.getDefault().post(new EventBean(762661));
                }
            });
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException thrown while building or starting the request is
            // printed, and no event is posted for this upload.
            ex.printStackTrace();
        } catch (Exception ex) {
        }
    }

    /**
     * s is passed to getAmazonS3UploadStatus on a client based at url. Only the response headers
     * and the final request URL are used, never the body.
     */
    public void getUploadS3Status(String url, String s, boolean isMsg) {
        DynamicClient.getClient(url,false).create(ApiInterface.class).getAmazonS3UploadStatus(s).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String requestUrl = response.raw().request().url().toString();
                if (response.isSuccessful()) {
                    if (response.headers() != null) {
                        String eTag = response.headers().get("etag");
                        // For message photos, success always posts 98454. For other photos, an
                        // etag containing the fixed value in the check posts 984524 instead, and a
                        // missing or different etag also posts 98454.
                        if (isMsg) {
                            EventBus.getDefault().post(new EventBean(98454, requestUrl));
                        } else {
                            if (eTag != null && eTag.trim().contains("7033a648d6ab0e5da4b80dd578ea9da6")) {
                                EventBus.getDefault().post(new EventBean(984524, requestUrl));
                            } else {
                                EventBus.getDefault().post(new EventBean(98454, requestUrl));
                            }
                        }
                    }

                } else {
                    // A non-success status posts 98458 with the request URL, while a transport
                    // failure posts the generic 67509 without it.
                    EventBus.getDefault().post(new EventBean(98458, requestUrl));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(67509));
            }
        });
    }

    /**
     * key and uploadParams go unchanged to savePhotoToDb. A successful body is handed to
     * parseAndNotify, a non-success status posts 98459, and a transport failure posts 67509.
     */
    public void savePhotoToSa(String key, HashMap<String, Object> uploadParams) {
        ApiClient.getClient().create(ApiInterface.class).savePhotoToDb(key, uploadParams).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String result = response.body();
                    parseAndNotify(result);
                } else {
                    CommonUtility.convertErrorBodyToString(response);
                    EventBus.getDefault().post(new EventBean(98459));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(67509));
            }
        });
    }

    /**
     * Unlike throwCallBack, a JSONException here is only printed and posts nothing. An empty body,
     * a missing status, a non-object response or a missing photo_uploaded key also post nothing.
     */
    private void parseAndNotify(String result) {
        if (!CommonUtility.isEmpty(result)) {
            try {
                JSONObject mainObject = new JSONObject(result);
                if (mainObject.has("status")) {
                    String status = mainObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        if (mainObject.has("response") && mainObject.get("response") instanceof JSONObject) {
                            JSONObject resObj = mainObject.getJSONObject("response");
                            if (resObj.has("photo_uploaded")) {
                                boolean isDone = resObj.getBoolean("photo_uploaded");
                                if (isDone) {
                                    if (mainObject.has("metadata")) {
                                        JSONObject jsonObject= mainObject.getJSONObject("metadata");
                                        if (jsonObject.has("user")) {
                                            jsonObject= jsonObject.getJSONObject("user");

                                            // profile_percentage is written to the shared
                                            // CacheManager from ModelManager, and the profile is
                                            // marked complete only at exactly 100. For example, 99
                                            // stores 99 and sets complete to false.
                                            if (jsonObject.has("profile_percentage")) {
                                                int progress = jsonObject.getInt("profile_percentage");
                                                ModelManager.getInstance().getCacheManager().setPercentageValue(progress);
                                                if (progress == 100) {
                                                    ModelManager.getInstance().getCacheManager().setCompleteProfile(true);
                                                } else {
                                                    ModelManager.getInstance().getCacheManager().setCompleteProfile(false);
                                                }
                                            }
                                        }
                                    }

                                    // photo_uid and is_private default to an empty string and
                                    // false when the photo object or its keys are missing, and
                                    // 98455 is posted either way.
                                    String photoUUID ="";
                                    boolean isPrivate=false;
                                    if(resObj.has("photo") && resObj.get("photo") instanceof JSONObject ){
                                        JSONObject jsonObject= resObj.getJSONObject("photo");
                                        if (jsonObject.has("photo_uid")) {
                                            photoUUID = jsonObject.getString("photo_uid");
                                        }
                                        if (jsonObject.has("is_private")) {
                                            isPrivate = jsonObject.getBoolean("is_private");
                                        }
                                    }
                                    EventBus.getDefault().post(new EventBean(98455,photoUUID,isPrivate));
                                }  else{
                                    EventBus.getDefault().post(new EventBean(98459));
                                }
                            }
                        }
                    } else {
                        // errorCode is filled from error.message. errorMsg comes from
                        // message_detail, either as a string or, when it is an object, from the
                        // message of the first entry in its username array.
                        String errorCode = "";
                        String errorMsg = "";
                        if (mainObject.has("error")) {
                            // getJSONObject throws if error is not an object, and likewise when
                            // message_detail is neither a string nor an object. Either exception
                            // is caught below, and nothing is posted.
                            JSONObject jsonObject = mainObject.getJSONObject("error");
                            if (jsonObject.has("message")) {
                                errorCode = jsonObject.getString("message");
                            }
                            if (jsonObject.has("message_detail")) {
                                if (jsonObject.get("message_detail") instanceof String){
                                    errorMsg = jsonObject.getString("message_detail");
                                }else{
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("message_detail");
                                    if (jsonObject1.has("username") && jsonObject1.get("username") instanceof JSONArray) {
                                        JSONObject jsonObject2= jsonObject1.getJSONArray("username").getJSONObject(0);
                                        if (jsonObject2.has("message")) {
                                            errorMsg = jsonObject2.getString("message");
                                        }
                                    }
                                }

                            }
                        }
                        // A detail containing "username already exists" posts 100. Anything else,
                        // including a missing error object, posts 101 with both strings, either of
                        // which may be empty.
                        if (errorMsg.contains("username already exists")){
                            EventBus.getDefault().post(new EventBean(100));
                        }else {
                            EventBus.getDefault().post(new EventBean(101, errorCode, errorMsg));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
