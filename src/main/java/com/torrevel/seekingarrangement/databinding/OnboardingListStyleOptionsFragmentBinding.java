/*
 * Binds the onboarding_list_style_options_fragment layout, whose root is a NestedScrollView, to a
 * title, a description and the RecyclerView viewListOptions. inflate builds the tree and hands it
 * to bind. bind finds the three children under the root and builds the holder only if all of them
 * exist; otherwise it throws, naming the first missing ID.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class OnboardingListStyleOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView LabelDescription;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final RecyclerView viewListOptions;

  private OnboardingListStyleOptionsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView LabelDescription, @NonNull TextView labelTitle,
      @NonNull RecyclerView viewListOptions) {
    this.rootView = rootView;
    this.LabelDescription = LabelDescription;
    this.labelTitle = labelTitle;
    this.viewListOptions = viewListOptions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingListStyleOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree detached from any parent; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingListStyleOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that the view is added at most once, by addView.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_list_style_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingListStyleOptionsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a break, id holds the ID that failed. For example, with labelTitle absent, the lookup for
    // viewListOptions never runs and the message names labelTitle.
    missingId: {
      id = R.id.LabelDescription;
      TextView LabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (LabelDescription == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.viewListOptions;
      RecyclerView viewListOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewListOptions == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new OnboardingListStyleOptionsFragmentBinding((NestedScrollView) rootView,
          LabelDescription, labelTitle, viewListOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
