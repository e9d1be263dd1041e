/*
 * Binds the views of the card-details layout (card number, expiry, CVV, name and billing-address
 * inputs, each paired with an error text view) to typed final fields. Either inflate overload
 * builds the view tree from R.layout.activity_card_details and passes its root to bind. bind looks
 * up each child by id in a fixed order and constructs the binding only after every lookup
 * succeeds. The root must be a RelativeLayout, and it is held twice, as the private rootView
 * returned by getRoot and as the public field parent. If a view is absent, binding stops with an
 * exception naming that id's resource.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a returned
 * binding refers to a view that was found in the tree.
 */
public final class ActivityCardDetailsBinding implements ViewBinding {
  /**
   * The same object as the public field parent. Keeping it private means getRoot is the
   * ViewBinding contract's way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etAddresslineone;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCvv;

  @NonNull
  public final TextInputEditText etExpiry;

  @NonNull
  public final TextInputEditText etFname;

  /**
   * Unlike the other et fields, this one is a MaterialAutoCompleteTextView, so callers that treat
   * it as a TextInputEditText would fail at compile time.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etPostal;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout layBillingInfo;

  @NonNull
  public final LinearLayout layCardinfo;

  @NonNull
  public final LinearLayout layCards;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final AppCompatCheckBox setAsDefaultCheckBox;

  /**
   * Both country views are required. This one is an auto-complete text view while spCountriesd is
   * a Spinner, and bind fails if either is absent from the layout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spCountries;

  @NonNull
  public final Spinner spCountriesd;

  @NonNull
  public final TextInputLayout tilCreditCardNumber;

  @NonNull
  public final TextInputLayout tilEtAddresslineone;

  @NonNull
  public final TextInputLayout tilEtCity;

  @NonNull
  public final TextInputLayout tilEtCvv;

  @NonNull
  public final TextInputLayout tilEtExpiry;

  @NonNull
  public final TextInputLayout tilEtPostal;

  @NonNull
  public final TextInputLayout tilEtState;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextView tvBinfo;

  @NonNull
  public final TextView tvDesc;

  /**
   * The tv_error views are plain TextViews separate from the TextInputLayout wrappers, so showing
   * an error here does not use the layouts' own error display.
   */
  @NonNull
  public final TextView tvErrorAddress;

  @NonNull
  public final TextView tvErrorCardnumber;

  @NonNull
  public final TextView tvErrorCity;

  @NonNull
  public final TextView tvErrorCountry;

  @NonNull
  public final TextView tvErrorCvv;

  @NonNull
  public final TextView tvErrorExpiry;

  @NonNull
  public final TextView tvErrorFirstname;

  @NonNull
  public final TextView tvErrorPostal;

  @NonNull
  public final TextView tvErrorState;

