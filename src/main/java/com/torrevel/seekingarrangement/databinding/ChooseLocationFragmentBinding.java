/*
 * Binds the choose_location_fragment layout: a ConstraintLayout root with four required direct
 * references and one included section. The included section is wrapped in its own
 * SelectLocationComponentBinding rather than exposed as a View. Both inflate overloads inflate the
 * layout and delegate to bind. Bind resolves the children in order and builds the nested binding
 * from the included view's root. It then returns the composite, or throws a NullPointerException
 * naming the first missing id. Callers reach the included section's views through locationSection.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

public final class ChooseLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout chooseLocationLay;

  @NonNull
  public final MaterialButton confirmLocation;

  @NonNull
  public final TextView hint;

  /**
   * A nested binding, not a View. Its views are reached through its own fields, and its root is
   * the view found under the location_section id.
   */
  @NonNull
  public final SelectLocationComponentBinding locationSection;

  @NonNull
  public final TextView tvTitle;

  private ChooseLocationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout chooseLocationLay, @NonNull MaterialButton confirmLocation,
      @NonNull TextView hint, @NonNull SelectLocationComponentBinding locationSection,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chooseLocationLay = chooseLocationLay;
    this.confirmLocation = confirmLocation;
    this.hint = hint;
    this.locationSection = locationSection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind gets the layout root. The parent, if given, still supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.choose_location_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLocationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow a fixed order: choose_location_lay, confirmLocation, hint, location_section,
    // then tvTitle. The first absent id ends the block and is the only one reported.
    missingId: {
      id = R.id.choose_location_lay;
      RelativeLayout chooseLocationLay = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocationLay == null) {
        break missingId;
      }

      id = R.id.confirmLocation;
      MaterialButton confirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocation == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.location_section;
      // The included section is found here as a plain View, so a missing include is reported by
      // this method's own message like any other child.
      View locationSection = ViewBindings.findChildViewById(rootView, id);
      if (locationSection == null) {
        break missingId;
      }
      // The nested bind performs that layout's own checks. Any exception it throws propagates
      // directly out of this method and does not pass through the message built below.
      SelectLocationComponentBinding binding_locationSection = SelectLocationComponentBinding.bind(locationSection);

      id = R.id.tvTitle;
      // tvTitle is resolved after the nested binding. A layout missing both location_section and
      // tvTitle therefore reports location_section.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ChooseLocationFragmentBinding((ConstraintLayout) rootView, chooseLocationLay,
          confirmLocation, hint, binding_locationSection, tvTitle);
    }
    // id still holds the first child whose lookup returned null. Its resource name becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
