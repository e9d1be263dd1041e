/*
 * Runs an online POI category search and returns only the categories the caller asked for. The
 * options build a request through the client's request factory, and the client executes it. The
 * HTTP response becomes either a parsed category response or a SearchFailure, and either outcome
 * is logged. On success the categories are filtered by the requested standard values and the
 * outcome is wrapped in a Result.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.common.Result
import com.obsatro.sdk.common.functional.Either
import com.obsatro.sdk.common.functional.right
import com.obsatro.sdk.common.functional.toResult
import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.poicategories.PoiCategoryOptions
import com.obsatro.sdk.search.poicategories.PoiCategoryResponse

import okhttp3.Response
import okhttp3.ResponseBody

internal class PoiCategoriesSearcher(
    val searchClient: SearchHttpClient,
) {

    fun searchPoiCategories(poiCategoryOptions: PoiCategoryOptions): Result<PoiCategoryResponse, SearchFailure> {
        val categoryRequest = searchClient.requestFactory.poiCategoriesSearchRequestAssembler.value.buildRequest(
            options = poiCategoryOptions,
        )
        val result = searchClient.executeRequest(categoryRequest)
        val searchResult = result.flatMap { response ->
            response.handlePoiCategorySearchResult()
        }
        searchResult.onLeft {
            Logger.w(message = PoiCategoriesFailureMessage(it))
        }
        searchResult.onRight {
            Logger.i(message = PoiCategoriesFinishedMessage)
        }

        // Filtering runs only on success, and a failure passes through unchanged. Each response
        // key is parsed as an integer and compared with the options' standard values, so
        // requesting 1 and 2 keeps only the entries keyed "1" and "2".
        val filteredResult = searchResult.map { poiCategoryResponse ->
            val missingCategoriesFilter = poiCategoryOptions.categories.map {
                it.standard.value
            }
            // An empty category list keeps every category of the response.
            val filteredCategories = if (missingCategoriesFilter.isEmpty())
                poiCategoryResponse.categories else
                poiCategoryResponse.categories.filter {
                    missingCategoriesFilter.contains(it.key.toInt())
                }

            PoiCategoryResponse(
                categories = filteredCategories.values.toSet()
            )
        }
        return filteredResult.toResult()
    }

    private fun Response.handlePoiCategorySearchResult(): Either<SearchFailure, InternalCategoryResponse> {
        // Only a successful status with a body is deserialized. Any other response goes to the
        // client's failure parser.
        val bodyResult: Either<SearchFailure, ResponseBody> = if (isSuccessful && body != null) {
            body!!.right()
        } else {
            searchClient.parseFailure(this)
        }
        return bodyResult.flatMap { responseBody ->
            responseBody.use {
                searchClient.errorParser.deserialize<InternalCategoryResponse>(it).mapLeft { error ->
                    SearchFailure.DeserializationFailure(error.message ?: "")
                }
            }
        }
    }
}
