/*
 * Inflates the activity_location_picker layout and gives typed access to its root ConstraintLayout
 * and ten views. Both inflate overloads end in bind, which looks up nine children by ID and reuses
 * the root itself for the parent field. If any child is absent, bind throws a NullPointerException
 * naming its resource ID, so a binding never holds a null field.
 */
package com.fenvivia.tomtom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvivia.tomtom.R;

public final class ActivityLocationPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoSourcePlaces;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final ImageView ibClear;

  @NonNull
  public final ImageView imageButtonBack;

  /**
   * Holds the same object as rootView, because bind casts the root into it instead of looking up a
   * child, so this field has no ID check of its own.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final View view8;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityLocationPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoSourcePlaces, @NonNull Button buttonReset,
      @NonNull ImageView ibClear, @NonNull ImageView imageButtonBack,
      @NonNull ConstraintLayout parent, @NonNull TextView textView3, @NonNull TextView textView46,
      @NonNull View view8, @NonNull ConstraintLayout viewMain, @NonNull ConstraintLayout viewSearch,
      @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.autoSourcePlaces = autoSourcePlaces;
    this.buttonReset = buttonReset;
    this.ibClear = ibClear;
    this.imageButtonBack = imageButtonBack;
    this.parent = parent;
    this.textView3 = textView3;
    this.textView46 = textView46;
    this.view8 = view8;
    this.viewMain = viewMain;
    this.viewSearch = viewSearch;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the returned root has no parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and passes parent only so the root's layout params are
    // resolved against it; attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the message names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, which leads to the
    // throw; the lookup order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.auto_source_places;
      AutoCompleteTextView autoSourcePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autoSourcePlaces == null) {
        break missingId;
      }

      id = R.id.button_reset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.ib_clear;
      ImageView ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.image_button_back;
      ImageView imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
      // before any later child is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.view8;
      // Declared as a plain View, so any view type with this ID satisfies the check.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityLocationPickerBinding((ConstraintLayout) rootView, autoSourcePlaces,
          buttonReset, ibClear, imageButtonBack, parent, textView3, textView46, view8, viewMain,
          viewSearch, viewTop);
    }
    // getResourceName turns the int ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
