/*
 * Binds the after_sec_reset_email_activity layout. inflate builds the tree and bind resolves each
 * required child, including an included header that gets its own nested binding object. Lookups
 * run in a fixed order, and the first absent view stops binding with an exception naming it. On
 * success every view goes to the constructor, which only stores them.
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

public final class AfterSecResetEmailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonResetemail;

  @NonNull
  public final EditText etEmailAddress;

  /**
   * This is not a plain view: bind wraps the header view found by id in a
   * HeaderLeftAlignedBinding, so the header's children are reached through this object.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerLay;

  /**
   * This is the root itself, assigned by casting rootView. It is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final View underlineYourEmail;

  private AfterSecResetEmailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonResetemail, @NonNull EditText etEmailAddress,
      @NonNull HeaderLeftAlignedBinding headerLay, @NonNull ConstraintLayout parent,
      @NonNull TextView textEmail, @NonNull TextView textTitle, @NonNull TextView tvErrorEmail,
      @NonNull View underlineYourEmail) {
    this.rootView = rootView;
    this.buttonResetemail = buttonResetemail;
    this.etEmailAddress = etEmailAddress;
    this.headerLay = headerLay;
    this.parent = parent;
    this.textEmail = textEmail;
    this.textTitle = textTitle;
    this.tvErrorEmail = tvErrorEmail;
    this.underlineYourEmail = underlineYourEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSecResetEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSecResetEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the new root rather than the parent, and addView
    // below does the attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.after_sec_reset_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSecResetEmailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.button_resetemail;
      Button buttonResetemail = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetemail == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.header_lay;
      // This is fetched as a plain View because only its presence is checked here. Its own
      // children are resolved by HeaderLeftAlignedBinding.bind on the next step.
      View headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives a real view. Any
      // exception it throws is not caught here and leaves this bind as well.
      HeaderLeftAlignedBinding binding_headerLay = HeaderLeftAlignedBinding.bind(headerLay);

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // three lookups have passed.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.underline_your_email;
      View underlineYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (underlineYourEmail == null) {
        break missingId;
      }

      return new AfterSecResetEmailActivityBinding((ConstraintLayout) rootView, buttonResetemail,
          etEmailAddress, binding_headerLay, parent, textEmail, textTitle, tvErrorEmail,
          underlineYourEmail);
    }
    // id holds the last lookup attempted. For example, if text_email and text_title were found but
    // tv_error_email was not, the message names tv_error_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
