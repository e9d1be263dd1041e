/*
 * Keeps typed references to the views of the card_seeking_hq layout, so callers reach them without
 * searching the view tree again. A caller either inflates the layout with one of the inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required child by id in a fixed order and builds an instance only when every child is
 * found. Otherwise it throws, naming the first absent id. Every field is final and is set once in
 * the private constructor, so an instance never changes after bind returns it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class CardSeekingHqBinding implements ViewBinding {
  /**
   * Root of the inflated card. bind also stores this same object in cardHQ, because it uses the
   * root itself for that field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a looked-up child: bind fills it with the root view cast to RelativeLayout, so it is
   * always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout cardHQ;

  @NonNull
  public final RelativeLayout cardViewStack;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * A LinearLayout here, while the same id is a Guideline in CardSeekingPBinding. Each layout must
   * declare the class its binding expects.
   */
  @NonNull
  public final LinearLayout guideline;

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

  /**
   * Typed as SimpleDraweeView, so the layout must declare that widget class at image_profile, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imageProfile;

  /**
   * Despite its image prefix, this view is a TextView, so text calls apply to it and image calls
   * do not.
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

  @NonNull
  public final LinearLayout viewNumberPhoto;

  private CardSeekingHqBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardHQ,
      @NonNull RelativeLayout cardViewStack, @NonNull ConstraintLayout constraintLayout7,
      @NonNull LinearLayout guideline, @NonNull ImageButton imageButtonFavorite,
      @NonNull ImageButton imageButtonMessage, @NonNull ImageButton imageButtonPass,
      @NonNull ImageView imageHeart, @NonNull ImageView imagePass,
      @NonNull SimpleDraweeView imageProfile, @NonNull TextView imageUserType,
      @NonNull ImageView imageView7, @NonNull LinearLayout layBadges,
      @NonNull FrameLayout leftOverlay, @NonNull FrameLayout rightOverlay,
      @NonNull TextView textAgeLocation, @NonNull TextView textNumberPhoto,
      @NonNull TextView textUsername, @NonNull LinearLayout viewNumberPhoto) {
    this.rootView = rootView;
    this.cardHQ = cardHQ;
    this.cardViewStack = cardViewStack;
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
  }

  /**
   * Returns the same RelativeLayout as cardHQ. The narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static CardSeekingHqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are created for that
   * container. Attaching is a separate addView call, so attachToParent set to true needs a
   * non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static CardSeekingHqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_seeking_hq, parent, false);
    // Attaching here, not through the inflater, keeps root pointing at the card itself. An inflate
    // call that attaches returns the parent instead, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold the expected ids, not only one produced by inflate.
   * The root must be a RelativeLayout, or the cast for cardHQ throws a ClassCastException before
   * any lookup runs.
   */
  @NonNull
  public static CardSeekingHqBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the
    // child that was missing. Lookups run in field-name order and stop at the first miss. For
    // example, if both image_heart and lay_badges are absent, the error names image_heart.
    missingId: {
      RelativeLayout cardHQ = (RelativeLayout) rootView;

      id = R.id.card_view_stack;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its result is cast to the declared type, so a view with the right id but another class
      // throws a ClassCastException instead of taking the missing-id path.
      RelativeLayout cardViewStack = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStack == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.guideline;
      LinearLayout guideline = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout viewNumberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberPhoto == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. rootView is passed twice, once as the root and
      // once as cardHQ.
      return new CardSeekingHqBinding((RelativeLayout) rootView, cardHQ, cardViewStack,
          constraintLayout7, guideline, imageButtonFavorite, imageButtonMessage, imageButtonPass,
          imageHeart, imagePass, imageProfile, imageUserType, imageView7, layBadges, leftOverlay,
          rightOverlay, textAgeLocation, textNumberPhoto, textUsername, viewNumberPhoto);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. A missing
    // image_heart, for example, is reported by a name ending in id/image_heart rather than by a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
