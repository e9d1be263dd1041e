/*
 * Wraps R.layout.shimmer_payment, exposing only its root LinearLayout. bind performs no child
 * lookups at all, so any tree whose root is a LinearLayout binds successfully.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrevel.seekingarrangement.R;

public final class ShimmerPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerPaymentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPaymentBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException with the message rootView,
    // whatever the annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only way binding can fail after the null check is a root that is not a LinearLayout,
    // which throws ClassCastException.
    return new ShimmerPaymentBinding((LinearLayout) rootView);
  }
}
