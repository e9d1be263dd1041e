/*
 * Callback contract the interests list adapter uses to report favorite and message button taps on
 * a row.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.adapter

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel

interface InterestInteraction {

    fun onFavoriteTapped(interestModel: InterestModel, fav: Boolean)
    fun onMessageTapped(interestModel: InterestModel)


}
