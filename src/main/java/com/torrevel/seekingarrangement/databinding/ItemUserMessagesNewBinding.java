/*
 * Binds a message-list row with a RelativeLayout root, giving typed access to its profile image,
 * its text views, a horizontal scroll view and several nested layouts. Inflate creates the layout
 * and passes the root to bind. Bind casts the root first and then looks up eleven children in a
 * fixed order. It returns a fully populated binding, or throws at the first absent child, so no
 * field is ever null.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public final class ItemUserMessagesNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind takes it by casting the root, not by searching the children.
   */
  @NonNull
  public final RelativeLayout cellParent;

  @NonNull
  public final HorizontalScrollView hori;

  @NonNull
  public final SimpleDraweeView imageProfile;

  /**
   * Declared as a TextView, so only text-view calls apply to it without a cast.
   */
  @NonNull
  public final TextView ivType;

  @NonNull
  public final LinearLayout layBadges;

  @NonNull
  public final RelativeLayout layImage;

  /**
   * Uses the AppCompat LinearLayoutCompat type, unlike layBadges, which is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat layName;

  @NonNull
  public final RelativeLayout layRight;

  @NonNull
  public final TextView textAgeLocation;

  @NonNull
  public final TextView textTimeAgo;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final TextView tvMsg;

  private ItemUserMessagesNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cellParent, @NonNull HorizontalScrollView hori,
      @NonNull SimpleDraweeView imageProfile, @NonNull TextView ivType,
      @NonNull LinearLayout layBadges, @NonNull RelativeLayout layImage,
      @NonNull LinearLayoutCompat layName, @NonNull RelativeLayout layRight,
      @NonNull TextView textAgeLocation, @NonNull TextView textTimeAgo,
      @NonNull TextView textUsername, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.cellParent = cellParent;
    this.hori = hori;
    this.imageProfile = imageProfile;
    this.ivType = ivType;
    this.layBadges = layBadges;
    this.layImage = layImage;
    this.layName = layName;
    this.layRight = layRight;
    this.textAgeLocation = textAgeLocation;
    this.textTimeAgo = textTimeAgo;
    this.textUsername = textUsername;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the RelativeLayout root instead of the parent.
    View root = inflater.inflate(R.layout.item_user_messages_new, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessagesNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    RelativeLayout cellParent = (RelativeLayout) rootView;

    // cellParent, cast just above, is taken before any lookup, so a root that is not a
    // RelativeLayout throws ClassCastException before any missing child can be reported.
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id there. With hori and
    // tv_msg both missing, the message names hori, because it is checked first.
    missingId: {
      id = R.id.hori;
      HorizontalScrollView hori = ViewBindings.findChildViewById(rootView, id);
      if (hori == null) {
        break missingId;
      }

      id = R.id.image_profile;
      SimpleDraweeView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.iv_type;
      TextView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.lay_badges;
      LinearLayout layBadges = ViewBindings.findChildViewById(rootView, id);
      if (layBadges == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      // This id is camel-case while its neighbours use underscores; the lookup uses it exactly as
      // written.
      id = R.id.layName;
      LinearLayoutCompat layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.lay_right;
      RelativeLayout layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.text_age_location;
      TextView textAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textAgeLocation == null) {
        break missingId;
      }

      id = R.id.text_time_ago;
      TextView textTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (textTimeAgo == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The second cast repeats the one that made cellParent; it can't fail here, because the
      // first cast already succeeded on the same view.
      return new ItemUserMessagesNewBinding((RelativeLayout) rootView, cellParent, hori,
          imageProfile, ivType, layBadges, layImage, layName, layRight, textAgeLocation,
          textTimeAgo, textUsername, tvMsg);
    }
    // Turns the id of the first missing child into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
