/*
 * Pairs a name with a completion flag held as a boxed Boolean, so the flag can be true, false or
 * null.
 */
package com.torrevel.seekingarrangement.models;

public class SeekingIncompleteProfileModel {
    private Boolean mIsComplete;
    private String mName;

    public SeekingIncompleteProfileModel(Boolean maComplete, String mName) {
        this.mIsComplete = maComplete;
        this.mName = mName;
    }

    /**
     * Returns the boxed value as stored. Using a null result directly in a condition unboxes it
     * and throws NullPointerException.
     */
    public Boolean getIsComplete() {
        return mIsComplete;
    }

    public void setIsComplete(Boolean mIsComplete) {
        this.mIsComplete = mIsComplete;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }
}
