/*
 * Shows the members who viewed the current user in a two-column grid, with a shimmer while the
 * first page loads, pull-to-refresh, a sort sheet, a contextual profile nag and an empty state.
 * onViewCreated wires the views, then calls fetchData, which pushes the sort chosen in the
 * spSorting label into ViewedMeViewModel before it requests a page. Results come back through
 * viewedMeUiState, and the collector turns them into shimmer, list, empty or error views.
 * Scrolling, pull-to-refresh, sort changes and refresh requests from InterestsViewModel all run
 * through resetDataAndInvalidate and/or fetchData. The view models are activity-scoped, so the
 * page number, loading flag and loaded data outlive this fragment's view.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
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
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.RefreshDataOnPageChange
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.ViewedMeUiState
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.ViewedMeViewModel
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
 * Acts as its own click, swipe-refresh, sort-sheet and adapter callback, so every interaction
 * routes back into methods of this class.
 */
@AndroidEntryPoint
class ViewedMeFragment : Hilt_ViewedMeFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    SortBySheetDialog.Interaction,
    InterestInteraction {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; because the getter stays
     * nullable, every view access uses safe calls and does nothing once the view is gone.
     */
    private var _binding: FragmentInterestChildBinding? = null
    private val binding: FragmentInterestChildBinding?
        get() = _binding
    /**
     * Kept as a field so the scroll listener can read child, item and first-visible counts from
     * the same manager the list uses.
     */
    private var lLayout: GridLayoutManager? = null

    /**
     * Created in setupBinding; it both shows the sort choices and maps the label text to the sort
     * key sent to the view model.
     */
    private var sortBySheetDialog: SortBySheetDialog? = null

    /**
     * activityViewModels shares these instances with the host activity, so state survives this
     * fragment's view being recreated.
     */
    private val mixpanelEventsViewModel: TrackMixpanelEventsViewModel by activityViewModels()
    private val viewedMeViewModel: ViewedMeViewModel by activityViewModels()
    private val viewModelInterests: InterestsViewModel by activityViewModels()
    private var interestsAdapter: InterestsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentInterestChildBinding.inflate(layoutInflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupBinding must run before fetchData, because updateSortBy needs sortBySheetDialog and
        // the spSorting label it sets.
        setupBinding()
        setUpList()
        paginationListener()
        setOnClicks()
        fetchData()
        collectUiState()
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun setupBinding() {
        sortBySheetDialog = SortBySheetDialog(requireActivity(), this)
        // Sets the default label to the when-viewed choice; selectedText later reads this text
        // back to decide which sort is active.
        val sortBy = getString(R.string.sort_by) + ": " + getString(R.string.when_viewed)
        binding?.spSorting?.text = sortBy
    }

    private fun setUpList() {
        binding?.swipeContainer?.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.app_theme_color
            ),
            ContextCompat.getColor(requireContext(), R.color.diamond),
            ContextCompat.getColor(requireContext(), R.color.green_uname)
        )
        // VIEWED_TAG tells the shared adapter which list it serves, and this fragment receives its
        // favorite and message taps.
        interestsAdapter = InterestsAdapter(
            requireActivity(),
            VIEWED_TAG,
            this
        )
        // COLUMN_COUNT of 2 gives a two-column grid.
        lLayout = GridLayoutManager(activity, COLUMN_COUNT)
        binding?.rvInterestList?.apply {
            layoutManager = lLayout
            setHasFixedSize(true)
            adapter = interestsAdapter
        }
    }

    private fun setOnClicks() {
        binding?.btBrowsemembers?.setOnClickListener(this)
        binding?.layContextualNag?.buttonNextStep?.setOnClickListener(this)
        binding?.cvNewupdates?.setOnClickListener(this)
        binding?.swipeContainer?.setOnRefreshListener(this)
        binding?.spSorting?.setOnClickListener(this)
    }

    private fun paginationListener() {
        // Loads the next page when the user scrolls down to the end of the list.
        binding?.rvInterestList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 20 items loaded, 6 children on screen and the first visible at
                // position 14, 6 + 14 >= 20, so the next page is requested.
                val visibleItemCount = lLayout?.childCount ?: 0
                val totalItemCount = lLayout?.itemCount ?: 0
                val pastVisibleItems = lLayout?.findFirstVisibleItemPosition() ?: 0
                if (dy > 0) {
                    // The loading flag is set in the Loading branch for pages after the first and
                    // cleared in resetPaginationState, which stops repeated scroll events from
                    // firing duplicate requests.
                    if (!viewedMeViewModel.state.loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            if (CommonUtility.isNetworkAvailable(activity)) {
                                setPaginationData()
                                fetchData()
                            } else CommonUtility.showSnackBar(
                                requireView(),
                                Constants.INTERNET_MESSAGE
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * The page number must advance before fetchData so the request asks for the next page rather
     * than repeating the current one.
     */
    private fun setPaginationData() {
        binding?.pbPaginate?.visible()
        viewedMeViewModel.updatePageNumber()
    }

    /**
     * Called on both Success and Error, so the bottom spinner and loading flag never stay set
     * after a response.
     */
    private fun resetPaginationState() {
        viewedMeViewModel.setLoading(false)
        binding?.pbPaginate?.gone()
    }

    private fun collectUiState() {
        //viewed-me state
        viewLifecycleOwner.lifecycleScope.launch {
            viewedMeViewModel.viewedMeUiState.collect { state ->
                when (state) {
                    is ViewedMeUiState.Error -> {
                        resetPaginationState()
                        showHideShimmer(false)
                        showHideDataList(true)
                        binding?.swipeContainer?.isRefreshing = false
                        CommonUtility.showAlert(
                            requireContext(),
                            getString(R.string.error),
                            state.errorMessage
                        )
                    }

                    is ViewedMeUiState.Loading -> {
                        // Only the first page replaces the screen with the shimmer; later pages
                        // keep the list visible and set the loading flag so scrolling cannot
                        // trigger another request.
                        if (viewedMeViewModel.isFirstPage()) {
                            showHideShimmer(true)
                        } else {
                            showHideShimmer(false)
                            viewedMeViewModel.setLoading(true)
                        }
                    }

                    is ViewedMeUiState.Success -> {
                        resetPaginationState()
                        // Shadows the emitted state and reads the view model's accumulated state,
                        // which holds the data to display.
                        val state = viewedMeViewModel.state
                        // When pageData is false, the empty view is shown only on the first page,
                        // so an empty later page leaves already-loaded rows in place.
                        if (state.pageData) {
                            val data = state.viewedMeModel?.data
                            if (data != null && data.isNotEmpty()) {
                                displayDataUiState()
                                interestsAdapter?.setData(data)
                            } else {
                                noDataUiState()
                            }
                        } else {
                            if (viewedMeViewModel.isFirstPage()) {
                                noDataUiState()
                            }
                        }
                    }
                }
            }
        }
        //Reload when the interests page asks for a viewed-me refresh
        viewLifecycleOwner.lifecycleScope.launch {
            // Another screen can ask this list to reload; it clears the view model and adapter
            // data, then fetches again.
            viewModelInterests.refreshDataState.collect {
                if (it is RefreshDataOnPageChange.ViewedMe) {
                    resetDataAndInvalidate()
                    fetchData()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // After a favorite is added or removed, the adapter is cleared and refilled with the
            // view model's data so the favorite markers are redrawn.
            viewedMeViewModel.addRemoveFavUiState.collect {
                if (it) {
                    val data = viewedMeViewModel.state.viewedMeModel?.data
                    if (data != null) {
                        interestsAdapter?.resetData()
                        interestsAdapter?.setData(data)
                    }
                }
            }
        }

    }

    /**
     * Showing the shimmer also hides the list, but hiding it does not show the list; callers do
     * that through showHideDataList or displayDataUiState.
     */
    private fun showHideShimmer(show: Boolean) {
        if (show) {
            binding?.shimmerViewContainer?.visible()
            binding?.shimmerViewContainer?.startShimmer()
            showHideDataList(false)
        } else {
            binding?.shimmerViewContainer?.stopShimmer()
            binding?.shimmerViewContainer?.gone()
        }
    }

    private fun showHideDataList(show: Boolean) = if (show) binding?.rvInterestList?.visible()
    else binding?.rvInterestList?.gone()

    private fun showHideContextual(show: Boolean) = if (show) {
        binding?.layContextualNag?.layContextualNag?.visible()
    } else {
        binding?.layContextualNag?.layContextualNag?.gone()
    }

    @SuppressLint("InflateParams")
    private fun setInterestFilters() {
        // Ids "1" and "2" stand for when-viewed and last-active; the preselected id is derived
        // from the current label.
        val list: ArrayList<SelectOptionsBean> = ArrayList()
        list.add(
            SelectOptionsBean(
                "1",
                getString(R.string.when_viewed)
            )
        )
        list.add(
            SelectOptionsBean(
                "2",
                getString(R.string.last_active)
            )
        )
        var id = "1"
        // If the label has no binding, selectedText returns the string "null", which does not
        // contain the last-active text, so id stays "1".
        if (selectedText().contains(getString(R.string.last_active))) {
            id = "2"
        }
        // The chosen item comes back through onSheetItemClicked.
        sortBySheetDialog?.showBottomSheetDialog(binding?.spSorting, list, id)
    }

    private fun fetchData() {
        // Runs before the request so each fetch uses the sort shown in the label.
        updateSortBy()
        viewedMeViewModel.fetchViewedMe()
    }

    private fun updateSortBy() {
        // If the dialog maps the label to null, the view model keeps its previous sort key.
        sortBySheetDialog?.sortBy("viewed-me", selectedText())?.let {
            viewedMeViewModel.updateSortBy(it)
        }
    }

    /**
     * The label text serves as the stored sort choice; toString on a null text yields "null".
     */
    private fun selectedText() = binding?.spSorting?.text.toString()

    //if the nag offers "upgrade now" and the user is premium by now, hide the nag
    override fun onResume() {
        // The nag's button text is the only marker of the upgrade state, and a premium user swaps
        // the nag for the empty state. A page-view event is sent on every resume.
        super.onResume()
        if (binding?.layContextualNag?.buttonNextStep != null) {
            if (binding?.layContextualNag?.buttonNextStep?.text.toString()
                    .equals(getString(R.string.upgrade_now), ignoreCase = true)
            ) {
                if (viewModelInterests.isPremium()) noDataUiState()
            }
        }
        trackMixpanelEvent()
    }

    /* Sets the contextual nag hint from the account type and gender preference */
    private fun setButtonTextAtqUserTypeAndPreferences() {
        // A generous account type gets the sb hint text; all other cases get the sd hint text.
        val isGenerous = viewModelInterests.isGenerousAccountType()
        if (isGenerous) {
            binding?.layContextualNag?.textView23?.text =
                getString(R.string.complete_prfile_sb_findyou)
        } else if (viewModelInterests.isGenderPrefMale()) {
            binding?.layContextualNag?.textView23?.text = getString(R.string.complete_prfile_sd_findyou)
        } else if (viewModelInterests.isGenderPrefFemale()) {
            binding?.layContextualNag?.textView23?.text = getString(R.string.complete_prfile_sd_findyou)
        } else {
            binding?.layContextualNag?.textView23?.text = getString(R.string.complete_prfile_sd_findyou)
        }
    }

    /**
     * Toggles the new-updates card; it is skipped if the view is gone, and any exception is
     * swallowed.
     */
    fun showNewPosts(isShow: Boolean) {
        try {
            if (binding?.cvNewupdates != null) {
                if (isShow) {
                    binding?.cvNewupdates?.visibility = View.VISIBLE
                } else {
                    binding?.cvNewupdates?.visibility = View.GONE

                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Replaces the list and empty state with the profile-completion nag. A percentage of 100 means
     * the profile is complete: generous accounts get an upgrade prompt, and others see a
     * pending-approval message with no button. Below 100, the progress bar and next-step button
     * are shown.
     */
    @SuppressLint("SetTextI18n")
    fun showNag(
        stepName: String,
        percentage: Int
    ) {
        binding?.rvInterestList?.gone()
        binding?.layNomembers?.gone()
        binding?.swipeContainer?.isRefreshing = false
        binding?.layContextualNag?.layContextualNag?.visible()
        setButtonTextAtqUserTypeAndPreferences()
        binding?.layContextualNag?.progressBar?.progress = percentage
        // The button text set here ("upgrade now" versus "next step …") later decides what onClick
        // and onResume do.
        if (percentage == 100) {
            binding?.layContextualNag?.textView22?.text =
                getString(R.string.profile_not_discovered_yet)
            binding?.layContextualNag?.textView23?.visibility = View.GONE
            binding?.layContextualNag?.progressBar?.visibility = View.GONE
            binding?.layContextualNag?.textPStatus?.visibility = View.GONE
            if (viewModelInterests.isGenerousAccountType()) {
                binding?.layContextualNag?.textStatus?.visibility = View.VISIBLE
                binding?.layContextualNag?.sbStatus?.visibility = View.GONE
                binding?.layContextualNag?.textStatus?.gravity = Gravity.CENTER
                CommonUtility.setFont(
                    binding?.layContextualNag?.textStatus,
                    "SourceSansPro-Regular.otf",
                    requireActivity()
                )
                binding?.layContextualNag?.textStatus?.text =
                    getString(R.string.skip_by_premium)
                binding?.layContextualNag?.buttonNextStep?.visibility =
                    View.VISIBLE
                binding?.layContextualNag?.buttonNextStep?.text =
                    getString(R.string.upgrade_now)
                binding?.layContextualNag?.buttonNextStep?.setTextColor(
                    requireContext().resources.getColor(R.color.app_theme_color)
                )
            } else {
                binding?.layContextualNag?.textStatus?.visibility =
                    View.GONE
                binding?.layContextualNag?.sbStatus?.visibility = View.VISIBLE
                CommonUtility.setFont(
                    binding?.layContextualNag?.sbStatus,
                    "SourceSansPro-Regular.otf",
                    requireActivity()
                )
                binding?.layContextualNag?.textStatus?.gravity = Gravity.CENTER
                binding?.layContextualNag?.sbStatus?.text =
                    getString(R.string.profile_pending_approval)
                binding?.layContextualNag?.buttonNextStep?.visibility =
                    View.GONE
            }
        } else {
            binding?.layContextualNag?.textView22?.text =
                getString(R.string.profile_cannot_discovered_yet)
            binding?.layContextualNag?.textView23?.visibility = View.VISIBLE
            binding?.layContextualNag?.progressBar?.visibility =
                View.VISIBLE
            binding?.layContextualNag?.textPStatus?.visibility =
                View.VISIBLE
            try {
                binding?.layContextualNag?.textStatus?.gravity = Gravity.CENTER or Gravity.LEFT
            } catch (e: java.lang.Exception) {
            }
            // Example: a percentage of 60 gives "60% " followed by the complete_caps string.
            binding?.layContextualNag?.textStatus?.text =
                "$percentage% " + getString(R.string.complete_caps)
            binding?.layContextualNag?.buttonNextStep?.visibility =
                View.VISIBLE
            binding?.layContextualNag?.buttonNextStep?.text =
                getString(R.string.next_step) + " " + stepName
            // Colors the parts of the button text that match stepName black; stepName is matched
            // as a regular expression.
            PatternEditableBuilder().addPattern(
                Pattern.compile(stepName),
                resources.getColor(R.color.black)
            ) { text: String? ->
                PatternEditableBuilder().addPattern(
                    Pattern.compile(stepName),
                    resources.getColor(R.color.black)
                ) { text: String? -> }.into(binding?.layContextualNag?.buttonNextStep)
            }.into(binding?.layContextualNag?.buttonNextStep)
        }
    }

    /**
     * Empty state: stops the spinner and shimmer and hides the list, nag, sort label and image,
     * leaving only the no-members layout.
     */
    private fun noDataUiState() {
        try {
            binding?.swipeContainer?.isRefreshing = false
            binding?.shimmerViewContainer?.stopShimmer()
            binding?.shimmerViewContainer?.clearAnimation()
            binding?.shimmerViewContainer?.gone()
            binding?.rvInterestList?.gone()
            binding?.layContextualNag?.layContextualNag?.gone()
            binding?.spSorting?.gone()
            binding?.ivImage?.gone()
            binding?.layNomembers?.visible()
        } catch (exception: Exception) {

        }
    }

    /**
     * Data state: the opposite of noDataUiState, showing the list, sort label and image and hiding
     * the shimmer, nag and no-members layout.
     */
    private fun displayDataUiState() {
        try {
            binding?.swipeContainer?.isRefreshing = false
            binding?.swipeContainer?.visible()
            binding?.rvInterestList?.visible()
            binding?.spSorting?.visible()
            binding?.ivImage?.visible()
            binding?.shimmerViewContainer?.stopShimmer()
            binding?.shimmerViewContainer?.clearAnimation()
            binding?.shimmerViewContainer?.gone()
            binding?.layContextualNag?.layContextualNag?.gone()
            binding?.layNomembers?.gone()
        } catch (exception: Exception) {

        }
    }

    /**
     * SORT_BY_VIEWED and SORT_BY_ACTIVE are sent as the extra info of the sort events in logEvent.
     */
    companion object {
        const val COLUMN_COUNT = 2
        const val SORT_BY_VIEWED = "Sort by: When viewed"
        const val PAGE_NAME = "Interests"
        const val VIEWED_TAG = "viewed"
        const val SORT_BY_ACTIVE = "Sort by: Last active"
    }

    override fun onClick(v: View) {
        // Dispatches on the view id of each view registered in setOnClicks.
        when (v.id) {
            // Assumes the host is SAMainActivity and switches its bottom navigation to index 0.
            R.id.bt_browsemembers -> {
                (requireActivity() as SAMainActivity).setSelectedBottomNavigation(0)
            }
            // The button's current text, set in showNag, decides between payment and profile
            // editing.
            R.id.button_next_step -> {
                if (binding?.layContextualNag?.buttonNextStep?.text.toString()
                        .equals(getString(R.string.upgrade_now), ignoreCase = true)
                ) {
                    redirectToPayment()
                } else redirectToEditProfile()
            }
            // Hides the card, shows the refresh spinner, then reloads exactly as a pull-to-refresh
            // would.
            R.id.cv_newupdates -> {
                binding?.cvNewupdates?.visibility = View.GONE
                binding?.swipeContainer?.isRefreshing = true
                onRefresh()
            }
            R.id.spSorting -> setInterestFilters()
        }
    }

    private fun redirectToEditProfile() {
        val intent = Intent(requireActivity(), EditProfileActivity::class.java)
        intent.putExtra("tag", "Interests")
        // Launched from the parent fragment with request code 3, so the result is delivered there
        // and not to this fragment.
        requireParentFragment().startActivityForResult(intent, 3)
    }

    private fun redirectToPayment() {
        val intent = Intent(requireActivity(), PaymentsActivity::class.java)
        intent.putExtra("source", "Interests")
        startActivity(intent)
    }

    /**
     * The pull-to-refresh flag is set before the reset and fetch so the view model knows this load
     * came from a refresh.
     */
    override fun onRefresh() {
        viewedMeViewModel.setPullToRefresh(true)
        resetDataAndInvalidate()
        fetchData()
    }

    /**
     * Clears both the view model's paging data and the adapter, so the next fetch starts from an
     * empty list.
     */
    private fun resetDataAndInvalidate() {
        viewedMeViewModel.resetData()
        interestsAdapter?.resetData()
    }

    /**
     * Runs after a sort choice: it clears old results, logs which sort is now in the label, and
     * fetches with the new sort.
     */
    override fun onSheetItemClicked() {
        resetDataAndInvalidate()
        logEvent()
        fetchData()
    }

    /**
     * Sends a page-view event tagged with the user id stored in preferences.
     */
    private fun trackMixpanelEvent() =
        mixpanelEventsViewModel.pageViewEvent(
            "Interests - viewed me",
            SAPreferences.readString(requireContext(), "uid")
        )

    private fun logEvent() {
        // Any label without the last-active text, including "null", is logged as the when-viewed
        // sort; the match ignores case.
        if (!selectedText().contains(getString(R.string.last_active), ignoreCase = true)) {
            logVysionEvent(
                "interests-favorites-sortByWhenViewed",
                "Viewed Me",
                "Viewed me",
                "click",
                SORT_BY_VIEWED
            )
        } else {
            logVysionEvent(
                "interests-favorites-sortByLastActive",
                "Viewed Me",
                "Viewed me",
                "click",
                SORT_BY_ACTIVE
            )
        }

    }

    private fun logVysionEvent(
        eventName: String,
        component: String,
        page: String,
        action: String,
        extraInfo: String
    ) {
        // Each event carries the current session id alongside page, action, component and extra
        // info.
        val vysionSessionId = GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction.getInstance().vysionEventLog(
            activity,
            eventName,
            vysionSessionId,
            page,
            action,
            component,
            extraInfo
        )
    }

    /**
     * fav is the current state: true removes the favorite, false adds it. A missing memberUid
     * skips the server call, but the local selection is still updated.
     */
    override fun onFavoriteTapped(interestModel: InterestModel, fav: Boolean) {
        if (fav) {
            interestModel.memberUid?.let { viewModelInterests.removeFavorite(it) }
        } else {
            interestModel.memberUid?.let { viewModelInterests.addToFavorite(it) }
        }
        viewedMeViewModel.updateSelection(interestModel, fav)
    }

    /**
     * Required by InterestInteraction; messaging is not offered from this list.
     */
    override fun onMessageTapped(interestModel: InterestModel) {
        //No Action needed here
    }

}
