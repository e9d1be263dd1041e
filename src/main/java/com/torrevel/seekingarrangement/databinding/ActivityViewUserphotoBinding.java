/*
 * Binds the views of the activity_view_userphoto layout. inflate inflates the layout and passes
 * its root to bind, which looks up the close button, the zoomable PhotoView and the progress bar
 * before building the instance. A missing id ends in a NullPointerException naming that resource,
 * and the parent field is the root itself.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.torrevel.seekingarrangement.R;

public final class ActivityViewUserphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PhotoView ivUserImage;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar pbCenter;

  /**
   * Private; only bind calls it, after all three lookups have returned non-null views.
   */
  private ActivityViewUserphotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull PhotoView ivUserImage,
      @NonNull RelativeLayout parent, @NonNull ProgressBar pbCenter) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ivUserImage = ivUserImage;
    this.parent = parent;
    this.pbCenter = pbCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewUserphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewUserphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_userphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewUserphotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: closeButton first,
      // then iv_user_image, then pb_center.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      PhotoView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // The cast happens before pb_center is checked, so a root that is not a RelativeLayout fails
      // with ClassCastException even if pb_center is also missing.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      return new ActivityViewUserphotoBinding((RelativeLayout) rootView, closeButton, ivUserImage,
          parent, pbCenter);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
