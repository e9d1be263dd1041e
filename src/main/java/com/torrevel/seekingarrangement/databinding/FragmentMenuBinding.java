/*
 * Holds typed references to the views of the fragment_menu layout, whose root is a RelativeLayout.
 * Either inflate overload builds the tree from R.layout.fragment_menu and hands its root to bind.
 * bind finds each required child by id and passes them all to the private constructor, so an
 * instance exists only when every view was found. bind can also be called directly on a tree
 * inflated elsewhere. Fields are set once and keep pointing into the same tree that getRoot
 * returns.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

/**
 * Final with a private constructor, so bind is the only producer of instances and each field holds
 * a non-null view.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * The layout root; bind stores the same object in parent as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView: findChildViewById returns its result unchecked, so if the view at this id is
   * some other type, the assignment in bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final TextView btBoostProf;

  @NonNull
  public final Button btEditProfile;

  @NonNull
  public final Button btManagewishlist;

  @NonNull
  public final Button buttonUpgrade;

  @NonNull
  public final AppCompatImageButton imageButtonBack;

  /**
   * A Fresco SimpleDraweeView, which takes its image through Fresco rather than plain ImageView
   * setters.
   */
  @NonNull
  public final SimpleDraweeView ivCircular;

  /**
   * Also a TextView, under the same unchecked-cast rule as btBoostProf.
   */
  @NonNull
  public final TextView ivEditprofile;

  @NonNull
  public final ImageView ivFaqIcon;

  @NonNull
  public final ImageView ivIdVerified;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivLogoutIcon;

  @NonNull
  public final ImageView ivRateappIcon;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final RelativeLayout layBasicInfo;

  @NonNull
  public final RelativeLayout layBoostProfile;

  @NonNull
  public final RelativeLayout layEditProf;

  @NonNull
  public final RelativeLayout layFaq;

  @NonNull
  public final RelativeLayout layIdVerified;

  @NonNull
  public final RelativeLayout layLogout;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layPremium;

  @NonNull
  public final RelativeLayout layProfile;

  @NonNull
  public final RelativeLayout layRateapp;

  @NonNull
  public final RelativeLayout layRows;

  @NonNull
  public final RelativeLayout laySettings;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvCountBoost;

  @NonNull
  public final TextView tvIdVerified;

  @NonNull
  public final TextView tvMemStatus;

  @NonNull
  public final TextView tvPendingupgrade;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvUname;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewRate;

  /**
   * Called only from bind after every lookup succeeded; it stores the arguments as given and
   * checks nothing itself.
   */
  private FragmentMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView btBoostProf,
      @NonNull Button btEditProfile, @NonNull Button btManagewishlist,
      @NonNull Button buttonUpgrade, @NonNull AppCompatImageButton imageButtonBack,
      @NonNull SimpleDraweeView ivCircular, @NonNull TextView ivEditprofile,
      @NonNull ImageView ivFaqIcon, @NonNull ImageView ivIdVerified,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivLogoutIcon,
      @NonNull ImageView ivRateappIcon, @NonNull ImageView ivSettingIcon,
      @NonNull RelativeLayout layBasicInfo, @NonNull RelativeLayout layBoostProfile,
      @NonNull RelativeLayout layEditProf, @NonNull RelativeLayout layFaq,
      @NonNull RelativeLayout layIdVerified, @NonNull RelativeLayout layLogout,
      @NonNull RelativeLayout layMain, @NonNull RelativeLayout layPremium,
      @NonNull RelativeLayout layProfile, @NonNull RelativeLayout layRateapp,
      @NonNull RelativeLayout layRows, @NonNull RelativeLayout laySettings,
      @NonNull RelativeLayout parent, @NonNull TextView tvCountBoost, @NonNull TextView tvIdVerified,
      @NonNull TextView tvMemStatus, @NonNull TextView tvPendingupgrade, @NonNull TextView tvRate,
      @NonNull TextView tvUname, @NonNull View viewRate) {
    this.rootView = rootView;
    this.btBoostProf = btBoostProf;
    this.btEditProfile = btEditProfile;
    this.btManagewishlist = btManagewishlist;
    this.buttonUpgrade = buttonUpgrade;
    this.imageButtonBack = imageButtonBack;
    this.ivCircular = ivCircular;
    this.ivEditprofile = ivEditprofile;
    this.ivFaqIcon = ivFaqIcon;
    this.ivIdVerified = ivIdVerified;
    this.ivLogo = ivLogo;
    this.ivLogoutIcon = ivLogoutIcon;
    this.ivRateappIcon = ivRateappIcon;
    this.ivSettingIcon = ivSettingIcon;
    this.layBasicInfo = layBasicInfo;
    this.layBoostProfile = layBoostProfile;
    this.layEditProf = layEditProf;
    this.layFaq = layFaq;
    this.layIdVerified = layIdVerified;
    this.layLogout = layLogout;
    this.layMain = layMain;
    this.layPremium = layPremium;
    this.layProfile = layProfile;
    this.layRateapp = layRateapp;
    this.layRows = layRows;
    this.laySettings = laySettings;
    this.parent = parent;
    this.tvCountBoost = tvCountBoost;
    this.tvIdVerified = tvIdVerified;
    this.tvMemStatus = tvMemStatus;
    this.tvPendingupgrade = tvPendingupgrade;
    this.tvRate = tvRate;
    this.tvUname = tvUname;
    this.viewRate = viewRate;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_* attributes on the layout's root have nothing to build
    // LayoutParams from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and attaching is done below. The parent still creates
    // LayoutParams from the root's layout attributes, and bind receives the inflated root rather
    // than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. It throws NullPointerException naming the first
   * absent id; if every lookup before the cast passes, a root that is not a RelativeLayout throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any null lookup breaks to the error path below; the return at the block's end is the only
    // normal exit. Example: if lay_rows is absent, the lookups from lay_settings on never run, id
    // equals R.id.lay_rows, and the message names that view.
    missingId: {
      id = R.id.bt_boost_prof;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      TextView btBoostProf = ViewBindings.findChildViewById(rootView, id);
      if (btBoostProf == null) {
        break missingId;
      }

      id = R.id.bt_edit_profile;
      Button btEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btEditProfile == null) {
        break missingId;
      }

      id = R.id.bt_managewishlist;
      Button btManagewishlist = ViewBindings.findChildViewById(rootView, id);
      if (btManagewishlist == null) {
        break missingId;
      }

      id = R.id.button_upgrade;
      Button buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.image_button_back;
      AppCompatImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.iv_circular;
      SimpleDraweeView ivCircular = ViewBindings.findChildViewById(rootView, id);
      if (ivCircular == null) {
        break missingId;
      }

      id = R.id.iv_editprofile;
      TextView ivEditprofile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditprofile == null) {
        break missingId;
      }

      id = R.id.iv_faq_icon;
      ImageView ivFaqIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqIcon == null) {
        break missingId;
      }

      id = R.id.ivIdVerified;
      ImageView ivIdVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivIdVerified == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logout_icon;
      ImageView ivLogoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoutIcon == null) {
        break missingId;
      }

      id = R.id.iv_rateapp_icon;
      ImageView ivRateappIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRateappIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.lay_basic_info;
      RelativeLayout layBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (layBasicInfo == null) {
        break missingId;
      }

      id = R.id.lay_boost_profile;
      RelativeLayout layBoostProfile = ViewBindings.findChildViewById(rootView, id);
      if (layBoostProfile == null) {
        break missingId;
      }

      id = R.id.lay_edit_prof;
      RelativeLayout layEditProf = ViewBindings.findChildViewById(rootView, id);
      if (layEditProf == null) {
        break missingId;
      }

      id = R.id.lay_faq;
      RelativeLayout layFaq = ViewBindings.findChildViewById(rootView, id);
      if (layFaq == null) {
        break missingId;
      }

      id = R.id.lay_id_verified;
      RelativeLayout layIdVerified = ViewBindings.findChildViewById(rootView, id);
      if (layIdVerified == null) {
        break missingId;
      }

      id = R.id.lay_logout;
      RelativeLayout layLogout = ViewBindings.findChildViewById(rootView, id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.lay_main;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_premium;
      RelativeLayout layPremium = ViewBindings.findChildViewById(rootView, id);
      if (layPremium == null) {
        break missingId;
      }

      id = R.id.lay_profile;
      RelativeLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.lay_rateapp;
      RelativeLayout layRateapp = ViewBindings.findChildViewById(rootView, id);
      if (layRateapp == null) {
        break missingId;
      }

      id = R.id.lay_rows;
      RelativeLayout layRows = ViewBindings.findChildViewById(rootView, id);
      if (layRows == null) {
        break missingId;
      }

      id = R.id.lay_settings;
      RelativeLayout laySettings = ViewBindings.findChildViewById(rootView, id);
      if (laySettings == null) {
        break missingId;
      }

      // The root has no lookup of its own; it is cast to RelativeLayout, which throws
      // ClassCastException if the layout's root type differs.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_count_boost;
      TextView tvCountBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvCountBoost == null) {
        break missingId;
      }

      id = R.id.tvIdVerified;
      TextView tvIdVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvIdVerified == null) {
        break missingId;
      }

      id = R.id.tv_mem_status;
      TextView tvMemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMemStatus == null) {
        break missingId;
      }

      id = R.id.tv_pendingupgrade;
      TextView tvPendingupgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingupgrade == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_uname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      id = R.id.viewRate;
      View viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. Many arguments share a type, so swapping two in
      // this order would still compile but bind the wrong views.
      return new FragmentMenuBinding((RelativeLayout) rootView, btBoostProf, btEditProfile,
          btManagewishlist, buttonUpgrade, imageButtonBack, ivCircular, ivEditprofile, ivFaqIcon,
          ivIdVerified, ivLogo, ivLogoutIcon, ivRateappIcon, ivSettingIcon, layBasicInfo,
          layBoostProfile, layEditProf, layFaq, layIdVerified, layLogout, layMain, layPremium,
          layProfile, layRateapp, layRows, laySettings, parent, tvCountBoost, tvIdVerified,
          tvMemStatus, tvPendingupgrade, tvRate, tvUname, viewRate);
    }
    // Converts the numeric id into a readable name for the message, for example
    // com.torrevel.seekingarrangement:id/lay_rows.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lost one of these views fails here at bind, not later when the field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
