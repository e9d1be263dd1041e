/*
 * Shows the member's favorites as a two-column grid that loads page by page, driven by
 * MyFavoritesViewModel and reloaded by pull-to-refresh, a sort pick or a refresh signal from
 * InterestsViewModel. onViewCreated builds the views, attaches the scroll pager and click
 * listeners, requests the first page, then starts three collectors. One collector renders Loading,
 * Success and Error, one reloads when the shared signal targets favorites, and one rebuilds the
 * adapter after an add or remove. The text of spSorting is the only record of the chosen sort, and
 * fetchData reads it on every request to push the sort key into the view model.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.FragmentInterestChildBinding
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction
import com.torrevel.seekingarrangement.kotlin.common.gone
import com.torrevel.seekingarrangement.kotlin.common.visible
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.adapter.InterestInteraction
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.adapter.InterestsAdapter
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModel
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.MyFavoritesUiState
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.MyFavoritesViewModel
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.RefreshDataOnPageChange
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel
import com.torrevel.seekingarrangement.models.SelectOptionsBean
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.views.activities.SAMainActivity
import com.torrevel.seekingarrangement.views.common.SortBySheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The fragment is its own listener for clicks, swipe refresh, sort sheet picks and adapter taps,
 * so every user action comes back into the methods below.
 */
