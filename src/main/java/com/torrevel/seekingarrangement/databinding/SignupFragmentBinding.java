/*
 * Holds typed references to each view with an id in the signup_fragment layout, so callers reach
 * them without their own lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child in a fixed order, stops at the first one that is absent,
 * and calls the private constructor only when all were found. The root NestedScrollView is stored
 * both for getRoot and in the public parent field. The lay_recaptcha child is wrapped in its own
 * LayRecaptchaBinding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

/**
 * Instances cannot change: every field is final and set once in the constructor. Only bind can
 * reach that constructor, so a binding exists only after all required views were found.
 */
public final class SignupFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView rather than a
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView agreeTermsPrivacy;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final MaterialButton buttonCreateAccount;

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

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RelativeLayout layCaptcha;

  @NonNull
  public final LinearLayout layCheckTerms;

  /**
   * Nested binding for the lay_recaptcha child; views inside that section are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final LayRecaptchaBinding layRecaptcha;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final LinearLayoutCompat separator;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView textTermsPrivacy;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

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

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null;
   * it stores each argument with no further checks.
   */
  private SignupFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView agreeTermsPrivacy, @NonNull TextView btnLabel,
      @NonNull MaterialButton buttonCreateAccount, @NonNull RelativeLayout buttonGoogleSso,
      @NonNull SwitchCompat cbTerms, @NonNull TextInputLayout editPassword,
      @NonNull EditText etEmailAddress, @NonNull TextInputEditText etPassword,
      @NonNull RelativeLayout frameLayout, @NonNull TextView labelOr, @NonNull LinearLayout layBottom,
      @NonNull RelativeLayout layCaptcha, @NonNull LinearLayout layCheckTerms,
      @NonNull LayRecaptchaBinding layRecaptcha, @NonNull NestedScrollView parent,
      @NonNull LinearLayoutCompat separator, @NonNull TextView textEmail,
      @NonNull TextView textPassword, @NonNull TextView textTermsPrivacy, @NonNull TextView textView2,
      @NonNull TextView title, @NonNull TextView tvEduTip, @NonNull TextView tvErrorCaptcha,
      @NonNull TextView tvErrorEmail, @NonNull TextView tvErrorPassword,
      @NonNull TextView tvErrorTerms) {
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
    this.textView2 = textView2;
    this.title = title;
    this.tvEduTip = tvEduTip;
    this.tvErrorCaptcha = tvErrorCaptcha;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPassword = tvErrorPassword;
    this.tvErrorTerms = tvErrorTerms;
  }

  /**
   * Returns the root stored at construction; the override narrows the return type from View to
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater would return the parent rather
    // than the inflated root, and bind needs the root. A non-null parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.signup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from signup_fragment. The root must be a NestedScrollView,
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static SignupFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each absent view breaks out of this labelled block to the shared error path below; reaching
    // the return inside it means every lookup succeeded.
    missingId: {
      id = R.id.agree_terms_privacy;
      // findChildViewById returns null when no view with this id is found, and every null leads to
      // the same exit.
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
      MaterialButton buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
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
      // Hands lookups inside the included section to LayRecaptchaBinding.bind before the remaining
      // ids here are checked.
      LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

      // Cast rather than looked up, so parent has no missing-id check and is always the root
      // itself.
      NestedScrollView parent = (NestedScrollView) rootView;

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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // private rootView field.
      return new SignupFragmentBinding((NestedScrollView) rootView, agreeTermsPrivacy, btnLabel,
          buttonCreateAccount, buttonGoogleSso, cbTerms, editPassword, etEmailAddress, etPassword,
          frameLayout, labelOr, layBottom, layCaptcha, layCheckTerms, binding_layRecaptcha, parent,
          separator, textEmail, textPassword, textTermsPrivacy, textView2, title, tvEduTip,
          tvErrorCaptcha, tvErrorEmail, tvErrorPassword, tvErrorTerms);
    }
    // getResourceName gives a package-qualified name. For example, if agree_terms_privacy is found
    // but btn_label is not, id holds R.id.btn_label and the message ends in the form
    // package:id/btn_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view, because the block exits on the first null and skips the
    // rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
