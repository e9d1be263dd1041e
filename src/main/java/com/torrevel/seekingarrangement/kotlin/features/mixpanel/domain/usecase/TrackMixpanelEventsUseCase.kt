/*
 * Wraps the repository's two tracking calls in cold flows that report progress as NetworkResponse
 * values. Each flow emits Loading first, then either Success carrying the returned string or Error
 * carrying a message. Nothing runs until the flow is collected, and each collection repeats the
 * call. Only HttpException and IOException become Error; any other exception propagates to the
 * collector.
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.repository.MixpanelRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class TrackMixpanelEventsUseCase @Inject constructor(
        private val mixpanelRepository: MixpanelRepository
) {
    /**
     * For a successful call or a caught failure, the collector receives two values: Loading, then
     * Success or Error.
     */
    operator fun invoke(payload: HashMap<String, Any>): Flow<NetworkResponse<String>> = flow {
        try {
            emit(NetworkResponse.Loading)
            val mixpanelEvent = mixpanelRepository.trackMixpanelEvent(payload)
            Timber.e("MIXPANEL_TRACK_EVENT=$mixpanelEvent")
            emit(NetworkResponse.Success(mixpanelEvent))
        } catch (e: HttpException) {
            // If the exception has no localized message, the fixed fallback text is used instead.
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }

    /**
     * isProfileView is never read. It only gives this overload a distinct signature, so
     * invoke(payload, false) still tracks a profile view.
     */
    operator fun invoke(payload: HashMap<String,Any>, isProfileView: Boolean): Flow<NetworkResponse<String>>  = flow {
        try {
            emit(NetworkResponse.Loading)
            val mixpanelProfileViewEvent = mixpanelRepository.trackMixpanelProfileViewEvent(payload)
            Timber.e("MIXPANEL_PROFILE_VIEW=$mixpanelProfileViewEvent")
            emit(NetworkResponse.Success(mixpanelProfileViewEvent))
        } catch (e: HttpException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }


}
