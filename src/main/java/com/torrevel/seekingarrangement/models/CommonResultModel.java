/*
 * Mutable record for one search result: identity, profile text, a distance and its unit string,
 * membership and verification statuses, online and last-active values, display flags, a list of
 * SearchImagesModel photos, badge drawables and a country code. All state is set through setters
 * on the implicit constructor and read back unchanged. Every field is package-private, so classes
 * in this package can also read and assign them directly, bypassing the accessors.
 */
package com.torrevel.seekingarrangement.models;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class CommonResultModel {

    String uid;
    String account_type;
    String online_status_distance_unit;
    String imageUrl;
    String location;
    String age;
    String sex;
    String name;
    /**
     * The only numeric distance; its unit is held separately as text in
     * online_status_distance_unit, so a value of 5 is meaningful only together with that unit.
     */
    int distanceValue;
    String headline;
    /**
     * isFeatured, isPremium and the is_* fields are strings, so any yes/no test on them is left to
     * the caller.
     */
    String isFeatured;
    String isPremium;
    String is_background_checked;
    String is_approved;
    String is_diamond_member;
    /**
     * A String here, while CommonInterestModel stores the same name as an int.
     */
    String is_online;
    boolean isIDVerified;
    boolean founder;
    /**
     * Both display flags default to true, so isShowJoinDate and isShowOnline return true until a
     * setter clears them.
     */
    boolean showJoinDate = true;
    boolean showOnline = true;
    String last_active_at;
    /**
     * Starts at 0 and is set on its own rather than derived from searchImagesModelList, so the
     * count and the list size can differ.
     */
    int photos_count = 0;
    /**
     * This list and badgesList are stored and returned by reference, so edits made through a
     * getter's result change this object's list.
     */
    List<SearchImagesModel> searchImagesModelList;
    boolean show_send_gift_wishlist;
    ArrayList<Drawable> badgesList;
    boolean has_verification_badge;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Declared after its accessors; placement does not matter for instance fields used inside
     * methods.
     */
    String countryCode;

    public boolean isShowJoinDate() {
        return showJoinDate;
    }

    public boolean isShow_send_gift_wishlist() {
        return show_send_gift_wishlist;
    }

    public void setShow_send_gift_wishlist(boolean show_send_gift_wishlist) {
        this.show_send_gift_wishlist = show_send_gift_wishlist;
    }

    public List<SearchImagesModel> getSearchImagesModelList() {
        return searchImagesModelList;
    }

    public void setSearchImagesModelList(List<SearchImagesModel> searchImagesModelList) {
        this.searchImagesModelList = searchImagesModelList;
    }

    public void setShowJoinDate(boolean showJoinDate) {
        this.showJoinDate = showJoinDate;
    }

    public boolean isShowOnline() {
        return showOnline;
    }

    public void setShowOnline(boolean showOnline) {
        this.showOnline = showOnline;
    }

    public boolean isIDVerified() {
        return isIDVerified;
    }

    public void setIDVerified(boolean isIDVerified) {
        this.isIDVerified = isIDVerified;
    }

    public boolean isFounder() {
        return founder;
    }

    public void setFounder(boolean founder) {
        this.founder = founder;
    }

    public int getPhotos_count() {
        return photos_count;
    }

    public void setPhotos_count(int photos_count) {
        this.photos_count = photos_count;
    }

    public String getOnline_status_distance_unit() {
        return online_status_distance_unit;
    }

    public int getDistanceValue() {
        return distanceValue;
    }

    public void setDistanceValue(int distanceValue) {
        this.distanceValue = distanceValue;
    }

    public ArrayList<Drawable> getBadgesList() {
        return badgesList;
    }

    public void setBadgesList(ArrayList<Drawable> badgesList) {
        this.badgesList = badgesList;
    }

    public boolean isHas_verification_badge() {
        return has_verification_badge;
    }

    public void setHas_verification_badge(boolean has_verification_badge) {
        this.has_verification_badge = has_verification_badge;
    }

    public void setOnline_status_distance_unit(String online_status_distance_unit) {
        this.online_status_distance_unit = online_status_distance_unit;
    }

    public String getUid() {
        return uid;
    }

    public String getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSex() {
        return sex;
    }

    public String getAccount_type() {
        return account_type;
    }

    /**
     * Kept as unparsed text, so its format is whatever the setter received.
     */
    public String getLast_active_at() {
        return last_active_at;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getIs_diamond_member() {
        return is_diamond_member;
    }

    public void setIs_diamond_member(String is_diamond_member) {
        this.is_diamond_member = is_diamond_member;
    }

    public String getIs_approved() {
        return is_approved;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    public String getIs_background_checked() {
        return is_background_checked;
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

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setLast_active_at(String last_active_at) {
        this.last_active_at = last_active_at;
    }


    /**
     * Returns the same field as getImageUrl, so the two getters always agree.
     */
    public String getImage() {
        return imageUrl;
    }

    public String getHeadline() {
        return headline;
    }

    public String getAge() {
        return age;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }
}
