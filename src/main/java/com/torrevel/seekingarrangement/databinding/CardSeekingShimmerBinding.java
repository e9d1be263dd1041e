/*
 * Binds the three placeholder views of the card_seeking_shimmer layout under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind. bind requires image_profile,
 * text_age_location and text_username and throws on the first one that is absent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CardSeekingShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next two are plain View, so any widget class at these ids satisfies bind.
   * No ClassCastException can arise from them, only from the root cast.
   */
  @NonNull
  public final View imageProfile;

  @NonNull
  public final View textAgeLocation;

  @NonNull
  public final View textUsername;

  private CardSeekingShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageProfile, @NonNull View textAgeLocation, @NonNull View textUsername) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.textAgeLocation = textAgeLocation;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSeekingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSeekingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_seeking_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three ids in the order image_profile, text_age_location, text_username. If
   * image_profile and text_username are both missing, for example, only image_profile is reported.
   */
  @NonNull
  public static CardSeekingShimmerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.image_profile;
      // Looks only below the root; a root that itself carries the id does not count.
      View imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.text_age_location;
      View textAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textAgeLocation == null) {
        break missingId;
      }

      id = R.id.text_username;
      View textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, even though all
      // three children were found.
      return new CardSeekingShimmerBinding((ConstraintLayout) rootView, imageProfile,
          textAgeLocation, textUsername);
    }
    // id still holds the id whose check failed, so the resource name in the message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
