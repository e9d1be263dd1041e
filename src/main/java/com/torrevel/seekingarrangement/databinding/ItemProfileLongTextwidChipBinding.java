/*
 * Wraps the item_profile_long_textwid_chip layout, exposing a FlexboxLayout and one plain View
 * beneath a RelativeLayout root. bind requires both children, checking flexbox first, and throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.torrevel.seekingarrangement.R;

public final class ItemProfileLongTextwidChipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as FlexboxLayout from the Google flexbox library, so the layout must use that class
   * for this id or bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final View viewOne;

  private ItemProfileLongTextwidChipBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull View viewOne) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLongTextwidChipBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so layout params from the root's XML attributes are not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLongTextwidChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_long_textwid_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLongTextwidChipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      return new ItemProfileLongTextwidChipBinding((RelativeLayout) rootView, flexbox, viewOne);
    }
    // If flexbox is present but view_one is not, id holds R.id.view_one here and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
