/*
 * Gives typed access to the views of the confirm_dob layout, built either by inflate or by bind on
 * an existing root. bind looks up each required child in turn and throws, naming the first id it
 * cannot find. It also wraps the included header in its own HeaderLeftAlignedBinding. The root
 * must be a RelativeLayout and is also exposed as parent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ConfirmDobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmDob;

  @NonNull
  public final TextView descriptionHint;

  @NonNull
  public final TextView errorDob;

  /**
   * An included layout: callers reach its views through this nested binding, not through a single
   * View.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerFrameLayout;

  @NonNull
  public final TextView hintDob;

  /**
   * Holds the view with id hint_dob; the field name hintDob is already taken by id hintDob, so
   * this one carries a 1 suffix.
   */
  @NonNull
  public final TextView hintDob1;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final EditText pickDob;

  private ConfirmDobBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmDob,
      @NonNull TextView descriptionHint, @NonNull TextView errorDob,
      @NonNull HeaderLeftAlignedBinding headerFrameLayout, @NonNull TextView hintDob,
      @NonNull TextView hintDob1, @NonNull RelativeLayout parent, @NonNull EditText pickDob) {
    this.rootView = rootView;
    this.confirmDob = confirmDob;
    this.descriptionHint = descriptionHint;
    this.errorDob = errorDob;
    this.headerFrameLayout = headerFrameLayout;
    this.hintDob = hintDob;
    this.hintDob1 = hintDob1;
    this.parent = parent;
    this.pickDob = pickDob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; addView attaches it when asked,
    // and for that parent must be non-null.
    View root = inflater.inflate(R.layout.confirm_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDobBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirmDob;
      Button confirmDob = ViewBindings.findChildViewById(rootView, id);
      if (confirmDob == null) {
        break missingId;
      }

      id = R.id.descriptionHint;
      TextView descriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHint == null) {
        break missingId;
      }

      id = R.id.errorDob;
      TextView errorDob = ViewBindings.findChildViewById(rootView, id);
      if (errorDob == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      View headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }
      // Any exception from HeaderLeftAlignedBinding.bind propagates from here, before hintDob and
      // the later views are looked up.
      HeaderLeftAlignedBinding binding_headerFrameLayout = HeaderLeftAlignedBinding.bind(headerFrameLayout);

      id = R.id.hintDob;
      TextView hintDob = ViewBindings.findChildViewById(rootView, id);
      if (hintDob == null) {
        break missingId;
      }

      id = R.id.hint_dob;
      TextView hintDob1 = ViewBindings.findChildViewById(rootView, id);
      if (hintDob1 == null) {
        break missingId;
      }

      // parent is the root itself, taken by a cast rather than by lookup; a root of another type
      // throws ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pickDob;
      EditText pickDob = ViewBindings.findChildViewById(rootView, id);
      if (pickDob == null) {
        break missingId;
      }

      return new ConfirmDobBinding((RelativeLayout) rootView, confirmDob, descriptionHint, errorDob,
          binding_headerFrameLayout, hintDob, hintDob1, parent, pickDob);
    }
    // Reached only by a break, so id names the first missing view. For example, if confirmDob and
    // descriptionHint exist but errorDob does not, it names R.id.errorDob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
