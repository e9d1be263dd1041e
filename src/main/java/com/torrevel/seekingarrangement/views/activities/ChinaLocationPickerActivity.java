/*
 * Guides the user through a cascading country, region and city choice and then saves the chosen
 * city as a new location. Opening the screen empties the cached location lists and fetches
 * countries. Picking a country fetches its regions, and picking a region fetches its cities; each
 * dialog reads its list from the cache manager when its row is tapped. Replies arrive through
 * EventBus only while the activity is started. Key 8117 refreshes the location list and returns
 * result code 4 with the primary location name. Key 8118 clears the selection and shows an alert.
 * Key 44270 fetches regions for country id "48".
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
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
import com.torrevel.seekingarrangement.repositories.PremiumLocationsManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.adapters.SelectionLegacyLocationAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChinaLocationPickerActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout parent;
    private AppCompatImageButton image_button_back;
    private RelativeLayout lay_country;
    private RelativeLayout lay_region;
    private RelativeLayout lay_city;
    private TextView tv_countryname;
    private TextView tv_regionname;
    private TextView tv_cityname;

    private Context mContext;
    private String primaryLocationName = "";

    private ChinaLocationManager chinaLocationManager;
    String latitude, longitude;
    /**
     * The country begins as "China", but reset clears it to empty and a country pick overwrites
     * it.
     */
    private String city = "", country = "China", region = "", zip = "";
    private PremiumLocationsManager premiumLocationsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up its views.
        setContentView(R.layout.activity_china_location_picker);
        mContext = this;
        init();
    }

    private void init(){

        premiumLocationsManager = ModelManager.getInstance().getPremiumLocationsManager();
        chinaLocationManager = ModelManager.getInstance().getChinaLocationManager();

        parent =  findViewById(R.id.parent);
        image_button_back =  findViewById(R.id.image_button_back);
        lay_country =  findViewById(R.id.lay_country);
        lay_region =  findViewById(R.id.lay_region);
        lay_city =  findViewById(R.id.lay_city);


        tv_countryname =  findViewById(R.id.tv_countryname);
        tv_regionname =  findViewById(R.id.tv_regionname);
        tv_cityname =  findViewById(R.id.tv_cityname);

        setOnClicks();
        // Emptied before the fetch so lists from an earlier visit never show; a row tapped before
        // the reply arrives opens an empty dialog.
        resetLocationsdata();
        callApiToFetchCountries();
    }

    private void resetLocationsdata(){
        ModelManager.getInstance().getCacheManager().setLegacyLocationsCountriesList(new ArrayList<LegacyLocationsModel>());
        ModelManager.getInstance().getCacheManager().setLegacyLocationsRegionsList(new ArrayList<LegacyLocationsModel>());
        ModelManager.getInstance().getCacheManager().setLegacyLocationsCityList(new ArrayList<LegacyLocationsModel>());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so replies posted while the screen is
        // stopped are not delivered to this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean TEvent) {
        // The progress dialog is dismissed for every event, including keys this switch ignores.
        CommonUtility.dismissProgressDialog();
        switch (TEvent.getKey()) {
            case 8118:
                reset();
                CommonUtility.showalert(mContext, TEvent.getResponse(), TEvent.getTagFragment());
                break;
            case 8117:
                callWebForLocations();
                // Set before showMessageOrRedirect, whose delayed task reads it when it builds the
                // result.
                primaryLocationName = TEvent.getTagFragment();
                showMessageOrRedirect("Location saved successfully.");
                break;
            case 44270:
                // Uses the fixed country id "48" rather than a country the user picked.
                callApiToFetchRegions("48");
                break;
        }
    }

    private void callWebForLocations() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            premiumLocationsManager.getLocationSearch(mContext, uid);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void showMessageOrRedirect(String message){
        CommonUtility.showSnackBar(parent, message);
        // The 500 ms delay lets the snackbar appear before the activity finishes with result code
        // 4 and the "primary_loc" extra.
        new Handler().postDelayed(()->{
            Intent intent = new Intent();
            intent.putExtra("primary_loc", primaryLocationName);
            setResult(4, intent);
            finish();
        }, 500);
    }

    /**
     * Clears both the fields sent to the server and the three labels, so the next save starts from
     * empty values.
     */
    private void reset(){
        city = "";
        country = "";
        region = "";
        zip = "";
        tv_countryname.setText("---");
        tv_regionname.setText("---");
        tv_cityname.setText("---");
    }

    private void getOptionListAndShowDialog(String flag, final ArrayList<LegacyLocationsModel> list) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_selection_change_location);

        TextView tv_topheading =  dialog.findViewById(R.id.tv_topheading);
        // The flag is matched without regard to case; any value other than country or region is
        // treated as city.
        if(flag.equalsIgnoreCase("country")){
            tv_topheading.setText(getString(R.string.select_only)+" "+getString(R.string.country));
        }else if(flag.equalsIgnoreCase("region")){
            tv_topheading.setText(getString(R.string.select_only)+" "+getString(R.string.region_label));
        }else{
            tv_topheading.setText(getString(R.string.select_only)+" "+getString(R.string.city_label));
        }
        CommonUtility.setFont(tv_topheading, "SourceSansPro-Regular.otf",mContext);

        ListView lv_selectionchoice =  dialog.findViewById(R.id.lv_selectionchoice);

        SelectionLegacyLocationAdapter selectionChoiceAdapter = new SelectionLegacyLocationAdapter(mContext, list, flag);
        lv_selectionchoice.setAdapter(selectionChoiceAdapter);

        lv_selectionchoice.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if(flag.equalsIgnoreCase("country")){
                // A country pick requests its regions and shows "---" in the region and city
                // labels until new choices are made.
                callApiToFetchRegions(list.get(position).getCountryId());
                country = list.get(position).getCountryName();
                tv_countryname.setText(country);
                tv_regionname.setText("---");
                tv_cityname.setText("---");

            }else if(flag.equalsIgnoreCase("region")){

                // The region row carries its own country id, so the city request uses that id
                // rather than the stored country name.
                String countryId = list.get(position).getCountryId();
                String regionId = list.get(position).getRegionId();
                region = list.get(position).getRegionName();

                callApiToFetchCities(countryId, regionId);
                tv_regionname.setText(region);
                tv_cityname.setText("---");

            }else{
                latitude = list.get(position).getLatitude();
                longitude = list.get(position).getLongitude();
                city = list.get(position).getCityName();
                tv_cityname.setText(city);
                // Choosing a city saves the location at once; no separate confirm step exists.
                callAPI();
            }

        });

        dialog.show();

    }

    private void callAPI(){
        CommonUtility.hideSoftKeyboard(mContext, parent);
        HashMap<String, Object> hashMap_params = new HashMap<>();
        try {
            hashMap_params.put("lat", String.valueOf(latitude));
            hashMap_params.put("lon", String.valueOf(longitude));
            hashMap_params.put("city", city);

            // A missing region falls back to the city, so a region of "" with city "X" is sent as
            // "X"; the field keeps that value afterwards.
            if(region.isEmpty()){
                region = city;
            }
            hashMap_params.put("region", region);
            hashMap_params.put("country", country);
            // Nothing in this class assigns zip a value other than empty.
            hashMap_params.put("zip", zip);

            // The progress dialog stays up until onEvent receives the next event.
            CommonUtility.showProgressDialog(mContext);
            String uid = SAPreferences.readString(mContext, "uid");
            premiumLocationsManager.addNewLocation(mContext, "POST", uid, "", hashMap_params);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void callApiToFetchCountries(){
        // Each fetch shows a progress dialog only when a network is available; otherwise it shows
        // a snackbar and sends nothing.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            String uid = SAPreferences.readString(mContext, "uid");
            chinaLocationManager.fetchCountries(uid, "Country");
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void callApiToFetchRegions(String countryId){
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            String uid = SAPreferences.readString(mContext, "uid");
            chinaLocationManager.fetchRegions(uid, countryId, "Region");
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void callApiToFetchCities(String countryId, String regionId){
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            String uid = SAPreferences.readString(mContext, "uid");
            chinaLocationManager.fetchCitues(uid, countryId, regionId, "City");
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }


    private void setOnClicks(){
        lay_country.setOnClickListener(this);
        lay_region.setOnClickListener(this);
        lay_city.setOnClickListener(this);
        image_button_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_country:
                // Each list is read from the cache at tap time, so the dialog shows whatever the
                // latest fetch stored.
                getOptionListAndShowDialog("country",
                        ModelManager.getInstance().getCacheManager().getLegacyLocationsCountriesList());
                break;
            case R.id.lay_region:
                getOptionListAndShowDialog("region",
                        ModelManager.getInstance().getCacheManager().getLegacyLocationsRegionsList());
                break;
            case R.id.lay_city:
                getOptionListAndShowDialog("city",
                        ModelManager.getInstance().getCacheManager().getLegacyLocationsCityList());

                break;
            case R.id.image_button_back:
                onBackPressed();
                break;
        }
    }

    /**
     * The on-screen back arrow and the system back button both arrive here and set
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }
}
