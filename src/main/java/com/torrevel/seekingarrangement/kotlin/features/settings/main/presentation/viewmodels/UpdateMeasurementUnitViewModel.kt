/*
 * Forwards a measurement unit update for the given uid to UpdateMeasurementUnitUseCase. It
 * collects the returned flow in viewModelScope only to run it; emitted values are not read, so
 * callers get no result from this class.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateMeasurementUnitUseCase
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

class UpdateMeasurementUnitViewModel @Inject constructor(
        private val updateMeasurementUnitUseCase: UpdateMeasurementUnitUseCase
): ViewModel() {

    fun updateMeasurementUnit(uid: String, inputBody: HashMap<String, String>) {
        updateMeasurementUnitUseCase.invoke(uid, inputBody)
                .launchIn(scope = viewModelScope)
    }
}
