/*
 * Fetches exit-poll reasons and report reasons from the API, posts reports, disables or deletes
 * accounts, and adds, edits or deletes member notes, each through an asynchronous Retrofit call
 * that returns a raw JSON string. Both success and error bodies go to a matching parser. The
 * parser reads the "status" field, stores parsed lists in the shared cache from ModelManager where
 * relevant, and announces the outcome by posting an EventBean on the default EventBus. Callers
 * learn results only by subscribing to those events, not from return values. A transport failure
 * only cancels the call, and a parser posts nothing when the body is empty or is not valid JSON.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.CancelScreenData;
import com.torrevel.seekingarrangement.models.EnumsModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportingAndNotesManager {

    /**
     * Replaced with a new list on each OK exit-reason parse, before it is passed to the cache.
     */
    private ArrayList<EnumsModel> exitReasonArrayList;
    /**
     * Holds the placeholder entry plus the primary reasons from the last non-empty report_reasons
     * array. It stays null until such an array arrives and is not cleared when a later array is
     * empty.
     */
    private ArrayList<SelectOptionsBean> selectOptionsBeanReasons;

    /**
     * Requests the exit_reason enums with is_revamped=true. Error bodies go through the same
     * parser, where a non-OK status in the error JSON routes to the failure event.
     */
    public void getExitList(Context mContext) {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call1 = apiInterface.getExitList("enums/?keytype=exit_reason&is_revamped=true");
        call1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    String reportResponse = response.body();
                    parseExitReasonAndNotify(mContext, reportResponse);

                } else {

                    String reportResponse = CommonUtility.convertErrorBodyToString(response);
                    parseExitReasonAndNotify(mContext, reportResponse);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // No event is posted on a network failure, so subscribers waiting for 1301 or 1302
                // receive nothing.
                call.cancel();
            }
        });
    }

    /**
     * Builds one EnumsModel per enums entry, then caches the list and posts 1301. A non-OK status
     * posts 1302. An OK status without a response object, a missing status or malformed JSON posts
     * nothing.
     */
    private void parseExitReasonAndNotify(Context context, String exitString) {

        LanguageConvertAttriManager languageConvertAttriManager = ModelManager.getInstance().getLanguageConvertAttriManager();

        if (!CommonUtility.isEmpty(exitString)) {

            try {

                JSONObject object = new JSONObject(exitString);
                if (object.has("status")) {
                    if (object.getString("status").equalsIgnoreCase(Constants.OK)) {

                        // Created before the response check, so an OK reply whose response lacks
                        // an enums array still caches an empty list and posts 1301.
                        exitReasonArrayList = new ArrayList<>();

                        if (object.has("response")) {
                            JSONObject responseObject = object.getJSONObject("response");
                            if (responseObject.has("enums")) {
                                JSONArray enumsArray = responseObject.getJSONArray("enums");
                                if (enumsArray.length() > 0) {
                                    for (int j = 0; j < enumsArray.length(); j++) {
                                        EnumsModel enumsModel = new EnumsModel();
                                        JSONObject exitDictionaryObject = enumsArray.getJSONObject(j);
                                        if (exitDictionaryObject.has("id")) {
                                            enumsModel.setId(exitDictionaryObject.getString("id"));
                                        }
                                        if (exitDictionaryObject.has("description")) {
                                            // The description is stored as returned by
                                            // exitPollTranslated, not as the server sent it.
                                            enumsModel.setDescription(languageConvertAttriManager.exitPollTranslated(context, exitDictionaryObject.getString("description")));
                                        }
                                        // extended_data is read only when it is a JSON object. Any
                                        // other type, including JSON null or a string, leaves
                                        // label, required and cancel screen data unset.
                                        if (exitDictionaryObject.has("extended_data") && exitDictionaryObject.get("extended_data") instanceof JSONObject) {
                                            JSONObject extendedDataObject = exitDictionaryObject.getJSONObject("extended_data");
                                            if (extendedDataObject.has("label")) {
                                                enumsModel.setLabel(extendedDataObject.getString("label"));
                                            }
                                            if (extendedDataObject.has("required")) {
                                                // getBoolean accepts true, false or the strings
                                                // "true" and "false". Any other value throws
                                                // JSONException, which abandons the whole parse and
                                                // posts no event.
                                                enumsModel.setRequired(extendedDataObject.getBoolean("required"));
                                            }
                                            if (extendedDataObject.has("cancelScreens") && extendedDataObject.get("cancelScreens") instanceof JSONObject) {
                                                JSONObject cancelScreensObject = extendedDataObject.getJSONObject("cancelScreens");
                                                CancelScreenData cancelScreenData = new CancelScreenData();
                                                // A missing cancel screen field defaults to an empty
                                                // string rather than null.
                                                cancelScreenData.setHeader(cancelScreensObject.has("header") ? cancelScreensObject.getString("header") : "");
                                                cancelScreenData.setTag(cancelScreensObject.has("tag") ? cancelScreensObject.getString("tag") : "");
                                                cancelScreenData.setTitle(cancelScreensObject.has("title") ? cancelScreensObject.getString("title") : "");
                                                cancelScreenData.setDescription(cancelScreensObject.has("description") ? cancelScreensObject.getString("description") : "");

                                                enumsModel.setCancelScreenData(cancelScreenData);
                                            }
                                        }

                                        exitReasonArrayList.add(enumsModel);
                                    }
                                }
                            }

                            ModelManager.getInstance().getCacheManager().setExitReasonsBeanArrayList(exitReasonArrayList);
                            EventBus.getDefault().post(new EventBean(1301));

                        }

                    } else {

                        // A non-OK status posts 1302 and leaves the cached exit reasons unchanged.
                        EventBus.getDefault().post(new EventBean(1302));

                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the reasons for report type 1 of a fixed site id. Both success and error bodies go
     * to parseAndNotify in "fetchlist" mode.
     */
    public void getReasonsList(Context mContext) {


        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call1 = apiInterface.getReasonsList("sites/57c94b12-0965-42d3-9d3a-831d04c433fa/report-types/1/reasons");
        call1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    String reportResponse = response.body();
                    parseAndNotify(mContext, reportResponse, "fetchlist");

                } else {

                    String reportResponse = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotify(mContext, reportResponse, "fetchlist");

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Handles two request kinds. "postreport" only confirms success with event 123. Any other
     * value parses report_reasons into a dropdown list, caches it and posts 102. Failures post 103
     * with the server's message_detail and message, or with fixed text when message_detail is an
     * object.
     */
    private void parseAndNotify(Context context, String reportString, String requestType) {

        LanguageConvertAttriManager languageConvertAttriManager = ModelManager.getInstance().getLanguageConvertAttriManager();

        if (!CommonUtility.isEmpty(reportString)) {

            try {

                JSONObject object = new JSONObject(reportString);
                if (object.has("status")) {
                    if (object.getString("status").equalsIgnoreCase(Constants.OK)) {
                        if (requestType.equalsIgnoreCase("postreport")) {
                            EventBus.getDefault().post(new EventBean(123, "report"));
                        } else {
                            if (object.has("response")) {
                                JSONObject responseObject = object.getJSONObject("response");
                                if (responseObject.has("report_reasons")) {
                                    JSONArray reasonsArray = responseObject.getJSONArray("report_reasons");
                                    if (reasonsArray.length() > 0) {
                                        // Index 0 is always a placeholder with id "0" and the
                                        // localized select_a_reason text, so real reasons start at
                                        // index 1.
                                        selectOptionsBeanReasons = new ArrayList<>();
                                        SelectOptionsBean selectOptionsBeanInitial = new SelectOptionsBean();
                                        selectOptionsBeanInitial.setId("0");
                                        selectOptionsBeanInitial.setValue(context.getString(R.string.select_a_reason));
                                        selectOptionsBeanReasons.add(selectOptionsBeanInitial);
                                        for (int i = 0; i < reasonsArray.length(); i++) {
                                            JSONObject jsonObject = reasonsArray.getJSONObject(i);
                                            // Only entries whose is_secondary_reason reads as "0"
                                            // (string or number) are kept, and entries without the
                                            // field are dropped. Example: [{id 5,
                                            // is_secondary_reason 0, description A}, {id 6,
                                            // is_secondary_reason 1}] yields [placeholder, (5,
                                            // localized A)].
                                            if (jsonObject.has("is_secondary_reason") && jsonObject.getString("is_secondary_reason").equalsIgnoreCase("0")) {
                                                SelectOptionsBean selectOptionsBean = new SelectOptionsBean();
                                                if (jsonObject.has("id")) {
                                                    selectOptionsBean.setId(jsonObject.getString("id"));
                                                }
                                                if (jsonObject.has("description")) {
                                                    selectOptionsBean.setValue(languageConvertAttriManager.reportReasonsLokalised(context, jsonObject.getString("description")));
                                                }
                                                selectOptionsBeanReasons.add(selectOptionsBean);
                                            }
                                        }
                                    }
                                    // Runs even when reasonsArray is empty. In that case the
                                    // field's previous value, null on first use, is what gets
                                    // cached.
                                    ModelManager.getInstance().getCacheManager().setDataReasonsReportArray(selectOptionsBeanReasons);
                                }
                            }
                            // Posted whenever status is OK, even when response or report_reasons
                            // is missing.
                            EventBus.getDefault().post(new EventBean(102, "report"));
                        }
                    } else {
                        // getJSONObject throws when "error" is absent, and the catch below
                        // swallows it, so no event is posted. Nothing is posted either when
                        // message_detail is missing.
                        JSONObject jsonObjectError = object.getJSONObject("error");
                        if (jsonObjectError.has("message_detail")) {
                            if (jsonObjectError.get("message_detail") instanceof JSONObject) {
                                EventBus.getDefault().post(new EventBean(103, "Error while fetching list of reasons", "Report"));
                            } else {
                                String messageDetail = jsonObjectError.getString("message_detail");
                                String message = jsonObjectError.getString("message");
                                EventBus.getDefault().post(new EventBean(103, messageDetail, message, "report"));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the cached push token to the logout endpoint. No event is posted for this call,
     * whatever the reply.
     */
    public void logout(Context mContext) {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call1 = apiInterface.logoutUser(ModelManager.getInstance().getCacheManager().getPushToken());
        call1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {
                    String logoutResponse = response.body();

                } else {
                    String logoutResponse = CommonUtility.convertErrorBodyToString(response);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * A which value of "delete" (any case) adds action_type=delete to the exit-poll path. Any
     * other value sends the same path without it. The map is passed to the API call in both cases.
     */
    public void deleteOrDisable(HashMap<String, Object> stringObjectHashMap, String uid, String which) {

        String structText = "";

        if (which.equalsIgnoreCase("delete")) {
            structText = "users/" + uid + "/exit-poll" + "?action_type=delete";
        } else
            structText = "users/" + uid + "/exit-poll";

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call1 = apiInterface.deleteDisableOp(structText, stringObjectHashMap);
        call1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    String reportResponse = response.body();
                    parseAndNotifyForDisableOrDelete(reportResponse, which);

                } else {

                    String reportResponse = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotifyForDisableOrDelete(reportResponse, which);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });

    }

    /**
     * Posts 1304 after a successful delete and 1344 after any other action. Failures post 1305,
     * with the same error-object handling as parseAndNotify.
     */
    public void parseAndNotifyForDisableOrDelete(String notesResponse, String whichAction) {

        if (!CommonUtility.isEmpty(notesResponse)) {

            try {

                JSONObject object = new JSONObject(notesResponse);
                if (object.has("status")) {
                    if (object.getString("status").equalsIgnoreCase(Constants.OK)) {

                        if (whichAction.equalsIgnoreCase("delete")) {
                            EventBus.getDefault().post(new EventBean(1304));
                        } else
                            EventBus.getDefault().post(new EventBean(1344));

                    } else {

                        JSONObject jsonObjectError = object.getJSONObject("error");
                        if (jsonObjectError.has("message_detail")) {
                            if (jsonObjectError.get("message_detail") instanceof JSONObject) {
                                EventBus.getDefault().post(new EventBean(1305, "Api error", "Report"));
                            } else {
                                String messageDetail = jsonObjectError.getString("message_detail");
                                String message = jsonObjectError.getString("message");
                                EventBus.getDefault().post(new EventBean(1305, messageDetail, message, "report"));
                            }
                        }

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Posts a report with form parts taken from the map. When an image file is given, it is added
     * as a multipart part named "file".
     */
    public void postReason(Context mContext, HashMap<String, RequestBody> stringObjectHashMap, File file) {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // A call without the file is created first. When file is non-null this call is replaced,
        // and only the replacement is enqueued.
        Call<String> call1 = apiInterface.postReasonsWithImage("sites/57c94b12-0965-42d3-9d3a-831d04c433fa/reports", null, stringObjectHashMap);
        if (file != null) {

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            call1 = apiInterface.postReasonsWithImage("sites/57c94b12-0965-42d3-9d3a-831d04c433fa/reports", body, stringObjectHashMap);
        }


        call1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    String reportResponse = response.body();
                    parseAndNotify(mContext, reportResponse, "postreport");

                } else {

                    String reportResponse = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotify(mContext, reportResponse, "postreport");

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }


    public void deleteMemberNotes(String noteContent, String uid) {

    }

    public void updateMemberNotes(String noteid, String newNoteValue) {
    }

    /**
     * Adds, updates or deletes a member note using one path built for all three operations. POST
     * picks addNotes and PUT picks updateNotes; any other operation deletes. The note text travels
     * in the query string even for a delete.
     */
    public void notesOperation(Context mContext, String operation, String newNoteValue, String noteid) {

        String currentUid = SAPreferences.readString(mContext, "uid");

        String uri = null;
        try {
            // The note is percent-encoded as UTF-8 before it goes into the query. For example,
            // "a b\nc" becomes "a%20b%0Ac".
            uri = URLEncoder.encode(newNoteValue, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a required charset on every Java platform, so this catch is not reached in
            // practice.
            e.printStackTrace();
        }

        // Example: uid u1, noteid 7 and note "a b" give users/u1/member-notes/7?note=a%20b.
        String structText = "users/" + SAPreferences.readString(mContext, "uid") + "/" + "member-notes" + "/" + noteid + "?note=" + uri;

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call1 = null;
        if (operation.equalsIgnoreCase("POST")) {
            call1 = apiInterface.addNotes(structText);
        } else if (operation.equalsIgnoreCase("PUT")) {
            call1 = apiInterface.updateNotes(structText);
        } else {
            call1 = apiInterface.deleteNotes(structText);
        }
        call1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    String reportResponse = response.body();

                    // The operation is mapped to a lowercase tag so the parser can choose the
                    // success event. The same mapping is repeated for error bodies below.
                    if (operation.equalsIgnoreCase("POST")) {
                        parseAndNotifyForNotes(reportResponse, "post");
                    } else if (operation.equalsIgnoreCase("PUT")) {
                        parseAndNotifyForNotes(reportResponse, "put");
                    } else {
                        parseAndNotifyForNotes(reportResponse, "delete");
                    }


                } else {

                    String reportResponse = CommonUtility.convertErrorBodyToString(response);

                    if (operation.equalsIgnoreCase("POST")) {
                        parseAndNotifyForNotes(reportResponse, "post");
                    } else if (operation.equalsIgnoreCase("PUT")) {
                        parseAndNotifyForNotes(reportResponse, "put");
                    } else {
                        parseAndNotifyForNotes(reportResponse, "delete");
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Posts 102 for "post", 125 for "put" and 124 otherwise, each tagged "report". 102 tagged
     * "report" is also what parseAndNotify posts after fetching reasons. Failures post 103 tagged
     * "notes", or "Member notes" when message_detail is an object.
     */
    private void parseAndNotifyForNotes(String reportString, String which) {

        if (!CommonUtility.isEmpty(reportString)) {

            try {

                JSONObject object = new JSONObject(reportString);
                if (object.has("status")) {
                    if (object.getString("status").equalsIgnoreCase(Constants.OK)) {
                        if (which.equalsIgnoreCase("post")) {
                            EventBus.getDefault().post(new EventBean(102, "report"));
                        } else if (which.equalsIgnoreCase("put")) {
                            EventBus.getDefault().post(new EventBean(125, "report"));
                        } else {
                            EventBus.getDefault().post(new EventBean(124, "report"));
                        }
                    } else {
                        JSONObject jsonObjectError = object.getJSONObject("error");
                        if (jsonObjectError.has("message_detail")) {
                            if (jsonObjectError.get("message_detail") instanceof JSONObject) {
                                EventBus.getDefault().post(new EventBean(103, "Error while connecting server.", "Member notes"));
                            } else {
                                String messageDetail = jsonObjectError.getString("message_detail");
                                String message = jsonObjectError.getString("message");
                                EventBus.getDefault().post(new EventBean(103, messageDetail, message, "notes"));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
