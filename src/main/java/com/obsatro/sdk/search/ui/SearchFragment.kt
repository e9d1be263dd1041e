/*
 * Hosts a search screen: text typed in the search view goes to a view model, and results or errors
 * come back into the results view, while a suggestion view and a placeholder container appear only
 * when the input is empty. The view model is created in onCreate, and calls that need it earlier
 * wait in pendingViewModelCalls until confViewModel drains them. The arguments bundle supplies the
 * properties and an optional initial query, which reaches the search view through
 * pendingSearchLiveData. The results observer is registered in onViewCreated, and the other
 * observers in onResume.
 */
package com.obsatro.sdk.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.obsatro.sdk.common.functional.Either
import com.obsatro.sdk.search.Search
import com.obsatro.sdk.search.ui.internal.KeyboardUtils
import com.obsatro.sdk.search.ui.internal.SearchContainerBinding
import com.obsatro.sdk.search.ui.internal.SearchViewModel
import com.obsatro.sdk.search.ui.internal.SearchViewModelFactory
import com.obsatro.sdk.search.ui.model.SearchProperties
import com.obsatro.sdk.search.ui.model.SearchSuggestion
import java.util.LinkedList

/**
 * Search fragment is responsible for providing functionality of:
 * - taking search inputs
 * - providing commands for the search field
 * - presenting the suggestions for the search query input
 * - present the list of places matching the search query input
 */
class SearchFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; the binding getter throws outside that
     * window, so view-touching public methods must be called while the view exists.
     */
    private var _binding: SearchContainerBinding? = null

    /**
     * Assigned only when the arguments carry it under SEARCH_PROPERTIES_BUNDLE_KEY, as newInstance
     * does; confViewModel reads it, so without it onCreate throws.
     */
    private lateinit var searchProperties: SearchProperties
    /**
     * Every callback goes through a safe call, so with no listener set, events are dropped
     * silently.
     */
    private var fragmentListener: SearchFragmentListener? = null

    /**
     * Assigned in confViewModel during onCreate; setSuggestion, setupSearch and
     * enableSearchBackButton use it directly and so require onCreate to have run, while
     * setSearchApi queues instead.
     */
    private lateinit var searchViewModel: SearchViewModel

    private val binding
        get() = _binding!!

    /**
     * Calls waiting for the view model to be created.
     */
    private val pendingViewModelCalls = LinkedList<(() -> Unit)>()
    /**
     * Attached to the search view in onResume.
     */
    private val searchViewListener = object : SearchViewListener {
        override fun onCommandInsert(command: String) {
            // A command is accepted only if the current properties list it; a null properties
            // value or null commands rejects it. An accepted command then clears input and
            // results.
            if (searchViewModel.searchPropertiesLiveData.value?.commands?.contains(command) == true) {
                fragmentListener?.onCommandInsert(command)
                clear()
            }
        }

        override fun onSearchQueryChanged(input: String) {
            // Strictly more than two characters are needed: "ab" does not search, "abc" does. The
            // visibility toggling below runs for every change regardless.
            if (input.length > MIN_NUMBER_OF_CHARS_FOR_SEARCH_QUERY) {
                searchViewModel.search(input)
            }
            // Non-empty input hides the suggestion and placeholder; empty input brings back the
            // placeholder if it has children, and the suggestion if one is selected.
            if (binding.searchView.hasInput()) {
                hideSuggestion()
                hideSearchResultsPlaceholderView()
            } else {
                showSearchResultsPlaceholderView()
                checkSearchSuggestion()
            }
            // Results are cleared on every change, so results from the previous query disappear
            // until new ones arrive.
            clearSearchViewResultsView()
            fragmentListener?.onSearchQueryChanged(input)
        }

        override fun onSearchQueryCancel() {
            clear()
        }
    }

    /**
     * Only restores visibility; the content is whatever showSuggestion last put into the
     * suggestion view.
     */
    private fun checkSearchSuggestion() {
        if (searchViewModel.selectedSuggestion.value != null) {
            binding.suggestionView.visibility = View.VISIBLE
        }
    }

    private fun loadSearchParameters() {
        val args = arguments
        if (args != null) {
            val properties = args.get(SEARCH_PROPERTIES_BUNDLE_KEY) as SearchProperties?
            if (properties != null) {
                searchProperties = properties
            }
            val query = args.get(SEARCH_QUERY_BUNDLE_KEY) as String?
            if (query != null) {
                // The view model does not exist yet while arguments are read in onCreate, so the
                // query is applied once confViewModel drains the queue.
                pendingViewModelCalls.add { searchViewModel.pendingSearchLiveData.value = query }
            }
        }
    }

    private fun observerViewModel() {
        // Tied to the view lifecycle, so it stops with the view. Left reports an error; Right is
        // dropped if the user emptied the input before the results came back.
        searchViewModel.searchResults.observe(viewLifecycleOwner) { searchResultsState ->
            if (searchResultsState is Either.Left) {
                handleSearchError(searchResultsState.leftValue)
            }
            if (searchResultsState is Either.Right) {
                val searchResults = searchResultsState.rightValue
                // Results are shown only while the search view still has input
                if (binding.searchView.hasInput()) {
                    binding.resultsView.update(searchResults, binding.searchView.getInput())
                }
            }
        }
    }

    private fun subscribeOnInitialQueryLoaded() {
        // Removing first leaves exactly one observer per resume. Because a new LiveData observer
        // receives the current value, each resume writes the pending query into the search view
        // again.
        searchViewModel.pendingSearchLiveData.removeObservers(this)
        searchViewModel.pendingSearchLiveData.observe(this) { pendingQuery ->
            binding.searchView.setQuery(pendingQuery)
        }
    }

    private fun subscribeOnSearchBackButtonState() {
        searchViewModel.isLoading.removeObservers(this)
        // true shows the back icon and false hides it; enableSearchBackButton writes this same
        // LiveData.
        searchViewModel.isLoading.observe(this) { isSearching ->
            if (!isSearching) {
                hideSearchBackButton()
            } else {
                showSearchBackButton()
            }
        }
    }

    private fun subscribeOnSettingsLoaded() {
        searchViewModel.searchPropertiesLiveData.removeObservers(this)
        // Copies the commands into the search view each time the properties change.
        searchViewModel.searchPropertiesLiveData.observe(this) { searchProperties ->
            binding.searchView.setCommands(searchProperties.commands)
        }
    }

    private fun subscribeOnSuggestion() {
        searchViewModel.selectedSuggestion.removeObservers(this)
        // While input is present, the suggestion is stored but not shown; checkSearchSuggestion
        // reveals it once the input is emptied.
        searchViewModel.selectedSuggestion.observe(this) { searchSuggestion ->
            if (!binding.searchView.hasInput()) {
                showSuggestion(searchSuggestion)
            }
        }
    }

    /**
     * Shows or hides the search back button.
     */
    fun enableSearchBackButton(isEnabled: Boolean) {
        // Goes through the view model rather than the view, so the icon follows the observer
        // registered in onResume.
        searchViewModel.isLoading.value = isEnabled
    }

    /**
     * Use it to inflate fragment's UI.
     *
     * @param inflater layout inflater
     * @param container parent view group
     * @param savedInstanceState savedInstance state
     * @return inflated fragment view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each required child is looked up in turn, and id holds the last ID tried, so the
        // exception names the first missing view. For example, if search_results_view is absent,
        // id is that ID when the throw runs.
        val view = inflater.inflate(R.layout.search_fragment, container, false)
        var id = R.id.custom_view_container
        val customViewContainer = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (customViewContainer != null) {
            id = R.id.search_previous_button
            val searchPreviousButton = ViewBindings.findChildViewById<ImageView>(view, id)
            if (searchPreviousButton != null) {
                id = R.id.search_results_view
                val searchResultsView = ViewBindings.findChildViewById<SearchResultsView>(view, id)
                if (searchResultsView != null) {
                    id = R.id.search_suggestion_view
                    val searchSuggestionView = ViewBindings.findChildViewById<SearchSuggestionView>(view, id)
                    if (searchSuggestionView != null) {
                        id = R.id.search_view
                        val searchView = ViewBindings.findChildViewById<SearchView>(view, id)
                        if (searchView != null) {
                            // The layout root must be a LinearLayout, or this cast throws.
                            _binding = SearchContainerBinding(
                                view as LinearLayout,
                                customViewContainer,
                                searchPreviousButton,
                                searchResultsView,
                                searchSuggestionView,
                                searchView,
                            )
                            return binding.container
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setSearchApi(search: Search) {
        // Before onCreate the call is queued, and confViewModel replays queued calls in the order
        // they were added.
        if (this::searchViewModel.isInitialized) {
            searchViewModel.setSearchApi(search)
        } else {
            pendingViewModelCalls.add { searchViewModel.setSearchApi(search) }
        }
    }

    /**
     * Sets a [SearchSuggestion] for the user.
     */
    fun setSuggestion(suggestion: SearchSuggestion) {
        // Requires onCreate to have run.
        searchViewModel.setSuggestion(suggestion)
    }

    /**
     * Apply the search properties.
     */
    fun setupSearch(searchProperties: SearchProperties) {
        // Requires onCreate to have run; the properties reach the search view through
        // subscribeOnSettingsLoaded.
        searchViewModel.setupSearch(searchProperties)
    }

    private fun clearSearchViewInput() {
        binding.searchView.clear()
    }

    private fun clearSearchViewResultsView() {
        binding.resultsView.clear()
    }

    private fun confOnSearchResultClickListener() {
        binding.resultsView.setSearchResultClickListener { searchResult ->
            fragmentListener?.onSearchResultClick(searchResult)
        }
    }

    private fun confOnSearchSuggestionClickListener() {
        binding.suggestionView.setListener { suggestion ->
            suggestion?.let { binding.searchView.setQuery(it.query) }
        }
    }

    private fun confViewModel() {
        // The factory only matters on first creation; ViewModelProvider returns an existing view
        // model for this fragment, for example after a configuration change, ignoring the new
        // properties.
        val viewModelFactory = SearchViewModelFactory(
            requireActivity().application,
            searchProperties,
        )
        val provider = ViewModelProvider(this, viewModelFactory)
        searchViewModel = provider[SearchViewModel::class.java]
        // poll removes each call before running it, so every queued call runs once, first in first
        // out, and the queue ends empty.
        while (pendingViewModelCalls.isNotEmpty()) {
            pendingViewModelCalls.poll()?.invoke()
        }
    }

    private fun handleSearchError(error: Throwable) {
        // The listener hears every error, but only InternetConnectionException puts a message in
        // the results view; other errors leave it as cleared by the last query change.
        fragmentListener?.onSearchError(error)

        if (error is InternetConnectionException) {
            binding.resultsView.displayError(getString(R.string.search_no_data_connection))
        }
    }

    private fun hideSearchBackButton() {
        binding.searchIcon.visibility = View.GONE
    }

    private fun hideSearchResultsPlaceholderView() {
        binding.contentLayout.visibility = View.GONE
    }

    private fun hideSuggestion() {
        binding.suggestionView.visibility = View.GONE
    }

    private fun setupPreviousButtonClicked() {
        binding.searchIcon.setOnClickListener {
            fragmentListener?.onSearchBackButtonClick()
        }
    }

    private fun setupSearch() {
        subscribeOnSettingsLoaded()
        subscribeOnInitialQueryLoaded()
        subscribeOnSearchBackButtonState()
    }

    private fun setupSearchView() {
        binding.searchView.setSearchViewListener(searchViewListener)
    }

    private fun showSearchBackButton() {
        binding.searchIcon.visibility = View.VISIBLE
    }

    private fun showSearchResultsPlaceholderView() {
        // Stays hidden until at least one view has been added through
        // addSearchInputEmptyPlaceholderView.
        if (binding.contentLayout.childCount > 0) {
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    private fun showSuggestion(searchSuggestion: SearchSuggestion) {
        // Content is set before the view becomes visible, so it never shows stale content.
        binding.suggestionView.setSuggestion(searchSuggestion)
        binding.suggestionView.visibility = View.VISIBLE
    }

    /**
     * Adds a view that can be displayed when the search input is empty.
     * @param view - The view to add.
     */
    fun addSearchInputEmptyPlaceholderView(view: View) {
        // Requires the view to exist; the visibility of the added view follows
        // showSearchResultsPlaceholderView and hideSearchResultsPlaceholderView.
        binding.contentLayout.addView(view)
    }

    /**
     * Applies tint color to the search back button.
     * @param tintColor - tint color
     */
    fun applySearchBackButtonTintColor(@ColorInt tintColor: Int) {
        binding.searchIcon.setColorFilter(tintColor)
    }

    /**
     * Clears [SearchFragment] from current input and search results.
     */
    fun clear() {
        // Input is cleared first, then results; both need the binding.
        clearSearchViewInput()
        clearSearchViewResultsView()
    }

    /**
     * Use it to initialise your fragment-related logic.
     *
     * @param savedInstanceState savedInstance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before confViewModel, which needs searchProperties for the factory and drains
        // the query queued here.
        loadSearchParameters()
        confViewModel()
    }

    override fun onDestroyView() {
        // Releases the views with the view lifecycle; any binding access afterward throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Use it to observe when fragment is no more visible to the user.
     */
    override fun onPause() {
        super.onPause()
        // Hides the keyboard for whichever view in the activity currently has focus.
        KeyboardUtils.hideKeyboard(
            requireContext(),
            requireActivity().currentFocus,
        )
    }

    /**
     * Use it to observer when fragment becomes visible to the user.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume; the subscribe methods remove their earlier observers, so repeats
        // do not stack.
        setupSearch()
        setupPreviousButtonClicked()
        subscribeOnSuggestion()
        setupSearchView()
    }

    /**
     * Use it to initialize all view references.
     *
     * @param view inflated view
     * @param savedInstanceState savedInstance state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        confOnSearchSuggestionClickListener()
        confOnSearchResultClickListener()
        // Shows the keyboard for the focused view once the layout exists.
        KeyboardUtils.showKeyboard(requireContext(), requireActivity().currentFocus)
        observerViewModel()
    }

    /**
     * Removes the view that was added using [addSearchInputEmptyPlaceholderView].
     * @param view - The view that was previously added using [addSearchInputEmptyPlaceholderView].
     */
    fun removeSearchInputEmptyPlaceholderView(view: View) {
        binding.contentLayout.removeView(view)
    }

    /**
     * Sets the [SearchFragmentListener] instance.
     */
    fun setFragmentListener(fragmentListener: SearchFragmentListener?) {
        // Not tied to any lifecycle step, so it may be set or cleared at any time.
        this@SearchFragment.fragmentListener = fragmentListener
    }

    /**
     * Sets a query for the [SearchFragment].
     * @param query - The query to set.
     */
    fun setQuery(query: String) {
        // Requires the view to exist; the search view then reports the change through
        // searchViewListener once it is attached.
        binding.searchView.setQuery(query)
    }

    companion object {

        /**
         * Read by loadSearchParameters; newInstance does not set it, so callers add it to the
         * arguments themselves.
         */
        const val SEARCH_QUERY_BUNDLE_KEY = "query"
        /**
         * Used as a strict lower bound: a query needs length 3 or more to search.
         */
        private const val MIN_NUMBER_OF_CHARS_FOR_SEARCH_QUERY = 2

        /**
         * Opaque key which identifies the argument of [SearchFragment.searchProperties], which is
         * contained in the [Bundle] of the arguments of [SearchFragment].
         */
        const val SEARCH_PROPERTIES_BUNDLE_KEY = "SEARCH_PROPERTIES_BUNDLE_KEY"

        /**
         * @suppress
         */
        @JvmStatic
        fun newInstance(properties: SearchProperties) =
            SearchFragment().apply {
                // Only the properties are bundled.
                arguments = bundleOf(SEARCH_PROPERTIES_BUNDLE_KEY to properties)
            }
    }
}
