/*
 * Holds a show flag and a count, both fixed at construction; nothing here ties the count to the
 * flag.
 */
package com.torrevel.seekingarrangement.models;

public class PhotoMemModel {
    boolean isEligibleToShow;
    int count;

    public PhotoMemModel(boolean isEligibleToShow, int count) {
        this.isEligibleToShow = isEligibleToShow;
        this.count = count;
    }

    public boolean isEligibleToShow() {
        return isEligibleToShow;
    }

    public int getCount() {
        return count;
    }
}
