/*
 * Supplies a four-page messages tab pager. The caller passes in ready-made fragments, and getItem
 * returns them by position. The constructor builds the tab titles once from string resources in a
 * fixed order: inbox, sent, archive, filtered. The inbox title uses its short variant only for
 * Spanish or French locales on screens narrower than 600dp.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class MessagesFragmentPagerAdapter extends FragmentPagerAdapter {


    private ArrayList<Fragment> fragmentArrayList;
    /**
     * The pager always reports four pages, so the supplied fragment list and the title list must
     * each hold at least four entries, or getItem and getPageTitle throw.
     */
    final int PAGE_COUNT = 4;
    private ArrayList<String> arrayListMessagesTab;
    private Context mContext;

    public MessagesFragmentPagerAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragmentArrayList) {
        super(fm);

        mContext = context;
        this.fragmentArrayList = fragmentArrayList;
        arrayListMessagesTab = new ArrayList<>();
        // Locale.toString gives forms like "es_ES", so only Spain Spanish and France French match;
        // "es_MX" or a bare "fr" take the full inbox title.
        String phoneLanguage = Locale.getDefault().toString();
        if (phoneLanguage.contains("es_ES") || phoneLanguage.contains("fr_FR")) {
            if (Utils.getWidthDp() < 600) {
                arrayListMessagesTab.add(mContext.getString(R.string.inbox_tab_small));
            } else {
                arrayListMessagesTab.add(mContext.getString(R.string.inbox_tab));
            }
        } else {
            arrayListMessagesTab.add(mContext.getString(R.string.inbox_tab));
        }
        arrayListMessagesTab.add(mContext.getString(R.string.sent_tab));
        arrayListMessagesTab.add(mContext.getString(R.string.archive_tab));
        arrayListMessagesTab.add(mContext.getString(R.string.filtered_tab));
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentArrayList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed in the order added above, so position 0 is the inbox tab.
        return arrayListMessagesTab.get(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
