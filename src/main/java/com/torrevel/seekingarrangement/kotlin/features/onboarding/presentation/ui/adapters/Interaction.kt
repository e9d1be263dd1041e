/*
 * Callback contract letting a list adapter report the SelectOptionsBean the user tapped.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.adapters

import com.torrevel.seekingarrangement.models.SelectOptionsBean

interface  Interaction{
    fun itemClicked(item: SelectOptionsBean)
}
