/*
 * Holds one snapshot of account and app settings as a mutable bean: many independent values, each
 * field with its own getter and setter, plus references to nested models such as FekdConfig,
 * IDVModel, NagBarModel, OneTimeCode, GraphQlModel, NjAndCtModel and OneClickRebuyModel. Flag-like
 * values come in three types, boolean, int and String, so each must be read with the accessor and
 * comparison its type needs. The class runs no logic: setters store, getters return, and nothing
 * updates one field from another. Fields with no initializer start as false, 0 or null; the others
 * start at the defaults written beside them.
 */
package com.torrevel.seekingarrangement.models;

public class MetaDataModel {

    private String username;
    private boolean videoenabled;
    /**
     * An int with no range check; it starts at 0 and holds whatever code the caller sets, so
     * callers that branch on it must treat 0 as the value a fresh instance reports.
     */
    private int codeUnableReason=0;
    /**
     * Starts true, as does search_ms_discover_enabled below, so until a setter says otherwise both
     * switches read as on; a missing value therefore behaves like an enabled one rather than a
     * disabled one.
     */
    private boolean search_ms_mobile_enabled=true;

    public boolean isSearch_ms_mobile_enabled() {
        return search_ms_mobile_enabled;
    }

    public void setSearch_ms_mobile_enabled(boolean search_ms_mobile_enabled) {
        this.search_ms_mobile_enabled = search_ms_mobile_enabled;
    }

    public boolean isSearch_ms_discover_enabled() {
        return search_ms_discover_enabled;
    }

    public void setSearch_ms_discover_enabled(boolean search_ms_discover_enabled) {
        this.search_ms_discover_enabled = search_ms_discover_enabled;
    }

    private boolean search_ms_discover_enabled=true;

    public int getCodeUnableReason() {
        return codeUnableReason;
    }

    public void setCodeUnableReason(int codeUnableReason) {
        this.codeUnableReason = codeUnableReason;
    }

    /**
     * notify_unauthorized_access, is_2fa_recovery_code_notified and is_hidden_profile have
     * accessors written with a lowercase letter after get or set, for example getis_hidden_profile
     * and setnotify_unauthorized_access, so callers must use those exact spellings; a bean-style
     * name such as getIs_hidden_profile does not exist here.
     */
    private boolean notify_unauthorized_access;
    private boolean is_2fa_recovery_code_notified;
    private int is_hidden_profile;
    private String email;



    private String account_type;
    private String sex;
    private String age;
    /**
     * Starts as an empty string, so getLocation_country returns "" rather than null on an instance
     * that was never filled; location_country_code and primary_location_name follow the same
     * pattern.
     */
    private String location_country="";

    /**
     * totalPublicPhotoCount, public_photo_count and private_photo_count are three independent
     * ints; none is computed from another, so a caller updating photo counts must set each one it
     * relies on.
     */
    private int totalPublicPhotoCount;

    public int getTotalPublicPhotoCount() {
        return totalPublicPhotoCount;
    }

    public void setTotalPublicPhotoCount(int totalPublicPhotoCount) {
        this.totalPublicPhotoCount = totalPublicPhotoCount;
    }
    /**
     * is_previously_approved is a String while is_approved is an int, so the two approval values
     * are read and compared in different ways.
     */
    private String is_previously_approved;
    private String currency;
    private String currency_html;
    private String unit_measurement;
    private String profile_picture;
    private String market;

    public boolean isUgc_profile_head() {
        return ugc_profile_head;
    }

    public boolean isFounder() {
        return founder;
    }

    public void setFounder(boolean founder) {
        this.founder = founder;
    }

    /**
     * founder and the three ugc_ flags are plain booleans starting false, each read with an
     * is-prefixed getter.
     */
    private boolean ugc_profile_head;
    private boolean founder;

    public boolean isVideoenabled() {
        return videoenabled;
    }

    public void setVideoenabled(boolean videoenabled) {
        this.videoenabled = videoenabled;
    }



    public void setUgc_profile_head(boolean ugc_profile_head) {
        this.ugc_profile_head = ugc_profile_head;
    }

    public boolean isUgc_about_me() {
        return ugc_about_me;
    }

