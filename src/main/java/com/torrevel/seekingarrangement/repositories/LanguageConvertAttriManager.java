/*
 * Turns fixed English option values into text from the app's string resources, with one lookup
 * method per kind of profile, moderation, survey or report value. Each lookup takes Resources from
 * the Context it is given and runs a String switch on the input; most hand the input back
 * unchanged when no case matches, so an unknown value still shows in English. The class holds no
 * state, so methods can be called in any order on any instance. One method assembles a price
 * phrase from a numeric code, and one builds a fixed list of country codes with Simplified Chinese
 * names without reading resources.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;
import android.content.res.Resources;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;

import java.util.ArrayList;

/**
 * Has no fields, so one instance can be shared or a new one made per call with the same results.
 * Every method reads only its arguments, plus the Resources of the Context passed in, and keeps
 * nothing between calls.
 */
public class LanguageConvertAttriManager {

    /**
     * Does nothing; no setup is needed before any method is called.
     */
    public LanguageConvertAttriManager() {
    }

    // Keys are matched with all spaces removed
    public String occupationIndustryLokalised(Context context, String input){
        // Strings come from this Context's Resources, so they follow that Context's current
        // configuration. Two Contexts with different locale settings can give different text for
        // the same input.
        Resources resources=context.getResources();
        // The fallback is the original input with its spaces, not the stripped key. For example,
        // "Pet Care" becomes key "PetCare", matches no case, and "Pet Care" is returned as it came
        // in.
        String occupationalNames=input;
        // Only the plain space character is removed; tabs, non-breaking spaces and letter case are
        // left alone. "Art and Design" becomes "ArtandDesign" and matches, and so does "Art
        // andDesign", because any spacing collapses to the same key. A null input throws
        // NullPointerException here, before the switch is reached.
        String key=input.replace(" ","");
        // A String switch compares with equals, so matching is case-sensitive: "architecture" in
        // lower case matches nothing and is returned unchanged.
        switch (key) {
            case "Architecture":
                occupationalNames=resources.getString(R.string.occu_one);
                break;
            case "ArtandDesign":
                occupationalNames=resources.getString(R.string.occu_two);
                break;
            // Long labels match only in this run-together form. For example, "Building Maintenance
            // and Grounds Cleaning" loses its four spaces and matches this key exactly.
            case "BuildingMaintenanceandGroundsCleaning":
                occupationalNames=resources.getString(R.string.occu_three);
                break;
            case "CommunityandSocialServices":
                occupationalNames=resources.getString(R.string.occu_four);
                break;
            case "ConstructionandExtraction":
                occupationalNames=resources.getString(R.string.occu_five);
                break;
            case "DataScience":
                occupationalNames=resources.getString(R.string.occu_six);
                break;
            case "Education":
                occupationalNames=resources.getString(R.string.occu_seven);
                break;
            case "Engineering":
                occupationalNames=resources.getString(R.string.occu_eight);
                break;
            case "Entertainment":
                occupationalNames=resources.getString(R.string.occu_nine);
                break;
            case "Entrepreneur":
                occupationalNames=resources.getString(R.string.occu_ten);
                break;
            case "FarmingFishingandForestry":
                occupationalNames=resources.getString(R.string.occu_eleven);
                break;
            case "Finance":
                occupationalNames=resources.getString(R.string.occu_tweleve);
                break;
            case "FoodService":
                occupationalNames=resources.getString(R.string.occu_thriteen);
                break;
            case "HealthcarePractitioner":
                occupationalNames=resources.getString(R.string.occu_fourteen);
                break;
            case "HealthcareSupport":
                occupationalNames=resources.getString(R.string.occu_fifteen);
                break;
            case "Homemaker":
                occupationalNames=resources.getString(R.string.occu_sixteen);
                break;
            case "InstallationMaintenanceandRepairServices":
                occupationalNames=resources.getString(R.string.occu_seventeen);
                break;
            case "LawPractitioner":
                occupationalNames=resources.getString(R.string.occu_eighteen);
                break;
            case "LifeandPhysicalSciences":
                occupationalNames=resources.getString(R.string.occu_ninteen);
                break;
            case "Management":
                occupationalNames=resources.getString(R.string.occu_twey);
                break;
            case "Marketing":
                occupationalNames=resources.getString(R.string.occu_tone);
                break;
            case "Mathematics":
                occupationalNames=resources.getString(R.string.occu_ttwo);
                break;
            case "Media":
                occupationalNames=resources.getString(R.string.occu_tthree);
                break;
            case "OfficeAdministration":
                occupationalNames=resources.getString(R.string.occu_tfour);
                break;
            case "PersonalCareandLifestyleService":
                occupationalNames=resources.getString(R.string.occu_tfive);
                break;
            case "ProtectiveService":
                occupationalNames=resources.getString(R.string.occu_tsix);
                break;
            case "Sales":
                occupationalNames=resources.getString(R.string.occu_tseven);
                break;
            // The hyphen survives the space removal, so the key keeps it. "Self-employed" and
            // "Self - employed" both reduce to this key, but "Self employed" becomes
            // "Selfemployed" and falls through to the fallback.
            case "Self-employed":
                occupationalNames=resources.getString(R.string.occu_teight);
                break;
            case "Sports":
                occupationalNames=resources.getString(R.string.occu_tnine);
                break;
            case "Student":
                occupationalNames=resources.getString(R.string.occu_tirty);
                break;
            case "TrainingServices":
                occupationalNames=resources.getString(R.string.occu_tirtyone);
                break;
            // A new occupation needs both a case written in this spaceless form and a matching
            // string resource. A case written with spaces could never match, because the key never
            // contains a space.
            case "TransportationandMaterialMoving":
                occupationalNames=resources.getString(R.string.occu_tirtytwo);
                break;
        }

        // Returns either the resource text for the matched key or the untouched input.
        return occupationalNames;
    }

