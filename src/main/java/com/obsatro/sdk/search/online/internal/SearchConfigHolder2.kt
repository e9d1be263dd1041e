/*
 * Wraps one SearchConfig reference and adds no behaviour of its own.
 */
package com.obsatro.sdk.search.online.internal

internal class SearchConfigHolder2(
    val config: SearchConfig,
)
