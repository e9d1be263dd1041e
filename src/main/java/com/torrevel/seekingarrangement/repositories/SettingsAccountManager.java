/*
 * Wraps the app's account-settings REST calls and turns their JSON replies into EventBus events
 * for the screens that listen for them. Each public request method builds a Retrofit Call<String>
 * from ApiClient and enqueues it. Its callback passes the body, and for most calls the converted
 * error body too, to a private parser. That parser reads the common envelope ("status",
 * "response", "metadata", "error"), sends any "metadata" to the shared metadata update manager,
 * and posts an EventBean whose numeric code tells listeners the outcome. The list parsers and the
 * three transform methods build CommonResultModel or SettingsPaymentHistoryModel rows in the
 * shared objectLocalArrayList. They then append those rows to the cache manager's
 * settingsCommonArrayList before posting, so listeners read the rows from the cache rather than
 * from the event.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.torrevel.seekingarrangement.GetHiddenMembersQuery;
import com.torrevel.seekingarrangement.GetMemberNotesQuery;
import com.torrevel.seekingarrangement.GetPhotoPermissionsQuery;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.CommonResultModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.OuterMemHeadingModel;
import com.torrevel.seekingarrangement.models.SettingsPaymentHistoryModel;
import com.torrevel.seekingarrangement.models.SubModel;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SettingsAccountManager {

  /**
   * Scratch list shared by every list-building parser and transform method. Each one replaces it
   * with a new list before filling it, so rows from an earlier reply are never appended again. Its
   * contents are then added to the cache manager's settingsCommonArrayList, which is only appended
   * to here and never cleared.
   */
  private ArrayList<Object> objectLocalArrayList = null;

  /**
   * Requests the consent texts. A 2xx body and a converted error body both go to parseForGDPR, so
   * a server error envelope still reaches listeners as event 311801. A transport failure posts
   * nothing.
   */
  public void getGDPR(Context mContext) {

    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    // The path and query string are handed whole to ApiInterface.getGDPR; is_mobile=1 is the only
    // parameter sent.
    String url = "tc/active-consent-contents?is_mobile=1";
    Call<String> call = apiService.getGDPR(url);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parseForGDPR(mContext, strIn);
        } else {
          // The error body goes through the same parser as a success body; the envelope's "status"
          // value, not the HTTP code, decides which event is posted.
          String erroBody = CommonUtility.convertErrorBodyToString(response);
          parseForGDPR(mContext, erroBody);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        // Only the call is cancelled here; no event is posted, so a screen waiting for 311901 or
        // 311801 gets neither.
        call.cancel();

      }
    });
  }

  /**
   * Posts 311901 when status matches Constants.OK (ignoring case), carrying "tos" then "pp" from
   * response.contents, each left as "" when its key is absent. Any other status posts 311801
   * carrying error.message then error.message_detail. An empty string, a body with no "status"
   * key, or malformed JSON posts nothing. Example:
   * {"status":"ok","response":{"contents":{"tos":"A"}}} with Constants.OK matching "ok" posts
   * 311901 with "A" and "".
   */
  private void parseForGDPR(Context mContext, String strResponse) {
    if (!strResponse.isEmpty()) {
      try {
        JSONObject mainObject = new JSONObject(strResponse);
        if (mainObject.has("status")) {
          String status = mainObject.getString("status");
          if (status.equalsIgnoreCase(Constants.OK)) {
            String tcContent = "";
            String termPrivacyContent = "";
            // A missing "response" or "contents" object is not an error: the event is still
            // posted, with both texts empty.
            if (mainObject.has("response")) {
              JSONObject responseObject = mainObject.getJSONObject("response");
              if (responseObject.has("contents")) {
                JSONObject contentsJObject = responseObject.getJSONObject("contents");
                if (contentsJObject.has("tos")) {
                  tcContent = contentsJObject.getString("tos");
                }
                if (contentsJObject.has("pp")) {
                  termPrivacyContent = contentsJObject.getString("pp");
                }
              }
            }
            // Argument order matters to the receiver: the terms text comes first and the privacy
            // text second.
            EventBus.getDefault().post(new EventBean(311901,
                tcContent, termPrivacyContent));
          } else {
            String errorTitle = "";
            String errorDetails = "";
            if (mainObject.has("error")) {
              JSONObject objError = mainObject.getJSONObject("error");
              if (objError.has("message")) {
                errorTitle = objError.getString("message");
              }
              if (objError.has("message_detail")) {
                errorDetails = objError.getString("message_detail");
              }
            }
            // Both error strings default to "", so this event is posted even when the envelope has
            // no "error" object.
            EventBus.getDefault().post(new EventBean(311801,
                errorTitle, errorDetails));
          }
        }
      } catch (JSONException e) {
        // just log the exception
        e.printStackTrace();
      }
    }
  }

  /**
   * Loads payment history. type must be a decimal integer string, because Integer.parseInt runs
   * before the request is built and throws NumberFormatException to the caller for input such as
   * "" or "abc". isFirstTime is passed through to parseAndFillData, where it decides which event
   * an empty history produces.
   */
  public void getPayments(Context mContext, String userId, String type, boolean isFirstTime) {

    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    Call<String> call = apiService.getPaymentsList(userId, Integer.parseInt(type));
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          // Timber logs the whole reply body at error level, on success as well as failure.
          Timber.e("requestPaymentsSucc=" + strIn);
          parseForPayments(mContext, strIn, isFirstTime);
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
          Timber.e("requestPaymentsFailed=" + erroBody);
          // A null converted error body skips both the suspension check and parsing, so nothing is
          // posted.
          if (erroBody != null) {
            // The suspension check runs before parsing. When it matches, only event 40101013 is
            // posted and the return skips parseForPayments, so no 1401 or 1402 follows.
            if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager()
                .checkSuspensionCode(mContext, erroBody)) {
              EventBus.getDefault().post(new EventBean(40101013));
              return;
            }
            parseForPayments(mContext, erroBody, isFirstTime);
          }
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();

      }
    });
  }

  /**
   * Loads the current subscription. 2xx bodies and non-null error bodies both go to
   * parseForSubscription; a transport failure posts nothing.
   */
  public void getUserSubscription(String userId) {

    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    Call<String> call = apiService.getSubscriptions(userId);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parseForSubscription(strIn);
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
          if (erroBody != null) {
            parseForSubscription(erroBody);
          }
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();
      }
    });
  }

  /**
   * Posts event 1133 with a SubModel only when status is OK and response has a "subscription" key.
   * A JSON object gives SubModel(uid, expire_at, display_name), in that constructor order. Any
   * other value, including JSON null, gives SubModel("none", "none", "none"). A missing
   * "subscription" key, a non-OK status, or any JSONException posts nothing.
   */
  private void parseForSubscription(String strResponse) {
    String expireDate = "";
    String planName = "";
    String uid = "";
    try {
      JSONObject mainObject = new JSONObject(strResponse);
      if (mainObject.has("status")) {
        String status = mainObject.getString("status");
        if (status.equalsIgnoreCase(Constants.OK)) {
          // getJSONObject throws when "response" is absent; the catch below then swallows it, so
          // an OK envelope without "response" posts nothing.
          JSONObject responseObject = mainObject.getJSONObject("response");
          if (responseObject.has("subscription")) {
            // org.json stores JSON null as JSONObject.NULL, which is not a JSONObject, so
            // {"subscription":null} takes the "none" branch.
            if (responseObject.get("subscription") instanceof JSONObject) {
              JSONObject subObj = responseObject.getJSONObject("subscription");
              // "expire_at" is required: getString throws when it is missing, which aborts the
              // parse with no event. A missing "membership" only leaves uid and planName as "".
              expireDate = subObj.getString("expire_at");
              if (subObj.has("membership")) {
                JSONObject objMembership = subObj.getJSONObject("membership");
                uid = objMembership.getString("uid");
                planName = objMembership.getString("display_name");
              }
              SubModel subModel = new SubModel(uid, expireDate, planName);
              EventBus.getDefault().post(new EventBean(1133, subModel));
            } else {
              SubModel subModel = new SubModel("none", "none", "none");
              EventBus.getDefault().post(new EventBean(1133, subModel));
            }
          }

        }
      }
    } catch (JSONException e) {
      // just log the exception
      e.printStackTrace();
    }
  }

  /**
   * Cancels auto-renew with the caller's request map. On a 2xx reply the metadata is applied first
   * and then event 1135 is posted whatever "status" the body holds. Non-2xx replies and transport
   * failures post no event.
   */
  public void cancelSubscription(Context mContext, String userId, HashMap<String, Object> reqMap) {
    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    Call<String> call = apiService.cancelAutoRenew(userId, reqMap);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          // parseAndUpdateMeta applies metadata only when the body's status is OK, but 1135 below
          // is posted either way.
          parseAndUpdateMeta(mContext, strIn);
          EventBus.getDefault().post(new EventBean(1135));
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();
      }
    });
  }

  /**
   * Posts 1402 for any non-OK status and hands an OK envelope to parseAndFillData, which posts
   * 1401. Without a "status" key, or with malformed JSON, no event is posted.
   */
  private void parseForPayments(Context mContext, String strResponse, boolean isFirstTime) {
    try {
      JSONObject mainObject = new JSONObject(strResponse);
      if (mainObject.has("status")) {
        String status = mainObject.getString("status");
        if (status.equalsIgnoreCase(Constants.OK)) {
          //Get data object array
          parseAndFillData(mContext, mainObject, isFirstTime);
        } else {
          EventBus.getDefault().post(new EventBean(1402));
        }
      }
    } catch (JSONException e) {
      // just log the exception
      e.printStackTrace();
    }
  }

  /**
   * Asks the server to delete the EU consent record for userid. The password is sent in the body.
   * "is_eu_resident" is added as the Integer 1 only when isEuCit is true, and is otherwise left
   * out rather than sent as 0. Both 2xx and error bodies are reported through parseAndNot; a
   * transport failure posts nothing.
   */
  public void withdrawConsent(String userid, String password, boolean isEuCit) {
    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
    String url = "users/" + userid + "/tc/eu-gdpr";
    // Plain HashMap puts cannot throw a checked exception here, so the surrounding catch only
    // guards runtime errors before the request is sent.
    HashMap<String, Object> reqMap = new HashMap<String, Object>();
    try {
      reqMap.put("request", "delete");
      reqMap.put("password", password);
      if (isEuCit) {
        reqMap.put("is_eu_resident", (1));
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

    Call<String> call = apiService.withdrawConsent(url, reqMap);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parseAndNot(strIn);
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
          parseAndNot(erroBody);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();

      }
    });
  }

  /**
   * Posts 88909117 when status is OK. Any other status posts 89809118 with error.message and
   * error.message_detail, each "" when absent. An empty string, a body with no "status" key, or
   * malformed JSON posts nothing.
   */
  private void parseAndNot(String strResponse) {
    if (!strResponse.isEmpty()) {
      try {
        JSONObject mainObject = new JSONObject(strResponse);
        if (mainObject.has("status")) {
          String status = mainObject.getString("status");
          if (status.equalsIgnoreCase(Constants.OK)) {
            EventBus.getDefault().post(new EventBean(88909117));
          } else {
            String errorTitle = "";
            String errorDetails = "";
            if (mainObject.has("error")) {
              JSONObject objError = mainObject.getJSONObject("error");
              if (objError.has("message")) {
                errorTitle = objError.getString("message");
              }
              if (objError.has("message_detail")) {
                errorDetails = objError.getString("message_detail");
              }
            }

            EventBus.getDefault().post(new EventBean(89809118,
                errorTitle, errorDetails));

          }
        }
      } catch (JSONException e) {
        // just log the exception
        e.printStackTrace();
      }
    }
  }

  /**
   * Records agreement to the active terms. isEuCit is sent unchanged as a string, while "agree_tc"
   * is always the Integer 1. Both 2xx and error bodies go to parse(); a transport failure posts
   * nothing.
   */
  public void updateTcConscent(String userId, String isEuCit) {

    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
    String url = "users/" + userId + "/tc/agree-active-consent";
    HashMap<String, Object> reqMap = new HashMap<String, Object>();
    try {
      reqMap.put("is_eu_resident", isEuCit);
      reqMap.put("agree_tc", (1));

    } catch (Exception e) {
      e.printStackTrace();
    }
    Call<String> call = apiService.updateConsent(url, reqMap);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parse(strIn);
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
          parse(erroBody);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();

      }
    });
  }

  /**
   * Reduces the reply to one of two events: 809117 for an OK status and 809118 for any other
   * status. A missing "status" key posts nothing.
   */
  private void parse(String strResponse) {

    try {
      JSONObject mainObject = new JSONObject(strResponse);
      if (mainObject.has("status")) {
        String status = mainObject.getString("status");
        if (status.equalsIgnoreCase(Constants.OK)) {
          EventBus.getDefault().post(new EventBean(809117));
        } else {
          EventBus.getDefault().post(new EventBean(809118));
        }
      }
    } catch (JSONException e) {
    }
  }

  /**
   * Sends an access-log entry built by the caller. The reply is read but never parsed, and no
   * event is posted for success, error or failure.
   */
  public void captureAccessLogs(String userId, HashMap<String, Object> reqMap) {
    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    String url = "users/" + userId + "/capture-access-log";
    Call<String> call = apiService.accessLog(url, reqMap);

    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();

      }
    });
  }

  /**
   * Needs a "response" key, otherwise it does nothing, and applies "metadata" first. It then scans
   * payments.data three times. Pass one adds a "packages" heading followed by every membership
   * row. Pass two adds every boost row, placing a boosts heading before the first one. Pass three
   * sends id-verification rows to a separate cached list. Rows of any other type are skipped.
   * Example: data [membership A, boost B, membership C, id-verification D] gives [packages
   * heading, A, C, boosts heading, B] in the shared list, with D cached on its own.
   */
  private void parseAndFillData(Context context, JSONObject mainObject, boolean isFirstTime) {
    if (mainObject.has("response")) {
      try {
        if (mainObject.has("metadata")) {
          JSONObject objMeta = mainObject.getJSONObject("metadata");
          ModelManager.getInstance()
              .getCommonMetaDataUpdateManager()
              .updateMetaData(context, objMeta, true);
        }
        JSONObject responseObj = mainObject.getJSONObject("response");
        // Without "payments" or "payments.data" no event is posted at all, so a listener waiting
        // for 1401 is not told.
        if (responseObj.has("payments")) {
          JSONObject objItems = responseObj.getJSONObject("payments");
          if (objItems.has("data")) {
            // A fresh list per reply means the addAll calls below add only this reply's rows.
            objectLocalArrayList = new ArrayList<>();
            // If "data" is present but is not an array, this is treated like an empty array (see
            // the else branch at the end).
            if (objItems.get("data") instanceof JSONArray) {
              JSONArray dataAr = objItems.getJSONArray("data");
              if (dataAr.length() > 0) {
                //adding heading common object for membership
                objectLocalArrayList.add(new OuterMemHeadingModel(context.getString(R.string.packages)));
                for (int l = 0; l < dataAr.length(); l++) {
                  JSONObject paymentRow = dataAr.getJSONObject(l);
                  if (paymentRow.has("type")) {
                    // Type matching ignores case, so "Membership" and "MEMBERSHIP" both count as
                    // membership rows.
                    if (paymentRow.getString("type").equalsIgnoreCase("membership")) {
                      SettingsPaymentHistoryModel settingsPaymentHistoryModel = new SettingsPaymentHistoryModel();
                      // Each optional field falls back to "" when its key is missing, so models
                      // never hold null for these fields.
                      settingsPaymentHistoryModel.setmCurrency(paymentRow.has("currency") ? paymentRow.getString("currency") : "");
                      settingsPaymentHistoryModel.setmPrice(paymentRow.has("amount") ? paymentRow.getString("amount") : "");
                      settingsPaymentHistoryModel.setCurrency_html_code(paymentRow.has("currency_html_code") ? paymentRow.getString("currency_html_code") : "");
                      settingsPaymentHistoryModel.setmDate(paymentRow.has("transaction_date") ? paymentRow.getString("transaction_date") : "");
                      settingsPaymentHistoryModel.setmOrder(paymentRow.has("transaction_reference") ? paymentRow.getString("transaction_reference") : "");
                      settingsPaymentHistoryModel.setmStatus(paymentRow.has("status") ? paymentRow.getString("status") : "");
                      settingsPaymentHistoryModel.setType(paymentRow.has("type") ? paymentRow.getString("type") : "");
                      if (paymentRow.has("paymentitems")) {
                        if (paymentRow.get("paymentitems") instanceof JSONArray) {
                          JSONArray paymentItemsArray = paymentRow.getJSONArray("paymentitems");
                          // Only the first payment item supplies the title and display name. An
                          // empty "paymentitems" array makes getJSONObject(0) throw, which ends
                          // the whole parse in the catch with no event.
                          JSONObject PaymentItemObj = paymentItemsArray.getJSONObject(0);
                          if (PaymentItemObj.has("package_name")) {
                            settingsPaymentHistoryModel.setmTitle(PaymentItemObj.has("package_name") ? PaymentItemObj.getString("package_name") : "");
                          }
                          if (PaymentItemObj.has("display_name")) {
                            settingsPaymentHistoryModel.setDisplay_name(PaymentItemObj.has("display_name") ? PaymentItemObj.getString("display_name") : "");
                          }
                        }
                      }

                      // The method label is derived from paymenttoken or method; see methodToShow.
                      settingsPaymentHistoryModel.setmMethod(methodToShow(context, paymentRow));


                      objectLocalArrayList.add(settingsPaymentHistoryModel);
                    }
                  }
                }

                //adding heading common object for boost
                boolean isBoostItemAddedOnce = false;
                for (int l = 0; l < dataAr.length(); l++) {
                  JSONObject paymentRow = dataAr.getJSONObject(l);
                  if (paymentRow.has("type")) {
                    // Boost rows are copied field by field in the same way as membership rows and
                    // appended after all membership rows, whatever their position in the array.
                    if (paymentRow.getString("type").equalsIgnoreCase("boost")) {
                      if (!isBoostItemAddedOnce) {
                        objectLocalArrayList.add(new OuterMemHeadingModel(context.getString(R.string.boosts_title_p)));
                        isBoostItemAddedOnce = true;
                      }
                      SettingsPaymentHistoryModel historyModel = new SettingsPaymentHistoryModel();
                      historyModel.setmCurrency(paymentRow.has("currency") ? paymentRow.getString("currency") : "");
                      historyModel.setmPrice(paymentRow.has("amount") ? paymentRow.getString("amount") : "");
                      historyModel.setmDate(paymentRow.has("transaction_date") ? paymentRow.getString("transaction_date") : "");
                      historyModel.setmOrder(paymentRow.has("transaction_reference") ? paymentRow.getString("transaction_reference") : "");
                      historyModel.setmStatus(paymentRow.has("status") ? paymentRow.getString("status") : "");
                      historyModel.setType(paymentRow.has("type") ? paymentRow.getString("type") : "");
                      historyModel.setCurrency_html_code(paymentRow.has("currency_html_code") ? paymentRow.getString("currency_html_code") : "");
                      if (paymentRow.has("paymentitems")) {
                        if (paymentRow.get("paymentitems") instanceof JSONArray) {
                          JSONArray paymentItemsArray = paymentRow.getJSONArray("paymentitems");
                          JSONObject PaymentItemObj = paymentItemsArray.getJSONObject(0);
                          if (PaymentItemObj.has("package_name")) {
                            historyModel.setmTitle(PaymentItemObj.has("package_name") ? PaymentItemObj.getString("package_name") : "");
                          }
                          if (PaymentItemObj.has("display_name")) {
                            historyModel.setDisplay_name(PaymentItemObj.has("display_name") ? PaymentItemObj.getString("display_name") : "");
                          }
                        }
                      }

                      historyModel.setmMethod(methodToShow(context, paymentRow));
                      objectLocalArrayList.add(historyModel);
                    }
                  }
                }

                //Id verification payments are cached separately
                ArrayList<Object> mIds = new ArrayList<>();
                for (int l = 0; l < dataAr.length(); l++) {
                  JSONObject paymentRow = dataAr.getJSONObject(l);
                  if (paymentRow.has("type")) {
                    if (paymentRow.getString("type").equalsIgnoreCase("id-verification")) {
                      SettingsPaymentHistoryModel historyModel = new SettingsPaymentHistoryModel();
                      historyModel.setmCurrency(paymentRow.has("currency") ? paymentRow.getString("currency") : "");
                      historyModel.setmPrice(paymentRow.has("amount") ? paymentRow.getString("amount") : "");
                      historyModel.setmDate(paymentRow.has("transaction_date") ? paymentRow.getString("transaction_date") : "");
                      historyModel.setmOrder(paymentRow.has("transaction_reference") ? paymentRow.getString("transaction_reference") : "");
                      historyModel.setmStatus(paymentRow.has("status") ? paymentRow.getString("status") : "");
                      historyModel.setType(paymentRow.has("type") ? paymentRow.getString("type") : "");
                      historyModel.setCurrency_html_code(paymentRow.has("currency_html_code") ? paymentRow.getString("currency_html_code") : "");
                      if (paymentRow.has("paymentitems")) {
                        if (paymentRow.get("paymentitems") instanceof JSONArray) {
                          JSONArray paymentItemsArray = paymentRow.getJSONArray("paymentitems");
                          JSONObject PaymentItemObj = paymentItemsArray.getJSONObject(0);
                          if (PaymentItemObj.has("package_name")) {
                            historyModel.setmTitle(PaymentItemObj.has("package_name") ? PaymentItemObj.getString("package_name") : "");
                          }
                          if (PaymentItemObj.has("display_name")) {
                            historyModel.setDisplay_name(PaymentItemObj.has("display_name") ? PaymentItemObj.getString("display_name") : "");
                          }
                        }
                      }

                      historyModel.setmMethod(methodToShow(context, paymentRow));
                      mIds.add(historyModel);
                      // Called after every addition with the same growing list, so the last call
                      // passes all id-verification rows. When no row has that type it is never
                      // called during this parse.
                      ModelManager.getInstance().getCacheManager().setListIdVerification(mIds);
                    }
                  }
                }

                // The cache list is appended to, not replaced, and "yes" is posted for a non-empty
                // array even if every row was of an unrecognized type.
                ModelManager.getInstance().getCacheManager().settingsCommonArrayList.addAll(objectLocalArrayList);
                EventBus.getDefault().post(new EventBean(1401, "yes"));
              } else {
                // For an empty data array, a first load appends the empty list and posts "no",
                // while a later load (isFirstTime false) posts "yes" and leaves the cache as it
                // is.
                if (isFirstTime) {
                  ModelManager.getInstance().getCacheManager().settingsCommonArrayList.addAll(objectLocalArrayList);
                  EventBus.getDefault().post(new EventBean(1401, "no"));
                } else {
                  EventBus.getDefault().post(new EventBean(1401, "yes"));
                }
              }
            } else {
              // Same first-load rule as above, applied when "data" is not a JSON array.
              if (isFirstTime) {
                ModelManager.getInstance().getCacheManager().settingsCommonArrayList.addAll(objectLocalArrayList);
                EventBus.getDefault().post(new EventBean(1401, "no"));
              } else {
                EventBus.getDefault().post(new EventBean(1401, "yes"));
              }
            }
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns the payment-method text for a row, defaulting to the one-time-payment label. When
   * "paymenttoken" is an object, the result is "**** " plus
   * extended_attributes.payment_token.card.number, e.g. number "4242" gives "**** 4242". Any
   * missing level falls back to the label. When "paymenttoken" is absent entirely, the label is
   * returned without reading "method".
   */
  private String methodToShow(Context context, JSONObject paymentRow) {
    String resultApp = context.getString(R.string.one_time_pay_label);
    if (paymentRow.has("paymenttoken")) {
      try {
        // A non-object paymenttoken, such as JSON null or a string, switches to the "method" field
        // instead.
        if (paymentRow.get("paymenttoken") instanceof JSONObject) {
          try {
            JSONObject methodObj = paymentRow.getJSONObject("paymenttoken");
            JSONObject extendedObj = methodObj.getJSONObject("extended_attributes");
            JSONObject paymentTokenObj = extendedObj.getJSONObject("payment_token");
            JSONObject cardObj = paymentTokenObj.getJSONObject("card");
            String num = cardObj.getString("number");
            resultApp = "**** " + num;
          } catch (Exception e) {
            resultApp = context.getString(R.string.one_time_pay_label);
          }
        } else {
          String method = "";
          if (paymentRow.has("method")) {
            method = paymentRow.getString("method");
          } else {
            // A missing "method" becomes "", which passes both checks below and so returns ""
            // rather than the label.
            method = "";
          }

          // "card_token" is compared ignoring case, but the "CARD" test is case-sensitive.
          // Examples: "VISA_CARD" gives the label, "paypal" is shown as is, and a lowercase "card"
          // is also shown as is.
          if (!method.equalsIgnoreCase("card_token")) {
            if (!method.contains("CARD")) {
              resultApp = method;
            } else {
              resultApp = context.getString(R.string.one_time_pay_label);
            }
          } else {
            resultApp = context.getString(R.string.one_time_pay_label);
          }
        }

      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return resultApp;
  }

  /**
   * Loads notification settings along with profile settings. type only affects the error path: the
   * suspension check runs only when type equals "notification" ignoring case. Other types go
   * straight to parsing the error body. A null error body or a transport failure posts nothing.
   */
  public void getNotificationsAndActivitySettings(Context mContext, String userId, String type) {

    String url = "users/" + userId + "/notification/settings?with=profile_settings";

    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    Call<String> call = apiService.getSettingsResults(url);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parseForNotSettings(mContext, strIn, type);
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
          if (erroBody != null) {
            if (type.equalsIgnoreCase("notification")) {
              if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager()
                  .checkSuspensionCode(mContext, erroBody)) {
                // When the suspension check matches, the return skips parsing, so only 40101013 is
                // posted.
                EventBus.getDefault().post(new EventBean(40101013));
                return;
              }
            }
            parseForNotSettings(mContext, erroBody, type);
          }
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();

      }
    });
  }

  /**
   * An OK reply applies metadata and then posts 1131 with the raw notification_settings JSONObject
   * for the listener to read. Any other status posts 1132. An OK reply without "response" throws
   * inside the try and posts nothing, as does one without "notification_settings".
   */
  private void parseForNotSettings(Context mContext, String strBody, String type) {
    try {
      JSONObject mainObject = new JSONObject(strBody);
      if (mainObject.has("status")) {
        String status = mainObject.getString("status");
        if (status.equalsIgnoreCase(Constants.OK)) {
          if (mainObject.has("metadata")) {
            JSONObject objMeta = mainObject.getJSONObject("metadata");
            ModelManager.getInstance()
                .getCommonMetaDataUpdateManager()
                .updateMetaData(mContext, objMeta, true);
          }
          JSONObject responseObj = mainObject.getJSONObject("response");
          if (responseObj.has("notification_settings")) {
            JSONObject settingsObj = responseObj.getJSONObject("notification_settings");
            EventBus.getDefault().post(new EventBean(1131, settingsObj));
          }
        } else {
          EventBus.getDefault().post(new EventBean(1132));

        }
      }
    } catch (JSONException e) {
      // just log the exception
      e.printStackTrace();
    }
  }

  /**
   * Sends the notification-settings map and ignores the reply: no event and no metadata update on
   * success, error or failure.
   */
  public void updateNotificationSettings(String userId, HashMap<String, Object> reqMap) {

    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    String url = "users/" + userId + "/notification/settings";
    Call<String> call = apiService.updateNotificationSettings(url, reqMap);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();

      }
    });
  }

  /**
   * On a 2xx reply only the "metadata" block is applied, without checking "status". No event is
   * posted on any outcome, so callers learn nothing of the result here.
   */
  public void updateActivitySettings(Context mContext, String userId, HashMap<String, Object> reqMap) {

    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    String url = "users/" + userId + "/settings";

    Call<String> call = apiService.updateSettings(url, reqMap);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          try {
            JSONObject mainObject = new JSONObject(strIn);
            if (mainObject.has("metadata")) {
              JSONObject objMeta = mainObject.getJSONObject("metadata");
              ModelManager.getInstance()
                  .getCommonMetaDataUpdateManager()
                  .updateMetaData(mContext, objMeta, true);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();

      }
    });
  }

  public void updateActivitySettingsGraphQl(String userId, String pid) {
  }

  public void updatePushAndEmailNotificationSettings(String email_notification, int push_notification) {
  }

  /**
   * Saves the measurement-unit choice. A 2xx reply is passed to parseAndUpdateMeta, which applies
   * metadata only for an OK status. No event is posted on any outcome.
   */
  public void updateUnitMeasureMentSettings(Context mContext, String userId, HashMap<String, Object> reqMap) {

    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    String url = "users/" + userId + "/update-measurement-unit";

    Call<String> call = apiService.updateUnitMeasureSettings(url, reqMap);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parseAndUpdateMeta(mContext, strIn);
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();

      }
    });
  }

  /**
   * Shared by cancelSubscription and updateUnitMeasureMentSettings. It posts nothing and only
   * feeds "metadata" to the update manager when status is OK.
   */
  private void parseAndUpdateMeta(Context context, String strIn) {

    try {
      JSONObject mainObject = new JSONObject(strIn);
      if (mainObject.has("status")) {
        String status = mainObject.getString("status");
        if (status.equalsIgnoreCase(Constants.OK)) {
          if (mainObject.has("metadata")) {
            JSONObject objMeta = mainObject.getJSONObject("metadata");
            ModelManager.getInstance()
                .getCommonMetaDataUpdateManager()
                .updateMetaData(context, objMeta, true);
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }


  public void revokePhotoPermissionMember(String pid) {
  }

  public void revokeAllPhotoPermissionMember() {
  }


  /**
   * Loads one page of a member list. fetchType picks the path: "hidden", "notes" and "permissions"
   * each get their own users/{id} path with page appended as given. "block", or any other value,
   * leaves url as "". Replies for "block" and "hidden" go to parseForHiddenMembers; every other
   * fetchType goes to parseForPhotoPermissionsAndMemberNotes.
   */
  public void getAllTypeMembers(Context mContext, String userId, String page, String fetchType, boolean type) {

    String url = "";
    if (fetchType.equalsIgnoreCase("hidden")) {
      url = "users/" + userId + "/hides?minimal_mobile_data=1&lang=en&page=" + page;
    } else if (fetchType.equalsIgnoreCase("block")) {
      url = "";
    } else if (fetchType.equalsIgnoreCase("notes")) {
      url = "users/" + userId + "/member-notes?minimal_mobile_data=1&lang=en&page=" + page;
    } else if (fetchType.equalsIgnoreCase("permissions")) {
      url = "users/" + userId + "/photo-permissions?minimal_mobile_data=1&lang=en&page=" + page;

    }


    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    Call<String> call = apiService.getAllDataInSettingsList(url);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          // The parser is chosen from fetchType, not from the reply, so a "notes" request is
          // always read as a member_notes envelope.
          if (fetchType.equalsIgnoreCase("block") || fetchType.equalsIgnoreCase("hidden")) {
            parseForHiddenMembers(mContext, strIn, fetchType);
          } else {
            parseForPhotoPermissionsAndMemberNotes(strIn, fetchType);
          }
        } else {
          String erroBody = CommonUtility.convertErrorBodyToString(response);
          if (erroBody != null) {
            // As in getPayments, a suspension match posts only 40101013 and stops before any list
            // parsing.
            if (ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager()
                .checkSuspensionCode(mContext, erroBody)) {
              EventBus.getDefault().post(new EventBean(40101013));
              return;
            }
            if (fetchType.equalsIgnoreCase("block") || fetchType.equalsIgnoreCase("hidden")) {
              parseForHiddenMembers(mContext, erroBody, fetchType);
            } else {
              parseForPhotoPermissionsAndMemberNotes(erroBody, fetchType);
            }
          }
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();
      }
    });
  }

  /**
   * type "notes" reads response.member_notes, and any other type reads response.photo_permissions.
   * Each entry's person comes from "member", or from "viewer_profile" when "member" is absent.
   * Rows are appended to the cache and 1410 is posted. An empty or non-array "data" also posts
   * 1410, so listeners cannot tell "no rows" from "rows added" by the event alone. A non-OK status
   * posts 1411.
   */
  private void parseForPhotoPermissionsAndMemberNotes(String strBody, String type) {
    try {
      JSONObject mainObject = new JSONObject(strBody);
      if (mainObject.has("status")) {
        String status = mainObject.getString("status");
        if (status.equalsIgnoreCase(Constants.OK)) {
          if (mainObject.has("response")) {
            JSONObject responseObj = mainObject.getJSONObject("response");
            objectLocalArrayList = new ArrayList<>();
            JSONObject objItems = null;
            if (type.equalsIgnoreCase("notes")) {
              if (responseObj.has("member_notes")) {
                objItems = responseObj.getJSONObject("member_notes");
              }
            } else {
              if (responseObj.has("photo_permissions")) {
                objItems = responseObj.getJSONObject("photo_permissions");
              }
            }

            // When "data" is missing, no event is posted at all.
            if (objItems.has("data")) {
              if (objItems.get("data") instanceof JSONArray) {
                JSONArray dataAr = objItems.getJSONArray("data");
                if (dataAr.length() > 0) {
                  for (int i = 0; i < dataAr.length(); i++) {
                    JSONObject dataEntry = dataAr.getJSONObject(i);
                    JSONObject memberObj = null;
                    if (dataEntry.has("member"))
                      memberObj = dataEntry.getJSONObject("member");
                    else if (dataEntry.has("viewer_profile"))
                      memberObj = dataEntry.getJSONObject("viewer_profile");
                    CommonResultModel commonResultModel = new CommonResultModel();
                    String uid = memberObj.has("uid") ? memberObj.getString("uid") : "";
                    commonResultModel.setUid(uid);
                    if (memberObj.has("profile_pic")) {
                      if (memberObj.get("profile_pic") != null) {
                        if (memberObj.get("profile_pic") instanceof JSONObject) {
                          JSONObject pircJObj = memberObj.getJSONObject("profile_pic");
                          String thumb = pircJObj.has("thumb") ? pircJObj.getString("thumb") : "https://empty";
                          commonResultModel.setImageUrl(thumb);
                        } else {
                          commonResultModel.setImageUrl("https://empty");
                        }
                      } else {
                        commonResultModel.setImageUrl("https://empty");
                      }
                    }

                    // Flags and age are kept as text through getString, which on Android turns
                    // JSON numbers and booleans into their string forms, e.g. true becomes "true";
                    // missing keys become "".
                    commonResultModel.setIs_approved(memberObj.has("is_approved") ? memberObj.getString("is_approved") : "");
                    commonResultModel.setIsPremium(memberObj.has("is_premium_member") ? memberObj.getString("is_premium_member") : "");
                    commonResultModel.setIs_diamond_member(memberObj.has("is_diamond_member") ? memberObj.getString("is_diamond_member") : "");
                    commonResultModel.setIs_online(memberObj.has("is_online") ? memberObj.getString("is_online") : "");
                    commonResultModel.setIs_background_checked(memberObj.has("is_background_checked") ? memberObj.getString("is_background_checked") : "");
                    commonResultModel.setAge(memberObj.has("age") ? memberObj.getString("age") : "");
                    // For notes and permissions, the last-active value comes from the entry's own
                    // updated_at, not from the member object. A blank value becomes "N/A", and a
                    // missing key leaves it unset.
                    if (dataEntry.has("updated_at")) {
                      String updatedAt = dataEntry.getString("updated_at");
                      if (!CommonUtility.isEmpty(updatedAt)) {
                        commonResultModel.setLast_active_at(updatedAt);
                      } else {
                        commonResultModel.setLast_active_at("N/A");
                      }

                    }

                    // Each profile attribute is an array of objects, and only the first element's
                    // "value" is used; an empty array leaves the field unset.
                    if (memberObj.has("profile_attributes")) {
                      JSONObject attriJObj = memberObj.getJSONObject("profile_attributes");
                      if (attriJObj.has("sex")) {
                        JSONArray sexArray = attriJObj.getJSONArray("sex");
                        if (sexArray.length() > 0) {
                          JSONObject sexObj = sexArray.getJSONObject(0);
                          commonResultModel.setSex(sexObj.has("value") ? sexObj.getString("value") : "");

                        }
                      }

                      if (attriJObj.has("account_type")) {
                        JSONArray sexArray = attriJObj.getJSONArray("account_type");
                        if (sexArray.length() > 0) {
                          JSONObject sexObj = sexArray.getJSONObject(0);
                          commonResultModel.setAccount_type(sexObj.has("value") ? sexObj.getString("value") : "");

                        }
                      }

                      if (attriJObj.has("username")) {
                        JSONArray sexArray = attriJObj.getJSONArray("username");
                        if (sexArray.length() > 0) {
                          JSONObject sexObj = sexArray.getJSONObject(0);
                          commonResultModel.setName(sexObj.has("value") ? sexObj.getString("value") : "");

                        }
                      }

                      if (attriJObj.has("heading")) {
                        JSONArray sexArray = attriJObj.getJSONArray("heading");
                        if (sexArray.length() > 0) {
                          JSONObject sexObj = sexArray.getJSONObject(0);
                          commonResultModel.setHeadline(sexObj.has("value") ? sexObj.getString("value") : "");

                        }
                      }


                    }

                    // Only the city is kept, and only when primary_location is a JSON object.
                    if (memberObj.has("primary_location")) {
                      if (memberObj.get("primary_location") instanceof JSONObject) {
                        JSONObject locObj = memberObj.getJSONObject("primary_location");
                        String loc = locObj.has("city") ? locObj.getString("city") : "";
                        commonResultModel.setLocation(loc);
                      }
                    }
                    objectLocalArrayList.add(commonResultModel);
                  }
                  ModelManager.getInstance().getCacheManager().settingsCommonArrayList.addAll(objectLocalArrayList);
                  EventBus.getDefault().post(new EventBean(1410));
                } else {
                  EventBus.getDefault().post(new EventBean(1410));
                }
              } else {
                EventBus.getDefault().post(new EventBean(1410));
              }
            }
          }
        } else {
          EventBus.getDefault().post(new EventBean(1411));
        }
      }
    } catch (JSONException e) {
      // just log the exception
      e.printStackTrace();
    }
  }

  /**
   * Same row mapping as the notes and permissions parser, except that each data entry is itself
   * the member object and last-active comes from the member's "last_active_at". type "hidden"
   * reads response.hides, and any other type reads response.blocks. "metadata" is applied before
   * the status is checked, so error replies update it too.
   */
  private void parseForHiddenMembers(Context mContext, String strBody, String type) {
    try {
      JSONObject mainObject = new JSONObject(strBody);
      if (mainObject.has("status")) {
        String status = mainObject.getString("status");
        if (mainObject.has("metadata")) {
          JSONObject objMeta = mainObject.getJSONObject("metadata");
          ModelManager.getInstance()
              .getCommonMetaDataUpdateManager()
              .updateMetaData(mContext, objMeta, true);
        }

        if (status.equalsIgnoreCase(Constants.OK)) {
          if (mainObject.has("response")) {
            JSONObject responseObj = mainObject.getJSONObject("response");
            objectLocalArrayList = new ArrayList<>();
            JSONObject objItems = null;
            if (type.equalsIgnoreCase("hidden")) {
              if (responseObj.has("hides")) {
                objItems = responseObj.getJSONObject("hides");
              }
            } else {
              if (responseObj.has("blocks")) {
                objItems = responseObj.getJSONObject("blocks");
              }
            }

            if (objItems.has("data")) {
              if (objItems.get("data") instanceof JSONArray) {
                JSONArray dataAr = objItems.getJSONArray("data");
                if (dataAr.length() > 0) {
                  for (int i = 0; i < dataAr.length(); i++) {
                    JSONObject memberObj = dataAr.getJSONObject(i);
                    CommonResultModel commonResultModel = new CommonResultModel();
                    String uid = memberObj.has("uid") ? memberObj.getString("uid") : "";
                    commonResultModel.setUid(uid);
                    if (memberObj.has("profile_pic")) {
                      if (memberObj.get("profile_pic") != null) {
                        if (memberObj.get("profile_pic") instanceof JSONObject) {
                          JSONObject pircJObj = memberObj.getJSONObject("profile_pic");
                          String thumb = pircJObj.has("thumb") ? pircJObj.getString("thumb") : "https://empty";
                          commonResultModel.setImageUrl(thumb);
                        } else {
                          commonResultModel.setImageUrl("https://empty");
                        }
                      } else {
                        commonResultModel.setImageUrl("https://empty");
                      }

                    }
                    commonResultModel.setIs_approved(memberObj.has("is_approved") ? memberObj.getString("is_approved") : "");
                    commonResultModel.setIsPremium(memberObj.has("is_premium_member") ? memberObj.getString("is_premium_member") : "");
                    commonResultModel.setIs_diamond_member(memberObj.has("is_diamond_member") ? memberObj.getString("is_diamond_member") : "");
                    commonResultModel.setIs_online(memberObj.has("is_online") ? memberObj.getString("is_online") : "");
                    commonResultModel.setIs_background_checked(memberObj.has("is_background_checked") ? memberObj.getString("is_background_checked") : "");
                    commonResultModel.setAge(memberObj.has("age") ? memberObj.getString("age") : "");
                    if (memberObj.has("last_active_at")) {
                      String temp = memberObj.getString("last_active_at");
                      if (!CommonUtility.isEmpty(temp)) {
                        commonResultModel.setLast_active_at(temp);
                      } else {
                        commonResultModel.setLast_active_at("N/A");
                      }

                    }

                    if (memberObj.has("profile_attributes")) {
                      JSONObject attriJObj = memberObj.getJSONObject("profile_attributes");
                      if (attriJObj.has("account_type")) {
                        JSONArray sexArray = attriJObj.getJSONArray("account_type");
                        if (sexArray.length() > 0) {
                          JSONObject sexObj = sexArray.getJSONObject(0);
                          commonResultModel.setAccount_type(sexObj.has("value") ? sexObj.getString("value") : "");

                        }
                      }
                      if (attriJObj.has("sex")) {
                        JSONArray sexArray = attriJObj.getJSONArray("sex");
                        if (sexArray.length() > 0) {
                          JSONObject sexObj = sexArray.getJSONObject(0);
                          commonResultModel.setSex(sexObj.has("value") ? sexObj.getString("value") : "");

                        }
                      }

                      if (attriJObj.has("username")) {
                        JSONArray sexArray = attriJObj.getJSONArray("username");
                        if (sexArray.length() > 0) {
                          JSONObject sexObj = sexArray.getJSONObject(0);
                          commonResultModel.setName(sexObj.has("value") ? sexObj.getString("value") : "");

                        }
                      }

                      if (attriJObj.has("heading")) {
                        JSONArray sexArray = attriJObj.getJSONArray("heading");
                        if (sexArray.length() > 0) {
                          JSONObject sexObj = sexArray.getJSONObject(0);
                          commonResultModel.setHeadline(sexObj.has("value") ? sexObj.getString("value") : "");

                        }
                      }

                    }

                    if (memberObj.has("primary_location")) {
                      if (memberObj.get("primary_location") instanceof JSONObject) {
                        JSONObject locObj = memberObj.getJSONObject("primary_location");
                        String loc = locObj.has("city") ? locObj.getString("city") : "";
                        commonResultModel.setLocation(loc);
                      }
                    }
                    objectLocalArrayList.add(commonResultModel);
                  }
                  ModelManager.getInstance().getCacheManager().settingsCommonArrayList.addAll(objectLocalArrayList);
                  EventBus.getDefault().post(new EventBean(1410));
                } else {
                  EventBus.getDefault().post(new EventBean(1410));
                }
              } else {
                EventBus.getDefault().post(new EventBean(1410));
              }
            }
          }
        } else {
          // An error reply must carry an "error" object, otherwise getJSONObject throws and
          // nothing is posted. When "message_detail" is missing, or is itself an object, no event
          // is posted.
          JSONObject errorObj = mainObject.getJSONObject("error");
          if (errorObj.has("message_detail")) {
            if (errorObj.get("message_detail") instanceof JSONObject) {
              JSONObject detailJObj = errorObj.getJSONObject("message_detail");
            } else {
              String message = errorObj.getString("message");
              String messageDetail = errorObj.getString("message_detail");
              // Argument order is detail first, then the message, then an empty string. A missing
              // "message" throws before this post.
              EventBus.getDefault().post(new EventBean(1411, messageDetail, message, ""));
            }

          }
        }
      }
    } catch (JSONException e) {
      // just log the exception
      e.printStackTrace();
    }
  }

  public void transformMemberNotes(List<GetMemberNotesQuery.Data1> list) {
    objectLocalArrayList = new ArrayList<>();
    for (GetMemberNotesQuery.Data1 memberNote : list) {
      CommonResultModel commonResultModel = new CommonResultModel();
      String uid = memberNote.getMember().getUid();
      commonResultModel.setUid(uid);
      if (!CommonUtility.isEmpty(memberNote.getMember().getProfile_pic().getThumb2x())) {
        commonResultModel.setImageUrl(memberNote.getMember().getProfile_pic().getThumb2x());
      } else if (!CommonUtility.isEmpty(memberNote.getMember().getProfile_pic().getThumb())) {
        commonResultModel.setImageUrl(memberNote.getMember().getProfile_pic().getThumb());
      } else {
        commonResultModel.setImageUrl("http://empty");
      }
      // The three values set from String.valueOf here are overwritten by the if-blocks below, so
      // the stored flags end as "1" or "0", never "true" or "false".
      commonResultModel.setIs_background_checked(String.valueOf(memberNote.getMember().is_background_checked()));
      commonResultModel.setIsPremium(String.valueOf(memberNote.getMember().is_premium_member()));
      commonResultModel.setIs_diamond_member(String.valueOf(memberNote.getMember().is_diamond_member()));

      if (memberNote.getMember().is_approved()) {
        commonResultModel.setIs_approved("1");
      } else {
        commonResultModel.setIs_approved("0");
      }

      if (memberNote.getMember().is_background_checked()) {
        commonResultModel.setIs_background_checked("1");
      } else {
        commonResultModel.setIs_background_checked("0");
      }

      if (memberNote.getMember().is_premium_member()) {
        commonResultModel.setIsPremium("1");
      } else {
        commonResultModel.setIsPremium("0");
      }
      if (memberNote.getMember().is_diamond_member()) {
        commonResultModel.setIs_diamond_member("1");
      } else {
        commonResultModel.setIs_diamond_member("0");
      }
      if (memberNote.getMember().is_online()) {
        commonResultModel.setIs_online("1");
      } else {
        commonResultModel.setIs_online("0");
      }
      // Age is stored as the text of whatever getAge returns, and city is read without a null
      // check on the location.
      commonResultModel.setAge(String.valueOf(memberNote.getMember().getAge()));
      commonResultModel.setLocation(memberNote.getMember().getPrimary_location().getCity());
      // A null updated_at is stored as "N/A"; otherwise its toString() form is kept as is.
      if (memberNote.getUpdated_at() != null) {
        String dateToFind = memberNote.getUpdated_at().toString();
        commonResultModel.setLast_active_at(dateToFind);
      } else {
        commonResultModel.setLast_active_at("N/A");
      }

      // Only the first value of each attribute list is used. A null list leaves the field unset,
      // while a non-null empty list makes get(0) throw IndexOutOfBoundsException.
      if (memberNote.getMember().getProfile_attributes().getSex() != null) {
        commonResultModel.setSex(memberNote.getMember().getProfile_attributes().getSex().get(0).getValue());
      }
      if (memberNote.getMember().getProfile_attributes().getAccount_type() != null) {
        commonResultModel.setAccount_type(memberNote.getMember().getProfile_attributes().getAccount_type().get(0).getValue());
      }
      if (memberNote.getMember().getProfile_attributes().getUsername() != null) {
        commonResultModel.setName(memberNote.getMember().getProfile_attributes().getUsername().get(0).getValue());
      }
      if (memberNote.getMember().getProfile_attributes().getHeading() != null) {
        commonResultModel.setHeadline(memberNote.getMember().getProfile_attributes().getHeading().get(0).getValue());

      }
      objectLocalArrayList.add(commonResultModel);
    }

    // Appends to the cache list exactly as the JSON parsers do, so the same screen can read rows
    // from either source.
    ModelManager.getInstance().getCacheManager().settingsCommonArrayList.addAll(objectLocalArrayList);
    EventBus.getDefault().post(new EventBean(1410));
  }

  /**
   * Same mapping as transformMemberNotes, applied to each hidden member directly. It differs in
   * two ways: the location is set only when primary_location is non-null, and no last-active value
   * is set.
   */
  public void transformHiddenMember(List<GetHiddenMembersQuery.Data1> list) {
    objectLocalArrayList = new ArrayList<>();
    for (GetHiddenMembersQuery.Data1 memberObj : list) {
      CommonResultModel commonResultModel = new CommonResultModel();
      commonResultModel.setUid(memberObj.getUid());
      if (!CommonUtility.isEmpty(memberObj.getProfile_pic().getThumb2x())) {
        commonResultModel.setImageUrl(memberObj.getProfile_pic().getThumb2x());
      } else if (!CommonUtility.isEmpty(memberObj.getProfile_pic().getThumb())) {
        commonResultModel.setImageUrl(memberObj.getProfile_pic().getThumb());
      } else {
        commonResultModel.setImageUrl("http://empty");
      }
      if (memberObj.is_approved()) {
        commonResultModel.setIs_approved("1");
      } else {
        commonResultModel.setIs_approved("0");
      }
      if (memberObj.is_background_checked()) {
        commonResultModel.setIs_background_checked("1");
      } else {
        commonResultModel.setIs_background_checked("0");
      }
      if (memberObj.is_premium_member()) {
        commonResultModel.setIsPremium("1");
      } else {
        commonResultModel.setIsPremium("0");
      }
      if (memberObj.is_diamond_member()) {
        commonResultModel.setIs_diamond_member("1");
      } else {
        commonResultModel.setIs_diamond_member("0");
      }
      if (memberObj.is_online()) {
        commonResultModel.setIs_online("1");
      } else {
        commonResultModel.setIs_online("0");
      }
      commonResultModel.setAge(String.valueOf(memberObj.getAge()));
      if (memberObj.getPrimary_location() != null) {
        commonResultModel.setLocation(memberObj.getPrimary_location().getCity());
      }
      if (memberObj.getProfile_attributes().getSex() != null) {
        commonResultModel.setSex(memberObj.getProfile_attributes().getSex().get(0).getValue());
      }
      if (memberObj.getProfile_attributes().getAccount_type() != null) {
        commonResultModel.setAccount_type(memberObj.getProfile_attributes().getAccount_type().get(0).getValue());
      }
      if (memberObj.getProfile_attributes().getUsername() != null) {
        commonResultModel.setName(memberObj.getProfile_attributes().getUsername().get(0).getValue());
      }
      if (memberObj.getProfile_attributes().getHeading() != null) {
        commonResultModel.setHeadline(memberObj.getProfile_attributes().getHeading().get(0).getValue());
      }

      objectLocalArrayList.add(commonResultModel);
    }

    ModelManager.getInstance().getCacheManager().settingsCommonArrayList.addAll(objectLocalArrayList);
    EventBus.getDefault().post(new EventBean(1410));
  }

  /**
   * Same mapping applied to each entry's viewer_profile. The location is null-checked, and no
   * last-active value is set.
   */
  public void transformPhotoPermission(List<GetPhotoPermissionsQuery.Data1> list) {
    objectLocalArrayList = new ArrayList<>();
    for (GetPhotoPermissionsQuery.Data1 memberObj : list) {
      CommonResultModel commonResultModel = new CommonResultModel();
      commonResultModel.setUid(memberObj.getViewer_profile().getUid());
      if (!CommonUtility.isEmpty(memberObj.getViewer_profile().getProfile_pic().getThumb2x())) {
        commonResultModel.setImageUrl(memberObj.getViewer_profile().getProfile_pic().getThumb2x());
      } else if (!CommonUtility.isEmpty(memberObj.getViewer_profile().getProfile_pic().getThumb())) {
        commonResultModel.setImageUrl(memberObj.getViewer_profile().getProfile_pic().getThumb());
      } else {
        commonResultModel.setImageUrl("http://empty");
      }

      if (memberObj.getViewer_profile().is_approved()) {
        commonResultModel.setIs_approved("1");
      } else {
        commonResultModel.setIs_approved("0");
      }
      if (memberObj.getViewer_profile().is_background_checked()) {
        commonResultModel.setIs_background_checked("1");
      } else {
        commonResultModel.setIs_background_checked("0");
      }
      if (memberObj.getViewer_profile().is_premium_member()) {
        commonResultModel.setIsPremium("1");
      } else {
        commonResultModel.setIsPremium("0");
      }
      if (memberObj.getViewer_profile().is_diamond_member()) {
        commonResultModel.setIs_diamond_member("1");
      } else {
        commonResultModel.setIs_diamond_member("0");
      }
      if (memberObj.getViewer_profile().is_online()) {
        commonResultModel.setIs_online("1");
      } else {
        commonResultModel.setIs_online("0");
      }
      commonResultModel.setAge(String.valueOf(memberObj.getViewer_profile().getAge()));
      if (memberObj.getViewer_profile().getPrimary_location() != null) {
        commonResultModel.setLocation(memberObj.getViewer_profile().getPrimary_location().getCity());
      }
      if (memberObj.getViewer_profile().getProfile_attributes().getSex() != null) {
        commonResultModel.setSex(memberObj.getViewer_profile().getProfile_attributes().getSex().get(0).getValue());
      }
      if (memberObj.getViewer_profile().getProfile_attributes().getAccount_type() != null) {
        commonResultModel.setAccount_type(memberObj.getViewer_profile().getProfile_attributes().getAccount_type().get(0).getValue());
      }
      if (memberObj.getViewer_profile().getProfile_attributes().getUsername() != null) {
        commonResultModel.setName(memberObj.getViewer_profile().getProfile_attributes().getUsername().get(0).getValue());
      }
      if (memberObj.getViewer_profile().getProfile_attributes().getHeading() != null) {
        commonResultModel.setHeadline(memberObj.getViewer_profile().getProfile_attributes().getHeading().get(0).getValue());

      }
      objectLocalArrayList.add(commonResultModel);
    }

    ModelManager.getInstance().getCacheManager().settingsCommonArrayList.addAll(objectLocalArrayList);
    EventBus.getDefault().post(new EventBean(1410));
  }


  public void unHideMember(String pid) {
  }

  /**
   * Asks the server for the account's privacy data. A 2xx reply is judged by parseAndNotifyReInfo
   * with type "info". A non-2xx reply or a transport failure posts 40113, the same event a non-OK
   * "info" envelope produces.
   */
  public void requestInfo(Context mContext, String userId, HashMap<String, Object> reqMap) {
    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    Call<String> call = apiService.requestInfoPrivacyData(userId, reqMap);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parseAndNotifyReInfo(mContext, strIn, "info");
        } else {
          EventBus.getDefault().post(new EventBean(40113));
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();
        EventBus.getDefault().post(new EventBean(40113));
      }
    });
  }

  /**
   * type selects the event family. For an OK status, metadata is applied and then "info" posts
   * 41013, "delete" posts 419323, and anything else ("verify" here) posts 4101323. For a non-OK
   * status, "info" posts 40113 and "delete" posts 4911343. Any other type posts 4011343 with
   * error.message_detail, or "Incorrect password." when that is missing. Example: a verify reply
   * {"status":"error","error":{"message_detail":"X"}} posts 4011343 with "X".
   */
  private void parseAndNotifyReInfo(Context context, String strIn, String type) {
    try {
      JSONObject mainObject = new JSONObject(strIn);
      if (mainObject.has("status")) {
        String status = mainObject.getString("status");
        if (status.equalsIgnoreCase(Constants.OK)) {
          if (mainObject.has("metadata")) {
            JSONObject objMeta = mainObject.getJSONObject("metadata");
            ModelManager.getInstance()
                .getCommonMetaDataUpdateManager()
                .updateMetaData(context, objMeta, true);
          }
          if (type.equalsIgnoreCase("info")) {
            EventBus.getDefault().post(new EventBean(41013));
          } else if (type.equalsIgnoreCase("delete")) {
            EventBus.getDefault().post(new EventBean(419323));
          } else {
            EventBus.getDefault().post(new EventBean(4101323));
          }

        } else {
          // This default is used only in the final branch; the "info" and "delete" events carry no
          // text.
          String errorMsg = "Incorrect password.";
          if (type.equalsIgnoreCase("info")) {
            EventBus.getDefault().post(new EventBean(40113));
          } else if (type.equalsIgnoreCase("delete")) {
            EventBus.getDefault().post(new EventBean(4911343));
          } else {
            if (mainObject.has("error")) {
              // An "error" value that is not an object keeps the default message rather than
              // throwing.
              if (mainObject.get("error") instanceof JSONObject) {
                JSONObject erObj = mainObject.getJSONObject("error");
                if (erObj.has("message_detail")) {
                  errorMsg = erObj.getString("message_detail");
                }
              }
            }

            EventBus.getDefault().post(new EventBean(4011343, errorMsg));
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Requests the privacy-data download link. A 2xx reply is handled by parseAndPostBackWithLink. A
   * non-2xx reply or a transport failure posts 40113, the same code requestInfo uses for its
   * failures.
   */
  public void getDownloadLink(Context mContext, String userId) {
    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    Call<String> call = apiService.getDownloadLink(userId);

    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parseAndPostBackWithLink(mContext, strIn);
        } else {
          EventBus.getDefault().post(new EventBean(40113));
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();
        EventBus.getDefault().post(new EventBean(40113));
      }
    });
  }

  /**
   * An OK reply applies metadata and posts 410983 with response.gdpr_download, or "" when either
   * level is missing. Any other status posts 417983, and a body with no "status" posts nothing.
   */
  private void parseAndPostBackWithLink(Context context, String strIn) {
    try {
      JSONObject mainObject = new JSONObject(strIn);
      if (mainObject.has("status")) {
        String status = mainObject.getString("status");
        if (status.equalsIgnoreCase(Constants.OK)) {
          if (mainObject.has("metadata")) {
            JSONObject objMeta = mainObject.getJSONObject("metadata");
            ModelManager.getInstance()
                .getCommonMetaDataUpdateManager()
                .updateMetaData(context, objMeta, true);
          }
          String link = "";
          if (mainObject.has("response")) {
            JSONObject resJOBJ = mainObject.getJSONObject("response");
            if (resJOBJ.has("gdpr_download")) {
              link = resJOBJ.getString("gdpr_download");
            }
          }
          EventBus.getDefault().post(new EventBean(410983, link));
        } else {
          EventBus.getDefault().post(new EventBean(417983));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Checks the caller's request map before deletion. Both 2xx and error bodies are judged with
   * type "verify", so a wrong password arrives as 4011343 with the server's detail text. A
   * transport failure posts 4011343 with the fixed text "Incorrect Password.".
   */
  public void verifyBeforDelete(Context mContext, String userId, HashMap<String, Object> reqMap) {
    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    Call<String> call = apiService.verifyBeforeDeleteDataPrivacy(userId, reqMap);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parseAndNotifyReInfo(mContext, strIn, "verify");
        } else {
          String ereroBody = CommonUtility.convertErrorBodyToString(response);
          parseAndNotifyReInfo(mContext, ereroBody, "verify");
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();
        EventBus.getDefault().post(new EventBean(4011343, "Incorrect Password."));
      }
    });
  }

  /**
   * Runs the account deletion. Both 2xx and error bodies are judged with type "delete", giving
   * 419323 for an OK status and 4911343 otherwise.
   */
  public void proceedDelete(Context mContext, String userId) {
    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

    Call<String> call = apiService.proceedDelete(userId);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parseAndNotifyReInfo(mContext, strIn, "delete");
        } else {
          String ereroBody = CommonUtility.convertErrorBodyToString(response);
          parseAndNotifyReInfo(mContext, ereroBody, "delete");
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();
        // A transport failure here posts 4911343, the same event as a failed delete response.
        EventBus.getDefault().post(new EventBean(4911343));
      }
    });
  }

  /**
   * Loads recurring-billing data. Only 2xx replies are parsed; a non-2xx reply or a transport
   * failure posts nothing.
   */
  public void getRecurringData(String userId) {
    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
    Call<String> call = apiService.getRecurringData(userId);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          String strIn = response.body();
          parseAndNotify(strIn);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        call.cancel();
      }
    });

  }

  /**
   * Posts 41098333 only when response.recurring.cancel_offer_discount exists, carrying
   * discounted_amount and then the eligible flag. Both fields are required: a missing "eligible"
   * or "discounted_amount" throws and posts nothing, as does a non-boolean "eligible".
   */
  private void parseAndNotify(String strIn) {
    try {
      JSONObject mainObject = new JSONObject(strIn);
      if (mainObject.has("status")) {
        String status = mainObject.getString("status");
        if (status.equalsIgnoreCase(Constants.OK)) {
          if (mainObject.has("response")) {
            JSONObject resJOBJ = mainObject.getJSONObject("response");
            if (resJOBJ.has("recurring")) {
              JSONObject recJOBJ = resJOBJ.getJSONObject("recurring");
              if (recJOBJ.has("cancel_offer_discount")) {
                JSONObject cancelOBJ = recJOBJ.getJSONObject("cancel_offer_discount");
                boolean isDiscount = cancelOBJ.getBoolean("eligible");
                String reducedPrice = cancelOBJ.getString("discounted_amount");
                EventBus.getDefault().post(new EventBean(41098333, reducedPrice, isDiscount));
              }
            }
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void acceptOffer(String userId) {
    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
    Call<String> call = apiService.acceptOffer(userId);
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        // The 500 check comes before isSuccessful, so a server error posts a fixed failure text
        // without reading the body. Other non-2xx codes have their error body parsed with isError
        // true.
        if (response.code() == 500) {
          EventBus.getDefault().post(new EventBean(48797533, "Failed to accept discount offer"));
        } else if (response.isSuccessful()) {
          String strIn = response.body();
          parseAndNotifyAcceptOffer(strIn, false);
        } else {
          String strIn = CommonUtility.convertErrorBodyToString(response);
          parseAndNotifyAcceptOffer(strIn, true);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        // A transport failure only cancels the call, so no accept or failure event reaches the
        // screen.
        call.cancel();
      }
    });
  }

  /**
   * Reads only a top-level "message" and posts it as 48797533 when isError is true or 41097533
   * otherwise. A body with no "message" key, or one that is not JSON, posts nothing.
   */
  private void parseAndNotifyAcceptOffer(String strIn, Boolean isError) {
    try {
      JSONObject mainObject = new JSONObject(strIn);
      if (mainObject.has("message")) {
        String message = mainObject.getString("message");
        if (isError) {
          EventBus.getDefault().post(new EventBean(48797533, message));
        } else {
          EventBus.getDefault().post(new EventBean(41097533, message));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
