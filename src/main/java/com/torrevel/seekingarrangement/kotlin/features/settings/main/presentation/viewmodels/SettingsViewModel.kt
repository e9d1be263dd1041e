/*
 * Loads notification settings and paged account lists for the settings screens, and sends setting
 * changes to the server. Notification settings arrive one of two ways: the events-based fetch
 * posts the raw query data on the EventBus, while the plain fetch stores a
 * NotificationSettingsModel in a StateFlow. Updates run through injected use cases whose flows are
 * collected in viewModelScope, and their emissions are ignored. Hidden members, photo permissions
 * and member notes are fetched with the shared GraphQL client, and each non-null result is handed
 * to settingsAccountManager rather than exposed as state.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.torrevel.seekingarrangement.GetHiddenMembersQuery
import com.torrevel.seekingarrangement.GetMemberNotesQuery
import com.torrevel.seekingarrangement.GetPhotoPermissionsQuery
import com.torrevel.seekingarrangement.NotificationSettingsQuery
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.models.NotificationSettingsModel
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.NotificationSettingsUseCase
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateActivitySettingsUseCase
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateNotificationSettingsUseCase
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.networking.GraphQlClient
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager
import com.torrevel.seekingarrangement.type.HideParams
import com.torrevel.seekingarrangement.type.MemberNoteParams
import com.torrevel.seekingarrangement.type.PhotoPermissionParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class SettingsViewModel @Inject constructor(private val notificationSettingsUseCase: NotificationSettingsUseCase,
                                            private val updateActivitySettingsUseCase: UpdateActivitySettingsUseCase,
                                            private val updateNotificationSettingsUseCase: UpdateNotificationSettingsUseCase) : ViewModel() {

    /**
     * Starts from a default NotificationSettingsModel, so collectors have a value before any fetch
     * completes; only fetchNotificationSettings replaces it.
     */
    private val _notificationSettingsState = MutableStateFlow(NotificationSettingsModel())
    val notificationSettingsState: StateFlow<NotificationSettingsModel> = _notificationSettingsState

    /**
     * Taken from the ModelManager singleton when the ViewModel is built; the three paged fetches
     * write their results into it.
     */
    val settingsAccountManager: SettingsAccountManager = ModelManager.getInstance().settingsAccountManager

    /**
     * Results reach callers only through EventBus, so a screen must be subscribed before calling
     * this to receive them.
     */
    fun fetchNotificationSettingsEventsBased() {

        notificationSettingsUseCase(eventsBased = true).onEach { result ->
            when (result) {
                is NetworkResponse.Success<*> -> {
                    // The EventBean is still posted when the query data is null, in which case its
                    // payload is null.
                    Timber.e("RESULT==${result.result}")
                    // With eventsBased = true the success result is cast to the raw query data.
                    // Any other type throws here.
                    val settingsData = result.result as NotificationSettingsQuery.Data?
                    EventBus.getDefault().post(
                        EventBean(
                            119831,
                            settingsData?.notificationSettings
                        )
                    )
                }

                is NetworkResponse.Error -> {
                    // Errors are only logged and no event is posted, so subscribers get no signal
                    // on failure.
                    Timber.e("RESULT_ERROR==${result.errorMessage}")
                }

                else -> {
                    // Any other response, such as loading, is only logged.
                    Timber.e("RESULT==Loading")
                }
            }
        }.launchIn(viewModelScope)

    }

    fun fetchNotificationSettings() {

        notificationSettingsUseCase().onEach { result ->
            when (result) {
                is NetworkResponse.Success<*> -> {
                    Timber.e("RESULT==${result.result}")
                    // A result of another type throws here; a null result leaves the previous
                    // state in place.
                    val notificationSettings = result.result as NotificationSettingsModel?
                    if (notificationSettings != null)
                        // StateFlow skips the emission when the new model equals the current one.
                        _notificationSettingsState.value = notificationSettings

                }

                is NetworkResponse.Error -> {
                    // The state keeps its last value on error.
                    Timber.e("RESULT_ERROR==${result.errorMessage}")
                }

                else -> {
                    Timber.e("RESULT==Loading")
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The onEach body is empty, so the flow is collected only to run the request, and its outcome
     * is not reported to the caller.
     */
    fun updateActivitySettings(uid: String, inputBody: HashMap<String, String>) {

        updateActivitySettingsUseCase(uid, inputBody).onEach {
        }.launchIn(viewModelScope)

    }

    /**
     * Same collect-and-ignore pattern as updateActivitySettings.
     */
    fun updateNotificationSettings(uid: String, inputBody: HashMap<String, String>) {

        updateNotificationSettingsUseCase(uid, inputBody).onEach {
        }.launchIn(viewModelScope)

    }


    /**
     * Builds a new map on each call with nine notification keys, each set to "0", so a caller can
     * change it without affecting later calls.
     */
    fun unsubscribeAllInput(): HashMap<String, String> {

        return HashMap<String, String>().apply {

            put("message_email", "0")
            put("favorite_email", "0")
            put("profile_email", "0")
            put("moderate_content_email", "0")
            put("new_members_matches", "0")
            put("verification_requests", "0")
            put("special_events", "0")
            put("news_updates", "0")
            put("offers_promotions", "0")

        }

    }

    /**
     * Asks for one page with a fixed limit; for example, pageNumber 3 is sent as page = 3 with
     * limit = 25.
     */
    fun getHiddenMembers(pageNumber: Int) {

        val hideParams = HideParams(page = Optional.present(pageNumber), limit = Optional.present(25))

        // Runs on a new IO scope instead of viewModelScope, and any exception from the query is
        // logged by the handler instead of propagating.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
            // If getClient returns null, the safe calls leave response null and nothing further
            // happens.
            val response = GraphQlClient.getClient()?.query(GetHiddenMembersQuery(hideParams))
                ?.execute()

            // Runs only when data is present, though the inner hides list may still be null and is
            // passed on as it is.
            response?.data?.let {

                Timber.e("getHiddenMembersSuccess%s", it.hides?.data)
                settingsAccountManager.transformHiddenMember(it.hides?.data)
            }

        }

    }

    /**
     * Same paging and flow as getHiddenMembers, with the photo permissions query.
     */
    fun getPhotoPermissions(pageNumber: Int) {

        val photoPermissionsParams = PhotoPermissionParams(page = Optional.present(pageNumber), limit = Optional.present(25))

        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
            val response = GraphQlClient.getClient()?.query(GetPhotoPermissionsQuery(photoPermissionsParams))
                ?.execute()

            // A null photoPermissions list is still passed to the manager.
            response?.data?.let {

                Timber.e("getPhotoPermissionsSuccess%s", it.photoPermissions?.data)

                settingsAccountManager.transformPhotoPermission(it.photoPermissions?.data)
            }

        }

    }

    /**
     * Same paging and flow as getHiddenMembers, with the member notes query.
     */
    fun getMemberNotes(pageNumber: Int) {

        val memberNoteParams = MemberNoteParams(page = Optional.present(pageNumber), limit = Optional.present(25))

        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
            val response = GraphQlClient.getClient()?.query(GetMemberNotesQuery(memberNoteParams))
                ?.execute()

            // A null memberNotes list is still passed to transformMemberNotes.
            response?.data?.let {

                Timber.e("getMemNotesListSuccess%s", it.memberNotes?.data)

                settingsAccountManager.transformMemberNotes(it.memberNotes?.data)
            }

        }
    }

}
