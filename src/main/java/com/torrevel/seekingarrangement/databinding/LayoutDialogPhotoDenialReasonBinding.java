/*
 * Holds typed references to the layout_dialog_photo_denial_reason views: a LinearLayout root, a
 * RelativeLayout and four TextViews. inflate creates the tree and bind resolves the five children
 * by id exactly once, so later code reads fields instead of searching. A missing id or a root of
 * another type makes bind throw, so a returned binding always has every field set.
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

public final class LayoutDialogPhotoDenialReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonClose;

  /**
   * Typed TextView, so the view with id buttonDeletePhoto must be a TextView or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView buttonDeletePhoto;

  @NonNull
  public final TextView buttonUploadNewPhoto;

  @NonNull
  public final TextView tvDescPara;

  @NonNull
  public final TextView tvWithdrawconsent;

  /**
   * Private; bind is the only place that supplies these views.
   */
  private LayoutDialogPhotoDenialReasonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull TextView buttonDeletePhoto,
      @NonNull TextView buttonUploadNewPhoto, @NonNull TextView tvDescPara,
      @NonNull TextView tvWithdrawconsent) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDeletePhoto = buttonDeletePhoto;
    this.buttonUploadNewPhoto = buttonUploadNewPhoto;
    this.tvDescPara = tvDescPara;
    this.tvWithdrawconsent = tvWithdrawconsent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPhotoDenialReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the root without attaching it so the returned binding wraps the new layout, then adds
   * it to parent only on request; a true flag needs a non-null parent.
   */
  @NonNull
  public static LayoutDialogPhotoDenialReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_photo_denial_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks button_close, buttonDeletePhoto, buttonUploadNewPhoto, tv_desc_para and
   * tv_withdrawconsent in that order; the first absent one ends the search and is named in the
   * exception.
   */
  @NonNull
  public static LayoutDialogPhotoDenialReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_close;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonDeletePhoto;
      TextView buttonDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePhoto == null) {
        break missingId;
      }

      id = R.id.buttonUploadNewPhoto;
      TextView buttonUploadNewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadNewPhoto == null) {
        break missingId;
      }

      id = R.id.tv_desc_para;
      TextView tvDescPara = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPara == null) {
        break missingId;
      }

      id = R.id.tv_withdrawconsent;
      TextView tvWithdrawconsent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawconsent == null) {
        break missingId;
      }

      // The LinearLayout cast waits until all five lookups pass, so a wrong root type raises
      // ClassCastException, not the missing-view exception.
      return new LayoutDialogPhotoDenialReasonBinding((LinearLayout) rootView, buttonClose,
          buttonDeletePhoto, buttonUploadNewPhoto, tvDescPara, tvWithdrawconsent);
    }
    // For example, "Missing required view with ID:
    // com.torrevel.seekingarrangement:id/tv_desc_para".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
