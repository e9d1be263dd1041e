/*
 * Binds the info variant of the seeking-setting header: a RelativeLayout root holding an ImageView
 * and a name TextView. inflate creates the layout and defers to bind, which checks
 * image_button_more and then text_name in that order. The first one absent is named in the thrown
 * NullPointerException, so if both are missing, only image_button_more is reported.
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

public final class ItemHeaderSeekingSettingInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageButtonMore;

  @NonNull
  public final TextView textName;

  private ItemHeaderSeekingSettingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageButtonMore, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageButtonMore = imageButtonMore;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSeekingSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSeekingSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind receives the inflated root itself even when
    // a parent is given. A null parent with attachToParent true throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_header_seeking_setting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSeekingSettingInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.image_button_more;
      ImageView imageButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMore == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after both
      // lookups have already passed.
      return new ItemHeaderSeekingSettingInfoBinding((RelativeLayout) rootView, imageButtonMore,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
