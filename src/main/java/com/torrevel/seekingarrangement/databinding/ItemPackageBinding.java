/*
 * Binds the package item layout: a RelativeLayout root with a nested amount RelativeLayout, seven
 * TextViews and two plain Views. bind uses the root itself as itemParent, then checks the ten
 * remaining ids from lay_amount to view_divider in order. The first absent one is named in a
 * NullPointerException; otherwise all views go to the private constructor. The inflate overloads
 * create the layout and always end in bind, so any binding they return holds every view.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching for an
   * id.
   */
  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final RelativeLayout layAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDollarsign;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLeftdecimalamt;

  @NonNull
  public final TextView tvPackagename;

  @NonNull
  public final TextView tvTag;

  /**
   * Declared as a plain View, so only View methods are available without a cast, and the lookup
   * accepts a view of any class for this id.
   */
  @NonNull
  public final View underlineDecimal;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after every lookup has succeeded. The seven TextView parameters sit next
   * to each other, so reordering them would still compile but wire the wrong labels.
   */
  private ItemPackageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemParent,
      @NonNull RelativeLayout layAmount, @NonNull TextView tvAmount, @NonNull TextView tvCancel,
      @NonNull TextView tvDollarsign, @NonNull TextView tvDuration,
      @NonNull TextView tvLeftdecimalamt, @NonNull TextView tvPackagename,
      @NonNull TextView tvTag, @NonNull View underlineDecimal, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.layAmount = layAmount;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvDollarsign = tvDollarsign;
    this.tvDuration = tvDuration;
    this.tvLeftdecimalamt = tvLeftdecimalamt;
    this.tvPackagename = tvPackagename;
    this.tvTag = tvTag;
    this.underlineDecimal = underlineDecimal;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only LayoutParams during inflation. The addView below attaches the root
    // and throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root must be a RelativeLayout; otherwise this throws a ClassCastException before any
      // id lookup, and the thrown error names no resource.
      RelativeLayout itemParent = (RelativeLayout) rootView;

      id = R.id.lay_amount;
      RelativeLayout layAmount = ViewBindings.findChildViewById(rootView, id);
      if (layAmount == null) {
        break missingId;
      }

      // For example, if tv_amount is absent, id has just been set to R.id.tv_amount, so the break
      // skips the eight remaining lookups and the message names tv_amount.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dollarsign;
      TextView tvDollarsign = ViewBindings.findChildViewById(rootView, id);
      if (tvDollarsign == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_leftdecimalamt;
      TextView tvLeftdecimalamt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftdecimalamt == null) {
        break missingId;
      }

      id = R.id.tv_packagename;
      TextView tvPackagename = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagename == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.underline_decimal;
      View underlineDecimal = ViewBindings.findChildViewById(rootView, id);
      if (underlineDecimal == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so rootView and itemParent are the same
      // object in the built binding.
      return new ItemPackageBinding((RelativeLayout) rootView, itemParent, layAmount, tvAmount,
          tvCancel, tvDollarsign, tvDuration, tvLeftdecimalamt, tvPackagename, tvTag,
          underlineDecimal, viewDivider);
    }
    // The only way here is a break that follows an id assignment, so id always holds the failed
    // lookup. getResourceName expands it to its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
