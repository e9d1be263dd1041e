/*
 * Binds a layout with a ConstraintLayout root holding a Button, a SimpleDraweeView and three
 * TextViews. It also exposes the root a second time through the parent field. inflate builds the
 * tree and passes the root to bind. bind finds the five children by id in order and throws a
 * NullPointerException naming the first absent one. Only when all five are present does it build
 * the instance.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public final class ItemSettingsMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAction;

  /**
   * The view with id image_profile must be a SimpleDraweeView or a subclass. A different class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imageProfile;

  /**
   * Not looked up by id: this is the root view itself, so parent and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textAgeLocation;

  @NonNull
  public final TextView textDateLastUpdated;

  @NonNull
  public final TextView textUsername;

  private ItemSettingsMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAction, @NonNull SimpleDraweeView imageProfile,
      @NonNull ConstraintLayout parent, @NonNull TextView textAgeLocation,
      @NonNull TextView textDateLastUpdated, @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageProfile = imageProfile;
    this.parent = parent;
    this.textAgeLocation = textAgeLocation;
    this.textDateLastUpdated = textDateLastUpdated;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsMemberBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.image_profile;
      SimpleDraweeView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      // This field parent is the bound root. It is unrelated to the parent parameter of inflate,
      // which is the container the root may be added to. The cast runs before the text lookups, so
      // a non-ConstraintLayout root throws ClassCastException even when later ids are missing.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.text_age_location;
      TextView textAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textAgeLocation == null) {
        break missingId;
      }

      id = R.id.text_date_last_updated;
      TextView textDateLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (textDateLastUpdated == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parent, so both fields refer to one
      // view.
      return new ItemSettingsMemberBinding((ConstraintLayout) rootView, buttonAction, imageProfile,
          parent, textAgeLocation, textDateLastUpdated, textUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
