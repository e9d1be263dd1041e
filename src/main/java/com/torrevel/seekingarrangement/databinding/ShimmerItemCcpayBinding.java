/*
 * Binds R.layout.shimmer_item_ccpay to a holder with its root ConstraintLayout and the children
 * viewthree and viewtwo. inflate creates the tree, may add it to a parent, and then hands the root
 * to bind. bind checks each required id in turn and throws a NullPointerException that names the
 * first id it cannot find.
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

public final class ShimmerItemCcpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewthree;

  @NonNull
  public final View viewtwo;

  private ShimmerItemCcpayBinding(@NonNull ConstraintLayout rootView, @NonNull View viewthree,
      @NonNull View viewtwo) {
    this.rootView = rootView;
    this.viewthree = viewthree;
    this.viewtwo = viewtwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemCcpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemCcpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the add to the parent is a separate step,
    // taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_item_ccpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemCcpayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // viewthree is checked before viewtwo, so if a layout lacks both, the message names
      // viewthree.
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

      // Both children were found, so the only remaining failure is a root that is not a
      // ConstraintLayout, which throws ClassCastException.
      return new ShimmerItemCcpayBinding((ConstraintLayout) rootView, viewthree, viewtwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
