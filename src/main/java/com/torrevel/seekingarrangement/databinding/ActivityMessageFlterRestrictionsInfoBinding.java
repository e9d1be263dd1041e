/*
 * Holds typed references to the views of the message-filter restrictions layout and builds them
 * either from an inflater or from a view that is already inflated. Both inflate overloads end in
 * bind, which looks up twelve child views by id in a fixed order. It returns a binding only when
 * every lookup succeeds; otherwise it throws, naming the first id it could not find. A binding
 * keeps nothing but these final references, so it stays tied to the one view tree it was built
 * from.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Every public field is set once, in the private constructor, and only bind calls that
 * constructor, so a caller never receives a binding with a null view.
 */
public final class ActivityMessageFlterRestrictionsInfoBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and reached only through getRoot, which returns
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLearnMore;

  @NonNull
  public final ImageView closebutton;

  @NonNull
  public final LinearLayout layGen;

  @NonNull
  public final LinearLayout laySbOnly;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final NestedScrollView nscContainer;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLifestyle;

  @NonNull
  public final TextView tvMsgRestOne;

  @NonNull
  public final TextView tvMsgRestTwo;

  @NonNull
  public final TextView tvNetworth;

  @NonNull
  public final TextView tvNotrightnow;

  private ActivityMessageFlterRestrictionsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonLearnMore, @NonNull ImageView closebutton,
      @NonNull LinearLayout layGen, @NonNull LinearLayout laySbOnly,
      @NonNull RelativeLayout layTop, @NonNull NestedScrollView nscContainer,
      @NonNull TextView tvIncome, @NonNull TextView tvLifestyle, @NonNull TextView tvMsgRestOne,
      @NonNull TextView tvMsgRestTwo, @NonNull TextView tvNetworth,
      @NonNull TextView tvNotrightnow) {
    this.rootView = rootView;
    this.buttonLearnMore = buttonLearnMore;
    this.closebutton = closebutton;
    this.layGen = layGen;
    this.laySbOnly = laySbOnly;
    this.layTop = layTop;
    this.nscContainer = nscContainer;
    this.tvIncome = tvIncome;
    this.tvLifestyle = tvLifestyle;
    this.tvMsgRestOne = tvMsgRestOne;
    this.tvMsgRestTwo = tvMsgRestTwo;
    this.tvNetworth = tvNetworth;
    this.tvNotrightnow = tvNotrightnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageFlterRestrictionsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageFlterRestrictionsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. The false
    // flag stops the inflater from attaching the view, because attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_message_flter_restrictions_info, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so if bind then throws, the view is left attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageFlterRestrictionsInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    // Example: if closebutton is absent, only button_learn_more and closebutton are searched. The
    // message names closebutton, and the ten views after it are never looked up.
    missingId: {
      id = R.id.button_learn_more;
      Button buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.closebutton;
      ImageView closebutton = ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      id = R.id.lay_gen;
      LinearLayout layGen = ViewBindings.findChildViewById(rootView, id);
      if (layGen == null) {
        break missingId;
      }

      id = R.id.lay_sb_only;
      LinearLayout laySbOnly = ViewBindings.findChildViewById(rootView, id);
      if (laySbOnly == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.nsc_container;
      NestedScrollView nscContainer = ViewBindings.findChildViewById(rootView, id);
      if (nscContainer == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_lifestyle;
      TextView tvLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifestyle == null) {
        break missingId;
      }

      id = R.id.tv_msg_rest_one;
      TextView tvMsgRestOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRestOne == null) {
        break missingId;
      }

      id = R.id.tv_msg_rest_two;
      TextView tvMsgRestTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRestTwo == null) {
        break missingId;
      }

      id = R.id.tv_networth;
      TextView tvNetworth = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworth == null) {
        break missingId;
      }

      id = R.id.tv_notrightnow;
      TextView tvNotrightnow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotrightnow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all twelve lookups have succeeded.
      return new ActivityMessageFlterRestrictionsInfoBinding((RelativeLayout) rootView,
          buttonLearnMore, closebutton, layGen, laySbOnly, layTop, nscContainer, tvIncome,
          tvLifestyle, tvMsgRestOne, tvMsgRestTwo, tvNetworth, tvNotrightnow);
    }
    // Reached only through a break. It turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
