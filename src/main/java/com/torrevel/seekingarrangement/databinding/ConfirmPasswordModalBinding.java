/*
 * Binds the views of the confirm_password_modal layout: two buttons, a close icon, title and
 * description text, and a password input held both as its TextInputLayout wrapper and as the inner
 * TextInputEditText. inflate builds the layout and hands the root to bind. bind checks each id in
 * turn and throws, naming the first one that is absent. The RelativeLayout root serves as both
 * getRoot() and parent.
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

public final class ConfirmPasswordModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSubmit;

  /**
   * The wrapper and the inner field are looked up separately by their own ids, so the layout must
   * give each one an id.
   */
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

  private ConfirmPasswordModalBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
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
  public static ConfirmPasswordModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPasswordModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that this layout's root is returned; when asked, addView
    // on parent does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_password_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPasswordModalBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Lookups follow field-name order, so when several ids are absent, only the earliest is
    // reported; bt_cancel, for example, is reported before bt_submit.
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

      // The root doubles as parent; if it is not a RelativeLayout, this cast throws
      // ClassCastException.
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

      // Reached only when all seven lookups succeeded; rootView and parent are the same
      // RelativeLayout.
      return new ConfirmPasswordModalBinding((RelativeLayout) rootView, btCancel, btSubmit,
          createPassword, etNewPass, ivClose, parent, tvDescription, tvTitle);
    }
    // id still holds the id whose lookup returned null, since each lookup sets id before it runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
