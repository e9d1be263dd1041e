/*
 * Binds the item_profile_bottom layout, exposing only its RelativeLayout root because no child
 * views are looked up.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrevel.seekingarrangement.R;

public final class ItemProfileBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemProfileBottomBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params apply; attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBottomBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures left are this null test and the cast below, which
    // throws ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileBottomBinding((RelativeLayout) rootView);
  }
}
