/*
 * Binds the views of the fragment_interest_child layout, whose top view is a RelativeLayout, into
 * one object whose fields are all non-null. Inflation goes through bind, which resolves plain
 * widgets by id. For two included sub-layouts, bind finds their root view and passes it to the
 * nested binding's own bind, then stores that binding instead of the raw view. The root itself
 * also fills the parent field, so parent and getRoot() return the same object. Any missing id
 * stops binding with a NullPointerException that names it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;

public final class FragmentInterestChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBrowsemembers;

  @NonNull
  public final CardView cvNewupdates;

  @NonNull
  public final ImageView ivImage;

  /**
   * A nested binding, so the children of the included layout are reached as
   * layContextualNag.buttonNextStep and so on, not through separate lookups here.
   */
  @NonNull
  public final FragmentInterestsContextualNagBinding layContextualNag;

  /**
   * Built by ActivityNoInternetBinding.bind from the view found under lay_noconnection.
   */
  @NonNull
  public final ActivityNoInternetBinding layNoconnection;

  @NonNull
  public final RelativeLayout layNomembers;

  /**
   * The same object as rootView; bind casts it rather than looking it up.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar pbPaginate;

  @NonNull
  public final RecyclerView rvInterestList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView spSorting;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNewposts;

  @NonNull
  public final TextView tvNomem;

  private FragmentInterestChildBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btBrowsemembers, @NonNull CardView cvNewupdates, @NonNull ImageView ivImage,
      @NonNull FragmentInterestsContextualNagBinding layContextualNag,
      @NonNull ActivityNoInternetBinding layNoconnection, @NonNull RelativeLayout layNomembers,
      @NonNull RelativeLayout parent, @NonNull ProgressBar pbPaginate,
      @NonNull RecyclerView rvInterestList, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView spSorting, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvNewposts, @NonNull TextView tvNomem) {
    this.rootView = rootView;
    this.btBrowsemembers = btBrowsemembers;
    this.cvNewupdates = cvNewupdates;
    this.ivImage = ivImage;
    this.layContextualNag = layContextualNag;
    this.layNoconnection = layNoconnection;
    this.layNomembers = layNomembers;
    this.parent = parent;
    this.pbPaginate = pbPaginate;
    this.rvInterestList = rvInterestList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spSorting = spSorting;
    this.swipeContainer = swipeContainer;
    this.tvNewposts = tvNewposts;
    this.tvNomem = tvNomem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the returned view is the new root
    // and not the parent; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_interest_child, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id follows the current lookup; a break leaves the failed id in it for the message built
    // after the block.
    missingId: {
      id = R.id.bt_browsemembers;
      Button btBrowsemembers = ViewBindings.findChildViewById(rootView, id);
      if (btBrowsemembers == null) {
        break missingId;
      }

      id = R.id.cv_newupdates;
      CardView cvNewupdates = ViewBindings.findChildViewById(rootView, id);
      if (cvNewupdates == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lay_contextual_nag;
      // Found as a plain View. The nested bind below runs its own checks on the included layout's
      // children, including a cast of this view to RelativeLayout, so a failure there comes from
      // that call and not from this block's message.
      View layContextualNag = ViewBindings.findChildViewById(rootView, id);
      if (layContextualNag == null) {
        break missingId;
      }
      FragmentInterestsContextualNagBinding binding_layContextualNag = FragmentInterestsContextualNagBinding.bind(layContextualNag);

      id = R.id.lay_noconnection;
      View layNoconnection = ViewBindings.findChildViewById(rootView, id);
      if (layNoconnection == null) {
        break missingId;
      }
      // The result of ActivityNoInternetBinding.bind is stored in place of the raw view.
      ActivityNoInternetBinding binding_layNoconnection = ActivityNoInternetBinding.bind(layNoconnection);

      id = R.id.lay_nomembers;
      RelativeLayout layNomembers = ViewBindings.findChildViewById(rootView, id);
      if (layNomembers == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is cast directly, so this step can fail only with
      // ClassCastException, never with the missing-view exception.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pb_paginate;
      ProgressBar pbPaginate = ViewBindings.findChildViewById(rootView, id);
      if (pbPaginate == null) {
        break missingId;
      }

      id = R.id.rv_interest_list;
      RecyclerView rvInterestList = ViewBindings.findChildViewById(rootView, id);
      if (rvInterestList == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.spSorting;
      TextView spSorting = ViewBindings.findChildViewById(rootView, id);
      if (spSorting == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_newposts;
      TextView tvNewposts = ViewBindings.findChildViewById(rootView, id);
      if (tvNewposts == null) {
        break missingId;
      }

      id = R.id.tv_nomem;
      TextView tvNomem = ViewBindings.findChildViewById(rootView, id);
      if (tvNomem == null) {
        break missingId;
      }

      // Reached once all thirteen lookups and both nested binds succeed. rootView is supplied
      // twice: as the root and, already cast, as parent.
      return new FragmentInterestChildBinding((RelativeLayout) rootView, btBrowsemembers,
          cvNewupdates, ivImage, binding_layContextualNag, binding_layNoconnection, layNomembers,
          parent, pbPaginate, rvInterestList, shimmerViewContainer, spSorting, swipeContainer,
          tvNewposts, tvNomem);
    }
    // For example, if spSorting is absent, nine lookups pass, the tenth breaks, and the message
    // ends in :id/spSorting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
