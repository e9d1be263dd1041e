/*
 * Shows the recently active search results as a paged list or grid with pull-to-refresh, reading
 * items from the map held by ModelManager's cache manager. init wires the views, picks grid or
 * list layout and attaches a scroll listener that asks callWeb for the next page when the last
 * item comes into view. callWeb sends the cached search parameters plus the page number to
 * SearchManager. updateAdapter shows whatever is in the cache map and clears the loading and
 * pull-refresh flags. Those two flags decide whether callWeb shows the shimmer placeholder and
 * whether updateAdapter builds a new adapter or only swaps its data.
 */
package com.torrevel.seekingarrangement.views.fragments;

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
import com.torrevel.seekingarrangement.repositories.MemberProfileManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SearchCommonLocalCacheManager;
import com.torrevel.seekingarrangement.repositories.SearchManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.adapters.SearchResultsAdapter;

import java.util.HashMap;
import java.util.LinkedHashMap;

import timber.log.Timber;

public class RecentlyActiveFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Local reference to the cache manager's uid-keyed map, reassigned on every getMapList call.
     */
    private LinkedHashMap<String, Object> searchMapResults;
    private SearchResultsAdapter searchResultsAdapter;
    private RecyclerView recyclerView;
    private ProgressBar pb_paginate;
    private ShimmerFrameLayout shimmer_view_container;
    private SwipeRefreshLayout swipe_container;
    private RecyclerView.LayoutManager linearLayoutManager;
    /**
     * Page number sent as "&page=", starting at 1; the scroll listener raises it before each
     * next-page request and invalidate resets it to 1.
     */
    private int count = 1;
    /**
     * loading is true while a next-page request is pending: it blocks further pagination,
     * suppresses the shimmer in callWeb and makes updateAdapter call setData instead of building a
     * new adapter; isPullRefresh only suppresses the shimmer during a swipe refresh.
     */
    boolean loading = false, isPullRefresh = false;
    private RelativeLayout lay_no_connection;
    private Button buttonRetry;
    private SearchManager searchManager;
    private FragmentSearchChildBinding _binding;
    /**
     * Kept so listPagination can remove the previous listener before adding a new one; otherwise
     * every layout switch would stack another listener and each scroll would fire extra page
     * requests.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because init and callWeb read views from it long after
        // onCreateView returns.
        this._binding = FragmentSearchChildBinding.inflate(getLayoutInflater(), container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init reads every view from the binding, so it can only run once the view exists.
        init();
    }

    private void init() {
        searchManager = ModelManager.getInstance().getSearchManager();
        shimmer_view_container = _binding.shimmerViewContainer;
        recyclerView = _binding.rvResultsSearch;
        pb_paginate = _binding.pbPaginate;
        swipe_container = _binding.swipeContainer;
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color),getResources().getColor(R.color.diamond),
                getResources().getColor(android.R.color.holo_green_dark));
        // Swipe gestures land in this fragment's onRefresh.
        swipe_container.setOnRefreshListener(this);
        lay_no_connection = _binding.layNoconnection.layNoconnection;
        buttonRetry = _binding.layNoconnection.buttonRetry;
        // Also attaches the pagination scroll listener, so the list pages from the start.
        setLayoutAsPerSelectable();
    }

    private void setLayoutAsPerSelectable() {
        try {
            // Grid mode uses two columns per row; the choice is reread from the cache manager each
            // time this runs.
            if (ModelManager.getInstance().getCacheManager().isGridSearch())
                linearLayoutManager = new GridLayoutManager(getActivity(), 2);
            else
                linearLayoutManager = new CustomLayoutManager(getActivity());
            if (recyclerView != null)
                recyclerView.setLayoutManager(linearLayoutManager);
            // The pagination listener reads linearLayoutManager, so it is rebuilt whenever the
            // layout manager is replaced.
            listPagination();
        } catch (Exception ignored) {

        }
    }

    private void listPagination() {
        if (scrollListener != null) recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 6 visible children with the first at position 14 and 20 items in total
                // gives 6 + 14 >= 20, so the next page is requested.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                // The cast needs a LinearLayoutManager subclass; GridLayoutManager is one.
                int listPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Only downward scrolls can trigger a page load, and only when no earlier page
                // request is still pending.
                if (dy > 0) {
                    if (!loading) {
                        if (visibleItemCount + listPosition >= totalItemCount) {
                            // count is raised before callWeb so the request carries the new page
                            // number; loading set here keeps callWeb from showing the shimmer and
                            // stops repeat triggers until updateAdapter clears it.
                            count++;
                            loading = true;
                            pb_paginate.setVisibility(View.VISIBLE);
                            final String param = ModelManager.getInstance().getCacheManager().getSearchParamString();
                            Timber.e("paginationRA==>" + param);
                            // Pagination always adds the recently-active sort to the cached search
                            // parameters.
                            callWeb(param + "&sortBy=recently-active");
                            ((SearchFragment) RecentlyActiveFragment.this.getParentFragment()).trackMixPanel("Recent Activity", false, count);
                            ((SearchFragment) RecentlyActiveFragment.this.getParentFragment()).logVysionEvent("search-next", "Pagination", "Search", "scroll", "page=" + count);
                        }
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Looks the result up by uid in the map last read by getMapList; does nothing if no map has
     * been read yet.
     */
    public void modelClicked(String uid) {
        if (searchMapResults != null) {
            redirectToMemberProfile(searchMapResults.get(uid));
        }
    }

    public void removeItem(String uid) {
        if (searchMapResults != null) {
            // The field points at the cache manager's own map, so the removal changes the shared
            // results before the adapter is refreshed.
            searchMapResults.remove(uid);
            searchResultsAdapter.setData(getMapList());
        }
    }

    /**
     * Both result types get the same extras and request code 20, and an empty name falls back to
     * the no_username string. Objects of any other type open nothing, yet the profile click is
     * still logged.
     */
    public void redirectToMemberProfile(Object mObject) {
        try {
            // Hides any pagination spinner before leaving the list.
            pb_paginate.setVisibility(View.GONE);
            String uid;
            if (mObject instanceof FeaturedSearchModel) {
                uid = ((FeaturedSearchModel) mObject).getUid();
                Intent mIntent = new Intent(getActivity(), MemberProfileActivity.class);
                mIntent.putExtra("memberId", uid);
                mIntent.putExtra("source", "Search");
                if (CommonUtility.isEmpty(((FeaturedSearchModel) mObject).getName()))
                    mIntent.putExtra("name", getActivity().getString(R.string.no_username));
                else
                    mIntent.putExtra("name", ((FeaturedSearchModel) mObject).getName());
                mIntent.putExtra("age", ((FeaturedSearchModel) mObject).getAge());
                mIntent.putExtra("url", ((FeaturedSearchModel) mObject).getImageUrl());
                mIntent.putExtra("location", ((FeaturedSearchModel) mObject).getLocation());
                mIntent.putExtra("sex", ((FeaturedSearchModel) mObject).getSex());
                mIntent.putExtra("tag", "MemberProfile");
                startActivityForResult(mIntent, 20);
            } else if (mObject instanceof CommonResultModel) {
                uid = ((CommonResultModel) mObject).getUid();
                Intent mIntent = new Intent(getActivity(), MemberProfileActivity.class);
                mIntent.putExtra("memberId", uid);
                mIntent.putExtra("source", "Search");
                if (CommonUtility.isEmpty(((CommonResultModel) mObject).getName()))
                    mIntent.putExtra("name", getActivity().getString(R.string.no_username));
                else
                    mIntent.putExtra("name", ((CommonResultModel) mObject).getName());
                mIntent.putExtra("age", ((CommonResultModel) mObject).getAge());
                mIntent.putExtra("url", ((CommonResultModel) mObject).getImageUrl());
                mIntent.putExtra("location", ((CommonResultModel) mObject).getLocation());
                mIntent.putExtra("sex", ((CommonResultModel) mObject).getSex());
                mIntent.putExtra("tag", "MemberProfile");
                startActivityForResult(mIntent, 20);
            }
            ((SearchFragment) this.getParentFragment()).logVysionEvent("search-profile", "Profile", "Search", "click", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * If the metadata forbids photo requests, an upgrade modal is shown instead. If reading the
     * metadata throws, the user is sent to the payments screen. Otherwise the request is sent with
     * the user's own uid.
     */
    public void callApiToRequestPrivate(String uid) {
        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        MemberProfileManager memberProfileManager = ModelManager.getInstance().getMemberProfileManager();
        try {
            if (!metaDataModel.isCan_request_photo()) {
                AskUpgradePhotoRequestModal modal = new AskUpgradePhotoRequestModal(getActivity());
                modal.show(getParentFragmentManager(), modal.getTag());
                return;
            }
        } catch (Exception e) {
            Intent intent = new Intent(getActivity(), PaymentsActivity.class);
            intent.putExtra("source", "Request Limit");
            startActivity(intent);
            return;
        }
        String myUid = SAPreferences.readString(getActivity(), "uid");
        CommonUtility.showProgressDialog(getActivity());
        memberProfileManager.requestPrivatePhotos(getActivity(), myUid, inputBody(uid));
        // The cached status for this uid is changed right after the request call returns, without
        // checking its outcome.
        SearchCommonLocalCacheManager.changeStatusInMap(uid);
    }

    /**
     * Request body holding the target member's uid and a fixed source label.
     */
    private HashMap<String, Object> inputBody(String user_id) {
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.put("member_uid", user_id);
            params.put("source", "Search Results");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Entry point for a fresh search: params are passed through unchanged, with no sort added
     * here, and the current count is used as the page.
     */
    public void notifyFrag(String params) {
        callWeb(params);
    }

    /**
     * Shows the full shimmer only for a first load, never during pagination or a pull refresh, and
     * picks the grid or single shimmer to match the layout. When offline it shows the
     * no-connection layout instead.
     */
    private void callWeb(String params) {
        try {
            if (CommonUtility.isNetworkAvailable(getActivity())) {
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
                // Example: params "q&sortBy=recently-active" with count 3 are sent as
                // "q&sortBy=recently-active&page=3"; "active" is the same tag this fragment gives
                // its adapter.
                searchManager.getSearchResults(getActivity(), uid, params + "&page=" + count, CommonUtility.isSMSEnabled(true), "active");
                lay_no_connection.setVisibility(View.GONE);
            } else {
                pb_paginate.setVisibility(View.GONE);
                lay_no_connection.setVisibility(View.VISIBLE);
                swipe_container.setVisibility(View.GONE);
                // Replaces any earlier retry listener, so Retry repeats the most recent request
                // with its original params.
                buttonRetry.setOnClickListener(v -> {
                    callWeb(params);
                });
            }
        } catch (Exception ignore) {

        }
    }

    public void justNotify() {
        if (searchResultsAdapter != null) searchResultsAdapter.notifyAdapter();
    }

    /**
     * For a first load or refresh it resets the layout and builds a new adapter. During pagination
     * it only swaps the data into the existing adapter, which keeps the scroll position. Both
     * paths then hide every loading indicator and clear the loading and pull-refresh flags.
     */
    public void updateAdapter(boolean isGridSearch) {
        try {
            if (!loading) {
                setLayoutAsPerSelectable();
                searchResultsAdapter = new SearchResultsAdapter(this, getActivity(), "active", isGridSearch, getMapList());
                recyclerView.setAdapter(searchResultsAdapter);
            } else searchResultsAdapter.setData(getMapList());
            swipe_container.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            shimmer_view_container.setVisibility(View.GONE);
            pb_paginate.setVisibility(View.GONE);
            // Without this the swipe indicator would keep spinning after a pull refresh completes.
            if (swipe_container.isRefreshing()) swipe_container.setRefreshing(false); //stop refreshing event
            isPullRefresh = false;
            loading = false;
            // Decrements the Espresso counter only when something is pending, so an update with no
            // pending work leaves it unchanged.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.decrement();
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Pushes the current cache map into the adapter without touching flags, layout or visibility.
     */
    public void updateAdapterIns() {
        if (searchResultsAdapter != null) searchResultsAdapter.setData(getMapList());
    }

    //to reset the existing search results list.
    public void invalidate() {
        // Resetting to page 1 makes the next callWeb fetch the first page of the new results.
        count = 1;
        try {
            // A new map replaces the shared one, and getMapList rereads it so the local field
            // points at the new map too.
            ModelManager.getInstance().getCacheManager().searchMapResults = new LinkedHashMap<>();
            getMapList().clear();
            // With no adapter yet, one is built on the empty map so the list has an adapter to
            // fill later.
            if (searchResultsAdapter != null)
                searchResultsAdapter.setData(getMapList());
            else {
                boolean isGridSearch = ModelManager.getInstance().getCacheManager().isGridSearch();
                setLayoutAsPerSelectable();
                searchResultsAdapter = new SearchResultsAdapter(this, getActivity(), "active", isGridSearch, getMapList());
                recyclerView.setAdapter(searchResultsAdapter);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Always rebuilds the adapter for the given display mode, whatever the loading state, and
     * leaves all flags unchanged.
     */
    public void updateAdapterSwitch(boolean isGridSearch) {
        setLayoutAsPerSelectable();
        searchResultsAdapter = new SearchResultsAdapter(this, getActivity(), "active", isGridSearch, getMapList());
        if (recyclerView != null) recyclerView.setAdapter(searchResultsAdapter);
    }

    private LinkedHashMap<String, Object> getMapList() {
        // Reread on every call because invalidate can replace the cache manager's map, and a
        // cached reference would then point at stale data.
        searchMapResults = ModelManager.getInstance().getCacheManager().searchMapResults;
        return searchMapResults;
    }

    @Override
    public void onRefresh() {
        // Set before invalidate and callWeb so the swipe indicator is shown instead of the
        // shimmer; updateAdapter clears it when the results arrive.
        isPullRefresh = true;
        invalidate();//clear existing data
        final String param = ModelManager.getInstance().getCacheManager().getSearchParamString();
        Timber.e("RA==>" + param);
        callWeb(param + "&sortBy=recently-active");
    }
}
