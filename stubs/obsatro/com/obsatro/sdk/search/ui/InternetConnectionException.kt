// Stand-in for the SDK's com.obsatro.sdk.search.ui.InternetConnectionException (not in the tree):
// a search that failed for want of a connection.
package com.obsatro.sdk.search.ui

class InternetConnectionException(message: String? = null) : Exception(message)
