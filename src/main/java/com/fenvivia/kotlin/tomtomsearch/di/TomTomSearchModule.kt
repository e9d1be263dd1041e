/*
 * Supplies the map SDK's Search client, built from the application context and an online endpoint
 * derived from the app's server setting.
 */
package com.fenvivia.kotlin.tomtomsearch.di

import android.content.Context
import com.obsatro.sdk.search.Search
import com.obsatro.sdk.search.online.OnlineSearch
import com.torrevel.seekingarrangement.utils.ConfigFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.net.URL

/**
 * The map SDK's online search client, pointed at "search/2" under the app's server setting.
 */
@Module
@InstallIn(SingletonComponent::class)
object TomTomSearchModule {
    private const val SEARCH_API_KEY = "YOUR_SEARCH_API_KEY"

    /**
     * Not scoped, so each injection creates a new OnlineSearch. "search/2" is appended to the
     * setting as-is, so the setting must end in a slash to form a valid path.
     */
    @Provides
    fun providesTomTomSearchClient(@ApplicationContext context: Context): Search =
        OnlineSearch.create(context, SEARCH_API_KEY, URL(ConfigFile.getInstance().serverUrl + "search/2"))
}
