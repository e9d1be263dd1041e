/*
 * Wraps the delete-or-disable screen layout so callers get typed, non-null references to its views
 * instead of calling findViewById. inflate() builds the view tree from
 * R.layout.delete_or_disable_operation_layout and hands its root to bind(). bind() looks up each
 * required child by id, binds the included recaptcha layout through LayRecaptchaBinding, and
 * passes everything to the private constructor. bind() either returns a fully populated instance
 * or throws, so every public field is set once and never null afterwards.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

public final class DeleteOrDisableOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  @NonNull
  public final RelativeLayout layAuthentication;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayoutCompat layCaptcha;

  /**
   * Not a view but the binding for the included recaptcha layout; reach its own views through this
   * object.
   */
  @NonNull
  public final LayRecaptchaBinding layRecaptcha;

  /**
   * Holds the same object as rootView, because bind() takes it from the root rather than looking
   * it up, so parent and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final Spinner spDeletereason;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View view;

  /**
   * Private, so bind() is the only way in; it stores each argument unchanged.
   */
  private DeleteOrDisableOperationLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonAction, @NonNull ImageButton buttonBack,
      @NonNull TextInputLayout editPassword, @NonNull EditText etDescription,
      @NonNull TextInputEditText etPassword, @NonNull RelativeLayout headerFrameLayout,
      @NonNull RelativeLayout layAuthentication, @NonNull RelativeLayout layBottom,
      @NonNull LinearLayoutCompat layCaptcha, @NonNull LayRecaptchaBinding layRecaptcha,
      @NonNull LinearLayoutCompat parent, @NonNull Spinner spDeletereason,
      @NonNull TextView textHeading, @NonNull TextView tvError, @NonNull TextView tvHeader,
      @NonNull TextView tvTop, @NonNull View view) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonBack = buttonBack;
    this.editPassword = editPassword;
    this.etDescription = etDescription;
    this.etPassword = etPassword;
    this.headerFrameLayout = headerFrameLayout;
    this.layAuthentication = layAuthentication;
    this.layBottom = layBottom;
    this.layCaptcha = layCaptcha;
    this.layRecaptcha = layRecaptcha;
    this.parent = parent;
    this.spDeletereason = spDeletereason;
    this.textHeading = textHeading;
    this.tvError = tvError;
    this.tvHeader = tvHeader;
    this.tvTop = tvTop;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteOrDisableOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteOrDisableOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params, and
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.delete_or_disable_operation_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent; with null this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteOrDisableOperationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and the break leaves
    // the block, id still names the view that was missing; the first absent id in this order is
    // the one reported.
    missingId: {
      id = R.id.button_action;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing has this id.
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputLayout editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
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

      id = R.id.layAuthentication;
      RelativeLayout layAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (layAuthentication == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layCaptcha;
      LinearLayoutCompat layCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layCaptcha == null) {
        break missingId;
      }

      id = R.id.lay_recaptcha;
      View layRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layRecaptcha == null) {
        break missingId;
      }
      // Delegates to the nested binding, which runs the same checks on its own views and can throw
      // for an id missing inside the recaptcha layout.
      LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

      // The root itself serves as parent; if rootView is not a LinearLayoutCompat this cast throws
      // ClassCastException before the remaining lookups run.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.sp_deletereason;
      Spinner spDeletereason = ViewBindings.findChildViewById(rootView, id);
      if (spDeletereason == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root cast repeats the one made
      // for parent.
      return new DeleteOrDisableOperationLayoutBinding((LinearLayoutCompat) rootView, buttonAction,
          buttonBack, editPassword, etDescription, etPassword, headerFrameLayout,
          layAuthentication, layBottom, layCaptcha, binding_layRecaptcha, parent, spDeletereason,
          textHeading, tvError, tvHeader, tvTop, view);
    }
    // The message uses the full resource name, e.g.
    // "com.torrevel.seekingarrangement:id/button_action", not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout that lacks a required id fails at bind time
    // instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
