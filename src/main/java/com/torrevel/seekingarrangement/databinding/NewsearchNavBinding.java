/*
 * Binds the newsearch_nav layout, a ConstraintLayout root with three image buttons and a heading
 * text view, to typed fields. Inflation goes through bind, which looks up the four children by id
 * in order. It returns a holder only when all exist, and otherwise throws naming the first absent
 * id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class NewsearchNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton newSearchBtFilter;

  @NonNull
  public final ImageButton newSearchBtListGrid;

  @NonNull
  public final ImageButton newSearchBtSavedSearches;

  @NonNull
  public final TextView newSearchTvHeading;

  private NewsearchNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton newSearchBtFilter, @NonNull ImageButton newSearchBtListGrid,
      @NonNull ImageButton newSearchBtSavedSearches, @NonNull TextView newSearchTvHeading) {
    this.rootView = rootView;
    this.newSearchBtFilter = newSearchBtFilter;
    this.newSearchBtListGrid = newSearchBtListGrid;
    this.newSearchBtSavedSearches = newSearchBtSavedSearches;
    this.newSearchTvHeading = newSearchTvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsearchNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsearchNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; a non-null parent only provides
    // layout parameters, and attaching below then requires it non-null.
    View root = inflater.inflate(R.layout.newsearch_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsearchNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The root is cast only in the return below, so a root that is not a ConstraintLayout fails
    // with ClassCastException only after all four lookups succeed.
    missingId: {
      id = R.id.new_search_bt_filter;
      ImageButton newSearchBtFilter = ViewBindings.findChildViewById(rootView, id);
      if (newSearchBtFilter == null) {
        break missingId;
      }

      id = R.id.new_search_bt_list_grid;
      ImageButton newSearchBtListGrid = ViewBindings.findChildViewById(rootView, id);
      if (newSearchBtListGrid == null) {
        break missingId;
      }

      id = R.id.new_search_bt_saved_searches;
      ImageButton newSearchBtSavedSearches = ViewBindings.findChildViewById(rootView, id);
      if (newSearchBtSavedSearches == null) {
        break missingId;
      }

      id = R.id.new_search_tv_heading;
      TextView newSearchTvHeading = ViewBindings.findChildViewById(rootView, id);
      if (newSearchTvHeading == null) {
        break missingId;
      }

      // The root is not stored under any child field; getRoot() is the only way to reach it.
      return new NewsearchNavBinding((ConstraintLayout) rootView, newSearchBtFilter,
          newSearchBtListGrid, newSearchBtSavedSearches, newSearchTvHeading);
    }
    // Example: if new_search_bt_saved_searches is absent, the first two lookups pass and id holds
    // its resource id at the break. getResourceName then turns it into the package:type/entry name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
