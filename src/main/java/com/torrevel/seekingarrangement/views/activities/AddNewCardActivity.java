/*
 * Collects a new payment card with its billing address, checks each field as the user types, and
 * sends it to the server in two phases through PaymentManager. PaymentManager answers through
 * EventBus events, which onEvent handles on the main thread by numeric key; the activity listens
 * only between onStart and onStop. The country list, zip lookups and BIN rules arrive this way and
 * fill the form. On submit, payDataCollect runs first; its reply either starts DDCPaymentsHelper
 * or goes straight to zeroAuthToAddNewCard, whose answer ends the flow or opens a web page. The
 * watchers write shared fields such as month, year, countryIdSend, isAmex and isCreditCardValid,
 * and checkAndCall reads them at submit.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.AddNewCardActivityBinding;
import com.torrevel.seekingarrangement.helpers.DDCPaymentsHelper;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.models.ZipLookModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PaymentManager;
import com.torrevel.seekingarrangement.utils.CardType;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.ConfigFile;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.CreditCardUtil;
import com.torrevel.seekingarrangement.views.uiutils.CommonUIComponentMethods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One TextWatcher instance serves every input, so afterTextChanged must work out which field
 * changed by comparing Editable hash codes.
 */
public class AddNewCardActivity extends BaseActivity implements
        View.OnClickListener,
        TextWatcher, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    private ImageView ivTip;
    private MaterialAutoCompleteTextView spCountries;
    private ArrayList<SelectOptionsBean> countries;
    private TextInputEditText etName;
    private TextInputEditText etCardNumber;
    private TextInputEditText etExpiry;
    private TextInputEditText etCvv;
    private Context mContext;
    private PaymentManager paymentManager;
    private MaterialAutoCompleteTextView etPostal;
    private TextInputEditText etCity;
    private TextInputEditText etState;
    private TextInputEditText etAddressLineOne;
    private AddNewCardActivityBinding _binding;
    private ImageButton buttonBack;
    private RelativeLayout authenticateCard;
    private AppCompatTextView addCard;
    private MetaDataModel metaDataModel;
    /**
     * Display name of the chosen country. It is overwritten by setDefaultCountry and by picks from
     * the dropdown.
     */
    private String country = "Select Country";
    /**
     * Expiry parts read by checkAndCall and constructInput. Every expiry edit resets them to the
     * hint strings, and only checkAndCall parses real values into them.
     */
    private String month = "MM";
    private String year = "YY";
    private ArrayList<ZipLookModel> zipList;
    /**
     * countryIdSend is the keyname of the chosen country, sent as billingCountry, and it gates
     * US-only zip lookups. binMessage keeps the last BIN rule message so formatCC can show it
     * again once the number is complete.
     */
    private String countryIdSend = "", binMessage = "";
    private DDCPaymentsHelper ddcPaymentsHelper;
    private String currencySymbol = "";
    /**
     * These four fields hold the values from the payDataCollect reply (event 434112). start3dsNew
     * consumes them, and PMT_BIN is also sent as pmtBin in the second phase.
     */
    private String JWTCOLLECTED = "";
    private String PMT_BIN = "";
    /**
     * Set from event 42329. When it is true and DDC_REFERENCEID is present, that reference id
     * replaces SessionId3DS.
     */
    private boolean is3dsCompleted;
    private String DDC_URL = "";
    private String DDC_REFERENCEID = "";
    /**
     * Sent as ddcReferenceId in the zeroAuthToAddNewCard request, and only when it is not empty.
     */
    private String SessionId3DS = "";
    private CheckBox setAsDefaultCheckBox;
    /**
     * Text of the last edited field just before its change. The expiry branch compares against it
     * to tell typing from deleting.
     */
    private String previousString = "";
    /**
     * Chosen in formatCC from the detected card type. It sets the required CVV length: 4 when
     * true, otherwise 3.
     */
    private boolean isAmex = false;
    /**
     * Becomes true only in formatCC, once the formatted number reaches its full length and passes
     * the validity check. Every showErrCard call resets it. checkAndCall refuses to submit while
     * it is false.
     */
    private boolean isCreditCardValid = false;
    private boolean isFirstTimeCCCountry = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // View binding inflates the layout. Every later view lookup goes through _binding.
        _binding = AddNewCardActivityBinding.inflate(getLayoutInflater());
        View root = _binding.getRoot();
        setContentView(root);
        init();
    }

    /**
     * Picks up the cached metadata and payment manager, then binds the views. Listeners are
     * attached before the country request goes out, so the reply event finds a ready form.
     */
    private void init() {
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        paymentManager = ModelManager.getInstance().getPaymentManager();
        buttonBack = _binding.closeButton;
        addCard = _binding.addCard;
        authenticateCard = _binding.authenticateCard;
        etName = _binding.cardDetails.etFname;
        etCardNumber = _binding.cardDetails.etCardNumber;
        etExpiry = _binding.cardDetails.etExpiry;
        etCvv = _binding.cardDetails.etCvv;
        spCountries = _binding.cardDetails.spCountries;
        etPostal = _binding.cardDetails.etPostal;
        etCity = _binding.cardDetails.etCity;
        etState = _binding.cardDetails.etState;
        etAddressLineOne = _binding.cardDetails.etAddresslineone;
        ivTip = _binding.cardDetails.ivTip;
        setAsDefaultCheckBox = _binding.cardDetails.setAsDefaultCheckBox;
        // The set-as-default checkbox is hidden in the layout by default and is shown on this
        // screen. Its state is sent as isDefault.
        setAsDefaultCheckBox.setVisibility(View.VISIBLE);
        setupListeners();
        fetchCountries();
    }

    private void setupListeners() {
        etName.addTextChangedListener(this);
        etCardNumber.addTextChangedListener(this);
        etExpiry.addTextChangedListener(this);
        etCvv.addTextChangedListener(this);
        // Both the focus listener and the text watcher are attached to the country field.
        // onFocusChange does nothing.
        spCountries.setOnFocusChangeListener(this);
        spCountries.addTextChangedListener(this);
        etPostal.addTextChangedListener(this);
        etCity.addTextChangedListener(this);
        etState.addTextChangedListener(this);
        etAddressLineOne.addTextChangedListener(this);
        addCard.setOnClickListener(this);
        buttonBack.setOnClickListener(this);
        ivTip.setOnClickListener(this);
        setAsDefaultCheckBox.setOnCheckedChangeListener(this);
        authenticateCard.setOnClickListener(this);
        onItemClicks();
    }

    /**
     * Only sends the request. The country list comes back later as event 6736 and is handled by
     * setCountriesSpinner. With no network, a snackbar is shown and the dropdown stays empty.
     */
    private void fetchCountries() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            paymentManager.fetchCountriesForPayment();
        } else {
            CommonUtility.showSnackBar(_binding.getRoot(), Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Builds the dropdown from countries, which setCountriesSpinner has already filled. For zh_CN,
     * zh_HK and zh_TW locales, the server list is replaced by the local simplified list.
     */
    private void setCountriesSpinnerData() {
        String defaultLocale = Locale.getDefault().toString();
        if (defaultLocale.contains("zh_CN") || defaultLocale.contains("zh_HK") || defaultLocale.contains("zh_TW")) {
            countries = new ArrayList<>();
            countries = ModelManager.getInstance().getLanguageConvertAttriManager().paymentCountriesSimplified();
        }

        List<String> list = new ArrayList<>();

        // A placeholder with id "0" goes at index 0. Adapter positions then line up with indices
        // in countries.
        SelectOptionsBean s = new SelectOptionsBean();
        s.setId("0");
        s.setValue(getString(R.string.select_country));
        countries.add(0, s);

        for (int i = 0; i < countries.size(); i++) {
            list.add(countries.get(i).getValue());
        }

        ArrayAdapter<String> eduAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_custom_item_two, R.id.tv_text, list);
        spCountries.setAdapter(eduAdapter);

        setDefaultCountry();
    }

    /**
     * Finds the country whose id matches getCFCountry, ignoring case, and selects it. If nothing
     * matches, the field stays blank and countryIdSend stays empty.
     */
    private void setDefaultCountry() {
        if (countries == null || countries.isEmpty()) return;

        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getId().equalsIgnoreCase(getCFCountry())) {
                countryIdSend = countries.get(i).getId();
                country = countries.get(i).getValue();
                spCountries.setText(country);
                return;

            }
        }
    }

    /**
     * Country code from the cached metadata. It falls back to "US" when the metadata is missing or
     * the code is empty, so US is preselected by default.
     */
    private String getCFCountry() {
        String country = "";
        if (metaDataModel != null) {
            country = metaDataModel.getCf_country();
        }
        return CommonUtility.isEmpty(country) ? "US" : country;
    }


    /**
     * When a dropdown item is picked, its text is matched back to an entry in countries to find
     * the id. Example: picking the entry whose value equals row 5's text sets countryIdSend to
     * that row's id.
     */
    private void onItemClicks() {
        spCountries.setOnItemClickListener((parent, view, position, id) -> {
            if (spCountries == null || countries == null || countries.size() <= 0) return;
            CommonUtility.hideSoftKeyboard(mContext, spCountries);
            country = parent.getItemAtPosition(position).toString();

            try {
                int count = -1;
                for (SelectOptionsBean prod : countries) {
                    count++;
                    if (country.equalsIgnoreCase(prod.getValue()))
                        break;
                }
                // count holds the index where the loop stopped. If no value matched, it ends at
                // the last index.
                countryIdSend = countries.get(count).getId();
            } catch (Exception e) {
                CommonUtility.showSnackBar(parent, "Error in detecting COuntry Code.");
            }

            // Only US gets zip lookups. For any other country, an empty zipList makes
            // setSpinnerZip remove the postal suggestions.
            if (!countryIdSend.equalsIgnoreCase("US")) {
                zipList = new ArrayList<>();
                setSpinnerZip();
            }
        });
        spCountries.addTextChangedListener(this);
    }

    /**
     * Applies a zip lookup result. A null list does nothing. An empty list clears suggestions. A
     * single hit fills city and state directly. Several hits show a dropdown of "zip, city, state"
     * rows in list order.
     */
    private void setSpinnerZip() {
        List<String> list = new ArrayList<>();
        if (zipList == null) return;

        if (zipList.isEmpty()) {
            etPostal.invalidate();
            etPostal.setAdapter(null);
        } else if (zipList.size() == 1) {
            ZipLookModel zipLookModel = zipList.get(0);
            etCity.setText(zipLookModel.getCity());
            etState.setText(zipLookModel.getState());
            CommonUtility.hideSoftKeyboard(mContext, etPostal);
        } else {
            for (ZipLookModel model : zipList) {
                list.add(model.getZip_code() + ", " + model.getCity() + ", " + model.getState());
            }
            ArrayAdapter<String> eduAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_custom_item_two, R.id.tv_text, list);
            etPostal.setAdapter(eduAdapter);
            etPostal.showDropDown();

            // The picked position indexes zipList directly, because the rows were built from
            // zipList in the same order.
            etPostal.setOnItemClickListener((parent, view, position, id) -> {
                if (etPostal == null || zipList == null || zipList.size() <= 0) return;
                ZipLookModel zipLookModel = zipList.get(position);
                // The watcher is detached while the zip is written. Otherwise afterTextChanged
                // would fire and start another zipCodeLookUp for the value just chosen.
                etPostal.removeTextChangedListener(this);
                etPostal.setText(zipLookModel.getZip_code());
                etPostal.setSelection(zipLookModel.getZip_code().length());
                etCity.setText(zipLookModel.getCity());
                etState.setText(zipLookModel.getState());
                etPostal.addTextChangedListener(this);
                CommonUtility.hideSoftKeyboard(mContext, etPostal);
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeButton:
                onBackPressed();
                break;

            // Both buttons start the first phase (doCollect true). The second phase runs only from
            // onEvent.
            case R.id.authenticateCard:
            case R.id.addCard:
                checkAndCall(true);
                break;

            case R.id.iv_tip:
                CommonUIComponentMethods.showInfoPopup(R.layout.cvvinfo_popup, this);
                break;
        }
    }

    /**
     * Reads every field, marks each missing or bad one, and only if all pass builds the request.
     * doCollect true calls payDataCollect; false calls zeroAuthToAddNewCard with the BIN and
     * session id added.
     */
    private void checkAndCall(boolean doCollect) {
        final String name = etName.getEditableText().toString();
        final String addressLine = etAddressLineOne.getEditableText().toString();
        final String city = etCity.getEditableText().toString();
        final String state = etState.getEditableText().toString();
        final String postalCode = etPostal.getEditableText().toString();
        final String cardNumber = etCardNumber.getEditableText().toString();
        final String cvv = etCvv.getEditableText().toString();
        final String exp = etExpiry.getEditableText().toString();
        final boolean setDefaultCheckBox = setAsDefaultCheckBox.isChecked();

        try {
            // The expiry must be longer than 4 characters to be parsed. Example: "12/27" gives
            // month "12" and year "27". Otherwise month and year keep the hint values, and the
            // checks below reject the form.
            if (!CommonUtility.isEmpty(exp) && exp.length() > 4) {
                String[] arr = exp.split("/");
                month = arr[0];
                year = arr[1];
            }
        } catch (Exception ignored) {
        }

        // The CVV must be exactly 4 digits when isAmex is true and exactly 3 otherwise. A card
        // number that has text but is invalid blocks submission through isCreditCardValid.
        if (name.isEmpty() || addressLine.isEmpty() || city.isEmpty() || state.isEmpty() || postalCode.isEmpty()
                || cardNumber.isEmpty() || !isCreditCardValid || cvv.isEmpty() || countryIdSend.isEmpty()
                || month.equalsIgnoreCase(getString(R.string.month_hint)) || year.equalsIgnoreCase(getString(R.string.year_hint))
                || (isAmex && cvv.length() != 4) || (!isAmex && cvv.length() != 3)) {

            if (name.isEmpty()) {
                _binding.cardDetails.tvErrorFirstname.setVisibility(View.VISIBLE);
            }

            if (addressLine.isEmpty()) {
                _binding.cardDetails.tvErrorAddress.setVisibility(View.VISIBLE);
            }

            if (countryIdSend.isEmpty()) {
                _binding.cardDetails.tvErrorCountry.setVisibility(View.VISIBLE);
            }

            if (city.isEmpty()) {
                _binding.cardDetails.tvErrorCity.setVisibility(View.VISIBLE);
            }

            if (state.isEmpty()) {
                _binding.cardDetails.tvErrorState.setVisibility(View.VISIBLE);
            }

            if (postalCode.isEmpty()) {
                _binding.cardDetails.tvErrorPostal.setVisibility(View.VISIBLE);
            }

            // This shows the card error only when the number is empty. A non-empty invalid number
            // already shows the error set by formatCC.
            if (cardNumber.isEmpty() && !isCreditCardValid) {
                _binding.cardDetails.tvErrorCardnumber.setVisibility(View.VISIBLE);
            }

            // Only the month hint is checked here for the expiry error label. The year hint still
            // blocks submission through the condition above.
            if (month.equalsIgnoreCase(getString(R.string.month_hint))) {
                _binding.cardDetails.tvErrorExpiry.setVisibility(View.VISIBLE);
            }

            if (cvv.isEmpty()) {
                _binding.cardDetails.tvErrorCvv.setVisibility(View.VISIBLE);
                _binding.cardDetails.tvErrorCvv.setText(getString(R.string.empty_field));
            } else {
                if (isAmex) {
                    if (cvv.length() < 4) {
                        _binding.cardDetails.tvErrorCvv.setVisibility(View.VISIBLE);
                        _binding.cardDetails.tvErrorCvv.setText(getString(R.string.error_cvv));
                    }
                } else if (!isAmex && (cvv.length() < 3 || cvv.length() > 3)) {
                    _binding.cardDetails.tvErrorCvv.setVisibility(View.VISIBLE);
                    _binding.cardDetails.tvErrorCvv.setText(getString(R.string.error_cvv));
                }
            }

        } else {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                // The progress dialog stays up until showError or the 56342344 event dismisses it.
                CommonUtility.showProgressDialogPay(mContext, getString(R.string.processing_label), 1, null);
                final String uid = SAPreferences.readString(mContext, "uid");
                final HashMap<String, Object> phObjectToSend = constructInput(doCollect,
                        name,
                        addressLine,
                        city,
                        state,
                        postalCode,
                        CommonUtility.removeWhiteSpaces(cardNumber), cvv, year, exp, setDefaultCheckBox);

                if (doCollect) {
                    paymentManager.payDataCollect(mContext, uid, phObjectToSend);
                } else {
                    paymentManager.zeroAuthToAddNewCard(uid, phObjectToSend);
                }


            } else {
                CommonUtility.showSnackBar(_binding.getRoot(), Constants.INTERNET_MESSAGE);
            }
        }
    }


    /**
     * Builds the request map. Card and billing fields go into a nested card_info map; top-level
     * entries carry the token, the return and cancel URLs, the raw expiry, isDefault and
     * package_type. expiryMonth comes from the month field, not from a parameter.
     */
    private HashMap<String, Object> constructInput(final boolean doCollect,
                                                   String nameHolder,
                                                   String addressLine,
                                                   String city,
                                                   String state,
                                                   String postalCode,
                                                   String cardNumber,
                                                   String cvv,
                                                   String yearApi,
                                                   String finalExp,
                                                   boolean setDefaultCheckBox) {

        // A new url_token is generated on each call, so the first and second phases send different
        // tokens.
        String urlToken = CommonUtility.guid();
        final HashMap<String, Object> objectToSend = new HashMap<>();
        final HashMap<String, Object> childObjectToSend = new HashMap<>();
        try {
            childObjectToSend.put("fullName", nameHolder);
            objectToSend.put("url_token", urlToken);
            // The return and cancel URLs are the same: the configured server URL plus the
            // manage-payment-method path.
            objectToSend.put("returnUrl", ConfigFile.getInstance().getServerUrl() + "settings/billing/manage-payment-method");
            objectToSend.put("cancelUrl", ConfigFile.getInstance().getServerUrl() + "settings/billing/manage-payment-method");
            childObjectToSend.put("number", cardNumber);
            childObjectToSend.put("expiryMonth", month);
            childObjectToSend.put("expiryYear", yearApi);
            childObjectToSend.put("cvv", cvv);
            childObjectToSend.put("billingAddress1", addressLine);
            childObjectToSend.put("billingCity", city);
            childObjectToSend.put("billingCountry", countryIdSend);
            childObjectToSend.put("billingPostCode", postalCode);
            childObjectToSend.put("billingState", state);
            childObjectToSend.put("email", getEmailAddr());
            objectToSend.put("expiryDate", finalExp);
            objectToSend.put("card_info", childObjectToSend);
            objectToSend.put("isDefault", setDefaultCheckBox);
            objectToSend.put("package_type", "zero-auth");

            // Only the second phase carries pmtBin. It also carries ddcReferenceId when a session
            // id was recorded.
            if (!doCollect) {
                if (!CommonUtility.isEmpty(SessionId3DS)) {
                    objectToSend.put("ddcReferenceId", SessionId3DS);
                }
                objectToSend.put("pmtBin", PMT_BIN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectToSend;
    }

    /**
     * Returns an empty string when the metadata is missing or reading it fails.
     */
    private String getEmailAddr() {
        String userEmail = "";
        try {
            if (metaDataModel != null) userEmail = metaDataModel.getEmail();
        } catch (Exception ignored) {
        }
        return userEmail;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means replies that arrive while the
        // activity is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    /**
     * Events carry a numeric key. The other fields are reused per key: for example, tagFragment
     * holds a session id, a BIN message, a status or a link, depending on the key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        switch (event.getKey()) {
            // The server's country list. It is parsed into countries and fills the dropdown.
            case 6736:
                JSONObject jsonObject = event.getJsonObject();
                setCountriesSpinner(jsonObject);
                break;

            // Result of the DDCPaymentsHelper run. When is3dsCompleted is true and a reference id
            // exists, that id replaces the reported session id. Either way, the second phase
            // submits next.
            case 42329:
                SessionId3DS = event.getTagFragment();
                is3dsCompleted = event.isShow();
                if (is3dsCompleted && !CommonUtility.isEmpty(DDC_REFERENCEID)) {
                    SessionId3DS = DDC_REFERENCEID;
                }
                checkAndCall(false);
                break;

            // Zip lookup reply for a US postal code. The object is cast to a list of ZipLookModel.
            case 423329:
                zipList = (ArrayList<ZipLookModel>) event.getObject();
                setSpinnerZip();
                break;

            // Reply to payDataCollect. When both the JWT and the URL are present,
            // DDCPaymentsHelper starts and its result comes back as event 42329. Otherwise the
            // session id is cleared and the second phase runs at once.
            case 434112:
                JWTCOLLECTED = event.getTagFragment();
                DDC_URL = event.getResponse();
                DDC_REFERENCEID = event.getAdditionalMessage();
                PMT_BIN = event.getNewTagMessage();

                if (!CommonUtility.isEmpty(JWTCOLLECTED) && !CommonUtility.isEmpty(DDC_URL)) {
                    start3dsNew();
                } else {
                    SessionId3DS = "";
                    checkAndCall(false);
                }
                break;

            // A BIN rule message for the first six digits. It is kept in binMessage so formatCC
            // can show it again once the number is complete.
            case 4297656:
                _binding.cardDetails.tvErrorCardnumber.setVisibility(View.VISIBLE);
                binMessage = event.getTagFragment();
                _binding.cardDetails.tvErrorCardnumber.setText(binMessage);
                break;

            case 56342300:
                showError();
                break;

            // Reply to the second phase. "CARD_ADDED" means done. Any other value is treated as a
            // link and opened in PaymentWebViewActivity, whose outcome is read in
            // onActivityResult.
            case 56342344:
                CommonUtility.dismissProgressDialog();
                if (event.getTagFragment().equalsIgnoreCase("CARD_ADDED")) {
                    successOperation();
                } else {
                    final String link = event.getTagFragment();
                    Intent intent = new Intent(mContext, PaymentWebViewActivity.class);
                    intent.putExtra("link", link);
                    intent.putExtra("from", "No");
                    intent.putExtra("source", "ADD_NEW_CARD");
                    startActivityForResult(intent, 3);
                }
                break;
        }
    }

    /**
     * Creating the helper starts the run, and its result comes back as event 42329. The reference
     * is kept so onStop can remove its callbacks.
     */
    private void start3dsNew() {
        ddcPaymentsHelper = new DDCPaymentsHelper(this, JWTCOLLECTED, PMT_BIN, DDC_URL, DDC_REFERENCEID);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The helper's callbacks are removed and the reference is dropped here.
        if (ddcPaymentsHelper != null) {
            ddcPaymentsHelper.removeCallbacks();
        }
        ddcPaymentsHelper = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the success message, then closes the activity after 1500 ms, so the snackbar is
     * visible before the screen goes away.
     */
    private void successOperation() {
        CommonUtility.showSnackBar(_binding.getRoot(), getString(R.string.card_added_success));
        final Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        }, 1500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored. Otherwise only resultCode 3 is handled, whatever the
        // requestCode: the isSuccess extra picks success or the error snackbar.
        if (resultCode == RESULT_CANCELED) {
            return;
        } else if (resultCode == 3) {
            if (data.getBooleanExtra("isSuccess", false)) {
                successOperation();
            } else {
                showError();
            }
        }
    }

    private void showError() {
        CommonUtility.dismissProgressDialog();
        CommonUtility.showSnackBar(_binding.getRoot(), getString(R.string.error_adding_card));
    }

    /**
     * Country entries are read from response.enums under string keys. j is incremented before each
     * lookup, so the 246 passes check keys "15" through "260". Missing keys are skipped, so gaps
     * are allowed. A key without keyvalue or keyname gives an entry missing that part.
     */
    private void setCountriesSpinner(JSONObject jsonObject) {
        if (jsonObject.has("response")) {
            try {
                JSONObject object2 = jsonObject.getJSONObject("response");
                if (object2.has("enums")) {
                    JSONObject object = object2.getJSONObject("enums");
                    countries = new ArrayList<>();
                    int j = 14;
                    for (int i = 14; i < 260; i++) {
                        j = j + 1;
                        if (object.has(String.valueOf(j))) {
                            JSONObject result = object.getJSONObject(String.valueOf(j));

                            SelectOptionsBean bean = new SelectOptionsBean();
                            if (result.has("keyvalue")) {
                                bean.setValue(result.getString("keyvalue"));
                            }
                            if (result.has("keyname")) {
                                bean.setId(result.getString("keyname"));
                            }
                            countries.add(bean);
                        }
                    }

                    setCountriesSpinnerData();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up only 5-character postal codes when the country is US. The reply arrives as event
     * 423329.
     */
    private void zipCodeLookUp(String zipCodeString) {
        if (CommonUtility.isEmpty(zipCodeString)) return;
        if (zipCodeString.length() == 5 && countryIdSend.equalsIgnoreCase("US")) {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                paymentManager.zipCodeLookup(mContext, zipCodeString, countryIdSend);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs for every watched field, so previousString always belongs to the field
        // currently being edited.
        previousString = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String input = s.toString();
        // Editable hash codes identify which field changed. Each field then gets its own checks
        // and formatting.
        if (etName.getEditableText().hashCode() == s.hashCode()) {
            checkValidate(0, input);

        } else if (etAddressLineOne.getEditableText().hashCode() == s.hashCode()) {
            checkValidate(2, input);

        } else if (etCity.getEditableText().hashCode() == s.hashCode()) {
            checkValidate(3, input);

        } else if (etState.getEditableText().hashCode() == s.hashCode()) {
            checkValidate(4, input);
        } else if (etPostal.getEditableText().hashCode() == s.hashCode()) {
            checkValidate(5, input);
            zipCodeLookUp(input);
        } else if (etCardNumber.getEditableText().hashCode() == s.hashCode()) {
            // The number is formatted first, then the BIN is checked on the same input text.
            formatCC(s.toString());
            checkBinRule(input);
        } else if (etCvv.getEditableText().hashCode() == s.hashCode()) {
            checkValidate(8, input);
        } else if (etExpiry.getEditableText().hashCode() == s.hashCode()) {
            // Any expiry edit clears the parsed month and year. A stale value can never survive an
            // edit, and checkAndCall parses them again.
            month = getString(R.string.month_hint);
            year = getString(R.string.year_hint);
            // The expiry is reformatted only when the text grew, so deletions stay as typed. The
            // watcher is detached so setText does not run this branch again.
            if (s.length() > previousString.length()) {
                etExpiry.removeTextChangedListener(this);
                String txt = CreditCardUtil.formatExpirationDate(s.toString());
                etExpiry.setText(txt);
                etExpiry.setSelection(txt.length());
                etExpiry.addTextChangedListener(this);
            }
            // A length of 5 (as in "12/27") clears the error. Lengths 1 to 4 show the
            // invalid-expiry text, and an empty field shows the empty-field text.
            if (s.length() == 5) {
                _binding.cardDetails.tvErrorExpiry.setVisibility(View.INVISIBLE);
            } else if (s.length() < 5 && s.length() > 0) {
                _binding.cardDetails.tvErrorExpiry.setVisibility(View.VISIBLE);
                _binding.cardDetails.tvErrorExpiry.setText(getString(R.string.invalid_exp));
            } else if (s.length() == 0) {
                _binding.cardDetails.tvErrorExpiry.setVisibility(View.VISIBLE);
                _binding.cardDetails.tvErrorExpiry.setText(getString(R.string.empty_field));
            }
        }
    }

    /**
     * Spaces are removed first. A request goes out only when exactly six digits remain, so the
     * rule is fetched once per pass through the sixth digit.
     */
    private void checkBinRule(String stringCard) {
        if (CommonUtility.isEmpty(stringCard)) return;
        stringCard = CommonUtility.removeWhiteSpaces(stringCard);
        if (stringCard.length() == 6) {
            _binding.cardDetails.tvErrorCardnumber.setVisibility(View.GONE);
            String uid = SAPreferences.readString(mContext, "uid");
            if (CommonUtility.isNetworkAvailable(mContext)) {
                paymentManager.getBinRule(mContext, uid, stringCard);
            }
        }
    }

    /**
     * Below 4 characters, the number is marked invalid and shows the generic icon. From 4
     * characters on, the detected type sets the CVV limit, the icon and the grouping.
     */
    private void formatCC(String stringCard) {
        if (stringCard.length() >= 4) {
            CardType cardType = CreditCardUtil.findCardType(stringCard);
            // For an unknown type, the CVV limit becomes 4, the generic icon is shown and the
            // number is marked invalid. Formatting stops here.
            if (cardType.equals(CardType.INVALID)) {
                etCvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                etCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_method_generic_card, 0, 0, 0);
                showErrCard(getString(R.string.invalid_card));
                return;
            } else if (cardType.friendlyName.equalsIgnoreCase("American Express")) {
                isAmex = true;
                etCvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            } else {
                isAmex = false;
                etCvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            }

            final String formattedNumber = CreditCardUtil.formatForViewing(stringCard, cardType);
            etCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardType.frontResource, 0, 0, 0);

            // The formatted text is written back only when it differs from the input. The watcher
            // is detached so setText does not run formatCC again.
            if (!stringCard.equalsIgnoreCase(formattedNumber)) {
                etCardNumber.removeTextChangedListener(this);
                etCardNumber.setText(formattedNumber);
                etCardNumber.setSelection(formattedNumber.length());
                etCardNumber.addTextChangedListener(this);
            }
            if (!CommonUtility.isEmpty(stringCard) && !CreditCardUtil.isValidNumber(stringCard)) {
                showErrCard(getString(R.string.invalid_card));
            }
            // The number counts as valid only once its formatted length reaches the length for its
            // type and the number passes isValidNumber. A stored BIN message is shown even then.
            if (formattedNumber.length() >= CreditCardUtil.lengthOfFormattedStringForType(cardType)) {
                if (CreditCardUtil.isValidNumber(formattedNumber)) {
                    isCreditCardValid = true;
                    if (!CommonUtility.isEmpty(binMessage)){
                        _binding.cardDetails.tvErrorCardnumber.setVisibility(View.VISIBLE);
                        _binding.cardDetails.tvErrorCardnumber.setText(binMessage);
                    }else {
                        _binding.cardDetails.tvErrorCardnumber.setVisibility(View.INVISIBLE);
                    }
                } else {
                    showErrCard(getString(R.string.invalid_card));
                }
            } else {
                showErrCard(getString(R.string.invalid_card));
            }
        } else {
            showErrCard(getString(R.string.invalid_card));
            etCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_method_generic_card, 0, 0, 0);
        }
    }

    /**
     * Every invalid path goes through here, so isCreditCardValid is cleared whenever an error is
     * shown.
     */
    private void showErrCard(String s) {
        isCreditCardValid = false;
        _binding.cardDetails.tvErrorCardnumber.setText(s);
        _binding.cardDetails.tvErrorCardnumber.setVisibility(View.VISIBLE);
    }

    /**
     * index names the field: 0 name, 2 address, 3 city, 4 state, 5 postal, 7 card number, 8 CVV.
     * Nothing currently passes 7.
     */
    private void checkValidate(int index, final String input) {
        switch (index) {
            case 0:
                if (!CommonUtility.isEmpty(input)) {
                    _binding.cardDetails.tvErrorFirstname.setVisibility(View.INVISIBLE);
                } else {
                    _binding.cardDetails.tvErrorFirstname.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (!CommonUtility.isEmpty(input)) {
                    _binding.cardDetails.tvErrorAddress.setVisibility(View.INVISIBLE);
                } else {
                    _binding.cardDetails.tvErrorAddress.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (!CommonUtility.isEmpty(input)) {
                    _binding.cardDetails.tvErrorCity.setVisibility(View.INVISIBLE);
                } else {
                    _binding.cardDetails.tvErrorCity.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (!CommonUtility.isEmpty(input)) {
                    _binding.cardDetails.tvErrorState.setVisibility(View.INVISIBLE);
                } else {
                    _binding.cardDetails.tvErrorState.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                if (!CommonUtility.isEmpty(input)) {
                    _binding.cardDetails.tvErrorPostal.setVisibility(View.INVISIBLE);
                } else {
                    _binding.cardDetails.tvErrorPostal.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                if (!CommonUtility.isEmpty(input)) {
                    _binding.cardDetails.tvErrorCardnumber.setVisibility(View.INVISIBLE);
                } else {
                    _binding.cardDetails.tvErrorCardnumber.setVisibility(View.VISIBLE);
                }
                break;
            // A CVV of 2 to 4 characters hides the error. Other lengths show the error_cvv text.
            // The exact 3- or 4-digit rule is enforced only in checkAndCall.
            case 8: //cvv
                if (!CommonUtility.isEmpty(input) && input.length() >= 2 && input.length() < 5) {
                    _binding.cardDetails.tvErrorCvv.setVisibility(View.INVISIBLE);
                } else if (input.length() >= 2 && input.length() <= 4) {
                    _binding.cardDetails.tvErrorCvv.setVisibility(View.VISIBLE);
                    _binding.cardDetails.tvErrorCvv.setText(getString(R.string.empty_field));
                } else {
                    _binding.cardDetails.tvErrorCvv.setVisibility(View.VISIBLE);
                    _binding.cardDetails.tvErrorCvv.setText(getString(R.string.error_cvv));
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }
}
