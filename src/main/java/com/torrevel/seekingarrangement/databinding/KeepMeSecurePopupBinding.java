/*
 * Inflates the keep_me_secure_popup layout, or wraps a copy already inflated, and returns one
 * object holding typed references to its RelativeLayout root and eight child views. Both inflate
 * overloads end in bind, which finds each child by id once, so callers read the public final
 * fields instead of searching the tree again. A root of another type, or any of the eight ids
 * missing, makes bind throw instead of returning a partly filled binding.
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

public final class KeepMeSecurePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final Button buttonKms;

  @NonNull
  public final RelativeLayout layDisable;

  @NonNull
  public final RelativeLayout layOut;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvCantaccess;

  @NonNull
  public final TextView tvCantaccessTwo;

  private KeepMeSecurePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull Button buttonKms,
      @NonNull RelativeLayout layDisable, @NonNull RelativeLayout layOut,
      @NonNull TextView textView, @NonNull TextView textView12, @NonNull TextView tvCantaccess,
      @NonNull TextView tvCantaccessTwo) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonKms = buttonKms;
    this.layDisable = layDisable;
    this.layOut = layOut;
    this.textView = textView;
    this.textView12 = textView12;
    this.tvCantaccess = tvCantaccess;
    this.tvCantaccessTwo = tvCantaccessTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the inflater has no container to build
   * layout params for and the root stays detached.
   */
  @NonNull
  public static KeepMeSecurePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls LayoutInflater with attachToRoot false even when attachToParent is true, because the
   * inflater would then return parent instead of the new root, and bind needs the root; parent is
   * still passed so the root's layout params suit that container.
   */
  @NonNull
  public static KeepMeSecurePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keep_me_secure_popup, parent, false);
    // Only this branch touches parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view, so with both lay_out and
   * tv_cantaccess missing the exception names lay_out; views found before that point are dropped.
   */
  @NonNull
  public static KeepMeSecurePopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_close;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_kms;
      Button buttonKms = ViewBindings.findChildViewById(rootView, id);
      if (buttonKms == null) {
        break missingId;
      }

      id = R.id.lay_disable;
      RelativeLayout layDisable = ViewBindings.findChildViewById(rootView, id);
      if (layDisable == null) {
        break missingId;
      }

      id = R.id.lay_out;
      RelativeLayout layOut = ViewBindings.findChildViewById(rootView, id);
      if (layOut == null) {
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

      id = R.id.tv_cantaccess;
      TextView tvCantaccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCantaccess == null) {
        break missingId;
      }

      id = R.id.tv_cantaccess_two;
      TextView tvCantaccessTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCantaccessTwo == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // RelativeLayout shows up as a ClassCastException here rather than as a missing-view error.
      return new KeepMeSecurePopupBinding((RelativeLayout) rootView, buttonClose, buttonKms,
          layDisable, layOut, textView, textView12, tvCantaccess, tvCantaccessTwo);
    }
    // The full resource name reads like "com.torrevel.seekingarrangement:id/button_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
