/*
 * Loads a member's profile and adds or removes that member as a favorite through GraphQL calls.
 * Each call runs on a new IO-dispatcher coroutine, so the caller returns at once. Results are not
 * returned: a found profile is handed to the shared profile manager, and every other outcome is
 * posted as an EventBean on the default EventBus, so screens must subscribe to hear it. The
 * favorite mutations post code 111 or 112 on success and code 103 with a message on failure.
 */
package com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.apollographql.apollo3.api.Optional
import com.torrevel.seekingarrangement.AddFavoriteMutation
import com.torrevel.seekingarrangement.DeleteFavoriteMutation
import com.torrevel.seekingarrangement.GetMemberProfileQuery
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.networking.GraphQlClientSE
import com.torrevel.seekingarrangement.repositories.MemberProfileManager
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.type.FavoritesParams
import com.torrevel.seekingarrangement.type.ProfileViewParams
import com.torrevel.seekingarrangement.utils.Constants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class MemberProfileViewModel @Inject constructor() : ViewModel(){
    /**
     * Taken from the ModelManager singleton rather than injected; a successfully loaded profile
     * ends up in this manager, not in view-model state.
     */
    var memberProfileManager: MemberProfileManager =
        ModelManager.getInstance().getMemberProfileManager()

    /**
     * The context is used on the background thread to read strings, and is passed on to the
     * manager.
     */
    fun fetchMemberProfileData(userId: String,memberId:String,context:Context) {
        val memberParam = ProfileViewParams(
            profileUid = Optional.Present(userId),
            memberUid = Optional.Present(memberId)
        )
        CoroutineScope(Dispatchers.IO).launch {
            // An exception is turned into null here. A null client also short-circuits through the
            // safe calls to null. Both cases then follow the same path as an empty response and
            // end in the not-found event.
            val response = try {
                GraphQlClientSE.getClient()?.query(GetMemberProfileQuery(memberParam))?.execute()
            } catch (e: Exception) {
                Timber.e(e, "getMemberProfileFailed")
                null
            }

            val memberProfileData = response?.data
            // Null data and a null profileView both post the same event: code 40114009 with the
            // not-found title and details strings.
            if (memberProfileData != null) {
                val memberProfile = memberProfileData.profileView
                if (memberProfile != null) {
                    Timber.e("getMemberProfileSuccess%s", memberProfile)
                    // The non-null profileView is sent, together with the context, to the manager.
                    memberProfileManager.transformMemberProfileData(memberProfileData.profileView,context)
                } else {
                    val eventBean = EventBean(40114009,
                        context.getString(R.string.profile_notfound),context.getString(R.string.profile_notfound_details))
                    EventBus.getDefault().post(eventBean)
                }
            } else {
                val eventBean = EventBean(40114009,
                    context.getString(R.string.profile_notfound),context.getString(R.string.profile_notfound_details))
                EventBus.getDefault().post(eventBean)
            }
        }
    }
    fun addFavorite(memberId: String) {
        val favoritesParam = FavoritesParams(
            member_uid = Optional.Present(memberId)
        )
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike the profile query, a thrown exception posts its own error event and returns
            // from the launch block. The checks below therefore only run after a call that
            // completed.
            val response = try {
                GraphQlClientSE.getClient()?.mutation(AddFavoriteMutation(favoritesParam))?.execute()
            } catch (e: Exception) {
                Timber.e(e, "addFavFailed")
                EventBus.getDefault().post(EventBean(103, "Error", "Failed to add to favorite."))
                return@launch
            }
            val favoritesInfo = response?.data

            // If the response or its data is null, nothing is posted and the coroutine ends
            // quietly.
            if (favoritesInfo != null) {
                if (favoritesInfo?.postFavorites != null) {
                    if (favoritesInfo?.postFavorites?.status != null) {
                        var status = favoritesInfo.postFavorites?.status ?: ""
                        // The comparison with Constants.OK ignores case, so a status that differs
                        // only in letter case still counts as success and posts code 111.
                        if (status.equals(Constants.OK, ignoreCase = true)) {
                            Timber.e("addFavSuccess$status")
                            val eventBean = EventBean(111)
                            EventBus.getDefault().post(eventBean)
                        } else {
                            Timber.e("addFavFailed")
                            // Any other status value is replaced by the server's
                            // response.favorites text, which becomes the error message. If that
                            // text is missing, code 103 is posted with an empty message.
                            status = favoritesInfo.postFavorites?.response?.favorites ?: ""
                            val eventBean = EventBean(103, "Error", status)
                            EventBus.getDefault().post(eventBean)
                        }
                    } else {
                        // The status field is missing, so the fixed failure message is used.
                        val eventBean = EventBean(103, "Error", "Failed to add to favorite.")
                        EventBus.getDefault().post(eventBean)
                    }
                } else {
                    val eventBean = EventBean(103, "Error", "Failed to add to favorite.")
                    EventBus.getDefault().post(eventBean)
                }
            }
        }
    }
    fun removeFavorite(memberId: String) {
        val favoritesParam = FavoritesParams(
            member_uid = Optional.Present(memberId)
        )
        // Follows the same steps as addFavorite, but uses DeleteFavoriteMutation and the
        // deleteFavorites field, and posts success code 112.
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                GraphQlClientSE.getClient()?.mutation(DeleteFavoriteMutation(favoritesParam))?.execute()
            } catch (e: Exception) {
                Timber.e(e, "removeFavFailed")
                EventBus.getDefault().post(EventBean(103, "Error", "Failed to remove from favorite."))
                return@launch
            }
            val favoritesInfo = response?.data

            if (favoritesInfo != null) {
                if (favoritesInfo?.deleteFavorites != null) {
                    if (favoritesInfo?.deleteFavorites?.status != null) {
                        // The nested null checks above ensure status is present here, so the empty
                        // fallback is not reached.
                        var status = favoritesInfo?.deleteFavorites?.status ?: ""
                        if (status.equals(Constants.OK, ignoreCase = true)) {
                            Timber.e("removeFavSuccess$status")
                            val eventBean = EventBean(112)
                            EventBus.getDefault().post(eventBean)
                        } else {
                            Timber.e("removeFavFailed")
                            // As in addFavorite, a non-OK status is reported with the server's
                            // favorites text, or an empty message if that text is absent.
                            status = favoritesInfo?.deleteFavorites?.response?.favorites ?: ""
                            val eventBean = EventBean(103, "Error", status)
                            EventBus.getDefault().post(eventBean)
                        }
                    } else {
                        val eventBean = EventBean(103, "Error", "Failed to remove from favorite.")

                        EventBus.getDefault().post(eventBean)
                    }
                } else {
                    val eventBean = EventBean(103, "Error", "Failed to remove from favorite.")
                    EventBus.getDefault().post(eventBean)
                }
            }
        }
    }

}
