/*
 * Shows members who favorited the current user in a two-column grid and loads them page by page
 * from FavoritedMeViewModel. onViewCreated prepares the sort label, list, scroll pagination and
 * click handlers, then requests the first page and starts collecting three flows: page state, a
 * reload signal from InterestsViewModel, and favorite add/remove results. The view model's
 * state.loading flag links the scroll listener to the Loading, Success and Error handlers, and the
 * listener requests no further page while it is true. Pull-to-refresh, a sort change and a reload
 * signal each reset the view model and adapter data before fetching again. A profile-completion
 * nag or a no-members layout takes the list's place when needed.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.FavoritedMeState
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.FavoritedMeViewModel
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModel
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.RefreshDataOnPageChange
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel
import com.torrevel.seekingarrangement.models.SelectOptionsBean
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder
import com.torrevel.seekingarrangement.views.activities.EditProfileActivity
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity
import com.torrevel.seekingarrangement.views.activities.SAMainActivity
import com.torrevel.seekingarrangement.views.common.SortBySheetDialog

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

import kotlinx.coroutines.launch

/**
 * Acts as its own click, pull-to-refresh, sort-sheet and list-item callback, so each of those
 * interfaces routes back into the fetch and reset methods below.
 */
@AndroidEntryPoint
class FavoritedMeFragment : Hilt_FavoritedMeFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, SortBySheetDialog.Interaction, InterestInteraction {

    /**
     * Receives a page-view event on every onResume.
     */
    private val mixpanelEventsViewModel: TrackMixpanelEventsViewModel by activityViewModels()

