/*
 * Runs a card checkout screen for one package picked from a list passed in the intent. It shows
 * price, tax, prorated credit and promo discount, takes billing and card details or lets the user
 * pick a saved card, and then submits the charge. init binds the views, starts a fraud session
 * through kountSessionHelper, asks paymentManager for the country list and fills the price labels
 * from the intent data. paymentManager answers through EventBus as EventBean objects keyed by
 * integer codes, and onEvent moves the flow forward from those codes. A purchase runs in stages: a
 * data-collector request, then either the DDC helper or callCharge, then a request for a payment
 * URL, which opens in a web view whose result comes back to onActivityResult. Fields such as
 * clickedCount, cardReference, countryIdSend, isPromoApplied and the DDC strings carry state
 * between these stages, and setTextData recomputes every price label from them whenever the
 * package, country, state, saved card or promo changes.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.CCPaymentInputPayloads;
import com.torrevel.seekingarrangement.helpers.DDCPaymentsHelper;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.KountSessionHelper;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.interfaces.KountListener;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels.FraudCheckViewModel;
import com.torrevel.seekingarrangement.kotlin.features.payments.common.AskCvvPopup;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.PackagesModel;
import com.torrevel.seekingarrangement.models.SavedCardModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.models.Taxes;
import com.torrevel.seekingarrangement.models.ZipLookModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PaymentManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CardType;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.CreditCardUtil;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.views.adapters.SavedCardListAdapter;
import com.torrevel.seekingarrangement.views.uiutils.CommonUIComponentMethods;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * One activity object serves as click, text-change, spinner, focus, fraud-session and CVV-popup
 * listener, so each callback must first work out which view or event fired it. Clicks and focus
 * changes are told apart by view id, and text changes by comparing the changed Editable with each
 * field's Editable.
 */
