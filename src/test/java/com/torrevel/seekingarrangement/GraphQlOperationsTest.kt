/*
 * Runs generated GraphQL operations through a real ApolloClient against a JDK HttpServer on a free
 * loopback port. Each test sets answer before executing. The /graphql handler stores the incoming
 * body in requestBody and replies with answer, so one test can check both the serialized variables
 * and the parsed data. The server starts when the test instance is built and is stopped after each
 * test.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.sun.net.httpserver.HttpServer
import com.torrevel.seekingarrangement.type.FavoritesParams
import com.torrevel.seekingarrangement.type.InterestParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress

/** Generated operations through ApolloClient 3.8.2 against a loopback endpoint answering [answer]. */
class GraphQlOperationsTest {
  private var requestBody = ""
  private var answer = ""
  /**
   * Port 0 lets the OS pick a free port, which is read back for the client URL. A backlog of 0
   * takes the system default.
   */
  private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    createContext("/graphql") { exchange ->
      requestBody = exchange.requestBody.readBytes().decodeToString()
      val bytes = answer.toByteArray()
      exchange.responseHeaders.add("Content-Type", "application/json")
      // Headers must go out before the body is written, with the byte count rather than the
      // character count as the length.
      exchange.sendResponseHeaders(200, bytes.size.toLong())
      // Closing the body stream through use completes the exchange.
      exchange.responseBody.use { it.write(bytes) }
    }
    start()
  }
  private val client = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()

  @After
  fun stop() = server.stop(0)

  @Test
  fun addFavoriteSendsOnlyPresentParamsAndReadsStatus() = runBlocking {
    answer = """{"data":{"postFavorites":{"status":"OK","response":{"favorites":"added"}}}}"""
    // Only member_uid is given, and the check below expects the params object to contain that key
    // alone.
    val response = client.mutation(AddFavoriteMutation(FavoritesParams(Optional.present("42")))).execute()

    assertTrue(requestBody, requestBody.contains(""""operationName":"AddFavorite""""))
    assertTrue(requestBody, requestBody.contains(""""variables":{"params":{"member_uid":"42"}}"""))
    assertEquals("OK", response.data?.postFavorites?.status)
    assertEquals("added", response.data?.postFavorites?.response?.favorites)
  }

  @Test
  fun getFavoritesReadsNestedListsKeepingNullEntries() = runBlocking {
    // The unknown field has to be skipped when parsing, and the trailing null must survive as a
    // second list entry.
    answer = """{"data":{"getFavorites":{"unknown":1,"favorites":{"data":[
      {"uid":"7","photos_count":3,"favorited_by":[5],"profile_attributes":{"username":[{"value":"ann"}]},
       "badges":{"photo":{"value":true,"enabled":false}}},
      null]}}}}"""
    val response = client.query(GetFavoritesQuery(InterestParams("favorites_tab", "last-active", 1))).execute()

    assertTrue(requestBody, requestBody.contains(
        """"params":{"tab":"favorites_tab","sortBy":"last-active","page":1}"""))
    // The !! fails the test right here if any level of the path is null.
    val list = response.data?.getFavorites?.favorites?.data!!
    assertEquals(2, list.size)
    assertEquals("7", list[0]?.uid)
    assertEquals(3, list[0]?.photos_count)
    assertEquals(listOf(5), list[0]?.favorited_by)
    assertEquals("ann", list[0]?.profile_attributes?.username?.get(0)?.value)
    assertEquals(false, list[0]?.badges?.photo?.enabled)
    assertNull(list[1])
  }
}
