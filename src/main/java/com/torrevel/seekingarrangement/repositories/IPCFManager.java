/*
 * Sends profile-setup requests through the Retrofit ApiInterface and turns each JSON reply into
 * cache updates, stored preferences and EventBus events that screens listen for. Most network
 * methods build a call from ApiClient, enqueue it, and hand both successful and error bodies to a
 * private parser, so a non-2xx reply is read the same way as a 2xx one; saveProfileLanguage only
 * logs. Transport failures only cancel the call and post nothing. The attribute fetch fills
 * profileAttrListHashMap, a map from attribute key to option list, and pushes several of those
 * lists into the cache manager. The other parsers read status, error and metadata fields and
 * report the outcome by event code, often with the caller's condition string. Shared state lives
 * in ModelManager's cache manager, SAPreferences and the attribute map field.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.common.CollectionUtils;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.ModelUtils.CommonDataTransform;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.io.File;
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

import timber.log.Timber;

/**
 * Each public method starts its own asynchronous request and returns before the reply arrives. Its
 * results show up only through the cache manager, SAPreferences and EventBus, never as a return
 * value.
 */
public class IPCFManager {


    /**
     * Attribute key to option list, built by the latest parse that found a profile-attributes
     * object. It is replaced by a fresh map on each such parse, is never cleared, and is handed to
     * the cache manager as a whole. Keys follow the JSON group names except the two tag groups,
     * which are stored as looking_for_tags and looking_for_tags_exclude_online.
     */
    private HashMap<String, ArrayList<SelectOptionsBean>> profileAttrListHashMap;


