/*
 * Binds the lay_recaptcha layout, whose CardView root is exposed both by getRoot and by
 * layRecaptcha, alongside two ImageView children. inflate creates the tree and bind looks up the
 * two images by id, throwing if either is absent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayRecaptchaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Always the same object as rootView, since bind fills both from its one argument.
   */
  @NonNull
  public final CardView layRecaptcha;

  private LayRecaptchaBinding(@NonNull CardView rootView, @NonNull ImageView ivCheckbox,
      @NonNull ImageView ivIcon, @NonNull CardView layRecaptcha) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivIcon = ivIcon;
    this.layRecaptcha = layRecaptcha;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRecaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since only then is addView called on it.
   */
  @NonNull
  public static LayRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_recaptcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRecaptchaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // iv_checkbox is tried first, so when both images are missing the message names iv_checkbox.
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a child lookup, so a root that is not a CardView
      // throws ClassCastException here, after both images were found.
      CardView layRecaptcha = (CardView) rootView;

      return new LayRecaptchaBinding((CardView) rootView, ivCheckbox, ivIcon, layRecaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
