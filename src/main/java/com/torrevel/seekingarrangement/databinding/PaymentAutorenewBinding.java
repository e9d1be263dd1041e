/*
 * Gives typed access to the required child views of the payment_autorenew layout, whose root is a
 * NestedScrollView. Both inflate overloads lead to bind. bind resolves the twenty children in a
 * fixed order and builds the object only when each one is present. When a child is absent, it
 * throws a NullPointerException that names the first missing id. One child, layVerification, is
 * not kept as a plain view. bind hands it to ItemSettingsPaymentHistoryBinding.bind, so this
 * object holds a nested binding for that part of the screen. The parent field and getRoot return
 * the same scroll view.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Apart from the view references set once by bind, instances hold no state. Every field is final,
 * so a new layout needs a new bind call.
 */
public final class PaymentAutorenewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btBrowsemembers;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final Button btnNvm;

  @NonNull
  public final Button btnStartVerification;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayoutCompat layCancelOptions;

  @NonNull
  public final RelativeLayout layContainer;

  @NonNull
  public final LinearLayoutCompat layIdVerification;

  @NonNull
  public final RelativeLayout layNomembers;

  @NonNull
  public final RelativeLayout laySelectReason;

  @NonNull
  public final LinearLayoutCompat laySubDetails;

  /**
   * This is a binding object, not a view: bind wraps the view found under R.id.layVerification
   * with ItemSettingsPaymentHistoryBinding.bind. Its own child views are reached through this
   * field.
   */
  @NonNull
  public final ItemSettingsPaymentHistoryBinding layVerification;

  @NonNull
  public final TextView managePaymentMethodLink;

  /**
   * bind assigns the root itself here, so this field is the same NestedScrollView that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final Spinner spDeleteReason;

  @NonNull
  public final TextView tvAutorenewExp;

  @NonNull
  public final TextView tvItemname;

  @NonNull
  public final TextView tvNomemtext;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, once every lookup has passed its null check. The references are stored
   * as given.
   */
  private PaymentAutorenewBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btBrowsemembers, @NonNull TextView btCancel, @NonNull Button btnNvm,
      @NonNull Button btnStartVerification, @NonNull CheckBox cbConfirm,
      @NonNull EditText etDescription, @NonNull LinearLayoutCompat layCancelOptions,
      @NonNull RelativeLayout layContainer, @NonNull LinearLayoutCompat layIdVerification,
      @NonNull RelativeLayout layNomembers, @NonNull RelativeLayout laySelectReason,
      @NonNull LinearLayoutCompat laySubDetails,
      @NonNull ItemSettingsPaymentHistoryBinding layVerification,
      @NonNull TextView managePaymentMethodLink, @NonNull NestedScrollView parent,
      @NonNull Spinner spDeleteReason, @NonNull TextView tvAutorenewExp,
      @NonNull TextView tvItemname, @NonNull TextView tvNomemtext, @NonNull View view) {
    this.rootView = rootView;
    this.btBrowsemembers = btBrowsemembers;
    this.btCancel = btCancel;
    this.btnNvm = btnNvm;
    this.btnStartVerification = btnStartVerification;
    this.cbConfirm = cbConfirm;
    this.etDescription = etDescription;
    this.layCancelOptions = layCancelOptions;
    this.layContainer = layContainer;
    this.layIdVerification = layIdVerification;
    this.layNomembers = layNomembers;
    this.laySelectReason = laySelectReason;
    this.laySubDetails = laySubDetails;
    this.layVerification = layVerification;
    this.managePaymentMethodLink = managePaymentMethodLink;
    this.parent = parent;
    this.spDeleteReason = spDeleteReason;
    this.tvAutorenewExp = tvAutorenewExp;
    this.tvItemname = tvItemname;
    this.tvNomemtext = tvNomemtext;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAutorenewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters.
    // The caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAutorenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attachToParent false, even when the caller asks to attach. The
    // parent only supplies layout parameters, and bind still receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.payment_autorenew, parent, false);
    if (attachToParent) {
      // Runs only when attaching. If the parent is null at this point, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAutorenewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Any break leaves this labeled block, skips the constructor call and lands on the error lines
    // below it.
    missingId: {
      id = R.id.bt_browsemembers;
      Button btBrowsemembers = ViewBindings.findChildViewById(rootView, id);
      if (btBrowsemembers == null) {
        break missingId;
      }

      id = R.id.btCancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btnNvm;
      Button btnNvm = ViewBindings.findChildViewById(rootView, id);
      if (btnNvm == null) {
        break missingId;
      }

      id = R.id.btnStartVerification;
      Button btnStartVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnStartVerification == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.layCancelOptions;
      LinearLayoutCompat layCancelOptions = ViewBindings.findChildViewById(rootView, id);
      if (layCancelOptions == null) {
        break missingId;
      }

      id = R.id.layContainer;
      RelativeLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.layIdVerification;
      LinearLayoutCompat layIdVerification = ViewBindings.findChildViewById(rootView, id);
      if (layIdVerification == null) {
        break missingId;
      }

      id = R.id.lay_nomembers;
      RelativeLayout layNomembers = ViewBindings.findChildViewById(rootView, id);
      if (layNomembers == null) {
        break missingId;
      }

      id = R.id.laySelectReason;
      RelativeLayout laySelectReason = ViewBindings.findChildViewById(rootView, id);
      if (laySelectReason == null) {
        break missingId;
      }

      id = R.id.laySubDetails;
      LinearLayoutCompat laySubDetails = ViewBindings.findChildViewById(rootView, id);
      if (laySubDetails == null) {
        break missingId;
      }

      id = R.id.layVerification;
      // The view is first fetched as a plain View so that its presence can be checked and reported
      // through the same id message as the other children.
      View layVerification = ViewBindings.findChildViewById(rootView, id);
      if (layVerification == null) {
        break missingId;
      }
      // The nested bind runs before managePaymentMethodLink and the children after it are checked.
      // Nothing here catches what it throws, so a failure inside the nested layout passes straight
      // out of this method without the missingId message built here.
      ItemSettingsPaymentHistoryBinding binding_layVerification = ItemSettingsPaymentHistoryBinding.bind(layVerification);

      id = R.id.managePaymentMethodLink;
      TextView managePaymentMethodLink = ViewBindings.findChildViewById(rootView, id);
      if (managePaymentMethodLink == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, after the first thirteen children have been resolved.
      NestedScrollView parent = (NestedScrollView) rootView;

      id = R.id.spDeleteReason;
      Spinner spDeleteReason = ViewBindings.findChildViewById(rootView, id);
      if (spDeleteReason == null) {
        break missingId;
      }

      id = R.id.tv_autorenew_exp;
      TextView tvAutorenewExp = ViewBindings.findChildViewById(rootView, id);
      if (tvAutorenewExp == null) {
        break missingId;
      }

      id = R.id.tv_itemname;
      TextView tvItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemname == null) {
        break missingId;
      }

      id = R.id.tv_nomemtext;
      TextView tvNomemtext = ViewBindings.findChildViewById(rootView, id);
      if (tvNomemtext == null) {
        break missingId;
      }

      // This id is the last one checked. Only when it is found does control reach the return.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object as parent, and the
      // nested binding goes in where the layVerification view was found.
      return new PaymentAutorenewBinding((NestedScrollView) rootView, btBrowsemembers, btCancel,
          btnNvm, btnStartVerification, cbConfirm, etDescription, layCancelOptions, layContainer,
          layIdVerification, layNomembers, laySelectReason, laySubDetails, binding_layVerification,
          managePaymentMethodLink, parent, spDeleteReason, tvAutorenewExp, tvItemname, tvNomemtext,
          view);
    }
    // Reached only by a break. id is still the id that failed, and getResourceName turns it into
    // readable package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
