/*
 * Binds the filter_verifications layout to fields. bind looks up six SwitchCompat and six TextView
 * children by id under a given root, and it builds the binding only when all twelve are found; the
 * fields never change after that. Both inflate overloads inflate the layout and pass its root to
 * bind, so every path ends in bind. A root that lacks any of the ids makes bind throw
 * NullPointerException naming that id. A root that is not a LinearLayout fails the cast in bind.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Typed handles to the views of filter_verifications, the verification rows of the messages filter.
 */
public final class FilterVerificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swBG;

  @NonNull
  public final SwitchCompat swFB;

  @NonNull
  public final SwitchCompat swID;

  @NonNull
  public final SwitchCompat swInsta;

  @NonNull
  public final SwitchCompat swLinkedIn;

  @NonNull
  public final SwitchCompat swPV;

  @NonNull
  public final TextView tvBackgroundCheck;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvIdVerified;

  @NonNull
  public final TextView tvInsta;

  @NonNull
  public final TextView tvLinkedIn;

  @NonNull
  public final TextView tvPhotoVerified;

  /**
   * Private, so instances come only from bind, after each of the twelve children has been found
   * non-null.
   */
  private FilterVerificationsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swBG,
      @NonNull SwitchCompat swFB,
      @NonNull SwitchCompat swID,
      @NonNull SwitchCompat swInsta,
      @NonNull SwitchCompat swLinkedIn,
      @NonNull SwitchCompat swPV,
      @NonNull TextView tvBackgroundCheck,
      @NonNull TextView tvFacebook,
      @NonNull TextView tvIdVerified,
      @NonNull TextView tvInsta,
      @NonNull TextView tvLinkedIn,
      @NonNull TextView tvPhotoVerified) {
    this.rootView = rootView;
    this.swBG = swBG;
    this.swFB = swFB;
    this.swID = swID;
    this.swInsta = swInsta;
    this.swLinkedIn = swLinkedIn;
    this.swPV = swPV;
    this.tvBackgroundCheck = tvBackgroundCheck;
    this.tvFacebook = tvFacebook;
    this.tvIdVerified = tvIdVerified;
    this.tvInsta = tvInsta;
    this.tvLinkedIn = tvLinkedIn;
    this.tvPhotoVerified = tvPhotoVerified;
  }

  /**
   * Gives the layout's top view, the one to add to a window or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout parameters are not applied and the
   * view starts detached.
   */
  @NonNull
  public static FilterVerificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterVerificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the inflater returns the layout's own
    // root rather than the parent, while the parent still supplies layout parameters. parent must
    // be non-null when attachToParent is true, because it is then used for addView.
    View root = inflater.inflate(R.layout.filter_verifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterVerificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup in this labelled block breaks out on the first null. That leaves id holding the
    // missing view's id for the error after the block.
    missingId: {
      id = R.id.swBG;
      SwitchCompat swBG = ViewBindings.findChildViewById(rootView, id);
      if (swBG == null) {
        break missingId;
      }

      id = R.id.swFB;
      SwitchCompat swFB = ViewBindings.findChildViewById(rootView, id);
      if (swFB == null) {
        break missingId;
      }

      id = R.id.swID;
      SwitchCompat swID = ViewBindings.findChildViewById(rootView, id);
      if (swID == null) {
        break missingId;
      }

      id = R.id.swInsta;
      SwitchCompat swInsta = ViewBindings.findChildViewById(rootView, id);
      if (swInsta == null) {
        break missingId;
      }

      id = R.id.swLinkedIn;
      SwitchCompat swLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (swLinkedIn == null) {
        break missingId;
      }

      id = R.id.swPV;
      SwitchCompat swPV = ViewBindings.findChildViewById(rootView, id);
      if (swPV == null) {
        break missingId;
      }

      id = R.id.tvBackgroundCheck;
      TextView tvBackgroundCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundCheck == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvIdVerified;
      TextView tvIdVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvIdVerified == null) {
        break missingId;
      }

      id = R.id.tvInsta;
      TextView tvInsta = ViewBindings.findChildViewById(rootView, id);
      if (tvInsta == null) {
        break missingId;
      }

      id = R.id.tvLinkedIn;
      TextView tvLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedIn == null) {
        break missingId;
      }

      id = R.id.tvPhotoVerified;
      TextView tvPhotoVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoVerified == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is some other view type.
      return new FilterVerificationsBinding((LinearLayout) rootView, swBG, swFB, swID, swInsta, swLinkedIn, swPV, tvBackgroundCheck, tvFacebook, tvIdVerified, tvInsta, tvLinkedIn, tvPhotoVerified);
    }
    // Example: if swFB is absent, the block broke with id = R.id.swFB, so the message carries that
    // id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
