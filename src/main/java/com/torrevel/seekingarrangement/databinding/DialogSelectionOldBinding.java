/*
 * Binds R.layout.dialog_selection_old to the same three typed fields as the change-location
 * selection binding: a ListView, a heading TextView and a View. Here the root is a RelativeLayout
 * instead of a CardView. inflate() creates the tree and bind() returns an instance only when all
 * three ids are found.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class DialogSelectionOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvSelectionchoice;

  @NonNull
  public final TextView tvTopheading;

  @NonNull
  public final View viewOne;

  /**
   * Private; bind() supplies all arguments after its checks.
   */
  private DialogSelectionOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvSelectionchoice, @NonNull TextView tvTopheading, @NonNull View viewOne) {
    this.rootView = rootView;
    this.lvSelectionchoice = lvSelectionchoice;
    this.tvTopheading = tvTopheading;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind().
    View root = inflater.inflate(R.layout.dialog_selection_old, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id identifies the missing view.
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

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogSelectionOldBinding((RelativeLayout) rootView, lvSelectionchoice,
          tvTopheading, viewOne);
    }
    // Resolves the id to its name, e.g. "com.torrevel.seekingarrangement:id/tv_topheading".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends bind() with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
