/*
 * Binds the list_item_wilftags layout: a RelativeLayout root, also exposed as parent, and one
 * required TextView, tv_value. It has the same structure as ListItemSelectionBinding but inflates
 * its own layout resource.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ListItemWilftagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view again, so parent and getRoot give the same object.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvValue;

  private ListItemWilftagsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parent,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWilftagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWilftagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_wilftags, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because the inflater call above
      // never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWilftagsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the only lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException and never reaches the missing-view message.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ListItemWilftagsBinding((RelativeLayout) rootView, parent, tvValue);
    }
    // Only tv_value can be missing here, so id always names it when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
