/*
 * Gson binding for the set of profile attribute definitions, with one PADefaultType per JSON key
 * such as sex, height or income. Gson fills each field independently by its SerializedName key, so
 * any attribute absent from the response stays null. The getters and setters read and write those
 * same instances directly, without copying.
 */
package com.torrevel.seekingarrangement.models.pojos.profileattributes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrevel.seekingarrangement.models.pojos.commonpojos.PADefaultType;

public class ProfileAttributes {

    /**
     * The Java names mix camelCase and snake_case, but only the SerializedName string decides the
     * key. Renaming a field or its getter is harmless, while changing the string makes that field
     * parse as null.
     */
    @SerializedName("account_type")
    @Expose
    private PADefaultType accountType;
    @SerializedName("sex")
    @Expose
    private PADefaultType sex;
    /**
     * Birthday month and day are separate keys from birthday_year and age further down, so a
     * response may supply some of them and not others.
     */
    @SerializedName("birthday_month")
    @Expose
    private PADefaultType birthdayMonth;
    @SerializedName("birthday_day")
    @Expose
    private PADefaultType birthdayDay;
    @SerializedName("body_type")
    @Expose
    private PADefaultType body_type;
    @SerializedName("ethnicity")
    @Expose
    private PADefaultType ethnicity;
    @SerializedName("gender_preference")
    @Expose
    private PADefaultType gender_preference;
    @SerializedName("language")
    @Expose
    private PADefaultType language;
    /**
     * looking_for_tags, seeking_tags and seeking_tags_search are three distinct keys, each parsed
     * into its own object; nothing in this class derives one from another.
     */
    @SerializedName("looking_for_tags")
    @Expose
    private PADefaultType looking_for_tags;
    @SerializedName("seeking_tags")
    @Expose
    private PADefaultType seeking_tags;
    @SerializedName("seeking_tags_search")
    @Expose
    private PADefaultType seeking_tags_search;
    @SerializedName("industry")
    @Expose
    private PADefaultType industry;
    /**
     * net_worth and the later income field are independent keys; each keeps whatever the server
     * sends under its own name.
     */
    @SerializedName("net_worth")
    @Expose
    private PADefaultType net_worth;
    @SerializedName("eye_color")
    @Expose
    private PADefaultType eye_color;
    @SerializedName("hair_color")
    @Expose
    private PADefaultType hair_color;

    /**
     * Declaration order has no effect on parsing because Gson matches by key, so fields can be
     * regrouped freely.
     */
    @SerializedName("height")
    @Expose
    private PADefaultType height;
    @SerializedName("birthday_year")
    @Expose
    private PADefaultType birthday_year;
    /**
     * age arrives as its own key; this class does not compute it from the birthday fields.
     */
    @SerializedName("age")
    @Expose
    private PADefaultType age;
    @SerializedName("education")
    @Expose
    private PADefaultType education;
    @SerializedName("relationship_status")
    @Expose
    private PADefaultType relationship_status;
    @SerializedName("children")
    @Expose
    private PADefaultType children;
    @SerializedName("smoking")
    @Expose
    private PADefaultType smoking;
    @SerializedName("drinking")
    @Expose
    private PADefaultType drinking;
    @SerializedName("income")
    @Expose
    private PADefaultType income;


    /**
     * Accessors hand out and store the same reference with no copy, so a caller holding a returned
     * PADefaultType shares it with this object.
     */
    public PADefaultType getAccountType() {
        return accountType;
    }

    public void setAccountType(PADefaultType accountType) {
        this.accountType = accountType;
    }

    public PADefaultType getSex() {
        return sex;
    }

    public void setSex(PADefaultType sex) {
        this.sex = sex;
    }

    public PADefaultType getBirthdayMonth() {
        return birthdayMonth;
    }

    public void setBirthdayMonth(PADefaultType birthdayMonth) {
        this.birthdayMonth = birthdayMonth;
    }

    public PADefaultType getBirthdayDay() {
        return birthdayDay;
    }

    public void setBirthdayDay(PADefaultType birthdayDay) {
        this.birthdayDay = birthdayDay;
    }

    /**
     * Getter names copy their field names, underscores included, so getBody_type pairs with
     * body_type rather than with a camelCase name.
     */
    public PADefaultType getBody_type() {
        return body_type;
    }

    public void setBody_type(PADefaultType body_type) {
        this.body_type = body_type;
    }

    public PADefaultType getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(PADefaultType ethnicity) {
        this.ethnicity = ethnicity;
    }

    public PADefaultType getGender_preference() {
        return gender_preference;
    }

    public void setGender_preference(PADefaultType gender_preference) {
        this.gender_preference = gender_preference;
    }

    public PADefaultType getLanguage() {
        return language;
    }

    public void setLanguage(PADefaultType language) {
        this.language = language;
    }

    public PADefaultType getLooking_for_tags() {
        return looking_for_tags;
    }

    public void setLooking_for_tags(PADefaultType looking_for_tags) {
        this.looking_for_tags = looking_for_tags;
    }

    public PADefaultType getSeeking_tags() {
        return seeking_tags;
    }

    public void setSeeking_tags(PADefaultType seeking_tags) {
        this.seeking_tags = seeking_tags;
    }

    public PADefaultType getSeeking_tags_search() {
        return seeking_tags_search;
    }

    public void setSeeking_tags_search(PADefaultType seeking_tags_search) {
        this.seeking_tags_search = seeking_tags_search;
    }

    public PADefaultType getIndustry() {
        return industry;
    }

    public void setIndustry(PADefaultType industry) {
        this.industry = industry;
    }

    public PADefaultType getNet_worth() {
        return net_worth;
    }

    public void setNet_worth(PADefaultType net_worth) {
        this.net_worth = net_worth;
    }

    public PADefaultType getEye_color() {
        return eye_color;
    }

    public void setEye_color(PADefaultType eye_color) {
        this.eye_color = eye_color;
    }

    public PADefaultType getHair_color() {
        return hair_color;
    }

    public void setHair_color(PADefaultType hair_color) {
        this.hair_color = hair_color;
    }

    /**
     * Returns null when the response carried no height key; the same holds for every getter in
     * this class.
     */
    public PADefaultType getHeight() {
        return height;
    }

    public void setHeight(PADefaultType height) {
        this.height = height;
    }

    public PADefaultType getBirthday_year() {
        return birthday_year;
    }

    public void setBirthday_year(PADefaultType birthday_year) {
        this.birthday_year = birthday_year;
    }

    public PADefaultType getAge() {
        return age;
    }

    public void setAge(PADefaultType age) {
        this.age = age;
    }

    public PADefaultType getEducation() {
        return education;
    }

    public void setEducation(PADefaultType education) {
        this.education = education;
    }

    public PADefaultType getRelationship_status() {
        return relationship_status;
    }

    public void setRelationship_status(PADefaultType relationship_status) {
        this.relationship_status = relationship_status;
    }

    public PADefaultType getChildren() {
        return children;
    }

    public void setChildren(PADefaultType children) {
        this.children = children;
    }

    public PADefaultType getSmoking() {
        return smoking;
    }

    public void setSmoking(PADefaultType smoking) {
        this.smoking = smoking;
    }

    public PADefaultType getDrinking() {
        return drinking;
    }

    public void setDrinking(PADefaultType drinking) {
        this.drinking = drinking;
    }

    /**
     * Last accessor pair. A new attribute needs a field with its own SerializedName key and, if it
     * must be read or set, a getter and setter like these.
     */
    public PADefaultType getIncome() {
        return income;
    }

    public void setIncome(PADefaultType income) {
        this.income = income;
    }
}
