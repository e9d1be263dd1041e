// Stand-in for the IPQualityScore FraudEngine SDK, which no registry here serves: hears a check's result.
package com.ipqualityscore.FraudEngine.Interfaces;

import com.ipqualityscore.FraudEngine.Results.MobileTrackerResult;

public interface OnMobileTrackerResult {
    void onResult(MobileTrackerResult result);
}
