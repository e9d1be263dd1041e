/*
 * Wraps the layout_add_searchfilters layout in an object with typed fields for its
 * ConstraintLayout root, one ImageView and two TextViews. Both inflate overloads end in bind,
 * which finds the three children by id and either returns the filled binding or throws naming the
 * first missing id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayoutAddSearchfiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNosaveresult;

  @NonNull
  public final TextView tvAddnew;

  @NonNull
  public final TextView tvNoresulttext;

  /**
   * Called only by bind, once all three children are known to be present.
   */
  private LayoutAddSearchfiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNosaveresult, @NonNull TextView tvAddnew,
      @NonNull TextView tvNoresulttext) {
    this.rootView = rootView;
    this.ivNosaveresult = ivNosaveresult;
    this.tvAddnew = tvAddnew;
    this.tvNoresulttext = tvNoresulttext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSearchfiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches manually, so the view passed to bind is always
   * the new layout and not parent; parent still shapes the layout params when given.
   */
  @NonNull
  public static LayoutAddSearchfiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_searchfilters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order iv_nosaveresult, tv_addnew, tv_noresulttext; the first one
   * absent stops the search and its id goes into the exception.
   */
  @NonNull
  public static LayoutAddSearchfiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_nosaveresult;
      ImageView ivNosaveresult = ViewBindings.findChildViewById(rootView, id);
      if (ivNosaveresult == null) {
        break missingId;
      }

      id = R.id.tv_addnew;
      TextView tvAddnew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddnew == null) {
        break missingId;
      }

      id = R.id.tv_noresulttext;
      TextView tvNoresulttext = ViewBindings.findChildViewById(rootView, id);
      if (tvNoresulttext == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookups, so a wrong root type throws
      // ClassCastException only when every child exists.
      return new LayoutAddSearchfiltersBinding((ConstraintLayout) rootView, ivNosaveresult,
          tvAddnew, tvNoresulttext);
    }
    // The message carries the package-qualified name, e.g.
    // "com.torrevel.seekingarrangement:id/tv_addnew".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
