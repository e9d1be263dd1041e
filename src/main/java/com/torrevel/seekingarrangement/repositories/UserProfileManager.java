/*
 * Fetches and edits the profile of the user whose uid is stored in preferences, over Retrofit, and
 * turns the JSON replies into cached models and integer-coded EventBus events. Each public method
 * builds an ApiInterface, enqueues one call, and in its callback passes either the success body or
 * the error body (converted by CommonUtility) to a private parser. That parser checks the "status"
 * field against Constants.OK, or Constants.SUCCESS for nickname suggestions. Parsers write into
 * the cache manager and CommonMetaDataUpdateManager reached through the ModelManager singleton,
 * then post an EventBean. The full-profile path runs the photo parser before the attribute parser
 * on the same root object, and the fields they fill are rebuilt on every run rather than merged.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;
import android.content.Intent;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.CommonImagesModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.SeekingIncompleteProfileModel;
import com.torrevel.seekingarrangement.models.SeekingIncompleteProfileTopModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.models.UserProfileCommonModel;
import com.torrevel.seekingarrangement.models.VerificationAccountsModel;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.networking.DynamicClient;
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
 * No method returns its result. Every outcome reaches callers asynchronously, as cache setters on
 * ModelManager's cache manager plus an EventBean posted on the default EventBus. Listeners
 * therefore need to be registered before a request is started, and should read the cache only
 * after the matching event arrives.
 */
public class UserProfileManager {

    /**
     * Holds profile attributes keyed by name, such as "heading", "dob", "sex" or "isNotDoneYet".
     * The field stays null until a response carrying "metadata" is parsed. Each such parse assigns
     * a fresh HashMap and hands that same instance to the cache manager.
     */
    private HashMap<String, UserProfileCommonModel> userProfileCommonModelHashMap = null;
    /**
     * Photo tiles in display order, with an add-photo tile at the end. The field is replaced by a
     * new list at the start of every photo parse. The cache manager therefore keeps the list it
     * was given last, and a later parse does not mutate it.
     */
    private ArrayList<CommonImagesModel> commonImagesModelArrayList = null;
    /**
     * Assigned at the top of parseDataAndUpdateUI. fetchAndMaintainMapWithModel uses it to
     * translate seeking tags and moderation reasons, so that method depends on
     * parseDataAndUpdateUI having run first, which is its only caller.
     */
    private LanguageConvertAttriManager languageConvertAttriManager;
    /**
     * Reset to false for every OK profile response and overwritten only when metadata.user carries
     * profile_has_denied_attribute. It decides whether the "isNotDoneYet" map entry holds "1" or
     * "0".
     */
    private boolean isContentDenied = false;

