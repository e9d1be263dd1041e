package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.model.SearchResultType

/**
 * Logger message for unknown result type.
 *
 * @param resultType result type.
 */
internal class UnknownResultTypeMessage(private val resultType: SearchResultType) : () -> String {
    /**
     * Relies on the result type's toString to show the received value.
     */
    override fun invoke(): String = "Unknown result type received: $resultType"
}
