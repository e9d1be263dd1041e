/*
 * Binds quick_action_image_item, a layout whose root is a single ImageView with no children to
 * look up. inflate inflates it detached, optionally adds it to the parent, and passes it to bind,
 * which wraps the root.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrevel.seekingarrangement.R;

public final class QuickActionImageItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private QuickActionImageItemBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickActionImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickActionImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.quick_action_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickActionImageItemBinding bind(@NonNull View rootView) {
        // An explicit check turns a null argument into a NullPointerException that names the
        // parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The unchecked cast throws ClassCastException if the view passed in is not an ImageView.
        return new QuickActionImageItemBinding((ImageView) rootView);
    }
}
