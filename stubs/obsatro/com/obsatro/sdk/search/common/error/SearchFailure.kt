// Stand-in for the SDK's com.obsatro.sdk.search.common.error.SearchFailure (not in the tree): why a
// search request failed.
package com.obsatro.sdk.search.common.error

sealed class SearchFailure(val message: String) {
    /** The request never got an answer (no connection, timeout...). */
    class NetworkFailure(message: String) : SearchFailure(message)

    /** The service answered with a non-2xx status [code]. */
    class HttpFailure(val code: Int, message: String) : SearchFailure(message)

    /** The answer could not be read. */
    class DeserializationFailure(message: String) : SearchFailure(message)

    /** The request asked for something the service can not answer. */
    class BadInputFailure(message: String) : SearchFailure(message)

    override fun toString(): String = "${this::class.simpleName}($message)"
}
