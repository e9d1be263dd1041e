/*
 * Parses a metadata JSON response into a fresh MetaDataModel and spreads selected values across
 * three sinks: the model itself, the cache manager reached through ModelManager, and SAPreferences
 * string and integer keys. The one public method reads the site object first and then walks the
 * user object field by field. Only when user is an object does it hand the finished model to the
 * cache and, for POST-originated responses, pass the whole JSON to the manager returned by
 * getCheckAndReturnStickWarningStatusManager. Optional sections sit in their own try blocks, so
 * one malformed section is skipped while the rest still parse. A JSONException in an unguarded
 * field ends parsing early and caches whatever was filled so far. It also writes a static field on
 * Constants, so some effects reach beyond the cached model.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import com.google.gson.Gson;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.FekdConfig;
import com.torrevel.seekingarrangement.models.GraphQlModel;
import com.torrevel.seekingarrangement.models.IDVModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.NagBarModel;
import com.torrevel.seekingarrangement.models.NjAndCtModel;
import com.torrevel.seekingarrangement.models.OneClickRebuyModel;
import com.torrevel.seekingarrangement.models.OneTimeCode;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The only state is a Gson instance, so one instance can parse many responses; every call builds
 * its own MetaDataModel and shares nothing else between calls.
 */
public class CommonMetaDataUpdateManager {
    /**
     * Reused across calls for the single Gson mapping done here, which turns the first nag bar
     * object into a NagBarModel.
     */
    Gson gson = new Gson();

