/*
 * Holds the name and value text views of one settings "about" row. The views are found once in the
 * constructor, and the caller fills them through the getters.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

public class SettingsAboutViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    private TextView nameTextView;
    private TextView valueTextView;


    /**
     * Lookups run once per holder, so every rebind of a recycled row reuses the same view
     * references.
     */
    public SettingsAboutViewHolder(View itemView) {
        super(itemView);
        nameTextView= itemView.findViewById(R.id.text_name);
        valueTextView= itemView.findViewById(R.id.text_value);
        mContext = itemView.getContext();
    }

    public TextView getNameTextView() {
        return nameTextView;
    }

    public void setNameTextView(TextView nameTextView) {
        this.nameTextView = nameTextView;
    }

    public TextView getValueTextView() {
        return valueTextView;
    }

    public void setValueTextView(TextView valueTextView) {
        this.valueTextView = valueTextView;
    }
}
