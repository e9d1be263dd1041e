/*
 * Builds analytics event payloads as nested hash maps and sends them through a tracking use case,
 * but only when the cached metadata marks the user as eligible. Most payloads carry an event name,
 * an identity and a nested event_properties map. Private helpers build these maps, and the public
 * event methods pass them to trackMixpanelEvents. Before each send, or before reading metadata
 * values, the cached metadata model is read again. The use case returns a flow that is collected
 * in viewModelScope, so collection stops once the ViewModel is cleared.
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.usecase.TrackMixpanelEventsUseCase
import com.torrevel.seekingarrangement.models.MetaDataModel
import com.torrevel.seekingarrangement.repositories.ModelManager

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class TrackMixpanelEventsViewModel @Inject constructor(
    private val trackMixpanelEventsUseCase: TrackMixpanelEventsUseCase
) : ViewModel() {

    /**
     * Reassigned from the cache on each read. When it is null, the track methods log and send
     * nothing.
     */
    var metaDataModel: MetaDataModel? = null

    /**
     * Fills the field at construction so callers reading metaDataModel directly see a value before
     * any track call.
     */
    init {
        fetchMetaDataModel()
    }

    private fun fetchMetaDataModel() {
        metaDataModel = ModelManager.getInstance().cacheManager.getMetaDataModel()
    }

    fun trackMixpanelEvents(payload: HashMap<String, Any>) {
        // Reads the cache again so eligibility reflects current cached metadata rather than the
        // value at construction.
        fetchMetaDataModel()
        // The trailing elvis log fires only when metaDataModel is null. Inside run, both branches
        // yield non-null values (the launched Job or Unit), so the elvis never triggers for an
        // ineligible model.
        metaDataModel?.run {
            if (isIs_mixpanel_eligible)
                // Invokes the use case, which returns a flow. launchIn starts collecting it in
                // viewModelScope and returns at once without waiting for the network result.
                trackMixpanelEventsUseCase(payload).onEach {
                    when (it) {
                        is NetworkResponse.Success -> {
                        }

                        is NetworkResponse.Loading -> {
                        }
                        else -> {
                        }
                    }
                }.launchIn(viewModelScope)
            else Timber.e("STOP_MIXPANEL_TRACKER")
        } ?: Timber.e("STOP_MIXPANEL_TRACKER")
    }

    /**
     * Uses the same gating and collection as trackMixpanelEvents. The only difference is the extra
     * true argument passed to the use case.
     */
    fun trackMixpanelProfileViewEvents(payload: HashMap<String, Any>) {
        fetchMetaDataModel()
        metaDataModel?.run {
            if (isIs_mixpanel_eligible) trackMixpanelEventsUseCase(payload, true).onEach {
                when (it) {
                    is NetworkResponse.Success -> {
                    }

                    is NetworkResponse.Loading -> {
                    }
                    else -> {
                    }
                }
            }.launchIn(viewModelScope) else Timber.e("STOP_MIXPANEL_TRACKER")
        } ?: Timber.e("STOP_MIXPANEL_TRACKER")
    }

    /**
     * Produces a "Page View" event whose only property is the page name.
     */
    fun pageViewEvent(pageName: String, userUID: String) {
        Timber.e("PAGE_VIEW_TRACKED=$pageName:::userUID=$userUID")
        trackMixpanelEvents(getPageViewMixpanelProperties(pageName, userUID))
    }

    fun mixpanelEventWithoutProperties(eventName: String, userUID: String) {
        Timber.e("MIXPANEL_EVENT=$eventName:::userUID=$userUID")
        trackMixpanelEvents(getPageViewWithoutProperties(eventName, userUID))
    }

    fun billingPageViewEvent(source: String, userUID: String) {
        Timber.e("Billing_PAGE_VIEW_TRACKED=$source:::userUID=$userUID")
        trackMixpanelEvents(getPageViewBillingMixpanelProperties(source, userUID))
    }

    fun waitTimeEvent(pageName: String, userUID: String) {
        Timber.e("WAIT_TIME_TRACKED=$pageName:::userUID=$userUID")
        // The Duration property is the literal 100 on every call, whatever the page.
        trackMixpanelEvents(getWaitTimeMixpanelProperties(100, pageName, userUID))
    }

    /**
     * Resulting shape, e.g. {event_name=Billing Page View, identity=uid,
     * event_properties={Source=source}}.
     */
    private fun getPageViewBillingMixpanelProperties(
        source: String, userUID: String
    ): HashMap<String, Any> {
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        val eventProperties: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["event_name"] = "Billing Page View"
        mixpanelEventData["identity"] = userUID
        eventProperties["Source"] = source
        mixpanelEventData["event_properties"] = eventProperties
        Timber.e("mixpanelBillingPageEventData=$mixpanelEventData")
        return mixpanelEventData
    }

    /**
     * Holds only event_name and identity. No event_properties key is written at all.
     */
    private fun getPageViewWithoutProperties(
        eventName: String, userUID: String
    ): HashMap<String, Any> {
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["event_name"] = eventName
        mixpanelEventData["identity"] = userUID
        Timber.e("mixpanelEventData=$mixpanelEventData")
        return mixpanelEventData
    }

    private fun getPageViewMixpanelProperties(
        pageName: String, userUID: String
    ): HashMap<String, Any> {
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        val eventProperties: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["event_name"] = "Page View"
        mixpanelEventData["identity"] = userUID
        eventProperties["Page Name"] = pageName
        mixpanelEventData["event_properties"] = eventProperties
        Timber.e("mixpanelEventData=$mixpanelEventData")
        return mixpanelEventData
    }

    private fun getWaitTimeMixpanelProperties(
        duration: Long,
        pageName: String,
        userUID: String
    ): HashMap<String, Any> {
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        val eventProperties: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["event_name"] = "Wait Time"
        mixpanelEventData["identity"] = userUID
        eventProperties["Context"] = pageName
        // Stored as a Long, so it serializes as a number rather than a string.
        eventProperties["Duration"] = duration
        mixpanelEventData["event_properties"] = eventProperties
        Timber.e("mixpanelEventData=$mixpanelEventData")
        return mixpanelEventData
    }

    /**
     * Unlike the other builders, this writes profileUid and memberUid instead of event_name and
     * identity. The caller's userUid goes under profileUid.
     */
    fun getProfileViewProperties(
        userUid: String, memberUid: String, source: String
    ): HashMap<String, Any> {
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        val eventProperties: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["profileUid"] = userUid
        mixpanelEventData["memberUid"] = memberUid
        eventProperties["Source"] = source
        mixpanelEventData["event_properties"] = eventProperties
        Timber.e("mixpanelEventDataProfileView=$mixpanelEventData")
        return mixpanelEventData
    }

    fun getLightboxOpenedPayload(userUid: String, isPrimary: Boolean): HashMap<String, Any> {
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        val eventProperties: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["event_name"] = "Lightbox Opened"
        mixpanelEventData["identity"] = userUid
        eventProperties["Triggered Content Type"] = "Photo"
        // Stored as a Boolean, not a string.
        eventProperties["Is Primary Photo"] = isPrimary
        mixpanelEventData["event_properties"] = eventProperties
        Timber.e("mixpanelEventDataLightBoxOpened=$mixpanelEventData")
        return mixpanelEventData
    }

    fun getPushClickedMixpanelProperties(
        userUID: String, campaign: String
    ): HashMap<String, Any> {
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        val eventProperties: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["event_name"] = "Push Clicked"
        mixpanelEventData["identity"] = userUID
        eventProperties["Campaign"] = campaign
        // Uses the companion constant, so every push-click event reports the same push type.
        eventProperties["Push Type"] = NATIVE_ANDROID
        mixpanelEventData["event_properties"] = eventProperties
        Timber.e("mixpanelEventData=$mixpanelEventData")
        return mixpanelEventData
    }

    fun getProfileFavPayload(
        source: String, userUID: String, memberUID: String
    ): HashMap<String, Any> {
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        val eventProperties: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["event_name"] = "Profile Favorited"
        mixpanelEventData["identity"] = userUID
        eventProperties["Source"] = source
        eventProperties["memberUid"] = memberUID
        mixpanelEventData["event_properties"] = eventProperties
        Timber.e("mixpanelEventDataFavProfile=$mixpanelEventData")
        return mixpanelEventData
    }

    fun getNewMatchPayload(
        userUID: String, memberId: String,
    ): HashMap<String, Any> {
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        val eventProperties: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["event_name"] = "New Match"
        mixpanelEventData["identity"] = userUID
        eventProperties["memberUid"] = memberId
        mixpanelEventData["event_properties"] = eventProperties
        Timber.e("mixpanelEventDataMatchProfile=$mixpanelEventData")
        return mixpanelEventData
    }

    fun getContentSwipedPayload(
        userUID: String, context: String
    ): HashMap<String, Any> {
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        val eventProperties: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["event_name"] = "Content Swiped"
        mixpanelEventData["identity"] = userUID
        eventProperties["Content Type"] = "Photo"
        eventProperties["Context"] = context
        eventProperties["Interaction Type"] = "Swipe"
        mixpanelEventData["event_properties"] = eventProperties
        Timber.e("mixpanelEventDataContentSwiped=$mixpanelEventData")
        return mixpanelEventData
    }

    fun getAhaMomentMixpanelProperties(
        userUID: String, collisionSource: String, collisionType: String
    ): HashMap<String, Any> {
        // Refreshes the model so the photo counts and subscription tier reflect the current cache.
        // When the model is null, both counts fall back to 0.
        fetchMetaDataModel()
        val mixpanelEventData: java.util.HashMap<String, Any> = java.util.HashMap()
        val eventProperties: java.util.HashMap<String, Any> = java.util.HashMap()
        mixpanelEventData["event_name"] = "Aha - Moment Happened"
        mixpanelEventData["identity"] = userUID
        eventProperties["Collision Source"] = collisionSource
        eventProperties["Collision Type"] = collisionType
        eventProperties["Sender Number of private photos"] = metaDataModel?.private_photo_count ?: 0
        eventProperties["Sender Number of public photos"] = metaDataModel?.public_photo_count ?: 0
        // Diamond is tested before premium, so a model with both flags at 1 reports "Diamond".
        // Examples: is_diamond=0 and is_premium=1 gives "Premium"; a null model gives "Standard".
        val summary = when {
            metaDataModel != null && metaDataModel?.getIs_diamond() == 1 -> "Diamond"
            metaDataModel != null && metaDataModel?.getIs_premium() == 1 -> "Premium"
            else -> "Standard"
        }
        eventProperties["Sender Subscription"] = summary
        mixpanelEventData["event_properties"] = eventProperties
        Timber.e("mixpanelEventData=$mixpanelEventData")
        return mixpanelEventData
    }

    /**
     * Per-instance base properties for the Search View event. Callers can replace or mutate this
     * before calling getSearchViewPayload.
     */
    var searchViewTracking: SearchViewTracking = SearchViewTracking()

    data class SearchViewTracking(
        val eventProperties: MutableMap<String, Any?> = mutableMapOf()
    )

    fun getSearchViewPayload(
        userUID: String
    ): HashMap<String, Any> {
        val mixpanelEventData: HashMap<String, Any> = hashMapOf()
        // event_name and identity are written only after the merges. So if an earlier step throws,
        // the method returns an empty map.
        try {
            // Map plus lets right-hand entries win, so store values override tracking values with
            // the same key. For example, tracking {Sort=A} plus store {Sort=B} yields Sort=B. The
            // copy leaves both sources unmodified.
            val eventProperties: MutableMap<String, Any?> =
                (searchViewTracking.eventProperties + OptionsAndParametersStore.parameterValues).toMutableMap()
            // Written even when no options exist, in which case it is an empty array.
            eventProperties["Options"] = OptionsAndParametersStore.options.toTypedArray()
            // The key set plus defaultList yields a Set, so names already among the keys are not
            // repeated. For example, keys {Age, Was Filter Changed} give four entries, not five.
            val parameters: MutableList<String> =
                (OptionsAndParametersStore.parameterValues.keys + defaultList).toMutableList()
            // "Options" is listed as a parameter only when there are options, although the Options
            // property itself is always present.
            if (OptionsAndParametersStore.options.isNotEmpty()) parameters.add("Options")
            eventProperties["Parameters"] = parameters.toTypedArray()
            mixpanelEventData["event_name"] = "Search View"
            mixpanelEventData["identity"] = userUID
            mixpanelEventData["event_properties"] = eventProperties
            Timber.e("mixpanelEventDataSearchView=$mixpanelEventData")
        } catch (_: Exception) {
            // failures leave the payload as built so far
        }
        return mixpanelEventData
    }

    companion object {
        /**
         * Value sent as the Push Type property of push-click events.
         */
        const val NATIVE_ANDROID = "native android"
    }
}
