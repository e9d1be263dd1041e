/*
 * Binds the views of the activity_steps_header_sd layout to typed fields: two outer layouts, six
 * line images, and eight text views, counting tvSkip and tvSeven. Both inflate overloads finish in
 * bind, which can also take an already inflated root. bind looks up each child by id in a fixed
 * order and throws on the first absent one, so a finished instance never holds a null field.
 * Unlike the other views, laySteps is not looked up: it is the root itself, cast to
 * RelativeLayout.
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

public final class ActivityStepsHeaderSdBinding implements ViewBinding {
  /**
   * The same object as laySteps; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layOuterLower;

  @NonNull
  public final RelativeLayout layOuterUpper;

  /**
   * Refers to the root view, not to a child, so changing laySteps changes the whole layout's root.
   */
  @NonNull
  public final RelativeLayout laySteps;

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
   * Only bind calls this constructor, after all of its lookups have succeeded.
   */
  private ActivityStepsHeaderSdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layOuterLower, @NonNull RelativeLayout layOuterUpper,
      @NonNull RelativeLayout laySteps, @NonNull ImageView lineFive, @NonNull ImageView lineFour,
      @NonNull ImageView lineOne, @NonNull ImageView lineSix, @NonNull ImageView lineThree,
      @NonNull ImageView lineTwo, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvSeven, @NonNull TextView tvSix,
      @NonNull TextView tvSkip, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.layOuterLower = layOuterLower;
    this.layOuterUpper = layOuterUpper;
    this.laySteps = laySteps;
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

  @NonNull
  public static ActivityStepsHeaderSdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepsHeaderSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToParent is honoured by the addView
    // call below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_steps_header_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepsHeaderSdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out of this block and leaves id set to the view that was missing, so
    // the code after the block can name it.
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

      // No lookup happens here, so this cast throws ClassCastException before any further lookup
      // if the root is not a RelativeLayout; the cast at the constructor call would then never be
      // reached.
      RelativeLayout laySteps = (RelativeLayout) rootView;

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

      // rootView is in effect passed twice, as the root and as laySteps, so both fields point at
      // one view.
      return new ActivityStepsHeaderSdBinding((RelativeLayout) rootView, layOuterLower,
          layOuterUpper, laySteps, lineFive, lineFour, lineOne, lineSix, lineThree, lineTwo, tvFive,
          tvFour, tvOne, tvSeven, tvSix, tvSkip, tvThree, tvTwo);
    }
    // The message names only the first missing view in lookup order. With tv_seven and tv_skip
    // both absent, it reports tv_seven, since tv_seven is looked up before tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
