/*
 * Ties the views of the filter_basic_section_lay layout to typed, final fields, so callers reach
 * each switch, label, range seek bar and row container without looking up ids by hand. Calls flow
 * from the one-argument inflate to the three-argument inflate and then to bind. bind resolves
 * every child id under the root and hands the results to the private constructor, and getRoot
 * exposes the outer LinearLayout. An instance exists only when every lookup has succeeded;
 * otherwise bind throws naming the first absent id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.bar.RangeSeekBar;

public final class FilterBasicSectionLayBinding implements ViewBinding {
  /**
   * Top-level view of the layout, stored as a LinearLayout because bind casts the view it receives
   * to that type; a root of any other class fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lock icon found under ic_lock_online. Like every public field below, it is non-null once an
   * instance exists, because bind throws instead of building a partial binding.
   */
  @NonNull
  public final ImageView icLockOnline;

  @NonNull
  public final ImageView icLockPremiumstatus;

  /**
   * Row containers for the filter entries (age seek area, background check, college, diamond,
   * height seek area, ID verified, online, premium), resolved from ids of the same stem.
   */
  @NonNull
  public final RelativeLayout layAgeseeklay;

  @NonNull
  public final RelativeLayout layBgcheck;

  @NonNull
  public final RelativeLayout layCollege;

  @NonNull
  public final RelativeLayout layDiamond;

  @NonNull
  public final RelativeLayout layHeightseeklay;

  @NonNull
  public final RelativeLayout layIdVerified;

  @NonNull
  public final RelativeLayout layOnline;

  @NonNull
  public final RelativeLayout layPremium;

  /**
   * Custom range seek bar from customviews.bar; the lookup's result is cast to this class, so the
   * view behind rb_age must be a RangeSeekBar.
   */
  @NonNull
  public final RangeSeekBar rbAge;

  @NonNull
  public final RangeSeekBar rbHeight;

  /**
   * Switch toggles for each basic filter option, one per matching tv label further down.
   */
  @NonNull
  public final SwitchCompat swAge;

  @NonNull
  public final SwitchCompat swBackgroundCheck;

  @NonNull
  public final SwitchCompat swCollege;

  @NonNull
  public final SwitchCompat swDiamond;

  @NonNull
  public final SwitchCompat swFavorited;

  @NonNull
  public final SwitchCompat swFavoritedme;

  @NonNull
  public final SwitchCompat swHasPhotos;

  @NonNull
  public final SwitchCompat swHeight;

  @NonNull
  public final SwitchCompat swIdVerified;

  @NonNull
  public final SwitchCompat swOnline;

  @NonNull
  public final SwitchCompat swPremium;

  @NonNull
  public final SwitchCompat swUnviewed;

  @NonNull
  public final SwitchCompat swViewed;

  @NonNull
  public final SwitchCompat swViewedme;

  /**
   * Description texts shown with the age and height range controls, separate from the tv labels.
   */
  @NonNull
  public final TextView textAgeDesc;

  @NonNull
  public final TextView textHeightDesc;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBackgroundCheck;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvFavorited;

  @NonNull
  public final TextView tvFavoritedme;

  @NonNull
  public final TextView tvHasPhotos;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIdVerified;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvUnviewed;

  @NonNull
  public final TextView tvViewed;

  @NonNull
  public final TextView tvViewedme;

  /**
   * Held as plain View, so bind accepts any widget class under these four ids without a cast
   * failure.
   */
  @NonNull
  public final View viewBgCheck;

  @NonNull
  public final View viewCollege;

  @NonNull
  public final View viewDiamond;

  @NonNull
  public final View viewIDVerified;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all 46
   * child lookups have returned non-null views.
   */
  private FilterBasicSectionLayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icLockOnline, @NonNull ImageView icLockPremiumstatus,
      @NonNull RelativeLayout layAgeseeklay, @NonNull RelativeLayout layBgcheck,
      @NonNull RelativeLayout layCollege, @NonNull RelativeLayout layDiamond,
      @NonNull RelativeLayout layHeightseeklay, @NonNull RelativeLayout layIdVerified,
      @NonNull RelativeLayout layOnline, @NonNull RelativeLayout layPremium,
      @NonNull RangeSeekBar rbAge, @NonNull RangeSeekBar rbHeight, @NonNull SwitchCompat swAge,
      @NonNull SwitchCompat swBackgroundCheck, @NonNull SwitchCompat swCollege,
      @NonNull SwitchCompat swDiamond, @NonNull SwitchCompat swFavorited,
      @NonNull SwitchCompat swFavoritedme, @NonNull SwitchCompat swHasPhotos,
      @NonNull SwitchCompat swHeight, @NonNull SwitchCompat swIdVerified,
      @NonNull SwitchCompat swOnline, @NonNull SwitchCompat swPremium,
      @NonNull SwitchCompat swUnviewed, @NonNull SwitchCompat swViewed,
      @NonNull SwitchCompat swViewedme, @NonNull TextView textAgeDesc,
      @NonNull TextView textHeightDesc, @NonNull TextView tvAge,
      @NonNull TextView tvBackgroundCheck, @NonNull TextView tvCollege,
      @NonNull TextView tvDiamond, @NonNull TextView tvFavorited, @NonNull TextView tvFavoritedme,
      @NonNull TextView tvHasPhotos, @NonNull TextView tvHeight, @NonNull TextView tvIdVerified,
      @NonNull TextView tvOnline, @NonNull TextView tvPremium, @NonNull TextView tvUnviewed,
      @NonNull TextView tvViewed, @NonNull TextView tvViewedme, @NonNull View viewBgCheck,
      @NonNull View viewCollege, @NonNull View viewDiamond, @NonNull View viewIDVerified) {
    this.rootView = rootView;
    this.icLockOnline = icLockOnline;
    this.icLockPremiumstatus = icLockPremiumstatus;
    this.layAgeseeklay = layAgeseeklay;
    this.layBgcheck = layBgcheck;
    this.layCollege = layCollege;
    this.layDiamond = layDiamond;
    this.layHeightseeklay = layHeightseeklay;
    this.layIdVerified = layIdVerified;
    this.layOnline = layOnline;
    this.layPremium = layPremium;
    this.rbAge = rbAge;
    this.rbHeight = rbHeight;
    this.swAge = swAge;
    this.swBackgroundCheck = swBackgroundCheck;
    this.swCollege = swCollege;
    this.swDiamond = swDiamond;
    this.swFavorited = swFavorited;
    this.swFavoritedme = swFavoritedme;
    this.swHasPhotos = swHasPhotos;
    this.swHeight = swHeight;
    this.swIdVerified = swIdVerified;
    this.swOnline = swOnline;
    this.swPremium = swPremium;
    this.swUnviewed = swUnviewed;
    this.swViewed = swViewed;
    this.swViewedme = swViewedme;
    this.textAgeDesc = textAgeDesc;
    this.textHeightDesc = textHeightDesc;
    this.tvAge = tvAge;
    this.tvBackgroundCheck = tvBackgroundCheck;
    this.tvCollege = tvCollege;
    this.tvDiamond = tvDiamond;
    this.tvFavorited = tvFavorited;
    this.tvFavoritedme = tvFavoritedme;
    this.tvHasPhotos = tvHasPhotos;
    this.tvHeight = tvHeight;
    this.tvIdVerified = tvIdVerified;
    this.tvOnline = tvOnline;
    this.tvPremium = tvPremium;
    this.tvUnviewed = tvUnviewed;
    this.tvViewed = tvViewed;
    this.tvViewedme = tvViewedme;
    this.viewBgCheck = viewBgCheck;
    this.viewCollege = viewCollege;
    this.viewDiamond = viewDiamond;
    this.viewIDVerified = viewIDVerified;
  }

  /**
   * Meets the ViewBinding contract while narrowing the return type to LinearLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no parent-generated LayoutParams and its layout_
   * attributes do not take effect until a container adds it.
   */
  @NonNull
  public static FilterBasicSectionLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBasicSectionLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching. LayoutInflater would
    // otherwise return the parent instead of the layout root, and bind needs the root. The parent
    // is still passed so LayoutParams come from it.
    View root = inflater.inflate(R.layout.filter_basic_section_lay, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this call throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as an externally supplied view.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, for example an included copy of this layout, as long
   * as it is a LinearLayout holding every id below.
   */
  @NonNull
  public static FilterBasicSectionLayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found ends the lookup.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the failing
    // resource. For example, if rb_age is absent, the ten lookups before it succeed, id becomes
    // R.id.rb_age, and the exception names that entry.
    missingId: {
      // findChildViewById searches the descendants of rootView but not rootView itself, so none of
      // these ids can be satisfied by the root.
      id = R.id.ic_lock_online;
      ImageView icLockOnline = ViewBindings.findChildViewById(rootView, id);
      if (icLockOnline == null) {
        break missingId;
      }

      // Lookups run in field-name order; that order only decides which id is reported when several
      // are missing at once.
      id = R.id.ic_lock_premiumstatus;
      ImageView icLockPremiumstatus = ViewBindings.findChildViewById(rootView, id);
      if (icLockPremiumstatus == null) {
        break missingId;
      }

      id = R.id.lay_ageseeklay;
      RelativeLayout layAgeseeklay = ViewBindings.findChildViewById(rootView, id);
      if (layAgeseeklay == null) {
        break missingId;
      }

      id = R.id.lay_bgcheck;
      RelativeLayout layBgcheck = ViewBindings.findChildViewById(rootView, id);
      if (layBgcheck == null) {
        break missingId;
      }

      id = R.id.lay_college;
      RelativeLayout layCollege = ViewBindings.findChildViewById(rootView, id);
      if (layCollege == null) {
        break missingId;
      }

      id = R.id.lay_diamond;
      RelativeLayout layDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layDiamond == null) {
        break missingId;
      }

      id = R.id.lay_heightseeklay;
      RelativeLayout layHeightseeklay = ViewBindings.findChildViewById(rootView, id);
      if (layHeightseeklay == null) {
        break missingId;
      }

      id = R.id.layIdVerified;
      RelativeLayout layIdVerified = ViewBindings.findChildViewById(rootView, id);
      if (layIdVerified == null) {
        break missingId;
      }

      id = R.id.lay_online;
      RelativeLayout layOnline = ViewBindings.findChildViewById(rootView, id);
      if (layOnline == null) {
        break missingId;
      }

      id = R.id.lay_premium;
      RelativeLayout layPremium = ViewBindings.findChildViewById(rootView, id);
      if (layPremium == null) {
        break missingId;
      }

      // The generic result is cast to RangeSeekBar on assignment, so a view of another class under
      // this id raises a ClassCastException here instead of the missing-view error.
      id = R.id.rb_age;
      RangeSeekBar rbAge = ViewBindings.findChildViewById(rootView, id);
      if (rbAge == null) {
        break missingId;
      }

      id = R.id.rb_height;
      RangeSeekBar rbHeight = ViewBindings.findChildViewById(rootView, id);
      if (rbHeight == null) {
        break missingId;
      }

      // Each switch lookup carries the same cast: the id must resolve to a SwitchCompat or a
      // subclass.
      id = R.id.sw_age;
      SwitchCompat swAge = ViewBindings.findChildViewById(rootView, id);
      if (swAge == null) {
        break missingId;
      }

      id = R.id.sw_background_check;
      SwitchCompat swBackgroundCheck = ViewBindings.findChildViewById(rootView, id);
      if (swBackgroundCheck == null) {
        break missingId;
      }

      id = R.id.sw_college;
      SwitchCompat swCollege = ViewBindings.findChildViewById(rootView, id);
      if (swCollege == null) {
        break missingId;
      }

      id = R.id.sw_diamond;
      SwitchCompat swDiamond = ViewBindings.findChildViewById(rootView, id);
      if (swDiamond == null) {
        break missingId;
      }

      id = R.id.sw_favorited;
      SwitchCompat swFavorited = ViewBindings.findChildViewById(rootView, id);
      if (swFavorited == null) {
        break missingId;
      }

      id = R.id.sw_favoritedme;
      SwitchCompat swFavoritedme = ViewBindings.findChildViewById(rootView, id);
      if (swFavoritedme == null) {
        break missingId;
      }

      id = R.id.sw_has_photos;
      SwitchCompat swHasPhotos = ViewBindings.findChildViewById(rootView, id);
      if (swHasPhotos == null) {
        break missingId;
      }

      id = R.id.sw_height;
      SwitchCompat swHeight = ViewBindings.findChildViewById(rootView, id);
      if (swHeight == null) {
        break missingId;
      }

      id = R.id.swIdVerified;
      SwitchCompat swIdVerified = ViewBindings.findChildViewById(rootView, id);
      if (swIdVerified == null) {
        break missingId;
      }

      id = R.id.sw_online;
      SwitchCompat swOnline = ViewBindings.findChildViewById(rootView, id);
      if (swOnline == null) {
        break missingId;
      }

      id = R.id.sw_premium;
      SwitchCompat swPremium = ViewBindings.findChildViewById(rootView, id);
      if (swPremium == null) {
        break missingId;
      }

      id = R.id.sw_unviewed;
      SwitchCompat swUnviewed = ViewBindings.findChildViewById(rootView, id);
      if (swUnviewed == null) {
        break missingId;
      }

      id = R.id.sw_viewed;
      SwitchCompat swViewed = ViewBindings.findChildViewById(rootView, id);
      if (swViewed == null) {
        break missingId;
      }

      id = R.id.sw_viewedme;
      SwitchCompat swViewedme = ViewBindings.findChildViewById(rootView, id);
      if (swViewedme == null) {
        break missingId;
      }

      // TextView lookups also accept subclasses such as Button, since the cast checks only
      // assignability.
      id = R.id.text_age_desc;
      TextView textAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textAgeDesc == null) {
        break missingId;
      }

      id = R.id.text_height_desc;
      TextView textHeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (textHeightDesc == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_background_check;
      TextView tvBackgroundCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundCheck == null) {
        break missingId;
      }

      id = R.id.tv_college;
      TextView tvCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvCollege == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_favorited;
      TextView tvFavorited = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorited == null) {
        break missingId;
      }

      id = R.id.tv_favoritedme;
      TextView tvFavoritedme = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritedme == null) {
        break missingId;
      }

      id = R.id.tv_has_photos;
      TextView tvHasPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPhotos == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvIdVerified;
      TextView tvIdVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvIdVerified == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_unviewed;
      TextView tvUnviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnviewed == null) {
        break missingId;
      }

      id = R.id.tv_viewed;
      TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewed == null) {
        break missingId;
      }

      id = R.id.tv_viewedme;
      TextView tvViewedme = ViewBindings.findChildViewById(rootView, id);
      if (tvViewedme == null) {
        break missingId;
      }

      // Typed as View, these last four lookups cannot fail on class, only on absence.
      id = R.id.view_bg_check;
      View viewBgCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCheck == null) {
        break missingId;
      }

      id = R.id.view_college;
      View viewCollege = ViewBindings.findChildViewById(rootView, id);
      if (viewCollege == null) {
        break missingId;
      }

      id = R.id.view_diamond;
      View viewDiamond = ViewBindings.findChildViewById(rootView, id);
      if (viewDiamond == null) {
        break missingId;
      }

      id = R.id.viewIDVerified;
      View viewIDVerified = ViewBindings.findChildViewById(rootView, id);
      if (viewIDVerified == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast here is where a non-LinearLayout root
      // fails.
      return new FilterBasicSectionLayBinding((LinearLayout) rootView, icLockOnline,
          icLockPremiumstatus, layAgeseeklay, layBgcheck, layCollege, layDiamond, layHeightseeklay,
          layIdVerified, layOnline, layPremium, rbAge, rbHeight, swAge, swBackgroundCheck,
          swCollege, swDiamond, swFavorited, swFavoritedme, swHasPhotos, swHeight, swIdVerified,
          swOnline, swPremium, swUnviewed, swViewed, swViewedme, textAgeDesc, textHeightDesc,
          tvAge, tvBackgroundCheck, tvCollege, tvDiamond, tvFavorited, tvFavoritedme, tvHasPhotos,
          tvHeight, tvIdVerified, tvOnline, tvPremium, tvUnviewed, tvViewed, tvViewedme,
          viewBgCheck, viewCollege, viewDiamond, viewIDVerified);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message points at the
    // layout id and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
