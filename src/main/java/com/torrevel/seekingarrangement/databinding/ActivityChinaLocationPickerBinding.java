/*
 * Maps the activity_china_location_picker layout, whose root is a LinearLayout, onto typed final
 * fields. It uses the same inflate-then-bind path: inflate builds the tree and bind checks each
 * required view in a fixed order before calling the private constructor. If any view is missing,
 * bind throws NullPointerException with the resource name of the first missing ID instead of
 * returning a partly filled binding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Each instance wraps exactly one inflated tree; all fields are final and set only once, in the
 * constructor.
 */
public final class ActivityChinaLocationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed AppCompatImageButton, so the lookup in bind fails with ClassCastException if the layout
   * declares a view of an incompatible class under this ID.
   */
  @NonNull
  public final AppCompatImageButton imageButtonBack;

  @NonNull
  public final ImageView ivArrowCountry;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivRg;

  @NonNull
  public final RelativeLayout layCity;

  @NonNull
  public final RelativeLayout layCountry;

  @NonNull
  public final RelativeLayout layRegion;

  /**
   * Taken from the root by a cast, not by ID lookup; it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvCityname;

  @NonNull
  public final TextView tvCountryname;

  @NonNull
  public final TextView tvRegionname;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewRegion;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ActivityChinaLocationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imageButtonBack, @NonNull ImageView ivArrowCountry,
      @NonNull ImageView ivCity, @NonNull ImageView ivRg, @NonNull RelativeLayout layCity,
      @NonNull RelativeLayout layCountry, @NonNull RelativeLayout layRegion,
      @NonNull LinearLayout parent, @NonNull TextView textView25, @NonNull TextView tvCityname,
      @NonNull TextView tvCountryname, @NonNull TextView tvRegionname, @NonNull View view6,
      @NonNull View viewOne, @NonNull View viewRegion, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.imageButtonBack = imageButtonBack;
    this.ivArrowCountry = ivArrowCountry;
    this.ivCity = ivCity;
    this.ivRg = ivRg;
    this.layCity = layCity;
    this.layCountry = layCountry;
    this.layRegion = layRegion;
    this.parent = parent;
    this.textView25 = textView25;
    this.tvCityname = tvCityname;
    this.tvCountryname = tvCountryname;
    this.tvRegionname = tvRegionname;
    this.view6 = view6;
    this.viewOne = viewOne;
    this.viewRegion = viewRegion;
    this.viewTop = viewTop;
  }

  /**
   * Returns the LinearLayout root; callers attach this, not parent, when they inflate without a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no container, the returned root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ActivityChinaLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChinaLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_china_location_picker, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup; id keeps that step's value for the error message after the
   * block.
   */
  @NonNull
  public static ActivityChinaLocationPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_button_back;
      AppCompatImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.iv_arrow_country;
      ImageView ivArrowCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCountry == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_rg;
      ImageView ivRg = ViewBindings.findChildViewById(rootView, id);
      if (ivRg == null) {
        break missingId;
      }

      id = R.id.lay_city;
      RelativeLayout layCity = ViewBindings.findChildViewById(rootView, id);
      if (layCity == null) {
        break missingId;
      }

      id = R.id.lay_country;
      RelativeLayout layCountry = ViewBindings.findChildViewById(rootView, id);
      if (layCountry == null) {
        break missingId;
      }

      id = R.id.lay_region;
      RelativeLayout layRegion = ViewBindings.findChildViewById(rootView, id);
      if (layRegion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this runs only after the
      // first seven lookups succeed.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_cityname;
      TextView tvCityname = ViewBindings.findChildViewById(rootView, id);
      if (tvCityname == null) {
        break missingId;
      }

      id = R.id.tv_countryname;
      TextView tvCountryname = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryname == null) {
        break missingId;
      }

      id = R.id.tv_regionname;
      TextView tvRegionname = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionname == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_region;
      View viewRegion = ViewBindings.findChildViewById(rootView, id);
      if (viewRegion == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast again for the root slot, so getRoot() and parent are the same object.
      return new ActivityChinaLocationPickerBinding((LinearLayout) rootView, imageButtonBack,
          ivArrowCountry, ivCity, ivRg, layCity, layCountry, layRegion, parent, textView25,
          tvCityname, tvCountryname, tvRegionname, view6, viewOne, viewRegion, viewTop);
    }
    // Turns the failed numeric ID into its resource name; for example, a missing tv_cityname would
    // produce a name ending in id/tv_cityname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
