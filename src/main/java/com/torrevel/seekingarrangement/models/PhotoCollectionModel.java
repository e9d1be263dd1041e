/*
 * Pairs a photo id with a private flag and a status string; all three are set by the constructor
 * and read back, with no setters.
 */
package com.torrevel.seekingarrangement.models;

public class PhotoCollectionModel {
    String photoId;
    boolean isPrivate;
    String status;


    public PhotoCollectionModel(String photoId, boolean isPrivate, String status) {
        this.photoId = photoId;
        this.isPrivate = isPrivate;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getPhotoId() {
        return photoId;
    }

    public boolean isPrivate() {
        return isPrivate;
    }
}
