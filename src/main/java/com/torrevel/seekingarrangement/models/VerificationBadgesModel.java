package com.torrevel.seekingarrangement.models;

import android.graphics.drawable.Drawable;

/**
 * A verification badge on a profile: its type ("FB", "INSTA"...), the icon shown, whether a tap
 * reacts, and whether the icon is the question mark that leads to verifying.
 */
public class VerificationBadgesModel {

    private String type;
    private Drawable drawable;
    private boolean clickable;
    private boolean questionIcon;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isQuestionIcon() {
        return questionIcon;
    }

    public void setQuestionIcon(boolean questionIcon) {
        this.questionIcon = questionIcon;
    }
}
