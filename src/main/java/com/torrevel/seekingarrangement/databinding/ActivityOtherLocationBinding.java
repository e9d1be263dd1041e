/*
 * Binds the location-search layout: an AutoCompleteTextView for places, reset, clear and back
 * buttons, a card, two text views and three inner ConstraintLayouts. inflate creates the tree and
 * calls bind. bind searches ten children by id in a fixed order, throws on the first one absent,
 * and otherwise returns a binding. The parent field is not looked up but is the root cast to
 * ConstraintLayout, so parent and getRoot() are the same object, distinct from viewMain,
 * viewSearch and viewTop.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * The private constructor, called only from bind, sets every field once, so no field of a returned
 * binding is null.
 */
public final class ActivityOtherLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoSourcePlaces;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageButton imageButtonBack;

  /**
   * The same object as rootView: bind takes it from the root by a cast instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewTop;

  private ActivityOtherLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoSourcePlaces, @NonNull Button buttonReset,
      @NonNull CardView cardView3, @NonNull ImageButton ibClear,
      @NonNull ImageButton imageButtonBack, @NonNull ConstraintLayout parent,
      @NonNull TextView textView3, @NonNull TextView textView46,
      @NonNull ConstraintLayout viewMain, @NonNull ConstraintLayout viewSearch,
      @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.autoSourcePlaces = autoSourcePlaces;
    this.buttonReset = buttonReset;
    this.cardView3 = cardView3;
    this.ibClear = ibClear;
    this.imageButtonBack = imageButtonBack;
    this.parent = parent;
    this.textView3 = textView3;
    this.textView46 = textView46;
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
  public static ActivityOtherLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens next, by hand.
    View root = inflater.inflate(R.layout.activity_other_location, parent, false);
    // When true, parent must be non-null or addView throws. The view is attached before bind runs,
    // so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    // Example: if image_button_back is absent, the first four lookups succeed and the message
    // names image_button_back. The cast for parent and the five lookups after it are skipped.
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

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.ib_clear;
      ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.image_button_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      // Placed before the textView lookups, so a root of another type throws ClassCastException
      // here, not at the constructor call.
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

      // view_main, view_search and view_top are children found by id, each required to be a
      // ConstraintLayout. None of them is the root held in parent.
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

      // The argument order must match the constructor. ConstraintLayout appears four times among
      // the parameters, so a swap still compiles but stores the wrong layout in a field.
      return new ActivityOtherLocationBinding((ConstraintLayout) rootView, autoSourcePlaces,
          buttonReset, cardView3, ibClear, imageButtonBack, parent, textView3, textView46, viewMain,
          viewSearch, viewTop);
    }
    // Only a break reaches here; getResourceName turns the last id tried into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
