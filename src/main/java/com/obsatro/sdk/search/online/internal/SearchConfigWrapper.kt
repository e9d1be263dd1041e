/*
 * Wraps one SearchConfig, exposed unchanged through the read-only config property.
 */
package com.obsatro.sdk.search.online.internal

internal class SearchConfigWrapper(val config: SearchConfig)
