/*
 * Carries everything one photo upload needs: the photo uid, the local image Uri, two separate URL
 * sets each split into base, path and query (the S3 and SA suffixed groups), and privacy flags.
 * Every field is set by the constructor and read by getters. Only stopSelfReached has a setter, so
 * it is the one value a holder can change while the upload is under way.
 */
package com.torrevel.seekingarrangement.models;

import android.net.Uri;

public class NonBlockingUploadBean {
    private String photoUid;
    private String baseUrlS3;
    private String pathUrlS3;
    private String queryS3;
    private Uri imagePath;
    private String baseUrlSA;
    private String pathUrlSA;
    private String querySA;
    private boolean isIpcf;
    private boolean isPrivate;
    /**
     * The false initializer is always replaced, because the only constructor assigns this field
     * from its last argument.
     */
    private boolean stopSelfReached = false;

    public String getPhotoUid() {
        return photoUid;
    }

    /**
     * The only mutator in the class; every other field keeps the value passed to the constructor.
     */
    public void setStopSelfReached(boolean stopSelfReached) {
        this.stopSelfReached = stopSelfReached;
    }

    public boolean isIpcf() {
        return isIpcf;
    }

    public boolean isStopSelfReached() {
        return stopSelfReached;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * The six URL strings share one type, so swapping two of them still compiles but mixes up the
     * URL parts. The order is S3 base, path and query, then the image Uri, then SA base, path and
     * query.
     */
    public NonBlockingUploadBean(String photoUid, String baseUrlS3, String pathUrlS3, String queryS3, Uri imagePath, String baseUrlSA, String pathUrlSA, String querySA, boolean isIpcf, boolean isPrivate, boolean isStopSelfReached) {
        this.photoUid = photoUid;
        this.baseUrlS3 = baseUrlS3;
        this.pathUrlS3 = pathUrlS3;
        this.queryS3 = queryS3;
        this.imagePath = imagePath;
        this.baseUrlSA = baseUrlSA;
        this.pathUrlSA = pathUrlSA;
        this.querySA = querySA;
        this.isIpcf = isIpcf;
        this.isPrivate = isPrivate;
        this.stopSelfReached = isStopSelfReached;
    }

    public String getBaseUrlS3() {
        return baseUrlS3;
    }

    public String getPathUrlS3() {
        return pathUrlS3;
    }

    public String getQueryS3() {
        return queryS3;
    }

    public Uri getImagePath() {
        return imagePath;
    }

    public String getBaseUrlSA() {
        return baseUrlSA;
    }

    public String getPathUrlSA() {
        return pathUrlSA;
    }

    public String getQuerySA() {
        return querySA;
    }
}
