/*
 * Binds the two-factor reset popup layout, reset_two_factor_auth_show_popup, to typed references
 * for its nine child views. inflate produces the tree and always delegates to bind. bind resolves
 * each child ID below the root and returns a binding only if all nine are found; otherwise it
 * throws, naming the first missing ID. The resulting object only holds references: the public
 * final fields for widgets, and getRoot for the RelativeLayout at the top.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ResetTwoFactorAuthShowPopupBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which narrows the ViewBinding contract to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final RelativeLayout outLay;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final Button reset2FABtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final EditText textViewRecoveryCode;

  private ResetTwoFactorAuthShowPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull RelativeLayout outLay,
      @NonNull RelativeLayout relative1, @NonNull Button reset2FABtn, @NonNull TextView textView,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView16,
      @NonNull EditText textViewRecoveryCode) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.outLay = outLay;
    this.relative1 = relative1;
    this.reset2FABtn = reset2FABtn;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textViewRecoveryCode = textViewRecoveryCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetTwoFactorAuthShowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout params are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetTwoFactorAuthShowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is a
    // separate step, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reset_two_factor_auth_show_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetTwoFactorAuthShowPopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // Unlike the other popup bindings, this one has no field for the root's own ID, so every field
    // except rootView comes from a child lookup. The order is alphabetical by field name, which
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.button_close;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.out_lay;
      RelativeLayout outLay = ViewBindings.findChildViewById(rootView, id);
      if (outLay == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.reset2FABtn;
      Button reset2FABtn = ViewBindings.findChildViewById(rootView, id);
      if (reset2FABtn == null) {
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

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textViewRecoveryCode;
      EditText textViewRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecoveryCode == null) {
        break missingId;
      }

      // The root's type is checked only here, so a layout whose root is not a RelativeLayout
      // passes all nine lookups and then fails with ClassCastException instead of the missing-view
      // message.
      return new ResetTwoFactorAuthShowPopupBinding((RelativeLayout) rootView, buttonClose, outLay,
          relative1, reset2FABtn, textView, textView12, textView14, textView16, textViewRecoveryCode);
    }
    // The failed lookup's ID is still in id, so the exception names exactly the view that stopped
    // the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
