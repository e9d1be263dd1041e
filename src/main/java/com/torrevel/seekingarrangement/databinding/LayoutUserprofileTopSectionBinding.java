/*
 * Holds typed references to the views of the layout_userprofile_top_section layout. Both inflate
 * overloads build the view tree from that layout and hand its root to bind. bind finds each
 * required child by id in a fixed order, and either returns an instance with every field set or
 * throws naming the first id it could not find. The lay_nickname child is found as a plain view
 * and then bound through SuggestUsernameCompBinding, so its inner views are reached through that
 * nested binding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayoutUserprofileTopSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ageLocation;

  @NonNull
  public final EditText etHeadline;

  @NonNull
  public final TextView headingStatus;

  @NonNull
  public final RelativeLayout layHeadlineMain;

  /**
   * Nested binding built from the view found under lay_nickname rather than from a fresh
   * inflation.
   */
  @NonNull
  public final SuggestUsernameCompBinding layNickname;

  @NonNull
  public final TextView tvAddlocation;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeLocReq;

  @NonNull
  public final TextView tvDisplayHead;

  @NonNull
  public final TextView tvDisplayLoc;

  @NonNull
  public final TextView tvHeadingReq;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView unameStatus;

  /**
   * Private, so instances come only from bind, which checks every reference before passing it in.
   */
  private LayoutUserprofileTopSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ageLocation, @NonNull EditText etHeadline,
      @NonNull TextView headingStatus, @NonNull RelativeLayout layHeadlineMain,
      @NonNull SuggestUsernameCompBinding layNickname, @NonNull TextView tvAddlocation,
      @NonNull TextView tvAge, @NonNull TextView tvAgeLocReq, @NonNull TextView tvDisplayHead,
      @NonNull TextView tvDisplayLoc, @NonNull TextView tvHeadingReq, @NonNull TextView tvLocation,
      @NonNull TextView unameStatus) {
    this.rootView = rootView;
    this.ageLocation = ageLocation;
    this.etHeadline = etHeadline;
    this.headingStatus = headingStatus;
    this.layHeadlineMain = layHeadlineMain;
    this.layNickname = layNickname;
    this.tvAddlocation = tvAddlocation;
    this.tvAge = tvAge;
    this.tvAgeLocReq = tvAgeLocReq;
    this.tvDisplayHead = tvDisplayHead;
    this.tvDisplayLoc = tvDisplayLoc;
    this.tvHeadingReq = tvHeadingReq;
    this.tvLocation = tvLocation;
    this.unameStatus = unameStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserprofileTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserprofileTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always false here and done below, so the view is added at most once.
    View root = inflater.inflate(R.layout.layout_userprofile_top_section, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserprofileTopSectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return inside this block is reached only when every lookup succeeded; lookups run in the
    // order written, so if tv_age and uname_status are both missing, id holds tv_age and the
    // message names it.
    missingId: {
      id = R.id.age_location;
      LinearLayout ageLocation = ViewBindings.findChildViewById(rootView, id);
      if (ageLocation == null) {
        break missingId;
      }

      id = R.id.et_headline;
      EditText etHeadline = ViewBindings.findChildViewById(rootView, id);
      if (etHeadline == null) {
        break missingId;
      }

      id = R.id.heading_status;
      TextView headingStatus = ViewBindings.findChildViewById(rootView, id);
      if (headingStatus == null) {
        break missingId;
      }

      id = R.id.lay_headline_main;
      RelativeLayout layHeadlineMain = ViewBindings.findChildViewById(rootView, id);
      if (layHeadlineMain == null) {
        break missingId;
      }

      id = R.id.lay_nickname;
      View layNickname = ViewBindings.findChildViewById(rootView, id);
      if (layNickname == null) {
        break missingId;
      }
      // Runs only after lay_nickname is found, and lay_nickname's own children are resolved by
      // SuggestUsernameCompBinding rather than here.
      SuggestUsernameCompBinding binding_layNickname = SuggestUsernameCompBinding.bind(layNickname);

      id = R.id.tv_addlocation;
      TextView tvAddlocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddlocation == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_ageLoc_req;
      TextView tvAgeLocReq = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLocReq == null) {
        break missingId;
      }

      id = R.id.tv_display_head;
      TextView tvDisplayHead = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayHead == null) {
        break missingId;
      }

      id = R.id.tv_display_loc;
      TextView tvDisplayLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayLoc == null) {
        break missingId;
      }

      id = R.id.tv_heading_req;
      TextView tvHeadingReq = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingReq == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.uname_status;
      TextView unameStatus = ViewBindings.findChildViewById(rootView, id);
      if (unameStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // and this happens only after all thirteen lookups succeed.
      return new LayoutUserprofileTopSectionBinding((RelativeLayout) rootView, ageLocation,
          etHeadline, headingStatus, layHeadlineMain, binding_layNickname, tvAddlocation, tvAge,
          tvAgeLocReq, tvDisplayHead, tvDisplayLoc, tvHeadingReq, tvLocation, unameStatus);
    }
    // getResourceName gives the full name, such as "com.torrevel.seekingarrangement:id/tv_age",
    // so the message names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
