/*
 * Keeps typed references to the views of the item_photo_example layout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up the image and caption children in that
 * order and throws if either is absent; otherwise it wraps them with the root. bind also works on
 * a tree inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemPhotoExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root view itself, so parent and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView tvCaption;

  private ItemPhotoExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull ImageView photo, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.parent = parent;
    this.photo = photo;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent but with attach false, so parent shapes the layout
    // params. The view is then added by hand, so attachToParent true with a null parent throws
    // NullPointerException here.
    View root = inflater.inflate(R.layout.item_photo_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoExampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      return new ItemPhotoExampleBinding((RelativeLayout) rootView, parent, photo, tvCaption);
    }
    // Reached only through a break, with id still set to the lookup that failed. If photo is found
    // but tvCaption is not, the message ends with the resource name of R.id.tvCaption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
