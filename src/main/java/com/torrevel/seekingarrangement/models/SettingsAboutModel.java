/*
 * Immutable pair whose two values are fixed in the constructor; they are stored unchecked, so
 * either may be null.
 */
package com.torrevel.seekingarrangement.models;

/**
 * One label/value row of the About screen.
 */
public class SettingsAboutModel {

    private final String name;
    private final String value;

    public SettingsAboutModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
