/*
 * Binds the succes_card_payment layout, a LinearLayout tree holding an ImageView, an
 * AppCompatButton, four RelativeLayouts and seventeen TextViews. inflate creates the tree without
 * attaching it, adds it to parent when asked, and passes it to bind. bind resolves twenty-three
 * child views by id in field order and only then calls the private constructor, so every public
 * field on an instance is non-null. When a lookup fails, the chain stops and a
 * NullPointerException names that view's resource.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class SuccesCardPaymentBinding implements ViewBinding {
  /**
   * This is the root of the tree. bind casts the view it is given to LinearLayout, so binding a
   * view whose root has another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed RelativeLayout, not a button class, so any click handling on it goes
   * through the generic View API.
   */
  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final ImageView ivStatus;

  /**
   * This is one of three RelativeLayout row fields, and like every field it is required, so a
   * layout variant without this row cannot be bound.
   */
  @NonNull
  public final RelativeLayout layDiscount;

  @NonNull
  public final RelativeLayout layProratedCredits;

  @NonNull
  public final RelativeLayout layVat;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textViewThanks;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemname;

  @NonNull
  public final TextView tvItemprice;

  @NonNull
  public final TextView tvLabelPC;

  @NonNull
  public final TextView tvMemExtended;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProratedCredits;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalA;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatamt;

  /**
   * The twenty-four parameters are in the same order as the return call in bind. Adding a view
   * means adding a field, a parameter, an assignment and a lookup together.
   */
  private SuccesCardPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull AppCompatButton buttonOk,
      @NonNull ImageView ivStatus, @NonNull RelativeLayout layDiscount,
      @NonNull RelativeLayout layProratedCredits, @NonNull RelativeLayout layVat,
      @NonNull TextView textView12, @NonNull TextView textViewThanks, @NonNull TextView tvDateRange,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountAmount, @NonNull TextView tvItem,
      @NonNull TextView tvItemname, @NonNull TextView tvItemprice, @NonNull TextView tvLabelPC,
      @NonNull TextView tvMemExtended, @NonNull TextView tvPrice,
      @NonNull TextView tvProratedCredits, @NonNull TextView tvRef, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalA, @NonNull TextView tvVat, @NonNull TextView tvVatamt) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonOk = buttonOk;
    this.ivStatus = ivStatus;
    this.layDiscount = layDiscount;
    this.layProratedCredits = layProratedCredits;
    this.layVat = layVat;
    this.textView12 = textView12;
    this.textViewThanks = textViewThanks;
    this.tvDateRange = tvDateRange;
    this.tvDiscount = tvDiscount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvItem = tvItem;
    this.tvItemname = tvItemname;
    this.tvItemprice = tvItemprice;
    this.tvLabelPC = tvLabelPC;
    this.tvMemExtended = tvMemExtended;
    this.tvPrice = tvPrice;
    this.tvProratedCredits = tvProratedCredits;
    this.tvRef = tvRef;
    this.tvTotal = tvTotal;
    this.tvTotalA = tvTotalA;
    this.tvVat = tvVat;
    this.tvVatamt = tvVatamt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccesCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the root gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccesCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself, which bind requires; attachment
    // happens afterwards, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.succes_card_payment, parent, false);
    // If attachToParent is true and parent is null, this fails with NullPointerException before
    // any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccesCardPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order here follows field order, which decides which view is reported when
      // several are missing.
      id = R.id.button_close;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_ok;
      // The generic find infers AppCompatButton from this variable. A view with this id but
      // another class throws ClassCastException instead of reaching the missing-view path.
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // This id and several below are camelCase while others are snake_case. Each lookup must use
      // the R.id name exactly as declared in the layout.
      id = R.id.layDiscount;
      RelativeLayout layDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layDiscount == null) {
        break missingId;
      }

      id = R.id.layProratedCredits;
      RelativeLayout layProratedCredits = ViewBindings.findChildViewById(rootView, id);
      if (layProratedCredits == null) {
        break missingId;
      }

      id = R.id.lay_vat;
      RelativeLayout layVat = ViewBindings.findChildViewById(rootView, id);
      if (layVat == null) {
        break missingId;
      }

      // Example: a layout lacking both textView12 and tv_ref stops here with id equal to
      // R.id.textView12, and tv_ref is never looked up.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView_thanks;
      TextView textViewThanks = ViewBindings.findChildViewById(rootView, id);
      if (textViewThanks == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_itemname;
      TextView tvItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemname == null) {
        break missingId;
      }

      id = R.id.tv_itemprice;
      TextView tvItemprice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemprice == null) {
        break missingId;
      }

      id = R.id.tvLabelPC;
      TextView tvLabelPC = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPC == null) {
        break missingId;
      }

      id = R.id.tvMemExtended;
      TextView tvMemExtended = ViewBindings.findChildViewById(rootView, id);
      if (tvMemExtended == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProratedCredits;
      TextView tvProratedCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvProratedCredits == null) {
        break missingId;
      }

      id = R.id.tv_ref;
      TextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // tv_totalA is a separate id from tv_total, and both must be present.
      id = R.id.tv_totalA;
      TextView tvTotalA = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalA == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tv_vatamt;
      TextView tvVatamt = ViewBindings.findChildViewById(rootView, id);
      if (tvVatamt == null) {
        break missingId;
      }

      // All twenty-three lookups succeeded at this point, so the private constructor gets no null
      // argument.
      return new SuccesCardPaymentBinding((LinearLayout) rootView, buttonClose, buttonOk, ivStatus,
          layDiscount, layProratedCredits, layVat, textView12, textViewThanks, tvDateRange,
          tvDiscount, tvDiscountAmount, tvItem, tvItemname, tvItemprice, tvLabelPC, tvMemExtended,
          tvPrice, tvProratedCredits, tvRef, tvTotal, tvTotalA, tvVat, tvVatamt);
    }
    // getResourceName returns the full package:type/entry name for id, and that name is appended
    // to the message. The result is thrown as NullPointerException, so callers handling a failed
    // bind must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
