/*
 * Shows a two-column grid of members who favorited the user, loads it one page at a time and
 * handles empty, offline and profile-incomplete states. getFavoritedMe requests the page numbered
 * pageNumber, either through the parent InterestsFragment's view model or through
 * InterestsManager, depending on the cached metadata's GraphQL interests flag. updateAdapter then
 * binds the cache's interestResults list, clears the loading flags and moves pageNumber on. The
 * loading, isPullRefresh and pageNumber fields are shared by the scroll listener, the refresh
 * paths and updateAdapter. init must run, from onViewCreated, before any method that touches the
 * bound views.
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
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.views.activities.EditProfileActivity;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.adapters.InterestsResultsAdapter;
import com.torrevel.seekingarrangement.views.common.SortBySheetDialog;

import java.util.ArrayList;
import java.util.regex.Pattern;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Acts as its own click listener, pull-to-refresh listener and sort-sheet callback, so every user
 * action funnels into onClick, onRefresh or onSheetItemClicked.
 */
@AndroidEntryPoint
public class FavoritedMeFragmentLegacy extends Hilt_FavoritedMeFragmentLegacy implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SortBySheetDialog.Interaction {
    private InterestsResultsAdapter interestsResultsAdapter;
    private GridLayoutManager lLayout;
    private RecyclerView rv_result_list;
    /**
     * loading is true from the moment a scroll-triggered page request starts until updateAdapter
     * runs; it also tells updateAdapter to reuse the adapter instead of building a new one.
     * isPullRefresh keeps the existing list visible while a swipe refresh reloads.
     */
    private boolean loading = false, isPullRefresh = false;
    private ProgressBar pb_paginate;
    private ShimmerFrameLayout shimmer_view_container;
    private SwipeRefreshLayout swipe_container;
    private RelativeLayout parent, lay_noconnection, lay_contextual_nag, lay_nomembers;
    private MetaDataModel metaDataModel = null;
    private TextView text_status, text_p_status, sb_status, textView22, textView23, spSorting;
    private Button button_next_step, bt_browsemembers, buttonRetry;
    private ProgressBar progressBar;
    private ImageView ivImage;
    private InterestsManager interestsManager;
    /**
     * Points at the cache's interestResults list once getUserArrayList runs, so item-click
     * positions index the same list the adapter was given.
     */
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * Next page to request; reset to 1 by invalidate and advanced by one in updateAdapter after
     * each page is shown.
     */
    private int pageNumber = 1;
    private CardView cv_newupdates;
    private TextView tv_nomem;
    private SortBySheetDialog sortBySheetDialog;
    private FragmentInterestChildBinding _binding;
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;

    public FavoritedMeFragmentLegacy() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentInterestChildBinding.inflate(getLayoutInflater(), container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs here rather than in onCreateView because init reads the views from _binding, which
        // only exists once onCreateView has returned.
        init();
    }

