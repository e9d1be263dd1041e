/*
 * Hosts the app's five-tab main screen: a custom bottom bar whose taps swap fragments in one
 * container, with a server-driven notice bar ("nag bar") above the content. onCreate builds the
 * views, fetches a user signature, and reads the launch intent; that intent can open a member
 * profile, pick the discover tab or show a security prompt. Each tab switch goes through
 * setSelectedBottomNavigation, then onFragTransact, then nagBarOperate. EventBus events received
 * while the activity is between onResume and onStop, plus values read back from SAPreferences,
 * keep the interest and message badges current. Push-token registration is scheduled from location
 * loading and from events 201 and 202.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.transition.Explode;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.appchecker.checkerfornew.UpdateChecker;
import com.torrevel.seekingarrangement.broadcastreceivers.NetworkReceiver;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.NagBarModel;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.repositories.CommonAPIManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PusherHelperNew;
import com.torrevel.seekingarrangement.repositories.SaAuthManager;
import com.torrevel.seekingarrangement.repositories.SearchManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.GPSTrackerNew;
import com.torrevel.seekingarrangement.views.fragments.InterestsFragment;
import com.torrevel.seekingarrangement.views.fragments.MenuFragment;
import com.torrevel.seekingarrangement.views.fragments.MessagesFragment;
import com.torrevel.seekingarrangement.views.fragments.SearchFragment;
import com.torrevel.seekingarrangement.views.fragments.SeekingFragmentSmoothSwipes;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@AndroidEntryPoint
public class SAMainActivity extends Hilt_SAMainActivity implements View.OnClickListener {


    /**
     * Tab fragments are created lazily on first selection and then kept, so later switches only
     * hide and show them instead of rebuilding.
     */
    private InterestsFragment interestsFragment;
    private SeekingFragmentSmoothSwipes seekingFragment;
    private MessagesFragment messagesFragment;
    private MenuFragment menuFragment;
    private SearchFragment searchFragment;
    CommonAPIManager commonAPIManager;
    Context mContext;
    Activity activity;
    private TextView iv_not_interests, iv_not_messages;
    private RelativeLayout bottom_customlay;
    private RelativeLayout lay_search, lay_int, lay_seek, lay_messages, lay_more;
    private ImageView iv_search, iv_interest, iv_seek, iv_messages, iv_more;
    private RelativeLayout lay_background, lay_cross;
    private View viewLayout;
    private TextView tv_search, tv_seek, tv_messages, tv_int, tv_more;
    GPSTrackerNew gps;
    /**
     * Location-settings results come back under the literal request code 5 used in
     * openGpsActivity, not this value.
     */
    private int REQUEST_CODE = 2;
    private RelativeLayout header_nag_cms, lay_background_nag;
    private TextView tv_content;
    private ImageView iv_icon;
    /**
     * Set by showSettingsAlert and read in onActivityResult after returning from location
     * settings: "2" sends the result to the seeking fragment, anything else to the search
     * fragment.
     */
    private String whichToCall = "";
    /**
     * Holds the model last read in nagBarOperate so closeNagBar can clear its nag bar entry; null
     * until a tab has been selected.
     */
    private MetaDataModel metaDataModel = null;
    private ConstraintLayout parent;
    /**
     * Assigned in getData; closeNagBar and getLocations depend on it, so they must not run before
     * getData.
     */
    private SearchManager searchManager;
    private NetworkReceiver mNetworkReceiver;
    /**
     * Id of the nag bar last rendered by nagBarOperate; closeNagBar sends it with the dismiss
     * request.
     */
    private int nagId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView add content,
        // or the window rejects them; the explode transition lasts five seconds for both enter and
        // exit.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Transition explode = new Explode();
        explode.setDuration(5000);
        getWindow().setEnterTransition(explode);
        getWindow().setExitTransition(explode);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samainnew);
        mContext = this;
        activity = this;

        // Both the push channel setup and the signature request read "uid" from preferences, so
        // they assume a logged-in user whose id is already stored.
        intializePusherAndConnect();
        fetchTokenSig();
        // Marks the nag bar as closed in the shared cache when the main screen starts.
        ModelManager.getInstance().getCacheManager().setLast_nag_status("close");

        setTabSetAtRegistrationFlag();
        // getData must follow setContentView because addNav looks up the bottom bar and nag bar
        // views; it also selects the initial tab.
        getData();

        mNetworkReceiver = new NetworkReceiver();
        // The receiver registered here is unregistered in onDestroy through
        // unregisterNetworkChanges.
        registerNetworkBroadcastForNougat();
    }

    private void setTabSetAtRegistrationFlag() {
        SAPreferences.putInteger(mContext, "is_login_tab", 1);
    }

    private void registerNetworkBroadcastForNougat() {
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The request path is the uid appended to "obrotix/usersig/", so uid "42" becomes
     * "obrotix/usersig/42".
     */
    private void fetchTokenSig() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        String getJowin = SAPreferences.readString(mContext, "uid");
        getJowin = ("obrotix/usersig/" + getJowin);
        Call<String> call = apiService.getUserSigObroTix(getJowin);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The body is a JSON string; only a "response" key is stored as the user
                // signature, and a body without it leaves the cached signature unchanged.
                if (response.isSuccessful()) {
                    String responseObject = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(responseObject);
                        if (jsonObject.has("response")) {
                            String token = jsonObject.getString("response");
                            ModelManager.getInstance().getCacheManager().setUser_sig(token);

                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, so the cached signature stays as it was.
                        e.printStackTrace();
                    }

                } else {
                    // Error bodies are read and converted but not stored or shown here.
                    CommonUtility.convertErrorBodyToString(response);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Binds every bottom-bar and nag-bar view and wires their clicks to onClick; the
     * setSelectedBottomNavigation and nagBarOperate paths read these fields, so this must run
     * first.
     */
    private void addNav() {
        lay_search = findViewById(R.id.lay_search);
        lay_int = findViewById(R.id.lay_int);
        lay_seek = findViewById(R.id.lay_seek);
        lay_messages = findViewById(R.id.lay_messages);
        lay_more = findViewById(R.id.lay_more);
        bottom_customlay = findViewById(R.id.bottom_customlay);

        iv_search = findViewById(R.id.iv_search);
        iv_interest = findViewById(R.id.iv_interest);
        iv_seek = findViewById(R.id.iv_seek);
        iv_messages = findViewById(R.id.iv_messages);
        iv_more = findViewById(R.id.iv_more);
        iv_not_interests = findViewById(R.id.iv_not_interests);
        iv_not_messages = findViewById(R.id.iv_not_messages);

        tv_int = findViewById(R.id.tv_int);
        tv_seek = findViewById(R.id.tv_seek);
        tv_search = findViewById(R.id.tv_search);
        tv_messages = findViewById(R.id.tv_messages);
        tv_more = findViewById(R.id.tv_more);

        header_nag_cms=findViewById(R.id.header_nag_cms);
        lay_background=findViewById(R.id.lay_background);
        lay_cross=findViewById(R.id.lay_cross);
        iv_icon=findViewById(R.id.iv_icon);
        tv_content=findViewById(R.id.tv_content);
        header_nag_cms = findViewById(R.id.header_nag_cms);
        lay_background_nag = findViewById(R.id.lay_background_nag);
        tv_content = findViewById(R.id.tv_content);
        iv_icon = findViewById(R.id.iv_icon);
        lay_cross = findViewById(R.id.lay_cross);

        lay_search.setOnClickListener(this);
        lay_seek.setOnClickListener(this);
        lay_int.setOnClickListener(this);
        lay_messages.setOnClickListener(this);
        lay_more.setOnClickListener(this);
        // The cross on the nag bar is routed through the same onClick handler as the tabs.
        lay_cross.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Maps each tab container to its index: search 0, interests 1, discover (lay_seek) 2,
        // messages 3, more 4. The nag bar cross goes to closeNagBar instead.
        switch (view.getId()) {
            case R.id.lay_search:
                setSelectedBottomNavigation(0);
                break;

            case R.id.lay_int:
                setSelectedBottomNavigation(1);
                break;
            case R.id.lay_messages:
                setSelectedBottomNavigation(3);
                break;
            case R.id.lay_more:
                setSelectedBottomNavigation(4);
                break;
            case R.id.lay_seek:
                setSelectedBottomNavigation(2);
                break;
            case R.id.lay_cross:
                closeNagBar();
                break;
        }
    }


    /**
     * Does nothing while offline, so the bar stays visible. Online, it asks the server to dismiss
     * bar nagId, hides the bar, then clears the nag bar from both the local and cached metadata so
     * the next nagBarOperate hides it again.
     */
    private void closeNagBar() {
        if (CommonUtility.isNetworkAvailable(mContext)){
            String uid= SAPreferences.readString(mContext,"uid");
            searchManager.dismissNagBar(uid,nagId);
            header_nag_cms.setVisibility(View.GONE);
            // If either metadata reference is null the exception is absorbed, and the bar is still
            // hidden for now.
            try {
                metaDataModel.setNagBarModel(null);
                ModelManager.getInstance().getCacheManager().getMetaDataModel().setNagBarModel(null);
            }catch (Exception e){

            }
        }
    }

    /**
     * The version check runs only when the cached frequency flag is "0"; the flag is then reset to
     * "0" regardless. A non-"0" value therefore suppresses exactly one check, on the next
     * onResume.
     */
    private void checkForceVersionUpgrade() {
        if (ModelManager.getInstance().getCacheManager().getBlockForceVerFrequecy().equalsIgnoreCase("0")) {
            ModelManager.getInstance().getCommonOpManager().checkVersion(this, mContext);
        }
        ModelManager.getInstance().getCacheManager().setBlockForceVerFrequecy("0");
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for that URI.
     */
    private void openLink(String link) {
        Intent openBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(openBrowser);
    }

    /**
     * Switches the fragment first, then recolors the bar: the chosen tab gets selected_bg_nav, the
     * selected icon tint and tab_icon_color text, and the other four get white, the unselected
     * tint and selected_tab_color text. An index outside 0–4 changes nothing.
     */
    public void setSelectedBottomNavigation(int type) {

        switch (type) {
            case 0: //search
                // Each tab passes a fixed name ("one", "two", "three", "four", "menu") that
                // onFragTransact and nagBarOperate both key on, so these strings must stay in step
                // with those methods.
                onFragTransact("one");

                lay_search.setBackgroundColor(getResources().getColor(R.color.selected_bg_nav));
                lay_seek.setBackgroundColor(getResources().getColor(R.color.white));
                lay_int.setBackgroundColor(getResources().getColor(R.color.white));
                lay_messages.setBackgroundColor(getResources().getColor(R.color.white));
                lay_more.setBackgroundColor(getResources().getColor(R.color.white));

                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_selected_color, iv_search);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_interest);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_seek);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_messages);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_more);

                tv_search.setTextColor(getResources().getColor(R.color.tab_icon_color));
                tv_seek.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_messages.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_int.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_more.setTextColor(getResources().getColor(R.color.selected_tab_color));

                break;

            case 1: //interests
                onFragTransact("two");

                lay_int.setBackgroundColor(getResources().getColor(R.color.selected_bg_nav));
                lay_search.setBackgroundColor(getResources().getColor(R.color.white));
                lay_seek.setBackgroundColor(getResources().getColor(R.color.white));
                lay_messages.setBackgroundColor(getResources().getColor(R.color.white));
                lay_more.setBackgroundColor(getResources().getColor(R.color.white));

                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_selected_color, iv_interest);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_search);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_seek);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_messages);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_more);

                tv_int.setTextColor(getResources().getColor(R.color.tab_icon_color));
                tv_search.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_seek.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_messages.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_more.setTextColor(getResources().getColor(R.color.selected_tab_color));


                break;

            case 2: //discover
                onFragTransact("three");

                lay_seek.setBackgroundColor(getResources().getColor(R.color.selected_bg_nav));
                lay_search.setBackgroundColor(getResources().getColor(R.color.white));
                lay_int.setBackgroundColor(getResources().getColor(R.color.white));
                lay_messages.setBackgroundColor(getResources().getColor(R.color.white));
                lay_more.setBackgroundColor(getResources().getColor(R.color.white));

                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_selected_color, iv_seek);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_interest);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_search);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_messages);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_more);

                tv_seek.setTextColor(getResources().getColor(R.color.tab_icon_color));
                tv_search.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_messages.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_int.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_more.setTextColor(getResources().getColor(R.color.selected_tab_color));

                break;

            case 3: //messages fragment
                this.onFragTransact("four");
                lay_messages.setBackgroundColor(getResources().getColor(R.color.selected_bg_nav));
                lay_search.setBackgroundColor(getResources().getColor(R.color.white));
                lay_int.setBackgroundColor(getResources().getColor(R.color.white));
                lay_seek.setBackgroundColor(getResources().getColor(R.color.white));
                lay_more.setBackgroundColor(getResources().getColor(R.color.white));

                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_selected_color, iv_messages);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_interest);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_seek);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_search);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_more);

                tv_messages.setTextColor(getResources().getColor(R.color.tab_icon_color));
                tv_search.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_seek.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_int.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_more.setTextColor(getResources().getColor(R.color.selected_tab_color));

                break;

            case 4://menu fragment
                this.onFragTransact("menu");

                lay_more.setBackgroundColor(getResources().getColor(R.color.selected_bg_nav));
                lay_search.setBackgroundColor(getResources().getColor(R.color.white));
                lay_int.setBackgroundColor(getResources().getColor(R.color.white));
                lay_seek.setBackgroundColor(getResources().getColor(R.color.white));
                lay_messages.setBackgroundColor(getResources().getColor(R.color.white));

                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_selected_color, iv_more);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_interest);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_seek);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_search);
                CommonUtility.setDrawableColorFilter(mContext, R.color.bottom_nav_unselected_color, iv_messages);

                tv_more.setTextColor(getResources().getColor(R.color.tab_icon_color));
                tv_search.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_seek.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_messages.setTextColor(getResources().getColor(R.color.selected_tab_color));
                tv_int.setTextColor(getResources().getColor(R.color.selected_tab_color));

                break;

            default:
                break;
        }

    }

    /**
     * Adds the fragment on top of the container in its own committed transaction and pushes it
     * onto the back stack under fragName. onFragTransact uses this once per tab, when that tab's
     * fragment is first created.
     */
    public void onClickFragment(Fragment fragment, String fragName) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.add(R.id.fragmentContainer, fragment);
        transaction.addToBackStack(fragName).commit();

    }

    /**
     * One back-stack entry is added each time a tab fragment is first created through
     * onClickFragment, so after all five tabs are opened this returns 5.
     */
    protected int getFragmentCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    /**
     * Builds one transaction that hides every other existing tab fragment and shows the requested
     * one, commits it, then refreshes the nag bar for that tab. Any exception, including one from
     * the metadata lookups below, skips the commit and the nag bar update and is only logged.
     */
    private void onFragTransact(String fragment_name) {

        try {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (fragment_name.equalsIgnoreCase("one")) {
                if (messagesFragment != null)
                    transaction.hide(messagesFragment);

                if (interestsFragment != null)
                    transaction.hide(interestsFragment);

                // The discover fragment's detector is stopped whenever that fragment is hidden,
                // and started again in the "three" branch.
                if (seekingFragment != null) {
                    transaction.hide(seekingFragment);
                    seekingFragment.stopDetector();
                }

                if (menuFragment != null)
                    transaction.hide(menuFragment);
                if (searchFragment != null)
                    transaction.show(searchFragment);
                else {
                    // A first-time fragment is added and committed through onClickFragment, and is
                    // also marked shown in this outer transaction.
                    searchFragment = new SearchFragment();
                    onClickFragment(searchFragment, "search");
                    transaction.show(searchFragment);
                }
                logVysionEvent("search", "", "Search", "view", "");

            } else if (fragment_name.equalsIgnoreCase("two")) {

                if (messagesFragment != null)
                    transaction.hide(messagesFragment);

                if (seekingFragment != null) {
                    transaction.hide(seekingFragment);
                    seekingFragment.stopDetector();
                }
                if (searchFragment != null)
                    transaction.hide(searchFragment);

                if (menuFragment != null)
                    transaction.hide(menuFragment);

                if (interestsFragment != null)
                    transaction.show(interestsFragment);
                else {
                    interestsFragment = new InterestsFragment();
                    onClickFragment(interestsFragment, "interest");
                    transaction.show(interestsFragment);
                }

                // Interests only toggles the expired-membership view for generous-type accounts
                // with a non-empty subscription status. "EXPIRED" in any letter case shows it, and
                // any other status hides it. A null metadata model throws here and aborts the
                // whole switch.
                String membermetaSubsscription = "";
                String membermetaAccountType = "";
                membermetaSubsscription = ModelManager.getInstance().getCacheManager().getMetaDataModel().getSubscription_status();
                membermetaAccountType = ModelManager.getInstance().getCacheManager().getMetaDataModel().getAccount_type();

                if (!membermetaSubsscription.isEmpty() && membermetaAccountType.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                    if (membermetaSubsscription.equalsIgnoreCase("EXPIRED")) {
                        interestsFragment.showMemExpired(true);
                    } else {
                        interestsFragment.showMemExpired(false);
                    }
                }

                logVysionEvent("interests", "", "Interests", "view", "");
            } else if (fragment_name.equalsIgnoreCase("three")) {

                if (messagesFragment != null)
                    transaction.hide(messagesFragment);

                if (searchFragment != null)
                    transaction.hide(searchFragment);

                if (menuFragment != null)
                    transaction.hide(menuFragment);

                if (interestsFragment != null)
                    transaction.hide(interestsFragment);

                // Discover is the only tab whose fragment needs an explicit start call each time
                // it is shown, whether new or existing.
                if (seekingFragment != null) {
                    transaction.show(seekingFragment);
                    seekingFragment.startDetector();
                } else {
                    seekingFragment = new SeekingFragmentSmoothSwipes();
                    onClickFragment(seekingFragment, "seeking");
                    transaction.show(seekingFragment);
                    seekingFragment.startDetector();
                }

                logVysionEvent("discover", "", "Discover", "view", "");

            } else if (fragment_name.equalsIgnoreCase("four")) {

                if (seekingFragment != null) {
                    transaction.hide(seekingFragment);
                    seekingFragment.stopDetector();
                }
                if (searchFragment != null)
                    transaction.hide(searchFragment);

                if (menuFragment != null)
                    transaction.hide(menuFragment);

                if (interestsFragment != null)
                    transaction.hide(interestsFragment);

                if (messagesFragment != null)
                    transaction.show(messagesFragment);
                else {
                    messagesFragment = new MessagesFragment();
                    onClickFragment(messagesFragment, "message");
                    transaction.show(messagesFragment);
                }

                logVysionEvent("messages", "", "Messages", "view", "");
            } else if (fragment_name.equalsIgnoreCase("menu")) {


                // Unlike the other branches, this one hides the seeking fragment without calling
                // stopDetector and logs no view event.
                if (seekingFragment != null) {
                    transaction.hide(seekingFragment);
                }

                if (searchFragment != null)
                    transaction.hide(searchFragment);

                if (interestsFragment != null)
                    transaction.hide(interestsFragment);

                if (messagesFragment != null)
                    transaction.hide(messagesFragment);

                if (menuFragment != null)
                    transaction.show(menuFragment);
                else {
                    menuFragment = new MenuFragment();
                    onClickFragment(menuFragment, "menu");
                    transaction.show(menuFragment);
                }

            }
            transaction.commit();
            // Runs after commit so the nag bar reflects the tab that was just selected.
            nagBarOperate(fragment_name);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resolves the shared managers, binds the views, then acts on the launch intent. "from" =
     * "not" marks a notification tap and may open a member profile. A missing "from" only loads
     * locations. After that, the discover tab is selected and the optional keep-me-secure prompt
     * is scheduled.
     */
    private void getData() {
        commonAPIManager = ModelManager.getInstance().getCommonAPIManager();
        searchManager = ModelManager.getInstance().getSearchManager();
        parent=findViewById(R.id.parent);
        addNav();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("from")) {
                // For a notification launch, callWhenNotificationClicked selects discover and
                // loads locations before any profile is opened.
                if (intent.getStringExtra("from").equalsIgnoreCase("not")) {
                    callWhenNotificationClicked();
                    if (intent.hasExtra("to")) {
                        String intentType = intent.getStringExtra("to");
                        String memberUid = intent.getStringExtra("memberId");

                        // A "message" target opens the profile after one second, and the rest of
                        // getData still runs. Any other target opens it at once and returns, so
                        // the later tab selection and the keep-me-secure prompt are skipped.
                        if (intentType.equalsIgnoreCase("message")) {
                            if (!CommonUtility.isEmpty(memberUid)) {
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent i = new Intent(mContext, MemberProfileActivity.class);
                                        i.putExtra("memberId", memberUid);
                                        i.putExtra("name", "not");
                                        i.putExtra("from", "notificationClicked");
                                        startActivity(i);
                                    }
                                }, 1000);

                            }
                        } else {
                            if (!CommonUtility.isEmpty(memberUid)) {
                                Intent i = new Intent(mContext, MemberProfileActivity.class);
                                i.putExtra("memberId", memberUid);
                                i.putExtra("name", "not");
                                i.putExtra("from", "notificationClicked");
                                startActivity(i);
                                return;
                            }
                        }
                    }
                }
            } else getLocations();

            // For notification launches this selects discover a second time; because the fragment
            // already exists, it is only re-shown and its detector restarted.
            setSelectedBottomNavigation(2);
            if (intent.hasExtra("isShowKeepMeSecure")) {

                final Handler handler = new Handler();
                // The keep-me-secure prompt is shown 2.5 seconds after launch.
                handler.postDelayed(() -> showIpCountryDeepLinkAuthorizekeepMeSecure(), 2500);
            }
        }

    }

    private void callWhenNotificationClicked() {

        setSelectedBottomNavigation(2);
        getLocations();
    }

    /**
     * The dialog cannot be dismissed by touching outside it. "Disable" sends "0" and the main
     * button sends "1" to the same request, and both show an offline snackbar instead when there
     * is no network. Close only dismisses.
     */
    public void showIpCountryDeepLinkAuthorizekeepMeSecure() {
        SaAuthManager saAuthManager = ModelManager.getInstance().getSaAuthManager();
        String uid = SAPreferences.readString(mContext, "uid");

        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.keep_me_secure_popup);
        dialog.setCanceledOnTouchOutside(false);

        RelativeLayout laydisable = dialog.findViewById(R.id.lay_disable);
        Button button_kms = dialog.findViewById(R.id.button_kms);
        laydisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (CommonUtility.isNetworkAvailable(mContext))
                    saAuthManager.makeRequestForKeepMeSecureOrDisableIpCountry(uid, "0");
                else
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        });
        button_kms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (CommonUtility.isNetworkAvailable(mContext))
                    saAuthManager.makeRequestForKeepMeSecureOrDisableIpCountry(uid, "1");
                else
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        });
        RelativeLayout close = dialog.findViewById(R.id.button_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // show can throw, for example when the window can no longer be attached; the dialog is
        // then dismissed rather than crashing the activity.
        try {
            dialog.show();
        } catch (Exception e) {
            dialog.dismiss();
        }
    }


    /**
     * type is "int" or "messages"; any other value only recomputes the total. Hiding a badge
     * resets its stored count to 0 and its text to "0", so the parse below always gets a number.
     * Example: messages "3" and interests "0" give a total of 3 passed to addBadger.
     */
    public void setNotCountPlusIndex(boolean show, String type, String count) { //int, messages

        if (type.equalsIgnoreCase("int")) {
            if (show) {
                iv_not_interests.setVisibility(View.VISIBLE);
                iv_not_interests.setText(count);
            } else {
                SAPreferences.putInteger(mContext, "interestCount", 0);
                // INVISIBLE keeps the badge's layout space so the tab does not shift when it
                // appears.
                iv_not_interests.setVisibility(View.INVISIBLE);
                iv_not_interests.setText("0");
            }
        }
        if (type.equalsIgnoreCase("messages")) {
            if (show) {
                iv_not_messages.setVisibility(View.VISIBLE);
                iv_not_messages.setText(count);
            } else {
                iv_not_messages.setVisibility(View.INVISIBLE);
                SAPreferences.putInteger(mContext, "messageCount", 0);
                iv_not_messages.setText("0");
            }
        }

        // Totals come from the badge texts, not from preferences, so both badges must hold plain
        // integers; callers pass String.valueOf values or "0".
        int messageCount = Integer.parseInt(iv_not_messages.getText().toString());
        int interestCount = Integer.parseInt(iv_not_interests.getText().toString());

        int totalCount = messageCount + interestCount;
        addBadger(totalCount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * replace removes every fragment currently in the container, including the tab fragments, and
     * this transaction is not added to the back stack.
     */
    public void changeFragAfterRedirection(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragmentContainer, fragment);
        ft.commit();
    }

    /**
     * A fresh GPS tracker is built for every result. For request 5, coming back from location
     * settings, a progress dialog shows and, three seconds later and only if location is now
     * available, either discover or search is told to read the location, chosen by whichToCall.
     * Nothing is scheduled when the seeking fragment does not exist.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        gps = new GPSTrackerNew(mContext);

        if (requestCode == 5) {
            try {
                CommonUtility.showProgressDialog(mContext);
                if (seekingFragment != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // check if GPS enabled
                            if (gps.canGetLocation()) {
                                if (whichToCall.equalsIgnoreCase("2")) { //seeking
                                    seekingFragment.accessLocationFromActivityResult();
                                } else {
                                    if (searchFragment != null) {
                                        searchFragment.accessLocationFromMain();
                                    }
                                }

                            }
                        }
                    }, 3000);
                }

            } catch (Exception e) {
                seekingFragment.accessLocationFromActivityResult();
            }
        } else if (resultCode == 20) {
            if (searchFragment != null)
                searchFragment.getOnActivityResult();
        }
    }

    /**
     * Request code 5 is what onActivityResult matches for the return from system location
     * settings.
     */
    public void openGpsActivity() {
        startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 5);
    }

    /**
     * type is kept in whichToCall so the later result knows which fragment asked. For example, "2"
     * routes the location to discover.
     */
    public void showSettingsAlert(String type) {
        whichToCall = type;
        final android.app.AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);

        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");

        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", (dialog, which) -> openGpsActivity());

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        // Showing Alert Message
        alertDialog.show();
    }


    /**
     * Online, an empty cached location list triggers a server fetch. Otherwise push registration
     * is scheduled in two seconds. Offline, only a snackbar is shown.
     */
    private void getLocations() {
        if (CommonUtility.isNetworkAvailable(this)) {
            if (ModelManager.getInstance().getCacheManager().searchLocationModelArrayList.size() == 0) {
                String uid = SAPreferences.readString(this, "uid");
                searchManager.getLocationSearch(mContext, uid);
            } else {
                registeraftersomeTime();
            }
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Delays registerPush by two seconds on the main thread's handler.
     */
    private void registeraftersomeTime() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                registerPush();
            }
        }, 2000);
    }

    private void registerPush() {
        MakeRequesttoken mq = new MakeRequesttoken(false);
        mq.execute();
    }


    /**
     * onPostExecute runs on the main thread and passes the background result to register only when
     * it is non-empty. isFcm is stored but not read in this class.
     */
    private class MakeRequesttoken extends AsyncTask<Void, Void, String> {
        boolean isFcm;


        MakeRequesttoken(boolean isFcm) {
            this.isFcm = isFcm;

        }

        @Override
        protected String doInBackground(Void... params) {
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (!CommonUtility.isEmpty(s))
                register(s);
        }
    }


    /**
     * EventBus is registered here and unregistered in onStop, so events posted while stopped are
     * not received. updateCount then rebuilds the badges from preferences.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The settings flag is consumed once: it opens the search tab and is then cleared so later
        // resumes keep the current tab.
        if(ModelManager.getInstance().getCacheManager().isClickedFromSettings()){
            setSelectedBottomNavigation(0);
            ModelManager.getInstance().getCacheManager().setClickedFromSettings(false);
        }

        updateCount();
        updateChecker(false);
        checkForceVersionUpgrade();
    }

    /**
     * Rebuilds both badges from the counts stored in preferences. Example: messageCount 2 and
     * interestCount 0 show "2" on messages, hide the interest badge and rewrite interestCount as
     * 0, then give a total of 2.
     */
    public void updateCount() {

        int notMessageCount = SAPreferences.readInt(mContext, "messageCount");
        if (notMessageCount > 0)
            setNotCountPlusIndex(true, "messages", String.valueOf(notMessageCount));
        else setNotCountPlusIndex(false, "messages", "0");

        int interestMessageCount = SAPreferences.readInt(mContext, "interestCount");
        if (interestMessageCount > 0)
            setNotCountPlusIndex(true, "int", String.valueOf(interestMessageCount));
        else setNotCountPlusIndex(false, "int", "0");


        int messageCount = notMessageCount + interestMessageCount;
        addBadger(messageCount);

    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The default EventBus mode delivers on the posting thread, so the work is moved to the main
     * thread before touching views. Keys 201 and 202 both schedule push registration; 901
     * refreshes one badge; any other key is ignored.
     */
    @Subscribe
    public void onEvent(EventBean eventBean) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //this code will be executed on the main thread
                int key = eventBean.getKey();
                switch (key) {
                    case 201:
                        registeraftersomeTime();
                        break;

                    case 202:
                        registeraftersomeTime();
                        break;
                    case 901:
                        // A tag of "message" refreshes the messages badge; any other tag refreshes
                        // the interests badge.
                        if (eventBean.getTagFragment().equalsIgnoreCase("message")) {
                            int messageCount = SAPreferences.readInt(mContext, "messageCount");
                            if (messageCount > 0)
                                setNotCountPlusIndex(true, "messages", String.valueOf(messageCount));
                            else setNotCountPlusIndex(false, "messages", "0");
                        } else {
                            int interestCount = SAPreferences.readInt(mContext, "interestCount");
                            if (interestCount > 0)
                                setNotCountPlusIndex(true, "int", String.valueOf(interestCount));
                            else setNotCountPlusIndex(false, "int", "0");
                        }

                        int messcount = Integer.parseInt(iv_not_messages.getText().toString());
                        int intercount = Integer.parseInt(iv_not_interests.getText().toString());

                        int totcount = messcount + intercount;

                        addBadger(totcount);
                        break;
                }
            }
        });
    }


    /**
     * Online only: sends the platform "Android", this device's ANDROID_ID and the token to the
     * server for the stored uid.
     */
    private void register(String device_token) {

        if (CommonUtility.isNetworkAvailable(this)) {
            String uid = SAPreferences.readString(this, "uid");
            commonAPIManager.registerTokenOnSaServer(mContext, uid, input("Android", getDeviceIdLocal(), device_token));
        }

    }


    /**
     * ANDROID_ID is the per-device identifier from Settings.Secure; on newer Android versions it
     * also depends on the app's signing key and the user.
     */
    public String getDeviceIdLocal() {
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceId;
    }

    /**
     * Builds the registration body with keys platform, device_id and device_token; key is the
     * platform name, uuid the device id.
     */
    private HashMap<String, Object> input(String key, String uuid, String token) {
        HashMap<String, Object> hs = new HashMap<String, Object>();
        try {
            hs.put("platform", key);
            hs.put("device_id", uuid);
            hs.put("device_token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hs;
    }

    /**
     * The fragment's root view must exist (view already created) and must be focusable in touch
     * mode to get key events; a back key-down is then routed to onBackPressed and consumed.
     */
    public void setBackPress(Fragment fm) {
        fm.getView().setFocusableInTouchMode(true);
        fm.getView().requestFocus();
        fm.getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * GONE removes the bottom bar from layout, so the fragment container can use its space.
     */
    public void showHide(boolean show) {
        if (show)
            bottom_customlay.setVisibility(View.VISIBLE);
        else
            bottom_customlay.setVisibility(View.GONE);
    }

    /**
     * finishAffinity closes this activity and the activities below it in the task with the same
     * affinity, so back never pops the fragment back stack here.
     */
    @Override
    public void onBackPressed() {
        this.finishAffinity();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * this is caught, so a second call is harmless.
     */
    protected void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Channel names are built from the stored uid, for example uid "42" gives the private channel
     * "private-42" alongside the fixed presence channel.
     */
    private void intializePusherAndConnect() {
        new PusherHelperNew(mContext, "private-" + SAPreferences.readString(mContext, "uid"), "presence-videocall.covId");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The push connection is closed on a background thread so the main thread does not wait on
        // the network during destroy.
        new Thread(() -> {
            PusherHelperNew.disconnectPusher();

        }).start();
        unregisterNetworkChanges();

    }

    private void addBadger(int totalCount){

    }

    /**
     * Passes the APK path under the app-specific external files directory; blockForceEnable is
     * false when called from onResume.
     */
    public void updateChecker(boolean blockForceEnable) {
        UpdateChecker.checkForDialog(this, getExternalFilesDir(null).getAbsolutePath() + "/sstx.apk",blockForceEnable);
    }

    /**
     * Called after every tab switch. It re-reads the cached metadata, styles the nag bar from its
     * model (colors, icon, text with an underlined link), and shows the bar only when the model's
     * route matches the current tab. With no nag bar model it hides the bar; with null metadata it
     * changes nothing.
     */
    private void nagBarOperate(String fragment) {

        MetaDataModel md = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        metaDataModel=md;
        if (md != null) {
            try {
                if (md.getNagBarModel() != null) {
                    NagBarModel nagBarModel = metaDataModel.getNagBarModel();
                    nagId=nagBarModel.getId();

                    String icon = nagBarModel.getIcon();
                    String unlinkText = nagBarModel.getUnlink_text();
                    String linkText = nagBarModel.getLink_text();
                    String layUrl = nagBarModel.getLink_url();
                    // Color.parseColor throws on an unrecognized format, such as a missing "#";
                    // the catch below then hides the bar. Surrounding spaces are trimmed first, so
                    // "#FF0000 " is accepted.
                    String bgColor = nagBarModel.getBg_color();
                    String textC = nagBarModel.getText_color();

                    Timber.e("bgColor"+bgColor+"textC:"+textC);
                    if (!CommonUtility.isEmpty(bgColor)) {
                        lay_background_nag.setBackgroundColor(Color.parseColor(bgColor.trim()));
                    }
                    if (!CommonUtility.isEmpty(textC)) {
                        tv_content.setTextColor(Color.parseColor(textC.trim()));
                    }
                    // Icons are loaded with Glide from a fixed image base path plus the icon name;
                    // with no icon the view stays INVISIBLE so the text does not move.
                    if (!CommonUtility.isEmpty(icon)) {
                        iv_icon.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load("https://images.example/prod/nagbar/"+icon).into(iv_icon);
                    }
                    else{
                        iv_icon.setVisibility(View.INVISIBLE);
                    }

                    // The unlinked text comes first; only the link text after it is underlined.
                    String text = unlinkText + " " + linkText;
                    SpannableString spanString = new SpannableString(text);
                    UnderlineSpan span = new UnderlineSpan();
                    // Example: unlinkText "Renew" and linkText "now" give "Renew now" (length 9),
                    // and the underline covers positions 6 to 9, that is "now". A null part turns
                    // into the text "null" by string concatenation.
                    spanString.setSpan(span, unlinkText.length() + 1, text.length(), 0);
                    tv_content.setText(spanString);
                    // The whole text view opens the link, not only the underlined part.
                    tv_content.setOnClickListener(view -> {
                        CommonUtility.openLinkSafe(layUrl,mContext);
                    });
                    // A null route makes contains throw below; the catch then hides the bar.
                    String route = nagBarModel.getRoute();
                    Timber.e("route"+route);
                    int num;
                    // The names onFragTransact passes ("one" to "four", "menu") and these upper-case
                    // tab names map to a tab index. Any other name gives -1, and the bar's
                    // visibility is then left unchanged.
                    switch (fragment) {
                        case "one":
                        case "SEARCH":
                            num=0;
                            break;
                        case "two":
                        case "INTERESTS":
                            num=1;
                            break;
                        case "three":
                        case "DISCOVER":
                            num=2;
                            break;
                        case "four":
                        case "MESSAGES":
                            num=3;
                            break;
                        case "menu":
                        case "MENU":
                            num=4;
                            break;
                        default:
                            num=-1;
                            break;
                    }
                    switch (num) {
                        case 0: //search

                            if(route.contains("search")){
                                header_nag_cms.setVisibility(View.VISIBLE);
                            }
                            else{
                                header_nag_cms.setVisibility(View.GONE);
                            }
                            break;

                        case 1:
                            if(route.contains("interests")){
                                header_nag_cms.setVisibility(View.VISIBLE);
                            }else{
                                header_nag_cms.setVisibility(View.GONE);
                            }

                            break;

                        // Discover shows the bar for routes containing "member" unless they also
                        // contain "billing/". For example, "member/12" shows it and
                        // "billing/member" hides it.
                        case 2: //discover
                            if(route.contains("member") && !route.contains("billing/")){
                                header_nag_cms.setVisibility(View.VISIBLE);
                            }
                            else{
                                header_nag_cms.setVisibility(View.GONE);
                            }
                            break;

                        case 3: //messages fragment
                            if(route.contains("messages")){
                                header_nag_cms.setVisibility(View.VISIBLE);
                            }
                            else{
                                header_nag_cms.setVisibility(View.GONE);
                            }
                            break;

                        case 4://menu fragment
                            if(route.contains("settings")){
                                header_nag_cms.setVisibility(View.VISIBLE);
                            }
                            else{
                                header_nag_cms.setVisibility(View.GONE);
                            }
                            break;
                    }

                }else{
                    header_nag_cms.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Timber.e("Exception"+e.getLocalizedMessage());
                header_nag_cms.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The arguments are reordered for vysionEventLog: title comes before action and category after
     * them. Every caller in this class passes empty category and gift_id.
     */
    private void logVysionEvent(String screen_name, String category, String title, String action, String gift_id) {
        String session_id = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction vysionEventConstruction = VysionEventConstruction.getInstance();
        vysionEventConstruction.vysionEventLog(this, screen_name, session_id, title, action, category, gift_id);
    }
}
