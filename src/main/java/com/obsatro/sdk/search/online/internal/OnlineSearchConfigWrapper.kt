/*
 * Wraps a SearchConfig in one read-only property, the same shape as OnlineSearchConfigHolder.
 */
package com.obsatro.sdk.search.online.internal

internal class OnlineSearchConfigWrapper(public val config: SearchConfig)
