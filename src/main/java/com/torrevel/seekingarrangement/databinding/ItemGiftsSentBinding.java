/*
 * Gives typed access to the views of the item_gifts_sent layout, whose root is a RelativeLayout.
 * Both inflate overloads build the view tree and pass its root to bind, which looks up ivGift,
 * tvCountGifts and tvLabel by id and builds the binding only when all three exist. If any is
 * absent, bind throws a NullPointerException naming the first one missing. The parent field is the
 * root itself, so it is the same object getRoot() returns.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemGiftsSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvCountGifts;

  @NonNull
  public final TextView tvLabel;

  private ItemGiftsSentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivGift,
      @NonNull RelativeLayout parent, @NonNull TextView tvCountGifts, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.parent = parent;
    this.tvCountGifts = tvCountGifts;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftsSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_* attributes, so whoever
    // adds the view later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftsSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from it
    // without adding the view; addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_gifts_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftsSentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required child.
    int id;
    missingId: {
      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot reach the break; a root of another type throws
      // ClassCastException here once ivGift has been found.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tvCountGifts;
      TextView tvCountGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvCountGifts == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemGiftsSentBinding((RelativeLayout) rootView, ivGift, parent, tvCountGifts,
          tvLabel);
    }
    // getResourceName turns the id saved before the break into its package:type/entry name, so the
    // message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
