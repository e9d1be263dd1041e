/*
 * Shows three push-notification switches and keeps them in step with the account's server-side
 * settings. On creation it loads the current values, using either the settings view model or the
 * settings account manager depending on a flag in cached metadata, and shows a shimmer placeholder
 * while waiting. Results come back as EventBus events, which are received on the main thread only
 * between onStart and onStop. onEvent applies them to the switches through setSettings. Each
 * switch change then sends a one-key update for that setting and restyles its label.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.NotificationSettingsQuery;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class PushNotificationsActivityLegacy extends Hilt_PushNotificationsActivityLegacy implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Set to the activity itself in onCreate before init runs, so the network checks, preference
     * reads and font loading inside init already have a context.
     */
    private Context mContext;
    /**
     * Both typefaces are loaded once in initFonts. Each switch label uses the semibold one while
     * its switch is on and the regular one while it is off.
     */
    private Typeface normalFont, semiboldFont;
    private SettingsViewModel settingsViewModel;
    private SettingsAccountManager settingsAccountManager;
    /**
     * Assigned in init, but checkWhichToCall reads its own fresh copy from the cache manager
     * instead of this field.
     */
    private MetaDataModel metaDataModel;

    // UI
    private TextView tv_sends_message, tv_fav_me, tv_viewed_me, tv_title;
    /**
     * Each switch maps to one server key: sw_sends_message to message_mobile, sw_fav to
     * favorite_mobile, and sw_views to profile_mobile.
     */
    private SwitchMaterial sw_sends_message, sw_fav, sw_views;
    private ImageButton backButton;
    private ShimmerFrameLayout shimmer_view_container;
    private NestedScrollView nv_container;
    private ConstraintLayout parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up every view by id.
        setContentView(R.layout.activity_push_settings);
        mContext = this;
        init();
        logVysionEvent("settings-notifications","","Settings","view","Notifications");

    }


    /**
     * Swaps the loading placeholder and the settings content so that exactly one of them is
     * visible. Stopping also clears the shimmer's animation.
     */
    private void startStopShimmer(boolean isStart) {
        if (isStart) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmer();
            nv_container.setVisibility(View.GONE);
        } else {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            nv_container.setVisibility(View.VISIBLE);

        }

    }


    /**
     * The order matters here. Views are looked up before setOnClicks attaches listeners to them,
     * and fonts are loaded before checkWhichToCall starts a load whose result restyles the labels.
     */
    private void init() {
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        settingsAccountManager = ModelManager.getInstance().getSettingsAccountManager();
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        nv_container = findViewById(R.id.nv_container);

        backButton = findViewById(R.id.button_back);
        parent = findViewById(R.id.parent);

        sw_sends_message = findViewById(R.id.sw_sends_message);
        sw_fav = findViewById(R.id.sw_fav);
        sw_views = findViewById(R.id.sw_views);

        tv_sends_message = findViewById(R.id.tv_sends_message);
        tv_fav_me = findViewById(R.id.tv_fav_me);
        tv_viewed_me = findViewById(R.id.tv_viewed_me);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.push_notifications));

        setOnClicks();
        initFonts();
        checkWhichToCall();
    }

    /**
     * When the cached metadata's GraphQL model has its settings flag set, the view model performs
     * the fetch. Otherwise the account manager is asked with source "notification". If the
     * metadata is null, nothing is loaded and no message is shown. If the device is offline, only
     * the no-internet snackbar appears and the shimmer never starts.
     */
    private void checkWhichToCall() {

        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        if (metaDataModel != null) {
            boolean settingsFlag = metaDataModel.getGraphQlModel().isSettings();
            if (CommonUtility.isNetworkAvailable(mContext)) {
                startStopShimmer(true);
                if(settingsFlag) {
                    settingsViewModel.fetchNotificationSettings();
                }else {
                    // This branch checks the network again and restarts the shimmer inside
                    // fetchNotificationsSettings.
                    fetchNotificationsSettings("notification");
                }
                } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);

            }
        }

    }

    private void initFonts() {
        normalFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Regular.otf");
        semiboldFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.otf");
    }

    private void setSelectedUnselectedFont(boolean isChecked, TextView tvSelected) {
        if (isChecked) {
            tvSelected.setTypeface(semiboldFont);
        } else {
            tvSelected.setTypeface(normalFont);
        }
    }

    private void fetchNotificationsSettings(String from) {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            startStopShimmer(true);
            // The uid is read from preferences under the key "uid" on every call and is not kept
            // in a field.
            String uid = SAPreferences.readString(mContext, "uid");
            settingsAccountManager.getNotificationsAndActivitySettings(mContext, uid, from);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);

        }
    }

    private void setOnClicks() {
        backButton.setOnClickListener(this);
        sw_sends_message.setOnCheckedChangeListener(this);
        sw_fav.setOnCheckedChangeListener(this);
        sw_views.setOnCheckedChangeListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so responses posted while the activity is
        // stopped do not reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * ThreadMode.MAIN lets the switch and snackbar updates run on the UI thread. The shimmer is
     * stopped for every event, including keys this switch does not handle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        startStopShimmer(false);
        switch (eventBean.getKey()) {
            // Key 1131 carries a JSONObject, and key 119831 carries a NotificationSettings object.
            // The boolean passed to setSettings tells it which of the two to read.
            case 1131:
                JSONObject jsonObject = eventBean.getJsonObject();
                setSettings(jsonObject, null,false);
                break;
            case 1132:
                CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong));
                break;
            case 119831:
                NotificationSettingsQuery.NotificationSettings  notificationSettings = (NotificationSettingsQuery.NotificationSettings)eventBean.getObject();
                setSettings(null, notificationSettings,true);
                break;
        }
    }

    /**
     * Reads only the source selected by the flag. A value equal to "1" (case-insensitive) turns a
     * switch on, and any other value turns it off. A missing JSON key throws JSONException, which
     * is only logged, and switches after that key keep their state. A null getter result in the
     * other path is caught by the outer handler, which also shows the error snackbar.
     */
    private void setSettings(JSONObject jsonObject, NotificationSettingsQuery.NotificationSettings notificationSettings,boolean isApolloThroughNotificationData) {
        try {
            try {
                String messageMobile = isApolloThroughNotificationData ? notificationSettings.getMessage_mobile().toString() : jsonObject.getString("message_mobile");
                if (messageMobile.equalsIgnoreCase("1")) {
                    // Programmatic setChecked fires onCheckedChanged whenever the state actually
                    // changes. Applying a loaded value therefore also restyles the label and sends
                    // an update for that key.
                    sw_sends_message.setChecked(true);
                } else {
                    sw_sends_message.setChecked(false);
                }

                String favoriteMobile = isApolloThroughNotificationData ? notificationSettings.getFavorite_mobile().toString() : jsonObject.getString("favorite_mobile");
                if (favoriteMobile.equalsIgnoreCase("1")) {
                    sw_fav.setChecked(true);
                } else {
                    sw_fav.setChecked(false);
                }

                String profileMobile = isApolloThroughNotificationData ? notificationSettings.getProfile_mobile().toString() : jsonObject.getString("profile_mobile");
                if (profileMobile.equalsIgnoreCase("1")) {
                    sw_views.setChecked(true);
                } else {
                    sw_views.setChecked(false);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong));
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Every state change, whether from the user or from setSettings, restyles the matching
        // label and immediately sends 1 or 0 under that switch's key.
        switch (compoundButton.getId()) {
            case R.id.sw_sends_message:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_sends_message);
                    updateNotSettings(1, "message_mobile");
                } else {
                    setSelectedUnselectedFont(false, tv_sends_message);
                    updateNotSettings(0, "message_mobile");
                }
                break;
            case R.id.sw_fav:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_fav_me);
                    updateNotSettings(1, "favorite_mobile");
                } else {
                    setSelectedUnselectedFont(false, tv_fav_me);
                    updateNotSettings(0, "favorite_mobile");
                }
                break;
            case R.id.sw_views:
                if (isChecked) {
                    setSelectedUnselectedFont(true, tv_viewed_me);
                    updateNotSettings(1, "profile_mobile");
                } else {
                    setSelectedUnselectedFont(false, tv_viewed_me);
                    updateNotSettings(0, "profile_mobile");
                }
                break;
        }

    }

    /**
     * When offline, only the snackbar is shown, and the switch stays in its new position without
     * being reverted.
     */
    private void updateNotSettings(int value, String key) {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            settingsAccountManager.updateNotificationSettings(uid, returnInputBody(value, key));
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);

        }
    }

    /**
     * Builds a single-entry map with the value as a string. For example, (1, "favorite_mobile")
     * gives {"favorite_mobile": "1"}, which is the same "1" form that setSettings compares
     * against.
     */
    private HashMap<String, Object> returnInputBody(int value, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(key, String.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    /**
     * A session id is fetched on each call. Note that the log call takes event_value after
     * event_action, not in this method's parameter order.
     */
    private void logVysionEvent(String st_id, String event_value,
                                String event_category, String event_action, String event_label) {
        String vysion_session_id = GetVysionSessionId
                .getVysionSessionId();

        VysionEventConstruction.getInstance().vysionEventLog(this, st_id,
                vysion_session_id, event_category, event_action, event_value,
                event_label);
    }

}
