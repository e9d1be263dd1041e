/*
 * Turns a SearchOptions into one HTTP request to the online search service, sends it through a
 * SearchHttpClient, and maps the reply to a Result of SearchResponse or SearchFailure. A non-empty
 * route selects the searchAlongRoute endpoint, with the route points in a JSON POST body.
 * Otherwise a search or geometrySearch endpoint is built: search areas go in a JSON POST body, and
 * plain searches are sent as GET. Both paths take the base URL, API key and geopolitical view from
 * a config holder obtained from the client's request factory, then add filters as query
 * parameters. The response is checked for success, decoded with the client's error-parser Json,
 * and the outcome is logged before it is converted to Result.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.common.Result
import com.obsatro.sdk.common.functional.Either
import com.obsatro.sdk.common.functional.right
import com.obsatro.sdk.common.functional.toEither
import com.obsatro.sdk.common.functional.toResult
import com.obsatro.sdk.common.time.format
import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.SearchOptions
import com.obsatro.sdk.search.SearchResponse
import com.obsatro.sdk.search.autocomplete.AutocompleteResponse
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.common.internal.LanguageConverter
import com.obsatro.sdk.search.common.internal.ParametersAssembler
import com.obsatro.sdk.search.common.internal.iso3CountryToOnlineGeoPoliticalView
import com.obsatro.sdk.search.model.SearchResultType
import com.obsatro.sdk.search.model.geometry.CircleGeometry
import com.obsatro.sdk.search.model.geometry.PolygonGeometry
import com.obsatro.sdk.search.model.geometry.RectangleGeometry
import com.obsatro.sdk.search.model.sorting.SortOrder
import com.obsatro.sdk.search.model.time.OpeningHoursMode
import com.obsatro.sdk.search.online.alongroute.infrastructure.request.AlongRouteSearchRequest
import com.obsatro.sdk.search.online.internal.deserializer.model.AutocompleteSearchResponseJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.CircleGeometryGeometryJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.FuzzySearchResponseJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.GeoPointJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.OpeningHoursModeJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.PoiCategoriesSearchResponseJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.PolygonGeometryGeometryJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.RouteJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.poidetails.PoiDetailsSearchResponseJsonModel
import com.obsatro.sdk.search.online.search.request.GeometrySearchRequest
import com.obsatro.sdk.search.poidetails.PoiDetailsResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Calendar

/**
 * Holds no state besides the client. Each call to search builds, sends and decodes on its own,
 * using the client's requestFactory, executeRequest, parseFailure and errorParser.
 */
