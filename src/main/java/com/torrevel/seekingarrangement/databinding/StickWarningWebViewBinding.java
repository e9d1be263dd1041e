/*
 * Binds the stick_warning_web_view layout, exposing its TextView and WebView beside the
 * ConstraintLayout root. inflate builds the tree without attaching it, optionally adds it to
 * parent, and then hands it to bind. bind looks up each required view in turn and either builds
 * the holder or throws with the name of the first id it could not find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class StickWarningWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final WebView webview;

  private StickWarningWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textForgotPassword, @NonNull WebView webview) {
    this.rootView = rootView;
    this.textForgotPassword = textForgotPassword;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickWarningWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickWarningWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view. Attachment is done by hand below,
    // so bind always receives the inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.stick_warning_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickWarningWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both text_forgot_password and webview are absent, the
      // exception names text_forgot_password, because webview is never searched for.
      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new StickWarningWebViewBinding((ConstraintLayout) rootView, textForgotPassword,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
