/*
 * Binds the filter_maxdistance_seeking layout, a LinearLayout root holding a RangeSeekBar and a
 * TextView, to typed fields. Both inflate methods create the view tree and hand its root to bind,
 * which looks up the two children and throws, naming the first one that is missing.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.bar.RangeSeekBar;

public final class FilterMaxdistanceSeekingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RangeSeekBar rbDistance;

    @NonNull
    public final TextView tvLabelMaxdistance;

    private FilterMaxdistanceSeekingBinding(@NonNull LinearLayout rootView,
            @NonNull RangeSeekBar rbDistance, @NonNull TextView tvLabelMaxdistance) {
        this.rootView = rootView;
        this.rbDistance = rbDistance;
        this.tvLabelMaxdistance = tvLabelMaxdistance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterMaxdistanceSeekingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not applied and the caller
        // must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterMaxdistanceSeekingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here, so that bind receives the inflated root
        // rather than parent; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.filter_maxdistance_seeking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterMaxdistanceSeekingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order rb_distance, then tv_label_maxdistance, with id reassigned
        // before each. When both views are absent, the message names rb_distance.
        missingId: {
            id = R.id.rb_distance;
            RangeSeekBar rbDistance = ViewBindings.findChildViewById(rootView, id);
            if (rbDistance == null) {
                break missingId;
            }

            id = R.id.tv_label_maxdistance;
            TextView tvLabelMaxdistance = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelMaxdistance == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type passed to bind fails here
            // with ClassCastException.
            return new FilterMaxdistanceSeekingBinding((LinearLayout) rootView, rbDistance,
                    tvLabelMaxdistance);
        }
        // Only a failed lookup reaches this line, with id still set to the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
