package com.torrevel.seekingarrangement.models;

/**
 * Texts of the screen shown for one cancel reason (the "cancelScreens" object of an exit reason).
 */
public class CancelScreenData {

    private String header;
    private String tag;
    private String title;
    private String description;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
