/*
 * Binds quick_action_item, a layout whose root is a single TextView with no children to resolve.
 * inflate inflates it detached, optionally attaches it to the parent, and passes the root to bind
 * to be wrapped.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrevel.seekingarrangement.R;

public final class QuickActionItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private QuickActionItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and it is added to parent only when attachToParent is
        // true; a null parent then throws.
        View root = inflater.inflate(R.layout.quick_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickActionItemBinding bind(@NonNull View rootView) {
        // A null view is rejected with a NullPointerException carrying the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        return new QuickActionItemBinding((TextView) rootView);
    }
}
