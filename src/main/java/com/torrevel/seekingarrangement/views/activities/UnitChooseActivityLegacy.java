/*
 * Lets the user pick metric or imperial units with two switches, where turning one on or off flips
 * the other. On creation it shows a shimmer placeholder and asks SettingsAccountManager for the
 * current settings. The reply is handled later in onEvent, through EventBus, which hides the
 * shimmer and checks the matching switch. Each switch change reaches onCheckedChanged, which
 * mirrors the other switch and sends the chosen unit code to the server: 1 for metric, 2 for
 * imperial. Events arrive only between onStart and onStop, while the activity is registered.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivityChooseUnitSettingsBinding;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class UnitChooseActivityLegacy extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private ActivityChooseUnitSettingsBinding _binding;

    private Context mContext;
    private SettingsAccountManager settingsAccountManager;
    private ImageButton backButton;
    private LinearLayout lay_unitchoose;
    private SwitchMaterial swMetric, swImperial;
    private ShimmerFrameLayout shimmerFrameLayout;
    private RelativeLayout parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityChooseUnitSettingsBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        mContext = this;
        init();
    }

    private void init() {
        settingsAccountManager = ModelManager.getInstance().getSettingsAccountManager();
        backButton = _binding.imageButtonBack;
        lay_unitchoose = _binding.layUnitchoose;
        swMetric = _binding.swMetric;
        swImperial = _binding.swImperial;
        shimmerFrameLayout = _binding.shimmerViewContainer;
        lay_unitchoose = _binding.layUnitchoose;
        parent = _binding.parent;
        setOnClicks();
        // This runs in onCreate, before onStart registers with EventBus. onEvent sees the reply
        // only if it is posted after that registration.
        fetchNotificationsSettings("notification");
    }


    /**
     * Swaps the placeholder and the real content. With true it shows and animates the shimmer and
     * hides the switches; with false it stops the shimmer and shows the switches again.
     */
    private void startStopShimmer(boolean startShimmer) {
        if (startShimmer) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            lay_unitchoose.setVisibility(View.GONE);
        } else {
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.clearAnimation();
            lay_unitchoose.setVisibility(View.VISIBLE);
        }
    }


    /*
     * This method requests the user's current settings so that
     * the unit switches can reflect the current configuration
     *
     * apiType = pass what type of api to hit
     * */
    private void fetchNotificationsSettings(String apiType) {
        // When offline, no request is sent and the shimmer never starts, so the switches stay
        // visible in their layout state.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            startStopShimmer(true);
            String uid = SAPreferences.readString(mContext, "uid");
            // No value comes back here; the response is handled in onEvent.
            settingsAccountManager.getNotificationsAndActivitySettings(mContext, uid, apiType);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }


    private void setOnClicks() {
        backButton.setOnClickListener(this);
        swMetric.setOnCheckedChangeListener(this);
        swImperial.setOnCheckedChangeListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The activity is registered only while started, so events posted while it is stopped are
        // not delivered to onEvent.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.image_button_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Subscribe
    public void onEvent(EventBean event) {
        // The shimmer is stopped for every event key, including keys this switch does not handle.
        startStopShimmer(false);

        switch (event.getKey()) {

            // settings fetched
            case 1131:
                JSONObject jsonObject = event.getJsonObject();
                // setSettings checks a switch, which fires onCheckedChanged and so also sends an
                // update request for that unit.
                setSettings(jsonObject);
                break;

            // request failed
            case 1132:
                CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong));
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: the user turns metric on while imperial is on. swImperial.setChecked(false)
        // calls this method again for imperial with false, which calls swMetric.setChecked(true).
        // Metric is already on, so no further callback fires, and updateNotSettings(1) then sends
        // "1". Turning metric off instead checks imperial, which sends "2" and leaves metric off.
        int id = buttonView.getId();
        if (id == R.id.sw_metric) {
            if (isChecked) {
                swImperial.setChecked(false);
                updateNotSettings(1);
            } else {
                swImperial.setChecked(true);
            }
        } else if (id == R.id.sw_imperial) {
            if (isChecked) {
                updateNotSettings(2);
                swMetric.setChecked(false);
            } else {
                swMetric.setChecked(true);
            }
        }
    }


    /*
     * This method sets the unit switches from the fetched settings:
     * "1" means metric, anything else imperial
     * */
    private void setSettings(JSONObject object) {
        try {
            // A null object, or one without a "preferred_unit" key, leaves both switches
            // unchanged; the JSONException is only printed.
            if (object != null) {
                try {
                    String unit_type = object.getString("preferred_unit");
                    if (unit_type.equalsIgnoreCase("1"))
                        swMetric.setChecked(true);
                    else
                        swImperial.setChecked(true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }


    /*
     * This method is used to update the preferred measurement unit
     *
     * */
    private void updateNotSettings(int unitType) {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String u_id = SAPreferences.readString(mContext, "uid");
            // The switch has already moved by this point. If the device is offline, only the
            // snackbar shows and the switch stays where it is.
            settingsAccountManager.updateUnitMeasureMentSettings(mContext, u_id, returnInputBody(unitType));
        } else
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
    }

    /*
     * This method is used to return the body for the unit update request
     * */
    private HashMap<String, Object> returnInputBody(int unitType) {
        // For unitType 2 the map is {"preferred_unit": "2"}; the code is sent as a string, not a
        // number.
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("preferred_unit", String.valueOf(unitType));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

}
