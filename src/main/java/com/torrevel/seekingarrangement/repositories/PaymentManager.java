/*
 * Runs the app's billing and package-catalogue REST calls and reports their results to the rest of
 * the app through the default EventBus. Nearly every public method creates an ApiInterface from
 * ApiClient.getClient(), enqueues an asynchronous String call, and hands the success body, or the
 * error body from CommonUtility.convertErrorBodyToString, to a private parser. Each parser checks
 * the JSON "status" against Constants.OK (ignoring case) and posts an EventBean whose integer code
 * tells subscribers the outcome, so callers get results by subscribing rather than from return
 * values. Several requests first pass a failed body to the suspension checker, which can replace
 * the normal result with event 40101013. The only state kept between calls is the two package
 * lists that parseAndNotify rebuilds on each parse.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.PackagesModel;
import com.torrevel.seekingarrangement.models.SavedCardModel;
import com.torrevel.seekingarrangement.models.Taxes;
import com.torrevel.seekingarrangement.models.ZipLookModel;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Has no constructor logic and no configuration fields; every request builds its own ApiInterface,
 * so separate calls share nothing but the two list fields below.
 */
public class PaymentManager {

    /**
     * Package list built by the latest parseAndNotify call: premium and id-verification entries
     * first, then boost entries, then diamond entries, whatever their order in the response. It is
     * reassigned to a new ArrayList on each parse rather than cleared, so a list already posted
     * inside an EventBean is not changed by a later parse on this instance.
     */
    private ArrayList<PackagesModel> packagesModelArrayList;
    /**
     * Subscription list built by the latest parseAndNotify call, premium entries before diamond
     * entries. It is filled only when the tag is neither "boost" nor "idverification", and it is
     * replaced with a new list on each parse in the same way as the package list.
     */
    private ArrayList<PackagesModel> subsArrayList;

    /**
     * Requests the id-verification packages for userUid through the parameterised
     * getIdVerificationPackages endpoint. A successful body is parsed with the tag
     * "idverification", so parseAndNotify reads the response's idverification array. A failed body
     * is parsed with an empty tag instead, which makes parseAndNotify look under memberships and
     * subscriptions. Results arrive only as EventBean posts.
     */
    public void getIdVerificationPackages(final Context mContext, String userUid) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.getIdVerificationPackages(
                "YOUR_SITE_UID",
                userUid,
                "all_cc_statement_descriptor",
                "android",
                1,
                1
        );
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestVerPackages: %s", response.raw().request().url());

