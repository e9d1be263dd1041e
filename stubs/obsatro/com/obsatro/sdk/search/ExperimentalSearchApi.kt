// Stand-in for the SDK's opt-in marker com.obsatro.sdk.search.ExperimentalSearchApi (not in the
// tree).
package com.obsatro.sdk.search

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalSearchApi
