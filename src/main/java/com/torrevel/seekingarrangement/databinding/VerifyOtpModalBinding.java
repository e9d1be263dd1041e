/*
 * Binds the verify_otp_modal layout to typed fields: a verify control, a close image, a PinView
 * for code entry, a top section container, and text views for the heading, description, recipient,
 * resend and invalid-code messages. Both inflate overloads end in bind, which looks up each
 * required child in field order and constructs the object only after all are found. The first
 * missing ID aborts with an exception that names it. The root view doubles as the public parent
 * field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.pinview.PinView;

public final class VerifyOtpModalBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot; the same object as parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a RelativeLayout rather than a Button, so code using it gets RelativeLayout
   * methods, not Button ones.
   */
  @NonNull
  public final RelativeLayout btnVerify;

  @NonNull
  public final ImageView ivClose;

  /**
   * If the view under R.id.otpView is not a PinView, the assignment in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PinView otpView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView resendCodeMessage;

  @NonNull
  public final LinearLayoutCompat topSectionLay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInvalidCode;

  /**
   * The only text field typed as AppCompatTextView; the others are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSentTo;

  private VerifyOtpModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnVerify, @NonNull ImageView ivClose, @NonNull PinView otpView,
      @NonNull ConstraintLayout parent, @NonNull TextView resendCodeMessage,
      @NonNull LinearLayoutCompat topSectionLay, @NonNull TextView tvDesc,
      @NonNull TextView tvHeading, @NonNull TextView tvInvalidCode, @NonNull AppCompatTextView tvPay,
      @NonNull TextView tvResendCode, @NonNull TextView tvSentTo) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivClose = ivClose;
    this.otpView = otpView;
    this.parent = parent;
    this.resendCodeMessage = resendCodeMessage;
    this.topSectionLay = topSectionLay;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
    this.tvInvalidCode = tvInvalidCode;
    this.tvPay = tvPay;
    this.tvResendCode = tvResendCode;
    this.tvSentTo = tvSentTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyOtpModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyOtpModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root that bind needs. A non-null parent
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.verify_otp_modal, parent, false);
    // Attaching requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyOtpModalBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each search, so after a break id names the first absent view and
    // later lookups never run.
    missingId: {
      id = R.id.btnVerify;
      RelativeLayout btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.otpView;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // Taken by casting the root, not by searching, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.resendCodeMessage;
      TextView resendCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeMessage == null) {
        break missingId;
      }

      id = R.id.topSectionLay;
      LinearLayoutCompat topSectionLay = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLay == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvInvalidCode;
      TextView tvInvalidCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCode == null) {
        break missingId;
      }

      id = R.id.tvPay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvSentTo;
      TextView tvSentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSentTo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root is cast again for
      // rootView, so rootView and parent are the same ConstraintLayout.
      return new VerifyOtpModalBinding((ConstraintLayout) rootView, btnVerify, ivClose, otpView,
          parent, resendCodeMessage, topSectionLay, tvDesc, tvHeading, tvInvalidCode, tvPay,
          tvResendCode, tvSentTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName's package:id/entry form, for example ending in id/tvSentTo
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
