// Stand-in for the IPQualityScore FraudEngine SDK, which no registry here serves; written from this
// app's calls: the settings a fraud check runs with.
package com.ipqualityscore.FraudEngine;

import android.app.Activity;

public class IPQualityScore {
    private static final IPQualityScore INSTANCE = new IPQualityScore();
    private String appKey;
    private Activity activity;
    private boolean captureAdvertisingID;
    private boolean allowLocationRequest;

    public static IPQualityScore getInstance() {
        return INSTANCE;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isCaptureAdvertisingID() {
        return captureAdvertisingID;
    }

    public void setCaptureAdvertisingID(boolean captureAdvertisingID) {
        this.captureAdvertisingID = captureAdvertisingID;
    }

    public void setAllowLocationRequest(boolean allowLocationRequest) {
        this.allowLocationRequest = allowLocationRequest;
    }
}
