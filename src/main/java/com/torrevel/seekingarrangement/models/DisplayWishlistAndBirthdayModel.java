/*
 * Holds an account type plus either a birthday-month flag or a gift count, chosen by which
 * constructor is called. The value not passed keeps its default, false for the flag and 0 for the
 * count, and since there are no setters nothing can change either value afterward.
 */
package com.torrevel.seekingarrangement.models;

public class DisplayWishlistAndBirthdayModel {

    private boolean isBirthdayMonth;
    private String accountType;
    private int giftsCount = 0;

    public int getGiftsCount() {
        return giftsCount;
    }

    public DisplayWishlistAndBirthdayModel(boolean isBirthdayMonth, String accountType) {

        this.isBirthdayMonth = isBirthdayMonth;
        this.accountType = accountType;
    }

    public DisplayWishlistAndBirthdayModel(int giftsCount, String accountType) {

        this.giftsCount = giftsCount;
        this.accountType = accountType;
    }

    public String getAccountType() {
        return accountType;
    }

    public boolean isBirthdayMonth() {
        return isBirthdayMonth;
    }
}
