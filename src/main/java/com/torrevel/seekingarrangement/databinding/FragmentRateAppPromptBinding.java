/*
 * Binds the fragment_rate_app_prompt layout: it keeps its ConstraintLayout root and ten typed
 * child views, among them two nested ConstraintLayouts, a Guideline and two ImageViews. Both
 * inflate overloads end in bind, which looks up each child by ID in declaration order and builds
 * the instance only after every lookup has succeeded. For that reason no field of an instance is
 * ever null. If a lookup fails, bind turns the ID of the first missing child into its resource
 * name and throws, so no partial binding is ever returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentRateAppPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonICantDecide;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final ConstraintLayout viewNo;

  @NonNull
  public final ConstraintLayout viewYes;

  /**
   * Private, so bind is the only path that creates an instance; it passes references that have
   * already been checked for null.
   */
  private FragmentRateAppPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonICantDecide, @NonNull ConstraintLayout constraintLayout15,
      @NonNull Guideline guideline3, @NonNull ImageView imageView28, @NonNull ImageView imageView29,
      @NonNull TextView textTitle, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull ConstraintLayout viewNo, @NonNull ConstraintLayout viewYes) {
    this.rootView = rootView;
    this.buttonICantDecide = buttonICantDecide;
    this.constraintLayout15 = constraintLayout15;
    this.guideline3 = guideline3;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.textTitle = textTitle;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.viewNo = viewNo;
    this.viewYes = viewYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAppPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root, because attaching waits
    // for the explicit addView below. With attachToParent true and parent null, addView would
    // fail.
    View root = inflater.inflate(R.layout.fragment_rate_app_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppPromptBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    // Checks run in the order listed, so if both imageView28 and view_no are absent, the exception
    // names imageView28 and the later IDs are never tried.
    missingId: {
      id = R.id.button_i_cant_decide;
      Button buttonICantDecide = ViewBindings.findChildViewById(rootView, id);
      if (buttonICantDecide == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      // findChildViewById is generic, so the result is cast to the declared type here. A view of
      // another type under this ID throws ClassCastException instead of taking the missing-ID
      // path.
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.view_no;
      ConstraintLayout viewNo = ViewBindings.findChildViewById(rootView, id);
      if (viewNo == null) {
        break missingId;
      }

      id = R.id.view_yes;
      ConstraintLayout viewYes = ViewBindings.findChildViewById(rootView, id);
      if (viewYes == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point. The root cast fails if the layout's top view is
      // not a ConstraintLayout.
      return new FragmentRateAppPromptBinding((ConstraintLayout) rootView, buttonICantDecide,
          constraintLayout15, guideline3, imageView28, imageView29, textTitle, textView47,
          textView48, viewNo, viewYes);
    }
    // id still holds the failed lookup's ID, which is turned into a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
