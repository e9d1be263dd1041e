/*
 * Pairs an int photo id with a caption string; the constructor sets both, and getters return them
 * unchanged.
 */
package com.torrevel.seekingarrangement.models;

public class PhotoExampleModel {
    int photoId;
    String PhotoCaption;

    public int getPhotoId() {
        return photoId;
    }

    public String getPhotoCaption() {
        return PhotoCaption;
    }

    public PhotoExampleModel(int photoId, String photoCaption) {
        this.photoId = photoId;
        // Assigns the capitalized field without this, because the parameter's lower-case name
        // differs from the field.
        PhotoCaption = photoCaption;
    }
}
