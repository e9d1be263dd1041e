/*
 * Binds the security_question_lookup_activity screen: an email EditText with its label, underline
 * and error text, a description, the button_show_ques button and an included header. bind resolves
 * each child by id in a fixed order and turns the header's view into a nested
 * HeaderLeftAlignedBinding. It throws, naming the first id it cannot find. The inflate overloads
 * create the view tree and go through the same bind, so every path either yields a binding with
 * all fields non-null or throws.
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

public final class SecurityQuestionLookupActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonShowQues;

  @NonNull
  public final EditText etEmailAddress;

  /**
   * A nested binding rather than a View: the header's children are reached as headerLay's own
   * fields, and its root is the view found under header_lay.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerLay;

  /**
   * Same object as rootView; bind assigns it by a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final View underlineYourEmail;

  /**
   * Private: bind is the only caller, and it passes headerLay already wrapped.
   */
  private SecurityQuestionLookupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonShowQues, @NonNull EditText etEmailAddress,
      @NonNull HeaderLeftAlignedBinding headerLay, @NonNull ConstraintLayout parent,
      @NonNull TextView textDesc, @NonNull TextView textEmail, @NonNull TextView tvErrorEmail,
      @NonNull View underlineYourEmail) {
    this.rootView = rootView;
    this.buttonShowQues = buttonShowQues;
    this.etEmailAddress = etEmailAddress;
    this.headerLay = headerLay;
    this.parent = parent;
    this.textDesc = textDesc;
    this.textEmail = textEmail;
    this.tvErrorEmail = tvErrorEmail;
    this.underlineYourEmail = underlineYourEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityQuestionLookupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityQuestionLookupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the screen's own root, which bind requires. The
    // optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.security_question_lookup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityQuestionLookupActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_show_ques;
      Button buttonShowQues = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowQues == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.header_lay;
      // Looked up as a plain View because the included root is wrapped next; the null check must
      // come before that wrap.
      View headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }
      // Anything HeaderLeftAlignedBinding.bind throws is not caught here and leaves this method
      // directly, bypassing the missing-id message below.
      HeaderLeftAlignedBinding binding_headerLay = HeaderLeftAlignedBinding.bind(headerLay);

      // A root of another type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      // This is the last lookup; if only underline_your_email is missing, id still holds it when
      // the block breaks, and the message names it.
      id = R.id.underline_your_email;
      View underlineYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (underlineYourEmail == null) {
        break missingId;
      }

      return new SecurityQuestionLookupActivityBinding((ConstraintLayout) rootView, buttonShowQues,
          etEmailAddress, binding_headerLay, parent, textDesc, textEmail, tvErrorEmail,
          underlineYourEmail);
    }
    // Builds the message from the id left by the break, such as <package>:id/tv_error_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
