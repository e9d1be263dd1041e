/*
 * Gives the web-view layout typed handles to a Button, a RelativeLayout, a WebView and an included
 * layout exposed as a nested binding. The inflate methods build the tree and call bind, which
 * checks each required id under the root in order and throws on the first one missing.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btUrl;

  @NonNull
  public final RelativeLayout layBtn;

  /**
   * Nested binding built from the view found under view_top; the included layout's views are
   * reached through this object's fields.
   */
  @NonNull
  public final HeaderLeftAlignedBinding viewTop;

  @NonNull
  public final WebView webview;

  private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btUrl,
      @NonNull RelativeLayout layBtn, @NonNull HeaderLeftAlignedBinding viewTop,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btUrl = btUrl;
    this.layBtn = layBtn;
    this.viewTop = viewTop;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root receives fitting layout params. Attaching, when asked, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_url;
      Button btUrl = ViewBindings.findChildViewById(rootView, id);
      if (btUrl == null) {
        break missingId;
      }

      id = R.id.lay_btn;
      RelativeLayout layBtn = ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is never built from a missing
      // view.
      HeaderLeftAlignedBinding binding_viewTop = HeaderLeftAlignedBinding.bind(viewTop);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new WebViewBinding((ConstraintLayout) rootView, btUrl, layBtn, binding_viewTop,
          webview);
    }
    // Resolves the failed id to a name like package:id/webview, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
