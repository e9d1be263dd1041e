/*
 * Binds the verification_otp_options_layout layout to typed fields for its continue button, two
 * radio buttons, radio group and a logout view typed as TextView. Construction goes through bind,
 * called directly or by either inflate overload. bind requires every listed child to exist under
 * the root and throws naming the first one that does not.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class VerificationOtpOptionsLayoutBinding implements ViewBinding {
  /**
   * LinearLayoutCompat root returned by getRoot; parent refers to the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatRadioButton btnEmail;

  /**
   * Typed as TextView, not Button, so code using this field sees only TextView methods.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final AppCompatRadioButton btnText;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final RadioGroup rbGroup;

  private VerificationOtpOptionsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnContinue, @NonNull AppCompatRadioButton btnEmail,
      @NonNull TextView btnLogout, @NonNull AppCompatRadioButton btnText,
      @NonNull LinearLayoutCompat parent, @NonNull RadioGroup rbGroup) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnEmail = btnEmail;
    this.btnLogout = btnLogout;
    this.btnText = btnText;
    this.parent = parent;
    this.rbGroup = rbGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationOtpOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationOtpOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root. Any parent only supplies
    // LayoutParams, and addView attaches the view afterwards when asked.
    View root = inflater.inflate(R.layout.verification_otp_options_layout, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationOtpOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves the first missing ID there
    // for the message below.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      AppCompatRadioButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnText;
      AppCompatRadioButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so a root of another type throws
      // ClassCastException.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      return new VerificationOtpOptionsLayoutBinding((LinearLayoutCompat) rootView, btnContinue,
          btnEmail, btnLogout, btnText, parent, rbGroup);
    }
    // getResourceName gives the readable package:id/entry form, for example ending in
    // id/btnContinue if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
