/*
 * Binds the custom_dialog_save_search layout to a text entry field, cancel and save containers, an
 * error text view and the root. Either inflate overload inflates the layout and calls bind; bind
 * can also be given a root inflated elsewhere. bind resolves each child in a fixed order and
 * returns a fully populated binding. If a child is missing, it throws a NullPointerException
 * naming the first absent id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CustomDialogSaveSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain EditText; a different widget type under et_savetitle fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText etSavetitle;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final LinearLayout laySave;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvError;

  private CustomDialogSaveSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSavetitle, @NonNull LinearLayout layCancel,
      @NonNull LinearLayout laySave, @NonNull RelativeLayout parent, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.etSavetitle = etSavetitle;
    this.layCancel = layCancel;
    this.laySave = laySave;
    this.parent = parent;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent true with a null parent makes
    // the addView below throw.
    View root = inflater.inflate(R.layout.custom_dialog_save_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSaveSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id set to the first missing child
    // in this order.
    missingId: {
      id = R.id.et_savetitle;
      EditText etSavetitle = ViewBindings.findChildViewById(rootView, id);
      if (etSavetitle == null) {
        break missingId;
      }

      id = R.id.lay_cancel;
      LinearLayout layCancel = ViewBindings.findChildViewById(rootView, id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.lay_save;
      LinearLayout laySave = ViewBindings.findChildViewById(rootView, id);
      if (laySave == null) {
        break missingId;
      }

      // parent is the root cast to RelativeLayout, because the child search does not include the
      // root; any other root type throws here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new CustomDialogSaveSearchBinding((RelativeLayout) rootView, etSavetitle, layCancel,
          laySave, parent, tvError);
    }
    // The exception message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
