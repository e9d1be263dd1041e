/*
 * Binds the sign-up screen's view tree to typed fields. inflate loads R.layout.activity_sign_up
 * and passes the root to bind, which looks up each required child by resource ID and hands the
 * results to a private constructor that stores them. Two of the lookups become nested bindings,
 * built by HeaderLeftAlignedBinding.bind and LayRecaptchaBinding.bind, rather than plain views.
 * The object holds only these references, so callers read or change the views through its public
 * final fields. If any required ID is absent, bind stops at the first one and throws instead of
 * returning a partial binding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

/**
 * Instances come only from bind, so every field is non-null once a caller can see the object, and
 * each field is set exactly once in the constructor.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind stores the same object in parent as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeTermsPrivacy;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final Button buttonCreateAccount;

  @NonNull
  public final RelativeLayout buttonGoogleSso;

  @NonNull
  public final SwitchCompat cbTerms;

  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final RelativeLayout frameLayout;

  /**
   * Holds a nested binding for the included header rather than the container View; bind builds it
   * from the view found under R.id.header_frameLayout.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerFrameLayout;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RelativeLayout layCaptcha;

  @NonNull
  public final LinearLayout layCheckTerms;

  /**
   * Nested binding built in bind from the view found under R.id.lay_recaptcha.
   */
  @NonNull
  public final LayRecaptchaBinding layRecaptcha;

  /**
   * Not looked up by ID: bind casts rootView itself, so this field and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayoutCompat separator;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView textTermsPrivacy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvEduTip;

  @NonNull
  public final TextView tvErrorCaptcha;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvErrorTerms;

  @NonNull
  public final View underlinePassword;

  @NonNull
  public final View underlineYourEmail;

  /**
   * Private, so bind is the only way in, which means every argument has already been null-checked;
   * the constructor only copies references and validates nothing itself.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeTermsPrivacy, @NonNull TextView btnLabel,
      @NonNull Button buttonCreateAccount, @NonNull RelativeLayout buttonGoogleSso,
      @NonNull SwitchCompat cbTerms, @NonNull TextInputLayout editPassword,
      @NonNull EditText etEmailAddress, @NonNull TextInputEditText etPassword,
      @NonNull RelativeLayout frameLayout, @NonNull HeaderLeftAlignedBinding headerFrameLayout,
      @NonNull TextView labelOr, @NonNull LinearLayout layBottom, @NonNull RelativeLayout layCaptcha,
      @NonNull LinearLayout layCheckTerms, @NonNull LayRecaptchaBinding layRecaptcha,
      @NonNull ConstraintLayout parent, @NonNull LinearLayoutCompat separator,
      @NonNull TextView textEmail, @NonNull TextView textPassword,
      @NonNull TextView textTermsPrivacy, @NonNull TextView textTitle, @NonNull TextView textView2,
      @NonNull TextView tvEduTip, @NonNull TextView tvErrorCaptcha, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvErrorTerms,
      @NonNull View underlinePassword, @NonNull View underlineYourEmail) {
    this.rootView = rootView;
    this.agreeTermsPrivacy = agreeTermsPrivacy;
    this.btnLabel = btnLabel;
    this.buttonCreateAccount = buttonCreateAccount;
    this.buttonGoogleSso = buttonGoogleSso;
    this.cbTerms = cbTerms;
    this.editPassword = editPassword;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.frameLayout = frameLayout;
    this.headerFrameLayout = headerFrameLayout;
    this.labelOr = labelOr;
    this.layBottom = layBottom;
    this.layCaptcha = layCaptcha;
    this.layCheckTerms = layCheckTerms;
    this.layRecaptcha = layRecaptcha;
    this.parent = parent;
    this.separator = separator;
    this.textEmail = textEmail;
    this.textPassword = textPassword;
    this.textTermsPrivacy = textTermsPrivacy;
    this.textTitle = textTitle;
    this.textView2 = textView2;
    this.tvEduTip = tvEduTip;
    this.tvErrorCaptcha = tvErrorCaptcha;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPassword = tvErrorPassword;
    this.tvErrorTerms = tvErrorTerms;
    this.underlinePassword = underlinePassword;
    this.underlineYourEmail = underlineYourEmail;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout_ attributes have no
   * container to build LayoutParams from.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build LayoutParams and
    // returns the inflated root; with true it would return parent instead, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere if it is a ConstraintLayout containing every ID below;
   * otherwise the root cast throws ClassCastException, or the missing-ID path throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error path knows which one was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at the end; reaching the
    // return inside it means every lookup succeeded. Lookups run in the order written, so only the
    // first missing ID is reported: if agree_terms_privacy is found but btn_label is not, id still
    // equals R.id.btn_label when the block is left.
    missingId: {
      id = R.id.agree_terms_privacy;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when none has the ID; the result is assigned to the declared type, so a view
      // of another class under this ID fails with ClassCastException.
      TextView agreeTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_label;
      TextView btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.button_create_account;
      Button buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAccount == null) {
        break missingId;
      }

      id = R.id.button_google_sso;
      RelativeLayout buttonGoogleSso = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleSso == null) {
        break missingId;
      }

      id = R.id.cb_terms;
      SwitchCompat cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputLayout editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      View headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }
      // The header is null-checked as a plain View first, then wrapped; any exception from
      // HeaderLeftAlignedBinding.bind propagates from here, not through the missing-ID message
      // below.
      HeaderLeftAlignedBinding binding_headerFrameLayout = HeaderLeftAlignedBinding.bind(headerFrameLayout);

      id = R.id.label_or;
      TextView labelOr = ViewBindings.findChildViewById(rootView, id);
      if (labelOr == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_captcha;
      RelativeLayout layCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layCaptcha == null) {
        break missingId;
      }

      id = R.id.lay_check_terms;
      LinearLayout layCheckTerms = ViewBindings.findChildViewById(rootView, id);
      if (layCheckTerms == null) {
        break missingId;
      }

      id = R.id.lay_recaptcha;
      View layRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layRecaptcha == null) {
        break missingId;
      }
      // Same pattern as the header: null-checked as a View, then wrapped by
      // LayRecaptchaBinding.bind.
      LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

      // The root is taken by cast rather than by lookup because findChildViewById only searches
      // below rootView.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.separator;
      LinearLayoutCompat separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.text_terms_privacy;
      TextView textTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_edu_tip;
      TextView tvEduTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEduTip == null) {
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

      id = R.id.tv_error_terms;
      TextView tvErrorTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTerms == null) {
        break missingId;
      }

      id = R.id.underline_password;
      View underlinePassword = ViewBindings.findChildViewById(rootView, id);
      if (underlinePassword == null) {
        break missingId;
      }

      id = R.id.underline_your_email;
      View underlineYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (underlineYourEmail == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as parent, so both fields
      // refer to the same view.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, agreeTermsPrivacy, btnLabel,
          buttonCreateAccount, buttonGoogleSso, cbTerms, editPassword, etEmailAddress, etPassword,
          frameLayout, binding_headerFrameLayout, labelOr, layBottom, layCaptcha, layCheckTerms,
          binding_layRecaptcha, parent, separator, textEmail, textPassword, textTermsPrivacy,
          textTitle, textView2, tvEduTip, tvErrorCaptcha, tvErrorEmail, tvErrorPassword,
          tvErrorTerms, underlinePassword, underlineYourEmail);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException itself if the
    // ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate; no binding object is produced in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