@AndroidEntryPoint
class MyFavoritesFragment : Hilt_MyFavoritesFragment(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, SortBySheetDialog.Interaction, InterestInteraction {

    /**
     * Kept as a field so the scroll listener can read the child count, the item count and the
     * first visible position at scroll time.
     */
    private var lLayout: GridLayoutManager? = null
    private val mixpanelEventsViewModel: TrackMixpanelEventsViewModel by activityViewModels()
    /**
     * Scoped to the activity, so paging, loading and list state outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    internal val myFavoritesViewModel: MyFavoritesViewModel by activityViewModels()
    /**
     * Sends add and remove favorite requests and emits the page-change refresh signal collected in
     * collectUiState.
     */
    private val viewModelInterests: InterestsViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses safe calls, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var _binding: FragmentInterestChildBinding? = null
    internal var interestsAdapter: InterestsAdapter? = null
    /**
     * Created in setupBinding. Besides showing the sheet, it maps the current label text to a sort
     * key in updateSortBy.
     */
    private var sortBySheetDialog: SortBySheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInterestChildBinding.inflate(layoutInflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The collectors use viewLifecycleOwner, so they stop with the view; clearing the binding
        // drops the last reference to the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupBinding must run before fetchData, because updateSortBy needs both the dialog and
        // the initial label to build the first request's sort key.
        setupBinding()
        setUpList()
        paginationListener()
        setOnClicks()
        fetchData()
        collectUiState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a page view is logged each time the user comes back to this
        // screen, not only on first display.
        trackMixpanelEvent()
    }

    private fun trackMixpanelEvent() {
        val currentUserId = SAPreferences.readString(requireContext(), "uid")
        mixpanelEventsViewModel.pageViewEvent(
            pageName = "Interests - favorites",
            userUID = currentUserId
        )
    }

    private fun setupBinding() {
        sortBySheetDialog = SortBySheetDialog(requireActivity(), this)
        // The default label selects "when viewed". Later code reads this text back, so the label
        // must keep containing the localized option strings.
        val sortByText = this.getString(R.string.sort_by) + ": " + getString(R.string.when_viewed)
        _binding?.spSorting?.text = sortByText
    }

    private fun setUpList() {
        _binding?.swipeContainer?.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.app_theme_color),
            ContextCompat.getColor(requireContext(), R.color.diamond),
            ContextCompat.getColor(requireContext(), R.color.green_uname)
        )
        interestsAdapter = InterestsAdapter(requireActivity(), MY_FAVORITES_TAG, this)
        lLayout = GridLayoutManager(activity, COLUMN_COUNT)
        _binding?.rvInterestList?.apply {
            layoutManager = lLayout
            setHasFixedSize(true)
            adapter = interestsAdapter
        }
    }

    private fun setOnClicks() {
        _binding?.btBrowsemembers?.setOnClickListener(this)
        _binding?.swipeContainer?.setOnRefreshListener(this)
        _binding?.spSorting?.setOnClickListener(this)
    }

    private fun paginationListener() {
        _binding?.rvInterestList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // childCount counts attached views, not all items. For example, 6 attached plus
                // first visible 14 gives 20, and with itemCount 20 the check 20 >= 20 loads the
                // next page.
                val totalItemCount: Int = lLayout?.childCount ?: 0
                val totalNumberOfItem: Int = lLayout?.itemCount ?: 0
                val firstVisibleItemPosition = lLayout?.findFirstVisibleItemPosition() ?: 0

                // load the next page once the end of the list is reached while scrolling down
                if ((dy > 0) && (!myFavoritesViewModel.state.loading && (totalItemCount + firstVisibleItemPosition) >= totalNumberOfItem)) {
                    // The page number advances and the footer spinner shows only when the
                    // network is available.
                    if (CommonUtility.isNetworkAvailable(activity)) {
                        // The page number is advanced before fetching, so the request asks for the
                        // next page; the footer spinner is hidden again by resetPaginationState.
                        setPaginationData()
                        fetchData()
                    } else {
                        CommonUtility.showSnackBar(requireView(), Constants.INTERNET_MESSAGE)
                    }
                }
            }
        })
    }

    private fun setPaginationData() {
        _binding?.pbPaginate?.visible()
        myFavoritesViewModel.updatePageNumber()
    }

    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Success carries no data itself; the list and the pageData flag are read from
            // myFavoritesViewModel.state.
            myFavoritesViewModel.myFavUiState.collect { state ->
                when (state) {
                    is MyFavoritesUiState.Success -> {
                        // Clearing the loading flag here lets the scroll listener request another
                        // page once this one is handled.
                        resetPaginationState()
                        val newData = myFavoritesViewModel.state
                        // When pageData is false on a later page, nothing changes and the rows
                        // already shown stay; only on the first page does it switch to the empty
                        // view.
                        if (newData.pageData) {
                            val interests = newData.data
                            if (!interests.isNullOrEmpty()) {
                                displayDataUiState()
                                Timber.e("SIZE=${interests.size}")
                                interestsAdapter?.setData(interests)
                            } else {
                                noDataUiState()
                            }
                        } else if (myFavoritesViewModel.isFirstPage()) {
                            noDataUiState()
                        }
                    }

                    is MyFavoritesUiState.Loading -> {
                        // The first page uses the full shimmer. Later pages keep the list visible
                        // and set loading, which resetPaginationState clears on Success or
                        // Error.
                        if (myFavoritesViewModel.isFirstPage())
                            showHideShimmer(show = true)
                        else {
                            showHideShimmer(show = false)
                            // Setting loading here blocks the scroll listener from firing
                            // duplicate page requests while this page is in flight.
                            myFavoritesViewModel.setLoading(true)
                        }
                    }

                    is MyFavoritesUiState.Error -> {
                        // On error the list is shown again with whatever rows it already had, the
                        // refresh spinner and shimmer stop, and an alert shows the message.
                        resetPaginationState()
                        _binding?.swipeContainer?.isRefreshing = false
                        showHideShimmer(show = false)
                        showHideDataList(true)
                        CommonUtility.showAlert(requireContext(), "Error", state.errorMessage)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelInterests.refreshDataState.collect { state ->
                if (state is RefreshDataOnPageChange.MyFavorites) {
                    myFavoritesViewModel.resetData()
                    resetDataAndInvalidate()
                    fetchData()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            myFavoritesViewModel.addRemoveFavUiState.collect { state ->
                if (state) {
                    val newData = myFavoritesViewModel.state.data
                    Timber.e("SIZE_UPDATE=${newData?.size}")
                    newData?.let { interests ->
                        interestsAdapter?.resetData()
                        interestsAdapter?.setData(interests)
                    }
                }
            }
        }
    }

    internal fun resetPaginationState() {
        myFavoritesViewModel.setLoading(false)
        _binding?.pbPaginate?.gone()
    }

    /**
     * Showing the shimmer hides the list, but hiding it does not bring the list back; callers do
     * that through showHideDataList or displayDataUiState.
     */
    internal fun showHideShimmer(show: Boolean) {
        if (show) {
            _binding?.shimmerViewContainer?.visible()
            _binding?.shimmerViewContainer?.startShimmer()
            showHideDataList(false)
        } else {
            _binding?.shimmerViewContainer?.stopShimmer()
            _binding?.shimmerViewContainer?.gone()
        }
    }

    private fun showHideDataList(show: Boolean) {
        if (show)
            _binding?.rvInterestList?.visible()
        else
            _binding?.rvInterestList?.gone()
    }

    private fun setInterestFilters() {
        val sortByList = ArrayList<SelectOptionsBean>().apply {
            add(SelectOptionsBean("1", getString(R.string.when_viewed)))
            add(SelectOptionsBean("2", getString(R.string.last_active)))
        }
        // The preselected id comes from the label: "2" if it contains the last-active text,
        // otherwise "1".
        val selectedOption = if (selectedText().contains(getString(R.string.last_active))) "2" else "1"
        sortBySheetDialog?.showBottomSheetDialog(_binding?.spSorting, sortByList, selectedOption)
    }

    /**
     * The sort key is refreshed from the label before each fetch, so pagination, pull-to-refresh
     * and sort picks all request with the current sort.
     */
    internal fun fetchData() {
        updateSortBy()
        myFavoritesViewModel.fetchMyFavorites()
    }

    private fun updateSortBy() {
        // If the dialog is null, no key is pushed and the view model keeps its previous sort key.
        val updatedSortBy = sortBySheetDialog?.sortBy("viewed-me", selectedText())
        updatedSortBy?.let { sortBy ->
            myFavoritesViewModel.updateSortBy(sortBy)
        }
    }

    private fun selectedText(): String {
        // When the binding is null, toString on the null text returns the string "null", which
        // matches neither option, so callers fall back to "when viewed".
        return _binding?.spSorting?.text.toString()
    }

    /**
     * The empty state also hides the sort label and image, so the user cannot change the sort
     * until data arrives again; any exception is swallowed.
     */
    internal fun noDataUiState() {
        try {
            _binding?.swipeContainer?.isRefreshing = false
            _binding?.shimmerViewContainer?.stopShimmer()
            _binding?.shimmerViewContainer?.clearAnimation()
            _binding?.shimmerViewContainer?.gone()
            _binding?.rvInterestList?.gone()
            _binding?.layContextualNag?.layContextualNag?.gone()
            _binding?.spSorting?.gone()
            _binding?.ivImage?.gone()
            _binding?.layNomembers?.visible()
        } catch (e: Exception) {
        }
    }

    /**
     * Reverses noDataUiState: it shows the list, sort label and image and hides the shimmer, the
     * nag layout and the empty view.
     */
    internal fun displayDataUiState() {
        try {
            _binding?.swipeContainer?.isRefreshing = false
            _binding?.swipeContainer?.visible()
            _binding?.rvInterestList?.visible()
            _binding?.spSorting?.visible()
            _binding?.ivImage?.visible()
            _binding?.shimmerViewContainer?.stopShimmer()
            _binding?.shimmerViewContainer?.clearAnimation()
            _binding?.shimmerViewContainer?.gone()
            _binding?.layContextualNag?.layContextualNag?.gone()
            _binding?.layNomembers?.gone()
        } catch (e: Exception) {
        }
    }

    /**
     * The SORT_BY_* strings are fixed English text sent as event info, independent of the
     * localized label shown on screen.
     */
    companion object {
        const val MY_FAVORITES_TAG = "myfavorites"
        const val PAGE_NAME = "Interests"
        const val COLUMN_COUNT = 2
        const val SORT_BY_VIEWED = "Sort by: When viewed"
        const val SORT_BY_ACTIVE = "Sort by: Last active"
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_browsemembers -> {
                (requireActivity() as SAMainActivity).setSelectedBottomNavigation(0)
            }

            R.id.spSorting -> {
                setInterestFilters()
            }

            else -> {}
        }
    }

    override fun onRefresh() {
        // Sets the pull-to-refresh flag before resetting, so the view model can tell this reload
        // apart from the other reload paths.
        myFavoritesViewModel.setPullToRefresh(true)
        resetDataAndInvalidate()
        fetchData()
    }

    /**
     * Clears the view model data and the adapter together, so the next Success does not mix old
     * and new rows.
     */
    internal fun resetDataAndInvalidate() {
        myFavoritesViewModel.resetData()
        interestsAdapter?.resetData()
    }

    override fun onSheetItemClicked() {
        // The sort is reset, logged and refetched in that order; both logEvent and fetchData read
        // the label text as it is when the sheet reports the pick.
        resetDataAndInvalidate()
        logEvent()
        fetchData()
    }

    private fun logEvent() {
        val (id, info) = if (selectedText().contains(getString(R.string.last_active), ignoreCase = true))
            "interests-favorites-sortByLastActive" to SORT_BY_ACTIVE
        else
            "interests-favorites-sortByWhenViewed" to SORT_BY_VIEWED
        logVysionEvent(
            id,
            "Favorites",
            "Favorites",
            "click",
            info
        )
    }

    private fun logVysionEvent(
        eventType: String,
        component: String,
        page: String,
        action: String,
        info: String
    ) {
        // A session id is fetched for each event, and it is sent together with the page, action,
        // component and info values.
        val id = GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction.getInstance()
            .vysionEventLog(activity, eventType, id, page, action, component, info)
    }

    /**
     * isFav is the state before the tap, so true removes the favorite and false adds it. A null
     * memberUid skips the request, but updateSelection still runs.
     */
    override fun onFavoriteTapped(interestModel: InterestModel, isFav: Boolean) {
        if (isFav) {
            interestModel.memberUid?.let { viewModelInterests.removeFavorite(it) }
        } else {
            interestModel.memberUid?.let { viewModelInterests.addToFavorite(it) }
        }

        myFavoritesViewModel.updateSelection(interestModel, isFav)
    }

    /**
     * Message taps are ignored in this list.
     */
    override fun onMessageTapped(interestModel: InterestModel) {
        //Nothing
    }
}
