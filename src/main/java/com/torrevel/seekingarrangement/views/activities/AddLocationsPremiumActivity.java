/*
 * Lets a user keep up to three saved places to live, filled either from typed place suggestions or
 * from the device's current position. The flow is: onCreate checks location permission and
 * providers, fetches the stored list through the premium-locations manager, and wires three
 * autocomplete fields. Every edit asks the view model for suggestions, and its results feed the
 * shared adapter. Picking a suggestion, or tapping a pin that geocodes the last known fix, sends a
 * POST or PUT for the focused slot. Results come back as EventBus events that redraw the rows from
 * the cached list, so the bus must be registered while the screen is in front.
 */
package com.torrevel.seekingarrangement.views.activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.FetchLocationUpdates;
import com.torrevel.seekingarrangement.interfaces.LocationUpdates;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SearchLocationModel;
import com.torrevel.seekingarrangement.models.UserProfileCommonModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PremiumLocationsManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.fenvivia.kotlin.domain.models.LocationSearchModel;
import com.fenvivia.kotlin.ui.tomtom.LocationsAdapter;
import com.fenvivia.kotlin.ui.tomtom.LocationsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for managing up to three locations; rows two and three and the add controls only become
 * usable when the cached premium flag equals 1.
 */
@AndroidEntryPoint
public class AddLocationsPremiumActivity extends Hilt_AddLocationsPremiumActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, TextWatcher, LocationUpdates {

