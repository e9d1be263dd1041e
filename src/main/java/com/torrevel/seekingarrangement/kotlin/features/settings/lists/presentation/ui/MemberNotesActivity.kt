/*
 * Shows a paged list of member notes in a swipe-to-refresh RecyclerView, asking
 * MemberNotesViewModel for one page at a time and reacting to the states it emits. Setup wires the
 * views, registers the activity in a shared activity list, requests page 1, attaches a scroll
 * pager and then starts collecting state. The fetch path, the scroll listener and the state
 * collector all share pageNumber, loading and isPullRefresh. Each Success moves to the next page,
 * and a pull-to-refresh starts again from page 1 with an emptied adapter. Tapping an item opens
 * MemberProfileNotes with the member's id and a display name.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.customviews.CustomLayoutManager
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.FragmentSettingsCommonBinding
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.MemberNotesModel
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.adapter.InteractionItem
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.adapter.MemberNotesAdapter
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.MemberNotesState
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.MemberNotesViewModel
import com.torrevel.seekingarrangement.models.MetaDataModel
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.views.activities.MemberProfileNotes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Acts as its own click, refresh and list-item listener, so the views and the adapter call
 * straight back into this activity.
 */
@AndroidEntryPoint
class MemberNotesActivity : Hilt_MemberNotesActivity(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, InteractionItem {

    var binding: FragmentSettingsCommonBinding? = null
    private var customLayoutManager: CustomLayoutManager? = null
    /**
     * Set while a scroll-triggered page request is in flight, so further scrolling cannot start a
     * duplicate request. Cleared when the request ends or cannot be sent.
     */
    var loading = false
    /**
     * Next page to request: starts at 1, goes up by one after every Success, including an empty
     * one, and is reset to 1 by onRefresh.
     */
    var pageNumber = 1
    private val memberNotesViewModel: MemberNotesViewModel by viewModels()
    /**
     * True from onRefresh until the next Success, so fetchMemberNotes skips its own shimmer call
     * and the swipe spinner shows instead.
     */
    var isPullRefresh = false
    private val trackMixpanelEventsViewModel: TrackMixpanelEventsViewModel by viewModels()

    private var settingsAccountManager: SettingsAccountManager? = null
    var memberNotesAdapter: MemberNotesAdapter? = null

    private var metaDataModel: MetaDataModel? = null


    /**
     * Assigned in onCreate before init runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSettingsCommonBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        mContext = this
        // Runs after setContentView because every step in init reads views from binding.
        init()
    }


    private fun init() {
        metaDataModel = ModelManager.getInstance().cacheManager.metaDataModel
        customLayoutManager = CustomLayoutManager(mContext)
        settingsAccountManager = ModelManager.getInstance().settingsAccountManager
        binding?.textHeading?.text =getString(R.string.member_notes)
        binding?.tvNomemtext?.text=getString(R.string.no_member_notes_set)
        binding?.btBrowsemembers?.setOnClickListener(this)
        binding?.imageButtonBack?.setOnClickListener(this)
        binding?.swipeContainer?.setColorSchemeColors(
            resources.getColor(R.color.app_theme_color),
            resources.getColor(R.color.diamond),
            resources.getColor(android.R.color.holo_green_dark)
        )
        binding?.swipeContainer?.setOnRefreshListener(this)
        setUpAdapter()
        // onClick's browse button finishes every activity in this shared list, and onDestroy takes
        // this one out again.
        ModelManager.getInstance().cacheManager.activitiesArrayWhileBrowseMember.add(this)

        // The first request goes out with loading and isPullRefresh both false, so it shows the
        // shimmer.
        fetchMemberNotes()
        rvPagination()
        collectUiState()
        trackMixpanelEventsViewModel.pageViewEvent(
            "Member Notes",
            SAPreferences.readString(this, "uid")
        )
        // vysion
        logVysionEvent(
            "settings-membersNotes",
            "",
            "Settings",
            "view",
            "Member Notes"
        )
    }



    /**
     * Toggles between the shimmer placeholder and the list, so exactly one of the two is visible
     * after each call.
     */
    internal fun startStopShimmer(isStart:Boolean){
        if (isStart){
            binding?.shimmerViewContainer?.visibility=View.VISIBLE
            binding?.shimmerViewContainer?.startShimmer()
            binding?.rvResultList?.visibility = View.GONE

        }else{
            binding?.shimmerViewContainer?.visibility=View.GONE
            binding?.shimmerViewContainer?.stopShimmer()
            binding?.shimmerViewContainer?.clearAnimation()
            binding?.rvResultList?.visibility = View.VISIBLE

        }
    }
    private fun setUpAdapter() {
        binding?.rvResultList?.layoutManager = customLayoutManager
        memberNotesAdapter = MemberNotesAdapter(this, this)
        if (binding?.rvResultList != null) {
            binding?.rvResultList?.adapter = memberNotesAdapter
        }
    }



    /**
     * Requests the next page when a downward scroll reaches the end of the loaded items.
     */
    private fun rvPagination() {
        binding?.rvResultList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val childCount: Int = customLayoutManager!!.childCount
                val totalItemCount: Int = customLayoutManager!!.itemCount
                val firstVisibleItemPosition = customLayoutManager!!.findFirstVisibleItemPosition()

                // Example: 10 attached children, first visible position 40 and 50 items gives 10 +
                // 40 >= 50, so a request is sent. Setting loading first blocks duplicate requests
                // and also keeps fetchMemberNotes from showing the shimmer during paging.
                if (dy > 0 && !loading) {
                    if ((childCount + firstVisibleItemPosition) >= totalItemCount) {
                        loading = true
                        fetchMemberNotes()
                    }
                }

            }

        })
    }

    /**
     * The shimmer is only shown for a plain first load. When offline, loading is cleared so a
     * later scroll can try again, and a snackbar is shown.
     */
    private fun fetchMemberNotes() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
             if (!loading && !isPullRefresh){
                 startStopShimmer(true)
             }
             memberNotesViewModel.getMemberNotes(pageNumber)
        } else {
            loading = false
            CommonUtility.showSnackBar(binding?.root, Constants.INTERNET_MESSAGE)
        }
    }

    /**
     * The collector runs in lifecycleScope and is cancelled with the activity.
     */
    private fun collectUiState() {
        lifecycleScope.launch {
            memberNotesViewModel.memberNotesState.collect {
                if (it is MemberNotesState.Success) {
                    startStopShimmer(false)
                    isPullRefresh = false
                    pageNumber++
                    loading = false
                    binding?.swipeContainer?.isRefreshing = false
                    // An empty result, on any page number, hides the swipe container and shows the
                    // empty-state layout. A non-empty result is handed to the adapter's setData.
                    if (it.result.isNotEmpty()){
                        binding?.layNomembers?.visibility = View.GONE
                        binding?.swipeContainer?.visibility = View.VISIBLE
                        memberNotesAdapter?.setData(it.result)
                    }else{
                        binding?.layNomembers?.visibility = View.VISIBLE
                        binding?.swipeContainer?.visibility = View.GONE
                    }
                } else if (it is MemberNotesState.Loading) {
                    // A Loading state shows the shimmer even during a pull-to-refresh or a scroll
                    // page request.
                    startStopShimmer(true)
                } else {
                    // Any other state clears loading so scrolling can request again, then shows
                    // the empty-state layout.
                    loading = false
                    startStopShimmer(false)
                    binding?.layNomembers?.visibility = View.VISIBLE
                    binding?.swipeContainer?.visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.bt_browsemembers) {
            try {
                // The flag is set before the shared activities are finished. Any exception while
                // finishing them is printed, not rethrown.
                ModelManager.getInstance().cacheManager.setClickedFromSettings(true)
                // The loop also finishes this activity, because init added it to the same list.
                for (i in ModelManager.getInstance().cacheManager.activitiesArrayWhileBrowseMember.indices) {
                    ModelManager.getInstance().cacheManager
                        .activitiesArrayWhileBrowseMember[i].finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (id == R.id.image_button_back) {
            finish()
        }
    }

    override fun onDestroy() {
        // Removing the entry here keeps the shared list from holding destroyed activities.
        ModelManager.getInstance().cacheManager.activitiesArrayWhileBrowseMember.remove(this)
        super.onDestroy()
    }

    override fun onRefresh() {
        isPullRefresh=true
        pageNumber=1
        // The adapter is cleared before the request, so the page-1 result that follows starts a
        // fresh list.
        memberNotesAdapter?.invalidate()
        fetchMemberNotes()
    }

    /**
     * Reads the current session id and forwards the arguments in the order searchType, eventName,
     * screenType, event_type, which differs from this method's parameter order.
     */
    private fun logVysionEvent(
        actionTag: String,
        screenType: String?,
        searchType: String?,
        eventName: String?,
        event_type: String?
    ) {
        val sessionId: String = GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction.getInstance().vysionEventLog(
            this, actionTag,
            sessionId, searchType, eventName, screenType, event_type
        )
    }

    override fun itemClicked(memberNotesModel: MemberNotesModel) {
        redirectToMemberNotes(memberNotesModel)
    }

    /**
     * Builds the intent for MemberProfileNotes with the member uid and a display name.
     */
    private fun redirectToMemberNotes(memberList: MemberNotesModel) {
        val i = Intent(mContext, MemberProfileNotes::class.java)
        i.putExtra("memberId", memberList.uid)
        var name = memberList.name
        kotlin.runCatching {
            // Only an empty name is replaced, with a label chosen by account type and sex.
            // Example: name "", accountType matching Constants.GENEROUS_TYPE and sex "Male" gives
            // the sugar_daddy string. If anything in runCatching throws, name keeps the value it
            // had before.
            name = if (name.equals("", ignoreCase = true)) {
                if (memberList.accountType.equals(Constants.GENEROUS_TYPE, ignoreCase = true)) {
                    if (memberList.sex.equals("male", ignoreCase = true)) {
                        getString(R.string.sugar_daddy)
                    } else {
                        getString(R.string.sugar_mommy)
                    }
                } else {
                    getString(R.string.sugar_baby)
                }
            } else {
                memberList.name
            }
        }

        i.putExtra("name", name)
        startActivity(i)
    }
}
