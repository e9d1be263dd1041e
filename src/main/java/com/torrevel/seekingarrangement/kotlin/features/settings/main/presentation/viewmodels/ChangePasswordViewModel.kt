/*
 * Starts password change and password activation requests through injected use cases, then passes
 * each outcome to the shared auth manager rather than exposing it as state. Each call collects its
 * use case's flow with onEach and launchIn on viewModelScope. The collection runs until the flow
 * ends or the ViewModel is cleared, and repeated calls run side by side. Success results and error
 * messages are both handed to the manager along with the application context, and any other
 * response variant is ignored.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ActivatePasswordUseCase
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ChangePasswordUseCase
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SaAuthManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activatePasswordUseCase: ActivatePasswordUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase
) : ViewModel() {

    /**
     * Read once from the ModelManager singleton when the ViewModel is built, so every response
     * handled here reaches that same manager instance.
     */
    private val saAuthManager: SaAuthManager = ModelManager.getInstance().saAuthManager

    fun changePassword(inputBody: HashMap<String, Any>) {
        changePasswordUseCase.invoke(inputBody = inputBody)
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        saAuthManager.notifyPassChange(context, response.result)
                    }

                    is NetworkResponse.Error -> {
                        saAuthManager.notifyPassChange(context, response.errorMessage)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    fun activateAndCreatePassword(inputBody: HashMap<String, Any>) {
        activatePasswordUseCase.invoke(inputBody = inputBody)
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        // Only this success path uses parseAndNotify; the error path below goes to
                        // notifyPassChange, the same as in changePassword.
                        saAuthManager.parseAndNotify(context, response.result)
                    }

                    is NetworkResponse.Error -> {
                        saAuthManager.notifyPassChange(context, response.errorMessage)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)

    }
}