                if (response.isSuccessful()) {
                    String value = response.body();
                    parseAndNotify(mContext, value, "idverification");
                    Timber.e("successPackage: %s", value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failPackages: %s", value);
                    // checkSuspensionCode is given the raw error body. When it reports a
                    // suspension, 40101013 is posted and the body is not parsed, so none of the
                    // package events (1111, 1112, 6756) follow for this request.
                    boolean isSuspension = ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, value);
                    if (isSuspension) {
                        EventBus.getDefault().post(new EventBean(40101013));

                    } else {
                        parseAndNotify(mContext, value, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure with no HTTP response is cancelled and logged only. No
                // EventBean is posted, so subscribers waiting for a package event receive nothing
                // for this request.
                call.cancel();

                Timber.e("failureVerPackage: failed");
            }
        });

    }

    /**
     * Loads the membership catalogue. The query string is built by concatenation: for userUid "u1"
     * the path ends in "memberships?platform=android&user_uid=u1&is_native=1&metadata=1". userUid
     * is inserted as given with no encoding, so it must already be URL-safe. Both the success body
     * and a failed body that is not a suspension go to parseAndNotify with an empty tag.
     */
    public void getPackages(final Context mContext, String userUid) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = "sites/YOUR_SITE_UID/memberships?platform=android&user_uid=" + userUid + "&is_native=1&metadata=1";
        Call<String> call = apiInterface.getPackages(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestPackages==>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    // The empty tag selects the default branch of parseAndNotify, which reads both
                    // memberships and subscriptions and can post up to two lists in one 1111
                    // event.
                    parseAndNotify(mContext, value, "");
                    Timber.e("successPackages==>%s", value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failPackages==>%s", value);
                    boolean isSuspension = ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, value);
                    if (isSuspension) {
                        EventBus.getDefault().post(new EventBean(40101013));

                    } else {
                        // An error body can still carry a status other than OK, which
                        // parseAndNotify turns into 1112. A body that is not JSON becomes 6756.
                        parseAndNotify(mContext, value, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failurePackages==>failed");
            }
        });
    }

    /**
     * Sends the same memberships request as getPackages and uses the same parsing and suspension
     * check, so subscribers receive the same 1111, 1112, 6756 or 40101013 events carrying the full
     * package and subscription lists.
     */
    public void getPackageById(final Context mContext, String userUid, String packageId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = "sites/YOUR_SITE_UID/memberships?platform=android&user_uid=" + userUid + "&is_native=1&metadata=1";
        Call<String> call = apiInterface.getPackages(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestPackages==>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    parseAndNotify(mContext, value, "");
                    Timber.e("successPackages==>%s", value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failPackages==>%s", value);
                    boolean isSuspension = ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, value);
                    if (isSuspension) {
                        EventBus.getDefault().post(new EventBean(40101013));

                    } else {
                        parseAndNotify(mContext, value, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failurePackages==>failed");
            }
        });
    }

    /**
     * Turns a package-catalogue body into PackagesModel lists and posts them. With no "status" key
     * nothing is posted. A status other than OK gives 1112, and OK with no "response" object also
     * gives 1112. Malformed JSON, or a required nested value that is missing or has the wrong
     * type, gives 6756. tag chooses the source array: "boost" reads boosts, "idverification" reads
     * idverification, and any other value, including "", reads memberships plus subscriptions. The
     * tags are compared ignoring case.
     */
    public void parseAndNotify(Context context, String value, String tag) {
        try {
            JSONObject object = new JSONObject(value);
            if (object.has("status")) {
                if (object.getString("status").equalsIgnoreCase(Constants.OK)) {
                    if (object.has("metadata")) {
                        JSONObject metaObject = object.getJSONObject("metadata");
                        // Metadata is applied before any list is built. A later JSONException
                        // still ends in 6756, but the metadata update has already happened by
                        // then.
                        ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, metaObject, true);
                    }
                    if (object.has("response")) {
                        // Both arrays start as null. A key that is missing, or whose value is not
                        // a JSONArray (for example an object or a string), leaves its array null,
                        // and the loops below then add nothing for it.
                        JSONArray arrayResponse = null;
                        JSONArray arraySubscription = null;
                        JSONObject responseObject = object.getJSONObject("response");
                        // The boost and idverification branches never fill arraySubscription, so
                        // those parses always end with an empty subscription list.
                        if (tag.equalsIgnoreCase("boost")) {
                            if (responseObject.has("boosts")) {
                                Object responseObject1 = responseObject.get("boosts");
                                if (responseObject1 instanceof JSONArray) {
                                    arrayResponse = responseObject.getJSONArray("boosts");

                                }
                            }
                        } else if(tag.equalsIgnoreCase("idverification")){
                            if (responseObject.has("idverification")) {
                                Object responseObject1 = responseObject.get("idverification");
                                if (responseObject1 instanceof JSONArray) {
                                    arrayResponse = responseObject.getJSONArray("idverification");

                                }
                            }
                        }
                        else {
                            if (responseObject.has("memberships")) {
                                Object responseObject1 = responseObject.get("memberships");
                                if (responseObject1 instanceof JSONArray) {
                                    arrayResponse = responseObject.getJSONArray("memberships");

                                }
                            }
                            // Subscriptions are read only in this default branch. They become the
                            // second list in the 1111 event.
                            if (responseObject.has("subscriptions")) {
                                Object subscriptionObject = responseObject.get("subscriptions");
                                if (subscriptionObject instanceof JSONArray) {
                                    arraySubscription = responseObject.getJSONArray("subscriptions");

                                }
                            }
                        }

                        // New lists are created here on every OK parse that has a response object.
                        // This happens before any entry is read, so a JSONException part-way
                        // through leaves the fields holding partly filled lists that are never
                        // posted.
                        packagesModelArrayList = new ArrayList<>();
                        subsArrayList = new ArrayList<>();
                        // First of three passes over the same array. Each pass keeps one group of
                        // types, and this grouping is what fixes the order of the list: a response
                        // ordered diamond, boost, premium still yields premium, boost, diamond.
                        if (arrayResponse != null && arrayResponse.length() > 0) {
                            for (int i = 0; i < arrayResponse.length(); i++) {
                                JSONObject curObjResponse = arrayResponse.getJSONObject(i);
                                // Type matching ignores case, so "Premium" and "ID-VERIFICATION"
                                // both pass. Entries with no "type" key are skipped in all three
                                // passes.
                                if (curObjResponse.has("type") && (curObjResponse.getString("type").equalsIgnoreCase("premium")
                                        || curObjResponse.getString("type").equalsIgnoreCase("id-verification"))) {
                                    PackagesModel model = new PackagesModel();
                                    model.setPaymentUid(curObjResponse.has("uid") ? curObjResponse.getString("uid") : "");
                                    model.setProduct_id(curObjResponse.has("mobile_product_id") ? curObjResponse.getString("mobile_product_id") : "");
                                    // Display names are normalised by substring: "Premium 30 Days"
                                    // becomes "30 Days Premium" and "Premium 90 Day" becomes "90
                                    // Days Premium". Any other name is stored as received. An
                                    // entry with no "name" key gets no name set at all, not an
                                    // empty string.
                                    if(curObjResponse.has("name")){
                                        String tempName = curObjResponse.getString("name");
                                        if(tempName.contains("30 Day") || tempName.contains("30 Days")){
                                            model.setName("30 Days Premium");
                                        } else if(tempName.contains("90 Day") || tempName.contains("90 Days")){
                                            model.setName("90 Days Premium");
                                        } else {
                                            model.setName(curObjResponse.has("name") ? curObjResponse.getString("name") : "");
                                        }
                                    }
                                    // display_name is set only when the key exists. Otherwise the
                                    // model keeps its default value; the inner has() test always
                                    // succeeds at this point.
                                    if(curObjResponse.has("display_name")){
                                        model.setDisplay_name(curObjResponse.has("display_name") ? curObjResponse.getString("display_name") : "");
                                    }

                                    // Every field set through the has(...) ? get : "" pattern
                                    // falls back to an empty string rather than null when the key
                                    // is missing.
                                    model.setType(curObjResponse.has("type") ? curObjResponse.getString("type") : "");
                                    model.setDuration_days(curObjResponse.has("duration_days") ? curObjResponse.getString("duration_days") : "");
                                    // Only the first pricing entry is read. An empty pricings
                                    // array makes getJSONObject(0) throw JSONException, which
                                    // abandons the whole parse and posts 6756 instead of any list.
                                    // A pricings value that is not an array leaves price and
                                    // currency unset.
                                    if (curObjResponse.has("pricings")) {
                                        Object pricingObject = curObjResponse.get("pricings");
                                        if (pricingObject instanceof JSONArray) {
                                            JSONArray arrayPricings = curObjResponse.getJSONArray("pricings");
                                            JSONObject curObjPricings = arrayPricings.getJSONObject(0);
                                            model.setPrice(curObjPricings.has("price") ? curObjPricings.getString("price") : "");
                                            model.setCurrency(curObjPricings.has("currency") ? curObjPricings.getString("currency") : "");

                                        }
                                    }
                                    // currency_html is read only from an object-valued
                                    // countrycurrency. A missing key or a non-object value leaves
                                    // it unset.
                                    if (curObjResponse.has("countrycurrency")) {
                                        Object currencyObject = curObjResponse.get("countrycurrency");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject countryCurrencyObject = curObjResponse.getJSONObject("countrycurrency");
                                            if (countryCurrencyObject.has("currency_html")) {
                                                model.setCurrency_html(countryCurrencyObject.getString("currency_html"));
                                            }
                                        }
                                    }
                                    // Each tax number defaults to 0.00 when its key is missing,
                                    // and location defaults to "". A taxes value that is not an
                                    // object, such as an array or null, leaves the model's taxes
                                    // unset. org.json's getDouble also accepts numeric strings
                                    // such as "7.5".
                                    if(curObjResponse.has("taxes")){
                                        Object currencyObject = curObjResponse.get("taxes");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject taxObject = curObjResponse.getJSONObject("taxes");
                                            Taxes taxModel = new Taxes();
                                            taxModel.setRate(taxObject.has("rate") ? taxObject.getDouble("rate") : 0.00);
                                            taxModel.setTax_amount(taxObject.has("tax_amount") ? taxObject.getDouble("tax_amount") : 0.00);
                                            taxModel.setTaxable_amount(taxObject.has("taxable_amount") ? taxObject.getDouble("taxable_amount") : 0.00);
                                            taxModel.setGross_amount(taxObject.has("gross_amount") ? taxObject.getDouble("gross_amount") : 0.00);
                                            taxModel.setLocation(taxObject.has("location") ? taxObject.getString("location") : "");
                                            model.setTaxes(taxModel);
                                        }
                                    }
                                    // taxes_v2 is not broken into fields. Its JSON text is stored
                                    // as received, together with a true flag, and both are set
                                    // only when the value is an object.
                                    if (curObjResponse.has("taxes_v2")) {
                                        Object currencyObject = curObjResponse.get("taxes_v2");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject taxV2Object = curObjResponse.getJSONObject("taxes_v2");
                                            model.setContainTaxesV2(true);
                                            model.setTaxesV2Json(taxV2Object.toString());
                                        }
                                    }
                                    packagesModelArrayList.add(model);
                                }

                            }
                        }
                        // Second pass over the same array collects boost entries, so every boost
                        // follows all premium and id-verification entries. Boost names are stored
                        // exactly as received, with no normalisation.
                        if (arrayResponse != null && arrayResponse.length() > 0) {
                            for (int i = 0; i < arrayResponse.length(); i++) {
                                JSONObject curObjResponse = arrayResponse.getJSONObject(i);
                                if (curObjResponse.has("type") && curObjResponse.getString("type").equalsIgnoreCase("boost")) {
                                    PackagesModel model = new PackagesModel();
                                    model.setPaymentUid(curObjResponse.has("uid") ? curObjResponse.getString("uid") : "");
                                    model.setProduct_id(curObjResponse.has("mobile_product_id") ? curObjResponse.getString("mobile_product_id") : "");
                                    model.setName(curObjResponse.has("name") ? curObjResponse.getString("name") : "");
                                    model.setType(curObjResponse.has("type") ? curObjResponse.getString("type") : "");
                                    if (curObjResponse.has("display_name")) {
                                        model.setDisplay_name(curObjResponse.has("display_name") ? curObjResponse.getString("display_name") : "");
                                    }
                                    model.setDuration_days(curObjResponse.has("duration_days") ? curObjResponse.getString("duration_days") : "");
                                    if (curObjResponse.has("countrycurrency")) {
                                        Object currencyObject = curObjResponse.get("countrycurrency");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject countryCurrencyObject = curObjResponse.getJSONObject("countrycurrency");
                                            if (countryCurrencyObject.has("currency_html")) {
                                                model.setCurrency_html(countryCurrencyObject.getString("currency_html"));
                                            }
                                        }
                                    }
                                    // Same rule as the first pass: only pricings[0] is read, and
                                    // an empty array ends the parse with 6756.
                                    if (curObjResponse.has("pricings")) {
                                        Object pricingObject = curObjResponse.get("pricings");
                                        if (pricingObject instanceof JSONArray) {
                                            JSONArray arrayPricings = curObjResponse.getJSONArray("pricings");
                                            JSONObject curObjPricings = arrayPricings.getJSONObject(0);
                                            model.setPrice(curObjPricings.has("price") ? curObjPricings.getString("price") : "");
                                            model.setCurrency(curObjPricings.has("currency") ? curObjPricings.getString("currency") : "");

                                        }
                                    }
                                    if (curObjResponse.has("taxes")) {
                                        Object currencyObject = curObjResponse.get("taxes");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject taxObject = curObjResponse.getJSONObject("taxes");
                                            Taxes taxModel = new Taxes();
                                            taxModel.setRate(taxObject.has("rate") ? taxObject.getDouble("rate") : 0.00);
                                            taxModel.setTax_amount(taxObject.has("tax_amount") ? taxObject.getDouble("tax_amount") : 0.00);
                                            taxModel.setTaxable_amount(taxObject.has("taxable_amount") ? taxObject.getDouble("taxable_amount") : 0.00);
                                            taxModel.setGross_amount(taxObject.has("gross_amount") ? taxObject.getDouble("gross_amount") : 0.00);
                                            taxModel.setLocation(taxObject.has("location") ? taxObject.getString("location") : "");
                                            model.setTaxes(taxModel);
                                        }
                                    }
                                    if (curObjResponse.has("taxes_v2")) {
                                        Object currencyObject = curObjResponse.get("taxes_v2");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject taxV2Object = curObjResponse.getJSONObject("taxes_v2");
                                            model.setContainTaxesV2(true);
                                            model.setTaxesV2Json(taxV2Object.toString());
                                        }
                                    }
                                    packagesModelArrayList.add(model);
                                }

                            }
                        }
                        // Third pass collects diamond entries, which therefore come after all
                        // premium, id-verification and boost entries in the package list.
                        if (arrayResponse != null && arrayResponse.length() > 0) {
                            for (int i = 0; i < arrayResponse.length(); i++) {
                                JSONObject curObjResponse = arrayResponse.getJSONObject(i);
                                if (curObjResponse.has("type") && curObjResponse.getString("type").equalsIgnoreCase("diamond")) {
                                    PackagesModel model = new PackagesModel();
                                    model.setPaymentUid(curObjResponse.has("uid") ? curObjResponse.getString("uid") : "");
                                    model.setProduct_id(curObjResponse.has("mobile_product_id") ? curObjResponse.getString("mobile_product_id") : "");
                                    if(curObjResponse.has("name")){
                                        String tempName = curObjResponse.getString("name");
                                        // Any name containing "30 Days" or "Diamond" is renamed.
                                        // For example "Diamond Monthly" becomes "30 Days Diamond".
                                        // Other names are stored as received.
                                        if(tempName.contains("30 Days") || tempName.contains("Diamond")){
                                            model.setName("30 Days Diamond");
                                        } else {
                                            model.setName(curObjResponse.has("name") ? curObjResponse.getString("name") : "");
                                        }
                                    }
                                    if(curObjResponse.has("display_name")){
                                        model.setDisplay_name(curObjResponse.has("display_name") ? curObjResponse.getString("display_name") : "");
                                    }
                                    model.setType(curObjResponse.has("type") ? curObjResponse.getString("type") : "");
                                    // The generic_upgrade_* values are copied into the model's
                                    // diamond-upgrade fields as strings. Each one is set only when
                                    // its key exists.
                                    if (curObjResponse.has("generic_upgrade_price")) {
                                        model.setDiamond_upgrade_price(curObjResponse.has("generic_upgrade_price") ? curObjResponse.getString("generic_upgrade_price") : "");
                                    }
                                    if (curObjResponse.has("generic_upgrade_prorated_credits")) {
                                        // String.valueOf keeps the raw JSON value's text: the
                                        // number 12.5 becomes "12.5", a string is kept as it is,
                                        // and a JSON null becomes "null".
                                        model.setDiamond_upgrade_prorated_credits(String.valueOf(curObjResponse.get("generic_upgrade_prorated_credits")));
                                    }
                                    // Prorated days for diamond packages are floored: "12.7"
                                    // becomes 12.7f, floor gives 12.0, and the (int) cast yields
                                    // "12". If reading or parsing throws, the catch reads the
                                    // value again with getDouble, converts it through BigDecimal
                                    // to float and rounds it to the nearest whole number. A
                                    // JSONException raised inside that catch ends the parse with
                                    // 6756.
                                    try {
                                        if (curObjResponse.has("generic_upgrade_prorated_days")) {
                                            model.setDiamond_upgrade_prorated_days(String.valueOf((int) Math.floor(Float.parseFloat(curObjResponse.getString("generic_upgrade_prorated_days")))));
                                        }
                                    } catch (Exception ex) {
                                        if (curObjResponse.has("generic_upgrade_prorated_days")) {
                                            model.setDiamond_upgrade_prorated_days(String.valueOf(Math.round(BigDecimal.valueOf(curObjResponse.getDouble("generic_upgrade_prorated_days")).floatValue())));
                                        }
                                    }
                                    // Extra days are rounded to the nearest whole number and
                                    // stored as text: "4.5" becomes 5 and "4.4" becomes 4. The
                                    // value is parsed through getString, so both numeric and
                                    // string JSON values work.
                                    if (curObjResponse.has("generic_upgrade_extra_days")) {
                                        model.setDiamond_upgrade_extra_days(String.valueOf(Math.round(Float.parseFloat(curObjResponse.getString("generic_upgrade_extra_days")))));
                                    }
                                    model.setDuration_days(curObjResponse.has("duration_days") ? curObjResponse.getString("duration_days") : "");

                                    // As in the other passes, only the first pricing entry is
                                    // used.
                                    if (curObjResponse.has("pricings")) {
                                        Object pricingObject = curObjResponse.get("pricings");
                                        if (pricingObject instanceof JSONArray) {
                                            JSONArray arrayPricings = curObjResponse.getJSONArray("pricings");
                                            JSONObject curObjPricings = arrayPricings.getJSONObject(0);
                                            model.setPrice(curObjPricings.has("price") ? curObjPricings.getString("price") : "");
                                            model.setCurrency(curObjPricings.has("currency") ? curObjPricings.getString("currency") : "");

                                        }
                                    }
                                    if (curObjResponse.has("countrycurrency")) {
                                        Object currencyObject = curObjResponse.get("countrycurrency");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject countryCurrencyObject = curObjResponse.getJSONObject("countrycurrency");
                                            if (countryCurrencyObject.has("currency_html")) {
                                                model.setCurrency_html(countryCurrencyObject.getString("currency_html"));
                                            }
                                        }
                                    }
                                    if(curObjResponse.has("taxes")){
                                        Object currencyObject = curObjResponse.get("taxes");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject taxObject = curObjResponse.getJSONObject("taxes");
                                            Taxes taxModel = new Taxes();
                                            taxModel.setRate(taxObject.has("rate") ? taxObject.getDouble("rate") : 0.00);
                                            taxModel.setTax_amount(taxObject.has("tax_amount") ? taxObject.getDouble("tax_amount") : 0.00);
                                            taxModel.setTaxable_amount(taxObject.has("taxable_amount") ? taxObject.getDouble("taxable_amount") : 0.00);
                                            taxModel.setGross_amount(taxObject.has("gross_amount") ? taxObject.getDouble("gross_amount") : 0.00);
                                            taxModel.setLocation(taxObject.has("location") ? taxObject.getString("location") : "");
                                            model.setTaxes(taxModel);
                                        }
                                    }
                                    if (curObjResponse.has("taxes_v2")) {
                                        Object currencyObject = curObjResponse.get("taxes_v2");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject taxV2Object = curObjResponse.getJSONObject("taxes_v2");
                                            model.setContainTaxesV2(true);
                                            model.setTaxesV2Json(taxV2Object.toString());
                                        }
                                    }
                                    packagesModelArrayList.add(model);
                                    Timber.e("sizeOfPackages==>%s", packagesModelArrayList.size());
                                }

                            }
                        }
                        // The first entry in list order is marked selected: a premium or
                        // id-verification package if there is one, else a boost, else a diamond.
                        // No other entry is touched, so at most one package starts selected.
                        if (packagesModelArrayList != null && packagesModelArrayList.size() > 0) {
                            packagesModelArrayList.get(0).setSelected(true);
                        }
                        // Premium subscriptions are collected first, so they come before any
                        // diamond subscriptions in the subscription list.
                        if (arraySubscription != null && arraySubscription.length() > 0) {
                            for (int i = 0; i < arraySubscription.length(); i++) {
                                JSONObject curObjSubscription = arraySubscription.getJSONObject(i);
                                if (curObjSubscription.has("type") && curObjSubscription.getString("type").equalsIgnoreCase("premium")) {
                                    PackagesModel model = new PackagesModel();
                                    model.setPaymentUid(curObjSubscription.has("uid") ? curObjSubscription.getString("uid") : "");
                                    model.setProduct_id(curObjSubscription.has("mobile_product_id") ? curObjSubscription.getString("mobile_product_id") : "");
                                    if(curObjSubscription.has("name")){
                                        String tempName = curObjSubscription.getString("name");
                                        // "1 Month Diamond" is tested before the broader "1 Month"
                                        // test, which would otherwise claim it. "1 Month Diamond
                                        // Plan" becomes "1 Month Diamond Subscription", "1 Month
                                        // Gold" becomes "1 Month Premium Subscription", "3 Months
                                        // Gold" becomes "3 Months Premium Subscription", and any
                                        // other name is kept.
                                        if(tempName.contains("1 Month Diamond")){
                                            model.setName("1 Month Diamond Subscription");

                                        } else if(tempName.contains("1 Month") || tempName.contains("30 Days")){
                                            model.setName("1 Month Premium Subscription");
                                        } else if(tempName.contains("3 Month") || tempName.contains("3 Months") || tempName.contains("90 Days")){
                                            model.setName("3 Months Premium Subscription");
                                        } else {
                                            model.setName(curObjSubscription.has("name") ? curObjSubscription.getString("name") : "");
                                        }
                                    }
                                    if(curObjSubscription.has("display_name")){
                                        model.setDisplay_name(curObjSubscription.has("display_name") ? curObjSubscription.getString("display_name") : "");

                                    }
                                    model.setType(curObjSubscription.has("type") ? curObjSubscription.getString("type") : "");
                                    if (curObjSubscription.has("generic_upgrade_price")) {
                                        model.setDiamond_upgrade_price(curObjSubscription.has("generic_upgrade_price") ? curObjSubscription.getString("generic_upgrade_price") : "");
                                    }
                                    if (curObjSubscription.has("generic_upgrade_prorated_credits")) {
                                        model.setDiamond_upgrade_prorated_credits(String.valueOf(curObjSubscription.get("generic_upgrade_prorated_credits")));
                                    }
                                    try {
                                        if (curObjSubscription.has("generic_upgrade_prorated_days")) {
                                            // Subscriptions round prorated days to the nearest
                                            // whole number, whereas diamond packages floor them:
                                            // "12.7" becomes 13 here but 12 for a diamond package,
                                            // and "12.4" becomes 12 in both.
                                            model.setDiamond_upgrade_prorated_days(String.valueOf(Math.round(Float.parseFloat(curObjSubscription.getString("generic_upgrade_prorated_days")))));

                                        }
                                    } catch (Exception ex) {
                                        if (curObjSubscription.has("generic_upgrade_prorated_days")) {
                                            model.setDiamond_upgrade_prorated_days(String.valueOf(Math.round(BigDecimal.valueOf(curObjSubscription.getDouble("generic_upgrade_prorated_days")).floatValue())));
                                        }
                                    }
                                    if (curObjSubscription.has("generic_upgrade_extra_days")) {
                                        // Subscription extra days are stored as the raw value's
                                        // text without rounding, so 4.5 stays "4.5", unlike the
                                        // rounded value kept for diamond packages.
                                        model.setDiamond_upgrade_extra_days(String.valueOf(curObjSubscription.get("generic_upgrade_extra_days")));
                                    }
                                    model.setDuration_days(curObjSubscription.has("duration_days") ? curObjSubscription.getString("duration_days") : "");
                                    if (curObjSubscription.has("pricings")) {
                                        Object pricingObject = curObjSubscription.get("pricings");
                                        if (pricingObject instanceof JSONArray) {
                                            JSONArray arrayPricings = curObjSubscription.getJSONArray("pricings");
                                            // Only pricings[0] is read. An empty array throws
                                            // JSONException and the parse ends with 6756.
                                            JSONObject curObjPricings = arrayPricings.getJSONObject(0);
                                            model.setPrice(curObjPricings.has("price") ? curObjPricings.getString("price") : "");
                                            model.setCurrency(curObjPricings.has("currency") ? curObjPricings.getString("currency") : "");

                                        }
                                    }
                                    if (curObjSubscription.has("countrycurrency")) {
                                        Object currencyObject = curObjSubscription.get("countrycurrency");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject countryCurrencyObject = curObjSubscription.getJSONObject("countrycurrency");
                                            if (countryCurrencyObject.has("currency_html")) {
                                                model.setCurrency_html(countryCurrencyObject.getString("currency_html"));
                                            }
                                        }
                                    }
                                    if (curObjSubscription.has("taxes")) {
                                        Object currencyObject = curObjSubscription.get("taxes");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject taxObject = curObjSubscription.getJSONObject("taxes");
                                            Taxes taxModel = new Taxes();
                                            taxModel.setRate(taxObject.has("rate") ? taxObject.getDouble("rate") : 0.00);
                                            taxModel.setTax_amount(taxObject.has("tax_amount") ? taxObject.getDouble("tax_amount") : 0.00);
                                            taxModel.setTaxable_amount(taxObject.has("taxable_amount") ? taxObject.getDouble("taxable_amount") : 0.00);
                                            taxModel.setGross_amount(taxObject.has("gross_amount") ? taxObject.getDouble("gross_amount") : 0.00);
                                            taxModel.setLocation(taxObject.has("location") ? taxObject.getString("location") : "");
                                            model.setTaxes(taxModel);
                                        }
                                    }
                                    if (curObjSubscription.has("taxes_v2")) {
                                        Object currencyObject = curObjSubscription.get("taxes_v2");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject taxV2Object = curObjSubscription.getJSONObject("taxes_v2");
                                            model.setContainTaxesV2(true);
                                            model.setTaxesV2Json(taxV2Object.toString());
                                        }
                                    }
                                    subsArrayList.add(model);
                                }

                            }
                        }

                        // Diamond subscriptions are collected in a separate pass so they follow
                        // the premium ones. Names go through the same mapping as premium
                        // subscriptions, so one named "1 Month Diamond" becomes "1 Month Diamond
                        // Subscription".
                        if (arraySubscription != null && arraySubscription.length() > 0) {
                            for (int i = 0; i < arraySubscription.length(); i++) {
                                JSONObject curObjSubscription = arraySubscription.getJSONObject(i);
                                if (curObjSubscription.has("type") && curObjSubscription.getString("type").equalsIgnoreCase("diamond")) {
                                    PackagesModel model = new PackagesModel();
                                    model.setPaymentUid(curObjSubscription.has("uid") ? curObjSubscription.getString("uid") : "");
                                    model.setProduct_id(curObjSubscription.has("mobile_product_id") ? curObjSubscription.getString("mobile_product_id") : "");
                                    if(curObjSubscription.has("name")){
                                        String tempName = curObjSubscription.getString("name");
                                        if(tempName.contains("1 Month Diamond")){
                                            model.setName("1 Month Diamond Subscription");

                                        } else if(tempName.contains("1 Month") || tempName.contains("30 Days")){
                                            model.setName("1 Month Premium Subscription");
                                        } else if(tempName.contains("3 Month") || tempName.contains("3 Months") || tempName.contains("90 Days")){
                                            model.setName("3 Months Premium Subscription");
                                        } else {
                                            model.setName(curObjSubscription.has("name") ? curObjSubscription.getString("name") : "");
                                        }
                                    }
                                    if(curObjSubscription.has("display_name")){
                                        model.setDisplay_name(curObjSubscription.has("display_name") ? curObjSubscription.getString("display_name") : "");

                                    }
                                    model.setType(curObjSubscription.has("type") ? curObjSubscription.getString("type") : "");
                                    if (curObjSubscription.has("generic_upgrade_price")) {
                                        model.setDiamond_upgrade_price(curObjSubscription.has("generic_upgrade_price") ? curObjSubscription.getString("generic_upgrade_price") : "");
                                    }
                                    if (curObjSubscription.has("generic_upgrade_prorated_credits")) {
                                        model.setDiamond_upgrade_prorated_credits(String.valueOf(curObjSubscription.get("generic_upgrade_prorated_credits")));
                                    }
                                    try {
                                        if (curObjSubscription.has("generic_upgrade_prorated_days")) {
                                            // Rounded to the nearest whole number, with the same
                                            // getDouble and BigDecimal retry in the catch as the
                                            // premium subscription pass.
                                            model.setDiamond_upgrade_prorated_days(String.valueOf(Math.round(Float.parseFloat(curObjSubscription.getString("generic_upgrade_prorated_days")))));

                                        }
                                    } catch (Exception ex) {
                                        if (curObjSubscription.has("generic_upgrade_prorated_days")) {
                                            model.setDiamond_upgrade_prorated_days(String.valueOf(Math.round(BigDecimal.valueOf(curObjSubscription.getDouble("generic_upgrade_prorated_days")).floatValue())));
                                        }
                                    }
                                    if (curObjSubscription.has("generic_upgrade_extra_days")) {
                                        model.setDiamond_upgrade_extra_days(String.valueOf(curObjSubscription.get("generic_upgrade_extra_days")));
                                    }
                                    model.setDuration_days(curObjSubscription.has("duration_days") ? curObjSubscription.getString("duration_days") : "");
                                    if (curObjSubscription.has("pricings")) {
                                        Object pricingObject = curObjSubscription.get("pricings");
                                        if (pricingObject instanceof JSONArray) {
                                            JSONArray arrayPricings = curObjSubscription.getJSONArray("pricings");
                                            JSONObject curObjPricings = arrayPricings.getJSONObject(0);
                                            model.setPrice(curObjPricings.has("price") ? curObjPricings.getString("price") : "");
                                            model.setCurrency(curObjPricings.has("currency") ? curObjPricings.getString("currency") : "");

                                        }
                                    }
                                    if (curObjSubscription.has("countrycurrency")) {
                                        Object currencyObject = curObjSubscription.get("countrycurrency");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject countryCurrencyObject = curObjSubscription.getJSONObject("countrycurrency");
                                            if (countryCurrencyObject.has("currency_html")) {
                                                model.setCurrency_html(countryCurrencyObject.getString("currency_html"));
                                            }
                                        }
                                    }
                                    if (curObjSubscription.has("taxes")) {
                                        Object currencyObject = curObjSubscription.get("taxes");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject taxObject = curObjSubscription.getJSONObject("taxes");
                                            Taxes taxModel = new Taxes();
                                            taxModel.setRate(taxObject.has("rate") ? taxObject.getDouble("rate") : 0.00);
                                            taxModel.setTax_amount(taxObject.has("tax_amount") ? taxObject.getDouble("tax_amount") : 0.00);
                                            taxModel.setTaxable_amount(taxObject.has("taxable_amount") ? taxObject.getDouble("taxable_amount") : 0.00);
                                            taxModel.setGross_amount(taxObject.has("gross_amount") ? taxObject.getDouble("gross_amount") : 0.00);
                                            taxModel.setLocation(taxObject.has("location") ? taxObject.getString("location") : "");
                                            model.setTaxes(taxModel);
                                        }
                                    }
                                    if (curObjSubscription.has("taxes_v2")) {
                                        Object currencyObject = curObjSubscription.get("taxes_v2");
                                        if (currencyObject instanceof JSONObject) {
                                            JSONObject taxV2Object = curObjSubscription.getJSONObject("taxes_v2");
                                            model.setContainTaxesV2(true);
                                            model.setTaxesV2Json(taxV2Object.toString());
                                        }
                                    }
                                    subsArrayList.add(model);
                                }

                            }
                        }

                        // The first subscription, which is a premium one when any exist, is marked
                        // selected as the default choice.
                        if (subsArrayList != null && !subsArrayList.isEmpty()) {
                            subsArrayList.get(0).setSelected(true);
                        }
                        // Choosing the event: a "boost" tag posts the three-argument EventBean
                        // carrying only the package list. Otherwise, if the subscription list is
                        // empty, the event carries (packages, null) even when packages is also
                        // empty. If only packages is empty it carries (null, subscriptions), and
                        // if both have entries it carries both. An idverification parse always has
                        // no subscriptions, so it always gives (packages, null).
                        if (tag.equalsIgnoreCase("boost")) {
                            EventBus.getDefault().post(new EventBean(1111, true, packagesModelArrayList));

                        } else {

                            if (subsArrayList.isEmpty()) {
                                EventBus.getDefault().post(new EventBean(1111, true, packagesModelArrayList, null));

                            } else if (packagesModelArrayList.isEmpty()) {
                                EventBus.getDefault().post(new EventBean(1111, true, null, subsArrayList));

                            } else {
                                EventBus.getDefault().post(new EventBean(1111, true, packagesModelArrayList, subsArrayList));

                            }
                        }

                    } else {
                        // Status is OK but there is no "response" key, so the failure code 1112 is
                        // posted and no lists are built.
                        EventBus.getDefault().post(new EventBean(1112));
                    }

                    //Do not parse anything when status is failed
                } else {
                    // Any status text other than OK, ignoring case, posts 1112 without reading the
                    // rest of the body. A body with no "status" key at all posts nothing.
                    EventBus.getDefault().post(new EventBean(1112));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Covers a body that is not JSON as well as a missing or wrongly typed required value,
            // such as an empty pricings array or an "error" payload whose "response" is not an
            // object.
            EventBus.getDefault().post(new EventBean(6756));
        }
    }

    /**
     * Asks the billing endpoint initiate-payment/{currUserId} for a payment token, sending
     * bodyObject as the request payload. The result is delivered as 311981 with the token, 311681
     * with a message, 301681 for HTTP 503, or 40101013 for a suspension.
     */
    public void initiateNewPaymentToken(final Context mContext, String currUserId, HashMap<String, Object> bodyObject) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = "billing/mobile/initiate-payment/" + currUserId;
        Call<String> call = apiInterface.genPayRecordToken(url, bodyObject);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                int response_code = response.code();
                Timber.e("statusCode==>" + response_code);
                // The 503 check runs before the success and error handling. A 503 response
                // therefore posts 301681 only, and its body is neither checked for a suspension
                // code nor parsed.
                if (response_code == 503) {
                    EventBus.getDefault().post(new EventBean(301681));
                } else {
                    Timber.e("requestGenTokenPay=>%s", response.raw().request().url());
                    if (response.isSuccessful()) {
                        String value = response.body();
                        parseAndSendBackToken(mContext, value);
                        Timber.e("genTokenSucc");
                    } else {
                        String value = CommonUtility.convertErrorBodyToString(response);
                        Timber.e("genTokenFailure==>%s", value);
                        boolean isSuspension = ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, value);
                        if (isSuspension) {
                            EventBus.getDefault().post(new EventBean(40101013));

                        } else {
                            // A non-suspension error body is parsed like a success body. A server
                            // "data.success" of false then becomes a 311681 message.
                            parseAndSendBackToken(mContext, value);

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("genTokenFailure==>Failed");
            }
        });
    }

    /**
     * Reads data.success from a token response. If it is "true", the payment token is posted as
     * 311981. Any other value posts 311681 with a message. A data object with no success key posts
     * 311681 with the default text. With no "data" key, or when parsing throws JSONException,
     * nothing is posted and the error is only printed.
     */
    private void parseAndSendBackToken(Context context, String value) {
        try {
            JSONObject object = new JSONObject(value);

            String token;
            if (object.has("data")) {
                JSONObject dataObj = object.getJSONObject("data");
                if (dataObj.has("success")) {
                    // success is read with getString, so a JSON boolean true and the string "true"
                    // both pass, as does "TRUE" because case is ignored.
                    if (dataObj.getString("success").equalsIgnoreCase("true")) {
                        // When success is true but payment_token is missing, no event is posted at
                        // all.
                        if (dataObj.has("payment_token")) {
                            token = dataObj.getString("payment_token");
                            EventBus.getDefault().post(new EventBean(311981, token));
                        }
                    } else {
                        // The message starts as the localised pay_init_fail text and is replaced
                        // by the server's data.message when there is one.
                        String message = context.getString(R.string.pay_init_fail);
                        if (dataObj.has("message")) {
                            message = dataObj.getString("message");

                        }
                        // A server message containing this phrase is replaced by the localised
                        // made_payment_recently text. For example "User recently attempted a
                        // payment, wait" becomes that resource string, and other server messages
                        // pass through unchanged.
                        if (message.contains("User recently attempted a payment")) {
                            message = context.getString(R.string.made_payment_recently);
                        }
                        EventBus.getDefault().post(new EventBean(311681, message));
                    }
                } else {
                    EventBus.getDefault().post(new EventBean(311681, context.getString(R.string.pay_init_fail)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls users/{userUid}/notified-diamond-membership. Success and error bodies both go to
     * parseAndNotifyDiamond with no suspension check, and a transport failure is only logged.
     */
    public void activateDiamond(String userUid) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + userUid + "/notified-diamond-membership";
        Call<String> call = apiInterface.actDiamondMem(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestGenTokenPay" + response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    parseAndNotifyDiamond(value);

                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    parseAndNotifyDiamond(value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failureDiamond");
            }
        });
    }

    /**
     * Turns the diamond activation reply into events. Status OK posts 4270. Any other status posts
     * 4271 with the message and message detail, which default to "". With no status key nothing is
     * posted. An "error" value that is not an object throws JSONException, which is only printed.
     */
    private void parseAndNotifyDiamond(String value) {
        try {
            JSONObject object = new JSONObject(value);
            if (object.has("status")) {
                if (object.getString("status").equalsIgnoreCase(Constants.OK)) {
                    EventBus.getDefault().post(new EventBean(4270));

                } else {
                    String message = "";
                    String messageDetail = "";
                    if (object.has("error")) {
                        JSONObject errObj = object.getJSONObject("error");
                        if (errObj.has("message")) {
                            message = errObj.getString("message");
                        }
                        if (errObj.has("message_detail")) {
                            Object json = errObj.get("message_detail");
                            // message_detail is used only when it is a JSON string. An object,
                            // array or number is replaced by the fixed text "Unknown error
                            // occurred.".
                            if (json instanceof String) {
                                messageDetail = errObj.getString("message_detail");
                            } else {
                                messageDetail = "Unknown error occurred.";
                            }
                        }
                    }
                    EventBus.getDefault().post(new EventBean(4271, message, messageDetail));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Activates boost mUid for userUid via users/{userUid}/boost/{mUid}/activate. Both success and
     * error bodies are parsed, with no suspension check.
     */
    public void attractBoost(final Context mContext, String userUid, String mUid) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + userUid + "/boost/" + mUid + "/activate";
        Call<String> call = apiInterface.attractBoost(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestGenTokenPay=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successAttract==>%s", value);
                    parseAndReceiveCallback(mContext, value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failureAttract==>%s", value);
                    parseAndReceiveCallback(mContext, value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failureAttractfailed");
            }
        });
    }

    /**
     * Handles the boost activation reply. A body that CommonUtility.isEmpty rejects posts 2140
     * with fixed text and is not parsed as JSON. OK posts 2139. Code 40128038 posts its own event.
     * Any other failure posts 2140 with the server message and detail, which default to "". A body
     * with no status, or one that throws JSONException, posts nothing.
     */
    private void parseAndReceiveCallback(Context context, String value) {
        if (!CommonUtility.isEmpty(value)) {
            try {
                JSONObject backObject = new JSONObject(value);
                if (backObject.has("status")) {
                    if (backObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                        // Metadata from the reply is applied before 2139 is posted.
                        if (backObject.has("metadata")) {
                            JSONObject metaObject = backObject.getJSONObject("metadata");
                            ModelManager.getInstance().getCommonMetaDataUpdateManager().updateMetaData(context, metaObject, true);
                        }
                        EventBus.getDefault().post(new EventBean(2139));

                    } else {
                        String message = "";
                        String messageDetail = "";
                        // The error value must be a JSONObject. A string or array error skips the
                        // code check and posts 2140 with empty message and detail.
                        if (backObject.has("error") && backObject.get("error") instanceof JSONObject) {
                            JSONObject errObj = backObject.getJSONObject("error");
                            if (errObj.has("code")) {
                                // This code is posted as its own event and the method returns, so
                                // no 2140 follows. Any other code falls through to the message
                                // handling.
                                if (errObj.getInt("code") == 40128038) {
                                    EventBus.getDefault().post(new EventBean(40128038));
                                    return;
                                }
                            }
                            if (errObj.has("message")) {
                                message = errObj.getString("message");
                            }
                            if (errObj.has("message_detail")) {
                                // message_detail is read with getString here, so a non-string
                                // value is turned into its JSON text rather than being replaced as
                                // in parseAndNotifyDiamond.
                                messageDetail = errObj.getString("message_detail");
                            }
                        }
                        EventBus.getDefault().post(new EventBean(2140, message, messageDetail));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            EventBus.getDefault().post(new EventBean(2140, "Something went wrong", "There is some error, Please try again."));
        }
    }

    /**
     * Loads boost packages and forwards tag unchanged to parseAndNotify. Only a "boost" tag,
     * ignoring case, makes it read the boosts array and post the single-list 1111 event. Any other
     * tag makes parseAndNotify look under memberships and subscriptions in this reply instead.
     */
    public void getBoostPackages(final Context mContext, String userUid, String tag) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = "sites/YOUR_SITE_UID/boost-packages?platform=android&user_uid=" + userUid + "&is_native=1";
        Call<String> call = apiInterface.getBoostPackages(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestDDUrl=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("succBoostPkg=>%s", value);
                    parseAndNotify(mContext, value, tag);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failPackage=>%s", value);
                    boolean isSuspension = ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(mContext, value);
                    if (isSuspension) {
                        EventBus.getDefault().post(new EventBean(40101013));

                    } else {
                        parseAndNotify(mContext, value, tag);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failPackage=>failed");
            }
        });
    }

    /**
     * Completes an upgrade after payment by calling url_suffix + token. For example, suffix
     * "billing/upgrade/" with token "abc" gives "billing/upgrade/abc", so the suffix must end with
     * whatever separator the token needs. bodyObject is sent with the request.
     */
    public void upgradeUserAfterPaymentSuccessful(final Context context, String token, HashMap<String, Object> bodyObject, String url_suffix) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = url_suffix + token;
        Call<String> call = apiInterface.upgradeUser(url, bodyObject);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestPayUpgUrl=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successPayment%s", value);
                    parseForPayment(value);

                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failedPayment=>%s", value);
                    boolean isSuspension = ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context, value);
                    if (isSuspension) {
                        EventBus.getDefault().post(new EventBean(40101013));

                    } else {
                        parseForPayment(value);

                    }
                }
            }

            // This is the only request in this class whose transport failure posts an event: 9301,
            // after the call is cancelled.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failedPayment=>failed");
                EventBus.getDefault().post(new EventBean(9301));
            }
        });
    }

    /**
     * Posts 3111 when data.success is "true" (a string or boolean, any case) and 3112 for any
     * other success value. A reply with no data or no success key posts nothing. Malformed JSON
     * posts 6756.
     */
    private void parseForPayment(String value) {
        try {
            JSONObject object = new JSONObject(value);
            if (object.has("data")) {
                JSONObject dataObject = object.getJSONObject("data");
                if (dataObject.has("success")) {
                    if (dataObject.getString("success").equalsIgnoreCase("true")) {
                        EventBus.getDefault().post(new EventBean(3111));
                    } else {
                        EventBus.getDefault().post(new EventBean(3112));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(6756));
        }
    }

    /**
     * Removes a saved card by sending a body whose single key, cardReference, holds cardToken, to
     * users/{userUid}/billing/card. Error bodies are parsed directly, with no suspension check.
     */
    public void deleteCard(String userUid, String cardToken) {
        HashMap<String, Object> bodyObject = new HashMap<>();
        bodyObject.put("cardReference", cardToken);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + userUid + "/billing/card";
        Call<String> call = apiInterface.deleteCard(url, bodyObject);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestPayUpgUrl==>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successDelete=>%s", value);
                    parseAndNotifyDelete(value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failCardDelete=>%s", value);
                    parseAndNotifyDelete(value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failCardDeletefailed");
            }
        });
    }

    /**
     * Status OK posts 10740. Any other status posts 10741 with the server's error.message and
     * error.message_detail, or the fixed defaults "Card Not Deleted" and "Error in deleting card"
     * when those keys are absent. A missing status, a non-object error, or malformed JSON posts
     * nothing.
     */
    private void parseAndNotifyDelete(String value) {
        try {
            JSONObject delObj = new JSONObject(value);
            if (delObj.has("status")) {
                if (delObj.getString("status").equalsIgnoreCase(Constants.OK)) {
                    EventBus.getDefault().post(new EventBean(10740));
                } else {
                    String message = "Card Not Deleted";
                    String messageDetail = "Error in deleting card";
                    if (delObj.has("error")) {
                        JSONObject errObj = delObj.getJSONObject("error");
                        if (errObj.has("message")) {
                            message = errObj.getString("message");
                        }
                        if (errObj.has("message_detail")) {
                            messageDetail = errObj.getString("message_detail");
                        }
                    }
                    EventBus.getDefault().post(new EventBean(10741, message, messageDetail));

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts a charge at users/{userId}/billing/charge, placing isChecked in the
     * bypass_recent_payment_checker query value, so 1 gives "?bypass_recent_payment_checker=1". On
     * success, a payMode of "cc" (any case) uses parseAndNotifyForCC and any other mode uses
     * parseAndNotifyWithUrl. Error bodies always go to parseAndNotifyWithUrl whatever the mode, so
     * card payments also receive its error-code events.
     */
    public void fetchUrlString(final Context context, String userId, HashMap<String, Object> bodyObject, final String payMode, int isChecked) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + userId + "/billing/charge?bypass_recent_payment_checker=" + isChecked;
        Call<String> call = apiInterface.fetchUrlString(url, bodyObject);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestUrl=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successPay=>%s", value);
                    if (payMode.equalsIgnoreCase("cc")) {
                        parseAndNotifyForCC(value);
                    } else {
                        parseAndNotifyWithUrl(value);
                    }
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failurePay=>%s", value);
                    boolean isSuspension = ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context, value);
                    if (isSuspension) {
                        EventBus.getDefault().post(new EventBean(40101013));

                    } else {
                        parseAndNotifyWithUrl(value);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failurePay=>failed");
            }
        });
    }

    /**
     * Reads a card-charge reply. response.payment.extended_attributes.response must all be present
     * on OK, or JSONException posts 6756. The redirect URL, url_token and transaction_reference
     * are optional and default to "". Any status other than OK posts 9737, and a reply with no
     * status posts nothing.
     */
    private void parseAndNotifyForCC(String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            if (jsonObject.has("status")) {
                if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                    JSONObject responseObject = jsonObject.getJSONObject("response");
                    JSONObject paymentObject = responseObject.getJSONObject("payment");
                    JSONObject extendedObject = paymentObject.getJSONObject("extended_attributes");
                    JSONObject responseExtendedObject = extendedObject.getJSONObject("response");
                    String url = "";
                    if (responseExtendedObject.has("redirect")) {
                        JSONObject redirectObject = responseExtendedObject.getJSONObject("redirect");
                        url = redirectObject.getString("url");
                    }
                    String url_token = "";
                    if (paymentObject.has("url_token")) {
                        url_token = paymentObject.getString("url_token");
                    }
                    String transaction_reference = "";
                    if (paymentObject.has("transaction_reference")) {
                        transaction_reference = paymentObject.getString("transaction_reference");
                    }
                    // A card payment that needs no redirect still posts 9736, with an empty URL,
                    // so the redirect value alone tells subscribers whether a browser step is
                    // needed.
                    EventBus.getDefault().post(new EventBean(9736, url, url_token, transaction_reference));

                } else {
                    EventBus.getDefault().post(new EventBean(9737));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new EventBean(6756));
        }
    }

    /**
     * Reads a redirect-style charge reply. On OK the whole chain
     * response.payment.extended_attributes.response.redirect.url is required, and any missing link
     * throws JSONException, which posts 403460. On failure the error code is mapped to a specific
     * event, or to 403460 when it matches no known code. A failure with no "error" key, or a reply
     * with no status, posts nothing.
     */
    private void parseAndNotifyWithUrl(String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            if (jsonObject.has("status")) {
                if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                    JSONObject responseObject = jsonObject.getJSONObject("response");
                    JSONObject paymentObject = responseObject.getJSONObject("payment");
                    JSONObject extendedObject = paymentObject.getJSONObject("extended_attributes");
                    JSONObject responseObject1 = extendedObject.getJSONObject("response");
                    JSONObject redirectObject = responseObject1.getJSONObject("redirect");
                    String url = redirectObject.getString("url");
                    EventBus.getDefault().post(new EventBean(4112, url));
                } else if (jsonObject.has("error")) {
                    JSONObject errorObject = jsonObject.getJSONObject("error");
                    if (errorObject.has("code")) {
                        int errorCode = errorObject.getInt("code");
                        // These two codes are decided from error.code before message_detail is
                        // looked at, and each returns straight after posting its event.
                        if (errorCode == 50323001) {
                            EventBus.getDefault().post(new EventBean(50323001));
                            return;
                        } else if (errorCode == 40123002) {
                            EventBus.getDefault().post(new EventBean(40123002));
                            return;
                        }
                    }
                    // The code used for matching comes from message_detail when
                    // CommonUtility.onlyDigits accepts it; otherwise it comes from error.code. For
                    // example, message_detail "40023010" with code 400 gives 40023010, while a
                    // text detail with code 40109002 gives 40109002. A text detail together with a
                    // missing code throws JSONException and posts 403460.
                    if (errorObject.has("message_detail")) {
                        int code;
                        String msgCode = errorObject.getString("message_detail");
                        if (CommonUtility.onlyDigits(msgCode)) {
                            code = Integer.parseInt(msgCode);
                        } else {
                            code = errorObject.getInt("code");
                        }
                        Timber.e("code==%s", code);
                        // Each recognised code is posted unchanged as its own event code, so
                        // subscribers distinguish failures by the code itself.
                        if (code == 40308059) {
                            EventBus.getDefault().post(new EventBean(40308059));

                        } else if (code == 40023010) {
                            EventBus.getDefault().post(new EventBean(40023010));

                        } else if (code == 40109002) {
                            EventBus.getDefault().post(new EventBean(40109002));

                        } else if (code == 40023013) {
                            EventBus.getDefault().post(new EventBean(40023013));

                        } else if (code == 40308054) {
                            EventBus.getDefault().post(new EventBean(40308054));

                        } else if (code == 40346011) {
                            EventBus.getDefault().post(new EventBean(40346011));

                        } else if (code == 40023005) {
                            EventBus.getDefault().post(new EventBean(40023005));

                        } else if (code == 40023000) {
                            EventBus.getDefault().post(new EventBean(40023000));

                        } else if (code == 40023014) {
                            EventBus.getDefault().post(new EventBean(40023014));

                        } else if (code == 50323001) {
                            EventBus.getDefault().post(new EventBean(50323001));

                        } else if (code == 40023008) {
                            EventBus.getDefault().post(new EventBean(40023008));

                        } else if (code == 40023001) {
                            EventBus.getDefault().post(new EventBean(40023001));

                        } else if (code == 40023002) {
                            EventBus.getDefault().post(new EventBean(40023002));

                        } else if (code == 40023003) {
                            EventBus.getDefault().post(new EventBean(40023003));

                        } else if (code == 50023013) {
                            EventBus.getDefault().post(new EventBean(50023013));

                        } else {
                            // A code that matches none of the listed values falls back to the
                            // generic 403460, as does a missing message_detail below.
                            EventBus.getDefault().post(new EventBean(403460));
                        }
                    } else {
                        EventBus.getDefault().post(new EventBean(403460));

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike parseAndNotifyForCC, which posts 6756, a JSON problem here posts the generic
            // payment failure 403460.
            EventBus.getDefault().post(new EventBean(403460));

        }
    }

    /**
     * Fetches the country list used by the payment form from enums with keytype
     * iso3166_country_list. Both success and error bodies are parsed, with no suspension check,
     * and a transport failure is only logged.
     */
    public void fetchCountriesForPayment() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = "enums?keytype=iso3166_country_list";
        Call<String> call = apiInterface.fetchPayListCount(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestPayUpgUrl==>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successCountries=>%s", value);
                    parseandPushObjectBack(value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failCountries==>%s", value);
                    parseandPushObjectBack(value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failCountriesfailed");
            }
        });
    }

    /**
     * On OK the whole parsed JSONObject is posted as 6737's sibling event 6736, so subscribers
     * extract the countries themselves. Any other status posts 6737 with fixed text. A missing
     * status or malformed JSON posts nothing.
     */
    private void parseandPushObjectBack(String value) {
        try {
            JSONObject object = new JSONObject(value);
            if (object.has("status")) {
                if (object.getString("status").equalsIgnoreCase(Constants.OK)) {
                    EventBus.getDefault().post(new EventBean(6736, object));
                } else {
                    EventBus.getDefault().post(new EventBean(6737, "Failed to fetch Countries", "Error in fetching countries list."));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the 3-D Secure status update for uniqueId and paymentToken. The reply is logged and
     * never parsed, and no event is posted in any outcome, so callers cannot observe its result
     * through the EventBus.
     */
    public void update3dsStatus(String uniqueId, String paymentToken, HashMap<String, Object> bodyObject) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.updateStatusFor3DsPayment(uniqueId, paymentToken, bodyObject);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("request3ds=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("success3ds%s", value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failed3ds%s", value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failed3dsfailed");

            }
        });
    }

    /**
     * Loads the user's saved cards from users/{currUserUId}/billing/cards. Both success and error
     * bodies go to parseAndNotifyCards, with no suspension check.
     */
    public void fetchExistingCards(final Context context, String currUserUId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String url = "users/" + currUserUId + "/billing/cards";
        Call<String> call = apiInterface.fetchCards(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestPayUpgUrl=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successCards");
                    parseAndNotifyCards(context, value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failedCards%s", value);
                    parseAndNotifyCards(context, value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failedCardsfailed");
            }
        });
    }

    /**
     * Builds SavedCardModel objects, stores them in the cache manager, then posts 10736 with "1".
     * An empty cards array posts 10736 with "0" and leaves the cache unchanged. Any status other
     * than OK posts 10737. An OK reply with no response, no cards, or a non-array cards value
     * posts nothing.
     */
    private void parseAndNotifyCards(Context context, String value) {
        try {
            JSONObject object = new JSONObject(value);
            if (object.has("status")) {
                if (object.getString("status").equalsIgnoreCase(Constants.OK)) {
                    JSONArray cardArray;
                    if (object.has("response")) {
                        JSONObject responseObj = object.getJSONObject("response");
                        if (responseObj.has("cards")) {
                            Object checkCard = responseObj.get("cards");
                            if (checkCard instanceof JSONArray) {
                                cardArray = responseObj.getJSONArray("cards");
                                if (cardArray.length() > 0) {
                                    ArrayList<SavedCardModel> cardsArrayList = new ArrayList<>();
                                    for (int i = 0; i < cardArray.length(); i++) {
                                        SavedCardModel currCard = new SavedCardModel();
                                        JSONObject curCardObj = cardArray.getJSONObject(i);
                                        // cardReference is read from the outer card object, while
                                        // number, token, name and expiry come from
                                        // extended_attributes.card. A card without that nested
                                        // object keeps only its reference and default flag.
                                        currCard.setCardReference(curCardObj.has("cardReference") ? curCardObj.getString("cardReference") : "");
                                        if (curCardObj.has("extended_attributes")) {
                                            JSONObject extendedObj = curCardObj.getJSONObject("extended_attributes");
                                            if (extendedObj.has("card")) {
                                                JSONObject cardObj = extendedObj.getJSONObject("card");
                                                currCard.setCardNumber(cardObj.has("number") ? cardObj.getString("number") : "");
                                                currCard.setToken(cardObj.has("token") ? cardObj.getString("token") : "");
                                                currCard.setNameOnTheCard(cardObj.has("name") ? cardObj.getString("name") : "");
                                                currCard.setExpiresDate(cardObj.has("expires") ? cardObj.getString("expires") : "");
                                                // Cards start unchecked. Only a card marked default
                                                // is switched to checked further down.
                                                currCard.setChecked(false);
                                                if (cardObj.has("address")) {
                                                    Object object1 = cardObj.get("address");
                                                    if (object1 instanceof JSONObject) {
                                                        JSONObject cardAdressObject = cardObj.getJSONObject("address");
                                                        if (cardAdressObject.has("country")) {
                                                            String country = cardAdressObject.getString("country");
                                                            currCard.setCountry(country);
                                                        }
                                                        // For Canadian cards the state is appended, so
                                                        // country "CA" with state "ON" is stored as "CA-ON".
                                                        // The country is compared ignoring case, and other
                                                        // countries are stored as received.
                                                        if (currCard.getCountry().equalsIgnoreCase("CA")) {
                                                            if (cardAdressObject.has("state")) {
                                                                String state = cardAdressObject.getString("state");
                                                                currCard.setCountry(currCard.getCountry() + "-" + state);
                                                            }
                                                        }

                                                    }
                                                }

                                            }
                                        }
                                        // is_default is read with getBoolean and has no has()
                                        // guard. A card without it throws JSONException, which
                                        // abandons the whole list: nothing is cached and no event
                                        // is posted.
                                        currCard.setDefault(false);
                                        if (curCardObj.getBoolean("is_default")) {
                                            currCard.setDefault(true);
                                            currCard.setChecked(true);
                                        }

                                        // Default cards are inserted at the front and others
                                        // appended. Cards A (not default), B (default), C
                                        // (default) give [A], then [B, A], then [C, B, A], so when
                                        // several are default the last one ends up first.
                                        if (currCard.isDefault()) {
                                            cardsArrayList.add(0, currCard);
                                        } else {
                                            cardsArrayList.add(currCard);
                                        }
                                    }

                                    // The cache is updated before the event is posted, so a
                                    // subscriber reacting to 10736 "1" reads the new list from the
                                    // cache.
                                    ModelManager.getInstance().getCacheManager().setSavedCardModelArrayList(cardsArrayList);
                                    EventBus.getDefault().post(new EventBean(10736, "1"));

                                } else {
                                    EventBus.getDefault().post(new EventBean(10736, "0"));

                                }
                            }

                        }
                    }
                } else {
                    // Status other than OK posts 10737 without reading the response.
                    EventBus.getDefault().post(new EventBean(10737));

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts bodyObject to the payment data-collection endpoint for currUserId. A failed body is
     * first checked for a suspension code; otherwise it is parsed like a success body.
     */
    public void payDataCollect(final Context context, String currUserId, HashMap<String, Object> bodyObject) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.payDataCollector(currUserId, bodyObject);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestUrlCollect%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successCollect");
                    parseAndFallback(value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failCollect%s", value);
                    boolean isSuspension = ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().checkSuspensionCode(context, value);
                    if (isSuspension) {
                        EventBus.getDefault().post(new EventBean(40101013));

                    } else {
                        parseAndFallback(value);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failureUrlfailed");
            }
        });
    }

    /**
     * On OK, the JWT, PMT_BIN, DDC_URL and DDC_REFERENCEID fields are read and posted as 434112,
     * each defaulting to "". A missing or non-object response posts 434112 with four empty
     * strings. A non-OK reply with an error object posts 400112 with its message. A non-OK reply
     * without one, a missing status, or malformed JSON posts nothing.
     */
    private void parseAndFallback(String value) {
        try {
            JSONObject object = new JSONObject(value);
            if (object.has("status")) {
                if (object.getString("status").equalsIgnoreCase(Constants.OK)) {
                    if (object.has("response")) {
                        if (object.get("response") instanceof JSONObject) {
                            JSONObject responseObj = object.getJSONObject("response");
                            String jwt = responseObj.has("JWT") ? responseObj.getString("JWT") : "";
                            String pmt_bin = responseObj.has("PMT_BIN") ? responseObj.getString("PMT_BIN") : "";
                            String ddc_url = responseObj.has("DDC_URL") ? responseObj.getString("DDC_URL") : "";
                            String ddc_ref_id = responseObj.has("DDC_REFERENCEID") ? responseObj.getString("DDC_REFERENCEID") : "";
                            // The argument order in the event is jwt, ddc_url, ddc_ref_id,
                            // pmt_bin, which differs from the order the fields are read, so
                            // subscribers must follow this order.
                            EventBus.getDefault().post(new EventBean(434112, jwt, ddc_url, ddc_ref_id, pmt_bin));
                        } else {
                            EventBus.getDefault().post(new EventBean(434112, "", "", "", ""));

                        }
                    } else {
                        EventBus.getDefault().post(new EventBean(434112, "", "", "", ""));
                    }
                } else {
                    // The fallback text is used only when the error object has no message. When
                    // there is no error object at all, no event is posted.
                    String message = "Something went wrong, Please try again!";
                    if (object.has("error")) {
                        JSONObject errObj = object.getJSONObject("error");
                        if (errObj.has("message")) {
                            message = errObj.getString("message");
                        }
                        EventBus.getDefault().post(new EventBean(400112, message));

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks the card BIN rule for paymentUid and binNumber, passing 0 as the third argument
     * unchanged. Both success and error bodies go to notifyMessage, with no suspension check.
     */
    public void getBinRule(final Context context, String paymentUid, String binNumber) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.binRuleCheck(paymentUid, binNumber, 0);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestBin=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successBIN=>%s", value);
                    notifyMessage(value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failureBIN=>%s", value);
                    notifyMessage(value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failureBIN=>failed");
            }
        });
    }

    /**
     * On OK with a bin_message, posts 4297656 carrying that message, or "" when
     * CommonUtility.isEmpty rejects it. OK without bin_message posts nothing. Any other status
     * posts 4297656 with "". An OK reply missing "response" throws JSONException, which is only
     * printed.
     */
    private void notifyMessage(String value) {
        try {
            JSONObject object = new JSONObject(value);
            if (object.has("status")) {
                if (object.getString("status").equalsIgnoreCase(Constants.OK)) {
                    JSONObject responseObject = object.getJSONObject("response");
                    if (responseObject.has("bin_message")) {
                        String binMessage = responseObject.getString("bin_message");
                        if (!CommonUtility.isEmpty(binMessage)) {
                            EventBus.getDefault().post(new EventBean(4297656, binMessage));

                        } else {
                            EventBus.getDefault().post(new EventBean(4297656, ""));

                        }
                    }
                } else {
                    EventBus.getDefault().post(new EventBean(4297656, ""));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up places for zipCode in countryAbbr. Both success and error bodies go to
     * notifyWithZipList, and a transport failure posts nothing.
     */
    public void zipCodeLookup(Context context, String zipCode, String countryAbbr) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.zipCodeLookUp(zipCode, countryAbbr);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestZipCode=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successZip=>%s", value);
                    notifyWithZipList(value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failureZip=>%s", value);
                    notifyWithZipList(value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failureZip=>failed");
            }
        });
    }

    /**
     * The list is created before parsing, so an OK reply whose response is missing or not an array
     * still posts 423329 with an empty list. Any other status posts 423329 with a new empty list.
     * A missing status or a JSON error posts nothing.
     */
    private void notifyWithZipList(String value) {
        ArrayList<ZipLookModel> zipLookModels = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(value);
            if (jsonObject.has("status")) {
                if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {

                    if (jsonObject.has("response")) {
                        Object object1 = jsonObject.get("response");
                        if (object1 instanceof JSONArray) {
                            JSONArray jArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jArray.length(); i++) {
                                ZipLookModel model = new ZipLookModel();
                                JSONObject object = jArray.getJSONObject(i);
                                // Missing fields default to 0 for the id and "" for the text
                                // values, so every element in the list gets each field set.
                                model.setId(object.has("id") ? object.getInt("id") : 0);
                                model.setCity(object.has("city") ? object.getString("city") : "");
                                model.setState(object.has("state") ? object.getString("state") : "");
                                model.setZip_code(object.has("zip_code") ? object.getString("zip_code") : "");
                                model.setCountry_abbr(object.has("country_abbr") ? object.getString("country_abbr") : "");
                                zipLookModels.add(model);
                            }
                        }
                    }
                    EventBus.getDefault().post(new EventBean(423329, zipLookModels));
                } else {
                    EventBus.getDefault().post(new EventBean(423329, new ArrayList()));

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    /**
     * Fetches the user's latest subscription, passing "latest" as the second argument. Only a
     * successful body is parsed; an error body and a transport failure are just logged.
     */
    public void fetchLatestSubscription(String currUserUId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.fetchLatestSubscription(currUserUId, "latest");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("requestLatestSubscription=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successLatestSub=>%s", value);
                    parseAndReturnName(value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failureSub=>%s", value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failureSub=>failed");
            }
        });
    }

    /**
     * Walks response.subscription.membership.display_name and posts 41013892 with the name. Every
     * step is required, so any missing level throws JSONException, which is only printed. Status
     * other than OK, or no response key, posts nothing.
     */
    private void parseAndReturnName(String value) {
        try {
            JSONObject object = new JSONObject(value);
            if (object.has("status")) {
                if (object.getString("status").equalsIgnoreCase(Constants.OK)) {
                    if (object.has("response")) {
                        JSONObject responseObject = object.getJSONObject("response");
                        JSONObject subscriptionObject = responseObject.getJSONObject("subscription");
                        JSONObject membershipObject = subscriptionObject.getJSONObject("membership");
                        String display_name = membershipObject.getString("display_name");
                        EventBus.getDefault().post(new EventBean(41013892, display_name));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates a promo code. package_uid and product_type are taken from bodyObject before the
     * call, so both must be present as Strings. The value "memberships" (any case) is mapped to
     * "premium" because that value is then used as the key under discounted_packages.
     * finalProduct_type exists because the anonymous callback can capture only effectively final
     * locals.
     */
    public void checkPromoValidity(String currUserId, HashMap<String, Object> bodyObject) {
        String package_uid = (String) bodyObject.get("package_uid");
        String product_type = (String) bodyObject.get("product_type");
        if (product_type.equalsIgnoreCase("memberships")) {
            product_type = "premium";
        }
        String finalProduct_type = product_type;
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.checkPromoValidity(currUserId, bodyObject);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("promoCodeUrl=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successPromo=>%s", value);
                    parseAndNotifyPromo(value, package_uid, finalProduct_type);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failurePromo=>%s", value);
                    // Error bodies are parsed with empty uid and type. The non-OK branch of
                    // parseAndNotifyPromo does not use them, so only the error message and detail
                    // are posted.
                    parseAndNotifyPromo(value, "", "");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failurePromo=>failed");
            }
        });

    }

    /**
     * On OK, reads response.discounted_packages[productType][packageUid]. For productType
     * "premium" and packageUid "p1" it reads discounted_packages.premium.p1. It then posts 9768457
     * with the taxes text and the discount and discounted amounts. Each of those keys except taxes
     * is required, and a missing one throws JSONException, which is only printed.
     */
    private void parseAndNotifyPromo(String value, String packageUid, String productType) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            if (jsonObject.has("status")) {
                if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                    if (jsonObject.has("response")) {
                        JSONObject jObjResponse = jsonObject.getJSONObject("response");
                        JSONObject jObjPackages = jObjResponse.getJSONObject("discounted_packages");
                        JSONObject jsonObjectProduct = jObjPackages.getJSONObject(productType);
                        JSONObject jObject = jsonObjectProduct.getJSONObject(packageUid);
                        String discounted_amount_currency = "";
                        if (jObject.has("taxes")) {
                            Object checkObjectCurrSymbol = jObject.get("taxes");
                            if (checkObjectCurrSymbol instanceof JSONObject) {
                                // When taxes is an object, its JSON text is what goes into
                                // discounted_amount_currency. Otherwise that value stays "".
                                discounted_amount_currency = jObject.getString("taxes");
                            }
                        }
                        String discount_amount = jObject.getString("discount_amount");
                        String discounted_amount = jObject.getString("discounted_amount");
                        EventBus.getDefault().post(new EventBean(9768457, discounted_amount_currency, discount_amount, discounted_amount));
                    } else {
                        // An OK status with no response is reported as 9898458 with the fixed text
                        // "Invalid Promo Code" and an empty detail.
                        EventBus.getDefault().post(new EventBean(9898458, "Invalid Promo Code", ""));
                    }
                } else {
                    // A failed status requires an error object. Without one, getJSONObject throws
                    // and no event is posted.
                    JSONObject errorObject = jsonObject.getJSONObject("error");
                    String message = "";
                    String message_detail = "";
                    if (errorObject.has("message")) {
                        message = errorObject.getString("message");
                    }
                    if (errorObject.has("message_detail")) {
                        message_detail = errorObject.getString("message_detail");
                    }
                    EventBus.getDefault().post(new EventBean(9898458, message, message_detail));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Adds a card with a zero-amount authorisation for userId, sending bodyObject. Both success
     * and error bodies go to parseAddNewCard, with no suspension check.
     */
    public void zeroAuthToAddNewCard(String userId, HashMap<String, Object> bodyObject) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.addCardZeroAuth(userId, bodyObject);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("zeroAuthUrl=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    parseAddNewCard(value);
                    Timber.e("successZeroAuth=>%s", value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    parseAddNewCard(value);
                    Timber.e("failureZeroAuth=>%s", value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failureZeroAuth=>failed");
            }
        });
    }

    /**
     * On OK, posts 56342344 with either the redirect URL or the fixed text "CARD_ADDED" when the
     * reply has no redirect. This lets subscribers tell a completed addition from one that still
     * needs the redirect step. response.payment.extended_attributes.response is required. Any
     * other status posts 56342300.
     */
    private void parseAddNewCard(String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            if (jsonObject.has("status")) {
                if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                    JSONObject responseObject = jsonObject.getJSONObject("response");
                    JSONObject paymentObject = responseObject.getJSONObject("payment");
                    JSONObject extendedObject = paymentObject.getJSONObject("extended_attributes");
                    JSONObject responseExtendedObject = extendedObject.getJSONObject("response");
                    String url = "CARD_ADDED";
                    if (responseExtendedObject.has("redirect")) {
                        JSONObject redirectObject = responseExtendedObject.getJSONObject("redirect");
                        url = redirectObject.getString("url");
                    }
                    EventBus.getDefault().post(new EventBean(56342344, url));

                } else {
                    EventBus.getDefault().post(new EventBean(56342300));

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the card described in bodyObject the user's primary card. Only a successful body is
     * parsed; an error body and a transport failure are just logged, with no event.
     */
    public void updatePrimaryCard(String userId, HashMap<String, Object> bodyObject) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.updatePrimaryCard(userId, bodyObject);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Timber.e("updatePrimaryCardUrl=>%s", response.raw().request().url());
                if (response.isSuccessful()) {
                    String value = response.body();
                    Timber.e("successUpdatePrimaryCard=>%s", value);
                    parseSwitchCard(value);
                } else {
                    String value = CommonUtility.convertErrorBodyToString(response);
                    Timber.e("failedUpdatePrimaryCard=>%s", value);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                Timber.e("failedUpdatePrimaryCard=>failed");
            }
        });
    }

    /**
     * Posts 1980740 for status OK and 1073987 for any other status. A body with no status, or
     * malformed JSON, posts nothing.
     */
    private void parseSwitchCard(String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            if (jsonObject.has("status")) {
                if (jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {
                    EventBus.getDefault().post(new EventBean(1980740));
                } else {
                    EventBus.getDefault().post(new EventBean(1073987));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
