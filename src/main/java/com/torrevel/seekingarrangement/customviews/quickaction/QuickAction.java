/*
 * Builds a pop-up menu as a LinearLayout of text items inside a focusable PopupWindow. The text
 * colour and divider setters are read while addActionItem creates views, so they must be called
 * before the items they should style are added. The click listener is read at tap time and can be
 * set at any point.
 */
package com.torrevel.seekingarrangement.customviews.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A small pop-up menu shown next to a view: its action items in a row (orientation
 * HORIZONTAL = 0) or a column (VERTICAL = 1), optionally with dividers between them. A tap on an
 * item closes the menu and reports the item.
 */
public class QuickAction {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public interface OnActionItemClickListener {
        void onItemClick(ActionItem item);
    }

    private final Context context;
    private final PopupWindow popup;
    private final LinearLayout items;
    private int textColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private boolean enabledDivider;
    private OnActionItemClickListener listener;

    public QuickAction(Context context, int orientation) {
        this.context = context;
        items = new LinearLayout(context);
        // Any orientation other than HORIZONTAL gives a column.
        items.setOrientation(orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        items.setBackgroundColor(Color.WHITE);
        popup = new PopupWindow(items, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a background drawable set and outside touches enabled, a tap outside the menu
        // dismisses it.
        popup.setOutsideTouchable(true);
    }

    public void setTextColorRes(int colorRes) {
        textColor = ContextCompat.getColor(context, colorRes);
    }

    public void setEnabledDivider(boolean enabled) {
        enabledDivider = enabled;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void addActionItem(ActionItem... actions) {
        // This is 12 dp in pixels: at density 2.0 it gives 24 px of padding on each side.
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        for (ActionItem action : actions) {
            // A divider goes only before an item that is not the first child, so none leads the
            // menu.
            if (enabledDivider && items.getChildCount() > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(dividerColor);
                boolean row = items.getOrientation() == LinearLayout.HORIZONTAL;
                // In a row a divider is one pixel wide and full height; in a column it is full
                // width and one pixel high.
                items.addView(divider, new LinearLayout.LayoutParams(row ? 1 : ViewGroup.LayoutParams.MATCH_PARENT,
                        row ? ViewGroup.LayoutParams.MATCH_PARENT : 1));
            }
            TextView item = new TextView(context);
            item.setText(action.getTitle());
            item.setTextColor(textColor);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> {
                // The menu closes before the listener runs, and the listener gets the item
                // captured for this view.
                popup.dismiss();
                if (listener != null) {
                    listener.onItemClick(action);
                }
            });
            items.addView(item);
        }
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        // Opens the menu below the anchor view.
        popup.showAsDropDown(anchor);
    }
}
