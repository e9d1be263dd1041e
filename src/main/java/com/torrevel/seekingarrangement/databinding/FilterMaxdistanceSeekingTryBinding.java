/*
 * Binds the filter_maxdistance_seeking_try layout, whose root is a RelativeLayout holding a single
 * RangeSeekBar. It follows the same inflate-then-bind path as FilterMaxdistanceSeekingBinding but
 * exposes no label view.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.bar.RangeSeekBar;

public final class FilterMaxdistanceSeekingTryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RangeSeekBar rbDistance;

    private FilterMaxdistanceSeekingTryBinding(@NonNull RelativeLayout rootView,
            @NonNull RangeSeekBar rbDistance) {
        this.rootView = rootView;
        this.rbDistance = rbDistance;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterMaxdistanceSeekingTryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterMaxdistanceSeekingTryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView so that the inflated root, not parent, goes to bind;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.filter_maxdistance_seeking_try, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterMaxdistanceSeekingTryBinding bind(@NonNull View rootView) {
      int id;
      // With one required view, the block has a single break, taken only when rb_distance is
      // absent; the message then names rb_distance.
      missingId: {
        id = R.id.rb_distance;
        RangeSeekBar rbDistance = ViewBindings.findChildViewById(rootView, id);
        if (rbDistance == null) {
          break missingId;
        }

        // Because of this cast, bind cannot accept the LinearLayout root that
        // FilterMaxdistanceSeekingBinding expects, even though both look up rb_distance.
        return new FilterMaxdistanceSeekingTryBinding((RelativeLayout) rootView, rbDistance);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
