// Stand-in for the SDK's com.obsatro.sdk.common.net.header.ProductRequestHeader (not in the tree):
// names the client version and the app that sends the request.
package com.obsatro.sdk.common.net.header

import android.content.Context
import com.obsatro.sdk.common.net.BuildKonfig

internal class ProductRequestHeader(context: Context) : RequestHeader {
    override val name: String = "Product-ID"
    override val content: String = "search-sdk/${BuildKonfig.CLIENT_VERSION} (${context.packageName})"
}
