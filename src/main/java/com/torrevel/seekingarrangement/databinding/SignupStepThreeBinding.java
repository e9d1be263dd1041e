/*
 * Gives typed access to the views of the signup_step_three layout. inflate builds the layout and
 * hands its root to bind. bind finds each required child in order, throws on the first one absent,
 * and otherwise builds an instance whose fields cannot change. The header_frameLayout child is
 * exposed through its own HeaderLeftAlignedBinding rather than as a plain view.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Can be built only through bind, so every public field is non-null once an instance exists.
 */
public final class SignupStepThreeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final CardView cardviewOne;

  @NonNull
  public final CardView cardviewThree;

  @NonNull
  public final CardView cardviewTwo;

  /**
   * Nested binding wrapped around the header_frameLayout child; that header's own views are
   * reached through it.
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
   * Private and reached only from bind, after each argument has passed its null check.
   */
  private SignupStepThreeBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOne,
      @NonNull Button buttonThree, @NonNull Button buttonTwo, @NonNull CardView cardviewOne,
      @NonNull CardView cardviewThree, @NonNull CardView cardviewTwo,
      @NonNull HeaderLeftAlignedBinding headerFrameLayout, @NonNull TextView textTermsPrivacy,
      @NonNull TextView textTitle, @NonNull TextView whoIsATextView) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.cardviewOne = cardviewOne;
    this.cardviewThree = cardviewThree;
    this.cardviewTwo = cardviewTwo;
    this.headerFrameLayout = headerFrameLayout;
    this.textTermsPrivacy = textTermsPrivacy;
    this.textTitle = textTitle;
    this.whoIsATextView = whoIsATextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and has no container layout params.
   */
  @NonNull
  public static SignupStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static SignupStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here so that inflate returns the layout root, which bind needs. Attaching is done
    // separately on the next lines.
    View root = inflater.inflate(R.layout.signup_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static SignupStepThreeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names the id that was not found.
    int id;
    // Any null lookup breaks out of this block to the error path; only a complete run reaches the
    // return.
    missingId: {
      id = R.id.button_one;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_three;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.cardview_one;
      CardView cardviewOne = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOne == null) {
        break missingId;
      }

      id = R.id.cardview_three;
      CardView cardviewThree = ViewBindings.findChildViewById(rootView, id);
      if (cardviewThree == null) {
        break missingId;
      }

      id = R.id.cardview_two;
      CardView cardviewTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTwo == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      View headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }
      // Lookups inside the header are delegated to HeaderLeftAlignedBinding.bind, which runs
      // before the last three ids here are checked.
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

      return new SignupStepThreeBinding((ConstraintLayout) rootView, buttonOne, buttonThree,
          buttonTwo, cardviewOne, cardviewThree, cardviewTwo, binding_headerFrameLayout,
          textTermsPrivacy, textTitle, whoIsATextView);
    }
    // Turns the failing id into its package-qualified resource name for the message. If
    // cardview_three is absent, for example, the message ends in the form
    // package:id/cardview_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
