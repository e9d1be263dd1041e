/*
 * Shows a paged, pull-to-refresh list of members who hold photo permissions, and lets the user
 * revoke them one at a time or all at once. onCreate inflates the binding, and init wires the
 * list, scroll paging and a coroutine that collects PhotoPermissionsViewModel state. Each fetch
 * requests pageNumber, and a Success result advances the page and hands the rows to
 * ListingsAdapter. Revocations go through MemberProfileManager, and their results come back as
 * EventBean messages on EventBus, which is registered only between onStart and onStop. The loading
 * and isPullRefresh flags are shared by the scroll listener, the fetch and the state handler to
 * decide whether to show the shimmer and to block duplicate page requests.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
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
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.PhotoPermissionsState
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.PhotoPermissionsViewModel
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
import timber.log.Timber

/**
 * Receives view clicks, swipe refreshes and adapter callbacks (itemClicked, action) itself. It
 * also registers in cacheManager's activitiesArrayWhileBrowseMember so the browse-members button
 * can close it.
 */
@AndroidEntryPoint
class PhotoPermissionsActivity : Hilt_PhotoPermissionsActivity(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, Interaction {

    private lateinit var mContext: Context
    var binding:FragmentSettingsCommonBinding?=null
    private var customLayoutManager: CustomLayoutManager? = null
    private var settingsAccountManager: SettingsAccountManager? = null
    private var memberProfileManager: MemberProfileManager? = null
    private var metaDataModel: MetaDataModel? = null
    var listingsAdapter: ListingsAdapter? = null
    /**
     * True while a swipe refresh is in flight, so fetchPhotoPermissions leaves the swipe spinner
     * showing instead of the shimmer.
     */
    var isPullRefresh:Boolean = false
    /**
     * Next page to request. It starts at 1, goes up after every Success, including an empty one,
     * and resets to 1 on refresh.
     */
    var pageNumber:Int = 1
    /**
     * Set by the scroll listener before a next-page fetch. Any result, an error state or an
     * offline check clears it.
     */
    var loading:Boolean = false
    private val photoPermissionsViewModel: PhotoPermissionsViewModel by viewModels()
    private val trackMixpanelEventsViewModel: TrackMixpanelEventsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSettingsCommonBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        mContext = this
        init()
    }

    private fun init() {
        metaDataModel = ModelManager.getInstance().cacheManager.getMetaDataModel()
        memberProfileManager = ModelManager.getInstance().memberProfileManager
        customLayoutManager = CustomLayoutManager(mContext)
        settingsAccountManager = ModelManager.getInstance().settingsAccountManager
        binding?.rvResultList?.layoutManager = customLayoutManager
        binding?.rvResultList?.setHasFixedSize(true)
        binding?.textHeading?.setText(getString(R.string.photo_permissions))
        binding?.tvNomemtext?.setText(getString(R.string.no_photo_toshare_set))
        binding?.imageButtonBack?.setOnClickListener(this)
        binding?.tvUnshareall?.setOnClickListener(this)
        binding?.btBrowsemembers?.setOnClickListener(this)
        binding?.swipeContainer?.setColorSchemeColors(resources.getColor(R.color.app_theme_color), resources.getColor(R.color.diamond), resources.getColor(android.R.color.holo_green_dark))
        binding?.swipeContainer?.setOnRefreshListener(this)
        // Stays in the shared list until onDestroy removes it, so the browse-members button can
        // finish this screen along with the others.
        ModelManager.getInstance().cacheManager.activitiesArrayWhileBrowseMember.add(this)
        setupAdapter()
        // Both flags are false on the first fetch, so the shimmer hides the list until a state
        // arrives.
        fetchPhotoPermissions()
        rvPagination()
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        collectUiState()
        val uid = SAPreferences.readString(mContext, "uid")
        trackMixpanelEventsViewModel.pageViewEvent("Photo & Video",uid)
        logVysionEvent("settings-photoPermissions",  "", "Settings",  "view",  "Photo Permissions")

    }

    private fun setupAdapter(){
        binding?.rvResultList?.layoutManager = customLayoutManager
        binding?.rvResultList?.setHasFixedSize(true)
        // Passes this both as the context and as the Interaction that receives itemClicked and
        // action.
        listingsAdapter = ListingsAdapter(this, "photo", this)
        binding?.rvResultList?.adapter = listingsAdapter
    }

    private fun rvPagination() {
        binding?.rvResultList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The non-null assertions depend on init creating customLayoutManager before
                // rvPagination attaches this listener.
                val visibleItemCount: Int = customLayoutManager?.childCount!!
                val totalItemCount: Int = customLayoutManager?.getItemCount()!!
                val pastVisibleItems: Int = customLayoutManager?.findFirstVisibleItemPosition()!!
                if (dy > 0) { //check for scroll down
                    // Only a downward scroll that reaches the last item asks for the next page.
                    // For example, with 10 items, first visible position 4 and 6 children, 6 + 4
                    // >= 10 fires. The loading flag blocks repeat requests until a response or
                    // a failed fetch resets it.
                    if (!loading && visibleItemCount + pastVisibleItems >= totalItemCount) {
                        loading = true
                        fetchPhotoPermissions()
                    }
                }
            }
        })
    }

    private fun redirectToDetails(listingsModel: ListingsModel) {
        val mIntent = Intent(mContext, MemberProfileActivity::class.java)
        mIntent.putExtra("memberId", listingsModel.uid)
        mIntent.putExtra("age", listingsModel.age)
        mIntent.putExtra("url", listingsModel.photo)
        mIntent.putExtra("location", listingsModel.location)
        mIntent.putExtra("sex", listingsModel.sex)

        var username = listingsModel.name
        try {
            // A blank name is replaced with the no_username string. If that lookup throws, the raw
            // name is kept.
            username =
                if (listingsModel.name.equals("", ignoreCase = true)) this.getString(R.string.no_username) else listingsModel.name
        } catch (e: Exception) {
        }
        mIntent.putExtra("name", username)
        mIntent.putExtra("tag", "settings")
        startActivityForResult(mIntent, 2)
    }

    /**
     * Swaps between the shimmer placeholder and the list. The list is GONE while the shimmer runs.
     */
    fun startStopShimmer(isStart:Boolean) {
        if(isStart){
            binding?.shimmerViewContainer?.setVisibility(View.VISIBLE)
            binding?.shimmerViewContainer?.startShimmer()
            binding?.rvResultList?.setVisibility(View.GONE)
        }else{
            binding?.shimmerViewContainer?.setVisibility(View.GONE)
            binding?.shimmerViewContainer?.stopShimmer()
            binding?.shimmerViewContainer?.clearAnimation()
            binding?.rvResultList?.setVisibility(View.VISIBLE)
        }
    }

    private fun fetchPhotoPermissions() {
        if(CommonUtility.isNetworkAvailable(mContext)){
            // The shimmer appears only when neither flag is set. Next-page loads keep the list
            // visible, and refreshes rely on the swipe spinner.
            if(!loading && !isPullRefresh){
                startStopShimmer(true)
            }
            photoPermissionsViewModel.getPhotoPermissions(pageNumber)
        }else{
            // When offline, both flags are reset so a later scroll or swipe can try again.
            loading = false
            isPullRefresh = false
            binding?.swipeContainer?.setRefreshing(false)
            CommonUtility.showSnackBar(binding?.root, Constants.INTERNET_MESSAGE)
        }
    }

    private fun collectUiState() {
        lifecycleScope.launch {
            photoPermissionsViewModel.photoPermissionsState.collect { state ->
                when (state) {
                    is PhotoPermissionsState.Success -> {
                        startStopShimmer(false)
                        isPullRefresh = false
                        // The page advances before the result is checked, so the next scroll asks
                        // for the following page even after an empty one.
                        pageNumber+=1
                        loading = false
                        binding?.swipeContainer?.setRefreshing(false)
                        // A non-empty page shows the list and the unshare-all button. An empty
                        // page shows the no-members layout and hides both.
                        if (!state.result.isEmpty()) {
                            binding?.layNomembers?.setVisibility(View.GONE)
                            binding?.tvUnshareall?.setVisibility(View.VISIBLE)
                            binding?.swipeContainer?.setVisibility(View.VISIBLE)
                            listingsAdapter?.setData(state.result)
                        } else {
                            binding?.layNomembers?.setVisibility(View.VISIBLE)
                            binding?.tvUnshareall?.setVisibility(View.GONE)
                            binding?.swipeContainer?.setVisibility(View.GONE)
                        }
                    }
                    is PhotoPermissionsState.Loading -> {
                        startStopShimmer(true)
                    }

                    else -> {
                        startStopShimmer(false)
                        loading = false
                        isPullRefresh = false
                        binding?.swipeContainer?.setRefreshing(false)
                        binding?.layNomembers?.setVisibility(View.VISIBLE)
                        binding?.swipeContainer?.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    override fun itemClicked(listingsModel: ListingsModel) {
        redirectToDetails(listingsModel)
    }

    /**
     * With isAll, memberId is ignored and every permission for the uid stored in preferences is
     * revoked. Only that path shows a progress dialog, which onEvent dismisses. A single revoke
     * sends a DELETE request for memberId. Each path checks the network first.
     */
    private fun unSharePhotoPermissions(memberId:String, isAll:Boolean = false) {
        if(isAll){
            if(CommonUtility.isNetworkAvailable(mContext)) {
                CommonUtility.showProgressDialog(mContext)
                val uid = SAPreferences.readString(mContext, "uid")
                memberProfileManager?.unshareAllPermissionsPrivatePhotos(mContext, uid)
            }else{
                CommonUtility.showSnackBar(binding?.root, Constants.INTERNET_MESSAGE)
            }
        }else{
            if(CommonUtility.isNetworkAvailable(mContext)){
                memberProfileManager?.memberRequestPermissions(mContext, "DELETE", memberId)
            }else{
                CommonUtility.showSnackBar(binding?.root, Constants.INTERNET_MESSAGE)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_unshareall -> unSharePhotoPermissions("", true)
            R.id.bt_browsemembers -> {
                try {
                    ModelManager.getInstance().cacheManager.setClickedFromSettings(true)
                    // Finishes every registered activity, including this one. Any exception is
                    // only printed.
                    for (i in ModelManager.getInstance().cacheManager.activitiesArrayWhileBrowseMember.indices) {
                        ModelManager.getInstance().cacheManager.activitiesArrayWhileBrowseMember[i].finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.image_button_back -> finish()
        }
    }

    /**
     * Runs on the main thread. It dismisses the progress dialog and stops the shimmer for every
     * event before branching on the key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBean) {
        CommonUtility.dismissProgressDialog()
        startStopShimmer(false)
        when (bean.key) {
            122 -> CommonUtility.showalert(
                mContext,
                bean.response,
                bean.additionalMessage
            )
            // Clears the adapter, then closes the screen after a short delay.
            924 -> {
                invalidate()
                finishAfter()
            }
            // Clears stored data, opens the login screen and finishes this activity.
            40101013 -> {
                CommonUtility.clearAllData(mContext)
                startActivity(Intent(this@PhotoPermissionsActivity, LoginHostActivity::class.java))
                finish()
            }
            121 -> Timber.e("REVOKED")
        }
    }

    private fun finishAfter() {
        // Handler() binds to the calling thread's looper, which is the main thread here because
        // onEvent runs in MAIN mode. finish runs 400 ms later.
        Handler().postDelayed({ finish() }, 400)
    }
    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means events posted while the screen
        // is stopped never reach onEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the shared list does not keep a destroyed activity.
        ModelManager.getInstance().cacheManager.activitiesArrayWhileBrowseMember.remove(this)
        super.onDestroy()
    }

    private fun invalidate(){
        listingsAdapter?.invalidate()
    }
    /**
     * Empties the adapter and restarts from page 1. Setting isPullRefresh first keeps
     * fetchPhotoPermissions from showing the shimmer.
     */
    override fun onRefresh() {
        isPullRefresh = true
        invalidate()
        pageNumber = 1
        fetchPhotoPermissions()
    }

    /**
     * The parameters are reordered for vysionEventLog, which takes page and action before
     * component and extraInfo.
     */
    private fun logVysionEvent(eventName: String, component: String, page: String, action: String,extraInfo:String) {
        val vysionSessionId =GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction.getInstance()
            .vysionEventLog(this, eventName, vysionSessionId, page, action, component, extraInfo)
    }

    /**
     * Each adapter action revokes only that member's permission. isLast is not used here.
     */
    override fun action(memberUid: String, isLast: Boolean) {
        unSharePhotoPermissions(memberUid)
    }

}