    /**
     * Looks up one tag and returns its localised title when checks is 0, or its localised
     * description for any other value, including negatives. For a matched tag both strings are
     * fetched whatever checks is. For an unknown tag it returns input when checks is 0 and the
     * caller's own desc otherwise, so callers pass the English description they already hold.
     */
    public String wilfTagTranslated(Context context, String input,String desc,int checks){
        Resources mResources=context.getResources();
        String label=input;
        // The caller's description is kept as the fallback. An unmatched tag with checks not 0
        // returns desc exactly as passed, even when it is null.
        String descs=desc;
        // Unlike the occupation lookup, no spaces are stripped, so labels must match exactly, with
        // their spaces, hyphens and capitals. "Long term" without the hyphen does not match
        // "Long-term".
        switch (input){
            // Example: input "Long-term" with checks 1 sets label to the long_term resource and
            // descs to long_term_desc, and then descs is returned.
            case "Long-term":
                label=mResources.getString(R.string.long_term);
                descs=mResources.getString(R.string.long_term_desc);
                break;
            case "Short-term":
                label=mResources.getString(R.string.short_term);
                descs=mResources.getString(R.string.short_term_desc);
                break;
            case "Monthly allowance":
                label=mResources.getString(R.string.mpnthly_allowance);
                descs=mResources.getString(R.string.mpnthly_allowance_desc);
                break;
            case "Flexible schedule":
                label=mResources.getString(R.string.flexible_schedule);
                descs=mResources.getString(R.string.flexible_schedule_desc);
                break;
            // Each case names its title key and its description key separately, and the two names
            // do not always share the same spelling. When adding a tag, write both resources and
            // both assignments, or one side keeps the English fallback.
            case "Luxury lifestyle":
                label=mResources.getString(R.string.luxury_lifestyle);
                descs=mResources.getString(R.string.luxury_lefistyle_desc);
                break;
            case "Open relationship":
                label=mResources.getString(R.string.open_relationship);
                descs=mResources.getString(R.string.open_relationship_desc);
                break;
            case "Non-monogamous":
                label=mResources.getString(R.string.non_monogamous);
                descs=mResources.getString(R.string.non_monogamous_desc);
                break;
            case "Monogamous":
                label=mResources.getString(R.string.monogamous);
                descs=mResources.getString(R.string.monogamous_desc);
                break;
            case "Financial Domination":
                label=mResources.getString(R.string.finacial_domination);
                descs=mResources.getString(R.string.finacial_domination_desc);
                break;
            case "Travel with me":
                label=mResources.getString(R.string.travel_with_me);
                descs=mResources.getString(R.string.travel_with_me_desc);
                break;
            case "Vacations":
                label=mResources.getString(R.string.trips_vacations);
                descs=mResources.getString(R.string.trips_vacations_desc);
                break;
            case "Mentorship":
                label=mResources.getString(R.string.mentor_ship);
                descs=mResources.getString(R.string.mentor_ship_desc);
                break;
            case "Travel to you":
                label=mResources.getString(R.string.travel_to_you);
                descs=mResources.getString(R.string.travel_to_you_desc);
                break;
            case "Online only":
                label=mResources.getString(R.string.online_only);
                descs=mResources.getString(R.string.online_only_desc);
                break;
            case "Travel with you":
                label=mResources.getString(R.string.travel_with_you);
                descs=mResources.getString(R.string.travel_with_you_desc);
                break;
            case "Investor":
                label=mResources.getString(R.string.investor);
                descs=mResources.getString(R.string.investor_desc);
                break;
            case "Attentive":
                label=mResources.getString(R.string.atttentive);
                descs=mResources.getString(R.string.atttentive_desc);
                break;
            case "Good listener":
                label=mResources.getString(R.string.good_listener);
                descs=mResources.getString(R.string.good_listener_desc);
                break;
            case "Marriage minded":
                label=mResources.getString(R.string.marriage_minded);
                descs=mResources.getString(R.string.marriage_minded_desc);
                break;
            // The ampersand must appear as the literal character. Input that carries an escaped
            // form such as "&amp;" does not match and is returned as given.
            case "Shows & entertainment":
                label=mResources.getString(R.string.shows_enter);
                descs=mResources.getString(R.string.shows_enter_desc);
                break;
            case "Tattoos":
                label=mResources.getString(R.string.tattos);
                descs=mResources.getString(R.string.tattoos_desc);
                break;
            case "Active lifestyle":
                label=mResources.getString(R.string.active_lifestyle);
                descs=mResources.getString(R.string.active_lifestyle_desc);
                break;
            case "Romance":
                label=mResources.getString(R.string.romance);
                descs=mResources.getString(R.string.romance_desc);
                break;
            case "Life of leisure":
                label=mResources.getString(R.string.life_leisure);
                descs=mResources.getString(R.string.life_leisure_desc);
                break;
            case "BBW":
                label=mResources.getString(R.string.bbw);
                descs=mResources.getString(R.string.bbw_desc);
                break;
            case "Friends with benefits":
                label=mResources.getString(R.string.friends_with_benifits);
                descs=mResources.getString(R.string.friends_with_benifits_desc);
                break;
            case "Fine dining":
                label=mResources.getString(R.string.fine_dining);
                descs=mResources.getString(R.string.fine_dining_desc);
                break;
            case "Sugar newbie":
                label=mResources.getString(R.string.sugar_newbie);
                descs=mResources.getString(R.string.sugar_newbie_desc);
                break;
            case "Sugar veteran":
                label=mResources.getString(R.string.sugar_vetran);
                descs=mResources.getString(R.string.sugar_vetran_desc);
                break;
            case "Discretion":
                label=mResources.getString(R.string.discretion);
                descs=mResources.getString(R.string.discretion_desc);
                break;
            case "No strings attached":
                label=mResources.getString(R.string.nostrings_attached);
                descs=mResources.getString(R.string.nostrings_attached_desc);
                break;
            // Each of the three transgender-related tags matches only its own exact text. "Seeking
            // transgender" and "Seeking trans-friendly" do not match the plain "Transgender" case,
            // and each gets its own pair of resources.
            case "Transgender":
                label=mResources.getString(R.string.transgender);
                descs=mResources.getString(R.string.transgender_desc);
                break;
            case "Seeking transgender":
                label=mResources.getString(R.string.seeking_trans);
                descs=mResources.getString(R.string.seeking_trans_desc);
                break;
            case "Emotional connection":
                label=mResources.getString(R.string.emotional_connection);
                descs=mResources.getString(R.string.emotional_connection_desc);
                break;
            case "Seeking trans-friendly":
                label=mResources.getString(R.string.trans_friendly);
                descs=mResources.getString(R.string.trans_friendly_desc);
                break;
            case "Passport ready":
                label=mResources.getString(R.string.pass_ready);
                descs=mResources.getString(R.string.pass_ready_desc);
                break;
            case "Platonic":
                label=mResources.getString(R.string.platonic);
                descs=mResources.getString(R.string.platonic_desc);
                break;
            case "All ethnicities":
                label=mResources.getString(R.string.all_ethnicities);
                descs=mResources.getString(R.string.all_ethnicities_desc);
                break;

        }

        // Chooses between the two results after the switch. checks of 0 returns the title; 1, 2 or
        // -1 all return the description.
        if (checks ==0){
            return label;
        }else {
            // Reached for any non-zero checks, so a caller cannot get the raw input back through
            // this branch.
            return descs;
        }
    }

