/*
 * Wraps a single status name string, which the constructor sets and setTextStatusName() can
 * replace later.
 */
package com.torrevel.seekingarrangement.models;

public class MemMenuOptions {

    String textStatusName;

    public void setTextStatusName(String textStatusName) {
        this.textStatusName = textStatusName;
    }

    public MemMenuOptions(String textStatusName) {
        this.textStatusName = textStatusName;
    }

    public String getTextStatusName() {
        return textStatusName;
    }

}
