/*
 * Binds the item_seeking_incomplete_profile layout. It looks up four descendant views by id and
 * takes the ConstraintLayout root itself as parentCont. Both inflate overloads end in bind, and
 * the private constructor only stores what bind found. A missing id stops construction with a
 * NullPointerException naming it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemSeekingIncompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageChecked;

  @NonNull
  public final ImageView imageIconEdit;

  @NonNull
  public final ConstraintLayout parentCont;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View view5;

  private ItemSeekingIncompleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageChecked, @NonNull ImageView imageIconEdit,
      @NonNull ConstraintLayout parentCont, @NonNull TextView textName, @NonNull View view5) {
    this.rootView = rootView;
    this.imageChecked = imageChecked;
    this.imageIconEdit = imageIconEdit;
    this.parentCont = parentCont;
    this.textName = textName;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekingIncompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekingIncompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root, not the parent. That
    // root is what bind casts and searches. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_seeking_incomplete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so a break leaves the failing id behind. Example: with
   * image_icon_edit missing, image_checked is found, the second lookup breaks, and text_name and
   * view5 are never searched.
   */
  @NonNull
  public static ItemSeekingIncompleteProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_checked;
      ImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.image_icon_edit;
      ImageView imageIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageIconEdit == null) {
        break missingId;
      }

      // Not looked up: the root is cast and stored, so parentCont and getRoot() are one object. A
      // root of another class throws ClassCastException here, before text_name is searched.
      ConstraintLayout parentCont = (ConstraintLayout) rootView;

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ItemSeekingIncompleteProfileBinding((ConstraintLayout) rootView, imageChecked,
          imageIconEdit, parentCont, textName, view5);
    }
    // Builds the message from the failing id's resource name. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
