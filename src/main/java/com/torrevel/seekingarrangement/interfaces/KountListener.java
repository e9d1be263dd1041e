/*
 * Receives start and finish notices of a data collection session, with any error message.
 */
package com.torrevel.seekingarrangement.interfaces;

public interface KountListener {

    void onKountCollection(boolean isStart, String sessionId, boolean isCompleted,
                           String errMsg);
}
