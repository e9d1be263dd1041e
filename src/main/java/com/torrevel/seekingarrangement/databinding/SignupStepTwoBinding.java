/*
 * Gives typed access to the views of the signup_step_two layout, including the root itself as
 * container. inflate builds the layout and passes its root to bind. bind searches for each
 * required child in order, throws on the first one missing, and otherwise builds an instance whose
 * fields cannot change. The header_frameLayout child is wrapped in a HeaderLeftAlignedBinding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Instances exist only through bind, so every public field is non-null once an instance exists.
 */
public final class SignupStepTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonExplain;

  @NonNull
  public final ImageButton buttonInfo;

  @NonNull
  public final Button buttonOptionOne;

  @NonNull
  public final Button buttonOptionTwo;

  @NonNull
  public final CardView cardviewOne;

  @NonNull
  public final CardView cardviewTwo;

  /**
   * Refers to the same object as rootView, because bind casts the root into it instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout explainThisFrameLayout;

  /**
   * Nested binding around the header_frameLayout child; the header's inner views are reached
   * through it.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerFrameLayout;

  @NonNull
  public final TextView textTermsPrivacy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView whoIsATextView;

  /**
   * Private and called only from bind, once each argument has passed its null check.
   */
  private SignupStepTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonExplain,
      @NonNull ImageButton buttonInfo, @NonNull Button buttonOptionOne,
      @NonNull Button buttonOptionTwo, @NonNull CardView cardviewOne, @NonNull CardView cardviewTwo,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout explainThisFrameLayout,
      @NonNull HeaderLeftAlignedBinding headerFrameLayout, @NonNull TextView textTermsPrivacy,
      @NonNull TextView textTitle, @NonNull TextView whoIsATextView) {
    this.rootView = rootView;
    this.buttonExplain = buttonExplain;
    this.buttonInfo = buttonInfo;
    this.buttonOptionOne = buttonOptionOne;
    this.buttonOptionTwo = buttonOptionTwo;
    this.cardviewOne = cardviewOne;
    this.cardviewTwo = cardviewTwo;
    this.container = container;
    this.explainThisFrameLayout = explainThisFrameLayout;
    this.headerFrameLayout = headerFrameLayout;
    this.textTermsPrivacy = textTermsPrivacy;
    this.textTitle = textTitle;
    this.whoIsATextView = whoIsATextView;
  }

  /**
   * Returns the root given at construction, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static SignupStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static SignupStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated root rather than the parent;
    // attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.signup_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the casts for container and rootView throw
   * ClassCastException.
   */
  @NonNull
  public static SignupStepTwoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    // Every null lookup leaves this labelled block for the error path below; the return is reached
    // only when all lookups succeed.
    missingId: {
      id = R.id.button_explain;
      Button buttonExplain = ViewBindings.findChildViewById(rootView, id);
      if (buttonExplain == null) {
        break missingId;
      }

      id = R.id.button_info;
      ImageButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.button_option_one;
      Button buttonOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionOne == null) {
        break missingId;
      }

      id = R.id.button_option_two;
      Button buttonOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionTwo == null) {
        break missingId;
      }

      id = R.id.cardview_one;
      CardView cardviewOne = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOne == null) {
        break missingId;
      }

      id = R.id.cardview_two;
      CardView cardviewTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTwo == null) {
        break missingId;
      }

      // Cast rather than looked up, so container has no missing-id check and is the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.explainThis_FrameLayout;
      ConstraintLayout explainThisFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainThisFrameLayout == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      View headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }
      // Hands lookups inside the header to HeaderLeftAlignedBinding.bind before text_terms_privacy
      // and the later ids are checked.
      HeaderLeftAlignedBinding binding_headerFrameLayout = HeaderLeftAlignedBinding.bind(headerFrameLayout);

      id = R.id.text_terms_privacy;
      TextView textTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.whoIsA_textView;
      TextView whoIsATextView = ViewBindings.findChildViewById(rootView, id);
      if (whoIsATextView == null) {
        break missingId;
      }

      return new SignupStepTwoBinding((ConstraintLayout) rootView, buttonExplain, buttonInfo,
          buttonOptionOne, buttonOptionTwo, cardviewOne, cardviewTwo, container,
          explainThisFrameLayout, binding_headerFrameLayout, textTermsPrivacy, textTitle,
          whoIsATextView);
    }
    // getResourceName gives the qualified name. For example, if button_info is absent, the message
    // ends in the form package:id/button_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
