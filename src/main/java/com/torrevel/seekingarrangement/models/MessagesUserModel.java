/*
 * Holds one entry for a member list as a mutable bean: identifier strings, profile text, status
 * values, two boolean badges and a list of Drawable badge images, alongside the text, type and
 * time text of a last message. Getters and setters store and return values unchanged; nothing is
 * computed, parsed or checked.
 */
package com.torrevel.seekingarrangement.models;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class MessagesUserModel {
    private String memberUid;
    private String mName ;
    private String mAge ;
    private String mLocation ;
    private String mImageURL ;
    private String lastMessageContent ;
    private String mTimeAgo ;
    /**
     * messageType is the only string with a default, "Text"; every other string, including
     * mTimeAgo and viewed_at, is null until its setter runs, so callers formatting them must
     * handle null.
     */
    private String messageType="Text" ;
    private String viewed_at ;
    /**
     * Status values such as is_approved, is_diamond, is_premium_member, is_online and is_deleted
     * are Strings, not booleans, so callers compare text and get null when a value was never set;
     * no conversion happens here.
     */
    private String is_approved ;
    private String is_diamond ;
    private String is_premium_member ;
    private String account_type ;
    private String is_online ;
    private String sex ;
    /**
     * uid, memberUid and authorUID are three separate strings; setting one never fills the others,
     * so code comparing identifiers must read the specific field that was actually set.
     */
    private String uid ;
    private String authorUID ;
    private String is_deleted;
    /**
     * isFounder and isIDVerified are primitive booleans that start false, so an unset flag and one
     * explicitly set to false look the same.
     */
    private boolean isFounder;
    private boolean isIDVerified;


    /**
     * badgesList has package access and no default, so it is null until setBadgesList runs. The
     * setter keeps the caller's list object itself and getBadgesList hands that same object back,
     * so adding to or clearing it through any of these references changes what every holder sees.
     */
    ArrayList<Drawable> badgesList;

    public ArrayList<Drawable> getBadgesList() {
        return badgesList;
    }

    public void setBadgesList(ArrayList<Drawable> badgesList) {
        this.badgesList = badgesList;
    }

    public boolean isIDVerified() {
        return isIDVerified;
    }

    public void setIDVerified(boolean IDVerified) {
        isIDVerified = IDVerified;
    }

    public String getViewed_at() {
        return viewed_at;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public boolean isFounder() {
        return isFounder;
    }

    public void setFounder(boolean founder) {
        isFounder = founder;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setViewed_at(String viewed_at) {
        this.viewed_at = viewed_at;
    }

    public String getIs_diamond() {
        return is_diamond;
    }

    public void setIs_diamond(String is_diamond) {
        this.is_diamond = is_diamond;
    }

    public String getMemberUid() {
        return memberUid;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getIs_premium_member() {
        return is_premium_member;
    }

    public void setIs_premium_member(String is_premium_member) {
        this.is_premium_member = is_premium_member;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public String getAuthorUID() {
        return authorUID;
    }

    public void setAuthorUID(String authorUID) {
        this.authorUID = authorUID;
    }

    public String getIs_approved() {
        return is_approved;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    public String getmLocation() {
        return mLocation;
    }

    public void setmLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    public String getmAge() {
        return mAge;
    }

    public void setmAge(String mAge) {
        this.mAge = mAge;
    }

    public String getmImageURL() {
        return mImageURL;
    }

    public void setmImageURL(String mImageURL) {
        this.mImageURL = mImageURL;
    }

    public String getmTimeAgo() {
        return mTimeAgo;
    }

    public void setmTimeAgo(String mTimeAgo) {
        this.mTimeAgo = mTimeAgo;
    }




}
