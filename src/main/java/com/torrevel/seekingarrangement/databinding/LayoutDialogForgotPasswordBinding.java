/*
 * Binds the layout_dialog_forgot_password layout, exposing its RelativeLayout root, a
 * RelativeLayout named buttonClose, a Button and three TextViews through final fields. The inflate
 * overloads create the tree and pass its root to bind, which finds the five children by id in a
 * fixed order and returns them together, or throws for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayoutDialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a RelativeLayout, so the view under button_close must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final Button buttonOkay;

  @NonNull
  public final TextView textEmailAddress;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  /**
   * Only bind constructs this, with all five children already found.
   */
  private LayoutDialogForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull Button buttonOkay,
      @NonNull TextView textEmailAddress, @NonNull TextView textView,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonOkay = buttonOkay;
    this.textEmailAddress = textEmailAddress;
    this.textView = textView;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root itself, so bind always receives the layout's own root;
   * when attachToParent is true, parent must not be null.
   */
  @NonNull
  public static LayoutDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is button_close, button_okay, text_email_address, textView, textView12; the
   * search halts at the first absent id, and views found before it are dropped.
   */
  @NonNull
  public static LayoutDialogForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_close;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_okay;
      Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.text_email_address;
      TextView textEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textEmailAddress == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout fails only after every
      // child was found.
      return new LayoutDialogForgotPasswordBinding((RelativeLayout) rootView, buttonClose,
          buttonOkay, textEmailAddress, textView, textView12);
    }
    // The message carries the full name, e.g.
    // "com.torrevel.seekingarrangement:id/text_email_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
