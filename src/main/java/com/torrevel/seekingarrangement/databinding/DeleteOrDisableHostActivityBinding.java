/*
 * Binds the delete_or_disable_host_activity layout, a ConstraintLayout root holding one required
 * FragmentContainerView, navContainer. bind resolves that child and stores the root twice, as
 * rootView and as parent. It throws a NullPointerException naming navContainer if that child is
 * absent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class DeleteOrDisableHostActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navContainer;

  @NonNull
  public final ConstraintLayout parent;

  private DeleteOrDisableHostActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navContainer, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.navContainer = navContainer;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteOrDisableHostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteOrDisableHostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.delete_or_disable_host_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteOrDisableHostActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.navContainer;
      // This is the only lookup in this bind, so navContainer is the one id the error below can
      // ever name. A view under that id that is not a FragmentContainerView fails the cast
      // instead.
      FragmentContainerView navContainer = ViewBindings.findChildViewById(rootView, id);
      if (navContainer == null) {
        break missingId;
      }

      // Needs no check because it is the root itself; getRoot and parent return the same object.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new DeleteOrDisableHostActivityBinding((ConstraintLayout) rootView, navContainer,
          parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
