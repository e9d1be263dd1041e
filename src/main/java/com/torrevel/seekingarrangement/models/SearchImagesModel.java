/*
 * Describes one photo in search results, together with privacy and access flags, owner uid, and
 * the member's total and private photo counts. There are two ways to build it: the full
 * constructor, or the no-arg constructor followed by setters. Every field has both a setter and a
 * getter.
 */
package com.torrevel.seekingarrangement.models;

public class SearchImagesModel {
    private boolean isPrivate;
    private boolean isDefault;
    private boolean private_photo_access;
    private boolean has_requested_private_photo;
    private String photoUid;
    private String memberUid;
    /**
     * totalCount and privateCount are stored independently; nothing here checks that privateCount
     * is at most totalCount.
     */
    private int totalCount;
    private int privateCount;
    private String thumb;

    /**
     * Starts both counts at zero and the thumb as an empty string. The four booleans stay false,
     * and photoUid and memberUid stay null until their setters run.
     */
    public SearchImagesModel() {
        this.totalCount = 0;
        this.privateCount = 0;
        this.thumb = "";
    }

    /**
     * Nine positional arguments. The four leading booleans and the two uid strings are easy to
     * transpose without any compile error.
     */
    public SearchImagesModel(boolean isPrivate, boolean isDefault, boolean private_photo_access, boolean has_requested_private_photo, String photoUid, String memberUid, int totalCount, int privateCount, String thumb) {
        this.isPrivate = isPrivate;
        this.isDefault = isDefault;
        this.private_photo_access = private_photo_access;
        this.has_requested_private_photo = has_requested_private_photo;
        this.photoUid = photoUid;
        this.memberUid = memberUid;
        this.totalCount = totalCount;
        this.privateCount = privateCount;
        this.thumb = thumb;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setPrivate_photo_access(boolean private_photo_access) {
        this.private_photo_access = private_photo_access;
    }

    public void setHas_requested_private_photo(boolean has_requested_private_photo) {
        this.has_requested_private_photo = has_requested_private_photo;
    }

    public void setPhotoUid(String photoUid) {
        this.photoUid = photoUid;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setPrivateCount(int privateCount) {
        this.privateCount = privateCount;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isPrivate_photo_access() {
        return private_photo_access;
    }

    public boolean isHas_requested_private_photo() {
        return has_requested_private_photo;
    }

    public String getPhotoUid() {
        return photoUid;
    }

    public String getMemberUid() {
        return memberUid;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPrivateCount() {
        return privateCount;
    }

    public String getThumb() {
        return thumb;
    }
}
