package com.torrevel.seekingarrangement.models;

/**
 * A "looking for" tag of a profile: its translated name and description.
 */
public class WilfTagsModel {

    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
