/*
 * Wraps an inflated member-notes row and keeps typed references to its profile image, its icon and
 * three text views, so callers don't have to look them up again. Both inflate overloads inflate
 * the layout and pass its root to bind. Bind resolves each child by id and is the only caller of
 * the private constructor. The result is that a binding is either complete, with every field
 * non-null, or never created, because bind throws at the first missing child.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public final class ItemSettingsMemberNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imageProfile;

  @NonNull
  public final ImageView imageView36;

  /**
   * Same object as rootView: bind casts the root rather than searching its children, so parent and
   * getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textAgeLocation;

  @NonNull
  public final TextView textDateLastUpdated;

  @NonNull
  public final TextView textUsername;

  private ItemSettingsMemberNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imageProfile, @NonNull ImageView imageView36,
      @NonNull ConstraintLayout parent, @NonNull TextView textAgeLocation,
      @NonNull TextView textDateLastUpdated, @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.imageView36 = imageView36;
    this.parent = parent;
    this.textAgeLocation = textAgeLocation;
    this.textDateLastUpdated = textDateLastUpdated;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsMemberNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsMemberNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so it returns the row root
    // itself and not the parent; the parent only supplies layout parameters, and attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.item_settings_member_notes, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException
      // before any binding is attempted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsMemberNotesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step stores its id in id before the lookup, so when a lookup returns null and breaks
    // out, id names exactly that child; lookups run in a fixed order, so if image_profile and
    // text_username are both absent, only image_profile is reported.
    missingId: {
      id = R.id.image_profile;
      SimpleDraweeView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout, even
      // though the first two children were found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.text_age_location;
      TextView textAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textAgeLocation == null) {
        break missingId;
      }

      id = R.id.text_date_last_updated;
      TextView textDateLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (textDateLastUpdated == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      return new ItemSettingsMemberNotesBinding((ConstraintLayout) rootView, imageProfile,
          imageView36, parent, textAgeLocation, textDateLastUpdated, textUsername);
    }
    // Turns the numeric id left by the break into its full resource name, so the exception message
    // names the id instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
