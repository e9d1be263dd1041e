/*
 * Binds the phone_number_auth_host_activity layout. inflate builds the tree, and bind resolves the
 * back arrow, the header, the navigation container and the logo by id and exposes them as final
 * fields. bind throws a NullPointerException that names the first missing id, checking in that
 * order. The root is cast rather than searched and serves as both rootView and parent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class PhoneNumberAuthHostActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FragmentContainerView navContainer;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView seekingLogo;

  /**
   * Private; bind is the only caller and supplies only views it has checked for null.
   */
  private PhoneNumberAuthHostActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout layoutHeader,
      @NonNull FragmentContainerView navContainer, @NonNull ConstraintLayout parent,
      @NonNull ImageView seekingLogo) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.layoutHeader = layoutHeader;
    this.navContainer = navContainer;
    this.parent = parent;
    this.seekingLogo = seekingLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberAuthHostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberAuthHostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; parent is used here only to derive layout params
    // for the root.
    View root = inflater.inflate(R.layout.phone_number_auth_host_activity, parent, false);
    // parent must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberAuthHostActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the error message: backArrow is checked first and seekingLogo last.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.navContainer;
      FragmentContainerView navContainer = ViewBindings.findChildViewById(rootView, id);
      if (navContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and does so before
      // seekingLogo is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.seekingLogo;
      ImageView seekingLogo = ViewBindings.findChildViewById(rootView, id);
      if (seekingLogo == null) {
        break missingId;
      }

      return new PhoneNumberAuthHostActivityBinding((ConstraintLayout) rootView, backArrow,
          layoutHeader, navContainer, parent, seekingLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks navContainer gives a message ending in id/navContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
