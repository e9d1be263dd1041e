/*
 * Wraps the noresults_search_nav layout, whose ConstraintLayout root holds an ImageButton and a
 * TextView, and exposes both as typed fields. Both inflate paths end in bind, which verifies the
 * two children and builds the instance.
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

public final class NoresultsSearchNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton noresultBack;

  @NonNull
  public final TextView searchNoresultsHeading;

  private NoresultsSearchNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton noresultBack, @NonNull TextView searchNoresultsHeading) {
    this.rootView = rootView;
    this.noresultBack = noresultBack;
    this.searchNoresultsHeading = searchNoresultsHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoresultsSearchNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoresultsSearchNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that LayoutParams come from parent, then attaches by hand only when
    // asked. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.noresults_search_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoresultsSearchNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups. If noresult_back is absent, the second is never tried, so the
    // error always names the first missing id in this order.
    missingId: {
      id = R.id.noresult_back;
      ImageButton noresultBack = ViewBindings.findChildViewById(rootView, id);
      if (noresultBack == null) {
        break missingId;
      }

      id = R.id.search_noresults_heading;
      TextView searchNoresultsHeading = ViewBindings.findChildViewById(rootView, id);
      if (searchNoresultsHeading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException even after both children were found.
      return new NoresultsSearchNavBinding((ConstraintLayout) rootView, noresultBack,
          searchNoresultsHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
