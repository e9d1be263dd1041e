/*
 * Binds the fragment_interests layout, whose top view is a CoordinatorLayout, and exposes its app
 * bar, tabs, pager and text views as non-null fields. Both inflate overloads go through bind,
 * which checks eight child ids in turn. The first absent one is reported by resource name in a
 * NullPointerException. The root appears twice: as rootView behind getRoot() and as the public
 * parent field.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torrevel.seekingarrangement.R;

public final class FragmentInterestsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout membox;

  /**
   * An alias of the root. bind casts rootView for it instead of searching, so it has no id check.
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final TabLayout tabsInterests;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvMemexp;

  @NonNull
  public final TextView tvUpgradenow;

  @NonNull
  public final ViewPager2 viewpagerInterests;

  private FragmentInterestsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout membox, @NonNull CoordinatorLayout parent,
      @NonNull TabLayout tabsInterests, @NonNull TextView textView21, @NonNull TextView tvMemexp,
      @NonNull TextView tvUpgradenow, @NonNull ViewPager2 viewpagerInterests) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.membox = membox;
    this.parent = parent;
    this.tabsInterests = tabsInterests;
    this.textView21 = textView21;
    this.tvMemexp = tvMemexp;
    this.tvUpgradenow = tvUpgradenow;
    this.viewpagerInterests = viewpagerInterests;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the new root, which is the view bind must
    // search; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_interests, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.membox;
      ConstraintLayout membox = ViewBindings.findChildViewById(rootView, id);
      if (membox == null) {
        break missingId;
      }

      // Cast without a lookup. A root of another type throws ClassCastException here, after the
      // first three children have already been found.
      CoordinatorLayout parent = (CoordinatorLayout) rootView;

      id = R.id.tabs_interests;
      TabLayout tabsInterests = ViewBindings.findChildViewById(rootView, id);
      if (tabsInterests == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_memexp;
      TextView tvMemexp = ViewBindings.findChildViewById(rootView, id);
      if (tvMemexp == null) {
        break missingId;
      }

      id = R.id.tv_upgradenow;
      TextView tvUpgradenow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradenow == null) {
        break missingId;
      }

      id = R.id.viewpager_interests;
      ViewPager2 viewpagerInterests = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerInterests == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null.
      return new FragmentInterestsBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          membox, parent, tabsInterests, textView21, tvMemexp, tvUpgradenow, viewpagerInterests);
    }
    // If tv_upgradenow alone is missing, six lookups pass, the seventh breaks with id set to it,
    // and the message ends in :id/tv_upgradenow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
