/*
 * Shows search results sorted by nearest location as a pull-to-refresh list or two-column grid,
 * with more pages loaded as the user scrolls. Requests go out through callWeb with the shared
 * search parameters plus "&sortBy=nearest-location" and the current page; the results are read
 * back from the cache manager's shared searchMapResults map when updateAdapter is called. The
 * loading and isPullRefresh flags link the request side and the update side: they choose whether
 * the shimmer placeholder shows and whether the adapter is rebuilt or only given new data. Row
 * actions from the adapter come back through modelClicked, removeItem and callApiToRequestPrivate.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.CustomLayoutManager;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.FragmentSearchChildBinding;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.models.CommonResultModel;
import com.torrevel.seekingarrangement.models.FeaturedSearchModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SearchImagesModel;
import com.torrevel.seekingarrangement.repositories.MemberProfileManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SearchManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.adapters.SearchResultsAdapter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Registers itself as the refresh listener of the swipe container, so a pull-down gesture runs
 * onRefresh.
 */
public class NearestSearchFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private FragmentSearchChildBinding _binding;
    private SwipeRefreshLayout swipe_container;
    private SearchResultsAdapter searchListAdapter;
    private SearchManager searchManager;
    private ShimmerFrameLayout shimmer_view_container;
    /**
     * Holds either a two-column GridLayoutManager or a CustomLayoutManager, depending on the
     * cached grid setting; the scroll listener reads its child and item counts.
     */
    private RecyclerView.LayoutManager linearLayoutManager;
    /**
     * Kept so that the old listener can be removed before a new one is added each time the layout
     * is rebuilt.
     */
    private RecyclerView.OnScrollListener paginationScrollListener;

    private ProgressBar pb_paginate;
    /**
     * Page number appended as "&page=" to every request; starts at 1, is raised before each
     * pagination request and is reset by invalidate.
     */
    private int count = 1;
    /**
     * Local reference to the cache manager's result map, filled only when getMapList runs; stays
     * null until then, which makes modelClicked and removeItem do nothing.
     */
    private LinkedHashMap<String, Object> searchMapResults;

    private Button buttonRetry;
    private RelativeLayout lay_noconnection;
    /**
     * True while a next-page request is in flight; it blocks further pagination triggers and makes
     * updateAdapter add to the existing adapter instead of building a new one.
     */
    boolean loading = false;
    /**
     * True during a swipe refresh so callWeb does not hide the list behind the shimmer while the
     * refresh spinner is showing.
     */
    boolean isPullRefresh = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the view binding, which init later reads for every view reference, so init must
        // run after this.
        _binding = FragmentSearchChildBinding.inflate(getLayoutInflater(), container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        searchManager = ModelManager.getInstance().getSearchManager();
        shimmer_view_container = _binding.shimmerViewContainer;
        recyclerView = _binding.rvResultsSearch;
        pb_paginate = _binding.pbPaginate;
        swipe_container = _binding.swipeContainer;
        lay_noconnection = _binding.layNoconnection.layNoconnection;
        buttonRetry = _binding.layNoconnection.buttonRetry;

        // The three colours cycle on the refresh spinner.
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.diamond), getResources().getColor(android.R.color.holo_green_dark));
        swipe_container.setOnRefreshListener(this);

        setLayoutAsPerSelectable();

    }


    private void setLayoutAsPerSelectable() {
        try {
            // Chooses the layout from the cached grid preference; any exception in this block is
            // swallowed, leaving the previous layout manager in place.
            if (ModelManager.getInstance().getCacheManager().isGridSearch())
                linearLayoutManager = new GridLayoutManager(getActivity(), 2);
            else
                linearLayoutManager = new CustomLayoutManager(getActivity());


            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            rvListClickAndPag();
        } catch (Exception e) {

        }
    }


    private void rvListClickAndPag() {

        // Without this removal, each layout switch would stack another listener, and one scroll
        // would fire several page requests.
        if (paginationScrollListener != null) {
            recyclerView.removeOnScrollListener(paginationScrollListener);
        }
        paginationScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Child count is the number of items currently laid out, not the total, so visible
                // plus first-visible position gives the index just past the last shown row.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastItem = ((LinearLayoutManager)
                        recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Only downward scrolls can trigger paging, so scrolling up at the end of the list
                // does not refetch.
                if (dy > 0) { //check for scroll down
                    if (!loading) {
                        // Triggers at the bottom edge: for example, 6 visible rows starting at
                        // position 14 of 20 gives 6 + 14 = 20 >= 20, so page 2 is requested if
                        // count was 1.
                        if (visibleItemCount + pastItem >= totalItemCount) {
                            // The page is raised before the call, so the first scroll-triggered
                            // request sends page 2 and the initial load uses page 1.
                            count++;
                            // Set before callWeb so that callWeb skips the full-screen shimmer and
                            // shows only the small paging progress bar.
                            loading = true;
                            pb_paginate.setVisibility(View.VISIBLE);


                            String newestPagination = ModelManager.getInstance().getCacheManager().getSearchParamString();
                            Timber.e("nearPage==>" + newestPagination);

                            // The sort suffix is added here and in onRefresh, but not in
                            // notifyFrag, so external callers must supply it in their parameter
                            // string.
                            callWeb(newestPagination + "&sortBy=nearest-location");
                            ((SearchFragment) getParentFragment()).trackMixPanel("Nearest to Me", false, count);
                            ((SearchFragment) getParentFragment()).logVysionEvent("search-next", "Pagination", "Search", "scroll", "page=" + count);


                        }
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(paginationScrollListener);


    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }


    /**
     * Entry point for a new search from outside; it uses the current page count as it stands, so
     * the caller resets it with invalidate first if it wants page 1.
     */
    public void notifyFrag(String searchParamString) {
        callWeb(searchParamString);
    }


    /**
     * Sends one search request for the given parameters plus "&page=" and the count, for example
     * "p&sortBy=nearest-location&page=3"; the result is shown only when updateAdapter is called.
     * Nothing runs when the fragment is detached, and any exception is only printed.
     */
    private void callWeb(String searchParamString) {

        try {
            if (getActivity() != null) {
                if (CommonUtility.isNetworkAvailable(getActivity())) {

                    // A first load or new search hides the list and shows the shimmer that matches
                    // the grid or single layout; paging and pull refresh keep the list visible.
                    if (!loading && !isPullRefresh) {
                        recyclerView.setVisibility(View.GONE);
                        swipe_container.setVisibility(View.GONE);

                        shimmer_view_container.startShimmer();
                        shimmer_view_container.setVisibility(View.VISIBLE);

                        if (ModelManager.getInstance().getCacheManager().isGridSearch()) {
                            _binding.gridShimmer.setVisibility(View.VISIBLE);
                            _binding.singleShimmer.setVisibility(View.GONE);
                        } else {
                            _binding.singleShimmer.setVisibility(View.VISIBLE);
                            _binding.gridShimmer.setVisibility(View.GONE);
                        }
                    }

                    String uid = SAPreferences.readString(getActivity(), "uid");
                    // The last argument tags the request as the nearest search, telling it apart
                    // from other search tabs that share the same search manager.
                    searchManager.getSearchResults(getActivity(), uid, searchParamString + "&page=" + count, CommonUtility.isSMSEnabled(true), "nearest");
                    lay_noconnection.setVisibility(View.GONE);
                } else {
                    CommonUtility.dismissProgressDialog();
                    pb_paginate.setVisibility(View.GONE);
                    lay_noconnection.setVisibility(View.VISIBLE);
                    swipe_container.setVisibility(View.GONE);

                    // The retry button repeats the same request with the same parameter string and
                    // page count; the listener is replaced each time the fragment goes offline.
                    buttonRetry.setOnClickListener(view -> callWeb(searchParamString));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the existing rows without swapping data; does nothing before the first adapter
     * exists.
     */
    public void justNotify() {
        if (searchListAdapter != null)
            searchListAdapter.notifyAdapter();
    }

    /**
     * Shows the results now in the cache map. A fresh load rebuilds the layout and adapter, and a
     * pagination load passes the grown map to the current adapter so the scroll position is kept.
     * It then hides all loading indicators and clears both flags.
     */
    public void updateAdapter(boolean isGridSearch) {
        try {
            if (!loading) {
                setLayoutAsPerSelectable();
                searchListAdapter = new SearchResultsAdapter(this, getActivity(), "nearest", isGridSearch, getMapList());
                recyclerView.setAdapter(searchListAdapter);
            } else {
                searchListAdapter.setData(getMapList());
            }

            swipe_container.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            shimmer_view_container.setVisibility(View.GONE);

            pb_paginate.setVisibility(View.GONE);
            if (swipe_container.isRefreshing()) {
                swipe_container.setRefreshing(false);
            }

            isPullRefresh = false;
            loading = false;
            // Decrements only while the idling resource is busy, so an update that has no matching
            // increment does not lower an idle counter.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.decrement();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //update adapter when grid change
    public void updateAdapterSwitch(boolean isGridSearch) {
        setLayoutAsPerSelectable();
        searchListAdapter = new SearchResultsAdapter(this, getActivity(), "nearest", isGridSearch, getMapList());
        if (recyclerView != null) {
            recyclerView.setAdapter(searchListAdapter);
        }
    }

    /**
     * Refreshes the local field from the cache manager on every call, so the fragment follows
     * whatever map the cache currently holds.
     */
    private LinkedHashMap<String, Object> getMapList() {
        searchMapResults = ModelManager.getInstance().getCacheManager().searchMapResults;
        return searchMapResults;
    }

    public void updateAdapterIns() {
        if (searchListAdapter != null) {
            searchListAdapter.setData(getMapList());
        }
    }

    /**
     * Opens the profile for a row key; unknown keys, or a map not yet loaded, are ignored.
     */
    public void modelClicked(String key) {
        if (searchMapResults != null) {
            if (searchMapResults.containsKey(key)) {
                redirectToMemberProfile(searchMapResults.get(key));
            }
        }
    }

    /**
     * Asks for a member's private photos. If the cached metadata forbids photo requests, an
     * upgrade modal is shown instead; if reading the metadata throws, for example because it is
     * null, the payments screen opens. On success the request is sent and the local rows are
     * marked right away, without waiting for the response.
     */
    public void callApiToRequestPrivate(String uid) {
        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        MemberProfileManager manager = ModelManager.getInstance().getMemberProfileManager();

        try {
            if (!metaDataModel.isCan_request_photo()) {
                AskUpgradePhotoRequestModal modal = new AskUpgradePhotoRequestModal(getActivity());
                modal.show(getParentFragmentManager(), modal.getTag());
                return;
            }
        } catch (Exception ex) {
            startActivity(new Intent(getActivity(), PaymentsActivity.class));
            return;
        }

        String userUid = SAPreferences.readString(getActivity(), "uid");
        CommonUtility.showProgressDialog(getActivity());
        manager.requestPrivatePhotos(getActivity(), userUid, inputBody(uid));
        changeStatusInMap(uid);
    }

    /**
     * Marks every image whose photo uid is "private" (ignoring case) as requested, for the entry
     * whose key matches the member id ignoring case. Both result model types are handled, each
     * with its own image list.
     */
    private void changeStatusInMap(String memberId) {
        for (Map.Entry<String, Object> entry : ModelManager.getInstance().getCacheManager().searchMapResults.entrySet()) {
            if (entry.getValue() instanceof CommonResultModel) {
                CommonResultModel commonResultModel = (CommonResultModel) entry.getValue();
                if (memberId.equalsIgnoreCase(entry.getKey())) {
                    for (SearchImagesModel model : commonResultModel.getSearchImagesModelList()) {
                        if (model.getPhotoUid().equalsIgnoreCase("private")) {
                            model.setHas_requested_private_photo(true);
                        }
                    }
                }
            } else if (entry.getValue() instanceof FeaturedSearchModel) {
                if (memberId.equalsIgnoreCase(entry.getKey())) {
                    FeaturedSearchModel model = (FeaturedSearchModel) entry.getValue();
                    for (SearchImagesModel imagesModel : model.getSearchImagesModelList()) {
                        if (imagesModel.getPhotoUid().equalsIgnoreCase("private")) {
                            imagesModel.setHas_requested_private_photo(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Request body with the target member and a fixed source label; the catch cannot change the
     * result, because the two puts always complete.
     */
    private HashMap<String, Object> inputBody(String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put("member_uid", id);
            hashMap.put("source", "Search Results");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashMap;
    }


    /**
     * Removes a row and hands the adapter the same map again so the row disappears; a missing key
     * still triggers the adapter refresh.
     */
    public void removeItem(String key) {

        if (searchMapResults != null) {
            if (searchMapResults.containsKey(key))
                searchMapResults.remove(key);

            searchListAdapter.setData(getMapList());
        }
    }

    /**
     * Builds the same profile intent from either result model type and starts it with request code
     * 20; an empty name is shown as the no-username string. Objects of any other type open
     * nothing, but the click event is still logged.
     */
    public void redirectToMemberProfile(Object object) {
        try {
            pb_paginate.setVisibility(View.GONE);


            if (object instanceof FeaturedSearchModel) {
                FeaturedSearchModel commonResultModel = (FeaturedSearchModel) object;
                String memberId = commonResultModel.getUid();
                Intent intent = new Intent(getActivity(), MemberProfileActivity.class);
                intent.putExtra("memberId", memberId);
                intent.putExtra("source", "Search");
                if (commonResultModel.getName().isEmpty()) {
                    intent.putExtra("name", getActivity().getString(R.string.no_username));
                } else {
                    intent.putExtra("name", commonResultModel.getName());
                }
                intent.putExtra("age", commonResultModel.getAge());
                intent.putExtra("url", commonResultModel.getImageUrl());
                intent.putExtra("location", commonResultModel.getLocation());
                intent.putExtra("sex", commonResultModel.getSex());
                intent.putExtra("tag", "MemberProfile");

                startActivityForResult(intent, 20);

            } else if (object instanceof CommonResultModel) {
                CommonResultModel commonResultModel = (CommonResultModel) object;
                String memberId = commonResultModel.getUid();
                Intent intent = new Intent(getActivity(), MemberProfileActivity.class);
                intent.putExtra("memberId", memberId);
                intent.putExtra("source", "Search");
                if (commonResultModel.getName().isEmpty()) {
                    intent.putExtra("name", getActivity().getString(R.string.no_username));
                } else {
                    intent.putExtra("name", commonResultModel.getName());
                }


                intent.putExtra("age", commonResultModel.getAge());
                intent.putExtra("url", commonResultModel.getImageUrl());
                intent.putExtra("location", commonResultModel.getLocation());
                intent.putExtra("sex", commonResultModel.getSex());
                intent.putExtra("tag", "MemberProfile");

                startActivityForResult(intent, 20);
            }
            ((SearchFragment) getParentFragment()).logVysionEvent("search-profile", "Profile", "Search", "click", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets paging for a new search: page back to 1 and a fresh empty map installed as the shared
     * cache. An existing adapter gets the empty map; otherwise a new adapter is built using the
     * cached grid setting.
     */
    public void invalidate() {
        count = 1;
        // The cache gets a new map instead of clearing the old one, so the following clear acts on
        // this new empty map.
        ModelManager.getInstance().getCacheManager().searchMapResults = new LinkedHashMap<>();
        getMapList().clear();


        if (searchListAdapter != null) {
            searchListAdapter.setData(getMapList());
        } else {
            boolean isGridSearch = ModelManager.getInstance().getCacheManager().isGridSearch();

            setLayoutAsPerSelectable();
            searchListAdapter = new SearchResultsAdapter(this, getActivity(), "nearest", isGridSearch, getMapList());
            if (recyclerView != null) {
                recyclerView.setAdapter(searchListAdapter);
            }
        }


    }

    @Override
    public void onRefresh() {
        // Set before invalidate and callWeb so the request keeps the list visible under the
        // refresh spinner, and updateAdapter rebuilds the adapter once the results arrive.
        isPullRefresh = true;
        invalidate();
        String newestPagination = ModelManager.getInstance().getCacheManager().getSearchParamString();
        Timber.e("newestPagination==>" + newestPagination);
        callWeb(newestPagination + "&sortBy=nearest-location");
    }

}
