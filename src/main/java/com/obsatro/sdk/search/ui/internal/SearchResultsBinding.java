/*
 * Inflates the search results layout, adds it to the given parent, and checks that the message
 * text view and the results list exist before wrapping them. If a view is missing, construction
 * stops with an exception that names the absent resource, so inflate never returns a binding with
 * null children.
 */
package com.obsatro.sdk.search.ui.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatro.sdk.search.ui.R;

public final class SearchResultsBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView messageView;
    public final RecyclerView resultsRecyclerView;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated without attaching and then added by hand, so the parent still
        // supplies its layout params. parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.search_results_view, parent, false);
        parent.addView(root);
        // missingId is set before each lookup, so the exception below names the first view that
        // was not found.
        int missingId = R.id.search_result_message;
        TextView message = (TextView) ViewBindings.findChildViewById(root, missingId);
        if (message != null) {
            missingId = R.id.search_result_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, missingId);
            if (recyclerView != null) {
                // The layout's top view must be a FrameLayout, or this cast throws
                // ClassCastException.
                return new SearchResultsBinding((FrameLayout) root, message, recyclerView);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public SearchResultsBinding(FrameLayout root, TextView messageView, RecyclerView resultsRecyclerView) {
        this.root = root;
        this.messageView = messageView;
        this.resultsRecyclerView = resultsRecyclerView;
    }
}
