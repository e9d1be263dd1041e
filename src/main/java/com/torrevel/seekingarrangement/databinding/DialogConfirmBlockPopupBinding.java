/*
 * Binds the block-confirmation dialog layout, R.layout.dialog_confirm_block_popup, to six typed
 * view fields under a ConstraintLayout root. inflate() creates the views and bind() looks each one
 * up by id in a fixed order. bind() returns an instance only when all six are present and throws
 * otherwise.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class DialogConfirmBlockPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout rather than a button class, so code using this field gets only
   * RelativeLayout's API.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final Button buttonBlock;

  @NonNull
  public final Button buttonHideInstead;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView50;

  /**
   * Reached only from bind(), after every argument was found.
   */
  private DialogConfirmBlockPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull Button buttonBlock,
      @NonNull Button buttonHideInstead, @NonNull LinearLayout buttonView,
      @NonNull TextView textView14, @NonNull TextView textView50) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonBlock = buttonBlock;
    this.buttonHideInstead = buttonHideInstead;
    this.buttonView = buttonView;
    this.textView14 = textView14;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBlockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root itself, which bind()
    // expects.
    View root = inflater.inflate(R.layout.dialog_confirm_block_popup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBlockPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the break skips the constructor, leaving id set to that missing
    // view's id for the message below.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.button_block;
      Button buttonBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlock == null) {
        break missingId;
      }

      id = R.id.button_hide_instead;
      Button buttonHideInstead = ViewBindings.findChildViewById(rootView, id);
      if (buttonHideInstead == null) {
        break missingId;
      }

      id = R.id.button_view;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind() was given a view that is not a
      // ConstraintLayout.
      return new DialogConfirmBlockPopupBinding((ConstraintLayout) rootView, btnClose, buttonBlock,
          buttonHideInstead, buttonView, textView14, textView50);
    }
    // Names the missing view by its resource name, e.g.
    // "com.torrevel.seekingarrangement:id/button_block".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
