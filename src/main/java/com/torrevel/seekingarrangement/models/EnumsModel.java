package com.torrevel.seekingarrangement.models;

/**
 * One entry of a server enum list (exit reasons): id, display text, the label of its free-text box,
 * whether that box is required and, for some reasons, the cancel-offer screen texts.
 */
public class EnumsModel {

    private String id;
    private String description;
    private String label;
    private boolean required;
    private CancelScreenData cancelScreenData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public CancelScreenData getCancelScreenData() {
        return cancelScreenData;
    }

    public void setCancelScreenData(CancelScreenData cancelScreenData) {
        this.cancelScreenData = cancelScreenData;
    }
}
