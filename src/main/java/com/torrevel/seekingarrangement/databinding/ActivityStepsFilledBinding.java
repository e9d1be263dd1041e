/*
 * Binds the steps layout, whose root is a RelativeLayout, to sixteen typed child fields: two outer
 * RelativeLayouts, six ImageViews and eight TextViews. inflate loads
 * R.layout.activity_steps_filled and hands its root to bind, which resolves each child by ID in a
 * fixed order and builds the binding through the private constructor. There is no nested binding
 * and no separate parent field here; the root is reachable only through getRoot. A missing child
 * makes bind throw NullPointerException naming the first absent ID.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Every public field is final and non-null once the object is constructed, because only bind calls
 * the constructor and it checks each view first.
 */
public final class ActivityStepsFilledBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layOuterLower;

  @NonNull
  public final RelativeLayout layOuterUpper;

  @NonNull
  public final ImageView lineFive;

  @NonNull
  public final ImageView lineFour;

  @NonNull
  public final ImageView lineOne;

  @NonNull
  public final ImageView lineSix;

  @NonNull
  public final ImageView lineThree;

  @NonNull
  public final ImageView lineTwo;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Argument order must match the call in bind, which passes the views in this same sequence.
   * Since many parameters share a type, swapping two ImageView or TextView arguments would still
   * compile but attach fields to the wrong views.
   */
  private ActivityStepsFilledBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layOuterLower, @NonNull RelativeLayout layOuterUpper,
      @NonNull ImageView lineFive, @NonNull ImageView lineFour, @NonNull ImageView lineOne,
      @NonNull ImageView lineSix, @NonNull ImageView lineThree, @NonNull ImageView lineTwo,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvSkip,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.layOuterLower = layOuterLower;
    this.layOuterUpper = layOuterUpper;
    this.lineFive = lineFive;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineSix = lineSix;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvSkip = tvSkip;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached and gets no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static ActivityStepsFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepsFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams; attachToRoot is false so the call returns the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_steps_filled, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these IDs under a RelativeLayout root. The root itself is
   * never looked up, only cast in the constructor call, so a root of another type throws
   * ClassCastException there, after all lookups have passed.
   */
  @NonNull
  public static ActivityStepsFilledBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below with id still set. For example, if line_one is
    // absent, the checks for lay_outer_lower, lay_outer_upper, line_five and line_four pass, and
    // the error names line_one.
    missingId: {
      id = R.id.lay_outer_lower;
      RelativeLayout layOuterLower = ViewBindings.findChildViewById(rootView, id);
      if (layOuterLower == null) {
        break missingId;
      }

      id = R.id.lay_outer_upper;
      RelativeLayout layOuterUpper = ViewBindings.findChildViewById(rootView, id);
      if (layOuterUpper == null) {
        break missingId;
      }

      id = R.id.line_five;
      ImageView lineFive = ViewBindings.findChildViewById(rootView, id);
      if (lineFive == null) {
        break missingId;
      }

      id = R.id.line_four;
      ImageView lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_one;
      ImageView lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_six;
      ImageView lineSix = ViewBindings.findChildViewById(rootView, id);
      if (lineSix == null) {
        break missingId;
      }

      id = R.id.line_three;
      ImageView lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      ImageView lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityStepsFilledBinding((RelativeLayout) rootView, layOuterLower,
          layOuterUpper, lineFive, lineFour, lineOne, lineSix, lineThree, lineTwo, tvFive, tvFour,
          tvOne, tvSeven, tvSix, tvSkip, tvThree, tvTwo);
    }
    // Builds the message from the resource name of the first missing ID; getResourceName can
    // itself throw Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
