/*
 * Binds R.layout.item_search_common_new, rooted at a LinearLayout, to twenty views: nineteen
 * looked up below the root, including a SwipeLayout and a SimpleDraweeView, plus layMainClick,
 * which is the root itself. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and then call bind. bind checks each ID in a fixed order and stops at the
 * first one not found, throwing with its resource name; otherwise it passes every view to the
 * private constructor. Because the fields are public and final, callers read the views directly
 * but can never replace them.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public final class ItemSearchCommonNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final HorizontalScrollView hori;

  @NonNull
  public final SimpleDraweeView imageProfile;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivIdVerified;

  @NonNull
  public final TextView ivType;

  @NonNull
  public final LinearLayout layBadges;

  @NonNull
  public final RelativeLayout layContent;

  @NonNull
  public final RelativeLayout layImage;

  /**
   * The same object as rootView and getRoot: bind assigns the root directly rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout layMainClick;

  @NonNull
  public final LinearLayoutCompat layName;

  @NonNull
  public final LinearLayoutCompat layRight;

  @NonNull
  public final SwipeLayout swipe;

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
  public final TextView tvHideProf;

  @NonNull
  public final LinearLayout viewNumberPhoto;

  /**
   * Private and called only from bind after all nineteen lookups succeed, so no field is ever
   * null.
   */
  private ItemSearchCommonNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editButton, @NonNull HorizontalScrollView hori,
      @NonNull SimpleDraweeView imageProfile, @NonNull ImageView imageView7,
      @NonNull ImageView ivIdVerified, @NonNull TextView ivType, @NonNull LinearLayout layBadges,
      @NonNull RelativeLayout layContent, @NonNull RelativeLayout layImage,
      @NonNull LinearLayout layMainClick, @NonNull LinearLayoutCompat layName,
      @NonNull LinearLayoutCompat layRight, @NonNull SwipeLayout swipe,
      @NonNull TextView textNumberPhoto, @NonNull TextView textUsername,
      @NonNull TextView tvAgeLocation, @NonNull TextView tvDaysago, @NonNull TextView tvHeadline,
      @NonNull TextView tvHideProf, @NonNull LinearLayout viewNumberPhoto) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.hori = hori;
    this.imageProfile = imageProfile;
    this.imageView7 = imageView7;
    this.ivIdVerified = ivIdVerified;
    this.ivType = ivType;
    this.layBadges = layBadges;
    this.layContent = layContent;
    this.layImage = layImage;
    this.layMainClick = layMainClick;
    this.layName = layName;
    this.layRight = layRight;
    this.swipe = swipe;
    this.textNumberPhoto = textNumberPhoto;
    this.textUsername = textUsername;
    this.tvAgeLocation = tvAgeLocation;
    this.tvDaysago = tvDaysago;
    this.tvHeadline = tvHeadline;
    this.tvHideProf = tvHideProf;
    this.viewNumberPhoto = viewNumberPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout; this is the same instance stored in layMainClick.
    return rootView;
  }

  @NonNull
  public static ItemSearchCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout parameters and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, not parent, so bind casts the right
    // view. When given, parent supplies layout parameters, and if attachToParent is true it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_search_common_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCommonNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the view that failed; with
      // several IDs missing, only the first in this order is reported.
      id = R.id.edit_button;
      LinearLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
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

      id = R.id.ivIdVerified;
      ImageView ivIdVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivIdVerified == null) {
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

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      // The root cast has no break: id still holds R.id.lay_image here, and a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout layMainClick = (LinearLayout) rootView;

      id = R.id.layName;
      LinearLayoutCompat layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.lay_right;
      LinearLayoutCompat layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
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

      id = R.id.tv_hide_prof;
      TextView tvHideProf = ViewBindings.findChildViewById(rootView, id);
      if (tvHideProf == null) {
        break missingId;
      }

      id = R.id.view_number_photo;
      LinearLayout viewNumberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberPhoto == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several TextView parameters sit
      // side by side, such as tvDaysago and tvHeadline, so a swapped pair would still compile and
      // bind the wrong views.
      return new ItemSearchCommonNewBinding((LinearLayout) rootView, editButton, hori, imageProfile,
          imageView7, ivIdVerified, ivType, layBadges, layContent, layImage, layMainClick, layName,
          layRight, swipe, textNumberPhoto, textUsername, tvAgeLocation, tvDaysago, tvHeadline,
          tvHideProf, viewNumberPhoto);
    }
    // For example, if every lookup before text_username succeeds and it is absent, id holds
    // R.id.text_username, the message ends with its full resource name, and the remaining views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
