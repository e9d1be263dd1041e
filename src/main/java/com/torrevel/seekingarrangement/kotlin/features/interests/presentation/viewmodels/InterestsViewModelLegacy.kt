/*
 * Loads the three interests tabs (viewed me, favorited me and my favorites). Each load builds
 * InterestParams from a tab key, a sort value and a page, runs the matching GraphQL query on the
 * IO dispatcher, and hands non-empty profile lists to InterestsManager. Other outcomes go out on
 * EventBus as EventBean codes: 601 with "no" or "yes", or, for an empty first page on the
 * viewed-me and favorited-me tabs, 603 with a nag step name. Those two paths also store the nag
 * percentage in the cache before deciding what to post.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.GetFavoritedMeQuery
import com.torrevel.seekingarrangement.GetFavoritesQuery
import com.torrevel.seekingarrangement.GetViewedMeQuery
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.networking.GraphQlClient
import com.torrevel.seekingarrangement.repositories.InterestsManager
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.type.InterestParams
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class InterestsViewModelLegacy @Inject constructor() : ViewModel() {

    /**
     * Read once from ModelManager.getInstance() when the ViewModel is built, not injected; every
     * transform call in the three loaders goes through this reference.
     */
    internal val interestsManager: InterestsManager = ModelManager.getInstance().interestsManager

    companion object {
        /**
         * Sent as InterestParams.tab so the server knows which list a page belongs to.
         */
        const val MY_FAVORITES_TAB = "favorites_tab"
        const val VIEWED_ME_TAB = "viewed_me_tab"
        const val FAVORITED_ME_TAB = "favorited_me_tab"
    }

    /*viewed me*/
    fun getViewedMe(pageNumber: Int, sortBy: String, mContext: Context) {
        // The page number is passed through unchanged, and the branches below treat 1 as the first
        // page.
        val interestParams = InterestParams(
            tab = VIEWED_ME_TAB,
            sortBy = sortBy,
            page = pageNumber,
        )

        // The blocking execute() runs on the IO dispatcher in the ViewModel's own scope, whose job
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // If getClient() returns null, response and apiData are null and the coroutine ends
            // without posting any event.
            val response = try {
                GraphQlClient.getClient()?.query(GetViewedMeQuery(interestParams))?.execute()
            } catch (e: Exception) {
                EventBus.getDefault().post(EventBean(601, "no"))
                return@launch
            }
            val apiData = response?.data
            // A failed query call above or a failure while reading the response posts 601 "no".
            try {
                if (apiData != null) {
                    val myData = apiData.getViewedMe?.profiles?.data
                    Timber.e("getViewedMeSuccess%s", myData)
                    val nagData = apiData.getViewedMe?.profile_nag_steps
                    Timber.e("getViewedMeNagSteps%s", nagData)
                    // The cache is updated before the empty-list checks, so even a page that ends
                    // in a 603 or 601 event still records the percentage.
                    nagData?.percentage?.let { setPercentageAndNagCompletionStatus(it) }
                    // The first status field equal to 0, checked in the order basic, appearance,
                    // personal, photos, location, description, names the message. For example,
                    // basic 1, appearance 0 and personal 0 give "appearance". A null status, or no
                    // zero field, gives "".
                    val nagMessage = nagData?.status?.let {
                        when {
                            it.basic == 0 -> "basic"
                            it.appearance == 0 -> "appearance"
                            it.personal == 0 -> "personal"
                            it.photos == 0 -> "photo"
                            it.location == 0 -> "location"
                            it.description == 0 -> "desc"
                            else -> ""
                        }
                    } ?: ""

                    // An empty first page always returns here with 603, so the pageNumber == 1
                    // branch below never sees an empty list.
                    if (myData?.isEmpty() == true && pageNumber == 1) {
                        val nagEvent = EventBean(603, nagMessage)
                        EventBus.getDefault().post(nagEvent)
                        return@launch
                    }
                    // A null list makes isEmpty() == true false, so null data skips both events
                    // and goes to transformViewedMeData as null.
                    if (myData?.isEmpty() == true) {
                        if (pageNumber == 1) {
                            val onFailure = EventBean(601, "no")
                            EventBus.getDefault().post(onFailure)
                        } else {
                            // An empty list on page 2 or later posts "yes" rather than "no".
                            val onFailure = EventBean(601, "yes")
                            EventBus.getDefault().post(onFailure)
                        }
                    } else {
                        interestsManager.transformViewedMeData(myData, mContext)
                    }
                }
            } catch (e: Exception) {
                val onFailure = EventBean(601, "no")
                EventBus.getDefault().post(onFailure)
            }
        }
    }

    fun getFavoritedMe(pageNumber: Int, sortBy: String, mContext: Context) {
        val interestParams = InterestParams(
            tab = FAVORITED_ME_TAB,
            sortBy = sortBy,
            page = pageNumber,
        )
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                // As in getViewedMe, only the client call and execute() sit inside the try, and a
                // null client ends the coroutine silently.
                GraphQlClient.getClient()?.query(GetFavoritedMeQuery(interestParams))?.execute()
            } catch (e: Exception) {
                EventBus.getDefault().post(EventBean(601, "no"))
                return@launch
            }
            val apiData = response?.data
            // Nothing is posted when getFavoritedMe is null. Only the query call is caught, so a
            // failure while handling the data posts no 601.
            apiData?.getFavoritedMe?.let {
                Timber.e("getFavoritedMeSuccess%s", it)
                val myData = it.favorited_by?.data
                val nagData = it.profile_nag_steps
                // The percentage is stored only when it is non-null. An absent nag block leaves
                // the cached values as they were.
                nagData?.percentage?.let { percentage ->
                    setPercentageAndNagCompletionStatus(
                        percentage,
                    )
                }

                // Uses the same field order and message strings as getViewedMe, so both tabs
                // report the same nag step for the same status.
                val nagMessage = nagData?.status?.let { nagStatus ->
                    when {
                        nagStatus.basic == 0 -> "basic"
                        nagStatus.appearance == 0 -> "appearance"
                        nagStatus.personal == 0 -> "personal"
                        nagStatus.photos == 0 -> "photo"
                        nagStatus.location == 0 -> "location"
                        nagStatus.description == 0 -> "desc"
                        else -> ""
                    }
                } ?: ""

                // Mirrors getViewedMe: an empty first page posts 603 with the nag message, and a
                // null favorited_by list reaches transformFavoritedMeData as null.
                if (myData?.isEmpty() == true && pageNumber == 1) {
                    val nagEvent = EventBean(603, nagMessage)
                    EventBus.getDefault().post(nagEvent)
                    return@launch
                }
                if (myData?.isEmpty() == true) {
                    if (pageNumber == 1) {
                        val onFailure = EventBean(601, "no")
                        EventBus.getDefault().post(onFailure)
                    } else {
                        val onFailure = EventBean(601, "yes")
                        EventBus.getDefault().post(onFailure)
                    }
                } else {
                    interestsManager.transformFavoritedMeData(myData, mContext)
                }
            }
        }
    }

    fun getMyFavorites(pageNumber: Int, sortBy: String, mContext: Context) {
        val interestParams = InterestParams(
            tab = MY_FAVORITES_TAB,
            sortBy = sortBy,
            page = pageNumber,
        )

        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                GraphQlClient.getClient()?.query(GetFavoritesQuery(interestParams))?.execute()
            } catch (e: Exception) {
                EventBus.getDefault().post(EventBean(601, "no"))
                return@launch
            }
            val apiData = response?.data
            // This tab has no nag handling and never posts 603. A null getFavorites or a null
            // favorites ends with no event.
            apiData?.getFavorites?.let {
                if (it.favorites != null) {
                    val data = it.favorites?.data
                    // Unlike the other two tabs, a null data list is reported as 601 "no" instead
                    // of being passed to the manager.
                    if (data != null) {
                        Timber.e("getMyFavoritesSuccess%s", apiData.getFavorites)
                        // Only a non-empty, non-null list reaches transformMyFavoritesData. An
                        // empty first page posts "no", and an empty later page posts "yes".
                        if (data.isNotEmpty()) {
                            interestsManager.transformMyFavoritesData(data, mContext)
                        } else {
                            if (pageNumber == 1) {
                                val onFailure = EventBean(601, "no")
                                EventBus.getDefault().post(onFailure)
                            } else {
                                val onFailure = EventBean(601, "yes")
                                EventBus.getDefault().post(onFailure)
                            }
                        }
                    } else {
                        val onFailure = EventBean(601, "no")
                        EventBus.getDefault().post(onFailure)
                    }
                }
            }
        }
    }

    /**
     * Called from the IO coroutines of the viewed-me and favorited-me loaders. It stores the value
     * with no range check, so the cache holds whatever integer the server sent.
     */
    internal fun setPercentageAndNagCompletionStatus(percentage: Int) {
        ModelManager.getInstance().cacheManager.actual_nag_percentage = percentage
        // Counts as complete only at exactly 100. For example, 99 leaves isCompleteProfile false.
        ModelManager.getInstance().cacheManager.isCompleteProfile = percentage == 100
    }
}
