// Stand-in for the SDK's native log priority com.obsatro.sdk.log.LogPriority (not in the tree),
// lowest first.
package com.obsatro.sdk.log

enum class LogPriority {
    TRACE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