    /**
     * Builds a price phrase from a numeric code. For a listed code the result is text, a space,
     * giftText, then a fixed amount, with a localised "million" word on most amounts. For any
     * other code it returns giftText joined directly to moreThanValue, with no text prefix and no
     * separator. A null moreThanValue throws NullPointerException at the switch.
     */
    public String moreThanSpecific(Context context,String text,String giftText,String moreThanValue) {

        // Used only to fetch the localised "million" word for the larger amounts.
        Resources mResources=context.getResources();
        // Fallback example: giftText "$" and moreThanValue "500" give "$500". The text argument
        // plays no part unless a case below matches.
        String findPrice=giftText+moreThanValue;

        // Codes are compared as exact strings, so "80000001" matches but "80,000,001" or
        // "80000001.0" does not.
        switch (moreThanValue) {
            // Example: text "More than", giftText "$" and code "3050000001" give "More than $3050
            // " followed by the million resource string.
            case "3050000001": findPrice=text+" "+giftText+ "3050 "+mResources.getString(R.string.million);
                break;
            case "80000001": findPrice=text+" "+giftText+ "80 "+mResources.getString(R.string.million);
                break;
            case "60000001": findPrice=text+" "+giftText+ "60 "+mResources.getString(R.string.million);
                break;
            // The decimal point is written literally, so the phrase shows "30.5" whatever the
            // device locale's decimal mark.
            case "30500001": findPrice=text+" "+giftText+ "30.5 "+mResources.getString(R.string.million);
                break;
            case "100000001": findPrice=text+" "+giftText+ "100 "+mResources.getString(R.string.million);
                break;
            case "600000001": findPrice=text+" "+giftText+ "600 "+mResources.getString(R.string.million);
                break;
            case "775000001": findPrice=text+" "+giftText+ "775 "+mResources.getString(R.string.million);
                break;
            // These two smaller amounts are written out in full with a literal comma grouping and
            // no million word. "800001" with text "More than" and giftText "$" gives "More than
            // $800,000".
            case "800001": findPrice=text+" "+giftText+ "800,000";
                break;
            case "620001": findPrice=text+" "+giftText+ "620,000";
                break;
            // Like the 30.5 case, "7.75" and "6.15" use a literal point and then append the
            // localised million word.
            case "7750001": findPrice=text+" "+giftText+ "7.75 "+mResources.getString(R.string.million);
                break;
            case "6150001": findPrice=text+" "+giftText+ "6.15 "+mResources.getString(R.string.million);
                break;
            case "1000001": findPrice=text+" "+giftText+ "1 "+mResources.getString(R.string.million);
                break;

        }

        // Returns either the assembled phrase or the plain giftText plus code fallback.
        return findPrice;
    }
    /**
     * Maps a full English moderation message to its localised version. The whole sentence is the
     * key, so one extra space, a changed full stop or a different quote character makes it fall
     * through and the English text is returned.
     */
    public String reasonTranslated(Context context,String input){
        Resources mResources=context.getResources();
        // The fallback shows the English message rather than nothing, so a message added later
        // still reaches the user.
        String reasnMsg=input;
        // Matching is on the entire string with equals. Trimming or reformatting the message
        // before calling changes whether it matches.
        switch (input){
            case "You are using escort terms in your description. Escorts are not allowed to use our site":
                reasnMsg=mResources.getString(R.string.reason_1);
                break;
            case "You cannot directly offer or ask for sex in your profile. Please update your profile so it abides by our Terms of Use, and does not discuss sex. Your changes will automatically be reviewed by our Customer Support Team.":
                reasnMsg=mResources.getString(R.string.reason_2);
                break;
            case "This is a dating site, not a site for commercial activity by users. Please update your profile so it abides by our Terms of Use, and does not promote commercial purposes. Your changes will automatically be reviewed by our Customer Support Team.":
                reasnMsg=mResources.getString(R.string.reason_3);
                break;
            case "Your profile descriptions are identical. Duplicate text is not allowed, please submit new content.":
                reasnMsg=mResources.getString(R.string.reason_4);
                break;
            case "External website links, instant messaging, video chat and social media sites are not allowed on your profile. Please remove them. Your changes will automatically be reviewed by our Customer Support Team.":
                reasnMsg=mResources.getString(R.string.reason_5);
                break;
            // The escaped quotes in the Java literal are real double-quote characters, so the
            // input must contain plain straight quotes around headline and looking for. Curly
            // quotes do not match.
            case "Preferences are not allowed in the \"headline\" field. Please put any preferences in the \"looking for\" section of your profile instead.":
                reasnMsg=mResources.getString(R.string.reason_8);
                break;
            case "You are not allowed to ask for money, or mention specific amounts of money, nor ask for per date allowance in your description sections. Please, use the Lifestyle Expectation field instead.":
                reasnMsg=mResources.getString(R.string.reason_9);
                break;
            case "Your profile was denied because you didn't fill it out properly. Please change your descriptions to be about yourself, as well as the type of in-person arrangement you are seeking.":
                reasnMsg=mResources.getString(R.string.reason_10);
                break;
            case "Online arrangements are not allowed.":
                reasnMsg=mResources.getString(R.string.reason_11);
                break;
            case "Personal information (full names, phone numbers, email addresses, social media profile names, and other contact information) is prohibited on user profiles. Please remove this information from your profile and Customer Support will review your changes.":
                reasnMsg=mResources.getString(R.string.reason_12);
                break;
            case "One, or more of your username, or description sections are too sexually explicit. Please update your profile so it abides by our Terms of Use, and does not discuss sex. Your changes will automatically be reviewed by our Customer Support Team.":
                reasnMsg=mResources.getString(R.string.reason_13);
                break;
            case "Webcam models and/or phone sex operators are not allowed to use our site. Please update your profile so it abides by our Terms of Use, and does not mention these items. Your changes will be reviewed by our Customer Support team.":
                reasnMsg=mResources.getString(R.string.reason_14);
                break;

        }
        // Returns the matched resource text or the original message.
        return reasnMsg;
    }

