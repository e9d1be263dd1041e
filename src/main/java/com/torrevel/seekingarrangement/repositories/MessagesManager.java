/*
 * Fetches a page of message conversations through Retrofit, parses the JSON reply and reports
 * every outcome as an EventBean on the default EventBus instead of returning values.
 * getResultsForMessages builds the request URL and passes successful bodies, and error bodies that
 * are not a suspension, to parseAndCacheData. That parser updates shared metadata, rewrites the
 * message filter entries in the cache manager's hashMapMessagefilters, turns each conversation
 * into a MessagesUserModel and appends the page to the cache manager's messagesResults.
 * saveMessagesFilter and deleteConversation use the same callback pattern with small parsers that
 * read only the status field and post a success or failure code. Listeners must be registered on
 * EventBus to see any result, and several paths post nothing at all.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MessagesUserModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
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

import timber.log.Timber;

/**
 * Instances keep only the last URL built and the last parsed page; the results and filters that
 * screens read live in the cache manager reached through ModelManager.
 */
public class MessagesManager {

    /**
     * Holds the MessagesUserModel page from the latest parse that reaches the data array; it is
     * replaced by a new list on each such parse, and its items are then appended to
     * messagesResults.
     */
    private ArrayList<Object> localItemsMessages = null;
    /**
     * Relative URL of the most recent conversations request; each call overwrites it, and it is
     * read only to create the call and for the log line.
     */
    private String messageUrl = "";


