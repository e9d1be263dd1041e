package com.torrevel.seekingarrangement.models;

/**
 * One reason of the "why upgrade" pop-up: its text and icon (a drawable resource).
 */
public class WhyModel {

    private final String title;
    private final int drawable;

    public WhyModel(String title, int drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }
}