    /**
     * Maps an account-closing answer to localised text, falling back to the English answer when no
     * case matches.
     */
    public String exitPollTranslated(Context context,String text) {
        Resources resources=context.getResources();
        String getReason=text;

        switch (text){
            // The apostrophe here is the plain ASCII character. An answer written with a
            // typographic apostrophe does not match and is returned unchanged.
            case "I'm not dating anymore / taking a break": getReason=resources.getString(R.string.de_reason_one);
                break;
            case "There were too many scammers and/or fake profiles": getReason=resources.getString(R.string.de_reason_two);
                break;
            case "The site is difficult to use or missing features": getReason=resources.getString(R.string.de_reason_three);
                break;
            case "I found someone!": getReason=resources.getString(R.string.de_reason_four);
                break;
            case "I prefer one of your competitors": getReason=resources.getString(R.string.de_reason_five);
                break;
            case "I couldn't find someone / too few members": getReason=resources.getString(R.string.de_reason_six);
                break;
            case "Too many rude members": getReason=resources.getString(R.string.de_reason_seven);
                break;
            case "The Sugar lifestyle is not for me / not what I expected": getReason=resources.getString(R.string.de_reason_eight);
                break;
            case "Membership is too expensive": getReason=resources.getString(R.string.de_reason_nine);
                break;
            case "I didn't feel safe / I had privacy concerns": getReason=resources.getString(R.string.de_reason_ten);
                break;
            // Shares the generic other resource with the body type, hair colour and ethnicity
            // lookups, so changing that resource changes all four.
            case "Other": getReason=resources.getString(R.string.other);
                break;

        }
        // Returns the localised answer or the input as given.
        return getReason;

    }

