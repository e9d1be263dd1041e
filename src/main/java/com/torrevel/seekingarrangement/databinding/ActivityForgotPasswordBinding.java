/*
 * Gives typed access to the views of the activity_forgot_password layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every required child by id, wraps the header subtree in its own
 * HeaderLeftAlignedBinding, and returns an instance only when all of them are present; otherwise
 * it throws and names the first absent view.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that the public parent field exposes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetrievePassword;

  @NonNull
  public final EditText editEmailAddress;

  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * A nested binding rather than a plain view, so the header's children are reached through it.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerLay;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView tvCantaccess;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View underlineYourEmail;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetrievePassword, @NonNull EditText editEmailAddress,
      @NonNull ConstraintLayout frameLayout, @NonNull HeaderLeftAlignedBinding headerLay,
      @NonNull ConstraintLayout parent, @NonNull TextView textEmail, @NonNull TextView tvCantaccess,
      @NonNull TextView tvError, @NonNull View underlineYourEmail) {
    this.rootView = rootView;
    this.buttonRetrievePassword = buttonRetrievePassword;
    this.editEmailAddress = editEmailAddress;
    this.frameLayout = frameLayout;
    this.headerLay = headerLay;
    this.parent = parent;
    this.textEmail = textEmail;
    this.tvCantaccess = tvCantaccess;
    this.tvError = tvError;
    this.underlineYourEmail = underlineYourEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the new root has no container, so it gets no layout params from one
    // and stays detached until the caller uses it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout parameters,
    // and attaching is done by the next line. attachToParent may be true only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the exception code below, with
    // id still holding the failed lookup. Lookups run in field order, so when several views are
    // missing only the first one checked is reported.
    missingId: {
      id = R.id.button_retrieve_password;
      Button buttonRetrievePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetrievePassword == null) {
        break missingId;
      }

      id = R.id.edit_email_address;
      EditText editEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAddress == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header_lay;
      View headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }
      // HeaderLeftAlignedBinding.bind may throw for views missing inside the header before the
      // lookups below run.
      HeaderLeftAlignedBinding binding_headerLay = HeaderLeftAlignedBinding.bind(headerLay);

      // parent needs no lookup because it is the root itself. A root of another type fails here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.tv_cantaccess;
      TextView tvCantaccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCantaccess == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.underline_your_email;
      View underlineYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (underlineYourEmail == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, buttonRetrievePassword,
          editEmailAddress, frameLayout, binding_headerLay, parent, textEmail, tvCantaccess,
          tvError, underlineYourEmail);
    }
    // The full resource name gives a message such as "Missing required view with ID:
    // com.torrevel.seekingarrangement:id/tv_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
