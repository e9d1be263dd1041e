/*
 * Wraps layout item_empty, which exposes only its ConstraintLayout root, both through getRoot and
 * as parent. bind does no child lookups, so it never reports a missing ID. It fails only on a null
 * argument or on a root that is not a ConstraintLayout.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrevel.seekingarrangement.R;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout parent;

    private ItemEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parent) {
        this.rootView = rootView;
        this.parent = parent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; passing true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, with the message rootView, before the cast below can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as parent; the cast throws ClassCastException for any other root
        // type.
        ConstraintLayout parent = (ConstraintLayout) rootView;

        return new ItemEmptyBinding((ConstraintLayout) rootView, parent);
    }
}
