/*
 * Binds the views of the login screen layout into one object of final fields, so callers reach
 * each widget without looking it up themselves. Callers build it with one of the two inflate
 * methods, which inflate the layout and pass the root to bind, or call bind directly on a root
 * inflated elsewhere. bind looks up each required child by id and wraps the included captcha
 * layout in its own binding. It then either returns a fully populated instance or throws with the
 * name of the first id it could not find, and the fields never change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

/**
 * Each public field holds a widget found under rootView, and none can be null because bind refuses
 * to build the object when a lookup fails.
 */
public final class FragmentLoginNewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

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
  public final TextView joinToday;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final RelativeLayout layCaptcha;

  /**
   * A nested binding over the included captcha layout rather than a raw view, so that layout's own
   * children are reached through this field.
   */
  @NonNull
  public final LayRecaptchaBinding layRecaptcha;

  /**
   * Same object as rootView, cast in bind, so parent and getRoot() return one view.
   */
  @NonNull
  public final NestedScrollView parent;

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

  /**
   * Private so that instances come only from bind, which has checked every argument first.
   */
  private FragmentLoginNewBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnLabel,
      @NonNull Button btnLoginViaPhone, @NonNull Button buttonForgotPassword,
      @NonNull RelativeLayout buttonGoogleSso, @NonNull Button buttonLogin,
      @NonNull ConstraintLayout container, @NonNull EditText editEmailAddress,
      @NonNull TextInputLayout editPassword, @NonNull TextInputEditText etPassword,
      @NonNull TextView joinToday, @NonNull TextView labelOr, @NonNull RelativeLayout layCaptcha,
      @NonNull LayRecaptchaBinding layRecaptcha, @NonNull NestedScrollView parent,
      @NonNull LinearLayoutCompat separator, @NonNull TextView termsPrivacyTxt,
      @NonNull TextView textEmail, @NonNull TextView textPassword, @NonNull TextView textTitle,
      @NonNull TextView tvErrorCaptcha, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorPassword) {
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
    this.joinToday = joinToday;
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
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its XML layout parameters have no
   * parent to be resolved against.
   */
  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, then adds the view by hand; a non-null
    // parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNewBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still holds the id of the missing view.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception;
    // the only other way out is the return at its end.
    missingId: {
      id = R.id.btn_label;
      // The result is assigned to the declared widget type, so a view of another type with this id
      // fails with a ClassCastException rather than the missing-view path.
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

      id = R.id.joinToday;
      TextView joinToday = ViewBindings.findChildViewById(rootView, id);
      if (joinToday == null) {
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
      View layRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layRecaptcha == null) {
        break missingId;
      }
      // Builds the nested binding from the included root; a view missing inside that layout is
      // reported by that binding, not by the id check here.
      LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

      // No lookup is needed because the root itself is this view; if rootView is not a
      // NestedScrollView, this cast throws ClassCastException.
      NestedScrollView parent = (NestedScrollView) rootView;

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

      // Reached only when every lookup above returned a view.
      return new FragmentLoginNewBinding((NestedScrollView) rootView, btnLabel, btnLoginViaPhone,
          buttonForgotPassword, buttonGoogleSso, buttonLogin, container, editEmailAddress,
          editPassword, etPassword, joinToday, labelOr, layCaptcha, binding_layRecaptcha, parent,
          separator, termsPrivacyTxt, textEmail, textPassword, textTitle, tvErrorCaptcha,
          tvErrorEmail, tvErrorPassword);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_error_password is reported with a name ending in id/tv_error_password.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so only the first missing view is named, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
