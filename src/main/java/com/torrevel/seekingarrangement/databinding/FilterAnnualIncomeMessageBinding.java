/*
 * Looks up the views of one inflated layout by id and holds them as typed, non-null fields:
 * thirteen switches, twelve labels, a RelativeLayout and a View. The inflate methods inflate the
 * layout and hand its root to bind. bind fetches each id in turn and then either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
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

/**
 * Typed handles to the views of filter_annual_income_message, the annual income rows of the messages filter.
 */
public final class FilterAnnualIncomeMessageBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * layTwelve and viewTwelve are looked up by camelCase ids, unlike the snake_case ids of the
   * switches and labels.
   */
  @NonNull
  public final RelativeLayout layTwelve;

  @NonNull
  public final SwitchCompat swEight;

  @NonNull
  public final SwitchCompat swEleven;

  @NonNull
  public final SwitchCompat swFive;

  @NonNull
  public final SwitchCompat swFour;

  @NonNull
  public final SwitchCompat swNine;

  /**
   * swOne is the only switch without a matching label field in this binding.
   */
  @NonNull
  public final SwitchCompat swOne;

  @NonNull
  public final SwitchCompat swSeven;

  @NonNull
  public final SwitchCompat swSix;

  @NonNull
  public final SwitchCompat swTen;

  @NonNull
  public final SwitchCompat swThirteen;

  @NonNull
  public final SwitchCompat swThree;

  @NonNull
  public final SwitchCompat swTwelve;

  @NonNull
  public final SwitchCompat swTwo;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvEleven;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThirteen;

  @NonNull
  public final TextView tvThree;

  /**
   * The field name is used as it stands and matches the id tv_tweleve looked up in bind.
   */
  @NonNull
  public final TextView tvTweleve;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewTwelve;

  /**
   * The constructor is private, so instances come only from bind after every view has been found;
   * that is why no field is ever null.
   */
  private FilterAnnualIncomeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layTwelve,
      @NonNull SwitchCompat swEight,
      @NonNull SwitchCompat swEleven,
      @NonNull SwitchCompat swFive,
      @NonNull SwitchCompat swFour,
      @NonNull SwitchCompat swNine,
      @NonNull SwitchCompat swOne,
      @NonNull SwitchCompat swSeven,
      @NonNull SwitchCompat swSix,
      @NonNull SwitchCompat swTen,
      @NonNull SwitchCompat swThirteen,
      @NonNull SwitchCompat swThree,
      @NonNull SwitchCompat swTwelve,
      @NonNull SwitchCompat swTwo,
      @NonNull TextView tvEight,
      @NonNull TextView tvEleven,
      @NonNull TextView tvFive,
      @NonNull TextView tvFour,
      @NonNull TextView tvNine,
      @NonNull TextView tvSeven,
      @NonNull TextView tvSix,
      @NonNull TextView tvTen,
      @NonNull TextView tvThirteen,
      @NonNull TextView tvThree,
      @NonNull TextView tvTweleve,
      @NonNull TextView tvTwo,
      @NonNull View viewTwelve) {
    this.rootView = rootView;
    this.layTwelve = layTwelve;
    this.swEight = swEight;
    this.swEleven = swEleven;
    this.swFive = swFive;
    this.swFour = swFour;
    this.swNine = swNine;
    this.swOne = swOne;
    this.swSeven = swSeven;
    this.swSix = swSix;
    this.swTen = swTen;
    this.swThirteen = swThirteen;
    this.swThree = swThree;
    this.swTwelve = swTwelve;
    this.swTwo = swTwo;
    this.tvEight = tvEight;
    this.tvEleven = tvEleven;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvTen = tvTen;
    this.tvThirteen = tvThirteen;
    this.tvThree = tvThree;
    this.tvTweleve = tvTweleve;
    this.tvTwo = tvTwo;
    this.viewTwelve = viewTwelve;
  }

  /**
   * Returns the same view that was passed to bind, typed as the LinearLayout it was cast to there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, inflation has nothing to build layout params from, so the root's layout_
   * attributes are dropped and the root is not attached anywhere.
   */
  @NonNull
  public static FilterAnnualIncomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAnnualIncomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.filter_annual_income_message, parent, false);
    // Adds the root by hand when asked; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated view tree. rootView must be a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FilterAnnualIncomeMessageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A labelled block: each failed lookup breaks out of it to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.layTwelve;
      // findChildViewById searches rootView's children and their descendants, returning null when
      // no view has the id.
      RelativeLayout layTwelve = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss, so only one missing id is ever reported. Because the order
      // is alphabetical by field name, with layTwelve and sw_two both missing, layTwelve is named.
      if (layTwelve == null) {
        break missingId;
      }

      // Each lookup below repeats this pattern. The generic findChildViewById takes its type from
      // the variable, so a view of another class with this id fails with ClassCastException
      // instead of returning null.
      id = R.id.sw_eight;
      SwitchCompat swEight = ViewBindings.findChildViewById(rootView, id);
      if (swEight == null) {
        break missingId;
      }

      id = R.id.sw_eleven;
      SwitchCompat swEleven = ViewBindings.findChildViewById(rootView, id);
      if (swEleven == null) {
        break missingId;
      }

      id = R.id.sw_five;
      SwitchCompat swFive = ViewBindings.findChildViewById(rootView, id);
      if (swFive == null) {
        break missingId;
      }

      id = R.id.sw_four;
      SwitchCompat swFour = ViewBindings.findChildViewById(rootView, id);
      if (swFour == null) {
        break missingId;
      }

      id = R.id.sw_nine;
      SwitchCompat swNine = ViewBindings.findChildViewById(rootView, id);
      if (swNine == null) {
        break missingId;
      }

      id = R.id.sw_one;
      SwitchCompat swOne = ViewBindings.findChildViewById(rootView, id);
      if (swOne == null) {
        break missingId;
      }

      id = R.id.sw_seven;
      SwitchCompat swSeven = ViewBindings.findChildViewById(rootView, id);
      if (swSeven == null) {
        break missingId;
      }

      id = R.id.sw_six;
      SwitchCompat swSix = ViewBindings.findChildViewById(rootView, id);
      if (swSix == null) {
        break missingId;
      }

      id = R.id.sw_ten;
      SwitchCompat swTen = ViewBindings.findChildViewById(rootView, id);
      if (swTen == null) {
        break missingId;
      }

      id = R.id.sw_thirteen;
      SwitchCompat swThirteen = ViewBindings.findChildViewById(rootView, id);
      if (swThirteen == null) {
        break missingId;
      }

      id = R.id.sw_three;
      SwitchCompat swThree = ViewBindings.findChildViewById(rootView, id);
      if (swThree == null) {
        break missingId;
      }

      id = R.id.sw_twelve;
      SwitchCompat swTwelve = ViewBindings.findChildViewById(rootView, id);
      if (swTwelve == null) {
        break missingId;
      }

      id = R.id.sw_two;
      SwitchCompat swTwo = ViewBindings.findChildViewById(rootView, id);
      if (swTwo == null) {
        break missingId;
      }

      // The label lookups start here, once all thirteen switches have been found.
      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_eleven;
      TextView tvEleven = ViewBindings.findChildViewById(rootView, id);
      if (tvEleven == null) {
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

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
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

      id = R.id.tv_ten;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_thirteen;
      TextView tvThirteen = ViewBindings.findChildViewById(rootView, id);
      if (tvThirteen == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_tweleve;
      TextView tvTweleve = ViewBindings.findChildViewById(rootView, id);
      if (tvTweleve == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // viewTwelve is a plain View, so a view of any class with this id is accepted.
      id = R.id.viewTwelve;
      View viewTwelve = ViewBindings.findChildViewById(rootView, id);
      if (viewTwelve == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast of rootView to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new FilterAnnualIncomeMessageBinding((LinearLayout) rootView, layTwelve, swEight, swEleven, swFive, swFour, swNine, swOne, swSeven, swSix, swTen, swThirteen, swThree, swTwelve, swTwo, tvEight, tvEleven, tvFive, tvFour, tvNine, tvSeven, tvSix, tvTen, tvThirteen, tvThree, tvTweleve, tvTwo, viewTwelve);
    }
    // getResourceName gives the full package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException instead of returning null means callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