    /**
     * Fetches the profile attribute catalogue and caches it via parseAndCacheData. isPA is passed
     * through unchanged and decides only whether the parser posts its completion or failure event;
     * the caching happens either way. The method returns at once and the reply is processed in the
     * Retrofit callback.
     */
    public void getUserProfileAttributesDataWithUserId(Context mContext, String uid, boolean isPA) {


        // A fresh ApiInterface is created from ApiClient for this call; the other request methods
        // below do the same.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> callWithUid = apiService.getProfileAttributesDataWithUid("YOUR_CLIENT_ID", uid);

        Call<String> str;
        // When CommonUtility.isEmpty holds for uid, the request without a user id is sent.
        // Otherwise the call created above, which carries uid, is used. Only the chosen call is
        // enqueued.
        if (CommonUtility.isEmpty(uid)) {
            str = apiService.getProfileAttributesData("YOUR_CLIENT_ID");
        } else
            str = callWithUid;

        str.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Error bodies go through the same parser because the server's JSON carries its
                // own status field. A body whose status is not OK caches nothing and posts
                // nothing.
                if (response.isSuccessful()) {

                    String responseBody = response.body();
                    Timber.e("PASuccess=" + responseBody);
                    parseAndCacheData(responseBody, mContext, isPA);
                } else {

                    // convertErrorBodyToString supplies the error payload, which is fed to the
                    // parser exactly like a success body.
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("PAFailed=" + errorBody);
                    parseAndCacheData(errorBody, mContext, isPA);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure is only cancelled: there is no cache update and no event, so
                // a listener waiting on the isPA events receives neither.
                call.cancel();
            }


        });
    }


    /**
     * Parses the attribute reply top-down. Metadata is applied first, then the response object's
     * is_new_tc flag and profile-attributes groups are read; finally the map is stored and event
     * 708907 is posted when isPA is set. Any JSONException outside the guarded blocks, for example
     * a group that lacks its select array, abandons the rest of the parse. In that case the map is
     * not handed to the cache and, with isPA, event 704907 is posted instead. When
     * CommonUtility.isEmpty holds for the response, nothing runs.
     */
    private void parseAndCacheData(String response, Context context, boolean isPA) {

        // Fetched once and reused by every group whose values are localised.
        LanguageConvertAttriManager languageConvertAttriManager = ModelManager.getInstance()
                .getLanguageConvertAttriManager();

        if (!CommonUtility.isEmpty(response)) {

            try {
                JSONArray jsonArray;

                // new JSONObject throws if the text is not a JSON object, for example a plain-text
                // or HTML error page, and control goes to the catch at the end.
                JSONObject mainObj = new JSONObject(response);
                JSONObject jsonObject, jsonObjectAttr, jsonObjectResponse;
                // A missing status, or a status other than Constants.OK compared ignoring case,
                // leaves every cache untouched and posts no event.
                if (mainObj.has("status")) {

                    String status = mainObj.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {

                        if (mainObj.has("metadata")) {

                            jsonObject = mainObj.getJSONObject("metadata");
                            // Metadata is applied before the response is read, so it stays in
                            // effect even if parsing fails later on.
                            ModelManager.getInstance()
                                    .getCommonMetaDataUpdateManager()
                                    .updateMetaData(context, jsonObject, false);
                        }

                        if (mainObj.has("response")) {

                            Object object = mainObj.get("response");

                            // response may be something other than an object, such as an array. In
                            // that case no attribute lists are built, yet the map is still stored
                            // and the event is still posted below.
                            if (object instanceof JSONObject) {

                                jsonObjectResponse = mainObj.getJSONObject("response");

                                if (jsonObjectResponse.has("is_new_tc")) {

                                    boolean is_new_tc = jsonObjectResponse.getBoolean("is_new_tc");

                                    // Stored through the cache manager only when the key is
                                    // present; an absent key keeps the previously cached value.
                                    ModelManager.getInstance()
                                            .getCacheManager()
                                            .setIs_user_from_eu_country(is_new_tc);
                                }

                                if (jsonObjectResponse.has("profile-attributes")) {

                                    // getJSONObject throws if profile-attributes is present but is
                                    // not an object, which ends the parse in the catch.
                                    jsonObjectAttr = jsonObjectResponse.getJSONObject("profile-attributes");

                                    // A new map is made on each parse, so groups missing from this
                                    // reply are absent from the map rather than carried over from
                                    // an earlier fetch.
                                    profileAttrListHashMap = new HashMap<>();
                                    ArrayList<SelectOptionsBean> list;
                                    SelectOptionsBean selectOptionsBean;

                                    // Every group below follows the same pattern. It reads the
                                    // group's select array and skips the group when the array is
                                    // empty. It then builds one SelectOptionsBean per entry from
                                    // its id and value and puts the list under the group's key. An
                                    // entry missing id or value throws and, outside the two tag
                                    // blocks, ends the whole parse.
                                    if (jsonObjectAttr.has("height")) {

                                        // The height object is kept in jsonObject because the
                                        // conversion block below reads its conversion member.
                                        jsonObject = jsonObjectAttr.getJSONObject("height");

                                        jsonArray = jsonObject.getJSONArray("select");

                                        // An empty select array adds no height key and leaves the
                                        // cached height lists as they were.
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                // Height values are stored raw, without
                                                // localisation. They must stay raw because the
                                                // conversion lookup below uses them as keys.
                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(object1.getString("value"));
                                                list.add(selectOptionsBean);
                                            }

                                            // The raw list also goes straight to the cache
                                            // manager, in addition to the map entry.
                                            ModelManager.getInstance()
                                                    .getCacheManager()
                                                    .setHeightList(list);

                                            profileAttrListHashMap.put("height", list);

                                            //creating the conversion list for height
                                            try {

                                                // Conversion is best-effort. The inner catch
                                                // swallows any failure, so a missing conversion
                                                // object or entry leaves the feet-and-inches list
                                                // unset, while the height list above stays cached.
                                                JSONObject jsonObjectHeightConversion = jsonObject.getJSONObject("conversion");

                                                ArrayList<SelectOptionsBean> listHeightConversion = new ArrayList<>();

                                                // Walks the height options in order, looks each one
                                                // up by its value in the conversion object, and
                                                // takes that entry's id for the new option.
                                                for (SelectOptionsBean bean : list) {
                                                    String id, convertedValue;
                                                    // Throws when a height value has no conversion
                                                    // entry, which abandons the whole converted list for
                                                    // this reply.
                                                    JSONObject object2 = jsonObjectHeightConversion.getJSONObject(bean.getValue());
                                                    id = object2.getString("id");
                                                    // The Other option keeps its text as is instead of
                                                    // being built from feet and inches; its entry still
                                                    // has to exist so that its id can be read.
                                                    if (bean.getValue().equalsIgnoreCase("Other")) {
                                                        convertedValue = "Other";
                                                    } else {
                                                        // Builds the label from feet, one single quote,
                                                        // inches, then two single quotes. For example, an
                                                        // entry with feet 5 and inches 10 yields 5'10''.
                                                        convertedValue = object2.getString("feet") + "\'" + object2.getString("inches") + "\''";
                                                    }
                                                    // When CollectionUtils.checkIfExists reports the
                                                    // label as already present, the option is skipped.
                                                    // If two source heights both convert to 5'10'', only
                                                    // the earlier one and its id are kept.
                                                    if (!CollectionUtils.checkIfExists(listHeightConversion, convertedValue)) {

                                                        listHeightConversion.add(new SelectOptionsBean(
                                                                id,
                                                                convertedValue)
                                                        );
                                                    }

                                                }

                                                // Reached only when every lookup succeeded, so one
                                                // failing entry means no converted list is cached
                                                // from this reply.
                                                ModelManager.getInstance()
                                                        .getCacheManager()
                                                        .setSpinnerHeightInFeetInchesList(listHeightConversion);

                                            } catch (Exception e) {

                                            }


                                        }
                                    }

                                    // Body type values are localised through
                                    // languageConvertAttriManager before they are stored; the id
                                    // stays as sent.
                                    if (jsonObjectAttr.has("body_type")) {

                                        // getJSONObject and getJSONArray throw when the group is
                                        // not an object or has no select array, ending the parse
                                        // with the failure path.
                                        jsonArray = jsonObjectAttr.getJSONObject("body_type").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(
                                                        languageConvertAttriManager.bodyTypeLokalised(context, object1.getString("value"))
                                                );
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("body_type", list);
                                        }
                                    }

                                    // Same build loop as body_type, using the ethnicity
                                    // translator.
                                    if (jsonObjectAttr.has("ethnicity")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("ethnicity").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(languageConvertAttriManager.ethnicityLokalised(context, object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("ethnicity", list);
                                        }
                                    }


                                    // Industry values are localised with the occupation-industry
                                    // translator.
                                    if (jsonObjectAttr.has("industry")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("industry").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(
                                                        languageConvertAttriManager.occupationIndustryLokalised(context, object1.getString("value"))
                                                );
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("industry", list);
                                        }
                                    }

                                    // The two tag groups sit in their own catch-all try blocks. A
                                    // malformed tag group drops only that group's list, and the
                                    // parse continues with the later groups.
                                    try {

                                        if (jsonObjectAttr.has("seeking_tags")) {

                                            jsonArray = jsonObjectAttr.getJSONObject("seeking_tags").getJSONArray("select");
                                            if (jsonArray.length() > 0) {

                                                list = new ArrayList<>();

                                                for (int i = 0; i < jsonArray.length(); i++) {

                                                    String name, value;
                                                    JSONObject object1;
                                                    object1 = jsonArray.getJSONObject(i);
                                                    selectOptionsBean = new SelectOptionsBean();


                                                    selectOptionsBean.setId(object1.getString("id"));
                                                    value = object1.getString("value");
                                                    // Tag entries also need a description. Each entry is
                                                    // translated twice from the same value and
                                                    // description: mode 0 fills value and mode 1 fills
                                                    // mName.
                                                    name = object1.getString("description");

                                                    selectOptionsBean.setValue(languageConvertAttriManager
                                                            .wilfTagTranslated(context, value, name, 0));
                                                    selectOptionsBean.setmName(languageConvertAttriManager
                                                            .wilfTagTranslated(context, value, name, 1));

                                                    list.add(selectOptionsBean);
                                                }
                                                // Stored under looking_for_tags, not under the JSON
                                                // name seeking_tags, so readers of the map must use
                                                // this key.
                                                profileAttrListHashMap.put("looking_for_tags", list);
                                            }
                                        }
                                    } catch (Exception e) {

                                    }

                                    // Same handling as the tag block above, reading
                                    // seeking_tags_search instead.
                                    try {

                                        if (jsonObjectAttr.has("seeking_tags_search")) {

                                            jsonArray = jsonObjectAttr.getJSONObject("seeking_tags_search").getJSONArray("select");
                                            if (jsonArray.length() > 0) {

                                                list = new ArrayList<>();

                                                for (int i = 0; i < jsonArray.length(); i++) {

                                                    String name, value;
                                                    JSONObject object1;
                                                    object1 = jsonArray.getJSONObject(i);
                                                    selectOptionsBean = new SelectOptionsBean();


                                                    selectOptionsBean.setId(object1.getString("id"));
                                                    value = object1.getString("value");
                                                    name = object1.getString("description");

                                                    selectOptionsBean.setValue(languageConvertAttriManager
                                                            .wilfTagTranslated(context, value, name, 0));
                                                    selectOptionsBean.setmName(languageConvertAttriManager
                                                            .wilfTagTranslated(context, value, name, 1));

                                                    list.add(selectOptionsBean);
                                                }
                                                // Stored under looking_for_tags_exclude_online
                                                // rather than the JSON name.
                                                profileAttrListHashMap.put("looking_for_tags_exclude_online", list);
                                            }
                                        }
                                    } catch (Exception e) {

                                    }

                                    // Education, relationship status, children, smoking, hair
                                    // colour and drinking all use the same build loop, each with
                                    // its own translator and stored under its JSON name.
                                    if (jsonObjectAttr.has("education")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("education").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(languageConvertAttriManager.educationLokalised(context, object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("education", list);
                                        }
                                    }

                                    // Relationship status values are localised with their own
                                    // translator.
                                    if (jsonObjectAttr.has("relationship_status")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("relationship_status").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(languageConvertAttriManager.relationStatusLokalised(context, object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("relationship_status", list);
                                        }
                                    }

                                    // Children values are localised with their own translator.
                                    if (jsonObjectAttr.has("children")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("children").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(languageConvertAttriManager.childrenLokalised(context, object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("children", list);
                                        }
                                    }

                                    // Smoking values are localised with their own translator.
                                    if (jsonObjectAttr.has("smoking")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("smoking").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(languageConvertAttriManager.smokingLokalised(context, object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("smoking", list);
                                        }
                                    }

                                    // Hair colour values are localised with their own translator.
                                    if (jsonObjectAttr.has("hair_color")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("hair_color").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(languageConvertAttriManager.hairColorLokalised(context, object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("hair_color", list);
                                        }
                                    }

                                    // Drinking values are localised with their own translator.
                                    if (jsonObjectAttr.has("drinking")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("drinking").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(languageConvertAttriManager.drinkingLokalised(context, object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("drinking", list);
                                        }
                                    }


                                    // Languages are localised and, besides the map entry, cached
                                    // as the language spinner list.
                                    if (jsonObjectAttr.has("language")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("language").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(languageConvertAttriManager.languageLokalised(context, object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }

                                            ModelManager.getInstance()
                                                    .getCacheManager()
                                                    .setSpinnerLanguageArrayList(list);
                                            profileAttrListHashMap.put("language", list);
                                        }
                                    }

                                    // The three birthday groups keep their values raw, with no
                                    // translation.
                                    if (jsonObjectAttr.has("birthday_month")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("birthday_month").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(object1.getString("value"));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("birthday_month", list);
                                        }
                                    }

                                    // Birthday day options are stored raw, like the month.
                                    if (jsonObjectAttr.has("birthday_day")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("birthday_day").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(object1.getString("value"));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("birthday_day", list);
                                        }
                                    }

                                    // Birthday year options are stored raw, like the month.
                                    if (jsonObjectAttr.has("birthday_year")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("birthday_year").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(object1.getString("value"));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("birthday_year", list);
                                        }
                                    }


                                    // Income values go through
                                    // CommonDataTransform.returnLocalisedAttributeValue rather
                                    // than the attribute manager. The list is also cached as the
                                    // annual income spinner list.
                                    if (jsonObjectAttr.has("income")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("income").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));

                                                selectOptionsBean.setValue(CommonDataTransform
                                                        .returnLocalisedAttributeValue(
                                                                context,
                                                                object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }

                                            ModelManager.getInstance()
                                                    .getCacheManager()
                                                    .setSpinnerAnualIncomeArrayList(list);
                                            profileAttrListHashMap.put("income", list);
                                        }
                                    }

                                    // Net worth is handled like income and is also cached as the
                                    // net worth spinner list.
                                    if (jsonObjectAttr.has("net_worth")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("net_worth").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(CommonDataTransform
                                                        .returnLocalisedAttributeValue(
                                                                context,
                                                                object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }

                                            ModelManager.getInstance()
                                                    .getCacheManager()
                                                    .setSpinnerNetWorthArrayList(list);
                                            profileAttrListHashMap.put("net_worth", list);
                                        }
                                    }

                                    // Gender preference values are localised with the gender
                                    // preference translator.
                                    if (jsonObjectAttr.has("gender_preference")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("gender_preference").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(
                                                        languageConvertAttriManager
                                                                .genderPrefLokalised(context,
                                                                        object1.getString("value")));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("gender_preference", list);
                                        }
                                    }

                                    // Verification options are stored raw.
                                    if (jsonObjectAttr.has("verifications")) {

                                        jsonArray = jsonObjectAttr.getJSONObject("verifications").getJSONArray("select");
                                        if (jsonArray.length() > 0) {

                                            list = new ArrayList<>();

                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject object1;
                                                object1 = jsonArray.getJSONObject(i);
                                                selectOptionsBean = new SelectOptionsBean();

                                                selectOptionsBean.setId(object1.getString("id"));
                                                selectOptionsBean.setValue(object1.getString("value"));
                                                list.add(selectOptionsBean);
                                            }
                                            profileAttrListHashMap.put("verifications", list);
                                        }
                                    }
                                }
                            }

                            // Runs whenever the reply has a response key, even when it held no
                            // profile-attributes object. In that case the field still holds
                            // whatever an earlier parse left, which is null when none has run.
                            ModelManager.getInstance()
                                    .getCacheManager()
                                    .setHashMapProfileAttributes(profileAttrListHashMap);
                            // Completion is signalled only for callers that passed isPA, and only
                            // after the map has been stored in the cache manager.
                            if (isPA) {
                                EventBus.getDefault()
                                        .post(new EventBean(708907));
                            }
                        }
                    }
                }
            } catch (JSONException je) {
                // A JSONException anywhere outside the guarded blocks lands here. Earlier steps,
                // such as the metadata update and any cache setters already called, stay applied.
                je.printStackTrace();
                // With isPA set, the failure is reported by event 704907; without it, the error is
                // only printed.
                if (isPA)
                    EventBus.getDefault()
                            .post(new EventBean(704907));
            }

        }
    }


    /**
     * Wraps a string as a text/plain request body so it can travel as a multipart form field
     * alongside the image.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Uploads one image, together with its crop and thumbnail geometry, as a multipart request for
     * the stored uid, then reports the outcome through parseAndNotify. Every geometry value is
     * passed through as the string given. Any exception while preparing the request ends the
     * method silently, with no request sent and no event posted.
     */
    public void postImageRetro(Context context,
                               File mFile,
                               String thumbScale,
                               String x,
                               String y,
                               String deviceheight,
                               String devicewidth,
                               String thumbx,
                               String thumby,
                               String thumbxw,
                               String thumbyh,
                               String imageorientation) {

        try {
            String uid;
            // The uid saved in preferences identifies the user for the upload call.
            uid = SAPreferences.readString(context, "uid");


            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), mFile);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", mFile.getName(), fileRequestBody);

            // The field map is handed to uploadImage together with the file part.
            HashMap<String, RequestBody> map = new HashMap<>();
            String is_private = "";
            // is_private comes from the stored isPrivate preference only when the cache manager's
            // source equals userprofile, ignoring case. Every other source sends 0.
            if (ModelManager.getInstance().getCacheManager().getFromWhich().equalsIgnoreCase("userprofile"))
                is_private = String.valueOf(SAPreferences.readInt(context, "isPrivate"));
            else
                is_private = String.valueOf(0);
            // Keys are sent verbatim as multipart field names, including the hyphenated thumb-x,
            // thumb-y, thumb-w, thumb-h and thumb-scale, so renaming any of them changes the
            // request.
            map.put("is_private", toRequestBody(is_private));
            map.put("rotate", toRequestBody(imageorientation));
            map.put("x", toRequestBody(x));
            map.put("y", toRequestBody(y));
            map.put("width", toRequestBody(devicewidth));
            map.put("height", toRequestBody(deviceheight));
            map.put("thumb-x", toRequestBody(thumbx));
            map.put("thumb-y", toRequestBody(thumby));
            map.put("thumb-w", toRequestBody(thumbxw));
            map.put("thumb-h", toRequestBody(thumbyh));
            map.put("thumb-scale", toRequestBody(thumbScale));

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);


            Call<String> call = apiService.uploadImage(uid, part, map);

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    // Both success and error bodies are parsed, since the rejection details that
                    // parseAndNotify reads live in the JSON error object.
                    if (response.isSuccessful()) {

                        String responseBody = response.body();
                        Timber.e("imageUploadSucc=" + responseBody);
                        parseAndNotify(responseBody);

                    } else {

                        String errorBody = CommonUtility.convertErrorBodyToString(response);
                        Timber.e("imageUploadFail=" + errorBody);
                        parseAndNotify(errorBody);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                // A transport failure is only logged, so listeners waiting for 100 or 101 receive
                // nothing.
                call.cancel();
                    Timber.e("uploadImageRetro=" + "failed");
                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * Turns an upload reply into event 100 or 101. An OK reply with photo_uploaded true updates
     * the cached profile percentage and posts 100, and photo_uploaded false posts 101. An OK reply
     * whose response is not an object, or lacks photo_uploaded, posts nothing. A non-OK reply
     * posts 100 when its detail contains username already exists, and otherwise posts 101 carrying
     * message and detail.
     */
    private void parseAndNotify(String responseBody) {

        if (!CommonUtility.isEmpty(responseBody)) {

            try {
                JSONObject mainObj = new JSONObject(responseBody);
                if (mainObj.has("status")) {

                    String status = mainObj.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {

                        if (mainObj.has("response")) {

                            Object object = mainObj.get("response");

                            // A response that is not an object, or one without photo_uploaded,
                            // falls through with no event.
                            if (object instanceof JSONObject) {
                                JSONObject jsonObjectResponse = mainObj.getJSONObject("response");

                                if (jsonObjectResponse.has("photo_uploaded")) {

                                    boolean photo_uploaded = jsonObjectResponse.getBoolean("photo_uploaded");
                                    if (photo_uploaded) {

                                        if (mainObj.has("metadata")) {

                                            JSONObject jsonObject = mainObj.getJSONObject("metadata");
                                            if (jsonObject.has("user")) {
                                                JSONObject jsonObjectUser = jsonObject.getJSONObject("user");
                                                if (jsonObjectUser.has("profile_percentage")) {

                                                    // The percentage is cached as given.
                                                    int percentage = jsonObjectUser.getInt("profile_percentage");

                                                    ModelManager.getInstance()
                                                            .getCacheManager()
                                                            .setPercentageValue(percentage);
                                                    Timber.e("percentage=" + percentage);
                                                    // The complete flag is true only for exactly 100;
                                                    // for example, 95 sets it false and 100 sets it
                                                    // true.
                                                    if (percentage == 100) {

                                                        ModelManager.getInstance()
                                                                .getCacheManager()
                                                                .setCompleteProfile(true);
                                                    } else {
                                                        ModelManager.getInstance()
                                                                .getCacheManager()
                                                                .setCompleteProfile(false);
                                                    }
                                                }
                                            }

                                        }
                                        // Posted after the percentage update whether or not
                                        // metadata was present.
                                        EventBus.getDefault().post(new EventBean(100));
                                    } else {
                                        EventBus.getDefault().post(new EventBean(101));
                                    }

                                }


                            }
                        }
                    } else {

                        // Both strings start empty, so the failure event carries empty text when
                        // the error object lacks these fields.
                        String message = "", messageDetail = "";

                        if (mainObj.has("error")) {

                            // getJSONObject throws if error is not an object, which ends in the
                            // catch with no event.
                            JSONObject jsonObject = mainObj.getJSONObject("error");

                            if (jsonObject.has("message")) {

                                message = jsonObject.getString("message");
                            }


                            if (jsonObject.has("message_detail")) {

                                Object objectMessageDetail = jsonObject.get("message_detail");

                                // message_detail may be a plain string or an object keyed by
                                // field. Only the string form and the username array form yield
                                // text; any other field leaves messageDetail empty.
                                if (objectMessageDetail instanceof String) {

                                    messageDetail = jsonObject.getString("message_detail");
                                } else {

                                    // Throws if the detail is neither a string nor an object, for
                                    // example a number, which ends in the catch with no event.
                                    JSONObject jsonObjectMD = jsonObject.getJSONObject("message_detail");


                                    if (jsonObjectMD.has("username")) {

                                        Object objectUsername = jsonObjectMD.get("username");

                                        if (objectUsername instanceof JSONArray) {

                                            JSONArray jsArrayUsername = jsonObjectMD.getJSONArray("username");
                                            // Reads only the first username entry. An empty array
                                            // throws JSONException, which is printed, and no event
                                            // is posted.
                                            JSONObject firstUsernameEntry = jsArrayUsername.getJSONObject(0);


                                            if (firstUsernameEntry.has("message")) {

                                                messageDetail = firstUsernameEntry.getString("message");

                                            }
                                        }


                                    }
                                }
                            }
                        }


                        // A detail containing username already exists is treated as success and
                        // posts 100 without text. contains is case-sensitive, so different
                        // capitalisation falls through to 101.
                        if (messageDetail.contains("username already exists")) {

                            EventBus.getDefault()
                                    .post(new EventBean(
                                            100
                                    ));
                        } else
                            EventBus.getDefault()
                                    .post(new EventBean(
                                            101,
                                            message,
                                            messageDetail
                                    ));
                    }

                }
            } catch (JSONException e) {
                // Parse failures are only printed and no event follows.
                e.printStackTrace();
            }

        }

    }


    /**
     * Sends inputBody as profile data for the stored uid and hands the reply, with from as the
     * condition, to parseAndNotifyForFinalTouches. The request and reply handling match
     * saveProfileIPCF; the two differ only in their log tags and in this one logging nothing on
     * transport failure.
     */
    public void saveUserName(Context context, HashMap<String, Object> inputBody, String from) {
        String uid = SAPreferences.readString(context, "uid");
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = api.saveProfileData(uid, inputBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseBody = response.body();
                    Timber.e("resSaveUnameIPCF=" + responseBody);
                    parseAndNotifyForFinalTouches(context, responseBody, from);
                } else {
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("resSaveUnameFail=" + errorBody);
                    parseAndNotifyForFinalTouches(context, errorBody, from);


                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure posts no event.
                call.cancel();

            }
        });

    }


    /**
     * Same save-profile request as saveUserName. from decides which event the parser posts:
     * unamefirst selects 144 on success and normally 175 on rejection, and language suppresses the
     * generic 102 and 103 events.
     */
    public void saveProfileIPCF(Context context, HashMap<String, Object> inputBody, String from) {

        String uid = SAPreferences.readString(context, "uid");
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = api.saveProfileData(uid, inputBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseBody = response.body();
                    Timber.e("resSaveProIPCF=" + responseBody);
                    parseAndNotifyForFinalTouches(context, responseBody, from);
                } else {
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("resSaveProIPCFFail=" + errorBody);
                    parseAndNotifyForFinalTouches(context, errorBody, from);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("resSaveProIPCFFail=" + "failed");

            }
        });
    }

    /**
     * Saves profile data like saveProfileIPCF but never parses the reply or posts an event; the
     * outcome is only logged.
     */
    public void saveProfileLanguage(Context context, HashMap<String, Object> inputBody) {
        String uid = SAPreferences.readString(context, "uid");
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = api.saveProfileData(uid, inputBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseBody = response.body();
                    Timber.e("savedLang=" + responseBody);

                } else {
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("saveLangFail=" + errorBody);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("saveLangFail=" + "failed");
            }
        });
    }

    /**
     * Saves location or birth date data for the given id, adding the stored usernameIPCF value to
     * inputBody when it is not empty. The caller's map is changed in place, so it holds username
     * afterwards. Replies go to parseAndNotifyForDOBAndLocation with whichCondition.
     */
    public void saveIPCFLocation(Context context, String id, HashMap<String, Object> inputBody, String whichCondition) {

        String username;

        username = SAPreferences.readString(context, "usernameIPCF");

        // A non-empty stored name overwrites any username the caller put in the map, while an
        // empty one leaves the map as passed.
        if (!CommonUtility.isEmpty(username)) {
            try {
                inputBody.put("username", username);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Logs the full map, including any username just added.
        Timber.e("inputBodyLoc=" + inputBody.toString());

        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // saveLocDobData is addressed by the caller's id, not by the stored uid used by the other
        // saves.
        Call<String> call = api.saveLocDobData(id, inputBody);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseBody = response.body();
                    Timber.e("updateLocationIPCF=" + responseBody);
                    parseAndNotifyForDOBAndLocation(context, responseBody, whichCondition);
                } else {
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("updateLocationIPCF=" + errorBody);
                    parseAndNotifyForDOBAndLocation(context, errorBody, whichCondition);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure posts no event.
                call.cancel();
            }
        });
    }

    /**
     * Maps a location or birth date save reply to events carrying whichCondition: 102 on an OK
     * status, 103 with the server's detail on a rejection, and 8113 when the JSON cannot be read.
     * A missing status, or a rejection whose error has no message_detail, posts nothing.
     */
    private void parseAndNotifyForDOBAndLocation(Context context, String responseBody, String whichCondition) {
        if (!CommonUtility.isEmpty(responseBody)) {

            try {
                JSONObject mainObj = new JSONObject(responseBody);
                if (mainObj.has("status")) {

                    // The status is compared with Constants.OK ignoring case.
                    String status = mainObj.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        // The percentage update and the metadata update run only when the reply
                        // carries metadata; 102 is posted after an OK status regardless.
                        if (mainObj.has("metadata")) {

                            JSONObject jsonObject = mainObj.getJSONObject("metadata");

                            if (jsonObject.has("user")) {

                                JSONObject jsonObjectUser = jsonObject.getJSONObject("user");

                                if (jsonObjectUser.has("profile_percentage")) {
                                    int percentage = jsonObjectUser.getInt("profile_percentage");

                                    ModelManager.getInstance().getCacheManager().setPercentageValue(percentage);
                                    Timber.e("percentage=" + percentage);
                                    // Exactly 100 marks the profile complete, and any other value
                                    // clears the flag.
                                    if (percentage == 100) {

                                        ModelManager.getInstance()
                                                .getCacheManager()
                                                .setCompleteProfile(true);
                                    } else {
                                        ModelManager.getInstance()
                                                .getCacheManager()
                                                .setCompleteProfile(false);
                                    }
                                }
                            }

                            // The whole metadata object is applied after the percentage has been
                            // cached.
                            if (mainObj.has("metadata")) {
                                JSONObject objMetaData = mainObj.getJSONObject("metadata");
                                ModelManager.getInstance()
                                        .getCommonMetaDataUpdateManager()
                                        .updateMetaData(context, objMetaData, false);
                            }
                        }

                        //save as success
                        EventBus.getDefault().post(new EventBean(102,
                                whichCondition));
                    } else {
                        // A non-OK reply must carry an error object. Without one, getJSONObject
                        // throws and the catch posts 8113.
                        JSONObject objError = mainObj.getJSONObject("error");
                        if (objError.has("message_detail")) {
                            Object objectMD = objError.get("message_detail");
                            // An object detail is read as the first message of its age array. A
                            // detail object without age, or with an empty age array, throws and
                            // ends in 8113. For example, a detail whose age array's first entry
                            // has message m posts 103 with m and whichCondition.
                            if (objectMD instanceof JSONObject) {

                                JSONObject jsonObjectMD = objError.getJSONObject("message_detail");

                                jsonObjectMD.has("age");
                                String messageDetail = jsonObjectMD.getJSONArray("age")
                                        .getJSONObject(0)
                                        .getString("message");

                                EventBus.getDefault().post(new EventBean(103,
                                        messageDetail,
                                        whichCondition));
                            } else {
                                // A string detail is passed through as the event's message.
                                String messageDetail = objError.getString("message_detail");
                                EventBus.getDefault().post(new EventBean(103,
                                        messageDetail,
                                        whichCondition));
                            }
                        }


                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // 8113 carries no condition string.
                EventBus.getDefault().post(new EventBean(8113));
            }
        }

    }


    /**
     * Handles replies to profile saves. On OK it stores account_type, gender_preference, sex and
     * username from metadata.user into SAPreferences, updates the percentage and metadata, then
     * posts by whichCondition: 144 for unamefirst, nothing for language, and 102 otherwise. On a
     * rejection, unamefirst gets 175 with the server's username message, language gets nothing,
     * and any other condition gets 103 with the condition. Unreadable JSON posts 8113.
     */
    private void parseAndNotifyForFinalTouches(Context context, String responseBody, String whichCondition) {


        if (!CommonUtility.isEmpty(responseBody)) {

            try {
                JSONObject mainObj = new JSONObject(responseBody);
                if (mainObj.has("status")) {

                    String status = mainObj.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        if (mainObj.has("metadata")) {

                            JSONObject jsonObject = mainObj.getJSONObject("metadata");

                            if (jsonObject.has("user")) {

                                JSONObject jsonObjectUser = jsonObject.getJSONObject("user");

                                // Each user field is saved only when present, so absent fields
                                // keep their stored values.
                                if (jsonObjectUser.has("account_type")) {
                                    String accountType = jsonObjectUser.getString("account_type");
                                    SAPreferences.putString(context, "account_type", accountType);
                                }

                                // gender_preference is read as a string and stored under the same
                                // key.
                                if (jsonObjectUser.has("gender_preference")) {
                                    String genderPreference = jsonObjectUser.getString("gender_preference");
                                    SAPreferences.putString(context, "gender_preference", genderPreference);
                                }

                                // sex is stored under the same key as in the JSON.
                                if (jsonObjectUser.has("sex")) {
                                    String sex = jsonObjectUser.getString("sex");
                                    SAPreferences.putString(context, "sex", sex);
                                }

                                if (jsonObjectUser.has("username")) {
                                    String username = jsonObjectUser.getString("username");
                                    // username is stored under user_name, a different key from the
                                    // usernameIPCF value read by saveIPCFLocation.
                                    SAPreferences.putString(context, "user_name", username);
                                }


                                if (jsonObjectUser.has("profile_percentage")) {

                                    int percentage = jsonObjectUser.getInt("profile_percentage");
                                    ModelManager.getInstance().getCacheManager().setPercentageValue(percentage);

                                    // Exactly 100 marks the profile complete, and any other value,
                                    // for example 99, clears the flag.
                                    if (percentage == 100) {
                                        ModelManager.getInstance()
                                                .getCacheManager()
                                                .setCompleteProfile(true);
                                    } else
                                        ModelManager.getInstance()
                                                .getCacheManager()
                                                .setCompleteProfile(false);
                                }

                                // Applied only when metadata has a user object, because this check
                                // sits inside that branch.
                                if (mainObj.has("metadata")) {
                                    JSONObject objMetaData = mainObj.getJSONObject("metadata");
                                    ModelManager.getInstance()
                                            .getCommonMetaDataUpdateManager()
                                            .updateMetaData(context, objMetaData, false);
                                }
                            }
                        }

                        // The condition comparison ignores case. language, in any capitalisation,
                        // gets no success event.
                        if ("unamefirst".equalsIgnoreCase(whichCondition)) {
                            //save as success
                            EventBus.getDefault().post(new EventBean(144,
                                    whichCondition));
                        } else if (!"language".equalsIgnoreCase(whichCondition))
                            EventBus.getDefault().post(new EventBean(102,
                                    whichCondition));


                    } else if ("unamefirst".equalsIgnoreCase(whichCondition)) {

                        // Starts as the condition itself, so a rejection without a readable
                        // username message posts 175 carrying the condition string.
                        String messageDetail_username = whichCondition;

                        if (mainObj.has("error")) {

                            // getJSONObject throws if the rejection has no error object, which
                            // ends in 8113.
                            JSONObject objError = mainObj.getJSONObject("error");

                            if (objError.has("message_detail")) {

                                Object objectMD = objError.get("message_detail");
                                // Only the object form of message_detail is searched. A string
                                // detail keeps the condition as the message.
                                if (objectMD instanceof JSONObject) {

                                    JSONObject jsonObjectMD = objError.getJSONObject("message_detail");


                                    if (jsonObjectMD.has("username")) {

                                        Object objectUsername = jsonObjectMD.get("username");

                                        if (objectUsername instanceof JSONArray) {

                                            JSONArray jsArrayUsername = jsonObjectMD.getJSONArray("username");
                                            // Only the first username entry is read, and an empty
                                            // array throws and ends in 8113.
                                            JSONObject jsUse = jsArrayUsername.getJSONObject(0);


                                            if (jsUse.has("message")) {

                                                messageDetail_username = jsUse.getString("message");

                                            }

                                        }
                                    }


                                }
                            }
                        }

                        // Compares the message text, not the condition, with language. Since the
                        // condition here is unamefirst, only a server message equal to language
                        // skips the 175 event.
                        if (!"language".equalsIgnoreCase(messageDetail_username)) {

                            //save as failed
                            EventBus.getDefault()
                                    .post(new EventBean(175,
                                            messageDetail_username));
                        }
                    } else if (!"language".equalsIgnoreCase(whichCondition)) {
                        // Generic failure event carrying the condition; language conditions post
                        // nothing on failure as well.
                        EventBus.getDefault().post(new EventBean(103,
                                whichCondition));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // 8113 carries no condition string.
                EventBus.getDefault().post(new EventBean(8113));
            }
        }

    }

    /**
     * Asks the server to validate uname for the stored uid. The answer arrives only as event 102
     * or 103 from parseAndPostToUi, and transport failures post nothing.
     */
    public void checkUserName(Context context, String uname) {

        String uid;
        uid = SAPreferences.readString(context, "uid");

        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Both the stored uid and the candidate name are passed to validateUname.
        Call<String> call = api.validateUname(uid, uname);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseBody = response.body();

                    parseAndPostToUi(responseBody);

                } else {
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    parseAndPostToUi(errorBody);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });

    }

    /**
     * Posts 102 for an OK status and 103 for any other status, with no message text attached. A
     * reply without status, a body for which CommonUtility.isEmpty holds, or unreadable JSON posts
     * nothing.
     */
    private void parseAndPostToUi(String responseBody) {
        if (!CommonUtility.isEmpty(responseBody)) {

            try {
                JSONObject mainObj = new JSONObject(responseBody);
                if (mainObj.has("status")) {

                    String status = mainObj.getString("status");
                    // The status is compared with Constants.OK ignoring case.
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        EventBus.getDefault().post(new EventBean(102));
                    } else {
                        EventBus.getDefault().post(new EventBean(103));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


}
