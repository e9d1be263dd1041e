/*
 * Wraps the seeking_swipe_out_msg_view layout, holding only its ConstraintLayout root. The inflate
 * overloads inflate the layout and pass the result to bind, which null-checks the root and casts
 * it.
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

public final class SeekingSwipeOutMsgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SeekingSwipeOutMsgViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekingSwipeOutMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekingSwipeOutMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which fails on a
    // null parent.
    View root = inflater.inflate(R.layout.seeking_swipe_out_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekingSwipeOutMsgViewBinding bind(@NonNull View rootView) {
    // With no child views to look up, this explicit check is what stops a null root; a cast of
    // null alone would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout fails here with ClassCastException.
    return new SeekingSwipeOutMsgViewBinding((ConstraintLayout) rootView);
  }
}
