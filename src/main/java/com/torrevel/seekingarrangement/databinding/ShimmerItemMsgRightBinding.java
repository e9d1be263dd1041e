/*
 * Gives typed access to the root ConstraintLayout and the children viewthree and viewtwo of
 * R.layout.shimmer_item_msg_right. Both inflate overloads delegate to bind, which validates the
 * two child ids in order before constructing the holder. A missing child stops binding with a
 * NullPointerException that names the id that failed.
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

public final class ShimmerItemMsgRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewthree;

  @NonNull
  public final View viewtwo;

  private ShimmerItemMsgRightBinding(@NonNull ConstraintLayout rootView, @NonNull View viewthree,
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
  public static ShimmerItemMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, so
    // parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.shimmer_item_msg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemMsgRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: if both views are absent, viewthree is the one named in
      // the exception.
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

      // Reaching this point means both lookups succeeded. A root of a type other than
      // ConstraintLayout still fails here with ClassCastException.
      return new ShimmerItemMsgRightBinding((ConstraintLayout) rootView, viewthree, viewtwo);
    }
    // getResourceName yields a "package:type/entry" name, for example
    // "com.torrevel.seekingarrangement:id/viewthree".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
