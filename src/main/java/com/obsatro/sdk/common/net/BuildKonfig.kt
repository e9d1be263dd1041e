/*
 * Exposes a fixed client version string to code in the networking package.
 */
package com.obsatro.sdk.common.net

internal object BuildKonfig {
    val CLIENT_VERSION: String = "0.26.0"
}
