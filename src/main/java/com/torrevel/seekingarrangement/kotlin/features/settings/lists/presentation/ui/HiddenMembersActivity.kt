/*
 * Loads a paged list of hidden members into a pull-to-refresh RecyclerView, and lets the user
 * unhide a member or open a member's profile. onCreate inflates the binding, init wires the views,
 * adapter, scroll pager and analytics, and collectUiState renders what hiddenMembersViewModel
 * emits. Each fetch asks the view model for pageNumber, and each Success increments it and hands
 * the result to ListingsAdapter. The fields loading, isPullRefresh and pageNumber are shared by
 * the scroll listener, the refresh handler and the collector, and together they decide when the
 * shimmer shows and which page is requested. EventBus events arrive only between onStart and
 * onStop.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui

import android.app.Activity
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
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.ListingsModel
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.adapter.Interaction
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.adapter.ListingsAdapter
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.HiddenMembersViewModel
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.ListingsState
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.models.MetaDataModel
import com.torrevel.seekingarrangement.repositories.MemberProfileManager
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Besides click and refresh callbacks, the class implements Interaction, so the adapter calls back
 * into action and itemClicked for row events.
 */
@AndroidEntryPoint
class HiddenMembersActivity : Hilt_HiddenMembersActivity(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    Interaction {

    /**
     * The binding is nullable, so every view access below goes through safe calls.
     */
    @kotlin.jvm.JvmField
    var binding: FragmentSettingsCommonBinding? = null
    private var mContext: Context? = null
    private var metaDataModel: MetaDataModel? = null
    private var customLayoutManager: CustomLayoutManager? = null
    private var settingsAccountManager: SettingsAccountManager? = null
    private var memberProfileManager: MemberProfileManager? = null
    /**
     * True while a page request started by scrolling is in flight. It blocks further
     * scroll-triggered fetches and keeps fetchHiddenMembers from showing the shimmer.
     */
    var loading = false
    /**
     * Set by onRefresh so that fetchHiddenMembers skips the shimmer while the swipe spinner is
     * visible. It is cleared on Success.
     */
    var isPullRefresh = false
    /**
     * Next page to request. It starts at 1, is incremented on each Success and is reset to 1 by
     * onRefresh. For example, after the first page loads it is 2, so the next scroll fetch asks
     * for page 2.
     */
    var pageNumber = 1

    @kotlin.jvm.JvmField
    var settingsMemberAdapter: ListingsAdapter? = null

    /**
     * Both view models are obtained through viewModels(), so they are scoped to this activity and
     * survive configuration changes.
     */
    private val hiddenMembersViewModel: HiddenMembersViewModel by viewModels()
    private val trackMixpanelEventsViewModel: TrackMixpanelEventsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSettingsCommonBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        mContext = this
        init()
        // init has already requested page 1 by the time collection starts, and the collector
        // renders the states the view model emits from here on.
        collectUiState()
    }

    private fun init() {
        metaDataModel = ModelManager.getInstance().cacheManager.getMetaDataModel()
        memberProfileManager = ModelManager.getInstance().memberProfileManager
        customLayoutManager = CustomLayoutManager(mContext)
        settingsAccountManager = ModelManager.getInstance().settingsAccountManager
        binding?.textHeading?.text = getString(R.string.hidden_members)
        binding?.tvNomemtext?.text = getString(R.string.no_hidden_member_set)
        binding?.btBrowsemembers?.setOnClickListener(this)
        binding?.imageButtonBack?.setOnClickListener(this)
        binding?.swipeContainer?.setColorSchemeColors(
            resources.getColor(R.color.app_theme_color),
            resources.getColor(R.color.diamond),
            resources.getColor(android.R.color.holo_green_dark)
        )
        binding?.swipeContainer?.setOnRefreshListener(this@HiddenMembersActivity)
        // Registers this activity in a shared list so the browse-members button can finish it
        // along with the others. onDestroy removes it again.
        ModelManager.getInstance()
            .cacheManager.activitiesArrayWhileBrowseMember.add(this)
        // Replaces the shared settings list in the cache with an empty one each time the screen is
        // created.
        ModelManager.getInstance().cacheManager.settingsCommonArrayList = ArrayList()
        // The adapter must be attached before the first fetch so that a Success has somewhere to
        // put its data. The scroll listener is added last.
        setupAdapter()
        fetchHiddenMembers()
        addPagination()

        val uID = SAPreferences.readString(this, "uid")
        trackMixpanelEventsViewModel.pageViewEvent("Hidden Members", uID)

        // Logs a page-view event with an empty component name.
        logVysionEvent(
            "settings-hiddenMembers",
            "",
            "Settings",
            "view",
            "Hidden Members"
        )
    }

    private fun setupAdapter() {
        binding?.rvResultList?.setLayoutManager(customLayoutManager)
        binding?.rvResultList?.setHasFixedSize(true)
        settingsMemberAdapter =
            ListingsAdapter(this, "hide", this)
        binding?.rvResultList?.setAdapter(settingsMemberAdapter)
    }

    /**
     * The shimmer shows only for a plain first load, not for a scroll page load or a pull refresh.
     * When offline, loading is cleared so that a later scroll can retry, and a snackbar is shown
     * instead.
     */
    private fun fetchHiddenMembers() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            if (!loading && !isPullRefresh)
                startStopShimmer(true)
            hiddenMembersViewModel.getHiddenMembers(pageNumber)
        } else {
            loading = false
            CommonUtility.showSnackBar(binding?.root, Constants.INTERNET_MESSAGE)
        }
    }

    /**
     * Runs in lifecycleScope, so the collection lasts until the activity is destroyed. A Success
     * clears the shimmer, the refresh spinner and both flags, and advances pageNumber. A non-empty
     * result goes to the adapter, and an empty one swaps the list for the empty layout.
     */
    private fun collectUiState() {
        lifecycleScope.launch {
            hiddenMembersViewModel.hiddenMembersState.collect {
                if (it is ListingsState.Success) {
                    startStopShimmer(false)
                    isPullRefresh = false
                    pageNumber++
                    loading = false
                    binding?.swipeContainer?.isRefreshing = false
                    if (!it.result.isEmpty()) {
                        binding?.layNomembers?.visibility = View.GONE
                        binding?.swipeContainer?.visibility = View.VISIBLE
                        settingsMemberAdapter?.setData(it.result)
                    } else {
                        binding?.layNomembers?.visibility = View.VISIBLE
                        binding?.swipeContainer?.visibility = View.GONE
                    }
                } else if (it is ListingsState.Loading) {
                    startStopShimmer(true)
                } else {
                    startStopShimmer(false)
                    loading = false
                    binding?.layNomembers?.visibility = View.VISIBLE
                    binding?.swipeContainer?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Swaps the visibility of the shimmer and the list. It is also called from onEvent.
     */
    fun startStopShimmer(isStart: Boolean) {
        if (isStart) {
            binding?.shimmerViewContainer?.visibility = View.VISIBLE
            binding?.shimmerViewContainer?.startShimmer()
            binding?.rvResultList?.visibility = View.GONE
        } else {
            binding?.shimmerViewContainer?.visibility = View.GONE
            binding?.shimmerViewContainer?.stopShimmer()
            binding?.shimmerViewContainer?.clearAnimation()
            binding?.rvResultList?.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches the next page when the last item comes into view. For example, with 10 items and 6
     * visible from position 4, 6 + 4 = 10 >= 10, so a fetch starts. The check dy > 0 limits this
     * to downward scrolls.
     */
    private fun addPagination() {
        binding?.rvResultList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // When no layout manager is set, the counts default to 0.
                val visibleItemCount = customLayoutManager?.getChildCount() ?: 0
                val totalItemCount = customLayoutManager?.getItemCount() ?: 0
                val firstVisibleItemPosition =
                    customLayoutManager?.findFirstVisibleItemPosition() ?: 0
                // Load the next page once the list is scrolled down to its end
                if (dy > 0 && !loading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                ) {
                    // The flag is set before fetching so that further onScrolled callbacks during
                    // the same scroll do not request the same page again. It is cleared when a
                    // Success or error state arrives, or when the fetch cannot start offline.
                    loading = true
                    fetchHiddenMembers()
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Sets a flag in the cache, then finishes every registered activity, including this
            // one. Any exception is only printed.
            R.id.bt_browsemembers -> try {
                ModelManager.getInstance().cacheManager.setClickedFromSettings(true)
                val activities: ArrayList<Activity> =
                    ModelManager.getInstance().cacheManager.activitiesArrayWhileBrowseMember
                for (i in activities.indices) {
                    activities[i].finish()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            R.id.image_button_back -> finish()
        }
    }

    /**
     * Runs on the main thread for any EventBean and dismisses the progress dialog and shimmer.
     * When the key equals 40101013, it clears local data, opens LoginHostActivity and finishes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBean) {
        CommonUtility.dismissProgressDialog()
        startStopShimmer(false)
        if (bean.key == 40101013) {
            CommonUtility.clearAllData(mContext)
            startActivity(Intent(mContext, LoginHostActivity::class.java))
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so events are delivered only while
        // the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the shared list does not keep a finished activity.
        ModelManager.getInstance().cacheManager.activitiesArrayWhileBrowseMember.remove(this)
        super.onDestroy()
    }

    /**
     * Restarts from page 1 after clearing the adapter. isPullRefresh makes fetchHiddenMembers skip
     * the shimmer.
     */
    override fun onRefresh() {
        isPullRefresh = true
        pageNumber = 1
        settingsMemberAdapter?.invalidate()
        fetchHiddenMembers()
    }

    /**
     * Reads the session id again on every call and forwards the arguments to vysionEventLog,
     * passing componentName after event.
     */
    private fun logVysionEvent(
        eventName: String,
        componentName: String,
        pageName: String,
        event: String,
        key: String
    ) {
        val sessionId = GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction.getInstance().vysionEventLog(
            this, eventName, sessionId, pageName, event,
            componentName, key
        )
    }

    /**
     * Called from the adapter when a member is unhidden. When isLast is true, the empty layout is
     * shown before the request is made. The DELETE request is sent only when the network is
     * available; otherwise a snackbar is shown.
     */
    override fun action(memberUid: String, isLast: Boolean) {
        if (isLast) {
            binding?.layNomembers?.visibility = View.VISIBLE
            binding?.swipeContainer?.visibility = View.GONE
        }
        if (CommonUtility.isNetworkAvailable(mContext))
            memberProfileManager?.memberHideUnhide(mContext, "DELETE", memberUid)
        else
            CommonUtility.showSnackBar(binding?.root, Constants.INTERNET_MESSAGE)
    }

    override fun itemClicked(listingsModel: ListingsModel) {
        redirectToMemberDetails(listingsModel)
    }

    /**
     * Passes the member's fields as extras and starts MemberProfileActivity with request code 2.
     */
    private fun redirectToMemberDetails(listingsModel: ListingsModel) {
        val intent = Intent(mContext, MemberProfileActivity::class.java)
        intent.putExtra("memberId", listingsModel.uid)
        intent.putExtra("age", listingsModel.age)
        intent.putExtra("url", listingsModel.photo)
        intent.putExtra("location", listingsModel.location)
        intent.putExtra("sex", listingsModel.sex)
        var name = listingsModel.name
        // An empty name is replaced with the no_username string. If the check throws, the original
        // name is kept.
        name = try {
            if (name.equals(
                    "",
                    ignoreCase = true
                )
            ) getString(R.string.no_username) else listingsModel.name
        } catch (ex: Exception) {
            name
        }
        intent.putExtra("name", name)
        intent.putExtra("tag", "settings")
        startActivityForResult(intent, 2)
    }
}
