/*
 * Binds the new_cell_payment_card layout, a LinearLayout root holding a spinner, a RelativeLayout
 * and ten text views, to typed public fields. Callers either inflate the layout through one of the
 * inflate overloads or call bind on a tree already built. Every path ends in bind, which resolves
 * each required child by id in a fixed order. It either returns a holder for all of them or throws
 * for the first one absent. The holder keeps references only and adds no behaviour.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class NewCellPaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here, not a looked-up child.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout proRatedlayout;

  @NonNull
  public final Spinner spOptionspay;

  @NonNull
  public final TextView tvAmountTotalN;

  @NonNull
  public final TextView tvDescriptiontop;

  @NonNull
  public final TextView tvDurationandtypeN;

  @NonNull
  public final TextView tvExcludetaxamtN;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the view with id tv_learnmoretip
   * must be that class or a subclass, or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final AppCompatTextView tvLearnmoretip;

  @NonNull
  public final TextView tvProratedamount;

  @NonNull
  public final TextView tvProratedcredits;

  @NonNull
  public final TextView tvTotalN;

  @NonNull
  public final TextView tvVatamountN;

  @NonNull
  public final TextView tvVatpluslocN;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private NewCellPaymentCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull RelativeLayout proRatedlayout, @NonNull Spinner spOptionspay,
      @NonNull TextView tvAmountTotalN, @NonNull TextView tvDescriptiontop,
      @NonNull TextView tvDurationandtypeN, @NonNull TextView tvExcludetaxamtN,
      @NonNull AppCompatTextView tvLearnmoretip, @NonNull TextView tvProratedamount,
      @NonNull TextView tvProratedcredits, @NonNull TextView tvTotalN,
      @NonNull TextView tvVatamountN, @NonNull TextView tvVatpluslocN) {
    this.rootView = rootView;
    this.parent = parent;
    this.proRatedlayout = proRatedlayout;
    this.spOptionspay = spOptionspay;
    this.tvAmountTotalN = tvAmountTotalN;
    this.tvDescriptiontop = tvDescriptiontop;
    this.tvDurationandtypeN = tvDurationandtypeN;
    this.tvExcludetaxamtN = tvExcludetaxamtN;
    this.tvLearnmoretip = tvLearnmoretip;
    this.tvProratedamount = tvProratedamount;
    this.tvProratedcredits = tvProratedcredits;
    this.tvTotalN = tvTotalN;
    this.tvVatamountN = tvVatamountN;
    this.tvVatpluslocN = tvVatpluslocN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCellPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container generates layout parameters for the root and nothing is
    // attached; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCellPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself; attaching is done
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_cell_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCellPaymentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // even if every child exists.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.pro_ratedlayout;
      RelativeLayout proRatedlayout = ViewBindings.findChildViewById(rootView, id);
      // Breaking leaves id at R.id.pro_ratedlayout, so the error names this view, and the later
      // lookups are skipped.
      if (proRatedlayout == null) {
        break missingId;
      }

      id = R.id.sp_optionspay;
      Spinner spOptionspay = ViewBindings.findChildViewById(rootView, id);
      if (spOptionspay == null) {
        break missingId;
      }

      id = R.id.tv_amount_total_n;
      TextView tvAmountTotalN = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotalN == null) {
        break missingId;
      }

      id = R.id.tv_descriptiontop;
      TextView tvDescriptiontop = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptiontop == null) {
        break missingId;
      }

      id = R.id.tv_durationandtype_n;
      TextView tvDurationandtypeN = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationandtypeN == null) {
        break missingId;
      }

      id = R.id.tv_excludetaxamt_n;
      TextView tvExcludetaxamtN = ViewBindings.findChildViewById(rootView, id);
      if (tvExcludetaxamtN == null) {
        break missingId;
      }

      id = R.id.tv_learnmoretip;
      AppCompatTextView tvLearnmoretip = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnmoretip == null) {
        break missingId;
      }

      id = R.id.tv_proratedamount;
      TextView tvProratedamount = ViewBindings.findChildViewById(rootView, id);
      if (tvProratedamount == null) {
        break missingId;
      }

      id = R.id.tv_proratedcredits;
      TextView tvProratedcredits = ViewBindings.findChildViewById(rootView, id);
      if (tvProratedcredits == null) {
        break missingId;
      }

      id = R.id.tv_total_n;
      TextView tvTotalN = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalN == null) {
        break missingId;
      }

      id = R.id.tv_vatamount_n;
      TextView tvVatamountN = ViewBindings.findChildViewById(rootView, id);
      if (tvVatamountN == null) {
        break missingId;
      }

      id = R.id.tv_vatplusloc_n;
      TextView tvVatpluslocN = ViewBindings.findChildViewById(rootView, id);
      if (tvVatpluslocN == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as parent, so both fields point at one view.
      return new NewCellPaymentCardBinding((LinearLayout) rootView, parent, proRatedlayout,
          spOptionspay, tvAmountTotalN, tvDescriptiontop, tvDurationandtypeN, tvExcludetaxamtN,
          tvLearnmoretip, tvProratedamount, tvProratedcredits, tvTotalN, tvVatamountN,
          tvVatpluslocN);
    }
    // getResourceName gives a name in package:type/entry form; if tv_total_n is the first view
    // absent, id still holds R.id.tv_total_n and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
