/*
 * Pairs a menu option name with a boolean; the constructor fixes both, and getters read them back.
 */
package com.torrevel.seekingarrangement.models;

public class MenuOptionsBean {
    String name;
    boolean isTrue;

    public String getName() {
        return name;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public MenuOptionsBean(String name, boolean isTrue) {
        this.name = name;
        this.isTrue = isTrue;
    }
}
