/*
 * Holds direct references to the root and four child views of the fragment_rate_app_no layout, so
 * callers reach them without repeated lookups. An instance comes from inflate, which inflates the
 * layout and hands its root to bind, or from bind called on a root that is already inflated. bind
 * resolves every child by ID before it calls the private constructor, so each field of a finished
 * instance is non-null. A missing child stops binding with an exception that names that child's
 * resource.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentRateAppNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNotRightNow;

  @NonNull
  public final Button buttonSendFeedback;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView50;

  private FragmentRateAppNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNotRightNow, @NonNull Button buttonSendFeedback,
      @NonNull TextView textView14, @NonNull TextView textView50) {
    this.rootView = rootView;
    this.buttonNotRightNow = buttonNotRightNow;
    this.buttonSendFeedback = buttonSendFeedback;
    this.textView14 = textView14;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAppNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching is done separately below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_rate_app_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppNoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    // Lookups run in field order and each stores its ID in id first, so a break leaves id holding
    // the first ID that was not found.
    missingId: {
      id = R.id.button_not_right_now;
      Button buttonNotRightNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotRightNow == null) {
        break missingId;
      }

      id = R.id.button_send_feedback;
      Button buttonSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendFeedback == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentRateAppNoBinding((ConstraintLayout) rootView, buttonNotRightNow,
          buttonSendFeedback, textView14, textView50);
    }
    // For a missing button_not_right_now this gives a name in the package:id/button_not_right_now
    // form, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
