/*
 * Turns another member's profile into the row lists that a profile screen shows, and runs
 * follow-up actions on that member such as favouriting, hiding, blocking and photo-permission
 * changes. A profile arrives either as a JSON body, fetched by getMemberProfileData and read by
 * parseDataAndUpdateUI and parseAndSetCachingList, or as a typed query object passed to
 * transformMemberProfileData. Both paths reset the shared fields, fill them, hand them to the
 * cache manager, and only then post one EventBus event, so listeners read a complete cache. Action
 * methods enqueue Retrofit calls, and small parsers turn each body's status and error envelope
 * into numbered EventBus events.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.GetMemberProfileQuery;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.CommonImagesModel;
import com.torrevel.seekingarrangement.models.DisplayWishlistAndBirthdayModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MemHistoryModel;
import com.torrevel.seekingarrangement.models.MemMenuOptions;
import com.torrevel.seekingarrangement.models.MemberProfileBasicInfoModel;
import com.torrevel.seekingarrangement.models.MemberProfileInfoSectionModel;
import com.torrevel.seekingarrangement.models.MemberProfileLongTextLookingForModel;
import com.torrevel.seekingarrangement.models.MemberProfileLongTextModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.ModelUtils.CommonDataTransform;
import com.torrevel.seekingarrangement.models.OuterMemHeadingModel;
import com.torrevel.seekingarrangement.models.PhotoMemModel;
import com.torrevel.seekingarrangement.models.SegmentedModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.models.VerificationBadgesModel;
import com.torrevel.seekingarrangement.models.WilfTagsModel;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiClientMemContent;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds the lists of one profile parse at a time. Both parse paths assign fresh collections to
 * these fields before filling them, so rows from an earlier profile are never appended to, and the
 * cache receives the very list objects built here.
 */
public class MemberProfileManager {

    /**
     * Short summary of the member, filled during a parse under the keys imageUrl, age, sex, name,
     * location and country_code, and stored in the cache as the notification data collection when
     * the parse ends. A key whose source field is missing is simply not put; the name key, for
     * example, appears only when a username value was read.
     */
    private HashMap<String, String> hashMapNotificationDataCollection;
    /**
     * Full gallery in display order: the default photo or its placeholder first, then public
     * approved photos, then private approved photos or a single private placeholder. Its thumb
     * values become the allUrls array passed to the basic-info row.
     */
    private ArrayList<CommonImagesModel> memberProfileImagesModelArrayList;

    /**
     * items holds the main profile rows, itemsInfo the info section and itemsHistory the history
     * section. Each mixes model objects with plain String entries, which mark section starts. All
     * three stay null until the first parse; a JSON response whose status is not OK leaves the
     * previous lists in place.
     */
    private ArrayList<Object> items = null, itemsInfo = null, itemsHistory = null;

