/*
 * Fetches one legacy location list (the countries, the regions of a country, or the cities of a
 * region) and reports it through EventBus. The three public methods only build a Retrofit call and
 * hand it to fetch. They also pass the key under "response" that holds the list, and the ids the
 * rows need. fetch enqueues the call, and parse turns the body into LegacyLocationsModel rows. The
 * section string passes untouched into every event, so listeners can tell which picker asked.
 */
package com.torrevel.seekingarrangement.repositories;

import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.LegacyLocationsModel;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The legacy (country, region, city) location lists of the China location pickers. Each list
 * replaces its cache list in CacheManager, then an EventBean tagged with the section is posted:
 * 44270 after the countries, 44271 after regions or cities, 44272 (message, detail) on an error.
 */
public class ChinaLocationManager {

    public void fetchCountries(String uid, String section) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        fetch(apiService.fetchCountriesList(uid), "countries", "", "", section);
    }

    public void fetchRegions(String uid, String countryId, String section) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        fetch(apiService.fetchRegions(uid, countryId), "regions", countryId, "", section);
    }

    public void fetchCitues(String uid, String countryId, String regionId, String section) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Cities use a prebuilt relative path; for example uid 7, country 3 and region 12 give
        // users/7/locations/legacy-locations/3/12.
        String url = "users/" + uid + "/locations/legacy-locations/" + countryId + "/" + regionId;
        fetch(apiService.fetchCities(url), "cities", countryId, regionId, section);
    }

    private void fetch(Call<String> call, final String listKey, final String countryId, final String regionId, final String section) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Error bodies are parsed too, so an error JSON whose status is not Constants.OK
                // still yields 44272 with the server's message.
                String body = response.isSuccessful() ? response.body() : CommonUtility.convertErrorBodyToString(response);
                parse(body, listKey, countryId, regionId, section);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                // A network failure posts the app's connection message with an empty detail.
                EventBus.getDefault().post(new EventBean(44272, Constants.INTERNET_MESSAGE, "", section));
            }
        });
    }

    private void parse(String body, String listKey, String countryId, String regionId, String section) {
        try {
            JSONObject responseObj = new JSONObject(body);
            // The status is compared ignoring case.
            if (!responseObj.optString("status").equalsIgnoreCase(Constants.OK)) {
                JSONObject errorObj = responseObj.optJSONObject("error");
                String errMsg = errorObj == null ? "" : errorObj.optString("message");
                String errMsgDetail = errorObj == null ? "" : errorObj.optString("message_detail");
                EventBus.getDefault().post(new EventBean(44272, errMsg, errMsgDetail, section));
                return;
            }
            // A missing response object or list key throws, which ends in the catch with an empty
            // 44272 and caches nothing.
            JSONArray array = responseObj.getJSONObject("response").getJSONArray(listKey);
            ArrayList<LegacyLocationsModel> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                LegacyLocationsModel model = new LegacyLocationsModel();
                // Rows take their parent ids from the request, not from the item. A region row
                // gets the countryId passed in, and a city row gets both ids plus its lat and lon
                // strings. An item missing a field throws and drops the whole list.
                switch (listKey) {
                    case "countries":
                        model.setCountryId(item.getString("id"));
                        model.setCountryName(item.getString("name"));
                        break;
                    case "regions":
                        model.setCountryId(countryId);
                        model.setRegionId(item.getString("id"));
                        model.setRegionName(item.getString("name"));
                        break;
                    default:
                        model.setCountryId(countryId);
                        model.setRegionId(regionId);
                        model.setCityName(item.getString("name"));
                        model.setLatitude(item.getString("lat"));
                        model.setLongitude(item.getString("lon"));
                }
                list.add(model);
            }
            CacheManager cacheManager = ModelManager.getInstance().getCacheManager();
            // Only the list for this level is replaced, and the other cached lists are left as
            // they were. An empty array still replaces the cache with an empty list and posts
            // success.
            if (listKey.equals("countries")) {
                cacheManager.setLegacyLocationsCountriesList(list);
                EventBus.getDefault().post(new EventBean(44270, section));
            } else {
                if (listKey.equals("regions")) {
                    cacheManager.setLegacyLocationsRegionsList(list);
                } else {
                    cacheManager.setLegacyLocationsCityList(list);
                }
                EventBus.getDefault().post(new EventBean(44271, section));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure posts 44272 with an empty message and detail.
            EventBus.getDefault().post(new EventBean(44272, "", "", section));
        }
    }
}
