/*
 * Maps the activity_setting_sectionthree layout, rooted at a LinearLayout, onto typed final
 * fields: mostly RelativeLayout rows, several TextViews, one SwitchMaterial and some plain Views.
 * inflate builds the tree and passes it to bind, which is the only place the fields are filled.
 * bind looks up each id in the same order as the fields are declared, stops at the first absent
 * one and throws NullPointerException with that id's resource name. When all ids resolve, it casts
 * the root and passes every view to the private constructor in that same order. The binding keeps
 * only references and adds no state of its own.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;

public final class ActivitySettingSectionthreeBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private, so callers reach it through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * labelAddNumber and the lay_add_update_phone_number row are separate lookups, so each must
   * exist on its own for bind to succeed.
   */
  @NonNull
  public final TextView labelAddNumber;

  /**
   * Each RelativeLayout field below gets a cast on assignment in bind, so a row whose XML type is
   * not a RelativeLayout fails bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layAbout;

  @NonNull
  public final RelativeLayout layAddUpdatePhoneNumber;

  @NonNull
  public final RelativeLayout layBlockedmembers;

  @NonNull
  public final RelativeLayout layDeactivate;

  @NonNull
  public final RelativeLayout layHiddenmembers;

  @NonNull
  public final RelativeLayout layMeasurementsystem;

  @NonNull
  public final RelativeLayout layMembernotes;

  @NonNull
  public final RelativeLayout layPayments;

  @NonNull
  public final RelativeLayout layPermissions;

  @NonNull
  public final RelativeLayout layPolicy;

  @NonNull
  public final RelativeLayout layPrivacyoptions;

  @NonNull
  public final RelativeLayout laySecurityQuest;

  /**
   * Typed as plain View, so any view class under lay_subscription_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View laySubscriptionView;

  @NonNull
  public final RelativeLayout laySubscriptions;

  @NonNull
  public final RelativeLayout layTerms;

  @NonNull
  public final RelativeLayout layTwofactpoe;

  @NonNull
  public final RelativeLayout layUgcSettings;

  @NonNull
  public final RelativeLayout layUpdateemail;

  @NonNull
  public final RelativeLayout layUpdatepass;

  @NonNull
  public final RelativeLayout layVideoPermissions;

  @NonNull
  public final RelativeLayout layWithdrawconsent;

  /**
   * Material Components switch. The lookup assignment casts to SwitchMaterial, so another widget
   * class under sw_ugc_solution throws ClassCastException in bind.
   */
  @NonNull
  public final SwitchMaterial swUgcSolution;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView tvCreatePass;

  /**
   * viewConsent, viewLayTwofactpoe and viewPass are plain Views, so bind only checks that their
   * ids exist.
   */
  @NonNull
  public final View viewConsent;

  @NonNull
  public final View viewLayTwofactpoe;

  @NonNull
  public final View viewPass;

  /**
   * Private, so instances come only from bind, which passes its arguments in this exact order.
   * Reordering parameters of the same type, such as two RelativeLayouts, would still compile but
   * swap the fields.
   */
  private ActivitySettingSectionthreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelAddNumber, @NonNull RelativeLayout layAbout,
      @NonNull RelativeLayout layAddUpdatePhoneNumber, @NonNull RelativeLayout layBlockedmembers,
      @NonNull RelativeLayout layDeactivate, @NonNull RelativeLayout layHiddenmembers,
      @NonNull RelativeLayout layMeasurementsystem, @NonNull RelativeLayout layMembernotes,
      @NonNull RelativeLayout layPayments, @NonNull RelativeLayout layPermissions,
      @NonNull RelativeLayout layPolicy, @NonNull RelativeLayout layPrivacyoptions,
      @NonNull RelativeLayout laySecurityQuest, @NonNull View laySubscriptionView,
      @NonNull RelativeLayout laySubscriptions, @NonNull RelativeLayout layTerms,
      @NonNull RelativeLayout layTwofactpoe, @NonNull RelativeLayout layUgcSettings,
      @NonNull RelativeLayout layUpdateemail, @NonNull RelativeLayout layUpdatepass,
      @NonNull RelativeLayout layVideoPermissions, @NonNull RelativeLayout layWithdrawconsent,
      @NonNull SwitchMaterial swUgcSolution, @NonNull TextView textOther,
      @NonNull TextView textTitle1, @NonNull TextView tvCreatePass, @NonNull View viewConsent,
      @NonNull View viewLayTwofactpoe, @NonNull View viewPass) {
    // Plain field stores with no view touched, so construction cannot fail once bind has found
    // every view.
    this.rootView = rootView;
    this.labelAddNumber = labelAddNumber;
    this.layAbout = layAbout;
    this.layAddUpdatePhoneNumber = layAddUpdatePhoneNumber;
    this.layBlockedmembers = layBlockedmembers;
    this.layDeactivate = layDeactivate;
    this.layHiddenmembers = layHiddenmembers;
    this.layMeasurementsystem = layMeasurementsystem;
    this.layMembernotes = layMembernotes;
    this.layPayments = layPayments;
    this.layPermissions = layPermissions;
    this.layPolicy = layPolicy;
    this.layPrivacyoptions = layPrivacyoptions;
    this.laySecurityQuest = laySecurityQuest;
    this.laySubscriptionView = laySubscriptionView;
    this.laySubscriptions = laySubscriptions;
    this.layTerms = layTerms;
    this.layTwofactpoe = layTwofactpoe;
    this.layUgcSettings = layUgcSettings;
    this.layUpdateemail = layUpdateemail;
    this.layUpdatepass = layUpdatepass;
    this.layVideoPermissions = layVideoPermissions;
    this.layWithdrawconsent = layWithdrawconsent;
    this.swUgcSolution = swUgcSolution;
    this.textOther = textOther;
    this.textTitle1 = textTitle1;
    this.tvCreatePass = tvCreatePass;
    this.viewConsent = viewConsent;
    this.viewLayTwofactpoe = viewLayTwofactpoe;
    this.viewPass = viewPass;
  }

  /**
   * Returns the same LinearLayout given to bind, not a new container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSectionthreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSectionthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is done below only when asked, and then parent must not
    // be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_sectionthree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout that lacks any required id fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSectionthreeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // This is the first id checked. If it is absent, the message names labelAddNumber and no
      // later id is tried.
      id = R.id.labelAddNumber;
      TextView labelAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelAddNumber == null) {
        break missingId;
      }

      id = R.id.lay_about;
      RelativeLayout layAbout = ViewBindings.findChildViewById(rootView, id);
      if (layAbout == null) {
        break missingId;
      }

      id = R.id.lay_add_update_phone_number;
      RelativeLayout layAddUpdatePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layAddUpdatePhoneNumber == null) {
        break missingId;
      }

      id = R.id.lay_blockedmembers;
      RelativeLayout layBlockedmembers = ViewBindings.findChildViewById(rootView, id);
      if (layBlockedmembers == null) {
        break missingId;
      }

      id = R.id.lay_deactivate;
      RelativeLayout layDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (layDeactivate == null) {
        break missingId;
      }

      id = R.id.lay_hiddenmembers;
      RelativeLayout layHiddenmembers = ViewBindings.findChildViewById(rootView, id);
      if (layHiddenmembers == null) {
        break missingId;
      }

      id = R.id.lay_measurementsystem;
      RelativeLayout layMeasurementsystem = ViewBindings.findChildViewById(rootView, id);
      if (layMeasurementsystem == null) {
        break missingId;
      }

      id = R.id.lay_membernotes;
      RelativeLayout layMembernotes = ViewBindings.findChildViewById(rootView, id);
      if (layMembernotes == null) {
        break missingId;
      }

      // Every lookup searches below rootView only, so an id present elsewhere in the activity but
      // outside this tree still counts as missing.
      id = R.id.lay_payments;
      RelativeLayout layPayments = ViewBindings.findChildViewById(rootView, id);
      if (layPayments == null) {
        break missingId;
      }

      id = R.id.lay_permissions;
      RelativeLayout layPermissions = ViewBindings.findChildViewById(rootView, id);
      if (layPermissions == null) {
        break missingId;
      }

      id = R.id.lay_policy;
      RelativeLayout layPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layPolicy == null) {
        break missingId;
      }

      id = R.id.lay_privacyoptions;
      RelativeLayout layPrivacyoptions = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacyoptions == null) {
        break missingId;
      }

      id = R.id.lay_security_quest;
      RelativeLayout laySecurityQuest = ViewBindings.findChildViewById(rootView, id);
      if (laySecurityQuest == null) {
        break missingId;
      }

      id = R.id.lay_subscription_view;
      // Assigned to a plain View, so only absence, not class, can stop bind at this step.
      View laySubscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (laySubscriptionView == null) {
        break missingId;
      }

      id = R.id.lay_subscriptions;
      RelativeLayout laySubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (laySubscriptions == null) {
        break missingId;
      }

      id = R.id.lay_terms;
      RelativeLayout layTerms = ViewBindings.findChildViewById(rootView, id);
      if (layTerms == null) {
        break missingId;
      }

      // Lookups continue in field order, so with both lay_terms and lay_twofactpoe absent, the
      // exception names lay_terms, which is checked first.
      id = R.id.lay_twofactpoe;
      RelativeLayout layTwofactpoe = ViewBindings.findChildViewById(rootView, id);
      if (layTwofactpoe == null) {
        break missingId;
      }

      id = R.id.lay_ugc_settings;
      RelativeLayout layUgcSettings = ViewBindings.findChildViewById(rootView, id);
      if (layUgcSettings == null) {
        break missingId;
      }

      id = R.id.lay_updateemail;
      RelativeLayout layUpdateemail = ViewBindings.findChildViewById(rootView, id);
      if (layUpdateemail == null) {
        break missingId;
      }

      id = R.id.lay_updatepass;
      RelativeLayout layUpdatepass = ViewBindings.findChildViewById(rootView, id);
      if (layUpdatepass == null) {
        break missingId;
      }

      id = R.id.lay_video_permissions;
      RelativeLayout layVideoPermissions = ViewBindings.findChildViewById(rootView, id);
      if (layVideoPermissions == null) {
        break missingId;
      }

      id = R.id.lay_withdrawconsent;
      RelativeLayout layWithdrawconsent = ViewBindings.findChildViewById(rootView, id);
      if (layWithdrawconsent == null) {
        break missingId;
      }

      id = R.id.sw_ugc_solution;
      // The generic findChildViewById result is cast to SwitchMaterial on assignment, so a wrong
      // widget class fails as ClassCastException rather than through the missing-view path.
      SwitchMaterial swUgcSolution = ViewBindings.findChildViewById(rootView, id);
      if (swUgcSolution == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextView textOther = ViewBindings.findChildViewById(rootView, id);
      if (textOther == null) {
        break missingId;
      }

      // text_title1 is also looked up in ActivitySettingSectionNewNotBinding. Each binding
      // searches only the tree it is given, so the same id in both layouts does not clash.
      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.tvCreatePass;
      TextView tvCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePass == null) {
        break missingId;
      }

      id = R.id.view_consent;
      View viewConsent = ViewBindings.findChildViewById(rootView, id);
      if (viewConsent == null) {
        break missingId;
      }

      // view_lay_twofactpoe and lay_twofactpoe are distinct ids. Both must be present, and this
      // plain-View one is checked later in the order.
      id = R.id.view_lay_twofactpoe;
      View viewLayTwofactpoe = ViewBindings.findChildViewById(rootView, id);
      if (viewLayTwofactpoe == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all required ids resolved, so the constructor
      // call below cannot hit the missing-view exception.
      id = R.id.view_pass;
      View viewPass = ViewBindings.findChildViewById(rootView, id);
      if (viewPass == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once all ids have been found.
      return new ActivitySettingSectionthreeBinding((LinearLayout) rootView, labelAddNumber,
          layAbout, layAddUpdatePhoneNumber, layBlockedmembers, layDeactivate, layHiddenmembers,
          layMeasurementsystem, layMembernotes, layPayments, layPermissions, layPolicy,
          layPrivacyoptions, laySecurityQuest, laySubscriptionView, laySubscriptions, layTerms,
          layTwofactpoe, layUgcSettings, layUpdateemail, layUpdatepass, layVideoPermissions,
          layWithdrawconsent, swUgcSolution, textOther, textTitle1, tvCreatePass, viewConsent,
          viewLayTwofactpoe, viewPass);
    }
    // id holds the last id tried, e.g. "com.torrevel.seekingarrangement:id/lay_terms". A missing
    // view surfaces as NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
