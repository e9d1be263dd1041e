// Stand-in for the SDK's com.obsatro.sdk.logging.common.LogSink (not in the tree): where Logger
// writes.
package com.obsatro.sdk.logging.common

interface LogSink {
    fun v(tag: String, message: String, throwable: Throwable?)
    fun d(tag: String, message: String, throwable: Throwable?)
    fun i(tag: String, message: String, throwable: Throwable?)
    fun w(tag: String, message: String, throwable: Throwable?)
    fun e(tag: String, message: String, throwable: Throwable?)
    fun wtf(tag: String, message: String, throwable: Throwable?)
}
