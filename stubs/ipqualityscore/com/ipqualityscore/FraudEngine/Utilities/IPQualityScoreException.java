// Stand-in for the IPQualityScore FraudEngine SDK, which no registry here serves: a fraud check
// that can't start.
package com.ipqualityscore.FraudEngine.Utilities;

public class IPQualityScoreException extends Exception {
    public IPQualityScoreException(String message) {
        super(message);
    }
}
