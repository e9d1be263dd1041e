/*
 * Binds the default_photo_selection_picker layout under a RelativeLayout root. Callers get the
 * close button, the ExpandableGridView, the set-photo button, two text views and a divider as
 * final fields. inflate builds the tree and delegates to bind, which resolves the six children in
 * a fixed order and throws on the first one it cannot find. A successful bind always returns a
 * fully populated instance.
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
import com.torrevel.seekingarrangement.customviews.ExpandableGridView;

public final class DefaultPhotoSelectionPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ExpandableGridView listLibrary;

  @NonNull
  public final Button setProfilePhoto;

  @NonNull
  public final TextView tvPhotoLibrary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewDivider;

  private DefaultPhotoSelectionPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull ExpandableGridView listLibrary,
      @NonNull Button setProfilePhoto, @NonNull TextView tvPhotoLibrary, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.listLibrary = listLibrary;
    this.setProfilePhoto = setProfilePhoto;
    this.tvPhotoLibrary = tvPhotoLibrary;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPhotoSelectionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPhotoSelectionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. addView then attaches
    // the root once, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.default_photo_selection_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPhotoSelectionPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.listLibrary;
      // The assignment casts to ExpandableGridView, so a view of any other class under this id
      // throws ClassCastException here rather than yielding null.
      ExpandableGridView listLibrary = ViewBindings.findChildViewById(rootView, id);
      if (listLibrary == null) {
        break missingId;
      }

      id = R.id.setProfilePhoto;
      Button setProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (setProfilePhoto == null) {
        break missingId;
      }

      id = R.id.tvPhotoLibrary;
      TextView tvPhotoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLibrary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a RelativeLayout for this
      // cast to pass.
      return new DefaultPhotoSelectionPickerBinding((RelativeLayout) rootView, closeButton,
          listLibrary, setProfilePhoto, tvPhotoLibrary, tvTitle, viewDivider);
    }
    // For example, if tvTitle is absent but the four views checked before it exist, id is
    // R.id.tvTitle and its full resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
