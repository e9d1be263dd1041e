/*
 * Provides typed references to the views of layout_clear_filters: a ConstraintLayout root with a
 * Button, a Guideline, an ImageView and a TextView. Either inflate overload creates the tree and
 * hands its root to bind, which resolves the four children once by id and throws as soon as one is
 * absent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayoutClearFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btClear;

  /**
   * The Guideline is found like any other child, so bind throws if no descendant has the guideline
   * id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClearicon;

  @NonNull
  public final TextView tvNosearchresults;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private LayoutClearFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull Button btClear,
      @NonNull Guideline guideline, @NonNull ImageView ivClearicon,
      @NonNull TextView tvNosearchresults) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.guideline = guideline;
    this.ivClearicon = ivClearicon;
    this.tvNosearchresults = tvNosearchresults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating detached lets the root's layout params match that container;
   * addView then attaches it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutClearFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clear_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in field order, bt_clear through tv_nosearchresults; if guideline and
   * tv_nosearchresults are both missing, the message names guideline because it is checked first.
   */
  @NonNull
  public static LayoutClearFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_clear;
      Button btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_clearicon;
      ImageView ivClearicon = ViewBindings.findChildViewById(rootView, id);
      if (ivClearicon == null) {
        break missingId;
      }

      id = R.id.tv_nosearchresults;
      TextView tvNosearchresults = ViewBindings.findChildViewById(rootView, id);
      if (tvNosearchresults == null) {
        break missingId;
      }

      // Cast after every lookup succeeds; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutClearFiltersBinding((ConstraintLayout) rootView, btClear, guideline,
          ivClearicon, tvNosearchresults);
    }
    // The message gives the resource name, e.g. "com.torrevel.seekingarrangement:id/bt_clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
