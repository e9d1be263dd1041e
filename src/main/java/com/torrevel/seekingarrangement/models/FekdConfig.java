/*
 * Holds two flags and a keyword string, all set by the constructor with no setters; the keyword
 * text is returned as given, with no parsing.
 */
package com.torrevel.seekingarrangement.models;

public class FekdConfig {

    boolean enable;
    boolean eligible;
    String keywords;

    public FekdConfig(boolean enable,boolean eligible,String keywords){
        this.enable = enable;
        this.eligible = eligible;
        this.keywords = keywords;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isEligible() {
        return eligible;
    }

    public String getKeywords() {
        return keywords;
    }
}
