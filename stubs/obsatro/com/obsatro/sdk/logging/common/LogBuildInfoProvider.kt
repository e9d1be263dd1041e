// Stand-in for the SDK's com.obsatro.sdk.logging.common.LogBuildInfoProvider (not in the tree).
package com.obsatro.sdk.logging.common

object LogBuildInfoProvider {
    /** This build of the SDK is its debug build: it logs from the start. */
    fun isReleaseBuild(): Boolean = false
}
