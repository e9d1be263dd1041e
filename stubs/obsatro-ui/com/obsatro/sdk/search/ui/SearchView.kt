// Stand-in for the SDK's search field com.obsatro.sdk.search.ui.SearchView (not in the tree): an
// edit field with a delete button, inflated through the given SearchViewBinding. Typing reports the
// query, or the command when the text is one of the commands set.
package com.obsatro.sdk.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obsatro.sdk.search.ui.internal.SearchViewBinding
import com.obsatro.sdk.search.ui.internal.addAfterTextChangedListener

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = SearchViewBinding.inflate(LayoutInflater.from(context), this)
    private var listener: SearchViewListener? = null
    private var commands: List<String> = emptyList()

    init {
        binding.deleteButton.visibility = View.GONE
        binding.editField.addAfterTextChangedListener { input ->
            binding.deleteButton.visibility = if (input.isEmpty()) View.GONE else View.VISIBLE
            val command = commands.firstOrNull { it == input.trim() }
            if (command != null) {
                listener?.onCommandInsert(command)
            } else {
                listener?.onSearchQueryChanged(input)
            }
        }
        binding.deleteButton.setOnClickListener {
            clear()
            listener?.onSearchQueryCancel()
        }
    }

    fun setSearchViewListener(listener: SearchViewListener) {
        this.listener = listener
    }

    fun setCommands(commands: List<String>) {
        this.commands = commands
    }

    fun hasInput(): Boolean = binding.editField.text.isNotEmpty()

    fun getInput(): String = binding.editField.text.toString()

    fun setQuery(query: String) {
        binding.editField.setText(query)
        binding.editField.setSelection(query.length)
    }

    fun clear() {
        binding.editField.text.clear()
    }
}