@AndroidEntryPoint
public class CCPaymentsActivity extends Hilt_CCPaymentsActivity implements View.OnClickListener, TextWatcher,
        AdapterView.OnItemSelectedListener, KountListener, View.OnFocusChangeListener, AskCvvPopup.Interaction
{
    /**
     * Shared instance taken from ModelManager. Every network request on this screen goes through
     * it, and each answer comes back as an EventBean delivered to onEvent rather than as a return
     * value.
     */
    private PaymentManager paymentManager;
    private Context mContext;
    private MaterialAutoCompleteTextView spCountries;
    private ImageButton back_buttonfour;
    private RelativeLayout parent;
    private Spinner sp_optionspay;
    private TextView tv_renwal;
    /**
     * Cached metadata that supplies the default billing country (getCFCountry) and the email put
     * into card payloads; the code null-checks it wherever it is read.
     */
    private MetaDataModel metaDataModel;
    /**
     * Its background is swapped by resetPaymentState to show whether a payment is running; the
     * click guard itself is isPaymentInProgress.
     */
    private RelativeLayout button_cpurchase;
    private TextInputEditText et_fname, et_addresslineone, et_city, et_state, et_card_number, et_cvv, et_expiry;
    private MaterialAutoCompleteTextView etPostal;
    /**
     * Each price label ending in _n is a second copy of the label with the same name; setTextData
     * and showHideVat write or toggle both copies together.
     */
    private TextView tvTitle, tv_error_firstname, tv_error_address, tv_error_country, tv_error_city, tv_error_state,
    tv_error_postal, tv_error_cardnumber, tv_existingcard, tv_usenewcard, tv_last,
    tv_error_expiry, tv_error_cvv, tv_descriptiontop, tv_amount_total, tv_durationandtype,
    tv_excludetaxamt, tv_vatplusloc, tv_vatamount, tv_amount_total_n, tv_durationandtype_n,
    tv_excludetaxamt_n, tv_vatplusloc_n, tv_vatamount_n;
    private LinearLayout lay_selection, lay_use_existingcard, lay_use_newcard;
    /**
     * setVisibilityOfTabs and setVisibilityWhenNoCards show exactly one of these two layouts at a
     * time, and clickedCount is set to match.
     */
    private RelativeLayout layout_new_card, layout_saved_card;
    private View view_afterselection;
    private RecyclerView rv_saved_cards;
    private SavedCardListAdapter savedCardListAdapter;
    private RelativeLayout pro_ratedlayout,pro_ratedlayout_bot;
    private AppCompatTextView tv_pay,
    tv_learnmoretip;
    private TextView tv_charge_stm, tv_proratedamount, tv_proratedamount_bot;
    private ImageView ivTip;
    private ShimmerFrameLayout shimmer_view_container;
    private NestedScrollView nsc_lay;

    /**
     * memberShipUid is the payment uid of the selected package, sent under different keys
     * depending on product. fromWhichType holds the intent's "from" extra; the values "boost" and
     * "idv" change event names, product types and payload keys.
     */
    private String memberShipUid = "", currency = "", fromWhichType = "";
    /**
     * 0 means the saved-card tab is active and 1 means the new-card form is active. onClick,
     * start3dsNew and callCharge branch on it to decide which payload to build.
     */
    private int clickedCount = 0;
    /**
     * Index remembered by deleteCard so the delete-success event 10740 can remove the same entry
     * from the cached saved-card list.
     */
    private int positionDeleted = 0;
    private CardView cv_error_card;
    private TextView tv_error_message;
    /**
     * Reset to zero and recomputed on every setTextData call. gross_amount is the amount shown on
     * the pay button and sent in the purchase log event.
     */
    private double rate = 0.0d, tax_amount = 0.0d, gross_amount = 0.0d;
    /**
     * cardReference is empty for a new card, "NONE" when no saved card is checked, and "1" makes
     * the pay button charge directly without data collection. priceOriginal keeps the package
     * price before any promo and is sent as package_price.
     */
    private String type, cardReference, location, displayName = "",priceOriginal="";
    /**
     * The English defaults are replaced with localized hint strings in init. checkAndCall compares
     * these fields with the same resources to detect an unset country or expiry.
     */
    private String country = "Select Country", month = "MM", year = "YY";
    /**
     * Id of the chosen billing country, taken from the country list or from a saved card. It
     * selects the tax entry, enables zip lookup for US and CA, and goes into every card payload.
     */
    private String countryIdSend = "";
    /**
     * Parcelable list from the intent; posSelected indexes it, and every read in setTextData
     * assumes the index is in range.
     */
    private ArrayList<PackagesModel> dataListPackages;
    /**
     * After setCountriesSpinnerData runs, index 0 is the placeholder entry with id "0" and the
     * localized select-country text.
     */
    private ArrayList<SelectOptionsBean> countries;
    private ArrayList<ZipLookModel> zipList;
    private String currencySymbol = "";
    /**
     * Starts true so the first onItemSelected callback only records the position. The country
     * picker also uses it to avoid showing the country error before the first package selection
     * has happened.
     */
    private boolean isFirstTime = true;
    private FraudCheckViewModel fraudCheckViewModel;

    /**
     * Filled by the data-collector answer 434112 and cleared by resetDDCRelatedVariables on every
     * collectKount, so values from a failed attempt are not reused by the next one.
     */
    private String JWTCOLLECTED = "", PMT_BIN = "", DDC_URL = "", DDC_REFERENCEID = "", SessionId3DS = "";
    private DDCPaymentsHelper ddcPaymentsHelper;
    private KountSessionHelper kountSessionHelper;
    /**
     * Set from event 42329. It decides whether SessionId3DS may stand in for ddcReferenceId when
     * DDC_REFERENCEID is empty.
     */
    private boolean is3dsCompleted;

    /**
     * Session value from onKountCollection. Payload builders add it as kount_session_identifier
     * only when it is non-empty.
     */
    private String kountIdentifier = "";
    /**
     * Transaction reference from event 9736, shown in the success dialog.
     */
    private String transRef = "";
    /**
     * Last message from the BIN-rejection event 4297656. While it is non-empty, formatCC keeps
     * showing it even after the number passes validation.
     */
    private String binMessage = "";
    /**
     * typeP is the package's own type; the values "Diamond" and "id-verification" change prices,
     * titles and payloads. btnText is the word put in front of the amount on the pay button.
     */
    private String typeP = "", btnText = "";
    private int posSelected = 0;
    /**
     * While true, getTaxes reads promoTaxes instead of the package taxes, and both charge payloads
     * add promo_applied and promo_code.
     */
    private boolean isPromoApplied = false;
    private String eventSuffix = "billingMemberships-";
    private String page = "Billing Memberships";
    /**
     * Parsed from the package's diamond_upgrade_prorated_credits when that value is present and
     * not "0". A positive value shows the credit line and is subtracted in
     * afterSuccessPromoApplied.
     */
    private double proratedCredits = 0;
    /**
     * Guards the pay button against repeated taps. resetPaymentState(true) sets it before each
     * request, and success, failure and offline paths clear it.
     */
    private boolean isPaymentInProgress = false;
    private TextInputEditText etPromo;
    private TextView tvPromoAdd, btnAddPromo, tvAmountDiscount, tvPromoCodeValue;
    private LinearLayoutCompat layPromoBox;
    private RelativeLayout laySuccessPromo;
    private ImageView viewClose;
    private TextInputLayout tlPromo;
    private RelativeLayout layPromoContainer;
    /**
     * JSON text of the taxes returned with a valid promo. getTaxes parses it only while
     * isPromoApplied is true.
     */
    private String promoTaxes;
    /**
     * Token received with the payment URL in event 9736. onActivityResult sends it back with the
     * web view's outcome. The payload builders use a local variable of the same name that holds a
     * fresh guid instead.
     */
    private String url_token = "";
    /**
     * Lets changeCheckedPos ignore a second tap on the card that is already selected.
     */
    private int positionLastSelected = -1;

    /**
     * Puts the screen back into its pre-payment state and starts a new fraud session. It runs at
     * startup and after nearly every failure event, in this order: CVV cleared, progress dialog
     * closed, layout switched to the new-card form, pay button unlocked, DDC values cleared, then
     * collection started.
     */
    private void collectKount()
    {
        // Drops a CVV entered through AskCvvPopup so that a later saved-card charge asks for it
        // again instead of reusing it.
        cvvForSaved = "";
        CommonUtility.dismissProgressDialog();
        resetIfFullDiscountRemoved();
        resetPaymentState(false);
        resetDDCRelatedVariables();
        // onStop sets kountSessionHelper to null, which is why it is checked here.
        if (kountSessionHelper != null)
            kountSessionHelper.collectKount();
    }

    /**
     * Despite the name, this runs on every collectKount. It clears cardReference, which turns off
     * the "1" direct-charge path, shows the new-card form, and shows the tab strip only when the
     * cache holds at least one saved card.
     */
    private void resetIfFullDiscountRemoved()
    {
        cardReference = "";
        layout_saved_card.setVisibility(View.GONE);
        layout_new_card.setVisibility(View.VISIBLE);
        // Any value other than 1 selects the new-card branch, so clickedCount becomes 1 and the
        // new-card tab is highlighted.
        setVisibilityOfTabs(0);
        if(getSavedCardList()!=null)
        {
            if(getSavedCardList().size()>0)
            {
                lay_selection.setVisibility(View.VISIBLE);
            }
            else
            {
                lay_selection.setVisibility(View.GONE);
            }
        }
        else
            lay_selection.setVisibility(View.GONE);
        // Reapplies the profile country. This also recomputes the price labels and reruns the
        // promo check when that country is found in the list.
        setDefaultCountry();
    }

    /**
     * ViewModelProvider scoped to this activity returns the same FraudCheckViewModel instance for
     * the activity's lifetime, including after a configuration change.
     */
    private FraudCheckViewModel getFraudCheckViewModel()
    {
        return new ViewModelProvider(this).get(FraudCheckViewModel.class);
    }

    //region activity methods
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_cc_payments);
        // Stored before init because init and almost every helper pass mContext to CommonUtility
        // and paymentManager.
        mContext = this;
        init();
    }

    /**
     * Order matters here. The hint strings and helpers are set up first. All views are bound
     * before collectKount, which changes layout visibility. Data is loaded before listeners are
     * attached, so filling the fields does not trigger the validators.
     */
    private void init()
    {
        // Localized hints replace the English defaults so they match the resource strings that
        // checkAndCall and the country picker compare against.
        country = getString(R.string.select_country);
        month = getString(R.string.month_hint);
        year = getString(R.string.year_hint);
        fraudCheckViewModel = getFraudCheckViewModel();
        paymentManager = ModelManager.getInstance().getPaymentManager();
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        // The activity is passed as the KountListener, so the collected session comes back through
        // onKountCollection.
        kountSessionHelper = new KountSessionHelper(mContext, this);
        rv_saved_cards = findViewById(R.id.rv_saved_cards);

        //region Binding
        parent = findViewById(R.id.parent);
        back_buttonfour = findViewById(R.id.back_buttonfour);
        spCountries = findViewById(R.id.sp_countries);
        sp_optionspay = findViewById(R.id.sp_optionspay);
        tv_renwal = findViewById(R.id.tv_renwal);
        button_cpurchase = findViewById(R.id.button_cpurchase);
        et_fname = findViewById(R.id.et_fname);
        et_addresslineone = findViewById(R.id.et_addresslineone);
        et_city = findViewById(R.id.et_city);
        et_state = findViewById(R.id.et_state);
        etPostal = findViewById(R.id.et_postal);
        et_card_number = findViewById(R.id.et_card_number);
        et_cvv = findViewById(R.id.et_cvv);
        tv_last = findViewById(R.id.tv_last);
        et_expiry = findViewById(R.id.et_expiry);
        tvTitle = findViewById(R.id.tvTitle);
        tv_error_firstname = findViewById(R.id.tv_error_firstname);
        tv_error_address = findViewById(R.id.tv_error_address);
        tv_error_country = findViewById(R.id.tv_error_country);
        tv_error_city = findViewById(R.id.tv_error_city);
        tv_error_state = findViewById(R.id.tv_error_state);
        tv_error_postal = findViewById(R.id.tv_error_postal);
        tv_error_cardnumber = findViewById(R.id.tv_error_cardnumber);
        tv_existingcard = findViewById(R.id.tv_existingcard);
        tv_usenewcard = findViewById(R.id.tv_usenewcard);
        tv_error_expiry = findViewById(R.id.tv_error_expiry);
        tv_error_cvv = findViewById(R.id.tv_error_cvv);
        tv_descriptiontop = findViewById(R.id.tv_descriptiontop);
        tv_amount_total = findViewById(R.id.tv_amount_total);
        tv_durationandtype = findViewById(R.id.tv_durationandtype);
        tv_excludetaxamt = findViewById(R.id.tv_excludetaxamt);
        tv_vatplusloc = findViewById(R.id.tv_vatplusloc);
        tv_vatamount = findViewById(R.id.tv_vatamount);
        tv_amount_total_n = findViewById(R.id.tv_amount_total_n);
        tv_durationandtype_n = findViewById(R.id.tv_durationandtype_n);
        tv_excludetaxamt_n = findViewById(R.id.tv_excludetaxamt_n);
        tv_vatplusloc_n = findViewById(R.id.tv_vatplusloc_n);
        tv_vatamount_n = findViewById(R.id.tv_vatamount_n);
        tv_learnmoretip = findViewById(R.id.tv_learnmoretip);
        tv_charge_stm = findViewById(R.id.tv_charge_stm);

        lay_use_existingcard = findViewById(R.id.lay_use_existingcard);
        lay_use_newcard = findViewById(R.id.lay_use_newcard);
        layout_new_card = findViewById(R.id.layout_new_card);
        layout_saved_card = findViewById(R.id.layout_saved_card);
        view_afterselection = findViewById(R.id.view_afterselection);
        lay_selection = findViewById(R.id.lay_selection);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        nsc_lay = findViewById(R.id.nsc_lay);

        tv_pay = findViewById(R.id.tv_pay);
        cv_error_card = findViewById(R.id.cv_error_card);

        pro_ratedlayout_bot = findViewById(R.id.pro_ratedlayout_bot);
        pro_ratedlayout = findViewById(R.id.pro_ratedlayout);
        ivTip = findViewById(R.id.iv_tip);
        tv_proratedamount = findViewById(R.id.tv_proratedamount);
        tv_proratedamount_bot = findViewById(R.id.tv_proratedamount_bot);
        tv_error_message = findViewById(R.id.tv_error_message);

        tvPromoAdd = findViewById(R.id.tvPromoAdd);
        layPromoBox = findViewById(R.id.layPromoBox);
        btnAddPromo = findViewById(R.id.btnAddPromo);
        etPromo = findViewById(R.id.etPromo);
        viewClose = findViewById(R.id.viewClose);
        tlPromo = findViewById(R.id.tlPromo);
        laySuccessPromo = findViewById(R.id.laySuccessPromo);
        tvPromoCodeValue = findViewById(R.id.tvPromoCodeValue);
        tvAmountDiscount = findViewById(R.id.tvAmountDiscount);
        layPromoContainer = findViewById(R.id.layPromoContainer);

        //endregion

        collectKount();
        // Turns the shimmer on. It is turned off only by the saved-card events 10736 and 10737,
        // which the country events 6736 and 6737 trigger in turn.
        fetchCountries();
        // Reads the package list and fills the price labels. At this point the country is not
        // known yet, so taxes keyed by country are not matched until setDefaultCountry runs.
        getSetData();
        setOnClicks();
        addPattern();
    }

    /**
     * Swaps the scroll content for a shimmer placeholder while data loads, and back again when
     * loading ends.
     */
    private void startStopShimmer(boolean isFetching)
    {
        if (isFetching)
        {
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmer();
            nsc_lay.setVisibility(View.GONE);
        }
        else
        {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            nsc_lay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no network only a snackbar appears and the shimmer keeps running, because no event will
     * arrive to stop it.
     */
    private void fetchCountries()
    {
        startStopShimmer(true);
        if (CommonUtility.isNetworkAvailable(mContext))
            paymentManager.fetchCountriesForPayment();
        else
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
    }

    /**
     * Reads "from", "type" and "posSelected" from the intent. Prices and the package spinner are
     * set only when "list_data" is present. For boost purchases the analytics event prefix and
     * page name change.
     */
    private void getSetData()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            fromWhichType = intent.getStringExtra("from");
            type = intent.getStringExtra("type");
            posSelected = intent.getIntExtra("posSelected", 0);
            if (intent.hasExtra("list_data"))
            {
                dataListPackages = intent.getParcelableArrayListExtra("list_data");
                setTextData();
                setPackageSpinner();
            }
        }
        if (fromWhichType.equalsIgnoreCase("boost"))
        {
            eventSuffix = "billingBoost-";
            page = "Billing Boost";
        }
    }
    //endregion

    //region data setting
    private void setTextData()
    {
        // Default symbol for an empty package list. Otherwise it is replaced by the package's
        // currency_html.
        currencySymbol = "$";
        btnText = getString(R.string.pay_text);
        String price = "", duration_days = "", diamondPrice = "";
        rate = 0.0d;
        tax_amount = 0.0d;
        gross_amount = 0.0d;
        boolean isTaxesPresent = false;
        if (dataListPackages != null)
        {
            if (dataListPackages.size() > 0)
            {
                currency = dataListPackages.get(posSelected).getCurrency();
                Timber.e("currencyBE%s", currency);
                memberShipUid = dataListPackages.get(posSelected).getPaymentUid();
                price = dataListPackages.get(posSelected).getPrice();
                priceOriginal = price;
                displayName = dataListPackages.get(posSelected).getDisplay_name();
                diamondPrice = dataListPackages.get(posSelected).getDiamond_upgrade_price();
                duration_days = dataListPackages.get(posSelected).getDuration_days();
                typeP = dataListPackages.get(posSelected).getType();
                currencySymbol = dataListPackages.get(posSelected).getCurrency_html();
                String positiveProratedAmount = dataListPackages.get(posSelected).getDiamond_upgrade_prorated_credits();
                // A "0" string is skipped. Any other non-empty value must parse as a double, or
                // Double.parseDouble throws.
                if (!CommonUtility.isEmpty(positiveProratedAmount) && !positiveProratedAmount.equalsIgnoreCase("0"))
                    proratedCredits = Double.parseDouble(positiveProratedAmount);
                // getTaxes reads countryIdSend and the state field, so the same package can show
                // different taxes for different billing addresses.
                Taxes taxes = getTaxes(posSelected);
                if (taxes != null)
                {
                    location = taxes.getLocation();
                    rate = taxes.getRate();
                    tax_amount = taxes.getTax_amount();
                    gross_amount = taxes.getGross_amount();
                    isTaxesPresent = true;
                }
            }
            // A gross amount of zero or less covers both missing taxes and a taxes object without
            // a gross value. Example: price "19.99" with no taxes gives gross_amount 19.99, and
            // the VAT rows are hidden.
            if (gross_amount <= 0)
            {
                gross_amount = Double.parseDouble(price);
                showHideVat(false);
            }
            else
                showHideVat(true);

            if (proratedCredits > 0)
            {
                // Without taxes, a Diamond package charges diamond_upgrade_price instead of price.
                // Example: price "50", upgrade price "30" and credits 20 give a total of 30.0 and
                // a credit line of "- $20.0 USD".
                if (!isTaxesPresent)
                {
                    if (typeP.equalsIgnoreCase("Diamond"))
                        gross_amount = Double.parseDouble(diamondPrice);
                }

                pro_ratedlayout.setVisibility(View.VISIBLE);
                pro_ratedlayout_bot.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the currency symbol string, which can carry HTML.
                // proratedCredits is a double, so it prints with at least one decimal place, such
                // as 20.0.
                tv_proratedamount_bot.setText(Html.fromHtml("- " + currencySymbol + proratedCredits + " " + currency));
                tv_proratedamount.setText(Html.fromHtml("- " + currencySymbol + proratedCredits + " " + currency));
            }
            else
            {
                pro_ratedlayout.setVisibility(View.GONE);
                pro_ratedlayout_bot.setVisibility(View.GONE);
            }
        }


        // rate is a fraction shown as a percent with decimal arithmetic and trailing zeros
        // stripped: a rate of 0.2 prints "VAT (20% " and 0.07 "VAT (7% ", followed by the location.
        String ratePercent = BigDecimal.valueOf(rate).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString();
        tv_vatplusloc.setText("VAT (" + ratePercent + "% " + location + ")");
        tv_vatplusloc_n.setText("VAT (" + ratePercent + "% " + location + ")");
        // This row shows the package's own price string, not gross_amount, so with a promo or
        // upgrade price it can differ from the total.
        tv_excludetaxamt.setText(Html.fromHtml(currencySymbol + price + " " + currency));
        tv_excludetaxamt_n.setText(Html.fromHtml(currencySymbol + price + " " + currency));

        // Doubles are concatenated in Java's default form, so 2.5 prints as "2.5", not "2.50".
        tv_vatamount.setText(Html.fromHtml(currencySymbol + tax_amount + " " + currency));
        tv_vatamount_n.setText(Html.fromHtml(currencySymbol + tax_amount + " " + currency));

        tv_amount_total.setText(Html.fromHtml(currencySymbol + gross_amount + " " + currency));
        tv_amount_total_n.setText(Html.fromHtml(currencySymbol + gross_amount + " " + currency));

        if (fromWhichType.equalsIgnoreCase("boost"))
        {
            // The string "1" picks the singular boost title; any other value picks the plural.
            if (duration_days.equalsIgnoreCase("1"))
            {
                tv_durationandtype.setText(duration_days + " " + getString(R.string.boosts_title_s));
                tv_durationandtype_n.setText(duration_days + " " + getString(R.string.boosts_title_s));
            }
            else
            {
                tv_durationandtype.setText(duration_days + " " + getString(R.string.boosts_title_p));
                tv_durationandtype_n.setText(duration_days + " " + getString(R.string.boosts_title_p));
            }
        }
        else
        {
            String type_both = getString(R.string.subsing_title);
            // type comes from the intent's "type" extra. "subs" gets subscription wording and the
            // subscribe button text; anything else is treated as a one-time package.
            if (type.equalsIgnoreCase("subs"))
            {
                // A display name containing "Diamond" or "diamond" switches the product wording to
                // the diamond variant.
                if (displayName.contains("Diamond") || displayName.contains("diamond"))
                {
                    type_both = getString(R.string.subdiasing_title);
                }
                tv_durationandtype.setText(duration_days + " " + getString(R.string.days_title) + " " + type_both);
                tv_durationandtype_n.setText(duration_days + " " + getString(R.string.days_title) + " " + type_both);
                btnText = getString(R.string.subscribe_text);
            }
            else
            {
                String type_both_packages = getString(R.string.premium_package);
                if (displayName.contains("diamond") || displayName.contains("Diamond"))
                {
                    type_both_packages = getString(R.string.dia_package);
                }
                tv_durationandtype.setText(duration_days + " " + getString(R.string.days_title) + " " + type_both_packages);
                tv_durationandtype_n.setText(duration_days + " " + getString(R.string.days_title) + " " + type_both_packages);
            }

        }

        if (type.equalsIgnoreCase("subs"))
        {
            // duration_days must be an integer string here, or Integer.parseInt throws.
            calculateRenewal(Integer.parseInt(duration_days), true);
            // The sentence is built from four string resources around the duration and the gross
            // amount, with a diamond variant of the second piece.
            String descTop = getString(R.string.heading_txt_one) + " " + duration_days + " " + getString(R.string.heading_txt_two) + " " +
                    currencySymbol + " " + gross_amount + " " + currency + ". " +
                    getString(R.string.heading_txt_three) + " " + duration_days + " " + getString(R.string.heading_txt_four);
            if (displayName.contains("diamond") || displayName.contains("Diamond"))
            {
                descTop = getString(R.string.heading_txt_one) + " " + duration_days + " " + getString(R.string.heading_txt_two_dia) + " " +
                        currencySymbol + " " + gross_amount + " " + currency + ". " +
                        getString(R.string.heading_txt_three) + " " + duration_days + " " + getString(R.string.heading_txt_four);
            }
            tv_descriptiontop.setText(Html.fromHtml(descTop));
            tv_learnmoretip.setVisibility(View.VISIBLE);
            btnText = getString(R.string.subscribe_text);
        }
        else
        {
            // id-verification packages get no renewal line here; tv_renwal gets a refund notice
            // further down instead.
            if (!typeP.equalsIgnoreCase("id-verification"))
                calculateRenewal(Integer.parseInt(duration_days), false);
            tv_learnmoretip.setVisibility(View.GONE);
            tv_descriptiontop.setText("");
            tv_descriptiontop.setVisibility(View.GONE);
        }
        // The pay button repeats the total as "<btnText> <symbol><gross> <currency>", for example
        // "Pay $19.99 USD".
        tv_pay.setText(Html.fromHtml(btnText + " " + currencySymbol + gross_amount + " " + currency));
        // For id-verification the product line and title are replaced by a fixed id-verification
        // label, whatever the package name is.
        if (typeP.equalsIgnoreCase("id-verification"))
        {
            tv_renwal.setText(getString(R.string.offer_refunds));
            tv_durationandtype.setText(getString(R.string.id_verification));
            tv_durationandtype.setText(getString(R.string.id_verification));
            tv_durationandtype_n.setText(getString(R.string.id_verification));
            tvTitle.setText(getString(R.string.id_verification));
        }
    }

    /**
     * Rounds HALF_UP through BigDecimal.valueOf, which starts from the double's shortest decimal
     * form. So round(2.675, 2) gives 2.68, where binary rounding of 2.675 would give 2.67. A
     * negative places value throws IllegalArgumentException.
     */
    public static double round(double value, int places)
    {
        if (places < 0) throw new IllegalArgumentException();
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Subtracts and then rounds to cents to remove floating-point noise. Example: 29.99 - 10.0 is
     * 19.990000000000002 as a double, and this returns 19.99.
     */
    private double getGrossAmount(double oldGross, double deductedAmount)
    {
        oldGross = oldGross - deductedAmount;
        return round(oldGross, 2);
    }

    /**
     * Shows or hides the VAT label and VAT amount in both price blocks together.
     */
    private void showHideVat(boolean toShow)
    {
        if (toShow)
        {
            tv_vatamount.setVisibility(View.VISIBLE);
            tv_vatplusloc.setVisibility(View.VISIBLE);
            tv_vatamount_n.setVisibility(View.VISIBLE);
            tv_vatplusloc_n.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_vatamount.setVisibility(View.GONE);
            tv_vatplusloc.setVisibility(View.GONE);
            tv_vatamount_n.setVisibility(View.GONE);
            tv_vatplusloc_n.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the tax source in this order: the promo taxes JSON while a promo is applied, then the
     * per-country taxes_v2 entry, then the package's default taxes. Missing keys in either JSON
     * default to 0 or an empty location.
     */
    private Taxes getTaxes(int position)
    {
        PackagesModel modelPackages = dataListPackages.get(position);
        if (isPromoApplied)
        {
            try
            {
                // If promoTaxes is not valid JSON, the exception is only logged and execution
                // falls through to the package's own taxes at the end.
                JSONObject taxesPromo = new JSONObject(promoTaxes);
                Timber.e("taxesPromo=" + taxesPromo);
                Taxes taxes =  new Taxes();
                taxes.setRate(taxesPromo.has("rate")?taxesPromo.getDouble("rate"):0);
                taxes.setTax_amount(taxesPromo.has("tax_amount")?taxesPromo.getDouble("tax_amount"):0);
                taxes.setTaxable_amount(taxesPromo.has("taxable_amount")?taxesPromo.getDouble("taxable_amount"):0);
                taxes.setGross_amount(taxesPromo.has("gross_amount")?taxesPromo.getDouble("gross_amount"):0);
                taxes.setLocation(taxesPromo.has("location")?taxesPromo.getString("location"):"");
                return taxes;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            if (modelPackages.isContainTaxesV2())
            {
                try
                {
                    JSONObject taxes = new JSONObject(modelPackages.getTaxesV2Json());
                    String keysCountry = getTaxesKey();
                    // A taxes_v2 object without an entry for the current key returns null, not the
                    // package default. setTextData then uses the plain price and hides VAT.
                    if (taxes.has(keysCountry))
                    {
                        taxes = taxes.getJSONObject(keysCountry);
                        Timber.e("taxesV2=" + taxes);
                        Taxes tax =  new Taxes();
                        tax.setRate(taxes.has("rate")?taxes.getDouble("rate"):0);
                        tax.setTax_amount(taxes.has("tax_amount")?taxes.getDouble("tax_amount"):0);
                        tax.setTaxable_amount(taxes.has("taxable_amount")?taxes.getDouble("taxable_amount"):0);
                        tax.setGross_amount(taxes.has("gross_amount")?taxes.getDouble("gross_amount"):0);
                        tax.setLocation(taxes.has("location")?taxes.getString("location"):"");
                        return tax;
                    }
                    else
                        return null;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // Reached for packages without taxes_v2, and after a JSON parse failure in either branch.
        return modelPackages.getTaxes();
    }

    /**
     * Builds the key that getTaxes looks up in taxes_v2. Canada adds the typed state, so CA with
     * state "ON" gives "CA-ON" and CA with no state gives "CA"; other countries give just the id,
     * and no country gives an empty key.
     */
    private String getTaxesKey()
    {
        if (!CommonUtility.isEmpty(countryIdSend))
        {
            if (countryIdSend.equalsIgnoreCase("CA"))
            {
                String state = et_state.getEditableText().toString();
                if (!CommonUtility.isEmpty(state))
                {
                    return countryIdSend + "-" + state;
                }
                else
                {
                    return countryIdSend;
                }
            }
            else
                return countryIdSend;
        }
        return "";
    }

    /**
     * Builds both the subscription and the one-time renewal sentence around the date that
     * CommonUtility.basedOnDays returns for the given day count, then shows one of them.
     */
    private void calculateRenewal(int days, boolean isSubscription)
    {
        tv_renwal.setVisibility(View.VISIBLE);
        String renwalDate = CommonUtility.basedOnDays(days);
        String htmlString1 = getString(R.string.autorenewed_on) + " " + renwalDate + "." +
                getString(R.string.autorenewed_on_two);
        String htmlString2 = getString(R.string.tip_renew_onetime) + " " + renwalDate + "." +
                getString(R.string.tip_onetime_two);
        if (isSubscription)
            tv_renwal.setText(htmlString1);
        else
            tv_renwal.setText(htmlString2);
    }

    /**
     * Fills the package spinner in list order, so spinner positions equal list indexes. Boost
     * lists show only the first three packages by name; other lists show every package by display
     * name.
     */
    private void setPackageSpinner()
    {
        final List<String> spinnerArray = new ArrayList<>();
        for (int i = 0; i < dataListPackages.size(); i++)
        {
            if (fromWhichType.equalsIgnoreCase("boost"))
            {
                if (i > 2)
                    break;
                spinnerArray.add(dataListPackages.get(i).getName());
            }
            else
            {
                spinnerArray.add(dataListPackages.get(i).getDisplay_name());
            }
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_custom_item, R.id.tv_text, spinnerArray);
        sp_optionspay.setAdapter(spinnerArrayAdapter);
        // Selecting posSelected fires onItemSelected once the listener is attached; isFirstTime
        // absorbs that first call.
        sp_optionspay.setSelection(posSelected);
    }

    /**
     * Builds the country dropdown from countries. For zh_CN, zh_HK and zh_TW locales, the server
     * list is replaced by a localized list from the language manager.
     */
    private void setCountriesSpinnerData()
    {
        String selectedLocal = Locale.getDefault().toString();
        if (selectedLocal.contains("zh_CN") || selectedLocal.contains("zh_HK") || selectedLocal.contains("zh_TW"))
        {
            countries = new ArrayList<>();
            countries = ModelManager.getInstance().getLanguageConvertAttriManager().paymentCountriesSimplified();
        }
        final List<String> spinnerArray = new ArrayList<>();
        SelectOptionsBean select = new SelectOptionsBean();
        select.setId("0");
        select.setValue(getString(R.string.select_country));
        // The placeholder at index 0 shifts every real country down by one. The click handler maps
        // the chosen text back to an entry by value, so positions never need adjusting.
        countries.add(0, select);
        for (int i = 0; i < countries.size(); i++)
        {
            String type = countries.get(i).getValue();
            spinnerArray.add(type);
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_custom_item_two, R.id.tv_text, spinnerArray);
        spCountries.setAdapter(spinnerArrayAdapter);
        setDefaultCountry();
    }

    /**
     * Finds the first country whose id matches the profile country, ignoring case, and applies it:
     * it sets the id and name, writes the name into the picker, recomputes prices and reruns the
     * promo check. If nothing matches, nothing changes.
     */
    private void setDefaultCountry()
    {
        if (countries != null && !countries.isEmpty())
        {
            for (int i = 0; i < countries.size(); i++)
            {
                SelectOptionsBean te = countries.get(i);
                String keyName = te.getId();
                if (keyName.equalsIgnoreCase(getCFCountry()))
                {
                    String idMatch = countries.get(i).getId();
                    countryIdSend = idMatch;
                    country = countries.get(i).getValue();
                    Timber.e("idMatch: CFMatchId=%s", idMatch);
                    // Writing the text also fires afterTextChanged on spCountries; see the
                    // isFirstTimeCCCountry handling there.
                    spCountries.setText(country);
                    setTextData();
                    actionPromoCodeApplied();
                    return;
                }
            }
        }
    }

    //endregion
    private String getCFCountry()
    {
        String countryCF = "";
        if (metaDataModel != null)
        {
            countryCF = metaDataModel.getCf_country();
        }
        if (CommonUtility.isEmpty(countryCF))
        {
            countryCF = "US";
        }
        return countryCF;
    }

    /**
     * Attaches the single listener object to buttons, the eight form fields and the promo
     * controls, then the picker listeners and the focus logging.
     */
    private void setOnClicks()
    {
        back_buttonfour.setOnClickListener(this);
        button_cpurchase.setOnClickListener(this);
        lay_use_existingcard.setOnClickListener(this);
        lay_use_newcard.setOnClickListener(this);
        et_fname.addTextChangedListener(this);
        et_addresslineone.addTextChangedListener(this);
        et_city.addTextChangedListener(this);
        et_state.addTextChangedListener(this);
        etPostal.addTextChangedListener(this);
        et_expiry.addTextChangedListener(this);
        et_card_number.addTextChangedListener(this);
        et_cvv.addTextChangedListener(this);
        tv_learnmoretip.setOnClickListener(this);
        tv_charge_stm.setOnClickListener(this);
        ivTip.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        tvPromoAdd.setOnClickListener(this);
        btnAddPromo.setOnClickListener(this);
        viewClose.setOnClickListener(this);
        onItemClicks();
        setCCFieldsFocus();
    }

    /**
     * Focus listeners here only send analytics events when a field gains focus; they do no
     * validation.
     */
    private void setCCFieldsFocus()
    {
        et_fname.setOnFocusChangeListener(this);
        etPromo.setOnFocusChangeListener(this);
        et_card_number.setOnFocusChangeListener(this);
        et_cvv.setOnFocusChangeListener(this);
        et_expiry.setOnFocusChangeListener(this);
        et_addresslineone.setOnFocusChangeListener(this);
        et_city.setOnFocusChangeListener(this);
        et_state.setOnFocusChangeListener(this);
        etPostal.setOnFocusChangeListener(this);
        spCountries.setOnFocusChangeListener(this);
        etPromo.setOnFocusChangeListener(this);
    }

    /**
     * Country picker handler: it stores the chosen name, maps it to an id, recomputes taxes and
     * the promo, and clears zip suggestions for any country other than US.
     */
    private void onItemClicks()
    {
        spCountries.setOnItemClickListener((adapterView, view, i, id) ->
        {
            if (spCountries == null) return;
            // An empty or missing country list means the response has not arrived, so a tap does
            // nothing.
            if (countries == null || countries.size() <= 0) return;
            CommonUtility.hideSoftKeyboard(mContext, spCountries);
            country = adapterView.getItemAtPosition(i).toString();
            // The missing-country error is shown only after isFirstTime has been cleared by the
            // first package-spinner callback.
            if (!isFirstTime)
            {
                if (country.equalsIgnoreCase(getString(R.string.select_country)))
                    tv_error_country.setVisibility(View.VISIBLE);
                else
                    tv_error_country.setVisibility(View.INVISIBLE);
            }
            try
            {
                // falls back to the last country when no value matches
                int pos = -1;
                for (SelectOptionsBean te : countries)
                {
                    ++pos;
                    String keyValue = te.getValue();
                    if (country.equalsIgnoreCase(keyValue))
                    {
                        break;
                    }
                }
                // Picking the placeholder resolves to its id "0", so countryIdSend becomes "0"
                // while the country error is shown.
                countryIdSend = countries.get(pos).getId();
                setTextData();
                actionPromoCodeApplied();
            }
            catch (Exception e)
            {
                CommonUtility.showSnackBar(adapterView, "Error in detecting Country Code.");
            }
            // Setting an empty list makes setSpinnerZip remove the postal adapter. CA also clears
            // here, but a 6-character postal code refills it later.
            if (!countryIdSend.equalsIgnoreCase("US"))
            {
                zipList = new ArrayList<>();
                setSpinnerZip();
            }
        });
        spCountries.addTextChangedListener(this);
        sp_optionspay.setOnItemSelectedListener(this);
    }

    /**
     * Set by formatCC from the detected card type. It chooses the CVV length rule: exactly 4
     * digits for American Express and exactly 3 otherwise.
     */
    boolean isAmex = false;
    /**
     * True only after formatCC sees a complete number of a known type that passes
     * CreditCardUtil.isValidNumber. checkAndCall refuses to submit while it is false.
     */
    boolean isCreditCardValid = false;

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.back_buttonfour:
                finish();
                break;
            // Removes the promo state and returns the promo box to the "add" link. setTextData
            // then recomputes without promo taxes; promoTaxes itself stays, but it is ignored
            // while isPromoApplied is false.
            case R.id.viewClose:
                etPromo.setText("");
                isPromoApplied = false;
                layPromoContainer.setVisibility(View.GONE);
                tvPromoAdd.setVisibility(View.VISIBLE);
                layPromoBox.setVisibility(View.GONE);
                laySuccessPromo.setVisibility(View.GONE);
                setTextData();
                break;
            case R.id.btnAddPromo:
                CommonUtility.hideSoftKeyboard(mContext, v);
                actionPromoCodeApplied();
                break;
            case R.id.tv_charge_stm:
            case R.id.tv_learnmoretip:
                CommonUIComponentMethods.showInfoPopup(R.layout.learnmore_card_popup, this);
                break;
            case R.id.button_cpurchase:
            case R.id.tv_pay:
                // A second tap while a request is running is ignored; the flag is cleared only by
                // a success, failure or offline path.
                if(isPaymentInProgress)
                    return;

                cv_error_card.setVisibility(View.GONE);
                // A cardReference of "1" skips the card form and the data-collection step and
                // charges with that reference directly.
                if (cardReference.equalsIgnoreCase("1"))
                {
                    resetPaymentState(true);
                    callChargeDirectWhenFullyDiscounted();
                    return;
                }
                // In saved-card mode the checked card's reference starts data collection. In
                // new-card mode checkAndCall validates the form first, and "getCardinal" makes it
                // start data collection instead of charging.
                if (clickedCount == 0)
                {
                    cardReference = checkIfAnyCheckedElseNotifyForCheck();
                    getDataCollectorCallForSavedCard(cardReference);
                }
                else
                {

                    checkAndCall("getCardinal");
                }
                break;
            case R.id.lay_use_existingcard:
                setVisibilityOfTabs(1);
                setAdapter();
                break;
            case R.id.lay_use_newcard:
                // Switches only when the existing-card tab is showing, which happens only when
                // saved cards exist; otherwise the new-card form is already the only choice.
                if (lay_use_existingcard.getVisibility() == View.VISIBLE)
                {
                    setVisibilityOfTabs(2);
                    setDefaultCountry();
                }
                break;
            case R.id.iv_tip:
                CommonUIComponentMethods.showInfoPopup(R.layout.cvvinfo_popup, this);
                break;
            case R.id.tvPromoAdd:
                layPromoContainer.setVisibility(View.VISIBLE);
                layPromoBox.setVisibility(View.VISIBLE);
                tvPromoAdd.setVisibility(View.GONE);
                etPromo.requestFocus();
                showKeyboard();
                // Opening the promo box is logged as its own analytics event, separate from
                // applying a code.
                logVysionEvent(eventSuffix + "addPromoCode", "Add Promo Code", page, "click", "");
                break;
        }
    }

    /**
     * "NONE" means no saved card is checked, so only a prompt is shown. Otherwise the pay button
     * is locked and a reference-only payload goes to the data collector.
     */
    private void getDataCollectorCallForSavedCard(String cardReference)
    {
        if (!cardReference.equalsIgnoreCase("NONE"))
        {
            resetPaymentState(true);
            // With a non-empty reference, inputNewCard ignores the blank card fields and returns
            // the flat map of reference, package id, package type and optional auto-renew.
            HashMap<String, Object> btJwtMap = inputNewCard("", "", "",
                    "", "", "", "", "", cardReference);
            makeDataCollectorCall(btJwtMap);
        }
        else
            CommonUtility.showSnackBar(parent, getString(R.string.select_card_payment));
    }

    /**
     * Runs the promo check with a progress dialog and logs the attempt. The log event fires even
     * when the promo field is empty and no request is sent.
     */
    private void actionPromoCodeApplied()
    {
        checkPromoValidity(true);
        logVysionEvent(eventSuffix + "promoCodeAdd", "Promo Code Add", page, "click", "");
    }

    private void showKeyboard()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etPromo, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Sends the typed code with the package and billing location for checking. The answer arrives
     * as 9768457 (valid) or 9898458 (invalid). The state field passes false so that typing does
     * not open a dialog on every keystroke.
     */
    private void checkPromoValidity(boolean isShowDialog)
    {
        // Clears the previous invalid-code error before a new check so an old message does not
        // stay under a new code.
        tlPromo.setErrorEnabled(false);
        String promoCode = etPromo.getEditableText().toString();
        if (!CommonUtility.isEmpty(promoCode))
        {
            String uid = SAPreferences.readString(mContext, "uid");
            if (CommonUtility.isNetworkAvailable(mContext))
            {
                if (isShowDialog)
                    CommonUtility.showProgressDialog(mContext);
                String billingState = et_state.getEditableText().toString();
                HashMap<String, Object> promoVal = createInput(promoCode, billingState);
                paymentManager.checkPromoValidity(uid, promoVal);
            }
            else
            {
                CommonUtility.showSnackBar(parent, getString(R.string.requires_internet));
            }
        }
    }

    /**
     * Builds the promo request. product_type is checked in a fixed order: a Diamond package first,
     * then boost, then idv, else "memberships". Example: a boost package in CA with state "ON"
     * sends product_type "boost" and card_info {billingCountry "CA", billingState "ON"}.
     */
    private HashMap<String, Object> createInput(String promoCode, String billingState)
    {
        HashMap<String, Object> promoVal = new HashMap<>();
        HashMap<String, Object> cardInfo = new HashMap<>();
        promoVal.put("package_uid", memberShipUid);
        if (typeP.equalsIgnoreCase("Diamond"))
            promoVal.put("product_type", "diamond");
        else if (fromWhichType.equalsIgnoreCase("boost"))
            promoVal.put("product_type", "boost");
        else if (fromWhichType.equalsIgnoreCase("idv"))
            promoVal.put("product_type", "id-verification");
        else
            promoVal.put("product_type", "memberships");
        promoVal.put("promo_code", promoCode);
        cardInfo.put("billingCountry", countryIdSend);
        // An empty state is left out of card_info instead of being sent as an empty string.
        if (!CommonUtility.isEmpty(billingState))
            cardInfo.put("billingState", billingState);
        promoVal.put("card_info", cardInfo);
        Timber.e("inputMap%s", promoVal.toString());
        return promoVal;
    }

    /**
     * Returns one of two shapes. An empty cardReference gives a nested card_info with the full
     * card and billing data plus package_id and package_type. A non-empty reference gives a flat
     * map with the reference and package fields only. In both, subscriptions add is_auto_renew 1.
     */
    private HashMap<String, Object> inputNewCard(String cardNumber, String cvv, String fullName, String billingAddress,
                                                 String billingCity, String billingState, String billingPostCode,
                                                 String billingYear, String cardReference)
    {
        HashMap<String, Object> btJwtMap = new HashMap<>();
        HashMap<String, Object> cardInfo = new HashMap<>();
        if (cardReference.isEmpty())
        {
            cardInfo.put("billingCountry", countryIdSend);
            cardInfo.put("number", cardNumber);
            cardInfo.put("fullName", fullName);
            // expiryMonth comes from the month field that checkAndCall parsed, not from a
            // parameter; the year is passed in.
            cardInfo.put("expiryMonth", month);
            cardInfo.put("expiryYear", billingYear);
            cardInfo.put("cvv", cvv);
            cardInfo.put("email", getEmailAddr());
            cardInfo.put("billingAddress1", billingAddress);
            cardInfo.put("billingCity", billingCity);
            cardInfo.put("billingPostCode", billingPostCode);
            cardInfo.put("billingState", billingState);
            btJwtMap.put("package_id", memberShipUid);
            // package_type here is "membership" (singular), unlike the "memberships" product_type
            // in createInput.
            if (fromWhichType.equalsIgnoreCase("boost"))
                btJwtMap.put("package_type", "boost");
            else if (fromWhichType.equalsIgnoreCase("idv"))
                btJwtMap.put("package_type", "id-verification");
            else
                btJwtMap.put("package_type", "membership");
            if (type.equalsIgnoreCase("subs"))
                btJwtMap.put("is_auto_renew", 1);
            btJwtMap.put("card_info", cardInfo);
            Timber.e("dataCollectInput=" + btJwtMap.keySet());
            return btJwtMap;
        }
        else
        {
            cardInfo.put("cardReference", cardReference);
            cardInfo.put("package_id", memberShipUid);
            if (fromWhichType.equalsIgnoreCase("boost"))
                cardInfo.put("package_type", "boost");
            else if (fromWhichType.equalsIgnoreCase("idv"))
                cardInfo.put("package_type", "id-verification");
            else
                cardInfo.put("package_type", "membership");

            if (type.equalsIgnoreCase("subs"))
                cardInfo.put("is_auto_renew", 1);
            Timber.e("dataCollectInput=" + cardInfo.toString());
            return cardInfo;
        }
    }

    /**
     * Returns the metadata email, or an empty string when there is no metadata or reading it
     * throws.
     */
    private String getEmailAddr()
    {
        String email = "";
        try
        {
            if (metaDataModel != null)
                email = metaDataModel.getEmail();
        }
        catch (Exception e)
        {
        }
        return email;
    }

    /**
     * Shows the payment progress dialog, sends the data-collector request (answered by 434112 or a
     * failure code) and logs the purchase attempt. With no network nothing is sent and no dialog
     * appears.
     */
    private void makeDataCollectorCall(HashMap<String, Object> input)
    {
        String uid = SAPreferences.readString(mContext, "uid");
        if (CommonUtility.isNetworkAvailable(mContext))
        {
            CommonUtility.showProgressDialogPay(mContext, getString(R.string.process_payments), 1, null);
            paymentManager.payDataCollect(mContext, uid, input);
            // Label for the purchase log: "diamond" gives DIAMOND_UPGRADE, "Boost" gives an empty
            // label, and every other type gives STANDARD_UPGRADE.
            String typeCheck = "STANDARD_UPGRADE";
            if (typeP.equalsIgnoreCase("diamond"))
                typeCheck = "DIAMOND_UPGRADE";
            else if (typeP.equalsIgnoreCase("Boost"))
                typeCheck = "";
            logVysionEventPurchase(eventSuffix + "purchase", "Purchase", page, "click", gross_amount + " " + currency,
                    typeCheck, displayName, memberShipUid);
        }
    }

    /**
     * Requests a payment URL for a saved card. The answer is 9736 with a URL or one of the failure
     * codes handled in onEvent. Offline, the dialog is closed and the pay button unlocked.
     */
    private void makePaymentUsingToken(String cardRef)
    {
        if (CommonUtility.isNetworkAvailable(mContext))
        {
            String uid = SAPreferences.readString(mContext, "uid");
            paymentManager.fetchUrlString(mContext, uid, returnInputBodyForTokenPay(cardRef), "cc", 1);
        }
        else
        {
            CommonUtility.dismissProgressDialog();
            resetPaymentState(false);
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Builds the saved-card charge body. A fresh guid per call ties the success and cancel return
     * URLs to this attempt. Product keys depend on boost, idv or membership, and promo, CVV and
     * fraud-session fields are added only when present.
     */
    private HashMap<String, Object> returnInputBodyForTokenPay(String cardRef)
    {
        HashMap<String, Object> input = new HashMap<>();
        String url_token = CommonUtility.guid();
        try
        {
            input.put("platform", "android");
            input.put("app_version", CommonUtility.appVersion(mContext));
            if (fromWhichType.equalsIgnoreCase("boost"))
            {
                input.put("membership_uid", memberShipUid);
                input.put("boost_payment", memberShipUid);
                input.put("boost_uid", memberShipUid);
                input.put("is_boost_payment", true);
            }
            else if (fromWhichType.equalsIgnoreCase("idv"))
            {
                input.put("idv_uid", memberShipUid);
                input.put("is_idv_payment", true);
            }
            else
            {
                if (type.equalsIgnoreCase("subs"))
                    input.put("is_auto_renew", 1);
                input.put("membership_uid", memberShipUid);
            }
            if (isPromoApplied)
            {
                String promoCode = etPromo.getEditableText().toString();
                input.put("promo_applied", 1);
                input.put("promo_code", promoCode);
            }
            input.put("cardReference", cardRef);
            input.put("url_token", url_token);
            // A CVV is present only after AskCvvPopup collected one, following a 50023013 answer.
            if (!CommonUtility.isEmpty(cvvForSaved))
                input.put("cvv", cvvForSaved);
            if (!kountIdentifier.isEmpty())
                input.put("kount_session_identifier", kountIdentifier);
            input.put("returnUrl", CommonUtility.returnCancelURL("success", url_token, memberShipUid));
            input.put("cancelUrl", CommonUtility.returnCancelURL("cancel", url_token, memberShipUid));
            input.put("package_price", priceOriginal);
            input.put("currency", currency);
            // DDC_REFERENCEID wins whenever it is set. SessionId3DS is used only when it is
            // missing and the 3DS step reported completion. Example: reference "" and session
            // "abc" with is3dsCompleted false sends no ddcReferenceId.
            if (is3dsCompleted)
            {
                if (!CommonUtility.isEmpty(DDC_REFERENCEID))
                    input.put("ddcReferenceId", DDC_REFERENCEID);
                else if (!CommonUtility.isEmpty(SessionId3DS))
                    input.put("ddcReferenceId", SessionId3DS);
            }
            else
            {
                if (!CommonUtility.isEmpty(DDC_REFERENCEID))
                    input.put("ddcReferenceId", DDC_REFERENCEID);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Timber.e("tokenPayBody=%s", input.keySet());
        return input;
    }

    /**
     * Returns the reference of the first checked card in the cache, or "NONE" when the cache is
     * null, empty or has no checked card.
     */
    private String checkIfAnyCheckedElseNotifyForCheck()
    {
        String cardRef = "NONE";
        ArrayList<SavedCardModel> savedCardModelArrayList = ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList();
        if (savedCardModelArrayList != null && savedCardModelArrayList.size() > 0)
        {
            boolean isFound = false;
            for (int i = 0; i < savedCardModelArrayList.size(); i++)
            {
                if (savedCardModelArrayList.get(i).isChecked())
                {
                    isFound = true;
                    SavedCardModel savedCardModel = savedCardModelArrayList.get(i);
                    cardRef = savedCardModel.getCardReference();
                    break;
                }
            }
            if (isFound)
                return cardRef;
        }
        return cardRef;
    }

    /**
     * 1 selects saved-card mode (clickedCount 0); any other value selects new-card mode
     * (clickedCount 1). Both show the tab strip and highlight the active tab.
     */
    private void setVisibilityOfTabs(int typeVal)
    {
        if (typeVal == 1)
        {
            clickedCount = 0;
            layout_saved_card.setVisibility(View.VISIBLE);
            layout_new_card.setVisibility(View.GONE);
            view_afterselection.setVisibility(View.VISIBLE);
            lay_selection.setVisibility(View.VISIBLE);
            lay_use_existingcard.setVisibility(View.VISIBLE);
            lay_use_existingcard.setBackground(getResources().getDrawable(R.drawable.billing_left_side_fill));
            lay_use_newcard.setBackground(getResources().getDrawable(R.drawable.billing_right_side_unfill));
            tv_existingcard.setTextColor(getResources().getColor(R.color.all_white));
            tv_usenewcard.setTextColor(getResources().getColor(R.color.app_theme_color));
        }
        else
        {
            clickedCount = 1;
            layout_saved_card.setVisibility(View.GONE);
            layout_new_card.setVisibility(View.VISIBLE);
            lay_use_existingcard.setVisibility(View.VISIBLE);
            view_afterselection.setVisibility(View.VISIBLE);
            lay_selection.setVisibility(View.VISIBLE);
            lay_use_newcard.setBackground(getResources().getDrawable(R.drawable.billing_right_side_fill));
            lay_use_existingcard.setBackground(getResources().getDrawable(R.drawable.billing_left_side_unfill));
            tv_existingcard.setTextColor(getResources().getColor(R.color.app_theme_color));
            tv_usenewcard.setTextColor(getResources().getColor(R.color.all_white));
        }
    }

    /**
     * The first text change in the country field, from setDefaultCountry writing the profile
     * country, keeps the selection; every later change clears it until a list item is picked.
     */
    boolean isFirstTimeCCCountry = true;

    /**
     * Reads and validates the whole new-card form. When it is valid and online, "getCardinal"
     * starts data collection and any other action requests a payment URL with the full card
     * payload. When it is invalid, it shows the error for each failing field.
     */
    private void checkAndCall(String action)
    {
        String billingName = et_fname.getEditableText().toString();
        String billingAddress = et_addresslineone.getEditableText().toString();
        String billingCity = et_city.getEditableText().toString();
        String billingState = et_state.getEditableText().toString();
        String billingPostCode = etPostal.getEditableText().toString();
        String cardNumber = et_card_number.getEditableText().toString();
        String cvv = et_cvv.getEditableText().toString();
        String exp = et_expiry.getEditableText().toString();
        try
        {
            // A complete "12/27" (length 5) splits into month "12" and year "27". Shorter text
            // leaves the hint values that afterTextChanged sets on each expiry edit, so an
            // incomplete date fails the check below. Text without "/" throws inside the try and
            // also keeps the hints.
            if (!CommonUtility.isEmpty(exp) && exp.length() > 4)
            {
                String[] dateSplit = exp.split("/");
                month = dateSplit[0];
                year = dateSplit[1];
            }
        }
        catch (Exception e)
        {
        }
        // All text fields must be non-empty, the number valid, a country chosen, the expiry
        // parsed, and the CVV exactly 4 digits for American Express or 3 otherwise.
        if (!billingName.isEmpty() && !billingAddress.isEmpty() && !billingCity.isEmpty() &&
                !billingState.isEmpty() && !billingPostCode.isEmpty() && !cardNumber.isEmpty() && isCreditCardValid &&
                !cvv.isEmpty() && !country.equalsIgnoreCase(getString(R.string.select_country)) &&
                !month.equalsIgnoreCase(getString(R.string.month_hint)) &&
                !year.equalsIgnoreCase(getString(R.string.year_hint)) &&
                ((isAmex && cvv.length() == 4) || (!isAmex && cvv.length() == 3)))
        {
            if (CommonUtility.isNetworkAvailable(mContext))
            {
                String uid = SAPreferences.readString(mContext, "uid");
                if (action.equalsIgnoreCase("getCardinal"))
                {
                    // The pay button is locked here and not earlier in onClick, so a form that
                    // fails validation leaves it usable.
                    resetPaymentState(true);
                    cardNumber = CommonUtility.removeWhiteSpaces(cardNumber);
                    HashMap<String, Object> btJwtMap = inputNewCard(cardNumber, cvv, billingName, billingAddress, billingCity, billingState,
                            billingPostCode, year, "");
                    makeDataCollectorCall(btJwtMap);
                }
                else
                {
                    // Reached from callCharge after data collection. The answer is 9736 with a
                    // payment URL, or a failure code.
                    String promoCode = etPromo.getEditableText().toString();
                    HashMap<String, Object> cardVal = callAPIToMakePurchase(billingName, billingAddress, billingCity, billingState,
                            billingPostCode, CommonUtility.removeWhiteSpaces(cardNumber), cvv, year, isPromoApplied, promoCode);
                    paymentManager.fetchUrlString(mContext, uid, cardVal, "cc", 0);
                }
            }
            else
            {
                CommonUtility.dismissProgressDialog();
                resetPaymentState(false);
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
        else
        {
            // The error labels are only switched on here; the text watchers hide them again as the
            // user fills each field.
            if (billingName.isEmpty())
            {
                tv_error_firstname.setVisibility(View.VISIBLE);
            }
            if (billingAddress.isEmpty())
            {
                tv_error_address.setVisibility(View.VISIBLE);
            }
            if (country.equalsIgnoreCase(getString(R.string.select_country)))
            {
                tv_error_country.setVisibility(View.VISIBLE);
            }
            if (billingCity.isEmpty())
            {
                tv_error_city.setVisibility(View.VISIBLE);
            }
            if (billingState.isEmpty())
            {
                tv_error_state.setVisibility(View.VISIBLE);
            }
            if (billingPostCode.isEmpty())
            {
                tv_error_postal.setVisibility(View.VISIBLE);
            }
            // The card-number error is forced here only for an empty field; formatCC has already
            // shown its own error for a non-empty invalid number.
            if (cardNumber.isEmpty() && !isCreditCardValid)
            {
                tv_error_cardnumber.setVisibility(View.VISIBLE);
            }
            // Only the month is tested, because afterTextChanged and checkAndCall always set month
            // and year together.
            if (month.equalsIgnoreCase(getString(R.string.month_hint)))
            {
                tv_error_expiry.setVisibility(View.VISIBLE);
            }
            if (cvv.isEmpty())
            {
                tv_error_cvv.setVisibility(View.VISIBLE);
                tv_error_cvv.setText(getString(R.string.empty_field));
            }
            else if (isAmex)
            {
                if (cvv.length() < 4)
                {
                    tv_error_cvv.setVisibility(View.VISIBLE);
                    tv_error_cvv.setText(getString(R.string.error_cvv));
                }
            }
            else if (!isAmex)
            {
                // For non-American Express cards, any CVV length other than 3 shows the error.
                if (cvv.length() < 3 || cvv.length() > 3)
                {
                    tv_error_cvv.setVisibility(View.VISIBLE);
                    tv_error_cvv.setText(getString(R.string.error_cvv));
                }
            }
        }
    }

    /**
     * Builds the full new-card charge body: fresh url_token and return URLs, product keys for
     * boost, idv or membership, auto-renew for subscriptions, promo fields, nested card_info, then
     * the same ddcReferenceId choice as the token body and the fraud session when present.
     */
    private HashMap<String, Object> callAPIToMakePurchase(String billingName, String billingAddress, String billingCity,
                                                          String billingState, String billingPostCode, String cardNumber,
                                                          String cvv, String billingYear, boolean isPromoApplied, String promoCode)
    {
        String url_token = CommonUtility.guid();
        HashMap<String, Object> btJwtMap = new HashMap<>();
        HashMap<String, Object> cardInfo = new HashMap<>();
        try
        {
            cardInfo.put("fullName", billingName);
            btJwtMap.put("platform", "android");
            btJwtMap.put("app_version", CommonUtility.appVersion(mContext));
            btJwtMap.put("url_token", url_token);
            btJwtMap.put("package_price", priceOriginal);
            btJwtMap.put("currency", currency);
            btJwtMap.put("returnUrl", CommonUtility.returnCancelURL("success", url_token, memberShipUid));
            btJwtMap.put("cancelUrl", CommonUtility.returnCancelURL("cancel", url_token, memberShipUid));
            if (fromWhichType.equalsIgnoreCase("boost"))
            {
                btJwtMap.put("is_boost_payment", true);
                btJwtMap.put("boost_uid", memberShipUid);
            }
            else if (fromWhichType.equalsIgnoreCase("idv"))
            {
                btJwtMap.put("idv_uid", memberShipUid);
                btJwtMap.put("is_idv_payment", true);
            }
            else
            {
                btJwtMap.put("membership_uid", memberShipUid);
            }
            // Unlike the token body, auto-renew is added for any "subs" purchase, including boost
            // and idv.
            if (type.equalsIgnoreCase("subs"))
                btJwtMap.put("is_auto_renew", 1);
            if (isPromoApplied)
            {
                btJwtMap.put("promo_applied", 1);
                btJwtMap.put("promo_code", promoCode);
            }
            cardInfo.put("number", cardNumber);
            cardInfo.put("expiryMonth", month);
            cardInfo.put("expiryYear", billingYear);
            cardInfo.put("cvv", cvv);
            cardInfo.put("billingAddress1", billingAddress);
            cardInfo.put("billingCity", billingCity);
            cardInfo.put("billingCountry", countryIdSend);
            cardInfo.put("billingPostCode", billingPostCode);
            cardInfo.put("billingState", billingState);
            cardInfo.put("email", getEmailAddr());
            btJwtMap.put("card_info", cardInfo);
            if (is3dsCompleted)
            {
                if (!CommonUtility.isEmpty(DDC_REFERENCEID))
                    btJwtMap.put("ddcReferenceId", DDC_REFERENCEID);
                else if (!CommonUtility.isEmpty(SessionId3DS))
                    btJwtMap.put("ddcReferenceId", SessionId3DS);
            }
            else
            {
                if (!CommonUtility.isEmpty(DDC_REFERENCEID))
                    btJwtMap.put("ddcReferenceId", DDC_REFERENCEID);
            }
            if (!kountIdentifier.isEmpty())
                btJwtMap.put("kount_session_identifier", kountIdentifier);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Timber.e("manualCCBody=%s", btJwtMap.keySet());
        return btJwtMap;
    }

    /**
     * Shows or hides one field's error as the user types. Codes: 0 name, 2 address, 3 city, 4
     * state, 5 postal, 7 card number, 8 CVV; any other code does nothing. INVISIBLE keeps the
     * label's space, so the form does not shift.
     */
    private void checkValidate(int string, String afterChange)
    {
        switch (string)
        {
            case 0:
                if (!CommonUtility.isEmpty(afterChange))
                    tv_error_firstname.setVisibility(View.INVISIBLE);
                else
                    tv_error_firstname.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (!CommonUtility.isEmpty(afterChange))
                    tv_error_address.setVisibility(View.INVISIBLE);
                else
                    tv_error_address.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (!CommonUtility.isEmpty(afterChange))
                    tv_error_city.setVisibility(View.INVISIBLE);
                else
                    tv_error_city.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (!CommonUtility.isEmpty(afterChange))
                    tv_error_state.setVisibility(View.INVISIBLE);
                else
                    tv_error_state.setVisibility(View.VISIBLE);
                break;
            case 5:
                if (!CommonUtility.isEmpty(afterChange))
                    tv_error_postal.setVisibility(View.INVISIBLE);
                else
                    tv_error_postal.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (!CommonUtility.isEmpty(afterChange))
                    tv_error_cardnumber.setVisibility(View.INVISIBLE);
                else
                    tv_error_cardnumber.setVisibility(View.VISIBLE);
                break;
            case 8:
                // Lengths 2 to 4 hide the CVV error, and every other length, including empty,
                // shows the invalid-CVV text. Example: "7" shows the error and "734" hides it. The
                // empty-field text in the middle branch needs lengths 2 to 4 with an empty string,
                // which cannot both hold.
                if (!CommonUtility.isEmpty(afterChange) && afterChange.length() >= 2 && afterChange.length() < 5)
                    tv_error_cvv.setVisibility(View.INVISIBLE);
                else if (afterChange.length() >= 2 && afterChange.length() <= 4)
                {
                    tv_error_cvv.setVisibility(View.VISIBLE);
                    tv_error_cvv.setText(getString(R.string.empty_field));
                }
                else
                {
                    tv_error_cvv.setVisibility(View.VISIBLE);
                    tv_error_cvv.setText(getString(R.string.error_cvv));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Events are received only between onStart and onStop, so answers that arrive while this
        // screen is stopped are not delivered here.
        EventBus.getDefault().register(this);
        CommonUtility.addFirebaseAnalytics(this, "Card Payment VC");
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
        if (kountSessionHelper != null)
        {
            kountSessionHelper = null;
        }
    }

    //Handle Subscription
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean)
    {
        // Dispatches paymentManager's answers by integer code on the main thread. Most failure
        // codes call collectKount first, which closes the dialog, unlocks the button and starts a
        // new fraud session, then show a message. Unknown codes are ignored.
        switch (eventBean.getKey())
        {
            // payment completed
            case 1001:
            {
                CommonUtility.dismissProgressDialog();
                try
                {
                    // Finishes every activity kept in the cache's activity stack before this one
                    // closes. An exception there is only logged, so this screen still finishes.
                    ArrayList<Activity> activities = ModelManager.getInstance().getCacheManager().chinagatewayActivityStack;
                    for (int i = 0; i < activities.size(); i++)
                    {
                        activities.get(i).finish();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                if (fromWhichType.equalsIgnoreCase("idv"))
                    startActivity(new Intent(this, PaymentHistoryActivity.class));

                finish();
                break;
            }
            // payment countries fetched
            case 6736:
            {
                // Countries arrived: saved cards are requested before the country dropdown is
                // built. The saved-card answer is what ends the shimmer.
                CommonUtility.dismissProgressDialog();
                fetchExistingCards();
                setCountriesSpinner(eventBean.getJsonObject());
                break;
            }
            case 6737:
            {
                // The country request failed, but saved cards are still requested so the shimmer
                // can end.
                CommonUtility.dismissProgressDialog();
                fetchExistingCards();
                break;
            }
            case 6756:
            {
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(mContext, getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;
            }
            // payment url received
            case 9736:
            {
                resetPaymentState(false);
                CommonUtility.dismissProgressDialog();
                transRef = eventBean.getTagFragment();
                // An empty URL means the charge finished without a redirect, so the success dialog
                // opens at once. Otherwise the URL opens in PaymentWebViewActivity with request
                // code 3, and url_token is kept for the status update in onActivityResult.
                String url = eventBean.getResponse();
                if (url.equalsIgnoreCase(""))
                {
                    showNewSuccessful();
                }
                else
                {
                    url_token = eventBean.getAdditionalMessage();
                    Intent mIntent = new Intent(mContext, PaymentWebViewActivity.class);
                    mIntent.putExtra("link", url);
                    mIntent.putExtra("from", "No");
                    startActivityForResult(mIntent, 3);
                }
                break;
            }
            case 9737:
                collectKount();
                CommonUtility.showSnackBar(parent, getString(R.string.error_make_ccpayment));
                break;
            // saved cards fetched
            case 10736:
            {
                CommonUtility.dismissProgressDialog();
                startStopShimmer(false);
                // A tag of "1" means saved cards exist and opens the saved-card tab; any other tag
                // leaves only the new-card form.
                String showTab = eventBean.getTagFragment();
                if (showTab.equalsIgnoreCase("1"))
                {
                    setVisibilityOfTabs(1);
                    setAdapter();
                }
                else
                {
                    setVisibilityWhenNoCards();
                }
                break;
            }
            case 10737:
            {
                CommonUtility.dismissProgressDialog();
                startStopShimmer(false);
                CommonUtility.showalert(mContext, "Error", getString(R.string.error_fetchingcc_cards));
                break;
            }
            // saved card deleted
            case 10740:
            {
                CommonUtility.dismissProgressDialog();
                // The delete succeeded, so the same index is removed from the cache and the list
                // redrawn.
                setSavedCardList();
                break;
            }
            case 10741:
            {
                CommonUtility.dismissProgressDialog();
                CommonUtility.showSnackBar(parent, eventBean.getResponse() + ".\n" + eventBean.getTagFragment());
                break;
            }
            // 3DS data collection finished
            case 42329:
                // Carries the session id and whether the 3DS step completed. Both feed the
                // ddcReferenceId choice in the charge payload.
                SessionId3DS = eventBean.getTagFragment();
                is3dsCompleted = eventBean.isShow();
                callCharge();
                break;
            case 400112:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(mContext, getString(R.string.china_payment_heading), eventBean.getTagFragment());
                break;
            case 403460:
            case 40023014:
                collectKount();
                showNewStyleError(getString(R.string.common_error_attempt));
                break;
            // zip code lookup result
            case 423329:
                // The answer holds a list of ZipLookModel entries; setSpinnerZip decides how to
                // show them.
                zipList = (ArrayList<ZipLookModel>) eventBean.getObject();
                setSpinnerZip();
                break;
            // data collector response
            case 434112:
            {
                // Stores the data-collector answer. The DDC helper runs only when both the JWT and
                // the URL came back; otherwise the charge goes ahead without it.
                JWTCOLLECTED = eventBean.getTagFragment();
                DDC_URL = eventBean.getResponse();
                DDC_REFERENCEID = eventBean.getAdditionalMessage();
                PMT_BIN = eventBean.getNewTagMessage();
                if (!CommonUtility.isEmpty(JWTCOLLECTED) && !CommonUtility.isEmpty(DDC_URL))
                {
                    start3dsNew();
                }
                else
                {
                    callCharge();
                }
                break;
            }
            // card BIN rejected
            case 4297656:
            {
                tv_error_cardnumber.setVisibility(View.VISIBLE);
                // Kept in binMessage so formatCC keeps showing the rejection even after the number
                // passes its own checks.
                binMessage = eventBean.getTagFragment();
                tv_error_cardnumber.setText(binMessage);
                break;
            }
            // promo code valid
            case 9768457:
            {
                CommonUtility.dismissProgressDialog();
                // The response is the promo taxes JSON, the additional message is shown as the
                // discount line, and the tag is parsed as the gross before prorated credit.
                String taxes = eventBean.getResponse();
                String price = eventBean.getAdditionalMessage();
                String discount = eventBean.getTagFragment();
                afterSuccessPromoApplied(taxes, price, discount);
                break;
            }
            // promo code invalid
            case 9898458:
            {
                // The promo state is cleared before the error is shown, so later price recomputes
                // ignore the rejected code.
                resetPromo();
                CommonUtility.dismissProgressDialog();
                String error = eventBean.getResponse();
                tlPromo.setError(error);
                break;
            }
            case 40023000:
            case 40308054:
                collectKount();
                showNewStyleError(getString(R.string.problem_payment_attempts));
                break;
            case 40023001:
                collectKount();
                showNewStyleError(getString(R.string.unable_to_process_error_declined_one));
                break;
            case 40023002:
                collectKount();
                showNewStyleError(getString(R.string.unable_to_process_error_declined_two));
                break;
            case 40023003:
                collectKount();
                showNewStyleError(getString(R.string.unable_to_process_error_declined_three));
                break;
            case 40023005:
                collectKount();
                showNewStyleError(getString(R.string.error_five));
                break;
            case 40023008:
                collectKount();
                // Insufficient funds closes the whole screen through kickOut instead of showing
                // the inline error.
                kickOut(mContext, getString(R.string.payment_error), getString(R.string.unable_to_process_error_insufficient_funds));
                break;
            case 40023010:
            case 40109002:
                collectKount();
                showNewStyleError(getString(R.string.card_declined_payment));
                break;
            case 40023013:
                collectKount();
                showNewStyleError(getString(R.string.exceeded_payment_attempts));
                break;
            // access token invalid
            case 40101013:
                CommonUtility.dismissProgressDialog();
                // Stored data is cleared and login opens; finish removes this screen from the back
                // stack.
                CommonUtility.clearAllData(mContext);
                startActivity(new Intent(mContext, LoginHostActivity.class));
                finish();
                break;
            case 40123002:
                collectKount();
                kickOut(mContext, getString(R.string.payment_error), getString(R.string.price_check_failed_msg));
                break;
            case 40308059:
                collectKount();
                showNewStyleError(getString(R.string.varous_attempts));
                break;
            case 40346011:
                collectKount();
                CommonUtility.showalert(mContext, getString(R.string.china_payment_heading), getString(R.string.no_eliible_promo_attempts));
                break;
            // saved card needs the CVV
            case 50023013:
            {
                CommonUtility.dismissProgressDialog();
                // The saved card needs a CVV. The pay button is unlocked, and the popup's value
                // reaches onSubmitClicked, which restarts data collection for the same card.
                resetPaymentState(false);
                cvvForSaved = "";
                AskCvvPopup.showCvvAlert(this, this);
                break;
            }
            case 50323001:
                collectKount();
                // This dialog's OK button refetches saved cards, which also redraws the card tabs.
                showDialogForError(getString(R.string.china_payment_heading), getString(R.string.maintenance_error_pay));
                break;
            default:
                break;
        }
    }

    /**
     * Clears only the promo data; the promo box and labels keep whatever they showed before.
     */
    private void resetPromo()
    {
        promoTaxes = "";
        isPromoApplied =false;
    }

    /**
     * Shows the applied code and discount and sets isPromoApplied. With a taxes JSON, setTextData
     * recomputes everything from it. Without one, VAT is hidden and the total is the third value
     * minus prorated credit. Example: "24.99" with 5.0 credit shows 19.99 on the total and the pay
     * button.
     */
    @SuppressLint("SetTextI18n")
    private void afterSuccessPromoApplied(String taxes, String price, String discount)
    {
        promoTaxes = taxes;
        laySuccessPromo.setVisibility(View.VISIBLE);
        layPromoBox.setVisibility(View.GONE);
        tvPromoAdd.setVisibility(View.GONE);
        tvAmountDiscount.setText(Html.fromHtml( "-" + currencySymbol + price + " " + currency));
        String promoCode = etPromo.getEditableText().toString();
        tvPromoCodeValue.setText(promoCode);
        isPromoApplied = true;
        if (CommonUtility.isEmpty(taxes))
        {
            showHideVat(false);
            double oldGross = Double.parseDouble(discount);
            double newGross = getGrossAmount(oldGross, proratedCredits);
            tv_amount_total.setText(Html.fromHtml(currencySymbol + newGross + " " + currency));
            tv_pay.setText(Html.fromHtml(btnText + " " + currencySymbol + newGross + " " + currency));
        }
        else
        {
            setTextData();
        }
    }

    /**
     * true marks a payment as running and greys the pay button; false clears the flag and restores
     * the normal background.
     */
    private void resetPaymentState(boolean isEnabled)
    {
        if(isEnabled)
        {
            isPaymentInProgress = true;
            button_cpurchase.setBackground(getResources().getDrawable(R.drawable.disabled_background_btn_effect));
        }
        else
        {
            isPaymentInProgress = false;
            button_cpurchase.setBackground(getResources().getDrawable(R.drawable.background_btn_effect));
        }
    }
    /**
     * A null list is ignored. An empty list removes the postal suggestions. A single match fills
     * city and state directly. Several matches open a dropdown, and picking one fills postal code,
     * city and state.
     */
    private void setSpinnerZip()
    {
        if (zipList == null) return;
        final List<String> spinnerArray = new ArrayList<>();
        if (zipList.isEmpty())
        {
            etPostal.invalidate();
            etPostal.setAdapter(null);
        }
        else
        {
            if (zipList.size() == 1)
            {
                ZipLookModel zip = zipList.get(0);
                et_city.setText(zip.getCity());
                et_state.setText(zip.getState());
                CommonUtility.hideSoftKeyboard(mContext, etPostal);
            }
            else
            {
                for (ZipLookModel zipLookup : zipList)
                {
                    spinnerArray.add(zipLookup.getZip_code() + ", " + zipLookup.getCity() + ", " + zipLookup.getState());
                }
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_custom_item_two, R.id.tv_text, spinnerArray);
                etPostal.setAdapter(spinnerArrayAdapter);
                etPostal.showDropDown();
                etPostal.setOnItemClickListener((adapterView, view, i, id) ->
                {
                    if (etPostal == null) return;
                    if (zipList == null || zipList.size() <= 0) return;
                    ZipLookModel zip = zipList.get(i);
                    // The watcher is removed while the postal code is written so the write does
                    // not start another zip lookup.
                    etPostal.removeTextChangedListener(this);
                    etPostal.setText(zip.getZip_code());
                    etPostal.setSelection(zip.getZip_code().length());
                    et_city.setText(zip.getCity());
                    et_state.setText(zip.getState());
                    etPostal.addTextChangedListener(this);
                    CommonUtility.hideSoftKeyboard(mContext, etPostal);
                });
            }
        }
    }

    /**
     * Shows a failure inline. It closes the dialog, shows the error card and clears every form
     * field, then scrolls to the top after 400 ms so the card is in view.
     */
    private void showNewStyleError(String errorMessage)
    {
        CommonUtility.dismissProgressDialog();
        cv_error_card.setVisibility(View.VISIBLE);
        tv_error_message.setText(errorMessage);
        resetFields();
        Handler scrollHandler = new Handler();
        scrollHandler.postDelayed(() -> nsc_lay.smoothScrollTo(0, 0), 400);
    }

    /**
     * Clearing fires the text watchers, so each field shows its empty-field error. Clearing the
     * state also recomputes prices and reruns the promo check without a dialog.
     */
    private void resetFields()
    {
        et_addresslineone.setText("");
        et_city.setText("");
        et_card_number.setText("");
        et_expiry.setText("");
        et_fname.setText("");
        et_cvv.setText("");
        etPostal.setText("");
        et_state.setText("");
    }

    private void resetDDCRelatedVariables()
    {
        JWTCOLLECTED = "";
        PMT_BIN = "";
        DDC_URL = "";
        DDC_REFERENCEID = "";
        SessionId3DS = "";
    }

    /**
     * In new-card mode an empty BIN from the data collector is replaced by the typed card number
     * text. Building the helper hands it the collected JWT, BIN, URL and reference; callCharge
     * later calls removeCallbacks on it.
     */
    private void start3dsNew()
    {
        if (clickedCount != 0)
        {
            if (CommonUtility.isEmpty(PMT_BIN))
                PMT_BIN = et_card_number.getEditableText().toString();
            Timber.e("pmtBinPassed=%s", PMT_BIN);
        }
        ddcPaymentsHelper = new DDCPaymentsHelper(this, JWTCOLLECTED, PMT_BIN, DDC_URL, DDC_REFERENCEID);
    }

    /**
     * Starts a fingerprint fraud check, then charges after a 200 ms delay. Saved-card mode pays by
     * token when a reference is set; new-card mode runs checkAndCall with "invokePayment", which
     * validates the form again. The helper's callbacks are removed at once, before the delayed
     * charge runs.
     */
    private void callCharge()
    {
        fraudCheckViewModel.fraudCheck(
                this,
                "",
                FraudCheckViewModel.PayloadTypes.FingerPrinting,
                true
        );


        Handler callChargeHandler = new Handler();
        callChargeHandler.postDelayed(() ->
        {
            if (clickedCount == 0)
            {
                if (!CommonUtility.isEmpty(cardReference))
                    makePaymentUsingToken(cardReference);
            }
            else
                checkAndCall("invokePayment");
        }, 200);
        if (ddcPaymentsHelper != null)
            ddcPaymentsHelper.removeCallbacks();
    }

    private void callChargeDirectWhenFullyDiscounted()
    {
        if (!CommonUtility.isEmpty(cardReference))
        {
            makePaymentUsingToken(cardReference);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (ddcPaymentsHelper != null)
            ddcPaymentsHelper.removeCallbacks();
    }

    /**
     * Non-cancelable alert whose OK button closes this screen; used for failures where the
     * purchase cannot be retried here.
     */
    private void kickOut(Context context, String title, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), (dialog, which) ->
                {
                    dialog.dismiss();
                    CCPaymentsActivity.this.finish();
                });
        AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * Non-cancelable alert whose OK button refetches saved cards instead of closing the screen.
     */
    private void showDialogForError(String header, String message)
    {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(header);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) ->
        {
            dialog.dismiss();
            fetchExistingCards();
        });
        builder.show();
    }

    /**
     * Handles the payment web view's result; the request code is not checked. Result 0 is ignored.
     * Result 3 reports the outcome with url_token when online, or stores pend_upgrade 1 on an
     * offline success. Success opens the success dialog; failure resets the form, shows an error
     * dialog and stores pend_upgrade 0.
     */
    @Override
    public void onActivityResult(int mRequestCode, int mResultCode, Intent mDataIntent)
    {
        super.onActivityResult(mRequestCode, mResultCode, mDataIntent);
        if (mResultCode == 0) return;
        if (mResultCode == 3)
        {
            boolean isSuccess = mDataIntent.getBooleanExtra("isSuccess", false);
            String uid = SAPreferences.readString(mContext, "uid");
            if (CommonUtility.isNetworkAvailable(mContext))
            {
                paymentManager.update3dsStatus(uid, url_token, CCPaymentInputPayloads.inputBodyUpdateStatus(isSuccess, url_token));
            }
            else
            {
                if (isSuccess) SAPreferences.putInteger(mContext, "pend_upgrade", 1);
            }
            if (isSuccess)
                showNewSuccessful();
            else
            {
                collectKount();
                showDialogPaymentSuccessful(getString(R.string.common_error_attempt));
                SAPreferences.putInteger(mContext, "pend_upgrade", 0);
            }
        }
    }

    /**
     * Shows message in a non-cancelable alert. OK only dismisses when message is the common-error
     * text, and refreshes account data for any other message.
     */
    private void showDialogPaymentSuccessful(String message)
    {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.china_payment_heading));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("OK", (dialogInterface, i) ->
        {
            if (message.equalsIgnoreCase(getString(R.string.common_error_attempt)))
            {
                dialogInterface.dismiss();
            }
            else
            {
                dialogInterface.dismiss();
                fetchAndUpdateMetadata();
            }
        });
        builder.show();
    }

    /**
     * Builds the receipt dialog by copying text already shown in the price labels, so it matches
     * the last setTextData or promo update. The VAT row appears only when tax_amount > 0. Both
     * buttons dismiss and refresh account data.
     */
    private void showNewSuccessful()
    {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.succes_card_payment);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        TextView tv_itemname = dialog.findViewById(R.id.tv_itemname);
        TextView tv_itemprice = dialog.findViewById(R.id.tv_itemprice);
        TextView tv_vat = dialog.findViewById(R.id.tv_vat);
        TextView tv_vatamt = dialog.findViewById(R.id.tv_vatamt);
        TextView tv_totalA = dialog.findViewById(R.id.tv_totalA);
        TextView tv_ref = dialog.findViewById(R.id.tv_ref);
        AppCompatButton button_ok = dialog.findViewById(R.id.button_ok);
        RelativeLayout button_close = dialog.findViewById(R.id.button_close);
        RelativeLayout lay_vat = dialog.findViewById(R.id.lay_vat);
        tv_itemname.setText(tv_durationandtype.getText().toString());
        String basedOnV = tv_vatplusloc.getText().toString();
        String basedOnVAmt = tv_vatamount.getText().toString();
        String basedOnP = tv_excludetaxamt.getText().toString();
        String basedOnT = tv_amount_total.getText().toString();
        tv_ref.setText(getString(R.string.trans_ref) + " " + transRef);
        if (tax_amount > 0)
        {
            lay_vat.setVisibility(View.VISIBLE);
            tv_vat.setText(basedOnV);
            tv_vatamt.setText(basedOnVAmt);
        }
        else
            lay_vat.setVisibility(View.GONE);
        tv_itemprice.setText(basedOnP);
        tv_totalA.setText(basedOnT);
        button_ok.setOnClickListener(v ->
        {
            dialog.dismiss();
            fetchAndUpdateMetadata();
        });
        button_close.setOnClickListener(v ->
        {
            dialog.dismiss();
            fetchAndUpdateMetadata();
        });
        dialog.show();
    }

    /**
     * Refreshes account data through the user profile manager behind a progress dialog; offline it
     * only shows a snackbar.
     */
    private void fetchAndUpdateMetadata()
    {
        UserProfileManager userProfileManager = ModelManager.getInstance().getUserProfileManager();
        if (CommonUtility.isNetworkAvailable(mContext))
        {
            CommonUtility.showProgressDialogPay(mContext, getString(R.string.update_account_message), 1, null);
            userProfileManager.getContextualNag(mContext, true);
        }
        else
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
    }

    /**
     * Layout for users without saved cards: no tab strip, only the new-card form, and clickedCount
     * 1, so the pay button validates the form.
     */
    private void setVisibilityWhenNoCards()
    {
        clickedCount = 1;
        lay_use_existingcard.setVisibility(View.GONE);
        view_afterselection.setVisibility(View.GONE);
        lay_selection.setVisibility(View.GONE);
        lay_use_newcard.setVisibility(View.GONE);
        lay_use_newcard.setBackground(getResources().getDrawable(R.drawable.billing_all_item_fill));
        tv_usenewcard.setTextColor(getResources().getColor(R.color.white));
        layout_new_card.setVisibility(View.VISIBLE);
        layout_saved_card.setVisibility(View.GONE);
    }

    /**
     * Removes the index recorded by deleteCard from the cache. If cards remain, the list is
     * rebuilt and the first card's country drives the taxes; otherwise the screen falls back to
     * the new-card layout.
     */
    private void setSavedCardList()
    {
        ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList().remove(positionDeleted);
        if (ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList().size() > 0)
        {
            savedCardListAdapter = new SavedCardListAdapter(mContext, getSavedCardList());
            rv_saved_cards.setAdapter(savedCardListAdapter);
            SavedCardModel savedCardModel = getSavedCardList().get(0);
            countryIdSend = savedCardModel.getCountry();
            setTextData();
        }
        else
        {
            setVisibilityWhenNoCards();
        }
    }

    private ArrayList<SavedCardModel> getSavedCardList()
    {
        return ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList();
    }

    /**
     * Shows the saved-card list when the cache holds cards. The first card's country then drives
     * taxes and the promo check, even though no card is marked checked yet.
     */
    private void setAdapter()
    {
        if(getSavedCardList() ==null)
            return;
        if(getSavedCardList().isEmpty())
            return;

        LinearLayoutManager linearManager = new LinearLayoutManager(CCPaymentsActivity.this);
        linearManager.setOrientation(RecyclerView.VERTICAL);
        rv_saved_cards.setLayoutManager(linearManager);
        rv_saved_cards.setHasFixedSize(true);
        rv_saved_cards.setNestedScrollingEnabled(false);
        savedCardListAdapter = new SavedCardListAdapter(mContext, getSavedCardList());
        rv_saved_cards.setAdapter(savedCardListAdapter);
        SavedCardModel savedCardModel = getSavedCardList().get(0);
        countryIdSend = savedCardModel.getCountry();
        setTextData();
        actionPromoCodeApplied();
    }

    /**
     * Rebuilds the cached list as copies in which only the tapped index carries isChecked and all
     * others are unchecked, then redraws the list and uses that card's country for taxes and the
     * promo check. Example: with three cards, tapping index 1 gives checked flags false, true,
     * false.
     */
    public void changeCheckedPos(int position, boolean isChecked)
    {
        if (positionLastSelected == position)
        {
            return;
        }
        positionLastSelected = position;
        ArrayList<SavedCardModel> savedCardModelArrayList = new ArrayList<>();
        ArrayList<SavedCardModel> savedCardModelArrayForSet = ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList();
        for (int i = 0; i < savedCardModelArrayForSet.size(); i++)
        {
            SavedCardModel savedCardModelNew = new SavedCardModel();
            SavedCardModel savedCardModel = savedCardModelArrayForSet.get(i);
            savedCardModelNew.setCardReference(savedCardModel.getCardReference());
            savedCardModelNew.setCardNumber(savedCardModel.getCardNumber());
            savedCardModelNew.setNameOnTheCard(savedCardModel.getNameOnTheCard());
            savedCardModelNew.setExpiresDate(savedCardModel.getExpiresDate());
            savedCardModelNew.setToken(savedCardModel.getToken());
            savedCardModelNew.setCountry(savedCardModel.getCountry());
            if (i == position)
            {
                savedCardModelNew.setChecked(isChecked);
            }
            else
            {
                savedCardModelNew.setChecked(false);
            }
            savedCardModelArrayList.add(savedCardModelNew);
        }
        ModelManager.getInstance().getCacheManager().setSavedCardModelArrayList(savedCardModelArrayList);
        savedCardListAdapter = new SavedCardListAdapter(mContext, ModelManager.getInstance().getCacheManager().getSavedCardModelArrayList());
        rv_saved_cards.setAdapter(savedCardListAdapter);
        SavedCardModel savedCardModel = getSavedCardList().get(position);
        countryIdSend = savedCardModel.getCountry();
        Timber.e("countryIdSend=%s", countryIdSend);
        setTextData();
        checkPromoValidity(true);
    }

    /**
     * Remembers the index so the 10740 success event removes the matching cache entry; 10741
     * reports a failure.
     */
    public void deleteCard(String cardReference, int position)
    {
        if (CommonUtility.isNetworkAvailable(mContext))
        {
            positionDeleted = position;
            CommonUtility.showProgressDialog(mContext);
            String uid = SAPreferences.readString(mContext, "uid");
            paymentManager.deleteCard(uid, cardReference);
        }
        else
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
    }

    /**
     * The answer is 10736 (with tag "1" when cards exist) or 10737; both stop the shimmer.
     */
    private void fetchExistingCards()
    {
        if (CommonUtility.isNetworkAvailable(mContext))
        {
            String uid = SAPreferences.readString(mContext, "uid");
            paymentManager.fetchExistingCards(mContext, uid);
        }
        else
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
    }

    /**
     * Reads the country list from response.enums. Keys are probed as strings from "15" to "260" in
     * order: start_for starts at 14 and is incremented before each of the 246 lookups. Missing
     * keys are skipped, and an entry without keyvalue or keyname is added with that value unset.
     */
    private void setCountriesSpinner(JSONObject mObj)
    {
        if (mObj.has("response"))
        {
            try
            {
                JSONObject response = mObj.getJSONObject("response");
                if (response.has("enums"))
                {
                    JSONObject enums = response.getJSONObject("enums");
                    countries = new ArrayList<>();
                    int start_for = 14;
                    for (int i = 14; i < 260; i++)
                    {
                        ++start_for;
                        if (enums.has(String.valueOf(start_for)))
                        {
                            JSONObject pos = enums.getJSONObject(String.valueOf(start_for));
                            SelectOptionsBean te = new SelectOptionsBean();
                            if (pos.has("keyvalue"))
                            {
                                te.setValue(pos.getString("keyvalue"));
                            }
                            if (pos.has("keyname"))
                            {
                                te.setId(pos.getString("keyname"));
                            }
                            countries.add(te);
                        }
                    }
                    // A JSON error skips this, so countries and the dropdown keep their previous
                    // state.
                    setCountriesSpinnerData();
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    /**
     * Text of the changed field captured before each edit. Only the expiry branch reads it, to
     * tell typing from deleting.
     */
    String previousString = "";

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        previousString = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    /**
     * Finds the changed field by comparing the changed Editable's hash code with each field's
     * Editable in a fixed order, and the first match handles the change.
     */
    @Override
    public void afterTextChanged(Editable s)
    {
        String afterChange = s.toString();
        if (et_fname.getEditableText().hashCode() == s.hashCode())
            checkValidate(0, afterChange);
        else if (et_addresslineone.getEditableText().hashCode() == s.hashCode())
            checkValidate(2, afterChange);
        else if (et_city.getEditableText().hashCode() == s.hashCode())
            checkValidate(3, afterChange);
        else if (et_state.getEditableText().hashCode() == s.hashCode())
        {
            // The state can change the tax key for Canada, so prices are recomputed and the promo
            // rechecked without a dialog.
            checkValidate(4, afterChange);
            setTextData();
            checkPromoValidity(false);
        }
        else if (etPostal.getEditableText().hashCode() == s.hashCode())
        {
            checkValidate(5, afterChange);
            // Validates the postal code, then looks up the zip code, which only sends a request
            // for a US 5-character or CA 6-character code.
            zipCodeLookUp(afterChange);
        }
        else if (et_card_number.getEditableText().hashCode() == s.hashCode())
        {
            String cardNumber = s.toString();
            formatCC(cardNumber);
            checkBinRule(afterChange);
        }
        else if (et_cvv.getEditableText().hashCode() == s.hashCode())
        {
            checkValidate(8, afterChange);
        }
        else if (et_expiry.getEditableText().hashCode() == s.hashCode())
        {
            // Every expiry edit resets month and year to the hints, so checkAndCall must parse a
            // complete date again before it can submit.
            month = getString(R.string.month_hint);
            year = getString(R.string.year_hint);
            // Formatting runs only when text grew, so deleting characters (including the slash) is
            // not undone by reformatting. The watcher is removed while the formatted text is
            // written.
            if (s.length() > previousString.length())
            {
                et_expiry.removeTextChangedListener(this);
                afterChange = CreditCardUtil.formatExpirationDate(s.toString());
                et_expiry.setText(afterChange);
                et_expiry.setSelection(afterChange.length());
                et_expiry.addTextChangedListener(this);
            }
            // Exactly 5 characters, as in "MM/YY", hides the error; empty shows the empty-field
            // text; 1 to 4 characters show the invalid-expiry text.
            if (s.length() == 5)
            {
                tv_error_expiry.setVisibility(View.INVISIBLE);
            }
            else if (s.length() == 0)
            {
                tv_error_expiry.setVisibility(View.VISIBLE);
                tv_error_expiry.setText(getString(R.string.empty_field));
            }
            else if (s.length() < 5)
            {
                tv_error_expiry.setVisibility(View.VISIBLE);
                tv_error_expiry.setText(getString(R.string.invalid_exp));
            }
        }
        else if (spCountries.getEditableText().hashCode() == s.hashCode())
        {
            // Typing in the country field drops the chosen id and name, so the country check fails
            // until an item is picked. When an item is picked, the click handler runs after the
            // text is written and sets them again.
            if (!isFirstTimeCCCountry)
            {
                countryIdSend = "";
                country = getString(R.string.select_country);
            }
            isFirstTimeCCCountry = false;
        }
    }

    /**
     * Works on the text as typed. Under 4 characters, or an unknown card type, it shows the
     * invalid error and the generic icon. Otherwise it limits the CVV to 4 digits for American
     * Express or 3 for other types, sets the type's icon, reformats the number, and marks it valid
     * only at full length with a valid check.
     */
    private void formatCC(String rawCardNumber)
    {
        if (rawCardNumber.length() >= 4)
        {
            CardType cardType = CreditCardUtil.findCardType(rawCardNumber);
            if (cardType.equals(CardType.INVALID))
            {
                // An unknown type allows a 4-digit CVV, so a CVV typed before the number is
                // recognized is not cut off.
                et_cvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                et_card_number.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_method_generic_card, 0, 0, 0);
                showErrCard(getString(R.string.invalid_card));
                return;
            }
            if (cardType.friendlyName.equalsIgnoreCase("American Express"))
            {
                isAmex = true;
                et_cvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            }
            else
            {
                isAmex = false;
                et_cvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            }
            String formattedCardNumber = CreditCardUtil.formatForViewing(rawCardNumber, cardType);
            et_card_number.setCompoundDrawablesWithIntrinsicBounds(cardType.frontResource, 0, 0, 0);
            if (!rawCardNumber.equalsIgnoreCase(formattedCardNumber))
            {
                // The watcher is removed while the reformatted text is written, which stops this
                // method from calling itself.
                et_card_number.removeTextChangedListener(this);
                et_card_number.setText(formattedCardNumber);
                et_card_number.setSelection(formattedCardNumber.length());
                et_card_number.addTextChangedListener(this);
            }

            if (!CommonUtility.isEmpty(rawCardNumber) && !CreditCardUtil.isValidNumber(rawCardNumber))
            {
                showErrCard(getString(R.string.invalid_card));
            }
            // The number counts as valid only once its formatted length reaches the type's full
            // length. Any shorter or failing number goes through showErrCard, which clears
            // isCreditCardValid.
            if (formattedCardNumber.length() >= CreditCardUtil.lengthOfFormattedStringForType(cardType))
            {
                if (CreditCardUtil.isValidNumber(formattedCardNumber))
                {
                    isCreditCardValid = true;
                    if (!CommonUtility.isEmpty(binMessage))
                    {
                        tv_error_cardnumber.setVisibility(View.VISIBLE);
                        tv_error_cardnumber.setText(binMessage);
                    }
                    else
                    {
                        tv_error_cardnumber.setVisibility(View.INVISIBLE);
                    }
                }
                else
                {
                    showErrCard(getString(R.string.invalid_card));
                }
            }
            else
            {
                showErrCard(getString(R.string.invalid_card));
            }

        }
        else
        {
            showErrCard(getString(R.string.invalid_card));
            et_card_number.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_method_generic_card, 0, 0, 0);
        }
    }

    /**
     * Clears isCreditCardValid whenever an error is shown, so checkAndCall refuses to submit until
     * formatCC accepts the number again.
     */
    private void showErrCard(String invalidCard)
    {
        isCreditCardValid = false;
        tv_error_cardnumber.setText(invalidCard);
        tv_error_cardnumber.setVisibility(View.VISIBLE);
    }

    /**
     * Sends one BIN-rule request when exactly 6 digits remain after removing spaces; for example
     * "4111 11" becomes "411111". Longer numbers do not send it again, and a rejection comes back
     * as 4297656.
     */
    private void checkBinRule(String afterChange)
    {
        if (CommonUtility.isEmpty(afterChange)) return;
        afterChange = CommonUtility.removeWhiteSpaces(afterChange);
        if (afterChange.length() == 6)
        {
            tv_error_cardnumber.setVisibility(View.GONE);
            Timber.e("triggerRuleCheck=" + afterChange);
            String uid = SAPreferences.readString(mContext, "uid");
            if (CommonUtility.isNetworkAvailable(mContext))
            {
                paymentManager.getBinRule(mContext, uid, afterChange);
            }
        }
    }

    /**
     * Looks up only a 5-character US code or a 6-character Canadian code; the result arrives as
     * 423329.
     */
    private void zipCodeLookUp(String f)
    {
        if (!CommonUtility.isEmpty(f))
        {
            if ((f.length() == 5 && countryIdSend.equalsIgnoreCase("US")) ||
                    (f.length() == 6 && countryIdSend.equalsIgnoreCase("CA")))
                if (CommonUtility.isNetworkAvailable(mContext))
                    paymentManager.zipCodeLookup(mContext, f, countryIdSend);
        }
    }

    /**
     * Only the package spinner is handled. The first callback, which comes from the initial
     * setSelection, records the position only; later ones recompute prices and recheck the promo
     * with a dialog.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        if (parent.getId() == R.id.sp_optionspay)
        {
            posSelected = position;
            if (!isFirstTime)
            {
                setTextData();
                checkPromoValidity(true);
            }
        }
        isFirstTime = false;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }


    /**
     * Turns the text in tv_last that matches the review_pay_terms pattern into a colored link.
     * Tapping it logs a terms event and opens WebViewActivity with "from" set to "privacy".
     */
    private void addPattern()
    {
        new PatternEditableBuilder().
                addPattern(Pattern.compile(getString(R.string.review_pay_terms)),
                        getResources().getColor(R.color.background42),
                        link ->
                        {
                            logVysionEvent(eventSuffix + "termsAndConditions", "Terms and Conditions", page, "click", "");
                            Intent intent = new Intent(CCPaymentsActivity.this, WebViewActivity.class);
                            intent.putExtra("from", "privacy");
                            intent.putExtra("link", "https://www.terms.example/zh/terms/");
                            startActivity(intent);
                        }).into(tv_last);
    }

    /**
     * Stores the session whatever the success flags say. An empty value is left out of the charge
     * payloads.
     */
    @Override
    public void onKountCollection(boolean isCollectedSuccess, String kountSession, boolean isExceptionOccurred, String exceptionMessage)
    {
        kountIdentifier = kountSession;
        Timber.e("kountIdentifier=" + kountIdentifier);
    }

    /**
     * Sends one analytics event per field when it gains focus; losing focus and unlisted views do
     * nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        switch (v.getId())
        {
            case R.id.etPromo:
                if (hasFocus)
                    logVysionEvent(eventSuffix + "promoCodeEntry", "Promo Code Entry", page, "onFocus", "");
                break;
            case R.id.et_addresslineone:
                if (hasFocus)
                    logVysionEvent(eventSuffix + "addressEntry", "Address Entry", page, "onFocus", "");
                break;
            case R.id.et_card_number:
                if (hasFocus)
                    logVysionEvent(eventSuffix + "cardNumberEntry", "Card Number Entry", page, "onFocus", "");
                break;
            case R.id.et_city:
                if (hasFocus)
                    logVysionEvent(eventSuffix + "cityEntry", "City Entry", page, "onFocus", "");
                break;
            case R.id.et_cvv:
                if (hasFocus)
                    logVysionEvent(eventSuffix + "cardSecurityCodeEntry", "Card Security Code Entry", page, "onFocus", "");
                break;
            case R.id.et_expiry:
                if (hasFocus)
                    logVysionEvent(eventSuffix + "cardExpirationEntry", "Card Expiration Entry", page, "onFocus", "");
                break;
            case R.id.et_fname:
                if (hasFocus)
                    logVysionEvent(eventSuffix + "cardNameEntry", "Card Name Entry", page, "onFocus", "");
                break;
            case R.id.et_postal:
                if (hasFocus)
                    logVysionEvent(eventSuffix + "zipPostalCodeEntry", "Zip Postal Code Entry", page, "onFocus", "");
                break;
            case R.id.et_state:
                if (hasFocus)
                    logVysionEvent(eventSuffix + "stateEntry", "State Entry", page, "onFocus", "");
                break;
            case R.id.sp_countries:
                if (hasFocus)
                    logVysionEvent(eventSuffix + "cardCountryDropdown", "Country Dropdown", page, "onFocus", "");
                break;
        }
    }

    /**
     * Adds the current session id from GetVysionSessionId to every screen analytics event.
     */
    private void logVysionEvent(String eventTag, String featureName, String current_context, String action, String action_other_desc)
    {
        String session_id = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, eventTag, session_id, current_context,
                action, featureName, action_other_desc);
    }

    /**
     * Payment version of the event log with product, package name and package id; the last three
     * arguments are fixed.
     */
    private void logVysionEventPurchase(String eventTag, String featureName, String current_context, String action,
                                        String action_other_desc, String products, String display_name, String packageId)
    {
        String session_id = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLogPayments(this, eventTag, session_id, current_context,
                action, featureName, action_other_desc, products, display_name, packageId,
                "", "", true);
    }
    /**
     * CVV for a saved card, set only by the popup. collectKount clears it, and the token payload
     * sends it only when it is non-empty.
     */
    String cvvForSaved = "";
    /**
     * Keeps the entered CVV and, when a saved card is selected, restarts data collection for it.
     * The CVV is added later in returnInputBodyForTokenPay.
     */
    @Override
    public void onSubmitClicked(String enteredValue)
    {
        Timber.e("CVV_NEW entered");
        cvvForSaved = enteredValue;
        if (!CommonUtility.isEmpty(cardReference))
        {
            getDataCollectorCallForSavedCard(cardReference);
        }
    }
}
