// Stand-in for the SDK's com.obsatro.sdk.search.feedback.FeedbackCallback (not in the tree).
package com.obsatro.sdk.search.feedback

import com.obsatro.sdk.search.common.error.SearchFailure

interface FeedbackCallback {
    fun onSuccess(result: Unit)

    fun onFailure(failure: SearchFailure)
}
