/*
 * Holds typed references to every view of the activity_profile_step_one layout, whose root must be
 * a RelativeLayout. The two inflate overloads build the view tree and then hand its root to bind.
 * bind can also be called directly on a tree that already exists. bind resolves each required ID
 * under the root, then passes every reference to the private constructor, which stores them in
 * final fields. If any ID cannot be found, no object is created and a NullPointerException names
 * the first missing ID. An instance keeps no state of its own beyond these references into one
 * view tree.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a live
 * object is non-null and belongs to the same tree as getRoot().
 */
public final class ActivityProfileStepOneBinding implements ViewBinding {
  /**
   * This is the same object as the public parent field, because bind casts rootView and passes it
   * to the constructor twice.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout afterSelectionAnnualincome;

  @NonNull
  public final RelativeLayout afterSelectionNetWorth;

  @NonNull
  public final RelativeLayout afterSelectionSpendinghabits;

  /**
   * Typed as Button, so the view found under bt_continue must be a Button or a subclass; any other
   * type fails with ClassCastException in bind instead of returning null.
   */
  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextView btOptionFive;

  @NonNull
  public final TextView btOptionFour;

  @NonNull
  public final TextView btOptionOne;

  @NonNull
  public final TextView btOptionSix;

  @NonNull
  public final TextView btOptionThree;

  @NonNull
  public final TextView btOptionTwo;

  @NonNull
  public final RelativeLayout layAnnualincomeParent;

  @NonNull
  public final RelativeLayout layNetworthParent;

  @NonNull
  public final RelativeLayout laySpendingHabitsParent;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * Not looked up by ID like the other fields; it is the root view itself, cast in bind, so it
   * always equals getRoot().
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout selectionAnnualincome;

  @NonNull
  public final RelativeLayout selectionHabit;

  @NonNull
  public final RelativeLayout selectionLayoutNetworth;

  /**
   * The two Spinner fields let callers attach adapters or read selections without casting,
   * provided the layout declares these IDs as Spinner views.
   */
  @NonNull
  public final Spinner spAnnualincome;

  @NonNull
  public final Spinner spNetworth;

  @NonNull
  public final TextView tvAnnualincome;

  @NonNull
  public final TextView tvAnnualincometext;

  @NonNull
  public final TextView tvGetstarted;

  @NonNull
  public final TextView tvHabitText;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvNettextone;

  @NonNull
  public final TextView tvNetworthValue;

  @NonNull
  public final TextView tvNetworthtext;

  @NonNull
  public final TextView tvSelectedAnnualincome;

  @NonNull
  public final TextView tvSelectedNetworth;

  @NonNull
  public final TextView tvSelectedSpendingHabit;

  @NonNull
  public final TextView tvSpendingGenerous;

