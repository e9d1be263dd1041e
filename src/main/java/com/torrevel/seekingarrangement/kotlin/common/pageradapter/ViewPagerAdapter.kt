package com.torrevel.seekingarrangement.kotlin.common.pageradapter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter : FragmentStateAdapter {

    /**
     * The page count and page order follow this list exactly as it was passed in.
     */
    private var listOfFragments: List<Fragment>

    constructor(activity: AppCompatActivity, listOfFragments: List<Fragment>) : super(activity) {
        this.listOfFragments = listOfFragments
    }

    constructor(fragment: Fragment, listOfFragments: List<Fragment>) : super(fragment) {
        this.listOfFragments = listOfFragments
    }


    override fun getItemCount(): Int {
        return listOfFragments.size
    }

    /**
     * Returns the instance held in the list while it has not been used yet, otherwise a new
     * instance of the same class with a copy of its arguments. The position
     * must lie in 0 until the list size.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = listOfFragments[position]
        if (fragment.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            return fragment
        }
        return fragment.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = fragment.arguments?.let { Bundle(it) }
        }
    }
}
