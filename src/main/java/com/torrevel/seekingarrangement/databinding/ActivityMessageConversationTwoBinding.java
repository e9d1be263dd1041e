/*
 * Binds the two-party message conversation layout, giving typed references to its header controls,
 * message list, refresh wrapper, loading shimmer, status texts and bottom bar. As in the other
 * bindings, inflate produces the view tree and delegates to bind. Bind finds each of 18 required
 * children by id, plus the root cast as parent, and builds the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id. Some fields
 * use third-party view classes, so the layout's tags must match those exact types for the generic
 * lookups to assign without a cast failure.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;

public final class ActivityMessageConversationTwoBinding implements ViewBinding {
  /**
   * Root RelativeLayout of the layout and the value returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btUnblock;

  @NonNull
  public final ImageView idVerified;

  @NonNull
  public final ImageButton imageButtonBack;

  /**
   * Typed as FrameLayout even though its name suggests a button; code using it sees only
   * FrameLayout methods, and a cast to a button type would fail.
   */
  @NonNull
  public final FrameLayout imageButtonMenu;

  @NonNull
  public final ImageView imageButtonVid;

  /**
   * Fresco's drawee view; Fresco generally has to be initialized before this layout is inflated,
   * or inflation fails before bind runs.
   */
  @NonNull
  public final SimpleDraweeView imageProfile;

  /**
   * The same object as rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Pull-to-refresh wrapper from the com.dinuscxj library, looked up by refresh_layout.
   */
  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessagesConversation;

  /**
   * Shimmer placeholder container from the com.facebook.shimmer library.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textAgeLocation;

  @NonNull
  public final TextView textUserTyping;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final TextView tipSb;

  @NonNull
  public final TextView tvGdprBlock;

  @NonNull
  public final TextView tvPurgedmessage;

  /**
   * Plain View bound from the id named view; only the base View type is guaranteed here.
   */
  @NonNull
  public final View view;

  @NonNull
  public final CardView viewBottom;

  @NonNull
  public final RelativeLayout viewMiddle;

  /**
   * Private constructor; the only caller is bind, after all lookups have succeeded.
   */
  private ActivityMessageConversationTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btUnblock, @NonNull ImageView idVerified,
      @NonNull ImageButton imageButtonBack, @NonNull FrameLayout imageButtonMenu,
      @NonNull ImageView imageButtonVid, @NonNull SimpleDraweeView imageProfile,
      @NonNull RelativeLayout parent, @NonNull RecyclerRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMessagesConversation,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textAgeLocation,
      @NonNull TextView textUserTyping, @NonNull TextView textUsername, @NonNull TextView tipSb,
      @NonNull TextView tvGdprBlock, @NonNull TextView tvPurgedmessage, @NonNull View view,
      @NonNull CardView viewBottom, @NonNull RelativeLayout viewMiddle) {
    this.rootView = rootView;
    this.btUnblock = btUnblock;
    this.idVerified = idVerified;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonMenu = imageButtonMenu;
    this.imageButtonVid = imageButtonVid;
    this.imageProfile = imageProfile;
    this.parent = parent;
    this.refreshLayout = refreshLayout;
    this.rvMessagesConversation = rvMessagesConversation;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textAgeLocation = textAgeLocation;
    this.textUserTyping = textUserTyping;
    this.textUsername = textUsername;
    this.tipSb = tipSb;
    this.tvGdprBlock = tvGdprBlock;
    this.tvPurgedmessage = tvPurgedmessage;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageConversationTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned root has no parent-generated layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageConversationTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is this layout's root; attaching
    // is handled below only when requested.
    View root = inflater.inflate(R.layout.activity_message_conversation_two, parent, false);
    // Passing true with a null parent is not supported, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageConversationTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups are ordered alphabetically by id, and the first failure decides the reported name;
      // if idVerified and view_bottom are both absent, the message names idVerified.
      id = R.id.bt_unblock;
      Button btUnblock = ViewBindings.findChildViewById(rootView, id);
      if (btUnblock == null) {
        break missingId;
      }

      id = R.id.idVerified;
      ImageView idVerified = ViewBindings.findChildViewById(rootView, id);
      if (idVerified == null) {
        break missingId;
      }

      id = R.id.image_button_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.image_button_menu;
      FrameLayout imageButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenu == null) {
        break missingId;
      }

      id = R.id.image_button_vid;
      ImageView imageButtonVid = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonVid == null) {
        break missingId;
      }

      id = R.id.image_profile;
      SimpleDraweeView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, and only after
      // the first six lookups have passed.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.refresh_layout;
      RecyclerRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMessagesConversation;
      RecyclerView rvMessagesConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvMessagesConversation == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The generic lookup is assigned to the declared type, so a view tagged with a different
      // class under this id causes a ClassCastException, not the missing-view error.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_age_location;
      TextView textAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textAgeLocation == null) {
        break missingId;
      }

      id = R.id.text_user_typing;
      TextView textUserTyping = ViewBindings.findChildViewById(rootView, id);
      if (textUserTyping == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.tip_sb;
      TextView tipSb = ViewBindings.findChildViewById(rootView, id);
      if (tipSb == null) {
        break missingId;
      }

      id = R.id.tv_gdpr_block;
      TextView tvGdprBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvGdprBlock == null) {
        break missingId;
      }

      id = R.id.tv_purgedmessage;
      TextView tvPurgedmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPurgedmessage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      CardView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_middle;
      RelativeLayout viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // All 18 lookups succeeded, so every argument is non-null; rootView is cast again to match
      // the constructor's RelativeLayout parameter.
      return new ActivityMessageConversationTwoBinding((RelativeLayout) rootView, btUnblock,
          idVerified, imageButtonBack, imageButtonMenu, imageButtonVid, imageProfile, parent,
          refreshLayout, rvMessagesConversation, shimmerViewContainer, textAgeLocation,
          textUserTyping, textUsername, tipSb, tvGdprBlock, tvPurgedmessage, view, viewBottom,
          viewMiddle);
    }
    // Resolves the last attempted id to its resource name for the exception text; this runs only
    // when the labelled block was left early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
