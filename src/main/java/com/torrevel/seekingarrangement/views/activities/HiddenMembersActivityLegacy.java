/*
 * The rows shown here live in the cache manager's shared settingsCommonArrayList rather than in
 * this class. An event with key 1410 is read as the signal that this list has new content. Loading
 * goes through checkWhichSourceToCall, which uses the view model's paged call when the metadata's
 * GraphQL model reports settings, and otherwise the account manager's call. pageNumber, loading
 * and isPullRefresh together decide whether the shimmer shows, whether a new adapter is built, and
 * when the page advances. Unhiding a row records its position, and the success event with key 115
 * removes that row locally.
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
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel;
import com.torrevel.seekingarrangement.models.CommonResultModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.MemberProfileManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.SettingsMemberAdapterLegacy;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* Lists the members the user has hidden and lets them be unhidden
*/
public class HiddenMembersActivityLegacy extends Hilt_HiddenMembersActivityLegacy implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private Context mContext;
    private ShimmerFrameLayout shimmer_view_container;

    /**
     * The page requested next. It starts at 1, is reset to 1 by invalidate, and is advanced only
     * in setAdapter.
     */
    private int pageNumber = 1;
    /**
     * True while a scroll-triggered next-page load is in flight. It blocks repeat triggers and
     * tells setAdapter to reuse the existing adapter; it is cleared on success, on event 122 and
     * when there is no network.
     */
    private boolean loading = false;
    /**
     * Set by a swipe refresh so the shimmer is skipped for that load; cleared in setAdapter.
     */
    private boolean isPullRefresh = false;

    private RecyclerView recyclerView;
    private RelativeLayout lay_nomembers;

    private TextView tv_nomemtext;
    private Button bt_browsemembers;

    private ImageButton backButton;
    private TextView text_heading;

    private RelativeLayout parent;
    private SwipeRefreshLayout swipe_container;

    private CustomLayoutManager customLayoutManager;
    private SettingsMemberAdapterLegacy settingsMemberAdapterLegacy;
    private SettingsAccountManager settingsAccountManager;
    private MetaDataModel metaDataModel;
    /**
     * Index of the row being unhidden, read when event 115 arrives.
     */
    private int positionClicked = 0;
    private MemberProfileManager memberProfileManager;

    /**
     * Alias for the shared cache-manager list, refreshed every time getMembersArrayList runs.
     */
    private ArrayList<Object> items;

    private SettingsViewModel settingsViewModel;
    private FragmentSettingsCommonBinding _binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = FragmentSettingsCommonBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        mContext = this;
        init();
    }

    private void rvListClickAndPag() {
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recyclerView, position, view) -> {
            // Clicks outside the list bounds, and rows that are not CommonResultModel, are
            // ignored.
            if (items != null && items.size() > 0 && items.size() > position) {
                if (items.get(position) instanceof CommonResultModel) {
                    CommonResultModel connectionModel = (CommonResultModel) items.get(position);
                    String memberId = connectionModel.getUid();
                    Intent intent = new Intent(mContext, MemberProfileActivity.class);
                    intent.putExtra("memberId", memberId);
                    intent.putExtra("age", connectionModel.getAge());
                    intent.putExtra("url", connectionModel.getImageUrl());
                    intent.putExtra("location", connectionModel.getLocation());
                    intent.putExtra("sex", connectionModel.getSex());
                    String profileName = connectionModel.getName();
                    try {
                        // An empty name is shown as the no_username string. A null name makes
                        // equalsIgnoreCase throw; that exception is swallowed, so the extra is
                        // null.
                        profileName = profileName.equalsIgnoreCase("") ? getString(R.string.no_username) : connectionModel.getName();
                    } catch (Exception e) {
                    }
                    intent.putExtra("name", profileName);
                    intent.putExtra("tag", "settings");
                    // The profile opens for a result with request code 2.
                    startActivityForResult(intent, 2);
                }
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
                // Example: with 10 items loaded and 4 visible starting at position 6, 4 + 6 >= 10,
                // so the next page is requested. This happens only when scrolling down and no load
                // is already running.
                int visibleItemCount = customLayoutManager.getChildCount();
                int totalItemCount = customLayoutManager.getItemCount();
                int firstVisibleItemPosition = customLayoutManager.findFirstVisibleItemPosition();
                if (dy > 0) //check for scroll down
                {
                    if (!loading) {
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            // loading is set before the call so that further scroll callbacks do
                            // not request the same page again.
                            loading = true;
                            //Do pagination.. i.e. fetch new data
                            checkWhichSourceToCall(false);
                        }
                    }
                }
            }
        });
    }

    private void init() {
        // The view model is scoped to this activity through ViewModelProvider.
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

        memberProfileManager = ModelManager.getInstance().getMemberProfileManager();
        customLayoutManager = new CustomLayoutManager(mContext);
        settingsAccountManager = ModelManager.getInstance().getSettingsAccountManager();
        shimmer_view_container = _binding.shimmerViewContainer;
        backButton = _binding.imageButtonBack;
        parent = _binding.parent;

        recyclerView = _binding.rvResultList;
        lay_nomembers = _binding.layNomembers;

        tv_nomemtext = _binding.tvNomemtext;
        bt_browsemembers = _binding.btBrowsemembers;
        text_heading = _binding.textHeading;

        recyclerView.setLayoutManager(customLayoutManager);
        recyclerView.setHasFixedSize(true);
        text_heading.setText(getString(R.string.hidden_members));
        tv_nomemtext.setText(getString(R.string.no_hidden_member_set));
        bt_browsemembers.setOnClickListener(this);
        backButton.setOnClickListener(this);
        swipe_container = _binding.swipeContainer;
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color),
                getResources().getColor(R.color.diamond),
                getResources().getColor(android.R.color.holo_green_dark));
        swipe_container.setOnRefreshListener(this);
        // Registers this screen so the browse-members button can finish it; onDestroy removes it
        // again.
        ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember.add(this);
        // A fresh shared list replaces any rows left from another settings screen before the first
        // load.
        ModelManager.getInstance().getCacheManager().settingsCommonArrayList = new ArrayList<>();
        getMembersArrayList().clear();
        // The first load passes true so the account manager call is told to clear.
        checkWhichSourceToCall(true);
        rvListClickAndPag();
        logVysionEvent("settings-hiddenMembers","", "Settings", "view", "Hidden Members");
    }

    private void checkWhichSourceToCall(Boolean hasToClear) {
        // Null metadata falls back to the account manager's call.
        boolean isSettings = (metaDataModel !=null) ? metaDataModel.getGraphQlModel().isSettings() : false;
        if(CommonUtility.isNetworkAvailable(mContext)) {
            // The shimmer covers only a first or reset load, not a page appended by scrolling or a
            // pull refresh, which has its own spinner.
            if(!loading && !isPullRefresh){startStopShimmer(true);}
            if (isSettings) {
                settingsViewModel.getHiddenMembers(pageNumber);
            } else {
                callApi(hasToClear);
            }
        } else {
            // Resetting loading lets a later scroll retry the same page.
            loading = false;
            CommonUtility.showSnackBar(parent,Constants.INTERNET_MESSAGE);
        }
    }

    private void startStopShimmer(boolean isShimmering) {
        if(isShimmering) {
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

    /**
     * Replaces the shared list, empties it and restarts at page 1; onRefresh calls this before
     * reloading.
     */
    public void invalidate() {
        ModelManager.getInstance().getCacheManager().settingsCommonArrayList = new ArrayList<>();
        getMembersArrayList().clear();
        pageNumber = 1;
        if (settingsMemberAdapterLegacy != null) {
            settingsMemberAdapterLegacy.notifyDataSetChanged();
        } else {
            settingsMemberAdapterLegacy = new SettingsMemberAdapterLegacy(mContext, getMembersArrayList(),"hide");
            if (recyclerView != null) {
                recyclerView.setAdapter(settingsMemberAdapterLegacy);
            }
        }
    }

    private void callApi(boolean hasToClear) {
        String UID = SAPreferences.readString(mContext, "uid");
        // The type "hidden" selects the list; pageNumber is sent as a string and hasToClear is
        // passed through unchanged.
        settingsAccountManager.getAllTypeMembers(mContext, UID, String.valueOf(pageNumber), "hidden", hasToClear);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_button_back:
                finish();
                break;
            case R.id.bt_browsemembers:
                try {
                    // Marks the navigation as coming from settings, then finishes every activity
                    // registered in activitiesArrayWhileBrowseMember, this one included.
                    ModelManager.getInstance().getCacheManager().setClickedFromSettings(true);
                    ArrayList<Activity> browsescreenActivityStack = ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember;
                    for (int i = 0; i < browsescreenActivityStack.size(); i++) {
                        browsescreenActivityStack.get(i).finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setAdapter() {
        try {
            // Stops the pull-to-refresh spinner whatever load just finished.
            swipe_container.setRefreshing(false);
            // A first or refreshed load (loading false) binds a new adapter to the shared list; a
            // scroll load only notifies the existing adapter.
            if (!loading) {
                settingsMemberAdapterLegacy = new SettingsMemberAdapterLegacy(mContext, getMembersArrayList(), "hide");
                recyclerView.setAdapter(settingsMemberAdapterLegacy);
            } else {
                settingsMemberAdapterLegacy.notifyDataSetChanged();
            }
            isPullRefresh = false;
            // The page advances only here, so a failed or empty load asks for the same page next
            // time.
            pageNumber++;
            loading = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored position tells event 115 which row to drop; "DELETE" is the method passed for
     * unhiding.
     */
    public void unHideMember(int clickedPos, String memberId) {
        positionClicked = clickedPos;
        if(CommonUtility.isNetworkAvailable(mContext)){
            CommonUtility.showProgressDialog(mContext);
            memberProfileManager.memberHideUnhide(mContext, "DELETE", memberId);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Every event dismisses both the progress dialog and the shimmer, whatever its key.
        CommonUtility.dismissProgressDialog();
        startStopShimmer(false);
        switch (eventBean.getKey()) {
            // request failed
            case 122:
                loading = false;
                CommonUtility.showalert(mContext, eventBean.getResponse(),eventBean.getAdditionalMessage());
                break;
            // member list loaded
            case 1410:
                // The list can already be non-empty from earlier pages, so a page that adds
                // nothing still goes through setAdapter.
                if (!getMembersArrayList().isEmpty()) {
                    lay_nomembers.setVisibility(View.GONE);
                    setAdapter();
                } else {
                    swipe_container.setRefreshing(false);
                    lay_nomembers.setVisibility(View.VISIBLE);
                }
                break;
            // unhide completed
            case 115:
                notifyAdapter(positionClicked);
                break;
            // session expired
            case 40101013:
                // Session expiry wipes stored data, opens the login host and closes this screen.
                CommonUtility.clearAllData(mContext);
                startActivity(new Intent(mContext, LoginHostActivity.class));
                finish();
                break;
        }
    }

    private void notifyAdapter(int positionClicked) {
        // The row is removed locally without reloading; if no rows remain, the no-members layout
        // is shown.
        if (items.size() > 0)
            items.remove(positionClicked);
        if (items.size() == 0) {
            lay_nomembers.setVisibility(View.VISIBLE);
        }
        if (settingsMemberAdapterLegacy != null)
            settingsMemberAdapterLegacy.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the shared list so the browse button no longer finishes it.
        ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember.remove(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Set before invalidate and the reload so checkWhichSourceToCall skips the shimmer.
        isPullRefresh = true;
        invalidate();
        checkWhichSourceToCall(true);
    }
    private void logVysionEvent(String eventName, String value, String category, String action, String label){
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction eventConstruct = VysionEventConstruction.getInstance();
       // Passes category, action, value and label in that order, which differs from this method's
       // parameter order.
       eventConstruct.vysionEventLog(mContext,eventName, vysionSessionId, category, action, value, label);
    }
    private ArrayList<Object> getMembersArrayList() {
        // The field is re-read on every call because init and invalidate replace the shared list
        // object.
        items = ModelManager.getInstance().getCacheManager().settingsCommonArrayList;
        return items;
    }
}
