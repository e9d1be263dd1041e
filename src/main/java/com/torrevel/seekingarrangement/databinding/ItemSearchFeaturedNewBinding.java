/*
 * Wraps one inflated item_search_featured_new layout and holds typed references to its views, so
 * callers do not need repeated findViewById calls. Both inflate overloads end in bind. bind looks
 * up nineteen children by id and reuses the root itself as layMainClick. The private constructor
 * only stores what bind found, so every child reference in an instance has already passed a null
 * check. The root must be a LinearLayout. If any required id is absent from the tree, no binding
 * is created and a NullPointerException naming that id is thrown.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public final class ItemSearchFeaturedNewBinding implements ViewBinding {
  /**
   * The inflated top view. bind also stores this same object in layMainClick, so anything set on
   * either field acts on one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editButton;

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
  public final RelativeLayout layImage;

  @NonNull
  public final RelativeLayout layImageParent;

  /**
   * Never looked up by id: bind assigns the root here. This field is therefore not a separate
   * child and is always the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout layMainClick;

  @NonNull
  public final RelativeLayout layMargin;

  @NonNull
  public final LinearLayoutCompat layName;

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
  public final TextView tvTop;

  @NonNull
  public final LinearLayout viewNumberPhoto;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. It stores the
   * references and does no checking of its own.
   */
  private ItemSearchFeaturedNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editButton, @NonNull SimpleDraweeView imageProfile,
      @NonNull ImageView imageView7, @NonNull ImageView ivIdVerified, @NonNull TextView ivType,
      @NonNull LinearLayout layBadges, @NonNull RelativeLayout layImage,
      @NonNull RelativeLayout layImageParent, @NonNull LinearLayout layMainClick,
      @NonNull RelativeLayout layMargin, @NonNull LinearLayoutCompat layName,
      @NonNull SwipeLayout swipe, @NonNull TextView textNumberPhoto, @NonNull TextView textUsername,
      @NonNull TextView tvAgeLocation, @NonNull TextView tvDaysago, @NonNull TextView tvHeadline,
      @NonNull TextView tvHideProf, @NonNull TextView tvTop, @NonNull LinearLayout viewNumberPhoto) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.imageProfile = imageProfile;
    this.imageView7 = imageView7;
    this.ivIdVerified = ivIdVerified;
    this.ivType = ivType;
    this.layBadges = layBadges;
    this.layImage = layImage;
    this.layImageParent = layImageParent;
    this.layMainClick = layMainClick;
    this.layMargin = layMargin;
    this.layName = layName;
    this.swipe = swipe;
    this.textNumberPhoto = textNumberPhoto;
    this.textUsername = textUsername;
    this.tvAgeLocation = tvAgeLocation;
    this.tvDaysago = tvDaysago;
    this.tvHeadline = tvHeadline;
    this.tvHideProf = tvHideProf;
    this.tvTop = tvTop;
    this.viewNumberPhoto = viewNumberPhoto;
  }

  /**
   * Returns the top view of the inflated layout. This is the view to display or attach; the public
   * fields are views inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to turn them into
   * LayoutParams and are dropped. The view stays detached.
   */
  @NonNull
  public static ItemSearchFeaturedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout_ attributes become LayoutParams that
   * suit that parent. attachToRoot is always false there, so the inflater returns the layout's own
   * root rather than the parent, and bind searches and casts the right view. Attaching is then
   * done by hand. When attachToParent is true, parent must be non-null, otherwise the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static ItemSearchFeaturedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_featured_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and returns a binding only when all are found.
   * id is reassigned before every lookup, so after a break it still holds the id of the view that
   * failed. Example: if image_profile and tv_top are both absent, the second check breaks at
   * image_profile, tv_top is never searched, and the message names image_profile.
   */
  @NonNull
  public static ItemSearchFeaturedNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_button;
      // findChildViewById searches the root's descendants. Assigning its result to a specific type
      // throws ClassCastException if the view with this id is of another class.
      LinearLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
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

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.lay_image_parent;
      RelativeLayout layImageParent = ViewBindings.findChildViewById(rootView, id);
      if (layImageParent == null) {
        break missingId;
      }

      // No lookup and no break here, so this step cannot report a missing id. A root that is not a
      // LinearLayout throws ClassCastException on this line, after the first eight lookups have
      // run.
      LinearLayout layMainClick = (LinearLayout) rootView;

      id = R.id.lay_margin;
      RelativeLayout layMargin = ViewBindings.findChildViewById(rootView, id);
      if (layMargin == null) {
        break missingId;
      }

      id = R.id.layName;
      LinearLayoutCompat layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_number_photo;
      LinearLayout viewNumberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberPhoto == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null. The root is cast again for rootView,
      // which gives the same object already held in layMainClick.
      return new ItemSearchFeaturedNewBinding((LinearLayout) rootView, editButton, imageProfile,
          imageView7, ivIdVerified, ivType, layBadges, layImage, layImageParent, layMainClick,
          layMargin, layName, swipe, textNumberPhoto, textUsername, tvAgeLocation, tvDaysago,
          tvHeadline, tvHideProf, tvTop, viewNumberPhoto);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
