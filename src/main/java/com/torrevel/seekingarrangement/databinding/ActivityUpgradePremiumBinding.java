/*
 * Inflates the activity_upgrade_premium layout, or wraps an already inflated copy of it, and hands
 * back typed references to its views. Both inflate overloads end in bind, which looks up nineteen
 * child ids one after another under the root and passes the results to the private constructor.
 * Two of the found views are wrapped again in their own binding classes, so their children are
 * reached through headerNagCms and pendingOverlay. A binding is built whole or not at all: the
 * first id that cannot be found stops bind with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.torrevel.seekingarrangement.R;

public final class ActivityUpgradePremiumBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind also stores this same object in the parent
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final View divider;

  /**
   * Wrapper built by HeaderNagbarBinding.bind around the view with id header_nag_cms, not the raw
   * view itself.
   */
  @NonNull
  public final HeaderNagbarBinding headerNagCms;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final RelativeLayout nagHeaders;

  /**
   * Not found by id: bind assigns the root view here, so parent and getRoot() are one and the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Wrapper built by ContentPaymentPendingBinding.bind around the view with id pendingOverlay.
   */
  @NonNull
  public final ContentPaymentPendingBinding pendingOverlay;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabsType;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view with id tv_title, while tvTitle holds the separate id tvTitle; the similar
   * names must not be swapped when either the layout or this class is edited.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvVatdisclaimer;

  @NonNull
  public final TextView tvWhydia;

  @NonNull
  public final TextView tvWhypre;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final RelativeLayout viewMiddle;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Typed as ViewPager2, so the vp_package element in the layout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpPackage;

  /**
   * Called only from bind, after every lookup has returned a view; it just stores references and
   * checks nothing itself.
   */
  private ActivityUpgradePremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonContinue, @NonNull View divider,
      @NonNull HeaderNagbarBinding headerNagCms, @NonNull ImageButton imageButtonBack,
      @NonNull RelativeLayout nagHeaders, @NonNull RelativeLayout parent,
      @NonNull ContentPaymentPendingBinding pendingOverlay,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabsType,
      @NonNull TextView textView53, @NonNull TextView tvLast, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvVatdisclaimer, @NonNull TextView tvWhydia,
      @NonNull TextView tvWhypre, @NonNull LinearLayout viewBottom,
      @NonNull RelativeLayout viewMiddle, @NonNull RelativeLayout viewTop,
      @NonNull ViewPager2 vpPackage) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.divider = divider;
    this.headerNagCms = headerNagCms;
    this.imageButtonBack = imageButtonBack;
    this.nagHeaders = nagHeaders;
    this.parent = parent;
    this.pendingOverlay = pendingOverlay;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabsType = tabsType;
    this.textView53 = textView53;
    this.tvLast = tvLast;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvVatdisclaimer = tvVatdisclaimer;
    this.tvWhydia = tvWhydia;
    this.tvWhypre = tvWhypre;
    this.viewBottom = viewBottom;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
    this.vpPackage = vpPackage;
  }

  /**
   * Returns the stored root; no inflation or lookup happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, because parent.addView is then called
   * on it directly.
   */
  @NonNull
  public static ActivityUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root's layout params
    // come from it, and attaching, when wanted, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_upgrade_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradePremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it failed on, skipping
    // the return and reaching the throw below. Lookups run top to bottom, so if divider and
    // tv_last are both absent the message names divider.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_nag_cms;
      View headerNagCms = ViewBindings.findChildViewById(rootView, id);
      if (headerNagCms == null) {
        break missingId;
      }
      // The found view is wrapped at once, and only this wrapper is kept in the binding.
      HeaderNagbarBinding binding_headerNagCms = HeaderNagbarBinding.bind(headerNagCms);

      id = R.id.image_button_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.nagHeaders;
      RelativeLayout nagHeaders = ViewBindings.findChildViewById(rootView, id);
      if (nagHeaders == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout fails
      // here with ClassCastException, outside the missing-id path.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pendingOverlay;
      View pendingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pendingOverlay == null) {
        break missingId;
      }
      // As with the header, the overlay view is kept only inside its own binding.
      ContentPaymentPendingBinding binding_pendingOverlay = ContentPaymentPendingBinding.bind(pendingOverlay);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabs_type;
      TabLayout tabsType = ViewBindings.findChildViewById(rootView, id);
      if (tabsType == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_vatdisclaimer;
      TextView tvVatdisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvVatdisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_whydia;
      TextView tvWhydia = ViewBindings.findChildViewById(rootView, id);
      if (tvWhydia == null) {
        break missingId;
      }

      id = R.id.tv_whypre;
      TextView tvWhypre = ViewBindings.findChildViewById(rootView, id);
      if (tvWhypre == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_middle;
      RelativeLayout viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_package;
      ViewPager2 vpPackage = ViewBindings.findChildViewById(rootView, id);
      if (vpPackage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast once more for the
      // private rootView field.
      return new ActivityUpgradePremiumBinding((RelativeLayout) rootView, buttonContinue, divider,
          binding_headerNagCms, imageButtonBack, nagHeaders, parent, binding_pendingOverlay,
          shimmerViewContainer, tabsType, textView53, tvLast, tvTitle, tvTitle1, tvVatdisclaimer,
          tvWhydia, tvWhypre, viewBottom, viewMiddle, viewTop, vpPackage);
    }
    // getResourceName gives the full name in the form package:id/entry, for example one ending in
    // id/button_continue when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException carrying that name when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
