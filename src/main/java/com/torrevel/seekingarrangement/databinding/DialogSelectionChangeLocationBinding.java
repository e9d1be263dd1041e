/*
 * Binds the change-location selection dialog layout to typed fields under a CardView root: a
 * ListView of choices, a heading TextView and a plain View. inflate() builds
 * R.layout.dialog_selection_change_location and bind() checks all three ids, returning an instance
 * only if each is found.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class DialogSelectionChangeLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ListView lvSelectionchoice;

  @NonNull
  public final TextView tvTopheading;

  @NonNull
  public final View viewOne;

  /**
   * Only bind() constructs this, with all three views already found.
   */
  private DialogSelectionChangeLocationBinding(@NonNull CardView rootView,
      @NonNull ListView lvSelectionchoice, @NonNull TextView tvTopheading, @NonNull View viewOne) {
    this.rootView = rootView;
    this.lvSelectionchoice = lvSelectionchoice;
    this.tvTopheading = tvTopheading;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, comes back for bind().
    View root = inflater.inflate(R.layout.dialog_selection_change_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionChangeLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id.
    missingId: {
      id = R.id.lv_selectionchoice;
      ListView lvSelectionchoice = ViewBindings.findChildViewById(rootView, id);
      if (lvSelectionchoice == null) {
        break missingId;
      }

      id = R.id.tv_topheading;
      TextView tvTopheading = ViewBindings.findChildViewById(rootView, id);
      if (tvTopheading == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView.
      return new DialogSelectionChangeLocationBinding((CardView) rootView, lvSelectionchoice,
          tvTopheading, viewOne);
    }
    // Uses the resource name so the message reads e.g.
    // "com.torrevel.seekingarrangement:id/view_one".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; a successful bind returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
