/*
 * Holds typed references to the required views of the R.layout.activity_profile_imagepickrotate
 * layout, whose root is a RelativeLayout. The inflate overloads build the tree and pass its root
 * to bind. bind resolves thirteen children by id, in a fixed order, and hands them with the root
 * to the private constructor. bind can also be called on its own with an already inflated tree.
 * Once bind returns, every field is set and non-null; a single absent child makes bind throw
 * instead.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityProfileImagepickrotateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btLeft;

  @NonNull
  public final Button btRight;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  @NonNull
  public final RelativeLayout imagecontainer;

  @NonNull
  public final ImageView ivPickedBitmap;

  @NonNull
  public final RelativeLayout layParentbuttons;

  /**
   * This is declared as a FrameLayout, so the view with this id must be a FrameLayout or a
   * subclass of one for bind to succeed.
   */
  @NonNull
  public final FrameLayout layUploadprogress;

  @NonNull
  public final RelativeLayout layoutPicOperation;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView tvEditText;

  /**
   * This is typed as a plain View, so bind accepts a view of any type carrying this id.
   */
  @NonNull
  public final View vLineSec;

  private ActivityProfileImagepickrotateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContinue, @NonNull Button btLeft, @NonNull Button btRight,
      @NonNull AppCompatImageButton buttonBack, @NonNull RelativeLayout headerFrameLayout,
      @NonNull RelativeLayout imagecontainer, @NonNull ImageView ivPickedBitmap,
      @NonNull RelativeLayout layParentbuttons, @NonNull FrameLayout layUploadprogress,
      @NonNull RelativeLayout layoutPicOperation, @NonNull TextView textForgotPassword,
      @NonNull TextView tvEditText, @NonNull View vLineSec) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.buttonBack = buttonBack;
    this.headerFrameLayout = headerFrameLayout;
    this.imagecontainer = imagecontainer;
    this.ivPickedBitmap = ivPickedBitmap;
    this.layParentbuttons = layParentbuttons;
    this.layUploadprogress = layUploadprogress;
    this.layoutPicOperation = layoutPicOperation;
    this.textForgotPassword = textForgotPassword;
    this.tvEditText = tvEditText;
    this.vLineSec = vLineSec;
  }

  /**
   * The return type is narrowed to RelativeLayout, matching the cast that the root gets in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileImagepickrotateBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shorthand with no parent: the root gets no layout parameters from a parent and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileImagepickrotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. Attaching, when
    // requested, is done by the explicit addView call below.
    View root = inflater.inflate(R.layout.activity_profile_imagepickrotate, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileImagepickrotateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_continue;
      // The generic lookup result is cast to Button on assignment, so a view with this id of
      // another type throws ClassCastException rather than producing the missing-view message.
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_left;
      Button btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      Button btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.imagecontainer;
      RelativeLayout imagecontainer = ViewBindings.findChildViewById(rootView, id);
      if (imagecontainer == null) {
        break missingId;
      }

      id = R.id.iv_picked_bitmap;
      ImageView ivPickedBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivPickedBitmap == null) {
        break missingId;
      }

      id = R.id.lay_parentbuttons;
      RelativeLayout layParentbuttons = ViewBindings.findChildViewById(rootView, id);
      if (layParentbuttons == null) {
        break missingId;
      }

      id = R.id.lay_uploadprogress;
      FrameLayout layUploadprogress = ViewBindings.findChildViewById(rootView, id);
      if (layUploadprogress == null) {
        break missingId;
      }

      id = R.id.layout_pic_operation;
      RelativeLayout layoutPicOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicOperation == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_edit_text;
      TextView tvEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvEditText == null) {
        break missingId;
      }

      id = R.id.v_line_sec;
      View vLineSec = ViewBindings.findChildViewById(rootView, id);
      if (vLineSec == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all thirteen lookups succeed. A root
      // of another type therefore fails with ClassCastException only when no child is missing.
      return new ActivityProfileImagepickrotateBinding((RelativeLayout) rootView, btContinue, btLeft,
          btRight, buttonBack, headerFrameLayout, imagecontainer, ivPickedBitmap, layParentbuttons,
          layUploadprogress, layoutPicOperation, textForgotPassword, tvEditText, vLineSec);
    }
    // id is the first id whose lookup failed. For example, if bt_left and v_line_sec are both
    // absent, the break at bt_left stops the checks there. Only bt_left is named, and v_line_sec
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
