/*
 * Holds the state shared across onboarding steps: the account metadata read from the cache, the
 * options picked so far keyed by attribute, the chosen location and the current step. Profile and
 * location saves run their use case flows in viewModelScope and map each NetworkResponse onto a
 * StateFlow of SaveProfileDataState that the screen observes; resetState returns both flows to
 * None. Helper methods build the request bodies and the event properties for a completed join.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SaveLocationDataUseCase
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SaveProfileDataUseCase
import com.torrevel.seekingarrangement.models.MetaDataModel
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.utils.Constants
import com.fenvivia.kotlin.domain.models.LocationSearchModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val saveProfileDataUseCase: SaveProfileDataUseCase,
    private val saveLocationDataUseCase: SaveLocationDataUseCase
) : ViewModel() {
    /**
     * Read once when the view model is created; later cache changes are not seen unless this is
     * reassigned.
     */
    var metadata: MetaDataModel? = ModelManager.getInstance().cacheManager.metaDataModel
    var selectedLocationData: LocationSearchModel? = null
    val mapOfSelectedOptions = HashMap<String, SelectedOption>()
    /**
     * Steps are numbered from 1 and only change through updateProgressStep.
     */
    private val _stepNumber = MutableStateFlow<Int>(1)
    val stepNumber: StateFlow<Int> get() = _stepNumber

    private val _saveProfileData = MutableStateFlow<SaveProfileDataState>(SaveProfileDataState.None)
    val saveProfileData: StateFlow<SaveProfileDataState> get() = _saveProfileData


    private val _saveLocationData = MutableStateFlow<SaveProfileDataState>(SaveProfileDataState.None)
    val saveLocationData: StateFlow<SaveProfileDataState> get() = _saveLocationData


    /**
     * Sets both save states back to None, so a collector that starts afterwards sees None rather
     * than the last Success or Error.
     */
    fun resetState(){
        _saveProfileData.value = SaveProfileDataState.None
        _saveLocationData.value = SaveProfileDataState.None
    }

    companion object{
        const val UNDEFINED = "Undefined"
    }


    fun getAccountType(): String? {
        return metadata?.account_type
    }

    fun isAttractive(): Boolean {
        return getAccountType() == Constants.ATTRACTIVE_TYPE
    }

    /**
     * A key never stored gives UNDEFINED ("Undefined"), while a stored entry with a null
     * selectedId gives an empty string, so the two cases stay distinct.
     */
    fun getSelectedId(key: String): String {
        return if (mapOfSelectedOptions.containsKey(key)) {
            mapOfSelectedOptions[key]?.selectedId ?: ""
        } else {
            UNDEFINED
        }
    }

    fun getOnBoardingSteps(): Int {
        // The total step count depends only on the account type: 15 for the attractive type and 17
        // for any other value, including null metadata.
        return if (getAccountType() == Constants.ATTRACTIVE_TYPE) {
            15
        } else {
            17
        }
    }
    fun saveProfileData(userUid: String, body: HashMap<String, Any>) {
        // Adds "ipcf" = 1 to the caller's map in place before sending, so the passed body changes
        // too.
        body["ipcf"] = 1
        Timber.e("INPUT_ONBOARDING_STEP=$body")
        // Each call starts a new collection in viewModelScope, cancelled when the view model is
        // cleared; overlapping calls all write the same state.
        saveProfileDataUseCase(userUid, body).onEach { when(it){
            is NetworkResponse.Success -> {
                // A null result still counts as success, with an empty string as payload; errors
                // carry an empty message, and any other response shows as Loading.
                it.result?.let {
                    _saveProfileData.value = SaveProfileDataState.Success(it)
                } ?: kotlin.run {
                    _saveProfileData.value = SaveProfileDataState.Success("")
                }
            }
            is NetworkResponse.Error -> {
                _saveProfileData.value = SaveProfileDataState.Error("")
            }
            else -> {
                _saveProfileData.value = SaveProfileDataState.Loading
            }
        }
        }.launchIn(viewModelScope)
    }

    fun saveLocationData(userUid: String, body: HashMap<String, Any>) {
        // Uses the same mapping as saveProfileData but writes into _saveLocationData, and sends
        // the body without adding fields.
        saveLocationDataUseCase(userUid, body).onEach { when(it){
            is NetworkResponse.Success -> {
                it.result?.let {
                    _saveLocationData.value = SaveProfileDataState.Success(it)
                } ?: kotlin.run {
                    _saveLocationData.value = SaveProfileDataState.Success("")
                }
            }
            is NetworkResponse.Error -> {
                _saveLocationData.value = SaveProfileDataState.Error("")
            }
            else -> {
                _saveLocationData.value = SaveProfileDataState.Loading
            }
        }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds the properties for the "Join - Completed" analytics event, with the user id as
     * identity; it only returns the map and does not send it.
     */
    fun getJoinCompletedMixpanelProperties(userUID: String): HashMap<String, Any?> {
        val mixpanelEventData = HashMap<String, Any?>()
        mixpanelEventData["event_name"] = "Join - Completed"
        mixpanelEventData["identity"] = userUID
        Timber.e("mixpanelEventData=$mixpanelEventData")
        return mixpanelEventData
    }

    fun updateProgressStep(stepNumber: Int) {
        _stepNumber.value = stepNumber
    }

    fun createUserNameBody(userName: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("username", userName)
        }
    }

    fun createLocationBody(latitude: Double, longitude: Double, city: String, region: String, country: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            // Coordinates are sent as strings; for example, 40.5 becomes "40.5".
            put("lat", latitude.toString())
            put("lon", longitude.toString())
            put("city", city)
            put("region", region)
            put("country", country)
        }
    }
}
