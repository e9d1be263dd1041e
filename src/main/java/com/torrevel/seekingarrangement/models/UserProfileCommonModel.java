/*
 * Holds one profile attribute entry as strings: an id and a value, plus an optional status,
 * moderation flag, reason and restriction code. Each overloaded constructor adds one more field,
 * and the class exposes only getters.
 */
package com.torrevel.seekingarrangement.models;

public class UserProfileCommonModel {

    /**
     * Only ios_restricted has an initialiser, so it reads "3" unless the six-argument constructor
     * sets it; every other field not passed in stays null.
     */
    String id, value,status,is_disallow_post_moderation,reason,ios_restricted = "3";

    public UserProfileCommonModel(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public UserProfileCommonModel(String id, String value, String status) {
        this.id = id;
        this.value = value;
        this.status = status;
    }

    public UserProfileCommonModel(String id, String value, String status, String is_disallow_post_moderation) {
        this.id = id;
        this.value = value;
        this.status = status;
        this.is_disallow_post_moderation=is_disallow_post_moderation;
    }

    public UserProfileCommonModel(String id, String value, String status, String is_disallow_post_moderation, String reason) {
        this.id = id;
        this.value = value;
        this.status = status;
        this.is_disallow_post_moderation = is_disallow_post_moderation;
        this.reason=reason;
    }

    public String getIs_disallow_post_moderation() {
        return is_disallow_post_moderation;
    }

    /**
     * The only constructor that replaces the "3" default, and it stores null if null is passed.
     */
    public UserProfileCommonModel(String id, String value, String status, String is_disallow_post_moderation, String reason, String ios_restricted) {
        this.id = id;
        this.value = value;
        this.status = status;
        this.is_disallow_post_moderation = is_disallow_post_moderation;
        this.reason=reason;
        this.ios_restricted =ios_restricted;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getStatus() {
        return status;
    }

    public String getIos_restricted() {
        return ios_restricted;
    }

    public String getReason() {
        return reason;
    }
}
