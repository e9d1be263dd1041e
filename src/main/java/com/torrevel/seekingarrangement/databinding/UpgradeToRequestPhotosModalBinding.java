/*
 * Binds the upgrade_to_request_photos_modal layout to typed fields for its two buttons, center
 * image, button row, close image and two text views. Both inflate overloads end in bind, which
 * looks up each required child under the root and builds the object only when all of them are
 * found. If any child is absent, bind throws with that view's ID name.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class UpgradeToRequestPhotosModalBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; the public parent field refers to
   * the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final LinearLayout layBtnView;

  @NonNull
  public final ImageView layClose;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDisclaimer;

  private UpgradeToRequestPhotosModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnUpgrade, @NonNull AppCompatImageView ivCenter,
      @NonNull LinearLayout layBtnView, @NonNull ImageView layClose,
      @NonNull ConstraintLayout parent, @NonNull TextView textView3,
      @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpgrade = btnUpgrade;
    this.ivCenter = ivCenter;
    this.layBtnView = layBtnView;
    this.layClose = layClose;
    this.parent = parent;
    this.textView3 = textView3;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeToRequestPhotosModalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with no LayoutParams taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeToRequestPhotosModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View equal to the layout's own root, which
    // bind needs. A given parent only supplies LayoutParams, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.upgrade_to_request_photos_modal, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeToRequestPhotosModalBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this labeled block leaves it holding
    // the ID of the first view not found, and later views are not searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      AppCompatImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.layBtnView;
      LinearLayout layBtnView = ViewBindings.findChildViewById(rootView, id);
      if (layBtnView == null) {
        break missingId;
      }

      id = R.id.layClose;
      ImageView layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      return new UpgradeToRequestPhotosModalBinding((ConstraintLayout) rootView, btnCancel,
          btnUpgrade, ivCenter, layBtnView, layClose, parent, textView3, tvDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource's readable package:id/entry name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
