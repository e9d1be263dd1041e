/*
 * Gives typed access to the eight required child views of the payment_dialog_china_other layout,
 * whose root is a RelativeLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException that
 * names the first id with no matching view. Only a complete set reaches the private constructor,
 * so a returned object has every field set.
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
 * Instances are immutable holders of view references. There is no parent field, so getRoot is the
 * only way to reach the root RelativeLayout.
 */
public final class PaymentDialogChinaOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImagecard;

  @NonNull
  public final RelativeLayout layClose;

  @NonNull
  public final RelativeLayout layContainer;

  @NonNull
  public final RelativeLayout layCreditcard;

  @NonNull
  public final RelativeLayout layGoogleplaystore;

  @NonNull
  public final RelativeLayout layPaypal;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvGpayDisclaimer;

  /**
   * Reached only through bind, once every view has been found. The arguments are stored unchanged.
   */
  private PaymentDialogChinaOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImagecard, @NonNull RelativeLayout layClose,
      @NonNull RelativeLayout layContainer, @NonNull RelativeLayout layCreditcard,
      @NonNull RelativeLayout layGoogleplaystore, @NonNull RelativeLayout layPaypal,
      @NonNull TextView textView, @NonNull TextView tvGpayDisclaimer) {
    this.rootView = rootView;
    this.ivImagecard = ivImagecard;
    this.layClose = layClose;
    this.layContainer = layContainer;
    this.layCreditcard = layCreditcard;
    this.layGoogleplaystore = layGoogleplaystore;
    this.layPaypal = layPaypal;
    this.textView = textView;
    this.tvGpayDisclaimer = tvGpayDisclaimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDialogChinaOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller adds getRoot to a container and the root gets no layout
    // parameters from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDialogChinaOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, is used only to build layout parameters. Attachment is deferred
    // so that bind always gets the inflated root. If attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_dialog_china_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDialogChinaOtherBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // A break from any check jumps past the return to the exception lines after this block.
    missingId: {
      id = R.id.iv_imagecard;
      ImageView ivImagecard = ViewBindings.findChildViewById(rootView, id);
      if (ivImagecard == null) {
        break missingId;
      }

      id = R.id.lay_close;
      RelativeLayout layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.lay_container;
      RelativeLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_creditcard;
      RelativeLayout layCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (layCreditcard == null) {
        break missingId;
      }

      id = R.id.lay_googleplaystore;
      RelativeLayout layGoogleplaystore = ViewBindings.findChildViewById(rootView, id);
      if (layGoogleplaystore == null) {
        break missingId;
      }

      id = R.id.lay_paypal;
      RelativeLayout layPaypal = ViewBindings.findChildViewById(rootView, id);
      if (layPaypal == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // tv_gpay_disclaimer is the last required child. Its null check is the final gate before
      // construction.
      id = R.id.tv_gpay_disclaimer;
      TextView tvGpayDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvGpayDisclaimer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all eight lookups succeed.
      return new PaymentDialogChinaOtherBinding((RelativeLayout) rootView, ivImagecard, layClose,
          layContainer, layCreditcard, layGoogleplaystore, layPaypal, textView, tvGpayDisclaimer);
    }
    // getResourceName maps the failing id to its package:type/entry name, which is added to the
    // fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
