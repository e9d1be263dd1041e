/*
 * Binds the select_gender_fragment layout, whose root is a LinearLayoutCompat, to its two
 * MaterialButtons. inflate builds the tree and hands it to bind, which requires both buttons and
 * throws a NullPointerException naming the first ID not found.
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

public final class SelectGenderFragmentBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnFemale;
    @NonNull
    public final MaterialButton btnMale;
    /**
     * Returned by getRoot typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    private SelectGenderFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnFemale,
            @NonNull MaterialButton btnMale) {
        this.rootView = rootView;
        this.btnFemale = btnFemale;
        this.btnMale = btnMale;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectGenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a tree that has no parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectGenderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation. When attachToParent is true, addView is called on
        // parent, so parent must be non-null.
        View root = inflater.inflate(R.layout.select_gender_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectGenderFragmentBinding bind(@NonNull View rootView) {
        int id;
        // btnFemale is checked before btnMale, so if both are missing the error names btnFemale.
        missingId: {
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
            // The root is cast only after both buttons are found, so a root of another type throws
            // ClassCastException at this point.
            return new SelectGenderFragmentBinding((LinearLayoutCompat) rootView, btnFemale, btnMale);
        }
        // Converts the failing numeric ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
