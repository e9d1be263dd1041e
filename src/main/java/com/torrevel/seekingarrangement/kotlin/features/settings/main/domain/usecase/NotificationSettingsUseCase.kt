/*
 * Fetches notification settings through SettingsRepository and exposes each request as a cold Flow
 * of NetworkResponse states: Loading, then Success or Error. Both invoke overloads share the same
 * fetch and error handling. The no-argument overload maps the query payload through
 * toNotificationSettingsModel, while the boolean overload passes the raw query data through
 * unchanged. Each collection starts a new repository call. Only HttpException, IOException and
 * ApolloNetworkException become Error; any other exception reaches the collector.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.torrevel.seekingarrangement.NotificationSettingsQuery
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.models.NotificationSettingsModel
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class NotificationSettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository
) {

    /**
     * Builds the domain model. A null result.data still yields Success, with the defaults
     * described on the mapper, never Error.
     */
    operator fun invoke(): Flow<NetworkResponse<NotificationSettingsModel>> = flow {

        val DEFAULT_ERROR_MESSAGE = "An unexpected error occurred"

        try {
            // Loading is emitted before the suspend call, so on a caught failure collectors see
            // Loading followed by Error.
            emit(NetworkResponse.Loading)
            val result = settingsRepository.getNotificationSettings()
            emit(NetworkResponse.Success(result.data?.notificationSettings.toNotificationSettingsModel()))
        } catch (e: HttpException) {
            // localizedMessage may be null, so DEFAULT_ERROR_MESSAGE is used as the fallback text.
            emit(NetworkResponse.Error(e.localizedMessage ?: DEFAULT_ERROR_MESSAGE))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: DEFAULT_ERROR_MESSAGE))
        } catch (e: ApolloNetworkException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: DEFAULT_ERROR_MESSAGE))
        }
    }

    /**
     * The Success value here is nullable: a response without data is emitted as Success(null), so
     * callers must handle the absent payload themselves.
     */
    operator fun invoke(eventsBased: Boolean): Flow<NetworkResponse<NotificationSettingsQuery.Data?>> =
    flow {

        val DEFAULT_ERROR_MESSAGE = "An unexpected error occurred"

        try {
            emit(NetworkResponse.Loading)
            val result = settingsRepository.getNotificationSettings()
            emit(NetworkResponse.Success(result.data))
        } catch (e: HttpException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: DEFAULT_ERROR_MESSAGE))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: DEFAULT_ERROR_MESSAGE))
        } catch (e: ApolloNetworkException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: DEFAULT_ERROR_MESSAGE))
        }
    }
}

/**
 * A null receiver still yields a full model: profile flags fall back to "", showInFeeds to false
 * and numbers to 0. Notification fields use toString(), so a null there becomes the text "null",
 * not "".
 */
private fun NotificationSettingsQuery.NotificationSettings?.toNotificationSettingsModel(): NotificationSettingsModel {
    // unitMeasurement is read from profile rather than from the settings object itself, so a
    // missing profile gives 0 even when the other notification fields are present.
    return NotificationSettingsModel(
        onlineStatus = this?.profile?.setting_hide_activity_online_status ?: "",
        viewSomeone = this?.profile?.setting_hide_activity_view ?: "",
        favSomeone = this?.profile?.setting_hide_activity_favorite ?: "",
        joinDate = this?.profile?.setting_hide_registration_date ?: "",
        showInFeeds = this?.profile?.setting_hide_profile ?: false,
        showRecentLocation = this?.profile?.setting_hide_recent_location ?: "",
        messageMobile = this?.message_mobile.toString(),
        favoriteMobile = this?.favorite_mobile.toString(),
        profileMobile = this?.profile_mobile.toString(),
        messageEmail = this?.message_email.toString(),
        profileEmail = this?.profile_email.toString(),
        favoriteEmail = this?.favorite_email.toString(),
        moderateContentEmail = this?.moderate_content_email.toString(),
        verificationRequests = this?.verification_requests.toString(),
        newMembersMatches = this?.new_members_matches.toString(),
        specialEvents = this?.special_events.toString(),
        newsUpdates = this?.news_updates.toString(),
        offersPromotions = this?.offers_promotions.toString(),
        videochatBlock = this?.videochat_block ?: 0,
        videochatConversed = this?.videochat_conversed ?: 0,
        videochatSound = this?.videochat_sound ?: 0,
        unitMeasurement = this?.profile?.preferred_unit ?: 0
    )
}
