/*
 * Binds the member-report screen layout, report_member_activity, to typed references for its
 * eighteen child views plus the root. Both inflate overloads end in bind, so a binding exists only
 * when every listed view is present. bind searches the root's descendants for each ID in turn,
 * stops at the first miss, and reports that ID in a NullPointerException. On success it passes all
 * the found views to the private constructor, which stores them in public final fields for callers
 * to use directly. getRoot hands back the LinearLayout root, for example to set as an activity's
 * content.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ReportMemberActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonReportmember;

  @NonNull
  public final TextView buttonUploadevidence;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final RelativeLayout layMainReport;

  @NonNull
  public final RelativeLayout layUploadEvidence;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final Spinner spReportreason;

  @NonNull
  public final ScrollView svDesc;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textReset;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final TextView tvTop;

  /**
   * This is declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments map to fields by position. Many share a type (seven TextView, four RelativeLayout),
   * so reordering the call in bind would still compile but would wire the wrong widget to a field.
   */
  private ReportMemberActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull Button buttonReportmember,
      @NonNull TextView buttonUploadevidence, @NonNull EditText etDescription,
      @NonNull RelativeLayout headerFrameLayout, @NonNull ImageView ivPlus,
      @NonNull RelativeLayout layBottom, @NonNull RelativeLayout layMainReport,
      @NonNull RelativeLayout layUploadEvidence, @NonNull NestedScrollView nv,
      @NonNull LinearLayout parent, @NonNull Spinner spReportreason, @NonNull ScrollView svDesc,
      @NonNull TextView textForgotPassword, @NonNull TextView textReset,
      @NonNull TextView tvDocname, @NonNull TextView tvTop, @NonNull View view) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonReportmember = buttonReportmember;
    this.buttonUploadevidence = buttonUploadevidence;
    this.etDescription = etDescription;
    this.headerFrameLayout = headerFrameLayout;
    this.ivPlus = ivPlus;
    this.layBottom = layBottom;
    this.layMainReport = layMainReport;
    this.layUploadEvidence = layUploadEvidence;
    this.nv = nv;
    this.parent = parent;
    this.spReportreason = spReportreason;
    this.svDesc = svDesc;
    this.textForgotPassword = textForgotPassword;
    this.textReset = textReset;
    this.tvDocname = tvDocname;
    this.tvTop = tvTop;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for an unparented, unattached inflation. The root's layout_* attributes are
    // ignored because there is no container to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Attaching is done manually next, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.report_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMemberActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // IDs are checked in alphabetical order of field name, not in layout order. For example, if
    // both sv_desc and tv_top are absent, only sv_desc is reported.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_reportmember;
      Button buttonReportmember = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportmember == null) {
        break missingId;
      }

      id = R.id.button_uploadevidence;
      TextView buttonUploadevidence = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadevidence == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_main_report;
      RelativeLayout layMainReport = ViewBindings.findChildViewById(rootView, id);
      if (layMainReport == null) {
        break missingId;
      }

      id = R.id.lay_upload_evidence;
      RelativeLayout layUploadEvidence = ViewBindings.findChildViewById(rootView, id);
      if (layUploadEvidence == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      // This ID belongs to the root, which findChildViewById would not return, so the root is cast
      // instead. A root of any other type throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.sp_reportreason;
      Spinner spReportreason = ViewBindings.findChildViewById(rootView, id);
      if (spReportreason == null) {
        break missingId;
      }

      id = R.id.sv_desc;
      ScrollView svDesc = ViewBindings.findChildViewById(rootView, id);
      if (svDesc == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_reset;
      TextView textReset = ViewBindings.findChildViewById(rootView, id);
      if (textReset == null) {
        break missingId;
      }

      id = R.id.tv_docname;
      TextView tvDocname = ViewBindings.findChildViewById(rootView, id);
      if (tvDocname == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Casting rootView again is safe at this
      // point because the same cast already passed at the parent step.
      return new ReportMemberActivityBinding((LinearLayout) rootView, buttonBack, buttonReportmember,
          buttonUploadevidence, etDescription, headerFrameLayout, ivPlus, layBottom, layMainReport,
          layUploadEvidence, nv, parent, spReportreason, svDesc, textForgotPassword, textReset,
          tvDocname, tvTop, view);
    }
    // id still names the lookup that broke out of the block. getResourceName turns it into the
    // package:type/entry form for the message, and it would itself throw if that ID were not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
