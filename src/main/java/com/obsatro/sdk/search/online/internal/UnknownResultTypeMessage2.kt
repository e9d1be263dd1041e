/*
 * On invoke, lowercases the model's type string and reports that the result maps to a null
 * SearchResult.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.online.internal.deserializer.model.SearchResultJsonModel

/**
 * Logger message for unknown result type.
 */
internal class UnknownResultTypeMessage2(private val model: SearchResultJsonModel) : () -> String {
    override fun invoke(): String {
        return "Received result type: ${model.type.lowercase()} is not recognized, returning null SearchResult."
    }
}
