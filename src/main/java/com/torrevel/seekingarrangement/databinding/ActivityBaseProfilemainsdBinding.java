/*
 * Holds references to a profile base layout whose steps header is wrapped in an
 * ActivityStepsHeaderSdBinding, next to a frame container and a top container. inflate builds the
 * view tree and defers to bind, which finds the children in a fixed order and throws an exception
 * naming the first absent id. Every field of a returned binding is non-null, and parent is the
 * root cast to RelativeLayout.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityBaseProfilemainsdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frContainer;

  /**
   * Typed as the Sd header binding, so code using this class reaches the header's views through
   * that binding's fields.
   */
  @NonNull
  public final ActivityStepsHeaderSdBinding laySteps;

  @NonNull
  public final RelativeLayout layTopSteps;

  @NonNull
  public final RelativeLayout parent;

  private ActivityBaseProfilemainsdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frContainer, @NonNull ActivityStepsHeaderSdBinding laySteps,
      @NonNull RelativeLayout layTopSteps, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.frContainer = frContainer;
    this.laySteps = laySteps;
    this.layTopSteps = layTopSteps;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseProfilemainsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseProfilemainsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, and the root
    // is attached by hand afterwards only when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_base_profilemainsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseProfilemainsdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fr_Container;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      id = R.id.lay_steps;
      View laySteps = ViewBindings.findChildViewById(rootView, id);
      if (laySteps == null) {
        break missingId;
      }
      // Wraps the lay_steps view in its own binding before lay_top_steps is looked up.
      ActivityStepsHeaderSdBinding binding_laySteps = ActivityStepsHeaderSdBinding.bind(laySteps);

      id = R.id.lay_top_steps;
      RelativeLayout layTopSteps = ViewBindings.findChildViewById(rootView, id);
      if (layTopSteps == null) {
        break missingId;
      }

      // Cast, not looked up, so a root of another type fails here with a ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new ActivityBaseProfilemainsdBinding((RelativeLayout) rootView, frContainer,
          binding_laySteps, layTopSteps, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
