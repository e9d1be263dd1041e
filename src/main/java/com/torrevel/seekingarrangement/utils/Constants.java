package com.torrevel.seekingarrangement.utils;

/**
 * Values shared across the app: server status and account-type strings (as the backend sends them
 * in JSON and metadata), intent extra values, analytics event names and client settings.
 */
public class Constants {

    /** The "status" of a successful server reply; SUCCESS is the same word, read by other parsers. */
    public static final String OK = "success";
    public static final String SUCCESS = "success";

    public static final String INTERNET_MESSAGE = "No internet connection. Please check your connection and try again.";

    public static final String EMAILPATTEREN = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}";

    /** metadata account_type, sex and gender_preference as the server words them (compared ignoring case). */
    public static final String ATTRACTIVE_TYPE = "Attractive";
    public static final String GENEROUS_TYPE = "Generous";
    public static final String GENDER_MALE = "Male";
    public static final String GENDER_FEMALE = "Female";
    public static final String GENDER_PREF_MALE = "Male";
    public static final String GENDER_PREF_FEMALE = "Female";

    /** Photo id of an empty slot (no photo). */
    public static final String NONE_TYPE = "none";

    /** A username holding this text is shown as a member label instead. */
    public static final String ANY_USELESS = "useless";

    /** The error message the server gives for a birth date under 18. */
    public static final String MUSTEIGHTEEN = "You must be at least 18 years old.";

    /** "type" extra of IDVerification: the verification was bought and the member is sent to it. */
    public static final String REDIRECT_STATUS = "redirect";

    /** Seconds, for connect, read and write. */
    public static final int TIMEOUT_API_CLIENT = 60;

    /** "1" adds is_admin=1 to every request; set back to "0" on logout. */
    public static String IS_ADMIN = "0";

    /** Gift-store template id, replaced by metadata's obrotix_template_id. */
    public static String TEMPLATE_ID_RG = "";

    /** Kount stand-in settings: a neutral merchant id and the test environment. */
    public static final String KOUNT_MERCHANT_ID = "000000";
    public static final int KOUNT_ENV = 1;

    public static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};
    public static final String[] MONTHS_SPANISH = {"enero", "febrero", "marzo", "abril", "mayo", "junio",
            "julio", "agosto", "septiembre", "octubre", "noviembre", "diciembre"};
    public static final String[] MONTHS_FRENCH = {"janvier", "février", "mars", "avril", "mai", "juin",
            "juillet", "août", "septembre", "octobre", "novembre", "décembre"};
    public static final String[] MONTHS_GERMAN = {"Januar", "Februar", "März", "April", "Mai", "Juni",
            "Juli", "August", "September", "Oktober", "November", "Dezember"};

    /** Analytics event names; a sign-up name is its prefix plus the age bucket. */
    public static final String[] AGE_VALS = {"18_24", "25_34", "35_44", "45_54", "55_64", "65_plus"};
    public static final String FB_SiGNUP_GM4F = "signup_gm4f_";
    public static final String FB_SiGNUP_AF4M = "signup_af4m_";
    public static final String FB_UPLOAD_PUBLIC_PHTO = "upload_public_photo";
    public static final String PURCHASE_GM_4M = "purchase_gm_4m";
    public static final String PURCHASE_GM_4F = "purchase_gm_4f";
    public static final String PURCHASE_GM_4BOTH = "purchase_gm_4both";
    public static final String PURCHASE_GF_4M = "purchase_gf_4m";
    public static final String PURCHASE_GF_4F = "purchase_gf_4f";
    public static final String PURCHASE_GF_4BOTH = "purchase_gf_4both";
    public static final String PURCHASE_AM_4M = "purchase_am_4m";
    public static final String PURCHASE_AM_4F = "purchase_am_4f";
    public static final String PURCHASE_AM_4BOTH = "purchase_am_4both";
    public static final String PURCHASE_AF_4M = "purchase_af_4m";
    public static final String PURCHASE_AF_4F = "purchase_af_4f";
    public static final String PURCHASE_AF_4BOTH = "purchase_af_4both";

    public enum PhotoOperationType {
        DELETE_ALL, MOVE_TO_PUBLIC, MOVE_TO_PRIVATE
    }
}
