/*
 * Gives typed access to the alert_lay layout: its RelativeLayout root, a ProgressBar and a
 * TextView. bind requires both children, and if either is absent it fails with an exception naming
 * the first one missing.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class AlertLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, which bind fills by casting rootView rather than by lookup. It is the
   * same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final TextView tvVerifyingtext;

  private AlertLayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ProgressBar pbar, @NonNull TextView tvVerifyingtext) {
    this.rootView = rootView;
    this.container = container;
    this.pbar = pbar;
    this.tvVerifyingtext = tvVerifyingtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false so it returns the new root. Attaching happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException at
      // once, before any child is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.tv_verifyingtext;
      TextView tvVerifyingtext = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyingtext == null) {
        break missingId;
      }

      return new AlertLayBinding((RelativeLayout) rootView, container, pbar, tvVerifyingtext);
    }
    // If pbar and tv_verifyingtext are both missing, id still holds pbar's id, so only pbar is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
