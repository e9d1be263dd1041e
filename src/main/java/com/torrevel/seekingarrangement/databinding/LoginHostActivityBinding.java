/*
 * Binds the login_host_activity layout: a header with a back arrow, logo, step progress bar and
 * label, plus a FragmentContainerView, all under a ConstraintLayout root that is also exposed as
 * parent. inflate builds the tree and hands the root to bind. bind looks up six ids in a fixed
 * order and returns an instance only if all are present; otherwise it throws with the first
 * missing id. The ids mix camelCase names such as navContainer with snake_case ones such as
 * layout_header, and the lookups use them exactly as written.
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

public final class LoginHostActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Holds the container view only; this binding does not decide which fragment it shows.
   */
  @NonNull
  public final FragmentContainerView navContainer;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView seekingLogo;

  /**
   * A RoundCornerProgressBar from a third-party library; the binding only stores the reference and
   * sets no progress.
   */
  @NonNull
  public final RoundCornerProgressBar stepBar;

  @NonNull
  public final TextView tvLabel;

  private LoginHostActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static LoginHostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_host_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHostActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // The root is reused as parent without a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, after three lookups have run.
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

      return new LoginHostActivityBinding((ConstraintLayout) rootView, backArrow, layoutHeader,
          navContainer, parent, seekingLogo, stepBar, tvLabel);
    }
    // getResourceName gives the full name, such as "com.torrevel.seekingarrangement:id/stepBar",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
