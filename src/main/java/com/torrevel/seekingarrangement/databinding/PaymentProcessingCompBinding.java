/*
 * Holds typed references to the views of the payment_processing_comp layout so callers need not
 * look each one up by id. The inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child, stops at the first one that is missing and throws a
 * NullPointerException naming it. The root is held twice, as rootView behind getRoot and as the
 * public parent field, because bind casts the root rather than searching for it. pbStriped uses
 * the ProgressBar class from the slaviboy library, not the platform widget.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.slaviboy.progressbar.ProgressBar;

public final class PaymentProcessingCompBinding implements ViewBinding {
  /**
   * Same object as parent, returned by getRoot with its concrete ConstraintLayout type rather than
   * as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btBrowsemem;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layProcessingState;

  @NonNull
  public final ConstraintLayout layResultState;

  /**
   * Not found by id: bind assigns the root view itself here, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar pbStriped;

  @NonNull
  public final TextView tvNotRefresh;

  @NonNull
  public final TextView tvPpTxt;

  @NonNull
  public final TextView tvPwait;

  @NonNull
  public final TextView tvStateTxt;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private PaymentProcessingCompBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btBrowsemem, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout layProcessingState, @NonNull ConstraintLayout layResultState,
      @NonNull ConstraintLayout parent, @NonNull ProgressBar pbStriped,
      @NonNull TextView tvNotRefresh, @NonNull TextView tvPpTxt, @NonNull TextView tvPwait,
      @NonNull TextView tvStateTxt) {
    this.rootView = rootView;
    this.btBrowsemem = btBrowsemem;
    this.ivStatus = ivStatus;
    this.layProcessingState = layProcessingState;
    this.layResultState = layResultState;
    this.parent = parent;
    this.pbStriped = pbStriped;
    this.tvNotRefresh = tvNotRefresh;
    this.tvPpTxt = tvPpTxt;
    this.tvPwait = tvPwait;
    this.tvStateTxt = tvStateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProcessingCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProcessingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from that parent without adding it; the add, if wanted, is done next.
    View root = inflater.inflate(R.layout.payment_processing_comp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProcessingCompBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported,
    // bt_browsemem ahead of iv_status and so on down to tv_state_txt.
    missingId: {
      id = R.id.bt_browsemem;
      TextView btBrowsemem = ViewBindings.findChildViewById(rootView, id);
      if (btBrowsemem == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lay_processing_state;
      ConstraintLayout layProcessingState = ViewBindings.findChildViewById(rootView, id);
      if (layProcessingState == null) {
        break missingId;
      }

      id = R.id.lay_result_state;
      ConstraintLayout layResultState = ViewBindings.findChildViewById(rootView, id);
      if (layResultState == null) {
        break missingId;
      }

      // This is a cast, not a search: it throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.pb_striped;
      ProgressBar pbStriped = ViewBindings.findChildViewById(rootView, id);
      if (pbStriped == null) {
        break missingId;
      }

      id = R.id.tv_not_refresh;
      TextView tvNotRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRefresh == null) {
        break missingId;
      }

      id = R.id.tv_pp_txt;
      TextView tvPpTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPpTxt == null) {
        break missingId;
      }

      id = R.id.tv_pwait;
      TextView tvPwait = ViewBindings.findChildViewById(rootView, id);
      if (tvPwait == null) {
        break missingId;
      }

      id = R.id.tv_state_txt;
      TextView tvStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTxt == null) {
        break missingId;
      }

      return new PaymentProcessingCompBinding((ConstraintLayout) rootView, btBrowsemem, ivStatus,
          layProcessingState, layResultState, parent, pbStriped, tvNotRefresh, tvPpTxt, tvPwait,
          tvStateTxt);
    }
    // id holds the lookup that failed. If tv_pwait is absent, the name is
    // "com.torrevel.seekingarrangement:id/tv_pwait".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a partly bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
