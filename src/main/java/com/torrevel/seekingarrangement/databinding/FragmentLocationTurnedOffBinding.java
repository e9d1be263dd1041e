/*
 * Binds the location-turned-off layout, whose root is a CardView, to public final fields for its
 * allow-location button, an image, two texts and two inner ConstraintLayouts. inflate produces the
 * root detached, attaches it only on request, and passes it to bind. bind verifies all six ids
 * before constructing, and otherwise throws with the first missing id's name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentLocationTurnedOffBinding implements ViewBinding {
  /**
   * Typed CardView rather than ConstraintLayout, so getRoot returns a CardView and bind's cast
   * requires one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonAllowLocation;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout toplay;

  @NonNull
  public final ConstraintLayout viewOfCardBottom;

  private FragmentLocationTurnedOffBinding(@NonNull CardView rootView,
      @NonNull Button buttonAllowLocation, @NonNull ImageView imageView3,
      @NonNull TextView textView10, @NonNull TextView textView9, @NonNull ConstraintLayout toplay,
      @NonNull ConstraintLayout viewOfCardBottom) {
    this.rootView = rootView;
    this.buttonAllowLocation = buttonAllowLocation;
    this.imageView3 = imageView3;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.toplay = toplay;
    this.viewOfCardBottom = viewOfCardBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationTurnedOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationTurnedOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent without adding it, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_location_turned_off, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationTurnedOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Leaving this block by break means a lookup failed and id names it; a successful run never
    // leaves it except by returning.
    missingId: {
      id = R.id.button_allow_location;
      Button buttonAllowLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowLocation == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toplay;
      ConstraintLayout toplay = ViewBindings.findChildViewById(rootView, id);
      if (toplay == null) {
        break missingId;
      }

      // Last check in the order; if only view_of_card_bottom were missing, the five earlier
      // lookups would succeed and the error would name this id.
      id = R.id.view_of_card_bottom;
      ConstraintLayout viewOfCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOfCardBottom == null) {
        break missingId;
      }

      return new FragmentLocationTurnedOffBinding((CardView) rootView, buttonAllowLocation,
          imageView3, textView10, textView9, toplay, viewOfCardBottom);
    }
    // getResourceName yields the full package:id/entry form, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
