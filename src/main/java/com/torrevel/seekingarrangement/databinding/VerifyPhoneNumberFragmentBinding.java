/*
 * Gives the verify-phone-number layout typed handles to its views, so callers read fields instead
 * of searching the tree. Either inflate method builds the view tree from the layout resource and
 * passes its root to bind. bind can also be called on its own for a tree that was inflated
 * elsewhere. It resolves each required id beneath the root in a fixed order, then either
 * constructs the binding or throws an exception naming the first id it could not find. The root is
 * exposed both through getRoot and as the parent field.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.pinview.PinView;

/**
 * The constructor is private, so an instance comes only from bind and exists only when every
 * required view was found.
 */
public final class VerifyPhoneNumberFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public parent field, since bind passes the
   * cast root for both arguments.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView editPhoneNumber;

  @NonNull
  public final TextView errorOtp;

  @NonNull
  public final TextView errorVerify;

  @NonNull
  public final TextView labelDescriptionWhenReset;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final RelativeLayout layCaptcha;

  @NonNull
  public final LinearLayoutCompat layOtp;

  /**
   * Holds a nested binding for the included recaptcha layout rather than a bare view, so that
   * layout's views are reached through this field's own fields.
   */
  @NonNull
  public final LayRecaptchaBinding layRecaptcha;

  @NonNull
  public final TextView otpLabel;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final TextView requestedOtpTimer;

  @NonNull
  public final TextView sendCodeAgain;

  @NonNull
  public final TextView tvErrorCaptcha;

  @NonNull
  public final MaterialButton verifyPhoneNumber;

  /**
   * Stores each argument as given, with no checks of its own, because bind has already rejected
   * nulls. Several neighbouring parameters share the TextView type, so a swap in the call would
   * still compile and silently mislabel views.
   */
  private VerifyPhoneNumberFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView descriptionLabel, @NonNull TextView editPhoneNumber,
      @NonNull TextView errorOtp, @NonNull TextView errorVerify,
      @NonNull TextView labelDescriptionWhenReset, @NonNull TextView labelTitle,
      @NonNull RelativeLayout layCaptcha, @NonNull LinearLayoutCompat layOtp,
      @NonNull LayRecaptchaBinding layRecaptcha, @NonNull TextView otpLabel,
      @NonNull PinView otpView, @NonNull LinearLayoutCompat parent,
      @NonNull TextView requestedOtpTimer, @NonNull TextView sendCodeAgain,
      @NonNull TextView tvErrorCaptcha, @NonNull MaterialButton verifyPhoneNumber) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.editPhoneNumber = editPhoneNumber;
    this.errorOtp = errorOtp;
    this.errorVerify = errorVerify;
    this.labelDescriptionWhenReset = labelDescriptionWhenReset;
    this.labelTitle = labelTitle;
    this.layCaptcha = layCaptcha;
    this.layOtp = layOtp;
    this.layRecaptcha = layRecaptcha;
    this.otpLabel = otpLabel;
    this.otpView = otpView;
    this.parent = parent;
    this.requestedOtpTimer = requestedOtpTimer;
    this.sendCodeAgain = sendCodeAgain;
    this.tvErrorCaptcha = tvErrorCaptcha;
    this.verifyPhoneNumber = verifyPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static VerifyPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive the root's layout params from
    // the parent's type without adding the root yet; the add happens below only when asked.
    View root = inflater.inflate(R.layout.verify_phone_number_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneNumberFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return inside it. The code
    // after the block therefore runs only on failure, with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.editPhoneNumber;
      TextView editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.errorOtp;
      TextView errorOtp = ViewBindings.findChildViewById(rootView, id);
      if (errorOtp == null) {
        break missingId;
      }

      id = R.id.errorVerify;
      TextView errorVerify = ViewBindings.findChildViewById(rootView, id);
      if (errorVerify == null) {
        break missingId;
      }

      id = R.id.labelDescriptionWhenReset;
      TextView labelDescriptionWhenReset = ViewBindings.findChildViewById(rootView, id);
      if (labelDescriptionWhenReset == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.lay_captcha;
      RelativeLayout layCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layCaptcha == null) {
        break missingId;
      }

      id = R.id.layOtp;
      LinearLayoutCompat layOtp = ViewBindings.findChildViewById(rootView, id);
      if (layOtp == null) {
        break missingId;
      }

      id = R.id.lay_recaptcha;
      View layRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layRecaptcha == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

      id = R.id.otpLabel;
      TextView otpLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpLabel == null) {
        break missingId;
      }

      id = R.id.otpView;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The parent field is not searched for because it is the root itself; this cast throws
      // ClassCastException if the layout's root is some other type.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.requestedOtpTimer;
      TextView requestedOtpTimer = ViewBindings.findChildViewById(rootView, id);
      if (requestedOtpTimer == null) {
        break missingId;
      }

      id = R.id.sendCodeAgain;
      TextView sendCodeAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.tv_error_captcha;
      TextView tvErrorCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCaptcha == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumber;
      MaterialButton verifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the results are passed in the
      // constructor's parameter order.
      return new VerifyPhoneNumberFragmentBinding((LinearLayoutCompat) rootView, descriptionLabel,
          editPhoneNumber, errorOtp, errorVerify, labelDescriptionWhenReset, labelTitle, layCaptcha,
          layOtp, binding_layRecaptcha, otpLabel, otpView, parent, requestedOtpTimer,
          sendCodeAgain, tvErrorCaptcha, verifyPhoneNumber);
    }
    // Converts the numeric id into its full name of the form package:id/entry, so a missing
    // errorOtp view gives a message ending in id/errorOtp; views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
