/*
 * Binds a layout with a ConstraintLayout root holding two TextViews and a plain View. inflate
 * builds the tree and passes its root to bind. bind finds the three children by id in order and
 * throws a NullPointerException naming the first missing one. Otherwise it wraps them in an
 * instance whose final fields never change.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemSettingsAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textValue;

  /**
   * Typed only as View, so bind accepts any kind of view that has id view_underline.
   */
  @NonNull
  public final View viewUnderline;

  private ItemSettingsAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textName, @NonNull TextView textValue, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.textName = textName;
    this.textValue = textValue;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent supplies layout params only. addView below attaches it
    // when asked, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_settings_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsAboutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    missingId: {
      // text_name is checked first, so if both text views are absent the message names text_name.
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. It runs only after all three lookups have found
      // their views.
      return new ItemSettingsAboutBinding((ConstraintLayout) rootView, textName, textValue,
          viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
