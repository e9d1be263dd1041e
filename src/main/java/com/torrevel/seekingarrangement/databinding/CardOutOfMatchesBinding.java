/*
 * Wraps the card_out_of_matches layout and resolves its child views once into final fields, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and hand
 * the root to bind. bind can also be called directly on a view that is already inflated. bind
 * looks up each required child by ID and throws if any is absent, so a constructed binding never
 * holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CardOutOfMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSearchMembers;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewCards;

  @NonNull
  public final ConstraintLayout viewCardContent;

  @NonNull
  public final ConstraintLayout viewOfCardBottom;

  @NonNull
  public final ConstraintLayout viewOfCartTop;

  private CardOutOfMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSearchMembers, @NonNull ImageView imageView3,
      @NonNull TextView textView9, @NonNull TextView textViewCards,
      @NonNull ConstraintLayout viewCardContent, @NonNull ConstraintLayout viewOfCardBottom,
      @NonNull ConstraintLayout viewOfCartTop) {
    this.rootView = rootView;
    this.buttonSearchMembers = buttonSearchMembers;
    this.imageView3 = imageView3;
    this.textView9 = textView9;
    this.textViewCards = textViewCards;
    this.viewCardContent = viewCardContent;
    this.viewOfCardBottom = viewOfCardBottom;
    this.viewOfCartTop = viewOfCartTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view object as viewCardContent, since bind fills both from rootView.
    return rootView;
  }

  @NonNull
  public static CardOutOfMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOutOfMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through addView below, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.card_out_of_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOutOfMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block past the return, leaving id set to the ID
    // that failed. For example, if textView9 is absent, id holds R.id.textView9 and the message
    // names that resource.
    missingId: {
      id = R.id.button_search_members;
      Button buttonSearchMembers = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchMembers == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewCards;
      TextView textViewCards = ViewBindings.findChildViewById(rootView, id);
      if (textViewCards == null) {
        break missingId;
      }

      // This is the root itself rather than a child lookup, so the cast requires the layout's top
      // element to be a ConstraintLayout.
      ConstraintLayout viewCardContent = (ConstraintLayout) rootView;

      id = R.id.view_of_card_bottom;
      ConstraintLayout viewOfCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOfCardBottom == null) {
        break missingId;
      }

      id = R.id.view_of_cart_top;
      ConstraintLayout viewOfCartTop = ViewBindings.findChildViewById(rootView, id);
      if (viewOfCartTop == null) {
        break missingId;
      }

      return new CardOutOfMatchesBinding((ConstraintLayout) rootView, buttonSearchMembers,
          imageView3, textView9, textViewCards, viewCardContent, viewOfCardBottom, viewOfCartTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
