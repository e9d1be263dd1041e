/*
 * Binds a payment-history row, a RelativeLayout holding seven text views and one underline view,
 * into typed public fields. Inflate builds the view tree from the layout and hands its root to
 * bind. Bind checks all eight children by id, in field order, before it calls the private
 * constructor. No binding can exist with a null field, because the first absent child makes bind
 * throw instead of returning.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemSettingsPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textApproved;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMethod;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as a plain View, so only View-level operations such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View viewUnderline;

  private ItemSettingsPaymentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textApproved, @NonNull TextView textDate, @NonNull TextView textMethod,
      @NonNull TextView textNote, @NonNull TextView textOrder, @NonNull TextView textPrice,
      @NonNull TextView textTitle, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.textApproved = textApproved;
    this.textDate = textDate;
    this.textMethod = textMethod;
    this.textNote = textNote;
    this.textOrder = textOrder;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without a parent to generate layout params
    // from, so the root's layout_ attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned view is the row root
    // that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.item_settings_payment_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsPaymentHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id in it. For example, a
    // layout missing both text_method and text_price throws naming text_method, because the search
    // stops at the first gap.
    missingId: {
      id = R.id.text_approved;
      TextView textApproved = ViewBindings.findChildViewById(rootView, id);
      if (textApproved == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_method;
      TextView textMethod = ViewBindings.findChildViewById(rootView, id);
      if (textMethod == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.text_order;
      TextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The cast comes only after all eight lookups succeed; a root that is not a RelativeLayout
      // then throws ClassCastException instead of the missing-view error.
      return new ItemSettingsPaymentHistoryBinding((RelativeLayout) rootView, textApproved,
          textDate, textMethod, textNote, textOrder, textPrice, textTitle, viewUnderline);
    }
    // Looks up the resource name of the id that caused the break, so the message shows which child
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
