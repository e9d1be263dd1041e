/*
 * Holds the views of layout incompleteprofile_seeking_layout: a RecyclerView and a nested binding
 * for the child with ID top. bind finds both children by ID and wraps the top view by calling
 * ItemSeekingIncompleteProfileTopBinding.bind on it. Only then does it build the holder, and it
 * needs a RelativeLayout root.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class IncompleteprofileSeekingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSeekingIncompleteProfile;

  /**
   * A binding object around the child with ID top, not a view; its own fields give access to that
   * child's views.
   */
  @NonNull
  public final ItemSeekingIncompleteProfileTopBinding top;

  private IncompleteprofileSeekingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSeekingIncompleteProfile,
      @NonNull ItemSeekingIncompleteProfileTopBinding top) {
    this.rootView = rootView;
    this.rvSeekingIncompleteProfile = rvSeekingIncompleteProfile;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncompleteprofileSeekingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncompleteprofileSeekingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true throws
    // from addView.
    View root = inflater.inflate(R.layout.incompleteprofile_seeking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncompleteprofileSeekingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSeekingIncompleteProfile;
      RecyclerView rvSeekingIncompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvSeekingIncompleteProfile == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after top is found. Any exception thrown by the nested bind propagates
      // unchanged, without the missing-ID message built below.
      ItemSeekingIncompleteProfileTopBinding binding_top = ItemSeekingIncompleteProfileTopBinding.bind(top);

      return new IncompleteprofileSeekingLayoutBinding((RelativeLayout) rootView,
          rvSeekingIncompleteProfile, binding_top);
    }
    // id still holds whichever of the two IDs was assigned last, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
