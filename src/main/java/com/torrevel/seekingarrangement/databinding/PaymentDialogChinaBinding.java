/*
 * Gives typed access to the required child views of the payment_dialog_china layout, whose root is
 * a RelativeLayout. The two inflate overloads call bind. bind checks six children in order and
 * throws a NullPointerException that names the first id it cannot find. When all six are found, it
 * builds the object that getRoot and the public fields expose.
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

/**
 * Holds no state beyond the view references passed in by bind. This class has no separate parent
 * field, so the root is reached only through getRoot.
 */
public final class PaymentDialogChinaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImagecard;

  @NonNull
  public final RelativeLayout layAlipay;

  @NonNull
  public final RelativeLayout layClose;

  @NonNull
  public final RelativeLayout layCreditcard;

  @NonNull
  public final RelativeLayout layUnionpay;

  @NonNull
  public final TextView textView;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private PaymentDialogChinaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImagecard, @NonNull RelativeLayout layAlipay,
      @NonNull RelativeLayout layClose, @NonNull RelativeLayout layCreditcard,
      @NonNull RelativeLayout layUnionpay, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivImagecard = ivImagecard;
    this.layAlipay = layAlipay;
    this.layClose = layClose;
    this.layCreditcard = layCreditcard;
    this.layUnionpay = layUnionpay;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDialogChinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout parameters from its layout_
    // attributes. The caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDialogChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's root, which bind needs. Attaching
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_dialog_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDialogChinaBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_imagecard;
      ImageView ivImagecard = ViewBindings.findChildViewById(rootView, id);
      if (ivImagecard == null) {
        break missingId;
      }

      id = R.id.lay_alipay;
      RelativeLayout layAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layAlipay == null) {
        break missingId;
      }

      id = R.id.lay_close;
      RelativeLayout layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.lay_creditcard;
      RelativeLayout layCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (layCreditcard == null) {
        break missingId;
      }

      id = R.id.lay_unionpay;
      RelativeLayout layUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (layUnionpay == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups. A root of another
      // type therefore throws ClassCastException here instead of the missing-view exception.
      return new PaymentDialogChinaBinding((RelativeLayout) rootView, ivImagecard, layAlipay,
          layClose, layCreditcard, layUnionpay, textView);
    }
    // getResourceName converts the failing id to its package:type/entry name. The thrown message
    // is that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
