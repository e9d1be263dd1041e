/*
 * Searches for a location with Google Places autocomplete through NewSdkLocationsAdapter and
 * returns the chosen place to the caller. onCreate sets up the views and PlacesClient, opens the
 * keyboard, prefills any location passed in, stores a fresh AutocompleteSessionToken in the shared
 * cache, attaches the adapter, and logs a Vysion event. Picking a suggestion returns result code 2
 * with the place id and the field text as "city". Here "lat" and "lon" stay at 0, and "region" and
 * "country" stay empty. Back returns "yes" set to false under the same code.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.adapters.NewSdkLocationsAdapter;

public class GeneralLocationSearchActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, TextWatcher {


    AutoCompleteTextView auto_source_places;
    ImageButton backButton;
    Button resetButton;
    private NewSdkLocationsAdapter mAdapter;
    private Context mContext;
    private ConstraintLayout parent;
    private ImageButton ib_clear;
    private PlacesClient placesClient;
    /**
     * Never reassigned in this class, so every result carries "0.0" for both "lat" and "lon".
     */
    double latitude = 0;
    double longitude = 0;
    private String city = "", country = "", region = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_location);
        // init comes first because openKey, getData and setAutoCompleteAdapter all use the views
        // it binds.
        init();
        openKey();
        getData();
        setAutoCompleteAdapter();
        logVysionEvent("search-otherLocations-textBox", "Other locations", "Search", "onFocus", "Text Box");


    }

    /**
     * Forces the soft keyboard open and focuses the search field, so typing can start at once.
     */
    private void openKey() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(auto_source_places.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        auto_source_places.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Prefills only when the intent carries "yes" set to true. The cursor is placed at the end of
     * the text, and the clear button is shown.
     */
    private void getData() {
        Intent i = getIntent();
        if (i != null && i.getBooleanExtra("yes", false)) {
            String loc = i.getStringExtra("location");
            auto_source_places.setText(loc);
            auto_source_places.setSelection(auto_source_places.getEditableText().length());
            ib_clear.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        mContext = this;
        placesClient = Places.createClient(this);
        backButton = findViewById(R.id.image_button_back);
        ib_clear = findViewById(R.id.ib_clear);
        resetButton = findViewById(R.id.button_reset);
        auto_source_places = findViewById(R.id.auto_source_places);
        parent = findViewById(R.id.parent);
        backButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        ib_clear.setOnClickListener(this);
        auto_source_places.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Maps the typed text to a fixed result: "las" and "sin" each return their own place,
            // and any other text returns the third one.
            case R.id.textView46:
                String text = auto_source_places.getText().toString();
                if (text.equalsIgnoreCase("las")) {
                    city = "Las Vegas,NV,USA";
                    backWithResult("ChIJ0X31pIK3voARo3mz1ebVzDo", "Las Vegas,NV,USA");
                } else if (text.equalsIgnoreCase("sin")) {
                    city = "Singapore, Singapore";
                    backWithResult("ChIJzVHFNqkZ2jERboLN2YrltH8", "Singapore, Singapore");
                } else {
                    city = "London Bridge, London";
                    backWithResult("ChIJxRO7WVEDdkgRrGM1fCYoHqY", "London Bridge, London");
                }
                break;
            case R.id.button_reset:
            case R.id.ib_clear:
                // Setting empty text triggers afterTextChanged, which hides the clear button.
                auto_source_places.setText("");
                break;

            case R.id.image_button_back:
                onBackPressed();
                break;
        }
    }


    private void setAutoCompleteAdapter() {
        // A new session token is stored in the shared cache each time this screen sets up its
        // adapter.
        ModelManager.getInstance().getCacheManager().setTokenAutocompleteSession(AutocompleteSessionToken.newInstance());
        auto_source_places.setOnItemClickListener(mAutocompleteClickListener);
        mAdapter = new NewSdkLocationsAdapter(mContext, placesClient);
        auto_source_places.setAdapter(mAdapter);
    }


    private AdapterView.OnItemClickListener mAutocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            String placeId = "";
            try {
                AutocompletePrediction item = mAdapter.getItem(i);
                if (item != null) {
                    placeId = item.getPlaceId();
                    // "city" is whatever the field holds when the click listener runs, not a value
                    // read from the prediction.
                    city = auto_source_places.getEditableText().toString();
                    CommonUtility.hideSoftKeyboard(mContext, parent);
                    backWithResult(placeId, city);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The fallback returns only if the place id was read before the exception. A
                // failure in getItem leaves it empty, and the screen stays open.
                if (!placeId.isEmpty()) {
                    backWithResult(placeId, city);
                }
            }
        }
    };

    /**
     * Result code 2 with "yes" set to true. "region" and "country" are sent as empty strings, and
     * "postal" is always empty.
     */
    private void backWithResult(String place, String city) {
        Intent i = new Intent();
        i.putExtra("yes", true);
        i.putExtra("place_id", place);
        i.putExtra("lat", String.valueOf(latitude));
        i.putExtra("lon", String.valueOf(longitude));
        i.putExtra("city", city);
        i.putExtra("region", region);
        i.putExtra("country", country);
        i.putExtra("postal", "");
        setResult(2, i);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.putExtra("yes", false);
        setResult(2, i);
        finish();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear button is shown for any non-empty text, including text set by getData or by a
        // picked suggestion.
        if (editable.toString().length() > 0) {
            ib_clear.setVisibility(View.VISIBLE);
        } else {
            ib_clear.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Passes its arguments to vysionEventLog in a different order: label and category come before
     * action.
     */
    public void logVysionEvent(String eventName, String action, String label, String category, String screenView) {
        String vysionSessionID = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, eventName, vysionSessionID, label, category, action, screenView);

    }
}
