/*
 * Mutable record for one member shown in a list: identity, profile details, several status values
 * kept as strings, relationship flags, an online value, a photo count and a list of badge
 * drawables. Everything is set through setters after the implicit constructor, and getters return
 * the stored values unchanged. Three flags are primitive booleans exposed through boxed Boolean
 * accessors, so values are autoboxed in both directions.
 */
package com.torrevel.seekingarrangement.models;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class CommonInterestModel {
    private String sex;
    private String imageUrl;
    private String age;
    private String location;
    private String name;
    private String uid;
    /**
     * These status fields are raw strings, so any reading of them as yes or no happens in the
     * caller.
     */
    private String is_approved;
    private String is_background_checked;
    private String is_interacted;
    private String is_diamond_member;
    private String conversationId;
    private String accountType;
    private String is_premium_member;
    private boolean isNew;
    private boolean isMyFavorite;
    private boolean isFavoritedMe;
    /**
     * An int here, unlike the String is_online in CommonResultModel, so values cannot move between
     * the two classes without conversion.
     */
    private int is_online;
    /**
     * Package-private, like isIDVerified and founder, so other classes in this package can read or
     * write it without the accessors.
     */
    boolean has_verification_badge;
    /**
     * Starts at 0, so a member never given a count reads as having no photos.
     */
    private int photos_count = 0;
    boolean isIDVerified;
    boolean founder;
    /**
     * Stored and returned by reference; setBadgesList keeps the caller's list itself, so later
     * changes made through either reference are visible to both.
     */
    private ArrayList<Drawable> badgesList;

    public boolean isIDVerified() {
        return isIDVerified;
    }

    public void setIDVerified(boolean IDVerified) {
        isIDVerified = IDVerified;
    }

    public boolean isFounder() {
        return founder;
    }

    public void setFounder(boolean founder) {
        this.founder = founder;
    }

    public ArrayList<Drawable> getBadgesList() {
        return badgesList;
    }

    public void setBadgesList(final ArrayList<Drawable> badgesList) {
        this.badgesList = badgesList;
    }
    public boolean isHas_verification_badge() {
        return has_verification_badge;
    }

    public int getPhotos_count() {
        return photos_count;
    }

    public void setPhotos_count(int photos_count) {
        this.photos_count = photos_count;
    }

    public void setHas_verification_badge(boolean has_verification_badge) {
        this.has_verification_badge = has_verification_badge;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getIs_interacted() {
        return is_interacted;
    }

    public void setIs_interacted(String is_interacted) {
        this.is_interacted = is_interacted;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIs_background_checked() {
        return is_background_checked;
    }

    public void setIs_background_checked(String is_background_checked) {
        this.is_background_checked = is_background_checked;
    }

    public String getIs_approved() {
        return is_approved;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Boxes a primitive field, so the result is never null.
     */
    public Boolean getNew() {
        return isNew;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException; setMyFavorite and
     * setFavoritedMe behave the same way.
     */
    public void setNew(Boolean aNew) {
        isNew = aNew;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public String getIs_diamond_member() {
        return is_diamond_member;
    }

    public void setIs_diamond_member(String is_diamond_member) {
        this.is_diamond_member = is_diamond_member;
    }

    public String getIs_premium_member() {
        return is_premium_member;
    }

    public void setIs_premium_member(String is_premium_member) {
        this.is_premium_member = is_premium_member;
    }

    public Boolean getMyFavorite() {
        return isMyFavorite;
    }

    public void setMyFavorite(Boolean myFavorite) {
        isMyFavorite = myFavorite;
    }

    public Boolean getFavoritedMe() {
        return isFavoritedMe;
    }

    public void setFavoritedMe(Boolean favoritedMe) {
        isFavoritedMe = favoritedMe;
    }
}
