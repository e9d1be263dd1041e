/*
 * Shows the "newest" tab of member search results in a RecyclerView as a list or a two-column
 * grid, with pull-to-refresh and page-by-page loading on scroll. callWeb sends a page request
 * through SearchManager but renders nothing itself. The results are read later from the cache
 * manager's shared searchMapResults map when updateAdapter, updateAdapterIns or justNotify is
 * called. The count, loading and isPullRefresh fields are shared by the scroll listener, callWeb
 * and updateAdapter, and decide whether a fetch shows the shimmer placeholder, the bottom spinner
 * or the swipe indicator. init runs from onViewCreated, and every view-touching method depends on
 * the views it binds.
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
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class NewestSearchFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page number that callWeb appends as "&page=". It starts at 1, the scroll listener increments
     * it before each next-page request, and invalidate sets it back to 1.
     */
    private int count = 1;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipe_container;
    private RelativeLayout lay_noconnection;
    private Button buttonRetry;
    /**
     * Holds whichever manager setLayoutAsPerSelectable last built. The scroll listener reads the
     * child and item counts from this field.
     */
    private RecyclerView.LayoutManager linearLayoutManager;
    private ProgressBar pb_paginate;
    private SearchResultsAdapter searchResultsAdapter;
    private FragmentSearchChildBinding _binding;
    private SearchManager searchManager;
    /**
     * True while a next-page request is in flight. It stops the scroll listener from asking again,
     * makes callWeb skip the shimmer, and makes updateAdapter reuse the adapter. updateAdapter
     * clears it.
     */
    boolean loading = false;
    /**
     * Set by onRefresh so that callWeb leaves the shimmer hidden while the swipe indicator is
     * showing; updateAdapter clears it.
     */
    boolean isPullRefresh = false;
    /**
     * Kept so the previous listener can be removed before a new one is added. Without that, each
     * layout rebuild would stack listeners, and one scroll could trigger several page requests.
     */
    private RecyclerView.OnScrollListener paginationScrollListener;
    private ShimmerFrameLayout shimmer_view_container;

    /**
     * Local reference to the cache manager's map, keyed by member uid. Only getMapList assigns it,
     * so it points at an older map if the cache field has since been replaced.
     */
    private LinkedHashMap<String, Object> searchMapResults;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        _binding = FragmentSearchChildBinding.inflate(getLayoutInflater(), container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the binding that onCreateView created, so it cannot run any earlier.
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
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.diamond),
                getResources().getColor(android.R.color.holo_green_dark));
        swipe_container.setOnRefreshListener(this);
        // Installs the layout manager and the pagination listener; no adapter is attached until
        // updateAdapter, invalidate or updateAdapterSwitch runs.
        setLayoutAsPerSelectable();
    }

    public void modelClicked(String uid) {
        // The field stays null until getMapList has run, and until then a click does nothing. An
        // unknown uid passes null, which matches neither model type in redirectToMemberProfile.
        if (searchMapResults != null) {
            Object object = searchMapResults.get(uid);
            redirectToMemberProfile(object);
        }
    }


    /**
     * Fetches with param as the full query, using whatever page number count currently holds.
     */
    public void notifyFrag(String param) {
        callWeb(param);
    }

    public void callApiToRequestPrivate(String memberUid) {
        MetaDataModel metaData = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        MemberProfileManager profileManager = ModelManager.getInstance().getMemberProfileManager();
        try {
            // If the cached metadata says the member may not request photos, the method shows the
            // upgrade sheet and stops. Any exception thrown while reading the flag opens
            // PaymentsActivity instead.
            if (!metaData.isCan_request_photo()) {
                AskUpgradePhotoRequestModal bottomSheetDialog = new AskUpgradePhotoRequestModal(getActivity());
                bottomSheetDialog.show(getParentFragmentManager(), bottomSheetDialog.getTag());
                return;
            }
        } catch (Exception e) {
            startActivity(new Intent(getActivity(), PaymentsActivity.class));
            return;
        }
        String donorId = SAPreferences.readString(getActivity(), "uid");
        // The progress dialog is shown here, and the request call sends the body built by
        // inputBody.
        CommonUtility.showProgressDialog(getActivity());
        profileManager.requestPrivatePhotos(getActivity(), donorId, inputBody(memberUid));
        // Marks the cached entry as requested as soon as the request call returns, without
        // checking any response.
        changeStatusInMap(memberUid);
    }


    private HashMap<String, Object> inputBody(String user_id) {
        // Request body with two keys: the target member uid and a fixed source label.
        HashMap<String, Object> filters = new HashMap<>();
        try {
            filters.put("member_uid", user_id);
            filters.put("source", "Search Results");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filters;
    }

    private void changeStatusInMap(String user_Id) {
        // Walks the cache manager's map rather than the local field. For an entry whose key equals
        // the id ignoring case, it flags every image whose photo uid is "private". Both model
        // types are handled the same way, and any other value type is ignored.
        LinkedHashMap<String, Object> map = ModelManager.getInstance().getCacheManager().searchMapResults;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof CommonResultModel) {
                if (user_Id.equalsIgnoreCase(entry.getKey())) {
                    CommonResultModel model = (CommonResultModel) entry.getValue();
                    List<SearchImagesModel> modelList = model.getSearchImagesModelList();
                    for (SearchImagesModel m : modelList) {
                        if (m.getPhotoUid().equalsIgnoreCase("private")) {
                            m.setHas_requested_private_photo(true);
                        }
                    }
                }
            } else if (entry.getValue() instanceof FeaturedSearchModel) {
                if (user_Id.equalsIgnoreCase(entry.getKey())) {
                    FeaturedSearchModel model = (FeaturedSearchModel) entry.getValue();
                    List<SearchImagesModel> modelList = model.getSearchImagesModelList();
                    for (SearchImagesModel m : modelList) {
                        if (m.getPhotoUid().equalsIgnoreCase("private")) {
                            m.setHas_requested_private_photo(true);
                        }
                    }
                }
            }

        }
    }


    public void removeItem(String key) {
        if (searchMapResults != null) {
            // The local field is the map fetched by the last getMapList, so this removes from that
            // instance. setData then re-reads the cache field, and the adapter must already exist
            // at this point.
            searchMapResults.remove(key);
            searchResultsAdapter.setData(getMapList());
        }
    }

    private LinkedHashMap<String, Object> getMapList() {
        // Re-reads the cache field on every call, so later replacements of the map, as in
        // invalidate, are picked up.
        searchMapResults = ModelManager.getInstance().getCacheManager().searchMapResults;
        return searchMapResults;
    }

    public void redirectToMemberProfile(Object object) {
        try {
            // Hides the page spinner before leaving the screen. Both model branches below build
            // the same extras, put in the no_username string when the name is empty, and start the
            // profile with request code 20. The parent must be a SearchFragment for the click
            // event logged after the branches. Any exception, including a failed cast, is only
            // printed.
            pb_paginate.setVisibility(View.GONE);
            if (object instanceof FeaturedSearchModel) {
                FeaturedSearchModel model = (FeaturedSearchModel) object;
                String memberName = model.getName();
                String memberId = model.getUid();
                String location = model.getLocation();
                String url = model.getImageUrl();
                String memberAge = model.getAge();
                String sex = model.getSex();
                Intent intent = new Intent(getActivity(), MemberProfileActivity.class);
                intent.putExtra("memberId", memberId);
                intent.putExtra("source", "Search");
                if (memberName.isEmpty())
                    intent.putExtra("name", getActivity().getString(R.string.no_username));
                else
                    intent.putExtra("name", memberName);
                intent.putExtra("age", memberAge);
                intent.putExtra("url", url);
                intent.putExtra("location", location);
                intent.putExtra("sex", sex);
                intent.putExtra("tag", "MemberProfile");
                startActivityForResult(intent, 20);
            } else if (object instanceof CommonResultModel) {
                CommonResultModel model = (CommonResultModel) object;
                String memberName = model.getName();
                String memberId = model.getUid();
                String location = model.getLocation();
                String url = model.getImageUrl();
                String memberAge = model.getAge();
                String sex = model.getSex();
                Intent intent = new Intent(getActivity(), MemberProfileActivity.class);
                intent.putExtra("memberId", memberId);
                intent.putExtra("source", "Search");
                if (memberName.isEmpty())
                    intent.putExtra("name", getActivity().getString(R.string.no_username));
                else
                    intent.putExtra("name", memberName);
                intent.putExtra("age", memberAge);
                intent.putExtra("url", url);
                intent.putExtra("location", location);
                intent.putExtra("sex", sex);
                intent.putExtra("tag", "MemberProfile");
                startActivityForResult(intent, 20);
            }

            ((SearchFragment) getParentFragment()).logVysionEvent(
                    "search-profile", "Profile", "Search", "click", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callWeb(String query) {
        try {

            // When offline, hides the spinner and content and shows the no-connection layout. The
            // retry button's listener is replaced on each failure and re-runs this method with the
            // same query.
            if (CommonUtility.isNetworkAvailable(getActivity())) {
                // The shimmer is shown only for a fresh load. Pagination uses pb_paginate instead,
                // and pull refresh uses the swipe indicator.
                if (!loading && !isPullRefresh) {
                    recyclerView.setVisibility(View.GONE);
                    swipe_container.setVisibility(View.GONE);
                    shimmer_view_container.startShimmer();
                    shimmer_view_container.setVisibility(View.VISIBLE);
                    // Shows the placeholder that matches the current layout mode so the shimmer
                    // looks like the real rows.
                    if (ModelManager.getInstance().getCacheManager().isGridSearch()) {
                        _binding.gridShimmer.setVisibility(View.VISIBLE);
                        _binding.singleShimmer.setVisibility(View.GONE);
                    } else {
                        _binding.singleShimmer.setVisibility(View.VISIBLE);
                        _binding.gridShimmer.setVisibility(View.GONE);
                    }
                }

               String donorId= SAPreferences.readString(getActivity(),"uid");
                // Example: query "q&sortBy=newest-profile" with count 3 becomes
                // "q&sortBy=newest-profile&page=3".
                String newParam = query + "&page=" + count;
                searchManager.getSearchResults(getActivity(),donorId, newParam, CommonUtility.isSMSEnabled(true), "newest");
                // Clears the no-connection layout left by an earlier failed attempt.
                lay_noconnection.setVisibility(View.GONE);
                swipe_container.setVisibility(View.VISIBLE);

            } else {
                pb_paginate.setVisibility(View.GONE);
                lay_noconnection.setVisibility(View.VISIBLE);
                swipe_container.setVisibility(View.GONE);
                buttonRetry.setOnClickListener(v -> {
                    Timber.e("lQuery==>%s", query);
                    callWeb(query);
                });
            }
        } catch (Exception e) {
        }
    }

    public void justNotify() {
        if (searchResultsAdapter != null) {
            searchResultsAdapter.notifyAdapter();
        }
    }

    public void updateAdapter(boolean isGrid) {
        try {
            // For a fresh load, a new adapter is built so the isGrid layout applies. During
            // pagination, the existing adapter only receives the map again.
            if (!loading) {
                setLayoutAsPerSelectable();
                searchResultsAdapter = new SearchResultsAdapter(this, getActivity(), "newest", isGrid, getMapList());
                recyclerView.setAdapter(searchResultsAdapter);
            } else {
                searchResultsAdapter.setData(getMapList());
            }
            swipe_container.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            shimmer_view_container.setVisibility(View.GONE);
            pb_paginate.setVisibility(View.GONE);
            // Stops the pull-to-refresh indicator if this load came from a swipe.
            if (swipe_container.isRefreshing()) {
                swipe_container.setRefreshing(false);
            }
            // Clearing both flags lets scrolling request the next page again and lets the next
            // fresh load show the shimmer.
            isPullRefresh = false;
            loading = false;
            // Decrements the test idling counter only while it is busy, so a finished load never
            // pushes it below its idle state.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.decrement();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pushes the current cache contents to the adapter without changing the layout; it does
     * nothing before an adapter exists.
     */
    public void updateAdapterIns() {
        if (searchResultsAdapter != null) {
            searchResultsAdapter.setData(getMapList());
        }
    }

    public void invalidate() {
        count = 1;
        // Replaces the cache map with an empty one. getMapList then points the local field at it,
        // so the clear acts on the new empty map and not the old one.
        ModelManager.getInstance().getCacheManager().searchMapResults = new LinkedHashMap<>();
        getMapList().clear();
        if (searchResultsAdapter != null) {
            searchResultsAdapter.setData(getMapList());
        } else {
            try {
                boolean isGrid = ModelManager.getInstance().getCacheManager().isGridSearch();
                setLayoutAsPerSelectable();
                searchResultsAdapter = new SearchResultsAdapter(this, getActivity(), "newest", isGrid, getMapList());
                recyclerView.setAdapter(searchResultsAdapter);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Grid mode uses two columns. The pagination scroll listener is replaced on every call.
     */
    private void setLayoutAsPerSelectable() {
        try {
            // Grid or list is read from the cache's isGridSearch flag. The null check covers calls
            // made before init has bound the RecyclerView.
            if (ModelManager.getInstance().getCacheManager().isGridSearch()) {
                linearLayoutManager = new GridLayoutManager(getActivity(), 2);
            } else {
                linearLayoutManager = new CustomLayoutManager(getActivity());
            }
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            rvListClickAndPag();
        } catch (Exception e) {
        }
    }

    private void rvListClickAndPag() {
        if (paginationScrollListener != null) {
            recyclerView.removeOnScrollListener(paginationScrollListener);
        }
        paginationScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Child and item counts come from the stored manager, and the first visible
                // position comes from the RecyclerView's current manager cast to
                // LinearLayoutManager.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Upward or horizontal-only scrolls never load more.
                if (dy > 0) //check for scroll down
                {
                    if (!loading) {
                        // Example: 6 visible children, first visible position 14 and 20 items give
                        // 6+14=20 >= 20, so the next page is requested. With first position 13 the
                        // sum is 19 and nothing happens.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            // count is raised before the request, so the first scroll-triggered
                            // fetch asks for page 2, and loading is set at once to block repeats.
                            count++;
                            loading = true;
                            pb_paginate.setVisibility(View.VISIBLE);
                            String query = ModelManager.getInstance().getCacheManager().getSearchParamString();
                            // Rebuilds the query from the cache's stored search parameters plus
                            // the newest sort; callWeb then appends the page number.
                            String newQuery = query + "&sortBy=newest-profile";
                            Timber.e("newestPage==>" + query);
                            callWeb(newQuery);
                            ((SearchFragment) getParentFragment()).trackMixPanel("Newest Members", false, count);
                            ((SearchFragment) getParentFragment()).logVysionEvent(
                                    "search-next", "Pagination", "Search", "scroll", "page=" + count);
                        }
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(paginationScrollListener);

    }


    /**
     * Unlike updateAdapter, this ignores the loading flag and always builds a new adapter over the
     * same cached map, so the new layout mode takes effect.
     */
    public void updateAdapterSwitch(boolean isGrid) {
        setLayoutAsPerSelectable();
        searchResultsAdapter = new SearchResultsAdapter(this, getActivity(), "newest", isGrid, getMapList());
        if (recyclerView != null) {
            recyclerView.setAdapter(searchResultsAdapter);
        }
    }

    @Override
    public void onRefresh() {
        // Set before invalidate and callWeb so the fetch skips the shimmer. invalidate resets
        // count, so the refresh requests page 1 over an emptied map.
        isPullRefresh = true;
        invalidate();
        String query = ModelManager.getInstance().getCacheManager().getSearchParamString();
        Timber.e("newestPage==>" + query);
        String newQuery = query + "&sortBy=newest-profile";
        callWeb(newQuery);
    }
}
