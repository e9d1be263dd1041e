/*
 * Gives typed, null-checked access to the views of the fragment_search_child layout. Both inflate
 * overloads funnel into bind, which can also be called directly on a view inflated elsewhere. bind
 * looks up each required child by id, stops at the first one absent and throws with its resource
 * name, so any instance that exists has every field filled. The private constructor only stores
 * what bind found. The included no-connection layout is exposed as its own binding, and the root
 * view is stored twice, as rootView and as parent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;

public final class FragmentSearchChildBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gridShimmer;

  /**
   * A nested binding rather than a bare view, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final ActivityNoInternetBinding layNoconnection;

  /**
   * The same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar pbPaginate;

  @NonNull
  public final RecyclerView rvResultsSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayoutCompat singleShimmer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentSearchChildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gridShimmer, @NonNull ActivityNoInternetBinding layNoconnection,
      @NonNull RelativeLayout parent, @NonNull ProgressBar pbPaginate,
      @NonNull RecyclerView rvResultsSearch, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayoutCompat singleShimmer, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.gridShimmer = gridShimmer;
    this.layNoconnection = layNoconnection;
    this.parent = parent;
    this.pbPaginate = pbPaginate;
    this.rvResultsSearch = rvResultsSearch;
    this.shimmerViewContainer = shimmerViewContainer;
    this.singleShimmer = singleShimmer;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value, which is what bind needs;
    // inflating with true would return the parent instead. The parent still supplies layout
    // params. When attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_search_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order only decides which id is reported when several views are missing.
      id = R.id.gridShimmer;
      LinearLayout gridShimmer = ViewBindings.findChildViewById(rootView, id);
      if (gridShimmer == null) {
        break missingId;
      }

      id = R.id.lay_noconnection;
      View layNoconnection = ViewBindings.findChildViewById(rootView, id);
      if (layNoconnection == null) {
        break missingId;
      }
      // Runs only after the null check; any failure inside ActivityNoInternetBinding.bind escapes
      // from that call rather than through the id-reporting path below.
      ActivityNoInternetBinding binding_layNoconnection = ActivityNoInternetBinding.bind(layNoconnection);

      // A root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pb_paginate;
      ProgressBar pbPaginate = ViewBindings.findChildViewById(rootView, id);
      if (pbPaginate == null) {
        break missingId;
      }

      id = R.id.rv_results_search;
      RecyclerView rvResultsSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvResultsSearch == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.singleShimmer;
      LinearLayoutCompat singleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (singleShimmer == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentSearchChildBinding((RelativeLayout) rootView, gridShimmer,
          binding_layNoconnection, parent, pbPaginate, rvResultsSearch, shimmerViewContainer,
          singleShimmer, swipeContainer);
    }
    // Resolves the numeric id to its resource name so the message names the view, for example
    // pb_paginate, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
