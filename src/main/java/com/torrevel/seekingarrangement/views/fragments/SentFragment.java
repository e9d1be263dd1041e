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
 * Sent-mailbox conversation list. It pages results from the shared cache list and filters by the
 * unread switch and the search box. Reloads are triggered by the switch, search Done,
 * pull-to-refresh and the empty-state button.
 */
public class SentFragment extends Hilt_SentFragment implements CompoundButton.OnCheckedChangeListener,
        TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener {

    private FragmentMessagesChildBinding _binding;
    private CustomLayoutManager lLayout;
    private ArrayList<Object> items;
    private MessagesUserAdapter messagesUserAdapter;
    private RelativeLayout parent,lay_no_conversations,lay_noconnection;
    private ProgressBar pb_paginate;
    private SwipeRefreshLayout swipe_container;
    private RecyclerView rvListMessages;
    private SwitchCompat switch_show_unread_only;
    private MessagesManager messagesManager;

    private EditText edit_text_search;
    private Button bt_browsemembers,buttnRetry;

    private TextView tv_noconv,tv_noconv_desc;
    private RelativeLayout view_inbox_top;
    private ShimmerFrameLayout shimmer_view_container;

    /**
     * Next page number to request. It starts at 1, goes up by one after each page lands in
     * updateAdapter, and is reset to 1 whenever the list is cleared.
     */
    private int count = 1;
    /**
     * Row picked by long-press or swipe. notifyAfterDeleteSuccess removes this index, so it must
     * be set before a delete is confirmed. It is -1 until then.
     */
    private int positionLong = -1;
    /**
     * Set by search Done. It switches the empty-state text to the search wording and makes the
     * empty-state button clear the search instead of changing tabs.
     */
    Boolean fromSearchQuery = false;
    /**
     * True only while disableReadOnly unchecks the switch, so onCheckedChanged skips its reload.
     */
    Boolean fromTabChanged = false;
    Boolean isPullRefresh = false;
    /**
     * True from the moment a scroll page request starts until updateAdapter runs. It blocks
     * duplicate page requests and tells updateAdapter to append instead of building a new adapter.
     */
    Boolean loading = false;

    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentMessagesChildBinding.inflate(getLayoutInflater(), container, false);

        init();

        return _binding.getRoot();
    }

    private void init() {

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
        lay_noconnection = _binding.layNoconnection.layNoconnection;
        buttnRetry = _binding.layNoconnection.buttonRetry;

        tv_noconv = _binding.tvNoconv;
        tv_noconv_desc = _binding.tvNoconvDesc;

        bt_browsemembers = _binding.btBrowsemembers;
        swipe_container = _binding.swipeContainer;
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.diamond), getResources().getColor(android.R.color.holo_green_dark));

        bt_browsemembers.setOnClickListener(view -> browseBtnRedirection());

        switch_show_unread_only.setOnCheckedChangeListener(this);
        swipe_container.setOnRefreshListener(this);
        edit_text_search.setOnEditorActionListener(this);
        rvListMessages.setLayoutManager(lLayout);
        rvListAndPagination();

        enableSwipeToDeleteAndUndo();

    }

    @Override
    public void onResume() {
        super.onResume();
        trackMixpanelEvent();
    }


    private void trackMixpanelEvent() {

        // uid is read fresh on every resume, so the page-view event uses the currently stored
        // user.
        String uid = SAPreferences.readString(requireContext(), "uid");
        mixpanelEventsViewModel.pageViewEvent("Messages - sent",uid);
    }


    private void rvListAndPagination() {

        ItemClickSupport.addTo(rvListMessages)
                .setOnItemClickListener((recyclerView, position, v) -> {

                    try {
                        pb_paginate.setVisibility(View.GONE);
                        // items holds plain Objects, so only MessagesUserModel rows open a
                        // conversation. The cast requires this fragment to be hosted inside
                        // MessagesFragment.
                        if (items.get(position) instanceof MessagesUserModel) {
                            MessagesUserModel msgdata = (MessagesUserModel) items.get(position);
                            ((MessagesFragment) getParentFragment()).callOnMsgClick(msgdata.getUid(), msgdata.getmName(), msgdata.getmAge(), msgdata.getmLocation(), msgdata.getmImageURL(), msgdata.getMemberUid(), msgdata.getSex());
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }).setOnItemLongClickListener((recyclerView, position, v) -> {

                    try {
                        pb_paginate.setVisibility(View.GONE);
                        if (items.get(position) instanceof MessagesUserModel) {
                            positionLong = position;
                            MessagesUserModel model = (MessagesUserModel) items.get(position);
                            showDialogForDeleteConversation(model.getUid());
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    // Returning true consumes the long press so it is not also handled as a click.
                    return true;
                }
        );

        rvListMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView view, final int scrollState) {
                super.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScrolled(RecyclerView view, final int dx, final int dy) {
                super.onScrolled(view, dx, dy);
                final int totalCount = lLayout.getChildCount();
                final int itemCount = lLayout.getItemCount();
                final int firstVisibleItems = lLayout.findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached while scrolling down
                if (dy > 0) {
                    // Fires when the last item is on screen. For example, 10 attached children
                    // plus first visible position 40 gives 50, which is >= 50 items. loading is
                    // set before the request so later scroll events don't request the same page
                    // again.
                    if (!loading && totalCount + firstVisibleItems >= itemCount) {
                        loading = true;

                        pb_paginate.setVisibility(View.VISIBLE);
                        String uid = SAPreferences.readString(getActivity(), "uid");
                        if (CommonUtility.isNetworkAvailable(getActivity())) {
                            // With count 3, the unread switch on and query abc, this builds
                            // "/conversations?mailbox=sent&page=3&unread=1&q=abc".
                            String relativeurl = "/conversations?mailbox=sent&page=" + count;
                            if (switch_show_unread_only.isChecked()) {
                                String query = edit_text_search.getEditableText().toString();

                                if (!CommonUtility.isEmpty(query)) {
                                    relativeurl = relativeurl + "&unread=1&q=" + Uri.encode(query);
                                } else {
                                    relativeurl = relativeurl + "&unread=1";
                                }

                            } else {
                                String query = edit_text_search.getEditableText().toString();

                                if (!CommonUtility.isEmpty(query)) {
                                    relativeurl = relativeurl + "&q=" + Uri.encode(query);
                                }
                            }

                            messagesManager.getResultsForMessages(getActivity(), uid, relativeurl, "1", false);

                        } else {

                            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                            loading = false;
                            pb_paginate.setVisibility(View.GONE);
                        }


                    }
                }
            }
        });
    }

    /**
     * In the search empty state this clears the query and reloads from page 1. Otherwise it
     * switches the bottom navigation to its first tab.
     */
    private void browseBtnRedirection() {

        if (fromSearchQuery) {
            lay_no_conversations.setVisibility(View.GONE);
            fromSearchQuery = false;
            try {
                edit_text_search.setText("");
            } catch (Exception e) {

            }

            //reset data
            invalidate();
            callWeb();

        } else {

            ((SAMainActivity) getActivity()).setSelectedBottomNavigation(0);
        }

    }

    private void showDialogForDeleteConversation(final String uid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.header_delete_cov));
        builder.setMessage(getString(R.string.areyou_delete_cov));
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {

            String myUid = SAPreferences.readString(getActivity(), "uid");
            dialog.dismiss();
            messagesManager.deleteConversation(getActivity(), myUid, uid, "DELETE");
            notifyAfterDeleteSuccess();

        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            //notifyDataSetChanged from cached data
            if (messagesUserAdapter != null) {
                messagesUserAdapter.notifyDataSetChanged();
            }
            dialog.dismiss();

        });
        builder.show();
    }

    /**
     * Swiping does not delete directly; it opens the same confirmation dialog as a long press. A
     * non-model row or a stale position throws, and that exception is swallowed.
     */
    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getActivity()) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                try {
                    final int position = viewHolder.getAdapterPosition();
                    positionLong = position;
                    // Guards against an adapter position beyond the current list, for example
                    // after the list was cleared.
                    if (items.size() > position) {
                        final MessagesUserModel item =(MessagesUserModel) items.get(position);
                        showDialogForDeleteConversation(item.getUid());
                    }
                } catch (Exception e) {

                }
            }
        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(rvListMessages);
    }

    public void notifyFrag() {
        callWeb();
    }


    /**
     * Requests page count with the current switch and query. The shimmer placeholder replaces the
     * list only on a fresh load; pagination and pull-to-refresh keep the list visible. When
     * offline, the no-connection layout is shown and Retry calls this again.
     */
    private void callWeb() {
        try {
            if (getActivity() != null) {
                if (CommonUtility.isNetworkAvailable(getActivity())) {
                    if (!loading && !isPullRefresh) {

                        rvListMessages.setVisibility(View.GONE);
                        swipe_container.setVisibility(View.GONE);

                        shimmer_view_container.startShimmer();
                        shimmer_view_container.setVisibility(View.VISIBLE);
                    }

                    String uid = SAPreferences.readString(getActivity(), "uid");

                    String relativeurl = "/conversations?mailbox=sent&page=" + count;


                    if (switch_show_unread_only.isChecked()) {
                        String query = edit_text_search.getEditableText().toString();
                        if (!CommonUtility.isEmpty(query)) {
                            relativeurl = relativeurl + "&unread=1&q=" + Uri.encode(query);
                        } else {
                            relativeurl = relativeurl + "&unread=1";
                        }

                    } else {
                        String query = edit_text_search.getEditableText().toString();
                        if (!CommonUtility.isEmpty(query)) {
                            relativeurl = relativeurl + "&q=" + Uri.encode(query);
                        }

                    }

                    messagesManager.getResultsForMessages(getActivity(), uid, relativeurl, "1", true);

                    lay_noconnection.setVisibility(View.GONE);

                } else {

                    CommonUtility.dismissProgressDialog();
                    pb_paginate.setVisibility(View.GONE);
                    lay_noconnection.setVisibility(View.VISIBLE);
                    swipe_container.setVisibility(View.GONE);
                    buttnRetry.setOnClickListener(view -> callWeb());
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Unchecking the switch triggers onCheckedChanged. The flag stops that callback from clearing
     * and reloading the list during a tab change.
     */
    public void disableReadOnly() {
        //this only from tab changes
        try {
            fromTabChanged = true;
            if (switch_show_unread_only != null) {
                switch_show_unread_only.setChecked(false);
            }
            fromTabChanged = false;
        } catch (Exception e) {

        }

    }

    /**
     * Runs once a page has been stored in the cache list. A fresh load attaches a new adapter;
     * pagination only notifies, because the adapter already wraps the same list. It then advances
     * the page counter and clears the loading and refresh flags.
     */
    public void updateAdapter() {
        nodata(true);
        try {
            if (!loading) {
                messagesUserAdapter = new MessagesUserAdapter(getActivity(), getUserArrayList(), "sent");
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
            count++;
            isPullRefresh = false;
            loading = false;
            // Decrement only while busy, so the idling counter never drops below idle.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()){
                EspressoIdlingResource.decrement();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes the row at positionLong. notifyItemRangeChanged rebinds the rows that shifted up. An
     * emptied list switches to the empty state.
     */
    public void notifyAfterDeleteSuccess() {

        try {
            if (!items.isEmpty()) {
                items.remove(positionLong);

                if (messagesUserAdapter != null) {
                    messagesUserAdapter.notifyItemRemoved(positionLong);
                    messagesUserAdapter.notifyItemRangeChanged(positionLong, items.size());
                }
            }

            if (items.isEmpty()) {
                nodata(false);
            }

        } catch (Exception e) {

        }
    }

    /**
     * With fromSuccess true, the list is shown and the empty state hidden. With false, the shimmer
     * stops and the empty state appears, with wording chosen by fromSearchQuery.
     */
    public void nodata(boolean fromSuccess) {

        try {
            if (!fromSuccess) {

                shimmer_view_container.stopShimmer();
                shimmer_view_container.clearAnimation();
                shimmer_view_container.setVisibility(View.GONE);

                lay_no_conversations.setVisibility(View.VISIBLE);
                rvListMessages.setVisibility(View.GONE);
                if (ModelManager.getInstance().getCacheManager().isCompleteProfile()) {
                    view_inbox_top.setVisibility(View.VISIBLE);
                }

                if (fromSearchQuery) {
                    tv_noconv_desc.setVisibility(View.VISIBLE);
                    tv_noconv.setText(R.string.no_msg_no_search_title);
                    tv_noconv_desc.setText(getResources().getString(R.string.no_msg_no_search_desc) + " " + edit_text_search.getEditableText().toString());
                    bt_browsemembers.setText(R.string.no_msg_no_search_btn);
                } else {
                    tv_noconv_desc.setVisibility(View.VISIBLE);
                    tv_noconv.setText(R.string.no_msg_sent_title);
                    tv_noconv_desc.setText(R.string.no_msg_sent_desc);
                    bt_browsemembers.setText(R.string.no_msg_sent_btn);
                }

            } else {
                lay_no_conversations.setVisibility(View.GONE);
                rvListMessages.setVisibility(View.VISIBLE);
                view_inbox_top.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Swaps in a new shared cache list and resets paging to page 1. items keeps the list the
     * current adapter shows until updateAdapter rebinds.
     */
    public void invalidate() {

        ModelManager.getInstance().getCacheManager().messagesResults = new ArrayList<>();
        count = 1;
        if (messagesUserAdapter != null) {
            messagesUserAdapter.notifyDataSetChanged();
        } else {
            messagesUserAdapter = new MessagesUserAdapter(getActivity(), getUserArrayList(), "inbox");
            if (rvListMessages != null) {
                rvListMessages.setAdapter(messagesUserAdapter);
            }
        }
    }

    /**
     * Re-reads the shared cache list on every call and rebinds items to it. Code that replaces the
     * cache list must call this before using items again.
     */
    public ArrayList<Object> getUserArrayList() {

        items = ModelManager.getInstance().getCacheManager().messagesResults;
        Timber.e("sizeResults==>"+ModelManager.getInstance().getCacheManager().messagesResults.size());

        return items;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (!fromTabChanged) {
            invalidate();
            callWeb();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the Done action starts a search. It resets the list and page and marks the search
        // so an empty result shows the query. Other actions return false and are left to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            ModelManager.getInstance().getCacheManager().messagesResults = new ArrayList<>();
            getUserArrayList().clear();
            count = 1;
            fromSearchQuery = true;
            callWeb();
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Set before reloading so callWeb keeps the list visible under the refresh spinner;
        // updateAdapter clears it.
        isPullRefresh = true;
        invalidate();
        notifyFrag();
    }
}
