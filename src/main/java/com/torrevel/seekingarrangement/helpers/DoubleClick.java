package com.torrevel.seekingarrangement.helpers;

import android.os.Handler;
import android.view.View;

import com.torrevel.seekingarrangement.interfaces.DoubleClickListener;

/**
 * Groups clicks inside a time window and reports either a single or a double click for the group.
 */
public class DoubleClick implements View.OnClickListener {
    private final DoubleClickListener doubleClickListener;
    private final Handler mHandler = new Handler();
    private long DOUBLE_CLICK_INTERVAL;
    private boolean isBusy = false;
    private int clicks;

    public DoubleClick(DoubleClickListener doubleClickListener,long DOUBLE_CLICK_INTERVAL) {
        this.doubleClickListener = doubleClickListener;
        this.DOUBLE_CLICK_INTERVAL = DOUBLE_CLICK_INTERVAL;
    }

    public DoubleClick(DoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
        // Default window of 200 ms.
        this.DOUBLE_CLICK_INTERVAL = 200;
    }

    @Override
    public void onClick(final View view) {

        // isBusy is cleared within the same call, so every click adds to clicks; only the first
        // click of a group posts a check. With clicks at 0 ms and 100 ms, the 200 ms check reports
        // a double click and resets to 0, so the next click starts a new group.
        if (!isBusy) {
            isBusy = true;
            if (++clicks == 1)

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (clicks >= 2)
                        doubleClickListener.onDoubleClick(view);
                    if (clicks == 1)
                       doubleClickListener.onSingleClick(view);

                    clicks = 0;
                }
            }, DOUBLE_CLICK_INTERVAL);

            isBusy = false;

        }
    }
}
