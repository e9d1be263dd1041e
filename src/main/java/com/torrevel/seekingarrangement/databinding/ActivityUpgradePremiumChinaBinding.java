/*
 * Inflates the activity_upgrade_premium_china layout, or wraps a view already inflated from it,
 * and exposes its views as typed final fields. Control runs from either inflate overload into
 * bind, which resolves nineteen child ids in a fixed order beneath the root and then calls the
 * private constructor with them. The header and overlay views become nested bindings, so their own
 * children are read through headerNagCms and pendingOverlay. The id set matches the non-china
 * premium binding, but vpPackage here is an androidx.viewpager ViewPager rather than a ViewPager2.
 * If any id is absent, no binding is returned and bind throws with that id's name.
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
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.torrevel.seekingarrangement.R;

public final class ActivityUpgradePremiumChinaBinding implements ViewBinding {
  /**
   * Root view of the inflated layout; getRoot hands it out and parent points at the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final View divider;

  /**
   * Nested binding created by HeaderNagbarBinding.bind from the view whose id is header_nag_cms.
   */
  @NonNull
  public final HeaderNagbarBinding headerNagCms;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final RelativeLayout nagHeaders;

  /**
   * Filled from the root view itself instead of an id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Nested binding created by ContentPaymentPendingBinding.bind from the view whose id is
   * pendingOverlay.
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
   * Bound to id tv_title; the field tvTitle is bound to the different id tvTitle.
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
   * An androidx.viewpager ViewPager, so the layout's vp_package element must be that class or a
   * subclass; a ViewPager2 there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager vpPackage;

  /**
   * Only bind constructs instances, and only after all lookups succeeded; the body assigns fields
   * and nothing more.
   */
  private ActivityUpgradePremiumChinaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonContinue, @NonNull View divider,
      @NonNull HeaderNagbarBinding headerNagCms, @NonNull ImageButton imageButtonBack,
      @NonNull RelativeLayout nagHeaders, @NonNull RelativeLayout parent,
      @NonNull ContentPaymentPendingBinding pendingOverlay,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabsType,
      @NonNull TextView textView53, @NonNull TextView tvLast, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvVatdisclaimer, @NonNull TextView tvWhydia,
      @NonNull TextView tvWhypre, @NonNull LinearLayout viewBottom,
      @NonNull RelativeLayout viewMiddle, @NonNull RelativeLayout viewTop,
      @NonNull ViewPager vpPackage) {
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
   * Gives back the stored root without touching the view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout params
   * are not derived from any container.
   */
  @NonNull
  public static ActivityUpgradePremiumChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityUpgradePremiumChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call; parent only supplies layout params here, and
    // adding to it happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_upgrade_premium_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradePremiumChinaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking from this label leaves id set to the lookup that failed and jumps straight to the
    // exception after the block. Because ids are tried in order, a layout missing both tabs_type
    // and view_top is reported as missing tabs_type.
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
      // Wraps the header view immediately; the raw view is not kept as a field.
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

      // Cast instead of looked up, so a non-RelativeLayout root raises ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pendingOverlay;
      View pendingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pendingOverlay == null) {
        break missingId;
      }
      // The overlay view is likewise stored only through its nested binding.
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
      ViewPager vpPackage = ViewBindings.findChildViewById(rootView, id);
      if (vpPackage == null) {
        break missingId;
      }

      // Runs only once every lookup above found its view; the root is cast again for the private
      // field.
      return new ActivityUpgradePremiumChinaBinding((RelativeLayout) rootView, buttonContinue,
          divider, binding_headerNagCms, imageButtonBack, nagHeaders, parent,
          binding_pendingOverlay, shimmerViewContainer, tabsType, textView53, tvLast, tvTitle,
          tvTitle1, tvVatdisclaimer, tvWhydia, tvWhypre, viewBottom, viewMiddle, viewTop,
          vpPackage);
    }
    // The resource name has the form package:id/entry, for example ending in id/vp_package when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces to callers as a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
