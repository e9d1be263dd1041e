/*
 * Binds a layout with a ConstraintLayout root and seven children: an ImageButton, two ImageViews,
 * three TextViews and a nested ConstraintLayout. The inflate overloads build the tree and pass the
 * root to bind. bind finds each child by id in order and builds the instance through the private
 * constructor only when none is missing. The first absent id ends bind with a NullPointerException
 * that names it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemSendConversationMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageButton here, while ItemSendConvBinding binds the same id image_button_lock as an
   * ImageView. Each binding's type has to match the class used in its own layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton imageButtonLock;

  @NonNull
  public final ImageView imageRead;

  @NonNull
  public final ImageView ivGifImage;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textRead;

  @NonNull
  public final TextView textText;

  @NonNull
  public final ConstraintLayout viewBottom;

  private ItemSendConversationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonLock, @NonNull ImageView imageRead,
      @NonNull ImageView ivGifImage, @NonNull TextView textDate, @NonNull TextView textRead,
      @NonNull TextView textText, @NonNull ConstraintLayout viewBottom) {
    this.rootView = rootView;
    this.imageButtonLock = imageButtonLock;
    this.imageRead = imageRead;
    this.ivGifImage = ivGifImage;
    this.textDate = textDate;
    this.textRead = textRead;
    this.textText = textText;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendConversationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendConversationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout params and the call returns
    // the inflated root itself.
    View root = inflater.inflate(R.layout.item_send_conversation_message, parent, false);
    // Attaching is done here by hand. A true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendConversationMessageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    missingId: {
      // The first failing lookup in this sequence decides which id is reported, so
      // image_button_lock is named before any later missing view.
      id = R.id.image_button_lock;
      ImageButton imageButtonLock = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLock == null) {
        break missingId;
      }

      id = R.id.image_read;
      ImageView imageRead = ViewBindings.findChildViewById(rootView, id);
      if (imageRead == null) {
        break missingId;
      }

      id = R.id.iv_gif_image;
      ImageView ivGifImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGifImage == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_read;
      TextView textRead = ViewBindings.findChildViewById(rootView, id);
      if (textRead == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed. A root of
      // another type throws ClassCastException at this point.
      return new ItemSendConversationMessageBinding((ConstraintLayout) rootView, imageButtonLock,
          imageRead, ivGifImage, textDate, textRead, textText, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
