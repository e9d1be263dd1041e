/*
 * Supplies three interest tabs to a ViewPager. Pages come from the fragment list passed in, and
 * titles come from three string resources in a fixed order: viewed me, favorited me, my
 * favourites. The count is fixed at three whatever the list's size, so position i returns
 * fragmentList.get(i) under the i-th title, and the list must hold at least three fragments.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torrevel.seekingarrangement.R;

import java.util.ArrayList;

public class InterestsFragmentPagerAdapter extends FragmentPagerAdapter {
    final int PAGE_COUNT = 3;
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> arrayList;
    private Context mContext;

    public InterestsFragmentPagerAdapter(Context mContext, FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mContext = mContext;
        arrayList = new ArrayList<>();
        arrayList.add(mContext.getString(R.string.viewed_me_tab));
        arrayList.add(mContext.getString(R.string.favorited_me_tab));
        arrayList.add(mContext.getString(R.string.my_fav_tab));


    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {

        Log.i("Search adapter postion", String.valueOf(position));

        // Fragments are handed out as the caller built them. FragmentPagerAdapter asks for a page
        // only when it has no fragment for that position yet.
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arrayList.get(position);
    }
}
