/*
 * Gives typed access to the required child views of the payment_history layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind resolves six children by id and takes
 * the root itself as parent. It throws a NullPointerException that names the first id not found.
 * After a successful bind, parent and getRoot refer to the same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.torrevel.seekingarrangement.R;

public final class PaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonBack;

  /**
   * Not found by id: bind fills it with the root view, so it is always the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabsPayments;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout viewMiddle;

  @NonNull
  public final RelativeLayout viewTop;

  @NonNull
  public final ViewPager2 vpHistory;

  /**
   * Called only from bind, after the null checks. Both rootView and parent receive the same root
   * object.
   */
  private PaymentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonBack, @NonNull RelativeLayout parent,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabsPayments,
      @NonNull TextView textView3, @NonNull RelativeLayout viewMiddle,
      @NonNull RelativeLayout viewTop, @NonNull ViewPager2 vpHistory) {
    this.rootView = rootView;
    this.imageButtonBack = imageButtonBack;
    this.parent = parent;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabsPayments = tabsPayments;
    this.textView3 = textView3;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
    this.vpHistory = vpHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the caller must
    // attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only shapes the layout parameters, and bind receives
    // the layout's own root. The optional addView below runs only when attachToParent is true and
    // fails if the parent is null.
    View root = inflater.inflate(R.layout.payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.image_button_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      // Assigned before the remaining lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, right after image_button_back is found and before
      // shimmer_view_container is checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabs_payments;
      TabLayout tabsPayments = ViewBindings.findChildViewById(rootView, id);
      if (tabsPayments == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      // vp_history is the last child checked. For example, if only it is missing, id stays
      // R.id.vp_history and the message names it.
      id = R.id.vp_history;
      ViewPager2 vpHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpHistory == null) {
        break missingId;
      }

      // The second cast cannot fail once the one for parent has succeeded, because both cast the
      // same rootView.
      return new PaymentHistoryBinding((RelativeLayout) rootView, imageButtonBack, parent,
          shimmerViewContainer, tabsPayments, textView3, viewMiddle, viewTop, vpHistory);
    }
    // getResourceName turns the failing id into its package:type/entry name. That name is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
