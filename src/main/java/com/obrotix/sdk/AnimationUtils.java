package com.obrotix.sdk;

import android.app.Activity;

/**
 * Screen transitions of the store web view: NO_TRANSITION_EFFECT, FADE_TRANSITION_EFFECT or
 * SLIDE_FROM_LEFT_TRANSITION_EFFECT (ObroTixWebViewManager), with the platform's animations.
 */
class AnimationUtils {

    static void animateTransition(Activity activity, int transitionEffect) {
        if (transitionEffect == ObroTixWebViewManager.FADE_TRANSITION_EFFECT) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (transitionEffect == ObroTixWebViewManager.SLIDE_FROM_LEFT_TRANSITION_EFFECT) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            activity.overridePendingTransition(0, 0);
        }
    }
}
