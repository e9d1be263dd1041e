/*
 * Gives typed, non-null access to the views of the activity_update_password layout, including
 * three TextInputLayout and three TextInputEditText fields alongside error labels and underline
 * views. Inflation goes through one of the inflate overloads into bind. bind looks up 23 ids under
 * the root in a fixed order and either throws on the first absent one or passes every view to the
 * private constructor. The root must be a RelativeLayout, because bind casts it and exposes it
 * both through getRoot and as the field parent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

/**
 * Instances come only from bind through the private constructor, after every lookup has been
 * null-checked, so no field is null on a constructed instance.
 */
public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also exposed through the public field parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final TextInputLayout editPasswordConf;

  @NonNull
  public final TextInputLayout editPasswordNew;

  @NonNull
  public final TextInputLayout editPasswordOld;

  @NonNull
  public final TextInputEditText etConfpass;

  @NonNull
  public final TextInputEditText etNewPass;

  @NonNull
  public final TextInputEditText etOldpass;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  @NonNull
  public final RelativeLayout layPass;

  @NonNull
  public final RelativeLayout layoutChooseUsername;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Filled from rootView by a cast, not by an id lookup, so it always refers to the root.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView tvConfirmemail;

  @NonNull
  public final TextView tvConfirmpass;

  @NonNull
  public final TextView tvEmailtext;

  @NonNull
  public final TextView tvErrorConfpassword;

  @NonNull
  public final TextView tvErrorNewpass;

  @NonNull
  public final TextView tvErrorOldpass;

  @NonNull
  public final View underlineConfPass;

  @NonNull
  public final View underlineNewPass;

  @NonNull
  public final View underlineOldpass;

  @NonNull
  public final View view;

  /**
   * Plain field assignment with no checks, because bind has already verified each argument before
   * calling.
   */
  private ActivityUpdatePasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btContinue,
      @NonNull ImageButton buttonBack, @NonNull TextInputLayout editPasswordConf,
      @NonNull TextInputLayout editPasswordNew, @NonNull TextInputLayout editPasswordOld,
      @NonNull TextInputEditText etConfpass, @NonNull TextInputEditText etNewPass,
      @NonNull TextInputEditText etOldpass, @NonNull RelativeLayout headerFrameLayout,
      @NonNull RelativeLayout layPass, @NonNull RelativeLayout layoutChooseUsername,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout parent,
      @NonNull TextView textPassword, @NonNull TextView tvConfirmemail,
      @NonNull TextView tvConfirmpass, @NonNull TextView tvEmailtext,
      @NonNull TextView tvErrorConfpassword, @NonNull TextView tvErrorNewpass,
      @NonNull TextView tvErrorOldpass, @NonNull View underlineConfPass,
      @NonNull View underlineNewPass, @NonNull View underlineOldpass, @NonNull View view) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.buttonBack = buttonBack;
    this.editPasswordConf = editPasswordConf;
    this.editPasswordNew = editPasswordNew;
    this.editPasswordOld = editPasswordOld;
    this.etConfpass = etConfpass;
    this.etNewPass = etNewPass;
    this.etOldpass = etOldpass;
    this.headerFrameLayout = headerFrameLayout;
    this.layPass = layPass;
    this.layoutChooseUsername = layoutChooseUsername;
    this.layoutHeader = layoutHeader;
    this.parent = parent;
    this.textPassword = textPassword;
    this.tvConfirmemail = tvConfirmemail;
    this.tvConfirmpass = tvConfirmpass;
    this.tvEmailtext = tvEmailtext;
    this.tvErrorConfpassword = tvErrorConfpassword;
    this.tvErrorNewpass = tvErrorNewpass;
    this.tvErrorOldpass = tvErrorOldpass;
    this.underlineConfPass = underlineConfPass;
    this.underlineNewPass = underlineNewPass;
    this.underlineOldpass = underlineOldpass;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent, while passing
    // parent still lets the inflater make layout params that fit it.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing view leaves it attached while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    // Each step sets id before searching, so at any break id names the absent view. Example: if
    // et_new_pass is missing, lookups stop there, et_oldpass and everything after it are never
    // searched, and the message names et_new_pass.
    missingId: {
      id = R.id.bt_continue;
      // The generic result is cast to the declared type on assignment. A view of another class
      // with this id throws ClassCastException rather than taking the break.
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.edit_password_conf;
      TextInputLayout editPasswordConf = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConf == null) {
        break missingId;
      }

      id = R.id.edit_password_new;
      TextInputLayout editPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordNew == null) {
        break missingId;
      }

      id = R.id.edit_password_old;
      TextInputLayout editPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordOld == null) {
        break missingId;
      }

      id = R.id.et_confpass;
      TextInputEditText etConfpass = ViewBindings.findChildViewById(rootView, id);
      if (etConfpass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      TextInputEditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_oldpass;
      TextInputEditText etOldpass = ViewBindings.findChildViewById(rootView, id);
      if (etOldpass == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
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

      // No lookup and no change to id happen here: a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.textPassword;
      TextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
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

      id = R.id.tv_error_confpassword;
      TextView tvErrorConfpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorConfpassword == null) {
        break missingId;
      }

      id = R.id.tv_error_newpass;
      TextView tvErrorNewpass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNewpass == null) {
        break missingId;
      }

      id = R.id.tv_error_oldpass;
      TextView tvErrorOldpass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOldpass == null) {
        break missingId;
      }

      id = R.id.underline_conf_pass;
      View underlineConfPass = ViewBindings.findChildViewById(rootView, id);
      if (underlineConfPass == null) {
        break missingId;
      }

      id = R.id.underline_new_pass;
      View underlineNewPass = ViewBindings.findChildViewById(rootView, id);
      if (underlineNewPass == null) {
        break missingId;
      }

      id = R.id.underline_oldpass;
      View underlineOldpass = ViewBindings.findChildViewById(rootView, id);
      if (underlineOldpass == null) {
        break missingId;
      }

      // Final lookup. Passing it means all 23 ids resolved, and the constructor runs.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The first argument and parent are the same root object.
      return new ActivityUpdatePasswordBinding((RelativeLayout) rootView, btContinue, buttonBack,
          editPasswordConf, editPasswordNew, editPasswordOld, etConfpass, etNewPass, etOldpass,
          headerFrameLayout, layPass, layoutChooseUsername, layoutHeader, parent, textPassword,
          tvConfirmemail, tvConfirmpass, tvEmailtext, tvErrorConfpassword, tvErrorNewpass,
          tvErrorOldpass, underlineConfPass, underlineNewPass, underlineOldpass, view);
    }
    // Only a break reaches here. The numeric id becomes a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its result never needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
