// Stand-in for the IPQualityScore FraudEngine SDK, which no registry here serves; written from this
// app's calls. No fraud service can be reached here: a check needs an app key and an activity
// (else IPQualityScoreException), and answers on the main thread with the device's id (made once
// and kept in SharedPreferences), a fresh request id and a fraud score of 0 (nothing scored).
package com.ipqualityscore.FraudEngine;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ipqualityscore.FraudEngine.Interfaces.OnMobileTrackerResult;
import com.ipqualityscore.FraudEngine.Results.MobileTrackerResult;
import com.ipqualityscore.FraudEngine.Utilities.IPQualityScoreException;

import java.util.UUID;

public class MobileTracker {

    public static void performFraudCheck(OnMobileTrackerResult callback) throws IPQualityScoreException {
        IPQualityScore settings = IPQualityScore.getInstance();
        Activity activity = settings.getActivity();
        if (settings.getAppKey() == null || settings.getAppKey().isEmpty()) {
            throw new IPQualityScoreException("No app key set");
        }
        if (activity == null) throw new IPQualityScoreException("No activity set");
        SharedPreferences prefs = activity.getSharedPreferences("ipqs_fraud_engine", Context.MODE_PRIVATE);
        String deviceID = prefs.getString("device_id", null);
        if (deviceID == null) {
            deviceID = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceID).apply();
        }
        MobileTrackerResult result = new MobileTrackerResult(deviceID, UUID.randomUUID().toString(), 0);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
