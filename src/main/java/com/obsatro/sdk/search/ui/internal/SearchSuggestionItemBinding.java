package com.obsatro.sdk.search.ui.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain holder for one suggestion row's views. rootView is exposed under two getters.
 */
public final class SearchSuggestionItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView distance;

    /**
     * Returns the same object as getRoot().
     */
    public final LinearLayout getLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public SearchSuggestionItemBinding(LinearLayout rootView, TextView title, TextView subtitle, TextView distance) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.distance = distance;
    }
}
