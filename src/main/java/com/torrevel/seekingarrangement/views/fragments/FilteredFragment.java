package com.torrevel.seekingarrangement.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Filtered-out tab of the messages screen: the inbox for the conversations the inbox filter keeps out
 * of it (mailbox=filtered). Its empty state button goes back to the inbox tab.
 */
@AndroidEntryPoint
public class FilteredFragment extends Hilt_FilteredFragment {
    private boolean loaded;

    public FilteredFragment() {
        mailbox = "filtered";
    }

    /**
     * ViewPager2 makes this last page only once its tab is selected, after MessagesFragment asked it
     * to load, so its first showing loads it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            notifyFrag();
        }
    }

    @Override
    public void nodata(boolean ishavingdata) {
        super.nodata(ishavingdata);
        View root = getView();
        if (ishavingdata || fromSearchQuery || root == null) return;
        ((TextView) root.findViewById(R.id.tv_noconv)).setText(R.string.no_msg_filtered_title);
        Button back = root.findViewById(R.id.bt_browsemembers);
        back.setText(R.string.no_msg_filtered_btn);
        back.setOnClickListener(v -> ((MessagesFragment) getParentFragment()).changeViewpager());
    }
}
