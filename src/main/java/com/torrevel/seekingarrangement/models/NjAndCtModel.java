/*
 * Holds the body text, two labels and a show flag for the disclaimer modal; the constructor sets
 * all four values and getters read them back, with no setter to change them later.
 */
package com.torrevel.seekingarrangement.models;

public class NjAndCtModel {
    /**
     * Reads the same field the constructor's last argument sets, so a model built with false keeps
     * reporting false.
     */
    public boolean isShow_disclaimer_for_ct_and_nj_modal() {
        return show_disclaimer_for_ct_and_nj_modal;
    }

    String body_text ;
    String acknowledge_label;
    String button_label;
    boolean show_disclaimer_for_ct_and_nj_modal;

    public NjAndCtModel(String body_text, String acknowledge_label, String button_label, boolean show_disclaimer_for_ct_and_nj_modal) {
        this.body_text = body_text;
        this.acknowledge_label = acknowledge_label;
        this.button_label = button_label;
        this.show_disclaimer_for_ct_and_nj_modal = show_disclaimer_for_ct_and_nj_modal;
    }

    public String getBody_text() {
        return body_text;
    }

    public String getAcknowledge_label() {
        return acknowledge_label;
    }

    public String getButton_label() {
        return button_label;
    }
}
