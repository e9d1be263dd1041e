/*
 * Top-level Gson binding for a profile-attributes response: the nested attributes object plus
 * three server flags.
 */
package com.torrevel.seekingarrangement.models.pojos.profileattributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PAResponse {

    /**
     * The hyphenated key cannot be a Java identifier, so SerializedName maps it onto
     * profileAttributes; changing the string leaves this field null after parsing.
     */
    @SerializedName("profile-attributes")
    @Expose
    private ProfileAttributes profileAttributes;
    /**
     * Boxed Booleans stay null when a flag is missing from the response, so check for null before
     * unboxing.
     */
    @SerializedName("is_eu_country")
    @Expose
    private Boolean isEuCountry;
    @SerializedName("is_new_tc")
    @Expose
    private Boolean isNewTc;
    @SerializedName("is_facebook_enabled")
    @Expose
    private Boolean isFacebookEnabled;

    public ProfileAttributes getProfileAttributes() {
        return profileAttributes;
    }

    public void setProfileAttributes(ProfileAttributes profileAttributes) {
        this.profileAttributes = profileAttributes;
    }

    public Boolean getIsEuCountry() {
        return isEuCountry;
    }

    public void setIsEuCountry(Boolean isEuCountry) {
        this.isEuCountry = isEuCountry;
    }

    public Boolean getIsNewTc() {
        return isNewTc;
    }

    public void setIsNewTc(Boolean isNewTc) {
        this.isNewTc = isNewTc;
    }

    public Boolean getIsFacebookEnabled() {
        return isFacebookEnabled;
    }

    public void setIsFacebookEnabled(Boolean isFacebookEnabled) {
        this.isFacebookEnabled = isFacebookEnabled;
    }

}
