package com.obsatro.sdk.search.online.internal

/**
 * Holds a search configuration.
 *
 * @property config the held [SearchConfig].
 */
internal class OnlineSearchConfigHolder2(val config: SearchConfig)
