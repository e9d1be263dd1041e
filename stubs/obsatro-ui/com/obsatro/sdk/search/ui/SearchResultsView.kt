// Stand-in for the SDK's result list com.obsatro.sdk.search.ui.SearchResultsView (not in the tree):
// the given SearchResultsBinding (message + list) showing places through SearchResultAdapter.
package com.obsatro.sdk.search.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsatro.sdk.search.ui.internal.SearchResultAdapter
import com.obsatro.sdk.search.ui.internal.SearchResultViewData
import com.obsatro.sdk.search.ui.internal.SearchResultsBinding
import com.obsatro.sdk.search.ui.model.PlaceDetails

class SearchResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = SearchResultsBinding.inflate(LayoutInflater.from(context), this)
    private var clickListener: SearchResultClickListener? = null
    private val adapter = SearchResultAdapter { placeDetails -> clickListener?.onClick(placeDetails) }

    init {
        binding.messageView.visibility = View.GONE
        binding.resultsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.resultsRecyclerView.adapter = adapter
    }

    fun setSearchResultClickListener(listener: SearchResultClickListener) {
        clickListener = listener
    }

    fun update(placeDetails: List<PlaceDetails>, query: String) {
        binding.messageView.visibility = View.GONE
        show(SearchResultViewData(query, placeDetails))
    }

    fun clear() {
        binding.messageView.visibility = View.GONE
        show(SearchResultViewData())
    }

    fun displayError(message: String) {
        show(SearchResultViewData())
        binding.messageView.text = message
        binding.messageView.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun show(viewData: SearchResultViewData) {
        adapter.searchResult = viewData
        adapter.notifyDataSetChanged()
    }
}
