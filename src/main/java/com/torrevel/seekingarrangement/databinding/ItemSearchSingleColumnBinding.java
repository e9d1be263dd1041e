/*
 * Wraps one inflated item_search_single_column layout and holds typed references to seventeen of
 * its descendant views. Each of them is found by id in bind. Both inflate overloads pass the
 * layout's root to bind. bind checks every lookup for null before the private constructor stores
 * the references. The root is not exposed as a named field. It is cast to LinearLayout only when
 * the binding is built, and any missing id ends in a NullPointerException naming that id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;

public final class ItemSearchSingleColumnBinding implements ViewBinding {
  /**
   * Never found by id. bind casts the view it was given, after all lookups, so a root that is not
   * a LinearLayout fails only once every child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View bottomBasis;

  @NonNull
  public final HorizontalScrollView hori;

  @NonNull
  public final SimpleDraweeView imageProfile;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final PageIndicatorView indicatorSearchCommon;

  @NonNull
  public final TextView ivType;

  @NonNull
  public final LinearLayout layBadges;

  @NonNull
  public final RelativeLayout layContent;

  @NonNull
  public final RelativeLayout layPhotos;

  @NonNull
  public final TextView textNumberPhoto;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final TextView tvAgeLocation;

  @NonNull
  public final TextView tvDaysago;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final LinearLayout viewNumberPhoto;

  /**
   * Declared with the LoopingViewPager type. The view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoopingViewPager viewPagerSearchCommon;

  /**
   * Private, so instances are made only by bind once all lookups have succeeded. It does no
   * checking of its own.
   */
  private ItemSearchSingleColumnBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBasis, @NonNull HorizontalScrollView hori,
      @NonNull SimpleDraweeView imageProfile, @NonNull ImageView imageView7,
      @NonNull PageIndicatorView indicatorSearchCommon, @NonNull TextView ivType,
      @NonNull LinearLayout layBadges, @NonNull RelativeLayout layContent,
      @NonNull RelativeLayout layPhotos, @NonNull TextView textNumberPhoto,
      @NonNull TextView textUsername, @NonNull TextView tvAgeLocation, @NonNull TextView tvDaysago,
      @NonNull TextView tvHeadline, @NonNull TextView tvSendGift,
      @NonNull LinearLayout viewNumberPhoto, @NonNull LoopingViewPager viewPagerSearchCommon) {
    this.rootView = rootView;
    this.bottomBasis = bottomBasis;
    this.hori = hori;
    this.imageProfile = imageProfile;
    this.imageView7 = imageView7;
    this.indicatorSearchCommon = indicatorSearchCommon;
    this.ivType = ivType;
    this.layBadges = layBadges;
    this.layContent = layContent;
    this.layPhotos = layPhotos;
    this.textNumberPhoto = textNumberPhoto;
    this.textUsername = textUsername;
    this.tvAgeLocation = tvAgeLocation;
    this.tvDaysago = tvDaysago;
    this.tvHeadline = tvHeadline;
    this.tvSendGift = tvSendGift;
    this.viewNumberPhoto = viewNumberPhoto;
    this.viewPagerSearchCommon = viewPagerSearchCommon;
  }

  /**
   * Returns the top view of the inflated layout, which callers display or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce
   * LayoutParams and are dropped. The view stays detached.
   */
  @NonNull
  public static ItemSearchSingleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only to build fitting LayoutParams for the root. attachToRoot is always
   * false there, so the returned view is the layout's root, which bind then casts. A true
   * attachToParent with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemSearchSingleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_single_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and sets id before each lookup, so a break leaves the
   * failing id behind. Example: if tvSendGift and viewPagerSearchCommon are both absent, the
   * lookup breaks at tvSendGift and only that name appears in the message.
   */
  @NonNull
  public static ItemSearchSingleColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBasis;
      View bottomBasis = ViewBindings.findChildViewById(rootView, id);
      if (bottomBasis == null) {
        break missingId;
      }

      id = R.id.hori;
      HorizontalScrollView hori = ViewBindings.findChildViewById(rootView, id);
      if (hori == null) {
        break missingId;
      }

      id = R.id.image_profile;
      SimpleDraweeView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.indicatorSearchCommon;
      PageIndicatorView indicatorSearchCommon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSearchCommon == null) {
        break missingId;
      }

      id = R.id.iv_type;
      TextView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.lay_badges;
      LinearLayout layBadges = ViewBindings.findChildViewById(rootView, id);
      if (layBadges == null) {
        break missingId;
      }

      id = R.id.layContent;
      RelativeLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layPhotos;
      RelativeLayout layPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layPhotos == null) {
        break missingId;
      }

      id = R.id.text_number_photo;
      TextView textNumberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textNumberPhoto == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.tv_age_location;
      TextView tvAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLocation == null) {
        break missingId;
      }

      id = R.id.tv_daysago;
      TextView tvDaysago = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysago == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.view_number_photo;
      LinearLayout viewNumberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberPhoto == null) {
        break missingId;
      }

      id = R.id.viewPagerSearchCommon;
      LoopingViewPager viewPagerSearchCommon = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearchCommon == null) {
        break missingId;
      }

      // The only cast of the root. It runs after every lookup, so with a wrong root type,
      // ClassCastException is thrown here instead of the missing-view error.
      return new ItemSearchSingleColumnBinding((LinearLayout) rootView, bottomBasis, hori,
          imageProfile, imageView7, indicatorSearchCommon, ivType, layBadges, layContent, layPhotos,
          textNumberPhoto, textUsername, tvAgeLocation, tvDaysago, tvHeadline, tvSendGift,
          viewNumberPhoto, viewPagerSearchCommon);
    }
    // Converts the failing numeric id into its resource name. This throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