internal class OnlineSearchExecutor(
    private val searchClient: SearchHttpClient,
) {
    /**
     * Builds the request in one of two branches, then runs it through a chain of Either steps
     * where the first failure short-circuits the rest: a transport error, an unsuccessful HTTP
     * reply, or a decoding failure.
     */
    @Suppress("NestedBlockDepth")
    fun search(options: SearchOptions): Result<SearchResponse, SearchFailure> {
        // The branch depends only on options.route. Any route point at all means along-route
        // search, and that branch never reads searchAreas, countryCodes or geoBias.
        val request =
            if (options.route.isNotEmpty()) {
                // Along route search
                var searchConfigHolder =
                    searchClient.requestFactory.alongRouteSearchRequestAssembler.value

                // Each route point becomes a GeoPointJsonModel holding its latitude and longitude,
                // in the same order as options.route. The result is wrapped as the request's route
                // and encoded with the default kotlinx Json instance.
                val jsonBody =
                    Json.encodeToString(
                        AlongRouteSearchRequest(
                            route =
                                RouteJsonModel(
                                    points =
                                        options.route.map {
                                            GeoPointJsonModel(
                                                it.latitude,
                                                it.longitude,
                                            )
                                        },
                                ),
                        ),
                    )
                // The encoded JSON string is sent as the body with an application/json media type.
                val requestBody =
                    jsonBody.toRequestBody("application/json".toMediaTypeOrNull())

                // Build the URL
                val baseUrl = searchConfigHolder.config.apiUrl
                // Host, path, protocol and port are read separately from the configured URL.
                // Anything else in that URL, such as a query part, is not carried into the request
                // URL.
                val host = baseUrl.host
                val basePath = baseUrl.path
                // The base path is split on slashes and empty pieces are dropped. So "/api/v2/"
                // gives ["api", "v2"], and leading, trailing or doubled slashes add no empty
                // segments.
                val pathSegments =
                    basePath.split("/").filter { it.isNotEmpty() }
                // The query text plus ".json" forms the last path segment, so "coffee" gives
                // ".../searchAlongRoute/coffee.json". addPathSegment percent-encodes spaces or
                // slashes inside the query instead of treating them as separators.
                val queryWithJson = "${options.query}.json"

                // Create URL by adding segments in sequence
                val httpUrl =
                    HttpUrl
                        .Builder()
                        .scheme(baseUrl.protocol)
                        .host(host)
                        .apply {
                            // Base-path segments are added before the endpoint name, so the
                            // endpoint sits under whatever path the configured URL already has.
                            pathSegments.forEach { segment ->
                                addPathSegment(segment)
                            }
                        }.addPathSegment("searchAlongRoute")
                        .addPathSegment(queryWithJson)
                        .apply {
                            // Include port if present
                            if (baseUrl.port != -1) {
                                // A port of -1 means the configured URL names no explicit port.
                                // The port is set only for other values; otherwise the scheme's
                                // default port applies.
                                port(baseUrl.port)
                            }
                        }.addQueryParameter("key", searchConfigHolder.config.apiKey)

                // Add all query parameters
                ParametersAssembler.addParameterIfNotNull(
                    httpUrl,
                    "maxDetourTime",
                    options.maxDetourDuration?.inWholeSeconds,
                )
                // typeahead, detourOffset, spreadingMode and timeZone are fixed values sent with
                // every along-route request; none of them comes from options.
                ParametersAssembler.addParameterIfNotNull(httpUrl, "typeahead", "true")
                // The limit is capped at 20 in this branch only. A limit of 50 is sent as 20,
                // while 5 stays 5; the regular branch sends options.limit unchanged.
                ParametersAssembler.addParameterIfNotNull(httpUrl, "limit", options.limit.coerceAtMost(20))
                ParametersAssembler.addParameterIfNotNull(httpUrl, "detourOffset", "true")
                // Each category id contributes its standard value to categorySet.
                ParametersAssembler.addCollectionIfNotEmpty(
                    httpUrl,
                    "categorySet",
                    options.categoryIds.map { it.standard.value },
                )
                ParametersAssembler.addCollectionIfNotEmpty(
                    httpUrl,
                    "brandSet",
                    options.brands.map {
                        // Brand names are trimmed, and any name containing a comma is also wrapped
                        // in double quotes. So " A, B " is sent as "A, B" in quotes, while " Acme
                        // " becomes Acme.
                        if (it.name.contains(',')) "\"${it.name.trim()}\"" else it.name.trim()
                    },
                )
                // Connector types and fuel types are each mapped through their own JSON converter
                // before being added as collections.
                ParametersAssembler.addCollectionIfNotEmpty(
                    httpUrl,
                    "connectorSet",
                    options.connectors.map { connectorTypeToJson(it) },
                )
                // Power bounds are converted to kilowatts; an absent bound yields null for its
                // parameter.
                ParametersAssembler.addParameterIfNotNull(httpUrl, "minPowerKW", options.minPower?.inKilowatts())
                ParametersAssembler.addParameterIfNotNull(httpUrl, "maxPowerKW", options.maxPower?.inKilowatts())
                ParametersAssembler.addCollectionIfNotEmpty(
                    httpUrl,
                    "fuelSet",
                    options.fuelTypes.map { fuelTypeToJson(it) },
                )
                // The configured geopolitical view is mapped to an online view and then to its
                // country code. When the mapping yields null, null is passed for "view".
                ParametersAssembler.addParameterIfNotNull(
                    httpUrl,
                    "view",
                    searchConfigHolder.config.geoPoliticalView
                        .iso3CountryToOnlineGeoPoliticalView()
                        ?.countryCode(),
                )
                // Only the three detour-based orders have a sortBy value. Any other order is
                // logged as an error and yields null rather than failing the search.
                ParametersAssembler.addParameterIfNotNull(
                    httpUrl,
                    "sortBy",
                    when (options.sortOrder) {
                        SortOrder.ByDetourTime -> "detourTime"
                        SortOrder.ByDetourOffset -> "detourOffset"
                        SortOrder.ByDetourDistance -> "detourDistance"
                        else -> {
                            Logger.e {
                                "Unknown sort order: ${options.sortOrder}"
                            }
                            null
                        }
                    },
                )
                ParametersAssembler.addParameterIfNotNull(httpUrl, "spreadingMode", "auto")
                ParametersAssembler.addParameterIfNotNull(
                    httpUrl,
                    "openingHours",
                    options.openingHoursMode?.let { openingHoursMode ->
                        when (openingHoursMode) {
                            // NextSevenDays is the only mode with a JSON value. Other modes are
                            // logged and yield null, and a null mode skips the mapping entirely.
                            OpeningHoursMode.NextSevenDays -> OpeningHoursModeJsonModel.NEXT_SEVEN_DAYS
                            else -> {
                                Logger.e {
                                    "Unknown opening hours mode: $openingHoursMode"
                                }
                                null
                            }
                        }
                    },
                )
                // The locale is converted by LanguageConverter, and the converted value may be
                // null.
                ParametersAssembler.addParameterIfNotNull(
                    httpUrl,
                    "language",
                    LanguageConverter.convert(options.locale),
                )
                ParametersAssembler.addParameterIfNotNull(httpUrl, "timeZone", "iana")
                // sessionId is added only when one is present, using its string form.
                options.sessionId?.let {
                    ParametersAssembler.addParameterIfNotNull(httpUrl, "sessionId", it.toString())
                }

                // Build the request
                SearchHttpClient
                    .RequestBuilders
                    .buildRequest(
                        urlBuilder = httpUrl,
                        requestBuilder = Request.Builder().get().post(requestBody),
                        allowCachedResponse = false,
                    )
            } else {
                // Regular search
                var searchConfigHolder = searchClient.requestFactory.searchRequestAssembler.value

                // Build the URL
                val host = searchConfigHolder.config.apiUrl.host
                // The regular branch reads host, path, protocol and port the same way as the
                // along-route branch. Here they come from the config of the search request
                // assembler instead.
                val basePath = searchConfigHolder.config.apiUrl.path
                val pathSegments =
                    basePath.split("/").filter { it.isNotEmpty() }
                // As in the along-route branch, the query plus ".json" becomes the final path
                // segment, placed after the endpoint name.
                val queryWithJson = "${options.query}.json"

                // Use geometrySearch endpoint when searchAreas are specified
                val apiType =
                    if (options.searchAreas.isNotEmpty()) "geometrySearch" else "search"

                // Create URL by adding segments in sequence
                val httpUrl =
                    HttpUrl
                        .Builder()
                        .scheme(searchConfigHolder.config.apiUrl.protocol)
                        .host(host)
                        .apply {
                            pathSegments.forEach { segment ->
                                addPathSegment(segment)
                            }
                        }.addPathSegment(apiType)
                        .addPathSegment(queryWithJson)
                        .apply {
                            // Include port if present
                            if (searchConfigHolder.config.apiUrl.port != -1) {
                                port(searchConfigHolder.config.apiUrl.port)
                            }
                        }.addQueryParameter("key", searchConfigHolder.config.apiKey)

                // Add all query parameters
                ParametersAssembler.addParameterIfNotNull(httpUrl, "limit", options.limit)
                // Country codes are passed through exactly as given in options.
                ParametersAssembler.addCollectionIfNotEmpty(httpUrl, "countrySet", options.countryCodes)

                // An explicit geoBias supplies lat and lon, and it always takes precedence over
                // anything a search area could provide.
                var geoBiasLatitude = options.geoBias?.latitude
                var geoBiasLongitude = options.geoBias?.longitude
                // Search areas are used for biasing only when there is exactly one area and no
                // geoBias. A circle supplies its centre as lat/lon, a rectangle supplies its
                // topLeft and btmRight corners, and a polygon supplies nothing. With two or more
                // areas, no bias is derived from them.
                if (options.searchAreas.size == 1 && options.geoBias == null) {
                    // A single search area without geoBias provides the bias position or bounding box
                    (options.searchAreas.firstOrNull() as? CircleGeometry)?.let {
                        geoBiasLatitude = it.position.latitude
                        geoBiasLongitude = it.position.longitude
                    }
                    (options.searchAreas.firstOrNull() as? RectangleGeometry)?.let {
                        ParametersAssembler.addGeoPointIfNotNull(
                            httpUrl,
                            "topLeft",
                            it.boundingBox.topLeft,
                        )
                        ParametersAssembler.addGeoPointIfNotNull(
                            httpUrl,
                            "btmRight",
                            it.boundingBox.bottomRight,
                        )
                    }
                }
                // lat and lon come from the explicit geoBias or from a single circle's centre, and
                // both may be null.
                ParametersAssembler.addParameterIfNotNull(httpUrl, "lat", geoBiasLatitude)
                ParametersAssembler.addParameterIfNotNull(httpUrl, "lon", geoBiasLongitude)

                ParametersAssembler.addParameterIfNotNull(
                    httpUrl,
                    "language",
                    LanguageConverter.convert(options.locale),
                )
                // Result types expand to index codes. For example, [Address, Poi] gives the codes
                // of ADDRESS_RANGES, POINT_ADDRESSES and POI. Unknown types are logged and
                // contribute nothing, so the collection can end up empty.
                ParametersAssembler.addCollectionIfNotEmpty(
                    httpUrl,
                    "idxSet",
                    options.resultTypes.flatMap { searchResultType ->
                        when (searchResultType) {
                            SearchResultType.Area ->
                                setOf(SearchIndexType.GEOGRAPHIES)

                            SearchResultType.Address ->
                                setOf(SearchIndexType.ADDRESS_RANGES, SearchIndexType.POINT_ADDRESSES)

                            SearchResultType.Poi ->
                                setOf(SearchIndexType.POI)

                            SearchResultType.Street ->
                                setOf(SearchIndexType.STREETS)

                            SearchResultType.CrossStreet ->
                                setOf(SearchIndexType.CROSS_STREET)

                            else -> {
                                Logger.e { "Unknown result type: $searchResultType" }
                                emptySet()
                            }
                        }.map { it.code }
                    },
                )
                // The category, brand, connector, power, fuel, view and opening-hours parameters
                // below follow the same rules as in the along-route branch.
                ParametersAssembler.addCollectionIfNotEmpty(
                    httpUrl,
                    "categorySet",
                    options.categoryIds.map { it.standard.value },
                )
                ParametersAssembler.addCollectionIfNotEmpty(
                    httpUrl,
                    "brandSet",
                    options.brands.map {
                        // Same brand handling as the along-route branch: trimmed, and quoted when
                        // the name contains a comma.
                        if (it.name.contains(',')) "\"${it.name.trim()}\"" else it.name.trim()
                    },
                )
                ParametersAssembler.addCollectionIfNotEmpty(
                    httpUrl,
                    "connectorSet",
                    options.connectors.map { connectorTypeToJson(it) },
                )
                ParametersAssembler.addParameterIfNotNull(httpUrl, "minPowerKW", options.minPower?.inKilowatts())
                ParametersAssembler.addParameterIfNotNull(httpUrl, "maxPowerKW", options.maxPower?.inKilowatts())
                ParametersAssembler.addCollectionIfNotEmpty(
                    httpUrl,
                    "fuelSet",
                    options.fuelTypes.map { fuelTypeToJson(it) },
                )
                ParametersAssembler.addParameterIfNotNull(
                    httpUrl,
                    "view",
                    searchConfigHolder.config.geoPoliticalView
                        .iso3CountryToOnlineGeoPoliticalView()
                        ?.countryCode(),
                )
                ParametersAssembler.addParameterIfNotNull(
                    httpUrl,
                    "openingHours",
                    options.openingHoursMode?.let { openingHoursMode ->
                        when (openingHoursMode) {
                            OpeningHoursMode.NextSevenDays -> OpeningHoursModeJsonModel.NEXT_SEVEN_DAYS
                            else -> {
                                Logger.e {
                                    "Unknown opening hours mode: $openingHoursMode"
                                }
                                null
                            }
                        }
                    },
                )
                // typeahead and timeZone are fixed here too. Regular search also sends clientTime,
                // which the along-route branch never adds.
                ParametersAssembler.addParameterIfNotNull(httpUrl, "typeahead", "true")
                ParametersAssembler.addParameterIfNotNull(httpUrl, "timeZone", "iana")
                // clientTime is the moment of the call, read from Calendar.getInstance and
                // formatted with the given pattern, so each request carries a fresh value.
                val calendar = Calendar.getInstance()
                ParametersAssembler.addParameterIfNotNull(
                    httpUrl,
                    "clientTime",
                    calendar.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                )
                // sessionId is passed as its string form, or as null when the options carry none.
                ParametersAssembler.addParameterIfNotNull(httpUrl, "sessionId", options.sessionId?.toString())

                // Build the request based on whether we have search areas
                SearchHttpClient
                    .RequestBuilders
                    .buildRequest(
                        urlBuilder = httpUrl,
                        requestBuilder =
                            Request.Builder().apply {
                                // The body choice mirrors apiType: search areas mean a POST with a
                                // geometry body to geometrySearch, and no areas mean a GET to
                                // search.
                                if (options.searchAreas.isNotEmpty()) {
                                    // Rectangles are turned into polygons built from their
                                    // bounding-box coordinates. Collecting into a set then drops
                                    // areas that compare equal, so two equal circles are sent
                                    // once.
                                    val supportedSearchAreas =
                                        options.searchAreas
                                            .mapTo(mutableSetOf()) { geometry ->
                                                if (geometry is RectangleGeometry) {
                                                    PolygonGeometry(vertices = geometry.boundingBox.toCoordinates())
                                                } else {
                                                    geometry
                                                }
                                            }.toList()

                                    // Geometry search via POST
                                    // Convert geometry objects to JSON-serializable format
                                    @Suppress("MagicNumbers")
                                    val geometryModels =
                                        supportedSearchAreas.mapNotNull { geometry ->
                                            when (geometry) {
                                                is CircleGeometry -> {
                                                    // A circle becomes its centre as "lat,lon" text and
                                                    // its radius in whole meters. toInt truncates, so a
                                                    // radius of 150.9 m is sent as 150.
                                                    CircleGeometryGeometryJsonModel(
                                                        center =
                                                            "${geometry.position.latitude},${geometry.position.longitude}",
                                                        radius =
                                                            geometry.radius.inMeters()
                                                                .toInt(),
                                                    )
                                                }

                                                is PolygonGeometry -> {
                                                    // Polygon vertices become "lat,lon" strings, kept in
                                                    // their original order.
                                                    PolygonGeometryGeometryJsonModel(
                                                        vertices =
                                                            geometry.vertices.map {
                                                                "${it.latitude},${it.longitude}"
                                                            },
                                                    )
                                                }

                                                is RectangleGeometry -> {
                                                    PolygonGeometryGeometryJsonModel(
                                                        vertices =
                                                            geometry.boundingBox.toCoordinates().map {
                                                                "${it.latitude},${it.longitude}"
                                                            },
                                                    )
                                                }

                                                else -> {
                                                    // Any other geometry is logged and dropped by
                                                    // mapNotNull. The request still goes out with the
                                                    // remaining geometries, possibly none.
                                                    Logger.e {
                                                        "Unknown geometry information: $geometry"
                                                    }
                                                    null
                                                }
                                            }
                                        }

                                    // This body is encoded with SearchJsonFormats.json, whereas
                                    // the along-route body uses the default Json instance.
                                    val geometrySearchRequest = GeometrySearchRequest(geometry = geometryModels)
                                    post(
                                        SearchJsonFormats.json
                                            .encodeToString(geometrySearchRequest)
                                            .toRequestBody("application/json".toMediaTypeOrNull()),
                                    )
                                } else {
                                    // Regular search via GET
                                    get()
                                }
                            },
                        allowCachedResponse = false,
                    )
            }

        // executeRequest yields an Either. A response counts as success only when it is successful
        // and has a body; otherwise parseFailure turns it into the failure value.
        val result =
            searchClient
                .executeRequest(request)
                .flatMap { resp ->
                    if (resp.isSuccessful && resp.body != null) resp.body!!.right() else searchClient.parseFailure(resp)
                }.flatMap { body ->
                    body.use { responseBody ->
                        val deserialized =
                            runCatching {
                                // Inside runCatching, the body text is decoded into a JSON model
                                // and mapped to a response. Any exception thrown while reading,
                                // decoding or mapping is captured by runCatching and turned into
                                // an Either by toEither. The surrounding use closes the body when
                                // the block ends, whether it succeeded or failed.
                                when (SearchResponse::class) {
                                    AutocompleteResponse::class ->
                                        searchClient.errorParser.json
                                            .decodeFromString<AutocompleteSearchResponseJsonModel>(responseBody.string())
                                            .toAutocompleteResponse() as SearchResponse

                                    InternalCategoryResponse::class ->
                                        searchClient.errorParser.json
                                            .decodeFromString<PoiCategoriesSearchResponseJsonModel>(responseBody.string())
                                            .toPoiCategories() as SearchResponse

                                    SearchResponse::class ->
                                        searchClient.errorParser.json
                                            .decodeFromString<FuzzySearchResponseJsonModel>(responseBody.string())
                                            .toSearchResponse()

                                    PoiDetailsResponse::class ->
                                        searchClient.errorParser.json
                                            .decodeFromString<PoiDetailsSearchResponseJsonModel>(responseBody.string())
                                            .toPoiDetailsResponse() as SearchResponse

                                    else ->
                                        throw IllegalArgumentException("Not supported response type: ${SearchResponse::class}")
                                }
                            }.toEither()
                        // A captured exception becomes a DeserializationFailure carrying its
                        // message, while a decoded response passes through unchanged.
                        when (deserialized) {
                            is Either.Left ->
                                Either.left(SearchFailure.DeserializationFailure(deserialized.leftValue.message ?: ""))

                            is Either.Right -> deserialized
                        }
                    }
                }

        // A failure from any step is logged as a warning with its message. Neither log call
        // changes the result.
        if (result is Either.Left) {
            Logger.w { "Search failed: ${result.leftValue.message}" }
        }

        if (result is Either.Right) {
            Logger.i { "Search finished successfully." }
        }

        // The Either is converted to the SDK's Result type and returned as the single outcome of
        // the search.
        return result.toResult()
    }
}
