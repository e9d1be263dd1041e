/*
 * Holds direct references to the views of the filter_who_donot layout, whose top view is a
 * LinearLayout, so callers can reach them without repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and calls the private constructor only after every lookup has succeeded, so every
 * public field of a returned instance is non-null. One missing child stops binding with a
 * NullPointerException that names that child's resource entry. Instances hold nothing beyond these
 * final references.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FilterWhoDonotBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot() as the LinearLayout type that bind
   * casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout editLayContains;

  @NonNull
  public final RelativeLayout editLayMinFirst;

  @NonNull
  public final EditText etContains;

  @NonNull
  public final EditText etMinfirst;

  @NonNull
  public final SwitchCompat swChildren;

  @NonNull
  public final SwitchCompat swContains;

  @NonNull
  public final SwitchCompat swDrink;

  @NonNull
  public final SwitchCompat swEthnicity;

  @NonNull
  public final SwitchCompat swMinfirst;

  @NonNull
  public final SwitchCompat swSmoke;

  @NonNull
  public final TextView tvBtype;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvContains;

  @NonNull
  public final TextView tvDrink;

  @NonNull
  public final TextView tvMinfirst;

  @NonNull
  public final TextView tvSmoke;

  @NonNull
  public final View viewContains;

  @NonNull
  public final View viewMin;

  /**
   * Private so that instances come only from bind, which supplies each argument after checking it
   * is non-null.
   */
  private FilterWhoDonotBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout editLayContains, @NonNull RelativeLayout editLayMinFirst,
      @NonNull EditText etContains, @NonNull EditText etMinfirst, @NonNull SwitchCompat swChildren,
      @NonNull SwitchCompat swContains, @NonNull SwitchCompat swDrink,
      @NonNull SwitchCompat swEthnicity, @NonNull SwitchCompat swMinfirst,
      @NonNull SwitchCompat swSmoke, @NonNull TextView tvBtype, @NonNull TextView tvChildren,
      @NonNull TextView tvContains, @NonNull TextView tvDrink, @NonNull TextView tvMinfirst,
      @NonNull TextView tvSmoke, @NonNull View viewContains, @NonNull View viewMin) {
    this.rootView = rootView;
    this.editLayContains = editLayContains;
    this.editLayMinFirst = editLayMinFirst;
    this.etContains = etContains;
    this.etMinfirst = etMinfirst;
    this.swChildren = swChildren;
    this.swContains = swContains;
    this.swDrink = swDrink;
    this.swEthnicity = swEthnicity;
    this.swMinfirst = swMinfirst;
    this.swSmoke = swSmoke;
    this.tvBtype = tvBtype;
    this.tvChildren = tvChildren;
    this.tvContains = tvContains;
    this.tvDrink = tvDrink;
    this.tvMinfirst = tvMinfirst;
    this.tvSmoke = tvSmoke;
    this.viewContains = viewContains;
    this.viewMin = viewMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated from any container; use
   * the three-argument overload when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static FilterWhoDonotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterWhoDonotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always left to the addView below, because inflating with attach true would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.filter_who_donot, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterWhoDonotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id whose lookup
    // failed. If several views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.edit_lay_contains;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. A view of another class under this id fails the generic cast at this
      // assignment.
      RelativeLayout editLayContains = ViewBindings.findChildViewById(rootView, id);
      if (editLayContains == null) {
        break missingId;
      }

      id = R.id.edit_lay_min_first;
      RelativeLayout editLayMinFirst = ViewBindings.findChildViewById(rootView, id);
      if (editLayMinFirst == null) {
        break missingId;
      }

      id = R.id.et_contains;
      EditText etContains = ViewBindings.findChildViewById(rootView, id);
      if (etContains == null) {
        break missingId;
      }

      id = R.id.et_minfirst;
      EditText etMinfirst = ViewBindings.findChildViewById(rootView, id);
      if (etMinfirst == null) {
        break missingId;
      }

      id = R.id.sw_children;
      SwitchCompat swChildren = ViewBindings.findChildViewById(rootView, id);
      if (swChildren == null) {
        break missingId;
      }

      id = R.id.sw_contains;
      SwitchCompat swContains = ViewBindings.findChildViewById(rootView, id);
      if (swContains == null) {
        break missingId;
      }

      id = R.id.sw_drink;
      SwitchCompat swDrink = ViewBindings.findChildViewById(rootView, id);
      if (swDrink == null) {
        break missingId;
      }

      id = R.id.sw_ethnicity;
      SwitchCompat swEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (swEthnicity == null) {
        break missingId;
      }

      id = R.id.sw_minfirst;
      SwitchCompat swMinfirst = ViewBindings.findChildViewById(rootView, id);
      if (swMinfirst == null) {
        break missingId;
      }

      id = R.id.sw_smoke;
      SwitchCompat swSmoke = ViewBindings.findChildViewById(rootView, id);
      if (swSmoke == null) {
        break missingId;
      }

      id = R.id.tv_btype;
      TextView tvBtype = ViewBindings.findChildViewById(rootView, id);
      if (tvBtype == null) {
        break missingId;
      }

      id = R.id.tv_children;
      TextView tvChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren == null) {
        break missingId;
      }

      id = R.id.tv_contains;
      TextView tvContains = ViewBindings.findChildViewById(rootView, id);
      if (tvContains == null) {
        break missingId;
      }

      id = R.id.tv_drink;
      TextView tvDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvDrink == null) {
        break missingId;
      }

      id = R.id.tv_minfirst;
      TextView tvMinfirst = ViewBindings.findChildViewById(rootView, id);
      if (tvMinfirst == null) {
        break missingId;
      }

      id = R.id.tv_smoke;
      TextView tvSmoke = ViewBindings.findChildViewById(rootView, id);
      if (tvSmoke == null) {
        break missingId;
      }

      id = R.id.view_contains;
      View viewContains = ViewBindings.findChildViewById(rootView, id);
      if (viewContains == null) {
        break missingId;
      }

      id = R.id.view_min;
      View viewMin = ViewBindings.findChildViewById(rootView, id);
      if (viewMin == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root cast needs the layout's top view
      // to be a LinearLayout; otherwise it throws ClassCastException.
      return new FilterWhoDonotBinding((LinearLayout) rootView, editLayContains, editLayMinFirst,
          etContains, etMinfirst, swChildren, swContains, swDrink, swEthnicity, swMinfirst, swSmoke,
          tvBtype, tvChildren, tvContains, tvDrink, tvMinfirst, tvSmoke, viewContains, viewMin);
    }
    // getResourceName gives the package:type/entry form. For example, a layout without sw_drink
    // passes six lookups, breaks on the seventh, and produces a message ending in :id/sw_drink.
    // Views found before the failure are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
