/*
 * Bundles what a one-click repurchase needs: on/off and eligibility flags, the package, saved-card
 * details, price and currency strings, and the tax, rate and gross figures as doubles. The
 * constructor fills every field. Only enabled and eligible have setters, so those two flags are
 * the only values callers can change afterwards. No arithmetic happens here, so the price string
 * and the three doubles are stored exactly as supplied.
 */
package com.torrevel.seekingarrangement.models;

public class OneClickRebuyModel {

    public boolean isEnabled() {
        return enabled;
    }

    private boolean enabled;

    private boolean eligible;

    public boolean isAutoRenew() {
        return isAutoRenew;
    }

    /**
     * Fixed at construction; unlike enabled and eligible, this flag has no setter.
     */
    private boolean isAutoRenew;
    String packageName;
    String cardName;
    String cardNum;
    String cardType;
    String price;
    String currencyHtml;
    String currency;
    String packageId;
    String cardReference;
    String expiryMembershipTo;
    String cardExpiry;
    String durationDays;

    /**
     * Returns the gross figure as it was passed in; nothing in this class derives it from price,
     * taxAmount or rate.
     */
    public double getGrossAmount() {
        return grossAmount;
    }

    /**
     * These three are doubles while price stays a String, so any sum or comparison between them
     * needs the price parsed elsewhere.
     */
    private double taxAmount;
    private double rate;
    private double grossAmount;
    String country;

    /**
     * This constructor takes nineteen positional arguments, and many adjacent ones are Strings. A
     * misplaced argument, such as cardNum swapped with cardType, compiles without error and
     * silently stores the wrong value.
     */
    public OneClickRebuyModel(boolean enabled, boolean eligible, boolean isAutoRenew, String packageName, String cardName, String cardNum, String cardType, String price, String currencyHtml, String currency, String packageId, String cardReference, String expiryMembershipTo, String cardExpiry, String durationDays, double taxAmount, double rate, double grossAmount, String country) {
        this.enabled = enabled;
        this.eligible = eligible;
        this.isAutoRenew = isAutoRenew;
        this.packageName = packageName;
        this.cardName = cardName;
        this.cardNum = cardNum;
        this.cardType = cardType;
        this.price = price;
        this.currencyHtml = currencyHtml;
        this.currency = currency;
        this.packageId = packageId;
        this.cardReference = cardReference;
        this.expiryMembershipTo = expiryMembershipTo;
        this.cardExpiry = cardExpiry;
        this.durationDays = durationDays;
        this.taxAmount = taxAmount;
        this.rate = rate;
        this.grossAmount = grossAmount;
        this.country = country;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyHtml() {
        return currencyHtml;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getCardReference() {
        return cardReference;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public String getCardNum() {
        return cardNum;
    }

    public double getRate() {
        return rate;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public boolean isEligible() {
        return eligible;
    }

    public String getDurationDays() {
        return durationDays;
    }

    /**
     * Lets a caller switch the feature on or off after construction without rebuilding the model.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Lets a caller update eligibility after construction, independently of enabled.
     */
    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

}
