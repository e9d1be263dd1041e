/*
 * Holds direct references to each view of the featured single-column grid item so callers can
 * reach them without doing their own lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind checks each required id in a fixed order and passes the views it finds to the
 * private constructor. If any id is absent, bind throws a NullPointerException naming that
 * resource instead of returning a partly filled object. All fields are final and are set once, so
 * a binding keeps the references found at bind time.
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

public final class ItemGridSingleColumnFeaturedBinding implements ViewBinding {
  /**
   * Top of the inflated item and the value getRoot returns. It is the same object as layMainClick,
   * because bind builds both from the one rootView.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout layImageParent;

  /**
   * Not found by id: bind casts the root itself into this field. Anything set on it therefore
   * applies to the whole item, not to a child.
   */
  @NonNull
  public final LinearLayout layMainClick;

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
  public final TextView tvTop;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewNumberPhoto;

  @NonNull
  public final LoopingViewPager viewPagerSearchCommon;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   * Many parameters share the TextView type, so swapping two in the call would still compile but
   * bind the wrong views. Keep this order matched to the call in bind.
   */
  private ItemGridSingleColumnFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBasis, @NonNull HorizontalScrollView hori,
      @NonNull SimpleDraweeView imageProfile, @NonNull ImageView imageView7,
      @NonNull PageIndicatorView indicatorSearchCommon, @NonNull TextView ivType,
      @NonNull LinearLayout layBadges, @NonNull RelativeLayout layImageParent,
      @NonNull LinearLayout layMainClick, @NonNull RelativeLayout layPhotos,
      @NonNull TextView textNumberPhoto, @NonNull TextView textUsername,
      @NonNull TextView tvAgeLocation, @NonNull TextView tvDaysago, @NonNull TextView tvHeadline,
      @NonNull TextView tvSendGift, @NonNull TextView tvTop, @NonNull View viewLine,
      @NonNull LinearLayout viewNumberPhoto, @NonNull LoopingViewPager viewPagerSearchCommon) {
    this.rootView = rootView;
    this.bottomBasis = bottomBasis;
    this.hori = hori;
    this.imageProfile = imageProfile;
    this.imageView7 = imageView7;
    this.indicatorSearchCommon = indicatorSearchCommon;
    this.ivType = ivType;
    this.layBadges = layBadges;
    this.layImageParent = layImageParent;
    this.layMainClick = layMainClick;
    this.layPhotos = layPhotos;
    this.textNumberPhoto = textNumberPhoto;
    this.textUsername = textUsername;
    this.tvAgeLocation = tvAgeLocation;
    this.tvDaysago = tvDaysago;
    this.tvHeadline = tvHeadline;
    this.tvSendGift = tvSendGift;
    this.tvTop = tvTop;
    this.viewLine = viewLine;
    this.viewNumberPhoto = viewNumberPhoto;
    this.viewPagerSearchCommon = viewPagerSearchCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridSingleColumnFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridSingleColumnFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build the root's
    // LayoutParams from parent. Attaching is done by the explicit addView below, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_grid_single_column_featured, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridSingleColumnFeaturedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching and breaks out on null, so control reaches the throw
    // with id naming the first missing view. For example, if only tv_top is absent, the fifteen
    // earlier lookups pass and the message names tv_top.
    missingId: {
      id = R.id.bottomBasis;
      // The generic lookup result is cast to the declared type on assignment. A view that has this
      // id but a different class fails with a ClassCastException rather than the missing-view
      // error.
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

      id = R.id.lay_image_parent;
      RelativeLayout layImageParent = ViewBindings.findChildViewById(rootView, id);
      if (layImageParent == null) {
        break missingId;
      }

      // id is not set before this cast. A root that is not a LinearLayout therefore fails here
      // with a ClassCastException, not with the named-id message.
      LinearLayout layMainClick = (LinearLayout) rootView;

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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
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

      // rootView is cast again for the root field, so the root field and layMainClick refer to the
      // same LinearLayout.
      return new ItemGridSingleColumnFeaturedBinding((LinearLayout) rootView, bottomBasis, hori,
          imageProfile, imageView7, indicatorSearchCommon, ivType, layBadges, layImageParent,
          layMainClick, layPhotos, textNumberPhoto, textUsername, tvAgeLocation, tvDaysago,
          tvHeadline, tvSendGift, tvTop, viewLine, viewNumberPhoto, viewPagerSearchCommon);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    // Java's definite assignment holds because the only way here is a break that follows an id
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull result honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
