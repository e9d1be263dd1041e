/*
 * Builds a holder for the join-us layout whose public final fields point at its buttons, cards and
 * text views. Both inflate overloads inflate the layout detached, optionally attach it, then hand
 * the root to bind. Only bind constructs instances: it either fills every field with a non-null
 * view or throws, naming the first id it could not find.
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

public final class FragmentJoinUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMan;

  @NonNull
  public final Button buttonWoman;

  @NonNull
  public final CardView cardviewMan;

  @NonNull
  public final CardView cardviewWoman;

  @NonNull
  public final TextView textTermsPrivacy;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check.
   */
  private FragmentJoinUsBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonMan,
      @NonNull Button buttonWoman, @NonNull CardView cardviewMan, @NonNull CardView cardviewWoman,
      @NonNull TextView textTermsPrivacy, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.buttonMan = buttonMan;
    this.buttonWoman = buttonWoman;
    this.cardviewMan = cardviewMan;
    this.cardviewWoman = cardviewWoman;
    this.textTermsPrivacy = textTermsPrivacy;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the view itself, so bind always receives
    // the layout root; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_join_us, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A failed check breaks out with id still holding the failing id; passing every check returns
    // from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.button_man;
      Button buttonMan = ViewBindings.findChildViewById(rootView, id);
      if (buttonMan == null) {
        break missingId;
      }

      id = R.id.button_woman;
      Button buttonWoman = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order: if button_woman and cardview_man were both absent, the
      // error would name button_woman and cardview_man would never be searched.
      if (buttonWoman == null) {
        break missingId;
      }

      id = R.id.cardview_man;
      CardView cardviewMan = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMan == null) {
        break missingId;
      }

      id = R.id.cardview_woman;
      CardView cardviewWoman = ViewBindings.findChildViewById(rootView, id);
      if (cardviewWoman == null) {
        break missingId;
      }

      id = R.id.text_terms_privacy;
      TextView textTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type passes all lookups
      // and then throws ClassCastException here.
      return new FragmentJoinUsBinding((ConstraintLayout) rootView, buttonMan, buttonWoman,
          cardviewMan, cardviewWoman, textTermsPrivacy, textView5, textView6, textView7);
    }
    // Resolves the int id to its package:id/entry name, for example one ending in id/button_woman,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
