// Stand-in for the SDK's request logging com.obsatro.sdk.search.common.internal.logHttpRequest
// (not in the tree). The API key is masked in the logged URL.
package com.obsatro.sdk.search.common.internal

import com.obsatro.sdk.logging.logger.Logger
import okhttp3.Request

internal fun Request.logHttpRequest() {
    Logger.d {
        val shownUrl = if (url.queryParameter("key") != null) {
            url.newBuilder().setQueryParameter("key", "***").build()
        } else {
            url
        }
        "$method $shownUrl"
    }
}

@JvmName("logHttpRequestOf")
internal fun logHttpRequest(request: Request) = request.logHttpRequest()
