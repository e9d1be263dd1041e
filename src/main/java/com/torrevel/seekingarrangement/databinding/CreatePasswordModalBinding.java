/*
 * Binds the create_password_modal layout to typed, non-null references for its two buttons,
 * password field and its wrapper, close icon and two text views. Both inflate overloads inflate
 * the layout and pass the root to bind. A caller that already holds an inflated root can call bind
 * directly. bind looks up every required child in a fixed order and builds the binding only when
 * all are found; otherwise it throws naming the first one missing.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

public final class CreatePasswordModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextInputLayout createPassword;

  @NonNull
  public final TextInputEditText etNewPass;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view; the fields never change
   * afterwards.
   */
  private CreatePasswordModalBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSubmit, @NonNull TextInputLayout createPassword,
      @NonNull TextInputEditText etNewPass, @NonNull ImageView ivClose,
      @NonNull RelativeLayout parent, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.createPassword = createPassword;
    this.etNewPass = etNewPass;
    this.ivClose = ivClose;
    this.parent = parent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePasswordModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePasswordModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from it without attaching. Attaching happens only in the check below, and that needs a
    // non-null parent when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.create_password_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasswordModalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view not found.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.create_password;
      TextInputLayout createPassword = ViewBindings.findChildViewById(rootView, id);
      if (createPassword == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      TextInputEditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // parent is the root itself, taken by cast because findChildViewById searches only below the
      // root. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CreatePasswordModalBinding((RelativeLayout) rootView, btCancel, btSubmit,
          createPassword, etNewPass, ivClose, parent, tvDescription, tvTitle);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
