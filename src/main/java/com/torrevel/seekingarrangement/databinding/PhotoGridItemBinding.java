/*
 * Gives typed access to the photo_grid_item layout, a RelativeLayout holding a Fresco
 * SimpleDraweeView for the picture, status and plus icons, an add-picture area, a progress bar, a
 * private-photo placeholder, a selection CheckBox and three text views. inflate creates the tree
 * and passes the root to bind, which makes eleven child lookups and casts the root for parentLay.
 * The binding is built only when every lookup succeeds. Otherwise the first missing id is reported
 * in a NullPointerException.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public final class PhotoGridItemBinding implements ViewBinding {
  /**
   * Same object as parentLay; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPic;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivStatusicon;

  @NonNull
  public final RelativeLayout layAddPic;

  @NonNull
  public final RelativeLayout layTempApproved;

  /**
   * The root itself, not a child: bind casts rootView rather than searching, so this equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout parentLay;

  @NonNull
  public final ProgressBar pbarPhotos;

  @NonNull
  public final FrameLayout placeholderPrivate;

  @NonNull
  public final android.widget.CheckBox selectPhoto;

  @NonNull
  public final TextView tvAddpic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPart;

  /**
   * Private; instances come only from bind, once all eleven children have been found.
   */
  private PhotoGridItemBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivPic,
      @NonNull ImageView ivPlus, @NonNull ImageView ivStatusicon,
      @NonNull RelativeLayout layAddPic, @NonNull RelativeLayout layTempApproved,
      @NonNull RelativeLayout parentLay, @NonNull ProgressBar pbarPhotos,
      @NonNull FrameLayout placeholderPrivate, @NonNull android.widget.CheckBox selectPhoto,
      @NonNull TextView tvAddpic, @NonNull TextView tvDesc, @NonNull TextView tvPart) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlus = ivPlus;
    this.ivStatusicon = ivStatusicon;
    this.layAddPic = layAddPic;
    this.layTempApproved = layTempApproved;
    this.parentLay = parentLay;
    this.pbarPhotos = pbarPhotos;
    this.placeholderPrivate = placeholderPrivate;
    this.selectPhoto = selectPhoto;
    this.tvAddpic = tvAddpic;
    this.tvDesc = tvDesc;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from that container
    // while leaving the adding to the next step.
    View root = inflater.inflate(R.layout.photo_grid_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGridItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order, from iv_pic to tv_part; a layout missing both selectPhoto and
    // tv_part reports selectPhoto.
    missingId: {
      id = R.id.iv_pic;
      SimpleDraweeView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_statusicon;
      ImageView ivStatusicon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusicon == null) {
        break missingId;
      }

      id = R.id.lay_add_pic;
      RelativeLayout layAddPic = ViewBindings.findChildViewById(rootView, id);
      if (layAddPic == null) {
        break missingId;
      }

      id = R.id.lay_temp_approved;
      RelativeLayout layTempApproved = ViewBindings.findChildViewById(rootView, id);
      if (layTempApproved == null) {
        break missingId;
      }

      // Cast, not lookup: a root of another type throws ClassCastException, but only after the
      // five earlier children have been found.
      RelativeLayout parentLay = (RelativeLayout) rootView;

      id = R.id.pbar_photos;
      ProgressBar pbarPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pbarPhotos == null) {
        break missingId;
      }

      id = R.id.placeholderPrivate;
      FrameLayout placeholderPrivate = ViewBindings.findChildViewById(rootView, id);
      if (placeholderPrivate == null) {
        break missingId;
      }

      id = R.id.selectPhoto;
      android.widget.CheckBox selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_addpic;
      TextView tvAddpic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddpic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parentLay.
      return new PhotoGridItemBinding((RelativeLayout) rootView, ivPic, ivPlus, ivStatusicon,
          layAddPic, layTempApproved, parentLay, pbarPhotos, placeholderPrivate, selectPhoto,
          tvAddpic, tvDesc, tvPart);
    }
    // Builds the error from the failed id, e.g.
    // "com.torrevel.seekingarrangement:id/selectPhoto".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown in place of a null return, so callers never hold a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
