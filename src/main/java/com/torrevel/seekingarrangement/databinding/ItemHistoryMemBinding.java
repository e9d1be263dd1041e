/*
 * Binds a RelativeLayout item row that holds four TextViews. bind takes the root itself as
 * layCell, then requires tv_ask_verify, tv_lable, tv_lable_info and tv_startcon in that order. It
 * throws a NullPointerException for the first one missing. The inflate overloads create the layout
 * and feed its root through the same bind.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemHistoryMemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, so it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout layCell;

  @NonNull
  public final TextView tvAskVerify;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvLableInfo;

  @NonNull
  public final TextView tvStartcon;

  private ItemHistoryMemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layCell,
      @NonNull TextView tvAskVerify, @NonNull TextView tvLable, @NonNull TextView tvLableInfo,
      @NonNull TextView tvStartcon) {
    this.rootView = rootView;
    this.layCell = layCell;
    this.tvAskVerify = tvAskVerify;
    this.tvLable = tvLable;
    this.tvLableInfo = tvLableInfo;
    this.tvStartcon = tvStartcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind must
    // receive. Attaching, when requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_mem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // No id is set before this cast, so a root of another class fails with a ClassCastException,
      // not the named-id message. The unassigned id is fine because the throw below is reached
      // only through a break that follows an id assignment.
      RelativeLayout layCell = (RelativeLayout) rootView;

      id = R.id.tv_ask_verify;
      TextView tvAskVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvAskVerify == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_lable_info;
      TextView tvLableInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLableInfo == null) {
        break missingId;
      }

      id = R.id.tv_startcon;
      TextView tvStartcon = ViewBindings.findChildViewById(rootView, id);
      if (tvStartcon == null) {
        break missingId;
      }

      // rootView and layCell are passed as the same RelativeLayout, filling both the root field
      // and the layCell field.
      return new ItemHistoryMemBinding((RelativeLayout) rootView, layCell, tvAskVerify, tvLable,
          tvLableInfo, tvStartcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
