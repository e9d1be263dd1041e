package com.obsatro.sdk.search.online

import android.content.Context
import com.obsatro.sdk.common.Cancellable
import com.obsatro.sdk.common.Result
import com.obsatro.sdk.common.net.header.RequestHeaderProvider
import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.Search
import com.obsatro.sdk.search.SearchCallback
import com.obsatro.sdk.search.SearchOptions
import com.obsatro.sdk.search.SearchResponse
import com.obsatro.sdk.search.additionaldata.online.OnlineAdditionalDataClient
import com.obsatro.sdk.search.autocomplete.AutocompleteCallback
import com.obsatro.sdk.search.autocomplete.AutocompleteOptions
import com.obsatro.sdk.search.autocomplete.AutocompleteResponse
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.common.internal.isISO3CountryCodeValid
import com.obsatro.sdk.search.feedback.FeedbackCallback
import com.obsatro.sdk.search.geometrydata.GeometryDataCallback
import com.obsatro.sdk.search.geometrydata.GeometryDataOptions
import com.obsatro.sdk.search.geometrydata.GeometryDataResponse
import com.obsatro.sdk.search.model.feedback.FeedbackEvent
import com.obsatro.sdk.search.online.internal.SearchConfig
import com.obsatro.sdk.search.online.internal.SearchHttpClient
import com.obsatro.sdk.search.poicategories.PoiCategoryCallback
import com.obsatro.sdk.search.poicategories.PoiCategoryOptions
import com.obsatro.sdk.search.poicategories.PoiCategoryResponse
import com.obsatro.sdk.search.poidetails.PoiDetailsCallback
import com.obsatro.sdk.search.poidetails.PoiDetailsOptions
import com.obsatro.sdk.search.poidetails.PoiDetailsResponse
import java.net.URL
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Online Search API Class.
 * @property searchContext holds Online Search API service dependencies.
 * @property dispatcher used to execute all asynchronous methods. By default it limits parallel requests to five.
 * @property coroutineScope used by asynchronous methods for managing CoroutineContext and executing all coroutines.
 * @property closed indicates weather the service was closed.
 */
