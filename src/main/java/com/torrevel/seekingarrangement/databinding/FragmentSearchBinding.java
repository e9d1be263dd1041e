/*
 * Binds the fragment_search layout under a CoordinatorLayout root. It resolves plain child views
 * and five included sub-layouts, which it wraps in their own binding classes. inflate builds the
 * tree and passes the root to bind. bind checks each ID in order, binds each included root as soon
 * as it is found, casts the root for parent, and constructs the instance only after every step
 * succeeds. A missing direct child ends in a NullPointerException that names the child's resource.
 * Failures inside a nested bind surface from that nested call instead.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torrevel.seekingarrangement.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout headerFrameLayout;

  @NonNull
  public final RelativeLayout layClearsearchresults;

  /**
   * A binding for an included layout rather than a view; its own fields reach the views inside the
   * include, and its root is the view found under lay_fromsavedoraftersaving_search.
   */
  @NonNull
  public final FromsaveSearchNavBinding layFromsavedoraftersavingSearch;

  @NonNull
  public final NewsearchNavBinding layNewSearch;

  @NonNull
  public final NoresultsSearchNavBinding layNoresultSearch;

  @NonNull
  public final RelativeLayout layNosaveresults;

  @NonNull
  public final SavedsearchNavBinding laySavedSearch;

  @NonNull
  public final RelativeLayout laySavedsearchResults;

  @NonNull
  public final ConstraintLayout laySearchresults;

  @NonNull
  public final UnsavedsearchNavBinding layUnsavedSearch;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final RecyclerView rvSavedsearch;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabsSearch;

  @NonNull
  public final ViewPager2 viewpagerSearch;

  /**
   * Private, so bind is the only way to create an instance; it passes only references that passed
   * its null checks, nested bindings included.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout headerFrameLayout,
      @NonNull RelativeLayout layClearsearchresults,
      @NonNull FromsaveSearchNavBinding layFromsavedoraftersavingSearch,
      @NonNull NewsearchNavBinding layNewSearch, @NonNull NoresultsSearchNavBinding layNoresultSearch,
      @NonNull RelativeLayout layNosaveresults, @NonNull SavedsearchNavBinding laySavedSearch,
      @NonNull RelativeLayout laySavedsearchResults, @NonNull ConstraintLayout laySearchresults,
      @NonNull UnsavedsearchNavBinding layUnsavedSearch, @NonNull CoordinatorLayout parent,
      @NonNull RecyclerView rvSavedsearch, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TabLayout tabsSearch, @NonNull ViewPager2 viewpagerSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerFrameLayout = headerFrameLayout;
    this.layClearsearchresults = layClearsearchresults;
    this.layFromsavedoraftersavingSearch = layFromsavedoraftersavingSearch;
    this.layNewSearch = layNewSearch;
    this.layNoresultSearch = layNoresultSearch;
    this.layNosaveresults = layNosaveresults;
    this.laySavedSearch = laySavedSearch;
    this.laySavedsearchResults = laySavedsearchResults;
    this.laySearchresults = laySearchresults;
    this.layUnsavedSearch = layUnsavedSearch;
    this.parent = parent;
    this.rvSavedsearch = rvSavedsearch;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabsSearch = tabsSearch;
    this.viewpagerSearch = viewpagerSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only supplies layout params. Attaching
    // happens in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view.
    // With both appbar and tabs_search absent, only appbar is reported.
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

      id = R.id.header_frameLayout;
      ConstraintLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.lay_clearsearchresults;
      RelativeLayout layClearsearchresults = ViewBindings.findChildViewById(rootView, id);
      if (layClearsearchresults == null) {
        break missingId;
      }

      id = R.id.lay_fromsavedoraftersaving_search;
      // Included layouts are found as plain View, because their concrete type belongs to the
      // included layout. The found root is then bound by the nested class.
      View layFromsavedoraftersavingSearch = ViewBindings.findChildViewById(rootView, id);
      if (layFromsavedoraftersavingSearch == null) {
        break missingId;
      }
      // Runs only after the include root is found. Any exception thrown inside this nested bind
      // propagates from it directly and skips the missing-ID report at the end of this method.
      FromsaveSearchNavBinding binding_layFromsavedoraftersavingSearch = FromsaveSearchNavBinding.bind(layFromsavedoraftersavingSearch);

      id = R.id.lay_new_search;
      View layNewSearch = ViewBindings.findChildViewById(rootView, id);
      if (layNewSearch == null) {
        break missingId;
      }
      NewsearchNavBinding binding_layNewSearch = NewsearchNavBinding.bind(layNewSearch);

      id = R.id.lay_noresult_search;
      View layNoresultSearch = ViewBindings.findChildViewById(rootView, id);
      if (layNoresultSearch == null) {
        break missingId;
      }
      // Bound straight after its own lookup, so the nested bindings run one by one in field order,
      // interleaved with the remaining checks.
      NoresultsSearchNavBinding binding_layNoresultSearch = NoresultsSearchNavBinding.bind(layNoresultSearch);

      id = R.id.lay_nosaveresults;
      RelativeLayout layNosaveresults = ViewBindings.findChildViewById(rootView, id);
      if (layNosaveresults == null) {
        break missingId;
      }

      id = R.id.lay_saved_search;
      View laySavedSearch = ViewBindings.findChildViewById(rootView, id);
      if (laySavedSearch == null) {
        break missingId;
      }
      SavedsearchNavBinding binding_laySavedSearch = SavedsearchNavBinding.bind(laySavedSearch);

      id = R.id.lay_savedsearch_results;
      RelativeLayout laySavedsearchResults = ViewBindings.findChildViewById(rootView, id);
      if (laySavedsearchResults == null) {
        break missingId;
      }

      id = R.id.lay_searchresults;
      ConstraintLayout laySearchresults = ViewBindings.findChildViewById(rootView, id);
      if (laySearchresults == null) {
        break missingId;
      }

      id = R.id.lay_unsaved_search;
      View layUnsavedSearch = ViewBindings.findChildViewById(rootView, id);
      if (layUnsavedSearch == null) {
        break missingId;
      }
      UnsavedsearchNavBinding binding_layUnsavedSearch = UnsavedsearchNavBinding.bind(layUnsavedSearch);

      // The root is the parent view, so it is cast here instead of being searched for. This cast
      // comes after the first nine checks, so a root of another type throws ClassCastException
      // before rv_savedsearch is checked.
      CoordinatorLayout parent = (CoordinatorLayout) rootView;

      id = R.id.rv_savedsearch;
      RecyclerView rvSavedsearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedsearch == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The result is cast to ShimmerFrameLayout at this assignment, so a different view type
      // under this ID throws ClassCastException rather than reaching the missing-ID path.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabs_search;
      TabLayout tabsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabsSearch == null) {
        break missingId;
      }

      id = R.id.viewpager_search;
      ViewPager2 viewpagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSearch == null) {
        break missingId;
      }

      // Receives the nested binding objects, not the raw include views, so callers reach included
      // content through them. The root appears twice, as rootView and as parent.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          headerFrameLayout, layClearsearchresults, binding_layFromsavedoraftersavingSearch,
          binding_layNewSearch, binding_layNoresultSearch, layNosaveresults, binding_laySavedSearch,
          laySavedsearchResults, laySearchresults, binding_layUnsavedSearch, parent, rvSavedsearch,
          shimmerViewContainer, tabsSearch, viewpagerSearch);
    }
    // Only failures of this method's own lookups reach here. id is converted to its
    // package:id/name string so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
