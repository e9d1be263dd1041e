/*
 * Holds typed references to the views of the activity_push_settings layout, whose root is a
 * ConstraintLayout. These include three switches with their rows and labels, a scroll container
 * and a shimmer container. Inflation goes through bind, which checks each required ID in turn and
 * throws on the first one missing. The header_Layout child is not kept as a plain view: bind wraps
 * it in a HeaderLeftAlignedBinding, so this binding nests another.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;

public final class ActivityPushSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under header_Layout, not that view itself.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerLayout;

  @NonNull
  public final RelativeLayout layFavMe;

  @NonNull
  public final RelativeLayout laySendsMessage;

  @NonNull
  public final RelativeLayout layViewed;

  @NonNull
  public final NestedScrollView nvContainer;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwitchMaterial swFav;

  @NonNull
  public final SwitchMaterial swSendsMessage;

  @NonNull
  public final SwitchMaterial swViews;

  @NonNull
  public final TextView tvFavMe;

  @NonNull
  public final TextView tvSendsMessage;

  @NonNull
  public final TextView tvViewedMe;

  private ActivityPushSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLeftAlignedBinding headerLayout, @NonNull RelativeLayout layFavMe,
      @NonNull RelativeLayout laySendsMessage, @NonNull RelativeLayout layViewed,
      @NonNull NestedScrollView nvContainer, @NonNull ConstraintLayout parent,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwitchMaterial swFav,
      @NonNull SwitchMaterial swSendsMessage, @NonNull SwitchMaterial swViews,
      @NonNull TextView tvFavMe, @NonNull TextView tvSendsMessage, @NonNull TextView tvViewedMe) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.layFavMe = layFavMe;
    this.laySendsMessage = laySendsMessage;
    this.layViewed = layViewed;
    this.nvContainer = nvContainer;
    this.parent = parent;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swFav = swFav;
    this.swSendsMessage = swSendsMessage;
    this.swViews = swViews;
    this.tvFavMe = tvFavMe;
    this.tvSendsMessage = tvSendsMessage;
    this.tvViewedMe = tvViewedMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attachment, so the caller must place
   * the returned root.
   */
  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens separately in the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the view that was not found.
    int id;
    missingId: {
      // The ID keeps the capital L of header_Layout. Renaming it in the layout needs the same
      // change here, or the lookup returns null and bind throws.
      id = R.id.header_Layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so HeaderLeftAlignedBinding.bind always receives a found
      // view. It is also called before the remaining lookups, so anything it throws surfaces ahead
      // of a missing ID later in this list.
      HeaderLeftAlignedBinding binding_headerLayout = HeaderLeftAlignedBinding.bind(headerLayout);

      id = R.id.lay_fav_me;
      RelativeLayout layFavMe = ViewBindings.findChildViewById(rootView, id);
      if (layFavMe == null) {
        break missingId;
      }

      id = R.id.lay_sends_message;
      RelativeLayout laySendsMessage = ViewBindings.findChildViewById(rootView, id);
      if (laySendsMessage == null) {
        break missingId;
      }

      id = R.id.lay_viewed;
      RelativeLayout layViewed = ViewBindings.findChildViewById(rootView, id);
      if (layViewed == null) {
        break missingId;
      }

      id = R.id.nv_container;
      NestedScrollView nvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvContainer == null) {
        break missingId;
      }

      // Cast of the root, not a lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.shimmer_view_container;
      // findChildViewById matches by ID only. A view of another class under this ID therefore
      // fails at the assignment with ClassCastException, not with the missing-ID message. The same
      // holds for the three SwitchMaterial lookups.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sw_fav;
      SwitchMaterial swFav = ViewBindings.findChildViewById(rootView, id);
      if (swFav == null) {
        break missingId;
      }

      id = R.id.sw_sends_message;
      SwitchMaterial swSendsMessage = ViewBindings.findChildViewById(rootView, id);
      if (swSendsMessage == null) {
        break missingId;
      }

      id = R.id.sw_views;
      SwitchMaterial swViews = ViewBindings.findChildViewById(rootView, id);
      if (swViews == null) {
        break missingId;
      }

      id = R.id.tv_fav_me;
      TextView tvFavMe = ViewBindings.findChildViewById(rootView, id);
      if (tvFavMe == null) {
        break missingId;
      }

      id = R.id.tv_sends_message;
      TextView tvSendsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendsMessage == null) {
        break missingId;
      }

      id = R.id.tv_viewed_me;
      TextView tvViewedMe = ViewBindings.findChildViewById(rootView, id);
      if (tvViewedMe == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root argument and parent are the same
      // ConstraintLayout.
      return new ActivityPushSettingsBinding((ConstraintLayout) rootView, binding_headerLayout,
          layFavMe, laySendsMessage, layViewed, nvContainer, parent, shimmerViewContainer, swFav,
          swSendsMessage, swViews, tvFavMe, tvSendsMessage, tvViewedMe);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
