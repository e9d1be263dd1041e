/*
 * Shows a paged, pull-to-refresh list of members who have access to the user's private photos, and
 * revokes one member's access or everyone's. Each load goes either to SettingsViewModel or to the
 * REST settings manager, chosen by a flag in cached metadata. Results come back as keyed EventBean
 * posts handled in onEvent, which only receives them between onStart and onStop. The rows live in
 * a shared cache list that getMembersArrayList re-reads into items on every call. The fields
 * loading, isPullRefresh and pageNumber coordinate the first load, scroll-triggered next pages and
 * pull refresh, and setAdapter advances and resets them when a page arrives.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Extends the Hilt-generated base so injection happens, and acts as its own click and refresh
 * listener, which init registers on the views.
 */
@AndroidEntryPoint
public class PhotoPermissionsActivityLegacy extends Hilt_PhotoPermissionsActivityLegacy implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ImageButton backButton;
    private TextView text_heading,tv_nomemtext;
    private RecyclerView recyclerView;
    private SettingsMemberAdapterLegacy settingsMemberAdapterLegacy;

    /**
     * Read once in init; when it is null the REST path is always used.
     */
    private MetaDataModel metaDataModel;
    private ShimmerFrameLayout shimmer_view_container;
    private Button bt_browsemembers;
    private Context mContext;
    private TextView tv_unshareall;

    /**
     * Next page to request: starts at 1, goes up by one in setAdapter after each page arrives, and
     * is reset to 1 by invalidateRefresh.
     */
    private int pageNumber=1;

    private CustomLayoutManager customLayoutManager;
    /**
     * True while a scroll-triggered page is in flight; it hides the shimmer and makes setAdapter
     * notify the existing adapter rather than build a new one.
     */
    private boolean loading=false;
    private RelativeLayout lay_nomembers,parent;;
    private boolean isPullRefresh=false; /////Whether pull refresh is called or not
    private SwipeRefreshLayout swipe_container;

    private int positionClicked=0; ////position of item which is unshared, removed only that

    /**
     * Re-pointed at the cache's settingsCommonArrayList by each getMembersArrayList call.
     */
    private ArrayList<Object> items;

    private SettingsViewModel settingsViewModel;
    private SettingsAccountManager settingsAccountManager;
    private MemberProfileManager memberProfileManager;
    /**
     * Inflated in onCreate before init, which takes every view from it.
     */
    private FragmentSettingsCommonBinding _binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = FragmentSettingsCommonBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        mContext = this;
        // init needs both mContext and the binding, so it must run after they are set.
        init();
    }

    /**
     * Called from init after the first load is requested; wires row taps to the member profile and
     * end-of-list scrolling to the next page.
     */
    private void rvListClickAndPag() {

        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Ignores taps on a stale position or on a row that is not a member, since items
                // can hold any Object.
                if (items != null && items.size() > 0 && items.size()>position && items.get(position) instanceof CommonResultModel) {
                    final CommonResultModel commonResultModel = (CommonResultModel) items.get(position);
                    final String uid = commonResultModel.getUid();
                    Intent intent = new Intent(mContext, MemberProfileActivity.class);
                    intent.putExtra("memberId", uid);
                    intent.putExtra("age", commonResultModel.getAge());
                    intent.putExtra("url", commonResultModel.getImageUrl());
                    intent.putExtra("location", commonResultModel.getLocation());
                    intent.putExtra("sex", commonResultModel.getSex());
                    String name = commonResultModel.getName();
                    // A null or empty name becomes the placeholder text.
                    try {
                        if (name == null || name.equalsIgnoreCase("")) {
                            name = getString(R.string.no_username);
                        } else {
                            name = commonResultModel.getName();
                        }
                    } catch (Exception ignored) {

                    }
                    intent.putExtra("name", name);
                    intent.putExtra("tag", "settings");
                    // Request code 2.
                    startActivityForResult(intent, 2);
                }

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 5 attached children starting at position 15 with 20 items gives 5 + 15
                // >= 20, so the next page is requested.
                int childCount = customLayoutManager.getChildCount();
                int itemCount = customLayoutManager.getItemCount();
                int firstVisibleItemPosition = customLayoutManager.findFirstVisibleItemPosition();

                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    if (!loading) {
                        if ((childCount + firstVisibleItemPosition >= itemCount)) {
                            // Set before the request so later scroll callbacks don't start
                            // duplicate loads; it is cleared in setAdapter or when the network is
                            // unavailable.
                            loading = true;
                            checkWhichSourceToCall(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Swaps the placeholder and the list: start shows the shimmer and hides the list, stop does
     * the reverse.
     */
    private void startStopShimmer(boolean start)
    {
        if(start)
        {
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmer();
            recyclerView.setVisibility(View.GONE);
        }
        else
        {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            recyclerView.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Managers and views must be bound before checkWhichSourceToCall, which may show the shimmer
     * or a snackbar on parent.
     */
    private void init(){
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        metaDataModel=ModelManager.getInstance().getCacheManager().getMetaDataModel();

        memberProfileManager=ModelManager.getInstance().getMemberProfileManager();

        customLayoutManager = new CustomLayoutManager(mContext);
        settingsAccountManager=ModelManager.getInstance().getSettingsAccountManager();


        shimmer_view_container=_binding.shimmerViewContainer;
         backButton=_binding.imageButtonBack;
         parent=_binding.parent;
         recyclerView=_binding.rvResultList;
         tv_unshareall=_binding.tvUnshareall;
         text_heading=_binding.textHeading;
         lay_nomembers=_binding.layNomembers;
         tv_nomemtext=_binding.tvNomemtext;
         bt_browsemembers=_binding.btBrowsemembers;
         swipe_container=_binding.swipeContainer;


        recyclerView.setLayoutManager(customLayoutManager);
        // Lets RecyclerView skip relayout of itself when only the adapter content changes.
        recyclerView.setHasFixedSize(true);

        text_heading.setText(getString(R.string.photo_permissions));
        tv_nomemtext.setText(getString(R.string.no_photo_toshare_set));

        backButton.setOnClickListener(this);
        tv_unshareall.setOnClickListener(this);
        bt_browsemembers.setOnClickListener(this);


        // The refresh spinner cycles through these three colours.
        swipe_container.setColorSchemeColors(
                getResources().getColor(R.color.app_theme_color),
                getResources().getColor(R.color.diamond),
                getResources().getColor(android.R.color.holo_green_dark));

        swipe_container.setOnRefreshListener(this);

        /////so that it can be finished after Browse profile is clicked
        ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember.add(this);
        // First load: loading and isPullRefresh are both false here, so the shimmer is shown.
        checkWhichSourceToCall(true);
        rvListClickAndPag();

        logVysionEvent("settings-photoPermissions","","Settings","view","Photo Permissions");
    }


    //////Which source to call: GraphQL view model or REST api
        private void checkWhichSourceToCall(Boolean isRefresh) {

            boolean graphQLEnabled = false;
            if (metaDataModel != null) {
                graphQLEnabled = metaDataModel.getGraphQlModel().isSettings();
            }
            if (CommonUtility.isNetworkAvailable(mContext)) {
                // Paging and pull refresh keep their own indicators, so only the initial load
                // shows the shimmer.
                if (!loading && !isPullRefresh) {
                    startStopShimmer(true);
                }
                if (graphQLEnabled) {
                    // The view model path takes only pageNumber; isRefresh is not passed on.
                    settingsViewModel.getPhotoPermissions(pageNumber);
                } else {
                    callApi(isRefresh);
                }
            } else {
                loading = false;
                isPullRefresh = false;
                swipe_container.setRefreshing(false);
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }



    private void callApi(boolean isRefresh) {
        String uid= SAPreferences.readString(mContext,"uid");
        // Asks for the "permissions" list of the signed-in uid, sending pageNumber as a string.
        settingsAccountManager.getAllTypeMembers(mContext,uid,pageNumber+"","permissions",isRefresh);
    }



    //////Unshare photo permissions
    public void unsharePhotoPermissions(int position,String memberId,boolean isUnshareAll)
    {
        if(isUnshareAll)
        {
            if(CommonUtility.isNetworkAvailable(mContext)){
                CommonUtility.showProgressDialog(mContext);
                String uid= SAPreferences.readString(mContext,"uid");
                memberProfileManager.unshareAllPermissionsPrivatePhotos(mContext,uid);
            }
            else
            {
                CommonUtility.showSnackBar(parent,Constants.INTERNET_MESSAGE);
            }
        }
        else
        {
            // Stored even when offline; only the 120 and 121 events read it.
            positionClicked=position;
            if(CommonUtility.isNetworkAvailable(mContext)){
                CommonUtility.showProgressDialog(mContext);
                memberProfileManager.memberRequestPermissions(mContext,"DELETE",memberId);
            }
            else
            {
                CommonUtility.showSnackBar(parent,Constants.INTERNET_MESSAGE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.tv_unshareall:
                // Position and memberId are not used on the unshare-all path.
                unsharePhotoPermissions(0,"",true);
                break;

            case R.id.bt_browsemembers:
                try {
                    // Every registered activity is finished, this one included. Each finish() only
                    // schedules destruction, so the onDestroy removals happen later and don't
                    // shift indices during the loop.
                    ModelManager.getInstance().getCacheManager().setClickedFromSettings(true);

                    ArrayList<Activity> activitiesArrayWhileBrowseMember = ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember;
                    for (int i = 0; i < activitiesArrayWhileBrowseMember.size(); i++) {
                        activitiesArrayWhileBrowseMember.get(i).finish();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case R.id.image_button_back:
                finish();
                break;
        }
    }


    /**
     * Runs on the main thread for each posted EventBean. Whatever the key, it first dismisses the
     * progress dialog and stops the shimmer; keys not listed get only that.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean result) {
        CommonUtility.dismissProgressDialog();
        startStopShimmer(false);
        switch (result.getKey()) {
            case 40101013:
                // Wipes local data and replaces this screen with the login host.
                CommonUtility.clearAllData(mContext);
                Intent intent=new Intent(mContext, LoginHostActivity.class);
                startActivity(intent);
                finish();
                break;
            case 1410:
                // The call also refreshes items and the visibility of unshare-all. An empty list
                // shows the no-members layout and skips setAdapter, so pageNumber is not advanced.
                if (!getMembersArrayList().isEmpty()) {
                    lay_nomembers.setVisibility(View.GONE);
                    setAdapter();
                } else {
                    swipe_container.setRefreshing(false);
                    lay_nomembers.setVisibility(View.VISIBLE);
                }
                break;

            case 120:
                // Keys 120 and 121 both remove the row at positionClicked.
                notifyAdapter(positionClicked);
                break;

            case 121:
                notifyAdapter(positionClicked);
                break;

            case 122:
                // Shows the event's response and additional message in an alert.
                CommonUtility.showalert(mContext,result.getResponse(),result.getAdditionalMessage());
                break;


            case 924:
                // Empties the shared list, then closes this screen after a delay.
                invalidate();
                finishAfter();
                break;
        }
    }

    private void finishAfter(){
        // The Handler is built on the calling thread, which is main because onEvent runs there,
        // and finish() runs 400 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();


            }
        }, 400);
    }

    /**
     * items first gets a fresh list, but getMembersArrayList at once re-points it at the cache
     * list and clears that, so the shared list ends up empty.
     */
    private void invalidate(){
        items  = new ArrayList<>();
        getMembersArrayList().clear();
        if(settingsMemberAdapterLegacy!=null)
            settingsMemberAdapterLegacy.notifyDataSetChanged();
    }

    /**
     * Swaps in a new cache list and restarts paging at page 1. An existing adapter is only
     * notified; a new one is built only when none exists.
     */
    private void invalidateRefresh(){
        ModelManager.getInstance().getCacheManager().settingsCommonArrayList = new ArrayList<>();
        getMembersArrayList().clear();
        pageNumber = 1;
        if(settingsMemberAdapterLegacy!=null)
            settingsMemberAdapterLegacy.notifyDataSetChanged();
        else {
            settingsMemberAdapterLegacy= new SettingsMemberAdapterLegacy(mContext, getMembersArrayList(),"photo");
            if(recyclerView!=null) {
                recyclerView.setAdapter(settingsMemberAdapterLegacy);
            }
        }
    }



    //////Adapter remove after click
    private void notifyAdapter(int position)
    {
        if(items.size()>0)
        {
            items.remove(position);
        }

        if(items.size()==0)
        {
            lay_nomembers.setVisibility(View.VISIBLE);
        }
        if(settingsMemberAdapterLegacy!=null) {
            settingsMemberAdapterLegacy.notifyDataSetChanged();
            getMembersArrayList();
        }
    }





    /**
     * With loading false (first load or pull refresh) it builds a new adapter on the current cache
     * list; a scroll-triggered page only notifies the existing one. It then advances the page:
     * after page 1 arrives, the next scroll asks for page 2.
     */
    private void setAdapter(){
        try {
            swipe_container.setRefreshing(false);
            if (!loading) {
                settingsMemberAdapterLegacy= new SettingsMemberAdapterLegacy(mContext, getMembersArrayList(),"photo");
                recyclerView.setAdapter(settingsMemberAdapterLegacy);
            } else {
                settingsMemberAdapterLegacy.notifyDataSetChanged();
            }
            isPullRefresh =false;
            pageNumber = pageNumber+1;
            loading = false;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events posted while the screen is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the list it joined in init, so later browse-members taps no
        // longer reach it.
        ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember.remove(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Set before loading so the shimmer stays hidden and the swipe spinner is the only
        // indicator.
        isPullRefresh=true;
        invalidateRefresh();
        checkWhichSourceToCall(true);
    }

    /**
     * Re-reads the cache list on each call, so items follows any replacement made elsewhere.
     * Unshare-all shows only with more than one row: 2 rows show it, 0 or 1 hide it and keep its
     * space.
     */
    private ArrayList<Object> getMembersArrayList()
    {
        items= ModelManager.getInstance().getCacheManager().settingsCommonArrayList;
        if(items.size()>1)
        {
            tv_unshareall.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_unshareall.setVisibility(View.INVISIBLE);
        }
        return items;
    }

    private void logVysionEvent(String eventName,String source,String screen,String action,String label){
        String vysionSessionId= GetVysionSessionId.getVysionSessionId();
        // The fetched session id is passed on with the other values; the logger takes action
        // before source, unlike this method's parameter order.
        VysionEventConstruction.getInstance().vysionEventLog(this,eventName,vysionSessionId,screen,action,source,label);
    }

}
