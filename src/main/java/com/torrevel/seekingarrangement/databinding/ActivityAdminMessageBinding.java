/*
 * Holds direct references to the views of the admin-message layout, so callers can reach its
 * button, switch, texts and containers without repeated lookups. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or they call bind on a view
 * inflated elsewhere. bind looks up eleven child views by id in a fixed order and throws at the
 * first one that is absent, so any binding it returns has every field non-null. The root must be a
 * RelativeLayout, and the parent field refers to that same root object.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityAdminMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final RelativeLayout layFour;

  @NonNull
  public final LinearLayout laySwitch;

  @NonNull
  public final RelativeLayout layThree;

  /**
   * Not a child lookup: bind fills this with the root view itself, so parent and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final SwitchCompat swUnderstand;

  @NonNull
  public final TextView tvAdminMessage;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final View viewOne;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAdminMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAccept,
      @NonNull ImageView ivFour, @NonNull RelativeLayout layFour, @NonNull LinearLayout laySwitch,
      @NonNull RelativeLayout layThree, @NonNull RelativeLayout parent,
      @NonNull SwitchCompat swUnderstand, @NonNull TextView tvAdminMessage,
      @NonNull TextView tvFour, @NonNull TextView tvHeading, @NonNull TextView tvThree,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.ivFour = ivFour;
    this.layFour = layFour;
    this.laySwitch = laySwitch;
    this.layThree = layThree;
    this.parent = parent;
    this.swUnderstand = swUnderstand;
    this.tvAdminMessage = tvAdminMessage;
    this.tvFour = tvFour;
    this.tvHeading = tvHeading;
    this.tvThree = tvThree;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the new root is not attached anywhere and the caller must add
    // getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built from it. Attaching stays false
    // so inflate returns the layout root rather than the parent, and attaching is done below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_admin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failing view's
    // id and falls through to the throw. A successful run returns from inside the block.
    missingId: {
      id = R.id.button_accept;
      // findChildViewById searches rootView's descendants for the id, and null means this layout
      // has no such view.
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.lay_four;
      RelativeLayout layFour = ViewBindings.findChildViewById(rootView, id);
      if (layFour == null) {
        break missingId;
      }

      id = R.id.lay_switch;
      LinearLayout laySwitch = ViewBindings.findChildViewById(rootView, id);
      if (laySwitch == null) {
        break missingId;
      }

      id = R.id.lay_three;
      RelativeLayout layThree = ViewBindings.findChildViewById(rootView, id);
      if (layThree == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with a ClassCastException, not the missing-view exception.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.sw_understand;
      SwitchCompat swUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (swUnderstand == null) {
        break missingId;
      }

      id = R.id.tv_admin_message;
      TextView tvAdminMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminMessage == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      return new ActivityAdminMessageBinding((RelativeLayout) rootView, buttonAccept, ivFour,
          layFour, laySwitch, layThree, parent, swUnderstand, tvAdminMessage, tvFour, tvHeading,
          tvThree, viewOne);
    }
    // Reached only through a break. For example, if tv_heading is absent, id is still
    // R.id.tv_heading here, so the message names that view even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
