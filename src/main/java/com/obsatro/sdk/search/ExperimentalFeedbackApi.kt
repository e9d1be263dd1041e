package com.obsatro.sdk.search

/**
 * This annotation marks the experimental feedback API features.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExperimentalFeedbackApi
