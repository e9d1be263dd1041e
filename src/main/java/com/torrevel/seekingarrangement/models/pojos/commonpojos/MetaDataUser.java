/*
 * Holds one user's account, profile, subscription, photo, unread-count and flag data as Gson reads
 * it from a JSON object, one field per JSON key. Gson writes the private fields directly by
 * reflection using the @SerializedName keys, so the getters and setters serve the rest of the app
 * and play no part in parsing. Every field is a boxed or reference type with no initializer, so a
 * key that is missing or sent as null leaves its field null. Flags come as Integer, String or
 * Boolean, and many keys are typed Object, which Gson fills with whatever JSON shape arrives, so
 * callers must check types and nulls before use. No state is shared beyond each instance's own
 * fields and no call order is required.
 */
package com.torrevel.seekingarrangement.models.pojos.commonpojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one that Gson can call before
 * filling fields; an instance built in code therefore starts with every field null. There is no
 * equals, hashCode or toString, so two instances holding the same values compare unequal and print
 * as the class name plus a hash. Nothing is synchronized, so sharing one instance across threads
 * while setters run needs outside locking.
 */
public class MetaDataUser {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    /**
     * Filled from the user_id key but reached only through getMemberId and setMemberId, so a
     * search for getUserId finds nothing, and JavaBeans introspection names this property
     * memberId.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_uid")
    @Expose
    private String userUid;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("email_mask")
    @Expose
    private String emailMask;
    /**
     * Typed Object, so with Gson's default settings a JSON string lands as a String, a number as a
     * Double, true or false as a Boolean, an array as a List and a nested object as a Map; JSON
     * null or a missing key leaves it null. The same rule holds for every Object field below.
     */
    @SerializedName("email_tmp")
    @Expose
    private Object emailTmp;
    /**
     * Held as Object though firstName beside it is a String, so code needing text must check
     * instanceof String first; String.valueOf on a null field yields the four letters "null", not
     * an empty value.
     */
    @SerializedName("username")
    @Expose
    private Object username;
    @SerializedName("account_type")
    @Expose
    private String accountType;
    @SerializedName("account_type_shortcode")
    @Expose
    private String accountTypeShortcode;
    /**
     * Gson reads this as a 32-bit int, so a value above 2147483647 or a non-integral value such as
     * 1.5 makes Gson throw JsonSyntaxException, and the parse of the whole enclosing JSON fails,
     * not just this field.
     */
    @SerializedName("created_at")
    @Expose
    private Integer createdAt;
    @SerializedName("sex")
    @Expose
    private String sex;
    /**
     * Age is kept as text, so arithmetic needs Integer.parseInt, which throws
     * NumberFormatException for null or for text with non-digits such as "25 yrs"; check both
     * before parsing.
     */
    @SerializedName("age")
    @Expose
    private String age;
    /**
     * relationship, income, netWorth and bodyType have no fixed Java type, so a reader must branch
     * on the runtime class; for example a JSON value 3 arrives as the Double 3.0, and casting it
     * to Integer throws ClassCastException.
     */
    @SerializedName("relationship")
    @Expose
    private Object relationship;
    @SerializedName("income")
    @Expose
    private Object income;
    @SerializedName("net_worth")
    @Expose
    private Object netWorth;
    @SerializedName("body_type")
    @Expose
    private Object bodyType;
    /**
     * Each photo count is filled straight from its own key; nothing in this class checks any
     * relation between them, so for example pending, approved and denied are not summed or
     * compared with publicPhotoCount here.
     */
    @SerializedName("public_photo_count")
    @Expose
    private Integer publicPhotoCount;
    @SerializedName("private_photo_count")
    @Expose
    private Integer privatePhotoCount;
    @SerializedName("public_photo_pending_count")
    @Expose
    private Integer publicPhotoPendingCount;
    @SerializedName("public_photo_approved_count")
    @Expose
    private Integer publicPhotoApprovedCount;
    @SerializedName("public_photo_denied_count")
    @Expose
    private Integer publicPhotoDeniedCount;
    /**
     * Gson reads this number into a float, which keeps about seven significant decimal digits;
     * 12345.67 is held as the nearest float, 12345.669921875, so values read back can differ from
     * the JSON text in the last digits.
     */
    @SerializedName("payments_total")
    @Expose
    private Float paymentsTotal;
    @SerializedName("upgrade_count")
    @Expose
    private Integer upgradeCount;
    @SerializedName("gender_preference")
    @Expose
    private String genderPreference;
    @SerializedName("locale")
    @Expose
    private String locale;
    /**
     * Boolean fields take JSON true or false. Assigning a getter result straight to a primitive
     * boolean unboxes it and throws NullPointerException when the key was missing;
     * Boolean.TRUE.equals(getIsReturningPremium()) yields false instead.
     */
    @SerializedName("is_returning_premium")
    @Expose
    private Boolean isReturningPremium;
    @SerializedName("is_member_deletion_enabled")
    @Expose
    private Boolean isMemberDeletionEnabled;
    /**
     * The location fields are Object while ipCountry below is a String, so the two kinds of
     * country value need different handling before they can be compared.
     */
    @SerializedName("location_country")
    @Expose
    private Object locationCountry;
    @SerializedName("location_region")
    @Expose
    private Object locationRegion;
    @SerializedName("primary_location_name")
    @Expose
    private Object primaryLocationName;
    @SerializedName("primary_location_uid")
    @Expose
    private Object primaryLocationUid;
    @SerializedName("ip_country")
    @Expose
    private String ipCountry;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currency_html")
    @Expose
    private String currencyHtml;
    @SerializedName("unit_measurement")
    @Expose
    private String unitMeasurement;
    /**
     * These is-prefixed Integer flags carry a number rather than a boolean, so a test must compare
     * the value after a null check; == between two Integer objects compares references, and only
     * happens to work for values in the cached range -128 to 127.
     */
    @SerializedName("is_activated")
    @Expose
    private Integer isActivated;
    @SerializedName("is_temp_password")
    @Expose
    private Integer isTempPassword;
    @SerializedName("is_approved")
    @Expose
    private Integer isApproved;
    @SerializedName("is_premium")
    @Expose
    private Integer isPremium;
    @SerializedName("is_diamond")
    @Expose
    private Integer isDiamond;
    @SerializedName("is_diamond_verified")
    @Expose
    private Integer isDiamondVerified;
    @SerializedName("is_show_diamond_cta")
    @Expose
    private Integer isShowDiamondCta;
    @SerializedName("is_auto_renew")
    @Expose
    private Integer isAutoRenew;
    /**
     * Unlike most is-prefixed flags this one is a String, so tests use equals on the exact text;
     * Gson reads a JSON number or boolean here as its text, so 1 becomes "1" and true becomes
     * "true".
     */
    @SerializedName("is_autocharge_declined")
    @Expose
    private String isAutochargeDeclined;
    @SerializedName("is_expiring")
    @Expose
    private Integer isExpiring;
    @SerializedName("is_suspended")
    @Expose
    private Integer isSuspended;
    @SerializedName("is_age_verified")
    @Expose
    private Integer isAgeVerified;
    /**
     * Kept in whatever JSON shape arrives; a date sent as a string stays a String, a number
     * becomes a Double, and no conversion to a date type happens anywhere in this class.
     */
    @SerializedName("expiry_date")
    @Expose
    private Object expiryDate;
    @SerializedName("subscription_status")
    @Expose
    private Object subscriptionStatus;
    /**
     * An Integer, while isAutochargeDeclined above is a String, so code testing both must use a
     * different comparison for each.
     */
    @SerializedName("subscription_autocharge_failed")
    @Expose
    private Integer subscriptionAutochargeFailed;
    @SerializedName("is_background_checked")
    @Expose
    private Integer isBackgroundChecked;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    @SerializedName("is_subscribed_weekly_email")
    @Expose
    private String isSubscribedWeeklyEmail;
    @SerializedName("unread_inbox_count")
    @Expose
    private Integer unreadInboxCount;
    @SerializedName("unread_filtered_count")
    @Expose
    private Integer unreadFilteredCount;
    @SerializedName("unread_archive_count")
    @Expose
    private Integer unreadArchiveCount;
    /**
     * The last-payment fields and referral are all Object, so each needs its own type check; a
     * numeric ID such as 123 comes back as the Double 123.0, whose toString is "123.0", not "123".
     */
    @SerializedName("last_payment_id")
    @Expose
    private Object lastPaymentId;
    @SerializedName("last_payment_date")
    @Expose
    private Object lastPaymentDate;
    @SerializedName("last_payment_transaction_ref")
    @Expose
    private Object lastPaymentTransactionRef;
    @SerializedName("last_payment_referral_slug")
    @Expose
    private Object lastPaymentReferralSlug;
    @SerializedName("referral")
    @Expose
    private Object referral;
    @SerializedName("last_payment_amount")
    @Expose
    private Object lastPaymentAmount;
    @SerializedName("last_payment_membership_name")
    @Expose
    private Object lastPaymentMembershipName;
    /**
     * When the JSON sends a nested object this holds a Map whose numbers follow the same Double
     * rule, so reading a count from it needs intValue on a Number rather than a cast to Integer.
     */
    @SerializedName("last_search")
    @Expose
    private Object lastSearch;
    @SerializedName("is_feature_restricted")
    @Expose
    private Integer isFeatureRestricted;
    @SerializedName("is_college_member")
    @Expose
    private Integer isCollegeMember;
    @SerializedName("unread_viewed_me_count")
    @Expose
    private Integer unreadViewedMeCount;
    @SerializedName("unread_favorited_me_count")
    @Expose
    private Integer unreadFavoritedMeCount;
    @SerializedName("market")
    @Expose
    private String market;
    /**
     * isPreviouslyApproved and isBoosted are Strings while nearby isFeatureRestricted and
     * isCollegeMember are Integers, so the same kind of yes-or-no test needs a different
     * comparison for each.
     */
    @SerializedName("is_previously_approved")
    @Expose
    private String isPreviouslyApproved;
    /**
     * This end marker is a String while boostEndedAt below is an Integer, so the two cannot be
     * compared directly; one must first be converted into the other's form.
     */
    @SerializedName("reg_boost_eligible_ended_at")
    @Expose
    private String regBoostEligibleEndedAt;
    @SerializedName("is_boosted")
    @Expose
    private String isBoosted;
    @SerializedName("boost_credits")
    @Expose
    private Integer boostCredits;
    /**
     * Stored as a 32-bit Integer, so the same range rule as createdAt applies: a larger JSON
     * number fails the whole parse.
     */
    @SerializedName("boost_ended_at")
    @Expose
    private Integer boostEndedAt;
    @SerializedName("available_boost_uid")
    @Expose
    private String availableBoostUid;
    @SerializedName("is_admin_message")
    @Expose
    private Boolean isAdminMessage;
    @SerializedName("is_profile_sent_to_pas")
    @Expose
    private Integer isProfileSentToPas;
    @SerializedName("is_background_check_eligible")
    @Expose
    private Integer isBackgroundCheckEligible;
    @SerializedName("viewed_me_sort_by")
    @Expose
    private String viewedMeSortBy;
    @SerializedName("favorites_sort_by")
    @Expose
    private String favoritesSortBy;
    @SerializedName("favorited_me_sort_by")
    @Expose
    private String favoritedMeSortBy;
    @SerializedName("is_any_attribute_denied_before")
    @Expose
    private Boolean isAnyAttributeDeniedBefore;
    @SerializedName("display_extended_marketing_notifications")
    @Expose
    private Integer displayExtendedMarketingNotifications;
    @SerializedName("is_eu_country")
    @Expose
    private Boolean isEuCountry;
    @SerializedName("is_gdpr_request_info")
    @Expose
    private Integer isGdprRequestInfo;
    @SerializedName("is_new_tc")
    @Expose
    private Boolean isNewTc;
    @SerializedName("is_eu_resident")
    @Expose
    private Boolean isEuResident;
    @SerializedName("is_nag_bar")
    @Expose
    private Boolean isNagBar;
    @SerializedName("is_etiquette_agreed")
    @Expose
    private Boolean isEtiquetteAgreed;
    @SerializedName("notify_auto_renewal_change")
    @Expose
    private Boolean notifyAutoRenewalChange;
    @SerializedName("notify_unauthorized_access")
    @Expose
    private Boolean notifyUnauthorizedAccess;
    /**
     * The JSON key is spelled out in full, so Gson relies on no naming policy to turn
     * is2faRecoveryCodeNotified into is_2fa_recovery_code_notified, and changing the Gson
     * instance's FieldNamingPolicy does not affect it.
     */
    @SerializedName("is_2fa_recovery_code_notified")
    @Expose
    private Boolean is2faRecoveryCodeNotified;
    @SerializedName("has_seeking_filter")
    @Expose
    private Boolean hasSeekingFilter;
    @SerializedName("is_hidden_profile")
    @Expose
    private Integer isHiddenProfile;
    @SerializedName("unread_conversation_count")
    @Expose
    private Integer unreadConversationCount;
    /**
     * No bounds are applied, so any int the JSON sends, negative or above 100 included, is stored
     * and returned as sent.
     */
    @SerializedName("profile_percentage")
    @Expose
    private Integer profilePercentage;
    @SerializedName("profile_has_denied_attribute")
    @Expose
    private Boolean profileHasDeniedAttribute;
    @SerializedName("profile_has_pending_approval_attribute")
    @Expose
    private Boolean profileHasPendingApprovalAttribute;
    @SerializedName("profile_filled_all_less_public_photo")
    @Expose
    private Boolean profileFilledAllLessPublicPhoto;
    @SerializedName("has_unacknowledged_punishment")
    @Expose
    private Boolean hasUnacknowledgedPunishment;
    @SerializedName("has_underage_punishment")
    @Expose
    private Boolean hasUnderagePunishment;
    @SerializedName("is_on_site_message")
    @Expose
    private Boolean isOnSiteMessage;

    /**
     * Returns the stored reference unchanged; whether it is a String, Map, Double or null depends
     * only on what the JSON held.
     */
    public Object getUsername() {
        return username;
    }

    /**
     * Setting a field to null makes Gson leave its key out when serializing this object, unless
     * the Gson instance enables serializeNulls.
     */
    public void setUsername(Object username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Returns the value read from the user_id key; there is no getUserId, so this is the only way
     * to read it.
     */
    public String getMemberId() {
        return userId;
    }

    /**
     * Writes the field bound to user_id, so serializing with Gson afterwards emits the new value
     * under "user_id", never under "memberId".
     */
    public void setMemberId(String userId) {
        this.userId = userId;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailMask() {
        return emailMask;
    }

    public void setEmailMask(String emailMask) {
        this.emailMask = emailMask;
    }

    public Object getEmailTmp() {
        return emailTmp;
    }

    public void setEmailTmp(Object emailTmp) {
        this.emailTmp = emailTmp;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountTypeShortcode() {
        return accountTypeShortcode;
    }

    public void setAccountTypeShortcode(String accountTypeShortcode) {
        this.accountTypeShortcode = accountTypeShortcode;
    }

    /**
     * Returns null, not 0, when the key was absent, so assigning to an int needs a null check
     * first.
     */
    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the raw text; see the age field for what parsing it can throw.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Object getRelationship() {
        return relationship;
    }

    public void setRelationship(Object relationship) {
        this.relationship = relationship;
    }

    public Object getIncome() {
        return income;
    }

    public void setIncome(Object income) {
        this.income = income;
    }

    public Object getNetWorth() {
        return netWorth;
    }

    public void setNetWorth(Object netWorth) {
        this.netWorth = netWorth;
    }

    public Object getBodyType() {
        return bodyType;
    }

    public void setBodyType(Object bodyType) {
        this.bodyType = bodyType;
    }

    public Integer getPublicPhotoCount() {
        return publicPhotoCount;
    }

    public void setPublicPhotoCount(Integer publicPhotoCount) {
        this.publicPhotoCount = publicPhotoCount;
    }

    public Integer getPrivatePhotoCount() {
        return privatePhotoCount;
    }

    public void setPrivatePhotoCount(Integer privatePhotoCount) {
        this.privatePhotoCount = privatePhotoCount;
    }

    public Integer getPublicPhotoPendingCount() {
        return publicPhotoPendingCount;
    }

    public void setPublicPhotoPendingCount(Integer publicPhotoPendingCount) {
        this.publicPhotoPendingCount = publicPhotoPendingCount;
    }

    public Integer getPublicPhotoApprovedCount() {
        return publicPhotoApprovedCount;
    }

    public void setPublicPhotoApprovedCount(Integer publicPhotoApprovedCount) {
        this.publicPhotoApprovedCount = publicPhotoApprovedCount;
    }

    public Integer getPublicPhotoDeniedCount() {
        return publicPhotoDeniedCount;
    }

    public void setPublicPhotoDeniedCount(Integer publicPhotoDeniedCount) {
        this.publicPhotoDeniedCount = publicPhotoDeniedCount;
    }

    public Integer getUpgradeCount() {
        return upgradeCount;
    }

    public void setUpgradeCount(Integer upgradeCount) {
        this.upgradeCount = upgradeCount;
    }

    /**
     * Float.toString of the stored value gives 12345.67, while widening to double first exposes
     * 12345.669921875, so build a BigDecimal from getPaymentsTotal().toString() when the decimal
     * text matters.
     */
    public Float getPaymentsTotal() {
        return paymentsTotal;
    }

    public void setPaymentsTotal(Float paymentsTotal) {
        this.paymentsTotal = paymentsTotal;
    }

    public String getGenderPreference() {
        return genderPreference;
    }

    public void setGenderPreference(String genderPreference) {
        this.genderPreference = genderPreference;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Object getLocationCountry() {
        return locationCountry;
    }

    public void setLocationCountry(Object locationCountry) {
        this.locationCountry = locationCountry;
    }

    /**
     * Returns the Boolean as stored, with three possible results: true, false or null.
     */
    public Boolean getIsReturningPremium() {
        return isReturningPremium;
    }

    public void setIsReturningPremium(Boolean isReturningPremium) {
        this.isReturningPremium = isReturningPremium;
    }

    public Boolean getIsMemberDeletionEnabled() {
        return isMemberDeletionEnabled;
    }

    public void setIsMemberDeletionEnabled(Boolean isMemberDeletionEnabled) {
        this.isMemberDeletionEnabled = isMemberDeletionEnabled;
    }

    public Object getLocationRegion() {
        return locationRegion;
    }

    public void setLocationRegion(Object locationRegion) {
        this.locationRegion = locationRegion;
    }

    public Object getPrimaryLocationName() {
        return primaryLocationName;
    }

    public void setPrimaryLocationName(Object primaryLocationName) {
        this.primaryLocationName = primaryLocationName;
    }

    public Object getPrimaryLocationUid() {
        return primaryLocationUid;
    }

    public void setPrimaryLocationUid(Object primaryLocationUid) {
        this.primaryLocationUid = primaryLocationUid;
    }

    public String getIpCountry() {
        return ipCountry;
    }

    public void setIpCountry(String ipCountry) {
        this.ipCountry = ipCountry;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns the text exactly as the JSON sent it; no escaping or decoding is done here.
     */
    public String getCurrencyHtml() {
        return currencyHtml;
    }

    public void setCurrencyHtml(String currencyHtml) {
        this.currencyHtml = currencyHtml;
    }

    public String getUnitMeasurement() {
        return unitMeasurement;
    }

    public void setUnitMeasurement(String unitMeasurement) {
        this.unitMeasurement = unitMeasurement;
    }

    /**
     * A null here means the key was missing or null in the JSON, which callers must keep apart
     * from a value of 0.
     */
    public Integer getIsActivated() {
        return isActivated;
    }

    public void setIsActivated(Integer isActivated) {
        this.isActivated = isActivated;
    }

    public Integer getIsTempPassword() {
        return isTempPassword;
    }

    public void setIsTempPassword(Integer isTempPassword) {
        this.isTempPassword = isTempPassword;
    }

    public Integer getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(Integer isApproved) {
        this.isApproved = isApproved;
    }

    public Integer getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(Integer isPremium) {
        this.isPremium = isPremium;
    }

    public Integer getIsDiamond() {
        return isDiamond;
    }

    public void setIsDiamond(Integer isDiamond) {
        this.isDiamond = isDiamond;
    }

    public Integer getIsDiamondVerified() {
        return isDiamondVerified;
    }

    public void setIsDiamondVerified(Integer isDiamondVerified) {
        this.isDiamondVerified = isDiamondVerified;
    }

    public Integer getIsShowDiamondCta() {
        return isShowDiamondCta;
    }

    public void setIsShowDiamondCta(Integer isShowDiamondCta) {
        this.isShowDiamondCta = isShowDiamondCta;
    }

    public Integer getIsAutoRenew() {
        return isAutoRenew;
    }

    /**
     * Like every setter here it stores the value without checks, so any Integer, null included, is
     * accepted.
     */
    public void setIsAutoRenew(Integer isAutoRenew) {
        this.isAutoRenew = isAutoRenew;
    }

    /**
     * Returns text, so compare with "1".equals(...) style calls, which also cope with a null
     * field.
     */
    public String getIsAutochargeDeclined() {
        return isAutochargeDeclined;
    }

    public void setIsAutochargeDeclined(String isAutochargeDeclined) {
        this.isAutochargeDeclined = isAutochargeDeclined;
    }

    public Integer getIsExpiring() {
        return isExpiring;
    }

    public void setIsExpiring(Integer isExpiring) {
        this.isExpiring = isExpiring;
    }

    public Integer getIsSuspended() {
        return isSuspended;
    }

    public void setIsSuspended(Integer isSuspended) {
        this.isSuspended = isSuspended;
    }

    public Integer getIsAgeVerified() {
        return isAgeVerified;
    }

    public void setIsAgeVerified(Integer isAgeVerified) {
        this.isAgeVerified = isAgeVerified;
    }

    /**
     * Callers get back the same object Gson created, so they must inspect its class before
     * treating it as a date.
     */
    public Object getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Object expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Object getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(Object subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public Integer getSubscriptionAutochargeFailed() {
        return subscriptionAutochargeFailed;
    }

    public void setSubscriptionAutochargeFailed(Integer subscriptionAutochargeFailed) {
        this.subscriptionAutochargeFailed = subscriptionAutochargeFailed;
    }

    public Integer getIsBackgroundChecked() {
        return isBackgroundChecked;
    }

    public void setIsBackgroundChecked(Integer isBackgroundChecked) {
        this.isBackgroundChecked = isBackgroundChecked;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getIsSubscribedWeeklyEmail() {
        return isSubscribedWeeklyEmail;
    }

    public void setIsSubscribedWeeklyEmail(String isSubscribedWeeklyEmail) {
        this.isSubscribedWeeklyEmail = isSubscribedWeeklyEmail;
    }

    /**
     * The unread counts are separate Integers filled from their own keys; nothing here derives one
     * from another or keeps them current after parsing.
     */
    public Integer getUnreadInboxCount() {
        return unreadInboxCount;
    }

    public void setUnreadInboxCount(Integer unreadInboxCount) {
        this.unreadInboxCount = unreadInboxCount;
    }

    public Integer getUnreadFilteredCount() {
        return unreadFilteredCount;
    }

    public void setUnreadFilteredCount(Integer unreadFilteredCount) {
        this.unreadFilteredCount = unreadFilteredCount;
    }

    public Integer getUnreadArchiveCount() {
        return unreadArchiveCount;
    }

    public void setUnreadArchiveCount(Integer unreadArchiveCount) {
        this.unreadArchiveCount = unreadArchiveCount;
    }

    /**
     * A numeric ID arrives as a Double; converting to a whole number needs ((Number)
     * value).longValue(), since a direct cast to Long throws ClassCastException.
     */
    public Object getLastPaymentId() {
        return lastPaymentId;
    }

    public void setLastPaymentId(Object lastPaymentId) {
        this.lastPaymentId = lastPaymentId;
    }

    public Object getLastPaymentDate() {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(Object lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public Object getLastPaymentTransactionRef() {
        return lastPaymentTransactionRef;
    }

    public void setLastPaymentTransactionRef(Object lastPaymentTransactionRef) {
        this.lastPaymentTransactionRef = lastPaymentTransactionRef;
    }

    public Object getLastPaymentReferralSlug() {
        return lastPaymentReferralSlug;
    }

    public void setLastPaymentReferralSlug(Object lastPaymentReferralSlug) {
        this.lastPaymentReferralSlug = lastPaymentReferralSlug;
    }

    public Object getReferral() {
        return referral;
    }

    public void setReferral(Object referral) {
        this.referral = referral;
    }

    public Object getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    /**
     * Stores the caller's reference; if it is a mutable Map or List, later changes the caller
     * makes to it show through getLastPaymentAmount.
     */
    public void setLastPaymentAmount(Object lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public Object getLastPaymentMembershipName() {
        return lastPaymentMembershipName;
    }

    public void setLastPaymentMembershipName(Object lastPaymentMembershipName) {
        this.lastPaymentMembershipName = lastPaymentMembershipName;
    }

    public Object getLastSearch() {
        return lastSearch;
    }

    public void setLastSearch(Object lastSearch) {
        this.lastSearch = lastSearch;
    }

    public Integer getIsFeatureRestricted() {
        return isFeatureRestricted;
    }

    public void setIsFeatureRestricted(Integer isFeatureRestricted) {
        this.isFeatureRestricted = isFeatureRestricted;
    }

    public Integer getIsCollegeMember() {
        return isCollegeMember;
    }

    public void setIsCollegeMember(Integer isCollegeMember) {
        this.isCollegeMember = isCollegeMember;
    }

    public Integer getUnreadViewedMeCount() {
        return unreadViewedMeCount;
    }

    public void setUnreadViewedMeCount(Integer unreadViewedMeCount) {
        this.unreadViewedMeCount = unreadViewedMeCount;
    }

    public Integer getUnreadFavoritedMeCount() {
        return unreadFavoritedMeCount;
    }

    public void setUnreadFavoritedMeCount(Integer unreadFavoritedMeCount) {
        this.unreadFavoritedMeCount = unreadFavoritedMeCount;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getIsPreviouslyApproved() {
        return isPreviouslyApproved;
    }

    public void setIsPreviouslyApproved(String isPreviouslyApproved) {
        this.isPreviouslyApproved = isPreviouslyApproved;
    }

    public String getRegBoostEligibleEndedAt() {
        return regBoostEligibleEndedAt;
    }

    public void setRegBoostEligibleEndedAt(String regBoostEligibleEndedAt) {
        this.regBoostEligibleEndedAt = regBoostEligibleEndedAt;
    }

    /**
     * Returns the String flag as sent; a null and an empty string are distinct here, and nothing
     * maps either to false.
     */
    public String getIsBoosted() {
        return isBoosted;
    }

    public void setIsBoosted(String isBoosted) {
        this.isBoosted = isBoosted;
    }

    public Integer getBoostCredits() {
        return boostCredits;
    }

    public void setBoostCredits(Integer boostCredits) {
        this.boostCredits = boostCredits;
    }

    /**
     * Returns a boxed Integer that may be null, unlike the String regBoostEligibleEndedAt.
     */
    public Integer getBoostEndedAt() {
        return boostEndedAt;
    }

    public void setBoostEndedAt(Integer boostEndedAt) {
        this.boostEndedAt = boostEndedAt;
    }

    public String getAvailableBoostUid() {
        return availableBoostUid;
    }

    public void setAvailableBoostUid(String availableBoostUid) {
        this.availableBoostUid = availableBoostUid;
    }

    public Boolean getIsAdminMessage() {
        return isAdminMessage;
    }

    public void setIsAdminMessage(Boolean isAdminMessage) {
        this.isAdminMessage = isAdminMessage;
    }

    public Integer getIsProfileSentToPas() {
        return isProfileSentToPas;
    }

    public void setIsProfileSentToPas(Integer isProfileSentToPas) {
        this.isProfileSentToPas = isProfileSentToPas;
    }

    public Integer getIsBackgroundCheckEligible() {
        return isBackgroundCheckEligible;
    }

    public void setIsBackgroundCheckEligible(Integer isBackgroundCheckEligible) {
        this.isBackgroundCheckEligible = isBackgroundCheckEligible;
    }

    public String getViewedMeSortBy() {
        return viewedMeSortBy;
    }

    public void setViewedMeSortBy(String viewedMeSortBy) {
        this.viewedMeSortBy = viewedMeSortBy;
    }

    public String getFavoritesSortBy() {
        return favoritesSortBy;
    }

    public void setFavoritesSortBy(String favoritesSortBy) {
        this.favoritesSortBy = favoritesSortBy;
    }

    public String getFavoritedMeSortBy() {
        return favoritedMeSortBy;
    }

    public void setFavoritedMeSortBy(String favoritedMeSortBy) {
        this.favoritedMeSortBy = favoritedMeSortBy;
    }

    public Boolean getIsAnyAttributeDeniedBefore() {
        return isAnyAttributeDeniedBefore;
    }

    public void setIsAnyAttributeDeniedBefore(Boolean isAnyAttributeDeniedBefore) {
        this.isAnyAttributeDeniedBefore = isAnyAttributeDeniedBefore;
    }

    public Integer getDisplayExtendedMarketingNotifications() {
        return displayExtendedMarketingNotifications;
    }

    public void setDisplayExtendedMarketingNotifications(Integer displayExtendedMarketingNotifications) {
        this.displayExtendedMarketingNotifications = displayExtendedMarketingNotifications;
    }

    public Boolean getIsEuCountry() {
        return isEuCountry;
    }

    public void setIsEuCountry(Boolean isEuCountry) {
        this.isEuCountry = isEuCountry;
    }

    /**
     * Integer flag; unlike isEuCountry and isEuResident nearby, which are Boolean, it must be
     * compared as a number.
     */
    public Integer getIsGdprRequestInfo() {
        return isGdprRequestInfo;
    }

    public void setIsGdprRequestInfo(Integer isGdprRequestInfo) {
        this.isGdprRequestInfo = isGdprRequestInfo;
    }

    public Boolean getIsNewTc() {
        return isNewTc;
    }

    public void setIsNewTc(Boolean isNewTc) {
        this.isNewTc = isNewTc;
    }

    public Boolean getIsEuResident() {
        return isEuResident;
    }

    public void setIsEuResident(Boolean isEuResident) {
        this.isEuResident = isEuResident;
    }

    public Boolean getIsNagBar() {
        return isNagBar;
    }

    public void setIsNagBar(Boolean isNagBar) {
        this.isNagBar = isNagBar;
    }

    public Boolean getIsEtiquetteAgreed() {
        return isEtiquetteAgreed;
    }

    public void setIsEtiquetteAgreed(Boolean isEtiquetteAgreed) {
        this.isEtiquetteAgreed = isEtiquetteAgreed;
    }

    public Boolean getNotifyAutoRenewalChange() {
        return notifyAutoRenewalChange;
    }

    public void setNotifyAutoRenewalChange(Boolean notifyAutoRenewalChange) {
        this.notifyAutoRenewalChange = notifyAutoRenewalChange;
    }

    public Boolean getNotifyUnauthorizedAccess() {
        return notifyUnauthorizedAccess;
    }

    public void setNotifyUnauthorizedAccess(Boolean notifyUnauthorizedAccess) {
        this.notifyUnauthorizedAccess = notifyUnauthorizedAccess;
    }

    public Boolean getIs2faRecoveryCodeNotified() {
        return is2faRecoveryCodeNotified;
    }

    public void setIs2faRecoveryCodeNotified(Boolean is2faRecoveryCodeNotified) {
        this.is2faRecoveryCodeNotified = is2faRecoveryCodeNotified;
    }

    public Boolean getHasSeekingFilter() {
        return hasSeekingFilter;
    }

    public void setHasSeekingFilter(Boolean hasSeekingFilter) {
        this.hasSeekingFilter = hasSeekingFilter;
    }

    public Integer getIsHiddenProfile() {
        return isHiddenProfile;
    }

    public void setIsHiddenProfile(Integer isHiddenProfile) {
        this.isHiddenProfile = isHiddenProfile;
    }

    /**
     * Read independently of the inbox, filtered and archive unread counts; this class does not
     * combine them.
     */
    public Integer getUnreadConversationCount() {
        return unreadConversationCount;
    }

    public void setUnreadConversationCount(Integer unreadConversationCount) {
        this.unreadConversationCount = unreadConversationCount;
    }

    /**
     * Returns the stored value unchecked; a caller drawing a progress bar must clamp it to its own
     * range.
     */
    public Integer getProfilePercentage() {
        return profilePercentage;
    }

    public void setProfilePercentage(Integer profilePercentage) {
        this.profilePercentage = profilePercentage;
    }

    public Boolean getProfileHasDeniedAttribute() {
        return profileHasDeniedAttribute;
    }

    public void setProfileHasDeniedAttribute(Boolean profileHasDeniedAttribute) {
        this.profileHasDeniedAttribute = profileHasDeniedAttribute;
    }

    public Boolean getProfileHasPendingApprovalAttribute() {
        return profileHasPendingApprovalAttribute;
    }

    public void setProfileHasPendingApprovalAttribute(Boolean profileHasPendingApprovalAttribute) {
        this.profileHasPendingApprovalAttribute = profileHasPendingApprovalAttribute;
    }

    public Boolean getProfileFilledAllLessPublicPhoto() {
        return profileFilledAllLessPublicPhoto;
    }

    public void setProfileFilledAllLessPublicPhoto(Boolean profileFilledAllLessPublicPhoto) {
        this.profileFilledAllLessPublicPhoto = profileFilledAllLessPublicPhoto;
    }

    public Boolean getHasUnacknowledgedPunishment() {
        return hasUnacknowledgedPunishment;
    }

    public void setHasUnacknowledgedPunishment(Boolean hasUnacknowledgedPunishment) {
        this.hasUnacknowledgedPunishment = hasUnacknowledgedPunishment;
    }

    /**
     * Returns the Boolean as stored; use Boolean.TRUE.equals on it to treat a missing key as
     * false.
     */
    public Boolean getHasUnderagePunishment() {
        return hasUnderagePunishment;
    }

    public void setHasUnderagePunishment(Boolean hasUnderagePunishment) {
        this.hasUnderagePunishment = hasUnderagePunishment;
    }

    public Boolean getIsOnSiteMessage() {
        return isOnSiteMessage;
    }

    /**
     * Like every setter here it assigns without validation and notifies nothing, so a view built
     * from the old value does not update on its own.
     */
    public void setIsOnSiteMessage(Boolean isOnSiteMessage) {
        this.isOnSiteMessage = isOnSiteMessage;
    }
}
