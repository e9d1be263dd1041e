/*
 * Wraps the seeking_swipe_in_msg_view layout, and its ConstraintLayout root is the only view it
 * references. The inflate overloads inflate the layout and pass the root to bind, which rejects
 * null and casts it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrevel.seekingarrangement.R;

public final class SeekingSwipeInMsgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SeekingSwipeInMsgViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekingSwipeInMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekingSwipeInMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.seeking_swipe_in_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekingSwipeInMsgViewBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView, so without this check a null root would pass the
    // cast and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new SeekingSwipeInMsgViewBinding((ConstraintLayout) rootView);
  }
}
