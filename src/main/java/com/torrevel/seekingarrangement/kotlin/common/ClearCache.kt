/*
 * Resets the search-related state held by the shared ModelManager cache manager. It empties the
 * saved search-location list in place, swaps the advanced, visiting-status and search-filter maps
 * for new empty ones, and sets the launch value to "2".
 */
package com.torrevel.seekingarrangement.kotlin.common

import com.torrevel.seekingarrangement.repositories.ModelManager

object ClearCache {
    @JvmStatic
    fun clear(){
        // Clearing in place keeps the same list object, so holders of a reference see it emptied;
        // a null list is skipped rather than replaced.
        if(ModelManager
                .getInstance().cacheManager.searchLocationModelArrayList != null &&
            !ModelManager
                .getInstance().cacheManager.searchLocationModelArrayList.isEmpty()){
            ModelManager
                .getInstance().cacheManager.searchLocationModelArrayList.clear()
        }


        ModelManager.getInstance().cacheManager.advancedHashMap = HashMap()
        ModelManager.getInstance().cacheManager.setHashMapVistingStatus(HashMap())
        ModelManager.getInstance().cacheManager.setHashMapSearchFilters(HashMap())
        ModelManager.getInstance().cacheManager.setLaunchNew("2")
    }
}
