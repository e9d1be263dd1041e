/*
 * Creates SearchViewModel instances for the Android ViewModelProvider and hands each one the
 * application, the given search properties and a dispatcher.
 */
package com.obsatro.sdk.search.ui.internal

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsatro.sdk.search.ui.model.SearchProperties
import kotlinx.coroutines.Dispatchers

/** Search view model factory. */
class SearchViewModelFactory(
    private val application: Application,
    private val searchProperties: SearchProperties,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts SearchViewModel or any of its supertypes; every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            // The cast holds because the check above ensures T is SearchViewModel or a supertype;
            // the dispatcher lets at most five tasks run on IO at once.
            @Suppress("UNCHECKED_CAST")
            return SearchViewModel(
                application = application,
                searchProperties = searchProperties,
                dispatcher = Dispatchers.IO.limitedParallelism(5),
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.simpleName)
    }
}
