/*
 * Binds photo_selection_popup, a RelativeLayout root with a label, buttons for adding private and
 * public photos, a close icon and a tips text. These are some of the same ids the bottom-sheet
 * binding uses, without the dividers, the examples grid or the private-photo tip. inflate builds
 * the tree and passes it to bind, which resolves the five children in order and throws a
 * NullPointerException naming the first id that is absent. Only rootView refers to the root.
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

public final class PhotoSelectionPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewPhotoLabel;

  @NonNull
  public final Button buttonAddPrivatePhoto;

  @NonNull
  public final Button buttonAddPublicPhoto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind constructs it only after all five children are found.
   */
  private PhotoSelectionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNewPhotoLabel, @NonNull Button buttonAddPrivatePhoto,
      @NonNull Button buttonAddPublicPhoto, @NonNull ImageView ivClose, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.addNewPhotoLabel = addNewPhotoLabel;
    this.buttonAddPrivatePhoto = buttonAddPrivatePhoto;
    this.buttonAddPublicPhoto = buttonAddPublicPhoto;
    this.ivClose = ivClose;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the popup content is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params, because attachToRoot is false.
    View root = inflater.inflate(R.layout.photo_selection_popup, parent, false);
    // This path needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectionPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are checked from addNewPhotoLabel to tvTips; if both the ivClose and tvTips views
    // are absent, only ivClose is reported.
    missingId: {
      id = R.id.addNewPhotoLabel;
      TextView addNewPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (addNewPhotoLabel == null) {
        break missingId;
      }

      id = R.id.buttonAddPrivatePhoto;
      Button buttonAddPrivatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPrivatePhoto == null) {
        break missingId;
      }

      id = R.id.buttonAddPublicPhoto;
      Button buttonAddPublicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPublicPhoto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails with ClassCastException only after
      // all five children are found.
      return new PhotoSelectionPopupBinding((RelativeLayout) rootView, addNewPhotoLabel,
          buttonAddPrivatePhoto, buttonAddPublicPhoto, ivClose, tvTips);
    }
    // Reports the failed lookup, e.g. "com.torrevel.seekingarrangement:id/tvTips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
