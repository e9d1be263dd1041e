/*
 * Binds the onboarding photos screen: title and description texts, a continue button, an add icon,
 * a remove icon, two RelativeLayout containers and a Fresco SimpleDraweeView named
 * profilePhotoView. inflate creates the tree from onboarding_photos_fragment and passes it to
 * bind. bind looks up all eight children and either builds the holder through the private
 * constructor or throws with the first missing ID. The holder keeps the root and each child in
 * final fields, so every reference points into one inflated tree.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

/**
 * Only bind creates instances, after all eight lookups succeed, so no public field is ever null.
 */
public final class OnboardingPhotosFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView LabelDescription;

  @NonNull
  public final AppCompatImageView addView;

  @NonNull
  public final MaterialButton continuePhotos;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final RelativeLayout layEditPhoto;

  @NonNull
  public final RelativeLayout primaryPhotoPickerView;

  @NonNull
  public final SimpleDraweeView profilePhotoView;

  @NonNull
  public final ImageView removePhoto;

  private OnboardingPhotosFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LabelDescription, @NonNull AppCompatImageView addView,
      @NonNull MaterialButton continuePhotos, @NonNull TextView labelTitle,
      @NonNull RelativeLayout layEditPhoto, @NonNull RelativeLayout primaryPhotoPickerView,
      @NonNull SimpleDraweeView profilePhotoView, @NonNull ImageView removePhoto) {
    this.rootView = rootView;
    this.LabelDescription = LabelDescription;
    this.addView = addView;
    this.continuePhotos = continuePhotos;
    this.labelTitle = labelTitle;
    this.layEditPhoto = layEditPhoto;
    this.primaryPhotoPickerView = primaryPhotoPickerView;
    this.profilePhotoView = profilePhotoView;
    this.removePhoto = removePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the root once, while still letting the
    // parent shape its layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.onboarding_photos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPhotosFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the remaining lookups and the return, leaving id at the failing ID. For
    // example, if only profilePhotoView is absent, six lookups succeed, the block exits at the
    // seventh, and removePhoto is never searched.
    missingId: {
      id = R.id.LabelDescription;
      TextView LabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (LabelDescription == null) {
        break missingId;
      }

      id = R.id.addView;
      AppCompatImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.continuePhotos;
      MaterialButton continuePhotos = ViewBindings.findChildViewById(rootView, id);
      if (continuePhotos == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layEditPhoto;
      RelativeLayout layEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layEditPhoto == null) {
        break missingId;
      }

      id = R.id.primaryPhotoPickerView;
      RelativeLayout primaryPhotoPickerView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhotoPickerView == null) {
        break missingId;
      }

      id = R.id.profilePhotoView;
      SimpleDraweeView profilePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoView == null) {
        break missingId;
      }

      id = R.id.removePhoto;
      ImageView removePhoto = ViewBindings.findChildViewById(rootView, id);
      if (removePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout, a
      // case the missing-view message does not report.
      return new OnboardingPhotosFragmentBinding((ConstraintLayout) rootView, LabelDescription,
          addView, continuePhotos, labelTitle, layEditPhoto, primaryPhotoPickerView,
          profilePhotoView, removePhoto);
    }
    // Gives the full resource name, such as "com.torrevel.seekingarrangement:id/removePhoto",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown at bind time, so a layout that lacks any of these IDs
    // fails before the holder is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
