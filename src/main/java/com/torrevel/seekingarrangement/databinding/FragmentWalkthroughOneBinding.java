/*
 * Wraps one inflated walkthrough screen so its image and text views are reached through typed
 * fields. inflate builds the view tree and hands its root to bind, which looks each child up by id
 * and passes them with the root to the private constructor. If a child cannot be found, bind
 * throws instead of returning a partial binding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentWalkthroughOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final TextView textDescription;

  private FragmentWalkthroughOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView11, @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and there is no parent, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and attaching is done by hand below; if attachToParent
    // is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_walkthrough_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughOneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView11;
      AppCompatImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWalkthroughOneBinding((ConstraintLayout) rootView, imageView11,
          textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
