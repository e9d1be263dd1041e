/*
 * Shows three interest lists as swipeable tabs and asks the activity-scoped view model to reload a
 * list whenever its tab is selected. onCreateView inflates the binding. onViewCreated then runs
 * initialize, which sets up the pager. The pager's pages come from the view model's tab list. The
 * tab labels and the refresh calls use the same position order: 0, 1, 2.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.FragmentInterestsBinding
import com.torrevel.seekingarrangement.kotlin.common.pageradapter.ViewPagerAdapter
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModel
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.RefreshDataOnPageChange
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InterestsBaseFragment : Hilt_InterestsBaseFragment() {
    companion object {
        const val DEFAULT_FILTER = "viewed-me"
    }

    /**
     * Scoped to the host activity, so this fragment and any other fragment of that activity that
     * asks the same way get one shared view model instance.
     */
    private val viewModel: InterestsViewModel by activityViewModels()

    /**
     * Assigned only in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInterestsBinding

    private var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Positions must match the label order set by the tab mediator below. Any position
            // other than 0, 1 or 2 triggers no refresh.
            when (position) {
                0 -> {
                    viewModel.refreshPage(RefreshDataOnPageChange.ViewedMe)
                }

                1 -> {
                    viewModel.refreshPage(RefreshDataOnPageChange.FavoritedMe)
                }

                2 -> {
                    viewModel.refreshPage(RefreshDataOnPageChange.MyFavorites)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentInterestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        setViewPagerAdapter()
    }

    private fun setViewPagerAdapter() {

        binding.viewpagerInterests.adapter =
            ViewPagerAdapter(this, viewModel.provideInterestTabs())
        // A limit of 2 keeps up to two pages on each side of the current one alive. With three
        // tabs, every page therefore stays created from any position.
        binding.viewpagerInterests.offscreenPageLimit = 2
        // Attach this only after the adapter is set, because attaching to a pager with no adapter
        // throws IllegalStateException.
        TabLayoutMediator(
            binding.tabsInterests,
            binding.viewpagerInterests
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.text = getString(R.string.viewed_me_tab)
                1 -> tab.text = getString(R.string.favorited_me_tab)
                2 -> tab.text = getString(R.string.my_fav_tab)
            }
        }
            .attach()

        binding.viewpagerInterests.registerOnPageChangeCallback(pageChangeCallback)
    }
}
