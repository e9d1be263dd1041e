/*
 * Holds one member profile shown in listings. Online, premium, diamond, approval and
 * background-check states are strings, alongside age, names, ids and the picture URL. It also
 * carries boolean founder, ID-verified and favourite flags, int counters and discover-alert
 * values, and a list of badge drawables. It has no constructor of its own, so fields start as Java
 * defaults (null, false, 0) until setters fill them. Only the gender and favourite members break
 * the get/set naming pattern.
 */
package com.torrevel.seekingarrangement.models;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class SeekingProfileModel {

    /**
     * These status flags are Strings rather than booleans, so any check on them is a string
     * comparison done by the caller.
     */
    String is_online;
    String is_premium;
    String is_diamond;
    String gender;

    public boolean isIDVerified() {
        return isIDVerified;
    }

    public void setIDVerified(boolean IDVerified) {
        isIDVerified = IDVerified;
    }

    public boolean isFounder() {
        return isFounder;
    }

    public void setFounder(boolean founder) {
        isFounder = founder;
    }

    boolean isFounder;

    boolean isIDVerified;

    /**
     * Holds Drawable objects directly, so this model is tied to Android view resources rather than
     * plain data.
     */
    ArrayList<Drawable> badgesList;

    public ArrayList<Drawable> getBadgesList() {
        return badgesList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here too.
     */
    public void setBadgesList(ArrayList<Drawable> badgesList) {
        this.badgesList = badgesList;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Int values that default to 0 until set; what each number means is decided by the code that
     * reads them.
     */
    public int getDiscover_location_alert_ofnext_card() {
        return discover_location_alert_ofnext_card;
    }

    public void setDiscover_location_alert_ofnext_card(int discover_location_alert_ofnext_card) {
        this.discover_location_alert_ofnext_card = discover_location_alert_ofnext_card;
    }

    public int getIs_discover_alert_out_of_criteria() {
        return is_discover_alert_out_of_criteria;
    }

    public void setIs_discover_alert_out_of_criteria(int is_discover_alert_out_of_criteria) {
        this.is_discover_alert_out_of_criteria = is_discover_alert_out_of_criteria;
    }

    int discover_location_alert_ofnext_card;
    int is_discover_alert_out_of_criteria;

    public void setGender(String gender) {
        this.gender = gender;
    }

    String is_approved;
    String account_type;
    String covId;
    String name;
    String uid;
    String profile_pic_url;
    String is_background_verified;
    String age;
    String location_name;
    /**
     * Starts false when unset; unlike most of the other status values above, this one is a real
     * boolean.
     */
    boolean is_favourite;
    int photo_count;

    public String getIs_approved() {
        return is_approved;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getCovId() {
        return covId;
    }

    public void setCovId(String covId) {
        this.covId = covId;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getIs_premium() {
        return is_premium;
    }

    public void setIs_premium(String is_premium) {
        this.is_premium = is_premium;
    }

    public String getIs_diamond() {
        return is_diamond;
    }

    public void setIs_diamond(String is_diamond) {
        this.is_diamond = is_diamond;
    }


    public String getIs_background_verified() {
        return is_background_verified;
    }

    public void setIs_background_verified(String is_background_verified) {
        this.is_background_verified = is_background_verified;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    /**
     * Named like the field rather than isFavourite; callers must use this exact name.
     */
    public boolean is_favourite() {
        return is_favourite;
    }

    public void setIs_favourite(boolean is_favourite) {
        this.is_favourite = is_favourite;
    }

    public int getPhoto_count() {
        return photo_count;
    }

    public void setPhoto_count(int photo_count) {
        this.photo_count = photo_count;
    }

}