    /**
     * Fetches a member profile through the content API client, using the signed-in user's uid read
     * from preferences as the first argument. The request runs asynchronously: a success body goes
     * straight to parseDataAndUpdateUI, and an error body is checked for a suspension code before
     * also being parsed, because error responses carry the same status and error envelope that the
     * parser reads.
     */
    public void getMemberProfileData(final Context context, String profileID) {

        String myUid = SAPreferences.readString(context, "uid");
        ApiInterface apiService = ApiClientMemContent.getClient().create(ApiInterface.class);
        Call<String> call = apiService.getMemberProfile(myUid, profileID);
        // Paired with the stopTrace that opens onResponse, so the measured span covers the network
        // round trip but none of the parsing.
        CommonUtility.startTrace("MemberProfileApi");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonUtility.stopTrace();
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                    Timber.e("memProfSuccess=" + responseStr);
                    parseDataAndUpdateUI(context, responseStr);
                } else {
                    // The error body may come back null, which is why the null check below picks
                    // the plain failure event instead of parsing.
                    String responseStr = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("memProfFailed=" + responseStr);
                    if (responseStr != null) {
                        // A suspension code in the error body posts event 40101013 and skips
                        // parsing altogether. Any other error body is parsed like a success body,
                        // and the parser then takes its non-OK branch, posting a not-found or
                        // message event.
                        boolean isExpi = ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context, responseStr);
                        if (isExpi) {
                            EventBus.getDefault().post(new EventBean(40101013));
                        }else {
                            parseDataAndUpdateUI(context, responseStr);
                        }
                    } else {
                        // Same event code that onFailure posts, so an unreadable error body and a
                        // transport failure reach listeners in the same way.
                        EventBus.getDefault().post(new EventBean(6756));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Cancels the call and posts event 6756, so a network failure still ends in an
                // event the screen can react to.
                call.cancel();
                EventBus.getDefault().post(new EventBean(6756));
            }
        });

    }

    /**
     * Reads the status envelope of a profile response. On OK it resets the fields, applies
     * metadata, then builds the rows. Otherwise an integer error code 40114009 posts the not-found
     * event, and a string message_detail posts event 103. An empty body or a body without status
     * posts nothing. A JSONException posts event 6756, while any other exception is reported as
     * profile not found.
     */
    public void parseDataAndUpdateUI(Context context, String responseBodyData) {

        try {
            if (!CommonUtility.isEmpty(responseBodyData)) {
                try {
                    JSONObject jsonObj = new JSONObject(responseBodyData);
                    if (jsonObj.has("status")) {
                        String status = jsonObj.getString("status");
                        if (status.equalsIgnoreCase(Constants.OK)) {
                            // The fields are replaced only on an OK status. Because this happens
                            // before any row is built, a failure later in the parse leaves empty
                            // or partial lists rather than the previous profile's rows.
                            hashMapNotificationDataCollection = new HashMap<>();
                            items = new ArrayList<>();
                            itemsInfo = new ArrayList<>();
                            itemsHistory = new ArrayList<>();
                            /** this contains the data needed now */
                            JSONObject jsonObject = jsonObj.getJSONObject("response");
                            // Runs before the profile rows are built, so whatever the metadata
                            // update writes to the cache is in place when parseAndSetCachingList
                            // reads the cached MetaDataModel and market settings.
                            generalAttr(context, jsonObj);
                            parseAndSetCachingList(context, jsonObject);
                        } else {
                            JSONObject objError = jsonObj.getJSONObject("error");
                            if (objError.has("code")) {
                                // The code is compared only when it is stored as a JSON integer. A
                                // code sent as a string skips the not-found branch and falls
                                // through to the message_detail handling below.
                                if (objError.get("code") instanceof Integer) {
                                    int code = objError.getInt("code");
                                    if (code == 40114009) {
                                        // Profile not found
                                        EventBus.getDefault().post(new EventBean(40114009, context.getString(R.string.profile_notfound), context.getString(R.string.profile_notfound_details)));
                                        // Returning here stops the same error from also producing
                                        // event 103 from its message fields.
                                        return;
                                    }
                                }
                            }
                            // Only a string message_detail leads to event 103, carrying the
                            // detail, the message and an empty fourth value. getString("message")
                            // throws when the message key is missing, which lands in the
                            // JSONException handler and posts event 6756 instead.
                            if (objError.has("message_detail")) {
                                if (objError.get("message_detail") instanceof JSONObject) {
                                    JSONObject objInfo = objError.getJSONObject("message_detail");
                                } else {
                                    String error = objError.getString("message");
                                    String errorDetail = objError.getString("message_detail");
                                    EventBus.getDefault().post(new EventBean(103, errorDetail, error, ""));
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new EventBean(6756));
                }
            }
        } catch (Exception e) {
            // Catches runtime exceptions that are not JSONExceptions and come from this method or
            // generalAttr, and reports them as the not-found profile. Exceptions thrown inside
            // parseAndSetCachingList never reach this catch, because that method handles all of
            // its own.
            EventBus.getDefault().post(new EventBean(40114009, context.getString(R.string.profile_notfound), context.getString(R.string.profile_notfound_details)));
        }
    }


    /**
     * Forwards the response's metadata object to the common metadata manager with the flag set to
     * true. A malformed metadata block is only printed, so it never stops the profile from being
     * parsed.
     */
    private void generalAttr(Context context, JSONObject jsonObj) {
        if (jsonObj.has("metadata")) {
            try {
                JSONObject responseObj = jsonObj.getJSONObject("metadata");
                ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, responseObj, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Loads the signed-in user's note about a member from the relative path
     * users/{ownUid}/member-notes/{memberUid} through the general API client. Only a successful
     * body is parsed. An error response or a transport failure posts no event, so the screen gets
     * no notes update in those cases.
     */
    public void getNotes(String ownUid, String memberUid) {

        String url = "users/" + ownUid + "/member-notes/" + memberUid;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.getMemNotes(url);
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                    parseAndNotifyNotes(responseStr);
                } else {
                    String responseStr = CommonUtility.convertErrorBodyToString(response);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Posts event 415 with the note text and its updated_at value. When member_note exists but is
     * not an object, for example JSON null, it posts 415 with two empty strings so the screen can
     * clear a shown note. When member_note is absent nothing is posted. A non-OK status with a
     * string message_detail posts event 103.
     */
    private void parseAndNotifyNotes(String responseBodyData) {

        if (!CommonUtility.isEmpty(responseBodyData)) {
            try {
                JSONObject jsonObj = new JSONObject(responseBodyData);
                if (jsonObj.has("status")) {
                    String status = jsonObj.getString("status");
                    if (status.equalsIgnoreCase(Constants.OK)) {
                        /** this contains the data needed now */
                        JSONObject jsonObject = jsonObj.getJSONObject("response");

                        // The instanceof check tells a stored note apart from a null placeholder.
                        // Missing note or updated_at keys inside an existing note default to empty
                        // strings rather than failing.
                        if (jsonObject.has("member_note")) {
                            if (jsonObject.get("member_note") instanceof JSONObject) {
                                JSONObject objNewMessage = jsonObject.getJSONObject("member_note");

                                String note = "";
                                if (objNewMessage.has("note")) {
                                    note = objNewMessage.getString("note");
                                }
                                String updated_at = "";
                                if (objNewMessage.has("updated_at")) {
                                    updated_at = objNewMessage.getString("updated_at");
                                }
                                EventBus.getDefault().post(new EventBean(415, note, updated_at));

                            } else {
                                EventBus.getDefault().post(new EventBean(415, "", ""));
                            }
                        }
                    } else {
                        JSONObject objError = jsonObj.getJSONObject("error");
                        if (objError.has("message_detail")) {
                            if (objError.get("message_detail") instanceof JSONObject) {
                                JSONObject objInfo = objError.getJSONObject("message_detail");
                            } else {
                                String error = objError.getString("message");
                                String errorDetail = objError.getString("message_detail");
                                EventBus.getDefault().post(new EventBean(103, errorDetail, error, ""));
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
     * Builds every profile row from the response object. Top-level verification flags and the
     * photos are read first; all other rows are built only when profile_attributes exists. The
     * trailing empty JSONObject, the four cache setters and event 1098762 always follow. Any
     * exception, including a missing profile object, ends in the not-found event instead. A null
     * jsonObject does nothing and posts nothing.
     */
    private void parseAndSetCachingList(Context context, JSONObject jsonObject) {

        LanguageConvertAttriManager languageConvertAttriManager = ModelManager.getInstance().getLanguageConvertAttriManager();
        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

        if (jsonObject != null) {
            try {
                // These two response-level flags decide whether earned badges are shown or hidden
                // behind a question icon. A badge is locked when has_verification_badge is false
                // and verification_phase is not 1. For example, false with phase 2 locks it, false
                // with phase 1 leaves it open, and true unlocks it whatever the phase.
                boolean has_verification_badge = false;
                if (jsonObject.has("has_verification_badge")) {
                    has_verification_badge = jsonObject.getBoolean("has_verification_badge");
                }
                int verification_phase = 1;
                if (jsonObject.has("verification_phase")) {
                    verification_phase = jsonObject.getInt("verification_phase");
                }
                // Stays null when the profile key is absent. The has() call on the next check then
                // throws a NullPointerException, which the generic catch turns into the not-found
                // event.
                JSONObject objProfile = null;
                if (jsonObject.has("profile")) {
                    objProfile = jsonObject.getJSONObject("profile");
                }

                // Kept as a string and compared with "1" later. It controls the wishlist text in
                // the About me section and the wishlist or birthday row near the end of items.
                String displayWishlist = "0";
                if (objProfile.has("display_wishlist")) {
                    displayWishlist = objProfile.getString("display_wishlist");
                }
                // Only used for non-attractive account types, where a wishlist row with the gift
                // count is added when the count is above zero.
                int totalGiftSent = 0;
                if (objProfile.has("total_gift_sent")) {
                    totalGiftSent = objProfile.getInt("total_gift_sent");
                }
                boolean is_display_wishlist_text = false;
                if (objProfile.has("should_display_wishlist_text")) {
                    is_display_wishlist_text = objProfile.getBoolean("should_display_wishlist_text");
                }

                // Set when private photos exist but none are visible to the viewer
                boolean isMultiPhoto = false;
                // Number of private photos the viewer cannot open. It is passed to PhotoMemModel
                // and also stored on the private placeholder image.
                int privateImgCount = 0;
                // Both lists are created before the photos check, so the cache setters below
                // always receive a list even when the profile has no photos key.
                memberProfileImagesModelArrayList = new ArrayList<>();
                // Unlike the full gallery, this list never holds the default photo; it holds only
                // public and private entries. When it ends up empty it gets an upload-request
                // sentinel instead.
                ArrayList<CommonImagesModel> newmemberProfileImagesModelArrayList = new ArrayList<>();
                if (objProfile.has("photos")) {
                    JSONObject objPhotos = objProfile.getJSONObject("photos");
                    memberProfileImagesModelArrayList = new ArrayList<>();
                    newmemberProfileImagesModelArrayList = new ArrayList<>();

                    // The default photo goes into the full gallery only, and its thumb becomes the
                    // notification imageUrl. thumb2x is optional and falls back to an empty
                    // string, but original and thumb are required: a missing one throws a
                    // JSONException and the whole parse ends in the not-found event.
                    if (objPhotos.has("default")) {
                        CommonImagesModel newUrl;
                        newUrl = new CommonImagesModel();
                        JSONObject objUrl = objPhotos.getJSONObject("default");
                        JSONObject objUrl1 = objUrl.getJSONObject("url");
                        if (objUrl1.has("thumb2x")) {
                            String thumb2x = objUrl1.getString("thumb2x");
                            newUrl.setThumb2x(thumb2x);
                        } else {
                            String thumb2x = "";
                            newUrl.setThumb2x(thumb2x);
                        }
                        String original = objUrl1.getString("original");
                        newUrl.setOriginal(original);
                        String thumb = objUrl1.getString("thumb");
                        newUrl.setThumb(thumb);
                        newUrl.setPrivate(false);
                        memberProfileImagesModelArrayList.add(newUrl);
                        hashMapNotificationDataCollection.put("imageUrl", objUrl1.getString("thumb"));
                    } else {
                        CommonImagesModel newUrl;
                        newUrl = new CommonImagesModel();
                        String original = "http://empty";
                        newUrl.setOriginal(original);
                        newUrl.setThumb("td");
                        newUrl.setPrivate(false);
                        memberProfileImagesModelArrayList.add(newUrl);
                        hashMapNotificationDataCollection.put("imageUrl", "http://empty");
                    }

                    // Every approved public photo is appended to both lists, in response order.
                    // The approved array is required once public exists: a missing array throws a
                    // JSONException and the parse ends in the not-found event.
                    if (objPhotos.has("public")) {
                        JSONObject objPublic = objPhotos.getJSONObject("public");
                        JSONArray jsonarray_approved = objPublic.getJSONArray("approved");
                        if (jsonarray_approved.length() > 0) {
                            for (int i = 0; i < jsonarray_approved.length(); i++) {
                                CommonImagesModel newUrl;
                                newUrl = new CommonImagesModel();
                                JSONObject objPublicImg = jsonarray_approved.getJSONObject(i);
                                JSONObject objUrl = objPublicImg.getJSONObject("url");
                                if (objUrl.has("thumb2x")) {
                                    String thumb2x = objUrl.getString("thumb2x");
                                    newUrl.setThumb2x(thumb2x);
                                } else {
                                    String thumb2x = "";
                                    newUrl.setThumb2x(thumb2x);
                                }
                                String original = objUrl.getString("original");
                                newUrl.setOriginal(original);
                                String thumb = objUrl.getString("thumb");
                                newUrl.setThumb(thumb);
                                newUrl.setPrivate(false);
                                memberProfileImagesModelArrayList.add(newUrl);
                                newmemberProfileImagesModelArrayList.add(newUrl);
                            }
                        }
                    }
                    // Private photos take one of three paths. A non-empty approved array adds the
                    // photos as ordinary viewable entries. An empty approved array adds a private
                    // placeholder carrying the count and sets isMultiPhoto. A missing approved key
                    // adds the same placeholder but leaves isMultiPhoto false. An approved value
                    // that is not an array adds nothing.
                    if (objPhotos.has("private")) {
                        JSONObject objPrivate = objPhotos.getJSONObject("private");
                        if (objPrivate.has("approved")) {
                            if (objPrivate.get("approved") instanceof JSONArray) {
                                JSONArray jsonarray_approved = objPrivate.getJSONArray("approved");
                                if (jsonarray_approved.length() > 0) {
                                    for (int i = 0; i < jsonarray_approved.length(); i++) {
                                        CommonImagesModel newUrl;
                                        newUrl = new CommonImagesModel();
                                        JSONObject objUrlPrivate = jsonarray_approved.getJSONObject(i);
                                        JSONObject objUrl = objUrlPrivate.getJSONObject("url");
                                        if (objUrl.has("thumb2x")) {
                                            String thumb2x = objUrl.getString("thumb2x");
                                            newUrl.setThumb2x(thumb2x);
                                        } else {
                                            String thumb2x = "";
                                            newUrl.setThumb2x(thumb2x);
                                        }
                                        String original = objUrl.getString("original");
                                        newUrl.setOriginal(original);
                                        String thumb = objUrl.getString("thumb");
                                        newUrl.setThumb(thumb);
                                        // Private photos the response lists as approved are marked
                                        // as not private, so they are shown like public ones.
                                        newUrl.setPrivate(false);
                                        memberProfileImagesModelArrayList.add(newUrl);
                                        newmemberProfileImagesModelArrayList.add(newUrl);
                                    }
                                } else {
                                    // Example: an empty approved array with count 4 gives one
                                    // private placeholder carrying count 4 in both lists,
                                    // privateImgCount 4 and isMultiPhoto true. With count 0 no
                                    // placeholder is added, but isMultiPhoto still becomes true.
                                    if (objPrivate.has("count")) {
                                        privateImgCount = objPrivate.getInt("count");
                                        if (privateImgCount > 0) {
                                            CommonImagesModel newUrl;
                                            newUrl = new CommonImagesModel();
                                            newUrl.setPrivate(true);
                                            newUrl.setThumb("");
                                            memberProfileImagesModelArrayList.add(newUrl);
                                            // The count is set after the first add, but the same
                                            // object is added to both lists, so each list sees the
                                            // count.
                                            newUrl.setCount(privateImgCount);
                                            newmemberProfileImagesModelArrayList.add(newUrl);
                                        }
                                        isMultiPhoto = true;
                                    }
                                }
                            }
                        } else {
                            if (objPrivate.has("count")) {
                                privateImgCount = objPrivate.getInt("count");
                                if (privateImgCount > 0) {
                                    CommonImagesModel newUrl;
                                    newUrl = new CommonImagesModel();
                                    newUrl.setPrivate(true);
                                    newUrl.setThumb("");
                                    memberProfileImagesModelArrayList.add(newUrl);
                                    newUrl.setCount(privateImgCount);
                                    newmemberProfileImagesModelArrayList.add(newUrl);
                                }
                            }
                        }
                    }
                }
                // The full gallery is cached before the sentinel step, so the sentinel never
                // reaches it.
                ModelManager.getInstance().getCacheManager().setMemberProfileImagesModelArrayList(memberProfileImagesModelArrayList);
                // An empty list gets one entry whose thumb is "uploadMoreReq". For example, a
                // profile with only a default photo and no public or private entries caches a
                // one-item list holding just that sentinel. Both branches cache the list.
                if (newmemberProfileImagesModelArrayList.size() == 0) {
                    CommonImagesModel newUrl;
                    newUrl = new CommonImagesModel();
                    newUrl.setOriginal("");
                    newUrl.setThumb("uploadMoreReq");
                    newUrl.setPrivate(false);
                    newmemberProfileImagesModelArrayList.add(newUrl);
                    ModelManager.getInstance().getCacheManager().setNewmemberProfileImagesModelArrayList(newmemberProfileImagesModelArrayList);
                } else {
                    ModelManager.getInstance().getCacheManager().setNewmemberProfileImagesModelArrayList(newmemberProfileImagesModelArrayList);
                }

                // Collects thumbs in gallery order. Example: a default photo plus two public
                // photos gives three URLs. A missing default contributes "td", and a private
                // placeholder contributes an empty string.
                String[] allUrls = new String[memberProfileImagesModelArrayList.size()];
                for (int i = 0; i < memberProfileImagesModelArrayList.size(); i++) {
                    allUrls[i] = memberProfileImagesModelArrayList.get(i).getThumb();
                }
                // The reported flag is trusted only when it is a real boolean. A string, a null or
                // a missing key all cache false.
                if (objProfile.has("is_user_reported_already")) {
                    if (objProfile.get("is_user_reported_already") instanceof Boolean) {
                        boolean is_user_reported_already = objProfile.getBoolean("is_user_reported_already");
                        ModelManager.getInstance().getCacheManager().setMemberAlreadyReported(is_user_reported_already);
                    } else {
                        ModelManager.getInstance().getCacheManager().setMemberAlreadyReported(false);
                    }
                } else {
                    ModelManager.getInstance().getCacheManager().setMemberAlreadyReported(false);
                }

                // Everything from here to the menu rows needs profile_attributes. Without it,
                // items holds only the trailing JSONObject, the info and history lists stay empty,
                // and the success event is still posted.
                if (objProfile.has("profile_attributes")) {
                    JSONObject objAttr = objProfile.getJSONObject("profile_attributes");
                    // menuOptions uses keys 0 to 3 for hide, report, block and photo permission;
                    // modelOptionsMenu holds only hide at 0 and permission at 1 and is cached
                    // separately. When is_hidden or is_blocked is missing, its key is never set,
                    // and the later get for that key returns null into MemMenuOptions.
                    HashMap<Integer, String> menuOptions = new HashMap<>();
                    HashMap<Integer, String> modelOptionsMenu = new HashMap<>();

                    if (objProfile.has("is_hidden")) {
                        boolean is_hidden = objProfile.getBoolean("is_hidden");
                        if (is_hidden) {
                            menuOptions.put(0, context.getString(R.string.unhide_profile));
                            modelOptionsMenu.put(0, context.getString(R.string.unhide_profile));
                        } else {
                            menuOptions.put(0, context.getString(R.string.hide_profile));
                            modelOptionsMenu.put(0, context.getString(R.string.hide_profile));
                        }
                    }

                    menuOptions.put(1, context.getString(R.string.report_member));

                    // The cached blocked flag is always written here: the received value when
                    // present, false when the key is absent. Only a present flag adds the block or
                    // unblock menu label.
                    if (objProfile.has("is_blocked")) {
                        boolean is_blocked = objProfile.getBoolean("is_blocked");
                        ModelManager.getInstance().getCacheManager().setMemberBlockedAlready(is_blocked);
                        if (is_blocked) {
                            menuOptions.put(2, context.getString(R.string.unblock_member));
                        } else {
                            menuOptions.put(2, context.getString(R.string.block_member));
                        }
                    } else {
                        ModelManager.getInstance().getCacheManager().setMemberBlockedAlready(false);
                    }

                    // True means the member already holds permission, so the menu offers revoke;
                    // false offers grant. The same label is stored under key 3 of the full menu
                    // and key 1 of the cached menu.
                    if (objProfile.has("is_member_has_private_photo_permission")) {
                        boolean is_revoke_permission = objProfile.getBoolean("is_member_has_private_photo_permission");
                        if (is_revoke_permission) {
                            menuOptions.put(3, context.getString(R.string.revoke_permissions));
                            modelOptionsMenu.put(1, context.getString(R.string.revoke_permissions));
                        } else {
                            menuOptions.put(3, context.getString(R.string.grant_permissions));
                            modelOptionsMenu.put(1, context.getString(R.string.grant_permissions));
                        }
                    }
                    ModelManager.getInstance().getCacheManager().setMenuOptionsBean(modelOptionsMenu);
                    // A non-empty favorited_by array caches true and an empty one caches false. A
                    // value that is not an array, or no key at all, leaves the cached favourite
                    // flag as it was.
                    if (objProfile.has("favorited_by")) {
                        if (objProfile.get("favorited_by") instanceof JSONArray) {
                            JSONArray objFavorite = objProfile.getJSONArray("favorited_by");
                            if (objFavorite.length() > 0) {
                                ModelManager.getInstance().getCacheManager().setFav(true);
                            } else {
                                ModelManager.getInstance().getCacheManager().setFav(false);
                            }
                        }
                    }

                    // The registration date is shown only when setting_hide_registration_date
                    // equals "0"; otherwise the row shows "-". The value is reformatted from
                    // "yyyy-MM-dd HH:mm:ss" to "MMM dd, yyyy". The "null" check matters because
                    // org.json getString returns the text "null" for a JSON null.
                    String registerDate = "-";
                    if (objProfile.has("setting_hide_registration_date") &&
                            objProfile.getString("setting_hide_registration_date").equalsIgnoreCase("0")) {
                        if (objProfile.has("created_at")) {
                            registerDate = objProfile.getString("created_at");
                            if (!CommonUtility.isEmpty(registerDate) && !registerDate.equalsIgnoreCase("null")) {
                                registerDate = CommonUtility.formattedDate(registerDate, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy");
                            }
                        }
                    }

                    // lastActivity fills two history rows, each gated by its own privacy setting
                    // that must equal "0". The country is copied as sent. The update time is
                    // reformatted to "MMM dd, yyyy", and both rows default to "-" when hidden or
                    // missing.
                    String lastLocation = "-", loginTime = "-", pronoun = "", pronounHimHer = "";
                    if (objProfile.has("lastActivity")) {
                        if (objProfile.get("lastActivity") instanceof JSONObject) {
                            JSONObject objLastActivity = objProfile.getJSONObject("lastActivity");
                            if (objProfile.has("setting_hide_recent_location") && objProfile.getString("setting_hide_recent_location").equalsIgnoreCase("0")) {
                                if (objLastActivity.has("ipaddr_country")) {
                                    lastLocation = objLastActivity.getString("ipaddr_country");
                                }
                            }
                            if (objProfile.has("setting_hide_activity_online_status") && objProfile.getString("setting_hide_activity_online_status").equalsIgnoreCase("0")) {
                                if (objLastActivity.has("updated_at")) {
                                    loginTime = objLastActivity.getString("updated_at");
                                    if (!CommonUtility.isEmpty(loginTime) && !loginTime.equalsIgnoreCase("null")) {
                                        loginTime = CommonUtility.formattedDate(loginTime, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy");
                                    }
                                }
                            }
                        }
                    }

                    // Any sex value other than "Male", compared without case, gives the she and
                    // her pronouns and caches the man flag as false. A missing key leaves both
                    // pronouns empty and does not touch the cached flag.
                    if (objProfile.has("sex")) {
                        if (objProfile.getString("sex").equalsIgnoreCase("Male")) {
                            pronoun = context.getString(R.string.he_txt);
                            pronounHimHer = context.getString(R.string.him_txt);
                            ModelManager.getInstance().getCacheManager().setMan(true);
                        } else {
                            pronoun = context.getString(R.string.she_txt);
                            pronounHimHer = context.getString(R.string.her_txt);
                            ModelManager.getInstance().getCacheManager().setMan(false);
                        }
                    }

                    // A JSON null arrives as the text "null" and becomes the first-time-here text;
                    // any other non-empty value becomes a relative time through
                    // CommonUtility.time. The label is built only when the key exists, so without
                    // the key the history row gets an empty label and an empty time.
                    String lastViewedMember = "";
                    String lastViewedMemberTime = "";
                    if (objProfile.has("last_viewed_member_at")) {
                        lastViewedMemberTime = objProfile.getString("last_viewed_member_at");
                        if (lastViewedMemberTime.equalsIgnoreCase("null")) {
                            lastViewedMemberTime = context.getString(R.string.first_time_here_txt);
                        } else if (!CommonUtility.isEmpty(lastViewedMemberTime)) {
                            lastViewedMemberTime = CommonUtility.time(context, lastViewedMemberTime);
                        }
                        lastViewedMember = context.getString(R.string.you_last_viewed_txt) + " " + pronounHimHer;
                    }

                    // The three blocks below follow the same rule as the one above: "null" becomes
                    // the not-yet text, other values become a relative time, and the label is
                    // built only when the key is present. The pronoun is chosen from the sex field
                    // read earlier.
                    String lastViewedYou = "";
                    String lastViewedYouTime = "";
                    if (objProfile.has("last_viewed_user_at")) {
                        lastViewedYouTime = objProfile.getString("last_viewed_user_at");
                        if (lastViewedYouTime.equalsIgnoreCase("null")) {
                            lastViewedYouTime = context.getString(R.string.not_yet_txt);
                        } else if (!CommonUtility.isEmpty(lastViewedYouTime)) {
                            lastViewedYouTime = CommonUtility.time(context, lastViewedYouTime);
                        }
                        lastViewedYou = pronoun + " " + context.getString(R.string.last_viewed_you_txt);
                    }

                    String fav = "";
                    String favTime = "";
                    if (objProfile.has("favorite_member_at")) {
                        favTime = objProfile.getString("favorite_member_at");
                        if (favTime.equalsIgnoreCase("null")) {
                            favTime = context.getString(R.string.not_yet_txt);
                        } else if (!CommonUtility.isEmpty(favTime)) {
                            favTime = CommonUtility.time(context, favTime);
                        }
                        fav = context.getString(R.string.you_fav_txt) + " " + pronounHimHer;
                    }

                    String favYou = "";
                    String favYouTime = "";
                    if (objProfile.has("favorite_user_at")) {
                        favYouTime = objProfile.getString("favorite_user_at");
                        if (favYouTime.equalsIgnoreCase("null")) {
                            favYouTime = context.getString(R.string.not_yet_txt);
                        } else if (!CommonUtility.isEmpty(favYouTime)) {
                            favYouTime = CommonUtility.time(context, favYouTime);
                        }
                        favYou = pronoun + " " + context.getString(R.string.fav_you_txt);
                    }

                    // These two timestamps stay raw strings here. The literal "null" marks a
                    // missing message when the last-message row is chosen further down.
                    String lastApprovedMessageForMeAt = "";
                    if (objProfile.has("last_approved_message_for_me_at")) {
                        lastApprovedMessageForMeAt = objProfile.getString("last_approved_message_for_me_at");
                    }

                    String lastMessageFromMeAt = "";
                    if (objProfile.has("last_message_from_me_at")) {
                        lastMessageFromMeAt = objProfile.getString("last_message_from_me_at");
                    }

                    // getString turns a JSON number into text, so both 1 and "1" count as premium.
                    // The diamond and background-check flags below follow the same rule.
                    boolean isPremium = false;
                    if (objProfile.has("is_premium_member")) {
                        String isPrem = objProfile.getString("is_premium_member");
                        if (isPrem.equalsIgnoreCase("1")) {
                            isPremium = true;
                        }
                    }

                    boolean isDiamond = false;
                    if (objProfile.has("is_diamond_member")) {
                        String isDia = objProfile.getString("is_diamond_member");
                        if (isDia.equalsIgnoreCase("1")) {
                            isDiamond = true;
                        }
                    }

                    boolean isBDayMonth = false;
                    if (objProfile.has("is_bday_month")) {
                        isBDayMonth = objProfile.getBoolean("is_bday_month");
                    }

                    boolean isBackgroundVerified = false;
                    if (objProfile.has("is_background_checked")) {
                        String isBGChecked = objProfile.getString("is_background_checked");
                        if (isBGChecked.equalsIgnoreCase("1")) {
                            isBackgroundVerified = true;
                        }
                    }
                    // Online status is shown only when the member has not hidden activity status,
                    // meaning the setting equals "0"; otherwise the flag stays false whatever
                    // is_online says.
                    boolean isOnline = false;
                    if (objProfile.has("setting_hide_activity_online_status") && objProfile.getString("setting_hide_activity_online_status").equalsIgnoreCase("0")) {
                        if (objProfile.has("is_online")) {
                            String isOnl = objProfile.getString("is_online");
                            if (isOnl.equalsIgnoreCase("1")) {
                                isOnline = true;
                            }
                        }
                    }

                    // Cached only when the key is present, so without it the cache keeps the value
                    // from an earlier profile.
                    if (objProfile.has("has_user_requested_more_photo")) {
                        boolean has_user_requested_more_photo = objProfile.getBoolean("has_user_requested_more_photo");
                        ModelManager.getInstance().getCacheManager().setHas_user_requested_more_photo(has_user_requested_more_photo);
                    }

                    // An age that is missing or not numeric makes Integer.valueOf throw in both
                    // basic-info attempts further down. That ends the parse in the generic catch
                    // and posts the not-found event.
                    String age = "";
                    if (objProfile.has("age")) {
                        age = objProfile.getString("age");
                    }
                    hashMapNotificationDataCollection.put("age", age);

                    String sex = "";
                    if (objProfile.has("sex")) {
                        sex = objProfile.getString("sex");
                    }
                    hashMapNotificationDataCollection.put("sex", sex);

                    // A present but empty conversation uid caches an empty string; a missing key
                    // leaves the cached id untouched.
                    if (objProfile.has("conversation_uid")) {
                        String covUid = objProfile.getString("conversation_uid");
                        if (!CommonUtility.isEmpty(covUid)) {
                            ModelManager.getInstance().getCacheManager().setCovId(covUid);
                        } else {
                            ModelManager.getInstance().getCacheManager().setCovId("");
                        }
                    }

                    // The account type from the first entry decides several later steps:
                    // GENEROUS_TYPE adds the net worth and income rows and the income badge, other
                    // non-empty types get the college badge, and ATTRACTIVE_TYPE gets the birthday
                    // variant of the wishlist row.
                    String accountTypeSelected = "";
                    if (objAttr.has("account_type")) {
                        if (objAttr.get("account_type") instanceof JSONArray) {
                            JSONObject objAccountType = objAttr.getJSONArray("account_type").getJSONObject(0);
                            if (objAccountType.has("value")) {
                                accountTypeSelected = objAccountType.getString("value");
                            }
                        }
                    }

                    // Builds the text appended to the gender-preference row. Example: min 25 and
                    // max 40 give "(ages 25-40)". A missing minimum with a present maximum gives
                    // "-40)", and a missing maximum leaves "(ages 25" without a closing bracket.
                    String prefAge = "";
                    if (objAttr.has("preferred_min_age")) {
                        if (objAttr.get("preferred_min_age") instanceof JSONArray) {
                            JSONObject objPreferredMinAge = objAttr.getJSONArray("preferred_min_age").getJSONObject(0);
                            if (objPreferredMinAge.has("value")) {
                                prefAge = "(ages " + objPreferredMinAge.getString("value");
                            }
                        }
                    }
                    if (objAttr.has("preferred_max_age")) {
                        if (objAttr.get("preferred_max_age") instanceof JSONArray) {
                            JSONObject objPreferredMaxAge = objAttr.getJSONArray("preferred_max_age").getJSONObject(0);
                            if (objPreferredMaxAge.has("value")) {
                                prefAge = prefAge + "-" + objPreferredMaxAge.getString("value") + ")";
                            }
                        }
                    }

                    // An empty username becomes the no_username text. The chosen name goes into
                    // the notification map and, further down, into the cache and the last-message
                    // labels.
                    String username = "";
                    if (objAttr.has("username")) {
                        if (objAttr.get("username") instanceof JSONArray) {
                            JSONObject objUsername = objAttr.getJSONArray("username").getJSONObject(0);
                            if (objUsername.has("value")) {
                                username = objUsername.getString("value");
                                // Fall back to a placeholder name when empty
                                if (CommonUtility.isEmpty(username)) {
                                    username = context.getString(R.string.no_username);
                                }
                                hashMapNotificationDataCollection.put("name", username);
                            }
                        }
                    }

                    // A bio longer than 220 characters is split: the heading keeps the first 219
                    // characters and the long text keeps the whole bio. For example, a
                    // 300-character bio gives 219 and 300, while a 220-character bio is used whole
                    // for both. Any exception, such as an empty array, clears both.
                    String headingTitleAboutMe = "";
                    String bioTextLong = "";
                    try {
                        if (objAttr.has("about_me")) {
                            if (objAttr.get("about_me") instanceof JSONArray) {
                                JSONObject objAboutMe = objAttr.getJSONArray("about_me").getJSONObject(0);
                                if (objAboutMe.has("value")) {
                                    String bio = objAboutMe.getString("value");
                                    if (!bio.isEmpty()) {
                                        if (bio.length() > 220) {
                                            headingTitleAboutMe = bio.substring(0, 219);
                                            bioTextLong = bio;
                                        } else {
                                            headingTitleAboutMe = bio;
                                            bioTextLong = headingTitleAboutMe;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        headingTitleAboutMe = "";
                        bioTextLong = "";
                    }


                    // Same split as About me: longer than 220 characters keeps 219 as the heading
                    // and the full text as the long version, and any exception clears both.
                    String headingTitleLookingFor = "";
                    String lookingForTextLong = "";
                    try {
                        if (objAttr.has("looking_for")) {
                            if (objAttr.get("looking_for") instanceof JSONArray) {
                                JSONObject objLookingFor = objAttr.getJSONArray("looking_for").getJSONObject(0);
                                if (objLookingFor.has("value")) {
                                    String bio = objLookingFor.getString("value");
                                    if (!bio.isEmpty()) {
                                        if (bio.length() > 220) {
                                            headingTitleLookingFor = bio.substring(0, 219);
                                            lookingForTextLong = bio;
                                        } else {
                                            headingTitleLookingFor = bio;
                                            lookingForTextLong = headingTitleLookingFor;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        headingTitleLookingFor = "";
                        lookingForTextLong = "";
                    }
                    if (objProfile.has("has_requested_private_photo")) {
                        boolean has_requested_private_photo = objProfile.getBoolean("has_requested_private_photo");
                        ModelManager.getInstance().getCacheManager().setHas_requested_private_photo(has_requested_private_photo);
                    }

                    // locationName starts as the primary location name and is replaced below when
                    // several locations exist. country_code is read with getString, so a primary
                    // location that has a name but no country code throws and ends the parse in
                    // the not-found event.
                    String primaryLocation = "", locationName = "", primaryLocationCountryCode = "", location2 = "", location3 = "";
                    int numberOfLocations = 0;
                    if (objAttr.has("primary_location")) {
                        if (objAttr.get("primary_location") instanceof JSONObject) {
                            JSONObject objPrimaryLocation = objAttr.getJSONObject("primary_location");
                            if (objPrimaryLocation.has("name")) {
                                primaryLocation = objPrimaryLocation.getString("name");
                                locationName = objPrimaryLocation.getString("name");
                                primaryLocationCountryCode = objPrimaryLocation.getString("country_code");
                            }
                        }
                    }

                    // numberOfLocations records the array length even when it is 0 or 1, but names
                    // are copied only when there are at least two. Index 0 replaces locationName
                    // and indexes 1 and 2 fill the second and third locations; any further entries
                    // are ignored.
                    if (objProfile.has("locations")) {
                        JSONArray objLocations = objProfile.getJSONArray("locations");
                        numberOfLocations = objLocations.length();
                        if (objLocations.length() > 1) {
                            //get second and third location
                            for (int i = 0; i < objLocations.length(); i++) {
                                JSONObject objLocAtIndex = objLocations.getJSONObject(i);
                                if (i == 0) {
                                    locationName = objLocAtIndex.getString("name");
                                } else if (i == 1) {
                                    location2 = objLocAtIndex.getString("name");
                                } else if (i == 2) {
                                    location3 = objLocAtIndex.getString("name");
                                }
                            }
                        }
                    }
                    // The notification map gets the primary location name read earlier, because
                    // the multiple-locations label replaces primaryLocation only after this point.
                    hashMapNotificationDataCollection.put("location", primaryLocation);
                    hashMapNotificationDataCollection.put("country_code", primaryLocationCountryCode);

                    String headingTitle = "";
                    if (objAttr.has("heading")) {
                        if (objAttr.get("heading") instanceof JSONArray) {
                            JSONObject objHeading = objAttr.getJSONArray("heading").getJSONObject(0);
                            if (objHeading.has("value")) {
                                headingTitle = objHeading.getString("value");
                            }
                        }
                    }

                    // The industry value is localised through the language manager. An empty
                    // result keeps the "-" default rather than showing a blank.
                    String occupation = "-";
                    if (objAttr.has("industry")) {
                        if (objAttr.get("industry") instanceof JSONArray) {
                            JSONObject objJob = objAttr.getJSONArray("industry").getJSONObject(0);
                            if (objJob.has("value")) {
                                String localisedOccupation = languageConvertAttriManager.occupationIndustryLokalised(context, objJob.getString("value"));
                                if (!CommonUtility.isEmpty(localisedOccupation)) {
                                    occupation = localisedOccupation;
                                }
                            }
                        }
                    }

                    // Income and net worth are kept raw here. They are localised, or formatted by
                    // the fallback helpers, only when the account type is GENEROUS_TYPE.
                    String income = "-";
                    if (objAttr.has("income")) {
                        if (objAttr.get("income") instanceof JSONArray) {
                            JSONObject objIncome = objAttr.getJSONArray("income").getJSONObject(0);
                            if (objIncome.has("value")) {
                                objIncome.getString("id");
                                income = objIncome.getString("value");
                            }
                        }
                    }

                    String netWorth = "-";
                    if (objAttr.has("net_worth")) {
                        if (objAttr.get("net_worth") instanceof JSONArray) {
                            JSONObject objNetWorth = objAttr.getJSONArray("net_worth").getJSONObject(0);
                            if (objNetWorth.has("value")) {
                                netWorth = objNetWorth.getString("value");
                            }
                        }
                    }

                    // Exactly two preference entries show the both text. One entry is translated
                    // from its id through the cached attribute options, falling back to the raw
                    // value. A non-array value also shows both. An empty array throws a
                    // JSONException and ends the parse in the not-found event.
                    String showme = "-";
                    if (objAttr.has("gender_preference")) {
                        if (objAttr.get("gender_preference") instanceof JSONArray) {
                            JSONArray jsonArray = objAttr.getJSONArray("gender_preference");
                            if (jsonArray.length() == 2) {
                                showme = context.getString(R.string.both);
                            } else {
                                JSONObject objGenderPreferred = jsonArray.getJSONObject(0);
                                if (objGenderPreferred.has("value")) {
                                    showme = valueTranslated("gender_preference", objGenderPreferred.getString("id"), objGenderPreferred.getString("value"));
                                }
                            }
                        } else {
                            showme = context.getString(R.string.both);
                        }
                    }

                    // The education, relationship, smoking, drinking, ethnicity and body type rows
                    // all go through valueTranslated, which looks up the entry's id in the cached
                    // attribute options and keeps the server's value when no translation is found.
                    // Each row keeps "-" when its key is missing.
                    String educationLevel = "-";
                    if (objAttr.has("education")) {
                        if (objAttr.get("education") instanceof JSONArray) {
                            JSONObject objEducation = objAttr.getJSONArray("education").getJSONObject(0);
                            if (objEducation.has("value")) {
                                educationLevel = valueTranslated("education", objEducation.getString("id"), objEducation.getString("value"));
                            }
                        }
                    }

                    // Example: "0" shows the no_child text, "1" shows "1 " plus the child text,
                    // "Prefer Not To Say" shows the prefernot text, and "3" shows "3 " plus the
                    // children_more text. Any exception shows no_child instead of "-".
                    String Kids = "-";
                    try {
                        if (objAttr.has("children")) {
                            if (objAttr.get("children") instanceof JSONArray) {
                                JSONObject objKids = objAttr.getJSONArray("children").getJSONObject(0);
                                if (objKids.has("value")) {
                                    String kids = objKids.getString("value");
                                    if (kids.equalsIgnoreCase("0")) {
                                        Kids = context.getString(R.string.no_child);
                                    } else if (kids.equalsIgnoreCase("1")) {
                                        Kids = "1" + " " + context.getString(R.string.child);
                                    } else if (kids.equalsIgnoreCase("Prefer Not To Say")) {
                                        Kids = context.getString(R.string.prefernot);
                                    } else {
                                        Kids = objKids.getString("value") + " " + context.getString(R.string.children_more);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Kids = context.getString(R.string.no_child);
                    }


                    String relStatus = "-";
                    if (objAttr.has("relationship_status")) {
                        if (objAttr.get("relationship_status") instanceof JSONArray) {
                            JSONObject objRelStatus = objAttr.getJSONArray("relationship_status").getJSONObject(0);
                            if (objRelStatus.has("value")) {
                                relStatus = valueTranslated("relationship_status", objRelStatus.getString("id"), objRelStatus.getString("value"));
                            }
                        }
                    }

                    String smoking = "-";
                    if (objAttr.has("smoking")) {
                        if (objAttr.get("smoking") instanceof JSONArray) {
                            JSONObject objSmoking = objAttr.getJSONArray("smoking").getJSONObject(0);
                            if (objSmoking.has("value")) {
                                smoking = valueTranslated("smoking", objSmoking.getString("id"), objSmoking.getString("value"));
                            }
                        }
                    }

                    String drinking = "-";
                    if (objAttr.has("drinking")) {
                        if (objAttr.get("drinking") instanceof JSONArray) {
                            JSONObject objDrinking = objAttr.getJSONArray("drinking").getJSONObject(0);
                            if (objDrinking.has("value")) {
                                drinking = valueTranslated("drinking", objDrinking.getString("id"), objDrinking.getString("value"));
                            }
                        }
                    }

                    String ethnicityStr = "-";
                    if (objAttr.has("ethnicity")) {
                        if (objAttr.get("ethnicity") instanceof JSONArray) {
                            JSONObject objEthnicity = objAttr.getJSONArray("ethnicity").getJSONObject(0);
                            if (objEthnicity.has("value")) {
                                ethnicityStr = valueTranslated("ethnicity", objEthnicity.getString("id"), objEthnicity.getString("value"));
                            }
                        }
                    }

                    // Each tag's name comes from wilfTagTranslated with mode 0 and its description
                    // from mode 1, both given the raw value and description. The cache setter runs
                    // only after the whole loop, so a tag that fails mid-way leaves the cache as
                    // it was while the local list keeps the tags parsed before it.
                    ArrayList<WilfTagsModel> wilfTagList = null;
                    try {
                        if (objAttr.has("seeking_tags")) {
                            if (objAttr.get("seeking_tags") instanceof JSONArray) {
                                JSONArray objSeekingTagsArray = objAttr.getJSONArray("seeking_tags");
                                wilfTagList = new ArrayList<>();
                                for (int i = 0; i < objSeekingTagsArray.length(); i++) {
                                    JSONObject objValue = objSeekingTagsArray.getJSONObject(i);
                                    WilfTagsModel wilfTagsModel = new WilfTagsModel();
                                    String value = objValue.getString("value");
                                    String desc = objValue.getString("description");

                                    wilfTagsModel.setName(languageConvertAttriManager.wilfTagTranslated(context, value, desc, 0));
                                    wilfTagsModel.setDescription(languageConvertAttriManager.wilfTagTranslated(context, value, desc, 1));
                                    wilfTagList.add(wilfTagsModel);
                                }
                                ModelManager.getInstance().getCacheManager().setWilfTagsModelArrayList(wilfTagList);
                            }
                        }
                    } catch (Exception e) {
                        // keep the tags parsed so far
                    }
                    String height = "-";
                    if (objAttr.has("height")) {
                        if (objAttr.get("height") instanceof JSONArray) {
                            JSONObject objHeight = objAttr.getJSONArray("height").getJSONObject(0);
                            if (objHeight.has("value")) {
                                height = objHeight.getString("value");
                            }
                        }
                    }

                    String bodyType = "-";
                    if (objAttr.has("body_type")) {
                        if (objAttr.get("body_type") instanceof JSONArray) {
                            JSONObject objBodyTypeArray = objAttr.getJSONArray("body_type").getJSONObject(0);
                            if (objBodyTypeArray.has("value")) {
                                bodyType = valueTranslated("body_type", objBodyTypeArray.getString("id"), objBodyTypeArray.getString("value"));
                            }
                        }
                    }



                    // Cached even when empty, so a profile without a username clears the cached
                    // name from an earlier one.
                    ModelManager.getInstance().getCacheManager().setMemberUserName(username);


                    // Example: with two or three locations the header shows the multiple-locations
                    // text, while the info section lists each place by name.
                    if (numberOfLocations > 1) {
                        primaryLocation = context.getString(R.string.mul_location);
                    }

                    // models stays null when the profile has no badges object. isFoundingM and
                    // isIdentified keep any value set before an exception, because badgesParsed
                    // only chooses which basic-info row is built.
                    ArrayList<VerificationBadgesModel> models = null;
                    boolean isFoundingM = false;
                    boolean isIdentified = false;
                    boolean badgesParsed = true;
                    try {
                        if (objProfile.has("badges")) {
                            models = new ArrayList<>();
                            JSONObject objAttrBadges = objProfile.getJSONObject("badges");

                            if (objAttrBadges.has("founder")) {
                                JSONObject objFoundingM = objAttrBadges.getJSONObject("founder");
                                if (objFoundingM.has("value")) {
                                    isFoundingM = objFoundingM.getBoolean("value");
                                }
                            }

                            // The identification value is read with getBoolean without a has
                            // check, so a missing value throws and marks the badges as not parsed.
                            // The identified flag is set only while the badges are unlocked.
                            if (objAttrBadges.has("identification")) {
                                JSONObject objIdentification = objAttrBadges.getJSONObject("identification");
                                if (objIdentification.getBoolean("value")) {
                                    if (has_verification_badge || verification_phase == 1) {
                                        isIdentified = true;
                                    }
                                }
                            }

                            // Viewers without verification see a question icon instead of the badge
                            if (objAttrBadges.has("facebook")) {
                                // Each verification badge follows one rule: value and enabled both
                                // true give a clickable badge, shown as a question icon while
                                // locked; enabled alone gives a greyed, non-clickable badge; not
                                // enabled adds nothing. The list order is FB, INSTA, LIN, PHOTO,
                                // AGE, BG, then INCOME or COLLEGE.
                                VerificationBadgesModel model = new VerificationBadgesModel();
                                JSONObject objFacebook = objAttrBadges.getJSONObject("facebook");
                                if (objFacebook.getBoolean("value") && objFacebook.getBoolean("enabled")) {
                                    boolean is_locked = !has_verification_badge && verification_phase != 1;
                                    if (is_locked) {
                                        model.setQuestionIcon(true);
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_question));
                                    } else {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_fb));
                                    }
                                    model.setType("FB");
                                    model.setClickable(true);
                                    models.add(model);
                                } else {
                                    if (objFacebook.getBoolean("enabled")) {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_fb_disabled));
                                        model.setType("FB");
                                        model.setClickable(false);
                                        models.add(model);
                                    }
                                }
                            }

                            if (objAttrBadges.has("instagram")) {
                                VerificationBadgesModel model = new VerificationBadgesModel();
                                JSONObject objInstagram = objAttrBadges.getJSONObject("instagram");
                                if (objInstagram.getBoolean("value") && objInstagram.getBoolean("enabled")) {
                                    boolean is_locked = !has_verification_badge && verification_phase != 1;
                                    if (is_locked) {
                                        model.setQuestionIcon(true);
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_question));
                                    } else {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_insta));
                                    }
                                    model.setType("INSTA");
                                    model.setClickable(true);
                                    models.add(model);
                                } else {
                                    if (objInstagram.getBoolean("enabled")) {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_instagram_disabled));
                                        model.setType("INSTA");
                                        model.setClickable(false);
                                        models.add(model);
                                    }
                                }
                            }


                            if (objAttrBadges.has("linkedin")) {
                                VerificationBadgesModel model = new VerificationBadgesModel();
                                JSONObject objLinkedIn = objAttrBadges.getJSONObject("linkedin");
                                if (objLinkedIn.getBoolean("value") && objLinkedIn.getBoolean("enabled")) {
                                    boolean is_locked = !has_verification_badge && verification_phase != 1;
                                    if (is_locked) {
                                        model.setQuestionIcon(true);
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_question));
                                    } else {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_lin));
                                    }
                                    model.setType("LIN");
                                    model.setClickable(true);
                                    models.add(model);
                                } else {
                                    if (objLinkedIn.getBoolean("enabled")) {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_linkedin_disabled));
                                        model.setType("LIN");
                                        model.setClickable(false);
                                        models.add(model);
                                    }
                                }
                            }


                            if (objAttrBadges.has("photo")) {
                                VerificationBadgesModel model = new VerificationBadgesModel();
                                JSONObject objPhoto = objAttrBadges.getJSONObject("photo");
                                if (objPhoto.getBoolean("value") && objPhoto.getBoolean("enabled")) {
                                    boolean is_locked = !has_verification_badge && verification_phase != 1;
                                    if (is_locked) {
                                        model.setQuestionIcon(true);
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_question));
                                    } else {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_photo));
                                    }
                                    model.setType("PHOTO");
                                    model.setClickable(true);
                                    models.add(model);
                                } else {
                                    if (objPhoto.getBoolean("enabled")) {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_photo_disabled));
                                        model.setType("PHOTO");
                                        model.setClickable(false);
                                        models.add(model);
                                    }
                                }
                            }


                            if (objAttrBadges.has("age")) {
                                VerificationBadgesModel model = new VerificationBadgesModel();
                                JSONObject objAge = objAttrBadges.getJSONObject("age");
                                if (objAge.getBoolean("value") && objAge.getBoolean("enabled")) {
                                    boolean is_locked = !has_verification_badge && verification_phase != 1;
                                    if (is_locked) {
                                        model.setQuestionIcon(true);
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_question));
                                    } else {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_age));
                                    }
                                    model.setType("AGE");
                                    model.setClickable(true);
                                    models.add(model);
                                } else {
                                    if (objAge.getBoolean("enabled")) {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_age_disabled));
                                        model.setType("AGE");
                                        model.setClickable(false);
                                        models.add(model);
                                    }
                                }
                            }

                            // The background-check badge reads eligible where the other badges
                            // read enabled; a missing eligible key throws and marks the badges as
                            // not parsed.
                            if (objAttrBadges.has("background_check")) {
                                VerificationBadgesModel model = new VerificationBadgesModel();
                                JSONObject objBgCheck = objAttrBadges.getJSONObject("background_check");
                                if (objBgCheck.getBoolean("value") && objBgCheck.getBoolean("eligible")) {
                                    boolean is_locked = !has_verification_badge && verification_phase != 1;
                                    if (is_locked) {
                                        model.setQuestionIcon(true);
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_question));
                                    } else {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_bgverified));
                                    }
                                    model.setType("BG");
                                    model.setClickable(true);
                                    models.add(model);
                                } else {
                                    if (objBgCheck.getBoolean("eligible")) {
                                        model.setDrawable(context.getResources().getDrawable(R.drawable.ic_bg_disabled));
                                        model.setType("BG");
                                        model.setClickable(false);
                                        models.add(model);
                                    }
                                }
                            }

                            // Generous accounts may get the income badge under the same value and
                            // enabled rule. Any other non-empty type checks college_member instead
                            // and always adds it when present: the active icon when value is true
                            // and the disabled icon otherwise, with no enabled check. An empty
                            // account type adds neither.
                            if (!CommonUtility.isEmpty(accountTypeSelected)) {
                                if (accountTypeSelected.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                                    if (objAttrBadges.has("income")) {
                                        VerificationBadgesModel model = new VerificationBadgesModel();
                                        JSONObject objIncomeVer = objAttrBadges.getJSONObject("income");
                                        if (objIncomeVer.getBoolean("value") && objIncomeVer.getBoolean("enabled")) {
                                            boolean is_locked = !has_verification_badge && verification_phase != 1;
                                            if (is_locked) {
                                                model.setQuestionIcon(true);
                                                model.setDrawable(context.getResources().getDrawable(R.drawable.ic_question));
                                            } else {
                                                model.setDrawable(context.getResources().getDrawable(R.drawable.ic_income));
                                            }
                                            model.setType("INCOME");
                                            model.setClickable(true);
                                            models.add(model);
                                        } else {
                                            if (objIncomeVer.getBoolean("enabled")) {
                                                model.setDrawable(context.getResources().getDrawable(R.drawable.ic_income_disabled));
                                                model.setType("INCOME");
                                                model.setClickable(false);
                                                models.add(model);
                                            }
                                        }
                                    }
                                } else {
                                    if (objAttrBadges.has("college_member")) {
                                        VerificationBadgesModel model = new VerificationBadgesModel();
                                        JSONObject objEdu = objAttrBadges.getJSONObject("college_member");
                                        if (objEdu.getBoolean("value")) {
                                            boolean is_locked = !has_verification_badge && verification_phase != 1;
                                            if (is_locked) {
                                                model.setQuestionIcon(true);
                                                model.setDrawable(context.getResources().getDrawable(R.drawable.ic_question));
                                            } else {
                                                model.setDrawable(context.getResources().getDrawable(R.drawable.ic_college));
                                            }
                                            model.setType("COLLEGE");
                                            model.setClickable(true);
                                            models.add(model);
                                        } else {
                                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_college_disabled));
                                            model.setType("COLLEGE");
                                            model.setClickable(false);
                                            models.add(model);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the badge block, such as a missing key, switches to the
                        // fallback row that carries an empty badge list.
                        badgesParsed = false;
                    }

                    boolean basicInfoAdded = false;
                    if (badgesParsed) {
                        try {
                            // The heading is shown as "NA" unless profile headings are enabled in
                            // metadata and the user has agreed to user-generated content. For
                            // example, headings enabled but not agreed still give "NA".
                            if (!metaDataModel.isUgc_profile_head()) {
                                headingTitle = "NA";
                            } else if (!metaDataModel.isIs_ugc_agreed()) {
                                headingTitle = "NA";
                            }
                            // These four rows always start items, in this order: basic info, the
                            // photos heading, the photo model and the segmented control. An
                            // exception here, such as a non-numeric age, discards the attempt and
                            // falls back to the block below.
                            items.add(new MemberProfileBasicInfoModel(username, Integer.valueOf(age), primaryLocation, headingTitle, isOnline, isPremium, isDiamond, isBackgroundVerified, isFoundingM, isIdentified, allUrls, true, models));
                            items.add(new OuterMemHeadingModel(context.getString(R.string.photos)));
                            items.add(new PhotoMemModel(isMultiPhoto, privateImgCount));
                            items.add(new SegmentedModel());
                            basicInfoAdded = true;
                        } catch (Exception e) {
                            basicInfoAdded = false;
                        }
                    }
                    // If Integer.valueOf failed above, it fails again here; that exception escapes
                    // to the generic catch and ends the parse in the not-found event.
                    if (!basicInfoAdded) {
                        // Fall back to the basic info without badges
                        items.add(new MemberProfileBasicInfoModel(username, Integer.valueOf(age), primaryLocation, headingTitle, isOnline, isPremium, isDiamond, isBackgroundVerified, isFoundingM, isIdentified, allUrls, true, new ArrayList<>()));
                        items.add(new OuterMemHeadingModel(context.getString(R.string.photos)));
                        items.add(new PhotoMemModel(isMultiPhoto, privateImgCount));
                        items.add(new SegmentedModel());
                    }

                    // String entries in itemsInfo mark where a section starts; this one opens the
                    // info section before its attribute rows.
                    itemsInfo.add(context.getString(R.string.info));

                    try {
                        if (!showme.isEmpty()) {
                            // Capitalises only the first character, for example "women" becomes
                            // "Women". The row then shows it followed by the age text, as in
                            // "Women (ages 25-40)".
                            showme = showme.substring(0, 1).toUpperCase() + showme.substring(1);
                        }
                    } catch (Exception e) {
                        // keep the value as it is
                    }

                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.g_preference), showme + " " + prefAge));
                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.height), height));
                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.body_type), bodyType));
                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.ethnicity), ethnicityStr));
                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.education), educationLevel));
                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.occupation), occupation));
                    // The relationship and children rows are left out when either the cached IP
                    // country or the cached location country equals the china string resource,
                    // compared without case.
                    String ip_country = ModelManager.getInstance().getCacheManager().getMetaDataModel().getIp_country();
                    String location_country = ModelManager.getInstance().getCacheManager().getMetaDataModel().getLocation_country();
                    if (!ip_country.equalsIgnoreCase(context.getString(R.string.china)) && !location_country.equalsIgnoreCase(context.getString(R.string.china))) {
                        itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.relationship), relStatus));
                    }
                    if (accountTypeSelected.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                        ModelManager.getInstance().getCacheManager().getCurrency_html();
                        try {
                            // The localised values are used when CommonDataTransform succeeds. If
                            // it throws, the row falls back to the local US-dollar formatters for
                            // net worth and income.
                            netWorth = CommonDataTransform.returnLocalisedAttributeValue(context, netWorth);
                            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.net_worth), netWorth));
                        } catch (Exception e) {
                            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.net_worth), getShowName(netWorth)));
                        }
                        try {
                            income = CommonDataTransform.returnLocalisedAttributeValue(context, income);
                            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.annual_income), income));
                        } catch (Exception e) {
                            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.annual_income), getShowNameIncome(income)));
                        }
                    }
                    if (!ip_country.equalsIgnoreCase(context.getString(R.string.china)) && !location_country.equalsIgnoreCase(context.getString(R.string.china))) {
                        itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.children), Kids));
                    }
                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.smokes), smoking));
                    // The boolean argument is true only on the row that ends this run. With one
                    // location or none the drinking row ends it; with two or three the last
                    // location row does. With more than three, no location rows are added and no
                    // row in the run carries true.
                    if (numberOfLocations > 1) {
                        itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.up_drinks), drinking, false));
                    } else {
                        itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.up_drinks), drinking, true));
                    }
                    if (numberOfLocations == 2) {
                        itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.primary_location), locationName));
                        itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.sec_loc), location2, true));
                    } else if (numberOfLocations == 3) {
                        itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.primary_location), locationName));
                        itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.sec_loc), location2));
                        itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.other_loc), location3, true));
                    }
                    // About me appears when a bio exists. Its content depends on metadata: the
                    // see_on_web text when about-me content is disabled, the real text when the
                    // user has agreed, and the see_on_web_new text otherwise. showWishlist needs
                    // display_wishlist "1" and should_display_wishlist_text true.
                    if (!CommonUtility.isEmpty(headingTitleAboutMe)) {
                        boolean showWishlist = displayWishlist.equalsIgnoreCase("1") && is_display_wishlist_text;
                        itemsInfo.add(context.getString(R.string.about_me));
                        if (!metaDataModel.isUgc_about_me()) {
                            itemsInfo.add(new MemberProfileLongTextModel(context.getString(R.string.see_on_web), context.getString(R.string.see_on_web), false, showWishlist));
                        } else if (metaDataModel.isIs_ugc_agreed()) {
                            itemsInfo.add(new MemberProfileLongTextModel(headingTitleAboutMe, bioTextLong, false, showWishlist));
                        } else {
                            itemsInfo.add(new MemberProfileLongTextModel(context.getString(R.string.see_on_web_new), context.getString(R.string.see_on_web_new), false, showWishlist));
                        }
                    } else if (displayWishlist.equalsIgnoreCase("1") && is_display_wishlist_text) {
                        itemsInfo.add(context.getString(R.string.about_me));
                        itemsInfo.add(new MemberProfileLongTextModel("", "", false, true));
                    }
                    // In the Global market with at least one parsed tag, a Looking for header and
                    // a new empty WilfTagsModel are added as the tag row; the tag contents
                    // themselves were stored in the cache during tag parsing.
                    if (ModelManager.getInstance().getCacheManager().getMarketMetaData().equalsIgnoreCase("Global") && wilfTagList != null && !wilfTagList.isEmpty()) {
                        itemsInfo.add(context.getString(R.string.looking_for));
                        itemsInfo.add(new WilfTagsModel());
                    }
                    // The contains check keeps a single Looking for header when the tag block
                    // already added one. The cached spacing flag is false when looking-for text
                    // follows and true when it is absent.
                    if (!CommonUtility.isEmpty(headingTitleLookingFor)) {
                        ModelManager.getInstance().getCacheManager().setRequiredSpacing(false);
                        if (!itemsInfo.contains(context.getString(R.string.looking_for))) {
                            itemsInfo.add(context.getString(R.string.looking_for));
                        }
                        if (!metaDataModel.isUgc_seeking_description()) {
                            itemsInfo.add(new MemberProfileLongTextLookingForModel(context.getString(R.string.see_on_web), context.getString(R.string.see_on_web), false));
                        } else if (metaDataModel.isIs_ugc_agreed()) {
                            itemsInfo.add(new MemberProfileLongTextLookingForModel(headingTitleLookingFor, lookingForTextLong, false));
                        } else {
                            itemsInfo.add(new MemberProfileLongTextLookingForModel(context.getString(R.string.see_on_web_new), context.getString(R.string.see_on_web_new), false));
                        }
                    } else {
                        ModelManager.getInstance().getCacheManager().setRequiredSpacing(true);
                    }
                    // The first three history rows come before the history header. The
                    // ask-for-verification row is added only when the member is neither background
                    // verified nor already asked by this user.
                    itemsHistory.add(new MemHistoryModel(context.getString(R.string.mem_since), registerDate));
                    itemsHistory.add(new MemHistoryModel(context.getString(R.string.last_active), loginTime));
                    itemsHistory.add(new MemHistoryModel(context.getString(R.string.recent_location), lastLocation));
                    boolean hasRequestedBgVerification = objProfile.has("has_user_requested_background_verification") ? objProfile.getBoolean("has_user_requested_background_verification") : false;
                    if (!isBackgroundVerified && !hasRequestedBgVerification) {
                        itemsHistory.add(new MemHistoryModel(context.getString(R.string.background_ask_verify), ""));
                    }

                    String lastMessageLabel;
                    String lastMessageTime;
                    // Picks the last-message row. Both "null" show the no-messages text, one
                    // "null" credits whoever sent the other, and both present compare the two
                    // parsed dates. An absent key leaves an empty string, which is not "null", so
                    // it reaches the comparison; parsing the empty string throws, and both strings
                    // stay empty.
                    if (lastApprovedMessageForMeAt.equalsIgnoreCase("null") && lastMessageFromMeAt.equalsIgnoreCase("null")) {
                        lastMessageLabel = context.getString(R.string.last_msgd);
                        lastMessageTime = context.getString(R.string.no_messages);
                    } else if (!lastApprovedMessageForMeAt.equalsIgnoreCase("null") && lastMessageFromMeAt.equalsIgnoreCase("null")) {
                        lastMessageLabel = username + " " + context.getString(R.string.msgd_you);
                        lastMessageTime = CommonUtility.time(context, lastApprovedMessageForMeAt);
                    } else if (lastApprovedMessageForMeAt.equalsIgnoreCase("null") && !lastMessageFromMeAt.equalsIgnoreCase("null")) {
                        lastMessageLabel = context.getString(R.string.you_msgd) + " " + username;
                        lastMessageTime = CommonUtility.time(context, lastMessageFromMeAt);
                    } else {
                        try {
                            // The pattern expects an offset such as +0000 after the seconds and is
                            // read in GMT. A timestamp in any other form throws ParseException and
                            // leaves both label and time empty.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            Date approvedDate = format.parse(lastApprovedMessageForMeAt);
                            Date fromMeDate = format.parse(lastMessageFromMeAt);
                            // An earlier approved incoming message means the user wrote last, so
                            // the label says you messaged them.
                            if (approvedDate.compareTo(fromMeDate) < 0) {
                                lastMessageLabel = context.getString(R.string.you_msgd) + " " + username;
                                lastMessageTime = CommonUtility.time(context, lastMessageFromMeAt);
                            } else if (fromMeDate.compareTo(approvedDate) >= 0) {
                                lastMessageLabel = "";
                                lastMessageTime = "";
                            } else {
                                lastMessageLabel = username + " " + context.getString(R.string.msgd_you);
                                lastMessageTime = CommonUtility.time(context, lastApprovedMessageForMeAt);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            lastMessageLabel = "";
                            lastMessageTime = "";
                        }
                    }

                    itemsHistory.add(context.getString(R.string.history));
                    itemsHistory.add(new MemHistoryModel(lastMessageLabel, lastMessageTime));
                    itemsHistory.add(new MemHistoryModel(lastViewedMember, lastViewedMemberTime));
                    itemsHistory.add(new MemHistoryModel(lastViewedYou, lastViewedYouTime));
                    itemsHistory.add(new MemHistoryModel(fav, favTime));
                    itemsHistory.add(new MemHistoryModel(favYou, favYouTime));
                    // Attractive accounts get the birthday-month variant whenever the wishlist is
                    // enabled. Other types need the wishlist enabled and at least one gift sent;
                    // with totalGiftSent 0 no row is added.
                    if (accountTypeSelected.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                        if (displayWishlist.equalsIgnoreCase("1")) {
                            items.add(new DisplayWishlistAndBirthdayModel(isBDayMonth, accountTypeSelected));
                        }
                    } else if (displayWishlist.equalsIgnoreCase("1") && totalGiftSent > 0) {
                        items.add(new DisplayWishlistAndBirthdayModel(totalGiftSent, accountTypeSelected));
                    }
                    // The notes string and the first three menu options always follow. The
                    // permission option is added only when the cached metadata reports a private
                    // photo count above zero, even if key 3 was never set.
                    items.add(context.getString(R.string.view_notes));
                    items.add(new MemMenuOptions(menuOptions.get(0)));
                    items.add(new MemMenuOptions(menuOptions.get(1)));
                    items.add(new MemMenuOptions(menuOptions.get(2)));
                    if (metaDataModel.getPrivate_photo_count() > 0) {
                        items.add(new MemMenuOptions(menuOptions.get(3)));
                    }
                }

                // An empty JSONObject always closes items, including when profile_attributes was
                // absent.
                items.add(new JSONObject());
                // The cache receives these exact list objects. The event is posted only after all
                // four setters run, so a listener that reads the cache sees a complete set.
                ModelManager.getInstance().getCacheManager().setArrayListMemberProfileData(items);
                ModelManager.getInstance().getCacheManager().setNotificationMemberProfileDataCollection(hashMapNotificationDataCollection);
                ModelManager.getInstance().getCacheManager().setListInfoData(itemsInfo);
                ModelManager.getInstance().getCacheManager().setListHostoryData(itemsHistory);
                EventBus.getDefault().post(new EventBean(1098762, "Profile"));
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(40114009, context.getString(R.string.profile_notfound), context.getString(R.string.profile_notfound_details)));
            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(40114009, context.getString(R.string.profile_notfound), context.getString(R.string.profile_notfound_details)));
            }
        }
    }

    /**
     * Builds the same rows as the JSON path from a typed query object, with null checks in place
     * of has(). The differences are these: badges are never locked, no age or income badge is
     * built, college applies only to ATTRACTIVE_TYPE, income is not localised, the wishlist row
     * carries zero gifts, and dates use a 'T' separator. Any exception posts the not-found event.
     */
    public void transformMemberProfileData(GetMemberProfileQuery.ProfileView view, Context context) {
        try {
            // The fields are replaced before any reads, so a failure later in the method leaves
            // empty or partial lists in place of the previous profile's rows.
            hashMapNotificationDataCollection = new HashMap<>();
            items = new ArrayList<>();
            itemsInfo = new ArrayList<>();
            itemsHistory = new ArrayList<>();
            LanguageConvertAttriManager languageConvertAttriManager = ModelManager.getInstance().getLanguageConvertAttriManager();
            MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            // Compared with "1" later without a null check, so a null value ends in the not-found
            // event through the outer catch.
            String displayWishlist = view.getDisplay_wishlist();
            String username = "";

            // Set when private photos exist but none are visible to the viewer
            boolean isMultiPhoto = false;
            int privateImgCount = 0;
            memberProfileImagesModelArrayList = new ArrayList<>();
            ArrayList<CommonImagesModel> newmemberProfileImagesModelArrayList = new ArrayList<>();
            if (view.getPhotos() != null) {
                GetMemberProfileQuery.Photos photos = view.getPhotos();
                memberProfileImagesModelArrayList = new ArrayList<>();
                newmemberProfileImagesModelArrayList = new ArrayList<>();
                if (photos.getDefault() == null || photos.getDefault().getUrl() == null) {
                    CommonImagesModel newUrl = new CommonImagesModel();
                    newUrl.setOriginal("http://empty");
                    newUrl.setThumb("td");
                    newUrl.setPrivate(false);
                    memberProfileImagesModelArrayList.add(newUrl);
                    hashMapNotificationDataCollection.put("imageUrl", "http://empty");
                } else {
                    CommonImagesModel newUrl = new CommonImagesModel();
                    GetMemberProfileQuery.Url url = photos.getDefault().getUrl();
                    try {
                        if (url.getThumb2x() != null) {
                            newUrl.setThumb2x(url.getThumb2x());
                        } else {
                            newUrl.setThumb2x("");
                        }
                    } catch (Exception e) {
                        newUrl.setThumb2x("");
                    }
                    newUrl.setOriginal(url.getOriginal());
                    newUrl.setThumb(url.getThumb());
                    newUrl.setPrivate(false);
                    memberProfileImagesModelArrayList.add(newUrl);
                    hashMapNotificationDataCollection.put("imageUrl", url.getThumb());
                    newUrl.setDefault(true);
                }

                // When public photos exist, their approved list is expected to be non-null; a null
                // throws and ends in the not-found event.
                if (view.getPhotos().getPublic() != null) {
                    List<GetMemberProfileQuery.Approved> approved = view.getPhotos().getPublic().getApproved();
                    if (approved.size() > 0) {
                        for (int i = 0; i < approved.size(); i++) {
                            CommonImagesModel newUrl = new CommonImagesModel();
                            GetMemberProfileQuery.Url1 url = approved.get(i).getUrl();
                            if (url.getThumb2x() != null) {
                                newUrl.setThumb2x(url.getThumb2x());
                            } else {
                                newUrl.setThumb2x("");
                            }
                            newUrl.setOriginal(url.getOriginal());
                            newUrl.setThumb(url.getThumb());
                            newUrl.setPrivate(false);
                            memberProfileImagesModelArrayList.add(newUrl);
                            newmemberProfileImagesModelArrayList.add(newUrl);
                        }
                    }
                }
                // The same three private cases as the JSON path: approved photos are added as
                // viewable; an empty approved list adds a count placeholder and sets isMultiPhoto;
                // a null approved list adds the placeholder but leaves isMultiPhoto false. A null
                // count adds nothing in either case.
                GetMemberProfileQuery.Private privatePhotos = view.getPhotos().getPrivate();
                if (privatePhotos != null) {
                    if (privatePhotos.getApproved() != null) {
                        List<GetMemberProfileQuery.Approved1> approved = privatePhotos.getApproved();
                        if (approved.size() > 0) {
                            for (int i = 0; i < approved.size(); i++) {
                                CommonImagesModel newUrl = new CommonImagesModel();
                                GetMemberProfileQuery.Url2 url = approved.get(i).getUrl();
                                if (url.getThumb2x() != null) {
                                    newUrl.setThumb2x(url.getThumb2x());
                                } else {
                                    newUrl.setThumb2x("");
                                }
                                newUrl.setOriginal(url.getOriginal());
                                newUrl.setThumb(url.getThumb());
                                newUrl.setPrivate(false);
                                memberProfileImagesModelArrayList.add(newUrl);
                                newmemberProfileImagesModelArrayList.add(newUrl);
                            }
                        } else if (privatePhotos.getCount() != null) {
                            privateImgCount = privatePhotos.getCount();
                            if (privateImgCount > 0) {
                                CommonImagesModel newUrl = new CommonImagesModel();
                                newUrl.setPrivate(true);
                                newUrl.setThumb("");
                                memberProfileImagesModelArrayList.add(newUrl);
                                newUrl.setCount(privateImgCount);
                                newmemberProfileImagesModelArrayList.add(newUrl);
                            }
                            isMultiPhoto = true;
                        }
                    } else if (privatePhotos.getCount() != null) {
                        privateImgCount = privatePhotos.getCount();
                        if (privateImgCount > 0) {
                            CommonImagesModel newUrl = new CommonImagesModel();
                            newUrl.setPrivate(true);
                            newUrl.setThumb("");
                            memberProfileImagesModelArrayList.add(newUrl);
                            newUrl.setCount(privateImgCount);
                            newmemberProfileImagesModelArrayList.add(newUrl);
                        }
                    }
                }
            }

            ModelManager.getInstance().getCacheManager().setMemberProfileImagesModelArrayList(memberProfileImagesModelArrayList);
            if (newmemberProfileImagesModelArrayList.size() == 0) {
                CommonImagesModel newUrl = new CommonImagesModel();
                newUrl.setOriginal("");
                newUrl.setThumb("uploadMoreReq");
                newUrl.setPrivate(false);
                newmemberProfileImagesModelArrayList.add(newUrl);
                ModelManager.getInstance().getCacheManager().setNewmemberProfileImagesModelArrayList(newmemberProfileImagesModelArrayList);
            } else {
                ModelManager.getInstance().getCacheManager().setNewmemberProfileImagesModelArrayList(newmemberProfileImagesModelArrayList);
            }
            String[] allUrls = new String[memberProfileImagesModelArrayList.size()];
            for (int i = 0; i < memberProfileImagesModelArrayList.size(); i++) {
                allUrls[i] = memberProfileImagesModelArrayList.get(i).getThumb();
            }

            // Any exception while reading or caching the reported flag caches false instead.
            try {
                boolean is_user_reported_already = view.is_user_reported_already();
                ModelManager.getInstance().getCacheManager().setMemberAlreadyReported(is_user_reported_already);
            } catch (Exception e) {
                ModelManager.getInstance().getCacheManager().setMemberAlreadyReported(false);
            }

            HashMap<Integer, String> menuOptions = new HashMap<>();
            HashMap<Integer, String> modelOptionsMenu = new HashMap<>();
            // Here key 0 is always filled, with the hide or unhide label, whereas the JSON path
            // fills it only when is_hidden is present.
            if (view.is_hidden()) {
                menuOptions.put(0, context.getString(R.string.unhide_profile));
                modelOptionsMenu.put(0, context.getString(R.string.unhide_profile));
            } else {
                menuOptions.put(0, context.getString(R.string.hide_profile));
                modelOptionsMenu.put(0, context.getString(R.string.hide_profile));
            }
            menuOptions.put(1, context.getString(R.string.report_member));
            // A null blocked flag caches false and leaves key 2 unset, so the block menu row later
            // receives null.
            if (view.is_blocked() != null) {
                if (view.is_blocked()) {
                    ModelManager.getInstance().getCacheManager().setMemberBlockedAlready(true);
                    menuOptions.put(2, context.getString(R.string.unblock_member));
                } else {
                    ModelManager.getInstance().getCacheManager().setMemberBlockedAlready(false);
                    menuOptions.put(2, context.getString(R.string.block_member));
                }
            } else {
                ModelManager.getInstance().getCacheManager().setMemberBlockedAlready(false);
            }
            if (view.is_member_has_private_photo_permission() != null) {
                if (view.is_member_has_private_photo_permission()) {
                    menuOptions.put(3, context.getString(R.string.revoke_permissions));
                    modelOptionsMenu.put(1, context.getString(R.string.revoke_permissions));
                } else {
                    menuOptions.put(3, context.getString(R.string.grant_permissions));
                    modelOptionsMenu.put(1, context.getString(R.string.grant_permissions));
                }
            }
            ModelManager.getInstance().getCacheManager().setMenuOptionsBean(modelOptionsMenu);
            // Caches whether any user has favourited the member; a null list leaves the cached
            // flag unchanged.
            if (view.getFavorited_by() != null) {
                ModelManager.getInstance().getCacheManager().setFav(view.getFavorited_by().size() > 0);
            }

            String registerDate;
            // The registration date is shown only when the hide setting equals "0" and created_at
            // exists. It is read as "yyyy-MM-dd'T'HH:mm:ss" and shown as "MMM dd, yyyy"; every
            // other case shows "-".
            if (view.getSetting_hide_registration_date() != null && view.getSetting_hide_registration_date().equalsIgnoreCase("0") && view.getCreated_at() != null) {
                registerDate = view.getCreated_at().toString();
                if (!CommonUtility.isEmpty(registerDate) && !registerDate.equalsIgnoreCase("null")) {
                    registerDate = CommonUtility.formattedDate(registerDate, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy");
                }
            } else {
                registerDate = "-";
            }

            String lastLocation;
            String loginTime;
            // Without last activity both rows show "-". With it, each row still needs its own
            // privacy setting to equal "0" and its own value to be non-null.
            if (view.getLastActivity() != null) {
                if (view.getSetting_hide_recent_location() != null && view.getSetting_hide_recent_location().equalsIgnoreCase("0") && view.getLastActivity().getIpaddr_country() != null) {
                    lastLocation = view.getLastActivity().getIpaddr_country();
                } else {
                    lastLocation = "-";
                }
                if (view.getSetting_hide_activity_online_status() != null && view.getSetting_hide_activity_online_status().equalsIgnoreCase("0") && view.getLastActivity().getUpdated_at() != null) {
                    loginTime = view.getLastActivity().getUpdated_at().toString();
                    if (!CommonUtility.isEmpty(loginTime) && !loginTime.equalsIgnoreCase("null")) {
                        loginTime = CommonUtility.formattedDate(loginTime, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy");
                    }
                } else {
                    loginTime = "-";
                }
            } else {
                loginTime = "-";
                lastLocation = "-";
            }

            String pronoun;
            String pronounHimHer;
            // A null sex leaves both pronouns empty and does not change the cached man flag; any
            // value other than "Male" gives she and her.
            if (view.getSex() != null) {
                if (view.getSex().equalsIgnoreCase("Male")) {
                    pronoun = context.getString(R.string.he_txt);
                    pronounHimHer = context.getString(R.string.him_txt);
                    ModelManager.getInstance().getCacheManager().setMan(true);
                } else {
                    pronoun = context.getString(R.string.she_txt);
                    pronounHimHer = context.getString(R.string.her_txt);
                    ModelManager.getInstance().getCacheManager().setMan(false);
                }
            } else {
                pronoun = "";
                pronounHimHer = "";
            }

            // Unlike the JSON path, the label below is always built. A null timestamp leaves the
            // time empty, an empty one shows the first-time text, and others show a relative time.
            String lastViewedMemberTime;
            if (view.getLast_viewed_member_at() != null) {
                lastViewedMemberTime = view.getLast_viewed_member_at().toString();
                if (CommonUtility.isEmpty(lastViewedMemberTime)) {
                    lastViewedMemberTime = context.getString(R.string.first_time_here_txt);
                } else if (!CommonUtility.isEmpty(lastViewedMemberTime)) {
                    lastViewedMemberTime = CommonUtility.time(context, lastViewedMemberTime);
                }
            } else {
                lastViewedMemberTime = "";
            }
            String lastViewedMember = context.getString(R.string.you_last_viewed_txt) + " " + pronounHimHer;

            // The viewed-you and favourited times below fall back to the not-yet text both when
            // null and when empty, and their labels are always built.
            String lastViewedYouTime;
            if (view.getLast_viewed_user_at() != null) {
                lastViewedYouTime = view.getLast_viewed_user_at().toString();
                if (CommonUtility.isEmpty(lastViewedYouTime)) {
                    lastViewedYouTime = context.getString(R.string.not_yet_txt);
                } else if (!CommonUtility.isEmpty(lastViewedYouTime)) {
                    lastViewedYouTime = CommonUtility.time(context, lastViewedYouTime);
                }
            } else {
                lastViewedYouTime = context.getString(R.string.not_yet_txt);
            }
            String lastViewedYou = pronoun + " " + context.getString(R.string.last_viewed_you_txt);

            String favTime;
            if (view.getFavorite_member_at() != null) {
                favTime = view.getFavorite_member_at().toString();
                if (CommonUtility.isEmpty(favTime)) {
                    favTime = context.getString(R.string.not_yet_txt);
                } else if (!CommonUtility.isEmpty(favTime)) {
                    favTime = CommonUtility.time(context, favTime);
                }
            } else {
                favTime = context.getString(R.string.not_yet_txt);
            }
            String fav = context.getString(R.string.you_fav_txt) + " " + pronounHimHer;

            // Any exception here clears only the label; the time may already hold the not-yet text
            // or a relative time.
            String favYouTime = "";
            String favYou;
            try {
                if (view.getFavorite_user_at() == null) {
                    favYouTime = context.getString(R.string.not_yet_txt);
                } else {
                    favYouTime = view.getFavorite_user_at().toString();
                    if (CommonUtility.isEmpty(favYouTime)) {
                        favYouTime = context.getString(R.string.not_yet_txt);
                    } else if (!CommonUtility.isEmpty(favYouTime)) {
                        favYouTime = CommonUtility.time(context, favYouTime);
                    }
                }
                favYou = pronoun + " " + context.getString(R.string.fav_you_txt);
            } catch (Exception e) {
                favYou = "";
            }

            // Missing timestamps become empty strings, so the last-message choice below tests for
            // emptiness where the JSON path tests for "null".
            String lastApprovedMessageForMeAt = view.getLast_approved_message_for_me_at() != null ? view.getLast_approved_message_for_me_at().toString() : "";
            String lastMessageFromMeAt = view.getLast_message_from_me_at() != null ? view.getLast_message_from_me_at().toString() : "";
            // Null-safe flags: only the exact text "1", compared without case, counts; a null or
            // any other value is false.
            boolean isPremium = view.is_premium_member() != null && view.is_premium_member().equalsIgnoreCase("1");
            boolean isDiamond = view.is_diamond_member() != null && view.is_diamond_member().equalsIgnoreCase("1");
            boolean isBDayMonth = view.is_bday_month() != null ? view.is_bday_month() : false;
            boolean isBackgroundVerified = view.is_background_checked() != null && view.is_background_checked().equalsIgnoreCase("1");
            boolean isOnline;
            if (view.getSetting_hide_activity_online_status() != null && view.getSetting_hide_activity_online_status().equalsIgnoreCase("0") && view.is_online() != null) {
                isOnline = view.is_online().equalsIgnoreCase("1");
            } else {
                isOnline = false;
            }
            // Boolean.TRUE.equals treats null as false, so this flag is always written to the
            // cache, unlike the JSON path, which writes it only when present.
            ModelManager.getInstance().getCacheManager().setHas_user_requested_more_photo(Boolean.TRUE.equals(view.getHas_user_requested_more_photo()));
            String age = view.getAge() != null ? view.getAge() : "";
            hashMapNotificationDataCollection.put("age", age);
            String sex = view.getSex() != null ? view.getSex() : "";
            hashMapNotificationDataCollection.put("sex", sex);

            try {
                if (view.getConversation_uid() != null) {
                    String covUid = view.getConversation_uid();
                    if (!CommonUtility.isEmpty(covUid)) {
                        ModelManager.getInstance().getCacheManager().setCovId(covUid);
                    } else {
                        ModelManager.getInstance().getCacheManager().setCovId("");
                    }
                }
            } catch (Exception e) {
                // conversation id is optional
            }

            // profile_attributes is used without a null check; a null ends the whole method in the
            // not-found event.
            GetMemberProfileQuery.Profile_attributes profileAttributes = view.getProfile_attributes();

            String accountTypeSelected = "";
            if (profileAttributes.getAccount_type() != null) {
                try {
                    accountTypeSelected = profileAttributes.getAccount_type().get(0).getValue();
                } catch (Exception e) {
                    accountTypeSelected = "";
                }
            }

            // Unlike the JSON path, no "(ages" prefix or closing bracket is added. Example: min 25
            // and max 40 give "25-40", and a failing minimum with a present maximum gives "-40".
            String prefAge = "";
            if (profileAttributes.getPreferred_min_age() != null) {
                try {
                    prefAge = profileAttributes.getPreferred_min_age().get(0).getValue();
                } catch (Exception e) {
                    prefAge = "";
                }
            }
            if (profileAttributes.getPreferred_max_age() != null) {
                try {
                    prefAge = prefAge + "-" + profileAttributes.getPreferred_max_age().get(0).getValue();
                } catch (Exception e) {
                    // keep the minimum age only
                }
            }

            // get(0) runs outside any try, so an empty username list throws and posts the
            // not-found event. An empty value becomes the no_username text.
            if (profileAttributes.getUsername() != null) {
                username = profileAttributes.getUsername().get(0).getValue();
                if (CommonUtility.isEmpty(username)) {
                    username = context.getString(R.string.no_username);
                }
                hashMapNotificationDataCollection.put("name", username);
            }

            String headingTitleAboutMe = "";
            String bioTextLong = "";
            try {
                if (profileAttributes.getAbout_me() != null) {
                    String bio = profileAttributes.getAbout_me().get(0).getValue();
                    if (!bio.isEmpty()) {
                        if (bio.length() > 220) {
                            headingTitleAboutMe = bio.substring(0, 219);
                            bioTextLong = bio;
                        } else {
                            headingTitleAboutMe = bio;
                            bioTextLong = bio;
                        }
                    }
                }
            } catch (Exception e) {
                headingTitleAboutMe = "";
                bioTextLong = "";
            }

            String headingTitleLookingFor = "";
            String lookingForTextLong = "";
            try {
                if (profileAttributes.getLooking_for() != null) {
                    String bio = profileAttributes.getLooking_for().get(0).getValue();
                    if (!bio.isEmpty()) {
                        if (bio.length() > 220) {
                            headingTitleLookingFor = bio.substring(0, 219);
                            lookingForTextLong = bio;
                        } else {
                            headingTitleLookingFor = bio;
                            lookingForTextLong = bio;
                        }
                    }
                }
            } catch (Exception e) {
                headingTitleLookingFor = "";
                lookingForTextLong = "";
            }

            if (view.getHas_requested_private_photo() != null) {
                boolean has_requested_private_photo = view.getHas_requested_private_photo();
                ModelManager.getInstance().getCacheManager().setHas_requested_private_photo(has_requested_private_photo);
            }

            // The country code comes from the first entry of locations only when there are at
            // least two; a single location or none gives an empty code, and the primary location's
            // own code is not read.
            String primaryLocation, locationName, location2, location3, countryCode;
            int numberOfLocations;
            if (profileAttributes.getPrimary_location() != null) {
                primaryLocation = profileAttributes.getPrimary_location().getName();
                locationName = profileAttributes.getPrimary_location().getName();
            } else {
                primaryLocation = "";
                locationName = "";
            }
            if (view.getLocations() != null) {
                numberOfLocations = view.getLocations().size();
                if (numberOfLocations > 1) {
                    location2 = "";
                    location3 = "";
                    for (int i = 0; i < numberOfLocations; i++) {
                        GetMemberProfileQuery.Location location = view.getLocations().get(i);
                        if (i == 0) {
                            locationName = location.getName();
                        } else if (i == 1) {
                            location2 = location.getName();
                        } else if (i == 2) {
                            location3 = location.getName();
                        }
                    }
                    countryCode = view.getLocations().get(0).getCountry_code();
                } else {
                    countryCode = "";
                    location2 = "";
                    location3 = "";
                }
            } else {
                countryCode = "";
                location2 = "";
                location3 = "";
                numberOfLocations = 0;
            }
            hashMapNotificationDataCollection.put("location", primaryLocation);
            hashMapNotificationDataCollection.put("country_code", countryCode);

            String headingTitle;
            try {
                if (profileAttributes.getHeading() != null) {
                    headingTitle = profileAttributes.getHeading().get(0).getValue();
                } else {
                    headingTitle = "";
                }
            } catch (Exception e) {
                headingTitle = "";
            }

            String occupation;
            try {
                if (profileAttributes.getIndustry() != null) {
                    occupation = languageConvertAttriManager.occupationIndustryLokalised(context, profileAttributes.getIndustry().get(0).getValue());
                    if (CommonUtility.isEmpty(occupation)) {
                        occupation = "-";
                    }
                } else {
                    occupation = "-";
                }
            } catch (Exception e) {
                occupation = "-";
            }

            String netWorth = "-";
            String income = "-";
            // Income and net worth are read only for GENEROUS_TYPE; every other account keeps "-"
            // for both.
            if (!CommonUtility.isEmpty(accountTypeSelected) && accountTypeSelected.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                try {
                    if (profileAttributes.getIncome() != null) {
                        income = profileAttributes.getIncome().get(0).getValue();
                    } else {
                        income = "-";
                    }
                } catch (Exception e) {
                    income = "-";
                }
                try {
                    if (profileAttributes.getNet_worth() != null) {
                        netWorth = profileAttributes.getNet_worth().get(0).getValue();
                    } else {
                        netWorth = "-";
                    }
                } catch (Exception e) {
                    netWorth = "-";
                }
            }

            String showme;
            try {
                // Two preference entries show the both text, one entry is translated by id, and a
                // null list or any exception also shows both.
                if (profileAttributes.getGender_preference() != null) {
                    if (profileAttributes.getGender_preference().size() == 2) {
                        showme = context.getString(R.string.both);
                    } else {
                        showme = valueTranslated("gender_preference", profileAttributes.getGender_preference().get(0).getId(), profileAttributes.getGender_preference().get(0).getValue());
                    }
                } else {
                    showme = context.getString(R.string.both);
                }
            } catch (Exception e) {
                showme = context.getString(R.string.both);
            }

            String educationLevel;
            try {
                if (profileAttributes.getEducation() != null) {
                    educationLevel = valueTranslated("education", profileAttributes.getEducation().get(0).getId(), profileAttributes.getEducation().get(0).getValue());
                } else {
                    educationLevel = "-";
                }
            } catch (Exception e) {
                educationLevel = "-";
            }

            // Same mapping as the JSON path, except that a null children list shows "-". Any
            // exception still shows the no_child text.
            String Kids;
            try {
                if (profileAttributes.getChildren() != null) {
                    String kids = profileAttributes.getChildren().get(0).getValue();
                    if (kids.equalsIgnoreCase("0")) {
                        Kids = context.getString(R.string.no_child);
                    } else if (kids.equalsIgnoreCase("1")) {
                        Kids = "1 " + context.getString(R.string.child);
                    } else if (kids.equalsIgnoreCase("Prefer Not To Say")) {
                        Kids = context.getString(R.string.prefernot);
                    } else {
                        Kids = profileAttributes.getChildren().get(0).getValue() + " " + context.getString(R.string.children_more);
                    }
                } else {
                    Kids = "-";
                }
            } catch (Exception e) {
                Kids = context.getString(R.string.no_child);
            }

            String relStatus;
            try {
                if (profileAttributes.getRelationship_status() != null) {
                    relStatus = valueTranslated("relationship_status", profileAttributes.getRelationship_status().get(0).getId(), profileAttributes.getRelationship_status().get(0).getValue());
                } else {
                    relStatus = "-";
                }
            } catch (Exception e) {
                relStatus = "-";
            }

            String smoking;
            try {
                if (profileAttributes.getSmoking() != null) {
                    smoking = valueTranslated("smoking", profileAttributes.getSmoking().get(0).getId(), profileAttributes.getSmoking().get(0).getValue());
                } else {
                    smoking = "-";
                }
            } catch (Exception e) {
                smoking = "-";
            }

            String drinking;
            try {
                if (profileAttributes.getDrinking() != null) {
                    drinking = valueTranslated("drinking", profileAttributes.getDrinking().get(0).getId(), profileAttributes.getDrinking().get(0).getValue());
                } else {
                    drinking = "-";
                }
            } catch (Exception e) {
                drinking = "-";
            }

            String ethnicityStr;
            try {
                if (profileAttributes.getEthnicity() != null) {
                    ethnicityStr = valueTranslated("ethnicity", profileAttributes.getEthnicity().get(0).getId(), profileAttributes.getEthnicity().get(0).getValue());
                } else {
                    ethnicityStr = "-";
                }
            } catch (Exception e) {
                ethnicityStr = "-";
            }

            ArrayList<WilfTagsModel> wilfTagList = null;
            try {
                if (profileAttributes.getSeeking_tags() != null) {
                    List<GetMemberProfileQuery.Seeking_tag> seekingTags = profileAttributes.getSeeking_tags();
                    wilfTagList = new ArrayList<>();
                    for (int i = 0; i < seekingTags.size(); i++) {
                        GetMemberProfileQuery.Seeking_tag seekingTag = seekingTags.get(i);
                        WilfTagsModel wilfTagsModel = new WilfTagsModel();
                        String value = seekingTag.getValue();
                        String desc = seekingTag.getDescription();
                        wilfTagsModel.setName(languageConvertAttriManager.wilfTagTranslated(context, value, desc, 0));
                        wilfTagsModel.setDescription(languageConvertAttriManager.wilfTagTranslated(context, value, desc, 1));
                        wilfTagList.add(wilfTagsModel);
                    }
                    ModelManager.getInstance().getCacheManager().setWilfTagsModelArrayList(wilfTagList);
                }
            } catch (Exception e) {
                // keep the tags parsed so far
            }

            // Height and body type read get(0) outside any try, so an empty list here ends the
            // method in the not-found event.
            String height = profileAttributes.getHeight() != null ? profileAttributes.getHeight().get(0).getValue() : "-";
            String bodyType = profileAttributes.getBody_type() != null
                    ? valueTranslated("body_type", profileAttributes.getBody_type().get(0).getId(), profileAttributes.getBody_type().get(0).getValue()) : "-";
            ModelManager.getInstance().getCacheManager().setMemberUserName(username);
            if (numberOfLocations > 1) {
                primaryLocation = context.getString(R.string.mul_location);
            }

            ArrayList<VerificationBadgesModel> models = null;
            boolean isFoundingM = false;
            boolean isIdentified = false;
            boolean badgesParsed = true;
            try {
                // Founder and identification are read without null checks; if either is missing,
                // the exception marks the badges as not parsed and the fallback row is used. No
                // badge is locked behind a question icon on this path.
                if (view.getBadges() != null) {
                    models = new ArrayList<>();
                    isFoundingM = view.getBadges().getFounder().getValue();
                    isIdentified = view.getBadges().getIdentification().getValue();

                    if (view.getBadges().getFacebook() != null) {
                        VerificationBadgesModel model = new VerificationBadgesModel();
                        if (view.getBadges().getFacebook().getValue() && view.getBadges().getFacebook().getEnabled()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_fb));
                            model.setType("FB");
                            model.setClickable(true);
                            models.add(model);
                        } else if (view.getBadges().getFacebook().getEnabled()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_fb_disabled));
                            model.setType("FB");
                            model.setClickable(false);
                            models.add(model);
                        }
                    }

                    if (view.getBadges().getInstagram() != null) {
                        VerificationBadgesModel model = new VerificationBadgesModel();
                        if (view.getBadges().getInstagram().getValue() && view.getBadges().getInstagram().getEnabled()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_insta));
                            model.setType("INSTA");
                            model.setClickable(true);
                            models.add(model);
                        } else if (view.getBadges().getInstagram().getEnabled()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_instagram_disabled));
                            model.setType("INSTA");
                            model.setClickable(false);
                            models.add(model);
                        }
                    }

                    if (view.getBadges().getLinkedin() != null) {
                        VerificationBadgesModel model = new VerificationBadgesModel();
                        if (view.getBadges().getLinkedin().getValue() && view.getBadges().getLinkedin().getEnabled()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_lin));
                            model.setType("LIN");
                            model.setClickable(true);
                            models.add(model);
                        } else if (view.getBadges().getLinkedin().getEnabled()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_linkedin_disabled));
                            model.setType("LIN");
                            model.setClickable(false);
                            models.add(model);
                        }
                    }

                    if (view.getBadges().getPhoto() != null) {
                        VerificationBadgesModel model = new VerificationBadgesModel();
                        if (view.getBadges().getPhoto().getValue() && view.getBadges().getPhoto().getEnabled()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_photo));
                            model.setType("PHOTO");
                            model.setClickable(true);
                            models.add(model);
                        } else if (view.getBadges().getPhoto().getEnabled()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_photo_disabled));
                            model.setType("PHOTO");
                            model.setClickable(false);
                            models.add(model);
                        }
                    }

                    // Background check uses eligible in place of enabled, with the same active,
                    // disabled or omitted outcome as the other badges.
                    if (view.getBadges().getBackground_check() != null) {
                        VerificationBadgesModel model = new VerificationBadgesModel();
                        if (view.getBadges().getBackground_check().getValue() && view.getBadges().getBackground_check().getEligible()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_bgverified));
                            model.setType("BG");
                            model.setClickable(true);
                            models.add(model);
                        } else if (view.getBadges().getBackground_check().getEligible()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_bg_disabled));
                            model.setType("BG");
                            model.setClickable(false);
                            models.add(model);
                        }
                    }

                    // The college badge applies only to ATTRACTIVE_TYPE accounts and is added
                    // whenever college_member is present: active when its value is true, disabled
                    // otherwise.
                    if (!CommonUtility.isEmpty(accountTypeSelected) && accountTypeSelected.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE) && view.getBadges().getCollege_member() != null) {
                        VerificationBadgesModel model = new VerificationBadgesModel();
                        if (view.getBadges().getCollege_member().getValue()) {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_college));
                            model.setType("COLLEGE");
                            model.setClickable(true);
                            models.add(model);
                        } else {
                            model.setDrawable(context.getResources().getDrawable(R.drawable.ic_college_disabled));
                            model.setType("COLLEGE");
                            model.setClickable(false);
                            models.add(model);
                        }
                    }
                }
            } catch (Exception e) {
                badgesParsed = false;
            }

            boolean basicInfoAdded = false;
            if (badgesParsed) {
                try {
                    // A heading is shown only when heading content is enabled and agreed to;
                    // otherwise "NA" is shown.
                    if (!metaDataModel.isUgc_profile_head() || !metaDataModel.isIs_ugc_agreed()) {
                        headingTitle = "NA";
                    }
                    items.add(new MemberProfileBasicInfoModel(username, Integer.valueOf(age), primaryLocation, headingTitle, isOnline, isPremium, isDiamond, isBackgroundVerified, isFoundingM, isIdentified, allUrls, true, models));
                    items.add(new OuterMemHeadingModel(context.getString(R.string.photos)));
                    items.add(new PhotoMemModel(isMultiPhoto, privateImgCount));
                    items.add(new SegmentedModel());
                    basicInfoAdded = true;
                } catch (Exception e) {
                    basicInfoAdded = false;
                }
            }
            if (!basicInfoAdded) {
                // Fall back to the basic info without badges
                items.add(new MemberProfileBasicInfoModel(username, Integer.valueOf(age), primaryLocation, headingTitle, isOnline, isPremium, isDiamond, isBackgroundVerified, isFoundingM, isIdentified, allUrls, true, new ArrayList<>()));
                items.add(new OuterMemHeadingModel(context.getString(R.string.photos)));
                items.add(new PhotoMemModel(isMultiPhoto, privateImgCount));
                items.add(new SegmentedModel());
            }

            itemsInfo.add(context.getString(R.string.info));

            try {
                if (!showme.isEmpty()) {
                    showme = showme.substring(0, 1).toUpperCase() + showme.substring(1);
                }
            } catch (Exception e) {
                // keep the value as it is
            }

            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.g_preference), showme + " " + prefAge));
            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.height), height));
            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.body_type), bodyType));
            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.ethnicity), ethnicityStr));
            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.education), educationLevel));
            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.occupation), occupation));
            String ip_country = ModelManager.getInstance().getCacheManager().getMetaDataModel().getIp_country();
            String location_country = ModelManager.getInstance().getCacheManager().getMetaDataModel().getLocation_country();
            if (!ip_country.equalsIgnoreCase(context.getString(R.string.china)) && !location_country.equalsIgnoreCase(context.getString(R.string.china))) {
                itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.relationship), relStatus));
            }
            // The raw income and net worth strings are shown as received. The fallback formatters
            // in the catch blocks run only if building the row itself throws.
            if (accountTypeSelected.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                ModelManager.getInstance().getCacheManager().getCurrency_html();
                try {
                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.net_worth), netWorth));
                } catch (Exception e) {
                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.net_worth), getShowName(netWorth)));
                }
                try {
                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.annual_income), income));
                } catch (Exception e) {
                    itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.annual_income), getShowNameIncome(income)));
                }
            }
            if (!ip_country.equalsIgnoreCase(context.getString(R.string.china)) && !location_country.equalsIgnoreCase(context.getString(R.string.china))) {
                itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.children), Kids));
            }
            itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.smokes), smoking));
            if (numberOfLocations > 1) {
                itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.up_drinks), drinking, false));
            } else {
                itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.up_drinks), drinking, true));
            }
            if (numberOfLocations == 2) {
                itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.primary_location), locationName));
                itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.sec_loc), location2, true));
            } else if (numberOfLocations == 3) {
                itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.primary_location), locationName));
                itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.sec_loc), location2));
                itemsInfo.add(new MemberProfileInfoSectionModel(context.getString(R.string.other_loc), location3, true));
            }
            // Here showWishlist needs display_wishlist "1" and a cached metadata account type of
            // GENEROUS_TYPE, instead of the should-display flag the JSON path reads.
            if (!CommonUtility.isEmpty(headingTitleAboutMe)) {
                boolean showWishlist = displayWishlist.equalsIgnoreCase("1") && metaDataModel.getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE);
                itemsInfo.add(context.getString(R.string.about_me));
                if (!metaDataModel.isUgc_about_me()) {
                    itemsInfo.add(new MemberProfileLongTextModel(context.getString(R.string.see_on_web), context.getString(R.string.see_on_web), false, showWishlist));
                } else if (metaDataModel.isIs_ugc_agreed()) {
                    itemsInfo.add(new MemberProfileLongTextModel(headingTitleAboutMe, bioTextLong, false, showWishlist));
                } else {
                    itemsInfo.add(new MemberProfileLongTextModel(context.getString(R.string.see_on_web_new), context.getString(R.string.see_on_web_new), false, showWishlist));
                }
            } else if (displayWishlist.equalsIgnoreCase("1")) {
                itemsInfo.add(context.getString(R.string.about_me));
                itemsInfo.add(new MemberProfileLongTextModel("", "", false, true));
            }
            if (ModelManager.getInstance().getCacheManager().getMarketMetaData().equalsIgnoreCase("Global") && wilfTagList != null && !wilfTagList.isEmpty()) {
                itemsInfo.add(context.getString(R.string.looking_for));
                itemsInfo.add(new WilfTagsModel());
            }
            if (!CommonUtility.isEmpty(headingTitleLookingFor)) {
                ModelManager.getInstance().getCacheManager().setRequiredSpacing(false);
                if (!itemsInfo.contains(context.getString(R.string.looking_for))) {
                    itemsInfo.add(context.getString(R.string.looking_for));
                }
                if (!metaDataModel.isUgc_seeking_description()) {
                    itemsInfo.add(new MemberProfileLongTextLookingForModel(context.getString(R.string.see_on_web), context.getString(R.string.see_on_web), false));
                } else if (metaDataModel.isIs_ugc_agreed()) {
                    itemsInfo.add(new MemberProfileLongTextLookingForModel(headingTitleLookingFor, lookingForTextLong, false));
                } else {
                    itemsInfo.add(new MemberProfileLongTextLookingForModel(context.getString(R.string.see_on_web_new), context.getString(R.string.see_on_web_new), false));
                }
            } else {
                ModelManager.getInstance().getCacheManager().setRequiredSpacing(true);
            }
            itemsHistory.add(new MemHistoryModel(context.getString(R.string.mem_since), registerDate));
            itemsHistory.add(new MemHistoryModel(context.getString(R.string.last_active), loginTime));
            itemsHistory.add(new MemHistoryModel(context.getString(R.string.recent_location), lastLocation));
            boolean hasRequestedBgVerification = view.getHas_user_requested_background_verification() != null ? view.getHas_user_requested_background_verification() : false;
            if (!isBackgroundVerified && !hasRequestedBgVerification) {
                itemsHistory.add(new MemHistoryModel(context.getString(R.string.background_ask_verify), ""));
            }

            String lastMessageLabel;
            String lastMessageTime;
            // Empty strings mark missing timestamps. When both exist they are parsed without an
            // offset, in GMT: an earlier approved message credits the user, an earlier own message
            // credits the member, and equal dates leave both texts empty. A parse failure shows
            // the you-messaged label with no time.
            if (CommonUtility.isEmpty(lastApprovedMessageForMeAt) && CommonUtility.isEmpty(lastMessageFromMeAt)) {
                lastMessageLabel = context.getString(R.string.last_msgd);
                lastMessageTime = context.getString(R.string.no_messages);
            } else if (!CommonUtility.isEmpty(lastApprovedMessageForMeAt) && CommonUtility.isEmpty(lastMessageFromMeAt)) {
                lastMessageLabel = username + " " + context.getString(R.string.msgd_you);
                lastMessageTime = CommonUtility.time(context, lastApprovedMessageForMeAt);
            } else if (CommonUtility.isEmpty(lastApprovedMessageForMeAt) && !CommonUtility.isEmpty(lastMessageFromMeAt)) {
                lastMessageLabel = context.getString(R.string.you_msgd) + " " + username;
                lastMessageTime = CommonUtility.time(context, lastMessageFromMeAt);
            } else {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    format.setTimeZone(TimeZone.getTimeZone("GMT"));
                    Date approvedDate = !CommonUtility.isEmpty(lastApprovedMessageForMeAt) ? format.parse(lastApprovedMessageForMeAt) : null;
                    Date fromMeDate = !CommonUtility.isEmpty(lastApprovedMessageForMeAt) ? format.parse(lastMessageFromMeAt) : null;
                    if (approvedDate != null && fromMeDate != null) {
                        if (approvedDate.compareTo(fromMeDate) < 0) {
                            lastMessageLabel = context.getString(R.string.you_msgd) + " " + username;
                            lastMessageTime = CommonUtility.time(context, lastMessageFromMeAt);
                        } else if (fromMeDate.compareTo(approvedDate) < 0) {
                            lastMessageLabel = username + " " + context.getString(R.string.msgd_you);
                            lastMessageTime = CommonUtility.time(context, lastApprovedMessageForMeAt);
                        } else {
                            lastMessageLabel = "";
                            lastMessageTime = "";
                        }
                    } else {
                        lastMessageLabel = context.getString(R.string.you_msgd) + " " + username;
                        lastMessageTime = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    lastMessageLabel = context.getString(R.string.you_msgd) + " " + username;
                    lastMessageTime = "";
                }
            }

            itemsHistory.add(context.getString(R.string.history));
            itemsHistory.add(new MemHistoryModel(lastMessageLabel, lastMessageTime));
            itemsHistory.add(new MemHistoryModel(lastViewedMember, lastViewedMemberTime));
            itemsHistory.add(new MemHistoryModel(lastViewedYou, lastViewedYouTime));
            itemsHistory.add(new MemHistoryModel(fav, favTime));
            itemsHistory.add(new MemHistoryModel(favYou, favYouTime));
            if (accountTypeSelected.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                if (displayWishlist.equalsIgnoreCase("1")) {
                    items.add(new DisplayWishlistAndBirthdayModel(isBDayMonth, accountTypeSelected));
                }
            } else if (displayWishlist.equalsIgnoreCase("1")) {
                items.add(new DisplayWishlistAndBirthdayModel(0, accountTypeSelected));
            }
            items.add(context.getString(R.string.view_notes));
            items.add(new MemMenuOptions(menuOptions.get(0)));
            items.add(new MemMenuOptions(menuOptions.get(1)));
            items.add(new MemMenuOptions(menuOptions.get(2)));
            if (metaDataModel.getPrivate_photo_count() > 0) {
                items.add(new MemMenuOptions(menuOptions.get(3)));
            }
            // As in the JSON path, an empty JSONObject closes items, and the event follows the
            // four cache setters.
            items.add(new JSONObject());
            ModelManager.getInstance().getCacheManager().setArrayListMemberProfileData(items);
            ModelManager.getInstance().getCacheManager().setNotificationMemberProfileDataCollection(hashMapNotificationDataCollection);
            ModelManager.getInstance().getCacheManager().setListInfoData(itemsInfo);
            ModelManager.getInstance().getCacheManager().setListHostoryData(itemsHistory);
            EventBus.getDefault().post(new EventBean(1098762, "Profile"));
        } catch (Exception e) {
            EventBus.getDefault().post(new EventBean(40114009, context.getString(R.string.profile_notfound), context.getString(R.string.profile_notfound_details)));
        }
    }

    /**
     * Looks up a display text for an attribute option. It walks every cached attribute entry whose
     * key matches attributeKey without case, and takes the value of the option whose id matches.
     * An empty map, an exception or no match returns fallbackValue. If two keys differ only by
     * case, the last matching entry in iteration order wins.
     */
    private String valueTranslated(String attributeKey, String id, String fallbackValue) {
        String translated;
        try {
            HashMap<String, ArrayList<SelectOptionsBean>> hashMapProfileAttributes = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes();
            if (hashMapProfileAttributes.isEmpty()) {
                return fallbackValue;
            }
            Iterator<Map.Entry<String, ArrayList<SelectOptionsBean>>> iterator = hashMapProfileAttributes.entrySet().iterator();
            translated = "";
            while (iterator.hasNext()) {
                Map.Entry<String, ArrayList<SelectOptionsBean>> entry = iterator.next();
                if (attributeKey.equalsIgnoreCase(entry.getKey().toString())) {
                    ArrayList<SelectOptionsBean> options = entry.getValue();
                    for (int i = 0; i < options.size(); i++) {
                        // break leaves only the option loop; the outer loop keeps scanning the
                        // remaining attribute keys.
                        if (options.get(i).getId().equalsIgnoreCase(id)) {
                            translated = options.get(i).getValue();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return fallbackValue;
        }
        if (translated.isEmpty()) {
            return fallbackValue;
        }
        return translated;
    }

    /**
     * Formats a net worth amount in US dollars by its digit count. Example: "250000" gives "US$
     * 250,000", "5000000" gives "US$ 5 million", "25000000" gives "US$ 25 million", and
     * "100000001" gives the more-than-100-million text. "0" returns an empty string, and a value
     * shorter than three digits that reaches the last branch throws and also returns an empty
     * string.
     */
    private String getShowName(String value) {
        String showName = "";
        try {
            if (!value.equalsIgnoreCase("") && !value.equalsIgnoreCase("0")) {
                if (value.equalsIgnoreCase("100000001")) {
                    showName = "More than US$ 100 million";
                } else if (value.length() == 6) {
                    String formatted = value.substring(0, 3) + "," + value.substring(3, value.length());
                    showName = "US$ " + formatted;
                } else if (value.length() == 7) {
                    showName = "US$ " + value.substring(0, 1) + " million";
                } else if (value.length() == 8) {
                    showName = "US$ " + value.substring(0, 2) + " million";
                } else {
                    // Any other length keeps the first three digits, so "100000000" gives "US$ 100
                    // million".
                    showName = "US$ " + value.substring(0, 3) + " million";
                }
            }
        } catch (Exception e) {
            // unexpected format, leave it empty
        }
        return showName;
    }

    /**
     * Formats an annual income in US dollars by digit count. Example: "1000001" gives the
     * more-than-1-million text, "2000000" gives "US$ 2 million", "50000" gives "US$ 50,000", and
     * "150000" gives "US$ 150,000". "0" returns an empty string, and a value too short for the
     * last branch's substring throws and returns an empty string.
     */
    private String getShowNameIncome(String value) {
        String showName = "";
        try {
            if (!value.equalsIgnoreCase("0")) {
                if (value.equalsIgnoreCase("1000001")) {
                    showName = "More than US$ 1 million";
                } else if (value.length() == 7) {
                    showName = "US$ " + value.substring(0, 1) + " million";
                } else if (value.length() == 5) {
                    String formatted = value.substring(0, 2) + "," + value.substring(2, value.length());
                    showName = "US$ " + formatted;
                } else {
                    String formatted = value.substring(0, 3) + "," + value.substring(3, value.length());
                    showName = "US$ " + formatted;
                }
            }
        } catch (Exception e) {
            // unexpected format, leave it empty
        }
        return showName;
    }

    /**
     * Adds or removes a favourite: a methodType of "POST", compared without case, calls
     * addFavourite and any other value calls deleteFavourite, both on the same relative path.
     * Successful bodies are parsed as AddFav or RemoveFav. Error bodies are first checked for a
     * suspension code, which posts event 40101013 and stops, and are otherwise parsed as
     * AddFavFail or RemoveFavFail. A transport failure posts nothing.
     */
    public void addRemoveFavourite(final Context mContext, final String methodType, String memberUid) {
        String myUid = SAPreferences.readString(mContext, "uid");
        String url;
        if (methodType.equalsIgnoreCase("POST")) {
            url = "users/" + myUid + "/favorites/" + memberUid;
        } else {
            url = "users/" + myUid + "/favorites/" + memberUid;
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = methodType.equalsIgnoreCase("POST") ? apiService.addFavourite(url) : apiService.deleteFavourite(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                    if (methodType.equalsIgnoreCase("POST")) {
                        parseAndNotifyForFav(mContext, responseStr, "AddFav");
                    } else {
                        parseAndNotifyForFav(mContext, responseStr, "RemoveFav");
                    }
                } else {
                    String responseStr = CommonUtility.convertErrorBodyToString(response);
                    if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, responseStr)) {
                        EventBus.getDefault().post(new EventBean(40101013));
                        return;
                    }
                    if (methodType.equalsIgnoreCase("POST")) {
                        parseAndNotifyForFav(mContext, responseStr, "AddFavFail");
                    } else {
                        parseAndNotifyForFav(mContext, responseStr, "RemoveFavFail");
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
     * Applies any metadata first, whatever the status. On OK it posts event 111 only for the
     * action AddFav and event 112 for every other action name. On a non-OK status, a string
     * message_detail posts event 103 with the detail and the message, and a missing message_detail
     * posts event 113 with the action. Empty bodies are ignored.
     */
    private void parseAndNotifyForFav(Context context, String responseBodyData, String action) {
        if (!CommonUtility.isEmpty(responseBodyData)) {
            try {
                JSONObject jsonObj = new JSONObject(responseBodyData);
                if (jsonObj.has("metadata")) {
                    JSONObject responseObj = jsonObj.getJSONObject("metadata");
                    ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, responseObj, true);
                }
                if (jsonObj.has("status")) {
                    if (jsonObj.getString("status").equalsIgnoreCase(Constants.OK)) {
                        if (action.equalsIgnoreCase("AddFav")) {
                            EventBus.getDefault().post(new EventBean(111, action));
                        } else {
                            EventBus.getDefault().post(new EventBean(112, action));
                        }
                    } else {
                        JSONObject objError = jsonObj.getJSONObject("error");
                        if (objError.has("message_detail")) {
                            if (!(objError.get("message_detail") instanceof JSONObject)) {
                                String errorDetail = objError.getString("message_detail");
                                String error = objError.getString("message");
                                EventBus.getDefault().post(new EventBean(103, errorDetail, error));
                            }
                        } else {
                            EventBus.getDefault().post(new EventBean(113, action));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides a member when methodType is "POST" and unhides otherwise, on the path
     * users/{uid}/hides/{memberUid}. Success and error bodies are both handed to parseAndNotify
     * with the same action name, which then uses the body's status to choose between the success
     * event and the error event.
     */
    public void memberHideUnhide(final Context mContext, final String methodType, String memberUid) {
        String url = "users/" + SAPreferences.readString(mContext, "uid") + "/hides/" + memberUid;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = methodType.equalsIgnoreCase("POST") ? apiService.memberHide(url) : apiService.memberUnhide(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                    if (methodType.equalsIgnoreCase("POST")) {
                        parseAndNotify(mContext, responseStr, "hide");
                    } else {
                        parseAndNotify(mContext, responseStr, "unhide");
                    }
                } else {
                    String responseStr = CommonUtility.convertErrorBodyToString(response);
                    if (methodType.equalsIgnoreCase("POST")) {
                        parseAndNotify(mContext, responseStr, "hide");
                    } else {
                        parseAndNotify(mContext, responseStr, "unhide");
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
     * Blocks or unblocks on users/{uid}/blocks/{memberUid}, chosen by methodType as in the hide
     * call. Both response kinds are parsed with the block or unblock action, and a transport
     * failure posts nothing.
     */
    public void memberBlockUnblock(final Context mContext, final String methodType, String memberUid) {
        String url = "users/" + SAPreferences.readString(mContext, "uid") + "/blocks/" + memberUid;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = methodType.equalsIgnoreCase("POST") ? apiService.memberBlock(url) : apiService.memberUnblock(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                    if (methodType.equalsIgnoreCase("POST")) {
                        parseAndNotify(mContext, responseStr, "block");
                    } else {
                        parseAndNotify(mContext, responseStr, "unblock");
                    }
                } else {
                    String responseStr = CommonUtility.convertErrorBodyToString(response);
                    if (methodType.equalsIgnoreCase("POST")) {
                        parseAndNotify(mContext, responseStr, "block");
                    } else {
                        parseAndNotify(mContext, responseStr, "unblock");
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
     * Removes every private-photo permission the given user has granted, through the delete-all
     * path. A successful response posts event 924 through the "all" action, and an error body with
     * a string detail posts event 122.
     */
    public void unshareAllPermissionsPrivatePhotos(final Context mContext, String ownUid) {
        String url = "users/" + ownUid + "/photo-permissions/delete-all";
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.revokeAllPerm(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                    parseAndNotify(mContext, responseStr, "all");
                } else {
                    String responseStr = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotify(mContext, responseStr, "all");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * "POST" grants the member permission to the user's private photos through reqPermissions, and
     * any other methodType revokes it. The actions permissions and revokepermissions map to events
     * 120 and 121 on an OK status.
     */
    public void memberRequestPermissions(final Context mContext, final String methodType, String memberUid) {
        String url = "users/" + SAPreferences.readString(mContext, "uid") + "/photo-permissions/" + memberUid;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = methodType.equalsIgnoreCase("POST") ? apiService.reqPermissions(url) : apiService.revokePermissions(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                    if (methodType.equalsIgnoreCase("POST")) {
                        parseAndNotify(mContext, responseStr, "permissions");
                    } else {
                        parseAndNotify(mContext, responseStr, "revokepermissions");
                    }
                } else {
                    String responseStr = CommonUtility.convertErrorBodyToString(response);
                    if (methodType.equalsIgnoreCase("POST")) {
                        parseAndNotify(mContext, responseStr, "permissions");
                    } else {
                        parseAndNotify(mContext, responseStr, "revokepermissions");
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
     * Sends a request asking the member to upload more photos. The response is read but not
     * parsed, and no event is posted for success, error or failure.
     */
    public void requestUploadOne(String ownUid, String memberUid) {
        String url = "users/" + ownUid + "/request-more-upload-photo/" + memberUid;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.requestUploadPhotos(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                } else {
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
     * Asks the member to complete background verification. Like the photo-upload request, it posts
     * no event whatever the outcome.
     */
    public void requestAskVerify(String ownUid, String memberUid) {
        String url = "users/" + ownUid + "/requestbackgroundverify/" + memberUid;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.requestAskVerify(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                } else {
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
     * The caller supplies the full relative URL and the request parameters. An OK body posts event
     * 127 with "privateRequest", and a string error detail posts event 122.
     */
    public void requestPrivatePhotos(final Context mContext, String url, HashMap<String, Object> params) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.requestPrivatePhotos(url, params);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                    parseAndNotify(mContext, responseStr, "requestPhoto");
                } else {
                    String responseStr = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotify(mContext, responseStr, "requestPhoto");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Shared parser for the menu and photo actions. It applies metadata first, then on an OK
     * status maps the action name to its event: hide 114, unhide 115, block 117, unblock 118,
     * permissions 120, revokepermissions 121, requestPhoto 127, all 924. An unknown action posts
     * nothing. Errors with a string message_detail post event 122 rather than the 103 the other
     * parsers use.
     */
    private void parseAndNotify(Context context, String responseBodyData, String action) {
        if (!CommonUtility.isEmpty(responseBodyData)) {
            try {
                JSONObject jsonObj = new JSONObject(responseBodyData);
                if (jsonObj.has("metadata")) {
                    JSONObject responseObj = jsonObj.getJSONObject("metadata");
                    ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, responseObj, true);
                }
                if (jsonObj.has("status")) {
                    if (jsonObj.getString("status").equalsIgnoreCase(Constants.OK)) {
                        if (action.equalsIgnoreCase("hide")) {
                            EventBus.getDefault().post(new EventBean(114, "menu"));
                        } else if (action.equalsIgnoreCase("unhide")) {
                            EventBus.getDefault().post(new EventBean(115, "menu"));
                        } else if (action.equalsIgnoreCase("block")) {
                            EventBus.getDefault().post(new EventBean(117, "menu"));
                        } else if (action.equalsIgnoreCase("unblock")) {
                            EventBus.getDefault().post(new EventBean(118, "menu"));
                        } else if (action.equalsIgnoreCase("permissions")) {
                            EventBus.getDefault().post(new EventBean(120, "menu"));
                        } else if (action.equalsIgnoreCase("revokepermissions")) {
                            EventBus.getDefault().post(new EventBean(121, "menu"));
                        } else if (action.equalsIgnoreCase("requestPhoto")) {
                            EventBus.getDefault().post(new EventBean(127, "privateRequest"));
                        } else if (action.equalsIgnoreCase("all")) {
                            EventBus.getDefault().post(new EventBean(924, "all"));
                        }
                    } else {
                        JSONObject objError = jsonObj.getJSONObject("error");
                        if (objError.has("message_detail")) {
                            if (objError.get("message_detail") instanceof JSONObject) {
                                JSONObject objInfo = objError.getJSONObject("message_detail");
                            } else {
                                String error = objError.getString("message");
                                String errorDetail = objError.getString("message_detail");
                                EventBus.getDefault().post(new EventBean(122, errorDetail, error, ""));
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
     * Records that the signed-in user viewed this member. The response is not parsed, and no event
     * is posted for any outcome.
     */
    public void registerMemberViewed(String ownUid, String memberUid) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.registerMemberViewed(ownUid, memberUid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                } else {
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
     * Fetches the number of gifts sent to a member. When the body holds total_gift_sent, the count
     * is cached and event 7098111 is posted; a body without the key, an error response, a JSON
     * error or a transport failure posts nothing and leaves the cached total unchanged.
     */
    public void getGiftsCount(String ownUid, String memberUid) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.getGiftsCount(ownUid, memberUid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseStr = response.body();
                    try {
                        JSONObject jsonObj = new JSONObject(responseStr);
                        if (jsonObj.has("total_gift_sent")) {
                            int totalGiftSent = jsonObj.getInt("total_gift_sent");
                            ModelManager.getInstance().getCacheManager().setTotalGiftsSent(totalGiftSent);
                            EventBus.getDefault().post(new EventBean(7098111));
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
}
