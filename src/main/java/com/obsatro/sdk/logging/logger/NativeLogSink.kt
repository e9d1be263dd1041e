/*
 * Forwards native log records to Logger and uses the native log id as the tag, so Logger never
 * builds a tag from the stack for them.
 */
package com.obsatro.sdk.logging.logger

import com.obsatro.sdk.log.LogPriority
import com.obsatro.sdk.log.LogSinkInterface

/**
 * [LogSinkInterface] that forwards native log messages to [Logger].
 */
object NativeLogSink : LogSinkInterface {
    override fun log(logId: String, logPriority: LogPriority, logMessage: String) {
        // Branches are tried in order, so each priority goes to the first band it does not exceed:
        // one above INFO but not above WARNING logs as w, and anything above ERROR goes to wtf.
        when {
            logPriority <= LogPriority.TRACE -> {
                Logger.v(tag = logId) { logMessage }
            }

            logPriority <= LogPriority.DEBUG -> {
                Logger.d(tag = logId) { logMessage }
            }

            logPriority <= LogPriority.INFO -> {
                Logger.i(tag = logId) { logMessage }
            }

            logPriority <= LogPriority.WARNING -> {
                Logger.w(tag = logId) { logMessage }
            }

            logPriority <= LogPriority.ERROR -> {
                Logger.e(tag = logId) { logMessage }
            }

            else -> {
                Logger.wtf(tag = logId) { logMessage }
            }
        }
    }
}
