// Stand-in for the SDK's com.obsatro.sdk.log.LogSinkInterface (not in the tree): receives the log
// lines of the SDK's native part.
package com.obsatro.sdk.log

interface LogSinkInterface {
    fun log(logId: String, logPriority: LogPriority, logMessage: String)
}