    /**
     * Exact, case-sensitive match on body type labels; an unknown label is returned as given.
     */
    public String bodyTypeLokalised(Context context,String text){
        Resources resources=context.getResources();
        String getBodyTypeLokalise=text;
        switch (text){
            case "Slim": getBodyTypeLokalise=resources.getString(R.string.slim);
                break;
            // Capitals must match too: "A few extra pounds" in lower case does not hit this case.
            case "A Few Extra Pounds": getBodyTypeLokalise=resources.getString(R.string.extrapounds);
                break;
            case "Athletic": getBodyTypeLokalise=resources.getString(R.string.athleti);
                break;
            case "Curvy": getBodyTypeLokalise=resources.getString(R.string.curvy);
                break;
            case "Average": getBodyTypeLokalise=resources.getString(R.string.average);
                break;
            // The spaces around the slash are part of the key, so "Full/Overweight" without them
            // falls through.
            case "Full / Overweight": getBodyTypeLokalise=resources.getString(R.string.overweight);
                break;
            case "Other": getBodyTypeLokalise=resources.getString(R.string.other);
                break;
        }
        // Returns the localised body type or the unchanged input.
        return getBodyTypeLokalise;
    }

    /**
     * Maps a language's own name to its localised name, returning the input unchanged when nothing
     * matches.
     */
    public String languageLokalised(Context context,String text){
        Resources resources=context.getResources();
        String getLanguageName=text;
        switch (text){
            case "English": getLanguageName=resources.getString(R.string.english);
                break;
            case "Deutsch": getLanguageName=resources.getString(R.string.deutsch);
                break;
            // The doubled backslash makes the escape part of the text, so this label holds a
            // literal backslash, a u and four hex digits. It matches only input that carries that
            // same six-character sequence as text, not input holding the single character it would
            // stand for.
            case "Espa\\u00f1ol": getLanguageName=resources.getString(R.string.espanol);
                break;
            case "Fran\\u00e7ais": getLanguageName=resources.getString(R.string.french);
                break;
            case "Nederlandse": getLanguageName=resources.getString(R.string.nederlandese);
                break;
            case "Portugu\\u00eas": getLanguageName=resources.getString(R.string.portugese);
                break;
            // Built the same way as the other escaped labels, with literal backslash sequences and
            // ASCII parentheses, so the input must carry the same escaped text.
            case "\\u4e2d\\u6587(\\u7b80)": getLanguageName=resources.getString(R.string.chinese);
                break;
        }

        // Returns the localised language name or the unchanged input.
        return getLanguageName;
    }

    /**
     * Exact, case-sensitive match on education labels; any other value is returned as given.
     */
    public String educationLokalised(Context context,String text){
        Resources resources=context.getResources();
        String getEducationName=text;
        switch (text){
            case "High School": getEducationName=resources.getString(R.string.high);
                break;
            case "Associates Degree": getEducationName=resources.getString(R.string.associates);
                break;
            case "Bachelors Degree": getEducationName=resources.getString(R.string.bachelors);
                break;
            case "Graduate Degree": getEducationName=resources.getString(R.string.graduate);
                break;
            // The spaces around the slash are part of the key, as in the other slash-separated
            // labels.
            case "PhD / Post Doctoral": getEducationName=resources.getString(R.string.phd);
                break;
            case "Some College": getEducationName=resources.getString(R.string.some_college);
                break;

        }

        return getEducationName;
    }

    /**
     * Only the lower-case values are matched. "Male" or "FEMALE" returns the input untouched, so
     * callers should pass the values in lower case.
     */
    public String genderPrefLokalised(Context context,String text){
        Resources resources=context.getResources();
        String getGenderPrefName=text;
        switch (text){
            case "male": getGenderPrefName=resources.getString(R.string.male);
                break;
            case "female": getGenderPrefName=resources.getString(R.string.female);
                break;

        }
        return getGenderPrefName;
    }

    /**
     * Exact, case-sensitive match on relationship status labels; any other value is returned as
     * given.
     */
    public String relationStatusLokalised(Context context,String text){
        Resources resources=context.getResources();
        String getItemName=text;
        switch (text){
            case "Single": getItemName=resources.getString(R.string.single);
                break;
            case "Separated": getItemName=resources.getString(R.string.separated);
                break;
            case "Divorced": getItemName=resources.getString(R.string.divorced);
                break;
            case "Widowed": getItemName=resources.getString(R.string.widowed);
                break;
            // "Open Relationship" here, with a capital R and the key R.string.open, is a separate
            // entry from "Open relationship" in wilfTagTranslated. Each is translated on its own.
            case "Open Relationship": getItemName=resources.getString(R.string.open);
                break;
            // Every capital in "Married But Looking" must match; "Married but looking" falls
            // through.
            case "Married But Looking": getItemName=resources.getString(R.string.married_butlook);
                break;

        }
        return getItemName;
    }

