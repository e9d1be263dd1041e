/*
 * Inflates the activity_loop_photo layout and gives typed access to its required views, including
 * a looping view pager, a page indicator, three image buttons and a username label. Both inflate
 * overloads end in bind, which looks up each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a RelativeLayout and
 * is exposed both by getRoot and by the parent field. The binding only holds these references:
 * nothing in it links the indicator to the pager.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;

public final class ActivityLoopPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Typed as RelativeLayout rather than ImageButton, so ImageButton-specific methods are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout imageButtonClose;

  @NonNull
  public final ImageButton imageButtonFavorite;

  @NonNull
  public final ImageButton imageButtonMessage;

  @NonNull
  public final ImageButton imageButtonPass;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Not looked up by id; bind casts the root into it, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView textUsername;

  /**
   * Custom pager type; bind only finds and stores it and sets no adapter or listener.
   */
  @NonNull
  public final LoopingViewPager viewpager;

  private ActivityLoopPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull RelativeLayout imageButtonClose,
      @NonNull ImageButton imageButtonFavorite, @NonNull ImageButton imageButtonMessage,
      @NonNull ImageButton imageButtonPass, @NonNull PageIndicatorView indicator,
      @NonNull RelativeLayout layTop, @NonNull RelativeLayout parent,
      @NonNull TextView textUsername, @NonNull LoopingViewPager viewpager) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.imageButtonClose = imageButtonClose;
    this.imageButtonFavorite = imageButtonFavorite;
    this.imageButtonMessage = imageButtonMessage;
    this.imageButtonPass = imageButtonPass;
    this.indicator = indicator;
    this.layTop = layTop;
    this.parent = parent;
    this.textUsername = textUsername;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since the parent is null and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value for bind; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_loop_photo, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoopPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from constraintLayout7 to viewpager, and the first one that returns null ends
    // the block with its id, so only that id is reported.
    missingId: {
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.image_button_close;
      RelativeLayout imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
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

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after the lookups
      // above it have already succeeded.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActivityLoopPhotoBinding((RelativeLayout) rootView, constraintLayout7,
          imageButtonClose, imageButtonFavorite, imageButtonMessage, imageButtonPass, indicator,
          layTop, parent, textUsername, viewpager);
    }
    // Turns the id left by the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
