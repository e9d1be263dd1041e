/*
 * Binds a phone-entry layout: a RelativeLayout root with an EditText, two LinearLayout containers
 * and three TextViews. inflate creates the layout and passes its root to bind. bind requires
 * et_mobile, lay_countrypicker, lay_phone, text_email, tv_error and tv_spinner in that order, and
 * throws a NullPointerException naming the first one absent. No field aliases the root, so all six
 * child views come from id lookups.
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

public final class ItemPhoneNumberWithCcCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout layCountrypicker;

  @NonNull
  public final LinearLayout layPhone;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSpinner;

  /**
   * Only bind calls this, with every view already checked as present. The three TextView
   * parameters are adjacent, so their order here must match the call in bind or the labels would
   * be swapped without a compile error.
   */
  private ItemPhoneNumberWithCcCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMobile, @NonNull LinearLayout layCountrypicker,
      @NonNull LinearLayout layPhone, @NonNull TextView textEmail, @NonNull TextView tvError,
      @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.layCountrypicker = layCountrypicker;
    this.layPhone = layPhone;
    this.textEmail = textEmail;
    this.tvError = tvError;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumberWithCcCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumberWithCcCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root, not parent, which is the
    // view bind expects. The explicit addView then attaches it, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_phone_number_with_cc_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumberWithCcCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.et_mobile;
      // The lookup result is cast to EditText on assignment, so a view with this id of another
      // class throws a ClassCastException instead of the missing-view error. If et_mobile is the
      // absent one, the message names et_mobile and none of the other five ids is checked.
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.lay_countrypicker;
      LinearLayout layCountrypicker = ViewBindings.findChildViewById(rootView, id);
      if (layCountrypicker == null) {
        break missingId;
      }

      id = R.id.lay_phone;
      LinearLayout layPhone = ViewBindings.findChildViewById(rootView, id);
      if (layPhone == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass. A root that is not a RelativeLayout
      // therefore fails here, after the checks, with a ClassCastException.
      return new ItemPhoneNumberWithCcCodeBinding((RelativeLayout) rootView, etMobile,
          layCountrypicker, layPhone, textEmail, tvError, tvSpinner);
    }
    // id still holds the last lookup that broke out, and getResourceName expands it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
