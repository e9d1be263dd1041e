/*
 * Binds the views of the add_new_card_activity layout, whose root is a NestedScrollView. inflate
 * inflates the layout and hands its root to bind. bind looks up each required id and wraps the
 * cardDetails view in an ActivityCardDetailsBinding, so the card form's views are reached through
 * cardDetails. It returns a binding only when all lookups succeed; the first id not found is
 * reported by resource name in a NullPointerException.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class AddNewCardActivityBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView addCard;

  @NonNull
  public final RelativeLayout authenticateCard;

  /**
   * Nested binding built by ActivityCardDetailsBinding.bind on the view found under cardDetails,
   * not a view reference.
   */
  @NonNull
  public final ActivityCardDetailsBinding cardDetails;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  /**
   * Same object as rootView, since bind stores the cast root in both.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after each reference has been found; the constructor
   * stores them unchecked.
   */
  private AddNewCardActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView addCard, @NonNull RelativeLayout authenticateCard,
      @NonNull ActivityCardDetailsBinding cardDetails, @NonNull ImageButton closeButton,
      @NonNull RelativeLayout headerFrameLayout, @NonNull NestedScrollView parent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.authenticateCard = authenticateCard;
    this.cardDetails = cardDetails;
    this.closeButton = closeButton;
    this.headerFrameLayout = headerFrameLayout;
    this.parent = parent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. When attachToParent is true, addView
    // attaches the root and needs a non-null parent, and bind runs after that.
    View root = inflater.inflate(R.layout.add_new_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewCardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves the failing id behind for the
      // error message.
      id = R.id.addCard;
      AppCompatTextView addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.authenticateCard;
      RelativeLayout authenticateCard = ViewBindings.findChildViewById(rootView, id);
      if (authenticateCard == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      View cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }
      // The nested bind runs before closeButton and the later ids are checked, so a missing view
      // inside the card details layout is reported first, through the nested binding's own error.
      ActivityCardDetailsBinding binding_cardDetails = ActivityCardDetailsBinding.bind(cardDetails);

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      // The root is cast with no lookup. A root that is not a NestedScrollView fails with
      // ClassCastException only after the earlier lookups have succeeded.
      NestedScrollView parent = (NestedScrollView) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AddNewCardActivityBinding((NestedScrollView) rootView, addCard, authenticateCard,
          binding_cardDetails, closeButton, headerFrameLayout, parent, tvTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
