/*
 * Turns data for three interest lists into CommonInterestModel items, appends them to the cache
 * manager's interestResults list and reports each outcome as an EventBus post. A type code picks
 * the list: "1", "2", or anything else. getResults fetches one page over Retrofit as a raw string
 * and passes the body, or a non-suspension error body, to parseAndCacheData. That method checks
 * the status and hands the object to parseAndFillData, which reads metadata, profile-completion
 * state, each profile's fields and its badge icons. The three transform methods build the same
 * models from GraphQL query rows. Each building path first assigns a fresh list to the shared
 * localItemsSearch field and copies it into the cache only at the end, so results reach callers
 * only through EventBean codes.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.torrevel.seekingarrangement.GetFavoritedMeQuery;
import com.torrevel.seekingarrangement.GetFavoritesQuery;
import com.torrevel.seekingarrangement.GetViewedMeQuery;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.CommonInterestModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class InterestsManager {
    /**
     * Holds the models built by the latest parse or transform call. Each such call assigns a new
     * list before filling it, and the cache receives the items through addAll, so the cache's list
     * is a separate list that later reassignments of this field do not change.
     */
    private ArrayList<Object> localItemsSearch = null;

    // retrofit calls
    public void getResults(final Context context, final String url, final String tag, final boolean isFirst, int page_no, String deepLinkArgs) {
        // A new service is created from ApiClient's client on every call. The tag picks the
        // endpoint and is then passed on as the parser's type, so both must use the same codes:
        // "1" for viewed-me, "2" for favorited-me, anything else for my favorites. The comparison
        // ignores case, and a null tag throws before any request is made.
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<String> call;
        if (tag.equalsIgnoreCase("1")) {
            call = apiService.getInterestResultViewMe(url, page_no, deepLinkArgs);
        } else if (tag.equalsIgnoreCase("2")) {
            call = apiService.getInterestResultFavMe(url, page_no, deepLinkArgs);
        } else {
            call = apiService.getInterestResultMyFav(url, page_no, deepLinkArgs);
        }

        // The trace is stopped in onResponse, on both the success and the error-body paths, and in
        // onFailure.
        CommonUtility.startTrace("InterestApi");
        // enqueue returns at once and runs the request asynchronously; Retrofit then calls exactly
        // one of onResponse or onFailure, and each path ends in a parse or an EventBus post.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonUtility.stopTrace();
                // A 2xx status sends the raw body to the parser, where the body's own status field
                // still decides between the data path and the 602 error event.
                if (response.isSuccessful()) {
                    String responseBody = response.body();
                    Timber.e("resInterest=" + responseBody);
                    parseAndCacheData(context, responseBody, tag, isFirst, url);
                } else {
                    // For a non-2xx response the error body is read as a string; when none comes
                    // back, the 67506 event is posted and nothing is parsed.
                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    if (errorBody != null) {
                        Timber.e("resInterestFailed=" + errorBody);

                        // The suspension check runs before any parsing. When it returns true, only
                        // the 40101013 event is posted and the cache is left alone. Otherwise the
                        // error body goes through the same parser as a success body, so a JSON
                        // error with a non-OK status ends in the 602 event carrying its message.
                        boolean isSuspended_non_paid = ModelManager.getInstance()
                                .getCheckAndReturnStickWarningStatusManager()
                                .checkSuspensionCode(context, errorBody);
                        if (isSuspended_non_paid) {
                            EventBus.getDefault().post(new EventBean(40101013));
                        } else {
                            parseAndCacheData(context,errorBody, tag, isFirst, url);
                        }
                    } else {
                        EventBus.getDefault().post(new EventBean(67506));
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                CommonUtility.stopTrace();
                // The failed call is cancelled before the 67506 event is posted, and no retry is
                // made here, so the page stays unloaded until getResults is called again.
                call.cancel();
                Timber.e("resRetro=failed");
                EventBus.getDefault().post(new EventBean(67506));
            }
        });
    }

    // parse the result
    public void parseAndCacheData(Context context, String result, String type, boolean isFirst, String deepLink) {
        // Expects a JSON object string. Anything else, including a top-level array, makes the
        // JSONObject constructor throw and ends in the 67506 event. type and isFirst pass straight
        // through to parseAndFillData, which must receive the same type code that chose the
        // endpoint.
        try {
            JSONObject jResponse = new JSONObject(result);
            // When the body has no status key, neither branch runs and no event is posted for that
            // page.
            if (jResponse.has("status")) {
                String statuses = jResponse.getString("status");
                // Only a status equal to Constants.OK, ignoring case, reaches the data path; any
                // other value is handled as an API error.
                if (statuses.equalsIgnoreCase(Constants.OK)) {
                    parseAndFillData(context, jResponse, type, isFirst);
                } else {
                    // The two default strings survive unless error.message_detail exists and is
                    // not itself an object; in that case both are replaced. A missing message key
                    // then throws, and so does a missing error object, turning the result into the
                    // 67506 event instead of 602. Example: a non-OK status whose message_detail is
                    // an object posts 602 with the two defaults.
                    String msg = "API Error";
                    String msg_detail = "Some unknown error occurred.";
                    JSONObject jo_error = jResponse.getJSONObject("error");
                    if (jo_error.has("message_detail")) {
                        if (!(jo_error.get("message_detail") instanceof JSONObject)) {
                            msg_detail = jo_error.getString("message_detail");
                            msg = jo_error.getString("message");
                        }
                    }

                    EventBus.getDefault().post(new EventBean(602, msg, msg_detail));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(67506));
        } catch (Exception e) {
            // Exceptions inside parseAndFillData are caught there and never reach these blocks;
            // both blocks post the same 67506 event.
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(67506));
        }
    }

    // fill the result list from the parsed response
    private void parseAndFillData(Context context, JSONObject response, String type, boolean isFirst) {
        // Reads the response in a fixed order: metadata, verification flags, the list chosen by
        // type, profile-completion steps, then each profile. Any exception not caught by an inner
        // try aborts the whole page with the 67506 event. Examples are a missing response key or a
        // non-numeric is_interacted. Because the cache append comes after the loop, none of the
        // profiles built so far are kept.
        try {
            Resources res = context.getResources();
            if (response.has("metadata")) {
                JSONObject jo_metadata = response.getJSONObject("metadata");
                // Metadata is applied before the response key is read, so it is stored even when
                // the rest of the parse fails later.
                ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, jo_metadata, true);
            }
            JSONObject data = response.getJSONObject("response");

            // verification badge
            boolean hasVerificationBadge = data.has("has_verification_badge") && data.getBoolean("has_verification_badge");
            // Both verification values are read once and apply to every profile on the page. A
            // missing phase counts as 1, and a non-numeric one makes getInt throw, which aborts
            // the page.
            int verificationPhase = 1;
            if (data.has("verification_phase")) {
                verificationPhase = data.getInt("verification_phase");
            }

            JSONObject profiles;
            // Each list type keeps its profiles under a different key: profiles, favorited_by or
            // favorites. A missing key is replaced just below by an object with an empty data
            // array, so that page takes the empty-page branches instead of failing.
            if (type.equalsIgnoreCase("1")) { // viewed me
                profiles = (data.has("profiles")) ? data.getJSONObject("profiles") : null;
            } else if (type.equalsIgnoreCase("2")) { // favorited me
                profiles = (data.has("favorited_by")) ? data.getJSONObject("favorited_by") : null;
            } else { // my favorites
                profiles = (data.has("favorites")) ? data.getJSONObject("favorites") : null;
            }
            if (profiles == null) {
                profiles = new JSONObject().put("data", new JSONArray());
            }

            // isData is true only for a non-empty data array. If the chosen object has no data key
            // at all, get throws here and the page ends in the 67506 event.
            boolean isData = (profiles.get("data") instanceof JSONArray && profiles.getJSONArray("data").length() > 0);

            // The list is replaced before any early return, so after an empty or
            // incomplete-profile page it is empty rather than holding the previous page's items.
            localItemsSearch = new ArrayList<>();

            // Completion state is read only when profile_nag_steps is an object. The percentage is
            // cached as given, and only exactly 100 marks the profile complete: 99 clears the
            // flag.
            if (data.has("profile_nag_steps") && data.get("profile_nag_steps") instanceof JSONObject) {
                JSONObject jo_profile_nag_steps = data.getJSONObject("profile_nag_steps");
                if (jo_profile_nag_steps.has("percentage")) {
                    int percent = jo_profile_nag_steps.getInt("percentage");
                    ModelManager.getInstance().getCacheManager().setActual_nag_percentage(percent);
                    if (percent == 100) {
                        ModelManager.getInstance().getCacheManager().setCompleteProfile(true);
                    } else {
                        ModelManager.getInstance().getCacheManager().setCompleteProfile(false);
                    }
                }

                // steps read before a parse error keep their values, the rest stay 0
                int basic_step = 0, appearance_step = 0, personal_step = 0, photos_step = 0, location_step = 0, desc_step = 0;

                if (jo_profile_nag_steps.has("status")) {
                    try {
                        JSONObject jo_status = jo_profile_nag_steps.getJSONObject("status");
                        basic_step = jo_status.has("basic") ? jo_status.getInt("basic") : 0;
                        appearance_step = jo_status.has("appearance") ? jo_status.getInt("appearance") : 0;
                        personal_step = jo_status.has("personal") ? jo_status.getInt("personal") : 0;
                        photos_step = jo_status.has("photos") ?  jo_status.getInt("photos") : 0;
                        location_step = jo_status.has("location") ? jo_status.getInt("location") : 0;
                        desc_step = jo_status.has("description") ? jo_status.getInt("description") : 0;
                    } catch (JSONException ev) {
                        ev.printStackTrace();
                    }
                }

                // missing_step names the first step whose status is 0, checked in a fixed order;
                // photos is reported as photo and description as desc, and the result is empty
                // when no step is 0. Example: basic=1, appearance=1, personal=0, photos=0 gives
                // personal. With no status object at all, every step is 0 and the result is basic.
                String missing_step;
                if (basic_step == 0) {
                    missing_step = "basic";
                } else if (appearance_step == 0) {
                    missing_step = "appearance";
                } else if (personal_step == 0) {
                    missing_step = "personal";
                } else if (photos_step == 0) {
                    missing_step = "photo";
                } else if (location_step == 0) {
                    missing_step = "location";
                } else if (desc_step == 0) {
                    missing_step = "desc";
                } else {
                    missing_step = "";
                }

                // Only a first page with no profiles posts 603 with the missing step and returns,
                // which skips the 601 empty-page event below. A later empty page, or any page
                // without profile_nag_steps, goes on to the checks that follow.
                if (!isData && isFirst) {
                    EventBus.getDefault().post(new EventBean(603, missing_step));
                    return;
                }
            }

            // A data value that is not an array ends the parse without posting any event and
            // without touching the cache.
            if (!(profiles.get("data") instanceof JSONArray)) {
                return;
            }

            JSONArray ja_data = profiles.getJSONArray("data");

            // An empty array skips the loop. On the first page the empty local list is appended
            // and 601 is posted with "no". On a later page 601 is posted with "yes", the same
            // value a page with items produces.
            if (ja_data.length() <= 0) {
                if (isFirst) {
                    ModelManager.getInstance().getCacheManager().interestResults.addAll(localItemsSearch);
                    EventBus.getDefault().post(new EventBean(601, "no"));
                } else {
                    EventBus.getDefault().post(new EventBean(601, "yes"));
                }
                return;
            }

            // Each entry must be a JSON object; a non-object entry makes getJSONObject throw and
            // aborts the whole page. Missing scalar fields mostly fall back to an empty string.
            // When a whole block such as profile_pic, pivot or profile_attributes is absent, the
            // matching model fields are left unset.
            for (int i = 0; i < ja_data.length(); i++) {
                JSONObject jo_profile = ja_data.getJSONObject(i);
                CommonInterestModel myResult = new CommonInterestModel();
                ArrayList<Drawable> drawableList = new ArrayList<>();
                String uid = jo_profile.has("uid") ? jo_profile.getString("uid") : "";
                String conversation_id = jo_profile.has("conversation_uid") ? jo_profile.getString("conversation_uid") : "";
                myResult.setUid(uid);
                myResult.setConversationId(conversation_id);
                // Without a profile_pic key the image URL is not set at all, and a present value
                // that is not an object gets the fallback URL. For an object, a non-empty thumb2x
                // wins, then thumb, then the fallback. If reading thumb2x throws, the catch tries
                // thumb and otherwise keeps the fallback assigned above.
                if (jo_profile.has("profile_pic")) {
                    String profile_pic = "https://empty";
                    if (jo_profile.get("profile_pic") == null) {
                        myResult.setImageUrl(profile_pic);
                    } else if (jo_profile.get("profile_pic") instanceof JSONObject) {
                        JSONObject jo_profile_pic_object = jo_profile.getJSONObject("profile_pic");
                        try {
                            if (jo_profile_pic_object.has("thumb2x")) {
                                String thumb2x = jo_profile_pic_object.getString("thumb2x");
                                if (!CommonUtility.isEmpty(thumb2x)) {
                                    myResult.setImageUrl(thumb2x);
                                } else {
                                    profile_pic = jo_profile_pic_object.has("thumb") ?
                                            jo_profile_pic_object.getString("thumb") : "https://empty";
                                    myResult.setImageUrl(profile_pic);
                                }
                            } else {
                                profile_pic = jo_profile_pic_object.has("thumb") ?
                                        jo_profile_pic_object.getString("thumb") : "https://empty";
                                myResult.setImageUrl(profile_pic);
                            }
                        } catch (Exception ev) {
                            if (jo_profile_pic_object.has("thumb")) {
                                profile_pic = jo_profile_pic_object.getString("thumb");
                            }
                            myResult.setImageUrl(profile_pic);
                        }
                    } else {
                        myResult.setImageUrl(profile_pic);
                    }
                }
                // The new flag is set only when pivot is an object. pivot.is_unread decides when
                // present; otherwise the profile's own profileviews_is_unread is used. Only the
                // string 1 counts as new; any other value gives false, and with neither key the
                // flag stays unset.
                if (jo_profile.has("pivot")) {
                    if (jo_profile.get("pivot") instanceof JSONObject) {
                        JSONObject jo_pivot = jo_profile.getJSONObject("pivot");
                        if (jo_pivot.has("is_unread")) {
                            String isUnread = jo_pivot.getString("is_unread");
                            myResult.setNew(isUnread.equalsIgnoreCase("1"));
                        } else {
                            if (jo_profile.has("profileviews_is_unread")) {
                                String isUnread = jo_profile.getString("profileviews_is_unread");
                                myResult.setNew(isUnread.equalsIgnoreCase("1"));
                            }
                        }
                    }
                }
                if (jo_profile.has("photos_count")) {
                    myResult.setPhotos_count(jo_profile.getInt("photos_count"));
                }
                // favoritedMe is true only when favorited_by is a non-empty array, for every list
                // type. myFavorite follows the same test for types 1 and 2. For any other type it
                // is true in all four branches, whatever favorited_by holds.
                if (jo_profile.has("favorited_by")) {
                    if (jo_profile.get("favorited_by") instanceof JSONArray) {
                        JSONArray ja_fav = jo_profile.getJSONArray("favorited_by");
                        if (ja_fav.length() > 0) {
                            myResult.setFavoritedMe(true);
                            if (type.equalsIgnoreCase("1")) {
                                myResult.setMyFavorite(true);
                            } else if (type.equalsIgnoreCase("2")) {
                                myResult.setMyFavorite(true);
                            } else {
                                myResult.setMyFavorite(true);
                            }
                        } else {
                            myResult.setFavoritedMe(false);
                            if (type.equalsIgnoreCase("1")) {
                                myResult.setMyFavorite(false);
                            } else if (type.equalsIgnoreCase("2")) {
                                myResult.setMyFavorite(false);
                            } else {
                                myResult.setMyFavorite(true);
                            }
                        }
                    } else {
                        myResult.setFavoritedMe(false);
                        if (type.equalsIgnoreCase("1")) {
                            myResult.setMyFavorite(false);
                        } else if (type.equalsIgnoreCase("2")) {
                            myResult.setMyFavorite(false);
                        } else {
                            myResult.setMyFavorite(true);
                        }
                    }
                } else {
                    myResult.setFavoritedMe(false);
                    if (type.equalsIgnoreCase("1")) {
                        myResult.setMyFavorite(false);
                    } else if (type.equalsIgnoreCase("2")) {
                        myResult.setMyFavorite(false);
                    } else {
                        myResult.setMyFavorite(true);
                    }
                }

                // is_interacted is read as an int and stored as its decimal string, so 1 becomes
                // "1". A non-numeric value throws outside any inner try and aborts the page. The
                // three membership flags are copied as strings and are empty when absent.
                String isInteracted = jo_profile.has("is_interacted") ? String.valueOf(jo_profile.getInt("is_interacted")) : "";
                myResult.setIs_interacted(isInteracted);
                String is_approved = jo_profile.has("is_approved") ? jo_profile.getString("is_approved") : "";
                myResult.setIs_approved(is_approved);
                String is_premium_member = jo_profile.has("is_premium_member") ? jo_profile.getString("is_premium_member") : "";
                myResult.setIs_premium_member(is_premium_member);
                String is_diamond_member = jo_profile.has("is_diamond_member") ? jo_profile.getString("is_diamond_member") : "";
                myResult.setIs_diamond_member(is_diamond_member);
                // Any exception in this block stops the remaining badges and skips setBadgesList.
                // A badge object missing value, enabled or eligible is one such case: that profile
                // then gets no badge icons, while founder and ID flags already set remain. Icons
                // are added in this order: Facebook, Instagram, LinkedIn, photo, college,
                // background check, income, age.
                if (jo_profile.has("badges")) {
                    try {
                        JSONObject jo_badges = jo_profile.getJSONObject("badges");
                        if (jo_badges.has("founder")) {
                            JSONObject founder = jo_badges.getJSONObject("founder");
                            if (founder.has("value")) {
                                myResult.setFounder(founder.getBoolean("value"));
                            }
                        }
                        // setIDVerified is called only when the identification value is true; a
                        // false value leaves the field unset.
                        if (jo_badges.has("identification") && jo_badges.getJSONObject("identification").getBoolean("value")) {
                            // The ID badge is withheld only when the viewer has no verification
                            // badge and the phase is not 1; with the default phase 1 it is always
                            // shown. Example: hasVerificationBadge=false, phase=2 gives false; hasVerificationBadge=false, phase=1
                            // gives true.
                            if (!hasVerificationBadge && verificationPhase != 1) {
                                myResult.setIDVerified(false);
                            } else {
                                myResult.setIDVerified(true);
                            }
                        }
                        if (jo_badges.has("facebook")) {
                            JSONObject fb_object = jo_badges.getJSONObject("facebook");
                            if (fb_object.getBoolean("value") && fb_object.getBoolean("enabled")) {
                                if (!hasVerificationBadge && verificationPhase != 1) {
                                    // Same masking rule as the ID badge: a question-mark icon
                                    // stands in for the real one when hasVerificationBadge is false and the phase
                                    // is not 1.
                                    drawableList.add(res.getDrawable(R.drawable.ic_question));
                                } else {
                                    drawableList.add(res.getDrawable(R.drawable.ic_fb));
                                }
                            }
                        }
                        if (jo_badges.has("instagram")) {
                            JSONObject insta_object = jo_badges.getJSONObject("instagram");
                            if (insta_object.getBoolean("value") && insta_object.getBoolean("enabled")) {
                                if (!hasVerificationBadge && verificationPhase != 1) {
                                    drawableList.add(res.getDrawable(R.drawable.ic_question));
                                } else {
                                    drawableList.add(res.getDrawable(R.drawable.ic_insta));
                                }
                            }
                        }
                        if (jo_badges.has("linkedin")) {
                            JSONObject linkedin_object = jo_badges.getJSONObject("linkedin");
                            if (linkedin_object.getBoolean("value") && linkedin_object.getBoolean("enabled")) {
                                if (!hasVerificationBadge && verificationPhase != 1) {
                                    drawableList.add(res.getDrawable(R.drawable.ic_question));
                                } else {
                                    drawableList.add(res.getDrawable(R.drawable.ic_lin));
                                }
                            }
                        }
                        if (jo_badges.has("photo")) {
                            JSONObject photo_object = jo_badges.getJSONObject("photo");
                            if (photo_object.getBoolean("value") && photo_object.getBoolean("enabled")) {
                                if (!hasVerificationBadge && verificationPhase != 1) {
                                    drawableList.add(res.getDrawable(R.drawable.ic_question));
                                } else {
                                    drawableList.add(res.getDrawable(R.drawable.ic_photo));
                                }
                            }
                        }
                        // The college icon needs only value. The background check needs value and
                        // eligible, while the other icons need value and enabled.
                        if (jo_badges.has("college_member")) {
                            JSONObject college_object = jo_badges.getJSONObject("college_member");
                            if (college_object.getBoolean("value")) {
                                if (!hasVerificationBadge && verificationPhase != 1) {
                                    drawableList.add(res.getDrawable(R.drawable.ic_question));
                                } else {
                                    drawableList.add(res.getDrawable(R.drawable.ic_college));
                                }
                            }
                        }
                        if (jo_badges.has("background_check")) {
                            JSONObject busi_object = jo_badges.getJSONObject("background_check");
                            if (busi_object.getBoolean("value") && busi_object.getBoolean("eligible")) {
                                if (!hasVerificationBadge && verificationPhase != 1) {
                                    drawableList.add(res.getDrawable(R.drawable.ic_question));
                                } else {
                                    drawableList.add(res.getDrawable(R.drawable.ic_bgverified));
                                }
                            }
                        }
                        if (jo_badges.has("income")) {
                            JSONObject income_object = jo_badges.getJSONObject("income");
                            if (income_object.getBoolean("value") && income_object.getBoolean("enabled")) {
                                if (!hasVerificationBadge && verificationPhase != 1) {
                                    drawableList.add(res.getDrawable(R.drawable.ic_question));
                                } else {
                                    drawableList.add(res.getDrawable(R.drawable.ic_income));
                                }
                            }
                        }
                        if (jo_badges.has("age")) {
                            JSONObject age_object = jo_badges.getJSONObject("age");
                            if (age_object.getBoolean("value") && age_object.getBoolean("enabled")) {
                                if (!hasVerificationBadge && verificationPhase != 1) {
                                    drawableList.add(res.getDrawable(R.drawable.ic_question));
                                } else {
                                    drawableList.add(res.getDrawable(R.drawable.ic_age));
                                }
                            }
                        }
                        myResult.setBadgesList(drawableList);
                    } catch (Exception ea) {
                        // do nothing
                    }
                }
                // is_online defaults to 0 when absent, and a non-numeric value throws and aborts
                // the page.
                myResult.setIs_online(jo_profile.has("is_online") ? jo_profile.getInt("is_online") : 0);
                String is_background_checked = jo_profile.has("is_background_checked") ? jo_profile.getString("is_background_checked") : "";
                myResult.setIs_background_checked(is_background_checked);
                String age = jo_profile.has("age") ? jo_profile.getString("age") : "";
                myResult.setAge(age);
                // Each attribute is an array whose first entry is used, and an empty array leaves
                // that field unset. sex and username fall back to an empty string when the entry
                // has no value, and an empty username is replaced with the no_username string
                // resource. account_type has no fallback, so a first entry without value aborts
                // the page.
                if (jo_profile.has("profile_attributes")) {
                    JSONObject attributes = jo_profile.getJSONObject("profile_attributes");
                    if (attributes.has("sex")) {
                        JSONArray ja_sex = attributes.getJSONArray("sex");
                        if (ja_sex.length() > 0) {
                            JSONObject jo_sex = ja_sex.getJSONObject(0);
                            String sex = "";
                            if (jo_sex.has("value")) {
                                sex = jo_sex.getString("value");
                            }
                            myResult.setSex(sex);
                        }
                    }
                    if (attributes.has("account_type")) {
                        JSONArray ja_account_type = attributes.getJSONArray("account_type");
                        if (ja_account_type.length() > 0) {
                            JSONObject jo_type = ja_account_type.getJSONObject(0);
                            String type_value = jo_type.getString("value");
                            myResult.setAccountType(type_value);
                        }
                    }

                    if (attributes.has("username")) {
                        JSONArray ja_username = attributes.getJSONArray("username");
                        if (ja_username.length() > 0) {
                            JSONObject jo_name = ja_username.getJSONObject(0);
                            String username = "";
                            if (jo_name.has("value")) {
                                username = jo_name.getString("value");
                                if (username.isEmpty()) {
                                    username = context.getString(R.string.no_username);
                                }
                            }
                            myResult.setName(username);
                        }
                    }
                }

                // The secondary city is used only when secondary_location.is_primary is 0, with
                // (2nd) appended: Paris becomes Paris (2nd). The primary city is then skipped even
                // if the secondary has no city, which leaves an empty location. A secondary object
                // with any other is_primary value sets an empty location, which a primary_location
                // object overwrites when present.
                boolean isSecondary = false;
                if (jo_profile.has("secondary_location")
                        && jo_profile.get("secondary_location") instanceof JSONObject) {
                    JSONObject secondary_location = jo_profile.getJSONObject("secondary_location");
                    String city = "";
                    if (secondary_location.has("is_primary") && secondary_location.getString("is_primary").equalsIgnoreCase("0")) {
                        isSecondary = true;
                        if (secondary_location.has("city")) {
                            city = secondary_location.getString("city");
                            city = city + " (2nd)";
                        }
                    }
                    myResult.setLocation(city);
                }
                if (!isSecondary && jo_profile.has("primary_location") &&
                        jo_profile.get("primary_location") instanceof JSONObject) {
                    JSONObject p_location = jo_profile.getJSONObject("primary_location");
                    String city = p_location.has("city") ? p_location.getString("city") : "";
                    myResult.setLocation(city);
                }
                // Items keep the order the server sent them in.
                localItemsSearch.add(myResult);
            }

            // The page is appended rather than swapped in, so earlier pages stay in
            // interestResults; nothing in this class clears that list.
            ModelManager.getInstance().getCacheManager().interestResults.addAll(localItemsSearch);
            EventBus.getDefault().post(new EventBean(601, "yes"));
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(67506));
        }
    }


    // graphql data
    public void transformViewedMeData (List<GetViewedMeQuery.Data1> data1, Context context) {
        // Builds models from viewed-me GraphQL rows with simpler rules than the JSON path. There
        // is no verification masking and no income or age icon, the background check has no
        // eligibility test, and icons run Facebook, Instagram, LinkedIn, photo, background check,
        // college. Exceptions are caught only around the profile attributes and the final add. Any
        // other exception leaves the method before the cache is touched and posts nothing; a
        // non-numeric is_online in Integer.parseInt is one such case.
        Resources res = context.getResources();
        localItemsSearch = new ArrayList<>();

        for(int i = 0; i < data1.size(); i++) {
            GetViewedMeQuery.Data1 data = data1.get(i);
            CommonInterestModel myResult = new CommonInterestModel();
            ArrayList<Drawable> drawableList = new ArrayList<>();
            myResult.setUid(data.getUid());
            myResult.setIs_approved(data.is_approved());
            myResult.setIs_premium_member(data.is_premium_member());
            myResult.setIs_diamond_member(data.is_diamond_member());
            myResult.setIs_online(Integer.parseInt(data.is_online()));
            myResult.setIs_background_checked(data.is_background_checked());
            myResult.setAge(data.getAge());
            myResult.setConversationId(data.getConversation_uid());
            myResult.setPhotos_count(data.getPhotos_count());
            // Name, account type and sex are read in that order from the first entry of each list.
            // The first failure, such as an empty list, skips the rest, so a missing username also
            // leaves account type and sex unset.
            try {
                myResult.setName(data.getProfile_attributes().getUsername().get(0).getValue());
                myResult.setAccountType(data.getProfile_attributes().getAccount_type().get(0).getValue());
                myResult.setSex(data.getProfile_attributes().getSex().get(0).getValue());
            } catch (Exception ignored) {
            }
            // myFavorite mirrors whether favorited_by is non-empty and stays unset when it is
            // null; favoritedMe is never set on this path.
            if(data.getFavorited_by() != null) {
                if (data.getFavorited_by().size() > 0) {
                    myResult.setMyFavorite(true);
                } else {
                    myResult.setMyFavorite(false);
                }
            }
            myResult.setIs_interacted(String.valueOf(data.is_interacted()));
            // thumb2x is preferred, then thumb, then the fallback URL, with CommonUtility.isEmpty
            // deciding each step.
            if(!CommonUtility.isEmpty(data.getProfile_pic().getThumb2x())) {
                myResult.setImageUrl(data.getProfile_pic().getThumb2x());
            } else if(!CommonUtility.isEmpty(data.getProfile_pic().getThumb())) {
                myResult.setImageUrl(data.getProfile_pic().getThumb());
            } else {
                // default image
                myResult.setImageUrl("https://empty");
            }
            // The pivot's is_unread takes priority, and profileviews_is_unread is read only when
            // that is null. With neither, the item is not new, and only "1", in any case, marks it
            // new.
            if(data.getPivot().is_unread() != null) {
                if(data.getPivot().is_unread().equalsIgnoreCase("1")) {
                    myResult.setNew(true);
                } else {
                    myResult.setNew(false);
                }
            } else if(data.getProfileviews_is_unread() != null) {
                if(data.getProfileviews_is_unread().equalsIgnoreCase("1")) {
                    myResult.setNew(true);
                } else {
                    myResult.setNew(false);
                }
            } else {
                myResult.setNew(false);
            }

            // The secondary city with (2nd) appended is used only when is_primary is 0; otherwise
            // the primary city is set, including when is_primary is null.
            boolean isSecondary = false;
            if (data.getSecondary_location().is_primary() != null) {
                if (data.getSecondary_location().is_primary().equalsIgnoreCase("0")) {
                    isSecondary = true;
                    String city_ = data.getSecondary_location().getCity();
                    city_ = city_ + " (2nd)";
                    myResult.setLocation(city_);
                }
            }
            if(!isSecondary){
                myResult.setLocation(data.getPrimary_location().getCity());
            }

            // Founder and ID flags are copied straight from the badge values, with no dependence
            // on a verification phase.
            myResult.setFounder(data.getBadges().getFounder().getValue());
            myResult.setIDVerified(data.getBadges().getIdentification().getValue());
            if(data.getBadges().getFacebook().getValue() && data.getBadges().getFacebook().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_fb));
            }
            if(data.getBadges().getInstagram().getValue() && data.getBadges().getInstagram().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_insta));
            }
            if(data.getBadges().getLinkedin().getValue() && data.getBadges().getLinkedin().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_lin));
            }
            if(data.getBadges().getPhoto().getValue() && data.getBadges().getPhoto().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_photo));
            }
            if(data.getBadges().getBackground_check().getValue()) {
                drawableList.add(res.getDrawable(R.drawable.ic_bgverified));
            }
            if(data.getBadges().getCollege_member().getValue()) {
                drawableList.add(res.getDrawable(R.drawable.ic_college));
            }

            // Both branches add the item, so it is kept even if setBadgesList throws; it then has
            // no badge list set.
            try {
                myResult.setBadgesList(drawableList);
                localItemsSearch.add(myResult);
            } catch (Exception ignored) {
                localItemsSearch.add(myResult);
            }
        }

        // Appends to the cache rather than replacing it and always posts 601 with "yes", even when
        // data1 is empty. The JSON path instead posts "no" for an empty first page.
        ModelManager.getInstance().getCacheManager().interestResults.addAll(localItemsSearch);
        EventBus.getDefault().post(new EventBean(601, "yes"));
    }

    public void transformFavoritedMeData (List<GetFavoritedMeQuery.Data1> data1, Context context) {
        // Follows the same steps as transformViewedMeData on favorited-me rows, with the same
        // exception scope and the same cache append and event at the end.
        Resources res = context.getResources();
        localItemsSearch = new ArrayList<>();

        for(int i = 0; i < data1.size(); i++) {
            GetFavoritedMeQuery.Data1 data = data1.get(i);
            CommonInterestModel myResult = new CommonInterestModel();
            ArrayList<Drawable> drawableList = new ArrayList<>();
            myResult.setUid(data.getUid());
            myResult.setIs_approved(data.is_approved());
            myResult.setIs_premium_member(data.is_premium_member());
            myResult.setIs_diamond_member(data.is_diamond_member());
            myResult.setIs_online(Integer.parseInt(data.is_online()));
            myResult.setIs_background_checked(data.is_background_checked());
            myResult.setAge(data.getAge());
            myResult.setConversationId(data.getConversation_uid());
            myResult.setPhotos_count(data.getPhotos_count());
            // Here account type is read before sex and username. An empty account type list leaves
            // all three unset, while a missing username no longer blocks the other two.
            try {
                myResult.setAccountType(data.getProfile_attributes().getAccount_type().get(0).getValue());
                myResult.setSex(data.getProfile_attributes().getSex().get(0).getValue());
                myResult.setName(data.getProfile_attributes().getUsername().get(0).getValue());
            } catch (Exception ignored) {
            }
            // As on the viewed-me path, a null favorited_by leaves myFavorite unset, and
            // favoritedMe is not written.
            if(data.getFavorited_by() != null) {
                if (data.getFavorited_by().size() > 0) {
                    myResult.setMyFavorite(true);
                } else {
                    myResult.setMyFavorite(false);
                }
            }
            myResult.setIs_interacted(String.valueOf(data.is_interacted()));
            if(!CommonUtility.isEmpty(data.getProfile_pic().getThumb2x())) {
                myResult.setImageUrl(data.getProfile_pic().getThumb2x());
            } else if(!CommonUtility.isEmpty(data.getProfile_pic().getThumb())) {
                myResult.setImageUrl(data.getProfile_pic().getThumb());
            } else {
                // default image
                myResult.setImageUrl("https://empty");
            }
            // Same unread priority as the viewed-me path: the pivot value first, then
            // profileviews_is_unread, otherwise not new.
            if(data.getPivot().is_unread() != null) {
                if(data.getPivot().is_unread().equalsIgnoreCase("1")) {
                    myResult.setNew(true);
                } else {
                    myResult.setNew(false);
                }
            } else if(data.getProfileviews_is_unread() != null) {
                if(data.getProfileviews_is_unread().equalsIgnoreCase("1")) {
                    myResult.setNew(true);
                } else {
                    myResult.setNew(false);
                }
            } else {
                myResult.setNew(false);
            }

            boolean isSecondary = false;
            if (data.getSecondary_location().is_primary() != null) {
                if (data.getSecondary_location().is_primary().equalsIgnoreCase("0")) {
                    isSecondary = true;
                    String city_ = data.getSecondary_location().getCity();
                    city_ = city_ + " (2nd)";
                    myResult.setLocation(city_);
                }
            }
            if(!isSecondary){
                myResult.setLocation(data.getPrimary_location().getCity());
            }

            // The badge icons and their order match the viewed-me path exactly, without income,
            // age or any question-mark substitution.
            myResult.setFounder(data.getBadges().getFounder().getValue());
            myResult.setIDVerified(data.getBadges().getIdentification().getValue());
            if(data.getBadges().getFacebook().getValue() && data.getBadges().getFacebook().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_fb));
            }
            if(data.getBadges().getInstagram().getValue() && data.getBadges().getInstagram().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_insta));
            }
            if(data.getBadges().getLinkedin().getValue() && data.getBadges().getLinkedin().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_lin));
            }
            if(data.getBadges().getPhoto().getValue() && data.getBadges().getPhoto().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_photo));
            }
            if(data.getBadges().getBackground_check().getValue()) {
                drawableList.add(res.getDrawable(R.drawable.ic_bgverified));
            }
            if(data.getBadges().getCollege_member().getValue()) {
                drawableList.add(res.getDrawable(R.drawable.ic_college));
            }

            try {
                myResult.setBadgesList(drawableList);
                localItemsSearch.add(myResult);
            } catch (Exception ignored) {
                localItemsSearch.add(myResult);
            }
        }

        // Appends and posts 601 with "yes" unconditionally, the same as the other transforms.
        ModelManager.getInstance().getCacheManager().interestResults.addAll(localItemsSearch);
        EventBus.getDefault().post(new EventBean(601, "yes"));
    }

    public void transformMyFavoritesData (List<GetFavoritesQuery.Data1> data1, Context context) {
        // Follows the same steps and attribute order as transformFavoritedMeData on my-favorites
        // rows. In the JSON path this list always marks myFavorite true; here it follows
        // favorited_by like the other two lists.
        Resources res = context.getResources();
        localItemsSearch = new ArrayList<>();

        for(int i = 0; i < data1.size(); i++) {
            GetFavoritesQuery.Data1 data = data1.get(i);
            CommonInterestModel myResult = new CommonInterestModel();
            ArrayList<Drawable> drawableList = new ArrayList<>();
            myResult.setUid(data.getUid());
            myResult.setIs_approved(data.is_approved());
            myResult.setIs_premium_member(data.is_premium_member());
            myResult.setIs_diamond_member(data.is_diamond_member());
            // Integer.parseInt is not guarded here, so a non-numeric is_online leaves the method
            // before the cache append or event.
            myResult.setIs_online(Integer.parseInt(data.is_online()));
            myResult.setIs_background_checked(data.is_background_checked());
            myResult.setAge(data.getAge());
            myResult.setConversationId(data.getConversation_uid());
            myResult.setPhotos_count(data.getPhotos_count());
            try {
                myResult.setAccountType(data.getProfile_attributes().getAccount_type().get(0).getValue());
                myResult.setSex(data.getProfile_attributes().getSex().get(0).getValue());
                myResult.setName(data.getProfile_attributes().getUsername().get(0).getValue());
            } catch (Exception ignored) {
            }
            if(data.getFavorited_by() != null) {
                if (data.getFavorited_by().size() > 0) {
                    myResult.setMyFavorite(true);
                } else {
                    myResult.setMyFavorite(false);
                }
            }
            myResult.setIs_interacted(String.valueOf(data.is_interacted()));
            if(!CommonUtility.isEmpty(data.getProfile_pic().getThumb2x())) {
                myResult.setImageUrl(data.getProfile_pic().getThumb2x());
            } else if(!CommonUtility.isEmpty(data.getProfile_pic().getThumb())) {
                myResult.setImageUrl(data.getProfile_pic().getThumb());
            } else {
                // default image
                myResult.setImageUrl("https://empty");
            }
            if(data.getPivot().is_unread() != null) {
                if(data.getPivot().is_unread().equalsIgnoreCase("1")) {
                    myResult.setNew(true);
                } else {
                    myResult.setNew(false);
                }
            } else if(data.getProfileviews_is_unread() != null) {
                if(data.getProfileviews_is_unread().equalsIgnoreCase("1")) {
                    myResult.setNew(true);
                } else {
                    myResult.setNew(false);
                }
            } else {
                myResult.setNew(false);
            }

            boolean isSecondary = false;
            // A secondary location with is_primary 0 takes priority over the primary one, and the
            // city is suffixed with (2nd).
            if (data.getSecondary_location().is_primary() != null) {
                if (data.getSecondary_location().is_primary().equalsIgnoreCase("0")) {
                    isSecondary = true;
                    String city_ = data.getSecondary_location().getCity();
                    city_ = city_ + " (2nd)";
                    myResult.setLocation(city_);
                }
            }
            if(!isSecondary){
                myResult.setLocation(data.getPrimary_location().getCity());
            }

            myResult.setFounder(data.getBadges().getFounder().getValue());
            myResult.setIDVerified(data.getBadges().getIdentification().getValue());
            if(data.getBadges().getFacebook().getValue() && data.getBadges().getFacebook().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_fb));
            }
            if(data.getBadges().getInstagram().getValue() && data.getBadges().getInstagram().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_insta));
            }
            if(data.getBadges().getLinkedin().getValue() && data.getBadges().getLinkedin().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_lin));
            }
            if(data.getBadges().getPhoto().getValue() && data.getBadges().getPhoto().getEnabled()) {
                drawableList.add(res.getDrawable(R.drawable.ic_photo));
            }
            if(data.getBadges().getBackground_check().getValue()) {
                drawableList.add(res.getDrawable(R.drawable.ic_bgverified));
            }
            if(data.getBadges().getCollege_member().getValue()) {
                drawableList.add(res.getDrawable(R.drawable.ic_college));
            }

            // The item is added on both branches, so a failure in setBadgesList never drops a
            // profile from the page.
            try {
                myResult.setBadgesList(drawableList);
                localItemsSearch.add(myResult);
            } catch (Exception ignored) {
                localItemsSearch.add(myResult);
            }
        }

        // The whole page is appended at once after the loop, so listeners receiving 601 see every
        // row of this call already in the cache.
        ModelManager.getInstance().getCacheManager().interestResults.addAll(localItemsSearch);
        EventBus.getDefault().post(new EventBean(601, "yes"));
    }
}
