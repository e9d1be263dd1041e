package com.obsatro.sdk.common.metadata

/**
 * Marks declarations that are **experimental**.
 * Using any API marked with this annotation requires opt-in.
 */
@Retention(AnnotationRetention.RUNTIME)
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This is an experimental api and it might change in the future.",
)
/**
 * Level ERROR makes use without opt-in a compile error, not a warning.
 */
annotation class ExperimentalMetadataApi