    /**
     * json must be non-null, since json.has is called on it at once. isFromPost only decides
     * whether the warning-type check runs after the model is cached. Nothing is returned; results
     * land in preferences, the cache manager and Constants.
     */
    public void updateMetaData(Context context, JSONObject json, boolean isFromPost) {
        // Built fresh on every call, so a field whose key is absent keeps the model's own default
        // rather than a value from an earlier response; the cached model is replaced wholesale,
        // not merged.
        MetaDataModel metaDataModel = new MetaDataModel();
        // Only JSONException is caught at this level. The guarded sub-sections below catch
        // Exception themselves, so an unguarded type mismatch, for example a non-numeric
        // is_premium, jumps straight to the final catch and skips every later field.
        try {
            // The instanceof check keeps getJSONObject from throwing when site is JSON null or a
            // primitive; in that case the site country step is skipped.
            if (json.has("site") && (json.get("site") instanceof JSONObject)) {
                JSONObject jsonObject = json.getJSONObject("site");
                if (jsonObject.has("cf_country")) {
                    // Writes the same cfCountry preference that the user block may overwrite
                    // later, so when both objects carry cf_country the user value is the one that
                    // remains.
                    SAPreferences.putString(context, "cfCountry", jsonObject.has("cf_country") ? jsonObject.getString("cf_country") : "US");
                    Timber.e("CF_COUNTRY=%s" ,metaDataModel.getCf_country());
                }
            }
            // Everything up to the cache write lives inside this branch: if user is missing or not
            // an object, no model is cached at all and the previously cached model stays in place.
            if (json.has("user") && (json.get("user") instanceof JSONObject)) {
                JSONObject jsonObject = json.getJSONObject("user");
                Timber.e("checkMD=%s" ,jsonObject.names());
                // The user id is saved under the short preference key uid.
                if (jsonObject.has("user_uid")) {
                    String SUGUID = jsonObject.getString("user_uid");
                    SAPreferences.putString(context, "uid", SUGUID);
                }
                String email;
                if (jsonObject.has("email")) {
                    // Trimmed before storing; the same value goes to both the email and user_email
                    // preference keys, so readers of either key see it.
                    email = jsonObject.getString("email").trim();
                    metaDataModel.setEmail(email);
                    SAPreferences.putString(context, "email", email);
                    SAPreferences.putString(context, "user_email", email);
                }

                // The temporary email is kept on the model only, not in preferences.
                if (jsonObject.has("email_tmp")) {
                    metaDataModel.setEmailTmp(jsonObject.getString("email_tmp"));
                }
                if (jsonObject.has("email_mask")) {
                    String email_mask = jsonObject.getString("email_mask");
                    // The mask goes to the cache manager only; the model does not receive it.
                    ModelManager.getInstance().getCacheManager().setEmailMask(email_mask);
                }
                // A percentage of exactly 100 marks the profile complete in both the cache and the
                // complete_profile preference (stored as 1). Any other value, e.g. 85, stores
                // false and 0. getInt throws on a non-numeric value, which aborts the rest of
                // parsing.
                if (jsonObject.has("profile_percentage")) {
                    int percentage = jsonObject.getInt("profile_percentage");
                    ModelManager.getInstance().getCacheManager().setPercentageValue(percentage);
                    metaDataModel.setProfile_percentage(percentage);
                    if (percentage == 100) {
                        ModelManager.getInstance().getCacheManager().setCompleteProfile(true);
                        SAPreferences.putInteger(context, "complete_profile", 1);
                    } else {
                        ModelManager.getInstance().getCacheManager().setCompleteProfile(false);
                        SAPreferences.putInteger(context, "complete_profile", 0);
                    }
                }
                // Kept both in the account_type preference and on the model, so it is still
                // available after the cached model is replaced.
                if (jsonObject.has("account_type")) {
                    String account_type = jsonObject.getString("account_type");
                    SAPreferences.putString(context, "account_type", account_type);
                    metaDataModel.setAccount_type(account_type);
                }
                if (jsonObject.has("is_premium")) {
                    metaDataModel.setIs_premium(jsonObject.getInt("is_premium"));
                }
                if (jsonObject.has("founder")) {
                    metaDataModel.setFounder(jsonObject.getBoolean("founder"));
                }
                if (jsonObject.has("is_approved")) {
                    metaDataModel.setIs_approved(jsonObject.getInt("is_approved"));
                }
                if (jsonObject.has("is_activated")) {
                    metaDataModel.setIs_activated(jsonObject.getInt("is_activated"));
                }
                if (jsonObject.has("is_temp_password")) {
                    metaDataModel.setIs_temp_password(jsonObject.getInt("is_temp_password"));
                }
                // Stored on both the model and the cache manager, so code that reads the cache
                // directly sees it without going through the model.
                if (jsonObject.has("is_auto_renew")) {
                    int is_auto_renew = jsonObject.getInt("is_auto_renew");
                    Timber.e("is_auto_renew"+is_auto_renew);
                    metaDataModel.setIs_auto_renew(is_auto_renew);
                    ModelManager.getInstance().getCacheManager().setIs_auto_renew(is_auto_renew);
                }
                // Sex is written to the model and to the sex preference.
                if (jsonObject.has("sex")) {
                    String sex = jsonObject.getString("sex");
                    metaDataModel.setSex(sex);
                    SAPreferences.putString(context, "sex", sex);
                }
                // Age is read as a string; org.json coerces a number such as 34 to "34". Any
                // failure while reading it falls back to "0" instead of aborting the remaining
                // fields, and an absent key sets no age.
                try {
                    if (jsonObject.has("age")) {
                        String age = jsonObject.getString("age");
                        if (age != null) {
                            metaDataModel.setAge(age);
                        } else {
                            metaDataModel.setAge("0");
                        }
                    }
                } catch (Exception e) {
                    metaDataModel.setAge("0");
                }

                // The currency markup goes to both the model and the cache manager.
                if (jsonObject.has("currency_html")) {
                    String currency_html = jsonObject.getString("currency_html");
                    metaDataModel.setCurrency_html(currency_html);
                    ModelManager.getInstance().getCacheManager().setCurrency_html(currency_html);
                }

                // Presence of the key, not its value, drives the added flag: if present, the
                // agreed value is stored and setAddedMEA(true) follows; if absent, the flag is set
                // false. If getBoolean fails, the catch leaves both cache values as they were.
                try {
                    if (jsonObject.has("is_etiquette_agreed")) {
                        boolean is_etiquette_agreed = jsonObject.getBoolean("is_etiquette_agreed");
                        ModelManager.getInstance().getCacheManager().setIs_etiquette_agreed(is_etiquette_agreed);
                        ModelManager.getInstance().getCacheManager().setAddedMEA(true);
                    }else{
                        ModelManager.getInstance().getCacheManager().setAddedMEA(false);
                    }
                } catch (Exception ignored) {
                }
                // Stored on the model only.
                if (jsonObject.has("unit_measurement")) {
                    String unit_measurement = jsonObject.getString("unit_measurement");
                    metaDataModel.setUnit_measurement(unit_measurement);
                    Timber.e("unit_measurement:-" + unit_measurement);
                }
                if (jsonObject.has("relationship")) {
                    metaDataModel.setRelationship(jsonObject.getString("relationship"));
                }
                if (jsonObject.has("has_pending_membership_payment")) {
                    boolean hasPendingPayment = jsonObject.getBoolean("has_pending_membership_payment");
                    metaDataModel.setHas_pending_membership_payment(hasPendingPayment);
                    Timber.e("hasPendingPayment==>" + hasPendingPayment);
                }
                // Guarded separately, so a bad is_feature_restricted value does not stop the
                // remaining user fields.
                try {
                    if (jsonObject.has("is_feature_restricted")) {
                        metaDataModel.setIs_feature_restricted(jsonObject.getInt("is_feature_restricted"));
                    }
                } catch (Exception ignored) {
                }
                if (jsonObject.has("is_diamond")) {
                    metaDataModel.setIs_diamond(jsonObject.getInt("is_diamond"));
                }
                if (jsonObject.has("is_background_checked")) {
                    metaDataModel.setIs_background_checked(jsonObject.getInt("is_background_checked"));
                }
                if (jsonObject.has("primary_location_name")) {
                    metaDataModel.setPrimary_location_name(jsonObject.getString("primary_location_name"));
                }
                if (jsonObject.has("is_returning_premium")) {
                    metaDataModel.setIs_returning_premium(jsonObject.getBoolean("is_returning_premium"));
                }
                if (jsonObject.has("notify_unauthorized_access")) {
                    metaDataModel.setnotify_unauthorized_access(jsonObject.getBoolean("notify_unauthorized_access"));
                }
                if (jsonObject.has("location_country")) {
                    metaDataModel.setLocation_country(jsonObject.getString("location_country"));
                }
                if (jsonObject.has("location_country_code")) {
                    metaDataModel.setLocation_country_code(jsonObject.getString("location_country_code"));
                }
                // Both counts default to 0 and the sum is always written, so a response with
                // neither key resets interestCount to 0. Example: 3 unread views plus 2 unread
                // favourites gives 5 in both the model and the preference.
                int current_unread_count = jsonObject.has("unread_viewed_me_count") ? jsonObject.getInt("unread_viewed_me_count") : 0;
                int other_unread_count = jsonObject.has("unread_favorited_me_count") ? jsonObject.getInt("unread_favorited_me_count") : 0;
                int interest_count = current_unread_count + other_unread_count;
                metaDataModel.setInterestCount(interest_count);
                SAPreferences.putInteger(context, "interestCount", interest_count);
                // Unlike interestCount, messageCount is only overwritten when the key is present.
                if (jsonObject.has("unread_conversation_count")) {
                    int unread_conversation_count = jsonObject.getInt("unread_conversation_count");
                    metaDataModel.setUnread_conversation_count(unread_conversation_count);
                    SAPreferences.putInteger(context, "messageCount", unread_conversation_count);
                }
                // The 2x picture wins when it is non-empty; the plain picture is consulted only
                // when the model still has no picture after this step.
                if (jsonObject.has("profile_picture2x")) {
                    String profile_picture2x = jsonObject.getString("profile_picture2x");
                    if (!CommonUtility.isEmpty(profile_picture2x)) {
                        metaDataModel.setProfile_picture(profile_picture2x);
                    }
                }
                // This fallback runs when CommonUtility.isEmpty reports the picture empty after
                // the 2x step. An empty plain picture is replaced by a fixed placeholder URL, so
                // once profile_picture is present the model does not end up with an empty picture
                // from it.
                if (CommonUtility.isEmpty(metaDataModel.getProfile_picture())) {
                    if (jsonObject.has("profile_picture")) {
                        String profile_picture = jsonObject.getString("profile_picture");
                        if (CommonUtility.isEmpty(profile_picture)) {
                            profile_picture = "https://empty";
                        }
                        metaDataModel.setProfile_picture(profile_picture);
                    }
                }

                if (jsonObject.has("ip_country")) {
                    metaDataModel.setIp_country(jsonObject.getString("ip_country"));
                }
                if (jsonObject.has("currency")) {
                    metaDataModel.setCurrency(jsonObject.getString("currency"));
                }
                // A failed read clears the saved search filters to an empty string rather than
                // keeping older filters; an absent key leaves them untouched.
                try {
                    if (jsonObject.has("last_search")) {
                        String last_search = jsonObject.getString("last_search");
                        ModelManager.getInstance().getCacheManager().setLastSearchFiltersSave(last_search);
                    }
                } catch (Exception e) {
                    ModelManager.getInstance().getCacheManager().setLastSearchFiltersSave("");
                }

                if (jsonObject.has("is_hidden_profile")) {
                    metaDataModel.setis_hidden_profile(jsonObject.getInt("is_hidden_profile"));
                }
                if (jsonObject.has("username")) {
                    metaDataModel.setUsername(jsonObject.getString("username"));
                }
                // The setter is called twice with the same flag, once as a boolean and once as the
                // string "1" or "0", so both forms on the model agree; true stores true and "1".
                try {
                    if (jsonObject.has("profile_filled_all_less_public_photo")) {
                        boolean profileFilled = jsonObject.getBoolean("profile_filled_all_less_public_photo");
                        metaDataModel.setProfile_filled_all_less_public_photo(profileFilled);

                        if (profileFilled)
                            metaDataModel.setProfile_filled_all_less_public_photo("1");
                        else
                            metaDataModel.setProfile_filled_all_less_public_photo("0");

                    }
                } catch (Exception ignored) {
                }

                // private_photo_count is mandatory inside photoData: if it is missing, getInt
                // throws and the catch skips the public counts too. The total adds pending uploads
                // only when public_photo_count exists, e.g. 4 public plus 1 pending gives 5;
                // pending defaults to 0.
                try {
                    if (jsonObject.has("photoData")) {
                        JSONObject photoData = jsonObject.getJSONObject("photoData");
                        int private_photo_countCount = photoData.getInt("private_photo_count");
                        metaDataModel.setPrivate_photo_count(private_photo_countCount);
                        if (photoData.has("public_photo_count")) {
                            int public_photo_count = photoData.getInt("public_photo_count");
                            metaDataModel.setPublic_photo_count(public_photo_count);
                            int public_photo_pending_count = photoData.has("public_photo_pending_count") ? photoData.getInt("public_photo_pending_count") : 0;
                            metaDataModel.setTotalPublicPhotoCount(public_photo_count + public_photo_pending_count);
                        }
                    }
                } catch (Exception ignored) {

                }

                if (jsonObject.has("can_request_photo")) {
                    metaDataModel.setCan_request_photo(jsonObject.getBoolean("can_request_photo"));
                }
                if (jsonObject.has("gender_preference")) {
                    metaDataModel.setGender_preference(jsonObject.getString("gender_preference"));
                }
                if (jsonObject.has("is_2fa_recovery_code_notified")) {
                    metaDataModel.setis_2fa_recovery_code_notified(jsonObject.getBoolean("is_2fa_recovery_code_notified"));
                }

                if (jsonObject.has("any_member_can_upgrade")) {
                    metaDataModel.setAny_member_can_upgrade(jsonObject.getBoolean("any_member_can_upgrade"));
                }
                // These site-message, terms and EU flags go only to the cache manager, not to the
                // model, and take effect immediately, before the model itself is cached.
                if (jsonObject.has("is_on_site_message")) {
                    boolean is_on_site_message = jsonObject.getBoolean("is_on_site_message");
                    ModelManager.getInstance().getCacheManager().setIs_on_site_message(is_on_site_message);
                }

                if (jsonObject.has("is_new_tc")) {
                    boolean is_new_tc = jsonObject.getBoolean("is_new_tc");
                    ModelManager.getInstance().getCacheManager().setIs_new_tc(is_new_tc);
                }
                if (jsonObject.has("is_eu_country")) {
                    boolean is_eu_country = jsonObject.getBoolean("is_eu_country");
                    ModelManager.getInstance().getCacheManager().setIs_eu_country(is_eu_country);
                }
                if (jsonObject.has("is_eu_resident")) {
                    boolean is_eu_resident = jsonObject.getBoolean("is_eu_resident");
                    ModelManager.getInstance().getCacheManager().setIs_eu_resident(is_eu_resident);
                }

                // An empty string or the literal text null (in any letter case) becomes global,
                // and any read failure also stores global. An absent key leaves the cached market
                // unchanged.
                String market;
                try {
                    if (jsonObject.has("market")) {
                        market = jsonObject.getString("market");
                        if (market.isEmpty() || market.equalsIgnoreCase("null"))
                            market = "global";
                        ModelManager.getInstance().getCacheManager().setMarketMetaData(market);
                    }
                } catch (Exception e) {
                    ModelManager.getInstance().getCacheManager().setMarketMetaData("global");
                }

                if (jsonObject.has("subscription_status")) {
                    metaDataModel.setSubscription_status(jsonObject.getString("subscription_status"));
                }

                // Expiry is stored as the decimal string of the numeric value, e.g. 12345 becomes
                // "12345", and the text null stores "0". A non-numeric value makes getLong throw,
                // and the catch leaves the previous preference in place.
                try {
                    if (jsonObject.has("expiry_date")) {

                        if (!jsonObject.getString("expiry_date").equalsIgnoreCase("null")) {
                            SAPreferences.putString(context, "expiry", String.valueOf(jsonObject.getLong("expiry_date")));
                        } else {
                            SAPreferences.putString(context, "expiry", "0");
                        }
                    }
                } catch (Exception ignored) {
                }
                if (jsonObject.has("is_expiring")) {
                    metaDataModel.setIs_expiring(jsonObject.getInt("is_expiring"));
                }

                // Stored in preferences exactly as received, with no parsing.
                if (jsonObject.has("reg_boost_eligible_ended_at")) {
                    SAPreferences.putString(context, "reg_boost_eligible_ended_at", jsonObject.getString("reg_boost_eligible_ended_at"));
                }

                if (jsonObject.has("is_boosted")) {
                    metaDataModel.setIs_boosted(jsonObject.getString("is_boosted"));
                }

                if (jsonObject.has("boost_credits")) {
                    metaDataModel.setBoost_credits(jsonObject.getInt("boost_credits"));
                }

                // Only a JSON string is kept as the end time; a number, JSON null or a read
                // failure all store "0".
                if (jsonObject.has("boost_ended_at")) {
                    try {
                        if (jsonObject.get("boost_ended_at") instanceof String) {
                            metaDataModel.setBoost_ended_at(jsonObject.getString("boost_ended_at"));
                        } else {
                            metaDataModel.setBoost_ended_at("0");
                        }
                    } catch (Exception ignored) {
                        metaDataModel.setBoost_ended_at("0");
                    }
                }

                if (jsonObject.has("is_ugc_agreed")) {
                    metaDataModel.setIs_ugc_agreed(jsonObject.getBoolean("is_ugc_agreed"));
                }
                if (jsonObject.has("is_mixpanel_eligible")) {
                    metaDataModel.setIs_mixpanel_eligible(jsonObject.getBoolean("is_mixpanel_eligible"));
                }

                // The available boost id is copied to the model as received.
                if (jsonObject.has("available_boost_uid")) {
                    metaDataModel.setAvailable_boost_uid(jsonObject.getString("available_boost_uid"));
                }

                if (jsonObject.has("is_previously_approved")) {
                    metaDataModel.setIs_previously_approved(jsonObject.getString("is_previously_approved"));
                }

                if (jsonObject.has("is_gdpr_request_info")) {
                    metaDataModel.setIs_gdpr_request_info(jsonObject.getInt("is_gdpr_request_info"));
                }

                // Each of the three flags is set only when present; a non-boolean value throws
                // and, with no inner catch here, aborts the remaining fields.
                if (jsonObject.has("ugc_feature_flags") && (jsonObject.get("ugc_feature_flags") instanceof JSONObject)) {
                    JSONObject obj = jsonObject.getJSONObject("ugc_feature_flags");
                    if (obj.has("profile_head")) {
                        metaDataModel.setUgc_profile_head(obj.getBoolean("profile_head"));
                    }
                    if (obj.has("about_me")) {
                        metaDataModel.setUgc_about_me(obj.getBoolean("about_me"));
                    }
                    if (obj.has("seeking_description")) {
                        metaDataModel.setUgc_seeking_description(obj.getBoolean("seeking_description"));
                    }
                }

                // The reason code is taken only when the button is disabled, and only from the
                // first entry of unable_reasons; further entries are ignored. An enabled button
                // leaves the code at the model default.
                if (jsonObject.has("video_call") && (jsonObject.get("video_call") instanceof JSONObject)) {
                    JSONObject video_call = jsonObject.getJSONObject("video_call");
                    if (video_call.has("video_call_button") && (video_call.get("video_call_button") instanceof JSONObject)) {
                        JSONObject video_call_button = video_call.getJSONObject("video_call_button");
                        if (video_call_button.has("enabled")) {
                            boolean enabled = video_call_button.getBoolean("enabled");
                            metaDataModel.setVideoenabled(enabled);
                            if (!enabled) {
                                if (video_call_button.has("unable_reasons") && (video_call_button.get("unable_reasons") instanceof JSONArray)) {
                                    JSONArray unableReasonsArray = video_call_button.getJSONArray("unable_reasons");
                                    if (unableReasonsArray.length() > 0) {
                                        JSONObject firstItem = unableReasonsArray.getJSONObject(0);
                                        if (firstItem.has("unable_code")) {
                                            int unableCode = firstItem.getInt("unable_code");
                                            metaDataModel.setCodeUnableReason(unableCode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Both search flags are optional booleans on the model; a non-boolean value aborts
                // parsing through the outer catch.
                if (jsonObject.has("search_ms_mobile_enabled")) {
                    metaDataModel.setSearch_ms_mobile_enabled(jsonObject.getBoolean("search_ms_mobile_enabled"));
                }
                if (jsonObject.has("search_ms_discover_enabled")) {
                    metaDataModel.setSearch_ms_discover_enabled(jsonObject.getBoolean("search_ms_discover_enabled"));
                }
                // The three subscription-state values are copied as strings; each is optional, and
                // absent ones keep model defaults.
                if (jsonObject.has("google_sub_state_changes") && (jsonObject.get("google_sub_state_changes") instanceof JSONObject)) {
                    JSONObject googleSubStateChanges = jsonObject.getJSONObject("google_sub_state_changes");

                    // Extract each key
                    if (googleSubStateChanges.has("mobile_product_id")) {
                        metaDataModel.setMobile_product_id(googleSubStateChanges.getString("mobile_product_id"));
                    }
                    if (googleSubStateChanges.has("current_status")) {
                        metaDataModel.setCurrent_status(googleSubStateChanges.getString("current_status"));
                    }
                    if (googleSubStateChanges.has("previous_status")) {
                        metaDataModel.setPrevious_status(googleSubStateChanges.getString("previous_status"));
                    }
                }

                // Because it runs after the site step, this overwrites the cfCountry preference
                // and also sets the model's country.
                if (jsonObject.has("cf_country")) {
                    String cf_country = "US";
                    if (jsonObject.has("cf_country")) {
                        cf_country = jsonObject.getString("cf_country");
                    }
                    metaDataModel.setCf_country(cf_country);
                    SAPreferences.putString(context, "cfCountry", cf_country);
                }

                // To block new users SMS Verification
                if (jsonObject.has("is_block_new_user_sms_verification")) {
                    // Stored on the model only; a non-boolean value aborts parsing through the
                    // outer catch.
                    boolean blockSmsVerification = jsonObject.getBoolean("is_block_new_user_sms_verification");
                    metaDataModel.setBlockSmsVerification(blockSmsVerification);
                    Timber.e("blockSmsVerification%s" ,blockSmsVerification);
                }

                // Any exception anywhere in this block, such as an empty pricings array or a
                // countrycurrency object without currency_html, discards the whole rebuy section,
                // so no OneClickRebuyModel is set.
                try {
                    if (jsonObject.has("one_click_rebuy") && (jsonObject.get("one_click_rebuy") instanceof JSONObject)) {
                        JSONObject one_click_rebuy = jsonObject.getJSONObject("one_click_rebuy");
                        // These defaults apply when a key is missing. The model below is built
                        // from them even when eligible is false, so an ineligible response still
                        // yields a model carrying enable and eligible with empty details and zero
                        // taxes.
                        boolean enable = false, eligible = false, is_auto_renew = false;
                        String display_name = "", card_name = "", card_number = "", card_type = "", amount = "";
                        String currency_html = "", pricing_currency = "", uid = "", cardReference = "", expire_at = "";
                        String last_date_minus_1_sec = "", duration_days = "", country = "";
                        double taxRate = 0.0, taxAmount = 0.0, grossAmount = 0.0;
                        if (one_click_rebuy.has("enable")) {
                            enable = one_click_rebuy.getBoolean("enable");
                        }
                        if (one_click_rebuy.has("eligible")) {
                            eligible = one_click_rebuy.getBoolean("eligible");
                        }

                        // Card and subscription details are read only for eligible members;
                        // otherwise every detail keeps its empty or zero default.
                        if (eligible) {
                            if (one_click_rebuy.has("card") && one_click_rebuy.get("card") instanceof JSONObject) {
                                JSONObject card = one_click_rebuy.getJSONObject("card");
                                if (card.has("cardReference")) {
                                    cardReference = card.getString("cardReference");
                                }
                                if (card.has("card_type")) {
                                    card_type = card.getString("card_type");
                                }
                                if (card.has("extended_attributes")) {
                                    JSONObject extended_attributes = card.getJSONObject("extended_attributes");
                                    if (extended_attributes.has("card")) {
                                        JSONObject cardObject = extended_attributes.getJSONObject("card");
                                        if (cardObject.has("name")) {
                                            card_name = cardObject.getString("name");
                                        }
                                        if (cardObject.has("number")) {
                                            card_number = cardObject.getString("number");
                                        }
                                        if (cardObject.has("expires")) {
                                            // The card's expires text is kept in
                                            // last_date_minus_1_sec as received, without
                                            // conversion.
                                            last_date_minus_1_sec = cardObject.getString("expires");
                                        }
                                        if (cardObject.has("address") && (cardObject.get("address") instanceof JSONObject)) {
                                            JSONObject address = cardObject.getJSONObject("address");
                                            if (address.has("country")) {
                                                country = address.getString("country");
                                            }
                                            // For Canada the state is appended to form the tax
                                            // lookup key, e.g. CA and ON give CA-ON, and a missing
                                            // state gives CA- with nothing after the dash. Other
                                            // countries keep the plain code.
                                            if (country.equalsIgnoreCase("CA")) {
                                                String state = address.has("state") ? address.getString("state") : "";
                                                country = country + "-" + state;
                                            }
                                        }
                                    }
                                }
                            }

                            if (one_click_rebuy.has("recent_subscription") && one_click_rebuy.get("recent_subscription") instanceof JSONObject) {
                                JSONObject recent_subscription = one_click_rebuy.getJSONObject("recent_subscription");
                                if (recent_subscription.has("expire_at")) {
                                    expire_at = recent_subscription.getString("expire_at");
                                }
                                if (recent_subscription.has("membership") && recent_subscription.get("membership") instanceof JSONObject) {
                                    JSONObject membership = recent_subscription.getJSONObject("membership");
                                    if (membership.has("uid")) {
                                        uid = membership.getString("uid");
                                    }
                                    if (membership.has("display_name")) {
                                        display_name = membership.getString("display_name");
                                    }
                                    if (membership.has("is_auto_renew")) {
                                        is_auto_renew = membership.getBoolean("is_auto_renew");
                                    }
                                    if (membership.has("duration_days")) {
                                        duration_days = membership.getString("duration_days");
                                    }
                                    if (membership.has("countrycurrency")) {
                                        JSONObject cc = membership.getJSONObject("countrycurrency");
                                        currency_html = cc.getString("currency_html");
                                    }
                                    // --- pricings: pick pricings[0] only (ignore other entries) ---
                                    if (membership.has("pricings") && membership.get("pricings") instanceof JSONArray) {
                                        JSONArray pricings = membership.getJSONArray("pricings");
                                        // Only the first pricing entry is used. An empty array
                                        // makes get(0) throw and a non-object entry fails the
                                        // cast; either lands in the block's catch and drops the
                                        // rebuy model.
                                        JSONObject first = (JSONObject) pricings.get(0);
                                        if (first.has("currency")) {
                                            pricing_currency = first.getString("currency");
                                        }
                                        if (first.has("price")) {
                                            amount = first.getString("price");
                                        }
                                    }
                                    // --- taxes: "taxes" object, overridden by the "taxes_v2" entry for the card's country ---
                                    if (membership.has("taxes") && membership.get("taxes") instanceof JSONObject) {
                                        // The flat taxes object gives the base values; a matching
                                        // taxes_v2 entry below replaces all three.
                                        JSONObject taxes = membership.getJSONObject("taxes");
                                        if (taxes.has("rate")) taxRate = taxes.getDouble("rate");
                                        if (taxes.has("tax_amount")) taxAmount = taxes.getDouble("tax_amount");
                                        if (taxes.has("gross_amount")) grossAmount = taxes.getDouble("gross_amount");
                                    }
                                    if (membership.has("taxes_v2")) {
                                        Object taxesV2Obj = membership.get("taxes_v2");

                                        if (taxesV2Obj instanceof JSONObject) {
                                            JSONObject taxesV2 = membership.getJSONObject("taxes_v2");

                                            // The lookup key is the country built from the card
                                            // address. When taxes_v2 has no entry for it, the flat
                                            // values stand. When there is an entry, any field
                                            // missing from it becomes 0.0 rather than keeping the
                                            // flat value, e.g. flat rate 0.13 with an entry
                                            // holding only rate 0.15 gives rate 0.15, tax 0.0 and
                                            // gross 0.0.
                                            if (taxesV2.has(country)) {
                                                JSONObject regionTax = taxesV2.getJSONObject(country);
                                                Timber.e("taxesV2="+regionTax);

                                                taxRate = regionTax.has("rate") ? regionTax.getDouble("rate") : 0.0;
                                                taxAmount = regionTax.has("tax_amount") ? regionTax.getDouble("tax_amount") : 0.0;
                                                grossAmount = regionTax.has("gross_amount") ? regionTax.getDouble("gross_amount") : 0.0;
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        // Built once one_click_rebuy is an object, whatever eligible says; in the
                        // argument list taxAmount comes before taxRate.
                        OneClickRebuyModel clickRebuyModel =
                                new OneClickRebuyModel(enable, eligible, is_auto_renew, display_name, card_name,
                                        card_number, card_type, amount, currency_html, pricing_currency, uid,
                                        cardReference, expire_at, last_date_minus_1_sec, duration_days,
                                        taxAmount, taxRate, grossAmount, country);
                        metaDataModel.setOneClickRebuyModel(clickRebuyModel);
                    }

                } catch (Exception ignored) {
                }

                // Google Play app settings come from the site object but are read only inside the
                // user branch, so a response without a user object sets none of them; a failure
                // here only skips these three values.
                try {
                    if (json.has("site") && (json.get("site") instanceof JSONObject)) {
                        JSONObject site = json.getJSONObject("site");
                        if (site.has("gp_app") && (site.get("gp_app") instanceof JSONObject)) {
                            JSONObject gp_app = site.getJSONObject("gp_app");
                            if (gp_app.has("gp_payment_enabled")) {
                                metaDataModel.setGp_payment_enabled(gp_app.has("gp_payment_enabled") ? gp_app.getBoolean("gp_payment_enabled") : false);
                            }
                            if (gp_app.has("gp_app_direct_download_from_s3")) {
                                metaDataModel.setGp_app_direct_download_from_s3(gp_app.has("gp_app_direct_download_from_s3") ? gp_app.getBoolean("gp_app_direct_download_from_s3") : false);
                            }
                            if (gp_app.has("gp_app_dl_url")) {
                                metaDataModel.setGp_app_dl_url(gp_app.has("gp_app_dl_url") ? gp_app.getString("gp_app_dl_url") : "");
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                // Each pin-code field is optional with a false or empty default. If
                // onetime_pincode is not an object, the catch stores an all-empty OneTimeCode
                // instead of leaving it unset.
                try {
                    if (jsonObject.has("onetime_pincode")) {
                        JSONObject onetimePinCodeObject = jsonObject.getJSONObject("onetime_pincode");
                        boolean required = onetimePinCodeObject.has("required") ? onetimePinCodeObject.getBoolean("required") : false;
                        String verifyToken = onetimePinCodeObject.has("verify_token") ? onetimePinCodeObject.getString("verify_token") : "";
                        String mobileMask = onetimePinCodeObject.has("mobile_mask") ? onetimePinCodeObject.getString("mobile_mask") : "";
                        String emailMask = onetimePinCodeObject.has("email_mask") ? onetimePinCodeObject.getString("email_mask") : "";
                        // Arguments follow constructor order: required, token, email mask, mobile
                        // mask, then an empty string for the last parameter.
                        OneTimeCode codeModel = new OneTimeCode(required, verifyToken, emailMask, mobileMask, "");
                        metaDataModel.setOneTimeCode(codeModel);
                    }
                } catch (Exception e) {
                    OneTimeCode codeModel = new OneTimeCode(false, "", "", "", "");
                    metaDataModel.setOneTimeCode(codeModel);
                }
                try {

                    // Only the first nag bar is mapped, through Gson, into NagBarModel. An empty
                    // array or a non-array value sets nothing, while any mapping or read error
                    // clears the nag bar to null.
                    if (jsonObject.has("nag_bars")) {
                        if (jsonObject.get("nag_bars") instanceof JSONArray) {
                            JSONArray nag_bars = jsonObject.getJSONArray("nag_bars");
                            if (nag_bars.length() > 0) {
                                JSONObject nag_bars_obj = nag_bars.getJSONObject(0);
                                NagBarModel nagModel = gson.fromJson(nag_bars_obj.toString(), NagBarModel.class);
                                Timber.e("nagModel" + nagModel.getName());
                                metaDataModel.setNagBarModel(nagModel);
                            }
                        }
                    }

                } catch (Exception ignored) {
                    metaDataModel.setNagBarModel(null);
                }
                // The template id goes into a static field on Constants, so it is shared across
                // the whole process and outlives this model. This read is not guarded, so a
                // failure here ends parsing.
                if (jsonObject.has("obrotix_template_id")) {
                    String obroTixTemplateId = jsonObject.getString("obrotix_template_id");
                    Constants.TEMPLATE_ID_RG = obroTixTemplateId;
                    Timber.e("rgTemplateId" + Constants.TEMPLATE_ID_RG);
                }
                // The phone mask is stored on the model only; the email mask above went to the
                // cache instead.
                if (jsonObject.has("phone_number_mask")) {
                    String phoneNumberMask = jsonObject.getString("phone_number_mask");
                    metaDataModel.setPhone_number_mask(phoneNumberMask);
                    Timber.e("phoneNumberMask==>" + phoneNumberMask);
                }
                try {
                    // status, purchased and value are all required; if any is missing or has the
                    // wrong type, the catch skips the IDV model entirely.
                    if (jsonObject.has("id_verification")){
                        JSONObject IDV_ModelObject = jsonObject.getJSONObject("id_verification");
                        String status = IDV_ModelObject.getString("status");
                        boolean purchased = IDV_ModelObject.getBoolean("purchased");
                        boolean value = IDV_ModelObject.getBoolean("value");

                        IDVModel idvModel = new IDVModel(purchased,status, value);
                        metaDataModel.setIdvModel(idvModel);
                    }
                }catch (Exception ignored){
                }
                try {
                    // settings and interests are required, while the nested profiles object and
                    // its edit and view flags are optional and default to false. A missing
                    // required flag drops the GraphQL model.
                    if (jsonObject.has("graphql")){
                        JSONObject obMessages = jsonObject.getJSONObject("graphql");
                        boolean settings = obMessages.getBoolean("settings");
                        boolean interests = obMessages.getBoolean("interests");
                        boolean views = false;
                        boolean edit = false;

                        if (obMessages.has("profiles")) {
                            JSONObject profilesData = obMessages.getJSONObject("profiles");
                            edit = profilesData.has("edit") ? profilesData.getBoolean("edit") : false;
                            views = profilesData.has("view") ? profilesData.getBoolean("view") : false;
                        }
                        GraphQlModel graphQlModel = new GraphQlModel(settings,interests,views, edit);
                        metaDataModel.setGraphQlModel(graphQlModel);
                    }
                }catch (Exception ignored){
                }
                try {
                    // All three fields are required, and a missing one drops the config; keywords
                    // is kept as one string as received.
                    if (jsonObject.has("fekd_config")){
                        JSONObject obFEKDConfig = jsonObject.getJSONObject("fekd_config");
                        boolean enable = obFEKDConfig.getBoolean("enable");
                        boolean eligible = obFEKDConfig.getBoolean("eligible");
                        String keywords = obFEKDConfig.getString("keywords");
                        FekdConfig fekdConfig = new FekdConfig(enable, eligible, keywords);
                        metaDataModel.setFekdConfig(fekdConfig);
                    }

                }catch (Exception ignored){
                }
                try {

                    // Every disclaimer field is optional with an empty or false default, so an
                    // object here yields a model unless one of its values has the wrong type.
                    if (jsonObject.has("disclaimer_nj_ct") && (jsonObject.get("disclaimer_nj_ct") instanceof JSONObject)) {

                        String buttonLabel = "";
                        boolean showDisclaimer = false;
                        JSONObject nj_ct_object = jsonObject.getJSONObject("disclaimer_nj_ct");
                        if (nj_ct_object.has("show_disclaimer_for_ct_and_nj_modal")) {
                            showDisclaimer = nj_ct_object.getBoolean("show_disclaimer_for_ct_and_nj_modal");
                        }
                        String body_text = nj_ct_object.has("body_text") ? nj_ct_object.getString("body_text") : "";
                        String acknowledge_label = nj_ct_object.has("acknowledge_label") ? nj_ct_object.getString("acknowledge_label") : "";
                        if (nj_ct_object.has("button_label")) {
                            buttonLabel = nj_ct_object.getString("button_label");
                        }
                        NjAndCtModel njAndCtModel = new NjAndCtModel(body_text, acknowledge_label, buttonLabel, showDisclaimer);
                        metaDataModel.setNjAndCtModel(njAndCtModel);

                    }
                } catch (Exception ignored) {
                }

                // The model is written only after all sections above. Cache consumers see a
                // partially built model from this call only if the catch below runs.
                ModelManager.getInstance().getCacheManager().setMetaDataModel(metaDataModel);
                // The warning check receives the whole response, not just user, and runs only for
                // POST-originated data after the model is cached. Parsing that aborts through
                // JSONException never reaches it.
                if (isFromPost)
                    ModelManager.getInstance().getCheckAndReturnStickWarningStatusManager().warningType(context, json);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            // The partly filled model is still cached, so fields parsed before the failing key are
            // kept and later ones stay at model defaults; the warning check does not run on this
            // path.
            ModelManager.getInstance().getCacheManager().setMetaDataModel(metaDataModel);
            Timber.e("exceptionOccurredWhileParsingMetadata");
        }
    }
}
