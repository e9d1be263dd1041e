/*
 * Binds R.layout.shimmer_item_settings to a holder exposing its root ConstraintLayout and the
 * views viewfr, viewthree and viewtwo. Besides inflate, the static bind is also called by
 * ShimmerMemberProfileBinding on its included layin and layinc subtrees. Any child id missing
 * under the given root therefore aborts the outer binding as well.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Instances can be created only through bind, so all four fields are always non-null once the
 * constructor has run.
 */
public final class ShimmerItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewfr;

  @NonNull
  public final View viewthree;

  @NonNull
  public final View viewtwo;

  private ShimmerItemSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View viewfr,
      @NonNull View viewthree, @NonNull View viewtwo) {
    this.rootView = rootView;
    this.viewfr = viewfr;
    this.viewthree = viewthree;
    this.viewtwo = viewtwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching; when attachToParent is true, the root is added to
    // the parent afterwards, and that parent must be non-null.
    View root = inflater.inflate(R.layout.shimmer_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in the order viewfr, viewthree, viewtwo, and the first gap ends the search.
      // When bind is called from an outer holder, the exception names this inner id.
      id = R.id.viewfr;
      View viewfr = ViewBindings.findChildViewById(rootView, id);
      if (viewfr == null) {
        break missingId;
      }

      id = R.id.viewthree;
      View viewthree = ViewBindings.findChildViewById(rootView, id);
      if (viewthree == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // The root passed in, whether from inflate or from an outer holder, must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ShimmerItemSettingsBinding((ConstraintLayout) rootView, viewfr, viewthree,
          viewtwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
