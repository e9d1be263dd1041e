/*
 * Fetches member search results, saved searches, search locations and nag-bar data with
 * asynchronous Retrofit calls. Each outcome is reported by posting an EventBean code on the
 * default EventBus instead of returning a value. A search runs getSearchResults, then
 * parseAndCacheData, then parseAndFillData, which builds one uid-keyed map of featured and regular
 * profile models and merges it into the shared cache. It then starts a light-box request whose
 * answer mapOfLightBoxData turns into per-member photo lists, written back into the cached models
 * by updateSearchMapWithLightBoxData. The two verification fields live on the instance and decide
 * every badge icon; SMS searches never update them, so they keep whatever the last regular search
 * or the defaults left. Saved-search, location, nag-bar and last-search calls each pair an enqueue
 * with a small parser that fills ModelManager's cache or posts an event.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.CommonResultModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.FeaturedSearchModel;
import com.torrevel.seekingarrangement.models.SavedSearchModel;
import com.torrevel.seekingarrangement.models.SearchImagesModel;
import com.torrevel.seekingarrangement.models.SearchLocationModel;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.networking.SMSClient;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Instances keep parse state between calls. The batch map, the light-box map and the verification
 * fields are overwritten by each response, so two searches parsed on one instance replace each
 * other's batch and share one verification setting.
 */
public class SearchManager {

    /**
     * Uid-keyed models from the latest search page only. Featured members are put in first and
     * regular profiles after them, and the LinkedHashMap keeps that order for the light-box
     * request. A fresh map replaces it on every parse that gets past the payload lookup, while the
     * cache's searchMapResults accumulates across pages.
     */
    private LinkedHashMap<String, Object> mapListSearch = null;
    /**
     * Photo lists per profile uid from the latest light-box answer. It is rebuilt only when an
     * answer contains a photos key and is public, so it stays readable after the merge that
     * follows it.
     */
    public LinkedHashMap<String, List<SearchImagesModel>> searchMapLightBoxData = null;

    /**
     * Built afresh for each non-empty saved-search array and handed to the cache. An empty array
     * sends a new empty list to the cache and leaves this field holding its previous list.
     */
    private ArrayList<SavedSearchModel> savedSearchModelArrayList = null;

    /**
     * Together with verification_phase this decides every badge: when this is true or the phase
     * equals 1, real icons are drawn, otherwise a question icon stands in. Only regular (non-SMS)
     * responses update it, so SMS pages reuse the last stored value or the default true.
     */
    private boolean has_verification_badge = true;
    /**
     * Defaults to 1, and phase 1 alone keeps real icons even when has_verification_badge is false.
     * Example: badge false with phase 2 gives question icons; badge false with phase 1 gives real
     * ones.
     */
    private int verification_phase = 1;
    /**
     * Package-visible list rebuilt for each non-empty locations array and then copied into the
     * cache's own list, which is cleared first.
     */
    ArrayList<SearchLocationModel> searchLocationModelArrayList = null;