    /**
     * Matches three smoking labels exactly; any other value, including a lower-case form, comes
     * back unchanged.
     */
    public String smokingLokalised(Context context, String text){
        Resources resources=context.getResources();
        String getItemName=text;
        switch (text){
            case "Non Smoker": getItemName=resources.getString(R.string.non_smoker);
                break;
            case "Light Smoker": getItemName=resources.getString(R.string.light_smoker);
                break;
            case "Heavy Smoker": getItemName=resources.getString(R.string.heavy_smoker);
                break;

        }
        return getItemName;
    }

    /**
     * Matches three drinking labels exactly; any other value comes back unchanged.
     */
    public String drinkingLokalised(Context context, String text){
        Resources resources=context.getResources();
        String getItemName=text;
        switch (text){
            case "Non Drinker": getItemName=resources.getString(R.string.non_drinker);
                break;
            case "Social Drinker": getItemName=resources.getString(R.string.social_drinker);
                break;
            case "Heavy Drinker": getItemName=resources.getString(R.string.heavy_drinker);
                break;

        }
        return getItemName;
    }

    /**
     * Only one value is translated. Every other input, including numeric answers such as "2", is
     * returned exactly as passed.
     */
    public String childrenLokalised(Context context, String text){
        Resources resources=context.getResources();
        String getItemName=text;
        switch (text){
            case "Prefer Not To Say": getItemName=resources.getString(R.string.prefernot);
                break;


        }
        return getItemName;
    }

    /**
     * Exact, case-sensitive match on hair colour labels; anything else comes back as given.
     */
    public String hairColorLokalised(Context context, String text){
        Resources resources=context.getResources();
        String getItemName=text;
        switch (text){
            case "Red": getItemName=resources.getString(R.string.red);
                break;
            case "Auburn": getItemName=resources.getString(R.string.auburn);
                break;
            case "Blonde": getItemName=resources.getString(R.string.blonde);
                break;
            case "Light Brown": getItemName=resources.getString(R.string.light_brown);
                break;
            case "Dark Brown": getItemName=resources.getString(R.string.dark_brown);
                break;
            // Hair colour white uses its own white_color resource, separate from the white
            // resource used for ethnicity, so the two can be translated differently.
            case "White": getItemName=resources.getString(R.string.white_color);
                break;
            case "Grey": getItemName=resources.getString(R.string.grey);
                break;
            // Likewise separate from the ethnicity key used for Black / African Descent.
            case "Black": getItemName=resources.getString(R.string.black_hc);
                break;
            case "Other": getItemName=resources.getString(R.string.other);
                break;
        }
        return getItemName;
    }

    /**
     * Exact, case-sensitive match on ethnicity labels, with spaces around slashes included in the
     * keys; unknown values are returned as given.
     */
    public String ethnicityLokalised(Context context, String text){
        Resources resources=context.getResources();
        String getItemName=text;
        switch (text){
            case "Asian": getItemName=resources.getString(R.string.asian);
                break;
            // The full "White / Caucasian" text is the key; "White" alone matches nothing here,
            // though it does match in the hair colour lookup.
            case "White / Caucasian": getItemName=resources.getString(R.string.white);
                break;
            case "Mixed": getItemName=resources.getString(R.string.mixed);
                break;
            case "East Indian": getItemName=resources.getString(R.string.east);
                break;
            case "Latin / Hispanic": getItemName=resources.getString(R.string.latin);
                break;
            // Uses its own resource key, distinct from the hair colour black entry.
            case "Black / African Descent": getItemName=resources.getString(R.string.blac);
                break;
            case "Native American": getItemName=resources.getString(R.string.nativea);
                break;
            case "Middle Eastern": getItemName=resources.getString(R.string.middle);
                break;
            case "Pacific Islander": getItemName=resources.getString(R.string.pacific);
                break;
            case "Other": getItemName=resources.getString(R.string.other);
                break;
        }
        return getItemName;
    }

    /**
     * Maps a report reason to localised text, returning the English reason when no case matches.
     */
    public String reportReasonsLokalised(Context context, String text) {
        Resources resources=context.getResources();
        String reportReason=text;

        switch (text){
            // The cases are not in the same order as the numbered resources, and they need not be,
            // because each is found by text. Java rejects duplicate case labels at compile time,
            // so each reason text maps to exactly one resource.
            case "Soliciting sex in exchange for compensation": reportReason=resources.getString(R.string.report_reson_two);
                break;
            case "Inappropriate messages": reportReason=resources.getString(R.string.report_reson_four);
                break;
            case "Inappropriate photo": reportReason=resources.getString(R.string.report_reson_three);
                break;
            case "Excessive rudeness": reportReason=resources.getString(R.string.report_reson_five);
                break;
            case "Scammer/phishing attempt": reportReason=resources.getString(R.string.report_reson_seven);
                break;
            case "Suspected underage": reportReason=resources.getString(R.string.report_reson_six);
                break;
            case "Inappropriate profile content": reportReason=resources.getString(R.string.report_reson_one);
                break;
            case "Threats from a member": reportReason=resources.getString(R.string.report_reson_eight);
                break;
            case "Using escort terminology": reportReason=resources.getString(R.string.report_reson_ten);
                break;
            case "Suspected escort": reportReason=resources.getString(R.string.report_reson_eleven);
                break;
            case "Using the site to promote a business": reportReason=resources.getString(R.string.report_reson_nine);
                break;
            case "Spammer": reportReason=resources.getString(R.string.report_reson_tweleve);
                break;
            // Matching is exact, so "Picture not of the person" must keep this wording and casing.
            case "Picture not of the person": reportReason=resources.getString(R.string.report_reson_fotteen);
                break;
            case "Physical assault": reportReason=resources.getString(R.string.report_reson_fifteen);
                break;
            case "Theft": reportReason=resources.getString(R.string.report_reson_sixteen);
                break;
            case "User deceased or missing": reportReason=resources.getString(R.string.report_reson_seventeen);
                break;
            case "Seeking online-only relationship": reportReason=resources.getString(R.string.report_reson_eighteen);
                break;
            case "Potentially seeking underage members": reportReason=resources.getString(R.string.report_reson_nineteen);
                break;
            case "Other suspected criminal activity": reportReason=resources.getString(R.string.report_reson_twenty);
                break;

        }

        // Returns the localised reason or the unchanged input.
        return reportReason;
    }

