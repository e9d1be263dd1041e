/*
 * Binds the onboarding host screen's views: the header with back arrow, logo, skip text and step
 * bar, the label, and the FragmentContainerView navContainer. Control passes from inflate to bind
 * to the private constructor. bind looks up each child under the root and throws on the first
 * absent one, so a built binding never holds a null view. The parent field is not looked up but is
 * the root itself, so parent and getRoot return the same ConstraintLayout.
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

public final class OnboardingHostActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FragmentContainerView navContainer;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView seekingLogo;

  @NonNull
  public final TextView skipOption;

  @NonNull
  public final RoundCornerProgressBar stepBar;

  @NonNull
  public final TextView tvLabel;

  private OnboardingHostActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout layoutHeader,
      @NonNull FragmentContainerView navContainer, @NonNull ConstraintLayout parent,
      @NonNull ImageView seekingLogo, @NonNull TextView skipOption,
      @NonNull RoundCornerProgressBar stepBar, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.layoutHeader = layoutHeader;
    this.navContainer = navContainer;
    this.parent = parent;
    this.seekingLogo = seekingLogo;
    this.skipOption = skipOption;
    this.stepBar = stepBar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingHostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingHostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens once, through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_host_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingHostActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. A break leaves the block with id set to the failing ID, whose
    // name then feeds the message. For example, R.id.layout_header is reported when the header is
    // absent; the ID keeps its underscore form while the field is named layoutHeader.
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

      // No lookup and no id update here: the root is cast and reused. If the root is not a
      // ConstraintLayout, this throws ClassCastException after the first three lookups, before the
      // missing-view checks on the last four.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.seekingLogo;
      ImageView seekingLogo = ViewBindings.findChildViewById(rootView, id);
      if (seekingLogo == null) {
        break missingId;
      }

      id = R.id.skipOption;
      TextView skipOption = ViewBindings.findChildViewById(rootView, id);
      if (skipOption == null) {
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

      return new OnboardingHostActivityBinding((ConstraintLayout) rootView, backArrow, layoutHeader,
          navContainer, parent, seekingLogo, skipOption, stepBar, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