  /**
   * These four separator fields are typed only as View, so callers get View methods alone unless
   * they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Arguments are positional and many share a type, so swapping two TextView parameters here or at
   * the call in bind would still compile but would wire the wrong views to fields.
   */
  private ActivityProfileStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout afterSelectionAnnualincome,
      @NonNull RelativeLayout afterSelectionNetWorth,
      @NonNull RelativeLayout afterSelectionSpendinghabits, @NonNull Button btContinue,
      @NonNull TextView btOptionFive, @NonNull TextView btOptionFour,
      @NonNull TextView btOptionOne, @NonNull TextView btOptionSix, @NonNull TextView btOptionThree,
      @NonNull TextView btOptionTwo, @NonNull RelativeLayout layAnnualincomeParent,
      @NonNull RelativeLayout layNetworthParent, @NonNull RelativeLayout laySpendingHabitsParent,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutParent,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout selectionAnnualincome,
      @NonNull RelativeLayout selectionHabit, @NonNull RelativeLayout selectionLayoutNetworth,
      @NonNull Spinner spAnnualincome, @NonNull Spinner spNetworth, @NonNull TextView tvAnnualincome,
      @NonNull TextView tvAnnualincometext, @NonNull TextView tvGetstarted,
      @NonNull TextView tvHabitText, @NonNull TextView tvIncomeValue,
      @NonNull TextView tvNettextone, @NonNull TextView tvNetworthValue,
      @NonNull TextView tvNetworthtext, @NonNull TextView tvSelectedAnnualincome,
      @NonNull TextView tvSelectedNetworth, @NonNull TextView tvSelectedSpendingHabit,
      @NonNull TextView tvSpendingGenerous, @NonNull View view, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.afterSelectionAnnualincome = afterSelectionAnnualincome;
    this.afterSelectionNetWorth = afterSelectionNetWorth;
    this.afterSelectionSpendinghabits = afterSelectionSpendinghabits;
    this.btContinue = btContinue;
    this.btOptionFive = btOptionFive;
    this.btOptionFour = btOptionFour;
    this.btOptionOne = btOptionOne;
    this.btOptionSix = btOptionSix;
    this.btOptionThree = btOptionThree;
    this.btOptionTwo = btOptionTwo;
    this.layAnnualincomeParent = layAnnualincomeParent;
    this.layNetworthParent = layNetworthParent;
    this.laySpendingHabitsParent = laySpendingHabitsParent;
    this.layoutHeader = layoutHeader;
    this.layoutParent = layoutParent;
    this.parent = parent;
    this.selectionAnnualincome = selectionAnnualincome;
    this.selectionHabit = selectionHabit;
    this.selectionLayoutNetworth = selectionLayoutNetworth;
    this.spAnnualincome = spAnnualincome;
    this.spNetworth = spNetworth;
    this.tvAnnualincome = tvAnnualincome;
    this.tvAnnualincometext = tvAnnualincometext;
    this.tvGetstarted = tvGetstarted;
    this.tvHabitText = tvHabitText;
    this.tvIncomeValue = tvIncomeValue;
    this.tvNettextone = tvNettextone;
    this.tvNetworthValue = tvNetworthValue;
    this.tvNetworthtext = tvNetworthtext;
    this.tvSelectedAnnualincome = tvSelectedAnnualincome;
    this.tvSelectedNetworth = tvSelectedNetworth;
    this.tvSelectedSpendingHabit = tvSelectedSpendingHabit;
    this.tvSpendingGenerous = tvSpendingGenerous;
    this.view = view;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the RelativeLayout given to bind, which is the view an activity or parent should
   * display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and false, so the root has no
   * parent while it is inflated and is not attached anywhere.
   */
  @NonNull
  public static ActivityProfileStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced at addView.
   */
  @NonNull
  public static ActivityProfileStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching is requested, makes inflate return the layout root
    // rather than the parent. When parent is non-null, the root's layout params are still built
    // for that parent type before it is added manually below.
    View root = inflater.inflate(R.layout.activity_profile_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown after
    // the root has already been attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose tree holds all 36 looked-up IDs. For example, if
   * bt_continue is absent, the first three lookups succeed, id holds R.id.bt_continue at the
   * break, and the message ends with that ID's resource name in package:id/bt_continue form.
   */
  @NonNull
  public static ActivityProfileStepOneBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // below, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it names exactly the view
      // that was not found.
      id = R.id.after_selection_annualincome;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself, and it returns null when nothing matches. That null is what drives the break.
      RelativeLayout afterSelectionAnnualincome = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionAnnualincome == null) {
        break missingId;
      }

