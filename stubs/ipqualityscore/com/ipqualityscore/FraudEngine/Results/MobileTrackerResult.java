// Stand-in for the IPQualityScore FraudEngine SDK, which no registry here serves; written from this
// app's calls: the device's id, this check's id and its fraud score.
package com.ipqualityscore.FraudEngine.Results;

public class MobileTrackerResult {
    private final String deviceID;
    private final String requestID;
    private final int fraudScore;

    public MobileTrackerResult(String deviceID, String requestID, int fraudScore) {
        this.deviceID = deviceID;
        this.requestID = requestID;
        this.fraudScore = fraudScore;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getRequestID() {
        return requestID;
    }

    public int getFraudScore() {
        return fraudScore;
    }
}
