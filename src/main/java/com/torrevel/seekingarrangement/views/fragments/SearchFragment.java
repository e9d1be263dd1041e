/*
 * Runs the search screen: three result tabs (nearest, recently active, newest) in a ViewPager2,
 * and a panel listing the user's saved searches. Search parameters are kept as an "&"-joined
 * string in the cache manager. Methods here strip sortBy or page from that string, add the
 * selected tab's sortBy, and hand it to the tab fragment through invalidate and notifyFrag. Server
 * replies arrive as EventBus EventBean events while the fragment is resumed; onEvent switches on
 * the key on the UI thread. A state tag "1" to "5" passed to setInitialVisibility picks which
 * header and content layouts show. toSaveSearches remembers the header the user came from, so
 * onBack and onActivityResult can bring it back.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.AdvancedFilterBean;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.SavedSearchModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SearchManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.GPSTrackerNew;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.activities.SearchFiltersMainActivity;
import com.torrevel.seekingarrangement.views.adapters.SavedSearchAdapter;
import com.torrevel.seekingarrangement.views.adapters.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class SearchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * List of saved searches, given a vertical LinearLayoutManager and a new SavedSearchAdapter
     * each time setAdapter finds a non-empty cached list.
     */
    private RecyclerView rv_savedsearch;
    /**
     * fromsaved_tv_searchname shows the name of the saved search in use, set from a tapped list
     * row or from saveSearchName after a save.
     */
    private TextView tv_addnew, fromsaved_tv_searchname;
    private ConstraintLayout lay_searchresults, lay_noresult_search, lay_saved_search;
    /**
     * lay_savedsearch_results holds the saved-search list and its shimmer placeholder;
     * lay_nosaveresults replaces the list when the cached list is empty.
     */
    private RelativeLayout lay_savedsearch_results, lay_clearsearchresults, lay_nosaveresults;
    private ShimmerFrameLayout shimmer_view_container;
    /**
     * Taken from the ModelManager singleton in init; each network call here goes through it, and
     * its replies come back as EventBean events.
     */
    private SearchManager searchManager;
    /*Views for no search item to be chosesn*/
    private ConstraintLayout lay_new_search, lay_unsaved_search, lay_fromsavedoraftersaving_search;
    private ImageButton new_search_bt_filter, unsaved_bt_filter, savedsearches_bt_plus, saved_searches_bt_back, new_search_bt_list_grid, new_search_bt_list_grid_unsaved, new_search_bt_list_grid_saved;
    private ImageButton new_search_bt_saved_searches, unsaved_bt_savedsearch, fromsaved_bt_saved_searches, unsaved_bt_savesearch, fromsaved_button_back, fromsaved_bt_filter;
    private ImageButton noresult_back;
    private Button bt_clear;
    /**
     * saveSearchName holds the title sent with the latest save request, so event 304 can show it
     * in the header. toSaveSearches holds "newsearch", "unsavesearch", "fromsaved" or "noresults",
     * which onBack maps to state tags; the starting "" matches none of them.
     */
    private String saveSearchName = "", toSaveSearches = "";
    /**
     * Created anew on each location lookup in getLatLonCurrent once a location permission is
     * granted.
     */
    private GPSTrackerNew gps;
    private TabLayout tabs_search;
    private ViewPager2 viewpager_search;
    /**
     * Filled by fragmentAddList in tab order. Every cast on fragmentList.get(i) assumes index 0 is
     * NearestSearchFragment, 1 is RecentlyActiveFragment and 2 is NewestSearchFragment.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Root view used as the anchor for the no-internet snackbars and for hiding the soft keyboard.
     */
    private CoordinatorLayout parent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and wired here, and the first search starts later in
        // onViewCreated.
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        init(view);

        return view;
    }

    /**
     * Order matters: every view is looked up before setAdaptersForViewPager and setonClicks use
     * them. The new-search state "1" is set before any search result can arrive.
     */
    private void init(View view) {
        searchManager = ModelManager.getInstance().getSearchManager();
        tabs_search = view.findViewById(R.id.tabs_search);
        rv_savedsearch = view.findViewById(R.id.rv_savedsearch);
        tv_addnew = view.findViewById(R.id.tv_addnew);
        fromsaved_tv_searchname = view.findViewById(R.id.fromsaved_tv_searchname);
        lay_searchresults = view.findViewById(R.id.lay_searchresults);
        lay_savedsearch_results = view.findViewById(R.id.lay_savedsearch_results);
        lay_clearsearchresults = view.findViewById(R.id.lay_clearsearchresults);
        lay_nosaveresults = view.findViewById(R.id.lay_nosaveresults);
        shimmer_view_container = view.findViewById(R.id.shimmer_view_container);
        lay_new_search = view.findViewById(R.id.lay_new_search);
        lay_unsaved_search = view.findViewById(R.id.lay_unsaved_search);
        lay_saved_search = view.findViewById(R.id.lay_saved_search);
        lay_noresult_search = view.findViewById(R.id.lay_noresult_search);
        lay_fromsavedoraftersaving_search = view.findViewById(R.id.lay_fromsavedoraftersaving_search);
        new_search_bt_filter = view.findViewById(R.id.new_search_bt_filter);
        unsaved_bt_filter = view.findViewById(R.id.unsaved_bt_filter);
        savedsearches_bt_plus = view.findViewById(R.id.savedsearches_bt_plus);
        fromsaved_bt_filter = view.findViewById(R.id.fromsaved_bt_filter);
        new_search_bt_saved_searches = view.findViewById(R.id.new_search_bt_saved_searches);
        unsaved_bt_savedsearch = view.findViewById(R.id.unsaved_bt_savedsearch);
        fromsaved_bt_saved_searches = view.findViewById(R.id.fromsaved_bt_saved_searches);
        unsaved_bt_savesearch = view.findViewById(R.id.unsaved_bt_savesearch);
        fromsaved_button_back = view.findViewById(R.id.fromsaved_button_back);
        noresult_back = view.findViewById(R.id.noresult_back);
        saved_searches_bt_back = view.findViewById(R.id.saved_searches_bt_back);
        new_search_bt_list_grid = view.findViewById(R.id.new_search_bt_list_grid);
        new_search_bt_list_grid_unsaved = view.findViewById(R.id.new_search_bt_list_grid_unsaved);
        new_search_bt_list_grid_saved = view.findViewById(R.id.new_search_bt_list_grid_saved);
        bt_clear = view.findViewById(R.id.bt_clear);
        viewpager_search = view.findViewById(R.id.viewpager_search);
        parent = view.findViewById(R.id.parent);

        setAdaptersForViewPager();
        setonClicks();
        setInitialVisibility("1");
        compilePattern();
    }

    /*Common function to call the web service to fetch the list of saved search*/
    private void callWebAndFetchSavedList() {
        // The uid stored in preferences identifies the user to the server; with no network, only a
        // snackbar is shown and the shimmer never starts.
        String uid = SAPreferences.readString(getActivity(), "uid");
        if (CommonUtility.isNetworkAvailable(getActivity())) {
            shimmerSave(true);
            searchManager.getSavedSearchList(getActivity(), uid);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }

    }

    /**
     * true opens the saved-search panel and shows an animated placeholder instead of the list.
     * false shows the list and stops the placeholder but leaves the panel's own visibility as it
     * is.
     */
    private void shimmerSave(boolean start) {
        if (start) {
            lay_savedsearch_results.setVisibility(View.VISIBLE);
            rv_savedsearch.setVisibility(View.GONE);
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmer();
        } else {
            rv_savedsearch.setVisibility(View.VISIBLE);
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
        }

    }

    /*Main central function that controls the view visibilities based on the state tag provided ("1" to "5")*/
    private void setInitialVisibility(String visibility) {
        if (visibility.equalsIgnoreCase("1")) {//For New_Search_frag
            lay_new_search.setVisibility(View.VISIBLE);
            lay_unsaved_search.setVisibility(View.GONE);
            lay_noresult_search.setVisibility(View.GONE);
            lay_saved_search.setVisibility(View.GONE);
            lay_fromsavedoraftersaving_search.setVisibility(View.GONE);
            lay_searchresults.setVisibility(View.VISIBLE);
            lay_savedsearch_results.setVisibility(View.GONE);
            viewpager_search.setVisibility(View.VISIBLE);
            tabs_search.setVisibility(View.VISIBLE);
            lay_clearsearchresults.setVisibility(View.GONE);
        } else if (visibility.equalsIgnoreCase("2")) {//For Saved_Search_Frag
            lay_saved_search.setVisibility(View.VISIBLE);
            lay_noresult_search.setVisibility(View.GONE);
            lay_unsaved_search.setVisibility(View.GONE);
            lay_nosaveresults.setVisibility(View.GONE);
            lay_fromsavedoraftersaving_search.setVisibility(View.GONE);
            lay_searchresults.setVisibility(View.GONE);
            lay_savedsearch_results.setVisibility(View.VISIBLE);
            callWebAndFetchSavedList();
        } else if (visibility.equalsIgnoreCase("3")) {//For UnSaved_Search_frag
            lay_unsaved_search.setVisibility(View.VISIBLE);
            lay_saved_search.setVisibility(View.GONE);
            lay_noresult_search.setVisibility(View.GONE);
            lay_nosaveresults.setVisibility(View.GONE);
            lay_fromsavedoraftersaving_search.setVisibility(View.GONE);
            lay_searchresults.setVisibility(View.VISIBLE);
            lay_savedsearch_results.setVisibility(View.GONE);
            viewpager_search.setVisibility(View.VISIBLE);
            tabs_search.setVisibility(View.VISIBLE);
            lay_clearsearchresults.setVisibility(View.GONE);
        } else if (visibility.equalsIgnoreCase("4")) {//For NoResults_Search_frag
            lay_noresult_search.setVisibility(View.VISIBLE);
            lay_unsaved_search.setVisibility(View.GONE);
            lay_saved_search.setVisibility(View.GONE);
            lay_new_search.setVisibility(View.GONE);
            lay_fromsavedoraftersaving_search.setVisibility(View.GONE);
            viewpager_search.setVisibility(View.GONE);
            tabs_search.setVisibility(View.GONE);
            lay_clearsearchresults.setVisibility(View.VISIBLE);

        } else if (visibility.equalsIgnoreCase("5")) {//For From_Saved_frag
            lay_unsaved_search.setVisibility(View.GONE);
            lay_saved_search.setVisibility(View.GONE);
            lay_noresult_search.setVisibility(View.GONE);
            lay_new_search.setVisibility(View.GONE);
            lay_fromsavedoraftersaving_search.setVisibility(View.VISIBLE);
            lay_searchresults.setVisibility(View.VISIBLE);
            lay_savedsearch_results.setVisibility(View.GONE);
            viewpager_search.setVisibility(View.VISIBLE);
            tabs_search.setVisibility(View.VISIBLE);
            lay_clearsearchresults.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen name "Search VC" each time the fragment starts, including returns
        // from the filters activity.
        CommonUtility.addFirebaseAnalytics(getActivity(), "Search VC");
    }

    /**
     * Colours the matching text in tv_addnew with the theme colour. Tapping it opens the filters
     * after 800 ms, if the fragment is still attached then.
     */
    private void compilePattern() {
        // The resource text is compiled as a regular expression, so any regex metacharacters in
        // the translated string act as syntax and not as literal text.
        String pattern = getActivity().getResources().getString(R.string.adding_search_filters);

        new PatternEditableBuilder().
                addPattern(Pattern.compile(pattern), getResources().getColor(R.color.app_theme_color), match -> {
                    new Handler().postDelayed(() -> {
                        if (getActivity() != null) redirectToFilters();
                    }, 800);
                }).into(tv_addnew);

    }

    private void redirectToFilters() {
        // The extra statusOpenOther is "1" and the request code is 0. onActivityResult does not
        // check the request code, so any result reaching it is handled the same way.
        Intent intent = new Intent(getActivity(), SearchFiltersMainActivity.class);
        intent.putExtra("statusOpenOther", "1");
        startActivityForResult(intent, 0);
    }

    private void setAdaptersForViewPager() {
        // Swiping is turned off, so the page changes only through tab taps or setCurrentItem, and
        // each change goes through pageChangeCallback.
        viewpager_search.setUserInputEnabled(false);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragmentAddList());
        viewpager_search.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of any page alive. With three tabs none is destroyed,
        // which the direct casts on fragmentList rely on.
        viewpager_search.setOffscreenPageLimit(2);

        // Tab labels follow the same position order as fragmentList and sortBy.
        final TabLayoutMediator mediator = new TabLayoutMediator(tabs_search, viewpager_search, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(getString(R.string.nearest_tab));
                    break;
                case 1:
                    tab.setText(getString(R.string.recently_tab));
                    break;
                case 2:
                    tab.setText(getString(R.string.newest_tab));
                    break;
            }

        });
        mediator.attach();
        // The callback is registered before setCurrentItem(1), so the switch to the recently
        // active tab at start-up can reach onPageSelected.
        viewpager_search.registerOnPageChangeCallback(pageChangeCallback);
        viewpager_search.setCurrentItem(1);
    }

    private ArrayList<Fragment> fragmentAddList() {
        // Assigns the field as well as returning the list, so later casts see the same instances
        // that the ViewPager2Adapter shows.
        fragmentList = new ArrayList<>();
        fragmentList.add(0, new NearestSearchFragment());
        fragmentList.add(1, new RecentlyActiveFragment());
        fragmentList.add(2, new NewestSearchFragment());

        return fragmentList;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callFirstTime();
    }

    private void callFirstTime() {
        // The idling resource is incremented only when it is idle, so repeated calls add at most
        // one pending count while a search is already counted.
        if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.increment();
        }
        try {

            // A cached last search is replayed. Any exception thrown in this block is caught and
            // ignored.
            String lastSearch = ModelManager.getInstance().getCacheManager().getLastSearchFiltersSave();

            // The literal text "null" is treated like an empty value.
            if (!lastSearch.isEmpty() && !lastSearch.equalsIgnoreCase("null")) {
                // The replay runs 1000 ms later with sortBy and page removed. The current tab's
                // sortBy is added again in callFromClickOnSaveSearch.
                new Handler().postDelayed(() -> {
                    callFromClickOnSaveSearch(breakStringAndRemoveSortByAndPage(lastSearch));
                }, 1000);
                // Runs at once, before the delayed replay, so the cached filter maps already match
                // the replayed search.
                fillMapFromLastSearch(lastSearch);

            } else {
                // With no last search, a default search is built from the device location, or from
                // the radius alone.
                getLatLonCurrent();
            }


        } catch (Exception e) {

        }

    }

    /*Method to setOnclicks*/
    private void setonClicks() {
        // One listener, this fragment, serves every button; onClick tells them apart by view id.
        bt_clear.setOnClickListener(this);
        new_search_bt_filter.setOnClickListener(this);
        unsaved_bt_filter.setOnClickListener(this);
        savedsearches_bt_plus.setOnClickListener(this);
        fromsaved_bt_filter.setOnClickListener(this);
        new_search_bt_saved_searches.setOnClickListener(this);
        unsaved_bt_savedsearch.setOnClickListener(this);
        fromsaved_bt_saved_searches.setOnClickListener(this);
        unsaved_bt_savesearch.setOnClickListener(this);
        fromsaved_button_back.setOnClickListener(this);
        noresult_back.setOnClickListener(this);
        saved_searches_bt_back.setOnClickListener(this);
        new_search_bt_list_grid.setOnClickListener(this);
        new_search_bt_list_grid_unsaved.setOnClickListener(this);
        new_search_bt_list_grid_saved.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Clearing resets the new-search header and empties every cached filter map and tag
            // list before a fresh default search is built from the location.
            case R.id.bt_clear:
                toSaveSearches = "newsearch";
                setInitialVisibility("1");
                ModelManager.getInstance().getCacheManager().advancedHashMap = new HashMap<>();
                ModelManager.getInstance().getCacheManager().setHashMapSearchFilters(new HashMap<>());
                ModelManager.getInstance().getCacheManager().setLookingForLastSearchData(new ArrayList<>());
                ModelManager.getInstance().getCacheManager().setNotlookingForLastSearchData(new ArrayList<>());
                getLatLonCurrent();
                break;

            // All four filter buttons open the same filters screen. The current toSaveSearches
            // value decides which header onBack restores when it closes.
            case R.id.new_search_bt_filter:
            case R.id.unsaved_bt_filter:
            case R.id.savedsearches_bt_plus:
            case R.id.fromsaved_bt_filter:
                redirectToFilters();
                break;

            // Each saved-searches button records where the user came from before opening the
            // saved-search panel, so its back button returns there.
            case R.id.new_search_bt_saved_searches:
                toSaveSearches = "newsearch";
                setInitialVisibility("2");
                break;

            case R.id.unsaved_bt_savedsearch:
                toSaveSearches = "unsavesearch";
                setInitialVisibility("2");
                break;

            case R.id.fromsaved_bt_saved_searches:
                toSaveSearches = "fromsaved";
                setInitialVisibility("2");
                break;

            case R.id.unsaved_bt_savesearch:
                // Saves the cached params plus the current tab's sort key; for example, on tab 2
                // the saved string ends in "&sortBy=newest-profile".
                showSearchSaveDialog(getSearchStringData() + "&sortBy=" + sortBy(viewpager_search.getCurrentItem()));
                break;

            case R.id.fromsaved_button_back:
                toSaveSearches = "newsearch";
                setInitialVisibility("1");
                break;

            case R.id.noresult_back:
                // Marks the no-results state so that, on return from the filters,
                // onActivityResult's call to onBack shows state "4" first.
                toSaveSearches = "noresults";
                redirectToFilters();
                break;

            case R.id.saved_searches_bt_back:
                onBack();
                break;

            case R.id.new_search_bt_list_grid:
            case R.id.new_search_bt_list_grid_unsaved:
            case R.id.new_search_bt_list_grid_saved:
                // The three toggle buttons always show the same icon, which names the mode the
                // next tap switches to: ic_grid while the list mode is on, ic_list while the grid
                // is on.
                if (ModelManager.getInstance().getCacheManager().isGridSearch()) {
                    ModelManager.getInstance().getCacheManager().setGridSearch(false);
                    new_search_bt_list_grid.setImageDrawable(getResources().getDrawable(R.drawable.ic_grid));
                    new_search_bt_list_grid_unsaved.setImageDrawable(getResources().getDrawable(R.drawable.ic_grid));
                    new_search_bt_list_grid_saved.setImageDrawable(getResources().getDrawable(R.drawable.ic_grid));
                } else {
                    ModelManager.getInstance().getCacheManager().setGridSearch(true);
                    new_search_bt_list_grid.setImageDrawable(getResources().getDrawable(R.drawable.ic_list));
                    new_search_bt_list_grid_unsaved.setImageDrawable(getResources().getDrawable(R.drawable.ic_list));
                    new_search_bt_list_grid_saved.setImageDrawable(getResources().getDrawable(R.drawable.ic_list));

                }
                // Only the selected tab's adapter is told about the new mode here.
                switchLayout();
                break;

            default:
                break;
        }
    }

    private void onBack() {
        // Each remembered origin maps to one state tag. An empty or unknown value leaves the views
        // unchanged.
        if (toSaveSearches.equalsIgnoreCase("newsearch"))
            setInitialVisibility("1");
        else if (toSaveSearches.equalsIgnoreCase("unsavesearch"))
            setInitialVisibility("3");
        else if (toSaveSearches.equalsIgnoreCase("fromsaved"))
            setInitialVisibility("5");
        else if (toSaveSearches.equalsIgnoreCase("noresults"))
            setInitialVisibility("4");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onBack runs for every result, cancelled or not, and the results area is then forced
        // visible over the saved-search panel.
        onBack();
        lay_savedsearch_results.setVisibility(View.GONE);
        lay_searchresults.setVisibility(View.VISIBLE);
        // RESULT_CANCELED stops here. For result code 1, data must be non-null.
        if (resultCode == Activity.RESULT_CANCELED)
            return;

        else if (resultCode == 1) {
            // For any result code other than RESULT_CANCELED and 1, only the view restore above
            // takes place.
            boolean isFilter = data.getBooleanExtra("isFilter", false);

            // A true isFilter switches to the unsaved header and reruns the current tab with the
            // cached param string.
            if (isFilter) {
                setInitialVisibility("3");
                callFromClickOnSaveSearch(getSearchStringData());
            }
        }
    }

    /**
     * The cast at each position depends on the order in fragmentList.
     */
    public void switchLayout() {
        // The current page index selects the fragment and its cast, and pages other than the
        // selected one are not updated.
        switch (viewpager_search.getCurrentItem()) {
            case 0:
                ((NearestSearchFragment) fragmentList.get(0)).updateAdapterSwitch(ModelManager.getInstance().getCacheManager().isGridSearch());
                break;
            case 1:
                ((RecentlyActiveFragment) fragmentList.get(1)).updateAdapterSwitch(ModelManager.getInstance().getCacheManager().isGridSearch());
                break;
            case 2:
                ((NewestSearchFragment) fragmentList.get(2)).updateAdapterSwitch(ModelManager.getInstance().getCacheManager().isGridSearch());
                break;
        }
    }


    public void getOnActivityResult() {

        // Calls updateAdapterIns on the selected tab only, using the same index-to-type mapping as
        // switchLayout.
        switch (viewpager_search.getCurrentItem()) {
            case 0:
                ((NearestSearchFragment) fragmentList.get(0)).updateAdapterIns();
                break;
            case 1:
                ((RecentlyActiveFragment) fragmentList.get(1)).updateAdapterIns();
                break;
            case 2:
                ((NewestSearchFragment) fragmentList.get(2)).updateAdapterIns();
                break;
        }
    }

    /*Reloads the selected tab's results with the current list/grid view mode*/
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // The list/grid marker is replaced on a local copy; the cached param string itself is
            // not updated here.
            String param = ModelManager.getInstance().getCacheManager().getSearchParamString();

            // Only "mobileView=grid" or "mobileView=single" is removed, and its "&" stays. For
            // example, "radius=100&mobileView=grid" in list mode becomes "radius=100&" and then
            // "radius=100&&mobileView=single".
            if (param.contains("&mobileView=grid"))
                param = param.replace("mobileView=grid", "");
            else if (param.contains("&mobileView=single"))
                param = param.replace("mobileView=single", "");

            if (ModelManager.getInstance().getCacheManager().isGridSearch())
                param += "&mobileView=grid";
            else
                param += "&mobileView=single";

            Timber.e("paramSwitchTabs==>" + param);

            // callFromClickOnSaveSearch adds the newly selected tab's sort key, so each tab change
            // refetches with that tab's order.
            callFromClickOnSaveSearch(param);
            // The returned string is discarded, and the call has no other effect.
            getSearchStringData();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };


    @Override
    public void onResume() {
        super.onResume();

        // The host activity is cast to SAMainActivity, so this fragment can only be hosted there.
        // The activity is given this fragment as its back-press target.
        if (getActivity() != null) {
            ((SAMainActivity) getActivity()).setBackPress(this);
        }
        // The check avoids registering twice, which EventBus rejects. Events posted while the
        // fragment is paused are not received, because onPause unregisters it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(EventBean eventBean) {
        // The default @Subscribe delivery runs on the posting thread, so every view change is
        // moved onto the UI thread.
        getActivity().runOnUiThread(() -> {
            switch (eventBean.getKey()) {
                // After the progress dialog closes, an empty cached result list shows the
                // no-results state. The selected tab still refreshes in the current list or grid
                // mode, the event's tag string is stored as the last search, and any pending
                // add-on screens open.
                case 102:
                    CommonUtility.dismissProgressDialog();
                    settingsWhenNoResults();
                    switch (viewpager_search.getCurrentItem()) {
                        case 0:
                            ((NearestSearchFragment) fragmentList.get(0)).updateAdapter(ModelManager.getInstance().getCacheManager().isGridSearch());
                            break;
                        case 1:
                            ((RecentlyActiveFragment) fragmentList.get(1)).updateAdapter(ModelManager.getInstance().getCacheManager().isGridSearch());
                            break;
                        case 2:
                            ((NewestSearchFragment) fragmentList.get(2)).updateAdapter(ModelManager.getInstance().getCacheManager().isGridSearch());
                            break;
                    }
                    saveLastSearch(eventBean.getTagFragment());
                    openAddOns();


                    break;

                // Both keys show the event's response and tag text as an alert.
                case 103:
                case 302:
                    CommonUtility.dismissProgressDialog();
                    CommonUtility.showalert(getContext(), eventBean.getResponse(), eventBean.getTagFragment());
                    break;

                // Stops the shimmer and fills or empties the saved-search list from the cache.
                case 301:
                    CommonUtility.dismissProgressDialog();
                    setAdapter();
                    break;

                // Requests the saved-search list again, which restarts the shimmer.
                case 305:
                    CommonUtility.dismissProgressDialog();
                    callWebAndFetchSavedList();
                    break;

                // Shows the saved-search header with the title recorded by saveNewSearch and
                // closes the keyboard the save dialog forced open.
                case 304:
                    CommonUtility.dismissProgressDialog();
                    setInitialVisibility("5");
                    fromsaved_tv_searchname.setText(saveSearchName);
                    CommonUtility.hideSoftKeyboard(getActivity(), parent);
                    break;

                // Clears all stored data, opens the login screen and finishes the host activity,
                // so this fragment does not outlive this branch.
                case 40101013:
                    CommonUtility.dismissProgressDialog();
                    CommonUtility.clearAllData(getActivity());

                    Intent intent = new Intent(getActivity(), LoginHostActivity.class);
                    startActivity(intent);
                    getActivity().finish();

                    break;
                // Reruns the selected tab with the cached param string as it stands.
                case 654312:
                    CommonUtility.dismissProgressDialog();
                    callFromClickOnSaveSearch(ModelManager.getInstance().getCacheManager().getSearchParamString());
                    break;
                case 6756:
                case 67508:
                    CommonUtility.dismissProgressDialog();
                    CommonUtility.showalert(getActivity(), getString(R.string.some_went_wrong), getString(R.string.try_again));

                    break;

                default:
                    break;
            }
        });

    }

    /**
     * The value is sent under "last_search" only when it is non-empty; otherwise nothing is sent.
     */
    private void saveLastSearch(String seekeingMapSize) {
        if (!CommonUtility.isEmpty(seekeingMapSize)) {
            String uid = SAPreferences.readString(getActivity(), "uid");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("last_search", seekeingMapSize);
            searchManager.savedLastSearchSMS(getActivity(), uid, hashMap);
        }
    }

    private void openAddOns() {

        // The two checks are independent, so both redirects can start from one event.
        if (ModelManager.getInstance().getCacheManager().isIs_on_site_message()) {
            CommonUtility.redirecttoOnSite(getActivity());
        }

        if (ModelManager.getInstance().getCacheManager().isIs_new_tc()) {

            CommonUtility.redirecttoEuActiveConsent(getActivity(), false);

        }
    }

    /*Common method to delete a saved search by its id*/
    public void deleteSearch(String id) {
        // Unlike saveNewSearch, no progress dialog is shown, and the dialog dismissals in onEvent
        // have nothing to close here.
        if (CommonUtility.isNetworkAvailable(getActivity())) {
            String uid = SAPreferences.readString(getActivity(), "uid");
            searchManager.deleteSavedSearch(uid, id);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    public void editSearch(String s) {
        // The cached filter maps are filled from the saved string first, so the filters screen
        // opens with them already set.
        fillMapFromLastSearch(s);
        redirectToFilters();
    }

    private void settingsWhenNoResults() {

        // A non-empty result list changes nothing, and the current state stays.
        if (getUserArrayListSize() == 0) {
            setInitialVisibility("4");
            return;
        }

    }

    private void setAdapter() {
        // The placeholder stops before the branch, so it ends whether the list is empty or not.
        shimmerSave(false);
        ArrayList<SavedSearchModel> arrayList = ModelManager.getInstance().getCacheManager().getSavedSearchModelArrayList();
        if (arrayList.size() > 0) {
            // The row click handler is attached each time the list is shown; it reads rows from
            // the cache at click time.
            callOnClickingSaveSearch();
            lay_nosaveresults.setVisibility(View.GONE);
            rv_savedsearch.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            rv_savedsearch.setLayoutManager(manager);

            SavedSearchAdapter adapter = new SavedSearchAdapter(getActivity(), this, arrayList);
            rv_savedsearch.setAdapter(adapter);
        } else {
            rv_savedsearch.setVisibility(View.GONE);
            lay_nosaveresults.setVisibility(View.VISIBLE);
        }
    }

    /*Common Method to Show A Search save dialog+View Has an Edittext*/
    private void showSearchSaveDialog(String param) {
        // Cancelling, by the back key or the cancel row, only dismisses the dialog, so nothing is
        // sent.
        final Dialog customDialog = new Dialog(getActivity());
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setCancelable(true);
        customDialog.setContentView(R.layout.custom_dialog_save_search);
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText et_savetitle = customDialog.findViewById(R.id.et_savetitle);
        et_savetitle.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open for the title field. Event 304 hides it again after a
        // successful save.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        LinearLayout btn_Cancel = customDialog.findViewById(R.id.lay_cancel);
        LinearLayout btn_Add = customDialog.findViewById(R.id.lay_save);
        TextView tv_error = customDialog.findViewById(R.id.tv_error);

        et_savetitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Live feedback uses the same 1 to 50 character rule that the save button
                // enforces. For example, 51 characters show the maximum-length error.
                if (s.toString().length() > 0 && s.toString().length() <= 50) {
                    tv_error.setVisibility(View.GONE);
                } else if (s.toString().length() > 50) {
                    tv_error.setVisibility(View.VISIBLE);
                    tv_error.setText(getString(R.string.error_max_savesearch));
                } else if (s.toString().length() == 0) {
                    tv_error.setVisibility(View.VISIBLE);
                    tv_error.setText(getString(R.string.empty_field));

                }
            }
        });

        btn_Cancel.setOnClickListener(v -> customDialog.dismiss());
        // The title is checked again on save, because the watcher only runs after an edit. The
        // param string saved is the one captured when the dialog opened.
        btn_Add.setOnClickListener(view -> {
            String title = et_savetitle.getEditableText().toString();
            if (CommonUtility.isEmpty(title)) {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(getString(R.string.empty_field));
            } else if (title.length() > 50) {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(getString(R.string.error_max_savesearch));
            } else {
                tv_error.setVisibility(View.GONE);

                customDialog.dismiss();
                saveNewSearch(title, param);
            }

        });
        customDialog.show();

    }

    /*Common method to call web service to save new search*/
    private void saveNewSearch(String title, String param) {
        if (CommonUtility.isNetworkAvailable(getActivity())) {
            CommonUtility.showProgressDialog(getActivity());
            String uid = SAPreferences.readString(getActivity(), "uid");
            // The title is recorded before the request is sent, so it is already set when the save
            // event arrives.
            saveSearchName = title;
            searchManager.saveNewSearch(getActivity(), uid, inputBody(title, param));
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /*Common method to build the input body while saving search*/
    public HashMap<String, Object> inputBody(String title, String param) {
        // The body has two entries: "name" with the title and "searchparams" with the full param
        // string, including its sortBy.
        HashMap<String, Object> parameter = new HashMap<>();
        try {
            parameter.put("name", title);
            parameter.put("searchparams", param);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameter;
    }

    private void callOnClickingSaveSearch() {
        // Positions index the cached saved-search list, the same list setAdapter gave to the
        // adapter.
        ItemClickSupport.addTo(rv_savedsearch).
                setOnItemClickListener((recyclerView, position, v) -> {
                    ArrayList<SavedSearchModel> arrayList = ModelManager.getInstance().getCacheManager().getSavedSearchModelArrayList();
                    fromsaved_tv_searchname.setText(arrayList.get(position).getName());
                    // Marks the origin as "fromsaved", so the back button on the saved-search
                    // panel returns to this header.
                    toSaveSearches = "fromsaved";

                    setInitialVisibility("5");
                    try {
                        // A failure to decode the filters is printed and does not stop the search
                        // below.
                        fillMapFromLastSearch(arrayList.get(position).getParameter_string());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only sortBy is removed here, so a saved page value is kept. The start-up
                    // replay removes page as well.
                    callFromClickOnSaveSearch(breakStringAndRemoveSortBy(arrayList.get(position).getParameter_string()));
                    getSearchStringData();
                });
    }

    /*Reloads the results of the current tab with the given search params and that tab's sort order*/
    public void callFromClickOnSaveSearch(String paramsSearchWithNameRemoved) {
        // The results area replaces the saved-search panel before the tab reloads.
        lay_savedsearch_results.setVisibility(View.GONE);
        lay_searchresults.setVisibility(View.VISIBLE);

        // invalidate runs before notifyFrag on the selected tab only. For example, tab 0 with
        // "lat=1&lon=2&radius=100" receives "lat=1&lon=2&radius=100&sortBy=nearest-location". The
        // cached param string is not changed here.
        switch (viewpager_search.getCurrentItem()) {
            case 0:
                ((NearestSearchFragment) fragmentList.get(0)).invalidate();
                ((NearestSearchFragment) fragmentList.get(0)).notifyFrag(paramsSearchWithNameRemoved + "&sortBy=" + sortBy(0));
                break;
            case 1:
                ((RecentlyActiveFragment) fragmentList.get(1)).invalidate();
                ((RecentlyActiveFragment) fragmentList.get(1)).notifyFrag(paramsSearchWithNameRemoved + "&sortBy=" + sortBy(1));
                break;
            case 2:
                ((NewestSearchFragment) fragmentList.get(2)).invalidate();
                ((NewestSearchFragment) fragmentList.get(2)).notifyFrag(paramsSearchWithNameRemoved + "&sortBy=" + sortBy(2));
                break;
        }

        getSearchStringData();

        // As in callFirstTime, the idling resource is incremented only when it is idle.
        if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.increment();
        }
    }

    /*Removes the sortBy parameter from the param string and caches lat/lon found in it*/
    public String breakStringAndRemoveSortBy(String param) {
        // Segments are matched by substring, so any segment containing "lat" or "lon" updates the
        // cached coordinate, and a later match overwrites an earlier one.
        List<String> listString = Arrays.asList(param.split("&"));
        int sortbyPos = -1;
        ArrayList<String> paramList = new ArrayList<>();

        for (int i = 0; i < listString.size(); i++) {
            if (listString.get(i).contains("lat")) {
                String[] latSplit = listString.get(i).split("=");
                if (latSplit.length > 1) {
                    ModelManager.getInstance().getCacheManager().setLat(latSplit[1]);
                }
            }
            if (listString.get(i).contains("lon")) {
                String[] lonSplit = listString.get(i).split("=");
                if (lonSplit.length > 1) {
                    ModelManager.getInstance().getCacheManager().setLon(lonSplit[1]);
                }
            }
            // Only the last segment containing "sortBy" is recorded, so with two such segments the
            // earlier one stays in the result.
            if (listString.get(i).contains("sortBy")) {
                sortbyPos = i;
            }
            paramList.add(listString.get(i));
        }

        // Example: "lat=1.5&lon=2&sortBy=newest-profile" returns "lat=1.5&lon=2" and caches lat
        // "1.5" and lon "2". Without a sortBy entry nothing is removed.
        if (sortbyPos != -1) {
            paramList.remove(sortbyPos);
        }

        String parameterString = "";

        // Segments are joined again with "&" in their original order.
        for (int i = 0; i < paramList.size(); i++) {
            if (CommonUtility.isEmpty(parameterString)) {
                parameterString = paramList.get(i);
            } else {
                parameterString = parameterString + "&" + paramList.get(i);
            }

        }

        // The stripped string replaces the cached search params, so later saves and tab changes
        // build on it.
        ModelManager.getInstance().getCacheManager().setSearchParamString(parameterString);
        getSearchStringData();


        return parameterString;
    }

    /*Removes the sortBy and page parameters from the param string and caches lat/lon found in it*/
    public String breakStringAndRemoveSortByAndPage(String param) {
        // The same substring rules as breakStringAndRemoveSortBy apply to lat and lon.
        List<String> listString = Arrays.asList(param.split("&"));


        ArrayList<String> paramList = new ArrayList<>();

        for (int i = 0; i < listString.size(); i++) {

            if (listString.get(i).contains("lat")) {
                String[] latSplit = listString.get(i).split("=");
                if (latSplit.length > 1) {
                    ModelManager.getInstance().getCacheManager().setLat(latSplit[1]);
                }
            }
            if (listString.get(i).contains("lon")) {
                String[] lonSplit = listString.get(i).split("=");
                if (lonSplit.length > 1) {
                    ModelManager.getInstance().getCacheManager().setLon(lonSplit[1]);
                }
            }

            // Segments containing "sortBy" or "page" become the placeholder "no" and are skipped
            // in the join below. A segment whose text is "no", in any case, is dropped as well.
            if (listString.get(i).contains("sortBy")) {
                paramList.add("no");
            } else if (listString.get(i).contains("page"))
                paramList.add("no");
            else paramList.add(listString.get(i));

        }


        String parameterString = "";

        // For example, "lat=1.5&page=2&sortBy=recently-active&radius=100" becomes
        // "lat=1.5&radius=100".
        for (int i = 0; i < paramList.size(); i++) {
            if (CommonUtility.isEmpty(parameterString)) {
                if (!paramList.get(i).equalsIgnoreCase("no"))
                    parameterString = paramList.get(i);
            } else if (!paramList.get(i).equalsIgnoreCase("no")) {
                parameterString = parameterString + "&" + paramList.get(i);
            }

        }

        ModelManager.getInstance().getCacheManager().setSearchParamString(parameterString);
        getSearchStringData();


        return parameterString;
    }

    private int getUserArrayListSize() {

        // Counts the results cached by the last search; onEvent uses a count of zero to pick the
        // no-results state.
        return ModelManager.getInstance().getCacheManager().searchMapResults.size();
    }

    private void getLatLonCurrent() {

        // Without fine or coarse location permission, the default search uses only the radius. The
        // param string is cached at once, but the search starts 1500 ms later.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String searchparam = firstTimeAndOnClearResults(false, "", "");
            ModelManager.getInstance().getCacheManager().setSearchParamString(searchparam);
            new Handler().postDelayed(() ->
                    callFromClickOnSaveSearch(searchparam), 1500);
            return;
        } else {
            gps = new GPSTrackerNew(getActivity());
            // When the tracker cannot get a location, only the settings alert is shown and no
            // search starts.
            if (gps.canGetLocation()) {

                double lat = gps.getLatitude(); // returns latitude
                double lon = gps.getLongitude(); // returns longitude
                String latitude = String.valueOf(lat);
                String longitude = String.valueOf(lon);

                // A latitude reading "0.0" is treated as having no position, and only the latitude
                // is checked. For example, lat 12.5 and lon 3.25 give
                // "lat=12.5&lon=3.25&radius=100".
                if (!latitude.equalsIgnoreCase("0.0")) {
                    String searchparam = firstTimeAndOnClearResults(true, latitude, longitude);
                    ModelManager.getInstance().getCacheManager().setSearchParamString(searchparam);
                    new Handler().postDelayed(() ->
                            callFromClickOnSaveSearch(searchparam), 1500);
                } else {
                    String searchparam = firstTimeAndOnClearResults(false, "", "");
                    ModelManager.getInstance().getCacheManager().setSearchParamString(searchparam);
                    new Handler().postDelayed(() ->
                            callFromClickOnSaveSearch(searchparam), 1500);
                }


            } else {
                ((SAMainActivity) getActivity()).showSettingsAlert("0");

            }

        }

    }

    public void accessLocationFromMain() {
        // Lets other classes rerun the location-based default search, through the same path as
        // clearing.
        getLatLonCurrent();
    }

    public String firstTimeAndOnClearResults(boolean withLoc, String lat, String lon) {
       // The radius is fixed at 100. Without a location the result starts with "&", as in
       // "&radius=100".
       return withLoc? "lat=" + lat + "&lon=" + lon + "&radius=" + 100 : "&radius=" + 100;
    }

    private void fillMapFromLastSearch(String lastSearch) {
        try {
            HashMap<String, ArrayList<AdvancedFilterBean>> advancedHashMap = new HashMap<>();
            HashMap<String, Object> hashMapSearchFilters = new HashMap<>();
            // Each "&" segment is split at "=". Digits, capital letters and "%" are removed from
            // the key, so "seeking_tags%5B0%5D=12" gives key "seeking_tags" with value "12".
            String[] searchGroup = lastSearch.split("&");
            for (int i = 0; i < searchGroup.length; i++) {
                String[] searchFilters = searchGroup[i].split("=");
                String key = searchFilters[0].replaceAll("[0-9A-Z%]", "");

                // A repeated key adds another entry to its list. hashMapSearchFilters keeps the
                // value written when the key was first seen.
                if (advancedHashMap.containsKey(key)) {
                    ArrayList<AdvancedFilterBean> filterBeans = advancedHashMap.get(key);
                    if (filterBeans == null)
                        filterBeans = new ArrayList<>();

                    // A value of "33" adds no entry. An empty or missing value adds an id "-1"
                    // entry labelled with the any text.
                    if (searchFilters.length > 1) {
                        if (!searchFilters[1].isEmpty()) {
                            if (!searchFilters[1].equalsIgnoreCase("33")) {
                                filterBeans.add(new AdvancedFilterBean(searchFilters[1], nameOfFilter(key, searchFilters[1]), true, true, false, 0));
                                advancedHashMap.put(key, filterBeans);
                            }
                        } else {
                            filterBeans.add(new AdvancedFilterBean("-1", getString(R.string.any_txt), true, true, false, 0));
                            advancedHashMap.put(key, filterBeans);
                        }
                    } else {
                        filterBeans.add(new AdvancedFilterBean("-1", getString(R.string.any_txt), true, true, false, 0));
                        advancedHashMap.put(key, filterBeans);
                    }


                } else {

                    // A first value of "33" never puts the key into advancedHashMap, so the key's
                    // next segment is handled as a first occurrence again and overwrites its
                    // hashMapSearchFilters value.
                    if (searchFilters.length > 1) {
                        if (!searchFilters[1].isEmpty()) {
                            hashMapSearchFilters.put(key, searchFilters[1]);
                            ArrayList<AdvancedFilterBean> filterBeans = new ArrayList<>();
                            if (!searchFilters[1].equalsIgnoreCase("33")) {
                                filterBeans.add(new AdvancedFilterBean(searchFilters[1], nameOfFilter(key, searchFilters[1]), true, true, false, 0));
                                advancedHashMap.put(key, filterBeans);
                            }
                        } else {
                            hashMapSearchFilters.put(key, "");
                            ArrayList<AdvancedFilterBean> filterBeans = new ArrayList<>();
                            filterBeans.add(new AdvancedFilterBean("-1", getString(R.string.any_txt), true, true, false, 0));
                            advancedHashMap.put(key, filterBeans);
                        }
                    } else {
                        hashMapSearchFilters.put(key, "");
                        ArrayList<AdvancedFilterBean> filterBeans = new ArrayList<>();
                        filterBeans.add(new AdvancedFilterBean("-1", getString(R.string.any_txt), true, true, false, 0));
                        advancedHashMap.put(key, filterBeans);
                    }
                }

            }
            // Both maps replace the cached ones only after the whole string is parsed; an
            // exception earlier leaves the cache as it was.
            ModelManager.getInstance().getCacheManager().setHashMapSearchFilters(hashMapSearchFilters);
            ModelManager.getInstance().getCacheManager().advancedHashMap = advancedHashMap;
            fillWilfData(advancedHashMap);

        } catch (Exception e) {

        }


    }

    private void fillWilfData(HashMap<String, ArrayList<AdvancedFilterBean>> advancedHashMap) {
        try {

            // A null or empty map leaves both cached tag lists untouched.
            if (advancedHashMap != null && !advancedHashMap.isEmpty()) {
                // Each selected id is matched, ignoring case, against the "looking_for_tags"
                // options. Results follow the order of the selected entries, and a repeated id
                // adds its option twice.
                if (advancedHashMap.containsKey("seeking_tags")) {
                    ArrayList<AdvancedFilterBean> advancedFilterBeans = advancedHashMap.get("seeking_tags");

                    ArrayList<SelectOptionsBean> proFileAttributeBeans = (ArrayList<SelectOptionsBean>) ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().get("looking_for_tags");
                    ArrayList<SelectOptionsBean> selectedLooking = new ArrayList<>();
                    for (int i = 0; i < advancedFilterBeans.size(); i++)
                        for (int j = 0; j < proFileAttributeBeans.size(); j++) {
                            if (advancedFilterBeans.get(i).getId().equalsIgnoreCase(proFileAttributeBeans.get(j).getId())) {
                                selectedLooking.add(proFileAttributeBeans.get(j));
                            }
                        }
                    ModelManager.getInstance().getCacheManager().setLookingForLastSearchData(selectedLooking);
                } else ModelManager.getInstance().getCacheManager().setLookingForLastSearchData(new ArrayList<>());

                // Excluded tags are looked up in the same "looking_for_tags" options. A missing
                // key resets the cached list to empty.
                if (advancedHashMap.containsKey("seeking_tags_exclude")) {
                    ArrayList<AdvancedFilterBean> advancedFilterBeans = advancedHashMap.get("seeking_tags_exclude");
                    ArrayList<SelectOptionsBean> proFileAttributeBeans = (ArrayList<SelectOptionsBean>) ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().get("looking_for_tags");
                    ArrayList<SelectOptionsBean> selectedLooking = new ArrayList<>();
                    for (int i = 0; i < advancedFilterBeans.size(); i++)
                        for (int j = 0; j < proFileAttributeBeans.size(); j++) {
                            if (advancedFilterBeans.get(i).getId().equalsIgnoreCase(proFileAttributeBeans.get(j).getId())) {
                                selectedLooking.add(proFileAttributeBeans.get(j));
                            }
                        }

                    ModelManager.getInstance().getCacheManager().setNotlookingForLastSearchData(selectedLooking);
                } else
                    ModelManager.getInstance().getCacheManager().setNotlookingForLastSearchData(new ArrayList<>());

            }
        } catch (Exception e) {

        }

    }

    private String nameOfFilter(String key, String id) {
        // Returns "" when the cache has no option list for the key or no option matches the id.
        ArrayList<SelectOptionsBean> filterList = (ArrayList<SelectOptionsBean>) ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().get(key);
        if (filterList != null) {
            for (int i = 0; i < filterList.size(); i++) {

                if (filterList.get(i).getId().equalsIgnoreCase(id)) {
                    // For "language", the label comes from the spinner language list at the same
                    // index, so that list must stay aligned with the attribute list.
                    if (key.equalsIgnoreCase("language"))
                        return ((SelectOptionsBean) ModelManager.getInstance().getCacheManager().getSpinnerLanguageArrayList().get(i)).getValue();
                    else {
                        String value = filterList.get(i).getValue();
                        // A value containing "million" keeps its first word and adds the localized
                        // million text; for example, "5 million" becomes "5 " followed by that
                        // text.
                        if (value.contains("million")) {
                            String[] values = value.split(" ");
                            return values[0] + " " + getString(R.string.million);
                        }
                        return value;
                    }

                }

            }
        }
        return "";
    }

    /*common method to get search string data with filters applied*/
    public String getSearchStringData() {
        // Only reads the cache. Calls that discard its result have no effect.
        return ModelManager.getInstance().getCacheManager().getSearchParamString();
    }

    public void logVysionEvent(String eventName, String eventValue, String eventLabel, String eventDestination, String source) {

        String mVysionSessionIdValue = GetVysionSessionId.getVysionSessionId();

        // requireActivity throws if the fragment is detached. The arguments are passed on in the
        // order session id, label, destination, value, source.
        VysionEventConstruction.getInstance().vysionEventLog(requireActivity(), eventName, mVysionSessionIdValue, eventLabel, eventDestination, eventValue, source);
    }

    public void trackMixPanel(String scroll_other_profile, boolean isDirect, int size) {
    }

    /**
     * Positions follow the tab order. Any other position gives "", which still produces "&sortBy="
     * in callers.
     */
    public String sortBy(int pos) {
        String value = "";
        switch (pos) {
            case 0:
                value = "nearest-location";
                break;
            case 1:
                value = "recently-active";
                break;
            case 2:
                value = "newest-profile";
                break;
        }
        return value;
    }


}
