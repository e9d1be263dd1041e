// Stand-in for the SDK's com.obsatro.sdk.search.ui.SearchSuggestionView (not in the tree): one
// suggestion (icon, title, subtitle) merged in through the given SearchSuggestionBinding; a tap
// hands the suggestion to the listener.
package com.obsatro.sdk.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obsatro.sdk.search.ui.internal.SearchSuggestionBinding
import com.obsatro.sdk.search.ui.model.SearchSuggestion

class SearchSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = SearchSuggestionBinding.inflate(LayoutInflater.from(context), this)
    private var suggestion: SearchSuggestion? = null
    private var listener: ((SearchSuggestion?) -> Unit)? = null

    init {
        orientation = VERTICAL
        setOnClickListener { listener?.invoke(suggestion) }
    }

    fun setListener(listener: (SearchSuggestion?) -> Unit) {
        this.listener = listener
    }

    fun setSuggestion(suggestion: SearchSuggestion) {
        this.suggestion = suggestion
        binding.icon.setImageResource(suggestion.imageResId)
        binding.title.text = suggestion.title
        binding.subtitle.text = suggestion.subtitle
    }
}
