/*
 * Gives typed access to the views of the add-or-update phone number dialog layout. inflate()
 * builds R.layout.dialog_add_update_phone_number and passes the root to bind(). bind() finds each
 * required child by id, turns the two included layouts into their own bindings
 * (ItemPhoneNumberWithCcCodeBinding and LayRecaptchaBinding), and hands the results to the private
 * constructor. A returned instance has every field filled; any missing id ends in an exception
 * instead.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

public final class DialogAddUpdatePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  /**
   * Binding for the included phone number layout, not a view; its inner views are fields of that
   * binding.
   */
  @NonNull
  public final ItemPhoneNumberWithCcCodeBinding layPhone;

  @NonNull
  public final LayRecaptchaBinding layRecaptcha;

  /**
   * Same object as rootView, taken from the root in bind() rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvErrorCaptcha;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvServerError;

  /**
   * Only bind() calls this; the arguments arrive already checked for null.
   */
  private DialogAddUpdatePhoneNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton buttonClose, @NonNull Button buttonNext,
      @NonNull RelativeLayout container, @NonNull TextInputLayout editPassword,
      @NonNull TextInputEditText etPassword, @NonNull RelativeLayout headerFrameLayout,
      @NonNull ItemPhoneNumberWithCcCodeBinding layPhone,
      @NonNull LayRecaptchaBinding layRecaptcha, @NonNull LinearLayoutCompat parent,
      @NonNull TextView title, @NonNull TextView tvErrorCaptcha, @NonNull TextView tvErrorPassword,
      @NonNull TextView tvServerError) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.container = container;
    this.editPassword = editPassword;
    this.etPassword = etPassword;
    this.headerFrameLayout = headerFrameLayout;
    this.layPhone = layPhone;
    this.layRecaptcha = layRecaptcha;
    this.parent = parent;
    this.title = title;
    this.tvErrorCaptcha = tvErrorCaptcha;
    this.tvErrorPassword = tvErrorPassword;
    this.tvServerError = tvServerError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout's own root; attaching, if asked
    // for, happens below with addView.
    View root = inflater.inflate(R.layout.dialog_add_update_phone_number, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddUpdatePhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the first id in this
    // sequence that had no matching view, e.g. R.id.container if button_close and button_next were
    // found but container was not.
    missingId: {
      id = R.id.button_close;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.header_frameLayout;
      RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.layPhone;
      View layPhone = ViewBindings.findChildViewById(rootView, id);
      if (layPhone == null) {
        break missingId;
      }
      // The nested bind repeats this check for the phone layout's own children and throws if one
      // of them is missing.
      ItemPhoneNumberWithCcCodeBinding binding_layPhone = ItemPhoneNumberWithCcCodeBinding.bind(layPhone);

      id = R.id.lay_recaptcha;
      View layRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layRecaptcha == null) {
        break missingId;
      }
      // Same pattern for the recaptcha include; both nested bindings are built before the later
      // TextViews are looked up, so a failure inside an include is reported ahead of a missing
      // title.
      LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

      // Cast of the root; a root of another type throws ClassCastException here rather than
      // producing the missing-view message.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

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

      id = R.id.tv_error_password;
      TextView tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tv_server_error;
      TextView tvServerError = ViewBindings.findChildViewById(rootView, id);
      if (tvServerError == null) {
        break missingId;
      }

      // Only reached with every lookup non-null.
      return new DialogAddUpdatePhoneNumberBinding((LinearLayoutCompat) rootView, buttonClose,
          buttonNext, container, editPassword, etPassword, headerFrameLayout, binding_layPhone,
          binding_layRecaptcha, parent, title, tvErrorCaptcha, tvErrorPassword, tvServerError);
    }
    // Turns the integer id into a readable name, e.g.
    // "com.torrevel.seekingarrangement:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with the resource name so the failing id is readable in the stack
    // trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
