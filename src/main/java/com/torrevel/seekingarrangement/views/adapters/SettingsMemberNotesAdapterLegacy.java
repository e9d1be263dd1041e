/*
 * Shows members with notes in a RecyclerView. CommonResultModel entries get rows from
 * item_settings_member_notes with name, online marker, age and location, a last-updated date and
 * photo. Any other entry falls back to a plain text row. Types flow from getItemViewType to
 * onCreateViewHolder to onBindViewHolder, which dispatches on the holder's recorded type. Unlike
 * the other member adapter, binding here sets no button label and attaches no click handling.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.CommonResultModel;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.SettingsMemberViewHolder;

import java.util.List;

public class SettingsMemberNotesAdapterLegacy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type for CommonResultModel entries. Other entries, including null, get -1.
     */
    private final int MEMBER = 0;

    private List<Object> items;
    private Context mContext;
    private String tag;


    public SettingsMemberNotesAdapterLegacy(Context ctx,List<Object> items, String tag) {
        this.mContext = ctx;
        this.items = items;
        this.tag = tag;
    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public int getItemViewType(int position){
        Object item = items.get(position);

        if(item instanceof CommonResultModel) return MEMBER;

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch(viewType) {
            case MEMBER:
                view = inflater.inflate(R.layout.item_settings_member_notes,
                        parent,
                        false);

                holder = new SettingsMemberViewHolder(view);

                break;

            default:
                view = inflater.inflate(android.R.layout.simple_list_item_1,
                        parent,
                        false);

                holder = new RecyclerViewSimpleTextViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's recorded type, so the casts below match the holder class
        // built in onCreateViewHolder.
        switch(holder.getItemViewType()) {
            case MEMBER:
                SettingsMemberViewHolder viewHolderMess = (SettingsMemberViewHolder) holder;
                configureSettingsMemberViewHolder(viewHolderMess, position);
                break;

            default:
                RecyclerViewSimpleTextViewHolder defaultViewHolder = (RecyclerViewSimpleTextViewHolder) holder;
                configureDefaultViewHolder(defaultViewHolder, position);
                break;

        }
    }

    private void configureSettingsMemberViewHolder(SettingsMemberViewHolder viewHolderMess,
                                                   int position) {
        CommonResultModel settings = (CommonResultModel) items.get(position);
        if (null != settings) {
            String uname = settings.getName();
            // An empty name shows the italic no_username text. Otherwise the typeface is reset to
            // NORMAL, since a recycled holder may still be italic.
            if (CommonUtility.isEmpty(uname)) {
                viewHolderMess.getNameTextView().setTypeface(null, Typeface.ITALIC);
                CharSequence val = mContext.getString(R.string.no_username);
                viewHolderMess.getNameTextView().setText(val);
            } else {
                viewHolderMess.getNameTextView().setTypeface(null, Typeface.NORMAL);
                viewHolderMess.getNameTextView().setText(CommonUtility.checkUName(mContext, uname));
            }

            // Only "1" shows the online dot. Other values clear the drawable so a reused row does
            // not keep it.
            if(settings.getIs_online().equalsIgnoreCase("1")) {
                //set online circular image
                viewHolderMess.getNameTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_shape_online, 0, 0, 0);
            }else{
                viewHolderMess.getNameTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // The age and location are joined with a middle dot, for example "29 · Austin".
            String agelocation = settings.getAge() + " · " + settings.getLocation();
            viewHolderMess.getAgeLocationTextView().setText(agelocation);
            // The last-active timestamp, in yyyy-MM-dd'T'HH:mm:ss form, is reformatted to
            // day/month/year, which drops the time part.
            String lastdate = CommonUtility.formattedDate(settings.getLast_active_at()
                    ,"yyyy-MM-dd'T'HH:mm:ss","dd/MM/yyyy");

            // The prefix is a fixed English literal rather than a string resource.
            String updated = "Last Updated : "+lastdate;
            viewHolderMess.getDateLastUpdated().setText(updated);
            viewHolderMess.setImageURL(settings.getImageUrl(), settings.getSex());
        }
    }

    private void configureDefaultViewHolder(RecyclerViewSimpleTextViewHolder holder,
                                            int position) {
        // Default entries must be CharSequence values, or the cast throws ClassCastException.
        holder.getLabel().setText((CharSequence) items.get(position));
    }
}
