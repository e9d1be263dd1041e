/*
 * Holds the views of one search_pager_photo_item page: a SimpleDraweeView image, a heart-lock
 * icon, a private-access layout, request and description texts, and a progress bar. Callers either
 * inflate through one of the overloads or bind an existing view; both paths reach bind. bind
 * resolves six children by id and stops at the first id it cannot find. The returned object only
 * keeps references, so setting images, visibility or text is left to its user.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public final class SearchPagerPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view found under iv_carousellimage is of another class, the assignment in bind throws
   * ClassCastException rather than breaking out.
   */
  @NonNull
  public final SimpleDraweeView ivCarousellimage;

  @NonNull
  public final ImageView ivHeartlock;

  @NonNull
  public final RelativeLayout layPrivateaccess;

  /**
   * Alias of rootView, set by a cast in bind.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar pbCenterShow;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView tvRequest;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private SearchPagerPhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivCarousellimage, @NonNull ImageView ivHeartlock,
      @NonNull RelativeLayout layPrivateaccess, @NonNull RelativeLayout parent,
      @NonNull ProgressBar pbCenterShow, @NonNull TextView textDesc, @NonNull TextView tvRequest) {
    this.rootView = rootView;
    this.ivCarousellimage = ivCarousellimage;
    this.ivHeartlock = ivHeartlock;
    this.layPrivateaccess = layPrivateaccess;
    this.parent = parent;
    this.pbCenterShow = pbCenterShow;
    this.textDesc = textDesc;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPagerPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent when this
    // returns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPagerPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item's own root, so bind is handed that root and not the
    // parent.
    View root = inflater.inflate(R.layout.search_pager_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPagerPhotoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is updated before every lookup, so the failure message can name the exact lookup that
    // returned null.
    missingId: {
      id = R.id.iv_carousellimage;
      SimpleDraweeView ivCarousellimage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarousellimage == null) {
        break missingId;
      }

      id = R.id.iv_heartlock;
      ImageView ivHeartlock = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartlock == null) {
        break missingId;
      }

      id = R.id.lay_privateaccess;
      RelativeLayout layPrivateaccess = ViewBindings.findChildViewById(rootView, id);
      if (layPrivateaccess == null) {
        break missingId;
      }

      // No lookup here: the root doubles as the parent field, and a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pb_center_show;
      ProgressBar pbCenterShow = ViewBindings.findChildViewById(rootView, id);
      if (pbCenterShow == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      // Reached only after all six lookups have found a view.
      return new SearchPagerPhotoItemBinding((RelativeLayout) rootView, ivCarousellimage,
          ivHeartlock, layPrivateaccess, parent, pbCenterShow, textDesc, tvRequest);
    }
    // For example, a layout lacking tv_request passes the first five lookups and throws with a
    // message ending in :id/tv_request.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
