/*
 * Pairs a label with an info label; both are set once in the constructor and exposed through
 * getters.
 */
package com.torrevel.seekingarrangement.models;

public class MemHistoryModel {

    String label, infoLabel;

    public String getLabel() {
        return label;
    }

    public String getInfoLabel() {
        return infoLabel;
    }

    public MemHistoryModel(String label, String infoLabel) {
        this.label = label;
        this.infoLabel = infoLabel;
    }
}
