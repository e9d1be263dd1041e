/*
 * Binds the fragment_rate_app_yes layout: a ConstraintLayout root with three Buttons, five
 * ImageViews, a LinearLayout and two TextViews. inflate creates the view tree from the layout
 * resource, optionally attaches it to a parent, and passes the root to bind. bind resolves the
 * eleven children by ID in a fixed order and calls the private constructor only once all of them
 * are found, so every public field is non-null. The first child that cannot be found ends binding
 * with a NullPointerException carrying that child's resource name.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentRateAppYesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAskMeLater;

  @NonNull
  public final Button buttonNoThanks;

  @NonNull
  public final Button buttonRateNow;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView50;

  /**
   * Takes the already-resolved views; it is reachable only from bind, which guarantees none is
   * null.
   */
  private FragmentRateAppYesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAskMeLater, @NonNull Button buttonNoThanks,
      @NonNull Button buttonRateNow, @NonNull ImageView imageView30, @NonNull ImageView imageView31,
      @NonNull ImageView imageView32, @NonNull ImageView imageView33, @NonNull ImageView imageView34,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView14,
      @NonNull TextView textView50) {
    this.rootView = rootView;
    this.buttonAskMeLater = buttonAskMeLater;
    this.buttonNoThanks = buttonNoThanks;
    this.buttonRateNow = buttonRateNow;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.linearLayout = linearLayout;
    this.textView14 = textView14;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppYesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAppYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rate_app_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppYesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    // Every step writes id before looking it up, so on any break id names exactly the first view
    // that is missing. With both imageView31 and textView50 absent, only imageView31 is reported.
    missingId: {
      id = R.id.button_ask_me_later;
      Button buttonAskMeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonAskMeLater == null) {
        break missingId;
      }

      id = R.id.button_no_thanks;
      Button buttonNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoThanks == null) {
        break missingId;
      }

      id = R.id.button_rate_now;
      Button buttonRateNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateNow == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The result is cast to LinearLayout at this assignment, so a different view type under this
      // ID throws ClassCastException rather than being reported as missing.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // Reached only after all eleven checks pass. The root is cast to ConstraintLayout, which
      // fails for any other root type.
      return new FragmentRateAppYesBinding((ConstraintLayout) rootView, buttonAskMeLater,
          buttonNoThanks, buttonRateNow, imageView30, imageView31, imageView32, imageView33,
          imageView34, linearLayout, textView14, textView50);
    }
    // getResourceName resolves the numeric ID to a package:id/name string such as one ending in
    // id/button_rate_now, so the message shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