public class OnlineSearch internal constructor(
    internal val searchContext: OnlineSearchContext,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(NUMBER_OF_PARALLEL_REQUESTS),
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
) : Search {
    /**
     * Set only by close() and never reset, so a closed instance stays unusable.
     */
    private var closed: Boolean = false

    /**
     * Coroutines start on the main dispatcher, so the callbacks run there. Only the service call
     * inside withContext moves to the request dispatcher.
     */
    private val coroutineScope =
        CoroutineScope(mainDispatcher + CoroutineName(DEFAULT_COROUTINE_NAME))

    /**
     * Synchronously performs an autocomplete request to the Online Search API.
     *
     * @param options options of the autocomplete request to the Online Search API.
     * @return a [Result.Success] holding [AutocompleteResponse] upon response received from Search API.
     * In other case a [SearchFailure] is contained.
     * @throws IllegalStateException when the client has been closed.
     */
    override fun autocompleteSearch(
        options: AutocompleteOptions,
    ): Result<AutocompleteResponse, SearchFailure> {
        Logger.i { "autocompleteSearch(options=$options)" }
        checkNotClosed()
        return searchContext.autocompleteSearchService.value.search(options)
    }

    /**
     * Synchronously performs a geometry data request to the Online Search API with given [options].
     *
     * @param options options of the geometry data request to the Online Search API.
     * @return a [Result.Success] holding [GeometryDataResponse] upon response received from Search API.
     * In other case a [SearchFailure] is contained.
     * @throws IllegalStateException when the client has been closed.
     */
    override fun requestGeometryData(
        options: GeometryDataOptions,
    ): Result<GeometryDataResponse, SearchFailure> {
        Logger.i { "requestGeometryData(options=$options)" }
        checkNotClosed()
        return searchContext.geometryDataService.value.fetchGeometryData(options)
    }

    /**
     * Synchronously performs a POI categories request to the Online Search API with given options.
     *
     * @param options options of the POI categories request to the Online Search API.
     * @return a [Result.Success] holding [PoiCategoryResponse] upon response received from Search API.
     * In other case a [SearchFailure] is contained.
     * @throws IllegalStateException when the client has been closed.
     */
    override fun requestPoiCategories(
        options: PoiCategoryOptions,
    ): Result<PoiCategoryResponse, SearchFailure> {
        Logger.i { "requestPoiCategories(options=$options)" }
        checkNotClosed()
        return searchContext.poiCategoriesService.value.searchPoiCategories(options)
    }

    /**
     * Synchronously performs a POI details request to the Online Search API with given [options].
     *
     * @param options options of the POI details request to the Online Search API.
     * @return a [Result.Success] holding [PoiDetailsResponse] upon response received from Search API.
     * In other case a [SearchFailure] is contained.
     * @throws IllegalStateException when the client has been closed.
     */
    override fun requestPoiDetails(
        options: PoiDetailsOptions,
    ): Result<PoiDetailsResponse, SearchFailure> {
        Logger.i { "requestPoiDetails(options=$options)" }
        checkNotClosed()
        return searchContext.poiDetailsService.value.search(options)
    }

    /**
     * Synchronously performs a search request to the Online Search API with given [searchOptions].
     *
     * @param searchOptions options of the search request to the Online Search API.
     * @return a [Result.Success] holding [SearchResponse] upon response received from Search API.
     *   In other case a [SearchFailure] is contained.
     * @throws IllegalStateException when the client has been closed.
     */
    override fun search(searchOptions: SearchOptions): Result<SearchResponse, SearchFailure> {
        // Unlike the other synchronous methods, the closed check comes before logging, so calls on
        // a closed client are not logged.
        checkNotClosed()
        Logger.i { "search(searchOptions=$searchOptions)" }
        return searchContext.searchService.value.search(searchOptions)
    }

    /**
     * Sends feedback to the Online Search API.
     *
     * @param feedbackEvent options of the feedback request to the Online Search API.
     * @return a [Result.Success] holding [Unit] upon response received from Search API.
     *   In other case a [SearchFailure] is contained.
     * @throws IllegalStateException when the client has been closed.
     */
    override fun sendFeedback(
        feedbackEvent: FeedbackEvent,
    ): Result<Unit, SearchFailure> {
        Logger.i { "sendFeedback(feedbackEvent=$feedbackEvent)" }
        checkNotClosed()
        return searchContext.feedbackService.value.sendFeedback(feedbackEvent)
    }

    /**
     *  Performs an autocomplete request to the Online Search API in an asynchronous way.
     *  On failure [AutocompleteCallback.onFailure] is called with a [SearchFailure].
     *
     * @param options options of the autocomplete request to the Online Search API.
     * @param callback used to report search or failure response.
     */
    override fun autocompleteSearch(
        options: AutocompleteOptions,
        callback: AutocompleteCallback,
    ): Cancellable {
        // The launch starts right away. With Dispatchers.Main.immediate, a call made on the main
        // thread enters the coroutine before this method returns.
        val job =
            coroutineScope.launch {
                val result =
                    withContext(dispatcher) {
                        Logger.i { "autocompleteSearch(options=$options)" }
                        checkNotClosed()
                        searchContext.autocompleteSearchService.value.search(options)
                    }
                // Nothing runs after the service call if the job was cancelled during it.
                // withContext throws CancellationException when it returns into a cancelled job,
                // so a late result never reaches the callback.
                if (result.isSuccess) {
                    callback.onSuccess(result.value())
                }
                if (result.isFailure) {
                    callback.onFailure(result.failure())
                }
            }

        // Cancelling stops callback delivery. The blocking service call may still be running on
        // the request dispatcher when this returns.
        return object : Cancellable {
            override fun cancel() {
                job.cancel()
            }
        }
    }

    /**
     * Closes the Online Search API. Online Search cannot be used after this method has been called.
     */
    override fun close() {
        Logger.i { "close()" }
        closed = true
    }

    /**
     *  Performs a geometry data request to the Online Search API in an asynchronous way.
     *  On failure [GeometryDataCallback.onFailure] is called with a [SearchFailure].
     *
     * @param options options of the geometry data request to the Online Search API.
     * @param callback used to report search or failure response.
     */
    override fun requestGeometryData(
        options: GeometryDataOptions,
        callback: GeometryDataCallback,
    ): Cancellable {
        val job =
            coroutineScope.launch {
                val result =
                    withContext(dispatcher) {
                        Logger.i { "requestGeometryData(options=$options)" }
                        checkNotClosed()
                        searchContext.geometryDataService.value.fetchGeometryData(options)
                    }
                if (result.isSuccess) {
                    callback.onSuccess(result.value())
                }
                if (result.isFailure) {
                    callback.onFailure(result.failure())
                }
            }

        return object : Cancellable {
            override fun cancel() {
                job.cancel()
            }
        }
    }

    /**
     *  Performs a POI categories request to the Online Search API in an asynchronous way.
     *  On failure [PoiCategoryCallback.onFailure] is called with a [SearchFailure].
     *
     * @param options options of the POI categories request to the Online Search API.
     * @param callback used to report search or failure response.
     */
    override fun requestPoiCategories(
        options: PoiCategoryOptions,
        callback: PoiCategoryCallback,
    ): Cancellable {
        val job =
            coroutineScope.launch {
                val result =
                    withContext(dispatcher) {
                        Logger.i { "requestPoiCategories(options=$options)" }
                        checkNotClosed()
                        searchContext.poiCategoriesService.value.searchPoiCategories(options)
                    }
                if (result.isSuccess) {
                    callback.onSuccess(result.value())
                }
                if (result.isFailure) {
                    callback.onFailure(result.failure())
                }
            }

        return object : Cancellable {
            override fun cancel() {
                job.cancel()
            }
        }
    }

    /**
     * Performs a POI details request to the Online Search API in an asynchronous way.
     * On failure [PoiDetailsCallback.onFailure] is called with a [SearchFailure].
     *
     * @param options options of the POI details request to the Online Search API.
     * @param callback used to report search or failure response.
     */
    override fun requestPoiDetails(
        options: PoiDetailsOptions,
        callback: PoiDetailsCallback,
    ): Cancellable {
        val job =
            coroutineScope.launch {
                val result =
                    withContext(dispatcher) {
                        Logger.i { "requestPoiDetails(options=$options)" }
                        checkNotClosed()
                        searchContext.poiDetailsService.value.search(options)
                    }
                if (result.isSuccess) {
                    callback.onSuccess(result.value())
                }
                if (result.isFailure) {
                    callback.onFailure(result.failure())
                }
            }

        return object : Cancellable {
            override fun cancel() {
                job.cancel()
            }
        }
    }

    /**
     * Performs a search request to the Online Search API in an asynchronous way.
     * On failure [SearchCallback.onFailure] is called with a [SearchFailure].
     *
     * @param options options of the search request to the Online Search API.
     * @param callback used to report search or failure response.
     */
    override fun search(
        options: SearchOptions,
        callback: SearchCallback,
    ): Cancellable {
        val job =
            coroutineScope.launch {
                val result =
                    withContext(dispatcher) {
                        Logger.i { "search(options=$options)" }
                        checkNotClosed()
                        searchContext.searchService.value.search(options)
                    }
                if (result.isSuccess) {
                    callback.onSuccess(result.value())
                }
                if (result.isFailure) {
                    callback.onFailure(result.failure())
                }
            }

        return object : Cancellable {
            override fun cancel() {
                job.cancel()
            }
        }
    }

    /**
     * Sends feedback to the Online Search API in an asynchronous way.
     * On failure [FeedbackCallback.onFailure] is called with a [SearchFailure].
     * When [callback] is `null`, nothing is sent and `null` is returned.
     *
     * @param feedbackEvent options of the feedback request to the Online Search API.
     * @param callback used to report search or failure response.
     */
    override fun sendFeedback(
        feedbackEvent: FeedbackEvent,
        callback: FeedbackCallback?,
    ): Cancellable? {
        Logger.i { "sendFeedback(feedbackEvent=$feedbackEvent)" }
        // A null callback returns before any work is scheduled or the closed check runs. A closed
        // client with no callback therefore neither throws nor sends.
        callback ?: return null
        val job =
            coroutineScope.launch {
                val result =
                    withContext(dispatcher) {
                        checkNotClosed()
                        searchContext.feedbackService.value.sendFeedback(feedbackEvent)
                    }
                if (result.isSuccess) {
                    callback.onSuccess(result.value())
                }
                if (result.isFailure) {
                    callback.onFailure(result.failure())
                }
            }

        return object : Cancellable {
            override fun cancel() {
                job.cancel()
            }
        }
    }

    /**
     * Throws IllegalStateException with ClosedClientExceptionMessage once close() has been called.
     * Every synchronous and asynchronous request goes through this check before reaching a
     * service.
     */
    internal fun checkNotClosed() {
        check(!closed) { ClosedClientExceptionMessage }
    }

    public companion object {
        /**
         * The default request dispatcher, Dispatchers.IO.limitedParallelism(5), runs at most five
         * service calls at a time. Further async requests wait for a free slot on their coroutine
         * and do not block the caller.
         */
        private const val NUMBER_OF_PARALLEL_REQUESTS = 5

        /**
         * Creates a new instance of the [Search] interface with the specified [customApiUrl] and [apiKey].
         *
         * @param context an Android Application context.
         * @param apiKey  your TomTom API Key.
         * @param customApiUrl can provide a custom URL to override the default TomTom API URL.
         * @param geopoliticalView specifies a geopolitical view. Defaults to `null` value.
         * @return a new instance of the [Search] interface.
         * @throws IllegalArgumentException When an invalid ISO 3166-1 alpha-3 country string is passed.
         */
        @JvmStatic
        public fun create(
            context: Context,
            apiKey: String,
            customApiUrl: URL? = null,
            geopoliticalView: String? = null,
        ): Search {
            // The API key is left out of this log line. Only the URL override and the geopolitical
            // view are recorded.
            Logger.i { "create(customApiUrl=$customApiUrl, geopoliticalView=$geopoliticalView)" }
            // A null override falls back to DEFAULT_TOM_TOM_API_URL. A given URL is used as is,
            // with nothing added to it.
            val apiUrl = customApiUrl ?: URL(DEFAULT_TOM_TOM_API_URL)
            val requestHeaderProvider = RequestHeaderProvider(context)
            // Null skips validation and is passed on unchanged. Any non-null value must pass the
            // ISO 3166-1 alpha-3 check, or no clients are built.
            if (geopoliticalView != null && !isISO3CountryCodeValid(geopoliticalView)) {
                throw IllegalArgumentException("$geopoliticalView is not a valid ISO 3166-1 alpha-3 country code")
            }
            val searchConfig =
                SearchConfig(
                    apiUrl = apiUrl,
                    apiKey = apiKey,
                    requestHeaderProvider = requestHeaderProvider,
                    geoPoliticalView = geopoliticalView,
                    context = context,
                )
            val service = SearchHttpClient(searchConfig)
            // The additional-data client gets the context and API key directly, not through
            // searchConfig. A custom URL or geopolitical view is not passed to it.
            val onlineAdditionalDataClient = OnlineAdditionalDataClient(context, apiKey)

            val searchContext =
                OnlineSearchContext(
                    context = context,
                    apiKey = apiKey,
                    searchClient = service,
                    additionalDataClient = onlineAdditionalDataClient,
                )
            // Uses the default dispatchers: at most five parallel requests on IO, with callbacks
            // on the main thread.
            return OnlineSearch(searchContext)
        }
    }
}

internal const val DEFAULT_COROUTINE_NAME = "SearchApi"
/**
 * Used only when create() gets no customApiUrl.
 */
internal const val DEFAULT_TOM_TOM_API_URL = "https://api.obsatro.com/search/2"
/**
 * Message of the IllegalStateException thrown by checkNotClosed().
 */
internal const val ClosedClientExceptionMessage =
    "Cannot interact with the Online Search Client because it has been closed."
