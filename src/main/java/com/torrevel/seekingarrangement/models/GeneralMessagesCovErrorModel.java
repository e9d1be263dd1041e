/*
 * Pairs an integer code with a validity flag and the message text to display; the constructor sets
 * all three, and they have getters only.
 */
package com.torrevel.seekingarrangement.models;

public class GeneralMessagesCovErrorModel {
    int code;
    boolean isValid;
    String messageToShow;

    public GeneralMessagesCovErrorModel(int code, boolean isValid, String messageToShow) {
        this.code = code;
        this.isValid = isValid;
        this.messageToShow = messageToShow;
    }

    public int getCode() {
        return code;
    }

    public boolean isValid() {
        return isValid;
    }

    public String getMessageToShow() {
        return messageToShow;
    }
}