    /**
     * Scoped to the activity, so paging state and loaded data outlive this fragment's view and are
     * shared with anything else in the same activity that asks for this view model.
     */
    internal val favoritedMeViewModel: FavoritedMeViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through a safe call, so
     * code running after the view is gone does nothing instead of throwing.
     */
    private var _binding: FragmentInterestChildBinding? = null
    /**
     * Also cleared and refilled after favorite changes, not only when new pages arrive.
     */
    internal var interestsAdapter: InterestsAdapter? = null
    private var sortBySheetDialog: SortBySheetDialog? = null
    private val viewModelInterests: InterestsViewModel by activityViewModels()
    /**
     * Read again on every scroll event to decide whether the end of the list has been reached.
     */
    private var lLayout: GridLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInterestChildBinding.inflate(layoutInflater, container, false)
        return _binding?.root
    }

    /**
     * setupBinding runs before fetchData because updateSortBy needs both the sort dialog and the
     * sort label text to derive the sort key; collecting starts last, after the first request has
     * been made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
        setUpList()
        paginationListener()
        setOnClicks()
        fetchData()
        collectUiState()
    }

    /**
     * Only the binding is dropped here; the flow collectors stop on their own because they are
     * launched on viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupBinding() {
        // Passing this as the sheet's Interaction makes a chosen sort option call
        // onSheetItemClicked.
        sortBySheetDialog = SortBySheetDialog(requireActivity(), this)
        // The default label is "when viewed", which matches the default selectedType "1" in
        // setInterestFilters.
        val title = getString(R.string.sort_by) + ": " + getString(R.string.when_viewed)
        _binding?.spSorting?.text = title
    }

    private fun setUpList() {
        _binding?.swipeContainer?.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.app_theme_color),
            ContextCompat.getColor(requireContext(), R.color.diamond),
            ContextCompat.getColor(requireContext(), R.color.green_uname)
        )
        // FAV_ME_TAG tells the adapter which list it is showing, and this fragment receives its
        // favorite and message taps.
        interestsAdapter = InterestsAdapter(requireActivity(), FAV_ME_TAG, this)
        lLayout = GridLayoutManager(activity, COLUMN_COUNT)

        _binding?.rvInterestList?.apply {
            layoutManager = lLayout
            setHasFixedSize(true)
            adapter = interestsAdapter
        }
    }

    private fun setOnClicks() {
        _binding?.btBrowsemembers?.setOnClickListener(this)
        _binding?.layContextualNag?.buttonNextStep?.setOnClickListener(this)
        _binding?.cvNewupdates?.setOnClickListener(this)
        _binding?.swipeContainer?.setOnRefreshListener(this)
        _binding?.spSorting?.setOnClickListener(this)
    }

    /**
     * Pagination is a process that is used to load the data in chunks.
     * When the user scrolls to the end of the current list it loads
     * the next page.
     */
    private fun paginationListener() {
        _binding?.rvInterestList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // childCount is the number of item views currently laid out, not the total;
                // itemCount on the next line is the adapter's total.
                val totalItemCount = lLayout?.childCount ?: 0
                val totalScrolledCount = lLayout?.itemCount ?: 0
                val totalItemLeft = lLayout?.findFirstVisibleItemPosition() ?: 0

                // Only downward scrolls count, and nothing is requested while a later page is
                // marked as loading.
                if (dy > 0 && !favoritedMeViewModel.state.loading) {
                    /* Add totalItemCount (child item count which is visible on screen)
                    to the position of the first visible item; once that reaches
                    the total item count the end of the list has been reached
                    */
                    if (totalItemLeft + totalItemCount >= totalScrolledCount) {
                        // When offline, only a snackbar is shown and the page number is not
                        // advanced, so a later scroll retries the same page.
                        if (CommonUtility.isNetworkAvailable(activity)) {
                            setPaginationData()
                            fetchData()
                        } else {
                            CommonUtility.showSnackBar(requireView(), Constants.INTERNET_MESSAGE)
                        }
                    }
                }
            }
        })
    }

    // Show the pagination loader and move to the next page.
    private fun setPaginationData() {
        _binding?.pbPaginate?.visible()
        // The page number must move before fetchData runs so that the request asks for the next
        // page.
        favoritedMeViewModel.updatePageNumber()
    }

    // Reset pagination data and UI.
    // Called when UI state is either success or error.
    internal fun resetPaginationState() {
        // Clearing the flag lets the scroll listener request pages again.
        favoritedMeViewModel.setLoading(false)
        _binding?.pbPaginate?.gone()
    }

    // Now we'll collect the state.
    private fun collectUiState() {
        // Observe the view model's state in the lifecycle of your Fragment
        viewLifecycleOwner.lifecycleScope.launch {
            // Success reads the result from favoritedMeViewModel.state rather than from the
            // emitted value.
            favoritedMeViewModel.favMeUiState.collect { state ->
                // Observe and process the state
                when (state) {
                    is FavoritedMeState.Success -> {
                        resetPaginationState()
                        // With pageData set, a non-empty list is shown and handed to the adapter,
                        // and an empty one switches to the no-members layout.
                        if (favoritedMeViewModel.state.pageData) {
                            val data = favoritedMeViewModel.state.favMeModel?.data
                            if (!data.isNullOrEmpty()) {
                                displayDataUiState()
                                interestsAdapter?.setData(data)
                            } else {
                                noDataUiState()
                            }
                        } else if (favoritedMeViewModel.isFirstPage()) {
                            noDataUiState()
                        }
                    }

                    is FavoritedMeState.Loading -> {
                        // The first page shows the shimmer; later pages keep the list visible and
                        // rely on the small pagination loader instead.
                        if (favoritedMeViewModel.isFirstPage()) {
                            showHideShimmer(true)
                        } else {
                            showHideShimmer(false)
                            // Blocks further scroll-triggered requests until Success or Error
                            // calls resetPaginationState.
                            favoritedMeViewModel.setLoading(true)
                        }
                    }

                    is FavoritedMeState.Error -> {
                        // Error stops both loaders and the refresh spinner and shows the list
                        // again, so items loaded earlier stay visible behind the alert.
                        resetPaginationState()
                        showHideShimmer(false)
                        showHideDataList(true)
                        _binding?.swipeContainer?.isRefreshing = false
                        CommonUtility.showAlert(
                            requireContext(),
                            getString(R.string.error),
                            state.errorMessage
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Another screen can ask this tab to reload through refreshDataState; only the
            // FavoritedMe variant is handled here.
            viewModelInterests.refreshDataState.collect { state ->
                if (state is RefreshDataOnPageChange.FavoritedMe) {
                    resetDataAndInvalidate()
                    fetchData()
                }
            }
        }

        // UI state for add/remove favorite.
        viewLifecycleOwner.lifecycleScope.launch {
            // On a true result the adapter is cleared and refilled from the view model's current
            // data, so favorite markers follow updateSelection.
            favoritedMeViewModel.addRemoveFavUiState.collect { state ->
                // Observe and process the state
                if (state) {
                    val data = favoritedMeViewModel.state.favMeModel?.data
                    data?.let {
                        interestsAdapter?.resetData()
                        interestsAdapter?.setData(it)
                    }
                }
            }
        }
    }

    // Show/hide shimmer
    internal fun showHideShimmer(show: Boolean) {
        // Showing the shimmer also hides the list, but hiding it does not bring the list back;
        // callers do that themselves.
        if (show) {
            _binding?.shimmerViewContainer?.visible()
            _binding?.shimmerViewContainer?.startShimmer()
            showHideDataList(false)
        } else {
            _binding?.shimmerViewContainer?.stopShimmer()
            _binding?.shimmerViewContainer?.gone()
        }
    }

    // Show/hide interests data
    private fun showHideDataList(show: Boolean) {
        if (show) {
            _binding?.rvInterestList?.visible()
        } else {
            _binding?.rvInterestList?.gone()
        }
    }

    // Show/hide contextual nag.
    private fun showHideContextual(show: Boolean) {
        if (show) {
            _binding?.layContextualNag?.layContextualNag?.visible()
        } else {
            _binding?.layContextualNag?.layContextualNag?.gone()
        }
    }

    // Interest filters sheet setup.
    private fun setInterestFilters() {
        // The sheet offers two options, keyed "1" for when viewed and "2" for last active.
        val list: ArrayList<SelectOptionsBean> = ArrayList()
        var selectedType = "1"
        list.add(SelectOptionsBean("1", getString(R.string.when_viewed)))
        list.add(SelectOptionsBean("2", getString(R.string.last_active)))
        val last_active = getString(R.string.last_active)
        // The current choice comes from the label text, and this check is case-sensitive. For
        // example, a label ending in the last-active string selects "2".
        if (selectedText().contains(last_active)) {
            selectedType = "2"
        }
        sortBySheetDialog?.showBottomSheetDialog(_binding?.spSorting, list, selectedType)
    }

    // Function is use to fetch the data
    internal fun fetchData() {
        // The sort key is derived again from the label on every fetch, so pages requested while
        // scrolling keep the current sort.
        updateSortBy()
        favoritedMeViewModel.fetchFavoritedMe()
    }

    // Update sort by value
    private fun updateSortBy() {
        // If the dialog is null, no sort value is passed and the view model keeps its previous
        // one.
        val sortBy = sortBySheetDialog?.sortBy("viewed-me", selectedText())
        sortBy?.let { favoritedMeViewModel.updateSortBy(it) }
    }

    // Get selected text from sorting view.
    private fun selectedText(): String {
        // Calling toString on a null text gives the string "null" once the binding is gone.
        return _binding?.spSorting?.text.toString()
    }

    override fun onResume() {
        super.onResume()
        // If the nag still offers an upgrade (the label is compared ignoring case) but the user is
        // now premium, the nag is replaced by the no-members layout.
        if (_binding?.layContextualNag?.buttonNextStep != null && _binding?.layContextualNag?.buttonNextStep?.text.toString()
                .equals(getString(R.string.upgrade_now), true)
            && viewModelInterests.isPremium()
        ) {
            noDataUiState()
        }
        // Runs on every resume, not only the first time the page is shown.
        trackMixpanelEvent()
    }

    /**
     * Generous account types get one hint string; every other case, including both
     * gender-preference branches, sets the same other string.
     */
    private fun setButtonTextAtqUserTypeAndPreferences() {
        if (viewModelInterests.isGenerousAccountType()) {
            _binding?.layContextualNag?.textView23?.text =
                getString(R.string.complete_prfile_sb_findyou)
        } else if (viewModelInterests.isGenderPrefMale()) {
            _binding?.layContextualNag?.textView23?.text =
                getString(R.string.complete_prfile_sd_findyou)
        } else if (viewModelInterests.isGenderPrefFemale()) {
            _binding?.layContextualNag?.textView23?.text =
                getString(R.string.complete_prfile_sd_findyou)
        } else {
            _binding?.layContextualNag?.textView23?.text =
                getString(R.string.complete_prfile_sd_findyou)
        }
    }

    // Show/hide new posts card view
    fun showNewPosts(isShow: Boolean) {
        // Toggles the new-updates card; tapping that card starts a refresh in onClick. Any
        // exception thrown here is ignored.
        try {
            if (_binding?.cvNewupdates != null) {
                if (isShow) _binding?.cvNewupdates?.visibility = View.VISIBLE
                else _binding?.cvNewupdates?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    // Show profile completion progress.
    fun showNag(stepName: String, percentage: Int) {
        // The nag replaces both the list and the no-members layout, and any refresh spinner is
        // stopped.
        _binding?.rvInterestList?.gone()
        _binding?.layNomembers?.gone()
        _binding?.swipeContainer?.isRefreshing = false
        _binding?.layContextualNag?.layContextualNag?.visible()
        setButtonTextAtqUserTypeAndPreferences()
        _binding?.layContextualNag?.progressBar?.progress = percentage
        // At 100 percent the profile is complete but not yet discovered, so the progress views are
        // hidden and the status text depends on account type.
        if (percentage == 100) {
            _binding?.layContextualNag?.textView22?.text =
                getString(R.string.profile_not_discovered_yet)
            _binding?.layContextualNag?.textView23?.visibility = View.GONE
            _binding?.layContextualNag?.progressBar?.visibility = View.GONE
            _binding?.layContextualNag?.textPStatus?.visibility = View.GONE
            // Generous account types see an upgrade button, and its text later decides both
            // onClick's action and onResume's check.
            if (viewModelInterests.isGenerousAccountType()) {
                _binding?.layContextualNag?.textStatus?.visibility = View.VISIBLE
                _binding?.layContextualNag?.sbStatus?.visibility = View.GONE
                _binding?.layContextualNag?.textStatus?.gravity = Gravity.CENTER
                CommonUtility.setFont(
                    _binding?.layContextualNag?.textStatus,
                    "SourceSansPro-Regular.otf",
                    requireActivity()
                )
                _binding?.layContextualNag?.textStatus?.text = getString(R.string.skip_by_premium)
                _binding?.layContextualNag?.buttonNextStep?.visibility = View.VISIBLE
                _binding?.layContextualNag?.buttonNextStep?.text = getString(R.string.upgrade_now)
                _binding?.layContextualNag?.buttonNextStep?.setTextColor(
                    requireContext().resources.getColor(
                        R.color.app_theme_color
                    )
                )
            } else {
                // Other account types see a pending-approval status and no button.
                _binding?.layContextualNag?.textStatus?.visibility = View.GONE
                _binding?.layContextualNag?.sbStatus?.visibility = View.VISIBLE
                CommonUtility.setFont(
                    _binding?.layContextualNag?.sbStatus,
                    "SourceSansPro-Regular.otf",
                    requireActivity()
                )
                _binding?.layContextualNag?.textStatus?.gravity = Gravity.CENTER
                _binding?.layContextualNag?.sbStatus?.text =
                    getString(R.string.profile_pending_approval)
                _binding?.layContextualNag?.buttonNextStep?.visibility = View.GONE
            }
        } else {
            _binding?.layContextualNag?.textView22?.text =
                getString(R.string.profile_cannot_discovered_yet)
            _binding?.layContextualNag?.textView23?.visibility = View.VISIBLE
            _binding?.layContextualNag?.progressBar?.visibility = View.VISIBLE
            _binding?.layContextualNag?.textPStatus?.visibility = View.VISIBLE
            try {
                _binding?.layContextualNag?.textStatus?.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            } catch (e: Exception) {
            }
            // Example: 40 percent gives "40% " followed by the complete string, and the button
            // reads the next-step string plus stepName.
            _binding?.layContextualNag?.textStatus?.text =
                percentage.toString() + "% " + getString(R.string.complete_caps)
            _binding?.layContextualNag?.buttonNextStep?.visibility = View.VISIBLE
            _binding?.layContextualNag?.buttonNextStep?.text =
                getString(R.string.next_step) + " " + stepName
            // stepName is compiled as a regular expression and its matches in the button text are
            // colored black.
            PatternEditableBuilder()
                .addPattern(
                    Pattern.compile(stepName),
                    resources.getColor(R.color.black)
                ) { text ->
                    PatternEditableBuilder()
                        .addPattern(
                            Pattern.compile(stepName),
                            resources.getColor(R.color.black)
                        ) { text -> }
                        .into(_binding?.layContextualNag?.buttonNextStep)
                }
                .into(_binding?.layContextualNag?.buttonNextStep)
        }
    }

    // No data UI state
    internal fun noDataUiState() {
        // The sort label and image are hidden too, so only the no-members layout remains;
        // exceptions are ignored.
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

    // Display data UI state
    internal fun displayDataUiState() {
        // Makes the list, sort label and image visible and removes the shimmer, nag and empty
        // layout; exceptions are ignored.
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

    // OnClick listener.
    override fun onClick(view: View) {
        when (view.id) {
            // The new-updates card hides itself, shows the refresh spinner and takes the same path
            // as pull-to-refresh.
            R.id.cv_newupdates -> {
                _binding?.cvNewupdates?.visibility = View.GONE
                _binding?.swipeContainer?.isRefreshing = true
                onRefresh()
            }

            R.id.bt_browsemembers -> {
                (requireActivity() as SAMainActivity).setSelectedBottomNavigation(0)
            }

            R.id.button_next_step -> {
                // The button's current text decides the action: the upgrade label (ignoring case)
                // opens payments, and anything else opens profile editing.
                if (_binding?.layContextualNag?.buttonNextStep?.text.toString()
                        .equals(getString(R.string.upgrade_now), true)
                ) {
                    redirectToPayment()
                } else {
                    redirectToEditProfile()
                }
            }

            R.id.spSorting -> setInterestFilters()
        }
    }

    private fun redirectToEditProfile() {
        val intent = Intent(requireActivity(), EditProfileActivity::class.java)
        intent.putExtra("tag", PAGE_NAME)
        // Started from the parent fragment with request code 3, so the result goes to the parent;
        // requireParentFragment throws if there is none.
        requireParentFragment().startActivityForResult(intent, 3)
    }

    private fun redirectToPayment() {
        val i = Intent(requireActivity(), PaymentsActivity::class.java)
        i.putExtra("source", PAGE_NAME)
        startActivity(i)
    }

    override fun onRefresh() {
        // Marks the reload as pull-to-refresh in the view model before the data is reset and
        // fetched again.
        favoritedMeViewModel.setPullToRefresh(true)
        resetDataAndInvalidate()
        fetchData()
    }

    /**
     * Used before every full reload (refresh, sort change, reload signal) so the view model and
     * the adapter both start from an empty list.
     */
    internal fun resetDataAndInvalidate() {
        favoritedMeViewModel.resetData()
        interestsAdapter?.resetData()
    }

    /**
     * Reset, logging and fetching all happen in this order, and both logEvent and fetchData read
     * the sort label as it stands when the sheet reports the choice.
     */
    override fun onSheetItemClicked() {
        resetDataAndInvalidate()
        logEvent()
        fetchData()
    }

    private fun trackMixpanelEvent() {
        // The user id is read from preferences under the key "uid" and sent with the page-view
        // event.
        val uid = SAPreferences.readString(requireContext(), "uid")
        mixpanelEventsViewModel.pageViewEvent("Interests - favorited me", uid)
    }

    // Log event to Vysion.
    private fun logEvent() {
        // Defaults to when-viewed. Only a label containing the last-active string, ignoring case,
        // switches the event.
        var eventName = "interests-favorites-sortByWhenViewed"
        var extraInfo = "Sort by: When viewed"
        // Unlike setInterestFilters, this check ignores case.
        if (selectedText().contains(getString(R.string.last_active), true)) {
            eventName = "interests-favorites-sortByLastActive"
            extraInfo = "Sort by: Last active"
        }
        logVysionEvent(
            eventName,
            "Favorited me",
            "Favorited me",
            "click",
            extraInfo
        )
    }

    /**
     * Arguments are passed on in a different order than they are declared: page and state go
     * before component.
     */
    private fun logVysionEvent(
        pine: String,
        component: String,
        page: String,
        state: String,
        extraInfo: String
    ) {
        val sessionid: String? = GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction.getInstance()
            .vysionEventLog(activity, pine, sessionid, page, state, component, extraInfo)
    }

    // When interest action is triggered.
    // For this fragment we'll need only addToFav/removeFav action
    override fun onFavoriteTapped(interestModel: InterestModel, fav: Boolean) {
        // fav true means the member is currently a favorite, so it is removed. A null memberUid
        // skips the API call, but updateSelection still runs.
        if (fav) {
            // api to remove favorite
            interestModel.memberUid?.let { viewModelInterests.removeFavorite(it) }
        } else {
            // api to add favorite
            interestModel.memberUid?.let { viewModelInterests.addToFavorite(it) }
        }
        // update the selection to the model.
        favoritedMeViewModel.updateSelection(interestModel, fav)
    }

    // We don't have to handle message tapped event here.
    override fun onMessageTapped(interestModel: InterestModel) {
        // Not required.
    }

    /**
     * FAV_ME_TAG identifies this list to the adapter, PAGE_NAME is sent as the source extra when
     * opening other activities, and COLUMN_COUNT sets the number of grid columns.
     */
    companion object {
        const val FAV_ME_TAG = "favoritedme"
        const val PAGE_NAME = "Interests"
        const val COLUMN_COUNT = 2
        const val SORT_BY_VIEWED = "Sort by: When viewed"
        const val SORT_BY_ACTIVE = "Sort by: Last active"
    }
}
