/*
 * Binds the credit_card_declined_popup layout, whose root is a LinearLayout, to typed references
 * for its close area, OK button and five text views. The inflate overloads inflate the layout and
 * pass its root to bind, which a caller may also call directly on an inflated view. bind looks up
 * each child in a fixed order. It then either returns a binding with every field non-null or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CreditCardDeclinedPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a RelativeLayout, not a Button. A view of another type under this id makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textViewp;

  @NonNull
  public final TextView textVwp;

  @NonNull
  public final TextView visitSupport;

  private CreditCardDeclinedPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull Button buttonOk, @NonNull TextView textView,
      @NonNull TextView textView12, @NonNull TextView textViewp, @NonNull TextView textVwp,
      @NonNull TextView visitSupport) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonOk = buttonOk;
    this.textView = textView;
    this.textView12 = textView12;
    this.textViewp = textViewp;
    this.textVwp = textVwp;
    this.visitSupport = visitSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardDeclinedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardDeclinedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attaching is done separately below,
    // and requesting it with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.credit_card_declined_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardDeclinedPopupBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it naming the view that was missing,
    // reported in the order checked.
    missingId: {
      id = R.id.button_close;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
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

      id = R.id.textViewp;
      TextView textViewp = ViewBindings.findChildViewById(rootView, id);
      if (textViewp == null) {
        break missingId;
      }

      id = R.id.textVwp;
      TextView textVwp = ViewBindings.findChildViewById(rootView, id);
      if (textVwp == null) {
        break missingId;
      }

      id = R.id.visit_support;
      TextView visitSupport = ViewBindings.findChildViewById(rootView, id);
      if (visitSupport == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that is not a LinearLayout
      // therefore throws ClassCastException only once all lookups succeed.
      return new CreditCardDeclinedPopupBinding((LinearLayout) rootView, buttonClose, buttonOk,
          textView, textView12, textViewp, textVwp, visitSupport);
    }
    // getResourceName turns the id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
