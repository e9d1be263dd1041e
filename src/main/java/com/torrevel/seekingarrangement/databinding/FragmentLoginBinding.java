/*
 * Binds the login layout to public final fields covering its email and password inputs, their
 * labels, underlines and error texts, the login, forgot-password and phone buttons, the
 * button_google_sso area and a captcha area. bind looks each id up in a fixed order and constructs
 * the binding only if all succeed. The included lay_recaptcha view is passed to
 * LayRecaptchaBinding.bind and stored as that binding. The parent field is the root view itself
 * rather than a looked-up child. Both inflate overloads end in bind.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot; the public parent field refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final Button btnLoginViaPhone;

  @NonNull
  public final Button buttonForgotPassword;

  @NonNull
  public final RelativeLayout buttonGoogleSso;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editEmailAddress;

  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final RelativeLayout layCaptcha;

  /**
   * Holds the binding object built from the view at lay_recaptcha, not that view itself.
   */
  @NonNull
  public final LayRecaptchaBinding layRecaptcha;

  /**
   * Set by bind to the root cast to ConstraintLayout, so it and getRoot always return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayoutCompat separator;

  @NonNull
  public final TextView termsPrivacyTxt;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvErrorCaptcha;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final View underlineEmail;

  @NonNull
  public final View underlinePassword;

  /**
   * Private; bind passes all 24 values positionally in this order, so reordering parameters would
   * silently swap same-typed fields such as the TextViews.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLabel,
      @NonNull Button btnLoginViaPhone, @NonNull Button buttonForgotPassword,
      @NonNull RelativeLayout buttonGoogleSso, @NonNull Button buttonLogin,
      @NonNull ConstraintLayout container, @NonNull EditText editEmailAddress,
      @NonNull TextInputLayout editPassword, @NonNull TextInputEditText etPassword,
      @NonNull TextView labelOr, @NonNull RelativeLayout layCaptcha,
      @NonNull LayRecaptchaBinding layRecaptcha, @NonNull ConstraintLayout parent,
      @NonNull LinearLayoutCompat separator, @NonNull TextView termsPrivacyTxt,
      @NonNull TextView textEmail, @NonNull TextView textPassword, @NonNull TextView textTitle,
      @NonNull TextView tvErrorCaptcha, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorPassword, @NonNull View underlineEmail,
      @NonNull View underlinePassword) {
    this.rootView = rootView;
    this.btnLabel = btnLabel;
    this.btnLoginViaPhone = btnLoginViaPhone;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonGoogleSso = buttonGoogleSso;
    this.buttonLogin = buttonLogin;
    this.container = container;
    this.editEmailAddress = editEmailAddress;
    this.editPassword = editPassword;
    this.etPassword = etPassword;
    this.labelOr = labelOr;
    this.layCaptcha = layCaptcha;
    this.layRecaptcha = layRecaptcha;
    this.parent = parent;
    this.separator = separator;
    this.termsPrivacyTxt = termsPrivacyTxt;
    this.textEmail = textEmail;
    this.textPassword = textPassword;
    this.textTitle = textTitle;
    this.tvErrorCaptcha = tvErrorCaptcha;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPassword = tvErrorPassword;
    this.underlineEmail = underlineEmail;
    this.underlinePassword = underlinePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // instead of the layout root; the manual addView below attaches while bind still gets the
    // root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Any break jumps to the error lines after this block with id naming the failed lookup; the
    // only other exit is the return at its end.
    missingId: {
      id = R.id.btn_label;
      TextView btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btnLoginViaPhone;
      Button btnLoginViaPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginViaPhone == null) {
        break missingId;
      }

      id = R.id.button_forgot_password;
      Button buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_google_sso;
      RelativeLayout buttonGoogleSso = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleSso == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_email_address;
      EditText editEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAddress == null) {
        break missingId;
      }

      // edit_password resolves to a TextInputLayout while et_password resolves to a
      // TextInputEditText; both are required and each is checked separately.
      id = R.id.edit_password;
      TextInputLayout editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.label_or;
      TextView labelOr = ViewBindings.findChildViewById(rootView, id);
      if (labelOr == null) {
        break missingId;
      }

      id = R.id.lay_captcha;
      RelativeLayout layCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layCaptcha == null) {
        break missingId;
      }

      id = R.id.lay_recaptcha;
      // Found as a plain View; its contents are handled by LayRecaptchaBinding.bind rather than by
      // checks here.
      View layRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layRecaptcha == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, that exception leaves
      // this method before separator is ever checked.
      LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

      // Not a lookup: parent is the root itself, so it is never reported missing and leaves id
      // unchanged; a root that is not a ConstraintLayout throws ClassCastException here, before
      // the later lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // If separator and underline_email were both absent, the error would name separator, the
      // earlier one in this order.
      id = R.id.separator;
      LinearLayoutCompat separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.termsPrivacyTxt;
      TextView termsPrivacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacyTxt == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_password;
      TextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_captcha;
      TextView tvErrorCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_password;
      TextView tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.underline_email;
      View underlineEmail = ViewBindings.findChildViewById(rootView, id);
      if (underlineEmail == null) {
        break missingId;
      }

      id = R.id.underline_password;
      // Last required view; reaching the return below means all 22 looked-up views were non-null.
      View underlinePassword = ViewBindings.findChildViewById(rootView, id);
      if (underlinePassword == null) {
        break missingId;
      }

      // Passes parent and binding_layRecaptcha in their constructor slots next to the found views;
      // the root and parent arguments are the same object.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLabel, btnLoginViaPhone,
          buttonForgotPassword, buttonGoogleSso, buttonLogin, container, editEmailAddress,
          editPassword, etPassword, labelOr, layCaptcha, binding_layRecaptcha, parent, separator,
          termsPrivacyTxt, textEmail, textPassword, textTitle, tvErrorCaptcha, tvErrorEmail,
          tvErrorPassword, underlineEmail, underlinePassword);
    }
    // getResourceName gives the package:id/entry name of the failing id, for example one ending in
    // id/tv_error_email, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
