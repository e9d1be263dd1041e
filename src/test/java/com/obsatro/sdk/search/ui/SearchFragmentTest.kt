/*
 * Hosts SearchFragment in a bare FragmentActivity under Robolectric and points its OnlineSearch at
 * a local stub server. It then types a query and reads the title and distance shown in each result
 * row.
 */
package com.obsatro.sdk.search.ui

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obsatro.sdk.location.GeoPoint
import com.obsatro.sdk.search.online.OnlineSearch
import com.obsatro.sdk.search.ui.model.SearchApiParameters
import com.obsatro.sdk.search.ui.model.SearchProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.net.URL
import java.time.Duration

/** SearchFragment hosted as an app hosts it, searching stubs/server through OnlineSearch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFragmentTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own server and stop() ends
     * it.
     */
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun typedQueryShowsTheServersPlacesWithinTheRadius() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.torrevel.seekingarrangement.R.style.AppTheme)
        // Around Manhattan, 50 km: Sydney also holds "new" but lies outside; the rest come nearest first.
        val properties = SearchProperties(SearchApiParameters(position = GeoPoint(40.73, -73.99), radius = 50_000f))
        val fragment = SearchFragment.newInstance(properties)
        // Set before the fragment is added, so searches started once its views exist go to the
        // stub server's search/2 path.
        fragment.setSearchApi(OnlineSearch.create(activity, "stub-key", URL(server.baseUrl() + "search/2")))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        activity.findViewById<EditText>(R.id.search_box_edit_field)!!.setText("new")
        val list = activity.findViewById<RecyclerView>(R.id.search_result_rv)!!
        // Polls for up to ten seconds, stopping at three rows. Each turn runs due main-looper work
        // for 100 ms of looper time, then sleeps 20 ms of real time so network answers can land.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.childCount < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val rows = (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)!!
            row.findViewById<TextView>(R.id.search_suggestion_item_title)!!.text.toString() to
                row.findViewById<TextView>(R.id.search_suggestion_item_distance)!!.text.toString()
        }
        assertEquals(
            listOf("New York, New York, US", "Jersey City, New Jersey, US", "Brooklyn, New York, US"),
            rows.map { it.first },
        )
        // Passing rows.toString() as the message shows every title and distance pair if fewer than
        // three distances end in km.
        assertEquals(rows.toString(), 3, rows.count { it.second.endsWith(" km") })
    }
}
