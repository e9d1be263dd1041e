/*
 * Wraps the sb_upgrade_modal layout, giving typed access to its close icon, title, list, upgrade
 * button, remind-me-later text and divider view. The inflate overloads build the tree and pass its
 * root to bind, which finds each required child by id in a fixed order. bind either returns a
 * binding with every field non-null or throws, naming the first id it could not find. The
 * RecyclerView is handed over as found, with no adapter or layout manager set here.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class SbUpgradeModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final TextView tvRemindMeLater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button upgrade;

  /**
   * Declared as a plain View, so any widget class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private SbUpgradeModalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout parent, @NonNull RecyclerView rvlist,
      @NonNull TextView tvRemindMeLater, @NonNull TextView tvTitle, @NonNull Button upgrade,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.parent = parent;
    this.rvlist = rvlist;
    this.tvRemindMeLater = tvRemindMeLater;
    this.tvTitle = tvTitle;
    this.upgrade = upgrade;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbUpgradeModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbUpgradeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_upgrade_modal, parent, false);
    // Needs a non-null parent here; passing true with null makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbUpgradeModalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so this step cannot break out. A root that is not a
      // RelativeLayout fails with ClassCastException instead.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rvlist;
      RecyclerView rvlist = ViewBindings.findChildViewById(rootView, id);
      if (rvlist == null) {
        break missingId;
      }

      id = R.id.tv_remind_me_later;
      TextView tvRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMeLater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upgrade;
      Button upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // Last of the six lookups; if only this one is missing, id stays at R.id.view_line and the
      // message names view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new SbUpgradeModalBinding((RelativeLayout) rootView, ivClose, parent, rvlist,
          tvRemindMeLater, tvTitle, upgrade, viewLine);
    }
    // No binding is built on this path; the exception carries the resolved name of the id that
    // caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
