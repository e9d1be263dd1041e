/*
 * Binds the verification_icons_activity layout, whose root is a CardView, to typed fields for its
 * button, back button, two images, icons container and two text views. Either inflate overload
 * ends in bind, which searches under the root for each required ID in turn. It returns an instance
 * only when all of them are present, and otherwise throws with the missing view's name.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class VerificationIconsActivityBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; parent is the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonC;

  @NonNull
  public final AppCompatImageButton imageBack;

  @NonNull
  public final ImageView ivIconic;

  @NonNull
  public final ImageView ivTickimage;

  @NonNull
  public final RelativeLayout layIcons;

  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  private VerificationIconsActivityBinding(@NonNull CardView rootView, @NonNull Button buttonC,
      @NonNull AppCompatImageButton imageBack, @NonNull ImageView ivIconic,
      @NonNull ImageView ivTickimage, @NonNull RelativeLayout layIcons, @NonNull CardView parent,
      @NonNull TextView tvDesc, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.buttonC = buttonC;
    this.imageBack = imageBack;
    this.ivIconic = ivIconic;
    this.ivTickimage = ivTickimage;
    this.layIcons = layIcons;
    this.parent = parent;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationIconsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and therefore no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationIconsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root that bind expects. A
    // supplied parent only contributes LayoutParams until addView below.
    View root = inflater.inflate(R.layout.verification_icons_activity, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationIconsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first absent view, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.button_c;
      Button buttonC = ViewBindings.findChildViewById(rootView, id);
      if (buttonC == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_iconic;
      ImageView ivIconic = ViewBindings.findChildViewById(rootView, id);
      if (ivIconic == null) {
        break missingId;
      }

      id = R.id.iv_tickimage;
      ImageView ivTickimage = ViewBindings.findChildViewById(rootView, id);
      if (ivTickimage == null) {
        break missingId;
      }

      id = R.id.lay_icons;
      RelativeLayout layIcons = ViewBindings.findChildViewById(rootView, id);
      if (layIcons == null) {
        break missingId;
      }

      // Obtained by casting the root, not by lookup, so a root that is not a CardView throws
      // ClassCastException here.
      CardView parent = (CardView) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new VerificationIconsActivityBinding((CardView) rootView, buttonC, imageBack, ivIconic,
          ivTickimage, layIcons, parent, tvDesc, tvHeader);
    }
    // Converts the numeric ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
