// Stand-in for the SDK's public API com.obsatro.sdk.search.Search (not in the tree): the calls that
// OnlineSearch implements, each synchronous or with a callback.
package com.obsatro.sdk.search

import com.obsatro.sdk.common.Cancellable
import com.obsatro.sdk.common.Result
import com.obsatro.sdk.search.autocomplete.AutocompleteCallback
import com.obsatro.sdk.search.autocomplete.AutocompleteOptions
import com.obsatro.sdk.search.autocomplete.AutocompleteResponse
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.feedback.FeedbackCallback
import com.obsatro.sdk.search.geometrydata.GeometryDataCallback
import com.obsatro.sdk.search.geometrydata.GeometryDataOptions
import com.obsatro.sdk.search.geometrydata.GeometryDataResponse
import com.obsatro.sdk.search.model.feedback.FeedbackEvent
import com.obsatro.sdk.search.poicategories.PoiCategoryCallback
import com.obsatro.sdk.search.poicategories.PoiCategoryOptions
import com.obsatro.sdk.search.poicategories.PoiCategoryResponse
import com.obsatro.sdk.search.poidetails.PoiDetailsCallback
import com.obsatro.sdk.search.poidetails.PoiDetailsOptions
import com.obsatro.sdk.search.poidetails.PoiDetailsResponse

interface Search {
    fun search(searchOptions: SearchOptions): Result<SearchResponse, SearchFailure>

    fun search(options: SearchOptions, callback: SearchCallback): Cancellable

    fun autocompleteSearch(options: AutocompleteOptions): Result<AutocompleteResponse, SearchFailure>

    fun autocompleteSearch(options: AutocompleteOptions, callback: AutocompleteCallback): Cancellable

    fun requestGeometryData(options: GeometryDataOptions): Result<GeometryDataResponse, SearchFailure>

    fun requestGeometryData(options: GeometryDataOptions, callback: GeometryDataCallback): Cancellable

    fun requestPoiCategories(options: PoiCategoryOptions): Result<PoiCategoryResponse, SearchFailure>

    fun requestPoiCategories(options: PoiCategoryOptions, callback: PoiCategoryCallback): Cancellable

    fun requestPoiDetails(options: PoiDetailsOptions): Result<PoiDetailsResponse, SearchFailure>

    fun requestPoiDetails(options: PoiDetailsOptions, callback: PoiDetailsCallback): Cancellable

    fun sendFeedback(feedbackEvent: FeedbackEvent): Result<Unit, SearchFailure>

    fun sendFeedback(feedbackEvent: FeedbackEvent, callback: FeedbackCallback?): Cancellable?

    fun close()
}