    public void setUgc_about_me(boolean ugc_about_me) {
        this.ugc_about_me = ugc_about_me;
    }

    public boolean isUgc_seeking_description() {
        return ugc_seeking_description;
    }

    public void setUgc_seeking_description(boolean ugc_seeking_description) {
        this.ugc_seeking_description = ugc_seeking_description;
    }

    private boolean ugc_about_me;
    private boolean ugc_seeking_description;

    /**
     * available_boost_uid starts null while boost_credits starts at 0; the class keeps no link
     * between having credits and having a uid.
     */
    private String available_boost_uid;
    /**
     * These int flags, along with is_diamond, is_auto_renew, is_background_checked, is_expiring
     * and is_feature_restricted, start at 0; the class holds any int without checking it, so a
     * caller testing one must compare against the specific number its source uses.
     */
    private int is_activated;
    private int is_temp_password;
    private int is_approved;
    private int is_premium;

    public String getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(String current_status) {
        this.current_status = current_status;
    }

    /**
     * current_status and previous_status are stored independently: setCurrent_status does not move
     * the old value into previous_status, so whoever tracks a change must set both.
     */
    private String current_status;
    private String previous_status;

    public String getPrevious_status() {
        return previous_status;
    }

    public void setPrevious_status(String previous_status) {
        this.previous_status = previous_status;
    }

    private int is_diamond;

    public int getIs_temp_password() {
        return is_temp_password;
    }

    public void setIs_temp_password(int is_temp_password) {
        this.is_temp_password = is_temp_password;
    }

    public String getSubscription_status() {
        return subscription_status;
    }

    public void setSubscription_status(String subscription_status) {
        this.subscription_status = subscription_status;
    }

    public int getIs_feature_restricted() {
        return is_feature_restricted;
    }

    public void setIs_feature_restricted(int is_feature_restricted) {
        this.is_feature_restricted = is_feature_restricted;
    }

