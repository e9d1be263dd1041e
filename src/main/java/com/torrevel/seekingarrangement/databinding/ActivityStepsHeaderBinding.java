/*
 * Binds the views of the activity_steps_header layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root to bind. bind looks up
 * fourteen child views by id in a fixed order and fails on the first one that is absent, so a
 * built instance always holds every view. The root must be a RelativeLayout, because bind casts
 * it.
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

public final class ActivityStepsHeaderBinding implements ViewBinding {
  /**
   * The inflated layout's top view; it is kept private and exposed only through getRoot.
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
  public final TextView tvSix;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityStepsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layOuterLower, @NonNull RelativeLayout layOuterUpper,
      @NonNull ImageView lineFive, @NonNull ImageView lineFour, @NonNull ImageView lineOne,
      @NonNull ImageView lineThree, @NonNull ImageView lineTwo, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvOne, @NonNull TextView tvSix,
      @NonNull TextView tvSkip, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.layOuterLower = layOuterLower;
    this.layOuterUpper = layOuterUpper;
    this.lineFive = lineFive;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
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
  public static ActivityStepsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is built detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but never attaches here, so the root gets its layout parameters
    // from parent while attaching is done by hand below. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_steps_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStepsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id;
    // reaching the end of the block builds the binding instead.
    missingId: {
      id = R.id.lay_outer_lower;
      // findChildViewById returns null when no view under rootView carries this id, which sends
      // control to the error path after the block.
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityStepsHeaderBinding((RelativeLayout) rootView, layOuterLower,
          layOuterUpper, lineFive, lineFour, lineOne, lineThree, lineTwo, tvFive, tvFour, tvOne,
          tvSix, tvSkip, tvThree, tvTwo);
    }
    // Only the first missing id in lookup order is reported. For example, with line_one and tv_two
    // both absent, the message names line_one, as a full resource name of the form
    // package:id/line_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
