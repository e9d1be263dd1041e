/*
 * Binds the custom_dialog_beforedelete layout to its cancel and save containers, an error text
 * view and the root. The inflate overloads inflate the layout and delegate to bind, which can also
 * be called on an existing root. bind resolves the children in order and throws, naming the first
 * missing id, if any is absent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CustomDialogBeforedeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final LinearLayout laySave;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvError;

  private CustomDialogBeforedeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layCancel, @NonNull LinearLayout laySave,
      @NonNull RelativeLayout parent, @NonNull TextView tvError) {
    this.rootView = rootView;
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
  public static CustomDialogBeforedeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent: the view is left unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBeforedeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. It happens below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_beforedelete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBeforedeleteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it set to the first missing view.
    missingId: {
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

      // Cast rather than looked up, because findChildViewById only searches children; throws
      // ClassCastException for a non-RelativeLayout root.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new CustomDialogBeforedeleteBinding((RelativeLayout) rootView, layCancel, laySave,
          parent, tvError);
    }
    // Names the missing view by its resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
