/*
 * Gives typed access to the five required children of the item_giftwishlist_attr layout under a
 * RelativeLayout root. bind checks them in a fixed order (imageView9, ivBallon, layBirthday,
 * text1, tv_count_wishlist) and throws a NullPointerException naming the first one it cannot find.
 * The class is also built from an already inflated subtree: ItemGiftwishlistBinding calls bind on
 * its included layGiftAttractive view instead of inflating.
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

public final class ItemGiftwishlistAttrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivBallon;

  @NonNull
  public final RelativeLayout layBirthday;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvCountWishlist;

  private ItemGiftwishlistAttrBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView9, @NonNull ImageView ivBallon, @NonNull RelativeLayout layBirthday,
      @NonNull TextView text1, @NonNull TextView tvCountWishlist) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.ivBallon = ivBallon;
    this.layBirthday = layBirthday;
    this.text1 = text1;
    this.tvCountWishlist = tvCountWishlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftwishlistAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftwishlistAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; the explicit addView attaches, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_giftwishlist_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftwishlistAttrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required child.
    int id;
    // Only the return leaves this block normally; every break falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivBallon;
      ImageView ivBallon = ViewBindings.findChildViewById(rootView, id);
      if (ivBallon == null) {
        break missingId;
      }

      id = R.id.layBirthday;
      // The lookup result is cast to RelativeLayout on assignment, so a different widget type
      // under layBirthday throws ClassCastException instead of the missing-view error.
      RelativeLayout layBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layBirthday == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The resource id uses underscores and differs in form from the field name, so the layout
      // must declare tv_count_wishlist; an entry named tvCountWishlist would not be found.
      id = R.id.tv_count_wishlist;
      TextView tvCountWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWishlist == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a non-RelativeLayout root fails with
      // ClassCastException rather than the missing-view error.
      return new ItemGiftwishlistAttrBinding((RelativeLayout) rootView, imageView9, ivBallon,
          layBirthday, text1, tvCountWishlist);
    }
    // For example, a layout lacking text1 but holding the three earlier ids leaves id at
    // R.id.text1, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
