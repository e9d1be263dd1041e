/*
 * Wraps the third walkthrough screen, exposing a card and three image views through typed fields.
 * inflate builds the tree from the layout and calls bind, which resolves the four children in a
 * fixed order and hands them with the root to the private constructor. The root is kept as a
 * RelativeLayout and returned by getRoot.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentWalkthroughThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  /**
   * Only bind calls this, so each field holds a view that bind has already found to be non-null.
   */
  private FragmentWalkthroughThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageView13,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView13 = imageView13;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent provide layout parameters while the
    // attach step stays below; a true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_walkthrough_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughThreeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run cardView, imageView13, imageView16, imageView17. If imageView16 is absent, the
    // third check breaks out with id still set to it, so the message names imageView16 and
    // imageView17 is never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a RelativeLayout.
      return new FragmentWalkthroughThreeBinding((RelativeLayout) rootView, cardView, imageView13,
          imageView16, imageView17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
