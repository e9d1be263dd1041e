/*
 * Binds the R.layout.activity_profile layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind, which finds each required child by id and gives them, with the
 * root, to the private constructor. A caller can also call bind directly on a tree it has already
 * inflated. Once bind returns, every field is set and non-null; if any required child is absent,
 * bind throws rather than returning a partial binding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageButtonBack;

  @NonNull
  public final ImageView imageButtonFavorite;

  @NonNull
  public final ImageView imageButtonMessage;

  @NonNull
  public final TextView imageCommon;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentMem;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageButtonBack, @NonNull ImageView imageButtonFavorite,
      @NonNull ImageView imageButtonMessage, @NonNull TextView imageCommon,
      @NonNull RelativeLayout parentMem, @NonNull RecyclerView rvProfile,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonFavorite = imageButtonFavorite;
    this.imageButtonMessage = imageButtonMessage;
    this.imageCommon = imageCommon;
    this.parentMem = parentMem;
    this.rvProfile = rvProfile;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers get the root's layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout parameters from it. Attaching happens
    // separately below, so bind always receives the inflated root and not the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.image_button_back;
      // The lookup searches the descendants of rootView. The result is cast to the field type on
      // assignment, so a child with this id but a different view type fails with
      // ClassCastException instead of the missing-view message.
      ImageView imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.image_button_favorite;
      ImageView imageButtonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFavorite == null) {
        break missingId;
      }

      id = R.id.image_button_message;
      ImageView imageButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMessage == null) {
        break missingId;
      }

      id = R.id.image_common;
      TextView imageCommon = ViewBindings.findChildViewById(rootView, id);
      if (imageCommon == null) {
        break missingId;
      }

      // This is taken from the root by a cast, not looked up, so it is never reported missing. A
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout parentMem = (RelativeLayout) rootView;

      id = R.id.rvProfile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ActivityProfileBinding((RelativeLayout) rootView, imageButtonBack,
          imageButtonFavorite, imageButtonMessage, imageCommon, parentMem, rvProfile,
          shimmerViewContainer);
    }
    // id still holds the first child that failed, in lookup order. For example, if both
    // image_common and rvProfile are absent, the break at image_common means only that id is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
