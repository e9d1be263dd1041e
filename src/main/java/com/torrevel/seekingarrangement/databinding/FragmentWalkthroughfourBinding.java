/*
 * Wraps the fourth walkthrough screen, exposing a button and two images through typed fields.
 * inflate turns the layout into views and calls bind. bind finds the three children by id and
 * gives them, with the RelativeLayout root, to the private constructor, or throws naming the first
 * id it could not find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentWalkthroughfourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imageView15;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private FragmentWalkthroughfourBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonOk, @NonNull AppCompatImageView imageView14,
      @NonNull AppCompatImageView imageView15) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughfourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughfourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step, so parent must be non-null whenever attachToParent is
    // true, or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_walkthroughfour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughfourBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookup order is button_ok, imageView14, imageView15. A layout missing both images reports
    // only imageView14, the first failure.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView14;
      AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      // If the root is some view type other than RelativeLayout, this throws ClassCastException
      // rather than the missing-view exception.
      return new FragmentWalkthroughfourBinding((RelativeLayout) rootView, buttonOk, imageView14,
          imageView15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
