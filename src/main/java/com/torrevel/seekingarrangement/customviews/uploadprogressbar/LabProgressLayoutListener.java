package com.torrevel.seekingarrangement.customviews.uploadprogressbar;

/**
 * Progress changes and completion are reported through separate calls; a listener may receive
 * either one.
 */
public interface LabProgressLayoutListener {

    /**
     * Call when the progress is increased
     * @param progress the new progress value
     */
    void onProgressChanged(int progress);

    /**
     * Call when the progress is 100% complete
     */
    void onProgressCompleted();
}
