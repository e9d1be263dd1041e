/*
 * Binds the rewind tutorial layout, rewind_tutorial, to typed references for its four child views
 * under a ConstraintLayout root. inflate creates the tree and always passes it to bind. bind looks
 * up the children in alphabetical order of field name and throws on the first miss, naming that
 * ID. On success it builds the binding, which only holds the references.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class RewindTutorialBinding implements ViewBinding {
  /**
   * Private, and returned from getRoot as a ConstraintLayout rather than the plain View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAllow;

  @NonNull
  public final ImageView ivShake;

  /**
   * Holds the same object as rootView. The root owns this ID, and the child lookup never matches
   * the root, so bind casts instead.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private RewindTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAllow,
      @NonNull ImageView ivShake, @NonNull ConstraintLayout parent, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAllow = btAllow;
    this.ivShake = ivShake;
    this.parent = parent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewindTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // An unattached inflation with no parent, so the layout's root-level layout_* attributes do
    // not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewindTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. That happens below, only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.rewind_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewindTutorialBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bt_allow;
      Button btAllow = ViewBindings.findChildViewById(rootView, id);
      if (btAllow == null) {
        break missingId;
      }

      id = R.id.iv_shake;
      ImageView ivShake = ViewBindings.findChildViewById(rootView, id);
      if (ivShake == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, if the root is not a
      // ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RewindTutorialBinding((ConstraintLayout) rootView, btAllow, ivShake, parent,
          tvDesc, tvTitle);
    }
    // id keeps the value of the lookup that broke out. For example, a missing tv_desc is reported
    // even if tv_title is also absent, because tv_desc is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
