/*
 * Binds the views of the date-of-birth check layout to typed public final fields: a confirm
 * button, an EditText for the date, several text views and a divider. inflate inflates the layout
 * and passes the root to bind, which looks up each child by id and throws on the first one that is
 * absent. The root serves twice, as the result of getRoot and as the parent field.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayoutForcedCheckDobBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button confirmDob;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView descriptionHint;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final EditText pickDob;
    @NonNull
    public final TextView title;
    /**
     * Typed only as View, so any widget class with this id is accepted without a cast failure.
     */
    @NonNull
    public final View viewDivider;
    private LayoutForcedCheckDobBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmDob,
            @NonNull TextView description, @NonNull TextView descriptionHint,
            @NonNull RelativeLayout parent, @NonNull EditText pickDob, @NonNull TextView title,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.confirmDob = confirmDob;
        this.description = description;
        this.descriptionHint = descriptionHint;
        this.parent = parent;
        this.pickDob = pickDob;
        this.title = title;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutForcedCheckDobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutForcedCheckDobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument here is the caller's container, separate from the parent field this
        // class exposes.
        View root = inflater.inflate(R.layout.layout_forced_check_dob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutForcedCheckDobBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order. If confirmDob and title were both missing, only
            // confirmDob would be reported, since the first failure ends the block.
            id = R.id.confirmDob;
            Button confirmDob = ViewBindings.findChildViewById(rootView, id);
            if (confirmDob == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.descriptionHint;
            TextView descriptionHint = ViewBindings.findChildViewById(rootView, id);
            if (descriptionHint == null) {
                break missingId;
            }

            // Not looked up: parent is the root view itself, so parent and getRoot() return the
            // same object. This cast runs after three lookups, so a root of the wrong class still
            // reports a missing confirmDob, description or descriptionHint first.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.pickDob;
            EditText pickDob = ViewBindings.findChildViewById(rootView, id);
            if (pickDob == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object already held as parent.
            return new LayoutForcedCheckDobBinding((RelativeLayout) rootView, confirmDob,
                    description, descriptionHint, parent, pickDob, title, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
