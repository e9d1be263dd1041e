/*
 * Returns a cached profile-attribute option list by key for onboarding screens, without filtering;
 * its own code reads none of its companion constants.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel

import com.torrevel.seekingarrangement.models.SelectOptionsBean
import com.torrevel.seekingarrangement.repositories.ModelManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class OnboardingDataViewModel @Inject constructor() : ViewModel() {


    companion object{
        const val INCOME = "income"
        const val NET_WORTH = "net_worth"
        const val ID_0 = "0"
        const val ID_33 = "33"
        const val UNDEFINED = "undefined"
    }


    fun getDataList(key: String): List<SelectOptionsBean> {
        val list: ArrayList<SelectOptionsBean>? =
            ModelManager.getInstance().cacheManager.hashMapProfileAttributes[key] as ArrayList<SelectOptionsBean>?
        return list.takeIf { !list.isNullOrEmpty() } ?: ArrayList()
    }

}
