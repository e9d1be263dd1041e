/*
 * Every field is a String and stays null until its setter runs, amounts and dates included. Fields
 * with the m prefix get accessors such as getmPrice and setmPrice, which keep the lower-case m
 * straight after get or set.
 */
package com.torrevel.seekingarrangement.models;

/**
 * One row of the payment history: package, amount and currency, date, order reference, status,
 * payment method and transaction type.
 */
public class SettingsPaymentHistoryModel {

    private String mTitle;
    /**
     * Held beside mTitle; this class never derives one from the other.
     */
    private String display_name;
    /**
     * The amount is text, so any sum or numeric sort needs parsing first.
     */
    private String mPrice;
    /**
     * mCurrency and currency_html_code are set separately, so a row can carry one without the
     * other.
     */
    private String mCurrency;
    private String currency_html_code;
    private String mDate;
    private String mOrder;
    private String mStatus;
    private String mMethod;
    /**
     * Plain text; this class enforces no set of allowed values.
     */
    private String type;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getmCurrency() {
        return mCurrency;
    }

    public void setmCurrency(String mCurrency) {
        this.mCurrency = mCurrency;
    }

    public String getCurrency_html_code() {
        return currency_html_code;
    }

    public void setCurrency_html_code(String currency_html_code) {
        this.currency_html_code = currency_html_code;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public String getmOrder() {
        return mOrder;
    }

    public void setmOrder(String mOrder) {
        this.mOrder = mOrder;
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public String getmMethod() {
        return mMethod;
    }

    public void setmMethod(String mMethod) {
        this.mMethod = mMethod;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
