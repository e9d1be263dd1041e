/*
 * Binds the views of the onboarding_edit_field_style_fragment layout to typed final fields, so
 * callers reach the confirm button, the two edit fields, the labels and the two error texts
 * without looking them up. Control runs from inflate to bind to the private constructor. inflate
 * builds the view tree, and bind finds each required child under the root, throwing if one is
 * absent. Only then is the object built, so every field holds a view of that one inflated tree,
 * whose root getRoot returns.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

/**
 * Instances are created only through bind, after all eight lookups succeed, so no public view
 * field is ever null.
 */
public final class OnboardingEditFieldStyleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView LabelDescription;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final EditText editField;

  @NonNull
  public final EditText editFieldHeading;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final NestedScrollView layEditField;

  @NonNull
  public final TextView tvErrorMessageCommon;

  @NonNull
  public final TextView tvErrorMessageHeading;

  private OnboardingEditFieldStyleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LabelDescription, @NonNull MaterialButton confirm,
      @NonNull EditText editField, @NonNull EditText editFieldHeading,
      @NonNull TextView labelTitle, @NonNull NestedScrollView layEditField,
      @NonNull TextView tvErrorMessageCommon, @NonNull TextView tvErrorMessageHeading) {
    this.rootView = rootView;
    this.LabelDescription = LabelDescription;
    this.confirm = confirm;
    this.editField = editField;
    this.editFieldHeading = editFieldHeading;
    this.labelTitle = labelTitle;
    this.layEditField = layEditField;
    this.tvErrorMessageCommon = tvErrorMessageCommon;
    this.tvErrorMessageHeading = tvErrorMessageHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingEditFieldStyleFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; the caller adds getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingEditFieldStyleFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: the parent only supplies layout params here, and
    // the addView below attaches the root once. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.onboarding_edit_field_style_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingEditFieldStyleFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each break jumps past the return to the throw below, with id still holding
    // the ID that failed. For example, if LabelDescription, confirm and editField are found but
    // editFieldHeading is not, the block exits after the fourth lookup and the last four IDs are
    // never searched.
    missingId: {
      id = R.id.LabelDescription;
      TextView LabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (LabelDescription == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.editField;
      EditText editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.editFieldHeading;
      EditText editFieldHeading = ViewBindings.findChildViewById(rootView, id);
      if (editFieldHeading == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layEditField;
      NestedScrollView layEditField = ViewBindings.findChildViewById(rootView, id);
      if (layEditField == null) {
        break missingId;
      }

      id = R.id.tvErrorMessageCommon;
      TextView tvErrorMessageCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageCommon == null) {
        break missingId;
      }

      id = R.id.tvErrorMessageHeading;
      TextView tvErrorMessageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all eight children are present.
      return new OnboardingEditFieldStyleFragmentBinding((ConstraintLayout) rootView,
          LabelDescription, confirm, editField, editFieldHeading, labelTitle, layEditField,
          tvErrorMessageCommon, tvErrorMessageHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as
    // "com.torrevel.seekingarrangement:id/confirm". A layout edit that drops a view therefore
    // fails here, not on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
