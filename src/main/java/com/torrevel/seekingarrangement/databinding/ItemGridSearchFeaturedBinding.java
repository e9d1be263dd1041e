/*
 * Gives typed access to the nineteen required child views of the item_grid_search_featured layout
 * under a LinearLayout root. It also exposes that root a second time as layMainClick. It mirrors
 * the plain grid-search item and adds an image parent, a top label and a divider line; the pager
 * and indicator use the ids viewPagerSearchCommon and indicatorSearchCommon. Both inflate
 * overloads end in bind, which checks the ids in a fixed order and builds the binding only when
 * all are present. Otherwise bind throws a NullPointerException naming the first missing id.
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

public final class ItemGridSearchFeaturedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hori;

  @NonNull
  public final SimpleDraweeView imageProfile;

  @NonNull
  public final ImageView imageView7;

  /**
   * Found under indicatorSearchCommon, not indicatorPager, so this layout cannot reuse the plain
   * grid item's pager ids.
   */
  @NonNull
  public final PageIndicatorView indicatorSearchCommon;

  @NonNull
  public final TextView ivType;

  @NonNull
  public final LinearLayout layBadges;

  @NonNull
  public final RelativeLayout layImageParent;

  /**
   * Always the same object as rootView and getRoot(), because bind casts the root instead of
   * searching for a child.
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

  /**
   * Kept as a plain View, so any widget type under view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewNumberPhoto;

  /**
   * Uses the viewPagerSearchCommon id, in the same way as the indicator field above.
   */
  @NonNull
  public final LoopingViewPager viewPagerSearchCommon;

  private ItemGridSearchFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hori, @NonNull SimpleDraweeView imageProfile,
      @NonNull ImageView imageView7, @NonNull PageIndicatorView indicatorSearchCommon,
      @NonNull TextView ivType, @NonNull LinearLayout layBadges,
      @NonNull RelativeLayout layImageParent, @NonNull LinearLayout layMainClick,
      @NonNull RelativeLayout layPhotos, @NonNull TextView textNumberPhoto,
      @NonNull TextView textUsername, @NonNull TextView tvAgeLocation, @NonNull TextView tvDaysago,
      @NonNull TextView tvHeadline, @NonNull TextView tvSendGift, @NonNull TextView tvTop,
      @NonNull View viewLine, @NonNull LinearLayout viewNumberPhoto,
      @NonNull LoopingViewPager viewPagerSearchCommon) {
    this.rootView = rootView;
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
  public static ItemGridSearchFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, so the caller must provide
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridSearchFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachment is done by
    // addView below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_search_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridSearchFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required child.
    int id;
    // For example, a layout that has every id through tv_headline but lacks tvSendGift leaves id
    // at R.id.tvSendGift, and the message ends with that id's resource name.
    missingId: {
      // Lookups run in constructor-parameter order; reordering them changes which id is reported
      // when several are missing.
      id = R.id.hori;
      HorizontalScrollView hori = ViewBindings.findChildViewById(rootView, id);
      if (hori == null) {
        break missingId;
      }

      id = R.id.image_profile;
      // The lookup's result is cast on assignment, so a view under image_profile that is not a
      // SimpleDraweeView throws ClassCastException rather than the missing-view error.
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

      // lay_image_parent is required here but has no counterpart in the plain grid item, so the
      // two layouts cannot be swapped between their bindings.
      id = R.id.lay_image_parent;
      RelativeLayout layImageParent = ViewBindings.findChildViewById(rootView, id);
      if (layImageParent == null) {
        break missingId;
      }

      // This cast sits between lookups: it can never break out, but a root that is not a
      // LinearLayout throws ClassCastException only after the first seven lookups have succeeded.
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
      // tv_top and view_line below are the extra views this layout requires beyond the plain grid
      // item.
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
      // This is the last lookup, so passing it means all the searched children exist.
      if (viewPagerSearchCommon == null) {
        break missingId;
      }

      // layMainClick is passed twice, once as the root and once as its own field, so both names
      // refer to one view.
      return new ItemGridSearchFeaturedBinding(layMainClick, hori, imageProfile, imageView7,
          indicatorSearchCommon, ivType, layBadges, layImageParent, layMainClick, layPhotos,
          textNumberPhoto, textUsername, tvAgeLocation, tvDaysago, tvHeadline, tvSendGift, tvTop,
          viewLine, viewNumberPhoto, viewPagerSearchCommon);
    }
    // getResourceName gives the package:type/entry form of the id kept from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
