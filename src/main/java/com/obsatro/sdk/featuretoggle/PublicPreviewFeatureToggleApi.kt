package com.obsatro.sdk.featuretoggle

/**
 * Annotation that indicates that an API is in "Public Preview."
 *
 * By using it, you acknowledge and accept that the usage of the API
 * is at your own discretion and risk. Any issues, malfunctions, or
 * other consequences that arise from the use of this API are solely
 * your responsibility.
 *
 * Specifically, you are solely responsible for any bugs, errors, or
 * other issues that may lead to undesired consequences when using
 * this annotated API.
 *
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PublicPreviewFeatureToggleApi
