/*
 * Binds the quick_action_horizontal layout, a RelativeLayout root holding two arrow views, a
 * HorizontalScrollView and the LinearLayout inside it called tracks. The inflate overloads inflate
 * detached, optionally attach to the parent, and call bind. bind resolves the four children by id
 * in order and throws a NullPointerException naming the first missing one.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class QuickActionHorizontalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so whatever widget carries arrow_down in the layout is accepted without
     * a cast.
     */
    @NonNull
    public final View arrowDown;

    @NonNull
    public final View arrowUp;

    @NonNull
    public final HorizontalScrollView scroller;

    @NonNull
    public final LinearLayout tracks;

    private QuickActionHorizontalBinding(@NonNull RelativeLayout rootView, @NonNull View arrowDown,
            @NonNull View arrowUp, @NonNull HorizontalScrollView scroller,
            @NonNull LinearLayout tracks) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.scroller = scroller;
        this.tracks = tracks;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickActionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickActionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout params; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.quick_action_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickActionHorizontalBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out so its id can be reported.
        int id;
        missingId: {
            // id holds the current lookup's id so the error path below can report which child was
            // missing.
            id = R.id.arrow_down;
            View arrowDown = ViewBindings.findChildViewById(rootView, id);
            if (arrowDown == null) {
                break missingId;
            }

            id = R.id.arrow_up;
            View arrowUp = ViewBindings.findChildViewById(rootView, id);
            if (arrowUp == null) {
                break missingId;
            }

            id = R.id.scroller;
            HorizontalScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }

            id = R.id.tracks;
            LinearLayout tracks = ViewBindings.findChildViewById(rootView, id);
            if (tracks == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // RelativeLayout throws ClassCastException at this point.
            return new QuickActionHorizontalBinding((RelativeLayout) rootView, arrowDown, arrowUp,
                    scroller, tracks);
        }
        // Converts the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
