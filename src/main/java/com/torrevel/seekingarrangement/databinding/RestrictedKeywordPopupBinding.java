/*
 * Binds the restricted-keyword popup layout, restricted_keyword_popup, whose root is a CardView,
 * to typed references for its five child views. Both inflate paths end in bind. bind searches
 * below the root for each ID and throws on the first one it cannot find; on success it stores the
 * views in public final fields.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class RestrictedKeywordPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonOkay;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same reference as rootView, set by a cast in bind because the root carries this ID and the
   * child search skips the root.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvTitle;

  private RestrictedKeywordPopupBinding(@NonNull CardView rootView, @NonNull Button buttonOkay,
      @NonNull ImageView ivClose, @NonNull CardView parent, @NonNull TextView tvDescription,
      @NonNull TextView tvHelpCenter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonOkay = buttonOkay;
    this.ivClose = ivClose;
    this.parent = parent;
    this.tvDescription = tvDescription;
    this.tvHelpCenter = tvHelpCenter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictedKeywordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container for the root's layout_* attributes, so the card is created with
    // default params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictedKeywordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the card itself. Adding it to parent is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.restricted_keyword_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictedKeywordPopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.buttonOkay;
      Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CardView, before the last three
      // lookups run.
      CardView parent = (CardView) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHelpCenter;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RestrictedKeywordPopupBinding((CardView) rootView, buttonOkay, ivClose, parent,
          tvDescription, tvHelpCenter, tvTitle);
    }
    // For example, if buttonOkay and iv_close are found but tvDescription is not, id still holds
    // tvDescription and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
