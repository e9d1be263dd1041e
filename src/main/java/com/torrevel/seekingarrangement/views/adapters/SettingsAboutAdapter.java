/*
 * Fills a RecyclerView from a mixed list. SettingsAboutModel items become name/value rows from
 * item_settings_about, and any other item becomes a platform simple_list_item_1 row showing the
 * item as text. getItemViewType maps each item to ABOUT or -1. onCreateViewHolder then picks the
 * layout and holder class from that type, and onBindViewHolder dispatches on the holder's type to
 * the matching configure method.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SettingsAboutModel;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.SettingsAboutViewHolder;

import java.util.List;

public class SettingsAboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type for SettingsAboutModel entries. Every other entry gets -1 and lands in the
     * default branches.
     */
    private final int ABOUT = 0;

    /**
     * Held by reference: its contents decide both the item count and the type at each position.
     */
    private List<Object> items;

    public SettingsAboutAdapter(List<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public int getItemViewType(int position){
        Object item = items.get(position);

        // instanceof is false for null, so a null entry gets type -1 and goes to the plain text
        // row.
        if(item instanceof SettingsAboutModel) return ABOUT;

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch(viewType) {
            case ABOUT:
                view = inflater.inflate(R.layout.item_settings_about,
                        parent,
                        false);

                holder = new SettingsAboutViewHolder(view);
                break;

            default:
                // The fallback row for any entry that is not a SettingsAboutModel.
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
        // Dispatches on the type the holder was created with. The casts below rely on
        // onCreateViewHolder having built the matching holder class for that type.
        switch(holder.getItemViewType()) {
            case ABOUT:
                SettingsAboutViewHolder viewHolder = (SettingsAboutViewHolder) holder;
                configureSettingsAboutViewHolder(viewHolder, position);
                break;

            default:
                RecyclerViewSimpleTextViewHolder defaultViewHolder = (RecyclerViewSimpleTextViewHolder) holder;
                configureDefaultViewHolder(defaultViewHolder, position);
                break;

        }
    }

    private void configureSettingsAboutViewHolder(SettingsAboutViewHolder viewHolderMess,
                                                     int position) {
        SettingsAboutModel settings = (SettingsAboutModel) items.get(position);
        if(null != settings){
            viewHolderMess.getNameTextView().setText(settings.getName());
            viewHolderMess.getValueTextView().setText(settings.getValue());
        }
    }

    private void configureDefaultViewHolder(RecyclerViewSimpleTextViewHolder holder,
                                            int position) {
        // Default entries must be CharSequence values such as String, or the cast throws
        // ClassCastException.
        holder.getLabel().setText((CharSequence) items.get(position));
    }
}
