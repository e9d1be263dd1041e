/*
 * Keeps a user's saved search locations in sync with a REST API: it fetches the list, deletes an
 * entry, creates or updates one, and marks one as primary. Each public method builds a
 * "users/<uid>/locations" path and enqueues an asynchronous Retrofit call. Both success and error
 * bodies go to one of two private parsers. parseAndFill copies fetched locations into the shared
 * cache held by ModelManager and posts event 102 or 103. parseNotify refreshes cached metadata and
 * posts an action-specific code, or 8118 with error text. Callers get results through EventBus
 * events and the cache, not through return values.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.SearchLocationModel;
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

/**
 * Holds no connection state between calls. The only field is the list built by the last fetch that
 * returned a non-empty array.
 */
public class PremiumLocationsManager {
    /**
     * Stays null until a fetch parses at least one location, then is replaced by a fresh list on
     * each such fetch. Its elements are copied into the cache's list, so the cache does not hold
     * this reference.
     */
    ArrayList<SearchLocationModel> searchLocationModelArrayList = null;


    public void getLocationSearch(final Context mContext, String uid) {

        // The uid is concatenated unencoded, so a uid "u1" yields "users/u1/locations".
        String path = "users/" + uid + "/locations";

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.getLocationList(path);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                // Error bodies go through the same parser because they are expected to carry a
                // "status" field. A non-OK status there ends in event 103.
                if (response.isSuccessful()) {
                    String responseBody = response.body();
                    parseAndFill(mContext, responseBody);
                } else {
                    String error = CommonUtility.convertErrorBodyToString(response);
                    parseAndFill(mContext, error);
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure is reported as 103, like a status that is not OK.
                call.cancel();
                EventBus.getDefault().post(new EventBean(103));
            }
        });


    }

    /**
     * Posts nothing at all when the body is empty, has no "status" key, or fails to parse. With an
     * OK status but no "response" object, it updates metadata and returns without an event.
     */
    private void parseAndFill(Context mContext, String responseBody) {
        if (!CommonUtility.isEmpty(responseBody)) {
            try {
                JSONObject responseObj = new JSONObject(responseBody);

                if (responseObj.has("status")) {

                    String status = responseObj.getString("status");

                    if (status.equalsIgnoreCase(Constants.OK)) {

                        if (responseObj.has("metadata")) {
                            JSONObject metadataObj = responseObj.getJSONObject("metadata");
                            // Metadata is refreshed before any event is posted, so subscribers
                            // handling 102 see the updated metadata.
                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, metadataObj, true);
                        }

                        if (responseObj.has("response")) {
                            JSONObject responseOnj = responseObj.getJSONObject("response");

                            // If "locations" is missing or is not an array, the cache is left
                            // untouched, yet 102 is still posted below.
                            if (responseOnj.has("locations") && responseOnj.get("locations") instanceof JSONArray) {
                                JSONArray locationArray = responseOnj.getJSONArray("locations");

                                if (locationArray.length() > 0) {

                                    searchLocationModelArrayList = new ArrayList<>();

                                    for (int i = 0; i < locationArray.length(); i++) {
                                        JSONObject jsonObject = locationArray.getJSONObject(i);
                                        SearchLocationModel searchLocationModel = new SearchLocationModel();

                                        // Each setter runs only when its key exists, so the inner
                                        // ternary always takes the getString branch. Absent keys
                                        // leave the model's default value in place.
                                        if (jsonObject.has("uid")) {
                                            searchLocationModel.setUid(jsonObject.has("uid") ? jsonObject.getString("uid") : "");
                                        }

                                        if (jsonObject.has("country")) {
                                            searchLocationModel.setCountry(jsonObject.has("country") ? jsonObject.getString("country") : "");
                                        }


                                        if (jsonObject.has("name")) {
                                            searchLocationModel.setName(jsonObject.has("name") ? jsonObject.getString("name") : "");
                                        }
                                        if (jsonObject.has("city")) {
                                            searchLocationModel.setCity(jsonObject.has("city") ? jsonObject.getString("city") : "");
                                        }
                                        // Coordinates are stored as strings; getString coerces a
                                        // numeric lat of 12.5 to "12.5".
                                        if (jsonObject.has("lat")) {
                                            searchLocationModel.setLat(jsonObject.has("lat") ? jsonObject.getString("lat") : "");
                                        }
                                        if (jsonObject.has("lon")) {
                                            searchLocationModel.setLon(jsonObject.has("lon") ? jsonObject.getString("lon") : "");
                                        }
                                        if (jsonObject.has("region")) {
                                            searchLocationModel.setRegion(jsonObject.has("region") ? jsonObject.getString("region") : "");
                                        }
                                        // is_primary is kept as whatever string the server sends,
                                        // such as "1" for a number 1.
                                        if (jsonObject.has("is_primary")) {
                                            searchLocationModel.setIs_primary(jsonObject.has("is_primary") ? jsonObject.getString("is_primary") : "");
                                        }
                                        if (jsonObject.has("zip")) {
                                            searchLocationModel.setZip(jsonObject.has("zip") ? jsonObject.getString("zip") : "");
                                        }


                                        searchLocationModelArrayList.add(searchLocationModel);

                                    }

                                    // Clear and refill happen only after every element parsed, so
                                    // a JSONException partway through the array leaves the cached
                                    // list as it was. An empty array clears the cached list in the
                                    // else branch below before 102 is posted.
                                    ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.clear();
                                    ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.addAll(searchLocationModelArrayList);


                                } else {
                                    ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.clear();
                                }

                            }

                            // Posted whenever an OK response contains a "response" object, whether
                            // the list was refilled, cleared or left alone.
                            EventBus.getDefault().post(new EventBean(102));
                        }
                    } else {

                        // Reuses the transport-failure code, so subscribers cannot tell a rejected
                        // request from a network error.
                        EventBus.getDefault().post(new EventBean(103));

                    }
                }
            } catch (JSONException e) {
                // A malformed body is only logged, and no event follows.
                e.printStackTrace();
            }
        }
    }

    /**
     * Deleting location "l9" for user "u1" targets "users/u1/locations/l9". Success and error
     * bodies both go to parseNotify labelled "Delete", which posts 8113 or 8118.
     */
    public void deleteLocation(final Context mContext, String locationUid, String myUid) {

        String path = "users/" + myUid + "/locations";
        path += "/" + locationUid;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.deleteLocation(path);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                if (response.isSuccessful()) {
                    String responseBody = response.body();
                    parseNotify(mContext, responseBody, "Delete");
                } else {
                    String error = CommonUtility.convertErrorBodyToString(response);
                    parseNotify(mContext, error, "Delete");
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure posts no event for this request.
                call.cancel();
            }
        });


    }

    /**
     * An action of "PUT" (any letter case) updates the location at locationId. Any other action
     * creates a new location, ignores locationId and appends "?lang=en". The params map is handed
     * to the matching interface method.
     */
    public void addNewLocation(final Context mContext, String action, String myUid, String locationId, HashMap<String, Object> params) {

        String path;

        if (action.equalsIgnoreCase("PUT")) {
            path = "users/" + myUid + "/locations" + "/" + locationId;
        } else {
            path = "users/" + myUid + "/locations" + "?lang=en";
        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call;

        if (action.equalsIgnoreCase("PUT")) {
            call = apiService.updateLoc(path, params);
        } else {
            call = apiService.addNewLoc(path, params);
        }


        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    if (response.isSuccessful()) {
                        String responseBody = response.body();
                        // A create posts 8117 and an update 8115.
                        parseNotify(mContext, responseBody, action.equalsIgnoreCase("PUT") ? "Update" : "Added");
                    } else {
                        String error = CommonUtility.convertErrorBodyToString(response);
                        // Error bodies are parsed under the "Update" label whatever the action
                        // was. The label only matters if that body still reports an OK status.
                        parseNotify(mContext, error, "Update");
                    }
                } catch (Exception ex) {
                    // parseNotify catches JSONException itself, so this only sees other
                    // exceptions. It posts 8118 with the generic failure title and an empty
                    // detail.
                    EventBus.getDefault().post(new EventBean(8118, mContext.getString(R.string.location_failed), ""));
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // As with delete, no event is posted when the request never completes.
                call.cancel();
            }
        });


    }

    public void setLocationAsPrimary(final Context mContext, String locationId, String myUid) {

        // The primary flag travels as a query parameter, so user "u1" and location "l9" give
        // "users/u1/locations/l9?is_primary=1".
        String path = "users/" + myUid + "/locations" + "/" + locationId + "?is_primary=1";

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.setLocAsPrimary(path);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                if (response.isSuccessful()) {
                    String responseBody = response.body();
                    parseNotify(mContext, responseBody, "Primary");
                } else {
                    String error = CommonUtility.convertErrorBodyToString(response);
                    parseNotify(mContext, error, "Primary");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure leaves subscribers without any 8111 or 8118 event.
                call.cancel();
            }
        });


    }

    /**
     * Unlike parseAndFill, this does not check for an empty body first, so such input ends in the
     * JSONException handler. It posts nothing when "status" is absent, when the action label
     * matches no branch, or when a non-OK response has no "error" object.
     */
    private void parseNotify(Context mContext, String responseBody, String action) {
        try {
            JSONObject responseObj = new JSONObject(responseBody);

            if (responseObj.has("status")) {

                String status = responseObj.getString("status");

                if (status.equalsIgnoreCase(Constants.OK)) {

                    if (responseObj.has("metadata")) {
                        JSONObject metadataObj = responseObj.getJSONObject("metadata");
                        ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(mContext, metadataObj, true);
                    }

                    // Read after the metadata update, so it reflects this response's metadata when
                    // present and the earlier cached value otherwise.
                    String primary_location_name = ModelManager.getInstance().getCacheManager().getMetaDataModel().getPrimary_location_name();


                    // Action labels map to codes: "Delete" posts 8113, "Primary" 8111, "Update"
                    // 8115 and "Added" 8117, each carrying the primary location name.
                    if (action.equalsIgnoreCase("Delete")) {
                        EventBus.getDefault().post(new EventBean(8113, primary_location_name));
                    } else if (action.equalsIgnoreCase("Primary")) {
                        EventBus.getDefault().post(new EventBean(8111, primary_location_name));

                    } else if (action.equalsIgnoreCase("Update")) {
                        EventBus.getDefault().post(new EventBean(8115, primary_location_name));

                    } else if (action.equalsIgnoreCase("Added")) {
                        EventBus.getDefault().post(new EventBean(8117, primary_location_name));

                    }



                } else if (responseObj.has("error")) {
                    JSONObject errorObj = responseObj.getJSONObject("error");

                    // Defaults to empty strings, so a missing message or detail is posted as ""
                    // rather than skipped.
                    String errMsg = "";
                    String errMsgdetail = "";
                    if (errorObj.has("code")) {
                        int code = errorObj.getInt("code");
                        // These two server codes are replaced by local string resources: 40012013
                        // uses location_failed_details and 40012016 uses
                        // location_failed_details_two. Any other code falls through to the
                        // server's own message text.
                        if (code == 40012013) {
                            EventBus.getDefault().post(new EventBean(8118, mContext.getString(R.string.location_failed), mContext.getString(R.string.location_failed_details)));
                        }else  if (code == 40012016) {
                            EventBus.getDefault().post(new EventBean(8118, mContext.getString(R.string.location_failed), mContext.getString(R.string.location_failed_details_two)));
                        } else {

                            if (errorObj.has("message")) {
                                errMsg = errorObj.getString("message");
                            }

                            if (errorObj.has("message_detail")) {
                                errMsgdetail = errorObj.getString("message_detail");
                            }

                            EventBus.getDefault().post(new EventBean(8118, errMsg, errMsgdetail));
                        }
                    } else {

                        if (errorObj.has("message")) {
                            errMsg = errorObj.getString("message");
                        }

                        if (errorObj.has("message_detail")) {
                            errMsgdetail = errorObj.getString("message_detail");
                        }

                        EventBus.getDefault().post(new EventBean(8118, errMsg, errMsgdetail));
                    }

                }

            }


        } catch (JSONException e) {
            // As in parseAndFill, parse failures are only logged, and callers receive no event.
            e.printStackTrace();
        }
    }

}
