/*
 * Keeps typed references to the 21 looked-up child views of the card_seeking_p layout, along with
 * its ConstraintLayout root. The inflate methods create the view tree and hand its root to bind.
 * bind can also be called directly on a root inflated elsewhere. bind checks each required id in a
 * fixed order and either returns a fully filled, immutable binding or throws with the resource
 * name of the first child it could not find. Several ids are shared with CardSeekingHqBinding but
 * are bound to different widget classes here.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

/**
 * Implements ViewBinding and can be built only through bind, since its constructor is private.
 */
public final class CardSeekingPBinding implements ViewBinding {
  /**
   * The root has no public field of its own here, unlike CardSeekingHqBinding's cardHQ. Callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView in this layout, while the same id is a RelativeLayout in CardSeekingHqBinding.
   */
  @NonNull
  public final CardView cardViewStack;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * A ConstraintLayout Guideline. Because it is a View subclass, bind finds it by id like any
   * other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton imageButtonFavorite;

  @NonNull
  public final ImageButton imageButtonMessage;

  @NonNull
  public final ImageButton imageButtonPass;

  @NonNull
  public final ImageView imageHeart;

  @NonNull
  public final ImageView imagePass;

  @NonNull
  public final SimpleDraweeView imageProfile;

  /**
   * A TextView despite its image prefix, the same as in CardSeekingHqBinding.
   */
  @NonNull
  public final TextView imageUserType;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout layBadges;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final TextView textAgeLocation;

  @NonNull
  public final TextView textNumberPhoto;

  @NonNull
  public final TextView textUsername;

  /**
   * A ConstraintLayout here, whereas CardSeekingHqBinding binds view_number_photo as a
   * LinearLayout. Code written against one card's field type does not fit the other.
   */
  @NonNull
  public final ConstraintLayout viewNumberPhoto;

  /**
   * Bound only by this card's binding. It is also the last id bind checks, so a layout lacking
   * only this view still fails.
   */
  @NonNull
  public final CardView viewStatus;

  private CardSeekingPBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewStack,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout7, @NonNull Guideline guideline,
      @NonNull ImageButton imageButtonFavorite, @NonNull ImageButton imageButtonMessage,
      @NonNull ImageButton imageButtonPass, @NonNull ImageView imageHeart,
      @NonNull ImageView imagePass, @NonNull SimpleDraweeView imageProfile,
      @NonNull TextView imageUserType, @NonNull ImageView imageView7,
      @NonNull LinearLayout layBadges, @NonNull FrameLayout leftOverlay,
      @NonNull FrameLayout rightOverlay, @NonNull TextView textAgeLocation,
      @NonNull TextView textNumberPhoto, @NonNull TextView textUsername,
      @NonNull ConstraintLayout viewNumberPhoto, @NonNull CardView viewStatus) {
    this.rootView = rootView;
    this.cardViewStack = cardViewStack;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout7 = constraintLayout7;
    this.guideline = guideline;
    this.imageButtonFavorite = imageButtonFavorite;
    this.imageButtonMessage = imageButtonMessage;
    this.imageButtonPass = imageButtonPass;
    this.imageHeart = imageHeart;
    this.imagePass = imagePass;
    this.imageProfile = imageProfile;
    this.imageUserType = imageUserType;
    this.imageView7 = imageView7;
    this.layBadges = layBadges;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.textAgeLocation = textAgeLocation;
    this.textNumberPhoto = textNumberPhoto;
    this.textUsername = textUsername;
    this.viewNumberPhoto = viewNumberPhoto;
    this.viewStatus = viewStatus;
  }

  /**
   * The narrowed return type lets callers use ConstraintLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static CardSeekingPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent reaches parent.addView and throws a
   * NullPointerException, so a parent is required whenever attaching is requested.
   */
  @NonNull
  public static CardSeekingPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_seeking_p, parent, false);
    // The inflater is always told not to attach, so root stays the card's own root; addView then
    // attaches it when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike CardSeekingHqBinding, this performs no cast before the lookups. A root of the wrong
   * class passes all 21 lookups and fails with a ClassCastException only at construction.
   */
  @NonNull
  public static CardSeekingPBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is updated before each lookup, so when a check breaks out, id names that child. With
    // constraintLayout4 and view_status both absent, for example, the error reports
    // constraintLayout4, because it is checked fifth and view_status last.
    missingId: {
      id = R.id.card_view_stack;
      // Searches only the root's children and their subtrees. A view whose class differs from the
      // declared type fails with a ClassCastException at this assignment rather than being
      // reported as missing.
      CardView cardViewStack = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStack == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_button_favorite;
      ImageButton imageButtonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFavorite == null) {
        break missingId;
      }

      id = R.id.image_button_message;
      ImageButton imageButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMessage == null) {
        break missingId;
      }

      id = R.id.image_button_pass;
      ImageButton imageButtonPass = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPass == null) {
        break missingId;
      }

      id = R.id.image_heart;
      ImageView imageHeart = ViewBindings.findChildViewById(rootView, id);
      if (imageHeart == null) {
        break missingId;
      }

      id = R.id.image_pass;
      ImageView imagePass = ViewBindings.findChildViewById(rootView, id);
      if (imagePass == null) {
        break missingId;
      }

      id = R.id.image_profile;
      SimpleDraweeView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.image_user_type;
      TextView imageUserType = ViewBindings.findChildViewById(rootView, id);
      if (imageUserType == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.lay_badges;
      LinearLayout layBadges = ViewBindings.findChildViewById(rootView, id);
      if (layBadges == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.text_age_location;
      TextView textAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textAgeLocation == null) {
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

      id = R.id.view_number_photo;
      ConstraintLayout viewNumberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberPhoto == null) {
        break missingId;
      }

      id = R.id.view_status;
      CardView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child is found. A root that is not a
      // ConstraintLayout therefore fails at this point.
      return new CardSeekingPBinding((ConstraintLayout) rootView, cardViewStack,
          constraintLayout12, constraintLayout4, constraintLayout7, guideline, imageButtonFavorite,
          imageButtonMessage, imageButtonPass, imageHeart, imagePass, imageProfile, imageUserType,
          imageView7, layBadges, leftOverlay, rightOverlay, textAgeLocation, textNumberPhoto,
          textUsername, viewNumberPhoto, viewStatus);
    }
    // The integer id is turned into its full resource name, for example one ending in
    // id/view_status, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
