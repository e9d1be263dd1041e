/*
 * Binds the cvv_popup_modal layout to typed references for an input container, entry field, submit
 * button, cancel view, close icon, the root, and four text views. Callers obtain it from inflate,
 * which inflates the layout and passes the root to bind, or call bind on a root they already hold.
 * bind looks up the nine children in a fixed order. It returns a binding with every field
 * non-null, or throws a NullPointerException naming the first id that was not found.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CvvPopupModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the AppCompat LinearLayoutCompat; a plain LinearLayout under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat CvvEditBox;

  /**
   * Typed as TextView rather than Button, so any TextView subclass under bt_cancel binds,
   * including a Button.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvErrorCvv;

  @NonNull
  public final TextView tvTitle;

  private CvvPopupModalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat CvvEditBox, @NonNull TextView btCancel, @NonNull Button btSubmit,
      @NonNull EditText etCvv, @NonNull ImageView ivClose, @NonNull RelativeLayout parent,
      @NonNull TextView textEmail, @NonNull TextView tvDescription, @NonNull TextView tvErrorCvv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.CvvEditBox = CvvEditBox;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.etCvv = etCvv;
    this.ivClose = ivClose;
    this.parent = parent;
    this.textEmail = textEmail;
    this.tvDescription = tvDescription;
    this.tvErrorCvv = tvErrorCvv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvvPopupModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is unattached and lacks parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvvPopupModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout parameters here. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cvv_popup_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvvPopupModalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this labeled block leaves it naming the
    // first view missing, in the order checked here.
    missingId: {
      id = R.id.CvvEditBox;
      LinearLayoutCompat CvvEditBox = ViewBindings.findChildViewById(rootView, id);
      if (CvvEditBox == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      EditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Same object as rootView, cast because findChildViewById looks only beneath the root. A
      // root that is not a RelativeLayout throws ClassCastException once the five lookups above
      // succeed.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_error_cvv;
      TextView tvErrorCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCvv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded by this point, so every argument is non-null and the root cast
      // matches the one made for parent.
      return new CvvPopupModalBinding((RelativeLayout) rootView, CvvEditBox, btCancel, btSubmit,
          etCvv, ivClose, parent, textEmail, tvDescription, tvErrorCvv, tvTitle);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
