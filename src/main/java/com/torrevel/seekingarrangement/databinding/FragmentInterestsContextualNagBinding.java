/*
 * Binds the fragment_interests_contextual_nag layout, whose top view is a RelativeLayout, into
 * non-null fields for its button, progress bar, status texts and containers. It works on its own
 * through inflate and also nested, since FragmentInterestChildBinding calls bind on an included
 * view of this layout. bind resolves nine children in a fixed order and fails with a
 * NullPointerException naming the first missing id. The root also fills layContextualNag.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentInterestsContextualNagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNextStep;

  @NonNull
  public final RelativeLayout constraintLayout13;

  /**
   * The same object as getRoot(). When nested, it is also the view found under lay_contextual_nag
   * in the enclosing layout.
   */
  @NonNull
  public final RelativeLayout layContextualNag;

  @NonNull
  public final LinearLayout layStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sbStatus;

  @NonNull
  public final TextView textPStatus;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  private FragmentInterestsContextualNagBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonNextStep, @NonNull RelativeLayout constraintLayout13,
      @NonNull RelativeLayout layContextualNag, @NonNull LinearLayout layStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView sbStatus, @NonNull TextView textPStatus,
      @NonNull TextView textStatus, @NonNull TextView textView22, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.buttonNextStep = buttonNextStep;
    this.constraintLayout13 = constraintLayout13;
    this.layContextualNag = layContextualNag;
    this.layStatus = layStatus;
    this.progressBar = progressBar;
    this.sbStatus = sbStatus;
    this.textPStatus = textPStatus;
    this.textStatus = textStatus;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsContextualNagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsContextualNagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_interests_contextual_nag, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsContextualNagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.button_next_step;
      Button buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      // Assigned as a RelativeLayout, so the view under this id must be one, or the generic cast
      // fails.
      RelativeLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      // The root is cast rather than searched. When called from FragmentInterestChildBinding, the
      // included view must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout layContextualNag = (RelativeLayout) rootView;

      id = R.id.lay_status;
      LinearLayout layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sb_status;
      TextView sbStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbStatus == null) {
        break missingId;
      }

      id = R.id.text_p_status;
      TextView textPStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPStatus == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView is cast again for the private root
      // field.
      return new FragmentInterestsContextualNagBinding((RelativeLayout) rootView, buttonNextStep,
          constraintLayout13, layContextualNag, layStatus, progressBar, sbStatus, textPStatus,
          textStatus, textView22, textView23);
    }
    // Example: if text_status is missing, six lookups pass, the seventh breaks, and the message
    // ends in :id/text_status. When nested, this exception propagates out of the enclosing
    // binding's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
