/*
 * Feeds a ViewPager2 from a prepared list of fragments, using the list's element at each position
 * and the list size as the page count. The two constructors tie the pages' lifecycle to either a
 * host activity or a host fragment.
 */
package com.torrevel.seekingarrangement.views.adapters;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPager2Adapter extends FragmentStateAdapter {
    private ArrayList<Fragment> listOfFragments;

    public ViewPager2Adapter(@NonNull AppCompatActivity activity, ArrayList<Fragment> listOfFragments) {
        super(activity);
        this.listOfFragments = listOfFragments;
    }
    public ViewPager2Adapter(@NonNull Fragment fragment, ArrayList<Fragment> listOfFragments) {
        super(fragment);
        this.listOfFragments = listOfFragments;
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance stored in the list at this position; no new fragment is built here.
        return listOfFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return listOfFragments.size();
    }

}
