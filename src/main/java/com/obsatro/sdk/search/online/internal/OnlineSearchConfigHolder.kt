/*
 * Holds a SearchConfig in a single read-only property so it can be passed around internally.
 */
package com.obsatro.sdk.search.online.internal

internal class OnlineSearchConfigHolder(public val config: SearchConfig)