    /**
     * Loads the full profile and feeds it to parseDataAndUpdateUI. A non-2xx reply is parsed too,
     * because the server's error JSON carries its own status and error object. The exception is a
     * reply that matches the suspension check, which instead posts event 40101013.
     */
    public void getUserProfileDataRetro(Context context) {

        // The uid stored in preferences is sent as the auth argument of getUserResult.
        // getUserNagStepsIfIncomplete, getContextualNag and checkUserName read the same key.
        String authToken = SAPreferences.readString(context, "uid");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // getVerificationSettings, getUserNagStepsIfIncomplete and getContextualNag use this same
        // endpoint and differ only in how they parse the reply.
        Call<String> call = apiInterface.getUserResult(authToken);
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Retrofit treats any 2xx status code as successful, and only then is body()
                // populated. Every other status code leaves its payload in the error body.
                if (response.isSuccessful()) {

                    final String responseBody = response.body();
                    // The Context captured from the enclosing method is carried into the parser.
                    // That parser uses it for SAPreferences writes, string resources and metadata
                    // updates.
                    parseDataAndUpdateUI(context, responseBody);

                } else {

                    // The helper may yield null when no error body can be read. The branch below
                    // handles that case separately, posting the generic failure code.
                    String errorBody = CommonUtility.convertErrorBodyToString(response);

                    if (errorBody != null) {
                        // The suspension check runs before any parsing. A suspended account
                        // therefore produces only event 40101013, and no profile or error-message
                        // events.
                        if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context, errorBody))
                        {
                            EventBus.getDefault().post(new EventBean(40101013));
                        } else
                            parseDataAndUpdateUI(context, errorBody);

                    } else {

                        // A missing error body posts the same code 6756 as a network failure or a
                        // JSON parse error, so listeners cannot tell these cases apart.
                        EventBus.getDefault().post(new EventBean(6756));
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                // The call is cancelled first so Retrofit releases it. Then code 6756 is posted,
                // the same code the parsers use for malformed JSON.
                EventBus.getDefault().post(new EventBean(6756));
            }
        });
    }
    /**
     * Public parser for a whole profile reply. An empty body posts nothing. A body without
     * "status" also posts nothing. A body with status OK fills the photo list and then the
     * attribute map. Any other status posts event 3103 carrying error.message_detail and then
     * error.message.
     */
    public void parseDataAndUpdateUI(Context context, String body)
    {

        // Must be set before fetchAndMaintainMapWithModel runs, because that method calls
        // wilfTagTranslated and reasonTranslated on this field.
        languageConvertAttriManager = ModelManager.getInstance().getLanguageConvertAttriManager();

        if (!CommonUtility.isEmpty(body)) {

            try {

                // A body that is not a JSON object throws here. The catch below prints the trace
                // and posts 6756.
                JSONObject rootObject = new JSONObject(body);

                if (rootObject.has("status")) {
                    String statusVal = rootObject.getString("status");

                    // The comparison ignores case, so "OK" and "ok" both count as success,
                    // assuming Constants.OK holds that word.
                    if (statusVal.equalsIgnoreCase(Constants.OK)) {

                        // Cleared before the attribute parse, so a reply that omits
                        // profile_has_denied_attribute yields "isNotDoneYet" = "0" rather than a
                        // stale value from an earlier reply.
                        isContentDenied = false;


                        // The photo parser catches its own exceptions. If it fails it posts 6756,
                        // but control still returns here, so the attribute parse below still runs
                        // and may later post 3102 as well.
                        fetchAndMaintainArrayWithPhoto(rootObject);
                        fetchAndMaintainMapWithModel(context,rootObject);



                    } else {

                        // getJSONObject throws when "error" is absent. A failed reply without that
                        // object ends in the catch and posts 6756 instead of 3103.
                        JSONObject errRespOb = rootObject.getJSONObject("error");

                        String messageDetailMyProfile = errRespOb.getString("message_detail");
                        String messageMG = errRespOb.getString("message");

                        // Argument order here is detail first, then message. parseAndUpdateUi
                        // builds its 103 events the other way round: message first, then detail.
                        EventBus.getDefault().post(new EventBean(3103, messageDetailMyProfile, messageMG));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(6756));
            }
        }

    }


    /**
     * Flattens response.profile.photos into tiles in a fixed order. The default photo comes first,
     * then public approved, pending and denied, then private approved, pending and denied, then
     * one add-photo tile. Status strings are "default", "1" (approved), "2" (pending), "3"
     * (denied) and "add_photo". The list reaches the cache only when no exception is thrown.
     */
    private void fetchAndMaintainArrayWithPhoto(JSONObject rootObject)
    {
        // Created before anything is parsed. If parsing throws midway, this field still points at
        // a partly filled list, but the cache keeps its previous list because the setter at the
        // end is skipped.
        commonImagesModelArrayList = new ArrayList<>();
        try
        {


            // Without "response" the list stays empty and is still pushed to the cache, with no
            // add-photo tile, because the tile logic sits inside this branch.
            if (rootObject.has("response"))
            {


                JSONObject responseObj = rootObject.getJSONObject("response");
                // "profile" is read without a has() check. If it is missing, the JSONException is
                // caught below, 6756 is posted and the cache is not updated.
                JSONObject profileObj = responseObj.getJSONObject("profile");
                // A profile without "photos" skips all photo sections but still reaches the tile
                // logic, so the list ends up holding only the add-photo tile, with media_sequence
                // "0".
                if (profileObj.has("photos")) {


                    JSONObject photoObj = profileObj.getJSONObject("photos");
                    if (photoObj.has("default")) {

                        // The default photo is a single object, not an array, so at most one
                        // default tile is produced, and it sits at index 0.
                        JSONObject defaultObj = photoObj.getJSONObject("default");
                        CommonImagesModel modelObjDefault = new CommonImagesModel();
                        // Default tiles are always public and flagged as default. Every other tile
                        // built here has isDefault false.
                        modelObjDefault.setPrivate(false);
                        modelObjDefault.setDefault(true);
                        modelObjDefault.setStatus("default");

                        // photo_id is first taken from "uid" and then possibly replaced by
                        // "photo_uid". An entry with neither key keeps whatever photo_id the model
                        // starts with.
                        if (defaultObj.has("uid"))
                            modelObjDefault.setPhoto_id(defaultObj.getString("uid"));
                        if (defaultObj.has("media_sequence"))
                            modelObjDefault.setMedia_sequence(defaultObj.getString("media_sequence"));
                        // photo_uid takes precedence over uid
                        if (defaultObj.has("photo_uid"))
                            modelObjDefault.setPhoto_id(defaultObj.getString("photo_uid"));
                        // Without "url" the tile gets neither an original nor a thumb. The tile is
                        // still added to the list.
                        if (defaultObj.has("url")) {
                            JSONObject url_obj = defaultObj.getJSONObject("url");
                            // getString throws when "original" is missing, which aborts the whole
                            // photo parse rather than just this tile.
                            String original = url_obj.getString("original");
                            modelObjDefault.setOriginal(original);
                            String thumbVal = "";
                            if (url_obj.has("thumb2x"))
                                thumbVal = url_obj.getString("thumb2x");
                            if (CommonUtility.isEmpty(thumbVal)) {
                                if (url_obj.has("thumb"))
                                    thumbVal = url_obj.getString("thumb");
                                else
                                    thumbVal = "https://empty";
                            }
                            modelObjDefault.setThumb(thumbVal);
                        }
                        // getBoolean throws unless the value is a boolean or the text "true" or
                        // "false". A throw ends the whole photo parse.
                        if (defaultObj.has("shadow_approved"))
                            modelObjDefault.setShadow_approved(defaultObj.getBoolean("shadow_approved"));
                        commonImagesModelArrayList.add(modelObjDefault);

                    }
                    if (photoObj.has("public"))
                    {


                        // getJSONObject throws if "public" holds anything but an object, for
                        // example an array. That ends the parse through the JSONException catch.
                        JSONObject publicObj = photoObj.getJSONObject("public");

                        // public - approved
                        if (publicObj.has("approved"))
                        {


                            // The approved, pending and denied keys must each hold an array. A
                            // value of another type throws and stops the whole photo parse.
                            JSONArray publicApprovedArray = publicObj.getJSONArray("approved");
                            if (publicApprovedArray.length() > 0)
                            {

                                for (int publicApprovedIndex = 0; publicApprovedIndex < publicApprovedArray.length(); publicApprovedIndex++)
                                {

                                    JSONObject approvedOb = publicApprovedArray.getJSONObject(publicApprovedIndex);
                                    // Each array element becomes one tile, so the list's order
                                    // follows the server's order within every section.
                                    CommonImagesModel modelObjPublicApproved = new CommonImagesModel();

                                    modelObjPublicApproved.setPrivate(false);
                                    modelObjPublicApproved.setDefault(false);
                                    // Approved entries read both "uid" and "photo_uid", like the
                                    // default photo. Pending and denied entries below read only
                                    // "photo_uid".
                                    modelObjPublicApproved.setStatus("1");

                                    if (approvedOb.has("uid"))
                                        modelObjPublicApproved.setPhoto_id(approvedOb.getString("uid"));
                                    if (approvedOb.has("media_sequence"))
                                        modelObjPublicApproved.setMedia_sequence(approvedOb.getString("media_sequence"));
                                    if (approvedOb.has("photo_uid"))
                                        modelObjPublicApproved.setPhoto_id(approvedOb.getString("photo_uid"));
                                    if (approvedOb.has("url")) {
                                        JSONObject url_obj = approvedOb.getJSONObject("url");
                                        String original = url_obj.getString("original");
                                        modelObjPublicApproved.setOriginal(original);
                                        String thumbVal = "";
                                        if (url_obj.has("thumb2x"))
                                            thumbVal = url_obj.getString("thumb2x");
                                        if (CommonUtility.isEmpty(thumbVal)) {
                                            if (url_obj.has("thumb"))
                                                thumbVal = url_obj.getString("thumb");
                                            else
                                                thumbVal = "https://empty";
                                        }

                                        modelObjPublicApproved.setThumb(thumbVal);
                                    }
                                    if (approvedOb.has("shadow_approved"))
                                        modelObjPublicApproved.setShadow_approved(approvedOb.getBoolean("shadow_approved"));
                                    commonImagesModelArrayList.add(modelObjPublicApproved);

                                }
                            }
                        }
                        // public - pending
                        if (publicObj.has("pending"))
                        {


                            // Pending entries differ from approved ones: they require
                            // "moderated_status" and do not look at "uid".
                            JSONArray publicPendingArray = publicObj.getJSONArray("pending");
                            if (publicPendingArray.length() > 0)
                            {

                                for (int publicPendingIndex = 0; publicPendingIndex < publicPendingArray.length(); publicPendingIndex++)
                                {

                                    JSONObject pendingOb = publicPendingArray.getJSONObject(publicPendingIndex);
                                    CommonImagesModel modelObjPublicPending = new CommonImagesModel();
                                    modelObjPublicPending.setPrivate(false);
                                    modelObjPublicPending.setDefault(false);
                                    modelObjPublicPending.setStatus("2");

                                    // getString throws when moderated_status is missing. One
                                    // incomplete pending entry aborts the whole photo list for
                                    // this response.
                                    String moderatedStatus = pendingOb.getString("moderated_status");
                                    modelObjPublicPending.setModerated_status(moderatedStatus);

                                    if (pendingOb.has("photo_uid"))
                                        modelObjPublicPending.setPhoto_id(pendingOb.getString("photo_uid"));
                                    if (pendingOb.has("media_sequence"))
                                        modelObjPublicPending.setMedia_sequence(pendingOb.getString("media_sequence"));

                                    if (pendingOb.has("url")) {
                                        JSONObject url_obj = pendingOb.getJSONObject("url");
                                        String original = url_obj.getString("original");
                                        modelObjPublicPending.setOriginal(original);
                                        String thumbVal = "";
                                        if (url_obj.has("thumb2x"))
                                            thumbVal = url_obj.getString("thumb2x");
                                        if (CommonUtility.isEmpty(thumbVal)) {
                                            if (url_obj.has("thumb"))
                                                thumbVal = url_obj.getString("thumb");
                                            else
                                                thumbVal = "https://empty";
                                        }
                                        modelObjPublicPending.setThumb(thumbVal);
                                    }
                                    if (pendingOb.has("shadow_approved"))
                                        modelObjPublicPending.setShadow_approved(pendingOb.getBoolean("shadow_approved"));
                                    // Pending tiles follow all public approved tiles, whatever
                                    // media_sequence values they carry. No sorting happens here.
                                    commonImagesModelArrayList.add(modelObjPublicPending);
                                }

                            }
                        }

                        // public - denied
                        if (publicObj.has("denied"))
                        {


                            // Denied entries additionally carry an optional "reason". An entry
                            // without it is kept and simply has no reason set.
                            JSONArray publicDeniedArray = publicObj.getJSONArray("denied");
                            if (publicDeniedArray.length() > 0)
                            {

                                for (int publicDeniedIndex = 0; publicDeniedIndex < publicDeniedArray.length(); publicDeniedIndex++)
                                {

                                    JSONObject deniedOb = publicDeniedArray.getJSONObject(publicDeniedIndex);
                                    CommonImagesModel modelObjPublicDenied = new CommonImagesModel();

                                    modelObjPublicDenied.setPrivate(false);
                                    modelObjPublicDenied.setDefault(false);
                                    // Status "3" marks denied tiles both here and in the private
                                    // section. The isPrivate flag is what tells the two sections
                                    // apart.
                                    modelObjPublicDenied.setStatus("3");

                                    // As with pending tiles, moderated_status is mandatory for
                                    // denied tiles. A missing one aborts the whole parse.
                                    String moderatedStatus = deniedOb.getString("moderated_status");
                                    modelObjPublicDenied.setModerated_status(moderatedStatus);

                                    if (deniedOb.has("photo_uid"))
                                        modelObjPublicDenied.setPhoto_id(deniedOb.getString("photo_uid"));
                                    if (deniedOb.has("media_sequence"))
                                        modelObjPublicDenied.setMedia_sequence(deniedOb.getString("media_sequence"));

                                    if (deniedOb.has("reason"))
                                        modelObjPublicDenied.setReason(deniedOb.getString("reason"));

                                    if (deniedOb.has("url")) {
                                        JSONObject url_obj = deniedOb.getJSONObject("url");
                                        String original = url_obj.getString("original");
                                        modelObjPublicDenied.setOriginal(original);
                                        String thumbVal = "";
                                        if (url_obj.has("thumb2x"))
                                            thumbVal = url_obj.getString("thumb2x");
                                        if (CommonUtility.isEmpty(thumbVal)) {
                                            if (url_obj.has("thumb"))
                                                thumbVal = url_obj.getString("thumb");
                                            else
                                                thumbVal = "https://empty";
                                        }
                                        modelObjPublicDenied.setThumb(thumbVal);
                                    }
                                    if (deniedOb.has("shadow_approved"))
                                        modelObjPublicDenied.setShadow_approved(deniedOb.getBoolean("shadow_approved"));
                                    commonImagesModelArrayList.add(modelObjPublicDenied);
                                }

                            }
                        }

                    }
                    if (photoObj.has("private"))
                    {

                        // The private section mirrors the public one field for field. Only
                        // isPrivate becomes true, and the same status codes "1", "2" and "3" are
                        // used.
                        JSONObject privateObj = photoObj.getJSONObject("private");
                        // private - approved
                        if (privateObj.has("approved"))
                        {

                            JSONArray privateApprovedArray = privateObj.getJSONArray("approved");
                            if (privateApprovedArray.length() > 0)
                            {

                                for (int privateApprovedIndex = 0; privateApprovedIndex < privateApprovedArray.length(); privateApprovedIndex++)
                                {

                                    JSONObject approvedOb = privateApprovedArray.getJSONObject(privateApprovedIndex);


                                    CommonImagesModel modelObjPrivateApproved = new CommonImagesModel();
                                    // Private tiles are never marked as default, even if the
                                    // server put the default photo's id among them.
                                    modelObjPrivateApproved.setPrivate(true);
                                    modelObjPrivateApproved.setDefault(false);
                                    modelObjPrivateApproved.setStatus("1");

                                    if (approvedOb.has("uid"))
                                        modelObjPrivateApproved.setPhoto_id(approvedOb.getString("uid"));
                                    if (approvedOb.has("media_sequence"))
                                        modelObjPrivateApproved.setMedia_sequence(approvedOb.getString("media_sequence"));
                                    if (approvedOb.has("photo_uid"))
                                        modelObjPrivateApproved.setPhoto_id(approvedOb.getString("photo_uid"));
                                    if (approvedOb.has("url")) {
                                        JSONObject url_obj = approvedOb.getJSONObject("url");
                                        String original = url_obj.getString("original");
                                        modelObjPrivateApproved.setOriginal(original);
                                        String thumbVal = "";
                                        if (url_obj.has("thumb2x"))
                                            thumbVal = url_obj.getString("thumb2x");
                                        if (CommonUtility.isEmpty(thumbVal)) {
                                            if (url_obj.has("thumb"))
                                                thumbVal = url_obj.getString("thumb");
                                            else
                                                thumbVal = "https://empty";
                                        }

                                        modelObjPrivateApproved.setThumb(thumbVal);
                                    }
                                    if (approvedOb.has("shadow_approved"))
                                        modelObjPrivateApproved.setShadow_approved(approvedOb.getBoolean("shadow_approved"));
                                    // Private approved tiles come after every public tile,
                                    // including public denied ones.
                                    commonImagesModelArrayList.add(modelObjPrivateApproved);

                                }

                            }
                        }
                        // private - pending
                        if (privateObj.has("pending"))
                        {


                            // Private pending entries, like public ones, require moderated_status
                            // and take their id only from "photo_uid".
                            JSONArray privatePendingArray = privateObj.getJSONArray("pending");
                            if (privatePendingArray.length() > 0)
                            {

                                for (int privatePendingIndex = 0; privatePendingIndex < privatePendingArray.length(); privatePendingIndex++)
                                {

                                    JSONObject pendingOb = privatePendingArray.getJSONObject(privatePendingIndex);
                                    CommonImagesModel modelObjPrivatePending = new CommonImagesModel();
                                    modelObjPrivatePending.setPrivate(true);
                                    modelObjPrivatePending.setDefault(false);
                                    modelObjPrivatePending.setStatus("2");

                                    String moderatedStatus = pendingOb.getString("moderated_status");
                                    modelObjPrivatePending.setModerated_status(moderatedStatus);

                                    if (pendingOb.has("photo_uid"))
                                        modelObjPrivatePending.setPhoto_id(pendingOb.getString("photo_uid"));
                                    if (pendingOb.has("media_sequence"))
                                        modelObjPrivatePending.setMedia_sequence(pendingOb.getString("media_sequence"));

                                    if (pendingOb.has("url")) {
                                        JSONObject url_obj = pendingOb.getJSONObject("url");
                                        String original = url_obj.getString("original");
                                        modelObjPrivatePending.setOriginal(original);
                                        String thumbVal = "";
                                        if (url_obj.has("thumb2x"))
                                            thumbVal = url_obj.getString("thumb2x");
                                        if (CommonUtility.isEmpty(thumbVal)) {
                                            if (url_obj.has("thumb"))
                                                thumbVal = url_obj.getString("thumb");
                                            else
                                                thumbVal = "https://empty";
                                        }
                                        modelObjPrivatePending.setThumb(thumbVal);
                                    }
                                    if (pendingOb.has("shadow_approved"))
                                        modelObjPrivatePending.setShadow_approved(pendingOb.getBoolean("shadow_approved"));
                                    commonImagesModelArrayList.add(modelObjPrivatePending);
                                }

                            }
                        }

                        // private - denied
                        if (privateObj.has("denied"))
                        {


                            // The last photo section. Its tiles are appended before the add-photo
                            // tile is considered.
                            JSONArray privateDeniedArray = privateObj.getJSONArray("denied");
                            if (privateDeniedArray.length() > 0)
                            {

                                for (int privateDeniedIndex = 0; privateDeniedIndex < privateDeniedArray.length(); privateDeniedIndex++)
                                {

                                    JSONObject deniedOb = privateDeniedArray.getJSONObject(privateDeniedIndex);
                                    CommonImagesModel modelObjPrivateDenied = new CommonImagesModel();

                                    modelObjPrivateDenied.setPrivate(true);
                                    modelObjPrivateDenied.setDefault(false);
                                    modelObjPrivateDenied.setStatus("3");

                                    String moderatedStatus = deniedOb.getString("moderated_status");
                                    modelObjPrivateDenied.setModerated_status(moderatedStatus);

                                    if (deniedOb.has("photo_uid"))
                                        modelObjPrivateDenied.setPhoto_id(deniedOb.getString("photo_uid"));
                                    if (deniedOb.has("media_sequence"))
                                        modelObjPrivateDenied.setMedia_sequence(deniedOb.getString("media_sequence"));

                                    // Optional reason. A denied entry with no reason still becomes
                                    // a tile.
                                    if (deniedOb.has("reason"))
                                        modelObjPrivateDenied.setReason(deniedOb.getString("reason"));

                                    if (deniedOb.has("url")) {
                                        JSONObject url_obj = deniedOb.getJSONObject("url");
                                        String original = url_obj.getString("original");
                                        modelObjPrivateDenied.setOriginal(original);
                                        String thumbVal = "";
                                        if (url_obj.has("thumb2x"))
                                            thumbVal = url_obj.getString("thumb2x");
                                        if (CommonUtility.isEmpty(thumbVal)) {
                                            if (url_obj.has("thumb"))
                                                thumbVal = url_obj.getString("thumb");
                                            else
                                                thumbVal = "https://empty";
                                        }
                                        modelObjPrivateDenied.setThumb(thumbVal);
                                    }

                                    if (deniedOb.has("shadow_approved"))
                                        modelObjPrivateDenied.setShadow_approved(deniedOb.getBoolean("shadow_approved"));
                                    // After this point the list holds every photo tile. Its size
                                    // decides whether an add-photo tile follows.
                                    commonImagesModelArrayList.add(modelObjPrivateDenied);
                                }
                            }
                        }

                    }
                }

                // trailing "add photo" placeholder tile
                if (!commonImagesModelArrayList.isEmpty())
                {
                    // The add-photo tile is appended only while the list holds fewer than 20
                    // tiles. With 20 or more photo tiles nothing is added, so the list's last
                    // element is then a real photo.
                    if (commonImagesModelArrayList.size() < 20)
                    {
                        // The add-photo tile is identified by Constants.NONE_TYPE as photo_id and
                        // "add_photo" as status, with an empty thumb.
                        CommonImagesModel modelObjAddPhoto = new CommonImagesModel();
                        modelObjAddPhoto.setPhoto_id(Constants.NONE_TYPE);
                        modelObjAddPhoto.setStatus("add_photo");
                        modelObjAddPhoto.setThumb("");
                        modelObjAddPhoto.setDefault(false);
                        // The add-photo tile is flagged private, the same as in the empty-list
                        // branch below.
                        modelObjAddPhoto.setPrivate(true);
                        // This is string concatenation, not addition. With 5 tiles it gives "5" +
                        // "1" = "51", and with 12 tiles "121".
                        modelObjAddPhoto.setMedia_sequence(commonImagesModelArrayList.size() + "1");
                        commonImagesModelArrayList.add(modelObjAddPhoto);
                    }
                } else
                {
                    // With no photos at all, the list still receives one add-photo tile, with
                    // media_sequence "0".
                    CommonImagesModel modelObjAddPhoto = new CommonImagesModel();
                    modelObjAddPhoto.setPhoto_id(Constants.NONE_TYPE);
                    modelObjAddPhoto.setStatus("add_photo");
                    modelObjAddPhoto.setThumb("");
                    modelObjAddPhoto.setDefault(false);
                    modelObjAddPhoto.setPrivate(true);
                    modelObjAddPhoto.setMedia_sequence("0");
                    commonImagesModelArrayList.add(modelObjAddPhoto);
                }

            }

            // Reached only when nothing above threw. The cache now shares this instance's list
            // reference until the next photo parse replaces the field.
            ModelManager.getInstance().getCacheManager().setCommonImagesModelArrayList(commonImagesModelArrayList);


        } catch (JSONException e) {
            // A JSON error posts 6756. The caller still goes on to parse attributes, so listeners
            // may also receive 3102 afterwards.
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(6756));
        } catch (Exception e) {
            // Any other exception is only printed. No event is posted and the cache keeps its
            // earlier list.
            e.printStackTrace();
        }

    }

    /**
     * Builds the attribute map from metadata.user and response.profile, forwards metadata to
     * CommonMetaDataUpdateManager, stores the map in the cache and posts 3102. If the root has no
     * "metadata", nothing happens at all: the map is not rebuilt, the cache is untouched and no
     * event is posted.
     */
    private void fetchAndMaintainMapWithModel(Context context,JSONObject rootObject)
    {

        if (rootObject.has("metadata"))
        {
            try
            {

                JSONObject metaDataObj = rootObject.getJSONObject("metadata");
                // A fresh map for every parse, so keys missing from this reply do not survive from
                // the previous one.
                userProfileCommonModelHashMap = new HashMap<>();


                // Stays null when metadata has no "user". The currency and denied-flag reads
                // further down check for null for that reason.
                JSONObject userObj = null;
                if (metaDataObj.has("user"))
                {
                    userObj = metaDataObj.getJSONObject("user");

                    if (userObj.has("is_approved")) {

                        // getInt throws on non-numeric values, and the catch at the end then drops
                        // the whole map. Integer flags are stored as strings, for example 1
                        // becomes "1".
                        int valApproved = userObj.getInt("is_approved");
                        userProfileCommonModelHashMap.put("is_approved",
                                new UserProfileCommonModel("is_approved",
                                        String.valueOf(valApproved), "4"));
                    }
                    // Side effect outside the map: the account username is written to preferences
                    // under "user_name".
                    if (userObj.has("username"))
                        SAPreferences.putString(context, "user_name", userObj.getString("username"));


                    if (userObj.has("is_profile_sent_to_pas")) {

                        int isSendProfile = userObj.getInt("is_profile_sent_to_pas");
                        userProfileCommonModelHashMap.put("is_profile_sent_to_pas",
                                new UserProfileCommonModel("is_profile_sent_to_pas",
                                        String.valueOf(isSendProfile), "4"));
                    }
                    // The percentage is both stored in the map and sent to the cache. The cache's
                    // complete-profile flag is derived from it here.
                    if (userObj.has("profile_percentage")) {

                        int valPercentage = userObj.getInt("profile_percentage");
                        userProfileCommonModelHashMap.put("profile_percentage",
                                new UserProfileCommonModel("profile_percentage",
                                        String.valueOf(valPercentage), "4"));

                        ModelManager.getInstance().getCacheManager().setPercentageValue(valPercentage);

                        // Only exactly 100 counts as complete. The nag-step percentage handled
                        // further down can overwrite this flag, because it runs later.
                        if (valPercentage == 100)
                        {
                            ModelManager.getInstance().getCacheManager().setCompleteProfile(true);
                        } else
                            ModelManager.getInstance().getCacheManager().setCompleteProfile(false);
                    }
                    if (userObj.has("is_activated")) {

                        int activatedVal = userObj.getInt("is_activated");
                        userProfileCommonModelHashMap.put("is_activated",
                                new UserProfileCommonModel("is_activated",
                                        String.valueOf(activatedVal), "4"));
                    }

                }

                // Metadata is handed to the shared updater with true as the flag. parseNag passes
                // false.
                if (rootObject.has("metadata")) {
                    JSONObject metadataObject = rootObject.getJSONObject("metadata");
                    ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, metadataObject, true);
                }


                if (rootObject.has("response")) {

                    JSONObject responseObj = rootObject.getJSONObject("response");
                    // "profile" is required once "response" exists. Without it the JSONException
                    // aborts the map, so no 3102 is posted, only 6756.
                    JSONObject profileObj = responseObj.getJSONObject("profile");

                    // The instanceof test lets profile_nag_steps be null, false or an array
                    // without throwing. In those cases the percentage from metadata.user stays in
                    // effect.
                    if (profileObj.has("profile_nag_steps") && profileObj.get("profile_nag_steps") instanceof JSONObject) {
                        JSONObject profile_nag_steps_obj = profileObj.getJSONObject("profile_nag_steps");

                        // Preparing profile percentage via Nag Steps
                        if (profile_nag_steps_obj.has("percentage")) {
                            // When present, this percentage overrides the complete-profile flag
                            // set from metadata.user. For example, user percentage 100 with nag
                            // percentage 80 leaves the flag false.
                            int nagPercentageVal = profile_nag_steps_obj.getInt("percentage");
                            ModelManager.getInstance().getCacheManager().setActual_nag_percentage(nagPercentageVal);
                            if (nagPercentageVal == 100) {
                                ModelManager.getInstance().getCacheManager().setCompleteProfile(true);
                            } else
                                ModelManager.getInstance().getCacheManager().setCompleteProfile(false);
                        }
                    }
                    if (profileObj.has("is_any_attribute_denied_before"))
                    {

                        // The boolean is stored as the string "1" or "0" under its own key.
                        boolean isNotDoneYetBool = profileObj.getBoolean("is_any_attribute_denied_before");
                        if (isNotDoneYetBool)
                            userProfileCommonModelHashMap.put("is_any_attribute_denied_before", new UserProfileCommonModel("is_any_attribute_denied_before", "1", "4"));
                        else
                            userProfileCommonModelHashMap.put("is_any_attribute_denied_before", new UserProfileCommonModel("is_any_attribute_denied_before", "0", "4"));

                    }


                    // Only a JSON string is stored. A numeric age_updated_count, for example 2
                    // instead of "2", is skipped and leaves no map entry.
                    if (profileObj.has("age_updated_count") && profileObj.get("age_updated_count") instanceof String) {
                        String ageUpdatedValue = profileObj.getString("age_updated_count");
                        userProfileCommonModelHashMap.put("age_updated_count", new UserProfileCommonModel("age_updated_count", ageUpdatedValue, "4"));

                    }

                    // Every attribute entry below, plus "dob" and "isNotDoneYet", depends on this
                    // block. Without profile_attributes only the user flags and the wishlist and
                    // gift entries remain.
                    if (profileObj.has("profile_attributes"))
                    {


                        JSONObject attribObj = profileObj.getJSONObject("profile_attributes");
                        // validateInModeration becomes true only when in_moderation is a JSON
                        // object. When it is true, five text attributes are read from
                        // in_moderation when present there.
                        boolean validateInModeration = false;
                        JSONObject statusModalObj = null;

                        if (profileObj.has("in_moderation")) {
                            if (profileObj.get("in_moderation") instanceof JSONObject) {
                                validateInModeration = true;
                                statusModalObj = profileObj.getJSONObject("in_moderation");
                            }

                        }
                        // Date of birth display value
                        String day = "", month = "", year = "";


                        // JSONObject.get throws when a key is absent. If any of birthday_month,
                        // birthday_day or birthday_year is missing, this try ends before the put
                        // and no "dob" entry is stored.
                        try
                        {
                            if (attribObj.get("birthday_month") instanceof JSONArray)
                            {
                                JSONArray monthArray = attribObj.getJSONArray("birthday_month");
                                // Only the first array element's "value" is used for each date
                                // part.
                                month = monthArray.getJSONObject(0).getString("value");
                            }
                            if (attribObj.get("birthday_day") instanceof JSONArray)
                            {
                                JSONArray dayArray = attribObj.getJSONArray("birthday_day");
                                day = dayArray.getJSONObject(0).getString("value");
                            }

                            if (attribObj.get("birthday_year") instanceof JSONArray)
                            {
                                JSONArray yearArray = attribObj.getJSONArray("birthday_year");
                                year = yearArray.getJSONObject(0).getString("value");
                            }
                            // Only the month is tested. With month "June", day "5" and year "1990"
                            // the display text is "June 5, 1990". With an empty month the string
                            // resource is shown instead. An empty day or year still produces text
                            // such as "June , 1990".
                            if (!month.isEmpty()) {
                                userProfileCommonModelHashMap.put("dob", new UserProfileCommonModel("", month + " " + day + ", " + year, "4", "4"));
                            } else
                                userProfileCommonModelHashMap.put("dob", new UserProfileCommonModel("", context.getString(R.string.second_page_dateselection), "4", "4"));
                        } catch (Exception e) {
                            // do nothing
                        }


                        // The cache's tag map is replaced before parsing. A profile without
                        // seeking tags therefore leaves it empty rather than keeping old tags.
                        ModelManager.getInstance().getCacheManager().wilfDefaultTags = new HashMap<>();
                        // The catch covers the whole loop. One bad tag, for example one missing
                        // "description", discards every tag, because the list is put only after
                        // the loop finishes.
                        try {
                            //response>profile>profile_attributes>seeking_tags----> list
                            if (attribObj.has("seeking_tags") && attribObj.get("seeking_tags") instanceof JSONArray) {
                                JSONArray seekingTagsArray = attribObj.getJSONArray("seeking_tags");
                                if (seekingTagsArray.length() > 0) {
                                    ArrayList<SelectOptionsBean> seekingTagsList = new ArrayList<>();
                                    for (int tagIndex = 0; tagIndex < seekingTagsArray.length(); tagIndex++) {
                                        JSONObject tagObj = seekingTagsArray.getJSONObject(tagIndex);
                                        SelectOptionsBean seekingTagsOb = new SelectOptionsBean();
                                        // id, value and description are all mandatory per tag.
                                        // getString throws on any missing one.
                                        seekingTagsOb.setId(tagObj.getString("id"));
                                        String alNameTag = tagObj.getString("value");
                                        String descTag = tagObj.getString("description");
                                        // The same raw value and description are translated twice.
                                        // The last argument, 0 or 1, picks which result goes into
                                        // value and which into mName.
                                        seekingTagsOb.setValue(languageConvertAttriManager.wilfTagTranslated(context, alNameTag, descTag, 0));
                                        seekingTagsOb.setmName(languageConvertAttriManager.wilfTagTranslated(context, alNameTag, descTag, 1));
                                        seekingTagsList.add(seekingTagsOb);
                                    }
                                    // The "tags" key exists only when the array had at least one
                                    // element and every element parsed.
                                    ModelManager.getInstance().getCacheManager().wilfDefaultTags.put("tags", seekingTagsList);
                                }
                            }

                        } catch (Exception e) {
                            // do nothing
                        }



                        // Single-choice attributes keep only element 0. An empty array makes
                        // getJSONObject(0) throw, and that escapes to the outer catch, dropping
                        // the whole map and posting 6756.
                        if (attribObj.has("preferred_min_age") && attribObj.get("preferred_min_age") instanceof JSONArray) {

                            JSONArray minAgeArray = attribObj.getJSONArray("preferred_min_age");
                            JSONObject minAgeObj = minAgeArray.getJSONObject(0);
                            String minId = minAgeObj.getString("id");
                            String minVal = minAgeObj.getString("value");
                            // Preferred ages are built with "" as the third argument, unlike the
                            // "4" used by most other entries.
                            userProfileCommonModelHashMap.put("preferred_min_age",
                                    new UserProfileCommonModel(minId, minVal, ""));
                        }
                        if (attribObj.has("preferred_max_age") && attribObj.get("preferred_max_age") instanceof JSONArray) {

                            JSONArray maxAgeArray = attribObj.getJSONArray("preferred_max_age");
                            JSONObject maxAgeObj = maxAgeArray.getJSONObject(0);
                            String maxId = maxAgeObj.getString("id");
                            String maxVal = maxAgeObj.getString("value");
                            userProfileCommonModelHashMap.put("preferred_max_age",
                                    new UserProfileCommonModel(maxId, maxVal, ""));

                        }


                        // For occupation, heading, about_me, looking_for and username: when
                        // in_moderation has the key, the moderated entry is stored with its
                        // status, its is_disallow_post_moderation flag and its translated reason.
                        // Otherwise profile_attributes is used with "4","4". A moderated key whose
                        // value is not an array stores nothing and falls back to nothing.
                        if (validateInModeration) {

                            if (statusModalObj.has("occupation")) {

                                if (statusModalObj.get("occupation") instanceof JSONArray) {

                                    JSONArray occupationArray = statusModalObj.getJSONArray("occupation");
                                    JSONObject occupationObj = occupationArray.getJSONObject(0);
                                    String occId = occupationObj.getString("id");
                                    String occVal = occupationObj.getString("value");
                                    String occStatus = occupationObj.getString("status");
                                    String occShowForm = occupationObj.getString("is_disallow_post_moderation");

                                    // reason is mandatory in a moderated entry. It is trimmed
                                    // before translation, so surrounding whitespace does not
                                    // affect the lookup.
                                    String reason = occupationObj.getString("reason").trim();


                                    // Six-argument form: id, value, moderation status, disallow
                                    // flag, translated reason and an empty final argument.
                                    userProfileCommonModelHashMap.put("occupation", new UserProfileCommonModel(occId, occVal, occStatus, occShowForm, languageConvertAttriManager.reasonTranslated(context, reason), ""));
                                }
                            } else {

                                if (attribObj.has("occupation") && attribObj.get("occupation") instanceof JSONArray) {

                                    JSONArray occupationArray = attribObj.getJSONArray("occupation");
                                    JSONObject occupationObj = occupationArray.getJSONObject(0);
                                    String occId = occupationObj.getString("id");
                                    String occVal = occupationObj.getString("value");

                                    // The fallback inside the moderation branch passes "4" twice.
                                    // The non-moderation branch below passes a single "4", so the
                                    // two branches build differently shaped models.
                                    userProfileCommonModelHashMap.put("occupation", new UserProfileCommonModel(occId, occVal, "4", "4"));
                                }
                            }
                            // Same pattern as occupation. The heading shown is either the
                            // moderated text or the live profile text, never both.
                            if (statusModalObj.has("heading")) {

                                if (statusModalObj.get("heading") instanceof JSONArray) {

                                    JSONArray headingArray = statusModalObj.getJSONArray("heading");
                                    JSONObject headingObj = headingArray.getJSONObject(0);
                                    String headingId = headingObj.getString("id");
                                    String headingValue = headingObj.getString("value");
                                    String headingStatus = headingObj.getString("status");
                                    String headingShowForm = headingObj.getString("is_disallow_post_moderation");
                                    String reason = headingObj.getString("reason").trim();

                                    userProfileCommonModelHashMap.put("heading", new UserProfileCommonModel(headingId, headingValue, headingStatus, headingShowForm, languageConvertAttriManager.reasonTranslated(context, reason), ""));
                                }
                            } else {

                                if (attribObj.has("heading") && attribObj.get("heading") instanceof JSONArray) {

                                    JSONArray headingArray = attribObj.getJSONArray("heading");
                                    JSONObject headingObj = headingArray.getJSONObject(0);
                                    String occId = headingObj.getString("id");
                                    String occVal = headingObj.getString("value");

                                    userProfileCommonModelHashMap.put("heading", new UserProfileCommonModel(occId, occVal, "4", "4"));
                                }
                            }
                            // about_me follows the same moderated-or-live rule.
                            if (statusModalObj.has("about_me")) {


                                if (statusModalObj.get("about_me") instanceof JSONArray) {

                                    JSONArray aboutMeArray = statusModalObj.getJSONArray("about_me");
                                    JSONObject aboutMeObj = aboutMeArray.getJSONObject(0);
                                    String aboutMeId = aboutMeObj.getString("id");
                                    String aboutMeValue = aboutMeObj.getString("value");
                                    String aboutMeStatus = aboutMeObj.getString("status");
                                    String aboutMeShowForm = aboutMeObj.getString("is_disallow_post_moderation");

                                    String reason = aboutMeObj.getString("reason").trim();
                                    userProfileCommonModelHashMap.put("about_me", new UserProfileCommonModel(aboutMeId, aboutMeValue, aboutMeStatus, aboutMeShowForm, languageConvertAttriManager.reasonTranslated(context, reason), ""));
                                }
                            } else {

                                if (attribObj.has("about_me") && attribObj.get("about_me") instanceof JSONArray) {

                                    JSONArray aboutMeArray = attribObj.getJSONArray("about_me");
                                    JSONObject aboutMeObj = aboutMeArray.getJSONObject(0);
                                    String occId = aboutMeObj.getString("id");
                                    String occVal = aboutMeObj.getString("value");

                                    userProfileCommonModelHashMap.put("about_me", new UserProfileCommonModel(occId, occVal, "4", "4"));
                                }
                            }
                            // looking_for follows the same moderated-or-live rule.
                            if (statusModalObj.has("looking_for")) {

                                if (statusModalObj.get("looking_for") instanceof JSONArray) {

                                    JSONArray lookingForArray = statusModalObj.getJSONArray("looking_for");
                                    JSONObject lookingForObj = lookingForArray.getJSONObject(0);
                                    String headingId = lookingForObj.getString("id");
                                    String headingValue = lookingForObj.getString("value");
                                    String headingStatus = lookingForObj.getString("status");
                                    String headingShowForm = lookingForObj.getString("is_disallow_post_moderation");
                                    String reason = lookingForObj.getString("reason").trim();
                                    userProfileCommonModelHashMap.put("looking_for", new UserProfileCommonModel(headingId, headingValue, headingStatus, headingShowForm, languageConvertAttriManager.reasonTranslated(context, reason), ""));
                                }

                            } else {

                                if (attribObj.has("looking_for") && attribObj.get("looking_for") instanceof JSONArray) {

                                    JSONArray lookingForArray = attribObj.getJSONArray("looking_for");
                                    JSONObject lookingForObj = lookingForArray.getJSONObject(0);
                                    String occId = lookingForObj.getString("id");
                                    String occVal = lookingForObj.getString("value");

                                    userProfileCommonModelHashMap.put("looking_for", new UserProfileCommonModel(occId, occVal, "4", "4"));
                                }
                            }

                            // username follows the same moderated-or-live rule, except that its
                            // live fallback is filtered below.
                            if (statusModalObj.has("username"))
                            {

                                if (statusModalObj.get("username") instanceof JSONArray)
                                {


                                    JSONArray usernameArray = statusModalObj.getJSONArray("username");
                                    JSONObject usernameObj = usernameArray.getJSONObject(0);
                                    String headingId = usernameObj.getString("id");
                                    String headingValue = usernameObj.getString("value");
                                    String headingStatus = usernameObj.getString("status");
                                    String headingShowForm = usernameObj.getString("is_disallow_post_moderation");
                                    String reason = usernameObj.getString("reason").trim();

                                    userProfileCommonModelHashMap.put("username", new UserProfileCommonModel(headingId, headingValue, headingStatus, headingShowForm, languageConvertAttriManager.reasonTranslated(context, reason), ""));
                                }

                            } else {

                                if (attribObj.has("username") && attribObj.get("username") instanceof JSONArray) {

                                    JSONArray usernameArray = attribObj.getJSONArray("username");
                                    JSONObject usernameObj = usernameArray.getJSONObject(0);
                                    String occId = usernameObj.getString("id");
                                    String occVal = usernameObj.getString("value");
                                    // In the moderation branch an empty live username is not
                                    // stored. The branch without moderation data, further down,
                                    // stores it even when empty.
                                    if (!CommonUtility.isEmpty(occVal))
                                        userProfileCommonModelHashMap.put("username", new UserProfileCommonModel(occId, occVal, "4", "4"));
                                }
                            }

                        } else {
                            // With no in_moderation object, the five text attributes come straight
                            // from profile_attributes and carry no moderation status or reason.
                            if (attribObj.has("occupation") && attribObj.get("occupation") instanceof JSONArray) {

                                JSONArray occupationArray = attribObj.getJSONArray("occupation");
                                JSONObject occupationObj = occupationArray.getJSONObject(0);
                                String occId = occupationObj.getString("id");
                                String occVal = occupationObj.getString("value");

                                userProfileCommonModelHashMap.put("occupation",
                                        new UserProfileCommonModel(occId, occVal, "4"));
                            }

                            if (attribObj.has("heading") && attribObj.get("heading") instanceof JSONArray) {

                                JSONArray headingArray = attribObj.getJSONArray("heading");
                                JSONObject headingObj = headingArray.getJSONObject(0);
                                String occId = headingObj.getString("id");
                                String occVal = headingObj.getString("value");

                                userProfileCommonModelHashMap.put("heading",
                                        new UserProfileCommonModel(occId, occVal, "4"));
                            }

                            if (attribObj.has("about_me") && attribObj.get("about_me") instanceof JSONArray) {

                                JSONArray aboutMeArray = attribObj.getJSONArray("about_me");
                                JSONObject aboutMeObj = aboutMeArray.getJSONObject(0);
                                String occId = aboutMeObj.getString("id");
                                String occVal = aboutMeObj.getString("value");

                                userProfileCommonModelHashMap.put("about_me",
                                        new UserProfileCommonModel(occId, occVal, "4"));
                            }

                            if (attribObj.has("looking_for") && attribObj.get("looking_for") instanceof JSONArray) {

                                JSONArray lookingForArray = attribObj.getJSONArray("looking_for");
                                JSONObject lookingForObj = lookingForArray.getJSONObject(0);
                                String occId = lookingForObj.getString("id");
                                String occVal = lookingForObj.getString("value");

                                userProfileCommonModelHashMap.put("looking_for",
                                        new UserProfileCommonModel(occId, occVal, "4"));
                            }

                            if (attribObj.has("username") && attribObj.get("username") instanceof JSONArray) {

                                JSONArray usernameArray = attribObj.getJSONArray("username");
                                JSONObject usernameObj = usernameArray.getJSONObject(0);
                                String occId = usernameObj.getString("id");
                                String occVal = usernameObj.getString("value");

                                userProfileCommonModelHashMap.put("username",
                                        new UserProfileCommonModel(occId, occVal, "4"));
                            }
                        }



                        // The remaining attributes are read the same way in both branches. Each
                        // takes the id and value of element 0 and is stored only when the key
                        // holds an array.
                        if (attribObj.has("sex") && attribObj.get("sex") instanceof JSONArray)
                        {

                            JSONArray sexArray = attribObj.getJSONArray("sex");
                            JSONObject sexObj = sexArray.getJSONObject(0);
                            String sexId = sexObj.getString("id");
                            String sexVal = sexObj.getString("value");

                            userProfileCommonModelHashMap.put("sex",
                                    new UserProfileCommonModel(sexId, sexVal, "4"));
                        }

                        // gender_preference is the only multi-value attribute handled specially.
                        // An array of exactly one yields that choice. Any other length, for
                        // example two entries or zero, yields id "both" and value "Both".
                        if (attribObj.has("gender_preference") && attribObj.get("gender_preference") instanceof JSONArray)
                        {

                            JSONArray genderPreferenceArray = attribObj.getJSONArray("gender_preference");
                            if (genderPreferenceArray.length() == 1) {
                                JSONObject genderPreferenceObj = genderPreferenceArray.getJSONObject(0);
                                String genderPreferenceId = genderPreferenceObj.getString("id");
                                String genderPreferenceVal = genderPreferenceObj.getString("value");

                                userProfileCommonModelHashMap.put("gender_preference",
                                        new UserProfileCommonModel(genderPreferenceId, genderPreferenceVal, "4"));
                            } else
                                userProfileCommonModelHashMap.put("gender_preference",
                                        new UserProfileCommonModel("both", "Both", "4"));

                        }

                        // Only the first language is kept, even if the array lists several.
                        if (attribObj.has("language") && attribObj.get("language") instanceof JSONArray)
                        {

                            JSONArray languageArray = attribObj.getJSONArray("language");
                            JSONObject languageObj = languageArray.getJSONObject(0);
                            String languageId = languageObj.getString("id");
                            String languageVal = languageObj.getString("value");

                            userProfileCommonModelHashMap.put("language",
                                    new UserProfileCommonModel(languageId, languageVal, "4"));
                        }
                        if (attribObj.has("hair_color") && attribObj.get("hair_color") instanceof JSONArray)
                        {

                            JSONArray hairColorArray = attribObj.getJSONArray("hair_color");
                            JSONObject hairColorObj = hairColorArray.getJSONObject(0);
                            String hairColorId = hairColorObj.getString("id");
                            String hairColorVal = hairColorObj.getString("value");

                            userProfileCommonModelHashMap.put("hair_color",
                                    new UserProfileCommonModel(hairColorId, hairColorVal, "4"));
                        }
                        if (attribObj.has("height") && attribObj.get("height") instanceof JSONArray)
                        {

                            JSONArray heightArray = attribObj.getJSONArray("height");
                            JSONObject heightObj = heightArray.getJSONObject(0);
                            String heightId = heightObj.getString("id");
                            String heightVal = heightObj.getString("value");

                            userProfileCommonModelHashMap.put("height",
                                    new UserProfileCommonModel(heightId, heightVal, "4"));
                        }
                        if (attribObj.has("body_type") && attribObj.get("body_type") instanceof JSONArray)
                        {

                            JSONArray bodyTypeArray = attribObj.getJSONArray("body_type");
                            JSONObject bodyTypeObj = bodyTypeArray.getJSONObject(0);
                            String bodyTypeId = bodyTypeObj.getString("id");
                            String bodyTypeVal = bodyTypeObj.getString("value");

                            userProfileCommonModelHashMap.put("body_type",
                                    new UserProfileCommonModel(bodyTypeId, bodyTypeVal, "4"));
                        }
                        if (attribObj.has("ethnicity") && attribObj.get("ethnicity") instanceof JSONArray) {

                            JSONArray ethnicityArray = attribObj.getJSONArray("ethnicity");
                            JSONObject ethnicityObj = ethnicityArray.getJSONObject(0);
                            String ethnicityId = ethnicityObj.getString("id");
                            String ethnicityVal = ethnicityObj.getString("value");

                            userProfileCommonModelHashMap.put("ethnicity",
                                    new UserProfileCommonModel(ethnicityId, ethnicityVal, "4"));
                        }
                        if (attribObj.has("education") && attribObj.get("education") instanceof JSONArray) {

                            JSONArray educationArray = attribObj.getJSONArray("education");
                            JSONObject educationObj = educationArray.getJSONObject(0);
                            String educationId = educationObj.getString("id");
                            String educationVal = educationObj.getString("value");

                            userProfileCommonModelHashMap.put("education",
                                    new UserProfileCommonModel(educationId, educationVal, "4"));
                        }

                        if (attribObj.has("industry") && attribObj.get("industry") instanceof JSONArray) {

                            JSONArray industryArray = attribObj.getJSONArray("industry");
                            JSONObject industryObj = industryArray.getJSONObject(0);
                            String industryId = industryObj.getString("id");
                            String industryVal = industryObj.getString("value");

                            userProfileCommonModelHashMap.put("industry",
                                    new UserProfileCommonModel(industryId, industryVal, "4"));
                        }

                        if (attribObj.has("smoking") && attribObj.get("smoking") instanceof JSONArray) {

                            JSONArray smokingArray = attribObj.getJSONArray("smoking");
                            JSONObject smokingObj = smokingArray.getJSONObject(0);
                            String smokingId = smokingObj.getString("id");
                            String smokingVal = smokingObj.getString("value");

                            userProfileCommonModelHashMap.put("smoking",
                                    new UserProfileCommonModel(smokingId, smokingVal, "4"));
                        }

                        if (attribObj.has("drinking") && attribObj.get("drinking") instanceof JSONArray) {

                            JSONArray drinkingArray = attribObj.getJSONArray("drinking");
                            JSONObject drinkingObj = drinkingArray.getJSONObject(0);
                            String drinkingId = drinkingObj.getString("id");
                            String drinkingVal = drinkingObj.getString("value");

                            userProfileCommonModelHashMap.put("drinking",
                                    new UserProfileCommonModel(drinkingId, drinkingVal, "4"));
                        }

                        if (attribObj.has("relationship_status") && attribObj.get("relationship_status") instanceof JSONArray) {

                            JSONArray relStatusArray = attribObj.getJSONArray("relationship_status");
                            JSONObject relStatusObj = relStatusArray.getJSONObject(0);
                            String relStatusId = relStatusObj.getString("id");
                            String relStatusVal = relStatusObj.getString("value");

                            userProfileCommonModelHashMap.put("relationship_status",
                                    new UserProfileCommonModel(relStatusId, relStatusVal, "4"));
                        }

                        if (attribObj.has("children") && attribObj.get("children") instanceof JSONArray) {

                            JSONArray childrenArray = attribObj.getJSONArray("children");
                            JSONObject childrenObj = childrenArray.getJSONObject(0);
                            String childrenId = childrenObj.getString("id");
                            String childrenVal = childrenObj.getString("value");

                            userProfileCommonModelHashMap.put("children",
                                    new UserProfileCommonModel(childrenId, childrenVal, "4"));
                        }

                        // Net Worth
                        // Income

                        String currencySymbol = "";

                        // The currency symbol comes from metadata.user and defaults to "" when
                        // there is no user object or no currency_html. It is attached to both net
                        // worth and income.
                        if (userObj != null && userObj.has("currency_html"))
                            currencySymbol = userObj.getString("currency_html");

                        // Net worth is stored with the currency symbol as third argument in place
                        // of the usual "4".
                        if (attribObj.has("net_worth") && attribObj.get("net_worth") instanceof JSONArray) {

                            JSONArray netWorthArray = attribObj.getJSONArray("net_worth");
                            JSONObject netWorthObj = netWorthArray.getJSONObject(0);
                            String netWorthId = netWorthObj.getString("id");
                            String netWorthVal = netWorthObj.getString("value");
                            // The raw value is logged at error level through Timber.
                            Timber.e("netWorth::->" + netWorthVal);
                            userProfileCommonModelHashMap.put("net_worth",
                                    new UserProfileCommonModel(netWorthId, netWorthVal, currencySymbol, "4"));
                        }

                        // Income mirrors net worth, using the same currency symbol.
                        if (attribObj.has("income") && attribObj.get("income") instanceof JSONArray) {

                            JSONArray incomeArray = attribObj.getJSONArray("income");
                            JSONObject incomeObj = incomeArray.getJSONObject(0);
                            String incomeId = incomeObj.getString("id");
                            String incomeVal = incomeObj.getString("value");
                            Timber.e("valueIncome::->" + incomeVal);
                            userProfileCommonModelHashMap.put("income",
                                    new UserProfileCommonModel(incomeId, incomeVal, currencySymbol, "4"));
                        }

                        // The birthday parts are stored separately in addition to the combined
                        // "dob" text, so edit screens can preselect each part by id.
                        if (attribObj.has("birthday_day") && attribObj.get("birthday_day") instanceof JSONArray) {

                            JSONArray birthdayDayArray = attribObj.getJSONArray("birthday_day");
                            JSONObject birthdayDayObj = birthdayDayArray.getJSONObject(0);
                            String birthdayDayId = birthdayDayObj.getString("id");
                            String birthdayDayVal = birthdayDayObj.getString("value");
                            userProfileCommonModelHashMap.put("birthday_day",
                                    new UserProfileCommonModel(birthdayDayId, birthdayDayVal, "4"));
                        }

                        if (attribObj.has("birthday_month") && attribObj.get("birthday_month") instanceof JSONArray) {
                            JSONArray birthdayMonthArray = attribObj.getJSONArray("birthday_month");
                            JSONObject birthdayMonthObj = birthdayMonthArray.getJSONObject(0);
                            String birthdayMonthId = birthdayMonthObj.getString("id");
                            String birthdayMonthVal = birthdayMonthObj.getString("value");

                            userProfileCommonModelHashMap.put("birthday_month",
                                    new UserProfileCommonModel(birthdayMonthId, birthdayMonthVal, "4"));
                        }

                        if (attribObj.has("birthday_year") && attribObj.get("birthday_year") instanceof JSONArray) {

                            JSONArray birthdayYearArray = attribObj.getJSONArray("birthday_year");
                            JSONObject birthdayYearObj = birthdayYearArray.getJSONObject(0);
                            String birthdayYearId = birthdayYearObj.getString("id");
                            String birthdayYearVal = birthdayYearObj.getString("value");

                            userProfileCommonModelHashMap.put("birthday_year",
                                    new UserProfileCommonModel(birthdayYearId, birthdayYearVal, "4"));
                        }

                        // primary_location must be an object with a "name". A non-object or a
                        // missing name throws and aborts the map. The entry is stored under
                        // "location" with id "0".
                        if (attribObj.has("primary_location")) {

                            JSONObject primaryLocationObj = attribObj.getJSONObject("primary_location");

                            userProfileCommonModelHashMap.put("location",
                                    new UserProfileCommonModel("0", primaryLocationObj.getString("name"), "4"));
                        }

                        // Only updates the field when the flag exists. Otherwise it keeps the
                        // false set at the start of this OK parse.
                        if (userObj != null && userObj.has("profile_has_denied_attribute")) {
                            isContentDenied = userObj.getBoolean("profile_has_denied_attribute");

                        }

                        // The flag becomes the "isNotDoneYet" entry, valued "1" when any attribute
                        // was denied and "0" otherwise.
                        if (isContentDenied) {
                            userProfileCommonModelHashMap.put("isNotDoneYet",
                                    new UserProfileCommonModel("0", "1", ""));


                        } else {
                            userProfileCommonModelHashMap.put("isNotDoneYet",
                                    new UserProfileCommonModel("0", "0", ""));

                        }
                    }


                    // Two-argument model, taking the value as a string whatever its JSON type.
                    if (profileObj.has("display_wishlist")) {

                        userProfileCommonModelHashMap.put("display_wishlist",
                                new UserProfileCommonModel("0", profileObj.getString("display_wishlist")));
                    }


                    // total_gift_sent is read as a string, so a numeric value is converted to its
                    // text.
                    if (profileObj.has("total_gift_sent")) {
                        userProfileCommonModelHashMap.put("total_gift_sent",
                                new UserProfileCommonModel("0", profileObj.getString("total_gift_sent")));
                    }

                }

                // Also reached when "response" is absent. In that case the cached map holds only
                // the entries derived from metadata.user.
                ModelManager.getInstance().getCacheManager().setHashMapUserProfileModel(userProfileCommonModelHashMap);
                // Posted only after the cache holds the new map, so a listener can read it
                // immediately.
                EventBus.getDefault().post(new EventBean(3102, ""));


            } catch (JSONException e) {
                e.printStackTrace();
                // Any JSON error in the attribute parse discards the new map and posts 6756. The
                // cache keeps the previous map.
                EventBus.getDefault().post(new EventBean(6756));
            }
        }

    }
    /**
     * Uses the uid passed in rather than the stored one. Only a 2xx reply is parsed, so an HTTP
     * error posts no event. A network failure posts 6756.
     */
    public void getVerificationSettings(String uid)
    {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.getUserResult(uid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {


                if (response.isSuccessful()) {


                    final String responseBody = response.body();
                    parseVerificationSettings(responseBody);



                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                EventBus.getDefault().post(new EventBean(6756));
            }
        });
    }
    /**
     * Posts 675465 with a VerificationAccountsModel only when status is OK and
     * response.profile.badges.google exists. Every other parsed reply posts 675465 with null. A
     * JSON error posts nothing.
     */
    private void parseVerificationSettings(String body)
    {
        VerificationAccountsModel verificationAccountsModel;
        try
        {

            JSONObject rootObject = new JSONObject(body);
            // Starts as null so every path that skips the Google branch posts null.
            verificationAccountsModel=null;
            if (rootObject.has("status")) {
                String statusVal = rootObject.getString("status");

                if (statusVal.equalsIgnoreCase(Constants.OK)) {

                    if (rootObject.has("response"))
                    {


                        JSONObject respOb = rootObject.getJSONObject("response");
                        JSONObject profileOb = respOb.getJSONObject("profile");
                        if (profileOb.has("badges"))
                        {
                            // password_type is required whenever badges exist. If it is missing,
                            // the JSONException means no event is posted.
                            String availablePasswordType =profileOb.getString("password_type");
                            JSONObject badgesObj = profileOb.getJSONObject("badges");

                            if (badgesObj.has("google"))
                            {

                                JSONObject googleObj = badgesObj.getJSONObject("google");
                                boolean googleDetailVal = googleObj.getBoolean("value");
                                String googleUidVal = googleObj.getString("uid");

                                // Built from password_type, the Google uid and the Google badge
                                // boolean.
                                verificationAccountsModel=new VerificationAccountsModel(availablePasswordType,googleUidVal,googleDetailVal);
                            }


                        }

                    }


                } else
                     verificationAccountsModel =null;
            } else
                verificationAccountsModel =null;


            // Posted for every reply that parses, so a listener must treat a null model as "no
            // Google verification data".
            EventBus.getDefault().post(new EventBean(675465,verificationAccountsModel));


        } catch (JSONException e) {
            // do nothing
        }
    }
    /**
     * Sends {"is_etiquette_agreed": true} for the given uid. Success and error bodies go through
     * the same parser, while a network failure posts nothing.
     */
    public void saveMemberEtiquetteAgreement(Context context,String uid)
    {
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("is_etiquette_agreed",true);


        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<String> call=apiInterface.saveMemberEtiquetteAgreement(uid,hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                if (response.isSuccessful())
                {
                    final String responseBody=response.body();

                    parseAndNotify(context,responseBody);


                }
                else
                {
                    final String responseBody=CommonUtility.convertErrorBodyToString(response);
                    parseAndNotify(context,responseBody);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                call.cancel();
            }
        });

    }
    /**
     * OK replies forward metadata and then report flagged_etiquette_agreement: true posts 60008,
     * false posts 60009. An OK reply without that flag posts nothing. A non-OK status posts 60009.
     */
    private void parseAndNotify(Context context,String responseBody)
    {
        try
        {
            JSONObject rootObject=new JSONObject(responseBody);
            if (rootObject.has("status"))
            {
                String statusVal=rootObject.getString(("status"));

                if (statusVal.equalsIgnoreCase(Constants.OK))
                {
                    // Metadata is updated before the etiquette event, so listeners see refreshed
                    // metadata when the event arrives.
                    if (rootObject.has("metadata"))
                    {
                        JSONObject metadataObject = rootObject.getJSONObject("metadata");
                        ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, metadataObject, true);
                    }

                    if (rootObject.has("response"))
                    {
                        JSONObject respOb = rootObject.getJSONObject("response");
                        if (respOb.has("flagged_etiquette_agreement"))
                        {
                            // getBoolean throws on a non-boolean value, and the exception is only
                            // printed, so no event is posted.
                            boolean etiquetteVal=respOb.getBoolean("flagged_etiquette_agreement");
                            if (etiquetteVal)
                                EventBus.getDefault().post(new EventBean(60008));
                            else
                                EventBus.getDefault().post(new EventBean(60009));
                        }
                    }

                }
                else // FAILED
                    EventBus.getDefault().post(new EventBean(60009));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Saves edited attributes through saveProfileData. Both the success body and the error body
     * are handled as "mainProfile" by parseAndUpdateUi.
     */
    public void saveUserProfileEditedAttributes(String uid,HashMap<String,Object>hashMap,String flag) {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.saveProfileData(uid, hashMap);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    String responseBody = response.body();
                    // "mainProfile" makes parseAndUpdateUi post 124 with any scanned_results
                    // object on success.
                    parseAndUpdateUi("mainProfile",responseBody);


                } else {

                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    parseAndUpdateUi("mainProfile",errorBody);


                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });

    }

    /**
     * Uses the same saveProfileData endpoint as attribute edits. Neither the body nor the error
     * body is parsed, so this call updates no cache and posts no event.
     */
    public void saveWishList(Context context, String uid, HashMap<String,Object>hashMap) {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.saveProfileData(uid, hashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful())
                {

                    String responseBody = response.body();


                } else
                {

                    String errorBody = CommonUtility.convertErrorBodyToString(response);


                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });

    }
    /**
     * Loads the same user resource as the full profile but parses only nag-step data. Beyond the
     * suspension check it adds a basic-auth check that opens the login host. Network failures and
     * unreadable error bodies post 67507.
     */
    public void getUserNagStepsIfIncomplete(Context context)
    {
        // Reads the same stored uid as getUserProfileDataRetro.
        String authToken = SAPreferences.readString(context, "uid");


        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.getUserResult(authToken);
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {

                if (response.isSuccessful())
                {

                    final String responseBody = response.body();

                    parseNag(context, responseBody);

                } else {

                    String errorBody = CommonUtility.convertErrorBodyToString(response);

                    if (errorBody != null) {
                        // The suspension check runs first, then the basic-auth check. Only when
                        // both fail is the error body parsed as a nag reply.
                        if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context, errorBody)) {
                            EventBus.getDefault().post(new EventBean(40101013));
                        }
                        else
                        if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkBasicAuthError(context, errorBody)) {
                            // A basic-auth error starts LoginHostActivity from the given Context
                            // and parses nothing.
                            context.startActivity(new Intent(context,LoginHostActivity.class));
                        }

                        else
                            parseNag(context, errorBody);

                    } else {

                        EventBus.getDefault().post(new EventBean(67507));
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                call.cancel();
                EventBus.getDefault().post(new EventBean(67507));
            }
        });
    }

    /**
     * Computes the first unfinished nag step and the settings checklist, stores them in the cache
     * and posts 403 with that step name. Non-OK replies post either the suspension event 40301060
     * or 404 with the error messages. JSON errors post 67507.
     */
    private void parseNag(Context context,String body)
    {
        if (!CommonUtility.isEmpty(body))
        {

            try {

                JSONObject rootObject = new JSONObject(body);

                if (rootObject.has("status"))
                {
                    String statusVal = rootObject.getString("status");

                    if (statusVal.equalsIgnoreCase(Constants.OK))
                    {
                        // Updating Meta Data Values for basic information
                        if (rootObject.has("metadata"))
                        {
                            JSONObject metadataObject = rootObject.getJSONObject("metadata");
                            // This parser passes false to updateMetaData, while the profile and
                            // contextual-nag parsers pass true.
                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context,metadataObject,false);
                        }

                        // Stays "" when there is no nag-step status, or when every status value is
                        // non-zero, and is posted as such.
                        String finalOpenNagStepVal = "";
                        ArrayList<Object> itemsNagStepsData = new ArrayList<>();
                        if (rootObject.has("response"))
                        {

                            JSONObject responseObj = rootObject.getJSONObject("response");
                            JSONObject profileObj = responseObj.getJSONObject("profile");

                            if (profileObj.has("profile_nag_steps") && profileObj.get("profile_nag_steps") instanceof JSONObject)
                            {
                                JSONObject profile_nag_steps_obj = profileObj.getJSONObject("profile_nag_steps");
                                // Defaults to 0 when left_count is absent. It is used only in the
                                // top-of-list model.
                                int left_count = 0;
                                if (profile_nag_steps_obj.has("left_count"))
                                    left_count = profile_nag_steps_obj.getInt("left_count");

                                // The same percentage rule as in the profile parser: only exactly
                                // 100 marks the cached profile complete.
                                if (profile_nag_steps_obj.has("percentage"))
                                {
                                    int nagPercentageVal = profile_nag_steps_obj.getInt("percentage");
                                    ModelManager.getInstance().getCacheManager().setActual_nag_percentage(nagPercentageVal);
                                    if (nagPercentageVal == 100)
                                    {
                                        ModelManager.getInstance().getCacheManager().setCompleteProfile(true);
                                    } else
                                        ModelManager.getInstance().getCacheManager().setCompleteProfile(false);
                                }

                                // The top-of-list data is rebuilt only when metadata.user exists.
                                // Otherwise the cache keeps its previous top data.
                                if (rootObject.has("metadata"))
                                {

                                    JSONObject metaDataObj = rootObject.getJSONObject("metadata");
                                    JSONObject userObj = null;
                                    if (metaDataObj.has("user"))
                                    {
                                        userObj = metaDataObj.getJSONObject("user");

                                        // Defaults to "" when reg_boost_eligible_ended_at is
                                        // absent.
                                        String regEligibleVal = "";
                                        if (userObj.has("reg_boost_eligible_ended_at"))
                                            regEligibleVal = userObj.getString("reg_boost_eligible_ended_at");
                                        // A missing is_activated counts as 0, which builds the
                                        // incomplete-profile top model.
                                        int isActivated = 0;
                                        if (userObj.has("is_activated"))
                                            isActivated = userObj.getInt("is_activated");

                                        ArrayList<Object> itemsNagStepsTopData = new ArrayList<>();

                                        // Any non-zero is_activated, not only 1, builds the
                                        // complete-profile top model.
                                        if (isActivated == 0)
                                        {// incomplete profile
                                            itemsNagStepsTopData.add(new SeekingIncompleteProfileTopModel(false, left_count,regEligibleVal));

                                        } else {
                                            // complete profile
                                            itemsNagStepsTopData.add(new SeekingIncompleteProfileTopModel(true, left_count, regEligibleVal));

                                        }
                                        // The list always holds exactly one
                                        // SeekingIncompleteProfileTopModel.
                                        ModelManager.getInstance().getCacheManager().setNagItemsTopStepsData(itemsNagStepsTopData);
                                    }

                                }


                                if (profile_nag_steps_obj.has("status"))
                                {


                                    JSONObject statusObj = profile_nag_steps_obj.getJSONObject("status");

                                    // Each step flag defaults to 0 when its key is absent. In the
                                    // checks below a missing key counts as an unfinished step.
                                    int basicVal = 0, appearanceVal = 0, personaVal = 0, photosVal = 0, locationVal = 0, descVal = 0;
                                    if (statusObj.has("basic"))
                                        basicVal = statusObj.getInt("basic");

                                    if (statusObj.has("appearance"))
                                        appearanceVal = statusObj.getInt("appearance");

                                    if (statusObj.has("personal"))
                                        personaVal = statusObj.getInt("personal");

                                    if (statusObj.has("photos"))
                                        photosVal = statusObj.getInt("photos");

                                    if (statusObj.has("location"))
                                        locationVal = statusObj.getInt("location");

                                    if (statusObj.has("description"))
                                        descVal = statusObj.getInt("description");


                                    // Picks the first step whose value is 0, in the order basic,
                                    // appearance, personal, photos, location, description. For
                                    // example, basic 1, appearance 0 and personal 0 gives
                                    // "appearance". Any non-zero value counts as done.
                                    if (basicVal == 0)
                                        finalOpenNagStepVal = "basic";
                                    else if (appearanceVal == 0)
                                        finalOpenNagStepVal = "appearance";
                                    else if (personaVal == 0)
                                        finalOpenNagStepVal = "personal";
                                    else if (photosVal == 0)
                                        finalOpenNagStepVal = "photo";
                                    else if (locationVal == 0)
                                        finalOpenNagStepVal = "location";
                                    else if (descVal == 0)
                                        finalOpenNagStepVal = "desc";

                                    // Prepared an ArrayList for Settings Page

                                    try {
                                        // The checklist order differs from the priority order
                                        // above: personal, description, photos, basic, location,
                                        // appearance.
                                        if (personaVal == 0)
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(false, context.getString(R.string.step_one_incomplete)));
                                        else
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(true, context.getString(R.string.step_one_complete)));

                                        if (descVal == 0)
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(false, context.getString(R.string.step_two_incomplete)));
                                        else
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(true, context.getString(R.string.step_two_complete)));

                                        // Photos and location count as done only when equal to 1,
                                        // while the other steps count as done when non-zero. A
                                        // photos value of 2 is therefore done for the step picker
                                        // but not done for this checklist.
                                        if (photosVal == 1)
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(true, context.getString(R.string.step_three_complete)));
                                        else
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(false, context.getString(R.string.step_three_complete)));


                                        if (basicVal == 0)
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(false, context.getString(R.string.step_four_incomplete)));
                                        else
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(true, context.getString(R.string.step_four_complete)));

                                        if (locationVal == 1)
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(true, context.getString(R.string.step_five_complete)));
                                        else
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(false, context.getString(R.string.step_five_complete)));


                                        if (appearanceVal == 0)
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(false, context.getString(R.string.step_six_incomplete)));
                                        else
                                            itemsNagStepsData.add(new SeekingIncompleteProfileModel(true, context.getString(R.string.step_six_complete)));
                                    } catch (Exception e) {

                                    }


                                    // Stored even if a resource lookup above threw. The catch
                                    // swallows it, so the list may then hold fewer than six
                                    // entries.
                                    ModelManager.getInstance().getCacheManager().setItemsNagStepsData(itemsNagStepsData);

                                }
                            }


                        }

                        // Posted for every OK reply, including ones without nag steps, in which
                        // case the step name is "".
                        EventBus.getDefault().post(new EventBean(403, finalOpenNagStepVal, ""));

                    } else {

                        // account suspension error code

                        if(rootObject.has("error"))
                        {
                            JSONObject errorObj=rootObject.getJSONObject("error");
                            if(errorObj.has("code"))
                            {
                                Object keyCheck=errorObj.get("code");
                                // Only an Integer code is compared. A code sent as text, such as
                                // "40301060", falls through to the generic 404 event.
                                if(keyCheck instanceof Integer)
                                {
                                    int responseCode= errorObj.getInt("code");
                                    if(responseCode==40301060)
                                    {
                                        // The title and message are fixed English text, not string
                                        // resources. The return skips the 404 event below.
                                        EventBus.getDefault().post(new EventBean(40301060,"Your Account is Suspended",
                                                "You have been reported multiple times, and as a result, your account has been suspended."));
                                        return;
                                    }
                                }

                            }

                        }

                        // A non-OK reply without "error", or without message_detail or message
                        // inside it, throws and posts 67507 from the catch.
                        JSONObject errRespOb = rootObject.getJSONObject("error");

                        String messageDetailMyProfile = errRespOb.getString("message_detail");
                        String messageMG = errRespOb.getString("message");

                        // Detail first, then message, the same order as event 3103.
                        EventBus.getDefault().post(new EventBean(404, messageDetailMyProfile, messageMG));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new EventBean(67507));
            }
        }

    }
    /**
     * isNotify selects the parser. With true, the step name is posted as 1001. With false, only
     * metadata is refreshed. Error bodies are parsed only when isNotify is true, and network
     * failures post nothing.
     */
    public void getContextualNag(Context context,boolean isNotify)
    {
        String authToken = SAPreferences.readString(context, "uid");


        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.getUserResult(authToken);
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    final String responseBody = response.body();

                    if (isNotify)
                        parseForMessageNag(context,responseBody);
                    else
                        parseForMessageNagWithoutNotify(context,responseBody);



                } else {

                    String errorBody = CommonUtility.convertErrorBodyToString(response);

                    if (errorBody != null) {
                        // The suspension check is applied whether or not isNotify is set. It posts
                        // 40101013.
                        if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context, errorBody)) {
                            EventBus.getDefault().post(new EventBean(40101013));
                        }
                        else if (isNotify)
                            parseForMessageNag(context, errorBody);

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
     * A lighter nag parser: it refreshes metadata and the completion percentage, then posts 1001
     * with the first unfinished step. A non-OK status posts 1002. A reply without "status" or
     * without a nag-steps object returns silently.
     */
    private void parseForMessageNag(Context context,String body)
    {
        try {

            JSONObject rootObject = new JSONObject(body);

            // A reply without "status" returns before any cache or event change.
            if (!rootObject.has("status"))
                return;
            String statusVal = rootObject.getString("status");
            if (!statusVal.equalsIgnoreCase(Constants.OK))
            {
                // Any status other than OK posts 1002 and stops, so metadata is not refreshed for
                // failed replies.
                EventBus.getDefault().post(new EventBean(1002));
                return;
            }

            if (rootObject.has("metadata"))
            {
                JSONObject metadataObject = rootObject.getJSONObject("metadata");
                ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context,metadataObject,true);
            }


            // response and profile are required here. If either is missing, the JSONException is
            // only printed and no event is posted.
            JSONObject responseObj = rootObject.getJSONObject("response");
            JSONObject profileObj = responseObj.getJSONObject("profile");

            // Without a nag-steps object the method returns after the metadata update but before
            // posting 1001.
            if (!profileObj.has("profile_nag_steps") || !(profileObj.get("profile_nag_steps") instanceof JSONObject))
                return;

            JSONObject profile_nag_steps_obj = profileObj.getJSONObject("profile_nag_steps");
            // The same 100-means-complete rule as the other parsers.
            if (profile_nag_steps_obj.has("percentage"))
            {
                int nagPercentageVal = profile_nag_steps_obj.getInt("percentage");
                ModelManager.getInstance().getCacheManager().setActual_nag_percentage(nagPercentageVal);
                if (nagPercentageVal == 100) {
                    ModelManager.getInstance().getCacheManager().setCompleteProfile(true);
                } else
                    ModelManager.getInstance().getCacheManager().setCompleteProfile(false);
            }


            String finalOpenNagStepVal = "";
            int basicVal = 0, appearanceVal = 0, personaVal = 0, photosVal = 0, locationVal = 0, descVal = 0;
            // Without a "status" object all six flags stay 0, so the posted step name becomes
            // "basic".
            if (profile_nag_steps_obj.has("status")) {

                // values read before a failing one are kept, the rest stay 0
                try {
                    JSONObject statusObj = profile_nag_steps_obj.getJSONObject("status");

                    if (statusObj.has("basic"))
                        basicVal = statusObj.getInt("basic");
                    if (statusObj.has("appearance"))
                        appearanceVal = statusObj.getInt("appearance");
                    if (statusObj.has("personal"))
                        personaVal = statusObj.getInt("personal");
                    if (statusObj.has("photos"))
                        photosVal = statusObj.getInt("photos");
                    if (statusObj.has("location"))
                        locationVal = statusObj.getInt("location");
                    if (statusObj.has("description"))
                        descVal = statusObj.getInt("description");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            // The same priority order as parseNag. The result is "" only when all six flags are
            // non-zero.
            if (basicVal == 0)
                finalOpenNagStepVal = "basic";
            else if (appearanceVal == 0)
                finalOpenNagStepVal = "appearance";
            else if (personaVal == 0)
                finalOpenNagStepVal = "personal";
            else if (photosVal == 0)
                finalOpenNagStepVal = "photo";
            else if (locationVal == 0)
                finalOpenNagStepVal = "location";
            else if (descVal == 0)
                finalOpenNagStepVal = "desc";

            // The step name is the only payload. This parser builds no checklist or top data.
            EventBus.getDefault().post(new EventBean(1001, finalOpenNagStepVal));


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Used when isNotify is false: it refreshes metadata from OK replies and posts nothing.
     */
    private void parseForMessageNagWithoutNotify(Context context,String body)
    {
        try {

            JSONObject rootObject = new JSONObject(body);
            if (rootObject.has("status"))
            {
                String statusVal = rootObject.getString("status");
                if (statusVal.equalsIgnoreCase(Constants.OK))
                {
                    if (rootObject.has("metadata"))
                    {
                        JSONObject metadataObject = rootObject.getJSONObject("metadata");
                        ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context,metadataObject,true);
                    }
                }
            }

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Deletes one photo. parseAndUpdateUi receives "delete", which matches neither "default" nor
     * "mainProfile", so a successful delete posts 123 with "ViewUserSinglePhoto".
     */
    public void deletePhoto(Context context,String strUid,String strPhotoId)
    {

        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<String> call=apiInterface.deletePhoto(strUid,strPhotoId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                if (response.isSuccessful())
                {
                    final String responseBody=response.body();

                    // Success and error bodies share the parser, so a failed delete reaches the
                    // 103 error events.
                    parseAndUpdateUi("delete",responseBody);


                }
                else
                {
                    final String responseBody=CommonUtility.convertErrorBodyToString(response);
                    parseAndUpdateUi("delete",responseBody);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                call.cancel();
            }
        });

    }
    /**
     * Marks a photo as default by sending is_default as the string "1". The reply is handled like
     * the other photo edits, posting 1124 on success.
     */
    public void makePhotoAsDefault(Context context,String strUid,String stPhotoId) {

        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            // A put into a new HashMap does not throw here. The surrounding try does not change
            // the outcome.
            hashMap.put("is_default", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.makeDefaultPhoto(strUid, stPhotoId, hashMap);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    String responseBody = response.body();
                    parseAndUpdateUi("default",responseBody);


                } else {

                    String errorBody = CommonUtility.convertErrorBodyToString(response);
                    parseAndUpdateUi("default",errorBody);


                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Moves one photo to private, using the "default" reply handling: 1124 on success, 103
     * variants on failure.
     */
    public void moveToPrivateSingle(Context context,String strUid,String strPhotoId)
    {
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<String> call=apiInterface.moveToPrivateSingle(strUid,strPhotoId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                if (response.isSuccessful())
                {
                    final String responseBody=response.body();

                    parseAndUpdateUi("default",responseBody);


                }
                else
                {
                    final String responseBody=CommonUtility.convertErrorBodyToString(response);
                    parseAndUpdateUi("default",responseBody);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                call.cancel();
            }
        });

    }

    /**
     * The hashMap carries the photo ids to move. isPublic chooses between the public and private
     * endpoints.
     */
    public void makePhotoMove(boolean isPublic,String strUid,HashMap<String,ArrayList<String>>hashMap) {
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        // Both Call objects may be built, but creating a Retrofit Call sends nothing. Only the one
        // passed to enqueue below is executed.
        Call<String> callPublic=apiInterface.moveToPublic(strUid,hashMap);
        Call<String> call=callPublic;
        if(!isPublic)
        {
            call=apiInterface.moveToPrivate(strUid,hashMap);
        }

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                if (response.isSuccessful())
                {
                    final String responseBody=response.body();

                    parseAndUpdateUi("default",responseBody);


                }
                else
                {
                    final String responseBody=CommonUtility.convertErrorBodyToString(response);
                    parseAndUpdateUi("default",responseBody);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                call.cancel();
            }
        });

    }

    /**
     * Turns a photo or profile save reply into events. On OK: "default" posts 1124, "mainProfile"
     * posts 124 with scanned_results or null, and anything else posts 123. On failure: an age
     * error posts 40002008, and other errors post 103 with a title and a text. Empty bodies,
     * bodies without "status" and JSON errors post nothing.
     */
    private void parseAndUpdateUi(String strPost,String responseBody)
    {
        if(!CommonUtility.isEmpty(responseBody))
        {
            try
            {
                JSONObject rootObject=new JSONObject(responseBody);
                if(rootObject.has("status"))
                {
                    String statusVal=rootObject.getString(("status"));
                    if(statusVal.equalsIgnoreCase(Constants.OK))
                    {
                        // strPost is compared ignoring case, so "Default" and "default" behave the
                        // same.
                        if(strPost.equalsIgnoreCase("default"))
                            EventBus.getDefault().post(new EventBean(1124));
                        else if(strPost.equalsIgnoreCase("mainProfile"))
                        {
                            // For "mainProfile", "response" is required. If it is missing, the
                            // reply ends in the catch and posts nothing, even though the save
                            // succeeded.
                            JSONObject responseOb = rootObject.getJSONObject("response");
                            JSONObject errObject = null;
                            if (responseOb.has("scanned_results")) {
                                errObject = responseOb.getJSONObject("scanned_results");
                            }

                            // errObject is null when the reply has no scanned_results.
                            EventBus.getDefault().post(new EventBean(124,"mainProfile",errObject));
                        }
                        else
                            EventBus.getDefault().post(new EventBean(123,"ViewUserSinglePhoto"));
                    }
                    else
                    {
                        // Failed Update
                        JSONObject errorOb=rootObject.getJSONObject("error");
                        if(errorOb.has("message_detail"))
                        {
                            // message_detail may be a JSON object of field errors or plain text,
                            // and the two shapes are handled differently.
                            Object objectKey= errorOb.get("message_detail");
                            if(objectKey instanceof JSONObject)
                            {
                                JSONObject MessageDetailObject= errorOb.getJSONObject("message_detail");
                                // "age" is checked before "username", so a reply with both posts
                                // only the age event 40002008.
                                if(MessageDetailObject.has("age"))
                                {
                                    // Age Error
                                    MessageDetailObject.getJSONArray("age");
                                    EventBus.getDefault().post(new EventBean(40002008));
                                }
                                else if(MessageDetailObject.has("username"))
                                {
                                    // getJSONArray throws if "username" is not an array, and then
                                    // no event is posted.
                                    JSONArray userNameArrayKey=  MessageDetailObject.getJSONArray("username");
                                    if(userNameArrayKey.length()>0)
                                    {
                                        // Only the first username error is shown.
                                        JSONObject messageOb= userNameArrayKey.getJSONObject(0);
                                        if(messageOb.has("message"))
                                        {

                                            // The server's message becomes the event text, with
                                            // the fixed title "Error".
                                            EventBus.getDefault().post(new EventBean(103,"Error",
                                                    messageOb.getString("message")));
                                            return;

                                        }
                                        else
                                            EventBus.getDefault().post(new EventBean(103,"Error",
                                                    "Profile not updated"));

                                    } else
                                        EventBus.getDefault().post(new EventBean(103,"Error",
                                                "Profile not updated"));

                                }
                                else
                                    EventBus.getDefault().post(new EventBean(103,"Error",
                                            "Profile not updated"));

                            }
                            else
                            {
                                // message_detail  error
                                String messageDetailMyProfile=  errorOb.getString("message_detail");
                                // When message_detail is plain text, the event carries message
                                // first and the detail second.
                                String messageMG= errorOb.getString("message");

                                EventBus.getDefault().post(new EventBean(103,messageMG,messageDetailMyProfile));
                            }


                        }
                        else
                        {
                            String messageDetailMyProfile=  errorOb.getString("message_detail");
                            String messageMG= errorOb.getString("message");

                            EventBus.getDefault().post(new EventBean(103,messageMG,messageDetailMyProfile));

                        }

                    }


                }



            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Deletes several photos in one request. The ids string is appended after "?" without
     * encoding, so the caller must pass a ready query string. For example, uid "u1" with "a=1"
     * gives "users/u1/photos?a=1".
     */
    public void deletePhotos(Context context,String strUid,String strDeletePhotoIds) {

        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        String query = "users/" + strUid+"/photos?" + strDeletePhotoIds;
        // deletePhotos receives the relative path built above, not separate uid and id arguments.
        Call<String> call = apiInterface.deletePhotos(query);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                if (response.isSuccessful())
                {
                    final String responseBody=response.body();

                    parseAndUpdateUi("default",responseBody);


                }
                else
                {
                    final String responseBody=CommonUtility.convertErrorBodyToString(response);
                    parseAndUpdateUi("default",responseBody);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                call.cancel();
            }
        });

    }

    /**
     * Checks a username using the stored uid. Success and error bodies share the parser, and a
     * network failure posts nothing.
     */
    public void checkUserName(Context context, String strUserName) {

        String strUid=SAPreferences.readString(context,"uid");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.validateUname(strUid, strUserName);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    final String responseBody = response.body();
                    parseAndPostToUi(responseBody);


                } else {

                    final String errorBody = CommonUtility.convertErrorBodyToString(response);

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
     * Posts 170 when status is OK and 171 for any other status. Empty bodies, bodies without
     * "status" and unparsable bodies post nothing.
     */
    private void parseAndPostToUi(String responseBody) {

        if (!CommonUtility.isEmpty(responseBody)) {

            try {

                JSONObject rootObject = new JSONObject(responseBody);

                if (rootObject.has("status")) {
                    String statusVal = rootObject.getString("status");

                    if (statusVal.equalsIgnoreCase(Constants.OK))
                        EventBus.getDefault().post(new EventBean(170));
                    else
                        EventBus.getDefault().post(new EventBean(171));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    public void fetchNickname(String usernameVal)
    {

        // The nickname service answers under the app's server setting, as NetworkModule's nickname client does.
        String fullStringUrl = com.torrevel.seekingarrangement.utils.ConfigFile.getInstance().getServerUrl() + "suggest-name/";
        // A separate client is built for the nickname base URL instead of the shared ApiClient, so
        // this call goes to that endpoint.
        ApiInterface apiInterface = DynamicClient.getClient(fullStringUrl,true).create(ApiInterface.class);
        Call<String> call = apiInterface.suggestNickName(usernameVal);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                String urlVal = response.raw().request().url().toString();

                if (response.isSuccessful()) {



                    final String responseBody = response.body();
                    notifyWithName(responseBody);


                }
                else
                {
                    final String responseBody=CommonUtility.convertErrorBodyToString(response);
                    notifyWithName(responseBody);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                call.cancel();

            }
        });
    }
    /**
     * This reply uses Constants.SUCCESS rather than Constants.OK. On success, data.username is
     * posted as 13444. A non-success status posts 13444 with "". A success without data or
     * username posts nothing.
     */
    private void notifyWithName(String responseBody)
    {
        try
        {
            JSONObject rootObject = new JSONObject(responseBody);
            if (rootObject.has("status"))
            {
                String statusVal = rootObject.getString("status");
                if (statusVal.equalsIgnoreCase(Constants.SUCCESS))
                {
                    if (rootObject.has("data"))
                    {
                        JSONObject dataOb = rootObject.getJSONObject("data");
                        // A successful reply lacking data.username posts no event, so a listener
                        // waiting for 13444 gets nothing in that case.
                        if (dataOb.has("username")) {
                            String finalGeneratedNameVal = dataOb.getString("username");
                            EventBus.getDefault().post(new EventBean(13444, finalGeneratedNameVal));
                        }

                    }


                } else
                    EventBus.getDefault().post(new EventBean(13444, ""));

            }

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }
    /**
     * Sends the new photo order map. A 2xx reply posts 1322324, a non-2xx reply posts 1367324, and
     * a network failure posts nothing.
     */
    public void reorderPhotos(String uid, HashMap<String,Object> reorderingHashMap) {


        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.reorderPhotos(uid, reorderingHashMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {

                    final String responseBody = response.body();

                    // The raw bodies are only logged. The event itself carries no data from the
                    // reply.
                    Timber.e("SUCCESS_RE_ORDER=%s", responseBody);
                    EventBus.getDefault().post(new EventBean(1322324));


                } else {
                    final String errorBody = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("FAILURE_RE_ORDER=%s", errorBody);
                    EventBus.getDefault().post(new EventBean(1367324));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });

    }



}
