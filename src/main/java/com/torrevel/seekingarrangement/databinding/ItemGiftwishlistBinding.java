/*
 * Binds the item_giftwishlist layout, which holds two subtrees under the ids layGiftAttractive and
 * layGiftGenerous, each wrapped in its own binding. bind finds each subtree root by id and hands
 * it to that nested class's bind, so callers reach the inner views through the two nested fields.
 * A missing grandchild surfaces as the nested bind's exception, naming the grandchild id rather
 * than anything in this layout.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemGiftwishlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by ItemGiftwishlistAttrBinding.bind from the child with id layGiftAttractive.
   */
  @NonNull
  public final ItemGiftwishlistAttrBinding layGiftAttractive;

  /**
   * Built by ItemGiftsSentBinding.bind from the child with id layGiftGenerous.
   */
  @NonNull
  public final ItemGiftsSentBinding layGiftGenerous;

  private ItemGiftwishlistBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGiftwishlistAttrBinding layGiftAttractive,
      @NonNull ItemGiftsSentBinding layGiftGenerous) {
    this.rootView = rootView;
    this.layGiftAttractive = layGiftAttractive;
    this.layGiftGenerous = layGiftGenerous;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftwishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftwishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_giftwishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftwishlistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required child.
    int id;
    missingId: {
      id = R.id.layGiftAttractive;
      // Kept as a plain View because the nested bind is what casts the subtree root to its own
      // root type.
      View layGiftAttractive = ViewBindings.findChildViewById(rootView, id);
      if (layGiftAttractive == null) {
        break missingId;
      }
      // This runs before layGiftGenerous is looked up, so when both subtrees are broken, the
      // exception comes from the attractive subtree.
      ItemGiftwishlistAttrBinding binding_layGiftAttractive = ItemGiftwishlistAttrBinding.bind(layGiftAttractive);

      id = R.id.layGiftGenerous;
      View layGiftGenerous = ViewBindings.findChildViewById(rootView, id);
      if (layGiftGenerous == null) {
        break missingId;
      }
      // The nested bind casts this view to RelativeLayout, so the included view's root must be a
      // RelativeLayout or a ClassCastException follows.
      ItemGiftsSentBinding binding_layGiftGenerous = ItemGiftsSentBinding.bind(layGiftGenerous);

      // The outer root is cast only here, after both nested bindings succeed.
      return new ItemGiftwishlistBinding((RelativeLayout) rootView, binding_layGiftAttractive,
          binding_layGiftGenerous);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
