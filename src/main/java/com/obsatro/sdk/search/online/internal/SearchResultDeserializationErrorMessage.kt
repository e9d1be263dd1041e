/*
 * Builds a log message from a deserialization error's message on invoke; a null message prints as
 * null.
 */
package com.obsatro.sdk.search.online.internal

internal class SearchResultDeserializationErrorMessage(private val error: Throwable) : () -> String {
    override fun invoke(): String {
        return "Error while deserializing the search result. Error: ${error.message}"
    }
}
