/*
 * Holds typed references to the views of the additional_data_options layout, so callers reach them
 * without doing their own lookups. Either inflate builds the view tree from that layout and hands
 * its root to bind, or a caller passes an already inflated root straight to bind. bind looks up
 * each required child by id in a fixed order, and once every one is found it passes them to the
 * private constructor, which only stores them. If any child is absent, binding ends with an
 * exception instead of returning a partly filled object.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

public final class AdditionalDataOptionsBinding implements ViewBinding {
  /**
   * This is the view getRoot returns, and it is the same object as the public parent field,
   * because bind passes the cast root into both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDeleteinfo;

  @NonNull
  public final Button btDowloaddata;

  @NonNull
  public final Button btGogome;

  @NonNull
  public final Button btReqinfo;

  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final TextInputEditText etPasswordDel;

  @NonNull
  public final TextInputEditText etPasswordInfo;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final LinearLayout layAfterInfoReq;

  @NonNull
  public final LinearLayout layDownloadInfoReq;

  @NonNull
  public final LinearLayout layInfoDel;

  @NonNull
  public final LinearLayout layInitialInfoReq;

  @NonNull
  public final TextInputLayout layPassword;

  /**
   * Holds the root itself rather than a child. bind fills it by casting rootView, so this field
   * and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView textLab;

  @NonNull
  public final TextView tvErrorDel;

  @NonNull
  public final TextView tvErrorReinfo;

  @NonNull
  public final TextView tvLink;

  private AdditionalDataOptionsBinding(@NonNull RelativeLayout rootView, @NonNull Button btDeleteinfo,
      @NonNull Button btDowloaddata, @NonNull Button btGogome, @NonNull Button btReqinfo,
      @NonNull TextInputLayout editPassword, @NonNull TextInputEditText etPasswordDel,
      @NonNull TextInputEditText etPasswordInfo, @NonNull RelativeLayout headerLayout,
      @NonNull ImageButton imageButtonBack, @NonNull LinearLayout layAfterInfoReq,
      @NonNull LinearLayout layDownloadInfoReq, @NonNull LinearLayout layInfoDel,
      @NonNull LinearLayout layInitialInfoReq, @NonNull TextInputLayout layPassword,
      @NonNull RelativeLayout parent, @NonNull TextView textEmail, @NonNull TextView textHeading,
      @NonNull TextView textLab, @NonNull TextView tvErrorDel, @NonNull TextView tvErrorReinfo,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.btDeleteinfo = btDeleteinfo;
    this.btDowloaddata = btDowloaddata;
    this.btGogome = btGogome;
    this.btReqinfo = btReqinfo;
    this.editPassword = editPassword;
    this.etPasswordDel = etPasswordDel;
    this.etPasswordInfo = etPasswordInfo;
    this.headerLayout = headerLayout;
    this.imageButtonBack = imageButtonBack;
    this.layAfterInfoReq = layAfterInfoReq;
    this.layDownloadInfoReq = layDownloadInfoReq;
    this.layInfoDel = layInfoDel;
    this.layInitialInfoReq = layInitialInfoReq;
    this.layPassword = layPassword;
    this.parent = parent;
    this.textEmail = textEmail;
    this.textHeading = textHeading;
    this.textLab = textLab;
    this.tvErrorDel = tvErrorDel;
    this.tvErrorReinfo = tvErrorReinfo;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, which the ViewBinding interface allows as a
    // covariant return, so callers get the concrete type without a cast.
    return rootView;
  }

  @NonNull
  public static AdditionalDataOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created unattached and the caller must
    // place it in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalDataOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params for the root from that container.
    // The false flag makes it return the new root instead of the parent and leaves attaching to
    // addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.additional_data_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdditionalDataOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first id in this
    // order that was not found. For example, if both bt_gogome and tv_link are absent, only
    // bt_gogome is named.
    missingId: {
      id = R.id.bt_deleteinfo;
      // ViewBindings.findChildViewById searches among rootView's children and not rootView itself,
      // which is why the root is taken by cast further down rather than by id.
      Button btDeleteinfo = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteinfo == null) {
        break missingId;
      }

      id = R.id.bt_dowloaddata;
      Button btDowloaddata = ViewBindings.findChildViewById(rootView, id);
      if (btDowloaddata == null) {
        break missingId;
      }

      id = R.id.bt_gogome;
      Button btGogome = ViewBindings.findChildViewById(rootView, id);
      if (btGogome == null) {
        break missingId;
      }

      id = R.id.bt_reqinfo;
      Button btReqinfo = ViewBindings.findChildViewById(rootView, id);
      if (btReqinfo == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputLayout editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.et_password_del;
      TextInputEditText etPasswordDel = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordDel == null) {
        break missingId;
      }

      id = R.id.et_password_info;
      TextInputEditText etPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordInfo == null) {
        break missingId;
      }

      id = R.id.header_Layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_button_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.lay_after_info_req;
      LinearLayout layAfterInfoReq = ViewBindings.findChildViewById(rootView, id);
      if (layAfterInfoReq == null) {
        break missingId;
      }

      id = R.id.lay_download_info_req;
      LinearLayout layDownloadInfoReq = ViewBindings.findChildViewById(rootView, id);
      if (layDownloadInfoReq == null) {
        break missingId;
      }

      id = R.id.lay_info_del;
      LinearLayout layInfoDel = ViewBindings.findChildViewById(rootView, id);
      if (layInfoDel == null) {
        break missingId;
      }

      id = R.id.lay_initial_info_req;
      LinearLayout layInitialInfoReq = ViewBindings.findChildViewById(rootView, id);
      if (layInitialInfoReq == null) {
        break missingId;
      }

      id = R.id.lay_password;
      TextInputLayout layPassword = ViewBindings.findChildViewById(rootView, id);
      if (layPassword == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // exception. That happens only after the fourteen lookups above have all succeeded.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.text_lab;
      TextView textLab = ViewBindings.findChildViewById(rootView, id);
      if (textLab == null) {
        break missingId;
      }

      id = R.id.tv_error_del;
      TextView tvErrorDel = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDel == null) {
        break missingId;
      }

      id = R.id.tv_error_reinfo;
      TextView tvErrorReinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorReinfo == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and parent end up as the same
      // object.
      return new AdditionalDataOptionsBinding((RelativeLayout) rootView, btDeleteinfo,
          btDowloaddata, btGogome, btReqinfo, editPassword, etPasswordDel, etPasswordInfo,
          headerLayout, imageButtonBack, layAfterInfoReq, layDownloadInfoReq, layInfoDel,
          layInitialInfoReq, layPassword, parent, textEmail, textHeading, textLab, tvErrorDel,
          tvErrorReinfo, tvLink);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so a missing
    // tv_link gives a message ending in id/tv_link.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The caller gets a NullPointerException whose message
    // names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
