/*
 * Binds photo_library_item, a RelativeLayout root with a loading ProgressBar and a
 * SimpleDraweeView preview. inflate creates the tree and calls bind, which checks loader, then
 * photoPreview. It throws a NullPointerException with the resource name of the first one absent.
 * photoContainer is the root itself.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public final class PhotoLibraryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loader;

  /**
   * Not a child view: bind assigns the root, so this is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final SimpleDraweeView photoPreview;

  private PhotoLibraryItemBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loader,
      @NonNull RelativeLayout photoContainer, @NonNull SimpleDraweeView photoPreview) {
    this.rootView = rootView;
    this.loader = loader;
    this.photoContainer = photoContainer;
    this.photoPreview = photoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflater does not attach the root.
    View root = inflater.inflate(R.layout.photo_library_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoLibraryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Cast between the two lookups, so a non-RelativeLayout root fails with ClassCastException
      // before photoPreview is checked.
      RelativeLayout photoContainer = (RelativeLayout) rootView;

      id = R.id.photoPreview;
      SimpleDraweeView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      return new PhotoLibraryItemBinding((RelativeLayout) rootView, loader, photoContainer,
          photoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The cast sets no id, so if only photoPreview is missing, id still holds its value and the
    // message names photoPreview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
