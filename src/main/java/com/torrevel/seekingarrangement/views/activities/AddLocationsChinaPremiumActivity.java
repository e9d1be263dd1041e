/*
 * Lets the user view and manage up to three search locations shown as three rows. On start it
 * requests the saved locations, and when an EventBus event reports them, setLocations shows one
 * row per entry in the cache manager's list. Tapping a row's text opens
 * GeneralChinaLocationReturnActivity, and the picked place returns through onActivityResult into
 * fields that saveLocation sends as a POST for a new slot or a PUT for an existing one. Remove and
 * set-as-primary taps go through setPrimary. A static date-picker fragment shares the static
 * context and date label to save a birthday.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SearchLocationModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.models.UserProfileCommonModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PremiumLocationsManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddLocationsChinaPremiumActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Static so the nested static DatePickerFragmentTwo and the static callAPI can reach it; it
	 * points at the most recently created instance, and onDestroy clears it only if it still
	 * points at the one being destroyed.
	 */
	private static Context mContext;
	private PremiumLocationsManager premiumLocationsManager;

	private RelativeLayout parent;

	private RelativeLayout selection_location, selection_location_two, selection_location_three;
	private RelativeLayout bt_add_one,bt_add_two;

	private TextView tv_setasprimary_two, tv_setasprimary_three;
	private TextView auto_source_places_one, auto_source_places_two, auto_source_places_three;
	private TextView tv_remove_loc_two,tv_remove_loc_three;
	private View viewthree;

	private double latitude = 0.0;
	private double longitude = 0.0;

	private String city = "", country = "",region = "",zip = "";
	/**
	 * Index of the row whose place picker was last opened: 0, 1 or 2, or -1 before any tap;
	 * saveLocation uses it to choose between updating an existing entry and adding a new one.
	 */
	private int whichAutoCompleteFilled = -1;
	/**
	 * Copied from the cached metadata; only the value 1 lets the tv_multipleloca branch of onClick
	 * reveal extra rows.
	 */
	private int is_premium = 0;
	private MetaDataModel metaDataModel;
	private ImageButton backButton;
	private View view;
	private String primaryLocationName = "";
	/**
	 * Set by the location-changed events and by key 124; when true, onBackPressed returns result
	 * code 4 with the age and primary location name instead of RESULT_CANCELED.
	 */
	private boolean isAct = false;
	private static TextView tv_selectdate;

	/**
	 * Static, written by the date picker as a whole number of years and read by onBackPressed; it
	 * holds the literal "Age" until a date is picked.
	 */
	private static String age = "Age";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_china_add_locations_premium);

		init();
		callWebForLocations();

	}

	private void removeFocus() {
		getWindow().getDecorView().clearFocus();
	}

	/**
	 * Requests the profile's locations with the uid stored in preferences; no row is updated here,
	 * since the rows are redrawn only when onEvent receives key 102.
	 */
	private void callWebForLocations() {
		if (CommonUtility.isNetworkAvailable(mContext)) {
			String profileId = SAPreferences.readString(mContext, "uid");
			premiumLocationsManager.getLocationSearch(mContext,profileId);
		} else {
			CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
		}
	}

	/**
	 * Shows the cached dob profile value in the date label; any failure, such as a missing cache
	 * or value, is swallowed and leaves the label as laid out.
	 */
	private void getUpdateAgeCount() {
		try {
			HashMap<String, UserProfileCommonModel> profileModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
			if(profileModel.containsKey("dob")){
				UserProfileCommonModel commonModel = profileModel.get("dob");
				tv_selectdate.setText(commonModel.getValue().trim());
			}

		}catch (Exception e){

		}
	}

	/**
	 * Must run after setContentView, because every lookup here reads the inflated layout, and
	 * setOnClicks must come after the lookups so the views it wires are not null.
	 */
	private void init() {
		mContext = this;
		premiumLocationsManager = ModelManager.getInstance().getPremiumLocationsManager();

		metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
		if(metaDataModel!=null){
			is_premium = metaDataModel.getIs_premium();
		}

		viewthree = findViewById(R.id.viewthree);
		view = (View) findViewById(R.id.view);
		auto_source_places_one = findViewById(R.id.auto_source_places_one);
		auto_source_places_two = findViewById(R.id.auto_source_places_two);
		auto_source_places_three = findViewById(R.id.auto_source_places_three);

		selection_location = findViewById(R.id.selection_location);
		selection_location_two = findViewById(R.id.selection_location_two);
		selection_location_three = findViewById(R.id.selection_location_three);

		tv_setasprimary_two = findViewById(R.id.tv_setasprimary_two);
		tv_setasprimary_three = findViewById(R.id.tv_setasprimary_three);
		tv_selectdate = findViewById(R.id.tv_selectdate);

		tv_remove_loc_two  = findViewById(R.id.tv_remove_loc_two);
		tv_remove_loc_three = findViewById(R.id.tv_remove_loc_three);

		bt_add_one = findViewById(R.id.bt_add_one);
		bt_add_two = findViewById(R.id.bt_add_two);

		backButton = findViewById(R.id.image_button_back);
		parent = findViewById(R.id.parent);


		
		setOnClicks();
		getUpdateAgeCount();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered only while the screen is resumed, so events posted while it is paused are not
		// delivered here; onPause unregisters to keep the calls paired.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static fields may already belong to a newer instance; clearing them only when they
		// still point at this one keeps that instance working.
		if (mContext == this) {
			mContext = null;
			tv_selectdate = null;
		}
	}

	@Subscribe
	public void onEvent(EventBean eventbus) {
		// Every event dismisses the progress dialog first, whatever its key, including keys not
		// handled below.
		CommonUtility.dismissProgressDialog();
		int status_key = eventbus.getKey();
		switch (status_key) {
			case 102:
				setLocations();
				break;
			// These four keys report a changed location: the event's fragment tag becomes the
			// primary name to return, and the list is requested again so the rows can be redrawn.
			case 8111:
			case 8113:
			case 8115:
			case 8117:
				isAct = true;
				primaryLocationName = eventbus.getTagFragment();
				callWebForLocations();
				break;

			case 124:
				isAct = true;
				onBackPressed();
				break;
			// Shows the server's message, then clears the city, region, country and zip kept from
			// the last pick.
			case 8118:
				CommonUtility.showalert(mContext, eventbus.getResponse(), eventbus.getTagFragment());
				reset();
				break;
			case 103:
				selection_location.setVisibility(View.VISIBLE);
				selection_location_two.setVisibility(View.GONE);
				selection_location_three.setVisibility(View.GONE);
				break;
		}
		// Checked after every event, handled or not: when the cache flags new terms, the user is
		// sent to the consent screen.
		if(ModelManager.getInstance().getCacheManager().isIs_new_tc()){
			CommonUtility.redirecttoEuActiveConsent(mContext,false);

		}
	}

	private void reset() {
		city = "";
		country = "";
		region = "";
		zip = "";
		
	}

	/**
	 * Redraws the rows from the cached list. Example: with two entries, rows one and two show
	 * their names and row three stays hidden; a list of more than three entries matches no case,
	 * so only the add buttons are updated.
	 */
	private void setLocations() {
		ArrayList<SearchLocationModel> arrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
		int len = arrayList.size();
		switch (len){
			case 0:
				selection_location.setVisibility(View.VISIBLE);
				selection_location_two.setVisibility(View.GONE);
				selection_location_three.setVisibility(View.GONE);
				break;
			case 1:
				bt_add_one.setVisibility(View.VISIBLE);
				selection_location.setVisibility(View.VISIBLE);
				auto_source_places_one.setText(arrayList.get(0).getName());
				selection_location_two.setVisibility(View.GONE);
				selection_location_three.setVisibility(View.GONE);
				break;
			case 2:
				selection_location.setVisibility(View.VISIBLE);
				auto_source_places_one.setText(arrayList.get(0).getName());
				selection_location_two.setVisibility(View.VISIBLE);
				viewthree.setVisibility(View.VISIBLE);
				auto_source_places_two.setText(arrayList.get(1).getName());
				selection_location_three.setVisibility(View.GONE);
				break;
			case 3:
				bt_add_two.setVisibility(View.GONE);
				bt_add_one.setVisibility(View.GONE);
				selection_location.setVisibility(View.VISIBLE);
				auto_source_places_one.setText(arrayList.get(0).getName());
				selection_location_two.setVisibility(View.VISIBLE);
				view.setVisibility(View.VISIBLE);
				viewthree.setVisibility(View.VISIBLE);
				auto_source_places_two.setText(arrayList.get(1).getName());
				selection_location_three.setVisibility(View.VISIBLE);
				auto_source_places_three.setText(arrayList.get(2).getName());
				break;
		}
		showAddButtonOnLocationsAdded();

	}

	/**
	 * At most one add button shows: one entry shows the button that opens row two, two entries
	 * show the one for row three, and zero or three entries show neither.
	 */
	private void showAddButtonOnLocationsAdded() {
		ArrayList<SearchLocationModel> arrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
		int len = arrayList.size();
		switch (len){
			case 0:
			case 3:
				bt_add_one.setVisibility(View.GONE);
				bt_add_two.setVisibility(View.GONE);
				break;
			case 1:
				bt_add_one.setVisibility(View.VISIBLE);
				bt_add_two.setVisibility(View.GONE);
				break;
			case 2:
				bt_add_one.setVisibility(View.GONE);
				bt_add_two.setVisibility(View.VISIBLE);
				break;
		}
	}

	private void setOnClicks() {
		backButton.setOnClickListener(this);

		bt_add_one.setOnClickListener(this);
		bt_add_two.setOnClickListener(this);

		tv_remove_loc_three.setOnClickListener(this);
		tv_remove_loc_two.setOnClickListener(this);

		tv_setasprimary_two.setOnClickListener(this);
		tv_setasprimary_three.setOnClickListener(this);

		auto_source_places_one.setOnClickListener(this);
		auto_source_places_two.setOnClickListener(this);
		auto_source_places_three.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {


			// Reveals an empty second row; nothing is saved until a place is picked for it.
			case R.id.bt_add_one:
				selection_location_two.setVisibility(View.VISIBLE);
				auto_source_places_two.setText("");
				view.setVisibility(View.VISIBLE);
				break;

			case R.id.bt_add_two:
				selection_location_three.setVisibility(View.VISIBLE);
				auto_source_places_three.setText("");
				viewthree.setVisibility(View.VISIBLE);
				break;
			// Request code 2 is the one onActivityResult handles; whichAutoCompleteFilled records
			// which row the result belongs to.
			case R.id.auto_source_places_one:
				whichAutoCompleteFilled = 0;
				Intent intent2 = new Intent(mContext,GeneralChinaLocationReturnActivity.class);
				startActivityForResult(intent2, 2);
				break;

			case R.id.auto_source_places_two:
				whichAutoCompleteFilled = 1;
				Intent intent21 = new Intent(mContext,GeneralChinaLocationReturnActivity.class);
				startActivityForResult(intent21, 2);
				break;

			case R.id.auto_source_places_three:
				whichAutoCompleteFilled = 2;
				Intent intent211 = new Intent(mContext,GeneralChinaLocationReturnActivity.class);
				startActivityForResult(intent211, 2);
				break;

			case R.id.image_button_back:
				onBackPressed();
				break;
			// Acts only for premium users with at least one location; with three or more it shows
			// the maximum-reached warning instead of a new row.
			case R.id.tv_multipleloca:
				if(is_premium==1) {
					ArrayList<SearchLocationModel> arrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
					if(arrayList!=null && !arrayList.isEmpty()) {
						if (arrayList.size() == 1) {
							selection_location_two.setVisibility(View.VISIBLE);
							auto_source_places_two.setText("");
							view.setVisibility(View.VISIBLE);
						}else if (arrayList.size() == 2) {
							selection_location_three.setVisibility(View.VISIBLE);
							auto_source_places_three.setText("");
							viewthree.setVisibility(View.VISIBLE);
						}else{
							CommonUtility.showalert(mContext, getString(R.string.warning), getString(R.string.maxlocadded));
						}
					}
				}
				break;

			// Row two shows list entry 1, so removal runs only when that entry exists;
			// setPrimary's index 0 maps to list position 1.
			case R.id.tv_remove_loc_two:
				ArrayList<SearchLocationModel> arrayList2 = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
				if(arrayList2.size()>1){
					setPrimary(false,0);
				}
				break;
			// Row three shows list entry 2, so removal runs only when the list has a third entry;
			// index 1 maps to list position 2.
			case R.id.tv_remove_loc_three:
				ArrayList<SearchLocationModel> arrayList3 = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
				if(arrayList3.size()>2){
					setPrimary(false,1);
				}
				break;
			// Same mapping as removal: row two is list position 1 and row three is position 2,
			// passed as 0 and 1.
			case R.id.tv_setasprimary_two:
				ArrayList<SearchLocationModel> arrayList4 = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
				if(arrayList4.size()>1){
					setPrimary(true,0);
				}
				break;
			case R.id.tv_setasprimary_three:
				ArrayList<SearchLocationModel> arrayList5 = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
				if(arrayList5.size()>2){
					setPrimary(true,1);
				}
				break;


		}
	}

	/**
	 * isPrimary chooses between deleting a location and marking it primary; i is 0 for list
	 * position 1 and any other value for position 2. Both requests send the location uid with the
	 * profile uid, and no result is read here.
	 */
	private void setPrimary(boolean isPrimary, int i) {
		removeFocus();
		String uid = SAPreferences.readString(mContext, "uid");
		ArrayList<SearchLocationModel> arrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
		int len = arrayList.size();
		if(!isPrimary) {
			if(len>0) {
				// The dialog is shown only when online. The offline branch shows only a
				// snackbar.
				if (CommonUtility.isNetworkAvailable(mContext)) CommonUtility.showProgressDialog(mContext);
				// Callers in onClick have already checked that the list reaches position 1 or 2
				// before this runs.
				if(i==0){
					String locationUid = arrayList.get(1).getUid();
					if (CommonUtility.isNetworkAvailable(mContext)) {
						premiumLocationsManager.deleteLocation(mContext,locationUid,uid);

					} else {
						CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
					}
				}else{
					String locationUid = arrayList.get(2).getUid();
					if (CommonUtility.isNetworkAvailable(mContext)) {
						premiumLocationsManager.deleteLocation(mContext,locationUid, uid);

					} else {
						CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
					}
				}
			}
		}else{
			if(len>0) {
				if (CommonUtility.isNetworkAvailable(mContext)) CommonUtility.showProgressDialog(mContext);
				if(i==0){
					String locationUid = arrayList.get(1).getUid();
					if (CommonUtility.isNetworkAvailable(mContext)) {
						premiumLocationsManager.setLocationAsPrimary(mContext,locationUid, uid);

					} else {
						CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
					}
				}else{
					String locationUid = arrayList.get(2).getUid();
					if (CommonUtility.isNetworkAvailable(mContext)) {
						premiumLocationsManager.setLocationAsPrimary(mContext,locationUid, uid);

					} else {
						CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
					}
				}
			}
		}

	}



	/**
	 * Uses POST for a row beyond the current list and PUT with the entry's uid for a row that
	 * exists. Example: with two saved entries, a pick on row index 1 sends PUT for entry 1's uid,
	 * and a pick on index 2 sends POST with an empty uid. Index values with no branch, such as -1,
	 * send nothing.
	 */
	private void saveLocation() {
		String uid = SAPreferences.readString(mContext, "uid");
		ArrayList<SearchLocationModel> arrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
		int len = arrayList.size();
		switch (len){
			case 0:
				callAPI("POST", "", uid);
				break;
			case 1:
				if(whichAutoCompleteFilled==0) {
					callAPI("PUT", arrayList.get(0).getUid(), uid);
				}else if(whichAutoCompleteFilled==1){
					callAPI("POST", "", uid);
				}
				break;
			case 2:
				if(whichAutoCompleteFilled==0){
					callAPI("PUT", arrayList.get(0).getUid(), uid);
				}else if(whichAutoCompleteFilled==1){
					callAPI("PUT", arrayList.get(1).getUid(), uid);
				}else if(whichAutoCompleteFilled==2){
					callAPI("POST", "", uid);
				}
				break;
			case 3:
				if(whichAutoCompleteFilled==0){
					callAPI("PUT", arrayList.get(0).getUid(), uid);
				}else if(whichAutoCompleteFilled==1){
					callAPI("PUT", arrayList.get(1).getUid(), uid);
				}else if(whichAutoCompleteFilled==2){
					callAPI("PUT", arrayList.get(2).getUid(), uid);
				}
				break;
		}

	}

	/**
	 * Sends the last picked place; lat and lon are sent as strings, and zip is only ever assigned
	 * an empty string in this class.
	 */
	private void callAPI(String method, String locationUid, String profileId) {
		CommonUtility.hideSoftKeyboard(mContext, parent);
		HashMap<String, Object> locationUpdationMap = new HashMap<>();
		try {
			
			locationUpdationMap.put("lat",String.valueOf(latitude));
			locationUpdationMap.put("lon",String.valueOf(longitude));
			locationUpdationMap.put("city",city);
			locationUpdationMap.put("region",region);
			locationUpdationMap.put("country",country);
			locationUpdationMap.put("zip",zip);
			
			
			if (CommonUtility.isNetworkAvailable(mContext)) {
				CommonUtility.showProgressDialog(mContext);
				// An empty stored uid skips the request.
				if(!CommonUtility.isEmpty(profileId)) {
					premiumLocationsManager.addNewLocation(mContext, method, profileId, locationUid, locationUpdationMap);
				}
			} else {
				CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}


	@Override
	public void onBackPressed() {
		// After a location change or a key-124 event the caller gets result code 4 with the age
		// and primary location extras; otherwise it gets RESULT_CANCELED.
		if(isAct){
			Intent output = new Intent();
			output.putExtra("age", age);
			output.putExtra("primary_loc", primaryLocationName);
			setResult(4, output);
			finish();
		}else{
			setResult(RESULT_CANCELED);
			finish();
		}
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Handles only request code 2 and only when the picker sets the yes extra; lat and lon
		// arrive as strings and are parsed before saving.
		if (requestCode == 2) {
			boolean fromActivity = data.getBooleanExtra("yes", false);
			if (fromActivity) {
				city = data.getStringExtra("city");
				region = data.getStringExtra("region");
				country = data.getStringExtra("country");
				String latA = data.getStringExtra("lat");
				String lonA = data.getStringExtra("lon");
				latitude = Double.parseDouble(latA);
				longitude = Double.parseDouble(lonA);
				saveLocation();
			}
		}
	}

	/** Date Pickers**/
	public static class DatePickerFragmentTwo extends DialogFragment implements DatePickerDialog.OnDateSetListener {

		/**
		 * The dialog starts on today's date, while the latest selectable date is set to today
		 * minus 5108 days.
		 */
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			DatePickerDialog dpd = new DatePickerDialog(getActivity(), R.style.DialogTheme, this, year, month, day);
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DAY_OF_YEAR, -5108);
			long defaultStartDate = calendar.getTimeInMillis();
			dpd.getDatePicker().setMaxDate(defaultStartDate);
			return dpd;
		}

		/**
		 * Each part of the date goes through getOrgId and is sent as its option id when a match
		 * exists, or as the raw text otherwise; the label shows month name, day and year, and the
		 * age becomes the year difference minus one. Example: a difference of 30 from getDiffYears
		 * stores age "29".
		 */
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			String monthName = Constants.MONTHS[month];
			String dayStr = String.valueOf(day);
			String yearStr = String.valueOf(year);


			HashMap<String, Object> map2 = new HashMap<>();

			try {
				dayStr = getOrgId("birthday_day", dayStr);
				map2.put("birthday_day", dayStr);
				monthName = getOrgId("birthday_month", monthName);
				map2.put("birthday_month", monthName);
				yearStr = getOrgId("birthday_year", yearStr);
				map2.put("birthday_year", yearStr);

			} catch (Exception e) {
				e.printStackTrace();
			}

			GregorianCalendar cal = new GregorianCalendar(year, month, day);
			Date str = cal.getTime();
			int yearr = CommonUtility.getDiffYears(str);

			String strVal = "";

			String lang = Locale.getDefault().toString();

			if (lang.contains("zh_CN") || lang.contains("zh_HK") || lang.contains("zh_TW")) {
				strVal = Constants.MONTHS[month];
			} else {
				strVal = Constants.MONTHS[month];
			}

			// Uses the static label, so it updates whichever activity instance last assigned it.
			tv_selectdate.setText(strVal + " " + day + ", " + year);
			yearr = yearr - 1;
			age = yearr+"";
			callAPI(map2);
		}

	}

	/**
	 * Scans every cached profile attribute; for the list whose key equals search ignoring case,
	 * returns the id of the first option whose value matches, otherwise returns the value
	 * unchanged. Example: searching birthday_day for "7" returns the id of an option whose value
	 * is "7".
	 */
	private static String getOrgId(String search, String value) {

		for (Map.Entry entry : ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().entrySet()) {
			ArrayList<SelectOptionsBean> val = (ArrayList<SelectOptionsBean>) entry.getValue();
			String key = entry.getKey().toString();

			if (key.equalsIgnoreCase(search)) {
				for (int j = 0; j < val.size(); j++) {
					if (val.get(j).getValue().equalsIgnoreCase(value)) {
						value = val.get(j).getId();
						break;
					}
				}
			}
		}
		return value;

	}

	/**
	 * Static so the date fragment can call it; it reads the static context, and sends nothing,
	 * with no message, when offline or when no uid is stored.
	 */
	private static void callAPI(HashMap<String, Object> map) {
		UserProfileManager userProfileManager = ModelManager.getInstance().getUserProfileManager();

		if (CommonUtility.isNetworkAvailable(mContext)) {
			String profileId = SAPreferences.readString(mContext, "uid");
			if (!CommonUtility.isEmpty(profileId)) {
				CommonUtility.showProgressDialog(mContext);
				userProfileManager.saveUserProfileEditedAttributes(profileId, map, "userProfile");

			}
		}
	}

}
