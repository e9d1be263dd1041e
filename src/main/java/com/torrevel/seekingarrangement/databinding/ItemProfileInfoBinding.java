/*
 * Gives typed access to the four required children of the item_profile_info layout, whose root is
 * a ConstraintLayout. inflate builds the tree and delegates to bind. bind finds guideline4, line,
 * text_name and text_value in that order and throws on the first absent one, so each child field
 * of a returned binding is non-null.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions sibling views within the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textValue;

  private ItemProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull View line, @NonNull TextView textName,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.line = line;
    this.textName = textName;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, the root's layout attributes produce no layout params until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the one error path below, with id still
    // naming that lookup.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      return new ItemProfileInfoBinding((ConstraintLayout) rootView, guideline4, line, textName,
          textValue);
    }
    // Example: with guideline4 and line present but text_name absent, id is R.id.text_name and its
    // resource name goes into the message; text_value is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
