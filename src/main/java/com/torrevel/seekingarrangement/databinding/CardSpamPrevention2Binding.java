/*
 * Gives callers typed references to the views of the card_spam_prevention2 layout, so they need no
 * repeated id lookups. Callers can inflate the layout through either inflate overload, or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up each required child by id
 * and builds the instance through the private constructor. A binding that bind returns has every
 * field set. If a required child is absent, bind throws instead of returning.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CardSpamPrevention2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Not a separate child: bind fills this with the root view itself, so it and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewCardContentSpam2;

  private CardSpamPrevention2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline5, @NonNull ImageView imageView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull ConstraintLayout viewCardContentSpam2) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.imageView18 = imageView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.viewCardContentSpam2 = viewCardContentSpam2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSpamPrevention2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSpamPrevention2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params, and adding the view
    // manually afterwards keeps attaching optional.
    View root = inflater.inflate(R.layout.card_spam_prevention2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSpamPrevention2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the code after the
    // block can name it. Reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // No lookup happens here. If the root is not a ConstraintLayout, this cast throws a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout viewCardContentSpam2 = (ConstraintLayout) rootView;

      return new CardSpamPrevention2Binding((ConstraintLayout) rootView, guideline5, imageView18,
          textView19, textView20, viewCardContentSpam2);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
