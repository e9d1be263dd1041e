/*
 * Loads, sends and updates one member's conversations through a Retrofit API that returns raw JSON
 * strings, and reports every outcome by posting EventBean objects on the default EventBus instead
 * of returning values. Each public method builds a call, enqueues it and, in the callback, hands
 * the success body or the converted error body to a private parser; getResultsForConversation,
 * sendMessage and fetchCovId first run the suspension check on error bodies and post
 * EventBean(40101013) and stop when it matches. The parsers write into the shared cache reached
 * through ModelManager.getInstance().getCacheManager(): the per-page status map, the menu option
 * map, the participant map and the conversationResults list. They then post an event code that
 * tells subscribers which cached data is ready to read. Because every result arrives on a
 * callback, callers must subscribe to the event codes before calling and must not read the cache
 * right after a call returns.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.GeneralMessagesCovErrorModel;
import com.torrevel.seekingarrangement.models.MessageConversationReceiveModel;
import com.torrevel.seekingarrangement.models.MessageConversationSendModel;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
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

public class MessagesConversationManager {
    /**
     * Holds the models built from the most recent non-empty message page, mixing
     * MessageConversationSendModel and MessageConversationReceiveModel objects in server order. It
     * is replaced by a new list for each such page and then copied into the cache, so it stays
     * null until the first page with messages arrives.
     */
    private ArrayList<Object> localItemsMessages = null;

    /**
     * Requests one page of the thread covId for user uid and returns at once. The parsed page
     * lands in the cache and is announced with event 801, or with 40101013 on a suspension.
     * isFirstTime is passed through to the parser unchanged.
     */
    public void getResultsForConversation(Context context, String covId, String uid, boolean isFirstTime, int page_no) {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = api.getMessagesThreadList(covId, uid, page_no);
        // The trace is started before enqueue so it spans the network round trip. It is stopped
        // first thing in onResponse and in onFailure.
        CommonUtility.startTrace("ConversationThreadApi");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CommonUtility.stopTrace();
                if (response.isSuccessful()) {
                    String responseString = response.body();
                    // The three-argument parser is chosen by argument count; sendMessage uses the
                    // two-argument overload, which reads a different response shape.
                    parseAndCacheData(context, responseString, isFirstTime);
                }else {
                    // Error responses still go through the parser, so a JSON error body carrying a
                    // non-OK status ends in an 801 "no" event instead of silence. When the error
                    // body cannot be turned into a string, nothing is posted.
                    String responseString = CommonUtility.convertErrorBodyToString(response);
                    if (responseString != null) {
                        // The suspension check runs before any parsing. When it matches, the
                        // return skips the parser, so neither the cache nor event 801 is touched
                        // for this request.
                        if(ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context,responseString)){
                            EventBus.getDefault().post(new EventBean(40101013));
                            return;
                        }
                        parseAndCacheData(context, responseString, isFirstTime);
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                CommonUtility.stopTrace();
                // No event is posted on a transport failure, so a subscriber waiting for 801
                // receives nothing for this request.
                call.cancel();
            }
        });
    }

    /**
     * Turns one conversation page response into cache entries in a fixed order: user flags from
     * metadata, then per-page status flags in hashMapCovPageData, then menu slots, then the first
     * participant's state, then the messages. The metadata flags are read first because the
     * restriction flag decides the status of every sent message further down. The map is keyed by
     * the strings "interact_denied_reason", "compose_message_denied_reason", "is_blocked",
     * "is_deleted", "is_online" and "isVerified", each holding a GeneralMessagesCovErrorModel of
     * code, flag and text.
     */
    private void parseAndCacheData(Context context, String responseString, boolean isFirstTimeLoad) {
        HashMap<String, GeneralMessagesCovErrorModel> hashMapCovPageData = null;
        try {
            hashMapCovPageData = new HashMap<>();
            JSONObject jsonObject = new JSONObject(responseString);
            // A body without "status" falls straight through, so nothing is cached and no event is
            // posted.
            if (jsonObject.has("status")) {
                String strVal = jsonObject.getString("status");
                if (strVal.equalsIgnoreCase(Constants.OK)) {
                    if (jsonObject.has("response")) {
                        // When metadata or the flag is missing, isRestricted stays "" and so fails
                        // the equalsIgnoreCase("0") test below. Every sent message in that page
                        // then gets status "restricted".
                        String isRestricted = "";
                        // Staying at 0 when the count is absent selects the shorter menu layout,
                        // the one without a share-permission slot.
                        int privatePhotiCount = 0;
                        if (jsonObject.has("metadata")) {
                            JSONObject metaJsonObject = jsonObject.getJSONObject("metadata");
                            if (metaJsonObject.has("user")) {
                                JSONObject userJsonObject = metaJsonObject.getJSONObject("user");
                                if (userJsonObject.has("is_feature_restricted")) {
                                    isRestricted = userJsonObject.getString("is_feature_restricted");
                                }
                                if (userJsonObject.has("private_photo_count")) {
                                    privatePhotiCount = userJsonObject.getInt("private_photo_count");
                                }
                            }
                        }
                        // getJSONObject throws JSONException when "response" is not an object.
                        // That ends the parse in the outer catch with no event posted.
                        JSONObject dataJsonObj = jsonObject.getJSONObject("response");
                        // Without a "conversation" object nothing is cached and no event is
                        // posted, even with status OK.
                        if (dataJsonObj.has("conversation")) {
                            JSONObject conversationJsonObject = dataJsonObj.getJSONObject("conversation");
                            if(conversationJsonObject.has("interact_denied_reason")) {
                                // The reason counts as a denial only when it is a JSON object. Any
                                // other value, such as JSON null, is recorded the same way as a
                                // missing key: code 0, flag false, empty text.
                                if(conversationJsonObject.get("interact_denied_reason") instanceof JSONObject) {
                                    // The generic entry is written first so that an object with no
                                    // "code", or with a code not listed below, still reads as
                                    // denied with the unable_to_send_msg text. Known codes
                                    // overwrite the same key. For example, code 40301045 becomes
                                    // (40301045, true, user_acct_deactivated), while code 12345
                                    // stays (0, true, unable_to_send_msg).
                                    hashMapCovPageData.put("interact_denied_reason", new GeneralMessagesCovErrorModel(0, true, context.getString(R.string.unable_to_send_msg)));
                                    JSONObject interactionErrorJsonObject = conversationJsonObject.getJSONObject("interact_denied_reason");
                                    if(interactionErrorJsonObject.has("code")) {
                                        int code = interactionErrorJsonObject.getInt("code");
                                        if (code == 40301029) {
                                            hashMapCovPageData.put("interact_denied_reason", new GeneralMessagesCovErrorModel(code, true, context.getString(R.string.prof_not_approved)));
                                        } else if (code == 40301045) {
                                            hashMapCovPageData.put("interact_denied_reason", new GeneralMessagesCovErrorModel(code, true, context.getString(R.string.user_acct_deactivated)));
                                        } else if (code == 40301030) {
                                            hashMapCovPageData.put("interact_denied_reason", new GeneralMessagesCovErrorModel(code, true, context.getString(R.string.unable_to_send_msg_nolonger_active)));
                                        }
                                    }
                                }else{
                                    hashMapCovPageData.put("interact_denied_reason", new GeneralMessagesCovErrorModel(0, false, ""));
                                }
                            }else{
                                hashMapCovPageData.put("interact_denied_reason", new GeneralMessagesCovErrorModel(0, false, ""));
                            }

                            if(conversationJsonObject.has("compose_message_denied_reason")) {
                                // Unlike the interact reason, there is no generic default here. An
                                // object with no "code" or an unlisted code leaves
                                // "compose_message_denied_reason" out of the map, and readers must
                                // handle the missing key.
                                if(conversationJsonObject.get("compose_message_denied_reason") instanceof JSONObject) {
                                    JSONObject messageDeniedReasonObject = conversationJsonObject.getJSONObject("compose_message_denied_reason");
                                    if(messageDeniedReasonObject.has("code")){
                                        int code = messageDeniedReasonObject.getInt("code");
                                        if(code == 40307006){
                                            hashMapCovPageData.put("compose_message_denied_reason", new GeneralMessagesCovErrorModel(code, true, context.getString(R.string.unable_to_send_msg_spam_limit)));
                                        }else if(code == 40107029){

                                            // The text for this code depends on the
                                            // returning-premium flag in the cached metadata: true
                                            // gives upgrade_now_to_msg and false gives
                                            // upload_prof_photo_tosend_msg. That metadata still
                                            // comes from an earlier response, because this
                                            // response's metadata is applied only after the
                                            // messages are parsed.
                                            if (ModelManager.getInstance().getCacheManager().getMetaDataModel().isIs_returning_premium()) {
                                                hashMapCovPageData.put("compose_message_denied_reason", new GeneralMessagesCovErrorModel(code, true, context.getString(R.string.upgrade_now_to_msg)));
                                            }else {
                                                hashMapCovPageData.put("compose_message_denied_reason", new GeneralMessagesCovErrorModel(code, true, context.getString(R.string.upload_prof_photo_tosend_msg)));
                                            }
                                        }else if(code == 40007002 || code == 40301051){
                                            hashMapCovPageData.put("compose_message_denied_reason", new GeneralMessagesCovErrorModel(code, true, context.getString(R.string.upgrade_now_to_msg)));
                                        }else if(code == 40101057){
                                            hashMapCovPageData.put("compose_message_denied_reason", new GeneralMessagesCovErrorModel(code, true, context.getString(R.string.activate_email_tocont)));

                                        }
                                    }
                                }else{
                                    hashMapCovPageData.put("compose_message_denied_reason", new GeneralMessagesCovErrorModel(0, false, ""));
                                }
                            }else{
                                hashMapCovPageData.put("compose_message_denied_reason", new GeneralMessagesCovErrorModel(0, false, ""));
                            }
                            int isHidden = 0;
                            // The cached hidden value changes only when the key is present.
                            // Otherwise the value from a previous conversation stays in the cache.
                            if(conversationJsonObject.has("is_hidden")){
                                isHidden = conversationJsonObject.getInt("is_hidden");
                                ModelManager.getInstance().getCacheManager().setIs_hidden(isHidden);
                            }

                            int blockType = 0;
                            // Menu slot 0 and the "is_blocked" entry are written only when the key
                            // is present, with a flag of true for any nonzero value. If the key is
                            // missing, blockType stays 0, so the branches below still treat the
                            // member as unblocked while slot 0 keeps its older text.
                            if(conversationJsonObject.has("is_blocked")){
                                blockType = conversationJsonObject.getInt("is_blocked");
                                if(blockType == 0) {//unblocked state
                                    ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(0, context.getString(R.string.block_user));
                                    hashMapCovPageData.put("is_blocked", new GeneralMessagesCovErrorModel(0, false, context.getString(R.string.block_user)));
                                }
                                else{
                                    hashMapCovPageData.put("is_blocked",new GeneralMessagesCovErrorModel(0, true, context.getString(R.string.unblock_user)));
                                    ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(0, context.getString(R.string.unblock_user));
                                }
                            }

                            // The private photo count picks the slot layout of
                            // menuOptionsBeanMessages. With a nonzero count, slot 1 is
                            // share/unshare, slot 2 is report and slot 3 is archive. With a zero
                            // count, slot 1 is report and slot 2 is archive. In both layouts slot
                            // 4 holds the "reported" or "notreported" marker, and for a blocked
                            // member the share and report slots are not rewritten.
                            if(privatePhotiCount != 0) {
                                if(blockType == 0) {//unblocked state
                                    if (dataJsonObj.has("is_member_has_private_photo_permission")) {
                                        // getBoolean accepts a JSON boolean or the strings
                                        // "true"/"false"; any other value throws and ends the
                                        // parse in the outer catch.
                                        if (dataJsonObj.getBoolean("is_member_has_private_photo_permission")) {
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(1, context.getString(R.string.unshare_permissions));
                                        } else {
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(1, context.getString(R.string.share_permissions));
                                        }
                                    }
                                    if (dataJsonObj.has("is_user_reported_already")) {
                                        if (dataJsonObj.getBoolean("is_user_reported_already")) {
                                            // Both branches store the same report_member label, so
                                            // only the slot 4 marker tells a reported member from
                                            // one not yet reported.
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(2, context.getString(R.string.report_member));
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(4, "reported");
                                        } else {
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(4, "notreported");
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(2, context.getString(R.string.report_member));
                                        }
                                    }
                                } //save the state in archive
                                if (conversationJsonObject.has("is_saved")) {
                                    // Here the archive slot changes only when is_saved is an
                                    // Integer. Values of any other type leave slot 3 as it was.
                                    if (conversationJsonObject.get("is_saved") instanceof Integer) {
                                        int archiveStatus = conversationJsonObject.getInt("is_saved");
                                        if(archiveStatus == 0)
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(3, context.getString(R.string.archive_cov));
                                        else
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(3, context.getString(R.string.move_inbox));
                                    }
                                }
                            }else {
                                if (blockType == 0) {//unblocked state
                                    if (dataJsonObj.has("is_user_reported_already")) {
                                        if (dataJsonObj.getBoolean("is_user_reported_already")) {
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(1, context.getString(R.string.report_member));
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(4, "reported");
                                        } else {
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(4, "notreported");
                                            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(1, context.getString(R.string.report_member));
                                        }
                                    }
                                }
                                if(conversationJsonObject.has("is_saved")){
                                    // In this layout getInt is called without a type check. It
                                    // coerces a numeric string and throws for anything else, which
                                    // ends the whole parse with no event.
                                    int archiveStatus =  conversationJsonObject.getInt("is_saved");
                                    if(archiveStatus == 0)
                                        ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(2, context.getString(R.string.archive_cov));
                                    else
                                        ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(2, context.getString(R.string.move_inbox));
                                }
                            }

                            // Only the first participant in the array is read. An empty array or a
                            // non-array value skips the deleted, online and verified entries
                            // altogether.
                            if (conversationJsonObject.has("participants") && (conversationJsonObject.get("participants") instanceof JSONArray)) {
                                JSONArray participantsJsonArray = conversationJsonObject.getJSONArray("participants");
                                if(participantsJsonArray.length() > 0) {
                                    JSONObject participantsJsonObj = participantsJsonArray.getJSONObject(0);
                                    if(participantsJsonObj.has("is_deleted")){
                                        String is_deleted = participantsJsonObj.getString("is_deleted");
                                        // Only the value "2" is stored unchanged, both in the map
                                        // with flag true and in the cache. Any other value, or a
                                        // missing key, stores flag false with the gdpr text and
                                        // sets the cached value to "5".
                                        if(is_deleted.equalsIgnoreCase("2")){
                                            hashMapCovPageData.put("is_deleted",new GeneralMessagesCovErrorModel(0, true, is_deleted));
                                            ModelManager.getInstance().getCacheManager().setIs_deleted(is_deleted);
                                        }else{
                                            hashMapCovPageData.put("is_deleted",new GeneralMessagesCovErrorModel(0, false, context.getString(R.string.gdpr)));
                                            ModelManager.getInstance().getCacheManager().setIs_deleted("5");
                                        }
                                    }else{
                                        hashMapCovPageData.put("is_deleted",new GeneralMessagesCovErrorModel(0, false, context.getString(R.string.gdpr)));
                                        ModelManager.getInstance().getCacheManager().setIs_deleted("5");
                                    }

                                    if(participantsJsonObj.has("is_online")) {
                                        String is_online = participantsJsonObj.getString("is_online");
                                        // The online value goes into the text field as received,
                                        // with flag false and code 0.
                                        hashMapCovPageData.put("is_online", new GeneralMessagesCovErrorModel(0, false, is_online));
                                    }

                                    // The inner try lets a badge object with a missing
                                    // "identification" or "value" level fall back to not verified
                                    // instead of aborting the whole page. When "badges" is absent,
                                    // no "isVerified" entry is written at all.
                                    try {
                                        if(participantsJsonObj.has("badges")){
                                        boolean isBadgeVerified = participantsJsonObj
                                                .getJSONObject("badges")
                                                .getJSONObject("identification")
                                                .getBoolean("value");
                                            if(isBadgeVerified){
                                                // The boolean and the text both carry the result, so
                                                // readers can test the flag or compare the text with
                                                // "1"/"0".
                                                hashMapCovPageData.put("isVerified", new GeneralMessagesCovErrorModel(0, isBadgeVerified, "1"));
                                            }else{
                                                hashMapCovPageData.put("isVerified", new GeneralMessagesCovErrorModel(0, isBadgeVerified, "0"));
                                            }
                                        }
                                    } catch (Exception e) {
                                        hashMapCovPageData.put("isVerified", new GeneralMessagesCovErrorModel(0, false, "0"));
                                    }
                                }
                            }
                            /*parsing the page of messages*/
                            if (conversationJsonObject.has("messages")) {
                                boolean isLastPage = false;
                                JSONObject covJsonObject = conversationJsonObject.getJSONObject("messages");
                                boolean isMessagePurged = false;
                                if(conversationJsonObject.has("is_message_purged")){
                                    isMessagePurged =  conversationJsonObject.getBoolean("is_message_purged");
                                }
                                // The defaults -1 and 0 can never be equal, so a page missing
                                // either field is never treated as the last page.
                                int currPage = -1;
                                if(covJsonObject.has("current_page")){
                                    currPage = covJsonObject.getInt("current_page");
                                }int lastPage = 0;
                                if(covJsonObject.has("last_page")){
                                    lastPage = covJsonObject.getInt("last_page");
                                }
                                // Both conditions must hold. For example, current 3, last 3 and
                                // purged false give isLastPage false, while current 3, last 3 and
                                // purged true give true.
                                if(currPage == lastPage && isMessagePurged)
                                    isLastPage = true;
                                // When "data" is missing or is not an array, this branch ends
                                // without caching the page map or posting 801.
                                if (covJsonObject.has("data") && (covJsonObject.get("data") instanceof JSONArray)) {
                                    JSONArray dataJsonArray = covJsonObject.getJSONArray("data");
                                    if (dataJsonArray.length() > 0) {
                                        // A new list is made for each non-empty page, so a later
                                        // request never adds models from a page that was already
                                        // cached.
                                        localItemsMessages = new ArrayList<Object>();
                                        for (int i = 0; i < dataJsonArray.length(); i++) {
                                            JSONObject dataJsonObject = dataJsonArray.getJSONObject(i);
                                            // Entries without an "author" object or an author
                                            // "uid" are skipped, so the list can be shorter than
                                            // the data array.
                                            if (dataJsonObject.has("author")) {
                                                JSONObject authorJsonObject = dataJsonObject.getJSONObject("author");
                                                if (authorJsonObject.has("uid")) {

                                                    // The author is compared case-insensitively with the
                                                    // uid stored in SAPreferences under "uid". A match
                                                    // builds a sent model and anything else builds a
                                                    // received model.
                                                    if (authorJsonObject.getString("uid").equalsIgnoreCase(SAPreferences.readString(context, "uid"))) {
                                                        MessageConversationSendModel messageConversationSendModel = new MessageConversationSendModel();

                                                        if (dataJsonObject.has("uid"))
                                                            messageConversationSendModel.setMessageUid(dataJsonObject.getString("uid"));

                                                        if (dataJsonObject.has("body"))
                                                            messageConversationSendModel.setMessage(dataJsonObject.getString("body"));

                                                        if (dataJsonObject.has("is_system"))
                                                            messageConversationSendModel.setIs_system(dataJsonObject.getString("is_system"));

                                                        if (dataJsonObject.has("message_attribute") && (dataJsonObject.get("message_attribute") instanceof JSONObject) && dataJsonObject.get("message_attribute") != null) {
                                                            JSONObject messageAttribObj = dataJsonObject.getJSONObject("message_attribute");
                                                            // A deleted own message is forced to type "Text" and
                                                            // marked as a system message, and its attribute's
                                                            // message_type is ignored.
                                                            boolean isDeletedMessage = dataJsonObject.has("is_deleted") ? dataJsonObject.getBoolean("is_deleted") : false;
                                                            if (isDeletedMessage) {
                                                                messageConversationSendModel.setMessageType("Text");
                                                                messageConversationSendModel.setIs_system("1");
                                                            } else {
                                                                if (messageAttribObj.has("message_type")) {
                                                                    messageConversationSendModel.setMessageType(messageAttribObj.getString("message_type"));
                                                                }
                                                            }
                                                        }


                                                        // For an unrestricted user the status follows the
                                                        // first non-empty timestamp: member_viewed_at gives
                                                        // "read", otherwise member_received_at gives
                                                        // "delievered", otherwise "nostatus". If
                                                        // member_viewed_at is absent, no status is set. The
                                                        // spelling "delievered" is the value stored, so any
                                                        // code comparing against it must use the same
                                                        // spelling.
                                                        if (isRestricted.equalsIgnoreCase("0")) {
                                                              if (dataJsonObject.has("member_viewed_at")) {
                                                                    if (!CommonUtility.isEmpty(dataJsonObject.getString("member_viewed_at"))) {
                                                                        messageConversationSendModel.setStatus("read");
                                                                    } else if (!CommonUtility.isEmpty(dataJsonObject.getString("member_received_at"))) {
                                                                        messageConversationSendModel.setStatus("delievered");
                                                                    } else {
                                                                        // neither viewed nor received
                                                                        messageConversationSendModel.setStatus("nostatus");
                                                                    }

                                                              }
                                                        } else {
                                                            // status is hidden for restricted users
                                                            messageConversationSendModel.setStatus("restricted");
                                                        }

                                                        // An empty timestamp becomes "N/A"; a missing key
                                                        // leaves the time unset.
                                                        if (dataJsonObject.has("updated_at")) {
                                                            String timeago = dataJsonObject.getString("updated_at");
                                                            if (!CommonUtility.isEmpty(timeago))
                                                                messageConversationSendModel.setTimeAgo(timeago);
                                                            else
                                                                messageConversationSendModel.setTimeAgo("N/A");
                                                        }
                                                        messageConversationSendModel.setMillis(false);
                                                        messageConversationSendModel.setSent(true);
                                                        localItemsMessages.add(messageConversationSendModel);
                                                    } else {
                                                        MessageConversationReceiveModel messageConversationReceiveModel = new MessageConversationReceiveModel();

                                                        int isUpgradeClicked = 0;
                                                        if (dataJsonObject.has("body")) {
                                                            String body = dataJsonObject.getString("body");
                                                            messageConversationReceiveModel.setMessage(body);
                                                            if(!CommonUtility.isEmpty(body)){
                                                                // A body equal to "Upgrade to read", ignoring case,
                                                                // marks the message so that the attribute block
                                                                // below renders it as system text.
                                                                if(body.equalsIgnoreCase("Upgrade to read")){
                                                                    isUpgradeClicked = 1;
                                                                }
                                                            }
                                                        }

                                                        if (dataJsonObject.has("uid"))
                                                            messageConversationReceiveModel.setMessageUid(dataJsonObject.getString("uid"));

                                                        if (dataJsonObject.has("is_system"))
                                                            messageConversationReceiveModel.setIs_system(dataJsonObject.getString("is_system"));

                                                        if (dataJsonObject.has("message_attribute") && (dataJsonObject.get("message_attribute") instanceof JSONObject) && dataJsonObject.get("message_attribute") != null) {
                                                            JSONObject messageAttribObj = dataJsonObject.getJSONObject("message_attribute");
                                                            boolean isHiddenMessage = dataJsonObject.has("is_hidden") ? dataJsonObject.getBoolean("is_hidden") : false;

                                                            boolean isDeletedMessage = dataJsonObject.has("is_deleted") ? dataJsonObject.getBoolean("is_deleted") : false;
                                                            // A hidden, deleted or upgrade-placeholder message
                                                            // is forced to type "Text" with is_system "1",
                                                            // overriding both the attribute's type and any
                                                            // is_system value copied above.
                                                            if (isHiddenMessage || isDeletedMessage || isUpgradeClicked == 1) {
                                                                messageConversationReceiveModel.setMessageType("Text");
                                                                messageConversationReceiveModel.setIs_system("1");
                                                            } else {
                                                                if (messageAttribObj.has("message_type")) {
                                                                    messageConversationReceiveModel.setMessageType(messageAttribObj.getString("message_type"));
                                                                }
                                                            }
                                                        }

                                                        if (dataJsonObject.has("updated_at")) {
                                                            String timeago = dataJsonObject.getString("updated_at");
                                                            if (!CommonUtility.isEmpty(timeago))
                                                                messageConversationReceiveModel.setTimeAgo(timeago);
                                                            else
                                                                messageConversationReceiveModel.setTimeAgo("N/A");
                                                        }

                                                        messageConversationReceiveModel.setMillis(false);
                                                        localItemsMessages.add(messageConversationReceiveModel);
                                                    }
                                                }
                                            }
                                        }
                                        // Metadata from the response is applied only on this
                                        // non-empty page path. Empty pages and pages without
                                        // messages do not pass it to updateMetaData.
                                        if (jsonObject.has("metadata")) {
                                            JSONObject metaDataJsonObject = jsonObject.getJSONObject("metadata");
                                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, metaDataJsonObject, true);
                                        }

                                        ModelManager.getInstance().getCacheManager().setHashMapCovData(hashMapCovPageData);
                                        // The page goes in at index 0, ahead of items already
                                        // cached, and keeps its own order. For example, a cache of
                                        // [c, d] plus a page of [a, b] becomes [a, b, c, d].
                                        ModelManager.getInstance().getCacheManager().conversationResults.addAll(0,localItemsMessages);
                                        // "yes" tells subscribers that new items were added to
                                        // conversationResults; isLastPage comes from the page
                                        // fields above.
                                        EventBus.getDefault().post(new EventBean(801, "yes",isLastPage));
                                    } else {
                                        // An empty data array still caches the page map, so status
                                        // flags such as the denial reasons reach the screen, and
                                        // reports "no" together with the computed isLastPage.
                                        ModelManager.getInstance().getCacheManager().setHashMapCovData(hashMapCovPageData);
                                        if (isFirstTimeLoad) {
                                            EventBus.getDefault().post(new EventBean(801, "no", isLastPage));
                                        } else {
                                            EventBus.getDefault().post(new EventBean(801, "no", isLastPage));
                                        }
                                    }
                                }
                            }else{
                                // A conversation without a "messages" key caches the page map and
                                // reports "no" with isLastPage false.
                                ModelManager.getInstance().getCacheManager().setHashMapCovData(hashMapCovPageData);
                                EventBus.getDefault().post(new EventBean(801, "no", false));
                            }
                        }
                    }
                }
                else {
                    // For a non-OK status the freshly created, still empty map replaces the cached
                    // page map, so earlier flags are cleared before "no" is posted.
                    ModelManager.getInstance().getCacheManager().setHashMapCovData(hashMapCovPageData);
                    EventBus.getDefault().post(new EventBean(801, "no", false));
                }
            }
        } catch (JSONException e) {
            // A JSON error posts no event. Cache writes made before the exception, such as the
            // hidden value and menu slots, stay in place.
            e.printStackTrace();
        }
    }


    /*sending messages to user in conversation screen*/
    public void sendMessage(final Context context, String cov_id, HashMap<String, Object> sendMessageParamsMap) {
        // Posts sendMessageParamsMap to conversation cov_id. The result comes back as event 802
        // for a sent message, 803 for a refusal, or 40101063 is not used here; a suspension match
        // posts 40101013 instead.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = api.sendMessage(cov_id, sendMessageParamsMap);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseString = response.body();
                    // The two-argument overload is chosen here; it reads a single "message" object
                    // rather than a page of messages.
                    parseAndCacheData(context,responseString);
                } else {
                    String responseString = CommonUtility.convertErrorBodyToString(response);
                    if(ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context,responseString)){
                        EventBus.getDefault().post(new EventBean(40101013));
                        return;
                    }
                    // A non-suspension error body is parsed the same way as a success body, so a
                    // non-OK status in it produces event 803 with a title and details.
                    parseAndCacheData(context,responseString);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });

    }

    /**
     * Reads the response to a sent message. With status OK it posts 802 carrying the conversation
     * uid, body, message type, message uid and original body, each "" when absent. Any other
     * status posts 803 with a title and details derived from the error code. A body without
     * "status" posts nothing.
     */
    private void parseAndCacheData(Context context, String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has("status")) {
                String status = jsonObject.getString("status");
                if (status.equalsIgnoreCase(Constants.OK)) {
                    String cov_id="";
                    String message="";
                    String message_type="";
                    String messageUid = "";
                    String originalMessage="";
                    if(jsonObject.has("response")) {
                        JSONObject dataJsonObject = jsonObject.getJSONObject("response");
                        if(dataJsonObject.has("message")) {
                            JSONObject messageJsonObject = dataJsonObject.getJSONObject("message");
                            if(messageJsonObject.has("conversation_uid")){
                                cov_id = messageJsonObject.getString("conversation_uid");
                                // The cached conversation id is updated only when the response
                                // names one; otherwise the previous cached id stays.
                                ModelManager.getInstance().getCacheManager().setCovId(cov_id);
                            }

                            messageUid = messageJsonObject.has("uid") ? messageJsonObject.getString("uid"):"";

                            originalMessage = messageJsonObject.has("original_body") ? messageJsonObject.getString("original_body"):"";
                            message = messageJsonObject.has("body") ? messageJsonObject.getString("body"):"";
                            // The type is read only when message_attribute is a JSON object, so a
                            // null attribute leaves message_type as "".
                            if (messageJsonObject.has("message_attribute") && (messageJsonObject.get("message_attribute") instanceof JSONObject)) {
                                JSONObject messageAttributeJsonObject = messageJsonObject.getJSONObject("message_attribute");
                                if (messageAttributeJsonObject.has("message_type"))
                                    message_type = messageAttributeJsonObject.getString("message_type");
                            }
                        }
                    }
                    // Metadata is applied before the post, so subscribers handling 802 read
                    // metadata already updated by this response.
                    if(jsonObject.has("metadata")){
                        JSONObject metaDataJsonObj = jsonObject.getJSONObject("metadata");
                        ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, metaDataJsonObj, true);
                    }

                    EventBus.getDefault().post(new EventBean(802, cov_id, message, message_type,messageUid, originalMessage));

                }else {
                    // Listed codes map to fixed title and detail resources; for 40007002 the
                    // details are the literal "limit reached". Other codes, or an error without a
                    // code, use the server's "message" and "message_detail". A non-string detail
                    // is replaced by not_allow_send_msg. With no "error" object both texts stay
                    // "".
                    String errorTitle = "";
                    String errErrorMessageDetails = "";
                    if(jsonObject.has("error")) {
                        JSONObject error_jsonObject = jsonObject.getJSONObject("error");
                        if(error_jsonObject.has("code")) {
                            int code = error_jsonObject.getInt("code");
                            if(code == 40301030){
                                errorTitle = context.getString(R.string.not_allowed_to_interact_title);
                                errErrorMessageDetails = context.getString(R.string.not_allowed_to_interact_details);
                            }else  if(code == 40101068){
                                errorTitle  = context.getString(R.string.not_allowed_interact_withoutprofile);
                                errErrorMessageDetails = context.getString(R.string.not_allowed_interact_withoutprofile_details);
                            }else if(code == 40107027){
                                errorTitle = context.getString(R.string.not_allowed_to_interact_title);
                                errErrorMessageDetails = context.getString(R.string.not_allowed_blockedmemeber_details);
                            }
                            else if(code == 40307007){
                                errorTitle = context.getString(R.string.not_allowed_to_interact_title);
                                errErrorMessageDetails = context.getString(R.string.not_allowed_blocked_by_memeber_details);
                            }
                            else if(code == 40007002){
                                errorTitle  = context.getString(R.string.not_allowed_to_interact_title);
                                errErrorMessageDetails = "limit reached";
                            }else if(code == 40107029){
                                errorTitle  = context.getString(R.string.user_not_allowed_send_message);
                                errErrorMessageDetails = context.getString(R.string.not_allowed_to_interact_profileimage);
                            }
                            else{
                                // The title falls back to "" when the server gives no message. The
                                // details stay "" when message_detail is absent.
                                errorTitle = error_jsonObject.has("message") ? error_jsonObject.getString("message") : "";
                                if (error_jsonObject.has("message_detail")) {
                                    if (error_jsonObject.get("message_detail") instanceof String)
                                        errErrorMessageDetails = error_jsonObject.getString("message_detail");
                                    else
                                        errErrorMessageDetails = context.getString(R.string.not_allow_send_msg);
                                }
                            }
                        }else {
                            errorTitle = error_jsonObject.has("message") ? error_jsonObject.getString("message") : "";
                            if (error_jsonObject.has("message_detail")) {
                                if (error_jsonObject.get("message_detail") instanceof String)
                                    errErrorMessageDetails = error_jsonObject.getString("message_detail");
                                else
                                    errErrorMessageDetails = context.getString(R.string.not_allow_send_msg);
                            }
                        }
                    }
                    // The fourth argument is "no" for every failure case.
                    EventBus.getDefault().post(new EventBean(803, errorTitle,errErrorMessageDetails,"no"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*moving a conversation to or from the archive*/
    public void moveToArchive(String isSaved, String cov_id, String uid) {
        // isSaved becomes the last path segment of the endpoint. For example, uid "u1", cov_id
        // "c9" and isSaved "unsave" give "users/u1/conversations/c9/unsave".
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        String endPoint = "users/" + uid + "/conversations/" + cov_id + "/" + isSaved;
        Call<String> call = api.moveArchive(endPoint);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseString = response.body();
                    // Unlike the other requests there is no suspension check here, so success and
                    // error bodies both go straight to parseAndNotify.
                    parseAndNotify(responseString,isSaved);
                } else {
                    String responseString = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotify(responseString,isSaved);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure posts no event, so a subscriber waiting for 751, 752 or 103
                // receives nothing.
                call.cancel();
            }
        });
    }

    /**
     * Maps an archive response to an event: status OK with isSaved "unsave" (any case) posts 751,
     * OK with any other isSaved posts 752, and a non-OK status posts 103. A body without "status",
     * or one that is not JSON, posts nothing.
     */
    private void parseAndNotify(String responseString, String isSaved) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has("status")) {
                String status = jsonObject.getString("status");
                if(status.equalsIgnoreCase(Constants.OK)){
                    if (isSaved.equalsIgnoreCase("unsave")) {
                        EventBus.getDefault().post(new EventBean(751));
                    } else {
                        EventBus.getDefault().post(new EventBean(752));
                    }
                } else {
                    EventBus.getDefault().post(new EventBean(103));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*fetching the conversation id with another member*/
    public void fetchCovId(Context context, String uid, String otherUsernameUid) {
        // Asks whether uid already has a conversation with otherUsernameUid. For example, "u1" and
        // "u2" give "users/u1/conversations/check/u2". The answer arrives as event 1101 or 1102.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        String end_point = "users/" + uid + "/conversations/check/" + otherUsernameUid;
        Call<String> call = api.fetchCovId(end_point);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseString = response.body();
                    parseAndNotifyForCovId(context, responseString);
                } else {
                    String responseString = CommonUtility.convertErrorBodyToString(response);
                    // The suspension check runs before parsing the error body; on a match it posts
                    // 40101013 and the parser is skipped.
                    if(ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context,responseString)){
                        EventBus.getDefault().post(new EventBean(40101013));
                        return;
                    }
                    parseAndNotifyForCovId(context, responseString);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Fire-and-forget: the endpoint is built from uid, covId and messageId, and the response is
     * ignored, so callers get no event either way.
     */
    public void markAsRead(String uid, String covId, String messageId) {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        String endpoint = "users/" + uid + "/conversations/" + covId + "/messages/" + messageId + "/mark-as-read";
        Call<String> call = api.markAsRead(endpoint);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
               //do nothing here
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Metadata is applied as soon as "status" exists, whatever its value, before the branches. An
     * OK response whose conversation is an object caches participant details and posts 1101 with
     * the online value and conversation uid. A conversation value that is not an object posts 1102
     * with the online value and verified flag. A non-OK status posts 1102 with no payload. An OK
     * response missing "response" or "conversation" posts nothing.
     */
    private void parseAndNotifyForCovId(Context context,String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has("status")) {
                String status = jsonObject.getString("status");
                if(jsonObject.has("metadata")){
                    JSONObject metaDataJsonObj = jsonObject.getJSONObject("metadata");
                    ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, metaDataJsonObj, true);
                }

                if (status.equalsIgnoreCase(Constants.OK)) {
                    if (jsonObject.has("response")) {
                        JSONObject dataJsonObj = jsonObject.getJSONObject("response");
                        if (dataJsonObj.has("conversation")) {
                            if(dataJsonObj.get("conversation") instanceof JSONObject){
                                JSONObject covJsonObject = dataJsonObj.getJSONObject("conversation");

                                //getting user details
                                HashMap<Integer, String> userInfoMap = new HashMap<>();
                                // The participant map uses integer keys: 0 username, 1 sex, 2 age,
                                // 3 city, 4 photo, 5 verified "1" or "0". A key is written only
                                // when its source field is present, so readers must expect gaps.
                                if (covJsonObject.has("participants") && covJsonObject.get("participants") instanceof JSONArray) {
                                    JSONArray participantsJsonArray = covJsonObject.getJSONArray("participants");
                                    if (participantsJsonArray.length() > 0) {
                                        JSONObject participantsJsonObj = participantsJsonArray.getJSONObject(0);
                                        if (participantsJsonObj.has("username"))
                                            userInfoMap.put(0, participantsJsonObj.getString("username"));

                                        if (participantsJsonObj.has("sex"))
                                            userInfoMap.put(1, participantsJsonObj.getString("sex"));

                                        if (participantsJsonObj.has("age"))
                                            userInfoMap.put(2, participantsJsonObj.getString("age"));

                                        // A location that is not an object is stored as "No
                                        // Location". An object without "city" leaves key 3 unset.
                                        if (participantsJsonObj.has("location")) {
                                            if(participantsJsonObj.get("location") instanceof JSONObject) {
                                                JSONObject locationJsonObject = participantsJsonObj.getJSONObject("location");
                                                if (locationJsonObject.has("city"))
                                                    userInfoMap.put(3, locationJsonObject.getString("city"));
                                            }else{
                                                userInfoMap.put(3, "No Location");
                                            }
                                        }


                                        // The photo may be an object, from which its "thumb" is
                                        // taken, or a plain string stored as it is. Any other type
                                        // leaves key 4 unset.
                                        if(participantsJsonObj.has("profile_pic")){
                                            if(participantsJsonObj.get("profile_pic") instanceof JSONObject){
                                                JSONObject profilePicJsonObj = participantsJsonObj.getJSONObject("profile_pic");
                                                if(profilePicJsonObj.has("thumb"))
                                                    userInfoMap.put(4, profilePicJsonObj.getString("thumb"));
                                            }
                                            else if(participantsJsonObj.get("profile_pic") instanceof String)
                                                userInfoMap.put(4, participantsJsonObj.getString("profile_pic"));
                                        }

                                        // The badge is read from the response's profile_badge, not
                                        // from the participant, and only when a participant
                                        // exists. A missing "identification" or "value" level
                                        // throws JSONException to the outer catch, so no event is
                                        // posted.
                                        if(dataJsonObj.has("profile_badge")) {
                                            JSONObject memberProfileBadgeJsonObject = dataJsonObj.getJSONObject("profile_badge");
                                            if (memberProfileBadgeJsonObject.has("badges")) {
                                                boolean isBadgeVerified = memberProfileBadgeJsonObject
                                                        .getJSONObject("badges")
                                                        .getJSONObject("identification")
                                                        .getBoolean("value");
                                                if(isBadgeVerified){
                                                    userInfoMap.put(5,"1");
                                                }else{
                                                    userInfoMap.put(5,"0");
                                                }
                                            }
                                        }
                                    }

                                }

                                // The map is cached even when it is empty, for example when there
                                // are no participants, and replaces any earlier participant map.
                                ModelManager.getInstance().getCacheManager().setHashMapParticipantData(userInfoMap);
                                // An empty cov_id in event 1101 means the conversation object had
                                // no "uid".
                                String cov_id = covJsonObject.has("uid") ? covJsonObject.getString("uid") : "";
                                // The online value comes from the response's "member" object, not
                                // from the participant, and stays "0" when that object or its
                                // field is missing.
                                String on_line = "0";
                                if(dataJsonObj.has("member") && dataJsonObj.get("member") instanceof JSONObject){
                                    JSONObject participantsJsonObj = dataJsonObj.getJSONObject("member");
                                    if(participantsJsonObj.has("is_online"))
                                        on_line = participantsJsonObj.getString("is_online");
                                }
                                EventBus.getDefault().post(new EventBean(1101, on_line, cov_id));
                            }else{
                                // This path caches no participant map. Event 1102 carries the
                                // online value and the identification badge, which stays false
                                // when profile_badge or its badges are absent.
                                boolean isUserPhotoVerified = false;
                                String on_line = "0";
                                if(dataJsonObj.has("member") && dataJsonObj.get("member") instanceof JSONObject){
                                    JSONObject participantsJsonObj = dataJsonObj.getJSONObject("member");
                                    if(participantsJsonObj.has("is_online"))
                                        on_line = participantsJsonObj.getString("is_online");
                                }

                                if(dataJsonObj.has("profile_badge")) {
                                    JSONObject memberProfileBadgeJsonObject = dataJsonObj.getJSONObject("profile_badge");
                                    if (memberProfileBadgeJsonObject.has("badges")) {
                                        isUserPhotoVerified = memberProfileBadgeJsonObject
                                                .getJSONObject("badges")
                                                .getJSONObject("identification")
                                                .getBoolean("value");
                                    }
                                }

                                EventBus.getDefault().post(new EventBean(1102, on_line, isUserPhotoVerified));
                            }
                        }
                    }
                }
                else {
                    // This 1102 uses the same code as the no-conversation case but carries no
                    // payload, so subscribers must tell the two apart by the constructor fields
                    // they receive.
                    EventBus.getDefault().post(new EventBean(1102));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * isHidden picks between the hide and delete endpoints for photoId in conversation covId. The
     * response body is read but never parsed, and no event is posted in any outcome.
     */
    public void hideDeletePhoto(String uid, String covId, String photoId, boolean isHidden) {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = null;
        if(isHidden) {
            call = api.hidePhotoFromChat(uid, covId, photoId);
        }else{
            call = api.deletePhotoFromChat(uid, covId, photoId);
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseString = response.body();
                }else
                    CommonUtility.convertErrorBodyToString(response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure only cancels the call, so the caller learns nothing about
                // this request.
                call.cancel();
            }
        });
    }
}
