/*
 * Pages a fixed number of premium-upgrade screens, with the count set at construction. Each page's
 * fragment comes from UpgradePremiumFragment.newInstance with its position.
 */
package com.torrevel.seekingarrangement.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torrevel.seekingarrangement.views.fragments.UpgradePremiumFragment;

public class UpgradePremiumPagerAdapter extends FragmentPagerAdapter {
    int PAGE_COUNT;

    public UpgradePremiumPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.PAGE_COUNT = count;

    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment yet for the position.
        return UpgradePremiumFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Test";
    }


}