    /**
     * Builds a new list of country entries on each call. Each entry pairs a two-letter code with
     * display text written directly in the source, mostly in Simplified Chinese, and no Context or
     * resource is read, so the names are the same whatever the device locale. The list order is
     * the order of the add calls below.
     */
    public ArrayList<SelectOptionsBean> paymentCountriesSimplified() {

        // A fresh list is made per call, so a caller can sort or edit its copy without changing
        // what later calls return.
        ArrayList<SelectOptionsBean> simplifiedCountries = new ArrayList<>();
        // The single bean variable is reassigned for each entry. The list keeps each earlier
        // object it was given, so reassigning the variable does not change entries already added.
        SelectOptionsBean bean = new SelectOptionsBean("AF", "阿富汗");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AX", "奥兰群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AL", "阿尔巴尼亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("DZ", "阿尔及利亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AS", "阿尔及利亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AD", "安道尔");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AO", "安哥拉");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AI", "安圭拉");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AQ", "南极洲");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AG", "安提瓜和巴布达");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AR", "阿根廷");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AM", "亚美尼亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AW", "亚美尼亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AU", "澳大利亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AT", "奥地利");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AZ", "阿塞拜疆");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BS", "巴哈马");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BH", "巴林");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BD", "孟加拉国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BB", "巴巴多斯");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BY", "白俄罗斯");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BE", "比利时");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BZ", "伯利兹");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BJ", "贝宁");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BM", "百慕大");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BT", "不丹");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BO", "玻利维亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BA", "波斯尼亚和黑塞哥维那");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BW", "博茨瓦纳");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BV", "布维岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BR", "巴西");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("IO", "英属印度洋领土");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BN", "文莱达鲁萨兰国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BG", "保加利亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BF", "布基纳法索");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BI", "布隆迪");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("KH", "柬埔寨");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CM", "喀麦隆");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CA", "加拿大");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CV", "佛得角");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("KY", "开曼群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CF", "中非共和国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TD", "乍得");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CL", "智利");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CN", "中国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CX", "圣诞岛");
        simplifiedCountries.add(bean);

        // The parentheses in this name are ASCII characters and are part of the display text.
        bean = new SelectOptionsBean("CC", "科科斯(基林)群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CO", "哥伦比亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("KM", "科摩罗");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CG", "刚果");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CD", "刚果民主共和国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CK", "刚果民主共和国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CR", "哥斯达黎加");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CI", "科特迪瓦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("HR", "克罗地亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CU", "古巴");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CY", "塞浦路斯");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CZ", "捷克共和国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("DK", "丹麦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("DJ", "吉布");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("DM", "多米尼加");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("DO", "多米尼加共和国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("EC", "埃及");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("EG", "萨尔瓦多");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GQ", "赤道几内亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("ER", "厄立特里亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("EE", "爱沙尼亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("ET", "埃塞俄比亚");
        simplifiedCountries.add(bean);

        // Like other names with an alternative form, the parenthesised part is stored in the same
        // string and is shown with it.
        bean = new SelectOptionsBean("FK", "福克兰群岛(马尔维纳斯)");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("FO", "法罗群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("FJ", "斐济");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("FI", "芬兰");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("FR", "法国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GF", "法属圭亚那");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PF", "法属波利尼西亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TF", "法属南部领土");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GA", "加蓬");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("Gm", "冈比亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GE", "格鲁吉亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("DE", "德国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GH", "加纳");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GI", "希腊");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GR", "格陵兰");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GL", "格林纳达");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GD", "格林纳达");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GP", "瓜德罗普");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GU", "关岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GT", "危地马拉");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GG", "根西岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GN", "几内亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GW", "几内亚比绍");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GY", "圭亚那");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("HT", "海地");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("HM", "赫德岛和麦克唐纳群岛");
        simplifiedCountries.add(bean);

        // Another entry whose display text includes a parenthesised alternative name.
        bean = new SelectOptionsBean("VA", "罗马教廷(梵蒂冈城国)");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("HN", "洪都拉斯");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("HK", "香港");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("HU", "匈牙利");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("IS", "冰岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("IN", "印度");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("ID", "印度尼西亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("IR", "伊朗伊斯兰共和国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("IQ", "伊拉克");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("IE", "爱尔兰");
        simplifiedCountries.add(bean);

        // The display text for this entry is in Latin script, so it is shown as written, like the
        // other fixed strings in this list.
        bean = new SelectOptionsBean("IM", "Isle Of Man");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("IL", "以色列");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("IT", "意大利");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("JM", "牙买加");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("JP", "日本");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("JE", "泽西");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("JO", "约旦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("KZ", "哈萨克斯坦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("KE", "肯尼亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("KI", "基里巴斯");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("KR", "朝鲜");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("KW", "科威特");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("KG", "吉尔吉斯斯坦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LA", "老挝人民民主共和国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LV", "拉脱维亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LB", "黎巴嫩");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LS", "莱索托");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LR", "利比里亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LY", "阿拉伯利比亚民众国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LI", "列支敦士登");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LT", "立陶宛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LU", "卢森堡");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MO", "澳门");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MK", "马其顿");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MG", "马达加斯加");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MW", "马拉维");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MY", "拉脱维亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MW", "马尔代夫");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("ML", "玛丽");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MT", "马耳他");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MH", "马绍尔群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MQ", "马提尼克");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MR", "茅利塔尼亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MU", "毛里求斯");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("YT", "马约特");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MX", "墨西哥");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("FM", "密克罗尼西亚联邦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MD", "摩尔多瓦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MC", "摩纳哥");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MN", "蒙古");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("ME", "黑山");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MS", "蒙特塞拉特岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MA", "摩洛哥");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MZ", "莫桑比克");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MM", "缅甸");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NA", "纳米比亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NR", "瑙鲁");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NP", "尼泊尔");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NL", "荷兰");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AN", "荷属安的列斯群岛");
        simplifiedCountries.add(bean);

        // This entry's display text is also in Latin script.
        bean = new SelectOptionsBean("NC", "New Caledonia");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NZ", "新西兰");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NI", "尼加拉瓜");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NE", "尼日尔");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NG", "尼日利亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NU", "纽埃");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NF", "北马里亚纳群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("NO", "挪威");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("OM", "阿曼");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PK", "巴基斯坦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PW", "帕劳");
        simplifiedCountries.add(bean);

        // The full-width comma is part of the stored name and is shown as written.
        bean = new SelectOptionsBean("PS", "巴勒斯坦领土，被占领");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PA", "巴拿马");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PG", "巴布亚新几内亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PY", "巴拉圭");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PE", "秘鲁");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PH", "菲律宾");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PN", "皮特凯恩");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PL", "波兰");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PT", "葡萄牙");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PR", "波多黎各");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("QR", "卡塔尔");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("RE", "团聚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("RO", "罗马尼亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("RU", "俄罗斯联邦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("RW", "卢旺达");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("BL", "圣巴泰勒米");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SH", "圣赫勒拿");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("KN", "圣基茨和尼维斯");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LC", "圣卢西亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("MF", "圣马丁");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("PM", "圣皮埃尔和密克隆");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("VC", "圣文森特和格林纳丁斯");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("WS", "萨摩亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SM", "圣马力诺");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("ST", "圣多美和普林西比");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SA", "沙特阿拉伯");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SN", "塞内加尔");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("RS", "塞尔维亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SC", "塞舌耳");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SL", "塞拉利昂");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SG", "新加坡");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SK", "斯洛伐克");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SI", "斯洛文尼亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SB", "所罗门群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SO", "索马里");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("ZA", "南非");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GS", "南乔治亚和南桑威奇群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("ES", "西班牙");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("LK", "斯里兰卡");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SD", "苏丹");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SR", "苏里南");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SJ", "斯瓦尔巴和扬马延");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SZ", "斯威士兰");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SE", "瑞典");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("CH", "瑞士");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("SY", "阿拉伯叙利亚共和国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TW", "中国台湾");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TJ", "塔吉克斯坦共和国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TZ", "坦桑尼亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TH", "泰国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TL", "东帝汶");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TG", "多哥");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TK", "托克劳");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TO", "汤加");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TT", "特立尼达和多巴哥");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TN", "突尼斯");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TR", "土耳其");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TM", "土库曼斯坦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TC", "特克斯和凯科斯群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("TV", "图瓦卢");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("UG", "乌干达");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("UA", "乌克兰");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("AE", "阿拉伯联合酋长国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("GB", "英国");
        simplifiedCountries.add(bean);

        // Entries are added one at a time in source order; moving a block here moves it in the
        // picker that shows the list.
        bean = new SelectOptionsBean("US", "美国");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("UM", "美国本土外小岛屿");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("UY", "乌拉圭");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("UZ", "乌兹别克斯坦");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("VU", "瓦努阿图");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("VE", "委内瑞拉");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("VN", "越南");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("VG", "英属维尔京群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("VI", "美属维京群岛");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("WF", "瓦利斯和富图纳");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("EH", "西撒哈拉");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("YE", "也门");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("ZM", "赞比亚");
        simplifiedCountries.add(bean);

        bean = new SelectOptionsBean("ZW", "津巴布韦");
        simplifiedCountries.add(bean);
        // The list is returned as built, with no sorting, so a caller that needs to find an entry
        // by code has to scan it.
        return simplifiedCountries;
    }
}
