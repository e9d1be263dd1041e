/*
 * Runs the first profile step, where the user gives a birthday and a location. Each pick is stored
 * as an entry in the static hashMapLocalOptions: three birthday entries from setDateCall and a "0"
 * entry once a location comes back from GeneralChinaLocationReturnActivity. returnSize dims the
 * continue button until four entries exist. On continue, getIdKeyServerAttr turns those entries
 * into attribute ids in inputBody. The location fields are then added, and
 * ipcfManager.saveIPCFLocation sends the result. Many views are static, so they are shared across
 * instances; onDestroyView releases them only for the instance that bound them last.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.activities.GeneralChinaLocationReturnActivity;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class IPCFStepOneFrag extends BaseFragment implements View.OnClickListener {


    private AutoCompleteTextView auto_source_places;
    private ImageView ib_clear_one;
    private TextView tv_getstarted;
    /**
     * Static, so the static helper returnSize and any later instance reach the same widgets; init
     * rebinds them on each view creation.
     */
    private static TextView tv_selected_dob,tv_selected_location;
    private TextView tv_birdaytext, tv_birthday, tv_location,tv_autolocate;
    private static RelativeLayout after_selection_dob;
    private RelativeLayout lay_pin;
    private static RelativeLayout after_selection_location;
    /**
     * parent is also the anchor for snackbars and keyboard hiding, and onDestroyView compares it
     * with getView() to decide whether to clear these statics.
     */
    private static RelativeLayout parent, rl_datepicker,selection_location,selection_dob,rl_location_china,selection_china_location;
    private static Button bt_continue;
    private ImageView iv_pin, iv_pin_line;
    private String currentAddress = "";
    /**
     * Filled from the location activity's result and sent as separate fields when no placeId is
     * set; region falls back to city on continue.
     */
    private String city = "", country = "", region= "", zip = "";
    /**
     * Static and cleared to "" whenever a location result arrives; when it is non-empty, continue
     * sends only place_id instead of coordinates and address parts.
     */
    private static String placeId = "";
    private static TextView tv_selectdate,tv_selection_china;
    private ProgressBar pb_location;
    private IPCFManager ipcfManager;
    /**
     * Keyed by profile attribute name (birthday_day, birthday_month, birthday_year) plus "0" for
     * the location. Putting an existing key again replaces its value and does not grow the map, so
     * re-picking a date or location keeps the count at four.
     */
    private static HashMap<String, String> hashMapLocalOptions;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Rebuilt from scratch on each getIdKeyServerAttr call, so values from an earlier continue tap
     * never carry over.
     */
    private HashMap<String, Object> inputBody;
    private double latitude,longitude;
    /**
     * Decides whether picking a date reveals the China location row or the general one; init
     * overwrites the "US" default with "China" on every view creation.
     */
    private static String ipCountry="US";
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_CODE=1;

    public IPCFStepOneFrag() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_profile_step_two, container, false);
        init(view);
        // Publishes this instance through the shared CommonUtility.mFrag field so other code can
        // reach it.
        CommonUtility.mFrag = this;

        return view;
    }


    private void init(View view) {
        ipCountry = "China";
        // Each new view starts with an empty options map, so a recreated fragment must collect all
        // four values again.
        hashMapLocalOptions = new HashMap<String, String>();
        ipcfManager = ModelManager.getInstance().getIpcfManager();
        auto_source_places=view.findViewById(R.id.auto_source_places);
        bt_continue = view.findViewById(R.id.bt_continue);
        parent = view.findViewById(R.id.parent);
        lay_pin = view.findViewById(R.id.lay_pin);
        rl_datepicker=view.findViewById(R.id.rl_datepicker);
        after_selection_dob=view.findViewById(R.id.after_selection_dob);
        after_selection_location=view.findViewById(R.id.after_selection_location);
        selection_dob=view.findViewById(R.id.selection_dob);
        selection_location=view.findViewById(R.id.selection_location);
        tv_selected_dob = view.findViewById(R.id.tv_selected_dob);
        tv_selected_location= view.findViewById(R.id.tv_selected_location);
        ib_clear_one=view.findViewById(R.id.ib_clear_one);
        selection_china_location=view.findViewById(R.id.selection_china_location);
        rl_location_china=view.findViewById(R.id.rl_location_china);
        tv_selectdate = view.findViewById(R.id.tv_selectdate);
        iv_pin = view.findViewById(R.id.iv_pin);
        iv_pin_line = view.findViewById(R.id.iv_pin_line);
        pb_location = view.findViewById(R.id.pb_location);
        tv_getstarted = view.findViewById(R.id.tv_getstarted);
        tv_birdaytext = view.findViewById(R.id.tv_birdaytext);
        tv_birthday = view.findViewById(R.id.tv_birthday);
        tv_location = view.findViewById(R.id.tv_location);
        tv_autolocate = view.findViewById(R.id.tv_autolocate);
        tv_selection_china=view.findViewById(R.id.tv_selection_china);
        simpleDateFormat = new SimpleDateFormat("dd MM yyyy", Locale.US);
        onClicks();
        setFont();
        // Runs after the views are bound and the listeners set, because setDateCall writes into
        // those static views and may reveal the location row straight away.
        setDobSignup();

    }
    @Override
    public void onStart() {
        super.onStart();
        CommonUtility.addFirebaseAnalytics(getActivity(), "IPCF Step 1 VC");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static views are released only while they still belong to this instance's view;
        // a newer instance's init may have rebound them already.
        if (parent == getView()) {
            tv_selected_dob = null;
            tv_selected_location = null;
            after_selection_dob = null;
            after_selection_location = null;
            parent = null;
            rl_datepicker = null;
            selection_location = null;
            selection_dob = null;
            rl_location_china = null;
            selection_china_location = null;
            bt_continue = null;
            tv_selectdate = null;
            tv_selection_china = null;
        }
    }
    private void setFont() {
        CommonUtility.setFont(tv_getstarted, "SourceSansPro-Regular.otf", getActivity());
        CommonUtility.setFont(tv_birdaytext, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_birthday, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_location, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_autolocate, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_selected_dob, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_selected_location, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(bt_continue, "SourceSansPro-Semibold.otf", getActivity());
    }
    /**
     * All on clicks
     */
    private void onClicks() {
        rl_datepicker.setOnClickListener(this);
        after_selection_location.setOnClickListener(this);
        after_selection_dob.setOnClickListener(this);
        bt_continue.setOnClickListener(this);
        lay_pin.setOnClickListener(this);
        rl_location_china.setOnClickListener(this);
        ib_clear_one.setOnClickListener(this);
    }
    private void setDobSignup()
    {
        // The cached signup birthday is read as month/day/year separated by slashes.
        String dob=ModelManager.getInstance().getCacheManager().getSignup_dob();

        if(!CommonUtility.isEmpty(dob)){
            String[] spilt_dob=dob.split("/");
            // Example: "07/15/1995" splits into ["07","15","1995"] and calls setDateCall(1995, 6,
            // 15). The month becomes 0-based, the form Calendar and Constants.MONTHS use.
            setDateCall(Integer.parseInt(spilt_dob[2]),Integer.parseInt(spilt_dob[0])-1,Integer.parseInt(spilt_dob[1]));

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_datepicker:
            case R.id.after_selection_dob:
                // Same spinner picker as the signup birthday: no date after today, opening in 2000.
                Calendar calendar = Calendar.getInstance();
                new SpinnerDatePickerDialogBuilder()
                        .context(getActivity())
                        .maxDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                        .callback((datePicker, year, month, day) -> setDateCall(year, month, day))
                        .spinnerTheme(R.style.DatePickerSpinner)
                        .defaultDate(2000, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                        .build()
                        .show();
                break;
            case R.id.rl_location_china:
                Intent intent=new Intent(getActivity(), GeneralChinaLocationReturnActivity.class);
                // The "yes" flag tells the location activity whether a location is already shown;
                // if one is, its text is passed along as "location".
                if(CommonUtility.isEmpty(tv_selected_location.getText().toString())) {
                    intent.putExtra("yes", false);
                }
                else{
                    intent.putExtra("yes", true);
                    intent.putExtra("location", tv_selected_location.getText().toString());
                }
                // Request code 2 is the one onActivityResult checks before reading the picked
                // city, country, region and coordinates.
                startActivityForResult(intent, 2);
                break;
            case R.id.after_selection_location:

                // Tapping the shown location reopens the location selector; with ipCountry set to
                // "China" that is the China row.
                playWithVisibility(1);

                break;
            case R.id.bt_continue:
                CommonUtility.hideSoftKeyboard(getActivity(),parent);
                // getIdKeyServerAttr also rebuilds inputBody, so it must run before the location
                // fields are added below.
                if(getIdKeyServerAttr()) {
                    try {

                        if (!placeId.isEmpty()) {
                            inputBody.put("place_id", placeId);

                        } else {
                            // Coordinates and address parts are sent as strings; latitude and
                            // longitude stay 0.0 until a location result sets them.
                            inputBody.put("lat", String.valueOf(latitude));
                            inputBody.put("lon", String.valueOf(longitude));
                            inputBody.put("city", city);
                            // getStringExtra returns null when the extra is missing.
                            // region.isEmpty() then throws and the catch applies the same fallback
                            // to city.
                            try {
                                if (region.isEmpty()) {
                                    region = city;
                                }
                            } catch (Exception e) {
                                region = city;
                            }
                            inputBody.put("region", region);
                            inputBody.put("country", country);
                            inputBody.put("zip", zip);
                        }


                        // Collapses both selectors into their chosen-value rows before the save
                        // request starts.
                        onContinue();
                        String uid = SAPreferences.readString(getActivity(), "uid");
                        // The save runs only for a stored, non-empty uid. Without one, the
                        // progress dialog is never shown and nothing is sent.
                        if (!CommonUtility.isEmpty(uid)) {
                            CommonUtility.showProgressDialog(getActivity());
                            ipcfManager.saveIPCFLocation(getActivity(), uid, inputBody, "one");
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    }
                else{
                    CommonUtility.showSnackBar(parent, getString(R.string.please_select_fields));
                }

                break;

            case R.id.ib_clear_one:
                auto_source_places.setText("");

                break;
            case R.id.lay_pin:
                if(checkPermissionLocationPermission()) getLocation();
                else requestPermissionLocation();

                break;

        }
    }
    @Override
    public void  onActivityResult(int requestcode,int resultcode,Intent data)
    {

        // Only a result from request code 2 whose "yes" extra is true counts as a picked location;
        // a cancel or a missing intent leaves the current state unchanged.
        if(requestcode==2 && data != null && data.getBooleanExtra("yes",false))
        {
            // Clearing placeId makes continue send the coordinates and address parts just
            // received.
            placeId="";
            city =data.getStringExtra("city");
            country =data.getStringExtra("country");
            region =data.getStringExtra("region");

            // Coordinates come back as string extras and are parsed here; a parse failure throws
            // out of this method.
            latitude=Double.parseDouble(data.getStringExtra("lat"));
            longitude=Double.parseDouble(data.getStringExtra("lon"));

            tv_selected_location.setText(city+","+country);
            tv_selection_china.setText(city+","+country);
            after_selection_location.setVisibility(View.VISIBLE);
            selection_location.setVisibility(View.GONE);
            selection_china_location.setVisibility(View.GONE);
            // The empty value under "0" only marks that a location was picked, bringing the count
            // to four once the date is set.
            hashMapLocalOptions.put("0", "");
            returnSize();

        }

    }
    /**
     * For each stored option it scans the cached profile attributes for a key that matches
     * case-insensitively. It then takes the first option whose value matches the stored value and
     * puts that option's id into inputBody. Example: ("birthday_day", "15") stores the id of the
     * option valued "15" under birthday_day. Any exception is swallowed, so inputBody may be only
     * partly filled. The result depends only on the count: true exactly when four options are
     * stored, matched or not.
     */
    private boolean getIdKeyServerAttr() {
        try {
            Iterator it = hashMapLocalOptions.entrySet().iterator();
            inputBody = new HashMap<>();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                for (Map.Entry entry : ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().entrySet()) {

                    ArrayList<SelectOptionsBean> attributeOptions = (ArrayList<SelectOptionsBean>) entry.getValue();
                    // Attribute keys are compared case-insensitively with the option keys; entries
                    // without a match add nothing to inputBody.
                    if (entry.getKey().toString().equalsIgnoreCase(pair.getKey().toString())) {

                        for (int i = 0; i < attributeOptions.size(); i++) {
                            if (attributeOptions.get(i).getValue().equalsIgnoreCase(pair.getValue().toString())) {
                                try {
                                    inputBody.put(pair.getKey().toString(), attributeOptions.get(i).getId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stops at the first matching option so each key gets one id.
                                break;
                            }
                        }
                    }
                }

            }
        }
        catch (Exception e)
        {

        }

        // Exactly four means both birthday parts and the location are set; returnSize uses ">= 4"
        // for the same check.
        return hashMapLocalOptions.size() == 4;

    }
    /**
     * 0 reopens the birthday selector and shows the chosen location. Any other value shows the
     * chosen birthday and reopens the location selector matching ipCountry.
     */
    private void playWithVisibility(int i){

        if(i==0)
        {
            selection_dob.setVisibility(View.VISIBLE);
            selection_location.setVisibility(View.GONE);
            after_selection_location.setVisibility(View.VISIBLE);
            after_selection_dob.setVisibility(View.GONE);
        }
        else{
            selection_dob.setVisibility(View.GONE);
            after_selection_dob.setVisibility(View.VISIBLE);
            try {
                if (ipCountry.equalsIgnoreCase("China")) {
                    after_selection_location.setVisibility(View.GONE);
                    selection_china_location.setVisibility(View.VISIBLE);
                } else {
                    after_selection_location.setVisibility(View.GONE);
                    selection_location.setVisibility(View.VISIBLE);
                }
            }
            catch(Exception e)
            {
                    after_selection_location.setVisibility(View.GONE);
                    selection_location.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Receives a 0-based month, as from the date picker or setDobSignup. The shown text uses a
     * month name that depends on the locale, while the stored birthday_month always comes from
     * Constants.MONTHS. Example: (1990, 2, 5) stores day "5", year "1990" and Constants.MONTHS[2].
     */
    private void setDateCall(int year, int monthOfYear, int dayOfMonth)
    {
        String month="";
        String locale = Locale.getDefault().toString();
        // Chinese locales and any locale not listed use Constants.MONTHS; only Spanish, French and
        // German get their own arrays.
        if (locale.contains("zh_CN") || locale.contains("zh_HK") || locale.contains("zh_TW")) {

            month=Constants.MONTHS[monthOfYear];
        }
        else if(locale.contains("es_ES"))
        {
            month=Constants.MONTHS_SPANISH[monthOfYear];
        }
        else if(locale.contains("fr_FR"))
        {
            month=Constants.MONTHS_FRENCH[monthOfYear];
        }
        else if(locale.contains("de_DE"))
        {
            month=Constants.MONTHS_GERMAN[monthOfYear];
        }
        else{
            month=Constants.MONTHS[monthOfYear];
        }
        // Stored apart from the shown name so that matching against attribute option values in
        // getIdKeyServerAttr does not change with the device locale.
        String monthKey = Constants.MONTHS[monthOfYear];

        tv_selected_dob.setText(month+" "+dayOfMonth + ", " +  year);

        tv_selectdate.setText(month + " " + dayOfMonth + ", " + year);
        after_selection_dob.setVisibility(View.VISIBLE);
        selection_dob.setVisibility(View.GONE);
        // Once a date is set, the location selector opens next; which one depends on ipCountry.
        try {
            if (ipCountry.equalsIgnoreCase("China")) {
                after_selection_location.setVisibility(View.GONE);
                selection_china_location.setVisibility(View.VISIBLE);
            } else {
                after_selection_location.setVisibility(View.GONE);
                selection_location.setVisibility(View.VISIBLE);
            }
        }
        catch(Exception e){

                after_selection_location.setVisibility(View.GONE);
                selection_location.setVisibility(View.VISIBLE);

        }
        // Putting the same three keys again replaces the old date, so re-picking keeps the count
        // steady.
        hashMapLocalOptions.put("birthday_day", String.valueOf(dayOfMonth));
        hashMapLocalOptions.put("birthday_month", monthKey);
        hashMapLocalOptions.put("birthday_year", String.valueOf(year));
        // The check runs on each date set, including the one prefilled from the signup cache at
        // startup.
        showScaryMessage( (new GregorianCalendar(year, monthOfYear, dayOfMonth)).getTime());
        returnSize();
        CommonUtility.hideSoftKeyboard(getActivity(),parent);

    }
    private void showScaryMessage(Date checkDate) {

        int year = CommonUtility.getDiffYears(checkDate);
        // The notice appears only when CommonUtility.getDiffYears returns 18 or 19 for the chosen
        // date; other values show nothing.
        if (year == 19 || year == 18)
            CommonUtility.showalert(getActivity(), getString(R.string.keep_me_secure_title), getString(R.string.notice_underage_prevention));
    }
    public void getLatLng() {
    }

    /**
     * get lat long of current location
     */
    private void getLocation() {
        // Swaps the pin icon for a progress spinner while the location is being found.
        iv_pin.setVisibility(View.GONE);
        iv_pin_line.setVisibility(View.GONE);
        pb_location.setVisibility(View.VISIBLE);
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // getLatLng is called only when the GPS or network provider is on; the event below is
        // logged either way.
        if (gps_enabled || network_enabled) {

            getLatLng();
        }
        // Logs the location-detection tap with the current Vysion session id.
        logVysionEvent("ipcfLocation-locationDetection","Location Detection","ipcf Location","click","");
    }


    private void logVysionEvent(String sessionID, String subScreenName, String screenName, String action, String actionName){
        String vysionSessionId= GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(requireContext(),sessionID,vysionSessionId, screenName, action, subScreenName, actionName);
    }


    /**
     * True only when both fine and coarse location are granted; if either is missing, the pin tap
     * requests both again.
     */
    private boolean checkPermissionLocationPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests the fine and coarse location permissions.
     */
    private void requestPermissionLocation() {
        // The answer arrives in onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},PERMISSION_REQUEST_CODE
        );
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // An empty result array, which can happen when the request is interrupted, is
                // treated as a denial.
                if (grantResults.length > 0) {
                    boolean gpsPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean nwPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    // The location lookup starts only when both results are granted; otherwise the
                    // denial dialog is shown.
                    if (gpsPermission && nwPermission) {
                        getLocation();
                    } else {
                        showAlertNoPerm(getActivity(), getString(R.string.error),
                                getString(R.string.loc_perm_denied));
                    }
                }else{
                    showAlertNoPerm(getActivity(), getString(R.string.error),
                                getString(R.string.loc_perm_denied));
                }
                break;
            }
        }
    }
    /**
     * The dialog cannot be cancelled, so it closes only through its OK button, which also calls
     * CommonUtility.redirectToSettings.
     */
    public static void showAlertNoPerm(Context mContext, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle(title)
                .setMessage(msg).setCancelable(
                false).setPositiveButton(mContext
                        .getString(R.string.ok),
                (dialog, id) -> {
                    dialog.dismiss();
                    CommonUtility.redirectToSettings(mContext);
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Static so it can work on the shared option map and button. A null map counts as zero; four
     * or more entries set full opacity and fewer set 0.36, as a visual cue only. The button stays
     * clickable either way, and continue checks the count again itself.
     */
    private static int returnSize() {

        int count = 0;
        if (hashMapLocalOptions != null)
            count = hashMapLocalOptions.size();

        if (count >= 4)
            bt_continue.setAlpha(1);
        else
            bt_continue.setAlpha(.36f);

        return count;
    }
    /**
     * Shows both chosen-value rows and hides every selector, including the China location row, so
     * no picker stays open during the save.
     */
    private void onContinue()
    {

        after_selection_dob.setVisibility(View.VISIBLE);
        after_selection_location.setVisibility(View.VISIBLE);
        selection_dob.setVisibility(View.GONE);
        selection_location.setVisibility(View.GONE);
        selection_china_location.setVisibility(View.GONE);

    }

}
