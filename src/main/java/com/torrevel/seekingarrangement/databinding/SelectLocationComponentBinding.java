/*
 * Binds the select_location_component layout, whose root is a ConstraintLayout, to an
 * AutoCompleteTextView, two TextViews and the root itself under a second name. inflate builds the
 * tree and passes it to bind. bind finds each child by ID and throws a NullPointerException naming
 * the first one missing. The root must be a ConstraintLayout, because bind casts it both as
 * locationSection and as rootView.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class SelectLocationComponentBinding implements ViewBinding {
    @NonNull
    public final AutoCompleteTextView etLocation;
    /**
     * This is the same object as rootView, because bind casts the root instead of finding a child,
     * so locationSection and getRoot return one view.
     */
    @NonNull
    public final ConstraintLayout locationSection;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView viewCurrentLocation;
    /**
     * Returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private SelectLocationComponentBinding(@NonNull ConstraintLayout rootView, @NonNull AutoCompleteTextView etLocation,
            @NonNull ConstraintLayout locationSection, @NonNull TextView tvTitle,
            @NonNull TextView viewCurrentLocation) {
        this.rootView = rootView;
        this.etLocation = etLocation;
        this.locationSection = locationSection;
        this.tvTitle = tvTitle;
        this.viewCurrentLocation = viewCurrentLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectLocationComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectLocationComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the inflater never attaches. With attachToParent true, addView runs
        // on parent, which then must not be null.
        View root = inflater.inflate(R.layout.select_location_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectLocationComponentBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw, with id holding the ID that was not found.
        missingId: {
            id = R.id.etLocation;
            AutoCompleteTextView etLocation = ViewBindings.findChildViewById(rootView, id);
            if (etLocation == null) {
                break missingId;
            }
            // This cast comes right after the etLocation lookup and before the others, so a root
            // of another type throws ClassCastException even if tvTitle and viewCurrentLocation
            // exist.
            ConstraintLayout locationSection = (ConstraintLayout) rootView;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.viewCurrentLocation;
            TextView viewCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewCurrentLocation == null) {
                break missingId;
            }
            // The root is cast again here, so the same object fills both rootView and
            // locationSection.
            return new SelectLocationComponentBinding((ConstraintLayout) rootView, etLocation, locationSection,
                    tvTitle, viewCurrentLocation);
        }
        // The message names the missing view by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
