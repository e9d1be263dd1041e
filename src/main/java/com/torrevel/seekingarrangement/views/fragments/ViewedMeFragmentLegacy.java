/*
 * Shows a two-column grid of members who viewed the current user and loads it page by page.
 * getViewedMe and the scroll listener ask for a page, either through the parent
 * InterestsFragment's view model or through InterestsManager, depending on a metadata flag. The
 * results are read from the cache manager's interestResults list. The public methods
 * updateAdapter, noData, ifData, showNag and showNewPosts then decide which panel is visible.
 * pageNumber, loading and isPullRefresh are shared between the request and display paths.
 * Pull-to-refresh, the sort sheet and the new-updates card all reset paging with invalidate before
 * reloading.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.views.activities.EditProfileActivity;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.adapters.InterestsResultsAdapter;
import com.torrevel.seekingarrangement.views.common.SortBySheetDialog;

import java.util.ArrayList;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Serves as its own click, pull-to-refresh and sort-sheet listener, so onClick, onRefresh and
 * onSheetItemClicked are where user actions enter; init() must have run before any of them,
 * because they use fields that init sets.
 */
public class ViewedMeFragmentLegacy extends Hilt_ViewedMeFragmentLegacy implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SortBySheetDialog.Interaction {

    private RelativeLayout parent, lay_nomembers,lay_noconnection, lay_contextual_nag;
    private InterestsManager interestsManager;
    private TextView spSorting, text_status, text_p_status, tv_nomem, textView23,sb_status, textView22;
    private ImageView ivImage;
    private RecyclerView rv_result_list;
    private GridLayoutManager lLayout;
    private MetaDataModel metaDataModel = null;
    private ShimmerFrameLayout shimmer_view_container;
    private SwipeRefreshLayout swipe_container;
    private CardView cv_newupdates;
    /**
     * Holds the list handed to the adapter; getUserArrayList points it at the cache manager's
     * interestResults list, so the adapter and the cache share one list object.
     */
    private ArrayList<Object> items = new ArrayList<>();
    private Button bt_browsemembers, buttnRetry, button_next_step;
    private ProgressBar progressBar, pb_paginate;
    /**
     * Next page to request: it starts at 1, invalidate resets it to 1, and each updateAdapter call
     * adds one, so after the first page is shown it is 2.
     */
    private int pageNumber = 1;
    private InterestsResultsAdapter interestsResultsAdapter;
    /**
     * loading is true while a page requested by scrolling is pending, and updateAdapter uses it to
     * choose between a new adapter and a notify; isPullRefresh keeps the grid visible while a
     * pull-to-refresh reloads.
     */
    boolean loading = false, isPullRefresh = false;
    private SortBySheetDialog sortBySheetDialog;
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;
    private FragmentInterestChildBinding _binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so init() can read every view from it once the view
        // exists.
        _binding = FragmentInterestChildBinding.inflate(getLayoutInflater(), container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init() reads views from the binding, so it has to run here, after onCreateView has
        // inflated them.
        init();
    }

