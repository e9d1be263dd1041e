// Stand-in for Play Core's in-app review (com.google.android.play:core 1.x), which no registry here
// serves: makes the ReviewManager.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
