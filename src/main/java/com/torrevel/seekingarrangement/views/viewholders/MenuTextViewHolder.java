/*
 * Holds the single text1 label of a menu row, found once in the constructor and exposed through
 * getLabel for the adapter to fill.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

public class MenuTextViewHolder extends RecyclerView.ViewHolder {
    private TextView label;

    public MenuTextViewHolder(View itemView) {
        super(itemView);


        label = itemView.findViewById(R.id.text1);
    }

    public TextView getLabel() {
        return label;
    }

}
