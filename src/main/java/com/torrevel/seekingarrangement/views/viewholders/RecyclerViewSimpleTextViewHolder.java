package com.torrevel.seekingarrangement.views.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

/**
 * Fallback single-label row of the adapters. getLabel returns the platform text1 view of
 * simple_list_item_1, or the app's own text1 for layouts that carry that id instead.
 */
public class RecyclerViewSimpleTextViewHolder extends RecyclerView.ViewHolder {
    private final TextView label;

    public RecyclerViewSimpleTextViewHolder(View itemView) {
        super(itemView);
        TextView text = itemView.findViewById(android.R.id.text1);
        label = text != null ? text : itemView.findViewById(R.id.text1);
    }

    public TextView getLabel() {
        return label;
    }
}