  private ActivityCardDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etAddresslineone, @NonNull TextInputEditText etCardNumber,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCvv,
      @NonNull TextInputEditText etExpiry, @NonNull TextInputEditText etFname,
      @NonNull MaterialAutoCompleteTextView etPostal, @NonNull TextInputEditText etState,
      @NonNull ImageView ivTip, @NonNull LinearLayout layBillingInfo,
      @NonNull LinearLayout layCardinfo, @NonNull LinearLayout layCards,
      @NonNull RelativeLayout parent, @NonNull AppCompatCheckBox setAsDefaultCheckBox,
      @NonNull MaterialAutoCompleteTextView spCountries, @NonNull Spinner spCountriesd,
      @NonNull TextInputLayout tilCreditCardNumber, @NonNull TextInputLayout tilEtAddresslineone,
      @NonNull TextInputLayout tilEtCity, @NonNull TextInputLayout tilEtCvv,
      @NonNull TextInputLayout tilEtExpiry, @NonNull TextInputLayout tilEtPostal,
      @NonNull TextInputLayout tilEtState, @NonNull TextInputLayout tilFirstName,
      @NonNull TextView tvBinfo, @NonNull TextView tvDesc, @NonNull TextView tvErrorAddress,
      @NonNull TextView tvErrorCardnumber, @NonNull TextView tvErrorCity,
      @NonNull TextView tvErrorCountry, @NonNull TextView tvErrorCvv,
      @NonNull TextView tvErrorExpiry, @NonNull TextView tvErrorFirstname,
      @NonNull TextView tvErrorPostal, @NonNull TextView tvErrorState) {
    this.rootView = rootView;
    this.etAddresslineone = etAddresslineone;
    this.etCardNumber = etCardNumber;
    this.etCity = etCity;
    this.etCvv = etCvv;
    this.etExpiry = etExpiry;
    this.etFname = etFname;
    this.etPostal = etPostal;
    this.etState = etState;
    this.ivTip = ivTip;
    this.layBillingInfo = layBillingInfo;
    this.layCardinfo = layCardinfo;
    this.layCards = layCards;
    this.parent = parent;
    this.setAsDefaultCheckBox = setAsDefaultCheckBox;
    this.spCountries = spCountries;
    this.spCountriesd = spCountriesd;
    this.tilCreditCardNumber = tilCreditCardNumber;
    this.tilEtAddresslineone = tilEtAddresslineone;
    this.tilEtCity = tilEtCity;
    this.tilEtCvv = tilEtCvv;
    this.tilEtExpiry = tilEtExpiry;
    this.tilEtPostal = tilEtPostal;
    this.tilEtState = tilEtState;
    this.tilFirstName = tilFirstName;
    this.tvBinfo = tvBinfo;
    this.tvDesc = tvDesc;
    this.tvErrorAddress = tvErrorAddress;
    this.tvErrorCardnumber = tvErrorCardnumber;
    this.tvErrorCity = tvErrorCity;
    this.tvErrorCountry = tvErrorCountry;
    this.tvErrorCvv = tvErrorCvv;
    this.tvErrorExpiry = tvErrorExpiry;
    this.tvErrorFirstname = tvErrorFirstname;
    this.tvErrorPostal = tvErrorPostal;
    this.tvErrorState = tvErrorState;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers can use RelativeLayout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater cannot build LayoutParams for the root, so the root's
   * layout_ attributes from the XML are not applied until some container adds it.
   */
  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. The parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_card_details, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // addView throws a NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as its root is a RelativeLayout.
   * Otherwise the cast to parent throws a ClassCastException once the lookups before it have
   * passed.
   */
  @NonNull
  public static ActivityCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup break straight to the exception after it, skipping
    // the return. At that point id still holds the id that was just tried.
    missingId: {
      // Lookups run in this fixed order and the first absent view ends binding. If both et_city
      // and tv_error_state are missing, only et_city is reported.
      id = R.id.et_addresslineone;
      // findChildViewById is generic, so the cast to the declared type happens on assignment. A
      // view of the wrong class under this id throws ClassCastException rather than failing the
      // null check.
      TextInputEditText etAddresslineone = ViewBindings.findChildViewById(rootView, id);
      if (etAddresslineone == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      TextInputEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_expiry;
      TextInputEditText etExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etExpiry == null) {
        break missingId;
      }

      id = R.id.et_fname;
      TextInputEditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_postal;
      MaterialAutoCompleteTextView etPostal = ViewBindings.findChildViewById(rootView, id);
      if (etPostal == null) {
        break missingId;
      }

      id = R.id.et_state;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.lay_billing_info;
      LinearLayout layBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layBillingInfo == null) {
        break missingId;
      }

      id = R.id.lay_cardinfo;
      LinearLayout layCardinfo = ViewBindings.findChildViewById(rootView, id);
      if (layCardinfo == null) {
        break missingId;
      }

      id = R.id.lay_cards;
      LinearLayout layCards = ViewBindings.findChildViewById(rootView, id);
      if (layCards == null) {
        break missingId;
      }

      // No lookup and no id change: the root is cast directly, so a failure here is reported as a
      // ClassCastException, not through the missing-id path.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.setAsDefaultCheckBox;
      AppCompatCheckBox setAsDefaultCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultCheckBox == null) {
        break missingId;
      }

      id = R.id.sp_countries;
      // A child with id sp_countries that is not a MaterialAutoCompleteTextView fails on the cast
      // at assignment, even though its name suggests a spinner.
      MaterialAutoCompleteTextView spCountries = ViewBindings.findChildViewById(rootView, id);
      if (spCountries == null) {
        break missingId;
      }

      id = R.id.sp_countriesd;
      // Looked up independently of spCountries, so the layout must contain both country views for
      // binding to succeed.
      Spinner spCountriesd = ViewBindings.findChildViewById(rootView, id);
      if (spCountriesd == null) {
        break missingId;
      }

      id = R.id.til_credit_card_number;
      TextInputLayout tilCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.til_et_addresslineone;
      TextInputLayout tilEtAddresslineone = ViewBindings.findChildViewById(rootView, id);
      if (tilEtAddresslineone == null) {
        break missingId;
      }

      id = R.id.til_et_city;
      TextInputLayout tilEtCity = ViewBindings.findChildViewById(rootView, id);
      if (tilEtCity == null) {
        break missingId;
      }

      id = R.id.til_et_cvv;
      TextInputLayout tilEtCvv = ViewBindings.findChildViewById(rootView, id);
      if (tilEtCvv == null) {
        break missingId;
      }

      id = R.id.til_et_expiry;
      TextInputLayout tilEtExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tilEtExpiry == null) {
        break missingId;
      }

      id = R.id.til_et_postal;
      TextInputLayout tilEtPostal = ViewBindings.findChildViewById(rootView, id);
      if (tilEtPostal == null) {
        break missingId;
      }

      id = R.id.til_et_state;
      TextInputLayout tilEtState = ViewBindings.findChildViewById(rootView, id);
      if (tilEtState == null) {
        break missingId;
      }

      // This lookup comes after the other TextInputLayout lookups, so a missing first-name wrapper
      // is reported only if all the earlier views were found.
      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tv_binfo;
      TextView tvBinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBinfo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_address;
      TextView tvErrorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAddress == null) {
        break missingId;
      }

      id = R.id.tv_error_cardnumber;
      TextView tvErrorCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCardnumber == null) {
        break missingId;
      }

      id = R.id.tv_error_city;
      TextView tvErrorCity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCity == null) {
        break missingId;
      }

      id = R.id.tv_error_country;
      TextView tvErrorCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCountry == null) {
        break missingId;
      }

      id = R.id.tv_error_cvv;
      TextView tvErrorCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCvv == null) {
        break missingId;
      }

      id = R.id.tv_error_expiry;
      TextView tvErrorExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorExpiry == null) {
        break missingId;
      }

      id = R.id.tv_error_firstname;
      TextView tvErrorFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFirstname == null) {
        break missingId;
      }

      id = R.id.tv_error_postal;
      TextView tvErrorPostal = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPostal == null) {
        break missingId;
      }

      id = R.id.tv_error_state;
      TextView tvErrorState = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorState == null) {
        break missingId;
      }

      // Reached only when no break fired. The root is cast a second time here and passed both as
      // rootView and, via parent, as a separate argument.
      return new ActivityCardDetailsBinding((RelativeLayout) rootView, etAddresslineone,
          etCardNumber, etCity, etCvv, etExpiry, etFname, etPostal, etState, ivTip, layBillingInfo,
          layCardinfo, layCards, parent, setAsDefaultCheckBox, spCountries, spCountriesd,
          tilCreditCardNumber, tilEtAddresslineone, tilEtCity, tilEtCvv, tilEtExpiry, tilEtPostal,
          tilEtState, tilFirstName, tvBinfo, tvDesc, tvErrorAddress, tvErrorCardnumber, tvErrorCity,
          tvErrorCountry, tvErrorCvv, tvErrorExpiry, tvErrorFirstname, tvErrorPostal,
          tvErrorState);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_error_state yields
    // a message ending in ":id/tv_error_state". An id not present in the resources would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    // The exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
