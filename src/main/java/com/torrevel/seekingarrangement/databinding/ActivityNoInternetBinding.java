/*
 * Binds the no-connection layout: a retry button, an image and two text views. bind looks these
 * four up by id in order and takes layNoconnection from the root itself. If a lookup finds
 * nothing, bind throws an exception naming that id; otherwise it returns a binding whose fields
 * never change.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView imageView8;

  /**
   * The same object as rootView. bind casts the root rather than searching for a child with this
   * id.
   */
  @NonNull
  public final RelativeLayout layNoconnection;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  private ActivityNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRetry, @NonNull ImageView imageView8,
      @NonNull RelativeLayout layNoconnection, @NonNull TextView textView16,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.imageView8 = imageView8;
    this.layNoconnection = layNoconnection;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    // Example: if textView16 is absent, buttonRetry and imageView8 are found, the message names
    // textView16, and textView17 is never searched.
    missingId: {
      id = R.id.buttonRetry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before textView16 is
      // looked up.
      RelativeLayout layNoconnection = (RelativeLayout) rootView;

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      return new ActivityNoInternetBinding((RelativeLayout) rootView, buttonRetry, imageView8,
          layNoconnection, textView16, textView17);
    }
    // Reached only through a break, with id holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
