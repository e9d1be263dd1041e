/*
 * Holds typed references to the views of layout item_bottom_nav: seventeen children found by ID,
 * plus the RelativeLayout root, exposed both by getRoot and as parent. The children are five
 * ImageViews, two TextViews with iv_not names, five RelativeLayouts and five TextViews. bind looks
 * them up in a fixed order and builds the holder only when every one is present. Otherwise it
 * throws a NullPointerException that names the first missing ID. Lookups search below the root, so
 * children may sit inside the lay containers.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemBottomNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInterest;

  @NonNull
  public final ImageView ivMessages;

  @NonNull
  public final ImageView ivMore;

  /**
   * A TextView despite the iv prefix, so callers set text on it, not an image; ivNotMessages is
   * the same.
   */
  @NonNull
  public final TextView ivNotInterests;

  @NonNull
  public final TextView ivNotMessages;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSeek;

  @NonNull
  public final RelativeLayout layInt;

  @NonNull
  public final RelativeLayout layMessages;

  @NonNull
  public final RelativeLayout layMore;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final RelativeLayout laySeek;

  /**
   * The root itself, assigned by a cast in bind, never by ID.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvInt;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSeek;

  /**
   * Nineteen parameters with many repeated types (five ImageViews, six RelativeLayouts, seven
   * TextViews). The argument order in bind must match this list exactly, since a swap between
   * same-typed views compiles without error.
   */
  private ItemBottomNavBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInterest,
      @NonNull ImageView ivMessages, @NonNull ImageView ivMore, @NonNull TextView ivNotInterests,
      @NonNull TextView ivNotMessages, @NonNull ImageView ivSearch, @NonNull ImageView ivSeek,
      @NonNull RelativeLayout layInt, @NonNull RelativeLayout layMessages,
      @NonNull RelativeLayout layMore, @NonNull RelativeLayout laySearch,
      @NonNull RelativeLayout laySeek, @NonNull RelativeLayout parent, @NonNull TextView tvInt,
      @NonNull TextView tvMessages, @NonNull TextView tvMore, @NonNull TextView tvSearch,
      @NonNull TextView tvSeek) {
    this.rootView = rootView;
    this.ivInterest = ivInterest;
    this.ivMessages = ivMessages;
    this.ivMore = ivMore;
    this.ivNotInterests = ivNotInterests;
    this.ivNotMessages = ivNotMessages;
    this.ivSearch = ivSearch;
    this.ivSeek = ivSeek;
    this.layInt = layInt;
    this.layMessages = layMessages;
    this.layMore = layMore;
    this.laySearch = laySearch;
    this.laySeek = laySeek;
    this.parent = parent;
    this.tvInt = tvInt;
    this.tvMessages = tvMessages;
    this.tvMore = tvMore;
    this.tvSearch = tvSearch;
    this.tvSeek = tvSeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, giving the root no parent layout params and leaving it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomNavBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves id naming the first absent
    // view. For example, if lay_more is missing, the earlier ImageViews and TextViews are found
    // and the message names lay_more.
    missingId: {
      id = R.id.iv_interest;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so none of these IDs can match the root.
      ImageView ivInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivInterest == null) {
        break missingId;
      }

      id = R.id.iv_messages;
      ImageView ivMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivMessages == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_not_interests;
      TextView ivNotInterests = ViewBindings.findChildViewById(rootView, id);
      if (ivNotInterests == null) {
        break missingId;
      }

      id = R.id.iv_not_messages;
      TextView ivNotMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivNotMessages == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_seek;
      ImageView ivSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivSeek == null) {
        break missingId;
      }

      id = R.id.lay_int;
      RelativeLayout layInt = ViewBindings.findChildViewById(rootView, id);
      if (layInt == null) {
        break missingId;
      }

      id = R.id.lay_messages;
      RelativeLayout layMessages = ViewBindings.findChildViewById(rootView, id);
      if (layMessages == null) {
        break missingId;
      }

      id = R.id.lay_more;
      RelativeLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.lay_seek;
      RelativeLayout laySeek = ViewBindings.findChildViewById(rootView, id);
      if (laySeek == null) {
        break missingId;
      }

      // The root is cast here, after twelve lookups; a root that is not a RelativeLayout throws
      // ClassCastException at this point.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_int;
      TextView tvInt = ViewBindings.findChildViewById(rootView, id);
      if (tvInt == null) {
        break missingId;
      }

      id = R.id.tv_messages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_seek;
      TextView tvSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek == null) {
        break missingId;
      }

      return new ItemBottomNavBinding((RelativeLayout) rootView, ivInterest, ivMessages, ivMore,
          ivNotInterests, ivNotMessages, ivSearch, ivSeek, layInt, layMessages, layMore, laySearch,
          laySeek, parent, tvInt, tvMessages, tvMore, tvSearch, tvSeek);
    }
    // Only reached through a break; the message names the resource rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
