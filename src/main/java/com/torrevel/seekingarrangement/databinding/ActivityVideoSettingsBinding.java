/*
 * Keeps typed references to the views of the activity_video_settings layout, so callers don't have
 * to look them up again. Callers get an instance either from inflate, which inflates the layout
 * and hands its root to bind, or by calling bind on a view tree that already exists. bind looks up
 * each required id under the root in a fixed order and wraps the included header in its own
 * HeaderLeftAlignedBinding. It then passes everything to the private constructor, so an instance
 * exists only after every lookup found its view. The first view that is missing stops construction
 * with a NullPointerException naming that resource.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;

public final class ActivityVideoSettingsBinding implements ViewBinding {
  /**
   * The inflated or supplied root. It is private and reached only through getRoot, which returns
   * it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by HeaderLeftAlignedBinding.bind from the view found under header_Layout,
   * so the header's children are reached through this object instead of as fields here.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerLayout;

  @NonNull
  public final RelativeLayout layFavMe;

  @NonNull
  public final RelativeLayout layRingtone;

  @NonNull
  public final RelativeLayout laySendsMessage;

  @NonNull
  public final LinearLayout nvContainer;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout and also stores it here,
   * which gives callers a public handle on the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwitchMaterial swBlockVideo;

  @NonNull
  public final SwitchMaterial swOnlywithConversed;

  @NonNull
  public final SwitchMaterial swRingtone;

  @NonNull
  public final TextView tvBlockIncoming;

  @NonNull
  public final TextView tvOnlyreceiveConversed;

  @NonNull
  public final TextView tvRingtone;

  @NonNull
  public final TextView tvTitleone;

  @NonNull
  public final TextView tvTitletwo;

  /**
   * Private, so instances come only from bind after each reference has been checked for null; the
   * constructor itself stores the arguments without checking them.
   */
  private ActivityVideoSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLeftAlignedBinding headerLayout, @NonNull RelativeLayout layFavMe,
      @NonNull RelativeLayout layRingtone, @NonNull RelativeLayout laySendsMessage,
      @NonNull LinearLayout nvContainer, @NonNull ConstraintLayout parent,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwitchMaterial swBlockVideo,
      @NonNull SwitchMaterial swOnlywithConversed, @NonNull SwitchMaterial swRingtone,
      @NonNull TextView tvBlockIncoming, @NonNull TextView tvOnlyreceiveConversed,
      @NonNull TextView tvRingtone, @NonNull TextView tvTitleone, @NonNull TextView tvTitletwo) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.layFavMe = layFavMe;
    this.layRingtone = layRingtone;
    this.laySendsMessage = laySendsMessage;
    this.nvContainer = nvContainer;
    this.parent = parent;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swBlockVideo = swBlockVideo;
    this.swOnlywithConversed = swOnlywithConversed;
    this.swRingtone = swRingtone;
    this.tvBlockIncoming = tvBlockIncoming;
    this.tvOnlyreceiveConversed = tvOnlyreceiveConversed;
    this.tvRingtone = tvRingtone;
    this.tvTitleone = tvTitleone;
    this.tvTitletwo = tvTitletwo;
  }

  /**
   * Fulfils ViewBinding with the return type narrowed to ConstraintLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater builds no layout params
   * from a container for the root's layout attributes.
   */
  @NonNull
  public static ActivityVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the inflater can build the root's layout params, and passes attach as
   * false so the call returns the layout root rather than parent. When attachToParent is true, the
   * root is then added with addView, which needs a non-null parent. bind runs after that step, so
   * a missing view throws while the root is already attached.
   */
  @NonNull
  public static ActivityVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. If the root is not a ConstraintLayout, a
   * ClassCastException is raised, but only once the lookups before the cast have all succeeded.
   */
  @NonNull
  public static ActivityVideoSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if lay_ringtone is absent, id equals R.id.lay_ringtone when the block is left.
      id = R.id.header_Layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header's own bind checks the header's children and can throw its own missing-view
      // error before the remaining ids here are looked up.
      HeaderLeftAlignedBinding binding_headerLayout = HeaderLeftAlignedBinding.bind(headerLayout);

      id = R.id.lay_fav_me;
      RelativeLayout layFavMe = ViewBindings.findChildViewById(rootView, id);
      if (layFavMe == null) {
        break missingId;
      }

      id = R.id.lay_ringtone;
      RelativeLayout layRingtone = ViewBindings.findChildViewById(rootView, id);
      if (layRingtone == null) {
        break missingId;
      }

      id = R.id.lay_sends_message;
      RelativeLayout laySendsMessage = ViewBindings.findChildViewById(rootView, id);
      if (laySendsMessage == null) {
        break missingId;
      }

      id = R.id.nv_container;
      LinearLayout nvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself fills the parent field.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sw_block_video;
      SwitchMaterial swBlockVideo = ViewBindings.findChildViewById(rootView, id);
      if (swBlockVideo == null) {
        break missingId;
      }

      id = R.id.sw_onlywith_conversed;
      SwitchMaterial swOnlywithConversed = ViewBindings.findChildViewById(rootView, id);
      if (swOnlywithConversed == null) {
        break missingId;
      }

      id = R.id.sw_ringtone;
      SwitchMaterial swRingtone = ViewBindings.findChildViewById(rootView, id);
      if (swRingtone == null) {
        break missingId;
      }

      id = R.id.tv_block_incoming;
      TextView tvBlockIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockIncoming == null) {
        break missingId;
      }

      id = R.id.tv_onlyreceive_conversed;
      TextView tvOnlyreceiveConversed = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyreceiveConversed == null) {
        break missingId;
      }

      id = R.id.tv_ringtone;
      TextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      id = R.id.tv_titleone;
      TextView tvTitleone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleone == null) {
        break missingId;
      }

      id = R.id.tv_titletwo;
      TextView tvTitletwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitletwo == null) {
        break missingId;
      }

      // Reached only if no check broke out of the block. The root is cast a second time for the
      // rootView argument, so rootView and parent are the same object.
      return new ActivityVideoSettingsBinding((ConstraintLayout) rootView, binding_headerLayout,
          layFavMe, layRingtone, laySendsMessage, nvContainer, parent, shimmerViewContainer,
          swBlockVideo, swOnlywithConversed, swRingtone, tvBlockIncoming, tvOnlyreceiveConversed,
          tvRingtone, tvTitleone, tvTitletwo);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
