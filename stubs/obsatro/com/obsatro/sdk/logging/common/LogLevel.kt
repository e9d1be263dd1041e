// Stand-in for the SDK's com.obsatro.sdk.logging.common.LogLevel (not in the tree), lowest first.
package com.obsatro.sdk.logging.common

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    CRITICAL,
}
