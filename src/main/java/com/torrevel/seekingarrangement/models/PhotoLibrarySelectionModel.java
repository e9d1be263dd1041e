/*
 * Tracks one library photo for a selection list: its thumbnail, its uid, and whether it is
 * selected. Only the selection flag can change after construction.
 */
package com.torrevel.seekingarrangement.models;

public class PhotoLibrarySelectionModel {
    private String thumb;
    private String photoUid;
    private boolean isSelected;

    public PhotoLibrarySelectionModel(String thumb, String photoUid, boolean isSelected) {
        this.thumb = thumb;
        this.photoUid = photoUid;
        this.isSelected = isSelected;
    }

    /**
     * Flips selection in place, so the same instance reflects the user's choice without rebuilding
     * the item.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPhotoUid() {
        return photoUid;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
