/*
 * Merges the suggestion layout straight into a caller-supplied container and then finds the icon,
 * subtitle and title views inside it. These are looked up in that order, and the first missing one
 * makes inflate throw a NullPointerException naming its resource. The resulting binding uses the
 * caller's container as its root.
 */
package com.obsatro.sdk.search.ui.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatro.sdk.search.ui.R;

public final class SearchSuggestionBinding implements ViewBinding {
    public final View root;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static SearchSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Merging needs a parent, so a null one is rejected at once, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is merged into the parent, which then serves as the root
        inflater.inflate(R.layout.search_suggestion_view, parent);
        int missingId = R.id.search_suggestion_icon;
        // Lookups search parent itself, because the merged children have no wrapper view of their
        // own.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(parent, missingId);
        if (iconView != null) {
            missingId = R.id.search_suggestion_subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(parent, missingId);
            if (subtitleView != null) {
                missingId = R.id.search_suggestion_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(parent, missingId);
                if (titleView != null) {
                    // parent becomes root, so getRoot returns the caller's own container rather
                    // than a newly created view.
                    return new SearchSuggestionBinding(parent, iconView, subtitleView, titleView);
                }
            }
        }

        // missingId holds the ID of the last lookup tried, which is the first view found absent.
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(missingId)));
    }

    public SearchSuggestionBinding(View root, ImageView icon, TextView subtitle, TextView title) {
        this.root = root;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
}
