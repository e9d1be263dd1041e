/*
 * Binds the activity_setting_section_new_not layout, rooted at a LinearLayout, to two
 * RelativeLayout rows and a title TextView. bind looks the three ids up in order and builds the
 * binding only if all are found; otherwise it throws NullPointerException naming the first missing
 * one. inflate just creates the tree and calls bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivitySettingSectionNewNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layEmailNot;

  @NonNull
  public final RelativeLayout layPushNot;

  @NonNull
  public final TextView textTitle1;

  private ActivitySettingSectionNewNotBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layEmailNot, @NonNull RelativeLayout layPushNot,
      @NonNull TextView textTitle1) {
    this.rootView = rootView;
    this.layEmailNot = layEmailNot;
    this.layPushNot = layPushNot;
    this.textTitle1 = textTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSectionNewNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSectionNewNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true it is added with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting_section_new_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSectionNewNotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.lay_email_not;
      // Each lookup searches below rootView by id. A view with a matching id but another class
      // throws ClassCastException on this assignment.
      RelativeLayout layEmailNot = ViewBindings.findChildViewById(rootView, id);
      if (layEmailNot == null) {
        break missingId;
      }

      id = R.id.lay_push_not;
      RelativeLayout layPushNot = ViewBindings.findChildViewById(rootView, id);
      if (layPushNot == null) {
        break missingId;
      }

      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type shows up as ClassCastException only
      // when all three ids exist.
      return new ActivitySettingSectionNewNotBinding((LinearLayout) rootView, layEmailNot,
          layPushNot, textTitle1);
    }
    // E.g. with lay_push_not absent, id still holds R.id.lay_push_not, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
