/*
 * Turns two use-case flows, nickname suggestion and nickname validation, into two separate state
 * flows that observers can read. Each public call starts a collection in viewModelScope, which
 * ends when the ViewModel is cleared, and maps every NetworkResponse to a Success, Error or
 * Loading state. Both states start at None.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SuggestNicknameUseCase
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.ValidateNicknameUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SuggestNicknameViewModel @Inject constructor(
    private val suggestNicknameUseCase: SuggestNicknameUseCase,
    private val validateNicknameUseCase: ValidateNicknameUseCase
) : ViewModel() {

    /**
     * Only this class writes the backing flow. suggestUsername exposes the same flow typed as a
     * read-only StateFlow.
     */
    private val _suggestUsername = MutableStateFlow<SuggestUsernameState>(SuggestUsernameState.None)
    val suggestUsername: StateFlow<SuggestUsernameState> = _suggestUsername
    /**
     * Resets only the suggestion state to None. The validation state has no matching reset, so it
     * keeps its last value.
     */
    fun resetState(){
        _suggestUsername.value = SuggestUsernameState.None
    }
    fun generateNickname(gender: String) {
        // Each call launches a new collection without cancelling earlier ones. Overlapping calls
        // therefore write into the same state in whatever order their responses arrive.
        suggestNicknameUseCase(gender)
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> _suggestUsername.value =
                        SuggestUsernameState.Success(response.result ?: "")

                    is NetworkResponse.Error -> _suggestUsername.value = SuggestUsernameState.Error
                    else -> _suggestUsername.value = SuggestUsernameState.Loading
                }
            }
            .launchIn(viewModelScope)
    }

    private val _validateUsername = MutableStateFlow<ValidateUsernameState>(ValidateUsernameState.None)
    val validateUsername: StateFlow<ValidateUsernameState> = _validateUsername
    fun validateNickname(userUid: String, userName: String) {
        validateNicknameUseCase(userUid, userName)
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> _validateUsername.value =
                        ValidateUsernameState.Success

                    is NetworkResponse.Error -> _validateUsername.value = ValidateUsernameState.Error
                    else -> _validateUsername.value = ValidateUsernameState.Loading
                }
            }
            .launchIn(viewModelScope)
    }


}
