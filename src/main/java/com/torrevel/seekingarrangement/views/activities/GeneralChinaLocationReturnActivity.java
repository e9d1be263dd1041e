/*
 * Lets the user pick a country, region and city from lists fetched through ChinaLocationManager
 * and kept in the shared CacheManager, with the country preset to "China". On start it empties the
 * cached lists and requests the countries. When an EventBean with key 44270 arrives, it requests
 * regions for the fixed id "48". Tapping a row opens a dialog over the cached list for that level.
 * Choosing a country triggers a region fetch, choosing a region triggers a city fetch, and
 * choosing a city sends the location back. The screen always returns result code 2, and callers
 * tell the outcomes apart by the "yes" extra.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.LegacyLocationsModel;
import com.torrevel.seekingarrangement.repositories.ChinaLocationManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.adapters.SelectionLegacyLocationAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GeneralChinaLocationReturnActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only when a city is chosen, just before backwithResult sends them as "lat" and "lon".
     */
    String latitude, longitude;
    private LinearLayout parent;
    private Context mContext;
    private TextView tv_countryname, tv_regionname, tv_cityname;
    /**
     * Starts as "China" with an empty region and city. The country and region are replaced by
     * picks in the dialog, and the city is set only by the final pick.
     */
    private String city = "", country = "China", region = "", zip = "";
    private ChinaLocationManager chinaLocationManager;
    private AppCompatImageButton image_button_back;
    private RelativeLayout lay_country, lay_region, lay_city;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_china_location_picker);
        mContext = this;
        init();
    }

    /**
     * Replaces all three cached lists with empty ones, so lists left from an earlier visit are
     * never offered here.
     */
    private void resetLocationsdata() {
        ModelManager.getInstance().getCacheManager().setLegacyLocationsCountriesList(new ArrayList<>());
        ModelManager.getInstance().getCacheManager().setLegacyLocationsRegionsList(new ArrayList<>());
        ModelManager.getInstance().getCacheManager().setLegacyLocationsCityList(new ArrayList<>());
    }

    private void init() {
        chinaLocationManager = ModelManager.getInstance().getChinaLocationManager();
        parent = findViewById(R.id.parent);
        image_button_back = findViewById(R.id.image_button_back);
        lay_country = findViewById(R.id.lay_country);
        lay_region = findViewById(R.id.lay_region);
        lay_city = findViewById(R.id.lay_city);
        tv_countryname = findViewById(R.id.tv_countryname);
        tv_regionname = findViewById(R.id.tv_regionname);
        tv_cityname = findViewById(R.id.tv_cityname);
        setOnClicks();
        // Runs after the views are bound and before the countries request, so the country list
        // starts empty until that fetch fills it.
        resetLocationsdata();
        getAndSetdata();
        callApiToFetchCountries();
    }

    private void getAndSetdata() {
        getIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every event dismisses the progress dialog. Only key 44270 leads to a region request, and it
     * always uses the id "48".
     */
    @Subscribe
    public void onEvent(EventBean eventBean) {
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            case 44270:
                String reigon_id = "48";
                callApiToFetchRegions(reigon_id);
                break;

        }
    }

    //country, region,city
    private void getOptionListAndShowDialog(final String which, final ArrayList<LegacyLocationsModel> optionsBeanArrayList) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_selection_change_location);
        TextView tv_topheading = dialog.findViewById(R.id.tv_topheading);
        if (which.equalsIgnoreCase("country")) {
            tv_topheading.setText(getString(R.string.select_only) + " " + getString(R.string.country));
        } else if (which.equalsIgnoreCase("region")) {
            tv_topheading.setText(getString(R.string.select_only) + " " + getString(R.string.region_label));
        } else {
            tv_topheading.setText(getString(R.string.select_only) + " " + getString(R.string.city_label));
        }
        CommonUtility.setFont(tv_topheading, "SourceSansPro-Regular.otf", mContext);
        final ListView lv_options = dialog.findViewById(R.id.lv_selectionchoice);
        // The adapter gets the same list that the click handler indexes by position i, so row i
        // maps to optionsBeanArrayList.get(i).
        final SelectionLegacyLocationAdapter selectOptionsAdapter = new SelectionLegacyLocationAdapter(mContext, optionsBeanArrayList, which);
        lv_options.setAdapter(selectOptionsAdapter);
        lv_options.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The dialog closes before the pick is handled, so a pick that starts a fetch does
                // not leave the list open.
                dialog.dismiss();
                // A new country clears the region and city picked under the previous one, the
                // previous country's regions and the previous region's cities.
                if (which.equalsIgnoreCase("country")) {
                    String country_id = optionsBeanArrayList.get(i).getCountryId();
                    ModelManager.getInstance().getCacheManager().setLegacyLocationsRegionsList(new ArrayList<>());
                    callApiToFetchRegions(country_id);
                    country = optionsBeanArrayList.get(i).getCountryName();
                    region = "";
                    city = "";
                    ModelManager.getInstance().getCacheManager().setLegacyLocationsCityList(new ArrayList<>());
                    tv_countryname.setText(country);
                    tv_regionname.setText("---");
                    tv_cityname.setText("---");

                } else if (which.equalsIgnoreCase("region")) {
                    // The country id comes from the region row itself, not from a stored
                    // selection, and it is sent with the region id to fetch cities.
                    String country_id = optionsBeanArrayList.get(i).getCountryId();
                    String region_id = optionsBeanArrayList.get(i).getRegionId();
                    region = optionsBeanArrayList.get(i).getRegionName();
                    city = "";
                    // Emptying the cities before the fetch means the city dialog, if opened before
                    // the reply, offers nothing from the previous region.
                    ModelManager.getInstance().getCacheManager().setLegacyLocationsCityList(new ArrayList<>());
                    callApiToFetchCities(country_id, region_id);
                    tv_regionname.setText(region);
                    tv_cityname.setText("---");
                } else {
                    // Only a city pick sets the coordinates and returns a positive result. The
                    // screen finishes right after, so the region and country sent are the last
                    // ones picked, or "China" and "" if none were.
                    latitude = optionsBeanArrayList.get(i).getLatitude();
                    longitude = optionsBeanArrayList.get(i).getLongitude();
                    city = optionsBeanArrayList.get(i).getCityName();
                    tv_cityname.setText(city);
                    backwithResult();

                }

            }
        });

        dialog.show();
    }

    /**
     * Each fetch reads the stored "uid" and tags the request with its level name: "Country",
     * "Region" or "City".
     */
    private void callApiToFetchCountries() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            String section = "Country";
            chinaLocationManager.fetchCountries(uid, section);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void callApiToFetchRegions(String cuntryid) {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            String section = "Region";
            // The short snackbar is the only progress cue for region and city fetches. No progress
            // dialog is shown for them.
            CommonUtility.showSnackBarShort(parent, "Fetching regions..");
            chinaLocationManager.fetchRegions(uid, cuntryid, section);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }

    }

    private void callApiToFetchCities(String cuntryid, String regionid) {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showSnackBarShort(parent, "Fetching cities..");
            String uid = SAPreferences.readString(mContext, "uid");
            String section = "City";
            chinaLocationManager.fetchCitues(uid, cuntryid, regionid, section);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);

        }

    }

    private void setOnClicks() {
        lay_country.setOnClickListener(this);
        lay_region.setOnClickListener(this);
        lay_city.setOnClickListener(this);
        image_button_back.setOnClickListener(this);
    }

    /**
     * "place_id" and "postal" are always empty here, and the coordinates come from the chosen city
     * row.
     */
    private void backwithResult() {

        Intent i = new Intent();
        i.putExtra("yes", true);
        i.putExtra("lat", String.valueOf(latitude));
        i.putExtra("place_id", "");
        i.putExtra("lon", String.valueOf(longitude));
        i.putExtra("city", city);
        i.putExtra("region", region);
        i.putExtra("country", country);
        i.putExtra("postal", "");
        setResult(2, i);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_button_back:
                // The back arrow uses the same path as the system back button, so both return
                // "yes" set to false.
                onBackPressed();
                break;
            case R.id.lay_city:
                // After the reset the lists are empty rather than null, so the dialog still opens,
                // with no rows until a fetch fills the cache.
                if (ModelManager.getInstance().getCacheManager().getLegacyLocationsCityList() != null) {
                    getOptionListAndShowDialog("city", ModelManager.getInstance().getCacheManager().getLegacyLocationsCityList());
                }
                break;


            case R.id.lay_country:
                if (ModelManager.getInstance().getCacheManager().getLegacyLocationsCountriesList() != null) {
                    getOptionListAndShowDialog("country", ModelManager.getInstance().getCacheManager().getLegacyLocationsCountriesList());
                }
                break;


            case R.id.lay_region:
                if (ModelManager.getInstance().getCacheManager().getLegacyLocationsRegionsList() != null) {
                    getOptionListAndShowDialog("region", ModelManager.getInstance().getCacheManager().getLegacyLocationsRegionsList());
                }
                break;


            default:
                break;
        }
    }

    /**
     * Returns result code 2 with "yes" set to false and no location extras. This is the same code
     * as a real pick, so callers must check "yes".
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.putExtra("yes", false);
        setResult(2, i);
        finish();
    }
}
