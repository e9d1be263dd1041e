/*
 * Sends an email change request through UpdateEmailUseCase and passes the outcome to the shared
 * EmailQueriesManager rather than exposing state of its own. The manager is fetched once from the
 * ModelManager singleton when the ViewModel is created. Success and error responses both go to
 * parseAndNotify with the updateEmail key, and Loading responses are ignored.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateEmailUseCase
import com.torrevel.seekingarrangement.repositories.EmailQueriesManager
import com.torrevel.seekingarrangement.repositories.ModelManager
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateEmailViewModel @Inject constructor(
        private val updateEmailUseCase: UpdateEmailUseCase,
): ViewModel() {
    companion object {
        private const val UPDATE_EMAIL = "updateEmail"
    }

    private val emailManager: EmailQueriesManager = ModelManager.getInstance().emailQueriesManager

    fun changeEmailAddress(inputBody: HashMap<String, Any>) {
        updateEmailUseCase.invoke(inputBody)
                .onEach { networkResponse ->
                    when (networkResponse) {
                        is NetworkResponse.Success -> {
                            // The raw result and the error message go to the same parser with the
                            // same key. The manager, not this class, decides how to tell them
                            // apart.
                            emailManager.parseAndNotify(
                                    networkResponse.result,
                                    UPDATE_EMAIL
                            )
                        }
                        is NetworkResponse.Error -> {
                            emailManager.parseAndNotify(
                                    networkResponse.errorMessage,
                                    UPDATE_EMAIL
                            )
                        }
                        else -> {
                        }
                    }
                }.launchIn(scope = viewModelScope)
    }
}
