/*
 * Gives typed access to the views of the failed_login_attempt_show_popup layout, whose
 * RelativeLayout root is also exposed as failedOutlay. Both inflate methods inflate the layout
 * without attaching it, add it to the given parent only on request, and hand it to bind. bind may
 * also be called directly on an existing tree. It finds the eleven required children by id in a
 * fixed order and throws NullPointerException naming the first missing one, so every returned
 * binding has all fields set.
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

public final class FailedLoginAttemptShowPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authSection;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView countryNames;

  /**
   * Same object as rootView; bind casts the root to RelativeLayout instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout failedOutlay;

  @NonNull
  public final TextView faqSupport;

  @NonNull
  public final LinearLayout horizontalLinear;

  /**
   * Typed as plain View, so any view class carrying the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView updatePwdSection;

  @NonNull
  public final LinearLayout verticalLinear;

  private FailedLoginAttemptShowPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authSection, @NonNull Button btnOk, @NonNull TextView countryNames,
      @NonNull RelativeLayout failedOutlay, @NonNull TextView faqSupport,
      @NonNull LinearLayout horizontalLinear, @NonNull View line, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView updatePwdSection,
      @NonNull LinearLayout verticalLinear) {
    this.rootView = rootView;
    this.authSection = authSection;
    this.btnOk = btnOk;
    this.countryNames = countryNames;
    this.failedOutlay = failedOutlay;
    this.faqSupport = faqSupport;
    this.horizontalLinear = horizontalLinear;
    this.line = line;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.updatePwdSection = updatePwdSection;
    this.verticalLinear = verticalLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedLoginAttemptShowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller gets the root without it being added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedLoginAttemptShowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the popup's own root, not the parent; the
    // caller's attach request is carried out by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.failed_login_attempt_show_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedLoginAttemptShowPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before its search, so a break leaves id naming the missing view;
    // checking stops at the first one, for example if btn_ok and line were both absent, only
    // btn_ok would be reported.
    missingId: {
      id = R.id.auth_section;
      TextView authSection = ViewBindings.findChildViewById(rootView, id);
      if (authSection == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.country_names;
      TextView countryNames = ViewBindings.findChildViewById(rootView, id);
      if (countryNames == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is the failedOutlay view, and a root of another
      // class ends in ClassCastException rather than the missing-id message.
      RelativeLayout failedOutlay = (RelativeLayout) rootView;

      id = R.id.faq_support;
      TextView faqSupport = ViewBindings.findChildViewById(rootView, id);
      if (faqSupport == null) {
        break missingId;
      }

      id = R.id.horizontalLinear;
      LinearLayout horizontalLinear = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLinear == null) {
        break missingId;
      }

      id = R.id.line;
      // Unlike the typed lookups, this one cannot fail on the view's class because the target type
      // is View; only absence breaks out.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.update_pwd_section;
      TextView updatePwdSection = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdSection == null) {
        break missingId;
      }

      id = R.id.verticalLinear;
      LinearLayout verticalLinear = ViewBindings.findChildViewById(rootView, id);
      if (verticalLinear == null) {
        break missingId;
      }

      // All eleven lookups succeeded; rootView is cast again for the constructor, giving the same
      // object already held as failedOutlay.
      return new FailedLoginAttemptShowPopupBinding((RelativeLayout) rootView, authSection, btnOk,
          countryNames, failedOutlay, faqSupport, horizontalLinear, line, textView1, textView2,
          textView3, updatePwdSection, verticalLinear);
    }
    // Turns the failing id into its full resource name, for example
    // "com.torrevel.seekingarrangement:id/btn_ok", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a layout lacking a required view fails at
    // bind time with that name rather than later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
