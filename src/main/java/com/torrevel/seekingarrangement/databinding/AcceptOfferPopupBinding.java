/*
 * Holds typed references to the views of the accept_offer_popup layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which finds each required child by id
 * and hands all of them to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming that id instead of building a partial binding. The fields are final
 * and set once, so a view later swapped out of the tree is still the one referenced here.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Implements ViewBinding so code written for any binding can reach the inflated root through
 * getRoot.
 */
public final class AcceptOfferPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button actionAcceptOffer;

  @NonNull
  public final TextView btCancelMemberShip;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeaderLabel;

  @NonNull
  public final TextView tvLabelNextRenewal;

  @NonNull
  public final TextView tvMembershipPeriod;

  @NonNull
  public final TextView tvNextRenewalDate;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTagLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AcceptOfferPopupBinding(@NonNull NestedScrollView rootView,
      @NonNull Button actionAcceptOffer, @NonNull TextView btCancelMemberShip,
      @NonNull AppCompatImageView closeBtn, @NonNull TextView tvDescription,
      @NonNull TextView tvHeaderLabel, @NonNull TextView tvLabelNextRenewal,
      @NonNull TextView tvMembershipPeriod, @NonNull TextView tvNextRenewalDate,
      @NonNull TextView tvNoThanks, @NonNull TextView tvPackageName, @NonNull TextView tvPrice,
      @NonNull TextView tvTagLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionAcceptOffer = actionAcceptOffer;
    this.btCancelMemberShip = btCancelMemberShip;
    this.closeBtn = closeBtn;
    this.tvDescription = tvDescription;
    this.tvHeaderLabel = tvHeaderLabel;
    this.tvLabelNextRenewal = tvLabelNextRenewal;
    this.tvMembershipPeriod = tvMembershipPeriod;
    this.tvNextRenewalDate = tvNextRenewalDate;
    this.tvNoThanks = tvNoThanks;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.tvTagLabel = tvTagLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptOfferPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptOfferPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so root is the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.accept_offer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptOfferPopupBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its id.
    int id;
    // Each break jumps past the return to the error path, with id still holding the identifier
    // that was not found.
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the earliest
      // one in this sequence wins.
      id = R.id.actionAcceptOffer;
      Button actionAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (actionAcceptOffer == null) {
        break missingId;
      }

      id = R.id.btCancelMemberShip;
      TextView btCancelMemberShip = ViewBindings.findChildViewById(rootView, id);
      if (btCancelMemberShip == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeaderLabel;
      TextView tvHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelNextRenewal;
      TextView tvLabelNextRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNextRenewal == null) {
        break missingId;
      }

      id = R.id.tvMembershipPeriod;
      TextView tvMembershipPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipPeriod == null) {
        break missingId;
      }

      id = R.id.tvNextRenewalDate;
      TextView tvNextRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRenewalDate == null) {
        break missingId;
      }

      id = R.id.tvNoThanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTagLabel;
      TextView tvTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a NestedScrollView; a root of any other type
      // throws ClassCastException.
      return new AcceptOfferPopupBinding((NestedScrollView) rootView, actionAcceptOffer,
          btCancelMemberShip, closeBtn, tvDescription, tvHeaderLabel, tvLabelNextRenewal,
          tvMembershipPeriod, tvNextRenewalDate, tvNoThanks, tvPackageName, tvPrice, tvTagLabel,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
