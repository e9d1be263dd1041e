/*
 * Shows each PlaceDetails in searchResult as a PlaceViewHolder row and passes the shared query so
 * rows can highlight it. Item count and bind data are read from searchResult at call time, so
 * replacing it takes effect only once RecyclerView rebinds.
 */
package com.obsatro.sdk.search.ui.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obsatro.sdk.search.ui.SearchResultClickListener

/**
 * Adapter class used to display search results.
 */
public class SearchResultAdapter internal constructor(
    internal var searchResult: SearchResultViewData,
    private val clickListener: SearchResultClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Constructs instance of the [SearchResultAdapter] with [searchResult]
     * set to default, which provides empty [List] of [PlaceDetails].
     */
    public constructor(listener: SearchResultClickListener) : this(
        searchResult = SearchResultViewData(),
        listener
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = SearchSuggestionItemBinding.inflate(inflater, parent, false)

        return PlaceViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only PlaceViewHolder instances.
        with(holder as PlaceViewHolder) {
            bind(
                query = searchResult.query,
                placeDetails = searchResult.placeDetails[position],
            )
        }
    }

    override fun getItemCount(): Int = searchResult.placeDetails.size
}
