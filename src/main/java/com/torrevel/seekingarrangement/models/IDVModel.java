package com.torrevel.seekingarrangement.models;

/**
 * The member's ID verification as metadata reports it ("id_verification"): whether it was bought,
 * its status ("purchased", "pending", "retry", "approved"...) and whether the member is verified.
 */
public class IDVModel {

    private final boolean purchased;
    private final String status;
    private final boolean value;

    public IDVModel(boolean purchased, String status, boolean value) {
        this.purchased = purchased;
        this.status = status;
        this.value = value;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public String getStatus() {
        return status;
    }

    public boolean isValue() {
        return value;
    }
}
