/*
 * Shows a paged, searchable list of message conversations for one mailbox, with an unread-only
 * switch, pull-to-refresh, and delete by long press or swipe after a confirm dialog. Requests go
 * out through MessagesManager, and the rows come from the shared cache list messagesResults:
 * updateAdapter binds that list and nodata switches between list and empty layouts. Paging state
 * is shared between count, the next page number, and loading, which is true while a
 * scroll-triggered page is pending. invalidate resets the cache list and page before callWeb
 * requests page 1 again. items points at the cache list once an adapter is built, and positionLong
 * records which row a delete dialog refers to.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.CustomLayoutManager;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.FragmentMessagesChildBinding;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.models.MessagesUserModel;
import com.torrevel.seekingarrangement.repositories.MessagesManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.utils.SwipeToDeleteCallback;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.adapters.MessagesUserAdapter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * The class is its own listener for the unread switch, the search box's editor actions and
 * pull-to-refresh, and extends Hilt_InboxFragment for injection.
 */
public class InboxFragment extends Hilt_InboxFragment implements CompoundButton.OnCheckedChangeListener,
        TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set true only around disableReadOnly's setChecked call, so onCheckedChanged skips the reload
     * that a user toggle would start.
     */
    boolean fromTabChanged = false;
    /**
     * True from a swipe refresh until updateAdapter runs; while set, callWeb leaves the list on
     * screen instead of swapping in the shimmer.
     */
    boolean isPullRefresh = false;
    /**
     * Set when a search is submitted; nodata then shows the no-search-results texts, and the
     * empty-state button clears the search instead of switching tabs.
     */
    boolean fromSearchQuery = false;
    /**
     * True from a scroll-triggered page request until updateAdapter runs; it blocks further page
     * requests, keeps callWeb from showing the shimmer, and makes updateAdapter redraw the current
     * adapter rather than build a new one.
     */
    boolean loading = false;
    /** The mailbox listed; FilteredFragment lists "filtered". */
    String mailbox = "inbox";
    private CustomLayoutManager lLayout;
    private RecyclerView rvListMessages;
    private EditText edit_text_search;
    private SwitchCompat switch_show_unread_only;
    private RelativeLayout lay_no_conversations, view_inbox_top, lay_noconnection;
    private Button bt_browsemembers, buttnRetry;
    private TextView tv_noconv, tv_noconv_desc;
    private ShimmerFrameLayout shimmer_view_container;

    private ArrayList<Object> items;
    private MessagesUserAdapter messagesUserAdapter;
    /**
     * Row index of the conversation a delete dialog is about, set on long press or swipe and read
     * by notifyAfterDeleteSuccess; -1 until first set.
     */
    private int positionLong = -1;
    private ProgressBar pb_paginate;
    private SwipeRefreshLayout swipe_container;
    /**
     * Next page number to request: invalidate and a search reset it to 1, and updateAdapter adds 1
     * after each bind, so after page 1 is shown the next scroll asks for page=2.
     */
    private int count = 1;
    private RelativeLayout parent;
    private FragmentMessagesChildBinding _binding;
    private MessagesManager messagesManager;
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentMessagesChildBinding.inflate(getLayoutInflater(), container, false);
        // init reads every view from _binding, so the binding must be inflated first.
        init();
        return _binding.getRoot();
    }

    private void init() {

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        mixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        messagesManager = ModelManager.getInstance().getMessagesManager();
        lLayout = new CustomLayoutManager(getActivity());

        parent = _binding.parent;
        rvListMessages = _binding.rvListMessages;
        shimmer_view_container = _binding.shimmerViewContainer;
        pb_paginate = _binding.pbPaginate;
        switch_show_unread_only = _binding.switchShowUnreadOnly;
        edit_text_search = _binding.editTextSearch;
        lay_no_conversations = _binding.layNoConversations;
        view_inbox_top = _binding.viewInboxTop;
        // The offline layout is an included layout, so its root and retry button come from the
        // nested binding.
        lay_noconnection = _binding.layNoconnection.layNoconnection;
        buttnRetry = _binding.layNoconnection.buttonRetry;
        tv_noconv = _binding.tvNoconv;
        tv_noconv_desc = _binding.tvNoconvDesc;
        bt_browsemembers = _binding.btBrowsemembers;
        swipe_container = _binding.swipeContainer;
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color),
                getResources().getColor(R.color.diamond), getResources().getColor(android.R.color.holo_green_dark));
        swipe_container.setOnRefreshListener(this);


        rvListMessages.setLayoutManager(lLayout);
        edit_text_search.setOnEditorActionListener(this);
        switch_show_unread_only.setOnCheckedChangeListener(this);
        // What the button does depends on fromSearchQuery; see browseBtnRedirection.
        bt_browsemembers.setOnClickListener(view -> browseBtnRedirection());

        rvListAndPagination();
        enableSwipeToDeleteAndUndo();

    }

    /**
     * Wires row clicks, long presses and scroll-driven paging onto the list.
     */
    private void rvListAndPagination() {
        ItemClickSupport.addTo(rvListMessages)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    try {
                        pb_paginate.setVisibility(View.GONE);
                        // items holds Object rows, and only MessagesUserModel rows react; before
                        // the first adapter build items is null and the exception is caught below.
                        if (items.get(position) instanceof MessagesUserModel) {
                            MessagesUserModel messagesUserModel = ((MessagesUserModel) items.get(position));
                            ((MessagesFragment) getParentFragment()).callOnMsgClick(messagesUserModel.getUid(), messagesUserModel.getmName(),
                                    messagesUserModel.getmAge(), messagesUserModel.getmLocation(), messagesUserModel.getmImageURL()
                                    , messagesUserModel.getMemberUid(), messagesUserModel.getSex());

                            // A viewed_at holding the text "null" marks an unread conversation;
                            // the row is marked read locally without waiting for the server.
                            if (messagesUserModel.getViewed_at().equalsIgnoreCase("null")) {
                                changeTheStatusToRead(messagesUserModel, position);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setOnItemLongClickListener((recyclerView, position, view) -> {
                    try {
                        pb_paginate.setVisibility(View.GONE);
                        if (items.get(position) instanceof MessagesUserModel) {
                            // Remembered so that, after confirmation, notifyAfterDeleteSuccess
                            // removes this row.
                            positionLong = position;
                            showDialogForDeleteConversation(((MessagesUserModel) items.get(position)).getUid());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                });

        rvListMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging fires when the last item is visible: with 10 children shown, first
                // visible index 15 and 25 items, 10 + 15 = 25 >= 25, so the next page is
                // requested.
                int visibleItemCount = lLayout.getChildCount();
                int totalItemCount = lLayout.getItemCount();
                int pastVisiblesItems = lLayout.findFirstVisibleItemPosition();

                // Only downward scrolls (dy > 0) can trigger a page.
                if (dy > 0) {
                    if (!loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Set before the request so the many onScrolled calls of one fling
                            // don't send duplicate page requests.
                            loading = true;
                            pb_paginate.setVisibility(View.VISIBLE);
                            String uid = SAPreferences.readString(getActivity(), "uid");

                            if (CommonUtility.isNetworkAvailable(getActivity())) {
                                // Same query as callWeb: exclude-archive=1 always, unread=1 when
                                // the switch is on, q only for a non-empty search; mailbox inbox,
                                // page 3, switch on and search "ann lee" give
                                // /conversations?mailbox=inbox&page=3&unread=1&exclude-archive=1&q=ann%20lee.
                                String tempMsgUrl = "/conversations?mailbox=" + mailbox + "&page=" + count;
                                if (switch_show_unread_only.isChecked()) {
                                    String query = edit_text_search.getEditableText().toString();
                                    if (!(CommonUtility.isEmpty(query))) {
                                        tempMsgUrl = tempMsgUrl + "&unread=1&exclude-archive=1&q=" + Uri.encode(query);
                                    } else {
                                        tempMsgUrl = tempMsgUrl + "&unread=1&exclude-archive=1";
                                    }
                                } else {
                                    String query = edit_text_search.getEditableText().toString();
                                    if (!(CommonUtility.isEmpty(query))) {
                                        tempMsgUrl = tempMsgUrl + "&exclude-archive=1&q=" + Uri.encode(query);
                                    } else {
                                        tempMsgUrl = tempMsgUrl + "&exclude-archive=1";
                                    }
                                }

                                messagesManager.getResultsForMessages(getActivity(), uid, tempMsgUrl, "1",
                                        false);
                            } else {
                                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                                // Cleared so a later scroll can retry once the network is back.
                                loading = false;
                                pb_paginate.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A swipe opens the same confirm dialog as a long press rather than deleting at once.
     */
    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getActivity()) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                try {
                    int position = viewHolder.getAdapterPosition();
                    positionLong = position;
                    // Skips positions past the end of the list; a row that is not a
                    // MessagesUserModel fails the cast and is caught.
                    if (items.size() > position) {
                        MessagesUserModel model = ((MessagesUserModel) items.get(position));
                        showDialogForDeleteConversation(model.getUid());
                    }
                } catch (Exception e) {
                }
            }
        };
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(rvListMessages);

    }

    private void browseBtnRedirection() {
        if (fromSearchQuery) {
            lay_no_conversations.setVisibility(View.GONE);
            fromSearchQuery = false;

            try {
                // callWeb builds its query from this box, so emptying it drops the q parameter.
                edit_text_search.setText("");
            } catch (Exception e) {
            }
            // invalidate runs first so page 1 is requested into an empty cache list.
            invalidate();
            callWeb();

        } else {
            ((SAMainActivity) getActivity()).setSelectedBottomNavigation(0);
        }
    }

    /**
     * change the status read/unread in UI
     */
    private void changeTheStatusToRead(MessagesUserModel model, int position) {
        try {
            // Any value other than "null" counts as read in the click handler, so a second tap
            // does not run this again.
            model.setViewed_at("readstatus");
            items.remove(position);
            items.add(position, model);
            if (messagesUserAdapter != null)
                messagesUserAdapter.notifyDataSetChanged();

        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackMixpanelEvent();
    }

    /**
     * The page name carries the mailbox, e.g. "Messages - inbox", or "Messages - filtered" for
     * FilteredFragment.
     */
    private void trackMixpanelEvent() {
        String uid = SAPreferences.readString(requireContext(), "uid");
        mixpanelEventsViewModel.pageViewEvent("Messages - " + mailbox, uid);
    }

    private void showDialogForDeleteConversation(String uid) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getString(R.string.header_delete_cov));
        alertDialog.setMessage(getString(R.string.areyou_delete_cov));
        // On confirm the delete request is sent and the row is removed from the list right away,
        // without waiting for the server's reply.
        alertDialog.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            String myUid = SAPreferences.readString(getActivity(), "uid");
            dialog.dismiss();
            messagesManager.deleteConversation(getActivity(), myUid, uid, "DELETE");
            notifyAfterDeleteSuccess();
        });

        alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            if (messagesUserAdapter != null) {
                // Redrawing on cancel brings back a row that a swipe moved off screen.
                messagesUserAdapter.notifyDataSetChanged();
            }
            dialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Removes the deleted conversation from the list and shows the empty state when no conversations remain.
     */
    public void notifyAfterDeleteSuccess() {
        try {
            if (!items.isEmpty()) {
                // positionLong is an int, so this removes by index, not by object.
                items.remove(positionLong);
                if (messagesUserAdapter != null) {
                    messagesUserAdapter.notifyItemRemoved(positionLong);
                    // Rows from the removed index onward rebind so they pick up their new
                    // positions.
                    messagesUserAdapter.notifyItemRangeChanged(positionLong, items.size());
                }
            }
            // Emptying the list switches to the empty state, whose texts depend on
            // fromSearchQuery.
            if (items.isEmpty()) {
                nodata(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reloads the inbox conversations.
     */
    public void notifyFrag() {
        callWeb();
    }

    /**
     * Requests the page in count with the current switch and search filters, or shows the offline
     * layout with a retry button when there is no network.
     */
    private void callWeb() {
        try {

            // Nothing is done while detached, since the network check and preferences need an
            // Activity.
            if (getActivity() != null) {
                if (CommonUtility.isNetworkAvailable(getActivity())) {
                    // The full shimmer is only for a fresh load: a pull refresh keeps its spinner
                    // and a page load keeps the footer progress bar.
                    if (!(loading) && !isPullRefresh) {
                        rvListMessages.setVisibility(View.GONE);
                        swipe_container.setVisibility(View.GONE);
                        shimmer_view_container.startShimmer();
                        shimmer_view_container.setVisibility(View.VISIBLE);
                    }

                    String uid = SAPreferences.readString(getActivity(), "uid");
                    // count is not reset here; invalidate and a search reset it before calling,
                    // while notifyFrag uses whatever value count holds.
                    String tempMsgUrl = "/conversations?mailbox=" + mailbox + "&page=" + count;

                    if (switch_show_unread_only.isChecked()) {
                        String query = edit_text_search.getEditableText().toString();
                        if (!(CommonUtility.isEmpty(query))) {
                            tempMsgUrl = tempMsgUrl + "&unread=1&exclude-archive=1&q=" + Uri.encode(query);
                        } else {
                            tempMsgUrl = tempMsgUrl + "&unread=1&exclude-archive=1";
                        }
                    } else {
                        String query = edit_text_search.getEditableText().toString();
                        if (!(CommonUtility.isEmpty(query))) {
                            tempMsgUrl = tempMsgUrl + "&exclude-archive=1&q=" + Uri.encode(query);
                        } else {
                            tempMsgUrl = tempMsgUrl + "&exclude-archive=1";
                        }
                    }

                    messagesManager.getResultsForMessages(getActivity(), uid, tempMsgUrl, "1", true);
                    // This method only hides the offline layout; showing results is left to
                    // updateAdapter and nodata.
                    lay_noconnection.setVisibility(View.GONE);

                } else {
                    CommonUtility.dismissProgressDialog();
                    pb_paginate.setVisibility(View.GONE);
                    lay_noconnection.setVisibility(View.VISIBLE);
                    swipe_container.setVisibility(View.GONE);
                    // Retry re-runs callWeb with the same filters and page.
                    buttnRetry.setOnClickListener(v -> callWeb());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns the unread filter off without a reload: setChecked calls onCheckedChanged right away,
     * and fromTabChanged makes it skip.
     */
    public void disableReadOnly() {
        try {
            fromTabChanged = true;
            if (switch_show_unread_only != null)
                switch_show_unread_only.setChecked(false);
            fromTabChanged = false;
        } catch (Exception e) {
        }
    }

    /**
     * ishavingdata true shows the list; false stops the shimmer and shows the empty layout.
     */
    public void nodata(boolean ishavingdata) {
        try {
            if (!ishavingdata) {
                shimmer_view_container.stopShimmer();
                shimmer_view_container.clearAnimation();
                shimmer_view_container.setVisibility(View.GONE);

                lay_no_conversations.setVisibility(View.VISIBLE);
                rvListMessages.setVisibility(View.GONE);

                // On an empty list the top bar is shown only for a complete profile; with data it
                // is always shown.
                if (ModelManager.getInstance().getCacheManager().isCompleteProfile())
                    view_inbox_top.setVisibility(View.VISIBLE);

                Timber.e("fromSearchQuery==>" + fromSearchQuery);
                if (fromSearchQuery) {
                    tv_noconv_desc.setVisibility(View.VISIBLE);
                    tv_noconv.setText(R.string.no_msg_no_search_title);
                    // The description ends with the searched text, e.g. the no-results description
                    // followed by " ann".
                    tv_noconv_desc.setText(getResources().getString(R.string.no_msg_no_search_desc)
                            + " " + edit_text_search.getEditableText().toString());
                    bt_browsemembers.setText(R.string.no_msg_no_search_btn);
                } else {
                    tv_noconv_desc.setVisibility(View.GONE);
                    tv_noconv.setText(R.string.no_msg_inbox_title);
                    bt_browsemembers.setText(R.string.no_msg_inbox_btn);
                }
            } else {
                lay_no_conversations.setVisibility(View.GONE);
                rvListMessages.setVisibility(View.VISIBLE);
                view_inbox_top.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Binds the cache list and resets the refresh and paging flags; a fresh load builds a new
     * adapter, while a page load only redraws the current adapter.
     */
    public void updateAdapter() {

        nodata(true);

        try {
            if (!loading) {
                messagesUserAdapter = new MessagesUserAdapter(getActivity(), getUserArrayList(),
                        mailbox);
                rvListMessages.setAdapter(messagesUserAdapter);
            } else {
                messagesUserAdapter.notifyDataSetChanged();
            }

            swipe_container.setVisibility(View.VISIBLE);
            rvListMessages.setVisibility(View.VISIBLE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            shimmer_view_container.setVisibility(View.GONE);
            pb_paginate.setVisibility(View.GONE);

            if (swipe_container.isRefreshing()) {
                swipe_container.setRefreshing(false);
            }

            isPullRefresh = false;
            // Advanced after every bind so the next request asks for the following page.
            count = count + 1;
            loading = false;

            // The test idling counter is lowered only while it reports busy, so a bind with no
            // pending count leaves it unchanged.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.decrement();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets paging to page 1 on an empty cache list and keeps an adapter attached, building one
     * on the new list if there is none yet.
     */
    public void invalidate() {
        try {
            // Swaps in a new empty cache list. items keeps the list the current adapter shows, so
            // the click handlers read the rows on screen until updateAdapter rebinds.
            ModelManager.getInstance().getCacheManager().messagesResults = new ArrayList<>();
            count = 1;

            if (messagesUserAdapter != null) {
                messagesUserAdapter.notifyDataSetChanged();
            } else {
                // The first call builds the adapter, and getUserArrayList then points items at the
                // new empty list.
                messagesUserAdapter = new MessagesUserAdapter(getActivity(),
                        getUserArrayList(), mailbox);
                if (rvListMessages != null)
                    rvListMessages.setAdapter(messagesUserAdapter);
            }
        } catch (Exception e) {
        }
    }

    public ArrayList<Object> getUserArrayList() {
        // items is pointed at the shared cache list only here and is null until this runs. The
        // click handlers rely on their catch blocks for that case.
        items = ModelManager.getInstance().getCacheManager().messagesResults;
        Timber.e("sizeResults==>" + ModelManager.getInstance().getCacheManager().messagesResults.size());
        return items;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (!(fromTabChanged)) {
            invalidate();
            callWeb();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the Done action submits a search; other actions return false so the editor handles
        // them itself.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A new cache list is assigned and items is pointed at it through getUserArrayList
            // before page 1 is requested with the query.
            ModelManager.getInstance().getCacheManager().messagesResults = new ArrayList<>();
            fromSearchQuery = true;
            getUserArrayList().clear();
            count = 1;
            callWeb();
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Set before invalidate and notifyFrag so callWeb keeps the refresh spinner instead of the
        // shimmer.
        isPullRefresh = true;
        invalidate();
        notifyFrag();
    }
}
