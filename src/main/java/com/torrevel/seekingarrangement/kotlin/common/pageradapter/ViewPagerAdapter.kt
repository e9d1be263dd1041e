package com.torrevel.seekingarrangement.kotlin.common.pageradapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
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
     * Returns the instance already held in the list rather than building a new one. The position
     * must lie in 0 until the list size.
     */
    override fun createFragment(position: Int): Fragment {
        return listOfFragments[position]
    }
}
