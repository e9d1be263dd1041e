/*
 * Shows the member's favorites in a two-column grid with sorting, pull-to-refresh, scroll paging
 * and an offline retry panel. Each fetch goes either to the parent InterestsFragment's view model
 * or to InterestsManager, chosen by the cached metadata's GraphQL interests flag. The adapter
 * reads the cache manager's interestResults list, and the public methods updateAdapter, noData,
 * ifData and onlyNotify apply results to the views. The pageNumber, loading and isPullRefresh
 * fields carry state between a request and its result. Views are only usable after init has run
 * from onViewCreated.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.FragmentInterestChildBinding;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.models.CommonInterestModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.InterestsManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.adapters.InterestsResultsAdapter;
import com.torrevel.seekingarrangement.views.common.SortBySheetDialog;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class MyFavoritesFragmentLegacy extends Hilt_MyFavoritesFragmentLegacy implements SwipeRefreshLayout.OnRefreshListener, SortBySheetDialog.Interaction, View.OnClickListener {


    /**
     * List the adapter shows. getUserArrayList points it at the cache manager's interestResults,
     * and the click handler indexes into it by adapter position.
     */
    private ArrayList<Object> items;
    private RecyclerView rv_result_list;
    private InterestsResultsAdapter interestsResultsAdapter;
    private InterestsManager interestsManager;
    private GridLayoutManager lLayout;
    /**
     * True while a next-page request from scrolling is pending. It blocks further scroll triggers
     * and makes updateAdapter notify the existing adapter instead of building a new one.
     */
    private boolean loading = false;
    /**
     * Set by onRefresh so getMyFavorites keeps the grid visible under the refresh spinner; cleared
     * in updateAdapter.
     */
    private boolean isPullRefresh = false;
    private ProgressBar pb_paginate;
    /**
     * Next page to request. It starts at 1, is reset by invalidate and is incremented by
     * updateAdapter after each page is applied.
     */
    private int pageNumber = 1;
    private RelativeLayout lay_noconnection, lay_contextual_nag, parent, lay_nomembers;
    private CardView cv_newupdates;
    private Button buttnRetry, bt_browsemembers;
    private SwipeRefreshLayout swipe_container;
    private TextView spSorting;
    private SortBySheetDialog sortBySheetDialog;
    private ImageView ivImage;
    private ShimmerFrameLayout shimmer_view_container;
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;
    /**
     * Re-read from the cache at the start of each getMyFavorites; its GraphQL interests flag
     * selects which data source is called.
     */
    private MetaDataModel metaDataModel = null;
    private FragmentInterestChildBinding _binding;

    public MyFavoritesFragmentLegacy() {
        items = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment host adds the returned root view itself.
        _binding = FragmentInterestChildBinding.inflate(getLayoutInflater(), container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init reads _binding, so it can only run after onCreateView has inflated it.
        init();
    }

    /**
     * Wires the views, grid and listeners and caches the managers, but starts no fetch itself.
     */
    private void init() {
        mixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        sortBySheetDialog = new SortBySheetDialog(getActivity(), this);
        interestsManager = ModelManager.getInstance().getInterestsManager();
        shimmer_view_container = _binding.shimmerViewContainer;
        rv_result_list = _binding.rvInterestList;
        pb_paginate = _binding.pbPaginate;
        lay_noconnection = _binding.layNoconnection.layNoconnection;
        buttnRetry = _binding.layNoconnection.buttonRetry;
        cv_newupdates = _binding.cvNewupdates;
        spSorting = _binding.spSorting;
        ivImage = _binding.ivImage;
        lay_contextual_nag = _binding.layContextualNag.layContextualNag;
        parent = _binding.parent;
        lay_nomembers = _binding.layNomembers;
        bt_browsemembers = _binding.btBrowsemembers;
        swipe_container = _binding.swipeContainer;
        cv_newupdates.setVisibility(View.GONE);
        lLayout = new GridLayoutManager(getActivity(), 2);
        rv_result_list.setHasFixedSize(true);
        rv_result_list.setLayoutManager(lLayout);
        // The label text doubles as the sort state: selectedText reads it back to build the sort
        // key and to pick the analytics event.
        spSorting.setText(getString(R.string.sort_by) + ": " + getString(R.string.when_favorited));
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.diamond), getResources().getColor(android.R.color.holo_green_dark));
        setOnClicks();
        rvClickPagination();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs another page view.
        trackMixpanelEvent();
    }

    private void trackMixpanelEvent() {
        String uid = SAPreferences.readString(requireContext(), "uid");
        mixpanelEventsViewModel.pageViewEvent("Interests - favorites", uid);
    }

    private void setOnClicks() {
        swipe_container.setOnRefreshListener(this);
        bt_browsemembers.setOnClickListener(this);
        spSorting.setOnClickListener(this);
    }

    private void rvClickPagination() {

        final ItemClickSupport itemClickSupport = ItemClickSupport.addTo(rv_result_list);
        itemClickSupport.setOnItemClickListener((recyclerView, position, v) -> {

            try {
                pb_paginate.setVisibility(View.GONE);
                // Only CommonInterestModel entries open a profile; any other object in the list
                // ignores the click.
                if (items.get(position) instanceof CommonInterestModel) {
                    CommonInterestModel model = ((CommonInterestModel) items.get(position));
                    String uid = model.getUid();
                    Intent intent = new Intent(getActivity(), MemberProfileActivity.class);
                    intent.putExtra("memberId", uid);
                    intent.putExtra("source", "My Favorites");
                    intent.putExtra("age", model.getAge());
                    intent.putExtra("url", model.getImageUrl());
                    intent.putExtra("location", model.getLocation());
                    intent.putExtra("sex", model.getSex());
                    String name = model.getName();
                    // An empty name is replaced by a placeholder string before it is passed to the
                    // profile screen.
                    if (CommonUtility.isEmpty(name))
                        name = getString(R.string.no_username);

                    intent.putExtra("name", name);
                    intent.putExtra("tag", "interest");
                    // The activity is started through the parent fragment with request code 2, so
                    // the parent's onActivityResult receives the result, not this fragment.
                    getParentFragment().startActivityForResult(intent, 2);

                    // Passes an empty label because a profile view carries no sort choice.
                    logVysionEvent("interests-favorites-viewProfile", "Favorites", "Favorites", "click", "");

                }
            } catch (Exception e) {
                // Any exception while building or starting the intent is printed and the click is
                // dropped.
                e.printStackTrace();
            }
        });

        rv_result_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 6 children visible, first visible position 14 and 20 items in total
                // gives 6 + 14 = 20 >= 20, so a downward scroll (dy > 0) requests the next page.
                int visibleItemCount = lLayout.getChildCount();
                int totalItemCount = lLayout.getItemCount();
                int firstVisibleItemPosition = lLayout.findFirstVisibleItemPosition();

                // Load the next page once the user scrolls down to the end of the list
                if (dy > 0 && !loading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    // Set before the request so that later scroll events do not send duplicate
                    // requests; updateAdapter or the offline branch clears it.
                    loading = true;
                    pb_paginate.setVisibility(View.VISIBLE);
                    // The sort key is rebuilt from the current label, so paging keeps the order
                    // chosen in the sheet.
                    String sortby = sortBySheetDialog.sortBy("favorites", selectedText());
                    if (metaDataModel.getGraphQlModel().isInterests()) {
                        ((InterestsFragment) getParentFragment()).getInterestsVM().getMyFavorites(pageNumber, sortby, getActivity());
                    } else {
                        String uid = SAPreferences.readString(getActivity(), "uid");
                        if (CommonUtility.isNetworkAvailable(getActivity())) {
                            interestsManager.getResults(getActivity(), uid, "3", false, pageNumber, sortby);
                        } else {
                            // Offline: loading is cleared so a later scroll can try again. The
                            // grid is replaced by the no-connection panel, and its retry button
                            // reloads through getMyFavorites with the current pageNumber.
                            loading = false;
                            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                            pb_paginate.setVisibility(View.GONE);
                            lay_noconnection.setVisibility(View.VISIBLE);
                            swipe_container.setVisibility(View.GONE);
                            buttnRetry.setOnClickListener(view -> getMyFavorites());
                        }
                    }
                }
            }
        });
    }


    /**
     * Option ids are "1" for when favorited and "2" for last active. The preselected id comes from
     * the label containing the literal text "Last Active".
     */
    private void setAdapterSpinner() {

        ArrayList<SelectOptionsBean> listOption = new ArrayList<>();
        listOption.add(new SelectOptionsBean("1", getString(R.string.when_favorited)));
        listOption.add(new SelectOptionsBean("2", getString(R.string.last_active)));
        String selectedType = "1";
        if (selectedText().contains("Last Active"))
            selectedType = "2";

        // spSorting is handed to the sheet, which is where the chosen label can be updated before
        // onSheetItemClicked fires.
        sortBySheetDialog.showBottomSheetDialog(spSorting, listOption, selectedType);

    }

    private String selectedText() {
        return spSorting.getText().toString();
    }

    /**
     * Public reload entry point. It does nothing when the fragment is detached, and it swallows
     * exceptions such as views not yet bound.
     */
    public void getMyFavorites() {
        try {

            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            if (getActivity() != null) {
                if (CommonUtility.isNetworkAvailable(getActivity())) {
                    shimmer_view_container.startShimmer();
                    shimmer_view_container.setVisibility(View.VISIBLE);
                    // The grid is hidden behind the shimmer only on a plain load, not during
                    // paging or a pull refresh, so existing rows stay on screen in those cases.
                    if (!loading && !isPullRefresh)
                        rv_result_list.setVisibility(View.GONE);

                    String sortby = sortBySheetDialog.sortBy("favorites", selectedText());
                    if (metaDataModel.getGraphQlModel().isInterests()) {
                        ((InterestsFragment) getParentFragment()).getInterestsVM().getMyFavorites(pageNumber, sortby, getActivity());
                    } else {
                        String uid = SAPreferences.readString(getActivity(), "uid");
                        interestsManager.getResults(getActivity(), uid, "3", true, pageNumber, sortby);
                    }
                    // Only the no-connection panel is hidden here; ifData is what makes the swipe
                    // container visible again.
                    lay_noconnection.setVisibility(View.GONE);
                } else {
                    pb_paginate.setVisibility(View.GONE);
                    lay_noconnection.setVisibility(View.VISIBLE);
                    swipe_container.setVisibility(View.GONE);
                    // The retry listener is set again on each offline pass and always restarts the
                    // full load.
                    buttnRetry.setOnClickListener(view -> getMyFavorites());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty-state layout: it stops the shimmer and refresh spinner, hides the grid, the sort
     * controls and the nag, and shows the no-members panel. Exceptions are ignored.
     */
    public void noData() {
        try {

            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            ivImage.setVisibility(View.GONE);
            spSorting.setVisibility(View.GONE);
            shimmer_view_container.setVisibility(View.GONE);
            swipe_container.setRefreshing(false);
            rv_result_list.setVisibility(View.GONE);
            lay_contextual_nag.setVisibility(View.GONE);
            lay_nomembers.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {

        }
    }

    /**
     * Reverses noData and also restores the swipe container that the offline branches hide.
     */
    public void ifData() {
        try {
            swipe_container.setVisibility(View.VISIBLE);
            rv_result_list.setVisibility(View.VISIBLE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            ivImage.setVisibility(View.VISIBLE);
            spSorting.setVisibility(View.VISIBLE);
            shimmer_view_container.setVisibility(View.GONE);
            lay_contextual_nag.setVisibility(View.GONE);
            lay_nomembers.setVisibility(View.GONE);
        } catch (Exception ignored) {

        }
    }

    /**
     * Applies a page that has arrived in the cache list. The first page builds a new adapter over
     * that list; later pages only notify, since the adapter already holds the same list. After a
     * first load, pageNumber goes from 1 to 2, so the next scroll asks for page 2.
     */
    public void updateAdapter() {
        ifData();
        try {
            pb_paginate.setVisibility(View.GONE);
            swipe_container.setRefreshing(false);
            if (!loading) {
                interestsResultsAdapter = new InterestsResultsAdapter(getActivity(), getParentFragment(), getUserArrayList(), "myfav");
                rv_result_list.setAdapter(interestsResultsAdapter);
            } else {
                interestsResultsAdapter.notifyDataSetChanged();
            }
            isPullRefresh = false;
            loading = false;
            pageNumber++;
            // The idling counter is decremented only while busy, so a result that arrives without
            // a matching increment does not push it further down.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.decrement();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws rows after in-place changes without rebinding the adapter or advancing the page; it
     * does nothing before the first adapter exists.
     */
    public void onlyNotify() {
        if (interestsResultsAdapter != null) {
            interestsResultsAdapter.notifyDataSetChanged();
        }
    }

    public void invalidate() {
        // Replaces the cache list; items keeps the list the current adapter shows until
        // updateAdapter rebinds.
        ModelManager.getInstance().getCacheManager().interestResults = new ArrayList<>();
        pageNumber = 1;
        if (interestsResultsAdapter != null) {
            interestsResultsAdapter.notifyDataSetChanged();
        } else {
            // With no adapter yet, one is created over the new empty list. rv_result_list is
            // null-checked because this can run before init.
            interestsResultsAdapter = new InterestsResultsAdapter(getActivity(), getParentFragment(), getUserArrayList(), "myfav");
            if (rv_result_list != null) rv_result_list.setAdapter(interestsResultsAdapter);
        }
    }

    /**
     * Re-pointing items here keeps click positions in line with the list the adapter was given.
     */
    private ArrayList<Object> getUserArrayList() {
        items = ModelManager.getInstance().getCacheManager().interestResults;
        Timber.e("interestList" + ModelManager.getInstance().getCacheManager().interestResults.size());
        return items;
    }

    @Override
    public void onRefresh() {
        // Set before reloading so getMyFavorites leaves the grid visible during the swipe refresh.
        isPullRefresh = true;
        invalidate();
        getMyFavorites();
    }

    @Override
    public void onSheetItemClicked() {
        pageNumber = 1;
        invalidate();
        getMyFavorites();
        // Logged after the reload starts; by then the label shows the new choice, which logEvent
        // reads.
        logEvent();
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The browse button casts the host to SAMainActivity and switches its bottom navigation to
        // the first tab.
        if (id == R.id.bt_browsemembers) {
            ((SAMainActivity) getActivity()).setSelectedBottomNavigation(0);
        } else if (id == R.id.spSorting) {
            setAdapterSpinner();
        }
    }

    private void logEvent() {

        String eventName;
        String labelText;

        // Any label not containing last active is logged as the when-favorited sort.
        if (!selectedText().contains(getString(R.string.last_active))) {
            eventName = "interests-favorites-sortByWhenFavorited";
            labelText = "Sort by: When favorited";

        } else {
            eventName = "interests-favorites-sortByLastActive";
            labelText = "Sort by: Last active";
        }

        /* EventName, ScreenName, EventPage, EventAction, EventLabel*/
        String screenName = "Favorites"; String eventPage = "Favorites"; String eventAction = "click";

        logVysionEvent(eventName, screenName, eventPage, eventAction, labelText);
    }

    /**
     * vysionEventLog takes page and action before screen, so the arguments are reordered from this
     * method's signature.
     */
    private void logVysionEvent(String eventName, String screen, String page, String action, String label) {

        VysionEventConstruction eventConstruction = VysionEventConstruction.getInstance();
        String sessionId = GetVysionSessionId.getVysionSessionId();
        eventConstruction.vysionEventLog(getActivity(), eventName, sessionId, page, action, screen, label);
    }

}
