/*
 * Binds the choose_2fa_answers layout to typed fields. There are seventeen children found by id
 * and one field, parent, that is the root itself; getRoot exposes the root separately. Both
 * inflate overloads inflate the layout and hand the result to bind, which is also usable on a tree
 * inflated elsewhere. Bind checks the children one by one in the order they appear in its body. It
 * either passes all eighteen references to the private constructor or throws a
 * NullPointerException carrying the resource name of the first child it could not find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;

public final class Choose2faAnswersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  @NonNull
  public final RelativeLayout layEnableDisable;

  @NonNull
  public final RelativeLayout layGauth;

  @NonNull
  public final RelativeLayout layTextmsg;

  /**
   * Not looked up by id: bind assigns the root view here. This field and getRoot therefore refer
   * to the same RelativeLayout, unlike the inflate parameter that is also named parent.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final NestedScrollView svDesc;

  @NonNull
  public final SwitchMaterial swEnableDisable;

  @NonNull
  public final SwitchMaterial swGauth;

  @NonNull
  public final SwitchMaterial swTextmsg;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnabledDisabled;

  @NonNull
  public final TextView tvGauth;

  @NonNull
  public final TextView tvTextms;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTypeauth;

  /**
   * Declared as a plain View, so a widget of any type carrying this id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewline;

  /**
   * Only bind calls this constructor, after confirming every argument is non-null. The arguments
   * appear in field order, with rootView first.
   */
  private Choose2faAnswersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton buttonBack, @NonNull RelativeLayout headerFrameLayout,
      @NonNull RelativeLayout layEnableDisable, @NonNull RelativeLayout layGauth,
      @NonNull RelativeLayout layTextmsg, @NonNull RelativeLayout parent,
      @NonNull NestedScrollView svDesc, @NonNull SwitchMaterial swEnableDisable,
      @NonNull SwitchMaterial swGauth, @NonNull SwitchMaterial swTextmsg,
      @NonNull TextView textForgotPassword, @NonNull TextView tvDesc,
      @NonNull TextView tvEnabledDisabled, @NonNull TextView tvGauth, @NonNull TextView tvTextms,
      @NonNull TextView tvTop, @NonNull TextView tvTypeauth, @NonNull View viewline) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.headerFrameLayout = headerFrameLayout;
    this.layEnableDisable = layEnableDisable;
    this.layGauth = layGauth;
    this.layTextmsg = layTextmsg;
    this.parent = parent;
    this.svDesc = svDesc;
    this.swEnableDisable = swEnableDisable;
    this.swGauth = swGauth;
    this.swTextmsg = swTextmsg;
    this.textForgotPassword = textForgotPassword;
    this.tvDesc = tvDesc;
    this.tvEnabledDisabled = tvEnabledDisabled;
    this.tvGauth = tvGauth;
    this.tvTextms = tvTextms;
    this.tvTop = tvTop;
    this.tvTypeauth = tvTypeauth;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Choose2faAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Choose2faAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the inflate argument that receives the view, not the field of the same name.
    // The field is filled later in bind from the inflated root.
    View root = inflater.inflate(R.layout.choose_2fa_answers, parent, false);
    if (attachToParent) {
      // Attaching after inflation lets bind receive the inflated root. With attachToParent true,
      // parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Choose2faAnswersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seventeen lookups run in sequence. Each one sets id before searching, so whichever check
    // breaks out leaves id naming exactly the child that was missing.
    missingId: {
      id = R.id.button_back;
      // The lookup is generic over the target type. A view with this id that is not an
      // AppCompatImageButton fails with a ClassCastException at this assignment, outside the
      // missing-id path.
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.lay_enable_disable;
      RelativeLayout layEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (layEnableDisable == null) {
        break missingId;
      }

      id = R.id.lay_gauth;
      RelativeLayout layGauth = ViewBindings.findChildViewById(rootView, id);
      if (layGauth == null) {
        break missingId;
      }

      id = R.id.lay_textmsg;
      RelativeLayout layTextmsg = ViewBindings.findChildViewById(rootView, id);
      if (layTextmsg == null) {
        break missingId;
      }

      // This step sits between lookups and leaves id unchanged. If the root is not a
      // RelativeLayout, it throws a ClassCastException, so no missing-view message is built.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.sv_desc;
      NestedScrollView svDesc = ViewBindings.findChildViewById(rootView, id);
      if (svDesc == null) {
        break missingId;
      }

      id = R.id.sw_enable_disable;
      // The three switches are resolved one after another. If, say, sw_gauth and sw_textmsg were
      // both absent, only sw_gauth would be named.
      SwitchMaterial swEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (swEnableDisable == null) {
        break missingId;
      }

      id = R.id.sw_gauth;
      SwitchMaterial swGauth = ViewBindings.findChildViewById(rootView, id);
      if (swGauth == null) {
        break missingId;
      }

      id = R.id.sw_textmsg;
      SwitchMaterial swTextmsg = ViewBindings.findChildViewById(rootView, id);
      if (swTextmsg == null) {
        break missingId;
      }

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

      id = R.id.tv_enabled_disabled;
      TextView tvEnabledDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabledDisabled == null) {
        break missingId;
      }

      id = R.id.tv_gauth;
      TextView tvGauth = ViewBindings.findChildViewById(rootView, id);
      if (tvGauth == null) {
        break missingId;
      }

      id = R.id.tv_textms;
      TextView tvTextms = ViewBindings.findChildViewById(rootView, id);
      if (tvTextms == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_typeauth;
      TextView tvTypeauth = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeauth == null) {
        break missingId;
      }

      id = R.id.viewline;
      // This is the last lookup. Reaching past it means every required child exists, so the return
      // below always receives non-null views.
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as parent, so the two constructor
      // arguments are the same object.
      return new Choose2faAnswersBinding((RelativeLayout) rootView, buttonBack, headerFrameLayout,
          layEnableDisable, layGauth, layTextmsg, parent, svDesc, swEnableDisable, swGauth,
          swTextmsg, textForgotPassword, tvDesc, tvEnabledDisabled, tvGauth, tvTextms, tvTop,
          tvTypeauth, viewline);
    }
    // Reached only through a break, with id holding the first missing child. getResourceName turns
    // that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
