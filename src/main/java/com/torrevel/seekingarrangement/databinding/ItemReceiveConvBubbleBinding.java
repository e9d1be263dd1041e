/*
 * Wraps a view inflated from R.layout.item_receive_conv_bubble, whose root is a RelativeLayout,
 * and keeps direct references to thirteen views inside it so callers avoid repeated lookups. Both
 * inflate overloads end in bind, and callers that already hold an inflated view can call bind
 * themselves. bind resolves every view once, in a fixed order, and either returns a fully
 * populated instance or throws, so no instance exists with a missing view. All fields are final
 * and set only by the private constructor, so the references never change after binding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemReceiveConvBubbleBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameOp;

  @NonNull
  public final AppCompatImageView ivDots;

  @NonNull
  public final ImageView ivGifAndPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout layContainer;

  @NonNull
  public final ConstraintLayout layGifPhoto;

  @NonNull
  public final ConstraintLayout layPhoto;

  @NonNull
  public final RelativeLayout layText;

  @NonNull
  public final ProgressBar pbLoadGif;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textText;

  @NonNull
  public final TextView tvReveal;

  @NonNull
  public final TextView tvSharePhotos;

  /**
   * Private, so bind is the only way in, and every argument has already been found and checked for
   * null.
   */
  private ItemReceiveConvBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameOp, @NonNull AppCompatImageView ivDots,
      @NonNull ImageView ivGifAndPhoto, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout layContainer, @NonNull ConstraintLayout layGifPhoto,
      @NonNull ConstraintLayout layPhoto, @NonNull RelativeLayout layText,
      @NonNull ProgressBar pbLoadGif, @NonNull TextView textDate, @NonNull TextView textText,
      @NonNull TextView tvReveal, @NonNull TextView tvSharePhotos) {
    this.rootView = rootView;
    this.frameOp = frameOp;
    this.ivDots = ivDots;
    this.ivGifAndPhoto = ivGifAndPhoto;
    this.ivPhoto = ivPhoto;
    this.layContainer = layContainer;
    this.layGifPhoto = layGifPhoto;
    this.layPhoto = layPhoto;
    this.layText = layText;
    this.pbLoadGif = pbLoadGif;
    this.textDate = textDate;
    this.textText = textText;
    this.tvReveal = tvReveal;
    this.tvSharePhotos = tvSharePhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveConvBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveConvBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's own root rather than parent,
    // so bind always receives the right view; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_receive_conv_bubble, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveConvBubbleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Each step stores the resource ID in id before the lookup, so a break leaves id holding the
    // view that was not found; moving the assignment after the lookup would report the previous ID
    // instead.
    missingId: {
      id = R.id.frame_op;
      // findChildViewById searches below rootView and returns null when no view has the ID, which
      // the check turns into a break.
      FrameLayout frameOp = ViewBindings.findChildViewById(rootView, id);
      if (frameOp == null) {
        break missingId;
      }

      id = R.id.iv_dots;
      AppCompatImageView ivDots = ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.iv_gif_and_photo;
      ImageView ivGifAndPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGifAndPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lay_container;
      RelativeLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_gif_photo;
      ConstraintLayout layGifPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layGifPhoto == null) {
        break missingId;
      }

      id = R.id.lay_photo;
      ConstraintLayout layPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layPhoto == null) {
        break missingId;
      }

      id = R.id.lay_text;
      RelativeLayout layText = ViewBindings.findChildViewById(rootView, id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.pb_load_gif;
      ProgressBar pbLoadGif = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadGif == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.tv_reveal;
      TextView tvReveal = ViewBindings.findChildViewById(rootView, id);
      if (tvReveal == null) {
        break missingId;
      }

      id = R.id.tv_share_photos;
      TextView tvSharePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePhotos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // thirteen views were found.
      return new ItemReceiveConvBubbleBinding((RelativeLayout) rootView, frameOp, ivDots,
          ivGifAndPhoto, ivPhoto, layContainer, layGifPhoto, layPhoto, layText, pbLoadGif, textDate,
          textText, tvReveal, tvSharePhotos);
    }
    // Reached only through a break: if frame_op is found but iv_dots is not, id still holds
    // R.id.iv_dots, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
