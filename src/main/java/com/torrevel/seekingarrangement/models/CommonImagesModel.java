/*
 * Mutable holder for one photo's data: its id, thumbnail and original image locations, moderation
 * status and reason, privacy and default flags, an ordering string and a count. It is filled
 * entirely through setters on the implicit constructor, so every field starts at its declared
 * default.
 */
package com.torrevel.seekingarrangement.models;

public class CommonImagesModel {
    private String photo_id;
    private String thumb;
    /**
     * original, thumb2x, reason and media_sequence start as empty strings rather than null, while
     * photo_id, thumb, status and moderated_status start as null, so callers reading before any
     * setter must handle both cases.
     */
    private String original = "";
    private String thumb2x = "";
    private boolean isDefault;
    private String status;
    private String moderated_status;
    private boolean isPrivate;
    private String reason = "";
    /**
     * Starts at 0 and changes only through setCount.
     */
    private int count = 0;
    private boolean shadow_approved;
    private String media_sequence ="";

    public String getMedia_sequence() {
        return media_sequence;
    }

    public void setMedia_sequence(String media_sequence) {
        this.media_sequence = media_sequence;
    }

    public boolean isShadow_approved() {
        return shadow_approved;
    }

    public void setShadow_approved(boolean shadow_approved) {
        this.shadow_approved = shadow_approved;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Returns the empty string until setReason is called, though the setter may also store null.
     */
    public String getReason() {return  reason;}

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getModerated_status() {
        return moderated_status;
    }

    public void setModerated_status(String moderated_status) {
        this.moderated_status = moderated_status;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }


    public boolean isPrivate() {
        return isPrivate;
    }

    public String getThumb() {
        return thumb;
    }

    public String getOriginal() {
        return original;
    }

    public String getThumb2x() {
        return thumb2x;
    }

    public void setThumb2x(String thumb2x) { this.thumb2x = thumb2x; }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setOriginal(String original) {
        this.original = original;
    }
}
