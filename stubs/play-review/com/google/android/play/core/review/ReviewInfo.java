// Stand-in for Play Core's in-app review (com.google.android.play:core 1.x), which no registry here
// serves: what a review flow would be started with.
package com.google.android.play.core.review;

public final class ReviewInfo {
    private ReviewInfo() {
    }
}
