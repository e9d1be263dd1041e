/*
 * Every field starts null, or false for the two flags, and each setter stores its value exactly as
 * given, so masking and expiry format depend on whoever fills it.
 */
package com.torrevel.seekingarrangement.models;

/**
 * A stored payment card as listed in the card pickers: reference, masked number, holder, expiry,
 * token, billing country, whether it is the default and whether it is ticked in the list.
 */
public class SavedCardModel {

    private String cardReference;
    private String cardNumber;
    private String nameOnTheCard;
    private String expiresDate;
    private String token;
    private String country;
    /**
     * This is selection state for the list and is separate from isDefault; nothing in this class
     * keeps only one card checked or only one default.
     */
    private boolean checked;
    private boolean isDefault;

    public String getCardReference() {
        return cardReference;
    }

    public void setCardReference(String cardReference) {
        this.cardReference = cardReference;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getNameOnTheCard() {
        return nameOnTheCard;
    }

    public void setNameOnTheCard(String nameOnTheCard) {
        this.nameOnTheCard = nameOnTheCard;
    }

    public String getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(String expiresDate) {
        this.expiresDate = expiresDate;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Named setDefault rather than setIsDefault, so under JavaBean naming the property is called
     * default.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
