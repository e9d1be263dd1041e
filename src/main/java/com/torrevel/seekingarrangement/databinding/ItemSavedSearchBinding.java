/*
 * Binds R.layout.item_saved_search, rooted at a RelativeLayout, to two LinearLayout children and
 * one TextView, each resolved once in bind and stored in a final field. Both inflate overloads
 * funnel into bind, so every instance, however it is created, holds the same three non-null views.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemSavedSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layDel;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final TextView tvSearchname;

  private ItemSavedSearchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layDel,
      @NonNull LinearLayout layEdit, @NonNull TextView tvSearchname) {
    this.rootView = rootView;
    this.layDel = layDel;
    this.layEdit = layEdit;
    this.tvSearchname = tvSearchname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root is returned standalone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root; the manual addView that follows
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: lay_del is checked
      // first, so it is named even if the others are also absent.
      id = R.id.lay_del;
      LinearLayout layDel = ViewBindings.findChildViewById(rootView, id);
      if (layDel == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.tv_searchname;
      TextView tvSearchname = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchname == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, which throws ClassCastException for any other root type.
      return new ItemSavedSearchBinding((RelativeLayout) rootView, layDel, layEdit, tvSearchname);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
