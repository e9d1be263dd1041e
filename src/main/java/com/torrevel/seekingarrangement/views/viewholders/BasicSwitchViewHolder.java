/*
 * Row holder for a switch list. It caches the label, switch and underline views plus regular and
 * semibold fonts loaded from assets, and reports switch changes with the row id set through setId.
 * The label turns semibold when checked and regular when unchecked, but only while a listener is
 * attached.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

public class BasicSwitchViewHolder extends RecyclerView.ViewHolder {
    private final TextView nameTextView;
    private final SwitchCompat basicSwitch;
    private final View underlineView;
    private final Typeface normalFont;
    private final Typeface semiBoldFont;
    private int id;
    private BasicSwitchListener listener;

    public BasicSwitchViewHolder(View itemView) {
        super(itemView);
        basicSwitch = itemView.findViewById(R.id.switch_basic);
        nameTextView = itemView.findViewById(R.id.text_name);
        underlineView = itemView.findViewById(R.id.view_underline);
        normalFont = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/SourceSansPro-Regular.otf");
        semiBoldFont = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/SourceSansPro-Semibold.otf");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SwitchCompat getBasicSwitch() {
        return basicSwitch;
    }

    public TextView getNameTextView() {
        return nameTextView;
    }

    public View getUnderlineView() {
        return underlineView;
    }

    /**
     * The callback reads the listener field at each change, so removeListener stops reports at
     * once. Any change while attached, including setChecked from code, reports the current id. Set
     * the id first, and call removeListener before changing the switch state of a recycled row.
     */
    public void addListener(BasicSwitchListener listener) {
        this.listener = listener;
        basicSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (BasicSwitchViewHolder.this.listener != null) {
                BasicSwitchViewHolder.this.listener.switchChanged(getId(), checked);
            }

            if (checked) {
                nameTextView.setTypeface(semiBoldFont);
            } else {
                nameTextView.setTypeface(normalFont);
            }
        });
    }

    public void removeListener() {
        listener = null;
        basicSwitch.setOnCheckedChangeListener(null);
    }

    public interface BasicSwitchListener {
        void switchChanged(int id, boolean isChecked);
    }
}
