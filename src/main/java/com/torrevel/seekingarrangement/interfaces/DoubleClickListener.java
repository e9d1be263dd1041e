/*
 * Lets a click handler tell single taps apart from double taps on a view.
 */
package com.torrevel.seekingarrangement.interfaces;

import android.view.View;

public interface DoubleClickListener {
        void onSingleClick(View view);
        void onDoubleClick(View view);
}
