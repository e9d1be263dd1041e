package com.torrevel.seekingarrangement.models;

/**
 * The member's current subscription: membership uid, expiry date and plan name ("none" for each
 * when there is none).
 */
public class SubModel {

    private final String uid;
    private final String expire_at;
    private final String name;

    public SubModel(String uid, String expire_at, String name) {
        this.uid = uid;
        this.expire_at = expire_at;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public String getName() {
        return name;
    }
}
