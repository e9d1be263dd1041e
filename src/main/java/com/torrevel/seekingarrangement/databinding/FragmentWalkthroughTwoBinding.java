/*
 * Wraps the second walkthrough screen, giving typed access to a LinearLayout, a nested
 * RelativeLayout, four image views and a text view. inflate builds the tree and calls bind, which
 * looks up all seven children by id in declaration order and passes them with the root to the
 * private constructor. getRoot returns the ConstraintLayout at the top of the tree, and callers
 * reach the children through the public fields.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentWalkthroughTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsWalkthroughWidth;

  @NonNull
  public final RelativeLayout constraintLayout7;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imagePass;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final TextView textView18;

  /**
   * Private, so each instance comes from bind with all seven views non-null.
   */
  private FragmentWalkthroughTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsWalkthroughWidth,
      @NonNull RelativeLayout constraintLayout7, @NonNull ImageView imageFavorite,
      @NonNull ImageView imageMessage, @NonNull ImageView imagePass,
      @NonNull AppCompatImageView imageView12, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.buttonsWalkthroughWidth = buttonsWalkthroughWidth;
    this.constraintLayout7 = constraintLayout7;
    this.imageFavorite = imageFavorite;
    this.imageMessage = imageMessage;
    this.imagePass = imagePass;
    this.imageView12 = imageView12;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is acted on by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_walkthrough_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughTwoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null lookup stops the chain. With image_favorite missing, the first two lookups
    // succeed, the third breaks out with id set to image_favorite, and the four lookups after it
    // never run.
    missingId: {
      id = R.id.buttons_walkthrough_width;
      // findChildViewById searches below the root, not the root itself, so each of these ids has
      // to belong to a descendant view.
      LinearLayout buttonsWalkthroughWidth = ViewBindings.findChildViewById(rootView, id);
      if (buttonsWalkthroughWidth == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      RelativeLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.image_favorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_pass;
      ImageView imagePass = ViewBindings.findChildViewById(rootView, id);
      if (imagePass == null) {
        break missingId;
      }

      id = R.id.imageView12;
      AppCompatImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWalkthroughTwoBinding((ConstraintLayout) rootView, buttonsWalkthroughWidth,
          constraintLayout7, imageFavorite, imageMessage, imagePass, imageView12, textView18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
