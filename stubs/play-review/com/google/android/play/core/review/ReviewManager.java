// Stand-in for Play Core's in-app review (com.google.android.play:core 1.x, whose tasks.Task this
// app uses; the served review 2.x answers with another Task type), which no registry here serves.
// There is no app store here: requestReviewFlow always fails (no review flow available), so the
// app's own fallback runs; launchReviewFlow shows nothing and completes.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forException(new IllegalStateException("No app store: in-app review is not available"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.forResult(null);
    }
}
