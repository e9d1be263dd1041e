/*
 * Holds typed references to the auth_host_activity layout: two image views, a label, a
 * RoundCornerProgressBar, a FragmentContainerView, an inner ConstraintLayout and the root. inflate
 * builds the tree and passes its root to bind. bind resolves each child in a fixed order and hands
 * them to the private constructor, which only stores them. The first absent child stops binding
 * with an exception naming its id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torrevel.seekingarrangement.R;

public final class AuthHostActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * The container view itself is held here. Any fragment inside it is reached through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView navContainer;

  /**
   * This is the same object as the root, filled in bind by casting rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView seekingLogo;

  /**
   * The lookup's generic result is assigned without a check. If the layout element is not a
   * RoundCornerProgressBar or a subclass of it, bind throws ClassCastException at that assignment
   * rather than the missing-view exception.
   */
  @NonNull
  public final RoundCornerProgressBar stepBar;

  @NonNull
  public final TextView tvLabel;

  private AuthHostActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout layoutHeader,
      @NonNull FragmentContainerView navContainer, @NonNull ConstraintLayout parent,
      @NonNull ImageView seekingLogo, @NonNull RoundCornerProgressBar stepBar,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.layoutHeader = layoutHeader;
    this.navContainer = navContainer;
    this.parent = parent;
    this.seekingLogo = seekingLogo;
    this.stepBar = stepBar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthHostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthHostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root. addView attaches it afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_host_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthHostActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // R.id names mix camelCase and snake_case because each one follows the id in the layout.
      // Renaming an id there means changing the matching R.id reference here.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // three lookups have succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.seekingLogo;
      ImageView seekingLogo = ViewBindings.findChildViewById(rootView, id);
      if (seekingLogo == null) {
        break missingId;
      }

      id = R.id.stepBar;
      RoundCornerProgressBar stepBar = ViewBindings.findChildViewById(rootView, id);
      if (stepBar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new AuthHostActivityBinding((ConstraintLayout) rootView, backArrow, layoutHeader,
          navContainer, parent, seekingLogo, stepBar, tvLabel);
    }
    // The message names the first id in lookup order that was missing. For example, if stepBar and
    // tvLabel are both absent, only stepBar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
