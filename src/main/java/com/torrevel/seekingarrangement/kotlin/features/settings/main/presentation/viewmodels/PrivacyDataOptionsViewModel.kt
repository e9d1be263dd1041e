/*
 * Drives the privacy data screen by turning use case calls into observable UI state. Each public
 * method calls PrivacyDataOptionsUseCase with a different set of arguments. It collects the
 * returned NetworkResponse flow in viewModelScope and writes a matching state into its own
 * MutableStateFlow, which the UI reads through a StateFlow getter. Every state flow starts at
 * Loading, so an observer sees Loading before any call is made. Collection stops when
 * viewModelScope is cancelled.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.PrivacyDataOptionsUseCase
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PrivacyDataOptionsViewModel @Inject constructor(
    private val privacyDataOptionsUseCase: PrivacyDataOptionsUseCase
) : ViewModel() {
    /**
     * The backing flows can only be written inside the class, while the public getters hand them
     * out typed as StateFlow, so observers can read them but not write to them.
     */
    private val _requestPrivacyDataInfo = MutableStateFlow<RequestPrivacyState>(value = RequestPrivacyState.Loading)
    private val _verifyPrivacyDataInfo = MutableStateFlow<RequestPrivacyState>(value = RequestPrivacyState.Loading)
    private val _deleteInfoState = MutableStateFlow<RequestPrivacyState>(value = RequestPrivacyState.Loading)
    private val _getDownloadLink = MutableStateFlow<GetDownloadLinkState>(value = GetDownloadLinkState.Loading)
    val requestPrivacyDataInfo: StateFlow<RequestPrivacyState>
        get() = _requestPrivacyDataInfo

    val verifyPrivacyDataInfo: StateFlow<RequestPrivacyState>
        get() = _verifyPrivacyDataInfo

    val deleteInfoState: StateFlow<RequestPrivacyState>
        get() = _deleteInfoState

    val getDownloadLink: StateFlow<GetDownloadLinkState>
        get() = _getDownloadLink

    fun requestPrivacyDataInfo(uid: String, inputBody: HashMap<String, String>) {
        // Each call starts a new collector. Calling again while an earlier flow is still emitting
        // leaves both collectors writing to the same state. StateFlow drops a value equal to the
        // current one, so two failures in a row with no Loading between them notify observers
        // once, because Error("Incorrect password") equals itself.
        privacyDataOptionsUseCase.invoke(uid, inputBody)
            .onEach { networkResponse ->
                when (networkResponse) {
                    is NetworkResponse.Success -> {
                        _requestPrivacyDataInfo.value = RequestPrivacyState.Success
                    }
                    is NetworkResponse.Loading-> {
                        _requestPrivacyDataInfo.value = RequestPrivacyState.Loading
                    }
                    is NetworkResponse.Error -> {
                        _requestPrivacyDataInfo.value = RequestPrivacyState.Error("Incorrect password")
                    }
                }
            }.launchIn(scope = viewModelScope)
    }

    fun verifyBeforeDeleteDataPrivacy(uid: String, inputBody: HashMap<String, String>) {
        // This uses the same mapping as the request path but passes isDelete = true. It writes to
        // the separate verifyPrivacyDataInfo flow, so the UI can tell this check apart from the
        // plain request.
        privacyDataOptionsUseCase.invoke(isDelete = true, uid, inputBody)
            .onEach { networkResponse ->
                when (networkResponse) {
                    is NetworkResponse.Success -> {
                        _verifyPrivacyDataInfo.value = RequestPrivacyState.Success
                    }
                    is NetworkResponse.Loading-> {
                        _verifyPrivacyDataInfo.value = RequestPrivacyState.Loading
                    }
                    is NetworkResponse.Error -> {
                        _verifyPrivacyDataInfo.value = RequestPrivacyState.Error("Incorrect password")
                    }
                }
            }.launchIn(scope = viewModelScope)
    }

    fun proceedDelete(uid: String) {
        // Only the uid is sent here, with isDelete = true and no input body. Failures become Error
        // with an empty message.
        privacyDataOptionsUseCase.invoke(isDelete = true, uid = uid)
            .onEach { networkResponse ->
                when (networkResponse) {
                    is NetworkResponse.Success -> {
                        _deleteInfoState.value = RequestPrivacyState.Success
                    }
                    is NetworkResponse.Loading-> {
                        _deleteInfoState.value = RequestPrivacyState.Loading
                    }
                    is NetworkResponse.Error -> {
                        _deleteInfoState.value = RequestPrivacyState.Error("")
                    }
                }
            }.launchIn(scope = viewModelScope)
    }

    fun getDownloadLink(path: String) {
        // The path is passed to the use case overload that takes a single string.
        privacyDataOptionsUseCase.invoke(path)
            .onEach { networkResponse ->
                when (networkResponse) {
                    is NetworkResponse.Success -> {

                    }
                    is NetworkResponse.Loading-> {

                    }
                    is NetworkResponse.Error -> {

                    }
                }
            }.launchIn(scope = viewModelScope)
    }
}
