/*
 * Wraps layout item_choice_onboarding: its ConstraintLayout root, exposed both by getRoot and as
 * itemChoiceView, and one TextView, labelChoice. With a single lookup, bind has no labeled block
 * and throws directly if the label is missing.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemChoiceOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, set by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout itemChoiceView;

  @NonNull
  public final TextView labelChoice;

  private ItemChoiceOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemChoiceView, @NonNull TextView labelChoice) {
    this.rootView = rootView;
    this.itemChoiceView = itemChoiceView;
    this.labelChoice = labelChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_choice_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceOnboardingBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // even when labelChoice exists.
    ConstraintLayout itemChoiceView = (ConstraintLayout) rootView;

    int id = R.id.labelChoice;
    TextView labelChoice = ViewBindings.findChildViewById(rootView, id);
    if (labelChoice == null) {
      // Converts the ID to its resource name so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemChoiceOnboardingBinding((ConstraintLayout) rootView, itemChoiceView,
            labelChoice);
  }
}
