/*
 * Wraps the discover-swipe HTTP calls: loading a page of candidate profiles, saving discover
 * filters, liking and disliking profiles, reading and updating the unauthorized-access log,
 * fetching a two-factor recovery code and a profile-extendable update. Each request is sent
 * asynchronously with Retrofit's enqueue, and all public methods are void. Results reach the rest
 * of the app only through EventBus EventBean posts or through writes to the ModelManager cache and
 * metadata managers. Discover responses flow from getProfileForSeekingResults into
 * parseAndCacheData, which checks the status and hands success bodies to parseAndFillData; that
 * method turns each profile JSON into a SeekingProfileModel, caches the list and posts an event.
 * The instance fields carry the last parsed list and the verification flags between calls, so a
 * save-filter response read earlier decides which badge icons a later profile parse shows.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.SeekingProfileModel;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.networking.SMSClient;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Keeps no Context of its own; each public call takes the Context it needs, and the anonymous
 * callbacks capture it until the response arrives.
 */
public class SeekingProfilesManager {

    /**
     * Last profile list built by parseAndFillData. It is replaced with a fresh list only when a
     * response carries a profiles array; otherwise it keeps its earlier value (null before the
     * first such response), and that earlier value is what gets handed to the cache.
     */
    private ArrayList<SeekingProfileModel> seekingProfileModelArrayList = null;
    /**
     * Together with verification_phase, gates the badge icons. A badge whose flags pass shows its
     * own icon when this is true or the phase is 1, and ic_question otherwise. It starts true, so
     * real icons show until a response says otherwise.
     */
    private boolean has_verification_badge = true;
    /**
     * Defaults to 1. A phase of 1 on its own opens the badge gate, whatever has_verification_badge
     * holds. It is overwritten only when a response object contains verification_phase.
     */
    private int verification_phase = 1;

