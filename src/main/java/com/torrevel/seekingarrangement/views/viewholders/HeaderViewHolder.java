/*
 * Holds the name label and the more button of a list header row. Both are looked up once in the
 * constructor, so bind code reaches them through the getters without repeated lookups.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private TextView nameTextView;
    private ImageView image_button_more;

    public TextView getNameTextView() {
        return nameTextView;
    }

    public ImageView getImage_button_more() {
        return image_button_more;
    }

    public HeaderViewHolder(View view) {
        super(view);
        nameTextView = view.findViewById(R.id.text_name);
        image_button_more = view.findViewById(R.id.image_button_more);
    }
}