      id = R.id.after_selection_net_worth;
      RelativeLayout afterSelectionNetWorth = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionNetWorth == null) {
        break missingId;
      }

      id = R.id.after_selection_spendinghabits;
      RelativeLayout afterSelectionSpendinghabits = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionSpendinghabits == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      // The generic result is cast to the declared local type, so a view with this ID but of an
      // incompatible class throws ClassCastException here rather than reaching the missing-ID
      // path.
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_option_five;
      TextView btOptionFive = ViewBindings.findChildViewById(rootView, id);
      if (btOptionFive == null) {
        break missingId;
      }

      id = R.id.bt_option_four;
      TextView btOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (btOptionFour == null) {
        break missingId;
      }

      id = R.id.bt_option_one;
      TextView btOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (btOptionOne == null) {
        break missingId;
      }

      id = R.id.bt_option_six;
      TextView btOptionSix = ViewBindings.findChildViewById(rootView, id);
      if (btOptionSix == null) {
        break missingId;
      }

      id = R.id.bt_option_three;
      TextView btOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (btOptionThree == null) {
        break missingId;
      }

      id = R.id.bt_option_two;
      TextView btOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btOptionTwo == null) {
        break missingId;
      }

      id = R.id.lay_annualincome_parent;
      RelativeLayout layAnnualincomeParent = ViewBindings.findChildViewById(rootView, id);
      if (layAnnualincomeParent == null) {
        break missingId;
      }

      id = R.id.lay_networth_parent;
      RelativeLayout layNetworthParent = ViewBindings.findChildViewById(rootView, id);
      if (layNetworthParent == null) {
        break missingId;
      }

      id = R.id.lay_spending_habits_parent;
      RelativeLayout laySpendingHabitsParent = ViewBindings.findChildViewById(rootView, id);
      if (laySpendingHabitsParent == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so it needs no null check. This cast
      // only runs after the fourteen lookups above it succeed, so a non-RelativeLayout root with a
      // missing early ID reports the missing ID first.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.selection_annualincome;
      RelativeLayout selectionAnnualincome = ViewBindings.findChildViewById(rootView, id);
      if (selectionAnnualincome == null) {
        break missingId;
      }

      id = R.id.selection_habit;
      RelativeLayout selectionHabit = ViewBindings.findChildViewById(rootView, id);
      if (selectionHabit == null) {
        break missingId;
      }

      id = R.id.selection_layout_networth;
      RelativeLayout selectionLayoutNetworth = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutNetworth == null) {
        break missingId;
      }

      id = R.id.sp_annualincome;
      // Declared as Spinner, so the layout's sp_annualincome view must be a Spinner for this
      // assignment to succeed.
      Spinner spAnnualincome = ViewBindings.findChildViewById(rootView, id);
      if (spAnnualincome == null) {
        break missingId;
      }

      id = R.id.sp_networth;
      Spinner spNetworth = ViewBindings.findChildViewById(rootView, id);
      if (spNetworth == null) {
        break missingId;
      }

      id = R.id.tv_annualincome;
      TextView tvAnnualincome = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualincome == null) {
        break missingId;
      }

      id = R.id.tv_annualincometext;
      TextView tvAnnualincometext = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualincometext == null) {
        break missingId;
      }

      id = R.id.tv_getstarted;
      TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetstarted == null) {
        break missingId;
      }

      id = R.id.tv_habit_text;
      TextView tvHabitText = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitText == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      TextView tvIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_nettextone;
      TextView tvNettextone = ViewBindings.findChildViewById(rootView, id);
      if (tvNettextone == null) {
        break missingId;
      }

      id = R.id.tv_networth_value;
      TextView tvNetworthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworthValue == null) {
        break missingId;
      }

      id = R.id.tv_networthtext;
      TextView tvNetworthtext = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworthtext == null) {
        break missingId;
      }

      id = R.id.tv_selected_annualincome;
      TextView tvSelectedAnnualincome = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAnnualincome == null) {
        break missingId;
      }

      id = R.id.tv_selected_networth;
      TextView tvSelectedNetworth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNetworth == null) {
        break missingId;
      }

      id = R.id.tv_selected_spending_habit;
      TextView tvSelectedSpendingHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpendingHabit == null) {
        break missingId;
      }

      id = R.id.tv_spending_generous;
      TextView tvSpendingGenerous = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendingGenerous == null) {
        break missingId;
      }

      // The ID is literally named view, and like the other separators it is held as a plain View,
      // so any view class satisfies it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The order here must match the constructor's parameter list one for one. rootView is cast
      // again and supplied both as the root and as parent, so the two fields share one object.
      return new ActivityProfileStepOneBinding((RelativeLayout) rootView, afterSelectionAnnualincome,
          afterSelectionNetWorth, afterSelectionSpendinghabits, btContinue, btOptionFive,
          btOptionFour, btOptionOne, btOptionSix, btOptionThree, btOptionTwo, layAnnualincomeParent,
          layNetworthParent, laySpendingHabitsParent, layoutHeader, layoutParent, parent,
          selectionAnnualincome, selectionHabit, selectionLayoutNetworth, spAnnualincome, spNetworth,
          tvAnnualincome, tvAnnualincometext, tvGetstarted, tvHabitText, tvIncomeValue, tvNettextone,
          tvNetworthValue, tvNetworthtext, tvSelectedAnnualincome, tvSelectedNetworth,
          tvSelectedSpendingHabit, tvSpendingGenerous, view, viewOne, viewThree, viewTwo);
    }
    // This line is reached only through a break, and getResourceName turns the numeric ID into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
