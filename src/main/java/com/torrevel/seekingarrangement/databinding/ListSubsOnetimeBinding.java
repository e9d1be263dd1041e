/*
 * Binds the list_subs_onetime layout: a RecyclerView for the list, a progress bar, and a
 * no-members area with its text and a browse button, all under a RelativeLayout root that is also
 * exposed as parent. The inflate overloads create the tree and pass it to bind. bind looks up the
 * five child ids in order and either returns an instance with every field set or throws naming the
 * first id not found.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ListSubsOnetimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBrowsemembers;

  @NonNull
  public final RelativeLayout layNomembers;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar pbBar;

  /**
   * Only the RecyclerView reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvListPackage;

  @NonNull
  public final TextView tvNomemtext;

  private ListSubsOnetimeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btBrowsemembers, @NonNull RelativeLayout layNomembers,
      @NonNull RelativeLayout parent, @NonNull ProgressBar pbBar,
      @NonNull RecyclerView rvListPackage, @NonNull TextView tvNomemtext) {
    this.rootView = rootView;
    this.btBrowsemembers = btBrowsemembers;
    this.layNomembers = layNomembers;
    this.parent = parent;
    this.pbBar = pbBar;
    this.rvListPackage = rvListPackage;
    this.tvNomemtext = tvNomemtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubsOnetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubsOnetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the parent only shapes the root's layout params; the attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.list_subs_onetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubsOnetimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_browsemembers;
      Button btBrowsemembers = ViewBindings.findChildViewById(rootView, id);
      if (btBrowsemembers == null) {
        break missingId;
      }

      id = R.id.lay_nomembers;
      RelativeLayout layNomembers = ViewBindings.findChildViewById(rootView, id);
      if (layNomembers == null) {
        break missingId;
      }

      // The root doubles as parent without a lookup, so it cannot trigger the missing-view
      // exception; a wrong root class throws ClassCastException here, after two lookups.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pb_bar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.rv_list_package;
      RecyclerView rvListPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvListPackage == null) {
        break missingId;
      }

      id = R.id.tv_nomemtext;
      TextView tvNomemtext = ViewBindings.findChildViewById(rootView, id);
      if (tvNomemtext == null) {
        break missingId;
      }

      return new ListSubsOnetimeBinding((RelativeLayout) rootView, btBrowsemembers, layNomembers,
          parent, pbBar, rvListPackage, tvNomemtext);
    }
    // If bt_browsemembers and lay_nomembers are found but pb_bar is absent, id is pb_bar and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
