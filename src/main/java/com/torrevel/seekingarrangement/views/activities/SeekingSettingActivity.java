/*
 * Shows a filter screen for a seeking search: an age range bar, a distance bar, two gender
 * switches, and a group of location switches. The location switches are device GPS, up to three
 * saved locations from the cache manager, or another city chosen in a picker activity. On creation
 * it builds the widgets and restores the last choices from the cached filter map. From then on the
 * switch listeners work to keep one location switch on by cascading setChecked calls. Leaving by
 * back or apply rebuilds the filter map from the widgets into the cache, and apply also caches a
 * query string and returns result code 1.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.bar.RangeSeekBar;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.SearchLocationModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.GPSTrackerNew;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as its own click, range-bar and switch listener; all listeners are attached during init
 * before the stored filters are applied, so restoring a switch runs the same handlers as a user
 * tap.
 */
public class SeekingSettingActivity extends BaseActivity implements View.OnClickListener, RangeSeekBar.OnRangeSeekBarChangeListener,
                                                                                                     CompoundButton.OnCheckedChangeListener {

    private ImageButton button_back;
    private RangeSeekBar rb_age, rb_distance;
    private RelativeLayout lay_one, lay_two, lay_three, lay_selected_location;
    private SwitchCompat sw_male, sw_female,
            sw_gps, sw_locationone, sw_locationtwo, sw_location_three, sw_location_other;
    private TextView tv_male, tv_female, tv_first_loc, tv_sec_loc, tv_third_loc, text_heading,
            tv_label_maxdistance, tv_label_age, tv_selected_location, tv_label_location,
            tv_agerange, tv_gps, tv_other_loc;
    private Button bt_applyfilters;
    private Typeface normalFont, semiboldFont;
    private View view_one, view_two, view_three, view_four;
    /**
     * minAge, maxAge and radius are overwritten from the range bars each time
     * fillMapWithSelectedOptions runs, so their starting values are not read before that.
     */
    private int minAge = 18;
    private Context mContext;
    /**
     * The value "1" stops redirectToLocation from opening the picker; any other value lets it
     * open. It is read from the statusOpenOther extra, then set to "2" once restoring is done.
     */
    private String otherLocationOpenStatus = "";
    private  int maxAge = 70;
    private int radius = 100;
    /**
     * Read once from preferences; only "metric", compared ignoring case, selects the scaled
     * distance range and the 1.6 conversion, and any other value uses the unscaled path.
     */
    private String unit_measurement = "";
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * lat and lon hold "0" until a position is chosen on this screen, and
     * fillMapWithSelectedOptions then falls back to the cached coordinates; cityToSend is the city
     * sent with the "other" choice and is also filled by getAddress from a GPS fix.
     */
    private String lat = "0", lon = "0", city = "", cityToSend = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.seeking_filters_lay);
        mContext = SeekingSettingActivity.this;
        init();
    }


    private void init(){

        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        unit_measurement  = SAPreferences.readString(mContext, "unit_measurement");
        ModelManager.getInstance().getCacheManager().setBlockForceVerFrequecy("1");
        button_back = findViewById(R.id.button_back);
        bt_applyfilters = findViewById(R.id.bt_applyfilters);
        rb_distance = findViewById(R.id.rb_distance);
        lay_one = findViewById(R.id.lay_one);
        lay_two = findViewById(R.id.lay_two);
        lay_three = findViewById(R.id.lay_three);
        lay_selected_location = findViewById(R.id.lay_selected_location);
        rb_age = findViewById(R.id.rb_age);
        sw_male = findViewById(R.id.sw_male);
        sw_female = findViewById(R.id.sw_female);
        tv_male = findViewById(R.id.tv_male);
        tv_female = findViewById(R.id.tv_female);
        tv_first_loc = findViewById(R.id.tv_first_loc);
        tv_sec_loc = findViewById(R.id.tv_sec_loc);
        tv_third_loc = findViewById(R.id.tv_third_loc);
        text_heading = findViewById(R.id.text_heading);
        tv_label_maxdistance = findViewById(R.id.tv_label_maxdistance);
        tv_label_age = findViewById(R.id.tv_label_age);
        tv_selected_location = findViewById(R.id.tv_selected_location);
        tv_label_location = findViewById(R.id.tv_label_location);
        tv_agerange = findViewById(R.id.tv_agerange);
        tv_gps = findViewById(R.id.tv_gps);
        tv_other_loc = findViewById(R.id.tv_other_loc);

        sw_gps = findViewById(R.id.sw_gps);
        sw_locationone = findViewById(R.id.sw_locationone);
        sw_locationtwo = findViewById(R.id.sw_locationtwo);
        sw_location_three = findViewById(R.id.sw_location_three);
        sw_location_other = findViewById(R.id.sw_location_other);
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);
        view_three = findViewById(R.id.view_three);
        view_four = findViewById(R.id.view_four);
        // Fonts must be loaded before any switch listener fires, because setSelectedUnselectedFont
        // applies normalFont and semiboldFont and listeners start firing from checkforLocationSet
        // onward.
        initFonts();
        // Listeners are attached before any switch is restored, so checkforLocationSet's
        // setChecked calls run onCheckedChanged: restoring GPS reads the current position and
        // restoring "other" may open the picker.
        onClicks();
        setLocations();
        if(getIntent() != null)
        {

            // A value of "1" here keeps checkforLocationSet from launching the picker when it
            // restores the "other" switch.
            otherLocationOpenStatus = getIntent().getStringExtra("statusOpenOther");

        }
        checkforLocationSet();
        // Reset after restoring so a later tap on "other" opens the picker.
        otherLocationOpenStatus = "2";
        // setRange sets the defaults first; setFiltersSelection must follow so stored age and
        // distance values replace those defaults rather than the reverse.
        setRange();
        setFiltersSelection();
    }




    /**
     * Loads both typefaces from assets into the fields used by setSelectedUnselectedFont, then
     * gives the static labels their starting faces.
     */
    private void  initFonts(){
        normalFont = Typeface.createFromAsset(mContext.getAssets(),"fonts/SourceSansPro-Regular.otf");
        semiboldFont = Typeface.createFromAsset(mContext.getAssets(),"fonts/SourceSansPro-Semibold.otf");
        setFont();
    }



    /**
     * All seven switches share onCheckedChanged, which tells them apart by view id.
     */
    private void setCheckedListners(){
        sw_gps.setOnCheckedChangeListener(this);
        sw_locationone.setOnCheckedChangeListener(this);
        sw_locationtwo.setOnCheckedChangeListener(this);
        sw_location_three.setOnCheckedChangeListener(this);
        sw_location_other.setOnCheckedChangeListener(this);
        sw_male.setOnCheckedChangeListener(this);
        sw_female.setOnCheckedChangeListener(this);

    }

    /**
     * Headings get the semibold face and location names the regular face; labels next to switches
     * change face later through setSelectedUnselectedFont.
     */
    private void setFont(){
        CommonUtility.setFont(text_heading,"SourceSansPro-Regular.otf",mContext);
        CommonUtility.setFont(tv_first_loc,"SourceSansPro-Regular.otf",mContext);
        CommonUtility.setFont(tv_sec_loc,"SourceSansPro-Regular.otf",mContext);
        CommonUtility.setFont(tv_third_loc,"SourceSansPro-Regular.otf",mContext);
        CommonUtility.setFont(tv_agerange,"SourceSansPro-Regular.otf",mContext);




        CommonUtility.setFont(tv_label_age,"SourceSansPro-Semibold.otf",mContext);
        CommonUtility.setFont(tv_label_location,"SourceSansPro-Semibold.otf",mContext);
        CommonUtility.setFont(tv_label_maxdistance,"SourceSansPro-Semibold.otf",mContext);
        CommonUtility.setFont(tv_agerange,"SourceSansPro-Semibold.otf",mContext);


    }




    /**
     * Moves saved gender, age and distance values from the cached filter map onto the widgets.
     * Location keys are ignored here because checkforLocationSet handles them. A value that fails
     * to parse is swallowed, leaving the default from setRange.
     */
    private void setFiltersSelection(){
        HashMap<String, String > hashMapSeekingFilters = ModelManager.getInstance().getCacheManager().getHashMapSeekingFilters();
        if(hashMapSeekingFilters != null && hashMapSeekingFilters.size() > 0){
            for (Map.Entry entry : hashMapSeekingFilters.entrySet()) {
                switch (entry.getKey().toString()){
                    case "male":
                        try{
                            // The key's presence alone turns the switch on, whatever its value; a
                            // missing key leaves the switch as laid out.
                            sw_male.setChecked(true);
                        }catch (Exception e){
                        }
                        break;

                    case "female":
                        try{
                            sw_female.setChecked(true);
                        }catch (Exception e){
                        }
                        break;

                    case "min-age":
                        try{
                            if(  entry.getValue() instanceof String) {
                                String valmin = entry.getValue().toString();
                                rb_age.setSelectedMinValue(Integer.parseInt(valmin));
                            }
                        }catch (Exception e){
                        }
                        break;

                    case "max-age":
                        try{
                            if(  entry.getValue() instanceof String) {
                                String valmax = entry.getValue().toString();
                                rb_age.setSelectedMaxValue(Integer.parseInt(valmax));
                            }
                        }catch (Exception e){
                        }
                        break;

                    case "radius":
                        try{
                            // The map stores the unscaled radius, so the metric display multiplies
                            // by 1.6 and rounds: a stored "100" becomes 160 on the bar, the same
                            // as the metric default.
                            if(unit_measurement.equalsIgnoreCase("metric")){
                                if(  entry.getValue() instanceof String) {
                                    String valmax = entry.getValue().toString();
                                    double val = Double.parseDouble(valmax);
                                    int metricval = (int) Math.round(val * 1.6);
                                    rb_distance.setSelectedMaxValue(metricval);
                                }
                            }
                            else
                            {
                                if(  entry.getValue() instanceof String) {
                                    String valmax = entry.getValue().toString();
                                    rb_distance.setSelectedMaxValue(Integer.parseInt(valmax));
                                }

                            }

                        }catch (Exception e){
                        }
                        break;
                }



            }
        }

    }


    /**
     * Sets bounds and defaults for both bars and attaches their listener. The metric bounds are
     * the unscaled ones times 1.6: 1000 becomes 1600 and the default 100 becomes 160. This lets
     * fillMapWithSelectedOptions divide back to the same stored scale.
     */
    private void setRange(){

        if(unit_measurement.equalsIgnoreCase("metric")){

            rb_distance.setRangeType(14);
            rb_distance.setRangeValues(0, 1600);
            rb_distance.setSelectedMaxValue(160);
        }
        else
     {

         rb_distance.setRangeType(0);
         rb_distance.setRangeValues(0, 1000);
         rb_distance.setSelectedMaxValue(100);
     }

        // Age is bounded to 18 through 60 and starts with the whole range selected.
        rb_age.setRangeType(2);
        rb_age.setRangeValues(18, 60);

        rb_age.setSelectedMinValue(18);
        rb_age.setSelectedMaxValue(60);

        rb_distance.setOnRangeSeekBarChangeListener(this);
        rb_age.setOnRangeSeekBarChangeListener(this);


    }



    private void onClicks(){
        button_back.setOnClickListener(this);
        bt_applyfilters.setOnClickListener(this);
        lay_selected_location.setOnClickListener(this);
        setCheckedListners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_back:
                onBackPressed();
                break;

            case R.id.bt_applyfilters:
                // Passing true also builds and caches the query string; the caller receives result
                // code 1 with isFilter set to true.
                fillMapWithSelectedOptions(true);
                Intent intent = new Intent();
                intent.putExtra("isFilter", true);
                setResult(1, intent);
                finish();
                break;


            case R.id.lay_selected_location:
                // Tapping the shown city row reopens the picker, passing the current label.
                redirectToLocation();
                break;


        }


    }


    /**
     * Shows one row per saved location from the cache list, up to three, with its name, and hides
     * rows past the list size. A list of more than three entries matches no case and leaves the
     * rows as laid out. The cache list is read without a null check.
     */
    private void setLocations(){
        ArrayList<SearchLocationModel> searchLocationModelArrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
        int size = searchLocationModelArrayList.size();
        switch (size){
            case 0:
                view_one.setVisibility(View.GONE);
                view_two.setVisibility(View.GONE);
                view_three.setVisibility(View.GONE);

                lay_one.setVisibility(View.GONE);
                lay_two.setVisibility(View.GONE);
                lay_three.setVisibility(View.GONE);
                break;

            case 1:
                view_one.setVisibility(View.VISIBLE);
                lay_one.setVisibility(View.VISIBLE);
                tv_first_loc.setText(searchLocationModelArrayList.get(0).getName());

                lay_two.setVisibility(View.GONE);
                lay_three.setVisibility(View.GONE);
                break;

            case 2:
                view_one.setVisibility(View.VISIBLE);
                lay_one.setVisibility(View.VISIBLE);
                tv_first_loc.setText(searchLocationModelArrayList.get(0).getName());

                view_two.setVisibility(View.VISIBLE);
                lay_two.setVisibility(View.VISIBLE);
                tv_sec_loc.setText(searchLocationModelArrayList.get(1).getName());

                lay_three.setVisibility(View.GONE);
                break;

            case 3:
                view_one.setVisibility(View.VISIBLE);
                lay_one.setVisibility(View.VISIBLE);
                tv_first_loc.setText(searchLocationModelArrayList.get(0).getName());

                view_two.setVisibility(View.VISIBLE);
                lay_two.setVisibility(View.VISIBLE);
                tv_sec_loc.setText(searchLocationModelArrayList.get(1).getName());

                view_three.setVisibility(View.VISIBLE);
                lay_three.setVisibility(View.VISIBLE);
                tv_third_loc.setText(searchLocationModelArrayList.get(2).getName());

                break;
        }
    }

    /**
     * Chooses which location switch to turn on from the cached filter map. A null or empty map
     * means no saved filters, so GPS is chosen. With a user_location key, the saved location whose
     * uid matches ignoring case picks switch one, two or three by list index, and any index from 2
     * up gives three. With no uid match, no switch is turned on here. Without that key, a
     * non-empty city means "other", otherwise GPS.
     */
    private void checkforLocationSet(){
        ArrayList<SearchLocationModel> searchLocationModelArrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
        HashMap<String, String> hashMapSeekingFilters = ModelManager.getInstance().getCacheManager().getHashMapSeekingFilters();
        if(hashMapSeekingFilters == null){
            sw_gps.setChecked(true);
            otherLocationOpenStatus = "2";
            return;
        }

        if(hashMapSeekingFilters != null && hashMapSeekingFilters.size() == 0){
            sw_gps.setChecked(true);
            return;
        }

        String locationSelected = "";
        if(hashMapSeekingFilters.containsKey("user_location")){
            String locId = hashMapSeekingFilters.get("user_location");
            for(int i = 0; i < searchLocationModelArrayList.size(); i++){
                if(searchLocationModelArrayList.get(i).getUid().equalsIgnoreCase(locId)){
                    if(i == 0){
                        locationSelected = "one";
                    }else if(i == 1){
                        locationSelected = "two";
                    }else{
                        locationSelected = "three";
                    }

                }
            }
        }else{

            if(hashMapSeekingFilters.containsKey("city") && !hashMapSeekingFilters.get("city").isEmpty()){
                locationSelected = "other";
            }else{
                locationSelected = "gps";
            }
        }


        if(locationSelected.equalsIgnoreCase("gps")){
            sw_gps.setChecked(true);
        }else if(locationSelected.equalsIgnoreCase("one")){
            sw_locationone.setChecked(true);
        }else if(locationSelected.equalsIgnoreCase("two")){
            sw_locationtwo.setChecked(true);
        }else if(locationSelected.equalsIgnoreCase("three")){
            sw_location_three.setChecked(true);
        }else if(locationSelected.equalsIgnoreCase("other")){
                // Turning "other" on runs its listener first, which opens the picker unless
                // otherLocationOpenStatus is "1"; then the saved city is shown in the
                // selected-location row.
                sw_location_other.setChecked(true);
                otherLocationOpenStatus = "2";
                if(hashMapSeekingFilters.containsKey("city")){
                    String selectedLoc = hashMapSeekingFilters.get("city").toString();
                    lay_selected_location.setVisibility(View.VISIBLE);
                    tv_selected_location.setText(selectedLoc);
                }else{
                    sw_gps.setChecked(true);
                    otherLocationOpenStatus = "2";
                }

        }
    }



    @Override
    public void onBackPressed() {
        // Saves the current widget state to the cache without rebuilding the query string, so
        // reopening the screen shows these choices even though the result is cancelled.
        fillMapWithSelectedOptions(false);
        setResult(RESULT_CANCELED);
        finish();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the picker started by redirectToLocation.
        switch (requestCode){
            case 2: {
                // A true yes extra means a city was picked. The label shows the city and country
                // extras joined by a comma with no space, while cityToSend keeps only the city for
                // the request. The picked lat and lon go into both the fields and the cache.
                boolean yes = data.getBooleanExtra("yes", false);
                if (yes) {

                    tv_selected_location.setText(data.getStringExtra("city")+","+data.getStringExtra("country"));
                    cityToSend = data.getStringExtra("city");
                    city = tv_selected_location.getText().toString();
                    lat = data.getStringExtra("lat");
                    lon = data.getStringExtra("lon");
                    ModelManager.getInstance().getCacheManager().setLat(lat);
                    ModelManager.getInstance().getCacheManager().setLon(lon);
                    ModelManager.getInstance().getCacheManager().setCity(data.getStringExtra("city"));
                    lay_selected_location.setVisibility(View.VISIBLE);




                } else {
                    // Cancelled with no earlier city shown: turning "other" off lets
                    // getAllFalseTheGpsTrue fall back to GPS, since the other location switches
                    // are already off.
                    if(lay_selected_location.getVisibility() != View.VISIBLE){
                        sw_location_other.setChecked(false);
                    }

                }
            }
            break;

        }


    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue) {
        switch (bar.getId()){
            case R.id.rb_distance:

                break;

            case R.id.rb_age:

                break;
        }
    }


    /**
     * Builds a fresh filter map from the widgets and stores it in the cache, replacing the old
     * one; with isUpdateForSend true it also stores the map as a query string. setFiltersSelection
     * and checkforLocationSet read this same map back when the screen reopens.
     */
    private void fillMapWithSelectedOptions(boolean isUpdateForSend){
        HashMap<String, String > hashMapSendFilters = new HashMap<>();
        radius = rb_distance.getSelectedMaxValue().intValue();
        minAge = rb_age.getSelectedMinValue().intValue();
        maxAge = rb_age.getSelectedMaxValue().intValue();
        try{
            // A radius of 0 is sent as "5", and any failure while converting also falls back to
            // "5".
            if(this.radius == 0){
                hashMapSendFilters.put("radius", "5");
            }
            else
            {
                if(unit_measurement.equalsIgnoreCase("metric")){
                    // Metric bar values are divided by 1.6 and rounded before sending: 160 on the
                    // bar becomes "100", and 1600 becomes "1000".
                    int metricval = (int) Math.round(this.radius / 1.6);
                    hashMapSendFilters.put("radius", String.valueOf(metricval));
                }
                else
                {
                    hashMapSendFilters.put("radius", String.valueOf(this.radius));
                }

            }


        }catch (Exception e){
            hashMapSendFilters.put("radius", "5");
        }


        hashMapSendFilters.put("min-age", String.valueOf(this.minAge));
        hashMapSendFilters.put("max-age", String.valueOf(this.maxAge));

        if(sw_male.isChecked())
        {
            hashMapSendFilters.put("male", "1");

        }
        if(sw_female.isChecked())
        {
            hashMapSendFilters.put("female", "1");
        }

        // When a saved-location switch is on, its coordinates replace lat and lon here, before the
        // lines below send them.
        ArrayList<SearchLocationModel> searchLocationModelArrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
        if(searchLocationModelArrayList != null && searchLocationModelArrayList.size() > 0){
            checkForLocationSelectCheck(searchLocationModelArrayList);
        }
        // A lat of "0" means nothing was chosen on this screen, so the cached coordinates are
        // sent. The lon choice below tests lat as well, so both values come from the same source.
        if(lat.equalsIgnoreCase("0")){
            hashMapSendFilters.put("lat", ModelManager.getInstance().getCacheManager().getLat());
        }else{
            hashMapSendFilters.put("lat", lat);
        }

        if(lat.equalsIgnoreCase("0")){
            hashMapSendFilters.put("lon", ModelManager.getInstance().getCacheManager().getLon());
        }else{
            hashMapSendFilters.put("lon", lon);
        }

        // Only the first switch that is on, in this order, is recorded. Saved locations send their
        // city and uid, "other" sends cityToSend from the picker or geocoder, and GPS sends
        // neither. The "location" key stays in the cached map but is left out of the query string.
        if(sw_gps.isChecked()){
            hashMapSendFilters.put("location", "gps");
        }else if(sw_locationone.isChecked()){
            cityToSend = searchLocationModelArrayList.get(0).getCity();
            hashMapSendFilters.put("location", "one");
            hashMapSendFilters.put("city", cityToSend);
            hashMapSendFilters.put("user_location", searchLocationModelArrayList.get(0).getUid());
        }else if(sw_locationtwo.isChecked()){
            cityToSend = searchLocationModelArrayList.get(1).getCity();
            hashMapSendFilters.put("location", "two");
            hashMapSendFilters.put("city", cityToSend);
            hashMapSendFilters.put("user_location", searchLocationModelArrayList.get(1).getUid());
        }else if(sw_location_three.isChecked()){
            cityToSend = searchLocationModelArrayList.get(2).getCity();
            hashMapSendFilters.put("location", "three");
            hashMapSendFilters.put("city", cityToSend);
            hashMapSendFilters.put("user_location", searchLocationModelArrayList.get(2).getUid());
        }else if(sw_location_other.isChecked()){
            hashMapSendFilters.put("location", "other");
            hashMapSendFilters.put("city", cityToSend);
        }

        if(isUpdateForSend){
            String makeStringToHit = makeParamString(hashMapSendFilters);
            ModelManager.getInstance().getCacheManager().setSeekingSearchString(makeStringToHit);
        }
        ModelManager.getInstance().getCacheManager().setHashMapSeekingFilters(hashMapSendFilters);
    }

    /**
     * Joins entries as key=value pairs separated by '&' in HashMap iteration order, skipping the
     * "location" key and entries with null values. The first kept entry starts the string without
     * '&': radius=100, location=gps and min-age=18 yield "radius=100&min-age=18", or the same
     * pairs in another order. An empty map gives an empty string.
     */
    private String makeParamString(HashMap<String, String> hashMapSendFilters){
        String paramString = "";
        for (Map.Entry entry : hashMapSendFilters.entrySet()) {
            if(paramString.isEmpty()){
                if(  entry.getValue() instanceof String) {
                    if(!entry.getKey().toString().equalsIgnoreCase("location")){
                        paramString = entry.getKey().toString()+"="+entry.getValue().toString();
                    }

                }
            }else{
                if( entry.getValue() instanceof String) {
                    if(!entry.getKey().toString().equalsIgnoreCase("location")){
                        paramString  = paramString+"&"+entry.getKey().toString()+"="+entry.getValue().toString();
                    }

                }
            }


        }
        return paramString;
    }


    /**
     * Copies the coordinates of the saved location whose switch is on into lat and lon; with GPS
     * or "other" on they are left unchanged.
     */
    private void checkForLocationSelectCheck(ArrayList<SearchLocationModel> searchLocationModelArrayList){
        if(sw_locationone.isChecked()){
            lat = searchLocationModelArrayList.get(0).getLat();
            lon = searchLocationModelArrayList.get(0).getLon();
        }else if(sw_locationtwo.isChecked()){
            lat = searchLocationModelArrayList.get(1).getLat();
            lon = searchLocationModelArrayList.get(1).getLon();
        }else if(sw_location_three.isChecked()){
            lat = searchLocationModelArrayList.get(2).getLat();
            lon = searchLocationModelArrayList.get(2).getLon();
        }
    }



    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.sw_gps:
                if(isChecked){

                    setSelectedUnselectedFont(true, tv_gps);
                    setCheckedSwapForLocation("gps");
                    // Each time GPS is turned on, the current position is read into lat, lon and
                    // cityToSend.
                    setLatLonCurrent();
                }else{
                    setSelectedUnselectedFont(false, tv_gps);
                    // When GPS is turned off because location two, three or "other" was chosen,
                    // this return stops the fallback below from checking location one and
                    // overriding that choice.
                    if(sw_locationtwo.isChecked() || sw_location_three.isChecked() || sw_location_other.isChecked()){
                        return;
                    }
                    setCheckedFirstLocationOrOtherIfNoGps();
                }

                break;

            case R.id.sw_location_other:
                if(isChecked){
                    // The row reappears only if a city was picked earlier; the picker then opens,
                    // and onActivityResult decides whether "other" stays on.
                    if(!tv_selected_location.getText().toString().isEmpty()){
                        lay_selected_location.setVisibility(View.VISIBLE);
                    }

                    setSelectedUnselectedFont(true, tv_other_loc);
                    setCheckedSwapForLocation("other");
                    redirectToLocation();
                }else{
                    // Turning "other" off hides the row but keeps its label text and the lat and
                    // lon fields.
                    otherLocationOpenStatus = "2";
                    setSelectedUnselectedFont(false, tv_other_loc);
                    getAllFalseTheGpsTrue();
                    lay_selected_location.setVisibility(View.GONE);
                }

                break;

            case R.id.sw_location_three:
                if(isChecked){
                    setSelectedUnselectedFont(true, tv_third_loc);
                    setCheckedSwapForLocation("three");
                }else{
                    setSelectedUnselectedFont(false, tv_third_loc);
                    getAllFalseTheGpsTrue();
                }

                break;

            case R.id.sw_locationtwo:
                if(isChecked){
                    setSelectedUnselectedFont(true, tv_sec_loc);
                    setCheckedSwapForLocation("two");
                }else{
                    setSelectedUnselectedFont(false, tv_sec_loc);
                    getAllFalseTheGpsTrue();
                }

                break;

            case R.id.sw_locationone:
                if(isChecked){
                    setSelectedUnselectedFont(true, tv_first_loc);
                    setCheckedSwapForLocation("one");
                }else{
                    setSelectedUnselectedFont(false, tv_first_loc);
                    getAllFalseTheGpsTrue();
                }

                break;


            // Gender switches only change their label's face; their state is read when the filter
            // map is filled.
            case R.id.sw_male:
                if(isChecked){
                    setSelectedUnselectedFont(true, tv_male);
                }else{
                    setSelectedUnselectedFont(false, tv_male);
                }
                break;

            case R.id.sw_female:
                if(isChecked){
                    setSelectedUnselectedFont(true, tv_female);
                }else{
                    setSelectedUnselectedFont(false, tv_female);
                }
                break;

        }
    }


    /**
     * Opens the location picker with request code 2 unless otherLocationOpenStatus is "1". The yes
     * extra tells the picker whether a city is already shown, and if so the current label is
     * passed as location.
     */
    private void redirectToLocation(){
        if(!otherLocationOpenStatus.equalsIgnoreCase("1")){
            otherLocationOpenStatus = "2";
            Intent intent = new Intent(mContext, GeneralChinaLocationReturnActivity.class);
            if(CommonUtility.isEmpty(tv_selected_location.getText().toString())){
                intent.putExtra("yes", false);
            }else{
                intent.putExtra("yes", true);
                intent.putExtra("location", tv_selected_location.getText().toString());
            }
            startActivityForResult(intent,2);
        }
    }


    /**
     * Runs when GPS is turned off with none of location two, three or "other" on. It picks the first saved
     * location, or "other" when no locations are saved.
     */
    private void setCheckedFirstLocationOrOtherIfNoGps(){
        ArrayList<SearchLocationModel> searchLocationModelArrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
        if(searchLocationModelArrayList.size() == 0){
            // Turning "other" on here also opens the picker through its listener.
            sw_location_other.setChecked(true);
        }else{
            sw_locationone.setChecked(true);
        }
    }





    /**
     * Runs after a location switch goes off; when none of the four location switches is on, it
     * turns GPS on, which in turn reads the current position.
     */
    private void getAllFalseTheGpsTrue(){
        if(!sw_locationone.isChecked() && !sw_locationtwo.isChecked() && !sw_location_three.isChecked() && !sw_location_other.isChecked()){
            sw_gps.setChecked(true);
        }
    }






    /**
     * Turns the named switch on and the other four off; any value other than gps, one, two or
     * three selects "other". For a location, the triggering switch is already on, so the cleared
     * switches' listeners find it on and leave GPS alone. For GPS, their fallback re-checks a GPS
     * switch that is already on, which fires nothing.
     */
    private void setCheckedSwapForLocation(String active){

        if(active.equalsIgnoreCase("gps")){
            sw_gps.setChecked(true);
            sw_location_other.setChecked(false);
            sw_locationone.setChecked(false);
            sw_locationtwo.setChecked(false);
            sw_location_three.setChecked(false);
        }else if(active.equalsIgnoreCase("one")){
            sw_gps.setChecked(false);
            sw_location_other.setChecked(false);
            sw_locationone.setChecked(true);
            sw_locationtwo.setChecked(false);
            sw_location_three.setChecked(false);
        }else if(active.equalsIgnoreCase("two")){
            sw_gps.setChecked(false);
            sw_location_other.setChecked(false);
            sw_locationone.setChecked(false);
            sw_locationtwo.setChecked(true);
            sw_location_three.setChecked(false);
        }else if(active.equalsIgnoreCase("three")){
            sw_gps.setChecked(false);
            sw_location_other.setChecked(false);
            sw_locationone.setChecked(false);
            sw_locationtwo.setChecked(false);
            sw_location_three.setChecked(true);
        }
        else{
            sw_gps.setChecked(false);
            sw_location_other.setChecked(true);
            sw_locationone.setChecked(false);
            sw_locationtwo.setChecked(false);
            sw_location_three.setChecked(false);
        }
    }


    /**
     * Semibold marks a label whose switch is on and regular one whose switch is off; initFonts
     * must have run first.
     */
    private void setSelectedUnselectedFont(boolean isSelected, TextView textView){
        if(isSelected){
            textView.setTypeface(semiboldFont);
        }
        else {
            textView.setTypeface(normalFont);
        }
    }


    /**
     * Reverse-geocodes one result with a UK locale and stores its locality in cityToSend, or its
     * feature name when the locality is null or empty. With no result or an IOException,
     * cityToSend keeps its previous value.
     */
    public void getAddress(Context ctx,  double massLati, double massLongi) {
        try {
            Geocoder coder = new Geocoder(ctx, Locale.UK);
            List<Address> addresses;

            addresses = coder.getFromLocation(massLati, massLongi, 1);
            if (addresses != null && addresses.size() > 0) {
                Address mainAddress = addresses.get(0);
                cityToSend = mainAddress.getLocality();
                try {
                    if (cityToSend == null) {
                        cityToSend = mainAddress.getFeatureName();
                    } else if (cityToSend.isEmpty()) {
                        cityToSend = mainAddress.getFeatureName();
                    }
                }catch (Exception e){
                    cityToSend = "";
                }
            }
        } catch (IOException ex) {

        }
    }


    /**
     * Created anew on each setLatLonCurrent call that gets past the provider and permission
     * checks.
     */
    private GPSTrackerNew gps;

    /**
     * Refreshes lat, lon and cityToSend from the device when GPS is selected. If neither the GPS
     * nor the network provider is enabled, or neither location permission is granted, the fields
     * stay unchanged. fillMapWithSelectedOptions may then fall back to the cached coordinates.
     */
    private void setLatLonCurrent(){
        LocationManager locationManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if(!gps_enabled && !network_enabled) {

        }
        else
        {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            gps = new GPSTrackerNew(mContext);
            // without a usable fix, fall back to a fixed default position
            if(gps.canGetLocation()){
                double latitude = gps.getLatitude();
                double longitude = gps.getLongitude();
                lat = String.valueOf(latitude);
                lon = String.valueOf(longitude);
                getAddress(mContext, latitude, longitude);
                // String.valueOf(0.0) is "0.0", so a zero latitude counts as no fix and the fixed
                // default coordinates are used.
                if(lat.equalsIgnoreCase("0.0")){
                    lat = "39.8817";
                    lon = "116.412";
                }

            }else{
                lat = "39.8817";
                lon = "116.412";

            }
        }
    }


}