    /**
     * Set to this activity in onCreate and again in init; every helper, dialog and network check
     * uses it as its context.
     */
    private Context mContext;
    private RelativeLayout selection_location_two, selection_location_three, selection_location;
    private ImageView bt_addone, bt_addtwo;
    private TextView tv_selectdate, tv_multipleloca, tv_setasprimary_two, tv_setasprimary_three, tv_remove_loc_two, tv_remove_loc_three;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Latitude and longitude of the most recent fix, from getLastLocation or onLocationResult;
     * callAPI sends them for auto-located saves and getAddress reverse-geocodes them.
     */
    private double lat = 0.0, lang = 0.0;
    /**
     * autoPlacePosition is the slot (0 to 2) chosen by a pin tap, whichlocationfilled is the slot
     * whose field last gained focus (-1 until one does), and is_premium stays 0 unless the
     * metadata model supplies a value.
     */
    private int autoPlacePosition = 0, whichlocationfilled = -1, is_premium = 0;
    /**
     * Filled by getAddress from the first geocoder match, read by callAPI for auto-located saves,
     * and cleared by reset on event 8118.
     */
    private String currentAddress = "", city = "", country = "", region = "", zip = "";
    /**
     * primaryLoca holds the tag of the last primary or location event and, like age, goes back to
     * the caller when the screen closes with result code 4.
     */
    private String primaryLoca = "", age = "Age";
    private ImageButton ib_clear_one, ib_clear_two, ib_clear_three;
    private RelativeLayout bt_add_one, bt_add_two, lay_pin, lay_pin_two, lay_pin_three;
    private View viewthree, view;
    private AutoCompleteTextView auto_source_places_one, auto_source_places_two, auto_source_places_three;
    private RelativeLayout parent;
    private MetaDataModel metaDataModel;
    private LocationsViewModel locationsViewModel;
    private LocationsAdapter mAdapter;
    private ImageButton backButton;
    /**
     * Becomes true after events 124 or 8111 to 8117; onBackPressed then returns a result with
     * extras instead of RESULT_CANCELED.
     */
    private boolean isAct = false;
    /**
     * Set only when getLatLng opens the settings dialog itself, so that request code 5 in
     * onActivityResult resumes locating just for that path.
     */
    private boolean locateAfterSettings = false;
    /**
     * Request code shared by the permission request and its result callback; both permissions are
     * asked for in one request under this code.
     */
    private final int PERMISSION_REQUEST_CODE = 1;
    private PremiumLocationsManager premiumLocationsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setContentView must run before init, because init looks up every view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_locations_premium);
        mContext = AddLocationsPremiumActivity.this;
        init();
        // Without both permissions the system prompt is shown, and getLocation runs later from
        // onRequestPermissionsResult; with both, it checks the providers right away.
        if (!checkPermissionLocationPermission()) {
            requestPermissionLocation();
        } else {
            getLocation();
        }
        // The stored list is fetched regardless of the permission outcome; the rows are drawn only
        // when event 102 arrives.
        callWebForLocations();
        setAutoCompleteAdapter();
    }

    private void removeFocus() {
        // Clearing focus on the decor view takes focus off the autocomplete fields, so no
        // suggestion dropdown stays open after rows are redrawn or a location is changed.
        getWindow().getDecorView().clearFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void callWebForLocations() {
        // The request goes out only when the network is available and is tied to the stored "uid"
        // preference; offline, a snackbar is shown and nothing is fetched.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            premiumLocationsManager.getLocationSearch(mContext, uid);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array, as when the request is interrupted, is ignored; index 0
                // is fine and index 1 coarse location, the same order as in
                // requestPermissionLocation.
                if (grantResults.length > 0) {
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean coarseLocationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // Both permissions must be granted before provider checking continues;
                    // otherwise a non-cancelable dialog sends the user to the app's settings.
                    if (locationAccepted && coarseLocationAccepted) {

                        getLocation();
                    } else {
                        showAlertNoPerm(mContext, getString(R.string.warning), getString(R.string.loc_perm_denied));
                    }
                }
                break;
        }
    }
    /**
     * Static so it only needs a context; the single OK button dismisses the dialog and opens the
     * system settings, and because it is not cancelable, back cannot close it.
     */
    public static void showAlertNoPerm(Context context, String title, String Message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title).setMessage(Message).setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok),
                        (dialog, id) -> {
                            dialog.dismiss();
                            CommonUtility.redirectToSettings(context);
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
    /**
     * Returns true only when both fine and coarse location are granted; a single grant still leads
     * to the permission prompt in onCreate.
     */
    private boolean checkPermissionLocationPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_COARSE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionLocation() {
        String[] permissions = new String[]{
                ACCESS_FINE_LOCATION,
                ACCESS_COARSE_LOCATION,
        };
        // The cast works because mContext is this activity; the answer arrives in
        // onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions((Activity) mContext, permissions, PERMISSION_REQUEST_CODE);
    }

    private void init() {
        mContext = this;
        // The view model belongs to this activity, so its suggestion results outlive rotation and
        // are observed below with the activity as lifecycle owner.
        locationsViewModel = new ViewModelProvider(this).get(LocationsViewModel.class);
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        premiumLocationsManager = ModelManager.getInstance().getPremiumLocationsManager();
        viewthree = findViewById(R.id.viewthree);
        view = findViewById(R.id.view);
        auto_source_places_one = findViewById(R.id.auto_source_places_one);
        auto_source_places_two = findViewById(R.id.auto_source_places_two);
        auto_source_places_three = findViewById(R.id.auto_source_places_three);
        bt_addtwo = findViewById(R.id.bt_addtwo);
        bt_addone = findViewById(R.id.bt_addone);

        ib_clear_one = findViewById(R.id.ib_clear_one);
        ib_clear_two = findViewById(R.id.ib_clear_two);
        ib_clear_three = findViewById(R.id.ib_clear_three);
        lay_pin = findViewById(R.id.lay_pin);
        lay_pin_two = findViewById(R.id.lay_pin_two);
        lay_pin_three = findViewById(R.id.lay_pin_three);
        selection_location = findViewById(R.id.selection_location);
        selection_location_two = findViewById(R.id.selection_location_two);
        selection_location_three = findViewById(R.id.selection_location_three);
        tv_selectdate = findViewById(R.id.tv_selectdate);
        tv_multipleloca = findViewById(R.id.tv_multipleloca);
        tv_setasprimary_two = findViewById(R.id.tv_setasprimary_two);
        tv_setasprimary_three = findViewById(R.id.tv_setasprimary_three);
        tv_remove_loc_two = findViewById(R.id.tv_remove_loc_two);
        tv_remove_loc_three = findViewById(R.id.tv_remove_loc_three);
        bt_add_one = findViewById(R.id.bt_add_one);
        bt_add_two = findViewById(R.id.bt_add_two);
        backButton = findViewById(R.id.image_button_back);

        parent = findViewById(R.id.parent);

        // If the metadata model or its premium value is missing, the exception is swallowed and
        // is_premium stays 0, which hides every multi-location control.
        try {
            is_premium = metaDataModel.getIs_premium();
        } catch (Exception ignored) {
        }
        // Listeners are attached after all views are found, and the adapter is created before
        // observeResponse, whose callback writes to it.
        setOnClicks();
        getUpdatedAgeCount();
        setAutoCompleteAdapter();
        observeResponse();
    }

    private void observeResponse() {
        // The callback reads the mAdapter field each time results arrive, so the data always goes
        // to whichever adapter setAutoCompleteAdapter created last.
        locationsViewModel.getLocationsResponse().observe(this, data -> {
            mAdapter.setData(data);
        });
    }

    private void getUpdatedAgeCount() {
        try {
            // Shows the cached "dob" profile value in the date label; if the map, entry or value
            // is missing, the exception is swallowed and the label keeps its layout text.
            HashMap<String, UserProfileCommonModel> updateModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
            if (updateModel.containsKey("dob")) {
                UserProfileCommonModel userProfileCommonModel = updateModel.get("dob");
                String val = userProfileCommonModel.getValue();
                tv_selectdate.setText(val.trim());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration runs only between onResume and onPause, so events posted while the screen
        // is in the background are not delivered to onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean value) {
        // Any event ends a pending progress dialog first, including those started by callAPI and
        // setPrimary, whatever key the event carries.
        CommonUtility.dismissProgressDialog();

        switch (value.getKey()) {
            // Reloads the premium flag, because metadata may have changed since init, then redraws
            // rows from the refreshed cached list.
            case 102: {
                try {
                    is_premium = metaDataModel.getIs_premium();
                } catch (Exception ignored) {
                }
                setLocations();
            }
            break;
            case 103: {
                // Collapses the screen to the first row only.
                selection_location.setVisibility(View.VISIBLE);
                selection_location_two.setVisibility(View.GONE);
                selection_location_three.setVisibility(View.GONE);
            }
            break;
            case 124: {
                // Marks that something changed, so closing the screen returns the result with
                // extras.
                isAct = true;
                if (CommonUtility.alertDialog != null && CommonUtility.alertDialog.isShowing()) {
                    CommonUtility.dismissProgressDialog();
                }
            }
            break;
            // Primary or location changes: the event's tag becomes the primary location handed
            // back on close, and the list is fetched again so that event 102 redraws it.
            case 8111:
            case 8113:
            case 8115:
            case 8117: {
                isAct = true;
                primaryLoca = value.getTagFragment();
                callWebForLocations();
            }
            break;
            case 40002008: {
                // The date label goes back to its prompt text and an alert explains the
                // under-eighteen age rule.
                tv_selectdate.setText(getString(R.string.second_page_dateselection));
                CommonUtility.showalert(mContext, getString(R.string.age_lessthaneighteen_title), getString(R.string.age_lessthaneighteen_details));


            }
            break;
            // Clears the auto-located fields.
            case 8118: {
                CommonUtility.showalert(mContext, value.getResponse(), value.getTagFragment());
                reset();
                break;
            }
        }
        // Checked after every event, whatever its key: when the cache flags new terms, the user is
        // sent to the consent screen.
        if (ModelManager.getInstance().getCacheManager().isIs_new_tc()) {
            CommonUtility.redirecttoEuActiveConsent(mContext, false);
        }
    }

    private void reset() {
        // Only the geocoded text fields are cleared; lat and lang keep the last fix until a new
        // one arrives.
        currentAddress = "";
        city = "";
        country = "";
        region = "";
        zip = "";
    }

    private void setLocations() {
        // The list lives in the shared cache and is read, not copied, so the sizes seen here match
        // what saveLocation and setPrimary read later.
        ArrayList<SearchLocationModel> searchLocationModelArrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;

        int size = searchLocationModelArrayList.size();
        // Every non-empty list puts its first name in field one, so users without premium still
        // see their primary location.
        if (size != 0) {
            auto_source_places_one.setText(searchLocationModelArrayList.get(0).getName());

        }
        // Sizes 0 to 3 each pick a row layout; a list longer than 3 matches no case and leaves the
        // rows as they are. For example, with 2 items and is_premium 1, rows one and two are shown
        // with both names and the link text switches to the "another location" string.
        switch (size) {
            case 0: {
                selection_location.setVisibility(View.VISIBLE);
                selection_location_two.setVisibility(View.GONE);
                selection_location_three.setVisibility(View.GONE);

            }
            break;
            case 1: {
                auto_source_places_one.setText(searchLocationModelArrayList.get(0).getName());

                if (is_premium == 1) {
                    bt_addone.setVisibility(View.VISIBLE);
                    tv_multipleloca.setVisibility(View.VISIBLE);
                    tv_multipleloca.setText(R.string.livein_mulloc);
                    selection_location.setVisibility(View.VISIBLE);
                    selection_location_two.setVisibility(View.GONE);
                    selection_location_three.setVisibility(View.GONE);
                }
            }
            break;
            case 2: {
                if (is_premium == 1) {
                    tv_multipleloca.setVisibility(View.VISIBLE);
                    tv_multipleloca.setText(R.string.another_loc);
                    selection_location.setVisibility(View.VISIBLE);
                    auto_source_places_one.setText(searchLocationModelArrayList.get(0).getName());
                    selection_location_two.setVisibility(View.VISIBLE);
                    viewthree.setVisibility(View.VISIBLE);
                    auto_source_places_two.setText(searchLocationModelArrayList.get(1).getName());
                    selection_location_three.setVisibility(View.GONE);
                }
            }
            break;
            case 3: {

                if (is_premium == 1) {
                    bt_addtwo.setVisibility(View.GONE);
                    bt_addone.setVisibility(View.GONE);

                    tv_multipleloca.setVisibility(View.GONE);
                    selection_location.setVisibility(View.VISIBLE);
                    auto_source_places_one.setText(searchLocationModelArrayList.get(0).getName());
                    selection_location_two.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    viewthree.setVisibility(View.VISIBLE);
                    auto_source_places_two.setText(searchLocationModelArrayList.get(1).getName());
                    selection_location_three.setVisibility(View.VISIBLE);
                    auto_source_places_three.setText(searchLocationModelArrayList.get(2).getName());


                }
            }
            break;

        }
        removeFocus();

        // The add buttons follow the list size only for premium users; other users keep whatever
        // state the layout gives them.
        if (is_premium == 1) {
            showAddButtonOnLocationsAdded();
        }
    }

    private void showAddButtonOnLocationsAdded() {
        // Size 1 shows the first add button and size 2 the second, while 0 or 3 hides both; larger
        // sizes change nothing.
        int size = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.size();
        switch (size) {
            case 0:
            case 3: {
                bt_addone.setVisibility(View.GONE);
                bt_addtwo.setVisibility(View.GONE);
            }
            break;
            case 1: {
                bt_addone.setVisibility(View.VISIBLE);
                bt_addtwo.setVisibility(View.GONE);
            }
            break;
            case 2: {
                bt_addone.setVisibility(View.GONE);
                bt_addtwo.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    private void setOnClicks() {

        // All click targets share onClick, and all three fields share this activity as
        // TextWatcher, so each edit goes to afterTextChanged.
        backButton.setOnClickListener(this);
        bt_add_one.setOnClickListener(this);
        bt_add_two.setOnClickListener(this);
        tv_remove_loc_three.setOnClickListener(this);
        tv_remove_loc_two.setOnClickListener(this);
        tv_setasprimary_two.setOnClickListener(this);
        tv_setasprimary_three.setOnClickListener(this);
        tv_multipleloca.setOnClickListener(this);
        lay_pin.setOnClickListener(this);
        lay_pin_two.setOnClickListener(this);
        lay_pin_three.setOnClickListener(this);
        ib_clear_three.setOnClickListener(this);
        ib_clear_two.setOnClickListener(this);
        ib_clear_one.setOnClickListener(this);
        auto_source_places_one.addTextChangedListener(this);
        auto_source_places_two.addTextChangedListener(this);
        auto_source_places_three.addTextChangedListener(this);
    }

    /**
     * on click interface.
     */
    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so each id handled here must be one of those registered in
        // setOnClicks.
        switch (v.getId()) {
            case R.id.image_button_back: {
                onBackPressed();
            }
            break;
            case R.id.tv_multipleloca: {
                // Opens the next empty row based on how many locations are stored: with 1, row two
                // appears; with 2, row three appears and the link is hidden; with 3 or more, an
                // alert reports the maximum.
                if (is_premium == 1) {
                    ArrayList<SearchLocationModel> searchLocationModelArrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
                    if (searchLocationModelArrayList != null && !searchLocationModelArrayList.isEmpty()) {
                        if (searchLocationModelArrayList.size() == 1) {
                            selection_location_two.setVisibility(View.VISIBLE);
                            tv_multipleloca.setText(R.string.another_loc);
                            // Clearing the new row's text also fires afterTextChanged, which asks
                            // for suggestions with an empty query.
                            auto_source_places_two.setText("");
                            view.setVisibility(View.VISIBLE);

                        } else if (searchLocationModelArrayList.size() == 2) {
                            selection_location_three.setVisibility(View.VISIBLE);
                            auto_source_places_three.setText("");
                            viewthree.setVisibility(View.VISIBLE);
                            tv_multipleloca.setVisibility(View.GONE);
                        } else {
                            CommonUtility.showalert(mContext, getString(R.string.warning), getString(R.string.maxlocadded));
                        }
                    }
                }
            }
            break;
            // The second row's button targets list index 1, passed as pos 0; the size guard
            // ensures that index exists.
            case R.id.tv_setasprimary_two: {
                if (ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.size() > 1) {
                    setPrimary(true, 0);
                }
            }
            break;
            // The third row's button targets list index 2, passed as pos 1, and needs at least
            // three stored locations.
            case R.id.tv_setasprimary_three: {
                if (ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.size() > 2) {
                    setPrimary(true, 1);
                }
            }
            break;
            case R.id.tv_remove_loc_two: {
                if (ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.size() > 1) {
                    setPrimary(false, 0);
                }
            }
            break;
            case R.id.tv_remove_loc_three: {
                if (ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.size() > 2) {
                    setPrimary(false, 1);
                }
            }
            break;
            case R.id.bt_add_one: {
                if (is_premium == 1) {

                    selection_location_two.setVisibility(View.VISIBLE);
                    auto_source_places_two.setText("");
                    view.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.bt_add_two: {
                if (is_premium == 1) {
                    selection_location_three.setVisibility(View.VISIBLE);
                    auto_source_places_three.setText("");
                    viewthree.setVisibility(View.VISIBLE);
                }
            }
            break;

            // Each pin records its slot before locating, since the fix and geocoding finish
            // asynchronously and GetCurrentAddress reads autoPlacePosition only when done.
            case R.id.lay_pin:{

                autoPlacePosition = 0;
                getLatLng();
            }
            break;
            case R.id.lay_pin_two: {
                autoPlacePosition = 1;
                getLatLng();
            }
            break;
            case R.id.lay_pin_three: {
                autoPlacePosition = 2;
                getLatLng();
            }
            break;
            case R.id.ib_clear_one: {

                // Only the text is cleared; the stored location is unchanged until a new
                // suggestion or pin saves over it.
                auto_source_places_one.setText("");
            }
            break;
            case R.id.ib_clear_two: {

                auto_source_places_two.setText("");
            }
            break;
            case R.id.ib_clear_three: {

                auto_source_places_three.setText("");
            }
            break;
        }
    }

    /**
     * Method to set Current Location (Auto Locate Location)
     */
    private void setAutoLocation(int position) {
        // Setting the text fires afterTextChanged like any edit; a position outside 0 to 2 changes
        // no field but still goes on to save.
        switch (position) {
            case 0: {
                auto_source_places_one.setText(currentAddress);
            }
            break;
            case 1: {
                auto_source_places_two.setText(currentAddress);
            }
            break;
            case 2: {
                auto_source_places_three.setText(currentAddress);
            }
            break;
        }
        // The save uses the geocoded fields and lat/lang, not the text just shown in the field.
        saveLocationAutoLocate();
    }

    /**
     * Sets the second or third location as primary, or deletes it
     */
    private void setPrimary(boolean setPrimary, int pos) {
        // pos is relative to the secondary rows: 0 means list index 1 and anything else means
        // index 2. For example, pos 1 with three stored items acts on the third item's uid.
        removeFocus();
        String uid = SAPreferences.readString(mContext, "uid");
        ArrayList<SearchLocationModel> searchLocationModelArrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
        int listsize = searchLocationModelArrayList.size();
        if (setPrimary) {
            if (listsize > 0) {
                // The progress dialog only appears when the request can be sent; onEvent dismisses
                // it once the server reply is posted.
                if (CommonUtility.isNetworkAvailable(mContext)) CommonUtility.showProgressDialog(mContext);
                if (pos == 0) {
                    String LocationId = searchLocationModelArrayList.get(1).getUid();
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        premiumLocationsManager.setLocationAsPrimary(mContext, LocationId, uid);
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                } else {
                    String LocationId = searchLocationModelArrayList.get(2).getUid();
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        premiumLocationsManager.setLocationAsPrimary(mContext, LocationId, uid);
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                }
            }
        } else {


            if (listsize > 0) {
                // Removal follows the same index mapping and network handling as setting a primary
                // location, but calls deleteLocation.
                if (CommonUtility.isNetworkAvailable(mContext)) CommonUtility.showProgressDialog(mContext);

                if (pos == 0) {
                    String LocationId = searchLocationModelArrayList.get(1).getUid();
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        premiumLocationsManager.deleteLocation(mContext, LocationId, uid);
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                } else {
                    String LocationId = searchLocationModelArrayList.get(2).getUid();
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        premiumLocationsManager.deleteLocation(mContext, LocationId, uid);
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                }
            }
        }
    }

    /**
     * Getting AutoSuggestion's
     */
    private void setAutoCompleteAdapter() {

        // Each call stores a new autocomplete session token in the cache and builds a new empty
        // adapter; because onCreate and init both call this method, the second call's adapter is
        // the one in use.
        ModelManager.getInstance().getCacheManager().setTokenAutocompleteSession(AutocompleteSessionToken.newInstance());
        mAdapter = new LocationsAdapter(mContext, R.layout.spinner_custom_item, new ArrayList<>());
        // All three fields share one adapter, so one suggestion list serves whichever field is
        // being edited.
        auto_source_places_one.setAdapter(mAdapter);
        auto_source_places_two.setAdapter(mAdapter);
        auto_source_places_three.setAdapter(mAdapter);
        auto_source_places_one.setOnItemClickListener(mAutocompleteClickListener);
        auto_source_places_two.setOnItemClickListener(mAutocompleteClickListener);
        auto_source_places_three.setOnItemClickListener(mAutocompleteClickListener);

        // Focus decides the target slot: a later suggestion click fills and saves whichever field
        // last gained focus.
        auto_source_places_one.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                whichlocationfilled = 0;
            }
        });
        auto_source_places_two.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                whichlocationfilled = 1;
            }
        });
        auto_source_places_three.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                whichlocationfilled = 2;
            }
        });
    }

    /**
     * Listener that handles selections from suggestions from the AutoSuggestions
     */
    private AdapterView.OnItemClickListener mAutocompleteClickListener = new AdapterView.OnItemClickListener() {
        // Saves first and then writes the chosen text into the focused field, with the cursor
        // placed at its end; any failure, such as a bad position, is only printed.
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                LocationSearchModel mLocationSearchModel = mAdapter.getItem(position);
                CommonUtility.hideSoftKeyboard(mContext, parent);
                saveLocation(mLocationSearchModel);
                String selectedText = mLocationSearchModel.getLocationProcessed();
                switch (whichlocationfilled) {
                    case 0: {
                        // This setText fires afterTextChanged too, so a new suggestion request
                        // goes out for the chosen text.
                        auto_source_places_one.setText(selectedText);
                        auto_source_places_one.setSelection(selectedText.length());
                    }
                    break;
                    case 1: {
                        auto_source_places_two.setText(selectedText);
                        auto_source_places_two.setSelection(selectedText.length());
                    }
                    break;
                    case 2: {
                        auto_source_places_three.setText(selectedText);
                        auto_source_places_three.setSelection(selectedText.length());
                    }
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * api call to add a location in SA
     *
     * @param locationSearchModel selected place suggestion
     */
    private void saveLocation(LocationSearchModel locationSearchModel) {
        // A slot below the list size updates the stored location at that index with PUT; the slot
        // equal to the size adds a new one with POST and an empty id. For example, with 2 stored
        // and field three focused, slot 2 equals the size and is posted, while with 1 stored and
        // field three focused, nothing is sent.
        String uid = SAPreferences.readString(mContext, "uid");
        ArrayList<SearchLocationModel> searchLocationModelArrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
        int locationsReceived = searchLocationModelArrayList.size();
        switch (locationsReceived) {
            // With no stored locations, any slot, including -1 when no field has had focus,
            // creates the first location.
            case 0:
                callAPI("POST", "", uid, locationSearchModel);
                break;
            case 1:
                switch (whichlocationfilled) {
                    case 0:
                        callAPI("PUT", searchLocationModelArrayList.get(0).getUid(), uid, locationSearchModel);
                        break;
                    case 1:
                        callAPI("POST", "", uid, locationSearchModel);
                        break;
                }
                break;
            case 2:
                switch (whichlocationfilled) {
                    case 0:
                        callAPI("PUT", searchLocationModelArrayList.get(0).getUid(), uid, locationSearchModel);
                        break;
                    case 1:
                        callAPI("PUT", searchLocationModelArrayList.get(1).getUid(), uid, locationSearchModel);
                        break;
                    case 2:
                        callAPI("POST", "", uid, locationSearchModel);
                        break;
                }
                break;
            case 3:
                switch (whichlocationfilled) {
                    case 0:
                        callAPI("PUT", searchLocationModelArrayList.get(0).getUid(), uid, locationSearchModel);
                        break;
                    case 1:
                        callAPI("PUT", searchLocationModelArrayList.get(1).getUid(), uid, locationSearchModel);
                        break;
                    case 2:
                        callAPI("PUT", searchLocationModelArrayList.get(2).getUid(), uid, locationSearchModel);
                        break;
                }
                break;
        }
    }

    /**
     * Saves the auto-located location at the chosen position
     */
    private void saveLocationAutoLocate() {
        // Same size-to-method mapping as saveLocation but keyed on the pin slot, with a null model
        // so callAPI uses the geocoded fields.
        String uid = SAPreferences.readString(mContext, "uid");
        ArrayList<SearchLocationModel> searchLocationModelArrayList = ModelManager.getInstance().getCacheManager().searchLocationModelArrayList;
        int locationsReceived = searchLocationModelArrayList.size();
        switch (locationsReceived) {
            case 0:
                callAPI("POST", "", uid, null);
                break;
            case 1:
                switch (autoPlacePosition) {
                    case 0:
                        callAPI("PUT", searchLocationModelArrayList.get(0).getUid(), uid, null);
                        break;
                    case 1:
                        callAPI("POST", "", uid, null);
                        break;
                }
                break;
            case 2:
                switch (autoPlacePosition) {
                    case 0:
                        callAPI("PUT", searchLocationModelArrayList.get(0).getUid(), uid, null);
                        break;
                    case 1:
                        callAPI("PUT", searchLocationModelArrayList.get(1).getUid(), uid, null);
                        break;
                    case 2:
                        callAPI("POST", "", uid, null);
                        break;
                }
                break;
            case 3:
                switch (autoPlacePosition) {
                    case 0:
                        callAPI("PUT", searchLocationModelArrayList.get(0).getUid(), uid, null);
                        break;
                    case 1:
                        callAPI("PUT", searchLocationModelArrayList.get(1).getUid(), uid, null);
                        break;
                    case 2:
                        callAPI("PUT", searchLocationModelArrayList.get(2).getUid(), uid, null);
                        break;
                }
                break;
        }
    }

    /**
     * apiType is "POST" or "PUT", location is the stored id for PUT or empty for POST, and a null
     * model means the position comes from the last fix.
     */
    private void callAPI(String apiType, String location, String uid, LocationSearchModel locationSearchModel) {
        // With no stored user id, nothing is sent and no feedback is shown.
        if (CommonUtility.isEmpty(uid)) {
            return;
        }
        CommonUtility.hideSoftKeyboard(mContext, parent);
        HashMap<String, Object> paramsMap = new HashMap<>();
        try {
            if (locationSearchModel == null) {
                //Auto Locate Location Calling API

                paramsMap.put("lat", String.valueOf(lat));
                // Coordinates are sent as decimal strings of the last fix.
                paramsMap.put("lon", String.valueOf(lang));
                paramsMap.put("city", city);
                // An empty region takes the city; a null region makes isEmpty throw, and the catch
                // applies the same fallback.
                try {
                    if (region.isEmpty()) {
                        region = city;
                    }
                } catch (Exception e) {
                    region = city;
                }
                paramsMap.put("region", region);
                paramsMap.put("country", country);
                paramsMap.put("zip", zip);

            } else {
                //For Manual Locations API Calling API

                String sCity, sRegion, sCountry;
                sCity = locationSearchModel.getCity();
                sRegion = locationSearchModel.getRegion();
                sCountry = locationSearchModel.getCountry();


                // Missing names are filled from each other: an empty city takes the region, or the
                // country when the region is empty too; then an empty region takes the city. For
                // example, city "" with region "" and country "C" gives "C" for both city and
                // region.
                if (CommonUtility.isEmpty(sCity)) {
                    if (!CommonUtility.isEmpty(sRegion))
                        sCity = sRegion;
                    else if (CommonUtility.isEmpty(sRegion))
                        sCity = sCountry;
                }
                if (CommonUtility.isEmpty(sRegion)) {
                    if (!CommonUtility.isEmpty(sCity))
                        sRegion = sCity;
                    else if (CommonUtility.isEmpty(sCity))
                        sRegion = sCountry;
                }
                paramsMap.put("lat", String.valueOf(locationSearchModel.getLatitude()));
                paramsMap.put("lon", String.valueOf(locationSearchModel.getLongitude()));
                paramsMap.put("city", sCity);
                paramsMap.put("region", sRegion);
                paramsMap.put("country", sCountry);
                // Suggestions carry no postcode here, so zip is always sent empty for manual
                // saves.
                paramsMap.put("zip", "");


            }
            // Network presence is checked again right before sending; the progress dialog shown
            // here is dismissed by onEvent.
            if (CommonUtility.isNetworkAvailable(mContext)) {
                CommonUtility.showProgressDialog(mContext);
                premiumLocationsManager.addNewLocation(mContext, apiType, uid, location, paramsMap);
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Handling Back Button
    @Override
    public void onBackPressed() {
        // Result code 4 with the primary location and age extras tells the caller to refresh;
        // without changes the caller gets RESULT_CANCELED.
        if (isAct) {
            Intent intent = new Intent();
            intent.putExtra("primary_loc", primaryLoca);
            intent.putExtra("age", age);
            setResult(4, intent);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * method to get current lat-lng
     */
    public void getLatLng() {
        // With both providers off, the settings dialog opens with locateAfterSettings set, and
        // locating resumes in onActivityResult with request code 5.
        if (isLocationEnabled()) {
            // A permission request is made only when both fine and coarse are denied; holding just
            // one still goes on to read the last known location.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLocation();
                return;
            } else {
                CommonUtility.showProgressDialog(mContext);
                // The last known fix is geocoded at once; when none is cached, live updates are
                // started with this activity as callback, and the fix arrives in onLocationResult.
                fusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, location -> {
                    if (location != null) {
                        lat = location.getLatitude();
                        lang = location.getLongitude();
                        new GetCurrentAddress().execute();
                    } else {
                        FetchLocationUpdates.getInstance().startLocationUpdates(this, this);
                    }
                });
            }
        } else {
            locateAfterSettings = true;
            displayLocationSettingsRequest();
        }
    }

    /**
     * method auto complete users requests
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only afterTextChanged does work; the other two TextWatcher callbacks are required by the
     * interface.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every change in any of the three fields, including text set by code, starts a lookup;
        // results reach the adapter through observeResponse.
        locationsViewModel.fetchResultsUsingMicroService(s.toString());
    }

    @Override
    public void onLocationResult(Location location) {
        // Ends the dialog shown by getLatLng; a null fix ends the flow with a toast and nothing is
        // saved.
        CommonUtility.dismissProgressDialog();
        if (location != null) {
            lat = location.getLatitude();
            lang = location.getLongitude();
            new GetCurrentAddress().execute();
        } else {
            Toast.makeText(mContext, "Unable to fetch location, Please try again later!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * task to get current location address
     */
    private class GetCurrentAddress extends AsyncTask<String, String, String> {

        /**
         * Runs the geocoder off the main thread; getAddress also fills city, country, region and
         * zip as a side effect, and onPostExecute later uses them.
         */
        @Override
        protected String doInBackground(String... params) {
            currentAddress = getAddress(mContext, lat, lang);
            return currentAddress;
        }

        @Override
        protected void onPostExecute(String result) {
            // Back on the main thread: an empty address stops here with a toast, so no request is
            // sent for a position that could not be geocoded.
            super.onPostExecute(result);
            CommonUtility.dismissProgressDialog();
            if (CommonUtility.isEmpty(result)) {
                Toast.makeText(mContext, "Unable to fetch location, Please try again later!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The slot read here is the one current when geocoding finishes, so another pin tap in
            // the meantime redirects the save.
            setAutoLocation(autoPlacePosition);
        }
    }

    /**
     * Result call of location activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled settings or resolution dialog returns early, so locating is not retried when
        // the user declines.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK: {
                // All required changes were successfully made
                break;
            }
            case Activity.RESULT_CANCELED:
                // The user was asked to change settings, but chose not to
                return;
            default:
                break;
        }
        switch (requestCode) {
            // Request code 5 matches startResolutionForResult in displayLocationSettingsRequest,
            // and only continues if getLatLng opened that dialog; the dialog raised from onCreate
            // leaves the flag false.
            case 1:
                getLatLng();
                break;
            case 5:
                if (locateAfterSettings) {
                    locateAfterSettings = false;
                    getLatLng();
                }
                break;
        }
    }

    /**
     * Method gets "city,country" for a lat-lng from the Geocoder
     */
    public String getAddress(Context ctx, double latitude, double longitude) {
        // Asks the geocoder for one match with UK-locale names; an empty result or any exception,
        // such as a geocoder I/O failure, returns "" and leaves the fields as they were.
        StringBuilder result = new StringBuilder();
        try {
            Geocoder geocoder = new Geocoder(ctx, Locale.UK);
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                city = "";
                try {
                    // city is cleared just above, so the first check always takes the locality;
                    // when that is empty the feature name is used, and if the lookup throws, the
                    // admin area is used.
                    if (CommonUtility.isEmpty(city)) {
                        city = address.getLocality();
                    }
                    if (CommonUtility.isEmpty(city)) {
                        city = address.getFeatureName();
                    }
                } catch (Exception e) {
                    city = address.getAdminArea();
                }
                country = address.getCountryName();
                region = address.getAdminArea();
                zip = address.getPostalCode();

                // The value shown in the field is "city,country"; for example, locality "A" in
                // country "B" gives "A,B", while region and zip are kept only for the save.
                result.append(city + "," + country);

                return result.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Check Location Enabled
     */
    private boolean getLocation() {
        // Only checks providers and does not request a fix; with both off, it opens the settings
        // dialog without setting locateAfterSettings, so enabling location from here does not
        // auto-locate.
        boolean flag = true;
        LocationManager manag = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = manag.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean network_enabled = manag.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gps_enabled && !network_enabled) {
            flag = false;
            locateAfterSettings = false;
            displayLocationSettingsRequest();
        }
        return flag;
    }

    /**
     * Location counts as enabled when either GPS or the network provider is on.
     */
    private boolean isLocationEnabled() {
        LocationManager manag = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return manag.isProviderEnabled(LocationManager.GPS_PROVIDER) || manag.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * display setting dialog
     */
    private void displayLocationSettingsRequest() {

        // A short-lived API client is used only for this check and is disconnected in the result
        // callback.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(mContext).addApi(LocationServices.API).build();

        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();

        // High accuracy with a 10 second interval and a 5 second fastest interval sets the
        // settings this check requires, which usually means GPS must be on.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        // Asks for the in-app dialog with no "never" option, so the user can turn location on
        // without leaving the screen.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(result1 -> {
            googleApiClient.disconnect();
            final Status status = result1.getStatus();

            // SUCCESS only shows a notice; RESOLUTION_REQUIRED shows the system dialog whose
            // answer returns to onActivityResult with code 5; SETTINGS_CHANGE_UNAVAILABLE shows a
            // snackbar, and other codes are ignored.
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    CommonUtility.showSnackBarTop(parent, "Location is already turned on.");

                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                    try {
                        // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                        if (mContext != null)
                            status.startResolutionForResult(AddLocationsPremiumActivity.this, 5);
                        else
                            CommonUtility.showSnackBarTop(parent, "Please upgrade your google play services.");
                    } catch (Exception e) {
                        // If the resolution cannot be started, a snackbar appears and locating
                        // stops until the user tries again.
                        CommonUtility.showSnackBarTop(parent, "Please upgrade your google play services.");
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    CommonUtility.showSnackBarTop(parent, "This feature is not available for your device.");
                    break;
            }
        });
    }
}
