/*
 * Gives typed references to the views of the enter_verification_for_phone_number_dialog layout,
 * whose root is a LinearLayoutCompat. The two inflate methods create the tree and pass it to bind;
 * bind may also be called directly on a tree inflated elsewhere. bind looks up fifteen required
 * children by id, wraps the included lay_recaptcha layout in LayRecaptchaBinding, and treats the
 * root itself as parent. The first child it cannot find stops the search and raises
 * NullPointerException carrying that view's resource name, so a returned binding never holds a
 * null field.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.pinview.PinView;

public final class EnterVerificationForPhoneNumberDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as parent; both come from casting the bound view, so bind
   * requires a LinearLayoutCompat at the top of the tree.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final TextView codeSentToMessageWithEditOption;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  @NonNull
  public final TextView labelDescriptionWhenReset;

  @NonNull
  public final RelativeLayout layCaptcha;

  @NonNull
  public final RelativeLayout layOtpView;

  /**
   * A nested binding for the included layout, not a view; its children are reached through it.
   */
  @NonNull
  public final LayRecaptchaBinding layRecaptcha;

  /**
   * Typed as the project's PinView; findChildViewById is generic, so a view with this id of
   * another class fails with ClassCastException at the assignment in bind rather than with the
   * missing-id message.
   */
  @NonNull
  public final PinView otpView;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final TextView requestedOtpTimer;

  @NonNull
  public final TextView sendCodeAgain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvErrorCaptcha;

  @NonNull
  public final TextView tvServerErrorVerifyOtp;

  @NonNull
  public final Button verifyButton;

  private EnterVerificationForPhoneNumberDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton buttonClose,
      @NonNull TextView codeSentToMessageWithEditOption, @NonNull RelativeLayout container,
      @NonNull RelativeLayout headerFrameLayout, @NonNull TextView labelDescriptionWhenReset,
      @NonNull RelativeLayout layCaptcha, @NonNull RelativeLayout layOtpView,
      @NonNull LayRecaptchaBinding layRecaptcha, @NonNull PinView otpView,
      @NonNull LinearLayoutCompat parent, @NonNull TextView requestedOtpTimer,
      @NonNull TextView sendCodeAgain, @NonNull TextView title, @NonNull TextView tvErrorCaptcha,
      @NonNull TextView tvServerErrorVerifyOtp, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.codeSentToMessageWithEditOption = codeSentToMessageWithEditOption;
    this.container = container;
    this.headerFrameLayout = headerFrameLayout;
    this.labelDescriptionWhenReset = labelDescriptionWhenReset;
    this.layCaptcha = layCaptcha;
    this.layOtpView = layOtpView;
    this.layRecaptcha = layRecaptcha;
    this.otpView = otpView;
    this.parent = parent;
    this.requestedOtpTimer = requestedOtpTimer;
    this.sendCodeAgain = sendCodeAgain;
    this.title = title;
    this.tvErrorCaptcha = tvErrorCaptcha;
    this.tvServerErrorVerifyOtp = tvServerErrorVerifyOtp;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterVerificationForPhoneNumberDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null container and false attach give the caller a detached root, which the caller then
    // places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterVerificationForPhoneNumberDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // needs; when attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.enter_verification_for_phone_number_dialog, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterVerificationForPhoneNumberDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first one returning null breaks out with id still set to
    // it; for example, if both title and verifyButton were absent, the exception would name only
    // title.
    missingId: {
      id = R.id.button_close;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.codeSentToMessageWithEditOption;
      TextView codeSentToMessageWithEditOption = ViewBindings.findChildViewById(rootView, id);
      if (codeSentToMessageWithEditOption == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.labelDescriptionWhenReset;
      TextView labelDescriptionWhenReset = ViewBindings.findChildViewById(rootView, id);
      if (labelDescriptionWhenReset == null) {
        break missingId;
      }

      id = R.id.lay_captcha;
      RelativeLayout layCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layCaptcha == null) {
        break missingId;
      }

      id = R.id.layOtpView;
      RelativeLayout layOtpView = ViewBindings.findChildViewById(rootView, id);
      if (layOtpView == null) {
        break missingId;
      }

      id = R.id.lay_recaptcha;
      View layRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layRecaptcha == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind receives a real view; checking the
      // included layout's own children happens inside that call.
      LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

      id = R.id.otpView;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups but leaves id alone, so a root that is not a
      // LinearLayoutCompat ends in ClassCastException instead of the break.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_error_captcha;
      TextView tvErrorCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_server_error_verify_otp;
      TextView tvServerErrorVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvServerErrorVerifyOtp == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded here; the root is cast again for the rootView
      // parameter, giving the same object as parent.
      return new EnterVerificationForPhoneNumberDialogBinding((LinearLayoutCompat) rootView,
          buttonClose, codeSentToMessageWithEditOption, container, headerFrameLayout,
          labelDescriptionWhenReset, layCaptcha, layOtpView, binding_layRecaptcha, otpView,
          parent, requestedOtpTimer, sendCodeAgain, title, tvErrorCaptcha, tvServerErrorVerifyOtp,
          verifyButton);
    }
    // Converts the integer id of the failed lookup into its full resource name, such as
    // "com.torrevel.seekingarrangement:id/otpView", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
