/*
 * Holds typed references to the children of a LinearLayout-rooted row: two text views, a divider
 * view, two images, a RelativeLayout and a nested LinearLayout. Both inflate overloads end in
 * bind, which looks up all seven children by id in a fixed order. Bind builds the binding only
 * when every lookup succeeds; otherwise it throws and names the first missing id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemTagNewviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivArow;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout layPlus;

  /**
   * A separate LinearLayout found among the root's descendants, not the root itself; getRoot() and
   * subItem are different views.
   */
  @NonNull
  public final LinearLayout subItem;

  /**
   * Found by searching the whole tree under the root, so this lookup succeeds wherever the view
   * sits below the root, inside subItem or not.
   */
  @NonNull
  public final TextView subItemGenre;

  private ItemTagNewviewBinding(@NonNull LinearLayout rootView, @NonNull View itemDivider,
      @NonNull TextView itemTitle, @NonNull ImageView ivArow, @NonNull ImageView ivRight,
      @NonNull RelativeLayout layPlus, @NonNull LinearLayout subItem,
      @NonNull TextView subItemGenre) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemTitle = itemTitle;
    this.ivArow = ivArow;
    this.ivRight = ivRight;
    this.layPlus = layPlus;
    this.subItem = subItem;
    this.subItemGenre = subItemGenre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagNewviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagNewviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root, not the parent, reaches bind; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.item_tag_newview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagNewviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each lookup so it still holds the failing id when a null result breaks out;
    // with iv_right and sub_item both missing, the message names iv_right.
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_arow;
      ImageView ivArow = ViewBindings.findChildViewById(rootView, id);
      if (ivArow == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lay_plus;
      RelativeLayout layPlus = ViewBindings.findChildViewById(rootView, id);
      if (layPlus == null) {
        break missingId;
      }

      id = R.id.sub_item;
      LinearLayout subItem = ViewBindings.findChildViewById(rootView, id);
      if (subItem == null) {
        break missingId;
      }

      id = R.id.sub_item_genre;
      TextView subItemGenre = ViewBindings.findChildViewById(rootView, id);
      if (subItemGenre == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all seven lookups pass, and throws
      // ClassCastException for any other root type.
      return new ItemTagNewviewBinding((LinearLayout) rootView, itemDivider, itemTitle, ivArow,
          ivRight, layPlus, subItem, subItemGenre);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
