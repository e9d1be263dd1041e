/*
 * Holds the views of a search container layout in public final fields, so callers reach them
 * without lookups. The container LinearLayout serves as the root. The class has no inflate method,
 * so whoever builds it must find each view and pass it in.
 */
package com.obsatro.sdk.search.ui.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obsatro.sdk.search.ui.SearchResultsView;
import com.obsatro.sdk.search.ui.SearchSuggestionView;
import com.obsatro.sdk.search.ui.SearchView;

public final class SearchContainerBinding implements ViewBinding {
    public final LinearLayout container;
    public final LinearLayout contentLayout;
    public final ImageView searchIcon;
    public final SearchResultsView resultsView;
    public final SearchSuggestionView suggestionView;
    public final SearchView searchView;

    @Override
    public final View getRoot() {
        return this.container;
    }

    /**
     * Stores the arguments as given, with no null checks, so a null view only shows up when its
     * field is first used.
     */
    public SearchContainerBinding(LinearLayout container, LinearLayout contentLayout, ImageView searchIcon, SearchResultsView resultsView, SearchSuggestionView suggestionView, SearchView searchView) {
        this.container = container;
        this.contentLayout = contentLayout;
        this.searchIcon = searchIcon;
        this.resultsView = resultsView;
        this.suggestionView = suggestionView;
        this.searchView = searchView;
    }
}
