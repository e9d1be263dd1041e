/*
 * Shows a member's history on a profile screen. String entries become section headers and
 * MemHistoryModel entries become history rows. Other types get -1 and a plain text holder, which
 * onBindViewHolder leaves unbound. A row's link text is chosen by comparing its labels against
 * string resources, and clicks are sent to the context, which must be a MemberProfileActivity. The
 * background-verify row removes itself from the shared items list after asking for verification.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.MemHistoryModel;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.viewholders.HeaderViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.ProfileMemHistoryHolder;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;

import java.util.List;

public class MemHistoryShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header rows are String entries; history rows use DATA_NORMAL.
     */
    private final int HEADER = 0;

    //History User
    private final int DATA_NORMAL = 5;

    private List<Object> items;
    Context mContext;

    public MemHistoryShowAdapter(Context context, List<Object> items) {
        this.items = items;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (items.get(position) instanceof String) {
            return HEADER;

        } else if (items.get(position) instanceof MemHistoryModel) {
            return DATA_NORMAL;
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case HEADER:
                v = inflater.inflate(R.layout.item_header_seeking_setting, parent, false);
                vh = new HeaderViewHolder(v);
                break;
            case DATA_NORMAL:
                v = inflater.inflate(R.layout.item_history_mem, parent, false);
                vh = new ProfileMemHistoryHolder(v);
                break;

            default:
                v = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                vh = new RecyclerViewSimpleTextViewHolder(v);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (holder.getItemViewType()) {
            case HEADER:
                configureViewHolder0((HeaderViewHolder) holder, position);
                break;
            case DATA_NORMAL:
                configureViewHolderHistory((ProfileMemHistoryHolder) holder, position);
                break;
        }
    }


    private void configureViewHolderHistory(final ProfileMemHistoryHolder vh, final int position) {
        MemHistoryModel mItem = (MemHistoryModel) items.get(position);
        vh.getTv_lable().setText(mItem.getLabel());
        vh.getTv_startcon().setVisibility(View.VISIBLE);
        // There are three outcomes. An info label equal to the "no messages" string offers "start
        // the conversation". A label containing either messaged string offers "view conversation".
        // Any other row hides the link. It is made visible first because a recycled holder may
        // have it GONE.
        if (mItem.getInfoLabel().equalsIgnoreCase(mContext.getString(R.string.no_messages))) {
            vh.getTv_lable_info().setText(mItem.getInfoLabel());
            vh.getTv_startcon().setText(CommonUtility.underlineSpan(mContext.getString(R.string.start_the_conv)));
        } else if (mItem.getLabel().contains(mContext.getString(R.string.msgd_you)) ||
                mItem.getLabel().contains(mContext.getString(R.string.you_msgd))) {
            vh.getTv_lable_info().setText(mItem.getInfoLabel());
            vh.getTv_startcon().setText(CommonUtility.underlineSpan(mContext.getString(R.string.view_cov)));
        } else {
            vh.getTv_lable_info().setText(mItem.getInfoLabel());
            vh.getTv_startcon().setVisibility(View.GONE);
        }

        // The verify link starts gone (item_history_mem) and is shown only on the background-check
        // row, so the click listener every row gets is reached only there.
        vh.getTv_ask_verify().setVisibility(View.GONE);
        if (mItem.getLabel().equalsIgnoreCase(mContext.getString(R.string.background_ask_verify))) {
            vh.getTv_ask_verify().setVisibility(View.VISIBLE);
        }
        // The click requests verification, then removes the entry at the bind-time position from
        // items, which is the list passed to the constructor. The range change rebinds the rows
        // after it; for example, removing index 2 of 5 calls notifyItemRangeChanged(2, 4).
        vh.getTv_ask_verify().setOnClickListener(view -> {
            ((MemberProfileActivity) mContext).callApiToVerifyBg();
            items.remove(position);  // remove the item from list
            notifyItemRemoved(position); // notify the adapter about the removed item
            notifyItemRangeChanged(position, items.size()); // This line is to update the item positions.
        });

        // The listener is cleared first because a recycled holder may still carry one; only the
        // last-messaged row gets a new one.
        vh.getTv_lable_info().setOnClickListener(null);
        if (mItem.getLabel().equalsIgnoreCase(mContext.getString(R.string.last_msgd))) {
            vh.getTv_lable_info().setOnClickListener(view -> {
                ((MemberProfileActivity) mContext).redirectToMessages();
            });
        }

        // Every row gets this listener, but the link is visible only in the first two outcomes
        // above.
        vh.getTv_startcon().setOnClickListener(view -> {
            ((MemberProfileActivity) mContext).redirectToMessages();
        });
    }

    private void configureViewHolder0(HeaderViewHolder vh, int position) {
        // Header entries are plain strings shown as section titles.
        String line = (String) items.get(position);
        vh.getNameTextView().setText(line);
    }
}
