/*
 * Gives typed access to the views of the fragment_settings_common layout: a button, an image
 * button, text views, a RecyclerView, a SwipeRefreshLayout, a shimmer container and several layout
 * groups. Both inflate overloads hand the inflated root to bind, which looks up thirteen children
 * by id, reuses the root as parent, and throws naming the first id it cannot find. The private
 * constructor runs only after every lookup succeeded, so none of the public fields of an instance
 * is null. All fields are final, so the references never change after bind.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;

public final class FragmentSettingsCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot; parent refers to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBrowsemembers;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final RelativeLayout layNomembers;

  @NonNull
  public final LinearLayout layNormal;

  @NonNull
  public final LinearLayout layPaymentshimmer;

  /**
   * Not a separate child: bind assigns the cast root here, so parent and rootView are one object.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView tvNomemtext;

  @NonNull
  public final TextView tvUnshareall;

  /**
   * Plain View, so bind's lookup accepts any view type for this id.
   */
  @NonNull
  public final View viewLungada;

  /**
   * Takes fourteen views in the order bind passes them; several share a type, so the compiler does
   * not catch a swapped order.
   */
  private FragmentSettingsCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btBrowsemembers, @NonNull RelativeLayout headerLayout,
      @NonNull ImageButton imageButtonBack, @NonNull RelativeLayout layNomembers,
      @NonNull LinearLayout layNormal, @NonNull LinearLayout layPaymentshimmer,
      @NonNull RelativeLayout parent, @NonNull RecyclerView rvResultList,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textHeading,
      @NonNull TextView tvNomemtext, @NonNull TextView tvUnshareall, @NonNull View viewLungada) {
    this.rootView = rootView;
    this.btBrowsemembers = btBrowsemembers;
    this.headerLayout = headerLayout;
    this.imageButtonBack = imageButtonBack;
    this.layNomembers = layNomembers;
    this.layNormal = layNormal;
    this.layPaymentshimmer = layPaymentshimmer;
    this.parent = parent;
    this.rvResultList = rvResultList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeContainer = swipeContainer;
    this.textHeading = textHeading;
    this.tvNomemtext = tvNomemtext;
    this.tvUnshareall = tvUnshareall;
    this.viewLungada = viewLungada;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root, the view bind expects; the parent, if
    // any, still shapes the root's layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_settings_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on failure id names the view just searched.
      id = R.id.bt_browsemembers;
      Button btBrowsemembers = ViewBindings.findChildViewById(rootView, id);
      if (btBrowsemembers == null) {
        break missingId;
      }

      id = R.id.header_Layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_button_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.lay_nomembers;
      RelativeLayout layNomembers = ViewBindings.findChildViewById(rootView, id);
      if (layNomembers == null) {
        break missingId;
      }

      id = R.id.lay_normal;
      LinearLayout layNormal = ViewBindings.findChildViewById(rootView, id);
      if (layNormal == null) {
        break missingId;
      }

      id = R.id.lay_paymentshimmer;
      LinearLayout layPaymentshimmer = ViewBindings.findChildViewById(rootView, id);
      if (layPaymentshimmer == null) {
        break missingId;
      }

      // Placed between lookups with no null check; a root of another type throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rv_result_list;
      RecyclerView rvResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.tv_nomemtext;
      TextView tvNomemtext = ViewBindings.findChildViewById(rootView, id);
      if (tvNomemtext == null) {
        break missingId;
      }

      id = R.id.tv_unshareall;
      TextView tvUnshareall = ViewBindings.findChildViewById(rootView, id);
      if (tvUnshareall == null) {
        break missingId;
      }

      id = R.id.view_lungada;
      View viewLungada = ViewBindings.findChildViewById(rootView, id);
      if (viewLungada == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new FragmentSettingsCommonBinding((RelativeLayout) rootView, btBrowsemembers,
          headerLayout, imageButtonBack, layNomembers, layNormal, layPaymentshimmer, parent,
          rvResultList, shimmerViewContainer, swipeContainer, textHeading, tvNomemtext,
          tvUnshareall, viewLungada);
    }
    // Builds the message from the resource name, e.g. a layout lacking tv_unshareall reports that
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
