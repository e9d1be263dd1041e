/*
 * Sends account delete and disable requests for a given uid and request body through injected use
 * cases, then hands every outcome to the reporting-and-notes manager. Each method collects its use
 * case's flow on viewModelScope via onEach and launchIn, so the work stops if the ViewModel is
 * cleared. Success results and error messages both go to parseAndNotifyForDisableOrDelete. The
 * literal second argument, delete or disable, is the only thing that tells the manager which
 * operation answered, and other response variants are dropped.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DeleteAccountUseCase
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DisableAccountUseCase
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.ReportingAndNotesManager

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class DeleteOrDisableViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val disableAccountUseCase: DisableAccountUseCase
) : ViewModel() {

    /**
     * Read once from the ModelManager singleton at construction and shared by both methods below.
     */
    private val disableDeleteAccountManager: ReportingAndNotesManager = ModelManager.getInstance().reportingAndNotesManager

    fun deleteAccount(uid: String, inputBody: HashMap<String, Any>) {
        // Each call starts a new collection, so calling twice sends two requests whose outcomes
        // are reported independently.
        deleteAccountUseCase.invoke(uid, inputBody)
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        disableDeleteAccountManager.parseAndNotifyForDisableOrDelete(response.result, "delete")
                    }

                    is NetworkResponse.Error -> {
                        disableDeleteAccountManager.parseAndNotifyForDisableOrDelete(response.errorMessage, "delete")
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    fun disableAccount(uid: String, inputBody: HashMap<String, Any>) {
        disableAccountUseCase.invoke(uid, inputBody)
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        disableDeleteAccountManager.parseAndNotifyForDisableOrDelete(response.result, "disable")
                    }

                    is NetworkResponse.Error -> {
                        disableDeleteAccountManager.parseAndNotifyForDisableOrDelete(response.errorMessage, "disable")
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }
}
