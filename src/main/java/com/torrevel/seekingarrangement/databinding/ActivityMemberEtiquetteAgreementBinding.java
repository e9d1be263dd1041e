/*
 * Wraps the etiquette-agreement screen's layout so callers get typed references to its views
 * instead of calling findViewById themselves. The two inflate overloads turn the layout into a
 * view tree, and bind checks that tree. Bind looks up every required child by id and builds the
 * binding only when each one is found. If any lookup fails, it throws with the missing view's
 * resource name, so a layout change that drops or renames an id fails at bind time rather than
 * later. Callers are expected to use getRoot() as the screen's content and to read the public
 * fields for the button, five switches and text views.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Holds one final reference per required view, all filled once by the private constructor and
 * never reassigned.
 */
public final class ActivityMemberEtiquetteAgreementBinding implements ViewBinding {
  /**
   * Outermost RelativeLayout of the inflated layout; getRoot returns it, so this is the view a
   * caller attaches to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btIagree;

  @NonNull
  public final CardView cvList;

  @NonNull
  public final LinearLayout lastLay;

  @NonNull
  public final View lastView;

  @NonNull
  public final LinearLayout layFour;

  @NonNull
  public final LinearLayout layThree;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind casts the root instead of
   * looking up a child; it can never cause a missing-view error.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * The five switches have separate ids and separate fields; nothing here reads their checked
   * state or relates them to one another.
   */
  @NonNull
  public final SwitchCompat swFive;

  @NonNull
  public final SwitchCompat swFour;

  @NonNull
  public final SwitchCompat swOne;

  @NonNull
  public final SwitchCompat swThree;

  @NonNull
  public final SwitchCompat swTwo;

  @NonNull
  public final TextView tvDFour;

  @NonNull
  public final TextView tvDOne;

  @NonNull
  public final TextView tvDThree;

  @NonNull
  public final TextView tvDTwo;

  @NonNull
  public final TextView tvKeepInMind;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPFive;

  @NonNull
  public final TextView tvPFour;

  @NonNull
  public final TextView tvPOne;

  @NonNull
  public final TextView tvPThree;

  @NonNull
  public final TextView tvPTwo;

  @NonNull
  public final TextView tvThanku;

  /**
   * Kept private so that every instance comes from bind, which has already checked that each
   * argument is non-null.
   */
  private ActivityMemberEtiquetteAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btIagree, @NonNull CardView cvList, @NonNull LinearLayout lastLay,
      @NonNull View lastView, @NonNull LinearLayout layFour, @NonNull LinearLayout layThree,
      @NonNull RelativeLayout parent, @NonNull SwitchCompat swFive, @NonNull SwitchCompat swFour,
      @NonNull SwitchCompat swOne, @NonNull SwitchCompat swThree, @NonNull SwitchCompat swTwo,
      @NonNull TextView tvDFour, @NonNull TextView tvDOne, @NonNull TextView tvDThree,
      @NonNull TextView tvDTwo, @NonNull TextView tvKeepInMind, @NonNull TextView tvNote,
      @NonNull TextView tvPFive, @NonNull TextView tvPFour, @NonNull TextView tvPOne,
      @NonNull TextView tvPThree, @NonNull TextView tvPTwo, @NonNull TextView tvThanku) {
    this.rootView = rootView;
    this.btIagree = btIagree;
    this.cvList = cvList;
    this.lastLay = lastLay;
    this.lastView = lastView;
    this.layFour = layFour;
    this.layThree = layThree;
    this.parent = parent;
    this.swFive = swFive;
    this.swFour = swFour;
    this.swOne = swOne;
    this.swThree = swThree;
    this.swTwo = swTwo;
    this.tvDFour = tvDFour;
    this.tvDOne = tvDOne;
    this.tvDThree = tvDThree;
    this.tvDTwo = tvDTwo;
    this.tvKeepInMind = tvKeepInMind;
    this.tvNote = tvNote;
    this.tvPFive = tvPFive;
    this.tvPFour = tvPFour;
    this.tvPOne = tvPOne;
    this.tvPThree = tvPThree;
    this.tvPTwo = tvPTwo;
    this.tvThanku = tvThanku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberEtiquetteAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container; the
    // caller must place getRoot() itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberEtiquetteAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // non-null parent is still used for the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_member_etiquette_agreement, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberEtiquetteAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when both bt_iagree and
      // tv_note are absent the error names bt_iagree only.
      id = R.id.bt_iagree;
      Button btIagree = ViewBindings.findChildViewById(rootView, id);
      if (btIagree == null) {
        break missingId;
      }

      id = R.id.cv_list;
      CardView cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }

      id = R.id.last_lay;
      LinearLayout lastLay = ViewBindings.findChildViewById(rootView, id);
      if (lastLay == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = ViewBindings.findChildViewById(rootView, id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.lay_four;
      LinearLayout layFour = ViewBindings.findChildViewById(rootView, id);
      if (layFour == null) {
        break missingId;
      }

      id = R.id.lay_three;
      LinearLayout layThree = ViewBindings.findChildViewById(rootView, id);
      if (layThree == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout passes the first six
      // checks and then fails with a ClassCastException rather than the missing-view message.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.sw_five;
      SwitchCompat swFive = ViewBindings.findChildViewById(rootView, id);
      if (swFive == null) {
        break missingId;
      }

      id = R.id.sw_four;
      SwitchCompat swFour = ViewBindings.findChildViewById(rootView, id);
      if (swFour == null) {
        break missingId;
      }

      id = R.id.sw_one;
      SwitchCompat swOne = ViewBindings.findChildViewById(rootView, id);
      if (swOne == null) {
        break missingId;
      }

      id = R.id.sw_three;
      SwitchCompat swThree = ViewBindings.findChildViewById(rootView, id);
      if (swThree == null) {
        break missingId;
      }

      id = R.id.sw_two;
      SwitchCompat swTwo = ViewBindings.findChildViewById(rootView, id);
      if (swTwo == null) {
        break missingId;
      }

      id = R.id.tv_d_four;
      TextView tvDFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDFour == null) {
        break missingId;
      }

      id = R.id.tv_d_one;
      TextView tvDOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDOne == null) {
        break missingId;
      }

      id = R.id.tv_d_three;
      TextView tvDThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDThree == null) {
        break missingId;
      }

      id = R.id.tv_d_two;
      TextView tvDTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDTwo == null) {
        break missingId;
      }

      id = R.id.tv_keep_in_mind;
      TextView tvKeepInMind = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepInMind == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_p_five;
      TextView tvPFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPFive == null) {
        break missingId;
      }

      id = R.id.tv_p_four;
      TextView tvPFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPFour == null) {
        break missingId;
      }

      id = R.id.tv_p_one;
      TextView tvPOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPOne == null) {
        break missingId;
      }

      id = R.id.tv_p_three;
      TextView tvPThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPThree == null) {
        break missingId;
      }

      id = R.id.tv_p_two;
      TextView tvPTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPTwo == null) {
        break missingId;
      }

      id = R.id.tv_thanku;
      TextView tvThanku = ViewBindings.findChildViewById(rootView, id);
      if (tvThanku == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new ActivityMemberEtiquetteAgreementBinding((RelativeLayout) rootView, btIagree,
          cvList, lastLay, lastView, layFour, layThree, parent, swFive, swFour, swOne, swThree,
          swTwo, tvDFour, tvDOne, tvDThree, tvDTwo, tvKeepInMind, tvNote, tvPFive, tvPFour, tvPOne,
          tvPThree, tvPTwo, tvThanku);
    }
    // Converts the numeric id left by the failed lookup into a readable resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
