/*
 * Gives typed access to the tab indicator, title text and ViewPager2 of the fragment_walkthrough
 * layout. The inflate overloads end in bind, which checks the three children by id and throws with
 * the name of the first one absent, so an instance always has all three.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torrevel.seekingarrangement.R;

public final class FragmentWalkthroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A material TabLayout; the binding only holds it and does not connect it to the pager.
   */
  @NonNull
  public final TabLayout indicatorWalkthrough;

  @NonNull
  public final TextView textTitle;

  /**
   * ViewPager2 from androidx; no adapter is set here.
   */
  @NonNull
  public final ViewPager2 viewpagerWalkthrough;

  private FragmentWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout indicatorWalkthrough, @NonNull TextView textTitle,
      @NonNull ViewPager2 viewpagerWalkthrough) {
    this.rootView = rootView;
    this.indicatorWalkthrough = indicatorWalkthrough;
    this.textTitle = textTitle;
    this.viewpagerWalkthrough = viewpagerWalkthrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root that bind expects; attaching
    // happens afterwards only when requested.
    View root = inflater.inflate(R.layout.fragment_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when more than one is missing, e.g.
      // indicator_walkthrough before text_title.
      id = R.id.indicator_walkthrough;
      TabLayout indicatorWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWalkthrough == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_walkthrough;
      ViewPager2 viewpagerWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWalkthrough == null) {
        break missingId;
      }

      return new FragmentWalkthroughBinding((ConstraintLayout) rootView, indicatorWalkthrough,
          textTitle, viewpagerWalkthrough);
    }
    // Turns the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
