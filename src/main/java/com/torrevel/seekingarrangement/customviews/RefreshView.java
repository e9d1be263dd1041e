package com.torrevel.seekingarrangement.customviews;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The spinner a pull-to-refresh list shows while it reloads.
 */
public class RefreshView extends ProgressBar {

    public RefreshView(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
