/*
 * Binds the item_profile_view_notes layout, a ConstraintLayout root with a required ImageView
 * imageView9 and TextView text1. It shares those ids and field types with
 * ItemProfileMenuOptionsBinding but inflates a different layout, so the two bindings are not
 * interchangeable.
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

public final class ItemProfileViewNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView text1;

  private ItemProfileViewNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull TextView text1) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileViewNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the container leaves the root without layout params derived from its attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileViewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws NullPointerException when addView
    // runs.
    View root = inflater.inflate(R.layout.item_profile_view_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileViewNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imageView9 is looked up before text1; the first null jumps past the return to the error
    // path, with id set to that child's id.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ItemProfileViewNotesBinding((ConstraintLayout) rootView, imageView9, text1);
    }
    // With text1 absent, for instance, id is R.id.text1 and the exception message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
