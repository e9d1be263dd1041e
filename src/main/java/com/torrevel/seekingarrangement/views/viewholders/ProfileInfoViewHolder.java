/*
 * Holds the name text, value text and divider line of one label-and-value profile row. The
 * constructor finds them once, and getters and setters expose them together with a last-row flag.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

public class ProfileInfoViewHolder extends RecyclerView.ViewHolder {

    private View underline;
    private TextView nameText, valueText;
    /**
     * Starts false until setLast is called; nothing in this class reads it.
     */
    private Boolean isLast = false;


    public ProfileInfoViewHolder(View view) {
        super(view);
        nameText = view.findViewById(R.id.text_name);
        valueText = view.findViewById(R.id.text_value);
        underline = view.findViewById(R.id.line);
    }

    public TextView getNameText() {
        return nameText;
    }

    /**
     * Replaces only the stored reference; the view in the layout is not changed, and later getter
     * calls return the new one.
     */
    public void setNameText(TextView nameText) {
        this.nameText = nameText;
    }

    public TextView getValueText() {
        return valueText;
    }

    public void setValueText(TextView valueText) {
        this.valueText = valueText;
    }

    public View getUnderline() {
        return underline;
    }

    public void setUnderline(View underline) {
        this.underline = underline;
    }

    public Boolean getLast() {
        return isLast;
    }

    public void setLast(Boolean last) {
        isLast = last;
    }
}
