/*
 * Binds the card-entry layout, which has seven EditTexts, three Spinners, ten tv_error_* text
 * views and several layouts and images. inflate builds the view tree and passes it to bind. bind
 * looks up twenty-nine children by id in a fixed order and stops at the first absent one, throwing
 * an exception that names it. The parent field is not looked up: it is the root view cast to
 * RelativeLayout, so parent and getRoot() refer to the same object.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * All fields are final and set only by the private constructor, which only bind calls, so every
 * reference is non-null for the binding's whole life.
 */
public final class ActivityNewCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same RelativeLayout it also stores in parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddresslineone;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etPostal;

  @NonNull
  public final EditText etState;

  @NonNull
  public final ImageView ivCardtype;

  @NonNull
  public final ImageView ivQues;

  @NonNull
  public final LinearLayout layBillingInfo;

  @NonNull
  public final LinearLayout layCardinfo;

  @NonNull
  public final LinearLayout layCards;

  /**
   * The same object as rootView. bind casts the root instead of searching for a child, so no
   * lookup by R.id exists for this field.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final Spinner spCountries;

  @NonNull
  public final Spinner spMonths;

  @NonNull
  public final Spinner spYears;

  @NonNull
  public final TextView tvBinfo;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDesc;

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
  public final TextView tvErrorFirstname;

  @NonNull
  public final TextView tvErrorMonth;

  @NonNull
  public final TextView tvErrorPostal;

  @NonNull
  public final TextView tvErrorState;

  @NonNull
  public final TextView tvErrorYear;

  /**
   * Declared as a plain View, so a widget of any type carrying the view_line id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityNewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddresslineone, @NonNull EditText etCardNumber, @NonNull EditText etCity,
      @NonNull EditText etCvv, @NonNull EditText etFname, @NonNull EditText etPostal,
      @NonNull EditText etState, @NonNull ImageView ivCardtype, @NonNull ImageView ivQues,
      @NonNull LinearLayout layBillingInfo, @NonNull LinearLayout layCardinfo,
      @NonNull LinearLayout layCards, @NonNull RelativeLayout parent,
      @NonNull Spinner spCountries, @NonNull Spinner spMonths, @NonNull Spinner spYears,
      @NonNull TextView tvBinfo, @NonNull TextView tvCardNumber, @NonNull TextView tvDesc,
      @NonNull TextView tvErrorAddress, @NonNull TextView tvErrorCardnumber,
      @NonNull TextView tvErrorCity, @NonNull TextView tvErrorCountry, @NonNull TextView tvErrorCvv,
      @NonNull TextView tvErrorFirstname, @NonNull TextView tvErrorMonth,
      @NonNull TextView tvErrorPostal, @NonNull TextView tvErrorState,
      @NonNull TextView tvErrorYear, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etAddresslineone = etAddresslineone;
    this.etCardNumber = etCardNumber;
    this.etCity = etCity;
    this.etCvv = etCvv;
    this.etFname = etFname;
    this.etPostal = etPostal;
    this.etState = etState;
    this.ivCardtype = ivCardtype;
    this.ivQues = ivQues;
    this.layBillingInfo = layBillingInfo;
    this.layCardinfo = layCardinfo;
    this.layCards = layCards;
    this.parent = parent;
    this.spCountries = spCountries;
    this.spMonths = spMonths;
    this.spYears = spYears;
    this.tvBinfo = tvBinfo;
    this.tvCardNumber = tvCardNumber;
    this.tvDesc = tvDesc;
    this.tvErrorAddress = tvErrorAddress;
    this.tvErrorCardnumber = tvErrorCardnumber;
    this.tvErrorCity = tvErrorCity;
    this.tvErrorCountry = tvErrorCountry;
    this.tvErrorCvv = tvErrorCvv;
    this.tvErrorFirstname = tvErrorFirstname;
    this.tvErrorMonth = tvErrorMonth;
    this.tvErrorPostal = tvErrorPostal;
    this.tvErrorState = tvErrorState;
    this.tvErrorYear = tvErrorYear;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the next step, so the inflater
    // is told not to attach.
    View root = inflater.inflate(R.layout.activity_new_card, parent, false);
    // A true flag with a null parent throws at addView. Because the view is added before bind, a
    // later bind failure leaves the view attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    // Example: if et_cvv is absent, et_addresslineone, et_card_number and et_city are found first.
    // id is left holding et_cvv's id, and the remaining twenty-five lookups are skipped.
    missingId: {
      id = R.id.et_addresslineone;
      EditText etAddresslineone = ViewBindings.findChildViewById(rootView, id);
      if (etAddresslineone == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      EditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_fname;
      EditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_postal;
      EditText etPostal = ViewBindings.findChildViewById(rootView, id);
      if (etPostal == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.iv_cardtype;
      ImageView ivCardtype = ViewBindings.findChildViewById(rootView, id);
      if (ivCardtype == null) {
        break missingId;
      }

      id = R.id.iv_ques;
      ImageView ivQues = ViewBindings.findChildViewById(rootView, id);
      if (ivQues == null) {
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

      // The cast runs between the layout lookups and the spinner lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, before sp_countries is searched,
      // rather than at the constructor call.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.sp_countries;
      Spinner spCountries = ViewBindings.findChildViewById(rootView, id);
      if (spCountries == null) {
        break missingId;
      }

      id = R.id.sp_months;
      Spinner spMonths = ViewBindings.findChildViewById(rootView, id);
      if (spMonths == null) {
        break missingId;
      }

      id = R.id.sp_years;
      Spinner spYears = ViewBindings.findChildViewById(rootView, id);
      if (spYears == null) {
        break missingId;
      }

      id = R.id.tv_binfo;
      TextView tvBinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBinfo == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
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

      id = R.id.tv_error_firstname;
      TextView tvErrorFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFirstname == null) {
        break missingId;
      }

      id = R.id.tv_error_month;
      TextView tvErrorMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMonth == null) {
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

      id = R.id.tv_error_year;
      TextView tvErrorYear = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorYear == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share the
      // type EditText or TextView, so a swapped pair still compiles but stores the wrong view in a
      // field.
      return new ActivityNewCardBinding((RelativeLayout) rootView, etAddresslineone, etCardNumber,
          etCity, etCvv, etFname, etPostal, etState, ivCardtype, ivQues, layBillingInfo,
          layCardinfo, layCards, parent, spCountries, spMonths, spYears, tvBinfo, tvCardNumber,
          tvDesc, tvErrorAddress, tvErrorCardnumber, tvErrorCity, tvErrorCountry, tvErrorCvv,
          tvErrorFirstname, tvErrorMonth, tvErrorPostal, tvErrorState, tvErrorYear, viewLine);
    }
    // Reached only by a break. getResourceName turns the failing numeric id into its full resource
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding with a null field is never returned, so callers can use every
    // field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
