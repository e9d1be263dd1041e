/*
 * Holds the six required children of the item_profile_long_text layout under a RelativeLayout
 * root. inflate builds the tree and hands it to bind, which finds each child by id in field order,
 * from image_button_expand through view_shadow. The binding is built only when all six exist; the
 * first missing one aborts with a NullPointerException naming it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemProfileLongTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonExpand;

  @NonNull
  public final RelativeLayout layExpand;

  @NonNull
  public final TextView textLong;

  @NonNull
  public final TextView textShowWishList;

  @NonNull
  public final View viewRaw;

  @NonNull
  public final View viewShadow;

  private ItemProfileLongTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonExpand, @NonNull RelativeLayout layExpand,
      @NonNull TextView textLong, @NonNull TextView textShowWishList, @NonNull View viewRaw,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.imageButtonExpand = imageButtonExpand;
    this.layExpand = layExpand;
    this.textLong = textLong;
    this.textShowWishList = textShowWishList;
    this.viewRaw = viewRaw;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLongTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added here with addView.
    View root = inflater.inflate(R.layout.item_profile_long_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLongTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_button_expand;
      ImageButton imageButtonExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonExpand == null) {
        break missingId;
      }

      id = R.id.layExpand;
      // The generic lookup casts to the variable's type. A view of another class under this id
      // throws ClassCastException at this assignment instead of returning null.
      RelativeLayout layExpand = ViewBindings.findChildViewById(rootView, id);
      if (layExpand == null) {
        break missingId;
      }

      id = R.id.text_long;
      TextView textLong = ViewBindings.findChildViewById(rootView, id);
      if (textLong == null) {
        break missingId;
      }

      id = R.id.textShowWishList;
      TextView textShowWishList = ViewBindings.findChildViewById(rootView, id);
      if (textShowWishList == null) {
        break missingId;
      }

      id = R.id.viewRaw;
      View viewRaw = ViewBindings.findChildViewById(rootView, id);
      if (viewRaw == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. The root is cast rather than looked up, so a
      // top element that is not a RelativeLayout throws here.
      return new ItemProfileLongTextBinding((RelativeLayout) rootView, imageButtonExpand, layExpand,
          textLong, textShowWishList, viewRaw, viewShadow);
    }
    // For instance, if textShowWishList is absent, id was last set to R.id.textShowWishList, so
    // the message ends with that name and viewRaw and view_shadow go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
