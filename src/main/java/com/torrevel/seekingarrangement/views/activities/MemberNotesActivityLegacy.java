/*
 * Shows a paged list of members who have notes and opens a member's notes screen when a row is
 * tapped. Each page is fetched either through SettingsViewModel or through SettingsAccountManager,
 * depending on a flag in the cached metadata. Results are read from the shared cache list
 * settingsCommonArrayList when an EventBean with key 1410 arrives on the main thread. The activity
 * is subscribed to EventBus only between onStart and onStop. Scrolling near the end loads the next
 * page, and pull-to-refresh empties the list and starts again from page 1.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.CustomLayoutManager;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.FragmentSettingsCommonBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel;
import com.torrevel.seekingarrangement.models.CommonResultModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.SettingsMemberNotesAdapterLegacy;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MemberNotesActivityLegacy extends Hilt_MemberNotesActivityLegacy implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The view binding for the shared settings layout; it is inflated in onCreate before init()
     * reads any views from it.
     */
    private FragmentSettingsCommonBinding _binding;

    private ImageButton backButton;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipe_container;
    private TextView text_heading, tv_nomemtext;
    private Button bt_browsemembers;
    private ShimmerFrameLayout shimmer_view_container;
    private CustomLayoutManager customLayoutManager;
    private SettingsAccountManager settingsAccountManager;
    private SettingsMemberNotesAdapterLegacy settingsMemberAdapter;
    /**
     * Holds the same list object as the cache's settingsCommonArrayList; getMembersArrayList()
     * sets it again on every call.
     */
    private ArrayList<Object> items;
    private MetaDataModel metaDataModel;
    /**
     * The page asked for next; it starts at 1, goes up by one in setAdapter after each page is
     * shown, and goes back to 1 in invalidate.
     */
    private int pageNumber = 1;
    /**
     * True while a scroll-triggered page request is running. It stops the scroll listener from
     * sending a second request and tells setAdapter to add to the current adapter instead of
     * making a new one.
     */
    private boolean loading = false;
    private Context mContext;
    /**
     * When true, the shimmer placeholder is skipped because the swipe spinner already shows
     * progress.
     */
    private boolean isPullRefresh = false;
    private RelativeLayout parent, lay_nomembers;
    private SettingsViewModel settingsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //used viewbinding
        _binding = FragmentSettingsCommonBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());

        mContext = this;
        init();
    }

    private void init() {
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        customLayoutManager = new CustomLayoutManager(mContext);
        settingsAccountManager = ModelManager.getInstance().getSettingsAccountManager();

        backButton = _binding.imageButtonBack;
        shimmer_view_container = _binding.shimmerViewContainer;
        parent = _binding.parent;
        recyclerView = _binding.rvResultList;
        text_heading = _binding.textHeading;
        recyclerView.setLayoutManager(customLayoutManager);
        lay_nomembers = _binding.layNomembers;
        tv_nomemtext = _binding.tvNomemtext;
        bt_browsemembers = _binding.btBrowsemembers;

        text_heading.setText(getString(R.string.member_notes));
        tv_nomemtext.setText(getString(R.string.no_member_notes_set));

        bt_browsemembers.setOnClickListener(this);
        backButton.setOnClickListener(this);

        swipe_container = _binding.swipeContainer;
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.diamond), getResources().getColor(android.R.color.holo_green_dark));
        swipe_container.setOnRefreshListener(this);
        // Registers this activity so the browse-members button on any registered screen can finish
        // it. onDestroy removes it from that list.
        ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember.add(this);

        // The first load counts as a refresh and shows the shimmer because loading and
        // isPullRefresh are both still false.
        checkWhichSourceToCall(true);
        rvListClickAndPag();
        logVysionEvent("settings-membersNotes", "", "Settings", "view", "Member Notes");

    }

    private void rvListClickAndPag() {
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener((rv1, position, v) -> {
            // Guards against taps on positions outside the list or on rows that are not
            // CommonResultModel entries.
            if (items != null && items.size() > 0 &&
                    items.size() > position && items.get(position) instanceof CommonResultModel) {

                CommonResultModel selectedModel = (CommonResultModel) items.get(position);
                Intent intent = new Intent(mContext, MemberProfileNotes.class);
                intent.putExtra("memberId", selectedModel.getUid());
                String username = selectedModel.getName();
                try {
                    // When the name is empty, a label is built from the account: generous type
                    // plus male gives sugar_daddy, generous type with any other sex gives
                    // sugar_mommy, and any other type gives sugar_baby. If a field is null, the
                    // exception is swallowed and username keeps the raw name.
                    username = username.equalsIgnoreCase("") ? selectedModel.getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE) ?
                            selectedModel.getSex().equalsIgnoreCase("male") ? getString(R.string.sugar_daddy) :
                                    getString(R.string.sugar_mommy) : getString(R.string.sugar_baby) : selectedModel.getName();
                } catch (Exception e) {
                }
                intent.putExtra("name", username);
                startActivity(intent);

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //To check what's the latest item in current list
                int visibleItemCount = customLayoutManager.getChildCount();
                int totalItemCount = customLayoutManager.getItemCount();
                int mPastVisiblesItems = customLayoutManager.findFirstVisibleItemPosition();
                if (dy > 0) {
                    // This starts the next page when the last item is on screen. For example, with
                    // 5 children visible, the first visible at position 15 and 20 items in total,
                    // 5 + 15 >= 20, so a fetch starts. Only downward scrolls (dy > 0) count.
                    if (!loading && (visibleItemCount + mPastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        checkWhichSourceToCall(false);
                    }
                }
            }
        });

    }

    /**
     * Toggles between the shimmer placeholder and the list so only one of them is visible.
     */
    private void startStopShimmer(boolean isStart) {
        if (isStart) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmer();
            recyclerView.setVisibility(View.GONE);
        } else {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    private void callApi(boolean isRefresh) {
        // Passes the current pageNumber as a string and "notes" as the member list type.
        String uid = SAPreferences.readString(mContext, "uid");
        settingsAccountManager.getAllTypeMembers(mContext, uid, String.valueOf(pageNumber), "notes", isRefresh);
    }

    private void checkWhichSourceToCall(Boolean isRefresh) {
        // If metaDataModel is null, isSettings stays false and the request goes through callApi.
        boolean isSettings = false;
        if(metaDataModel!=null){
            isSettings = metaDataModel.getGraphQlModel().isSettings();
        }
        if (CommonUtility.isNetworkAvailable(mContext)) {
            // The shimmer is shown only for an initial load, not for a next page or a pull
            // refresh.
            if (!loading&& !isPullRefresh) {
                startStopShimmer(true);
            }
            if (isSettings)
                settingsViewModel.getMemberNotes(pageNumber);
            else
                callApi(isRefresh);
        } else {
            // With no network, both flags are cleared and the spinner is stopped so that a later
            // scroll or pull can try again.
            loading = false;
            isPullRefresh = false;
            swipe_container.setRefreshing(false);
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    public void invalidate() {
        // Puts a new list in the cache and resets to page 1. getMembersArrayList() then points
        // items at that new list.
        ModelManager.getInstance().getCacheManager().settingsCommonArrayList = new ArrayList<>();
        getMembersArrayList().clear();
        pageNumber = 1;
        if (settingsMemberAdapter != null) {
            settingsMemberAdapter.notifyDataSetChanged();
        } else {
            // If no adapter exists yet, an empty one is attached so the list is cleared on screen.
            settingsMemberAdapter = new SettingsMemberNotesAdapterLegacy(this, getMembersArrayList(), "notes");
            if (recyclerView != null)
                recyclerView.setAdapter(settingsMemberAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_button_back:
                finish();
                break;
            case R.id.bt_browsemembers:
                try {
                    // Sets the came-from-settings flag and then finishes every registered
                    // activity, including this one.
                    ModelManager.getInstance().getCacheManager().setClickedFromSettings(true);
                    ArrayList<Activity> allActivities = ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember;
                    for (int i = 0; i < allActivities.size(); i++) {
                        allActivities.get(i).finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean e) {
        // Every event closes the progress dialog and hides the shimmer, whatever its key.
        CommonUtility.dismissProgressDialog();
        startStopShimmer(false);
        if (e.getKey() == 1410) {
            // With key 1410, an empty cache list shows the "no member notes" layout instead of the
            // list.
            if (getMembersArrayList().size() > 0) {
                lay_nomembers.setVisibility(View.GONE);
                setAdapter();
            } else {
                swipe_container.setRefreshing(false);
                lay_nomembers.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setAdapter() {
        try {
            swipe_container.setRefreshing(false);
            // A first load or refresh gets a new adapter. A scroll-triggered page only notifies
            // the existing adapter, because the new rows are already in the shared list.
            if (!loading) {
                settingsMemberAdapter = new SettingsMemberNotesAdapterLegacy(this, getMembersArrayList(), "notes");
                recyclerView.setAdapter(settingsMemberAdapter);
            } else {
                settingsMemberAdapter.notifyDataSetChanged();
            }
            isPullRefresh = false;
            // For example, after page 1 is shown pageNumber becomes 2, so the next scroll fetch
            // asks for page 2.
            pageNumber++;
            loading = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the activity is stopped are not delivered here, because it is
        // unregistered in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the browse-members loop does not keep a destroyed
        // activity.
        ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember.remove(this);
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        // Refresh goes through the same network check and source choice as the first load.
        isPullRefresh = true;
        // Clearing the list and resetting the page before the fetch means the reload begins at
        // page 1.
        invalidate();
        checkWhichSourceToCall(true);
    }

    /**
     * This function will handle the vysion activity log
     */
    private void logVysionEvent(String event, String exParams, String eventCategory, String eventAction, String eventLabel) {
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        // Sends the event with the current session id to the analytics logger, with this activity
        // as the context.
        VysionEventConstruction.getInstance().vysionEventLog(this, event, vysionSessionId, eventCategory, eventAction, exParams, eventLabel);
    }

    private ArrayList<Object> getMembersArrayList() {
        // Reads the list from the cache each time so items picks up the replacement made in
        // invalidate.
        return items = ModelManager.getInstance().getCacheManager().settingsCommonArrayList;
    }

}
