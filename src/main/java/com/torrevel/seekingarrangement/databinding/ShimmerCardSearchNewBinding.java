/*
 * Holds ready references to the root ConstraintLayout and four child views of
 * R.layout.shimmer_card_search_new. Both inflate overloads end in bind, which looks up each
 * required id under the root in a fixed order. It then either builds the instance or throws on the
 * first id it cannot find. A caller can inflate a fresh tree or pass an already inflated root
 * straight to bind.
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

public final class ShimmerCardSearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewfr;

  @NonNull
  public final View viewthree;

  @NonNull
  public final View viewtwo;

  private ShimmerCardSearchNewBinding(@NonNull ConstraintLayout rootView, @NonNull View viewOne,
      @NonNull View viewfr, @NonNull View viewthree, @NonNull View viewtwo) {
    this.rootView = rootView;
    this.viewOne = viewOne;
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
  public static ShimmerCardSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCardSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply the root's layout
    // parameters without adding the view yet; the add happens below only when asked.
    View root = inflater.inflate(R.layout.shimmer_card_search_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCardSearchNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order view_one, viewfr, viewthree, viewtwo, so when several views are
    // absent only the first one is named in the exception.
    missingId: {
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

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

      // The root is cast, not looked up, so a root of any other type fails here with
      // ClassCastException rather than the missing-view error.
      return new ShimmerCardSearchNewBinding((ConstraintLayout) rootView, viewOne, viewfr,
          viewthree, viewtwo);
    }
    // For example, a layout without viewtwo yields "Missing required view with ID:
    // com.torrevel.seekingarrangement:id/viewtwo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
