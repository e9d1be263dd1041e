package com.torrevel.seekingarrangement.views.fragments;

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
 * Filtered-out tab of the messages screen: the conversations the inbox filter keeps out of the
 * inbox (mailbox=filtered), listed, searched, paged and deleted like the other mailboxes. Its empty
 * state button goes back to the inbox.
 */
@AndroidEntryPoint
public class FilteredFragment extends Hilt_FilteredFragment implements CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener {

    private MessagesManager messagesManager;
    private RecyclerView rvListMessages;
    private RelativeLayout parent, lay_no_conversations, view_inbox_top, lay_noconnection;
    private ProgressBar pb_paginate;
    private SwitchCompat switch_show_unread_only;
    private EditText edit_text_search;
    private ShimmerFrameLayout shimmer_view_container;
    private MessagesUserAdapter messagesUserAdapter;
    boolean loading = false;
    private CustomLayoutManager lLayout;
    private int count = 1;
    private Button bt_browsemembers, buttnRetry;
    boolean fromTabChanged = false;
    private ArrayList<Object> items;
    boolean isPullRefresh = false;
    private SwipeRefreshLayout swipe_container;
    private int positionLong = -1;
    private TextView tv_noconv, tv_noconv_desc;
    private Boolean fromSearchQuery = false;
    private FragmentMessagesChildBinding _binding;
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
        mixpanelEventsViewModel.pageViewEvent("Messages - filtered out", uid);
    }

    private void rvListAndPagination() {
        ItemClickSupport.addTo(rvListMessages).setOnItemClickListener((recyclerView, position, view1) -> {
                    try {
                        pb_paginate.setVisibility(View.GONE);
                        if (items.get(position) instanceof MessagesUserModel) {
                            MessagesUserModel messagesUserModel = (MessagesUserModel) items.get(position);
                            ((MessagesFragment) getParentFragment()).callOnMsgClick(messagesUserModel.getUid(), messagesUserModel.getmName(),
                                    messagesUserModel.getmAge(), messagesUserModel.getmLocation(), messagesUserModel.getmImageURL(), messagesUserModel.getMemberUid(), messagesUserModel.getSex());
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
                                String query = "/conversations?mailbox=filtered&page=" + count;
                                if (switch_show_unread_only.isChecked()) {
                                    String search = edit_text_search.getEditableText().toString();
                                    if (!CommonUtility.isEmpty(search)) {
                                        query = query + "&unread=1" + "&q=" + search;
                                    } else {
                                        query = query + "&unread=1";
                                    }
                                } else {
                                    String search = edit_text_search.getEditableText().toString();
                                    if (!CommonUtility.isEmpty(search)) {
                                        query = query + "&q=" + search;
                                    }
                                }
                                messagesManager.getResultsForMessages(getActivity(), uid, query, "1", false);
                            } else
                                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                        }
                    }
                }
            }
        });
    }

    private void enableSwipeToDeleteAndUndo() {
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

    private void BrowsebtnRedirection() {
        if (fromSearchQuery) {
            lay_no_conversations.setVisibility(View.GONE);
            fromSearchQuery = false;
            try {
                edit_text_search.setText("");
            } catch (Exception e) {

            }
            invalidate();
            callWeb();
        } else {
            ((MessagesFragment) getParentFragment()).changeViewpager();
        }
    }

    private void changeTheStatusToRead(MessagesUserModel messagesUserModel, int position) {
        try {
            messagesUserModel.setViewed_at("readstatus");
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

    private void callWeb() {
        try {
            if (getActivity() != null) {
                if (CommonUtility.isNetworkAvailable(getActivity())) {
                    if (!loading && !isPullRefresh) {
                        rvListMessages.setVisibility(View.GONE);
                        swipe_container.setVisibility(View.GONE);
                        shimmer_view_container.setVisibility(View.VISIBLE);
                        shimmer_view_container.startShimmer();
                    }
                    String uid = SAPreferences.readString(getActivity(), "uid");
                    String query = "/conversations?mailbox=filtered&page=" + count;
                    if (switch_show_unread_only.isChecked()) {
                        String search = edit_text_search.getEditableText().toString();
                        if (!CommonUtility.isEmpty(search)) {
                            query = query + "&unread=1" + "&q=" + search;
                        } else {
                            query = query + "&unread=1";
                        }
                    } else {
                        String search = edit_text_search.getEditableText().toString();
                        if (!CommonUtility.isEmpty(search)) {
                            query = query + "&q=" + search;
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

    public void updateAdapter() {
        nodata(true);
        try {
            if (!loading) {
                messagesUserAdapter = new MessagesUserAdapter(getActivity(), getUserArrayList(), "filtered");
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
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.decrement(); // Set app as idle.
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
            messagesManager.deleteConversation(getActivity(), myUid, uid, "DELETE");
            notifyAfterDeleteSuccess();
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            if (messagesUserAdapter != null) {
                messagesUserAdapter.notifyDataSetChanged();
            }
            dialog.dismiss();
        });
        alertDialogBuilder.show();
    }

    public void invalidate() {
        ModelManager.getInstance().getCacheManager().messagesResults = new ArrayList<Object>();
        getUserArrayList().clear();
        count = 1;
        if (messagesUserAdapter != null) {
            messagesUserAdapter.notifyDataSetChanged();
        } else {
            messagesUserAdapter = new MessagesUserAdapter(getActivity(), getUserArrayList(), "filtered");
            if (null != rvListMessages) {
                rvListMessages.setAdapter(messagesUserAdapter);
            }
        }
    }

    public void disableReadOnly() {
        try {
            fromTabChanged = true;
            if (switch_show_unread_only != null) {
                switch_show_unread_only.setChecked(false);
            }
            fromTabChanged = false;
        } catch (Exception e) {

        }
    }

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
                    tv_noconv.setText(R.string.no_msg_filtered_title);
                    tv_noconv_desc.setVisibility(View.GONE);
                    bt_browsemembers.setText(R.string.no_msg_filtered_btn);
                }
            } else {
                lay_no_conversations.setVisibility(View.GONE);
                rvListMessages.setVisibility(View.VISIBLE);
                view_inbox_top.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    private ArrayList<Object> getUserArrayList() {
        items = ModelManager.getInstance().getCacheManager().messagesResults;
        Timber.e("sizeResults==>" + ModelManager.getInstance().getCacheManager().messagesResults.size());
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
        isPullRefresh = true;
        invalidate();
        notifyFrag();
    }
}
