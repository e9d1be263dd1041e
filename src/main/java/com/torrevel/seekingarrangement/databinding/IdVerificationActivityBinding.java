/*
 * Holds typed references to the views of layout id_verification_activity, so callers reach them
 * without repeated lookups. Both inflate overloads build the tree and pass it to bind. Callers may
 * also pass an existing tree straight to bind. bind finds six children by ID and creates the
 * holder only when all are present. The root must be a RelativeLayout, and the parent field is
 * that root object itself.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class IdVerificationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blockedPage;

  @NonNull
  public final Button btnGetVerified;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final Button refreshStatus;

  @NonNull
  public final TextView tvIDVerHint;

  @NonNull
  public final WebView webViewId;

  private IdVerificationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blockedPage, @NonNull Button btnGetVerified,
      @NonNull TextView btnLogout, @NonNull RelativeLayout parent, @NonNull Button refreshStatus,
      @NonNull TextView tvIDVerHint, @NonNull WebView webViewId) {
    this.rootView = rootView;
    this.blockedPage = blockedPage;
    this.btnGetVerified = btnGetVerified;
    this.btnLogout = btnLogout;
    this.parent = parent;
    this.refreshStatus = refreshStatus;
    this.tvIDVerHint = tvIDVerHint;
    this.webViewId = webViewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without attaching it; attaching happens below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.id_verification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdVerificationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the first
    // missing view in check order. For example, if btnGetVerified is absent, id ends as
    // R.id.btnGetVerified, and blockedPage was already found.
    missingId: {
      id = R.id.blockedPage;
      RelativeLayout blockedPage = ViewBindings.findChildViewById(rootView, id);
      if (blockedPage == null) {
        break missingId;
      }

      id = R.id.btnGetVerified;
      Button btnGetVerified = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerified == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root of another type throws
      // ClassCastException here, after the first three lookups pass.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.refreshStatus;
      Button refreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatus == null) {
        break missingId;
      }

      id = R.id.tvIDVerHint;
      TextView tvIDVerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIDVerHint == null) {
        break missingId;
      }

      id = R.id.webViewId;
      WebView webViewId = ViewBindings.findChildViewById(rootView, id);
      if (webViewId == null) {
        break missingId;
      }

      return new IdVerificationActivityBinding((RelativeLayout) rootView, blockedPage,
          btnGetVerified, btnLogout, parent, refreshStatus, tvIDVerHint, webViewId);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
