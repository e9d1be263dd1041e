/*
 * Binds the recovery-code verification popup layout to typed view references. inflate builds the
 * view tree from recovery_code_verify_show_popup and passes its root to bind. bind looks up each
 * required child by ID and either returns an instance holding all of them or throws, naming the
 * first ID it could not find. Callers then reach the widgets through the public final fields and
 * the whole tree through getRoot, and no field changes after construction.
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

public final class RecoveryCodeVerifyShowPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final Button buttonVerifyCode;

  @NonNull
  public final TextView codeResend;

  @NonNull
  public final TextView headTxt;

  @NonNull
  public final TextView headTxtDesc;

  @NonNull
  public final RelativeLayout outLay;

  /**
   * This is the same object as rootView. bind fills it by casting the root, because
   * ViewBindings.findChildViewById searches only the root's children and so can never return the
   * root itself.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView reset2FALbl;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final EditText textViewRecoveryCode;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it calls this only
   * after every lookup has returned a non-null view.
   */
  private RecoveryCodeVerifyShowPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull Button buttonVerifyCode,
      @NonNull TextView codeResend, @NonNull TextView headTxt, @NonNull TextView headTxtDesc,
      @NonNull RelativeLayout outLay, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout relative1, @NonNull TextView reset2FALbl,
      @NonNull TextView textView14, @NonNull EditText textViewRecoveryCode) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonVerifyCode = buttonVerifyCode;
    this.codeResend = codeResend;
    this.headTxt = headTxt;
    this.headTxtDesc = headTxtDesc;
    this.outLay = outLay;
    this.parent = parent;
    this.relative1 = relative1;
    this.reset2FALbl = reset2FALbl;
    this.textView14 = textView14;
    this.textViewRecoveryCode = textViewRecoveryCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoveryCodeVerifyShowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_* attributes
    // against, so the returned tree is detached and its XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoveryCodeVerifyShowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to that container without adding the view. The view is then added by hand only when
    // attachToParent is true, and in that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recovery_code_verify_show_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoveryCodeVerifyShowPopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // Lookups run in alphabetical order of field name. When several views are missing, only the
    // alphabetically first one is reported.
    missingId: {
      id = R.id.button_close;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_verify_code;
      Button buttonVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyCode == null) {
        break missingId;
      }

      id = R.id.codeResend;
      TextView codeResend = ViewBindings.findChildViewById(rootView, id);
      if (codeResend == null) {
        break missingId;
      }

      id = R.id.headTxt;
      TextView headTxt = ViewBindings.findChildViewById(rootView, id);
      if (headTxt == null) {
        break missingId;
      }

      id = R.id.headTxtDesc;
      TextView headTxtDesc = ViewBindings.findChildViewById(rootView, id);
      if (headTxtDesc == null) {
        break missingId;
      }

      id = R.id.out_lay;
      RelativeLayout outLay = ViewBindings.findChildViewById(rootView, id);
      if (outLay == null) {
        break missingId;
      }

      // Taken by cast instead of by lookup, because this ID belongs to the root. If the layout's
      // root is not a RelativeLayout, this throws ClassCastException instead of the missing-view
      // error.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.relative1;
      RelativeLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.reset2FALbl;
      TextView reset2FALbl = ViewBindings.findChildViewById(rootView, id);
      if (reset2FALbl == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textViewRecoveryCode;
      EditText textViewRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecoveryCode == null) {
        break missingId;
      }

      return new RecoveryCodeVerifyShowPopupBinding((RelativeLayout) rootView, buttonClose,
          buttonVerifyCode, codeResend, headTxt, headTxtDesc, outLay, parent, relative1,
          reset2FALbl, textView14, textViewRecoveryCode);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, if button_close is found but button_verify_code is not, the message names
    // button_verify_code. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
