/*
 * Binds a photos item whose RelativeLayout root contains a single RecyclerView. Inflate builds the
 * layout and passes its root to bind. Bind finds rv_photos_view or throws, and then wraps root and
 * list in an immutable binding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemTypePhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPhotosView;

  private ItemTypePhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPhotosView) {
    this.rootView = rootView;
    this.rvPhotosView = rvPhotosView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_type_photos, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypePhotosBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // With one lookup, any failure reports rv_photos_view's id.
    missingId: {
      id = R.id.rv_photos_view;
      RecyclerView rvPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotosView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemTypePhotosBinding((RelativeLayout) rootView, rvPhotosView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
