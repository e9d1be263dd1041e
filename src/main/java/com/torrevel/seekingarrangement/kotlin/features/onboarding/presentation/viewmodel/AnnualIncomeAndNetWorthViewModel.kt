/*
 * Builds the selectable income and net-worth option lists for an onboarding screen from the
 * profile attributes cached in ModelManager, and holds the ids the user picked. getDataList looks
 * up the cached list by key, drops entries by rules specific to that key, and copies the rest into
 * new SelectOptionsBean objects, so it never returns the cached ones. Both selected ids stay
 * UNDEFINED until the screen assigns them.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel

import com.torrevel.seekingarrangement.models.SelectOptionsBean
import com.torrevel.seekingarrangement.repositories.ModelManager

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

@HiltViewModel
class AnnualIncomeAndNetWorthViewModel @Inject constructor() : ViewModel() {

    var selectedIncomeId = UNDEFINED
    var selectedNetWorthId = UNDEFINED

    companion object{
        const val INCOME = "income"
        const val NET_WORTH = "net_worth"
        const val ID_0 = "0"
        const val ID_33 = "33"
        const val UNDEFINED = "undefined"
    }
    fun getDataList(key: String): List<SelectOptionsBean>{
        // A missing key yields null here, and the next check turns that into an empty list, as it
        // does an empty cached list.
        val data : ArrayList<SelectOptionsBean>? =
            ModelManager.getInstance().cacheManager.hashMapProfileAttributes[key] as ArrayList<SelectOptionsBean>?
       if (data.isNullOrEmpty())
            return ArrayList()

        // Key matching ignores case, so "NET_WORTH" also takes this branch; any key other than the
        // two constants returns an empty list.
        return if (key.equals(NET_WORTH, ignoreCase = true)) {
            val newList = ArrayList<SelectOptionsBean>()
            for (i in data.indices) {
                // Every net-worth option whose value is "0" is dropped, whatever its id.
                if (!data[i].value.lowercase(Locale.getDefault()).equals(ID_0, ignoreCase = true)) {
                    val options = SelectOptionsBean()
                    options.setId(data[i].id)
                    // If setValue throws, the stack trace is printed and the option is still
                    // added.
                    try {
                        options.setValue(data[i].value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    newList.add(options)
                }
            }
            newList
        } else if (key.equals(INCOME, ignoreCase = true)) {
            // Unlike net worth, an income option with value "0" but another id, such as "12", is
            // kept.
            val newList = ArrayList<SelectOptionsBean>()
            for (i in data.indices) {
                // Only the option with value "0" and id "33" is left out
                if (data[i].value.lowercase(Locale.getDefault()).equals(ID_0, ignoreCase = true)
                    && data[i].id.lowercase(Locale.getDefault()).equals(ID_33, ignoreCase = true)
                ) {
                } else {
                    val options = SelectOptionsBean()
                    options.setId(data[i].id)
                    try {
                        options.setValue(data[i].value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    newList.add(options)
                }
            }
            newList
        } else{
            ArrayList()
        }
    }
}
