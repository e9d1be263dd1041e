/*
 * Supplies height choices for a picker as display strings and maps a picked position back to the
 * option id. getHeightData reads either the metric list or the feet-and-inches list from the cache
 * and keeps it in modelData. getIdOfSelectedHeight therefore only works after getHeightData, with
 * a position from the returned list, whose indexes match modelData.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel

import com.torrevel.seekingarrangement.models.SelectOptionsBean
import com.torrevel.seekingarrangement.repositories.ModelManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class HeightOptionsViewModel @Inject constructor() : ViewModel() {
    var selectedPosition = 0
    private var modelData: List<SelectOptionsBean> = emptyList()

    companion object{
        const val OTHER = "other"
    }

    fun getIdOfSelectedHeight(position: Int): String{
        // Before getHeightData runs, modelData is empty, so any position throws
        // IndexOutOfBoundsException.
        return modelData[position].id
    }
    fun getHeightData(unit: String, suffix: String): List<String> {
        modelData = ModelManager.getInstance().cacheManager.heightList
        // This check is case-sensitive, while the metric check below ignores case; a unit that is
        // neither keeps heightList and gets no suffix.
        if (unit == "imperial") {
            modelData = ModelManager.getInstance().cacheManager.spinnerHeightInFeetInchesList
        }
        val heightData: MutableList<String> = ArrayList()
        for (i in modelData.indices) {
            if (unit.equals("metric", ignoreCase = true)) {
                if (!modelData[i].value.equals(OTHER, ignoreCase = true)) {
                    // For example, value "170" with suffix "cm" becomes "170 cm"; the "other"
                    // entry is shown as is.
                    heightData.add(modelData[i].value + " " + suffix)
                } else {
                    heightData.add(modelData[i].value)
                }
            } else {
                heightData.add(modelData[i].value)
            }
        }
        return heightData
    }
}
