/*
 * Binds the prorated_days_popup layout, whose root is a RelativeLayout, to typed fields for an
 * okay button, a close icon, and title, description and extra-price text views. The inflate
 * overloads inflate the layout detached, optionally add it to the parent, and hand the root to
 * bind. bind resolves the children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ProratedDaysPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonOkay;

    @NonNull
    public final ImageView ivClose;

    /**
     * This is the root view itself, taken by a cast in bind, not a separate child found by id.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPriceExtra;

    @NonNull
    public final TextView tvTitle;

    private ProratedDaysPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOkay,
            @NonNull ImageView ivClose, @NonNull RelativeLayout parent, @NonNull TextView tvDesc,
            @NonNull TextView tvPriceExtra, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonOkay = buttonOkay;
        this.ivClose = ivClose;
        this.parent = parent;
        this.tvDesc = tvDesc;
        this.tvPriceExtra = tvPriceExtra;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProratedDaysPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProratedDaysPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the popup root;
        // attaching happens below only on request.
        View root = inflater.inflate(R.layout.prorated_days_popup, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProratedDaysPopupBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out so its id can be reported.
        int id;
        // Breaking out of this labeled block skips the constructor and reaches the error path with
        // id still set to the child that was not found.
        missingId: {
            id = R.id.button_okay;
            Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
            if (buttonOkay == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast comes after the button and close-icon lookups, so a missing one of those is
            // reported before a non-RelativeLayout root causes a ClassCastException.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_price_extra;
            TextView tvPriceExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceExtra == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ProratedDaysPopupBinding((RelativeLayout) rootView, buttonOkay, ivClose,
                    parent, tvDesc, tvPriceExtra, tvTitle);
        }
        // The message gives the resource name of the failed id. For example, if tv_desc is absent,
        // tv_price_extra and tv_title are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
