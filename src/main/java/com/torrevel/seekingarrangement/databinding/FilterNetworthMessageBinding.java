/*
 * Gives typed, non-null access to twelve switches and twelve labels of one inflated layout, paired
 * One to Twelve by name. inflate turns the layout into views and passes the root to bind. bind
 * looks each id up in turn and then either builds the binding or throws for the first id it cannot
 * find.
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
 * Typed handles to the views of filter_networth_message, the net worth rows of the messages filter.
 */
public final class FilterNetworthMessageBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind received, kept so getRoot can hand it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are public final fields, so callers act on the views directly while the fields
   * themselves can never be reassigned.
   */
  @NonNull
  public final SwitchCompat swNwEight;

  @NonNull
  public final SwitchCompat swNwEleven;

  @NonNull
  public final SwitchCompat swNwFive;

  @NonNull
  public final SwitchCompat swNwFour;

  @NonNull
  public final SwitchCompat swNwNine;

  @NonNull
  public final SwitchCompat swNwOne;

  @NonNull
  public final SwitchCompat swNwSeven;

  @NonNull
  public final SwitchCompat swNwSix;

  @NonNull
  public final SwitchCompat swNwTen;

  @NonNull
  public final SwitchCompat swNwThree;

  @NonNull
  public final SwitchCompat swNwTwelve;

  @NonNull
  public final SwitchCompat swNwTwo;

  /**
   * Each label field here pairs by name with the switch field of the same number above.
   */
  @NonNull
  public final TextView tvNwEight;

  @NonNull
  public final TextView tvNwEleven;

  @NonNull
  public final TextView tvNwFive;

  @NonNull
  public final TextView tvNwFour;

  @NonNull
  public final TextView tvNwNine;

  @NonNull
  public final TextView tvNwOne;

  @NonNull
  public final TextView tvNwSeven;

  @NonNull
  public final TextView tvNwSix;

  @NonNull
  public final TextView tvNwTen;

  @NonNull
  public final TextView tvNwThree;

  @NonNull
  public final TextView tvNwTwelve;

  @NonNull
  public final TextView tvNwTwo;

  private FilterNetworthMessageBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swNwEight,
      @NonNull SwitchCompat swNwEleven,
      @NonNull SwitchCompat swNwFive,
      @NonNull SwitchCompat swNwFour,
      @NonNull SwitchCompat swNwNine,
      @NonNull SwitchCompat swNwOne,
      @NonNull SwitchCompat swNwSeven,
      @NonNull SwitchCompat swNwSix,
      @NonNull SwitchCompat swNwTen,
      @NonNull SwitchCompat swNwThree,
      @NonNull SwitchCompat swNwTwelve,
      @NonNull SwitchCompat swNwTwo,
      @NonNull TextView tvNwEight,
      @NonNull TextView tvNwEleven,
      @NonNull TextView tvNwFive,
      @NonNull TextView tvNwFour,
      @NonNull TextView tvNwNine,
      @NonNull TextView tvNwOne,
      @NonNull TextView tvNwSeven,
      @NonNull TextView tvNwSix,
      @NonNull TextView tvNwTen,
      @NonNull TextView tvNwThree,
      @NonNull TextView tvNwTwelve,
      @NonNull TextView tvNwTwo) {
    this.rootView = rootView;
    this.swNwEight = swNwEight;
    this.swNwEleven = swNwEleven;
    this.swNwFive = swNwFive;
    this.swNwFour = swNwFour;
    this.swNwNine = swNwNine;
    this.swNwOne = swNwOne;
    this.swNwSeven = swNwSeven;
    this.swNwSix = swNwSix;
    this.swNwTen = swNwTen;
    this.swNwThree = swNwThree;
    this.swNwTwelve = swNwTwelve;
    this.swNwTwo = swNwTwo;
    this.tvNwEight = tvNwEight;
    this.tvNwEleven = tvNwEleven;
    this.tvNwFive = tvNwFive;
    this.tvNwFour = tvNwFour;
    this.tvNwNine = tvNwNine;
    this.tvNwOne = tvNwOne;
    this.tvNwSeven = tvNwSeven;
    this.tvNwSix = tvNwSix;
    this.tvNwTen = tvNwTen;
    this.tvNwThree = tvNwThree;
    this.tvNwTwelve = tvNwTwelve;
    this.tvNwTwo = tvNwTwo;
  }

  /**
   * Part of the ViewBinding interface; returns the root that bind was given, typed as
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, so the root's layout_ attributes have no parent
   * to apply to.
   */
  @NonNull
  public static FilterNetworthMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNetworthMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the inflater returns the layout's root and
    // parent only lends its layout params.
    View root = inflater.inflate(R.layout.filter_networth_message, parent, false);
    // Attaching is done by addView after inflation; with attachToParent true, parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, never the parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, with all 24 ids among its descendants.
   */
  @NonNull
  public static FilterNetworthMessageBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought, and the error path reads it to name the miss.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.sw_nw_eight;
      // Returns null when no child of rootView, or descendant of one, has this id; a view of a
      // different class causes a ClassCastException at this assignment.
      SwitchCompat swNwEight = ViewBindings.findChildViewById(rootView, id);
      if (swNwEight == null) {
        // The first miss ends the search. Switches are tried before labels, each group in
        // alphabetical order of name, so with sw_nw_two and tv_nw_one both missing, sw_nw_two is
        // reported.
        break missingId;
      }

      id = R.id.sw_nw_eleven;
      SwitchCompat swNwEleven = ViewBindings.findChildViewById(rootView, id);
      if (swNwEleven == null) {
        break missingId;
      }

      id = R.id.sw_nw_five;
      SwitchCompat swNwFive = ViewBindings.findChildViewById(rootView, id);
      if (swNwFive == null) {
        break missingId;
      }

      id = R.id.sw_nw_four;
      SwitchCompat swNwFour = ViewBindings.findChildViewById(rootView, id);
      if (swNwFour == null) {
        break missingId;
      }

      id = R.id.sw_nw_nine;
      SwitchCompat swNwNine = ViewBindings.findChildViewById(rootView, id);
      if (swNwNine == null) {
        break missingId;
      }

      id = R.id.sw_nw_one;
      SwitchCompat swNwOne = ViewBindings.findChildViewById(rootView, id);
      if (swNwOne == null) {
        break missingId;
      }

      id = R.id.sw_nw_seven;
      SwitchCompat swNwSeven = ViewBindings.findChildViewById(rootView, id);
      if (swNwSeven == null) {
        break missingId;
      }

      id = R.id.sw_nw_six;
      SwitchCompat swNwSix = ViewBindings.findChildViewById(rootView, id);
      if (swNwSix == null) {
        break missingId;
      }

      id = R.id.sw_nw_ten;
      SwitchCompat swNwTen = ViewBindings.findChildViewById(rootView, id);
      if (swNwTen == null) {
        break missingId;
      }

      id = R.id.sw_nw_three;
      SwitchCompat swNwThree = ViewBindings.findChildViewById(rootView, id);
      if (swNwThree == null) {
        break missingId;
      }

      id = R.id.sw_nw_twelve;
      SwitchCompat swNwTwelve = ViewBindings.findChildViewById(rootView, id);
      if (swNwTwelve == null) {
        break missingId;
      }

      id = R.id.sw_nw_two;
      SwitchCompat swNwTwo = ViewBindings.findChildViewById(rootView, id);
      if (swNwTwo == null) {
        break missingId;
      }

      // Labels are checked only once all twelve switches have been found.
      id = R.id.tv_nw_eight;
      TextView tvNwEight = ViewBindings.findChildViewById(rootView, id);
      if (tvNwEight == null) {
        break missingId;
      }

      id = R.id.tv_nw_eleven;
      TextView tvNwEleven = ViewBindings.findChildViewById(rootView, id);
      if (tvNwEleven == null) {
        break missingId;
      }

      id = R.id.tv_nw_five;
      TextView tvNwFive = ViewBindings.findChildViewById(rootView, id);
      if (tvNwFive == null) {
        break missingId;
      }

      id = R.id.tv_nw_four;
      TextView tvNwFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNwFour == null) {
        break missingId;
      }

      id = R.id.tv_nw_nine;
      TextView tvNwNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNwNine == null) {
        break missingId;
      }

      id = R.id.tv_nw_one;
      TextView tvNwOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNwOne == null) {
        break missingId;
      }

      id = R.id.tv_nw_seven;
      TextView tvNwSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvNwSeven == null) {
        break missingId;
      }

      id = R.id.tv_nw_six;
      TextView tvNwSix = ViewBindings.findChildViewById(rootView, id);
      if (tvNwSix == null) {
        break missingId;
      }

      id = R.id.tv_nw_ten;
      TextView tvNwTen = ViewBindings.findChildViewById(rootView, id);
      if (tvNwTen == null) {
        break missingId;
      }

      id = R.id.tv_nw_three;
      TextView tvNwThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNwThree == null) {
        break missingId;
      }

      id = R.id.tv_nw_twelve;
      TextView tvNwTwelve = ViewBindings.findChildViewById(rootView, id);
      if (tvNwTwelve == null) {
        break missingId;
      }

      // If only this id is missing, the 23 views found before it are discarded with the failed
      // bind.
      id = R.id.tv_nw_two;
      TextView tvNwTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNwTwo == null) {
        break missingId;
      }

      // All 24 views exist here. Casting rootView to LinearLayout throws ClassCastException if the
      // layout's root is some other class.
      return new FilterNetworthMessageBinding((LinearLayout) rootView, swNwEight, swNwEleven, swNwFive, swNwFour, swNwNine, swNwOne, swNwSeven, swNwSix, swNwTen, swNwThree, swNwTwelve, swNwTwo, tvNwEight, tvNwEleven, tvNwFive, tvNwFour, tvNwNine, tvNwOne, tvNwSeven, tvNwSix, tvNwTen, tvNwThree, tvNwTwelve, tvNwTwo);
    }
    // Turns the numeric id into its full resource name for the message, such as one ending in
    // id/tv_nw_two.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; nothing is returned, so callers never hold a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
