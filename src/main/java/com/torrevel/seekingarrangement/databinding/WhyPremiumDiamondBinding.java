/*
 * View binding for the why_premium_diamond layout. Both inflate overloads end in bind, which finds
 * the button, close icon, list and two text views by ID and keeps them as final fields. bind
 * throws on the first required view it cannot find. The root CardView is returned by getRoot and
 * is also the parent field.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class WhyPremiumDiamondBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonOkay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CardView parent;

  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private WhyPremiumDiamondBinding(@NonNull CardView rootView, @NonNull Button buttonOkay,
      @NonNull ImageView ivClose, @NonNull CardView parent, @NonNull RecyclerView rvlist,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonOkay = buttonOkay;
    this.ivClose = ivClose;
    this.parent = parent;
    this.rvlist = rvlist;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhyPremiumDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyPremiumDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind runs on the detached root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.why_premium_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyPremiumDiamondBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches, so breaking out of this labelled block
    // reports the view that is absent. A full success returns from inside the block.
    missingId: {
      id = R.id.button_okay;
      Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself is the parent card. A root of any other type fails this cast with a
      // ClassCastException.
      CardView parent = (CardView) rootView;

      id = R.id.rvlist;
      RecyclerView rvlist = ViewBindings.findChildViewById(rootView, id);
      if (rvlist == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WhyPremiumDiamondBinding((CardView) rootView, buttonOkay, ivClose, parent, rvlist,
          tvDesc, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, an absent
    // iv_close makes the message name iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
