/*
 * Gives typed access to the sixteen required children of the item_grid_search layout under a
 * LinearLayout root. It combines a paging photo area (viewPager with indicatorPager), a profile
 * image, badge and text rows, and a send-gift text. Either inflate overload ends in bind, which
 * looks up every child by id in a fixed order and casts each result to its declared type. The
 * binding is built only when all lookups succeed; otherwise bind throws a NullPointerException
 * naming the first missing id.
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

public final class ItemGridSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hori;

  /**
   * The image type comes from the Fresco drawee library, so the layout must declare a
   * SimpleDraweeView or a subclass under image_profile.
   */
  @NonNull
  public final SimpleDraweeView imageProfile;

  @NonNull
  public final ImageView imageView7;

  /**
   * The indicator type comes from the com.rd library; bind only finds it, and linking it to
   * viewPager is left to callers.
   */
  @NonNull
  public final PageIndicatorView indicatorPager;

  /**
   * Declared as a TextView despite its name, so the view under iv_type must be a TextView or the
   * lookup's cast fails.
   */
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
   * The pager type is the app's own LoopingViewPager class from its customviews package.
   */
  @NonNull
  public final LoopingViewPager viewPager;

  private ItemGridSearchBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hori, @NonNull SimpleDraweeView imageProfile,
      @NonNull ImageView imageView7, @NonNull PageIndicatorView indicatorPager,
      @NonNull TextView ivType, @NonNull LinearLayout layBadges, @NonNull RelativeLayout layContent,
      @NonNull RelativeLayout layPhotos, @NonNull TextView textNumberPhoto,
      @NonNull TextView textUsername, @NonNull TextView tvAgeLocation, @NonNull TextView tvDaysago,
      @NonNull TextView tvHeadline, @NonNull TextView tvSendGift,
      @NonNull LinearLayout viewNumberPhoto, @NonNull LoopingViewPager viewPager) {
    this.rootView = rootView;
    this.hori = hori;
    this.imageProfile = imageProfile;
    this.imageView7 = imageView7;
    this.indicatorPager = indicatorPager;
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
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_* attributes; if this item will be placed
    // in a list container, pass that container to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required child.
    int id;
    // For example, if every id up to tv_age_location is present but tv_daysago is absent, the
    // break leaves id at R.id.tv_daysago, and the exception ends with that id's resource name.
    missingId: {
      // Lookups run in the same order as the constructor parameters; reordering them changes which
      // id is reported when several are missing.
      id = R.id.hori;
      HorizontalScrollView hori = ViewBindings.findChildViewById(rootView, id);
      if (hori == null) {
        break missingId;
      }

      id = R.id.image_profile;
      // findChildViewById searches the root's descendants by id and returns null if none match;
      // the cast to SimpleDraweeView happens on assignment.
      SimpleDraweeView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.indicatorPager;
      PageIndicatorView indicatorPager = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPager == null) {
        break missingId;
      }

      id = R.id.iv_type;
      TextView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.lay_badges;
      // Separate from hori, which is a HorizontalScrollView; both are required children.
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
      // Both the text_number_photo text and its view_number_photo container are required, and each
      // is checked independently.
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

      id = R.id.viewPager;
      // This is the last lookup, so reaching the return means all sixteen children exist.
      LoopingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes all lookups
      // and then throws ClassCastException.
      return new ItemGridSearchBinding((LinearLayout) rootView, hori, imageProfile, imageView7,
          indicatorPager, ivType, layBadges, layContent, layPhotos, textNumberPhoto, textUsername,
          tvAgeLocation, tvDaysago, tvHeadline, tvSendGift, viewNumberPhoto, viewPager);
    }
    // Turns the numeric id saved before the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
