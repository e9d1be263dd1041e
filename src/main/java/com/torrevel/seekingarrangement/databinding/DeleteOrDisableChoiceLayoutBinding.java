/*
 * Binds the delete_or_disable_choice_layout, a RelativeLayout root. bind looks up its back button,
 * delete and disable controls, header layout and two text views once and keeps them as final
 * fields. The root is also stored a second time as parent. Both inflate overloads end in bind, so
 * either path throws if any of the six required children is absent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class DeleteOrDisableChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * Declared as a TextView, not a Button, so it is handled through the plain View and TextView
   * methods.
   */
  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final Button buttonDisable;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView tvDesc;

  private DeleteOrDisableChoiceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull TextView buttonDelete,
      @NonNull Button buttonDisable, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout parent, @NonNull TextView textForgotPassword,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDelete = buttonDelete;
    this.buttonDisable = buttonDisable;
    this.headerLayout = headerLayout;
    this.parent = parent;
    this.textForgotPassword = textForgotPassword;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteOrDisableChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteOrDisableChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // attaching it. The addView below attaches only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.delete_or_disable_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteOrDisableChoiceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_delete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_disable;
      Button buttonDisable = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisable == null) {
        break missingId;
      }

      // Lookups follow this order, so the reported id is the earliest missing one here, for
      // example button_disable rather than header_Layout when both are absent.
      id = R.id.header_Layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This line sits between lookups but assigns nothing to id, so it never changes which
      // missing id is reported. It fails only by cast, if the root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DeleteOrDisableChoiceLayoutBinding((RelativeLayout) rootView, buttonBack,
          buttonDelete, buttonDisable, headerLayout, parent, textForgotPassword, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
