/*
 * Holds typed references to the views of the activate_attract_boost layout, which is rooted at a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up ten children by id and then
 * calls the private constructor. The first absent child stops the lookup and is reported by
 * resource name in a NullPointerException. The parent field is not looked up; it is the root
 * itself, cast to RelativeLayout, so parent and getRoot() return the same object.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivateAttractBoostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAttractnow;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageView ivAttractnow;

  /**
   * Same object as rootView, not a container that the layout was inflated into.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView tvAdditionalBoost;

  @NonNull
  public final TextView tvAvailableBoost;

  @NonNull
  public final TextView tvNotyet;

  @NonNull
  public final TextView tvUp;

  /**
   * Typed only as View, so callers need a cast to reach any subclass methods.
   */
  @NonNull
  public final View viewLungada;

  /**
   * Private; only bind builds instances, after each view has been checked for null.
   */
  private ActivateAttractBoostBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAttractnow, @NonNull RelativeLayout headerLayout,
      @NonNull ImageButton imageButtonBack, @NonNull ImageView ivAttractnow,
      @NonNull RelativeLayout parent, @NonNull TextView textHeading,
      @NonNull TextView tvAdditionalBoost, @NonNull TextView tvAvailableBoost,
      @NonNull TextView tvNotyet, @NonNull TextView tvUp, @NonNull View viewLungada) {
    this.rootView = rootView;
    this.btAttractnow = btAttractnow;
    this.headerLayout = headerLayout;
    this.imageButtonBack = imageButtonBack;
    this.ivAttractnow = ivAttractnow;
    this.parent = parent;
    this.textHeading = textHeading;
    this.tvAdditionalBoost = tvAdditionalBoost;
    this.tvAvailableBoost = tvAvailableBoost;
    this.tvNotyet = tvNotyet;
    this.tvUp = tvUp;
    this.viewLungada = viewLungada;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateAttractBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateAttractBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the container argument, unrelated to the parent field. The layout is inflated
    // unattached, and attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activate_attract_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateAttractBoostBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its id.
    int id;
    // Each break jumps to the error path below, leaving id set to the view that was not found.
    missingId: {
      id = R.id.bt_attractnow;
      Button btAttractnow = ViewBindings.findChildViewById(rootView, id);
      if (btAttractnow == null) {
        break missingId;
      }

      id = R.id.header_Layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_button_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.iv_attractnow;
      ImageView ivAttractnow = ViewBindings.findChildViewById(rootView, id);
      if (ivAttractnow == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it can never be reported missing. The cast
      // fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.tv_additional_boost;
      TextView tvAdditionalBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalBoost == null) {
        break missingId;
      }

      id = R.id.tv_available_boost;
      TextView tvAvailableBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBoost == null) {
        break missingId;
      }

      id = R.id.tv_notyet;
      TextView tvNotyet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotyet == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.view_lungada;
      View viewLungada = ViewBindings.findChildViewById(rootView, id);
      if (viewLungada == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as parent.
      return new ActivateAttractBoostBinding((RelativeLayout) rootView, btAttractnow, headerLayout,
          imageButtonBack, ivAttractnow, parent, textHeading, tvAdditionalBoost, tvAvailableBoost,
          tvNotyet, tvUp, viewLungada);
    }
    // getResourceName turns the failing numeric id into its readable package:type/entry form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
