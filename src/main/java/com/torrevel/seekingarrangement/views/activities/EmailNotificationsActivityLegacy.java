/*
 * Shows the user's email notification settings as a list of switches, loads their current values
 * from the server and sends an update each time one is changed. On start, init finds the views and
 * then checkWhichToCall picks a fetch path. If the metadata flag says so, the request goes through
 * SettingsViewModel; otherwise it goes through SettingsAccountManager. Results come back as
 * EventBean messages on EventBus, and onEvent routes them to setSettings, which sets each switch
 * from a "1" or other value. Switch changes run through onCheckedChanged, which sends one key at a
 * time. The unsubscribe-all text sets isClickedUnSubsAll, which holds back those per-key calls so
 * a single request turns off every key.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.annotation.SuppressLint;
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
public class EmailNotificationsActivityLegacy extends Hilt_EmailNotificationsActivityLegacy implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private Context mContext;
    private ImageButton backButton;
    private Typeface normalFont, semiboldFont;
    /**
     * Each switch stands for one server key: sends_message for message_email, fav for
     * favorite_email, views for profile_email, content for moderate_content_email, verification
     * for verification_requests, newmatches for new_members_matches, events for special_events,
     * news for news_updates and offers for offers_promotions.
     */
    private SwitchMaterial sw_sends_message, sw_fav, sw_views, sw_content, sw_verification, sw_newmatches, sw_events,
            sw_news, sw_offers;
    /**
     * Each text view labels the switch of the same topic; it is drawn in semibold when its switch
     * is on and in regular when it is off.
     */
    private TextView tv_title, tv_sends_message, tv_fav_me, tv_viewed_me, tv_approved, tv_verifications, tv_unsuball,
            tv_newmatches, tv_events, tv_news, tv_offers;
    /**
     * True from an unsubscribe-all click until any switch is turned on again. While it is true,
     * turning a switch off sends no request of its own.
     */
    private boolean isClickedUnSubsAll;
    private ShimmerFrameLayout shimmer_view_container;
    private NestedScrollView nv_container;
    private ConstraintLayout parent;
    /**
     * Read from the cache manager in init. It may be null, and then the settings are fetched
     * through SettingsAccountManager.
     */
    private MetaDataModel metaDataModel;
    /**
     * Scoped to this activity by ViewModelProvider; it is used only for the fetch when the
     * metadata settings flag is true.
     */
    private SettingsViewModel settingsViewModel;
    private SettingsAccountManager settingsAccountManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_settings);

        mContext = this;
        // init must run after setContentView, because every findViewById inside it looks up views
        // in that layout.
        init();
    }

    /*
     *  Description: init
     */
    private void init() {
        // The ViewModel lives as long as this activity and survives configuration changes.
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        settingsAccountManager = ModelManager.getInstance().getSettingsAccountManager();

        backButton = findViewById(R.id.button_back);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        nv_container = findViewById(R.id.nv_container);
        parent = findViewById(R.id.parent);

        tv_sends_message = findViewById(R.id.tv_sends_message);
        tv_fav_me = findViewById(R.id.tv_fav_me);
        tv_viewed_me = findViewById(R.id.tv_viewed_me);
        tv_approved = findViewById(R.id.tv_approved);
        tv_verifications = findViewById(R.id.tv_verifications);
        tv_newmatches = findViewById(R.id.tv_newmatches);
        tv_events = findViewById(R.id.tv_events);
        tv_news = findViewById(R.id.tv_news);
        tv_offers = findViewById(R.id.tv_offers_set);
        tv_unsuball = findViewById(R.id.tv_unsuball);
        tv_title = findViewById(R.id.tv_title);

        sw_sends_message = findViewById(R.id.sw_sends_message);
        sw_fav = findViewById(R.id.sw_fav);
        sw_views = findViewById(R.id.sw_views);
        sw_content = findViewById(R.id.sw_content);
        sw_verification = findViewById(R.id.sw_verification);
        sw_newmatches = findViewById(R.id.sw_newmatches);
        sw_events = findViewById(R.id.sw_events);
        sw_news = findViewById(R.id.sw_news);
        sw_offers = findViewById(R.id.sw_offers_new);

        // The shared layout has a generic title view, so its text is set here.
        tv_title.setText(getString(R.string.email_notifications));

        // Fonts load before the listeners are attached, so the typefaces exist by the time any
        // switch callback sets a label font. The listeners are in place before the fetch, so the
        // values set by setSettings go through onCheckedChanged.
        initFonts();
        setOnClicks();
        checkWhichToCall();
    }

    /*
    *     Description: working on starting and stopping of shimmer effect  && fetching settings
    * */
    private void checkWhichToCall() {
        // With no cached metadata, isSettings stays false and the fetch falls back to
        // SettingsAccountManager.
        boolean isSettings = false;
        if (metaDataModel != null) {
            isSettings = metaDataModel.getGraphQlModel().isSettings();
        }
        if (CommonUtility.isNetworkAvailable(mContext)) {
            // The shimmer hides the settings list until onEvent stops it. Without a network the
            // shimmer never starts, so the list stays visible as laid out.
            startStopShimmer(true);

            if (isSettings)
                settingsViewModel.fetchNotificationSettings();
            else
                fetchNotificationsSettings("notification");
        } else {
            // Nothing is fetched offline, so the switches keep their layout defaults.
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /*
     * @var startOrStop=> if true then it start shimmer & if false then it stops shimmer
     * */
    private void startStopShimmer(boolean startOrStop) {
        // The shimmer and the scroll container are always shown one at a time: true shows the
        // shimmer and hides the list, false does the reverse.
        if (startOrStop) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmer();
            nv_container.setVisibility(View.GONE);
        } else {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            // Clears any view animation left on the container after the shimmer stops.
            shimmer_view_container.clearAnimation();
            nv_container.setVisibility(View.VISIBLE);
        }
    }

    /*
     *  Description: Set Listeners to all components
     */
    private void setOnClicks() {
        // The two clickable views share onClick, and the nine switches share onCheckedChanged;
        // each handler tells them apart by view id.
        backButton.setOnClickListener(this);
        tv_unsuball.setOnClickListener(this);
        sw_sends_message.setOnCheckedChangeListener(this);
        sw_fav.setOnCheckedChangeListener(this);
        sw_views.setOnCheckedChangeListener(this);
        sw_content.setOnCheckedChangeListener(this);
        sw_verification.setOnCheckedChangeListener(this);
        sw_newmatches.setOnCheckedChangeListener(this);
        sw_events.setOnCheckedChangeListener(this);
        sw_news.setOnCheckedChangeListener(this);
        sw_offers.setOnCheckedChangeListener(this);
    }

    /*
       @note: Get Notifications Settings from server
     */
    private void fetchNotificationsSettings(String which) {
        // The user id is read from shared preferences. No result comes back here; the response
        // arrives later through onEvent.
        String uid = SAPreferences.readString(mContext, "uid");
        settingsAccountManager.getNotificationsAndActivitySettings(mContext, uid, which);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The activity gets events only between onStart and onStop, so a response that arrives
        // while it is stopped is not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;

            case R.id.tv_unsuball:
                // The flag must be set before turnOff, so that the listener calls fired by
                // unchecking each switch send no per-key updates.
                isClickedUnSubsAll = true;
                turnOffSwitchAndCallApi();
                break;
        }
    }

    private void turnOffSwitchAndCallApi() {
        // The switches are cleared first and then one bulk request is sent.
        turnOff();
        // With isByAPI true, the status 0 and the key string are not read; returnInputBody fills
        // every key with "0".
        updateNotSettings(true, 0, "unSubSAll");
    }

    /*
     *  Description: turnOfF SwitchMaterials when un-subscribe all clicked
     */
    private void turnOff() {
        // CompoundButton fires its listener only when the checked state really changes, so only
        // switches that were on trigger onCheckedChanged here.
        sw_sends_message.setChecked(false);
        sw_fav.setChecked(false);
        sw_views.setChecked(false);
        sw_content.setChecked(false);
        sw_verification.setChecked(false);
        sw_newmatches.setChecked(false);
        sw_events.setChecked(false);
        sw_news.setChecked(false);
        sw_offers.setChecked(false);
    }

    /**
     * @note For updating activity & notification settings on server
     * @var isByAPI if true, all email settings are turned off (unsubscribe all)
     */
    private void updateNotSettings(boolean isByAPI, int status, String key) {
        // Offline, the change is not sent, but the switch keeps its new position on screen.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            settingsAccountManager.updateNotificationSettings(uid, returnInputBody(isByAPI, status, key));
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /*
    * @returns Body to send to server & pass the key according to content modified
    * */
    private HashMap<String, Object> returnInputBody(boolean isByAPI, int status, String key) {
        // The values are strings, not numbers. For example, returnInputBody(false, 1,
        // "news_updates") gives {"news_updates": "1"}, and isByAPI true gives all nine keys set to
        // "0".
        HashMap<String, Object> body = new HashMap<>();

        try {
            if (isByAPI) {
                body.put("message_email", String.valueOf(0));
                body.put("favorite_email", String.valueOf(0));
                body.put("profile_email", String.valueOf(0));
                body.put("moderate_content_email", String.valueOf(0));
                body.put("new_members_matches", String.valueOf(0));
                body.put("verification_requests", String.valueOf(0));
                body.put("special_events", String.valueOf(0));
                body.put("news_updates", String.valueOf(0));
                body.put("offers_promotions", String.valueOf(0));
            } else {
                // In the per-key case the map holds exactly one entry.
                body.put(key, String.valueOf(status));
            }
        } catch (Exception e) {
            // On any exception the map is still returned, holding whatever entries were put before
            // the failure.
            e.printStackTrace();
        }

        return body;
    }

    /*
     * Description: Let init & Assign All Fonts
     * */
    private void initFonts() {
        // Both typefaces are loaded once from the assets folder and reused each time a label font
        // changes.
        normalFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Regular.otf");
        semiboldFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.otf");
    }

    /*
     *   Description: used to set the Selected and Unselected Font to text of Textview
     * */
    private void setSelectedUnselectedFont(boolean status, TextView title) {
        // true (switch on) gives semibold; false gives regular.
        if (status) {
            title.setTypeface(semiboldFont);
        } else {
            title.setTypeface(normalFont);
        }
    }

    @Override
    public void onBackPressed() {
        // finish() after super closes this activity even when the default back handling would not.
        super.onBackPressed();
        finish();
    }

    /*
     *  Description: called when any event fired from  any activity, fragment or repository.
     *  @param event:defines key,json,error code & json object
     *  @var case: defines what to do according to switched key
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Each event dismisses any progress dialog and stops the shimmer, whatever its key, before
        // the switch statement picks a handler.
        CommonUtility.dismissProgressDialog();
        startStopShimmer(false);
        switch (event.getKey()) {
            // This key carries a JSONObject from the SettingsAccountManager path, so setSettings
            // reads string fields from it.
            case 1131:
                setSettings(event.getJsonObject(), null, false);
                break;

            // This key carries a NotificationSettingsQuery.NotificationSettings object, so
            // setSettings reads it through getters.
            case 119831:
                setSettings(null, (NotificationSettingsQuery.NotificationSettings) event.getObject(), true);
                break;

            // This key shows a generic error and leaves the switches unchanged.
            case 1132:
                CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong));
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.sw_sends_message:
                if (b) {
                    setSelectedUnselectedFont(true, tv_sends_message);
                    updateNotSettings(false, 1, "message_email");
                    // The flag is cleared after the update, so a later single switch-off is sent
                    // again as its own request.
                    isClickedUnSubsAll = false;
                } else {
                    setSelectedUnselectedFont(false, tv_sends_message);
                    // During unsubscribe-all this is skipped; the bulk request from
                    // turnOffSwitchAndCallApi covers this key.
                    if (!isClickedUnSubsAll)
                        updateNotSettings(false, 0, "message_email");
                }
                break;

            case R.id.sw_fav:
                if (b) {
                    setSelectedUnselectedFont(true, tv_fav_me);
                    updateNotSettings(false, 1, "favorite_email");
                    isClickedUnSubsAll = false;
                } else {
                    setSelectedUnselectedFont(false, tv_fav_me);
                    if (!isClickedUnSubsAll)
                        updateNotSettings(false, 0, "favorite_email");
                }
                break;

            case R.id.sw_views:
                if (b) {
                    setSelectedUnselectedFont(true, tv_viewed_me);
                    updateNotSettings(false, 1, "profile_email");
                    isClickedUnSubsAll = false;
                } else {
                    setSelectedUnselectedFont(false, tv_viewed_me);
                    if (!isClickedUnSubsAll)
                        updateNotSettings(false, 0, "profile_email");
                }
                break;

            case R.id.sw_content:
                if (b) {
                    setSelectedUnselectedFont(true, tv_approved);
                    updateNotSettings(false, 1, "moderate_content_email");
                    isClickedUnSubsAll = false;
                } else {
                    setSelectedUnselectedFont(false, tv_approved);
                    if (!isClickedUnSubsAll)
                        updateNotSettings(false, 0, "moderate_content_email");
                }
                break;

            case R.id.sw_verification:
                if (b) {
                    setSelectedUnselectedFont(true, tv_verifications);
                    updateNotSettings(false, 1, "verification_requests");
                    isClickedUnSubsAll = false;
                } else {
                    setSelectedUnselectedFont(false, tv_verifications);
                    if (!isClickedUnSubsAll)
                        updateNotSettings(false, 0, "verification_requests");
                }
                break;

            case R.id.sw_newmatches:
                if (b) {
                    setSelectedUnselectedFont(true, tv_newmatches);
                    updateNotSettings(false, 1, "new_members_matches");
                    isClickedUnSubsAll = false;
                } else {
                    setSelectedUnselectedFont(false, tv_newmatches);
                    if (!isClickedUnSubsAll)
                        updateNotSettings(false, 0, "new_members_matches");
                }
                break;

            case R.id.sw_events:
                if (b) {
                    setSelectedUnselectedFont(true, tv_events);
                    updateNotSettings(false, 1, "special_events");
                    isClickedUnSubsAll = false;
                } else {
                    setSelectedUnselectedFont(false, tv_events);
                    if (!isClickedUnSubsAll)
                        updateNotSettings(false, 0, "special_events");
                }
                break;

            case R.id.sw_news:
                if (b) {
                    setSelectedUnselectedFont(true, tv_news);
                    updateNotSettings(false, 1, "news_updates");
                    isClickedUnSubsAll = false;
                } else {
                    setSelectedUnselectedFont(false, tv_news);
                    if (!isClickedUnSubsAll)
                        updateNotSettings(false, 0, "news_updates");
                }
                break;

            // The switch id is sw_offers_new, not sw_offers, matching the lookup in init.
            case R.id.sw_offers_new:
                if (b) {
                    setSelectedUnselectedFont(true, tv_offers);
                    updateNotSettings(false, 1, "offers_promotions");
                    isClickedUnSubsAll = false;
                } else {
                    setSelectedUnselectedFont(false, tv_offers);
                    if (!isClickedUnSubsAll)
                        updateNotSettings(false, 0, "offers_promotions");
                }
                break;
        }
    }

    /**
     * isQuery picks the source: true reads getters from settings and ignores json, false reads
     * fields from json and ignores settings. Only the source picked may be null.
     */
    private void setSettings(JSONObject json,
                             NotificationSettingsQuery.NotificationSettings settings,
                             boolean isQuery) {
        try {
            // A JSONException on a missing key stops at that field. Switches before it are already
            // set and later ones keep their old state. Any other exception stops in the same way
            // and shows an error.
            try {
                String value;
                /* Sends Messages Started*/

                if (isQuery) {
                    // The query getter's value is turned to text with toString, so 1 becomes "1"
                    // and matches the same check as the JSON path.
                    value = settings.getMessage_email().toString();
                } else {
                    value = json.getString("message_email");
                }

                // Only the string "1" turns a switch on; "0", an empty string or any other value
                // turns it off.
                if (value.equalsIgnoreCase("1"))
                    sw_sends_message.setChecked(true);
                else
                    sw_sends_message.setChecked(false);


                /* Favourite Messages Started*/
                if (isQuery) {
                    value = settings.getFavorite_email().toString();
                } else {
                    value = json.getString("favorite_email");
                }

                if (value.equalsIgnoreCase("1"))
                    sw_fav.setChecked(true);
                else
                    sw_fav.setChecked(false);

                /* Views me Messages Started*/
                if (isQuery) {
                    value = settings.getProfile_email().toString();
                } else {
                    value = json.getString("profile_email");
                }

                if (value.equalsIgnoreCase("1"))
                    sw_views.setChecked(true);
                else
                    sw_views.setChecked(false);

                /* You Content Message Started*/
                if (isQuery) {
                    value = settings.getModerate_content_email().toString();
                } else {
                    value = json.getString("moderate_content_email");
                }

                if (value.equalsIgnoreCase("1"))
                    sw_content.setChecked(true);
                else
                    sw_content.setChecked(false);

                /* Verification Status Messages Started*/
                if (isQuery) {
                    value = settings.getVerification_requests().toString();
                } else {
                    value = json.getString("verification_requests");
                }

                if (value.equalsIgnoreCase("1"))
                    sw_verification.setChecked(true);
                else
                    sw_verification.setChecked(false);

                /* New members matching your search criteria Messages Started*/
                if (isQuery) {
                    value = settings.getNew_members_matches().toString();
                } else {
                    value = json.getString("new_members_matches");
                }

                if (value.equalsIgnoreCase("1"))
                    sw_newmatches.setChecked(true);
                else
                    sw_newmatches.setChecked(false);

                /* Upcoming Events And Webinars Messages Started*/
                if (isQuery) {
                    value = settings.getSpecial_events().toString();
                } else {
                    value = json.getString("special_events");
                }

                if (value.equalsIgnoreCase("1"))
                    sw_events.setChecked(true);
                else
                    sw_events.setChecked(false);

                /* News & Tips Messages Started*/
                if (isQuery) {
                    value = settings.getNews_updates().toString();
                } else {
                    value = json.getString("news_updates");
                }

                if (value.equalsIgnoreCase("1"))
                    sw_news.setChecked(true);
                else
                    sw_news.setChecked(false);

                /* Special Offers And Promotions Messages Started*/
                if (isQuery) {
                    // The last field follows the same read-and-compare steps as the eight before
                    // it.
                    value = settings.getOffers_promotions().toString();
                } else {
                    value = json.getString("offers_promotions");
                }

                if (value.equalsIgnoreCase("1"))
                    sw_offers.setChecked(true);
                else
                    sw_offers.setChecked(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // An exception other than JSONException, such as a getter returning null before
            // toString, lands here and shows the generic error snackbar.
            e.printStackTrace();
            CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong));
        }
    }
}
