// Stand-in for the SDK's hook that hands the log threshold to its native library (not in the tree).
// There is no native part here, so it has nothing to set.
package com.obsatro.sdk.logging.logger

import com.obsatro.sdk.logging.common.LogLevel

@Suppress("UNUSED_PARAMETER")
internal fun logInitNative(logLevel: LogLevel) = Unit
