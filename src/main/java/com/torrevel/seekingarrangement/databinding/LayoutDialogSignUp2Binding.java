/*
 * Binds the layout_dialog_sign_up2 layout, whose RelativeLayout root is exposed both through
 * getRoot and through layoutDialogSignUp2, plus one ImageView. inflate builds the tree and bind
 * finds the image by id, throwing if it is missing; otherwise the binding is complete.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayoutDialogSignUp2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTooltip;

  /**
   * Always refers to the same view as rootView, because bind sets both from its argument.
   */
  @NonNull
  public final RelativeLayout layoutDialogSignUp2;

  private LayoutDialogSignUp2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTooltip, @NonNull RelativeLayout layoutDialogSignUp2) {
    this.rootView = rootView;
    this.imageTooltip = imageTooltip;
    this.layoutDialogSignUp2 = layoutDialogSignUp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSignUp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached and then calling addView keeps the view handed to bind the new layout
   * rather than parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutDialogSignUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_sign_up2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSignUp2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_tooltip;
      ImageView imageTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageTooltip == null) {
        break missingId;
      }

      // The root is cast rather than searched for among its children, so a root that is not a
      // RelativeLayout throws ClassCastException here after image_tooltip was found.
      RelativeLayout layoutDialogSignUp2 = (RelativeLayout) rootView;

      return new LayoutDialogSignUp2Binding((RelativeLayout) rootView, imageTooltip,
          layoutDialogSignUp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
