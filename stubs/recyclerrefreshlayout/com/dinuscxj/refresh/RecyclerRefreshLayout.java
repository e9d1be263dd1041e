// Stand-in for RecyclerRefreshLayout (dinuscxj), which no registry here serves: pull-to-refresh
// around one scrolling child, built on AndroidX's SwipeRefreshLayout. A pull past the threshold
// shows the spinner and calls OnRefreshListener.onRefresh(); setRefreshing(false) hides it.
// The refresh view and style the app hands in are accepted, but SwipeRefreshLayout's own spinner
// is what shows.
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RecyclerRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public enum RefreshStyle { PINNED }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshStyle(RefreshStyle style) {
    }

    public void setRefreshView(View refreshView, ViewGroup.LayoutParams layoutParams) {
    }
}
