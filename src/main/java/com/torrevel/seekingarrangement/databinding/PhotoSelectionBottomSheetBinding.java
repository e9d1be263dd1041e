/*
 * Binds photo_selection_bottom_sheet, whose root is a NestedScrollView. It holds labels, buttons
 * for adding private and public photos, two divider views, an examples RecyclerView, a close icon
 * and tip texts. No public field refers to the root, so bind looks up all eleven fields as
 * children and casts the root only when it constructs the binding. inflate builds the tree and
 * calls bind. bind checks children in field order and throws a NullPointerException that names the
 * first missing id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class PhotoSelectionBottomSheetBinding implements ViewBinding {
  /**
   * The only reference to the root; callers reach the scroll container through getRoot().
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addNewPhotoLabel;

  @NonNull
  public final Button buttonAddPrivatePhoto;

  @NonNull
  public final Button buttonAddPublicPhoto;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind; the same holds for
   * dividerTwo.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final RecyclerView gridExamples;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvExamplesDesc;

  @NonNull
  public final TextView tvPrivatePhotoTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView uploadPhotosLabel;

  /**
   * Private; bind is the only caller, and only after every lookup has returned non-null.
   */
  private PhotoSelectionBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addNewPhotoLabel, @NonNull Button buttonAddPrivatePhoto,
      @NonNull Button buttonAddPublicPhoto, @NonNull View divider, @NonNull View dividerTwo,
      @NonNull RecyclerView gridExamples, @NonNull ImageView ivClose,
      @NonNull TextView tvExamplesDesc, @NonNull TextView tvPrivatePhotoTip,
      @NonNull TextView tvTips, @NonNull TextView uploadPhotosLabel) {
    this.rootView = rootView;
    this.addNewPhotoLabel = addNewPhotoLabel;
    this.buttonAddPrivatePhoto = buttonAddPrivatePhoto;
    this.buttonAddPublicPhoto = buttonAddPublicPhoto;
    this.divider = divider;
    this.dividerTwo = dividerTwo;
    this.gridExamples = gridExamples;
    this.ivClose = ivClose;
    this.tvExamplesDesc = tvExamplesDesc;
    this.tvPrivatePhotoTip = tvPrivatePhotoTip;
    this.tvTips = tvTips;
    this.uploadPhotosLabel = uploadPhotosLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the sheet content is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot is false, so any adding is done on the
    // next line.
    View root = inflater.inflate(R.layout.photo_selection_bottom_sheet, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // addNewPhotoLabel is checked first and uploadPhotosLabel last; when both dividers are
    // missing, the message names divider.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.gridExamples;
      RecyclerView gridExamples = ViewBindings.findChildViewById(rootView, id);
      if (gridExamples == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvExamplesDesc;
      TextView tvExamplesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExamplesDesc == null) {
        break missingId;
      }

      id = R.id.tvPrivatePhotoTip;
      TextView tvPrivatePhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePhotoTip == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.uploadPhotosLabel;
      TextView uploadPhotosLabel = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotosLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a NestedScrollView
      // throws ClassCastException rather than the missing-view error.
      return new PhotoSelectionBottomSheetBinding((NestedScrollView) rootView, addNewPhotoLabel,
          buttonAddPrivatePhoto, buttonAddPublicPhoto, divider, dividerTwo, gridExamples, ivClose,
          tvExamplesDesc, tvPrivatePhotoTip, tvTips, uploadPhotosLabel);
    }
    // The name comes from id, e.g. "com.torrevel.seekingarrangement:id/gridExamples" when the
    // grid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
