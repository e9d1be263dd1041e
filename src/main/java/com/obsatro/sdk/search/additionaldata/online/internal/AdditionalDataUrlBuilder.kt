/*
 * Only carries the config; the client builds URLs itself.
 */
package com.obsatro.sdk.search.additionaldata.online.internal

internal class AdditionalDataUrlBuilder(
    val config: AdditionalDataConfig,
)
