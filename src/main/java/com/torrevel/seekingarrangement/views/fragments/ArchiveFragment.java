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
import com.torrevel.seekingarrangement.views.adapters.MessagesUserAdapter;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Archive mailbox tab of the messages screen. The list shown is the shared cache list
 * messagesResults, and count is the next page to request.
 */
@AndroidEntryPoint
public class ArchiveFragment extends Hilt_ArchiveFragment implements CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener {

    private MessagesManager messagesManager;
    private RecyclerView rvListMessages;
    private RelativeLayout parent, lay_no_conversations, view_inbox_top, lay_noconnection;
    private ProgressBar pb_paginate;
    private SwitchCompat switch_show_unread_only;
    private EditText edit_text_search;
    private ShimmerFrameLayout shimmer_view_container;
    private MessagesUserAdapter messagesUserAdapter;
    /**
     * True while a next-page request is in flight. It blocks repeat scroll triggers, and
     * updateAdapter reads it to choose between notifying the adapter and building a new one.
     */
    boolean loading = false;
    private CustomLayoutManager lLayout;
    /**
     * Next page number to request. It starts at 1, invalidate and a search reset it to 1, and each
     * updateAdapter adds one.
     */
    private int count = 1;
    private Button bt_browsemembers, buttnRetry;
    /**
     * Set only around the programmatic setChecked in disableReadOnly, so onCheckedChanged does not
     * reload the list.
     */
    boolean fromTabChanged = false;
    /**
     * Points at the cache's messagesResults list. When that field is replaced, items still points
     * at the old list until getUserArrayList runs again.
     */
    private ArrayList<Object> items;
    boolean isPullRefresh = false;
    private SwipeRefreshLayout swipe_container;
    /**
     * Row chosen for deletion by long press or swipe. notifyAfterDeleteSuccess removes this index;
     * -1 means none chosen.
     */
    private int positionLong = -1;
    private TextView tv_noconv, tv_noconv_desc;
    /**
     * Set by the IME Done search. It switches the empty-state texts, and makes the empty-state
     * button clear the search instead of changing the pager.
     */
    private Boolean fromSearchQuery = false;
    private FragmentMessagesChildBinding _binding;
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentMessagesChildBinding.inflate(getLayoutInflater(), container, false);
        init();
        return _binding.getRoot();
    }

    /**
     * The binding fields are assigned before the listeners are attached, and lLayout is set before
     * the scroll listener reads it.
     */
    private void init() {
        mixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        messagesManager = ModelManager.getInstance().getMessagesManager();
        parent = _binding.parent;
        rvListMessages = _binding.rvListMessages;
        shimmer_view_container = _binding.shimmerViewContainer;
        pb_paginate = _binding.pbPaginate;
        switch_show_unread_only = _binding.switchShowUnreadOnly;
        edit_text_search = _binding.editTextSearch;
        lay_no_conversations = _binding.layNoConversations;
        view_inbox_top = _binding.viewInboxTop;
        /*include layout*/
        lay_noconnection = _binding.layNoconnection.layNoconnection;
        buttnRetry = _binding.layNoconnection.buttonRetry;
        tv_noconv = _binding.tvNoconv;
        tv_noconv_desc = _binding.tvNoconvDesc;
        bt_browsemembers = _binding.btBrowsemembers;
        swipe_container = _binding.swipeContainer;
        swipe_container.setColorSchemeColors(getResources().getColor(R.color.app_theme_color), getResources().getColor(R.color.diamond),
                getResources().getColor(android.R.color.holo_green_dark));
        bt_browsemembers.setOnClickListener(view -> BrowsebtnRedirection());
        lLayout = new CustomLayoutManager(getActivity());
        rvListMessages.setLayoutManager(lLayout);
        switch_show_unread_only.setOnCheckedChangeListener(this);
        edit_text_search.setOnEditorActionListener(this);
        swipe_container.setOnRefreshListener(this);
        rvListAndPagination();
        enableSwipeToDeleteAndUndo();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackMixpanelEvent();
    }

    private void trackMixpanelEvent() {
        String uid = SAPreferences.readString(requireContext(), "uid");
        mixpanelEventsViewModel.pageViewEvent("Messages - archive", uid);
    }

    private void rvListAndPagination() {
        // Positions index items directly because the adapter is built on the same list. Rows that
        // are not MessagesUserModel are ignored.
        ItemClickSupport.addTo(rvListMessages).setOnItemClickListener((recyclerView, position, view1) -> {
                    try {
                        pb_paginate.setVisibility(View.GONE);
                        if (items.get(position) instanceof MessagesUserModel) {
                            MessagesUserModel messagesUserModel = (MessagesUserModel) items.get(position);
                            ((MessagesFragment) getParentFragment()).callOnMsgClick(messagesUserModel.getUid(), messagesUserModel.getmName(),
                                    messagesUserModel.getmAge(), messagesUserModel.getmLocation(), messagesUserModel.getmImageURL(), messagesUserModel.getMemberUid(), messagesUserModel.getSex());
                            // A viewed_at of the literal text "null" marks an unread conversation.
                            // It is set to "readstatus" so later taps skip this step.
                            if (messagesUserModel.getViewed_at().equalsIgnoreCase("null"))
                                changeTheStatusToRead(messagesUserModel, position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        ).setOnItemLongClickListener((recyclerView, position, v) -> {
            try {
                pb_paginate.setVisibility(View.GONE);
                if (items.get(position) instanceof MessagesUserModel) {
                    positionLong = position;
                    MessagesUserModel messagesUserModel = (MessagesUserModel) items.get(position);
                    showDialogForDeleteConversation(messagesUserModel.getUid());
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
                int visibleItemCount = lLayout.getChildCount();
                int totalItemCount = lLayout.getItemCount();
                int pastVisiblesItems = lLayout.findFirstVisibleItemPosition();
                if (dy > 0) {
                    if (!loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = true;
                            pb_paginate.setVisibility(View.VISIBLE);
                            String uid = SAPreferences.readString(getActivity(), "uid");
                            if (CommonUtility.isNetworkAvailable(getActivity())) {
                                // Same query rules as callWeb: &unread=1 only while the switch is
                                // on, and &q= only for non-empty search text, URL-encoded.
                                String query = "/conversations?mailbox=archive&page=" + count;
                                if (switch_show_unread_only.isChecked()) {
                                    String search = edit_text_search.getEditableText().toString();
                                    if (!CommonUtility.isEmpty(search)) {
                                        query = query + "&unread=1" + "&q=" + Uri.encode(search);
                                    } else {
                                        query = query + "&unread=1";
                                    }
                                } else {
                                    String search = edit_text_search.getEditableText().toString();
                                    if (!CommonUtility.isEmpty(search)) {
                                        query = query + "&q=" + Uri.encode(search);
                                    }
                                }
                                // Same call as in callWeb except for the last argument, false
                                // here.
                                messagesManager.getResultsForMessages(getActivity(), uid, query, "1", false);
                            } else {
                                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                                loading = false;
                                pb_paginate.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    private void enableSwipeToDeleteAndUndo() {
        // A swipe opens the same confirmation as a long press. The cast assumes a conversation
        // row; any exception is swallowed and no dialog is shown.
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getActivity()) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                try {
                    int position = viewHolder.getAdapterPosition();
                    positionLong = position;
                    if (items.size() > position) {
                        MessagesUserModel messagesUserModel = (MessagesUserModel) items.get(position);
                        showDialogForDeleteConversation(messagesUserModel.getUid());
                    }
                } catch (Exception e) {

                }
            }
        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(rvListMessages);
    }

    /**
     * From an empty search result, the button clears the search and reloads page 1. Otherwise the
     * parent MessagesFragment changes the pager.
     */
    private void BrowsebtnRedirection() {
        if (fromSearchQuery) {
            lay_no_conversations.setVisibility(View.GONE);
            fromSearchQuery = false;
            try {
                edit_text_search.setText("");
            } catch (Exception e) {

            }
            // Empties the list and resets count to 1 before the request, so page 1 replaces the
            // old results.
            invalidate();
            callWeb();
        } else {
            ((MessagesFragment) getParentFragment()).changeViewpager();
        }
    }

    private void changeTheStatusToRead(MessagesUserModel messagesUserModel, int position) {
        try {
            messagesUserModel.setViewed_at("readstatus");
            // Removing and re-adding at the same index keeps the order. The full notify then
            // redraws the row as read.
            items.remove(position);
            items.add(position, messagesUserModel);
            if (messagesUserAdapter != null) {
                messagesUserAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    public void notifyFrag() {
        callWeb();
    }

    /**
     * Loads page count. Shimmer replaces the list only on a plain load; pagination and pull
     * refresh keep their own indicators. Offline, the retry layout is shown and its button calls
     * this method again.
     */
    private void callWeb() {
        try {
            // Skipped when the fragment is not attached to an activity.
            if (getActivity() != null) {
                if (CommonUtility.isNetworkAvailable(getActivity())) {
                    if (!loading && !isPullRefresh) {
                        rvListMessages.setVisibility(View.GONE);
                        swipe_container.setVisibility(View.GONE);
                        shimmer_view_container.setVisibility(View.VISIBLE);
                        shimmer_view_container.startShimmer();
                    }
                    String uid = SAPreferences.readString(getActivity(), "uid");
                    String query = "/conversations?mailbox=archive&page=" + count;
                    if (switch_show_unread_only.isChecked()) {
                        String search = edit_text_search.getEditableText().toString();
                        if (!CommonUtility.isEmpty(search)) {
                            query = query + "&unread=1" + "&q=" + Uri.encode(search);
                        } else {
                            query = query + "&unread=1";
                        }
                    } else {
                        String search = edit_text_search.getEditableText().toString();
                        if (!CommonUtility.isEmpty(search)) {
                            query = query + "&q=" + Uri.encode(search);
                        }
                    }
                    messagesManager.getResultsForMessages(getActivity(), uid, query, "1", true);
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
     * Called once a page is ready. When not paginating, a new adapter is bound to the cache list;
     * while paginating, the existing adapter is notified, which assumes it is non-null (an
     * exception is caught). Example: after the first page, count goes from 1 to 2.
     */
    public void updateAdapter() {
        nodata(true);
        try {
            if (!loading) {
                messagesUserAdapter = new MessagesUserAdapter(getActivity(), getUserArrayList(), "archive");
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
            count = count + 1;
            isPullRefresh = false;
            loading = false;
            // Decrements only when not idle, so the idling counter is not pushed below idle.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.decrement(); // Set app as idle.
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the row at positionLong. Later rows are rebound because their positions shift down
     * by one. An empty list then switches to the empty state. A bad index, such as -1, throws and
     * is swallowed.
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

    private void showDialogForDeleteConversation(String uid) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getString(R.string.header_delete_cov));
        alertDialogBuilder.setMessage(getString(R.string.areyou_delete_cov));
        alertDialogBuilder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            String myUid = SAPreferences.readString(getActivity(), "uid");
            dialog.dismiss();
            // The row is removed right after the request is sent, without waiting for a reply.
            messagesManager.deleteConversation(getActivity(), myUid, uid, "DELETE");
            notifyAfterDeleteSuccess();
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            // Rebinds all rows, so a row swiped away before the dialog is drawn back in place.
            if (messagesUserAdapter != null) {
                messagesUserAdapter.notifyDataSetChanged();
            }
            dialog.dismiss();
        });
        alertDialogBuilder.show();
    }

    /**
     * A fresh cache list is set, while items keeps the list the current adapter shows until
     * updateAdapter rebinds. The adapter is created only if none exists yet.
     */
    public void invalidate() {
        ModelManager.getInstance().getCacheManager().messagesResults = new ArrayList<Object>();
        count = 1;
        if (messagesUserAdapter != null) {
            messagesUserAdapter.notifyDataSetChanged();
        } else {
            messagesUserAdapter = new MessagesUserAdapter(getActivity(), getUserArrayList(), "archive");
            if (null != rvListMessages) {
                rvListMessages.setAdapter(messagesUserAdapter);
            }
        }
    }

    public void disableReadOnly() {
        try {
            // Guards the listener during setChecked; it is cleared afterwards.
            fromTabChanged = true;
            if (switch_show_unread_only != null) {
                switch_show_unread_only.setChecked(false);
            }
            fromTabChanged = false;
        } catch (Exception e) {

        }
    }

    /**
     * false shows the empty state, with texts that depend on fromSearchQuery, and shows the top
     * view only for a complete profile. true hides the empty state and always shows the top view.
     */
    public void nodata(boolean data) {
        try {
            if (!data) {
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
                    tv_noconv.setText(R.string.no_msg_archive_title);
                    tv_noconv_desc.setVisibility(View.GONE);
                    bt_browsemembers.setText(R.string.no_msg_archive_btn);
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
     * Re-reads the cache field on each call, so items follows whatever list object the cache holds
     * now.
     */
    private ArrayList<Object> getUserArrayList() {
        items = ModelManager.getInstance().getCacheManager().messagesResults;
        Timber.e("sizeResults==>" + ModelManager.getInstance().getCacheManager().messagesResults.size());
        return items;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A user toggle of the switch reloads from page 1. Programmatic resets through
        // disableReadOnly do not.
        if (!fromTabChanged) {
            invalidate();
            callWeb();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME Done runs a search. Other actions return false so default handling goes on.
        // Unlike invalidate, the adapter is not touched here.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ModelManager.getInstance().getCacheManager().messagesResults = new ArrayList<Object>();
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
        // Set before the reload so callWeb skips the shimmer. updateAdapter clears it.
        isPullRefresh = true;
        invalidate();
        notifyFrag();
    }
}
