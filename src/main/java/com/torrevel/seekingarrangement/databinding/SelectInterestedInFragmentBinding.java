/*
 * Binds the select_interested_in_fragment layout, whose root is a LinearLayoutCompat, to three
 * MaterialButtons. inflate creates the tree and passes its root to bind, which requires all three
 * buttons. The first button not found stops bind with a NullPointerException naming its ID.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

public final class SelectInterestedInFragmentBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnEveryone;
    @NonNull
    public final MaterialButton btnFemale;
    @NonNull
    public final MaterialButton btnMale;
    /**
     * Returned by getRoot typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    private SelectInterestedInFragmentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton btnEveryone,
            @NonNull MaterialButton btnFemale, @NonNull MaterialButton btnMale) {
        this.rootView = rootView;
        this.btnEveryone = btnEveryone;
        this.btnFemale = btnFemale;
        this.btnMale = btnMale;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectInterestedInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectInterestedInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. A true attachToParent uses parent.addView, so parent must
        // be non-null then.
        View root = inflater.inflate(R.layout.select_interested_in_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectInterestedInFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order btnEveryone, btnFemale, btnMale, and the first one missing
        // is the one reported.
        missingId: {
            id = R.id.btnEveryone;
            // The found view is cast to MaterialButton, so a view of another class with this ID
            // throws ClassCastException.
            MaterialButton btnEveryone = ViewBindings.findChildViewById(rootView, id);
            if (btnEveryone == null) {
                break missingId;
            }
            id = R.id.btnFemale;
            MaterialButton btnFemale = ViewBindings.findChildViewById(rootView, id);
            if (btnFemale == null) {
                break missingId;
            }
            id = R.id.btnMale;
            MaterialButton btnMale = ViewBindings.findChildViewById(rootView, id);
            if (btnMale == null) {
                break missingId;
            }
            // The root cast happens only after all three buttons have been found.
            return new SelectInterestedInFragmentBinding((LinearLayoutCompat) rootView, btnEveryone, btnFemale, btnMale);
        }
        // Turns the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
