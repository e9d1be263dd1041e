package com.obsatro.sdk.search.online.internal

/**
 * Search config holder.
 */
internal class SearchConfigHolder(val config: SearchConfig)
