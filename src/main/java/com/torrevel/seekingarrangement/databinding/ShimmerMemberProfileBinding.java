/*
 * Holds typed references for R.layout.shimmer_member_profile: a LinearLayout, two included
 * subtrees bound through ShimmerItemSettingsBinding, the root itself, and a top view. bind walks
 * the ids in a fixed order, nesting a full ShimmerItemSettingsBinding.bind for each included
 * subtree. Any missing outer or inner view stops it with a NullPointerException. inflate creates
 * the tree and then relies on the same bind path.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ShimmerMemberProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout laySkeletonphotos;

  /**
   * layin and layinc are nested holders rather than plain views, so their children are reached as,
   * for example, layin.viewtwo.
   */
  @NonNull
  public final ShimmerItemSettingsBinding layin;

  @NonNull
  public final ShimmerItemSettingsBinding layinc;

  /**
   * parent is the root itself, cast rather than looked up, so it always refers to the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View viewTop;

  private ShimmerMemberProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout laySkeletonphotos, @NonNull ShimmerItemSettingsBinding layin,
      @NonNull ShimmerItemSettingsBinding layinc, @NonNull ConstraintLayout parent,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.laySkeletonphotos = laySkeletonphotos;
    this.layin = layin;
    this.layinc = layinc;
    this.parent = parent;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; the root is added to the parent only when attachToParent is true, and
    // a null parent then fails at addView.
    View root = inflater.inflate(R.layout.shimmer_member_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMemberProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup result is assigned to a LinearLayout, so a view with this id of another type
      // causes a ClassCastException rather than the missing-view error.
      id = R.id.lay_skeletonphotos;
      LinearLayout laySkeletonphotos = ViewBindings.findChildViewById(rootView, id);
      if (laySkeletonphotos == null) {
        break missingId;
      }

      id = R.id.layin;
      View layin = ViewBindings.findChildViewById(rootView, id);
      if (layin == null) {
        break missingId;
      }
      // The nested bind throws on its own if viewfr, viewthree or viewtwo is missing inside layin;
      // that exception is not caught here, so it names the inner id.
      ShimmerItemSettingsBinding binding_layin = ShimmerItemSettingsBinding.bind(layin);

      id = R.id.layinc;
      View layinc = ViewBindings.findChildViewById(rootView, id);
      if (layinc == null) {
        break missingId;
      }
      ShimmerItemSettingsBinding binding_layinc = ShimmerItemSettingsBinding.bind(layinc);

      // No lookup is made for parent, so it can never be the missing id; a root that is not a
      // ConstraintLayout fails at this cast.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // view_top is checked last, after both nested binds. Its absence is reported only when layin
      // and layinc are complete.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ShimmerMemberProfileBinding((ConstraintLayout) rootView, laySkeletonphotos,
          binding_layin, binding_layinc, parent, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