    private void init() {
        mixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        sortBySheetDialog = new SortBySheetDialog(getActivity(), this);

        // Read once here; getFavoritedMe, ifData, noData and onResume read it again so later
        // account changes are picked up.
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
        lay_noconnection = _binding.layNoconnection.layNoconnection;
        buttonRetry = _binding.layNoconnection.buttonRetry;
        lay_contextual_nag = _binding.layContextualNag.layContextualNag;
        textView23 = _binding.layContextualNag.textView23;
        textView22 = _binding.layContextualNag.textView22;
        progressBar = _binding.layContextualNag.progressBar;
        text_status = _binding.layContextualNag.textStatus;
        button_next_step = _binding.layContextualNag.buttonNextStep;
        text_p_status = _binding.layContextualNag.textPStatus;
        sb_status = _binding.layContextualNag.sbStatus;
        // The pagination check in onScrolled reads counts from this manager, so it has to be the
        // one attached to the list.
        lLayout = new GridLayoutManager(getActivity(), 2);
        rv_result_list.setHasFixedSize(true);
        rv_result_list.setLayoutManager(lLayout);
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.diamond), getResources().getColor(android.R.color.holo_green_dark));
        // The label text is the sort state: selectedText reads it back and sortBy,
        // setAdapterSpinner and logEvent all decide from it.
        spSorting.setText(getString(R.string.sort_by) + ": " + getString(R.string.when_favorited));

        setOnClicks();
        rvListAndPagination();
    }

    private void rvListAndPagination() {
        // Set onClickListener on recycler view items
        ItemClickSupport.addTo(rv_result_list).setOnItemClickListener((recyclerView, position, v) -> {

            // Any exception here, such as a position outside items, is swallowed and the click
            // does nothing.
            try {
                pb_paginate.setVisibility(View.GONE);
                // items holds plain Objects, so only CommonInterestModel entries open a profile;
                // other entries ignore the tap.
                if (items.get(position) instanceof CommonInterestModel) {
                    CommonInterestModel memberObj = (CommonInterestModel) items.get(position);
                    String uid = memberObj.getUid();

                    Intent i = new Intent(getActivity(), MemberProfileActivity.class);
                    i.putExtra("collisionType", "Profile View");
                    i.putExtra("collisionSource", "favorited me");
                    i.putExtra("source", "Favorited Me");
                    i.putExtra("memberId", uid);
                    i.putExtra("age", memberObj.getAge());
                    i.putExtra("url", memberObj.getImageUrl());
                    i.putExtra("location", memberObj.getLocation());
                    i.putExtra("sex", memberObj.getSex());
                    String name = memberObj.getName();
                    // An empty name is replaced by the no_username string so the profile screen
                    // always gets a display name.
                    i.putExtra("name", CommonUtility.isEmpty(name) ? getString(R.string.no_username) : name);
                    i.putExtra("tag", "interest");

                    // Started through the parent fragment with request code 2, so the result goes
                    // to the parent's onActivityResult rather than this fragment's.
                    getParentFragment().startActivityForResult(i, 2);

                    logVysionEvent("interests-favoritedMe-viewProfile", "Favorited me",
                            "Favorited me", "click", "");
                }

            } catch (Exception e) {
            }

        });

        rv_result_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 items loaded, first visible position 6 and 4 children on
                // screen, 6 + 4 >= 10 triggers the next page request.
                int visibleItemCount = lLayout.getChildCount();
                int totalItemCount = lLayout.getItemCount();
                int firstVisibleItem = lLayout.findFirstVisibleItemPosition();

                // Upward scrolls and layout passes with dy of 0 never start a request.
                if (dy > 0) //check for scroll down
                {
                    if (!loading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                        // Set before the request so later scroll events do nothing until
                        // updateAdapter clears it; each page is requested at most once.
                        loading = true;
                        pb_paginate.setVisibility(View.VISIBLE);
                        String sortBy = sortBySheetDialog.sortBy("favorited-me", selectedText());

                        // GraphQL path: the parent must be an InterestsFragment, or the cast
                        // throws; there is no network check on this path.
                        if (metaDataModel.getGraphQlModel().isInterests()) {
                            ((InterestsFragment) getParentFragment()).getInterestsVM()
                                    .getFavoritedMe(pageNumber, sortBy, getActivity());
                        } else {
                            String uid = SAPreferences.readString(getActivity(), "uid");
                            if (CommonUtility.isNetworkAvailable(getActivity())) {
                                interestsManager.getResults(getActivity(), uid,
                                        "2", false, pageNumber, sortBySheetDialog.sortBy("favorited-me", selectedText()));
                            } else {
                                // Offline, no request is sent, so loading is cleared and the
                                // paging spinner hidden again.
                                loading = false;
                                pb_paginate.setVisibility(View.GONE);
                                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the label currently shown on spSorting, which sortBy turns into the request's sort
     * value.
     */
    private String selectedText() {
        return spSorting.getText().toString();
    }

    /**
     * The null check lets the parent call this before the view is created; any other failure is
     * swallowed.
     */
    public void showNewPosts(boolean value) {
        try {
            if (cv_newupdates != null) {
                if (value) cv_newupdates.setVisibility(View.VISIBLE);
                else cv_newupdates.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    private void setOnClicks() {
        swipe_container.setOnRefreshListener(this);
        bt_browsemembers.setOnClickListener(this);
        button_next_step.setOnClickListener(this);
        cv_newupdates.setOnClickListener(this);
        spSorting.setOnClickListener(this);
    }

    /**
     * Public entry point for loading the current page; it is also the retry action and the second
     * step of every reset path.
     */
    public void getFavoritedMe() {
        try {
            if (getActivity() != null) {
                metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

                // Offline, no request goes out: the list and refresh container are hidden and the
                // no-connection layout is shown instead.
                if (CommonUtility.isNetworkAvailable(getActivity())) {

                    shimmer_view_container.startShimmer();
                    shimmer_view_container.setVisibility(View.VISIBLE);
                    lay_noconnection.setVisibility(View.GONE);

                    // Only a first load hides the list behind the shimmer; during paging or a
                    // swipe refresh the rows already shown stay visible.
                    if (!loading && !isPullRefresh) {
                        rv_result_list.setVisibility(View.GONE);
                    }

                    String sortBy = sortBySheetDialog.sortBy("favorited-me", selectedText());

                    if (metaDataModel.getGraphQlModel().isInterests()) {
                        ((InterestsFragment) getParentFragment()).getInterestsVM()
                                .getFavoritedMe(pageNumber, sortBy, getActivity());
                    } else {
                        String uid = SAPreferences.readString(getActivity(), "uid");
                        interestsManager.getResults(getActivity(), uid,
                                "2", true, pageNumber, sortBy);
                    }
                } else {
                    pb_paginate.setVisibility(View.GONE);
                    lay_noconnection.setVisibility(View.VISIBLE);
                    swipe_container.setVisibility(View.GONE);

                    // Setting the listener again on each offline attempt replaces the previous
                    // one, so a retry makes one call.
                    buttonRetry.setOnClickListener((view) -> {
                        getFavoritedMe();
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * ifData runs first so the content views are visible whatever happens below.
     */
    public void updateAdapter() {
        ifData();
        try {
            pb_paginate.setVisibility(View.GONE);
            swipe_container.setRefreshing(false);

            // On a first load or after invalidate a new adapter is built over the cache list;
            // during paging the existing adapter is only told the data changed.
            if (!loading) {
                interestsResultsAdapter = new InterestsResultsAdapter(getActivity(), getParentFragment(), getUserArrayList(), "favoritedme");
                rv_result_list.setAdapter(interestsResultsAdapter);
            } else {
                interestsResultsAdapter.notifyDataSetChanged();
            }

            isPullRefresh = false;
            loading = false;
            // Example: after page 1 is shown pageNumber becomes 2, so the next scroll to the
            // bottom requests page 2.
            pageNumber++;
            // The idling counter is decremented only while it reports busy, so a result that
            // arrives with no pending work does not push it below zero.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow())
                EspressoIdlingResource.decrement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to the results state: list, sort label and image shown; shimmer, nag and
     * empty-state layouts hidden. Failures are swallowed.
     */
    public void ifData() {
        try {
            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            swipe_container.setVisibility(View.VISIBLE);
            rv_result_list.setVisibility(View.VISIBLE);
            spSorting.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.VISIBLE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            shimmer_view_container.setVisibility(View.GONE);
            lay_contextual_nag.setVisibility(View.GONE);
            lay_nomembers.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the cache's list with a new empty one and restarts paging at page 1. items keeps
     * the list the current adapter shows until updateAdapter rebinds.
     */
    public void invalidate() {
        ModelManager.getInstance().getCacheManager().interestResults = new ArrayList<>();
        pageNumber = 1;
        if (interestsResultsAdapter != null) {
            interestsResultsAdapter.notifyDataSetChanged();
        } else {
            interestsResultsAdapter = new InterestsResultsAdapter(getActivity(), getParentFragment(), getUserArrayList(), "favoritedme");
            if (rv_result_list != null)
                rv_result_list.setAdapter(interestsResultsAdapter);
        }
    }

    /**
     * Redraws rows without changing the list or the paging state.
     */
    public void onlyNotify() {
        if (interestsResultsAdapter != null) {
            interestsResultsAdapter.notifyDataSetChanged();
        }
    }

    private ArrayList<Object> getUserArrayList() {
        // Reassigns items to the cache list every time, so after invalidate swaps in a new list
        // the next adapter and item clicks use the new one.
        items = ModelManager.getInstance().getCacheManager().interestResults;
        // Logs the result count at error level on each call.
        Timber.e("sizeResults" + ModelManager.getInstance().getCacheManager().interestResults.size());
        return items;
    }

    /**
     * Empty state: hides the list, sort label and image, stops the refresh spinner and shows the
     * favorited-specific no-members text.
     */
    public void noData() {
        try {
            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            shimmer_view_container.setVisibility(View.GONE);
            spSorting.setVisibility(View.GONE);
            swipe_container.setRefreshing(false);
            rv_result_list.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
            lay_contextual_nag.setVisibility(View.GONE);
            tv_nomem.setText(getString(R.string.approved_nomem_txt_favorited));
            lay_nomembers.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        // button_next_step is null before init, so the check is skipped on a resume that precedes
        // view creation.
        if (button_next_step != null) {
            // When the nag offers an upgrade and metadata now shows a generous account with
            // is_premium equal to 1, the nag is replaced by the empty state on return to this
            // screen.
            if (button_next_step.getText().toString().equalsIgnoreCase(getString(R.string.upgrade_now))) {
                metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE) && metaDataModel.getIs_premium() == 1)
                    noData();
            }
        }
        super.onResume();
        // Logs the page view on every resume; requireContext throws if the fragment is detached.
        trackMixpanelEvent();
    }

    private void trackMixpanelEvent() {
        String uid = SAPreferences.readString(requireContext(), "uid");
        mixpanelEventsViewModel.pageViewEvent("Interests - favorited me", uid);
    }

    /**
     * Replaces the list with the profile-completion nag; percent drives the progress bar, and msg
     * names the next step and is compiled as a regular expression.
     */
    public void showNag(String msg, int percent) {
        rv_result_list.setVisibility(View.GONE);
        swipe_container.setRefreshing(false);
        lay_contextual_nag.setVisibility(View.VISIBLE);
        lay_nomembers.setVisibility(View.GONE);

        progressBar.setProgress(percent);
        setButtonTextAtqUserTypeAndPreferences();

        // At 100 the profile is complete but not yet discoverable: generous accounts get an
        // upgrade button, other accounts a pending-approval message and no button.
        if (percent == 100) {
            textView22.setText(getString(R.string.profile_not_discovered_yet));
            textView23.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            text_p_status.setVisibility(View.GONE);

            if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                text_status.setVisibility(View.VISIBLE);
                sb_status.setVisibility(View.GONE);
                CommonUtility.setFont(text_status, "SourceSansPro-Regular.otf", getActivity());
                text_status.setGravity(Gravity.CENTER);
                text_status.setText(getString(R.string.skip_by_premium));

                button_next_step.setVisibility(View.VISIBLE);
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
            textView22.setText(getString(R.string.profile_cannot_discovered_yet));
            text_p_status.setVisibility(View.VISIBLE);
            textView23.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            try {
                text_status.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            } catch (Exception e) {
            }

            // Example: percent 60 with msg "Photos" gives "60% " plus the complete_caps string,
            // and a button reading the next_step string plus " Photos".
            text_status.setText(percent + "% " + getString(R.string.complete_caps));
            button_next_step.setVisibility(View.VISIBLE);
            button_next_step.setText(getString(R.string.next_step) + " " + msg);

            // Colours the part of the button text matching msg black; a click on that span
            // reapplies the same span with a listener that does nothing.
            new PatternEditableBuilder().
                    addPattern(Pattern.compile(msg), getResources().getColor(R.color.black),
                            new PatternEditableBuilder.OnSpanClickListener() {
                                @Override
                                public void onSpanClicked(String text) {
                                    new PatternEditableBuilder().
                                            addPattern(Pattern.compile(msg), getResources().getColor(R.color.black),
                                                    new PatternEditableBuilder.OnSpanClickListener() {
                                                        @Override
                                                        public void onSpanClicked(String text) {
                                                        }
                                                    }).into(button_next_step);
                                }
                            }).into(button_next_step);
        }
    }

    /**
     * A null account type or gender preference throws inside the try and leaves textView23
     * unchanged; every non-generous branch sets the same string.
     */
    private void setButtonTextAtqUserTypeAndPreferences() {
        try {
            String account_type, gender_preference;
            account_type = metaDataModel.getAccount_type();
            gender_preference = metaDataModel.getGender_preference();

            if (account_type.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                textView23.setText(getString(R.string.complete_prfile_sb_findyou));
            } else {
                if (gender_preference.equalsIgnoreCase("male"))
                    textView23.setText(getString(R.string.complete_prfile_sd_findyou));
                else if (gender_preference.equalsIgnoreCase("female"))
                    textView23.setText(getString(R.string.complete_prfile_sd_findyou));
                else
                    textView23.setText(getString(R.string.complete_prfile_sd_findyou));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.bt_browsemembers:
                ((SAMainActivity) getActivity()).setSelectedBottomNavigation(0);
                break;

            case R.id.button_next_step:
                // The button's current text picks the target: the upgrade label opens payments,
                // and any other label opens profile editing through the parent with request code
                // 3.
                if (button_next_step.getText().toString().equalsIgnoreCase(getString(R.string.upgrade_now))) {
                    intent = new Intent(getActivity(), PaymentsActivity.class);
                    intent.putExtra("source", "Interests");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), EditProfileActivity.class);
                    intent.putExtra("tag", "interest");
                    getParentFragment().startActivityForResult(intent, 3);
                }
                break;

            case R.id.cv_newupdates:
                // Tapping the new-updates card hides it, shows the refresh spinner, resets the
                // list and page, and reloads from page 1.
                cv_newupdates.setVisibility(View.GONE);
                swipe_container.setRefreshing(true);
                invalidate();
                getFavoritedMe();
                break;

            case R.id.spSorting:
                setAdapterSpinner();
                break;
        }
    }

    private void setAdapterSpinner() {
        ArrayList<SelectOptionsBean> optionsBean = new ArrayList<>();
        optionsBean.add(new SelectOptionsBean("1", getString(R.string.when_favorited)));
        optionsBean.add(new SelectOptionsBean("2", getString(R.string.last_active)));
        // The checked option comes from the literal "Last Active" in the label; example: a label
        // containing it marks option "2", any other label marks "1".
        String checkedOption = selectedText().contains("Last Active")
                ? "2"
                : "1";

        sortBySheetDialog.showBottomSheetDialog(spSorting, optionsBean, checkedOption);
    }

    @Override
    public void onRefresh() {
        // Set before reloading so getFavoritedMe leaves the current rows visible while the refresh
        // runs.
        isPullRefresh = true;
        invalidate();
        getFavoritedMe();
    }

    @Override
    public void onSheetItemClicked() {
        // Runs after the sheet changes the sort: reloads from the first page with the new sort,
        // then logs which sort is in effect.
        pageNumber = 1;
        invalidate();
        getFavoritedMe();
        logEvent();
    }

    private void logEvent() {
        String eventName, eventLabel;
        // Only a label containing last_active is logged as Last active. Anything else is logged
        // as When favorited.
        if (!selectedText().contains(getString(R.string.last_active))) {
            eventName = "interests-favorites-sortByWhenFavorited";
            eventLabel = "Sort by: When favorited";
        } else {
            eventName = "interests-favorites-sortByLastActive";
            eventLabel = "Sort by: Last active";
        }

        logVysionEvent(eventName, "Favorited me",
                "Favorited me", "click", eventLabel);
    }

    /**
     * Send Vysion Event Logs
     *
     * @param eventName  ex: interests-favorites-sortByLastActive
     * @param screen     ex: Favorited me
     * @param category   ex: Favorited me
     * @param action     ex: click
     * @param eventLabel ex: ""
     */
    private void logVysionEvent(String eventName, String screen,
                                String category, String action,
                                String eventLabel) {
        // A session id is fetched for each event; vysionEventLog takes category and action before
        // screen, unlike this method's parameter order.
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(
                getActivity(),
                eventName,
                sessionId,
                category,
                action,
                screen,
                eventLabel);
    }
}
