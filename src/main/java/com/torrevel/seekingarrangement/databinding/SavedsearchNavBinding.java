/*
 * Binds the savedsearch_nav layout: a heading text and two image buttons, all held as typed,
 * non-null fields. inflate builds the view tree and defers to bind, which checks the three
 * children in order and throws on the first one it cannot find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class SavedsearchNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton savedSearchesBtBack;

  @NonNull
  public final TextView savedSearchesHeading;

  @NonNull
  public final ImageButton savedsearchesBtPlus;

  /**
   * Private: only bind calls it, once all three lookups have returned non-null views.
   */
  private SavedsearchNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton savedSearchesBtBack, @NonNull TextView savedSearchesHeading,
      @NonNull ImageButton savedsearchesBtPlus) {
    this.rootView = rootView;
    this.savedSearchesBtBack = savedSearchesBtBack;
    this.savedSearchesHeading = savedSearchesHeading;
    this.savedsearchesBtPlus = savedsearchesBtPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedsearchNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedsearchNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root, which bind
    // needs. Attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.savedsearch_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedsearchNavBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The shared id variable survives the break, so the message after the block names whichever id
    // failed. For example, if only the plus button is absent, it names savedsearches_bt_plus.
    missingId: {
      id = R.id.saved_searches_bt_back;
      ImageButton savedSearchesBtBack = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesBtBack == null) {
        break missingId;
      }

      id = R.id.saved_searches_heading;
      TextView savedSearchesHeading = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesHeading == null) {
        break missingId;
      }

      id = R.id.savedsearches_bt_plus;
      ImageButton savedsearchesBtPlus = ViewBindings.findChildViewById(rootView, id);
      if (savedsearchesBtPlus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new SavedsearchNavBinding((ConstraintLayout) rootView, savedSearchesBtBack,
          savedSearchesHeading, savedsearchesBtPlus);
    }
    // Resolves the failed id to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
