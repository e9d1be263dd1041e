/*
 * Holds typed references to the views of the seeking_filters_lay layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * resolves each child by id in declaration order and returns a binding only when all of them
 * exist. Otherwise it throws NullPointerException naming the first missing id, so the fields of a
 * built instance are never null and never change.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.bar.RangeSeekBar;

/**
 * The private constructor leaves bind, and inflate through it, as the only way to obtain an
 * instance.
 */
public final class SeekingFiltersLayBinding implements ViewBinding {
  /**
   * This is the root view, also published as parent; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btApplyfilters;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout layAgeseeklay;

  @NonNull
  public final RelativeLayout layApplyfilters;

  @NonNull
  public final RelativeLayout layDistance;

  @NonNull
  public final RelativeLayout layLocation;

  /**
   * This field is filled with the root view itself rather than found among the children, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * rbAge is the only RangeSeekBar referenced by this layout.
   */
  @NonNull
  public final RangeSeekBar rbAge;

  @NonNull
  public final SwitchCompat swFemale;

  @NonNull
  public final SwitchCompat swMale;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView tvAgerange;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLabelAge;

  @NonNull
  public final TextView tvLabelGender;

  @NonNull
  public final TextView tvLabelLocation;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewGender;

  @NonNull
  public final View viewOne;

  /**
   * Performs no checks of its own; bind calls it only after every lookup has returned a view.
   */
  private SeekingFiltersLayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btApplyfilters, @NonNull ImageButton buttonBack,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout layAgeseeklay,
      @NonNull RelativeLayout layApplyfilters, @NonNull RelativeLayout layDistance,
      @NonNull RelativeLayout layLocation, @NonNull RelativeLayout parent,
      @NonNull RangeSeekBar rbAge, @NonNull SwitchCompat swFemale, @NonNull SwitchCompat swMale,
      @NonNull TextView textHeading, @NonNull TextView tvAgerange, @NonNull TextView tvFemale,
      @NonNull TextView tvLabelAge, @NonNull TextView tvLabelGender,
      @NonNull TextView tvLabelLocation, @NonNull TextView tvMale, @NonNull TextView tvReset,
      @NonNull View viewGender, @NonNull View viewOne) {
    this.rootView = rootView;
    this.btApplyfilters = btApplyfilters;
    this.buttonBack = buttonBack;
    this.headerLayout = headerLayout;
    this.layAgeseeklay = layAgeseeklay;
    this.layApplyfilters = layApplyfilters;
    this.layDistance = layDistance;
    this.layLocation = layLocation;
    this.parent = parent;
    this.rbAge = rbAge;
    this.swFemale = swFemale;
    this.swMale = swMale;
    this.textHeading = textHeading;
    this.tvAgerange = tvAgerange;
    this.tvFemale = tvFemale;
    this.tvLabelAge = tvLabelAge;
    this.tvLabelGender = tvLabelGender;
    this.tvLabelLocation = tvLabelLocation;
    this.tvMale = tvMale;
    this.tvReset = tvReset;
    this.viewGender = viewGender;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container layout params and is not attached anywhere.
   */
  @NonNull
  public static SeekingFiltersLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only for layout params, because attachToRoot is false. The
   * root is attached by the explicit addView only when attachToParent is true, and that path needs
   * a non-null parent.
   */
  @NonNull
  public static SeekingFiltersLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seeking_filters_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so when a search returns null the break leaves id
   * at that failing view. For example, if bt_applyfilters and button_back are found but
   * header_Layout is missing, id ends as R.id.header_Layout, and later views are never searched.
   */
  @NonNull
  public static SeekingFiltersLayBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The labeled block only leaves through break, because its final statement returns the
    // binding.
    missingId: {
      id = R.id.bt_applyfilters;
      Button btApplyfilters = ViewBindings.findChildViewById(rootView, id);
      if (btApplyfilters == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.header_Layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lay_ageseeklay;
      RelativeLayout layAgeseeklay = ViewBindings.findChildViewById(rootView, id);
      if (layAgeseeklay == null) {
        break missingId;
      }

      id = R.id.lay_applyfilters;
      RelativeLayout layApplyfilters = ViewBindings.findChildViewById(rootView, id);
      if (layApplyfilters == null) {
        break missingId;
      }

      id = R.id.lay_distance;
      RelativeLayout layDistance = ViewBindings.findChildViewById(rootView, id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.lay_location;
      RelativeLayout layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      // The cast runs only after the first seven lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rb_age;
      RangeSeekBar rbAge = ViewBindings.findChildViewById(rootView, id);
      if (rbAge == null) {
        break missingId;
      }

      id = R.id.sw_female;
      SwitchCompat swFemale = ViewBindings.findChildViewById(rootView, id);
      if (swFemale == null) {
        break missingId;
      }

      id = R.id.sw_male;
      SwitchCompat swMale = ViewBindings.findChildViewById(rootView, id);
      if (swMale == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.tv_agerange;
      TextView tvAgerange = ViewBindings.findChildViewById(rootView, id);
      if (tvAgerange == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_label_age;
      TextView tvLabelAge = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAge == null) {
        break missingId;
      }

      id = R.id.tv_label_gender;
      TextView tvLabelGender = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGender == null) {
        break missingId;
      }

      id = R.id.tv_label_location;
      TextView tvLabelLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLocation == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.view_gender;
      View viewGender = ViewBindings.findChildViewById(rootView, id);
      if (viewGender == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, giving the same reference
      // as parent.
      return new SeekingFiltersLayBinding((RelativeLayout) rootView, btApplyfilters, buttonBack,
          headerLayout, layAgeseeklay, layApplyfilters, layDistance, layLocation, parent, rbAge,
          swFemale, swMale, textHeading, tvAgerange, tvFemale, tvLabelAge, tvLabelGender,
          tvLabelLocation, tvMale, tvReset, viewGender, viewOne);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
