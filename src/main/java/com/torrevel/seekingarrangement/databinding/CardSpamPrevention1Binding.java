/*
 * Binds the card_spam_prevention1 layout: a button, an image, two text views, two CardViews and
 * three ConstraintLayouts, one of which is the root itself. Both inflate methods end in bind,
 * which can also be handed an already inflated root. bind finds each child by id, stops at the
 * first one missing and throws with its resource name. Otherwise it returns a binding whose final
 * fields never change.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CardSpamPrevention1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only Button bound by this card.
   */
  @NonNull
  public final Button buttonOkGotcha;

  @NonNull
  public final CardView cardMarginBottomSpam1;

  @NonNull
  public final CardView cardMarginTopSpam1;

  @NonNull
  public final ImageView imageLights;

  @NonNull
  public final TextView textViews10;

  @NonNull
  public final TextView textViews9;

  /**
   * Not found by id: bind stores the root cast to ConstraintLayout here, so this field is always
   * the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewCardContentSpam1;

  @NonNull
  public final ConstraintLayout viewOfCardBottomSpam1;

  /**
   * The field name follows its id, view_of_cart_top_spam1, exactly as spelled, so code must use it
   * under that name.
   */
  @NonNull
  public final ConstraintLayout viewOfCartTopSpam1;

  /**
   * Called only by bind once all eight looked-up views are non-null. viewCardContentSpam1 arrives
   * as the same object as rootView.
   */
  private CardSpamPrevention1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOkGotcha, @NonNull CardView cardMarginBottomSpam1,
      @NonNull CardView cardMarginTopSpam1, @NonNull ImageView imageLights,
      @NonNull TextView textViews10, @NonNull TextView textViews9,
      @NonNull ConstraintLayout viewCardContentSpam1,
      @NonNull ConstraintLayout viewOfCardBottomSpam1,
      @NonNull ConstraintLayout viewOfCartTopSpam1) {
    this.rootView = rootView;
    this.buttonOkGotcha = buttonOkGotcha;
    this.cardMarginBottomSpam1 = cardMarginBottomSpam1;
    this.cardMarginTopSpam1 = cardMarginTopSpam1;
    this.imageLights = imageLights;
    this.textViews10 = textViews10;
    this.textViews9 = textViews9;
    this.viewCardContentSpam1 = viewCardContentSpam1;
    this.viewOfCardBottomSpam1 = viewOfCardBottomSpam1;
    this.viewOfCartTopSpam1 = viewOfCartTopSpam1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSpamPrevention1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the view tree without attaching it, then attaches by addView only when asked. A null
   * parent with attachToParent set to true makes addView throw a NullPointerException.
   */
  @NonNull
  public static CardSpamPrevention1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_spam_prevention1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first absent id, or with a ClassCastException if
   * a view or the root has the wrong class.
   */
  @NonNull
  public static CardSpamPrevention1Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id tracks the id currently being checked, so a break leaves it naming the missing child.
    // With textViews9 and view_of_card_bottom_spam1 both absent, for example, the message names
    // textViews9, which is checked first.
    missingId: {
      id = R.id.button_ok_gotcha;
      Button buttonOkGotcha = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkGotcha == null) {
        break missingId;
      }

      id = R.id.card_margin_bottom_spam1;
      CardView cardMarginBottomSpam1 = ViewBindings.findChildViewById(rootView, id);
      if (cardMarginBottomSpam1 == null) {
        break missingId;
      }

      id = R.id.card_margin_top_spam1;
      CardView cardMarginTopSpam1 = ViewBindings.findChildViewById(rootView, id);
      if (cardMarginTopSpam1 == null) {
        break missingId;
      }

      id = R.id.image_lights;
      ImageView imageLights = ViewBindings.findChildViewById(rootView, id);
      if (imageLights == null) {
        break missingId;
      }

      id = R.id.textViews10;
      TextView textViews10 = ViewBindings.findChildViewById(rootView, id);
      if (textViews10 == null) {
        break missingId;
      }

      id = R.id.textViews9;
      TextView textViews9 = ViewBindings.findChildViewById(rootView, id);
      if (textViews9 == null) {
        break missingId;
      }

      // The root is cast midway, after six lookups and before the last two. A wrong root class is
      // therefore reported only if the first six children are present; any earlier miss is
      // reported as a missing id instead.
      ConstraintLayout viewCardContentSpam1 = (ConstraintLayout) rootView;

      id = R.id.view_of_card_bottom_spam1;
      ConstraintLayout viewOfCardBottomSpam1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOfCardBottomSpam1 == null) {
        break missingId;
      }

      id = R.id.view_of_cart_top_spam1;
      ConstraintLayout viewOfCartTopSpam1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOfCartTopSpam1 == null) {
        break missingId;
      }

      // rootView is passed as the root and again as viewCardContentSpam1, giving the content field
      // and getRoot one shared object.
      return new CardSpamPrevention1Binding((ConstraintLayout) rootView, buttonOkGotcha,
          cardMarginBottomSpam1, cardMarginTopSpam1, imageLights, textViews10, textViews9,
          viewCardContentSpam1, viewOfCardBottomSpam1, viewOfCartTopSpam1);
    }
    // Converts the stored id into its full resource name for the message, for example one ending
    // in id/button_ok_gotcha when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
