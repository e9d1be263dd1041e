/*
 * Holds summary figures for an incomplete profile: a boxed resend flag, the number of steps left
 * as an int, and the time left as a string. The constructor sets all three, and each has a getter
 * and a setter.
 */
package com.torrevel.seekingarrangement.models;

public class SeekingIncompleteProfileTopModel {
    private Boolean mIsCompleteResendEmail;
    private int mNumberOfStepLeft;

    /**
     * The boxed Boolean argument may be null, and it is stored that way, unlike the int step
     * count, which always has a value.
     */
    public SeekingIncompleteProfileTopModel(Boolean maCompleteResendEmail, int mNumberOfStepLeft, String mTimeLeft) {
        this.mIsCompleteResendEmail = maCompleteResendEmail;
        this.mNumberOfStepLeft = mNumberOfStepLeft;
        this.mTimeLeft = mTimeLeft;
    }

    /**
     * Declared after the constructor but still assigned by it; with no initializer here, where the
     * declaration sits changes nothing.
     */
    private String mTimeLeft;

    public Boolean getIsCompleteResendEmail() {
        return mIsCompleteResendEmail;
    }

    public void setIsCompleteResendEmail(Boolean mIsCompleteResendEmail) {
        this.mIsCompleteResendEmail = mIsCompleteResendEmail;
    }

    public int getNumberOfStepLeft() {
        return mNumberOfStepLeft;
    }

    /**
     * The only setter whose name keeps the m prefix, so it does not mirror getNumberOfStepLeft.
     */
    public void setmNumberOfStepLeft(int mNumberOfStepLeft) {
        this.mNumberOfStepLeft = mNumberOfStepLeft;
    }

    public String getTimeLeft() {
        return mTimeLeft;
    }

    public void setTimeLeft(String mTimeLeft) {
        this.mTimeLeft = mTimeLeft;
    }
}
