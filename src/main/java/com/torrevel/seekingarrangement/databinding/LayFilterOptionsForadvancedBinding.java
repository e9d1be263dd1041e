/*
 * Gives typed access to the lay_filter_options_foradvanced layout: a LinearLayout root plus an
 * ImageButton, two RelativeLayouts, a RecyclerView and three TextViews. inflate builds the tree
 * and passes its root to bind, which resolves every child by id once and keeps the results in
 * final fields. bind returns a binding with all seven references set, or throws naming the first
 * id it could not find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayFilterOptionsForadvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout layBtype;

  @NonNull
  public final RecyclerView rvOptionlist;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectedParentfilter;

  /**
   * Reached only from bind once all seven lookups have returned views, so no field is ever null.
   */
  private LayFilterOptionsForadvancedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout layBtype, @NonNull RecyclerView rvOptionlist,
      @NonNull TextView textHeading, @NonNull TextView tvReset,
      @NonNull TextView tvSelectedParentfilter) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.headerLayout = headerLayout;
    this.layBtype = layBtype;
    this.rvOptionlist = rvOptionlist;
    this.textHeading = textHeading;
    this.tvReset = tvReset;
    this.tvSelectedParentfilter = tvSelectedParentfilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no container the root gets no parent-made layout
   * params and is not added anywhere.
   */
  @NonNull
  public static LayFilterOptionsForadvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The new root is inflated detached and added by hand, because attaching inside the inflater
   * would make it return parent, and bind would then search and cast the container instead of this
   * layout's root.
   */
  @NonNull
  public static LayFilterOptionsForadvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_filter_options_foradvanced, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these seven ids, not only one made by inflate;
   * lookups go in field order, so with both tv_reset and rv_optionlist absent the message names
   * rv_optionlist.
   */
  @NonNull
  public static LayFilterOptionsForadvancedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.lay_btype;
      RelativeLayout layBtype = ViewBindings.findChildViewById(rootView, id);
      if (layBtype == null) {
        break missingId;
      }

      id = R.id.rv_optionlist;
      RecyclerView rvOptionlist = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionlist == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_selected_parentfilter;
      TextView tvSelectedParentfilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedParentfilter == null) {
        break missingId;
      }

      // Cast after all lookups pass, so a root of another type fails with ClassCastException
      // instead of the missing-view exception below.
      return new LayFilterOptionsForadvancedBinding((LinearLayout) rootView, buttonBack,
          headerLayout, layBtype, rvOptionlist, textHeading, tvReset, tvSelectedParentfilter);
    }
    // For example, a missing tv_reset gives "Missing required view with ID:
    // com.torrevel.seekingarrangement:id/tv_reset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
