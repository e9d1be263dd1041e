/*
 * Supplies the three tabs of the search results screen: each page is the fragment at the same
 * index in the list passed in, and titles are built once in the constructor from string resources.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * This is a tab adapter which is used in the search results fragment to display all the tabs
 */

public class SearchFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fixed tab count; fragmentArrayList needs at least three entries, and the title list always
     * holds exactly three.
     */
    final int PAGE_COUNT = 3;
    private ArrayList<Fragment> fragmentArrayList;
    private ArrayList<String> arrayList;
    private Context mContext;

    public SearchFragmentPagerAdapter(Context mContext, FragmentManager fragmentManager, ArrayList<Fragment> fragmentArrayList) {
        super(fragmentManager);
        this.fragmentArrayList = fragmentArrayList;
        this.mContext = mContext;

        arrayList = new ArrayList<>();
        arrayList.add(mContext.getString(R.string.nearest_tab));
        // Spanish on narrow screens uses the shorter tab title
        if (Locale.getDefault().toString().contains("es_ES")) {
            // Widths under 600 dp get the short title; 600 or more get the regular one.
            if (Utils.getWidthDp() < 600) {
                arrayList.add(mContext.getString(R.string.recently_tab_small));
            } else {
                arrayList.add(mContext.getString(R.string.recently_tab));
            }
        } else {
            arrayList.add(mContext.getString(R.string.recently_tab));
        }
        arrayList.add(mContext.getString(R.string.newest_tab));

    }


    @Override
    public Fragment getItem(int position) {
        // Logs each requested position before returning the fragment at that index.
        Log.i("Search adapter postion", String.valueOf(position));
        return fragmentArrayList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the constructor order: nearest, recently, newest.
        return arrayList.get(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
