/*
 * Holds the views of layout item_basic_switch: a SwitchCompat, a TextView and an underline View,
 * each found by ID. The ConstraintLayout root is exposed as viewMain as well as through getRoot.
 * bind checks the three IDs in order and throws a NullPointerException naming the first one
 * missing. Both inflate paths go through it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemBasicSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchBasic;

  @NonNull
  public final TextView textName;

  /**
   * The same ConstraintLayout as the root, obtained by a cast in bind instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final View viewUnderline;

  private ItemBasicSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchBasic, @NonNull TextView textName,
      @NonNull ConstraintLayout viewMain, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.switchBasic = switchBasic;
    this.textName = textName;
    this.viewMain = viewMain;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; a null parent with attachToParent true
    // throws from addView.
    View root = inflater.inflate(R.layout.item_basic_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id pointing at the missing view, e.g.
    // R.id.text_name if the switch was found but the label was not.
    missingId: {
      id = R.id.switch_basic;
      SwitchCompat switchBasic = ViewBindings.findChildViewById(rootView, id);
      if (switchBasic == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root of the wrong type only fails here once
      // switch_basic and text_name are found.
      ConstraintLayout viewMain = (ConstraintLayout) rootView;

      id = R.id.view_underline;
      // Typed as plain View, so any view class under this ID is accepted.
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new ItemBasicSwitchBinding((ConstraintLayout) rootView, switchBasic, textName,
          viewMain, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
