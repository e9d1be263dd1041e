/*
 * Binds R.layout.item_saved_card, whose root is a LinearLayoutCompat, to one image view and three
 * text views found beneath it, plus a second handle on the root. The inflate overloads end in
 * bind, which returns a complete instance or throws, naming the first ID it could not find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemSavedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCardType;

  /**
   * The same object as rootView: bind assigns the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvcardNum;

  /**
   * Private, and reached only from bind after every lookup succeeds, so none of these fields is
   * ever null.
   */
  private ItemSavedCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCardType,
      @NonNull LinearLayoutCompat parent, @NonNull TextView tvExpiry, @NonNull TextView tvName,
      @NonNull TextView tvcardNum) {
    this.rootView = rootView;
    this.ivCardType = ivCardType;
    this.parent = parent;
    this.tvExpiry = tvExpiry;
    this.tvName = tvName;
    this.tvcardNum = tvcardNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's root rather than parent, so bind sees the right view;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can report which view was
      // missing.
      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      // No lookup and no break here, so id still holds R.id.ivCardType; the cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvcardNum;
      TextView tvcardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvcardNum == null) {
        break missingId;
      }

      return new ItemSavedCardBinding((LinearLayoutCompat) rootView, ivCardType, parent, tvExpiry,
          tvName, tvcardNum);
    }
    // Reached only via break: if tvName is absent, the message ends with the resource name of
    // R.id.tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
