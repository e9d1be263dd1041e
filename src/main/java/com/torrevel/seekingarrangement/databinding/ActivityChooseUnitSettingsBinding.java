/*
 * Wraps the activity_choose_unit_settings layout so callers reach its header, back button,
 * imperial and metric switches and labels, shimmer container and other views through typed fields
 * instead of repeated lookups. Control runs from either inflate overload into bind, which resolves
 * each view by id in a fixed order and hands them all to the private constructor. The first id
 * that resolves to no view stops bind and throws, so a returned binding never has a null field.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;

/**
 * Holds one reference per required view; every field is final and set once in the constructor, so
 * a binding stays tied to the view tree passed to bind and must be rebuilt for a newly inflated
 * layout.
 */
public final class ActivityChooseUnitSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final RelativeLayout layFavMe;

  @NonNull
  public final RelativeLayout laySendsMessage;

  @NonNull
  public final LinearLayout layUnitchoose;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwitchMaterial swImperial;

  @NonNull
  public final SwitchMaterial swMetric;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView tvImperial;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final View viewLungada;

  /**
   * Private, so instances come through bind, which passes views it has already checked for null;
   * several arguments share a type, so swapping two of them in the call would still compile but
   * bind the wrong views.
   */
  private ActivityChooseUnitSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageButton imageButtonBack,
      @NonNull RelativeLayout layFavMe, @NonNull RelativeLayout laySendsMessage,
      @NonNull LinearLayout layUnitchoose, @NonNull RelativeLayout parent,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwitchMaterial swImperial,
      @NonNull SwitchMaterial swMetric, @NonNull TextView textDesc, @NonNull TextView textHeading,
      @NonNull TextView tvImperial, @NonNull TextView tvMetric, @NonNull View viewLungada) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imageButtonBack = imageButtonBack;
    this.layFavMe = layFavMe;
    this.laySendsMessage = laySendsMessage;
    this.layUnitchoose = layUnitchoose;
    this.parent = parent;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swImperial = swImperial;
    this.swMetric = swMetric;
    this.textDesc = textDesc;
    this.textHeading = textHeading;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
    this.viewLungada = viewLungada;
  }

  /**
   * Returns the object stored from bind's cast of its argument, which is also the parent field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and is not attached anywhere by this call.
   */
  @NonNull
  public static ActivityChooseUnitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but with attachToParent false, so layout params come from parent
   * while the inflater still returns the layout's own root, which bind needs; attaching is then
   * done here by addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityChooseUnitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_unit_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that had no view; views already found before
   * it are dropped.
   */
  @NonNull
  public static ActivityChooseUnitSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and id is reassigned before each one so the message below
      // names the failed one. For example, with header_Layout and image_button_back present but
      // lay_fav_me absent, the third check breaks out with id set to R.id.lay_fav_me.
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

      id = R.id.lay_fav_me;
      RelativeLayout layFavMe = ViewBindings.findChildViewById(rootView, id);
      if (layFavMe == null) {
        break missingId;
      }

      id = R.id.lay_sends_message;
      RelativeLayout laySendsMessage = ViewBindings.findChildViewById(rootView, id);
      if (laySendsMessage == null) {
        break missingId;
      }

      id = R.id.lay_unitchoose;
      LinearLayout layUnitchoose = ViewBindings.findChildViewById(rootView, id);
      if (layUnitchoose == null) {
        break missingId;
      }

      // No lookup here: parent is the root view itself, cast to RelativeLayout, so it and
      // getRoot() are one object. A root of another class fails this cast with ClassCastException
      // before the remaining lookups run.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sw_imperial;
      SwitchMaterial swImperial = ViewBindings.findChildViewById(rootView, id);
      if (swImperial == null) {
        break missingId;
      }

      id = R.id.sw_metric;
      SwitchMaterial swMetric = ViewBindings.findChildViewById(rootView, id);
      if (swMetric == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.tv_imperial;
      TextView tvImperial = ViewBindings.findChildViewById(rootView, id);
      if (tvImperial == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.view_lungada;
      View viewLungada = ViewBindings.findChildViewById(rootView, id);
      if (viewLungada == null) {
        break missingId;
      }

      // Reached once all thirteen lookups returned a view; the root is cast again for the private
      // rootView field.
      return new ActivityChooseUnitSettingsBinding((RelativeLayout) rootView, headerLayout,
          imageButtonBack, layFavMe, laySendsMessage, layUnitchoose, parent, shimmerViewContainer,
          swImperial, swMetric, textDesc, textHeading, tvImperial, tvMetric, viewLungada);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.torrevel.seekingarrangement:id/sw_metric".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
