/*
 * Maps the select_dob_fragment layout, with a RelativeLayout root, to five typed views: a
 * MaterialButton, an EditText and three TextViews. inflate creates the tree, attaches it only on
 * request, and passes the root to bind. bind checks each ID in turn and throws a
 * NullPointerException naming the first one missing. The private constructor runs only after all
 * five have been found.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

public final class SelectDobFragmentBinding implements ViewBinding {
    @NonNull
    public final MaterialButton confirmDob;
    @NonNull
    public final TextView errorDob;
    @NonNull
    public final TextView hint;
    @NonNull
    public final EditText pickDob;
    @NonNull
    public final TextView title;
    /**
     * Handed back by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    private SelectDobFragmentBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton confirmDob, @NonNull TextView errorDob, @NonNull TextView hint, @NonNull EditText pickDob, @NonNull TextView title) {
        this.rootView = rootView;
        this.confirmDob = confirmDob;
        this.errorDob = errorDob;
        this.hint = hint;
        this.pickDob = pickDob;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, so nothing is attached and the root gets no
        // LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDobFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflation from attaching. A true attachToParent goes through
        // parent.addView, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.select_dob_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDobFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks to the throw, with id still holding the ID that failed.
        missingId: {
            id = R.id.confirmDob;
            MaterialButton confirmDob = ViewBindings.findChildViewById(rootView, id);
            if (confirmDob == null) {
                break missingId;
            }
            id = R.id.errorDob;
            TextView errorDob = ViewBindings.findChildViewById(rootView, id);
            if (errorDob == null) {
                break missingId;
            }
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.pickDob;
            // The result is cast to EditText, so a view with this ID of an unrelated class throws
            // ClassCastException instead.
            EditText pickDob = ViewBindings.findChildViewById(rootView, id);
            if (pickDob == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root cast comes last, after all lookups have succeeded.
            return new SelectDobFragmentBinding((RelativeLayout) rootView, confirmDob, errorDob, hint, pickDob, title);
        }
        // The message uses the resource name of the failing ID rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
