/*
 * Binds the lightbox_common layout: a close ImageView and a PhotoView for the pinch image, plus
 * the root exposed again as parent. inflate builds the tree, and bind fills the fields or throws
 * with the id of the first child not found.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.torrevel.seekingarrangement.R;

public final class LightboxCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PhotoView ivPinchimage;

  /**
   * Same object as the private rootView, exposed publicly under the name parent.
   */
  @NonNull
  public final RelativeLayout parent;

  private LightboxCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull PhotoView ivPinchimage, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPinchimage = ivPinchimage;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightboxCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightboxCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lightbox_common, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightboxCommonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pinchimage;
      PhotoView ivPinchimage = ViewBindings.findChildViewById(rootView, id);
      if (ivPinchimage == null) {
        break missingId;
      }

      // No lookup is done for parent because the root itself is reused, so only iv_close and
      // iv_pinchimage can cause the missing-view exception.
      RelativeLayout parent = (RelativeLayout) rootView;

      // rootView is cast twice to the same type, so the root and parent arguments end up as one
      // object.
      return new LightboxCommonBinding((RelativeLayout) rootView, ivClose, ivPinchimage, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