    /**
     * Starts as an empty string, so a caller can call methods on it before any setter runs; that
     * holds only until setSubscription_status is given null.
     */
    private String subscription_status="";
    private int is_feature_restricted;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }




    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGp_app_dl_url() {
        return gp_app_dl_url;
    }

    public void setGp_app_dl_url(String gp_app_dl_url) {
        this.gp_app_dl_url = gp_app_dl_url;
    }

    /**
     * Starts as an empty string, so an unset instance yields "" here; a caller checking whether a
     * value arrived must test for emptiness, not null.
     */
    private String gp_app_dl_url="";

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLocation_country() {
        return location_country;
    }

    public void setLocation_country(String location_country) {
        this.location_country = location_country;
    }

    private boolean any_member_can_upgrade;

    public boolean isAny_member_can_upgrade() {
        return any_member_can_upgrade;
    }

    public void setAny_member_can_upgrade(boolean any_member_can_upgrade) {
        this.any_member_can_upgrade = any_member_can_upgrade;
    }

    public String getIs_previously_approved() {
        return is_previously_approved;
    }

    public void setIs_previously_approved(String is_previously_approved) {
        this.is_previously_approved = is_previously_approved;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency_html() {
        return currency_html;
    }

    public void setCurrency_html(String currency_html) {
        this.currency_html = currency_html;
    }

    public String getUnit_measurement() {
        return unit_measurement;
    }

    public void setUnit_measurement(String unit_measurement) {
        this.unit_measurement = unit_measurement;
    }

    public String getProfile_picture() {
        return profile_picture;
    }

    public void setProfile_picture(String profile_picture) {
        this.profile_picture = profile_picture;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getAvailable_boost_uid() {
        return available_boost_uid;
    }

    public void setAvailable_boost_uid(String available_boost_uid) {
        this.available_boost_uid = available_boost_uid;
    }

    public int getIs_activated() {
        return is_activated;
    }

    public void setIs_activated(int is_activated) {
        this.is_activated = is_activated;
    }

    public int getIs_approved() {
        return is_approved;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    public int getIs_premium() {
        return is_premium;
    }

    public void setIs_premium(int is_premium) {
        this.is_premium = is_premium;
    }

    public int getIs_diamond() {
        return is_diamond;
    }

    public void setIs_diamond(int is_diamond) {
        this.is_diamond = is_diamond;
    }

    public int getIs_auto_renew() {
        return is_auto_renew;
    }

    public void setIs_auto_renew(int is_auto_renew) {
        this.is_auto_renew = is_auto_renew;
    }

    public int getIs_background_checked() {
        return is_background_checked;
    }

    public void setIs_background_checked(int is_background_checked) {
        this.is_background_checked = is_background_checked;
    }

    public int getBoost_credits() {
        return boost_credits;
    }

    public void setBoost_credits(int boost_credits) {
        this.boost_credits = boost_credits;
    }

    public String getBoost_ended_at() {
        return boost_ended_at;
    }

    public void setBoost_ended_at(String boost_ended_at) {
        this.boost_ended_at = boost_ended_at;
    }



    public int getProfile_percentage() {
        return profile_percentage;
    }

    public void setProfile_percentage(int profile_percentage) {
        this.profile_percentage = profile_percentage;
    }

    public boolean isHas_seeking_filter() {
        return has_seeking_filter;
    }

    public void setHas_seeking_filter(boolean has_seeking_filter) {
        this.has_seeking_filter = has_seeking_filter;
    }

    public boolean isIs_returning_premium() {
        return is_returning_premium;
    }

    public void setIs_returning_premium(boolean is_returning_premium) {
        this.is_returning_premium = is_returning_premium;
    }

    private int is_auto_renew;
    private int is_background_checked;

    private int boost_credits;
    /**
     * Unlike most strings here, boost_ended_at starts as the text "0" rather than null or empty,
     * so a fresh instance returns "0" from getBoost_ended_at; the class never parses it.
     */
    private String boost_ended_at="0";
    /**
     * profile_percentage is an int with no clamp; a value outside any expected range is stored as
     * given.
     */
    private int profile_percentage;
    private boolean has_seeking_filter;
    private boolean is_returning_premium;
    /**
     * The boolean field and the String field profile_filled_all_less_public_photoS share one
     * setter name, chosen by argument type: setProfile_filled_all_less_public_photo(true) fills
     * the boolean, setProfile_filled_all_less_public_photo("1") fills the String, and a null
     * argument can only match the String overload. They are read back through
     * isProfile_filled_all_less_public_photo and getProfile_filled_all_less_public_photo
     * respectively, and neither setter touches the other field.
     */
    private boolean profile_filled_all_less_public_photo;
    private String profile_filled_all_less_public_photoS;

    public boolean isProfile_filled_all_less_public_photo() {
        return profile_filled_all_less_public_photo;
    }

    public void setProfile_filled_all_less_public_photo(boolean profile_filled_all_less_public_photo) {
        this.profile_filled_all_less_public_photo = profile_filled_all_less_public_photo;
    }



    public boolean getnotify_unauthorized_access() {
        return notify_unauthorized_access;
    }

    public void setnotify_unauthorized_access(boolean notify_unauthorized_access) {
        this.notify_unauthorized_access = notify_unauthorized_access;
    }

    public int getis_hidden_profile() {
        return is_hidden_profile;
    }

    public void setis_hidden_profile(int is_hidden_profile) {
        this.is_hidden_profile = is_hidden_profile;
    }

    public boolean getis_2fa_recovery_code_notified() {
        return is_2fa_recovery_code_notified;
    }

    private String relationship="";

    /**
     * is_gdpr_request_info is an int starting at 0 with its own getter and setter; nothing else in
     * the class reads it.
     */
    private int is_gdpr_request_info;

    public int getIs_gdpr_request_info() {
        return is_gdpr_request_info;
    }

    public void setIs_gdpr_request_info(int is_gdpr_request_info) {
        this.is_gdpr_request_info = is_gdpr_request_info;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    /**
     * is_boosted is held as a String starting empty, while the similar is_diamond and is_premium
     * are ints starting at 0, so each needs a different empty check.
     */
    private String is_boosted="";

    public String getIs_boosted() {
        return is_boosted;
    }

    public void setIs_boosted(String is_boosted) {
        this.is_boosted = is_boosted;
    }

    public String getGender_preference() {
        return gender_preference;
    }

    public int getIs_expiring() {
        return is_expiring;
    }

    public void setIs_expiring(int is_expiring) {
        this.is_expiring = is_expiring;
    }

    private int is_expiring;

    public void setGender_preference(String gender_preference) {
        this.gender_preference = gender_preference;
    }

    private String gender_preference;

    public int getPrivate_photo_count() {
        return private_photo_count;
    }

    public void setPrivate_photo_count(int private_photo_count) {
        this.private_photo_count = private_photo_count;
    }

    private int private_photo_count;

    public String getPrimary_location_name() {
        return primary_location_name;
    }

    public String getIp_country() {
        return ip_country;
    }

    public void setIp_country(String ip_country) {
        this.ip_country = ip_country;
    }

    private String ip_country;

    public int getInterestCount() {
        return interestCount;
    }

    public void setInterestCount(int interestCount) {
        this.interestCount = interestCount;
    }

    /**
     * interestCount is a plain int starting at 0; the class does not count anything, it only
     * stores the number handed to setInterestCount.
     */
    private int interestCount;
    public void setPrimary_location_name(String primary_location_name) {
        this.primary_location_name = primary_location_name;
    }

    private String primary_location_name="";

    public String getProfile_filled_all_less_public_photo() {
        return profile_filled_all_less_public_photoS;
    }

    public void setProfile_filled_all_less_public_photo(String profile_filled_all_less_public_photoS) {
        this.profile_filled_all_less_public_photoS = profile_filled_all_less_public_photoS;
    }

    public void setis_2fa_recovery_code_notified(boolean is_2fa_recovery_code_notified) {
        this.is_2fa_recovery_code_notified = is_2fa_recovery_code_notified;
    }

    /**
     * has_pending_membership_payment starts false; as with the other boolean flags, a fresh
     * instance cannot tell a value never set apart from one set to false.
     */
    private boolean has_pending_membership_payment;

    public boolean isHas_pending_membership_payment() {
        return has_pending_membership_payment;
    }

    public void setHas_pending_membership_payment(boolean has_pending_membership_payment) {
        this.has_pending_membership_payment = has_pending_membership_payment;
    }

    private String location_country_code = "";



    /**
     * Starts at 0 and is stored as given; nothing here counts conversations, so the value is only
     * as current as the last setUnread_conversation_count call.
     */
    private int unread_conversation_count;

    public int getUnread_conversation_count() {
        return unread_conversation_count;
    }

    public void setUnread_conversation_count(int unread_conversation_count) {
        this.unread_conversation_count = unread_conversation_count;
    }

    public String getLocation_country_code() {
        return location_country_code;
    }

    public void setLocation_country_code(String location_country_code) {
        this.location_country_code = location_country_code;
    }



    private boolean is_ugc_agreed;


    /**
     * cf_country starts as "US", so an instance never filled still reports that value here;
     * ip_country and location_country_code are separate fields with their own defaults, null and
     * empty.
     */
    private String cf_country="US";
    private String mobile_product_id;


    private boolean is_mixpanel_eligible;
    /**
     * The nested model references fekdConfig, idvModel, oneClickRebuyModel, njAndCtModel,
     * graphQlModel, oneTimeCode and nagBarModel start null and their getters return them as
     * stored, so a caller must check for null before reading through them on an instance where the
     * setter was never called.
     */
    private FekdConfig fekdConfig;
    private IDVModel idvModel;
    /**
     * Explicitly false, which matches the default a boolean field would take anyway.
     */
    private boolean showDobChallenge=false;

    public String getEmailTmp() {
        return emailTmp;
    }

    public void setEmailTmp(String emailTmp) {
        this.emailTmp = emailTmp;
    }

    /**
     * email and emailTmp are separate fields; setting one never changes the other, so code that
     * needs both must set each explicitly.
     */
    private String emailTmp;


    public boolean isIs_mixpanel_eligible() {
        return is_mixpanel_eligible;
    }

    public void setIs_mixpanel_eligible(boolean is_mixpanel_eligible) {
        this.is_mixpanel_eligible = is_mixpanel_eligible;
    }


    public int getPublic_photo_count() {
        return public_photo_count;
    }

    public void setPublic_photo_count(int public_photo_count) {
        this.public_photo_count = public_photo_count;
    }

    private int public_photo_count;

    public boolean isShowDobChallenge() {
        return showDobChallenge;
    }

    public void setShowDobChallenge(boolean showDobChallenge) {
        this.showDobChallenge = showDobChallenge;
    }

    public String getPhone_number_mask() {
        return phone_number_mask;
    }

    public void setPhone_number_mask(String phone_number_mask) {
        this.phone_number_mask = phone_number_mask;
    }

    /**
     * phone_number_mask has no initializer, so getPhone_number_mask returns null until set; the
     * class stores the text as given and does no masking itself.
     */
    private String phone_number_mask;



    private OneClickRebuyModel oneClickRebuyModel;

    public NjAndCtModel getNjAndCtModel() {
        return njAndCtModel;
    }

    public void setNjAndCtModel(NjAndCtModel njAndCtModel) {
        this.njAndCtModel = njAndCtModel;
    }

    private NjAndCtModel njAndCtModel;

    private GraphQlModel graphQlModel;





    private OneTimeCode oneTimeCode;

    public GraphQlModel getGraphQlModel() {
        return graphQlModel;
    }

    public void setGraphQlModel(GraphQlModel graphQlModel) {
        this.graphQlModel = graphQlModel;
    }


    public FekdConfig getFekdConfig() {
        return fekdConfig;
    }

    public void setFekdConfig(FekdConfig fekdConfig) {
        this.fekdConfig = fekdConfig;
    }

    public IDVModel getIdvModel() {
        return idvModel;
    }

    public void setIdvModel(IDVModel idvModel) {
        this.idvModel = idvModel;
    }

    public boolean isGp_payment_enabled() {
        return gp_payment_enabled;
    }

    public OneTimeCode getOneTimeCode() {
        return oneTimeCode;
    }

    public void setOneTimeCode(OneTimeCode oneTimeCode) {
        this.oneTimeCode = oneTimeCode;
    }

    public boolean isCan_request_photo() {
        return can_request_photo;
    }

    /**
     * can_request_photo starts true, like gp_payment_enabled and the two search flags, so these
     * read as allowed until a setter turns them off; blockSmsVerification, by contrast, starts
     * false.
     */
    private boolean can_request_photo=true;

    public void setCan_request_photo(boolean can_request_photo) {
        this.can_request_photo = can_request_photo;
    }

    public NagBarModel getNagBarModel() {
        return nagBarModel;
    }

    public void setNagBarModel(NagBarModel nagBarModel) {
        this.nagBarModel = nagBarModel;
    }

    private NagBarModel nagBarModel;

    public boolean isBlockSmsVerification() {
        return blockSmsVerification;
    }

    public void setBlockSmsVerification(boolean blockSmsVerification) {
        this.blockSmsVerification = blockSmsVerification;
    }

    private boolean blockSmsVerification;

    public void setGp_payment_enabled(boolean gp_payment_enabled) {
        this.gp_payment_enabled = gp_payment_enabled;
    }

    private boolean gp_payment_enabled=true;
    private boolean gp_app_direct_download_from_s3;

    public boolean isGp_app_direct_download_from_s3() {
        return gp_app_direct_download_from_s3;
    }

    public void setGp_app_direct_download_from_s3(boolean gp_app_direct_download_from_s3) {
        this.gp_app_direct_download_from_s3 = gp_app_direct_download_from_s3;
    }

    public String getCf_country() {
        return cf_country;
    }

    public void setCf_country(String cf_country) {
        this.cf_country = cf_country;
    }

    public boolean isIs_ugc_agreed() {
        return is_ugc_agreed;
    }

    public void setIs_ugc_agreed(boolean is_ugc_agreed) {
        this.is_ugc_agreed = is_ugc_agreed;
    }

    public String getMobile_product_id() {
        return mobile_product_id;
    }

    public void setMobile_product_id(String mobile_product_id) {
        this.mobile_product_id = mobile_product_id;
    }

    public OneClickRebuyModel getOneClickRebuyModel() {
        return oneClickRebuyModel;
    }

    public void setOneClickRebuyModel(OneClickRebuyModel oneClickRebuyModel) {
        this.oneClickRebuyModel = oneClickRebuyModel;
    }

}
