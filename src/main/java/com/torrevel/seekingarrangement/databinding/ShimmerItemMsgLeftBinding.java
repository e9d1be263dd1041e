/*
 * Inflates or binds R.layout.shimmer_item_msg_left and exposes its root ConstraintLayout together
 * with the views viewthree and viewtwo. Control always passes through bind, whether the tree comes
 * from inflate or from the caller. bind stops at the first required id missing under the root.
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

public final class ShimmerItemMsgLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewthree;

  @NonNull
  public final View viewtwo;

  private ShimmerItemMsgLeftBinding(@NonNull ConstraintLayout rootView, @NonNull View viewthree,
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
  public static ShimmerItemMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means the root joins the parent only when
    // attachToParent is true. That parent must then be non-null.
    View root = inflater.inflate(R.layout.shimmer_item_msg_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemMsgLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so after a break it holds the id that
      // failed.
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

      // The root itself is stored by casting it, so it must be a ConstraintLayout or this line
      // throws ClassCastException.
      return new ShimmerItemMsgLeftBinding((ConstraintLayout) rootView, viewthree, viewtwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