    /**
     * Starts an asynchronous search. The url argument holds only the extra query parameters and is
     * appended after the fixed featured-members parameter. sortTag is carried through to the
     * profile parser, where the value newest changes which field feeds the activity time, so it
     * must not be null when profiles carry last_active_at.
     */
    public void getSearchResults(final Context mContext, String uid, String url,
                                 boolean isSMSCall, String sortTag) {

        Call<String> call;

        // Example: uid u1, url page=2 and no SMS give users/u1/search?with=featuredMembers&page=2.
        // With SMS the user segment is dropped, giving /search?with=featuredMembers&page=2, so the
        // uid is not part of the path.
        url = ((isSMSCall) ? "" : ("users/" + uid)) + "/search?with=featuredMembers&" + url;
        // SMS searches go through SMSClient and regular ones through ApiClient. Both use the same
        // getSearchList method, and only the client object differs here.
        if (isSMSCall) {
            call = SMSClient.getClient().create(ApiInterface.class).getSearchList(url);
        } else {
            call = ApiClient.getClient().create(ApiInterface.class).getSearchList(url);
        }

        // Effectively-final copies so the anonymous callback below can capture them.
        final String finalUids = uid;
        final String finalSortTag = sortTag;

        // A trace named SearchApi is opened just before the call is queued. onResponse closes it
        // as soon as any response arrives, successful or not.
        CommonUtility.startTrace("SearchApi");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonUtility.stopTrace();
                // A successful body goes straight to the parser, which posts the data or error
                // events itself, so nothing is posted here.
                if (response.isSuccessful()) {
                    String result = response.body();
                    parseAndCacheData(mContext, result, finalUids, isSMSCall, finalSortTag);
                } else {

                    // Non-2xx responses still carry a JSON body. A suspension code in it takes
                    // priority and posts 40101013 without parsing. Any other non-empty body takes
                    // the same parse path as a success, so an error status inside it becomes event
                    // 103 with the server's message.
                    String responseResult = CommonUtility.convertErrorBodyToString(response);
                    if (!CommonUtility.isEmpty(responseResult)) {
                        if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, responseResult)) {
                            EventBus.getDefault().post(new EventBean(40101013));
                            return;
                        }
                        parseAndCacheData(mContext, responseResult, finalUids, isSMSCall, finalSortTag);
                    } else {
                        // An empty or missing error body leaves nothing to parse, so the generic
                        // failure code 67508 is posted.
                        EventBus.getDefault().post(new EventBean(67508));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network or conversion failure cancels the call and posts 67508, the same code
                // used for unparsable JSON.
                call.cancel();
                EventBus.getDefault().post(new EventBean(67508));
            }
        });
    }

    /**
     * Entry point for a raw search body; error bodies come through here too. Nothing is posted
     * when the body is empty or lacks a status key, so a listener waiting on this search gets no
     * event in those cases.
     */
    public void parseAndCacheData(Context mContext, String response, final String currentUid, boolean isSMS, String finalSortTag) {

        if (!CommonUtility.isEmpty(response)) {

            try {
                JSONObject responseJSONObject = new JSONObject(response);

                if (responseJSONObject.has("status")) {

                    String status = responseJSONObject.getString("status");

                    // Both the OK and SUCCESS constants count as success, compared without regard
                    // to case. Any other status is treated as a server error.
                    if (status.equalsIgnoreCase(Constants.OK) || status.equalsIgnoreCase(Constants.SUCCESS)) {

                        parseAndFillData(mContext, responseJSONObject, isSMS, finalSortTag);

                    } else {

                        // Defaults keep event 103 well-formed when the error object or its fields
                        // are absent. Example: a body with status fail and no error object posts
                        // 103 with Error and an empty detail.
                        String errorMessage = "Error";
                        String message_Detail = "";
                        if (responseJSONObject.has("error")) {
                            JSONObject errorJSONObject = responseJSONObject.getJSONObject("error");
                            if (errorJSONObject.has("message")) {
                                errorMessage = errorJSONObject.getString("message");
                            }
                            if (errorJSONObject.has("message_detail")) {
                                message_Detail = errorJSONObject.getString("message_detail");
                            }
                        }
                        EventBus.getDefault().post(new EventBean(103, errorMessage, message_Detail));

                    }
                }
            } catch (JSONException e) {
                // Malformed JSON, or a status that is not a string-readable value, maps to the
                // same generic failure 67508 as a network failure.
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(67508));
            }

        }

    }

    /**
     * Builds the models for one search page. Any JSONException not caught by an inner handler
     * abandons the page: nothing is cached, no light-box call is made and 67508 is posted. Missing
     * response objects, badly typed counts and unchecked arrays all raise such exceptions. On
     * success it caches the models, queues the light-box request and posts 102 with the
     * last_search value.
     */
    private void parseAndFillData(Context mContext, JSONObject responseJSONObject, boolean isSMS, String finalSortTag) {
        List<SearchImagesModel> searchImagesModelsList;
        String lastSearch;

        try {
            String originalUrl;
            JSONObject searchJSONObject = null;

            // SMS bodies nest the payload at data.response and are not read for metadata or
            // verification fields. A missing level is reported as failure 67508 right away, before
            // the batch map is replaced.
            if (isSMS) {
                if (responseJSONObject.has("data")) {
                    JSONObject dataObj = responseJSONObject.getJSONObject("data");
                    if (dataObj.has("response")) {
                        searchJSONObject = dataObj.getJSONObject("response");
                    }
                }
                if (searchJSONObject == null) {
                    EventBus.getDefault().post(new EventBean(67508));
                    return;
                }
            } else {

                // Regular bodies must have a response object. getJSONObject throws when it is
                // absent, and the outer catch then posts 67508.
                searchJSONObject = responseJSONObject.getJSONObject("response");

                if (responseJSONObject.has("metadata")) {

                    JSONObject mJsonObjectMetaData = responseJSONObject.getJSONObject("metadata");
                    // Metadata is handed to the shared metadata manager before any model is built,
                    // so it is applied even if the page later fails to parse.
                    ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, mJsonObjectMetaData, true);
                }
                // Verification values are stored on the instance rather than per page. They apply
                // to this page's badges and to any later SMS page parsed by the same instance.
                if (searchJSONObject.has("has_verification_badge")) {
                    has_verification_badge = searchJSONObject.getBoolean("has_verification_badge");
                }
                if (searchJSONObject.has("verification_phase")) {
                    verification_phase = searchJSONObject.getInt("verification_phase");
                }
            }

            // A new map per page, so models from an earlier page are not in it and the light-box
            // request asks only for this page's uids.
            mapListSearch = new LinkedHashMap<>();

            // Passed on with events 102 and 8756102, and the empty string when the key is absent.
            lastSearch = searchJSONObject.has("last_search") ? searchJSONObject.getString("last_search") : "";

            if (searchJSONObject.has("featured_members")) {
                // featured_members can arrive as something other than an array, such as an object
                // or null. That case is handled like an empty list instead of throwing.
                JSONArray featuredMembersJSONArray = searchJSONObject.get("featured_members") instanceof JSONArray ?
                        searchJSONObject.getJSONArray("featured_members") : null;

                if (featuredMembersJSONArray != null && featuredMembersJSONArray.length() > 0) {

                    // Each featured entry becomes a FeaturedSearchModel keyed by uid. A missing
                    // uid becomes the empty string, so several members without a uid collapse into
                    // one map entry and the last one wins.
                    for (int index = 0; index < featuredMembersJSONArray.length(); index++) {

                        JSONObject featuredJSONObject = featuredMembersJSONArray.getJSONObject(index);
                        FeaturedSearchModel featuredSearchModel = new FeaturedSearchModel();

                        String uid = featuredJSONObject.has("uid") ? featuredJSONObject.getString("uid") : "";
                        featuredSearchModel.setUid(uid);

                        // photos_count is read with getInt, so a non-numeric value throws and
                        // abandons the whole page, not just this member.
                        if (featuredJSONObject.has("photos_count")) {
                            featuredSearchModel.setPhotos_count(featuredJSONObject.getInt("photos_count"));
                        }

                        //badges
                        try {
                            // All badge parsing sits in its own try. If any badge object lacks a
                            // key read with getBoolean, such as enabled, the remaining badges are
                            // skipped and setBadgesList is never called. Founder or ID flags
                            // already set before the failure stay set.
                            if (featuredJSONObject.has("badges")) {
                                ArrayList<Drawable> badgesList = new ArrayList<>();
                                JSONObject badgesListJSONObject = featuredJSONObject.getJSONObject("badges");
                                //founder
                                if (badgesListJSONObject.has("founder")) {
                                    JSONObject border_tmpJSONObject = badgesListJSONObject.getJSONObject("founder");
                                    // Founder becomes a flag on the model, not an icon, and is set
                                    // only when the value key is present.
                                    if (border_tmpJSONObject.has("value")) {
                                        featuredSearchModel.setFounder(border_tmpJSONObject.getBoolean("value"));
                                    }
                                }
                                //Id verified
                                if (badgesListJSONObject.has("identification")) {
                                    JSONObject idJSONObject = badgesListJSONObject.getJSONObject("identification");
                                    // Identification also becomes a flag rather than an icon. It
                                    // is set only when the verification rule allows real badges.
                                    // Otherwise nothing is recorded, unlike the other badges,
                                    // which fall back to the question icon.
                                    boolean isIDVerified = idJSONObject.getBoolean("value");
                                    if (isIDVerified) {
                                        if (has_verification_badge || verification_phase == 1) {
                                            featuredSearchModel.setIDVerified(true);
                                        }
                                    }
                                }

                                //facebook_badge
                                if (badgesListJSONObject.has("facebook")) {
                                    JSONObject fbJSONObject = badgesListJSONObject.getJSONObject("facebook");
                                    // Social and verification badges need both value and enabled
                                    // to be true. Example: value true with enabled false adds no
                                    // icon; both true with has_verification_badge false and phase
                                    // 2 adds the question icon.
                                    boolean fbValue = fbJSONObject.getBoolean("value");
                                    boolean fbEnabled = fbJSONObject.getBoolean("enabled");
                                    if (fbValue && fbEnabled) {
                                        if (has_verification_badge || verification_phase == 1) {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_fb));
                                        } else {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                        }
                                    }
                                }

                                //instagram_badge
                                if (badgesListJSONObject.has("instagram")) {
                                    // Icons are appended in reading order. For featured members
                                    // the list runs facebook, instagram, linkedin, photo, age,
                                    // background check, income, college; regular profiles read
                                    // them in a different order.
                                    JSONObject instaJSONObject = badgesListJSONObject.getJSONObject("instagram");
                                    boolean instaValue = instaJSONObject.getBoolean("value");
                                    boolean instaEnabled = instaJSONObject.getBoolean("enabled");
                                    if (instaValue && instaEnabled) {
                                        if (has_verification_badge || verification_phase == 1) {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_insta));
                                        } else {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                        }
                                    }
                                }

                                //linkedin_badge
                                if (badgesListJSONObject.has("linkedin")) {
                                    JSONObject linJSONObject = badgesListJSONObject.getJSONObject("linkedin");
                                    boolean linValue = linJSONObject.getBoolean("value");
                                    boolean linEnabled = linJSONObject.getBoolean("enabled");
                                    if (linValue && linEnabled) {
                                        if (has_verification_badge || verification_phase == 1) {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_lin));
                                        } else {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                        }
                                    }
                                }

                                //photo_badge
                                if (badgesListJSONObject.has("photo")) {
                                    JSONObject photoVerJSONO = badgesListJSONObject.getJSONObject("photo");
                                    boolean photoVerValue = photoVerJSONO.getBoolean("value");
                                    boolean photoVerEnabled = photoVerJSONO.getBoolean("enabled");
                                    if (photoVerValue && photoVerEnabled) {
                                        if (has_verification_badge || verification_phase == 1) {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_photo));
                                        } else {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                        }
                                    }
                                }

                                //age_badge
                                if (badgesListJSONObject.has("age")) {
                                    JSONObject ageJSONObject = badgesListJSONObject.getJSONObject("age");
                                    boolean ageValue = ageJSONObject.getBoolean("value");
                                    boolean ageEnabled = ageJSONObject.getBoolean("enabled");
                                    if (ageValue && ageEnabled) {
                                        if (has_verification_badge || verification_phase == 1) {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_age));
                                        } else {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                        }
                                    }
                                }

                                // background_check_badge

                                if (badgesListJSONObject.has("background_check")) {
                                    JSONObject bgcheckJSONObject = badgesListJSONObject.getJSONObject("background_check");
                                    boolean bgcheckValue = bgcheckJSONObject.getBoolean("value");

                                    // Background check uses eligible as its second condition, not
                                    // enabled, so a missing eligible key ends badge parsing for
                                    // this member.
                                    boolean bgCheckEnabled = bgcheckJSONObject.getBoolean("eligible");
                                    if (bgcheckValue && bgCheckEnabled) {
                                        if (has_verification_badge || verification_phase == 1) {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_bgverified));
                                        } else {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                        }
                                    }
                                }

                                // income_badge

                                if (badgesListJSONObject.has("income")) {
                                    JSONObject incomeJSONObject = badgesListJSONObject.getJSONObject("income");
                                    boolean incomeValue = incomeJSONObject.getBoolean("value");

                                    // Income follows the plain value-and-enabled rule despite the
                                    // local variable's name.
                                    boolean incomeBgCheckEnabled = incomeJSONObject.getBoolean("enabled");
                                    if (incomeValue && incomeBgCheckEnabled) {
                                        if (has_verification_badge || verification_phase == 1) {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_income));
                                        } else {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                        }
                                    }
                                }

                                //college member

                                if (badgesListJSONObject.has("college_member")) {
                                    JSONObject collegeMemberJSONObject = badgesListJSONObject.getJSONObject("college_member");
                                    // College membership has no enabled flag; value alone decides,
                                    // still subject to the verification rule.
                                    boolean incomeValue = collegeMemberJSONObject.getBoolean("value");

                                    if (incomeValue) {
                                        if (has_verification_badge || verification_phase == 1) {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_college));
                                        } else {
                                            badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                        }
                                    }
                                }
                                // The list is set even when it is empty, so a badges object with
                                // every badge off yields an empty list rather than leaving the
                                // field untouched.
                                featuredSearchModel.setBadgesList(badgesList);
                            }

                        } catch (Exception e) {
                            // malformed badges are skipped
                        }


                        /*
                         * Adding one by one to the respective placeholders
                         * */
                        SearchImagesModel searchImagesModel = new SearchImagesModel();
                        featuredSearchModel.setUid(featuredJSONObject.has("uid") ? featuredJSONObject.getString("uid") : "");
                        // Picture URL choice: original2x when present and non-empty, else
                        // original, else the placeholder URL string. Example: an empty original2x
                        // with original present picks original. A profile_pic that is not an
                        // object, or is missing, goes straight to the placeholder.
                        if (featuredJSONObject.has("profile_pic")) {
                            if (featuredJSONObject.get("profile_pic") instanceof JSONObject) {
                                JSONObject profilePicUrlJSONObject = featuredJSONObject.getJSONObject("profile_pic");
                                try {
                                    if (profilePicUrlJSONObject.has("original2x")) {
                                        originalUrl = profilePicUrlJSONObject.getString("original2x");
                                        if (!CommonUtility.isEmpty(originalUrl)) {
                                            featuredSearchModel.setImageUrl(originalUrl);
                                        } else {
                                            originalUrl = profilePicUrlJSONObject.has("original") ? profilePicUrlJSONObject.getString("original") : "https://empty";
                                            featuredSearchModel.setImageUrl(originalUrl);
                                        }
                                    } else {
                                        originalUrl = profilePicUrlJSONObject.has("original") ? profilePicUrlJSONObject.getString("original") : "https://empty";
                                        featuredSearchModel.setImageUrl(originalUrl);
                                    }
                                } catch (Exception e) {
                                    // When reading original2x throws, original is tried instead. A
                                    // failure in this fallback read is not caught here and
                                    // abandons the whole page through the outer handler.
                                    originalUrl = profilePicUrlJSONObject.has("original") ? profilePicUrlJSONObject.getString("original") : "https://empty";
                                    featuredSearchModel.setImageUrl(originalUrl);
                                }

                            } else {
                                originalUrl = "https://empty";
                                featuredSearchModel.setImageUrl("https://empty");
                            }
                        } else {
                            originalUrl = "https://empty";
                            featuredSearchModel.setImageUrl("https://empty");
                        }

                        // A one-image list is seeded from the chosen URL until the light-box merge
                        // replaces it. The first two arguments sit where the light-box parser
                        // passes the private and default flags, so this item is a non-private
                        // default image with no photo uid and zero counts.
                        searchImagesModel = new SearchImagesModel(
                                false,
                                true,
                                false,
                                false,
                                "",
                                featuredSearchModel.getUid(),
                                0,
                                0,
                                originalUrl
                        );

                        searchImagesModelsList = new ArrayList<>();
                        searchImagesModelsList.add(searchImagesModel);
                        featuredSearchModel.setSearchImagesModelList(searchImagesModelsList);

                        // Flags are stored as strings through getString, which turns a JSON number
                        // or boolean into its text, so 1 becomes "1" and true becomes "true".
                        // Missing keys give the empty string.
                        featuredSearchModel.setIs_approved(featuredJSONObject.has("is_approved") ? featuredJSONObject.getString("is_approved") : "");
                        featuredSearchModel.setIsPremium(featuredJSONObject.has("is_premium_member") ? featuredJSONObject.getString("is_premium_member") : "");
                        featuredSearchModel.setIs_diamond_member(featuredJSONObject.has("is_diamond_member") ? featuredJSONObject.getString("is_diamond_member") : "");
                        featuredSearchModel.setIs_online(featuredJSONObject.has("is_online") ? featuredJSONObject.getString("is_online") : "");
                        featuredSearchModel.setIs_background_checked(featuredJSONObject.has("is_background_checked") ? featuredJSONObject.getString("is_background_checked") : "");
                        featuredSearchModel.setAge(featuredJSONObject.has("age") ? featuredJSONObject.getString("age") : "");
                        // User Settings

                        if (featuredJSONObject.has("setting_hide_registration_date")) {
                            // Only the exact text 1 hides the registration date; any other value,
                            // or a missing key, shows it. The online-status setting below follows
                            // the same rule.
                            if (featuredJSONObject.getString("setting_hide_registration_date").equalsIgnoreCase("1")) {
                                featuredSearchModel.setShowJoinDate(false);
                            } else {
                                featuredSearchModel.setShowJoinDate(true);
                            }
                        } else {
                            featuredSearchModel.setShowJoinDate(true);
                        }
                        if (featuredJSONObject.has("setting_hide_activity_online_status")) {
                            if (featuredJSONObject.getString("setting_hide_activity_online_status").equalsIgnoreCase("1")) {
                                featuredSearchModel.setShowOnline(false);
                            } else {
                                featuredSearchModel.setShowOnline(true);
                            }
                        } else {
                            featuredSearchModel.setShowOnline(true);
                        }

                        if (featuredJSONObject.has("online_status")) {
                            // An Integer online_status is stored as the distance value; any other
                            // type, such as a string or a double, stores 1. Example: 12 gives 12,
                            // "12" gives 1. Without the key the distance keeps the model's
                            // default.
                            if (featuredJSONObject.get("online_status") instanceof Integer)
                                featuredSearchModel.setDistanceValue(featuredJSONObject.has("online_status") ? featuredJSONObject.getInt("online_status") : 0);
                            else
                                featuredSearchModel.setDistanceValue(featuredJSONObject.has("online_status") ? Integer.parseInt("1") : 0);
                        }
                        // Unit text defaults to 0 Km when the key is absent.
                        featuredSearchModel.setOnline_status_distance_unit(featuredJSONObject.has("online_status_distance_unit") ? featuredJSONObject.getString("online_status_distance_unit") : "0 Km");

                        if (featuredJSONObject.has("last_active_at")) {
                            // Featured members always use last_active_at, whatever the sort tag.
                            // The formatting call has no local try, unlike the one used for
                            // regular profiles.
                            String answer = featuredJSONObject.getString("last_active_at");
                            if (!CommonUtility.isEmpty(answer)) {
                                featuredSearchModel.setLast_active_at(CommonUtility.time(mContext, answer));
                            }
                        }


                        if (featuredJSONObject.has("profile_attributes")) {
                            JSONObject profileAttributeJSONObject = featuredJSONObject.getJSONObject("profile_attributes");

                            if (profileAttributeJSONObject.has("sex")) {
                                // sex is read with getJSONArray without a type check, so a
                                // non-array value throws and abandons the page. The other
                                // attributes check for an array first and are skipped otherwise.
                                // In each case only the first entry's value is used.
                                JSONArray sexJSONArray = profileAttributeJSONObject.getJSONArray("sex");
                                if (sexJSONArray.length() > 0) {
                                    JSONObject sexJSONObject = sexJSONArray.getJSONObject(0);
                                    featuredSearchModel.setSex(sexJSONObject.has("value") ? sexJSONObject.getString("value") : "");
                                }
                            }
                            if (profileAttributeJSONObject.has("account_type")) {
                                if (profileAttributeJSONObject.get("account_type") instanceof JSONArray) {
                                    JSONArray account_type = profileAttributeJSONObject.getJSONArray("account_type");
                                    if (account_type.length() > 0) {
                                        JSONObject account_typeObj = account_type.getJSONObject(0);
                                        featuredSearchModel.setAccount_type(account_typeObj.has("value") ? account_typeObj.getString("value") : "");
                                    }
                                }
                            }
                            if (profileAttributeJSONObject.has("username")) {
                                if (profileAttributeJSONObject.get("username") instanceof JSONArray) {
                                    JSONArray name = profileAttributeJSONObject.getJSONArray("username");
                                    if (name.length() > 0) {
                                        JSONObject nameObj = name.getJSONObject(0);
                                        featuredSearchModel.setName(nameObj.has("value") ? nameObj.getString("value") : "");
                                    }
                                }
                            }
                            if (profileAttributeJSONObject.has("heading")) {
                                if (profileAttributeJSONObject.get("heading") instanceof JSONArray) {
                                    JSONArray heading = profileAttributeJSONObject.getJSONArray("heading");
                                    if (heading.length() > 0) {
                                        JSONObject headingObj = heading.getJSONObject(0);
                                        featuredSearchModel.setHeadline(headingObj.has("value") ? headingObj.getString("value") : "");
                                    }
                                }
                            }

                        }

                        // Location choice: a secondary location object whose is_primary equals 0
                        // wins and is shown as its city with a (2nd) suffix, so Lyon becomes Lyon
                        // (2nd). Otherwise the text is cleared, and a primary_location object,
                        // when present, supplies its name and country code.
                        boolean isSecondaryLocationAvailable = false;
                        if (featuredJSONObject.has("secondary_location")) {
                            if (featuredJSONObject.get("secondary_location") instanceof JSONObject) {
                                JSONObject secondary_locationObj = featuredJSONObject.getJSONObject("secondary_location");
                                if (secondary_locationObj.has("is_primary") && secondary_locationObj.getString("is_primary").equalsIgnoreCase("0")) {
                                    isSecondaryLocationAvailable = true;
                                    featuredSearchModel.setLocation(secondary_locationObj.has("city") ? secondary_locationObj.getString("city") + " (2nd)" : "");
                                    // In this branch both the text and the country code come from
                                    // the secondary object. A missing city still gives an empty
                                    // location while the country code is kept.
                                    featuredSearchModel.setCountryCode(secondary_locationObj.has("country_code") ? secondary_locationObj.getString("country_code") : "");
                                } else {
                                    featuredSearchModel.setLocation("");
                                }
                            }
                        }
                        if (!isSecondaryLocationAvailable) {
                            if (featuredJSONObject.has("primary_location")) {
                                if (featuredJSONObject.get("primary_location") instanceof JSONObject) {
                                    JSONObject primary_locationObj = featuredJSONObject.getJSONObject("primary_location");
                                    featuredSearchModel.setLocation(primary_locationObj.has("name") ? primary_locationObj.getString("name") : "");
                                    featuredSearchModel.setCountryCode(primary_locationObj.has("country_code") ? primary_locationObj.getString("country_code") : "");
                                }
                            }
                        }
                        // The gift-wishlist flag accepts an Integer, where only 1 means true, or a
                        // Boolean. Any other type, such as the string "1", leaves the model's
                        // default.
                        if (featuredJSONObject.has("show_send_gift_wishlist")) {
                            if (featuredJSONObject.get("show_send_gift_wishlist") instanceof Integer) {
                                if (featuredJSONObject.getInt("show_send_gift_wishlist") == 1) {
                                    featuredSearchModel.setShow_send_gift_wishlist(true);
                                } else {
                                    featuredSearchModel.setShow_send_gift_wishlist(false);
                                }
                            } else if (featuredJSONObject.get("show_send_gift_wishlist") instanceof Boolean) {
                                featuredSearchModel.setShow_send_gift_wishlist(featuredJSONObject.getBoolean("show_send_gift_wishlist"));
                            }
                        }

                        // Featured models go in before any regular profile. A regular profile with
                        // the same uid later replaces the featured model but keeps its earlier
                        // position in the LinkedHashMap.
                        mapListSearch.put(featuredSearchModel.getUid(), featuredSearchModel);

                    }
                }
            }

            // Regular profiles sit at profiles.data. getJSONObject throws when profiles is not an
            // object, and get throws when data is missing; either one abandons the page. A data
            // value that is not an array is skipped quietly.
            if (searchJSONObject.has("profiles")) {

                JSONObject profileJSOn = searchJSONObject.getJSONObject("profiles");
                if (profileJSOn != null && profileJSOn.get("data") instanceof JSONArray) {

                    JSONArray profileArray = profileJSOn.getJSONArray("data");
                    if (profileArray != null && profileArray.length() > 0) {
                        for (int index = 0; index < profileArray.length(); index++) {

                            // Each entry becomes a CommonResultModel built the same way as a
                            // featured member. The differences are the badge order, the sort-tag
                            // rule for activity time and a local try around time formatting.
                            JSONObject profileJSONObject = profileArray.getJSONObject(index);
                            CommonResultModel commonResultModel = new CommonResultModel();

                            if (profileJSONObject.has("photos_count")) {
                                commonResultModel.setPhotos_count(profileJSONObject.getInt("photos_count"));
                            }

                            //badges
                            try {
                                // Badges are wrapped in the same way: one bad badge object skips
                                // the rest and leaves the badge list unset, while founder and ID
                                // flags set earlier stay.
                                if (profileJSONObject.has("badges")) {
                                    ArrayList<Drawable> badgesList = new ArrayList<>();
                                    JSONObject badgesListJSONObject = profileJSONObject.getJSONObject("badges");
                                    //founder
                                    if (badgesListJSONObject.has("founder")) {
                                        JSONObject border_tmpJSONObject = badgesListJSONObject.getJSONObject("founder");
                                        if (border_tmpJSONObject.has("value")) {
                                            commonResultModel.setFounder(border_tmpJSONObject.getBoolean("value"));
                                        }
                                    }
                                    //Id verified
                                    if (badgesListJSONObject.has("identification")) {
                                        JSONObject idJSONObject = badgesListJSONObject.getJSONObject("identification");
                                        boolean isIDVerified = idJSONObject.getBoolean("value");
                                        if (isIDVerified) {
                                            if (has_verification_badge || verification_phase == 1) {
                                                commonResultModel.setIDVerified(true);
                                            }
                                        }
                                    }
                                    //facebook_badge
                                    if (badgesListJSONObject.has("facebook")) {
                                        JSONObject fbJSONObject = badgesListJSONObject.getJSONObject("facebook");
                                        boolean fbValue = fbJSONObject.getBoolean("value");
                                        boolean fbEnabled = fbJSONObject.getBoolean("enabled");
                                        if (fbValue && fbEnabled) {
                                            if (has_verification_badge || verification_phase == 1) {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_fb));
                                            } else {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                            }
                                        }
                                    }

                                    //instagram_badge
                                    if (badgesListJSONObject.has("instagram")) {
                                        JSONObject instaJSONObject = badgesListJSONObject.getJSONObject("instagram");
                                        boolean instaValue = instaJSONObject.getBoolean("value");
                                        boolean instaEnabled = instaJSONObject.getBoolean("enabled");
                                        if (instaValue && instaEnabled) {
                                            if (has_verification_badge || verification_phase == 1) {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_insta));
                                            } else {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                            }
                                        }
                                    }

                                    //linkedin_badge
                                    if (badgesListJSONObject.has("linkedin")) {
                                        JSONObject linJSONObject = badgesListJSONObject.getJSONObject("linkedin");
                                        boolean linValue = linJSONObject.getBoolean("value");
                                        boolean linEnabled = linJSONObject.getBoolean("enabled");
                                        if (linValue && linEnabled) {
                                            if (has_verification_badge || verification_phase == 1) {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_lin));
                                            } else {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                            }
                                        }
                                    }

                                    //photo_badge
                                    if (badgesListJSONObject.has("photo")) {
                                        JSONObject photoVerJSONO = badgesListJSONObject.getJSONObject("photo");
                                        boolean photoVerValue = photoVerJSONO.getBoolean("value");
                                        boolean photoVerEnabled = photoVerJSONO.getBoolean("enabled");
                                        if (photoVerValue && photoVerEnabled) {
                                            if (has_verification_badge || verification_phase == 1) {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_photo));
                                            } else {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                            }
                                        }
                                    }

                                    //college_member_badge
                                    if (badgesListJSONObject.has("college_member")) {

                                        // Here the college badge comes right after the photo
                                        // badge, so its icon precedes age, income and background
                                        // check, unlike the featured order.
                                        JSONObject collegeJSONObject = badgesListJSONObject.getJSONObject("college_member");
                                        boolean collegeValue = collegeJSONObject.getBoolean("value");

                                        if (collegeValue) {
                                            if (has_verification_badge || verification_phase == 1) {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_college));
                                            } else {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                            }
                                        }
                                    }

                                    //age_badge
                                    if (badgesListJSONObject.has("age")) {
                                        JSONObject ageJSONObject = badgesListJSONObject.getJSONObject("age");
                                        boolean ageValue = ageJSONObject.getBoolean("value");
                                        boolean ageEnabled = ageJSONObject.getBoolean("enabled");
                                        if (ageValue && ageEnabled) {
                                            if (has_verification_badge || verification_phase == 1) {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_age));
                                            } else {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                            }
                                        }
                                    }

                                    //income_badge
                                    if (badgesListJSONObject.has("income")) {
                                        JSONObject incomeJSONObject = badgesListJSONObject.getJSONObject("income");
                                        boolean incomeValue = incomeJSONObject.getBoolean("value");
                                        boolean incomeBgCheckEnabled = incomeJSONObject.getBoolean("enabled");
                                        if (incomeValue && incomeBgCheckEnabled) {
                                            if (has_verification_badge || verification_phase == 1) {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_income));
                                            } else {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                            }
                                        }
                                    }


                                    // background_check_badge
                                    if (badgesListJSONObject.has("background_check")) {
                                        JSONObject bgcheckJSONObject = badgesListJSONObject.getJSONObject("background_check");
                                        boolean bgcheckValue = bgcheckJSONObject.getBoolean("value");

                                        // Background check again requires eligible rather than
                                        // enabled.
                                        boolean bgCheckEnabled = bgcheckJSONObject.getBoolean("eligible");
                                        if (bgcheckValue && bgCheckEnabled) {
                                            if (has_verification_badge || verification_phase == 1) {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_bgverified));
                                            } else {
                                                badgesList.add(mContext.getResources().getDrawable(R.drawable.ic_question));
                                            }
                                        }
                                    }

                                    // Set even when empty, replacing any default list on the
                                    // model.
                                    commonResultModel.setBadgesList(badgesList);
                                }
                            } catch (Exception e) {
                                // malformed badges are skipped
                            }

                            /*
                             * Adding one by one to the respective placeholders
                             * */
                            SearchImagesModel searchImagesModel = new SearchImagesModel();
                            // The uid falls back to the empty string, so profiles without a uid
                            // share one key and overwrite each other.
                            commonResultModel.setUid(profileJSONObject.has("uid") ? profileJSONObject.getString("uid") : "");
                            // Same picture fallback as for featured members: original2x, then
                            // original, then the placeholder URL string. A failing fallback read
                            // inside the catch abandons the page.
                            if (profileJSONObject.has("profile_pic")) {
                                if (profileJSONObject.get("profile_pic") instanceof JSONObject) {
                                    JSONObject profilePicUrlJSONObject = profileJSONObject.getJSONObject("profile_pic");
                                    try {
                                        if (profilePicUrlJSONObject.has("original2x")) {
                                            originalUrl = profilePicUrlJSONObject.getString("original2x");
                                            if (!CommonUtility.isEmpty(originalUrl)) {
                                                commonResultModel.setImageUrl(originalUrl);
                                            } else {
                                                originalUrl = profilePicUrlJSONObject.has("original") ? profilePicUrlJSONObject.getString("original") : "https://empty";
                                                commonResultModel.setImageUrl(originalUrl);
                                            }
                                        } else {
                                            originalUrl = profilePicUrlJSONObject.has("original") ? profilePicUrlJSONObject.getString("original") : "https://empty";
                                            commonResultModel.setImageUrl(originalUrl);
                                        }
                                    } catch (Exception e) {
                                        originalUrl = profilePicUrlJSONObject.has("original") ? profilePicUrlJSONObject.getString("original") : "https://empty";
                                        commonResultModel.setImageUrl(originalUrl);
                                    }

                                } else {
                                    originalUrl = "https://empty";
                                    commonResultModel.setImageUrl("https://empty");
                                }
                            } else {
                                originalUrl = "https://empty";
                                commonResultModel.setImageUrl("https://empty");
                            }

                            // Seed image list, replaced by the light-box merge when this uid
                            // appears in the light-box answer.
                            searchImagesModel = new SearchImagesModel(
                                    false,
                                    true,
                                    false,
                                    false,
                                    "",
                                    commonResultModel.getUid(),
                                    0,
                                    0,
                                    originalUrl
                            );
                            searchImagesModelsList = new ArrayList<>();
                            searchImagesModelsList.add(searchImagesModel);
                            commonResultModel.setSearchImagesModelList(searchImagesModelsList);

                            // String flags are read as for featured members, with the empty string
                            // for missing keys.
                            commonResultModel.setIs_approved(profileJSONObject.has("is_approved") ? profileJSONObject.getString("is_approved") : "");
                            commonResultModel.setIsPremium(profileJSONObject.has("is_premium_member") ? profileJSONObject.getString("is_premium_member") : "");
                            commonResultModel.setIs_diamond_member(profileJSONObject.has("is_diamond_member") ? profileJSONObject.getString("is_diamond_member") : "");
                            commonResultModel.setIs_online(profileJSONObject.has("is_online") ? profileJSONObject.getString("is_online") : "");
                            commonResultModel.setIs_background_checked(profileJSONObject.has("is_background_checked") ? profileJSONObject.getString("is_background_checked") : "");
                            commonResultModel.setAge(profileJSONObject.has("age") ? profileJSONObject.getString("age") : "");

                            // User Setting
                            if (profileJSONObject.has("setting_hide_registration_date")) {
                                if (profileJSONObject.getString("setting_hide_registration_date").equalsIgnoreCase("1")) {
                                    commonResultModel.setShowJoinDate(false);
                                } else {
                                    commonResultModel.setShowJoinDate(true);
                                }
                            } else {
                                commonResultModel.setShowJoinDate(true);
                            }
                            if (profileJSONObject.has("setting_hide_activity_online_status")) {
                                if (profileJSONObject.getString("setting_hide_activity_online_status").equalsIgnoreCase("1")) {
                                    commonResultModel.setShowOnline(false);
                                } else {
                                    commonResultModel.setShowOnline(true);
                                }
                            } else {
                                commonResultModel.setShowOnline(true);
                            }


                            // Same rule as for featured members: only an Integer online_status is
                            // kept, and any other type stores 1.
                            if (profileJSONObject.has("online_status")) {
                                if (profileJSONObject.get("online_status") instanceof Integer)
                                    commonResultModel.setDistanceValue(profileJSONObject.has("online_status") ? profileJSONObject.getInt("online_status") : 0);
                                else
                                    commonResultModel.setDistanceValue(profileJSONObject.has("online_status") ? Integer.parseInt("1") : 0);
                            }
                            commonResultModel.setOnline_status_distance_unit(profileJSONObject.has("online_status_distance_unit") ? profileJSONObject.getString("online_status_distance_unit") : "0 Km");

                            // The activity time source depends on the sort tag: with newest,
                            // online_status is formatted instead of last_active_at. Both reads sit
                            // outside the try below, so a missing online_status under newest
                            // throws and abandons the page; only the formatting is protected.
                            if (profileJSONObject.has("last_active_at")) {
                                String answer = "";
                                if (finalSortTag.equalsIgnoreCase("newest")) {
                                    answer = profileJSONObject.getString("online_status");
                                } else {
                                    answer = profileJSONObject.getString("last_active_at");
                                }
                                // An unparsable time is ignored and last_active_at stays unset,
                                // without affecting the rest of the profile.
                                try {
                                    if (!CommonUtility.isEmpty(answer)) {
                                        commonResultModel.setLast_active_at(CommonUtility.time(mContext, answer));
                                    }
                                } catch (Exception e) {
                                    // unparsable time is skipped
                                }
                            }


                            if (profileJSONObject.has("profile_attributes")) {
                                JSONObject profileAttributeJSONObject = profileJSONObject.getJSONObject("profile_attributes");

                                // Attribute parsing mirrors featured members, including the
                                // unchecked getJSONArray for sex and the first-entry-only rule.
                                if (profileAttributeJSONObject.has("sex")) {
                                    JSONArray sexJSONArray = profileAttributeJSONObject.getJSONArray("sex");
                                    if (sexJSONArray.length() > 0) {
                                        JSONObject sexJSONObject = sexJSONArray.getJSONObject(0);
                                        commonResultModel.setSex(sexJSONObject.has("value") ? sexJSONObject.getString("value") : "");
                                    }
                                }
                                if (profileAttributeJSONObject.has("account_type")) {
                                    if (profileAttributeJSONObject.get("account_type") instanceof JSONArray) {
                                        JSONArray account_type = profileAttributeJSONObject.getJSONArray("account_type");
                                        if (account_type.length() > 0) {
                                            JSONObject account_typeObj = account_type.getJSONObject(0);
                                            commonResultModel.setAccount_type(account_typeObj.has("value") ? account_typeObj.getString("value") : "");
                                        }
                                    }
                                }
                                if (profileAttributeJSONObject.has("username")) {
                                    if (profileAttributeJSONObject.get("username") instanceof JSONArray) {
                                        JSONArray name = profileAttributeJSONObject.getJSONArray("username");
                                        if (name.length() > 0) {
                                            JSONObject nameObj = name.getJSONObject(0);
                                            commonResultModel.setName(nameObj.has("value") ? nameObj.getString("value") : "");
                                        }
                                    }
                                }
                                if (profileAttributeJSONObject.has("heading")) {
                                    if (profileAttributeJSONObject.get("heading") instanceof JSONArray) {
                                        JSONArray heading = profileAttributeJSONObject.getJSONArray("heading");
                                        if (heading.length() > 0) {
                                            JSONObject headingObj = heading.getJSONObject(0);
                                            commonResultModel.setHeadline(headingObj.has("value") ? headingObj.getString("value") : "");
                                        }
                                    }
                                }
                            }

                            // Location rules match the featured block: a non-primary secondary
                            // location wins with its city plus (2nd), otherwise the primary
                            // location's name and country code apply.
                            boolean isSecondaryLocationAvailable = false;
                            if (profileJSONObject.has("secondary_location")) {
                                if (profileJSONObject.get("secondary_location") instanceof JSONObject) {
                                    JSONObject secondary_locationObj = profileJSONObject.getJSONObject("secondary_location");
                                    if (secondary_locationObj.has("is_primary") && secondary_locationObj.getString("is_primary").equalsIgnoreCase("0")) {
                                        isSecondaryLocationAvailable = true;
                                        commonResultModel.setLocation(secondary_locationObj.has("city") ? secondary_locationObj.getString("city") + " (2nd)" : "");
                                        commonResultModel.setCountryCode(secondary_locationObj.has("country_code") ? secondary_locationObj.getString("country_code") : "");
                                    } else {
                                        commonResultModel.setLocation("");
                                    }
                                }
                            }
                            if (!isSecondaryLocationAvailable) {
                                if (profileJSONObject.has("primary_location")) {
                                    if (profileJSONObject.get("primary_location") instanceof JSONObject) {
                                        JSONObject primary_locationObj = profileJSONObject.getJSONObject("primary_location");
                                        commonResultModel.setLocation(primary_locationObj.has("name") ? primary_locationObj.getString("name") : "");
                                        commonResultModel.setCountryCode(primary_locationObj.has("country_code") ? primary_locationObj.getString("country_code") : "");
                                    }
                                }
                            }

                            // Same gift-wishlist rule: an Integer equal to 1 or a Boolean true
                            // sets the flag; other types leave it unchanged.
                            if (profileJSONObject.has("show_send_gift_wishlist")) {
                                if (profileJSONObject.get("show_send_gift_wishlist") instanceof Integer) {
                                    if (profileJSONObject.getInt("show_send_gift_wishlist") == 1) {
                                        commonResultModel.setShow_send_gift_wishlist(true);
                                    } else {
                                        commonResultModel.setShow_send_gift_wishlist(false);
                                    }
                                } else if (profileJSONObject.get("show_send_gift_wishlist") instanceof Boolean) {
                                    commonResultModel.setShow_send_gift_wishlist(profileJSONObject.getBoolean("show_send_gift_wishlist"));
                                }
                            }
                            // Regular profiles are added after all featured members; duplicate
                            // uids overwrite in place.
                            mapListSearch.put(commonResultModel.getUid(), commonResultModel);
                        }
                    }
                }
            }

            // putAll merges into the shared cache without clearing it, so earlier pages stay and
            // same-uid entries are replaced. The merge must come before the light-box request,
            // because the later update walks the cache to find these models. Event 102 is posted
            // right after the request is queued, so listeners get 102 before 8756102.
            ModelManager.getInstance().getCacheManager().searchMapResults.putAll(mapListSearch);

            // now get light box data
            getLightBoxdata(mContext, mapListSearch, lastSearch);
            // data loaded post to event bus

            EventBus.getDefault().post(new EventBean(102, lastSearch));

        } catch (JSONException e) {
            // Any uncaught JSONException ends here with 67508. Models already added to
            // mapListSearch are neither cached nor sent for light-box data.
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(67508));
        }

    }

    /**
     * Requests photo data for every uid in the given map. Only a successful response is parsed;
     * error responses and failures post nothing, so 8756102 never arrives in those cases.
     */
    private void getLightBoxdata(Context context, LinkedHashMap<String, Object> requestMap, String lastSearch) {
        Call<String> call;
        String uid;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The uid comes from SAPreferences at call time, not from the search caller, and the same
        // value goes into the path and the userUid body field.
        uid = SAPreferences.readString(context, "uid");

        call = apiService.getLightBoxDataSearch(
                uid,
                getInputLightBox(requestMap, uid)
        );

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String result = response.body();
                    // lastSearch is carried through so the completion event repeats the value
                    // already sent with 102.
                    mapOfLightBoxData(result, lastSearch);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Failures only cancel the call; no event is posted and the seeded image lists
                // stay in place.
                call.cancel();
            }
        });

    }

    // for light box data
    private void mapOfLightBoxData(String result, String lastSearch) {

        // An empty body, a missing status, a non-success status, a missing response or a missing
        // photos key all return without an event.
        if (!CommonUtility.isEmpty(result)) {

            try {
                JSONObject responseJSONObject = new JSONObject(result);

                if (responseJSONObject.has("status")) {
                    String status = responseJSONObject.getString("status");

                    if (status.equalsIgnoreCase(Constants.OK) || status.equalsIgnoreCase(Constants.SUCCESS)) {

                        if (responseJSONObject.has("response")) {
                            JSONObject searchJSONObject = responseJSONObject.getJSONObject("response");
                            // The previous light-box map is replaced only once a photos key is
                            // found, so an answer without photos keeps the old map.
                            if (searchJSONObject.has("photos")) {
                                // all profile's light box data are in this var
                                searchMapLightBoxData = new LinkedHashMap<>();
                                // getJSONArray throws if photos is not an array; that ends in
                                // 67508 after the map has already been emptied.
                                JSONArray photosJSONArray = searchJSONObject.getJSONArray("photos");

                                if (photosJSONArray.length() > 0) {

                                    for (int index = 0; index < photosJSONArray.length(); index++) {

                                        // These four member keys are read with strict getters. An
                                        // entry missing any of them throws and aborts the whole
                                        // answer, so members already collected are never merged.
                                        JSONObject memberData = photosJSONArray.getJSONObject(index);
                                        String profile_uid = memberData.getString("profile_uid");
                                        boolean has_requested_private_photo = memberData.getBoolean("has_requested_private_photo");
                                        boolean isPrivatePhotoUnlocked = memberData.getBoolean("private_photo_access");
                                        int private_count = memberData.getInt("private_count");

                                        // One list per member. It stays empty when photos is
                                        // missing or not an array, and that empty list is still
                                        // stored and later merged.
                                        List<SearchImagesModel> datamodel = new ArrayList<>();

                                        if (memberData.has("photos")) {
                                            if (memberData.get("photos") instanceof JSONArray) {
                                                JSONArray photosArray = memberData.getJSONArray("photos");
                                                // A non-empty photo array produces one item per
                                                // photo, then at most one extra locked-private item.
                                                if (photosArray.length() > 0) {

                                                    SearchImagesModel datamodelItem = new SearchImagesModel();

                                                    for (int j = 0; j < photosArray.length(); j++) {

                                                        JSONObject imageObject = photosArray.getJSONObject(j);

                                                        // Photo uid, privacy and default flags are read with
                                                        // getString outside the URL try, so a missing key
                                                        // aborts the whole answer.
                                                        String uid = imageObject.getString("uid");
                                                        String isPrivate = imageObject.getString("is_private");
                                                        String defaultImage = imageObject.getString("is_default");
                                                        String originalUrl;
                                                        // Image Url Loading

                                                        try {
                                                            // URL fallback chain: original2x, then original,
                                                            // then thumb2x, then thumb, each tried only while
                                                            // CommonUtility.isEmpty reports the current value
                                                            // empty. When original2x is absent the value starts
                                                            // as the placeholder URL string. Example: an empty
                                                            // original2x with original present gives original.
                                                            if (imageObject.has("url")) {
                                                                JSONObject urlJSONObject = imageObject.getJSONObject("url");
                                                                if (urlJSONObject.has("original2x")) {
                                                                    originalUrl = urlJSONObject.getString("original2x");
                                                                    Timber.e("fallBackToOriginal2x");
                                                                } else {
                                                                    originalUrl = "https://empty";
                                                                }

                                                                if (CommonUtility.isEmpty(originalUrl)) {
                                                                    if (urlJSONObject.has("original")) {
                                                                        originalUrl = urlJSONObject.getString("original");
                                                                        Timber.e("fallBackToOriginal");
                                                                    }
                                                                }
                                                                if (CommonUtility.isEmpty(originalUrl)) {
                                                                    if (urlJSONObject.has("thumb2x")) {
                                                                        originalUrl = urlJSONObject.getString("thumb2x");
                                                                    }
                                                                }
                                                                if (CommonUtility.isEmpty(originalUrl)) {
                                                                    if (urlJSONObject.has("thumb")) {
                                                                        originalUrl = urlJSONObject.getString("thumb");
                                                                    }
                                                                }
                                                            } else {
                                                                originalUrl = "https://empty";
                                                            }
                                                        } catch (Exception e) {
                                                            // Any exception while reading the url object, such
                                                            // as url not being an object, yields the placeholder
                                                            // URL for this photo only.
                                                            originalUrl = "https://empty";
                                                        }

                                                        // is_private and is_default count as true only for
                                                        // the exact text 1. The member-level access, request
                                                        // and private-count values are copied into every
                                                        // item.
                                                        datamodelItem = new SearchImagesModel(
                                                                (isPrivate.equalsIgnoreCase("1")),
                                                                (defaultImage.equalsIgnoreCase("1")),
                                                                isPrivatePhotoUnlocked,
                                                                has_requested_private_photo,
                                                                uid,
                                                                profile_uid,
                                                                0,
                                                                private_count,
                                                                originalUrl
                                                        );

                                                        // always add default image in begining

                                                        if (datamodelItem.isDefault()) {
                                                            // Default photos are inserted at the front. Example:
                                                            // photos A, B (default), C give B, A, C; with two
                                                            // defaults, the later one ends up first.
                                                            datamodel.add(0, datamodelItem);
                                                        } else {
                                                            datamodel.add(datamodelItem);
                                                        }

                                                    }

                                                    if (datamodel.isEmpty()) {

                                                        datamodelItem = new SearchImagesModel(
                                                                false,
                                                                true,
                                                                isPrivatePhotoUnlocked,
                                                                has_requested_private_photo,
                                                                Constants.NONE_TYPE,
                                                                profile_uid,
                                                                0,
                                                                private_count,
                                                                "https://empty"
                                                        );

                                                        datamodel.add(datamodelItem);
                                                    }

                                                    // One locked-private item is appended after the real
                                                    // photos when the first item shows a positive
                                                    // private count and no access. Because those values
                                                    // are copied from the member, this means
                                                    // private_count above zero with access off. Its URL
                                                    // field holds the marker text privatePhotoItem
                                                    // rather than an address.
                                                    if (datamodel.get(0).getPrivateCount() > 0
                                                            && !datamodel.get(0).isPrivate_photo_access()) {
                                                        SearchImagesModel datamodelItem1 = new SearchImagesModel(
                                                                true,
                                                                false,
                                                                isPrivatePhotoUnlocked,
                                                                has_requested_private_photo,
                                                                "private",
                                                                profile_uid,
                                                                0,
                                                                private_count,
                                                                "privatePhotoItem"
                                                        );
                                                        datamodel.add(datamodelItem1);
                                                    }

                                                } else {
                                                    // no photos listed: show a placeholder, plus the private item if locked
                                                    if (private_count > 0) {
                                                        // An empty photo array with private photos gives a
                                                        // locked member a placeholder marked onlyPrivate
                                                        // plus the private item. An unlocked member with
                                                        // private photos gets an empty list.
                                                        if (!isPrivatePhotoUnlocked) {
                                                            SearchImagesModel datamodelItem = new SearchImagesModel(
                                                                    false,
                                                                    true,
                                                                    isPrivatePhotoUnlocked,
                                                                    has_requested_private_photo,
                                                                    "onlyPrivate",
                                                                    profile_uid,
                                                                    0,
                                                                    private_count,
                                                                    "https://empty"
                                                            );
                                                            datamodel.add(datamodelItem);

                                                            SearchImagesModel datamodelItem1 = new SearchImagesModel(
                                                                    true,
                                                                    false,
                                                                    isPrivatePhotoUnlocked,
                                                                    has_requested_private_photo,
                                                                    "private",
                                                                    profile_uid,
                                                                    0,
                                                                    private_count,
                                                                    "privatePhotoItem"
                                                            );
                                                            datamodel.add(datamodelItem1);
                                                        }
                                                    } else {
                                                        // An empty photo array and no private count give a
                                                        // single NONE_TYPE placeholder so the list is never
                                                        // empty in this branch.
                                                        SearchImagesModel datamodelItem = new SearchImagesModel(
                                                                false,
                                                                true,
                                                                isPrivatePhotoUnlocked,
                                                                has_requested_private_photo,
                                                                Constants.NONE_TYPE,
                                                                profile_uid,
                                                                0,
                                                                private_count,
                                                                "https://empty"
                                                        );
                                                        datamodel.add(datamodelItem);
                                                    }
                                                }
                                            }
                                        }

                                        //  data model merged into main map

                                        searchMapLightBoxData.put(
                                                profile_uid,
                                                datamodel
                                        );

                                    }
                                }

                                // added light box data to main data model

                                updateSearchMapWithLightBoxData(searchMapLightBoxData);

                                // all data loaded post to event bus

                                EventBus.getDefault().post(new EventBean(8756102, lastSearch));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSONException midway posts 67508 and skips the merge, leaving
                // searchMapLightBoxData with only the members parsed so far.
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(67508));
            }
        }
    }

    // for adding map data with light box data later

    private void updateSearchMapWithLightBoxData(LinkedHashMap<String, List<SearchImagesModel>> searchMapLightBoxData) {
        // Walks the whole cache, not just the last page, and replaces the image list of each
        // cached model whose uid has light-box data. Models from other pages with no entry keep
        // their lists. An empty light-box list still replaces the seeded single image.
        LinkedHashMap<String, List<SearchImagesModel>> lightBoxMap = searchMapLightBoxData;
        for (Map.Entry<String, Object> entryForMap : ModelManager.getInstance().getCacheManager().searchMapResults.entrySet()) {

            // Only the two model types built by the search parser are updated; other value types
            // in the cache are left alone.
            if (entryForMap.getValue() instanceof CommonResultModel) {
                String profileUID = entryForMap.getKey();
                if (lightBoxMap.containsKey(profileUID)) {
                    List<SearchImagesModel> listedImageModel = lightBoxMap.get(profileUID);
                    ((CommonResultModel) entryForMap.getValue()).setSearchImagesModelList(listedImageModel);
                }
            } else if (entryForMap.getValue() instanceof FeaturedSearchModel) {
                String profileUID = entryForMap.getKey();
                if (lightBoxMap.containsKey(profileUID)) {
                    List<SearchImagesModel> listedImageModel = lightBoxMap.get(profileUID);
                    ((FeaturedSearchModel) entryForMap.getValue()).setSearchImagesModelList(listedImageModel);
                }
            }
        }
        // Logs the cache size after the merge.
        Timber.e("mapEnd%s", ModelManager.getInstance().getCacheManager().searchMapResults.size());
    }

    /**
     * Builds the form body for the light-box call. memberUids is each key in map order followed by
     * a comma, and userUid is the given uid. Example: keys u1 and u2 give u1,u2, with a trailing
     * comma; an empty map gives an empty string. Both branches append the same text.
     */
    private HashMap<String, String> getInputLightBox(LinkedHashMap<String, Object> mapListSearch, String uid) {

        HashMap<String, String> inputMapLightBox = new HashMap<>();
        StringBuilder memberUids = new StringBuilder();
        int count = 0;
        for (Map.Entry<String, Object> entry : mapListSearch.entrySet()) {
            if (count > 0) {
                memberUids.append(entry.getKey()).append(",");
            } else {
                ++count;
                memberUids.append(entry.getKey()).append(",");
            }
        }
        inputMapLightBox.put("memberUids", memberUids.toString());
        inputMapLightBox.put("userUid", uid);
        Timber.e("inputMapLightBox=> " + inputMapLightBox.size());
        return inputMapLightBox;
    }
    // saved search list

    public void getSavedSearchList(final Context mContext, String uid) {
        // Loads the saved searches of uid. Parsing updates the cache's saved-search list and posts
        // 301 or 302. A failure only cancels the call and posts nothing.
        Call<String> call;
        String url = "users/" + uid + "/savedsearches";
        call = ApiClient.getClient().create(ApiInterface.class).getSavedSearchList(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String result = response.body();
                    parse(mContext, result);
                } else {
                    // Error bodies are checked for a suspension code first, which posts 40101013
                    // and stops. A null body is skipped with no event; any other error body is
                    // parsed like a success.
                    String responseResult = CommonUtility.convertErrorBodyToString(response);
                    if (responseResult != null) {
                        if (responseResult != null) {
                            if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, responseResult)) {
                                EventBus.getDefault().post(new EventBean(40101013));
                                return;
                            }
                            parse(mContext, responseResult);
                        }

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
     * Unlike the search parser, only Constants.OK counts as success here. 301 is posted whenever a
     * response object exists, even if savedsearches is missing or not an array, and then the
     * cached list stays as it was. Any other status posts 302, and malformed JSON posts nothing.
     */
    public void parse(Context mContext, String result) {
        if (!CommonUtility.isEmpty(result)) {

            try {
                JSONObject responseJSONObject = new JSONObject(result);

                if (responseJSONObject.has("status")) {
                    String status = responseJSONObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {

                        JSONObject responseJSON;
                        if (responseJSONObject.has("metadata")) {
                            JSONObject mJsonObjectMetaData = responseJSONObject.getJSONObject("metadata");
                            // Metadata is applied before the saved searches are read, as in the
                            // other parsers.
                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, mJsonObjectMetaData, true);
                        }
                        if (responseJSONObject.has("response")) {
                            responseJSON = responseJSONObject.getJSONObject("response");
                            if (responseJSON.has("savedsearches")) {

                                if (responseJSON.get("savedsearches") instanceof JSONArray) {

                                    JSONArray savedSearchesJSONArray = responseJSON.getJSONArray("savedsearches");
                                    // A non-empty array replaces the cached list with fresh
                                    // models. An empty one sets a new empty list, so the cache
                                    // does not keep entries that the response no longer lists.
                                    if (savedSearchesJSONArray != null && savedSearchesJSONArray.length() > 0) {
                                        savedSearchModelArrayList = new ArrayList<>();
                                        for (int i = 0; i < savedSearchesJSONArray.length(); i++) {
                                            JSONObject savedSearordersObj = savedSearchesJSONArray.getJSONObject(i);
                                            SavedSearchModel savedSearchModel = new SavedSearchModel();

                                            // Each field is set only when its key is present;
                                            // absent keys leave the model's defaults.
                                            if (savedSearordersObj.has("uid")) {
                                                savedSearchModel.setUid(savedSearordersObj.has("uid") ? savedSearordersObj.getString("uid") : "");
                                            }
                                            if (savedSearordersObj.has("name")) {
                                                savedSearchModel.setName(savedSearordersObj.has("name") ? savedSearordersObj.getString("name") : "");
                                            }
                                            if (savedSearordersObj.has("parameter_string")) {

                                                savedSearchModel.setParameter_string(
                                                        savedSearordersObj.has("parameter_string") ?
                                                                savedSearordersObj.getString("parameter_string") : ""
                                                );


                                            }

                                            savedSearchModelArrayList.add(savedSearchModel);

                                        }
                                        ModelManager.getInstance().getCacheManager().setSavedSearchModelArrayList(savedSearchModelArrayList);
                                    } else {
                                        ModelManager.getInstance().getCacheManager().setSavedSearchModelArrayList(new ArrayList<SavedSearchModel>());
                                    }
                                }
                            }

                            EventBus.getDefault().post(new EventBean(301));
                        }
                    } else {
                        EventBus.getDefault().post(new EventBean(302));
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the user's search locations. An error body that checkBasicAuthError accepts opens the
     * login screen from the given context instead of being parsed; other error bodies are parsed
     * like success bodies. Failures post nothing.
     */
    public void getLocationSearch(final Context mContext, String uid) {
        Call<String> call;
        String url = "users/" + uid + "/locations";
        call = ApiClient.getClient().create(ApiInterface.class).getLocationList(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String result = response.body();
                    parseAndFill(mContext, result);
                } else {
                    String errorResult = CommonUtility.convertErrorBodyToString(response);
                    if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkBasicAuthError(mContext, errorResult)) {
                        Intent loginIntent = new Intent(mContext, LoginHostActivity.class);
                        mContext.startActivity(loginIntent);
                    } else {
                        parseAndFill(mContext, errorResult);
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
     * Same status handling as the saved-search parser: OK only, with 201 posted whenever a
     * response object is present and 202 for any other status. The cached locations are cleared
     * and refilled only for a non-empty locations array, so an empty array or a non-array value
     * keeps the previous ones.
     */
    private void parseAndFill(Context mContext, String result) {

        if (!CommonUtility.isEmpty(result)) {

            try {
                JSONObject responseJSONObject = new JSONObject(result);
                if (responseJSONObject.has("status")) {
                    String status = responseJSONObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        JSONObject responseJSON;
                        if (responseJSONObject.has("metadata")) {
                            JSONObject mJsonObjectMetaData = responseJSONObject.getJSONObject("metadata");
                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, mJsonObjectMetaData, true);
                        }
                        if (responseJSONObject.has("response")) {
                            responseJSON = responseJSONObject.getJSONObject("response");
                            if (responseJSON.has("locations")) {

                                if (responseJSON.get("locations") instanceof JSONArray) {

                                    JSONArray locationJSONArray = responseJSON.getJSONArray("locations");
                                    if (locationJSONArray != null && locationJSONArray.length() > 0) {
                                        searchLocationModelArrayList = new ArrayList<>();
                                        for (int i = 0; i < locationJSONArray.length(); i++) {
                                            JSONObject locationObj = locationJSONArray.getJSONObject(i);
                                            SearchLocationModel searchLocationModel = new SearchLocationModel();

                                            // Each field is copied as text only when present; lat
                                            // and lon stay strings, with no conversion to numbers.
                                            if (locationObj.has("uid")) {
                                                searchLocationModel.setUid(locationObj.has("uid") ? locationObj.getString("uid") : "");
                                            }
                                            if (locationObj.has("country")) {
                                                searchLocationModel.setCountry(locationObj.has("country") ? locationObj.getString("country") : "");
                                            }
                                            if (locationObj.has("name")) {
                                                searchLocationModel.setName(locationObj.has("name") ? locationObj.getString("name") : "");
                                            }
                                            if (locationObj.has("city")) {
                                                searchLocationModel.setCity(locationObj.has("city") ? locationObj.getString("city") : "");
                                            }
                                            if (locationObj.has("lat")) {
                                                searchLocationModel.setLat(locationObj.has("lat") ? locationObj.getString("lat") : "");
                                            }
                                            if (locationObj.has("lon")) {
                                                searchLocationModel.setLon(locationObj.has("lon") ? locationObj.getString("lon") : "");
                                            }
                                            if (locationObj.has("region")) {
                                                searchLocationModel.setRegion(locationObj.has("region") ? locationObj.getString("region") : "");
                                            }
                                            if (locationObj.has("is_primary")) {
                                                searchLocationModel.setIs_primary(locationObj.has("is_primary") ? locationObj.getString("is_primary") : "");
                                            }
                                            if (locationObj.has("zip")) {
                                                searchLocationModel.setZip(
                                                        locationObj.has("zip") ?
                                                                locationObj.getString("zip") : ""
                                                );
                                            }

                                            searchLocationModelArrayList.add(searchLocationModel);

                                        }

                                        // Clear followed by addAll keeps the cache's own list
                                        // object, so code holding that reference sees the new
                                        // contents.
                                        ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.clear();
                                        ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.addAll(searchLocationModelArrayList);
                                    }
                                }
                            }
                            EventBus.getDefault().post(new EventBean(201));
                        }
                    } else {
                        EventBus.getDefault().post(new EventBean(202));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends id and status dismissed to the nag-bar status endpoint. Neither a response nor a
     * failure posts an event or changes state, so callers get no confirmation.
     */
    public void dismissNagBar(String uid, int id) {

        Call<String> call;
        String url = "users/" + uid + "/settings/update-profile-nag-bar-status";
        // The map holds Object values, so the id goes in as an Integer next to the string status.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", "dismissed");

        call = ApiClient.getClient().create(ApiInterface.class).dismissNagBar(url, map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String result = response.body();
                } else {
                    String responseResult = CommonUtility.convertErrorBodyToString(response);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });

    }

    /**
     * Requests the active nag bar. Success and error bodies both go to the same parser, which
     * posts only when the status is OK and a nag_bar object exists.
     */
    public void fetchNagBar(String uid) {
        Call<String> call;
        String url = "users/" + uid + "/settings/active-nag-bar";
        call = ApiClient.getClient().create(ApiInterface.class).getNagBar(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String result = response.body();
                    parseAndNotifyNag(result);
                } else {
                    String responseResult = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotifyNag(responseResult);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Posts 4012013 carrying the raw nag_bar JSONObject. Every other outcome, including a
     * malformed body, posts nothing.
     */
    private void parseAndNotifyNag(String result) {

        if (!CommonUtility.isEmpty(result)) {

            try {
                JSONObject responseJSONObject = new JSONObject(result);
                if (responseJSONObject.has("status")) {
                    String status = responseJSONObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {

                        JSONObject responseJSON;
                        if (responseJSONObject.has("response")) {
                            responseJSON = responseJSONObject.getJSONObject("response");
                            if (responseJSON.has("nag_bar")) {
                                // getJSONObject throws if nag_bar is not an object, which ends in
                                // the catch with no event.
                                JSONObject dataNagBar = responseJSON.getJSONObject("nag_bar");
                                EventBus.getDefault().post(new EventBean(4012013, dataNagBar));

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
     * Posts the map as a new saved search. Success bodies are tagged savenew; error bodies are
     * checked for a suspension code first, which posts 40101013 and stops, then tagged Fail.
     */
    public void saveNewSearch(final Context mContext, String uid, HashMap<String, Object> map) {

        Call<String> call;
        String url = "users/" + uid + "/savedsearches";
        call = ApiClient.getClient().create(ApiInterface.class).saveNewSearch(url, map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {
                    String result = response.body();
                    parseAndNotify(result, "savenew");
                } else {
                    String responseResult = CommonUtility.convertErrorBodyToString(response);
                    if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, responseResult)) {
                        EventBus.getDefault().post(new EventBean(40101013));
                        return;
                    }
                    parseAndNotify(responseResult, "Fail");

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });

    }

    /**
     * Deletes one saved search, with its id as the last path segment. Bodies are tagged delete on
     * success or Fail on error, without a suspension check.
     */
    public void deleteSavedSearch(String uid, String selectedSavedSearchID) {
        Call<String> call;
        String url = "users/" + uid + "/savedsearches/" + selectedSavedSearchID;

        call = ApiClient.getClient().create(ApiInterface.class).deleteSaveSearch(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {
                    String result = response.body();
                    parseAndNotify(result, "delete");
                } else {
                    String responseResult = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotify(responseResult, "Fail");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Maps status and tag to an event: status OK with tag savenew gives 304, status OK with any
     * other tag gives 305, and any other status gives 306; the tag travels with the event.
     * Example: a successful delete posts 305 with delete. An empty body, a missing status or
     * malformed JSON posts nothing.
     */
    private void parseAndNotify(String result, String strResult) {
        if (!CommonUtility.isEmpty(result)) {
            try {
                JSONObject responseJSONObject = new JSONObject(result);
                if (responseJSONObject.has("status")) {
                    String status = responseJSONObject.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        if (strResult.equalsIgnoreCase("savenew")) {
                            EventBus.getDefault().post(new EventBean(304, strResult));

                        } else
                            EventBus.getDefault().post(new EventBean(305, strResult));

                    } else {
                        EventBus.getDefault().post(new EventBean(306, strResult));
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the last SMS search for the given user through the main client. A success only feeds
     * metadata to the metadata manager. An error body with a suspension code posts 40101013, and
     * nothing else posts an event.
     */
    public void savedLastSearchSMS(final Context mContext, final String userUID, final HashMap<String, String> inputSMS) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.saveLastSearchSMS(userUID, inputSMS).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String result = response.body();
                    try {
                        JSONObject mJsonObject = new JSONObject(result);
                        if (mJsonObject.has("metadata")) {
                            JSONObject mJsonObjectMetaData = mJsonObject.getJSONObject("metadata");
                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, mJsonObjectMetaData, true);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    String responseResult = CommonUtility.convertErrorBodyToString(response);
                    if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, responseResult)) {
                        EventBus.getDefault().post(new EventBean(40101013));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Failures only cancel the call; no event is posted.
                call.cancel();
            }
        });

    }
}
