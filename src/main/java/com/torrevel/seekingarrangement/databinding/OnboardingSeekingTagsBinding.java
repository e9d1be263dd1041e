/*
 * Binds the onboarding_seeking_tags layout: title and description texts, the confirmSeekingTags
 * button, the seekingTags RecyclerView, and nvParent. inflate builds the tree and passes it to
 * bind. bind finds the four looked-up children under the root and builds the holder only when all
 * of them are present. nvParent is not searched for; it is the root itself, so nvParent and
 * getRoot return the same object.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

public final class OnboardingSeekingTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView LabelDescription;

  @NonNull
  public final MaterialButton confirmSeekingTags;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout nvParent;

  @NonNull
  public final RecyclerView seekingTags;

  private OnboardingSeekingTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LabelDescription, @NonNull MaterialButton confirmSeekingTags,
      @NonNull TextView labelTitle, @NonNull ConstraintLayout nvParent,
      @NonNull RecyclerView seekingTags) {
    this.rootView = rootView;
    this.LabelDescription = LabelDescription;
    this.confirmSeekingTags = confirmSeekingTags;
    this.labelTitle = labelTitle;
    this.nvParent = nvParent;
    this.seekingTags = seekingTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSeekingTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSeekingTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the root is added exactly once. A true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_seeking_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSeekingTagsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break carries the failing ID out of the block. For example, with confirmSeekingTags
    // absent, id is R.id.confirmSeekingTags, and labelTitle and seekingTags are never searched.
    missingId: {
      id = R.id.LabelDescription;
      TextView LabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (LabelDescription == null) {
        break missingId;
      }

      id = R.id.confirmSeekingTags;
      MaterialButton confirmSeekingTags = ViewBindings.findChildViewById(rootView, id);
      if (confirmSeekingTags == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Neither a lookup nor an id change: if the root is not a ConstraintLayout, this cast throws
      // ClassCastException after three lookups, before seekingTags is checked.
      ConstraintLayout nvParent = (ConstraintLayout) rootView;

      id = R.id.seekingTags;
      RecyclerView seekingTags = ViewBindings.findChildViewById(rootView, id);
      if (seekingTags == null) {
        break missingId;
      }

      return new OnboardingSeekingTagsBinding((ConstraintLayout) rootView, LabelDescription,
          confirmSeekingTags, labelTitle, nvParent, seekingTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
