/*
 * The holder is filled field by field and every value is a String, the discount amount and renewal
 * date included, so this class does no number or date formatting.
 */
package com.torrevel.seekingarrangement.models.canceldiscountoffer;

/**
 * What the accept-discount-offer screen shows: the offer texts of the cancel reason and the
 * discounted package with its next renewal date.
 */
public class AcceptOfferInfoModel {

    /**
     * The first four fields hold the offer texts and the last three the package details; nothing
     * here links the two groups.
     */
    private String headerLabel;
    private String tagLabel;
    private String title;
    private String description;
    /**
     * The amount is text and stays null until it is set, like every other field.
     */
    private String discountAmount;
    private String packageName;
    /**
     * The date is stored in whatever form the caller passes; nothing here parses or checks it.
     */
    private String nextRenewalDate;

    public String getHeaderLabel() {
        return headerLabel;
    }

    public void setHeaderLabel(String headerLabel) {
        this.headerLabel = headerLabel;
    }

    public String getTagLabel() {
        return tagLabel;
    }

    public void setTagLabel(String tagLabel) {
        this.tagLabel = tagLabel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getNextRenewalDate() {
        return nextRenewalDate;
    }

    public void setNextRenewalDate(String nextRenewalDate) {
        this.nextRenewalDate = nextRenewalDate;
    }
}