    /**
     * Starts an asynchronous request and returns at once, so callers learn the result only from
     * EventBus posts. tag appears only in the log line, while isFirst and selectedUID are passed
     * through to parseAndCacheData.
     */
    public void getResultsForMessages(final Context mContext, String selectedUID, String selectedTabUrl, final String tag, final boolean isFirst) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The fixed suffix begins with '&', so selectedTabUrl must already open a query string;
        // for uid 42 and selectedTabUrl "?page=2" the path becomes
        // users/42?page=2&return=minimal&with=isMemberHasPrivatePhotoPermission,isUserReportedAlready.
        messageUrl = "users/" + selectedUID + selectedTabUrl + "&return=minimal&with=isMemberHasPrivatePhotoPermission,isUserReportedAlready";
        Call<String> call = apiService.getMessagesList(messageUrl);
        //Performance Monitoring Trace
        CommonUtility.startTrace("MessagesListingApi");
        Timber.e("selectedTabUrl=" + tag + "=" + messageUrl);
        //Api Call Start
        call.enqueue(new Callback<String>() {
            // Retrofit calls onResponse for any HTTP status, including errors; only transport or
            // conversion failures reach onFailure.
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                //Performance Monitoring Trace
                CommonUtility.stopTrace();
                // A 2xx body goes straight to the parser, where its status field still decides
                // between the success path and the API-error path.
                if (response.isSuccessful()) {
                    String string = response.body();
                    parseAndCacheData(mContext, string, tag, isFirst, selectedUID);
                } else if (!response.isSuccessful()) {
                    // Non-2xx replies are read from the error body; when convertErrorBodyToString
                    // returns null, code 67509 is posted and nothing is parsed.
                    String string = CommonUtility.convertErrorBodyToString(response);
                    if (string != null) {
                        // The suspension check runs before parsing; when it reports no suspension,
                        // the error body is parsed like a normal reply, so its status and error
                        // fields are handled by parseAndCacheData.
                        boolean suspended = ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, string);
                        if (!suspended) {
                            parseAndCacheData(mContext, string, tag, isFirst, selectedUID);
                        } else {
                            // A suspended account skips parsing entirely, and only code 40101013
                            // is posted.
                            EventBus.getDefault().post(new EventBean(40101013));
                        }
                    } else {
                        EventBus.getDefault().post(new EventBean(67509));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The call is cancelled and code 67509 is posted; the performance trace started
                // above is stopped only in onResponse, not on this path.
                call.cancel();
                EventBus.getDefault().post(new EventBean(67509));
            }
        });
        //Api Call End
    }


    /**
     * Parses one conversations reply, which may also be an error body, and publishes the outcome.
     * isFirst decides which event an empty page posts. Because it is public, callers can also feed
     * it any JSON string directly.
     */
    public void parseAndCacheData(final Context context, String response, String tag, boolean isFirst, String selectedUID) {
        try {
            // Text that is not a JSON object throws JSONException, which the catch at the end
            // turns into code 67509.
            JSONObject jsonObject = new JSONObject(response);
            // Metadata is applied before the status check, so it is updated even when the status
            // is missing or not OK.
            if (jsonObject.has("metadata")) {
                JSONObject meta = jsonObject.getJSONObject("metadata");
                ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, meta, true);
            }
            // A reply with no status field returns here, after the metadata step, and posts no
            // event.
            if (!jsonObject.has("status")) {
                return;
            }
            //status sucess
            if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                // Missing response or conversations keys also return silently, with no event and
                // no change to messagesResults.
                if (!jsonObject.has("response")) {
                    return;
                }
                JSONObject resObject = jsonObject.getJSONObject("response");
                if (!resObject.has("conversations")) {
                    return;
                }
                JSONObject conversationsObj = resObject.getJSONObject("conversations");
                // The profile attribute lists act as lookup tables from option ids to display
                // values; when the map is null, the whole filter block is skipped and
                // hashMapMessagefilters keeps whatever earlier replies stored.
                HashMap<String, ArrayList<SelectOptionsBean>> hashMapProfileAttributes = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes();
                //Check for massages filters
                if (hashMapProfileAttributes != null) {
                    // A filter value that is not a JSON object, such as an array or JSON null,
                    // also skips every filter update.
                    if (conversationsObj.has("filter") && (conversationsObj.get("filter") instanceof JSONObject)) {
                        JSONObject filterObject = conversationsObj.getJSONObject("filter");
                        //Ethencity
                        if (filterObject.has("ethnicity")) {
                            // Each id in the reply array is looked up in the matching profile
                            // attribute list, with ids compared ignoring case. A match copies id
                            // and value into a SelectOptionsBean, and ids with no match are
                            // dropped; for example, a reply of ["2","5"] checked against a list
                            // holding ids 1 to 6 yields two beans. A non-array value makes
                            // getJSONArray throw, which ends the whole parse with 67509.
                            JSONArray ethArray = filterObject.getJSONArray("ethnicity");
                            ArrayList<SelectOptionsBean> selectedEthList = null;
                            if (ethArray != null) {
                                selectedEthList = new ArrayList<>();
                                for (int i = 0; i < ethArray.length(); i++) {
                                    // A new bean is created for each reply id before the inner
                                    // scan, so each matched id adds its own entry.
                                    SelectOptionsBean eachObject = new SelectOptionsBean();
                                    ArrayList<SelectOptionsBean> ethList = hashMapProfileAttributes.get("ethnicity");
                                    for (int j = 0; j < ethList.size(); j++) {
                                        if (ethArray.getString(i).equalsIgnoreCase(ethList.get(j).getId())) {
                                            eachObject.setId(ethList.get(j).getId());
                                            eachObject.setValue(ethList.get(j).getValue());
                                            selectedEthList.add(eachObject);
                                        }
                                    }
                                }
                            }
                            //set ethnicity global filter list
                            if (selectedEthList != null) {
                                // The new list replaces any earlier ethnicity selection; an empty
                                // reply array stores an empty list.
                                ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("ethnicity", selectedEthList);
                            }
                        } else {
                            // A missing key stores an empty list rather than removing the entry,
                            // so after a filter object is parsed the five list filters are always
                            // present in the map.
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("ethnicity", new ArrayList<>());
                        }
                        //Verifications
                        if (filterObject.has("verifications")) {
                            // Same lookup as ethnicity, run against the verifications attribute
                            // list and stored under verifications.
                            JSONArray varifArray = filterObject.getJSONArray("verifications");
                            ArrayList<SelectOptionsBean> selectedVarList = null;
                            if (varifArray != null) {
                                selectedVarList = new ArrayList<>();
                                for (int i = 0; i < varifArray.length(); i++) {
                                    SelectOptionsBean eachObject = new SelectOptionsBean();
                                    ArrayList<SelectOptionsBean> varifList = hashMapProfileAttributes.get("verifications");
                                    for (int j = 0; j < varifList.size(); j++) {
                                        if (varifArray.getString(i).equalsIgnoreCase(varifList.get(j).getId())) {
                                            eachObject.setId(varifList.get(j).getId());
                                            eachObject.setValue(varifList.get(j).getValue());
                                            selectedVarList.add(eachObject);
                                        }
                                    }
                                }
                            }
                            //set varifications global filter list
                            if (selectedVarList != null) {
                                ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("verifications", selectedVarList);
                            }
                        } else {
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("verifications", new ArrayList<>());
                        }
                        //Body type
                        if (filterObject.has("body_type")) {
                            // Same lookup run against the body_type attribute list and stored
                            // under body_type.
                            JSONArray bodyArray = filterObject.getJSONArray("body_type");
                            ArrayList<SelectOptionsBean> selectedBodyList = null;
                            if (bodyArray != null) {
                                selectedBodyList = new ArrayList<>();
                                for (int i = 0; i < bodyArray.length(); i++) {
                                    SelectOptionsBean eachObject = new SelectOptionsBean();
                                    ArrayList<SelectOptionsBean> bodyList = hashMapProfileAttributes.get("body_type");
                                    for (int j = 0; j < bodyList.size(); j++) {
                                        if (bodyArray.getString(i).equalsIgnoreCase(bodyList.get(j).getId())) {
                                            eachObject.setId(bodyList.get(j).getId());
                                            eachObject.setValue(bodyList.get(j).getValue());
                                            selectedBodyList.add(eachObject);
                                        }
                                    }
                                }
                            }
                            //set body global filter list
                            if (selectedBodyList != null) {
                                ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("body_type", selectedBodyList);
                            }
                        } else {
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("body_type", new ArrayList<>());
                        }
                        //Income
                        if (filterObject.has("income")) {
                            // Same lookup run against the income attribute list and stored under
                            // income.
                            JSONArray inComeArray = filterObject.getJSONArray("income");
                            ArrayList<SelectOptionsBean> selectedIncomeList = null;
                            if (inComeArray != null) {
                                selectedIncomeList = new ArrayList<>();
                                for (int i = 0; i < inComeArray.length(); i++) {
                                    SelectOptionsBean eachObject = new SelectOptionsBean();
                                    ArrayList<SelectOptionsBean> inComeList = hashMapProfileAttributes.get("income");
                                    for (int j = 0; j < inComeList.size(); j++) {
                                        if (inComeArray.getString(i).equalsIgnoreCase(inComeList.get(j).getId())) {
                                            eachObject.setId(inComeList.get(j).getId());
                                            eachObject.setValue(inComeList.get(j).getValue());
                                            selectedIncomeList.add(eachObject);
                                        }
                                    }
                                }
                            }
                            //set income global filter list
                            if (selectedIncomeList != null) {
                                ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("income", selectedIncomeList);
                            }
                        } else {
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("income", new ArrayList<>());
                        }
                        //income netwroth
                        if (filterObject.has("net_worth")) {
                            // Same lookup run against the net_worth attribute list; this is the
                            // last of the five list filters that store an empty list when the key
                            // is absent.
                            JSONArray netWorthArray = filterObject.getJSONArray("net_worth");
                            ArrayList<SelectOptionsBean> selectedNetWorthList = null;
                            if (netWorthArray != null) {
                                selectedNetWorthList = new ArrayList<>();
                                for (int i = 0; i < netWorthArray.length(); i++) {
                                    SelectOptionsBean eachObject = new SelectOptionsBean();
                                    ArrayList<SelectOptionsBean> netWorthList = hashMapProfileAttributes.get("net_worth");
                                    for (int j = 0; j < netWorthList.size(); j++) {
                                        if (netWorthArray.getString(i).equalsIgnoreCase(netWorthList.get(j).getId())) {
                                            eachObject.setId(netWorthList.get(j).getId());
                                            eachObject.setValue(netWorthList.get(j).getValue());
                                            selectedNetWorthList.add(eachObject);
                                        }
                                    }
                                }
                            }
                            //set income net worth in global filter list
                            if (selectedNetWorthList != null) {
                                ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("net_worth", selectedNetWorthList);
                            }
                        } else {
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("net_worth", new ArrayList<>());
                        }
                        // Toggle filters record only that the key is present: the reply's value is
                        // never read, and a one-item list with id drink and value on is stored
                        // under no-drink.
                        if (filterObject.has("no-drink")) {
                            ArrayList<SelectOptionsBean> drinkList = new ArrayList<>();
                            SelectOptionsBean drink = new SelectOptionsBean();
                            drink.setId("drink");
                            drink.setValue("on");
                            drinkList.add(drink);
                            // When a toggle key is absent, any entry from an earlier response is
                            // removed from the map.
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("no-drink", drinkList);
                        } else {
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.remove("no-drink");
                        }
                        // Same presence toggle for no-smoke, stored with id smoke and value on.
                        if (filterObject.has("no-smoke")) {
                            ArrayList<SelectOptionsBean> smokeList = new ArrayList<>();
                            SelectOptionsBean smoke = new SelectOptionsBean();
                            smoke.setId("smoke");
                            smoke.setValue("on");
                            smokeList.add(smoke);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("no-smoke", smokeList);
                        } else {
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.remove("no-smoke");
                        }
                        // Same presence toggle for no-children, stored with id children and value
                        // on.
                        if (filterObject.has("no-children")) {
                            ArrayList<SelectOptionsBean> childrenList = new ArrayList<>();
                            SelectOptionsBean children = new SelectOptionsBean();
                            children.setId("children");
                            children.setValue("on");
                            childrenList.add(children);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("no-children", childrenList);
                        } else {
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.remove("no-children");
                        }
                        // Radius stores its value as text under radius and sets radius-filter to
                        // "1". When radius is absent, radius-filter becomes "0", but any radius
                        // entry stored by an earlier reply stays in the map.
                        if (filterObject.has("radius")) {
                            ArrayList<SelectOptionsBean> radiusList = new ArrayList<>();
                            SelectOptionsBean radius = new SelectOptionsBean();
                            radius.setId("radius");
                            radius.setValue(filterObject.getString("radius"));
                            radiusList.add(radius);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("radius", radiusList);
                            //Mark the radius filter as enabled
                            ArrayList<SelectOptionsBean> radiusListSingle = new ArrayList<>();
                            SelectOptionsBean radiusSingleOpn = new SelectOptionsBean();
                            radiusSingleOpn.setId("radius-filter");
                            radiusSingleOpn.setValue("1");
                            radiusListSingle.add(radiusSingleOpn);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("radius-filter", radiusListSingle);
                        } else {
                            ArrayList<SelectOptionsBean> radiusListSingle = new ArrayList<>();
                            SelectOptionsBean radiusSingleOpn = new SelectOptionsBean();
                            radiusSingleOpn.setId("radius-filter");
                            radiusSingleOpn.setValue("0");
                            radiusListSingle.add(radiusSingleOpn);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("radius-filter", radiusListSingle);
                        }
                        //Age
                        if (filterObject.has("min-age")) {
                            // min-age stores its text value and sets age-filter to "1". When
                            // min-age is absent, age-filter is set to "0" for now, and a min-age
                            // entry from an earlier reply is not removed.
                            ArrayList<SelectOptionsBean> minAgeList = new ArrayList<>();
                            SelectOptionsBean minAge = new SelectOptionsBean();
                            minAge.setId("min-age");
                            minAge.setValue(filterObject.getString("min-age"));
                            minAgeList.add(minAge);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("min-age", minAgeList);
                            //Mark the age filter as enabled
                            ArrayList<SelectOptionsBean> minAgeListSingle = new ArrayList<>();
                            SelectOptionsBean minAgeSingleOpn = new SelectOptionsBean();
                            minAgeSingleOpn.setId("age-filter");
                            minAgeSingleOpn.setValue("1");
                            minAgeListSingle.add(minAgeSingleOpn);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("age-filter", minAgeListSingle);
                        } else {
                            ArrayList<SelectOptionsBean> minAgeListSingle = new ArrayList<>();
                            SelectOptionsBean minAgeSingleOpn = new SelectOptionsBean();
                            minAgeSingleOpn.setId("age-filter");
                            minAgeSingleOpn.setValue("0");
                            minAgeListSingle.add(minAgeSingleOpn);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("age-filter", minAgeListSingle);
                        }
                        // The max-age block runs after the min-age block and writes "age-filter"
                        // as "0" only when min-age is also absent. For example, min-age 18 with no
                        // max-age leaves "age-filter" at "1", and min-age absent with max-age 40
                        // leaves it at "1".
                        if (filterObject.has("max-age")) {
                            // max-age is stored as text in the same way as min-age; when both
                            // bounds are present, this block rewrites age-filter as "1" again.
                            ArrayList<SelectOptionsBean> maxAgeList = new ArrayList<>();
                            SelectOptionsBean maxAge = new SelectOptionsBean();
                            maxAge.setId("max-age");
                            maxAge.setValue(filterObject.getString("max-age"));
                            maxAgeList.add(maxAge);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("max-age", maxAgeList);
                            //Mark the age filter as enabled
                            ArrayList<SelectOptionsBean> maxAgeListSingle = new ArrayList<>();
                            SelectOptionsBean maxAgeSingleOpn = new SelectOptionsBean();
                            maxAgeSingleOpn.setId("age-filter");
                            maxAgeSingleOpn.setValue("1");
                            maxAgeListSingle.add(maxAgeSingleOpn);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("age-filter", maxAgeListSingle);
                        } else if (!filterObject.has("min-age")) {
                            ArrayList<SelectOptionsBean> maxAgeListSingle = new ArrayList<>();
                            SelectOptionsBean maxAgeSingleOpn = new SelectOptionsBean();
                            maxAgeSingleOpn.setId("age-filter");
                            maxAgeSingleOpn.setValue("0");
                            maxAgeListSingle.add(maxAgeSingleOpn);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("age-filter", maxAgeListSingle);
                        }
                        //Height
                        if (filterObject.has("min-height")) {
                            // Height follows the age pattern: min-height stores its text and sets
                            // height-filter to "1", otherwise "0" for now, and an earlier
                            // min-height entry is left in place.
                            ArrayList<SelectOptionsBean> minHeightList = new ArrayList<>();
                            SelectOptionsBean minHeight = new SelectOptionsBean();
                            minHeight.setId("min-height");
                            minHeight.setValue(filterObject.getString("min-height"));
                            minHeightList.add(minHeight);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("min-height", minHeightList);
                            //Mark the height filter as enabled
                            ArrayList<SelectOptionsBean> minHeightListSingle = new ArrayList<>();
                            SelectOptionsBean minHeightSingleOpn = new SelectOptionsBean();
                            minHeightSingleOpn.setId("height-filter");
                            minHeightSingleOpn.setValue("1");
                            minHeightListSingle.add(minHeightSingleOpn);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("height-filter", minHeightListSingle);
                        } else {
                            ArrayList<SelectOptionsBean> minHeightListSingle = new ArrayList<>();
                            SelectOptionsBean minHeightSingleOpn = new SelectOptionsBean();
                            minHeightSingleOpn.setId("height-filter");
                            minHeightSingleOpn.setValue("0");
                            minHeightListSingle.add(minHeightSingleOpn);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("height-filter", minHeightListSingle);
                        }
                        // Like age, this block rewrites "height-filter" after the min-height
                        // block, writing "0" only when min-height is also absent.
                        if (filterObject.has("max-height")) {
                            // max-height is stored as text under max-height, and height-filter is
                            // set to "1" whenever it is present.
                            ArrayList<SelectOptionsBean> maxHeightList = new ArrayList<>();
                            SelectOptionsBean maxHeight = new SelectOptionsBean();
                            maxHeight.setId("max-height");
                            maxHeight.setValue(filterObject.getString("max-height"));
                            maxHeightList.add(maxHeight);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("max-height", maxHeightList);
                            //Mark the height filter as enabled
                            ArrayList<SelectOptionsBean> maxHeightListSingle = new ArrayList<>();
                            SelectOptionsBean maxHeightSingleOpn = new SelectOptionsBean();
                            maxHeightSingleOpn.setId("height-filter");
                            maxHeightSingleOpn.setValue("1");
                            maxHeightListSingle.add(maxHeightSingleOpn);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("height-filter", maxHeightListSingle);
                        } else if (!filterObject.has("min-height")) {
                            ArrayList<SelectOptionsBean> maxHeightListSingle = new ArrayList<>();
                            SelectOptionsBean maxHeightSingleOpn = new SelectOptionsBean();
                            maxHeightSingleOpn.setId("height-filter");
                            maxHeightSingleOpn.setValue("0");
                            maxHeightListSingle.add(maxHeightSingleOpn);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("height-filter", maxHeightListSingle);
                        }
                        // global-filter, message_word_size and message_contain_words are copied as
                        // text only when present; when absent nothing is written or removed, so a
                        // value from an earlier reply remains.
                        if (filterObject.has("global-filter")) {
                            ArrayList<SelectOptionsBean> globalList = new ArrayList<>();
                            SelectOptionsBean global = new SelectOptionsBean();
                            global.setId("global-filter");
                            global.setValue(filterObject.getString("global-filter"));
                            globalList.add(global);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("global-filter", globalList);
                        }
                        if (filterObject.has("message_word_size")) {
                            ArrayList<SelectOptionsBean> messageWordSizeList = new ArrayList<>();
                            SelectOptionsBean messageWordSize = new SelectOptionsBean();
                            messageWordSize.setId("message_word_size");
                            messageWordSize.setValue(filterObject.getString("message_word_size"));
                            messageWordSizeList.add(messageWordSize);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("message_word_size", messageWordSizeList);
                        }
                        if (filterObject.has("message_contain_words")) {
                            ArrayList<SelectOptionsBean> messageContainWordList = new ArrayList<>();
                            SelectOptionsBean messageWordSize = new SelectOptionsBean();
                            messageWordSize.setId("message_contain_words");
                            messageWordSize.setValue(filterObject.getString("message_contain_words"));
                            messageContainWordList.add(messageWordSize);
                            ModelManager.getInstance().getCacheManager().hashMapMessagefilters.put("message_contain_words", messageContainWordList);
                        }
                    }
                }
                //Parsing start
                if (!conversationsObj.has("data")) {
                    // With no data key, code 702 is posted without a title or message and parsing
                    // stops, so messagesResults is left untouched.
                    EventBus.getDefault().post(new EventBean(702));
                    return;
                }
                // A data value that is not an array, including JSON null, returns without posting
                // any event.
                if (!(conversationsObj.get("data") instanceof JSONArray)) {
                    return;
                }
                JSONArray resultsArray = conversationsObj.getJSONArray("data");
                // A fresh page list is built on every parse that gets this far, so the field
                // always holds only the latest page.
                localItemsMessages = new ArrayList<>();
                if (resultsArray.length() > 0) {
                    // Each conversation becomes one MessagesUserModel. It is added even when
                    // participants is missing, empty or not an array, in which case only uid is
                    // set.
                    for (int i = 0; i < resultsArray.length(); i++) {
                        MessagesUserModel messagesUserModel = new MessagesUserModel();
                        JSONObject eachObject = resultsArray.getJSONObject(i);
                        // A missing uid becomes an empty string; getString also turns a numeric
                        // uid into its text form.
                        messagesUserModel.setUid((eachObject.has("uid") ? eachObject.getString("uid") : ""));
                        //Participants parsing
                        if (eachObject.has("participants") && (eachObject.get("participants") instanceof JSONArray)) {
                            JSONArray participantsArray = eachObject.getJSONArray("participants");
                            if (participantsArray.length() > 0) {
                                // Only the first participant is read, and any further entries are
                                // ignored.
                                JSONObject participantsObj = participantsArray.getJSONObject(0);
                                // Age defaults to an empty string, while sex, uid, founder and
                                // username are set only when present and are otherwise left unset
                                // on the model.
                                messagesUserModel.setmAge((participantsObj.has("age") ? participantsObj.getString("age") : ""));
                                if (participantsObj.has("sex")) {
                                    messagesUserModel.setSex(participantsObj.getString("sex"));
                                }
                                if (participantsObj.has("uid")) {
                                    messagesUserModel.setMemberUid(participantsObj.getString("uid"));
                                }
                                if (participantsObj.has("founder")) {
                                    messagesUserModel.setFounder(participantsObj.getBoolean("founder"));
                                }
                                if (participantsObj.has("username")) {
                                    messagesUserModel.setmName(participantsObj.getString("username"));
                                }
                                //Profile preview url for 2x or normal
                                if (participantsObj.has("profile_pic")) {
                                    //Checking for null and string
                                    if (participantsObj.get("profile_pic") != null) {
                                        if (participantsObj.get("profile_pic") instanceof JSONObject) {
                                            JSONObject profileObject = participantsObj.getJSONObject("profile_pic");
                                            if (profileObject.has("thumb2x")) {
                                                String preViewUrl = profileObject.getString("thumb2x");
                                                if (!CommonUtility.isEmpty(preViewUrl)) {
                                                    messagesUserModel.setmImageURL(preViewUrl);
                                                }else{
                                                    String profile_preview = "https://empty";
                                                    if (profileObject.has("thumb")) {
                                                        profile_preview = profileObject.getString("thumb");
                                                    }
                                                    messagesUserModel.setmImageURL(profile_preview);
                                                }
                                            }else{
                                                String profile_preview = "https://empty";
                                                if (profileObject.has("thumb")) {
                                                    profile_preview = profileObject.getString("thumb");
                                                }
                                                messagesUserModel.setmImageURL(profile_preview);
                                            }
                                        } else {
                                            messagesUserModel.setmImageURL("https://empty");
                                        }
                                    } else {
                                        messagesUserModel.setmImageURL("https://empty");
                                    }
                                }
                                //Badge icons list
                                try {
                                    // Badges are parsed inside their own try, so a malformed
                                    // badge, such as a flag object without enabled, drops the
                                    // badge list for this participant without aborting the rest of
                                    // the conversation. The ID-verified flag may already be set by
                                    // the time the failure happens.
                                    if (participantsObj.has("badges")) {
                                        // Icons are added in a fixed order: facebook, instagram,
                                        // linkedin, photo, age, background check, income and
                                        // college. setBadgesList runs only if no exception occurs
                                        // first.
                                        ArrayList<Drawable> drawableArrayList = new ArrayList<>();
                                        JSONObject badgesObject = participantsObj.getJSONObject("badges");
                                        //ID vcerfied
                                        if (badgesObject.has("identification")) {
                                            JSONObject identificationObj = badgesObject.getJSONObject("identification");
                                            // identification sets a flag on the model and adds no
                                            // icon to the list.
                                            messagesUserModel.setIDVerified(identificationObj.getBoolean("value"));
                                        }
                                        //FB badge
                                        if (badgesObject.has("facebook")) {
                                            // A social or photo style badge shows only when both
                                            // value and enabled are true; if either is false the
                                            // icon is skipped.
                                            JSONObject fbObj = badgesObject.getJSONObject("facebook");
                                            //Enabaled For Showing the badges
                                            if (fbObj.getBoolean("value") && fbObj.getBoolean("enabled")) {
                                                drawableArrayList.add(context.getResources().getDrawable(R.drawable.ic_fb));
                                            }
                                        }
                                        //Insta badge
                                        if (badgesObject.has("instagram")) {
                                            JSONObject instaObj = badgesObject.getJSONObject("instagram");
                                            //Enabaled For Showing the badges
                                            if (instaObj.getBoolean("value") && instaObj.getBoolean("enabled")) {
                                                drawableArrayList.add(context.getResources().getDrawable(R.drawable.ic_insta));
                                            }
                                        }
                                        //Linkedin badge
                                        if (badgesObject.has("linkedin")) {
                                            JSONObject linkedInObj = badgesObject.getJSONObject("linkedin");
                                            //Enabaled For Showing the badges
                                            if (linkedInObj.getBoolean("value") && linkedInObj.getBoolean("enabled")) {
                                                drawableArrayList.add(context.getResources().getDrawable(R.drawable.ic_lin));
                                            }
                                        }
                                        //photo badge
                                        if (badgesObject.has("photo")) {
                                            JSONObject photoObj = badgesObject.getJSONObject("photo");
                                            //Enabaled For Showing the badges
                                            if (photoObj.getBoolean("value") && photoObj.getBoolean("enabled")) {
                                                drawableArrayList.add(context.getResources().getDrawable(R.drawable.ic_photo));
                                            }
                                        }
                                        //Age badge
                                        if (badgesObject.has("age")) {
                                            JSONObject ageObj = badgesObject.getJSONObject("age");
                                            //Enabaled For Showing the badges
                                            if (ageObj.getBoolean("value") && ageObj.getBoolean("enabled")) {
                                                drawableArrayList.add(context.getResources().getDrawable(R.drawable.ic_age));
                                            }
                                        }
                                        //Background check
                                        if (badgesObject.has("background_check")) {
                                            // The background check badge tests eligible instead of
                                            // enabled, alongside value.
                                            JSONObject bgObj = badgesObject.getJSONObject("background_check");
                                            //Enabaled For Showing the badges
                                            if (bgObj.getBoolean("value") && bgObj.getBoolean("eligible")) {
                                                drawableArrayList.add(context.getResources().getDrawable(R.drawable.ic_bgverified));
                                            }
                                        }
                                        //Income
                                        if (badgesObject.has("income")) {
                                            JSONObject incomeObj = badgesObject.getJSONObject("income");
                                            //Enabaled For Showing the badges
                                            if (incomeObj.getBoolean("value") && incomeObj.getBoolean("enabled")) {
                                                drawableArrayList.add(context.getResources().getDrawable(R.drawable.ic_income));
                                            }
                                        }
                                        //College member
                                        if (badgesObject.has("college_member")) {
                                            // College membership needs only value to be true; it
                                            // has no enabled or eligible check.
                                            JSONObject collegeObj = badgesObject.getJSONObject("college_member");
                                            //Enabaled For Showing the badges
                                            if (collegeObj.getBoolean("value")) {
                                                drawableArrayList.add(context.getResources().getDrawable(R.drawable.ic_college));
                                            }
                                        }
                                        // The list is stored only when a badges key exists; if no
                                        // badge qualifies, an empty list is stored.
                                        messagesUserModel.setBadgesList(drawableArrayList);
                                    }
                                } catch (Exception e) {
                                    // Badge parsing errors are ignored
                                }
                                //Secondary Location
                                boolean secondarayLocationAvl = false;
                                // A secondary location is used only when its is_primary equals "0"
                                // ignoring case, giving the city with " (2nd)" appended, or ""
                                // when it has no city. In every other case the location is set to
                                // "" here and the primary location block below overwrites it; for
                                // example, is_primary "1" with a location city of Leeds gives
                                // Leeds.
                                if (participantsObj.has("secondary_location") && (participantsObj.get("secondary_location") instanceof JSONObject)) {
                                    JSONObject locationObject = participantsObj.getJSONObject("secondary_location");
                                    String secondaryState = "";
                                    //Secondary Location avl check
                                    if (locationObject.has("is_primary") && locationObject.getString("is_primary").equalsIgnoreCase("0")) {
                                        secondaryState = (locationObject.has("city") ? locationObject.getString("city") + " (2nd)" : "");
                                        secondarayLocationAvl = true;
                                    }
                                    messagesUserModel.setmLocation(secondaryState);
                                }
                                //Location
                                if (!secondarayLocationAvl && participantsObj.has("location") && (participantsObj.get("location") instanceof JSONObject)) {
                                    JSONObject locationObject = participantsObj.getJSONObject("location");
                                    messagesUserModel.setmLocation((locationObject.has("city") ? locationObject.getString("city") : ""));
                                }
                                //Is deleted
                                messagesUserModel.setIs_deleted((participantsObj.has("is_deleted") ? participantsObj.getString("is_deleted") : ""));
                                // The deleted, premium, diamond and online flags are kept as
                                // strings, empty when missing, with no conversion to booleans.
                                messagesUserModel.setIs_premium_member((participantsObj.has("is_premium_member") ? participantsObj.getString("is_premium_member") : ""));
                                messagesUserModel.setIs_diamond((participantsObj.has("is_diamond_member") ? participantsObj.getString("is_diamond_member") : ""));
                                messagesUserModel.setIs_online((participantsObj.has("is_online") ? participantsObj.getString("is_online") : ""));
                                //Last messages
                                if (eachObject.has("last_message")) {
                                    // last_message is read from the conversation, not the
                                    // participant, yet only inside the participants branch. A
                                    // last_message that is not an object throws JSONException and
                                    // ends the whole parse with 67509.
                                    JSONObject lastMessageObject = eachObject.getJSONObject("last_message");
                                    if (lastMessageObject.has("body")) {
                                        messagesUserModel.setLastMessageContent(lastMessageObject.getString("body"));
                                    }
                                    if (lastMessageObject.has("viewed_at")) {
                                        messagesUserModel.setViewed_at(lastMessageObject.getString("viewed_at"));
                                    }
                                    if (lastMessageObject.has("author")) {
                                        JSONObject uidObject = lastMessageObject.getJSONObject("author");
                                        if (uidObject.has("uid")) {
                                            messagesUserModel.setAuthorUID(uidObject.getString("uid"));
                                        }
                                    }
                                    if (lastMessageObject.has("updated_at")) {
                                        // A present, non-empty updated_at is turned into display
                                        // text by CommonUtility.time; a present but empty value
                                        // shows N/A; an absent value leaves the time unset.
                                        String updated_at = lastMessageObject.getString("updated_at");
                                        if (!CommonUtility.isEmpty(updated_at)) {
                                            messagesUserModel.setmTimeAgo(CommonUtility.time(context, updated_at));
                                        } else {
                                            messagesUserModel.setmTimeAgo("N/A");
                                        }
                                    }
                                    // Only an object message_attribute is read, and its
                                    // message_type is stored as given.
                                    if (lastMessageObject.has("message_attribute") && (lastMessageObject.get("message_attribute") instanceof JSONObject)
                                            && lastMessageObject.get("message_attribute")!=null) {
                                        JSONObject messageAttributeObject = lastMessageObject.getJSONObject("message_attribute");
                                        if (messageAttributeObject.has("message_type")) {
                                            messagesUserModel.setMessageType(messageAttributeObject.getString("message_type"));
                                        }

                                    }
                                    // is_approved is read from the participant but set only when
                                    // the conversation has a last_message; otherwise it stays
                                    // unset.
                                    messagesUserModel.setIs_approved((participantsObj.has("is_approved") ? participantsObj.getString("is_approved") : ""));

                                }
                            }
                        }
                        localItemsMessages.add(messagesUserModel);
                    }
                }
                // A non-empty page is appended and posts 701 with "yes". An empty first page
                // appends nothing and posts 701 with "no". An empty later page posts 701 with
                // "yes" and leaves messagesResults as it was.
                if (resultsArray.length() > 0) {

                    // This class only ever appends to messagesResults and never clears it, so
                    // pages accumulate in the order their replies are parsed.
                    ModelManager.getInstance().getCacheManager().messagesResults.addAll(localItemsMessages);
                    EventBus.getDefault().post(new EventBean(701, "yes"));
                } else if (isFirst) {
                    ModelManager.getInstance().getCacheManager().messagesResults.addAll(localItemsMessages);
                    EventBus.getDefault().post(new EventBean(701, "no"));
                } else {
                    EventBus.getDefault().post(new EventBean(701, "yes"));
                }
            } else { //API Failure
                // These defaults are used unless error.message_detail is present and not an
                // object, in which case both message_detail and message are read. A missing error
                // object or message throws JSONException, so 67509 is posted instead of 702.
                String errorTitle = "API Error";
                String errorMessage = "Some unknown error occurred.";
                JSONObject errorObject = jsonObject.getJSONObject("error");
                if (errorObject.has("message_detail") && !(errorObject.get("message_detail") instanceof JSONObject)) {
                    errorMessage = errorObject.getString("message_detail");
                    errorTitle = errorObject.getString("message");
                }
                EventBus.getDefault().post(new EventBean(702, errorTitle, errorMessage));
            }


        } catch (JSONException e) {
            // Only JSONException is caught here; anything already written before the failure, such
            // as filter entries or metadata, stays in place.
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(67509));
        }
    }

    /**
     * Walks messagesResults in order, skips items that are not MessagesUserModel, and stops at the
     * first member uid that matches an earlier one ignoring case, after logging it. It changes
     * nothing and only logs sizes; for example, uids A, B, a stop at the third item.
     */
    private void checkForDuplicates() {
        ArrayList<Object> searchResults = ModelManager.getInstance().getCacheManager().messagesResults;
        ArrayList<MessagesUserModel> listLocal = new ArrayList<>();
        for (Object objA : searchResults) {
            if (objA instanceof MessagesUserModel) {
                for (MessagesUserModel objB : listLocal) {
                    if (objB.getMemberUid().equalsIgnoreCase(((MessagesUserModel) objA).getMemberUid())) {
                        Timber.e("isFoundDuplicatestrue");
                        return;
                    }
                }
                listLocal.add((MessagesUserModel) objA);
                Timber.e("isFoundDuplicatesSizeLocal" + listLocal.size());
            }
        }
        Timber.e("isFoundDuplicatesSizeFull" + searchResults.size());
    }

    /**
     * Sends the filter map for the user and reports the result through parseFiltersSuccess. Both
     * 2xx and error bodies are parsed the same way, so the body's status field, not the HTTP code,
     * chooses between 901 and 902.
     */
    public void saveMessagesFilter(String selectedUID, HashMap<String, Object> map) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.saveMsgFilter(selectedUID, map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String string = response.body();
                    parseFiltersSuccess(string);
                } else if (!response.isSuccessful()) {
                    String string = CommonUtility.convertErrorBodyToString(response);
                    parseFiltersSuccess(string);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure only cancels the call and posts no event, so listeners
                // waiting for 901 or 902 get nothing.
                call.cancel();
            }
        });
    }

    /**
     * Posts 901 when status equals Constants.OK ignoring case and 902 for any other status. A
     * missing status or malformed JSON posts nothing, and a JSON error is only printed.
     */
    private void parseFiltersSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.has("status")) {
                return;
            }
            //status sucess
            if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                EventBus.getDefault().post(new EventBean(901));
            } else {
                EventBus.getDefault().post(new EventBean(902));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * DELETE The Conversation
     *
     * @param context
     * @param selUserUid
     * @param conversationId
     * @param deletePosition
     */
    public void deleteConversation(final Context context, String selUserUid, String conversationId, final String deletePosition) {
        // Follows the same flow as saveMessagesFilter: 2xx and error bodies both go to
        // parseForDelete, and a transport failure only cancels the call without posting an event.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.deleteCov(selUserUid, conversationId);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String string = response.body();
                    parseForDelete(string);
                } else if (!response.isSuccessful()) {
                    String string = CommonUtility.convertErrorBodyToString(response);
                    parseForDelete(string);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Posts 1119 when status equals Constants.OK ignoring case and 1120 for any other status. A
     * missing status or unparseable text posts nothing, and the exception is only printed.
     */
    private void parseForDelete(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.has("status")) {
                return;
            }
            //status sucess
            if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                EventBus.getDefault().post(new EventBean(1119));
            } else {
                EventBus.getDefault().post(new EventBean(1120));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