    /**
     * Method to call api to get Discover list of Seeking
     *
     * @param mContext
     * @param uid
     * @param query
     */
    public void getProfileForSeekingResults(final Context mContext, final String uid, String query, final boolean isSmsApi) {

        // The two branches differ in client and URL shape: the main API path embeds the user uid,
        // while the SMS path does not put uid in the URL at all.
        ApiInterface apiService;
        String url = "";
        if (!isSmsApi) {
            apiService = ApiClient.getClient().create(ApiInterface.class);
            url = "users/" + uid + "/discover?from=discover-swipe";
        } else {
            apiService = SMSClient.getClient().create(ApiInterface.class);
            url = "/search/discover?from=discover-swipe";
        }

        // The base URL already carries ?from=discover-swipe, so extra filters join with &. For
        // query "min-age=20&max-age=30" and uid "42", the main URL becomes
        // users/42/discover?from=discover-swipe&min-age=20&max-age=30. A query that
        // CommonUtility.isEmpty reports as empty leaves the URL as it is.
        if (!CommonUtility.isEmpty(query)) {
            url = url + "&" + query;
        }

        Call<String> call = apiService.getDiscoverList(url);
        // Starts the SeekingApi trace just before the request goes out; onResponse stops it for
        // both success and error statuses.
        CommonUtility.startTrace("SeekingApi");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonUtility.stopTrace();
                // Success bodies go straight to parseAndCacheData with the same uid and client
                // flag, and the SMS shape (data.response) or the main shape (response) is chosen
                // there.
                if (response.isSuccessful()) {
                    String resDiscoverSuccess = response.body();
                    Timber.e("resDiscoverSuccess=" + resDiscoverSuccess);
                    parseAndCacheData(mContext, resDiscoverSuccess, uid, isSmsApi);

                } else {
                    // Error statuses are checked in a fixed order. A null body is ignored and an
                    // empty one posts 67507. A suspension code posts 40101013 and stops, and a
                    // basic-auth error opens LoginHostActivity and stops. Any other body is parsed
                    // like a success body.
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    if (errorBody != null) {
                        Timber.e("resDiscoverFailed=" + errorBody);
                        if (!CommonUtility.isEmpty(errorBody)) {
                            if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, errorBody)) {
                                EventBus.getDefault().post(new EventBean(40101013));
                                return;
                            }

                            if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkBasicAuthError(mContext, errorBody)) {
                                mContext.startActivity(new Intent(mContext, LoginHostActivity.class));
                                return;
                            }

                            // If the error body has status ok or success, it is filled into the
                            // cache like a normal page. Any other status there clears the cached
                            // list and posts 402.
                            parseAndCacheData(mContext, errorBody, uid, isSmsApi);
                        } else {
                            EventBus.getDefault().post(new EventBean(67507));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network failures post the same 67507 code that a JSON parse failure posts, so
                // listeners cannot tell the two apart by code.
                call.cancel();
                EventBus.getDefault().post(new EventBean(67507));

            }
        });
    }

    /**
     * Posts the chosen discover filters to users/<uid>/discover/save-filter. On success,
     * parseSaveSearchResponse refreshes the metadata, the verification flags and the cached filter
     * map; no EventBus event is posted in that case.
     */
    public void saveFiltersDiscover(final Context mContext, final String uid, HashMap<String, Object> params) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + uid + "/discover/save-filter";
        Call<String> call = apiService.saveDiscoverFilters(url, params);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resSaveSearch = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(resSaveSearch);
                        // Requires a status key equal to Constants.OK, ignoring case. A body with
                        // status success is not processed here, unlike in the discover parse, and
                        // invalid JSON is only logged.
                        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                            parseSaveSearchResponse(mContext, jsonObject);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    // Non-success responses react only to a suspension code. Any other error, and
                    // any transport failure, is dropped without an event.
                    if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, errorBody)) {
                        EventBus.getDefault().post(new EventBean(40101013));
                        return;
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
     * Reads users/<uid>/un-authorized-access-log and posts the raw body under code 5423 without
     * parsing it, leaving interpretation to the subscriber.
     */
    public void getForeignCountryData(final Context mContext, final String uid) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + uid + "/un-authorized-access-log";
        Call<String> call = apiService.getForeignCountryCode(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String countryData = response.body();
                    EventBus.getDefault().post(new EventBean(5423, countryData));
                } else {
                    // After the suspension check, the error body is run through the discover
                    // parser with isSmsApi false. A non-ok status there clears the cached profile
                    // list and posts a 402 event tagged Discover.
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, errorBody)) {
                        EventBus.getDefault().post(new EventBean(40101013));
                        return;
                    }
                    parseAndCacheData(mContext, errorBody, uid, false);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();

            }
        });

    }

    /**
     * Fetches users/<uid>/2fa-recovery-code. An event with code 8338 carrying the code string is
     * posted only when the body parses and contains response.2fa-recovery-code; error statuses,
     * missing keys, parse errors and failures post nothing.
     */
    public void getRecoveryCode(final String userUid) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + userUid + "/2fa-recovery-code";
        Call<String> call = apiService.getRecoveryCode(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String recoveryString = response.body();
                    try {
                        JSONObject json = new JSONObject(recoveryString);
                        if (json.has("response")) {
                            JSONObject resObj = json.getJSONObject("response");
                            if (resObj.has("2fa-recovery-code")) {
                                String recoveryCoode = resObj.getString("2fa-recovery-code");
                                EventBus.getDefault().post(new EventBean(8338, recoveryCoode));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
     * Uses the same un-authorized-access-log path as getForeignCountryData, but through the
     * updateStatusCCode interface method. The response's only effect is to pass its metadata
     * object to the metadata manager with true as the last argument.
     */
    public void updateStatusForeignCountry(final Context mContext, final String uid) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + uid + "/un-authorized-access-log";
        Call<String> call = apiService.updateStatusCCode(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String updateString = response.body();
                    try {
                        JSONObject json = new JSONObject(updateString);
                        if (json.has("metadata")) {
                            JSONObject metaDataObj = json.getJSONObject("metadata");
                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, metaDataObj, true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
     * Shared entry point for both discover clients and for getForeignCountryData's error path. A
     * body that is empty, or that parses but has no status key, is ignored and nothing is posted.
     * Status ok or success, in any letter case, goes to parseAndFillData. Any other status resets
     * the cache to an empty list before posting 402, so the cache holds no old profiles when that
     * event arrives.
     */
    public void parseAndCacheData(final Context mContext, String responseString, String uid, boolean isSmsApi) {
        if (!CommonUtility.isEmpty(responseString)) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                if (jsonObject.has("status")) {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK) || status.equalsIgnoreCase(Constants.SUCCESS)) {
                        parseAndFillData(mContext, jsonObject, isSmsApi);

                    } else {
                        ModelManager.getInstance().getCacheManager().setSeekingProfileModelArrayList(new ArrayList<SeekingProfileModel>());
                        String errorMessage = "";
                        String errorMessageDetail = "";
                        if (jsonObject.has("error")) {
                            JSONObject errorJsonObj = jsonObject.getJSONObject("error");
                            // Each text falls back to "" when the error object lacks it, so the
                            // 402 event carries the message, the detail and the label Discover as
                            // strings.
                            errorMessage = errorJsonObj.has("message") ? errorJsonObj.getString("message") : "";
                            errorMessageDetail = errorJsonObj.has("message_detail") ? errorJsonObj.getString("message_detail") : "";
                        }
                        EventBus.getDefault().post(new EventBean(402, errorMessage, errorMessageDetail, "Discover"));

                    }

                }
            } catch (JSONException e) {
                // Invalid JSON lands here and posts 67507 with the cache untouched. An error field
                // that is not an object also lands here, but only after the cache was already
                // emptied.
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(67507));
            }
        }
    }

    /**
     * Sends users/<uid>/update-profile-extendable?type=seeking-tag-migration. No event is posted
     * and no cache is touched, whatever the outcome.
     */
    public void callRemindMeLaterAPI(final String uid) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + uid + "/update-profile-extendable?type=seeking-tag-migration";
        Call<String> call = apiService.callRemindMeLater(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String remindmeStatus = response.body();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();

            }
        });
    }

    /**
     * Shared by the save-filter callback and the main-API discover parse. The order is metadata,
     * then the two verification fields, then the filters, so the flags already reflect this same
     * response when parseAndFillData builds badges. Any JSONException stops the remaining steps:
     * for example, a has_verification_badge that cannot be read as a boolean leaves
     * verification_phase and the filters unchanged.
     */
    private void parseSaveSearchResponse(final Context mContext, JSONObject parentObj) {
        try {
            if (parentObj.has("metadata")) {
                JSONObject metaDataObj = parentObj.getJSONObject("metadata");
                ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, metaDataObj, false);

            }
            if (parentObj.has("response")) {
                JSONObject resObj = parentObj.getJSONObject("response");
                if (resObj.has("has_verification_badge")) {
                    has_verification_badge = resObj.getBoolean("has_verification_badge");
                }
                if (resObj.has("verification_phase")) {
                    verification_phase = resObj.getInt("verification_phase");
                }

                saveFilters(resObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the cached filter map from response.filters when that is a JSON object; any other
     * type, or no filters key, leaves the cached map untouched. The new map replaces the old one
     * whole, so a key missing from this response, such as city, is gone from the cache afterwards.
     * Eleven keys are copied, each as a string.
     */
    private void saveFilters(JSONObject resObj) {
        if (resObj.has("filters")) {
            try {
                if (resObj.get("filters") instanceof JSONObject) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    JSONObject filtersObj = resObj.getJSONObject("filters");
                    if (filtersObj.has("radius")) {
                        hashMap.put("radius", filtersObj.getString("radius"));
                    }
                    if (filtersObj.has("min-age")) {
                        hashMap.put("min-age", filtersObj.getString("min-age"));
                    }
                    if (filtersObj.has("max-age")) {
                        hashMap.put("max-age", filtersObj.getString("max-age"));
                    }
                    if (filtersObj.has("male")) {
                        hashMap.put("male", filtersObj.getString("male"));
                    }
                    if (filtersObj.has("female")) {
                        hashMap.put("female", filtersObj.getString("female"));
                    }
                    if (filtersObj.has("user_location")) {
                        hashMap.put("user_location", filtersObj.getString("user_location"));
                    }
                    if (filtersObj.has("lat")) {
                        hashMap.put("lat", filtersObj.getString("lat"));
                    }
                    if (filtersObj.has("lon")) {
                        hashMap.put("lon", filtersObj.getString("lon"));
                    }
                    if (filtersObj.has("city")) {
                        hashMap.put("city", filtersObj.getString("city"));
                    }
                    if (filtersObj.has("region")) {
                        hashMap.put("region", filtersObj.getString("region"));
                    }
                    if (filtersObj.has("country")) {
                        hashMap.put("country", filtersObj.getString("country"));
                    }

                    // The map is stored only after all keys are read; a JSONException partway
                    // through skips the store and keeps the previous map.
                    ModelManager.getInstance().getCacheManager().setHashMapSeekingFilters(hashMap);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds SeekingProfileModel objects from a success body. The SMS client nests results under
     * data.response and only refreshes the filters, keeping the verification flags from earlier
     * calls. The main client reads response directly and runs parseSaveSearchResponse first. A
     * missing response object in either shape becomes a JSONException, so both paths end at the
     * single catch that posts 67507.
     */
    private void parseAndFillData(final Context mContext, JSONObject jsonObject, boolean isSmsApi) {
        try {
            JSONObject resObj = null;
            if (isSmsApi) {
                if (jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data.has("response")) {
                        resObj = data.getJSONObject("response");
                        saveFilters(resObj);
                    }
                }
            } else {
                resObj = jsonObject.getJSONObject("response");
                parseSaveSearchResponse(mContext, jsonObject);
            }
            if (resObj == null) {
                throw new JSONException("No response object");
            }

            // Profiles are rebuilt only when profiles is an array. Without an array the field
            // keeps its earlier contents, and those are cached below. An empty array caches an
            // empty list.
            if (resObj.has("profiles") && resObj.get("profiles") instanceof JSONArray) {
                seekingProfileModelArrayList = new ArrayList<>();
                JSONArray profilesJosnArr = resObj.getJSONArray("profiles");
                if (profilesJosnArr.length() > 0) {
                    for (int i = 0; i < profilesJosnArr.length(); i++) {

                        SeekingProfileModel seekingProfileModel = new SeekingProfileModel();
                        JSONObject jsonObject1 = profilesJosnArr.getJSONObject(i);
                        // Each card also looks ahead to the following profile for the
                        // out-of-criteria flag, and the last entry points at itself. With three
                        // profiles, i=0 looks at index 1, i=1 looks at index 2, and i=2 looks at
                        // index 2 again.
                        JSONObject nextJsonObject = (i == profilesJosnArr.length() - 1) ? jsonObject1 : profilesJosnArr.getJSONObject(i + 1);
                        // Badge parsing sits inside two catch-all blocks. A malformed badge, such
                        // as identification without value, abandons the remaining badges and skips
                        // setBadgesList, yet the profile is still added with its other fields.
                        try {
                            if (jsonObject1.has("badges")) {

                                ArrayList<Drawable> badgesList = new ArrayList<Drawable>();
                                JSONObject badge = jsonObject1.getJSONObject("badges");
                                try {
                                    if (badge.has("founder")) {
                                        JSONObject founderObj = badge.getJSONObject("founder");
                                        if (founderObj.has("value")) {
                                            seekingProfileModel.setFounder(founderObj.getBoolean("value"));
                                        }
                                    }

                                    // ID verification needs identification.value to be true and
                                    // the same gate as the icons. When the gate is closed the flag
                                    // is simply left unset, rather than shown as a question icon.
                                    if (badge.has("identification") && badge.getJSONObject("identification").getBoolean("value") && (has_verification_badge || verification_phase == 1)) {
                                        seekingProfileModel.setIDVerified(true);

                                    }
                                    // These badges need both value and enabled to be true. Each
                                    // passing badge adds one drawable: the real icon when the gate
                                    // is open, ic_question otherwise. The list order is fixed:
                                    // facebook, instagram, linkedin, photo, age, background check,
                                    // income, college.
                                    if (badge.has("facebook")) {
                                        JSONObject fbObj = badge.getJSONObject("facebook");
                                        if (fbObj.getBoolean("value") && fbObj.getBoolean("enabled")) {
                                            if (has_verification_badge || verification_phase == 1)
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_fb));
                                            else {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));

                                            }

                                        }
                                    }

                                    if (badge.has("instagram")) {
                                        JSONObject instaObj = badge.getJSONObject("instagram");
                                        if (instaObj.getBoolean("value") && instaObj.getBoolean("enabled")) {
                                            if (has_verification_badge || verification_phase == 1)
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_insta));
                                            else
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));

                                        }
                                    }
                                    if (badge.has("linkedin")) {
                                        JSONObject linkedinObj = badge.getJSONObject("linkedin");
                                        if (linkedinObj.getBoolean("value") && linkedinObj.getBoolean("enabled")) {
                                            if (has_verification_badge || verification_phase == 1)
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_lin));
                                            else
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));

                                        }
                                    }
                                    if (badge.has("photo")) {
                                        JSONObject photoObj = badge.getJSONObject("photo");
                                        if (photoObj.getBoolean("value") && photoObj.getBoolean("enabled")) {
                                            if (has_verification_badge || verification_phase == 1)
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_photo));
                                            else
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));

                                        }
                                    }
                                    if (badge.has("age")) {
                                        JSONObject ageObj = badge.getJSONObject("age");
                                        if (ageObj.getBoolean("value") && ageObj.getBoolean("enabled")) {
                                            if (has_verification_badge || verification_phase == 1)
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_age));
                                            else
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));

                                        }
                                    }

                                    if (badge.has("background_check")) {
                                        JSONObject bgObj = badge.getJSONObject("background_check");
                                        // Background check tests eligible instead of enabled.
                                        if (bgObj.getBoolean("value") && bgObj.getBoolean("eligible")) {
                                            if (has_verification_badge || verification_phase == 1)
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_bgverified));
                                            else
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));

                                        }
                                    }

                                    if (badge.has("income")) {
                                        JSONObject income = badge.getJSONObject("income");
                                        if (income.getBoolean("value") && income.getBoolean("enabled")) {
                                            if (has_verification_badge || verification_phase == 1)
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_income));
                                            else
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));


                                        }

                                    }

                                    if (badge.has("college_member")) {
                                        JSONObject college_member = badge.getJSONObject("college_member");
                                        // College membership needs only value; there is no enabled
                                        // or eligible check.
                                        if (college_member.getBoolean("value")) {
                                            if (has_verification_badge || verification_phase == 1)
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_college));
                                            else
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                        }

                                    }

                                    seekingProfileModel.setBadgesList(badgesList);


                                } catch (Exception e) {
                                }
                            }
                        } catch (Exception e) {

                        }
                        // The fields below run outside the badge try blocks. A JSONException here,
                        // for example a non-numeric total_photos, escapes the loop and aborts the
                        // whole parse with 67507.
                        seekingProfileModel.setUid(jsonObject1.has("uid") ? jsonObject1.getString("uid") : "");

                        //get profile_pic
                        if (jsonObject1.has("profile_pic")) {
                            if (jsonObject1.get("profile_pic") instanceof JSONObject) {
                                JSONObject profilePicObj = jsonObject1.getJSONObject("profile_pic");
                                Timber.e("seeking%s",profilePicObj.toString());
                                if (profilePicObj.has("original2x")) {
                                    String original2x = profilePicObj.getString("original2x");
                                    if (!CommonUtility.isEmpty(original2x)) {
                                        seekingProfileModel.setProfile_pic_url(original2x);
                                    } else {
                                        String imgUrl = profilePicObj.has("original") ? profilePicObj.getString("original").replace("\\", "") : "http://empty";
                                        seekingProfileModel.setProfile_pic_url(imgUrl);
                                    }
                                } else {
                                    String imgUrl = profilePicObj.has("original") ? profilePicObj.getString("original").replace("\\", "") : "http://empty";
                                    seekingProfileModel.setProfile_pic_url(imgUrl);
                                }
                            } else
                                seekingProfileModel.setProfile_pic_url("http://empty");
                        }

                        try {
                            // The card's own flag defaults to 0 when missing. The next-card flag
                            // is copied only when this card's flag is 1. If the key is absent,
                            // getInt throws, the catch swallows it, and the next-card value stays
                            // unset. On the last card, the value copied is the card's own.
                            seekingProfileModel.setIs_discover_alert_out_of_criteria(jsonObject1.has("is_discover_alert_out_of_criteria") ? jsonObject1.getInt("is_discover_alert_out_of_criteria") : 0);

                            if (jsonObject1.getInt("is_discover_alert_out_of_criteria") == 1) {
                                seekingProfileModel.setDiscover_location_alert_ofnext_card(nextJsonObject.has("is_discover_alert_out_of_criteria") ? nextJsonObject.getInt("is_discover_alert_out_of_criteria") : 0);
                            }
                        } catch (Exception e) {
                        }
                        // These strings default to "", and the photo count defaults to 0, when
                        // absent.
                        seekingProfileModel.setIs_approved(jsonObject1.has("is_approved") ? jsonObject1.getString("is_approved") : "");
                        seekingProfileModel.setIs_premium(jsonObject1.has("is_premium_member") ? jsonObject1.getString("is_premium_member") : "");
                        seekingProfileModel.setIs_diamond(jsonObject1.has("is_diamond_member") ? jsonObject1.getString("is_diamond_member") : "");
                        seekingProfileModel.setIs_online(jsonObject1.has("is_online") ? jsonObject1.getString("is_online") : "");
                        seekingProfileModel.setIs_background_verified(jsonObject1.has("is_background_checked") ? jsonObject1.getString("is_background_checked") : "");
                        seekingProfileModel.setAge(jsonObject1.has("age") ? jsonObject1.getString("age") : "");
                        seekingProfileModel.setPhoto_count(jsonObject1.has("total_photos") ? jsonObject1.getInt("total_photos") : 0);
                        //get locations
                        boolean isSecondaryLocationExist = false;
                        // A secondary location with is_primary "0" wins and gets a suffix, so city
                        // Austin shows as "Austin (2nd)"; without a city it shows "" and the
                        // primary is skipped. A secondary location with any other is_primary first
                        // writes "", and then the primary city below overwrites it.
                        if (jsonObject1.has("secondary_location") && jsonObject1.get("secondary_location") instanceof JSONObject) {
                            JSONObject secondaryLocationObj = jsonObject1.getJSONObject("secondary_location");

                            String secondaryLocationName = "";
                            if (secondaryLocationObj.has("is_primary") && secondaryLocationObj.getString("is_primary").equalsIgnoreCase("0")) {
                                isSecondaryLocationExist = true;
                                secondaryLocationName = secondaryLocationObj.has("city") ? secondaryLocationObj.getString("city") + " (2nd)" : "";
                            }
                            seekingProfileModel.setLocation_name(secondaryLocationName);

                        }

                        if (!isSecondaryLocationExist && jsonObject1.has("primary_location") && jsonObject1.get("primary_location") instanceof JSONObject) {
                            JSONObject primaryLocationObj = jsonObject1.getJSONObject("primary_location");
                            String city = "";
                            if (primaryLocationObj.has("city")) {
                                city = primaryLocationObj.getString("city");
                            }
                            seekingProfileModel.setLocation_name(city);
                        }
                        //get is_favourite
                        if (jsonObject1.has("favorited_by") && jsonObject1.get("favorited_by") instanceof JSONArray) {
                            JSONArray favorited_by = jsonObject1.getJSONArray("favorited_by");
                            if (favorited_by.length() > 0) {
                                seekingProfileModel.setIs_favourite(true);
                            } else {
                                seekingProfileModel.setIs_favourite(false);
                            }
                        }

                        //get profile_attributes
                        if (jsonObject1.has("profile_attributes")) {
                            JSONObject profileAttrObj = jsonObject1.getJSONObject("profile_attributes");
                            if (profileAttrObj.has("username") && profileAttrObj.get("username") instanceof JSONArray) {
                                // Only the first entry of each attribute array is read. An empty
                                // array makes getJSONObject(0) throw, which aborts the whole page
                                // as described above.
                                JSONObject userNameObject = profileAttrObj.getJSONArray("username").getJSONObject(0);
                                if (userNameObject.has("value")) {
                                    seekingProfileModel.setName(userNameObject.getString("value"));
                                }
                            }
                            if (profileAttrObj.has("sex") && profileAttrObj.get("sex") instanceof JSONArray) {
                                JSONObject sexObject = profileAttrObj.getJSONArray("sex").getJSONObject(0);
                                if (sexObject.has("value")) {
                                    seekingProfileModel.setGender(sexObject.getString("value"));
                                }
                            }
                            if (profileAttrObj.has("account_type") && profileAttrObj.get("account_type") instanceof JSONArray) {
                                JSONObject accountTypeObject = profileAttrObj.getJSONArray("account_type").getJSONObject(0);
                                if (accountTypeObject.has("value")) {
                                    seekingProfileModel.setAccount_type(accountTypeObject.getString("value"));
                                }
                            }


                        }
                        seekingProfileModelArrayList.add(seekingProfileModel);
                    }
                }
            }
            // Seeking tags are optional; any error reading them is ignored, and the event then
            // carries null.
            JSONObject seeking_tag_obj = null;
            try {
                if (resObj.has("is_discover_seeking_tags") && resObj.get("is_discover_seeking_tags") instanceof JSONObject) {
                    seeking_tag_obj = resObj.getJSONObject("is_discover_seeking_tags");
                }
            } catch (Exception e) {
            }
            // The cache is written before the 401 event, so subscribers that read the cache when
            // handling 401 find this list.
            ModelManager.getInstance().getCacheManager().setSeekingProfileModelArrayList(seekingProfileModelArrayList);
            EventBus.getDefault().post(new EventBean(401, seeking_tag_obj));
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(67507));
        }


    }

    /**
     * Reports a dislike through the interface's dislikeSeekProfile, passing the user, the source
     * discover-swipe and the disliked uid; that interface assembles the path. On success only the
     * metadata is forwarded.
     */
    public void dislikeSeekProfile(final Context mContext, final String uid, String seeking_uid) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String query = "discover-swipe";
        Call<String> call = apiService.dislikeSeekProfile(uid, query, seeking_uid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String dislikeRes = response.body();
                    try {
                        final JSONObject jsonObject = new JSONObject(dislikeRes);
                        if (jsonObject.has("metadata")) {
                            JSONObject metaDataObj = jsonObject.getJSONObject("metadata");
                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, metaDataObj, true);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }


                } else {
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, errorBody)) {
                        EventBus.getDefault().post(new EventBean(40101013));
                        return;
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
     * Favorites seeking_uid for uid. With uid 42, seeking_uid 77 and isSwipeBlock true, the URL is
     * users/42/favorites/77?from=discover-swipe&return=boolean&markDiscovered=1&swipe_blocked=1.
     * Success forwards the metadata; an error status reacts only to a suspension code.
     */
    public void likeSeekProfile(final Context mContext, final String uid, String seeking_uid, boolean isSwipeBlock) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + uid + "/favorites/" + seeking_uid + "?from=discover-swipe&return=boolean&markDiscovered=1";
        if (isSwipeBlock) {
            url = url + "&swipe_blocked=1";
        }
        Call<String> call = apiService.likeSeekProfile(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String likeRes = response.body();
                    try {
                        final JSONObject jsonObject = new JSONObject(likeRes);

                        if (jsonObject.has("metadata")) {
                            JSONObject metaDataObj = jsonObject.getJSONObject("metadata");
                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, metaDataObj, true);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }


                } else {
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, errorBody)) {
                        EventBus.getDefault().post(new EventBean(40101013));
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();

            }
        });
    }

}
