/*
 * Binds the credit_or_debit_card_item layout to typed references for a radio button, four nested
 * RelativeLayouts, the root, and six text views. Callers get an instance from inflate, which
 * inflates the layout and hands the root to bind, or call bind on a root they already hold. bind
 * checks each required child in a fixed order. It returns a binding only if all eleven lookups
 * succeed and the root is a RelativeLayout. A missing child ends in a NullPointerException
 * carrying that child's resource name; a root of the wrong type ends in a ClassCastException.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CreditOrDebitCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RadioButton; bind fails with ClassCastException if the view under cbSelectIndicator
   * is some other widget.
   */
  @NonNull
  public final RadioButton cbSelectIndicator;

  @NonNull
  public final RelativeLayout layCardDetails;

  @NonNull
  public final RelativeLayout layCardNumberDetails;

  @NonNull
  public final RelativeLayout layDeleteCard;

  @NonNull
  public final RelativeLayout layExpiryDate;

  /**
   * Holds the same object as rootView; it is exposed publicly while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvCardNumberMasked;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvExpiryTitle;

  @NonNull
  public final TextView tvNameOncard;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvReference;

  /**
   * Private, so a binding is only ever built by bind once every reference has been resolved.
   */
  private CreditOrDebitCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbSelectIndicator, @NonNull RelativeLayout layCardDetails,
      @NonNull RelativeLayout layCardNumberDetails, @NonNull RelativeLayout layDeleteCard,
      @NonNull RelativeLayout layExpiryDate, @NonNull RelativeLayout parent,
      @NonNull TextView tvCardNumberMasked, @NonNull TextView tvExpiry,
      @NonNull TextView tvExpiryTitle, @NonNull TextView tvNameOncard, @NonNull TextView tvPrimary,
      @NonNull TextView tvReference) {
    this.rootView = rootView;
    this.cbSelectIndicator = cbSelectIndicator;
    this.layCardDetails = layCardDetails;
    this.layCardNumberDetails = layCardNumberDetails;
    this.layDeleteCard = layDeleteCard;
    this.layExpiryDate = layExpiryDate;
    this.parent = parent;
    this.tvCardNumberMasked = tvCardNumberMasked;
    this.tvExpiry = tvExpiry;
    this.tvExpiryTitle = tvExpiryTitle;
    this.tvNameOncard = tvNameOncard;
    this.tvPrimary = tvPrimary;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditOrDebitCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditOrDebitCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent to create layout
    // parameters. The conditional addView below does any attaching and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_or_debit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditOrDebitCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when a lookup returns null the break carries that id
    // out to the error path. With several views missing, only the first in this order is reported.
    missingId: {
      id = R.id.cbSelectIndicator;
      RadioButton cbSelectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectIndicator == null) {
        break missingId;
      }

      id = R.id.layCardDetails;
      RelativeLayout layCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (layCardDetails == null) {
        break missingId;
      }

      id = R.id.layCardNumberDetails;
      RelativeLayout layCardNumberDetails = ViewBindings.findChildViewById(rootView, id);
      if (layCardNumberDetails == null) {
        break missingId;
      }

      id = R.id.layDeleteCard;
      RelativeLayout layDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (layDeleteCard == null) {
        break missingId;
      }

      id = R.id.layExpiryDate;
      RelativeLayout layExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (layExpiryDate == null) {
        break missingId;
      }

      // Taken by casting the root, since findChildViewById searches only the root's descendants.
      // This is also where a non-RelativeLayout root fails, but only if the five lookups above
      // succeeded.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tvCardNumberMasked;
      TextView tvCardNumberMasked = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberMasked == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvExpiryTitle;
      TextView tvExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTitle == null) {
        break missingId;
      }

      id = R.id.tvNameOncard;
      TextView tvNameOncard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOncard == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new CreditOrDebitCardItemBinding((RelativeLayout) rootView, cbSelectIndicator,
          layCardDetails, layCardNumberDetails, layDeleteCard, layExpiryDate, parent,
          tvCardNumberMasked, tvExpiry, tvExpiryTitle, tvNameOncard, tvPrimary, tvReference);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
