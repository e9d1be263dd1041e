/*
 * Holds typed references to the views of the fragment_messages layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the tree from R.layout.fragment_messages and pass
 * it to bind. bind finds the app bar, collapsing toolbar, filter button, header, tabs, a text view
 * and a ViewPager2 by id and hands them to the private constructor. Any missing view ends in an
 * exception, so a returned binding has every field set.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torrevel.seekingarrangement.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton imageButtonFilter;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout parentMessages;

  @NonNull
  public final TabLayout tabsM;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ViewPager2 viewpagerM;

  private FragmentMessagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageButton imageButtonFilter, @NonNull RelativeLayout layoutHeader,
      @NonNull CoordinatorLayout parentMessages, @NonNull TabLayout tabsM,
      @NonNull TextView textView21, @NonNull ViewPager2 viewpagerM) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imageButtonFilter = imageButtonFilter;
    this.layoutHeader = layoutHeader;
    this.parentMessages = parentMessages;
    this.tabsM = tabsM;
    this.textView21 = textView21;
    this.viewpagerM = viewpagerM;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent supplies LayoutParams from the
    // root's layout attributes; the view is added afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after a break knows which view was missing.
    int id;
    // Each null result breaks out of this block; the return at its end is the only exit without an
    // exception.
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

      id = R.id.image_button_filter;
      ImageButton imageButtonFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFilter == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root is the CoordinatorLayout itself, cast rather than searched for; a different root
      // type throws ClassCastException here.
      CoordinatorLayout parentMessages = (CoordinatorLayout) rootView;

      id = R.id.tabs_m;
      TabLayout tabsM = ViewBindings.findChildViewById(rootView, id);
      if (tabsM == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.viewpager_m;
      ViewPager2 viewpagerM = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerM == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentMessagesBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          imageButtonFilter, layoutHeader, parentMessages, tabsM, textView21, viewpagerM);
    }
    // Turns the stored id into its full resource name; for example, a missing tab strip reports
    // com.torrevel.seekingarrangement:id/tabs_m.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
