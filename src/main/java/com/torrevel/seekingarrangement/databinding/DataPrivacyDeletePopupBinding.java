/*
 * Binds the data_privacy_delete_popup layout. bind requires the two child views lay_cont and
 * lay_never and exposes them, together with the RelativeLayout root, as final fields. A missing
 * child stops binding with a NullPointerException naming its id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class DataPrivacyDeletePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layCont;

  @NonNull
  public final LinearLayout layNever;

  /**
   * Refers to the same object as rootView, so getRoot() and parent are interchangeable.
   */
  @NonNull
  public final RelativeLayout parent;

  private DataPrivacyDeletePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layCont, @NonNull LinearLayout layNever,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.layCont = layCont;
    this.layNever = layNever;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPrivacyDeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPrivacyDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, if requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.data_privacy_delete_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPrivacyDeletePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lay_cont;
      LinearLayout layCont = ViewBindings.findChildViewById(rootView, id);
      if (layCont == null) {
        break missingId;
      }

      id = R.id.lay_never;
      LinearLayout layNever = ViewBindings.findChildViewById(rootView, id);
      if (layNever == null) {
        break missingId;
      }

      // There is no lookup or id check here because parent is the root itself. It can never be
      // missing; it can only fail the cast if the root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new DataPrivacyDeletePopupBinding((RelativeLayout) rootView, layCont, layNever,
          parent);
    }
    // id still holds the first id that failed, for example R.id.lay_never when only lay_cont was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
