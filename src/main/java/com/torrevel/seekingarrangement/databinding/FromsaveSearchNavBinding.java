/*
 * Binds a navigation bar layout of four image buttons and a text view to typed fields. inflate
 * builds the views and calls bind, which resolves the five children by id in order. The binding is
 * built only when all five are present; otherwise bind throws with the full resource name of the
 * first missing id. getRoot returns the ConstraintLayout root that holds them.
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

public final class FromsaveSearchNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton fromsavedBtFilter;

  @NonNull
  public final ImageButton fromsavedBtSavedSearches;

  @NonNull
  public final ImageButton fromsavedButtonBack;

  @NonNull
  public final TextView fromsavedTvSearchname;

  @NonNull
  public final ImageButton newSearchBtListGridSaved;

  /**
   * Private, so every instance comes from bind, and each button and the text view are guaranteed
   * non-null.
   */
  private FromsaveSearchNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton fromsavedBtFilter, @NonNull ImageButton fromsavedBtSavedSearches,
      @NonNull ImageButton fromsavedButtonBack, @NonNull TextView fromsavedTvSearchname,
      @NonNull ImageButton newSearchBtListGridSaved) {
    this.rootView = rootView;
    this.fromsavedBtFilter = fromsavedBtFilter;
    this.fromsavedBtSavedSearches = fromsavedBtSavedSearches;
    this.fromsavedButtonBack = fromsavedButtonBack;
    this.fromsavedTvSearchname = fromsavedTvSearchname;
    this.newSearchBtListGridSaved = newSearchBtListGridSaved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromsaveSearchNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and no attachment, so root layout attributes that depend on a parent
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromsaveSearchNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a given parent only supplies layout parameters. Adding to it happens just below, and
    // that throws NullPointerException when attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.fromsave_search_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromsaveSearchNavBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, so when two views are missing the message names the earlier one.
    // Without fromsaved_bt_filter and new_search_bt_list_grid_saved, only the filter button is
    // reported.
    missingId: {
      id = R.id.fromsaved_bt_filter;
      ImageButton fromsavedBtFilter = ViewBindings.findChildViewById(rootView, id);
      if (fromsavedBtFilter == null) {
        break missingId;
      }

      id = R.id.fromsaved_bt_saved_searches;
      ImageButton fromsavedBtSavedSearches = ViewBindings.findChildViewById(rootView, id);
      if (fromsavedBtSavedSearches == null) {
        break missingId;
      }

      id = R.id.fromsaved_button_back;
      ImageButton fromsavedButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (fromsavedButtonBack == null) {
        break missingId;
      }

      id = R.id.fromsaved_tv_searchname;
      TextView fromsavedTvSearchname = ViewBindings.findChildViewById(rootView, id);
      if (fromsavedTvSearchname == null) {
        break missingId;
      }

      id = R.id.new_search_bt_list_grid_saved;
      // Like the others, this id is searched among the root's descendants; if only the root itself
      // carried it, the lookup would return null and end in the exception.
      ImageButton newSearchBtListGridSaved = ViewBindings.findChildViewById(rootView, id);
      if (newSearchBtListGridSaved == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FromsaveSearchNavBinding((ConstraintLayout) rootView, fromsavedBtFilter,
          fromsavedBtSavedSearches, fromsavedButtonBack, fromsavedTvSearchname,
          newSearchBtListGridSaved);
    }
    // getResourceName gives "package:type/entry". For example, a missing back button reads
    // "Missing required view with ID: com.torrevel.seekingarrangement:id/fromsaved_button_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
