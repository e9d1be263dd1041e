/*
 * Holds typed references to the views of the seekbar_filter_message layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find, throwing with
 * that view's resource name. An instance is built only after every lookup succeeds, so none of the
 * final fields is ever null.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.bar.RangeSeekBar;
import com.torrevel.seekingarrangement.customviews.bar.RangeSeekBarInches;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class SeekbarFilterMessageBinding implements ViewBinding {
  /**
   * This is the same object as the public parent field, handed out through getRoot under the
   * RelativeLayout type that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layAge;

  @NonNull
  public final RelativeLayout layAgeseeklay;

  @NonNull
  public final LinearLayout layDistance;

  @NonNull
  public final LinearLayout layHeight;

  @NonNull
  public final RelativeLayout layHeightseeklay;

  @NonNull
  public final RelativeLayout layHeightseeklayinch;

  /**
   * Unlike the other fields, this one is not found by id: bind fills it with the root view itself,
   * so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RangeSeekBar rangeSeekbar;

  @NonNull
  public final RangeSeekBar rbAge;

  @NonNull
  public final RangeSeekBar rbHeight;

  /**
   * This is the only seek bar typed as RangeSeekBarInches; rangeSeekbar, rbAge and rbHeight are
   * all RangeSeekBar.
   */
  @NonNull
  public final RangeSeekBarInches rbHeightInch;

  @NonNull
  public final SwitchCompat swAge;

  @NonNull
  public final SwitchCompat swDistance;

  @NonNull
  public final SwitchCompat swHeight;

  @NonNull
  public final TextView textAgeDesc;

  @NonNull
  public final TextView textDistanceDesc;

  @NonNull
  public final TextView textHeightDesc;

  @NonNull
  public final TextView textHeightDescInc;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final View viewAge;

  @NonNull
  public final View viewHeight;

  /**
   * Stores the references without checking them, relying on bind to have already rejected any
   * missing view.
   */
  private SeekbarFilterMessageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layAge,
      @NonNull RelativeLayout layAgeseeklay, @NonNull LinearLayout layDistance,
      @NonNull LinearLayout layHeight, @NonNull RelativeLayout layHeightseeklay,
      @NonNull RelativeLayout layHeightseeklayinch, @NonNull RelativeLayout parent,
      @NonNull RangeSeekBar rangeSeekbar, @NonNull RangeSeekBar rbAge,
      @NonNull RangeSeekBar rbHeight, @NonNull RangeSeekBarInches rbHeightInch,
      @NonNull SwitchCompat swAge, @NonNull SwitchCompat swDistance,
      @NonNull SwitchCompat swHeight, @NonNull TextView textAgeDesc,
      @NonNull TextView textDistanceDesc, @NonNull TextView textHeightDesc,
      @NonNull TextView textHeightDescInc, @NonNull TextView tvAge, @NonNull TextView tvHeight,
      @NonNull View viewAge, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.layAge = layAge;
    this.layAgeseeklay = layAgeseeklay;
    this.layDistance = layDistance;
    this.layHeight = layHeight;
    this.layHeightseeklay = layHeightseeklay;
    this.layHeightseeklayinch = layHeightseeklayinch;
    this.parent = parent;
    this.rangeSeekbar = rangeSeekbar;
    this.rbAge = rbAge;
    this.rbHeight = rbHeight;
    this.rbHeightInch = rbHeightInch;
    this.swAge = swAge;
    this.swDistance = swDistance;
    this.swHeight = swHeight;
    this.textAgeDesc = textAgeDesc;
    this.textDistanceDesc = textDistanceDesc;
    this.textHeightDesc = textHeightDesc;
    this.textHeightDescInc = textHeightDescInc;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.viewAge = viewAge;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container, and it is not
   * attached; the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static SeekbarFilterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to size the root's layout params, with attachToRoot
   * false. The root is then added by hand if requested. Passing attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static SeekbarFilterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seekbar_filter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The variable id always holds the last id tried, so a failed lookup leaves it naming the first
   * missing view. For example, if lay_age is found but lay_ageseeklay is not, the break exits with
   * id = R.id.lay_ageseeklay, and the message reports that view rather than a later one.
   */
  @NonNull
  public static SeekbarFilterMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The block ends in a return, so the code after it runs only when a break signals a missing
    // view.
    missingId: {
      id = R.id.lay_age;
      LinearLayout layAge = ViewBindings.findChildViewById(rootView, id);
      if (layAge == null) {
        break missingId;
      }

      id = R.id.lay_ageseeklay;
      RelativeLayout layAgeseeklay = ViewBindings.findChildViewById(rootView, id);
      if (layAgeseeklay == null) {
        break missingId;
      }

      id = R.id.lay_distance;
      LinearLayout layDistance = ViewBindings.findChildViewById(rootView, id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.lay_height;
      LinearLayout layHeight = ViewBindings.findChildViewById(rootView, id);
      if (layHeight == null) {
        break missingId;
      }

      id = R.id.lay_heightseeklay;
      RelativeLayout layHeightseeklay = ViewBindings.findChildViewById(rootView, id);
      if (layHeightseeklay == null) {
        break missingId;
      }

      id = R.id.lay_heightseeklayinch;
      RelativeLayout layHeightseeklayinch = ViewBindings.findChildViewById(rootView, id);
      if (layHeightseeklayinch == null) {
        break missingId;
      }

      // The cast happens after the first six lookups. A missing earlier view is therefore still
      // reported by name, while a root of another type throws ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rangeSeekbar;
      RangeSeekBar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.rb_age;
      RangeSeekBar rbAge = ViewBindings.findChildViewById(rootView, id);
      if (rbAge == null) {
        break missingId;
      }

      id = R.id.rb_height;
      RangeSeekBar rbHeight = ViewBindings.findChildViewById(rootView, id);
      if (rbHeight == null) {
        break missingId;
      }

      id = R.id.rb_height_inch;
      RangeSeekBarInches rbHeightInch = ViewBindings.findChildViewById(rootView, id);
      if (rbHeightInch == null) {
        break missingId;
      }

      id = R.id.sw_age;
      SwitchCompat swAge = ViewBindings.findChildViewById(rootView, id);
      if (swAge == null) {
        break missingId;
      }

      id = R.id.sw_distance;
      SwitchCompat swDistance = ViewBindings.findChildViewById(rootView, id);
      if (swDistance == null) {
        break missingId;
      }

      id = R.id.sw_height;
      SwitchCompat swHeight = ViewBindings.findChildViewById(rootView, id);
      if (swHeight == null) {
        break missingId;
      }

      id = R.id.text_age_desc;
      TextView textAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textAgeDesc == null) {
        break missingId;
      }

      id = R.id.text_distance_desc;
      TextView textDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceDesc == null) {
        break missingId;
      }

      id = R.id.text_height_desc;
      TextView textHeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (textHeightDesc == null) {
        break missingId;
      }

      id = R.id.text_height_desc_inc;
      TextView textHeightDescInc = ViewBindings.findChildViewById(rootView, id);
      if (textHeightDescInc == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.view_age;
      View viewAge = ViewBindings.findChildViewById(rootView, id);
      if (viewAge == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // rootView is cast again for the private root field and is the same object passed as parent.
      return new SeekbarFilterMessageBinding((RelativeLayout) rootView, layAge, layAgeseeklay,
          layDistance, layHeight, layHeightseeklay, layHeightseeklayinch, parent, rangeSeekbar,
          rbAge, rbHeight, rbHeightInch, swAge, swDistance, swHeight, textAgeDesc, textDistanceDesc,
          textHeightDesc, textHeightDescInc, tvAge, tvHeight, viewAge, viewHeight);
    }
    // getResourceName turns the numeric id into the package:type/entry form, e.g.
    // com.torrevel.seekingarrangement:id/lay_age, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as NullPointerException, with the resource name added to the
    // message by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