    private void init() {
        mixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        sortBySheetDialog = new SortBySheetDialog(getActivity(), this);
        // The metadata snapshot taken here is read again by several later methods, so that each
        // one works on the current cached values.
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        interestsManager = ModelManager.getInstance().getInterestsManager();
        parent = _binding.parent;
        shimmer_view_container = _binding.shimmerViewContainer;
        pb_paginate = _binding.pbPaginate;
        rv_result_list = _binding.rvInterestList;
        lay_nomembers = _binding.layNomembers;
        tv_nomem = _binding.tvNomem;
        bt_browsemembers = _binding.btBrowsemembers;
        spSorting = _binding.spSorting;
        ivImage = _binding.ivImage;
        swipe_container = _binding.swipeContainer;
        cv_newupdates = _binding.cvNewupdates;
        // The no-connection panel and the contextual nag are nested layouts inside the binding, so
        // their views are reached through the sub-bindings.
        lay_noconnection = _binding.layNoconnection.layNoconnection;
        buttnRetry = _binding.layNoconnection.buttonRetry;
        lay_contextual_nag = _binding.layContextualNag.layContextualNag;
        textView23 = _binding.layContextualNag.textView23;
        textView22 = _binding.layContextualNag.textView22;
        progressBar = _binding.layContextualNag.progressBar;
        text_status = _binding.layContextualNag.textStatus;
        button_next_step = _binding.layContextualNag.buttonNextStep;
        text_p_status = _binding.layContextualNag.textPStatus;
        sb_status = _binding.layContextualNag.sbStatus;
        // The sort state lives only in this label's text: selectedText, setAdapterSpinner, the
        // sort requests and logEvent all read it, and it starts as the when-viewed option.
        spSorting.setText(getString(R.string.sort_by) + ": " + getString(R.string.when_viewed));
        lLayout = new GridLayoutManager(getActivity(), 2);
        rv_result_list.setHasFixedSize(true);
        rv_result_list.setLayoutManager(lLayout);
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.diamond), getResources().getColor(android.R.color.holo_green_dark));
        // Listeners are attached here, before any data is loaded, so the first page's scroll and
        // click events are already handled.
        rvListAndPagination();
        setOnClicks();
    }

    private void setAdapterSpinner()
    {
        ArrayList<SelectOptionsBean> optionsBeans = new ArrayList<>();
        optionsBeans.add(new SelectOptionsBean("1", getString(R.string.when_viewed)));
        optionsBeans.add(new SelectOptionsBean("2", getString(R.string.last_active)));
        String selectedId;
        // Selection id derived from the label: a label containing the last-active string gives
        // "2", and any other label gives "1".
        if(selectedText().contains(getString(R.string.last_active)))
            selectedId = "2";
        else
            selectedId = "1";
        sortBySheetDialog.showBottomSheetDialog(spSorting, optionsBeans, selectedId);
    }

    private void setOnClicks()
    {
        bt_browsemembers.setOnClickListener(this);
        button_next_step.setOnClickListener(this);
        cv_newupdates.setOnClickListener(this);
        swipe_container.setOnRefreshListener(this);
        spSorting.setOnClickListener(this);

    }

    private void rvListAndPagination() {
        // Only CommonInterestModel items open a profile; any other item type at the tapped
        // position opens nothing, although the click is still logged below.
        ItemClickSupport.addTo(rv_result_list).setOnItemClickListener((rv, position, v) -> {
            try
            {
                pb_paginate.setVisibility(View.GONE);

                if(items.get(position) instanceof CommonInterestModel) {
                    CommonInterestModel commonInterestVModel = (CommonInterestModel) items.get(position);
                    String memberid = commonInterestVModel.getUid();
                    Intent browse = new Intent(getActivity(), MemberProfileActivity.class);
                    browse.putExtra("collisionType", "Profile View");
                    browse.putExtra("collisionSource", "viewed_me_tab");
                    browse.putExtra("source", "Viewed Me");
                    browse.putExtra("memberId", memberid);
                    browse.putExtra("age", commonInterestVModel.getAge());
                    browse.putExtra("url", commonInterestVModel.getImageUrl());
                    browse.putExtra("location", commonInterestVModel.getLocation());
                    browse.putExtra("sex", commonInterestVModel.getSex());
                    String username = commonInterestVModel.getName();
                    // A blank name is replaced by the no-username string before it is passed on.
                    if (CommonUtility.isEmpty(username))
                        username = getString(R.string.no_username);
                    browse.putExtra("name", username);
                    browse.putExtra("tag", "interest");
                    // Started from the parent fragment with request code 2, so the result arrives
                    // at the parent and not at this fragment.
                    getParentFragment().startActivityForResult(browse, 2);
                }
                logVysionEvent("interests-viewedMe-viewProfile", "Viewed Me", "Viewed me", "click", "");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        });

        rv_result_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }

            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                // Child count, total adapter count and first visible position together tell
                // whether the last item has scrolled into view.
                int visibleItemCount = lLayout.getChildCount();
                int totalItemCount = lLayout.getItemCount();
                int pastVisiblesItems = lLayout.findFirstVisibleItemPosition();

                // Load the next page once the user scrolls down to the end of the list
                if ((dy > 0) && !loading) {
                    // Example: 6 visible children starting at position 14 out of 20 items gives 6
                    // + 14 = 20 >= 20, which asks for the next page; only downward scrolls (dy >
                    // 0) reach this check.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request so that further scroll events do not fire
                        // duplicate page requests; updateAdapter clears it once the page arrives.
                        loading = true;
                        pb_paginate.setVisibility(View.VISIBLE);
                        String uid = SAPreferences.readString(getActivity(), "uid");
                        String sort_by = sortBySheetDialog.sortBy("viewed-me",selectedText());
                        // Uses the same choice of data source as getViewedMe, with the page number
                        // and sort key taken from the current label.
                        if(metaDataModel.getGraphQlModel().isInterests())
                            ((InterestsFragment)getParentFragment()).getInterestsVM().getViewedMe(pageNumber,sort_by, getActivity());
                        else if (CommonUtility.isNetworkAvailable(getActivity())) {
                            interestsManager.getResults(getActivity(), uid, "1", false, pageNumber,sort_by);
                        } else {
                            // When offline, the flag is cleared again so that a later scroll can
                            // retry, and the footer spinner is hidden.
                            loading = false;
                            pb_paginate.setVisibility(View.GONE);
                            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                        }
                    }
                }
            }
        });

    }

    /**
     * Returns the sort label's current text, which is the only place the selected sort is stored.
     */
    private String selectedText(){
        return spSorting.getText().toString();
    }

    public void getViewedMe() {
        try
        {
            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            // Skips all the work when the fragment has no activity, because the steps below need a
            // context.
            if(getActivity() != null) {
                // The grid is hidden only for a fresh, non-refresh load; during paging or a
                // pull-to-refresh it stays visible under the spinners.
                if(!loading) {
                    if(!isPullRefresh)
                        rv_result_list.setVisibility(View.GONE);
                }
                // With a network, the shimmer placeholder is shown and page pageNumber is
                // requested; without one, the no-connection panel replaces the list.
                if (CommonUtility.isNetworkAvailable(getActivity())) {
                    shimmer_view_container.startShimmer();
                    shimmer_view_container.setVisibility(View.VISIBLE);
                    lay_noconnection.setVisibility(View.GONE);
                    String sort_by = sortBySheetDialog.sortBy("viewed-me",selectedText());
                    if(metaDataModel.getGraphQlModel().isInterests())
                        ((InterestsFragment)getParentFragment()).getInterestsVM().getViewedMe(pageNumber,sort_by, getActivity());
                    else {
                        String uid = SAPreferences.readString(getActivity(), "uid");
                        // Passes true as the fourth argument, whereas the scroll-triggered request
                        // passes false.
                        interestsManager.getResults(getActivity(), uid, "1", true, pageNumber,sort_by);
                    }
                }
                else {
                    pb_paginate.setVisibility(View.GONE);
                    swipe_container.setVisibility(View.GONE);
                    lay_noconnection.setVisibility(View.VISIBLE);
                    // Retry re-enters this method, and the network check is made again there.
                    buttnRetry.setOnClickListener(v -> getViewedMe());

                }
            }
        }
        catch (Exception err)
        { err.printStackTrace(); }
    }


    /**
     * Redraws the current adapter without touching the paging state; it does nothing before an
     * adapter exists.
     */
    public void onlyNotify() {
        if (interestsResultsAdapter != null) {
            interestsResultsAdapter.notifyDataSetChanged();
        }
    }

    public void onResume() {
        super.onResume();
        // The button is null until init() runs, so the check is skipped in that case.
        if (button_next_step != null) {
            // When the nag is offering an upgrade and the cached account is now generous with
            // is_premium equal to 1, the nag is replaced by the empty-state panel.
            if (button_next_step.getText().toString().equalsIgnoreCase(getString(R.string.upgrade_now)))
            {
                metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                if(metaDataModel.getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE) && metaDataModel.getIs_premium() == 1)
                    noData();
            }
        }
       // A page-view event is sent on every resume, using the uid stored in preferences.
       trackMixpanelEvent();
    }

    private void trackMixpanelEvent() {
        String uid = SAPreferences.readString(requireContext(), "uid");
        mixpanelEventsViewModel.pageViewEvent("Interests - viewed me", uid);
    }

    /**
     * Generous accounts get their own prompt; every other account type gets the same
     * complete_prfile_sd_findyou text, whatever the gender preference.
     */
    private void setButtonTextAtqUserTypeAndPreferences() {
        String type = metaDataModel.getAccount_type();
        String prefer = metaDataModel.getGender_preference();
        if(type.equalsIgnoreCase(Constants.GENEROUS_TYPE))
            textView23.setText(getString(R.string.complete_prfile_sb_findyou));
        else
        {
            if(prefer.equalsIgnoreCase("male"))
                textView23.setText(getString(R.string.complete_prfile_sd_findyou));
            else if (prefer.equalsIgnoreCase("female"))
                textView23.setText(getString(R.string.complete_prfile_sd_findyou));
            else
                textView23.setText(getString(R.string.complete_prfile_sd_findyou));
        }
    }

    public void updateAdapter() {
        // ifData runs first, so the list panel is visible and the shimmer stopped before the
        // adapter is rebound.
        ifData();
        try
        {
            pb_paginate.setVisibility(View.GONE);
            swipe_container.setRefreshing(false);
            // For a fresh load or a refresh, a new adapter is built over the cache list; for a
            // scroll-triggered page, only the existing adapter is notified, so the new page must
            // already be in the list that adapter holds.
            if (!loading) {
                interestsResultsAdapter = new InterestsResultsAdapter(getActivity(), getParentFragment(),getUserArrayList(), "viewed");
                rv_result_list.setAdapter(interestsResultsAdapter);
            } else {
                interestsResultsAdapter.notifyDataSetChanged();
            }
            isPullRefresh = false;
            loading = false;
            // Advanced after every delivered page, so a first load moves it from 1 to 2 and the
            // next scroll requests page 2.
            pageNumber++;
            // The Espresso idling counter is decremented only while it is busy, which keeps it
            // from dropping below idle.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow())
                EspressoIdlingResource.decrement();
        }
        catch (Exception err) { err.printStackTrace(); }
    }

    public void showNewPosts(boolean show) {
        try {
            // The null check lets this be called before init() has bound the card.
            if (cv_newupdates != null) {
                if (show) {
                    cv_newupdates.setVisibility(View.VISIBLE);
                } else {
                    cv_newupdates.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the list with a profile-completion nag; percent chooses between the fully-complete
     * layout and the in-progress layout.
     */
    public void showNag(String nextstep, int percent) {
        rv_result_list.setVisibility(View.GONE);
        swipe_container.setRefreshing(false);
        lay_contextual_nag.setVisibility(View.VISIBLE);
        lay_nomembers.setVisibility(View.GONE);
        setButtonTextAtqUserTypeAndPreferences();
        progressBar.setProgress(percent);
        // At 100 percent the profile is complete but not yet shown to others: generous accounts
        // get an upgrade prompt, and all other accounts get a pending-approval message with no
        // button.
        if (percent == 100) {
            textView22.setText(getString(R.string.profile_not_discovered_yet));
            textView23.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            String userType = metaDataModel.getAccount_type();
            text_p_status.setVisibility(View.GONE);
            if (userType.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                text_status.setVisibility(View.VISIBLE);
                sb_status.setVisibility(View.GONE);
                text_status.setGravity(Gravity.CENTER);
                CommonUtility.setFont(text_status, "SourceSansPro-Regular.otf", getActivity());
                text_status.setText(getString(R.string.skip_by_premium));
                button_next_step.setVisibility(View.VISIBLE);
                // This label also works as a state marker, because onClick and onResume compare
                // the button text against upgrade_now.
                button_next_step.setText(getString(R.string.upgrade_now));
                button_next_step.setTextColor(getActivity().getResources().getColor(R.color.app_theme_color));

             } else {
                text_status.setVisibility(View.GONE);
                sb_status.setVisibility(View.VISIBLE);
                CommonUtility.setFont(sb_status, "SourceSansPro-Regular.otf", getActivity());
                text_status.setGravity(Gravity.CENTER);
                sb_status.setText(getString(R.string.profile_pending_approval));
                button_next_step.setVisibility(View.GONE);
            }
        } else {
            // Example: percent 40 with nextstep "Photos" shows "40% " followed by the complete
            // text, and a button reading the next-step string, a space and "Photos".
            textView22.setText(getString(R.string.profile_cannot_discovered_yet));
            textView23.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            text_p_status.setVisibility(View.VISIBLE);
            try {
                text_status.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            } catch (Exception err) {
            }
            text_status.setText(percent + "% " + getString(R.string.complete_caps));
            button_next_step.setVisibility(View.VISIBLE);
            button_next_step.setText(getString(R.string.next_step) + " " + nextstep);
            // Colours each match of nextstep inside the button text black; nextstep goes through
            // Pattern.compile, so it is treated as a regular expression.
            new PatternEditableBuilder().
                    addPattern(Pattern.compile(nextstep), getResources().getColor(R.color.black), v -> {
                        new PatternEditableBuilder().
                                addPattern(Pattern.compile(nextstep), getResources().getColor(R.color.black), v12 -> {

                                }).
                                into(button_next_step);
                    }).
                    into(button_next_step);

        }
    }

    /**
     * Shows the empty-state panel and hides the grid, nag, sort label and icon, stopping the
     * shimmer; any exception is swallowed.
     */
    public void noData() {
        try
        {
            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            swipe_container.setRefreshing(false);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            shimmer_view_container.setVisibility(View.GONE);
            rv_result_list.setVisibility(View.GONE);
            lay_contextual_nag.setVisibility(View.GONE);
            tv_nomem.setText(getString(R.string.approved_nomem_txt_viwed));
            lay_nomembers.setVisibility(View.VISIBLE);
            spSorting.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
        }
        catch (Exception err)
        {  }
    }

    /**
     * Reverses noData and the nag: it shows the grid, sort label and icon and hides the shimmer,
     * nag and empty panel.
     */
    public void ifData() {
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        try
        {
            swipe_container.setVisibility(View.VISIBLE);
            rv_result_list.setVisibility(View.VISIBLE);
            spSorting.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.VISIBLE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            shimmer_view_container.setVisibility(View.GONE);
            lay_contextual_nag.setVisibility(View.GONE);
            lay_nomembers.setVisibility(View.GONE);
        }
        catch (Exception err)
        { }
    }


    /**
     * Resets the cache list and restarts paging at page 1. The cache list is replaced, while
     * `items` keeps the list the current adapter shows until updateAdapter() rebinds.
     */
    public void invalidate(){
        ModelManager.getInstance().getCacheManager().interestResults = new ArrayList<>();
        pageNumber = 1;
        if(interestsResultsAdapter != null)
            interestsResultsAdapter.notifyDataSetChanged();
        else {
            // With no adapter yet, one is built over items, so the grid already has an adapter
            // before the first page arrives.
            interestsResultsAdapter = new InterestsResultsAdapter(getActivity(), getParentFragment(), items, "viewed");
            if (rv_result_list != null)
                rv_result_list.setAdapter(interestsResultsAdapter);
        }
    }

    public  ArrayList<Object> getUserArrayList() {
        // Assigns the cache list itself rather than a copy, so items and the adapter built from it
        // share that object from here on.
        items = ModelManager.getInstance().getCacheManager().interestResults;
        Timber.e("sizeResults==>"+ModelManager.getInstance().getCacheManager().interestResults.size());
        return items;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            // Switches the host's bottom navigation to index 0, which requires the host activity
            // to be SAMainActivity.
            case R.id.bt_browsemembers: ((SAMainActivity)getActivity()).setSelectedBottomNavigation(0);
                break;
            case R.id.button_next_step:
                // The button's current label decides the action: upgrade_now opens payments, and
                // any other label opens profile editing.
                if (button_next_step.getText().toString().equalsIgnoreCase(getString(R.string.upgrade_now)))
                {
                    Intent upgrade = new Intent(getActivity(), PaymentsActivity.class);
                    upgrade.putExtra("source", "Interests");
                    startActivity(upgrade);
                }
                else {
                    Intent editPro = new Intent(getActivity(), EditProfileActivity.class);
                    editPro.putExtra("tag", "interest");
                    // Started from the parent fragment with request code 3, so the edit result is
                    // delivered to the parent.
                    getParentFragment().startActivityForResult(editPro, 3);
                }
                break;
            case R.id.cv_newupdates:
                // Hides the card and shows the refresh spinner, then resets paging and reloads
                // page 1.
                cv_newupdates.setVisibility(View.GONE);
                swipe_container.setRefreshing(true);
                invalidate();
                getViewedMe();
                break;
            case R.id.spSorting:setAdapterSpinner();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Keeps the grid visible during the reload; updateAdapter clears the flag once data
        // returns.
        isPullRefresh = true;
        invalidate();
        getViewedMe();
    }

    @Override
    public void onSheetItemClicked() {
        // The label has already been changed by the sheet when this runs, so the reload and the
        // logged event both use the new sort.
        pageNumber = 1;
        invalidate();
        getViewedMe();
        logEvent();
    }

    private void logEvent(){
        String eventName,label;
        // Any label without the last-active string is logged as a when-viewed sort.
        if(!selectedText().contains(getString(R.string.last_active))){
            eventName = "interests-favorites-sortByWhenViewed";
            label = "Sort by: When viewed";
        }else {
            eventName = "interests-favorites-sortByLastActive";
            label = "Sort by: Last active";
        }
        logVysionEvent(eventName,"Viewed Me", "Viewed me", "click", label);
    }


    private void logVysionEvent(String event, String category, String screen, String action, String label) {
        // A session id is fetched for each event and passed with the screen, action, category and
        // label.
        final String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(getActivity(), event, vysionSessionId, screen, action, category, label);
    }
}
