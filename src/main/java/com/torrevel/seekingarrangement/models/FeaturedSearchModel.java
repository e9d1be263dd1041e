/*
 * Holds one search-result profile as mutable fields that callers fill through setters and read
 * back through getters; nothing is computed or validated. Most status flags are kept as strings
 * exactly as supplied, while a few are booleans and ints. Fields have package access, so classes
 * in this package can read or write them directly without going through the setters.
 */
package com.torrevel.seekingarrangement.models;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class FeaturedSearchModel {
    /**
     * Both getImageUrl() and getImage() return this field, and setImageUrl() is its only setter,
     * so the two getters always agree.
     */
    String imageUrl;
    String name;
    String age;
    String location;
    String headline;
    String sex;
    String account_type;
    String last_active_at;
    /**
     * These status values are strings, not booleans; each getter returns whatever was set, or null
     * if nothing was.
     */
    String isFeatured;
    String is_online;
    String is_diamond_member;
    String is_approved;
    String is_background_checked;
    String uid;
    String isPremium;
    String online_status_distance_unit;
    boolean show_send_gift_wishlist;
    boolean has_verification_badge;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getBadgesList().
     */
    ArrayList<Drawable> badgesList;
    /**
     * Defaults are zero photos, with the join date and online status shown; other unset booleans
     * start false, ints 0 and objects null.
     */
    int photos_count = 0;
    boolean showJoinDate = true;
    boolean showOnline = true;
    boolean founder;
    int distanceValue;
    boolean isIDVerified;
    /**
     * This list is stored by reference like badgesList and stays null until
     * setSearchImagesModelList() is called.
     */
    List<SearchImagesModel> searchImagesModelList;
    String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isShow_send_gift_wishlist() {
        return show_send_gift_wishlist;
    }

    public void setShow_send_gift_wishlist(boolean show_send_gift_wishlist) {
        this.show_send_gift_wishlist = show_send_gift_wishlist;
    }

    public boolean isIDVerified() {
        return this.isIDVerified;
    }

    public List<SearchImagesModel> getSearchImagesModelList() {
        return this.searchImagesModelList;
    }

    public void setSearchImagesModelList(List<SearchImagesModel> searchImagesModelList) {
        this.searchImagesModelList = searchImagesModelList;
    }

    public void setIDVerified(boolean IDVerified) {
        this.isIDVerified = IDVerified;
    }

    public int getDistanceValue() {
        return this.distanceValue;
    }

    /**
     * Stored as a bare int; its unit is held separately in online_status_distance_unit.
     */
    public void setDistanceValue(int distanceValue) {
        this.distanceValue = distanceValue;
    }

    public boolean isShowJoinDate() {
        return this.showJoinDate;
    }

    /**
     * The parameter name differs from the field, but this writes showJoinDate, the value that
     * isShowJoinDate() returns.
     */
    public void setShowJoinDate(boolean shouldShowJoinDate) {
        this.showJoinDate = shouldShowJoinDate;
    }

    public boolean isShowOnline() {
        return this.showOnline;
    }

    public void setShowOnline(boolean showOnline) {
        this.showOnline = showOnline;
    }

    public int getPhotos_count() {
        return this.photos_count;
    }

    public void setPhotos_count(int photos_count) {
        this.photos_count = photos_count;
    }

    public String getUid() {
        return this.uid;
    }

    public String getIsPremium() {
        return this.isPremium;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    public String getOnline_status_distance_unit() {
        return this.online_status_distance_unit;
    }

    public boolean isHas_verification_badge() {
        return this.has_verification_badge;
    }

    public void setHas_verification_badge(boolean has_verification_badge) {
        this.has_verification_badge = has_verification_badge;
    }

    public ArrayList<Drawable> getBadgesList() {
        return this.badgesList;
    }

    public void setBadgesList(ArrayList<Drawable> badgesList) {
        this.badgesList = badgesList;
    }

    public void setOnline_status_distance_unit(String online_status_distance_unit) {
        this.online_status_distance_unit = online_status_distance_unit;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getSex() {
        return this.sex;
    }

    public String getAccount_type() {
        return this.account_type;
    }

    public String getLast_active_at() {
        return this.last_active_at;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIsFeatured() {
        return this.isFeatured;
    }

    public void setIsFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    public String getIs_online() {
        return this.is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getIs_diamond_member() {
        return this.is_diamond_member;
    }

    public void setIs_diamond_member(String is_diamond_member) {
        this.is_diamond_member = is_diamond_member;
    }

    public String getIs_approved() {
        return this.is_approved;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    public String getIs_background_checked() {
        return this.is_background_checked;
    }

    public void setIs_background_checked(String is_background_checked) {
        this.is_background_checked = is_background_checked;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isFounder() {
        return this.founder;
    }

    public void setFounder(boolean founder) {
        this.founder = founder;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setLast_active_at(String last_active_at) {
        this.last_active_at = last_active_at;
    }

    /**
     * Returns the same field as getImageUrl().
     */
    public String getImage() {
        return this.imageUrl;
    }

    public String getHeadline() {
        return this.headline;
    }

    public String getAge() {
        return this.age;
    }

    public String getLocation() {
        return this.location;
    }

    public String getName() {
        return this.name;
    }
}
