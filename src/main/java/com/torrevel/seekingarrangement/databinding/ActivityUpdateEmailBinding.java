/*
 * Wraps the activity_update_email layout so callers get each of its views as a typed, non-null
 * field instead of calling findViewById themselves. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up every required id under that root in a fixed order and
 * throws at the first one that is absent; otherwise it passes all the views to the private
 * constructor. The root must be a RelativeLayout, because bind casts it and getRoot returns that
 * type. Instances hold only final references, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

/**
 * Only bind can create an instance, since the constructor is private, and bind checks every lookup
 * for null first, so every field below holds a real view once an instance exists.
 */
public final class ActivityUpdateEmailBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns it, and the public field parent points to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RelativeLayout buttonGoogleSso;

  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final EditText etConfemail;

  @NonNull
  public final TextInputEditText etConfpass;

  @NonNull
  public final EditText etNewemail;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final RelativeLayout layPass;

  @NonNull
  public final RelativeLayout layoutChooseUsername;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Not found by id like the other fields: bind fills it with rootView cast to RelativeLayout, so
   * it is a second handle on the root.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayoutCompat separator;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView tvConfirmemail;

  @NonNull
  public final TextView tvConfirmpass;

  @NonNull
  public final TextView tvEmailtext;

  @NonNull
  public final TextView tvErrorConfemail;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvGetstarted;

  @NonNull
  public final View underlineConfemail;

  @NonNull
  public final View underlineEmail;

  @NonNull
  public final View underlinePass;

  @NonNull
  public final View view;

  /**
   * Stores the views exactly as bind found them. No checks happen here, which is why the
   * constructor stays private.
   */
  private ActivityUpdateEmailBinding(@NonNull RelativeLayout rootView, @NonNull Button btContinue,
      @NonNull TextView btnLabel, @NonNull ImageButton buttonBack,
      @NonNull RelativeLayout buttonGoogleSso, @NonNull TextInputLayout editPassword,
      @NonNull EditText etConfemail, @NonNull TextInputEditText etConfpass,
      @NonNull EditText etNewemail, @NonNull RelativeLayout headerFrameLayout,
      @NonNull TextView labelOr, @NonNull RelativeLayout layPass,
      @NonNull RelativeLayout layoutChooseUsername, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout parent, @NonNull LinearLayoutCompat separator,
      @NonNull TextView textForgotPassword, @NonNull TextView textTip,
      @NonNull TextView tvConfirmemail, @NonNull TextView tvConfirmpass,
      @NonNull TextView tvEmailtext, @NonNull TextView tvErrorConfemail,
      @NonNull TextView tvErrorEmail, @NonNull TextView tvErrorPassword,
      @NonNull TextView tvGetstarted, @NonNull View underlineConfemail,
      @NonNull View underlineEmail, @NonNull View underlinePass, @NonNull View view) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btnLabel = btnLabel;
    this.buttonBack = buttonBack;
    this.buttonGoogleSso = buttonGoogleSso;
    this.editPassword = editPassword;
    this.etConfemail = etConfemail;
    this.etConfpass = etConfpass;
    this.etNewemail = etNewemail;
    this.headerFrameLayout = headerFrameLayout;
    this.labelOr = labelOr;
    this.layPass = layPass;
    this.layoutChooseUsername = layoutChooseUsername;
    this.layoutHeader = layoutHeader;
    this.parent = parent;
    this.separator = separator;
    this.textForgotPassword = textForgotPassword;
    this.textTip = textTip;
    this.tvConfirmemail = tvConfirmemail;
    this.tvConfirmpass = tvConfirmpass;
    this.tvEmailtext = tvEmailtext;
    this.tvErrorConfemail = tvErrorConfemail;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPassword = tvErrorPassword;
    this.tvGetstarted = tvGetstarted;
    this.underlineConfemail = underlineConfemail;
    this.underlineEmail = underlineEmail;
    this.underlinePass = underlinePass;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent.
    // parent is still passed so the root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_update_email, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // came back null. Example: if bt_continue is found but btn_label is not, id is R.id.btn_label
    // at the break, the message below names btn_label, and later views are never searched.
    missingId: {
      id = R.id.bt_continue;
      // findChildViewById has a generic return type, so the assignment casts the result to Button.
      // A view with this id but a different class would throw ClassCastException here instead of
      // breaking out.
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btn_label;
      TextView btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_google_sso;
      RelativeLayout buttonGoogleSso = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleSso == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputLayout editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.et_confemail;
      EditText etConfemail = ViewBindings.findChildViewById(rootView, id);
      if (etConfemail == null) {
        break missingId;
      }

      id = R.id.et_confpass;
      TextInputEditText etConfpass = ViewBindings.findChildViewById(rootView, id);
      if (etConfpass == null) {
        break missingId;
      }

      id = R.id.et_newemail;
      EditText etNewemail = ViewBindings.findChildViewById(rootView, id);
      if (etNewemail == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.label_or;
      TextView labelOr = ViewBindings.findChildViewById(rootView, id);
      if (labelOr == null) {
        break missingId;
      }

      id = R.id.lay_pass;
      RelativeLayout layPass = ViewBindings.findChildViewById(rootView, id);
      if (layPass == null) {
        break missingId;
      }

      id = R.id.layout_choose_username;
      RelativeLayout layoutChooseUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseUsername == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, and id is not changed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException rather than with the missing-view
      // message.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.separator;
      LinearLayoutCompat separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.tv_confirmemail;
      TextView tvConfirmemail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmemail == null) {
        break missingId;
      }

      id = R.id.tv_confirmpass;
      TextView tvConfirmpass = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmpass == null) {
        break missingId;
      }

      id = R.id.tv_emailtext;
      TextView tvEmailtext = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailtext == null) {
        break missingId;
      }

      id = R.id.tv_error_confemail;
      TextView tvErrorConfemail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorConfemail == null) {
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

      id = R.id.tv_getstarted;
      TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetstarted == null) {
        break missingId;
      }

      id = R.id.underline_confemail;
      View underlineConfemail = ViewBindings.findChildViewById(rootView, id);
      if (underlineConfemail == null) {
        break missingId;
      }

      id = R.id.underline_email;
      View underlineEmail = ViewBindings.findChildViewById(rootView, id);
      if (underlineEmail == null) {
        break missingId;
      }

      id = R.id.underline_pass;
      View underlinePass = ViewBindings.findChildViewById(rootView, id);
      if (underlinePass == null) {
        break missingId;
      }

      // Last lookup: control reaches the constructor only when all 27 looked-up views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so the root field and parent end up the
      // same object.
      return new ActivityUpdateEmailBinding((RelativeLayout) rootView, btContinue, btnLabel,
          buttonBack, buttonGoogleSso, editPassword, etConfemail, etConfpass, etNewemail,
          headerFrameLayout, labelOr, layPass, layoutChooseUsername, layoutHeader, parent,
          separator, textForgotPassword, textTip, tvConfirmemail, tvConfirmpass, tvEmailtext,
          tvErrorConfemail, tvErrorEmail, tvErrorPassword, tvGetstarted, underlineConfemail,
          underlineEmail, underlinePass, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, so bind never returns null and callers need no null check
    // on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
