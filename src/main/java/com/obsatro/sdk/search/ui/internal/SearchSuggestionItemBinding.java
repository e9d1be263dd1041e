/*
 * Inflates one suggestion row and binds its title, subtitle and distance text views, checking them
 * in that order. The first missing one causes a NullPointerException that names its resource.
 * Attaching the row to the parent is optional, which suits callers that build rows now and add
 * them later.
 */
package com.obsatro.sdk.search.ui.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatro.sdk.search.ui.R;

public final class SearchSuggestionItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView distance;

    /**
     * Returns the same view as getRoot, but typed as LinearLayout for callers that need that type.
     */
    public final LinearLayout getLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * parent supplies layout params during inflation and only receives the view when
     * attachToParent is true. Otherwise the caller must add the returned root itself.
     */
    public static SearchSuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_suggestion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int missingId = R.id.search_suggestion_item_title;
        TextView title = (TextView) ViewBindings.findChildViewById(root, missingId);
        if (title != null) {
            missingId = R.id.search_suggestion_item_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (subtitle != null) {
                missingId = R.id.search_suggestion_item_distance;
                TextView distance = (TextView) ViewBindings.findChildViewById(root, missingId);
                if (distance != null) {
                    // The row layout's top view must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new SearchSuggestionItemBinding((LinearLayout) root, title, subtitle, distance);
                }
            }
        }
        // The resource name comes from root's resources, so the message shows the full ID of the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public SearchSuggestionItemBinding(LinearLayout rootView, TextView title, TextView subtitle, TextView distance) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.distance = distance;
    }
}
